/*
 * Browse tree node for a cloud apps type node that lists only its Amazon RDS instances. The
 * constructor keeps the source node and its entity and clears any children added by the parent
 * constructor. It then populates the source node and wraps each RDS dummy instance child in an
 * RDSBrowseInstanceNode.
 */
package telnerex.ida.cloudConnector;

import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.net.CvEntity;
import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.List;

public class CloudAppsBrowseNode extends BrowseAppTypeNode {

    CommNetTreeNode appTypeNode;
    CvEntity appIdItem;

    public CloudAppsBrowseNode(CommNetTreeNode node) {
        super(node);
        appTypeNode = node;
        appIdItem = node.getEntity();
        removeAll();
        populateChildren(node);
    }

    protected void populateChildren(CommNetTreeNode treeNode) {
        treeNode.populate();
        List allchildren = treeNode.getChildrens();
        CommNetTreeNode node;
        // Children that are not a CCDummyInstanceNode, or are of another instance type, are
        // skipped.
        for (Object o : allchildren) {
            node = (CommNetTreeNode) o;
            if (node instanceof CCDummyInstanceNode
                    && ((CCDummyInstanceNode) node).getCloudInstanceType() == CloudAppsInstanceType.AMAZON_RDS) {
                RDSBrowseInstanceNode rdsInstanceNode = new RDSBrowseInstanceNode(node);
                add(rdsInstanceNode);
            }
        }
    }
}
