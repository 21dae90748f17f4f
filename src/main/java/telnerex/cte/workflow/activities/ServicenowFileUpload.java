/*
 * Uploads a local file as an attachment to one table record. The file's name goes into the
 * attachment URL's query, the File object is the raw POST body, and the record is chosen by
 * tableName and table_sys_id. After executeRequest fills statusCode and output, the response is
 * parsed as JSON, any error message and detail are copied to the outputs, and the "result" object
 * is flattened into a single row. Only status code 201 leads to SUCCESS; every other code returns
 * FAILED after the outputs are filled.
 */
package telnerex.cte.workflow.activities;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.io.File;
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

public class ServicenowFileUpload extends AbstractHttpClientActivity {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger( ServicenowFileUpload.class );
    
    @Input
    public String authToken;
    @Input
    public String tableName;
    @Input
    public String table_sys_id;
    @Input
    public String EndPointURL;
    @Input
    public String FilePath;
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
        this.errorMessage = null;
        this.errorDetail = null;
        // Only the last path segment is sent as file_name, so "/tmp/logs/a.txt" gives
        // file_name=a.txt; the full path is used only to locate the body.
        File f = new File(this.FilePath);
        // A slash is added after the endpoint only when it is missing, as in the table activities.
        String url = EndPointURL +  (EndPointURL.endsWith("/")?"":"/") 
        + "api/now/attachment/file?table_name=" + tableName
                + "&table_sys_id=" + table_sys_id +"&file_name=" + f.getName();

        WebRequest request = new WebRequest();
      request.setMethod(WebMethod.POST);
      List<NameValue> headerList = new ArrayList<NameValue>();
      headerList.add(new NameValue("Accept", "application/json")); 
      headerList.add(new NameValue("Authorization", "Bearer " + authToken));
      headerList.add(new NameValue("Content-Type", "multipart/form-data"));
    
      request.setHeaders(headerList);
      request.setPostType(WebPostType.Raw);
      request.setPostContentType("multipart/form-data");
      request.setPostContent(f);
      request.setUrl(url);
      logger.debug("Seting Webrequest URL: [" + url+"]"
          + " & body ["+request.getPostContent().toString()+"]");

      AttemptStatus status = super.executeRequest(request, context);
      logger.debug("Webrequest Response Code: [" + this.statusCode  +"]"
          + " & Response Message: [" + this.output + "]");
        JsonParser jsonParser = new JsonParser();
        JsonObject result = null;
        this.output = this.output.replace((char)0xFFFF, ' ');
        try {
            // A body that fails to parse, or that is not a JSON object, throws here and leaves
            // result null with a parsing error recorded.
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
              // Unlike the table activities, these use the JSON text of the element, so a string
              // keeps its quotes (message "bad" becomes "\"bad\"") and a missing member becomes
              // "null".
              this.errorMessage = error.get("message") + "";
              this.errorDetail = error.get("detail") + "";
            }
        }
        // A missing "result" yields an empty DataSet, so rows is set whether or not the upload
        // returned data.
        JsonElement resultList = (result != null)? result.get("result"): null;
        if (resultList != null) {
          setDataSet(resultList);
        } else {
          this.rows = new DataSet();
        }
        
        // 201 is the only accepted code; for example, 200 and 400 both return FAILED even though
        // the outputs above are already set.
        if(this.statusCode != 201)
            return AttemptStatus.FAILED;
      if (status != AttemptStatus.SUCCESS && statusCode != 201) {
          return AttemptStatus.SUCCESS;
        
      }
        
        return AttemptStatus.SUCCESS;
    
    }

    /**
     * Flattens the returned attachment object into one row: each member becomes a column, and JSON
     * null becomes "".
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
