/*
 * Turns a report request given as a JSON string into a typed request object. The public string
 * method first reads shared flags from the JSON (initial request, print, cache refresh, export
 * format) into this object's fields. It then hands the parsed tree to the subclass's abstract
 * overload to build the actual request. Finally it sets the page size on ReportMessage results,
 * from the JSON or from the user's preferences. The fields are only overwritten when the matching
 * JSON key is present, so a reused instance keeps values from earlier calls. getEntities is a
 * helper subclasses can use to decode a packed entity list.
 */
package telnerex.web.reports;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.msgs.web.Common.CVUserPreferences;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.WebReport.ExportOutputFormat;
import telnerex.msgs.web.WebReport.ReportMessage;
import telnerex.web.core.RequestContext;
import telnerex.web.export.ExportType;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ReportRequestDeserializer {
    
    private static Logger logger = LoggerFactory.getLogger(ReportRequestDeserializer.class);
    /**
     * True until a request carries "invisible.initial" or setInitialRequest changes it.
     */
    boolean initialRequest = true;
    ExportOutputFormat exportType ;
    boolean exportAll = false;
    private JsonObject chartElements=null;
    
    public void setInitialRequest(boolean request){
        this.initialRequest = request;
    }
    
    Object request;
    /**
     * Flags are read before the subclass builds the request, so the overload can already see
     * getExportType and isInitialRequest. Each optional flag has its own try, so a bad value is
     * logged and skipped. An error anywhere else becomes an EndUserException with a generic
     * message. EndUserException instances are rethrown unchanged.
     */
    public Object  desrializeRequest(String request){
        logger.debug(request);
        try{
            JsonParser parser = new JsonParser();
            JsonElement json = parser.parse(request);
            // This block has no inner try, so a missing or non-boolean "initial" fails the whole
            // request.
            if(json.getAsJsonObject().get("invisible")!=null) { 
                JsonObject obj= json.getAsJsonObject().get("invisible").getAsJsonObject();
                this.initialRequest = obj.get("initial").getAsBoolean();
            }
            try{
                if(json.getAsJsonObject().get("printRequest")!=null && json.getAsJsonObject().get("printRequest").getAsBoolean()){
                    this.setExportType(ExportOutputFormat.PRINT);
                }
            }catch(Exception e){
                logger.error("illegal value of print request....ignoring",e);
            }
            
            try{
                if(json.getAsJsonObject().get("refreshCache")!=null && json.getAsJsonObject().get("refreshCache").getAsBoolean()){
                    RequestContext.getRequest().setAttribute("REFRESH_CACHE",true);
                }
            }catch(Exception e){
                logger.error("illegal value of refreshCache....ignoring",e);
            }
            
            // This runs after the print check, so if both keys are present the exportType value
            // wins over PRINT. The value is upper-cased before lookup, so "pdf" matches a PDF
            // constant if one exists. An unknown name makes valueOf throw, and the earlier export
            // type is kept.
            try{
                JsonElement exportTypeElement =json.getAsJsonObject().get("exportType");
                if(exportTypeElement!=null){
                    String exportType= exportTypeElement.getAsString().toUpperCase();
                    // EMAIL_BODY is not looked up as its own format; it is rendered as HTML.
                    if(exportType.equals(ExportType.EMAIL_BODY.name())) {
                        exportType=ExportOutputFormat.HTML.name();
                    }
                    this.setExportType(ExportOutputFormat.valueOf(exportType));
                }
            }catch(Exception e){
                logger.error("illegal value of exportType....ignoring",e);
            }
            
            this.request=this.desrializeRequest(json);
            // Zero means "not given", so an explicit pageSize of 0 also falls back to the user's
            // rowsPerPage.
            long pageSize=0;
            try{
                if(json.getAsJsonObject().get("pageSize")!=null) {
                    pageSize = json.getAsJsonObject().get("pageSize").getAsLong();
                }
            }catch(Exception e){
                logger.error("illegal value of pagesize....using pagesize from user settings",e);
            }
            // Only ReportMessage results get a page size; other request types are returned as the
            // subclass built them.
            if(this.request instanceof ReportMessage)   {
                if(pageSize!=0){
                    ((ReportMessage)this.request).setPageSize(pageSize);
                }else{
                    CVUserPreferences pref = ReportsUtil.getCVUserPreferences();
                    // With no preferences available, the page size the subclass set is left as it
                    // is.
                    if(pref!=null){
                        ((ReportMessage)this.request).setPageSize(pref.getGeneral().getRowsPerPage());
                    }
                }
            }
            return this.request;
        }catch(EndUserException e){
            throw e;
        }catch(Exception e){
            throw new EndUserException("Invalid request. Please verify the url parameters you are trying to access.",e);
        }
    }

    public boolean isExportAll() {
        return exportAll;
    }

    public void setExportAll(boolean exportAll) {
        this.exportAll = exportAll;
    }

    public ExportOutputFormat getExportType() {
        return exportType;
    }

    public void setExportType(ExportOutputFormat exportType) {
        this.exportType = exportType;
    }

    public boolean isInitialRequest() {
        return initialRequest;
    }

    
    
    protected abstract<T>  T desrializeRequest(JsonElement json);
    
    public Object getRequest() {
        return request;
    }

    public void setRequest(Object request) {
        this.request = request;
    }

    /**
     * Reads "entities" as a string such as "[(A:x~B:y),(C:z)]". Brackets and parentheses are
     * stripped, giving "A:x~B:y,C:z". Each comma-separated part becomes one GenericEntity. Its
     * "~"-separated pairs are split at the first colon, so a value may contain further colons but
     * never commas, brackets or parentheses. Keys are compared case-insensitively with the
     * ReportsJsonConverter constants. Each recognised key sets its own name field, and the last
     * recognised key decides the entity type. Unknown keys and pairs with no colon are ignored. An
     * entity is added even when none of its pairs matched.
     */
    protected List<GenericEntity> getEntities(JsonObject jObj)
    {
        String entities =  jObj.get("entities").getAsString();
        entities =entities.replace("[", "").replace("]", "");
        String value = entities.replace("(", "").replace(")", "");
        StringTokenizer tokenizer= new  StringTokenizer(value,",");
        List<GenericEntity> list = new ArrayList<GenericEntity>();
        while(tokenizer.hasMoreElements())
        {
            GenericEntity e = new GenericEntity();
            String s= (String)tokenizer.nextToken();
            String[] tokens = s.split("~");
            for(String token : tokens)
            {
                int index = token.indexOf(':');
                if(index!= -1)
                {
                    String key = token.substring(0, index);
                    String val = token.substring(index+1, token.length());	
                    if(key.equalsIgnoreCase(ReportsJsonConverter.COMMCELL)){ 
                        e.set_type_(EntityType.COMMCELL_ENTITY);
                        e.setCommCellName(val);
                    }
                    if(key.equalsIgnoreCase(ReportsJsonConverter.Client)){
                        e.set_type_(EntityType.CLIENT_ENTITY);	
                        e.setClientName(val);
                    }
                    if(key.equalsIgnoreCase(ReportsJsonConverter.ClientGroup)){
                        e.set_type_(EntityType.CLIENT_GROUP_ENTITY);
                        e.setClientGroupName(val);
                    }
                    if(key.equalsIgnoreCase(ReportsJsonConverter.Apptype)){
                        e.set_type_(EntityType.APPTYPE_ENTITY);
                        e.setAppName(val);
                    }
                    if(key.equalsIgnoreCase(ReportsJsonConverter.Instance)){
                        e.set_type_(EntityType.INSTANCE_ENTITY);
                        e.setInstanceName(val);
                    }
                    if(key.equalsIgnoreCase(ReportsJsonConverter.BackupSet)){
                        e.set_type_(EntityType.BACKUPSET_ENTITY);
                        e.setBackupsetName(val);
                    }
                    if(key.equalsIgnoreCase(ReportsJsonConverter.Subclient)){
                        e.set_type_(EntityType.SUBCLIENT_ENTITY);
                        e.setSubclientName(val);
                    }
                    if(key.equalsIgnoreCase(ReportsJsonConverter.User)){
                        e.set_type_(EntityType.USER_ENTITY);
                        e.setUserName(val);
                    }
                    if(key.equalsIgnoreCase(ReportsJsonConverter.UserGroup)){
                        e.set_type_(EntityType.USERGROUP_ENTITY);
                        e.setUserGroupName(val);
                    }
                }
            }
            list.add(e);
        }
        return list;
    }
    public JsonObject getChartElements() {
        return chartElements;
    }
    
    
}
