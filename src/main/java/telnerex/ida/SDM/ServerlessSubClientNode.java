/*
 * Tree node for a serverless subclient, placed under a backup set, which sits under an
 * application, which sits under a client. propertyAction opens the property dialog, trying first
 * for a lock over the ancestor ids. hasContent checks whether a path is already in this
 * subclient's content; the content pane uses it to find duplicates across sibling subclients.
 * Whether hot snap is enabled is asked of the client once and cached; useHotSpot combines that
 * with the user's own setting.
 */
package telnerex.ida.SDM;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.net.CvGuiCommError;
import telnerex.net.GUIMessage;
import telnerex.net.GetIsApptypeInstalledOnClient;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import javax.swing.tree.DefaultMutableTreeNode;

public class ServerlessSubClientNode  extends SubClientNode {
	private boolean _useHotSpot = false;
	private Boolean _enableHotSpot = null;

	public ServerlessSubClientNode(IContext context, String subName,int id) {
		super(context, subName, id, null, null);
	}
	public ServerlessSubClientNode(IContext context,String subName, int id, CommNetTreeNode parent, String longName) {
		super(context, subName,id, parent, longName);
	}

	protected void propertyAction() {
		boolean fGotLock = false;
		ClientNode clNode = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
		// A node marked for delete on a client without the package opens the dialog with no lock.
		// Otherwise the lock covers the great-grandparent, grandparent and parent ids, and if it
		// fails the user can still go on and open the dialog without the lock.
		if ( isMarkedForDelete() && clNode.isCommCellPackageAbsent() )
                        new ServerlessSubClientPropertyDialog(this, false).setVisible(true);
		else{
			if (	getLock(2009, ((CommNetTreeNode)getParent().getParent().getParent()).getId(),
						2230, ((CommNetTreeNode)getParent().getParent()).getId(),
						2012, ((CommNetTreeNode)getParent()).getId())) {
				fGotLock = true;
			}
			else{
				int ret = Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(),
						1);
				// 2 means the user cancelled
				if(ret == 2){
					return;
				}
			}
			new ServerlessSubClientPropertyDialog(this, fGotLock).setVisible(true);
		}
		// The lock is released only if it was taken, once setVisible has returned.
		if(fGotLock)
			cancelLock(0);
	}
	
	public CommNetTreeNode getApplicationNode() {
		// The grandparent is the application node, and its parent is the client.
		return (CommNetTreeNode) ((CommNetTreeNode)getParent().getParent());
	}

	public ClientNode getClientNode() {
		return (ClientNode) ((ClientNode)getApplicationNode().getParent());
	}
	
	public int getAppId() {
		return ((CommNetTreeNode)(CommNetTreeNode)getParent().getParent()).getId();
	}

	protected void backupAction() {
		String title = StringBank.BACKUP_OPTIONS_3.getI18n() + " " + toString();
		int backupLevel = getDefaultOption();
		BackupTypeOptionDialog dialog = new BackupTypeOptionDialog(getContext(),title, backupLevel,
				new IdNameItem(getClientId(), getClientName()),
				new IdNameItem(getAppId(), getAppTypeName()),
				0,
				new IdNameItem(getBackupSetId(),getBackupSetName()),
				getIdNameItem());
		dialog.setDefault(isDefault());
		dialog.setCurrentSelection(2);
		dialog.setVisible(true);
	}

	public void resetParent() {
		super.resetParent();
		// After the base reset the parent is cleared, which detaches this node from the tree.
		super.setParent(null);
	}

	public String[] getPopupStrings() {
		if ( isMarkedForDelete())
			return super.getPopupStrings();
		return popupStrings;
	}

	public boolean isDefault() {
		return false;
	}

	public boolean hasMoreThanOneVolume() {
		// Content volumes are the third child (index 2) of the getContent tree; more than one
		// child there means more than one volume.
		DefaultMutableTreeNode contentNode = (DefaultMutableTreeNode)getContent().getChildAt(2);
		return contentNode.getChildCount() > 1;
	}

	public boolean hasContent(Object obj) {
		DefaultMutableTreeNode contentNode = (DefaultMutableTreeNode)getContent().getChildAt(2);
		return hasContent(contentNode, obj);
	}

	/**
	 * A candidate that contains "/" is matched exactly; otherwise case is ignored, so "C:\"
	 * matches a stored "c:\" but "/data" does not match "/Data". For image app ids, bracketed
	 * sizes are stripped from stored paths, and backslash-style paths get a trailing "\" before
	 * they are compared.
	 */
	public boolean hasContent(DefaultMutableTreeNode parentNode, Object obj) {
		for (int i = 0; i < parentNode.getChildCount(); i++) {
			DefaultMutableTreeNode contentNode = (DefaultMutableTreeNode)parentNode.getChildAt(i);
			Object contentObject = contentNode.getUserObject();

			boolean isSeparationByForwardSlash = (obj.toString().indexOf("/") >= 0);
			String contentElementPath = contentObject.toString();
			if(GUIMessage.isImageIDA(getAppId())){
				contentElementPath = ServerlessBrowseVolumeName.removeSizeSquareBracketsFromPath(contentObject.toString());
				if(!isSeparationByForwardSlash){
					if (!contentElementPath.endsWith("\\")) {
						contentElementPath += "\\";
					}
				}
			}
			System.out.println("contentElementPath=" + contentElementPath + ", p_content=" + obj.toString());
			if (isSeparationByForwardSlash) {
				// match exactly
				if(contentElementPath.equals(obj.toString())) {
					return true;
				}
			}
			else {
				// match ignoring case
				if(contentElementPath.equalsIgnoreCase(obj.toString())) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean isHotSpotEnabled() {
		// Checked again inside the lock so only one thread queries the client. On an exception it
		// logs, returns false and caches nothing, so the next call asks again.
		if (_enableHotSpot == null) {
			synchronized (this) {
				if (_enableHotSpot == null) {
					try {
						_enableHotSpot = GetIsApptypeInstalledOnClient.isHotSpotEnabled(getContext(), getClientId()) ? Boolean.TRUE : Boolean.FALSE;
					} 
					catch(Exception ex) {
						Logger.instance().println(ex);
						return false;
					}
				}
			}
		}
		return _enableHotSpot;
	}

	public boolean useHotSpot() {
		// The user's choice counts only while hot snap is enabled for the client.
		return isHotSpotEnabled() && _useHotSpot;
	}
	public void setUseHotSpot(boolean useHotSpot) {
		_useHotSpot = useHotSpot;
	}
}
