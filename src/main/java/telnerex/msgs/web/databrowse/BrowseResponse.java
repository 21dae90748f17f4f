/*
 * Holds the reply to a browse request as a serializable bean: a response type, worker and session
 * data, error messages, results, progress, flags and several lists. Every property follows one
 * pattern. Its setter stores the given reference and returns this for chaining. Its plain getter
 * replaces a null field with a default and stores that default. Its getX(boolean) variant returns
 * the raw field when passed false. Because the plain getters write their defaults back, any read
 * through them changes what later raw reads see. The copy constructor builds a deep copy through
 * the nested types' own copy constructors, and getAllFields with the Fields interface gives the
 * property names as strings.
 */
package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.App.RelationshipData;
import telnerex.msgs.web.App.UpdateStatusWebSession;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseResponse implements Serializable {
    /**
     * The copy constructor assigns this by reference rather than copying it. It is the only
     * property whose plain getter has no default, so it stays null until set.
     */
    protected BrowseResponseType respType = null;
    protected String workerId = null;
    protected BrowseSession session = null;
    /**
     * Every list field starts null and is created as an empty ArrayList on first read through its
     * plain getter. A setter can install a caller's list, which is then shared, not copied.
     */
    protected List<BrowseError> messages = null;
    protected List<PredictionData> predictionData = null;
    protected BrowseResult browseResult = null;
    protected BrowseProgress progress = null;
    /**
     * The Boolean flags stay null until set or read; the plain getters turn null into false, so an
     * unset flag can be told apart from false only through the boolean-argument getter with false.
     */
    protected Boolean is90OrUpgradedClient = null;
    protected Boolean isExDBBrowseFromCS = null;
    /**
     * Reads as 0 through getTransactionId() when never set.
     */
    protected Long transactionId = null;
    protected List<RelationshipData> relationshipResult = null;
    protected List<IndexingOperation> indexingOperations = null;
    protected String MAClientName = null;
    protected Boolean doClientSideSortingAndPaging = null;
    protected UpdateStatusWebSession websession = null;
    /**
     * Starts null like the other fields and is built on demand by getMetaInfo() or either
     * addMetaInfo overload.
     */
    protected List<NameValue> metaInfo;
    protected RestoreVectorTasks restoreVectorTasksInfo = null;
    protected List<String> uploadedFileList = null;
    protected List<String> retryFileList = null;


    //default constructor
    public BrowseResponse() {
    }

    //copy the parameters from the object passed into the current object.
    public BrowseResponse(BrowseResponse obj) {
        // A null source leaves every field null, giving the same object as the default
        // constructor.
        if (null == obj) {
            return;
        }
        // respType is taken without a copy, so the source and the copy refer to the same instance.
        this.respType = obj.respType;
        // Each remaining field is copied only when the source has it set, so unset fields stay
        // null in the copy instead of picking up getter defaults.
        if (null != obj.workerId) {
            this.workerId = new String(obj.workerId);
        }
        if (null != obj.session) {
            this.session = new BrowseSession(obj.session);
        }
        if (null != obj.messages) {
            // After the null check, getMessages() returns the existing list and creates nothing.
            // The new list is presized to the source size, and each element goes through
            // BrowseError's copy constructor, so edits to the copy's elements do not reach the
            // source.
            this.messages = new ArrayList<>(obj.getMessages().size());
            for (BrowseError listObj : obj.getMessages()) {
                this.messages.add(new BrowseError(listObj));
            }
        }
        if (null != obj.predictionData) {
            // Same per-element deep copy as for messages, here through PredictionData's copy
            // constructor.
            this.predictionData = new ArrayList<>(obj.getPredictionData().size());
            for (PredictionData listObj : obj.getPredictionData()) {
                this.predictionData.add(new PredictionData(listObj));
            }
        }
        if (null != obj.browseResult) {
            this.browseResult = new BrowseResult(obj.browseResult);
        }
        if (null != obj.progress) {
            this.progress = new BrowseProgress(obj.progress);
        }
        if (null != obj.is90OrUpgradedClient) {
            // Boxed flags and numbers are rebuilt as new instances holding the same primitive
            // value.
            this.is90OrUpgradedClient = new Boolean(obj.is90OrUpgradedClient.booleanValue());
        }
        if (null != obj.isExDBBrowseFromCS) {
            this.isExDBBrowseFromCS = new Boolean(obj.isExDBBrowseFromCS.booleanValue());
        }
        if (null != obj.transactionId) {
            this.transactionId = new Long(obj.transactionId.longValue());
        }
        if (null != obj.relationshipResult) {
            this.relationshipResult = new ArrayList<>(obj.getRelationshipResult().size());
            for (RelationshipData listObj : obj.getRelationshipResult()) {
                this.relationshipResult.add(new RelationshipData(listObj));
            }
        }
        if (null != obj.indexingOperations) {
            this.indexingOperations = new ArrayList<>(obj.getIndexingOperations().size());
            for (IndexingOperation listObj : obj.getIndexingOperations()) {
                this.indexingOperations.add(new IndexingOperation(listObj));
            }
        }
        if (null != obj.MAClientName) {
            this.MAClientName = new String(obj.MAClientName);
        }
        if (null != obj.doClientSideSortingAndPaging) {
            this.doClientSideSortingAndPaging = new Boolean(obj.doClientSideSortingAndPaging.booleanValue());
        }
        if (null != obj.websession) {
            this.websession = new UpdateStatusWebSession(obj.websession);
        }

        if (obj.restoreVectorTasksInfo != null) {
            // Nested restore task data is copied through RestoreVectorTasks' own copy constructor.
            this.restoreVectorTasksInfo = new RestoreVectorTasks(obj.restoreVectorTasksInfo);
        }

        if (obj.uploadedFileList != null) {
            this.uploadedFileList = new ArrayList<>(obj.getUploadedFileList().size());
            // Each string is copied into a new String object; a null element in the source list
            // would make new String throw NullPointerException.
            for(String listObj : obj.getUploadedFileList()){
                this.uploadedFileList.add(new String(listObj));
            }
        }

        if (obj.retryFileList != null) {
            this.retryFileList = new ArrayList<>(obj.getRetryFileList().size());
            for(String listObj : obj.getRetryFileList()){
                this.retryFileList.add(new String(listObj));
            }
        }
    }

    /**
     * Interface RESP_TYPE
     */
    public BrowseResponseType getRespType(boolean init) {
        // With init true this delegates to the plain getter, and with false it returns the field
        // as stored. For respType both give the same result, because getRespType() has no default.
        if (init) {
            return this.getRespType();
        }
        return respType;
    }

    //getter method for respType
    public BrowseResponseType getRespType() {
        return respType;
    }

    //setter method for respType
    public BrowseResponse setRespType(BrowseResponseType respType) {
        this.respType = respType;
        return this;
    }

    /**
     * Interface WORKER_ID
     */
    public String getWorkerId(boolean init) {
        // Passing false returns null when workerId was never set or read. Passing true goes
        // through getWorkerId(), which stores and returns an empty string.
        if (init) {
            return this.getWorkerId();
        }
        return workerId;
    }

    //getter method for workerId
    public String getWorkerId() {
        // The default is written back to the field, so after this call getWorkerId(false) also
        // returns an empty string instead of null.
        if (workerId == null) workerId = "";
        return workerId;
    }

    //setter method for workerId
    public BrowseResponse setWorkerId(String workerId) {
        this.workerId = workerId;
        return this;
    }

    /**
     * Interface SESSION
     */
    public BrowseSession getSession(boolean init) {
        if (init) {
            return this.getSession();
        }
        return session;
    }

    //getter method for session
    public BrowseSession getSession() {
        // A new BrowseSession is created and stored, so callers can edit the returned session in
        // place and the change stays in this response.
        if (session == null) this.session = new BrowseSession();
        return session;
    }

    //setter method for session
    public BrowseResponse setSession(BrowseSession session) {
        this.session = session;
        return this;
    }

    /**
     * Interface MESSAGES
     */
    public List<BrowseError> getMessages(boolean init) {
        if (init) {
            return this.getMessages();
        }
        return messages;
    }

    //getter method for messages
    public List<BrowseError> getMessages() {
        // Returns the live list, so adding to it adds messages to this response.
        if (messages == null) messages = new ArrayList<BrowseError>();
        return messages;
    }

    //setter method for messages
    public BrowseResponse setMessages(List<BrowseError> messages) {
        this.messages = messages;
        return this;
    }

    /**
     * Interface PREDICTION_DATA
     */
    public List<PredictionData> getPredictionData(boolean init) {
        if (init) {
            return this.getPredictionData();
        }
        return predictionData;
    }

    //getter method for predictionData
    public List<PredictionData> getPredictionData() {
        if (predictionData == null) predictionData = new ArrayList<PredictionData>();
        return predictionData;
    }

    //setter method for predictionData
    public BrowseResponse setPredictionData(List<PredictionData> predictionData) {
                // Stores the caller's list directly; later changes made through either reference
                // are seen by both.
                this.predictionData = predictionData;
        return this;
    }

    /**
     * Interface BROWSE_RESULT
     */
        public BrowseResult getBrowseResult(boolean init) {
        if (init) {
            return this.getBrowseResult();
        }
        return browseResult;
    }

    //getter method for browseResult
    public BrowseResult getBrowseResult() {
        // Creates and keeps an empty BrowseResult, so callers can fill it in place.
        if (browseResult == null) this.browseResult = new BrowseResult();
        return browseResult;
    }

    //setter method for browseResult
    public BrowseResponse setBrowseResult(BrowseResult browseResult) {
        this.browseResult = browseResult;
        return this;
    }

    /**
     * Interface PROGRESS
     */
    public BrowseProgress getProgress(boolean init) {
        if (init) {
            return this.getProgress();
        }
        return progress;
    }

    //getter method for progress
    public BrowseProgress getProgress() {
        // Creates and keeps an empty BrowseProgress on first read.
        if (progress == null) this.progress = new BrowseProgress();
        return progress;
    }

    //setter method for progress
    public BrowseResponse setProgress(BrowseProgress progress) {
        this.progress = progress;
        return this;
    }

    /**
     * Interface IS90_OR_UPGRADED_CLIENT
     */
    public Boolean getIs90OrUpgradedClient(boolean init) {
        if (init) {
            return this.getIs90OrUpgradedClient();
        }
        return is90OrUpgradedClient;
    }

    //getter method for is90OrUpgradedClient
    public Boolean getIs90OrUpgradedClient() {
        // Autoboxing stores Boolean false, after which getIs90OrUpgradedClient(false) reports
        // false rather than null.
        if (is90OrUpgradedClient == null) is90OrUpgradedClient = false;
        return is90OrUpgradedClient;
    }

    //setter method for is90OrUpgradedClient
    public BrowseResponse setIs90OrUpgradedClient(Boolean is90OrUpgradedClient) {
        this.is90OrUpgradedClient = is90OrUpgradedClient;
        return this;
    }

    /**
     * Interface IS_EX_DBBROWSE_FROM_CS
     */
    public Boolean getIsExDBBrowseFromCS(boolean init) {
        if (init) {
            return this.getIsExDBBrowseFromCS();
        }
        return isExDBBrowseFromCS;
    }

    //getter method for isExDBBrowseFromCS
    public Boolean getIsExDBBrowseFromCS() {
        if (isExDBBrowseFromCS == null) isExDBBrowseFromCS = false;
        return isExDBBrowseFromCS;
    }

    //setter method for isExDBBrowseFromCS
    public BrowseResponse setIsExDBBrowseFromCS(Boolean isExDBBrowseFromCS) {
        this.isExDBBrowseFromCS = isExDBBrowseFromCS;
        return this;
    }

    /**
     * Interface TRANSACTION_ID
     */
    public Long getTransactionId(boolean init) {
        if (init) {
            return this.getTransactionId();
        }
        return transactionId;
    }

    //getter method for transactionId
    public Long getTransactionId() {
        // Example: on a new response getTransactionId(false) returns null, getTransactionId()
        // stores and returns 0, and from then on getTransactionId(false) also returns 0.
        if (transactionId == null) transactionId = new Long(0);
        return transactionId;
    }

    //setter method for transactionId
    public BrowseResponse setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    /**
     * Interface RELATIONSHIP_RESULT
     */
    public List<RelationshipData> getRelationshipResult(boolean init) {
        if (init) {
            return this.getRelationshipResult();
        }
        return relationshipResult;
    }

    //getter method for relationshipResult
    public List<RelationshipData> getRelationshipResult() {
        // Lazily creates and keeps an empty list that callers can append to directly.
        if (relationshipResult == null) relationshipResult = new ArrayList<RelationshipData>();
        return relationshipResult;
    }

    //setter method for relationshipResult
    public BrowseResponse setRelationshipResult(List<RelationshipData> relationshipResult) {
        this.relationshipResult = relationshipResult;
        return this;
    }

    /**
     * Interface INDEXING_OPERATIONS
     */
    public List<IndexingOperation> getIndexingOperations(boolean init) {
        if (init) {
            return this.getIndexingOperations();
        }
        return indexingOperations;
    }

    //getter method for indexingOperations
    public List<IndexingOperation> getIndexingOperations() {
        // Same lazy empty-list default as the other list properties.
        if (indexingOperations == null) indexingOperations = new ArrayList<IndexingOperation>();
        return indexingOperations;
    }

    //setter method for indexingOperations
    public BrowseResponse setIndexingOperations(List<IndexingOperation> indexingOperations) {
        this.indexingOperations = indexingOperations;
        return this;
    }

    /**
     * Interface _MACLIENT_NAME
     */
    public String getMAClientName(boolean init) {
        if (init) {
            return this.getMAClientName();
        }
        return MAClientName;
    }

    //getter method for MAClientName
    public String getMAClientName() {
        // Stores an empty string as the default, as getWorkerId does.
        if (MAClientName == null) MAClientName = "";
        return MAClientName;
    }

    //setter method for MAClientName
    public BrowseResponse setMAClientName(String MAClientName) {
        this.MAClientName = MAClientName;
        return this;
    }

    /**
     * Interface DO_CLIENT_SIDE_SORTING_AND_PAGING
     */
    public Boolean getDoClientSideSortingAndPaging(boolean init) {
        if (init) {
            return this.getDoClientSideSortingAndPaging();
        }
        return doClientSideSortingAndPaging;
    }

    //getter method for doClientSideSortingAndPaging
    public Boolean getDoClientSideSortingAndPaging() {
        // A new Boolean holding false is stored, matching the other flags' default.
        if (doClientSideSortingAndPaging == null)
            doClientSideSortingAndPaging = new Boolean(false);
        return doClientSideSortingAndPaging;
    }

    //setter method for doClientSideSortingAndPaging
    public BrowseResponse setDoClientSideSortingAndPaging(Boolean doClientSideSortingAndPaging) {
        this.doClientSideSortingAndPaging = doClientSideSortingAndPaging;
        return this;
    }

    /**
     * Interface WEBSESSION
     */
    public UpdateStatusWebSession getWebsession(boolean init) {
        if (init) {
            return this.getWebsession();
        }
        return websession;
    }

    //getter method for websession
    public UpdateStatusWebSession getWebsession() {
        // Creates and keeps an empty UpdateStatusWebSession on first read.
        if (websession == null) this.websession = new UpdateStatusWebSession();
        return websession;
    }

    //setter method for websession
    public BrowseResponse setWebsession(UpdateStatusWebSession websession) {
        this.websession = websession;
        return this;
    }

    /**
     * Interface RESTORE_VECTOR_TASKS_INFO
     */
    public RestoreVectorTasks getRestoreVectorTasksInfo(boolean init) {
        if (init) {
            return this.getRestoreVectorTasksInfo();
        }
        return restoreVectorTasksInfo;
    }

    //getter method for restoreVectorTasksInfo
    public RestoreVectorTasks getRestoreVectorTasksInfo() {
        // Creates and keeps an empty RestoreVectorTasks on first read.
        if (restoreVectorTasksInfo == null) this.restoreVectorTasksInfo = new RestoreVectorTasks();
        return restoreVectorTasksInfo;
    }

    //setter method for restoreVectorTasksInfo
    public BrowseResponse setRestoreVectorTasksInfo(RestoreVectorTasks restoreVectorTasksInfo) {
        this.restoreVectorTasksInfo = restoreVectorTasksInfo;
        return this;
    }

    /**
     * Interface UPLOADED_FILE_LIST
     */
    public List<String> getUploadedFileList(boolean init) {
        if (init) {
            return this.getUploadedFileList();
        }
        return uploadedFileList;
    }

    //getter method for uploadedFileList
    public List<String> getUploadedFileList() {
        // Lazily creates the list, so callers can add uploaded file names straight to the returned
        // list.
        if (uploadedFileList == null) uploadedFileList = new ArrayList<String>();
        return uploadedFileList;
    }

    //setter method for uploadedFileList
    public BrowseResponse setUploadedFileList(List<String> uploadedFileList) {
        this.uploadedFileList = uploadedFileList;
        return this;
    }

    /**
     * Interface RETRY_FILE_LIST
     */
    public List<String> getRetryFileList(boolean init) {
        if (init) {
            return this.getRetryFileList();
        }
        return retryFileList;
    }

    //getter method for retryFileList
    public List<String> getRetryFileList() {
        // Lazily creates the list, the same way as uploadedFileList.
        if (retryFileList == null) retryFileList = new ArrayList<String>();
        return retryFileList;
    }

    //setter method for retryFileList
    public BrowseResponse setRetryFileList(List<String> retryFileList) {
        this.retryFileList = retryFileList;
        return this;
    }

    /**
     * Creates the list on first use like the other list getters; addMetaInfo relies on this so it
     * never appends to null.
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return this.getMetaInfo();
        }
        return metaInfo;
    }

    /**
     * Stores the given list by reference and returns this for chaining.
     */
    public BrowseResponse setMetaInfo(List<NameValue> val) {
        this.metaInfo = val;
        return this;
    }

    public BrowseResponse addMetaInfo(NameValue val) {
        // Goes through getMetaInfo() so the first add creates the list. Entries are appended as
        // given, with no check for duplicate names.
        this.getMetaInfo().add(val);
        return this;
    }

    public BrowseResponse addMetaInfo(String name, String value) {
        // Wraps the pair in a new NameValue and appends it through addMetaInfo(NameValue). For
        // example, addMetaInfo("k", "v") on a new response leaves a list with one entry named k
        // with value v.
        NameValue obj = new NameValue();
        obj.setName(name);
        obj.setValue(value);
        return this.addMetaInfo(obj);
    }


    /**
     * Returns a new list on every call, so callers may change it freely. It holds the 18 Fields
     * names in the order the fields are declared.
     */
    public static List<String> getAllFields() {
        List<String> fields = new ArrayList<String>();
        fields.add(Fields.RESP_TYPE);
        fields.add(Fields.WORKER_ID);
        fields.add(Fields.SESSION);
        fields.add(Fields.MESSAGES);
        fields.add(Fields.PREDICTION_DATA);
        fields.add(Fields.BROWSE_RESULT);
        fields.add(Fields.PROGRESS);
        fields.add(Fields.IS90_OR_UPGRADED_CLIENT);
        fields.add(Fields.IS_EX_DBBROWSE_FROM_CS);
        fields.add(Fields.TRANSACTION_ID);
        fields.add(Fields.RELATIONSHIP_RESULT);
        fields.add(Fields.INDEXING_OPERATIONS);
        fields.add(Fields._MACLIENT_NAME);
        fields.add(Fields.DO_CLIENT_SIDE_SORTING_AND_PAGING);
        fields.add(Fields.WEBSESSION);
        fields.add(Fields.RESTORE_VECTOR_TASKS_INFO);
        fields.add(Fields.UPLOADED_FILE_LIST);
        fields.add(Fields.RETRY_FILE_LIST);
        return fields;
    }

    /**
     * Each constant's value is the matching Java field's name; _MACLIENT_NAME maps to
     * "MAClientName", keeping the field's capitalisation.
     */
    public interface Fields {
        String RESP_TYPE = "respType";
        String WORKER_ID = "workerId";
        String SESSION = "session";
        String MESSAGES = "messages";
        String PREDICTION_DATA = "predictionData";
        String BROWSE_RESULT = "browseResult";
        String PROGRESS = "progress";
        String IS90_OR_UPGRADED_CLIENT = "is90OrUpgradedClient";
        String IS_EX_DBBROWSE_FROM_CS = "isExDBBrowseFromCS";
        String TRANSACTION_ID = "transactionId";
        String RELATIONSHIP_RESULT = "relationshipResult";
        String INDEXING_OPERATIONS = "indexingOperations";
        String _MACLIENT_NAME = "MAClientName";
        String DO_CLIENT_SIDE_SORTING_AND_PAGING = "doClientSideSortingAndPaging";
        String WEBSESSION = "websession";
        String RESTORE_VECTOR_TASKS_INFO = "restoreVectorTasksInfo";
        String UPLOADED_FILE_LIST = "uploadedFileList";
        String RETRY_FILE_LIST = "retryFileList";
    }
}
