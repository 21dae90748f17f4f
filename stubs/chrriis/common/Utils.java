// Stand-in for DJ Native Swing's chrriis.common.Utils (not served by any registry): the XML escaping the workflow XML editor calls.
package chrriis.common;

public class Utils {

	private Utils() {
	}

	/**
	 * Escapes the five characters that XML text and attribute values cannot hold as they are.
	 */
	public static String escapeXML(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
