package telnerex.treenode;

import java.util.List;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.component.dock.IContext;
import telnerex.features.filerManagement.ArrayServiceXML;
import telnerex.features.filerManagement.FilerElement;
import telnerex.features.security.SecurityStringBank;
import telnerex.sys.image.ImageManager;

/**
 * The "Storage Arrays" node, one per CommCell: its logical children are the storage arrays of
 * the CommCell (id = the array's control id, name = its host name), read with the array service.
 */
public class ArraysRootNodeXML extends CommNetTreeNode
{
    private ArraysRootNodeXML(IContext context)
    {
        super(context, SecurityStringBank.Storage_Arrays.getI18n(), true);
        setTreeIcon(ImageManager.getInstance().getIcon("arrayOnlineIcon"));
    }

    public static ArraysRootNodeXML instance(IContext context)
    {
        return CommCellFactory.instance(context).createInstance(ArraysRootNodeXML.class);
    }

    /** Reads the arrays from the server again; one logical child per array. */
    public void loadFromServer()
    {
        removeAllLogicalChildren();
        List<FilerElement> arrays = new ArrayServiceXML(getContext(), false).getArrays();
        if (arrays != null)
        {
            for (FilerElement array : arrays)
                addLogicalChild(new CommNetTreeNode(getContext(), (int) array.getControlId(), array.getHostname(), false));
        }
        releaseLock();
    }
}
