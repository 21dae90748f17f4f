package telnerex.web.machineBrowse;

import java.util.List;

/**
 * A log folder listing (written out as JSON): the entries as tree nodes and the path the server
 * reports for them.
 */
public class LogFileResponse {
    private List<TreeNode> treeNodes;
    private String path;

    public void setTreeNodes(List<TreeNode> treeNodes) {
        this.treeNodes = treeNodes;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
