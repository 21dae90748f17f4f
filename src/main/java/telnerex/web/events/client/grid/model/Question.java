/*
 * One question of an event as the client shows it: id, title, input type ("radio", "checkbox",
 * "select", "text", "textarea", "rating", "multiselect_rating"), its options, the custom text
 * answer and the question XML (which carries the display order).
 */
package telnerex.web.events.client.grid.model;

import telnerex.msgs.web.DM2ContentIndexing.CvEventCommonXml;

import java.io.Serializable;
import java.util.List;

public class Question implements Serializable {

	private static final long serialVersionUID = 1L;

	Integer quesId;
	String questionTitle;
	String questionType;
	List<QuestionOption> questionOptions;
	String customResponse;
	CvEventCommonXml questionXml;

	public Integer getQuesId() {
		return quesId;
	}

	public void setQuesId(Integer quesId) {
		this.quesId = quesId;
	}

	public String getQuestionTitle() {
		return questionTitle;
	}

	public void setQuestionTitle(String questionTitle) {
		this.questionTitle = questionTitle;
	}

	public String getQuestionType() {
		return questionType;
	}

	public void setQuestionType(String questionType) {
		this.questionType = questionType;
	}

	public List<QuestionOption> getQuestionOptions() {
		return questionOptions;
	}

	public void setQuestionOptions(List<QuestionOption> questionOptions) {
		this.questionOptions = questionOptions;
	}

	public void setCustomResponse(String customResponse) {
		this.customResponse = customResponse;
	}

	public CvEventCommonXml getQuestionXml() {
		return questionXml;
	}

	public void setQuestionXml(CvEventCommonXml questionXml) {
		this.questionXml = questionXml;
	}
}
