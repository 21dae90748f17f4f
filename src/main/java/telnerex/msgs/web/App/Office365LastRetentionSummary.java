/*
 * Holds the result of the latest retention job: its time, an error code and an error message, plus
 * an extra list of name/value pairs. It follows the same accessor pattern as the other message
 * classes. Fields start null, and the no-argument getters store a default (0, 0, "", or an empty
 * list) on first read. The boolean getters return either that default or the raw, possibly null,
 * value. Setters chain by returning this.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * LastRetentionSummary
 * <br>
 * 
 */
public class Office365LastRetentionSummary implements Serializable{

	
	/**
	 * Null means unset; getLastRetentionJobTime() turns it into 0, so a caller of that getter
	 * cannot tell "never ran" from a time of 0.
	 */
	protected Long lastRetentionJobTime = null;
	
	protected Integer errorCode = null;
	
	protected String errorMessage = null;
	

	/**
	 * Not given an initial value and not copied by the copy constructor, so it stays null until a
	 * getter or setter sets it.
	 */
	protected List<NameValue> metaInfo;
	//default constructor
	public Office365LastRetentionSummary(){
	}

	/**
         * This is copy constructor (deep copy)
         *
         * @param        obj    Object to copy from
         */
	public Office365LastRetentionSummary(Office365LastRetentionSummary obj)
	{
	    // A null source returns at once and leaves all fields null.
	    if (obj == null) return;
	    
	    // Only non-null fields are copied, each into a new boxed or String object with an equal
	    // value.
	    if (obj.lastRetentionJobTime != null) {
	      this.lastRetentionJobTime  = new Long(obj.lastRetentionJobTime.longValue());
	    }
	    
	    if (obj.errorCode != null) {
	      this.errorCode  = new Integer(obj.errorCode.intValue());
	    }
	    
	    if (obj.errorMessage != null) {
	      this.errorMessage  = new String(obj.errorMessage);
	    }
	    
	}

	/**
	 * Get the lastRetentionJobTime<br> This method accept boolean flag to initialize the object,
	 * in case its null
	 *
	 * @param        init It true then init the object
	*/
	public Long getLastRetentionJobTime(boolean init)
	{
	  // init false returns the raw field, which may be null. init true goes through the lazy
	  // getter and leaves the field set to 0 if it was null.
	  if (init)
	  {
	    return getLastRetentionJobTime();
	  }

	  return this.lastRetentionJobTime;
	}

	/* Init the lastRetentionJobTime if not done */
	public Long getLastRetentionJobTime()
	{
	  if (this.lastRetentionJobTime == null)
	  {
	    this.lastRetentionJobTime = new Long(0);
	  }
	  return this.lastRetentionJobTime;
	}

	/**
	 * Set the lastRetentionJobTime<br>
	 *
	 * @param        lastRetentionJobTime  Field lastRetentionJobTime
	 *
	 */
	public Office365LastRetentionSummary setLastRetentionJobTime(Long lastRetentionJobTime)
	{
	    this.lastRetentionJobTime = lastRetentionJobTime;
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
	  // Example: after new Office365LastRetentionSummary(), getErrorCode(false) is null.
	  // getErrorCode() returns 0 and keeps it, so the field is 0 from then on.
	  if (this.errorCode == null)
	  {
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
	public Office365LastRetentionSummary setErrorCode(Integer errorCode)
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
	    // The empty string is stored back into the field, so later raw reads also see "" and not
	    // null.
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
	public Office365LastRetentionSummary setErrorMessage(String errorMessage)
	{
	    this.errorMessage = errorMessage;
	    return this;
	}

	
	/* Init the metaInfo if not done */
	public List<NameValue> getMetaInfo()
	{
	  if (this.metaInfo == null)
	  {
	    // Lazily created, so adding through getMetaInfo() on a fresh object works without calling
	    // the setter first.
	    this.metaInfo = new ArrayList<NameValue>();
	  }
	  return this.metaInfo;
	}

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
	public Office365LastRetentionSummary setMetaInfo(List<NameValue> metaInfo)
	{
	    // Keeps the caller's list reference as it is; passing null makes the next getMetaInfo()
	    // create a new empty list.
	    this.metaInfo = metaInfo;
	    return this;
	}
	  /**
  	  * Add object to List metaInfo 
  	  *
  	  * @param nv       NameValue to add to metaInfo list
  	  *
  	  */
  	public Office365LastRetentionSummary addMetaInfo(NameValue nv)
  	{
    	    // Appends to the lazily created or previously set list; order of calls is kept and
    	    // duplicates are not removed.
    	    getMetaInfo().add(nv);
    	    return this;
  	}

  	public  Office365LastRetentionSummary addMetaInfo(String name, String val)
  	{
    	    return addMetaInfo(new NameValue().setName(name).setValue(val));
  	}


	/**
  * This method is responsible to return all the field names.
  *
  * @return  All fields of the class
  */
  public static List<String> getAllFields()
  {
	// Returns a new list each time, in the same order as the Fields constants; metaInfo is left
	// out.
	ArrayList<String> list= new ArrayList<String>();
	

	list.add(Fields.LAST_RETENTION_JOB_TIME);
	list.add(Fields.ERROR_CODE);
	list.add(Fields.ERROR_MESSAGE);
	return list;
  }
public interface Fields{
  
  	public static final String LAST_RETENTION_JOB_TIME = "lastRetentionJobTime";
	public static final String ERROR_CODE = "errorCode";
	public static final String ERROR_MESSAGE = "errorMessage";

}

}
