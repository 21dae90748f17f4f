/*
 * Sends one HTTP request to the server and decodes its XML reply. Callers set a relative URL, an
 * optional payload, the method and headers, then call sendToServer. The base URL from Credential
 * is prepended, a new client is built for each call, and the body of a 2xx reply is read as UTF-8
 * text and decoded into respObject unless parsing was disabled. Subclasses read response, respCode
 * and respObject after the call.
 */
package telnerex.web.api.edgedrive.base;

import telnerex.cte.common.xml.PasswordEncryptType;
import telnerex.cte.common.xml.XMLDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestBase implements RequestInterface {
    /**
     * Only POST and GET are built; PUT and DELETE make sendToServer log and return false.
     */
    public enum Method {
        POST,
        GET,
        PUT,
        DELETE
    }

    private static final Logger LOG = LoggerFactory.getLogger(RequestBase.class);

    private String url;
    /**
     * A byte[] is posted as raw bytes and anything else is cast to String and posted as UTF-8
     * text; a payload of another type fails the cast, and the send returns false. It is ignored
     * for GET.
     */
    private Object payload;
    private Method method = Method.POST;
    private final Map<String, String> customHeaders = new HashMap<>();

    /**
     * Set by the most recent send; a call that fails before a step leaves that step's field from
     * the previous call.
     */
    protected HttpResponse response;
    protected Object respObject;
    protected int respCode;

    /**
     * When false, a 2xx reply counts as success without the body being read or decoded.
     */
    protected boolean parseRespObject = true;

    /**
     * Reads line by line and appends "\n" after each line, so line endings become "\n" and a final
     * newline is always present; "a\r\nb" becomes "a\nb\n".
     */
    public static String convertResponseEntityToString(HttpEntity entity) throws IOException {
        InputStream is = entity.getContent();

        InputStreamReader isr = new InputStreamReader(is, "UTF-8");
        BufferedReader reader = new BufferedReader(isr);
        StringBuilder content = new StringBuilder();
        String line;

        while ((line = reader.readLine()) != null) {
            content.append(line).append("\n");
        }

        String stringResponse = content.toString();

        return stringResponse;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public String getUrl() {
        return this.url;
    }

    public void setMethod(Method value) {
        this.method = value;
    }

    public Method getMethod() {
        return this.method;
    }

    public void setPayloadObject(Object value) {
        this.payload = value;
    }

    public Object getPayloadObject() {
        return this.payload;
    }

    public void putHeader(String key, String value) { customHeaders.put(key, value); }

    public String getHeader(String key) { return customHeaders.get(key); }

    public boolean isKeyInHeader(String key) { return customHeaders.containsKey(key); }

    public HttpResponse getResponse() { return this.response; }

    public void disableParseRespObject() { this.parseRespObject = false; }

    private HttpResponse sendToServerImpl() throws UnsupportedEncodingException, IOException {
        CloseableHttpClient client = HttpClientBuilder.create().build();
        // The stored URL is concatenated to the base URL with no separator inserted, so the slash
        // between them must come from one side.
        String sUrl = Credential.getInstance().getBaseUrl() + url;
        HttpRequestBase request;
        switch (this.method) {
            case POST:
                HttpPost post = new HttpPost(sUrl);
                if (this.payload != null) {
                    HttpEntity entity;
                    if (this.payload instanceof byte[]) {
                        entity = new ByteArrayEntity((byte[]) this.payload);
                    } else {
                        entity = new StringEntity((String) this.payload, "UTF-8");
                    }

                    post.setEntity(entity);
                }
                request = post;
                break;
            case GET:
                HttpGet get = new HttpGet(sUrl);
                request = get;
                break;
            default:
                LOG.error("Unsupported methods");
                return null;
        }

        // Each custom header replaces any header of the same name already on the request.
        if (!customHeaders.isEmpty()) {
            for (String key : customHeaders.keySet()) {
                request.setHeader(key, customHeaders.get(key));
            }
        }

        // The result is stored in the field as well as returned, because sendToServer reads the
        // field.
        this.response = ((HttpClient) client).execute((HttpUriRequest) request);
        return response;
    }

    @Override
    public boolean sendToServer() {
        if (this.url == null) {
            LOG.error("No URL provided before sendToServer");
            return false;
        }

        try {
            this.sendToServerImpl();
            // Null only when the method is not POST or GET.
            if (this.response == null) {

                return false;
            }

            this.respCode = this.response.getStatusLine().getStatusCode();

            // Any status outside 200–299 fails without the body being read.
            if (this.respCode < 200 || this.respCode >= 300) {
                LOG.warn("RequestBase {} failed: {}", this.url, this.response.getStatusLine().getReasonPhrase());
                return false;
            }

            if (!this.parseRespObject) {
                return true;
            }

            String responseString = convertResponseEntityToString(this.response.getEntity());

            // A body that cannot be decoded is only logged. The method still returns true and
            // respObject keeps its earlier value, which is why callers such as the upload chunk
            // check it for null.
            try {
                String BASE_MSGS_PACKAGE = "telnerex.msgs.web.";
                this.respObject = XMLDecoder.decode(PasswordEncryptType.PLAIN_TEXT, responseString, null, BASE_MSGS_PACKAGE);
            } catch (Exception ex) {
                LOG.error("Failed to parse login response: {0}", responseString);
                LOG.error("Exception:", ex);
            }

            return true;
        } catch (Exception ex) {
            LOG.error("Exception:", ex);
        }

        return false;
    }
}
