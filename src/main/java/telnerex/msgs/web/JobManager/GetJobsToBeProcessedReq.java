/*
 * Request bean with two integer signals, a slave client id and name, and optional name-value
 * pairs. Each no-argument getter writes a default, 0 or an empty string, into an unset field and
 * returns it. The flagged getters return the raw field when the flag is false. Setters return this
 * for chaining, and the copy constructor re-boxes the set fields and leaves unset ones null.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class     GetJobsToBeProcessedReq implements java.io.Serializable {


    public static interface Fields {
        public static final String FIRST_TIME_AFTER_JMRESTART = "firstTimeAfterJMRestart";
        public static final String IMMEDIATE_JOB_SIGNAL = "immediateJobSignal";
        public static final String SLAVE_CLIENT_ID = "slaveClientId";
        public static final String SLAVE_CLIENT_NAME = "slaveClientName";
    }

    public GetJobsToBeProcessedReq()    {
    }

    /**
     * A null argument leaves every field null, and each non-null source field is copied into a new
     * Integer or String.
     */
    public GetJobsToBeProcessedReq(GetJobsToBeProcessedReq obj)    {
        if(obj == null)
            return;

        if(obj.firstTimeAfterJMRestart != null)
                this.firstTimeAfterJMRestart = new Integer(obj.firstTimeAfterJMRestart);

        if(obj.immediateJobSignal != null)
                this.immediateJobSignal = new Integer(obj.immediateJobSignal);

        if(obj.slaveClientId != null)
                this.slaveClientId = new Integer(obj.slaveClientId);

        if(obj.slaveClientName != null)
                this.slaveClientName = new String(obj.slaveClientName);

    }

    /**
     * Stored as an Integer, not a Boolean, so any int value round-trips; an unset value reads as 0
     * through the no-argument getter.
     */
    protected Integer firstTimeAfterJMRestart;

    /**
     * Example: on a fresh object getFirstTimeAfterJMRestart(false) is null, while
     * getFirstTimeAfterJMRestart(true) stores 0 and returns it, after which the false form also
     * returns 0.
     */
    public Integer getFirstTimeAfterJMRestart(boolean init) {
        if (init)
            return getFirstTimeAfterJMRestart();
        return this.firstTimeAfterJMRestart;
    }

    public Integer getFirstTimeAfterJMRestart()
    {
        if(this.firstTimeAfterJMRestart == null) {
            this.firstTimeAfterJMRestart = 0;
        }
        return firstTimeAfterJMRestart;
    }

    public GetJobsToBeProcessedReq setFirstTimeAfterJMRestart( Integer firstTimeAfterJMRestart ) {
        this.firstTimeAfterJMRestart = firstTimeAfterJMRestart;
        return this;
    }

    protected Integer immediateJobSignal;

    public Integer getImmediateJobSignal(boolean init) {
        if (init)
            return getImmediateJobSignal();
        return this.immediateJobSignal;
    }

    /**
     * Same lazy default of 0; setImmediateJobSignal(null) clears the field, so the next call
     * stores 0 again.
     */
    public Integer getImmediateJobSignal()
    {
        if(this.immediateJobSignal == null) {
            this.immediateJobSignal = 0;
        }
        return immediateJobSignal;
    }

    public GetJobsToBeProcessedReq setImmediateJobSignal( Integer immediateJobSignal ) {
        this.immediateJobSignal = immediateJobSignal;
        return this;
    }

    protected Integer slaveClientId;

    public Integer getSlaveClientId(boolean init) {
        if (init)
            return getSlaveClientId();
        return this.slaveClientId;
    }
    /**
     * An unset slave client id reads as 0, so use getSlaveClientId(false) to tell an unset id from
     * an explicit 0.
     */
    public Integer getSlaveClientId()
    {
        if(this.slaveClientId == null) {
            this.slaveClientId = 0;
        }
        return slaveClientId;
    }

    public GetJobsToBeProcessedReq setSlaveClientId( Integer slaveClientId ) {
        this.slaveClientId = slaveClientId;
        return this;
    }

    protected String slaveClientName;

    public String getSlaveClientName(boolean init) {
        if (init)
            return getSlaveClientName();
        return this.slaveClientName;
    }

    /**
     * Defaults to an empty string instead of null, stored on the first call.
     */
    public String getSlaveClientName()
    {
        if(this.slaveClientName == null) {
            this.slaveClientName = "";
        }
        return slaveClientName;
    }

    public GetJobsToBeProcessedReq setSlaveClientName( String slaveClientName ) {
        this.slaveClientName = slaveClientName;
        return this;
    }

    protected List<NameValue> metaInfo;
    /**
     * Creates and keeps the list on first access, which is how addMetaInfo always has a list to
     * add to.
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }

    public GetJobsToBeProcessedReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetJobsToBeProcessedReq addMetaInfo(NameValue metaInfo) {
        getMetaInfo().add(metaInfo);
        return this;
    }

    public GetJobsToBeProcessedReq addMetaInfo(String metaInfo_name, String metaInfo_val) {
        return addMetaInfo( new NameValue().setName(metaInfo_name).setValue(metaInfo_val));
    }

    /**
     * Lists the four names from Fields in declaration order.
     */
    public static List<String> getAllFields() {
        List<String> retList = new ArrayList<>();
        retList.add(Fields.FIRST_TIME_AFTER_JMRESTART);
        retList.add(Fields.IMMEDIATE_JOB_SIGNAL);
        retList.add(Fields.SLAVE_CLIENT_ID);
        retList.add(Fields.SLAVE_CLIENT_NAME);
        return retList;
    }
}
