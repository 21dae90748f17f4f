/*
 * Builds the root node that lists the clients belonging to Solr index-server groups. Loading is
 * synchronous: one request returns the groups, and each client with a positive ID becomes a
 * ClientNode child. A client missing from the data-service cache is added only if inserting it
 * into that cache succeeds. A refresh clears the children and marks the node virgin, so the next
 * load queries the server again. Instances are obtained per context through CommCellFactory.
 */
package telnerex.treenode;

import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.clientgroup.GroupNode;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.IndexServerGroup;
import telnerex.msgs.App.IndexServerGroupReq;
import telnerex.msgs.App.IndexServerGroupResp;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class IndexServersNode extends CommNetTreeRootNode
{
    IContext context;
    private GroupNode IndexServerGroupNode;
     
    public void setIndexServerGroupNode(GroupNode IndexServerGroupNode1) {
        this.IndexServerGroupNode = IndexServerGroupNode1;
        }
    /**
     * When no group node has been set, it runs a full server load first; only
     * setIndexServerGroupNode assigns the field in this class.
     */
    public GroupNode getIndexServerGroupNode()
    {
        if (IndexServerGroupNode == null) loadFromServer();
        return IndexServerGroupNode;
    }
    public IndexServersNode(IContext context)
    {
        super(context, RestoreStringBank.Index_Servers.getI18n(), true);
        this.context = context;
        super.setTreeIcon(ImageManager.getInstance().getIcon("index_servers.png"));
    }

    /**
     * The first expansion loads synchronously before the lock is released. Later expansions only
     * release the lock, refresh the explorers and reset the status message and progress bar.
     */
    @Override
    public void loadChildren()
    {
        if (isVirgin())
        {                       
            isLoading = true;
                loadFromServer();
                releaseLock();
                notifyAllExplorers(-7);
        }
        else 
        {
            releaseLock();
            notifyAllExplorers(-1);
            RuntimeContext.resetStatusMessage();
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
        }
    }

    @Override
    public void loadFromServer()
    {        
    	DistributedClusterType clusterType = DistributedClusterType.SOLRINDEXSERVER;
    	IndexServerGroupReq req = new IndexServerGroupReq();    	    	
        req.setType(clusterType);
        IndexServerGroupResp resp = null;
                
        DataService.getInstance(getContext()).getDataService(2);

        try {
            // Blocks until the server replies; a RemoteException is only printed, which leaves the
            // node with whatever children were added before it.
            resp = (IndexServerGroupResp) XMLServerObject.getInstance(getContext()).requestServer(req);
    		
    		for (IndexServerGroup indexServerGroup : resp.getCgEntity())
    		{
    			indexServerGroup.getClients().forEach((c)->
    	    	{
    	    		// Clients that are null or have an ID of zero or less are skipped.
    	    		if (c != null && c.getClientId() > 0)
    	    		{
    	    			if ((Client)DataService.getInstance(context).getDataService().getClient(c.getClientId()) == null)
    	    			{
    	    				// An uncached client gets a node only when updateClientCache returns
    	    				// non-null, which keeps nodes in step with the cache.
    	    				if (DataService.getInstance(context).getDataService().updateClientCache(new Client(context, c.getClientName(), c.getClientId())) != null)
    	    				{
    	    					ClientNode cn = new ClientNode(context, c);
    	    					add(cn);    			
    	    				}
    	    			}
    	    			else
    	    			{
    	    				ClientNode cn = new ClientNode(context, c);
    	    				add(cn);    			
    	    			}
    	    		}
    	    	});    			
    		}
		} catch (RemoteException e) {
			e.printStackTrace();
		
    	}										
    }
    
    /**
     * Always offers exactly one entry, the create-Solr-client action.
     */
    public String[] getPopupStrings()
    {
        List<String> list;
    	
    	list = new ArrayList<String>();
    	list.add(RestoreStringBank.Create_Solr_Client.getI18n());    		
        return list.toArray(new String[0]);
    }
    
    public void menuAction(String action)
    {
    	super.menuAction(action);
    }
	/**
	 * The children are cleared and the virgin flag is set before populate runs, so loading takes
	 * the first-expansion path and queries the server again.
	 */
	public void refresh(Object object)
	{
		BaseFrame.instance().setFullBusyCursor();
		removeAll();
		setVirgin(true);
		populate();
		notifyAllExplorers(-1);
		xSummary = null;
		BaseFrame.instance().resetFullBusyCursor();
	}
     
    /**
     * Uses CommCellFactory rather than the constructor, so instance creation for each context goes
     * through that factory.
     */
    public static IndexServersNode instance(IContext context)
    {
        return CommCellFactory.instance(context).createInstance(IndexServersNode.class);
    }
}
