/*
 * Lists client computer groups as reference-copy sources without asking the server. loadChildren
 * walks the children of the shared ClientGroupsNode and builds a client-group entity from each
 * child's id and display text. It adds a ReferenceCopyBrowseClientGroupNode unless the exclusion
 * set holds that entity's key. Each child gets the same reference node and exclusion set, which it
 * uses for its own server request and filtering.
 */
package telnerex.ida.common.subclient.referencecopy;

import telnerex.clientgroup.ClientGroupsNode;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.treenode.CommNetTreeNode;

import java.util.Iterator;
import java.util.Set;

public class ReferenceCopyBrowseAllGroupsNode extends CommNetBrowseTreeNode
{
	private GenericEntity	entity;
	private CommNetTreeNode	refSubClientNode;
	private Set				exclusionList;

	public ReferenceCopyBrowseAllGroupsNode(IContext iContext, CommNetTreeNode node, GenericEntity cvEntity)
	{
		super(iContext);
		this.refSubClientNode = node;
		this.entity = cvEntity;
		columnNames.clear();
		columnNames.add(StringBank.NAME.getI18n());

		properties.clear();
		properties.add(StringBank.Client_Computer_Groups.getI18n());

		setUserObject(StringBank.Client_Computer_Groups.getI18n());
		setLoadChildrenIfNotPresent(false);
	}//end of constructor

	@Override
	public void loadChildren()
	{
		Iterator itr = ClientGroupsNode.instance(getContext()).getChildrens().iterator();
		while (itr.hasNext())
		{
			CommNetTreeNode cnode = (CommNetTreeNode) itr.next();

			// Only the group id and name are set, so the other four ids in the exclusion key are
			// whatever a new GenericEntity returns.
			GenericEntity e = new GenericEntity();
			e.set_type_(EntityType.CLIENT_GROUP_ENTITY);
			e.setClientGroupId(cnode.getId());
			e.setClientGroupName(cnode.toString());

			ReferenceCopyBrowseRootNode.MyCvEntity myEntry = new ReferenceCopyBrowseRootNode.MyCvEntity(getContext(),
					e.getClientId(), e.getApplicationId(), e.getInstanceId(), e.getBackupsetId(), e.getSubclientId(),
					e.getClientGroupId());

			// A null exclusion set skips filtering, so every group in ClientGroupsNode appears.
			if (exclusionList != null && exclusionList.contains(myEntry))
				continue;

			ReferenceCopyBrowseClientGroupNode clientnode = new ReferenceCopyBrowseClientGroupNode(getContext(),
					refSubClientNode, e, exclusionList);
			add(clientnode);
		}
		// Cleared after the loop, even when ClientGroupsNode has no children, so an empty result
		// still counts as loaded.
		isLoading = false;
		isVirgin = false;
	}//end of loadChildren()

	public int[] getColumnSizeMap()
	{
		return new int[] { 280 };
	}//end of getColumnSizeMap()

	public void setExclusion(Set properties)
	{
		this.exclusionList = properties;
	}//end of setExclusion()

}//end of class ReferenceCopyBrowseAllGroupsNode
