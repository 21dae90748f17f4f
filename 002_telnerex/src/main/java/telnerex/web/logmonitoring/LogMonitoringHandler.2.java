/*
 * Sets up log-monitoring state in the HTTP session from the server's list of clouds and monitoring
 * policies. initializeApp fetches that list, builds per-cloud Solr core lists, hands them to
 * lmService.initLM, splits the returned comma-separated shard URLs by policy and by host, and
 * stores the lookup maps in the session for later requests. updateCloudInfoSessionAttribute merges
 * a later fetch into that session state. It expects initializeApp to have already stored
 * LM_CLOUD_INFO and the policy maps, and getCloudAndMonitoringPolicyInfo produces the response it
 * consumes.
 */
package telnerex.web.logmonitoring;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.LogMonitoring.CloudAndMonitoringPolicyInfo;
import telnerex.msgs.web.LogMonitoring.CoreInfo;
import telnerex.msgs.web.LogMonitoring.GetCloudAndMonitoringPolicyListReq;
import telnerex.msgs.web.LogMonitoring.GetCloudClientInfoListReq;
import telnerex.msgs.web.LogMonitoring.GetCloudClientInfoListResp;
import telnerex.msgs.web.LogMonitoring.GetMonitoringPoliciesListReq;
import telnerex.msgs.web.LogMonitoring.GetMonitoringPoliciesListResp;
import telnerex.msgs.web.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.web.LogMonitoring.MonitoringPolicyResp;
import telnerex.msgs.web.LogMonitoring.MonitoringPolicyRespList;
import telnerex.msgs.web.LogMonitoring.MonitoringType;
import telnerex.msgs.web.LogMonitoring.cloudClientInfo;
import telnerex.msgs.web.LogMonitoring.displayNameForField;
import telnerex.msgs.web.TMMsg.LMRequestedReIndexTimeInterval;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.net.RequestObject;
import telnerex.web.reportsplus.common.v1.dto.ErrorResponse;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpSession;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class LogMonitoringHandler extends DefaultHandler {
	private static Logger logger = LoggerFactory.getLogger(LogMonitoringHandler.class);
	/**
	 * One service instance per handler; initializeApp and updateCloudInfoSessionAttribute both go
	 * through it to initialise clouds.
	 */
	private LogMonitoringServiceImpl lmService = new LogMonitoringServiceImpl();
    /**
     * Static, so every handler and every session shares it. Each initializeApp call overwrites it
     * with the server's current offset from UTC in minutes.
     */
    private static long webOffset;
	/**
	 * Supplies the logged-in user id used when building the per-user policy query.
	 */
	@Inject
	private LoginContext loginContext;

	/**
	 * Returns null on success. In export mode it returns an empty ErrorResponse instead of
	 * throwing, after moving the failure into the session attribute "ERROR".
	 */
	public ErrorResponse initializeApp() throws Exception {
		// The offset is in milliseconds, so it is divided by 1000 and 60 and then negated. For
		// example, a zone at UTC+5:30 gives 19800000 ms, which becomes 330 minutes and is stored
		// as -330.
		webOffset = -(TimeZone.getDefault().getOffset(new Date().getTime()) / 1000 / 60);
		HttpSession session = RequestContext.getSession();

		// These session maps are created once and then reused on later calls, so whatever earlier
		// requests put in them survives re-initialisation.
		HashMap<String, SqlToSOLRQueryResponse> sqlToSolrQueryMap = (HashMap<String, SqlToSOLRQueryResponse>) session
				.getAttribute("SQL_TO_SOLR_QUERIES_MAP");
		if (sqlToSolrQueryMap == null) {
			sqlToSolrQueryMap = new HashMap<String, SqlToSOLRQueryResponse>();
			session.setAttribute("SQL_TO_SOLR_QUERIES_MAP", sqlToSolrQueryMap);
		}
		HashMap<String, String> fieldMap = (HashMap<String, String>) session.getAttribute("FIELD_MAP");
		HashMap<String, displayNameForField> fieldDisplayMap = (HashMap<String, displayNameForField>) session
				.getAttribute("FIELD_DISPLAY_MAP");
		HashMap<Long, ArrayList<displayNameForField>> fieldListMap = (HashMap<Long, ArrayList<displayNameForField>>) session
				.getAttribute("fieldListMap");
		// The policy and shard lookup maps, unlike the field maps, are rebuilt from scratch on
		// every call and only reach the session further down.
		HashMap<String, String> policyToShardsUrlMap = new HashMap<String, String>();
		HashMap<Long, String> policyIdToPolicyNameMap = new HashMap<Long, String>();
		HashMap<Long, List<LMRequestedReIndexTimeInterval>> policyIdToRequestedDataMap = new HashMap<>();
		HashMap<Long, Integer> policyIdToSubClientMap = new HashMap<Long, Integer>();
		HashMap<String, String> defaultShardListMap = new HashMap<String, String>();
		HashMap<String, String> policyToCloudMap = new HashMap<String, String>();
		
		if (fieldListMap == null) {
			fieldListMap = new HashMap<Long, ArrayList<displayNameForField>>();
			session.setAttribute("fieldListMap", fieldListMap);
		}
		if (fieldMap == null) {
			fieldMap = new HashMap<String, String>();
			session.setAttribute("FIELD_MAP", fieldMap);
		}
		if (fieldDisplayMap == null) {
			fieldDisplayMap = new HashMap<String, displayNameForField>();
			session.setAttribute("FIELD_DISPLAY_MAP", fieldDisplayMap);
		}
		ArrayList<cloudClientInfo> cloudList = new ArrayList<cloudClientInfo>();
		if(logger.isDebugEnabled())
			logger.debug("Cloud List Req: " + XMLEncoder.encode(new GetCloudClientInfoListReq()));
		
		MonitoringApplicationType appType = MonitoringApplicationType.LOG_MONITORING;
		// A request attribute can override the default LOG_MONITORING application type; its value
		// is cast without a check.
		if(RequestContext.getRequest().getAttribute("MONITORING_APP") != null)
			appType = (MonitoringApplicationType)RequestContext.getRequest().getAttribute("MONITORING_APP");
		
		GetCloudAndMonitoringPolicyListReq cloudAndPolicyReq = new GetCloudAndMonitoringPolicyListReq();
		GetMonitoringPoliciesListReq policyReq = new GetMonitoringPoliciesListReq();
		policyReq.setAppType(appType);
		policyReq.setFlag(2);
		cloudAndPolicyReq.setMonitoringPolicyReq(policyReq);
		
		RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "getLMCloudAndMonitoringPolicyList",
				cloudAndPolicyReq);
		GetCloudClientInfoListResp testresp = (GetCloudClientInfoListResp) serverBroker
				.getResponse(requestObjectTest, GetCloudClientInfoListResp.class);
		// The raw cloud-and-policy response is kept in the session before any filtering.
		session.setAttribute("LM_CLOUD_MONITORINGPOLICY_INFO", testresp);
		
		if(logger.isDebugEnabled())
			logger.debug("Cloud List Resp: " + XMLEncoder.encode(testresp));
		
		cloudList = (ArrayList<cloudClientInfo>) testresp.getCloudClientList();
		ArrayList<CloudCoreInfo> cloudListForSolr = new ArrayList<CloudCoreInfo>();
		CloudListInfo cloudListInfo = new CloudListInfo();
		cloudListInfo.setCloudList(cloudListForSolr);
		cloudListInfo.setAppType(appType);
		
		cloudClientInfo currentCloudClientInfo = null;
		MonitoringPolicyRespList monitoringPolicyResp = null;
		// This is reassigned for every cloud, so only the value from the last cloud in the list
		// reaches the policy query.
		int canSeePolicies = 0;//CAN_SEE_ALL_POLICIES
		ArrayList<MonitoringPolicy> monitoringPolicies=new ArrayList<MonitoringPolicy>();
		// Each cloud gets its own core list. Policies, however, are collected into shared maps and
		// into one flat list across all clouds.
		for (int index = 0; index < cloudList.size(); index++) {
			ArrayList<String> coreListForSolr = new ArrayList<String>();
			currentCloudClientInfo = cloudList.get(index);
			monitoringPolicyResp = currentCloudClientInfo.getMonitoringPolicyResp();
			canSeePolicies = monitoringPolicyResp.getCanSeeAllPolicy();
			ArrayList<MonitoringPolicyResp> monitoringPolicyList = (ArrayList<MonitoringPolicyResp>) monitoringPolicyResp
					.getMonitoringPolicies();
			MonitoringPolicy monPolicy = null;
			int curSubClientId = 0;
			for (int j = 0; j < monitoringPolicyList.size(); j++) {
				monPolicy = new MonitoringPolicy();
				monPolicy.setMonitoringPolicyid(monitoringPolicyList.get(j).getMonitoringPolicyid());
				monPolicy.setMonitoringPolicyName(monitoringPolicyList.get(j).getMonitoringPolicyName());
				monPolicy.setDisabled(monitoringPolicyList.get(j).getDisabled());
				policyIdToPolicyNameMap.put(monitoringPolicyList.get(j).getMonitoringPolicyid(),
						monitoringPolicyList.get(j).getMonitoringPolicyName());
				if (monitoringPolicyList.get(j).getReIndexedTimeRange() != null) {
					policyIdToRequestedDataMap.put(monitoringPolicyList.get(j).getMonitoringPolicyid(),
							monitoringPolicyList.get(j).getReIndexedTimeRange());
				}
				// A subclient id of 0 is treated as none, so such policies have no entry in
				// policyIdToSubClientMap.
				curSubClientId = monitoringPolicyList.get(j).getSubClientEntity().getSubclientId();
				if (curSubClientId != 0) {
					policyIdToSubClientMap.put(monitoringPolicyList.get(j).getMonitoringPolicyid(), curSubClientId);
				}
				// The key is the policy name. If two clouds hold policies with the same name, the
				// cloud seen last wins.
				policyToCloudMap.put(monitoringPolicyList.get(j).getMonitoringPolicyName(),currentCloudClientInfo.getHostname());
				ArrayList<MonitoringType> monitoringType = new ArrayList<MonitoringType>();
				monitoringType = (ArrayList<MonitoringType>) monitoringPolicyList.get(j).getMonitoringTypes();
				monPolicy.setMonitoringTypes(monitoringType);

				ArrayList<GenericEntity> genericEntity = new ArrayList<GenericEntity>();
				genericEntity = (ArrayList<GenericEntity>) monitoringPolicyList.get(j).getAssociations();
				monPolicy.setAssociations(genericEntity);
				monPolicy.setCoreInfo(monitoringPolicyList.get(j).getCoreInfo());
				// Each core name goes into this cloud's list, so the Solr entry below covers the
				// cores of every policy on the cloud.
				for (int k = 0; k < monitoringPolicyList.get(j).getCoreInfo().size(); k++) {
					coreListForSolr.add(monitoringPolicyList.get(j).getCoreInfo().get(k).getCoreName());
				}
				monitoringPolicies.add(monPolicy);
			}
			// Only clouds with a non-blank host and port become Solr targets, named
			// "host:port/solr", for example "hostA:20000/solr". Their policies are still recorded
			// above even when the cloud is skipped here.
			if (currentCloudClientInfo.getHostname() != null
					&& !currentCloudClientInfo.getHostname().trim().isEmpty()
					&& currentCloudClientInfo.getBaseport() != null
					&& !currentCloudClientInfo.getBaseport().trim().isEmpty()) {
				CloudCoreInfo cloudCoreInfo = new CloudCoreInfo();
				cloudCoreInfo.setCoreList(coreListForSolr);
				cloudCoreInfo
						.setCloudName(currentCloudClientInfo.getHostname() + ":" + currentCloudClientInfo.getBaseport() + "/solr");
				cloudListForSolr.add(cloudCoreInfo);
			}
			if(logger.isDebugEnabled())
				logger.debug("Cloud Name : " + currentCloudClientInfo.getHostname() + ":"
						+ currentCloudClientInfo.getBaseport());
		}
		ErrorResponse exc = null;
		// With no usable cloud this is an error: it is thrown normally, or returned as an
		// ErrorResponse when LM_EXPORT_MODE is set. The export flag is removed so that only one
		// call is affected.
		if(cloudListForSolr.isEmpty())
		{
			Exception emptyCloudErr = new Exception("No clouds available.Please configure the clouds and try again");
			Object isExportMode = session.getAttribute("LM_EXPORT_MODE");
			if(isExportMode == null)
				throw emptyCloudErr;
			else
			{
				session.removeAttribute("LM_EXPORT_MODE");
				session.setAttribute("ERROR", emptyCloudErr);
				exc = new ErrorResponse();
			}
		}
		else
		{
			cloudListInfo.setCloudList(cloudListForSolr);
			// The session id serves as the user id for the cloud initialisation.
			cloudListInfo.setUserId("" + RequestContext.getRequest().getSession().getId());
			cloudListInfo.setIsLmScaleEnabled(true);

			try
			{
				CloudInfo cloudInfo = lmService.initLM(cloudListInfo);
			
				session.setAttribute("LM_CLOUD_INFO", cloudInfo);
				RequestContext.getRequest().setAttribute("LM_UNAVAIL_CLOUDS", cloudInfo.getUnavailableClouds());
				 
			  	String validShardsUrl = "";
				if (cloudInfo != null && cloudInfo.getShardsURL() != null
						&& !cloudInfo.getShardsURL().isEmpty()) {
					List<String> shardsList = new ArrayList<String>();
					 long curPolicyId = 0;
					 // Each comma-separated shard entry is classified by the policy id derived
					 // from its core name.
					 shardsList = Arrays.asList(cloudInfo.getShardsURL().split(","));
					 boolean isValidShard = false;
					 for (String curShardsList : shardsList) {

						curPolicyId = getPolicyIdFromCoreName(curShardsList);
						// When a policy id is found, the entry is kept only if the policy is known
						// from this fetch and the shard passes the check against that policy's
						// requested re-index ranges. Otherwise `continue` drops it from
						// validShardsUrl as well.
						if(curPolicyId>0)
						{  
							String curPolicyName = policyIdToPolicyNameMap.get(curPolicyId);
							if(curPolicyName == null)
								continue;
							isValidShard = checkWhetherShardUrlIsValid(curShardsList,policyIdToRequestedDataMap.get(curPolicyId));
							if(!isValidShard)
								continue;
							if(!policyToShardsUrlMap.containsKey(curPolicyName))
								policyToShardsUrlMap.put(curPolicyName, curShardsList);
							else
								policyToShardsUrlMap.put(curPolicyName, policyToShardsUrlMap.get(curPolicyName)+","+curShardsList);
						}
						else
						{
							// Entries with no policy id are grouped by the text before the first
							// colon; for example, "hostA:20000/solr/x" goes under "hostA". Entries
							// with no colon are left out of the default map but still added to
							// validShardsUrl.
							int firstDelimiter = curShardsList.indexOf(":");
							if(firstDelimiter>-1)
							{
								String hostName = curShardsList.substring(0,firstDelimiter);
								if(!defaultShardListMap.containsKey(hostName))
									defaultShardListMap.put(hostName, curShardsList);
								else
									defaultShardListMap.put(hostName, defaultShardListMap.get(hostName)+","+curShardsList);
								
							}
							
						}
						if (validShardsUrl.isEmpty())
							validShardsUrl = curShardsList;
						else
							validShardsUrl = validShardsUrl + "," + curShardsList;
					}

					// The shards URL is replaced with the filtered list and written back to the
					// session.
					if (!validShardsUrl.isEmpty()) {
						cloudInfo.setShardsURL(validShardsUrl);
						session.removeAttribute("LM_CLOUD_INFO");
						session.setAttribute("LM_CLOUD_INFO", cloudInfo);
					}
					// The maps are published only when initLM returned a non-empty shards URL.
					// Otherwise the maps from any earlier initialisation stay in the session.
					RequestContext.getSession().setAttribute("POLICYID_TO_POLICYNAME_MAP", policyIdToPolicyNameMap);
					RequestContext.getSession().setAttribute("POLICY_TO_SUBCLIENT_MAP", policyIdToSubClientMap);
					RequestContext.getSession().setAttribute("POLICY_TO_SHARDSURL_MAP", policyToShardsUrlMap);
					RequestContext.getSession().setAttribute("DEFAULT_SHARDSURL_MAP", defaultShardListMap);
					RequestContext.getSession().setAttribute("POLICY_TO_CLOUD_MAP", policyToCloudMap);					
					RequestContext.getSession().setAttribute("POLICYID_TO_REQUESTEDDATA_MAP", policyIdToRequestedDataMap);
				}
				// Any earlier filtered shard selection is cleared after every successful initLM
				// call.
				RequestContext.getSession().removeAttribute("filteredShardsUrl");
			}
			catch(Exception e)
			{
				// Failures from initLM or from the shard processing follow the same export-mode
				// rule as the empty-cloud case.
				Object isExportMode = session.getAttribute("LM_EXPORT_MODE");
				if(isExportMode == null)
					throw e;
				else
				{
					session.removeAttribute("LM_EXPORT_MODE");
					session.setAttribute("ERROR", e);
					exc = new ErrorResponse();
				}
			}
		}
		
		// Post-initialisation runs only on full success. It marks the session as initialised,
		// clears any stored config error, and saves the user's policy query under a key suffixed
		// with the application type's enum value.
		if(exc == null)
		{
			RequestContext.getSession().setAttribute("LMIntialized", true);
			RequestContext.getSession().removeAttribute("LMCONFIGERROR");
			String policyQuery = "";
			int loggedInUser = loginContext.getUserEntity().getUserId();
			GetMonitoringPoliciesListResp pResp = new GetMonitoringPoliciesListResp();
			pResp.setCanSeeAllPolicy(canSeePolicies);
			pResp.setMonitoringPolicies(monitoringPolicies);
			policyQuery = createMonitoringPolicyQuery(pResp, loggedInUser);
			RequestContext.getSession().setAttribute("USERASSOCIATEDPOLICIES_" + appType.getEnumValue(), policyQuery);
			retrieveFieldNamesHandler(true, false, true, appType, true);
			postInitializeApp(pResp, appType);
		}
		return exc;
	}

	/**
	 * Does nothing for a null or empty response. If initLM fails, it prints the stack trace and
	 * returns without changing the session.
	 */
	public void updateCloudInfoSessionAttribute(GetCloudClientInfoListResp cloudAndPolicyResp) {
		if (cloudAndPolicyResp == null
				||cloudAndPolicyResp.getCloudClientList() == null 
				|| cloudAndPolicyResp.getCloudClientList().size() <= 0)
			return;
		
		ArrayList<cloudClientInfo> cloudList = (ArrayList<cloudClientInfo>) cloudAndPolicyResp.getCloudClientList();
		cloudClientInfo curCloudClientInfo = null;
		MonitoringPolicyRespList monitoringPolicyResp = null;
		ArrayList<Long> mpIdList= new ArrayList<Long>();
		ArrayList<String> coreListForSolr = null;
		ArrayList<CloudCoreInfo> cloudListForSolr = new ArrayList<CloudCoreInfo>();
		// These are the live session maps, so the puts below change them in place. They must
		// already exist, which means initializeApp must have completed.
		HashMap<String, String> policyToShardsUrlMap = (HashMap<String, String>) RequestContext.getSession().getAttribute("POLICY_TO_SHARDSURL_MAP");
		HashMap<Long, String> policyIdToPolicyNameMap = (HashMap<Long, String>)RequestContext.getSession().getAttribute("POLICYID_TO_POLICYNAME_MAP");
		HashMap<Long, List<LMRequestedReIndexTimeInterval>> policyIdToRequestedDataMap = null;
		Iterator itr = cloudList.iterator();
		while (itr.hasNext()) {
			curCloudClientInfo = (cloudClientInfo) itr.next();
			if (curCloudClientInfo == null)
				continue;
			monitoringPolicyResp = curCloudClientInfo.getMonitoringPolicyResp();
			// Clouds with no policy list contribute neither cores nor policy ids.
			if (monitoringPolicyResp.getMonitoringPolicies() == null)
				continue;
			coreListForSolr = new ArrayList<String>();
			// Re-index ranges are refreshed only when initializeApp already stored this map.
			policyIdToRequestedDataMap = (HashMap<Long, List<LMRequestedReIndexTimeInterval>>) RequestContext.getSession().getAttribute("POLICYID_TO_REQUESTEDDATA_MAP");
			Iterator mpRespItr = monitoringPolicyResp.getMonitoringPolicies().iterator();
			MonitoringPolicyResp curPolicyResp;
			while (mpRespItr.hasNext()) {
				curPolicyResp = (MonitoringPolicyResp) mpRespItr.next();
				// Every policy id from this fetch is collected, and it later decides which shards
				// are merged in.
				mpIdList.add(curPolicyResp.getMonitoringPolicyid());
				Iterator coreItr = curPolicyResp.getCoreInfo().iterator();
				CoreInfo curCoreInfo;
				while (coreItr.hasNext()) {
					curCoreInfo = (CoreInfo) coreItr.next();
					coreListForSolr.add(curCoreInfo.getCoreName());
				}
				if (policyIdToRequestedDataMap != null) {
					policyIdToRequestedDataMap.put(curPolicyResp.getMonitoringPolicyid(),
							curPolicyResp.getReIndexedTimeRange());
				}
			}// while
			if (policyIdToRequestedDataMap != null) {
				RequestContext.getSession().removeAttribute("POLICYID_TO_REQUESTEDDATA_MAP");
				RequestContext.getSession().setAttribute("POLICYID_TO_REQUESTEDDATA_MAP", policyIdToRequestedDataMap);
			}

			// Only null is checked here; blank host or port strings are still accepted, unlike in
			// initializeApp.
			if (curCloudClientInfo.getHostname() != null && curCloudClientInfo.getBaseport() != null) {
				CloudCoreInfo cloudCoreInfo = new CloudCoreInfo();
				cloudCoreInfo.setCoreList(coreListForSolr);
				cloudCoreInfo.setCloudName(curCloudClientInfo.getHostname() + ":" + curCloudClientInfo.getBaseport()+ "/solr");
				cloudListForSolr.add(cloudCoreInfo);
			}
		}
		CloudListInfo cloudListInfo = new CloudListInfo();
		cloudListInfo.setCloudList(cloudListForSolr);
		cloudListInfo.setUserId("" + RequestContext.getRequest().getSession().getId());
		cloudListInfo.setIsLmScaleEnabled(true);
		// The application type is always LOG_MONITORING here, whatever type initializeApp used.
		cloudListInfo.setAppType(MonitoringApplicationType.LOG_MONITORING);
		
		CloudInfo cloudInfo = null;
		ErrorResponse exc = null;
		try {
			cloudInfo = lmService.initLM(cloudListInfo);
		} catch (Exception e) {
			e.printStackTrace();
			exc = new ErrorResponse();
		}
		if (exc != null)
			return;

		if (cloudInfo != null && cloudInfo.getShardsURL() != null) {
			CloudInfo initCloudInfo = (CloudInfo) RequestContext.getSession().getAttribute("LM_CLOUD_INFO");
			List<String> initShardsList = new ArrayList<String>();
			// This snapshot of the existing shard list is taken once, before the loop appends to
			// the stored shards URL.
			initShardsList = Arrays.asList(initCloudInfo.getShardsURL().split(","));
			List<String> cloudInfoShardsList = new ArrayList<String>();
			cloudInfoShardsList = Arrays.asList(cloudInfo.getShardsURL().split(","));
			long policyId = 0;
			String curPolicyName = "";
			String curPolicyToShardsUrlMap="";
			
			Iterator itrShardsList = cloudInfoShardsList.iterator();
			while (itrShardsList.hasNext()) {
				String curShardsList = (String) itrShardsList.next();
				policyId = getPolicyIdFromCoreName(curShardsList);
				// Only shards whose policy id came from this fetch are merged in. Shards that
				// already appear in the existing list are not appended again.
				if (mpIdList.contains(policyId)) {
					if (!initShardsList.contains(curShardsList)) {
						initCloudInfo.setShardsURL(initCloudInfo.getShardsURL() + "," + curShardsList);
					}
					
					curPolicyName = policyIdToPolicyNameMap.get(policyId);
					if(curPolicyName != null)
					{
						if(!policyToShardsUrlMap.containsKey(curPolicyName))
							policyToShardsUrlMap.put(curPolicyName, curShardsList);
						else
						{
							curPolicyToShardsUrlMap = policyToShardsUrlMap.get(curPolicyName);
							// The duplicate check is a substring test on the comma-joined string,
							// so a shard already contained within that text is not added twice.
							if(!curPolicyToShardsUrlMap.contains(curShardsList))
								policyToShardsUrlMap.put(curPolicyName, curPolicyToShardsUrlMap+","+curShardsList);
						}
					}
				} // if
			} // while
			// The updated cloud info and policy-to-shards map are written back to the session.
			RequestContext.getSession().setAttribute("LM_CLOUD_INFO", initCloudInfo);
			RequestContext.getSession().setAttribute("POLICY_TO_SHARDSURL_MAP", policyToShardsUrlMap);
		}// if
	}

	
	/**
	 * Builds the same request as initializeApp, with flag 2 and the active app type. The raw
	 * response is returned without touching the session.
	 */
	public GetCloudClientInfoListResp getCloudAndMonitoringPolicyInfo(List<Long> monitoringPolicyList) {
		MonitoringApplicationType appType = getActiveAppType();
		GetCloudAndMonitoringPolicyListReq cloudAndPolicyReq = new GetCloudAndMonitoringPolicyListReq();
		GetMonitoringPoliciesListReq policyReq = new GetMonitoringPoliciesListReq();
		policyReq.setAppType(appType);
		policyReq.setFlag(2);
		cloudAndPolicyReq.setMonitoringPolicyReq(policyReq);
		// A null or empty id list sends the request without a policy filter.
		if(monitoringPolicyList != null && monitoringPolicyList.size()>0)
		{
			CloudAndMonitoringPolicyInfo mpInfo = new CloudAndMonitoringPolicyInfo();
			mpInfo.setMonitoringPolicyId(monitoringPolicyList);
			cloudAndPolicyReq.setCloudAndMpReq(mpInfo);
		}
		
		RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "getLMCloudAndMonitoringPolicyList",
				cloudAndPolicyReq);
		GetCloudClientInfoListResp cloudAndPolicyResp = (GetCloudClientInfoListResp) serverBroker
				.getResponse(requestObjectTest, GetCloudClientInfoListResp.class);
		return cloudAndPolicyResp;
	}
}
