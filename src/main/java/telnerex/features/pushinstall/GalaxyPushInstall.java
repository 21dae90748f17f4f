/*
 * Builds a software push-install or uninstall task for one scope and runs a wizard dialog over it.
 * The scope can be the whole cell, a subclient, a client, a client group, a media agent or an
 * already saved task. Each constructor creates or adopts the task, records how it was invoked and
 * the install mode, and seeds default installer options in the task's client install option
 * object. Every wizard page receives that same object or the task itself, so edits made on the
 * pages land in the task that is finally submitted. On finish, an inner action submits the task
 * from a background thread and may add a follow-up schedule task. Two static flags carry state
 * across instances: whether the task being shown is an edit, and whether the flow began from the
 * getting-started screen.
 */
package telnerex.features.pushinstall;

import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.clientgroup.GroupNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureFactory;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.JobControllerFrame;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.jobmanager.columnsview.JobControllerColumnsViews;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.msgs.CVInstallManager.ClientSetup;
import telnerex.msgs.CVInstallManager.ClientsComposition;
import telnerex.msgs.CVInstallManager.PackageInformation;
import telnerex.msgs.CVInstallManager.RequestType;
import telnerex.msgs.CVInstallManager.SIMOperationType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.TMMsg.ClientDiscoveryType;
import telnerex.msgs.TMMsg.ClientInfo;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.schedule.admin.XMLAction;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.SaveAsScriptDialog;
import telnerex.schedule.common.TaskDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.SubClientNode;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Exposes its context through getContext; the constructors rely on this to look up the cell name,
 * the current user and client data.
 */
public class GalaxyPushInstall implements CommCellAware {
	/**
	 * Pairs the default domain id with the cell name. The name becomes the commserve host name in
	 * the installer options and is handed to the client-selection and software-cache pages.
	 */
	private IdNameItem csIdName;
	/**
	 * Replaced on each createWizard call; every page gets it as its parent dialog.
	 */
	private PushInstallerWizardDialog dialog = null;
	/**
	 * Built fresh in createWizard and given the pages in the order addWizardPages adds them.
	 */
	private PushInstallController controller = null;
	/**
	 * The task that PushInstallAction submits; its job options hold the client install option
	 * edited throughout this class.
	 */
	private CVTask pushInstallTask = null;
	/**
	 * Refers to the object inside pushInstallTask's admin options rather than a separate copy, so
	 * helper methods and pages change the task directly.
	 */
	private ClientInstallOption clientInstallOption = null;
	private IContext context;
	/**
	 * Assigned only by the cell-level and saved-task constructors; createSchedule uses it as the
	 * template for the follow-up task.
	 */
	private CVTask scheduleTask;
	private PushInstallMode installMode = null;
	/**
	 * Read only by createSchedule; while it is null, no follow-up schedule task is submitted.
	 */
	private InstallerSRMJobQuestionPage questionPage;
	/**
	 * Static, so it applies to whichever instance submits next; PushInstallAction resets it to
	 * false after each submission attempt, whether it succeeds or fails.
	 */
	private static boolean triggeredFromGettingStarted = false;
	/**
	 * Static copy of the editing state, refreshed each time createWizard runs.
	 */
	private static boolean isTaskEditing = false;
	
	public static boolean isTaskEditing() {
		return isTaskEditing;
	}
	public static boolean isTriggeredFromGettingStarted() {
		return triggeredFromGettingStarted;
	}

	public static void setTriggeredFromGettingStarted(
			boolean triggeredFromGettingStarted) {
		GalaxyPushInstall.triggeredFromGettingStarted = triggeredFromGettingStarted;
	}

	/**
	 * Whole-cell scope: the entity carries only the cell id and the invoke level is COMMCELL.
	 * Defaults are applied without manual discovery, so no client entry is pre-added, and a
	 * schedule template task is also built.
	 */
	public GalaxyPushInstall(final IContext context, final PushInstallMode installMode) {
		this.context = context;
		this.installMode = installMode;
		csIdName = new IdNameItem(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
				CommCellRuntimeContext.instance(getContext()).getCommCellName());

		GenericEntity entity = new GenericEntity();
		entity.setCommCellId((int) context.getCommCellId());
		pushInstallTask = AdminTaskUtil.createPushInstallTask(context, entity, installMode);
		pushInstallTask.getJob().getOptions().getAdminOpts().getUpdateOption()
				.setInvokeLevel(InvokedFrom.COMMCELL);
		clientInstallOption = pushInstallTask.getJob().getOptions().getAdminOpts()
				.getClientInstallOption();
		// Must run after csIdName and clientInstallOption are set, because the defaults read both.
		setDefautlInstallOptions(false);
		scheduleTask = CommonTaskUtil.createTask(context, entity);
	}

	/**
	 * Subclient scope: the entity describes the full subclient path. The invoke level NONE later
	 * selects the same full page list as a cell-level start.
	 */
	public GalaxyPushInstall(final SubClientNode node, final PushInstallMode installMode) {
		this.context = node.getContext();
		this.installMode = installMode;
		csIdName = new IdNameItem(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
				CommCellRuntimeContext.instance(getContext()).getCommCellName());

		GenericEntity entity = new GenericEntity();

		entity.set_type_(EntityType.CLIENT_ENTITY);

		entity.setClientId(node.getIdNameItem().getId());
		entity.setApplicationId(node.getAppTypeId());
		entity.setInstanceId(node.getInstanceId());
		entity.setBackupsetId(node.getBackupSetId());

		entity.setSubclientId(node.getId());
		entity.setCommCellId((int) node.getContext().getCommCellId());
		pushInstallTask = AdminTaskUtil.createPushInstallTask(node, entity, installMode);
		pushInstallTask.getJob().getOptions().getAdminOpts().getUpdateOption()
				.setInvokeLevel(InvokedFrom.NONE);
		clientInstallOption = pushInstallTask.getJob().getOptions().getAdminOpts()
				.getClientInstallOption();
		// External software gets only the generic defaults; other modes also take the OS type and
		// client name from the subclient's owning client.
		if (installMode == PushInstallMode.EXTERNAL_SOFTWARE) {
			setDefautlInstallOptions(true);
		} else {
			setDefautlInstallOptions(node.getClientNode());
		}
		// Discards the entry the defaults just added, so a subclient-started task begins with an
		// empty client list.
		if (clientInstallOption.getClientDetails() != null) {
			clientInstallOption.getClientDetails().clear();
		}

	}

	/**
	 * Client scope with invoke level CLIENT; apart from external software, the OS type and client
	 * name are filled from this node.
	 */
	public GalaxyPushInstall(final ClientNode node, final PushInstallMode installMode) {
		this.context = node.getContext();
		this.installMode = installMode;
		csIdName = new IdNameItem(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
				CommCellRuntimeContext.instance(getContext()).getCommCellName());

		GenericEntity entity = new GenericEntity();
		entity.set_type_(EntityType.CLIENT_ENTITY);
		entity.setClientId(node.getIdNameItem().getId());
		entity.setCommCellId((int) node.getContext().getCommCellId());
		pushInstallTask = AdminTaskUtil.createPushInstallTask(node, entity, installMode);
		pushInstallTask.getJob().getOptions().getAdminOpts().getUpdateOption()
				.setInvokeLevel(InvokedFrom.CLIENT);
		clientInstallOption = pushInstallTask.getJob().getOptions().getAdminOpts()
				.getClientInstallOption();
		if (installMode == PushInstallMode.EXTERNAL_SOFTWARE) {
			setDefautlInstallOptions(true);
		} else {
			setDefautlInstallOptions(node);
		}
	}

	/**
	 * Group scope: the entity has no type set and carries the group id and name. Manual discovery
	 * is always defaulted, so the one pre-added client entry is built from the group entity.
	 */
	public GalaxyPushInstall(final GroupNode node, final PushInstallMode installMode) {
		this.context = node.getContext();
		this.installMode = installMode;
		csIdName = new IdNameItem(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
				CommCellRuntimeContext.instance(getContext()).getCommCellName());

		GenericEntity entity = new GenericEntity();
		entity.setClientGroupId(node.getIdNameItem().getId());
		entity.setClientGroupName(node.getIdNameItem().getName());
		entity.setCommCellId((int) node.getContext().getCommCellId());
		pushInstallTask = AdminTaskUtil.createPushInstallTask(node, entity, installMode);
		pushInstallTask.getJob().getOptions().getAdminOpts().getUpdateOption()
				.setInvokeLevel(InvokedFrom.CLIENTGROUP);
		clientInstallOption = pushInstallTask.getJob().getOptions().getAdminOpts()
				.getClientInstallOption();
		setDefautlInstallOptions(true);
	}

	/**
	 * Media agent scope: the entity already carries the client name, so the media-agent defaults
	 * do not look it up.
	 */
	public GalaxyPushInstall(final MediaAgentNode node, final PushInstallMode installMode) {
		this.context = node.getContext();
		this.installMode = installMode;
		String commCellName = CommCellRuntimeContext.instance(getContext()).getCommCellName();
		csIdName = new IdNameItem(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
				CommCellRuntimeContext.instance(getContext()).getCommCellName());

		GenericEntity entity = new GenericEntity();
		entity.set_type_(EntityType.CLIENT_ENTITY);
		entity.setClientId(node.getIdNameItem().getId());
		entity.setClientName(node.getIdNameItem().getName());
		entity.setCommCellId((int) node.getContext().getCommCellId());
		pushInstallTask = AdminTaskUtil.createPushInstallTask(node, entity, installMode);
		pushInstallTask.getJob().getOptions().getAdminOpts().getUpdateOption()
				.setInvokeLevel(InvokedFrom.MEDIAAGENT);
		clientInstallOption = pushInstallTask.getJob().getOptions().getAdminOpts()
				.getClientInstallOption();
		setDefautlInstallOptions(node);

	}

	/**
	 * Rebuilds state from a saved task. The mode is EXTERNAL_SOFTWARE when the saved install OS
	 * type is external software and GALAXY otherwise. The invoke level is whatever the saved task
	 * holds, which later decides the wizard pages.
	 */
	public GalaxyPushInstall(final CVTask pushInstallTask) {
		this.context = pushInstallTask.getContext();
		this.pushInstallTask = pushInstallTask;
		this.clientInstallOption = pushInstallTask.getJob().getOptions().getAdminOpts()
				.getClientInstallOption();
		this.installMode = (clientInstallOption.getInstallOSType() == InstallOSType.INSTALL_EXTERNAL_SOFTWARE) ? PushInstallMode.EXTERNAL_SOFTWARE
				: PushInstallMode.GALAXY;
		csIdName = new IdNameItem(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
				CommCellRuntimeContext.instance(getContext()).getCommCellName());
		// Switches to AGENTLESS_SRM only when the installer option and its operation type are
		// present, the OS type is not external software, and the operation is CONFIG_ADDON_CLIENT.
		// For example, a saved task with INSTALL_CLIENT stays GALAXY.
		if (clientInstallOption != null
				&& clientInstallOption.getInstallerOption(false) != null
				&& clientInstallOption.getInstallerOption()
						.getOperationtype(false) != null
				&& clientInstallOption.getInstallOSType() != InstallOSType.INSTALL_EXTERNAL_SOFTWARE
				&& clientInstallOption.getInstallerOption().getOperationtype() == SIMOperationType.CONFIG_ADDON_CLIENT) {
			this.installMode = PushInstallMode.AGENTLESS_SRM;
		}
		// The schedule template is built on the saved task's own entity.
		scheduleTask = CommonTaskUtil.createTask(this.context,
				this.pushInstallTask.getEntity());
	}

	/**
	 * Shared defaults for every new task: not a remote client, a pre-declare request, the current
	 * user, and the commserve host name. GALAXY and EXTERNAL_SOFTWARE set INSTALL_CLIENT; any
	 * other mode, such as AGENTLESS_SRM, sets CONFIG_ADDON_CLIENT. With manualDiscovery, one
	 * client entry built from the task's entity is appended.
	 */
	private void setDefautlInstallOptions(final boolean manualDiscovery) {
		ClientSetup installerOption = clientInstallOption.getInstallerOption();
		installerOption.setRemoteClient(false);
		installerOption.setRequestType(RequestType.PRE_DECLARE_CLIENT);
		IdNameItem userItem = CommCellRuntimeContext.instance(getContext())
				.getUserItem();
		UserEntity user = new UserEntity();
		user.setUserId(userItem.getId());
		user.setUserName(userItem.getName());
		installerOption.setUser(user); 
		if (installMode == PushInstallMode.GALAXY
				|| installMode == PushInstallMode.EXTERNAL_SOFTWARE) {

			installerOption.setOperationtype(SIMOperationType.INSTALL_CLIENT);
		} else {
			installerOption
					.setOperationtype(SIMOperationType.CONFIG_ADDON_CLIENT);
		}
		installerOption.setCommServeHostName(csIdName.getName());

		if(manualDiscovery) {
				// Discovery becomes MANUAL only on this path; the cell-level constructor leaves
				// the discovery type as the task was created.
				clientInstallOption.setDiscoveryType(ClientDiscoveryType.MANUAL);
	            ClientInfo clientInfo = new ClientInfo();
	            clientInfo.setClientEntity(new GenericEntity(pushInstallTask.getEntity()));
	            clientInstallOption.getClientDetails().add(clientInfo);
		}
	}

	/**
	 * Applies the manual-discovery defaults, then maps the node's OS type to WINDOWS or UNIX. If
	 * the OS is neither, the install OS type stays as it was.
	 */
	private void setDefautlInstallOptions(final ClientNode node) {
		setDefautlInstallOptions(true);
		if (GUIMessage.isWindowsOS(node.getOSType())) {
			clientInstallOption.setInstallOSType(InstallOSType.WINDOWS);
		} else if (GUIMessage.isUnixOS(node.getOSType())) {
			clientInstallOption.setInstallOSType(InstallOSType.UNIX);
		}
		if (clientInstallOption.getClientDetails().size() > 0
				&& clientInstallOption.getClientDetails().get(0) != null) {
			GenericEntity clientEntity = ((ClientInfo) clientInstallOption
					.getClientDetails().get(0)).getClientEntity();
			// Clears the copied entity's type field by name, so the entry is identified by its id
			// and name.
			Utilities.setNull("_type_", clientEntity);

			// Prefers the client name from the data service; if the lookup returns null, the tree
			// node's own name is used instead.
			IClient client = DataService.getInstance(getContext())
					.getDataService().getClient(node.getIdNameItem().getId());
			String clientName = "";
			if (client != null) {
				clientName = client.getName();
			} else {
				clientName = node.getName();
			}
			clientEntity.setClientName(clientName);
		}
	}

	/**
	 * Same OS mapping as the client overload, but read from the OS type's id. Only the entity type
	 * is cleared, because the client name was already set by the media agent constructor.
	 */
	private void setDefautlInstallOptions(final MediaAgentNode node) {
		setDefautlInstallOptions(true);
		if (GUIMessage.isWindowsOS(node.getOSType().getId())) {
			clientInstallOption.setInstallOSType(InstallOSType.WINDOWS);
		} else if (GUIMessage.isUnixOS(node.getOSType().getId())) {
			clientInstallOption.setInstallOSType(InstallOSType.UNIX);
		}
		if (clientInstallOption.getClientDetails().size() > 0
				&& clientInstallOption.getClientDetails().get(0) != null) {
			GenericEntity clientEntity = ((ClientInfo) clientInstallOption
					.getClientDetails().get(0)).getClientEntity();
			Utilities.setNull("_type_", clientEntity);
		}

	}

	/**
	 * Shows the wizard and acts on the button that closed it. Finish submits in the background and
	 * returns. Save-as-script opens the script dialog: if that is confirmed, the loop breaks and
	 * the wizard is closed; if not, the action is reset and the wizard shown again. Any other
	 * action returns.
	 */
	public void installSoftware() {
		PushInstallerWizardDialog wizardDlg = createWizard();
		wizardDlg.initHelp(Utilities.getHelpModuleTitle(-1));
		// Only GALAXY mode gets the fixed 800 by 600 size, centred on the main frame when one
		// exists; other modes keep the packed size from createWizard.
		if (installMode != null && installMode == PushInstallMode.GALAXY) {
			wizardDlg.setSize(800, 600);
			CVFrame frame = BaseFrame.getInstance();
			if (frame != null) {
				wizardDlg.setLocationRelativeTo(frame);
			}
		}
		wizardDlg.setVisible(true);
		// 4 = finish, 32 = save as script
		while(true) {
			if(wizardDlg.getActionPerformed() == 4) {
				submitTaskInNewThread();
				return;
			}else if (wizardDlg.getActionPerformed() == 32) {
				SaveAsScriptDialog saveDlg = new SaveAsScriptDialog(
						pushInstallTask, getText("_TITLE"));
				saveDlg.setVisible(true);
				if (saveDlg.isOkClicked()) {
					break;
				} else {
					wizardDlg.setActionPerformed(0);
					wizardDlg.setVisible(true);
				}
			}
			else {
				return;
			}
			
		}
		wizardDlg.close();
	}

	/**
	 * Variant used when editing a schedule. Finish returns TaskDialog.OK without submitting,
	 * leaving submission to the caller. A confirmed script save or any other action returns
	 * TaskDialog.CANCEL.
	 */
	public String editSchedule() {
		PushInstallerWizardDialog dlg = createWizard();
		dlg.initHelp(Utilities.getHelpModuleTitle(-1));
		if (installMode != null && installMode == PushInstallMode.GALAXY) {
			dlg.setSize(800, 600);
			CVFrame frame = BaseFrame.getInstance();
			if (frame != null) {
				dlg.setLocationRelativeTo(frame);
			}
		}
		dlg.setVisible(true);
		String retVal = null;
		
		// 4 = finish, 32 = save as script
		while(true) {
			if(dlg.getActionPerformed() == 4) {
				retVal = TaskDialog.OK;
				return retVal;
			}else if (dlg.getActionPerformed() == 32) {
				SaveAsScriptDialog saveDlg = new SaveAsScriptDialog(
						pushInstallTask, getText("_TITLE"));
				saveDlg.setVisible(true);
				if (saveDlg.isOkClicked()) {
					retVal = TaskDialog.CANCEL;
					break;
				} else {
					dlg.setVisible(true);
				}
			}
			else {
				retVal = TaskDialog.CANCEL;
				return retVal;
			}
		}
		dlg.close();

		return retVal;
	}

	/**
	 * Opens a package viewer for pkg against the current install options, without touching the
	 * task.
	 */
	public void viewSoftware(final String pkg) {
		ViewPackages packages = new ViewPackages(pkg, context, clientInstallOption);
		packages.setVisible(true);
	}
	
	public void uninstallSoftware(final String software) {
		// Switches the operation type before the dialog opens, so the action key built in
		// submitTaskInNewThread becomes UNINSTALL_CLIENT.
		pushInstallTask.getJob().getSubTask().setOperationType(TaskOperationType.UNINSTALL_CLIENT);
		UninstallPackages uninstall = new UninstallPackages(software,context, pushInstallTask); 
		// Submits only when the dialog reports OK; otherwise the task is left with the uninstall
		// operation type set.
		if(uninstall.showDialog().equalsIgnoreCase(TaskDialog.OK)) {
			submitTaskInNewThread();
		}
		
	}
	
	/* submits the push install task from a background thread */

	private void submitTaskInNewThread() {
		// Submission runs off the calling thread; the getting-started popup that follows it is
		// posted back to the Swing thread with invokeLater.
		new Thread() {
			public void run() {
				// The operation type's enum name becomes the action key, and the action runs with
				// a null event.
				new PushInstallAction(pushInstallTask.getJob().getSubTask().getOperationType().name()).actionPerformed(null);
			}
		}.start();
	}

	/**
	 * Each call builds a new dialog and controller and replaces the fields. The controller's mode
	 * comes from the task's editing state. Pages are added before the controller is attached to
	 * the dialog, and any property change on the install option marks the controller's data as
	 * changed.
	 */
	public PushInstallerWizardDialog createWizard() {
		isTaskEditing = pushInstallTask.isEditing();
		dialog = new PushInstallerWizardDialog(pushInstallTask,
				BaseFrame.instance(), getText("_DIALOG_TITLE"));
		// 2 = edit mode, 1 = create mode
		controller = new PushInstallController(pushInstallTask.isEditing() ? 2
				: 1, clientInstallOption);
		// The page list depends on the invoke level stored in the task, which the constructors set
		// or the saved task supplies.
		addWizardPages(pushInstallTask.getJob().getOptions().getAdminOpts()
				.getUpdateOption().getInvokeLevel());
		clientInstallOption.addPropertyChangeListener(new PropertyChangeListener() {
			
			@Override
			public void propertyChange(final PropertyChangeEvent event) {
				controller.setDataOnPageChanged( true);
			}
		});
		// Marks the data as changed once up front, so the first page starts from the state the
		// constructors built.
		controller.setDataOnPageChanged(true);
		dialog.setFinishButtonIcon(pushInstallTask.getTask().getTaskType());
		dialog.setWizardController(controller);
		dialog.pack();
		// Enforces an 830 by 500 minimum after pack, so the window cannot be resized below it.
		dialog.setMinimumSize(new Dimension(830, 500));
		return dialog;
	}

	/**
	 * Returns false only at invoke level NONE when the first association's application is a
	 * virtual server one and its subclient id is above zero. For example, subclient id 0, or any
	 * other invoke level, keeps the discovery page.
	 */
	private boolean isInstallerClientDiscoverySelectionPageApplicable( final InvokedFrom invokelevel) {
		if (invokelevel == InvokedFrom.NONE) {
			if (pushInstallTask != null
					&& pushInstallTask.getTaskInfo().getAssociations() != null
					&& pushInstallTask.getTaskInfo().getAssociations().size() > 0) {
				GenericEntity assorciation = (GenericEntity) pushInstallTask
						.getTaskInfo().getAssociations().get(0);
				if(GUIMessage.isVirtualServerIDA(assorciation.getApplicationId()) && assorciation.getSubclientId() > 0) {
					return false;
				}
				}
		}
		return true;
	}
	/*
	 * Adds all the pages of the PushInstaller Wizard
	 */
	private void addWizardPages(final InvokedFrom invokelevel) {
		if (controller != null) {
			controller.addPage(new InstallerWelcomePage(dialog, installMode,
					pushInstallTask.getTask()));
			// A cell-level or subclient start in GALAXY or EXTERNAL_SOFTWARE mode gets the full
			// list, including discovery, client selection and auto-discovery. An AGENTLESS_SRM
			// task at these levels matches no branch and gets only the welcome page.
			if ((invokelevel == InvokedFrom.COMMCELL
					|| invokelevel == InvokedFrom.NONE)
					&& (installMode == PushInstallMode.GALAXY || installMode == PushInstallMode.EXTERNAL_SOFTWARE)) {
				controller.addPage(new InstallerOSSelectionPage(dialog,
						clientInstallOption, installMode, invokelevel));
				if(isInstallerClientDiscoverySelectionPageApplicable(invokelevel)) {
					controller.addPage(new InstallerClientDiscoverySelectionPage(dialog,
								 clientInstallOption,
								 installMode, pushInstallTask.isEditing()));
				}
				controller.addPage(new InstallerClientSelectionPage(context,
						dialog, clientInstallOption, csIdName, installMode));
				controller.addPage(new InstallerAutoDiscoverySelectionPage(context,
						dialog, clientInstallOption, installMode));
				// External software skips the software-cache page in this branch and in the client
				// branch.
				if(installMode != PushInstallMode.EXTERNAL_SOFTWARE) {
					controller.addPage(new InstallerSoftwareCacheSelectionPage(context, dialog,
							clientInstallOption, csIdName, installMode));
				}
				controller.addPage(new InstallerClientAuthPage(dialog,
						pushInstallTask, installMode));
				controller.addPage(new InstallerPackageSelectionPage(context,
						dialog, clientInstallOption, installMode));
				controller.addPage(new InstallerCommandsSelectionPage(context,
						dialog, clientInstallOption, installMode));
				controller.addPage(new InstallerRecommendedSettingsPage(context,
						dialog, pushInstallTask, installMode));
				controller.addPage(new InstallerOptionSelectionPage(context,
						dialog, clientInstallOption, installMode));
				controller.addPage(new InstallerAdvancedOptionPage(context,
						dialog, pushInstallTask, installMode));
			    controller.addPage(new InstallerUnixAdvancedSettingsPage(context, dialog, pushInstallTask, installMode));
				controller.addPage(new InstallerOptionalSettingsPage(context,
						dialog, pushInstallTask, installMode));
				controller.addPage(new InstallerFirewallSelectionPage(context,
						dialog, pushInstallTask, installMode, invokelevel));
				controller.addPage(new InstallerJobInitiationPage(context,
						dialog, pushInstallTask, installMode));
				controller.addPage(new InstallerSummaryPage(dialog,
						pushInstallTask, installMode));
			} else if (invokelevel == InvokedFrom.CLIENT
					|| invokelevel == InvokedFrom.MEDIAAGENT) {
				controller.addPage(new InstallerOSSelectionPage(dialog,
						clientInstallOption, installMode, invokelevel));
				
				if(installMode != PushInstallMode.EXTERNAL_SOFTWARE) {
					controller.addPage(new InstallerSoftwareCacheSelectionPage(context, dialog,
							clientInstallOption, csIdName, installMode));
				}
				controller.addPage(new InstallerClientAuthPage(dialog,
						pushInstallTask, installMode));
				controller.addPage(new InstallerPackageSelectionPage(context,
						dialog, clientInstallOption, true, installMode));
				controller.addPage(new InstallerCommandsSelectionPage(context,
						dialog, clientInstallOption, installMode));
				controller.addPage(new InstallerRecommendedSettingsPage(context,
						dialog, pushInstallTask, installMode));
				controller.addPage(new InstallerOptionSelectionPage(context,
						dialog, clientInstallOption, installMode));
				controller.addPage(new InstallerAdvancedOptionPage(context,
						dialog, pushInstallTask, installMode));
				 controller.addPage(new InstallerUnixAdvancedSettingsPage(context, dialog, pushInstallTask, installMode));
				controller.addPage(new InstallerOptionalSettingsPage(context,
						dialog, pushInstallTask, installMode));
				controller.addPage(new InstallerFirewallSelectionPage(context,
						dialog, pushInstallTask, installMode, invokelevel));
				controller.addPage(new InstallerJobInitiationPage(context,
						dialog, pushInstallTask, installMode));
				controller.addPage(new InstallerSummaryPage(dialog,
						pushInstallTask, installMode));

			}  else if (invokelevel == InvokedFrom.CLIENTGROUP) {
				controller.addPage(new InstallerOSSelectionPage(dialog,
						clientInstallOption, installMode, invokelevel));
				
				controller.addPage(new InstallerSoftwareCacheSelectionPage(context, dialog,
						clientInstallOption, csIdName, installMode));
				controller.addPage(new InstallerClientAuthPage(dialog,
						pushInstallTask, installMode));
				controller.addPage(new InstallerPackageSelectionPage(context,
						dialog, clientInstallOption, installMode));
				controller.addPage(new InstallerCommandsSelectionPage(context,
						dialog, clientInstallOption, installMode));
				controller.addPage(new InstallerRecommendedSettingsPage(context,
						dialog, pushInstallTask, installMode));
				controller.addPage(new InstallerOptionSelectionPage(context,
						dialog, clientInstallOption, installMode));
				controller.addPage(new InstallerAdvancedOptionPage(context,
						dialog, pushInstallTask, installMode));
				 controller.addPage(new InstallerUnixAdvancedSettingsPage(context, dialog, pushInstallTask, installMode));
				controller.addPage(new InstallerOptionalSettingsPage(context,
						dialog, pushInstallTask, installMode));
				controller.addPage(new InstallerFirewallSelectionPage(context,
						dialog, pushInstallTask, installMode, invokelevel));
				controller.addPage(new InstallerJobInitiationPage(context,
						dialog, pushInstallTask, installMode));
				controller.addPage(new InstallerSummaryPage(dialog,
						pushInstallTask, installMode));
			}
		}
}
	/*
	 *Returns the text based on installation mode
	 */
	private String getText(final String string) {
		String key = null;
		key = installMode.name()+"_"+this.getClass().getSimpleName().toUpperCase() + string;
		try {
			FeatureStringBank bank = FeatureStringBank.valueOf(key);
			if (bank == null) {
				return "";
			}
			return bank.getI18n();
		} catch (IllegalArgumentException e) {
			return key;
		}

	}

	/**
	 * Action keyed by the task's operation name; it submits the task, adds any follow-up schedule,
	 * and handles the getting-started popup.
	 */
	private class PushInstallAction extends XMLAction {

		public PushInstallAction(final String key) {
			super(key);
		}

		@Override
		public void actionPerformed(final ActionEvent event) {
			try {
				// The submit response feeds both the schedule step and the job-id popup.
				Object task = submitTask(pushInstallTask);
				createSchedule(task);
				// The popup appears only for getting-started runs whose response has at least one
				// job id; the first id is shown.
				if(triggeredFromGettingStarted && task != null && ((CreateTaskResp)task).getJobIds().size() > 0) {
					final String jobId = ((CreateTaskResp)task).getJobIds().get(0);
					SwingUtilities.invokeLater(new Runnable() {
						
						@Override
						public void run() {
							try {
								// With a single OK option, choosing it returns index 0, which
								// equals OK_OPTION. Closing the window returns CLOSED_OPTION, so
								// the job view does not open.
								Object[] options = { StringBank.OK.getI18n() };
								int result = JOptionPane
										.showOptionDialog(BaseFrame.instance(), FeatureStringBank.GALAXY_GALAXYPUSHINSTALL_DIALOG_MSG1_STARTUP_PAGE.getI18n() 
												+ jobId 
												+ FeatureStringBank.GALAXY_GALAXYPUSHINSTALL_DIALOG_MSG2_STARTUP_PAGE.getI18n(),
												FeatureStringBank.GALAXY_GALAXYPUSHINSTALL_DIALOG_TITLE_STARTUP_PAGE.getI18n(),
												JOptionPane.DEFAULT_OPTION,
										        JOptionPane.INFORMATION_MESSAGE, 
										        null, 
										        options, 
										        options[0]);
										
								if (result == JOptionPane.OK_OPTION) {
									JobControllerFrame jobFrame = new JobControllerColumnsViews()
											.createJobControllerFrame(JobmanagerStringBank.Show_All_Jobs.getI18n(), null);
									FeatureFactory.getFactory().showFeature(jobFrame.createFeature(), true);
									// The job id is a string in the response and is parsed to
									// select that job in the new job view.
									jobFrame.setSelectedJob(Integer.parseInt(jobId));
								}							
								
							} catch ( Exception e) {
								
							}
							
						}
					});
					
				}
				// Reset here and in the RemoteException branch, so the next submission is not
				// treated as a getting-started run.
				triggeredFromGettingStarted = false;
			} catch (RemoteException e) {
				// A remote failure during submission is shown as an error, and no popup or
				// follow-up schedule follows.
				Utilities.showErrorMessage(null, e.toString(),
						StringBank.ERROR.getI18n());
				triggeredFromGettingStarted = false;
			}
		}
		/**
		 * Applies only to AGENTLESS_SRM with a question page present, a CreateTaskResp response
		 * and a yes answer. It then submits a second admin task of type SRM_AGENTLESS. That task's
		 * only association is a policy entity whose id is the new task id, and its only subtask is
		 * its own job.
		 */
		private void createSchedule(final Object task) {
			if (installMode == PushInstallMode.AGENTLESS_SRM && questionPage != null) {
				if (task != null && task instanceof CreateTaskResp) {
					if (questionPage.isYesSelected()) {
						GenericEntity assoc = new GenericEntity();
						assoc.set_type_(EntityType.AGENTLESS_SRM_POLICY_ENTITY);
						assoc.setAgentlessPolicyId(((CreateTaskResp) task)
								.getTaskId());
						// Built from scheduleTask's task info and job; its association and subtask
						// lists are then cleared and refilled.
						CVTask subCVTask = new CVTask(GalaxyPushInstall.this.getContext(), scheduleTask.getTaskInfo(), assoc, scheduleTask.getJob());
						subCVTask.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
						subCVTask.getJob().getSubTask().setOperationType(TaskOperationType.SRM_AGENTLESS);
						subCVTask.getTaskInfo().getAssociations().clear();
						subCVTask.getTaskInfo().getAssociations().add(assoc);
						subCVTask.getTaskInfo().getSubTasks().clear();
						subCVTask.getTaskInfo().getSubTasks().add(subCVTask.getJob());
						AdminTaskUtil.submitTask(subCVTask);
					}
				}
			}
		}
	}
	/*
	 * Adds the given clients to the install list and sets the OS type
	 */
	public void addClientsToInstall(List<ClientEntity> clientList,
			InstallOSType osType) {
		// Appends one client entry per element, copying only its name and id; existing entries are
		// kept. The OS type is set even when the list is empty, so an empty list changes only the
		// OS type.
		for(ClientEntity entity: clientList) {
			ClientInfo clientInfo = new ClientInfo();
			clientInfo.getClientEntity().setClientName(entity.getClientName());
			clientInfo.getClientEntity().setClientId(entity.getClientId());
			clientInstallOption.getClientDetails().add(clientInfo);
		}
		clientInstallOption.setInstallOSType(osType);
		
	}

	/*
	 * To select Default Packages to install.
	 */
	public void selectDeafultPackageToInstall(
			PackageInformation packageToInstall) {
		// Each call wraps one package in a new composition and appends it, so calling it twice
		// adds two compositions.
		ClientsComposition clientComposition = new ClientsComposition();
		clientComposition.getComponents().getComponentInfo().add(packageToInstall);
		clientInstallOption.getInstallerOption().getClientComposition().add(clientComposition);
	}

	/**
	 * Every constructor assigns context before anything calls this.
	 */
	@Override
	public IContext getContext() {
		return context;
	}
	
}
