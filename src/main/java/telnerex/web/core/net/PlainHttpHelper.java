/*
 * Builds and sends one HTTP request for a RequestObject using Apache HttpClient, and returns the
 * raw HttpResponse for the caller to read. getResponse resolves the full URL through getServiceUrl
 * and picks the verb. It builds the body through setParamsAndBuildEntity or buildEntity, then
 * stacks headers in a fixed order: content type, auth token, locale and client location,
 * per-request overrides, custom headers, MDC ids and fixed service flags. When a tracer is
 * registered, the call runs inside a client span whose context is injected into the request
 * headers. Failures reach the caller as a generic connection error or a wrapped RuntimeException.
 */
package telnerex.web.core.net;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.opentelemetry.RequestBuilderCarrier;
import telnerex.web.core.opentelemetry.TraceConfiguration;
import telnerex.web.core.util.mdc.MDC;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.SpanKind;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Executes plain HTTP requests described by a {@link RequestObject} against the web service,
 * adding the auth token, locale, client location, tracing and custom headers.
 **/
class PlainHttpHelper {
    private Logger logger = LoggerFactory.getLogger(PlainHttpHelper.class);

    /**
     * Requires a non-null context; that check sits outside the try, so its RuntimeException
     * reaches the caller unwrapped. A fresh client is built on every call. The response is
     * returned with its entity unread, and the caller turns it into text.
     */
    protected HttpResponse getResponse(final RequestObject req, final ServiceCallContext serviceCallContext) throws Exception {
        HttpResponse resp = null;
        if (serviceCallContext == null) {
            throw new RuntimeException("Cannot make any server calls without service call context");
        }
        String url = req.getUrl();
        // setting url prefix from config
        if (url != null && !url.toLowerCase().startsWith("http:") && !url.toLowerCase().startsWith("https://")) {
            String serviceUrl = getServiceUrl(serviceCallContext, req);
            url = serviceUrl + req.getUrl();
        }
        String payload = req.getReqPayload();
        HttpEntity entity = null;
        try {
            // The configured connection timeout is cast to int before the division by 60000. The
            // single resulting value sets both the connect and the socket timeout.
            HttpClient client = HttpClientBuilder.create()
                    .setDefaultRequestConfig(
                            RequestConfig.custom()
                                    .setConnectTimeout((int) serviceCallContext.getCvConfig().getConnectionTimeout().longValue() / 60000)
                                    .setSocketTimeout((int) serviceCallContext.getCvConfig().getConnectionTimeout().longValue() / 60000)
                            .build())
                    .build();
            HttpUriRequest httpRequest;
            HttpRequestBase request = null;
            // The whole URL, base included, is passed through CVCoreUtil.urlEncode unless the
            // request opts out with skipEncoding.
            if (!req.isSkipEncoding())
                url = CVCoreUtil.urlEncode(url);
            // Query parameters are appended after that encoding, each name and value form-encoded.
            for (NameValue nv : req.getQueryParams()) {
                url += (url.contains("?") ? "&" : "?") + URLEncoder.encode(nv.getName(), StandardCharsets.UTF_8)
                        + "=" + URLEncoder.encode(String.valueOf(nv.getValue()), StandardCharsets.UTF_8);
            }
            // POST and PUT bodies may be form-encoded from the parameter map; GET never carries a
            // body.
            if (req.getRequestMethod() == RequestMethod.POST) {
                HttpPost post = new HttpPost(url);
                entity = setParamsAndBuildEntity(req, payload, post);
                post.setEntity(entity);
                httpRequest = post;
            } else
                if (req.getRequestMethod() == RequestMethod.GET) {
                    httpRequest = new HttpGet(url);
                } else if (req.getRequestMethod() == RequestMethod.PUT) {
                    HttpPut put = new HttpPut(url);
                    entity = setParamsAndBuildEntity(req, payload, put);
                    put.setEntity(entity);
                    httpRequest = put;
                } else {
                    // Every method that is not POST, GET or PUT lands here, including DELETE and a
                    // null method. The body is built without the parameter map, so it is never
                    // form-encoded.
                    entity = buildEntity(req, payload);
                    HttpHelper.HttpDeleteWithBody delete = new HttpHelper.HttpDeleteWithBody(url);
                    delete.setEntity(entity);
                    httpRequest = delete;
                }
            String contentType = req.getReqContentType();
            // The request's own content type is used only when the entity is not form-encoded; a
            // null type falls back to XML.
            if (contentType == null)
                contentType = "application/xml";
            // form-encoded entities are sent with the matching content type
            if (entity != null && entity instanceof UrlEncodedFormEntity)
            {
                httpRequest.setHeader("Content-Type", "application/x-www-form-urlencoded");
            }  else {
                httpRequest.setHeader("Content-Type", contentType);
            }
            // The context's user token goes first; a per-request override cookie token set later
            // replaces it, because setHeader keeps only the last value.
            String token = serviceCallContext.getUserToken();
            if (token != null)
                httpRequest.setHeader("Authtoken", token);
            // Locale and client-location headers are added only when the context carries incoming
            // request headers; otherwise neither header is sent.
            Map<String, String> headers = serviceCallContext.getRequestHeaders();
            if (headers != null) {

                String alh = headers.get("Accept-Language");
                if (alh == null) {
                    alh = "en_US";
                }
                // override_locale config
                String localeOverride = serviceCallContext.getCvConfig().getLocaleOverride();
                // A configured locale override wins over both the caller's Accept-Language and the
                // en_US default.
                if(localeOverride!=null){
                    alh = localeOverride;
                }
                httpRequest.setHeader("locale", alh);
                //To inform the cvwebservice. of the real caller (when behind a reverse proxy), we will insert the "client-location" HTTP header.
                String loc = headers.get("x-forwarded-for");
                if (loc != null) {
                    String[] locArr = loc.split(",");
                    if (locArr != null) {
                        loc = locArr[0];
                    }
                } else {
                    // With no forwarding header, the directly connected remote address is reported
                    // instead.
                    loc = serviceCallContext.getRemoteAddress();
                }
                httpRequest.setHeader("client-location", loc);
            }
            if (req.getOverrideCookieToken() != null)
                httpRequest.setHeader("Authtoken", req.getOverrideCookieToken());
            if (req.getAcceptHeader() != null && !req.getAcceptHeader().isEmpty())
                httpRequest.setHeader("Accept", req.getAcceptHeader());
            // Custom headers are applied after the standard ones, so a custom header with the same
            // name (for example Authtoken or Content-Type) replaces the value set above.
            if (req.getCustomHeaders() != null) {
                Map<String, String> customHeaders = req.getCustomHeaders();
                if(customHeaders != null && !customHeaders.isEmpty()) {
                    for (String key : customHeaders.keySet()) {
                        String val = customHeaders.get(key);
                        // The value is hidden in the debug log when masking is enabled for the
                        // request or the key is password or pwd (any case); the real value is
                        // still sent.
                        if(req.isCustomHeadersMaskingEnabled() || "password".equalsIgnoreCase(key) || "pwd".equalsIgnoreCase(key)) {
                            logger.debug("Custom header: {} = XXXX", key);
                        }
                        else {
                            logger.debug("Custom header: {} = {}", key, val);
                        }
                        httpRequest.setHeader(key, customHeaders.get(key));
                    }
                }
            }
            if (req.getSharedItemToken() != null && req.getSharedItemToken().length() > 0)
                httpRequest.setHeader("SharedTokenID", req.getSharedItemToken());
            // Correlation ids from the logging context are forwarded only when present and
            // non-empty.
            String cid = (String) MDC.get("_cid");
            String cn = (String) MDC.get("_cn");
            if (cid != null && !cid.equals("")) {
                httpRequest.setHeader("_cid", cid);
            }
            if (cn != null && !cn.equals("")) {
                httpRequest.setHeader("_cn", cn);
            }

            // These two flags are set after the custom headers, so a custom header can never
            // change them.
            httpRequest.setHeader("FormatOutput", "false");
            httpRequest.setHeader("SkipOldJsonConverter", "true");

            String traceId = null;
            Tracer openTeleMetryTracer = TraceConfiguration.getTracer();
            // Tracing happens only when TraceConfiguration reports the tracer as registered;
            // otherwise the request is sent as built.
            if(TraceConfiguration.isTraceRegistred(openTeleMetryTracer)) {

                // The span name combines the local host name, the HTTP verb and the URL path, and
                // the span is marked as a client call.
                Span span = openTeleMetryTracer.spanBuilder(CVCoreUtil.getHostName() + " " + httpRequest.getMethod() + " " + httpRequest.getURI().getPath()).setSpanKind(SpanKind.CLIENT).startSpan();
                try (Scope scope = span.makeCurrent()) {
                    RequestBuilderCarrier injectedTraceHeaders = new RequestBuilderCarrier();
                    // The propagator writes the current span's context into the outgoing request
                    // headers through the carrier, so the server can join the same trace.
                    GlobalOpenTelemetry.get().getPropagators().getTextMapPropagator().inject(Context.current(), httpRequest, injectedTraceHeaders);
                    request = (HttpRequestBase)httpRequest;
                    request = TraceConfiguration.setTraceTagsForOpenTelemetry(span, request);
                    traceId = span.getSpanContext().getTraceId();
                    MDC.put("TRACE_ID", traceId);
                    // The trace id is stored in the custom MDC first and then the whole map is
                    // copied into the SLF4J MDC, so log lines written during the call carry it.
                    org.slf4j.MDC.setContextMap(MDC.getContext());
                    resp = client.execute(request);
                } finally {
                    // The span is ended even when execute throws.
                    span.end();
                }
            } else {
                resp = client.execute(httpRequest);
            }

        } catch (IOException ioe) {
            // IO failures are reported to the caller as a single connection error
            logger.error("Exception in getResponse: {}", ioe.getMessage());
            // Any IOException, including the UnsupportedEncodingException the entity builders may
            // throw, becomes this checked Exception; only its message is logged and the cause is
            // not attached.
            throw new Exception("Unable to contact the server");
        } catch (Exception exception) {
            logger.error("Exception in getResponse: {}", exception.getMessage());
            // Runtime failures, such as the binary-payload error from the entity builders, are
            // wrapped again and carry their cause.
            throw new RuntimeException(exception);
        }
        return resp;
    }


    /**
     * Returns the context's overridden base URL when it is non-null and non-empty, otherwise the
     * configured base URL.
     */
    private String getServiceUrl(final ServiceCallContext serviceCallContext,final RequestObject req) {
        String serviceUrl = serviceCallContext.getOverriddenBaseUrl();

        if (serviceUrl == null || serviceUrl.isEmpty())
            serviceUrl = serviceCallContext.getCvConfig().getBaseUrl();

        return serviceUrl;

    }

    private String getUrlForCn(String cn) {
        return String.format("http://%s:81/SearchSvc/CVWebService.svc", cn);
    }

    /**
     * Picks the body in priority order. With an empty payload and a non-empty parameter map, the
     * parameters become a form entity. An octet-stream content type then replaces that with the
     * raw bytes. Anything still unset becomes the payload text in UTF-8.
     */
    private HttpEntity setParamsAndBuildEntity(RequestObject req, String payload, HttpRequestBase post) throws UnsupportedEncodingException {

        Map<String, String> paramMap = req.getParamMap();
        HttpEntity result = null;
        // A binary request always has an empty payload, because getReqPayload returns "" for byte
        // arrays. Such a request may first get a form entity here, which the binary branch then
        // overwrites.
        if ((payload == null || payload.isEmpty()) && paramMap != null && !paramMap.isEmpty()) {
            List<NameValuePair> nameValuePairs = new ArrayList<>();
            for (String paramName : paramMap.keySet()) {
                nameValuePairs.add(new BasicNameValuePair(paramName, paramMap.get(paramName)));
            }
            result = new UrlEncodedFormEntity(nameValuePairs);
            logger.trace(nameValuePairs.toString());
        }
        if ("application/octet-stream".equals(req.getReqContentType())) {
            logger.trace("Binary content type");
            Object reqObj = req.getReqObject();
            if (reqObj instanceof byte[])
                result = new ByteArrayEntity((byte[]) req.getReqObject());
            else {
                // A binary content type with a non-byte[] request object fails the call;
                // getResponse rethrows this wrapped in a RuntimeException.
                throw new RuntimeException("Invalid request. Req content type is binary but the payload isn't byte array. When building the RequestObject with new RequestObject(String url, Object reqObject) instance pass the second arguement as byte[].");
            }
        }
        if (result==null)
            result = new StringEntity(payload, "UTF-8");
        return result;
    }


    /**
     * Same rules as setParamsAndBuildEntity without the form-parameter step, so the parameter map
     * is ignored for these requests.
     */
    private HttpEntity buildEntity(RequestObject req, String payload) throws UnsupportedEncodingException {
        HttpEntity result = null;
        if ("application/octet-stream".equals(req.getReqContentType())) {
            logger.trace("Binary content type");
            Object reqObj = req.getReqObject();
            if (reqObj instanceof byte[])
                result = new ByteArrayEntity((byte[]) req.getReqObject());
            else {
                throw new RuntimeException("Invalid request. Req content type is binary but the payload isn't byte array. When building the RequestObject with new RequestObject(String url, Object reqObject) instance pass the second arguement as byte[].");
            }
        }
        if (result==null)
            result = new StringEntity(payload, "UTF-8");
        return result;
    }

}
