/*
 * Sends requests through a supplied HttpClient with one of three kinds of authorization. exec
 * signs the request with the consumer key and secret through OAuthSignature and adds the
 * X-CompanyDomain header. postExpense attaches a caller-supplied token instead. getToken executes
 * the request as given. Signing needs getMethod to map the request's class to its HTTP verb,
 * because the signer takes both the URL and the verb.
 */
package telnerex.web.events.expenses.net.oauth.httpclient;

import telnerex.web.events.expenses.net.oauth.OAuthException;
import telnerex.web.events.expenses.net.oauth.OAuthSignature;

import java.io.IOException;
import java.net.URISyntaxException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;

public class HttpClientWrapper {

	private HttpClient httpClient;
	private final OAuthSignature oAuthBase;
	
	private final String consumerKey;
	private final String consumerSecret;
	private final String companyDomain;

	/**
	 * A null client is rejected at once; the key, secret and domain are stored as given, without
	 * any check.
	 */
	public HttpClientWrapper(HttpClient httpClient, String consumerKey, String consumerSecret, String companyDomain) {
		if (httpClient == null) {
			throw new IllegalArgumentException();
		}
		this.oAuthBase = new OAuthSignature();
		this.httpClient = httpClient;
		this.consumerKey = consumerKey;
		this.consumerSecret = consumerSecret;
		this.companyDomain = companyDomain;
	}

	/**
	 * Headers are appended to the caller's request object, so pass a fresh request on each call;
	 * reusing one would carry the Authorization and X-CompanyDomain headers from the previous
	 * call.
	 */
	public HttpResponse exec(HttpUriRequest request) throws OAuthException, ClientProtocolException, IOException {
		sign(request, consumerKey, consumerSecret);
		request.addHeader("X-CompanyDomain", companyDomain);
		return httpClient.execute(request);
	}
	
	public HttpResponse postExpense(HttpUriRequest request, String token) throws ClientProtocolException, IOException {
		// The value is "OAuth " followed by the token, so token abc gives "OAuth abc"; no
		// signature or domain header is added on this path.
		String header = "OAuth " +token;
		request.addHeader("AUTHORIZATION", header);		
		return httpClient.execute(request);
	}
	
	public HttpResponse getToken(HttpUriRequest request, String userName, String password) throws ClientProtocolException, IOException {
		String baseAuth = (userName+ ":" +password);
		baseAuth = OAuthSignature.base64Encode(baseAuth.getBytes());
		return httpClient.execute(request);
	}
	
	/**
	 * The URL is the whole string form of getURI(), query string included. IO and URI syntax
	 * failures from the signer are rethrown as OAuthException, so callers handle one checked type.
	 * An unsupported request class fails in getMethod before any header is added.
	 */
	public void sign(HttpUriRequest request, String consumerKey, String consumerSecret) throws OAuthException {
		String url = request.getURI().toString();
		String method = getMethod(request);
		try {
			String oauthHeaderValue = oAuthBase.getSignedAuthorizationHeader(url, method, consumerKey, consumerSecret);
			
			request.addHeader("Authorization", oauthHeaderValue);
			
		} catch (IOException e) {
			throw new OAuthException(e);
		} catch (URISyntaxException e1) {
			throw new OAuthException(e1);
		}
	}
	
	/**
	 * Only these four request classes are recognised; any other HttpUriRequest throws
	 * IllegalArgumentException. Because the checks use instanceof, a subclass of one of them maps
	 * to its parent's verb.
	 */
	protected static String getMethod(HttpUriRequest request) {
		String result;
		if (request instanceof HttpGet) {
			result = "GET";
		} else if (request instanceof HttpPost) {
			result = "POST";
		} else if (request instanceof HttpPut) {
			result = "PUT";
		} else if (request instanceof HttpDelete) {
			result = "DELETE";
		} else {
			throw new IllegalArgumentException();
		}
		return result;
	}	
}
