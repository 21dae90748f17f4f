/*
 * One answer as the response form posts it (JSON): the question id and type, the response
 * (option ids joined by commas, or the text) and the text of an "other" option.
 */
package telnerex.web.events.client.grid.model;

public class ResponseModel {

	Integer quesId;
	String quesType;
	String response;
	String otherInput;

	public Integer getQuesId() {
		return quesId;
	}

	public String getQuesType() {
		return quesType;
	}

	public String getResponse() {
		return response;
	}

	public String getOtherInput() {
		return otherInput;
	}
}
