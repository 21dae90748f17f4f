package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.RelationshipData;
import telnerex.msgs.App.UpdateStatusWebSession;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseResponse Java Class definition</p>
*/

@Id(7061771)
@TagId(121)
public class BrowseResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESP_TYPE = "respType";
        String WORKER_ID = "workerId";
        String SESSION = "session";
        String MESSAGES = "messages";
        String PREDICTION_DATA = "predictionData";
        String BROWSE_RESULT = "browseResult";
        String PROGRESS = "progress";
        String IS90_OR_UPGRADED_CLIENT = "is90OrUpgradedClient";
        String IS_EX_DB_BROWSE_FROM_CS = "isExDBBrowseFromCS";
        String TRANSACTION_ID = "transactionId";
        String RELATIONSHIP_RESULT = "relationshipResult";
        String INDEXING_OPERATIONS = "indexingOperations";
        String MA_CLIENT_NAME = "MAClientName";
        String DO_CLIENT_SIDE_SORTING_AND_PAGING = "doClientSideSortingAndPaging";
        String WEBSESSION = "websession";
        String RESTORE_VECTOR_TASKS_INFO = "restoreVectorTasksInfo";
        String UPLOADED_FILE_LIST = "uploadedFileList";
        String RETRY_FILE_LIST = "retryFileList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RespType = new BinaryFieldDef(Fields.RESP_TYPE, "", "", 2036745957, "BrowseResponseType", 0, 0, 0, false, true, false, false, 0, 11204394, false, false);
        BinaryFieldDef WorkerId = new BinaryFieldDef(Fields.WORKER_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1799481, false, false);
        BinaryFieldDef Session = new BinaryFieldDef(Fields.SESSION, "", "", 2035160204, "BrowseSession", 0, 0, 0, false, false, false, true, 0, 5276310, false, false);
        BinaryFieldDef Messages = new BinaryFieldDef(Fields.MESSAGES, "", "", 2043308414, "BrowseError", 0, 0, 0, true, false, false, true, 0, 7668044, false, false);
        BinaryFieldDef PredictionData = new BinaryFieldDef(Fields.PREDICTION_DATA, "", "", 2042190073, "PredictionData", 0, 0, 0, true, false, false, true, 0, 7507161, false, false);
        BinaryFieldDef BrowseResult = new BinaryFieldDef(Fields.BROWSE_RESULT, "", "", 2046500711, "BrowseResult", 0, 0, 0, false, false, false, true, 0, 3132231, false, false);
        BinaryFieldDef Progress = new BinaryFieldDef(Fields.PROGRESS, "", "", 2030661367, "BrowseProgress", 0, 0, 0, false, false, false, true, 0, 5554733, false, false);
        BinaryFieldDef Is90OrUpgradedClient = new BinaryFieldDef(Fields.IS90_OR_UPGRADED_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 882775, false, false);
        BinaryFieldDef IsExDBBrowseFromCS = new BinaryFieldDef(Fields.IS_EX_DB_BROWSE_FROM_CS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3573023, false, false);
        BinaryFieldDef TransactionId = new BinaryFieldDef(Fields.TRANSACTION_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12033177, false, false);
        BinaryFieldDef RelationshipResult = new BinaryFieldDef(Fields.RELATIONSHIP_RESULT, "", "", 506675746, "RelationshipData", 0, 0, 0, true, false, false, true, 0, 12820597, false, false);
        BinaryFieldDef IndexingOperations = new BinaryFieldDef(Fields.INDEXING_OPERATIONS, "", "", 2046417239, "IndexingOperation", 0, 0, 0, true, false, false, true, 0, 8230364, false, false);
        BinaryFieldDef MAClientName = new BinaryFieldDef(Fields.MA_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 328106, false, false);
        BinaryFieldDef DoClientSideSortingAndPaging = new BinaryFieldDef(Fields.DO_CLIENT_SIDE_SORTING_AND_PAGING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12511212, false, false);
        BinaryFieldDef Websession = new BinaryFieldDef(Fields.WEBSESSION, "", "", 519439677, "UpdateStatusWebSession", 0, 0, 0, false, false, false, true, 0, 10948802, false, false);
        BinaryFieldDef RestoreVectorTasksInfo = new BinaryFieldDef(Fields.RESTORE_VECTOR_TASKS_INFO, "", "", 2042759357, "RestoreVectorTasks", 0, 0, 0, false, false, false, true, 0, 12553963, false, false);
        BinaryFieldDef UploadedFileList = new BinaryFieldDef(Fields.UPLOADED_FILE_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 6528698, false, false);
        BinaryFieldDef RetryFileList = new BinaryFieldDef(Fields.RETRY_FILE_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 1858306, false, false);
    }

    protected BrowseResponseType  respType = null;
    protected String  workerId = null;
    protected BrowseSession  session = null;
    protected List<BrowseError>  messages = null;
    protected List<PredictionData>  predictionData = null;
    protected BrowseResult  browseResult = null;
    protected BrowseProgress  progress = null;
    protected Boolean  is90OrUpgradedClient = null;
    protected Boolean  isExDBBrowseFromCS = null;
    protected Long  transactionId = null;
    protected List<RelationshipData>  relationshipResult = null;
    protected List<IndexingOperation>  indexingOperations = null;
    protected String  MAClientName = null;
    protected Boolean  doClientSideSortingAndPaging = null;
    protected UpdateStatusWebSession  websession = null;
    protected RestoreVectorTasks  restoreVectorTasksInfo = null;
    protected List<String>  uploadedFileList = null;
    protected List<String>  retryFileList = null;

    public BrowseResponse()
    {
    }

   /**
    *Gets the value of the 'RespType' property.
    */ 
    public BrowseResponseType getRespType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRespType();
        }
        else{
            return respType;
        }
    }

   /**
    *Gets the value of the 'RespType' property.
    */      
    public BrowseResponseType getRespType()
    {
        return respType;
    }

   /**
    *Sets the value of the 'RespType' property.
    */   
    public void setRespType(BrowseResponseType respType)
    {
        BrowseResponseType _oldRespType = this.respType;
        this.respType = respType;
        firePropertyChange(Fields.RESP_TYPE, _oldRespType, this.respType); 
    }

   /**
    *Gets the value of the 'WorkerId' property.
    */ 
    public String getWorkerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkerId();
        }
        else{
            return workerId;
        }
    }

   /**
    *Gets the value of the 'WorkerId' property.
    */      
    public String getWorkerId()
    {
        if(workerId == null)
        {
            workerId = "";
        }
        return workerId;
    }

   /**
    *Sets the value of the 'WorkerId' property.
    */   
    public void setWorkerId(String workerId)
    {
        String _oldWorkerId = this.workerId;
        this.workerId = workerId;
        firePropertyChange(Fields.WORKER_ID, _oldWorkerId, this.workerId); 
    }

   /**
    *Gets the value of the 'Session' property.
    */ 
    public BrowseSession getSession(boolean checkNull)
    {
        if(checkNull)
        {
            return getSession();
        }
        else{
            return session;
        }
    }

   /**
    *Gets the value of the 'Session' property.
    */      
    public BrowseSession getSession()
    {
        if(session == null)
        {
            session = new BrowseSession();
        }
        return session;
    }

   /**
    *Sets the value of the 'Session' property.
    */   
    public void setSession(BrowseSession session)
    {
        BrowseSession _oldSession = this.session;
        this.session = session;
        firePropertyChange(Fields.SESSION, _oldSession, this.session); 
    }

   /**
    *Gets the value of the 'Messages' property.
    */ 
    public List<BrowseError> getMessages(boolean checkNull)
    {
        if(checkNull)
        {
            return getMessages();
        }
        else{
            return messages;
        }
    }

   /**
    *Gets the value of the 'Messages' property.
    */      
    public List<BrowseError> getMessages()
    {
        if(messages == null)
        {
            messages = new ArrayList<BrowseError>();
        }
        return messages;
    }

   /**
    *Sets the value of the 'Messages' property.
    */   
    public void setMessages(List<BrowseError> messages)
    {
        List<BrowseError> _oldMessages = this.messages;
        this.messages = messages;
        firePropertyChange(Fields.MESSAGES, _oldMessages, this.messages); 
    }

   /**
    *Gets the value of the 'PredictionData' property.
    */ 
    public List<PredictionData> getPredictionData(boolean checkNull)
    {
        if(checkNull)
        {
            return getPredictionData();
        }
        else{
            return predictionData;
        }
    }

   /**
    *Gets the value of the 'PredictionData' property.
    */      
    public List<PredictionData> getPredictionData()
    {
        if(predictionData == null)
        {
            predictionData = new ArrayList<PredictionData>();
        }
        return predictionData;
    }

   /**
    *Sets the value of the 'PredictionData' property.
    */   
    public void setPredictionData(List<PredictionData> predictionData)
    {
        List<PredictionData> _oldPredictionData = this.predictionData;
        this.predictionData = predictionData;
        firePropertyChange(Fields.PREDICTION_DATA, _oldPredictionData, this.predictionData); 
    }

   /**
    *Gets the value of the 'BrowseResult' property.
    */ 
    public BrowseResult getBrowseResult(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseResult();
        }
        else{
            return browseResult;
        }
    }

   /**
    *Gets the value of the 'BrowseResult' property.
    */      
    public BrowseResult getBrowseResult()
    {
        if(browseResult == null)
        {
            browseResult = new BrowseResult();
        }
        return browseResult;
    }

   /**
    *Sets the value of the 'BrowseResult' property.
    */   
    public void setBrowseResult(BrowseResult browseResult)
    {
        BrowseResult _oldBrowseResult = this.browseResult;
        this.browseResult = browseResult;
        firePropertyChange(Fields.BROWSE_RESULT, _oldBrowseResult, this.browseResult); 
    }

   /**
    *Gets the value of the 'Progress' property.
    */ 
    public BrowseProgress getProgress(boolean checkNull)
    {
        if(checkNull)
        {
            return getProgress();
        }
        else{
            return progress;
        }
    }

   /**
    *Gets the value of the 'Progress' property.
    */      
    public BrowseProgress getProgress()
    {
        if(progress == null)
        {
            progress = new BrowseProgress();
        }
        return progress;
    }

   /**
    *Sets the value of the 'Progress' property.
    */   
    public void setProgress(BrowseProgress progress)
    {
        BrowseProgress _oldProgress = this.progress;
        this.progress = progress;
        firePropertyChange(Fields.PROGRESS, _oldProgress, this.progress); 
    }

   /**
    *Gets the value of the 'Is90OrUpgradedClient' property.
    */ 
    public Boolean getIs90OrUpgradedClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIs90OrUpgradedClient();
        }
        else{
            return is90OrUpgradedClient;
        }
    }

   /**
    *Gets the value of the 'Is90OrUpgradedClient' property.
    */      
    public boolean getIs90OrUpgradedClient()
    {
        if(is90OrUpgradedClient == null)
        {
            is90OrUpgradedClient = false;
        }
        return is90OrUpgradedClient;
    }

   /**
    *Sets the value of the 'Is90OrUpgradedClient' property.
    */   
    public void setIs90OrUpgradedClient(boolean is90OrUpgradedClient)
    {
        Boolean _oldIs90OrUpgradedClient = this.is90OrUpgradedClient;
        this.is90OrUpgradedClient = is90OrUpgradedClient;
        firePropertyChange(Fields.IS90_OR_UPGRADED_CLIENT, _oldIs90OrUpgradedClient, this.is90OrUpgradedClient); 
    }

   /**
    *Gets the value of the 'IsExDBBrowseFromCS' property.
    */ 
    public Boolean getIsExDBBrowseFromCS(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsExDBBrowseFromCS();
        }
        else{
            return isExDBBrowseFromCS;
        }
    }

   /**
    *Gets the value of the 'IsExDBBrowseFromCS' property.
    */      
    public boolean getIsExDBBrowseFromCS()
    {
        if(isExDBBrowseFromCS == null)
        {
            isExDBBrowseFromCS = false;
        }
        return isExDBBrowseFromCS;
    }

   /**
    *Sets the value of the 'IsExDBBrowseFromCS' property.
    */   
    public void setIsExDBBrowseFromCS(boolean isExDBBrowseFromCS)
    {
        Boolean _oldIsExDBBrowseFromCS = this.isExDBBrowseFromCS;
        this.isExDBBrowseFromCS = isExDBBrowseFromCS;
        firePropertyChange(Fields.IS_EX_DB_BROWSE_FROM_CS, _oldIsExDBBrowseFromCS, this.isExDBBrowseFromCS); 
    }

   /**
    *Gets the value of the 'TransactionId' property.
    */ 
    public Long getTransactionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTransactionId();
        }
        else{
            return transactionId;
        }
    }

   /**
    *Gets the value of the 'TransactionId' property.
    */      
    public long getTransactionId()
    {
        if(transactionId == null)
        {
            transactionId = 0L;
        }
        return transactionId;
    }

   /**
    *Sets the value of the 'TransactionId' property.
    */   
    public void setTransactionId(long transactionId)
    {
        Long _oldTransactionId = this.transactionId;
        this.transactionId = transactionId;
        firePropertyChange(Fields.TRANSACTION_ID, _oldTransactionId, this.transactionId); 
    }

   /**
    *Gets the value of the 'RelationshipResult' property.
    */ 
    public List<RelationshipData> getRelationshipResult(boolean checkNull)
    {
        if(checkNull)
        {
            return getRelationshipResult();
        }
        else{
            return relationshipResult;
        }
    }

   /**
    *Gets the value of the 'RelationshipResult' property.
    */      
    public List<RelationshipData> getRelationshipResult()
    {
        if(relationshipResult == null)
        {
            relationshipResult = new ArrayList<RelationshipData>();
        }
        return relationshipResult;
    }

   /**
    *Sets the value of the 'RelationshipResult' property.
    */   
    public void setRelationshipResult(List<RelationshipData> relationshipResult)
    {
        List<RelationshipData> _oldRelationshipResult = this.relationshipResult;
        this.relationshipResult = relationshipResult;
        firePropertyChange(Fields.RELATIONSHIP_RESULT, _oldRelationshipResult, this.relationshipResult); 
    }

   /**
    *Gets the value of the 'IndexingOperations' property.
    */ 
    public List<IndexingOperation> getIndexingOperations(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexingOperations();
        }
        else{
            return indexingOperations;
        }
    }

   /**
    *Gets the value of the 'IndexingOperations' property.
    */      
    public List<IndexingOperation> getIndexingOperations()
    {
        if(indexingOperations == null)
        {
            indexingOperations = new ArrayList<IndexingOperation>();
        }
        return indexingOperations;
    }

   /**
    *Sets the value of the 'IndexingOperations' property.
    */   
    public void setIndexingOperations(List<IndexingOperation> indexingOperations)
    {
        List<IndexingOperation> _oldIndexingOperations = this.indexingOperations;
        this.indexingOperations = indexingOperations;
        firePropertyChange(Fields.INDEXING_OPERATIONS, _oldIndexingOperations, this.indexingOperations); 
    }

   /**
    *Gets the value of the 'MAClientName' property.
    */ 
    public String getMAClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMAClientName();
        }
        else{
            return MAClientName;
        }
    }

   /**
    *Gets the value of the 'MAClientName' property.
    */      
    public String getMAClientName()
    {
        if(MAClientName == null)
        {
            MAClientName = "";
        }
        return MAClientName;
    }

   /**
    *Sets the value of the 'MAClientName' property.
    */   
    public void setMAClientName(String MAClientName)
    {
        String _oldMAClientName = this.MAClientName;
        this.MAClientName = MAClientName;
        firePropertyChange(Fields.MA_CLIENT_NAME, _oldMAClientName, this.MAClientName); 
    }

   /**
    *Gets the value of the 'DoClientSideSortingAndPaging' property.
    */ 
    public Boolean getDoClientSideSortingAndPaging(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoClientSideSortingAndPaging();
        }
        else{
            return doClientSideSortingAndPaging;
        }
    }

   /**
    *Gets the value of the 'DoClientSideSortingAndPaging' property.
    */      
    public boolean getDoClientSideSortingAndPaging()
    {
        if(doClientSideSortingAndPaging == null)
        {
            doClientSideSortingAndPaging = false;
        }
        return doClientSideSortingAndPaging;
    }

   /**
    *Sets the value of the 'DoClientSideSortingAndPaging' property.
    */   
    public void setDoClientSideSortingAndPaging(boolean doClientSideSortingAndPaging)
    {
        Boolean _oldDoClientSideSortingAndPaging = this.doClientSideSortingAndPaging;
        this.doClientSideSortingAndPaging = doClientSideSortingAndPaging;
        firePropertyChange(Fields.DO_CLIENT_SIDE_SORTING_AND_PAGING, _oldDoClientSideSortingAndPaging, this.doClientSideSortingAndPaging); 
    }

   /**
    *Gets the value of the 'Websession' property.
    */ 
    public UpdateStatusWebSession getWebsession(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebsession();
        }
        else{
            return websession;
        }
    }

   /**
    *Gets the value of the 'Websession' property.
    */      
    public UpdateStatusWebSession getWebsession()
    {
        if(websession == null)
        {
            websession = new UpdateStatusWebSession();
        }
        return websession;
    }

   /**
    *Sets the value of the 'Websession' property.
    */   
    public void setWebsession(UpdateStatusWebSession websession)
    {
        UpdateStatusWebSession _oldWebsession = this.websession;
        this.websession = websession;
        firePropertyChange(Fields.WEBSESSION, _oldWebsession, this.websession); 
    }

   /**
    *Gets the value of the 'RestoreVectorTasksInfo' property.
    */ 
    public RestoreVectorTasks getRestoreVectorTasksInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreVectorTasksInfo();
        }
        else{
            return restoreVectorTasksInfo;
        }
    }

   /**
    *Gets the value of the 'RestoreVectorTasksInfo' property.
    */      
    public RestoreVectorTasks getRestoreVectorTasksInfo()
    {
        if(restoreVectorTasksInfo == null)
        {
            restoreVectorTasksInfo = new RestoreVectorTasks();
        }
        return restoreVectorTasksInfo;
    }

   /**
    *Sets the value of the 'RestoreVectorTasksInfo' property.
    */   
    public void setRestoreVectorTasksInfo(RestoreVectorTasks restoreVectorTasksInfo)
    {
        RestoreVectorTasks _oldRestoreVectorTasksInfo = this.restoreVectorTasksInfo;
        this.restoreVectorTasksInfo = restoreVectorTasksInfo;
        firePropertyChange(Fields.RESTORE_VECTOR_TASKS_INFO, _oldRestoreVectorTasksInfo, this.restoreVectorTasksInfo); 
    }

   /**
    *Gets the value of the 'UploadedFileList' property.
    */ 
    public List<String> getUploadedFileList(boolean checkNull)
    {
        if(checkNull)
        {
            return getUploadedFileList();
        }
        else{
            return uploadedFileList;
        }
    }

   /**
    *Gets the value of the 'UploadedFileList' property.
    */      
    public List<String> getUploadedFileList()
    {
        if(uploadedFileList == null)
        {
            uploadedFileList = new ArrayList<String>();
        }
        return uploadedFileList;
    }

   /**
    *Sets the value of the 'UploadedFileList' property.
    */   
    public void setUploadedFileList(List<String> uploadedFileList)
    {
        List<String> _oldUploadedFileList = this.uploadedFileList;
        this.uploadedFileList = uploadedFileList;
        firePropertyChange(Fields.UPLOADED_FILE_LIST, _oldUploadedFileList, this.uploadedFileList); 
    }

   /**
    *Gets the value of the 'RetryFileList' property.
    */ 
    public List<String> getRetryFileList(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetryFileList();
        }
        else{
            return retryFileList;
        }
    }

   /**
    *Gets the value of the 'RetryFileList' property.
    */      
    public List<String> getRetryFileList()
    {
        if(retryFileList == null)
        {
            retryFileList = new ArrayList<String>();
        }
        return retryFileList;
    }

   /**
    *Sets the value of the 'RetryFileList' property.
    */   
    public void setRetryFileList(List<String> retryFileList)
    {
        List<String> _oldRetryFileList = this.retryFileList;
        this.retryFileList = retryFileList;
        firePropertyChange(Fields.RETRY_FILE_LIST, _oldRetryFileList, this.retryFileList); 
    }

   /**
    *Gets the names of the fields declared in the BROWSERESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESP_TYPE);
        allFields.add(Fields.WORKER_ID);
        allFields.add(Fields.SESSION);
        allFields.add(Fields.MESSAGES);
        allFields.add(Fields.PREDICTION_DATA);
        allFields.add(Fields.BROWSE_RESULT);
        allFields.add(Fields.PROGRESS);
        allFields.add(Fields.IS90_OR_UPGRADED_CLIENT);
        allFields.add(Fields.IS_EX_DB_BROWSE_FROM_CS);
        allFields.add(Fields.TRANSACTION_ID);
        allFields.add(Fields.RELATIONSHIP_RESULT);
        allFields.add(Fields.INDEXING_OPERATIONS);
        allFields.add(Fields.MA_CLIENT_NAME);
        allFields.add(Fields.DO_CLIENT_SIDE_SORTING_AND_PAGING);
        allFields.add(Fields.WEBSESSION);
        allFields.add(Fields.RESTORE_VECTOR_TASKS_INFO);
        allFields.add(Fields.UPLOADED_FILE_LIST);
        allFields.add(Fields.RETRY_FILE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSERESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RespType);
        fDefList.add(FieldDefs.WorkerId);
        fDefList.add(FieldDefs.Session);
        fDefList.add(FieldDefs.Messages);
        fDefList.add(FieldDefs.PredictionData);
        fDefList.add(FieldDefs.BrowseResult);
        fDefList.add(FieldDefs.Progress);
        fDefList.add(FieldDefs.Is90OrUpgradedClient);
        fDefList.add(FieldDefs.IsExDBBrowseFromCS);
        fDefList.add(FieldDefs.TransactionId);
        fDefList.add(FieldDefs.RelationshipResult);
        fDefList.add(FieldDefs.IndexingOperations);
        fDefList.add(FieldDefs.MAClientName);
        fDefList.add(FieldDefs.DoClientSideSortingAndPaging);
        fDefList.add(FieldDefs.Websession);
        fDefList.add(FieldDefs.RestoreVectorTasksInfo);
        fDefList.add(FieldDefs.UploadedFileList);
        fDefList.add(FieldDefs.RetryFileList);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5276310)
                    return FieldDefs.Session;
            case 1:
                if (id == 1799481)
                    return FieldDefs.WorkerId;
                if (id == 3132231)
                    return FieldDefs.BrowseResult;
                if (id == 7507161)
                    return FieldDefs.PredictionData;
            case 2:
                if (id == 10948802)
                    return FieldDefs.Websession;
                if (id == 12511212)
                    return FieldDefs.DoClientSideSortingAndPaging;
            case 3:
                if (id == 3573023)
                    return FieldDefs.IsExDBBrowseFromCS;
                if (id == 5554733)
                    return FieldDefs.Progress;
                if (id == 12553963)
                    return FieldDefs.RestoreVectorTasksInfo;
            case 4:
                if (id == 7668044)
                    return FieldDefs.Messages;
                if (id == 8230364)
                    return FieldDefs.IndexingOperations;
                if (id == 11204394)
                    return FieldDefs.RespType;
            case 5:
                if (id == 882775)
                    return FieldDefs.Is90OrUpgradedClient;
            case 6:
                if (id == 328106)
                    return FieldDefs.MAClientName;
                if (id == 1858306)
                    return FieldDefs.RetryFileList;
            case 7:
                if (id == 12033177)
                    return FieldDefs.TransactionId;
                if (id == 12820597)
                    return FieldDefs.RelationshipResult;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6528698)
                    return FieldDefs.UploadedFileList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7061771;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5276310)
                        return this.session;
            case 1:
                if (id == 1799481)
                        return this.workerId;
                if (id == 3132231)
                        return this.browseResult;
                if (id == 7507161)
                        return this.predictionData;
            case 2:
                if (id == 10948802)
                        return this.websession;
                if (id == 12511212)
                        return this.doClientSideSortingAndPaging;
            case 3:
                if (id == 3573023)
                        return this.isExDBBrowseFromCS;
                if (id == 5554733)
                        return this.progress;
                if (id == 12553963)
                        return this.restoreVectorTasksInfo;
            case 4:
                if (id == 7668044)
                        return this.messages;
                if (id == 8230364)
                        return this.indexingOperations;
                if (id == 11204394)
                        return this.respType;
            case 5:
                if (id == 882775)
                        return this.is90OrUpgradedClient;
            case 6:
                if (id == 328106)
                        return this.MAClientName;
                if (id == 1858306)
                        return this.retryFileList;
            case 7:
                if (id == 12033177)
                        return this.transactionId;
                if (id == 12820597)
                        return this.relationshipResult;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6528698)
                        return this.uploadedFileList;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5276310)
                {
                    this.session = (BrowseSession)value;
                    return;
                }
            case 1:
                if (id == 1799481)
                {
                    this.workerId = (String)value;
                    return;
                }
                if (id == 3132231)
                {
                    this.browseResult = (BrowseResult)value;
                    return;
                }
                if (id == 7507161)
                {
                    this.predictionData = (List)value;
                    return;
                }
            case 2:
                if (id == 10948802)
                {
                    this.websession = (UpdateStatusWebSession)value;
                    return;
                }
                if (id == 12511212)
                {
                    this.doClientSideSortingAndPaging = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 3573023)
                {
                    this.isExDBBrowseFromCS = (Boolean)value;
                    return;
                }
                if (id == 5554733)
                {
                    this.progress = (BrowseProgress)value;
                    return;
                }
                if (id == 12553963)
                {
                    this.restoreVectorTasksInfo = (RestoreVectorTasks)value;
                    return;
                }
            case 4:
                if (id == 7668044)
                {
                    this.messages = (List)value;
                    return;
                }
                if (id == 8230364)
                {
                    this.indexingOperations = (List)value;
                    return;
                }
                if (id == 11204394)
                {
                    this.respType = (BrowseResponseType)value;
                    return;
                }
            case 5:
                if (id == 882775)
                {
                    this.is90OrUpgradedClient = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 328106)
                {
                    this.MAClientName = (String)value;
                    return;
                }
                if (id == 1858306)
                {
                    this.retryFileList = (List)value;
                    return;
                }
            case 7:
                if (id == 12033177)
                {
                    this.transactionId = (Long)value;
                    return;
                }
                if (id == 12820597)
                {
                    this.relationshipResult = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6528698)
                {
                    this.uploadedFileList = (List)value;
                    return;
                }
        }
    }
}
