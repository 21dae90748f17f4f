/*
 * Shows a Swing tree of clients, application types, instances, backup sets and subclients, with a
 * hidden root, and lets callers read and set the selection as strings. LimitedEntityContext
 * fetches each level's children through FLALoader, filters them with FLAEntityTreeFilter and wraps
 * them in UncheckedEntityTreeNode. Nodes load their children lazily, either when the tree expands
 * them or when a selection walk needs them. A selection is written as "subclientId:clientId", or
 * as "-subclientId:clientId" for a backup set, and selectNode reads the same form back.
 * populateData writes the root entity's associations into the shared TaskInfo.
 */
package telnerex.reports.components;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.bizdata.impl.DataService;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityContext;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityLoader;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.Agents;
import telnerex.msgs.EVGui.GetEntities;
import telnerex.msgs.EVGui.GetEntitiesResp;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.policy.AgentTypeSelectionListener;
import telnerex.schedule.policy.PolicyEntityPanel;
import telnerex.schedule.policy.PolicyStringBank;
import telnerex.schedule.policy.PolicyUtils;
import telnerex.schedule.policy.SelfBinder;
import telnerex.tree.DefaultEntityContext;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeSelectionModel;

/**
 * Acts as a SelfBinder: populateData pushes the user's choice into the task given to the
 * constructor, and isDataSet decides whether the dialog may proceed.
 */
public class SubclientTreePanel extends JPanel implements SelfBinder, GenericEntity.Fields {

    /**
     * Checked by populateData and isDataSet; no method shown here assigns it, so it stays null
     * unless set elsewhere.
     */
    private EntityTreeNode root;
    private TaskInfo task;
    /**
     * Taken from the entity context right after it is built, so it is the FLALoader created by
     * LimitedEntityContext.initLoader.
     */
    private EntityLoader loader;
    /**
     * Root of the entity model; the tree's root node wraps it, populateData reads associations
     * from it, and the agent-type listener clears its children.
     */
    protected  Entity rootEntity;
    private DefaultEntityContext entityContext;
    private SubclientEntityTree tree;

    /**
     * Delegates to the root node, so it reports whether any node below the hidden root is
     * selected.
     */
    public boolean anySelection() {
        return tree.rootNode.isChildSelected();
    }
  public List<String> getSelectedChildrenIds(){
      return tree.getSelectedChildrenIds();
  }
   public void selectNode(String s){
       tree.selectNode(s);
   }

    /**
     * Decides which entities may appear: application types must qualify by id, clients must own at
     * least one qualifying application type, and every other entity type passes.
     */
    public class FLAEntityTreeFilter implements PolicyEntityPanel.IEntityTreeFilter {

        private IGroupContext appGroupContext;
        private TaskInfo task;
        /**
         * Client id mapped to the application ids installed on it; built once on first use and
         * then reused.
         */
        private HashMap<Integer, List<Integer>> appClientsMap;

        public FLAEntityTreeFilter(TaskInfo task, IGroupContext appGroupContext) {
            this.appGroupContext = appGroupContext;
            this.task = task;
        }

        public boolean isEntityApplicable(Entity entity) {

            if (entity.getNodeType().getNodeType() == telnerex.msgs.CvEntities.EntityType.APPTYPE_ENTITY.getEnumValue()) {
                // An application type qualifies when GUIMessage marks its id as a file-system
                // agent or when the id is 13.
                return (GUIMessage.isFileSystemIDA(entity.getId()) || entity.getId() == 13);
            }

            if (entity.getNodeType().getNodeType() == telnerex.msgs.CvEntities.EntityType.CLIENT_ENTITY.getEnumValue()) {
                List appTypeList = getClientAppTypeEntitiesMap().get(entity.getId());
                // Clients absent from the server's agent list are hidden.
                if (appTypeList == null) {
                    return false;
                }
                boolean fsClient = false;
                // Applies the same test as for application types to each of the client's
                // application ids, so one qualifying id is enough to show the client.
                for (Iterator appTypeIterator = appTypeList.iterator(); appTypeIterator.hasNext();){
                    Integer e = (Integer) appTypeIterator.next();
                    fsClient |= GUIMessage.isFileSystemIDA(e) || e == 13;
                }
                return fsClient;
            }

            return true;
        }

        private HashMap<Integer, List<Integer>> getClientAppTypeEntitiesMap() {
            // The map is assigned before the request, so if the request throws, the empty map is
            // cached and every later call skips the retry and hides all clients.
            if (appClientsMap == null) {
                appClientsMap = new HashMap<>();
                try {
                    GetEntitiesResp resp = (GetEntitiesResp)XMLServerObject.getInstance(appGroupContext.getContext()).requestSPFromServer(new GetEntities());
                    // Each agent record adds one application id to its client's list; repeated
                    // clients share the list created on first sight.
                    for (int i = 0; i < resp.getAgents().size(); i++) {
                        Agents agnt = (Agents)resp.getAgents().get(i);
                        List appTypes = appClientsMap.get(agnt.getClientId());
                        if (appTypes == null) {
                            appTypes = new ArrayList();
                            appClientsMap.put(agnt.getClientId(), appTypes);
                        }
                        appTypes.add(agnt.getApplicationId());
                    }
                } catch (RemoteException ex) {
                    Logger.instance().println(new Object[]{ex});
                }
            }

            return appClientsMap;
        }
    }

    /**
     * Entity loader that replaces how client, backup-set and application-type children are
     * fetched, and uses client display names when Utilities asks for them.
     */
    class FLALoader extends CVEntityLoader {

        public FLALoader(IContext appGroupContext) {
            super(appGroupContext);
        }

        protected IDataService getDataService(int entityMode) {
            return DataService.getInstance(getContext()).getDataService(0, entityMode);
        }

        @Override
        protected Entity[] createEntities(ICVSecuredObject[] arr, NodeType nodeType, Entity parentEntity) {
            return Utilities.useClientDisplayName() ? createClientEntitiesWithDisplayName(arr, nodeType, parentEntity) : super.createEntities(arr, nodeType, parentEntity);
        }

        @Override
        protected Entity[] getEntities1(NodeType nodeType, Entity parentEntity, IDataService dataService, int entitymode) {
            // Chooses the fetch by the type of the level being loaded; subclients and any type not
            // listed fall back to the base loader.
            switch ((EntityType) EnumUtil.getEnum(EntityType.class, nodeType.getNodeType())) {
                case SUBCLIENT_ENTITY:
                    return super.getEntities1(nodeType, parentEntity, dataService, entitymode);
                case BACKUPSET_ENTITY:
                    // A backup set's parent is an instance, whose parent is an application type,
                    // whose parent is a client, so the three ids passed are client, application
                    // type and instance; the last flag is false only when the application type id
                    // is 107.
                    ICVSecuredObject[] backupSets = dataService.getBackupSets(
                            parentEntity.getParentEntity().getParentEntity().getId(),
                    parentEntity.getParentEntity().getId(),
                    parentEntity.getId(),
                    parentEntity.getParentEntity().getId() != 107);

                    return createEntities(backupSets, nodeType, parentEntity);
                case CLIENT_ENTITY:
                    // Clients directly under the all-clients node come from the data service's
                    // filtered client list; clients elsewhere use the base loader.
                    if (parentEntity.getNodeType().getNodeType() == telnerex.msgs.CvEntities.EntityType.ALL_CLIENTS.getEnumValue()) {
                     return   createEntities(
                                dataService.getFilteredClients(entitymode, true),
                                nodeType,
                                parentEntity
                        );
                 }
                    return super.getEntities1(nodeType,parentEntity,dataService,entitymode);
                case APPTYPE_ENTITY:
                    // Application types are fetched per client, using the parent client's id.
                    ICVSecuredObject[] appList = dataService.getIDAs(
                            parentEntity.getId(),
                            false);
                    return  createEntities(appList, nodeType, parentEntity);
                default :
                    return super.getEntities1(nodeType,parentEntity,dataService,entitymode);
            }
        }
    }

    /**
     * Entity context that builds tree nodes through the FLALoader and drops nodes that the filter
     * or the "Analytics Policy" label rules out.
     */
    class LimitedEntityContext extends DefaultEntityContext {

        public LimitedEntityContext(TaskInfo task, EntityLoader loader, PolicyEntityPanel.IEntityTreeFilter filter) {
            super(task, loader, filter);
        }

        public LimitedEntityContext(TaskInfo task,PolicyEntityPanel.IEntityTreeFilter filter,
                                    IContext context,
                                    boolean createTree)
        {
            // Passes the panel's task field, not the task parameter, so the panel must assign its
            // task before building this context, as the constructor does.
            super(SubclientTreePanel.this.task, filter, context);
        }

        protected void initLoader() {
            this.loader = new FLALoader(appGroupContext.getContext());
        }

        IContext getAppGroupContext() {
            return appGroupContext.getContext();
        }

        protected void setLoader(FLALoader loader) {
            this.loader = SubclientTreePanel.this.loader;
        }

        /**
         * Loads the children for one level with mode 0, marks all-client-groups and
         * storage-policies entities as restricted, wraps each in a tree node, and keeps only the
         * visible ones.
         */
        public List<EntityTreeNode> getEntityNodes(NodeType nodeType, Entity parentEntity) {

            Entity[] children = loader.getEntities(nodeType, parentEntity, 0);

            List<EntityTreeNode> list = new ArrayList<EntityTreeNode>();

            for (Entity entity : children) {

                if (entity.getNodeType().getNodeType() == telnerex.msgs.CvEntities.EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()) {
                    if (entity instanceof EntityImpl) {
                        EntityImpl impl = (EntityImpl)entity;
                        impl.setRestricted(true);
                    }
                }

                if (entity.getNodeType().getNodeType() == telnerex.msgs.CvEntities.EntityType.STORAGE_POLICIES_ENTITY.getEnumValue()) {
                    if(entity instanceof EntityImpl) {
                        EntityImpl impl = (EntityImpl) entity;
                        impl.setRestricted(true);
                    }
                }

                // The node's visibility is delegated to the context's isSelectable, which applies
                // the filter given at construction.
                EntityTreeNode node = new UncheckedEntityTreeNode(entity, this) {
                    @Override
                    public boolean isVisible() {
                        return LimitedEntityContext.this.isSelectable(getEntity());
                    }
                };

                // A node whose label is exactly "Analytics Policy" is left out even when it is
                // visible.
                if (node.isVisible() && !node.toString().equals("Analytics Policy")) {
                    list.add(node);
                }
            }
            return  list;
        }
    }
    /**
     * Tree node with no icon and no restriction flag, which also knows how to encode its selection
     * as strings and how to select a node from such a string.
     */
    public class UncheckedEntityTreeNode extends EntityTreeNode{

        public UncheckedEntityTreeNode(Entity entity, EntityContext entityContext) {
            super(entity, entityContext);
            this.setTreeIcon(null);
            ((EntityImpl)nodeData).setRestricted(false);
        }
        public int getNodeId(){
        return nodeData.getId();
        }
        public String getNodeName(){
            return ((EntityImpl) nodeData).getNodeName();
        }
        int getNodeType(){
            return ((EntityImpl) nodeData).getNodeType().getNodeType();
        }

        /**
         * Expects "subclientId:clientId" or "-subclientId:clientId", called on the root: it loads
         * the root's children, finds the client by the number after the colon, then searches that
         * client's subtree. For example, "-42:7" finds client 7 and selects the backup set holding
         * subclient 42, while "42:7" selects subclient 42 itself.
         */
        void selectChildNode(String spec){
            int dash=spec.indexOf(':');
            if(dash<0){
                // A string without a colon selects nothing.
                return; //invalid spec
            }
            int childNodeId=Integer.parseInt(spec.substring(dash+1));
            populate();
            Enumeration e = children();
            UncheckedEntityTreeNode c=null;
            if(e!=null) {
                while (e.hasMoreElements()) {
                    c=((UncheckedEntityTreeNode) e.nextElement());
                    if(c.getNodeId()==childNodeId)break;
                    c=null;

                };
            }
            // No client child with the given id means nothing is selected.
            if(c==null){
                return;
            }
                 if(spec.charAt(0)=='-'){
                    //c is client, select the backup set holding this subclient
                     c.selectChildType(Integer.parseInt(spec.substring(1,dash)),EntityType.BACKUPSET_ENTITY);
                 }else{
                     //c is client, select this subclient
                     c.selectChildType(Integer.parseInt(spec.substring(0,dash)),EntityType.SUBCLIENT_ENTITY);
                 }
        }

        /**
         * Depth-first search of this node's subtree for subclients with the given id; the walk
         * does not stop at a match, so every matching subclient below the node gets selected. Each
         * visit prints a trace line to standard output.
         */
        void selectChildType(int childNodeId,EntityType entityType){
            System.out.println(getNodeName()+": nodeId:"+getNodeId()+" nodeType="+((EntityImpl) nodeData).getNodeType().getNodeType()
                    +" looking for: childNodeId="+childNodeId+" entityType="+entityType.name());
            if(getNodeType()==EntityType.SUBCLIENT_ENTITY.getEnumValue()
                    && getNodeId()==childNodeId){
                //if entity type is backupset, we want to select the parent backup set
                if(entityType==EntityType.SUBCLIENT_ENTITY)
                    setSelected(true);
                else{
                    // For a backup-set request the subclient's parent, its backup set, is selected
                    // instead of the subclient.
                    UncheckedEntityTreeNode p=(UncheckedEntityTreeNode)getParent();
                    p.setSelected(true);
                }
                System.out.println("FOUND:"+getNodeName()+": nodeId:"+getNodeId()+" nodeType="+((EntityImpl) nodeData).getNodeType().getNodeType()
                        +" looking for: childNodeId="+childNodeId+" entityType="+entityType.name());
                return;
            }

            // Only nodes that are not subclients and have no children yet are loaded here, so
            // subclient leaves are never populated.
            if( (children()==null || !children().hasMoreElements())
                    && getNodeType()!=EntityType.SUBCLIENT_ENTITY.getEnumValue())
            {
                populate();
            }
            Enumeration e=children();
            if(e!=null) {
                while (e.hasMoreElements()) {
                    UncheckedEntityTreeNode c=((UncheckedEntityTreeNode) e.nextElement());
                    c.selectChildType(childNodeId,entityType);
                };
            }

        }
        //apptype,instance subclients and backupset have clients as their ancestors
        int getClientNodeId(){
            // Walks up parents until a client node is found; a node with no client ancestor, such
            // as the root, yields -1.
            UncheckedEntityTreeNode p=(UncheckedEntityTreeNode)getParent();
            if(p==null){
                return -1;
            }
            if(p.getNodeType()==EntityType.CLIENT_ENTITY.getEnumValue()){
                return p.getNodeId();
            }
            return p.getClientNodeId();
        }
        /**
         * Collects the selection below this node as strings: nothing when the tri-state is 0,
         * recursion into children for client, application-type, instance, type-0 nodes or
         * tri-state 1, and a single entry for a backup set or subclient.
         */
        List<String> getSelectedChildren(){
            if(getTriState() == 0) {
               return new ArrayList<String>();
            }
            List<String> l= new ArrayList<String>();
            //for subtarget levels, go lower
            if(getNodeType()==EntityType.CLIENT_ENTITY.getEnumValue()
                    || getNodeType()==EntityType.APPTYPE_ENTITY.getEnumValue()
                    || getNodeType()==EntityType.INSTANCE_ENTITY.getEnumValue()
                    || getNodeType()==0
                    || getTriState()==1
                    )
            {

                // The children are loaded first so that a node that was never expanded still
                // reports its selected descendants.
                populate();
                Enumeration e=children();
                if(e!=null) {
                    while (e.hasMoreElements()) {
                        UncheckedEntityTreeNode c = (UncheckedEntityTreeNode) e.nextElement();
                        l.addAll(c.getSelectedChildren());
                    };
                }
            }else if(getNodeType()==EntityType.BACKUPSET_ENTITY.getEnumValue()){
                // Reached only for a backup set whose tri-state is neither 0 nor 1; it reports its
                // first subclient with a leading "-", e.g. "-42:7" for subclient 42 under client
                // 7.
                populate();
                Enumeration e=children();
                if(e.hasMoreElements()) {
                    UncheckedEntityTreeNode child=(UncheckedEntityTreeNode)e.nextElement();
                    l.add("-"+child.getNodeId()+":"+getClientNodeId());//first subclient id & client id
                }
            }else if(getNodeType()==EntityType.SUBCLIENT_ENTITY.getEnumValue()) {
                // A selected subclient that is not reached through the branches above is reported
                // as "id:clientId", e.g. "42:7".
                l.add(getNodeId()+":"+getClientNodeId());
            }
            return l;
        }
    }
    /**
     * Tree that keeps its root node and the last node recorded through setLatestNode, and loads a
     * node's children just before it expands.
     */
    class SubclientEntityTree extends EntityTree {
        /**
         * Assigned only by setLatestNode; every getX method on the panel starts from this node.
         */
        CommNetBrowseBaseNode latestNodeSelected=null;
        CommNetBrowseBaseNode rootNode=null;
        public SubclientEntityTree(CommNetBrowseBaseNode root) {
            super(root,true,null,false );
            rootNode=root;
        }
        public List<String> getSelectedChildrenIds(){
            return ((UncheckedEntityTreeNode)rootNode).getSelectedChildren();
        }
        public void selectNode(String s){
            ((UncheckedEntityTreeNode)rootNode).selectChildNode(s);
        }
        /**
         * Called before an item in the tree is expanded; populates it.
         *
         * @param event the relating event
         */
        public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {

            // The wait cursor stays on while the expanding node loads its children.
            if (super.populate) {
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                ((CommNetBrowseBaseNode) event.getPath().getLastPathComponent()).populate();
                setCursor(Cursor.getDefaultCursor());
            }
        }
    }
    /**
     * Walks from the last recorded node up through its parents and returns, as a string, the id of
     * the first node of the given type, or "" when there is no recorded node or no such ancestor.
     */
    public String getMatchedTypeParent(EntityType type){
        UncheckedEntityTreeNode n=(UncheckedEntityTreeNode)tree.latestNodeSelected;
        while(n!=null){
          if(n.getNodeType()==type.getEnumValue()){
                return ""+n.getNodeId();
            }
            n=(UncheckedEntityTreeNode)n.getParent();
        }
        return "";
    }
    /**
     * Loads startNode's children and picks one by numeric id, then by exact name, then falls back
     * to the first child; it returns null when startNode is null or has no children. A name such
     * as "abc" parses to id 0, so the name match or the first-child fallback decides.
     */
    public UncheckedEntityTreeNode setMatchedTypeParent(EntityType type,String name,EntityTreeNode startNode){
        if(startNode==null){
            return null;
        }
        startNode.populate();
        int id=0;
        try{
            id=Integer.parseInt(name);
        }catch(java.lang.NumberFormatException e){
            id=0;
        }
        for(int i=0;i<startNode.getChildCount();i++){
            if(((UncheckedEntityTreeNode)startNode.getChildAt(i)).getNodeId()==id){
                return (UncheckedEntityTreeNode)startNode.getChildAt(i);
            }
        }
        for(int i=0;i<startNode.getChildCount();i++){
            if(((UncheckedEntityTreeNode)startNode.getChildAt(i)).getNodeName().equals(name)){
                return (UncheckedEntityTreeNode)startNode.getChildAt(i);
            }
        }
        if(startNode.getChildCount()>0) {
            return (UncheckedEntityTreeNode) startNode.getChildAt(0);//select the first child
        }else{
            return null;
        }
    }
    public String getClient(){
        return getMatchedTypeParent(EntityType.CLIENT_ENTITY);
    }
    public String getIDAType(){
        return getMatchedTypeParent(EntityType.APPTYPE_ENTITY);
    }
    public String getInstance(){
        return getMatchedTypeParent(EntityType.INSTANCE_ENTITY);
    }
    public String getBackupSet(){
        return getMatchedTypeParent(EntityType.BACKUPSET_ENTITY);
    }
    public String getSubclient(){
        return getMatchedTypeParent(EntityType.SUBCLIENT_ENTITY);
    }
    /**
     * Starts at the tree's root, so the client is searched among the root's children.
     */
    public UncheckedEntityTreeNode setClient(String name){
        return setMatchedTypeParent(EntityType.CLIENT_ENTITY,name,(EntityTreeNode)tree.rootNode);
    }
    public UncheckedEntityTreeNode setIDAType(String name,EntityTreeNode startNode){
        return setMatchedTypeParent(EntityType.APPTYPE_ENTITY,name,startNode);
    }
    public UncheckedEntityTreeNode setInstance(String name,EntityTreeNode startNode){
        return setMatchedTypeParent(EntityType.INSTANCE_ENTITY,name,startNode);
    }
    public UncheckedEntityTreeNode setBackupSet(String name,EntityTreeNode startNode){
        return setMatchedTypeParent(EntityType.BACKUPSET_ENTITY,name,startNode);
    }
    public UncheckedEntityTreeNode setSubclient(String name,EntityTreeNode startNode){
        UncheckedEntityTreeNode n=setMatchedTypeParent(EntityType.SUBCLIENT_ENTITY,name,startNode);
        // Marks the found subclient as selected in the tree.
        n.setSelected(true);
        return n;
    }
    /**
     * Returns the last recorded node's id unless that node is a backup set, and -1 when no node
     * has been recorded or it is not an UncheckedEntityTreeNode.
     */
    public int getSubclientId(){
        if(tree.latestNodeSelected!=null && tree.latestNodeSelected instanceof UncheckedEntityTreeNode
            && ((UncheckedEntityTreeNode)tree.latestNodeSelected).getNodeType()!=EntityType.BACKUPSET_ENTITY.getEnumValue())
            return (((UncheckedEntityTreeNode)tree.latestNodeSelected).getNodeId());
        return -1;
    }
    public void setLatestNode(EntityTreeNode node){
        tree.latestNodeSelected=node;
    }

    public SubclientTreePanel(TaskInfo task, IGroupContext context) {

        // The filter must exist before the context, because the context applies it to every node
        // it builds.
        FLAEntityTreeFilter filterF = new FLAEntityTreeFilter(task, context);

        this.task = task;

        entityContext = new LimitedEntityContext(task, filterF, context.getContext(), false);
        loader = entityContext.getEntityLoader();
        // Declares the hierarchy client, application type, instance, backup set, subclient; each
        // level names its id field and its name field.
        NodeType nodeType = new NodeType(EntityType.ROOT_ENTITY.getEnumValue(), 0);
        nodeType.addChild(new NodeType("clientId", "clientName",
                EntityType.CLIENT_ENTITY.getEnumValue()))
                .addChild(new NodeType("applicationId", "appName",
                        EntityType.APPTYPE_ENTITY.getEnumValue()))
                .addChild(new NodeType("instanceId", "instanceName",
                        EntityType.INSTANCE_ENTITY.getEnumValue()))
                .addChild(new NodeType("backupsetId", "backupsetName",
                        EntityType.BACKUPSET_ENTITY.getEnumValue()))
                .addChild(new NodeType("subclientId", "subclientName",
                        EntityType.SUBCLIENT_ENTITY.getEnumValue()));

        rootEntity = new EntityImpl(nodeType);
        // Gives the root entity and an empty list to PolicyUtils before the tree is built on it.
        PolicyUtils.getEntity(context.getContext(), rootEntity, new ArrayList<Entity>(), false);

        setLayout(new BorderLayout());

        // The wait cursor covers building the tree and is restored once the scroll pane is added.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        tree = new SubclientEntityTree(
                new UncheckedEntityTreeNode(rootEntity, entityContext)
        );
        EntityImpl.selectLeafNode(rootEntity);

        // Only one tree row can be highlighted at a time; the selections that are reported are
        // read from node states by getSelectedChildren.
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

        tree.setRootVisible(false);
        tree.setVisibleRowCount(16);
        tree.setShowsRootHandles(true);

        add(new JScrollPane(tree));
        setCursor(Cursor.getDefaultCursor());
    }

    /**
     * Populate Data into the underlying task object
     */
    @Override
    public void populateData() {

        // Lets the root node push its state into the entities before associations are read.
        if(root != null) {
            root.updateEntityState();
        }

        // Associations are derived from the root entity, so they follow whatever selection state
        // its entities hold.
        List association = PolicyUtils.getAssociation(rootEntity);

        // When the task has subtasks, the list becomes the first subtask's report subclient
        // filter; otherwise it becomes the task's own associations.
        if((task.getSubTasks() != null) && (task.getSubTasks().size() != 0)) {
            ((SubTaskInfo) task.getSubTasks().get(0)).getOptions().getAdminOpts().getReportOption().setSubclientFilterList(association);
        }
        else {
            task.setAssociations(association);
        }
    }

    /**
     * Is data set
     */
    @Override
    public boolean isDataSet() {
        boolean isDataSet = true;

        // Passes without asking when editing with no root, or when the task already holds
        // associations.
        if ((task.getTask().getIsEditing() && root == null || (!task.getAssociations().isEmpty()))) {
            return true;
        }
        
        // Otherwise it asks the user; answering yes reports the data as not set, and any other
        // answer lets the dialog continue.
        int selection = Utilities.showYesNoMessage(PolicyStringBank.Enter_Associations.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.OK_CANCEL_OPTION);
        
        if (selection == JOptionPane.YES_OPTION) {
            isDataSet = false;
        }
        
        return isDataSet;
    }

    public EntityTreeNode getRoot() {
        return root;
    }

    class AgentTypeSelectionListenerImpl implements AgentTypeSelectionListener {

        /**
         * Clears the root entity's children, so the tree model is empty until children are loaded
         * again.
         */
        public void update() {
            rootEntity.getChildren().clear();
        }

        public Entity getRootEntity() {
            return rootEntity;
        }

    }
    /**
     * Each call returns a new listener, but every listener works on this panel's root entity.
     */
    public AgentTypeSelectionListenerImpl getListener(){
        return new AgentTypeSelectionListenerImpl();
    }
}
