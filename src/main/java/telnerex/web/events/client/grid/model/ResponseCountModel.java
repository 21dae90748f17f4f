/*
 * The responses to one question of an event: the question (id, title, input type, sub-question
 * labels), the total of responses, the count per option and the answers per participant; for the
 * "GuestList" entry, the adult and child guest counts.
 */
package telnerex.web.events.client.grid.model;

import java.io.Serializable;
import java.util.List;

public class ResponseCountModel implements Serializable {

	private static final long serialVersionUID = 1L;

	Integer quesId;
	String questionTitle;
	String questionType;
	Boolean isGuestAllowed;
	Long totalRespCount;
	Long totalAdultCount;
	Long totalChildCount;
	List<GuestCountModel> guestCountModel;
	List<String> subQuestionLabels;
	List<RespCount> responseCountMap;
	List<ResponsePerUser> responsePerUser;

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

	public void setIsGuestAllowed(Boolean isGuestAllowed) {
		this.isGuestAllowed = isGuestAllowed;
	}

	public Long getTotalRespCount() {
		return totalRespCount;
	}

	public void setTotalRespCount(Long totalRespCount) {
		this.totalRespCount = totalRespCount;
	}

	public Long getTotalAdultCount() {
		return totalAdultCount;
	}

	public void setTotalAdultCount(Long totalAdultCount) {
		this.totalAdultCount = totalAdultCount;
	}

	public Long getTotalChildCount() {
		return totalChildCount;
	}

	public void setTotalChildCount(Long totalChildCount) {
		this.totalChildCount = totalChildCount;
	}

	public List<GuestCountModel> getGuestCountModel() {
		return guestCountModel;
	}

	public void setGuestCountModel(List<GuestCountModel> guestCountModel) {
		this.guestCountModel = guestCountModel;
	}

	public List<String> getSubQuestionLabels() {
		return subQuestionLabels;
	}

	public void setSubQuestionLabels(List<String> subQuestionLabels) {
		this.subQuestionLabels = subQuestionLabels;
	}

	public List<RespCount> getResponseCountMap() {
		return responseCountMap;
	}

	public void setResponseCountMap(List<RespCount> responseCountMap) {
		this.responseCountMap = responseCountMap;
	}

	public List<ResponsePerUser> getResponsePerUser() {
		return responsePerUser;
	}

	public void setResponsePerUser(List<ResponsePerUser> responsePerUser) {
		this.responsePerUser = responsePerUser;
	}
}
