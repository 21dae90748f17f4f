/*
 * Shows one client computer group in the reference-copy browse tree and expands it into its member
 * clients. loadChildren sends a client-level association request for the group entity. The request
 * carries the reference app id and, when that id is -1, an app type taken from the reference
 * subclient node. It then adds a ReferenceCopyBrowseClientNode for each returned client not in the
 * exclusion set. The group id is copied onto every returned entity, so the clients below carry it
 * into their own exclusion keys and requests.
 */
package telnerex.ida.common.subclient.referencecopy;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.msgs.App.GetReferenceCopyAssoc;
import telnerex.msgs.App.RefCopyGenericEntityResponse;
import telnerex.msgs.App.RefCopyGenericResponse;
import telnerex.msgs.App.RefCopyGenericResponseList;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

public class ReferenceCopyBrowseClientGroupNode extends CommNetBrowseTreeNode
{
	private CommNetTreeNode	refSubClientNode;
	private GenericEntity	entity;
	private Set				exclusionList;

	public ReferenceCopyBrowseClientGroupNode(IContext iContext, CommNetTreeNode node, GenericEntity entity, Set propertyList)
	{
		// The group id and name become the node's id and display name, so the entity must already
		// hold both, as ReferenceCopyBrowseAllGroupsNode sets them.
		super(iContext, entity.getClientGroupId(), entity.getClientGroupName());
		this.refSubClientNode = node;
		this.entity = entity;
		this.exclusionList = propertyList;
		columnNames.clear();
		columnNames.add(StringBank.NAME.getI18n());

		properties.clear();
		properties.add(entity.getClientGroupName());

		setUserObject(entity.getClientGroupName());
		setLoadChildrenIfNotPresent(false);
	}//end of constructor

	@Override
	public void loadChildren()
	{
		GetReferenceCopyAssoc assoc = new GetReferenceCopyAssoc();
		assoc.setExpandLevel(EntityType.CLIENT_ENTITY);
		assoc.setEntity(entity);
		assoc.setRefAppId(refSubClientNode.getId());
		// With a reference id of -1 the app type is also sent; the PST-archiving mailbox case
		// overrides the reference node's application id.
		if (refSubClientNode.getId() == -1)
		{
			// PST archiving mailbox subclients browse with application type 33
			if(refSubClientNode instanceof XmbSubClientNode && ((XmbSubClientNode)refSubClientNode).isPstArchiving())
				assoc.setRefAppType(33);
			else
				assoc.setRefAppType(refSubClientNode.getEntity().getApplicationId());
		}
		assoc.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(getContext()).getUserEntity());

		assoc.setFlag(1); // flags for subclient, need to set

		RefCopyGenericResponseList reponses = null;
		try
		{
			reponses = (RefCopyGenericResponseList) XMLServerObject.getInstance(getContext()).requestSPFromServer(assoc);
		}
		catch (RemoteException remoteexception)
		{
			Utilities.showErrorMessage(remoteexception.getMessage());
		}

		if (reponses != null && reponses.getResponses() != null && !reponses.getResponses().isEmpty())
		{
			// Only the first response is read; a null or empty response list adds no children.
			for (RefCopyGenericEntityResponse r : (List<RefCopyGenericEntityResponse>) (List) ((RefCopyGenericResponse) reponses
					.getResponses().get(0)).getResponse())
			{
				GenericEntity e = r.getEntity();
				// Overwriting the returned group id keeps each client tied to this group, even if
				// the server returns a different value.
				e.setClientGroupId(entity.getClientGroupId());

				ReferenceCopyBrowseRootNode.MyCvEntity myEntry = new ReferenceCopyBrowseRootNode.MyCvEntity(getContext(),
						e.getClientId(), e.getApplicationId(), e.getInstanceId(), e.getBackupsetId(), e.getSubclientId(),
						e.getClientGroupId());

				// A null exclusion set means every returned client is added.
				if (exclusionList != null && exclusionList.contains(myEntry))
					continue;

				ReferenceCopyBrowseClientNode clientnode = new ReferenceCopyBrowseClientNode(getContext(), refSubClientNode,
						e, exclusionList);
				add(clientnode);
			}
		}
		// Cleared on every path so the group is not treated as still loading.
		isLoading = false;
		isVirgin = false;
	}//end of loadChildren

	/**
	 * One width for the single name column set in the constructor.
	 */
	public int[] getColumnSizeMap()
	{
		return new int[] { 280 };
	}//end of getColumnSizeMap

}
