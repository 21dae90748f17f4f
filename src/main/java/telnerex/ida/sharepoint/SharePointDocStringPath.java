/*
 * Path for SharePoint documents; it keeps the raw path, derives a readable label for display, and
 * can append a restore destination to the raw path.
 */
package telnerex.ida.sharepoint;

import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.cte.util.UTF8String;
import telnerex.ida.SDM.ServerlessStringPath;

public class SharePointDocStringPath extends StringPath {
	public static final char DELIMITOR = '\u0012';
	public static final String SEPARATOR="\\";
	public static final String ALL_FOLDERS = StringBank.ALL_FOLDERS.getI18n();
	public SharePointDocStringPath(String path) {
		super();
		this.path=path;
		string=getReadableString(path);
	}

	public static String getReadableString(String path) {
		// A leading "\MB" is dropped along with the character after it, so "\MB\site\doc" reads
		// "site\doc", while "\MB" alone becomes empty and shows as ALL_FOLDERS.
		if (path.startsWith("\\MB")) {
			if (path.length() == "\\MB".length())
				path = UTF8String.emptyString;
			else
				path = path.substring("\\MB".length() + 1);
		}
		if (path.length() == 0)
			return ALL_FOLDERS;
		int b1 = path.indexOf(DELIMITOR);
		if (b1 == -1)
			return path;
		int c = path.lastIndexOf(SEPARATOR);
		// When the last separator comes at or before the first DELIMITOR, the text from the first
		// "->" onward is cut off; a "->" at index 0 is kept.
		if (c != -1 && c <= b1) {
			// cut off the part starting at "->"
			int b2 = path.indexOf("->");
			if (b2 > 0)
				path = path.substring(0, b2);
			return path;
		}
		return path;
	}

	public void addDestPath(String destPath) {
		if (destPath.length() == 0)
			return;
		String end = "";
		// For a ".doc" path the file-name part, such as "\f.doc" from "\a\f.doc", is repeated
		// after the destination.
		if (path.endsWith(".doc")) {
			int a = path.lastIndexOf(SEPARATOR);
			end = path.substring(a);
		}
		if (!path.endsWith(SEPARATOR))
			path += SEPARATOR;
		path += ServerlessStringPath.DELIMITER;
		path += "\\MB";
		if (!destPath.startsWith(SEPARATOR))
			path += SEPARATOR;
		path += destPath;
		path += end;
		path.trim();
	}

	@Override
	public boolean isSupportsWildCard() {
		return false;
	}
}
