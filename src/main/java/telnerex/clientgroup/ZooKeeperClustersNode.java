/*
 * Root tree node that lists every HAC cluster as a ZooKeeperClusterNode child. Children are loaded
 * from the server on first expansion and reloaded by refresh. ZooKeeperClusterNode calls refresh
 * after a delete through instance(context). loadFromServer sends an HACClusterListReq and adds one
 * child per returned CloudInfo. It then releases the lock, resets status and progress, and resets
 * the cursors. The popup offers creation of a new cluster through ZooKeeperPropertiesDialog in ADD
 * mode.
 */
package telnerex.clientgroup;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.CloudInfo;
import telnerex.msgs.App.HACClusterListReq;
import telnerex.msgs.App.HACClusterListResp;
import telnerex.msgs.Common.OperationType;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeRootNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

@Singleton
public final class ZooKeeperClustersNode extends CommNetTreeRootNode{
	private IContext context;
	
	public ZooKeeperClustersNode(IContext context)
	  {	
		super(context,ClientgroupStringBank.Zk_Cluster.getI18n()); 
		this.context = context;
		columnNames.addElement(StringBank.NAME.getI18n());
		setTreeIcon(ImageManager.getInstance().getIcon("clientComputerGroupsIcon"));
	  }
	
	/**
	 * Obtained through CommCellFactory.createInstance with no constructor arguments, rather than
	 * by calling the constructor directly.
	 */
	public static ZooKeeperClustersNode instance(IContext context)
	{
		return (ZooKeeperClustersNode) CommCellFactory.instance(context).createInstance(ZooKeeperClustersNode.class, new Object[0]);
	}
	
    public String[] getPopupStrings()
    {
      return new String[] {ClientgroupStringBank.New_Zk_Cluster.getI18n()};
    }
    
    /**
     * Goes to the server only when the node has no children yet. Otherwise it just releases the
     * lock, notifies explorers and clears the status and progress left by the load.
     */
    public void loadChildren()
    {
      if (getChildCount() == 0) 
      {
        loadFromServer(); 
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

    
    /**
     * Sets the busy cursor first. It then drops all children and marks the node virgin, so the
     * following populate loads the children again instead of keeping the old ones.
     */
    public void refresh()
    {
        Logger.instance().log(Logger.INFO, this, "refresh",
                              new Object[]{"Refreshing HACCluster node"});

        BaseFrame.instance().setFullBusyCursor();
        
        removeAll();
        setVirgin(true);
        populate();
        notifyAllExplorers(-1);
        BaseFrame.instance().resetFullBusyCursor();
    }
    

    /**
     * The lock is released both before and after the request.
     */
    public void loadFromServer()
    {
      releaseLock();
      try
      {
    	  
    	HACClusterListReq request = new HACClusterListReq();
        Object result = XMLServerObject.getInstance(getContext()).requestServer(request);
        List<CloudInfo> cloudInfoList = new ArrayList<CloudInfo>();
        // Any other response leaves the list empty, so no children are added, but the cleanup
        // below still runs.
        if(result instanceof HACClusterListResp) {
        	cloudInfoList = ((HACClusterListResp) result).getCloudInfoList();
        }
        for(int i=0 ; i< cloudInfoList.size(); i++ ) {
        	ZooKeeperClusterNode zkClusterNode = new ZooKeeperClusterNode(getContext(),cloudInfoList.get(i));
            // Children are added unsorted, in the order the server returned them.
            addUnsorted(zkClusterNode);
            }
      }
      catch(RemoteException e)
      {
       // Only a RemoteException is caught here. Any other exception skips the cleanup that
       // follows.
       e.printStackTrace();
      }
      
      notifyAllExplorers(-1);
      releaseLock();
   
      RuntimeContext.resetStatusMessage();
      
      RuntimeContext.instance();
      RuntimeContext.setProgress(0);

      BaseFrame.instance().resetCursor();
      BaseFrame.instance().resetFullBusyCursor();

    }
    
    /**
     * Synchronized so that populate calls on this node run one at a time.
     */
    public synchronized void populate()
    {
      super.populate();
    }


    public synchronized void populate(boolean force)
    {
      super.populate(force);
    }
   
    public void menuAction(String menuName)
    {
      if (menuName.equals(ClientgroupStringBank.New_Zk_Cluster.getI18n()))
      {
    	// An empty ClientInfo is passed, so the dialog starts with no existing cluster data.
    	ClientInfo request = new ClientInfo();
        new ZooKeeperPropertiesDialog(context,request,OperationType.ADD, this).setVisible(true);
      }	
    }

}
