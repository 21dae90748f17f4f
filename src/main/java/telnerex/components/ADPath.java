package telnerex.components;

/**
 * Active Directory path: the stored (native) form names the object first, like a distinguished
 * name "CN=Users,DC=corp,DC=com", and the display form names it from the top down,
 * "DC=com,DC=corp,CN=Users"; both directions reverse the order of the separated parts. Commas
 * inside a part travel as the "cvgx_Comma" placeholder.
 */
public class ADPath extends StringPath {
	public static final String CVGX_COMMA = "cvgx_Comma";

	public ADPath(String path, String sep, int sourceType, boolean resolve) {
		super(path, sep, sourceType, resolve);
	}

	@Override
	public String reversePath(String str, boolean viceVersa) {
		if (str == null || separator == null || separator.length() == 0)
			return str;
		StringBuilder reversed = new StringBuilder();
		int end = str.length();
		int pos;
		while ((pos = str.lastIndexOf(separator, end - 1)) >= 0 && end > 0) {
			reversed.append(str, pos + separator.length(), end).append(separator);
			end = pos;
		}
		reversed.append(str, 0, Math.max(end, 0));
		return reversed.toString();
	}

	/** Turns each "cvgx_Comma" placeholder back into a plain comma. */
	public static String replacecvgxCommaWithComma(String str) {
		if (str == null)
			return null;
		return str.replace(CVGX_COMMA, ",");
	}
}
