/*
 * Shows a backup set in the reference-copy browse tree and expands it into the subclients that can
 * serve as reference copies. loadChildren asks the server for the held entity's associations at
 * subclient level and skips entities whose key is in the exclusion set. It picks the child class
 * by application group: Exchange mailbox, Exchange compliance archiver, or file system for any
 * other id. Unlike the levels above, these children get the response's modified time and not the
 * exclusion set. The node shows a name column and a reference-time column.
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
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

public class ReferenceCopyBrowseBackupSetNode extends CommNetBrowseTreeNode
{
	private GenericEntity	entity;
	private CommNetTreeNode	refSubClientNode;
	private Set				exclusionList;

	public ReferenceCopyBrowseBackupSetNode(IContext ctx, CommNetTreeNode node, GenericEntity e, Set propertyList)
	{
		super(ctx, e.getBackupsetId(), e.getBackupsetName());
		this.refSubClientNode = node;
		this.entity = e;
		this.exclusionList = propertyList;
		columnNames.clear();
		columnNames.add(StringBank.NAME.getI18n());
		// getColumnSizeMap returns one width for each of the two columns added here, 280 each.
		columnNames.add(StringBank.Reference_time.getI18n());

		properties.clear();
		StringBuffer sb = new StringBuffer();
		sb.append(this.entity.getBackupsetName());
		// The suffix is added only when getFlags(false) is non-null, and deleted takes precedence
		// over disabled.
		if (this.entity.getFlags(false) != null)
		{
			if (this.entity.getFlags().getDeleted())
			{
				sb.append(StringBank.deleted.getI18n());
			}
			else if (this.entity.getFlags().getDisabled())
			{
				sb.append(StringBank.Deconfigured.getI18n());
			}
		}
		properties.add(sb.toString());
		setUserObject(sb.toString());
		setLoadChildrenIfNotPresent(false);
	}//end of constructor

	public int[] getColumnSizeMap()
	{
		return new int[] { 280, 280 };
	}//end of getColumnSizeMap()

	@Override
	public void loadChildren()
	{
		GetReferenceCopyAssoc assoc = new GetReferenceCopyAssoc();
		assoc.setExpandLevel(EntityType.SUBCLIENT_ENTITY);
		assoc.setEntity(entity);
		assoc.setRefAppId(refSubClientNode.getId());
		// Only a -1 reference id also sends an app type, taken from the reference node's entity
		// unless the PST-archiving mailbox case applies.
		if (refSubClientNode.getId() == -1)
		{
			// PST archiving mailbox subclients browse with application type 33
			if(refSubClientNode instanceof XmbSubClientNode && ((XmbSubClientNode)refSubClientNode).isPstArchiving())
				assoc.setRefAppType(33);
			else
				assoc.setRefAppType(refSubClientNode.getEntity().getApplicationId());
		}
		// Here the flag is set before the user is attached, the reverse of the other levels; both
		// go on the same request before it is sent.
		assoc.setFlag(1); // flags for subclient, need to set
		assoc.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(getContext()).getUserEntity());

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
			// Only the first response in the list is read; its entries are cast through a raw
			// List.
			for (RefCopyGenericEntityResponse r : (List<RefCopyGenericEntityResponse>) (List) ((RefCopyGenericResponse) reponses
					.getResponses().get(0)).getResponse())
			{
				GenericEntity e = r.getEntity();
				// The parent's client group id is copied onto each returned entity before its
				// exclusion key is built.
				e.setClientGroupId(entity.getClientGroupId());

				ReferenceCopyBrowseRootNode.MyCvEntity myEntry = new ReferenceCopyBrowseRootNode.MyCvEntity(getContext(),
						e.getClientId(), e.getApplicationId(), e.getInstanceId(), e.getBackupsetId(), e.getSubclientId(),
						e.getClientGroupId());

				if (exclusionList != null && exclusionList.contains(myEntry))
					continue;

				CommNetBrowseTreeNode subclientNode = null;

				// The mailbox group is tested first, then the compliance-archiver group; an id in
				// neither group gets a file-system subclient node.
				if (AppTypes.APPGRP_ExchangeMailbox.isIdExists(e.getApplicationId()))
				{
					subclientNode = new ReferenceCopyBrowseXmbSubClientNode(getContext(), refSubClientNode, e, r
							.getModifiedTime());
				}
				else if(AppTypes.APPGRP_ExchangeComplainceArchiver.isIdExists(e.getApplicationId()))
				{
					 subclientNode = new ReferenceCopyBrowseXmbArchiverSubClientNode(getContext(), refSubClientNode,e, r.getModifiedTime());
				}
				else
				{
					subclientNode = new ReferenceCopyBrowseFsSubClientNode(getContext(), refSubClientNode, e, r
							.getModifiedTime());
				}
				add(subclientNode);
			}
		}
		// Loading flags are cleared on success, on an empty result and after a failure alike.
		isLoading = false;
		isVirgin = false;
	}//end of loadChildren()

	public void setExclusion(Set properties)
	{
		this.exclusionList = properties;
	}//end of setExclusion()

}//end of class ReferenceCopyBrowseBackupSetNode
