/*
 * Holds the settings of one SQL restore job on top of the generic restore task it extends: restore
 * and recover codes, destination instance, undo path, log mark, point in time, device list and
 * snap proxy host. The copying constructor takes the shared settings from a generic task and fixes
 * the application to id 81. getBrowseRequestHeaderItem packs the current client, instance, backup
 * set, time and option values into a browse request header. getDisplayComponent turns the same
 * state into a read-only Swing summary, reading client names through the data service and option
 * lines from the inherited restoreOptions bit mask.
 */
package telnerex.ida.sql;

import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.ida.common.Utils;
import telnerex.ida.sybase.DatabaseChainObject;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.IdNameItem;
import telnerex.wizard.RestoreTaskItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class CVSqlRstTask extends RestoreTaskItem {

    /**
     * Plain integer codes stored and returned by the accessors, each defaulting to 0; the summary
     * panel takes its option lines from the inherited restoreOptions, not from sqlRestoreOptions.
     */
    int sqlRestoreType           = 0;
    int sqlRecoverType           = 0;
    int sqlRestoreOptions        = 0;
    /**
     * Starts as an empty item rather than null, so getDisplayComponent can call getName on it
     * before any destination is chosen.
     */
    IdNameItem destinationInstance  = new IdNameItem();
    String undoFilepath          = "";
    /**
     * Stays null until setLogMark is called, as does selectedDatabaseChain.
     */
    IdNameItem logMark;
    DatabaseChainObject selectedDatabaseChain;
    int pointInTime              = 0;
    boolean instanceRestore      = false;
    boolean isFFGRestore         = false;
    boolean isVSSBackup          = false;
	/**
	 * The no-argument constructor gives this an empty vector, but the copying constructor leaves
	 * it null, so getDeviceList can return null and addToDeviceList creates the vector on first
	 * use.
	 */
	Vector deviceList            = null;
    public Vector originalDeviceList       = new Vector();

    public CVSqlRstTask() {
        super();
        // srcPaths is inherited; starting it empty lets isSingleDbRestore call size without a null
        // check.
        srcPaths  = new Vector();
        deviceList   = new Vector();
    }

    /**
     * Creates a SQL restore task from the settings of a generic restore task.
     * @param restoreTaskItem the task to copy from
     */
    public CVSqlRstTask(RestoreTaskItem restoreTaskItem) {
        // Copies the shared settings one by one; deviceList is not set here and stays null until
        // addToDeviceList or setDeviceList.
        super();
        setSrcClient(restoreTaskItem.getSrcClient());
        setDstClient(restoreTaskItem.getDstClient());
        setDomain(restoreTaskItem.getDomain());
        // The application is replaced with id 81 and the SQL app type name, whatever application
        // the source task carried.
        setApplication(new IdNameItem(81, SqlMessageConstants.CV_SQL_APPTYPE_NAME)); 
        setJobId(restoreTaskItem.getJobId());
        setUserId(restoreTaskItem.getUserId());
        setTaskId(restoreTaskItem.getTaskId());
        setOptions(restoreTaskItem.getOptions());
        // levelOfSOP is read straight from the field, unlike the other values, which go through
        // getters.
        setLevelOfSOP(restoreTaskItem.levelOfSOP);
        setBackupSet(restoreTaskItem.getBackupSet());
        setInstance(restoreTaskItem.getInstance());
        setRefTime(restoreTaskItem.getRefTime());
        setFromTime(restoreTaskItem.getFromTime());
        setSrcPaths(restoreTaskItem.getSrcPaths());
        setScheduleViewItem(restoreTaskItem.getScheduleViewItem());
        setEncryptionPass(restoreTaskItem.getEncryptionPass());
        setRenameFileObject(restoreTaskItem.getRenameFileObject());
        setRestoreOptions(restoreTaskItem.getRestoreOptions());
        setName(restoreTaskItem.getName());    
        // The text times are copied as fields; a non-empty sToTime later overrides the computed
        // restore time shown in getDisplayComponent.
        sToTime=restoreTaskItem.sToTime;
        sFromTime=restoreTaskItem.sFromTime;
    }
    
    /**
     * @return Returns the destinationInstance.
     */
    public IdNameItem getDestinationInstance() {
        return destinationInstance;
    }
    
    /**
     * @param destinationInstance The destinationInstance to set.
     */
    public void setDestinationInstance(IdNameItem destinationInstance) {
        this.destinationInstance = destinationInstance;
    }
    
    /**
     * @return Returns the sqlRecoverType.
     */
    public int getSqlRecoverType() {
        return sqlRecoverType;
    }
    
    /**
     * @param sqlRecoverType The sqlRecoverType to set.
     */
    public void setSqlRecoverType(int sqlRecoverType) {
        this.sqlRecoverType = sqlRecoverType;
    }
    
    public int getSqlRestoreOptions() {
        return sqlRestoreOptions;
    }
    
    public void setSqlRestoreOptions(int sqlRestoreOptions) {
        this.sqlRestoreOptions = sqlRestoreOptions;
    }

    public int getSqlRestoreType() {
        return sqlRestoreType;
    }
    
    public void setSqlRestoreType(int sqlRestoreType) {
        this.sqlRestoreType = sqlRestoreType;
    }
    
    /**
     * @return Returns the undoFilepath.
     */
    public String getUndoFilepath() {
        return undoFilepath;
    }
    
    /**
     * @param undoFilepath The undoFilepath to set.
     */
    public void setUndoFilepath(String undoFilepath) {
        this.undoFilepath = undoFilepath;
    }
    
    /**
     * @return Returns the instanceRestore.
     */
    public boolean isInstanceRestore() {
        return instanceRestore;
    }
    
    /**
     * @param instanceRestore The instanceRestore to set.
     */
    public void setInstanceRestore(boolean instanceRestore) {
        this.instanceRestore = instanceRestore;
    }

    /**
     * True only for exactly one source path, so 0 or 3 paths both give false; srcPaths must not be
     * null here.
     */
    public boolean isSingleDbRestore() {
        return srcPaths.size()==1;
    }
    
    /**
     * @return Returns the logMark.
     */
    public IdNameItem getLogMark() {
        return logMark;
    }
    
    /**
     * @param logMark The logMark to set.
     */
    public void setLogMark(IdNameItem logMark) {
        this.logMark = logMark;
    }
    
    /**
     * @return Returns the pointInTime.
     */
    public int getPointInTime() {
        return pointInTime;
    }
    
    /**
     * @param pointInTime The pointInTime to set.
     */
    public void setPointInTime(int pointInTime) {
        this.pointInTime = pointInTime;
    }

    /**
     * getSrcClient, getApplication, getInstance and getBackupSet must all be non-null, since their
     * ids are read without checks; the destination uses getDstClientId instead of a node.
     */
    public BrowseRequestHeaderItem getBrowseRequestHeaderItem() {
        BrowseRequestHeaderItem headerItem = new BrowseRequestHeaderItem();
        headerItem.sourceClientId = getSrcClient().getId();
        headerItem.destClientId   = getDstClientId();
        headerItem.appTypeId      = getApplication().getId();
        headerItem.instanceId     = getInstance().getId();
        headerItem.backupSetId    = getBackupSet().getId();
        headerItem.refTime        = getRefTime();
        headerItem.fromTime       = getFromTime();
        headerItem.setMediaAgentId(getMediaAgentId());
        headerItem.option         = getOptions();
        headerItem.setDescription(getDescription());
        return headerItem;
    }
    
    /**
     * @return Returns the selectedDatabaseChain.
     */
    public DatabaseChainObject getSelectedDatabaseChain() {
        return selectedDatabaseChain;
    }
    /**
     * @param selectedDatabaseChain The selectedDatabaseChain to set.
     */
    public void setSelectedDatabaseChain(DatabaseChainObject selectedDatabaseChain) {
        this.selectedDatabaseChain = selectedDatabaseChain;
    }

    public Vector getDeviceList() {
		return deviceList;
	}
    
	public void setDeviceList(Vector deviceList) {
		this.deviceList = deviceList;
	}
	
    /**
     * Creates the vector lazily to cover the null left by the copying constructor.
     */
    public void addToDeviceList(Object object) {
    	if(this.deviceList==null) {
    		this.deviceList=new Vector();
    	}
		this.deviceList.addElement(object);
	}

    /**
     * @return Returns the isFFGRestore.
     */
    public boolean isFFGRestore() {
        return isFFGRestore;
    }
    /**
     * @param isFFGRestore The isFFGRestore to set.
     */
    public void setFFGRestore(boolean isFFGRestore) {
        this.isFFGRestore = isFFGRestore;
    }
    
    /**
     * Builds a summary panel of the restore job and its selected options.
     */
    public JPanel getDisplayComponent() {
    	JPanel viewPanel=new JPanel(new GridBagLayout());
    	StringBuffer lines =new StringBuffer(StringBank.JOB_TYPE_1.getI18n()+"\t: "+ StringBank.RESTORE.getI18n());
    	IDataService dataService = DataService.getInstance(getContext()).getDataService();
    	// The names shown come from the data service lookup by node id, not from the nodes
    	// themselves.
    	IClient srcClient  = dataService.getClient(this.srcClientNode.getId());
    	IClient destClient = dataService.getClient(this.dstClientNode.getId()); 
    	String sInstance   = this.instance.getName();
    	String sDestInstance = this.destinationInstance.getName();
    	// A refTime of 0 shows the latest-backup text; otherwise refTime is in seconds and is
    	// multiplied by 1000 with a long literal for Date's milliseconds, e.g. 1,000,000 becomes
    	// 1,000,000,000 ms.
    	String date=this.refTime==0 ? SqlStringBank.Latest_Backup_Data.getI18n() : DateFormat.getDateInstance(DateFormat.FULL).format(new Date(this.refTime*1000l));
    	// A non-empty sToTime replaces whichever text the line above chose.
    	if(sToTime!=null && sToTime.length()>0) date=sToTime;
    	long options=(long)this.restoreOptions;
    	// LinkedHashMap keeps insertion order, so rows appear as put: job type, source client,
    	// source instance, destination client, destination instance, restore time. If two labels
    	// translate to the same text, the later value replaces the earlier one in its first
    	// position.
    	HashMap hMap=new LinkedHashMap();
    	hMap.put(StringBank.JOB_TYPE_1.getI18n(), StringBank.RESTORE.getI18n());
    	hMap.put(StringBank.SOURCE_CLIENT_1.getI18n(), srcClient.getName());
    	hMap.put(SqlStringBank.Source_Instance7.getI18n(), sInstance);
    	hMap.put(StringBank.DESTINATION_CLIENT_2.getI18n(), destClient.getName());
    	hMap.put(SqlStringBank.Destination_Instance7.getI18n(), sDestInstance);
    	hMap.put(StringBank.RESTORE_TIME_1.getI18n(), date);
    	
    	Iterator itr=hMap.keySet().iterator();
    	Object  key=null;
    	Object  value=null;
    	// Each entry becomes one label/value row; a null name in the map would fail at toString.
    	while(itr.hasNext()){
    		key=itr.next();
    		value=hMap.get(key);
    		JSLabel label=new JSLabel();
    		JSLabel text =new JSLabel();
    		label.setText(key.toString());
    		text.setText(value.toString());
    		Utils.addRow(viewPanel,label,text, GridBagConstraints.WEST,false,0,1);
    	}

    	// A null srcPaths is shown as an empty list instead of failing.
    	SList list=new SList(srcPaths==null?new Vector():srcPaths);
    	JScrollPane pane=new JScrollPane(list);
    	list.setVisibleRowCount(4);
		
    	// Each set bit adds one line, in the fixed order of these checks rather than numeric
    	// order, so 256 is listed before 32. Example: options 34 (2 + 32) gives the unconditional
    	// overwrite line followed by the recovery line.
    	Vector oVector=new Vector();
    	if((options & 2l)!=0l) oVector.addElement(StringBank.UNCONDITIONAL_OVERWRITE_1.getI18n());
    	if((options & 1l)!=0l) oVector.addElement(SqlStringBank.DBO_Only.getI18n());
    	if((options & 16l)!=0l) oVector.addElement(StringBank.STEP_RESTORE_1.getI18n());
    	if((options & 256l)!=0l) oVector.addElement(StringBank.RECOVER_ONLY.getI18n());
    	if((options & 32l)!=0l) oVector.addElement(StringBank.RECOVERY_1.getI18n());
    	if((options & 64l)!=0l) oVector.addElement(SqlStringBank.NoRecovery.getI18n());
    	// The standby line carries the undo file path appended directly after its label.
    	if((options & 128l)!=0l) oVector.addElement(SqlStringBank.StandBy5_Undo_Path7.getI18n()+ this.undoFilepath);
    	if((options & 8192l)!=0l) oVector.addElement(SqlStringBank.StopAt_Mark.getI18n());
    	if((options & 16384l)!=0l) oVector.addElement(SqlStringBank.StopBefore_Mark.getI18n());
    	if((options & 8l)!=0l) oVector.addElement(StringBank.POINT_IN_TIME_1.getI18n());
    	if((options & 65536l)!=0l) oVector.addElement(SqlStringBank.Apply_Log_backups_only.getI18n());
    	SList oList=new SList(oVector);
    	JScrollPane oPane=new JScrollPane(oList);
    	oList.setVisibleRowCount(4);
    	

    	// The two list rows go after the label/value rows, so they sit below them; fillRemaining
    	// comes last to take up the leftover space.
    	Utils.addRow(viewPanel, new JSLabel(SqlStringBank.Databases26File26FileGroups.getI18n()), pane, GridBagConstraints.WEST,true,0,1);
    	Utils.addRow(viewPanel, new JSLabel(StringBank.OPTIONS_1.getI18n()), oPane, GridBagConstraints.WEST,true,0,1);
    	Utils.fillRemaining(viewPanel);
    	return viewPanel;
    }

	public boolean isVSSBackup() {
		return isVSSBackup;
	}

	public void setVSSBackup(boolean isVSSBackup) {
		this.isVSSBackup = isVSSBackup;
	}

	/** The proxy host of a snap restore, by name (the restore dialog names it); null when none is chosen. */
	private IdNameItem snapProxyHost = null;

	public IdNameItem getSnapProxyHost() {
		return snapProxyHost;
	}

	/**
	 * Takes only a host name and wraps it with id 0; passing null clears the choice, so
	 * getSnapProxyHost returns null.
	 */
	public void setSnapProxyHost(String hostName) {
		this.snapProxyHost = (hostName == null) ? null : new IdNameItem(0, hostName);
	}
}
