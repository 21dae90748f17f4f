/*
 * Swing panel in which the user picks a backup type (full, incremental, differential or synthetic
 * full, with before/after sub-choices) for a client, app, instance, backup set and subclient. It
 * turns that choice into an integer option bitmask plus an extended-option string. The
 * constructors store the ids and call init, which enables, selects or hides the radio buttons
 * according to the app id, the client kind and the snapshot flag. getOption clears the bits this
 * panel owns from the shared option field and ORs the current selection back in. getTaskItem,
 * createBackupMessageOptions, createBackupTaskForScheduleAction and executeAutoScheduleAction each
 * call getOption and copy priority, media, retry, Oracle and NAS settings next to it. The advanced
 * dialog is built on demand from the option field, and once it exists it changes how extended
 * options 31 and 41 are handled.
 */
package telnerex.ida.common.backup;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.HostToOSMap;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ProgressDialog;
import telnerex.ida.common.Utils;
import telnerex.ida.nas.EBNasOptions;
import telnerex.ida.nas.NDMPCapabilities;
import telnerex.ida.nas.NasAdvancedBackupOptionsPanel;
import telnerex.ida.nas.NasAdvancedBackupOptionsPresenter;
import telnerex.ida.oracle.ArchiveLogBackupOptions;
import telnerex.ida.oracle.ArchiveLogDeleteOptions;
import telnerex.ida.oracle.ArchiveLogMessageItem;
import telnerex.ida.oracle.ArchiveLogOptionsManager;
import telnerex.ida.oracle.OSubClientInfo;
import telnerex.ida.oracle.OraVersion;
import telnerex.ida.oracle.OracleAdvancedBackupOptions;
import telnerex.ida.oracle.OracleAdvancedBackupOptionsPanel;
import telnerex.ida.oracle.OracleAdvancedBackupOptionsPresenter;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.oem.OEMType;
import telnerex.oldschedule.JobDurationPanel;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.BackupTaskItem;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.border.TitledBorder;

/**
 * Serves as its own ItemListener for the synthetic full controls and its own ActionListener, in
 * which only advancedBt has any effect.
 */
public class BackupTypeOptionPanel 
extends JPanel implements BackupOptionInterface, ActionListener, ItemListener, CommCellAware
{
	/**
	 * Set by the one-argument constructor, or in the core constructor only from a non-null task
	 * item; init and the server calls read it through getContext.
	 */
	private IContext context;
	public IContext getContext()
	{
		return context;
	}

	//////////////////////////////
	public BackupTypeOptionPanel(IContext context )
	{
		super( );
		this.context = context;
		
	}
    /**
     * Passes an empty subclient type with id 0 and snapshot off. With id 0, isSystemStateSubClient
     * and isSqlFfgClient compare 0 against 2 and 3 and both return false.
     */
    public BackupTypeOptionPanel(
    	IContext context,
		int		option, 
		IdNameItem	clientId,	
		IdNameItem	appId,	
		IdNameItem	instanceId,	
		IdNameItem	backupSetId,
		IdNameItem	subClientId
		)
	{
    	this( context,
    		option, 
    		clientId,	
    		appId,	
    		instanceId,	
    		backupSetId,
    		subClientId,
    		new IdNameItem(0, UTF8String.emptyString),
    		false);
	}
    
    /**
     * Same as above but with a caller-given subclient type, still without snapshot.
     */
    public BackupTypeOptionPanel(
    		IContext context,
    		int		option, 
    		IdNameItem	clientId,	
    		IdNameItem	appId,	
    		IdNameItem	instanceId,	
    		IdNameItem	backupSetId,
    		IdNameItem	subClientId,
    		IdNameItem subclientType
    ){
    	this( context,
        		option, 
        		clientId,	
        		appId,	
        		instanceId,	
        		backupSetId,
        		subClientId,
        		subclientType,
        		false);
    }
    
    /**
     * Adds the snapshot flag, which init uses to turn off incremental and differential for some
     * clients that are not Windows; no task item is passed, so no extended options are copied from
     * one.
     */
    public BackupTypeOptionPanel(
    	IContext context,
		int		option, 
		IdNameItem	clientId,	
		IdNameItem	appId,	
		IdNameItem	instanceId,	
		IdNameItem	backupSetId,
		IdNameItem	subClientId,
		IdNameItem subclientType,
        boolean useSnapShot  
		)
	{
    	this( option, 
        		clientId,	
        		appId,	
        		instanceId,	
        		backupSetId,
        		subClientId,
        		subclientType,
        		useSnapShot,
        		null);
	}
    
    /**
     * Core constructor: copies the ids and flags, derives m_backupAllSubclients and
     * m_contentIndexSupported, builds the controls in init and pads the layout with
     * Utils.fillRemaining. Extended option 50 is set before the task item's options are applied,
     * so the task's string is applied last. The task item must be a BackupTaskItem, or the cast
     * throws ClassCastException.
     */
    public BackupTypeOptionPanel(
    		int		m_option, 
    		IdNameItem	m_clientId,	
    		IdNameItem	m_appId,	
    		IdNameItem	m_instanceId,	
    		IdNameItem	m_backupSetId,
    		IdNameItem	m_subClientId,
    		IdNameItem m_subclientType,
            boolean m_useSnapShot,
            TaskItem taskItem
            )
    {
    	setExtendedOption(50, true);
    	if( taskItem!= null )
    	{
    		this.setExtendedOptions(((BackupTaskItem) taskItem).getExtendedOptions());
    		this.context = taskItem.getContext();	
    	}
    		
    	this.option = m_option;
    	this.clientId = m_clientId;
    	this.appId = m_appId;
    	this.instanceId = m_instanceId;
    	this.backupSetId = m_backupSetId;
    	this.subClientId = m_subClientId;
    	this.m_useSnapShot = m_useSnapShot;
    	this.m_subclientType = m_subclientType;
    	// Subclient id 0 marks the run as covering every subclient; isBackupAllSubClients also
    	// returns true for schedule-policy templates, whatever this flag holds.
    	if( m_subClientId != null)
    		m_backupAllSubclients = m_subClientId.getId() == 0;  
    	
    	if( m_clientId != null)
    	{
    		// Looks the client up by id among the context's client nodes; if no node is found,
    		// m_contentIndexSupported keeps its false default.
    		ClientNode clientNode = (ClientNode)ClientsNode.instance( getContext() ).getChildOfId(m_clientId.getId());
        	if(clientNode != null)
        	{
            	// Content index needs bit 0x01 of the client flag and support for the app: a flag
            	// of 0x03 passes the first test and 0x02 does not. m_appId must be non-null here
            	// whenever m_clientId is.
            	if(((clientNode.getClientFlag()&0x01) > 0)&& 
                   (Utilities.isContentIndexOptionSupported(m_appId.getId()))) 
            	{
                	m_contentIndexSupported = true;
            }
            else
            {
            	m_contentIndexSupported = false;
            }
        	}

    	}

    	 	
        // init runs only after every field above is set, because it reads appId, clientId and
        // m_useSnapShot; fillRemaining then works on the finished layout.
        init();
        Utils.fillRemaining(this);
    }
    
    
    /**
     * Sets extended option 0 only when no template is used; with a template the option string is
     * left as it is.
     */
    public void initDefaultExtendedoptions(boolean useTemplate){
    	if ( !useTemplate ){
    		setExtendedOption(0, true);
    	}
	}
    
    /**
     * Sets the same extended option 31 that the job builders force while no advanced dialog has
     * been built.
     */
    public void initVerifySynFullExtendedOption(){
    	setExtendedOption(31, true);
    	
    }
    
    /**
     * Context-taking variant with a task item: it delegates with an empty subclient type, and the
     * core constructor takes the context from the task item when one is given.
     */
    public BackupTypeOptionPanel(
			IContext context,
			int		m_option, 
			IdNameItem	m_clientId,	
			IdNameItem	m_appId,	
			IdNameItem	m_instanceId,	
			IdNameItem	m_backupSetId,
			IdNameItem	m_subClientId,
			boolean m_useSnapShot,
			TaskItem taskItem
			){
    	this(
    			m_option, 
    			m_clientId,	
    			m_appId,	
    			m_instanceId,	
    			m_backupSetId,
    			m_subClientId,
    			new IdNameItem(0, UTF8String.emptyString),
                m_useSnapShot,
                taskItem);
    	IContext itemContext = taskItem == null ? context : taskItem.getContext() ;
    }
    
    /** Returns a populated BackupTaskItem that has all of the
      * user selected information on this BackupTypeOptionPanel.
      *
      * If taskItem is null, then returns a new BackupTaskItem
      * populated with information on this BackupTypeOptionPanel.
      */
    public BackupTaskItem getTaskItem(BackupTaskItem taskItem)
    {
        if(taskItem==null)
            taskItem = new BackupTaskItem();
        // getOption rebuilds the mask, clears this panel's bits from the option field and rewrites
        // extended options 23 and 50. It must therefore run before getExtendedOptionString reads
        // the string below.
        taskItem.setOptions(getOption());
        taskItem.setExportLocation(getExportLocation());
        taskItem.setInTransitLocation(getInTransitLocation());
        taskItem.setUseVirtualMailSlots(useVirtualMailSlots());
        taskItem.setMediaStatus(getMediaStatus());
        taskItem.setUseDefaultPriority(useDefaultPriority());
        taskItem.setNewPriority(getNewPriority());
        taskItem.clearExtendedOptions();
        taskItem.setExtendedOptions(getExtendedOptionString());
        
        // The input file panel's path wins when the panel exists and holds a path; otherwise the
        // name from setInputFileName is used, which is empty by default.
        String inputFile = inputFileName;
        if( m_inputFilePanel !=null )
        {
        	StringPath input = m_inputFilePanel.getInputFilePath();
        	if( input != null )
        		inputFile = input.getPath();
        }
	    taskItem.setInputFile(inputFile);
	    taskItem.setJobRetryOptions(getJobRetryOptions());
	    taskItem.setOracleAdvancedBackupOptions(oracleAdvancedBackupOptions);
	    taskItem.setEbNasOptions(getEbNasOptions());
	    taskItem.setOracleArchiveLogBackupOptionsItem(getOracleArchiveLogBackupOptionsItem());
	    taskItem.setOracleArchiveLogDeleteOptionsItem(getOracleArchiveLogDeleteOptionsItem());
        taskItem.setIncrementalLevel(getIncrementalLevel());
        taskItem.setDescription(getDescription());
        return taskItem;
    }

    /**
     * Returns false only when an input file panel was added and has no path yet; with no panel the
     * result is true.
     */
    public boolean makeMin()
    {
    	boolean min = true;
    	if( m_inputFilePanel != null)
    	{
    		StringPath inputFile = m_inputFilePanel.getInputFilePath(); 
    		if( inputFile == null )
    			min = false;	
    	}
    	return min;
    }
    
    /**
     * Set by addInputFilePanel and read by getTaskItem and makeMin; stays null for panels without
     * an input file.
     */
    BackupTypeOptionDialog.InputFilePanel m_inputFilePanel = null;
    public void addInputFilePanel(BackupTypeOptionDialog.InputFilePanel inputFilePanel)
    {
    	m_inputFilePanel = inputFilePanel;
    	// Goes through the overridden add, so the panel counts toward addRowCounter and gets
    	// right-side constraints.
    	add(inputFilePanel);
    }
    

    
    public boolean isXP()         { return GUIMessage.isXPAppType(appId.getId()); }
	public boolean isDOTNET()     { return GUIMessage.isDOTNET(appId.getId()); }
	public boolean isSycRunningEnabled(){return isSycRunningEnabled;}
    /**
     * Passed to ScheduleDetailDialog.saveAsScript when the schedule action saves a script; true
     * unless setSycRunningEnabled turns it off.
     */
    private boolean isSycRunningEnabled = true;
    private JRadioButton backupLatestVerstion;
	/**
	 * Both version buttons are created only in the SharePoint branch of init and stay null for
	 * other apps, which is why getOption, setExtendedOptions and the task builders test
	 * backupAllVersion for null. Its state maps to extended option 23.
	 */
	private JRadioButton backupAllVersion;
    public void setSycRunningEnabled(boolean isSycRunningEnabled){
    	this.isSycRunningEnabled = isSycRunningEnabled;
    }
    /**
     * Records the template flag and calls the advanced button hook. Only when adjustOptions is
     * true does it OR the schedule-policy bits into option through adjustSPOption.
     */
    public void setScheduleTemplate(boolean input, boolean adjustOptions)
    {
    	setIsFromSchedulePolicy(input);
    	setAdvancedBtnState();
    	if ( adjustOptions ){
    		adjustSPOption();
    	}
    }
	/**
	 * Does nothing unless the template flag is set, and it only ORs bits, never clears them.
	 * Example: app id 0 starting from option 0 ends at 0x601410, made of 0x10, 0x400, 0x1000,
	 * 0x200000 and 0x400000.
	 */
	protected void adjustSPOption(){
		if( isFromTemplate )
    	{
    		option |= 0x10;
        	//archive files from schedule policy
    		if( appId.getId() == 0){
    			option |= 0x400;
        	}
            //Files and Folders
        	//Windows Filesystem || All subclients
    		if( GUIMessage.isW2KFileSystemAppType(appId.getId()) || appId.getId() == 0)
    		{
    			option |= 0x1000;
				option |= 0x400;
        	}
    		option |= 0x200000;
    		option |= 0x400000;
			//Unix file system
    		if(  GUIMessage.isUnixFileSystem(appId.getId()))
    		{
    			option |= 0x400;
    		}
    	}
    }
    public boolean isFromSchedulePolicy(){return isFromTemplate;}
	public void setIsFromSchedulePolicy(boolean newValue)
    {isFromTemplate = newValue;}

    public boolean isDefault() {return this.isDefault;}
    public boolean isBackupAllSubClients(){
    	if( isFromSchedulePolicy() )
    		return true;
    	return m_backupAllSubclients;
    }
    
    public void setDefault(boolean newValue)
    {
        isDefault = newValue;
    }
   
    /**
     * Builds the radio and check box layout and decides which backup types are enabled, selected
     * or hidden. The app-id blocks run in order, so an app matched by several blocks ends with the
     * settings of the last match. The border title and the NAS option defaults are set last.
     */
    protected void init()
    {      
    	// Starts as the app id. For app ids 13 and 88 it is replaced by a code for the client's
    	// filer kind, checked in the order below with the first match winning; three of the six
    	// kinds set isEMCClient to true.
    	helpAppType = appId.getId();
    	if( helpAppType == 13 || helpAppType == 88 )
    	{
        	ClientNode clientNode = (ClientNode)ClientsNode.instance( getContext() ).getChildOfId(clientId.getId());
        	if(clientNode != null)
	    	{
	            if (clientNode.isEMCNAS()) 
	            {
	                helpAppType = 100;
	                isEMCClient = true;
	    	       } 
	            else if (clientNode.isChameleon()) 
	                {
	            	helpAppType = 200;
	                isEMCClient = true;
	                } 
	            else if (clientNode.isBLUEARC_FILER_OS()) 
	                {
	                    helpAppType = 300;
	                    isEMCClient = false;
	                } 
	            else if (clientNode.isHITACHI_FILER_OS())
	                {
	                	helpAppType = 500;
	                    isEMCClient = false;
	                }
	            else if (clientNode.isCenteraNAS()) 
	            {
	            	helpAppType = 502;
	            	isEMCClient = true;
	            } 
	            else if (clientNode.isDinoStorNAS()) 
	            {
	            	helpAppType = 501;
	            	isEMCClient = false;
	            }     
	    	}
    	}
    	
        // Components are added through the overridden add, each with its own right-aligned
        // constraints.
        setLayout( new GridBagLayout() );
        
        JRadioButton1.setText(StringBank.FULL.getI18n() );
        JRadioButton1.setMnemonic('F');
        add(JRadioButton1);

        JRadioButton2.setText(StringBank.INCREMENTAL.getI18n());
        JRadioButton2.setMnemonic('I');
        add(JRadioButton2);

        JRadioButton3.setText(StringBank.DIFFERENTIAL.getI18n());
        JRadioButton3.setMnemonic('D');
        add(JRadioButton3);
        
        // synthetic full backup
        JRadioButton4.setMnemonic('S');
        JRadioButton4.addItemListener(this);

        // One group makes the four types mutually exclusive, which getBackupType relies on when it
        // tests them one after another.
        ButtonGroup group = new ButtonGroup();
        group.add(JRadioButton1);
        group.add(JRadioButton2);
        group.add(JRadioButton3);
        group.add(JRadioButton4);
    		  		  
		// Incremental is preselected for apps that are not DMA, before the app-specific blocks
		// below adjust it; DMA apps end with no selection and all four types disabled.
		if( !GUIMessage.isDMA(appId.getId()) )
			JRadioButton2.setSelected(true);

        if( appId.getId() == 10 )
        {
            // App id 10 forces full: incremental and synthetic are disabled here, and differential
            // is disabled further down as well.
            JRadioButton2.setEnabled(false);
            JRadioButton4.setEnabled(false);
            JRadioButton1.setSelected(true);
        }

        if( appId.getId() == 13 || appId.getId() == 88 )
        {
            JRadioButton2.setEnabled(true);
            JRadioButton4.setEnabled(false);
        }

		if( GUIMessage.isDMA(appId.getId()) ) 
		{
            JRadioButton1.setEnabled(false);
            JRadioButton2.setEnabled(false);
            JRadioButton3.setEnabled(false);
            JRadioButton4.setEnabled(false);

			JRadioButton1.setSelected(false);
			JRadioButton2.setSelected(false);
			JRadioButton3.setSelected(false);
              JRadioButton4.setSelected(false);
		}

        //content index backups:
        //enable only full and incremental backups.
        if ((appId.getId() == 93) || (GUIMessage.isExMbContentIndexAppType(appId.getId())))
        {
            // Content index apps may run only full or incremental. Full is selected, and the
            // synthetic full controls are hidden rather than merely disabled.
            JRadioButton1.setEnabled(true);
            JRadioButton2.setEnabled(true);
            JRadioButton3.setEnabled(false);
            JRadioButton4.setEnabled(false);

            JRadioButton1.setSelected(true);
            JRadioButton2.setSelected(false);
            JRadioButton3.setSelected(false);
            JRadioButton4.setSelected(false);
            
            JRadioButton3.setVisible(false);
            JRadioButton4.setVisible(false);
            JCheckBox1.setVisible(false);
            beforeSynFull.setVisible(false);
            afterSynFull.setVisible(false);
        }
        
        if( GUIMessage.isOracleAppType(appId.getId()) )
        {
            JRadioButton3.setEnabled(false);
            JRadioButton4.setEnabled(false);
        }

			//disable synthetic option for LittleQ OEM products
			if( OEMType.isLittleQOem() )
			{
				  JRadioButton4.setEnabled(false);
			}

		// A null clientId is looked up as host 0.
		int clientOsType = HostToOSMap.getOsTypeOfHost( getContext(), clientId==null ? 0: clientId.getId() );

		//snap shot based backups on non-Windows clients
		//do not allow incremental or differential backups.
		if(m_useSnapShot && 
			  appId.getId() != 42 
			  && appId.getId() != 43
              && appId.getId() != 76
              && appId.getId() != 87
              && !GUIMessage.isWindowsClientOS(clientOsType)
              && !GUIMessage.isWindows2008OSOrAbove(clientOsType)
			  )
		{
			// Applies only with snapshot on, an app id other than 42, 43, 76 and 87, and a client
			// OS that passes neither GUIMessage Windows test.
			JRadioButton2.setEnabled(false);
			JRadioButton3.setEnabled(false);
		}

		if( GUIMessage.isNotesDb(appId.getId())
          || appId.getId() == 10 
           || GUIMessage.isImageLevelLikeIDA(appId.getId())
           || GUIMessage.isServerlessIda(appId.getId()))
              JRadioButton3.setEnabled(false);    	

        // Synthetic full goes through Utils.addRow, while full, incremental and differential were
        // added directly with add.
        Utils.addRow( this, null, JRadioButton4 );
        
        JCheckBox1.setMnemonic('R');
        // Starts disabled; itemStateChanged enables it only while synthetic full is selected.
        JCheckBox1.setEnabled( false );
        
        beforeSynFull.setMnemonic('F');
        afterSynFull.setMnemonic('S');
       
        ButtonGroup group1 = new ButtonGroup();
        group1.add(beforeSynFull);
        group1.add(afterSynFull);
        
        add(JCheckBox1);
        add(beforeSynFull);
        add(afterSynFull);

        
        // The listeners are attached before the setSelected calls below, so those calls already
        // fire itemStateChanged.
        beforeSynFull.addItemListener(this);
        afterSynFull.addItemListener(this);
        JCheckBox1.addItemListener(this);
     
        beforeSynFull.setSelected(true);
        JCheckBox1.setSelected(true);
 
        // This comes after the setSelected calls because checking JCheckBox1 fires
        // itemStateChanged, which enables both sub-options; in the other order they would stay
        // enabled while synthetic full is not selected.
        beforeSynFull.setEnabled(false);
        afterSynFull.setEnabled(false);        
         // sharepoint v2 doc and data migrator
    	if(GUIMessage.isSharePointV2DocOrDataMigratorIda(appId.getId()) && (clientId != null && ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(clientId.getId())||clientId == null))
    	{
    		// The condition reads: SharePoint v2 doc or data migrator app, and either a client at
    		// 6.1 or later or no client at all. Latest version is preselected unless extended
    		// option 23 is already set.
    		Utils.addRow( this, null ,new JSeparator(),true);
    		backupLatestVerstion = new JRadioButton(BackupStringBank.Backup_Latest_Version.getI18n(),
    				!isExtendedOptionExists(23));
			backupAllVersion = new JRadioButton(BackupStringBank.Backup_All_Version.getI18n(),
					isExtendedOptionExists(23) );
			
			ButtonGroup group2 = new ButtonGroup();
	        group2.add(backupAllVersion);
	        group2.add(backupLatestVerstion);
	        Utils.addRow( this, null, backupLatestVerstion);
	        Utils.addRow( this, null, backupAllVersion);
	        if ( clientId == null){
	        	Utils.addRow( this, null, new JSLabel(" "+BackupStringBank._23_Only_Full_Backup_for_Sharepoint_Database.getI18n()));
	        }
    	}	   
    	if( appId.getId() == 106 )
    	{
    		// For app id 106 the meta-data check box is shown and starts from the current extended
    		// option 50.
    		collectMetaInfo.setSelected(isExtendedOptionExists(50));
    		Utils.addRow(this, collectMetaInfo);
    	}
        
        if ((appId.getId() != 93) && (GUIMessage.isExMbContentIndexAppType(appId.getId()) == false))
        {
            this.setBorder(BorderFactory.createTitledBorder( StringBank.SELECT_BACKUP_TYPE_1.getI18n()));
        }
        else // content index backup
        {
            this.setBorder(BorderFactory.createTitledBorder( BackupStringBank.Select_Content_Index_Type7.getI18n()));
        }
        
        // Runs last so the NAS defaults are cut down to what the client's NDMP capabilities allow;
        // skipped when clientId is null.
        initEbNasOptions();

        return;
    }
    
    private void initEbNasOptions() {
        if (clientId != null) {
            ebNasOptions.disableUnsupportedDefaultOptions(NDMPCapabilities.getNDMPCapabilities(getContext(), clientId.getId()));
        }
    }

    /**
     * Builds the task, then either saves it as a script or shows the schedule dialog; the result
     * is always true.
     */
    protected boolean scheduleAction(JDialog parent, long firstAlertCTQueryId, boolean saveAsScript)
    {
    	BackupTaskItem task = createBackupTaskForScheduleAction(firstAlertCTQueryId);
       
    	dialogSetVisibleTrue(new ScheduleDetailDialog( task, parent ), saveAsScript);
       
        return true;
    }
    protected BackupTaskItem createBackupTaskForScheduleAction(long firstAlertCTQueryId ){
    	// Storing getOption's result back keeps the field in step with the task. Extended option
    	// 31 is set only while the advanced dialog has never been built.
    	option = getOption();
    	if( advdialog == null ){
    		setExtendedOption(31, true);
    	}
    	
    	BackupTaskItem task = new BackupTaskItem(
                clientId,
                appId,
                instanceId,
                backupSetId,
                subClientId,
                option,
                backupAllVersion != null ?backupAllVersion.isSelected():false);
    	task.setIsDefault(isDefault());
        task.setUseDefaultPriority(useDefaultPriority());
        task.setNewPriority(getNewPriority());
        task.setExportLocation(getExportLocation());
        task.setInTransitLocation(getInTransitLocation());
        task.setUseVirtualMailSlots(useVirtualMailSlots());
        task.setMediaStatus(getMediaStatus());
        task.setStartJobInSuspendedState(startJobInSuspendedState());
        task.setAlertId(firstAlertCTQueryId);
        task.setExtendedOptions(getExtendedOptionString());
        task.setInputFile(inputFileName);
        task.setJobRetryOptions( getJobRetryOptions() );
        task.setIncrementalLevel( getIncrementalLevel() );
        task.setCummulativeOption( getCummulativeOption() );
        task.setOracleAdvancedBackupOptions(oracleAdvancedBackupOptions);
        task.setEbNasOptions(getEbNasOptions());
        task.setOracleArchiveLogBackupOptionsItem(getOracleArchiveLogBackupOptionsItem());
        task.setOracleArchiveLogDeleteOptionsItem(getOracleArchiveLogDeleteOptionsItem());
        task.setSiloCopyId(getSiloCopyId());
        task.setDescription(getDescription());
        task.setReplicationVolumeId(getReplicationVolumeId());
        return task;
    }
    protected final void dialogSetVisibleTrue(ScheduleDetailDialog dialog,
			boolean saveAsScript) {
    	// With saveAsScript the dialog is never shown; the task is written through saveAsScript
    	// using the sync-running flag instead.
    	if( saveAsScript ){
            dialog.saveAsScript( isSycRunningEnabled());
    	}
    	else {
    		dialog.setVisible(true);
    	}
	}
    
	/**
	 * Overwrites the whole option mask instead of merging, so earlier bits such as the
	 * suspended-start bit 0x40000000 are replaced.
	 */
	public void addOption(int newOption)
	{
		option = newOption;
	}

	/**
	 * Bit 0x1 enables full, 0x2 incremental, 0x4 differential and 0x40 synthetic full, and a
	 * cleared bit disables; 0x43 enables every type but differential.
	 */
	public void setOptionsEnabled(int newOption)
	{
        JRadioButton1.setEnabled( (newOption & 0x1) != 0 );
        JRadioButton2.setEnabled( (newOption & 0x2) != 0 );
        JRadioButton3.setEnabled( (newOption & 0x4) != 0 );
        JRadioButton4.setEnabled( (newOption & 0x40) != 0 );
    }

    /**
     * Expects exactly one type value; a combined value such as 0x3 matches none of the equality
     * tests, so all four buttons are set to false.
     */
    public void setBackupType(int backupTypeOption)
    {
        JRadioButton1.setSelected( backupTypeOption == 0x1 );
        JRadioButton2.setSelected( backupTypeOption == 0x2 );
        JRadioButton3.setSelected( backupTypeOption == 0x4 );
        JRadioButton4.setSelected( backupTypeOption == 0x40 );
    }
    /**
     * Later tests overwrite earlier ones, but the button group leaves at most one selected. With
     * none selected, as for DMA apps, the result is 0; incremental with the Notes transaction log
     * flag gives 0x2002.
     */
    public int getBackupType()
    {
        int backupType = 0;

        if( JRadioButton1.isSelected() )
            backupType = 0x1;

        if( JRadioButton2.isSelected() ) {
            backupType = 0x2;
            if (isNotesTransactionLog()) {
                backupType |= 0x2000;
            } 
        }

        if( JRadioButton4.isSelected() )
            backupType = 0x40;

        if( JRadioButton3.isSelected() )
            backupType = 0x4;
  
        return backupType;
    }
	 /**
	  * Each |= then ^= pair forces one bit to 0 whatever it held before. Option 0x843 becomes
	  * 0x800, since 0x1, 0x2 and 0x40 are cleared and 0x800 is not touched. The suspended-start
	  * bit 0x40000000 is also left alone, so it survives getOption.
	  */
	 public void clearBitsSetInThisPanel()
    {
        option |= 0x1;
        option ^= 0x1;

        option |= 0x2;
        option ^= 0x2;

        option |= 0x4;
        option ^= 0x4;

        option |= 0x4;
        option ^= 0x4;

        // synthetic full backup
        option |= 0x40;
        option ^= 0x40;

        option |= 0x800000;
        option ^= 0x800000;

        option |= 0x80;
        option ^= 0x80;
    }

    /// Provides all of the backup options like : DiffOrIncr, Incremental
    /// run as well as backup types.
	protected int getOption()
	{
		// Records only whether full was chosen and is not returned; a nonzero value later adds
		// 0x10 for Notes database and document apps.
		int result = 0;
    	// to keep all the options set from the advanced dialog
		// clear all bits set in this panel first
		// so we could correctly set(OR) the bits that are selected in this panel
		clearBitsSetInThisPanel() ;
    	// The local copy starts from the field after its panel bits are cleared, so bits set
    	// elsewhere, for example by the advanced dialog, carry into the result.
    	int option = this.option;

    	// Notes doc data migrator: with subclient id 0 the result is the preserved bits plus
    	// 0x101, returned at once and skipping the extended option updates at the end. Otherwise
    	// the type buttons count only when showBackupOptionsForLNDM was turned on, and if not,
    	// full (0x1) is forced. subClientId must be non-null on this path.
    	if( GUIMessage.isNotesDocDataMigrator(appId.getId()) )
    	{
            if( subClientId.getId() == 0 )
            {
                //backup all
                option |= 0x101;
                return option;
            }
			else if (showBackupOptionsForLNDM)
        	{
        		if (JRadioButton1.isSelected())
        		{
        		option |= 0x1;
        		}
        		else if (JRadioButton2.isSelected())
        		{
        			option |= 0x2;
        		}
        		else if (JRadioButton3.isSelected())
        		{
        			option |= 0x4;
        		}
        		else if (JRadioButton4.isSelected())
        		{
        		option |= 0x40;
        		if( JCheckBox1.isSelected() )
        		{
        		  if( beforeSynFull.isSelected() )
        			   option |=  0x800000;
        		  else if( afterSynFull.isSelected() )
        			   option |=  0x80;
        		  }
        		//reset the advance parameters from the advanced dialog if applicable
        		else
        		{ 
        		  this.option |= 0x20;
        		  this.option ^= 0x20;
                  this.option |= 0x400;
                  this.option ^= 0x400;
                  this.option |= 0x4000;
                  this.option ^= 0x4000;
                 
    			  this.option |= 0x800;
    			  this.option ^= 0x800;
    			  this.option |= 0x1000;
    			  this.option ^= 0x1000;
    			  this.option |= 0x200000;
    			  this.option ^= 0x200000;
    			  this.option |= 0x400000;
	    		  this.option ^= 0x400000;
	    		  
        		}
        		}
        		return option;
        	} else
        	{
        		option |= 0x1;
        		return option;
        	}
    	}
    	else if( GUIMessage.isDMA(appId.getId()) )
    	{
            // Archiver apps skip the subclient test. A non-archiver with subclient id 0 gets
            // 0x20000 for app ids 0x003a and 0x0053 and 0x100 for the rest, and 0x2 is then added
            // in every case; app 0x003a with subclient 0 and no preserved bits returns 0x20002.
            if( !GUIMessage.isArchiver( appId.getId() ) )
            {
                if( subClientId != null && subClientId.getId() == 0 )
                {
            	if (appId.getId()!= 0x003a && appId.getId()!= 0x0053)
            		option |= 0x100;
            	else
            			option |= 0x20000;
                }
            }
            
            //note that we can be a hierarchical subclient so
            //we will not check if the subclientId.getId() is zero
            option |= 0x2;
            return option;
    	}

    	else if( JRadioButton1.isSelected() ) 
    	{
            result =  0x1;
            option |= 0x1;
        }else
        {        	
            // When full is not chosen, 0x10, which adjustSPOption may have set, is cleared from
            // the local copy.
            option |= 0x10;
            option ^= 0x10;
        }

        if( JRadioButton2.isSelected() )
		{
            option |= 0x2;
            if (isNotesTransactionLog()) {
                option |= 0x2000;
            }
		}
        // synthetic full backup
        else if( JRadioButton4.isSelected() )
        {
            option |= 0x40;

            // With the check box on, the before choice adds 0x800000 and the after choice adds
            // 0x80. Both were cleared at the start, so switching between them leaves no trace of
            // the old choice.
            if( JCheckBox1.isSelected() )
              {
               if( beforeSynFull.isSelected() )
                 {  
                  option |=  0x800000;
                 }
                else if( afterSynFull.isSelected() )
                 {  
                  option |=  0x80;
                 } 
              }
            
            //reset the advance parameters from the advanced dialog if applicable
            else
            {  
              this.option |= 0x20;
      		  this.option ^= 0x20;
              this.option |= 0x400;
              this.option ^= 0x400;
              this.option |= 0x4000;
              this.option ^= 0x4000;
            	
  			  this.option |= 0x800;
  			  this.option ^= 0x800;
  			  this.option |= 0x1000;
  			  this.option ^= 0x1000;
  			  this.option |= 0x200000;
  			  this.option ^= 0x200000;
  			  this.option |= 0x400000;
    		  this.option ^= 0x400000;
  			  
            }  
         }
        else if( JRadioButton3.isSelected() )
		{
            option |= 0x4;
        }

        // Subclient id 0 adds 0x100 unless 0x20000 is already present. Trace: full on a plain app
        // with subclient 0 and nothing preserved gives 0x1, then 0x101.
        if (subClientId != null)
        {
            if (subClientId.getId() == 0)
            {
                if ((option & 0x20000) == 0)
                {
                    option |= 0x100;
                }
            }
        }

        if (result != 0)
        {
            if ( GUIMessage.isNotesDb(appId.getId()) || GUIMessage.isNotesDoc(appId.getId()) )
			{
				option |= 0x10;
			}
        }
				
		// Reached only by paths that do not return early; a missing version button clears extended
		// option 23.
		if(backupAllVersion!= null && backupAllVersion.isSelected()){
			setExtendedOption(23, true);
		}else{
			setExtendedOption(23, false);
		}
                
        // Option 50 is rewritten from the check box on every call, so the box decides it rather
        // than the constructor's value. The box is synced from option 50 only in init for app id
        // 106 and in setExtendedOptions.
        setExtendedOption(50, collectMetaInfo.isSelected());
        
		return option;
	}

    /**
     * Each added component gets fresh right-side constraints. The synthetic full sub-choices are
     * indented by 40 and JCheckBox1 and m_skipFullCb by 20, so the nesting shows on screen.
     */
    public Component add(Component comp)
    {
        ++addRowCounter;
		GridBagConstraints gc = Utils.getRightConstraints();
		// indent the synthetic full sub options
		if ( comp == beforeSynFull  || comp == afterSynFull ) {
			gc.insets.left+=40;
		} else if ( comp == JCheckBox1 || comp == m_skipFullCb){
			gc.insets.left+=20;
		}
		
		// add(Component, Object) is not overridden here, so this call neither recurses nor counts
		// twice.
		add(comp,gc);
		return comp;
    }
    
    /**
     * Decrements addRowCounter for any removal, including components that were not added through
     * the single-argument add.
     */
    public void remove(Component comp)
    {
        --addRowCounter;
        super.remove(comp);
    }
    
    /**
     * Starts an immediate job: builds the message options and opens a progress dialog titled for
     * migration on DMA apps and for backup otherwise. Both are handed to the GUI server's backup
     * call, and the result is always true.
     */
    public boolean okButtonActionPerformed(ActionEvent evt, long firstAlertCTQueryId)
    {
        BackupMessageOptions options = createBackupMessageOptions(firstAlertCTQueryId);
        ProgressDialog progressDialog = null;

        String title = null;
        if(GUIMessage.isDMA(appId.getId()))
            title = StringBank.MIGRATION.getI18n();
        else
            title = StringBank.BACKUP_PROGRESS_1.getI18n();
        progressDialog = new ProgressDialog(getContext(),title, StringBank.SCANNING_FOR_FILES.getI18n(), false);
        CommCellRuntimeContext.instance( getContext() ).getGUIServer().backup(options, progressDialog);
        return true;
    }

    /**
     * clientId, appId, instanceId, backupSetId and subClientId must all be non-null, since each is
     * dereferenced. Unlike the task builders, this one also carries throttleValue, which is 20
     * unless setThrottleValue changed it.
     */
    protected BackupMessageOptions createBackupMessageOptions(long firstAlertCTQueryId)
    {
    	option = getOption();
    	if( advdialog == null ){
			setExtendedOption(31, true);
		}
    	
        BackupMessageOptions result = new BackupMessageOptions();

        result.options = option;
        result.clientId =  clientId.getId();
        result.appId  =  appId.getId();
        result.instanceId = instanceId.getId();
        result.backupSetId = backupSetId.getId();
        result.subClientId = subClientId.getId();
        result.useDefaultPriority = useDefaultPriority();
        result.newPriority = getNewPriority();
        result.exportLocation = getExportLocation();
        result.inTransitLocation = getInTransitLocation();
        result.useVms = useVirtualMailSlots();
        result.mediaStatus = getMediaStatus();
        result.incrLevel = getIncrementalLevel();
        result.cummulative = getCummulativeOption();
        result.extendedOption = getExtendedOptionString();
		result.inputFile = inputFileName;
		result.alertId = firstAlertCTQueryId;
		result.jobRetryOptions = getJobRetryOptions();
		result.oracleAdvancedBackupOptions = oracleAdvancedBackupOptions;
		result.ebNasOptions = getEbNasOptions();
		result.oracleArchiveLogBackupOptionsItem = getOracleArchiveLogBackupOptionsItem();
		result.oracleArchiveLogDeleteOptionsItem = getOracleArchiveLogDeleteOptionsItem();
		result.siloCopyId = getSiloCopyId();
		result.replicationVolumeId = getReplicationVolumeId();
		result.description = getDescription();
		result.throttleValue = throttleValue;
        return result;
    }

    /**
     * Returns 0 when no backup set was given.
     */
    public int getBackupSetId()
    {
        if (backupSetId != null)
            return backupSetId.getId();
        return 0;
    }

    /**
     * Both getters here return 0 and both setters ignore their argument. The builders copy
     * whatever the getters return, so a level or cumulative value reaches a job only through a
     * subclass override.
     */
    public int getIncrementalLevel()
    {
        return 0;
    }
    public void setIncrementalLevel(int incr){}

    public int getCummulativeOption()
    {
        return 0;
    }
    public void setCummulativeOption(int cummulative){}

    /**
     * Compares the subclient type id with SYSTEMSTATESUBCLIENT (2); false when no type was given.
     * isSqlFfgClient below does the same with SQLFFGSUBCLIENT (3).
     */
    public boolean isSystemStateSubClient()
    {
        boolean ret = false;

        if(m_subclientType!=null)
            ret = m_subclientType.getId() == SYSTEMSTATESUBCLIENT;

        return ret;
    }

    public boolean isSqlFfgClient()
    {
       boolean ret = false;

       if(m_subclientType!=null)
           ret = m_subclientType.getId() == SQLFFGSUBCLIENT;

       return ret;
    }
    /**
     * A new advanced dialog is built each time, then shown, then the postAdvanceAction hook runs;
     * the hook is empty here.
     */
    public void advancedAction()
    {
         getAdvancedDailog().setVisible(true);
         postAdvanceAction();
    }
    protected void postAdvanceAction(){}
    private BackupAdvancedOptionDialog getAdvancedDailog()
    {
          boolean isSystemStateSubClnt = isSystemStateSubClient();

          // When the content index check box exists and is unchecked, bit 0x4000000 is cleared
          // from option before the dialog reads it; a checked box leaves the bit as it is.
          if ( cICheckBox != null )
          {
        	  if ( !cICheckBox.isSelected() )
        	  {
        		  option |= 0x4000000;
        		  option ^= 0x4000000;
        	  }
          }
          // The dialog receives the current option field and getBackupType. Storing it in
          // advdialog stops the job builders from forcing extended option 31 and lets
          // setExtendedOptions sync its runSnapToTape box with option 41.
          advdialog = new BackupAdvancedOptionDialog( getContext(), option,this, getBackupType(),
                                                  appId.getId(), isDefault(), isSystemStateSubClnt,
                                                  m_contentIndexSupported, m_useSnapShot,
                                                  isFromTemplate, isBackupAllSubClients() , cICheckBox );
          if (GUIMessage.isNotesDb(appId.getId())) 
          {
              advdialog.setNotesTransactionLog(isNotesTransactionLog());
          }
          boolean onlySynFull = false;
          // Synthetic full with the check box off counts as synthetic only; the setter is called
          // only in that case.
          onlySynFull = JRadioButton4.isSelected() && !JCheckBox1.isSelected();
          if ( onlySynFull ){
          	advdialog.setIsOnlySyntheticFullBackup(onlySynFull);
          }
          if( isSqlFfgClient() )
          {
          	advdialog.setSqlfliegroupSubclient(true);
          	advdialog.removeOptiofForSQlFFgSubclient();
          }
          // NAS apps get an extra tab. Oracle tabs are added only when showOracleOptions returns
          // true, with the archive log tabs added before the general Oracle tab.
          if(GUIMessage.isNasAppType(appId.getId()) ) {
              addNasOptionsTabToAdvancedDialog();
          }
          if(showOracleOptions()) {
              addOracleArchiveLogOptionsTabsToAdvancedDialog();
              addOracleOptionsTabToAdvancedDialog();
          }
          return advdialog;
    }

    /**
     * Hook that returns false here, so no Oracle tabs appear unless a subclass overrides it.
     */
    protected boolean showOracleOptions() {
        return false;
    }
    /**
     * Builds the manager from fresh default options; the hooks getLogDestinations, getOraVersion
     * and getOracleSubclientInfo give an empty list, an empty version and null here.
     */
    protected void initOracleArchiveLogOptionsManager() {
        oracleArchiveLogOptionsManager = new ArchiveLogOptionsManager(
                new ArchiveLogBackupOptions(isFromGenericSchedulePolicy()), 
                new ArchiveLogDeleteOptions(isFromGenericSchedulePolicy()),
                getLogDestinations(),
                getOraVersion(),
                getOracleSubclientInfo(),
                isOracleRAC(),
                isPre70Release());
    }
    /**
     * False without a client, so a missing client is treated as 7.0 or later.
     */
    private boolean isPre70Release() {
        if( clientId != null )
          return !ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(clientId.getId());
        else
        	return false;
    }

    /**
     * Fills fresh options from the task's saved items when they exist, then overrides some fields:
     * notBackupSelected follows extended option 52 and the delete side's backupSelected follows
     * option 53. Extended options must therefore be loaded before this call.
     */
    protected void initOracleArchiveLogOptionsManagerFromBackupTask(BackupTaskItem backupTaskItem) {
        ArchiveLogBackupOptions backupOptions = new ArchiveLogBackupOptions(isFromGenericSchedulePolicy());
        if(backupTaskItem.getOracleArchiveLogBackupOptionsItem()!=null)
            backupTaskItem.getOracleArchiveLogBackupOptionsItem().fillBackupOptions(backupOptions);
        backupOptions.setNotBackupSelected(isExtendedOptionExists(52));
        backupOptions.setExecuteOperation(true);
        backupOptions.setFromGenericSchedulePolicy(false);

        ArchiveLogDeleteOptions deleteOptions = new ArchiveLogDeleteOptions(isFromGenericSchedulePolicy());
        if(backupTaskItem.getOracleArchiveLogDeleteOptionsItem()!=null)
            backupTaskItem.getOracleArchiveLogDeleteOptionsItem().fillDeleteOptions(deleteOptions);
        deleteOptions.setBackupSelected(isExtendedOptionExists(53));

        oracleArchiveLogOptionsManager = new ArchiveLogOptionsManager(backupOptions,
        								deleteOptions,
        								getLogDestinations(),
        								getOraVersion(),
        								getOracleSubclientInfo(),
        								isOracleRAC(),
        								isPre70Release());

    }
    protected void initOracleAdvancedOptionsFromBackupTask(BackupTaskItem backupTaskItem) {
    	// Stores the options object returned by the task. The NAS variant below instead builds a
    	// new EBNasOptions from the task's value.
    	this.oracleAdvancedBackupOptions = backupTaskItem.getOracleAdvancedBackupOptions();
    }
    protected void initNasAdvancedOptionsFromBackupTask(BackupTaskItem backupTaskItem) {
        this.ebNasOptions = new EBNasOptions(backupTaskItem.getEbNasOptions());
    }

    protected OSubClientInfo getOracleSubclientInfo() {
    	return null;
    }

    private void addOracleArchiveLogOptionsTabsToAdvancedDialog() {
        // Skipped when no manager was created or when the manager reports that its tabs should not
        // show.
        if (oracleArchiveLogOptionsManager!=null && oracleArchiveLogOptionsManager.showOracleArchiveLogOptionsTabs()) {
            advdialog.addOracleArchiveLogOptionsTabs(oracleArchiveLogOptionsManager);
        }
    }
    
    /**
     * The Oracle panel is added only when isPre70Release is false, which includes the case of no
     * client.
     */
    private void addOracleOptionsTabToAdvancedDialog() {
        OracleAdvancedBackupOptionsPanel oracleBackupPanel = new OracleAdvancedBackupOptionsPanel();
        OracleAdvancedBackupOptionsPresenter oraBackupOptionsPresenter = new OracleAdvancedBackupOptionsPresenter(oracleAdvancedBackupOptions, oracleBackupPanel);
        if (isPre70Release()){
        	oraBackupOptionsPresenter.disableControlsInapplicableToPre70Release();
        }
        if(!isPre70Release())
            advdialog.addOracleOptionsPanel(oraBackupOptionsPresenter);
    }
    /**
     * clientId must be non-null; the tab is added only when the presenter's view is not empty.
     */
    private void addNasOptionsTabToAdvancedDialog() {
        NDMPCapabilities ndmpCaps = NDMPCapabilities.getNDMPCapabilities(getContext(), clientId.getId());
        NasAdvancedBackupOptionsPanel nasPanel = new NasAdvancedBackupOptionsPanel();
        NasAdvancedBackupOptionsPresenter nasPresenter = new NasAdvancedBackupOptionsPresenter(nasPanel, ebNasOptions, ndmpCaps);
        if( !nasPresenter.isViewEmpty() )
            advdialog.addNasOptionsPanel(nasPresenter);
    }

    /**
     * JCheckBox1 toggles the before and after choices. Selecting synthetic full enables
     * JCheckBox1, and also both choices if it is checked; deselecting it disables all three.
     * Selection states are kept, so switching back restores the earlier sub-choice, and
     * setAdvancedBtnState runs after every event.
     */
    public void itemStateChanged(ItemEvent evt)
    {
         if( evt.getSource() == JCheckBox1 )
          {
            if( evt.getStateChange() == ItemEvent.SELECTED )
                { 
                 beforeSynFull.setEnabled(true);
                 afterSynFull.setEnabled(true);
                }
            else {
                  beforeSynFull.setEnabled(false);
                  afterSynFull.setEnabled(false);
            }
          }
         
          else if ( evt.getSource() == JRadioButton4 )
          {
            if( evt.getStateChange() == ItemEvent.SELECTED )
             {
              JCheckBox1.setEnabled(true);
              if( JCheckBox1.isSelected() )
               {
                 beforeSynFull.setEnabled(true);
                 afterSynFull.setEnabled(true);  
                }
              }
            else {
                JCheckBox1.setEnabled(false);
                beforeSynFull.setEnabled(false);
                afterSynFull.setEnabled(false);
                } 
          }
           setAdvancedBtnState(); 
    }
  
    //Default backup Type
    public void setCurrentSelection(int prevSelection)
    {
        // Bits are tested in the order full, incremental, differential, synthetic, so the first
        // set bit wins: 0x41 selects full. For synthetic, 0x800000 wins over 0x80, and with
        // neither the check box is cleared. A mask with none of the four bits changes nothing.
        if( (prevSelection & 0x1) != 0 )
            JRadioButton1.setSelected(true);
        else if( (prevSelection & 0x2) != 0 )
            JRadioButton2.setSelected(true);
        else if( (prevSelection & 0x4) != 0 )
            JRadioButton3.setSelected(true);
        else if( (prevSelection & 0x40) != 0 ) {
            JRadioButton4.setSelected(true);
            if ( (prevSelection & 0x800000) != 0  ) { //before synthetic full
                beforeSynFull.setSelected(true);
                JCheckBox1.setSelected(true);
            } else if ( (prevSelection & 0x80) != 0  ) { //after synthetic full
                afterSynFull.setSelected(true);
                JCheckBox1.setSelected(true);
            } else {
                JCheckBox1.setSelected(false);
            }
        }
    }
    /**
     * Uses the same mask as setOptionsEnabled, then turns synthetic full off for LittleQ OEM
     * products whatever bit 0x40 says.
     */
    public void setAvailableBackupOptions(int supportedOptions)
    {
        if( (supportedOptions & 0x1) != 0 )
            JRadioButton1.setEnabled( true );
        else
            JRadioButton1.setEnabled( false );
        if( (supportedOptions & 0x2) != 0 )
            JRadioButton2.setEnabled( true );
        else
            JRadioButton2.setEnabled( false );
        if( (supportedOptions & 0x4) != 0 )
            JRadioButton3.setEnabled( true );
        else
            JRadioButton3.setEnabled( false );
        if( (supportedOptions & 0x40) != 0 )
            JRadioButton4.setEnabled( true );
        else
            JRadioButton4.setEnabled( false );
        
     // disable synthetic option for LittleQ OEM products
		if (OEMType.isLittleQOem()) {
			JRadioButton4.setEnabled(false);
		}

    }
    /**
     * Only disables: set bits turn their buttons off, and cleared bits leave the buttons as they
     * are.
     */
    public void disableBackupOptions(int supportedOptions)
    {
        if( (supportedOptions & 0x1) != 0 )
            JRadioButton1.setEnabled( false );
        if( (supportedOptions & 0x2) != 0 )
            JRadioButton2.setEnabled( false );
        if( (supportedOptions & 0x4) != 0 )
            JRadioButton3.setEnabled( false );
        if( (supportedOptions & 0x40) != 0 )
            JRadioButton4.setEnabled( false );
    }
      /**
       * Assumes the border is the TitledBorder set in init; any other border makes the cast throw
       * ClassCastException.
       */
      public void setBorderTitle(String borderTitle)
    {
        ((TitledBorder)getBorder()).setTitle(borderTitle);
    }
    
	/**
	 * Runs scheduleAction with saveAsScript on the shared thread pool and returns true at once,
	 * before the script is saved.
	 */
	public boolean executeSaveAsScriptActionInNewThread(final JDialog parent, final long firstAlertCTQueryId){
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				scheduleAction(parent, firstAlertCTQueryId, true);
			}
		});
		return true;
	}
      /**
       * Same as above but shows the schedule dialog; the true result comes back before the dialog
       * appears.
       */
      public boolean executeScheduleActionInNewThread(final JDialog parent, final long firstAlertCTQueryId){
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				scheduleAction(parent, firstAlertCTQueryId, false);
			}
		});
		return true;
	}
     
    /**
     * Subclient type ids compared with m_subclientType's id by isSystemStateSubClient and
     * isSqlFfgClient.
     */
    static public final int REGULARSUBCLIENT = 0;
    static public final int DEFAULTSUBCLIENT = 1;
    static public final int SYSTEMSTATESUBCLIENT = 2;
    static public final int SQLFFGSUBCLIENT = 3;
  
    
    /**
     * Walks the tree depth first from the last child to the first, updating each child's
     * descendants before the child itself; a null root does nothing.
     */
    private final void setChildState(Container root, boolean enabled)
    {
        if( root == null )
            return;

        Component[] children = root.getComponents();
        for( int i=children.length -1; i >=0; --i )
        {
            if( children[i] instanceof Container )
                setChildState( (Container)children[i], enabled );
            children[i].setEnabled(enabled);
        }
    }

    /**
     * Disabling cascades to every descendant, but enabling re-enables only the panel itself, so
     * children disabled earlier, including the buttons init turned off, stay disabled.
     */
    public void setEnabled(boolean val)
    {
        super.setEnabled(val);
        if( val == false )
            setChildState(this, val);
    }
	/////////////////////////////////////////////////////////////////
	//
	private boolean m_useDefaultPriority = true;
	/**
	 * The priority pair is copied unchanged into every task and message; this class never uses one
	 * value to decide the other.
	 */
	private int m_newPriority = 0;
                
	public boolean useDefaultPriority()
	{
		return m_useDefaultPriority;
	}
	public void setUseDefaultPriority( boolean useDefault )
	{
		m_useDefaultPriority = useDefault;
	}

	public int getNewPriority()
	{
		return m_newPriority;
	}
	public void setNewPriority( int newPriority )
	{
		m_newPriority = newPriority;
	}

	public void setExportLocation( IdIdNameItem exportLocation )
	{
		m_exportLocation = exportLocation;
	}

	public IdIdNameItem getExportLocation()
	{
		return m_exportLocation;
	}
	public void setInTransitLocation( IdIdNameItem inTransitLocation )
	{
		m_inTransitLocation = inTransitLocation;
	}

	public IdIdNameItem getInTransitLocation()
	{
		return m_inTransitLocation;
	}

	
	public void setUseVirtualMailSlots( boolean newValue )
	{
		m_useVms = newValue;
	}

	public boolean useVirtualMailSlots()
	{
		return m_useVms;
	}

	public void setMediaStatus(int mediaStatus)
	{
		m_mediaStatus = mediaStatus;
	}

	public int getMediaStatus()
	{
		return m_mediaStatus;
	}

	public boolean isSPHasInlineCopy() {
        // Asks the server using the current entity ids and getBackupType, so the answer follows
        // the current radio selection.
        return new BackupServerRequest(getContext()).isSpHasInLineCopy( getAppIdForBackup(), getBackupType());
    }

    public CvEntity getAppIdForBackup() {
        // Builds a new entity from the five stored ids on every call.
        return new CvEntity(getContext(), clientId, appId, instanceId,
                backupSetId, subClientId);
    }

	///
	/// Extended options
	///

	public void setExtendedOption(int option, boolean val)
	{
		// Every extended option lives in the one BackupTaskExtendedOptions held by this panel; the
		// int is the option number, such as 23, 31 or 50.
		backupTaskExtendedOptions.setExtendedOption(option, val);
	}

	public  boolean isExtendedOptionExists(int option)
	{
		return backupTaskExtendedOptions.isExtendedOptionExists(option);
	}
	public void setExtendedOptions(String extendedOptions)
    {
		// Replaces the stored set from the string, then pushes options 50, 23 and 41 back into the
		// meta-data box, the all-versions button and the advanced dialog's snap-to-tape box, when
		// those exist.
		backupTaskExtendedOptions.setExtendedOptions(extendedOptions);
        collectMetaInfo.setSelected(isExtendedOptionExists(50));
		if( backupAllVersion != null){
			backupAllVersion.setSelected(isExtendedOptionExists(23));
		}
		if ( advdialog != null ){
			advdialog.runSnapToTape.setSelected(isExtendedOptionExists(41));
		}
    }
    public String getExtendedOptionString()
    {
    	return backupTaskExtendedOptions.getExtendedOptions();
    }

    public boolean isSyntheticFullSelected()
	{
    	if ( JRadioButton4 == null )
    		return false;
		return JRadioButton4.isSelected();
	}

	/**
	 * Empty hook called from itemStateChanged and setScheduleTemplate.
	 */
	public void setAdvancedBtnState()
    {
	}

	protected boolean isLimitedOptionAppType(int appId)
	{
        // Tests only its argument, which hides the appId field inside this method; true for the
        // listed ids and GUIMessage families.
        boolean result = false;
		if (appId == 8
			|| appId == 54
           	|| GUIMessage.isDMA(appId)
			|| appId == 35
			|| appId == 44
			|| appId == 55
			|| GUIMessage.isSharePointDoc(appId)
			|| appId == 14
			|| GUIMessage.isNotesDb(appId)   || GUIMessage.isNotesDoc(appId)
			|| appId == 9
			|| appId == 15
			|| appId == 53
			|| appId == 32
			|| appId == 27
            || appId == 31
			|| GUIMessage.isOracleAppType(appId)
			|| GUIMessage.isDB2AppType(appId)
			|| appId == 3
			|| GUIMessage.isSDMLikeIDA(appId)
            || appId == 48
            || GUIMessage.isSqlAppType(appId)		
			)
		{
			result = true;
		}

		return result;
	}

	 /////////////////////////////////////////////
    // BackupTypeOptionInterface

    public void setStartJobInSuspendedState(boolean value)
    {
        // The suspended-start flag is bit 0x40000000 of option, and clearing it uses the |= then
        // ^= pair. getOption does not clear this bit, so it reaches the job mask.
        if(value == true)
        {
            option |= 0x40000000;
        }
        else
        {
            option |= 0x40000000;
            option ^= 0x40000000;
        }
    }

	public boolean startJobInSuspendedState()
    {
        return (option & 0x40000000) != 0;
    }



	public void actionPerformed(ActionEvent ae)
	{
		// Events from any source other than advancedBt are ignored.
		if(ae.getSource() == advancedBt)
		{
			advancedAction();
		}
	}
	
	public JButton getAdvanceButton()
	{
		return advancedBt;
	}
    ////////////////////////////////

	protected int option = 0;
	protected IdNameItem clientId;
    protected IdNameItem appId;
    protected IdNameItem instanceId;
    protected IdNameItem backupSetId;
    protected IdNameItem subClientId;
    protected boolean isDefault;
    protected boolean m_useSnapShot = false;
    protected boolean m_backupAllSubclients = false;

    boolean isEMCClient = false; 
    /**
     * Stays -1 until init sets it from the app id.
     */
    protected int helpAppType = -1;
    /**
     * Counts adds minus removes made through the overrides above.
     */
    protected int addRowCounter = 0;
    private boolean isFromTemplate = false;
    boolean m_contentIndexSupported = false;
    protected IdNameItem m_subclientType = null;
    
    /**
     * Null until the advanced dialog is first built; being non-null changes how extended options
     * 31 and 41 are handled.
     */
    BackupAdvancedOptionDialog advdialog;
    
    protected JRadioButton JRadioButton1      = new JRadioButton();
	protected JRadioButton JRadioButton2      = new JRadioButton();
	protected JRadioButton JRadioButton3      = new JRadioButton();
	// synthetic full backup
	protected JRadioButton JRadioButton4      = new JRadioButton(StringBank.SYNTHETIC_FULL.getI18n());
	/**
	 * Enabled only while synthetic full is selected; when it is checked, beforeSynFull or
	 * afterSynFull chooses between 0x800000 and 0x80.
	 */
	protected JCheckBox JCheckBox1            = new JCheckBox(BackupStringBank.Run_Incremental_Backup.getI18n());
	/**
	 * Gets the same 20-pixel indent as JCheckBox1 when it is passed to add.
	 */
	protected JCheckBox m_skipFullCb          = new JCheckBox(BackupStringBank.Skip_full_after_log_backup.getI18n());
	private JCheckBox collectMetaInfo         = new JCheckBox(BackupStringBank.Collect_Meta_data_information.getI18n());
	
	
      protected JButton  advancedBt             = new Utilities.NonDefaultButton(StringBank.ADVANCED.getI18n());
   
    protected JRadioButton beforeSynFull = new JRadioButton(BackupStringBank.Before_Synthetic_Full.getI18n());
    protected JRadioButton afterSynFull = new JRadioButton(BackupStringBank.After_Synthetic_Full.getI18n());

    private IdIdNameItem m_exportLocation;
	private IdIdNameItem m_inTransitLocation;
	private boolean m_useVms;
	/**
	 * Media status copied into every task and message until setMediaStatus changes it.
	 */
	private int m_mediaStatus = 386;

	private BackupTaskExtendedOptions backupTaskExtendedOptions = new BackupTaskExtendedOptions();

	public void setInputFileName(String inputFileName )
	{ 
		this.inputFileName =  inputFileName;
	}
	/**
	 * Empty by default; getTaskItem prefers the input file panel's path, while the other builders
	 * use this name directly.
	 */
	private String inputFileName = "";
                                                                               
	private boolean isNotesTransactionLog = false;
	/**
	 * Trimmed by initEbNasOptions in init, replaced by initNasAdvancedOptionsFromBackupTask and
	 * edited through the NAS tab; only its getOptions int reaches the job.
	 */
	private EBNasOptions ebNasOptions = new EBNasOptions();
	protected ArchiveLogOptionsManager oracleArchiveLogOptionsManager = null;
	private OracleAdvancedBackupOptions oracleAdvancedBackupOptions = new OracleAdvancedBackupOptions();
	
    public boolean isNotesTransactionLog() {
        return isNotesTransactionLog;
    }
    public void setNotesTransactionLog(boolean isNotesTransactionLog) {
        this.isNotesTransactionLog = isNotesTransactionLog;
    }
	
    /**
     * Created on first call to getCICheckBox and checked by default; while it is null,
     * getAdvancedDailog leaves bit 0x4000000 alone.
     */
    private JCheckBox cICheckBox = null;
	private JobDurationPanel.JobDurationObject retryOptions = new JobDurationPanel.JobDurationObject();
	public JobDurationPanel.JobDurationObject getJobRetryOptions(){
		return retryOptions;
	}
	public void setJobRetryOptions( JobDurationPanel.JobDurationObject options ){
		// Copies into the existing object through init, so a caller holding the reference from
		// getJobRetryOptions sees the new values.
		retryOptions.init( options );
	}
	public JComponent getCICheckBox(){
		if ( cICheckBox == null ){
			cICheckBox = new JCheckBox(BackupStringBank.Create_Content_Index.getI18n(), true);
		}
		return cICheckBox;
	}
	
    private int getEbNasOptions() {
        return ebNasOptions.getOptions();
    }
    /**
     * Without a manager, a fresh default item is built for the backup and delete getters alike, so
     * tasks and messages never receive null here.
     */
    private ArchiveLogMessageItem getOracleArchiveLogBackupOptionsItem() {
        ArchiveLogMessageItem item;
        if(oracleArchiveLogOptionsManager!=null) {
            item = oracleArchiveLogOptionsManager.getBackupMessageItem();
        } else {
            item = new ArchiveLogMessageItem(new ArchiveLogBackupOptions(isFromGenericSchedulePolicy()));
        }
        return item;
    }
    private ArchiveLogMessageItem getOracleArchiveLogDeleteOptionsItem() {
        ArchiveLogMessageItem item;
        if(oracleArchiveLogOptionsManager!=null) {
            item = oracleArchiveLogOptionsManager.getDeleteMessageItem();
        } else {
            item = new ArchiveLogMessageItem(new ArchiveLogDeleteOptions(isFromGenericSchedulePolicy()));
        }
        return item;
    }
    protected OraVersion getOraVersion() {
        return new OraVersion("");
    }
    protected List<String> getLogDestinations() {
        return new ArrayList<String>();
    }
    private boolean isOracleRAC() {
        // App id 80 is the only one treated as RAC; a null appId gives false.
        return appId!=null && appId.getId()==80; 
    }
    
    protected boolean supportsAlerts() {
        return true;
    }
    public void showBackupOptionsForLNDM( boolean show ){
    	// Enables or disables all four types together and selects full when enabling. getOption
    	// reads the flag only for Notes doc data migrator apps with a nonzero subclient.
    	showBackupOptionsForLNDM = show;
    	JRadioButton1.setEnabled( showBackupOptionsForLNDM );
	    JRadioButton2.setEnabled( showBackupOptionsForLNDM );
	    JRadioButton3.setEnabled( showBackupOptionsForLNDM );
	    JRadioButton4.setEnabled( showBackupOptionsForLNDM );
	    
	    JRadioButton1.setSelected(showBackupOptionsForLNDM);
    }
    private boolean showBackupOptionsForLNDM = false;
    protected boolean isFromGenericSchedulePolicy() {
        return false;
    }
    private int m_siloCopyId = 0;
	public int getSiloCopyId(){
		return m_siloCopyId;
	}
	public void setSiloCopyId(int copyId){
		m_siloCopyId = copyId;
	}
	private int deSpoolInterval = 0;
	/**
	 * Builds the same task as the schedule dialog path, then marks it with extended option 12, the
	 * silo name and the despool interval, and submits a schedule straight to the GUI server
	 * instead of showing a dialog. Extended option 31 is not forced on this path.
	 */
	public boolean executeAutoScheduleAction(ActionEvent evt, long firstAlertCTQueryId, int iDeSpoolInterval){
		option = getOption();
		deSpoolInterval = iDeSpoolInterval;
		
		BackupTaskItem task = new BackupTaskItem(
                clientId,
                appId,
                instanceId,
                backupSetId,
                subClientId,
                option,
                backupAllVersion != null ?backupAllVersion.isSelected():false);
    	task.setIsDefault(isDefault());
        task.setUseDefaultPriority(useDefaultPriority());
        task.setNewPriority(getNewPriority());
        task.setExportLocation(getExportLocation());
        task.setInTransitLocation(getInTransitLocation());
        task.setUseVirtualMailSlots(useVirtualMailSlots());
        task.setMediaStatus(getMediaStatus());
        task.setStartJobInSuspendedState(startJobInSuspendedState());
        task.setAlertId(firstAlertCTQueryId);
        task.setExtendedOptions(getExtendedOptionString());
        task.setInputFile(inputFileName);
        task.setJobRetryOptions( getJobRetryOptions() );
        task.setIncrementalLevel( getIncrementalLevel() );
        task.setCummulativeOption( getCummulativeOption() );
        task.setOracleAdvancedBackupOptions(oracleAdvancedBackupOptions);
        task.setEbNasOptions(getEbNasOptions());
        task.setOracleArchiveLogBackupOptionsItem(getOracleArchiveLogBackupOptionsItem());
        task.setOracleArchiveLogDeleteOptionsItem(getOracleArchiveLogDeleteOptionsItem());
        task.setSiloCopyId(getSiloCopyId());
        task.setDeSpoolInterval(deSpoolInterval);
        task.setExtendedOption(12, true);
        task.setName(BackupStringBank.Silo.getI18n());
        task.setDescription(getDescription());
        
        ScheduleViewItem schedule = new ScheduleViewItem(task);

		GregorianCalendar activity = new GregorianCalendar();
		activity.set(Calendar.HOUR_OF_DAY, 8);
		activity.set(Calendar.AM_PM, 0);
		activity.set(Calendar.MINUTE, 0);
		activity.set(Calendar.SECOND, 0);
		schedule.setTimeZone( Application.commServerTimeZone );
		schedule.setBasicType( 2 );
		schedule.values[0]    	 = 1;
		schedule.values[1]      = 0;
		schedule.values[5] 	 = 0;
		// Holds the interval times 60: an interval of 15 gives 900.
		schedule.values[6]        = task.getDeSpoolInterval() * 60;
		schedule.values[7]     = -1;
		// Setting HOUR_OF_DAY back to 0 and zeroing the milliseconds leaves the calendar at the
		// start of today, so the 8 set above never reaches getSeconds.
		activity.set( Calendar.HOUR_OF_DAY, 0 );
		activity.set( Calendar.MILLISECOND, 0 );
		schedule.values[8] = ScheduleViewItem.getSeconds(activity);
		schedule.values[9]      = 0;
		schedule.setEndCountType();
		// The same schedule object is passed as both arguments.
		CommCellRuntimeContext.instance( getContext() ).getGUIServer().setSchedule(schedule, schedule);
		return true;
	}
	private String description = "";
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDescription() {
		return description;
	}
	/**
	 * Copied into BackupMessageOptions only, never into task items.
	 */
	protected int throttleValue = 20; 
	public int getReplicationVolumeId() {
		return replicationVolumeId;
	}
	public void setReplicationVolumeId(int replicationVolumeId) {
		this.replicationVolumeId = replicationVolumeId;
	}
	/**
	 * An int field that starts at 0; only createBackupMessageOptions and
	 * createBackupTaskForScheduleAction copy it into a job.
	 */
	private int replicationVolumeId;
	
	public void setThrottleValue(int throttleValue) {
		this.throttleValue = throttleValue;
	}
}
