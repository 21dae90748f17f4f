/*
 * Lists two named checks, each carrying a display text through the Text annotation and a fixed
 * integer code, 0 or 1, which getEnumValue returns.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;

public enum O365CheckName
{
	/**
	 * URLCHECK: Server Connectivity validation
	 */
	@Text(text = "Server Connectivity validation for O365")
	O365URLCHECK(0),

	/**
	 * AZUREVAILDATIONCHECK: Azure App Credentials Vaildation
	 */
	@Text(text = "Azure App Credentials Vaildation for O365")
	O365AZUREVAILDATIONCHECK(1);

	int value;

	O365CheckName(int enumVal)
	{
		value = enumVal;
	}

	public int getEnumValue()
	{
		return value;
	}
}
