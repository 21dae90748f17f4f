/*
 * Performs one outbound GET or POST to an external URL and returns the response body as a string.
 * getExternalStringResponse builds a fresh client through
 * constructHttpClientForExternalConnections on every call, which applies the configured timeout
 * and an optional proxy with credentials. Both the response and the client are closed before the
 * method returns. Every failure, including a non-200 status or an unsupported method, is caught
 * and logged at debug level, so the caller receives null instead of an exception.
 */
package telnerex.web.core.net;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.config.CVCoreConfig;

import jakarta.enterprise.context.ApplicationScoped;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScoped
public class ExternalHttpConnectionService {
    /**
     * Read each time a client is built, so the timeout and proxy settings are taken from it per
     * request.
     */
    private CVCoreConfig cvConfig = CVCoreUtil.lookup(CVCoreConfig.class);
    private Logger logger = LoggerFactory.getLogger(ExternalHttpConnectionService.class);

    /**
     * Method to construct the http client request for external connections
     * @return HttpClient
     */
    private CloseableHttpClient constructHttpClientForExternalConnections(){
        RequestConfig requestConfig;
        RequestConfig.Builder configBuilder = RequestConfig.custom();

        // configured timeout is in hours
        int timeout = (int)(cvConfig.getConnectionTimeout() * 60L * 60 * 1000);
        // A configured value of zero or less leaves the library's default timeouts in place;
        // otherwise the same value is used for the connect and socket timeouts. Example: 2 hours
        // gives 2 * 60 * 60 * 1000 = 7,200,000 ms, computed as a long before the cast to int.
        if (timeout > 0) {
        	configBuilder
            		.setConnectTimeout(timeout)
            		.setSocketTimeout(timeout);
        }
        requestConfig = configBuilder.build();
        HttpClientBuilder clientBuilder = HttpClientBuilder.create();
        clientBuilder.setDefaultRequestConfig(requestConfig);
        // Each call gets its own pool manager, which is shut down when this client is closed at
        // the end of the request.
        PoolingHttpClientConnectionManager poolingHttpClientConnectionManager = new PoolingHttpClientConnectionManager();
        clientBuilder.setConnectionManager(poolingHttpClientConnectionManager);

        if (cvConfig.isProxyForExternalConnectionsEnabled()) {
            // Proxy configuration
            String proxyHost = cvConfig.getProxyForExternalConnectionsHost();
            Integer proxyPort = cvConfig.getProxyForExternalConnectionsPort();
            String proxyUsername = cvConfig.getProxyForExternalConnectionsUsername();       // optional
            String proxyPassword = cvConfig.getProxyForExternalConnectionsPassword();       // optional

            // The password itself is never logged, only whether it is null.
            logger.debug("Configuring proxy for external connections: host={}, port={}, username={}, password={}",
                    proxyHost, proxyPort, proxyUsername, (proxyPassword == null) ? "<null>" : "<redacted>");

            clientBuilder.setProxy(new HttpHost(proxyHost, proxyPort));

            // Credentials are registered only when a username is set, and they are scoped to the
            // proxy host and port; the password may be null.
            if (proxyUsername != null) {
                CredentialsProvider credsProvider = new BasicCredentialsProvider();
                credsProvider.setCredentials(
                        new AuthScope(proxyHost, proxyPort),
                        new UsernamePasswordCredentials(proxyUsername, proxyPassword)
                );
                clientBuilder.setDefaultCredentialsProvider(credsProvider);
            }
        }

        return clientBuilder.build();
    }

    /**
     * Let's call the external request and get the string response
     * @param url
     * @param method
     * @param data
     * @return
     */
    public String getExternalStringResponse(String url, String method, String data, String contentType){

        // Stays null unless a 200 response body is read, so it is the value returned on every
        // failure path.
        String responseString = null;
        
        CloseableHttpClient httpClient = constructHttpClientForExternalConnections();
        try{
            HttpUriRequest request = null;
            // The method name is matched case-insensitively; any value other than POST or GET
            // throws, and the outer catch turns that into a null return.
            if ("POST".equalsIgnoreCase(method)) {
                HttpPost post = new HttpPost(url);
                request = post;
                // The POST body is encoded as UTF-8; a null data value sends a POST with no body.
                if (data != null) {
                    post.setEntity(new StringEntity(data, StandardCharsets.UTF_8));
                }
            } else if ("GET".equalsIgnoreCase(method)) {
                HttpGet get = new HttpGet(url);
                request = get;
            } else {
                throw new RuntimeException("Request method not supported for external proxy: " + method);
            }
            // The header is added only when contentType is non-empty, and it is added for GET
            // requests too.
            if (!CVCoreUtil.isNullOrEmpty(contentType)) {
                request.addHeader("Content-Type", contentType);
            }
            
            logger.debug("Sending external request: method={},contentType={}, url={}, data={} ", method, contentType, url, data);
            CloseableHttpResponse response = null;
            try{
                response = httpClient.execute(request);
                int statusCode = response.getStatusLine().getStatusCode();
                // Any status other than 200, including other 2xx codes such as 204, counts as
                // failure; the exception thrown here is caught below, and the caller gets null.
                if (statusCode != 200) {
                    logger.debug("Response received for external request: statusCode={}", statusCode);
                    throw new RuntimeException("External request failed: statusCode=" + response.getStatusLine().getStatusCode());
                }
                else {
                    // The JVM default charset is used only when the response entity declares no
                    // charset of its own.
                    responseString = EntityUtils.toString(response.getEntity(), Charset.defaultCharset());
                    logger.debug("Response received for external request: statusCode={}, data={}", statusCode, responseString);
                    // Returning here still runs both finally blocks, which close the response and
                    // then the client.
                    return responseString;
                }
            } finally {
            	// The response is null when execute threw before any response arrived.
            	if (response != null) {
					try {
						response.close();
					} catch (Exception e) {
						logger.debug("Failed to close CloseableHttpResponse: " + e.getMessage());
					}
				}
            }
        }
        catch (Exception e){
            // Only the exception message is logged, without a stack trace, and the method goes on
            // to return null.
            logger.debug("Exception occurred in getExternalStringResponse:" + e.getMessage());
        }finally {
        	try {
        		// Runs on every path, including after the successful return above.
        		httpClient.close();
			} catch (Exception e) {
				logger.debug("Failed to close CloseableHttpClient: " + e );
			}
        }
        return responseString;
    }
}
