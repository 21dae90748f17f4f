/*
 * Guards the reports, custom reports, survey, health, provisioning and applications pages. For
 * each request it either lets it through, redirects it to a permission, applications or audit
 * page, or fills session, context and request attributes before passing it on. init compiles the
 * configured path regexes into static Patterns and publishes export and tile-builder settings on
 * the servlet context. doFilter then runs a fixed series of early exits (provisioning, static
 * files, health pages, dashboard permission, licenses, analytics pages) before the restriction and
 * capability checks. Those checks use the is...Resource and has...Capability helpers over the
 * servlet path, request parameters and session capability attributes. Requests that pass get
 * report metadata and survey setup when they are non-AJAX .jsp or .do pages, and failures in that
 * setup are logged without stopping the chain.
 */
package telnerex.web.reports;

import telnerex.msgs.web.DM2ContentIndexing.WebConsoleApplications;
import telnerex.msgs.web.WebReport.ReportsEnum;
import telnerex.web.cloud.survey.AuditConfig;
import telnerex.web.cloud.survey.ConfigManager;
import telnerex.web.cloud.survey.SurveyUtils;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.util.CapabilitiesWrapper;
import telnerex.web.core.util.LicenseUtil;
import telnerex.web.reports.model.ReportMeta;
import telnerex.web.reports.shared.SharedReportsUtil;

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
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each init parameter is a regex alternation read by init. Because matching uses find(), an
 * alternative ending in $ matches any servlet path that ends with that text, so
 * /reports/growthReport.jsp matches both CellReportRegEx and AssociationRequiredRegEx.
 */
@WebFilter(filterName = "reportsFilter", initParams = { @WebInitParam(name = "AdminRegEx", value = "appstore.jsp$|workflow.jsp$"),
		@WebInitParam(name = "CellReportRegEx", value = "growthReport.jsp$|buildCustomReport.do$"),
		@WebInitParam(name = "ReportAdminRegEx", value = "reportsplus/index.jsp$"),
		@WebInitParam(name = "AssociationRequiredRegEx", value = "growthReport.jsp$|sla.jsp$|jobsummary.jsp$|customreports|cireports|reportsplus"),
		@WebInitParam(name = "CiReportRegEx", value = "ciEngines$|cistates.jsp$|cireports/mlreports.do"),
		@WebInitParam(name = "AnalyticsReportRegEx", value = "exchClients$|appClients$|fla.jsp$|emailAnalytics.jsp$|emails$|fs$|eDiscovery.jsp$"),
		@WebInitParam(name = "StaticResourcesRegEx", value = "^/img/|.png$|.jpg$|.css$|.htc$|.gif$|.ico$|.js$") }, urlPatterns = { "/reports/*", "/customreports/*", "/cireports/*", "/reportsplus/*", "/survey/*",
				"/vmprovisioning/", "/health/*", "/vmprovisioning/index.jsp", "/downloadcenter/dc.do/", "/roc/*", "/applications/index.jsp" })
public class ReportsFilter implements Filter {

	// These hold the init parameter names that init reads. Each must equal an initParams name
	// exactly, or its Pattern stays null and the matching is...Resource check returns false.
	private static final String CELL_REPORT_RESOURCE = "CellReportRegEx";
	private static final String REPORT_ADMIN_RESOURCE = "ReportAdminRegEx";
	private static final String ASSOCIATION_REQUIRED_RESOURCE = "AssociationRequiredRegEx";
	private static final String CI_REPORT_RESOURCE = "CiReportRegEx";
	private static final String ANALYTICS_REPORT_RESOURCE = "AnalyticsReportRegEx";
        private static final String STATIC_RESOURCES_REGEX = "StaticResourcesRegEx";
	// Servlet-context attribute names under which init publishes export settings taken from
	// CVConfig.
	private static final String PAGESIZE_FOR_BIG_EXPORT = "pageSizeForBigExport";
	private static final String REPORT_EXPORT_CONNECTION_TIMEOUT = "reportExportConnectionTimeout";
	// Captured in init and used for most redirects; a few redirects use request.getContextPath()
	// instead. It stays unset if init gets a null FilterConfig.
	String contextPath;

	private static final Logger logger = LoggerFactory.getLogger(ReportsFilter.class);
	// Attribute names for flags copied from CVConfig into the session or servlet context so pages
	// can read them.
	private static final String SHOW_DASHBOARD = "showDashboard";
	private static final String CLOUD_SURVEY_ENABLED = "cloudSurveyEnabled";
	private static final String SHOW_TILE_BUILDER = "showTileBuilder";

	// These fields are static, so every filter instance shares them and the most recent init call
	// wins. A null Pattern makes its is...Resource check return false.
	private static Pattern adminOnlyResources = null;
	private static Pattern cellLevelReports = null;
	private static Pattern assocRequiredReports = null;
	private static Pattern ciReports = null;
	private static Pattern analyticsReports = null;
        private static Pattern staticResources = null;
	private static Pattern reportAdminOnlyResources = null;

	// Looked up once per filter instance when the object is built, before init runs, and used for
	// every CVConfig flag read here.
	private CVConfig cvConfig = CVConfig.class.cast(CVCoreUtil.lookup(CVConfig.class));

	// Each present parameter is trimmed and stripped of newlines and tabs, so a value written over
	// several lines becomes one alternation. It is then compiled case-insensitively, so
	// GROWTHREPORT.JSP matches too. With a null FilterConfig nothing is compiled or published.
	public void init(final FilterConfig filterConfig) {
		if (filterConfig != null) {
			this.contextPath = filterConfig.getServletContext().getContextPath();

			if (filterConfig.getInitParameter(CELL_REPORT_RESOURCE) != null) {
				String patternString = filterConfig.getInitParameter(CELL_REPORT_RESOURCE).trim();
				patternString = patternString.replaceAll("\n", "").replaceAll("\t", "");
				ReportsFilter.cellLevelReports = Pattern.compile(patternString, Pattern.CASE_INSENSITIVE);

				logger.trace("Admin only Resources : " + ReportsFilter.cellLevelReports.pattern());
			}

			if (filterConfig.getInitParameter(REPORT_ADMIN_RESOURCE) != null) {
				String patternString = filterConfig.getInitParameter(REPORT_ADMIN_RESOURCE).trim();
				patternString = patternString.replaceAll("\n", "").replaceAll("\t", "");
				ReportsFilter.reportAdminOnlyResources = Pattern.compile(patternString, Pattern.CASE_INSENSITIVE);

				logger.trace("Report Admin only Resources : " + ReportsFilter.reportAdminOnlyResources.pattern());
			}

			if (filterConfig.getInitParameter(ASSOCIATION_REQUIRED_RESOURCE) != null) {
				String patternString = filterConfig.getInitParameter(ASSOCIATION_REQUIRED_RESOURCE).trim();
				patternString = patternString.replaceAll("\n", "").replaceAll("\t", "");
				ReportsFilter.assocRequiredReports = Pattern.compile(patternString, Pattern.CASE_INSENSITIVE);

				logger.trace("Restricted Reports : " + ReportsFilter.assocRequiredReports.pattern());
			}

			if (filterConfig.getInitParameter(CI_REPORT_RESOURCE) != null) {
				String patternString = filterConfig.getInitParameter(CI_REPORT_RESOURCE).trim();
				patternString = patternString.replaceAll("\n", "").replaceAll("\t", "");
				ReportsFilter.ciReports = Pattern.compile(patternString, Pattern.CASE_INSENSITIVE);

				logger.trace("ci reports resources : " + ReportsFilter.ciReports.pattern());
			}

			if (filterConfig.getInitParameter(ANALYTICS_REPORT_RESOURCE) != null) {
				String patternString = filterConfig.getInitParameter(ANALYTICS_REPORT_RESOURCE).trim();
				patternString = patternString.replaceAll("\n", "").replaceAll("\t", "");
				ReportsFilter.analyticsReports = Pattern.compile(patternString, Pattern.CASE_INSENSITIVE);

				logger.trace("analytics reports resources : " + ReportsFilter.analyticsReports.pattern());
			}

                        if (filterConfig.getInitParameter(STATIC_RESOURCES_REGEX) != null) {
				String patternString = filterConfig.getInitParameter(STATIC_RESOURCES_REGEX).trim();
				patternString = patternString.replaceAll("\n", "").replaceAll("\t", "");
				ReportsFilter.staticResources = Pattern.compile(patternString, Pattern.CASE_INSENSITIVE);

				logger.trace("static resources : " + ReportsFilter.staticResources.pattern());
			}

			// These context attributes are written only here, at startup, so pages read the values
			// without going back to CVConfig.
			filterConfig.getServletContext().setAttribute(REPORT_EXPORT_CONNECTION_TIMEOUT, cvConfig.getReportExportConnectionTimeout());
			filterConfig.getServletContext().setAttribute(PAGESIZE_FOR_BIG_EXPORT, cvConfig.getPageSizeForBigExport());
			filterConfig.getServletContext().setAttribute(SHOW_TILE_BUILDER, cvConfig.isTileBuilderEnabled());
		}
	}

    // Order matters: the bypasses come first, so static files and provisioning pages skip license
    // and capability work. The analytics pass-through comes before the restriction check, so
    // analytics pages that meet their capability rules never reach the association rule.
    public void doFilter(final ServletRequest req, final ServletResponse resp,
                         final FilterChain chain) throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) req;

        HttpServletResponse response = (HttpServletResponse) resp;

        // Set on every request, including those that leave through the bypasses below.
        request.setAttribute("IE9onlypage", true);
        // Provisioning pages skip every license and capability check and only receive the
        // container-provisioning flag.
        if (request.getServletPath().contains("vmprovisioning")) {
			req.setAttribute("enableCProv", cvConfig.isEnableContainerProvisioning());
            chain.doFilter(req, resp);
            return;
        }

        // Static files pass before any session attribute is touched.
        if(isStaticResource(request)) {
            chain.doFilter(req, resp);
            return;
        }

        // On health pages with metrics installed, when public metrics is on and no positive
        // commUniId is given, a positive ccGroupId or companyId is required. For example,
        // commUniId=0 with companyId=0 and no ccGroupId goes to the Reports index, while
        // companyId=5 continues to the later checks.
        if ((request.getServletPath().contains("health/health.jsp") || request.getServletPath().contains("survey/reports/classicHealth.jsp")) && SurveyUtils.isMetricsInstalled(request)) {
            String commUniId = request.getParameter("commUniId");
            if (commUniId == null || Integer.parseInt(commUniId) <= 0) {
                if(SurveyUtils.isPublicMetrics()) {
	                String ccGroupId = request.getParameter("ccGroupId");
	                String companyId = request.getParameter("companyId");
	                if ((ccGroupId == null || Integer.parseInt(ccGroupId) <= 0) && (companyId == null || Integer.parseInt(companyId) <= 0)) {
	                    response.sendRedirect(request.getContextPath() + "/reports/index.jsp?page=Reports");
	                    return;
	                }
	            }
            }
        }

        // The custom dashboards page is allowed only with admin or cell-level capability, or when
        // the session flag enableCustomDashboards is set.
        if (request.getServletPath().contains("/reports/reports.jsp")) {
			if("CustomDashboards".equalsIgnoreCase(request.getParameter("page")) && !shouldAllowCustomDashboards(request)) {
				response.sendRedirect(contextPath + "/reports/noPermission.jsp");
				return;
			}
        }

        // Refreshed into the session on every request that gets this far, unlike the context copy
        // set in init.
        request.getSession().setAttribute(SHOW_TILE_BUILDER, cvConfig.isTileBuilderEnabled());
        // With no valid licenses this block is skipped and the request goes straight on to the
        // capability checks.
        List<Integer> validLicenses = LicenseUtil.getValidLicenses(request);
        if(!CVCoreUtil.isNullOrEmpty(validLicenses)) {
            if(validLicenses.contains(WebConsoleApplications.Reports.getEnumValue())) {
                //remove metrics from the list if the user is not entitled to it
	            if(!validLicenses.contains(WebConsoleApplications.Survey.getEnumValue())) {
                    logger.debug("User does not have metrics capabilities, hence removing it from valid Licenses.");
                    validLicenses.removeAll(Arrays.asList(WebConsoleApplications.Survey.getEnumValue()));
                    if (LicenseUtil.hasNoApplicationRights(request.getServletPath(), request)) {
                        Object trigger = req.getParameter("trigger");
						if (trigger != null && trigger.toString().equalsIgnoreCase("health")) {
                            response.sendRedirect(request.getContextPath() + "/reports/noPermission.jsp");
							return;
                        }
                        response.sendRedirect(request.getContextPath() + "/applications");
                        return;
                    }
                }
            	//let the applications page through
            	if(request.getServletPath().contains("applications/index.jsp")) {
            		chain.doFilter(req, resp);
            		return;
            	}
                // Capability setup runs only for Reports-licensed requests that get past the
                // checks above.
                ReportsUtil.initReportsCapability(request);
            } else if(request.getServletPath().contains("applications/index.jsp")) {
            	chain.doFilter(req, resp);
            	return;
            }
        }

        // Analytics pages that meet the capability rules go straight through, skipping the
        // showDashboard default, the restriction check and all per-page setup below.
        if (isAnalyticsReportResource(request) && !lacksRequiredCapability(request)) {
		chain.doFilter(req, resp);
		return;
	}

	// Set only once per session, so a later CVConfig change does not reach sessions that already
	// have it.
	if (request.getSession().getAttribute(SHOW_DASHBOARD) == null)
		request.getSession().setAttribute(SHOW_DASHBOARD, cvConfig.isShowDashboard());

	// Each redirect here ends processing; chain.doFilter is called only in the final else branch.
	if (isRestrictedResource(request))
		response.sendRedirect(contextPath + "/reports/noPermission.jsp");
	else if (lacksRequiredCapability(request)) {
		// Requests with endpoint=monitoring get the generic 403 page instead of the reports
		// noPermission page.
		if (isLMEndPointRequest(request)) {
			response.sendRedirect(request.getContextPath() + "/403.jsp");
		} else {
			response.sendRedirect(contextPath + "/reports/noPermission.jsp");
		}
	} else {
			// these surveys are shown through the audit report of the matching entity type
			String surveyId = request.getParameter("surveyId");
			// For these three survey ids, the request is redirected to audit.do with the id of the
			// EntityConfig whose surveyId matches. If no config matches, the request falls through
			// to normal handling.
			if (surveyId != null && (surveyId.equals("63") || surveyId.equals("88") || surveyId.equals("93"))) {
				AuditConfig config = (AuditConfig) ConfigManager.getPairs(AuditConfig.getConfigObject());
				AuditConfig.EntityConfig surveyConfig = null;
				// The first match in the map's value iteration order wins.
				for (AuditConfig.EntityConfig c : config.getEntityConfigs().values()) {
					if (Integer.toString(c.getSurveyId()).equals(surveyId)) {
						surveyConfig = c;
						break;
					}
				}
				if (surveyConfig != null) {
					response.sendRedirect(contextPath + "/survey/reports/audit.do?type=audit&entityTypeId=" + surveyConfig.getId());
					return;
				}

			}

			// Setup runs only for non-AJAX .jsp and .do paths. An exception anywhere in it is
			// logged, and the request is still passed on below.
			try {
				if (request.getServletPath().endsWith(".jsp") || request.getServletPath().endsWith(".do")) {
					if (!CVCoreUtil.isAjaxRequest(request)) {
						ReportsUtil.getError();

						try {
							String exportType = request.getParameter("exportType");
							// Computed once per application and cached on the servlet context, so
							// the session of the first request that reaches this step decides the
							// isEndUserSecurity part.
							if (request.getServletContext().getAttribute("networkShareEnabled") == null)
								request.getServletContext()
										.setAttribute("networkShareEnabled",
												cvConfig.isEnableNetworkShareOnReportSchedules() && (request.getSession().getAttribute("isEndUserSecurity") != null || !ReportsUtil.isPublicCloud()));

							// Server time zones are loaded only when the request carries no
							// exportType.
							if (CVCoreUtil.isNullOrEmpty(exportType))
								SharedReportsUtil.getCommServTimeZones();

							logger.debug("checking if use has metrics rights");
							// Survey setup runs only for users with Survey access. User info is
							// set up just for the monitoring form, reports index and dashboard
							// pages, and its failure is caught separately so initRequestParams
							// still runs.
							if (ReportsUtil.hasUserAccess(ReportsEnum.Survey)) {
								logger.debug("Dumping commcells in db");
								SurveyUtils.dumpCommCellsInCloudDB(request, response);
								SurveyUtils.initProperties();
								if (request.getServletPath().contains("/survey/reports/monitoringform.jsp") || request.getServletPath().contains("reports/index.jsp")
										|| request.getServletPath().contains("dashboard.jsp")) {
									try {
										SurveyUtils.initCVUserInfo();
									} catch (Exception e) {
										logger.error("Error while initiating store actions", e);
									}
								}
								SurveyUtils.initRequestParams(request);
							}

							// Cached on the servlet context from the first request that reaches
							// this step.
							if (request.getServletContext().getAttribute(CLOUD_SURVEY_ENABLED) == null) {
								request.getServletContext().setAttribute(CLOUD_SURVEY_ENABLED, cvConfig.isCloudSurvey());
							}

							SurveyUtils.isCloudSurveyAdminUser();
						} catch (Exception e) {
							logger.error("Error while dumping commcells to cvcloud db", e);
						}

						try {
							// Runs even if survey setup failed; if it throws, reportEnum and
							// reportUniqId stay unset for the page.
							ReportMeta report = ReportsUtil.getReportMeta(request);
							request.setAttribute("reportEnum", report.getReportsEnum());
							request.setAttribute("reportUniqId", report.getUniqId());
						} catch (Exception e) {
							logger.error("Error while getting report unique id", e);
						}
						// Only an explicit Boolean false in the session blocks the page; a missing
						// or non-Boolean attribute lets it through.
						if (request.getServletPath().contains("reports/gatherlogsinfo.jsp")) {
							Object userAllow = RequestContext.getSession().getAttribute("isUserAllowedToRemoteTroubleshoot");
							if (userAllow != null && userAllow instanceof Boolean && (!((Boolean) userAllow).booleanValue())) {
								response.sendRedirect(contextPath + "/reports/noPermission.jsp");
								return;
							}
						}
					}
				}
			} catch (Exception e) {
				logger.error("Error while dumping commcells to cvcloud db", e);
			}
			// Reached only when no redirect was sent in the checks above.
			chain.doFilter(req, resp);
        }
	}

	// Any one of the three grants access; the session flag counts only when it is exactly
	// Boolean.TRUE.
	private boolean shouldAllowCustomDashboards(HttpServletRequest request) {
		boolean enableDashboards = Boolean.TRUE.equals(request.getSession().getAttribute("enableCustomDashboards"));
		return hasAdminCapability(request) || hasCellLevelReportCapability(request) || enableDashboards;
	}

	// True when the path falls in a gated category whose capability the user lacks. For example,
	// /reports/growthReport.jsp without the cell-level bit gives true, and a path in no category
	// gives false.
	private boolean lacksRequiredCapability(HttpServletRequest request) {
		return (isAdminOnlyResource(request) && !hasAdminCapability(request)) || (isCellReportResource(request) && !hasCellLevelReportCapability(request))
				|| (isCiReportResource(request) && !hasSearchEngineReportsCapability(request))
				|| (isReportAdminOnlyResource(request) && !hasReportAdminCapability(request));
	}

	// The parameter is trimmed, so " monitoring " counts, but the comparison is case-sensitive.
	private boolean isLMEndPointRequest(HttpServletRequest request) {
		if (request.getParameter("endpoint") != null && request.getParameter("endpoint").trim().equals("monitoring"))
			return true;
		return false;
	}

	// Matching runs on the servlet path only, not the query string.
	protected boolean isAdminOnlyResource(HttpServletRequest request) {
		String pathInfo = request.getServletPath();
		if (ReportsFilter.adminOnlyResources == null)
			return false;
		return ReportsFilter.adminOnlyResources.matcher(pathInfo).find();
	}

	// Matches paths such as /reportsplus/index.jsp, case-insensitively.
	protected boolean isReportAdminOnlyResource(HttpServletRequest request) {
		String pathInfo = request.getServletPath();
		if (ReportsFilter.reportAdminOnlyResources == null)
			return false;
		return ReportsFilter.reportAdminOnlyResources.matcher(pathInfo).find();
	}

	protected boolean isCellReportResource(HttpServletRequest request) {
		String pathInfo = request.getServletPath();
		if (ReportsFilter.cellLevelReports == null)
			return false;
		return ReportsFilter.cellLevelReports.matcher(pathInfo).find();
	}

	// For example, with REPORTS_CAPABILITY 0, /reports/sla.jsp is restricted, /reportsplus/x.jsp
	// and /customreports/dashboard.jsp are not, and a path without .jsp is never restricted.
	protected boolean isRestrictedResource(HttpServletRequest request) {
		String pathInfo = request.getServletPath();
		if (pathInfo.contains("/customreports/dashboard.jsp")) {
			return false;
		}
		// Only an explicit zero restricts; a missing attribute means no restriction. The cast
		// needs the attribute to be stored as a Long.
		Long reportCapability = (Long) request.getSession().getAttribute("REPORTS_CAPABILITY");
		if (reportCapability != null && reportCapability.longValue() == 0) {
			if (ReportsFilter.assocRequiredReports == null)
				return false;
			if (pathInfo.contains("reportsplus"))
				return false;
			if (pathInfo.contains(".jsp"))
				return ReportsFilter.assocRequiredReports.matcher(pathInfo).find();
		}
		return false;
	}

	// Settings are open to cell-level admins, to users with the Reports license, and to users who
	// have both metrics installed and a Survey license.
	protected boolean isReportSettingsRestricted(HttpServletRequest request) {
		List<Integer> validApps = LicenseUtil.getValidLicenses(request);
		if (hasAdminCapability(request) || (SurveyUtils.isMetricsInstalled(request) && validApps.contains(WebConsoleApplications.Survey.getEnumValue()))
				|| validApps.contains(WebConsoleApplications.Reports.getEnumValue()))
			return false;
		return true;
	}

	// Reads the same REPORTS_CELL_CAPABILITY bitmask as hasAdminCapability but tests the 16384
	// bit. A missing attribute counts as 0, so both checks fail.
	protected boolean hasCellLevelReportCapability(HttpServletRequest request) {
		Long capability = (Long) request.getSession().getAttribute("REPORTS_CELL_CAPABILITY");
		if (capability == null)
			capability = Long.valueOf(0L);
		return (capability.longValue() & 16384) != 0;
	}

	// Tests the lowest bit; for example, 16385 passes both this check and the cell-level one,
	// while 16384 passes only the cell-level one.
	protected boolean hasAdminCapability(HttpServletRequest request) {
		Long capability = (Long) request.getSession().getAttribute("REPORTS_CELL_CAPABILITY");
		if (capability == null) {
			capability = 0L;
		}
		return (capability & 1) != 0;
	}

	// Decided entirely by ReportsUtil.canManageReports.
	protected boolean hasReportAdminCapability(HttpServletRequest request) {

		if (ReportsUtil.canManageReports()) {
			return true;
		}
		return false;
	}

	// CI report access follows the compliance-search capability from the current capability
	// wrapper.
	protected boolean hasSearchEngineReportsCapability(HttpServletRequest request) {
		CapabilitiesWrapper wrapper = ReportsUtil.getCapabilityWrapper();
		boolean isCompliance = wrapper.isComplianceSearch();
		return isCompliance;
	}

	// Browse capability is enough on its own. An end user without it passes only when LOGIN_ID
	// contains two consecutive backslash characters, and any other user gets false.
	protected boolean hasAnalyticsReportsCapability(HttpServletRequest request) {
		CapabilitiesWrapper wrapper = ReportsUtil.getCapabilityWrapper();
		boolean returnVal = false;
		if (wrapper.isBrowse())
			returnVal = true;
		else if (wrapper.isEndUser()) {
			String loginId = request.getSession().getAttribute("LOGIN_ID").toString();

			if (!CVCoreUtil.isNullOrEmpty(loginId) && loginId.contains("\\\\")) {
				returnVal = true;
			} else
				returnVal = false;
		}

		return returnVal;

	}

	// Either the servlet path or the component parameter can match, so component=ciEngines makes
	// any path count as a CI report.
	protected boolean isCiReportResource(HttpServletRequest request) {
		String pathInfo = request.getServletPath();

		String component = request.getParameter("component");
		if (ReportsFilter.ciReports == null)
			return false;

		boolean isCiReportsComponent = false;

		if (component != null) {
			isCiReportsComponent = ReportsFilter.ciReports.matcher(component).find();
		}
		return ReportsFilter.ciReports.matcher(pathInfo).find() || isCiReportsComponent;
	}

	// Either the servlet path or the component parameter can match, so component=fs matches the
	// fs$ alternative on any path.
	protected boolean isAnalyticsReportResource(HttpServletRequest request) {
		String pathInfo = request.getServletPath();
		String component = request.getParameter("component");
		if (ReportsFilter.analyticsReports == null)
			return false;

		boolean isAnalyticsReportComponent = false;
		if (component != null) {
			isAnalyticsReportComponent = ReportsFilter.analyticsReports.matcher(component).find();
		}
		return ReportsFilter.analyticsReports.matcher(pathInfo).find() || isAnalyticsReportComponent;
	}

        // Checked before any other work in doFilter, so matching paths skip every license and
        // capability check.
        private boolean isStaticResource(HttpServletRequest request) {
            String pathInfo = request.getServletPath();
            if (ReportsFilter.staticResources == null)
                return false;
            return ReportsFilter.staticResources.matcher(pathInfo).find();
        }

	// Nothing is released; the static Patterns stay set for other instances.
	public void destroy() {
	}

}
