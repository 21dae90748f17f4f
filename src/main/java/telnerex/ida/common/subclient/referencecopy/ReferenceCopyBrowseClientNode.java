/*
 * Represents one client in a reference-copy browse tree. Its label is the client name, plus a
 * deleted or deconfigured marker taken from the entity flags. When the node is expanded,
 * `loadChildren` sends a `GetReferenceCopyAssoc` request for the client's application types. It
 * then adds a `ReferenceCopyBrowseAppNode` for each returned entity that is not in the exclusion
 * set. Each child receives the same reference subclient node and the same exclusion set.
 * `setExclusion` swaps in the set that later loads use.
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

public class ReferenceCopyBrowseClientNode extends CommNetBrowseTreeNode
{
    private GenericEntity      entity         = null;
    private CommNetTreeNode    refSubClientNode;
    private Set                exclusionList;

    public ReferenceCopyBrowseClientNode(IContext context, CommNetTreeNode refSubClientNode, GenericEntity entity,
            Set exclusionList)
    {
        // The entity must be non-null, because its client id and name are read before any field is
        // set.
        super(context, entity.getClientId(), entity.getClientName());
        this.refSubClientNode = refSubClientNode;
        this.entity = entity;
        this.exclusionList = exclusionList;
        
        // Both lists are cleared so that the node shows a single Name column, holding the labelled
        // name built below.
        columnNames.clear();
        columnNames.add(StringBank.NAME.getI18n());
        
        properties.clear();

        StringBuffer buffer = new StringBuffer();
        buffer.append(entity.getClientName());
        // Mark the client if it has been deleted or disabled
        if (entity.getFlags(false) != null)
        {
            // Deleted is checked before disabled, so at most one marker is appended to the name.
            if (entity.getFlags().getDeleted())
                buffer.append(StringBank.deleted.getI18n());
            else if (entity.getFlags().getDisabled())
                buffer.append(StringBank.Deconfigured.getI18n());
        }
        properties.add(buffer.toString());
        setUserObject(buffer.toString());
        setLoadChildrenIfNotPresent(false);
    }

    @Override
    public void loadChildren()
    {
        GetReferenceCopyAssoc getReferenceCopyAssoc = new GetReferenceCopyAssoc();
        getReferenceCopyAssoc.setExpandLevel(EntityType.APPTYPE_ENTITY);
        getReferenceCopyAssoc.setEntity(entity);

        // The reference app id always comes from the reference node. The app type is also set only
        // when that id is -1. It is 33 for an `XmbSubClientNode` whose `isPstArchiving` is true,
        // and otherwise the application id of the reference node's entity.
        getReferenceCopyAssoc.setRefAppId(refSubClientNode.getId());
        if (refSubClientNode.getId() == -1)
        {
            if ( refSubClientNode instanceof XmbSubClientNode && ((XmbSubClientNode) refSubClientNode).isPstArchiving() )
                getReferenceCopyAssoc.setRefAppType(33);
            else
                getReferenceCopyAssoc.setRefAppType(refSubClientNode.getEntity().getApplicationId());
        }
        getReferenceCopyAssoc.getProcessingInstructionInfo().setUser(
                CommCellRuntimeContext.instance(getContext()).getUserEntity());
        getReferenceCopyAssoc.setFlag(1);

        RefCopyGenericResponseList rcResponse = null;
        try
        {
            // The server call is synchronous. On `RemoteException` the message is shown and
            // `rcResponse` stays null, so no children are added, but the loading flags below are
            // still cleared.
            rcResponse = (RefCopyGenericResponseList) XMLServerObject.getInstance(getContext())
                    .requestSPFromServer(getReferenceCopyAssoc);
        }
        catch (RemoteException e)
        {
            Utilities.showErrorMessage(e.getMessage());
        }

        if (rcResponse != null)
        {
            if (rcResponse.getResponses() != null && !rcResponse.getResponses().isEmpty())
            {
                // Only the first response in the list is read; any further responses are ignored.
                RefCopyGenericResponse refCopyGenericResponse = (RefCopyGenericResponse) rcResponse.getResponses()
                        .get(0);
                List<RefCopyGenericEntityResponse> rcEntityRespoList = refCopyGenericResponse.getResponse();

                for (RefCopyGenericEntityResponse entityRespo : rcEntityRespoList)
                {
                    GenericEntity genericEntity = entityRespo.getEntity();
                    // Each child entity is given the parent's client group id before the key is
                    // built, so the exclusion check also compares on group id.
                    genericEntity.setClientGroupId(entity.getClientGroupId());
                    ReferenceCopyBrowseRootNode.MyCvEntity myEntity = new ReferenceCopyBrowseRootNode.MyCvEntity(getContext(), genericEntity.getClientId(),
                            genericEntity.getApplicationId(), genericEntity.getInstanceId(),
                            genericEntity.getBackupsetId(), genericEntity.getSubclientId(), genericEntity.getClientGroupId());
                    // if the entity is not excluded, add it to tree
                    if (exclusionList == null || !exclusionList.contains(myEntity))
                        add(new ReferenceCopyBrowseAppNode(getContext(), refSubClientNode, genericEntity, exclusionList));
                }
            }
        }
        // These flags are reset whether or not the request succeeded.
        isLoading = false;
        isVirgin = false;
        setLoadChildrenIfNotPresent(false);
    }

    public int[] getColumnSizeMap()
    {
        final int[] NAME_PROP_COLUMN_SIZE_MAP = new int[] { 280 };
        return NAME_PROP_COLUMN_SIZE_MAP;
    }

    /**
     * Children already added keep the set they were given when created; only later loads see the
     * new set.
     */
    public void setExclusion(Set exclusionList)
    {
        this.exclusionList = exclusionList;

    }

}
