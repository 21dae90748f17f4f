/*
 * Builds the subclient-to-copy association panel for one archive group copy by asking the server
 * for its data and turning the replies into entity trees. initialize drives the sequence.
 * loadEntities fetches associations and inclusions with GetCopyToAppAssociationReq, and the
 * inherited setup splits them. A SubClientCopyAssociationContext then supplies the loader, and
 * getRootEntity turns each list into a tree before initUI draws it. loadViewTabEntities later
 * fetches the copy's excluded or included entities on demand and rebuilds the matching view tree,
 * while updateEntities records each tree edit and sets the changed flag.
 */
package telnerex.components;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.util.Logger;
import telnerex.dialog.Dialog2StringBank;
import telnerex.msgs.App.ArchGroupCopySubset;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.GetCopyToAppAssociationReq;
import telnerex.msgs.EVGui.GetCopyToAppAssociationResp;
import telnerex.msgs.EVGui.GetCopyToAppExcludedEntitiesReq;
import telnerex.msgs.EVGui.GetCopyToAppExcludedEntitiesResp;
import telnerex.msgs.EVGui.GetCopyToAppIncludedEntitiesReq;
import telnerex.msgs.EVGui.GetCopyToAppIncludedEntitiesResp;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.policy.PolicyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Panel to handle associations of subClient to or from copy.
 *
 */

public class SubClientCopyPropertiesAssociationTab extends SubClientCopyAssociationTab {
    /**
     * Copy id sent with every request this panel makes; the constructor sets it once.
     */
    int m_archiveGroupCopyId = 0;

    public SubClientCopyPropertiesAssociationTab(IContext context, int archiveGroupId,
            int archiveGroupCopyId) {
        super(context, archiveGroupId);
        this.m_archiveGroupCopyId = archiveGroupCopyId;
    }

    @Override
    public void initialize() {
        // Runs first so entitiesList and includedEntitiesList hold the server's data before
        // anything is derived from them; if the request fails they keep their earlier values.
        loadEntities();
        initSelectedAndExcludedEntities(entitiesList);

        // The context is built only after initSelectedAndExcludedEntities has run on the loaded
        // list, since it receives selectedEntities and excludedEditTabEntities along with the
        // archive group and copy ids.
        entityContext = new SubClientCopyAssociationContext(selectedEntities,
                excludedEditTabEntities,
                new SubClientCopyAssociationFilter(associations), m_archiveGroupId,
                m_archiveGroupCopyId);
        loader = entityContext.getEntityLoader();

        // Create the root entities for the selected and included entities.
        edit_rootEntity = getRootEntity(PolicyType.DATA_PROTECTION, selectedEntities);
        view_rootEntityClientInclusions = getRootEntity(PolicyType.SUBCLIENT_FILTER,
                includedEntitiesList);

        // Called last so the UI is laid out after both root trees exist.
        initUI();
    }

    @Override
    public void loadEntities() {
        GetCopyToAppAssociationReq req = new GetCopyToAppAssociationReq();
        req.setCopyId(m_archiveGroupCopyId);
        req.setArchGroupId(m_archiveGroupId);
        XMLServerObject server = XMLServerObject.getInstance(getContext());
        try {
            Object res = server.requestServer(req);
            // A null reply, or one of another type, is ignored without a message and leaves the
            // lists untouched.
            if (res != null && res instanceof GetCopyToAppAssociationResp) {
                GetCopyToAppAssociationResp response = (GetCopyToAppAssociationResp) res;
                GenericResp err = response.getErrorResp();
                // An error dialog needs both a positive code and a message; a positive code with a
                // null message falls through to the else branch, and the associations are still
                // read.
                if (err.getErrorCode() > 0 && err.getErrorMessage() != null) {
                    Utilities.showErrorMessage(err.getErrorMessage());
                } else {
                    ArchGroupCopySubset subSetEntity = response.getAssociations();
                    if (subSetEntity != null && subSetEntity.getEntities() != null) {
                        entitiesList = subSetEntity.getEntities();
                    }
                    // Inclusions are read independently of the associations, so either list may
                    // update while the other keeps its previous value.
                    if (((GetCopyToAppAssociationResp) res).getArchCopyToAppIncludes() != null) {
                        includedEntitiesList = ((GetCopyToAppAssociationResp) res)
                                .getArchCopyToAppIncludes();
                    }
                }
            }
        } catch (Exception e) {
            // Failures here are only logged; no dialog is shown.
            Object args[] = {e};
            Logger.instance().println(args);
        }

    }

    @Override
    public void updateEntities(ClientAssociationTreeNode node) {
        // Root state is refreshed before the selection lists change, then the flag marks the
        // association as edited.
        if (root != null) {
            root.updateEntityState();
        }
        updateSelectedEntities(node, getGenericEntity(node));
        assocaitionChanged = true;
    }

    @Override
    public void loadViewTabEntities(boolean isExclusionView) {
        if (isExclusionView) {
            GetCopyToAppExcludedEntitiesReq req = new GetCopyToAppExcludedEntitiesReq();
            // Starts as an empty response, so if requestServer throws, or the cast inside the try
            // fails, resp stays this blank object rather than null.
            GetCopyToAppExcludedEntitiesResp resp = new GetCopyToAppExcludedEntitiesResp();
            req.setArchGroupId(m_archiveGroupId);
            req.setCopyId(m_archiveGroupCopyId);
            req.setBUseSavedData(false);
            req.setListEntities(getExcludeIncludeBoth());

            try {
                XMLServerObject xsoSrvrReq = XMLServerObject.getInstance(getContext());
                resp = (GetCopyToAppExcludedEntitiesResp) xsoSrvrReq.requestServer(req);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (resp != null) {
                if (resp.getErrorResp().getErrorCode() > 0) {
                    Utilities.showErrorMessage(
                            Dialog2StringBank.View_Tab_Not_Responsive_Error.getI18n());
                } else {
                    if (resp.getArchCopyToAppExcludes() != null) {
                        this.excludedIgnoredEntities = resp.getArchCopyToAppExcludes();
                    }
                }
            }

            // Rebuilt on every call, even after an error, from whatever excludedIgnoredEntities
            // holds at that point.
            view_rootEntityExclusion = getRootEntity(PolicyType.DATA_PROTECTION,
                    excludedIgnoredEntities);

        } else {

            // Same flow as the exclusion branch, but it uses the included-entities request, sets
            // no saved-data flag, and refreshes includedEntitiesList and the inclusion tree.
            GetCopyToAppIncludedEntitiesReq req = new GetCopyToAppIncludedEntitiesReq();
            GetCopyToAppIncludedEntitiesResp resp = new GetCopyToAppIncludedEntitiesResp();
            req.setArchGroupId(m_archiveGroupId);
            req.setCopyId(m_archiveGroupCopyId);
            req.setListEntities(getExcludeIncludeBoth());
            try {
                XMLServerObject xsoSrvrReq = XMLServerObject.getInstance(getContext());
                resp = (GetCopyToAppIncludedEntitiesResp) xsoSrvrReq.requestServer(req);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (resp != null) {
                if (resp.getErrorResp().getErrorCode() > 0) {
                    Utilities.showErrorMessage(
                            Dialog2StringBank.View_Tab_Not_Responsive_Error.getI18n());
                } else {
                    if (resp.getArchCopyToAppIncludes() != null) {
                        includedEntitiesList = resp.getArchCopyToAppIncludes();
                    }
                }
            }
            view_rootEntityClientInclusions = getRootEntity(PolicyType.SUBCLIENT_FILTER,
                    includedEntitiesList);

        }

    }

    /**
     * Copies the list, builds a tree with PolicyUtils.createRootEntity and marks the leaves under
     * every non-null top-level child as selected. The list must not be null, because the ArrayList
     * copy constructor would throw NullPointerException. Adding or removing items in the copy
     * leaves the caller's list alone, and a null tree is returned as is.
     */
    private Entity getRootEntity(PolicyType plType, List<GenericEntity> list) {
        List<GenericEntity> subSelected = new ArrayList<GenericEntity>(list);
        Entity rootTreeNode = PolicyUtils.createRootEntity(getContext(), subSelected, plType, true);

        if (rootTreeNode != null && rootTreeNode.getChildren() != null) {
            // The children list is cast through the raw List type so it can be iterated as Entity
            // elements.
            for (Entity node : (List<Entity>) (List) rootTreeNode.getChildren()) {
                if (node != null) {
                    EntityImpl.selectLeafNode(node, true);
                }
            }
        }

        return rootTreeNode;
    }
}
