/*
 * Answers GET and POST requests with a plain-text proxy service URL. It first reads the
 * "proxyServiceUrl" value under "WebConsole" from the registry of the configured instance and, if
 * that value is set and non-empty, writes it back unchanged. Otherwise it builds a URL from the
 * canonical local host name and the configured proxy service port. If that port is not a valid
 * integer, it writes an empty body.
 */
package telnerex.web.core;

import telnerex.cte.registry.CvRegistry;
import telnerex.web.config.CVConfig;

import jakarta.servlet.ServletException;
import jakarta.servlet.annotation.WebServlet;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebServlet(urlPatterns="/proxyPort")
public class ProxyServicePort extends HttpServlet {
	private static Logger logger = LoggerFactory.getLogger(ProxyServicePort.class);
	private static final String PROXY_URL = "proxyServiceUrl";
	/**
	 * Looked up once, when the servlet instance is created, and shared by every request this
	 * instance serves.
	 */
	private CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
	
	public ProxyServicePort() {
		super();
	}
	
	@Override
	public void init() throws ServletException {
		logger.debug("Initializing...");
		logger.debug("Initialize Complete.");
	}
	
	@Override
	public void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		try {
			logger.debug("Processing Proxy Request...");
			String instance = cvConfig.getInstance();
			logger.debug("Instance: "+instance);			
			//if proxyServiceUrl is set in registry, use that and don't evaluate
			String proxyServiceUrl = CvRegistry.getInstance(instance).getStringValue("WebConsole", PROXY_URL);
			logger.debug("Proxy URL: "+proxyServiceUrl);
			// A null or empty registry value falls through to the host-and-port path below.
			if (proxyServiceUrl !=null && proxyServiceUrl.isEmpty() == false){
			PrintWriter out = resp.getWriter();
				out.print(proxyServiceUrl);
				out.flush();
				return;
		}
			
			String proxyPort = cvConfig.getProxyServicePort();
			logger.debug("Proxy Port: "+proxyPort);
			try {
				Integer.parseInt(proxyPort);
			}catch(Exception e) {
				proxyPort = null;
			}
			StringBuilder proxyServiceUrlBuilder = new StringBuilder();
					if (proxyPort!=null) {
			// Throws UnknownHostException when the local host cannot be resolved, which skips
			// writing the response.
			String hostName = InetAddress.getLocalHost().getCanonicalHostName();
						logger.debug("hostname : "+hostName);
						proxyServiceUrlBuilder.append("http://");
						proxyServiceUrlBuilder.append(hostName);
						proxyServiceUrlBuilder.append(":");
						proxyServiceUrlBuilder.append(proxyPort);
						proxyServiceUrlBuilder.append("/ProxySvc/Proxy.aspx");
					} else {
						proxyPort = "";
					}
					logger.debug("Proxy URL: "+proxyServiceUrlBuilder);
					PrintWriter out = resp.getWriter();
					// With no valid port the builder is still empty, so the client receives an
					// empty body rather than an error.
					out.print(proxyServiceUrlBuilder.toString());
					out.flush();
				}catch(UnknownHostException e) {
					logger.error("Error:",e);
				}
				logger.debug("Processed Proxy Request.");
			}
				
	protected void doPost(HttpServletRequest req, HttpServletResponse resp)throws ServletException, IOException{
		// POST is served exactly like GET, so both methods return the same URL.
		doGet(req, resp);
	}
}
