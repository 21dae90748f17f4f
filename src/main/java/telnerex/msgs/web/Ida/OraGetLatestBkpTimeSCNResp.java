/*
 * Holds the answer to a latest-backup-time-and-SCN request. It carries an error object, the job
 * id, the RMAN completion time as a number and as a string, the SCN as a string, a base64 control
 * file piece, and a metaInfo list. Every no-argument getter replaces null with a default and
 * stores it: 0 for numbers, an empty string for strings, and a new GenericResp for error. So
 * getError() always yields an object even when none was sent, and telling whether an error was
 * present needs getError(false) and a null test. Setters return the response for chaining.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

/**
 * Oracle get latest backup time response
 */

public class OraGetLatestBkpTimeSCNResp implements java.io.Serializable
{
    /**
     * error information about the operation, if failed
     */
    
    protected GenericResp error=null;
    
    /**
     * Job Id for which info is required
     */
    
    protected java.lang.Long jobId=null;
    
    /**
     * R-man job completion time
     */
    
    protected java.lang.Long rmanCompletionTime=null;
    
    /**
     * r-man completion time in string format
     */
    
    protected java.lang.String rmanCompletionTimeStr=null;
    
    /**
     * SCN in decimal format
     */
    
    protected java.lang.String SCNStr=null;
    
    /**
     * base64 encoded piece of control file
     */
    
    protected java.lang.String controlFilePiece=null;
    
    /**
     * All fields start null.
     */
    public OraGetLatestBkpTimeSCNResp()
    {
    }
    
    /**
     * This is a deep copy constructor
     */
    public OraGetLatestBkpTimeSCNResp(OraGetLatestBkpTimeSCNResp obj)
    {
        // A null source leaves every field null instead of throwing.
        if (obj==null) return;
        
        // The error is copied through GenericResp's copy constructor, so the copy holds its own
        // top-level error object; metaInfo is not carried over.
        if (obj.error != null) error = new GenericResp(obj.error);
        if (obj.jobId != null) jobId = new java.lang.Long(obj.jobId);
        if (obj.rmanCompletionTime != null) rmanCompletionTime = new java.lang.Long(obj.rmanCompletionTime);
        // new String gives each text value a distinct String object with the same content, and
        // null strings stay null.
        if (obj.rmanCompletionTimeStr != null) rmanCompletionTimeStr = new java.lang.String(obj.rmanCompletionTimeStr);
        if (obj.SCNStr != null) SCNStr = new java.lang.String(obj.SCNStr);
        if (obj.controlFilePiece != null) controlFilePiece = new java.lang.String(obj.controlFilePiece);
    }
    
    /**
     * Returns the error information about the operation, if failed
     * if init is set and error is null, it is initialized
     */
    public GenericResp getError(boolean init)
    {
        // init false returns the stored error, which is null when the response carried none; init
        // true creates and stores an empty GenericResp.
        if(init) return getError();
        return this.error;
    }
    
    /**
     * Returns the error information about the operation, if failed
     * if error is null, it is initialized
     */
    public GenericResp getError()
    {
        // After this call the field is no longer null, so a later getError(false) returns the
        // created object too, and a null test can no longer show that no error was sent.
        if(this.error==null) this.error=new GenericResp();
        return this.error;
    }
    
    /**
     * Sets the value of error information about the operation, if failed
     */
    public OraGetLatestBkpTimeSCNResp setError(final GenericResp _error)
    {
        this.error=_error;
        return this;
    }
    
    /**
     * Returns the Job Id for which info is required
     * if init is set and jobId is null, it is initialized
     */
    public java.lang.Long getJobId(boolean init)
    {
        if(init) return getJobId();
        return this.jobId;
    }
    
    /**
     * Returns the Job Id for which info is required
     * if jobId is null, it is initialized
     */
    public java.lang.Long getJobId()
    {
        // Defaults to 0 and stores it.
        if(this.jobId==null) this.jobId=new java.lang.Long(0);
        return this.jobId;
    }
    
    /**
     * Sets the value of Job Id for which info is required
     */
    public OraGetLatestBkpTimeSCNResp setJobId(final java.lang.Long _jobId)
    {
        this.jobId=_jobId;
        return this;
    }
    
    /**
     * Returns the R-man job completion time
     * if init is set and rmanCompletionTime is null, it is initialized
     */
    public java.lang.Long getRmanCompletionTime(boolean init)
    {
        if(init) return getRmanCompletionTime();
        return this.rmanCompletionTime;
    }
    
    /**
     * Returns the R-man job completion time
     * if rmanCompletionTime is null, it is initialized
     */
    public java.lang.Long getRmanCompletionTime()
    {
        // Defaults to 0 and stores it, so an unset completion time reads as 0 rather than null.
        if(this.rmanCompletionTime==null) this.rmanCompletionTime=new java.lang.Long(0);
        return this.rmanCompletionTime;
    }
    
    /**
     * Sets the value of R-man job completion time
     */
    public OraGetLatestBkpTimeSCNResp setRmanCompletionTime(final java.lang.Long _rmanCompletionTime)
    {
        // The numeric time and rmanCompletionTimeStr are separate fields, and setting one does not
        // update the other.
        this.rmanCompletionTime=_rmanCompletionTime;
        return this;
    }
    
    /**
     * Returns the r-man completion time in string format
     * if init is set and rmanCompletionTimeStr is null, it is initialized
     */
    public java.lang.String getRmanCompletionTimeStr(boolean init)
    {
        if(init) return getRmanCompletionTimeStr();
        return this.rmanCompletionTimeStr;
    }
    
    /**
     * Returns the r-man completion time in string format
     * if rmanCompletionTimeStr is null, it is initialized
     */
    public java.lang.String getRmanCompletionTimeStr()
    {
        // An unset string reads as "" and that "" is stored, so getRmanCompletionTimeStr(false)
        // then returns "" instead of null.
        if(this.rmanCompletionTimeStr==null) this.rmanCompletionTimeStr="";
        return this.rmanCompletionTimeStr;
    }
    
    /**
     * Sets the value of r-man completion time in string format
     */
    public OraGetLatestBkpTimeSCNResp setRmanCompletionTimeStr(final java.lang.String _rmanCompletionTimeStr)
    {
        this.rmanCompletionTimeStr=_rmanCompletionTimeStr;
        return this;
    }
    
    /**
     * Returns the SCN in decimal format
     * if init is set and SCNStr is null, it is initialized
     */
    public java.lang.String getSCNStr(boolean init)
    {
        if(init) return getSCNStr();
        return this.SCNStr;
    }
    
    /**
     * Returns the SCN in decimal format
     * if SCNStr is null, it is initialized
     */
    public java.lang.String getSCNStr()
    {
        // The SCN is kept as text and passed through without numeric parsing here; unset reads as
        // "".
        if(this.SCNStr==null) this.SCNStr="";
        return this.SCNStr;
    }
    
    /**
     * Sets the value of SCN in decimal format
     */
    public OraGetLatestBkpTimeSCNResp setSCNStr(final java.lang.String _SCNStr)
    {
        // The string is stored as given, with no format check.
        this.SCNStr=_SCNStr;
        return this;
    }
    
    /**
     * Returns the base64 encoded piece of control file
     * if init is set and controlFilePiece is null, it is initialized
     */
    public java.lang.String getControlFilePiece(boolean init)
    {
        if(init) return getControlFilePiece();
        return this.controlFilePiece;
    }
    
    /**
     * Returns the base64 encoded piece of control file
     * if controlFilePiece is null, it is initialized
     */
    public java.lang.String getControlFilePiece()
    {
        // Unset reads as an empty string; the content is stored and returned unchanged, with no
        // encoding or decoding done here.
        if(this.controlFilePiece==null) this.controlFilePiece="";
        return this.controlFilePiece;
    }
    
    /**
     * Sets the value of base64 encoded piece of control file
     */
    public OraGetLatestBkpTimeSCNResp setControlFilePiece(final java.lang.String _controlFilePiece)
    {
        this.controlFilePiece=_controlFilePiece;
        return this;
    }
    
    /**
     * Map of optional string values
     */
    
    protected java.util.List<NameValue> metaInfo;
    
    /**
     * Returns the Map of optional string values
     * if init is set and metaInfo is null, it is initialized
     */
    public java.util.List<NameValue> getMetaInfo(boolean init)
    {
        if(init) return getMetaInfo();
        return this.metaInfo;
    }
    
    /**
     * Returns the Map of optional string values
     * if metaInfo is null, it is initialized
     */
    public java.util.List<NameValue> getMetaInfo()
    {
        // An empty list is created and stored on first read.
        if(this.metaInfo==null) this.metaInfo=new java.util.ArrayList<NameValue>();
        return this.metaInfo;
    }
    
    /**
     * Sets the value of Map of optional string values
     */
    public OraGetLatestBkpTimeSCNResp setMetaInfo(final java.util.List<NameValue> _metaInfo)
    {
        // The caller's list is stored by reference, so later adds land in it.
        this.metaInfo=_metaInfo;
        return this;
    }
    
    /**
     * add into metaInfo. metaInfo is initialized if necessary
     */
    public OraGetLatestBkpTimeSCNResp addMetaInfo(final NameValue nv)
    {
        // Appends after making sure the list exists, and repeated names are kept.
        this.getMetaInfo().add(nv);
        return this;
    }
    
    /**
     * helper method to construct and add into metaInfo. metaInfo is initialized if necessary
     */
    public OraGetLatestBkpTimeSCNResp addMetaInfo(final String name, final String val)
    {
        // Wraps name and val in one NameValue and reuses the single-item add.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * get the list of all fields so that clients can specify fields in the fields parameter, if necessary
     */
    public static java.util.List<String> getAllFields()
    {
        // Returns a fresh list of the six data field names on each call, leaving out metaInfo.
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add("error");
        list.add("jobId");
        list.add("rmanCompletionTime");
        list.add("rmanCompletionTimeStr");
        list.add("SCNStr");
        list.add("controlFilePiece");
        return list;
    }
    
    /**
     * String constants for all field names. Used in API parameters. Eg. if one wants to request certain fields in API calls
     */
    public interface Fields {
        public static final java.lang.String ERROR= "error";
        public static final java.lang.String JOB_ID= "jobId";
        public static final java.lang.String RMAN_COMPLETION_TIME= "rmanCompletionTime";
        public static final java.lang.String RMAN_COMPLETION_TIME_STR= "rmanCompletionTimeStr";
        /**
         * The constant name has a leading underscore, but its value is "SCNStr", the same field
         * name getAllFields returns.
         */
        public static final java.lang.String _SCNSTR= "SCNStr";
        public static final java.lang.String CONTROL_FILE_PIECE= "controlFilePiece";
    }
}
