/*
 * Tree node for a SharePoint application type in the data-browse tree; it lists the type's
 * workspaces and offers restore. addPC sets up the row and column names, creatChildren turns each
 * browsed name into a SharePointBrowseDatabaseNode, and the Restore menu entry goes through
 * restoreAction.
 */
package telnerex.ida.sharepoint;

import telnerex.components.StringBank;
import telnerex.databrowse.ClientRootNode2;
import telnerex.ida.xChange.db.XdbBrowseAppTypeNode;
import telnerex.net.CvEntity;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.oldschedule.ida.sharepoint.restore.SharePointRestoreOptionDialog;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class SharePointBrowseAppTypeNode extends XdbBrowseAppTypeNode {
	/**
	 * Entity of the node passed to the constructor; getEntity falls back to the superclass entity
	 * when this is null.
	 */
	private CvEntity appIdItem;
	public SharePointBrowseAppTypeNode(CommNetTreeNode an) {
		super(an);
		appIdItem = an.getEntity();
	}
	protected void addPC(CommNetTreeNode an) {
		properties.addElement(an.toString());
		columnNames.addElement(SharepointStringBank.Workspace.getI18n());
		columnNames.addElement(StringBank.TYPE.getI18n());
	}
	@Override
	public int[] getColumnSizeMap() {
		return new int[] { 20, 270, 270 };
	}
	protected void creatChildren(Vector nodes){
		int n=nodes.size();
		for(int i=0;i<n;i++){
			String sName= nodes.elementAt(i).toString();
			// Each name becomes a child labelled as a workspace and browsed at the root's actual
			// reference time; the root must be a ClientRootNode2 for this cast to succeed.
			addLogicalChild(new SharePointBrowseDatabaseNode(getContext(),sName,SharepointStringBank.Workspace.getI18n(),((ClientRootNode2)getRoot()).getActualRefTime()));
		}
	}	
	public void menuAction(String arg){
		if (arg.equals(StringBank.RESTORE.getI18n())) {
			RestoreOptionsArgument ret=restoreAction();
			// restoreAction opens the SharePoint restore dialog itself; the factory dialog opens
			// only when it returns a non-null argument.
			if (ret!=null) {
			RestoreOptionFactory.getRestoreOptionDialog(getContext(),ret).setVisible(true);
			}
		} else
			super.menuAction(arg);
	}
	public String[] getPopupStrings() {
		TreeNode a = getRoot();
		// Trees in an EZ operation get no popup menu; otherwise an empty entry sits between New
		// Browse and Restore.
		if (a instanceof CommNetTreeNode && ((CommNetTreeNode)a).isEZOperation())
			return null;
		return new String[] { StringBank.NEW_BROWSE.getI18n(),"" , StringBank.RESTORE.getI18n()};
	}
	public String getDefaultString() {
		return StringBank.RESTORE.getI18n();
	}
	public RestoreOptionsArgument restoreAction() {
		new SharePointRestoreOptionDialog(getRestoreOptionsItem()).setVisible(true);
		return null;
	}
	public CvEntity getEntity() {
		if (appIdItem == null) {
			return super.getEntity();
		}
		return appIdItem;
	}
}
