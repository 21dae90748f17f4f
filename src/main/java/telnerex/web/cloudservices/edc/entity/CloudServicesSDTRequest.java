/*
 * Extends the base cloud-services request with the SDT data names and routes reads and saves of
 * those names to database and cache helpers. setAllDataNames registers the names, and
 * getRequestData and saveRequestData act on a name only once it is registered; anything else goes
 * to the parent. For the three document names, the passed default value is treated as output JSON.
 * One sub-object of its "output" member is stored in the CacheManager, and the cache key is
 * returned to the caller.
 */
package telnerex.web.cloudservices.edc.entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloudServicesSDTRequest extends CloudServicesRequest {

	private static final Logger logger = LoggerFactory.getLogger(CloudServicesSDTRequest.class);

	// empty constructor
	public CloudServicesSDTRequest() {
		super();
	}
	public CloudServicesSDTRequest(CloudServicesRequest req) {
		super(req);
	}
	@Override
	@SuppressWarnings("unchecked")
	public <T> T getRequestData(String dataName, String defVal) {
		// getAllDataNames holds what setAllDataNames registered, so a null name or one outside
		// that set skips every branch and goes to the parent lookup with the same default.
		if(dataName != null && getAllDataNames().contains(dataName)) {
			if(dataName.equals(DataName.SDT_QUESTION)) {
				return (T)cloudServicesDBUtil.getSDTQuestions();
			} else if(dataName.equals(DataName.SDT_DATA)) {
				// SDT_DATA is reloaded from the database on every read, keyed by the logged-in
				// user's SMTP address. It is stored as additional data before the parent lookup
				// reads it back.
				setAdditionalData(dataName, cloudServicesDBUtil.getSDTData(this, loginContext.getUserInfo().getSmtpAddress()));
				return super.getRequestData(dataName);
			} else if(dataName.equals(DataName.SDT_PPT_GUID)) {
				// For the three document names, the default value carries the output JSON. The
				// caller receives the cache attribute name, not the data itself.
				return (T) setSDTPPTOutPutInSessionAndGetAttrName(loginContext.getUserGUID(),defVal);
			} else if(dataName.equals(DataName.SDT_SOW_GUID)) {
				return (T) setSDTSOWOutPutInSessionAndGetAttrName(loginContext.getUserGUID(), defVal);
			} else if(dataName.equals(DataName.SDT_TECH_PPT_GUID)) {
				return (T) setSDTTechProposalOutPutInSessionAndGetAttrName(loginContext.getUserGUID(), defVal);
			} 
		}
		return super.getRequestData(dataName, defVal);
	}
	public String getSDTDetails() {
		return "";
	}
	@Override
	public <T> T getConfigs() {
		// Goes through this class's one-argument override, so the lookup runs with an empty-string
		// default.
		return getRequestData("REQ_CONFIGS");
	}
	@Override
	public <T> T getRequestData(String dataName) {
		// An empty default makes the document-name branches fall back to the SDT_CONFIG data.
		return getRequestData(dataName,"");
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T saveRequestData(String dataname, String value) {
		// Only SDT_DATA is persisted; any other name, registered or not, returns null without
		// saving anything.
		if(dataname != null && getAllDataNames().contains(dataname)) {
			if(dataname.equals(DataName.SDT_DATA)) {
				// The save is keyed by this request's id, version id and contact, and the JSON
				// string from the database helper is returned unchanged.
				String resultJson = cloudServicesDBUtil.saveSDTData(this.getRequestId(), this.getVersionid(), this.getContact(), value);
				return (T)resultJson;
			}		
		}
		return null;
	}
	@Override
	public void setAllDataNames() {
		// The parent's names are registered first, so the SDT names are added to them rather than
		// replacing them.
		super.setAllDataNames();
		setDataName(DataName.SDT_CONFIG);
		setDataName(DataName.SDT_QUESTION);
		setDataName(DataName.SDT_PPT_GUID);
		setDataName(DataName.SDT_SOW_GUID);
		setDataName(DataName.SDT_TECH_PPT_GUID);
		setDataName(DataName.BET_INPUT);
		setDataName(DataName.BET_OUTPUT); //todo: use better way to identify core data.
		setDataName(DataName.LAST_MODIFIED_EMAIL); //todo: use better way to identify Last Modified By email.
		setDataName(DataName.Recalculate_SDT);
		setDataName(DataName.SDT_DATA);
		setDataName(DataName.DESIGN_SETTINGS);
		setDataName(DataName.FEATURE_RELEASE);
		setDataName(DataName.DESIGN_TYPE);
		setDataName(DataName.SF_ACCOUNT_ID);
		setDataName(DataName.SF_OPP_ID);
		setDataName(DataName.SF_OPP_NAME);
		setDataName(DataName.SE_EMAIL);
		setDataName(DataName.PP_REG_ID);
		setDataName(DataName.PP_REG_NAME);
	}

	/**
	 * The constants are implicitly public static final. The membership checks compare the string
	 * value, not the constant name; for example, LAST_MODIFIED_EMAIL compares as "LastModifiedBy".
	 */
	public interface DataName {
		String Recalculate_SDT = "Recalculate_SDT";
		String SDT_CONFIG = "SDT_CONFIG";
		String SDT_DATA = "SDT_DATA";
		String SDT_QUESTION = "SDT_QUESTION";
		String SDT_PPT_GUID = "SDT_PPT_GUID";
		String SDT_SOW_GUID = "SDT_SOW_GUID";
		String SDT_TECH_PPT_GUID = "SDT_TECH_PPT_GUID";
		String BET_INPUT = "BET_INPUT";
		String BET_OUTPUT = "BET_OUTPUT";
		String LAST_MODIFIED_EMAIL = "LastModifiedBy";
		String DESIGN_SETTINGS = "SDT_DESIGN_SETTINGS";
		String FEATURE_RELEASE = "SDT_FEATURE_RELEASE";
		String DESIGN_TYPE = "SDT_DesignType";
		String SF_ACCOUNT_ID = "SFAccountId";
		String SE_EMAIL = "SDT_SEEmail";
		String SF_OPP_ID = "SFOpportunityId";
		String SF_OPP_NAME = "SFOpportunityName";
		String PP_REG_ID = "PPDealRegId";
		String PP_REG_NAME = "PPDealRegCompanyName";

	}
	/**
	 * Builds the cache key from the request id, user GUID and type. The three known document
	 * types, matched case-insensitively, are swapped for fixed identifier strings, and any other
	 * type is used verbatim; for example, request id 42, GUID "u1" and type "xls" give
	 * "SDT_42_u1_xls".
	 */
	private String getSDTCacheAttributeName(String userGUID, String type) {
		if(type.equalsIgnoreCase("ppt")) {
			type = "5d2e3f41-05d1-43b6-bc86-306f6f315986";
		}
		if(type.equalsIgnoreCase("docx")) {
			type = "dd6f2438-1bae-4fda-8658-8bd0a82e7156";
		}
		if(type.equalsIgnoreCase("techppt")) {
			type = "9d4b50de-9fe0-44a4-83b9-5d1405b8dec9";
		}
		return "SDT_" + Integer.toString(this.getRequestId()) + "_" + userGUID + "_" + type;
	}
	private String setSDTPPTOutPutInSessionAndGetAttrName(String userGuid, String sdtOutputData) {
		return setDocumentsDataInSession(sdtOutputData, "ppt", "pptData", userGuid);
	}

	private String setSDTSOWOutPutInSessionAndGetAttrName(String userGuid, String sdtOutputData) {
		return setDocumentsDataInSession(sdtOutputData, "docx", "sowData", userGuid);
	}

	private String setSDTTechProposalOutPutInSessionAndGetAttrName(String userGuid, String sdtOutputData) {
		return setDocumentsDataInSession(sdtOutputData, "techppt", "techPropData", userGuid);
	}

	private String setDocumentsDataInSession(String sdtOutputData, String docType, String wfoutputProp, String userGuid) {
		// The key is computed before parsing, so it is returned even when nothing gets cached.
		String attrName = getSDTCacheAttributeName(userGuid, docType);
		try {
			if(sdtOutputData == null || sdtOutputData.isEmpty() ) {
				// Falls back through getRequestData, which sends SDT_CONFIG to the parent lookup
				// because no SDT branch handles that name.
				sdtOutputData = this.getRequestData(DataName.SDT_CONFIG);
			}
			JsonElement sdtResp = CVCoreUtil.parseJson(sdtOutputData);
			// Expects a top-level object whose "output" member is an object holding the
			// wfoutputProp member (pptData, sowData or techPropData). A missing or non-object
			// value throws and lands in the catch.
			sdtResp = sdtResp.getAsJsonObject().get("output");
			JsonObject pptData = sdtResp.getAsJsonObject().getAsJsonObject(wfoutputProp);
			CacheManager cacheManager = CVCoreUtil.lookup(CacheManager.class);
			cacheManager.put(attrName, pptData, 600000000000L);
		} catch(Exception ex) {
			// Failures are only logged, so the caller still gets a key that may have no cache
			// entry.
			logger.error("Exception in sdt config json conversion", ex);
		}
		return attrName;
	}

}
