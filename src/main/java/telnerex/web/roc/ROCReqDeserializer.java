/*
 * Turns a report request's JSON into an ROCReqObj, copying only the keys that are present and
 * leaving every other field at the object's default.
 */
package telnerex.web.roc;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.web.cireports.dashboard.model.FacetFilters;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.reports.ReportRequestDeserializer;

public class ROCReqDeserializer extends ReportRequestDeserializer {

	@Override
	protected ROCReqObj desrializeRequest(JsonElement json) {
		ROCReqObj reqObj = new ROCReqObj();
		JsonObject jObj = json.getAsJsonObject();
		// Client id and job id are read as text and then parsed, so a JSON number or a numeric
		// string both work; an empty string is skipped, and non-numeric text throws
		// NumberFormatException.
		if(jObj.get("clientId")!=null && !jObj.get("clientId").getAsString().equalsIgnoreCase("")){
			reqObj.setClientId(Integer.parseInt(jObj.get("clientId").getAsString()));
		}
		if(jObj.get("jobId")!=null && !jObj.get("jobId").getAsString().equalsIgnoreCase("")){
			reqObj.setJobId(Integer.parseInt(jObj.get("jobId").getAsString()));
		}
		if(jObj.get("client")!=null && !jObj.get("client").getAsString().equalsIgnoreCase("")){
			reqObj.setClientName(jObj.get("client").getAsString());
		}

		if (jObj.get("pageSize") != null) {
			reqObj.setPageSize(jObj.get("pageSize").getAsInt());
		}
		if (jObj.get("pageNo") != null) {
			reqObj.setPageNo(jObj.get("pageNo").getAsLong());
		}

		// The sort keys and requiredFields skip an explicit JSON null, while pageSize, pageNo and
		// isCVSea only check that the key exists.
		if (jObj.get("sortCol") != null && !jObj.get("sortCol").isJsonNull()) {
			reqObj.setiSortCol(jObj.get("sortCol").getAsString());
		}
		if (jObj.get("sortDir") != null && !jObj.get("sortDir").isJsonNull()) {
			reqObj.setiSortDir(jObj.get("sortDir").getAsString());
		} 
		// An empty filters array leaves the filters unset; a non-empty one makes CVCoreUtil map
		// the whole request object, not only the array, to FacetFilters.
		if (jObj.get("filters") != null && jObj.get("filters").getAsJsonArray().size()>0) {

			FacetFilters rocFilters = (FacetFilters) CVCoreUtil.getRespObjectFromJson(
					FacetFilters.class, jObj);
			reqObj.setFilters(rocFilters);
		}

		if (jObj.get("requiredFields") != null && !jObj.get("requiredFields").isJsonNull()) {
			reqObj.setRequiredFields(jObj.get("requiredFields").getAsString());
		}
		
		if(jObj.get("isCVSea") != null){
			reqObj.setIsCVSea(jObj.get("isCVSea").getAsBoolean());
		}

		return reqObj;
	}
	
	
}
