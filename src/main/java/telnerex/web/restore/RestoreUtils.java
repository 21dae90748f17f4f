/*
 * Static helpers for restore paths and names. processFRNPath forces a leading separator and
 * converts separators to the chosen style. When a "CVX12" marker is present, it strips markers
 * from the folders before the last marked segment by calling removeFRNSeparators. The other
 * methods turn the mailbox and SharePoint separator characters into display links or download file
 * names.
 */
package telnerex.web.restore;

public class RestoreUtils {
	public static final String	WINDOWS_SEPARATOR	= "\\";
	public static final String	UNIX_SEPARATOR		= "/";
	public static final String	MAILBOX_FOLDER_SEPERATOR	= "CVX12";
	/**
	 * The same characters are written as literals in the methods below, so a change here must be
	 * mirrored there.
	 */
	public static final char	MAILBOX_SEPERATOR	= (char) 0x12;
	public static final char	SHAREPOINT_SEPERATOR	= (char) 0x13;
	

	/**
	 * This method does the following processing to the fullresourcepath:
	 * 1. Add path separator if not present
	 * 2. Replace the path separator according to the osdelim
	 * 3. 1. If last point to "CVX12" is found get the pointer to index to the
	 * path separator preceding that
	 * 3. 2. If its found, then extract the file name and remove the mailbox
	 * werid seperators from upto that previous path separator pointer
	 * 4. Restore the full path upto the path separator found in step 3.
	 * 5. If no "CVX12" is found then simply return the path as it is
	 * @param srcPath
	 * @param uriSeparator
	 * @return the processed path
	 */
	public static String processFRNPath(String srcPath, final String uriSeparator) {
		// append a separator if not present
		if (!srcPath.startsWith(uriSeparator)) {
			srcPath = uriSeparator + srcPath;
		}

		// convert the separators to the specified
		if (uriSeparator.equals(WINDOWS_SEPARATOR)) {
			// In the replacement string a doubled backslash stands for one literal backslash, so
			// "/a/b" becomes \a\b; the other branch's regex matches a single backslash.
			srcPath = srcPath.replaceAll(UNIX_SEPARATOR, "\\" + WINDOWS_SEPARATOR); // escape the windows uriSeparator.
		} else {
			srcPath = srcPath.replaceAll("\\\\", UNIX_SEPARATOR);
		}

		int index = srcPath.lastIndexOf(MAILBOX_FOLDER_SEPERATOR);
		if (index < 0) {
			return srcPath;
		}

		// we need to remove all the mailbox seperators from the path
		index = srcPath.lastIndexOf(uriSeparator, index);

		// Example with "/": in "/ACVX12x/BCVX12y/m" the last marker sits in "BCVX12y", the
		// separator before it splits off "BCVX12y/m", the prefix "/ACVX12x/" becomes "/A/", and
		// the result is "/A/BCVX12y/m".
		String fileName = srcPath.substring(index + 1); // extract the object
														// name
		if (index >= 0) {
			// Runs only when a separator precedes the last marker; otherwise the converted path is
			// returned as is.
			srcPath = removeFRNSeparators(srcPath.substring(0, index + 1), uriSeparator);
			srcPath = srcPath + fileName;
		}

		return srcPath;
	}

	public static String removeFRNSeparators(String srcPath, final String uriSeparator) {
		int index = 1;
		String restPath = null;
		while (index > 0) {
			// Each pass cuts from a marker to the next separator, so "/ACVX12x/" becomes "/A/";
			// with no separator after the marker, the rest of the path is dropped. The loop ends
			// when no marker is found or one is found at position 0.
			index = srcPath.indexOf(MAILBOX_FOLDER_SEPERATOR);
			if (index > 0) {
				restPath = srcPath.substring(index + MAILBOX_FOLDER_SEPERATOR.length());
				srcPath = srcPath.substring(0, index);
				int restpathIndex = restPath.indexOf(uriSeparator);
				if (restpathIndex >= 0) {
					srcPath = srcPath + restPath.substring(restpathIndex);
				}
			}
		}

		return srcPath;
	}

	public static String extractFileNameForExchangeDownload(String itemName) {
		// Null or empty names get "download.msg".
		String returnString = "download.msg";
		if ((null != itemName) && !itemName.isEmpty()) {
			returnString = itemName;
			int lastIndex = itemName.lastIndexOf((char) 0x12);
			if (lastIndex > -1) {
				// The substring keeps the 0x12 character, but trim removes it because its code is
				// below a space, so "Inbox" followed by 0x12 and " Note.msg" yields "Note.msg".
				returnString = itemName.substring(lastIndex).trim();
			}
		}

		return returnString;
	}

	public static String getExchangeLink(String path) {
		String exchangeLink = path;
		if (null != exchangeLink) {
			// Every mailbox separator becomes "|"; a null path is returned as null.
			exchangeLink = exchangeLink.replace((char) 0x12, '|');
		}

		return exchangeLink;
	}
	
	public static String getSharepointLink(String path) {
		String sharePointLink = path;
		if (null != sharePointLink) {
			// Same as getExchangeLink, but for the SharePoint separator 0x13.
			sharePointLink = sharePointLink.replace((char) 0x13, '|');
		}

		return sharePointLink;
	}
	
	private RestoreUtils () {}
}
