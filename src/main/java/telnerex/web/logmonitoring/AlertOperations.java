/*
 * Converts log-monitoring alert definitions between the JSON objects exchanged with the client and
 * LMAlertInfo message objects, in both directions. getLMAlertInfo reads a JSON alert, lets
 * getAdditionalInfo build a type-specific detail object (resolving field names through maps kept
 * in the HTTP session), has setAlertCriteria build a localized criteria message, and stores the
 * detail, time zone and email columns as URL-encoded XML strings. getAlertJSON reverses this,
 * decoding those strings back into JSON with getAdditionalInfoJSON, getTimeZoneJson and
 * getColsInAlertEmailJSON. The alertPolicies field is state shared between calls: getAlertJSON
 * writes it from a loaded alert and getLMAlertInfo reads it, so setAlertPolicies or getAlertJSON
 * must run first for policies to be attached.
 */
package telnerex.web.logmonitoring;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.web.App.LMAggregateFieldInfo;
import telnerex.msgs.web.App.LMCompareTotalEventsInfo;
import telnerex.msgs.web.App.LMConditionalAlertGroupByInfo;
import telnerex.msgs.web.App.LMFieldQueryInfo;
import telnerex.msgs.web.App.LMFieldQueryType;
import telnerex.msgs.web.App.LMGroupByFieldInfo;
import telnerex.msgs.web.App.LMRangeInfo;
import telnerex.msgs.web.CvEntities.AlertEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.LogMonitoring.AggregateOperator;
import telnerex.msgs.web.LogMonitoring.AlertStatus;
import telnerex.msgs.web.LogMonitoring.GetDisplayNameForFieldNamesResp;
import telnerex.msgs.web.LogMonitoring.LMAlertConfigInfo;
import telnerex.msgs.web.LogMonitoring.LMAlertInfo;
import telnerex.msgs.web.LogMonitoring.LMAlertType;
import telnerex.msgs.web.LogMonitoring.LMRateOfChangeAlert;
import telnerex.msgs.web.LogMonitoring.SearchOperation;
import telnerex.msgs.web.LogMonitoring.TimeZoneForDateFormattingInLMAlert;
import telnerex.msgs.web.LogMonitoring.displayNameForField;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.net.XMLEncoder;
import telnerex.web.forms.WorkflowHandler;

import jakarta.servlet.http.HttpSession;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Instances are not stateless: alertPolicies survives between calls, so one instance used for
 * several alerts carries the last policy list forward.
 */
public class AlertOperations {
	
	/**
	 * Comma-separated policy IDs such as "3,7"; getLMAlertInfo parses each piece with
	 * Integer.valueOf, so a non-numeric piece throws NumberFormatException there.
	 */
	private String alertPolicies;
	/**
	 * Resource bundle base name passed to Util.getLocalizedStringForBundle for every criteria
	 * message built in setAlertCriteria.
	 */
	private String bundleBaseName = "localization.logMonitoringMessages";
	
	
	/**
	 * JSON keys used both when reading client JSON and when writing it back, so renaming one
	 * changes both directions of the format at once.
	 */
	private static final String AlertId = "alertId";
	private static final String AlertName = "alertName";
	private static final String NotifType = "notifType";
	private static final String Recipients = "recipients";
	private static final String ThisManyTimes = "thisManyTimes";
	private static final String WithinThisManyMins = "withinThisManyMins";
	private static final String AboveLines = "aboveLines";
	private static final String BelowLines = "belowLines";
	private static final String AlertType = "alertType";
	private static final String RInfo = "rInfo";
	private static final String Criteria = "criteria";
	private static final String NotifMessageHtml = "notifMessageHtml";
	private static final String AdditionalInfo = "additionalInfo";
	private static final String AlertConfig = "alertConfig";
	private static final String AlertPolicies = "alertPolicies";
	private static final String UseGroupBy = "useGroupBy";
	private static final String UseWfNotification = "useWfNotification";
	private static final String WorkflowToRun = "workflowToRun";
	private static final String WfInfo = "wfInfo";
	private static final String AddColsInEmail = "addColsInEmail";
	private static final String UploadFTP = "uploadFTP";
	private static final String ColsToPutInEmail = "colsToPutInEmail";
	private static final String IsChanged = "isChanged";
	private static final String EnableAlert = "enableAlert";
	
	/**
	 * Keys of the alertConfig sub-object, read by getAlertConfigParams and written by
	 * getAlertConfigJSON only for the alert types hasAlertConfig accepts.
	 */
	private static final String PersistentTime = "persistentTime";
	private static final String RepeatInterval = "repeatInterval";
	private static final String IsPersistOptionChecked = "isPersistOptionChecked";
	private static final String IsRepeatOptionChecked = "isRepeatOptionChecked";
	private static final String NotifyCondClear = "notifyCondClear";
	
	/**
	 * Keys shared by the rInfo object and the field, group-by and range objects inside
	 * additionalInfo.
	 */
	private static final String Operator = "operator";
	private static final String RCriteria = "rCriteria";
	private static final String RUnit = "rUnit";
	private static final String Rate = "rate";
	private static final String DisplayName = "displayName";
	private static final String SolrFieldName = "solrFieldName";
	private static final String FieldName = "fieldName";
	private static final String QueryType = "queryType";
	private static final String Lower = "lower";
	private static final String Upper = "upper";
	private static final String Val = "val";
	
	private static final String RangeInfo = "rangeInfo";
	private static final String FieldInfo = "fieldInfo";
	private static final String GroupByInfo = "groupByInfo";
	private static final String TimeZoneInfo = "timeZoneInfo";
	/**
	 * Keys inside the timeZoneInfo object; both are required when the object is present.
	 */
	private static final String TimeZoneInfoName = "name";
	private static final String TimeZoneInfoValue = "value";
	
	/**
	 * Flag that getAlertJSON sets to true when colsToPutInEmail already holds a decoded
	 * GetDisplayNameForFieldNamesResp, telling getColsInAlertEmail to map it straight back instead
	 * of asking LogMonitoringHandler to build it.
	 */
	private static final String ConvertToObject = "convertToObject";
	
	/**
	 * Returns null when the JSON has no colsToPutInEmail; otherwise the response object is
	 * XML-encoded and then URL-encoded, the exact inverse of getColsInAlertEmailJSON.
	 */
	private String getColsInAlertEmail(JsonObject alertObj)  throws Exception {
		String colInfo = null;
		if (alertObj.get(ColsToPutInEmail) != null) {
			JsonObject coslObj = alertObj.get(ColsToPutInEmail).getAsJsonObject();
			GetDisplayNameForFieldNamesResp resp = null;
			boolean convert = false;
			if (alertObj.get(ConvertToObject) != null) {
				convert = alertObj.get(ConvertToObject).getAsBoolean();
			}
			// Without the flag the object is in client form and LogMonitoringHandler builds the
			// response from it; with the flag it is mapped field by field onto the response class.
			if (!convert) {
				JsonObject resObj = alertObj.get(ColsToPutInEmail).getAsJsonObject();
				resp = LogMonitoringHandler.getColsObjToShowInEmail(resObj);
			} else {
				resp = (GetDisplayNameForFieldNamesResp) CVCoreUtil.getRespObjectFromJson(GetDisplayNameForFieldNamesResp.class, coslObj);					
			}
			
			// A null response leaves colInfo null, so the alert is stored with no column list
			// rather than an empty string.
			if (resp != null) {
				colInfo = XMLEncoder.encode(resp);
			}
			if (colInfo != null) {
				colInfo = URLEncoder.encode(colInfo);
			}
		}
		return colInfo;
	}
	
	/**
	 * Reverses getColsInAlertEmail: URL-decode, XML-decode against the message package prefix,
	 * then map the resulting object to JSON so it can be sent with convertToObject set.
	 */
	private JsonObject getColsInAlertEmailJSON(String colsInAlertEmail) throws Exception {
		return CVCoreUtil.getJsonObjectForJavaObject(XMLDecoder.decode(URLDecoder.decode(colsInAlertEmail), "telnerex.msgs.web."));
	}
	
	/**
	 * Only these three types carry persist/repeat settings; getAlertConfigJSON tests the same
	 * three, so both lists must change together.
	 */
	private boolean hasAlertConfig(LMAlertType alertType) {
		return alertType == LMAlertType.RATE_OF_CHANGE || alertType == LMAlertType.INSTANT_FIELD_VALUE_FILTER || alertType == LMAlertType.COMPARE_TOTAL_EVENTS;
	}
	
	/**
	 * Returns null when there is no group-by field, which JsonObject.add stores as JSON null; the
	 * three names must be non-null because JsonPrimitive rejects null strings.
	 */
	private static JsonObject getGroupByInfo(LMGroupByFieldInfo groupByInfoObj, boolean useBy) {
		JsonObject gInfo = null;
		if (groupByInfoObj != null) {
			gInfo = new JsonObject();
			gInfo.add(DisplayName, new JsonPrimitive(groupByInfoObj.getDisplayName()));
			gInfo.add(SolrFieldName, new JsonPrimitive(groupByInfoObj.getSolrFieldName()));
			gInfo.add(FieldName, new JsonPrimitive(groupByInfoObj.getFieldName()));
			gInfo.add(UseGroupBy, new JsonPrimitive(useBy));
		}
		return gInfo;
	}
	
	/**
	 * Rebuilds client JSON from the stored URL-encoded XML, dispatching on alert type; an empty
	 * string, or an INSTANT alert, yields an empty object, and additionalInfo itself must be
	 * non-null since isEmpty is called on it.
	 */
	private JsonObject getAdditionalInfoJSON(LMAlertType alertType, String additionalInfo, LMRateOfChangeAlert rateOfChange) throws Exception {
		JsonObject resp = new JsonObject();
		if (!additionalInfo.isEmpty()) {
			JsonObject gInfo;
			JsonObject rangeObj;
			JsonObject fieldInfoObj;
			if (alertType == LMAlertType.CONDITIONAL) {
				LMConditionalAlertGroupByInfo alertInfo = (LMConditionalAlertGroupByInfo) XMLDecoder.decode(URLDecoder.decode(additionalInfo), "telnerex.msgs.web.");
				resp.add(GroupByInfo, getGroupByInfo(alertInfo.getGroupByField(), alertInfo.getUseGroupBy()));
			} else if (alertType == LMAlertType.COMPARE_TOTAL_EVENTS) {
				LMCompareTotalEventsInfo eventsInfo = (LMCompareTotalEventsInfo) XMLDecoder.decode(URLDecoder.decode(additionalInfo), "telnerex.msgs.web.");
				
				resp.add(GroupByInfo, getGroupByInfo(eventsInfo.getGroupByField(), eventsInfo.getUseGroupBy()));
				
				LMFieldQueryInfo fieldQuery = eventsInfo.getFieldInfo();
				fieldInfoObj = new JsonObject();
				fieldInfoObj.add(DisplayName, new JsonPrimitive(fieldQuery.getDisplayName()));
				fieldInfoObj.add(SolrFieldName, new JsonPrimitive(fieldQuery.getSolrFieldName()));
				// The query type is written as the enum's string form; getFieldQueryInfo reads it
				// back with Enum.valueOf, so the round trip relies on that string matching the
				// constant name.
				fieldInfoObj.add(QueryType, new JsonPrimitive(""+ fieldQuery.getQueryType()));
				rangeObj = new JsonObject();
				// A RANGE query fills lower and upper; any other type writes val instead, and
				// rangeInfo is still added as an empty object so the client always finds the key.
				if (fieldQuery.getQueryType() == LMFieldQueryType.RANGE) {
					LMRangeInfo rangeInfo = fieldQuery.getRangeInfo();
					rangeObj.add(Lower, new JsonPrimitive(rangeInfo.getLower()));
					rangeObj.add(Upper, new JsonPrimitive(rangeInfo.getUpper()));
				} else {
					fieldInfoObj.add(Val, new JsonPrimitive(fieldQuery.getVal()));
				}
				fieldInfoObj.add(RangeInfo, rangeObj);
				resp.add(FieldInfo, fieldInfoObj);
				// For this type the field query is nested under fieldInfo, while the outer
				// queryType and val describe the comparison against the event total.
				resp.add(QueryType, new JsonPrimitive(""+ eventsInfo.getQueryType()));
				resp.add(Val, new JsonPrimitive(eventsInfo.getVal()));
			} else if (alertType == LMAlertType.RATE_OF_CHANGE || alertType == LMAlertType.VALUE_CHANGE) {
				LMAggregateFieldInfo fieldInfo = (LMAggregateFieldInfo) XMLDecoder.decode(URLDecoder.decode(additionalInfo), "telnerex.msgs.web.");
				// A COUNT rate-of-change alert has no field of its own, matching getAdditionalInfo
				// which stores only group-by data for COUNT; VALUE_CHANGE always has a field.
				if (rateOfChange.getAggOperator() != AggregateOperator.COUNT || alertType == LMAlertType.VALUE_CHANGE) {
					resp.add(DisplayName, new JsonPrimitive(fieldInfo.getDisplayName()));
					resp.add(SolrFieldName, new JsonPrimitive(fieldInfo.getSolrFieldName()));
					resp.add(FieldName, new JsonPrimitive(fieldInfo.getFieldName()));
				}
				LMGroupByFieldInfo groupByInfo = fieldInfo.getGroupByField();
				// Unlike the branches using getGroupByInfo, this one always emits a groupByInfo
				// object, left empty when there is no group-by field.
				gInfo = new JsonObject();
				if (groupByInfo != null) {
					gInfo.add(DisplayName, new JsonPrimitive(groupByInfo.getDisplayName()));
					gInfo.add(SolrFieldName, new JsonPrimitive(groupByInfo.getSolrFieldName()));
					gInfo.add(FieldName, new JsonPrimitive(groupByInfo.getFieldName()));
					gInfo.add(UseGroupBy, new JsonPrimitive(fieldInfo.getUseGroupBy()));
				}
				resp.add(GroupByInfo, gInfo);
			} else if (alertType == LMAlertType.INSTANT_FIELD_VALUE_FILTER) {
				// For this type the field query sits at the top level of the result instead of
				// under fieldInfo as in COMPARE_TOTAL_EVENTS.
				LMFieldQueryInfo fieldQuery = (LMFieldQueryInfo) XMLDecoder.decode(URLDecoder.decode(additionalInfo), "telnerex.msgs.web.");
				resp.add(DisplayName, new JsonPrimitive(fieldQuery.getDisplayName()));
				resp.add(SolrFieldName, new JsonPrimitive(fieldQuery.getSolrFieldName()));
				resp.add(QueryType, new JsonPrimitive(""+ fieldQuery.getQueryType()));
				rangeObj = new JsonObject();
				if (fieldQuery.getQueryType() == LMFieldQueryType.RANGE) {
					LMRangeInfo rangeInfo = fieldQuery.getRangeInfo();
					rangeObj.add(Lower, new JsonPrimitive(rangeInfo.getLower()));
					rangeObj.add(Upper, new JsonPrimitive(rangeInfo.getUpper()));
				} else {
					resp.add(Val, new JsonPrimitive(fieldQuery.getVal()));
				}
				resp.add(RangeInfo, rangeObj);
			}
		}
		return resp;
	}
	
	/**
	 * Derives a field name from a name that begins with "$": the first character is dropped and
	 * the type suffix replaced, so "$cpu_int" becomes "cpu_de_if" and "$load_double" becomes
	 * "load_de_df"; other names come back unchanged.
	 */
	private String getSolrFieldName(String displayName) {
		String solrFieldName = displayName;
		if (displayName.endsWith("_int")) {
			solrFieldName = displayName.substring(1, displayName.lastIndexOf("_int"))+"_de_if";
		} else if (displayName.endsWith("_double")){
			solrFieldName = displayName.substring(1, displayName.lastIndexOf("_double"))+"_de_df";
		}
		return solrFieldName;
	}
	
	/**
	 * Builds the type-specific detail object from the additionalInfo JSON and, as a side effect,
	 * sets useGroupBy and the group-by field on alertInfo; returns null for types without a branch
	 * and when CONDITIONAL or COMPARE_TOTAL_EVENTS lack groupByInfo.
	 */
	private Object getAdditionalInfo(int alertType, LMAlertInfo alertInfo, JsonObject json) throws Exception {
		Object resp = null;
		LMAggregateFieldInfo fieldInfo = null;
		LMGroupByFieldInfo groupByInfo = null;
		boolean useGroupBy = false;
		String solrField = null;
		
		HttpSession session = RequestContext.getSession();
		@SuppressWarnings("unchecked")
		HashMap<String, displayNameForField> fieldDisplayMap = (HashMap<String, displayNameForField>) session.getAttribute("FIELD_DISPLAY_MAP");
		@SuppressWarnings("unchecked")
		HashMap<String, String> fieldMap = (HashMap<String, String>) session.getAttribute("FIELD_MAP");
		
		// alertType arrives as the raw integer from the JSON, so it is compared against each
		// constant's enum value rather than the enum itself.
		if (alertType == LMAlertType.CONDITIONAL.getEnumValue()) {
			LMConditionalAlertGroupByInfo condAlertInfo = new LMConditionalAlertGroupByInfo();
			fieldInfo = getAggregateFieldInfoWithGroupByInfo(json);
			if (fieldInfo != null) {
				useGroupBy = fieldInfo.getUseGroupBy();
				groupByInfo = fieldInfo.getGroupByField();
				condAlertInfo.setGroupByField(groupByInfo);
				condAlertInfo.setUseGroupBy(useGroupBy);
				if (groupByInfo != null) {
					alertInfo.setLmGroupByField(groupByInfo.getSolrFieldName());
				}
				alertInfo.setUseGroupBy(useGroupBy);
				resp = condAlertInfo;
			}
		} else if (alertType == LMAlertType.COMPARE_TOTAL_EVENTS.getEnumValue()) {
			LMCompareTotalEventsInfo eventsInfo = new LMCompareTotalEventsInfo();
			fieldInfo = getAggregateFieldInfoWithGroupByInfo(json);
			// Without a groupByInfo key the whole compare-events detail is skipped and null is
			// returned, so fieldInfo, queryType and val are not read at all.
			if (fieldInfo != null) {
				useGroupBy = fieldInfo.getUseGroupBy();
				groupByInfo = fieldInfo.getGroupByField();
				eventsInfo.setFieldInfo(getFieldQueryInfo(json.get(FieldInfo).getAsJsonObject(), fieldMap));
				eventsInfo.setUseGroupBy(useGroupBy);
				eventsInfo.setGroupByField(groupByInfo);
				// Enum.valueOf throws IllegalArgumentException if queryType is not an exact
				// constant name.
				LMFieldQueryType queryType = Enum.valueOf(LMFieldQueryType.class, json.get(QueryType).getAsString());
				eventsInfo.setQueryType(queryType);
				eventsInfo.setVal(json.get(Val).getAsLong());
				resp = eventsInfo;
			}
		} else if (alertType == LMAlertType.RATE_OF_CHANGE.getEnumValue()) {
			fieldInfo = getAggregateFieldInfoWithGroupByInfo(json);
			useGroupBy = false;
			groupByInfo = null;
			if (fieldInfo != null) {
				useGroupBy = fieldInfo.getUseGroupBy();
				groupByInfo = fieldInfo.getGroupByField();
				alertInfo.setUseGroupBy(useGroupBy);
				if (groupByInfo != null) {
					alertInfo.setLmGroupByField(groupByInfo.getSolrFieldName());
				}
			}
			// This branch reads the rate-of-change info, so getLMAlertInfo must set it before
			// calling here; for COUNT, or with no rInfo, the result is the group-by-only object
			// from above, which may be null.
			if (alertInfo.getRateOfChangeAlertInfo() != null && alertInfo.getRateOfChangeAlertInfo().getAggOperator() != AggregateOperator.COUNT) {
				fieldInfo = new LMAggregateFieldInfo();
				// The displayName key must be present for non-COUNT operators, since its value is
				// read before the blank check.
				String dispName = json.get(DisplayName).getAsString();
				if (dispName == null || dispName.trim().isEmpty()) {
					throw new RuntimeException("Invalid field.Please select a valid field");
				}
				String solrWithoutSuffixName = getSolrWithoutSuffixNameForDispName(dispName);
				// Resolution order: an explicit solrFieldName in the JSON, else FIELD_MAP keyed by
				// the name from getSolrWithoutSuffixNameForDispName, else for "$" names the
				// derived name, e.g. unmapped "$cpu_int" gives "cpu_de_if", which ends in "_if"
				// and passes the numeric check.
				solrField = (json.get(SolrFieldName) != null && !json.get(SolrFieldName).getAsString().isEmpty()) ? json.get(SolrFieldName).getAsString() : fieldMap.get(solrWithoutSuffixName);
				if (solrField == null && solrWithoutSuffixName.startsWith("$")) {
					solrField = getSolrFieldName(solrWithoutSuffixName);
				}
				if (!isValidNumericField(solrField)) {
					throw new RuntimeException("Invalid field [" + dispName + "] .Please select a valid field");
				}
				// The new object replaces the group-by-only one, so the group-by field and flag
				// are copied across to keep them.
				fieldInfo.setDisplayName(dispName);
				fieldInfo.setSolrFieldName(solrField);
				fieldInfo.setGroupByField(groupByInfo);
				fieldInfo.setUseGroupBy(useGroupBy);
				alertInfo.setUseGroupBy(useGroupBy);
			}
			resp = fieldInfo;
		} else if (alertType == LMAlertType.INSTANT_FIELD_VALUE_FILTER.getEnumValue()) {
			resp = getFieldQueryInfo(json, fieldMap);
		} else if (alertType == LMAlertType.VALUE_CHANGE.getEnumValue()) {
			// Group-by is optional here: without it a bare LMAggregateFieldInfo is created and
			// alertInfo's group-by settings are left untouched.
			fieldInfo = getAggregateFieldInfoWithGroupByInfo(json);
			if (fieldInfo == null) {
				fieldInfo = new LMAggregateFieldInfo();
			} else {
				alertInfo.setUseGroupBy(fieldInfo.getUseGroupBy());
				if (fieldInfo.getGroupByField() != null) {
					alertInfo.setLmGroupByField(fieldInfo.getGroupByField().getSolrFieldName());
				}
			}
			// The fieldName key is required; the trimmed value is used for lookup but the
			// untrimmed value is stored below.
			String fieldName = json.get(FieldName).getAsString();
			String solrWithoutSuffixName = getSolrWithoutSuffixNameForDispName(fieldName.trim());
			solrField = (json.get(SolrFieldName) != null && !json.get(SolrFieldName).getAsString().isEmpty()) ? json.get(SolrFieldName).getAsString() : fieldMap.get(solrWithoutSuffixName);
			// No numeric-suffix check and no "$" derivation here, unlike RATE_OF_CHANGE, so any
			// field found in the JSON or FIELD_MAP is accepted.
			if (solrField == null || solrField.trim().isEmpty()) {
				throw new RuntimeException("Invalid field [" + fieldName +"] .Please specify a valid field");
			}
			String dispName = null;
			// Display name comes from the JSON if given, else a "$" name is used as is, else
			// FIELD_DISPLAY_MAP keyed by the resolved field name supplies it, failing when the
			// field is unknown.
			if (json.get(DisplayName) != null && !json.get(DisplayName).getAsString().isEmpty()) {
				dispName = json.get(DisplayName).getAsString();
			} else if (solrWithoutSuffixName.startsWith("$")) {
				dispName = solrWithoutSuffixName;
			} else {
				displayNameForField field = fieldDisplayMap.get(solrField);
				if (field == null) {
					throw new RuntimeException("Invalid field[" + fieldName + "] .Please specify a valid field");
				}
				dispName = field.getDisplayName();
			}
			fieldInfo.setSolrFieldName(solrField);
			fieldInfo.setFieldName(fieldName);
			fieldInfo.setDisplayName(dispName);
			resp = fieldInfo;
		}
		return resp;
	}
	
	/**
	 * Looks the name up in the session map DISPLAY_SOLRWITHOUTSUFFIX_MAP and returns the input
	 * unchanged when the map or the entry is missing, so callers always get a non-null key for
	 * FIELD_MAP.
	 */
	public String getSolrWithoutSuffixNameForDispName(String fieldName) {
		HttpSession session =  RequestContext.getSession();
		@SuppressWarnings("unchecked")
		HashMap<String, String> display_SolrNameWithoutSuffix_Map = (HashMap<String, String>) session.getAttribute("DISPLAY_SOLRWITHOUTSUFFIX_MAP");
		if (display_SolrNameWithoutSuffix_Map != null && display_SolrNameWithoutSuffix_Map.get(fieldName) != null) {
			return display_SolrNameWithoutSuffix_Map.get(fieldName);
		}
		return fieldName;
	}
	
	/**
	 * Accepts only non-blank names ending in one of the listed suffixes, compared
	 * case-sensitively; e.g. "cpu_de_if" passes, while null, "  " and "host_s" fail.
	 */
	public boolean isValidNumericField(String solrFieldName) {
		return solrFieldName != null && !solrFieldName.trim().isEmpty() && (solrFieldName.endsWith("_if") || solrFieldName.endsWith("_df") || solrFieldName.endsWith("_in") || solrFieldName.endsWith("_is") ||
				solrFieldName.endsWith("_dn") || solrFieldName.endsWith("_ds") || solrFieldName.endsWith("_fs") || solrFieldName.endsWith("_bs") || solrFieldName.endsWith("_DEC_OF_HEX") || solrFieldName.endsWith("_DEC_OF_BIN") || solrFieldName.endsWith("_FLOAT_OF_HEX") || solrFieldName.endsWith("_FLOAT_OF_BIN"));
	}
	
	/**
	 * Returns "" when the client sent no time zone, which getTimeZoneJson turns back into an empty
	 * object; otherwise name and value are wrapped and stored as URL-encoded XML.
	 */
	private String getTimeZoneXML(JsonElement tzElement) {
		String timeZoneXML = "";
		if (tzElement != null) {
			JsonObject timeZoneObj = tzElement.getAsJsonObject();
			TimeZoneForDateFormattingInLMAlert timeZoneInfo = new TimeZoneForDateFormattingInLMAlert();
			timeZoneInfo.setName(timeZoneObj.get(TimeZoneInfoName).getAsString());
			timeZoneInfo.setValue(timeZoneObj.get(TimeZoneInfoValue).getAsString());
			timeZoneXML = URLEncoder.encode(XMLEncoder.encode(timeZoneInfo));
		}
		return timeZoneXML;
	}
	
	/**
	 * Returns null when the JSON has no groupByInfo; otherwise the object always has useGroupBy
	 * (default false) and gets a group-by field only when a non-empty fieldName was sent.
	 */
	private LMAggregateFieldInfo getAggregateFieldInfoWithGroupByInfo(JsonObject json) throws Exception {
		LMAggregateFieldInfo fieldInfo = null;
		LMGroupByFieldInfo groupByInfo = null;
		boolean useGroupBy = false;
		if (json.get(GroupByInfo) != null) {
			fieldInfo = new LMAggregateFieldInfo();
			groupByInfo = new LMGroupByFieldInfo();
			JsonObject gInfo = json.get(GroupByInfo).getAsJsonObject();
			useGroupBy = gInfo.get(UseGroupBy) != null ? gInfo.get(UseGroupBy).getAsBoolean() : false;
			if ((gInfo.get(FieldName) != null && !gInfo.get(FieldName).getAsString().equals(""))) {
				// With useGroupBy false getFieldInfoObj returns only fieldName, so the stored
				// group-by field then has no display or solr name.
				JsonObject fieldObj = getFieldInfoObj(gInfo.get(FieldName), gInfo.get(SolrFieldName), gInfo.get(DisplayName), useGroupBy);
				groupByInfo.setFieldName(fieldObj.get(FieldName).getAsString());
				if (fieldObj.get(DisplayName) != null) {
					groupByInfo.setDisplayName(fieldObj.get(DisplayName).getAsString());
				}
				if (fieldObj.get(SolrFieldName) != null) {
					groupByInfo.setSolrFieldName(fieldObj.get(SolrFieldName).getAsString());
				}
				fieldInfo.setGroupByField(groupByInfo);
			}
			fieldInfo.setUseGroupBy(useGroupBy);
		}
		return fieldInfo;
	}
	
	/**
	 * Shared by INSTANT_FIELD_VALUE_FILTER, which uses the result directly, and
	 * COMPARE_TOTAL_EVENTS, which nests it as fieldInfo; it resolves the field like the
	 * RATE_OF_CHANGE branch and requires a numeric field.
	 */
	private LMFieldQueryInfo getFieldQueryInfo(JsonObject json, HashMap<String, String> fieldMap) {
		LMFieldQueryInfo fieldQuery = new LMFieldQueryInfo();
		String dispName = json.get(DisplayName).getAsString();
		if (dispName == null || dispName.trim().isEmpty()) {
			throw new RuntimeException("Invalid field.Please select a valid field");
		}
		String solrWithoutSuffixName = getSolrWithoutSuffixNameForDispName(dispName);
		String solrField = (json.get(SolrFieldName) != null && !json.get(SolrFieldName).getAsString().isEmpty()) ? json.get(SolrFieldName).getAsString() : fieldMap.get(solrWithoutSuffixName);
		if (solrField == null && solrWithoutSuffixName.startsWith("$")) {
			solrField = getSolrFieldName(solrWithoutSuffixName);
		}
		if (!isValidNumericField(solrField)) {
			throw new RuntimeException("Invalid field [" + dispName + "] .Please select a valid field");
		}
		// Names are stored trimmed, while the lookup above used the untrimmed display name.
		fieldQuery.setDisplayName(dispName.trim());
		fieldQuery.setSolrFieldName(solrField.trim());
		LMFieldQueryType lmqueryType = Enum.valueOf(LMFieldQueryType.class, json.get(QueryType).getAsString());
		fieldQuery.setQueryType(lmqueryType);
		// RANGE reads lower and upper from rangeInfo as longs; every other query type reads a
		// single val, so the JSON must carry the keys matching its queryType.
		if (lmqueryType == LMFieldQueryType.RANGE) {
			JsonObject rangeObj = json.get(RangeInfo).getAsJsonObject();
			LMRangeInfo rangeInfoObj = new LMRangeInfo();
			rangeInfoObj.setLower(rangeObj.get(Lower).getAsLong());
			rangeInfoObj.setUpper(rangeObj.get(Upper).getAsLong());
			fieldQuery.setRangeInfo(rangeInfoObj);
		} else {
			fieldQuery.setVal(json.get(Val).getAsLong());
		}
		return fieldQuery;
	}
	
	/**
	 * Resolves a group-by field into fieldName, solrFieldName and displayName; when grouping is
	 * off no lookup is done and only the trimmed fieldName (or "") is returned.
	 */
	private JsonObject getFieldInfoObj(JsonElement fieldName, JsonElement solrField, JsonElement dispName, boolean useGroupBy)  throws Exception {
		JsonObject resp = new JsonObject();
		String solrName;
		String displayName;
		if (useGroupBy) {
			HttpSession session = RequestContext.getSession();
			@SuppressWarnings("unchecked")
			HashMap<String, displayNameForField> fieldDisplayMap = (HashMap<String, displayNameForField>) session.getAttribute("FIELD_DISPLAY_MAP");
			@SuppressWarnings("unchecked")
			HashMap<String, String> fieldMap = (HashMap<String, String>) session.getAttribute("FIELD_MAP");
			
			if (fieldName == null || fieldName.getAsString().trim().isEmpty()) {
				throw new Exception("Invalid field.Please select a valid group by field");
			}
			String solrWithoutSuffixName = getSolrWithoutSuffixNameForDispName(fieldName.getAsString().trim());
			// This FIELD_MAP lookup lowercases the key, unlike the lookups in getAdditionalInfo
			// and getFieldQueryInfo.
			solrName = (solrField != null && !solrField.getAsString().isEmpty()) ? solrField.getAsString() : fieldMap.get(solrWithoutSuffixName.toLowerCase());
			displayName = null;
			if (solrName == null || solrName.trim().isEmpty()) {
				// The message embeds the JsonElement itself, whose string form keeps JSON quotes,
				// e.g. Invalid field ["host"].
				throw new Exception("Invalid field [" + fieldName + "] .Please specify a valid  group by field");
			}
			// Same display-name order as the VALUE_CHANGE branch: JSON value, then a "$" name as
			// is, then FIELD_DISPLAY_MAP; these failures throw checked Exception rather than
			// RuntimeException.
			if (dispName != null && !dispName.getAsString().isEmpty()) {
				displayName = dispName.getAsString();
			} else if (solrWithoutSuffixName.startsWith("$")) {
				displayName = solrWithoutSuffixName;
			} else {
				displayNameForField field = fieldDisplayMap.get(solrName);
				if (field == null) {
					throw new Exception("Invalid field[" + fieldName + "] .Please specify a valid group by field");
				}
				displayName = field.getDisplayName();
			}
			resp.add(FieldName, new JsonPrimitive(fieldName.getAsString()));
			resp.add(SolrFieldName, new JsonPrimitive(solrName.trim()));
			resp.add(DisplayName, new JsonPrimitive(displayName.trim()));
		} else {
			String field = (fieldName != null && !fieldName.getAsString().trim().isEmpty()) ? fieldName.getAsString().trim() : "";
			resp.add(FieldName, new JsonPrimitive(field));
		}
		return resp;
	}
	
	/**
	 * Returns the localized criteria text, not a setter: a bundle key is chosen by alert type and
	 * placeholders {0}, {1}, {2} are replaced; types without a branch, or a field-value filter
	 * without field info, yield "".
	 */
	public String setAlertCriteria(LMAlertInfo alertInfo, Object additionalInfo) {
		LMAlertType alertType = alertInfo.getAlertType();
		String message = "";
		LMConditionalAlertGroupByInfo condInfo;
		// additionalInfo is cast without a check here, so for this type it must be an
		// LMCompareTotalEventsInfo.
		if (alertType == LMAlertType.COMPARE_TOTAL_EVENTS) {
			LMCompareTotalEventsInfo eventsInfo = (LMCompareTotalEventsInfo) additionalInfo;
			LMFieldQueryInfo fieldQueryInfo = eventsInfo.getFieldInfo();
			message = Util.getLocalizedStringForBundle(LogMonitoringHandler.getCompareTotalEventsLabelMap(eventsInfo.getQueryType()), bundleBaseName);
			// The inner value label gets {0} = field display name and {1} = field val before it is
			// inserted as the outer {0}; only then is the outer {1} replaced, e.g. outer "{0} in
			// more than {1} events", inner "{0} above {1}", field "code", 5, 10 gives "code above
			// 5 in more than 10 events".
			message = message.replace("{0}", Util.getLocalizedStringForBundle(LogMonitoringHandler.getValueBasedCriteriaLabelMap(fieldQueryInfo.getQueryType()), bundleBaseName).replace("{0}", fieldQueryInfo.getDisplayName()).replace("{1}", ""+fieldQueryInfo.getVal())).replace("{1}", ""+eventsInfo.getVal());
		} else if (alertType == LMAlertType.INSTANT) {
			message = Util.getLocalizedStringForBundle("LM_InstantAlertType_EmailLabel", bundleBaseName);
 		} else if (alertType == LMAlertType.CONDITIONAL) {
 			message = Util.getLocalizedStringForBundle("LM_ConditionalAlert_Header", bundleBaseName);
 			message = message.replace("{0}", ""+alertInfo.getThisManyTimes()).replace("{1}", ""+alertInfo.getWithinTheseManyMinutes());
 			if (additionalInfo != null) {
 				condInfo = (LMConditionalAlertGroupByInfo) additionalInfo;
 				boolean useGroupBy = condInfo.getUseGroupBy();
 				// The group-by header replaces the plain one only when grouping is on and the
 				// group-by field has a non-blank display name.
 				if (useGroupBy && condInfo.getGroupByField() != null && condInfo.getGroupByField().getDisplayName() != null && !condInfo.getGroupByField().getDisplayName().trim().isEmpty()) {
 					message = Util.getLocalizedStringForBundle("LM_ConditionalAlertGroupBy_Header", bundleBaseName);
 					message = message.replace("{0}", ""+alertInfo.getThisManyTimes()).replace("{1}", ""+alertInfo.getWithinTheseManyMinutes()).replace("{2}", condInfo.getGroupByField().getDisplayName().trim());
 				}
 			}
		} else if (alertType == LMAlertType.RATE_OF_CHANGE) {
			LMAggregateFieldInfo aggrInfo = (LMAggregateFieldInfo) additionalInfo;
			LMRateOfChangeAlert rateInfo = alertInfo.getRateOfChangeAlertInfo();
			// Non-COUNT operators with field info get a label naming the field; COUNT, or no
			// field, falls to the criteria-only label below.
			if (additionalInfo != null && (additionalInfo instanceof LMAggregateFieldInfo) && rateInfo.getAggOperator() != AggregateOperator.COUNT) {
				// The lookup key is the two enum values concatenated as decimal text, e.g.
				// operator value 2 and criteria value 3 give "23".
				String key = "" + rateInfo.getAggOperator().getEnumValue() + rateInfo.getRCriteria().getEnumValue();
				message = Util.getLocalizedStringForBundle(LogMonitoringHandler.getCompareStatsCriteriaLabelMap(key), bundleBaseName);
				message = message.replace("{0}", aggrInfo.getDisplayName()).replace("{1}", ""+rateInfo.getRateOfChange());	
			} else {
				// {0} is the rate itself; rateInfo must be non-null for this type.
				message = Util.getLocalizedStringForBundle(String.valueOf(LogMonitoringHandler.getAlertCriteriaLabelMap(rateInfo.getRCriteria())), bundleBaseName);
				message = message.replace("{0}", ""+rateInfo.getRateOfChange());
			}
		} else if (alertType == LMAlertType.INSTANT_FIELD_VALUE_FILTER) {
			LMFieldQueryInfo fieldQueryInfo;
			if (additionalInfo != null && (additionalInfo instanceof LMFieldQueryInfo)) {
				fieldQueryInfo = (LMFieldQueryInfo) additionalInfo;
				message = Util.getLocalizedStringForBundle(LogMonitoringHandler.getValueBasedCriteriaLabelMap(fieldQueryInfo.getQueryType()), bundleBaseName);
				message = message.replace("{0}", fieldQueryInfo.getDisplayName()).replace("{1}", ""+fieldQueryInfo.getVal());
			}
		} else if (alertType == LMAlertType.VALUE_CHANGE) {
			// The bracketed field display name fills {0}; without field info the placeholder stays
			// in the text.
			message = Util.getLocalizedStringForBundle("LM_ValueChangeAlertType_Email", bundleBaseName);
			if (additionalInfo != null && (additionalInfo instanceof LMAggregateFieldInfo)) {
				LMAggregateFieldInfo aggrInfo = (LMAggregateFieldInfo) additionalInfo;
				message = message.replace("{0}", "[" + aggrInfo.getDisplayName() + "]");
			}
		}
		return message;
	}
	
	/**
	 * Builds the message object from client JSON; alertName, alertId, notifType, recipients,
	 * thisManyTimes, withinThisManyMins, aboveLines, belowLines, alertType and enableAlert are
	 * read unconditionally, so each must be present.
	 */
	public LMAlertInfo getLMAlertInfo(JsonObject alertObject)  throws Exception {
		Object additionalInfoObj;
		CVConfig cvConfigObj = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
		RequestUtil reqUtil = (RequestUtil) CVCoreUtil.lookup(RequestUtil.class);
		LMAlertInfo lmAlertInfo = new LMAlertInfo();
		AlertEntity alertEntity = new AlertEntity();
		alertEntity.setAlertName(alertObject.get(AlertName).getAsString());
		long lalertId = alertObject.get(AlertId).getAsLong();
		// An ID of 0 means a new alert: the entity gets a null ID and the operation is SET; any
		// other ID is kept and the operation is MODIFY.
		alertEntity.setAlertId(lalertId == 0 ? null : Long.valueOf(lalertId));
		lmAlertInfo.setAlertEntity(alertEntity);
		SearchOperation opType = SearchOperation.SET;
		if (lalertId != 0) {
			opType = SearchOperation.MODIFY;
		}
		lmAlertInfo.setAlertOperation(opType);
		int inotifType = alertObject.get(NotifType).getAsInt();
		lmAlertInfo.setNotifType(inotifType);
		
		// StringUtils.split without a separator splits on whitespace, so "a b" gives two
		// recipients and an empty string gives none.
		String[] srecipients = StringUtils.split(alertObject.get(Recipients).getAsString());
		List<String> emailIds = new ArrayList<String>();
		for (int i = 0; i < srecipients.length; i++) {
			emailIds.add(srecipients[i]);
		}
		lmAlertInfo.setEmailIds(emailIds);
		lmAlertInfo.setThisManyTimes(alertObject.get(ThisManyTimes).getAsInt());
		lmAlertInfo.setWithinTheseManyMinutes(alertObject.get(WithinThisManyMins).getAsInt());
		lmAlertInfo.setLinesAboveMatchedLine(alertObject.get(AboveLines).getAsInt());
		lmAlertInfo.setLinesBelowMatchedLine(alertObject.get(BelowLines).getAsInt());
		int ialertType = alertObject.get(AlertType).getAsInt();
		LMAlertType lmalertType = LogMonitoringHandler.getAlertTypeMapValue(ialertType);
		lmAlertInfo.setAlertType(lmalertType);
		
		// Rate info is parsed before additionalInfo, because getAdditionalInfo and
		// setAlertCriteria read it from lmAlertInfo.
		JsonObject  rinfoobj = (JsonObject) alertObject.get(RInfo);
		if (rinfoobj != null) {
			LMRateOfChangeAlert rateOfChangeAlertInfo = new LMRateOfChangeAlert();
			// Missing keys default to criteria "0", unit "1", operator COUNT and rate 0; criteria
			// and unit are concatenated, e.g. "2" and "1" give "21", for the server-side criteria
			// lookup, and getAlertJSON splits it back with getCriteriaMapValue and
			// getUnitMapValue.
			String Criteria = rinfoobj.get(RCriteria) == null ? "0" : rinfoobj.get(RCriteria).getAsString();
			String Unit = rinfoobj.get(RUnit) == null ? "1" : rinfoobj.get(RUnit).getAsString();
			String soperator = rinfoobj.get(Operator) == null ? String.valueOf(AggregateOperator.COUNT) : rinfoobj.get(Operator).getAsString();
			int irate = rinfoobj.get(Rate) == null ? 0 : rinfoobj.get(Rate).getAsInt();
			
			rateOfChangeAlertInfo.setAggOperator(Enum.valueOf(AggregateOperator.class, soperator));
			rateOfChangeAlertInfo.setRCriteria(LogMonitoringHandler.getrCriteriaToServerMap(Criteria + Unit));
			rateOfChangeAlertInfo.setRateOfChange(irate);
			lmAlertInfo.setRateOfChangeAlertInfo(rateOfChangeAlertInfo);
		}
		
		if (alertObject.get(UseWfNotification) != null && alertObject.get(UseWfNotification).getAsBoolean()) {
			// isChanged true rebuilds the workflow input XML from the current request; otherwise
			// the HTML sent back by getAlertJSON is reused, and since getAlertJSON URL-encoded it,
			// it is decoded here.
			if (alertObject.get(IsChanged) != null && alertObject.get(IsChanged).getAsBoolean()) {
				String inputXML = WorkflowHandler.buildInputFormForWorkflow(RequestContext.getRequest(), reqUtil, cvConfigObj.isSendEmptyInputEntries());
				lmAlertInfo.setNotifMessageHtml(inputXML);
			} else {
				lmAlertInfo.setNotifMessageHtml(URLDecoder.decode(alertObject.get(NotifMessageHtml).getAsString()));
			}
			GenericEntity wfEntity = new GenericEntity();
			wfEntity.set_type_(EntityType.ROOT_ENTITY);
			// workflowToRun must be present whenever workflow notification is on.
			wfEntity.setWorkflowId(alertObject.get(WorkflowToRun).getAsInt());
			lmAlertInfo.setWorkflowEntity(wfEntity);
			// flag bit marking workflow-based notification
			lmAlertInfo.setNotifType(inotifType | 0x10000);
		}
		 
		// Without additionalInfo the detail stays null, so the stored XML is "" and the criteria
		// message has no field details.
		additionalInfoObj = null;
		if (alertObject.get(AdditionalInfo) != null) {
			additionalInfoObj = getAdditionalInfo(ialertType, lmAlertInfo, alertObject.get(AdditionalInfo).getAsJsonObject());
		}
		lmAlertInfo.setAlertCriteria(setAlertCriteria(lmAlertInfo, additionalInfoObj));
		
		String additionalInfoXML = "";
		if (additionalInfoObj != null) {
			// Stored as URL-encoded XML; getAdditionalInfoJSON reverses it when the alert is
			// loaded.
			additionalInfoXML = URLEncoder.encode(XMLEncoder.encode(additionalInfoObj));
		}
		lmAlertInfo.setAdditionalInfo(additionalInfoXML);
		// Alert config is attached only for the three types hasAlertConfig accepts; for other
		// types a sent alertConfig is ignored.
		if (hasAlertConfig(lmalertType)) {
			if (alertObject.get(AlertConfig) != null) {
				lmAlertInfo.setAlertConfigInfo(getAlertConfigParams(alertObject.get(AlertConfig).getAsJsonObject()));
			}
		}
		
		// Uses the instance field rather than the JSON, e.g. "3,7" gives [3, 7]; when the field is
		// null no policy list is set.
		if (alertPolicies != null) {
			String[] policies = StringUtils.split(alertPolicies, ",");
			List<Integer> policyIds = new ArrayList<Integer>();
			for (int i = 0; i < policies.length; i++) {
				if (!policies[i].isEmpty()) {
					policyIds.add(Integer.valueOf(policies[i]));
				}
			}
			lmAlertInfo.setAssociatedPolicyList(policyIds);
		}
		lmAlertInfo.setTimezoneInfo(getTimeZoneXML(alertObject.get(TimeZoneInfo)));
		AlertStatus alertStatus;
		// Only the value 1 enables the alert; any other integer disables it.
		alertStatus = alertObject.get(EnableAlert).getAsInt() == 1 ? AlertStatus.ENABLED : AlertStatus.DISABLED;
		lmAlertInfo.setStatus(alertStatus);
		if (alertObject.get(AddColsInEmail) != null) {
			lmAlertInfo.setAddColsInEmail(alertObject.get(AddColsInEmail).getAsBoolean());
		}
		lmAlertInfo.setColsToDisplayInAlertEmail(getColsInAlertEmail(alertObject));
		if (alertObject.get(UploadFTP) != null) {
			lmAlertInfo.setUploadFtp(alertObject.get(UploadFTP).getAsBoolean());
		}
		return lmAlertInfo;
	}
	
	/**
	 * All five alertConfig keys are required, since each is read without a null check.
	 */
	private LMAlertConfigInfo getAlertConfigParams(JsonObject alertConfig) {
		LMAlertConfigInfo alertConfigInfo = new LMAlertConfigInfo();
		alertConfigInfo.setNotifyWhenConditionClears(alertConfig.get(NotifyCondClear).getAsBoolean());
		alertConfigInfo.setPersistInterval(alertConfig.get(PersistentTime).getAsInt());
		alertConfigInfo.setRepeatInterval(alertConfig.get(RepeatInterval).getAsInt());
		alertConfigInfo.setIsPersistOptionChecked(alertConfig.get(IsPersistOptionChecked).getAsBoolean());
		alertConfigInfo.setIsRepeatOptionChecked(alertConfig.get(IsRepeatOptionChecked).getAsBoolean());
		return alertConfigInfo;
	}
	
	/**
	 * Inverse of getLMAlertInfo for sending an alert to the client; it also overwrites
	 * alertPolicies whenever the alert has policies, so a later getLMAlertInfo on this instance
	 * reuses them.
	 */
	public JsonObject getAlertJSON(LMAlertInfo alertInfo)  throws Exception {
		JsonObject alertObj = new JsonObject();
		alertObj.add(AlertId, new JsonPrimitive(alertInfo.getAlertEntity().getAlertId()));
		alertObj.add(AlertName, new JsonPrimitive(alertInfo.getAlertEntity().getAlertName()));
		alertObj.add(NotifType, new JsonPrimitive(alertInfo.getNotifType()));
		String emailIds = "";
		emailIds = StringUtils.join(alertInfo.getEmailIds().toArray());
		alertObj.add(Recipients, new JsonPrimitive(emailIds));
		
		alertObj.add(ThisManyTimes, new JsonPrimitive(alertInfo.getThisManyTimes()));
		alertObj.add(WithinThisManyMins, new JsonPrimitive(alertInfo.getWithinTheseManyMinutes()));
		
		alertObj.add(AboveLines, new JsonPrimitive(alertInfo.getLinesAboveMatchedLine()));
		alertObj.add(BelowLines, new JsonPrimitive(alertInfo.getLinesBelowMatchedLine()));
		alertObj.add(Criteria, new JsonPrimitive(alertInfo.getAlertCriteria()));
		
		// Builds the comma list by appending a comma before every ID but the first, e.g. [3, 7]
		// gives "3,7".
		if (alertInfo.getAssociatedPolicyList() != null && alertInfo.getAssociatedPolicyList().size() > 0) {
			String policyIdList = "";
			List<Integer> policyList = alertInfo.getAssociatedPolicyList();
			for (Integer integer : policyList) {
				int curPolicy = (integer).intValue();
				if (!policyIdList.isEmpty()) {
					policyIdList = policyIdList + ",";
				}
				policyIdList = policyIdList + curPolicy;
			}
			alertObj.add(AlertPolicies, new JsonPrimitive(policyIdList));
			alertPolicies = policyIdList;
		}
		boolean buseWfNotification = false;
		// The notifType written above still includes the flag bit, and getLMAlertInfo ORs it in
		// again, which leaves an already-set bit unchanged on a round trip.
		if ((alertInfo.getNotifType().intValue() & 0x10000) == 65536) {
			buseWfNotification = true;
			alertObj.add(NotifMessageHtml, new JsonPrimitive(URLEncoder.encode(alertInfo.getNotifMessageHtml())));
			// The workflow input form derived from the stored XML is added only when one is found.
			JsonObject wfInfoJSON = EncoderUtils.discoverInputEntriesFromInputsXMLAndGetInputForm(alertInfo.getNotifMessageHtml());
			if (wfInfoJSON != null) {
				alertObj.add(WfInfo, wfInfoJSON);
			}
			if (alertInfo.getWorkflowEntity() != null) {
				alertObj.add(WorkflowToRun, new JsonPrimitive(alertInfo.getWorkflowEntity().getWorkflowId()));
			}
		}
		alertObj.add(UseWfNotification, new JsonPrimitive(buseWfNotification));
		
		LMAlertType oalertType = alertInfo.getAlertType();
		if (alertInfo.getAlertType() != null) {
			alertObj.add(AlertType, new JsonPrimitive(Integer.valueOf(oalertType.getEnumValue())));
		}
		LMAlertConfigInfo alertConfigInfo = alertInfo.getAlertConfigInfo();
		LMRateOfChangeAlert rateOfChange = alertInfo.getRateOfChangeAlertInfo();
		// Computed for every type; the stored additionalInfo must be non-null, with "" meaning no
		// detail.
		JsonObject additionalInfoJSon = getAdditionalInfoJSON(alertInfo.getAlertType(), alertInfo.getAdditionalInfo(), rateOfChange);
		
		// Rate-of-change alerts must carry rate info; the combined criteria value is split back
		// into the rCriteria and rUnit the client sent.
		if (oalertType == LMAlertType.RATE_OF_CHANGE) {
			JsonObject rChange = new JsonObject();
			rChange.add(RCriteria, new JsonPrimitive(LogMonitoringHandler.getCriteriaMapValue(rateOfChange.getRCriteria())));
			rChange.add(RUnit, new JsonPrimitive(LogMonitoringHandler.getUnitMapValue(rateOfChange.getRCriteria())));
			rChange.add(Rate, new JsonPrimitive(rateOfChange.getRateOfChange()));
			rChange.add(Operator, new JsonPrimitive(rateOfChange.getAggOperator().toString()));
			alertObj.add(RInfo, rChange);
		}
		// Always added, as an empty object for types without persist/repeat settings.
		alertObj.add(AlertConfig, getAlertConfigJSON(oalertType, alertConfigInfo));
		alertObj.add(AdditionalInfo, additionalInfoJSon);
		alertObj.add(AddColsInEmail, new JsonPrimitive(alertInfo.getAddColsInEmail()));
		alertObj.add(UploadFTP, new JsonPrimitive(alertInfo.getUploadFtp()));
		if (alertInfo.getColsToDisplayInAlertEmail() != null && !alertInfo.getColsToDisplayInAlertEmail().isEmpty()) {
			alertObj.add(ColsToPutInEmail, getColsInAlertEmailJSON(alertInfo.getColsToDisplayInAlertEmail()));
			// Marks the columns as a decoded message object so getColsInAlertEmail maps them
			// directly when the alert is saved again.
			alertObj.add(ConvertToObject, new JsonPrimitive(true));
		}
		// Always false on load, so a save without workflow edits keeps the stored notification
		// HTML instead of rebuilding it from the request.
		alertObj.add(IsChanged, new JsonPrimitive(false));
		alertObj.add(EnableAlert, new JsonPrimitive(Integer.valueOf(alertInfo.getStatus().getEnumValue())));
		JsonObject timeZoneInfo = getTimeZoneJson(alertInfo.getTimezoneInfo());
		alertObj.add(TimeZoneInfo, timeZoneInfo);
		return alertObj;
	}
	
	/**
	 * An empty string gives an empty object; otherwise the URL-encoded XML written by
	 * getTimeZoneXML is decoded back into name and value. The argument must be non-null.
	 */
	public static JsonObject getTimeZoneJson(String timeZoneInfo) throws Exception {
		JsonObject resp = new JsonObject();
		if (!timeZoneInfo.isEmpty()) {
			TimeZoneForDateFormattingInLMAlert timeZoneObj = (TimeZoneForDateFormattingInLMAlert) XMLDecoder.decode(URLDecoder.decode(timeZoneInfo), "telnerex.msgs.web.");
			resp.add(TimeZoneInfoName, new JsonPrimitive(timeZoneObj.getName()));
			resp.add(TimeZoneInfoValue, new JsonPrimitive(timeZoneObj.getValue()));
		}
		return resp;
	}
	
	/**
	 * Emits the five settings only for the types hasAlertConfig accepts, and then alertConfigInfo
	 * must be non-null; other types get an empty object.
	 */
	public static JsonObject getAlertConfigJSON(LMAlertType alertType, LMAlertConfigInfo alertConfigInfo) {
		JsonObject alertConfig = new JsonObject();
		if (alertType == LMAlertType.RATE_OF_CHANGE || alertType == LMAlertType.INSTANT_FIELD_VALUE_FILTER || alertType == LMAlertType.COMPARE_TOTAL_EVENTS) {
			alertConfig.add(PersistentTime, new JsonPrimitive(alertConfigInfo.getPersistInterval()));
			alertConfig.add(NotifyCondClear, new JsonPrimitive(alertConfigInfo.getNotifyWhenConditionClears()));
			alertConfig.add(RepeatInterval, new JsonPrimitive(alertConfigInfo.getRepeatInterval()));
			alertConfig.add(IsPersistOptionChecked, new JsonPrimitive(alertConfigInfo.getIsPersistOptionChecked()));
			alertConfig.add(IsRepeatOptionChecked, new JsonPrimitive(alertConfigInfo.getIsRepeatOptionChecked()));
		}
		return alertConfig;
	}
	
	/**
	 * Returns the same comma-separated policy string as getAlertPolicies.
	 */
	public String getAlertPolicy() {
		return this.alertPolicies;
	}
	
	public String getAlertPolicies() {
		return this.alertPolicies;
	}
	
	/**
	 * Must be called before getLMAlertInfo for policies to be attached; null leaves the policy
	 * list unset.
	 */
	public void setAlertPolicies(String policies) {
		 this.alertPolicies = policies;
	}
	
}
