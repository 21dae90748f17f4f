/*
 * Passes browser calls under the servlet's path on to the server's web service at the configured
 * base URL (the path after the servlet's, and the query string) and copies the answer back.
 * Hop-by-hop headers, which belong to one connection only, are not passed on either way.
 */
package telnerex.web.core;

import telnerex.web.core.config.CVCoreConfig;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.Collections;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.HeaderGroup;

public class WebServiceProxyServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    protected static final HeaderGroup hopByHopHeaders = new HeaderGroup();

    static {
        for (String header : new String[] { "Connection", "Keep-Alive", "Proxy-Authenticate",
                "Proxy-Authorization", "TE", "Trailers", "Transfer-Encoding", "Upgrade" }) {
            hopByHopHeaders.addHeader(new BasicHeader(header, null));
        }
    }

    @Override
    protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        String baseUrl = CVCoreUtil.lookup(CVCoreConfig.class).getBaseUrl();
        String path = req.getPathInfo() == null ? "" : req.getPathInfo();
        String url = (baseUrl.endsWith("/") && path.startsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl)
                + path + (req.getQueryString() == null ? "" : "?" + req.getQueryString());

        RequestBuilder rb = RequestBuilder.create(req.getMethod()).setUri(url);
        for (String name : Collections.list(req.getHeaderNames())) {
            if (!hopByHopHeaders.containsHeader(name) && !"Host".equalsIgnoreCase(name)
                    && !"Content-Length".equalsIgnoreCase(name)) {
                for (String value : Collections.list(req.getHeaders(name))) {
                    rb.addHeader(name, value);
                }
            }
        }
        if (req.getContentLengthLong() > 0 || req.getHeader("Transfer-Encoding") != null) {
            rb.setEntity(new InputStreamEntity(req.getInputStream(), req.getContentLengthLong()));
        }

        try (CloseableHttpClient client = HttpClients.createDefault();
                CloseableHttpResponse serverResp = client.execute(rb.build())) {
            copyResponse(serverResp, resp);
        }
    }

    private void copyResponse(HttpResponse serverResp, HttpServletResponse resp) throws IOException {
        resp.setStatus(serverResp.getStatusLine().getStatusCode());
        for (Header h : serverResp.getAllHeaders()) {
            if (!hopByHopHeaders.containsHeader(h.getName()) && !"Content-Length".equalsIgnoreCase(h.getName())) {
                resp.addHeader(h.getName(), h.getValue());
            }
        }
        if (serverResp.getEntity() != null) {
            serverResp.getEntity().writeTo(resp.getOutputStream());
        }
    }
}
