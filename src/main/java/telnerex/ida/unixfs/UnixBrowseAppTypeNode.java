/*
 * Builds the browse view under a Unix file-system app type by wrapping each loaded child of the
 * source node in a browse node. MongoDB instances become MongoDBInstanceBrowseNode. Hadoop
 * instances are flattened, each of their backup sets being added as a HadoopBackupSetBrowseNode.
 * Everything else becomes UnixFsBrowseBackupSetNode. After sorting, a file-system snap node is
 * added when one exists, and the cached source entity decides both getEntity and the path
 * separator.
 */
package telnerex.ida.unixfs;

import telnerex.client.ClientNode;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.distributed.DistributedInstanceNode;
import telnerex.ida.distributed.MongoDBInstanceBrowseNode;
import telnerex.ida.distributed.browse.HadoopBackupSetBrowseNode;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.net.CvEntity;
import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FileSysSnapAppTypeNode;

public class UnixBrowseAppTypeNode extends BrowseAppTypeNode {
	/**
	 * This is the source node's entity, kept so getEntity and getSeparator answer for the actual
	 * application, whether distributed or not.
	 */
	private CvEntity appIdItem;
	
	public UnixBrowseAppTypeNode(final CommNetTreeNode item)
	{
		super(item);
		//We have to set appIdItem to be Used in getEntity
		//mix of distributed and non-distributed
		//applications
		appIdItem = item.getEntity();
	}
	
	public UnixBrowseAppTypeNode(CommNetTreeNode item,boolean is7Backup)
	{
		super(item, false, is7Backup);
		//We have to set appIdItem to be Used in getEntity
		//mix of distributed and non-distributed
		//applications
		appIdItem = item.getEntity();
	}


	protected void populateChildren(CommNetTreeNode item) {
        // Make sure the children of the item are loaded
        item.populate();

        // The loop is bounded by getRowCount but reads getLogicalChildAt, after populate has
        // loaded the children.
        for(int j = 0; j < item.getRowCount(); j++)
        {
            CommNetTreeNode node = (CommNetTreeNode) item.getLogicalChildAt(j);

            UnixFsBrowseBackupSetNode temp = null;
            if(node instanceof DistributedInstanceNode) {
                DistributedInstanceNode instanceNode = (DistributedInstanceNode) node;
                if(instanceNode.getInstanceVendor() == DistributedClusterType.MONGODB)
                    temp = new MongoDBInstanceBrowseNode(node);
                else {
                    if(instanceNode.getInstanceVendor() == DistributedClusterType.HADOOP) {
                        // The Hadoop instance is populated and only its backup sets are added;
                        // continue skips the volume-browse setting and the add below for that
                        // instance.
                        instanceNode.populate();
                        for(int i = 0; i < instanceNode.getRowCount(); i++)
                            add(new HadoopBackupSetBrowseNode(instanceNode.getLogicalChildAt(i)));
                        continue;
                    }
                    temp = new UnixFsBrowseBackupSetNode(node);
                }
            }
            else
                temp = new UnixFsBrowseBackupSetNode(node);

            // Every wrapper added through temp, including the MongoDB one, inherits this node's
            // volume-browse setting.
            temp.setVolumeBrowse(isVolumeBrowse());
            add(temp);

        }
        sortChildren();
        isVirgin = false;
       //Adding SnapNode as child to the BkpSetNode
        
        
        int clientId =((ClientNode)(item.getParent())).getId();
        // The client id comes from the source item's parent, which must be a ClientNode. The snap
        // node is added after sortChildren has run, and only when one is returned.
        FileSysSnapAppTypeNode snapNode= getFileSysSnapNode(getContext(),clientId,item.getId());
        if(snapNode!=null){
        	
        	addTreeNodeChildOnly(snapNode);
           
        }  
	}

	public String getSeparator()
	{
		// 64 is the Hadoop application type
		if(appIdItem.getApplicationId() == 64)
		  return  DistributedClientUtils.getSeparator(this.getContext(), appIdItem.getClientId(),appIdItem.getClientName());
		else
		  return "/";
	}
	
	public CvEntity getEntity()
	{
		// It falls back to the parent's entity when the source item had none at construction.
		if(appIdItem == null)
			return super.getEntity();
		return appIdItem;
	}
	
}
