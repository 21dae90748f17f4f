/*
 * Converts between the search-engine message beans and the JSON shapes the web layer exchanges.
 * Outbound, data-source beans become DSInfo models or Gson trees, directory users become a JSON
 * array, and errors become an "error" object with localized text. Inbound, JSON property bags
 * become SEProperty and CVSchemaField lists. A create or test request payload becomes an
 * SEGenericMetaInfo: common fields are read first, a per-type private helper then fills
 * type-specific extras, and shared fields and schema are applied after the helper. Error
 * localization always uses the one bundle named by localizationBundleName and the current
 * RequestContext request.
 */
package telnerex.web.sea;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.msgs.web.App.SecurityEntityType;
import telnerex.msgs.web.App.ShareUserType;
import telnerex.msgs.web.App.ShareUsers;
import telnerex.msgs.web.DM2ContentIndexing.CVSchemaField;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUser;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUsers;
import telnerex.msgs.web.DM2ContentIndexing.NameValueMap;
import telnerex.msgs.web.DM2ContentIndexing.NameValueMaps;
import telnerex.msgs.web.DM2ContentIndexing.SECollectionInfo;
import telnerex.msgs.web.DM2ContentIndexing.SEDSType;
import telnerex.msgs.web.DM2ContentIndexing.SEDataSource;
import telnerex.msgs.web.DM2ContentIndexing.SEGenericMetaInfo;
import telnerex.msgs.web.DM2ContentIndexing.SEMetaInfoType;
import telnerex.msgs.web.DM2ContentIndexing.SEProperty;
import telnerex.msgs.web.DM2ContentIndexing.SEQueryInfo;
import telnerex.msgs.web.DM2ContentIndexing.SESchemaInfo;
import telnerex.msgs.web.DM2ContentIndexing.SETableInfo;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.util.UriUtil;
import telnerex.web.sea.model.DSInfo;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless holder of static mapping helpers; nothing is cached between calls.
 */
public class BeanMapper {

    /**
     * Resource bundle used for every error-text lookup in getErrorString and getLocalizedErrorMsg.
     */
    public static final String localizationBundleName = "localization.SeaMessages";

    /**
     * Copies list-level fields of one data source into a DSInfo, tagging it with the caller's
     * coreId as collection name and the given cloudId; a null source yields null rather than an
     * empty DSInfo.
     */
    public static DSInfo mapSEDataSourceToDSInfo(SEDataSource sObj, String coreId, Integer cloudId) {
        DSInfo dsObj = null;
        if (sObj != null) {
            dsObj = new DSInfo();
            dsObj.setCollectionName(coreId);
            dsObj.setDocsCount(sObj.getStatus().getTotalcount());
            dsObj.setDsId(sObj.getDatasourceId());
            dsObj.setDsName(sObj.getDatasourceName());
            dsObj.setOwnerType(sObj.getOwnerType());
            dsObj.setDsType(sObj.getDatasourceType().toString());
            dsObj.setLastCrawledAt(sObj.getStatus().getStartUTCTime().intValue());
			// The crawl state may be absent, and toString on it would fail, so crawlStatus is left
			// unset in that case.
			if(null!=sObj.getStatus().getState()){
            dsObj.setCrawlStatus(sObj.getStatus().getState().toString());
		}
            dsObj.setCloudId(cloudId);
            dsObj.setAttribute(sObj.getAttribute());
            dsObj.setCreateUTCTime(sObj.getCreateUTCTime().intValue());
            dsObj.setProperties(sObj.getProperties());
        }
        return dsObj;
    }

    /**
     * Full-detail variant; same as passing isCopyOnlyBasicDetails=false.
     */
    public static JsonObject mapSEDataSourceToJsonObj(SECollectionInfo cObj) {
        return mapSEDataSourceToJsonObj(cObj, false);
    }

    /**
     * Builds a map from the collection's first data source only and serializes it with CVGson.
     * With the flag set, only coreId, engineId, clientId, zkQuorum and datasourceId are emitted;
     * otherwise name, description, properties, schedule, attribute and type are added.
     */
    public static JsonObject mapSEDataSourceToJsonObj(SECollectionInfo cObj, boolean isCopyOnlyBasicDetails) {
        Map<String, Object> dsObjMap = null;
        if (cObj != null) {
            SEDataSource sObj = (SEDataSource) cObj.getDatasources(false).get(0);
            dsObjMap = new HashMap<>();
            dsObjMap.put("coreId", cObj.getCoreId(false));
            // The collection's cloud id is exposed to callers under the key "engineId", matching
            // what mapJsonObjToSEGenericMetaInfo reads back as engineId.
            dsObjMap.put("engineId", cObj.getCloudId(false));
            dsObjMap.put("clientId", cObj.getClientId(false));
            dsObjMap.put("zkQuorum", sObj.getZkQuorum(false));
            if (sObj != null) {
                dsObjMap.put("datasourceId", sObj.getDatasourceId());
                if (!isCopyOnlyBasicDetails) {
                    dsObjMap.put("displayName", sObj.getDatasourceName());
                    dsObjMap.put("description", sObj.getDescription());
                    Map<String, Object> propMap = new HashMap<>();
                    List<SEProperty> properties = sObj.getProperties();
                    // Flattens the property list into one object keyed by property name; if two
                    // properties share a name, the later one wins.
                    for (SEProperty property : properties) {
                        propMap.put(property.getPropertyName(), property.getPropertyValue());
                    }
                    // Added after the loop, so the connection bean replaces any plain property
                    // also named "connection".
                    propMap.put("connection", sObj.getConnectionProperty(false));
                    dsObjMap.put("properties", propMap);
                    dsObjMap.put("schedule", sObj.getSchedule(false));
                    dsObjMap.put("attribute", sObj.getAttribute(false));
                    dsObjMap.put("dataSourceType", sObj.getDatasourceType());
                }
            }
        }
        return CVGson.buildGson().toJsonTree(dsObjMap).getAsJsonObject();
    }

    /**
     * Turns each directory user into a JSON object with display name, login name and a "userInfo"
     * entry that names the sharing type and id. An empty or null response gives an empty array.
     */
    public static JSONArray mapAdUserToJsonObject(CvEventUsers reponse) throws JSONException {
        JSONArray returnVals = new JSONArray();
        if (reponse != null) {
            List<CvEventUser> users = reponse.getUsers(true);
            for (CvEventUser user : users) {
                JSONObject userJson = new JSONObject();
                userJson.put("name", user.getDisplayName().toString());
                userJson.put("loginName", user.getLoginName());

                ShareUsers s = new ShareUsers();

                // Users carry their user id, groups their group id; any other entity type gets
                // ShareUserType.NONE and no id, so "userId" is then whatever the bare ShareUsers
                // holds.
                if (user.getEntityType().equals(SecurityEntityType.CommCellUser) || user.getEntityType().equals(SecurityEntityType.ExternalUser)) {
                    s.setUserType(ShareUserType.USER);
                    s.setId(user.getUserId());

                } else if (user.getEntityType().equals(SecurityEntityType.CommCellGroup)) {
                    s.setUserType(ShareUserType.COMMCELL_GROUP);
                    s.setId(user.getGroupId());

                } else if (user.getEntityType().equals(SecurityEntityType.ExternalGroup)) {
                    s.setUserType(ShareUserType.EXTERNAL_GROUP);
                    s.setId(user.getGroupId());
                    // Only external groups with a non-empty common name get the "commonName" key.
                    if(!(user.getCommonName().isEmpty()))
                        userJson.put("commonName", user.getCommonName());
                } else {
                    s.setUserType(ShareUserType.NONE);
                }
                s.setName(user.getDisplayName());

                JSONObject userInfo = new JSONObject();
                userInfo.put("name", s.getName());
                userInfo.put("userId", s.getId());
                userInfo.put("userType", s.getUserType());
                // userInfo is stored as JSON text, not as a nested object, so consumers must parse
                // the string again.
                userJson.put("userInfo", userInfo.toString());

                returnVals.put(userJson);
            }
        }
        return returnVals;
    }

    /**
     * Turns each top-level key of the object into an SEProperty whose value is a string.
     * Primitives lose their JSON quotes ("a":"x" gives x). Objects are wrapped in literal quotes
     * ("b":{"c":1} gives "{"c":1}" with outer quote marks). Arrays and null keep their JSON text
     * ("d":[1,2] gives [1,2]).
     */
    public static List<SEProperty> mapJsonObjToSEProperty(JsonObject jsonObj) {
        List<SEProperty> properties = new ArrayList<>();
        Gson gson = new Gson();
        for (Map.Entry<String, JsonElement> eachEntry : jsonObj.entrySet()) {
            SEProperty property = new SEProperty();
            String key = eachEntry.getKey();
            property.setPropertyName(key);
            // The literalproperties key is matched case-insensitively and takes the raw JSON text,
            // quotes included for a string, which is then passed through
            // UriUtil.decodeURIComponent.
            if (key.equalsIgnoreCase("literalproperties")) {
                String value = UriUtil.decodeURIComponent(eachEntry.getValue().toString());
                property.setPropertyValue(value);
            } else {
                JsonElement valueObj = eachEntry.getValue();

                if (valueObj.isJsonPrimitive()) {
                    property.setPropertyValue(eachEntry.getValue().getAsString());
                } else if (valueObj.isJsonObject()) {
                    // Round-trips the element through Gson before taking its object form; the
                    // result is the same object content.
                    JsonObject jsonObject = gson.fromJson(eachEntry.getValue(), JsonElement.class).getAsJsonObject();
                    property.setPropertyValue("\"" + jsonObject.toString() + "\"");
                } else {
                    property.setPropertyValue(gson.toJson(eachEntry.getValue()));
                }
            }
            properties.add(property);
        }
        return properties;
    }

    /**
     * Reads exactly one field definition; fieldName, type, indexed, stored and multiValued must
     * all be present or the get call yields null and the conversion fails. The single field is
     * returned in a list for the callers' list-based setters.
     */
    public static List<CVSchemaField> mapJsonObjToCVSchemaField(JsonObject jsonObj) {
        String fieldName = jsonObj.get("fieldName").getAsString();
        String fieldType = jsonObj.get("type").getAsString();
        Boolean indexed = jsonObj.get("indexed").getAsBoolean();
        Boolean stored = jsonObj.get("stored").getAsBoolean();
        Boolean multiValued = jsonObj.get("multiValued").getAsBoolean();

        List<CVSchemaField> schemaList = new ArrayList<>();
        CVSchemaField schemField = new CVSchemaField();
        schemField.setFieldName(fieldName);
        schemField.setType(fieldType);
        schemField.setIndexed(indexed);
        schemField.setStored(stored);
        schemField.setMultiValued(multiValued);
        schemaList.add(schemField);
        return schemaList;
    }

    /**
     * Wraps an error bean as {"error": ...}. Only a positive code gets its log message replaced by
     * localized text; zero or negative codes pass through unchanged.
     */
    public static JsonObject mapErrorToJsonObj(telnerex.msgs.web.DM2ContentIndexing.Error errObj) {

        // For the codes useExistingErrorMessage accepts, the localized text is the bean's own log
        // message, so the overwrite leaves it as it was.
        if (errObj != null && errObj.getErrorCode() > 0) {
            String errorString = getLocalizedErrorMsg(errObj, false);
            errObj.setErrLogMessage(errorString);
        }
        JsonObject errorJson = new JsonObject();
        errorJson.add("error", CVGson.buildGson().toJsonTree(errObj));
        return errorJson;
    }

    /**
     * Parses a create or test request into SEGenericMetaInfo. The payload must be a JSON object
     * with "type", "engineId" and a "properties" object; the type string must name a constant in
     * both SEDSType and SEMetaInfoType, or valueOf throws IllegalArgumentException.
     */
    public static SEGenericMetaInfo mapJsonObjToSEGenericMetaInfo(String reqPayload) {
        Gson gson = new Gson();
        JsonObject reqJson = gson.fromJson(reqPayload, JsonElement.class).getAsJsonObject();

        //extract stuff
        String dsType = reqJson.get("type").getAsString();
        // engineId may arrive as a string or number; it is later parsed with Integer.parseInt, so
        // "2" gives cloud id 2 and a non-numeric value throws NumberFormatException.
        String engineId = reqJson.get("engineId").getAsString();
        JsonObject props = gson.fromJson(reqJson.get("properties"), JsonElement.class).getAsJsonObject();

        //continue extracting stuff
        String username = null;
        String password = null;
        // Zero doubles as "not given": only a non-zero accessnodeclientid is copied into the
        // result.
        int accessNodeClientId = 0;
        JsonElement usernameElement = props.get("username");
        JsonElement passwordElement = props.get("password");
        JsonElement accessNodeClientIdElement = props.get("accessnodeclientid");
        if (usernameElement != null) {
            username = usernameElement.getAsString();
        }
        if (passwordElement != null) {
            password = passwordElement.getAsString();
        }
        if (accessNodeClientIdElement != null) {
            accessNodeClientId = accessNodeClientIdElement.getAsInt();
        }
        //now some switching if required
        SEDSType type = SEDSType.valueOf(dsType);
        // Types not matched below, or matched with no extra fields, get only the common fields set
        // afterwards.
        SEGenericMetaInfo info = new SEGenericMetaInfo();

        if (type.equals(SEDSType.eloqua)) {
            mapEloquaInfo(props, info);

        } else if (type.equals(SEDSType.ldap)) {
            mapLdapInfo(props, info);

        } else if (type.equals(SEDSType.csv)) {
            // For csv, an existing datasourceId (present when editing) is forwarded; for a new
            // source the helper records a null value under that name.
            if (reqJson.get("datasourceId") != null) {
                mapCsvInfo(props, info, reqJson.get("datasourceId").getAsString());
            } else {
                mapCsvInfo(props, info, null);
            }
        } else if (type.equals(SEDSType.salesforce)) {
            mapSalesforceInfo(props, info);
        } else if (type.equals(SEDSType.jdbc)) {
            mapJDBCInfo(props, info);
        } else if (type.equals(SEDSType.web)) {
            mapWebInfo(props, info);
        } else if (type.equals(SEDSType.http)) {
            mapHttpInfo(props, info);
        } else if (type.equals(SEDSType.twitter)) {
            mapTwitterInfo(props, info);
        } else if (type.equals(SEDSType.facebook)) {
            mapFacebookInfo(props, info);
        }
        //continue setting stuff
        info.setPassword(password);
        // These common fields are set after the type helper, so a helper cannot override
        // credentials, cloud id or type.
        info.setCloudId(Integer.parseInt(engineId));
        info.setType(SEMetaInfoType.valueOf(dsType));
        info.setUsername(username);

        //check if schema needs to be getting set
        if (((props.get("tablename") != null) && !(props.get("tablename").getAsString().isEmpty()))) {
            // A non-empty tablename replaces any schema set earlier; for jdbc this overwrites the
            // schemaInfo that mapJDBCInfo parsed from properties.
            String tableName = props.get("tablename").getAsString();
            SESchemaInfo schemaInfo = new SESchemaInfo();
            SETableInfo tableInfo = new SETableInfo();
            tableInfo.setTableName(tableName);
            List<SETableInfo> tablesInfo = new ArrayList<>();
            tablesInfo.add(tableInfo);
            schemaInfo.setTablesInfo(tablesInfo);
            info.setSchemaInfo(schemaInfo);
        }
        if (accessNodeClientId != 0) {
            info.setAccessNodeClientId(accessNodeClientId);
        }
        return info;
    }

    /**
     * Codes listed here keep the server-provided log message instead of a bundle lookup; every
     * other code is looked up as "E" followed by the code.
     */
    private static boolean useExistingErrorMessage(Integer errorCode) {

        switch (errorCode) {

            case 10659:
            case 10694:
            case 10697:
            case 10799:
            case 12729:
            case 15601:
                return true;
            default:
                return false;
        }

    }
    
    /**
     * Resolves the key in localizationBundleName against the current request from RequestContext.
     */
    protected static String getErrorString(String key) {
        return CVCoreUtil.getLocalizedStringForBundle(key, localizationBundleName, RequestContext.getRequest());
    }

    /**
     * Returns null for error code zero. Otherwise it either keeps the server message or looks up
     * "E<code>". When the lookup comes back equal to its own key, for example "E12345" for code
     * 12345, it is treated as having no text. It then falls back to "UnKnownErrorMsg" for job
     * status, or to "Exception_Text" for other callers.
     */
    public static String getLocalizedErrorMsg(telnerex.msgs.web.DM2ContentIndexing.Error error, boolean isJobStatus) {
        String errorMsg = null;
        // getErrorCode(true) is used for this test, while the later reads use the plain getter.
        if (error.getErrorCode(true).intValue() != 0) {
            if (useExistingErrorMessage(error.getErrorCode())) {
                errorMsg = error.getErrLogMessage();
            } else {
                String errorCodeStr = "E" + error.getErrorCode().toString();
                errorMsg = getErrorString("E" + error.getErrorCode());
                // The text for code 11116 is a MessageFormat pattern, so the server log message is
                // substituted into its placeholder, e.g. "{0}" becomes that message.
                if (error.getErrorCode() == 11116) {
                    errorMsg = MessageFormat.format(errorMsg, error.getErrLogMessage());
                }
                // Compared case-insensitively, so "e12345" also counts as the unresolved key.
                if (errorCodeStr.equalsIgnoreCase(errorMsg)) {
                    if (isJobStatus) {
                        errorMsg = getErrorString("UnKnownErrorMsg");
                    } else {
                        errorMsg = CVCoreUtil.getLocalizedStringForBundle("Exception_Text", localizationBundleName,
                                RequestContext.getRequest());
                    }
                }
            }
        }
        return errorMsg;
    }

    /**
     * private helper methods
     */
    private static void mapEloquaInfo(JsonObject props, SEGenericMetaInfo info) {
        // Requires companyname in the properties; it is stored directly on the meta info rather
        // than as a name/value pair.
        String companyname = props.get("companyname").getAsString();
        info.setCompanyName(companyname);
    }

    /**
     * Requires both domain and isSecuredLdap, and stores them as two name/value entries in that
     * order.
     */
    private static void mapLdapInfo(JsonObject props, SEGenericMetaInfo info) {
        String domain = props.get("domain").getAsString();

        NameValueMap nameValue = new NameValueMap();
        nameValue.setName("domain");
        nameValue.setValue(domain);

        String isSecuredLdap = props.get("isSecuredLdap").getAsString();
        NameValueMap nameValue1 = new NameValueMap();
        nameValue1.setName("isSecuredLdap");
        nameValue1.setValue(isSecuredLdap);

        List<NameValueMap> nameValues = new ArrayList<>();
        nameValues.add(nameValue);
        nameValues.add(nameValue1);

        NameValueMaps additionalInfos = new NameValueMaps();
        additionalInfos.setNameValues(nameValues);

        info.setAdditionalInfos(additionalInfos);

    }

    /**
     * Requires filePaths, fieldnames, header and separator. Only the first entry of filePaths is
     * sent, so additional paths are ignored, and an empty array fails on get(0).
     */
    private static void mapCsvInfo(JsonObject props, SEGenericMetaInfo info, String dsId) {

         JsonArray filePaths = props.get("filePaths").getAsJsonArray();
         String firstFilePath = filePaths.get(0).getAsString();
         // May be null; the datasourceId entry is still added, carrying that null value.
         String datasourceId = dsId;
         String fieldnames = props.get("fieldnames").getAsString();
         String header = props.get("header").getAsString();
         String separator = props.get("separator").getAsString();

         NameValueMap nameValue = new NameValueMap();
         nameValue.setName("filePaths");
         nameValue.setValue(firstFilePath);

         NameValueMap nameValue1 = new NameValueMap();
         nameValue1.setName("fieldnames");
         nameValue1.setValue(fieldnames);

         NameValueMap nameValue2 = new NameValueMap();
         nameValue2.setName("header");
         nameValue2.setValue(header);

         NameValueMap nameValue3 = new NameValueMap();
         nameValue3.setName("datasourceId");
         nameValue3.setValue(datasourceId);

         NameValueMap nameValue4 = new NameValueMap();
         nameValue4.setName("separator");
         nameValue4.setValue(separator);

         List<NameValueMap> nameValues = new ArrayList<>();
         nameValues.add(nameValue);
         nameValues.add(nameValue1);
         nameValues.add(nameValue2);
         nameValues.add(nameValue3);
         nameValues.add(nameValue4);

         NameValueMaps additionalInfos = new NameValueMaps();
         additionalInfos.setNameValues(nameValues);

         info.setAdditionalInfos(additionalInfos);
    }

    /**
     * Every entry is optional, and additionalInfos is always set, possibly with an empty list.
     */
    private static void mapSalesforceInfo(JsonObject props, SEGenericMetaInfo info) {
         NameValueMaps attrMap = new NameValueMaps();
         List<NameValueMap> attrList = new ArrayList<>();
         // The incoming key primarykey is sent under the name primary_key.
         if(props.get("primarykey") != null){
            NameValueMap primary_key = new NameValueMap();
            primary_key.setName("primary_key");
            primary_key.setValue(props.get("primarykey").getAsString());
            attrList.add(primary_key);
         }
         if(props.get("securityToken") != null){
            NameValueMap securityToken = new NameValueMap();
            securityToken.setName("securityToken");
            securityToken.setValue(props.get("securityToken").getAsString());
            attrList.add(securityToken);
         }
         attrMap.setNameValues(attrList);
         info.setAdditionalInfos(attrMap);
    }

    /**
     * driver and url go onto dedicated setters when present. requestType and commcellId share one
     * list that is attached only when at least one of them is present. schemaInfo and queryInfo
     * are deserialized as beans, and isFlatQuery is read unconditionally.
     */
    private static void mapJDBCInfo(JsonObject props, SEGenericMetaInfo info) {
         Gson gson = CVGson.buildGson();
        if(props.get("driver") != null){
        String driver = props.get("driver").getAsString();
        info.setDriver(driver);
        }
        if(props.get("url")!= null){
          String url = props.get("url").getAsString();
          info.setUrl(url);
        }

        NameValueMaps attrMap = new NameValueMaps();
        List<NameValueMap> attrList = new ArrayList<>();
        if(props.get("requestType") != null){
           NameValueMap nameValue = new NameValueMap();
           nameValue.setName("requestType");
           nameValue.setValue(props.get("requestType").getAsString());
           attrList.add(nameValue);
           attrMap.setNameValues(attrList);
           info.setAdditionalInfos(attrMap);
        }
        if(props.get("commcellId") != null){
           NameValueMap nameValue = new NameValueMap();
           nameValue.setName("commcellId");
           nameValue.setValue(props.get("commcellId").getAsString());
           attrList.add(nameValue);
           attrMap.setNameValues(attrList);
           info.setAdditionalInfos(attrMap);
        }
 
         // Gson returns null for an absent element, so a missing schemaInfo or queryInfo leaves
         // those fields null unless tablename later replaces the schema.
         SESchemaInfo schemaInfo = gson.fromJson(props.get("schemaInfo"), SESchemaInfo.class);
         SEQueryInfo queryInfo = gson.fromJson(props.get("queryInfo"), SEQueryInfo.class);

         // Any text other than a case-insensitive "true" gives false.
         boolean isFlatQuery = Boolean.parseBoolean(props.get("isFlatQuery").getAsString());
         info.setIsFlatQuery(isFlatQuery);
         info.setSchemaInfo(schemaInfo);
         info.setQueryInfo(queryInfo);
    }

    /**
     * Requires a "urls" array; every element is read as a string into one multi-value entry.
     */
    private static void mapWebInfo(JsonObject props, SEGenericMetaInfo info) {
         List<NameValueMap> attrList = new ArrayList<>();
         JsonArray urls = props.get("urls").getAsJsonArray();

         List<String> urlString = new ArrayList<String>();
         for(int i=0;i<urls.size();i++) {
            JsonElement url = urls.get(i);
            urlString.add(url.getAsString());
         }

         NameValueMap urlMap = new NameValueMap();
         urlMap.setName("urls");
         urlMap.setValues(urlString);
         attrList.add(urlMap);

         NameValueMaps nameValueMaps = new NameValueMaps();
         nameValueMaps.setNameValues(attrList);
         // Unlike the other helpers, this one fills nameValueMaps rather than additionalInfos.
         info.setNameValueMaps(nameValueMaps);
    }

    /**
     * Requires webUrl, reqType, acceptType and payload as strings, and headers and authProps as
     * JSON objects; a non-object value fails the cast.
     */
    private static void mapHttpInfo(JsonObject props, SEGenericMetaInfo info) {
         List<NameValueMap> attrList = new ArrayList<>();
         String webUrl = props.get("webUrl").getAsString();
         String reqType = props.get("reqType").getAsString();
         String acceptType = props.get("acceptType").getAsString();
         String payload = props.get("payload").getAsString();
         JsonObject headerJson = (JsonObject)props.get("headers");
         HashMap<String,String> headers = new HashMap<String,String>();
         
         Set<Map.Entry<String, JsonElement>> entrySet = headerJson.entrySet();
         
         for(Map.Entry<String, JsonElement> entry : entrySet) {
             String key = entry.getKey();
             JsonElement valueJson = entry.getValue();
             headers.put(key, valueJson.toString());
         }

         JsonObject authInputsJson = (JsonObject) props.get("authProps");
         
         // authProps is sent under the name authInputs as its JSON text.
         NameValueMap authInputsMap = new NameValueMap();
         authInputsMap.setName("authInputs");
         authInputsMap.setValue(authInputsJson.toString());
         attrList.add(authInputsMap);
         
         NameValueMap headersMap = new NameValueMap();
         headersMap.setName("headers");
         // Headers are forwarded as the JSON text of the original object.
         headersMap.setValue(headerJson.toString());
         attrList.add(headersMap);

         NameValueMap urlMap = new NameValueMap();
         urlMap.setName("webUrl");
         urlMap.setValue(webUrl);
         attrList.add(urlMap);
         
         NameValueMap payloadMap = new NameValueMap();
         payloadMap.setName("payload");
         payloadMap.setValue(payload);
         attrList.add(payloadMap);

         NameValueMap acceptTypeMap = new NameValueMap();
         acceptTypeMap.setName("acceptType");
         acceptTypeMap.setValue(acceptType);
         attrList.add(acceptTypeMap);
         
         NameValueMap reqTypeMap = new NameValueMap();
         reqTypeMap.setName("reqType");
         reqTypeMap.setValue(reqType);
         attrList.add(reqTypeMap);
         
         NameValueMaps additionalInfos = new NameValueMaps();
         additionalInfos.setNameValues(attrList);
         info.setAdditionalInfos(additionalInfos);
    }

    /**
     * Each credential and metaInfoReqType entry is copied only when present, in a fixed order, and
     * additionalInfos is always set.
     */
    private static void mapTwitterInfo(JsonObject props, SEGenericMetaInfo info) {
         NameValueMaps attrMap = new NameValueMaps();
         List<NameValueMap> attrList = new ArrayList<>();
         
         if(props.get("consumerKey") != null){
            NameValueMap consumerKey = new NameValueMap();
            consumerKey.setName("consumerKey");
            consumerKey.setValue(props.get("consumerKey").getAsString());
            attrList.add(consumerKey);
         }
         if(props.get("consumerSecret") != null){
            NameValueMap consumerSecret = new NameValueMap();
            consumerSecret.setName("consumerSecret");
            consumerSecret.setValue(props.get("consumerSecret").getAsString());
            attrList.add(consumerSecret);
         }
         if(props.get("accessToken") != null){
            NameValueMap accessToken = new NameValueMap();
            accessToken.setName("accessToken");
            accessToken.setValue(props.get("accessToken").getAsString());
            attrList.add(accessToken);
         }
         if(props.get("accessTokenSecret") != null){
            NameValueMap accessTokenSecret = new NameValueMap();
            accessTokenSecret.setName("accessTokenSecret");
            accessTokenSecret.setValue(props.get("accessTokenSecret").getAsString());
            attrList.add(accessTokenSecret);
         }
         if(props.get("metaInfoReqType") != null){
            NameValueMap metaInfoReqType = new NameValueMap();
            metaInfoReqType.setName("metaInfoReqType");
            metaInfoReqType.setValue(props.get("metaInfoReqType").getAsString());
            attrList.add(metaInfoReqType);
         }

         // Here authProps is optional, unlike the http mapping; when present it is sent as JSON
         // text under authInputs.
         if(props.get("authProps") != null) {
            JsonObject authInputsJson = (JsonObject) props.get("authProps");
            NameValueMap authInputsMap = new NameValueMap();
            authInputsMap.setName("authInputs");
            authInputsMap.setValue(authInputsJson.toString());
            attrList.add(authInputsMap);
         }
         attrMap.setNameValues(attrList);
         info.setAdditionalInfos(attrMap);
    }

    /**
     * metaInfoReqType and fbCrawlSelections are each optional; fbCrawlSelections must be a JSON
     * primitive for getAsString to succeed.
     */
    private static void mapFacebookInfo(JsonObject props, SEGenericMetaInfo info) {
         NameValueMaps attrMap = new NameValueMaps();
         List<NameValueMap> attrList = new ArrayList<>();
         if(props.get("metaInfoReqType") != null){
            NameValueMap metaInfoReqType = new NameValueMap();
            metaInfoReqType.setName("metaInfoReqType");
            metaInfoReqType.setValue(props.get("metaInfoReqType").getAsString());
            attrList.add(metaInfoReqType);
         }
         if(props.get("fbCrawlSelections") != null){
            NameValueMap fbCrawlSelections = new NameValueMap();
            fbCrawlSelections.setName("fbCrawlSelections");
            fbCrawlSelections.setValue(props.get("fbCrawlSelections").getAsString());
            attrList.add(fbCrawlSelections);
         }

         attrMap.setNameValues(attrList);
         info.setAdditionalInfos(attrMap);

    }

}
