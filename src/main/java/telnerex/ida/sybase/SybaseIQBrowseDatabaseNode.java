/*
 * Represents one Sybase IQ database in the browse tree, holding the database and the entity it
 * belongs to. The entity answers the agent type, instance and backup set queries, and the node
 * shows the database name and size as its properties. Both restore menu entries build
 * DbRestoreOptionsData from the browse restore options and open the restore options dialog.
 * acrossAppTypeOrBackupSet decides whether a selection may join the current restore scope.
 */
package telnerex.ida.sybase;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.mySql.MySqlBrowseInstanceNode;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.ida.postgresql.DbRestoreOptionsData;
import telnerex.net.CvEntity;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JOptionPane;

public class SybaseIQBrowseDatabaseNode extends CommNetBrowseTreeNode {
	private CvEntity entity;
	private SybaseIQDatabase database;

	@Override
	public CvEntity getEntity() {
		return entity;
	}

	public SybaseIQDatabase getDatabase() {
		// Returns getCopy's result, cast back to SybaseIQDatabase.
		return (SybaseIQDatabase) database.getCopy();
	}

	public SybaseIQBrowseDatabaseNode(IContext context, SybaseIQDatabase db, CvEntity entity) {
		super(context, db.getName(), false, true);
		this.database = db;
		this.entity = entity;
		// Properties hold the name and then the size in display units.
		properties.addElement(this.database.getName());
		properties.addElement(Utilities.getUnitDisplayString(this.database.getDbSize(), 2));
	}

	@Override
	public int getAppTypeId() {
		return entity.getApplicationId();
	}

	@Override
	public int getInstanceId() {
		return entity.getInstanceId();
	}

	@Override
	public int getBackupSetId() {
		return entity.getBackupsetId();
	}

	public TimeZone getTimeZone() {
		return ((ClientRootNode2) getRoot()).getTimeZone();
	}

	@Override
	public void menuAction(String menuText) {
		// Each entry is tested separately; both restore texts open the same dialog, with no
		// scheduler preference check as in the instance node.
		if (menuText.equals(StringBank.EXPLORE.getI18n())) {
			exploreAction();
		}
		if (menuText.equals(StringBank.RESTORE_SELECTED_1.getI18n())) {
			RestoreOptionsArgument argument = restoreAction();
			if (argument != null) {
				RestoreOptionFactory.getRestoreOptionDialog(getContext(), argument).setVisible(true);
			}
		}
		if (menuText.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n())) {
			RestoreOptionsArgument argument = restoreAction();
			if (argument != null) {
				RestoreOptionFactory.getRestoreOptionDialog(getContext(), argument).setVisible(true);
			}
		}
	}

	@Override
	public boolean acrossAppTypeOrBackupSet() {
		// A node with children never blocks the selection, and a node with a parent leaves the
		// decision to it; that parent must be a MySqlBrowseInstanceNode or the cast fails.
		if (getChildCount() != 0) // has sub-node
			return false;
		if (getParent() != null) { // has parent node
			return ((MySqlBrowseInstanceNode) getParent()).acrossAppTypeOrBackupSet();
		}
		CommNetBrowseTreeNode scopeNode = ((ClientRootNode2) getRoot()).getCurrentScopeNode();
		if (scopeNode == null || scopeNode.getTriState() == 0) {
			((ClientRootNode2) getRoot()).setCurrentScopeNode((CommNetBrowseTreeNode) getParent());
		} else {
			if (scopeNode.getAppTypeId() != getAppTypeId()) {
				// A different agent type asks the user: yes moves the scope and allows the
				// selection, no returns true to refuse it.
				int result = Utilities
						.showYesNoMessage(MySqlStringBank.treenode_SqlBrowseBackupSetNode_key6.getI18n() + " ",
								StringBank.WARNING.getI18n(), JOptionPane.QUESTION_MESSAGE);
				if (result == JOptionPane.YES_OPTION) {
					((ClientRootNode2) getRoot()).setCurrentScopeNode((CommNetBrowseTreeNode) getParent());
				} else {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public RestoreOptionsArgument restoreAction() {
		// select this node when nothing is selected yet
		if (triState == 0) {
			// Without this, state 0 would reach getDbRestoreOptionsData and setInstanceRestore
			// would never be called.
			toggleRestoreCheck();
		}
		DbRestoreOptionsData dbRestoreOptionsData = getDbRestoreOptionsData();
		RestoreOptionsArgument argument = new RestoreOptionsArgument();
		argument.setDbRestoreOptionData(dbRestoreOptionsData);
		argument.setAppTypeId(getAppTypeId());
		return argument;
	}

	public DbRestoreOptionsData getDbRestoreOptionsData() {
		DbRestoreOptionsData dbRestoreOptionsItem = new DbRestoreOptionsData(getRestoreOptionsItem());
		dbRestoreOptionsItem.setEntity(entity);
		dbRestoreOptionsItem.setTimeZone(getTimeZone());
		List instanceList = new ArrayList();

		// State 2 means an instance restore, unless exactly one child is selected and the first
		// logical child is click-selected; states 1 and 0 leave the flag as the options data
		// starts.
		if (getTriState() == 2) {
			dbRestoreOptionsItem.setInstanceRestore(true);
			if (getSelectedChildren().size() == 1) {
				if (((CommNetBrowseTreeNode) getLogicalChildAt(0)).isClickSelected()) {
					dbRestoreOptionsItem.setInstanceRestore(false);
					Vector selectedChildren = getSelectedChildren();
					for (int i = 0; i < selectedChildren.size(); ++i) {
						instanceList.add(getDatabase());
					}
				}
			}
		}
		return dbRestoreOptionsItem;
	}

	@Override
	public String toString() {
		// The tree shows the database name for this node.
		return database.getName();
	}
}
