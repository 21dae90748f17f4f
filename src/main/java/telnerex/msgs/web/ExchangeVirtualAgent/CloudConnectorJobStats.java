/*
 * Holds the statistics reported for one cloud connector job: node counters, per-hour message rate,
 * processing time, throttling details, error messages and separate file and folder breakdowns,
 * plus free-form name/value metadata. Every field starts as null, which means "unset". The
 * no-argument getters fill in and store a default on first read, while the boolean getters can
 * return the raw field so callers can tell unset from zero. Setters store the reference they are
 * given and return this, so calls can be chained. The copy constructor rebuilds nested objects and
 * the error list, so the copy does not share them with the source.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudConnectorJobStats implements Serializable
{
    /**
     * A null field means the value was never set; only the no-argument getters replace null, by
     * writing a default back into the field.
     */
    protected CloudConnectorJobResult           result                      =   null;
    protected List<ErrorMsg>                    errorMsg                    =   null;
    protected Long                              CountSuccessfulNodes        =   null;
    protected Long                              CountFailedNodes            =   null;
    protected Long                              CountTotalNodes             =   null;
    protected Long                              ConsecutiveFailedNodesCount =   null;
    protected Long                              PendingBackupCount          =   null;
    protected Boolean                           isForJobProgress            =   null;
    protected Long                              messagesperhour             =   null;
    protected ThrottlingInfo                    throttlingInfo              =   null;
    protected Double                            timeTakenToProcess          =   null;
    protected CloudConnectorNodeStats           filesStats                  =   null;
    protected CloudConnectorNodeStats           foldersStats                =   null;
    /**
     * Has no initializer, so like the other fields it starts null; getMetaInfo and addMetaInfo
     * create the list on first use.
     */
    protected java.util.List<NameValue>         metaInfo                    ;
    
    
    public CloudConnectorJobStats()
    {
        super();
    }
    
    /**
     * Copies the source field by field; nested values are rebuilt through their own copy
     * constructors instead of sharing the source's references.
     */
    public CloudConnectorJobStats(CloudConnectorJobStats obj)
    {
        // A null source yields an instance with every field unset, the same as the no-argument
        // constructor.
        if (obj==null) return;
        if (obj.result !=null)
        {
            this.result                      =       new CloudConnectorJobResult(obj.result);
        }
        
        // Tests the raw field, not the getter, so an unset source list stays null in the copy
        // instead of becoming an empty list.
        if(obj.errorMsg!=null)
        {
            // The source list is known to be non-null here, so getErrorMsg returns it without
            // allocating; the new list is sized to match and filled with per-element copies, in
            // the same order.
            errorMsg = new ArrayList<ErrorMsg>(obj.getErrorMsg().size());
            for(ErrorMsg listObj : obj.getErrorMsg())
            {
                errorMsg.add(new ErrorMsg(listObj));
            }
        }
        // Each counter is copied only when set, so a source value left unset stays null in the
        // copy rather than turning into 0.
        if (obj.CountSuccessfulNodes !=null)
        {
            this.CountSuccessfulNodes        =       new Long(obj.CountSuccessfulNodes);
        }
        if (obj.CountFailedNodes !=null)
        {
            this.CountFailedNodes            =       new Long(obj.CountFailedNodes);
        }
        if (obj.CountTotalNodes !=null)
        {
            this.CountTotalNodes             =       new Long(obj.CountTotalNodes);
        }
        if (obj.ConsecutiveFailedNodesCount !=null)
        {
            this.ConsecutiveFailedNodesCount =       new Long(obj.ConsecutiveFailedNodesCount);
        }
        if (obj.PendingBackupCount !=null)
        {
            this.PendingBackupCount          =       new Long(obj.PendingBackupCount);
        }
        if (obj.isForJobProgress !=null)
        {
            this.isForJobProgress            =       new Boolean(obj.isForJobProgress);
        }
        if (obj.messagesperhour !=null)
        {
            this.messagesperhour             =       new Long(obj.messagesperhour);
        }
        // Throttling info and both node-stats objects go through copy constructors, so later
        // changes to the copy's nested objects leave the source unchanged.
        if (obj.throttlingInfo !=null)
        {
            this.throttlingInfo              =       new ThrottlingInfo(obj.throttlingInfo);
        }
        if (obj.timeTakenToProcess !=null)
        {
            this.timeTakenToProcess          =       new Double(obj.timeTakenToProcess);
        }
        if (obj.filesStats !=null)
        {
            this.filesStats                  =       new CloudConnectorNodeStats(obj.filesStats);
        }
        if (obj.foldersStats !=null)
        {
            this.foldersStats                =       new CloudConnectorNodeStats(obj.foldersStats);
        }
    }

    /**
     * With init true this defers to the no-argument getter, which may create and store a default;
     * with false it returns the field as is, possibly null.
     */
    public CloudConnectorJobResult getResult(boolean init)
    {
        if (init) return getResult();
        return result;
    }
    /**
     * Reading through this getter changes state: a fresh object gets a new result stored, and
     * later raw reads return that same instance.
     */
    public CloudConnectorJobResult getResult()
    {
        if (result==null) result =  new CloudConnectorJobResult();
        return result;
    }
    /**
     * Stores the given reference without copying it, so the caller and this object share it.
     * Passing null returns the field to unset.
     */
    public CloudConnectorJobStats setResult(CloudConnectorJobResult result)
    {
        this.result     =   result;
        return this;
    }

    public List<ErrorMsg> getErrorMsg(boolean init)
    {
        if (init) return getErrorMsg();
        return errorMsg;
    }
    /**
     * Returns the live list, so elements added by the caller become part of this object's errors.
     */
    public List<ErrorMsg> getErrorMsg()
    {
        if (errorMsg==null) errorMsg =  new ArrayList<>();
        return errorMsg;
    }
    public CloudConnectorJobStats setErrorMsg(List<ErrorMsg> errorMsg)
    {
        this.errorMsg   =   errorMsg;
        return this;
    }

    public Long getCountSuccessfulNodes(boolean init)
    {
        if (init) return getCountSuccessfulNodes();
        return CountSuccessfulNodes;
    }
    /**
     * On a fresh object getCountSuccessfulNodes(false) returns null. After one call here it
     * returns 0, because the default is written into the field.
     */
    public Long getCountSuccessfulNodes()
    {
        if (CountSuccessfulNodes==null) CountSuccessfulNodes =  new Long(0);
        return CountSuccessfulNodes;
    }
    public CloudConnectorJobStats setCountSuccessfulNodes(Long CountSuccessfulNodes)
    {
        this.CountSuccessfulNodes   =   CountSuccessfulNodes;
        return this;
    }

    public Long getCountFailedNodes(boolean init)
    {
        if (init) return getCountFailedNodes();
        return CountFailedNodes;
    }
    public Long getCountFailedNodes()
    {
        if (CountFailedNodes==null) CountFailedNodes =  new Long(0);
        return CountFailedNodes;
    }
    public CloudConnectorJobStats setCountFailedNodes(Long CountFailedNodes)
    {
        this.CountFailedNodes   =   CountFailedNodes;
        return this;
    }

    public Long getCountTotalNodes(boolean init)
    {
        if (init) return getCountTotalNodes();
        return CountTotalNodes;
    }
    public Long getCountTotalNodes()
    {
        if (CountTotalNodes==null) CountTotalNodes =  new Long(0);
        return CountTotalNodes;
    }
    public CloudConnectorJobStats setCountTotalNodes(Long CountTotalNodes)
    {
        this.CountTotalNodes    =   CountTotalNodes;
        return this;
    }

    public Long getConsecutiveFailedNodesCount(boolean init)
    {
        if (init) return getConsecutiveFailedNodesCount();
        return ConsecutiveFailedNodesCount;
    }
    public Long getConsecutiveFailedNodesCount()
    {
        if (ConsecutiveFailedNodesCount==null) ConsecutiveFailedNodesCount =  new Long(0);
        return ConsecutiveFailedNodesCount;
    }
    public CloudConnectorJobStats setConsecutiveFailedNodesCount(Long ConsecutiveFailedNodesCount)
    {
        this.ConsecutiveFailedNodesCount    =   ConsecutiveFailedNodesCount;
        return this;
    }

    public Long getPendingBackupCount(boolean init)
    {
        if (init) return getPendingBackupCount();
        return PendingBackupCount;
    }
    public Long getPendingBackupCount()
    {
        if (PendingBackupCount==null) PendingBackupCount =  new Long(0);
        return PendingBackupCount;
    }
    public CloudConnectorJobStats setPendingBackupCount(Long PendingBackupCount)
    {
        this.PendingBackupCount =   PendingBackupCount;
        return this;
    }

    public Boolean getIsForJobProgress(boolean init)
    {
        if (init) return getIsForJobProgress();
        return isForJobProgress;
    }
    /**
     * Defaults to false through autoboxing, and the false is stored just as the numeric getters
     * store 0.
     */
    public Boolean getIsForJobProgress()
    {
        if (isForJobProgress==null) isForJobProgress =  false;
        return isForJobProgress;
    }
    public CloudConnectorJobStats setIsForJobProgress(Boolean isForJobProgress)
    {
        this.isForJobProgress   =   isForJobProgress;
        return this;
    }

    public Long getMessagesperhour(boolean init)
    {
        if (init) return getMessagesperhour();
        return messagesperhour;
    }
    public Long getMessagesperhour()
    {
        if (messagesperhour==null) messagesperhour =  new Long(0);
        return messagesperhour;
    }
    public CloudConnectorJobStats setMessagesperhour(Long messagesperhour)
    {
        this.messagesperhour    =   messagesperhour;
        return this;
    }

    public ThrottlingInfo getThrottlingInfo(boolean init)
    {
        if (init) return getThrottlingInfo();
        return throttlingInfo;
    }
    public ThrottlingInfo getThrottlingInfo()
    {
        if (throttlingInfo==null) throttlingInfo =  new ThrottlingInfo();
        return throttlingInfo;
    }
    public CloudConnectorJobStats setThrottlingInfo(ThrottlingInfo throttlingInfo)
    {
        this.throttlingInfo =   throttlingInfo;
        return this;
    }

    public Double getTimeTakenToProcess(boolean init)
    {
        if (init) return getTimeTakenToProcess();
        return timeTakenToProcess;
    }
    public Double getTimeTakenToProcess()
    {
        // Defaults to 0.0, stored in the field the same way as the other defaults.
        if (timeTakenToProcess==null) timeTakenToProcess =  0.0;
        return timeTakenToProcess;
    }
    public CloudConnectorJobStats setTimeTakenToProcess(Double timeTakenToProcess)
    {
        this.timeTakenToProcess =   timeTakenToProcess;
        return this;
    }

    public CloudConnectorNodeStats getFilesStats(boolean init)
    {
        if (init) return getFilesStats();
        return filesStats;
    }
    public CloudConnectorNodeStats getFilesStats()
    {
        if (filesStats==null) filesStats =  new CloudConnectorNodeStats();
        return filesStats;
    }
    public CloudConnectorJobStats setFilesStats(CloudConnectorNodeStats filesStats)
    {
        this.filesStats =   filesStats;
        return this;
    }

    public CloudConnectorNodeStats getFoldersStats(boolean init)
    {
        if (init) return getFoldersStats();
        return foldersStats;
    }
    public CloudConnectorNodeStats getFoldersStats()
    {
        if (foldersStats==null) foldersStats =  new CloudConnectorNodeStats();
        return foldersStats;
    }
    public CloudConnectorJobStats setFoldersStats(CloudConnectorNodeStats foldersStats)
    {
        this.foldersStats   =   foldersStats;
        return this;
    }

    /**
     * Creates and keeps an empty list when unset, so adding to the returned list updates this
     * object.
     */
    public java.util.List<NameValue> getMetaInfo()
    {
        if (metaInfo==null) metaInfo =  new ArrayList<>();
        return metaInfo;
    }

    public java.util.List<NameValue> getMetaInfo(boolean init)
    {
        if (init) return getMetaInfo();
        return metaInfo;
    }
    public CloudConnectorJobStats setMetaInfo(java.util.List<NameValue> metaInfo)
    {
        this.metaInfo   =   metaInfo;
        return this;
    }
    /**
     * Goes through getMetaInfo, so the first add creates the list. Entries are appended in call
     * order, and duplicate names are kept.
     */
    public CloudConnectorJobStats addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    /**
     * Wraps the pair in a new NameValue and delegates to the single-entry overload.
     */
    public CloudConnectorJobStats addMetaInfo(String name, String val)
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Each constant holds the exact field name, including its original capitalization; names that
     * start with a capital letter get a leading underscore in the constant.
     */
    public interface Fields
    {
        String RESULT                       =   "result";
        String ERROR_MSG                    =   "errorMsg";
        String _COUNT_SUCCESSFUL_NODES      =   "CountSuccessfulNodes";
        String _COUNT_FAILED_NODES          =   "CountFailedNodes";
        String _COUNT_TOTAL_NODES           =   "CountTotalNodes";
        String _CONSECUTIVE_FAILED_NODES_COUNT  =   "ConsecutiveFailedNodesCount";
        String _PENDING_BACKUP_COUNT        =   "PendingBackupCount";
        String IS_FOR_JOB_PROGRESS          =   "isForJobProgress";
        String MESSAGESPERHOUR              =   "messagesperhour";
        String THROTTLING_INFO              =   "throttlingInfo";
        String TIME_TAKEN_TO_PROCESS        =   "timeTakenToProcess";
        String FILES_STATS                  =   "filesStats";
        String FOLDERS_STATS                =   "foldersStats";
        
    }
    
    /**
     * Builds a new list on every call, in declaration order. metaInfo is not included, so the list
     * has 13 entries.
     */
    public static java.util.List<String> getAllFields() 
    {
    	java.util.ArrayList<String> list = new java.util.ArrayList<String>();
    	list.add("result");
    	list.add("errorMsg");
    	list.add("CountSuccessfulNodes");
    	list.add("CountFailedNodes");
    	list.add("CountTotalNodes");
    	list.add("ConsecutiveFailedNodesCount");
    	list.add("PendingBackupCount");
    	list.add("isForJobProgress");
    	list.add("messagesperhour");
    	list.add("throttlingInfo");
    	list.add("timeTakenToProcess");
    	list.add("filesStats");
    	list.add("foldersStats");
    	return list;
    }
}
