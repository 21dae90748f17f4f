/*
 * Conditional JSP tag that decides on its body from the reports enabled for the product and from
 * capability bits cached in the HTTP session. Each doStartTag first rebuilds the list of available
 * report ids and the capability value, then picks a check by id. The value 999 tests capability
 * bits chosen by the name attribute, 888 tests comma-separated feature names through ReportsUtil,
 * and any other id passes when it is in the available list. The session also caches whether the
 * custom reports service is initialized, so that service is queried at most once per session once
 * it answers.
 */
package telnerex.web.core.tag;

import telnerex.msgs.web.WebReport.ReportsEnum;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.reports.ReportsUtil;
import telnerex.web.reportsplus.service.CustomReportsClientService;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.PageContext;
import jakarta.servlet.jsp.tagext.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReportsTag implements Tag {
	private static final Logger logger = LoggerFactory.getLogger(ReportsTag.class);
	private PageContext pageContext;
	private Tag parent;

	private String name;
	private int id;

	public static final long CELL_REPORT_RIGHT = 0x000E;
	public static final double EV_FAST_COMPLIANCE_SEARCH = 25;
	public static final double EV_FAST_END_USERS = 24;
	public static final double EV_BROWSE = 13;

	public static final long CELL_ADMIN_RIGHT = 0x0;


	/**
	 * Taken from the session attribute REPORTS_CELL_CAPABILITY, or 0 when absent; read by
	 * evaluateRestriction.
	 */
	private long cellCapability = 0;
	private final String ADMIN_RIGHT = "adminRight";
	private final String CELL_ADMINISTRATIVE_RIGHT = "cellAdministrativeRight";
	private final String REPORT_EDITOR = "reportEditor";

	private CustomReportsClientService creClientService;
	{
		// Runs for every new tag instance, before the constructor body.
		creClientService = CVCoreUtil.lookup(CustomReportsClientService.class);
	}

	/**
	 * Kept between calls on the same instance and cleared before each rebuild.
	 */
	private List<Integer> availableReports = new ArrayList<Integer>();

	public int doStartTag() throws JspException {

		// Must run first, because every branch below relies on the capability or the report list
		// that it fills.
		this.initReports();

		if (id == 999) {
			return this.evaluateRestriction();
		}
		else if (id == 888) {
			return this.evaluateReportsRestriction();
		}
		else {
			if(availableReports.contains(id)){
				return EVAL_PAGE;
			}
			else{
				return SKIP_BODY;
			}
		}

	}

	public void initReports(){
	    HttpSession session = null;
	    // Without a session the method returns before clearing the list, so a fresh instance keeps
	    // an empty list and every plain id check skips.
	    if(pageContext != null){
	    	session = ((HttpServletRequest) pageContext.getRequest()).getSession();
	    }else{
	    	logger.debug("pageContext is null");
	        session = RequestContext.getSession();
	        if(session == null){
	        	logger.warn("Session is null. Skipping report capability check");
	        	return;
	        }
	    }
		// A missing attribute is treated as 0, which fails every bit test.
		Long cellCapability = (Long)session.getAttribute("REPORTS_CELL_CAPABILITY");
	    if(cellCapability == null){
			cellCapability = 0l;
		}

		this.cellCapability = cellCapability;
		logger.debug("cellCapability : " + this.cellCapability);

		this.availableReports.clear();

		ArrayList<ReportsEnum> enabledReports = new ArrayList<ReportsEnum>();
		ArrayList<ReportsEnum> getEnabledReports = ReportsUtil.getEnabledReports();

		if(getEnabledReports != null){
			logger.debug("getEnabledReports : " + getEnabledReports.size());
		}

		enabledReports.addAll(getEnabledReports);

		// Remove CommCellGrowth report from enabledReports list. we need only cell growth report with caps
		if (enabledReports.contains(ReportsEnum.CommCellGrowth)){
			enabledReports.remove(ReportsEnum.CommCellGrowth);
			if((cellCapability & 0x0000000000004000) != 0)  {
				this.availableReports.add(ReportsEnum.CommCellGrowth.getEnumValue());
			}
		}

		// A successful answer is cached in the session. If the call throws, the value stays null
		// and is not stored, so the next request asks again.
		Boolean service = (Boolean)session.getAttribute("CRE_Service_Initialized");

		if (service == null){
			try{
				service = creClientService.isServiceInitialized();
				session.setAttribute("CRE_Service_Initialized", service);
			} catch (Exception ex){
				logger.error("Custom Reports not available");
			}
		}

		for (ReportsEnum report : enabledReports){
			// CustomReports is dropped only while the service state is unknown; a cached false
			// still lets it through.
			if (service == null && report == ReportsEnum.CustomReports){
				continue;
			}
			this.availableReports.add(report.getEnumValue());

		}
	}

	/**
	 * Names are matched case-insensitively. adminRight and reportEditor both need bit 0x4000,
	 * cellAdministrativeRight needs bit 1, and a null or unknown name skips the body.
	 */
	private int evaluateRestriction() {
		if (this.name != null) {
			// examine user cell rights; evaluate all to access an reports.
			if (this.name.equalsIgnoreCase(this.ADMIN_RIGHT)){
				if (this.cellCapability != 0 && (this.cellCapability & 0x4000L) != 0) {
					return EVAL_PAGE;
				}
			} else if (this.name.equalsIgnoreCase(this.REPORT_EDITOR)){
				if (this.cellCapability != 0 && (this.cellCapability & 0x4000L) != 0) {
					return EVAL_PAGE;
				}
			} else if (this.name.equalsIgnoreCase(this.CELL_ADMINISTRATIVE_RIGHT)){
				if (this.cellCapability != 0 && (this.cellCapability & 1L) != 0) {
					return EVAL_PAGE;
				}
			}
		}

		return SKIP_BODY;
	}

	/**
	 * Custom report restrictions.
	 */
	private int evaluateReportsRestriction() {
		if (this.name == null) {
			return SKIP_BODY;
		}

		// One matching token is enough. Tokens are not trimmed, so "a, b" checks " b" with a
		// leading space.
		StringTokenizer tokens = new StringTokenizer(name, ",");
		while (tokens.hasMoreTokens()) {
			String token = tokens.nextToken();

			if (token.equalsIgnoreCase(REPORT_EDITOR)) {
				// evaluate both manage reports and manage data source
				// to see if at least one is present. If so, we would
				// include the tags. This is because, Report Editor
				// does not exists.
				String[] caps = {
						"Reports.ManageReports",
						"Reports.ManageDataSources"
					};
				for (int i = 0; i < caps.length; i++) {
					if (ReportsUtil.userHasFeatureAccess(caps[i])) {
						return EVAL_PAGE;
					}
				}

				// reportEditor is never passed to userHasFeatureAccess itself; only the two
				// capabilities above stand in for it.
				continue;
			}

			if(ReportsUtil.userHasFeatureAccess(token)) {
				return EVAL_PAGE;
			}
		}

		return SKIP_BODY;
	}


	/**
	 * The end of the tag never stops the rest of the page.
	 */
	public int doEndTag() throws JspException {
		return EVAL_PAGE;
	}

	/**
	 * Nothing needs resetting here, because doStartTag rebuilds the report list and capability on
	 * each use.
	 */
	public void release() {

	}

	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}

	public void setParent(Tag parent) {
		this.parent = parent;
	}

	public Tag getParent() {
		return parent;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

}
