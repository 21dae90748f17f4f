package telnerex.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.PermissionEntity;
import telnerex.msgs.Security.Category;
import telnerex.msgs.Security.GetAllCategoriesListRequest;
import telnerex.msgs.Security.GetAllCategoriesListResponse;
import telnerex.net.XMLServerObject;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Set;

/**
 * The capabilities of a CommCell, one per CommCell: its children are a capability node for each
 * permission the CommServe lists in its permission categories (each permission once).
 */
public class CapabilitiesNode extends CommNetTreeNode
{
    private CapabilitiesNode(IContext context)
    {
        super(context, "Capabilities");
    }

    public static CapabilitiesNode instance(IContext context)
    {
        return CommCellFactory.instance(context).createInstance(CapabilitiesNode.class);
    }

    /** One capability node for each permission of the categories (and their sub-categories). */
    @Override
    public void loadFromServer()
    {
        removeAll();
        Object response = null;
        try
        {
            response = XMLServerObject.getInstance(getContext()).requestSPFromServer(new GetAllCategoriesListRequest());
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
        if (response instanceof GetAllCategoriesListResponse)
        {
            Set<Integer> added = new HashSet<Integer>();
            for (Category category : ((GetAllCategoriesListResponse) response).getCategoriesList())
            {
                addCapabilities(category, added);
            }
        }
        sortChildren();
        releaseLock();
        notifyAllExplorers(-1);
    }

    private void addCapabilities(Category category, Set<Integer> added)
    {
        for (PermissionEntity permission : category.getPermissionsList())
        {
            if (added.add(permission.getPermissionId()))
            {
                addLogicalChild(new CapabilityNode(getContext(), permission.getPermissionId(), permission.getPermissionName()));
            }
        }
        for (Category child : category.getCategoriesList())
        {
            addCapabilities(child, added);
        }
    }
}
