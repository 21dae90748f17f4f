package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.VSVendor;

import java.rmi.RemoteException;

/**
 * Instance node of the virtual server agent. It keeps the vendor of the instance once it has been
 * loaded, so callers need not ask the server again.
 */
public class VSInstanceNode extends InstanceNode
{
    private VSVendor instanceVendor;

    public VSInstanceNode(IContext context, int id, String name)
    {
        super(context, id, name);
    }

    /** The vendor read by the last loadFromServer, or null when it was not read yet. */
    public VSVendor getInstanceVendor()
    {
        return instanceVendor;
    }

    /** Gives a newly saved instance the id and name the server assigned. */
    public void setIdNameItem(int id, String name)
    {
        Id = id;
        setUserObject(name);
    }

    public void loadFromServer()
    {
        super.loadFromServer();
        try
        {
            instanceVendor = VMWIDAContext.getInstanceProperty(getEntity()).getVendor();
        }
        catch (RemoteException e)
        {
            Logger.instance().println(new Object[] { "Reading the instance vendor failed: ", e });
        }
    }
}
