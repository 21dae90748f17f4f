package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.features.filerManagement.FilerManagementStringBank;

/**
 * The node of one array (filer) in the array management tree.
 */
public class ArrayNode extends ArrayFeatureNode
{
    private static final long serialVersionUID = 1L;

    public ArrayNode(IContext context, String name, long controlHostId)
    {
        super(context, 0, name, false, controlHostId);
    }

    /** The title pattern of the array's summary ({0} is the array's name). */
    public String getHeaderTitle()
    {
        return FilerManagementStringBank.ArrayHeaderTitle.getI18n();
    }
}
