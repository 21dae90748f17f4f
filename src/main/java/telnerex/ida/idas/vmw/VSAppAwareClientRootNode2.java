/*
 * Builds the client-level root of the VM app-aware browse tree. The constructor attaches extended
 * options with option 99 set. populateClientRootNode2 then wraps each supported application-type
 * child of the client in a VSAppAwareBrowseAppTypeNode; for a SQL Server type it adds a second
 * node labelled "Sharepoint Server". The static getAppAwareRestoreNode uses option 99 to redirect
 * a restore from the selected node down to the single selected VM's single selected
 * application-type node, throwing if the selection is ambiguous.
 */
package telnerex.ida.idas.vmw;

import telnerex.client.ClientNode;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.idas.IdasStringBank;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.treenode.CommNetTreeNode;

import java.util.List;

/**
 * This node represents client node under vmware virtual machine browse.
 *
 */
public class VSAppAwareClientRootNode2 extends ClientRootNode2
{

	/**
	 * Source of the application-type children read by populateClientRootNode2.
	 */
	private ClientNode clientNode; 
	
	/**
	 * Constructs a VSAppAwareClientRootNode2 out of the existing ClientNode.
	 * 
	 * @param clientNode to wrap into a VSAppAwareClientRootNode2.
	 */
	public VSAppAwareClientRootNode2(ClientNode clientNode, int appTypeId, int instanceId, boolean isSnapRestore, boolean isFromFes)
	{		
		super(clientNode, appTypeId, instanceId, isSnapRestore, isFromFes);
		this.clientNode = clientNode;		
		initValues();
	}	
	
	/**
	 * Initializes all the defaults desired at this node level.
	 */
	private void initValues()
	{
		// Option 99 is the flag getAppAwareRestoreNode checks with isExtendedOptionExists; without
		// it that method returns its input unchanged.
		RestoreTaskExtendedOptions extendedOptions = new RestoreTaskExtendedOptions();			
		this.setExtendedOptions(extendedOptions);
		extendedOptions.setExtendedOption(99, true);
	}	
		
	/**
	 * Confirms whether appTypes are supported at this context or not.
	 *
	 */
	public boolean isAppTypeSupported(int appTypeId)
	{
		// Only SQL Server and Exchange DB types pass, so populateClientRootNode2 skips every other
		// child of the client.
		return GUIMessage.isSqlServerAppType(appTypeId) || GUIMessage.isExchangeDBAppType(appTypeId); 
	}
	
	/**
	 * Returns actual node to perform appware restore.
	 * @param treeNode - node from which restore can be done.
	 * @param extOpts - extendedOpts carrying info on whether appAware nodes are present or not
	 * @return node with which restore can be performed, otherwise original node.
	 */
	public static CommNetBrowseTreeNode getAppAwareRestoreNode(CommNetBrowseTreeNode treeNode, RestoreTaskExtendedOptions extOpts) throws Exception
	{
		// Stays the given node when options are null, when the checks below fail, or when no
		// single VM child qualifies.
		CommNetBrowseTreeNode lcTreeNode = treeNode;
		if (extOpts == null)
			return lcTreeNode;
		
		if 	(treeNode instanceof AbstractBrowseNode &&
			treeNode instanceof CommNetBrowseTreeNode &&
			treeNode.getTriState() == 1 &&
			extOpts != null &&	
			extOpts.isExtendedOptionExists(99))
		{
			int vmNodeCount = 0;
			int clickedVMCount = 0;
			
			CommNetBrowseTreeNode vmNode = null;
			
			// A child counts as a VM candidate at tri-state 1, or at 2 when not click-selected; at
			// 2 when click-selected it counts as clicked. States [1,0] pick the first child; [1,
			// clicked] or [clicked, 1] throw; [clicked, clicked] throws nothing but picks no VM.
			for (CommNetTreeNode child : (List<CommNetTreeNode>) (List) ((AbstractBrowseNode)treeNode).getChildrens())
				if (child instanceof CommNetBrowseTreeNode)
				{
					if (((CommNetBrowseTreeNode)child).getTriState() == 1 ||						
						( ((CommNetBrowseTreeNode)child).getTriState() == 2 && 
					      !((CommNetBrowseTreeNode)child).isClickSelected()))
					{
						vmNodeCount++;
						if (vmNodeCount > 1 || clickedVMCount != 0)
							throw new Exception(IdasStringBank.VSAppAware_MoreThanOneVM_Error.getI18n()) ;
						
						vmNode = (CommNetBrowseTreeNode) child;
					}
					else if (((CommNetBrowseTreeNode)child).getTriState() == 2 && 
						     ((CommNetBrowseTreeNode)child).isClickSelected())
					{
						clickedVMCount++;
						if (vmNodeCount != 0)
							throw new Exception(IdasStringBank.VSAppAware_MoreThanOneVM_Error.getI18n()) ;
					}
				}
			
			if (vmNodeCount == 1 && vmNode != null)
			{
				int appTypeCount = 0;				
				CommNetBrowseTreeNode actualAppTypeNode = null;
								
				for (CommNetTreeNode child: (List<CommNetTreeNode>) (List) vmNode.getChildrens())
				{
					// App-type nodes with tri-state other than 0 count; a second one throws, and
					// none leaves the given node as the result.
					if (child instanceof VSAppAwareBrowseAppTypeNode &&
						((CommNetBrowseTreeNode)child).getTriState() != 0)
					{
						appTypeCount++;
						if (appTypeCount > 1)
							throw new Exception(IdasStringBank.VSAppAware_MoreThanOneIDA_Error.getI18n());
						actualAppTypeNode = (CommNetBrowseTreeNode) child;
					}
				}				
				
				if (actualAppTypeNode != null)
					lcTreeNode = actualAppTypeNode;
				
				// getActualAppTypeNode is non-null only after the Exchange branch of
				// populateChildren stored its index node, so the restore then targets that index
				// node.
				if (actualAppTypeNode instanceof VSAppAwareBrowseAppTypeNode &&
					((VSAppAwareBrowseAppTypeNode)actualAppTypeNode).getActualAppTypeNode() != null)
					lcTreeNode = (CommNetBrowseTreeNode) ((VSAppAwareBrowseAppTypeNode)actualAppTypeNode).getActualAppTypeNode();
			}
		}		 	
		
		return lcTreeNode;
	}
	
	/**
	 * Populates app type node under client node.
	 */
	public void populateClientRootNode2()
	{
		// With no client node or no children list, nothing is added.
		if (clientNode == null)
			return;
		
		List childs = clientNode.getChildrens();
		if (childs == null)
			return;
			
		for (Object obj : childs)
		{
			CommNetTreeNode node = (CommNetTreeNode) obj;
			// Filtering uses the child's id as the application type id.
			if (!isAppTypeSupported(node.getId()))
				continue;
			
			// Final copy so the anonymous getEntity below can read the SQL node's context and
			// client id.
			final CommNetTreeNode lcAppTypeNode = node;
			
			// The (node, false) constructor builds the node from the context and name rather than
			// wrapping the node itself.
			VSAppAwareBrowseAppTypeNode lcNode = new VSAppAwareBrowseAppTypeNode(node, false);
			lcNode.setClientRootNode2(this);
			add(lcNode);
			
			if (GUIMessage.isSqlServerAppType(node.getId()))
			{
				// getEntity is overridden so the added node reports application id 78 with the SQL
				// node's client id. VSAppAwareBrowseAppTypeNode picks its columns, icon and
				// children from that id, and a new entity is built on every call.
				lcNode = new VSAppAwareBrowseAppTypeNode(new CommNetTreeNode(node.getContext(), 
															78, "Sharepoint Server", true )
															{
																public CvEntity getEntity() 
																{
																	return new CvEntity(lcAppTypeNode.getContext(),
																						lcAppTypeNode.getEntity().getClientId(), 
																						78, 0, 0, 0);
																}
															}, false);
				lcNode.setClientRootNode2(this);
				add(lcNode);
			}
		}		
	}
}
