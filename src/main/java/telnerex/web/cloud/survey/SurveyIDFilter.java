/*
 * Resolves the Commcell named in a request, by commCellGUID or by hexadecimal commCellId, into its
 * numeric uni ID, and caches each lookup in a servlet-context map keyed by the raw parameter text.
 * A request with neither parameter passes straight down the chain, and so does one whose commUniId
 * (masterCommservId for audit.do) already equals the resolved ID. Otherwise the query string is
 * rewritten to carry the resolved ID, and the request is then either redirected (older MSIE) or
 * forwarded inside a CommcellIDRequestWrapper. A zero result or a failed lookup sends the user to
 * the monitoring form with an "Invalid Commcell ID" message. init must run before doFilter,
 * because doFilter reads the servlet context from the stored config.
 */
package telnerex.web.cloud.survey;

import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.net.HttpHelper;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maps a Commcell GUID (commCellGUID) or hexadecimal Commcell ID (commCellId) to the Commcell UNI ID
 * and normalizes the request to reference the Commcell by that UNI ID.
 * Resolved IDs are cached in the servlet context.
 */
@WebFilter(filterName = "SurveyIDFilter", displayName = "SurveyIDFilter")
public class SurveyIDFilter implements Filter
{
	/**
	 * Set by init and read by doFilter to reach the servlet context that holds the shared cache.
	 */
	FilterConfig config;
	
	/* client helper */
	private HttpHelper	httpHelper		   = (HttpHelper) CVCoreUtil.lookup(HttpHelper.class);	

	@Override
	public void destroy() {
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
		

		HttpServletRequest httpRequest = (HttpServletRequest)request;
		HttpServletResponse httpResponse = (HttpServletResponse) response;

        String requestUri = httpRequest.getRequestURL().toString();

        // Requests ending in audit.do compare and rewrite masterCommservId; all others use
        // commUniId.
        Boolean useMasteruniId = requestUri.endsWith("audit.do") ? true : false;        

		String commCellId = httpRequest.getParameter("commCellId");
		httpRequest.getParameter("ccGroupId");
		String commCellGUID = httpRequest.getParameter("commCellGUID");
		String commUniId = (useMasteruniId) ? httpRequest.getParameter("masterCommservId") :
										httpRequest.getParameter("commUniId");                                   
		ServletContext context = this.config.getServletContext();

		// One map per servlet context, shared by every request, so a resolved ID is looked up in
		// the database only once per key.
		Map<String, Integer> cache = (Map<String, Integer>) context.getAttribute("ComcellUniIdCacheMap");
		
		if (cache == null) {
			cache = Collections.synchronizedMap(new HashMap<String, Integer>());
			context.setAttribute("ComcellUniIdCacheMap", cache);
		}
		// With nothing to resolve, the request continues unchanged; only the dashboard version
		// attribute may be added.
		if (commCellId == null && commCellGUID==null) {
			// continue
			setCommCellVersion(httpRequest, commUniId);
			chain.doFilter(request, response);
			return;
		} else {
			
			// Starts as "?" plus the original query string, or as empty when there is none; this
			// is what gets rewritten and redirected to or shown.
			StringBuffer redirectUrl = new StringBuffer("");
			if (httpRequest.getQueryString() != null) {
				redirectUrl.append("?").append(httpRequest.getQueryString());
			}
			Integer uniId=0;
			// Stays true unless a rewrite below succeeds, so a zero ID and every caught exception
			// both end in the invalid-ID redirect.
			Boolean noIDExists = true;
			try {
				if (commCellGUID != null) {
					// When both parameters are given, the GUID wins and commCellId is ignored.
					uniId = cache.get(commCellGUID);
					if (uniId == null) {
						uniId = SurveyUtils.getCommCellUniqIdByGUID(commCellGUID);
						cache.put(commCellGUID, uniId);
					}
				}
				else if (commCellId != null) {
					// parsed first so that an invalid hexadecimal ID fails before the cache lookup
					uniId = Integer.parseInt(commCellId, 16);
					uniId = cache.get(commCellId);
					if (uniId == null) {
						uniId = Integer.parseInt(commCellId, 16);
						uniId = SurveyUtils.getCommCellUniqId(uniId);
						cache.put(commCellId, uniId);
					}
				}
				
				// A resolved ID of 0 means no Commcell was found and leads to the invalid-ID
				// redirect.
				if (uniId!=0) {
					// The request already names the resolved ID as a plain number, so no rewrite
					// or redirect is needed.
					if (commUniId != null && Pattern.matches("\\d+",commUniId.trim()) && Integer.parseInt(commUniId.trim()) == uniId.intValue()) {
						setCommCellVersion(httpRequest, commUniId);
						chain.doFilter(request, response);
						return;
					} else {
	                    if (useMasteruniId) {
	                        if (httpRequest.getQueryString().contains("masterCommservId")) {
	                            // Example: with ?commCellId=1a&masterCommservId=5 and a resolved
	                            // ID of 26, the first masterCommservId=5 becomes
	                            // masterCommservId=26.
	                            Pattern commUniIdPattern = Pattern.compile("(masterCommservId=[^&;#]*)(?: &?|;?|#|$)");
	                            Matcher commUniIdMatcher = commUniIdPattern.matcher(redirectUrl);
	                            redirectUrl = new StringBuffer(commUniIdMatcher.replaceFirst("masterCommservId=" + Integer.toString(uniId.intValue())));
	                        }
	                        else {
	                            redirectUrl.append ("&masterCommservId=").append(uniId);
	                        }
	                        noIDExists = false;
	                    }
	                    else {
	                        if (httpRequest.getQueryString().contains("commUniId")) {
	                            // Example: ?commCellId=1a&commUniId=5 with a resolved ID of 26
	                            // becomes ?commCellId=1a&commUniId=26.
	                            Pattern commUniIdPattern = Pattern.compile("(commUniId=[^&;#]*)(?: &?|;?|#|$)");
	                            Matcher commUniIdMatcher = commUniIdPattern.matcher(redirectUrl);
	                            redirectUrl = new StringBuffer(commUniIdMatcher.replaceFirst("commUniId=" + Integer.toString(uniId.intValue())));
	                        }
	                        else {
	                            redirectUrl.append ("&commUniId=").append(uniId);                                   
	                        }
	                        noIDExists = false;
	                    }
					}
				}
			} catch (NumberFormatException nfe) {
				noIDExists = true;
			} catch (Exception e) {
				// Any other failure is printed and also ends in the invalid-ID redirect.
				e.printStackTrace();
			}
			if (noIDExists) {
				// Uses the response and session from RequestContext rather than the filter's own
				// response object.
				this.httpHelper.sendRedirectWithMessage(RequestContext.getResponse(), RequestContext.getSession(), httpRequest.getContextPath() + "/survey/reports/monitoringform.jsp", "Invalid Commcell ID");
			} else {                
				String userAgent = httpRequest.getHeader("User-Agent");
				// A user agent containing MSIE, other than MSIE 10.0, gets a client-side redirect
				// to the rewritten URL; every other agent is forwarded.
				if (userAgent != null && userAgent.indexOf("MSIE") > 0 && userAgent.indexOf("MSIE 10.0") == -1) {
					httpResponse.sendRedirect(httpRequest.getRequestURL().append(redirectUrl).toString());
				} else { //other browsers, forward to continue.
					// The rewritten query string is kept as a request attribute, because a forward
					// does not change the URL the browser shows.
					httpRequest.setAttribute("showUrl", redirectUrl.toString());
					CommcellIDRequestWrapper wrappedRequest = new CommcellIDRequestWrapper(httpRequest, Integer.toString(uniId.intValue()), useMasteruniId);
					chain.doFilter(wrappedRequest, response);
				}
			}
		}
	}

	@Override
	public void init(FilterConfig fConfig) throws ServletException {
		this.config = fConfig;
	}
	
	/**
	 * Adds the Commcell version as a request attribute only for dashboard.jsp requests that carry
	 * a commUniId; a lookup failure is printed and the request goes on without the attribute.
	 */
	private void setCommCellVersion(HttpServletRequest httpRequest, String commUniId) {
		if((httpRequest.getServletPath().contains("survey/reports/dashboard.jsp")) && (commUniId!=null)) {
			try {
				HashMap<String,String> valMap = SurveyUtils.getCommCellDetails(commUniId);
				String version = valMap.get("Version");
				httpRequest.setAttribute("commCellVersion", version);
			} catch (MetricsException e) {
				e.printStackTrace();
			}
		}
	}

}
