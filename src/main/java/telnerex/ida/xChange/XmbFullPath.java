/*
 * Turns an internal "\MB" path into readable text in the inherited string field, while the raw
 * path stays in path. The mailbox token becomes its display name and message tokens become their
 * subject. Any other path is shown unchanged.
 */
package telnerex.ida.xChange;

import telnerex.components.SlashStringPath;
import telnerex.components.StringPath;

import java.util.StringTokenizer;

public class XmbFullPath extends StringPath {

	public XmbFullPath(String path) {
		super();
		char delimitor = 18;
		String STRING_DELIMITER = "\\";
		this.path = path;
		if (path.indexOf("\\MB") == 0) {
			// "\MB\Mailbax1\mailboxname2\mailboxname3
			StringTokenizer st = new StringTokenizer(path, STRING_DELIMITER);
			string = STRING_DELIMITER + st.nextToken(); // '\MB'
			// A bare "\MB" path is shown with the localized all-mailboxes label.
			if (!st.hasMoreTokens()) {
				string = XChangeStringBank.All_Mailboxes.getI18n();
				return;
			}
			string = new XmbMailboxName(st.nextToken()).toString();
			while (st.hasMoreTokens()) {
				String nextToken;
				nextToken = st.nextToken();
				string = string.concat(STRING_DELIMITER);
				// message tokens carry delimited fields; show only the subject
				if (nextToken.indexOf(delimitor) >= 0) {
					string = string.concat(new XmbMessageName(nextToken).getSubject());
				} else {
					string = string.concat(nextToken);
				}
			}

			// These replacements run once on the joined text, after the mailbox and message names
			// have been resolved.
			string = string.replace(SlashStringPath._BSLASH, SlashStringPath.BSLASH);
			string = string.replace(SlashStringPath._SLASH, SlashStringPath.SLASH);
		} else {// Otherwise string does not an Xobject path.
			string = this.path;
		}
	}

}
