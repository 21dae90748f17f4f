/*
 * Base for activities that call a remote table REST API. execute builds the URL from the endpoint,
 * the table and an optional record id, and sets JSON and bearer-token headers. Depending on the
 * verb from getMethod, it then adds a JSON body or query parameters. It sends the request through
 * the inherited executeRequest, which fills statusCode and output, parses output as JSON, copies
 * any error message and detail to the outputs, and turns the "result" member into rows through
 * setDataSet. Subclasses pick the verb and override the get* hooks that supply the id, body
 * fields, limit and filters.
 */
package telnerex.cte.workflow.activities;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import workflow.types.NameValue;
import workflow.types.WebMethod;
import workflow.types.WebPostType;
import workflow.types.WebRequest;
import workflow.types.data.DataRow;
import workflow.types.data.DataSet;
import workflow.types.data.MetaData;

public abstract class ServicenowActivity extends AbstractHttpClientActivity
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger( ServicenowActivity.class ); 
    @Input
    public String authToken;
    @Input
    public String tableName;
    @Input
    public String EndPointURL;
    @Output
    public String errorMessage;
    @Output
    public String errorDetail;
    @Output
    public DataSet rows;

    
    @Override
    public AttemptStatus execute(ActivityContext context)
            throws InterruptedException  {
        logger.debug("Inside serivcenow execure method with context ["
                + context.toString() + "]");
        // Cleared first so that values from an earlier execute on the same instance do not linger.
        this.errorMessage = null;
        this.errorDetail = null;
        String recId = getRowId();
        
        // For example, endpoint "h", table "incident" and id "abc" give
        // "h/api/now/table/incident/abc"; a null or whitespace-only id drops the last segment.
        String url = EndPointURL +  (EndPointURL.endsWith("/")?"":"/") 
        + "api/now/table/" + getTableName()
                + ((recId != null && !recId.trim().isEmpty())?("/" + recId):"");
        
        
        WebMethod menthod = getMethod();
        WebRequest request = new WebRequest();
        request.setMethod(menthod);
        List<NameValue> headerList = new ArrayList<NameValue>();
        headerList.add(new NameValue("Accept", "application/json")); 
        headerList.add(new NameValue("Authorization", "Bearer " + authToken));
        headerList.add(new NameValue("Content-Type", "application/json"));
    
        request.setHeaders(headerList);
      // POST and PUT send each parameter as a string property of one JSON object; getParameters
      // must return a list for these verbs, because the default returns null.
      if (menthod == WebMethod.POST || menthod == WebMethod.PUT) {
          List<NameValue> fields = getParameters();
          JsonObject jsonfieldsList = new JsonObject();
          for ( NameValue field: fields ) {
              jsonfieldsList.addProperty(field.getName(), field.getValue());
          }
          request.setPostContentType("application/json");
          request.setPostContent(jsonfieldsList.toString());
          request.setPostType(WebPostType.Raw);
          url = url + "?sysparm_display_value=" + getDisplayValue()
          + "&sysparm_exclude_reference_link=" + getReferenceLink();

      } else if (menthod == WebMethod.GET) {
          // Extra parameters sysparm_limit and sysparm_query when not querying a single record using its ID.
          url = url + "?sysparm_display_value=" + getDisplayValue()
            + "&sysparm_exclude_reference_link=" + getReferenceLink()
            + "&sysparm_fields=" + getDisplayFields();
          // Limit and query apply only when listing; a GET for a single record by id leaves them
          // out. DELETE matches no branch, so it sends no query string and no body.
          if (recId == null || (recId.trim().isEmpty())) {
              url = url + "&sysparm_limit="+getDisplayLimit()
            + "&sysparm_query=" + getFilterQuery();
          }
      }
      request.setUrl(url);
      logger.debug("Seting Webrequest URL: [" + url+"]"
          + " & body ["+request.getPostContent().toString()+"]");

      // executeRequest sets statusCode and output, which everything below reads.
      AttemptStatus status = super.executeRequest(request, context);
      logger.debug("Webrequest Response Code: [" + this.statusCode  +"]"
          + " & Response Message: [" + this.output + "]");
      // A 401 is checked before the attempt status, so an authentication failure always fails the
      // activity with a clear reason.
      if (this.statusCode == 401) {
    	logger.error("Failed request due to invalid credentials or expired token.");
        context.setFailureReason(new EvMessageContainer("Failed request due to invalid credentials or expired token."));
        return AttemptStatus.FAILED;
      }
      
      // Any other status code, including other error codes, ends in SUCCESS; problems show up only
      // in errorMessage and errorDetail.
      if (status == AttemptStatus.SUCCESS) {
        JsonParser jsonParser = new JsonParser();
        JsonObject result = null;
        this.output = this.output.replace((char)0xFFFF, ' ');
        try {
        	// A body that fails to parse, or that is a JSON array rather than an object, throws
        	// inside this try and leaves result null with a parsing error recorded.
        	result = (JsonObject) jsonParser.parse(
        			(this.output != null) ?  this.output.trim(): "{'error':{'message':'No output received','detail':'No output received'}}");
        } catch (Exception e) {
        	logger.info("Failed while parsing json response string ["+this.output+"]"
        			+ " with exception :\n\n" + e.getMessage());
        	result = null;
        	this.errorMessage = "Error parsing json response"; 
        	this.errorDetail = "Error parsing json response " + e.getMessage();	
        }
        if (result != null) {
	        JsonObject error = (JsonObject) result.get("error");
	        if (error != null) {
	          this.errorMessage = error.get("message").getAsString();
	          this.errorDetail = error.get("detail").getAsString(); 
	        }
        }
        // A missing "result" yields an empty DataSet rather than leaving rows unset.
        JsonElement resultList = (result != null)? result.get("result"): null;
        if (resultList != null) {
          setDataSet(resultList);
        } else {
          this.rows = new DataSet();
        }
        
      }
        
        return AttemptStatus.SUCCESS;
	
	}
    
    /**
     * The verb decides in execute whether a JSON body or GET query parameters are added.
     */
    public abstract WebMethod getMethod();

    public String getTableName() {
        return this.tableName;
    }
    
    /**
     * Default: no record id, so the URL addresses the whole table.
     */
    public String getRowId() {
        return null;
    }
    
    public List<NameValue> getParameters() {
        return null;
    }
    
    public String getDisplayLimit() {
        return "10";
    }
    
    public String getFilterQuery() {
        return "";
    }
    
    public String getDisplayValue() {
        return "true";
    }
    
    public String getReferenceLink() {
        return "true";
    }
    
    public String getDisplayFields() {
        return "";
    }
    
    /**
     * Default flattening treats the result as one JSON object and builds one row from it. Each
     * member becomes a column, JSON null becomes "", and other values use getAsString. For
     * example, {"number":"INC1","note":null} gives columns number and note with the values "INC1"
     * and "".
     */
    public void setDataSet(JsonElement result) {
        this.rows = new DataSet();   
        JsonObject jsonrow = (JsonObject) result;
        List<Object> values = new ArrayList<Object>();
        List<String> fields = new ArrayList<String>();
        Set<Map.Entry<String, JsonElement>> entries = jsonrow.entrySet();
        for ( Map.Entry<String, JsonElement> entry : entries ) {
          if (entry == null) {
  		    continue;
  	      }
  	      fields.add(entry.getKey());
  	      values.add((entry.getValue().isJsonNull()) ? "": entry.getValue().getAsString() );
  	    }
        this.rows.add(new DataRow(new MetaData(fields.toArray(new String[0])), values));
          
    }
}
