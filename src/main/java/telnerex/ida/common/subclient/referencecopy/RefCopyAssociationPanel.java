/*
 * Builds a Swing panel where the user picks clients, client groups and lower levels for a
 * reference copy association. The constructor fills one shared GetReferenceCopyAssoc request from
 * the subclient node and the filter panel, shows a loading label, and then builds the selection
 * tree on a SwingWorker, swapping it in when the worker finishes. As tree levels expand, the
 * anonymous CVEntityLoader rewrites the request's expand level and entity, and getEntities sends
 * it to the server, turns each returned GenericEntity into a tree Entity and records subclient
 * modified times. getAssociations reads the selection back, stamped with the current CommCell.
 */
package telnerex.ida.common.subclient.referencecopy;

import com.jgoodies.binding.beans.BeanAdapter;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.IdNameEntity;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.gsp.BaseGspGroupingFilter;
import telnerex.components.gsp.GroupedSelectionPanel;
import telnerex.components.gsp.GspGroupData;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.net.IdNameItem;
import telnerex.cte.util.EnumUtil;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.GetReferenceCopyAssoc;
import telnerex.msgs.App.RefCopyGenericEntityResponse;
import telnerex.msgs.App.RefCopyGenericResponse;
import telnerex.msgs.App.RefCopyGenericResponseList;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingWorker;

public class RefCopyAssociationPanel extends JPanel implements ActionListener
{
    /**
     * Stays null until the background worker has run getRemoteClientGroup, and getAssociations and
     * initSelectedAndExcludedEntities dereference it, so they need that worker to have finished.
     */
    private GroupedSelectionPanel gsPanel;
    private Map<Integer, GenericEntity> selectedClientMap = null;
    private Map<Integer, GenericEntity> selectedGroupMap = null;
    /**
     * Subclient id to the modified time the server returned for it; getEntities fills it as
     * subclient levels load, so it holds entries only for subclients that have been listed.
     */
    private Map<Integer, Integer> modifiedTimesMap = new HashMap<Integer, Integer>();
    private List<GenericEntity> associations = null;
    private JLabel loadingLabel = new JLabel(StringBank.LOADING_DATA_DOTS.getI18n());
    /**
     * A single request object is reused for every server call: each expansion overwrites its
     * expand level and entity, and bits OR-ed into its flag are never cleared here.
     */
    private GetReferenceCopyAssoc req = new GetReferenceCopyAssoc();
    /**
     * Entity the request is sent with; the loader replaces it for per-parent expansions and
     * changes it in place for the CommCell-wide client list.
     */
    GenericEntity entity = new GenericEntity();
    /**
     * Filled together with the list below by initSelectedAndExcludedEntities, holding reduced
     * copies of the selected clients and client groups.
     */
    final List<GenericEntity> clientEntityList = new ArrayList<GenericEntity>();
    final List<GenericEntity> clientGroupEntityList = new ArrayList<GenericEntity>();

    /**
     * Returns the panel's current selection after writing the CommCell id and name from the
     * runtime context into each returned entity.
     */
    public List<GenericEntity> getAssociations()
    {
        List<GenericEntity> modifiedAssocList = gsPanel.getSelectedAssociations();
        for (GenericEntity entity : modifiedAssocList)
        {
            entity.setCommCellId(CommCellRuntimeContext.instance(getContext()).getCommCell().getId());
            entity.setCommCellName(CommCellRuntimeContext.instance(getContext()).getCommCell().getName());
        }
        return modifiedAssocList;
    }

    public void setAssociations(List<GenericEntity> associations)
    {
        associations.addAll(associations);
    }

    /**
     * Returns the live map, so it keeps gaining entries as more subclient levels load after this
     * call.
     */
    public Map<Integer, Integer> getModifiedTimesMap()
    {
        return modifiedTimesMap;
    }

    /**
     * Same as the full constructor with isUniversalSourceAssoc false.
     */
    public RefCopyAssociationPanel(IContext context, List<GenericEntity> associations, CommNetTreeNode subClientNode,
            FilterBaseWrapperPanelEx filterBaseWrapperPanelEx)
    {
        this(context, associations, subClientNode, filterBaseWrapperPanelEx, false);
    }

    public RefCopyAssociationPanel(IContext context, List<GenericEntity> associations, CommNetTreeNode subClientNode,
            FilterBaseWrapperPanelEx filterBaseWrapperPanelEx, boolean isUniversalSourceAssoc)
    {
        super();
        this.context = context;
        this.associations = associations;
        this.subClientNode = subClientNode;
        this.filterBaseWrapperPanelEx = filterBaseWrapperPanelEx;
        // The ref app id is the subclient node id; when that id is -1 the ref app type starts as
        // the node's application id and is then replaced by fixed type values for PST archiving or
        // Exchange one-pass, since each setRefAppType call overwrites the previous one.
        req.setRefAppId(subClientNode.getId());
        if (this.subClientNode != null && this.subClientNode.getId() == -1)
        {
            req.setRefAppType(this.subClientNode.getEntity().getApplicationId());

            if (filterBaseWrapperPanelEx.isPSTArchiving())
            {
                req.setRefAppType(33);
            }

            if (GUIMessage.isExchangeOnePassAppType(this.subClientNode.getEntity().getApplicationId()))
            {
                req.setRefAppType(54);
            }
        }
        // For Exchange one-pass application types the type is set again whatever the id; a
        // universal source association gets one fixed type, otherwise exchangeOnePass is raised,
        // which makes getEntities drop clients that fail the is11OrMoreRecentClient check.
        if (this.subClientNode != null
                && GUIMessage.isExchangeOnePassAppType(this.subClientNode.getEntity().getApplicationId()))
        {
            if (isUniversalSourceAssoc)
            {
                req.setRefAppType(33);
            }
            else
            {
                exchangeOnePass = true;
                req.setRefAppType(54);
            }
        }
        // In the non-ref-copy client mode the request entity carries the subclient's client,
        // application, instance and backupset ids.
        if (filterBaseWrapperPanelEx != null && filterBaseWrapperPanelEx.isNonRefCopyClientRCSC())
        {
            CvEntity entity = this.subClientNode.getEntity();
            copyAllIds(this.entity, entity);
        }
        req.setEntity(this.entity);
        req.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(context).getUserEntity());
        // The loading label is added before the worker starts, so it shows while the tree is being
        // built.
        initUI();

        // doInBackground builds the tree, including any loader work that construction triggers,
        // away from the event thread; done runs on the event thread, puts the tree in the center
        // and removes the loading label.
        class UIInitializer extends SwingWorker<String, Object>
        {
            @Override
            public String doInBackground()
            {
                rcgPanel = getRemoteClientGroup();
                return null;
            }

            @Override
            protected void done()
            {
                try
                {
                    add(rcgPanel, BorderLayout.CENTER);
                    remove(loadingLabel);
                    rcgPanel.revalidate();
                    rcgPanel.repaint();
                }
                catch (Exception e)
                {}
            }
        }

        new UIInitializer().execute();
    }

    /**
     * The loading label sits at the top; the center is later taken by the tree panel.
     */
    private void initUI()
    {
        setLayout(new BorderLayout());
        add(loadingLabel, BorderLayout.NORTH);
    }

    /**
     * Rebuilds both lists from the current selection, keeping only the type, id and name of each
     * client and client group and ignoring every other entity type; clearing them first keeps
     * repeated calls from piling up entries.
     */
    private void initSelectedAndExcludedEntities()
    {
        List<GenericEntity> excludedList = gsPanel.getSelectedAssociations();
        clientEntityList.clear();
        clientGroupEntityList.clear();
        for (GenericEntity entity : excludedList)
        {
            if (entity.get_type_() == EntityType.CLIENT_ENTITY)
            {
                GenericEntity client = new GenericEntity();
                client.set_type_(EntityType.CLIENT_ENTITY);
                client.setClientId(entity.getClientId());
                client.setClientName(entity.getClientName());
                clientEntityList.add(client);
            }
            else if (entity.get_type_() == EntityType.CLIENT_GROUP_ENTITY)
            {
                GenericEntity clientGroup = new GenericEntity();
                clientGroup.set_type_(EntityType.CLIENT_GROUP_ENTITY);
                clientGroup.setClientGroupId(entity.getClientGroupId());
                clientGroup.setClientGroupName(entity.getClientGroupName());
                clientGroupEntityList.add(clientGroup);
            }
        }
    }

    private JPanel rcgPanel = null;

    /**
     * Builds the tree panel; the loader sends client, app type, instance, backupset and subclient
     * levels through the shared request to the server, and every other node type goes to the
     * default loading of CVEntityLoader.
     */
    private JPanel getRemoteClientGroup()
    {
        remoteClientGroupPanel = new JPanel(new BorderLayout());
        remoteClientGroupPanel.add(new JLabel(ClientStringBank.Throttle_client_selection_note.getI18n()));
        CVEntityLoader o = new CVEntityLoader(getContext()) {
            protected IDataService getDataService(int entityType)
            {
                IDataService dataSrvc = DataService.getInstance(getContext()).getDataService(0, entityType);
                return dataSrvc;
            }

            @Override
            protected Entity[] getEntities1(NodeType nodeType, Entity parentEntity, IDataService dataSrvc, int flags)
            {
                // The tree's integer node type is mapped to the EntityType enum, and the expand
                // level is set to it before the switch so that branches can override it.
                EntityType entityType = (EntityType) EnumUtil.getEnum(EntityType.class, nodeType.getNodeType());
                req.setExpandLevel(entityType);
                switch (entityType)
                {
                    case CLIENT_ENTITY:
                        // under a client group ask for that group's clients, otherwise for the whole CommCell
                        if (parentEntity.getNodeType().getNodeType() == EntityType.CLIENT_GROUP_ENTITY
                                .getEnumValue())
                        {
                            // The entity carries the group's id and name, so the server returns
                            // only that group's members.
                            entity = getGenericEntityFromEntityNode(parentEntity);
                            req.setEntity(entity);
                        }
                        else
                        {
                            // CommCell-wide listing: the expand level becomes ALL_CLIENTS and the
                            // current entity is retyped as the CommCell with the runtime CommCell
                            // id and name.
                            req.setExpandLevel(EntityType.ALL_CLIENTS);
                            entity.set_type_(EntityType.COMMCELL_ENTITY);
                            entity.setCommCellId(CommCellRuntimeContext.instance(getContext()).getCommCell().getId());
                            entity.setCommCellName(CommCellRuntimeContext.instance(getContext()).getCommCell()
                                    .getName());
                        }
                        return RefCopyAssociationPanel.this.getEntities(context, nodeType, parentEntity, req);
                    case APPTYPE_ENTITY:
                    case INSTANCE_ENTITY:
                    case BACKUPSET_ENTITY:
                        entity = getGenericEntityFromEntityNode(parentEntity);
                        req.setEntity(entity);
                        return RefCopyAssociationPanel.this.getEntities(context, nodeType, parentEntity, req);
                    case SUBCLIENT_ENTITY:
                        entity = getGenericEntityFromEntityNode(parentEntity);
                        req.setEntity(entity);
                        // Bit 1 is OR-ed in only when listing subclients, and it stays set on the
                        // shared request for later calls.
                        req.setFlag(req.getFlag() | 1);
                        return RefCopyAssociationPanel.this.getEntities(context, nodeType, parentEntity, req);
                    default:
                        return super.getEntities1(nodeType, parentEntity, dataSrvc, flags);
                }
            }

            @Override
            public boolean isSystemDefinedNodeType(NodeType type)
            {
                // In the non-ref-copy client mode no node type is treated as system defined.
                if (filterBaseWrapperPanelEx != null && filterBaseWrapperPanelEx.isNonRefCopyClientRCSC()) return false;
                return super.isSystemDefinedNodeType(type);
            }
        };
        // Two modes: the non-ref-copy client mode uses the SUBCLIENT_FILTER policy with
        // default-loaded nodes, forbids selecting client groups, clients and app types, and
        // expands the tree at once; otherwise the DATA_PROTECTION policy is used with every node
        // selectable. In both, the RefCopyEntityContext constructor removes exclude-flagged
        // entries from associations before the same list reaches GroupedSelectionPanel.
        if (filterBaseWrapperPanelEx != null && filterBaseWrapperPanelEx.isNonRefCopyClientRCSC())
        {
            gsPanel = new GroupedSelectionPanel(PolicyType.SUBCLIENT_FILTER, new RefCopyEntityContext(o,
                    associations) {
                protected boolean isDefaultLoad()
                {
                    return true;
                }

                public boolean isSelectable(Entity entity)
                {
                    if (entity.getNodeType().getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue()
                            || entity.getNodeType().getNodeType() == EntityType.CLIENT_ENTITY.getEnumValue()
                            || entity.getNodeType().getNodeType() == EntityType.APPTYPE_ENTITY.getEnumValue())
                    {
                        return false;
                    }
                    return true;
                }
            }, new RefCopyAssociationFilter(getContext()), associations, true);
            // Expanding first and then refreshing node state makes the existing associations show
            // as checked in the loaded tree.
            gsPanel.expandTree();
            gsPanel.updateTreeNodeState();
        }
        else
        {
            gsPanel = new GroupedSelectionPanel(PolicyType.DATA_PROTECTION, new RefCopyEntityContext(o, associations),
                    new RefCopyAssociationFilter(getContext()), associations);
        }

        remoteClientGroupPanel.add(gsPanel, BorderLayout.CENTER);
        return remoteClientGroupPanel;
    }

    /**
     * Fills a new GenericEntity through BeanAdapter, using each node type's idDef and nodeName as
     * bean property names: first the node's type, id and display name, then the id and name of
     * each ancestor, walking up until a parent is null or has a node type with no idDef. For
     * example, a backupset node gets its own id and name and then those of every ancestor whose
     * node type names an id property.
     */
    private GenericEntity getGenericEntityFromEntityNode(Entity parent)
    {
        GenericEntity entity = new GenericEntity();
        BeanAdapter adapter = new BeanAdapter(entity);
        adapter.setValue("_type_", EnumUtil.getEnum(EntityType.class, parent.getNodeType().getNodeType()));
        adapter.setValue(parent.getNodeType().getIdDef(), parent.getId());
        adapter.setValue(parent.getNodeType().getNodeName(), parent.toString());
        Entity parentEntity = parent.getParentEntity();
        while (parentEntity != null && parentEntity.getNodeType().getIdDef() != null)
        {
            adapter.setValue(parentEntity.getNodeType().getIdDef(), parentEntity.getId());
            adapter.setValue(parentEntity.getNodeType().getNodeName(), parentEntity.toString());
            parentEntity = parentEntity.getParentEntity();
        }
        // In the non-ref-copy client mode the subclient's ids then overwrite the tree-derived
        // ones, so the request points at the subclient's own client, application, instance and
        // backupset.
        if (subClientNode != null && filterBaseWrapperPanelEx != null
                && filterBaseWrapperPanelEx.isNonRefCopyClientRCSC())
        {
            copyAllIds(entity, subClientNode.getEntity());
        }
        return entity;
    }

    /**
     * Copies only the four ids; names and the subclient id are left as they were.
     */
    private void copyAllIds(GenericEntity entity, CvEntity subClientNodeEntity)
    {
        entity.setClientId(subClientNodeEntity.getClientId());
        entity.setApplicationId(subClientNodeEntity.getApplicationId());
        entity.setInstanceId(subClientNodeEntity.getInstanceId());
        entity.setBackupsetId(subClientNodeEntity.getBackupsetId());
    }

    /**
     * Sends the request synchronously and turns the first response's entities into tree entities;
     * a RemoteException shows the message and returns null, and an empty response list gives an
     * empty array.
     */
    private Entity[] getEntities(IContext context, NodeType nodeType, Entity parent, GetReferenceCopyAssoc request)
    {

        RefCopyGenericResponseList response = null;
        try
        {
            response = (RefCopyGenericResponseList) XMLServerObject.getInstance(context).requestSPFromServer(request);
        }
        catch (RemoteException e)
        {
            Utilities.showErrorMessage(e.getMessage());
            return null;
        }
        List<Entity> entities = new ArrayList<Entity>();
        if (response.getResponses().size() > 0)
        {
            RefCopyGenericResponse genericResponse = response.getResponses().get(0);
            List<RefCopyGenericEntityResponse> genericEntityResponse = genericResponse.getResponse();
            for (RefCopyGenericEntityResponse entityResponse : genericEntityResponse)
            {
                GenericEntity entity = entityResponse.getEntity();
                if (entity.get_type_() == EntityType.SUBCLIENT_ENTITY)
                {
                    modifiedTimesMap.put(entity.getSubclientId(), entityResponse.getModifiedTime());
                }
                // Because && binds tighter than ||, these are three alternative skip rules: in the
                // non-ref-copy client mode clients other than the subclient's client and
                // backupsets other than its backupset are dropped, and in Exchange one-pass mode
                // clients failing is11OrMoreRecentClient are dropped.
                if (entity.get_type_() == EntityType.CLIENT_ENTITY && filterBaseWrapperPanelEx != null
                        && filterBaseWrapperPanelEx.isNonRefCopyClientRCSC()
                        && entity.getClientId() != subClientNode.getEntity().getClientId()
                        || entity.get_type_() == EntityType.BACKUPSET_ENTITY && filterBaseWrapperPanelEx != null
                                && filterBaseWrapperPanelEx.isNonRefCopyClientRCSC()
                                && entity.getBackupsetId() != subClientNode.getEntity().getBackupsetId()
                        || exchangeOnePass && entity.get_type_() == EntityType.CLIENT_ENTITY
                        && !ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(entity.getClientId()))
                {
                    continue;
                }

                // The node id is read from the bean property named by idDef; a node type with no
                // idDef gets the negated node type number instead, so node type 7 becomes id -7,
                // and its label is the type's fixed node name.
                BeanAdapter adapter = new BeanAdapter(entity);
                Object id = (nodeType.getIdDef() == null ? new Integer(-nodeType.getNodeType()) : adapter
                        .getValue(nodeType.getIdDef()));
                StringBuffer sb = new StringBuffer();
                sb.append(nodeType.getIdDef() == null ? (nodeType.getNodeName() == null ? null : nodeType.getNodeName())
                        : adapter.getValue(nodeType.getNodeName()));

                // When flags are present, the deleted marker takes precedence over the
                // deconfigured marker, so at most one suffix is appended.
                if (entity.getFlags(false) != null)
                {
                    if (entity.getFlags().getDeleted())
                    {
                        sb.append(StringBank.deleted.getI18n());
                    }
                    else if (entity.getFlags().getDisabled())
                    {
                        sb.append(StringBank.Deconfigured.getI18n());
                    }
                }

                // An existing child with the same id under this parent is reused, renamed and made
                // visible again, so expanding the same level twice does not duplicate nodes.
                EntityImpl childEntity = (EntityImpl) EntityImpl.getChildEntity(parent, (Integer) id);
                if (childEntity != null)
                {
                    childEntity.setName(sb.toString());
                    childEntity.setVisible(true);
                    entities.add(childEntity);
                }
                else
                {
                    EntityImpl subEntity = new EntityImpl(new IdNameItem(((Integer) id), sb.toString()), nodeType,
                            parent);

                    // A new node's level is marked not visible when instances or backupsets are
                    // not supported for its parent, or when it is an app type under a client that
                    // ClientsNode reports as RAC or DB2 DPF.
                    if ((nodeType.getNodeType() == (EntityType.INSTANCE_ENTITY.getEnumValue()) && !Utilities
                            .isInstanceSupported(context, parent.getId()))
                            || (nodeType.getNodeType() == (EntityType.BACKUPSET_ENTITY.getEnumValue()) && !Utilities
                                    .isBackupsetSupported(parent.getParentEntity().getId()))
                            || nodeType.getNodeType() == EntityType.APPTYPE_ENTITY.getEnumValue()
                            && ClientsNode.instance(context).isRAC(parent.getId())
                            || nodeType.getNodeType() == EntityType.APPTYPE_ENTITY.getEnumValue()
                            && ClientsNode.instance(context).isDb2DPF(parent.getId()))
                    {
                        subEntity.setLevelVisible(false);
                    }

                    entities.add(subEntity);
                }
            }
        }
        return entities.toArray(new Entity[] {});
    }

    private final IContext context;

    /**
     * Groups the candidate tree nodes into the sections shown by GroupedSelectionPanel.
     */
    private class RefCopyAssociationFilter extends BaseGspGroupingFilter
    {
        public RefCopyAssociationFilter(IContext context)
        {
            super(context);
        }

        /**
         * Appends the client groups to the passed client list itself and returns a single group
         * holding both, built with the flag true.
         */
        public List<GspGroupData> filterSortClientComputerGroupsType(List<EntityTreeNode> clientList,
                List<EntityTreeNode> clgList)
        {
            if (clgList != null && !clgList.isEmpty())
            {
                clientList.addAll(clgList);
            }

            List<GspGroupData> list = new ArrayList<GspGroupData>();
            list.add(new GspGroupData(IdNameEntity.CLIENT_COMPUTER_GROUPS.getClient().getName(), clientList, true));
            return list;
        }

        /**
         * Keeps known client nodes only when they pass every version and role check below; unknown
         * nodes are looked up as media agents, and nodes found in neither registry are kept
         * unchanged.
         */
        public List<GspGroupData> filterSortNonGroups(EntityType entityType, List<EntityTreeNode> clientList,
                List<EntityTreeNode> masList)
        {
            List<EntityTreeNode> validClientsList = new ArrayList<EntityTreeNode>();
            Iterator<EntityTreeNode> iterator = clientList.iterator();
            ClientNode clientNode = null;
            while (iterator.hasNext())
            {
                EntityTreeNode entityTreeNode = iterator.next();
                clientNode = ((ClientNode) ClientsNode.instance(getContext()).getChildOfId(entityTreeNode.getId()));
                    if (clientNode != null)
                    {
                        // A client is kept when it is not NAS, is version 9 or later, and is not
                        // NetWare below version 11; for example a version 10 NetWare client is
                        // dropped and a version 9 Windows client passes. Virtual, pseudo, and
                        // package-absent clients are dropped too.
                        if(!clientNode.isNasClient())
                            if(clientNode.getVersionID()>=9 && !(GUIMessage.isNetwareOS(clientNode.getOSType()) && clientNode.getVersionID()<11))
                                if(!clientNode.isVirtualAnd70OrRecentClient() && !clientNode.isPseudoDAGClient() &&
                                        !clientNode.isClientMarkedPsuedoRac() && !clientNode.isClientMarkedPsuedoDb2DPF() &&
                                        !clientNode.isPseudoSRMClient() && !clientNode.isCommCellPackageAbsent())
                                    if(!clientNode.isMarkedForDelete())
                                        validClientsList.add(entityTreeNode);
                                    else 
                                    {
                                    	// A client marked for delete is still kept if it is also
                                    	// the CommServer or a MediaAgent.
                                    	if(clientNode.getIsClientAlsoCommServer())
                                    		validClientsList.add(entityTreeNode);
                                    	else if(clientNode.isClientAlsoMediaAgent())
                                    		validClientsList.add(entityTreeNode);
                                    }
                    }
                    else if (clientNode == null)
                    {
                        MediaAgentNode masNode = (MediaAgentNode) (MediaAgentsNode.instance(context).getChildOfId(entityTreeNode
                                .getId()));
                        if (masNode != null)
                        {
                            // Media agents follow the same version rule, and one marked for delete
                            // is kept only if it is also the CommServer.
                            if(masNode.getVersionID()>=9 && !(GUIMessage.isNetwareOS(masNode.getOSType().getId()) && masNode.getVersionID()<11))
                                if(!masNode.isMarkedForDelete())
                                    validClientsList.add(entityTreeNode);
                                else if(masNode.getIsMaAlsoCommServer()) validClientsList.add(entityTreeNode);
                        }
                        else
                        {
                            //if it is not a client or a media agent node
                            validClientsList.add(entityTreeNode);
                        }
                    }
            }
            // The media agent list is appended as given, without these checks.
            if (masList != null && !masList.isEmpty())
            {
                validClientsList.addAll(masList);
            }

            List<GspGroupData> list = new ArrayList<GspGroupData>();
            list.add(new GspGroupData(IdNameEntity.CLIENT_COMPUTERS.getClient().getName(), validClientsList, false));
            return list;
        }

    }

    public IContext getContext()
    {
        return context;
    }

    /**
     * Intentionally empty; the panel registers no actions that need handling.
     */
    @Override
    public void actionPerformed(final ActionEvent e)
    {

    }

    /**
     * Plain holder pairing an association list with a subclient modified-time map; it keeps the
     * references it is given.
     */
    public static class RefCopyAssociations
    {
        private Map<Integer, Integer> modifiedTimeMap = null;
        private List<GenericEntity> associations;

        public Map<Integer, Integer> getModifiedTimeMap()
        {
            return modifiedTimeMap;
        }

        public void setModifiedTimeMap(Map<Integer, Integer> modifiedTimeMap)
        {
            this.modifiedTimeMap = modifiedTimeMap;
        }

        public List<GenericEntity> getAssociations()
        {
            return associations;
        }

        public void setAssociations(List<GenericEntity> associations)
        {
            this.associations = associations;
        }

        public RefCopyAssociations(List<GenericEntity> associations, Map<Integer, Integer> modifiedTimeMap)
        {
            this.associations = associations;
            this.modifiedTimeMap = modifiedTimeMap;
        }
    }

    private CommNetTreeNode subClientNode;
    private FilterBaseWrapperPanelEx filterBaseWrapperPanelEx;
    /**
     * Set only by the constructor, and only for Exchange one-pass types without universal source
     * association.
     */
    boolean exchangeOnePass = false;
    private JPanel remoteClientGroupPanel;
}
