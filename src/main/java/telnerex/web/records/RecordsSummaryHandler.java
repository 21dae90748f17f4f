/*
 * Serves the records UI page and relays its AJAX calls to a backend REST service for records and
 * custom properties. Each handler reads request parameters through reqUtil, builds a RequestObject
 * on getBaseURL() plus a "record" or "customproperty" path, sends it through the inherited
 * serverBroker, and writes the typed reply back with Util.writeResponseAsJson. The list endpoints
 * wrap their results in DataTableData. Add and update build a RecordInfo from form fields and a
 * JSON array of properties, tagging each list with a ListOperationType that tells the backend
 * whether to overwrite, add to or delete from the stored list. Handlers share no state beyond the
 * injected reqUtil, and no call order is required between them.
 */
package telnerex.web.records;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import telnerex.msgs.web.App.AddCustomProperties;
import telnerex.msgs.web.App.CustomPropDataType;
import telnerex.msgs.web.App.CustomProperty;
import telnerex.msgs.web.App.CustomPropertyResponse;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.RecordFolder;
import telnerex.msgs.web.App.RecordInfo;
import telnerex.msgs.web.App.RecordRetention;
import telnerex.msgs.web.App.RecordsResponse;
import telnerex.msgs.web.App.UpdateCustomPropertyRequest;
import telnerex.msgs.web.CvEntities.RecordEntity;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.model.DataTableData;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each public method below is bound by its RequestHandlerMethod annotation to one URL and HTTP
 * verb. None returns a value, so a result reaches the client only through Util.writeResponseAsJson
 * or forwardTo; when neither runs, the reply carries no body.
 */
@MultiRequestHandler
public class RecordsSummaryHandler extends DefaultHandler {

	/**
	 * Every handler reads its parameters through this helper. In the two-argument forms the second
	 * argument is the fallback, so most string parameters here are read with "" and most numbers
	 * with a sentinel such as 0 or -1.
	 */
	@Inject
    private RequestUtil reqUtil;
	/**
	 * Name of the request attribute that handleSummaryPages sets before forwarding to
	 * /records/index.jsp; its value is one of records, properties or reports.
	 */
	private static final String RECORDS_PAGE_TYPE = "RECORDS_PAGE_TYPE";
	private static final Logger logger = LoggerFactory.getLogger(RecordsSummaryHandler.class);

    /**
     * A missing page parameter is treated as records. An unrecognised value, e.g. page=audit, sets
     * no attribute at all but still forwards to the same JSP.
     */
    @RequestHandlerMethod(url = "records.do", requestMethod = RequestMethod.GET, isCacheable = false)
    public void handleSummaryPages() {
        HttpServletRequest request = getRequest();
        String page = reqUtil.getParameter("page");        
        if( page == null || page.equals("records") ) {
           request.setAttribute(RECORDS_PAGE_TYPE, "records");
        }
        else if( page.equals("properties") ) {
           request.setAttribute(RECORDS_PAGE_TYPE, "properties");
        }
        else if(page.equals("reports")) {
        	request.setAttribute(RECORDS_PAGE_TYPE, "reports");
        }
        forwardTo("/records/index.jsp");
    }
    
    /**
     * Fetches every record with one GET and returns them in table form. The total and display
     * counts are both the list size, because no filtering or paging is applied here.
     */
    @RequestHandlerMethod(url = "records", requestMethod = RequestMethod.GET, isCacheable = false)
    public void getRecordsSummary() 
    {
        RequestObject request = new RequestObject(getBaseURL()+"record");
        request.setRequestMethod(RequestMethod.GET);
        RecordsResponse response = (RecordsResponse)serverBroker.getResponse(request, RecordsResponse.class);
        
        // DataTableData is built from the sEcho parameter, and the setters below follow the legacy
        // DataTables field names (sEcho, aaData, iTotalRecords).
        DataTableData tableData = new DataTableData(reqUtil.getParameter("sEcho"));
        // When the broker returns null, nothing is written at all.
        if (response != null)
        {
        	List<RecordInfo> records = response.getRecords();
        	if (records != null && records.size() > 0)
        	{
        		tableData.setAaData(records);
        		tableData.setiTotalRecords(records.size());
        		tableData.setiTotalDisplayRecords(records.size());
        		Util.writeResponseAsJson(tableData);
        	}else
	    	{
	    		tableData.setiTotalRecords(0);
                tableData.setiTotalDisplayRecords(0);
                tableData.setAaData(Collections.emptyList());
                Util.writeResponseAsJson(tableData);
	    	}
        }
    }
    
    /**
     * Same flow as getRecordsSummary, but for the custom property definitions at the
     * customproperty endpoint.
     */
    @RequestHandlerMethod(url = "properties", requestMethod = RequestMethod.GET, isCacheable = false)
    public void getPropertiesSummary() 
    {
    	RequestObject request = new RequestObject(getBaseURL()+"customproperty");
        request.setRequestMethod(RequestMethod.GET);
        CustomPropertyResponse response = (CustomPropertyResponse)serverBroker.getResponse(request, CustomPropertyResponse.class);
        
        DataTableData tableData = new DataTableData(reqUtil.getParameter("sEcho"));
        if (response != null)
        {
        	List<CustomProperty> properties = response.getProperties();
        	if (properties != null && properties.size() > 0)
        	{
        		tableData.setAaData(properties);
        		tableData.setiTotalRecords(properties.size());
        		tableData.setiTotalDisplayRecords(properties.size());
        		Util.writeResponseAsJson(tableData);
        	}
        	else
	    	{
	    		tableData.setiTotalRecords(0);
                tableData.setiTotalDisplayRecords(0);
                tableData.setAaData(Collections.emptyList());
                Util.writeResponseAsJson(tableData);
	    	}
        }
    }
    
    /**
     * Writes only the bare records list, not the RecordsResponse wrapper. An empty list writes
     * nothing, and only a null response is logged.
     */
    @RequestHandlerMethod(url = "getRecord", requestMethod = RequestMethod.GET, isCacheable = false)
    public void getRecord() 
    { 
    	String id = reqUtil.getParameter("id", "");
        // The id goes through encodePathSegment, so a value containing a slash or spaces stays a
        // single path segment after "record/".
        RequestObject request = new RequestObject(getBaseURL()+"record/"+encodePathSegment(id));
        request.setRequestMethod(RequestMethod.GET);
        RecordsResponse response = (RecordsResponse)serverBroker.getResponse(request, RecordsResponse.class);
        if (response != null)
        {
	    	 List<RecordInfo> records = response.getRecords();
	    	 if (records != null && records.size() > 0)
	    	 {
	         	 Util.writeResponseAsJson(records);
	    	 }
        }
        else
        {
        	 logger.error("getRecord failed to get a response for id: {}", id);
        }
    }
    
    /**
     * Sends a DELETE for one record and writes back whatever record list the server returns. An
     * empty list writes nothing, and a null response is only logged.
     */
    @RequestHandlerMethod(url = "deleteRecord", requestMethod = RequestMethod.DELETE, isCacheable = false)
    public void deleteRecord() 
    { 
    	String id = reqUtil.getParameter("id", "");
        RequestObject request = new RequestObject(getBaseURL()+"record/"+encodePathSegment(id));
        request.setRequestMethod(RequestMethod.DELETE);
        RecordsResponse response = (RecordsResponse)serverBroker.getResponse(request, RecordsResponse.class);
        if (response != null)
        {
         	List<RecordInfo> records = response.getRecords();
         	if (records != null && records.size() > 0)
         	{
	             	Util.writeResponseAsJson(records);
         	}
        }
        else
        {
        	 logger.error("deleteRecord failed to get a response for id: {}", id);
        }	
    }
    
    /**
     * Builds a complete new RecordInfo. Retention falls back to 1, and exactly one folder entry is
     * always attached, even when folderPath and folderName are empty.
     */
    @RequestHandlerMethod(url = "addRecord", requestMethod = RequestMethod.POST, isCacheable = false)
 public void addRecord()
 {  
        String recordName = reqUtil.getParameter("recordName", "");
        String recordDescription = reqUtil.getParameter("recordDescription", "");        
        String folderPath = reqUtil.getParameter("folderPath", "");
        String displayName = reqUtil.getParameter("folderName", "");
        String propertiesJson = reqUtil.getParameter("properties", "");
        int retentionVal = reqUtil.getIntegerParameter("retention", 1);
        
        RecordInfo recInfo = new RecordInfo();
        recInfo.setDescription(recordDescription);
        RecordEntity record = new RecordEntity();
        record.setRecordName(recordName);
    	
        List<RecordFolder> folders = new ArrayList<RecordFolder>();
    	RecordFolder recordFolder = new RecordFolder();
    	recordFolder.setFolderPath(folderPath);
    	recordFolder.setDisplayName(displayName);
    	folders.add(recordFolder);
    	
    	List<CustomProperty> properties = new ArrayList<CustomProperty>();
    	// Each array element must carry propertyName, propertyValue and an integer propertyId. A
    	// missing key throws JSONException, which ends the loop but keeps the elements already
    	// parsed. For
    	// [{"propertyName":"a","propertyValue":"x","propertyId":3},{"propertyName":"b"}], only the
    	// first property is kept, an error is logged, and the record is still posted.
    	if (!propertiesJson.isEmpty())
    	{
    		// check for each property from the list
        	try {
        		JSONArray jsonArray = new JSONArray(propertiesJson);
        		for (int i = 0; i < jsonArray.length(); i++) {
        			JSONObject prop = jsonArray.getJSONObject(i);
        			CustomProperty customProperty = new CustomProperty();
        			customProperty.setPropertyName(prop.getString("propertyName"));
        			customProperty.setPropertyValue(prop.getString("propertyValue"));
        			customProperty.setPropertyId(prop.getInt("propertyId"));
        			properties.add(customProperty);
        		}
        	} catch (JSONException e)
        	{
        		logger.error("Error", e);
        	}
        	
    	}
    	
    	RecordRetention retention = new RecordRetention();
    	retention.setRetention(retentionVal);
    	recInfo.setRecord(record);
    	recInfo.setProperties(properties);
    	recInfo.setFolders(folders);
    	recInfo.setRetention(retention);
    	// OVERWRITE on both lists means the new record gets exactly the folders and properties
    	// assembled here.
    	recInfo.setFoldersOperationType(ListOperationType.OVERWRITE);
    	recInfo.setPropertiesOperationType(ListOperationType.OVERWRITE);
    	
    	RequestObject request = new RequestObject(getBaseURL()+"record", recInfo);
        request.setRequestMethod(RequestMethod.POST);
        // The guard skips building the toString() message when debug logging is off.
        if(logger.isDebugEnabled())
        	logger.debug("Sending request for adding a record : "+recInfo.toString());
        RecordsResponse response = (RecordsResponse)serverBroker.getResponse(request, RecordsResponse.class);
        if (response != null)
        {
         	Util.writeResponseAsJson(response);
        }     
 }
    
    /**
     * Partial update of an existing record. An empty name or description is left unset, and
     * retention uses -1 as a "leave unchanged" sentinel. recordId falls back to 0 and is placed
     * straight into the PUT path as an int, so it needs no encoding.
     */
    @RequestHandlerMethod(url = "updateRecord", requestMethod = RequestMethod.POST, isCacheable = false)
    public void updateRecord()
    { 
    	int recordId = reqUtil.getIntegerParameter("recordId", 0);
    	int retentionVal = reqUtil.getIntegerParameter("retention",-1);
        String recordName = reqUtil.getParameter("recordName", "");
        String recordDescription = reqUtil.getParameter("recordDescription", "");        
        String folderPath = reqUtil.getParameter("folderPath", "");
        String displayName = reqUtil.getParameter("folderName", "");
        String propertiesJson = reqUtil.getParameter("properties", "");
        String operation = reqUtil.getParameter("operation", "");
        
        RecordInfo recInfo = new RecordInfo();
        if (recordDescription!=null && !recordDescription.isEmpty()){
        	recInfo.setDescription(recordDescription);
        }
        
        RecordEntity record = new RecordEntity();
        record.setRecordId(recordId);
        if (recordName != null && !recordName.isEmpty()){
        	record.setRecordName(recordName);
        }
        recInfo.setRecord(record);
        
        // A folder entry is sent whenever folderPath is non-null, even when it is empty; in that
        // case the entry carries no path.
        if(folderPath != null){
        	List<RecordFolder> folders = new ArrayList<RecordFolder>();
        	RecordFolder recordFolder = new RecordFolder();
        	if (!folderPath.isEmpty()){
            	recordFolder.setFolderPath(folderPath);
            }
            if (displayName != null){
            	recordFolder.setDisplayName(displayName);
            }
            folders.add(recordFolder);
            recInfo.setFolders(folders);
            // Any casing of "edit-folder" replaces the record's folder list. Any other operation
            // appends the folder instead.
            if(operation.equalsIgnoreCase("edit-folder"))
            	recInfo.setFoldersOperationType(ListOperationType.OVERWRITE);
            else
            	recInfo.setFoldersOperationType(ListOperationType.ADD);
        }     
    	
    	// Submitted properties are added by default. The same partial-parse rule as in addRecord
    	// applies: elements after the first malformed one are dropped.
    	if(!propertiesJson.isEmpty()){
    		List<CustomProperty> properties = new ArrayList<CustomProperty>();
    		 try {
        		JSONArray jsonArray = new JSONArray(propertiesJson);
        		for (int i = 0; i < jsonArray.length(); i++) {
        			JSONObject prop = jsonArray.getJSONObject(i);
        			CustomProperty customProperty = new CustomProperty();
        			customProperty.setPropertyName(prop.getString("propertyName"));
        			customProperty.setPropertyValue(prop.getString("propertyValue"));
        			customProperty.setPropertyId(prop.getInt("propertyId"));
        			properties.add(customProperty);
        		}
        	} catch (JSONException je)
        	{
        		logger.error("Error", je);
        	}
        	recInfo.setProperties(properties);
        	recInfo.setPropertiesOperationType(ListOperationType.ADD);     		
    	}
    	// This check runs after the properties block, so DELETE overrides ADD. For example,
    	// operation=delete-property with properties
    	// [{"propertyName":"a","propertyValue":"","propertyId":5}] sends property 5 for deletion.
    	// Matching uses contains, so any operation string that includes delete-property qualifies.
    	if(operation != null && !operation.isEmpty()){
    		if (operation.contains("delete-property")){
    			recInfo.setPropertiesOperationType(ListOperationType.DELETE);
    		}       		
    	}
    	
    	// Retention is sent only when it is zero or more. The -1 fallback keeps the stored
    	// retention, while an explicit 0 is passed through.
    	if (retentionVal >= 0){
    		RecordRetention retention = new RecordRetention();
    		retention.setRetention(retentionVal);
    		recInfo.setRetention(retention);
    	}
        RequestObject request = new RequestObject(getBaseURL()+"record/"+recordId, recInfo);
        request.setRequestMethod(RequestMethod.PUT);
        RecordsResponse response = (RecordsResponse)serverBroker.getResponse(request, RecordsResponse.class);
        if (response != null)
        {
         	Util.writeResponseAsJson(response);
        }     
    }
    
    /**
     * Creates one custom property definition. dataType must exactly match a CustomPropDataType
     * constant name, because valueOf throws IllegalArgumentException for anything else, including
     * the "" fallback.
     */
    @RequestHandlerMethod(url = "addProperty", requestMethod = RequestMethod.POST, isCacheable = false)
    public void addProperty()
    {  
    	String propertyName = reqUtil.getParameter("propertyName", "");
        String propertyValue = reqUtil.getParameter("propertyValue", ""); 
        String dataType = reqUtil.getParameter("dataType","");
        String defaultValue= reqUtil.getParameter("defaultValue", "");
        String description = reqUtil.getParameter("description","");
        
        AddCustomProperties addCustomProperties = new AddCustomProperties();

        List<CustomProperty> properties = new ArrayList<CustomProperty>();
        CustomProperty customProperty = new CustomProperty();
        customProperty.setPropertyName(propertyName);
        // Both propertyValue and defaultValue feed setDefaultValue, and defaultValue is applied
        // later. So propertyValue=a with defaultValue=b stores b.
        if (!propertyValue.isEmpty())
    	{
        	customProperty.setDefaultValue(propertyValue);
    	}
        customProperty.setDataType(CustomPropDataType.valueOf(dataType));
        if(!description.isEmpty())
        {
        	customProperty.setDescription(description);
        }
        if(!defaultValue.isEmpty())
        {
        	customProperty.setDefaultValue(defaultValue);
        }
        
        properties.add(customProperty);
        addCustomProperties.setProperties(properties);
        RequestObject request = new RequestObject(getBaseURL()+"customproperty", addCustomProperties);
        request.setRequestMethod(RequestMethod.POST);
        CustomPropertyResponse response = null;
        try
        {
        	response = (CustomPropertyResponse)serverBroker.getResponse(request, CustomPropertyResponse.class);
        }
        catch (ServerException se)
        {
        	// On HTTP 409 the server's response message is decoded from XML and written as JSON,
        	// so the client can show the conflict. Any other ServerException is swallowed here and
        	// leaves response null.
        	if (se.getResponseCode()== 409)
        	{
        		try {
        			Util.writeResponseAsJson(Util.decodeXml(se.getResponseMessage()));
				} catch (Exception e) {
					logger.error("Failed to decode response message in addProperty");
					e.printStackTrace();
				}
        	}
        }
        Util.writeResponseAsJson(response);
 }

	/**
	 * Updates one property through a PUT to customproperty/{id}, with the id falling back to 0.
	 * The same precedence applies as in addProperty: a non-empty defaultValue overrides
	 * propertyValue.
	 */
	@RequestHandlerMethod(url = "updateProperty", requestMethod = RequestMethod.POST, isCacheable = false)
	public void editProperty() {
		String propertyName = reqUtil.getParameter("propertyName", "");
		String propertyValue = reqUtil.getParameter("propertyValue", "");
		String defaultValue = reqUtil.getParameter("defaultValue", "");
		String description = reqUtil.getParameter("description", "");
		Integer id = reqUtil.getIntegerParameter("id", 0);

		UpdateCustomPropertyRequest updateCustomProperties = new UpdateCustomPropertyRequest();
		CustomProperty customProperty = new CustomProperty();
		customProperty.setPropertyName(propertyName);
		customProperty.setPropertyId(id);
		if (!propertyValue.isEmpty()) {
			customProperty.setDefaultValue(propertyValue);
		}
		if (!description.isEmpty()) {
			customProperty.setDescription(description);
		}
		if (!defaultValue.isEmpty()) {
			customProperty.setDefaultValue(defaultValue);
		}
		updateCustomProperties.setProperty(customProperty);

		RequestObject updateRequest = new RequestObject(getBaseURL() + "customproperty/" + id, updateCustomProperties);
		updateRequest.setRequestMethod(RequestMethod.PUT);
		CustomPropertyResponse response = (CustomPropertyResponse) serverBroker.getResponse(updateRequest,
				CustomPropertyResponse.class);
		if (response != null) {
			Util.writeResponseAsJson(response);
		}
	}
    
	/**
	 * The customProp parameter holds a whole CustomProperty serialized as JSON, which Jackson maps
	 * back into the message type. Parse failures propagate as the declared exceptions. The
	 * property id taken from that body chooses the PUT path.
	 */
	@RequestHandlerMethod(url = "updatePropertySecurity.do", requestMethod = RequestMethod.POST, isCacheable = false)
	public void updateUserSecurity() throws JSONException, JsonParseException, JsonMappingException, IOException {
		String userAssociations = reqUtil.getParameter("customProp", null);
		CustomProperty property = null;
		ObjectMapper map = new ObjectMapper();
		if (userAssociations != null) {
			property = map.readValue(userAssociations, CustomProperty.class);
		}

		UpdateCustomPropertyRequest updateCustomProperties = new UpdateCustomPropertyRequest();

		// OVERWRITE makes the submitted security associations replace the stored ones, rather than
		// being merged with them.
		property.getSecurityAssociations().setAssociationsOperationType(ListOperationType.OVERWRITE);
		updateCustomProperties.setProperty(property);

		RequestObject updateRequest = new RequestObject(
				getBaseURL() + "customproperty/" + property.getPropertyId(), updateCustomProperties);
		updateRequest.setRequestMethod(RequestMethod.PUT);
		CustomPropertyResponse response = (CustomPropertyResponse) serverBroker.getResponse(updateRequest,
				CustomPropertyResponse.class);
		if (response != null) {
			Util.writeResponseAsJson(response);
		}
	}

	/**
	 * An empty id lists every property. Otherwise the id is passed as a propertyId query
	 * parameter, using form encoding, which suits a query string. A reply with no properties is
	 * logged and writes nothing.
	 */
	@RequestHandlerMethod(url = "getProperties", requestMethod = RequestMethod.GET, isCacheable = false)
	public void getProperties() {
		String id = reqUtil.getParameter("id", "");

		String url = "";
		if (id.isEmpty()) {
			url = getBaseURL() + "/customproperty";

		} else {
			url = getBaseURL() + "/customproperty?propertyId=" + URLEncoder.encode(id, StandardCharsets.UTF_8);
		}
		RequestObject request = new RequestObject(url);
		request.setRequestMethod(RequestMethod.GET);
		CustomPropertyResponse response = (CustomPropertyResponse) serverBroker.getResponse(request,
				CustomPropertyResponse.class);
		if (response != null) {
			List<CustomProperty> customProperty = response.getProperties();
			if (customProperty != null && customProperty.size() > 0) {
				Util.writeResponseAsJson(customProperty);
			} else {
				logger.error("customProperty is null");
			}
		}

	}

	/**
	 * Unlike deleteRecord, this handler writes the whole response wrapper rather than an extracted
	 * list.
	 */
	@RequestHandlerMethod(url = "deleteProperty", requestMethod = RequestMethod.DELETE, isCacheable = false)
    public void deleteProperty() 
    { 
    	String id = reqUtil.getParameter("id", "");
        RequestObject request = new RequestObject(getBaseURL()+"customproperty/"+encodePathSegment(id));
        request.setRequestMethod(RequestMethod.DELETE);
        CustomPropertyResponse response = (CustomPropertyResponse)serverBroker.getResponse(request, CustomPropertyResponse.class);
        if (response != null)
        {
         	Util.writeResponseAsJson(response);
        }
        else
        {
        	 logger.error("deleteProperty failed to get a response for id: {}", id);
        }	
    }
    
	/**
	 * URLEncoder applies form encoding, which turns a space into "+", and a "+" in a path would be
	 * read literally, so it is rewritten to %20. A literal "+" in the input is already %2B, so the
	 * two cannot clash. Dots are escaped so that ids such as "." or ".." cannot act as path
	 * navigation. For example, "a b/.." becomes "a%20b%2F%2E%2E".
	 */
	private static String encodePathSegment(String value) {
		return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20").replace(".", "%2E");
	}

	/**
	 * Names the message bundle that supplies this handler's localized strings.
	 */
	@Override
	protected String getBaseBundleName() {
		return "localization.recordsMessages";
    }
}
