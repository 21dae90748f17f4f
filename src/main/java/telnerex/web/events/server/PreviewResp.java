/*
 * One field of a link preview as read from the page: its name and value.
 */
package telnerex.web.events.server;

public class PreviewResp {

	String name;
	String value;

	public PreviewResp(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
