package telnerex.web.events.expenses.net.oauth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.client.methods.HttpGet;
import org.junit.jupiter.api.Test;

import telnerex.web.events.expenses.net.oauth.httpclient.HttpClientWrapper;
import org.apache.http.impl.client.HttpClients;

/** Two-legged OAuth 1.0 signing of the expenses client's requests. */
class OAuthSignatureTest {

    @Test
    void signatureBaseNormalizesUrlAndSortsEncodedParameters() throws Exception {
        Map<String, String> oauth = new TreeMap<>();
        oauth.put("oauth_consumer_key", "key");
        oauth.put("oauth_nonce", "n1");
        String base = OAuthSignature.getSignatureBase("HTTPS://Api.Example.com:443/v1/items?b=2&a=x%20y", "post", oauth);
        assertEquals("POST&https%3A%2F%2Fapi.example.com%2Fv1%2Fitems&"
                + "a%3Dx%2520y%26b%3D2%26oauth_consumer_key%3Dkey%26oauth_nonce%3Dn1", base);
    }

    @Test
    void signedRequestCarriesAHeaderWhoseSignatureTheServerCanRecompute() throws Exception {
        String url = "https://api.example.com/v1/items?page=1";
        HttpGet get = new HttpGet(url);
        new HttpClientWrapper(HttpClients.createDefault(), "key", "s3cret", "example").sign(get, "key", "s3cret");

        String header = get.getFirstHeader("Authorization").getValue();
        assertTrue(header.startsWith("OAuth "));
        Map<String, String> params = new TreeMap<>();
        Matcher m = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(header);
        while (m.find()) {
            params.put(m.group(1), java.net.URLDecoder.decode(m.group(2), "UTF-8"));
        }
        assertEquals("key", params.get("oauth_consumer_key"));
        assertEquals("HMAC-SHA1", params.get("oauth_signature_method"));
        String signature = params.remove("oauth_signature");
        assertEquals(OAuthSignature.sign(OAuthSignature.getSignatureBase(url, "GET", params), "s3cret"), signature);
    }
}
