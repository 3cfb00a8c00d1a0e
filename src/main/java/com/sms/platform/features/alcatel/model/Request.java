/*
 * Records one response to a question: the question id, the sender's number, the response and the
 * chosen option, beside the inherited id. receiveDate is not among the constructor's arguments, so
 * it stays null in a newly built object.
 */
package com.sms.platform.features.alcatel.model;

import com.sms.platform.utilities.database.Persistent;

/**
 * Persistent response to a question. receiveDate is text, filled by the database when the row is inserted.
 */
public class Request extends Persistent {

	private static final long serialVersionUID = 1L;

	Request() {
	}

	public Request(Long questionId, String msisdn, String response, String requestOption) {
		this.questionId = questionId;
		this.msisdn = msisdn;
		this.response = response;
		this.requestOption = requestOption;
	}

	/**
	 * Boxed, so it may be null; nothing here checks that a question with this id exists.
	 */
	Long questionId;
	String msisdn;
	String response;
	String requestOption;
	/**
	 * Kept as text rather than a Date, so its format is whatever the stored value carries.
	 */
	String receiveDate;

	public Long getQuestionId() {
		return questionId;
	}

	public void setQuestionId(Long questionId) {
		this.questionId = questionId;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public String getRequestOption() {
		return requestOption;
	}

	public void setRequestOption(String requestOption) {
		this.requestOption = requestOption;
	}

	public String getReceiveDate() {
		return receiveDate;
	}

	public void setReceiveDate(String receiveDate) {
		this.receiveDate = receiveDate;
	}

}
