/*
 * Represents one consistency point of a file replication application as a browse-tree node.
 * Expanding it fetches the point's snapshots and the replication pairs as of the point's creation
 * time. It gives each snapshot its paths from a pair-id map, then adds one FLRSnapshotBrowseNode
 * per snapshot. The node finds its replication set among the application node's children by the
 * point's set id, and every fetch and the copyback command depend on that lookup. Its popup menu
 * and restoreAllAutoAction both run a copyback of this point.
 */
package telnerex.ida.filerepl.appbrowse;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.filerepl.FileReplicationCache;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.ReplicationPairData;
import telnerex.ida.filerepl.ReplicationSetNode;
import telnerex.ida.filerepl.browse.ConsistencyPoint;
import telnerex.ida.filerepl.browse.CopybackAction;
import telnerex.ida.filerepl.browse.Snapshot;
import telnerex.ida.filerepl.browse.Snapshots;
import telnerex.ida.filerepl.net.MsgGetCPSnapshots;
import telnerex.ida.filerepl.net.MsgGetReplicationPairs;
import telnerex.ida.filerepl.net.ReplicationPairMessageData;
import telnerex.ida.filerepl.net.ReplicationPairsMessageContainer;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.tree.TreeNode;

public class RecoveryPointAppBrowseNode extends CommNetBrowseTreeNode {
    private static final String SHARE_NAME = StringBank.SHARE_NAME.getI18n();
    private static final String SHARED = FilereplStringBank.Shared.getI18n();
    private static final String MOUNT_POINT = StringBank.MOUNT_POINT.getI18n();
    private static final String MOUNTED = FilereplStringBank.Mounted.getI18n();
    private static final String SNAPSHOT = StringBank.SNAPSHOT_2.getI18n();

    private FileReplicationApplicationNode flrAppNode;
    private ReplicationSetNode repSetNode;
    private ConsistencyPoint consistencyPoint;

    /**
     * initRepSetNode must run before addPC, because addPC reads repSetNode.
     */
    public RecoveryPointAppBrowseNode(ConsistencyPoint consistencyPoint, FileReplicationApplicationNode flrAppNode){
        super(flrAppNode.getContext(),consistencyPoint.getFormattedCreationTime(), false, true);

        this.consistencyPoint = consistencyPoint;
        this.flrAppNode = flrAppNode;

        initRepSetNode();
        addPC();
        setAllowSingleSelection(true);
    }

    private void addPC(){
        columnNames.addElement(SNAPSHOT);
        columnNames.addElement(MOUNTED);
        columnNames.addElement(MOUNT_POINT);
        columnNames.addElement(SHARED);
        columnNames.addElement(SHARE_NAME);

        properties.addElement(consistencyPoint.getFormattedCreationTime());
        // The value is No for a recovery point and Yes otherwise.
        properties.addElement(consistencyPoint.isRecoveryPoint()?StringBank.NO.getI18n():StringBank.YES.getI18n());
        properties.addElement(repSetNode.getIdNameItem());
    }

    public void loadChildren(){
        fetchAndPopulateChildren();
        releaseLock();
        notifyAllExplorers(-1);
        RuntimeContext.instance().getStatusBar().setProgress(0);
    }

    private void fetchAndPopulateChildren() {
        new PopulateChildrenAction().actionPerformed(null);
    }

    private void addSnapshotNode(Snapshot snapshot){
        add(new FLRSnapshotBrowseNode(snapshot, flrAppNode.getId(), repSetNode, consistencyPoint));
    }

    /**
     * The width array lists six entries: check box, creation date, consistency, replication set,
     * mounted and mount point.
     */
    public int[] getColumnSizeMap(){
        return new int[]{
            20, //check box
            100, //recovery point creation date
            50, //recovery point consistency
            80, //replication set
            50,//mounted
            80//mount point
        };
    }

    /**
     * Always returns false. If this node is not yet the root's current scope node, it makes itself
     * so. The root must be a ClientRootNode2.
     */
    public boolean acrossAppTypeOrBackupSet(){
        if(((ClientRootNode2)getRoot()).getCurrentScopeNode() == this){
            return false;
        }

        ((ClientRootNode2)getRoot()).setCurrentScopeNode(this);
        return false;
    }

    /**
     * Starts the copyback immediately and returns null instead of a restore options argument.
     */
    public RestoreOptionsArgument restoreAllAutoAction(){
        copybackAction();
        return null;
    }

    private void copybackAction(){
        CopybackAction action = new CopybackAction(getContext(), flrAppNode.getId());
        action.setClient(flrAppNode.getClientNode().getIdNameItem());
        action.setReplicationSet(repSetNode.getIdNameItem());
        action.setDestinationClient(repSetNode.getReplicationSetData().getDestinationHost());
        action.setConsistencyPoint(consistencyPoint);
        action.setOwnerDialog(BaseFrame.instance());
        action.actionPerformed(null);
    }

	public String[] getPopupStrings() {

        TreeNode root = getRoot();
        // When the root reports isEZOperation, the method returns null, so no copyback entry is
        // offered.
        if ((root instanceof CommNetTreeNode) && ((CommNetTreeNode) root).isEZOperation()) {
    		return null;
    	}

		ArrayList al = new ArrayList() {{
            add(StringBank.COPYBACK_1.getI18n());
        }};
		return (String[])al.toArray(new String[] {});
	}

    public void menuAction(String menuText) {
        // Compares against the same localized COPYBACK_1 label that getPopupStrings offers.
        if(menuText.equals(StringBank.COPYBACK_1.getI18n()))
           copybackAction();
    }

    public FileReplicationApplicationNode getFlrAppNode() {
        return flrAppNode;
    }

    private void initRepSetNode() {
        // getChildOfId looks up the replication set by the consistency point's set id. If no child
        // has that id, repSetNode is null and addPC fails on it.
        repSetNode = (ReplicationSetNode)flrAppNode.getChildOfId(consistencyPoint.getRepSetId());
    }


    /**
     * Runs synchronously on the caller's thread through a direct actionPerformed(null). The three
     * steps must stay in order, because populating needs both the fetched snapshots and the
     * finished pairs map.
     */
    private class PopulateChildrenAction extends AbstractAction {
        private Snapshots snapshots;
        private Map pairsMap;

        public void actionPerformed(ActionEvent e){
            BaseFrame.instance().setBusyCursor();

            loadChildrenAction();
            initPairsMapAction();
            populateChildrenAction();

            BaseFrame.instance().resetCursor();
        }

        private void loadChildrenAction(){
            snapshots = new Snapshots();
            snapshots.setClient(flrAppNode.getClientNode().getIdNameItem());
            snapshots.setReplicationSet(repSetNode.getReplicationSetData().getIdName());
            snapshots.setConsistencyPointId(consistencyPoint.getId());

            ArrayList errors = new ArrayList();
            MsgGetCPSnapshots.send(getContext(), snapshots, errors);
            // Errors collected by the send are shown, but the loading still goes on with whatever
            // snapshots were filled.
            Utilities.showErrorMessage(BaseFrame.instance(), errors);
        }

        private void initPairsMapAction(){
            pairsMap = new HashMap();
            ReplicationPairsMessageContainer container = new ReplicationPairsMessageContainer(getContext());
            ArrayList errors = new ArrayList();
            MsgGetReplicationPairs.send(getContext(), flrAppNode.getClientNode().getId(), flrAppNode.getId(), repSetNode.getId(),
              (int)(consistencyPoint.getCreationTime()/1000L), container, errors);

            ReplicationPairMessageData pair;
            ReplicationPairData data;
            for(Iterator j=container.pairs.iterator(); j.hasNext(); ){
                pair = (ReplicationPairMessageData)j.next();

                data = new ReplicationPairData();
                data.setId(pair.pairId);
                data.setSourcePath(pair.sourcePath);
                data.setApps(FileReplicationCache.parseAppsFromString(pair.appList));
                data.setDestinationPath(pair.destinationPath);
                data.setState(pair.stateSubState);

                // Pairs are keyed by pair id. If two pairs share an id, the later one replaces the
                // earlier in the map.
                pairsMap.put(new Integer(data.getId()), data);
            }
        }

        private void populateChildrenAction(){
            Snapshot snap;
            for(int i=0; i<snapshots.size(); i++){
                snap = snapshots.get(i);
                // initCpPaths receives the complete map before the node is built, since
                // FLRSnapshotBrowseNode later reads those paths for its children.
                snap.initCpPaths(pairsMap);
                addSnapshotNode(snap);
            }
        }
    }
}
