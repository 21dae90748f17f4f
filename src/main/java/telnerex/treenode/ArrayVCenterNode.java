package telnerex.treenode;

import telnerex.cte.component.dock.IContext;

/**
 * A vCenter of an array in the array management tree; its children are the data stores.
 */
public class ArrayVCenterNode extends ArrayFeatureNode
{
    private static final long serialVersionUID = 1L;

    public ArrayVCenterNode(IContext context, String vCenterName, long arrayControlId)
    {
        super(context, 0, vCenterName, false, arrayControlId);
    }
}
