package telnerex.web.api.jive.esf.util;

import java.net.URLConnection;

/**
 * The content type of a file by its name, as Jive is told of an uploaded version: the type the
 * JDK's table gives for the name's extension, or null where it knows none.
 */
public final class MimeTypeUtil {

	private MimeTypeUtil() {
	}

	public static String getMimeType(String fileName) {
		if (fileName == null || fileName.isEmpty()) {
			return null;
		}
		return URLConnection.guessContentTypeFromName(fileName);
	}
}
