/*
 * Holds the Oracle-specific restore options for one restore task and keeps them inside the task's
 * restore message. Most accessors read and write straight through
 * task.getRestoreOptions().getOracleOpt(), so the task itself holds that state and every instance
 * built on the same task sees the same values. A smaller group of fields is held only on this
 * object as screen state, such as redirect and log-file-mode flags, thread ids, block size and
 * version, and those values reach the message only when a matching setter copies them in.
 * initFieldsFromInstance fills the instance-derived fields from a browsed Oracle instance node.
 * The query methods at the end combine these options with task and client data to classify the
 * restore.
 */
package telnerex.schedule.restore.oracle;

import telnerex.components.Utilities;
import telnerex.cte.util.Application;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OraDuplicateFiles;
import telnerex.ida.oracle.OraDuplicateGroups;
import telnerex.ida.oracle.OraVersion;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.ImportToWhere;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.ClientsNode;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Adds Oracle options to the shared database restore data. The inherited task field is the backing
 * store that nearly every accessor below reads through, so it must be set by the super constructor
 * before any of them is called.
 */
public class OracleRestoreOptionsData extends DbRestoreOptionsData {
	
	
	/**
	 * Holds an empty version until initFieldsFromInstance or setVersion replaces it with the
	 * version of the browsed instance.
	 */
	private OraVersion version = new OraVersion("");
	/**
	 * Starts as the CommServe time zone. The constructor relies on this value as the fallback when
	 * the task's time zone id is not found in the application's time zone table.
	 */
	private TimeZone timeZone = Application.commServerTimeZone;
	private Vector<String> sourcePaths;
	private boolean isRedirectTabEnabled;
	private boolean isDuplicateCBEnabled;
	/**
	 * Local copy of the redirect entries as the caller passed them. setRedirectItems also writes a
	 * trimmed string form into the task message.
	 */
	private Vector redirectItems = new Vector();
	/**
	 * Stays at 1 until initFieldsFromInstance reads the browse app type from the instance node's
	 * parent application node.
	 */
	private int clientBrowseAppTypeId = 1;
	/**
	 * Public, static and not final, so any code can change this shared default for all instances.
	 */
	public static int DEFAULT_STREAM = 1;
    /**
     * Kept on this object and not in the task message. It stays 0 until initFieldsFromInstance
     * copies the instance node's block size.
     */
    private long blockSize = 0;
    
    /**
     * Screen-level flag kept locally and defaulting to true. It is separate from the recover
     * option stored in the task by setRecover.
     */
    private boolean isRecoverEnable = true;
	public static final int LATEST = 0;
	public static final int TIME   = 1;
	public static final int TAG_SCN = 2;	
	
	private Vector duplicateToSkipTablespaces = new Vector();
	/**
	 * These two mode flags decide whether setDuplicateToGroups or setDuplicateToFiles writes to
	 * the task message, so they must be set before the groups or files are passed in.
	 */
	private	boolean isDuplicateToLogFileGroup;
	private	boolean isDuplicateToLogFileFile;	
	/**
	 * Group and file definitions are kept here as objects. The task holds only the string form of
	 * whichever one was written last while its mode flag was on.
	 */
	private OraDuplicateGroups duplicateToGroups = new OraDuplicateGroups();
	private OraDuplicateFiles duplicateToFiles = new OraDuplicateFiles();
	/**
	 * Thread ids kept sorted by setThreadIDList. The same Vector object is reused and handed out
	 * by getThreadIDList.
	 */
	private Vector threadId = new Vector();
	/**
	 * Last map given to setRestoreInstanceStreams, or null until that is called with a map. The
	 * task holds its flattened string form.
	 */
	private LinkedHashMap instanceStreamCounts;
	
	public static final int DEFAULT = 0;
	public static final int BYLSN 	= 1;
	public static final int BYTIME  = 2;
	
	
	
	/**
	 * Result categories of getOracleRestoreType. UNKNOWN is returned when the task is not judged
	 * an Oracle restore.
	 */
	public static enum OracleRestoreType {
		OUT_OF_PLACE_RESTORE, IN_PLACE_RESTORE, RMAN_DUPLICATE_DB, PDB_CLONE, UNKNOWN
	}
	
	/**
	 * Set from the instance node by initFieldsFromInstance, true when its plug-db value is above
	 * zero.
	 */
	private boolean oracle12CPlugDb = false;
		
	
	private boolean sapRestoreSIDfromSource = false;

	/**
	 * Local flag only. Nothing in this class derives it from the task message.
	 */
	private boolean isRecoverFromEdited = false;
	
	/**
	 * Field initializers run after super(cvTask) returns and before this body runs, so
	 * this.timeZone already holds the CommServe zone when getTimeZoneId needs a fallback.
	 */
	public OracleRestoreOptionsData(CVTask cvTask) {
		super(cvTask);
		CVTimeZone cvTimeZone = cvTask.getRestoreOptions().getOracleOpt().getTimeZone();
		// Turns the numeric time zone id stored in the task into a TimeZone. An id missing from
		// the table leaves the CommServe zone in place.
		this.timeZone = getTimeZoneId(cvTimeZone.getTimeZoneID());
	}
	
	/**
	 * Returns true whatever the task holds. Oracle restore data does not veto restorability here.
	 */
	public boolean isRestorable() {
		return true;
	}
	
	
	public void setVersion(OraVersion version) {
		this.version = version;
	}
	
	public boolean isRestoreControlFile()
	{
		return task.getRestoreOptions().getOracleOpt().getRestoreControlFile();
	}
    public void setRestoreControlFile(boolean isRestoreControlFile)
    {
    	task.getRestoreOptions().getOracleOpt().setRestoreControlFile(isRestoreControlFile);
    }
    /**
     * @return the noCatalog
     */
    public boolean isNoCatalog() 
    {
        return task.getRestoreOptions().getOracleOpt().getNoCatalog();
    }
    /**
     * @param noCatalog the noCatalog to set
     */
    public void setNoCatalog(boolean noCatalog) 
    {
    	task.getRestoreOptions().getOracleOpt().setNoCatalog(noCatalog);
    }
    /**
     * @return the restoreSPFile
     */
    public boolean isRestoreSPFile() 
    {
        return task.getRestoreOptions().getOracleOpt().getRestoreSPFile();
    }
    /**
     * @param restoreSPFile the restoreSPFile to set
     */
    public void setRestoreSPFile(boolean restoreSPFile) 
    {
    	task.getRestoreOptions().getOracleOpt().setRestoreSPFile(restoreSPFile);
    }
    /**
     * @return the archiveLog
     */
    public boolean isArchiveLog() 
    {
        return task.getRestoreOptions().getOracleOpt().getArchiveLog();
    }
    /**
     * @param archiveLog the archiveLog to set
     */
    public void setArchiveLog(boolean archiveLog) 
    {
    	task.getRestoreOptions().getOracleOpt().setArchiveLog(archiveLog);
    }
    /**
     * @return the recover
     */
    public boolean isRecover() 
    {
        return task.getRestoreOptions().getOracleOpt().getRecover();
    }
    /**
     * @param recover the recover to set
     */
    public void setRecover(boolean recover) 
    {
    	task.getRestoreOptions().getOracleOpt().setRecover(recover);
    }
    /**
     * @return the restoreData
     */
    public boolean isRestoreData() 
    {
        return task.getRestoreOptions().getOracleOpt().getRestoreData();
    }
    /**
     * @param restoreData the restoreData to set
     */
    public void setRestoreData(boolean restoreData) 
    {
    	task.getRestoreOptions().getOracleOpt().setRestoreData(restoreData);
    }
    /**
     * @return the duplicate
     */
    public boolean isDuplicate() 
    {
        return task.getRestoreOptions().getOracleOpt().getDuplicate();
    }
    /**
     * @param duplicate the duplicate to set
     */
    public void setDuplicate(boolean duplicate) 
    {
    	task.getRestoreOptions().getOracleOpt().setDuplicate(duplicate);
    }
    /**
     * @return the restoreStreams
     */
    public int getRestoreStreams() 
    {
    	// Reads the same task field as getRestoreStream, so the two getter pairs are
    	// interchangeable.
    	return task.getRestoreOptions().getOracleOpt().getRestoreStream();
    }
    /**
     * @param restoreStreams the restoreStreams to set
     */
    public void setRestoreStreams(int restoreStreams) 
    {
    	task.getRestoreOptions().getOracleOpt().setRestoreStream(restoreStreams);    	
    }
    /**
     * @return the validate
     */
    public boolean isValidate() 
    {
        return task.getRestoreOptions().getOracleOpt().getValidate();
    }
    /**
     * @param validate the validate to set
     */
    public void setValidate(boolean validate) 
    {
    	task.getRestoreOptions().getOracleOpt().setValidate(validate);
    }
    /**
     * @return the restoreFrom
     */
    public int getRestoreFrom() 
    {
        return task.getRestoreOptions().getOracleOpt().getRestoreFrom();
    }
    /**
     * @param restoreFrom the restoreFrom to set
     */
    public void setRestoreFrom(int restoreFrom) 
    {    	
    	task.getRestoreOptions().getOracleOpt().setRestoreFrom(restoreFrom);    	        
    }
    /**
     * @return the restoreTime
     */
    public int getRestoreTime() 
    {        
        // The task stores the restore point as a CVDate. Only its integer time value is exposed
        // here.
        return task.getRestoreOptions().getOracleOpt().getRestoreTime().getTime();
    }
    /**
     * @param restoreTime the restoreTime to set
     */
    public void setRestoreTime(int restoreTime) 
    {
    	// Builds a fresh CVDate on each call and replaces the task's date object, rather than
    	// changing the existing one as setRecoverTime does.
    	CVDate date = new telnerex.msgs.CvEntities.CVDate();
    	date.setTime(restoreTime);
    	task.getRestoreOptions().getOracleOpt().setRestoreTime(date);
    }
    /**
     * @return the timeZone
     */
    public java.util.TimeZone getTimeZone() 
    {
        return timeZone;
    }
    /**
     * @param timeZone the timeZone to set
     */
    public void setTimeZone(TimeZone timeZone) 
    { 
        // Keeps the TimeZone locally and also writes a CVTimeZone into the task with both the
        // numeric id and the Java zone ID, so the constructor of a later instance on the same task
        // can map it back.
        this.timeZone = timeZone;
        CVTimeZone cvTimeZone = new CVTimeZone();
        // RestoreTaskUtil produces the numeric id that the constructor later looks up through
        // getTimeZoneId. The two conversions have to agree for a saved zone to survive reloading.
        cvTimeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(this.timeZone));
        cvTimeZone.setTimeZoneName(this.timeZone.getID());
        cvTimeZone.set_type_(EntityType.TIME_ZONE);
        task.getRestoreOptions().getOracleOpt().setTimeZone(cvTimeZone);
    }
    
    /**
     * Looks the id up in the application's time zone table. An id with no entry returns the
     * current zone field unchanged.
     */
    private TimeZone getTimeZoneId(int timeZoneId) {
		TimeZone timeZone = Application.instance().getTimezones().get(timeZoneId);
		// A null from the table means the id is unknown. The fallback keeps the time zone non-null
		// as long as the current field is non-null.
		if (timeZone==null){
			timeZone = this.timeZone;
		}
		return timeZone;
	}
    
	/**
     * @return the partialRestore
     */
    public boolean isPartialRestore() 
    {
        return task.getRestoreOptions().getOracleOpt().getPartialRestore();
    }
    /**
     * @param partialRestore the partialRestore to set
     */
    public void setPartialRestore(boolean partialRestore) 
    {
    	task.getRestoreOptions().getOracleOpt().setPartialRestore(partialRestore);
    }
	/**
	 * Source paths come from the task message each time, not from a copy kept on this object.
	 */
	public List<String> getSourcePaths() 
	{
		return task.getRestoreOptions().getOracleOpt().getSourcePaths();	
	}

	public void setSourcePaths(List<String> sourcePaths) 
	{
		task.getRestoreOptions().getOracleOpt().setSourcePaths(sourcePaths);
	}
	
	/**
	 * @return the isRedirectTabEnabled
	 */
	public boolean isRedirectTabEnabled() {
		// Screen state only: this flag and the duplicate check-box flag below never reach the task
		// message.
		return isRedirectTabEnabled;
	}

	/**
	 * @param isRedirectTabEnabled the isRedirectTabEnabled to set
	 */
	public void setRedirectTabEnabled(boolean isRedirectTabEnabled) {
		this.isRedirectTabEnabled = isRedirectTabEnabled;
	}
	
	/**
	 * @return the isDuplicateCBEnabled
	 */
	public boolean isDuplicateCBEnabled() {
		return isDuplicateCBEnabled;
	}

	/**
	 * @param isDuplicateCBEnabled the isDuplicateCBEnabled to set
	 */
	public void setDuplicateCBEnabled(boolean isDuplicateCBEnabled) {
		this.isDuplicateCBEnabled = isDuplicateCBEnabled;
	}

	/**
     * @return the destinationClient
     */
    public ClientEntity getDestinationClientItem() 
    {      
    	return task.getRestoreOptions().getDestination().getDestClient();
    }
    /**
     * @param item the destination client to set
     */
    public void setDestinationClient(IdNameItem item) 
    {
    	// The IdNameItem is converted to a ClientEntity before it is stored as the destination
    	// client.
    	task.getRestoreOptions().getDestination().setDestClient(RestoreTaskUtil.convertToClientEntity(item));    	
    }
    
    /**
     * @param destinationPaths the destinationPaths to set
     */
    public void setDestinationPaths(List<String> destinationPaths) 
    {
    	task.getRestoreOptions().getDestination().setDestPath(destinationPaths);    	
    }
    
    
    public void setImportDbClient(IdNameItem item)
    {
    	// Converted the same way as the destination client, but stored in the Oracle options as
    	// the import database client.
    	task.getRestoreOptions().getOracleOpt().setImportDbClient(RestoreTaskUtil.convertToClientEntity(item));
    }
    
    public ClientEntity getImportDbClient() {
        return task.getRestoreOptions().getOracleOpt().getImportDbClient();
    }
    
    
    public void setDuplicateToName(String nameItem)
    {
    	// Always writes the duplicate-to name. When the standby flag is on, getDuplicateToName
    	// returns the standby SID instead, so a value set here is not read back in that case.
    	task.getRestoreOptions().getOracleOpt().setDuplicateToName(nameItem);
    }
    
    public String getDuplicateToName()
    {
    	// The standby flag picks the field. With standby on this returns the same value as
    	// getDuplicateStandbySID.
    	if (isDuplicateStandby()) {
    		return task.getRestoreOptions().getOracleOpt().getDuplicateStandbySID();
    	} else {
    		return task.getRestoreOptions().getOracleOpt().getDuplicateToName();
    	}    	
    }
    
    public void setDuplicateStandbySID(String nameItem)
    {
    	task.getRestoreOptions().getOracleOpt().setDuplicateStandbySID(nameItem);
    }
    
    public String getDuplicateStandbySID()
    {
    	return task.getRestoreOptions().getOracleOpt().getDuplicateStandbySID();
    }

    public boolean isResetDatabase() 
    {
        return task.getRestoreOptions().getOracleOpt().getResetDatabase();
    }
    
    public void setResetDatabase(boolean resetDatabase)
    {
    	task.getRestoreOptions().getOracleOpt().setResetDatabase(resetDatabase);
    }	
	

	public boolean isDuplicateTo()
    {
        return task.getRestoreOptions().getOracleOpt().getDuplicateTo();
    }
    
    public void setDuplicateTo(boolean duplicateTo)
    {
    	task.getRestoreOptions().getOracleOpt().setDuplicateTo(duplicateTo);
    }
    
    public boolean isDuplicateStandby()
    {
        return task.getRestoreOptions().getOracleOpt().getDuplicateStandby();
    }
    /**
     * @param duplicateStandby the duplicateStandby to set
     */
    public void setDuplicateStandby(boolean duplicateStandby)
    {
    	task.getRestoreOptions().getOracleOpt().setDuplicateStandby(duplicateStandby);
    }
	public int getResetLogs()
	{
		return task.getRestoreOptions().getOracleOpt().getResetLogs();
	}
	
	public void setResetLogs(int logs)
	{
		task.getRestoreOptions().getOracleOpt().setResetLogs(logs);;
	}
	
	/**
     * @return the destination instance
     */
    public InstanceEntity getDestinationInstance() 
    {
        return task.getRestoreOptions().getDestination().getDestinationInstance();        
    }
    /**
     * @param item the destination instance to set
     */
    public void setDestinationInstance(IdNameItem item) 
    {
    	// The item is converted to an InstanceEntity, and getOracleRestoreType compares that
    	// entity's instance id with the source instance id.
    	task.getRestoreOptions().getDestination().setDestinationInstance(RestoreTaskUtil.convertToInstanceEntity(item));    	
    }
    
	public String getCatalogConnect1()
	{
		return task.getRestoreOptions().getOracleOpt().getCatalogConnect1();
	}
	public void setCatalogConnect1(String catalogConnect)
	{
		task.getRestoreOptions().getOracleOpt().setCatalogConnect1(catalogConnect);
	}
	public String getCatalogConnect3()
	{
		return task.getRestoreOptions().getOracleOpt().getCatalogConnect3();
	}
	public void setCatalogConnect3(String catalogConnect)
	{
		task.getRestoreOptions().getOracleOpt().setCatalogConnect3(catalogConnect);
	}
	
	public boolean isRecoverEnable() {
		// Returns the local flag, which is independent of isRecover.
		return isRecoverEnable;
	}

	public void setRecoverEnable(boolean isRecoverEnable) {
		this.isRecoverEnable = isRecoverEnable;
	}

	public int getRecoverFrom() {
		return task.getRestoreOptions().getOracleOpt().getRecoverFrom();
	}

	public void setRecoverFrom(int recoverFrom) {
		task.getRestoreOptions().getOracleOpt().setRecoverFrom(recoverFrom);
	}
	
    public Vector getRedirectItems() {
		return redirectItems;
	}

	/**
	 * The Vector is kept as given, so later changes to it show through getRedirectItems but are
	 * not copied into the task until this setter runs again.
	 */
	public void setRedirectItems(Vector redirectItems) {
		this.redirectItems = redirectItems;
		// A non-empty vector replaces the task's redirect item list and leaves the separate value
		// list as it was. A null or empty vector clears both lists.
		if (redirectItems!=null && redirectItems.size()>0){
			List redirectList = task.getRestoreOptions().getOracleOpt().getRedirectItems();
			// The list is cleared before refilling so that entries from an earlier call do not
			// pile up.
			redirectList.clear();
			for (Object redirectItem : redirectItems) {				
					// Each entry is stored as its trimmed string form, for example "  /u02/data "
					// becomes "/u02/data".
					redirectList.add(redirectItem.toString().trim());
			}
		}else {
			// Clearing the value list as well drops any values tied to redirect items that no
			// longer exist.
			task.getRestoreOptions().getOracleOpt().getRedirectItems().clear();
			task.getRestoreOptions().getOracleOpt().getRedirectItemsValue().clear();
		}
	}
	
	public List getRedirectItemsValue()
	{
		 // Returns the task's own list, so changes made by the caller go straight into the task
		 // message.
		 return task.getRestoreOptions().getOracleOpt().getRedirectItemsValue();
	}

    public int getClientBrowseAppTypeId() {
        return clientBrowseAppTypeId;
    }

    public void setClientBrowseAppTypeId(int clientBrowseAppTypeId) {
        this.clientBrowseAppTypeId = clientBrowseAppTypeId;
    }
    
    public int getRestoreStream()
    {
    	return task.getRestoreOptions().getOracleOpt().getRestoreStream();
    }
    
    public void setRestoreStream(int stream)
    {
    	task.getRestoreOptions().getOracleOpt().setRestoreStream(stream);
    }
    
    public int getCopyId()
    {
    	// The copy precedence in the browse media options is turned into an integer by
    	// RestoreTaskUtil. setCopyId performs the reverse conversion.
    	return RestoreTaskUtil.getCopyPrecedenceAsInteger(task.getRestoreOptions().getBrowseOption().getMediaOption().getCopyPrecedence());
    }
    
    public void setCopyId(int copy)
    {
    	task.getRestoreOptions().getBrowseOption().getMediaOption().setCopyPrecedence(RestoreTaskUtil.getCopyPrecedenceFromInteger(copy));
    }
    
	public boolean isSpecifyControlFile()
	{
		return task.getRestoreOptions().getOracleOpt().getSpecifyControlFile();
	}
	public void setSpecifyControlFile(boolean specify)
	{
		task.getRestoreOptions().getOracleOpt().setSpecifyControlFile(specify);
	}
	
	public boolean isSpecifySPFile()
	{
		return task.getRestoreOptions().getOracleOpt().getSpecifySPFile();
	}
	public void setSpecifySPFile(boolean specify)
	{
		task.getRestoreOptions().getOracleOpt().setSpecifySPFile(specify);
	}
	public boolean isOpenDb()
	{
		return task.getRestoreOptions().getOracleOpt().getOpenDatabase();
	}
	public void setOpenDb(boolean open)
	{
		task.getRestoreOptions().getOracleOpt().setOpenDatabase(open);
	}
	public String getSpFilePath()
	{
		return task.getRestoreOptions().getOracleOpt().getSPFilePath();
	}
	public void setSpFilePath(String path)
	{
		task.getRestoreOptions().getOracleOpt().setSPFilePath(path);
	}
	public boolean isSpecifySPFileTime()
	{
		return task.getRestoreOptions().getOracleOpt().getSpecifySPFileTime();
	}
	public void setSpecifySPFileTime(boolean specify)
	{
		task.getRestoreOptions().getOracleOpt().setSpecifySPFileTime(specify);
	}
	public int getSpFileTime()
	{
	    return task.getRestoreOptions().getOracleOpt().getSPFileTime().getTime();
	}
	public void setSpFileTime(int time)
	{
		// Like setRestoreTime, this builds a new CVDate instead of changing the task's existing
		// date.
		CVDate date = new CVDate();
		date.setTime(time);
		task.getRestoreOptions().getOracleOpt().setSPFileTime(date);
	}
	public boolean isSPFileAutobackup()
	{
		return task.getRestoreOptions().getOracleOpt().getSPFileAutobackup();
	}
	public void setSPFileAutobackup(boolean autoBackup)
	{
		task.getRestoreOptions().getOracleOpt().setSPFileAutobackup(autoBackup);
	}
	public String getControlFilePath()
	{
		return task.getRestoreOptions().getOracleOpt().getControlFilePath();
	}
	public void setControlFilePath(String path)
	{
		task.getRestoreOptions().getOracleOpt().setControlFilePath(path);
	}
	public boolean isControlFileReplicate()
	{
		return task.getRestoreOptions().getOracleOpt().getControlFileReplicate();
	}
	public void setControlFileReplicate(boolean replicate)
	{
		task.getRestoreOptions().getOracleOpt().setControlFileReplicate(replicate);
	}
	public boolean isSpecifyControlFileTime()
	{
		return task.getRestoreOptions().getOracleOpt().getSpecifyControlFileTime();
	}
	public void setSpecifyControlFileTime(boolean specify)
	{
		task.getRestoreOptions().getOracleOpt().setSpecifyControlFileTime(specify);
	}
	public int getControlFileTime()
	{
		return task.getRestoreOptions().getOracleOpt().getControlFileTime().getTime();
	}
	public void setControlFileTime(int time)
	{
		CVDate date = new CVDate();
		date.setTime(time);;
		task.getRestoreOptions().getOracleOpt().setControlFileTime(date);
	}
	public boolean isControlFileAutobackup()
	{
		return task.getRestoreOptions().getOracleOpt().getControlFileAutobackup();
	}
	public void setControlFileAutobackup(boolean autoBackup)
	{
		task.getRestoreOptions().getOracleOpt().setControlFileAutobackup(autoBackup);
	}
	
	
	public boolean isDuplicateStandbyDoRecover()
	{
		return task.getRestoreOptions().getOracleOpt().getDuplicateStandbyDoRecover();
	}
	public void setDuplicateStandbyDoRecover(boolean recover)
	{
		task.getRestoreOptions().getOracleOpt().setDuplicateStandbyDoRecover(recover);
	}
	
	
	public String getDuplicateToPfile()
	{
		return task.getRestoreOptions().getOracleOpt().getDuplicateToPFile();
	}
	public void setDuplicateToPfile(String pFile)
	{
		task.getRestoreOptions().getOracleOpt().setDuplicateToPFile(pFile);
	}
	
	public boolean isDuplicateToSkipReadOnly()
	{
		return task.getRestoreOptions().getOracleOpt().getDuplicateToSkipReadOnly();
	}
	public void setDuplicateToSkipReadOnly(boolean skip)
	{
		task.getRestoreOptions().getOracleOpt().setDuplicateToSkipReadOnly(skip);
	}
	public boolean isDuplicateToOpenRestricted()
	{
		return task.getRestoreOptions().getOracleOpt().getDuplicateToOpenRestricted();
	}
	public void setDuplicateToOpenRestricted(boolean restricted)
	{
		task.getRestoreOptions().getOracleOpt().setDuplicateToOpenRestricted(restricted);
	}
	public boolean isDuplicateToSkipTablespace()
	{
		return task.getRestoreOptions().getOracleOpt().getDuplicateToSkipTablespace();
	}
	public void setDuplicateToSkipTablespace(boolean tablespace)
	{
		task.getRestoreOptions().getOracleOpt().setDuplicateToSkipTablespace(tablespace);
	}
	public Vector getDuplicateToSkipTablespaces()
	{
		// Reads the list held in the task message.
		List skiptablespaces = task.getRestoreOptions().getOracleOpt().getDuplicateToSkipTablespacesList();
		// Wrapping the list in a new Vector returns a copy, so changes to the result do not reach
		// the task. setDuplicateToSkipTablespaces must be called to save them.
		Vector duplicateToSkipTablespaces = new Vector(skiptablespaces);
		return duplicateToSkipTablespaces;
	}
	/**
	 * The vector must not be null, because the loop iterates it directly. The task list is cleared
	 * first and then refilled with each element's toString.
	 */
	public void setDuplicateToSkipTablespaces(Vector tablespaces)
	{
		this.duplicateToSkipTablespaces = tablespaces;
		// Writes the list field of the task message. The String overload further down writes a
		// different field.
		List duplicateToSkipTablespacesList = task.getRestoreOptions().getOracleOpt().getDuplicateToSkipTablespacesList();			
		duplicateToSkipTablespacesList.clear();
		for (Object tableSpace : tablespaces) {			
			duplicateToSkipTablespacesList.add(tableSpace.toString());
		}			
	}
	public boolean isDuplicateToLogFile()
	{
		return task.getRestoreOptions().getOracleOpt().getDuplicateToLogFile();
	}
	public void setDuplicateToLogFile(boolean logFile)
	{
		task.getRestoreOptions().getOracleOpt().setDuplicateToLogFile(logFile);
	}
	/**
	 * Mode flags held locally. Set one before calling setDuplicateToGroups or setDuplicateToFiles.
	 */
	public boolean isDuplicateToLogFileGroup()
	{
		return isDuplicateToLogFileGroup;
	}
	public void setDuplicateToLogFileGroup(boolean isLogFileGroup)
	{
		this.isDuplicateToLogFileGroup = isLogFileGroup;
	}
	public boolean isDuplicateToLogFileFile()
	{
		return isDuplicateToLogFileFile;
	}
	public void setDuplicateToLogFileFile(boolean isLogFileFile)
	{
		this.isDuplicateToLogFileFile = isLogFileFile;
	}
	public OraDuplicateGroups getDuplicateToGroups()
	{
		return duplicateToGroups;
	}
	public void setDuplicateToGroups(OraDuplicateGroups groups)
	{
		this.duplicateToGroups = groups;
		// Only with group mode on are the groups written to the task's log file list. Otherwise
		// they are kept locally and the task keeps its previous value.
		if (isDuplicateToLogFileGroup){
			task.getRestoreOptions().getOracleOpt().setDuplicateToLogFilesList(groups.toString());
		}
			
	}
	public OraDuplicateFiles getDuplicateToFiles()
	{
		return duplicateToFiles;
	}
	/**
	 * Writes the same task field as setDuplicateToGroups, so when both mode flags are on, the
	 * later of the two setters decides what the task holds.
	 */
	public void setDuplicateToFiles(OraDuplicateFiles files)
	{
		this.duplicateToFiles = files;
		if (isDuplicateToLogFileFile){			
			task.getRestoreOptions().getOracleOpt().setDuplicateToLogFilesList(files.toString());
		}			
	}
	public boolean isDuplicateNoFileNameCheck()
	{
		return task.getRestoreOptions().getOracleOpt().getDuplicateNoFileNamecheck();
	}
	public void setDuplicateNoFileNameCheck(boolean filenameCheck)
	{
		task.getRestoreOptions().getOracleOpt().setDuplicateNoFileNamecheck(filenameCheck);
	}
	
	public String getRestoreTag()
	{
		return task.getRestoreOptions().getOracleOpt().getRestoreTag();
	}
	public void setRestoreTag(String tag)
	{
		task.getRestoreOptions().getOracleOpt().setRestoreTag(tag);
	}
	public boolean isCheckReadOnly()
	{
		return task.getRestoreOptions().getOracleOpt().getCheckReadOnly();
	}
	public void setCheckReadOnly(boolean checkReadOnly)
	{
		task.getRestoreOptions().getOracleOpt().setCheckReadOnly(checkReadOnly);
	}
	public String getLogTarget()
	{
		return task.getRestoreOptions().getOracleOpt().getLogTarget();
	}
	public void setLogTarget(String logTarget)
	{
		task.getRestoreOptions().getOracleOpt().setLogTarget(logTarget);
	}
	/**
	 * @return the ordinal of the archive log selection mode
	 */
	public int getArchiveLogBy()
	{
		// Returns the ordinal of the stored archive-log selection mode, so the int follows that
		// enum's declaration order.
		return task.getRestoreOptions().getOracleOpt().getArchiveLogBy().ordinal();
	}
	
	public boolean isStartLSN() {
		return task.getRestoreOptions().getOracleOpt().getUseStartLSN();
	}

	public void setStartLSN(boolean isStartLSN) {
		task.getRestoreOptions().getOracleOpt().setUseStartLSN(isStartLSN);
	}
	
	public String getStartLSNNum()
	{
		return task.getRestoreOptions().getOracleOpt().getStartLSNNum();
	}
	public void setStartLSNNum(String startNum)
	{
		task.getRestoreOptions().getOracleOpt().setStartLSNNum(startNum);
	}
	
	public boolean isEndLSN() {
		return task.getRestoreOptions().getOracleOpt().getUseEndLSN();
	}

	public void setEndLSN(boolean isEndLSN) {
		task.getRestoreOptions().getOracleOpt().setUseEndLSN(isEndLSN);
	}
	
	public String getEndLSNNum()
	{
		return task.getRestoreOptions().getOracleOpt().getEndLSNNum();
	}
	
	public void setRedirectAllItemsValue(String value)	{
		task.getRestoreOptions().getOracleOpt().setRedirectAllItemsValue(value);
	}
	
	public String getRedirectAllItemsValue()	{
		return task.getRestoreOptions().getOracleOpt().getRedirectAllItemsValue();
	}
	
	public void setRedirectAllItemsSelected(boolean value)	{
		task.getRestoreOptions().getOracleOpt().setRedirectAllItemsSelected(value);
	}
	
	public boolean getRedirectAllItemsSelected()	{
		return task.getRestoreOptions().getOracleOpt().getRedirectAllItemsSelected();
	}
	
	public void setRenamePathForAllTablespaces(String value)	{
		task.getRestoreOptions().getOracleOpt().setRenamePathForAllTablespaces(value);
	}
	
	public String getRenamePathForAllTablespaces()	{
		return task.getRestoreOptions().getOracleOpt().getRenamePathForAllTablespaces();
	}
	
	public void setEndLSNNum(String endNum)
	{
		task.getRestoreOptions().getOracleOpt().setEndLSNNum(endNum);
	}
	public boolean isStartLog()
	{
		return task.getRestoreOptions().getOracleOpt().getUseStartLog();
	}
	public void setStartLog(boolean isUseStartLog)
	{
		task.getRestoreOptions().getOracleOpt().setUseStartLog(isUseStartLog);
	}
	public int getStartLogTime()
	{
		// The start and end log times are the from and to values of one log time object held in
		// the task.
		return task.getRestoreOptions().getOracleOpt().getLogTime().getFromTime();
				
	}
	public void setStartLogTime(int time)
	{
		// Changes the task's existing log time object in place, so that object must already be
		// present.
		task.getRestoreOptions().getOracleOpt().getLogTime().setFromTime(time);

	}
	public boolean isEndLog()
	{
		return task.getRestoreOptions().getOracleOpt().getUseEndLog();
	}
	public void setEndLog(boolean isUseEndLog)
	{
		task.getRestoreOptions().getOracleOpt().setUseEndLog(isUseEndLog);
	}
	public int getEndLogTime()
	{
		return task.getRestoreOptions().getOracleOpt().getLogTime().getToTime();

	}
	public void setEndLogTime(int time)
	{
		task.getRestoreOptions().getOracleOpt().getLogTime().setToTime(time);
	}
	public boolean isSetDBId()
	{
		return task.getRestoreOptions().getOracleOpt().getSetDBId();
	}
	public void setSetDBId(boolean isSetDBId)
	{
		task.getRestoreOptions().getOracleOpt().setSetDBId(isSetDBId);
	}
	public int getRecoverTime()
	{
		return task.getRestoreOptions().getOracleOpt().getRecoverTime().getTime();
	}
	public void setRecoverTime(int time)
	{
		// Changes the task's existing recover time date in place, unlike setRestoreTime, which
		// swaps in a new date object.
		task.getRestoreOptions().getOracleOpt().getRecoverTime().setTime(time);
	}
	public String getSCN()
	{
		return task.getRestoreOptions().getOracleOpt().getRecoverSCN();
	}
	public void setSCN(String scn)
	{
		task.getRestoreOptions().getOracleOpt().setRecoverSCN(scn);
	}
	
	/**
	 * Returns the locally held size, 0 until initFieldsFromInstance or setBlockSize sets it.
	 */
	public long getBlockSize()
	{
		return blockSize;
	}
	
	public void setBlockSize(long blockSize)
	{
		this.blockSize = blockSize;
	}
	public int getMaxOpenFiles()
	{
		return task.getRestoreOptions().getOracleOpt().getMaxOpenFiles();
	}
	public void setMaxOpenFiles(int maxOpenFiles)
	{
		task.getRestoreOptions().getOracleOpt().setMaxOpenFiles(maxOpenFiles);
	}
	public int getDbIncarnation()
	{
		return task.getRestoreOptions().getOracleOpt().getDbIncarnation();
	}
	public void setDbIncarnation(int incarnation)
	{
		task.getRestoreOptions().getOracleOpt().setDbIncarnation(incarnation);
	}
	public String getDbIncarnationStr()
	{
		return task.getRestoreOptions().getOracleOpt().getDbIncarnationStr();
	}
	public void setDbIncarnationStr(String incarnation)
	{
		task.getRestoreOptions().getOracleOpt().setDbIncarnationStr(incarnation);
	}
	/**
	 * Returns the task's source application entity. getOracleRestoreType takes the source instance
	 * id from the same entity.
	 */
	@Override
	public CvEntity getSourceAppIdItem() {
		 return task.getSourceAppId();
	}

	public OraVersion getVersion() {
		return version;
	}
	
    public boolean isDoNotRecoverRedoLogs() {
        return task.getRestoreOptions().getOracleOpt().getDoNotRecoverRedoLogs();
    }

    public void setDoNotRecoverRedoLogs(boolean doNotRecoverRedoLogs) {
    	task.getRestoreOptions().getOracleOpt().setDoNotRecoverRedoLogs(doNotRecoverRedoLogs);
    }

    public boolean isRestoreFailover() {
        return task.getRestoreOptions().getOracleOpt().getRestoreFailover();
    }

    public void setRestoreFailover(boolean restoreFailover) {
    	task.getRestoreOptions().getOracleOpt().setRestoreFailover(restoreFailover);
    }

    public boolean isSkipTargetConn() {
        return task.getRestoreOptions().getOracleOpt().getSkipTargetConnection();
    }

    public void setSkipTargetConn(boolean skipTargetConn) {
    	task.getRestoreOptions().getOracleOpt().setSkipTargetConnection(skipTargetConn);
    }
    
    public boolean getRedirectItemsPresent() {
        return task.getRestoreOptions().getOracleOpt().getRedirectItemsPresent();
    }

    public void setRedirectItemsPresent(boolean redirectItemsPresent) {
    	task.getRestoreOptions().getOracleOpt().setRedirectItemsPresent(redirectItemsPresent);    	    	
    }   
    
    /**
     * Keeps the map locally and, when it is non-null, rebuilds the task's RAC stream allocation
     * list from it. A null map leaves the task list unchanged.
     */
    public void setRestoreInstanceStreams(LinkedHashMap<Integer, Integer> streamCounts)
    {
		this.instanceStreamCounts = streamCounts;
		
		if (streamCounts != null) {
			// The list is cleared first so that instances from an earlier allocation do not
			// remain.
			task.getRestoreOptions().getOracleOpt().getRacDataStreamAllcation().clear();
			for(Integer instanceId : streamCounts.keySet()) {
				// Each entry becomes "instanceId count" in the map's insertion order, for example
				// {3=2, 5=4} gives "3 2" then "5 4".
				task.getRestoreOptions().getOracleOpt().getRacDataStreamAllcation().add(instanceId + " " + streamCounts.get(instanceId));
			}
		}
    }
    
	/**
	 * Copies instance-derived values into this object. A null node makes this a no-op, and
	 * existing values stay as they were.
	 */
	public void initFieldsFromInstance(OInstanceNode instanceNode) {
		if (instanceNode == null) {
			return;
		}

		setBlockSize(instanceNode.getBlockSize());
		setVersion(instanceNode.getVersion());
		// The node's parent is cast to OApplicationNode, so a node whose parent is of another type
		// fails here with a ClassCastException.
		setClientBrowseAppTypeId(((OApplicationNode)instanceNode.getParent()).getOracleClientBrowseAppTypeId());
		// The backup set id goes only into the first task association, and only when associations
		// exist.
		if (task.getTaskInfo().getAssociations() != null && task.getTaskInfo().getAssociations().size() > 0) {
			((GenericEntity) task.getTaskInfo().getAssociations().get(0)).setBackupsetId(instanceNode.getBackupSetId());
		}
		// Any plug-db value above zero marks the instance as a 12c pluggable database.
		setOracle12CPlugDb(instanceNode.getOraclePlugDb() > 0);
	}
	
	public boolean getTableViewRestore()
	{
		return task.getRestoreOptions().getOracleOpt().getTableViewRestore();
	}
	
	public void setTableViewRestore(boolean tableViewRestore)
	{
		task.getRestoreOptions().getOracleOpt().setTableViewRestore(tableViewRestore);
	}

	@Override
	public boolean isEditing() {
		return task.isEditing();
	}

	
	public boolean isAuxiliaryInstance() {
		return task.getRestoreOptions().getOracleOpt().getAuxiliaryInstance();
	}

	
	public void setAuxiliaryInstance(boolean isAuxiliaryInstance) {
		task.getRestoreOptions().getOracleOpt().setAuxiliaryInstance(isAuxiliaryInstance);
	}
	
	public String getDatabaseName() {
		return task.getRestoreOptions().getOracleOpt().getDatabaseName();
	}
	
	public void setDatabaseName(String databaseName) {
		task.getRestoreOptions().getOracleOpt().setDatabaseName(databaseName);
	}
	
	public String getPfile() {
		return task.getRestoreOptions().getOracleOpt().getFileName();
	}
	
	public void setPfile(String file) {
		task.getRestoreOptions().getOracleOpt().setFileName(file);
	}
	
	
	
	public ImportToWhere getImportToWhere() {
		return task.getRestoreOptions().getOracleOpt().getImportToWhere();
	}

	public void setImportToWhere(ImportToWhere importToWhere) {
		task.getRestoreOptions().getOracleOpt().setImportToWhere(importToWhere);
	}

	public String getStagingPath() {
		return task.getRestoreOptions().getOracleOpt().getStagingPath();
	}

	public void setStagingPath(String stagingPath) {
		task.getRestoreOptions().getOracleOpt().setStagingPath(stagingPath);
	}

	public String getTag() {
		return task.getRestoreOptions().getOracleOpt().getTag();
	}

	public void setTag(String tag) {
		task.getRestoreOptions().getOracleOpt().setTag(tag);
	}

	public boolean isDropTable() {
		return task.getRestoreOptions().getOracleOpt().getDropTable();
	}

	public void setDropTable(boolean dropTable) {
		task.getRestoreOptions().getOracleOpt().setDropTable(dropTable);
	}

	public String getImportDatatabase() {
		return task.getRestoreOptions().getOracleOpt().getImportDatabase();
	}

	public void setImportDatatabase(String importDatatabase) {
		task.getRestoreOptions().getOracleOpt().setImportDatabase(importDatatabase);
	}

	public ClientEntity getDatabaseClient() {	
		return task.getRestoreOptions().getOracleOpt().getDatabseClient();
	}
	
	public boolean getDuplicateActiveDatabase()
	{
		return task.getRestoreOptions().getOracleOpt().getDuplicateActiveDatabase();
	}
	
	public void setDuplicateActiveDatabase(boolean isDuplcateActiveDatabase)
	{
		task.getRestoreOptions().getOracleOpt().setDuplicateActiveDatabase(isDuplcateActiveDatabase);		
	}
	
	public void setDatabaseClient(IdNameItem item){
		// A null item is ignored and the current database client is left in place.
		if(item!=null){
			task.getRestoreOptions().getOracleOpt().setDatabseClient(RestoreTaskUtil.convertToClientEntity(item));		
		}
	}
	
	/**
	 * Replaces the contents of the shared thread id Vector, not the Vector itself, and then sorts
	 * it with Utilities.sort. A null list fails in addAll.
	 */
	public void setThreadIDList(List list){
		if(threadId!=null){
			threadId.clear();
			threadId.addAll(list);
			Utilities.sort(threadId);
		}
	}
	
	/**
	 * Returns the live Vector, so callers see the result of each later setThreadIDList.
	 */
	public Vector getThreadIDList()
	{
		return threadId;
	}
	
	public boolean getSwitchDatabaseMode() {
		return task.getRestoreOptions().getOracleOpt().getSwitchDatabaseMode();
	}
	
	/**
	 * Returns true if hardware revert option is selected. 
	 */
	public boolean isHardwareRevert() {
		return task.getRestoreOptions().getCommonOptions().getRevert();
	}
	/**
	 * Writes a single string field of the task, separate from the list that the Vector overload
	 * fills.
	 */
	public void setDuplicateToSkipTablespaces(String value) {
		task.getRestoreOptions().getOracleOpt().setDuplicateToSkipTablespaces(value);
	}
	
	public boolean isUseSnapRestoreSelected() {

		// A stored snap-restore choice counts only while snap restore is applicable, so a stale
		// true in the task reads as false.
		if(!isUseSnapRestoreApplicable())
			return false;
		
		return task.getRestoreOptions().getOracleOpt().getUseSnapRestore();
	}
	
	public boolean isUseSnapRestoreApplicable() {
		// snap restore applies only to app types 22 and 80
		if(getAppTypeId() != 22 && getAppTypeId() != 80)
			return false;
			
		// Requires snap backups enabled on the task's client and a restore that is not
		// volume-level. The app type test above short-circuits first, so the client lookup runs
		// only for the two allowed types.
		if(isSnapBackupEnabledAtClientLevel() && !task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore()) 
			return true;
		else 
			return false;
	}
	
	
	/**
	 * Finds the task's client through the ClientsNode tree for the task's context and checks that
	 * its enable-snap-backups value equals 1.
	 */
	private boolean isSnapBackupEnabledAtClientLevel() {
		return ClientsNode.instance(task.getContext())
				  .getClientForId(task.getEntity().getClientId())
				  .getEnableSnapBackups()==1;
	}
	
	public boolean isOracle12CPlugDb() {
		return oracle12CPlugDb;
	}
	
	public void setOracle12CPlugDb(boolean oracle12cPlugDb) {
		oracle12CPlugDb = oracle12cPlugDb;
	}
    
    public String getOnlineLogDest()
    {
    	return task.getRestoreOptions().getOracleOpt().getCrossmachineRestoreOptions().getOnlineLogDest();
    }
    
    public void setOnlineLogDest(String onlineLogDest)
    {
    	task.getRestoreOptions().getOracleOpt().getCrossmachineRestoreOptions().setOnlineLogDest(onlineLogDest);		
    }

	public boolean isSapRestoreSIDfromSource() {
		return task.getRestoreOptions().getOracleOpt().getSapRestoreInitOraFromSrc();

	}

	public void setSapRestoreSIDfromSource(boolean sapRestoreSIDfromSource) {
		task.getRestoreOptions().getOracleOpt().setSapRestoreInitOraFromSrc(sapRestoreSIDfromSource);; 
		
	}
	/**
	 * True only when the task is an Oracle restore and its destination is out of place, both as
	 * decided by RestoreTaskUtil.
	 */
	public boolean isOracleOutOfPlaceRestore() {
		return RestoreTaskUtil.isOracleRestore(task) && RestoreTaskUtil.isOutOfPlaceDestination(task);
	}
	
	public boolean isOutOfPlaceDestination(){
		return RestoreTaskUtil.isOutOfPlaceDestination(task);
	}

	public boolean isOracleRestore() {
		return RestoreTaskUtil.isOracleRestore(task);
	}

	public boolean isOracleRestore(boolean isEntitySelection, boolean isInstanceSelection) {
		return RestoreTaskUtil.isOracleRestore(task, isEntitySelection, isInstanceSelection);
	}
	
	public boolean isRecoverFromEdited() {
		return isRecoverFromEdited;
	}

	public void setRecoverFromEdited(boolean isRecoverFromEdited) {
		this.isRecoverFromEdited = isRecoverFromEdited;
	}


	/**
	 * The checks run in a fixed order, and the first match wins.
	 */
	public OracleRestoreType getOracleRestoreType() {
		// Calls RestoreTaskUtil with both entity and instance selection set to true. A task that
		// fails this check is UNKNOWN before any other option is looked at.
		if (! (isOracleRestore(true, true))) {
			return OracleRestoreType.UNKNOWN;			
		}

		// PDB clone is checked before duplicate, so a task that is both a PDB clone and flagged
		// duplicate reports PDB_CLONE.
		if (OracleRestoreOptionsHelper.isPDBClone(task)) {
			return OracleRestoreType.PDB_CLONE;
		}
		else if (task.getRestoreOptions().getOracleOpt().getDuplicate()) {
			// A duplicate task is classified as RMAN duplicate whatever its destination instance
			// is.
			return OracleRestoreType.RMAN_DUPLICATE_DB;
		}
		else if (task.getSourceAppId().getInstanceId() == task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId()) {
			// Reached when the source and destination instance ids match, for example source 7 and
			// destination 7. Source 7 with destination 9 falls through to OUT_OF_PLACE_RESTORE.
			return OracleRestoreType.IN_PLACE_RESTORE;
		}
		else {
			return OracleRestoreType.OUT_OF_PLACE_RESTORE;
		}
	}
	
	
	/**
	 * A site replication subtask counts as live sync whether or not the task is being edited.
	 */
	public boolean isLiveSync() {		
		if (task.getJob().getSubTask().getOperationType() == TaskOperationType.SITE_REPLICATION) {
			return true;
		}
		else if (task.isEditing()) {
			// When editing, the sync-restore common option decides. If it is off, control falls to
			// the final return and the result is false.
			if (task.getRestoreOptions().getCommonOptions().getSyncRestore())
			return true;
		}
		else {
			return false;
		}		
		return false;
	}
}
