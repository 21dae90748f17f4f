/*
 * Builds a backup task for the selected tree node, fills in defaults for each application type,
 * then either shows a task dialog or runs the dialog's OK handler directly to send a create-task
 * request to the server. actionPerformed first rejects snapshot-bound or unsupported replication
 * subclients. It then creates the CVTask and asks for confirmation on backup-set-wide backups.
 * Next it runs the setDefs* chain in a fixed order, where a later setter's backup level replaces
 * an earlier one. The dialog's OK handler decides the skip-catalog flag, submits through
 * submitTask or submitTaskSync and keeps the reply in resp. A static Getting Started flag and the
 * DISALLOW_DISASSOCIATION_FOR_NEW_TASK entry in OSSVMigrationUtil are shared state: the entry is
 * removed after the dialog step, and the flag is reset at the end of actionPerformed.
 */
package telnerex.schedule.backup;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.OSSVMigrationUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.events.CTEAction;
import telnerex.features.FeatureFactory;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.IDataStoragePolicyName;
import telnerex.ida.db2.DB2SubClientNode;
import telnerex.ida.filerepl.ReplicationSetNode;
import telnerex.ida.fsdm.HSMBackupSetNode;
import telnerex.ida.fsdm.HSMSubClientNode;
import telnerex.ida.mySql.MySqlSubClientNode;
import telnerex.ida.nas.NasSubClientNode;
import telnerex.ida.notes.db.NotesDBSubClientNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.sybase.SybaseSubClientNode;
import telnerex.ida.unixfs.UnixSubClientNode;
import telnerex.ida.xChange.ExchangeUserMailBoxNode;
import telnerex.ida.xChange.ExchangeUserMailBoxesNode;
import telnerex.ida.xChange.PSTArchiveAssociationsNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.ida.xChange.op.ExchangeAutoDiscoverAssociationsNode;
import telnerex.ida.xChange.op.ExchangeOnePassAutoDiscoverNode;
import telnerex.ida.xChange.op.wizard.PSTArchiveNode;
import telnerex.jobmanager.JobControllerFrame;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.jobmanager.columnsview.JobControllerColumnsViews;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.Ida.ADGroupsInfo;
import telnerex.msgs.Ida.ContentStoreMailboxInfo;
import telnerex.msgs.Ida.EmailDiscoverByType;
import telnerex.msgs.Ida.ExchangeDatabaseInfo;
import telnerex.msgs.Ida.UserMailBoxInfo;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.BackupOption;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.DataBkpOtion;
import telnerex.msgs.TMMsg.GetTaskListReq;
import telnerex.msgs.TMMsg.GetTaskListResp;
import telnerex.msgs.TMMsg.IdIdName;
import telnerex.msgs.TMMsg.IncrementalLevel;
import telnerex.msgs.TMMsg.MediaBkpOption;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.snrconfig.ReplicationPolicy;
import telnerex.snrconfig.ReplicationSubClientData;
import telnerex.snrconfig.ReplicationSubClientNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class BackupAction extends CTEAction {
  
    /**
     * Node the action works on; each setDefs* method receives it, and its runtime type decides
     * which defaults apply.
     */
    private telnerex.treenode.CommNetTreeNode source;
    /**
     * Static, so it is shared by every instance; set from outside through the setter, read after
     * submission and reset to false at the end of actionPerformed.
     */
    private static boolean triggeredFromGettingStarted = false;
    /**
     * Reply from the last submission made by the dialog's OK handler; stays null if validation
     * failed, the submit threw RemoteException or nothing was submitted.
     */
    private Object resp = null;
    /**
     * When true the task dialog is never made visible and its OK handler is called directly with a
     * null event.
     */
    private boolean dontShowDialog = false;
    /**
     * When non-null the OK handler submits with submitTaskSync instead of submitTask; with
     * LiveSyncTaskFor.DB it is also the source of the DB live-sync defaults.
     */
    private CVTask liveSyncTask;
    /**
     * Switched on in actionPerformed, so it must not be null: a switch on a null enum throws
     * NullPointerException. The one-argument constructor passes NONE.
     */
    private LiveSyncTaskFor liveSyncTaskFor;
    /**
     * Key put into OSSVMigrationUtil's data when the replication subclient already has
     * source-destination mappings; removed again once the dialog step is over.
     */
    public static final String DISALLOW_DISASSOCIATION_FOR_NEW_TASK = "DISALLOW_DISASSOCIATION_FOR_NEW_TASK";
    public static boolean isTriggeredFromGettingStarted() {
		return triggeredFromGettingStarted;
	}
	public static void setTriggeredFromGettingStarted(boolean triggered) {
		triggeredFromGettingStarted = triggered;
	}
	/**
	 * Default form: dialog shown, no live-sync task, no live-sync defaults.
	 */
	public BackupAction(telnerex.treenode.CommNetTreeNode src){
	  this(src, false, null, LiveSyncTaskFor.NONE);
  }
    /**
     * The localized backup label becomes the action's name; the remaining arguments only steer how
     * actionPerformed submits.
     */
    public BackupAction(final telnerex.treenode.CommNetTreeNode src, boolean dontShowDialog, CVTask liveSyncTask, LiveSyncTaskFor liveSyncTaskFor) {
      super(StringBank.BACKUP.getI18n());
      source = src;
      this.dontShowDialog = dontShowDialog;
      this.liveSyncTask = liveSyncTask;
      this.liveSyncTaskFor = liveSyncTaskFor;
    }
    
    public enum LiveSyncTaskFor {
    	NONE,DB
    }
    
    /**
     * Returns whatever the OK handler stored in resp; null before any successful submission by
     * this instance.
     */
    public Object getResponse() {
    	return resp;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
    	final List<IdIdName> existingList = null;
        // Subclients tied to a snapshot volume unit (id greater than 0) are refused with the
        // recovery-director error before any task is built.
        if ((source instanceof SubClientNode) && ((SubClientNode)source).getSnapshotVolumeUnitId()>0) {
            Utilities.showErrorMessage(Utilities.getActiveWindow(), SubClientNode.BACKUP_SUBCLIENT_ERROR_FOR_RECOVERY_DIRECTOR);
            return;
        }    
        List<IdIdName> existingList1 = null;
        // Replication subclients are checked in this order: the mappings of existing tasks are
        // collected first, then the node is refused if it has a snapshot volume unit, or if its
        // replication policy supports neither snapshots nor galaxy replication.
        if(source instanceof ReplicationSubClientNode){
        	existingList1 = getExistingSourceDestMap(source);
        	ReplicationSubClientData subClientData = ((ReplicationSubClientNode)source).getSubclientData();
        	if(subClientData.getSnapshotVolumeUnit().getId() > 0){
        		Utilities.showErrorMessage(Utilities.getActiveWindow(), SubClientNode.BACKUP_SUBCLIENT_ERROR_FOR_RECOVERY_DIRECTOR);
        		return;
        	}
        	ReplicationPolicy replicationPolicy = subClientData.regetReplicationPolicyDetails();
        	if(!replicationPolicy.supportsSnapshot() && !replicationPolicy.isGalaxyReplicationEnabled()){
        		Utilities.showErrorMessage(OSSVMigrationUtil.getQRVolCreationNotEnabledError(), OSSVMigrationUtil.getQRVolCreationNotEnabledErrorTitle());
        		return;
        	}
        }
        
        // The node's own task type overrides the created task's type only when it is non-null.
        final CVTask cvtask = BackupTaskUtil.createTask((telnerex.treenode.CommNetTreeNode)source);
        telnerex.msgs.TMMsg.TaskType type=source.getTaskType();
        if (type !=null) cvtask.getTask().setTaskType(type);
        // A declined all-subclients confirmation ends the action here with no task sent.
        if (!showValidMsgs(cvtask, source)) {
            return;
        }
        // Order matters: setDefaultValues sets index and service flags first, then each
        // application setter may overwrite the backup level, and BackupTaskUtil's QR, edge and
        // live-sync defaults run after them all.
        setDefaultValues(cvtask, source);
        setDefsForISeries(cvtask, source);
        setDefsForLotusNotesDB(cvtask, source);
        setDefsForDMAs(cvtask, source);
        setDefsForXDb(cvtask, source);
        setDefsForCDR(cvtask, source);
        setDefsForOracle(cvtask, source);
        setDefsForSybase(cvtask, source);
        setDefsForMySql(cvtask, source);
        setDefsForDb2(cvtask, source);
        setDefsForXOnePass(cvtask, source);
        setDefsForBackupSnapShotToTape(cvtask, source);
        BackupTaskUtil.setDefaultsForQR(cvtask, source);
        BackupTaskUtil.setEdgeBackupOptions(cvtask);
        // Only DB live sync copies settings from liveSyncTask; NONE leaves the task as built.
        switch (liveSyncTaskFor) {
		case DB:BackupTaskUtil.setDefaultsForDbLiveSync(cvtask, liveSyncTask);
			break;
		default:
			break;
        }
        // Mappings found on existing tasks for the same replication subclient are seeded into the
        // new task's QR options, and the shared flag is set for the duration of the dialog.
        if(existingList1 != null && !existingList1.isEmpty() && source instanceof ReplicationSubClientNode){
        	OSSVMigrationUtil.putData(DISALLOW_DISASSOCIATION_FOR_NEW_TASK, true);
        	cvtask.getBackupOpts().getQrOptions().setSourceDestinationMap(existingList1);
        }
        // Nodes that carry a storage policy name get a fresh media option naming that policy,
        // replacing any media option set earlier in this method, including a start-new-media
        // setting.
        if(source instanceof IDataStoragePolicyName )
        {
        	StoragePolicyEntity spe=new StoragePolicyEntity();
        	spe.setStoragePolicyName(((IDataStoragePolicyName)source).getValue());
        	MediaBkpOption mo=new MediaBkpOption();
        	mo.setStoragePolicy(spe);
        	cvtask.getBackupOpts().setMediaOpt(mo);
        }
        if (!(source instanceof BackupSetNode)) {
            // file archiving is enabled only for backupsets
            cvtask.setFileArchivingSupported(false);
        } else {
            cvtask.setFileArchivingSupported(((BackupSetNode) source).isFileArchivingSupported());
        }
        // The overridden OK handler submits the task itself and calls the superclass handler only
        // after a submission that did not throw.
        telnerex.schedule.common.TaskDialog dialog = new telnerex.schedule.common.TaskDialog(telnerex.frame.BaseFrame.instance(), cvtask)
        {
            @Override
            public void okButtonActionPerformed(java.awt.event.ActionEvent e) {
                // On invalid input the action command is cleared and nothing is submitted.
                if (!validateInput()) {
                    actionCommand = null;
                    return;
                }
                try {
                    BackupAction.this.validateForOracle();
                    // When the advanced button set the flag, it is cleared and the skip-catalog
                    // step is bypassed for this pass; submission below still happens.
                    if (isAdvancedClicked) {
                        isAdvancedClicked = false;
                    } else {
                    	// First matching branch wins: a NAS app type with no skip-catalog value
                    	// yet gets true; an Isilon client with a NAS app type gets true; otherwise
                    	// subclient nodes may have it set to false. For example, a NAS subclient
                    	// whose value is already set but which is not on Isilon falls through to
                    	// the subclient branch.
                    	if (GUIMessage.isNasAppType(cvtask.getEntity().getApplicationId())
								&& cvtask.getBackupOpts().getDataOpt().getSkipCatalogPhaseForSnapBackup(false) == null) {
                    		cvtask.getBackupOpts().getDataOpt().setSkipCatalogPhaseForSnapBackup(true);
						} else if (ClientsUtil.getInstance(cvtask.getContext()).isIsilon(cvtask.getSourceAppId().getClientId())
								&& GUIMessage.isNasAppType(cvtask.getEntity().getApplicationId())) {
                    		cvtask.getBackupOpts().getDataOpt().setSkipCatalogPhaseForSnapBackup(true);
                        } else if(source instanceof SubClientNode){
                            
                            SubClientNode sNode = (SubClientNode)source;
                            if(sNode != null)
                            {
                                // A standard device whose replication protocol type id is 1 forces
                                // skip-catalog off; otherwise it is forced off only when the group
                                // context lacks id 13, has the file-system group and skip-catalog
                                // is not enabled for the source.
                                DeviceNode deviceNode = DevicesNode.instance(cvtask.getContext()).getStandardDevice(sNode.getDataArchiveGroup());
                                if(deviceNode != null && 
                                        1 == deviceNode.getReplicationProtocolType().getId())
                                {
                                    cvtask.getBackupOpts().getDataOpt().setSkipCatalogPhaseForSnapBackup(false);
                                }
                                else if(!cvtask.getAppGroupContext().isIdExists(13)
                                        && cvtask.getAppGroupContext().isGroupExists(AppTypes.APPGRP_FileSystemIDA)
                                        && !Utilities.isSkipCatalogEnabled(cvtask.getSourceAppId()))
                                {
                                    cvtask.getBackupOpts().getDataOpt().setSkipCatalogPhaseForSnapBackup(false);
                                }
                            }
                        }  
                    	BackupOption backupOpts = cvtask.getBackupOpts();
                        if (backupOpts.getBackupLevel() == BackupLevel.SYNTHETIC_FULL
                        		&& cvtask.getTask().getPolicyType() == PolicyType.DATA_PROTECTION) {
                        	DataBkpOtion dataOpt = backupOpts.getDataOpt();
                        	dataOpt.getUseMultiStream();
                        	dataOpt.getUseMaximumStreams();
                        	dataOpt.getMaxNumberOfStreams();
                        }
                    }
                    
                    // Only tasks whose source application id is 106 get the VM-level defaults and
                    // the granular-recovery validation, after all other option changes.
                    if (cvtask.getSourceAppId().getApplicationId() == 106) {
                        BackupTaskUtil.setDefaultsForVMLevelBackup(cvtask);
                        BackupTaskUtil.validateGranularRecovery(cvtask,source);
                    }
                    // Both paths send the same CreateTaskReq; only the asynchronous-style
                    // submitTask attaches a receiver that shows server errors.
                    if (liveSyncTask != null) {
                    	BackupAction.this.resp = submitTaskSync(cvtask);
                    } else {
						BackupAction.this.resp = submitTask(cvtask);
					}
                    super.okButtonActionPerformed(e);
                } catch (java.rmi.RemoteException rex) {
                    // On a remote failure only the message is shown; resp keeps its earlier value
                    // and the superclass handler is not called.
                    Utilities.showErrorMessage(rex.getMessage());
                }
            }

        };
        // With dontShowDialog the handler runs directly, so e is null here and is passed on to the
        // superclass handler as null.
        if(!dontShowDialog)
        	dialog.setVisible(true);
        else 
        	dialog.okButtonActionPerformed(null);
        // Removed on every path that reaches this line, whether or not a task was sent.
        OSSVMigrationUtil.removeData(DISALLOW_DISASSOCIATION_FOR_NEW_TASK);
        // When started from Getting Started, offer a shortcut to the submitted job in the Job Controller
      if (triggeredFromGettingStarted && this.resp != null
				&& ((CreateTaskResp) (this.resp)).getJobIds().size() > 0) {

			// Only the first job id is used, both in the message text and, parsed as an int, to
			// select the job.
			String jobId = (String) ((CreateTaskResp) this.resp).getJobIds().get(0);
			// Built later on the event dispatch thread, after this action has returned.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					try {
						// JDialog(Frame) creates a modeless dialog owned by the main frame.
						final JDialog dialog = new JDialog(BaseFrame.instance());
						JPanel panel = new JPanel(new GridBagLayout());
						final JButton jobcontrollerButton = new JButton(StringBank.TAKE_ME_TO_JOBCONTROLLER.getI18n());
						JButton okButton = new JButton(StringBank.OK.getI18n());
						JPanel subPanel = new JPanel(new GridBagLayout());
						LayoutUtils.addRow(subPanel, jobcontrollerButton, okButton);

						// Opens a job controller frame listing all jobs, shows it as a feature,
						// selects the submitted job, then closes this prompt.
						jobcontrollerButton.addActionListener(new ActionListener() {
							@Override
							public void actionPerformed(ActionEvent e) {
								JobControllerColumnsViews columnViews = new JobControllerColumnsViews();
								JobControllerFrame jobControllerFrame = columnViews.createJobControllerFrame(
										JobmanagerStringBank.Show_All_Jobs.getI18n(), null);
								FeatureFactory.getFactory().showFeature(jobControllerFrame.createFeature(), true);
								jobControllerFrame.setSelectedJob(Integer.parseInt(jobId));
								dialog.dispose();
							}
						});

						okButton.addActionListener(new ActionListener() {
							@Override
							public void actionPerformed(ActionEvent e) {
								dialog.dispose();
							}
						});

						// The message is two localized pieces with the job id placed between them.
						LayoutUtils.addRow(
								panel,
								new JSLabel(
										FeatureStringBank.GALAXY_GALAXYPUSHINSTALL_DIALOG_MSG1_STARTUP_PAGE
												.getI18n()
												+ jobId
												+ FeatureStringBank.GALAXY_GALAXYPUSHINSTALL_DIALOG_MSG2_STARTUP_PAGE
														.getI18n()));
						LayoutUtils.addRow(panel, subPanel);
						dialog.add(panel);
						dialog.setTitle(FeatureStringBank.GALAXY_GALAXYPUSHINSTALL_DIALOG_TITLE_STARTUP_PAGE.getI18n());
						// Fixed 550 by 130 size; setLocationRelativeTo(null) centres it on the
						// screen.
						dialog.setSize(new Dimension(550, 130));
						dialog.setLocationRelativeTo(null);
						dialog.setVisible(true);

					} catch (Exception ex) {
					}
				}
			});
		}
		// Reset so a later backup does not show the prompt again; the early returns above leave
		// the flag as it was.
		triggeredFromGettingStarted = false;
    }
    
    /**
     * Asks the server for tasks filtered on the node's client, application, instance, backup set
     * and subclient ids, and flattens every QR source-destination pair of every subtask into one
     * list. A null reply gives an empty list; on RemoteException the stack trace is printed and
     * the pairs gathered so far are returned, so the result is never null.
     */
    private List<IdIdName> getExistingSourceDestMap(CommNetTreeNode source2) {
		GetTaskListReq req = new GetTaskListReq();
		GenericEntity entity = req.getFilter().getEntity();
		CvEntity item = CvEntity.getAppIdItem(source2);
		entity.setClientId(item.getClientId());
		entity.setApplicationId(item.getApplicationId());
		entity.setInstanceId(item.getInstanceId());
		entity.setBackupsetId(item.getBackupsetId());
		entity.setSubclientId(item.getSubclientId());
		List<IdIdName> existingList = new ArrayList<IdIdName>();
		GetTaskListResp resp;
		try {
			resp = (GetTaskListResp)XMLServerObject.getInstance(source2.getContext()).requestServer(req);
			if (resp != null ) {
				// Raw double casts are needed because the message getters return untyped lists.
				for (TaskInfo taskInfo : (List<TaskInfo>) (List) resp.getTaskDetail()) {
					for (SubTaskInfo subTaskInfo : (List<SubTaskInfo>) (List) taskInfo.getSubTasks()) {
						for (IdIdName data : (List<IdIdName>) (List) subTaskInfo.getOptions().getBackupOpts().getQrOptions().getSourceDestinationMap()) {
							existingList.add(data);
						}
					}
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return existingList;
	}
	/**
	 * Asks for confirmation only when the task is not an on-demand backup set, its entity is a
	 * backup set (subclient id 0 or less, backup set id above 0) and backing up all subclients is
	 * supported. Notes DB uses its own prompt; the DMA group gets the migrate texts, others the
	 * backup texts. Anything but YES returns false. Example: backup set id 5, subclient id 0,
	 * neither Notes nor DMA gives BACKUPSET_BACKUP_MSG with BACKUP_ALL_SUBCLIENTS.
	 */
	public boolean showValidMsgs(final CVTask cvtask, final telnerex.treenode.CommNetTreeNode node) {
        final IGroupContext grp = cvtask.getAppGroupContext();
        if (BackupTaskUtil.isOnDemandBackupSet(cvtask) == false) {
            if (cvtask.getEntity() != null && cvtask.getEntity().getSubclientId() <= 0 && cvtask.getEntity().getBackupsetId() > 0) {
                    boolean back = BackupTaskUtil.isBackupAllSubclientsSupported(cvtask) ? true : false;
                if (back) {
                    if (grp.isGroupExists(AppTypes.APPGRP_NotesDb)) {
                        if (Utilities.showYesNoMessage(TreenodeStringBank.treenode_NotesDBInstanceNode_key11.getI18n(),
                            StringBank.BACKUP_ALL_SUBCLIENTS.getI18n()) != JOptionPane.YES_OPTION) {
                            return false;
                        }
                    } else {                        
                        if (Utilities.showYesNoMessage(
                            grp.isGroupExists(AppTypes.APPGRP_DMA) ? BACKUPSET_MIGRATE_MSG : BACKUPSET_BACKUP_MSG,
                            grp.isGroupExists(AppTypes.APPGRP_DMA) ? StringBank.MIGRATE_ALL_SUBCLIENTS_1.getI18n() :
                                StringBank.BACKUP_ALL_SUBCLIENTS.getI18n()) != JOptionPane.YES_OPTION) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }
    
    /**
     * Sends the task and returns the server's reply without a receiver, so errors are not shown
     * here. Outside the DMA group any level other than FULL or SYNTHETIC_FULL has create-new-index
     * forced off. For example, an INCREMENTAL file-system task loses the index flag even if
     * setDefaultValues set it.
     */
    public static Object submitTaskSync(final CVTask cvtask) throws RemoteException{
    	Object resp = null;
        if (!cvtask.getAppGroupContext().isGroupExists(AppTypes.APPGRP_DMA)
                && (cvtask.getBackupOpts().getBackupLevel() != BackupLevel.FULL && cvtask.getBackupOpts().getBackupLevel() != BackupLevel.SYNTHETIC_FULL)) {
                cvtask.getBackupOpts().getDataOpt().setCreateNewIndex(false);
        }
        
        if (BackupTaskUtil.isTransacLogSubclient(cvtask)) {
        }

        telnerex.msgs.TMMsg.CreateTaskReq req = new telnerex.msgs.TMMsg.CreateTaskReq();
        req.setTaskInfo(cvtask.getTaskInfo());

        resp = telnerex.net.XMLServerObject.getInstance(cvtask.getContext()).requestServer(req);
        return resp;
    }
    
    /**
     * Same preparation as submitTaskSync; the request additionally carries a receiver that reports
     * server errors in a dialog, and whatever requestServer returns is handed back.
     */
    public static Object submitTask(final CVTask cvtask) throws RemoteException {
    	Object resp = null;
        if (!cvtask.getAppGroupContext().isGroupExists(AppTypes.APPGRP_DMA)
                && (cvtask.getBackupOpts().getBackupLevel() != BackupLevel.FULL && cvtask.getBackupOpts().getBackupLevel() != BackupLevel.SYNTHETIC_FULL)) {
                cvtask.getBackupOpts().getDataOpt().setCreateNewIndex(false);
        }
        
        if (BackupTaskUtil.isTransacLogSubclient(cvtask)) {
        }

        telnerex.msgs.TMMsg.CreateTaskReq req = new telnerex.msgs.TMMsg.CreateTaskReq();
        req.setTaskInfo(cvtask.getTaskInfo());

        resp = telnerex.net.XMLServerObject.getInstance(cvtask.getContext()).requestServer(req,
                new telnerex.net.AbstractXmlResponseReceiver(){
   
            @Override
            public void preProcessResponse() {
            }
            @Override
            public final void processResponse(Object response) {
                // For a GenericResponse only the first entry is examined, and its error string is
                // shown when its error code is above 0. Otherwise a TMMsg GenericResp with an
                // error code above 0 shows its message; other replies show nothing.
                if (response instanceof telnerex.msgs.App.GenericResponse && !((telnerex.msgs.App.GenericResponse) response).getResponse().isEmpty()) {
                    if (((telnerex.msgs.App.GenericEntityResponse) ((telnerex.msgs.App.GenericResponse) response).getResponse().get(0)).getErrorCode() > 0) {
                        Utilities.showErrorMessage(telnerex.frame.BaseFrame.instance(), ((telnerex.msgs.App.GenericEntityResponse) ((telnerex.msgs.App.GenericResponse) response).getResponse().get(0)).getErrorString());
                    }
                } else if (response instanceof telnerex.msgs.TMMsg.GenericResp && ((telnerex.msgs.TMMsg.GenericResp) response).getErrorCode() > 0) {
                    Utilities.showErrorMessage(telnerex.frame.BaseFrame.instance(), ((telnerex.msgs.TMMsg.GenericResp) response).getErrorMessage());
                }
            }
        });
        return resp;
    }
    
    /**
     * DB2 subclients always get a FULL level.
     */
    private void setDefsForDb2(final CVTask cvtask, telnerex.treenode.CommNetTreeNode node) {
    	if (node != null && node instanceof DB2SubClientNode) {
    		cvtask.getBackupOpts().setBackupLevel(BackupLevel.FULL);
    		return;
    	}
    }
    /**
     * For NAS subclients the yes-flag mirrors the current backup-from-snapshot value, and the
     * node's replication volume id is copied into the NAS options.
     */
    private void setDefsForBackupSnapShotToTape(final CVTask cvtask, telnerex.treenode.CommNetTreeNode node) {
    	if (node != null && node instanceof NasSubClientNode) {
    		NasSubClientNode sc = (NasSubClientNode) node;
    		cvtask.getBackupOpts().getNasOptions().getBackupQuotas();
    		cvtask.getBackupOpts().getNasOptions().setBackupFromSnapshotYes(cvtask.getBackupOpts().getNasOptions().getBackupFromSnapshot());
    		cvtask.getBackupOpts().getNasOptions().setReplicationVolumeId(sc.getReplicationVolumeId());
    		return;
    	}
    }
    /**
     * Sybase subclients always get a FULL level.
     */
    private void setDefsForSybase(final CVTask cvtask, telnerex.treenode.CommNetTreeNode node) {
    	if (node != null && node instanceof SybaseSubClientNode) {
    		cvtask.getBackupOpts().setBackupLevel(BackupLevel.FULL);
    		return;
    	}
    }
    /**
     * MySQL subclients always get a FULL level.
     */
    private void setDefsForMySql(final CVTask cvtask, telnerex.treenode.CommNetTreeNode node) {
    	if (node != null && node instanceof MySqlSubClientNode) {
    		cvtask.getBackupOpts().setBackupLevel(BackupLevel.FULL);
    		return;
    	}
    }
    /**
     * Only the FULL assignment depends on the snap option; the Oracle tag is copied from the node
     * in every case.
     */
    private void setDefsForOracle(final CVTask cvtask, telnerex.treenode.CommNetTreeNode node) {
        if (node != null && node instanceof OSubClientNode) {
            OSubClientNode oraNode = (OSubClientNode)node;
            if (oraNode.isSnapOptionEnabled())
            cvtask.getBackupOpts().setBackupLevel(BackupLevel.FULL);
            cvtask.getBackupOpts().getOracleOptions().setTag(oraNode.getOracleTag());
            return;

        }
    }
    /**
     * A node carrying a recovery-point job id above 0 is handled in browse mode: the id is copied
     * to the task, then reset to 0 on the node so it is used once. Otherwise the recovery point
     * type starts as NONE and is then chosen: data verification gives verification only; no
     * recovery point selected gives incremental; otherwise consistency-point creation. The node's
     * selection is cleared and the level is set to FULL.
     */
    private void setDefsForCDR(final CVTask cvtask, telnerex.treenode.CommNetTreeNode node) {
        if (node != null && node instanceof ReplicationSetNode) {
        	ReplicationSetNode set = (ReplicationSetNode) node;
        	if (set.getRpJobId() > 0) {
	        	BackupTaskUtil.backupCDRfromBrowse(cvtask, true);
	        	BackupTaskUtil.setRpJobId(cvtask, set.getRpJobId());
	        	set.setRpJobId(0);
        	} else {
        		cvtask.getBackupOpts().getCdrOptions().setCdrRecoveryPointType(telnerex.msgs.TMMsg.TaskOperationType.NONE);
	            if (set.isDataVerificationJob()) {
	            	cvtask.getBackupOpts().getCdrOptions().setDataVerificationOnly(true);
	            } else if (!set.isCreateRecoveryPointSelected()) {
	                cvtask.getBackupOpts().getCdrOptions().setIncremental(true);      
	            } else {
	            	cvtask.getBackupOpts().getCdrOptions().setCdrRecoveryPointType(telnerex.msgs.TMMsg.TaskOperationType.CONSISTENTCY_POINT_CREATION);
	            }
	            set.setCreateRecoveryPointSelected(false);
	            cvtask.getBackupOpts().setBackupLevel(BackupLevel.FULL);
	            BackupTaskUtil.backupCDRfromBrowse(cvtask, false);
        	}
            return;
        }
    }
    /**
     * Any non-null node whose task belongs to the Xdb group gets FULL; setDefsForXOnePass runs
     * later and can still replace it.
     */
    private void setDefsForXDb(final CVTask cvtask, telnerex.treenode.CommNetTreeNode node) {
        final IGroupContext grp = cvtask.getAppGroupContext();
        if (node == null) {
            return;
        }
        if (!grp.isGroupExists(AppTypes.APPGRP_Xdb)) {
            return;
        }       
    	cvtask.getBackupOpts().setBackupLevel(BackupLevel.FULL);
    }
    
    /**
     * Applies only inside the DMA group. An HSM subclient whose parent backup set is on demand
     * gets FULL and the on-demand flag. The parent is cast without a check, so it must be an
     * HSMBackupSetNode. An Exchange mailbox subclient with create-index set turns the new-index
     * flag on.
     */
    private void setDefsForDMAs(final CVTask cvtask, telnerex.treenode.CommNetTreeNode node) {
        final IGroupContext grp = cvtask.getAppGroupContext();
        if (grp.isGroupExists(AppTypes.APPGRP_DMA) == false) {
            return;
        }
        if (node == null) {
            return;
        }
        
        if (node instanceof HSMSubClientNode) {
            HSMSubClientNode hmNode = (HSMSubClientNode)node;
            HSMBackupSetNode hm_parent = (HSMBackupSetNode)hmNode.getParent();
            boolean onDemand = hm_parent.isOnDemand();
            if (onDemand) {
                // Making Full backup and backup all files, for backup set level
                cvtask.getBackupOpts().setBackupLevel(BackupLevel.FULL);
                cvtask.getBackupOpts().getDbBackupOptions().setOnDemandBkupSet(onDemand);
            }
        }
        if (node instanceof XmbSubClientNode) {
            XmbSubClientNode hmNode = (XmbSubClientNode)node;
            if (hmNode.getCreatIndex())
            cvtask.getBackupOpts().getDataOpt().setCreateNewIndex(true);
        }
    }
    
    /**
     * Unix subclients that SubClientDataHelper reports as IBM VTL DR subclients start on new
     * media; the later storage-policy step can replace this media option.
     */
    private void setDefsForISeries(final CVTask cvtask, telnerex.treenode.CommNetTreeNode node) {
        if (node != null && node instanceof UnixSubClientNode) {
            if (SubClientDataHelper.isIBMVTLDRSubclient(cvtask.getContext(),cvtask.getSourceAppId())) {
                cvtask.getBackupOpts().getMediaOpt().setStartNewMedia(true);
            }
            return;
        }
    }
    
    /**
     * Only turns create-new-index on when the Notes DB node asks for it; it never clears a value
     * set earlier.
     */
    private void setDefsForLotusNotesDB(final CVTask cvtask, telnerex.treenode.CommNetTreeNode node) {
        if (node == null || !(node instanceof NotesDBSubClientNode)) {
            return;
        }
        NotesDBSubClientNode subNode = (NotesDBSubClientNode)node;
        if (subNode.getCreatIndex())
        cvtask.getBackupOpts().getDataOpt().setCreateNewIndex(true);

    }
    
    /**
     * Runs only for Exchange one-pass application types, and its checks are independent ifs, so a
     * node can match several of them. A node that is both stubbing and an import job ends with
     * SYNTHETIC_FULL because the import check runs second. PST-related branches set the first
     * subtask's operation type, so the task must have at least one subtask.
     */
    private void setDefsForXOnePass(CVTask cvtask, CommNetTreeNode node) {
    	if (!GUIMessage.isExchangeOnePassAppType(cvtask.getEntity().getApplicationId())) {
    		return;
    	}
    	if (node instanceof XmbSubClientNode && ((XmbSubClientNode) node).isStubbing())
    	cvtask.getBackupOpts().setBackupLevel(BackupLevel.STUBBING);
    	// Import jobs run as synthetic full without a preceding incremental, with the incremental
    	// level set to before the synthetic full.
    	if (node instanceof XmbSubClientNode && ((XmbSubClientNode) node).isImportJob()) {
    		cvtask.getBackupOpts().setBackupLevel(BackupLevel.SYNTHETIC_FULL);
    		cvtask.getBackupOpts().getExchOnePassOptions().setImportJob(true);
    		cvtask.getBackupOpts().setRunIncrementalBackup(false);
    		cvtask.getBackupOpts().setIncLevel(IncrementalLevel.BEFORE_SYNTH);
    		
		}
    	if (node instanceof XmbSubClientNode && ((XmbSubClientNode) node).isPstIngestion()) {
    		// The XmbSubClientNode ingestion branch sets an empty ingestion list; only the PST
    		// archive nodes below supply actual entries.
    		List pstIngestions = new ArrayList();
    		cvtask.getBackupOpts().getExchOnePassOptions().setPstIngestions(pstIngestions);
    		((SubTaskInfo) cvtask.getTaskInfo().getSubTasks().get(0)).getSubTask().setOperationType(TaskOperationType.PST_INGESTION);
    	}
    	// A single mailbox node becomes a one-element list, either of content-store mailboxes or
    	// of user mailboxes, depending on its backup set.
    	if (node instanceof ExchangeUserMailBoxNode) {
    		if (((ExchangeUserMailBoxNode) node).isContentStoreMailboxBackupset()) {
    			ContentStoreMailboxInfo mailBoxInfo = ((ExchangeUserMailBoxNode) node).getContentStoreMailBoxInfoForBackup();
    			List<ContentStoreMailboxInfo> list = new ArrayList<ContentStoreMailboxInfo>();
    			list.add(mailBoxInfo);
    			cvtask.getBackupOpts().getExchOnePassOptions().setContentStoreMailboxes(list);
			} else {
				UserMailBoxInfo mailBoxInfo = ((ExchangeUserMailBoxNode) node).getUserMailBoxInfo();
				List<UserMailBoxInfo> list = new ArrayList<UserMailBoxInfo>();
				list.add(mailBoxInfo);
				cvtask.getBackupOpts().getExchOnePassOptions().setMailBoxes(list);
			}
    	}
    	
    	if (node instanceof ExchangeUserMailBoxesNode) {
    		if (((ExchangeUserMailBoxesNode) node).isContentStoreMailboxBackupset()) {
    			cvtask.getBackupOpts().getExchOnePassOptions().setContentStoreMailboxes(
    					((ExchangeUserMailBoxesNode) node).getSelectedContentStoreForBackup());
			} else {
			cvtask.getBackupOpts().getExchOnePassOptions().setMailBoxes(((ExchangeUserMailBoxesNode) node).getSelectedMailboxesForBackup());
			}
    	}
    	
    	// The discover type picks what is sent: a database, an AD group, or, for all users, all
    	// Office 365 groups or all public folders, the common discovery info as a generic
    	// association. Any other type adds nothing.
    	if (node instanceof ExchangeOnePassAutoDiscoverNode) {
    		if (((ExchangeOnePassAutoDiscoverNode) node).getDiscoverType() == EmailDiscoverByType.DATABASE) {
    			ExchangeDatabaseInfo dbInfo = ((ExchangeOnePassAutoDiscoverNode) node).getDatabaseInfo();
    			List<ExchangeDatabaseInfo> list = new ArrayList<ExchangeDatabaseInfo>();
    			list.add(dbInfo);
    			cvtask.getBackupOpts().getExchOnePassOptions().setDatabases(list);
    		} else if (((ExchangeOnePassAutoDiscoverNode) node).getDiscoverType() == EmailDiscoverByType.ADGROUPS) {
    			ADGroupsInfo dbInfo = ((ExchangeOnePassAutoDiscoverNode) node).getADInfo();
    			List<ADGroupsInfo> list = new ArrayList<ADGroupsInfo>();
    			list.add(dbInfo);
    			cvtask.getBackupOpts().getExchOnePassOptions().setAdGroups(list);
    		} else if (((ExchangeOnePassAutoDiscoverNode) node).getDiscoverType() == EmailDiscoverByType.ALL_USERS
					|| ((ExchangeOnePassAutoDiscoverNode) node).getDiscoverType() == EmailDiscoverByType.ALL_OFFICE365_GROUPS
					|| ((ExchangeOnePassAutoDiscoverNode) node).getDiscoverType() == EmailDiscoverByType.ALL_PUBLIC_FOLDERS) {
				List list = new ArrayList();
				list.add(((ExchangeOnePassAutoDiscoverNode) node).getDisocoveryCommonInfo());
				cvtask.getBackupOpts().getExchOnePassOptions().setGenericAssociations(list);
			}
    	}
    	
    	// Both selected databases and selected AD groups are written, replacing any set by the
    	// branches above.
    	if (node instanceof ExchangeAutoDiscoverAssociationsNode) {
    		cvtask.getBackupOpts().getExchOnePassOptions().setDatabases(((ExchangeAutoDiscoverAssociationsNode) node).getSelectedDatabasesForBackup());
    		cvtask.getBackupOpts().getExchOnePassOptions().setAdGroups(((ExchangeAutoDiscoverAssociationsNode) node).getSelectedADGroupsForBackup());
    	}
    	
    	if (node instanceof PSTArchiveNode) {
    		List pstIngestions = new ArrayList();
    		pstIngestions.add(((PSTArchiveNode)node).getPstIngestion());
    		cvtask.getBackupOpts().getExchOnePassOptions().setPstIngestions(pstIngestions);
    		((SubTaskInfo) cvtask.getTaskInfo().getSubTasks().get(0)).getSubTask().setOperationType(TaskOperationType.PST_INGESTION);
    	}
    	
    	// Every ingestion of the associations node is copied into a new list.
    	if (node instanceof PSTArchiveAssociationsNode) {
    		List pstIngestions = new ArrayList();
    		pstIngestions.addAll(((PSTArchiveAssociationsNode)node).getPstIngestionList());
    		cvtask.getBackupOpts().getExchOnePassOptions().setPstIngestions(pstIngestions);
    		((SubTaskInfo) cvtask.getTaskInfo().getSubTasks().get(0)).getSubTask().setOperationType(TaskOperationType.PST_INGESTION);
    	}
	}

    
    /**
     * Sets flags shared by all node types before the application-specific setters run, and ends
     * with BackupTaskUtil's new-task defaults. A null node leaves the task unchanged, including
     * those defaults.
     */
    private void setDefaultValues(final CVTask cvtask, telnerex.treenode.CommNetTreeNode node) {
        final IGroupContext grp = cvtask.getAppGroupContext();
        if (node == null) {
            return;
        }
        if (grp.isGroupExists(AppTypes.APPGRP_DMA)
                && cvtask.getSourceAppId().getSubclientId() == 0
                && (cvtask.getSourceAppId().getSubclientId() == 58
                        || cvtask.getSourceAppId().getSubclientId() == 83
                        || GUIMessage.isArchiver(cvtask.getSourceAppId().getSubclientId()))) {
            cvtask.getBackupOpts().setBkpExceptDefaultSubclient(true);
        }
        // Backup sets take create-new-index from the node, except in the DB2 and Sybase groups.
        if (node instanceof BackupSetNode) {
            if (!grp.isGroupExists(AppTypes.APPGRP_DB2) && !grp.isGroupExists(AppTypes.APPGRP_Sybase)) {
                cvtask.getBackupOpts().getDataOpt().setCreateNewIndex(((BackupSetNode) node).getCreatIndex());
            }
        }
        if (node instanceof SubClientNode) {
        	SubClientNode sc = (SubClientNode)node;
        	// A system-state value of 1 backs up files protected by the file system; without VSS
        	// selected it also stops the DHCP and Windows services.
        	if (sc.getBackupSystemState() == 1) {
                cvtask.getBackupOpts().getDataOpt().setBkpFilesProctedByFS(true);
                if (!sc.isVssSelected()) {
                    cvtask.getBackupOpts().getDataOpt().setStopDhcpService(true);
                    cvtask.getBackupOpts().getDataOpt().setStopWinService(true);
                }
            }
            if (!grp.isGroupExists(AppTypes.APPGRP_DB2) && !grp.isGroupExists(AppTypes.APPGRP_Sybase)) {
            	// On-demand backup sets and SAP application types always get create-new-index off;
            	// other subclients take the node's value. The DB2 and Sybase groups keep whatever
            	// was set before.
            	if (BackupTaskUtil.isOnDemandBackupSet(cvtask) || GUIMessage.isSAPApptype(cvtask.getEntity().getApplicationId()) ) {
                	cvtask.getBackupOpts().getDataOpt().setCreateNewIndex(false);
                } else {
	                SubClientNode subNode = (SubClientNode) node;
	                cvtask.getBackupOpts().getDataOpt().setCreateNewIndex(subNode.getCreatIndex());
                }
            }
            // A device snapshot type flag of 2 or 3 turns skip-catalog on. Without a standard
            // device the type stays 0 and the flag is left unchanged.
            if (sc.isSnapOptionEnabled() && (GUIMessage.isNasAppType(cvtask.getEntity().getApplicationId())
            		|| cvtask.getAppGroupContext().isIdExists(13))
            		&& !BackupTaskUtil.isNASTurboBackupSet(cvtask)) {
            	DeviceNode deviceNode = DevicesNode.instance(cvtask.getContext()).getStandardDevice(((SubClientNode) node).getDataArchiveGroup());
                int snapType = 0;
                if(deviceNode != null)
                {
                    snapType = deviceNode.getSnapShotTypeFlag();
                }
                if (snapType == 2 || snapType == 3) {
                    cvtask.getBackupOpts().getDataOpt().setSkipCatalogPhaseForSnapBackup(true);
                }
            }
        }

        cvtask.getBackupOpts().getIsSpHasInLineCopy(true);
        // A copy node redirects the entity to its storage policy and copy id and runs a SILO
        // backup with a new index.
        if (node instanceof CopyNode) {
            cvtask.getEntity().setStoragePolicyId(((CopyNode) node).getArchiveGroupId());
            cvtask.getEntity().setCopyId(((CopyNode) node).getSiloCopyItem().getId());
            cvtask.getBackupOpts().setRunSILOBackup(true);
            cvtask.getBackupOpts().getDataOpt().setCreateNewIndex(true);
        }
        BackupTaskUtil.setDefaultsForNewTask(cvtask);
    }
    
    
    /**
     * Called from the OK handler, which ignores the result; it always returns true.
     */
    public boolean validateForOracle() {
    	return true;
    }
    /**
     * The localized text is looked up once, when the class is initialised, and showValidMsgs uses
     * it for the DMA group.
     */
    private static final String BACKUPSET_MIGRATE_MSG = BackupStringBank.treenode_BackupSetNode_key20.getI18n();
    public static final String BACKUPSET_BACKUP_MSG = BackupStringBank.treenode_BackupSetNode_key16.getI18n();
    /**
     * Swing renders label text that starts with <html> as HTML, so the paragraph tags make the
     * message wrap inside its component.
     */
    public static final String ASR_WARNING_MESSAGE = "<html><p>" + BackupStringBank.components_XpBackupTypeOptionPanel_key1.getI18n()
         + "</p></html>";
}
