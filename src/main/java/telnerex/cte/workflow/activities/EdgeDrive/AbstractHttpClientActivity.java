/*
 * Builds, sends and reads one HTTP request through Apache HttpClient for subclasses. A subclass
 * fills a WebRequest, calls executeRequest, and then reads the protected fields it leaves behind.
 * A URL that starts with '/' first gets a base prepended: the configured web service URL, or else
 * the web URL from the context's API properties. Query parameters go into the URI. Every method
 * except GET gets a body, either a URL-encoded form or file, byte or string content. Headers,
 * proxy and proxy credentials are then applied and the request is sent, and the body, status code
 * and headers are stored. For download and preview URLs the response is left open so inputStream
 * can be read later.
 */
package telnerex.cte.workflow.activities.EdgeDrive;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.ApiProperties;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.qnet.sys.CVPassword;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpHost;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import workflow.types.Binary;
import workflow.types.NameValue;
import workflow.types.WebMethod;
import workflow.types.WebPostType;
import workflow.types.WebRequest;
import workflow.types.data.DataRow;
import workflow.types.data.MetaData;

/**
 * An abstract activity class that leverages the httpclient class to build web
 * requests.
 * 
 * 
 */
public abstract class AbstractHttpClientActivity implements Activity {
    /**
     * The logger for this class.
     */
    final private static CTELogger.LoggerInstance logger = CTELogger.getLogger(AbstractHttpClientActivity.class);
    /**
     * Content stream of the last response entity. It is still readable after executeRequest
     * returns only for download and preview URLs, because the finally block skips consuming and
     * closing the response for them.
     */
    protected InputStream inputStream;

    /**
     * The http response body.
     *
     */
    @Output
    protected String output;

    /**
     * Kept as fields so the finally block and subclasses can reach the last entity and response.
     * response is reset to null before each send.
     */
    protected HttpEntity responseEntity;
    protected CloseableHttpResponse response;

    /**
     * The http response code.
     *
     */
    @Output
    protected int statusCode;

    /**
     * The http response headers.
     *
     */
    @Output
    protected DataRow headers;

    /**
     * Performs a web request using the httpclient library.
     *
     * @param request The web request data to inject into the web request object
     * @param context The context of the calling activity.
     * @return {@link AttemptStatus#SUCCESS} if the web request object was made
     * successfully. Otherwise {@link AttemptStatus#FAILED} will be returned.
     */
    public AttemptStatus executeRequest(WebRequest request, ActivityContext context) {
        /* step 1, validate request parameters */
        if (request == null) {
            // instantiate a request here so that default property values are used
            request = new WebRequest();
        }

        // A null or empty URL fails the attempt before any URI or client is built. A null request
        // has already been replaced by a default WebRequest, so the URL check never sees null.
        if (request.getUrl() == null || request.getUrl().length() == 0) {
            logger.error(context.getJobId(), "no url provided");
            context.setFailureReason("missing url");
            return AttemptStatus.FAILED;
        }

        // build the url into the actual web service location
        if (request.getUrl().startsWith("/")) {

            // The configured base wins, and the context's API properties are asked only when it is
            // unset. The base is joined by plain concatenation, so base B and path "/drive" give B
            // + "/drive".
            String webUrl = WorkflowProperties.getInstance()
                    .getEdgeDriveWebServiceUrl();


            if (webUrl == null) {
                // get the default webserver on the CommCell
                try {
                    ApiProperties api = context.getContext()
                            .getApiProperties();
                    // Without API properties the URL stays relative and only a warning is logged.
                    // The request then goes ahead with the relative URL.
                    if (api != null) {
                        request.setUrl(api.getWebUrl(request.getUrl()));
                    } else {
                        logger.warn("no default web server found on CommCell to prepend to url ["
                                + request.getUrl() + "]");
                    }
                } catch (Exception e) {
                    logger.error(context.getJobId(),
                            "failed to get web server url", e);
                    // Any exception while reading the API properties fails the attempt, with its
                    // message as the reason.
                    context.setFailureReason(e.getMessage());
                    return AttemptStatus.FAILED;
                }
            } else {
                // prepend the local URL
                logger.debug("url starts with '/' prepending default web service url [" + webUrl
                        + "]");
                request.setUrl(webUrl + request.getUrl());
            }
        }

        if (request.getMethod() == null) {

            logger.info(context.getJobId(),
                    "web method not provided into activity, defaulting to Get");
            // A null method is treated as GET, so no body is built for it below.
            request.setMethod(WebMethod.GET);
        }

        // build the URI
        URIBuilder uriBuilder;
        try {
            // The URL is parsed here. A malformed URL fails the attempt with the syntax error's
            // message.
            uriBuilder = new URIBuilder(request.getUrl());
        } catch (URISyntaxException excep) {
            logger.error(context.getJobId(), "failed to build the uri from url ["
                    + request.getUrl() + "]", excep);
            context.setFailureReason(excep.getMessage());
            return AttemptStatus.FAILED;
        }

        // addParameter appends rather than replaces, so repeated names are all sent. URIBuilder
        // encodes names and values when build runs.
        if (request.getParameters() != null && request.getParameters().size() > 0) {
            for (NameValue nv : request.getParameters()) {
                uriBuilder.addParameter(nv.getName(), nv.getValue());
            }
        }

        URI uri;
        try {
            uri = uriBuilder.build();
        } catch (URISyntaxException excep) {
            logger.error(
                    context.getJobId(),
                    "failed to build the uri from url [" + request.getUrl()
                    + "], parameters [" + request.getParameters() + "]");
            context.setFailureReason(excep.getMessage());
            return AttemptStatus.FAILED;
        }

        logger.debug("HTTP Client URL: " + uri.toASCIIString());

        /* now lets build our client request */
        HttpUriRequest httpRequest = null;
        // DELETE uses this separate object instead of httpRequest. httpRequest therefore stays
        // null for DELETE, and the entity, header and execute steps all choose the object by
        // method.
        HttpDeleteWithBody httpDeleteWithBody = null;

        // GET never carries a body. Every other method goes through the entity building below.
        if (request.getMethod() == WebMethod.GET) {
            httpRequest = new HttpGet(uri);
        } else {
            // Check whether the method selected is POST, DELETE or PUT,
            // defaulting it to PUT otherwise
            if (request.getMethod() == WebMethod.POST) {
                httpRequest = new HttpPost(uri);
            } else if (request.getMethod() == WebMethod.DELETE) {
                // delete request carrying a body
                httpDeleteWithBody = new HttpDeleteWithBody(uri);

            } else {
                // Any method other than GET, POST or DELETE is sent as PUT.
                httpRequest = new HttpPut(uri);
            }

            HttpEntity entity;
            // A null post type counts as Form. The post parameters become a URL-encoded body, and
            // with no parameters an empty form body is still sent.
            if (request.getPostType() == null || request.getPostType() == WebPostType.Form) {
                List<NameValuePair> entityPairs = new ArrayList<NameValuePair>();
                if (request.getPostParameters() != null) {
                    for (NameValue nv : request.getPostParameters()) {
                        logger.debug(
                                context.getJobId(),
                                "Form Parameter: Name [%s], Value [%s]",
                                nv.getName(), nv.getValue());
                        entityPairs.add(new BasicNameValuePair(nv.getName(), nv
                                .getValue()));
                    }
                }

                try {
                    // This constructor takes no charset, so HttpClient's default charset applies.
                    // The checked UnsupportedEncodingException is turned into a failed attempt.
                    entity = new UrlEncodedFormEntity(entityPairs);
                } catch (UnsupportedEncodingException excep) {
                    logger.error(
                            context.getJobId(),
                            "failed to build form from parameters "
                            + entityPairs, excep);
                    context.setFailureReason(excep.getMessage());
                    return AttemptStatus.FAILED;
                }
            } else {
                // default to empty string if none provided
                if (request.getPostContent() == null) {
                    // Null content becomes the empty string, so a zero-length string body is sent
                    // instead of throwing on toString below.
                    request.setPostContent("");
                }

                ContentType cType = null;
                // The content type is parsed only when it is non-empty. Otherwise cType stays null
                // and is passed as it is to the entity constructor below.
                if (request.getPostContentType() != null && request.getPostContentType().length() > 0) {
                    cType = ContentType.parse(request.getPostContentType());
                }

                if (cType != null) {
                    logger.debug(context.getJobId(), "HTTP Content Type: [%s]", cType.getMimeType());
                    logger.debug(context.getJobId(), "HTTP Charset: [%s]", cType.getCharset());
                }

                // File and Binary content are sent as raw bytes. Any other object is sent as its
                // toString() text.
                if (request.getPostContent() instanceof File) {
                    entity = new FileEntity((File) request.getPostContent(), cType);
                    logger.debug(context.getJobId(), "HTTP File: [%s]", ((File)request.getPostContent()).getAbsolutePath());
                } else if (request.getPostContent() instanceof Binary) {
                    entity = new ByteArrayEntity(((Binary) request.getPostContent()).getBytes(), cType);
                } else {
                    entity = new StringEntity(request.getPostContent().toString(), cType);
                    logger.debug(context.getJobId(), "HTTP Content: [%s]", request.getPostContent().toString());
                }

                logger.debug(context.getJobId(), "HTTP Content Length: [%s]", entity.getContentLength());
            }


            // The entity goes to whichever request object was created for the method, which is
            // always httpDeleteWithBody for DELETE.
            if (request.getMethod() == WebMethod.DELETE) {
                if (null == httpDeleteWithBody) {
                    logger.error(context.getJobId(), "HTTP delete body is null");
                }
                logger.error(context.getJobId(), "inside Set Entity");
                httpDeleteWithBody.setEntity(entity);
            } else {
                ((HttpEntityEnclosingRequest) httpRequest).setEntity(entity);
            }
        }

        // Headers are added with addHeader, so a repeated name is sent as several header lines
        // rather than replacing the earlier one.
        if (request.getHeaders() != null && request.getHeaders().size() > 0) {
            for (NameValue nvp : request.getHeaders()) {
                logger.debug("HEADER: name [%s]", nvp.getName());
                if (request.getMethod() == WebMethod.DELETE) {
                    httpDeleteWithBody.addHeader(nvp.getName(), nvp.getValue());
                } else {
                    httpRequest.addHeader(nvp.getName(), nvp.getValue());
                }
            }
        }

        /* Create builder and HTTP Client */
        logger.debug("creating client builder");
        HttpClientBuilder clientBuilder = HttpClients.custom();

        logger.debug("setting system properties");
        // The builder first takes JVM networking system properties. The job's proxy settings below
        // then set the proxy explicitly when enabled.
        clientBuilder.useSystemProperties();

        // using http client proxy ?
        if (context.getJobSettings().isHttpUseProxy()) {
            logger.info(context.getJobId(),
                    "using http proxy [%s], port [%s] for url address [%s]",
                    context.getJobSettings().getHttpProxySite(), context
                    .getJobSettings().getHttpProxyPort(),
                    request.getUrl());

            // The proxy host and port come from the job settings, not from the request.
            HttpHost proxy = new HttpHost(context.getJobSettings()
                    .getHttpProxySite(), context.getJobSettings()
                    .getHttpProxyPort());

            clientBuilder.setProxy(proxy);

            // use proxy authentication ?
            if (context.getJobSettings().isHttpUseProxyAuthentication()) {
                logger.debug(context.getJobId(), "HTTP Proxy Username: [%s]", context
                        .getJobSettings().getHttpProxyUser());

                // The stored proxy password is decrypted with CVPassword only at this point.
                // AuthScope.ANY makes the credentials apply to every host and realm the client
                // meets.
                CVPassword pwd = new CVPassword();
                CredentialsProvider credsProvider = new BasicCredentialsProvider();
                credsProvider.setCredentials(
                        AuthScope.ANY,
                        new UsernamePasswordCredentials(context
                                .getJobSettings().getHttpProxyUser(), pwd
                                .decrypt(context.getJobSettings()
                                .getHttpProxyPassword())));

                clientBuilder.setDefaultCredentialsProvider(credsProvider);
            }
        }

        logger.debug("creating httpclient");
        // A new client is built from the builder on every call, so proxy settings changed between
        // calls take effect.
        CloseableHttpClient client = clientBuilder.build();

        /* now send the request */
        response = null;
        logger.debug("creating hashmap");
        // The LinkedHashMap keeps response headers in arrival order. A header name that repeats
        // keeps only its last value.
        Map<String, String> headerMap = new LinkedHashMap<String, String>();
        try {

            if (request.getMethod() == WebMethod.DELETE) {
                if (null == httpDeleteWithBody) {
                    logger.error(context.getJobId(), "HTTP delete body is null while executin");
                }
                logger.error(context.getJobId(), "Exactly before executing");
                response = client.execute(httpDeleteWithBody);
                if (null == response) {
                    logger.error(context.getJobId(), "response is null");
                }
            } else {
                response = client.execute(httpRequest);
            }

            // The entity is stored in the field before the body is read, so the finally block can
            // consume it even if reading fails.
            responseEntity = response.getEntity();
            // downloads and previews keep the content stream open for the caller
            if (uri.toASCIIString().contains("action/download") || uri.toASCIIString().contains("action/preview")) {
                // Download and preview URLs are detected by a substring match on the full URI,
                // query string included. For them the body is left unread and output is empty, so
                // the caller can stream it from inputStream.
                output = "";
            } else {
                // For every other URL the whole body is read into output here.
                output = WorkflowUtils.readStream(responseEntity.getContent());
            }

            inputStream = responseEntity.getContent();

            // Any status code is recorded and the attempt still returns SUCCESS, so subclasses
            // must check statusCode themselves.
            statusCode = response.getStatusLine().getStatusCode();
            for (Header header : response.getAllHeaders()) {
                headerMap.put(header.getName(), header.getValue());
            }
        } catch (Exception e) {
            logger.error(context.getJobId(),
                    "failed to read response from url [" + request.getUrl() + "]",
                    e);
            context.setFailureReason(e.getMessage());
            // On any failure in sending or reading, headers is not rebuilt, so it keeps the value
            // from an earlier call.
            return AttemptStatus.FAILED;
        } finally {
            // Runs on both success and failure. Outside downloads and previews, consuming the
            // entity and closing the response releases the connection.
            if (!uri.toASCIIString().contains("action/download") && !uri.toASCIIString().contains("action/preview")) {
                // Ensure the httpclient is closed down correctly.
                try {
                    EntityUtils.consume(responseEntity);

                    if (response != null) {
                        response.close();
                    }
                } catch (IOException excep) {
                    logger.error(context.getJobId(),
                            "failed to close http response object", excep);
                }
            }
        }

        // Header names become the MetaData columns and their values the single DataRow. The order
        // matches because both arrays come from the same LinkedHashMap.
        MetaData meta = new MetaData(
                headerMap.keySet().toArray(new String[0]));
        headers = new DataRow(meta, headerMap.values().toArray());

        return AttemptStatus.SUCCESS;
    }

}
