/*
 * Shows one replication pair as a browse-tree row whose properties are its source path,
 * application description and destination path, in that order.
 */
package telnerex.ida.filerepl.appbrowse;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.filerepl.ReplicationPairData;

public class FLRPairBrowseNode extends CommNetBrowseTreeNode {
    private ReplicationPairData pair;

    public FLRPairBrowseNode(IContext context, ReplicationPairData pair) {
    	super(context, "", false, true);

        this.pair = pair;
        addPC();
    }

    private void addPC() {
        properties.add(pair.getSourcePath());
        properties.add(pair.getAppsDesc());
        properties.add(pair.getDestinationPath());
    }

    /**
     * Pair rows ignore restore-check toggling.
     */
    public void toggleRestoreCheck(){
        return;
    }
}
