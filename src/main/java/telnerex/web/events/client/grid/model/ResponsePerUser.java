/*
 * One participant's answers to a question: the participant's name and the chosen options (or text).
 */
package telnerex.web.events.client.grid.model;

import java.io.Serializable;
import java.util.List;

public class ResponsePerUser implements Serializable {

	private static final long serialVersionUID = 1L;

	String participant;
	List<OptionResponse> optionResponse;

	public ResponsePerUser(String participant, List<OptionResponse> optionResponse) {
		this.participant = participant;
		this.optionResponse = optionResponse;
	}

	public String getParticipant() {
		return participant;
	}

	public List<OptionResponse> getOptionResponse() {
		return optionResponse;
	}
}
