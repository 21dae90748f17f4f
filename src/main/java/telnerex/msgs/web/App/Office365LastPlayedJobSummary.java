/*
 * Holds the state of the most recent playback of a backup job: the job id and time, the time of
 * the last index error, the count of pending jobs, a client name, an error code and message, a
 * flag for index reconciliation, and a free-form list of name/value pairs. Every field starts
 * null, meaning unset. The no-argument getters replace a null field with a default and store it.
 * The boolean getters either do the same or return the raw value, so callers can tell "unset"
 * apart from a real zero. Setters return this so calls can be chained, and getAllFields with the
 * Fields constants gives the field names as strings.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * LastPlayedJobSummary
 * <br>
 * 
 */
public class Office365LastPlayedJobSummary implements Serializable{

	
	/**
	 * Stays null until a setter, the copy constructor or the no-argument getter assigns it, so
	 * null always means "never set". The same holds for every field below except metaInfo, which
	 * the getter fills with an empty list instead.
	 */
	protected Long lastPlayedBkpJobId = null;
	
	protected Long lastPlayedBkpJobTime = null;
	
	protected Long lastIdxErrorTime = null;
	
	/**
	 * Boxed Long rather than long so that an absent count (null) differs from a count of 0 until
	 * getPendingJobsCount() is called.
	 */
	protected Long pendingJobsCount = null;
	
	protected String playbackClientName = null;
	
	protected Integer errorCode = null;
	
	protected String errorMessage = null;
	
	/**
	 * Three states: null (unset), true or false; getIndexReconRequired() collapses null to false.
	 */
	protected Boolean indexReconRequired = null;
	

	/**
	 * Has no initializer, and the copy constructor does not touch it, so a copied object starts
	 * with a null list. getAllFields does not list it either.
	 */
	protected List<NameValue> metaInfo;
	//default constructor
	public Office365LastPlayedJobSummary(){
	}

	/**
         * This is copy constructor (deep copy)
         *
         * @param        obj    Object to copy from
         */
	public Office365LastPlayedJobSummary(Office365LastPlayedJobSummary obj)
	{
	    // A null source leaves every field null, so the result is the same as the default
	    // constructor.
	    if (obj == null) return;
	    
	    if (obj.lastPlayedBkpJobId != null) {
	      // Each boxed value is rebuilt from its primitive, so the copy holds its own object with
	      // an equal value. A null source field is skipped and stays null here.
	      this.lastPlayedBkpJobId  = new Long(obj.lastPlayedBkpJobId.longValue());
	    }
	    
	    if (obj.lastPlayedBkpJobTime != null) {
	      this.lastPlayedBkpJobTime  = new Long(obj.lastPlayedBkpJobTime.longValue());
	    }
	    
	    if (obj.lastIdxErrorTime != null) {
	      this.lastIdxErrorTime  = new Long(obj.lastIdxErrorTime.longValue());
	    }
	    
	    if (obj.pendingJobsCount != null) {
	      this.pendingJobsCount  = new Long(obj.pendingJobsCount.longValue());
	    }
	    
	    if (obj.playbackClientName != null) {
	      // Strings get new instances with the same characters, so the copy shares no String
	      // object with the source.
	      this.playbackClientName  = new String(obj.playbackClientName);
	    }
	    
	    if (obj.errorCode != null) {
	      this.errorCode  = new Integer(obj.errorCode.intValue());
	    }
	    
	    if (obj.errorMessage != null) {
	      this.errorMessage  = new String(obj.errorMessage);
	    }
	    
	    if (obj.indexReconRequired != null) {
	      // The last copied field; metaInfo is not handled in this constructor.
	      this.indexReconRequired  = new Boolean(obj.indexReconRequired.booleanValue());
	    }
	    
	}

	/**
	 * Get the lastPlayedBkpJobId<br> This method accept boolean flag to initialize the object,
	 * in case its null
	 *
	 * @param        init It true then init the object
	*/
	public Long getLastPlayedBkpJobId(boolean init)
	{
	  // With init true this delegates to the lazy getter, which also writes the default into the
	  // field. With init false it is a plain read and may return null.
	  if (init)
	  {
	    return getLastPlayedBkpJobId();
	  }

	  return this.lastPlayedBkpJobId;
	}

	/* Init the lastPlayedBkpJobId if not done */
	public Long getLastPlayedBkpJobId()
	{
	  // Example: on a fresh object, getLastPlayedBkpJobId(false) returns null.
	  // getLastPlayedBkpJobId() then stores 0 and returns 0, and a later
	  // getLastPlayedBkpJobId(false) returns 0 rather than null.
	  if (this.lastPlayedBkpJobId == null)
	  {
	    this.lastPlayedBkpJobId = new Long(0);
	  }
	  return this.lastPlayedBkpJobId;
	}

	/**
	 * Set the lastPlayedBkpJobId<br>
	 *
	 * @param        lastPlayedBkpJobId  Field lastPlayedBkpJobId
	 *
	 */
	public Office365LastPlayedJobSummary setLastPlayedBkpJobId(Long lastPlayedBkpJobId)
	{
	    // Null is accepted and puts the field back into the unset state, so the next no-argument
	    // getter writes 0 again.
	    this.lastPlayedBkpJobId = lastPlayedBkpJobId;
	    return this;
	}

	/**
	 * Get the lastPlayedBkpJobTime<br> This method accept boolean flag to initialize the object,
	 * in case its null
	 *
	 * @param        init It true then init the object
	*/
	public Long getLastPlayedBkpJobTime(boolean init)
	{
	  if (init)
	  {
	    return getLastPlayedBkpJobTime();
	  }

	  return this.lastPlayedBkpJobTime;
	}

	/* Init the lastPlayedBkpJobTime if not done */
	public Long getLastPlayedBkpJobTime()
	{
	  if (this.lastPlayedBkpJobTime == null)
	  {
	    // The default for this time field is 0 rather than a real time, so a caller reading
	    // through this getter cannot tell 0 apart from "not set".
	    this.lastPlayedBkpJobTime = new Long(0);
	  }
	  return this.lastPlayedBkpJobTime;
	}

	/**
	 * Set the lastPlayedBkpJobTime<br>
	 *
	 * @param        lastPlayedBkpJobTime  Field lastPlayedBkpJobTime
	 *
	 */
	public Office365LastPlayedJobSummary setLastPlayedBkpJobTime(Long lastPlayedBkpJobTime)
	{
	    this.lastPlayedBkpJobTime = lastPlayedBkpJobTime;
	    return this;
	}

	/**
	 * Get the lastIdxErrorTime<br> This method accept boolean flag to initialize the object,
	 * in case its null
	 *
	 * @param        init It true then init the object
	*/
	public Long getLastIdxErrorTime(boolean init)
	{
	  if (init)
	  {
	    return getLastIdxErrorTime();
	  }

	  return this.lastIdxErrorTime;
	}

	/* Init the lastIdxErrorTime if not done */
	public Long getLastIdxErrorTime()
	{
	  if (this.lastIdxErrorTime == null)
	  {
	    this.lastIdxErrorTime = new Long(0);
	  }
	  return this.lastIdxErrorTime;
	}

	/**
	 * Set the lastIdxErrorTime<br>
	 *
	 * @param        lastIdxErrorTime  Field lastIdxErrorTime
	 *
	 */
	public Office365LastPlayedJobSummary setLastIdxErrorTime(Long lastIdxErrorTime)
	{
	    this.lastIdxErrorTime = lastIdxErrorTime;
	    return this;
	}

	/**
	 * Get the pendingJobsCount<br> This method accept boolean flag to initialize the object,
	 * in case its null
	 *
	 * @param        init It true then init the object
	*/
	public Long getPendingJobsCount(boolean init)
	{
	  if (init)
	  {
	    return getPendingJobsCount();
	  }

	  return this.pendingJobsCount;
	}

	/* Init the pendingJobsCount if not done */
	public Long getPendingJobsCount()
	{
	  if (this.pendingJobsCount == null)
	  {
	    // Defaulting to 0 means an unset count reads the same as "no pending jobs" through this
	    // getter.
	    this.pendingJobsCount = new Long(0);
	  }
	  return this.pendingJobsCount;
	}

	/**
	 * Set the pendingJobsCount<br>
	 *
	 * @param        pendingJobsCount  Field pendingJobsCount
	 *
	 */
	public Office365LastPlayedJobSummary setPendingJobsCount(Long pendingJobsCount)
	{
	    this.pendingJobsCount = pendingJobsCount;
	    return this;
	}

	/**
	 * Get the playbackClientName<br> This method accept boolean flag to initialize the object,
	 * in case its null
	 *
	 * @param        init It true then init the object
	*/
	public String getPlaybackClientName(boolean init)
	{
	  if (init)
	  {
	    return getPlaybackClientName();
	  }

	  return this.playbackClientName;
	}

	/* Init the playbackClientName if not done */
	public String getPlaybackClientName()
	{
	  if (this.playbackClientName == null)
	  {
	    // String fields default to the empty string, so callers of this getter never see null.
	    this.playbackClientName = "";
	  }
	  return this.playbackClientName;
	}

	/**
	 * Set the playbackClientName<br>
	 *
	 * @param        playbackClientName  Field playbackClientName
	 *
	 */
	public Office365LastPlayedJobSummary setPlaybackClientName(String playbackClientName)
	{
	    this.playbackClientName = playbackClientName;
	    return this;
	}

	/**
	 * Get the errorCode<br> This method accept boolean flag to initialize the object,
	 * in case its null
	 *
	 * @param        init It true then init the object
	*/
	public Integer getErrorCode(boolean init)
	{
	  if (init)
	  {
	    return getErrorCode();
	  }

	  return this.errorCode;
	}

	/* Init the errorCode if not done */
	public Integer getErrorCode()
	{
	  if (this.errorCode == null)
	  {
	    // Autoboxing turns the literal 0 into an Integer here, where the Long fields build their
	    // default with new Long(0).
	    this.errorCode = 0;
	  }
	  return this.errorCode;
	}

	/**
	 * Set the errorCode<br>
	 *
	 * @param        errorCode  Field errorCode
	 *
	 */
	public Office365LastPlayedJobSummary setErrorCode(Integer errorCode)
	{
	    this.errorCode = errorCode;
	    return this;
	}

	/**
	 * Get the errorMessage<br> This method accept boolean flag to initialize the object,
	 * in case its null
	 *
	 * @param        init It true then init the object
	*/
	public String getErrorMessage(boolean init)
	{
	  if (init)
	  {
	    return getErrorMessage();
	  }

	  return this.errorMessage;
	}

	/* Init the errorMessage if not done */
	public String getErrorMessage()
	{
	  if (this.errorMessage == null)
	  {
	    this.errorMessage = "";
	  }
	  return this.errorMessage;
	}

	/**
	 * Set the errorMessage<br>
	 *
	 * @param        errorMessage  Field errorMessage
	 *
	 */
	public Office365LastPlayedJobSummary setErrorMessage(String errorMessage)
	{
	    this.errorMessage = errorMessage;
	    return this;
	}

	/**
	 * Get the indexReconRequired<br> This method accept boolean flag to initialize the object,
	 * in case its null
	 *
	 * @param        init It true then init the object
	*/
	public Boolean getIndexReconRequired(boolean init)
	{
	  if (init)
	  {
	    return getIndexReconRequired();
	  }

	  return this.indexReconRequired;
	}

	/* Init the indexReconRequired if not done */
	public Boolean getIndexReconRequired()
	{
	  if (this.indexReconRequired == null)
	  {
	    // Boolean defaults to false, so an unset flag reads as "reconciliation not required".
	    this.indexReconRequired = false;
	  }
	  return this.indexReconRequired;
	}

	/**
	 * Set the indexReconRequired<br>
	 *
	 * @param        indexReconRequired  Field indexReconRequired
	 *
	 */
	public Office365LastPlayedJobSummary setIndexReconRequired(Boolean indexReconRequired)
	{
	    this.indexReconRequired = indexReconRequired;
	    return this;
	}

	
	/* Init the metaInfo if not done */
	public List<NameValue> getMetaInfo()
	{
	  if (this.metaInfo == null)
	  {
	    // Created on first access, so getMetaInfo() never returns null. The list it returns is the
	    // stored one, and changes to it change this object.
	    this.metaInfo = new ArrayList<NameValue>();
	  }
	  return this.metaInfo;
	}

	/**
	 * Unlike the other fields, metaInfo has its two getters in the opposite order. The behaviour
	 * is the same: init true builds an empty list, init false may return null.
	 */
	public List<NameValue> getMetaInfo(boolean init)
	{
	  if (init)
	  {
	    return getMetaInfo();
	  }

	  return this.metaInfo;
	}

	/**
	 * Set the metaInfo<br>
	 *
	 * @param     metaInfo  Field metaInfo
	 *
	 */
	public Office365LastPlayedJobSummary setMetaInfo(List<NameValue> metaInfo)
	{
	    // Stores the caller's list by reference with no copy, so later edits through either
	    // reference are seen by both.
	    this.metaInfo = metaInfo;
	    return this;
	}
	  /**
  	  * Add object to List metaInfo 
  	  *
  	  * @param nv       NameValue to add to metaInfo list
  	  *
  	  */
  	public Office365LastPlayedJobSummary addMetaInfo(NameValue nv)
  	{
    	    // Goes through getMetaInfo() so a null list is first replaced by an empty ArrayList.
    	    // Entries are appended in call order and duplicates are kept.
    	    getMetaInfo().add(nv);
    	    return this;
  	}

  	public  Office365LastPlayedJobSummary addMetaInfo(String name, String val)
  	{
    	    // Wraps the pair in a new NameValue and reuses the single-argument add, so the lazy
    	    // list creation also applies here.
    	    return addMetaInfo(new NameValue().setName(name).setValue(val));
  	}


	/**
  * This method is responsible to return all the field names.
  *
  * @return  All fields of the class
  */
  public static List<String> getAllFields()
  {
	// Builds a new list on every call, in the order the fields are declared, so callers may change
	// it freely; metaInfo is not included.
	ArrayList<String> list= new ArrayList<String>();
	

	list.add(Fields.LAST_PLAYED_BKP_JOB_ID);
	list.add(Fields.LAST_PLAYED_BKP_JOB_TIME);
	list.add(Fields.LAST_IDX_ERROR_TIME);
	list.add(Fields.PENDING_JOBS_COUNT);
	list.add(Fields.PLAYBACK_CLIENT_NAME);
	list.add(Fields.ERROR_CODE);
	list.add(Fields.ERROR_MESSAGE);
	list.add(Fields.INDEX_RECON_REQUIRED);
	return list;
  }
/**
 * Each constant spells exactly the name of the field it stands for, so renaming a field here or
 * above without the other breaks lookups by name.
 */
public interface Fields{
  
  	public static final String LAST_PLAYED_BKP_JOB_ID = "lastPlayedBkpJobId";
	public static final String LAST_PLAYED_BKP_JOB_TIME = "lastPlayedBkpJobTime";
	public static final String LAST_IDX_ERROR_TIME = "lastIdxErrorTime";
	public static final String PENDING_JOBS_COUNT = "pendingJobsCount";
	public static final String PLAYBACK_CLIENT_NAME = "playbackClientName";
	public static final String ERROR_CODE = "errorCode";
	public static final String ERROR_MESSAGE = "errorMessage";
	public static final String INDEX_RECON_REQUIRED = "indexReconRequired";

}

}
