/*
 * Declares a flat set of named constants with no fields, constructors or methods, so each constant
 * carries only its name and its declaration position. The names are mixed case and some carry
 * prefixes or digits, and they are kept exactly as written, so name() returns that exact text. The
 * comment marking the later group only separates constants visually; the enum itself treats every
 * constant the same.
 */
package telnerex.web.cloud.metrics;

public enum StoredProcedure {

	/**
	 * Ordinals follow declaration order, so inserting a constant in the middle shifts the ordinal
	 * of every constant after it, while appending at the end keeps existing ordinals.
	 */
	DeleteMetricsCommServData, RptSetGlobalCostParam, RptEditCustomerName, RptHourlyJobStats, RptSurveyResultsXML,
	RptCostParam, UpdateReportParameter, RptGetServerHealthAlrm, RptBillingTags, RptBillingAssociation,
	SetBillingTag, SetBillingAssociation, Lic_Current_LicenseUsage, RptCommCellUsageCount, RptCommCellSLA,
	RptCommcellsummary, RptBkpDataRetention, RptBkpJobStatus_WMon, Rpt_91ProtectedDataPerAgent6WeekInfo,
	RptClientStatisticsSurvey, RptProtectedDataPerAgent, RptAsBuiltGuide,

	RptHealthCardSummary, CreateCloudRequest,
	UpdateCloudRequestData, GetExistingLogStreamingReq,
	/**
	 * valueOf is case-sensitive, so valueOf("wr_GetProfileData") matches while "WR_GetProfileData"
	 * throws IllegalArgumentException.
	 */
	wr_GetProfileData, wr_GetUser_UsersGroupsforReportEng,
	RptDataGrowthTrend, RptNBUPpt, UpdateDCStoreItemCache,

	RptQuarterlyPptData, RptMonthlyPptData,
	wr_GetProfileProp, CloudRequestDetails,
	CloudRequestGetRequestData, CloudRequestGetRequestsList,
	CloudRequestUpdateCloudRequestWrapper,
	RptGetCommCellGroupInfo, CommServeConnectionStatus, wr_GetProfileSatisfactionInfo,
	RptGetMetricsReportInfo, RptDedupeSavingTrend,
	CM_ManageBillingGroup, CM_ManageContract, CM_RptContractManagement, CM_AssociateClientGroupToContract, 
	RptChargebackTrend, RptChargebackDiff,
	RptBillingTagToCopy, SetBillingTagToCopy, RptBillingTagToAgent,
	Rpt_77ClientDetails,
	wr_GetProfileTaskInfoHistory,

	RptCapacityPeakUsageDetails, 
	UpdateCloudRequest,
	CustomReportDCStatus,
	wr_GetCustomerShareFolderDetails,
	wr_getCommcellsForUserGroup,
	GetRemoteWIAStatusReq,
	GetExistingGatherLogReq,
	GetActiveCsDbRequest,
	
	//SDT related items
	getSDTQuestions, getSDTMapRequestToLinksByRequestId, saveSDTMapRequestToLinks, deleteSDTMapRequestToLinks,
	getCloudRequestDetails, getSDTConfigs, getSDTReqDetails, saveSDTData, deleteSDTSite, 
	updateSDTSolutionStatus, getSDTResultTemplate, GetClientNameList, getSDTApprovalStatus, 
	getSDTStaticProperties, updateSDTApprovalStatus, cloneSDTDesign, getSDTUserPermissions, 
	addSDTUserPermissions, getSDTDesignVersions, createNewSDTVersion, deleteSDTVersion,
	getSDTComments, addSDTComment, deleteSDTComment, updateSDTDesignVersionProperty, GetBlockedCloudFeatures,
	addModifySDTSite, addModifySDTWorkloadToASite, updateMAToSDTSite, addModifyReplicationSiteToSDTSite,
	getSDTSharedUsers, addModifySDTRetentionPlan, restoreSDTVersion, getSDTDesignsForAccountAndOpportunity,
	cloneSDTSites, cloneSDTWorkload
}
