/*
 * Carries the properties of one job as nullable boxed fields, each with a fluent setter and a pair
 * of getters. The no-argument getter fills a null field with a default (zero, empty string, a new
 * ThroughputInfo or an empty list) and stores it. The overload taking a boolean returns the raw,
 * possibly null, value unless asked to initialise. The copy constructor builds a separate instance
 * from another one, and the Fields constants and getAllFields give the property names as strings.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Note JMJobInfo <br>
 *       Holds properties of a Job.
 */
public class JMJobInfo implements Serializable {
    /**
     * JMJobInfo - Holds Job entity properties.
     */
    public JMJobInfo() {
    }

    /**
     * Clone constructor, makes deep copy of input object
     */
    public JMJobInfo(JMJobInfo obj) {
        // A null source leaves every field at its declared null, which is the same state the
        // no-argument constructor gives.
        if (obj == null) {
            return;
        }

        // Each field is read straight from the source and copied only when set, so a null there
        // stays null here instead of becoming a default; going through the source's no-argument
        // getters would also write defaults into the source.
        if (obj.throughPut != null) {
            // The throughput object is rebuilt through its own copy constructor, so the copy holds
            // a different ThroughputInfo instance from the source.
            this.throughPut = new ThroughputInfo(obj.throughPut);
        }
        if (obj.status != null) {
            // new Integer gives a distinct boxed object with the same value; since Integer is
            // immutable this reads the same as sharing the reference.
            this.status = new Integer(obj.status.intValue());
        }
        if (obj.displayState != null) {
            this.displayState = new Integer(obj.displayState.intValue());
        }
        if (obj.newPhaseNum != null) {
            this.newPhaseNum = new Integer(obj.newPhaseNum.intValue());
        }
        if (obj.newPhaseName != null) {
            // new String gives a distinct String with the same characters.
            this.newPhaseName = new String(obj.newPhaseName);
        }
        if (obj.percentcomplete != null) {
            this.percentcomplete = new Integer(obj.percentcomplete.intValue());
        }
        if (obj.bkpAttributes != null) {
            this.bkpAttributes = new Long(obj.bkpAttributes.longValue());
        }
        if (obj.bkpAttributesEx != null) {
            this.bkpAttributesEx = new Long(obj.bkpAttributesEx.longValue());
        }
        // These three are assigned by reference, null or not, so the copy and the source point to
        // the same objects.
        this.opType = obj.opType;
        this.subOpType = obj.subOpType;
        this.bkpLevel = obj.bkpLevel;

        if (obj.dataStatus != null) {
            this.dataStatus = new Integer(obj.dataStatus.intValue());
        }
        if (obj.totalWriteTime != null) {
            this.totalWriteTime = new Long(obj.totalWriteTime.longValue());
        }
        if (obj.totalNumbOfFolders != null) {
            this.totalNumbOfFolders = new Long(obj.totalNumbOfFolders
                    .longValue());
        }
        if (obj.totalNumOfFiles != null) {
            this.totalNumOfFiles = new Long(obj.totalNumOfFiles.longValue());
        }
        if (obj.FailureReason != null) {
            this.FailureReason = new String(obj.FailureReason);
        }
        if (obj.numStreamsRequested != null) {
            this.numStreamsRequested = new Integer(obj.numStreamsRequested
                    .intValue());
        }
        if (obj.cycleSequence != null) {
            this.cycleSequence = new Integer(obj.cycleSequence.intValue());
        }
        if (obj.percentageChange != null) {
            this.percentageChange = new Integer(obj.percentageChange.intValue());
        }
        if (obj.dataBackedUp != null) {
            this.dataBackedUp = new Integer(obj.dataBackedUp.intValue());
        }
        if (obj.logBackedUp != null) {
            this.logBackedUp = new Integer(obj.logBackedUp.intValue());
        }
        if (obj.subTaskId != null) {
            this.subTaskId = new Integer(obj.subTaskId.intValue());
        }
    }

    /**
     * Every field starts as null, meaning not set; the no-argument getters replace null with a
     * default on first read, so null lasts only until such a read.
     */
    protected ThroughputInfo throughPut = null;
    protected Integer status = null;
    protected Integer displayState = null;
    protected Integer newPhaseNum = null;
    protected String newPhaseName = null;
    protected Integer percentcomplete = null;
    protected Long bkpAttributes = null;
    protected Long bkpAttributesEx = null;

    /**
     * These three have no default: their getters return null when unset, with or without the init
     * flag.
     */
    protected EJobType opType = null;
    protected EJobType subOpType = null;
    protected JMBackupLevel bkpLevel = null;

    protected Integer dataStatus = null;
    protected Long totalWriteTime = null;
    protected Long totalNumbOfFolders = null;
    protected Long totalNumOfFiles = null;
    /**
     * The capitalised name is matched by the Fields constant and by the string in getAllFields, so
     * a rename has to change all three to keep them in step.
     */
    protected String FailureReason = null;
    protected Integer numStreamsRequested = null;
    
    protected Integer cycleSequence = null;
    protected Integer percentageChange = null;

    protected Integer dataBackedUp = null;
    protected Integer logBackedUp = null;
    protected Integer subTaskId = null;

    /**
     * Unlike the other fields, metaInfo has no entry in Fields or in getAllFields.
     */
    protected List<NameValue> metaInfo;

    /**
     * Each constant's value equals the name of the matching field, including the capital F in
     * FailureReason.
     */
    public interface Fields {
        public static final String THROUGH_PUT = "throughPut";
        public static final String STATUS = "status";
        public static final String DISPLAY_STATE = "displayState";
        public static final String NEW_PHASE_NUM = "newPhaseNum";
        public static final String NEW_PHASE_NAME = "newPhaseName";
        public static final String PERCENTCOMPLETE = "percentcomplete";
        public static final String BKP_ATTRIBUTES = "bkpAttributes";
        public static final String BKP_ATTRIBUTES_EX = "bkpAttributesEx";

        public static final String OP_TYPE = "opType";
        public static final String SUB_OP_TYPE = "subOpType";
        public static final String BKP_LEVEL = "bkpLevel";

        public static final String DATA_STATUS = "dataStatus";
        public static final String TOTAL_WRITE_TIME = "totalWriteTime";
        public static final String TOTAL_NUMB_OF_FOLDERS = "totalNumbOfFolders";
        public static final String TOTAL_NUM_OF_FILES = "totalNumOfFiles";
        public static final String _FAILURE_REASON = "FailureReason";
        public static final String NUM_STREAMS_REQUESTED = "numStreamsRequested";

        public static final String CYCLE_SEQUENCE = "cycleSequence";
        public static final String PERCENTAGE_CHANGE = "percentageChange";
        
        public static final String DATA_BACKED_UP = "dataBackedUp";
        public static final String LOG_BACKED_UP = "logBackedUp";
        public static final String SUB_TASK_ID = "subTaskId";
    }

    /**
     * With init true this delegates to getThroughPut(), which may create and store an empty
     * ThroughputInfo; with init false it returns the field as it is, possibly null, and changes
     * nothing.
     */
    public ThroughputInfo getThroughPut(boolean init) {
        if (init) {
            return getThroughPut();
        }
        return throughPut;
    }

    /**
     * Creates the throughput object on first call and keeps it, so later calls and
     * getThroughPut(false) return that same instance, and changes made to it show through this
     * job.
     */
    public ThroughputInfo getThroughPut() {
        if (throughPut == null) {
            throughPut = new ThroughputInfo();
        }
        return throughPut;
    }

    /**
     * Returns this so setters can be chained; passing null clears the value, and the next
     * no-argument read creates a fresh empty one.
     */
    public JMJobInfo setThroughPut(ThroughputInfo throughPut) {
        this.throughPut = throughPut;
        return this;
    }

    public Integer getStatus(boolean init) {
        if (init) {
            return getStatus();
        }
        return status;
    }

    /**
     * A null status becomes 0 and is stored, so reading is not free of side effects:
     * getStatus(false) returns null before this call and 0 after it.
     */
    public Integer getStatus() {
        if (status == null) {
            status = 0;
        }
        return status;
    }

    public JMJobInfo setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public Integer getDisplayState(boolean init) {
        if (init) {
            return getDisplayState();
        }
        return displayState;
    }

    /**
     * Same stored default of 0 as getStatus, so after this call an unset display state cannot be
     * told apart from one set to 0.
     */
    public Integer getDisplayState() {
        if (displayState == null) {
            displayState = 0;
        }
        return displayState;
    }

    public JMJobInfo setDisplayState(Integer displayState) {
        this.displayState = displayState;
        return this;
    }

    public Integer getNewPhaseNum(boolean init) {
        if (init) {
            return getNewPhaseNum();
        }
        return newPhaseNum;
    }

    /**
     * Stores 0 when unset; use getNewPhaseNum(false) to learn whether a phase number was ever
     * given.
     */
    public Integer getNewPhaseNum() {
        if (newPhaseNum == null) {
            newPhaseNum = 0;
        }
        return newPhaseNum;
    }

    public JMJobInfo setNewPhaseNum(Integer newPhaseNum) {
        this.newPhaseNum = newPhaseNum;
        return this;
    }

    public String getNewPhaseName(boolean init) {
        if (init) {
            return getNewPhaseName();
        }
        return newPhaseName;
    }

    public String getNewPhaseName() {
        if (newPhaseName == null) {
            // Null becomes the empty string and is kept, so after this call an unset phase name
            // looks like one set to "".
            newPhaseName = "";
        }
        return newPhaseName;
    }

    public JMJobInfo setNewPhaseName(String newPhaseName) {
        this.newPhaseName = newPhaseName;
        return this;
    }

    public Integer getPercentcomplete(boolean init) {
        if (init) {
            return getPercentcomplete();
        }
        return percentcomplete;
    }

    /**
     * Stores 0 when unset, so a job with no progress value reads as 0 percent complete from then
     * on.
     */
    public Integer getPercentcomplete() {
        if (percentcomplete == null) {
            percentcomplete = 0;
        }
        return percentcomplete;
    }

    public JMJobInfo setPercentcomplete(Integer percentcomplete) {
        this.percentcomplete = percentcomplete;
        return this;
    }

    public Long getBkpAttributes(boolean init) {
        if (init) {
            return getBkpAttributes();
        }
        return bkpAttributes;
    }

    public Long getBkpAttributes() {
        if (bkpAttributes == null) {
            // new Long(0) stores a zero value; the Integer fields use the literal 0, which
            // autoboxes to the same result.
            bkpAttributes = new Long(0);
        }
        return bkpAttributes;
    }

    public JMJobInfo setBkpAttributes(Long bkpAttributes) {
        this.bkpAttributes = bkpAttributes;
        return this;
    }

    public Long getBkpAttributesEx(boolean init) {
        if (init) {
            return getBkpAttributesEx();
        }
        return bkpAttributesEx;
    }

    public Long getBkpAttributesEx() {
        if (bkpAttributesEx == null) {
            bkpAttributesEx = new Long(0);
        }
        return bkpAttributesEx;
    }

    public JMJobInfo setBkpAttributesEx(Long bkpAttributesEx) {
        this.bkpAttributesEx = bkpAttributesEx;
        return this;
    }

    public EJobType getOpType(boolean init) {
        if (init) {
            return getOpType();
        }
        return opType;
    }

    /**
     * No default is applied, so this returns null when unset and the init flag of the overload
     * makes no difference.
     */
    public EJobType getOpType() {
        return opType;
    }

    public JMJobInfo setOpType(EJobType opType) {
        this.opType = opType;
        return this;
    }

    public EJobType getSubOpType(boolean init) {
        if (init) {
            return getSubOpType();
        }
        return subOpType;
    }

    /**
     * Like getOpType, this returns null when unset.
     */
    public EJobType getSubOpType() {
        return subOpType;
    }

    public JMJobInfo setSubOpType(EJobType subOpType) {
        this.subOpType = subOpType;
        return this;
    }

    public JMBackupLevel getBkpLevel(boolean init) {
        if (init) {
            return getBkpLevel();
        }
        return bkpLevel;
    }

    /**
     * Returns null when unset; the enum-like type gets no default value here.
     */
    public JMBackupLevel getBkpLevel() {
        return bkpLevel;
    }

    public JMJobInfo setBkpLevel(JMBackupLevel bkpLevel) {
        this.bkpLevel = bkpLevel;
        return this;
    }

    public Integer getDataStatus(boolean init) {
        if (init) {
            return getDataStatus();
        }
        return dataStatus;
    }

    /**
     * Stores 0 when unset, the same lazy default as the other Integer fields.
     */
    public Integer getDataStatus() {
        if (dataStatus == null) {
            dataStatus = 0;
        }
        return dataStatus;
    }

    public JMJobInfo setDataStatus(Integer dataStatus) {
        this.dataStatus = dataStatus;
        return this;
    }

    public Long getTotalWriteTime(boolean init) {
        if (init) {
            return getTotalWriteTime();
        }
        return totalWriteTime;
    }

    /**
     * Stores a zero Long when unset, so getTotalWriteTime(false) returns 0 rather than null after
     * any call to this getter.
     */
    public Long getTotalWriteTime() {
        if (totalWriteTime == null) {
            totalWriteTime = new Long(0);
        }
        return totalWriteTime;
    }

    public JMJobInfo setTotalWriteTime(Long totalWriteTime) {
        this.totalWriteTime = totalWriteTime;
        return this;
    }

    /**
     * With init false this reports null for an unset folder count; with init true it stores and
     * returns 0.
     */
    public Long getTotalNumbOfFolders(boolean init) {
        if (init) {
            return getTotalNumbOfFolders();
        }
        return totalNumbOfFolders;
    }

    public Long getTotalNumbOfFolders() {
        if (totalNumbOfFolders == null) {
            totalNumbOfFolders = new Long(0);
        }
        return totalNumbOfFolders;
    }

    public JMJobInfo setTotalNumbOfFolders(Long totalNumbOfFolders) {
        this.totalNumbOfFolders = totalNumbOfFolders;
        return this;
    }

    public Long getTotalNumOfFiles(boolean init) {
        if (init) {
            return getTotalNumOfFiles();
        }
        return totalNumOfFiles;
    }

    /**
     * Stores a zero Long when unset, matching the folder count getter.
     */
    public Long getTotalNumOfFiles() {
        if (totalNumOfFiles == null) {
            totalNumOfFiles = new Long(0);
        }
        return totalNumOfFiles;
    }

    public JMJobInfo setTotalNumOfFiles(Long totalNumOfFiles) {
        this.totalNumOfFiles = totalNumOfFiles;
        return this;
    }

    public String getFailureReason(boolean init) {
        if (init) {
            return getFailureReason();
        }
        return FailureReason;
    }

    public String getFailureReason() {
        // Null becomes the empty string and is kept, so an unset failure reason reads as "" from
        // then on; getFailureReason(false) still sees null before that.
        if (FailureReason == null) {
            FailureReason = "";
        }
        return FailureReason;
    }

    public JMJobInfo setFailureReason(String FailureReason) {
        this.FailureReason = FailureReason;
        return this;
    }

    public Integer getNumStreamsRequested(boolean init) {
        if (init) {
            return getNumStreamsRequested();
        }
        return numStreamsRequested;
    }

    /**
     * Stores 0 when unset, so an unset stream count reads as zero streams requested.
     */
    public Integer getNumStreamsRequested() {
        if (numStreamsRequested == null) {
            numStreamsRequested = 0;
        }
        return numStreamsRequested;
    }

    public JMJobInfo setNumStreamsRequested(Integer numStreamsRequested) {
        this.numStreamsRequested = numStreamsRequested;
        return this;
    }

    public Integer getCycleSequence(boolean init) {
        if (init) {
            return getCycleSequence();
        }
        return cycleSequence;
    }

    /**
     * Stores 0 when unset, the same lazy default as the other counters.
     */
    public Integer getCycleSequence() {
        if (cycleSequence == null) {
            cycleSequence = 0;
        }
        return cycleSequence;
    }

    public JMJobInfo setCycleSequence(Integer cycleSequence) {
        this.cycleSequence = cycleSequence;
        return this;
    }

    public Integer getPercentageChange(boolean init) {
        if (init) {
            return getPercentageChange();
        }
        return percentageChange;
    }

    /**
     * Stores 0 when unset; a change of 0 and an unset change look the same after this call.
     */
    public Integer getPercentageChange() {
        if (percentageChange == null) {
            percentageChange = 0;
        }
        return percentageChange;
    }

    public JMJobInfo setPercentageChange(Integer percentageChange) {
        this.percentageChange = percentageChange;
        return this;
    }

    public Integer getDataBackedUp(boolean init) {
        if (init) {
            return getDataBackedUp();
        }
        return dataBackedUp;
    }

    /**
     * Stores 0 when unset, the same lazy default as the other Integer fields.
     */
    public Integer getDataBackedUp() {
        if (dataBackedUp == null) {
            dataBackedUp = 0;
        }
        return dataBackedUp;
    }

    public JMJobInfo setDataBackedUp(Integer dataBackedUp) {
        this.dataBackedUp = dataBackedUp;
        return this;
    }

    public Integer getLogBackedUp(boolean init) {
        if (init) {
            return getLogBackedUp();
        }
        return logBackedUp;
    }

    /**
     * Stores 0 when unset, matching getDataBackedUp.
     */
    public Integer getLogBackedUp() {
        if (logBackedUp == null) {
            logBackedUp = 0;
        }
        return logBackedUp;
    }

    public JMJobInfo setLogBackedUp(Integer logBackedUp) {
        this.logBackedUp = logBackedUp;
        return this;
    }

    public Integer getSubTaskId(boolean init) {
        if (init) {
            return getSubTaskId();
        }
        return subTaskId;
    }

    /**
     * Stores 0 when unset; getSubTaskId(false) keeps null and 0 apart only until this getter runs.
     */
    public Integer getSubTaskId() {
        if (subTaskId == null) {
            subTaskId = 0;
        }
        return subTaskId;
    }

    public JMJobInfo setSubTaskId(Integer subTaskId) {
        this.subTaskId = subTaskId;
        return this;
    }
    
    /**
     * Creates and stores an empty ArrayList on first call, so items added to the returned list are
     * kept in this job.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    /**
     * With init false this returns null when no list was set or added to, instead of an empty
     * list.
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    /**
     * Stores the given list itself, so later addMetaInfo calls append to the caller's list; a null
     * argument makes the next add start a new list.
     */
    public JMJobInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo() so the first add creates the list; entries keep call order and
     * duplicates are kept.
     */
    public JMJobInfo addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from the pair with its chained setters and appends it, so
     * addMetaInfo("k", "v") adds one entry named k with value v.
     */
    public JMJobInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on every call holding the same 22 names as Fields, in the same order, so a
     * caller may change the returned list without affecting later calls.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("throughPut");
        list.add("status");
        list.add("displayState");
        list.add("newPhaseNum");
        list.add("newPhaseName");
        list.add("percentcomplete");
        list.add("bkpAttributes");
        list.add("bkpAttributesEx");

        list.add("opType");
        list.add("subOpType");
        list.add("bkpLevel");
        list.add("dataStatus");
        list.add("totalWriteTime");
        list.add("totalNumbOfFolders");
        list.add("totalNumOfFiles");
        list.add("FailureReason");
        list.add("numStreamsRequested");
        list.add("cycleSequence");
        list.add("percentageChange"); 
        list.add("dataBackedUp");
        list.add("logBackedUp");
        list.add("subTaskId");
        return list;
    }

}
