/*
 * Checks the session's analytics app permissions before the analytics pages, the CI report pages
 * and the dcube.do entry point are served. init compiles two case-insensitive regexes from the
 * init parameters. doFilter uses them, through isCiReportResource and isAnalyticsReportResource,
 * to sort each request into one of four cases: a dcube.do landing case, a dcube.do resource case,
 * a JSP report case keyed by component or type, or a plain pass-through. Denied requests are
 * redirected to the no-permission page, and allowed ones get request attributes that the pages
 * read.
 */
package telnerex.web.analytics;

import telnerex.msgs.web.DM2ContentIndexing.AnalyticsApplicationsResponse;
import telnerex.msgs.web.WebReport.ReportsEnum;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.CommunicationException;
import telnerex.web.core.util.CapabilitiesWrapper;
import telnerex.web.reports.ReportsUtil;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.annotation.WebInitParam;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This filter is handling file analytics, web analytics and data connectors apps & reporting
 * 
 *
 */

@WebFilter(
		filterName = "analyticsAppFilter",
		initParams = { @WebInitParam(name="CiReportRegEx", value="ciEngines$|cistates.jsp$|cireports/mlreports.do"),
					@WebInitParam(name="AnalyticsReportRegEx", value="exchClients$|appClients$|fla.jsp$|emailAnalytics.jsp$|emails$|fs$|eDiscovery.jsp$|ownership.jsp$|fladuplicates.jsp$|emailDiscovery.jsp$")},
		urlPatterns = {
			"/cireports/*",
			"/analytics/index.jsp",
			"/dcube.do"
		}
)
public class AnalyticsAppFilter implements Filter {
	// Names of the init parameters read in init; their values are the regexes given in the
	// WebFilter annotation above.
	private static final String CI_REPORT_RESOURCE			=	"CiReportRegEx";
	private static final String ANALYTICS_REPORT_RESOURCE	=	"AnalyticsReportRegEx";
	// Request attribute keys that doFilter sets for the pages further down the chain.
	public static final String	SHOW_DATA_CONNECTORS		=	"showDataConnectors"; // NOSONAR commonly used constants
	public static final String	DATA_CONNECTORS_LIST		=	"dataConnectorsList"; // NOSONAR commonly used constants
	public static final String	ENABLE_REPORTS_LIST			=	"enabledReportsList";

	String contextPath;
	
	// Static, so every instance shares the patterns last compiled by init; a pattern stays null
	// when its parameter is absent, and the matching methods then return false.
	private static Pattern ciReports = null;
	private static Pattern analyticsReports = null;
	
	// Looked up once when the filter instance is built, and used for the data connector and
	// network share settings.
	private CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);

	private static final Logger logger = LoggerFactory.getLogger(AnalyticsAppFilter.class);
	
	@Override
	public void destroy() {
	}

	@Override
	public void doFilter(final ServletRequest req, final ServletResponse resp, final FilterChain chain)
			throws IOException, ServletException {
		logger.info("analytics app filter started....");

		HttpServletRequest request = (HttpServletRequest) req;
		HttpServletResponse response = (HttpServletResponse) resp;
		try {
			// Permissions come from the session cache in AnalyticsUtil, so only the first request
			// of a session calls the server.
			AnalyticsApplicationsResponse analyticsAps = AnalyticsUtil.getAnalyticsPermissionsAtCommCell(request.getSession());
			// A dcube.do request naming neither a CI nor an analytics resource is the landing
			// case, and the user passes if any one app is allowed. For example, /dcube.do with no
			// component lands here, while /dcube.do?component=emails matches the analytics pattern
			// and goes to the next branch.
			if(request.getServletPath().contains("dcube.do") && !isCiReportResource(request) && !isAnalyticsReportResource(request)) {
				boolean userValid = false;
				List<String> availableReports=new ArrayList();
				// Data connectors count only when the user has them and the configuration also
				// turns them on.
				if(analyticsAps.getIsDataConnector() && cvConfig.isShowDataConnectors()) {
					userValid = true;
					req.setAttribute(SHOW_DATA_CONNECTORS, true);
					req.setAttribute(DATA_CONNECTORS_LIST, cvConfig.getDataConnectorsList());
				}
				
				
				// File and email analytics need both the app permission and the reports
				// capability; web analytics below needs only the app permission.
				if(analyticsAps.getIsFileAnalytics() && hasAnalyticsReportsCapability(request)) {
					userValid = true;
					availableReports.add(ReportsEnum.FileAnalytics.toString());
				}
				if(analyticsAps.getIsEmailAnalytics() && hasAnalyticsReportsCapability(request))  {
					userValid = true;
					availableReports.add(ReportsEnum.EmailAnalytics.toString());
				}
				if(analyticsAps.getIsWebAnalytics()) {
					userValid = true;
					availableReports.add(ReportsEnum.WebAnalytics.toString());
				}
				// Always set, even as an empty string when nothing is allowed; with file and web
				// analytics allowed it holds those two enum names joined by one comma, in file,
				// email, web order.
				req.setAttribute(ENABLE_REPORTS_LIST, String.join(",",availableReports));
				if(userValid) {
					chain.doFilter(req, resp);
				}
				else {
					response.sendRedirect(request.getContextPath() + "/analytics/noPermission.jsp");
				}
				// Returning here keeps the request from reaching the chain a second time further
				// down.
				return;
			}
			else if(request.getServletPath().contains("dcube.do")) {
				if(analyticsAps.getIsDataConnector()) {
					req.setAttribute(SHOW_DATA_CONNECTORS, cvConfig.isShowDataConnectors());
					req.setAttribute(DATA_CONNECTORS_LIST, cvConfig.getDataConnectorsList());
					chain.doFilter(req, resp);
				}
				else {
					response.sendRedirect(request.getContextPath() + "/analytics/noPermission.jsp");
				}
				return;
			}

			// From here on, requests are outside dcube.do; a CI resource skips every check in this
			// block.
			if(!isCiReportResource(request)) {
				// Analytics report resources are refused up front when the reports capability is
				// missing, before any per-app check.
				if(isAnalyticsReportResource(request) && !hasAnalyticsReportsCapability(request)) {
					response.sendRedirect(request
							.getContextPath() + "/analytics/noPermission.jsp");
					return;
				}

				// Only direct JSP page loads are checked per app; AJAX calls and other paths fall
				// through to the chain at the end of the block.
				if(request.getServletPath().contains(".jsp") && !CVCoreUtil.isAjaxRequest(request)) {
					String path = request.getServletPath();
	
					AnalyticsReportMeta meta = new AnalyticsReportMeta();
					
					boolean userPermissionValidated = false;

					
					// Computed only while the context attribute is unset and then kept at
					// application scope, so later config changes do not alter it.
					if(request.getServletContext().getAttribute("networkShareEnabled") == null)
						request.getServletContext().setAttribute("networkShareEnabled", (cvConfig.isEnableNetworkShareOnReportSchedules() && !ReportsUtil.isPublicCloud()));

					// The component parameter wins over type; each maps a fixed set of names,
					// case-insensitively, to file or email analytics, and any other value leaves
					// the enum null.
					if (path.contains("/cireports")) {
						String component = request.getParameter("component");
						String type = request.getParameter("type");

						if (component != null) {
							if (component.equalsIgnoreCase("appClients")|| component.equalsIgnoreCase("fs"))
								meta.setReportsEnum(ReportsEnum.FileAnalytics);
								if (component.equalsIgnoreCase("exchClients") || component.equalsIgnoreCase("emails"))
									meta.setReportsEnum(ReportsEnum.EmailAnalytics);
						} else if (type != null) {
							if (type.equalsIgnoreCase("fileanalytics")
									|| type.equalsIgnoreCase("duplicates")
									|| type.equalsIgnoreCase("flaDiscovery")
									|| type.equalsIgnoreCase("ownership"))
								meta.setReportsEnum(ReportsEnum.FileAnalytics);
								if (type.equalsIgnoreCase("emailanalytics") || type.equalsIgnoreCase("emailDiscovery"))
										meta.setReportsEnum(ReportsEnum.EmailAnalytics);
						}						
					}
	
					// Both attributes are set before the permission check, even when the enum is
					// null.
					request.setAttribute("reportEnum", meta.getReportsEnum());
					request.setAttribute("reportUniqId", meta.getUniqId());
	
					// A mapped report passes only on its own app permission; for example, a
					// /cireports request with type=duplicates maps to FileAnalytics and needs
					// getIsFileAnalytics. Unmapped pages skip this and reach the chain below.
					if (meta.getReportsEnum() != null) {
						if (meta.getReportsEnum().getEnumValue() == ReportsEnum.EmailAnalytics.getEnumValue()) {
							userPermissionValidated = analyticsAps.getIsEmailAnalytics();
						} else if (meta.getReportsEnum().getEnumValue() == ReportsEnum.FileAnalytics.getEnumValue()) {
							userPermissionValidated = analyticsAps.getIsFileAnalytics();
						}
	
						if (userPermissionValidated) {
							chain.doFilter(req, resp);
						} else {
							response.sendRedirect(request.getContextPath() + "/analytics/noPermission.jsp");
						}
						return;
					}
				}
				chain.doFilter(req, resp);
				return;
			} else if(isCiReportResource(request)) {
				chain.doFilter(req, resp);
			}
		} catch (CommunicationException err) {
			// When the exception reports patching, the request ends here with neither a chain call
			// nor a response written; any other communication failure propagates to the container.
			if (err.isPatching()) {
				return;
			} else {
				throw err;
			}
		}
	}

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
		// A null config leaves both patterns as they were.
		if (filterConfig != null) {
			contextPath = filterConfig.getServletContext().getContextPath();
			if (filterConfig.getInitParameter(CI_REPORT_RESOURCE) != null) {
				String patternString = filterConfig.getInitParameter(CI_REPORT_RESOURCE).trim();
				// Newlines and tabs are stripped so a regex laid out over several lines in the
				// parameter still compiles as one alternation.
				patternString = patternString.replaceAll("\n", "")
						.replaceAll("\t", "");
				// Matched with find, so an alternative can hit anywhere in the text, and a
				// trailing $ ties it to the end; for example, fs$ matches the component fs and
				// also any value ending in fs.
				ciReports = Pattern.compile(patternString, Pattern.CASE_INSENSITIVE);
				logger.trace("ci reports resources : " + ciReports.pattern());
			}
			
			if (filterConfig.getInitParameter(ANALYTICS_REPORT_RESOURCE) != null) {
				String patternString = filterConfig.getInitParameter(ANALYTICS_REPORT_RESOURCE).trim();
				patternString = patternString.replaceAll("\n", "")
						.replaceAll("\t", "");
				analyticsReports = Pattern.compile(patternString, Pattern.CASE_INSENSITIVE);
				logger.trace("analytics reports resources : " + analyticsReports.pattern());
			}
		}
	}
	
	// Depends only on the capability wrapper from ReportsUtil; the request argument is not
	// consulted.
	protected boolean hasSearchEngineReportsCapability(HttpServletRequest request) {
		CapabilitiesWrapper wrapper = ReportsUtil.getCapabilityWrapper();
		return wrapper.isComplianceSearch();
	}
	
	// Browse capability is enough. Without it, an end user passes only if the LOGIN_ID session
	// attribute contains two backslashes in a row, and anyone else fails.
	protected boolean hasAnalyticsReportsCapability(HttpServletRequest request) {
		CapabilitiesWrapper wrapper = ReportsUtil.getCapabilityWrapper();
		boolean returnVal = false;
		
		if(wrapper.isBrowse()) {
			returnVal = true;
		} else if(wrapper.isEndUser()) {
			String loginId = request.getSession().getAttribute("LOGIN_ID").toString();
			if(!CVCoreUtil.isNullOrEmpty(loginId) && loginId.contains("\\\\")) {
				returnVal = true;
			} else {
				returnVal = false;
			}
		}
		
		return returnVal;
	}
	
	// True when the CI pattern is found in the servlet path or in the component parameter; for
	// example, a component of ciEngines matches whatever the path is.
	protected boolean isCiReportResource(HttpServletRequest request) {
		String pathInfo = request.getServletPath();
		String component = request.getParameter("component");

		if ( ciReports == null) {
			return false;
		}

		boolean isCiReportsComponent = false;
		if(component!=null) {
			isCiReportsComponent = ciReports.matcher(component).find();
		} 

		isCiReportsComponent =	ciReports.matcher(pathInfo).find() || isCiReportsComponent; // .jsp pages
		return isCiReportsComponent;
	}
	
	// Same test as isCiReportResource, run against the analytics pattern, so a servlet path ending
	// in fla.jsp or a component of exchClients matches.
	protected boolean isAnalyticsReportResource(HttpServletRequest request) {
		String pathInfo = request.getServletPath();
		String component = request.getParameter("component");

		if ( analyticsReports == null) {
			return false;
		}

		boolean isAnalyticsReportComponent = false;
		if(component!=null) {
			isAnalyticsReportComponent = analyticsReports.matcher(component).find();
		}

		isAnalyticsReportComponent =	analyticsReports.matcher(pathInfo).find() || isAnalyticsReportComponent; // .jsp pages
		return isAnalyticsReportComponent;
	}

}
