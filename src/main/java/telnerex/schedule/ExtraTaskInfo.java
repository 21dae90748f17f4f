/*
 * Mutable holder that pairs an index browse node with an application-type browse node. Both fields
 * start null and change only through their setters, with no validation and no link between the
 * two.
 */
package telnerex.schedule;

import telnerex.ida.xChange.db.XdbBrowseAppTypeNode;
import telnerex.ida.xChange.db.XdbBrowseIndexNode;

public class ExtraTaskInfo {

    private XdbBrowseIndexNode xdbBrowseIndexNode;
    private XdbBrowseAppTypeNode xdbBrowseAppTypeNode;

    public XdbBrowseIndexNode getXdbBrowseIndexNode() {
        return xdbBrowseIndexNode;
    }

    public void setXdbBrowseIndexNode(XdbBrowseIndexNode xdbBrowseIndexNode) {
        this.xdbBrowseIndexNode = xdbBrowseIndexNode;
    }

    public XdbBrowseAppTypeNode getXdbBrowseAppTypeNode() {
        return xdbBrowseAppTypeNode;
    }

    public void setXdbBrowseAppTypeNode(XdbBrowseAppTypeNode xdbBrowseAppTypeNode) {
        this.xdbBrowseAppTypeNode = xdbBrowseAppTypeNode;
    }
}
