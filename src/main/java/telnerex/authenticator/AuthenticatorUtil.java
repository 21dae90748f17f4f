package telnerex.authenticator;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 of the lines of the accounts file (AccountsSerializer's file format).
 */
public class AuthenticatorUtil {

	public static String base64Encode(String text) {
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	public static String base64Decode(String text) {
		return new String(Base64.getDecoder().decode(text.trim()), StandardCharsets.UTF_8);
	}
}
