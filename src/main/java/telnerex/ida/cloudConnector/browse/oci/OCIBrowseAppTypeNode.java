/*
 * Builds the OCI app type level of the browse tree eagerly: the constructor populates the client
 * node, wraps each of its logical children in an instance node, sorts them and sets isVirgin to
 * false.
 */
package telnerex.ida.cloudConnector.browse.oci;

import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

public class OCIBrowseAppTypeNode extends BrowseAppTypeNode {

    public OCIBrowseAppTypeNode(CommNetTreeNode clientNode) {
        super(clientNode);

        setTreeIcon(clientNode.getTreeIcon());
        populateChildren(clientNode);
    }

    protected void populateChildren(CommNetTreeNode clientNode) {

        clientNode.populate();

        for (int i = 0; i < clientNode.getRowCount(); i++) {
            CommNetTreeNode instanceNode = clientNode.getLogicalChildAt(i);
            add(new OCIBrowseInstanceNode(instanceNode));
        }
        sortChildren();
        isVirgin = false;
    }
}
