/*
 * Represents one snapshot of a consistency point as a browse-tree node. Its row shows the volume
 * name, mount state, mount point, share state and share path, and its popup menu offers mount,
 * unmount, create-share and delete-share commands that fit the current state. Children are created
 * on expand, one pair row per path in the snapshot's CpPaths. A chosen menu label is matched back
 * to an action object. performAction fills that object with source client, destination host,
 * replication set and snapshot, runs it, and registers a listener that refreshes this node on
 * completion.
 */
package telnerex.ida.filerepl.appbrowse;

import telnerex.components.StringBank;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.ReplicationSetNode;
import telnerex.ida.filerepl.browse.AbstractSnapshotAction;
import telnerex.ida.filerepl.browse.ConsistencyPoint;
import telnerex.ida.filerepl.browse.CpPaths;
import telnerex.ida.filerepl.browse.Snapshot;
import telnerex.ida.filerepl.browse.SnapshotCreateShareAction;
import telnerex.ida.filerepl.browse.SnapshotDeleteShareAction;
import telnerex.ida.filerepl.browse.SnapshotMountAction;
import telnerex.ida.filerepl.browse.SnapshotUnmountAction;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;

import javax.swing.tree.TreeNode;

public class FLRSnapshotBrowseNode extends CommNetBrowseTreeNode {
    /**
     * Labels are resolved once at class load. getPopupStrings offers these same constants and
     * menuAction matches them with equals, so both sides stay in step.
     */
    private static final String MOUNT_SNAPSHOT = FilereplStringBank.Mount_Snapshot.getI18n();
    private static final String DELETE_NETWORK_SHARE = FilereplStringBank.Delete_Network_Share.getI18n();
    private static final String CREATE_NETWORK_SHARE = FilereplStringBank.Create_Network_Share.getI18n();
    private static final String UNMOUNT_SNAPSHOT = FilereplStringBank.Unmount_Snapshot.getI18n();

    private static final String DESTINATION_PATH = StringBank.DESTINATION_PATH_1.getI18n();
    private static final String APPLICATIONS = StringBank.APPLICATIONS_1.getI18n();
    private static final String SOURCE_PATH = StringBank.SOURCE_PATH_1.getI18n();

    private Snapshot snapshot;
    private int apptypeId;
    private ReplicationSetNode repSetNode;
    private ConsistencyPoint consistencyPoint;

    public FLRSnapshotBrowseNode(Snapshot snapshot, int apptypeId, ReplicationSetNode repSetNode, ConsistencyPoint consistencyPoint) {
        // The snapshot volume name is the node's display name.
        super(repSetNode.getContext(), snapshot.getSnapVolumeName(), false, true);

    	this.snapshot = snapshot;
        this.apptypeId = apptypeId;
        this.repSetNode = repSetNode;
        this.consistencyPoint = consistencyPoint;
    	addPC();
    }

    private void addPC() {
    	columnNames.addElement(SOURCE_PATH);
        columnNames.addElement(APPLICATIONS);
        columnNames.addElement(DESTINATION_PATH);

    	// Property order is volume name, mounted Yes/No, mount point name, shared Yes/No, share
    	// path name.
    	properties.addElement(snapshot.getSnapVolumeName());
        properties.addElement(snapshot.isMounted()?StringBank.YES.getI18n():StringBank.NO.getI18n());
        properties.addElement(snapshot.getMountPoint().getName());
        properties.addElement(snapshot.isNetworkShared()?StringBank.YES.getI18n():StringBank.NO.getI18n());
        properties.addElement(snapshot.getNetworkSharePath().getName());
    }

    /**
     * Children are added before releaseLock and notifyAllExplorers(-1), so explorers see the
     * filled list. The status bar progress is then reset to 0.
     */
    public void loadChildren() {
        fetchAndPopulateChildren();
        releaseLock();
        notifyAllExplorers(-1);
        RuntimeContext.instance().getStatusBar().setProgress(0);
    }

    private void fetchAndPopulateChildren(){
        CpPaths cpPaths = snapshot.getCpPaths();
        for(int i=0; i<cpPaths.size(); i++){
            // Each path is added with addLogicalChild rather than add.
            addLogicalChild(new FLRPairBrowseNode(getContext(), cpPaths.getPath(i)));
        }
    }

    public void toggleRestoreCheck(){
        return;
    }

	public String[] getPopupStrings() {

		TreeNode root = getRoot();
		// When the root reports isEZOperation, the method returns null rather than an empty array.
		if ((root instanceof CommNetTreeNode) && ((CommNetTreeNode) root).isEZOperation()) {
			return null;
		}

		// The instance initializer of an anonymous ArrayList adds entries in menu order. An
		// unmounted, unshared snapshot gets only Mount. A mounted, unshared one gets Unmount and
		// Create Share. A mounted, shared one gets only Delete Share. An unmounted, shared one
		// gets Mount and Delete Share.
		ArrayList al = new ArrayList() {{
            if(!snapshot.isMounted()) {
                add(MOUNT_SNAPSHOT);
            }

            if(snapshot.isMounted() && !snapshot.isNetworkShared()) {
                add(UNMOUNT_SNAPSHOT);
            }

            if(snapshot.isMounted() && !snapshot.isNetworkShared()) {
                add(CREATE_NETWORK_SHARE);
            }

            if(snapshot.isNetworkShared()) {
                add(DELETE_NETWORK_SHARE);
            }
        }};
		return (String[])al.toArray(new String[] {});
	}

    /**
     * A label that matches none of the four constants does nothing.
     */
    public void menuAction(String menuText) {
        if(menuText.equals(MOUNT_SNAPSHOT)) {
            mountSnapshotAction();
        }else if(menuText.equals(UNMOUNT_SNAPSHOT)) {
            unmountSnapshotAction();
        }else if(menuText.equals(CREATE_NETWORK_SHARE)) {
            createShareAction();
        }else if(menuText.equals(DELETE_NETWORK_SHARE)) {
            deleteShareAction();
        }
    }

    private void deleteShareAction(){
        SnapshotDeleteShareAction action = new SnapshotDeleteShareAction(getContext(), apptypeId);
        performAction(action);
    }

    private void createShareAction(){
        SnapshotCreateShareAction action = new SnapshotCreateShareAction(getContext(), apptypeId);
        performAction(action);
    }

    private void unmountSnapshotAction(){
        SnapshotUnmountAction action = new SnapshotUnmountAction(getContext(), apptypeId);
        performAction(action);
    }

    private void mountSnapshotAction(){
        SnapshotMountAction action = new SnapshotMountAction(getContext(), apptypeId);
        performAction(action);
    }

    private void performAction(AbstractSnapshotAction action){
        // The source client comes from the client node of the replication set's parent node. The
        // destination comes from the replication set data's destination host.
        action.setClient(repSetNode.getParentNode().getClientNode().getIdNameItem());
        action.setDestinationClient(repSetNode.getReplicationSetData().getDestinationHost());
        action.setReplicationSet(repSetNode.getIdNameItem());
        action.setSnapshot(snapshot);
        action.setOwnerDialog(BaseFrame.instance());
        action.actionPerformed(null);
        // On completion, refresh(null) rebuilds this node from the snapshot state.
        action.setActionCompletionListener(new AbstractSnapshotAction.ActionCompletionListener() {
            public void actionCompleted() {
                FLRSnapshotBrowseNode.this.refresh(null);
            }
        });
    }
}
