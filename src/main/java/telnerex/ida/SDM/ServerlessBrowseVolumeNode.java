/*
 * Represents one logical volume in a browse tree, sitting under an app type node, and offers
 * restore actions from its popup menu. getSourcePath turns the StringPath user object into the
 * path sent to a restore. menuAction either restores this volume through the old option dialog or
 * a new restore task, or restores all selected items. doNewRestore and getRestoreOption hand off
 * to the parent app type node, so this node needs that parent to do a restore.
 */
package telnerex.ida.SDM;

import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

// A node representing a logical volume under app type node
public class ServerlessBrowseVolumeNode extends CommNetBrowseTreeNode {
	/**
	 * Shared by every instance and resolved once when the class loads; menuAction matches commands
	 * against these same translated labels.
	 */
	private static String[] popupStrings = { StringBank.RESTORE_CURRENT_SELECTED.getI18n(), StringBank.RESTORE_ALL_SELECTED.getI18n() };

	public ServerlessBrowseVolumeNode(IContext context, String name) {
		super(context, name, false);
	}

	/**
	 * Example: with separator "/" and a stored path of "vol1/dir" this returns "/vol1/dir"; with
	 * any other separator the path is returned as is. The user object must be a StringPath or the
	 * cast fails.
	 */
	public String getSourcePath() {
		String prefix = "";
		if (getSeparator().equals("/")) {
			prefix = getSeparator();
		}
		return prefix + ((StringPath)getUserObject()).getPath();
	}

	public void menuAction(String cmd) {
		if (cmd.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n())) {
			// A null result from restoreAction stops both restore routes.
			RestoreOptionsArgument args = restoreAction();
			if(args != null){
				// The user preference picks the restore route: the old dialog built from args, or
				// a new task whose file source is a one-element list holding this volume's source
				// path.
				if(UserPreferences.instance().isOldRestoreScheduler())
					RestoreOptionFactory.getRestoreOptionDialog(getContext(), args).setVisible(true);
				else {
					CVTask task = RestoreTaskUtil.createTask(this);
					Vector v = new Vector();
					v.add(getSourcePath());
					task.getRestoreOptions().getFileOption().setSourceItem(v);
					TaskDialog.showDialog(task);
				}
			}
		}
		if (cmd.equals(StringBank.RESTORE_ALL_SELECTED.getI18n())) {
			restoreAll();
		}
	}

	public void convertPath() {
		// Replaces the user object with a ServerlessBrowseVolumeName built from the current text
		// and separator, and resets properties so it holds only that same object.
		ServerlessBrowseVolumeName path = new ServerlessBrowseVolumeName(getUserObject().toString(), getSeparator());
		setUserObject(path);
		properties.clear();
		properties.addElement(path);
	}

	public String[] getPopupStrings() {
		// if it is live browse via Easy Restore
		// we don't want to show popupStrings
		TreeNode root = getRoot();
		// Roots that are not CommNetTreeNode instances always get the menu; a null return means no
		// menu is shown.
		if(root instanceof CommNetTreeNode){
			CommNetTreeNode coreRoot = (CommNetTreeNode)root;
			if(coreRoot.isEZOperation()){
				return null;
			}
		}
		return popupStrings;
	}

	public String getDefaultString() {
		return null;
	}

	public RestoreOptionsArgument doNewRestore(Vector v, Vector exceptions) {
		// With no selection given, only this volume is restored: a one-element list with its
		// source path and an empty exceptions list. A caller-supplied v keeps the caller's
		// exceptions.
		if (v == null) {
			v = new Vector(1);
			exceptions = new Vector(0);
			v.addElement(getSourcePath());
		}
		ServerlessBrowseAppTypeNode appNode = (ServerlessBrowseAppTypeNode)getParent();
		return appNode.doNewRestore(v, exceptions);
	}

	public long getRestoreOption() {
		// Uses the app type parent's option when there is one; otherwise it falls back to the base
		// class value.
		if(parent != null && parent instanceof ServerlessBrowseAppTypeNode)
			return ((ServerlessBrowseAppTypeNode)parent).getRestoreOption();

		return super.getRestoreOption();
	}

}
