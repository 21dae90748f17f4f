/*
 * Builds the browse-tree node for a file replication application and fills its children once, in
 * the constructor. When a remote-browse object is given, or when an archive is being browsed, it
 * adds one browse node for each replication set under the wrapped application node that passes a
 * backup set filter. Otherwise it adds a single recovery-points node. The wrapped node supplies
 * the id, entity, separator and a display-string property. populateChildren is left empty, and the
 * constructor ends with setVirgin(false) after adding the children.
 */
package telnerex.ida.filerepl.appbrowse;

import telnerex.features.remotebrowse.RemoteBrowse;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.filerepl.ReplicationSetNode;
import telnerex.ida.filerepl.remotebrowse.FLRBrowseRepsetNode;
import telnerex.net.CvEntity;
import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

public class FLRBrowseAppTypeNode extends BrowseAppTypeNode {
    private FileReplicationApplicationNode flrAppNode;
    private CvEntity appIdItem;
    private boolean archiveBrowse;
    private int backupSetId;

    /**
     * The node passed in must be a FileReplicationApplicationNode, or the cast below throws
     * ClassCastException.
     */
    public FLRBrowseAppTypeNode(CommNetTreeNode node, RemoteBrowse imageImpl, boolean archiveBrowse, int backupSetId) {
        super(node);

        Id = node.getId();
        this.flrAppNode = (FileReplicationApplicationNode)node;
        this.archiveBrowse = archiveBrowse;
        this.backupSetId = backupSetId;

        appIdItem = node.getEntity();
        addPC(node);
        populateFLRAppnodeChildren(imageImpl);
    }
    private void addPC(CommNetTreeNode node){
        properties.addElement(node.toString());

    }
    protected void populateChildren(CommNetTreeNode node) {
    }

    /**
     * The remote-browse object takes precedence over archiveBrowse. Its backup set id and CDR
     * destination client are used. The archive case uses the stored backupSetId with destination
     * client 0.
     */
    private void populateFLRAppnodeChildren(RemoteBrowse imageImpl) {
        if(imageImpl!=null){
            addBrowseRepSetNode(imageImpl.getBackupsetId(), imageImpl.getDestinationClientIdForCDR());
        }else if(archiveBrowse){
            addBrowseRepSetNode(backupSetId, 0);
        }else{
            add(new RecoveryPointsAppBrowseNode(this.flrAppNode, 0));
        }
        setVirgin(false);
    }

    private void addBrowseRepSetNode(int backupSetFilterId, int destinationClientId){
        int count = flrAppNode.getChildCount();
        ReplicationSetNode repSetNode;
        for(int i=0; i<count; i++){
            repSetNode = (ReplicationSetNode)flrAppNode.getChildAt(i);
            // A filter of 0 adds every replication set child; a filter of 7 adds only the child
            // whose id is 7. Every child of flrAppNode must be a ReplicationSetNode for the cast
            // to succeed.
            if(backupSetFilterId==0 || backupSetFilterId==repSetNode.getId()){
                add(new FLRBrowseRepsetNode(repSetNode, destinationClientId));
            }
        }
    }

    public String getSeparator() {
    	return flrAppNode.getSeparator();
    }

    public CvEntity getEntity() {
        // Falls back to the superclass entity when the wrapped node had none.
        return appIdItem==null ? super.getEntity() : appIdItem;
    }
}
