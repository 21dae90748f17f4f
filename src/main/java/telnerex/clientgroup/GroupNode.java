package telnerex.clientgroup;

import telnerex.bizdata.CreateGroupFailedException;
import telnerex.bizdata.DeleteGroupFailedException;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.UpdateGroupFailedException;
import telnerex.bizdata.impl.ClientGroup;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.ActivityController;
import telnerex.commcell.ActivityControllerXML;
import telnerex.commcell.ActivityStatusListener;
import telnerex.commcell.CommcellStringBank;
import telnerex.commcell.ErrorRuleDialog;
import telnerex.commcell.holidays.SetHolidayDialog;
import telnerex.components.IRequest;
import telnerex.components.ProgressIndicatorDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.usability.ToolsConfigurationUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.Logger;
import telnerex.dialog.NewReportChooserDialog1;
import telnerex.features.extendedsummary.ExtendedSummaryWrapper;
import telnerex.features.supersearch.Util;
import telnerex.frame.BaseFrame;
import telnerex.ida.sql.SQLAuthenticationObject;
import telnerex.jobmanager.JobHistoryFilterDialog;
import telnerex.msgs.App.ActivityControlOptions;
import telnerex.msgs.App.ClientGroupInfo;
import telnerex.msgs.App.ClientGroupOperationType;
import telnerex.msgs.App.CreateAsAccountInfo;
import telnerex.msgs.App.EDCSupportedInstanceType;
import telnerex.msgs.App.EntityActivityType;
import telnerex.msgs.App.ExtendedSummaryReq;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.OwnershipTransfer;
import telnerex.msgs.App.PerformClientGroupReq;
import telnerex.msgs.App.PerformClientGroupResp;
import telnerex.msgs.App.SCGScopeEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.Credentials;
import telnerex.msgs.CvEntities.CustomEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.EVGui.ClientDetail;
import telnerex.msgs.EVGui.MSSQLAuthenticationReq;
import telnerex.msgs.EVGui.MSSQLAuthenticationResp;
import telnerex.msgs.EVGui.PushFirewallReq;
import telnerex.msgs.EVGui.PushFirewallResp;
import telnerex.msgs.EVGui.SummaryPagesType;
import telnerex.msgs.TMMsg.ReportTemplateType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.newreports.ReportsUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ContentIndexingAction;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SoftwareInstallation;
import telnerex.treenode.UsersNode;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

public class GroupNode extends AbstractClientGroupNode implements ActivityStatusListener {

    /** Constant representing Menu Item for View Job History */
    private static final String MI_JOB_HIST = StringBank.VIEW_JOB_HISTORY_1.getI18n();
    /** Constant representing Menu Item for Delete */
    private static final String MI_DELETE = StringBank.DELETE.getI18n();
    /** Constant representing Menu Item for Refresh */
    private static final String MI_REFRESH = StringBank.REFRESH.getI18n();
    /** Menu Item for Properties Button */
    private static final String MI_PROPERTIES = StringBank.PROPERTIES.getI18n();
    /** Constant representing menu item for "CloneClientGroup" */
    private static final String CLONE = StringBank.CLONE.getI18n();
    /** Constant representing menu item for "Set Holidays" */
    private static final String SET_HOLIDAYS = ClientgroupStringBank.Set_Holidays.getI18n();
	/** Constant representing menu item for "ErrorControl" */
    private static final String ERRORCONTROL = CommcellStringBank.Error_Control.getI18n();
    /** Constant representing menu item for "Push Firewall" */
    private static final String PUSH_FIREWALL = ControlpanelStringBank.PUSH_FIREWALL.getI18n();
    /** Generate Report Menu String */
    private static final String REPORTS = StringBank.REPORTS.getI18n();
    /** Transfer Ownership Menu String */
    private static final String TRANSFER = StringBank.TRANSFER_OWNERSHIP.getI18n();
    /** Group flag bit for which the group cannot be deleted (EDC instance group) */
    final static int DO_NOT_DELETE = 0x100;
    /** Group flag bit for which all clients are deleted along with the group */
    private static final int HARD_DELETION = 0x200;

    /** Data Service Reference */
	private IDataService dataService;

	/** Client group node object */
	private IClientGroup group;
	ActivityController controller;
	ActivityControllerXML controllerXML;
	private boolean backup, restore;

	/**
	 * Consstructor for GroupNode
	 * 
	 * @param context
	 *            application context
	 * @param clientGroup
	 *            Client group node object
	 */
	public GroupNode(IContext context, IClientGroup clientGroup){
		super(context, clientGroup.getName());
		// Marks the node as offering an extended summary, which loadxSummary() loads for this
		// group.
		isExtendedSummary = true;
		Id = clientGroup.getId();            
		if (RuntimeContext.isNewProtocol()) {

			// Under the new protocol, backup and restore are still false at this point because the
			// fields have not been set. updateStatus() sets them from the group's activity
			// options.
			controllerXML = new ActivityControllerXML(
					// add status listener also when creating activity controller
					531, backup, restore, this, new Vector(), 7452, getContext());

		} else {
			controller = new ActivityController(
					515, clientGroup
							.getCurrentActivityStatus(), this, new Vector(), 7452, getContext());
		}
		GenericEntity entity = new GenericEntity();
		entity.setCommCellId(getCommCellId());
		entity.setClientGroupId(getId());
		if (RuntimeContext.isNewProtocol()) {
			controllerXML.setEntity(entity);
		} else {
			controller.setEntity(entity);
		}
		this.setGroupObject(clientGroup);

		// A group marked for delete starts the controller in the uninstalled state, so activity
		// controls are shown as unavailable.
		if (super.isMarkedForDelete()) {
			if (RuntimeContext.isNewProtocol()) {
				controllerXML.setUninstalledState(true);
			} else {
				controller.setUninstalledState(true);
			}
		}

		setTreeIcon();
		updateStatus();
	}
	@Override
	public ExtendedSummaryWrapper loadxSummary() {
		ExtendedSummaryReq request = new ExtendedSummaryReq();
		GenericEntity entity = new GenericEntity();
		request.setEntityType(EntityType.CLIENT_GROUP_ENTITY);
		request.setEntity(entity);
		entity.setClientGroupId(group.getId());
			loadxSummaryServer(request);
			return xSummary;
	}
	/**
	 * Sets the tree icon for the node.
	 */
	private void setTreeIcon() {
		if (RuntimeContext.isNewProtocol()) {
			if (this.group.isEDCInstanceAssociated() ) {
				setTreeIcon(ImageManager.getInstance().getIcon("EDCClientGroupIcon"));
			}else if (this.group.isSmartGroup()) {
				setTreeIcon(ImageManager.getInstance().getIcon("smartClientsNodeIcon"));
			}else {
				setTreeIcon(ImageManager.getInstance().getIcon("clientGroupNodeIcon"));
			}
		} else {
			// Old protocol compares the whole flags value with 256, the DO_NOT_DELETE bit 0x100,
			// so the EDC icon is shown only when no other flag bit is set. A group with flags
			// 0x300 gets the normal or smart icon.
			if ((this.group.getFlags() == 256)) {
				setTreeIcon(ImageManager.getInstance().getIcon("EDCClientGroupIcon"));
			} else if (this.group.isSmartGroup()) {
				setTreeIcon(ImageManager.getInstance().getIcon("smartClientsNodeIcon"));
			} else {
				setTreeIcon(ImageManager.getInstance().getIcon("clientGroupNodeIcon"));
			}
		}
	}

	/**
	 * @see ActivityStatusListener#activityControlInProgress(int,boolean)
	 */
	public void activityControlInProgress(int type, boolean inProgress) {
	}

    /**
	 * Get called when the activity status of the node changes.
	 *
	 * @param	types	Statuses that changed
	 * @param	inProgress	whether the change is in progress
	 */
	public void activityControlInProgress(int[] types, boolean inProgress) {
	}

	/**
	 * Sets the activity status of the group and updates the tree icon.
	 * @param entity int
	 *
	 */
	public void updateStatus(int entity){
		group.setCurrentActivityStatus(entity);
		// Used only with the old protocol, because controller is null when the new protocol is
		// active.
		controller.setCurrentValues(group.getCurrentActivityStatus());
		updateStatus();
	}

    /*
     * This method is used to set the tree icon when the activity controls are
     * set for the client group
     */
    public void updateStatus() {
		// Under the old protocol the icon shows the uninstalled state first, then the default icon
		// only when both status 1 and status 2 are enabled, and the disabled overlay otherwise.
		if (!RuntimeContext.isNewProtocol()) {
			group
					.setCurrentActivityStatus(controller
							.getCurrentValues());
			if (isMarkedForDelete()) {
				// set as uninstalled icon.
				setTreeIcon(ImageManager.getInstance().getIcon(
						"clientNodeUninstalledIcon"));
			} else if (controller.getCurrentStatus(1)
					&& controller.getCurrentStatus(2)) {
				// set default icon
				setTreeIcon();
			} else {
				// when restore and backup are disabled, indicate this on the icon.
				setIcon();
			}
		} else {
			// default icon
			setTreeIcon();
			// Under the new protocol, any disabled backup or restore option sets the disabled
			// overlay. A marked-for-delete group then gets the uninstalled icon on top of that.
			for (Object obj : this.group.getActivityControl().getActivityControlOptions()) {
				ActivityControlOptions actCntrlOptions = (ActivityControlOptions)obj;
				if (actCntrlOptions.getActivityType() == EntityActivityType.BACKUP) {
					this.group.setBackup(actCntrlOptions.getEnableActivityType());
					controllerXML.setBackup(actCntrlOptions.getEnableActivityType());
					if (!actCntrlOptions.getEnableActivityType()) {
						setIcon();
					}
				} else if (actCntrlOptions.getActivityType() == EntityActivityType.RESTORE) {
					this.group.setRestore(actCntrlOptions.getEnableActivityType());
					controllerXML.setRestore(actCntrlOptions.getEnableActivityType());
					if (!actCntrlOptions.getEnableActivityType()) {
						setIcon();
					}
				}
			}
			if (isMarkedForDelete()) {
				setTreeIcon(ImageManager.getInstance().getIcon(
				"clientNodeUninstalledIcon"));
			}
		}
	}

    private void setIcon() {
		setTreeIcon(ImageManager.getInstance().getOverlayedImage(
				group.isSmartGroup() ? "smartClientsNodeIcon"
						: "clientGroupNodeIcon", "disabled_overlay", true));
	}
	/**
	 * <p>
	 * gets called when any menu item is selected from right-click menu
	 * </p>
	 *
	 * @param command
	 *            selected command from right-click
	 */
	@Override
	public void menuAction(String command) {

		if (command.equals(Utilities.EXPLORE)) {
			exploreAction();
		}

		if (command.equals(MI_PROPERTIES)) {
			if (RuntimeContext.isNewProtocol()) {
				actionPropertiesXML();
			} else {
				actionProperties();
			}
		}

		if (command.equals(CLONE)) {
			if (RuntimeContext.isNewProtocol()) {
				cloneClientGroupXML();
			} else {
				cloneClientGroup();
			}
		}

		if (command.equals(MI_DELETE)) {
			if (RuntimeContext.isNewProtocol()) {
				actionDeleteXML();
			} else {
				actionDelete();
			}
		}

		if (command.equals(MI_REFRESH)) {
			actionSmartRefresh();
		}

		if (command.equals(SET_HOLIDAYS)) {
			new SetHolidayDialog(GroupNode.this).setVisible(true);
		}

		if (command.equals(MI_JOB_HIST)) {
			actionJobHistory();
		}

        if (command.equals(Utilities.SCHEDULES)) {
			this.scheduledJobAction();
		}
		 // The software installation commands are matched case-insensitively, and at most one of
		 // them runs.
		 if (command.equalsIgnoreCase(SoftwareInstallation.DOWNLOAD_SOFTWARE)) {
		    	new SoftwareInstallation (this).performAction(SoftwareInstallation.InstallAction.DOWNLOAD_SOFTWARE);
		}

		else if (command.equalsIgnoreCase(SoftwareInstallation.INSTALL_SOFTWARE)) {
		    new SoftwareInstallation (this).performAction(SoftwareInstallation.InstallAction.INSTALL_SOFTWARE);
		}

		else if (command.equalsIgnoreCase(SoftwareInstallation.VIEW_SOFTWARE)) {
		    new SoftwareInstallation (this).performAction(SoftwareInstallation.InstallAction.VIEW_SOFTWARE);
		}

		else if (command.equalsIgnoreCase(SoftwareInstallation.INSTALL_UPDATE)) {
		    new SoftwareInstallation (this).performAction(SoftwareInstallation.InstallAction.INSTALL_UPDATE);
		}

		else if (command.equalsIgnoreCase(SoftwareInstallation.UPGRADE_SOFTWARE)) {
		    new SoftwareInstallation (this).performAction(SoftwareInstallation.InstallAction.UPGRADE_SOFTWARE);
		}

		else if (command.equalsIgnoreCase(SoftwareInstallation.UNINSTALL_SOFTWARE)) {
		    new SoftwareInstallation (this).performAction(SoftwareInstallation.InstallAction.UNINSTALL_SOFTWARE);
		}
        else if (command.equalsIgnoreCase(SoftwareInstallation.REMOVE_UPDATE)) {
		    new SoftwareInstallation (this).performAction(SoftwareInstallation.InstallAction.REMOVE_UPDATE);
		}
         else if (command.equalsIgnoreCase(SoftwareInstallation.REINSTALL_SOFTWARE)) {
		    new SoftwareInstallation (this).performAction(SoftwareInstallation.InstallAction.REINSTALL_SOFTWARE);
		}

        if (command.equals(PUSH_FIREWALL)) {
			if(Utilities.getPushFirewallConfirmation() == JOptionPane.NO_OPTION) {
                return;
		    }

			try {

			    ClientDetail clientDetail = new ClientDetail();
			    clientDetail.setIsClient(false);
			    clientDetail.setId(getActualId());
			    clientDetail.setName(this.toString());
				PushFirewallReq pushFWReq = new PushFirewallReq();
				pushFWReq.setFromClient(clientDetail);
				PushFirewallResp pushFWResp = (PushFirewallResp)XMLServerObject.getInstance(getContext()).requestServer(pushFWReq);
				if( pushFWResp != null && pushFWResp.getError() != null) {
                	Utilities.showInfoMessage(pushFWResp.getError().getErrorString(), "");
                }

			} catch ( Exception e) {
				Utilities.showErrorMessage(e.getMessage());
			}
		} else if( command.equalsIgnoreCase(REPORTS) ) {
        	CVTask tsk  = ReportsUtil.createTask(this.getContext());
        	tsk.getReportOption().getComputerSelectionList().setClientGroupList(getClientGroupEntity());
        	tsk.getReportOption().getCommonOpt().setReportTemplateType(this.getClientGroupType());
					NewReportChooserDialog1 chooser = new NewReportChooserDialog1(this.getContext(), tsk);
        	BaseFrame.instance().resetFullBusyCursor();
    		chooser.setVisible(true);
        }else if( command.equalsIgnoreCase(CommcellStringBank.Error_Control.getI18n()) ) {
			new ErrorRuleDialog(this.getContext(), this).setVisible(true);
		}
        else if(command.equalsIgnoreCase(TRANSFER)) {
        	List<IClientGroup> groups = new ArrayList<IClientGroup>();
        	groups.add(group);
        	transferOwnershipAction(getContext(), groups);
        }
        else if(command.equalsIgnoreCase(StringBank.RUN_FLA.getI18n()))
		{
		 ContentIndexingAction contentIndexingAction=new ContentIndexingAction(this, true);
		 contentIndexingAction.actionPerformed(null);
		}
		// The parent class always receives the command, even when this node has already handled
		// it.
		super.menuAction(command);
	}

	/**
	 * Asks the server to refresh the client group and
	 * updates the tree in the client explorer
	 */
	private void actionSmartRefresh() {
		try {
			if (group != null) {
				PerformClientGroupReq request = new PerformClientGroupReq();
				request.setClientGroupOperationType(ClientGroupOperationType.Refresh);
				ClientGroupInfo clientGroupInfo = new ClientGroupInfo();
				ClientGroupEntity clientGroup = new ClientGroupEntity();
				// set the client group name...set hte name so that if the action fails, message will be shown with name
				clientGroup.setClientGroupName(group.getName());
				// The name is sent along with the id so that a failure message can name the group.
				clientGroup.setClientGroupId(this.Id);
				clientGroupInfo.setClientGroup(clientGroup);
				request.setClientGroupDetail(clientGroupInfo);
				Object result = XMLServerObject.getInstance(getContext()).requestServer(request);
				// Any response that is not a PerformClientGroupResp counts as a failure. An error
				// is shown only for a GenericResp with a positive error code.
				if (result == null || !(result instanceof PerformClientGroupResp)) {
					// process the errors if necessary
					if (result instanceof GenericResp) {
						if (((GenericResp)result).getErrorCode() > 0) {
							Utilities.showErrorMessage("Error in refresh");
						}
					}
				}
			}

		} catch (RemoteException e) {
			Logger.instance().println(e.getMessage());

		} finally {
			// update the tree, also when the request failed
			actionRefresh();
		}
	}

	/**
	 * Refreshes the node
	 */
	private void actionRefresh() {
		super.refresh(null);
	}


	/**
	 * Gets the entity list for this client group
	 * @return list holding the ClientGroupEntity of this group
	 */
	private List<ClientGroupEntity> getClientGroupEntity() {
		List<ClientGroupEntity> list = new ArrayList<ClientGroupEntity>();
		ClientGroupEntity obj = new ClientGroupEntity();
		obj.set_type_(EntityType.CLIENT_GROUP_ENTITY);
		obj.setClientGroupId(this.getId());
		obj.setClientGroupName(this.toString());
		list.add(obj);
		return list;
	}

    private ReportTemplateType getClientGroupType(){
    	ReportTemplateType type = ReportTemplateType.Native;
		if (RuntimeContext.isNewProtocol()) {
			if ((this.group.geteDCSupportedInstanceType() == EDCSupportedInstanceType.NBU)) {
				type =ReportTemplateType.NetBackup;
			}
		} else {
			// The NBU enum value is used as a bit mask on the group flags. Every one of its bits
			// must be set to choose the NetBackup report template.
			if (((this.group.getFlags() & EDCSupportedInstanceType.NBU.getEnumValue()) == EDCSupportedInstanceType.NBU.getEnumValue())) {
				type =ReportTemplateType.NetBackup;
			}
		}
		return type;
    }

	/**
	 * Get all the job history of the group.
	 */
	private void actionJobHistory() {
		new JobHistoryFilterDialog(this, group.getId(), 0, 0, 0, 0, 0).setVisible(true);
	}

	/**
	 * <p>
	 * Performs necessary actions when the user selects "Delete" option.
	 * </p>
	 */
	private void actionDelete() {
		IDataService dataService = DataService.getInstance(getContext()).getDataService();
		long  i =group.getFlags();
		// The group cannot be deleted when the DO_NOT_DELETE bit is set, whatever other bits it
		// has. Flags 0x300 are refused here before the user is asked.
		if (( i& DO_NOT_DELETE) == DO_NOT_DELETE) {
			Utilities.showErrorMessage(ClientgroupStringBank.Unbale_to_delete_client_group_as_EDC_Instance.getI18n());
			return;
		}
		String message = ClientgroupStringBank.Are_you_sure_you_want_to_delete_group_241001225.getI18n();
		String confirm = MessageFormat.format(message, group.getName());
        String title = ClientgroupStringBank.Delete_Group.getI18n();
        // The HARD_DELETION bit only adds a warning to the confirmation text. For example, flags
        // 0x200 append the note that all clients will be deleted.
        if (( i & HARD_DELETION) == HARD_DELETION) {
        	confirm = confirm.concat(ClientgroupStringBank.All_Clients_will_be_deleted.getI18n());
        }
        int retVal = Utilities.showYesNoMessage(BaseFrame.instance(), confirm, title);
        if (retVal == JOptionPane.NO_OPTION) {
			return;
		}
		try {
			// The group cache is cleared only after a successful delete, so a failure leaves the
			// cached group in place.
			dataService.deleteGroup(group.getId());
			DataService.getInstance(getContext()).getDataService().clearGroupCache();
			selfRemove();
		} catch (DeleteGroupFailedException ex) {
			String defMsg = ClientgroupStringBank.Failed_to_delete_group6.getI18n();
			// The server's message replaces the default text only when it is present and not
			// empty.
			if (ex.getMessage() != null && ex.getMessage().length() > 0) {
				defMsg = ex.getMessage();
			}
			Utilities.showErrorMessage(defMsg);
		}
	}

	private void actionDeleteXML() {
		IDataService dataService = DataService.getInstance(getContext()).getDataService();
		if (this.group.isEDCInstanceAssociated()) {
			Utilities.showErrorMessage(ClientgroupStringBank.Unbale_to_delete_client_group_as_EDC_Instance.getI18n());
			return;
		}
		// A group that is a child in a network topology cannot be deleted. The parent's name is
		// shown in the message.
		if (this.group.getFWTopologyParent() != null && !this.group.getFWTopologyParent().isEmpty()) {
			String message = ClientgroupStringBank.Unable_to_delete_client_group_as_ChildOfNWTopology.getI18n();
			String confirm = MessageFormat.format(message, group.getFWTopologyParent());
			Utilities.showErrorMessage(confirm);
			return;
		}
		String message = ClientgroupStringBank.Are_you_sure_you_want_to_delete_group_241001225.getI18n();
		String confirm = MessageFormat.format(message, group.getName());
        String title = ClientgroupStringBank.Delete_Group.getI18n();
        if (this.group.isEDCInstanceDeleted()) {
        	confirm = confirm.concat(ClientgroupStringBank.All_Clients_will_be_deleted.getI18n());
        }
        int retVal = Utilities.showYesNoMessage(BaseFrame.instance(), confirm, title);
        if (retVal == JOptionPane.NO_OPTION) {
			return;
		}
		try {
			dataService.deleteGroup(group.getId());
			DataService.getInstance(getContext()).getDataService().clearGroupCache();
			selfRemove();
		} catch (DeleteGroupFailedException ex) {
			String defMsg = ClientgroupStringBank.Failed_to_delete_group6.getI18n();
			if (ex.getMessage() != null && ex.getMessage().length() > 0) {
				defMsg = ex.getMessage();
			}
			Utilities.showErrorMessage(defMsg);
		}
	}

	/**
	 * <p>
	 * Launches the "Properties" dialog
	 * </p>
	 */
	private void actionProperties () {

		new ClientGroup (group);
		// the dialog shows the group's clients from the group: those the CommServe lists in it
		if (!group.isClientsAvailable() && group instanceof ClientGroup) {
			IClient[] members = DataService.getInstance(getContext()).getDataService().getClientsForGroup(group.getId());
			IdNameItem[] items = new IdNameItem[members.length];
			for (int i = 0; i < members.length; i++) {
				items[i] = new IdNameItem(members[i].getId(), members[i].getName());
			}
			((ClientGroup) group).setClients(items);
		}
		 GroupPropertiesDialog dBox = null;

		 boolean haveLock;
		 // if able to accuire the lock, set lock related structures
		 if (getLock(2018, CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 2572, this.group.getId(), 0, 0)) {
			 haveLock = true;
		 } else {
			 haveLock = false;
			 int option = Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), JOptionPane.YES_NO_CANCEL_OPTION);
				if (option == JOptionPane.CANCEL_OPTION) {
					// the cursor is set to busy, set it to default
					BaseFrame.instance().resetFullBusyCursor();
					return;
				}
		 }
		 SQLAuthenticationObject SQLCredentials = getSQLAuthenticationFromServer();


		if (SQLCredentials == null) {
			dBox = new GroupPropertiesDialog(BaseFrame.instance(), GroupNode.this, haveLock);
		} else {
			dBox = new GroupPropertiesDialog(BaseFrame.instance(), GroupNode.this, haveLock,SQLCredentials);

		}

		dBox.setVisible(true);
		if (haveLock) {
			cancelLock(0);
		}
		// a null group means the dialog was cancelled
		IClientGroup clientGroupObj = dBox.getClientGroup();
		if (clientGroupObj == null) {
			// reload the menu
			if (((CommNetTreeNode)this.getParent()) != null) {
				((CommNetTreeNode)this.getParent()).refresh(null);
			}
			return;
		}
		IDataService dataService = DataService.getInstance(getContext()).getDataService();

		try {
			// The group is written to the server only when the dialog returned a changed object.
			// Smart groups are never written from here.
			if (!(this.group.equals(clientGroupObj)) &&
					!clientGroupObj.isSmartGroup()) {
						dataService.updateGroup(clientGroupObj);
						setGroupObject(clientGroupObj);
						notifyAllExplorers(-1);
					}

		} catch (UpdateGroupFailedException ex) {
			// Check for error message
			if (!ex.getMessage().equals("")) {
				Utilities.showErrorMessage(ex.getMessage());
			}
		}

		// Group name at this node needs refresh after properties modification. so reload the list & replace this node
		if (((CommNetTreeNode)this.getParent()) != null) {
			((CommNetTreeNode)this.getParent()).refresh(null);
		}
	}

	/**
	 * <p>
	 * Launches the "Properties" dialog
	 * </p>
	 */
	private void actionPropertiesXML () {
		new ClientGroup (group);
		GroupPropertiesDialogXML dBox = null;

		 boolean haveLock;
		 // if able to accuire the lock, set lock related structures
		 if (getLock(2018, CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 2572, this.group.getId(), 0, 0)) {
			 haveLock = true;
		 } else {
			 haveLock = false;
			 // dont let to proceed if dont have the lock permissions
			int option = Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), JOptionPane.YES_NO_CANCEL_OPTION);
			if (option == JOptionPane.CANCEL_OPTION) {
				BaseFrame.instance().resetFullBusyCursor();
				return;
			}
		 }

		 // In synchronous mode the group is loaded and the dialog shown in this call. Otherwise a
		 // progress dialog loads it and shows the dialog from update(). In both paths the lock is
		 // released only after the dialog closes.
		 if (!Utilities.isAsynchronizedRequest()) {
			try {
			ClientGroupInfo clientGroupProps = null;
			Object response = manageGroupXML(ClientGroupOperationType.Get, group.getName(), group.getId(), null);
			if (response instanceof PerformClientGroupResp) {
				PerformClientGroupResp resp = (PerformClientGroupResp) response;
				 clientGroupProps = resp.getClientGroupDetail();
				 dBox = new GroupPropertiesDialogXML(this.getContext(), BaseFrame.instance(), clientGroupProps, haveLock, controllerXML, false);
					} else {
				// When the Get request fails, the method returns here while still holding any lock
				// it acquired.
				return;
			}
			} catch (IOException e) {
				e.printStackTrace();
			}

			// If manageGroupXML throws an IOException, dBox is still null when this line runs.
			dBox.setVisible(true);
			if (haveLock) {
				cancelLock(0);
			}
			// process the changes. Update the list on server, update list in client

			// null values mean the dialog was cancelled
			ClientGroupInfo newClientGroupProps = dBox.getClientGroupInfo();
			IClientGroup clientGroupObj = dBox.getClientGroup();
			if (newClientGroupProps == null || clientGroupObj == null) {
				return;
			}
			IDataService dataService = DataService.getInstance(getContext()).getDataService(3);

			// The node keeps its old group object unless the server reports that the update
			// succeeded.
			boolean command = dataService.updateGroupWithResult(newClientGroupProps, ClientGroupOperationType.Update);

			if (command) {
				setGroupObject(clientGroupObj);
				notifyAllExplorers(-1);
			}

			if (((CommNetTreeNode) this.getParent()) != null) {
				((CommNetTreeNode) this.getParent()).refresh(null);
			}

			// Group name at this node needs refresh after properties modification. so reload the list & replace this node
			refresh(null);

		} else {

			// we need to load the node properties
			 new ProgressIndicatorDialog(
					 getContext()) {

			/**
			 * return the key for the dialog. this key is used to save/retrieve the last closed state of this dialog box
			 * @return unique key of this dialog
			 */
			protected String getKey() {
				return "clientGroup" + group.getId();
			}

			/*
			 * return the message to be shown by this progess panel. e.g. for job lisitng dialog, message can be "loading list of jobs",
			 * for browse dialog, the message can be "loading backed up contents" and so on...
			 */
			protected String getMessage() {
				return "Loading Client Computer Properties...";
			}

			/**
			 * called before the request is sent; nothing to prepare here.
			 */
			protected void preRequest() { };

			/*
			 * actually gets the data required by this dialog box from the server. the calling class should make sure that
			 * they check for NULL return value...this class will return null if no data is found
			 */
			protected Object request() {
				try {
					// The progress dialog passes itself as the request, so manageGroupXML can
					// register the request and its provider with it.
					Object response = manageGroupXML(ClientGroupOperationType.Get, group.getName(), group.getId(), this);
					if (response == null) {
						return null;
					}
					if (response instanceof PerformClientGroupResp) {
					PerformClientGroupResp resp = (PerformClientGroupResp) response;
						return resp.getClientGroupDetail();
					}

				} catch (IOException e) {
					e.printStackTrace();
				}
				return null;
			}

			/* once the data is available, this will called to do necessary process of that data.
			 * if null is passed, it means no data was found
			 */
			protected void update(Object cgInfo) {
				if (cgInfo == null) {
					return;
				}
				ClientGroupInfo clientGroupProps = (ClientGroupInfo)cgInfo;
				GroupPropertiesDialogXML dBox = new GroupPropertiesDialogXML(getContext(), BaseFrame.instance(), clientGroupProps, haveLock, controllerXML, false);

				dBox.setVisible(true);
				if (haveLock) {
					cancelLock(0);
				}
				// process the changes. Update the list on server, update list in client

				// null values mean the dialog was cancelled
				ClientGroupInfo newClientGroupProps_2 = dBox.getClientGroupInfo();
				IClientGroup clientGroupObj = dBox.getClientGroup();
				if (newClientGroupProps_2 == null || clientGroupObj == null) {
					return;
				}
				IDataService dataService = DataService.getInstance(getContext()).getDataService(3);

				boolean command = dataService.updateGroupWithResult(newClientGroupProps_2, ClientGroupOperationType.Update);

				if (command) {
					setGroupObject(clientGroupObj);
					notifyAllExplorers(-1);
				}

				// Group name at this node needs refresh after properties modification. so reload the list & replace this node
				refresh(null);
			};

			/**
			 * Operation to be done if this request is cancelled. i.e. we should revert back or call stop style of function
			 */
			protected void cancelRequest() {
			}
			};
		}


	}

	/**
	 * method to perform actions related to delete/load properties/do post install tasks of client groups on the server via XML request
	 * @param performType : type of operation, e.g. load properties, delete...
	 * @param clientGroupName : name of the client group <b>
	 * @param clientGroupID : id of the client group <b>
	 * @param request : Object of IRequest to performt asynch request
	 * @return Object : reposnse object
	 * @throws IOException
	 */
	private Object manageGroupXML(ClientGroupOperationType performType, String clientGroupName, int clientGroupID, IRequest request) throws IOException {

		Object retVal = null;
		try {
			PerformClientGroupReq operationRequest = new PerformClientGroupReq();
			operationRequest.setClientGroupOperationType(performType);
			ClientGroupEntity clientGroup = new ClientGroupEntity();
			clientGroup.setClientGroupId(clientGroupID);
			clientGroup.setClientGroupName(clientGroupName);

			ClientGroupInfo clientGroupInfo = new ClientGroupInfo();
			clientGroupInfo.setClientGroup(clientGroup);
			operationRequest.setClientGroupDetail(clientGroupInfo);
			XMLServerObject xmlObj = XMLServerObject.getInstance(getContext());
			retVal = xmlObj.requestServer(operationRequest);
			// process the errors if necessary
			if (request != null) {
				request.setRequest(operationRequest);
				request.setProvider(xmlObj);

			}
			// A null response shows a generic failure message. A GenericResp with an error code
			// above 0 shows the server's message. In both cases the response is still returned to
			// the caller.
			if (retVal != null) {
				if (retVal instanceof GenericResp) {
					if (((GenericResp) retVal).getErrorCode() > 0) {
						Utilities.showErrorMessage(((GenericResp) retVal).getErrorMessage());
					}
				}
			} else {
				Utilities.showErrorMessage(StringBank.fail_response.getI18n());
			}

		} catch (RemoteException e) {
			if (e instanceof CVRemoteExecption) {
				Utilities.showErrorMessage(((CVRemoteExecption) e).getMessage());
			} else {
				e.printStackTrace();
			}
		}
		return retVal;
	}

	private SQLAuthenticationObject getSQLAuthenticationFromServer() {
		Object ret = null;
		SQLAuthenticationObject resultObj = new SQLAuthenticationObject();

		try {
			MSSQLAuthenticationReq request = new MSSQLAuthenticationReq();
			request.setClientGroupId(Id);
			// Any response other than an MSSQLAuthenticationResp throws ClassCastException here,
			// which is not caught. A response with an invalid flag returns null, and callers then
			// open the dialog without credentials.
			ret = (MSSQLAuthenticationResp) XMLServerObject.getInstance(getContext()).requestServer(request);
			if (((MSSQLAuthenticationResp) ret).getIsValid() == false)
				return null;
			// The server's integer flags are read as booleans, where 0 means false and any other
			// value means true.
			resultObj.overrideOption = ((MSSQLAuthenticationResp) ret).getOverrideCS() == 0 ? false : true;
			resultObj.useLocalSystemAccount = ((MSSQLAuthenticationResp) ret).getUseWinAuth() == 0 ? false : true;
			resultObj.userName = ((MSSQLAuthenticationResp) ret).getUserName();
		} catch (RemoteException e) {
			if (e instanceof CVRemoteExecption) {
				Utilities.showErrorMessage(((CVRemoteExecption) e).getMessage());
			} else {
				e.printStackTrace();
			}
			return null;
		}
		return resultObj;
	}

	/**
	 * Returns the IGroupObject object associated with this GroupNode.
	 *
	 * @return	IGroupObject	Group  object
	 */
	public IClientGroup getGroupObject () {
		return group;
	}

	/**
	 * Sets the groupObject
	 * @param groupObject
	 */
	public void setGroupObject(IClientGroup groupObject) {
		this.group = groupObject;

		if (RuntimeContext.isNewProtocol()) {
			this.group.setActivityControl(this.group.getActivityControl());
		} else {
			// Old protocol takes the activity status from the existing controller, so the new
			// group object inherits the current values.
			this.group.setCurrentActivityStatus(controller.getCurrentValues());
		}
		setUserObject(group.getName());
		properties.clear();
		properties.add(group.getName());
		properties.add(group.getDescription());
		properties.add(getScope(group.getScope()));
		updateStatus();
	}

	private String getScope(List<SCGScopeEntity> scopeList) {
		String  retString = StringBank.NOT_APPLICABLE.getI18n();
		// Only the first scope entry is used. An empty or null list gives "not applicable", and so
		// does an entity type not listed below.
		if (scopeList != null && scopeList.size() > 0) {
			SCGScopeEntity scopeObj = scopeList.get(0);
			GenericEntity entity = scopeObj.getEntity();
			EntityType type = scopeObj.getEntity().get_type_();
			if (EntityType.COMMCELL_ENTITY == type) {
				retString = StringBank.Commcell.getI18n();
			}else if (EntityType.USER_ENTITY == type) {
				retString = StringBank.USER_COLON_1.getI18n() + " " + entity.getUserName();
			}else if (EntityType.USERGROUP_ENTITY == type) {
				retString = ClientgroupStringBank.UserGroup.getI18n() + " " + entity.getUserGroupName();
			}else if (EntityType.PROVIDER_ENTITY == type) {
				retString = ClientgroupStringBank.Company.getI18n() + " " + entity.getProviderDomainName();
			}
		}
		return retString;
	}
	/**
	 * Gets all right click menu for the group and client.
	 * if RuntimeContext.isRightClickMenuOptionsRestricted() returns true, it wont show menu panel in right click menu
	 * @return All the right click menu
	 */
	public String[] getPopupStrings () {
		// Restricted right-click menus and special users both get an empty menu.
		if (RuntimeContext.isRightClickMenuOptionsRestricted()) {
			return new String[0];
		}

		if(GUIMessage.isSpecialUser())
	   {
	   	  return new String[0];
	   }
		List<String> vMenus = new ArrayList<String>();
		// A string ending in "->" opens a submenu, "<-" closes it, and "" adds a separator. These
		// markers must stay balanced.
		vMenus.add(StringBank.ALL_TASKS.getI18n() + "->");

		if (!(Utilities.isSolrBackupEnabled() && isSolrServerGroup())
				&& !(Utilities.isComputeServerEnabled() && isAnalyzerServerGroup())) {
			vMenus.add(REPORTS);
		}

		if ( group.isSmartGroup()) {
		    vMenus.add(MI_REFRESH);
		}

		if(RuntimeContext.isNotResctrictedUser()) {
			vMenus.add(MI_DELETE);
		}

		// Index server, HAC cluster and analyzer groups get a short menu, with Properties only and
		// no Clone. Other groups get the full task and view submenus.
		if ((Utilities.isSolrBackupEnabled() && isSolrServerGroup()) ||
				isHACClusterGroup() ||
				(Utilities.isComputeServerEnabled() && isAnalyzerServerGroup())) {
			vMenus.add("<-");
			vMenus.add(MI_PROPERTIES);
		} else {
			vMenus.add("");
			vMenus.add(Util.isCIFindMenu(this));
			vMenus.add("");
			// Softwareinstallation menu added
			vMenus.add(SoftwareInstallation.DEFAULT_MENU);
			vMenus.add(Utilities.getOperationWindowsMenu());
			vMenus.add(SET_HOLIDAYS);
			vMenus.add(PUSH_FIREWALL);
			vMenus.add(ERRORCONTROL);
			if(Utilities.isEnableDatAnalyticsForClient()) {
	            vMenus.add(StringBank.RUN_FLA.getI18n());
			}
			vMenus.add("<-");
			vMenus.add(StringBank.VIEW_1.getI18n() + "->");
			vMenus.add(MI_JOB_HIST);
			vMenus.add(Utilities.SCHEDULES);
			vMenus.add("<-");
			vMenus.addAll(ToolsConfigurationUtils.getToolsMenuStrings(getContext(), 93, EntityType.CLIENT_GROUP_ENTITY, true));


			if(RuntimeContext.isNotResctrictedUser()) {
				vMenus.add(CLONE);
				vMenus.add(MI_PROPERTIES);
			}
		}

        if (Utilities.isSolrBackupEnabled() && isSolrServerGroup()) {
			vMenus.add(RestoreStringBank.New_Index_Server_Client.getI18n());
		}
		if (Utilities.isComputeServerEnabled() && isAnalyzerServerGroup()) {
			vMenus.add(RestoreStringBank.Create_CA_Cloud.getI18n());
		}
		if (isHACClusterGroup()) {
			vMenus.add(RestoreStringBank.Create_HAC_Cluster.getI18n());
		}

		return SoftwareInstallation.getPopupMenu(this,vMenus.toArray(new String[0]));
	}

    @Override
    public SummaryPagesType getSummaryPagesType () {
        return SummaryPagesType.CLIENT_LIST_PER_GROUP;
    }

    /**
	 * Returns the ActivityController object associated with this node.
	 *
	 * @return ActivityController object associated
	 */
	public ActivityController getController() {
		return controller;
	}


	/**
	 * Returns the ActivityControllerXML object associated with this node.
	 *
	 * @return ActivityControllerXML object associated
	 */
	public ActivityControllerXML getControllerXML() {
		return this.controllerXML;
	}

	public Vector getItemsToSend() {
	    Vector itemsVector = new Vector();
		// The first item identifies the entity kind. The second item pairs the group's id with its
		// name.
		itemsVector.addElement(new Integer(2572));
	    itemsVector.addElement(new IdNameItem(group.getId(),	group.getName()));
		return itemsVector;
	}

	/**
	 * refresh the group
	  */
	@Override
	public void refresh(Object arg) {
		actionRefresh();
	}
	/* (non-Javadoc)
	 * @see telnerex.treenode.ActivityControlTreeNode#updateStatusXML()
	 */
	public void updateStatusXML() {
	}
	/**
	 * Get summary for the group node
	 */
    @Override
	public Object loadSummary() {
		GenericEntity entity = new GenericEntity();
		entity.setClientGroupId(getId());
        entity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
		summaryRequest.setEntity(entity);
		return super.loadSummary();
	}
	/**
	 * Populate the list of the clients
	 * @param refreshList not used here; the list is always loaded from the data service
	 */
	@Override
	protected void populateClients(boolean refreshList) {
		// prepare the new cleints list
		setClientListImpl(DataService.getInstance(getContext()).getDataService().getClientsForGroup(
				group.getId()));
	}
	/**
	 * gets the calbout to clone a client group.
	 * It launches the "Properties" dialog and then depending on what values are chosen in dialog, action is performed
	 */
	private void cloneClientGroupXML () {
		boolean haveLock;
		 // if able to accuire the lock, set lock related structures
		 if (getLock(2018, CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 2572, this.group.getId(), 0, 0)) {
			 haveLock = true;
		 } else {
			 haveLock = false;
			int option = Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), JOptionPane.YES_NO_CANCEL_OPTION);
			if (option == JOptionPane.CANCEL_OPTION) {
				// the cursor is set to busy, set it to default
				BaseFrame.instance().resetFullBusyCursor();
				return;
			}
		 }

		try {
		Object response = manageGroupXML(ClientGroupOperationType.Get, group.getName(), group.getId(), null);
		if (!(response instanceof PerformClientGroupResp)) {
			return;
		}
		PerformClientGroupResp resp2 = (PerformClientGroupResp) response;
		ClientGroupInfo clientGroupProps = resp2.getClientGroupDetail();
			// clear the id so that a new group gets created
			clientGroupProps.getClientGroup().setClientGroupId(0);
        CreateAsAccountInfo createAsAccount = new CreateAsAccountInfo();
        Credentials user = new Credentials();
        UserEntity entity = new UserEntity();
		entity.setUserId(CommCellRuntimeContext.CURRENT_USER_ID);
		entity.setUserName(CommCellRuntimeContext.instance(getContext()).getUserName());
		user.setUser(entity);
        createAsAccount.setUser(user);
        clientGroupProps.setCreateAs(createAsAccount);
			GroupPropertiesDialogXML	dBox = new GroupPropertiesDialogXML(this.getContext(), BaseFrame.instance(), clientGroupProps, haveLock, controllerXML, false);
			dBox.setClone(true);
				dBox.setVisible(true);
				if (haveLock) {
					cancelLock(0);
				}
			// process the changes. Update the list on server, update list in client

			// null values mean the dialog was cancelled
		ClientGroupInfo newClientGroupProps_2 = dBox.getClientGroupInfo();
		IClientGroup clientGroupObj_2 = dBox.getClientGroup();
		if (newClientGroupProps_2 == null || clientGroupObj_2 == null) {
				return;
			}
		DataService ds = DataService.getInstance(getContext());
		IDataService dataService_2 = ds.getDataService(3);

			try {
			if (clientGroupObj_2 != null && newClientGroupProps_2 != null) {

				// The clone is saved under the new name typed in the dialog. That name is copied
				// into the group name before the Create request is sent.
				newClientGroupProps_2.getClientGroup().setClientGroupName(newClientGroupProps_2.getClientGroup().getNewName());
				dataService_2.updateGroup(newClientGroupProps_2, ClientGroupOperationType.Create);
					notifyAllExplorers(-1);
			}
			} catch (UpdateGroupFailedException ex_2) {
				// Check for error message
				if (!ex_2.getMessage().equals("")) {
					Utilities.showErrorMessage(ex_2.getMessage());
				}
			}

			// Group name at this node needs refresh after properties modification. so reload the list & replace this node
			refresh(null);
        } catch (IOException e) {
			e.printStackTrace();
		}

	}
	/**
	 * gets the calbout to clone a client group.
	 * It launches the "Properties" dialog and then depending on what values are chosen in dialog, action is performed
	 */
	private void cloneClientGroup() {
		 GroupPropertiesDialog dBox = null;

		 boolean haveLock;
		 // if able to accuire the lock, set lock related structures
		 if (getLock(2018, CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 2572, this.group.getId(), 0, 0)) {
			 haveLock = true;
		 } else {
			 haveLock = false;
			 int option = Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), JOptionPane.YES_NO_CANCEL_OPTION);
			if (option == JOptionPane.CANCEL_OPTION) {
                    // the cursor is set to busy, set it to default
				BaseFrame.instance().resetFullBusyCursor();
                    return;
                }
		 }
		 SQLAuthenticationObject SQLCredentials = getSQLAuthenticationFromServer();


		if (SQLCredentials == null) {
			dBox = new GroupPropertiesDialog(BaseFrame.instance(), GroupNode.this, haveLock);
		} else {
			dBox = new GroupPropertiesDialog(BaseFrame.instance(), GroupNode.this, haveLock,SQLCredentials);

		}

		dBox.setVisible(true);
		if (haveLock) {
			cancelLock(0);
		}
		// process the changes. Update the list on server, update list in client

		// a null group means the dialog was cancelled
		IClientGroup clientGroupObj = dBox.getClientGroup();
		if (clientGroupObj == null) {
			// reload the menu
			if (((CommNetTreeNode)this.getParent()) != null) {
				((CommNetTreeNode)this.getParent()).refresh(null);
			}
			return;
		}
		IDataService dataService = DataService.getInstance(getContext()).getDataService();

		// A clone is created only when the dialog object differs from this group and is not a
		// smart group. If creation fails, an error message is shown, but explorers are still
		// notified.
		if (!(this.group.equals(clientGroupObj)) &&
				!clientGroupObj.isSmartGroup()) {
			try {
				dataService.createGroup(clientGroupObj.getName(), clientGroupObj.getDescription(), clientGroupObj.getClients());
			} catch (CreateGroupFailedException ex) {
				Utilities.showErrorMessage(MessageFormat.format(ClientgroupStringBank.Failed_to_create_client_group_2410012257_10112.getI18n(),clientGroupObj.getName(),ex.getMessage()));
			}
			notifyAllExplorers(-1);
		}

		// Group name at this node needs refresh after properties modification. so reload the list & replace this node
		if (((CommNetTreeNode)this.getParent()) != null) {
			((CommNetTreeNode)this.getParent()).refresh(null);
		}

	}

	/*display Transfer Ownership dialog*/
	public void transferOwnershipAction(IContext applicationContext, List<IClientGroup> clientGroups)
	{
		UsersNode usersNode = UsersNode.instance(getContext());
		List userNodes_Old = null;
		
		if(usersNode != null)
		{
			// usersNode is already known to be non-null here. The instanceof check and the inner
			// null check repeat that test.
			if((usersNode != null) && (usersNode instanceof UsersNode) )
			{
				List userNodes_New  = usersNode.getUserNodes();
				
				if(usersNode != null)
				{
					userNodes_Old = userNodes_New;
				}
				
			}
		}
		
		TransferOwnershipDialog dialog = new TransferOwnershipDialog(getContext(), StringBank.TRANSFER_OWNERSHIP, userNodes_Old);
        dialog.setVisible(true);
        boolean isSuccess = true;

        // The action command is compared by reference with TransferOwnershipDialog.OK, not with
        // equals().
        if((dialog.getActionCommand() != null) && (dialog.getActionCommand() == TransferOwnershipDialog.OK) )
        {
            OwnershipTransfer ownershipTransfer = new OwnershipTransfer();
            List<CustomEntity> transferOwnershipEntities = new ArrayList<CustomEntity>();

            ownershipTransfer.getNewUser().setUserId(dialog.getSelectedId());
            ownershipTransfer.getNewUser().setUserName(dialog.getSelectedUserName());

            for (IClientGroup clientGroup : clientGroups) {
                CustomEntity entity = new CustomEntity();
                entity.setEntityId(clientGroup.getId());
                entity.setEntityName(clientGroup.getName());
                entity.setEntityType(EntityType.CLIENT_GROUP_ENTITY.getEnumValue());
              transferOwnershipEntities.add(entity);
            }

            ownershipTransfer.setTransferOwnershipEntity(transferOwnershipEntities);

            try
            {
                // The password is sent as UTF-8 bytes. Every JVM supports UTF-8, so the catch
                // block should not run.
                ownershipTransfer.setNewUserPassword(dialog.getPassword().getBytes("UTF-8"));
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
            Object resp = XMLServerObject.sendRquestObject(getContext(), ownershipTransfer, null, false);

            if(resp == null)
            {
                isSuccess = false;
            }
            else
            {
                // Success means the server returned error code 0. A response that is not a
                // GenericResp throws ClassCastException here.
                isSuccess = (((GenericResp) resp).getErrorCode() == 0);
            }
        }

        dialog.dispose();

        // isSuccess starts as true, so closing the dialog without OK still refreshes the parent.
        if(isSuccess)
        {
            ((CommNetTreeNode)this.getParent()).refresh(null);
        }
	}


	@Override
	protected void populateClients(boolean refreshList, IRequest request) {

		IClient[] clients = DataService.getInstance(getContext()).getDataService().getClientsForGroup(
						group.getId(), request);
		setClientListImpl(clients);
	}



	@Override
	public void populateClientsNode(final boolean refreshList, final IRequest request) {
		new ProgressIndicatorDialog(getContext()) {

			/**
			 * return the key for the dialog. this key is used to save/retrieve the
			 * last closed state of this dialog box
			 *
			 * @return unique key of this dialog
			 */
			protected String getKey() {
				// A null group gives the key suffix 0, so the key can always be built.
				int gp = (group == null ? 0 : group.getId());
				return "clientComputersGroup" + gp;
			}

			/*
			 * return the message to be shown by this progess panel. e.g. for job lisitng
			 * dialog, message can be "loading list of jobs", for browse dialog, the
			 * message can be "loading backed up contents" and so on...
			 */
			protected String getMessage() {
				return "Loading Clients From Group ...";
			}

			/**
			 * clears the current child nodes before the request is sent
			 */
			protected void preRequest() {
				// The existing child nodes are removed before the request is sent, so a cancelled
				// load leaves the node empty.
				removeAll();
				notifyAllExplorers(-1);
				showMessage(true);	
			}

			/*
			 * actually gets the data required by this dialog box from the server. the
			 * calling class should make sure that they check for NULL return value...this
			 * class will return null if no data is found
			 */
			protected Object request() {
				clientList.clear();
				DataService ds = DataService.getInstance(getContext());
				IDataService dataService = ds.getDataService();
				return dataService.getClientsForGroup(group.getId(), this);
			}

			/*
			 * once the data is available, this will called to do necessary process of
			 * that data. if null is passed, it means no data was found
			 */
			protected void update(Object clientObj) {

				
				// unlock the group node
				
				releaseLock();

				if (clientObj == null) {
				showMessage(false);
				} else {
				IClient[] clients = (IClient[])clientObj;
				
					if (clients.length > 0) {
						ClientsNode.instance(getContext());
						Logger.instance().println(Logger.ERROR,"***Prepare ClientNodes***");
						for (IClient elem : clients) {
							if (elem != null) {
								createClientNode(elem);
							}	
						}	
						Logger.instance().println(Logger.ERROR,"***ClientNodes Prepared***");
					} else {
							showMessage(false);
					}
				}
					refreshAfterLoading();
					
				}
				
				public void releaseResource() {
					releaseLock();
				}
			

			/**
			 * Operation to be done if this request is cancelled. i.e. we should revert
			 * back or call stop style of function
			 */
			protected void cancelRequest() {
				releaseLock();
				showMessage(false);
				refreshAfterLoading();
				// enable populate list
				isVirgin = true;
			}
		};
	}

	public boolean isSolrServerGroup() {
		// A unique id of 8 marks an index server group, 5 a HAC cluster group and 9 an analyzer
		// group.
		return getGroupObject().getClientGroupUniqueId() == 8;
	}

	private boolean isHACClusterGroup() {
		return getGroupObject().getClientGroupUniqueId() == 5;
	}
	
    @Override
    public CvEntity getEntity() {
        CvEntity entity = new CvEntity(getContext());
        entity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
        entity.setClientGroupId(getId());
        entity.setClientGroupName(this.toString());
		return entity;
    }
	private boolean isAnalyzerServerGroup() {
		return getGroupObject().getClientGroupUniqueId() == 9;
	}
}
