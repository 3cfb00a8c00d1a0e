/*
 * Holds one outgoing message with its receiver and sender, a sent flag and two timestamps beside
 * the inherited id. The public constructor stamps created with the current time and leaves
 * sentdate null. In both constructors sent starts at Java's default of 0.
 */
package com.sms.platform.features.alcatel.model;

import com.sms.platform.utilities.database.Persistent;

import java.util.Date;

/**
 * Persistent queued message of to_send; sent is 0 until the message is marked sent.
 */
public class Sms extends Persistent {

	private static final long serialVersionUID = 1L;

	Sms() {
	}

	public Sms(String msg, String reciever, String sender) {
		this.msg = msg;
		this.reciever = reciever;
		this.sender = sender;
		this.created = new Date();
	}

	String msg;
	String reciever;
	String sender;
	int sent;
	Date created;
	/**
	 * Stays null until setSentdate is called; nothing here sets it together with sent.
	 */
	Date sentdate;

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getReciever() {
		return reciever;
	}

	public void setReciever(String reciever) {
		this.reciever = reciever;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public int getSent() {
		return sent;
	}

	public void setSent(int sent) {
		this.sent = sent;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public Date getSentdate() {
		return sentdate;
	}

	public void setSentdate(Date sentdate) {
		this.sentdate = sentdate;
	}

}
