/*
 * Top-level recovery points node for a file replication application. On expand it fetches the
 * consistency points for its client and applicationId, sorts them, and adds one
 * RecoveryPointAppBrowseNode per point in sorted order. The fetch runs synchronously under a busy
 * cursor, and errors collected by the send are shown before the children are built.
 * deselectOtherChildNodes lets one child stay selected by clearing the tri-state of all its
 * siblings.
 */
package telnerex.ida.filerepl.appbrowse;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.browse.ConsistencyPoint;
import telnerex.ida.filerepl.browse.ConsistencyPoints;
import telnerex.ida.filerepl.net.MsgGetFLRConsistencyPoints;
import telnerex.sys.RuntimeContext;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;

public class RecoveryPointsAppBrowseNode extends CommNetBrowseTreeNode {
    private static final String CONSISTENT = FilereplStringBank.Consistent.getI18n();
    private static final String REPLICATION_SET = StringBank.REPLICATION_SET_1.getI18n();
    private static final String CREATION_TIME = StringBank.CREATION_TIME_1.getI18n();
    private static final String RECOVERY_POINTS = FilereplStringBank.Recovery_Points.getI18n();

    private FileReplicationApplicationNode flrAppNode;
    private int applicationId;

    public RecoveryPointsAppBrowseNode(FileReplicationApplicationNode flrAppNode, int applicationId){
        // The localized Recovery Points label is the node's display name, and addPC also adds it
        // as the node's property.
        super(flrAppNode.getContext(), RECOVERY_POINTS, false, false);

        this.flrAppNode = flrAppNode;
        this.applicationId = applicationId;
        addPC();
    }

    private void addPC(){
        properties.addElement(toString());
        columnNames.addElement(CREATION_TIME);
        columnNames.addElement(CONSISTENT);
        columnNames.addElement(REPLICATION_SET);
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

    /**
     * The width array lists four entries, matching the check box plus the three column names added
     * in addPC.
     */
    public int[] getColumnSizeMap(){
        return new int[]{
            20, //check box
            100, //recovery point creation date
            50, //recovery point consistent
            80//replication set
        };
    }

    /**
     * Each child is cast to RecoveryPointAppBrowseNode, which holds because addRecoveryPoint adds
     * only that type. Every child except the given one gets tri-state 0.
     */
    public void deselectOtherChildNodes(RecoveryPointAppBrowseNode childNode){
        for(int i=0; i<getChildCount(); i++){
            RecoveryPointAppBrowseNode nodeChild = (RecoveryPointAppBrowseNode)getChildAt(i);
            if(nodeChild != childNode){
                nodeChild.setTriState((byte) 0);
            }
        }
    }

    /**
     * Restore-check toggling does nothing on this node.
     */
    public void toggleRestoreCheck(){
        return;
    }

    private void addRecoveryPoint(ConsistencyPoint cp){
        add(new RecoveryPointAppBrowseNode(cp, flrAppNode));
    }

    private class PopulateChildrenAction extends AbstractAction {
        private ConsistencyPoints consistencyPoints;

        public void actionPerformed(ActionEvent e){
            BaseFrame.instance().setBusyCursor();

            loadChildrenAction();
            populateChildrenAction();

            BaseFrame.instance().resetCursor();
        }

        private void loadChildrenAction(){
            consistencyPoints = new ConsistencyPoints(getContext());
            consistencyPoints.setClient(flrAppNode.getClientNode().getIdNameItem());
            // The replication set is left null. Only the client and applicationId are set on the
            // request.
            consistencyPoints.setReplicationSet(null);
            consistencyPoints.setApplicationId(applicationId);

            ArrayList errors = new ArrayList();
            MsgGetFLRConsistencyPoints.send(consistencyPoints, errors);
            Utilities.showErrorMessage(BaseFrame.instance(), errors);
            // Sorting happens after the fetch and before populateChildrenAction, so children are
            // added in sorted order.
            consistencyPoints.sortPoints();
        }

        private void populateChildrenAction(){
            for(int i=0; i<consistencyPoints.size(); i++){
                addRecoveryPoint(consistencyPoints.get(i));
            }
        }
    }
}
