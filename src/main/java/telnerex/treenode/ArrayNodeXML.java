package telnerex.treenode;

import telnerex.cte.component.dock.IContext;

/**
 * The node of one array (filer) in the array management tree that is loaded through XML
 * requests.
 */
public class ArrayNodeXML extends ArrayNode
{
    private static final long serialVersionUID = 1L;

    public ArrayNodeXML(IContext context, String name, long controlHostId)
    {
        super(context, name, controlHostId);
    }
}
