/*
 * Represents a selection of several tree nodes as one node. It adjusts the shared popup menu
 * entries to suit the selected media, and turns one chosen menu entry into a single batch request
 * covering every selected node. menuAction dispatches on the menu text and on the type of the
 * first selected node. It either hands the whole selection to a helper on that node or its parent
 * node, or gathers ids itself and calls the GUI server or vault tracker server with this object as
 * observer. Replies arrive in update, which reads the operation id and result code from the
 * message, then reloads the affected part of the tree or shows the error. Most handlers take
 * library or context data from the first or last node, so they expect a non-empty selection of one
 * node type.
 */
package telnerex.mediamanagement.treenode;

import telnerex.clientgroup.GroupNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.VectorSelectionDialog;
import telnerex.features.UserCommunicator.UserCommunicatorStringBank;
import telnerex.features.logMonitoring.MonitoringPolicyNode;
import telnerex.features.security.SecurityStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.ExchangeUserMailBoxNode;
import telnerex.ida.xChange.ExchangeUserMailBoxesNode;
import telnerex.ida.xChange.PSTArchiveAssociationsNode;
import telnerex.ida.xChange.op.ExchangeAutoDiscoverAssociationsNode;
import telnerex.ida.xChange.op.ExchangeOnePassAutoDiscoverNode;
import telnerex.ida.xChange.op.wizard.PSTArchiveNode;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dialog.CatalogMediaDataInfoDialog;
import telnerex.mediamanagement.dialog.ImportMediaFromIEportDialog;
import telnerex.mediamanagement.dialog.MoveMediaToLibraryDialog;
import telnerex.mediamanagement.dialog.MoveShelfMediaDialog;
import telnerex.mediamanagement.dialog.MoveSingleMediaDialog2;
import telnerex.mediamanagement.dialog.RenameBarcodesDialog;
import telnerex.mediamanagement.dialog.ShowExportLocationsDialog;
import telnerex.mediamanagement.vaulttracker.components.MediaActionData;
import telnerex.mediamanagement.vaulttracker.dialog.ContainerSelectionDialog;
import telnerex.mediamanagement.vaulttracker.dialog.MediaActionDetailDialog;
import telnerex.mediamanagement.vaulttracker.dialog.MediaActionHistoryDetailDialog;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.mediamanagement.vaulttracker.treenode.ActionsNode;
import telnerex.mediamanagement.vaulttracker.treenode.ContainerNode;
import telnerex.mediamanagement.vaulttracker.treenode.ContainersNode;
import telnerex.mediamanagement.vaulttracker.wizard.ExportMediaPolicyController;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.MediaEntity;
import telnerex.msgs.TMMsg.CatalogMediaSubTaskType;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.msgs.TMMsg.LibraryOption;
import telnerex.net.ExportViewItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.SchedulePolicyNode;
import telnerex.schedule.admin.CatalogMediaAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeAdapter;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.RoleNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.treenode.UserNode;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

public class MultiSelectActionNode extends CommNetTreeNode implements ObserverEx {

	/**
	 * The selected tree nodes, in selection order. The constructor replaces this default. Handlers
	 * read an element of it as the representative node, so an empty vector makes most of them
	 * throw.
	 */
	Vector listOfNodes = new Vector();
	/**
	 * Menu entries shared with the caller. getPopupStrings edits this array in place, so its
	 * changes persist into later calls and are visible through the caller's own reference to the
	 * array.
	 */
	String[] popupStrings = null;
	/**
	 * Export location chosen for the EXPORT branch. It is set through setExportLocationItem and
	 * cleared again after each export request, so a later export starts with none.
	 */
	private IdNameItem location = null;

	/**
	 * Keeps references to the given vector and array rather than building new ones. The node's
	 * label comes from the multi-select string bank entry.
	 */
	public MultiSelectActionNode(IContext context, Vector listOfNodes, String[] popupStrings) {
		super(context, TreenodeStringBank.MultiSelectNode.getI18n(), false);
		this.listOfNodes = listOfNodes;
		this.popupStrings = popupStrings;
		setVirgin(false);
	}

	/**
	 * Adds or removes a leading '*' on certain entries, based on the first media's library and the
	 * state of the selected media. If the first node is not a MediaNode, the array comes back
	 * untouched. Once the first node is a MediaNode, every node is cast to MediaNode, so a mixed
	 * selection throws ClassCastException.
	 */
	public String[] getPopupStrings() {
		if (listOfNodes.elementAt(0) instanceof MediaNode) {
			boolean isMediaInLib = false;
			LibraryNode libNdParent = ((MediaNode) listOfNodes.elementAt(0)).getLibraryNode();
			// isMediaInLib becomes true only when the first media's library reports itself
			// deconfigured. A null library skips every library check below.
			if (libNdParent != null && libNdParent.isDeconfiguredLibrary()) {
				isMediaInLib = true;
			}
			if (libNdParent != null && isMediaInLib == true) {
				int i = 0;
				for (i = 0; i < popupStrings.length; i++) {
					// The search stops at the first SET_SCRATCH match either way. For the listed
					// library models the entry is left as it is; for any other model it gets the
					// '*' prefix. Nothing in this method removes that prefix again.
					if (popupStrings[i].equalsIgnoreCase(MediaNode.SET_SCRATCH)) {
						if (libNdParent.getModel().compareTo("ACSLS") == 0
								|| libNdParent.getModel().compareTo("ACSLS SN6000") == 0
								|| libNdParent.isVTLFujitsu()) {
							break;
						} else {
							popupStrings[i] = "*" + MediaNode.SET_SCRATCH;
						}
						break;
					}
				}
			}

			// Unlike the scratch check, this runs for any non-null library, deconfigured or not.
			// PRE_FETCH is therefore starred for every library outside the listed models.
			if (libNdParent != null) {
				for (int j = 0; j < popupStrings.length; j++) {
					if (popupStrings[j].equalsIgnoreCase(MediaNode.PRE_FETCH)) {
						if (libNdParent.getModel().compareTo("ACSLS") == 0
								|| libNdParent.getModel().compareTo("ACSLS SN6000") == 0
								|| libNdParent.isVTLFujitsu()) {
							break;
						} else {
							popupStrings[j] = "*" + MediaNode.PRE_FETCH;
						}
						break;
					}
				}
			}
			if (listOfNodes != null) {
				boolean isPinned = false;
				for (int k = 0; k < listOfNodes.size(); k++) {
					if (((MediaNode) listOfNodes.elementAt(k)).isPinned()) {
						isPinned = true;
					} else {
						isPinned = false;
					}
				}

				// When isPinned holds, PIN_MEDIA is starred or a starred UNPIN_MEDIA is unstarred.
				// The loop stops after the first of the two it changes, so only one entry changes
				// per call; the else branch does the reverse.
				if (isPinned) {
					for (int l = 0; l < popupStrings.length; l++) {
						if (popupStrings[l].equalsIgnoreCase(MediaNode.PIN_MEDIA)) {
							popupStrings[l] = "*" + MediaNode.PIN_MEDIA;
							break;
						} else if (popupStrings[l].equalsIgnoreCase("*" + MediaNode.UNPIN_MEDIA)) {
							popupStrings[l] = MediaNode.UNPIN_MEDIA;
							break;
						}
					}
				} else {
					for (int l = 0; l < popupStrings.length; l++) {
						if (popupStrings[l].equalsIgnoreCase("*" + MediaNode.PIN_MEDIA)) {
							popupStrings[l] = MediaNode.PIN_MEDIA;
							break;
						} else if (popupStrings[l].equalsIgnoreCase(MediaNode.UNPIN_MEDIA)) {
							popupStrings[l] = "*" + MediaNode.UNPIN_MEDIA;
							break;
						}
					}
				}

				// With every media cataloged, or an empty selection, CATALOG_MEDIA is starred and
				// VIEW_CATALOG_CONTENT unstarred. The loop keeps scanning past the catalog entry
				// and stops only at the view entry.
				if (isAlreadyCataloged()) {
					for (int m = 0; m < popupStrings.length; m++) {
						if (popupStrings[m].equalsIgnoreCase(MediaNode.CATALOG_MEDIA)) {
							popupStrings[m] = "*" + MediaNode.CATALOG_MEDIA;
						}
						if (popupStrings[m].equalsIgnoreCase("*" + MediaNode.VIEW_CATALOG_CONTENT)) {
							popupStrings[m] = MediaNode.VIEW_CATALOG_CONTENT;
							break;
						}
					}
				} else {
					for (int m = 0; m < popupStrings.length; m++) {
						if (popupStrings[m].equalsIgnoreCase("*" + MediaNode.CATALOG_MEDIA)) {
							popupStrings[m] = MediaNode.CATALOG_MEDIA;
						}
						if (popupStrings[m].equalsIgnoreCase(MediaNode.VIEW_CATALOG_CONTENT)) {
							popupStrings[m] = "*" + MediaNode.VIEW_CATALOG_CONTENT;
							break;
						}
					}
				}
				// arrayHasMarkGoodMedia is set when any node is bad or deprecated, and
				// arrayHasMarkBadMedia when any node is neither. Example: one bad and one healthy
				// media set both flags, so both MARK_GOOD and MARK_BAD lose their star.
				boolean arrayHasMarkBadMedia = false;
				boolean arrayHasMarkGoodMedia = false;
				for (int l = 0; l < listOfNodes.size(); l++) {
					MediaNode object = (MediaNode)listOfNodes.elementAt(l);
					if (object.isDeprecatedMedia() || object.isMediaBad()) {
						arrayHasMarkGoodMedia = true;
					} else {
						arrayHasMarkBadMedia = true;
					}
				}
				if (arrayHasMarkGoodMedia) {
					for (int n = 0; n < popupStrings.length; n++) {
						if (popupStrings[n].equalsIgnoreCase("*" + MediaNode.MARK_GOOD)) {
							popupStrings[n] = MediaNode.MARK_GOOD;
							break;
						}
					}
				} else {
					for (int n = 0; n < popupStrings.length; n++) {
						if (popupStrings[n].equalsIgnoreCase(MediaNode.MARK_GOOD)) {
							popupStrings[n] = "*" + MediaNode.MARK_GOOD;
							break;
						}
					}
				}
				if (arrayHasMarkBadMedia) {
					for (int n = 0; n < popupStrings.length; n++) {
						if (popupStrings[n].equalsIgnoreCase("*" + MediaNode.MARK_BAD)) {
							popupStrings[n] = MediaNode.MARK_BAD;
							break;
						}
					}
				} else {
					for (int n = 0; n < popupStrings.length; n++) {
						if (popupStrings[n].equalsIgnoreCase(MediaNode.MARK_BAD)) {
							popupStrings[n] = "*" + MediaNode.MARK_BAD;
							break;
						}
					}
				}
			}
		}

		// Returns the same array object held in the field.
		return popupStrings;
	}

	/**
	 * Matches the menu text in the order written, so an entry caught by an earlier branch never
	 * reaches a later one with the same text. object, the first selected node, decides between
	 * per-type handlers. Exchange and PST archive nodes further down take any text not matched
	 * above. Text matched nowhere goes to the base class.
	 */
	@Override
	public void menuAction(final String menuString) {
		CommNetTreeNode object = (CommNetTreeNode) listOfNodes.elementAt(0);
		if (menuString.equals(MediaNode.PIN_MEDIA))
			pinMedia();
		else if (menuString.equals(MediaNode.UNPIN_MEDIA))
			unPinMedia();
		else if (menuString.equals(MediaNode.MOVE))
			moveMedia();
		else if (menuString.equals(MediaNode.MOVE_TO_LIB))
			moveMediaToLibrary();
		else if (menuString.equals(MediaNode.DELETE)) {
			// DELETE routes by the first node's type. For policies and roles, the entity of every
			// node is gathered and the first node issues one delete for all of them. Exchange
			// nodes forward to their parent node. Any other type is treated as media.
			if (object instanceof SchedulePolicyNode) {
				deleteSchedulePolicies();

			} else if (object instanceof MonitoringPolicyNode) {
				List entityList = new ArrayList();
				for (MonitoringPolicyNode currentNode : (Vector<MonitoringPolicyNode>) listOfNodes) {
					entityList.add(currentNode.getPolicy());
				}
				((MonitoringPolicyNode) object).deleteAction(entityList);
			} else if (object instanceof RoleNode) {
				List entityList = new ArrayList();
				for (RoleNode currentNode : (Vector<RoleNode>) listOfNodes) {
					entityList.add(currentNode.getRole());
				}
				((RoleNode) object).deleteAction(entityList);
			} else if (object instanceof ExchangeUserMailBoxNode) {
				ExchangeUserMailBoxesNode userMailBoxesNode = ((ExchangeUserMailBoxNode) object).getInvisibleParentNode();
				// Without a parent mailboxes node, nothing happens for this delete.
				if(userMailBoxesNode != null) {
					userMailBoxesNode.menuActionForAllSelectedMailboxes(menuString, listOfNodes);
				}
			} else if (object instanceof ExchangeOnePassAutoDiscoverNode) {
				ExchangeAutoDiscoverAssociationsNode mailboxAssociationsNode = ((ExchangeOnePassAutoDiscoverNode) object).getInvisibleParentNode();
				if (mailboxAssociationsNode != null) {
					mailboxAssociationsNode.menuActionForAllSelectedNodes(menuString, listOfNodes);
				}
			}
			else{
				// deleteMedia casts every node to MediaNode, so a non-media selection reaching it
				// throws ClassCastException.
				deleteMedia();
			}
		}

		else if (menuString.equals(MediaNode.DELETE_CONTENT))
			deleteContentsOfMedia();
		else if (menuString.equals(MediaNode.PREVENT_COPY))
			preventOrAllowOrReCopyJobsOnMedia(133);
		else if (menuString.equals(MediaNode.ALLOW_COPY))
			preventOrAllowOrReCopyJobsOnMedia(102);
		else if (menuString.equals(MediaNode.RE_COPY))
			preventOrAllowOrReCopyJobsOnMedia(144);
		else if (menuString.equals(TreenodeStringBank.Remove_Media.getI18n()))
			removeMediaFromContainer();
		else if (menuString.equalsIgnoreCase(MediaNode.PICK_MEDIA_REFRESH))
			preventOrAllowOrReCopyJobsOnMedia(163);
		else if (menuString.equalsIgnoreCase(MediaNode.UNPICK_MEDIA_REFRESH))
			preventOrAllowOrReCopyJobsOnMedia(164);
		else if (menuString.equals(MediaNode.SET_SCRATCH))
			setScratch(true);
		else if (menuString.equals(MediaNode.PRE_FETCH))
			setScratch(false);
		else if (menuString.equals(ExportViewMediaNode.CANCEL_EXPORT))
			cancelExport();
		else if (menuString.equals(MediaNode.RENAME_BARCODE)) {
			// The busy cursor covers only dialog construction and is reset before the dialog is
			// shown, so it is not left on while the dialog is open.
			BaseFrame.instance().setFullBusyCursor();
			RenameBarcodesDialog dlg = new RenameBarcodesDialog(getContext(), this);
			BaseFrame.instance().resetFullBusyCursor();
			dlg.setVisible(true);

		} else if (menuString.equals(MediaNode.EXPORT)) {
			// Builds one request for all selected media that are not yet exported; already
			// exported media are only logged. The library comes from the first node's
			// great-grandparent, so all selected media are expected to sit in that library.
			Vector mediaIds = new Vector();
			LibraryNode libNd = null;
			MediaNode mediaNd = null;
			for (int i = 0; i < listOfNodes.size(); i++) {
				mediaNd = (MediaNode) listOfNodes.elementAt(i);
				if (libNd == null) {
					libNd = (LibraryNode) ((MediaNode) mediaNd).getParent().getParent().getParent();
				}
				if (!mediaNd.isExportedMedia())
					mediaIds.add(new Integer(mediaNd.getId()));
				else {
					String msg = MessageFormat.format("Selected media: [ {0} ] is already exported.",
							new Object[] { mediaNd.getIdNameItem().getName() });
					Logger.write(Logger.INFO, "MultiSelectActionNode", "Export Operation", msg);
				}
			}
			// Example: three selected media that are all exported leave mediaIds empty. The user
			// then sees the info message and no location dialog opens.
			if (mediaIds.size() == 0) {
				Utilities.showInfoMessage(MediamanagementStringBank.Selected_Media_Are_Exported.getI18n());
				return;
			}
			ShowExportLocationsDialog dlg = new ShowExportLocationsDialog(this);
			dlg.setVisible(true);
			if (dlg.getIsOKClicked() == false)
				return;

			// location is read only after the dialog closes. setExportLocationItem is the only
			// setter of this field, and when no location was chosen an empty name is sent.
			String exportLoc = location != null ? location.getName() : "";
			ExportMediaPolicyController.VaultTrackerOptionsData optionsData = new ExportMediaPolicyController.VaultTrackerOptionsData();
			CommCellRuntimeContext.instance(getContext()).getGUIServer().exportMediaFromLibrary(0, libNd.getId(), libNd.getLibraryType(),
					mediaIds, exportLoc, 0, null, optionsData, libNd);
			// Clearing location here keeps a later export from reusing this choice.
			location = null;
			// mediaNd is the last node from the loop, so only that node's group is refreshed.
			if (mediaNd.getParent() instanceof MediaInLibraryGroupNode) {
				((MediaInLibraryGroupNode) mediaNd.getParent()).refresh();
			}
		} else if (menuString.equalsIgnoreCase(StringBank.DETAILS_DOT_1.getI18n())) {
			// The first selected action picks the dialog. A positive history id opens the history
			// dialog for all selected actions; otherwise the live detail dialog opens.
			if (((MediaActionData) getSelectedActionList().get(0)).getHistoryId() > 0)
				historyDetailAction();
			else {
				MediaActionDetailDialog dlg = new MediaActionDetailDialog(getContext(), BaseFrame.instance(),
						getSelectedActionList());
				dlg.setVisible(true);
			}
		} else if (menuString.equalsIgnoreCase(TreenodeStringBank.Reached_Destination.getI18n())) {
			reachedDestinationAction();
		} else if (menuString.equalsIgnoreCase(TreenodeStringBank.Picked_up.getI18n())) {
			pickedupAction();
		} else if (menuString.equalsIgnoreCase(TreenodeStringBank.Return_to_source.getI18n())) {
			returnToSourceAction();
		} else if (menuString.equalsIgnoreCase(StringBank.ABORT_1.getI18n())) {
			abortAction();
		} else if (menuString.equalsIgnoreCase(StringBank.SET_CONTAINER.getI18n())) {
			setContainerAction();
		} else if (menuString.equalsIgnoreCase(TreenodeStringBank.Delete_Actions.getI18n())) {
			deleteHistoryAction();
		} else if (menuString.equalsIgnoreCase(TreenodeStringBank.Roll_Back.getI18n())) {
			rollbackHistoryAction();
		} else if (menuString.equals(MediaNode.ERASE_MEDIA) || menuString.equals(MediaNode.MARK_ERASABLE))
			eraseMedia();
		else if (menuString.equals(MediaNode.MARK_GOOD))
			markGood();
		else if (menuString.equals(MediaNode.MARK_REUSABLE))
			reuseMediaInForeignCS();
		else if (menuString.equalsIgnoreCase(MediaNode.MARK_BAD))
			markMultipleMediaBad();
		else if (menuString.equals(MediaNode.MARK_FULL))
			markMediaFull();
		else if (menuString.equals(MediaNode.MARK_APPENDABLE))
			markMediaAppendable();
		else if (menuString.equals(MediaNode.DISCOVER))
			discoverMediaXML();
		else if (menuString.equalsIgnoreCase(TreenodeStringBank.Reassign_Container.getI18n()))
			reassignContainer();
		else if (menuString.equalsIgnoreCase(StringBank.CATALOG.getI18n()))
			catalogMediaAction();
		else if (menuString.equals(MediaNode.PREVENT_REUSE))
			preventReuse();
		else if (menuString.equals(MediaNode.ALLOW_REUSE))
			AllowReuse();
		else if (menuString.equalsIgnoreCase(TreenodeStringBank.View_Catalog_Contents.getI18n()))
			viewCatalogContents();
		else if (menuString.equals(StringBank.DISABLE_1.getI18n())) {
			// DISABLE passes true and ENABLE passes false to enableDisableAction. Roles also get
			// the matching OperationType. Other node types do nothing in these two branches.
			if (object instanceof MonitoringPolicyNode) {
				List entityList = new ArrayList();
				for (MonitoringPolicyNode currentNode : (Vector<MonitoringPolicyNode>) listOfNodes) {
					entityList.add(currentNode.getPolicy());
				}
				((MonitoringPolicyNode) object).enableDisableAction(true, entityList);
			} else if (object instanceof RoleNode) {
				List entityList = new ArrayList();
				for (RoleNode currentNode : (Vector<RoleNode>) listOfNodes) {
					entityList.add(currentNode.getRole());
				}
				((RoleNode) object).enableDisableAction(true, entityList, OperationType.DISABLE);
			}
		} else if (menuString.equals(StringBank.ENABLE_1.getI18n())) {
			if (object instanceof MonitoringPolicyNode) {
				List entityList = new ArrayList();
				for (MonitoringPolicyNode currentNode : (Vector<MonitoringPolicyNode>) listOfNodes) {
					entityList.add(currentNode.getPolicy());
				}
				((MonitoringPolicyNode) object).enableDisableAction(false, entityList);
			} else if (object instanceof RoleNode) {
				List entityList = new ArrayList();
				for (RoleNode currentNode : (Vector<RoleNode>) listOfNodes) {
					entityList.add(currentNode.getRole());
				}
				((RoleNode) object).enableDisableAction(false, entityList, OperationType.ENABLE);
			}
		} else if ((menuString.equals(UserCommunicatorStringBank.Send_Message.getI18n()))
				&& ((object instanceof UserNode) || (object instanceof CommNetTreeAdapter))) {
			// Users are collected from every node. For adapter nodes, each node's source data is
			// cast to UserNode, so the selection must wrap users only.
			List users = new ArrayList();
			if (object instanceof UserNode) {
				for (UserNode currentNode : (Vector<UserNode>) listOfNodes) {
					users.add(currentNode.getUserEntity());
				}
				UserNode userNode = (UserNode) object;
				UserNode.sendMessageAction(getContext(), users);
			} else {
				for (CommNetTreeAdapter node : (Vector<CommNetTreeAdapter>) listOfNodes) {
					users.add(((UserNode) node.getSourceData()).getUserEntity());
				}
				UserNode userNode = (UserNode) ((CommNetTreeAdapter) object).getSourceData();
				UserNode.sendMessageAction(getContext(), users);
			}

		} else if (menuString.equalsIgnoreCase(MediamanagementStringBank.Delete_Containers.getI18n())) {
			deleteContainersAction();
		} else if (menuString.equalsIgnoreCase(StringBank.CONTAINER_ONSITE.getI18n())) {
			markContainersLocation(false);
		} else if (menuString.equalsIgnoreCase(StringBank.CONTAINER_OFFSITE.getI18n())) {
			markContainersLocation(true);
		} else if (menuString.equalsIgnoreCase(SecurityStringBank.New_Role.getI18n())) {
			if (object instanceof RoleNode) {
				List entityList = new ArrayList();
				for (RoleNode currentNode : (Vector<RoleNode>) listOfNodes) {
					entityList.add(currentNode.getRole());
				}
				((RoleNode) object).newRoleAction();
			}
		} else if (menuString.equals(StringBank.IMPORT_1.getI18n())) {
			// Only occupied slots are imported, and their ids are sent as strings. An empty result
			// is logged and ends the action without a dialog.
			List selectedIds = new ArrayList();
			for (Object mediaNd : listOfNodes) {
				if (mediaNd instanceof SlotViewMediaNode && ((SlotViewMediaNode) mediaNd).getSlotViewItem().isOccupied()) {
					selectedIds.add(((SlotViewMediaNode) mediaNd).getSlotViewItem().getId() + "");
				}
			}
			if (selectedIds.size() == 0) {
				Logger.instance().println(new Object[] { "Selected IEport contains no media to import" });
				return;
			}
			// The first node is cast to SlotViewMediaNode even when it was an unoccupied slot
			// skipped above.
			new ImportMediaFromIEportDialog((SlotViewMediaNode) object, selectedIds, getContext()).setVisible(true);
		} else if (object instanceof ExchangeUserMailBoxNode) {
			ExchangeUserMailBoxesNode userMailBoxesNode = ((ExchangeUserMailBoxNode) object).getInvisibleParentNode();
			if(userMailBoxesNode != null) {
				userMailBoxesNode.menuActionForAllSelectedMailboxes(menuString, listOfNodes);
			}
		} else if (object instanceof ExchangeOnePassAutoDiscoverNode) {
			ExchangeAutoDiscoverAssociationsNode mailboxAssociationsNode = ((ExchangeOnePassAutoDiscoverNode) object).getInvisibleParentNode();
			if (mailboxAssociationsNode != null) {
				mailboxAssociationsNode.menuActionForAllSelectedNodes(menuString, listOfNodes);
			}
		} else if (object instanceof PSTArchiveNode) {
			PSTArchiveAssociationsNode associationsNode = ((PSTArchiveNode) object).getInvisibleParentNode();
			if (associationsNode != null) {
				associationsNode.menuActionForAllSelectedPSTs(menuString, listOfNodes);
			}
		} else if (menuString.equals(StringBank.TRANSFER_OWNERSHIP.getI18n()) && (object instanceof GroupNode)) {
				List groups = new ArrayList();
				if (object instanceof GroupNode) {
					for (GroupNode currentNode : (Vector<GroupNode>) listOfNodes) {
						groups.add(currentNode.getGroupObject());
					}
					((GroupNode) object).transferOwnershipAction(getContext(), groups);
				} 
				
			} else if (menuString.equalsIgnoreCase(TreenodeStringBank.Reset_Drives.getI18n())&& object instanceof LDriveNode) {

			resetDrives();

		} else if (menuString.equalsIgnoreCase(TreenodeStringBank.Unload_Drives.getI18n())&& object instanceof LDriveNode) {

			unloadDrives();

		} else if (object instanceof SchedulePolicyNode) {

			// Reached only by text no earlier branch matched. Collects the template ids of
			// policies whose enabled state differs from the target state; the target is enabled
			// only for the ENABLE text. The array is sized for the whole selection, so slots past
			// the last collected id stay 0.
			Iterator it = listOfNodes.iterator();

			int arr[] = new int[listOfNodes.size()];

			int i = 0;
			SchedulePolicyNode pnode1 = (SchedulePolicyNode) object;
			boolean isEnabled;
			isEnabled = menuString.equals(StringBank.ENABLE_1.getI18n()) ? true : false;
			while (it.hasNext()) {

				CommNetTreeNode currentNode1 = (CommNetTreeNode) it.next();
				if (currentNode1 instanceof SchedulePolicyNode) {

					SchedulePolicyNode currentSPN = (SchedulePolicyNode) currentNode1;

					if (currentSPN.getTemplateItem().isEnabled() != isEnabled) {
						arr[i++] = currentSPN.getTemplateItem().templateIdName.getId();
						// The call below runs on the last policy collected, or on the first node
						// when no policy differs.
						pnode1 = currentSPN;
					}
				}

			}
			pnode1.disableSchedulePolicyAction(arr);

		} else
			super.menuAction(menuString);

	}

	/**
	 * Sends one operation for every selected drive id through the first drive node. Every node
	 * must be an LDriveNode.
	 */
	private void unloadDrives() {

		ArrayList driveList = new ArrayList();
		LDriveNode node = (LDriveNode) listOfNodes.firstElement();

		for (int i = 0; i < listOfNodes.size(); i++) {
			driveList.add(new Integer(((LDriveNode) listOfNodes.elementAt(i)).getId()));
		}
		// unload operation
		node.performMultiDriveOps(driveList, 42);

	}

	/**
	 * Collects ids the same way as unloadDrives but sends a different operation code.
	 */
	private void resetDrives() {

		ArrayList driveList = new ArrayList();
		LDriveNode node = (LDriveNode) listOfNodes.firstElement();

		for (int i = 0; i < listOfNodes.size(); i++) {
			driveList.add(new Integer(((LDriveNode) listOfNodes.elementAt(i)).getId()));
		}
		// reset operation
		node.performMultiDriveOps(driveList, 12);
	}

	/**
	 * Every node must be a SchedulePolicyNode. The template ids go into one delete issued by the
	 * last node iterated.
	 */
	private void deleteSchedulePolicies() {
		Iterator it = listOfNodes.iterator();
		int arrayofTempIds[] = new int[listOfNodes.size()];

		int i = 0;
		CommNetTreeNode commTreeNode = null;
		SchedulePolicyNode pnode = (SchedulePolicyNode) listOfNodes.get(0);
		while (it.hasNext()) {
			commTreeNode = (CommNetTreeNode) it.next();
			pnode = (SchedulePolicyNode) commTreeNode;
			arrayofTempIds[i++] = pnode.getTemplateItem().templateIdName.getId();

		}
		pnode.deleteSchedulePolicyAction(arrayofTempIds);

	}

	/**
	 * The container item starts with id -1 and an empty name and is handed to the dialog. After OK
	 * the same object is attached to the request, so whatever the dialog leaves in it is sent.
	 * Cancel returns before any request is made or the busy cursor is set.
	 */
	public void reachedDestinationAction() {

		IdNameItem container = new IdNameItem(-1, UTF8String.emptyString);
		// Select container
		ContainerSelectionDialog containerSelectionDlg = new ContainerSelectionDialog(getContext(), container);
		containerSelectionDlg.setVisible(true);

		if (containerSelectionDlg.isOKClicked == false)
			return;

		MediaActionData.MediaMovementActionsData actionsData = getMediaMovementActionsData(92);
		actionsData.m_containerId = container;
		BaseFrame.instance().setBusyCursor();

		// The reply comes back through update because this node is passed as the observer.
		VaultrackerGUIServer.instance(getContext()).mediaMovementActions(actionsData, this);
	}

	/**
	 * Sends all selected actions with a different movement code, with no prompt before the
	 * request.
	 */
	public void pickedupAction() {

		BaseFrame.instance().setBusyCursor();
		MediaActionData.MediaMovementActionsData actionsData = getMediaMovementActionsData(93);
		VaultrackerGUIServer.instance(getContext()).mediaMovementActions(actionsData, this);
	}

	public void returnToSourceAction() {

		BaseFrame.instance().setBusyCursor();
		MediaActionData.MediaMovementActionsData actionsData = getMediaMovementActionsData(94);
		VaultrackerGUIServer.instance(getContext()).mediaMovementActions(actionsData, this);
	}

	/**
	 * Has the same shape as pickedupAction with its own code; no menu text in menuAction calls it.
	 */
	public void reshuffleAction() {

		BaseFrame.instance().setBusyCursor();
		MediaActionData.MediaMovementActionsData actionsData = getMediaMovementActionsData(95);
		VaultrackerGUIServer.instance(getContext()).mediaMovementActions(actionsData, this);
	}

	public void abortAction() {

		BaseFrame.instance().setBusyCursor();
		MediaActionData.MediaMovementActionsData actionsData = getMediaMovementActionsData(96);
		VaultrackerGUIServer.instance(getContext()).mediaMovementActions(actionsData, this);
	}

	/**
	 * Deletes history entries through the same movement request path, using its own operation
	 * code.
	 */
	public void deleteHistoryAction() {
		BaseFrame.instance().setBusyCursor();
		MediaActionData.MediaMovementActionsData actionsData = getMediaMovementActionsData(2);
		VaultrackerGUIServer.instance(getContext()).mediaMovementActions(actionsData, this);
	}

	public void rollbackHistoryAction() {
		BaseFrame.instance().setBusyCursor();
		MediaActionData.MediaMovementActionsData actionsData = getMediaMovementActionsData(97);
		VaultrackerGUIServer.instance(getContext()).mediaMovementActions(actionsData, this);
	}

	/**
	 * Follows the same flow as reachedDestinationAction and differs only in the operation code
	 * sent with the chosen container.
	 */
	public void setContainerAction() {

		IdNameItem container = new IdNameItem(-1, UTF8String.emptyString);
		// Select container
		ContainerSelectionDialog containerSelectionDlg = new ContainerSelectionDialog(getContext(), container);
		containerSelectionDlg.setVisible(true);

		if (containerSelectionDlg.isOKClicked == false)
			return;

		MediaActionData.MediaMovementActionsData actionsData = getMediaMovementActionsData(120);
		actionsData.m_containerId = container;
		BaseFrame.instance().setBusyCursor();

		VaultrackerGUIServer.instance(getContext()).mediaMovementActions(actionsData, this);
	}

	/**
	 * An answer of 1 to the prompt cancels. The parent is reloaded right after the request is
	 * sent, without waiting for the reply that update handles.
	 */
	public void deleteContainersAction() {
		if (Utilities.showYesNoMessage(BaseFrame.instance(),
				MediamanagementStringBank.Do_you_want_to_delete_selected_container.getI18n(), StringBank.CONFIRM.getI18n()) == 1)
			return;

		Vector containersVector = new Vector();

		int nodesSize = listOfNodes.size();
		for (int i = 0; i < nodesSize; i++) {
			// Each node must be a ContainerNode. The request carries container names, not the
			// nodes.
			containersVector.add(((ContainerNode) listOfNodes.get(i)).getContainerData().getContainerName());
		}
		BaseFrame.instance().setFullBusyCursor();
		VaultrackerGUIServer.instance(getContext()).deleteContainerList(containersVector, this);

		((CommNetTreeNode) getParent()).reloadChildren();

	}

	public void historyDetailAction() {
		MediaActionHistoryDetailDialog dlg = new MediaActionHistoryDetailDialog(getContext(), BaseFrame.instance(),
				getSelectedActionList(), null);
		dlg.setVisible(true);
	}

	/**
	 * Builds the action data list in selection order. Every node must be a vault tracker
	 * MediaActionNode, or the cast throws.
	 */
	public Vector getSelectedActionList() {
		Vector actionList = new Vector();
		int nodesSize = listOfNodes.size();
		telnerex.mediamanagement.vaulttracker.treenode.MediaActionNode node = null;
		for (int i = 0; i < nodesSize; i++) {
			node = (telnerex.mediamanagement.vaulttracker.treenode.MediaActionNode) listOfNodes.get(i);
			actionList.add(node.getMediaActionData());
		}
		return actionList;
	}

	/**
	 * Packs the selected actions with the given operation code and a fixed callingFrom value of 1.
	 * The list is rebuilt on each call, so it reflects the selection at that moment.
	 */
	public MediaActionData.MediaMovementActionsData getMediaMovementActionsData(int operation) {
		int callingFrom = 1;
		MediaActionData.MediaMovementActionsData data = new MediaActionData.MediaMovementActionsData();
		data.m_actionList = getSelectedActionList();
		data.m_callingFrom = callingFrom;
		data.m_operation = operation;
		return data;
	}

	/**
	 * Only bad or deprecated media are sent; others are skipped. The call goes through the last
	 * node, so an empty selection leaves node null and throws NullPointerException.
	 */
	public void markGood() {
		ArrayList mediaIds = new ArrayList();
		MediaNode node = null;
		for (int i = 0; i < listOfNodes.size(); i++) {
			node = (MediaNode) listOfNodes.elementAt(i);
			if (node.isMediaBad() || node.isDeprecatedMedia()) // ignore all other, silently.
				mediaIds.add(new Integer(node.getId()));
		}
		node.markGood(mediaIds);
	}

	/**
	 * Only media that are not yet pinned are sent. The request goes through the last node of the
	 * selection.
	 */
	public void pinMedia() {
		ArrayList mediaIds = new ArrayList();
		Vector nonSpareMedia = new Vector();
		MediaNode node = null;

		for (int i = 0; i < listOfNodes.size(); i++) {
			node = (MediaNode) listOfNodes.elementAt(i);

			if (node.isPinned())
				nonSpareMedia.addElement(node.toString());

			else
				mediaIds.add(new Integer(node.getId()));
		}
		node.pinMedia(mediaIds);
	}

	/**
	 * Mirrors pinMedia: only pinned media are sent, through the last node.
	 */
	public void unPinMedia() {
		ArrayList mediaIds = new ArrayList();
		Vector nonSpareMedia = new Vector();
		MediaNode node = null;

		for (int i = 0; i < listOfNodes.size(); i++) {
			node = (MediaNode) listOfNodes.elementAt(i);

			if (node.isPinned())

				mediaIds.add(new Integer(node.getId()));
			else
				nonSpareMedia.addElement(node.toString());
		}
		node.unpinMedia(mediaIds);
	}

	/**
	 * Passes node objects, not ids. Media whose spare group type is anything other than 64 go into
	 * the prevent request.
	 */
	public void preventReuse() {
		ArrayList mediaNodeList = new ArrayList();
		MediaNode node = null;
		for (int i = 0; i < listOfNodes.size(); i++) {
			node = (MediaNode) listOfNodes.elementAt(i);
			if (node.getSpareGroupType() != 64)
				mediaNodeList.add(node);

		}
		node.preventOrAllowReuse(mediaNodeList, 127);
	}

	/**
	 * Only spare group types 64 and 128 are included, so media in any other group are left out of
	 * the allow request.
	 */
	public void AllowReuse() {
		ArrayList mediaNodeList = new ArrayList();
		MediaNode node = null;
		for (int i = 0; i < listOfNodes.size(); i++) {
			node = (MediaNode) listOfNodes.elementAt(i);
			if (node.getSpareGroupType() == 64
					|| node.getSpareGroupType() == 128)
				mediaNodeList.add(node);

		}
		node.preventOrAllowReuse(mediaNodeList, 130);
	}

	/**
	 * Builds one catalog-only request. It holds a media entity per selected node with an empty
	 * name, and the library of the last node. It also holds that library's first controller as
	 * media agent when the library has one; without controllers, the agent carries only its type.
	 */
	private void catalogMediaAction() {
		MediaNode mediaNode = null;
		List mediaList = new ArrayList();
		for (int i = 0; i < listOfNodes.size(); i++) {
			MediaEntity media = new MediaEntity();
			mediaNode = (MediaNode) listOfNodes.elementAt(i);
			media.setMediaId(mediaNode.getId());
			media.setMediaName("");
			media.set_type_(EntityType.MEDIA_ENTITY);
			mediaList.add(media);
		}
		// The library node is the great-grandparent of the last media, while the library entity
		// below uses that same media's library item.
		LibraryNode libNode = (LibraryNode) mediaNode.getParent().getParent().getParent();
		MediaAgentEntity mediaAgent = new MediaAgentEntity();
		if (!libNode.getControllers().isEmpty()) {
			mediaAgent.setMediaAgentName(((IdNameItem) libNode.getControllers().firstElement()).getName());
			mediaAgent.setMediaAgentId(((IdNameItem) libNode.getControllers().firstElement()).getId());
		}
		mediaAgent.set_type_(EntityType.MEDIAAGENT_ENTITY);

		IdNameItem inputLibrary = mediaNode.getLibrary();
		LibraryEntity inputLibraryEntity = new LibraryEntity();
		inputLibraryEntity.setLibraryId(inputLibrary.getId());
		inputLibraryEntity.set_type_(EntityType.LIBRARY_ENTITY);

		LibraryOption catalogOption = new LibraryOption();
		catalogOption.setOperation(LibraryOperationType.MM_LIBRARY_CATATLOG_TAPE);
		catalogOption.setLibrary(inputLibraryEntity);
		catalogOption.setMedia(mediaList);
		catalogOption.setMediaAgent(mediaAgent);

		catalogOption.getCatalogMedia().setSubTaskType(CatalogMediaSubTaskType.CATALOG_ONLY);

		CatalogMediaAction catalogMediaAction = new CatalogMediaAction(getContext(), catalogOption);
		// The action runs directly with a null event.
		catalogMediaAction.actionPerformed(null);
	}

	/**
	 * Lists every node's id-name item in selection order. The library comes from the first node
	 * only.
	 */
	private void viewCatalogContents() {
		List<IdNameItem> list = new ArrayList<IdNameItem>();
		IdNameItem element = null;
		for (int i = 0; i < listOfNodes.size(); i++) {
			element = ((MediaNode) listOfNodes.elementAt(i)).getIdNameItem();
			list.add(element);
		}

		IdNameItem libitems = ((MediaNode) listOfNodes.elementAt(0)).getLibrary();
		CatalogMediaDataInfoDialog catalogDataDlg = new CatalogMediaDataInfoDialog(getContext(), list, libitems);
		catalogDataDlg.setVisible(true);
	}

	/**
	 * Moves media only when every selected media is spare. Any non-spare media cancels the whole
	 * move after their names are listed. Example: non-spare media A and B give the message text
	 * followed by "A, B".
	 */
	public void moveMedia() {
		MediaNode mediaNd1 = null;
		Vector nonSpareMedia = new Vector();
		ArrayList mediaIds = new ArrayList();
		for (int i = 0; i < listOfNodes.size(); i++) {
			mediaNd1 = (MediaNode) listOfNodes.elementAt(i);
			Object[] args = {"Adding medianode: ", mediaNd1.toString()};
			Logger.instance().println(args);
			if (!mediaNd1.isSpareMedia())
				nonSpareMedia.addElement(mediaNd1.toString());
			else
				mediaIds.add(new Integer(mediaNd1.getId()));
		}
		if (!nonSpareMedia.isEmpty()) {
			String str = TreenodeStringBank.treenode_MultiSelectActionNode_key2.getI18n() + " ";
			for (int i = 0; i < nonSpareMedia.size(); i++) {
				if (i == 0)
					str += (String) nonSpareMedia.elementAt(i);
				else
					str += ", " + (String) nonSpareMedia.elementAt(i);
			}
			Utilities.showInfoMessage(str, StringBank.NOTE.getI18n());
			return;
		}
		// Scratch pool and library come from the first node. If either is missing, the move is
		// logged and ends without telling the user.
		MediaNode mediaNd = (MediaNode) listOfNodes.elementAt(0);
		IdNameItem scratchPoolItem = mediaNd.getScratchPoolInfo();
		if (scratchPoolItem == null) {
			Object[] args = {"Could not get scratch pool info"};
			Logger.instance().println(args);
			return;
		}
		IdNameItem libraryItem = mediaNd.getLibrary();
		if (libraryItem == null) {
			Object[] args = {"Could not get library info"};
			Logger.instance().println(args);
			return;
		}
		// Shelf media get the shelf dialog and all others the standard one, which is told whether
		// the first media is not exported. Either dialog opens only if it reports itself
		// populated; otherwise an error message appears.
		if (mediaNd.isShelfMedia()) {
			MoveShelfMediaDialog mssd = new MoveShelfMediaDialog(getContext(), libraryItem, scratchPoolItem,
					mediaIds, mediaNd.isOpticalMedia());
			if (mssd.isPopulated())
				mssd.setVisible(true);
			else
				Utilities.showErrorMessage(TreenodeStringBank.treenode_MediaNode_key30.getI18n());

		} else {
			MoveSingleMediaDialog2 msmd = new MoveSingleMediaDialog2(getContext(), libraryItem, scratchPoolItem,
					mediaIds, !(mediaNd.isExportedMedia()));
			if (msmd.isPopulated())
				msmd.setVisible(true);
			else
				Utilities.showErrorMessage(TreenodeStringBank.treenode_MediaNode_key30.getI18n());
		}
	}

	/**
	 * Sends all selected ids with the first node's library, without filtering by media state.
	 */
	public void moveMediaToLibrary() {
		ArrayList mediaIds = new ArrayList();
		IdNameItem library = ((MediaNode) listOfNodes.elementAt(0)).getLibrary();
		for (int i = 0; i < listOfNodes.size(); i++) {
			mediaIds.add(new Integer(((MediaNode) listOfNodes.elementAt(i)).getId()));
		}
		new MoveMediaToLibraryDialog(getContext(), mediaIds, library).setVisible(true);
	}

	private void removeMediaFromContainer() {
		ArrayList mediaIds = new ArrayList();

		MediaNode node = null;
		for (int i = 0; i < listOfNodes.size(); i++) {
			node = (MediaNode) listOfNodes.elementAt(i);
			mediaIds.add(new Integer(node.getId()));
		}
		// Here an answer of 0 proceeds and any other answer cancels. The request uses the same
		// code 15 as reassignContainer, but with a container item of id 0 and an empty name.
		if (Utilities
				.showYesNoMessage(
						TreenodeStringBank.mediamanagement_vaulttracker_dialog_ViewMediaForMovementPolicyDialog_key11.getI18n(),
						TreenodeStringBank.Reset_Container9.getI18n(), 2) != 0)
			return;

		// Sets the request status message; update resets it when the reply is processed.
		RuntimeContext.setRequestStatusMessage();
		CommCellRuntimeContext
		.instance(getContext())
		.getGUIServer() 
		.simpleMediaControl(
				0,
				0,
				0,
				mediaIds,
				15,
				null,
				null, new IdNameItem(0, UTF8String.emptyString), null, this);
	}

	/**
	 * All selected ids go into one delete for the first node's library, so the selection is
	 * expected to share one library. A prompt answer of 1 cancels.
	 */
	public void deleteMedia() {
		ArrayList mediaIds = new ArrayList();
		int libId;
		int mediaOp = 2;

		MediaNode node = null;
		for (int i = 0; i < listOfNodes.size(); i++) {
			node = (MediaNode) listOfNodes.elementAt(i);
			mediaIds.add(new Integer(node.getId()));
		}
		libId = ((MediaNode) listOfNodes.elementAt(0)).getLibraryID();
		if (Utilities.showYesNoMessage(
				TreenodeStringBank.This_operation_will_remove_the_media_completely6_.getI18n()+ TreenodeStringBank.Are_you_sure_you_want_to_do_this9.getI18n(),
						StringBank.CONFIRM_DELETE.getI18n(), 3) == 1)
			return;

		RuntimeContext.setRequestStatusMessage();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().deleteMedia(libId, mediaIds, mediaOp, this);

	}

	/**
	 * Sends every selected id through the last node.
	 */
	public void deleteContentsOfMedia() {
		ArrayList mediaIds = new ArrayList();
		MediaNode node = null;
		for (int i = 0; i < listOfNodes.size(); i++) {
			node = (MediaNode) listOfNodes.elementAt(i);
			mediaIds.add(new Integer(node.getId()));
		}
		node.deleteContents(mediaIds);
	}

	/**
	 * operation is the code chosen in menuAction. It is passed on unchanged, with every selected
	 * id, through the last node.
	 */
	public void preventOrAllowOrReCopyJobsOnMedia(final int operation) {
		ArrayList mediaIds = new ArrayList();

		MediaNode node = null;
		for (int i = 0; i < listOfNodes.size(); i++) {
			node = (MediaNode) listOfNodes.elementAt(i);
			mediaIds.add(new Integer(node.getId()));
		}
		node.preventOrallowOrrecopyJobsOnMedia(mediaIds, operation);
	}

	/**
	 * Offers only exports that report themselves cancellable. Their barcodes are joined into the
	 * prompt, for example "B1, B2", and any answer other than 1 sends the cancel. With none
	 * cancellable, the user gets an error and nothing is sent.
	 */
	public void cancelExport() {
		Vector cancelableExports = new Vector();
		String uncancellableExports = null;
		ExportViewItem exportItem = null;
		for (int i = 0; i < listOfNodes.size(); i++) {
			exportItem = ((ExportViewMediaNode) listOfNodes.elementAt(i)).getExportViewItem();
			if (exportItem.isCancellable())
				cancelableExports.add(exportItem);
		}

		if (cancelableExports.size() > 0) {
			uncancellableExports = UTF8String.emptyString;
			for (int i = 0; i < cancelableExports.size(); i++) {
				uncancellableExports += ((ExportViewItem) cancelableExports.elementAt(i)).MediaBarCode;
				if (i != cancelableExports.size() - 1)
					uncancellableExports += ", ";
			}
			if (Utilities.showYesNoMessage(
					MessageFormat.format(TreenodeStringBank.treenode_ExportViewNode_key9.getI18n(),
							new Object[] { uncancellableExports }), StringBank.CONFIRM.getI18n(), 3) != 1)
				CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelExports(cancelableExports, this);
		} else
			Utilities.showErrorMessage(TreenodeStringBank.There_are_no_exports_that_can_be_cancelled6.getI18n());
	}

	/**
	 * Exported media are skipped. If nothing is left an error is shown; otherwise the last node
	 * issues the erase for the rest.
	 */
	public void eraseMedia() {
		ArrayList mediaIds = new ArrayList();
		MediaNode node = null;
		for (int i = 0; i < listOfNodes.size(); i++) {
			node = (MediaNode) listOfNodes.elementAt(i);
			if (!node.isExportedMedia())
				mediaIds.add(new Integer(node.getId()));
		}
		if (mediaIds.size() == 0) {
			Utilities.showErrorMessage(TreenodeStringBank.treenode_MultiSelectActionNode_key4.getI18n());
			return;
		}
		node.eraseSpareMedia(mediaIds);
	}

	/**
	 * Filters the same way as eraseMedia, skipping exported media and showing its own error when
	 * none remain.
	 */
	public void reuseMediaInForeignCS() {
		ArrayList mediaIds = new ArrayList();
		MediaNode node = null;
		for (int i = 0; i < listOfNodes.size(); i++) {
			node = (MediaNode) listOfNodes.elementAt(i);
			if (!node.isExportedMedia())
				mediaIds.add(new Integer(node.getId()));
		}
		if (mediaIds.size() == 0) {
			Utilities.showErrorMessage(TreenodeStringBank.treenode_MultiSelectActionNode_key5.getI18n());
			return;
		}
		node.reuseMediaInForeignCS(mediaIds);
	}

	/**
	 * Passes the node objects themselves and uses the first node to issue the call.
	 */
	public void markMultipleMediaBad() {
		MediaNode node;
		ArrayList list = new ArrayList();
		node = (MediaNode) listOfNodes.firstElement();
		for (int i = 0; i < listOfNodes.size(); i++) {
			list.add((MediaNode) listOfNodes.elementAt(i));

		}

		node.markBad(list);
	}

	/**
	 * Sends every selected id, with no state filter, through the last node; markMediaAppendable
	 * below works the same way.
	 */
	public void markMediaFull() {
		ArrayList mediaIds = new ArrayList();
		MediaNode node = null;
		for (int i = 0; i < listOfNodes.size(); i++) {
			node = (MediaNode) listOfNodes.elementAt(i);
			mediaIds.add(new Integer(node.getId()));
		}
		node.markFull(mediaIds);
	}

	public void markMediaAppendable() {
		ArrayList mediaIds = new ArrayList();
		MediaNode node = null;
		for (int i = 0; i < listOfNodes.size(); i++) {
			node = (MediaNode) listOfNodes.elementAt(i);
			mediaIds.add(new Integer(node.getId()));
		}
		node.markAppendable(mediaIds);
	}

	/**
	 * Node objects are collected, not ids, and the false flag is passed on unchanged.
	 */
	public void discoverMediaXML() {
		ArrayList mediaIds = new ArrayList();
		MediaNode node = null;
		for (int i = 0; i < listOfNodes.size(); i++) {
			node = (MediaNode) listOfNodes.elementAt(i);
			mediaIds.add(node);
		}
		node.discoverMediaXML(mediaIds, false);
	}

	public void reassignContainer() {
		BaseFrame.instance().setFullBusyCursor();
		ArrayList mediaIds = new ArrayList();

		MediaNode node = null;
		for (int i = 0; i < listOfNodes.size(); i++) {
			node = (MediaNode) listOfNodes.elementAt(i);
			mediaIds.add(new Integer(node.getId()));
		}

		// The containers node is populated first. One or fewer logical children leaves nothing to
		// choose, so the cursor is reset and an info message shown.
		ContainersNode cParentNode = ContainersNode.instance(getContext());
		cParentNode.populate();
		if (cParentNode.getLogicalChildCount() <= 1) 
		{
			// No container available for selection
			BaseFrame.instance().resetFullBusyCursor();
			Utilities.showInfoMessage(
					TreenodeStringBank.mediamanagement_vaulttracker_dialog_ViewMediaForMovementPolicyDialog_key5
					.getI18n(), TreenodeStringBank.No_containers.getI18n());
			return;
		}

		// The last selected media's parent must be a container; otherwise the method returns
		// without a request.
		if (node != null) {
			if (!(node.getParent() instanceof ContainerNode)) {
				// Must be a media in library
				return;
			}
		}

		ContainerNode currentContainer = (ContainerNode) node.getParent();
		// Candidates are all containers except the current one. Each container id is compared with
		// the id of the current container's name item.
		ArrayList containers = new ArrayList(cParentNode.getChildCount());
		for (int i = 0; i < cParentNode.getChildCount(); i++) {
			ContainerNode container = ((ContainerNode) cParentNode.getChildAt(i));

			if (container.getId() != currentContainer.getContainerData().getContainerName().getId()) {
				containers.add(container);
			}
		}
		BaseFrame.instance().resetFullBusyCursor();

		VectorSelectionDialog siteSelectDlg = new VectorSelectionDialog(getContext(), containers.iterator(), 15);
		siteSelectDlg.setTitle(TreenodeStringBank.Container_Selection.getI18n());
		siteSelectDlg.setMessage(TreenodeStringBank.Please_select_new_container7.getI18n() + " ");

		siteSelectDlg.setLocationRelativeTo(BaseFrame.instance());
		siteSelectDlg.pack();
		siteSelectDlg.setVisible(true);

		// Cancelling the selection, or any confirmation answer other than 0, ends the action
		// without a request.
		if (!siteSelectDlg.isAccept()) {
			return;
		}

		ContainerNode container = (ContainerNode) siteSelectDlg.getSelection();

		String msg = UTF8String.emptyString;
		msg = MessageFormat.format(
				TreenodeStringBank.mediamanagement_vaulttracker_dialog_ViewMediaForMovementPolicyDialog_key9.getI18n(), container
				.toString());
		if (Utilities.showYesNoMessage(msg, TreenodeStringBank.Reassign_Container9.getI18n(),
				2) != 0)
			return;

		RuntimeContext.setRequestStatusMessage();
		// Uses the same request shape as removeMediaFromContainer, but with the chosen container's
		// item.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().simpleMediaControl(0, 0, 0, mediaIds,
				15, null, null, container.getIdNameItem(), null, this);
	}

	// ObserverEx
	@Override
	public void update(Observable source, Object arg) {
		// Handles replies to requests sent with this node as observer; messages whose subtype is
		// not 1024 are ignored. Type 8 resets progress and the status message. Type 9 walks the
		// message items in order.
		GUIMessageIterator data = (GUIMessageIterator) arg;
		if (data.getSubType() != 1024)
			return;
		switch (data.getType()) {
		case 8:
			// operation completed
			RuntimeContext.instance();
			RuntimeContext.setProgress(0);
			RuntimeContext.resetStatusMessage();

			break;
		case 9:
			try {
				Object args1[] = {"MultiSelectionActionNode: noOfItems=", new Integer(data.getNoOfItems())};
				Logger.instance().println(args1);
				if (data.getSubType() == 1024)
				{
					int opId = -1;
					int opType = -1;

					RuntimeContext.setResponseStatusMessage();
					// opId is kept across items, so the operation id item must come before its
					// result item in the same message for the refresh choice to use it.
					while (data.next()) {
						opType = data.getItemType();
						Object args[] = {"MultiSelectionActionNode: Received type=", new Integer(opType), ";size=",
								new Integer(data.getItemSize())};
						Logger.instance().println(args);

						switch (opType) {
						case 4001:
							// operation id
							opId = data.readInt();
							Object args2[] = {"OPeration ID: ", new Integer(opId)};
							Logger.instance().println(args2);

							break;
						case 2051:
							// result code followed by error message
							int retVal = data.readInt();
							String errMessage = data.getUTFString();
							// A non-zero code logs through displaySuccess and runs the refresh
							// below; zero shows errMessage to the user.
							if (retVal != 0) {
								// Refresh the live actions
								displaySuccess();
								// The refresh is chosen from the first selected node, tested in
								// order: action nodes reload their actions parent, and media with
								// op id 2 or 123 reload their parent. Media under a container
								// reload parent and grandparent only for op id 15, and containers
								// under a containers node reload that node. Example: media under a
								// container with op id 2 takes the library branch.
								CommNetTreeNode selNode = (CommNetTreeNode) listOfNodes.elementAt(0);
								if (selNode instanceof telnerex.mediamanagement.vaulttracker.treenode.MediaActionNode) {
									ActionsNode actionsNode = (ActionsNode) ((telnerex.mediamanagement.vaulttracker.treenode.MediaActionNode) selNode).getParent();
									if (actionsNode != null) {
										actionsNode.reloadChildren();
									}

								} else if (selNode instanceof MediaNode && (opId == 2 || opId == 123)) {
									refreshLibrary();
								} else if (selNode.getParentNode() instanceof ContainerNode) {

									if (selNode instanceof MediaNode) {
										if (opId == 15) {
											refreshContainers();
										}
									}

								} else if (selNode.getParentNode() instanceof ContainersNode) {
									if (selNode instanceof ContainerNode) {
										ContainersNode filterNode = (ContainersNode) selNode.getParentNode();
										filterNode.reloadChildren();
									}
								}
							}

							else {
								displayError(opId, errMessage);
							}
						}
					}

					RuntimeContext.resetStatusMessage();
				}
			}

			catch (IOException ex) {
				// On a read failure the stack trace is printed and the final status reset is
				// skipped.
				ex.printStackTrace();
			}
			break;
		}
	}

	/**
	 * Sends barcodes rather than ids, for the first node's library. menuAction passes true for
	 * SET_SCRATCH and false for PRE_FETCH.
	 */
	public void setScratch(boolean setScratch) {
		ArrayList mediaIds = new ArrayList();

		for (int i = 0; i < listOfNodes.size(); i++) {

			mediaIds.add(((MediaNode) listOfNodes.elementAt(i)).getBarCode());
		}

		int libId = ((MediaNode) listOfNodes.elementAt(0)).getLibraryID();

		RuntimeContext.setRequestStatusMessage();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().setScratch(libId, mediaIds, setScratch, this);
	}

	private void displaySuccess() {
		Object args[] = {"\nGot success !!\n"};
		Logger.instance().println(args);
		return;

	}

	private void displayError(int opType, String errorMsg) {
		// Shows only the server's message; the operation id is not used.
		Utilities.showErrorMessage(errorMsg);
	}

	private void refreshLibrary() {
		// Reloads the first node's parent only when that node is media with a parent; otherwise
		// nothing happens.
		Object element = listOfNodes.elementAt(0);

		if (element instanceof MediaNode) {
			MediaNode mediaItem = (MediaNode) element;
			if (mediaItem.getParent() != null) {
				((CommNetTreeNode) mediaItem.getParent()).reloadChildren();
			}
		}
	}

	private void refreshContainers() {
		// Reloads both the first media's parent and its grandparent, so a grandparent must exist
		// once the parent does.
		Object element = listOfNodes.elementAt(0);

		if (element instanceof MediaNode) {
			MediaNode mediaItem = (MediaNode) element;
			if (mediaItem.getParent() != null) {
				((CommNetTreeNode) mediaItem.getParent()).reloadChildren();
				((CommNetTreeNode) mediaItem.getParent().getParent()).reloadChildren();
			}
		}
	}

	/**
	 * Returns the vector itself, so changes through it affect later menu actions and popup
	 * updates.
	 */
	public Vector getListOfNodes() {
		return listOfNodes;
	}

	/**
	 * Replaces the selection used by every later call; popupStrings stays as it is.
	 */
	public void setListOfNodes(Vector listOfNodes) {
		this.listOfNodes = listOfNodes;
	}

	/**
	 * True only when every selected media is cataloged. An empty selection also yields true.
	 */
	public boolean isAlreadyCataloged() {
		for (int i = 0; i < listOfNodes.size(); i++) {
			MediaNode object = (MediaNode) listOfNodes.elementAt(i);
			if (!object.isCatalogedMedia())
				return false;
		}
		return true;
	}

	public void markContainersLocation(boolean offsite) {
		// An answer of 1 to either prompt cancels. The parent is reloaded right after the request
		// is sent, before update sees the reply, and every node must be a ContainerNode.
		if (offsite) {
			if (Utilities.showYesNoMessage(BaseFrame.instance(), MediamanagementStringBank.Mark_Containers_Offsite.getI18n(),
					StringBank.CONFIRM.getI18n()) == 1)
				return;
		} else {
			if (Utilities.showYesNoMessage(BaseFrame.instance(), MediamanagementStringBank.Mark_Containers_Onsite.getI18n(),
					StringBank.CONFIRM.getI18n()) == 1)
				return;
		}

		BaseFrame.instance().setFullBusyCursor();

		Vector containersVector = new Vector();

		for (int i = 0; i < listOfNodes.size(); i++) {
			ContainerNode cn = (ContainerNode) listOfNodes.get(i);
			containersVector.add(cn.getContainerData());
		}
		VaultrackerGUIServer.instance(getContext()).markContainersLocation(containersVector, offsite, this);
		((CommNetTreeNode) getParent()).reloadChildren();
	}

	/**
	 * @param location the location to set
	 */
	public void setExportLocationItem(IdNameItem location) {
		// Read and then cleared by the EXPORT branch of menuAction.
		this.location = location;
	}
}
