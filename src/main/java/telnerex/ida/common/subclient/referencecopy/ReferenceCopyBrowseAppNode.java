/*
 * Shows one application of a client in the reference-copy browse tree and expands it into its
 * backup sets. The constructor builds the label from the app name plus a deleted or deconfigured
 * suffix. loadChildren sends a backup-set-level association request for the held entity and adds a
 * ReferenceCopyBrowseBackupSetNode for each returned entity whose key is not in the exclusion set.
 * The reference subclient node supplies the reference app id and, when that id is -1, the app
 * type. getSeparator picks the path separator from the application id.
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
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ReferenceCopyBrowseAppNode extends CommNetBrowseTreeNode
{
	private GenericEntity	entity;
	private CommNetTreeNode	refSubClientNode;
	private Set				exclusionList;

	public ReferenceCopyBrowseAppNode(IContext ctx, CommNetTreeNode node, GenericEntity e, Set propertyList)
	{
		// The application id and name become this node's id and name in the base tree node.
		super(ctx, e.getApplicationId(), e.getAppName());
		this.refSubClientNode = node;
		this.entity = e;
		this.exclusionList = propertyList;
		columnNames.clear();
		columnNames.add(StringBank.NAME.getI18n());

		properties.clear();
		StringBuffer sb = new StringBuffer();
		sb.append(this.entity.getAppName());
		// Flags are read only when getFlags(false) is non-null. Deleted is checked first, so an
		// entity flagged both deleted and disabled gets only the deleted suffix.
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

	@Override
	public String getSeparator()
	{
		// Application ids that GUIMessage reports as Unix file systems use a forward slash; every
		// other id gets a backslash.
		if (GUIMessage.isUnixFileSystem(entity.getApplicationId()))
		{
			return "/";
		}
		return "\\";
	}

	@Override
	public void loadChildren()
	{
		GetReferenceCopyAssoc assoc = new GetReferenceCopyAssoc();
		assoc.setExpandLevel(EntityType.BACKUPSET_ENTITY);
		assoc.setEntity(entity);
		assoc.setRefAppId(refSubClientNode.getId());
		// With id -1 an app type is also sent, taken from the reference node's entity unless the
		// PST-archiving mailbox case applies.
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

		List list = new ArrayList();
		if (refSubClientNode instanceof SubClientNode)
		{
			list.addAll(((SubClientNode) refSubClientNode).getRefCopyAssociations().getAssociations());
		}
		else if (refSubClientNode instanceof XmbSubClientNode)
		{
			list.addAll(((XmbSubClientNode) refSubClientNode).getRefCopyAssociations().getAssociations());
		}
		if (reponses != null && reponses.getResponses() != null && !reponses.getResponses().isEmpty())
		{
			// Only the first response is used, and its entries are cast through a raw List.
			for (RefCopyGenericEntityResponse r : (List<RefCopyGenericEntityResponse>) (List) ((RefCopyGenericResponse) reponses
					.getResponses().get(0)).getResponse())
			{
				GenericEntity e = r.getEntity();
				// The parent's client group id overwrites the returned one, so the exclusion key
				// and the backup-set node carry the group this branch came from.
				e.setClientGroupId(entity.getClientGroupId());

				ReferenceCopyBrowseRootNode.MyCvEntity myEntry = new ReferenceCopyBrowseRootNode.MyCvEntity(getContext(),
						e.getClientId(), e.getApplicationId(), e.getInstanceId(), e.getBackupsetId(), e.getSubclientId(),
						e.getClientGroupId());

				if (exclusionList != null && exclusionList.contains(myEntry))
					continue;

				// The child gets the same reference node and exclusion set, so filtering carries
				// on one level down.
				ReferenceCopyBrowseBackupSetNode backupSetNode = new ReferenceCopyBrowseBackupSetNode(getContext(),
						refSubClientNode, e, exclusionList);
				backupSetNode.setExclusion(exclusionList);
				add(backupSetNode);

			}
		}
		isLoading = false;
		isVirgin = false;
	}//end of loadChildren()

	public void setExclusion(Set properties)
	{
		this.exclusionList = properties;
	}//end of setExclusion()

	public int[] getColumnSizeMap()
	{
		return new int[] { 280 };
	}//end of getColumnSizeMap()

}//end of class ReferenceCopyBrowseAppNode
