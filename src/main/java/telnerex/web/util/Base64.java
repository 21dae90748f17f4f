/*
 * Base64 of bytes (RFC 4648), and its URL-safe form for text put into links.
 */
package telnerex.web.util;

import java.nio.charset.StandardCharsets;

public class Base64 {

	private Base64() {
	}

	public static String encode(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data);
	}

	public static byte[] decode(String encoded) {
		return java.util.Base64.getMimeDecoder().decode(encoded);
	}

	/**
	 * The URL-safe Base64 (RFC 4648 section 5) of the text's UTF-8 bytes.
	 */
	public static String encodeForUrl(String text) {
		return java.util.Base64.getUrlEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}
}
