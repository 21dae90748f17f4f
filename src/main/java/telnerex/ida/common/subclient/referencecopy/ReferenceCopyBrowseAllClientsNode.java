/*
 * Lists the client computers that can serve as reference-copy sources, under one heading in the
 * browse tree. loadChildren turns the held entity into a CommCell-level entity for the current
 * CommCell and asks the server for its associations expanded to all clients. It adds one
 * ReferenceCopyBrowseClientNode for each returned entity whose key is not in the exclusion set.
 * setExclusion must be called before the node expands, or no filtering happens, and the same set
 * object is handed to every child.
 */
package telnerex.ida.common.subclient.referencecopy;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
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

public class ReferenceCopyBrowseAllClientsNode extends CommNetBrowseTreeNode
{
	/**
	 * Request template from the caller. loadChildren rewrites its type and CommCell fields in
	 * place, so the caller's object changes too.
	 */
	private GenericEntity	entity;
	private CommNetTreeNode	refSubClientNode;
	/**
	 * Raw Set of MyCvEntity keys to hide; null means nothing is excluded at this level or below.
	 */
	private Set				exclusionList;

	public ReferenceCopyBrowseAllClientsNode(IContext iContext, CommNetTreeNode node, GenericEntity cvEntity)
	{
		super(iContext);
		this.refSubClientNode = node;
		this.entity = cvEntity;
		columnNames.clear();
		columnNames.add(StringBank.NAME.getI18n());

		properties.clear();
		properties.add(StringBank.CLIENT_COMPUTERS_1.getI18n());

		setUserObject(StringBank.CLIENT_COMPUTERS_1.getI18n());
		setLoadChildrenIfNotPresent(false);
	}//end of constructor

	@Override
	public void loadChildren()
	{
		GetReferenceCopyAssoc assoc = new GetReferenceCopyAssoc();
		assoc.setExpandLevel(EntityType.ALL_CLIENTS);

		// Making the entity a CommCell entity, with the id and name of the CommCell from the
		// runtime context, lets the all-clients expansion start from the whole CommCell.
		entity.set_type_(EntityType.COMMCELL_ENTITY);
		entity.setCommCellId(CommCellRuntimeContext.instance(getContext()).getCommCell().getId());
		entity.setCommCellName(CommCellRuntimeContext.instance(getContext()).getCommCell().getName());
		assoc.setEntity(entity);
		assoc.setRefAppId(refSubClientNode.getId());

		// Only when the reference node's id is -1 is its application id also sent as the reference
		// app type.
		if (refSubClientNode.getId() == -1)
		{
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
			// Only the first response in the list is read, and its entries are cast through a raw
			// List to the entity response type.
			for (RefCopyGenericEntityResponse r : (List<RefCopyGenericEntityResponse>) (List) ((RefCopyGenericResponse) reponses
					.getResponses().get(0)).getResponse())
			{
				GenericEntity e = r.getEntity();
				// Stamping the parent's client group id gives the exclusion key and the child node
				// the same group context.
				e.setClientGroupId(entity.getClientGroupId());

				ReferenceCopyBrowseRootNode.MyCvEntity myEntry = new ReferenceCopyBrowseRootNode.MyCvEntity(getContext(),
						e.getClientId(), e.getApplicationId(), e.getInstanceId(), e.getBackupsetId(), e.getSubclientId(),
						e.getClientGroupId());

				if (exclusionList != null && exclusionList.contains(myEntry))
					continue;

				ReferenceCopyBrowseClientNode clientnode = new ReferenceCopyBrowseClientNode(getContext(), refSubClientNode,
						e, exclusionList);
				add(clientnode);
			}
		}
		// Both flags are cleared on every path, failure included, so the tree treats the node as
		// loaded.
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

}//end of class ReferenceCopyBrowseAllClientsNode
