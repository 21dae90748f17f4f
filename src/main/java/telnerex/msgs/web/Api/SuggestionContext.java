/*
 * Lists suggestion contexts, each with a fixed integer code from 0 to 3.
 */
package telnerex.msgs.web.Api;

public enum SuggestionContext {
	DEFAULT(0),
	OPERATOR(1),
	SECURITY(2),
	DOWNLOAD_CENTER_APP(3);

	int value;

	SuggestionContext(int enumVal)
	{
		this.value=enumVal;
	}

	public int getEnumValue()
	{
		return value;
	}
}
