/*
 * Holds a record of one failed item: folder and message strings, a canSkip flag with a skipReason,
 * a failure count and two job ids, plus a NameValue list. Fields start null; no-argument getters
 * store and return a default ("" for strings, false for the flag, 0 for the Longs), while the
 * init-flag getters can return the raw null. Setters return this so values can be chained, the
 * copy constructor duplicates the scalar fields, and getAllFields lists the names in Fields.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Failed Item.
 */
public class FailedItem implements Serializable
{
	protected String folderInfo=null;		
	protected String folderPath=null;		
	protected String messageInfo=null;		
	protected String messageId=null;		
	protected Boolean canSkip=null;		
	protected String skipReason=null;
	/**
	 * failureCount, firstFailedJobId and latestJobId are independent values; nothing here keeps
	 * them consistent with one another or updates the count.
	 */
	protected Long failureCount=null;
	protected Long firstFailedJobId=null;
	protected Long latestJobId=null;
	protected List<NameValue>   metaInfo;   

	public FailedItem() 
	{
	}
	
	/**
	 * A null argument leaves every field null. For a non-null source each set value is rebuilt as
	 * a new String, Boolean or Long with equal content, and unset values stay null instead of
	 * taking defaults.
	 */
	public FailedItem(FailedItem obj) 
	{
		if (obj == null)
			return;
		
		folderInfo = (obj.folderInfo != null) ? new String(obj.folderInfo) : null;
		folderPath = (obj.folderPath != null) ? new String(obj.folderPath) : null;
		messageInfo = (obj.messageInfo != null) ? new String(obj.messageInfo) : null;
		messageId = (obj.messageId != null) ? new String(obj.messageId) : null;
		canSkip = (obj.canSkip != null)? new Boolean(obj.canSkip) : null;
		skipReason = (obj.skipReason != null)? new String(obj.skipReason) : null;
		failureCount = (obj.failureCount != null)? new Long(obj.failureCount) : null;
		firstFailedJobId = (obj.firstFailedJobId != null)? new Long(obj.firstFailedJobId) : null;
		latestJobId = (obj.latestJobId != null)? new Long(obj.latestJobId) : null;
	}

	public interface Fields 
	{
		 public static final String  
        FOLDER_INFO="folderInfo",
        FOLDER_PATH="folderPath",
        MESSAGE_INFO="messageInfo",
        MESSAGE_ID="messageId",
        CAN_SKIP="canSkip",
        SKIP_REASON="skipReason",
        FAILURE_COUNT="failureCount",
        FIRST_FAILED_JOB_ID="firstFailedJobId",
        LATEST_JOB_ID = "latestJobId";
	}
 
	/**
	 * With init true the default "" is created and stored through getFolderInfo(); with false the
	 * stored value is returned unchanged, possibly null.
	 */
	public String getFolderInfo( boolean init )
	{
		if (init) {
			return getFolderInfo();
		}
		return folderInfo;
	}
	public String getFolderInfo()
	{
		if (folderInfo == null) {
			folderInfo = new String("");
		}
		return folderInfo;
	}

	public FailedItem setFolderInfo( String folderInfo)  
	{
		this.folderInfo = folderInfo;
		return this;
	}
						
	public String getFolderPath( boolean init )
	{
		if (init) {
			return getFolderPath();
		}
		return folderPath;
	}
	public String getFolderPath()
	{
		if (folderPath == null) {
			folderPath = new String("");
		}
		return folderPath;
	}

	public FailedItem setFolderPath( String folderPath)  
	{
		this.folderPath = folderPath;
		return this;
	}
						
	public String getMessageInfo( boolean init )
	{
		if (init) {
			return getMessageInfo();
		}
		return messageInfo;
	}
	public String getMessageInfo()
	{
		if (messageInfo == null) {
			messageInfo = new String("");
		}
		return messageInfo;
	}

	public FailedItem setMessageInfo( String messageInfo)  
	{
		this.messageInfo = messageInfo;
		return this;
	}
						
	public String getMessageId( boolean init )
	{
		if (init) {
			return getMessageId();
		}
		return messageId;
	}
	public String getMessageId()
	{
		if (messageId == null) {
			messageId = new String("");
		}
		return messageId;
	}

	public FailedItem setMessageId( String messageId)  
	{
		this.messageId = messageId;
		return this;
	}
						
	public Boolean getCanSkip( boolean init )
	{
		if (init) {
			return getCanSkip();
		}
		return canSkip;
	}
	/**
	 * An unset canSkip reads as false and that false is stored; nothing here ties it to
	 * skipReason, which defaults to "" on its own.
	 */
	public Boolean getCanSkip()
	{
		if (canSkip == null) {
			canSkip = new Boolean(false);
		}
		return canSkip;
	}

	public FailedItem setCanSkip( Boolean canSkip)  
	{
		this.canSkip = canSkip;
		return this;
	}
						
	public String getSkipReason( boolean init )
	{
		if (init) {
			return getSkipReason();
		}
		return skipReason;
	}
	public String getSkipReason()
	{
		if (skipReason == null) {
			skipReason = new String("");
		}
		return skipReason;
	}

	public FailedItem setSkipReason( String skipReason)  
	{
		this.skipReason = skipReason;
		return this;
	}
	public Long getFailureCount( boolean init )
	{
		if (init) {
			return getFailureCount();
		}
		return failureCount;
	}
	/**
	 * On a fresh object this returns 0 and stores it, so a following getFailureCount(false) also
	 * returns 0 rather than null; a caller cannot then tell an explicit 0 from a value that was
	 * only defaulted.
	 */
	public Long getFailureCount()
	{
		if (failureCount == null) {
			failureCount = new Long(0);
		}
		return failureCount;
	}

	/**
	 * Stores the argument as given; passing null makes the next getFailureCount() fall back to 0
	 * again.
	 */
	public FailedItem setFailureCount( Long failureCount)  
	{
		this.failureCount = failureCount;
		return this;
	}

	public Long getFirstFailedJobId( boolean init )
	{
		if (init) {
			return getFirstFailedJobId();
		}
		return firstFailedJobId;
	}
	/**
	 * Defaults to 0 the same way the other Long fields do, writing it back into the field.
	 */
	public Long getFirstFailedJobId()
	{
		if (firstFailedJobId == null) {
			firstFailedJobId = new Long(0);
		}
		return firstFailedJobId;
	}

	public FailedItem setFirstFailedJobId( Long firstFailedJobId)  
	{
		this.firstFailedJobId = firstFailedJobId;
		return this;
	}

	public Long getLatestJobId( boolean init )
	{
		if (init) {
			return getLatestJobId();
		}
		return latestJobId;
	}

	public Long getLatestJobId()
	{
		if (latestJobId == null) {
			latestJobId = new Long(0);
		}
		return latestJobId;
	}

	public FailedItem setLatestJobId( Long latestJobId)  
	{
		this.latestJobId = latestJobId;
		return this;
	}

	/**
	 * Creates the list on first use and returns the live instance, so edits through the returned
	 * list change this object.
	 */
	public List<NameValue> getMetaInfo()		
	{
		if(metaInfo == null)		
			metaInfo = new ArrayList<NameValue>();		
		return metaInfo;
	}

	public List<NameValue> getMetaInfo( boolean init )		
	{
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public FailedItem setMetaInfo(List<NameValue> metaInfo)		
	{
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends after getMetaInfo() has made sure the list exists; duplicate names are kept side by
	 * side.
	 */
	public FailedItem addMetaInfo(NameValue nv)		
	{
		getMetaInfo().add(nv);
		return this;
	}

	public FailedItem addMetaInfo(String name, String val)		
	{
		return addMetaInfo(new NameValue()
				.setName(name)
				.setValue(val)
				);
	}

	/**
	 * Returns a new list of the nine Fields names in declaration order, with no entry for
	 * metaInfo.
	 */
	public static java.util.List<String> getAllFields()  
	{
		java.util.List<String> list = new ArrayList<>();
		list.add(Fields.FOLDER_INFO);
		list.add(Fields.FOLDER_PATH);
		list.add(Fields.MESSAGE_INFO);
		list.add(Fields.MESSAGE_ID);
		list.add(Fields.CAN_SKIP);
		list.add(Fields.SKIP_REASON);
		list.add(Fields.FAILURE_COUNT);
		list.add(Fields.FIRST_FAILED_JOB_ID);
		list.add(Fields.LATEST_JOB_ID);		
		return list;
	}
}
