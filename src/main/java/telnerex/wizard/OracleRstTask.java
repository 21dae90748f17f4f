/*
 * Holds every option of one Oracle restore job as a TaskItem that a wizard fills in through its
 * setters, then turns those options into a restore request and into summary text. submit() and
 * sendListMedia() each hand the whole task and an observer to an OracleRstMessage and send it. The
 * two getJobDetails methods render the chosen options as localized text. getDisplayComponent()
 * shows the second rendering in a panel whose height that rendering works out. setClient() also
 * overwrites the destination client, so setDestClient() must come after it to keep a different
 * destination.
 */
package telnerex.wizard;

import telnerex.components.SetCopyPrecedenceInterface;
import telnerex.components.StringBank;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ProgressDialog;
import telnerex.ida.oracle.OraDuplicateFiles;
import telnerex.ida.oracle.OraDuplicateGroups;
import telnerex.ida.oracle.OraVersion;
import telnerex.ida.oracle.tablebrowse.OracleTableRestoreOptionsData;
import telnerex.mediamanagement.mediaprediction.MediaPredictionDialog;
import telnerex.net.IdNameItem;
import telnerex.net.OracleRstMessage;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.oldschedule.ida.common.restore.RestorePrePostDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Observer;
import java.util.SimpleTimeZone;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A plain mutable holder: no setter checks its argument, so the int codes, times and counts stay
 * in range only if callers keep them so.
 */
public class OracleRstTask extends TaskItem implements SetCopyPrecedenceInterface
{
	/**
	 * Null until setRestoreAdditionalField is called, so getRestoreAdditionalField may return
	 * null.
	 */
	private RestoreAdditionalField restoreAdditionalField = null;
	
	/**
	 * Media agent, drive pool and library ids stay 0 until their setters are called.
	 */
	private int mediaAgentId;
	private int drivePool;
	private int library;
	
	
	public void setRestoreAdditionalField(RestoreAdditionalField restoreAdditionalField)
	{
		this.restoreAdditionalField = restoreAdditionalField;
	}
	
	public RestoreAdditionalField getRestoreAdditionalField()
	{
		return this.restoreAdditionalField;
	}
	
	/**
	 * Dereferences appType, so this throws a NullPointerException until setAppType has been given
	 * a non-null item.
	 */
	public int getAppTypeID()
	{
		return getAppType().getId();
	}
	
	/**
	 * Public and without a setter, so it is written directly from outside and read back through
	 * getResetDataBase.
	 */
	public boolean resetDatabase = false;
	
	public boolean getResetDataBase()
	{
		return resetDatabase;
	}
	
	/**
	 * The constructor also clears this; the time zone is only stored and returned, and the
	 * dateFormat used by the summaries does not use it.
	 */
	SimpleTimeZone tZ = null;
	
	/**
	 * Codes for restoreFrom and recoverFrom. The summaries test only LATEST and TIME; any other
	 * value is shown as a tag (for restore) or an SCN (for recover).
	 */
	public static final int LATEST 				= 0;
	public static final int TIME 				= 1;
	public static final int TAG_SCN 			= 2;
	public static final int LATEST_BACKUP_TIME	= 3;
	public static final int LATEST_SCN_NUMBER	= 4;
	public static final int RELATIVE_TO_SYSDATE	= 5;
	
	/**
	 * Codes for archiveLogBy. The summaries test only BYTIME, so DEFAULT, BYLSN or any other value
	 * is shown as a range by LSN.
	 */
	public static final int DEFAULT		= 0;
	public static final int BYLSN 		= 1;
	public static final int BYTIME		= 2;
	
	public void setTimeZone(SimpleTimeZone tZ) 
	{
		this.tZ = tZ;
	}
	
	public SimpleTimeZone getTimeZone()
	{
		return this.tZ;
	}
	
	/**
	 * Package-private, so other classes in this package can read and write these without the
	 * accessors.
	 */
	ScheduleViewItem schedule	= null;
	IdNameItem 	client			= null;
	IdNameItem 	appType			= null;
	private IdNameItem 	inst 	= null;
	private IdNameItem 	destinationInstance 	= null;
	IdNameItem 	destClient		= null;
	
	/**
	 * The getters return UTF8String.emptyString in place of null, so a caller that sets null still
	 * gets a non-null string back.
	 */
	String 	catalogConnect1 = "";
	String 	catalogConnect2 = "";
	String 	catalogConnect3 = "";
	boolean controlFile		= false;
	boolean controlFileAutobackup	= false;
	/**
	 * Unlike the other control file flags, replication starts switched on.
	 */
	boolean controlFileReplicate	= true;
	boolean specifyControlFilePath	= false;
	String	controlFilePath			= "";
	boolean specifyControlFileTime 	= false;
	/**
	 * Times are whole seconds since the epoch; the summaries multiply them by 1000 to build a
	 * java.util.Date.
	 */
	int controlFileTime				= 0;
	
	boolean spFile					= false;
	boolean spFileAutobackup		= false;
	boolean specifySPFilePath		= false;
	String	spFilePath				= "";
	boolean specifySPFileTime 		= false;
	int spFileTime					= 0;
	
	boolean archiveLog	= false;
	int archiveLogBy	= 0;
	boolean startLSN	= false;
	String startLSNNum 	= "";
	String logTaget		= "";
	boolean endLSN		= false;
	String endLSNNum	= "";
	boolean startLog	= false;
	int startLogTime	= 0;
	boolean endLog		= false;
	int endLogTime		= 0;
	
	boolean restoreData	= true;
	boolean isPatial	= false;
	/**
	 * Raw vectors of source and filter paths; their getters hand back a new empty vector when the
	 * field is null.
	 */
	Vector  srcPath		= new Vector();
	Vector  filterPaths	= new Vector();
	int restoreFrom		= 0;
	int restoreTime		= 0;
	String tag			= "";
	boolean checkReadOnly = false;
	boolean recover		 = true;
	int recoverFrom		 = 0;
	int recoverTime		 = 0;
	/**
	 * Kept as a string and shown as-is in the summaries when recoverFrom is neither LATEST nor
	 * TIME.
	 */
	String SCN			 = "1";
	boolean noCatalog	 = false;
	boolean noRedoLog	 = false;
	boolean openDb		 = true;
	int resetLogs		 = 1;
	/**
	 * Static and not final, so it is shared by all tasks. restoreStream copies its value when a
	 * task is built, so a later change affects only tasks built afterwards.
	 */
	static int DEFAULT_STREAM = 2;
	int restoreStream	 = DEFAULT_STREAM;
	boolean validate	 = false;
	int maxOpenFiles	 = 0;
	int incarnation	 		= 0;
	long blockSize			= 0;
	int copyId				= 0;

	/**
	 * Starts with id 0 and an empty name rather than null, so getPrePostUser never returns null
	 * unless a caller sets null.
	 */
	IdNameItem m_prepostUser = new IdNameItem(0, "");
	String  m_prepostPassword = UTF8String.emptyString;

	int m_clientBrowseApppTypeId = 1;
	
	// redirect
	Vector	redirectItems = null;
	
	/**
	 * A LinkedHashMap keeps the stream counts in insertion order; it stays null until
	 * setRestoreInstanceStreams is called.
	 */
	private LinkedHashMap instanceStreamCounts;
	
	private OracleTableRestoreOptionsData oracleTableRestoreOptionsData;
	
	private boolean isInPlaceRestore=false;
	
	public OracleRstTask()
	{
		this.tZ = null;
	}
	
	/**
	 * Always reports true, whatever options are set.
	 */
	public synchronized boolean isRestorable()
	{
		return true;
	}
	
	public void setSchedule(ScheduleViewItem schedule)
	{
		this.schedule = schedule;
	}
	
	public ScheduleViewItem getSchedule()
	{
		return this.schedule;
	}
	
	/**
	 * Also copies the item into destClient, so the destination defaults to the source. Calling
	 * this after setDestClient discards the destination set there.
	 */
	public void setClient(IdNameItem client)
	{
		this.client = client;
		this.destClient = client;
	}
	
	public IdNameItem getClient()
	{
		return this.client;
	}
	
	public void setAppType(IdNameItem appType)
	{
		this.appType = appType;
	}
	
	public IdNameItem getAppType()
	{
		return this.appType;
	}
	
	public void setInst(IdNameItem inst)
	{
		this.inst = inst;
	}
	
	public IdNameItem getInst()
	{
		return this.inst;
	}
	
	/**
	 * Must be called after setClient, because setClient overwrites destClient.
	 */
	public void setDestClient(IdNameItem destClient)
	{
		this.destClient = destClient;
	}
	
	public IdNameItem getDestClient()
	{
		return this.destClient;
	}
	
	public void setCatalogConnect1(String catalogConnect1)
	{
		this.catalogConnect1 = catalogConnect1;
	}
	
	public String getCatalogConnect1()
	{
		if(this.catalogConnect1==null) return UTF8String.emptyString;
		return this.catalogConnect1;
	}
	
	public void setCatalogConnect2(String catalogConnect2)
	{
		this.catalogConnect2 = catalogConnect2;
	}
	
	public String getCatalogConnect2()
	{
		if(this.catalogConnect2==null) return UTF8String.emptyString;
		
		return this.catalogConnect2;
	}
	
	public void setCatalogConnect3(String catalogConnect3)
	{
		this.catalogConnect3 = catalogConnect3;
	}
	
	public String getCatalogConnect3()
	{
		if(this.catalogConnect3==null) return UTF8String.emptyString;
		
		return this.catalogConnect3;
	}
	
	public void setControlFile(boolean controlFile)
	{
		this.controlFile = controlFile;
	}
	
	public boolean getControlFile()
	{
		return this.controlFile;
	}
	
	public void setControlFileAutobackup(boolean controlFileAutobackup)
	{
		this.controlFileAutobackup = controlFileAutobackup;
	}
	
	public boolean getControlFileAutobackup()
	{
		return this.controlFileAutobackup;
	}
	
	public void setControlFileReplicate(boolean controlFileReplicate)
	{
		this.controlFileReplicate = controlFileReplicate;
	}
	
	public boolean getControlFileReplicate()
	{
		return this.controlFileReplicate;
	}
	
	public void setSpecifyControlFilePath(boolean specifyControlFilePath)
	{
		this.specifyControlFilePath = specifyControlFilePath;
	}
	
	public boolean getSpecifyControlFilePath()
	{
		return this.specifyControlFilePath;
	}
	
	/**
	 * Reads and writes controlFilePath, despite the shorter method name.
	 */
	public void setControlPath(String controlFilePath)
	{
		this.controlFilePath = controlFilePath;
	}
	
	public String getControlPath()
	{
		if(this.controlFilePath==null) return UTF8String.emptyString;
		
		return this.controlFilePath;
	}
	
	public void setSpecifyControlFileTime(boolean specifyControlFileTime)
	{
		this.specifyControlFileTime = specifyControlFileTime;
	}
	
	public boolean getSpecifyControlFileTime()
	{
		return this.specifyControlFileTime;
	}
	
	public void setControlFileTime(int controlFileTime)
	{
		this.controlFileTime = controlFileTime;
	}
	
	public int getControlFileTime()
	{
		return this.controlFileTime;
	}
	
	public void setValidate(boolean validate)
	{
		this.validate = validate;
	}
	
	public boolean getValidate()
	{
		return this.validate;
	}
	
	public void setMaxOpenFiles(int maxOpenFiles)
	{
		this.maxOpenFiles = maxOpenFiles;
	}
	
	public int getMaxOpenFiles()
	{
		return this.maxOpenFiles;
	}
	
	public void setSPFile(boolean spFile)
	{
		this.spFile = spFile;
	}
	
	public boolean getSPFile()
	{
		return this.spFile;
	}
	
	public void setSPFileAutobackup(boolean spFileAutobackup)
	{
		this.spFileAutobackup = spFileAutobackup;
	}
	
	public boolean getSPFileAutobackup()
	{
		return this.spFileAutobackup;
	}
	
	public void setSpecifySPFilePath(boolean specifySPFilePath)
	{
		this.specifySPFilePath = specifySPFilePath;
	}
	
	public boolean getSpecifySPFilePath()
	{
		return this.specifySPFilePath;
	}
	
	public void setSPFilePath(String spFilePath)
	{
		this.spFilePath = spFilePath;
	}
	
	public String getSPFilePath()
	{
		if(this.spFilePath==null) return UTF8String.emptyString;
		
		return this.spFilePath;
	}
	
	public void setSpecifySPFileTime(boolean specifySPFileTime)
	{
		this.specifySPFileTime = specifySPFileTime;
	}
	
	public boolean getSpecifySPFileTime()
	{
		return this.specifySPFileTime;
	}
	
	public void setSPFileTime(int spFileTime)
	{
		this.spFileTime = spFileTime;
	}
	
	public int getSPFileTime()
	{
		return this.spFileTime;
	}
	
	public void setArchiveLog(boolean archiveLog)
	{
		this.archiveLog = archiveLog;
	}
	
	public boolean getArchiveLog()
	{
		return this.archiveLog;
	}
	
	public void setArchiveLogBy(int archiveLogBy)
	{
		this.archiveLogBy = archiveLogBy;
	}
	
	public int getArchiveLogBy()
	{
		return this.archiveLogBy;
	}
	
	public void setStartLSN(boolean startLSN)
	{
		this.startLSN = startLSN;
	}
	
	public boolean getStartLSN()
	{
		return this.startLSN;
	}
	
	public void setStartLSNNum(String startLSNNum)
	{
		this.startLSNNum = startLSNNum;
	}
	
	/**
	 * Unlike getLogTaget, returns the field unchanged, so it can return null if null was set.
	 */
	public String getStartLSNNum()
	{
		return this.startLSNNum;
	}
	
	public void setLogTaget(String logTaget)
	{
		this.logTaget = logTaget;
	}
	
	public String getLogTaget()
	{
		if(this.logTaget==null) return UTF8String.emptyString;
		
		return this.logTaget;
	}
	
	public void setEndLSN(boolean endLSN)
	{
		this.endLSN = endLSN;
	}
	
	public boolean getEndLSN()
	{
		return this.endLSN;
	}
	
	public void setEndLSNNum(String endLSNNum)
	{
		this.endLSNNum = endLSNNum;
	}
	
	public String getEndLSNNum()
	{
		return this.endLSNNum;
	}
	
	public void setStartLog(boolean startLog)
	{
		this.startLog = startLog;
	}
	
	public boolean getStartLog()
	{
		return this.startLog;
	}
	
	public void setStartLogTime(int startLogTime)
	{
		this.startLogTime = startLogTime;
	}
	
	public int getStartLogTime()
	{
		return this.startLogTime;
	}
	
	public void setEndLog(boolean endLog)
	{
		this.endLog = endLog;
	}
	
	public boolean getEndLog()
	{
		return this.endLog;
	}
	
	public void setEndLogTime(int endLogTime)
	{
		this.endLogTime = endLogTime;
	}
	
	public int getEndLogTime()
	{
		return this.endLogTime;
	}
	
	boolean duplicate = false;
	public void setDuplicate(boolean duplicate)
	{
		this.duplicate = duplicate;
	}
	
	public boolean getDuplicate()
	{
		return this.duplicate;
	}
	
	/**
	 * No getter of its own; getDuplicateToName returns it when duplicateStandby is true.
	 */
	String duplicateStandbySID = "";
	public void setDuplicateStandbySID(String duplicateStandbySID)
	{
		this.duplicateStandbySID = duplicateStandbySID;
	}
	
	boolean duplicateTo	= false;
	public void setDuplicateTo(boolean duplicateTo)
	{
		this.duplicateTo = duplicateTo;
	}
	
	public boolean getDuplicateTo()
	{
		return this.duplicateTo;
	}
	
	String duplicateToName = "";
	public void setDuplicateToName(String duplicateToName)
	{
		this.duplicateToName = duplicateToName;
	}
	
	/**
	 * Chooses by the standby flag. With duplicateStandby true it returns the standby SID and
	 * ignores duplicateToName, for example "B" rather than "A" when both are set.
	 */
	public String getDuplicateToName()
	{
		if (this.duplicateStandby) {
			return this.duplicateStandbySID;
		}
		return this.duplicateToName;
	}
	
	String duplicateToPfile = "";
	public void setDuplicateToPfile(String duplicateToPfile)
	{
		this.duplicateToPfile = duplicateToPfile;
	}
	
	public String getDuplicateToPfile()
	{
		return this.duplicateToPfile;
	}
	
	boolean duplicateToLogFile	= false;
	public void setDuplicateToLogFile(boolean duplicateToLogFile)
	{
		this.duplicateToLogFile = duplicateToLogFile;
	}
	
	public boolean getDuplicateToLogFile()
	{
		return this.duplicateToLogFile;
	}
	
	boolean duplicateToSkipReadOnly	= false;
	public void setDuplicateToSkipReadOnly(boolean duplicateToSkipReadOnly)
	{
		this.duplicateToSkipReadOnly = duplicateToSkipReadOnly;
	}
	
	public boolean getDuplicateToSkipReadOnly()
	{
		return this.duplicateToSkipReadOnly;
	}
	
	boolean duplicateToOpenRestricted	= false;
	public void setDuplicateToOpenRestricted(boolean duplicateToOpenRestricted)
	{
		this.duplicateToOpenRestricted = duplicateToOpenRestricted;
	}
	
	public boolean getDuplicateToOpenRestricted()
	{
		return this.duplicateToOpenRestricted;
	}
	
	boolean duplicateToSkipTablespace	= false;
	public void setDuplicateToSkipTablespace(boolean duplicateToSkipTablespace)
	{
		this.duplicateToSkipTablespace = duplicateToSkipTablespace;
	}
	
	public boolean getDuplicateToSkipTablespace()
	{
		return this.duplicateToSkipTablespace;
	}
	
	/**
	 * The setter stores the caller's vector, not a copy, so later changes to that vector show
	 * through the getter.
	 */
	Vector duplicateToSkipTablespaces = new Vector();
	public void setDuplicateToSkipTablespaces(Vector duplicateToSkipTablespaces)
	{
		this.duplicateToSkipTablespaces = duplicateToSkipTablespaces;
	}
	
	public Vector getDuplicateToSkipTablespaces()
	{
		return this.duplicateToSkipTablespaces;
	}
	
	boolean duplicateToLogFileFile	= false;
	public void setDuplicateToLogFileFile(boolean duplicateToLogFileFile)
	{
		this.duplicateToLogFileFile = duplicateToLogFileFile;
	}
	
	public boolean getDuplicateToLogFileFile()
	{
		return this.duplicateToLogFileFile;
	}
	
	boolean duplicateToLogFileGroup	= false;
	public void setDuplicateToLogFileGroup(boolean duplicateToLogFileGroup)
	{
		this.duplicateToLogFileGroup = duplicateToLogFileGroup;
	}
	
	public boolean getDuplicateToLogFileGroup()
	{
		return this.duplicateToLogFileGroup;
	}
	
	/**
	 * Groups and files start as new empty objects, so their getters return non-null until a caller
	 * sets null.
	 */
	OraDuplicateGroups duplicateToGroups = new OraDuplicateGroups();
	public void setDuplicateToGroups(OraDuplicateGroups duplicateToGroups)
	{
		this.duplicateToGroups = duplicateToGroups;
	}
	
	public OraDuplicateGroups getDuplicateToGroups()
	{
		return this.duplicateToGroups;
	}
	
	OraDuplicateFiles duplicateToFiles = new OraDuplicateFiles();
	public void setDuplicateToFiles(OraDuplicateFiles duplicateToFiles)
	{
		this.duplicateToFiles = duplicateToFiles;
	}
	
	public OraDuplicateFiles getDuplicateToFiles()
	{
		return this.duplicateToFiles;
	}
	
	boolean duplicateNoFileNameCheck	= false;
	/**
	 * The setter spells the name with a lowercase "n"; the getter uses an uppercase "N".
	 */
	public void setDuplicateNoFilenameCheck(boolean duplicateNoFileNameCheck)
	{
		this.duplicateNoFileNameCheck = duplicateNoFileNameCheck;
	}
	
	public boolean getDuplicateNoFileNameCheck()
	{
		return duplicateNoFileNameCheck;
	}
	
	boolean duplicateStandby	= false;
	public void setDuplicateStandby(boolean duplicateStandby)
	{
		this.duplicateStandby = duplicateStandby;
	}
	
	public boolean getDuplicateStandby()
	{
		return this.duplicateStandby;
	}
	
	boolean duplicateStandbyDorecover	= false;
	public void setDuplicateStandbyDorecover(boolean duplicateStandbyDorecover)
	{
		this.duplicateStandbyDorecover = duplicateStandbyDorecover;
	}
	
	public boolean getDuplicateStandbyDorecover()
	{
		return this.duplicateStandbyDorecover;
	}
	
	// version
	
	OraVersion version = new OraVersion("");
	
	/**
	 * Until setVersion is called this is the OraVersion built from an empty string in the field
	 * initializer.
	 */
	public OraVersion getVersion()
	{
		return this.version;
	}
	
	public void setVersion(OraVersion version)
	{
		this.version = version;
	}
	
	public void setRestoreData(boolean restoreData)
	{
		this.restoreData = restoreData;
	}
	
	public boolean getRestoreData()
	{
		return this.restoreData;
	}
	
	public void setPatial(boolean isPatial)
	{
		this.isPatial = isPatial;
	}
	
	public boolean getPatial()
	{
		return this.isPatial;
	}
	
	public void setSrcPath(Vector srcPath)
	{
		this.srcPath = srcPath;
	}
	
	/**
	 * When the field is null the new vector is not stored, so items added to it never reach the
	 * task. getRedirectItems, by contrast, stores the vector it creates.
	 */
	public Vector getSrcPath()
	{
		if(this.srcPath==null) return new Vector();
		
		return this.srcPath;
	}
	
	public void setFilterPath(Vector filterPaths)
	{
		this.filterPaths = filterPaths;
	}
	
	public Vector getFilterPath()
	{
		if(this.filterPaths==null) return new Vector();
		
		return this.filterPaths;
	}
	
	public void setRestoreFrom(int restoreFrom)
	{
		this.restoreFrom = restoreFrom;
	}
	
	public int getRestoreFrom()
	{
		return this.restoreFrom;
	}
	
	public void setRestoreTime(int restoreTime)
	{
		this.restoreTime = restoreTime;
	}
	
	public int getRestoreTime()
	{
		return this.restoreTime;
	}
	
	public void setRestoreTag(String tag)
	{
		this.tag = tag;
	}
	
	public String getRestoreTag()
	{
		if(this.tag==null) return UTF8String.emptyString;
		
		return this.tag;
	}
	
	public void setCheckReadOnly(boolean checkReadOnly)
	{
		this.checkReadOnly = checkReadOnly;
	}
	
	public boolean getCheckReadOnly()
	{
		return this.checkReadOnly;
	}
	
	public void setRecover(boolean recover)
	{
		this.recover = recover;
	}
	
	public boolean getRecover()
	{
		return this.recover;
	}
	
	/**
	 * Separate from recover; both start true and each has its own setter.
	 */
	private boolean isRecoverEnable = true;
	
	public void setRecoverEnable(boolean isRecoverEnable)
	{
		this.isRecoverEnable = isRecoverEnable;
	}
	
	public boolean isRecoverEnable()
	{
		return this.isRecoverEnable;
	}
	
	public void setRecoverFrom(int recoverFrom)
	{
		this.recoverFrom = recoverFrom;
	}
	
	public int getRecoverFrom()
	{
		return this.recoverFrom;
	}
	
	public void setRecoverTime(int recoverTime)
	{
		this.recoverTime = recoverTime;
	}
	
	public int getRecoverTime()
	{
		return this.recoverTime;
	}
	
	public void setSCN(String SCN)
	{
		this.SCN = SCN;
	}
	
	public String getSCN()
	{
		return this.SCN;
	}
	
	public void setNoRedoLog(boolean noRedoLog)
	{
		this.noRedoLog = noRedoLog;
	}
	
	public boolean getNoRedoLog()
	{
		return this.noRedoLog;
	}
	
	public void setOpenDb(boolean openDb)
	{
		this.openDb = openDb;
	}
	
	public boolean getOpenDb()
	{
		return this.openDb;
	}
	
	public void setResetLogs(int resetLogs)
	{
		this.resetLogs = resetLogs;
	}
	
	public int getResetLogs()
	{
		return this.resetLogs;
	}
	
	public void setNoCatalog(boolean noCatalog)
	{
		this.noCatalog = noCatalog;
	}
	
	public boolean getNoCatalog()
	{
		return this.noCatalog;
	}
	
	public void setRestoreStream(int restoreStream)
	{
		this.restoreStream = restoreStream;
	}
	
	public int getRestoreStream()
	{
		return this.restoreStream;
	}
	
	public void setCopyId(int copyId)
	{
		this.copyId = copyId;
	}
	
	public int getCopyId()
	{
		return this.copyId;
	}
	
	/**
	 * sends the restore message and reports progress in a ProgressDialog
	 * @return true
	 */
	
	public boolean submit()
	{
		// Uses a new ProgressDialog on the task's context as the observer for the send.
		return submit(new ProgressDialog(this.getContext()));
	}
	
	public boolean submit(Observer model)
	{
		// The message takes the whole task plus the observer, so every option must be set before
		// this call. The method returns true whatever the send does.
		OracleRstMessage msg = new OracleRstMessage(this, model);
		msg.send();
		
		return true;
	}
	
	/**
	 * Set only by sendListMedia, around its send call.
	 */
	private boolean isListMedia= false;
	
	/**
	 * Whether the message currently being sent is a media listing request.
	 * @return true while sendListMedia() is sending its message
	 */
	
	public boolean isListMedia()
	{
		return this.isListMedia;
	}
	
	/**
	 * Sends the restore message as a media listing request and shows the
	 * media prediction dialog with the result.
	 */
	
	public void sendListMedia()
	{
		
		MediaPredictionDialog mpDialog = new MediaPredictionDialog(this.getContext(), 2);
		
		//Mark the message as a media listing request while it is sent
		this.isListMedia = true;
		
		// isListMedia() reads true only between the two assignments around this send, so anything
		// that checks it during msg.send() sees a listing request. The dialog's model receives the
		// result.
		OracleRstMessage msg = new OracleRstMessage(this, mpDialog.getModel());
		msg.send();
		
		//Reset the value to false afterwards
		this.isListMedia = false;
		
		// The dialog is made visible only after send() has returned.
		mpDialog.setVisible(true);
	}
	
	
	/**
	 * One formatter per task, with short date and time styles and the default locale and zone,
	 * shared by both summary methods.
	 */
	DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
	
	/**
	 * Builds a tab-separated "label : value" summary line by line, adding optional sections only
	 * when their flags are set. Unlike getJobDetails2, it lists the suspended-start option and
	 * reads the restore lines from MessageFormat patterns.
	 */
	public String getJobDetails()
	{
		String jobDatail = "";
		
		jobDatail += StringBank.JOB_TYPE_1.getI18n()+"\t: "+StringBank.RESTORE.getI18n();
		
		jobDatail+="\n";
		// getClient, getDestClient, getAppType and getInst are all dereferenced, so each must be
		// set before this is called or a NullPointerException follows.
		jobDatail+=StringBank.SOURCE_CLIENT_1.getI18n()+"\t: "+getClient().toString();
		
		jobDatail+="\n"+StringBank.DEST_CLIENT_1.getI18n()+"\t: "+getDestClient().toString();
		
		jobDatail+="\n"+StringBank.IDATAAGENT.getI18n()+"\t: "+getAppType().toString();
		
		jobDatail+="\n"+StringBank.INSTANCE_SID_1.getI18n()+"\t: "+getInst().toString();
		
		// The priority line appears only when the job does not use the default priority.
		if (!useDefaultPriority())
		{
			jobDatail += "\n"+StringBank.JOB_PRIORITY_COLON_1.getI18n()+"\t: "+getNewPriority();
		}
		
		if (startJobInSuspendedState())
		{
			jobDatail += "\n"+StringBank.START_JOB_IN_SUSPENDED_STATE_1.getI18n()+"\t: "+startJobInSuspendedState();
		}

		// A single args array is reused by each MessageFormat call; each call sets args[0] first,
		// so no earlier value leaks into a later line.
		String str = "";
	    Object[] args = new Object[1];


		if(getRestoreData())
		{
			jobDatail+="\n"+ WizardStringBank.Restore_Data7.getI18n() + "\t";
			if(getPatial())
				jobDatail+=" "+ WizardStringBank.partial.getI18n();
			else
				jobDatail+=" "+ WizardStringBank.entire.getI18n();
			// LATEST and TIME are tested in turn; any other restoreFrom, TAG_SCN included, falls
			// through to the tag pattern with getRestoreTag().
			if(getRestoreFrom()==LATEST)
			{
				jobDatail+= WizardStringBank._5_from_the_latest_table_view.getI18n(); 
			}
			else if(getRestoreFrom()==TIME)
			{
				str = WizardStringBank._5_from_the_point_in_time7_10012.getI18n();
	            // The cast to long comes before multiplying by 1000, because a seconds value such
	            // as 1700000000 would overflow int once multiplied. For example, 86400 becomes
	            // Date(86400000), one day after the epoch.
	            args[0] = dateFormat.format(new Date(((long) getRestoreTime()) * 1000L));
			    jobDatail+=MessageFormat.format(str, args);
			}
			else
			{
				str = WizardStringBank._5_from_the_Tag7_10012.getI18n();
				args[0] = getRestoreTag();
				
			    jobDatail+=MessageFormat.format(str, args);
			}
		}
		
		// The time part is added only when a control file time was chosen; otherwise only the
		// label is shown.
		if(getControlFile())
		{
			jobDatail+="\n"+ WizardStringBank.Restore_Control_File7.getI18n() + "\t";
			if(getSpecifyControlFileTime())
			{
				str = WizardStringBank.to_the_point_in_time7_10012.getI18n();
	            args[0] = dateFormat.format(new Date(((long) getControlFileTime()) * 1000L));
			    jobDatail+=" " + MessageFormat.format(str, args);
			}
		}
		
		if(getRecover())
		{
			jobDatail+="\n"+ WizardStringBank.Recover7.getI18n() + "\t";
			// recoverFrom LATEST shows the current-time text, TIME shows the formatted
			// recoverTime, and any other value shows getSCN().
			if(getRecoverFrom()==LATEST)
				jobDatail+=" "+ WizardStringBank.from_current_time.getI18n();
			else if(getRecoverFrom()==TIME)
				jobDatail+=" "+StringBank.FROM_THE_POINT_IN_TIME_1.getI18n()+" " + dateFormat.format(new Date(((long) getRecoverTime()) * 1000L));
			else
			{
				jobDatail+=" "+ WizardStringBank.from_SCN7.getI18n()+" " + getSCN();
			}
		}
		
		if(this.getArchiveLog())
		{
			jobDatail+=WizardStringBank._Restore_Archive_Log7_.getI18n();
			// Start and end bounds are each optional, so a range by time may list neither, one or
			// both of the start and end times.
			if(this.archiveLogBy==BYTIME)
			{
				jobDatail+=" "+StringBank.BY_LOG_TIME.getI18n();
				if(getStartLog())
				{
					jobDatail+= WizardStringBank._5__start_7.getI18n()+" " + dateFormat.format(new Date(((long) getStartLogTime()) * 1000L));
				}
				if(getEndLog())
				{
					jobDatail+= WizardStringBank._5__end_7.getI18n()+" " + dateFormat.format(new Date(((long) getEndLogTime()) * 1000L));
				}
			}
			else
			{
				jobDatail+=" "+StringBank.BY_LSN_1.getI18n();
				if(getStartLSN())
				{
					jobDatail+= WizardStringBank._5__start_LSN7.getI18n()+" "+ getStartLSNNum();
				}
				if(getEndLSN())
				{
					jobDatail+= WizardStringBank._5__end_LSN7.getI18n()+" "+ getEndLSNNum();
				}
			}
		}


		jobDatail+="\n";

		// Pre- and post-restore lines appear only for items that are set. The always-run note is
		// added under the post item only when runPostWhenFail is true.
		if (preItem != null)
		{
			jobDatail += "    "+RestorePrePostDialog.PRERESTORE+":\t "+preItem.getName();
			jobDatail += "\n";
		}

		if (postItem != null)
		{
			jobDatail += "    "+RestorePrePostDialog.PRERESTORE+":\t "+postItem.getName();
			jobDatail += "\n";
			if (runPostWhenFail) {
				jobDatail += "\t\t\t(" + RestorePrePostDialog.RUN_POST_RESTORE_ALWAYS
						+ ")\n";
				// In this method only this branch touches preferredHeight, and without reset;
				// getJobDetails2 sets it back to 168 before adding its own amounts.
				preferredHeight += 12;
			}
		}
		
		return jobDatail;
	}

	/**
	 * Builds the indented summary shown by getDisplayComponent and, as a side effect, recomputes
	 * preferredHeight for the panel. It starts at 168 and adds 12 for each optional section shown.
	 */
	public String getJobDetails2()
	{
		// Reset first so that repeated calls do not keep adding height. For example, restore data
		// plus recover plus a pre item gives 168 + 12 + 12 + 12 = 204.
		preferredHeight = 168;
		
		String jobDatail = "";
		
		jobDatail+= "\n"+"    "+StringBank.JOB_TYPE_1.getI18n()+":"+"\t\t"+StringBank.RESTORE.getI18n();
		
		jobDatail+="\n"+"    "+StringBank.SOURCE_CLIENT_1.getI18n()+":"+"\t"+getClient().toString();
		
		jobDatail+="\n"+"    "+StringBank.DEST_CLIENT_1.getI18n()+":"+"\t\t"+getDestClient().toString();
		
		jobDatail+="\n"+"    "+StringBank.IDATAAGENT.getI18n()+":"+"\t\t"+getAppType().toString();
		
		jobDatail+="\n"+"    "+StringBank.INSTANCE_SID_1.getI18n()+":"+"\t"+getInst().toString()+"\n";
		
		if (!useDefaultPriority())
		{
			jobDatail += "\n"+"    "+ WizardStringBank.Job_Priority.getI18n()+":"+"\t"+getNewPriority()+"\n";
		}
		
		if(getRestoreData())
		{
			jobDatail+="\n"+"    "+StringBank.RESTORE_DATA_1.getI18n()+":"+"\t";
			// Each optional section adds 12 pixels; the priority line adds none.
			preferredHeight+=12;
			if(getPatial())
				jobDatail+=" "+ WizardStringBank.partial.getI18n();
			else
				jobDatail+=" "+ WizardStringBank.entire.getI18n();
			if(getRestoreFrom()==LATEST)
				jobDatail+= WizardStringBank._5_from_the_latest_table_view.getI18n();
			else if(getRestoreFrom()==TIME)
				jobDatail+= WizardStringBank._5_from_the_point_in_time7.getI18n()+" "+ dateFormat.format(new Date(((long) getRestoreTime()) * 1000L));
			else
				jobDatail+= WizardStringBank._5_from_the_Tag7.getI18n()+" "+ getRestoreTag();
		}
		
		if(getControlFile())
		{
			jobDatail+="\n"+"    "+StringBank.RESTORE_CONTROL_FILE_1.getI18n()+":"+"\t";
			preferredHeight+=12;
			if(getSpecifyControlFileTime())
				jobDatail+=" "+ WizardStringBank.to_the_point_in_time7.getI18n()+" "+ dateFormat.format(new Date(((long) getControlFileTime()) * 1000L));
		}
		
		if(getRecover())
		{
			jobDatail+="\n"+"    "+StringBank.RECOVER.getI18n()+":"+"\t\t";
			if(getRecoverFrom()==LATEST)
				jobDatail+=" "+ WizardStringBank.from_current_time.getI18n();
			else if(getRecoverFrom()==TIME)
				jobDatail+=" "+StringBank.FROM_THE_POINT_IN_TIME_1.getI18n()+" " + dateFormat.format(new Date(((long) getRecoverTime()) * 1000L));
			else
				jobDatail+=" "+ WizardStringBank.from_SCN7.getI18n()+" "+ getSCN();
			preferredHeight+=12;
		}
		
		if(this.getArchiveLog())
		{
			jobDatail+="\n"+"    "+StringBank.RESTORE_ARCHIVE_LOG_1.getI18n() + ":"+"\t";
			if(this.archiveLogBy==BYTIME)
			{
				jobDatail+=" "+StringBank.BY_LOG_TIME.getI18n();
				if(getStartLog())
					jobDatail+= WizardStringBank._5__start_7.getI18n()+" " + dateFormat.format(new Date(((long) getStartLogTime()) * 1000L));
				if(getEndLog())
					jobDatail+= WizardStringBank._5____end_7.getI18n()+" " + dateFormat.format(new Date(((long) getEndLogTime()) * 1000L));
			}
			else
			{
				jobDatail+=" "+StringBank.BY_LSN_1.getI18n();
				if(getStartLSN())
					jobDatail+= WizardStringBank._5__start_LSN7.getI18n() + " " + getStartLSNNum();
				if(getEndLSN())
					jobDatail+= WizardStringBank._5__end_LSN7.getI18n() + " " + getEndLSNNum();
			}
			// Archive log output adds one 12-pixel step whichever way the range is given.
			preferredHeight+=12;
		}

		jobDatail+="\n";

		if (preItem != null)
		{
			jobDatail += "    "+RestorePrePostDialog.PRERESTORE+":\t "+preItem.getName();
			jobDatail += "\n";
			preferredHeight+=12;
		}

		if (postItem != null)
		{
			jobDatail += "    "+RestorePrePostDialog.PRERESTORE+":\t "+postItem.getName();
			jobDatail += "\n";
			preferredHeight+=12;
			if (runPostWhenFail) {
				jobDatail += "\t\t\t(" + RestorePrePostDialog.RUN_POST_RESTORE_ALWAYS
						+ ")\n";
				preferredHeight += 12;
			}
		}
		
		return jobDatail;
	}

	/**
	 * Pre- and post-restore items; null means none, and then the summaries leave out their lines.
	 */
	private IdNameItem preItem = null;
	private IdNameItem postItem = null;
	
	public IdNameItem getPreItem(){
		return preItem;
	}
	
	public IdNameItem getPostItem(){
		return postItem;
	}
	
	public void setPreItem(IdNameItem ii){
		this.preItem = ii;
	}
	
	public void setPostItem(IdNameItem ii){
		this.postItem = ii;
	}

	/**
	 * Public as well as having accessors; it only adds a line to the summaries when a post item is
	 * set.
	 */
	public boolean runPostWhenFail = false;
	
	public boolean getRunPostWhenFail(){
		return runPostWhenFail;
	}
			
	public void setRunPostWhenFail(boolean runPostWhenFail)
	{
			this.runPostWhenFail = runPostWhenFail; 
	}
	
	/**
	 * Starts at 250 but is overwritten with 168 plus increments each time getJobDetails2 runs.
	 */
	private int preferredHeight = 250;
	
	/**
	 * Builds a new panel on every call and stores it in the inherited displayComponent field.
	 */
	public JPanel getDisplayComponent()
	{
		displayComponent = new JPanel(new BorderLayout());

		// getJobDetails2 must run before the size is set, because it is what computes
		// preferredHeight.
		JTextArea details = new JTextArea(getJobDetails2());
		details.setBorder(null);
		details.setOpaque(false);
		// Disabled and not editable so the text cannot be changed; the font and disabled color
		// below make it look like a label.
		details.setEnabled(false);
		details.setEditable(false);

		// Take on the appearance of a disabled label for text color and font.
		details.setFont(UIManager.getFont("Label.font"));
		details.setDisabledTextColor(UIManager.getColor("Label.foreground"));
		displayComponent.add(details, BorderLayout.CENTER);

		// init the size
		Dimension d = new Dimension(490, preferredHeight);
		// A fixed width of 490 with the height taken from the latest getJobDetails2 call.
		displayComponent.setPreferredSize(d);
		
		return displayComponent;
	}
	
	/**
	 * Returns the localized restore label, not any of the task's options.
	 */
	public String toString()
	{
		return StringBank.RESTORE.getI18n();
	}

	public void setPrePostUser(IdNameItem cti)
	{
		m_prepostUser = cti;
	}

	public void setPrePostPassword(String pw)
	{
		m_prepostPassword = pw;
	}

	public IdNameItem getPrePostUser()
	{
		return m_prepostUser;
	}

	public String getPrePostPassword()
	{
		return m_prepostPassword;
	}
	
	public int getClientBrowseAppTypeId()
	{
		return m_clientBrowseApppTypeId;
	}

	public void setClientBrowseAppTypeId(int appTypeId)
	{
		m_clientBrowseApppTypeId = appTypeId;
	}
	
	// redirect
	public Vector getRedirectItems()
	{
		// Created and stored on first access, so later calls return the same vector and changes to
		// it are kept.
		if (redirectItems == null)
			redirectItems = new Vector();
		return redirectItems;
	}

	public void setRedirectItems(Vector items)
	{
		redirectItems = items;
	}
	
	
	public void setMediaAgent(int mediaAgentId)
	{
		this.mediaAgentId = mediaAgentId;
	}
	
	public int getMediaAgent()
	{
		return this.mediaAgentId;
	}
	
	public int getDrivePool()
	{
		return drivePool;
	}

	public void setDrivePool(int drivePool)
	{
		this.drivePool = drivePool;
	}


	public int getLibrary()
	{
		return library;
	}

	
	public void setLibrary(int library)
	{
		this.library = library;
	}

	public String getHelpIdForJobSummaryTab() {		
		return "english-en-us-main-nt-NO_TOCHEADINGS.txt-SummaryforRestore";
	}
	
	public void setRestoreInstanceStreams(LinkedHashMap instanceStreamCounts)
	{
		this.instanceStreamCounts = instanceStreamCounts;
	}

	public LinkedHashMap getRestoreInstanceStreams()
	{
		return instanceStreamCounts;
	}
	
	public void setBlockSize(long blockSize)
	{
		this.blockSize = blockSize;
	}
	
	public long getBlockSize()
	{
		return this.blockSize;
	}

	public IdNameItem getDestinationInstance() {
		return destinationInstance;
	}

	public void setDestinationInstance(IdNameItem destinationInstance) {
		this.destinationInstance = destinationInstance;
	}
	
	/**
	 * True only when the version's major number is 10 or more; otherwise false.
	 */
	public boolean isOracle10gOrMore()
	{
		boolean result = false;
		
		if(getVersion().getMajorVersion() >= 10)
		{
			result = true;
		}
		
		return result;
	}

	public int getIncarnation() {
		return incarnation;
	}

	public void setIncarnation(int incarnation) {
		this.incarnation = incarnation;
	}
	
	public OracleTableRestoreOptionsData getOracleTableRestoreOptionsData()
	{
		return oracleTableRestoreOptionsData;
	}	
	
	public void setOracleTableRestoreOptionsData(OracleTableRestoreOptionsData oracleTableRestoreOptionsData)
	{
		this.oracleTableRestoreOptionsData = oracleTableRestoreOptionsData;
	}
	
	public boolean isInPlaceRestore()
	{
		return isInPlaceRestore;
	}
	
	public void setInPlaceRestore(boolean isInPlaceRestore)
	{
		this.isInPlaceRestore = isInPlaceRestore;
	}
}
