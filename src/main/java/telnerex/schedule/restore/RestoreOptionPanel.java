/*
 * Builds the restore-options form for one CVTask and writes the user's choices back into that
 * task. The constructor can first fetch server details for application id 106 into the
 * virtual-server options. It then calls initUI, which picks a destination panel and a set of
 * checkboxes and sub-panels from the application id and the restore-to-disk, copy-to, search and
 * EZ flags. Most controls come from BindingPanel.createCheckBox and are tied to
 * RestoreCommonOptions properties. Listeners keep conflicting checkboxes consistent and react to
 * destination-client and property changes. isUserInputValid runs checks and confirmation dialogs,
 * and updateCVTask turns path objects into strings and copies combo and destination state into the
 * task.
 */
package telnerex.schedule.restore;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.SystemDatabaseRestorePanel;
import telnerex.components.UncStringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.GradientButton;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SimplePrintableJTextArea;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.SaveAction;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.PropertyDialogEx;
import telnerex.frame.BaseFrame;
import telnerex.ida.cloudConnector.CloudAppFactory;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.ida.nas.NasBackupSetNode;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.ClientOSandSPinfoReq;
import telnerex.msgs.EVGui.ClientOSandSPinfoResp;
import telnerex.msgs.EVGui.ESXSubclientServerDetails;
import telnerex.msgs.EVGui.SubClientsESXListReq;
import telnerex.msgs.EVGui.SubClientsESXListRes;
import telnerex.msgs.TMMsg.RestoreACLsType;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.msgs.TMMsg.RestoreNetwareTrustees;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.SysVolOptionsType;
import telnerex.msgs.TMMsg.VSAAlternateViewType;
import telnerex.net.GUIMessage;
import telnerex.net.GetRestoreClients;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.cloudApps.CloudRestoreDestionationPanel;
import telnerex.schedule.restore.vm.RestoreVMOptionsPanel;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TTFsBrowseBackupSetNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Form bound to the task's common restore options. It is registered as an ItemListener on the
 * destination combo, so changes of destination client arrive in itemStateChanged.
 */
public class RestoreOptionPanel
        extends BindingPanel
        implements RestoreCommonOptions.Fields, ItemListener, CommCellAware{
	private static final long serialVersionUID = -7829637446169584884L;
	/**
	 * Taken from the task in the constructor. getContext returns it, and every ClientsNode,
	 * ClientsUtil and XMLServerObject lookup in this class goes through it.
	 */
	private IContext context;
	public IContext getContext()
    {
    	return this.context;
    }
    /**
     * Callback that the destination panel calls with the replica-mode and unconditional flags. The
     * only implementation in this class is DestinationCLientChangeAdaptor, which uses the flags to
     * enable and select the ACL and overwrite checkboxes.
     */
    public static interface NotificationListener
    {
        public void update(boolean isReplicaMode, boolean isUnconditinal);
    }
    protected CVTask task = null;
    /**
     * Cached from the task's source application id at construction. Nearly every layout and
     * default decision below compares against it.
     */
    protected int appId = 0;

    /**
     * Stays null unless initACLsChk runs, so every use of it is guarded by a null check.
     */
    private JCheckBox restoreACLsChk = null;
    private JCheckBox dataInDeviceNodeChk = null;
    /**
     * Assigned by initUnconditionalOverwriteChk and also by initRestoreOnlyStubExistsChk. The
     * later call replaces the reference, so the listeners and setNoFullRegistry then work on that
     * later instance.
     */
    private JCheckBox uncoditionalOverwriteChk = null;
    private JCheckBox recoverOnlyIfStubExistChk = null;
    /**
     * Null for application id 128, which uses documentumRestoreDestinationPanel instead. For cloud
     * storage instances it holds a CloudRestoreDestionationPanel that gets no notification or item
     * listeners.
     */
    protected RestoreDestinationPanel destPanel = null;
    private DocumentumRestoreDestinationPanel documentumRestoreDestinationPanel;
    private SComboBox sysVolOptionsCbo = null;
    private JCheckBox destructiveImageRestore ;
    private SComboBox allowAuthoritativeCB ;
    private RestoreOverwriteFilesPanel restoreOverwriteFilesPanel;
    
    private JPanel impersonateUserPanel;
    /**
     * Static, so its value is shared by every instance. setImpersonateUserPanel reads it and
     * dispose clears it.
     */
    private static boolean isResubmitJobUserChanged;
    /**
     * Taken from the copy-to-object-store option. When true, most option rows are left out of the
     * layout.
     */
    private boolean isCopyToOperation = false;
    private JSLabel impersonationNote;
    /**
     * Set in initUI when a source item is a UNC path; it feeds the visibility test in
     * showImpersonateNote.
     */
    private boolean isSourceUNCPath = false;
    /**
     * Only the public setter and getter below touch this flag.
     */
    private boolean userModifiedRestoreACLDataOption;
    
    /**
     * The order matters: the superclass binds to the common options, context, task and appId are
     * set, and only then is initUI called, because initUI reads all of them. For application id
     * 106 the constructor asks the server for the first ESX server entry of the subclient, or of
     * the backup set, and copies its name and password into the virtual-server restore options.
     */
    public RestoreOptionPanel(CVTask task)
    {
        super(task.getRestoreOptions().getCommonOptions());
        this.context = task.getContext();
        this.task = task;
        this.appId = task.getSourceAppId().getApplicationId();
        isCopyToOperation = task.getRestoreOptions().getCommonOptions().getCopyToObjectStore();
        if(appId == 106)
        {
            if(task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse())
            {
                // Client properties for the enclosing task dialog. They are set only when the
                // restore for id 106 is a file browse.
                this.putClientProperty("taskDialogKeepPreferredHeight", true);
                this.putClientProperty("taskDialogIsScrollBarRequired", true);
            }
           SubClientsESXListReq req =  new SubClientsESXListReq();
           // A subclient entity is sent when the context entity has a positive subclient id;
           // otherwise the backup set entity is sent.
           if(task.getAppGroupContext().getEntity() != null && task.getAppGroupContext().getEntity().getSubclientId()>0)
               req.setSubclient(RestoreVMOptionsPanel.createSubclientEntity(task.getAppGroupContext().getEntity()));
           else
               req.setBackupSet(RestoreVMOptionsPanel.createBackupSetEntity(task.getAppGroupContext().getEntity()));
           SubClientsESXListRes res = null;
            try
            {
                res = (SubClientsESXListRes)XMLServerObject.getInstance(task.getContext()).requestServer(req);
                
               
                // Only the first server in the list is used. Any exception here, including an
                // empty list at get(0), is caught below, and the virtual-server options are left
                // as they were.
                ESXSubclientServerDetails details = (ESXSubclientServerDetails)res.getEsxServerList().get(0);
                task.getRestoreOptions().getVirtualServerRstOption().setEsxServer(details.getEsxServerName());
                task.getRestoreOptions().getVirtualServerRstOption().setUserPassword(details.getUserPassword());
                task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setHostOrCluster(details.getEsxServerName());
            }
            catch(RemoteException e)
            {
                res = new SubClientsESXListRes();
            }
                catch(ArrayIndexOutOfBoundsException e)
                {
                    res = new SubClientsESXListRes();
                }
            catch(Exception e)
            {
                res = new SubClientsESXListRes();
            }
            
        }
        initUI();
    }

    /**
     * Lays the form out in a fixed order: the destination panel, the type-specific option rows,
     * the stub, mount-point and stream rows, the destination row, the preserve-paths panel and the
     * impersonation note. The destination panel must exist first because isVisibleACLSChk,
     * isSelectedACLsChk and the overwrite helpers query its selected client while the option rows
     * are built.
     */
    protected void initUI()
    {
        
       // The cloud instance type is looked up only for application id 134. Every other id gets
       // UNKNOWN, so the cloud-specific branches below never match for them.
       CloudAppsInstanceType instanceType = (appId == 134) ?
    		   RestoreTaskUtil.getCloudInstanceType(task):CloudAppsInstanceType.UNKNOWN;

    	if(CloudAppFactory.isCloudAppStorageInstance(instanceType))
       {
    		destPanel = new CloudRestoreDestionationPanel(task);
       }
        else if(appId ==  128)
        {
        	documentumRestoreDestinationPanel = new DocumentumRestoreDestinationPanel(task);
        }
        else
        {
        	if(appId == 106)
        	{destPanel = new RestoreDestinationPanel(task, true){
            protected Vector getRestoreClients()
            {
                int appId  = task.getSourceAppId().getApplicationId();
                Vector v;
                if(appId == 76 || appId == 87)
                {
                    v = ClientsNode.instance(getContext()).getProxyHosts(appId);
                }
                else
                {
                    if (task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse())
                    {
                        int agentTypes = ClientsUtil.getInstance(getContext()).is80Client(task.getSourceAppId().getClientId()) ? 8 : 128;
                        if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(task.getSourceAppId().getClientId()))
                            agentTypes = agentTypes + 1024;
                        v = ClientsNode.instance(getContext()).getRestoreClients(appId, task.getSourceAppId().getClientId(), agentTypes);
                    }
                    else
                    {
                        v = ClientsNode.instance(getContext()).getRestoreClients(appId, 0);
                    }
                }
                return v;
            }};
        	}
        	else
        	{
        		destPanel = new RestoreDestinationPanel(task);
        	}
        	// These registrations let destination changes call back into this panel: the adaptor
        	// through update, and this panel through itemStateChanged.
        	destPanel.setNotificationListener(new DestinationCLientChangeAdaptor());
        	destPanel.addDestComboItemChangeListener(this);
        	destPanel.setParent(this);
        	
        	// When the reset applies, a change of destination client id, preserve level, strip
        	// level or strip level type clears the impersonation password. The listener field is
        	// already set here, because field initializers run before the constructor body reaches
        	// initUI.
        	if(Utilities.isResetImpersonateUserPasswordApplicable(task.isEditing(), appId)){
        		task.getRestoreOptions().getDestination().getDestClient().addPropertyChangeListener("clientId", clearImpersonantionListener);
        		task.getRestoreOptions().getCommonOptions().addPropertyChangeListener("preserveLevel", clearImpersonantionListener);
        		task.getRestoreOptions().getCommonOptions().addPropertyChangeListener("stripLevel", clearImpersonantionListener);
        		task.getRestoreOptions().getCommonOptions().addPropertyChangeListener("stripLevelType", clearImpersonantionListener);
        	}
        }
        if (appId == 128) 
        {
        	LayoutUtils.addRow(this, getOptionsPanel(), true);
        	LayoutUtils.addRow(this, restoreOverwriteFilesPanel = new RestoreOverwriteFilesPanel(task,this), true);
        } 
        else if(task.getRestoreOptions().getCommonOptions().getRestoreToDisk())        	
        {	
        	if(!GUIMessage.isOracleAppType(appId) && !GUIMessage.isDB2AppType(appId) && !GUIMessage.isDB2DPFAppType(appId) && !GUIMessage.isSybaseAppType(appId))
    		{	                                         
        		if(GUIMessage.isWindowsFileSystemIDA(appId) || (isNASTurboBackupSet() && !GUIMessage.isUnixAppType(appId)))
        		{
        			if(!isCopyToOperation)
		            {
		            	if(!task.getTask().getIsEZOperation())
		                 LayoutUtils.addRow(this, new JComponent [] {new RestoreACLsPanel(task,this)},
		                                    8);
		            	if (!RestoreTaskUtil.isSearchTask(task))
		            	{
		            		getInitRestoreOnlyStubExistsPanel(this);
		            	}
		            	LayoutUtils.addRow(this, restoreOverwriteFilesPanel = new RestoreOverwriteFilesPanel(task,this), true);
		            }
        		}
        		
        		if(!RestoreTaskUtil.isSearchTask(task) && GUIMessage.isW2KFileSystemAppType(appId) && !GUIMessage.isOracleAppType(appId) && !GUIMessage.isDB2AppType(appId) && !GUIMessage.isDB2DPFAppType(appId) && !GUIMessage.isSybaseAppType(appId) && !isCopyToOperation)
        		   initRecreateMountPoints(this);
    		}
        	
        }
        else if(!isCopyToOperation && (GUIMessage.isWindowsFileSystemIDA(appId) || RestoreTaskUtil.isSolrIndexClientRestore(task) || ( isNASTurboBackupSet() && !GUIMessage.isUnixAppType(appId))|| isUnixACLSupported()))
        {
        	if(!task.getTask().getIsEZOperation())
            LayoutUtils.addRow(this, new JComponent [] {new RestoreACLsPanel(task,this)},
                    8);
            if(GUIMessage.isUnixAppType(appId) || appId == 128)
        	{
            	initDeviceNodeChk(this);
        	}
        	if (!RestoreTaskUtil.isSearchTask(task) && !RestoreTaskUtil.isSolrIndexClientRestore(task))
        	{
        		getInitRestoreOnlyStubExistsPanel(this);
        	}
            LayoutUtils.addRow(this, restoreOverwriteFilesPanel = new RestoreOverwriteFilesPanel(task,this), true);
        }
        else if((GUIMessage.isNetwareOrLinuxOesFileSystem(appId)||
        		GUIMessage.isNetwareFSDataMigrator(appId)) && !isCopyToOperation)
        {
            LayoutUtils.addRow(this, new RestoreNWTrusteesPanel(task,this), true);

            restoreOverwriteFilesPanel = new RestoreOverwriteFilesPanel(task,this);

            LayoutUtils.addRow(this, restoreOverwriteFilesPanel, true);
            if(GUIMessage.isNetwareFSDataMigrator(appId))
            {
                LayoutUtils.addRow(this, getNetwareFSDataMigratorPanel(), true);
                final JCheckBox overwriteFileChk = restoreOverwriteFilesPanel.getOverwriteFileChk();
                // Makes stub-only recovery and overwrite exclusive. Selecting either checkbox
                // clears the other. Clearing one triggers the other listener, but that listener
                // acts only on selection, so the two never loop.
                recoverOnlyIfStubExistChk.addChangeListener(new ChangeListener()
                {
                    public void stateChanged(ChangeEvent e)
                    {
                        if(recoverOnlyIfStubExistChk.isSelected())
                        	overwriteFileChk.setSelected(false);
                    }
                });
                overwriteFileChk.addChangeListener(new ChangeListener()
                {
                    public void stateChanged(ChangeEvent e)
                    {
                        if(overwriteFileChk.isSelected())
                        	recoverOnlyIfStubExistChk.setSelected(false);
                    }
                });
            }
        }
       
        else        	
        {
            // Google Drive, OneDrive and cloud storage instances of id 134 get only the overwrite
            // panel.
            if(appId == 134 && (instanceType == CloudAppsInstanceType.GOOGLE_DRIVE
                    || CloudAppFactory.isCloudAppStorageInstance(instanceType) || instanceType == CloudAppsInstanceType.ONEDRIVE))
            {
                LayoutUtils.addRow(this, restoreOverwriteFilesPanel = new RestoreOverwriteFilesPanel(task,this), true);
            }
            else if(GUIMessage.isVirtualServerIDA(appId))
            {
                LayoutUtils.addRow(this, getOptionsPanelForVSA(), true);
            }
            else
            {
                if(!GUIMessage.isOpenVMS(appId) && !RestoreTaskUtil.isSolrIndexClientRestore(task) && !isCopyToOperation)
                    LayoutUtils.addRow(this, getOptionsPanel(), true);
                if(GUIMessage.isUnixAppType(appId) && !RestoreTaskUtil.isSolrIndexClientRestore(task) && !isCopyToOperation)
                    LayoutUtils.addRow(this, restoreOverwriteFilesPanel = new RestoreOverwriteFilesPanel(task,this), true);
                // Id 58 gets the overwrite panel, and a new task defaults unconditional overwrite
                // to true. initUnconditionalOverwriteChk never adds a row for id 58, so this
                // default is the only place the value is set.
                if(appId == 58 && !isCopyToOperation)
                {
                    LayoutUtils.addRow(this, restoreOverwriteFilesPanel = new RestoreOverwriteFilesPanel(task,this), true);
                    if(!task.isEditing())
                        task.getRestoreOptions().getCommonOptions().setUnconditionalOverwrite(true);
                }
            }
        }
        // isReferenceCopyClient on the source client hides both the stub checkbox and the
        // preserve-paths panel.
        boolean isTrioAgent = ClientsUtil.getInstance(context).getClient(task.getSourceAppId().getClientId()).isReferenceCopyClient();
        DistributedClusterType clusterType = DistributedClientUtils.getclusterTypeFromTask(task);
        // The restore-data-instead-of-stub row appears only for turbo file systems that are not
        // search or copy-to tasks and that are Windows or Unix file systems, NAS turbo backup
        // sets, or id 64 on a GPFS, GlusterFS or Lustre cluster.
        if (!RestoreTaskUtil.isSearchTask(task) && !isCopyToOperation && (GUIMessage.isWindowsFileSystemIDA(appId) || GUIMessage.isUnixFileSystem(appId) || (appId == 64 &&
                (clusterType == DistributedClusterType.GPFS || clusterType == DistributedClusterType.GLUSTERFS || clusterType == DistributedClusterType.LUSTREFS)) || RestoreTaskUtil.isNASTurboBackupSet(task)) && RestoreTaskUtil.isTurboFs(task))
        {
            if(!isTrioAgent)
            {
                JCheckBox restoreDataInsteadOfStub = createCheckBox("restoreDataInsteadOfStub");
                // Edited and resubmitted jobs keep the stored value. New tasks default to the
                // opposite of restoreDataInsteadOfStubShouldBeDefaultUnchecked.
                if(task.isResubmitJob() || task.isEditing())
                {
                    restoreDataInsteadOfStub.setSelected(task.getRestoreOptions().getCommonOptions().getRestoreDataInsteadOfStub());
                }
                else
                {
                    restoreDataInsteadOfStub.setSelected(!Utilities.restoreDataInsteadOfStubShouldBeDefaultUnchecked());
                }
                LayoutUtils.addRow(this, restoreDataInsteadOfStub, false);
                // When stub restore is disabled and data-instead-of-stub is already on, the
                // checkbox is locked in its checked state.
                if(task.getRestoreOptions().getCommonOptions().getDisableStubRestore() && task.getRestoreOptions().getCommonOptions().getRestoreDataInsteadOfStub())
                	restoreDataInsteadOfStub.setEnabled(false);
            }
        }

        if (!RestoreTaskUtil.isSearchTask(task) && GUIMessage.isW2KFileSystemAppType(appId) && !isCopyToOperation)
   			 initRecreateMountPoints(this);
        if(RestoreTaskUtil.isMultipleStreamSupported(task) && !isCopyToOperation)
        {
            LayoutUtils.addRow(this, getMultipleSteamPanel(), true);
        }
        // The destination row is added after the option rows so that it sits below them.
        // Application id 128 shows its own destination panel here instead.
        if(appId == 128)
        {
        	LayoutUtils.addRow(this, documentumRestoreDestinationPanel, true);
        }
        else
        {
        	LayoutUtils.addRow(this, destPanel, true);
        }
        if(appId == 10)
        {
            destPanel.setDisplayOptions(1);
        }
        // The preserve-source-paths panel is shown only for tasks that are not EZ,
        // restore-to-disk, reference-copy or restore-by-job, and whose id is not 10 and not a
        // file-replication or workstation agent. A VSA alternate view type other than DEFAULT
        // shows the panel disabled.
        if(!task.getTask().getIsEZOperation() && appId != 10 && !GUIMessage.isFileReplicationOrWorkstationAgent(appId) && !task.getRestoreOptions().getCommonOptions().getRestoreToDisk() && !isTrioAgent && !RestoreTaskUtil.isRestoreByJob(task))
        {
            RestorePreserveSourcePathsPanel restorePreservepnl = new RestorePreserveSourcePathsPanel(task);
            if(task.getRestoreOptions().getVirtualServerRstOption().getViewType() != VSAAlternateViewType.DEFAULT){
                restorePreservepnl.enableComponents(false);
            }
            LayoutUtils.addRow(this, restorePreservepnl, true);
        }

        // Marks the source as UNC when any source item is a UncStringPath whose text contains
        // "UNC-NT_". NAS turbo backup sets skip this scan.
        if (!RestoreTaskUtil.isNASTurboBackupSet(task) && GUIMessage.isWindowsFileSystemIDA(appId))
        {
        	for(Object obj :task.getRestoreOptions().getFileOption().getSourceItem())
        	{
        		if(obj instanceof UncStringPath && obj.toString().contains("UNC-NT_"))
                {
        			isSourceUNCPath = true;
        			break;
                }
        	}
        }
        
        // The note label is created whenever the source type could need it, with
        // subclient-specific text when the tree node is a SubClientNode. Its visibility is then
        // set, and later toggled by the listeners.
        if(isImpersonationNoteSupported())
        {
        	ClientsNode clientsNode = ClientsNode.instance(task.getContext());
        	CommNetTreeNode treeNode = (clientsNode != null)
        			? clientsNode.getTreeNodeOfAppIdItem(task.getSourceAppId())
        					: null;
        			if(treeNode instanceof SubClientNode)
        			{
        				impersonationNote = new JSLabel(RestoreStringBank.schedule_restore_ImpersonateUser_Note_Subclient1.getI18n()); 
        			}
        			else
        			{
        				impersonationNote = new JSLabel(RestoreStringBank.schedule_restore_ImpersonateUser_Note_Non_Subclient.getI18n());
        			}
        			LayoutUtils.addRow(this, impersonationNote, true);
        			addImpersonationNoteReqdListeners();
        			showImpersonateNote();
        }
        
        // Copy-to-disk restores with application id 125 skip the trailing gap filler.
        boolean isCopyToISeries =  task.getRestoreOptions().getCommonOptions().getRestoreToDisk() && 125 == task.getSourceAppId().getApplicationId();
        if(!isCopyToISeries)
            LayoutUtils.fillRemainingSmallGap(this);
        // Copies the initial unconditional-overwrite state into noFullRegistry for ids 13 and 88,
        // before any click has happened.
        setNoFullRegistry();
        
        // For file-system and FSDMA sources that have both components, checking stub-only recovery
        // enables the overwrite-files panel components and unchecking it disables them.
        if(restoreOverwriteFilesPanel != null && recoverOnlyIfStubExistChk != null && (GUIMessage.isFSDMA(task.getSourceAppId().getApplicationId()) || GUIMessage.isFileSystemIDA(task.getSourceAppId().getApplicationId())))
            recoverOnlyIfStubExistChk.addActionListener(new ActionListener() {
                
                @Override
                public void actionPerformed(ActionEvent e) {
                    restoreOverwriteFilesPanel.setComponentsEnabled(recoverOnlyIfStubExistChk.isSelected());
                    
                }
            });
        
    }
    
    /**
     * Re-evaluates the note when the destination's inPlace property or the impersonation's
     * useImpersonation property changes. Property names are matched without regard to case.
     */
    private void addImpersonationNoteReqdListeners()
    {
    	task.getRestoreOptions().getDestination().addPropertyChangeListener(new PropertyChangeListener(){
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if(evt.getPropertyName().equalsIgnoreCase("inPlace"))
					showImpersonateNote();
			}});
    	task.getRestoreOptions().getImpersonation().addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if(evt.getPropertyName().equalsIgnoreCase("useImpersonation"))
					showImpersonateNote();
			}});
    }
    
    /**
     * The note is visible only for an in-place restore without impersonation, where the source is
     * a non-Unix NAS turbo backup set or a non-NAS-turbo source that passes isWindowsFileSystemIDA
     * with a UNC path. For example, that UNC in-place case shows the note, and turning
     * impersonation on hides it through the listener.
     */
    private void showImpersonateNote()
    {
    	if(impersonationNote != null)
    	{
    		boolean inPlace = task.getRestoreOptions().getDestination().getInPlace();
			boolean noImpersonation = !task.getRestoreOptions().getImpersonation().getUseImpersonation();
			if(inPlace && noImpersonation &&  
					((RestoreTaskUtil.isNASTurboBackupSet(task)  && !GUIMessage.isUnixAppType(appId)) ||  
							(!RestoreTaskUtil.isNASTurboBackupSet(task) && GUIMessage.isWindowsFileSystemIDA(appId) && 
									isSourceUNCPath)))
			{
    			impersonationNote.setVisible(true);
			}
    		else
    			impersonationNote.setVisible(false);
    	}
    }
    
    /**
     * Same source-type test as showImpersonateNote, but without the in-place, impersonation and
     * UNC conditions. The label therefore exists whenever it might later have to be shown.
     */
    private boolean isImpersonationNoteSupported()
    {
        return ((RestoreTaskUtil.isNASTurboBackupSet(task) && !GUIMessage.isUnixAppType(appId)) ||  
					(!RestoreTaskUtil.isNASTurboBackupSet(task) && GUIMessage.isWindowsFileSystemIDA(appId)));
    }

	 /**
	  * Unix file systems except application ids 64 and 38.
	  */
	 private boolean isUnixACLSupported(){
        return (GUIMessage.isUnixFileSystem(appId) && appId != 64 && appId != 38 );
    }
    /**
     * Stores the panel and passes it on to the destination panel, unwrapping a UserAccountPanel to
     * its inner panel first. If the reset applies and the static resubmit flag is set, the
     * password is cleared at once. With no destPanel, as for id 128, the panel is only stored.
     */
    public void setImpersonateUserPanel(JPanel impersonateUserPanel)
    {
    	this.impersonateUserPanel = impersonateUserPanel;
    	
	    if(Utilities.isResetImpersonateUserPasswordApplicable(task.isEditing(), appId) && RestoreOptionPanel.isResubmitJobUserChanged())
	    {
	       	resetImpersonateUserPassword();
	    }
    	
        if(destPanel != null ) 
        {
        	if(impersonateUserPanel instanceof UserAccountPanel)
        		destPanel.setImpersonateUserPanel(((UserAccountPanel)impersonateUserPanel).getPanel());
        	else
        		destPanel.setImpersonateUserPanel(impersonateUserPanel);
        }   	
    }
    public boolean isVSADestProxy100orRecent(int appId)
    {
        // Returns false when there is no destination panel; otherwise the check is passed on to
        // destPanel for the given id.
        if(destPanel == null)
            return false;
        return destPanel.isVSADestProxy10orRecent(appId);
    }
    /**
     * Builds the generic option column. It holds the ACL box unless EZ or Netware data migrator,
     * then either the device-node box for Unix and id 128 or the unconditional-overwrite box, and
     * the stub box for HSM or Unix sources.
     */
    private JPanel getOptionsPanel()
    {
        JPanel optionsPanel = new JPanel(new GridBagLayout());
        if(!task.getTask().getIsEZOperation() && !GUIMessage.isNetwareFSDataMigrator(appId))
            initACLsChk(optionsPanel);
        if(GUIMessage.isUnixAppType(appId) || appId ==  128)
        {
            initDeviceNodeChk(optionsPanel);
        }
        else
        {
            initUnconditionalOverwriteChk(optionsPanel);
        }

        if(GUIMessage.isHSMFs(appId) || GUIMessage.isUnixAppType(appId))
        {
        	initRestoreOnlyStubExistsChk(optionsPanel);
        }
        
        if(isNASImageBackupSet())
        {
        }
        return optionsPanel;
    }

    private void getInitRestoreOnlyStubExistsPanel(JPanel optionsPanel)
    {
    	if(optionsPanel == null)
    	{
    		return;
    	}
    	initRestoreOnlyStubExistsChk(optionsPanel);        
    }

    
    private boolean isNASImageBackupSet()
    {
    	// instanceof also rejects a null lookup result, so a missing node gives false.
    	CommNetTreeNode backupset = ClientsNode.instance(task.getContext()).getBackupSetNodeFromAppIdItem(task.getSourceAppId());
    	if(backupset instanceof NasBackupSetNode)
    	{
    		return ((NasBackupSetNode)backupset).getImageBackupSet();
    	}
    	return false;
    }
    
    private boolean isVolumeSelected()
    {
    	// Reads the volume-level flag only when getVolumeRstOption(false) returns an object;
    	// otherwise the answer is false.
    	if(task.getRestoreOptions().getVolumeRstOption(false)!= null)
    		return task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore();
    	return false;
    }
    
    private boolean isNASTurboBackupSet(){
        // Looks the node up from the task itself. RestoreTaskUtil.isNASTurboBackupSet(task) is
        // used for the same question elsewhere in this class.
        CommNetTreeNode backupset = ClientsNode.instance(task.getContext()).getBackupSetNodeFromAppIdItem(task.getSourceAppId());
        if( backupset instanceof BackupSetNode){
            return ((BackupSetNode)backupset).isNasTurboBackupset();
        }
        return false;
    }
    
    private void initDestrImageRestore(JPanel optionsPanel)
    {
    	// The box is enabled only for volume-level restores. The item listener fires on both check
    	// and uncheck, but it shows the warning only when the box becomes checked.
    	destructiveImageRestore = createCheckBox("destructiveImageRestore");
    	LayoutUtils.addRow(optionsPanel, destructiveImageRestore);
    	destructiveImageRestore.setEnabled(isVolumeSelected());
    	destructiveImageRestore.addItemListener(new ItemListener() {
			
			@Override
			public void itemStateChanged(ItemEvent evt) {
				if(destructiveImageRestore.isSelected())
				{
					Utilities.showWarningMessage(optionsPanel, RestoreStringBank.Destr_Restore_Warning.getI18n());
				}
				
			}
		});
    }
    
    /**
     * Only HSM sources get the stub checkbox. Its row needs a client that passes
     * is61OrMoreRecentClient, and for Netware data-migrator or id 73 sources also
     * is70OrMoreRecentClient. For example, id 73 on a client that passes only the first check gets
     * the checkbox but no row.
     */
    private JPanel getNetwareFSDataMigratorPanel()
    {
        JPanel optionsPanel = new JPanel(new GridBagLayout());

        if(GUIMessage.isHSMFs(appId))
        {
        	recoverOnlyIfStubExistChk = createCheckBox("restoreOnlyStubExists");
        	
        	if(ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId()))
    	  	{
        		if(GUIMessage.isNetwareFSDataMigrator(appId) || appId ==  73)
        			{
        			if(ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId()))
        				LayoutUtils.addRowNoFillLeftAligned(optionsPanel, recoverOnlyIfStubExistChk, new JLabel());
        			}
    			else
    				LayoutUtils.addRowNoFillLeftAligned(optionsPanel, recoverOnlyIfStubExistChk, new JLabel());
    	  	}
        }
        return optionsPanel;
    }

    /**
     * The default selection is applied only to new tasks, so an edited task keeps its bound value.
     * The enabled, visible and label states are always derived from the app type and the
     * destination.
     */
    private void initACLsChk(JPanel optionsPanel)
    {
        restoreACLsChk = createCheckBox("restoreACLs");
        restoreACLsChk.setText(getTitleForACLSChk());
        restoreACLsChk.setMnemonic('R');
        if(!task.isEditing())
            restoreACLsChk.setSelected(isSelectedACLsChk());
        restoreACLsChk.setEnabled(isEnabledACLsChk());
        restoreACLsChk.setVisible(isVisibleACLSChk());
        LayoutUtils.addRow(optionsPanel, restoreACLsChk, true);
    }

    private boolean isVisibleACLSChk()
    {
        if(GUIMessage.isSharePointV2DocOrDataMigratorIda(appId) || GUIMessage.isImageIDA(appId))
        {
            return  false;
        }
        // Hide the ACL option when the NDMP destination does not support ACL restore
        if(appId == 13  || appId == 88)
        {
            ClientNode client = destPanel.getSelectedDestinatinClient();
            if(client != null && !client.getNDMPCapabilities().isRestoreAclsSupported())
                return false;
        }
        return true;
    }

    private boolean isSelectedACLsChk()
    {
        // The order decides the result: ids 73 and image sources are unchecked first, and Unix
        // sources other than id 63 are checked before the NDMP test. An NDMP source with no
        // destination selected yet falls through to checked.
        if(appId ==  73 || GUIMessage.isImageIDA(appId))
        {
            return false;
        }
        if(GUIMessage.isUnixAppType(appId) && appId !=  63)
	{
	    return true;
	}
        // Do not select the ACL option when the NDMP destination does not support ACL restore
        if(appId == 13  || appId == 88)
        {
            ClientNode client = destPanel.getSelectedDestinatinClient();
            if(client != null && !client.getNDMPCapabilities().isRestoreAclsSupported())
                return false;
        }

        return true;
    }

    private boolean isEnabledACLsChk()
    {
        // Only application id 10 gets a disabled ACL box.
        return (appId !=  10);
    }

    private String getTitleForACLSChk()
    {
        String title = "";
        // DMA sources get the recover label, Netware and OES file systems and id 10 get the
        // trustees label, and every other source gets the ACL label.
        if(GUIMessage.isDMA(appId))
        {
            title = RestoreStringBank.Recover_ACLs.getI18n();
        }
        else if(GUIMessage.isNetwareOrLinuxOesFileSystem(appId) || appId ==  10)
        {
            title = StringBank.RESTORE_TRUSTEES_1.getI18n();
        }
        else
        {
            title = StringBank.RESTORE_ACLS_1.getI18n();
        }
        return title;
    }

    private void initDeviceNodeChk(JPanel optionsPanel)
    {
    	
        // Bound to dataInDeviceNode and seeded from the stored value. Checking it also checks
        // unconditional overwrite when that box exists.
        dataInDeviceNodeChk = createCheckBox("dataInDeviceNode");
        dataInDeviceNodeChk.setSelected(task.getRestoreOptions().getCommonOptions().getDataInDeviceNode());
        dataInDeviceNodeChk.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                if(dataInDeviceNodeChk.isSelected() && uncoditionalOverwriteChk != null)
                {
                    uncoditionalOverwriteChk.setSelected(true);
                }
            }
        });
        // The row is added unless the source is a Unix NAS turbo backup set, because only both
        // conditions together hide it.
        if(!isNASTurboBackupSet() ||!GUIMessage.isUnixAppType(appId))
            LayoutUtils.addRow(optionsPanel, dataInDeviceNodeChk, true);                
    }

    private void initUnconditionalOverwriteChk(JPanel optionsPanel)
    {
        // Each click recomputes noFullRegistry. For id 58 the box is created and bound but gets no
        // configuration and no row.
        uncoditionalOverwriteChk = createCheckBox("unconditionalOverwrite");
        uncoditionalOverwriteChk.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                setNoFullRegistry();
            }
        });
        if(appId !=  58)
	{
            // getTitleForUncoditionalOverwriteChk starts from the box's current text, so ids other
            // than 13 and 88 keep the label createCheckBox gave it.
            uncoditionalOverwriteChk.setText(getTitleForUncoditionalOverwriteChk());
            if(!task.isEditing())
            uncoditionalOverwriteChk.setSelected(isSelectedUncoditionalOverwriteChk());
            uncoditionalOverwriteChk.setEnabled(isEnableUncoditionalOverwriteChk());
            uncoditionalOverwriteChk.setVisible(isVisibleUncoditionalOverwriteChk());
            // Do not show the overwrite option for NAS backup sets.
            if(GUIMessage.isNasAppType(appId))
            {
            	uncoditionalOverwriteChk.setVisible(false);
            }
            
            LayoutUtils.addRow(optionsPanel, uncoditionalOverwriteChk, true);
        }
    }
    
    private void initRestoreOnlyStubExistsChk(JPanel optionsPanel)
    {
		// Creates both checkboxes, but only the stub box can get a row here. It needs
		// is61OrMoreRecentClient; Netware data-migrator and id 73 sources also need
		// is70OrMoreRecentClient, and Unix NAS turbo backup sets never show it.
		uncoditionalOverwriteChk = createCheckBox("unconditionalOverwrite");
		recoverOnlyIfStubExistChk = createCheckBox("restoreOnlyStubExists");
    	
    	if(ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId()))
	  	{
    		if(GUIMessage.isNetwareFSDataMigrator(appId) || appId ==  73)
    			{
    			if(ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId()))
    				LayoutUtils.addRowNoFillLeftAligned(optionsPanel, recoverOnlyIfStubExistChk, new JLabel());
    			}
			else if(isNASTurboBackupSet() && GUIMessage.isUnixAppType(appId))
			{
				// not shown for Unix NAS turbo backup sets
			}
			else
			{
				LayoutUtils.addRowNoFillLeftAligned(optionsPanel, recoverOnlyIfStubExistChk, new JLabel());
			}
	  	}
		
		// Checking overwrite clears stub-only recovery.
		uncoditionalOverwriteChk.addChangeListener(new ChangeListener()
    	{
            public void stateChanged(ChangeEvent e)
            {
                if(uncoditionalOverwriteChk.isSelected())
                	recoverOnlyIfStubExistChk.setSelected(false);
            }
        });
		
		recoverOnlyIfStubExistChk.addChangeListener(new ChangeListener()
    	{
    		
            public void stateChanged(ChangeEvent e)
            {
                // Checking stub-only recovery clears overwrite, except for FSDMA sources, where
                // both may stay checked.
                if(recoverOnlyIfStubExistChk.isSelected() && !GUIMessage.isFSDMA(appId))
                	uncoditionalOverwriteChk.setSelected(false);
            }
        });
    }

    private void initRecreateMountPoints(JPanel optionsPanel)
    {
        // The box is checked by default for new tasks and is shown, except for NAS turbo backup
        // sets that pass isWindowsFileSystemIDA, which neither default it nor show it.
        JCheckBox recreateMountPoints = createCheckBox("recreateMountPoints");
        recreateMountPoints.setText(RestoreStringBank.Recreate_Mount_Points.getI18n());
        if(!task.isEditing()
           && (!GUIMessage.isWindowsFileSystemIDA(appId) || !isNASTurboBackupSet()))
            recreateMountPoints.setSelected(true);
        if(!GUIMessage.isWindowsFileSystemIDA(appId) || !isNASTurboBackupSet())
            LayoutUtils.addRow(optionsPanel, recreateMountPoints, false);
				
		// SYSVOL restore options combo box
		if(task.getRestoreOptions().getCommonOptions().getSystemStateBackup() == true)
		{
			IdNameItem sysVolItem;
			// Item ids are the SysVolOptionsType ordinals, so updateCVTask can map a selection
			// back by comparing ordinals.
			sysVolOptionsCbo = new SComboBox(new Object[]{
					  new IdNameItem(SysVolOptionsType.ER_PRIMARY.ordinal(), RestoreStringBank.Primary.getI18n())
					, new IdNameItem(SysVolOptionsType.ER_AUTHORITATIVE.ordinal(), RestoreStringBank.Authoritative.getI18n())
					, new IdNameItem(SysVolOptionsType.ER_NON_AUTHORITATIVE.ordinal(), RestoreStringBank.Non_15_Authoritative.getI18n())
			}
			, false);
			
				// An edited task selects the item whose id matches the stored option's ordinal.
				// New tasks select index 2, the third item, ER_NON_AUTHORITATIVE. An edited task
				// with no stored option keeps the combo's own default.
				if(sysVolOptionsCbo != null && task.isEditing())
				{
					if(task.getRestoreOptions().getCommonOptions().getSysVolOptions() != null )
					{
						SysVolOptionsType sysVolOption = task.getRestoreOptions().getCommonOptions().getSysVolOptions();
						ComboBoxModel sysVolCboModel = sysVolOptionsCbo.getModel();
						int sysVolItemCount = sysVolCboModel.getSize();

						for(int i = 0; i < sysVolItemCount; i++)
						{
							sysVolItem = (IdNameItem) (sysVolCboModel.getElementAt(i));
							if(sysVolItem != null && sysVolItem.getId() == sysVolOption.ordinal())
							{
								sysVolOptionsCbo.setSelectedItem(sysVolItem);
							}
						}
					}
				}
				else
				{
					sysVolOptionsCbo.setSelectedIndex(2);
				}

				JPanel pnlSysVolumnOptions = new JPanel(new GridBagLayout());
				LayoutUtils.addRow(pnlSysVolumnOptions, new JSLabel(RestoreStringBank.Restore_option_for_SYSVOL.getI18n()), sysVolOptionsCbo, true);
				LayoutUtils.addRow(optionsPanel, new JComponent[]{pnlSysVolumnOptions}, 1, false,1);
			
		}
		
		// Authoritative restore option for the cluster database
		if(ClientsUtil.getInstance(getContext()).isLonghornClient(task.getSourceAppId().getClientId()) && !task.getRestoreOptions().getCommonOptions().getRestoreToDisk())
		{
			IdNameItem sysVolItem;
				// Created for clients that pass isLonghornClient when not restoring to disk. New
				// tasks default to index 1, ER_NON_AUTHORITATIVE. updateCVTask writes the
				// selection to clusterDbBackupType even when the row below is not shown.
				allowAuthoritativeCB= new SComboBox( new Object[]{
					new IdNameItem(SysVolOptionsType.ER_AUTHORITATIVE.ordinal(), CommonStringBank.Authoritative.getI18n()),
					new IdNameItem(SysVolOptionsType.ER_NON_AUTHORITATIVE.ordinal(), CommonStringBank.Non_15_Authoritative.getI18n())
			}
			, false);
			
				if(allowAuthoritativeCB != null && task.isEditing())
				{
					if(task.getRestoreOptions().getCommonOptions().getClusterDbBackupType() != null )
					{
						SysVolOptionsType sysVolOption = task.getRestoreOptions().getCommonOptions().getClusterDbBackupType();
						ComboBoxModel sysVolCboModel = allowAuthoritativeCB.getModel();
						int sysVolItemCount = sysVolCboModel.getSize();

						for(int i = 0; i < sysVolItemCount; i++)
						{
							sysVolItem = (IdNameItem) (sysVolCboModel.getElementAt(i));
							if(sysVolItem != null && sysVolItem.getId() == sysVolOption.ordinal())
							{
								allowAuthoritativeCB.setSelectedItem(sysVolItem);
							}
						}
					}
				}
				else
				{
					allowAuthoritativeCB.setSelectedIndex(1);
				}

			
			// Adding check for UNC Named Path in selected items
			List sourceItemVector = task.getRestoreOptions().getFileOption().getSourceItem();
			List filterItemVector = task.getRestoreOptions().getFileOption().getFilterItem();
	
			// The source counts as a UNC-named path when there are no filters and the first source
			// item's text equals the UNC separator for this application id.
			boolean bUNCNamedPath = filterItemVector.isEmpty() && sourceItemVector.size()>0 && sourceItemVector.get(0).toString().equals(UncStringPath.getSeparator(appId).toString());
			
			if(! RestoreTaskUtil.isRestoreByJob(task) && ( task.getRestoreOptions().getCommonOptions().getSystemStateBackup() || bUNCNamedPath) && ClientsUtil.getInstance(getContext()).isLonghornClient(task.getSourceAppId().getClientId()))
			{
				JPanel pnlSysVolumnOptions = new JPanel(new GridBagLayout());
				LayoutUtils.addRow(pnlSysVolumnOptions, new JSLabel(CommonStringBank.Allow_Authoritative_for_Cluster_Database.getI18n()), allowAuthoritativeCB, true);
				LayoutUtils.addRow(optionsPanel, new JComponent[]{pnlSysVolumnOptions}, 1, false,1);
			}
		}
    }
    


    /**
     * Builds a radio pair, with maximum streams selected by default and a limit option whose
     * numeric field starts at 1 and which NumericDocument restricts to 1 through 99.
     */
    private JPanel getMultipleSteamPanel()
    {
            JPanel panelMultipleStream = new JPanel(new GridBagLayout());
            JRadioButton maxStreamRadioBtn = new JRadioButton(RestoreStringBank.Use_maximum_streams_available.getI18n(), true);

            JRadioButton streamRadioBtn = new JRadioButton(RestoreStringBank.Limit_streams_to_be_used_for_restore.getI18n());
            JNumericTextField streamNumberTextBox = new JNumericTextField("1", new NumericDocument(1L, 99L));
            ButtonGroup grp = new ButtonGroup();
            grp.add(maxStreamRadioBtn);
            grp.add(streamRadioBtn);
            LayoutUtils.addRow(panelMultipleStream, maxStreamRadioBtn);
            LayoutUtils.addRow(panelMultipleStream, streamRadioBtn, streamNumberTextBox);
            return panelMultipleStream;         
    }

    /**
     * Ignored for application id 128 and when no destination client is selected. For Unix sources
     * with an ACL box, the box is cleared when the destination's restore app type is 29 or 63 or
     * the source is id 64, and checked otherwise.
     */
    public void itemStateChanged(ItemEvent event)
    {
        if(appId == 128)
        {
        	return;
        }
        ClientNode destClient = null;
        if(destPanel != null)
        {
            destClient = destPanel.getSelectedDestinatinClient();
            if(destClient == null)
            {
                return;
            }
            if(restoreACLsChk != null && GUIMessage.isUnixAppType(task.getSourceAppId().getApplicationId()))
            {
                if(destClient.getRestoreAppTypeId() ==  29 || appId ==  64 || destClient.getRestoreAppTypeId() ==  63)
                {
                    restoreACLsChk.setSelected(false);
                }
                else
                {
                    restoreACLsChk.setSelected(true);
                }
            }
        }
    }

    private String getTitleForUncoditionalOverwriteChk()
    {
        String name = uncoditionalOverwriteChk.getText();
        // NDMP ids 13 and 88 relabel the box as direct access restore.
        if(appId ==  13 || appId ==  88)
        {
            name = StringBank.USE_DIRECT_ACCESS_RESTORE.getI18n();
        }
        return name;
    }

    private boolean isSelectedUncoditionalOverwriteChk()
    {
        // HSM sources and ids 73 and 10 are always checked. NDMP sources are checked only when the
        // selected destination supports DAR restore.
        if(GUIMessage.isHSMFs(appId) || appId ==  73 || appId ==  10)
        {
            return true;
        }
        if(destPanel != null && (appId ==  13 || appId ==  88) )
        {
        	 ClientNode destClient = destPanel.getSelectedDestinatinClient();
             if(destClient != null && destClient.getNDMPCapabilities().isDarRestoreSupported())
             {
                 return true;
             }
        }
        return false;
    }

    private boolean isEnableUncoditionalOverwriteChk()
    {
        // NDMP sources are enabled when the destination supports DAR restore. Otherwise enabling
        // follows the fixed list of ids and app types, including Google Mail cloud connector
        // instances.
        if(((appId ==  13 || appId ==  88) && destPanel != null))
        {
            ClientNode destClient = destPanel.getSelectedDestinatinClient();
            if(destClient != null && destClient.getNDMPCapabilities().isDarRestoreSupported())
            {
                return true;
            }
        }
        return appId == 1000 || GUIMessage.isNetwareFSDataMigrator(appId) || appId ==  65 || GUIMessage.isProxyAppType(appId) || GUIMessage.isFileReplicationOrWorkstationAgent(appId) || GUIMessage.isUnixAppType(appId)||appId == 106||
                (GUIMessage.isCloudConnectorAppType(appId) && RestoreTaskUtil.getCloudInstanceType(task) == CloudAppsInstanceType.GOOGLE_MAIL);
    }

    private boolean isVisibleUncoditionalOverwriteChk()
    {
        // Only restore-by-job tasks with application id 1000 hide the box.
        if(RestoreTaskUtil.isRestoreByJob(task) && appId == 1000)
        {
            return false;
        }
        return true;
    }

    /**
     * Hands this panel's validation result to the destination panel so that its checks report into
     * the same result. Application id 128 has no destPanel and skips this.
     */
    public void validateUserInput()
    {
    	if(appId != 128)
        {
    		destPanel.setValidationResult(getValidationResult());
            destPanel.validateUserInput();
        }
    }

    /*
     * Choose between restoring trustees only, data only or both the trustees and data.
     */
    private class RestoreNWTrusteesPanel extends BindingPanel implements RestoreOption.Fields
    {
        private CVTask task = null;
        private JRadioButton dataOnly, trusteesOnly,dataTrustees;

        /**
         * Binds to the restore options rather than the common options. The three radios are added
         * as one row of the outer panel, not of this panel.
         */
        public RestoreNWTrusteesPanel(CVTask task,JPanel restoreOptionPanel)
        {
            super(task.getRestoreOptions());
            this.task = task;
            initUI();
            LayoutUtils.addRow(restoreOptionPanel, new JComponent[]{dataTrustees,dataOnly,trusteesOnly}, false);
        }

        private void initUI()
        {
            // All three radios are bound to the same restoreNetwareTrustees property, each with
            // its own enum value, so checking one stores that value.
            dataTrustees  			= createRadioButton("restoreNetwareTrustees", RestoreNetwareTrustees.DATA_TRUSTEE);
            dataOnly	    	  	= createRadioButton("restoreNetwareTrustees", RestoreNetwareTrustees.DATA_ONLY);
            trusteesOnly	     	= createRadioButton("restoreNetwareTrustees", RestoreNetwareTrustees.TRUSTEE_ONLY);
            
            // New tasks that are not EZ default to data plus trustees. Edited tasks keep their
            // bound choice.
            if(!task.isEditing() && !task.getTask().getIsEZOperation() )
                dataTrustees.setSelected(true);
            // Clear the ACL restore type
            task.getRestoreOptions().setRestoreACLsType(null);
        }

    }

	/**
	 * Applies only to ids 13 and 88 when the box exists, and copies the box's checked state into
	 * noFullRegistry.
	 */
	private void setNoFullRegistry()
	{
		if((appId ==  13 || appId ==  88) && uncoditionalOverwriteChk != null)
			task.getRestoreOptions().getCommonOptions().setNoFullRegistry(uncoditionalOverwriteChk.isSelected());
	}


	/**
	 * Returns false as soon as a path containing "[System State]" with "Components" after its
	 * start neither ends in "Components" nor equals the Registry path. For example "\[System
	 * State]\Components" and the Registry path pass, but "\[System State]\Components\Other" fails.
	 * An empty list gives true.
	 */
	private boolean containsAllSystemStateComponents(List filterVector)
	{
		boolean bValid = true;
		for(Object obj : filterVector) {
			String szPath = (String)obj.toString();
			if(szPath.indexOf("[System State]") >= 0 && szPath.indexOf("Components") > 0)
			{
				if(!szPath.endsWith("Components") && !szPath.equals("\\[System State]\\Components\\Registry"))
				{
					bValid = false;
					break;
				}
			}
		}

		return bValid;
	}

	
	/**
	 * Checks run in order and the first failure stops them: overwrite confirmation, cloud and
	 * Documentum panels, the OCS or Lync prompt, the paths of isiSeriesClient clients, then
	 * system-state rules. Non-system-state tasks and restores to another path return true before
	 * the system-state block.
	 */
	@Override
	public boolean isUserInputValid()
	{
	   if(!isEnabled())
	   {return true;}
	   
	   if(!isOverWriteFilesWithInplaceOptionAccepted())
	   {
	       return false;
	   }
	   
	   if(destPanel instanceof CloudRestoreDestionationPanel )
	   {
		   if(!((CloudRestoreDestionationPanel) destPanel).isUserInputValid())
		   {
			   return false;
		   }
	   }
	   if(documentumRestoreDestinationPanel != null && !documentumRestoreDestinationPanel.isUserInputValid())
       {
	       return false;
       }
      if(GUIMessage.isW2KFileSystemAppType(appId) && destPanel.isRestoretoSamePath())
      {
	        List sourceContent = task.getRestoreOptions().getFileOption().getSourceItem();
	        for(int ii = 0; ii < sourceContent.size(); ii++)
	        {
		        String selString = sourceContent.get(ii).toString();
		        // The prompt appears once for each matching source item. Only No returns false;
		        // closing the dialog gives CLOSED_OPTION and the check goes on.
		        if((selString.startsWith("[OCS]") || selString.startsWith("[LYNC]")))
		        {
					// The options must stay in this order:
					// 0- Yes, proceed with the restore
					// 1- No, cancel the restore
		  			int answer = JOptionPane.showOptionDialog(this,
		  					CommonStringBank.OCS_LYNC_CONTENT_SELECTION_MESSAGE.getI18n(),
		  			CommonStringBank.OCS_LYNC_CONTENT_SELECTION_TITLE.getI18n(), 
		  			JOptionPane.YES_NO_OPTION, 
		  			JOptionPane.QUESTION_MESSAGE, 
		  			null,
		  			new String[] {StringBank.YES.getI18n(), StringBank.NO.getI18n()},
		  			StringBank.NO.getI18n());
		  				
		  			if(answer == JOptionPane.NO_OPTION)
		  			{
		  				return false;
		  			}
		        }
	        }
      }
      // Despite its name, destClnt is looked up by the source client id.
      ClientNode destClnt = ClientsNode.instance(getContext()).getClientForId(task.getSourceAppId().getClientId());
      if(destClnt !=null && destClnt.isiSeriesClient() && !checkPathsForIBMiRestore() ) {
    	  return false;
      }
	     
      // Check for Active Directory in the paths being restored and
      // warn for restore to the same location
		if(task.getRestoreOptions().getCommonOptions().getSystemStateBackup() == false)
			return true;
	  
		if(destPanel != null && destPanel.isRestoretoSamePath() == false)
			return true;
		
		boolean bSysStateSelected = true;
		// Full system state means the source items, and then the filter items, contain only whole
		// Components entries or the Registry entry.
		List filterVector = task.getRestoreOptions().getFileOption().getSourceItem();
		
		// Check if the entire system state is still selected
		if(bSysStateSelected &&  !containsAllSystemStateComponents(filterVector))
			bSysStateSelected = false;

		if(bSysStateSelected) 
		{
			filterVector = task.getRestoreOptions().getFileOption().getFilterItem();
			if(!containsAllSystemStateComponents(filterVector))
				bSysStateSelected = false;
		}
		
		if(!bSysStateSelected && destPanel.isRestoretoSamePath())
		{
			Utilities.showErrorMessage(this, CommonStringBank.ida_common_restore_FileSystemRestoreOptionsPanel_key6.getI18n());
			return false;
		}

		if(task.getRestoreOptions().getCommonOptions().getSystemStateBackup())
		{
			// Works on a copy of the source items. A prompt appears when the hard-coded component
			// path starts with an item's text, so an item that is the path itself or a prefix of
			// it, such as "[System State]", triggers it. Only the first match prompts.
			filterVector = new Vector(task.getRestoreOptions().getFileOption().getSourceItem());
			for(int nIdx = 0; nIdx < filterVector.size(); nIdx++)
			{
				if("[System State]\\Components\\Active Directory".startsWith(filterVector.get(nIdx).toString()))
				{
				
				int result = Utilities.showOKCancelMessage(CommonStringBank.dialog_TTFullSystemRestoreDialog_key18.getI18n(), 
						StringBank.NOTE.getI18n(),
						1); 
				if(result == JOptionPane.CANCEL_OPTION)
					return false;
				break;
				}
			}
		}
		
		if(task.getRestoreOptions().getCommonOptions().getSystemStateBackup() == true)
		{
			// These entries are added to the copy, which is written back to the task as the source
			// list at the end of this method.
			filterVector.add("\\[System State]\\Components\\Registry");
			filterVector.add("\\[System State BCD]");
		}
		if(destPanel.getSelectedDestinatinClient() != null && task.getRestoreOptions().getCommonOptions().getSystemStateBackup() && destPanel.isRestoretoSamePath())
		{
			// The destination must be one of the valid restore clients
			List<IdIdNameItem> destClients = GetRestoreClients.instance(getContext()).getRestoreClients(task.getSourceAppId().getClientId(),task.getSourceAppId().getApplicationId(),"", 2);

			boolean isDestinationUNC = false;
			if(destPanel.getSelectedDestinatinClient().getIsClientAlsoCommServer())
			{
				Utilities.showErrorMessage(this, 	CommonStringBank.ida_common_restore_FileSystemRestoreOptionsPanel_key17.getI18n());
				return false;
			}
			
			for(IdIdNameItem idStringItem : destClients)
			{
				if(idStringItem.getSecondId() == destPanel.getSelectedDestinatinClient().getId())
				{
					isDestinationUNC = true;
					break;
				}
			}
			if(!isDestinationUNC)
			{
				Utilities.showErrorMessage(this, CommonStringBank.ida_common_restore_FileSystemRestoreOptionsPanel_key7.getI18n());
				return false;
			}
			
			if(!task.getTask().getIsEZOperation())
			{
				// Non-EZ tasks must confirm the service-pack warning. Any action other than OK,
				// such as No or closing, blocks the restore.
				Message msg = new Message();
				msg.pack();
				msg.setVisible(true);
				if(msg.getLastAction() != PropertyDialogEx.OK)
				{
					return false;
				}
			}

		}
		
		if(filterVector != null && filterVector.size() > 0 && task.getRestoreOptions().getCommonOptions().getSystemStateBackup())
		{
			task.getRestoreOptions().getFileOption().setSourceItem(filterVector);
		}
		return true;
	}

	/**
	 * Checks each StringPath source item against its destination in order, and the first matching
	 * rule shows its error and returns false. Other item types are checked as empty strings and
	 * pass. After updateCVTask has turned the items into plain strings, they are all checked this
	 * way.
	 */
	private boolean checkPathsForIBMiRestore() {
		boolean isSamePath = destPanel.isRestoretoSamePath();
		
		List sourceItems = task.getRestoreOptions().getFileOption().getSourceItem();
		String destinationPath = destPanel.destPathField.getText();
		// A non-empty destination must start with "/"; an empty destination skips this check.
		if (destinationPath.length()!= 0 && destinationPath.charAt(0) != '/') {
			Utilities.showErrorMessage(CommonStringBank.Start_With_Slash_Error.getI18n());	
			return false;
		}
		
		for (Object item : sourceItems) {
			String sourceItem = "";
			if(item instanceof StringPath) 
				sourceItem = ((StringPath)item).getPath();
			
			// For a restore to another path, the base directories "/QSYS.LIB" and "/QDLS"
			// themselves cannot be sources.
			if (!isSamePath && (sourceItem.matches("(?i)(/[^/]+)?/QSYS.LIB/?$") || sourceItem.matches("(?i)/QDLS/?$"))) {
				Utilities.showErrorMessage(MessageFormat.format(CommonStringBank.IBMi_Restoring_BaseDir_Error.getI18n(),sourceItem));	
				return false;
			} else if (sourceItem.matches("(?i)(/[^/]+)?/QSYS.LIB(/[^/]+.LIB)(/[^/]+)(/[^/]+)+")) {
				Utilities.showErrorMessage(CommonStringBank.IBMi_Restoring_MemeberObj_Error.getI18n());	
				return false;
			} else if (!isSamePath && sourceItem.matches("(?i)(/[^/]+)?/QSYS.LIB(/[^/]+.LIB)(/[^/]+)/?$") 
					&& !destinationPath.matches("(?i)(/[^/]+)?/QSYS.LIB(/[^/]+.LIB)?/?$")) {
				Utilities.showErrorMessage(CommonStringBank.IBMi_Restoring_Object_Error.getI18n());	
				return false;
			} else if (!isSamePath && sourceItem.matches("(?i)(/[^/]+)?/QSYS.LIB(/[^/]+.LIB)/?$") 
						&& !destinationPath.matches("(?i)(/[^/]+)?/QSYS.LIB(/[^/]+.LIB)?/?$")) {
				Utilities.showErrorMessage(CommonStringBank.IBMi_Restoring_Library_Error.getI18n());	
				return false;
			} else if (!isSamePath && sourceItem.matches("(?i)/QDLS(/[^/]+)+/?$") 
					&& !destinationPath.matches("(?i)/QDLS(/([a-z0-9#_\\$@]){1,8})*/?$")) {
				Utilities.showErrorMessage(CommonStringBank.IBMi_Invalid_Destination_Path_Error.getI18n());	
				return false;
			} else if (!isSamePath && sourceItem.matches("(?i)(/[^/]+)?/QSYS[.]LIB(/[^/]+)+/?$")
					&& !destinationPath.matches("(?i)(/[^/]+)?/QSYS[.]LIB((/.([a-z0-9#_\\$@]){1,9})[.]LIB)?/?$")) {
				Utilities.showErrorMessage(CommonStringBank.IBMi_Invalid_Destination_Path_Error.getI18n());	
				return false;
			}
		}
		
		return true;
	}
	
	
	
	/**
	 * Warning dialog whose Yes and No replace OK and Cancel, and whose help button, relabelled
	 * Compare, runs the service-pack comparison instead of help. isUserInputValid reads
	 * getLastAction afterwards.
	 */
	class Message extends PropertyDialogEx
	{
		public Message()
		{
			super((JDialog)SwingUtilities.getWindowAncestor(RestoreOptionPanel.this));
			String message = CommonStringBank.ida_common_restore_FileSystemRestoreOptionsPanel_key13.getI18n() + " "	;
			message += CommonStringBank.destination_computer_matches_the_service_pack.getI18n() + " ";
			message += CommonStringBank.ida_common_restore_FileSystemRestoreOptionsPanel_key15.getI18n();
			JSLabel jsLabel = new JSLabel(message);
			jsLabel.setBorder(BorderFactory.createEmptyBorder(10, 20, 10, 20));
			getContentPane().add(jsLabel);
			setTitle(StringBank.WARNING.getI18n());
			okButton.setText(StringBank.YES.getI18n());
			cancelButton.setText(StringBank.NO.getI18n());
			helpButton.setText(CommonStringBank.Compare.getI18n());
		}

		public void helpButtonActionPerformed(ActionEvent e)
		{
			Message.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			showSPComparision();
			Message.this.setCursor(Cursor.getDefaultCursor());
		}
	}

	// to remove client name from the service pack list for the purpose of comparison in serivce pack comparison dialog
	private List<String> removeClientNameFromServicePackInformation(List<String> lines) {
		// Keeps the first line as it is. Every later line is cut at its last "(" and trimmed, so
		// "SP 2 (hostA)" becomes "SP 2" and lines from different clients can be compared.
		List<String> modifiedLines = new ArrayList<String>();
		for(int index = 0; index < lines.size(); index++) {
			if(index == 0) {
				modifiedLines.add(lines.get(index));
			} else {
				String line = lines.get(index);
				int index1 = line.lastIndexOf('(');
				if( index1 > -1) {
					line = line.substring(0, index1);
				}
				modifiedLines.add(line.trim());
			}
		}
		return modifiedLines;
	}

	/**
	 * Compares the source's stored OS and service-pack text with the destination's live text.
	 * Equal text, ignoring case, or equal leftovers after client names and blanks are removed,
	 * gives the same-level warning. Otherwise each side shows only its own lines. For example,
	 * source lines [OS, SP2 (a)] and destination lines [OS, SP3 (b)] show "SP2" against "SP3".
	 */
	protected void showSPComparision()
	{
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		String sourceClient=task.getSourceAppId().getClientName();
		String destinationClient = destPanel.getSelectedDestinatinClient()!= null && destPanel.getSelectedDestinatinClient().getClient() != null ?
				destPanel.getSelectedDestinatinClient().getClient().getName() : "";
		// Source service-pack details are looked up for the source client, instance and backup set
		// within the task's browse time range.
		SystemDatabaseRestorePanel.GetServicePackInfo servicePackInfo = new SystemDatabaseRestorePanel.GetServicePackInfo(getContext(), task.getSourceAppId().getClientId(), appId, task.getSourceAppId().getInstanceId(),
																	task.getRestoreOptions().getBrowseOption().getTimeRange().getFromTime(),
																	task.getRestoreOptions().getBrowseOption().getTimeRange().getToTime(),
																	task.getRestoreOptions().getBrowseOption().getBackupset().getBackupsetId(),
																	task.getAppGroupContext().getEntity().getCommCellId());
		String strServicePackInformation = servicePackInfo.getServicePackInfo().getName();
		try
		{
			ClientOSandSPinfoResp destClientOsSPInfo = getDestSPInfo();
			// The destination text is joined with CRLF so that it has the same line form as the
			// source text it is compared and split with.
			String destinationClientOsServicePack = destClientOsSPInfo.getOSname() + "\r\n" + destClientOsSPInfo.getSPinfo() +
					"\r\n" + destClientOsSPInfo.getSPDetailInfo();
			if(!destinationClientOsServicePack.equalsIgnoreCase(strServicePackInformation))
			{
				ArrayList copyOfSourceServicePackLines = new ArrayList(Arrays.asList(strServicePackInformation.split("\r\n")));
				ArrayList copyOfDestinationServicePackLines = new ArrayList(Arrays.asList(destinationClientOsServicePack.split("\r\n")));
				List sourceServicePackList = removeClientNameFromServicePackInformation(copyOfSourceServicePackLines);
				sourceServicePackList.removeAll(removeClientNameFromServicePackInformation(copyOfDestinationServicePackLines));
				sourceServicePackList.removeAll(Arrays.asList("",null));
				String strFinalSource = String.join("\r\n", sourceServicePackList);
				List sourceLinesForCompare = removeClientNameFromServicePackInformation(copyOfSourceServicePackLines);
				List destinationServicePackList = removeClientNameFromServicePackInformation(copyOfDestinationServicePackLines);
				destinationServicePackList.removeAll(sourceLinesForCompare);
				destinationServicePackList.removeAll(Arrays.asList("",null));
				String strFinalDestination = String.join("\r\n", destinationServicePackList);
				if(strFinalDestination.equalsIgnoreCase(strFinalSource)){
					Utilities.showWarningMessage(CommonStringBank.Same_Serivce_Pack_Level.getI18n());
				}
				else
				{
				JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, 
						createScrollPane(StringBank.SOURCE_CLIENT_2.getI18n() + " " + sourceClient, 
								new SimplePrintableJTextArea(strFinalSource.toString()), false),
							createScrollPane(StringBank.DESTINATION_CLIENT_2.getI18n() + " " + destinationClient, 
								new SimplePrintableJTextArea(strFinalDestination),true));
				splitPane.setDividerLocation(300);

				PropertyDialogEx.showMessageDialog(this,
						splitPane, CommonStringBank.ida_common_restore_FileSystemRestoreOptionsPanel_key12.getI18n(), 600, 400);
				}
			}
			else
			{
				Utilities.showWarningMessage(CommonStringBank.Same_Serivce_Pack_Level.getI18n());
			}
		}
		catch(RemoteException e)
		{
			Utilities.showErrorMessage(e.getMessage());
		}
		setCursor(Cursor.getDefaultCursor());
	}

	/**
	 * Wraps the text area in a scroll pane under a header that holds the title and a toolbar,
	 * whose print and save actions both act on the given text area.
	 */
	private JPanel createScrollPane(String title, final SimplePrintableJTextArea textArea, boolean isDest) throws RemoteException
	{		
		JScrollPane scrollPane =  new JScrollPane(textArea);
		
		JPanel panel = new GradientPanel(new BorderLayout());
	
		JToolBar toolbar = new JToolBar();
		toolbar.setFloatable(false);
		Action printAction = new CTEAction(StringBank.PRINT.getI18n(),
				new ActionListener()
					{
						public void actionPerformed(ActionEvent event) {
							
							textArea.submitPrintJob();
						}
					});
		toolbar.add(new GradientButton(printAction));
		printAction.putValue(Action.SMALL_ICON, ImageManager.getInstance().getIcon("printIcon24"));
		SaveAction saveAction = new SaveAction(textArea);
		toolbar.add(new GradientButton(saveAction));
		saveAction.putValue(Action.SMALL_ICON, ImageManager.getInstance().getIcon("saveIcon"));
		toolbar.setOpaque(false);
		
		panel.add(new JSLabel(title));
		panel.add(toolbar, BorderLayout.EAST);
		JPanel paneWithToolbar = new JPanel(new BorderLayout());
		paneWithToolbar.add(scrollPane);
		paneWithToolbar.add(panel, BorderLayout.NORTH);
		
		
		return paneWithToolbar;
	}
	
	private ClientOSandSPinfoResp getDestSPInfo() throws RemoteException
	{
		// When no destination client is selected, the request is sent without a client id.
		ClientOSandSPinfoReq clientSPinfoReq = new ClientOSandSPinfoReq();
		if(destPanel.getSelectedDestinatinClient() != null)
		{
			clientSPinfoReq.setClientId(destPanel.getSelectedDestinatinClient().getId());
		}
		return (ClientOSandSPinfoResp)XMLServerObject.getInstance(getContext()).requestServer(clientSPinfoReq);
	}

	/**
	 * Writes panel state into the task. Source and filter items become plain path strings, combo
	 * choices become enums by ordinal, and the destination panels update their parts. It also sets
	 * id 64 associations with no backup set to the default backup set, and for cluster subclients
	 * sets a snap proxy.
	 */
	public void updateCVTask()
	{
		
		List sourceItemVector = task.getRestoreOptions().getFileOption().getSourceItem();
		
		if(sourceItemVector!=null && sourceItemVector.size() > 0)
		{
			String strPath = "";
			Object item = null;
			for (int i=0;i<sourceItemVector.size();i++)
			{
				item = sourceItemVector.get(i);
				strPath = "";
				// A String stays as it is, a StringPath becomes its path, and any other item
				// becomes "".
				if (item instanceof String)
				{
					strPath = (String)item;
				}
				else if(item instanceof StringPath)
				{
					strPath = ((StringPath)item).getPath();
				}
				sourceItemVector.set(i, strPath);
			}
		}
		
		List filterVector = task.getRestoreOptions().getFileOption().getFilterItem();
		{String strPath = "";
		Object item = null;
		for (int i=0;i<filterVector.size();i++)
		{
			item = filterVector.get(i);
			strPath = "";
			if (item instanceof String)
			{
				strPath = (String)item;
			}
			else if(item instanceof StringPath)
			{
				strPath = ((StringPath)item).getPath();
			}
			filterVector.set(i, strPath);
		}}
		if(sysVolOptionsCbo != null && sysVolOptionsCbo.getSelectedItem() != null)
		{
			IdNameItem sysVolOptions = (IdNameItem)sysVolOptionsCbo.getSelectedItem();
			// The ids were built from SysVolOptionsType ordinals, so each comparison recovers the
			// matching enum value.
			if(sysVolOptions.getId() == SysVolOptionsType.ER_PRIMARY.ordinal())
				task.getRestoreOptions().getCommonOptions().setSysVolOptions(SysVolOptionsType.ER_PRIMARY);
			else if(sysVolOptions.getId() == SysVolOptionsType.ER_AUTHORITATIVE.ordinal())
				task.getRestoreOptions().getCommonOptions().setSysVolOptions(SysVolOptionsType.ER_AUTHORITATIVE);
			else if (sysVolOptions.getId() == SysVolOptionsType.ER_NON_AUTHORITATIVE.ordinal())
				task.getRestoreOptions().getCommonOptions().setSysVolOptions(SysVolOptionsType.ER_NON_AUTHORITATIVE);
		}
		// Code for setting the cluster database backup type.
		if(allowAuthoritativeCB != null && allowAuthoritativeCB.getSelectedItem() != null)
		{
			IdNameItem clusterDbBackupTypeOptions = (IdNameItem)allowAuthoritativeCB.getSelectedItem();
			if(clusterDbBackupTypeOptions.getId() == SysVolOptionsType.ER_AUTHORITATIVE.ordinal())
				task.getRestoreOptions().getCommonOptions().setClusterDbBackupType(SysVolOptionsType.ER_AUTHORITATIVE);
			else if (clusterDbBackupTypeOptions.getId() == SysVolOptionsType.ER_NON_AUTHORITATIVE.ordinal())
				task.getRestoreOptions().getCommonOptions().setClusterDbBackupType(SysVolOptionsType.ER_NON_AUTHORITATIVE);
		}
		 if(documentumRestoreDestinationPanel != null)
		 {
			 documentumRestoreDestinationPanel.updateCVTask();
		 }
		 if(destPanel != null && appId == 106)
		 {
			 destPanel.updateTaskForVMWare();
		 }
		 if(destPanel != null)
		 {
			 destPanel.updateTaskForISeries();
			 destPanel.updateDestinationAppType();
			 destPanel.updateDistributedApp();
			 destPanel.updateCopyToOptions();
		 }
		 // Only the first association is checked. A backup set id of 0 is replaced by the client's
		 // default backup set id and name.
		 if(appId == 64 && ((GenericEntity) (task.getTaskInfo().getAssociations().get(0))).getBackupsetId() == 0)
		 {
			 GenericEntity e = (GenericEntity) (task.getTaskInfo().getAssociations().get(0));
			 IdNameItem item = DistributedClientUtils.getDefaultBackusetItem(task.getContext(), e.getClientId(), e.getInstanceId());
			 e.setBackupsetId(item.getId());
			 e.setBackupsetName(item.getName());
		 }
		 
		 if(destPanel instanceof CloudRestoreDestionationPanel)
		 {
			 ((CloudRestoreDestionationPanel)destPanel).updateCVTask();
		 }
		 if (GUIMessage.isUnixFileSystem(task.getSourceAppId().getApplicationId()) ||
     			GUIMessage.isWindowsFileSystemIDA(task.getSourceAppId().getApplicationId()))
     	{
			 ClientNode client = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(task.getEntity().getClientId());
			 boolean isClusterClient = false;
			 if(client != null)
			     	isClusterClient = client.isClusterClient();
			 CommNetTreeNode userObject = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			 // For a cluster client's subclient with snap enabled, not chunked (snap engine 1 with
			 // block-level), a positive snap proxy id and no alternate proxy set, the subclient's
			 // snap proxy is copied into the media options. Snap engine 1 with block-level backups
			 // counts as chunking and skips this.
			 if(userObject instanceof SubClientNode && isClusterClient)
			 {
				 SubClientNode node =(SubClientNode) userObject;
				 boolean isBlockLevel = node.isUseBlockLevelBackups();
				 boolean isSnapEnabled = node.isSnapOptionEnabled();
				 boolean isChunkingEnabled = node.getSnapEngine() == 1 &&  isBlockLevel;
				 telnerex.net.IdNameItem proxy = node.getSnapProxyIdName();
				 boolean isAlternateGiven = task.getRestoreOptions().getBrowseOption().getMediaOption().getProxyForSnapClients().getClientId() > 0;
				 if(isSnapEnabled && !isChunkingEnabled && proxy.getId() > 0 && !isAlternateGiven)
				 {
					 ClientEntity entity = RestoreTaskUtil.convertToClientEntity(proxy);
					 task.getRestoreOptions().getBrowseOption().getMediaOption().setProxyForSnapClients(entity);
				 }
			 }
     	}
	}

    /**
     * The ACL box follows replica OR unconditional, and the overwrite box is enabled only in
     * replica mode. Each box changes only when the new status differs from its enabled state. For
     * example, with both flags false, an enabled ACL box is cleared and disabled, while the
     * overwrite box is checked but disabled.
     */
    private class DestinationCLientChangeAdaptor implements NotificationListener
    {
        public void update(boolean isReplicaMode, boolean isUnconditinal)
        {
            if(restoreACLsChk != null)
            {
                final boolean newStatus = isReplicaMode | isUnconditinal;
                if(newStatus  != restoreACLsChk.isEnabled())
                {
                    restoreACLsChk.setSelected(newStatus);
                    restoreACLsChk.setEnabled(newStatus);
                }
            }
            if(uncoditionalOverwriteChk != null)
            {
                final boolean newStatus = isReplicaMode;
                if(newStatus  != uncoditionalOverwriteChk.isEnabled())
                {
                    uncoditionalOverwriteChk.setSelected(true);
                    uncoditionalOverwriteChk.setEnabled(newStatus);
                }
            }
        }
    }

     /**
      * VSA restores show the ACL-type panel when the job being resubmitted and edited has a stored
      * ACL type, or, otherwise, when browsingOnlyWindowsVMs holds. Otherwise they get the plain
      * ACL checkbox. The overwrite box follows in both cases.
      */
     private JPanel getOptionsPanelForVSA()
    {
           
        JPanel optionsPanel = new JPanel(new GridBagLayout());
        boolean displayRestoreAclOptions = false;
        if(task.isResubmitJob() && task.isEditing())
        {	// on resubmit, use the ACL restore type stored in the job
        	displayRestoreAclOptions = 
        		(task.getRestoreOptions().getRestoreACLsType(false) != null) ? true: false;
        }
        else
        {
        	// if browsing only windows VMs use RestoreACLPanel
        	displayRestoreAclOptions = browsingOnlyWindowsVMs();
        }
        
        if(displayRestoreAclOptions)
        {
        	LayoutUtils.addRow(optionsPanel, new RestoreACLsPanel(task,this), true);
        }
        else
        {
        	initACLsChk(optionsPanel);
        }
        
        initUnconditionalOverwriteChk(optionsPanel);
        
        // ACL_ONLY forces overwrite on and locks it. The listener below does the same on later
        // changes.
        if(task.getRestoreOptions().getRestoreACLsType(false) == RestoreACLsType.ACL_ONLY)
        {
        	uncoditionalOverwriteChk.setSelected(true);
        	uncoditionalOverwriteChk.setEnabled(false);
        }
        
        task.getRestoreOptions().addPropertyChangeListener("restoreACLsType", new PropertyChangeListener(){
			// Remembers the overwrite state from before entering ACL_ONLY. For example, unchecked,
			// then ACL_ONLY, which checks and locks it, then another type brings back unchecked
			// and enabled.
			private boolean uncoditionalOverwriteChkOrigState = false;
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getOldValue() == RestoreACLsType.ACL_ONLY
						|| evt.getNewValue() == RestoreACLsType.ACL_ONLY) {
					if (task.getRestoreOptions().getRestoreACLsType() == RestoreACLsType.ACL_ONLY) {
						uncoditionalOverwriteChkOrigState = uncoditionalOverwriteChk.isSelected();
						uncoditionalOverwriteChk.setSelected(true);
						uncoditionalOverwriteChk.setEnabled(false);
					} else {
						uncoditionalOverwriteChk.setSelected(uncoditionalOverwriteChkOrigState);
						uncoditionalOverwriteChk.setEnabled(true);
						
					}
				}

			}});

        return optionsPanel;
    }
    
    /**
     * For a TTFsBrowseBackupSetNode with children, the answer is false as soon as a fully or
     * partly checked VM child does not pass isWindowsOS. Otherwise it is true, even when nothing
     * is checked. A node with no children, or any other user object except ImageFSBrowseDriveNode,
     * gives false.
     */
    private boolean browsingOnlyWindowsVMs()
    {
    	if(task.getUserObject() != null && task.getUserObject() instanceof TTFsBrowseBackupSetNode)
        {
            CommNetTreeNode subClientNode = (CommNetTreeNode) task.getUserObject();
            if(subClientNode.getChildCount() > 0 )
            {
                for(CommNetTreeNode node: (List<CommNetTreeNode>) (List) subClientNode.getChildrens()){
                	if (node instanceof CommNetBrowseTreeNode)
            		{
                	      // 2 = all checked, 1 = some checked
                	      byte selectionStatus = ((CommNetBrowseTreeNode)node).getTriState();
                	      if (selectionStatus==2 || 
                	    		  selectionStatus==1)
			    		{
			    			if(!GUIMessage.isWindowsOS(((CommNetBrowseTreeNode)node).getBrowseItem().getBrowseMetaData().getVirtualServerMetaData().getSimGuestOperatingSystemId())){
			    				return false;
			    			}
			    		}
			    	}
                }
                return true;
            }
        }
    	else if(task.getUserObject() != null && task.getUserObject() instanceof ImageFSBrowseDriveNode)
        {
    		return GUIMessage.isWindowsOS(((CommNetBrowseTreeNode) task.getUserObject()).getBrowseItem().getBrowseMetaData().getVirtualServerMetaData().getSimGuestOperatingSystemId());
        }
    	
    	return false;
    }
		
   /**
    * Needs confirmation only when the console setting is on, the overwrite-files box is checked
    * and the restore goes to the same path. The user must type the confirmation text, which is
    * trimmed and compared without regard to case. Empty or wrong input shows an error and asks
    * again, and Cancel, a null input, returns false.
    */
   public boolean isOverWriteFilesWithInplaceOptionAccepted()
    {
        if(!(Boolean)Utilities.getConsoleSettingKeyValue("bEnableConfirmMessageForRestoreToSameFolderWithOverwrite", false))
            return true;
        
        boolean isIfFilesOnMediaSelected= false;
        boolean isRestoreOverwriteFileSelected = false;
        
        if(restoreOverwriteFilesPanel != null && restoreOverwriteFilesPanel.getOverwriteFileChk() != null)
            isRestoreOverwriteFileSelected = restoreOverwriteFilesPanel.getOverwriteFileChk().isSelected();
            
        if(isRestoreOverwriteFileSelected)
        {
            if(destPanel != null && destPanel.isRestoretoSamePath())
            {
                boolean userResponse = false;
                String inputString = new String(StringBank.ConfirmOverwrite.getI18n());
                Object [] args = {inputString};
                isIfFilesOnMediaSelected= restoreOverwriteFilesPanel.isFileOnMediaSelected();
                // The message changes when the files-on-media overwrite mode is selected. The text
                // to type goes into the message as its first argument.
                String message =MessageFormat.format(
                       isIfFilesOnMediaSelected?RestoreStringBank.OverwriteFilesWithInplaceRestoreConfirmMessageForIfFilesOnMedia.getI18n():RestoreStringBank.OverwriteFilesWithInplaceRestoreConfirmMessage.getI18n(), args );
                String userInputString = UTF8String.emptyString;
                while(userInputString.length() == 0)
                {
                	userInputString = Utilities.showInputDialog(getContext(),BaseFrame.instance(), message, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), JOptionPane.WARNING_MESSAGE, 0);
                	if(userInputString == null)
                    {
                        break;
                    }
                    else if(userInputString.length() == 0 ||(! userInputString.trim().equalsIgnoreCase(inputString)))
                    {
                        Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                        userInputString = UTF8String.emptyString;
                    }
                    else
                    {
                        userResponse = true;
                        break;
                    }
                }
                return userResponse;
            }
        }
        return true;    
    }
   
    @Override
    public void dispose()
    {
    	// Clears the static flag so that the next panel does not start with it set.
    	setResubmitJobUserChanged(false);
    	super.dispose();
    }
   
   /*Clearing up the password for impersonate user
    * on change in destination client
    * preserve levels 
    * strip levels
    * strip level type
    *  
    */
   private void resetImpersonateUserPassword()
   {
	   // Has no effect until setImpersonateUserPanel stores a UserAccountPanel, so changes made
	   // earlier clear nothing.
	   if(impersonateUserPanel instanceof UserAccountPanel){
		   ((UserAccountPanel)impersonateUserPanel).clearPassword();
	   }
   }
   
   public static boolean isResubmitJobUserChanged() {
   	return isResubmitJobUserChanged;
   }
   
   public static void setResubmitJobUserChanged(boolean val) {
   	RestoreOptionPanel.isResubmitJobUserChanged = val;
   }
   
   /**
    * A single instance shared by the four property registrations in initUI; each event clears the
    * password.
    */
   private PropertyChangeListener clearImpersonantionListener = new PropertyChangeListener() {
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			resetImpersonateUserPassword();
		}
   };
   
   public void setUserModifiedRestoreACLDataOption(boolean userModifiedRestoreACLDataOption)
   {
       this.userModifiedRestoreACLDataOption = userModifiedRestoreACLDataOption;
   }
   
   public boolean isUserModifiedRestoreACLDataOptionSet()
   {
       return this.userModifiedRestoreACLDataOption;
   }
}
