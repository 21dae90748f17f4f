/*
 * One name suggested while typing participants: a user (with the e-mail address) or a group.
 */
package telnerex.web.events.client.grid.model;

import java.io.Serializable;

public class SuggestionModel implements Serializable {

	private static final long serialVersionUID = 1L;

	String name;
	String email;
	boolean isUser;

	public SuggestionModel(String name, String email, boolean isUser) {
		this.name = name;
		this.email = email;
		this.isUser = isUser;
	}

	public String getName() {
		return name;
	}
}
