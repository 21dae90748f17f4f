package telnerex.ida.idas.vmw;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.QSMGui.VSDataCenter;
import telnerex.msgs.QSMGui.VSEntityInfoReq;
import telnerex.msgs.QSMGui.VSEntityInfoResp;
import telnerex.msgs.QSMGui.VSEntityType;
import telnerex.msgs.QSMGui.VSEntityUtilization;
import telnerex.msgs.QSMGui.VSHost;
import telnerex.net.XMLServerObject;
import telnerex.newreports.util.ReportsLogger;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.swing.Icon;
import javax.swing.JTree;

/**
 * Generic tree node to represent each tree node in the Entity/VM selection 
 * tree.
 */
public class VSEntityBrowseTreeNode extends CommNetTreeNode
{
	/**
	 * Node type picks what loadChildren builds: root gets datacenters, datacenter gets hosts, host
	 * gets VMs.
	 */
	public static final int VS_ROOT_NODE = 0;
	public static final int DATACENTER_NODE = 1;
	public static final int HOST_NODE = 2;
	public static final int VM_NODE = 3;

	public Object dataObject = null;
	private VSEntity entity = null;
	private int nodeType = -1;
	/**
	 * Held weakly so a node never keeps the JTree reachable on its own; only the root is given a
	 * tree.
	 */
	private WeakReference treeObject = null;

	/**
	 * Creates a tree node object.
	 * @param context The client context.
	 * @param type The type of node to create.
	 * @param id The unique id for the node.
	 * @param text The label to use to describe the entity this node represents.
	 * @param entity The entity object to base the data that this node carries 
	 * about itself on.
	 */
	public VSEntityBrowseTreeNode(IContext context, int type, int id, String text,  VSEntity entity)
	{
		super(context, id, text, true);
		this.nodeType = type;
		// nodeType must be assigned first, because createEntity switches on it; with the default
		// -1 no level-specific fields would be set.
		this.entity = createEntity(entity);
	}

	/**
	 * Creates a quick stored version of the entity for retrieval on the Browser
	 */
	private VSEntity createEntity(VSEntity source)
	{
		// Starts from the parent's entity, so whatever VSEntity(source) carries over from the
		// ancestors stays, and only this node's name, id and own-level fields are overwritten.
		VSEntity entity = new VSEntity(source);
		entity.setName(this.toString());
		entity.setId(this.getId());

		// Root and unknown types match no case, so only name and id change and the type stays as
		// in source.
		switch(nodeType)
		{
			case DATACENTER_NODE:
				entity.setDataCenterId(this.getId());
				entity.setDataCenterName(this.toString());
				entity.setType(VSEntityType.DATACENTER);
				break;

			case HOST_NODE:
				entity.setHostId(this.getId());
				entity.setHostName(this.toString());
				entity.setType(VSEntityType.HOST);
				break;

			case VM_NODE:
				entity.setVMId(this.getId());
				entity.setVMName(this.toString());
				entity.setType(VSEntityType.VIRTUAL_MACHINE);
				break;
		}

		return entity;
	}

	/**
	 * Retrieves the type of node this is.
	 * @return The type of node this is.
	 */
	public int getNodeType()
	{
		return nodeType;
	}

	/**
	 * Retrieves the entity object that represents the entity represented by this
	 * node.
	 * @return The entity object that represents the entity represented by this
	 * node.
	 */
	public VSEntity getVSEntity()
	{
		return entity;
	}

	/**
	 * Sets the entity object that represents the entity represented by this node.
	 * @param e The entity object that represents the entity represented by this
	 */
	public void setEntity(VSEntity e)
	{
		// Rebuilt from e with this node's label and id, so the caller's object is not the one
		// stored.
		this.entity = createEntity(e);
	}

	/**
	 * Sets the unique id for this node.
	 */
	public void setId(int id)
	{
		// Only the generic id, and the VM id for VM nodes, follow the change; host and datacenter
		// ids set by createEntity keep their old value.
		Id = id;
		entity.setId(Id);
		if(nodeType == VM_NODE)
		{
			entity.setVMId(Id);
		}
	}

	/**
	 * Sets a data object to hold in this node for later parsing.
	 * @param dataObject The data object to hold in this node for later parsing.
	 */
	public void setDataObject(Object dataObject)
	{
		this.dataObject = dataObject;
	}

	/**
	 * Retrieves the data object to hold in this node for later parsing.
	 * @return The data object to hold in this node for later parsing.
	 */
	public Object getDataObject()
	{
		return dataObject;
	}

	/**
	 * Loads the children of this node based on the data object this node was
	 * loaded with, if it is a virgin node.
	 * @override
	 */
	public void loadChildren()
	{
		// Loading runs once per node; later calls do nothing while the node is no longer virgin.
		if(!isVirgin()) return;
		// VM nodes match no case and are only marked as loaded.
		switch(nodeType)
		{
			case VS_ROOT_NODE:
				// The data object must be a List of VSDataCenter here and of VSHost for a
				// datacenter, or the casts in the loaders throw.
				loadDataCenters(getDataObject());
				break;
			case DATACENTER_NODE:
				loadHosts(getDataObject());
				break;
			case HOST_NODE:
				loadVMS(getDataObject());
				break;
		}

		setVirgin(false);
	}

	/**
	 * Updates the view of the entire tree that this node is attached to.
	 */
	public void updateView()
	{
		if(treeObject != null)
		{
			((JTree) treeObject.get()).repaint();
		}

		// Every ancestor must be a VSEntityBrowseTreeNode; the walk repaints once it reaches the
		// root that holds the tree.
		VSEntityBrowseTreeNode treenode = (VSEntityBrowseTreeNode) this.getParent();
		if(treenode != null)
		{
			treenode.updateView();
		}
	}

	/**
	 * Sets the JTree object that this node is associated with for later use.
	 * @param tree The JTree object to store/associate with this node.
	 */
	public void setTree(JTree tree)
	{
		treeObject = new WeakReference(tree);
	}

	/**
	 * Sets the tree icon to use with this node.
	 * @param icon The icon to set.
	 * @override
	 */
	public void setTreeIcon(Icon icon)
	{
		super.setTreeIcon(icon);
		// The loaders call this before the child is attached, so the walk then stops at the new
		// node without a repaint.
		updateView();
	}

	/** 
	 * Loads datacenters as child nodes of this node.
	 * @param data The list of datacenters to load.
	 */
	private void loadDataCenters(Object data)
	{
		List dataCenters = (List) data;
		for(int i = 0; i < dataCenters.size(); i++)
		{
			VSDataCenter dc = (VSDataCenter) dataCenters.get(i);
			VSEntityBrowseTreeNode dataNode = new VSEntityBrowseTreeNode(this.getContext(),DATACENTER_NODE, dc.getId(), dc.getName() ,this.getVSEntity());
			// The host list becomes the child's data object and is read when that child loads its
			// own children.
			dataNode.setDataObject(dc.getHosts());
			Icon icon = ImageManager.getInstance().getIcon("vmDataCenterIcon");
			dataNode.setTreeIcon(icon);
			this.addTreeNodeChildOnly(dataNode);
		} 
	}

	/**
	 * Loads hosts as children of this node.
	 * @param data The list of hosts to load as children of this node.
	 */
	private void loadHosts(Object data)
	{
		List hosts = (List) data;
		for(int i = 0; i < hosts.size(); i++)
		{
			VSHost host = (VSHost) hosts.get(i);
			VSEntityBrowseTreeNode hostNode = new VSEntityBrowseTreeNode(this.getContext(),HOST_NODE, host.getId(), host.getName(),this.getVSEntity());
			hostNode.setDataObject(host.getVirtualMachines());
			Icon icon = ImageManager.getInstance().getIcon("vmESXServerIcon");
			hostNode.setTreeIcon(icon);
			this.addTreeNodeChildOnly(hostNode);

			// Each host is loaded and then queried at once, so filling a datacenter costs one
			// server round trip per host.
			hostNode.loadChildren();
			VSEntityInfoResp infoResp = getVMListForHost(hostNode.getVSEntity());
			// A null response means the server reported errors; the host's VM nodes then keep
			// their ids.
			if(infoResp != null)
			{
				List<VSEntityUtilization> vmList = (List) infoResp.getUtilization();
				updateVMNodes(vmList, hostNode);
			}
		} 
	}

	/**
	 * Loads vm's as children of this node.
	 * @param data Loads vm's as children of this node.
	 */
	private void loadVMS(Object data)
	{
		List vm = (List) data;
		for(int i = 0; i < vm.size(); i++)
		{
		} 
	}

	/**
	 * Gets a list of vm's for the given Entity
	 * @param entity The VSEntity representing the host in question.
	 * @return A list of VM's for the entity.
	 */
	private VSEntityInfoResp getVMListForHost(VSEntity entity)
	{
		// Returns null on server errors, an empty response when the reply is of another type, else
		// the reply.
		ReportsLogger.log(Level.INFO, "Sending request VSEntityInfoReq");

		VSEntityInfoResp resp = new VSEntityInfoResp();

		//Create a VSEntityInfoReq
		VSEntityInfoReq req = new VSEntityInfoReq(); 
		// The host is identified to the server by instance, type, name and id taken from its
		// entity.
		req.setInstanceId(entity.getInstanceId());
		req.setEntityType(entity.getType());
		req.setEntityName(entity.getName());
		req.setEntityId(entity.getId());

		//create a list to hold the error messages coming back from the server
		ArrayList errorMessageList = new ArrayList();

		//Send the request to the server
		Object object = XMLServerObject.getInstance(this.getContext()).sendRequestAndHandleError(req, null, errorMessageList);


		// display the error messages.
		if (!errorMessageList.isEmpty())
		{
			StringBuilder errorSB = new StringBuilder();
			for (Iterator iter = errorMessageList.iterator(); iter.hasNext();)
			{
				String errorMsg = (String) iter.next();
				// Messages are joined with a single space, leaving one trailing space.
				errorSB.append(errorMsg).append(" ");
			}
			//log the errors
			ReportsLogger.log(Level.WARNING, 
					"Failed to retrieve VSEntityInfoResp of [" + req.getEntityName()+ " , " + this.toString() + 
					"]. Error messge: " + errorSB.toString());

			//errors found on the server
			return null;
		} 
		else
		{
			if(object instanceof VSEntityInfoResp)       
				resp = (VSEntityInfoResp) object;
		}

		return resp;
	}

	/*
	 * Update vm nodes when host node is expanded
	 * 
	 */
	public void updateVMNodes(List<VSEntityUtilization> vmList, VSEntityBrowseTreeNode parent)
	{
		// Children must exist before names can be matched, so a virgin parent is loaded first.
		if (parent.isVirgin())
		{
			parent.loadChildren();   		
		}
		// loop through the children
		for (int i = 0; i < parent.getChildCount(); i++)
		{
			VSEntityBrowseTreeNode testChild = (VSEntityBrowseTreeNode) parent.getChildAt(i);
			//check to see if this child is in the child list.
			for(VSEntityUtilization vm: vmList)
			{
				// Matching is by display label only. If several entries share a label, the last
				// one's id wins, and children with the same label all get it. An empty list
				// changes nothing.
				if(testChild.toString().equals(vm.getEntityName()))
				{
					//reset the id of this node.
					testChild.setId(vm.getEntityId());
				}
			}
		}

	}


}
