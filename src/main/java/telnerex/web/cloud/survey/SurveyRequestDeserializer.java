/*
 * Turns a JSON request body into a SurveyRequest. deserializeRequest parses the text into an
 * object, and deserialize copies the known keys into the request, using fixed defaults for missing
 * ones. The export flag is set only on the parsing path. Under public metrics, a company id that
 * comes without a unique id is resolved through SurveyUtils into either a group id or a unique id.
 */
package telnerex.web.cloud.survey;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

public class SurveyRequestDeserializer {
	public SurveyRequest deserialize(String request, JsonObject jsonObj) {
		// These defaults stay in place whenever a key is absent, so ccId, uniqId and dToken end as
		// -2 and ccGroupId as -1 unless the JSON supplies them.
		int surveyId = 0, ccId = -2, uniqId = -2, dToken = -2, ccGroupId = -1, companyId = 0, agents = 0;
		String errorCode = "", tenant = "";
		SurveyRequest req = new SurveyRequest();
		if (jsonObj.get("surveyId") != null) {
			surveyId = jsonObj.get("surveyId").getAsInt();
			req.setSurveyId(surveyId);
		}
		if (jsonObj.get("ccId") != null) {
			ccId = jsonObj.get("ccId").getAsInt();
		}
		if (jsonObj.get("commUniId") != null) {
			uniqId = jsonObj.get("commUniId").getAsInt();
		}
		if (jsonObj.get("dToken") != null) {
			dToken = jsonObj.get("dToken").getAsInt();
		}
		if (jsonObj.get("errorCode") != null) {
			errorCode = jsonObj.get("errorCode").getAsString();
		}
		 
		// For these flags only the key's presence counts, so a value of false still sets the flag
		// to true.
		if (jsonObj.get("dashboard") != null) {
			req.setDashboard(true);
		}
		if (jsonObj.get("duration24") != null) {
			req.setDuration24(true);
		}
		if (jsonObj.get("duration7") != null) {
			req.setDuration7(true);
		}
		 
		if (jsonObj.get("dashboardData") != null) {
			req.setDashboardData(true);
		}
		 
		if (jsonObj.get("ccGroupId") != null) {
			ccGroupId = jsonObj.get("ccGroupId").getAsInt();
		}
		
		if(jsonObj.get("companyId") != null) {
			companyId = jsonObj.get("companyId").getAsInt();
		}
		
		if(jsonObj.get("tenant") != null) {
			tenant = jsonObj.get("tenant").getAsString();
		}
		if(jsonObj.get("strikeAgents") != null) {
			agents = jsonObj.get("strikeAgents").getAsInt();
		}
		// Example: companyId 7 with no commUniId leaves uniqId at -2, so the lookup runs; a
		// supplied commUniId of 3 skips it.
		if (SurveyUtils.isPublicMetrics() && companyId >0 && uniqId <=0) {
			if (SurveyUtils.isMultiCommCellCompany(companyId)) {
				ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
			} else {
				uniqId = SurveyUtils.getCommCellUniIdForCompany(companyId);
			}
		}
		
		req.setCcId(ccId);
		 
		req.setdToken(dToken);
		req.setUniqId(uniqId);
		req.setErrorCode(errorCode); 
		
		req.setCcGroupId(ccGroupId);
		req.setCompanyId(companyId); 
		req.setTenant(tenant);
		req.setAgents(agents);
		return req;
	}

	public SurveyRequest deserializeRequest(String request) {
		JsonParser parser = new JsonParser();
		JsonElement json = parser.parse(request);
		JsonObject jsonObj = json.getAsJsonObject();
		SurveyRequest req = deserialize( request,jsonObj) ;	
		if (jsonObj.get("exportType") != null) {
			req.setExport(true);
		}
		return req;
	}

	public ChargeBackMonthlyRequest deserializeForExport(Map<String, String> jsonObj) {

		 

		return null;
	}
}
