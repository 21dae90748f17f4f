/*
 * Holds one set of job and stream-reservation settings as a serializable bean. Every scalar
 * setting is a nullable box, so a value that was never supplied stays apart from a real 0 or
 * false. Each setting has three accessors: a getter taking a boolean that can return the raw
 * field, a defaulting getter that writes 0, 0L or false into the field the first time it finds
 * null, and a setter that returns this for chaining. The copy constructor rebuilds every set value
 * field by field and gives the copy its own copyIdList. The metaInfo list of name-value pairs
 * grows through addMetaInfo, and getAllFields with the nested Fields constants lists the property
 * names as strings.
 */
package telnerex.msgs.web.JobManager;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances are mutable, and even the defaulting getters write to fields, so an object that is
 * only read can still change state.
 */
public class JMAllocateStreamArgs implements Serializable {

    /**
     * application number
     */
    protected Long appNum = null;

    /**
     * CommCell ID
     */
    protected Long commCellId = null;

    /**
     * data type
     */
    protected Long dataType = null;

    /**
     * Job Id
     */
    protected Long jobId = null;

    /**
     * no. of streams to be reserved
     */
    protected Long numStreams = null;

    /**
     * Best case reservation is done for streams
     */
    protected Boolean bestcaseReserve = null;

    /**
     * Denotes whether the active media shall be marked full or not
     */
    protected Boolean markActiveMediaFull = null;

    /**
     * run with forced markActiveMediaFull
     */
    protected Boolean forcedMarkActiveMediaFull = null;

    /**
     * priority of the stream reservation request
     */
    protected Integer priority = null;

    /**
     * whether the job is pre-emptable
     */
    protected Boolean preEmptable = null;

    /**
     * whether an extra restore drive is allowed. False by default.
     */
    protected Boolean extraRestoreDrive = null;

    /**
     * Determines pool from which extra restore drive is allowed.
     */
    protected Integer extraRestoreDrivePoolId = null;

    /**
     * Job type
     */
    protected Integer jobType = null;

    /**
     * Backup level
     */
    protected Integer bkpLevel = null;

    /**
     * application type
     */
    protected Long appType = null;

    /**
     * time of the first attempt of the phase
     */
    protected Integer phaseFirstAttemptTime = null;

    /**
     * ArchGroup Id
     */
    protected Integer archGroupId = null;

    /**
     * List of Copy ids
     */
    protected List<Integer> copyIdList = null;

    /**
     * Used in case of Automatic 'Mark Media Full On Successful Backup'
     */
    protected Boolean markMediaFullOnSuccess = null;

    /**
     * datamultiStream
     */
    protected Boolean dataMultiStream = null;

    /**
     * max number of data multi streams
     */
    protected Integer maxDataMultiStream = null;

    /**
     * fail if there is secondary copy error.
     */
    protected Boolean failIfSecondaryCopyError = null;

    /**
     * set to true if need to do multiple copy reserve
     */
    protected Boolean multiCopyReserve = null;

    /**
     * whether the request is for the remaining streams
     */
    protected Boolean isForRemainingStreams = null;

    /**
     * ClientTokenId
     */
    protected Integer clientTokenId = null;

    /**
     * InClient Id
     */
    protected Integer inClientId = null;

    /**
     * Set to TRUE if need to do pre liminary check before reserve streams.
     */
    protected Boolean doPrelimReserveCheck = null;

    /**
     * schedule run id.
     */
    protected Long scheduleRunId = null;

    /**
     * set if no other job may run on the same schedule.
     */
    protected Boolean doNotAllowOtherSchedule = null;

    /**
     * silo copy ID
     */
    protected Integer siloCopyId = null;

    /**
     * set to true if job requires indexing.
     */
    protected Boolean isIndexingRequired = null;

    /**
     * Reads as 0 through getPreferredMediaAgentId(), so through that getter an unset preference
     * looks the same as an id of 0. getPreferredMediaAgentId(false) keeps the difference visible.
     */
    @Text(text = "Preferred MediaAgent Id")
    protected Integer preferredMediaAgentId = null;

    /**
     * Follows the same tri-state rule as the other settings: null means not supplied, and
     * getCurrentSIDBStoreId() turns it into a stored 0 on first read.
     */
    protected Integer currentSIDBStoreId = null;

  //lists

    protected List<NameValue> metaInfo = null;

    //constructors
    public JMAllocateStreamArgs() {
    }

    /**
     * Builds an independent copy. Each non-null boxed value is rebuilt with its wrapper
     * constructor, and a null in the source leaves the matching field at its null initializer, so
     * unset stays unset in the copy.
     */
    public JMAllocateStreamArgs(JMAllocateStreamArgs obj) {
        // A null source gives an instance whose fields are all null, the same as the no-argument
        // constructor.
        if (obj == null) {
            return;
        }//end of if (obj == null)
        // Fields are read directly rather than through the defaulting getters, so copying never
        // writes defaults back into the source object.
        if (obj.appNum != null) {
            this.appNum = new Long(obj.appNum);
        }//end of if (obj.appNum != null)
        if (obj.commCellId != null) {
            this.commCellId = new Long(obj.commCellId);
        }//end of if (obj.commCellId != null)
        if (obj.dataType != null) {
            this.dataType = new Long(obj.dataType);
        }//end of if (obj.dataType != null)
        if (obj.jobId != null) {
            this.jobId = new Long(obj.jobId);
        }//end of if (obj.jobId != null)
        if (obj.numStreams != null) {
            this.numStreams = new Long(obj.numStreams);
        }//end of if (obj.numStreams != null)
        if (obj.bestcaseReserve != null) {
            this.bestcaseReserve = new Boolean(obj.bestcaseReserve);
        }//end of if (obj.bestcaseReserve != null)
        if (obj.markActiveMediaFull != null) {
            this.markActiveMediaFull = new Boolean(obj.markActiveMediaFull);
        }//end of if (obj.markActiveMediaFull != null)
        if (obj.forcedMarkActiveMediaFull != null) {
            this.forcedMarkActiveMediaFull = new Boolean(obj.forcedMarkActiveMediaFull);
        }//end of if (obj.forcedMarkActiveMediaFull != null)
        if (obj.priority != null) {
            this.priority = new Integer(obj.priority);
        }//end of if (obj.priority != null)
        if (obj.preEmptable != null) {
            this.preEmptable = new Boolean(obj.preEmptable);
        }//end of if (obj.preEmptable != null)
        if (obj.extraRestoreDrive != null) {
            this.extraRestoreDrive = new Boolean(obj.extraRestoreDrive);
        }//end of if (obj.extraRestoreDrive != null)
        if (obj.extraRestoreDrivePoolId != null) {
            this.extraRestoreDrivePoolId = new Integer(obj.extraRestoreDrivePoolId);
        }//end of if (obj.extraRestoreDrivePoolId != null)
        if (obj.jobType != null) {
            this.jobType = new Integer(obj.jobType);
        }//end of if (obj.jobType != null)
        if (obj.bkpLevel != null) {
            this.bkpLevel = new Integer(obj.bkpLevel);
        }//end of if (obj.bkpLevel != null)
        if (obj.appType != null) {
            this.appType = new Long(obj.appType);
        }//end of if (obj.appType != null)
        if (obj.phaseFirstAttemptTime != null) {
            this.phaseFirstAttemptTime = new Integer(obj.phaseFirstAttemptTime);
        }//end of if (obj.phaseFirstAttemptTime != null)
        if (obj.archGroupId != null) {
            this.archGroupId = new Integer(obj.archGroupId);
        }//end of if (obj.archGroupId != null)
        // The copy gets a new ArrayList sized to the source, so adding or removing ids in either
        // object later does not touch the other. An empty source list gives an empty, non-null
        // list in the copy.
        if (obj.copyIdList != null) {
            // Calling getCopyIdList() here creates nothing, because the check above proved the
            // field non-null, so the source keeps its existing list.
            this.copyIdList = new ArrayList<Integer>(obj.getCopyIdList().size());
            for (Integer listObj : obj.getCopyIdList()) {
                // Each element is unboxed and reboxed. A null element in the source list makes
                // this unboxing throw NullPointerException, which ends the constructor.
                this.copyIdList.add(new Integer(listObj));
            }//end of for(Integer listObj : obj.getCopyIdList())
        }//end of if (obj.copyIdList != null)
        if (obj.markMediaFullOnSuccess != null) {
            this.markMediaFullOnSuccess = new Boolean(obj.markMediaFullOnSuccess);
        }//end of if (obj.markMediaFullOnSuccess != null)
        if (obj.dataMultiStream != null) {
            this.dataMultiStream = new Boolean(obj.dataMultiStream);
        }//end of if (obj.dataMultiStream != null)
        if (obj.maxDataMultiStream != null) {
            this.maxDataMultiStream = new Integer(obj.maxDataMultiStream);
        }//end of if (obj.maxDataMultiStream != null)
        if (obj.failIfSecondaryCopyError != null) {
            this.failIfSecondaryCopyError = new Boolean(obj.failIfSecondaryCopyError);
        }//end of if (obj.failIfSecondaryCopyError != null)
        if (obj.multiCopyReserve != null) {
            this.multiCopyReserve = new Boolean(obj.multiCopyReserve);
        }//end of if (obj.multiCopyReserve != null)
        if (obj.isForRemainingStreams != null) {
            this.isForRemainingStreams = new Boolean(obj.isForRemainingStreams);
        }//end of if (obj.isForRemainingStreams != null)
        if (obj.clientTokenId != null) {
            this.clientTokenId = new Integer(obj.clientTokenId);
        }//end of if (obj.clientTokenId != null)
        if (obj.inClientId != null) {
            this.inClientId = new Integer(obj.inClientId);
        }//end of if (obj.inClientId != null)
        if (obj.doPrelimReserveCheck != null) {
            this.doPrelimReserveCheck = new Boolean(obj.doPrelimReserveCheck);
        }//end of if (obj.doPrelimReserveCheck != null)
        if (obj.scheduleRunId != null) {
            this.scheduleRunId = new Long(obj.scheduleRunId);
        }//end of if (obj.scheduleRunId != null)
        if (obj.doNotAllowOtherSchedule != null) {
            this.doNotAllowOtherSchedule = new Boolean(obj.doNotAllowOtherSchedule);
        }//end of if (obj.doNotAllowOtherSchedule != null)
        if (obj.siloCopyId != null) {
            this.siloCopyId = new Integer(obj.siloCopyId);
        }//end of if (obj.siloCopyId != null)
        if (obj.isIndexingRequired != null) {
            this.isIndexingRequired = new Boolean(obj.isIndexingRequired);
        }//end of if (obj.isIndexingRequired != null)
        if (obj.preferredMediaAgentId != null) {
            this.preferredMediaAgentId = new Integer(obj.preferredMediaAgentId);
        }//end of if (obj.preferredMediaAgentId != null)
        // A scalar field added to the class needs its own block like this one, or the copy leaves
        // it null whatever the source holds.
        if (obj.currentSIDBStoreId != null) {
            this.currentSIDBStoreId = new Integer(obj.currentSIDBStoreId);
        }//end of if (obj.currentSIDBStoreId != null)
    }//end of public JMAllocateStreamArgs(JMAllocateStreamArgs obj)


    /**
     * application number
     *
     * @return Long
     */
    public Long getAppNum(boolean set) {
        // Passing true delegates to getAppNum(), which also stores 0L in the field; passing false
        // returns the field untouched, possibly null. Example: on a fresh instance
        // getAppNum(false) is null and getAppNum(true) is 0, after which getAppNum(false) is 0
        // too.
        if (set) {
            return getAppNum();
        }
        return this.appNum;
    }

    /**
     * application number
     *
     * @return Long
     */
    public Long getAppNum() {
        // The first read of an unset value writes 0L into the field, so this getter never returns
        // null. It does change state: the copy constructor and Java serialization will afterwards
        // see 0 rather than unset.
        if (this.appNum == null) {
            this.appNum = new Long(0L);
        }//end of if (this.appNum == null)
        return this.appNum;
    }

    /**
     * application number
     *
     * @param appNum Long
     */
    public JMAllocateStreamArgs setAppNum(Long appNum) {
        // Accepts null, which puts the field back to unset; the next getAppNum() then stores 0L
        // again. Returning this allows chains such as new
        // JMAllocateStreamArgs().setAppNum(5L).setJobId(7L).
        this.appNum = appNum;
        return this;
    }

    /**
     * CommCell ID
     *
     * @return Long
     */
    public Long getCommCellId(boolean set) {
        // getCommCellId(false) lets a caller test for null before deciding whether the id was ever
        // supplied, without writing a default.
        if (set) {
            return getCommCellId();
        }
        return this.commCellId;
    }

    /**
     * CommCell ID
     *
     * @return Long
     */
    public Long getCommCellId() {
        // After setCommCellId(null) this branch runs again and replaces the null with 0L.
        if (this.commCellId == null) {
            this.commCellId = new Long(0L);
        }//end of if (this.commCellId == null)
        return this.commCellId;
    }

    /**
     * CommCell ID
     *
     * @param commCellId Long
     */
    public JMAllocateStreamArgs setCommCellId(Long commCellId) {
        // The given Long is stored as is; Long is immutable, so sharing the reference with the
        // caller has no side effect.
        this.commCellId = commCellId;
        return this;
    }

    /**
     * data type
     *
     * @return Long
     */
    public Long getDataType(boolean set) {
        // The true branch routes through the defaulting getter and so never yields null; the false
        // branch can.
        if (set) {
            return getDataType();
        }
        return this.dataType;
    }

    /**
     * data type
     *
     * @return Long
     */
    public Long getDataType() {
        // 0L is written only when the field is null. An explicit 0L set earlier is left alone, so
        // both cases read the same here.
        if (this.dataType == null) {
            this.dataType = new Long(0L);
        }//end of if (this.dataType == null)
        return this.dataType;
    }

    /**
     * data type
     *
     * @param dataType Long
     */
    public JMAllocateStreamArgs setDataType(Long dataType) {
        // No range check is applied; any Long, including a negative one, is stored.
        this.dataType = dataType;
        return this;
    }

    /**
     * Job Id
     *
     * @return Long
     */
    public Long getJobId(boolean set) {
        // Because nothing is written when set is false, this is the accessor to use to inspect an
        // instance without filling jobId.
        if (set) {
            return getJobId();
        }
        return this.jobId;
    }

    /**
     * Job Id
     *
     * @return Long
     */
    public Long getJobId() {
        // A job id read here before setJobId is ever called comes back as 0, and that 0 then stays
        // in the field.
        if (this.jobId == null) {
            this.jobId = new Long(0L);
        }//end of if (this.jobId == null)
        return this.jobId;
    }

    /**
     * Job Id
     *
     * @param jobId Long
     */
    public JMAllocateStreamArgs setJobId(Long jobId) {
        // Returns this object, not a copy, so chained setters all act on one instance.
        this.jobId = jobId;
        return this;
    }

    /**
     * no. of streams to be reserved
     *
     * @return Long
     */
    public Long getNumStreams(boolean set) {
        // False gives the stored count, possibly null; true gives the defaulted count and stores
        // it.
        if (set) {
            return getNumStreams();
        }
        return this.numStreams;
    }

    /**
     * no. of streams to be reserved
     *
     * @return Long
     */
    public Long getNumStreams() {
        // An unset stream count reads as 0 and is kept as 0L. Nothing here enforces a minimum, so
        // code that needs at least one stream must check the value itself.
        if (this.numStreams == null) {
            this.numStreams = new Long(0L);
        }//end of if (this.numStreams == null)
        return this.numStreams;
    }

    /**
     * no. of streams to be reserved
     *
     * @param numStreams Long
     */
    public JMAllocateStreamArgs setNumStreams(Long numStreams) {
        // Zero, negative and null counts are all stored unchanged.
        this.numStreams = numStreams;
        return this;
    }

    /**
     * Best case reservation is done for streams
     *
     * @return Boolean
     */
    public Boolean getBestcaseReserve(boolean set) {
        // For flags, the false path is the only way to tell an unset flag (null) from an explicit
        // false.
        if (set) {
            return getBestcaseReserve();
        }
        return this.bestcaseReserve;
    }

    /**
     * Best case reservation is done for streams
     *
     * @return Boolean
     */
    public Boolean getBestcaseReserve() {
        // false is assigned by autoboxing, so after this read the field holds Boolean false, not
        // null.
        if (this.bestcaseReserve == null) {
            this.bestcaseReserve = false;
        }//end of if (this.bestcaseReserve == null)
        return this.bestcaseReserve;
    }

    /**
     * Best case reservation is done for streams
     *
     * @param bestcaseReserve Boolean
     */
    public JMAllocateStreamArgs setBestcaseReserve(Boolean bestcaseReserve) {
        // Passing null clears the flag back to unset rather than to false, although
        // getBestcaseReserve() reports both as false.
        this.bestcaseReserve = bestcaseReserve;
        return this;
    }

    /**
     * Denotes whether the active media shall be marked full or not
     *
     * @return Boolean
     */
    public Boolean getMarkActiveMediaFull(boolean set) {
        // Example: after setMarkActiveMediaFull(null), getMarkActiveMediaFull(false) returns null,
        // while getMarkActiveMediaFull(true) returns false and stores it.
        if (set) {
            return getMarkActiveMediaFull();
        }
        return this.markActiveMediaFull;
    }

    /**
     * Denotes whether the active media shall be marked full or not
     *
     * @return Boolean
     */
    public Boolean getMarkActiveMediaFull() {
        // With this default the flag is off whenever a caller never sets it.
        if (this.markActiveMediaFull == null) {
            this.markActiveMediaFull = false;
        }//end of if (this.markActiveMediaFull == null)
        return this.markActiveMediaFull;
    }

    /**
     * Denotes whether the active media shall be marked full or not
     *
     * @param markActiveMediaFull Boolean
     */
    public JMAllocateStreamArgs setMarkActiveMediaFull(Boolean markActiveMediaFull) {
        // Touches only this field. forcedMarkActiveMediaFull and markMediaFullOnSuccess keep their
        // own values.
        this.markActiveMediaFull = markActiveMediaFull;
        return this;
    }

    /**
     * run with forced markActiveMediaFull
     *
     * @return Boolean
     */
    public Boolean getForcedMarkActiveMediaFull(boolean set) {
        // Raw read for false, defaulting read for true, as with every other setting here.
        if (set) {
            return getForcedMarkActiveMediaFull();
        }
        return this.forcedMarkActiveMediaFull;
    }

    /**
     * run with forced markActiveMediaFull
     *
     * @return Boolean
     */
    public Boolean getForcedMarkActiveMediaFull() {
        // Stores false on first read when unset. No link to markActiveMediaFull is enforced, so
        // the two flags can hold any combination.
        if (this.forcedMarkActiveMediaFull == null) {
            this.forcedMarkActiveMediaFull = false;
        }//end of if (this.forcedMarkActiveMediaFull == null)
        return this.forcedMarkActiveMediaFull;
    }

    /**
     * run with forced markActiveMediaFull
     *
     * @param forcedMarkActiveMediaFull Boolean
     */
    public JMAllocateStreamArgs setForcedMarkActiveMediaFull(Boolean forcedMarkActiveMediaFull) {
        // Stores the value without looking at markActiveMediaFull.
        this.forcedMarkActiveMediaFull = forcedMarkActiveMediaFull;
        return this;
    }

    /**
     * priority of the stream reservation request
     *
     * @return Integer
     */
    public Integer getPriority(boolean set) {
        // getPriority(false) returning null tells the caller that no priority was given, whereas
        // getPriority(true) would report 0.
        if (set) {
            return getPriority();
        }
        return this.priority;
    }

    /**
     * priority of the stream reservation request
     *
     * @return Integer
     */
    public Integer getPriority() {
        // Unlike the Long fields, which use new Long(0L), the Integer default is the literal 0
        // autoboxed.
        if (this.priority == null) {
            this.priority = 0;
        }//end of if (this.priority == null)
        return this.priority;
    }

    /**
     * priority of the stream reservation request
     *
     * @param priority Integer
     */
    public JMAllocateStreamArgs setPriority(Integer priority) {
        // Any Integer is accepted; no range of priorities is checked.
        this.priority = priority;
        return this;
    }

    /**
     * whether the job is pre-emptable
     *
     * @return Boolean
     */
    public Boolean getPreEmptable(boolean set) {
        // With set false a caller can tell an unset pre-emptable flag from an explicit false.
        if (set) {
            return getPreEmptable();
        }
        return this.preEmptable;
    }

    /**
     * whether the job is pre-emptable
     *
     * @return Boolean
     */
    public Boolean getPreEmptable() {
        // An unset flag becomes a stored false on first read, so the job reads as not pre-emptable
        // unless told otherwise.
        if (this.preEmptable == null) {
            this.preEmptable = false;
        }//end of if (this.preEmptable == null)
        return this.preEmptable;
    }

    /**
     * whether the job is pre-emptable
     *
     * @param preEmptable Boolean
     */
    public JMAllocateStreamArgs setPreEmptable(Boolean preEmptable) {
        // Null is accepted and resets the flag to unset.
        this.preEmptable = preEmptable;
        return this;
    }

    /**
     * whether an extra restore drive is allowed. False by default.
     *
     * @return Boolean
     */
    public Boolean getExtraRestoreDrive(boolean set) {
        // Returns null for false when no value was ever set; true always yields a Boolean.
        if (set) {
            return getExtraRestoreDrive();
        }
        return this.extraRestoreDrive;
    }

    /**
     * whether an extra restore drive is allowed. False by default.
     *
     * @return Boolean
     */
    public Boolean getExtraRestoreDrive() {
        // This default of false is what makes the field's stated 'False by default' hold for
        // readers using this getter.
        if (this.extraRestoreDrive == null) {
            this.extraRestoreDrive = false;
        }//end of if (this.extraRestoreDrive == null)
        return this.extraRestoreDrive;
    }

    /**
     * whether an extra restore drive is allowed. False by default.
     *
     * @param extraRestoreDrive Boolean
     */
    public JMAllocateStreamArgs setExtraRestoreDrive(Boolean extraRestoreDrive) {
        // Stores only this flag; extraRestoreDrivePoolId is not changed.
        this.extraRestoreDrive = extraRestoreDrive;
        return this;
    }

    /**
     * Determines pool from which extra restore drive is allowed.
     *
     * @return Integer
     */
    public Integer getExtraRestoreDrivePoolId(boolean set) {
        // Raw access keeps an unset pool id as null rather than 0.
        if (set) {
            return getExtraRestoreDrivePoolId();
        }
        return this.extraRestoreDrivePoolId;
    }

    /**
     * Determines pool from which extra restore drive is allowed.
     *
     * @return Integer
     */
    public Integer getExtraRestoreDrivePoolId() {
        // An unset pool id reads as 0. This getter returns the id whether or not extraRestoreDrive
        // is true.
        if (this.extraRestoreDrivePoolId == null) {
            this.extraRestoreDrivePoolId = 0;
        }//end of if (this.extraRestoreDrivePoolId == null)
        return this.extraRestoreDrivePoolId;
    }

    /**
     * Determines pool from which extra restore drive is allowed.
     *
     * @param extraRestoreDrivePoolId Integer
     */
    public JMAllocateStreamArgs setExtraRestoreDrivePoolId(Integer extraRestoreDrivePoolId) {
        // Setting a pool id does not turn on extraRestoreDrive; the two are kept separately.
        this.extraRestoreDrivePoolId = extraRestoreDrivePoolId;
        return this;
    }

    /**
     * Job type
     *
     * @return Integer
     */
    public Integer getJobType(boolean set) {
        // false returns the stored job type or null; true defaults it to 0 first.
        if (set) {
            return getJobType();
        }
        return this.jobType;
    }

    /**
     * Job type
     *
     * @return Integer
     */
    public Integer getJobType() {
        // Job type 0 is what any reader gets, and what is then stored, when no type was set.
        if (this.jobType == null) {
            this.jobType = 0;
        }//end of if (this.jobType == null)
        return this.jobType;
    }

    /**
     * Job type
     *
     * @param jobType Integer
     */
    public JMAllocateStreamArgs setJobType(Integer jobType) {
        // No check ties the job type to bkpLevel or appType; each is stored on its own.
        this.jobType = jobType;
        return this;
    }

    /**
     * Backup level
     *
     * @return Integer
     */
    public Integer getBkpLevel(boolean set) {
        // Use false to see whether a backup level was supplied at all.
        if (set) {
            return getBkpLevel();
        }
        return this.bkpLevel;
    }

    /**
     * Backup level
     *
     * @return Integer
     */
    public Integer getBkpLevel() {
        // An unset level reads as 0 and stays 0 in the field afterwards.
        if (this.bkpLevel == null) {
            this.bkpLevel = 0;
        }//end of if (this.bkpLevel == null)
        return this.bkpLevel;
    }

    /**
     * Backup level
     *
     * @param bkpLevel Integer
     */
    public JMAllocateStreamArgs setBkpLevel(Integer bkpLevel) {
        // Any Integer, or null to clear, is stored.
        this.bkpLevel = bkpLevel;
        return this;
    }

    /**
     * application type
     *
     * @return Long
     */
    public Long getAppType(boolean set) {
        // Same raw-or-default switch as the Long-typed appNum accessors.
        if (set) {
            return getAppType();
        }
        return this.appType;
    }

    /**
     * application type
     *
     * @return Long
     */
    public Long getAppType() {
        // Defaults to 0L like the other Long fields, written on first read.
        if (this.appType == null) {
            this.appType = new Long(0L);
        }//end of if (this.appType == null)
        return this.appType;
    }

    /**
     * application type
     *
     * @param appType Long
     */
    public JMAllocateStreamArgs setAppType(Long appType) {
        // appType and appNum are independent fields; setting one leaves the other as it was.
        this.appType = appType;
        return this;
    }

    /**
     * time of the first attempt of the phase
     *
     * @return Integer
     */
    public Integer getPhaseFirstAttemptTime(boolean set) {
        // Raw access for false leaves an unset time as null.
        if (set) {
            return getPhaseFirstAttemptTime();
        }
        return this.phaseFirstAttemptTime;
    }

    /**
     * time of the first attempt of the phase
     *
     * @return Integer
     */
    public Integer getPhaseFirstAttemptTime() {
        // Held as an Integer; an unset time reads as 0 and is stored.
        if (this.phaseFirstAttemptTime == null) {
            this.phaseFirstAttemptTime = 0;
        }//end of if (this.phaseFirstAttemptTime == null)
        return this.phaseFirstAttemptTime;
    }

    /**
     * time of the first attempt of the phase
     *
     * @param phaseFirstAttemptTime Integer
     */
    public JMAllocateStreamArgs setPhaseFirstAttemptTime(Integer phaseFirstAttemptTime) {
        // No check is made against any clock or range before storing.
        this.phaseFirstAttemptTime = phaseFirstAttemptTime;
        return this;
    }

    /**
     * ArchGroup Id
     *
     * @return Integer
     */
    public Integer getArchGroupId(boolean set) {
        // With false, an unset group id comes back as null.
        if (set) {
            return getArchGroupId();
        }
        return this.archGroupId;
    }

    /**
     * ArchGroup Id
     *
     * @return Integer
     */
    public Integer getArchGroupId() {
        // An unset group id reads as 0 from here on.
        if (this.archGroupId == null) {
            this.archGroupId = 0;
        }//end of if (this.archGroupId == null)
        return this.archGroupId;
    }

    /**
     * ArchGroup Id
     *
     * @param archGroupId Integer
     */
    public JMAllocateStreamArgs setArchGroupId(Integer archGroupId) {
        // Stores the id as given; the caller's Integer is shared, which is harmless because
        // Integer is immutable.
        this.archGroupId = archGroupId;
        return this;
    }

    /**
     * List of Copy ids
     *
     * @return List<Integer>
     */
    public List<Integer> getCopyIdList(boolean set) {
        // With false the caller may receive null; with true it always gets a list.
        if (set) {
            return getCopyIdList();
        }
        return this.copyIdList;
    }

    /**
     * List of Copy ids
     *
     * @return List<Integer>
     */
    public List<Integer> getCopyIdList() {
        // Creates an empty, mutable ArrayList on first use and keeps it, so callers can add ids
        // straight to the returned list. Example: getCopyIdList().add(3) on a fresh instance
        // leaves a one-element list in the field.
        if (this.copyIdList == null) {
            this.copyIdList = new ArrayList<>();
        }//end of if (this.copyIdList == null)
        return this.copyIdList;
    }

    /**
     * List of Copy ids
     *
     * @param copyIdList List<Integer>
     */
    public JMAllocateStreamArgs setCopyIdList(List<Integer> copyIdList) {
        // The list reference is stored without copying, so later changes the caller makes to that
        // list show through this object. Null returns the field to unset.
        this.copyIdList = copyIdList;
        return this;
    }

    /**
     * Used in case of Automatic 'Mark Media Full On Successful Backup'
     *
     * @return Boolean
     */
    public Boolean getMarkMediaFullOnSuccess(boolean set) {
        // false exposes the raw flag; true applies the false default first.
        if (set) {
            return getMarkMediaFullOnSuccess();
        }
        return this.markMediaFullOnSuccess;
    }

    /**
     * Used in case of Automatic 'Mark Media Full On Successful Backup'
     *
     * @return Boolean
     */
    public Boolean getMarkMediaFullOnSuccess() {
        // When unset, media is not marked full on success for any reader of this getter.
        if (this.markMediaFullOnSuccess == null) {
            this.markMediaFullOnSuccess = false;
        }//end of if (this.markMediaFullOnSuccess == null)
        return this.markMediaFullOnSuccess;
    }

    /**
     * Used in case of Automatic 'Mark Media Full On Successful Backup'
     *
     * @param markMediaFullOnSuccess Boolean
     */
    public JMAllocateStreamArgs setMarkMediaFullOnSuccess(Boolean markMediaFullOnSuccess) {
        // Separate from markActiveMediaFull; setting this flag does not change it.
        this.markMediaFullOnSuccess = markMediaFullOnSuccess;
        return this;
    }

    /**
     * datamultiStream
     *
     * @return Boolean
     */
    public Boolean getDataMultiStream(boolean set) {
        // Raw flag for false, defaulted flag for true.
        if (set) {
            return getDataMultiStream();
        }
        return this.dataMultiStream;
    }

    /**
     * datamultiStream
     *
     * @return Boolean
     */
    public Boolean getDataMultiStream() {
        // An unset flag is stored as false the first time it is read.
        if (this.dataMultiStream == null) {
            this.dataMultiStream = false;
        }//end of if (this.dataMultiStream == null)
        return this.dataMultiStream;
    }

    /**
     * datamultiStream
     *
     * @param dataMultiStream Boolean
     */
    public JMAllocateStreamArgs setDataMultiStream(Boolean dataMultiStream) {
        // Stores the flag without touching maxDataMultiStream.
        this.dataMultiStream = dataMultiStream;
        return this;
    }

    /**
     * max number of data multi streams
     *
     * @return Integer
     */
    public Integer getMaxDataMultiStream(boolean set) {
        // Use false to tell an unset maximum from an explicit 0.
        if (set) {
            return getMaxDataMultiStream();
        }
        return this.maxDataMultiStream;
    }

    /**
     * max number of data multi streams
     *
     * @return Integer
     */
    public Integer getMaxDataMultiStream() {
        // Unset reads as 0. No relation to dataMultiStream is enforced: a maximum of 4 can be
        // stored while dataMultiStream reads false.
        if (this.maxDataMultiStream == null) {
            this.maxDataMultiStream = 0;
        }//end of if (this.maxDataMultiStream == null)
        return this.maxDataMultiStream;
    }

    /**
     * max number of data multi streams
     *
     * @param maxDataMultiStream Integer
     */
    public JMAllocateStreamArgs setMaxDataMultiStream(Integer maxDataMultiStream) {
        // Zero, negative and null values are all accepted.
        this.maxDataMultiStream = maxDataMultiStream;
        return this;
    }

    /**
     * fail if there is secondary copy error.
     *
     * @return Boolean
     */
    public Boolean getFailIfSecondaryCopyError(boolean set) {
        // false returns null for a flag never set.
        if (set) {
            return getFailIfSecondaryCopyError();
        }
        return this.failIfSecondaryCopyError;
    }

    /**
     * fail if there is secondary copy error.
     *
     * @return Boolean
     */
    public Boolean getFailIfSecondaryCopyError() {
        // Defaults to false, so an error on a secondary copy does not fail the request unless the
        // caller opts in.
        if (this.failIfSecondaryCopyError == null) {
            this.failIfSecondaryCopyError = false;
        }//end of if (this.failIfSecondaryCopyError == null)
        return this.failIfSecondaryCopyError;
    }

    /**
     * fail if there is secondary copy error.
     *
     * @param failIfSecondaryCopyError Boolean
     */
    public JMAllocateStreamArgs setFailIfSecondaryCopyError(Boolean failIfSecondaryCopyError) {
        // Null puts the flag back to unset.
        this.failIfSecondaryCopyError = failIfSecondaryCopyError;
        return this;
    }

    /**
     * set to true if need to do multiple copy reserve
     *
     * @return Boolean
     */
    public Boolean getMultiCopyReserve(boolean set) {
        // The false branch lets a caller check whether multi-copy reservation was specified.
        if (set) {
            return getMultiCopyReserve();
        }
        return this.multiCopyReserve;
    }

    /**
     * set to true if need to do multiple copy reserve
     *
     * @return Boolean
     */
    public Boolean getMultiCopyReserve() {
        // Stored as false on first read when unset.
        if (this.multiCopyReserve == null) {
            this.multiCopyReserve = false;
        }//end of if (this.multiCopyReserve == null)
        return this.multiCopyReserve;
    }

    /**
     * set to true if need to do multiple copy reserve
     *
     * @param multiCopyReserve Boolean
     */
    public JMAllocateStreamArgs setMultiCopyReserve(Boolean multiCopyReserve) {
        // copyIdList is not consulted; the flag and the id list are stored separately.
        this.multiCopyReserve = multiCopyReserve;
        return this;
    }

    /**
     * whether the request is for the remaining streams
     *
     * @return Boolean
     */
    public Boolean getIsForRemainingStreams(boolean set) {
        // Raw access keeps null apart from false.
        if (set) {
            return getIsForRemainingStreams();
        }
        return this.isForRemainingStreams;
    }

    /**
     * whether the request is for the remaining streams
     *
     * @return Boolean
     */
    public Boolean getIsForRemainingStreams() {
        // An unset flag reads as false, so a request counts as not for the remaining streams by
        // default.
        if (this.isForRemainingStreams == null) {
            this.isForRemainingStreams = false;
        }//end of if (this.isForRemainingStreams == null)
        return this.isForRemainingStreams;
    }

    /**
     * whether the request is for the remaining streams
     *
     * @param isForRemainingStreams Boolean
     */
    public JMAllocateStreamArgs setIsForRemainingStreams(Boolean isForRemainingStreams) {
        // Stores the flag without changing numStreams.
        this.isForRemainingStreams = isForRemainingStreams;
        return this;
    }

    /**
     * ClientTokenId
     *
     * @return Integer
     */
    public Integer getClientTokenId(boolean set) {
        // false returns the token id as stored, possibly null.
        if (set) {
            return getClientTokenId();
        }
        return this.clientTokenId;
    }

    /**
     * ClientTokenId
     *
     * @return Integer
     */
    public Integer getClientTokenId() {
        // An unset token id reads as 0 and is kept.
        if (this.clientTokenId == null) {
            this.clientTokenId = 0;
        }//end of if (this.clientTokenId == null)
        return this.clientTokenId;
    }

    /**
     * ClientTokenId
     *
     * @param clientTokenId Integer
     */
    public JMAllocateStreamArgs setClientTokenId(Integer clientTokenId) {
        // Any Integer or null is accepted.
        this.clientTokenId = clientTokenId;
        return this;
    }

    /**
     * InClient Id
     *
     * @return Integer
     */
    public Integer getInClientId(boolean set) {
        // Use false to see whether an id was supplied without filling in 0.
        if (set) {
            return getInClientId();
        }
        return this.inClientId;
    }

    /**
     * InClient Id
     *
     * @return Integer
     */
    public Integer getInClientId() {
        // Defaults to 0 on first read, stored in the field.
        if (this.inClientId == null) {
            this.inClientId = 0;
        }//end of if (this.inClientId == null)
        return this.inClientId;
    }

    /**
     * InClient Id
     *
     * @param inClientId Integer
     */
    public JMAllocateStreamArgs setInClientId(Integer inClientId) {
        // Stores the id as given; chaining returns this object.
        this.inClientId = inClientId;
        return this;
    }

    /**
     * Set to TRUE if need to do pre liminary check before reserve streams.
     *
     * @return Boolean
     */
    public Boolean getDoPrelimReserveCheck(boolean set) {
        // Raw read for false, defaulted read for true.
        if (set) {
            return getDoPrelimReserveCheck();
        }
        return this.doPrelimReserveCheck;
    }

    /**
     * Set to TRUE if need to do pre liminary check before reserve streams.
     *
     * @return Boolean
     */
    public Boolean getDoPrelimReserveCheck() {
        // Unset means no preliminary check, since the flag reads as false.
        if (this.doPrelimReserveCheck == null) {
            this.doPrelimReserveCheck = false;
        }//end of if (this.doPrelimReserveCheck == null)
        return this.doPrelimReserveCheck;
    }

    /**
     * Set to TRUE if need to do pre liminary check before reserve streams.
     *
     * @param doPrelimReserveCheck Boolean
     */
    public JMAllocateStreamArgs setDoPrelimReserveCheck(Boolean doPrelimReserveCheck) {
        // Null resets the flag to unset.
        this.doPrelimReserveCheck = doPrelimReserveCheck;
        return this;
    }

    /**
     * schedule run id.
     *
     * @return Long
     */
    public Long getScheduleRunId(boolean set) {
        // Raw access can return null for a run id never set.
        if (set) {
            return getScheduleRunId();
        }
        return this.scheduleRunId;
    }

    /**
     * schedule run id.
     *
     * @return Long
     */
    public Long getScheduleRunId() {
        // Defaults to 0L, the Long form used by the other Long fields.
        if (this.scheduleRunId == null) {
            this.scheduleRunId = new Long(0L);
        }//end of if (this.scheduleRunId == null)
        return this.scheduleRunId;
    }

    /**
     * schedule run id.
     *
     * @param scheduleRunId Long
     */
    public JMAllocateStreamArgs setScheduleRunId(Long scheduleRunId) {
        // The id is stored without a range check.
        this.scheduleRunId = scheduleRunId;
        return this;
    }

    /**
     * set if no other job may run on the same schedule.
     *
     * @return Boolean
     */
    public Boolean getDoNotAllowOtherSchedule(boolean set) {
        // false keeps an unset flag visible as null.
        if (set) {
            return getDoNotAllowOtherSchedule();
        }
        return this.doNotAllowOtherSchedule;
    }

    /**
     * set if no other job may run on the same schedule.
     *
     * @return Boolean
     */
    public Boolean getDoNotAllowOtherSchedule() {
        // When unset, the flag reads as false and is stored that way.
        if (this.doNotAllowOtherSchedule == null) {
            this.doNotAllowOtherSchedule = false;
        }//end of if (this.doNotAllowOtherSchedule == null)
        return this.doNotAllowOtherSchedule;
    }

    /**
     * set if no other job may run on the same schedule.
     *
     * @param doNotAllowOtherSchedule Boolean
     */
    public JMAllocateStreamArgs setDoNotAllowOtherSchedule(Boolean doNotAllowOtherSchedule) {
        // Stores only this flag; scheduleRunId is not changed.
        this.doNotAllowOtherSchedule = doNotAllowOtherSchedule;
        return this;
    }

    /**
     * silo copy ID
     *
     * @return Integer
     */
    public Integer getSiloCopyId(boolean set) {
        // With false an unset silo copy id stays null.
        if (set) {
            return getSiloCopyId();
        }
        return this.siloCopyId;
    }

    /**
     * silo copy ID
     *
     * @return Integer
     */
    public Integer getSiloCopyId() {
        // An unset id reads as 0 and is stored.
        if (this.siloCopyId == null) {
            this.siloCopyId = 0;
        }//end of if (this.siloCopyId == null)
        return this.siloCopyId;
    }

    /**
     * silo copy ID
     *
     * @param siloCopyId Integer
     */
    public JMAllocateStreamArgs setSiloCopyId(Integer siloCopyId) {
        // Any Integer or null is stored.
        this.siloCopyId = siloCopyId;
        return this;
    }

    /**
     * set to true if job requires indexing.
     *
     * @return Boolean
     */
    public Boolean getIsIndexingRequired(boolean set) {
        // Raw flag for false; defaulted flag for true.
        if (set) {
            return getIsIndexingRequired();
        }
        return this.isIndexingRequired;
    }

    /**
     * set to true if job requires indexing.
     *
     * @return Boolean
     */
    public Boolean getIsIndexingRequired() {
        // Unset reads as false from this getter onward.
        if (this.isIndexingRequired == null) {
            this.isIndexingRequired = false;
        }//end of if (this.isIndexingRequired == null)
        return this.isIndexingRequired;
    }

    /**
     * set to true if job requires indexing.
     *
     * @param isIndexingRequired Boolean
     */
    public JMAllocateStreamArgs setIsIndexingRequired(Boolean isIndexingRequired) {
        // Null clears the flag to unset.
        this.isIndexingRequired = isIndexingRequired;
        return this;
    }

    /**
     * Same tri-state accessor as the documented fields: true fills in the default, false returns
     * the field as it is.
     */
    public Integer getPreferredMediaAgentId(boolean set) {
        if (set) {
            return getPreferredMediaAgentId();
        }
        return this.preferredMediaAgentId;
    }

    /**
     * Unset reads as 0 and that 0 is stored.
     */
    public Integer getPreferredMediaAgentId() {
        if (this.preferredMediaAgentId == null) {
            this.preferredMediaAgentId = 0;
        }//end of if (this.preferredMediaAgentId == null)
        return this.preferredMediaAgentId;
    }

    /**
     * Stores the id, or null to clear, and returns this for chaining.
     */
    public JMAllocateStreamArgs setPreferredMediaAgentId(Integer preferredMediaAgentId) {
        this.preferredMediaAgentId = preferredMediaAgentId;
        return this;
    }

    /**
     * false returns null when no store id was ever given.
     */
    public Integer getCurrentSIDBStoreId(boolean set) {
        if (set) {
            return getCurrentSIDBStoreId();
        }
        return this.currentSIDBStoreId;
    }

    /**
     * An unset store id becomes a stored 0 on first read.
     */
    public Integer getCurrentSIDBStoreId() {
        if (this.currentSIDBStoreId == null) {
            this.currentSIDBStoreId = 0;
        }//end of if (this.currentSIDBStoreId == null)
        return this.currentSIDBStoreId;
    }

    /**
     * Any Integer is accepted; null resets the field.
     */
    public JMAllocateStreamArgs setCurrentSIDBStoreId(Integer currentSIDBStoreId) {
        this.currentSIDBStoreId = currentSIDBStoreId;
        return this;
    }

    //lists

    public List<NameValue> getMetaInfo() {
        // Creates the list on first use so addMetaInfo and callers always get a list to add to.
        if (metaInfo == null) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    /**
     * Unlike most accessor pairs here, the no-argument form is declared first; the behaviour is
     * the same: true creates the list if needed, false may return null.
     */
    public List<NameValue> getMetaInfo(boolean set) {
        if (set) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    /**
     * The caller's list is stored by reference, so later adds through addMetaInfo go into that
     * same list. Passing null resets it, and the next add creates a fresh empty list.
     */
    public JMAllocateStreamArgs setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    } //fluent set

    /**
     * Goes through getMetaInfo() so the list exists before the add. Pairs are appended in call
     * order, and duplicate names are kept as separate entries.
     */
    public JMAllocateStreamArgs addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the two strings in a new NameValue and delegates, so addMetaInfo("a", "1") appends one
     * pair with name a and value 1.
     */
    public JMAllocateStreamArgs addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    //static helper methods
    public static List<String> getAllFields() {
        // Builds a fresh list of property names on every call, in field declaration order, so
        // callers may change the result freely. metaInfo has no constant in Fields and does not
        // appear. The trailing numbers are zero-based positions.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.APP_NUM);//0
        list.add(Fields.COMM_CELL_ID);//1
        list.add(Fields.DATA_TYPE);//2
        list.add(Fields.JOB_ID);//3
        list.add(Fields.NUM_STREAMS);//4
        list.add(Fields.BESTCASE_RESERVE);//5
        list.add(Fields.MARK_ACTIVE_MEDIA_FULL);//6
        list.add(Fields.FORCED_MARK_ACTIVE_MEDIA_FULL);//7
        list.add(Fields.PRIORITY);//8
        list.add(Fields.PRE_EMPTABLE);//9
        list.add(Fields.EXTRA_RESTORE_DRIVE);//10
        list.add(Fields.EXTRA_RESTORE_DRIVE_POOL_ID);//11
        list.add(Fields.JOB_TYPE);//12
        list.add(Fields.BKP_LEVEL);//13
        list.add(Fields.APP_TYPE);//14
        list.add(Fields.PHASE_FIRST_ATTEMPT_TIME);//15
        list.add(Fields.ARCH_GROUP_ID);//16
        list.add(Fields.COPY_ID_LIST);//17
        list.add(Fields.MARK_MEDIA_FULL_ON_SUCCESS);//18
        list.add(Fields.DATA_MULTI_STREAM);//19
        list.add(Fields.MAX_DATA_MULTI_STREAM);//20
        list.add(Fields.FAIL_IF_SECONDARY_COPY_ERROR);//21
        list.add(Fields.MULTI_COPY_RESERVE);//22
        list.add(Fields.IS_FOR_REMAINING_STREAMS);//23
        list.add(Fields.CLIENT_TOKEN_ID);//24
        list.add(Fields.IN_CLIENT_ID);//25
        list.add(Fields.DO_PRELIM_RESERVE_CHECK);//26
        list.add(Fields.SCHEDULE_RUN_ID);//27
        list.add(Fields.DO_NOT_ALLOW_OTHER_SCHEDULE);//28
        list.add(Fields.SILO_COPY_ID);//29
        list.add(Fields.IS_INDEXING_REQUIRED);//30
        list.add(Fields.PREFERRED_MEDIA_AGENT_ID);//31
        // Index 32 is the last entry, so the list holds 33 names.
        list.add(Fields.CURRENT_SIDBSTORE_ID);//32
        return list;
    }//get all fields

    /**
     * Each constant is spelled exactly like the Java field it names; for example JOB_ID is
     * "jobId". Keep them in step when a field is renamed. Interface members are implicitly public
     * static final, so the explicit modifiers change nothing.
     */
    public interface Fields {

        /**
         * application number
         */
        public static final String APP_NUM = "appNum";

        /**
         * CommCell ID
         */
        public static final String COMM_CELL_ID = "commCellId";

        /**
         * data type
         */
        public static final String DATA_TYPE = "dataType";

        /**
         * Job Id
         */
        public static final String JOB_ID = "jobId";

        /**
         * no. of streams to be reserved
         */
        public static final String NUM_STREAMS = "numStreams";

        /**
         * Best case reservation is done for streams
         */
        public static final String BESTCASE_RESERVE = "bestcaseReserve";

        /**
         * Denotes whether the active media shall be marked full or not
         */
        public static final String MARK_ACTIVE_MEDIA_FULL = "markActiveMediaFull";

        /**
         * run with forced markActiveMediaFull
         */
        public static final String FORCED_MARK_ACTIVE_MEDIA_FULL = "forcedMarkActiveMediaFull";

        /**
         * priority of the stream reservation request
         */
        public static final String PRIORITY = "priority";

        /**
         * whether the job is pre-emptable
         */
        public static final String PRE_EMPTABLE = "preEmptable";

        /**
         * whether an extra restore drive is allowed. False by default.
         */
        public static final String EXTRA_RESTORE_DRIVE = "extraRestoreDrive";

        /**
         * Determines pool from which extra restore drive is allowed.
         */
        public static final String EXTRA_RESTORE_DRIVE_POOL_ID = "extraRestoreDrivePoolId";

        /**
         * Job type
         */
        public static final String JOB_TYPE = "jobType";

        /**
         * Backup level
         */
        public static final String BKP_LEVEL = "bkpLevel";

        /**
         * application type
         */
        public static final String APP_TYPE = "appType";

        /**
         * time of the first attempt of the phase
         */
        public static final String PHASE_FIRST_ATTEMPT_TIME = "phaseFirstAttemptTime";

        /**
         * ArchGroup Id
         */
        public static final String ARCH_GROUP_ID = "archGroupId";

        /**
         * List of Copy ids
         */
        public static final String COPY_ID_LIST = "copyIdList";

        /**
         * Used in case of Automatic 'Mark Media Full On Successful Backup'
         */
        public static final String MARK_MEDIA_FULL_ON_SUCCESS = "markMediaFullOnSuccess";

        /**
         * datamultiStream
         */
        public static final String DATA_MULTI_STREAM = "dataMultiStream";

        /**
         * max number of data multi streams
         */
        public static final String MAX_DATA_MULTI_STREAM = "maxDataMultiStream";

        /**
         * fail if there is secondary copy error.
         */
        public static final String FAIL_IF_SECONDARY_COPY_ERROR = "failIfSecondaryCopyError";

        /**
         * set to true if need to do multiple copy reserve
         */
        public static final String MULTI_COPY_RESERVE = "multiCopyReserve";

        /**
         * whether the request is for the remaining streams
         */
        public static final String IS_FOR_REMAINING_STREAMS = "isForRemainingStreams";

        /**
         * ClientTokenId
         */
        public static final String CLIENT_TOKEN_ID = "clientTokenId";

        /**
         * InClient Id
         */
        public static final String IN_CLIENT_ID = "inClientId";

        /**
         * Set to TRUE if need to do pre liminary check before reserve streams.
         */
        public static final String DO_PRELIM_RESERVE_CHECK = "doPrelimReserveCheck";

        /**
         * schedule run id.
         */
        public static final String SCHEDULE_RUN_ID = "scheduleRunId";

        /**
         * set if no other job may run on the same schedule.
         */
        public static final String DO_NOT_ALLOW_OTHER_SCHEDULE = "doNotAllowOtherSchedule";

        /**
         * silo copy ID
         */
        public static final String SILO_COPY_ID = "siloCopyId";

        /**
         * set to true if job requires indexing.
         */
        public static final String IS_INDEXING_REQUIRED = "isIndexingRequired";

        /**
         * Sits at index 31 of getAllFields.
         */
        public static final String PREFERRED_MEDIA_AGENT_ID = "preferredMediaAgentId";

        /**
         * Keeps the capital SIDB spelling of its field, currentSIDBStoreId, and is index 32 of
         * getAllFields.
         */
        public static final String CURRENT_SIDBSTORE_ID = "currentSIDBStoreId";

    }//end of interface Fields
}
