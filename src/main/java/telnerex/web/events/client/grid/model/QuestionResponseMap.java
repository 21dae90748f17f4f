/*
 * One cell of a participant's row in the responses export: the question id and either the plain
 * response or, for a multi-select rating question, the list of [option, label] pairs.
 */
package telnerex.web.events.client.grid.model;

import java.util.ArrayList;
import java.util.List;

public class QuestionResponseMap {

	Integer quesId;
	String questionResponse;
	List<ArrayList<String>> subQueResp;

	public QuestionResponseMap(Integer quesId, String questionResponse, List<ArrayList<String>> subQueResp) {
		this.quesId = quesId;
		this.questionResponse = questionResponse;
		this.subQueResp = subQueResp;
	}

	public String getQuestionResponse() {
		return questionResponse;
	}

	public List<ArrayList<String>> getSubQueResp() {
		return subQueResp;
	}
}
