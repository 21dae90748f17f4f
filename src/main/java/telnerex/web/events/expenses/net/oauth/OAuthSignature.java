/*
 * Signs a request for two-legged OAuth 1.0 (consumer key and secret, no token), HMAC-SHA1, as
 * RFC 5849 describes: the signature base string is the verb, the base URL and the sorted, encoded
 * query and oauth parameters; the result is the value of the Authorization header.
 */
package telnerex.web.events.expenses.net.oauth;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OAuthSignature {

	private static final String SIGNATURE_METHOD = "HMAC-SHA1";
	private final SecureRandom random = new SecureRandom();

	public static String base64Encode(byte[] bytes) {
		return Base64.getEncoder().encodeToString(bytes);
	}

	/** RFC 3986 percent-encoding: everything but letters, digits and - . _ ~ */
	public static String percentEncode(String s) {
		StringBuilder sb = new StringBuilder();
		for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
			char c = (char) (b & 0xff);
			if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '-' || c == '.'
					|| c == '_' || c == '~') {
				sb.append(c);
			} else {
				sb.append('%').append(String.format("%02X", b & 0xff));
			}
		}
		return sb.toString();
	}

	public String getSignedAuthorizationHeader(String url, String method, String consumerKey, String consumerSecret)
			throws IOException, URISyntaxException {
		Map<String, String> oauth = new TreeMap<String, String>();
		oauth.put("oauth_consumer_key", consumerKey);
		oauth.put("oauth_nonce", Long.toHexString(random.nextLong()));
		oauth.put("oauth_signature_method", SIGNATURE_METHOD);
		oauth.put("oauth_timestamp", String.valueOf(System.currentTimeMillis() / 1000));
		oauth.put("oauth_version", "1.0");
		oauth.put("oauth_signature", sign(getSignatureBase(url, method, oauth), consumerSecret));

		StringBuilder header = new StringBuilder("OAuth ");
		String sep = "";
		for (Map.Entry<String, String> e : oauth.entrySet()) {
			header.append(sep).append(e.getKey()).append("=\"").append(percentEncode(e.getValue())).append('"');
			sep = ", ";
		}
		return header.toString();
	}

	/** METHOD&base-url&parameters, each part encoded; parameters are the query's and the oauth ones, sorted. */
	static String getSignatureBase(String url, String method, Map<String, String> oauthParams) throws URISyntaxException {
		URI uri = new URI(url);
		String scheme = uri.getScheme().toLowerCase();
		int port = uri.getPort();
		boolean defaultPort = port == -1 || ("http".equals(scheme) && port == 80) || ("https".equals(scheme) && port == 443);
		String baseUrl = scheme + "://" + uri.getHost().toLowerCase() + (defaultPort ? "" : ":" + port)
				+ (uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath());

		List<String> params = new ArrayList<String>();
		if (uri.getRawQuery() != null) {
			for (String pair : uri.getRawQuery().split("&")) {
				if (pair.isEmpty()) {
					continue;
				}
				int eq = pair.indexOf('=');
				String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
				String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
				params.add(percentEncode(name) + "=" + percentEncode(value));
			}
		}
		for (Map.Entry<String, String> e : oauthParams.entrySet()) {
			params.add(percentEncode(e.getKey()) + "=" + percentEncode(e.getValue()));
		}
		params.sort(null);
		return method.toUpperCase() + "&" + percentEncode(baseUrl) + "&" + percentEncode(String.join("&", params));
	}

	/** HMAC-SHA1 of the base string with the key consumer-secret& (no token secret). */
	static String sign(String signatureBase, String consumerSecret) throws IOException {
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			String key = percentEncode(consumerSecret == null ? "" : consumerSecret) + "&";
			mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
			return base64Encode(mac.doFinal(signatureBase.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
	}
}
