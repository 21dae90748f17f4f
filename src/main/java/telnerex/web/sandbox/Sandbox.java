/*
 * Supplies text to a sandbox page and relays its API calls to the server behind the base URL. XML
 * templates come from a documentation root or the classpath. Remote templates and the help page
 * are escaped so they can sit inside a JavaScript string literal. makeHttpRequest forwards a call
 * only after a prefix check and an origin check against the base URI. The base URI is trimmed once
 * per instance, and the documentation root is a static value set on first use.
 */
package telnerex.web.sandbox;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Util;
import telnerex.web.core.net.ExternalHttpConnectionService;

import jakarta.servlet.http.HttpServletRequest;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.Scanner;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Sandbox {

	private static String docRoot = null;

	static final String LOCAL_DOC_ROOT = "resources/templates/";
	private static Logger logger = LoggerFactory.getLogger(Sandbox.class);
	String BASE_URI = Util.getBaseUrl();

	public Sandbox() {
		super();

		// drop the trailing character of the base URL
		BASE_URI = BASE_URI.substring(0, BASE_URI.length() - 1);
	}

	public String getDocRoot() {
		if (docRoot == null)
			docRoot = "http://documentation.example/docs/v11/others/";

		return docRoot;
	}

	public String getBaseUri() {
		return BASE_URI;
	}

	public String pull(String path) throws Exception {

		try {
			ExternalHttpConnectionService externalHttpConnectionService = CVCoreUtil
					.lookup(ExternalHttpConnectionService.class);

			String doc = externalHttpConnectionService.getExternalStringResponse(getDocRoot() + path, "GET", null, null);
			// Backslashes are doubled first so the backslashes added by the following replacements
			// are not doubled again: a quote becomes \" rather than \\".
			doc = doc.replaceAll("\\\\", "\\\\\\\\");

			// escape end-of-line characters
			doc = doc.replaceAll("\\r\\n", "\\\\r\\\\n");
			doc = doc.replaceAll("\\\"", "\\\\\"");

			// replace each pair of indentation spaces before an element with one tab
			doc = doc.replaceAll("  (?=(  )*<)", "\t");

			return doc;
		} catch (Exception e) {
			// Any failure, including a null response reaching replaceAll, ends in the empty string
			// below.
			logger.error("Failed to load XML template: " + path);
		}

		return "";
	}

	/**
	 * Loads a template from the classpath.
	 * 
	 * @param path - file name under {@link #LOCAL_DOC_ROOT}
	 * @return {@link java.lang.String} representing file content, or an empty
	 *         string if the template is missing or couldn't be read
	 * @throws Exception
	 */
	public String pullLocal(String path) throws Exception {

		// This one name is answered from an inline body without touching the classpath.
		if ("list_vm_clients.xml".equals(path)) {

			return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
					+ "<App_LapTopClientListReq scope=\"2\">\n"
					+ "    <user userId=\"1\" userGUID=\"8DDB1E31-53B0-46B0-AE2D-A5E5FC5916DE\" userName=\"admin\"/>\n"
					+ "    <filter getAllProperties=\"0\" getContent=\"0\" getSchedules=\"0\" getFsLikeClients=\"1\" getMailBoxClients=\"0\" "
					+ "getSharePointClients=\"0\" getVMs=\"1\"/>\n" + "</App_LapTopClientListReq>";
		}

		try {
			// The name without a leading slash is tried first; the slash-prefixed form is only a
			// fallback when that finds nothing.
			InputStream in = Sandbox.class.getClassLoader().getResourceAsStream(LOCAL_DOC_ROOT + path);
			if (in == null) {
				in = Sandbox.class.getClassLoader().getResourceAsStream("/" + LOCAL_DOC_ROOT + path);
			}
			if (in == null) {
				logger.debug("No local template available for: " + path);
				return "";
			}
			logger.debug("Loading local template for: " + path);
			// "\A" matches only at the start of input, so next() returns the whole stream as one
			// token; an empty stream yields "".
			Scanner s = new Scanner(in).useDelimiter("\\A");
			return s.hasNext() ? s.next() : "";
		} catch (Exception e) {
			logger.debug("Failed to read local template for: " + path, e);
		}

		return "";
	}

	public String getHelpPageHtml() throws IOException {

		String doc = "";

		URL url = new URL(BASE_URI + "/help");
		BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));
		String inputLine;
		while ((inputLine = in.readLine()) != null)
			doc += inputLine + "\r\n";
		in.close();

		// drop the first three characters of the response
		doc = doc.substring(3);

		doc = doc.replaceAll("\\\\", "\\\\\\\\");
		doc = doc.replaceAll("\\r\\n", "\\\\r\\\\n");
		doc = doc.replaceAll("\\\"", "\\\\\"");

		// The page becomes a JavaScript assignment, which is why quotes, backslashes and line ends
		// were escaped.
		return "var helppageHtml = \"" + doc + "\";";
	}

	private boolean hasBaseOrigin(URL target) throws MalformedURLException {
		URL base = new URL(BASE_URI);
		int targetPort = target.getPort() == -1 ? target.getDefaultPort() : target.getPort();
		int basePort = base.getPort() == -1 ? base.getDefaultPort() : base.getPort();
		return target.getProtocol().equalsIgnoreCase(base.getProtocol())
				&& target.getHost().equalsIgnoreCase(base.getHost())
				&& targetPort == basePort
				&& Objects.equals(target.getUserInfo(), base.getUserInfo());
	}

	public String makeHttpRequest(HttpServletRequest request) {

		// XML or JSON
		String acceptType = request.getParameter("type");
		// Only "json", in any case, selects JSON; a missing or other value falls back to XML.
		if ("json".equalsIgnoreCase(acceptType))
			acceptType = "application/json";
		else // presumably XML
			acceptType = "application/xml";

		// TODO parameterize content type
		String contentType = "application/xml; charset=utf-8";

		String token;
		if ((token = request.getParameter("token")) == null)
			token = "";

		String uri;
		String method;

		// only requests under the base URI are forwarded
		if ((uri = request.getParameter("uri")) == null || (method = request.getParameter("method")) == null
				|| !uri.startsWith(BASE_URI))
			return "ERR_400";

		// Matching is case-sensitive: "get" becomes "GET", but "GET" or any unknown value becomes
		// DELETE.
		if (method.equals("get") || method.equals("post") || method.equals("put"))
			method = method.toUpperCase();
		else
			method = "DELETE";

		try {
			URL target = new URL(uri);
			if (!hasBaseOrigin(target))
				return "ERR_400";

			HttpURLConnection con = (HttpURLConnection) target.openConnection();
			con.setRequestMethod(method);
			con.setRequestProperty("Accept", acceptType);

			if (method.equals("POST") || method.equals("PUT"))
				con.setRequestProperty("Content-type", contentType);

			// login requests are sent without the session token
			if (!uri.substring(uri.length() - 6).equals("/Login"))
				con.setRequestProperty("Cookie2", token);

			if (method.equals("POST") || method.equals("PUT")) {
				con.setDoOutput(true);
				DataOutputStream wr = new DataOutputStream(con.getOutputStream());

				// The body is written as UTF-8, matching the charset in contentType; closing the
				// writer flushes it.
				BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(wr, StandardCharsets.UTF_8));
				writer.write(request.getParameter("content"));

				writer.close();
				wr.close();
			}

			String responseBody = "";
			// Error statuses make getInputStream throw, sending them to the catch below.
			InputStream is = con.getInputStream();
			String line;
			BufferedReader in = new BufferedReader(new InputStreamReader(is));
			while ((line = in.readLine()) != null)
				responseBody += line + "\n";
			in.close();
			con.disconnect();

			return responseBody;
		} catch (IOException e) {
			// Only a message starting with this text maps to ERR_401; every other I/O failure,
			// including connect errors, becomes ERR_503.
			if (e.getMessage().indexOf("Server returned HTTP response code: 401") == 0)
				return "ERR_401";
			else
				return "ERR_503";
		}
	}
}
