/*
 * Keeps the raw document path in path and a display form in string. The display form strips a
 * leading \MB prefix (in any case) plus the one character after it, turns an empty remainder into
 * the ALL_FOLDERS text, and replaces character code 19 with '/'.
 */
package telnerex.ida.sharepointV2;

import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.cte.util.UTF8String;

public class SharePointV2DocPath extends StringPath
{
	public SharePointV2DocPath(String path)
	{
		this.path = path;
		string = parseDisplayString(path);
	}

	private String parseDisplayString(String string)
	{
		if (string == null) {
			return string;
		}

		if (string.toUpperCase().startsWith("\\MB")) {
			if (string.length() == "\\MB".length()) {
				string = UTF8String.emptyString;
			}
			else {
				string = string.substring("\\MB".length() + 1);
			}
		}

		if (string.length() == 0) {
			return StringBank.ALL_FOLDERS.getI18n();
		}

		return string.replace((char) 19, '/');
	}

	public boolean isSupportsWildCard()
	{
		return false;
	}
}
