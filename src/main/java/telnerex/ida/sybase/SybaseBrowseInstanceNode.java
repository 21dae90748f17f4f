/*
 * Represents one Sybase instance in the backup browse tree; its children are database nodes
 * fetched from the server. loadChildren sends a database list request with this node as the
 * observer, and update routes the replies to processDatabaseListReturnMessage. That method builds
 * database nodes from pairs of items and reports progress on the status bar. The restore menu
 * entries turn the node's check state and its selected children into a SybaseRestoreOptionData.
 * That data goes to RestoreAction or to the older options dialog, depending on a user preference,
 * and scope checks through the root keep one restore selection within one agent type and instance.
 */
package telnerex.ida.sybase;

import telnerex.components.StringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * Holds SybaseBrowseInstanceNode class to treat the node for instance level click
 */
public class SybaseBrowseInstanceNode extends CommNetBrowseTreeNode implements ObserverEx {
	/**
	 * Menu entries in display order; menuAction matches them by their localized text, so both
	 * places must use the same StringBank keys.
	 */
	private static final String[] POPUP_STRINGS = new String[] {
		StringBank.EXPLORE.getI18n(), "", StringBank.NEW_BROWSE.getI18n(), StringBank.RESTORE.getI18n(),
		StringBank.RESTORE_ALL_SELECTED.getI18n() };
	private static final String defaultString = StringBank.EXPLORE.getI18n();

	SybaseInstanceData m_instanceData = null;

	/**
	 * The instance name from the app id labels the node, and the inherited Id is set to the
	 * instance id before the column names are added.
	 */
	public SybaseBrowseInstanceNode(IContext context, SybaseInstanceData instanceData) {
		super(context, instanceData.getAppId().getInstanceIdNameItem().getName());
		m_instanceData = instanceData;
		Id = m_instanceData.getAppId().getInstanceId();
		createColumnNames();
	}

	/**
	 * Appends the instance name as a property value, so each call adds one more entry.
	 */
	public void updateProperties() {
		properties.addElement(m_instanceData.getAppId().getInstanceIdNameItem().getName());
	}

	public void createColumnNames() {
		columnNames.addElement(StringBank.DATABASE_NAME_2.getI18n());
	}

	public SybaseInstanceData getInstanceData() {
		return m_instanceData;
	}

	@Override
	public int getAppTypeId() {
		return m_instanceData.getAppId().getApplicationId();
	}

	@Override
	public int getInstanceId() {
		return m_instanceData.getAppId().getInstanceId();
	}

	@Override
	public int getBackupSetId() {
		return m_instanceData.getAppId().getBackupsetId();
	}

	@Override
	public void loadChildren() {
		try {
			// The root must be a ClientRootNode2; it supplies the copy precedence, while the time
			// range comes from this node.
			ClientRootNode2 root = (ClientRootNode2) getRoot();
			SybaseGUIServer remoteAccess = SybaseGUIServer.instance(getContext());
			// This node is passed as the observer, so the database list replies arrive in update;
			// an exception is only printed and leaves the node without children.
			remoteAccess.getBackedUpDatabaseList(m_instanceData.getAppId(), getFromTime(), getRefTime(-1),
					root.getCopyPrecedence(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void restoreAll() {
		// Uses the check state as it is, without first selecting this node as restoreAction does.
		RestoreOptionsArgument argument = restoreAllAutoAction();
		if (argument != null) {
			// When the old scheduler preference is off the restore runs through RestoreAction,
			// otherwise the restore options dialog is shown.
			if (!UserPreferences.instance().isOldRestoreScheduler()) {
				new RestoreAction((IContext) getContext(), argument).actionPerformed(null);
			} else {
				RestoreOptionFactory.getRestoreOptionDialog(getContext(), argument).setVisible(true);
			}
		}
	}

	@Override
	public RestoreOptionsArgument restoreAction() {
		// select this node when nothing is selected yet
		if (triState == 0) {
			// Without this, getSybaseRestoreOptionsData would see state 0 and fill in neither an
			// instance restore nor a database list.
			toggleRestoreCheck();
		}
		SybaseRestoreOptionData sybaseRestoreOptionsData = getSybaseRestoreOptionsData();

		RestoreOptionsArgument argument = new RestoreOptionsArgument();
		argument.setSybaseRestoreData(sybaseRestoreOptionsData);
		argument.setAppTypeId(getAppTypeId());
		return argument;
	}

	public RestoreOptionsArgument restoreAllAutoAction() {
		SybaseRestoreOptionData sybaseRestoreOptionsData = getSybaseRestoreOptionsData();
		RestoreOptionsArgument argument = new RestoreOptionsArgument();
		argument.setSybaseRestoreData(sybaseRestoreOptionsData);
		argument.setAppTypeId(getAppTypeId());
		return argument;
	}

	public SybaseRestoreOptionData getSybaseRestoreOptionsData() {
		SybaseRestoreOptionData sybaseRestoreOptionsData = new SybaseRestoreOptionData();
		RestoreOptionsItem restoreOptionsItem = getRestoreOptionsItem();
		// Common restore Options Data
		sybaseRestoreOptionsData.m_copyPrecedence = restoreOptionsItem.copyPrecedence;
		sybaseRestoreOptionsData.m_mediaAgentId = restoreOptionsItem.mediaAgentId;
		sybaseRestoreOptionsData.drivePoolId = restoreOptionsItem.drivePoolId;
		sybaseRestoreOptionsData.library = restoreOptionsItem.library;
		sybaseRestoreOptionsData.m_restoreFromTime = restoreOptionsItem.fromTime;
		sybaseRestoreOptionsData.m_restoreRefTime = restoreOptionsItem.refTime;
		// Sybase restore option data
		sybaseRestoreOptionsData.m_appIdItem = m_instanceData.getAppId().getCopy();
		sybaseRestoreOptionsData.m_sourceServerId = sybaseRestoreOptionsData.m_appIdItem.getInstanceIdNameItem();
		sybaseRestoreOptionsData.m_timeZone = getTimeZone();
		// State 2 restores the whole instance, unless exactly one child is selected and the first
		// logical child is click-selected; then the selected databases are listed. State 1 always
		// lists the selected databases, and state 0 sets neither. Example: an instance with one
		// click-selected database gives m_instanceRestore false and a one-entry list.
		if (getTriState() == 2) {
			sybaseRestoreOptionsData.m_instanceRestore = true;
			if (getSelectedChildren().size() == 1) {
				if (((CommNetBrowseTreeNode) getLogicalChildAt(0)).isClickSelected()) {
					sybaseRestoreOptionsData.m_instanceRestore = false;
					Vector selectedChildren = getSelectedChildren();
					if (sybaseRestoreOptionsData.m_databaseList == null) {
						sybaseRestoreOptionsData.m_databaseList = new Vector<SybaseDatabase>();
					}
					for (int i = 0; i < selectedChildren.size(); ++i) {
						// Selected children must be SybaseBrowseDatabaseNode, the type
						// processDatabaseListReturnMessage adds; any other node type throws
						// ClassCastException.
						SybaseBrowseDatabaseNode browseDatabaseNode = (SybaseBrowseDatabaseNode) selectedChildren
								.get(i);
						sybaseRestoreOptionsData.m_databaseList.addElement(browseDatabaseNode.getSybaseDatabase());
					}
				}
			}
		} else if (getTriState() == 1) {
			sybaseRestoreOptionsData.m_instanceRestore = false;
			Vector selectedChildren = getSelectedChildren();
			if (sybaseRestoreOptionsData.m_databaseList == null) {
				sybaseRestoreOptionsData.m_databaseList = new Vector<SybaseDatabase>();
			}
			for (int i = 0; i < selectedChildren.size(); ++i) {
				SybaseBrowseDatabaseNode browseDatabaseNode = (SybaseBrowseDatabaseNode) selectedChildren.get(i);
				sybaseRestoreOptionsData.m_databaseList.addElement(browseDatabaseNode.getSybaseDatabase());
			}
		}
		return sybaseRestoreOptionsData;
	}

	public void changeTimeAction() {
		((ClientRootNode2) getRoot()).changeTimeAction();
	}

	public TimeZone getTimeZone() {
		return ((ClientRootNode2) getRoot()).getTimeZone();
	}

	public String[] getPopupStrings() {
		TreeNode root = getRoot();
		// Under an EZ operation root no popup menu is offered, so callers must accept null.
		if (root instanceof CommNetTreeNode && ((CommNetTreeNode) root).isEZOperation()) {
			return null;
		}
		return POPUP_STRINGS;
	}

	public String getDefaultString() {
		return defaultString;
	}

	@Override
	public void menuAction(String menuText) {
		if (menuText.equals(StringBank.EXPLORE.getI18n())) {
			exploreAction();
		} else if (menuText.equals(StringBank.RESTORE_ALL_SELECTED.getI18n())) {
			restoreAll();
		} else if (menuText.equals(StringBank.RESTORE.getI18n())) {
			RestoreOptionsArgument argument = restoreAction();
			if (argument != null) {
				if (!UserPreferences.instance().isOldRestoreScheduler()) {
					new RestoreAction((IContext) getContext(), argument).actionPerformed(null);
				} else {
					RestoreOptionFactory.getRestoreOptionDialog(getContext(), argument).setVisible(true);
				}
			}
		} else if (menuText.equals(StringBank.NEW_BROWSE.getI18n())) {
			changeTimeAction();
		}
	}

	@Override
	public boolean acrossAppTypeOrBackupSet() {
		CommNetBrowseTreeNode scopeNode = ((ClientRootNode2) getRoot()).getCurrentScopeNode();
		// With no scope node, or one with nothing selected, this node becomes the scope and the
		// selection is allowed.
		if (scopeNode == null || scopeNode.getTriState() == 0) {
			((ClientRootNode2) getRoot()).setCurrentScopeNode(this);
		} else {
			// Agent type is checked before instance; the result is whatever
			// showCrossSelectionMessage returns for the message shown.
			if (scopeNode.getAppTypeId() != getAppTypeId()) {
				return showCrossSelectionMessage(StringBank.IDATAAGENT.getI18n());
			}
			if (scopeNode.getInstanceId() != getInstanceId()) {
				return showCrossSelectionMessage(SybaseStringBank.instance.getI18n());
			}
		}
		return false;
	}

	@Override
	public void update(Observable o, Object arg) {
		GUIMessageIterator iter = (GUIMessageIterator) arg;
		// Only database list messages are handled; an argument that is not a GUIMessageIterator
		// fails the cast.
		if (iter.getSubType() == 180) {// database list message
			processDatabaseListReturnMessage(iter);
		}
	}

	/**
	 * Holds the last database read from a list item and keeps it between messages, so a database
	 * node item is built from whichever database item came before it, or from null if none has.
	 */
	SybaseDatabase database = null;

	public void processDatabaseListReturnMessage(GUIMessageIterator iter) {
		switch (iter.getSubType()) {
		case 180: // database list message
		{
			switch (iter.getType()) {
			case 8: { // end of the list
				// At the end of the list, explorers are notified, the lock is released, an empty
				// result is reported and the progress bar is reset.
				notifyAllExplorers(-1);
				releaseLock();
				if (getRowCount() == 0) {
					showNoDataMessage();
				}
				RuntimeContext.instance().getStatusBar().setProgress(0);
				break;
			}
			case 9: { // list items
				try {
					int index = 0;
					int numOfItems = iter.getNoOfItems();
					Logger.instance().println(new Object[] { "Number of items=" + numOfItems });

					while (iter.next()) {
						int itemType = iter.getItemType();
						// The item size is read but not used; unknown items are discarded so that
						// iteration can continue past them.
						iter.getItemSize();
						if (itemType == 14022) { // Sybase database item
							database = iter.getSybaseDatabase();
							// Each database is tagged with this instance's app id, so it carries
							// its owner into the restore data.
							database.m_associatedAppId = m_instanceData.getAppId().getCopy();
							Logger.instance().println(new Object[] { "SYBASE_DATABASE_ITEM = "
									+ database.m_databaseId.getName() + " subclient = "
									+ database.m_associatedSubClientId.getId() });
						} else if (itemType == 2052) { // database item, adds the last read Sybase database
							addLogicalChild(new SybaseBrowseDatabaseNode(getContext(), database));
						} else {
							Logger.instance().println(new Object[] { " Unreconized type = " + itemType });
							iter.discard();
						}
						// Progress is computed before index grows, so 4 items report 0, 25, 50 and
						// 75, and the end message then sets 0.
						RuntimeContext.instance().getStatusBar().setProgress(100 * index / numOfItems);
						++index;
					}
				} catch (Exception e) {
					// A failure part-way through is only logged, and the children already added
					// stay.
					Logger.instance().println(new Object[] { e });
				}
				break;
			}
			default:
				break;
			}
			break;
		}
		default:
			break;
		}
	}

	@Override
	public CvEntity getEntity() {
		// Falls back to the root's entity when there is no instance data or no app id.
		if (m_instanceData != null && m_instanceData.getAppId() != null)
			return m_instanceData.getAppId();

		return ((ClientRootNode2) getRoot()).getEntity();
	}

}
