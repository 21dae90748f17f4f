package telnerex.ida.nas;

import telnerex.cte.component.dock.IContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import javax.swing.Icon;

/**
 * Tree node for a NAS client. The properties vector holds
 * the status icon, the client name and the proxy media agent.
 */
public class NasClientNode extends CommNetTreeNode
{
    String	proxyMediaAgent;
    int     proxyMediaAgentId;

    /**
     * Use this ctor for leaf nodes (don't forget to set
     * proxy media agent after client node received the
     * information on its own).
     *
     * @param name -  client name
     * @param dummy
     */
    public NasClientNode(IContext context, String name, int dummy)
    {
        super(context, dummy, name, false);
        // Sizes the vector to three slots: icon, name and proxy media agent.
        properties.setSize(3);
        updateProperties();
    }

    /**
     * Set proxy media agent id
     *
     * @param  id proxy media agent id
     */
    public void setProxyMediaAgentId(int id)
    {
        proxyMediaAgentId = id;
    }

     /**
     * get proxy media agent id
     */
    public int getProxyMediaAgentId()
    {
        return proxyMediaAgentId;
    }

   /**
    * Set proxy media agent name in the properties.
    *
    * @param  name media agent
    */
    public void setProxyMediaAgent(String name)
    {
        proxyMediaAgent = name;
        // This rebuilds the row so the new name is shown.
        updateProperties();
    }

    public String getProxyMediaAgent()
    {
        return proxyMediaAgent;
    }

    public Icon getStatusIcon()
    {
        if(isMarkedForDelete())
        {
            return ImageManager.getInstance().getIcon("clientNodeUninstalledIcon");
        }
        return ImageManager.getInstance().getIcon("clientNodeIcon");
    }
	
   /*
    *  Update node properties. This method should be called after
    *  properties change (i.e. proxy media agent) to cause the
    *  table to repaint cells of the change.
    */
    public void updateProperties()
    {
        // Rebuilding from scratch keeps the order as icon, name, agent. The agent may be null
        // until it is set.
        properties.clear();

        properties.addElement(getStatusIcon());
        properties.addElement(toString());
        properties.addElement(proxyMediaAgent);
    }
}
