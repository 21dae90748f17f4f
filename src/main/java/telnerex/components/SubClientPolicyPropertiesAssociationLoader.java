/*
 * Loads, per tree node, the subclients associated with an archive group for one snapshot operation
 * type and hands them to the inherited tree-building methods. getEntities and getClientEntities
 * each reset m_root to a fresh node of the expanded root's type and then call loadEntities.
 * loadEntities queries the server with that node's type and id and inserts every returned entity
 * under m_root. The inherited getUpdated methods then produce the result array, so each expansion
 * issues a new server request.
 */
package telnerex.components;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.mediamanagement.MMConstants;
import telnerex.msgs.EVGui.GetArchGroupToAppAssociationsReq;
import telnerex.msgs.EVGui.GetSnapOpPropsResp;
import telnerex.net.XMLServerObject;

import java.rmi.RemoteException;

public class SubClientPolicyPropertiesAssociationLoader extends SubClientAssociationLoader {

    /**
     * Sets the request's operation type and chooses which property block is read; it must be
     * non-null because loadEntities calls getValue on it.
     */
    MMConstants.SnapShotTypeEnum m_snapShotType = null;
    /**
     * Held in a field, so when a request throws RemoteException the previous reply is read again.
     */
    GetSnapOpPropsResp snapPropResponse;

    public SubClientPolicyPropertiesAssociationLoader(IContext context, int archiveGroupId,
            MMConstants.SnapShotTypeEnum snapshotType) {
        super(context, archiveGroupId);
        m_snapShotType = snapshotType;
    }

    @Override
    public void loadEntities(int nodeType, int nodeId) {
        Object response = null;
        Object snapOpPropsResp = null;

        GetArchGroupToAppAssociationsReq request = new GetArchGroupToAppAssociationsReq();
        request.setArchGroupId(m_archiveGroupId);
        request.setEntityId(nodeId);
        request.setEntityType(nodeType);
        request.setOperationType(m_snapShotType.getValue());

        // Only RemoteException is caught; a reply of another type makes the cast throw
        // ClassCastException out of this method.
        try {
            snapPropResponse = (GetSnapOpPropsResp) XMLServerObject.getInstance(getContext())
                    .requestServer(request);
        } catch (RemoteException e) {

            Utilities.showErrorMessage(
                    StringBank.SNAPSHOT_2.getI18n() + ": " + e.getMessage());
            e.printStackTrace();
        }
        if (snapPropResponse != null) {
            if (snapPropResponse.getError().getErrorCode() == 0) {
                // BACKUPCOPY reads the snapshot-to-tape properties; every other type reads the
                // deferred-catalog properties.
                if (m_snapShotType == MMConstants.SnapShotTypeEnum.BACKUPCOPY) {
                    this.entitiesList = snapPropResponse.getSnapshotToTapeProps()
                            .getArchGroupToAppListWithExclude();
                } else {
                    this.entitiesList = snapPropResponse.getDeferredCatalogProps()
                            .getArchGroupToAppListWithExclude();
                }
            } else {
                Utilities.showErrorMessage(snapPropResponse.getError().getErrorString());
            }
        }

        // Runs even after an error, and then inserts whatever entitiesList last held.
        if (entitiesList != null) {
            for (int i = 0; i < entitiesList.size(); i++) {
                insert_EntityImpl(entitiesList.get(i), m_root);
            }
        }

    }

    @Override
    public Entity[] getEntities(EntityImpl root) {
        m_root = new EntityImpl(root.getNodeType());
        loadEntities(root.getNodeType().getNodeType(), root.getId());
        return getUpdatedEntities(root);
    }

    @Override
    public Entity[] getClientEntities(EntityImpl root) {
        m_root = new EntityImpl(root.getNodeType());
        loadEntities(root.getNodeType().getNodeType(), root.getId());
        return getUpdatedClientEntities(root);
    }

}
