/*
 * Records replication statistics: a Double size, an Integer file count, four Long sizes and counts
 * for files overall and transferred, failed file names with a ListOperationType for that list, and
 * optional name/value pairs. Every value starts null. The no-arg getters replace null with 0, 0.0
 * or an empty list and store it, except the operation type getter, which returns the field as it
 * is. init backs the copy constructor, and getAllFields and Fields give the value names.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class encapsulates the statistics of Replication 
 */
public class ReplicationStats implements Serializable 
{

  /**
   * replicationSize of type Double
   */ 
  protected Double replicationSize = null; 
  
  /**
   * numberOfFiles of type Integer
   */ 
  protected Integer numberOfFiles = null; 
  
  /**
   * fileSize of type Long
   */ 
  protected Long fileSize = null; 
  
  /**
   * fileCount of type Long
   */ 
  protected Long fileCount = null; 
  
  /**
   * transferredfileSize of type Long
   */ 
  protected Long transferredfileSize = null; 
  
  /**
   * transferredfileCount of type Long
   */ 
  protected Long transferredfileCount = null; 
  
  /**
   * failedFiles of type list <String> : Failed files during replication
   */ 
  protected List<String> failedFiles = null; 
  
  /**
   * failedFilesOperationType of enum type ListOperationType : list operation type for failedFiles.
   */ 
  protected ListOperationType failedFilesOperationType = null; 
  
	/**
	 * Each constant equals a field name and matches an entry of getAllFields, in the same order.
	 */
	public interface Fields{
	/**
	 * replicationSize of type Double
	 */
	public static final String REPLICATION_SIZE = "replicationSize";
	/**
	 * numberOfFiles of type Integer
	 */
	public static final String NUMBER_OF_FILES = "numberOfFiles";
	/**
	 * fileSize of type Long
	 */
	public static final String FILE_SIZE = "fileSize";
	/**
	 * fileCount of type Long
	 */
	public static final String FILE_COUNT = "fileCount";
	/**
	 * transferredfileSize of type Long
	 */
	public static final String TRANSFERREDFILE_SIZE = "transferredfileSize";
	/**
	 * transferredfileCount of type Long
	 */
	public static final String TRANSFERREDFILE_COUNT = "transferredfileCount";
	/**
	 * failedFiles of type list <String>
	 */
	public static final String FAILED_FILES = "failedFiles";
	/**
     * failedFilesOperationType of type enum ListOperationType
     */
	public static final String FAILED_FILES_OPERATION_TYPE = "failedFilesOperationType";
	}
	
  public ReplicationStats()
  {
  }

  /*
   * This function helps users to make a deep copy of the object.
   */
  public ReplicationStats( ReplicationStats obj )
  {
     // init returns at once on null, so new ReplicationStats(null) is the same as new
     // ReplicationStats().
     this.init(obj);
  }
  

 /**
  * Passing true defers to getReplicationSize(), which fills in 0.0; false returns the raw field,
  * null when unset, so callers can tell unset from zero.
  */
 public Double getReplicationSize(boolean init)
  {
    if(init)
    	return getReplicationSize();
    return replicationSize;
  }
 
 public Double getReplicationSize()
 {
   // The default is stored, not only returned: after this call getReplicationSize(false) gives 0.0
   // instead of null.
   if(replicationSize == null)
    replicationSize = 0.0;
   return replicationSize;
 }

  public ReplicationStats setReplicationSize(Double replicationSize)
  {
     this.replicationSize = replicationSize;
     return this;
  }



 public Integer getNumberOfFiles(boolean init)
  {
    if(init)
    	return getNumberOfFiles();
    return numberOfFiles;
  }
 
 public Integer getNumberOfFiles()
 {
   // Autoboxing stores Integer 0; as with the other counters, reading through this getter sets the
   // field.
   if(numberOfFiles == null)
    numberOfFiles = 0;
   return numberOfFiles;
 }

  public ReplicationStats setNumberOfFiles(Integer numberOfFiles)
  {
     this.numberOfFiles = numberOfFiles;
     return this;
  }



 public Long getFileSize(boolean init)
  {
    if(init)
    	return getFileSize();
    return fileSize;
  }
 
 public Long getFileSize()
 {
   if(fileSize == null)
    fileSize = new Long (0);
   return fileSize;
 }

  public ReplicationStats setFileSize(Long fileSize)
  {
     this.fileSize = fileSize;
     return this;
  }



 public Long getFileCount(boolean init)
  {
    if(init)
    	return getFileCount();
    return fileCount;
  }
 
 public Long getFileCount()
 {
   if(fileCount == null)
    fileCount = new Long (0);
   return fileCount;
 }

  public ReplicationStats setFileCount(Long fileCount)
  {
     this.fileCount = fileCount;
     return this;
  }



 public Long getTransferredfileSize(boolean init)
  {
    if(init)
    	return getTransferredfileSize();
    return transferredfileSize;
  }
 
 public Long getTransferredfileSize()
 {
   if(transferredfileSize == null)
    transferredfileSize = new Long (0);
   return transferredfileSize;
 }

  public ReplicationStats setTransferredfileSize(Long transferredfileSize)
  {
     this.transferredfileSize = transferredfileSize;
     return this;
  }



 public Long getTransferredfileCount(boolean init)
  {
    if(init)
    	return getTransferredfileCount();
    return transferredfileCount;
  }
 
 public Long getTransferredfileCount()
 {
   if(transferredfileCount == null)
    transferredfileCount = new Long (0);
   return transferredfileCount;
 }

  public ReplicationStats setTransferredfileCount(Long transferredfileCount)
  {
     this.transferredfileCount = transferredfileCount;
     return this;
  }



 public List<String> getFailedFiles(boolean init)
  {
    if(init)
    	return getFailedFiles();
    return failedFiles;
  }
 
 /**
  * Returns the live list, not a copy, so adding to it changes this object; a first call on an
  * unset value stores and returns a new empty list.
  */
 public List<String> getFailedFiles()
 {
   if(failedFiles == null)
    failedFiles = new ArrayList<String> ();
   return failedFiles;
 }

  public ReplicationStats setFailedFiles(List<String> failedFiles)
  {
     this.failedFiles = failedFiles;
     return this;
  }



 public ListOperationType getFailedFilesOperationType(boolean init)
  {
    if(init)
    	return getFailedFilesOperationType();
    return failedFilesOperationType;
  }
  /**
   * Unlike the other no-arg getters this applies no default, so it returns null until
   * setFailedFilesOperationType is called, and getFailedFilesOperationType(true) does the same.
   */
  public ListOperationType getFailedFilesOperationType()
  {

    return failedFilesOperationType;
  }
  public ReplicationStats setFailedFilesOperationType(ListOperationType failedFilesOperationType)
  {
     this.failedFilesOperationType = failedFilesOperationType;
     return this;
  }



 protected List<NameValue> metaInfo;

	public List<NameValue> getMetaInfo()
	{
		if (this.metaInfo == null)
		{
			this.metaInfo = new ArrayList<>();
		}
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();
		return this.metaInfo;
	}
	
	public ReplicationStats setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo() so the list exists before the add.
	 */
	public ReplicationStats addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public ReplicationStats addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * Copies every set value into a fresh wrapper and failedFiles into a new list; fields are read
	 * directly, so obj gets no defaults stored in it.
	 */
	private void init ( ReplicationStats obj )
	{
		if ( obj == null )
			return;
     if( obj.replicationSize != null)
      this.replicationSize = new Double( obj.replicationSize);

     if( obj.numberOfFiles != null)
      this.numberOfFiles = new Integer( obj.numberOfFiles);

     if( obj.fileSize != null)
      this.fileSize = new Long( obj.fileSize);

     if( obj.fileCount != null)
      this.fileCount = new Long( obj.fileCount);

     if( obj.transferredfileSize != null)
      this.transferredfileSize = new Long( obj.transferredfileSize);

     if( obj.transferredfileCount != null)
      this.transferredfileCount = new Long( obj.transferredfileCount);

     if( obj.failedFiles != null)
      {
         // obj.failedFiles is non-null here, so obj.getFailedFiles() returns it unchanged; the new
         // list is sized to hold exactly its entries.
         this.failedFiles = new ArrayList<String>(obj.getFailedFiles().size());
     // new String(listObj) throws NullPointerException on a null entry, so failedFiles must hold
     // no nulls for the copy to succeed.
     for (String listObj : obj.getFailedFiles())
      this.failedFiles.add(new String(listObj));
      }

     // Enum constants are single shared instances, so assigning directly gives the copy the same
     // value, null included.
     this.failedFilesOperationType = obj.failedFilesOperationType;

		return;
	}

 	/**
	 * Function to retrieve a list of the names of the fields in the object 
	 * @return List<String> : A list of all the fields which the object contains 
	 **/ 
  	public static List<String> getAllFields()
	 {
		// Builds a new list per call, so callers can change it freely.
		ArrayList<String> list= new ArrayList<String>(); 
  
		list.add("replicationSize");
		list.add("numberOfFiles");
		list.add("fileSize");
		list.add("fileCount");
		list.add("transferredfileSize");
		list.add("transferredfileCount");
		list.add("failedFiles");
		list.add("failedFilesOperationType");
	     return list;
	 }	
}
