/*
 * Holds one question text, four option texts and a creation time beside the inherited id. The
 * public constructor stamps the creation time itself. The package-private empty constructor leaves
 * every field null until a setter fills it.
 */
package com.sms.platform.features.alcatel.model;

import com.sms.platform.utilities.database.Persistent;

import java.util.Date;

/**
 * Persistent question with up to four options; the latest question is the one with the highest id.
 */
public class Questions extends Persistent {

	private static final long serialVersionUID = 1L;

	Questions() {
	}

	/**
	 * Each option is stored as given; an empty string stays empty here, and no option is required.
	 */
	public Questions(String question, String optionA, String optionB, String optionC, String optionD) {
		this.question = question;
		this.optionA = optionA;
		this.optionB = optionB;
		this.optionC = optionC;
		this.optionD = optionD;
		// Taken from the clock at construction rather than passed in, so a different time can only
		// be set afterwards through setCreated.
		this.created = new Date();
	}

	String question;
	String optionA;
	String optionB;
	String optionC;
	String optionD;
	Date created;

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getOptionA() {
		return optionA;
	}

	public void setOptionA(String optionA) {
		this.optionA = optionA;
	}

	public String getOptionB() {
		return optionB;
	}

	public void setOptionB(String optionB) {
		this.optionB = optionB;
	}

	public String getOptionC() {
		return optionC;
	}

	public void setOptionC(String optionC) {
		this.optionC = optionC;
	}

	public String getOptionD() {
		return optionD;
	}

	public void setOptionD(String optionD) {
		this.optionD = optionD;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

}
