package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.AbstractBrowseNode;

public class FsBrowseBackupSetNode extends AbstractBrowseNode
{
}
