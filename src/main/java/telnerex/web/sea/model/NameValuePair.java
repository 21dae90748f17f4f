package telnerex.web.sea.model;

/**
 * One search parameter of a DCubeSearchRequest: its name and one of its values.
 */
public class NameValuePair {
	private String name;
	private String value;

	public NameValuePair(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
