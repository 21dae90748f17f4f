/*
 * Carries the settings of one survey request: user, survey, Commcell and group IDs, tenant,
 * customer name, error code, duration flags and display modes. The constructor takes the user ID
 * from the current LoginContext, so one can only be built where a login context can be looked up.
 * copy moves only part of the state from another request.
 */
package telnerex.web.cloud.survey;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;

public class SurveyRequest {
	int userId;
	int surveyId;
	int ccId;
	int uniqId;
	int dToken;
	public int getdToken() {
		return dToken;
	}

	public void setdToken(int dToken) {
		this.dToken = dToken;
	}

	public boolean isDuration7() {
		return duration7;
	}

	public void setDuration7(boolean duration7) {
		this.duration7 = duration7;
	}

	public boolean isDuration24() {
		return duration24;
	}

	public void setDuration24(boolean duration24) {
		this.duration24 = duration24;
	}

	/**
	 * Defaults to -1, the same value SurveyReportService uses when no group is given.
	 */
	int ccGroupId = -1;
	int companyId = 0;
	String tenant = null;
	int selectedCommcellId = 0;
	int agents = 0;
	String customerName;
	String errorCode;
	String duration;
	
	boolean export;
	boolean dashboard;
	boolean dashboardData;
	boolean duration24, duration7;
	
	public boolean isDashboard() {
		return dashboard;
	}

	public void setDashboard(boolean dashboard) {
		this.dashboard = dashboard;
	}

  public boolean isDashboardData() {
    return dashboardData;
  }

  public void setDashboardData(boolean dashboardData) {
    this.dashboardData = dashboardData;
  }

  public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Needs a LoginContext with a user entity; the user ID is taken from it on construction.
	 */
	public SurveyRequest() {
		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
		this.userId = loginContext.getUserEntity().getUserId();
	}
	public int getSurveyId() {
		return surveyId;
	}
	public void setSurveyId(int surveyId) {
		this.surveyId = surveyId;
	}
	public int getCcId() {
		return ccId;
	}
	public void setCcId(int ccId) {
		this.ccId = ccId;
	}
	public int getUniqId() {
		return uniqId;
	}
	public void setUniqId(int uniqId) {
		this.uniqId = uniqId;
	}
	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public boolean isExport() {
		return export;
	}
	public void setExport(boolean export) {
		this.export = export;
	}

	/**
	 * Copies seven fields; userId, companyId, tenant, selectedCommcellId, agents, dToken and the
	 * duration and dashboard flags stay as they were.
	 */
	public void copy(SurveyRequest that) {
		this.surveyId = that.surveyId;
		this.ccId = that.ccId;
		this.uniqId = that.uniqId;
		this.customerName = that.customerName;
		this.errorCode = that.errorCode;
		this.export = that.export;
		this.ccGroupId  = that.ccGroupId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getCcGroupId() {
		return ccGroupId;
	}

	public void setCcGroupId(int ccGroupId) {
		this.ccGroupId = ccGroupId;
	}

	public int getCompanyId() {
		return companyId;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public String getTenant() {
		return tenant;
	}

	/**
	 * An empty string is stored as null; a null argument throws NullPointerException at equals.
	 */
	public void setTenant(String tenant) {
		if(tenant.equals(""))
			tenant = null;
		this.tenant = tenant;
	}

	public int getSelectedCommcellId() {
		return selectedCommcellId;
	}

	public void setSelectedCommcellId(int selectedCommcellId) {
		this.selectedCommcellId = selectedCommcellId;
	}
	public void setAgents(int agents) {
		this.agents = agents;
	}
	public int getAgents() {
		return agents;
	}
}
