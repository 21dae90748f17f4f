/*
 * Builds the subclient association panel for an archive group under a snapshot operation type,
 * either backup copy or deferred catalog. initialize fetches the group's associations and
 * inclusions through GetArchGroupToAppAssociationsReq and derives the selection lists. It then
 * builds a SubClientCopyAssociationContext that carries the type, creates the edit and inclusion
 * trees, and sets the type-specific label before initUI. As the user edits the tree,
 * updateEntities and updateRemovedEnities keep removedEntities in step with deselections, so
 * isEntityRemoved can report whether any association was dropped. loadViewTabEntities refreshes
 * the exclusion or inclusion view on demand with the type's operation code.
 */
package telnerex.components;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.NodeState;
import telnerex.dialog.Dialog2StringBank;
import telnerex.mediamanagement.MMConstants;
import telnerex.msgs.CvEntities.EntityFlags;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.DeferredCatalogProps;
import telnerex.msgs.EVGui.GetArchGroupToAppAssociationsReq;
import telnerex.msgs.EVGui.GetArchGroupToAppExcludedEntitiesReq;
import telnerex.msgs.EVGui.GetArchGroupToAppExcludedEntitiesResp;
import telnerex.msgs.EVGui.GetArchGroupToAppIncludedEntitiesReq;
import telnerex.msgs.EVGui.GetArchGroupToAppIncludedEntitiesResp;
import telnerex.msgs.EVGui.GetSnapOpPropsResp;
import telnerex.msgs.EVGui.SnapshotToTapeProps;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.policy.PolicyUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Panel to handle associations of subClient to or from copy.
 *
 */
public class SubClientPolicyPropertiesAssociationTab extends SubClientCopyAssociationTab {

    /**
     * Decides the operation type sent on each request, and which property block and label text are
     * used.
     */
    MMConstants.SnapShotTypeEnum m_snapShotType = null;
    GetSnapOpPropsResp snapPropResponse;
    /**
     * Entities the user has deselected in this panel and not reselected; matching uses contains
     * and remove, so it depends on GenericEntity equality.
     */
    private ArrayList<GenericEntity> removedEntities = new ArrayList<>();

    public SubClientPolicyPropertiesAssociationTab(IContext context, int archiveGroupId,
            MMConstants.SnapShotTypeEnum snapshotType) {
        super(context, archiveGroupId);
        m_snapShotType = snapshotType;
    }

    @Override
    public void initialize() {
        loadEntities();
        // Runs on the loaded list before the context receives selectedEntities and
        // excludedEditTabEntities.
        initSelectedAndExcludedEntities(entitiesList);
        entityContext = new SubClientCopyAssociationContext(selectedEntities,
                excludedEditTabEntities,
                new SubClientCopyAssociationFilter(associations), m_archiveGroupId, m_snapShotType);

        // Create the root entities for the selected and included entities.
        loader = entityContext.getEntityLoader();
        edit_rootEntity = getRootEntity(PolicyType.DATA_PROTECTION, selectedEntities);
        view_rootEntityClientInclusions = getRootEntity(PolicyType.SUBCLIENT_FILTER,
                includedEntitiesList);

        // set the label text specific to each snapshot type

        if (m_snapShotType == MMConstants.SnapShotTypeEnum.DEFERREDCATALOG) {
            // DEFERREDCATALOG gets one label text and every other type gets the other; this must
            // happen before initUI.
            futureAddLabel.setText(
                    ComponentsStringBank.components_SubclientCopyAssociationPanel_key3.getI18n());
        } else {
            futureAddLabel.setText(
                    ComponentsStringBank.components_SubclientCopyAssociationPanel_key4.getI18n());
        }

        initUI();
    }

    @Override
    public void loadEntities() {
        Object response = null;
        Object snapOpPropsResp = null;

        GetArchGroupToAppAssociationsReq request = new GetArchGroupToAppAssociationsReq();
        request.setArchGroupId(m_archiveGroupId);

        request.setOperationType(m_snapShotType.getValue());
        // Zero is sent for entity id and type, unlike the loader, which passes the expanded node's
        // type and id.
        request.setEntityId(0);
        request.setEntityType(0);
        try {
            snapPropResponse = (GetSnapOpPropsResp) XMLServerObject.getInstance(getContext())
                    .requestServer(request);

        } catch (RemoteException e) {

            Utilities.showErrorMessage(
                    StringBank.SNAPSHOT_2.getI18n() + ": " + e.getMessage());
            e.printStackTrace();
        }
        // If the request threw, snapPropResponse still holds any earlier reply, and that reply is
        // read again.
        if (snapPropResponse != null) {
            if (snapPropResponse.getError().getErrorCode() == 0) {
                if (m_snapShotType == MMConstants.SnapShotTypeEnum.BACKUPCOPY) {
                    SnapshotToTapeProps snapshotToTapeProps = snapPropResponse
                            .getSnapshotToTapeProps();
                    // Each props block and each of its lists is null-checked separately, so a
                    // missing part leaves that field's earlier list in place.
                    if (snapshotToTapeProps != null && snapshotToTapeProps
                            .getArchGroupToAppListWithExclude() != null) {
                        entitiesList = snapshotToTapeProps.getArchGroupToAppListWithExclude();
                    }
                    if (snapshotToTapeProps != null
                            && snapshotToTapeProps.getArchGroupToAppIncludes() != null) {
                        includedEntitiesList = snapshotToTapeProps.getArchGroupToAppIncludes();
                    }
                } else {
                    DeferredCatalogProps deferredCatalogs = snapPropResponse
                            .getDeferredCatalogProps();
                    if (deferredCatalogs != null
                            && deferredCatalogs.getArchGroupToAppListWithExclude() != null) {
                        entitiesList = deferredCatalogs.getArchGroupToAppListWithExclude();
                    }
                    if (deferredCatalogs != null
                            && deferredCatalogs.getArchGroupToAppIncludes() != null) {
                        includedEntitiesList = deferredCatalogs.getArchGroupToAppIncludes();
                    }
                }
            } else {
                Utilities.showErrorMessage(snapPropResponse.getError().getErrorString());
            }
        }
    }

    @Override
    public void updateEntities(ClientAssociationTreeNode node) {
        if (root != null) {
            root.updateEntityState();
        }

        GenericEntity entity = getGenericEntity(node);
        // Removal tracking runs only when there is a node and a snapshot type; otherwise the
        // change goes straight to updateSelectedEntities.
        if (node != null && m_snapShotType != null) {
            NodeState currState = node.getCurrentState();
            switch (currState) {
                // Reselecting a node walks the node and its subtree to drop entries from
                // removedEntities.
                case Selected:
                case SelectedBecauseParentIsSelected:
                    updateRemovedEnities(node);
                    break;
                case Excluded:
                case NotSelected:
                    // A repeated deselection of an entity already recorded returns early, so
                    // updateSelectedEntities is not called and the changed flag is not set again.
                    if (removedEntities.contains(entity)) {
                        return;
                    } else {
                        removedEntities.add(entity);
                    }
                    break;
            }
        }

        updateSelectedEntities(node, entity);
        assocaitionChanged = true;
    }

    /**
     * Called for a reselected node. A node that is selected only through its parent gets a new
     * exclude flag on its entity. If the entity is recorded as removed, it is taken off the list
     * and the walk stops at that node; otherwise each child is visited recursively. Reselecting a
     * parent therefore clears the deselected descendants on each branch, down to the first
     * recorded one. Example: if parent P is unrecorded and its child C is recorded, reselecting P
     * visits C and removes C from the list.
     */
    public void updateRemovedEnities(ClientAssociationTreeNode node) {
        final GenericEntity entity = getGenericEntity(node);

        if (node.getCurrentState() == NodeState.SelectedBecauseParentIsSelected) {
            EntityFlags flag = new EntityFlags();
            flag.setExclude(true);
            entity.setFlags(flag);
        }

        if (removedEntities.contains(entity)) {
            removedEntities.remove(entity);
            return;
        }

        if (node.getChildCount() != 0) {
            Enumeration childNodes = node.children();
            while (childNodes.hasMoreElements()) {
                ClientAssociationTreeNode childNode = (ClientAssociationTreeNode) childNodes
                        .nextElement();
                updateRemovedEnities(childNode);
            }
        }

    }

    /**
     * True while at least one deselected entity is still recorded.
     */
    public boolean isEntityRemoved() {
        return removedEntities.size() != 0;
    }

    @Override
    public void loadViewTabEntities(boolean isExclusionView) {

        if (isExclusionView) {

            GetArchGroupToAppExcludedEntitiesReq req = new GetArchGroupToAppExcludedEntitiesReq();
            // Starts as an empty response, so a request that throws, including a failed cast
            // inside the try, leaves resp non-null.
            GetArchGroupToAppExcludedEntitiesResp resp = new GetArchGroupToAppExcludedEntitiesResp();
            req.setArchGroupId(m_archiveGroupId);
            req.setBUseSavedData(false);
            // Only BACKUPCOPY is sent as itself; every other value, null included, is sent as
            // DEFERREDCATALOG.
            if (m_snapShotType == MMConstants.SnapShotTypeEnum.BACKUPCOPY) {
                req.setOperationType(MMConstants.SnapShotTypeEnum.BACKUPCOPY.getValue());
            } else {
                req.setOperationType(MMConstants.SnapShotTypeEnum.DEFERREDCATALOG.getValue());
            }

            req.setListEntities(getExcludeIncludeBoth());
            try {
                XMLServerObject xsoSrvrReq = XMLServerObject.getInstance(getContext());
                resp = (GetArchGroupToAppExcludedEntitiesResp) xsoSrvrReq.requestServer(req);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (resp != null) {
                if (resp.getErrorResp().getErrorCode() > 0) {
                    Utilities.showErrorMessage(
                            Dialog2StringBank.View_Tab_Not_Responsive_Error.getI18n());
                } else if (resp.getArchGroupToAppExcludes() != null) {
                    excludedIgnoredEntities = resp.getArchGroupToAppExcludes();
                }
            }

            // Rebuilt on each call, even after an error, from the current excludedIgnoredEntities.
            view_rootEntityExclusion = getRootEntity(PolicyType.DATA_PROTECTION,
                    excludedIgnoredEntities);

        } else {

            // Same flow as the exclusion branch, but it sets no saved-data flag and refreshes
            // includedEntitiesList and the inclusion tree.
            GetArchGroupToAppIncludedEntitiesReq req = new GetArchGroupToAppIncludedEntitiesReq();
            GetArchGroupToAppIncludedEntitiesResp resp = new GetArchGroupToAppIncludedEntitiesResp();
            req.setArchGroupId(m_archiveGroupId);

            if (m_snapShotType == MMConstants.SnapShotTypeEnum.BACKUPCOPY) {
                req.setOperationType(MMConstants.SnapShotTypeEnum.BACKUPCOPY.getValue());
            } else {
                req.setOperationType(MMConstants.SnapShotTypeEnum.DEFERREDCATALOG.getValue());
            }

            req.setListEntities(getExcludeIncludeBoth());
            try {
                XMLServerObject xsoSrvrReq = XMLServerObject.getInstance(getContext());
                resp = (GetArchGroupToAppIncludedEntitiesResp) xsoSrvrReq.requestServer(req);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (resp != null) {
                if (resp.getErrorResp().getErrorCode() > 0) {
                    Utilities.showErrorMessage(
                            Dialog2StringBank.View_Tab_Not_Responsive_Error.getI18n());
                } else if (resp.getArchGroupToAppIncludes() != null) {
                    includedEntitiesList = resp.getArchGroupToAppIncludes();
                }
            }

            view_rootEntityClientInclusions = getRootEntity(PolicyType.SUBCLIENT_FILTER,
                    includedEntitiesList);

        }
    }

    /**
     * Copies the list, builds a tree with PolicyUtils.createRootEntity and marks the leaves of
     * every non-null top-level child as selected. The list must not be null, because the ArrayList
     * copy constructor would throw NullPointerException, and a null tree is returned as is.
     */
    private Entity getRootEntity(PolicyType plType, List<GenericEntity> list) {
        List<GenericEntity> subSelected = new ArrayList<GenericEntity>(list);
        Entity rootTreeNode = PolicyUtils.createRootEntity(getContext(), subSelected, plType, true);

        if (rootTreeNode != null && rootTreeNode.getChildren() != null) {
            for (Entity node : (List<Entity>) (List) rootTreeNode.getChildren()) {
                if (node != null) {
                    EntityImpl.selectLeafNode(node, true);
                }
            }
        }
        return rootTreeNode;
    }


}
