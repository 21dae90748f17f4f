/*
 * Holds statistics for one mailbox archive run: folder and message counts for success, failure and
 * skips, failures over threshold, a rate, a processing time, two flags, a nested MailboxResult and
 * a list of name/value pairs. Every field starts null so that an unset value can be told apart
 * from zero. The no-argument getters store a default (0, 0.0, false, a new MailboxResult or an
 * empty list) on first read, while each getter taking false returns the raw field, null included.
 * Setters and adders return this so calls can be chained. getAllFields and Fields expose the
 * property names as strings.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * All values are boxed types rather than primitives, because null is the marker for a value that
 * was never set.
 */
public class MailboxArchiveStats implements Serializable  {
        /**
         * Created only on demand by getMetaInfo(), so it stays null until something reads or adds
         * to it.
         */
        protected List<NameValue> metaInfo ;
        
	/**
	 * Leaves every field null, so each property reads as unset until a setter or a defaulting
	 * getter touches it.
	 */
	public MailboxArchiveStats()
	{
	}
    	
		/**
		 * A null source gives an instance with every field null instead of throwing. The
		 * constructor reads the source's fields directly, not through its getters, so copying
		 * never writes defaults into the source, and unset fields stay null in the copy.
		 */
		public MailboxArchiveStats(MailboxArchiveStats obj)
		{
		  if ( obj == null )
		  {
		    return ;    
		  }
	  
	    // The copy gets a MailboxResult built by that class's own copy constructor, so the two
	    // instances do not hold the same result reference.
	    if (obj.result != null) this.result = new MailboxResult(obj.result);
            if (obj.folderSuccessCount != null) this.folderSuccessCount = new Long (obj.folderSuccessCount);
            if (obj.folderFailedCount != null) this.folderFailedCount = new Long (obj.folderFailedCount);
            if (obj.messageSuccessCount != null) this.messageSuccessCount = new Long (obj.messageSuccessCount);
            if (obj.messageFailedCount != null) this.messageFailedCount = new Long (obj.messageFailedCount);
            if (obj.folderSkipCount != null) this.folderSkipCount = new Long (obj.folderSkipCount);
            if (obj.messageSkipCount != null) this.messageSkipCount = new Long (obj.messageSkipCount);
            if (obj.messageTotalCount != null) this.messageTotalCount = new Long (obj.messageTotalCount);
            if (obj.itemFailuresOverThreshold != null) this.itemFailuresOverThreshold = new Long (obj.itemFailuresOverThreshold);
            if (obj.folderFailuresOverThreshold != null) this.folderFailuresOverThreshold = new Long (obj.folderFailuresOverThreshold);
            if (obj.isForJobProgress != null) this.isForJobProgress = new Boolean(obj.isForJobProgress);
            if (obj.messagesperhour != null) this.messagesperhour = new Long (obj.messagesperhour);
            if (obj.timeToProcess != null) this.timeToProcess = new Double(obj.timeToProcess);
            if (obj.isArchiveMB != null) this.isArchiveMB = new Boolean(obj.isArchiveMB);
		 }
	 
	    /**
	     * Java runs field initializers before any constructor body, whatever their position in the
	     * class, so these null assignments cannot undo the values the copy constructor has just
	     * set.
	     */
	    protected MailboxResult result=null;
            protected Long folderSuccessCount=null;
            protected Long folderFailedCount=null;
            protected Long messageSuccessCount=null;
            protected Long messageFailedCount=null;
            protected Long folderSkipCount=null;
            protected Long messageSkipCount=null;
            protected Long messageTotalCount=null;
            protected Long itemFailuresOverThreshold=null;
            protected Long folderFailuresOverThreshold=null;
            protected Boolean isForJobProgress=null;
            protected Long messagesperhour=null;
            protected Double timeToProcess=null;
            protected Boolean isArchiveMB=null;


		/**
		 * Builds a new list on every call, so a caller may change it freely. The 14 names follow
		 * the field declaration order and match the Fields constants one for one.
		 */
		public 	static List<String> getAllFields()
	  {
	    ArrayList<String> al = new ArrayList<String>();
	    al.add ("result");
            al.add ("folderSuccessCount");
            al.add ("folderFailedCount");
            al.add ("messageSuccessCount");
            al.add ("messageFailedCount");
            al.add ("folderSkipCount");
            al.add ("messageSkipCount");
            al.add ("messageTotalCount");
            al.add ("itemFailuresOverThreshold");
            al.add ("folderFailuresOverThreshold");
            al.add ("isForJobProgress");
            al.add ("messagesperhour");
            al.add ("timeToProcess");
            al.add ("isArchiveMB");
	    return al;
	  }
	 
  	/**
  	 * The same strings that getAllFields returns; renaming a property means updating both places.
  	 */
  	public interface Fields {
   	String RESULT = "result";
        String FOLDER_SUCCESS_COUNT = "folderSuccessCount";
        String FOLDER_FAILED_COUNT = "folderFailedCount";
        String MESSAGE_SUCCESS_COUNT = "messageSuccessCount";
        String MESSAGE_FAILED_COUNT = "messageFailedCount";
        String FOLDER_SKIP_COUNT = "folderSkipCount";
        String MESSAGE_SKIP_COUNT = "messageSkipCount";
        String MESSAGE_TOTAL_COUNT = "messageTotalCount";
        String ITEM_FAILURES_OVER_THRESHOLD = "itemFailuresOverThreshold";
        String FOLDER_FAILURES_OVER_THRESHOLD = "folderFailuresOverThreshold";
        String IS_FOR_JOB_PROGRESS = "isForJobProgress";
        String MESSAGESPERHOUR = "messagesperhour";
        String TIME_TO_PROCESS = "timeToProcess";
        String IS_ARCHIVE_MB = "isArchiveMB";
  	}
  	




	    /**
	     * true delegates to the defaulting getter; false returns the field as stored. On a fresh
	     * object getResult(false) gives null, then getResult(true) creates and stores a
	     * MailboxResult, and from then on getResult(false) returns that same object.
	     */
	    public MailboxResult getResult (
	    boolean init )
	    {
	        if ( init)
	        {
	            return this.getResult();
	        }
	        else
	        {
	            return result;
	        }
	    }
	    /**
	     * The new MailboxResult is kept in the field, so changes made to the returned object are
	     * changes to this instance.
	     */
	    public MailboxResult getResult ( )
	    {
	      if ( this.result == null)
	      {
	          result = new MailboxResult( );
	      }
	        return result;
	    }
	    /**
	     * Passing null puts the field back to unset, and the next getResult() creates a new empty
	     * MailboxResult.
	     */
	    public MailboxArchiveStats setResult ( 
	    MailboxResult Result
	    )
	    {
	        this.result = Result;
	        return this;
	    }

	    /**
	     * Same two-mode pattern as getResult(boolean): true may write a default, false never does.
	     */
	    public Long getFolderSuccessCount (
	    boolean init )
	    {
	        if ( init)
	        {
	            return this.getFolderSuccessCount();
	        }
	        else
	        {
	            return folderSuccessCount;
	        }
	    }
	    /**
	     * Reading the value writes 0 into the field, so a later getFolderSuccessCount(false)
	     * returns 0 rather than null, and a copy made afterwards carries 0 instead of null.
	     */
	    public Long getFolderSuccessCount ( )
	    {
	      if ( this.folderSuccessCount == null)
	      {
	          folderSuccessCount = new Long( 0);
	      }
	        return folderSuccessCount;
	    }
	    public MailboxArchiveStats setFolderSuccessCount ( 
	    Long FolderSuccessCount
	    )
	    {
	        this.folderSuccessCount = FolderSuccessCount;
	        return this;
	    }

	    public Long getFolderFailedCount (
	    boolean init )
	    {
	        if ( init)
	        {
	            return this.getFolderFailedCount();
	        }
	        else
	        {
	            return folderFailedCount;
	        }
	    }
	    /**
	     * Defaults to 0 on first read, the same as the other counters.
	     */
	    public Long getFolderFailedCount ( )
	    {
	      if ( this.folderFailedCount == null)
	      {
	          folderFailedCount = new Long( 0);
	      }
	        return folderFailedCount;
	    }
	    public MailboxArchiveStats setFolderFailedCount ( 
	    Long FolderFailedCount
	    )
	    {
	        this.folderFailedCount = FolderFailedCount;
	        return this;
	    }

	    public Long getMessageSuccessCount (
	    boolean init )
	    {
	        if ( init)
	        {
	            return this.getMessageSuccessCount();
	        }
	        else
	        {
	            return messageSuccessCount;
	        }
	    }
	    /**
	     * Like every counter getter here, the first read turns null into a stored 0.
	     */
	    public Long getMessageSuccessCount ( )
	    {
	      if ( this.messageSuccessCount == null)
	      {
	          messageSuccessCount = new Long( 0);
	      }
	        return messageSuccessCount;
	    }
	    public MailboxArchiveStats setMessageSuccessCount ( 
	    Long MessageSuccessCount
	    )
	    {
	        this.messageSuccessCount = MessageSuccessCount;
	        return this;
	    }

	    public Long getMessageFailedCount (
	    boolean init )
	    {
	        if ( init)
	        {
	            return this.getMessageFailedCount();
	        }
	        else
	        {
	            return messageFailedCount;
	        }
	    }
	    /**
	     * Stores 0 when unset, so reading alone changes what the false-mode getter reports.
	     */
	    public Long getMessageFailedCount ( )
	    {
	      if ( this.messageFailedCount == null)
	      {
	          messageFailedCount = new Long( 0);
	      }
	        return messageFailedCount;
	    }
	    public MailboxArchiveStats setMessageFailedCount ( 
	    Long MessageFailedCount
	    )
	    {
	        this.messageFailedCount = MessageFailedCount;
	        return this;
	    }

	    public Long getFolderSkipCount (
	    boolean init )
	    {
	        if ( init)
	        {
	            return this.getFolderSkipCount();
	        }
	        else
	        {
	            return folderSkipCount;
	        }
	    }
	    /**
	     * Stores 0 on first read of an unset value.
	     */
	    public Long getFolderSkipCount ( )
	    {
	      if ( this.folderSkipCount == null)
	      {
	          folderSkipCount = new Long( 0);
	      }
	        return folderSkipCount;
	    }
	    public MailboxArchiveStats setFolderSkipCount ( 
	    Long FolderSkipCount
	    )
	    {
	        this.folderSkipCount = FolderSkipCount;
	        return this;
	    }

	    public Long getMessageSkipCount (
	    boolean init )
	    {
	        if ( init)
	        {
	            return this.getMessageSkipCount();
	        }
	        else
	        {
	            return messageSkipCount;
	        }
	    }
	    /**
	     * Stores 0 on first read of an unset value.
	     */
	    public Long getMessageSkipCount ( )
	    {
	      if ( this.messageSkipCount == null)
	      {
	          messageSkipCount = new Long( 0);
	      }
	        return messageSkipCount;
	    }
	    public MailboxArchiveStats setMessageSkipCount ( 
	    Long MessageSkipCount
	    )
	    {
	        this.messageSkipCount = MessageSkipCount;
	        return this;
	    }

	    public Long getMessageTotalCount (
	    boolean init )
	    {
	        if ( init)
	        {
	            return this.getMessageTotalCount();
	        }
	        else
	        {
	            return messageTotalCount;
	        }
	    }
	    /**
	     * Stores 0 on first read. The setters do not tie this total to the success, failure or
	     * skip counts, so any such relation is up to the caller.
	     */
	    public Long getMessageTotalCount ( )
	    {
	      if ( this.messageTotalCount == null)
	      {
	          messageTotalCount = new Long( 0);
	      }
	        return messageTotalCount;
	    }
	    public MailboxArchiveStats setMessageTotalCount ( 
	    Long MessageTotalCount
	    )
	    {
	        this.messageTotalCount = MessageTotalCount;
	        return this;
	    }

	    public Long getItemFailuresOverThreshold (
	    boolean init )
	    {
	        if ( init)
	        {
	            return this.getItemFailuresOverThreshold();
	        }
	        else
	        {
	            return itemFailuresOverThreshold;
	        }
	    }
	    /**
	     * Stores 0 on first read of an unset value.
	     */
	    public Long getItemFailuresOverThreshold ( )
	    {
	      if ( this.itemFailuresOverThreshold == null)
	      {
	          itemFailuresOverThreshold = new Long( 0);
	      }
	        return itemFailuresOverThreshold;
	    }
	    public MailboxArchiveStats setItemFailuresOverThreshold ( 
	    Long ItemFailuresOverThreshold
	    )
	    {
	        this.itemFailuresOverThreshold = ItemFailuresOverThreshold;
	        return this;
	    }

	    public Long getFolderFailuresOverThreshold (
	    boolean init )
	    {
	        if ( init)
	        {
	            return this.getFolderFailuresOverThreshold();
	        }
	        else
	        {
	            return folderFailuresOverThreshold;
	        }
	    }
	    /**
	     * Stores 0 on first read of an unset value.
	     */
	    public Long getFolderFailuresOverThreshold ( )
	    {
	      if ( this.folderFailuresOverThreshold == null)
	      {
	          folderFailuresOverThreshold = new Long( 0);
	      }
	        return folderFailuresOverThreshold;
	    }
	    public MailboxArchiveStats setFolderFailuresOverThreshold ( 
	    Long FolderFailuresOverThreshold
	    )
	    {
	        this.folderFailuresOverThreshold = FolderFailuresOverThreshold;
	        return this;
	    }

	    public Boolean getIsForJobProgress (
	    boolean init )
	    {
	        if ( init)
	        {
	            return this.getIsForJobProgress();
	        }
	        else
	        {
	            return isForJobProgress;
	        }
	    }
	    /**
	     * The default is false, so after one read the flag can no longer be told apart from an
	     * explicit false.
	     */
	    public Boolean getIsForJobProgress ( )
	    {
	      if ( this.isForJobProgress == null)
	      {
	          isForJobProgress = new Boolean( false);
	      }
	        return isForJobProgress;
	    }
	    public MailboxArchiveStats setIsForJobProgress ( 
	    Boolean IsForJobProgress
	    )
	    {
	        this.isForJobProgress = IsForJobProgress;
	        return this;
	    }

	    public Long getMessagesperhour (
	    boolean init )
	    {
	        if ( init)
	        {
	            return this.getMessagesperhour();
	        }
	        else
	        {
	            return messagesperhour;
	        }
	    }
	    /**
	     * Stores 0 on first read. The value is a whole-number Long and is kept exactly as the
	     * caller supplied it.
	     */
	    public Long getMessagesperhour ( )
	    {
	      if ( this.messagesperhour == null)
	      {
	          messagesperhour = new Long( 0);
	      }
	        return messagesperhour;
	    }
	    public MailboxArchiveStats setMessagesperhour ( 
	    Long Messagesperhour
	    )
	    {
	        this.messagesperhour = Messagesperhour;
	        return this;
	    }

	    public Double getTimeToProcess (
	    boolean init )
	    {
	        if ( init)
	        {
	            return this.getTimeToProcess();
	        }
	        else
	        {
	            return timeToProcess;
	        }
	    }
	    /**
	     * The only Double field; it defaults to 0.0 rather than 0.
	     */
	    public Double getTimeToProcess ( )
	    {
	      if ( this.timeToProcess == null)
	      {
	          timeToProcess = new Double( 0.0);
	      }
	        return timeToProcess;
	    }
	    public MailboxArchiveStats setTimeToProcess ( 
	    Double TimeToProcess
	    )
	    {
	        this.timeToProcess = TimeToProcess;
	        return this;
	    }

	    public Boolean getIsArchiveMB (
	    boolean init )
	    {
	        if ( init)
	        {
	            return this.getIsArchiveMB();
	        }
	        else
	        {
	            return isArchiveMB;
	        }
	    }
	    /**
	     * Defaults to false and stores that default, like the other flag.
	     */
	    public Boolean getIsArchiveMB ( )
	    {
	      if ( this.isArchiveMB == null)
	      {
	          isArchiveMB = new Boolean( false);
	      }
	        return isArchiveMB;
	    }
	    public MailboxArchiveStats setIsArchiveMB ( 
	    Boolean IsArchiveMB
	    )
	    {
	        this.isArchiveMB = IsArchiveMB;
	        return this;
	    }
	    /**
	     * Returns the live list, not a copy, so callers that add to or remove from it change this
	     * instance directly.
	     */
	    public List<NameValue> getMetaInfo()
        {
            if (metaInfo == null)
            {
                metaInfo = new ArrayList<NameValue>();
            }
            return metaInfo;
        }

        /**
         * false returns null when no list has been created yet; true creates and stores an empty
         * one first.
         */
        public List<NameValue> getMetaInfo(boolean init)
        {
            if (init)
            {
                return this.getMetaInfo();
            }
            else
            {
                return metaInfo;
            }
        }

        /**
         * Keeps the caller's list object itself, so later changes to that list show up here.
         * Passing null makes the next getMetaInfo() create a new empty list.
         */
        public MailboxArchiveStats setMetaInfo(List<NameValue> getMetaInfo)
        {
            this.metaInfo = getMetaInfo;
            return this;
        }

        /**
         * Going through getMetaInfo() creates the list on the first add. Names are not checked, so
         * adding the same name twice keeps both entries, in insertion order.
         */
        public MailboxArchiveStats addMetaInfo(NameValue nv)
        {
            this.getMetaInfo().add(nv);
            return this;
        }

        /**
         * Wraps the pair in a new NameValue using its chained setters, then appends it through
         * addMetaInfo(NameValue), which keeps the lazy list creation in one place.
         */
        public MailboxArchiveStats addMetaInfo(String name, String val)
        {
            return this.addMetaInfo(new NameValue().setName(name).setValue(val));
        }
}
