/*
 * Represents a client's replication agent as a tree node: it builds the node's context menu, sends
 * each menu choice to an action, and loads the replication sets under it as child nodes.
 * menuAction matches the strings from getPopupStrings and sends them to the inner action classes
 * or helper methods. Several of these run off the calling thread, through new threads,
 * performActionInNewThread or the shared thread pool. The node keeps two shared fields: cache,
 * created by initCache before any use, and defaultRepSet, filled by fetchDefaultRepSet and read
 * when building the fan-in panel and the destination-volume browser. Actions that change server
 * data end with refresh(null) so the child nodes are reloaded.
 */
package telnerex.ida.filerepl;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.PropertySheetLocker;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ListInOptionPane;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.filerepl.fanin.BrowseDestinationVolumesDialog;
import telnerex.ida.filerepl.fanin.FanInCache;
import telnerex.ida.filerepl.fanin.FanInHelper;
import telnerex.ida.filerepl.fanin.FanInPanel;
import telnerex.ida.filerepl.fanin.FanInPresenter;
import telnerex.ida.filerepl.monitor.ClientLevelFilter;
import telnerex.ida.filerepl.monitor.ShowMonitorAction;
import telnerex.ida.filerepl.net.MsgGetAllReplicationSetsPointingToDestination;
import telnerex.ida.filerepl.net.MsgGetFLRApptypeProperties;
import telnerex.ida.filerepl.net.MsgSaveFLRApptypeProperties;
import telnerex.ida.filerepl.wizard.ConfigForDedupWizardController;
import telnerex.ida.filerepl.wizard.CreationWizardController;
import telnerex.ida.recdir.net.MsgHardDeleteApplicationNode;
import telnerex.ida.workstation.WorkstationPoliciesNode;
import telnerex.ida.workstation.WorkstationPolicyNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.CreateRepsetFromWorkstationPolicyReq;
import telnerex.msgs.EVGui.CreateRepsetFromWorkstationPolicyResp;
import telnerex.net.CvEntity;
import telnerex.net.CvGuiCommError;
import telnerex.net.GUIMessage;
import telnerex.net.GetGlobalFilters;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;

public class FileReplicationApplicationNode extends ClientApplicationTypeNode {
	private static final String ADD_REPLICATION_SET_FROM_POLICY = FilereplStringBank.Add_Replication_Set_From_Policy
			.getI18n();
	private static final String BROWSE_DESTINATION_VOLUMES = FilereplStringBank.Browse_Destination_Volumes.getI18n();
	private static final String REPLICATION_SET_CREATION_WIZARD = FilereplStringBank.Replication_Set_Creation_Wizard
			.getI18n();
	private static final String CLEAN_CLIENT_WARNING = FilereplStringBank.ida_filerepl_FileReplicationApplicationNode_key8
			.getI18n();
	private static final String FILE_REPLICATION_MONITOR = StringBank.FILE_REPLICATION_MONITOR_1.getI18n();
	private static final String HARD_DELETE_WARNING = FilereplStringBank.Are_you_sure_you_want_to_permanently_delete_100129
			.getI18n();
	public static final String DESTINATION_HOST = FilereplStringBank.Destination_Host.getI18n();
	private static final String REPLICATION_SET = StringBank.REPLICATION_SET_1.getI18n();
	private static final String ADD_REPLICATION_SET = FilereplStringBank.Add_Replication_Set.getI18n();
	public static final String CONSISTENCY_POINT_COPYBACK_HOSTORY = FilereplStringBank.Recovery_Point_copyback_history
			.getI18n();
	public static final String CONSISTENCY_POINT_CREATION_HOSTORY = FilereplStringBank.Recovery_Point_creation_history
			.getI18n();
	public static final String BACKUP_HISTORY = StringBank.VIEW_BACKUP_HISTORY.getI18n();
	/**
	 * Created once by initCache from the client id, the client's file-system-agent and Unix flags,
	 * and this node's id. It stays null until the first initCache call, so getCache returns null
	 * before then.
	 */
	private FileReplicationCache cache;
	/**
	 * Filled by fetchDefaultRepSet. The default set never becomes a child node
	 * (refreshReplicationSets skips it), but the fan-in presenter edits it and PropertiesAction
	 * saves it back through the cache.
	 */
	private ReplicationSetData defaultRepSet;
	/**
	 * getDefaultString returns this, and menuAction maps the same string to exploreAction.
	 */
	private static final String defaultString = Utilities.EXPLORE;// default
	// option

	public FileReplicationApplicationNode(IContext newContext, String appName, int appType) {
		// The app type is stored as the node Id. getId() then feeds it to every GUIMessage agent
		// check and to every request this node sends.
		super(newContext, appName, true);
		Id = appType;
		updateProperties();
		createColumnNames();
	}

	/**
	 * Two base columns are added, and the description is registered as an advanced column.
	 */
	private void createColumnNames() {
		columnNames.addElement(REPLICATION_SET);
		columnNames.addElement(DESTINATION_HOST);
		addAdvancedColumn(StringBank.DESCRIPTION_1.getI18n());
	}

	/** Method for getting the ClientNode */
	public ClientNode getClientNode() {
		return ((ClientNode) getParent());
	}

	/**
	 * Returns false when no parent client is attached, otherwise the client's Unix flag. The menus
	 * use it to hide the destination-volume browser.
	 */
	public boolean isUnixCDR() {
		if (getClientNode() == null)
			return false;
		return getClientNode().isUnixOS();
	}

	public boolean isFanInEnabledForOS() {
		// Keyed on the raw client OS code: the seven listed codes give false and every other code
		// gives true. For example, code 2 gives false and code 1 gives true.
		int clientOS = getClientNode().getOSType();
		switch (clientOS) {
			// Enable/Disable Fan-in for chosen Client
			case 2:
			case 3:
			case 4:
			case 5:
			case 21:
			case 24:
			case 35:
				return false;
			default:
				return true;
		}
	}

	/**
	 * Only OS codes 3 and 35 return false; every other value returns true.
	 */
	public static boolean isVSSEnabledForOS(int OSType) {
		// Enable/Disable Volume Based and Client Based Shadow Copy radio
		// buttons based on client OS Type
		switch (OSType) {
			case 3:
			case 35:
				return false;
			default:
				return true;
		}
	}

	/**
	 * Only OS codes 3, 24 and 27 return false; every other value returns true.
	 */
	public static boolean isDestinationClientEnabledForOS(int OSType) {
		// Enable/Disable Destination Client Based on client OS Type
		switch (OSType) {
			case 3:
			case 24:
			case 27:
				return false;
			default:
				return true;
		}
	}

	/**
	 * Builds the menu fresh on each call. An entry ending in "->" and the following "<-" bracket
	 * the All Tasks and View groups. A node marked for delete gets a reduced list: no add, wizard,
	 * monitor, clean-client, operation-window or schedule entries, but Delete and Reconfigure are
	 * added.
	 */
	public String[] getPopupStrings() {
		if (isMarkedForDelete()) {
			// The anonymous ArrayList subclass fills itself in an instance initializer. Its
			// getId(), isUnixCDR() and getClientNode() calls resolve on the enclosing node.
			final ArrayList list = new ArrayList() {
				{
					add(StringBank.ALL_TASKS.getI18n() + "->");
					if (!GUIMessage.isWorkstationAgent(getId()) && !isUnixCDR())
						add(BROWSE_DESTINATION_VOLUMES);
					add(StringBank.DELETE.getI18n());
					add(Utilities.RECONFIGURE);
					add("<-");
					add(StringBank.VIEW_1.getI18n() + "->");
					if(GUIMessage.isFileReplicationAgent(getId()))
					{
						add(CONSISTENCY_POINT_CREATION_HOSTORY);
						add(CONSISTENCY_POINT_COPYBACK_HOSTORY);
					}
					else if (GUIMessage.isWorkstationAgent(getId()))
					{
						add(BACKUP_HISTORY);
						add(StringBank.VIEW_RESTORE_HISTORY.getI18n());
					}
					else
						add(CONSISTENCY_POINT_COPYBACK_HOSTORY);
					add("<-");
					add(StringBank.PROPERTIES.getI18n());
				}			
			};
			String[] strings = new String[list.size()];
			list.toArray(strings);
			return strings;
		} else {
			ArrayList list = new ArrayList() {
				{
					add(StringBank.ALL_TASKS.getI18n() + "->");
					// Both add entries are hidden in two cases: a workstation agent that already
					// has at least one child, or a file-replication agent on a WinXP client. For
					// example, a workstation agent with 0 children shows both entries and one with
					// 1 child shows neither.
					if (!(GUIMessage.isWorkstationAgent(getId()) && getLogicalChildCount() >= 1)	&&
							!(GUIMessage.isFileReplicationAgent(getId()) && getClientNode().isWinXPClient())) {
						add(ADD_REPLICATION_SET);
						add(ADD_REPLICATION_SET_FROM_POLICY);
					}
					// The wizard is hidden only by the workstation-with-children rule. A WinXP
					// file-replication client still gets it.
					if (!(GUIMessage.isWorkstationAgent(getId()) && (getLogicalChildCount() >= 1))) {
						add(REPLICATION_SET_CREATION_WIZARD);
					}
					if (!GUIMessage.isWorkstationAgent(getId()) && !isUnixCDR())
						add(BROWSE_DESTINATION_VOLUMES);
					add(FILE_REPLICATION_MONITOR);
					add(Utilities.CLEANCLIENT);
					add(Utilities.getOperationWindowsMenu());
					add("<-");
					add(StringBank.VIEW_1.getI18n() + "->");
					// In the View group, a file-replication agent gets both history entries, a
					// workstation agent gets backup and restore history, and any other agent gets
					// only copyback history.
					if(GUIMessage.isFileReplicationAgent(getId()))
					{
						add(CONSISTENCY_POINT_CREATION_HOSTORY);
						add(CONSISTENCY_POINT_COPYBACK_HOSTORY);
					}
					else if (GUIMessage.isWorkstationAgent(getId()))
					{
						add(BACKUP_HISTORY);
						add(StringBank.VIEW_RESTORE_HISTORY.getI18n());
					}
					else
						add(CONSISTENCY_POINT_COPYBACK_HOSTORY);
					add(Utilities.VIEW_SCHEDULES);
					add("<-");
					add(StringBank.PROPERTIES.getI18n());
				}
			};
			String[] strings = new String[list.size()];
			list.toArray(strings);
			return strings;
		}
	}

	public String getDefaultString() {
		return defaultString;
	}

	/**
	 * Returns true after showing the error for the first failing check, in this order: Unix
	 * client, then a client for which is90OrMoreRecentClient is false, then no file system agent
	 * installed. viewConfigForDedupWizardInNewThread stops when it gets true.
	 */
	private boolean ConfigForDedupErrorMessage() {
		boolean isUnixClient = false;
		boolean is90OrHigherClient = ClientsUtil.getInstance(getClientNode().getContext()).is90OrMoreRecentClient(
				getClientNode().getId());
		boolean isOlderClient = is90OrHigherClient == false;
		isUnixClient = getClientNode().isUnixOS();
		if (isUnixClient) {
			Utilities.showErrorMessage(BaseFrame.instance(),
					FilereplStringBank.NOT_SUPPORTED_FOR_WINDOWS.getI18n());
			return true;
		}
		if (isOlderClient) {
			Utilities.showErrorMessage(BaseFrame.instance(), FilereplStringBank.NOT_SUPPORTED_FOR_80.getI18n());
			return true;
		}
		if (!ClientsUtil.getInstance(getContext()).isFileSystemInstalledOnClient(getClientNode())) {
			Utilities.showErrorMessage(BaseFrame.instance(), FilereplStringBank.FileSystem_AGENT_REQUIRED.getI18n());
			return true;
		}
		return false;
	}

	public GenericEntity getAppIdItemForFSDM() {
		// Builds an entity on this node's client with the fixed value 58 and zeros in the
		// remaining fields.
		return new CvEntity(getContext(), getClientNode().getId(), 58, 0, 0, 0);
	}

	/**
	 * Strings returned from getPopupStrings() to be acted upon...
	 * 
	 * @param arg1 :
	 *            String used to callback on...
	 */
	public void menuAction(String arg1) {
		// Choices are matched by exact string equality against the same localized strings that
		// getPopupStrings adds. Any string not matched here goes to the superclass.
		if (arg1.equals(Utilities.EXPLORE))
			exploreAction(); // open the node
		else if (arg1.equals(StringBank.DELETE.getI18n())) { // call appplication
			// node destroyer
			hardDeleteAction();
		} else if (arg1.equals(ADD_REPLICATION_SET)) {
			// The add, add-from-policy and properties actions go through performActionInNewThread.
			// The history, monitor and browse branches run directly on the caller's thread.
			performActionInNewThread(new AddReplicationSetAction(getContext()));
		} else if (arg1.equals(ADD_REPLICATION_SET_FROM_POLICY)) {
			performActionInNewThread(new AddReplicationSetFromPolicyAction(getContext()));
		} else if (arg1.equals(StringBank.PROPERTIES.getI18n())) {
			performActionInNewThread(new PropertiesAction());
		} else if (arg1.equals(CONSISTENCY_POINT_CREATION_HOSTORY) || arg1.equals(BACKUP_HISTORY)) {
			viewBackupHistoryAction();
		} else if (arg1.equals(CONSISTENCY_POINT_COPYBACK_HOSTORY)) {
			viewRestoreHistoryAction();
		} else if (arg1.equals(FILE_REPLICATION_MONITOR)) {
			ClientLevelFilter filter = new ClientLevelFilter(getClientNode().getIdNameItem());
			new ShowMonitorAction(getContext(), filter).actionPerformed(null);
		} else if (arg1.equals(REPLICATION_SET_CREATION_WIZARD)) {
			viewReplicationSetCreationWizard();
		} else if (arg1.equals(BROWSE_DESTINATION_VOLUMES)) {
			new BrowseDestinationVolumesAction().actionPerformed(null);
		} else if (arg1.equals(FilereplStringBank.Configure_For_DeDuplication.getI18n())) {
			viewConfigForDedupWizardInNewThread();
		} else
			super.menuAction(arg1);
	}

	private void hardDeleteAction() {
		// A plain thread runs the confirmation and the server call, so menuAction returns at once.
		new Thread() {
			public void run() {
				hardDeleteActionInNewThread();
			}
		}.start();
	}

	private void hardDeleteActionInNewThread() {
		final String warningMessage = MessageFormat.format(HARD_DELETE_WARNING, new Object[] { getIdNameItem()
		.getName() });
		final String title = StringBank.CONFIRMATION_1.getI18n();
		int caseSelected = Utilities.showYesNoMessage(Utilities.getActiveWindow(), warningMessage, title);
		// Only answer 0 (Yes) goes on to send the hard-delete request. Any other answer returns
		// without contacting the server.
		if (caseSelected != 0)
			return;
		// else Yes
		IdNameItem client = getClientNode().getIdNameItem();
		IdNameItem appType = getIdNameItem();
		MsgHardDeleteApplicationNode.send(getContext(), client, appType);
		// After the delete request, the node is refreshed so its children are reloaded.
		refresh(null);
	}

	/** Loads the replication sets of this node in a background thread */

	public void loadChildren() {
		// The parent client is populated first. The cache that loadFromServer may create reads
		// that client's file-system-agent and OS flags.
		new Thread() {
			public void run() {
				getClientNode().populate();
				loadFromServer();
			}
		}.start();
	}

	/**
	 * Sets a busy cursor, rebuilds the children, releases the lock, and notifies explorers with
	 * -1. It then restores the cursor, status message and progress bar.
	 */
	public void loadFromServer() {
		BaseFrame.instance().setBusyCursor();
		refreshReplicationSets();
		releaseLock();
		notifyAllExplorers(-1);
		BaseFrame.instance().resetCursor();
		RuntimeContext.resetStatusMessage();
		RuntimeContext.instance().setProgress(0);
	}

	/**
	 * Existing children are removed and the cache is reset before it is read. Only the first error
	 * from the fetch is shown. Children inherit this node's marked-for-delete state, and the
	 * default set is skipped. For example, three sets with one default give two child nodes.
	 */
	private void refreshReplicationSets() {
		initCache();
		removeAll();
		ArrayList errorList = new ArrayList();
		cache.reset();
		List newReplicationSets = cache.getReplicationSets(errorList);
		showErrorMessage(errorList);
		for (Iterator i = newReplicationSets.iterator(); i.hasNext();) {
			ReplicationSetData rsData = (ReplicationSetData) i.next();
			if (rsData.isDefaultRepSet())
				continue;
			ReplicationSetNode replNode = new ReplicationSetNode(getContext(), rsData);
			if (isMarkedForDelete())
				replNode.setMarkedForDelete(true);
			add(replNode);
			replNode.updateIcon();
		}
		// Sorting happens once, after every child is added.
		sortChildren();
	}

	private void initCache() {
		// The client flags passed here are captured only when the cache is first created. Later
		// calls keep the existing instance.
		if (cache == null)
			cache = new FileReplicationCache(getContext(), getClientID(), getClientNode().isFileSystemAgentExists(),
					getClientNode().isUnixOS(), getId());
	}

	public FileReplicationCache getCache() {
		return cache;
	}

	/**
	 * Shows only the first entry of the list; an empty list shows nothing.
	 */
	private void showErrorMessage(List errorList) {
		if (errorList.size() > 0)
			Utilities.showErrorMessage(BaseFrame.instance(), (String) errorList.get(0));
	}

	private static final String PROPERTY_SHEET_LOCKED = FilereplStringBank.Property_Sheet_Locked.getI18n();

	/**
	 * A new instance is made for each menu choice, so its fields are set afresh every time. The
	 * order is: lock the property sheet, load the data, show the dialog, and on OK save.
	 */
	private class PropertiesAction extends AbstractAction {
		private FLRApptypeProperties properties;
		private FLRApptypePropertiesDialog dialog;
		private ThrottlingRulesPanel throttlingRulesPanel;
		private ThrottlingRulesPresenter throttlingRulesPresenter;
		private FanInPanel fanInPanel;
		private FanInPresenter fanInPresenter;
		private List<String> destinationVolumes;

		public void actionPerformed(ActionEvent event) {
			BaseFrame.instance().setBusyCursor();
			// If locking is enabled , then lock the property sheet
			PropertySheetLocker propertySheetLocker = new PropertySheetLocker(FileReplicationApplicationNode.this);
			// If the lock is not obtained, the user is asked whether to go on anyway. Answering
			// Yes continues with wasLocked false, which reaches the presenter as isLocked. The
			// lock is cancelled after the dialog closes.
			boolean wasLocked = lockPropertySheet(propertySheetLocker);
			boolean continueAction = true;
			if (!wasLocked)
				continueAction = queryAboutPropertySheetLock(propertySheetLocker);
			if (!continueAction) {
				BaseFrame.instance().resetCursor();
				return;
			}
			actualAction(wasLocked);
			propertySheetLocker.cancelLock();
			BaseFrame.instance().resetCursor();
		}

		private boolean queryAboutPropertySheetLock(PropertySheetLocker propertySheetLocker) {
			String message = propertySheetLocker.getLockErrorMessage();
			return Utilities.showYesNoMessage(BaseFrame.instance(), message, PROPERTY_SHEET_LOCKED) == 0;
		}

		private void actualAction(boolean isLocked) {
			// The properties, the default set and the destination volumes are all loaded before
			// the dialog, because the fan-in panel built inside showPropertiesDialog reads them.
			// Cancel returns without saving. After a save, the cache is reset and the default set
			// fetched again.
			populateProperties();
			fetchDefaultRepSetForFanInPanel();
			fetchDestinationVolumesForFanInPanel();
			showPropertiesDialog(isLocked);
			if (!dialog.isOkClicked())
				return;
			saveProperties();
			saveDefaultRepSetWhichSavesFanInConfig();
			resetReplicationSetsInCache();
			fetchDefaultRepSetForFanInPanel();
		}

		private void fetchDestinationVolumesForFanInPanel() {
			// This local cache is a FanInCache that shadows the node's cache field. It is built
			// from defaultRepSet, so it has to run after fetchDefaultRepSetForFanInPanel.
			FanInCache cache = createFanInCache();
			cache.loadDestinationVolumes(BaseFrame.instance());
			destinationVolumes = cache.getDestinationVolumes().getVolumesAsStrings();
		}

		private void resetReplicationSetsInCache() {
			cache.reset();
		}

		private void saveDefaultRepSetWhichSavesFanInConfig() {
			// The fan-in presenter was built on defaultRepSet, so sending that object through
			// updateReplicationSet stores whatever the fan-in panel changed.
			ArrayList list = new ArrayList();
			cache.updateReplicationSet(defaultRepSet, list);
			showErrorMessage(list);
		}

		private void initFanInPanel() {
			// With no default set, fanInPresenter stays null and that null is what reaches
			// setFanInPresenter.
			if (defaultRepSet == null)
				return;
			fanInPanel = new FanInPanel(getContext());
			fanInPanel.setOwnerDialog(dialog);
			fanInPanel.setClientNode(getClientNode());
			FanInHelper helper = new FanInHelper(getContext());
			helper.setDestinationVolumes(destinationVolumes);
			helper.setClientNode(getClientNode());
			fanInPresenter = new FanInPresenter(fanInPanel, defaultRepSet, helper);
		}

		private void fetchDefaultRepSetForFanInPanel() {
			fetchDefaultRepSet();
		}

		private void saveProperties() {
			ArrayList messageList = new ArrayList();
			MsgSaveFLRApptypeProperties.send(properties, messageList);
			showErrorMessage(messageList);
		}

		private void showPropertiesDialog(boolean isLocked) {
			// The dialog is created first because the throttling panel and the fan-in panel both
			// take it as their owner. The throttling and properties presenters are then linked to
			// each other in both directions before packAndShow.
			dialog = new FLRApptypePropertiesDialog(BaseFrame.instance(), getClientNode());
			initThrottlingRulesPanel();
			dialog.addThrottlingRulesPanel(throttlingRulesPanel);
			FLRApptypePropertiesHelperImpl helper = new FLRApptypePropertiesHelperImpl();
			helper.setFLRApplicationNode(FileReplicationApplicationNode.this);
			FLRApptypePropertiesPresenter presenter = new FLRApptypePropertiesPresenter(properties, dialog, helper,
					isLocked);
			presenter.setAppUserCredentialsEditAction(new FLRAppUserCredentialsEditAction(getContext()));
			throttlingRulesPresenter.setFlrApptypePropertiesPresenter(presenter);
			presenter.setThrottlingRulesPresenter(throttlingRulesPresenter);
			initFanInPanel();
			presenter.setFanInPresenter(fanInPresenter);
			presenter.setUserNameForRepSet();
			presenter.packAndShow();
		}

		private void initThrottlingRulesPanel() {
			throttlingRulesPanel = new ThrottlingRulesPanel(dialog);
			ThrottlingRulesHelper throttlingRulesHelper = new ThrottlingRulesHelper(getContext());
			throttlingRulesHelper.setClientId(getClientNode().getId());
			throttlingRulesHelper.setAppTypeId(getId());
			throttlingRulesPresenter = new ThrottlingRulesPresenter(throttlingRulesPanel, throttlingRulesHelper, BaseFrame
					.instance());
		}

		private void populateProperties() {
			// Client and app type are set on the object before MsgGetFLRApptypeProperties fills in
			// the rest. Only the first error is shown.
			properties = new FLRApptypeProperties(getContext());
			properties.setClient(getClientNode().getIdNameItem());
			properties.setAppType(getIdNameItem());
			ArrayList messageList = new ArrayList();
			MsgGetFLRApptypeProperties.send(properties, messageList);
			showErrorMessage(messageList);
		}

		private boolean lockPropertySheet(PropertySheetLocker locker) {
			// The lock is keyed on the client id and this node's app type id.
			return locker.lockIda(getClientNode().getId(), getId());
		}
	}

	/**
	 * Keeps its own context to satisfy CommCellAware. It builds a new replication set in a
	 * property dialog and adds it through the cache.
	 */
	private class AddReplicationSetAction extends AbstractAction implements CommCellAware {
		private IContext context;
		private ReplicationSetPropertyDialog dialog;
		private FiltersData filtersData;
		private FiltersPresenter filtersPresenter;

		public AddReplicationSetAction(IContext context) {
			this.context = context;
		}

		public IContext getContext() {
			return context;
		}

		public void actionPerformed(ActionEvent event) {
			BaseFrame.instance().setBusyCursor();
			actualAction();
			BaseFrame.instance().resetCursor();
		}

		private void actualAction() {
			initCache();
			// Workstation agents get WORKSTATION mode with consistency points allowed; every other
			// agent gets CDR mode. The set is never marked as a workstation backup policy.
			ReplicationSetData repSetData = new ReplicationSetData();
			if (GUIMessage.isWorkstationAgent(getId())) {
				repSetData.setReplicationMode(ReplicationSetData.ReplicationMode.WORKSTATION);
				repSetData.setAllowConsistencyPoints(true);
			} else {
				repSetData.setReplicationMode(ReplicationSetData.ReplicationMode.CDR);
			}
			repSetData.setFsIdaExists(getClientNode().isFileSystemAgentExists());
			repSetData.setWorkstationBackupPolicy(false);
			repSetData.setClientNode(getClientNode());
			ReplicationSetPropertyHelperImpl helper = new ReplicationSetPropertyHelperImpl(cache, repSetData,
					getClientNode());
			dialog = new ReplicationSetPropertyDialog(repSetData, helper, getContext(), BaseFrame.instance());
			initFiltersPanel();
			dialog.setClientNode(getClientNode());
			new ReplicationSetPropertyPresenter(repSetData, dialog, helper, filtersPresenter, true);
			if (!dialog.isOkClicked())
				return;
			// Filters are copied into the set only after OK. The set is then added through the
			// cache, errors are shown, and the node is refreshed.
			repSetData.setExcludeFilters(filtersData.getExcludePaths());
			repSetData.setIncludeFilters(filtersData.getIncludePaths());
			repSetData.setGlobalFilterStateItem(filtersData.getGlobalFilterOption());
			ArrayList errorList = new ArrayList();
			cache.addReplicationSet(repSetData, errorList);
			showErrorMessage(errorList);
			refresh(null);
		}

		private void initFiltersPanel() {
			FiltersPanel filtersPanel = new FiltersPanel();
			// Unix clients get FiltersData(19, "/", true) and all others get FiltersData(1, "\\",
			// false).
			if (getClientNode().isUnixOS())
				filtersData = new FiltersData(19, "/", true);
			else
				filtersData = new FiltersData(1, "\\", false);
			if (!GUIMessage.isWorkstationAgent(getId()))
				filtersPanel.hideIncludeCSFiltersPanel(false);	
			else {
				// Only workstation agents load global exclude filters. A CvGuiCommError is logged
				// and the dialog continues without them. The global filter option is set to 2
				// either way.
				try {
					GetGlobalFilters getGlobalFilters = GetGlobalFilters.getGlobalFilters(getContext());
					filtersData.setGlobalExcludeFilters(getGlobalFilters.getWBAExcludeFilters());
				} catch (CvGuiCommError e) {
					// Log the failure and continue without global exclude filters
					Object[] msg = new Object[1];
					msg[0] = e;
					Logger.instance().println(msg);
				}
				filtersData.setGlobalFilterOption(2);
			}
			filtersPresenter = new FiltersPresenter(getContext(), filtersData, filtersPanel, getClientNode().getId());
			filtersPresenter.setShowStringPathDialogAction(new ShowStringPathInputDialogAction(getContext()));
			dialog.addFiltersPanel(filtersPanel);
		}
	}

	/**
	 * Creates a replication set on the server from a chosen workstation policy, after asking the
	 * user for a name that is unique.
	 */
	private class AddReplicationSetFromPolicyAction extends AbstractAction implements CommCellAware {
		private IContext context;

		public AddReplicationSetFromPolicyAction(IContext context) {
			this.context = context;
		}

		public IContext getContext() {
			return context;
		}

		public void actionPerformed(ActionEvent event) {
			BaseFrame.instance().setBusyCursor();
			actualAction();
			BaseFrame.instance().resetCursor();
		}

		private void actualAction() {
			IdNameItem policy = selectPolicy();
			if (policy == null)
				return;
			// The prompt repeats until a usable name is given. Cancel (null) ends the action, a
			// blank name shows an error and asks again, and a name equal to an existing set
			// ignoring case also asks again. For example, with "Docs" existing, entering "docs" is
			// refused.
			boolean retry;
			String name = "";
			do {
				retry = false;
				name = Utilities.showInputDialog(getContext(), BaseFrame.instance(), FilereplStringBank.Enter_a_name_for_the_replication_set7.getI18n(),
						FilereplStringBank.Enter_Name.getI18n(), -1, 0);
				if (name == null) {
					return;
				}
				if (name.trim().length() == 0) {
					retry = true;
					Utilities.showErrorMessage(BaseFrame.instance(), FilereplStringBank.Please_enter_RepsetName.getI18n());
				} else {
					ArrayList c = new ArrayList();
					List repsets = cache.getReplicationSets(c);
					for (Iterator it = repsets.iterator(); it.hasNext();) {
						ReplicationSetData data = (ReplicationSetData) it.next();
						if (data.getName().equalsIgnoreCase(name)) {
							retry = true;
							Utilities.showErrorMessage(BaseFrame.instance(),
									FilereplStringBank.ida_filerepl_ReplicationSetPropertyDialog_key28
											.getI18n());
						}
					}
				}
			} while (retry == true);
			sendMessageToCreateRepset(policy, name);
			refresh(null);
		}

		private void sendMessageToCreateRepset(IdNameItem policy, String repsetName) {
			// The request carries the client id, app type id, policy id and set name. A null
			// response ends the method.
			CreateRepsetFromWorkstationPolicyReq req = new CreateRepsetFromWorkstationPolicyReq();
			req.setClientId(getClientID());
			req.setAppTypeId(getId());
			req.setPolicyId(policy.getId());
			req.setRepsetName(repsetName);
			XMLServerObject xmlObject = XMLServerObject.getInstance(getContext());
			Object resp = xmlObject.sendRequestAndHandleError(req, BaseFrame.instance(), null);
			if (resp == null)
				return;
			if (resp instanceof CreateRepsetFromWorkstationPolicyResp) {
				CreateRepsetFromWorkstationPolicyResp repsetResp = (CreateRepsetFromWorkstationPolicyResp) resp;
				repsetResp.getRepsetId();
				return;
			}
		}

		private IdNameItem selectPolicy() {
			// Policies are first sorted by their destination host's OS into Unix and Windows
			// lists. A policy whose destination is not found, or is neither Unix nor Windows, is
			// in neither list.
			WorkstationPoliciesNode.getInstance(getContext()).populate();
			List correctPolicies = null;
			int policyCount = WorkstationPoliciesNode.getInstance(getContext()).getChildCount();
			List _unixPolicies = new ArrayList();
			List _windowsPolicies = new ArrayList();
			for (int i = 0; i < policyCount; i++) {
				WorkstationPolicyNode policyNode = (WorkstationPolicyNode) WorkstationPoliciesNode.getInstance(getContext())
						.getChildAt(i);
				ClientNode clientNodeDestination = ClientsNode.instance(getContext()).getClientForId(
						policyNode.getReplicationSetData().getDestinationHostId());
				if (clientNodeDestination != null && clientNodeDestination.isUnixOS()) {
					_unixPolicies.add(policyNode.getIdNameItem());
				} else if (clientNodeDestination != null && clientNodeDestination.isWindowsOS()) {
					_windowsPolicies.add(policyNode.getIdNameItem());
				}
			}
			// Picks the policy list by branch: a workstation agent gets WORKSTATION policies, a
			// WinXP client that fails the 9.0 check gets DDR policies, a client that passes the
			// 9.0 check gets the OS-filtered lists, and any other client gets CDR or DDR policies.
			if (GUIMessage.isWorkstationAgent(getId())) {
				correctPolicies = WorkstationPoliciesNode.getInstance(getContext()).getReplicationPoliciesAsIdNames(
						ReplicationSetData.ReplicationMode.WORKSTATION);
			} else if (getClientNode().isWinXPClient()
					&& (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(getClientNode().getActualId()) == false)) {
				correctPolicies = WorkstationPoliciesNode.getInstance(getContext()).getReplicationPoliciesAsIdNames(
						ReplicationSetData.ReplicationMode.DDR);
			} else if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(getClientNode().getActualId())) {
				for (int i = 0; i < WorkstationPoliciesNode.getInstance(getContext()).getChildCount(); i++) {
					WorkstationPolicyNode policyNode = (WorkstationPolicyNode) WorkstationPoliciesNode.getInstance(
							getContext()).getChildAt(i);
					boolean isApplicable = false;
					List listOfDestination = null;
					if (getClientNode().isUnixOS()) {
						listOfDestination = _unixPolicies;
					} else
						listOfDestination = _windowsPolicies;
					// A policy stays only if its mode fits the client and its own id is in the
					// client's OS list. Unix clients keep non-SDR policies; Windows clients keep
					// CDR or SDR ones. For example, a Windows client with a DDR-mode policy aiming
					// at a Windows host drops it.
					for (Iterator it = listOfDestination.iterator(); it.hasNext();) {
						IdNameItem destinationNode = (IdNameItem) it.next();
						// Policy is kept only if it matches a destination of the client's OS family
						if (getClientNode().isUnixOS() ? !policyNode.getReplicationSetData().isSDRMode()
								: ((policyNode.getReplicationSetData().getReplicationMode() == ReplicationSetData.ReplicationMode.CDR) || policyNode
										.getReplicationSetData().isSDRMode())) {
							if (policyNode.getId() == destinationNode.getId())
								isApplicable = true;
						}
					}
					if (!isApplicable) {
						_unixPolicies.remove(policyNode.getIdNameItem());
						_windowsPolicies.remove(policyNode.getIdNameItem());
					}
				}
				if (getClientNode().isUnixOS())
					correctPolicies = _unixPolicies;
				else
					correctPolicies = _windowsPolicies;
			} else {
				correctPolicies = WorkstationPoliciesNode.getInstance(getContext()).getCDROrDDRPoliciesAsIdNames();
			}
			Object[] policies = correctPolicies.toArray();
			ListInOptionPane optionPane = new ListInOptionPane(policies, FilereplStringBank.Select_a_policy.getI18n(),
					"AAAAAAAAAAAAAAAA", BaseFrame.instance());
			optionPane.showPane();
			IdNameItem selectedPolicy = null;
			// Any operation type other than 2 returns the selected item. Type 2 returns null,
			// which ends actualAction.
			if (((Integer) optionPane.getOperationType()).intValue() != 2) {
				selectedPolicy = (IdNameItem) optionPane.getSelectedValue();
			}
			return selectedPolicy;
		}
	}

	public void cleanClient() {
		// Runs in its own thread. The superclass clean and the refresh happen only when
		// isOkToCleanClient returns true.
		new Thread() {
			public void run() {
				if (isOkToCleanClient() == false) {
					return;
				} else {
					FileReplicationApplicationNode.super.cleanClient();
					refresh(null);
					return;
				}
			}
		}.start();
	}

	private boolean isOkToCleanClient() {
		// Asks the server which replication sets use this client as their destination. If any do,
		// a warning dialog lists them and cleaning is refused. Otherwise a Yes/No prompt decides,
		// with one message for Id 107 and another for every other Id, and only answer 0 returns
		// true.
		ReplicationSetsWithCommonDestinationHost idNames = new ReplicationSetsWithCommonDestinationHost();
		idNames.setDestinationClient(getClientNode().getIdNameItem());
		ArrayList errorList = new ArrayList();
		MsgGetAllReplicationSetsPointingToDestination.send(getContext(), idNames, errorList);
		Utilities.showErrorMessage(BaseFrame.instance(), errorList);
		if (idNames.size() > 0) {
			ReplicationSetsWithCommonDestinationWarningDialog dialog = new ReplicationSetsWithCommonDestinationWarningDialog(
					getContext(), BaseFrame.instance());
			new ReplicationSetsWithCommonDestinationWarningPresenter(idNames, dialog);
			return false;
		}

		int decision;
		if (this.Id == 107) {
			decision = Utilities.showYesNoMessage(BaseFrame.instance(), FilereplStringBank.ida_filerepl_FileReplicationApplicationNode_key18.getI18n(),
					StringBank.CONFIRMATION_1.getI18n());
		} else {
			decision = Utilities.showYesNoMessage(BaseFrame.instance(), CLEAN_CLIENT_WARNING, StringBank.CONFIRMATION_1
					.getI18n());
		}
		if (0 == decision)
			return true;
		else
			return false;
	}

	/**
	 * getReplicationSets is called and its list discarded before getDefaultReplicationSet is read.
	 * A default set found here gets this client as its destination host.
	 */
	private void fetchDefaultRepSet() {
		ArrayList errorList = new ArrayList();
		initCache();
		cache.getReplicationSets(errorList);
		showErrorMessage(errorList);
		defaultRepSet = cache.getDefaultReplicationSet();
		if (defaultRepSet != null)
			defaultRepSet.setDestinationHost(getClientNode().getIdNameItem());
	}

	private FanInCache createFanInCache() {
		// Builds a new FanInCache for this client and app type, carrying the current
		// defaultRepSet, which may be null.
		FanInCache cache = new FanInCache(getContext(), getClientNode().getIdNameItem());
		cache.setApptype(getIdNameItem());
		cache.setDefaultRepSet(defaultRepSet);
		return cache;
	}

	public void viewReplicationSetCreationWizard() {
		viewReplicationSetCreationWizardInNewThread();
	}

	public void viewReplicationSetCreationWizardInNewThread() {
		// The wizard runs as a job in the shared thread pool. refresh(null) runs after start
		// returns.
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				CreationWizardController c = CreationWizardController.getInstance(getContext(), getClientNode()
						.isUnixOS(), getId());
				c.setSourceClient(getClientNode().getIdNameItem());
				c.start(null, null);
				refresh(null);
			}
		});
	}

	
	public void viewConfigForDedupWizardInNewThread() {
		
		// The dedup checks and their error dialogs run on the calling thread. A failing check
		// stops the wizard job from being queued.
		if(ConfigForDedupErrorMessage()==true)
			return;
		
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				ConfigForDedupWizardController c = ConfigForDedupWizardController.getInstance(getContext(), getClientNode()
						.isUnixOS(), getId(), getClientNode());
				c.setClient(getClientNode().getIdNameItem());
				c.setClientNode(getClientNode());
				c.start(null, null);
				refresh(null);
			}
		});
	}

	
	private class BrowseDestinationVolumesAction extends AbstractAction {
		public void actionPerformed(ActionEvent evt) {
			// When there is no default set, the client id and name are only logged and no dialog
			// is shown.
			fetchDefaultRepSet();
			if (defaultRepSet == null) {
				Object argList[] = { "Error: missing default rep set for " + "client id = "
						+ getClientNode().getId() + ", name=" + getClientNode().getName() };
				Logger.instance().println(argList);
				return;
			}
			FanInCache cache = createFanInCache();
			BrowseDestinationVolumesDialog dialog = new BrowseDestinationVolumesDialog(BaseFrame.instance(), cache);
			dialog.setVisible(true);
		}
	}
}
