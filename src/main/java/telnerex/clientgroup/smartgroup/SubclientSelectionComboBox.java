/*
 * Provides a combo box whose popup is a checkable tree of clients, agents, instances, backup sets
 * and subclients, used to pick subclients. init builds a root Entity from the preselected
 * GenericEntity list and wraps it in an EntityTreeNode. That node loads children lazily through
 * SubclientSelectionEntityContext, filtered by SubclientSelectionEntityFilter. The tree is placed
 * in a CVEntitySelectionComboBox, whose computeTreeState turns the checked nodes into a
 * semicolon-separated label. getSelectedNodes converts the checked tree nodes back into
 * GenericEntity values by walking each one up to its all-clients ancestor.
 */
package telnerex.clientgroup.smartgroup;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.features.security.SecurityUtils;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.schedule.policy.PolicyEntityPanel;
import telnerex.schedule.policy.PolicyUtils;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicComboPopup;

public class SubclientSelectionComboBox extends JPanel implements CommCellAware, GenericEntity.Fields {

    private static final long serialVersionUID = 4351936662170565457L;
    /**
     * Card name under which the combo box is added to this panel's CardLayout.
     */
    private static final String FIRST = "first";
    private IContext context;
    private CVEntitySelectionComboBox comboBox;
    /**
     * The preselected entities supplied by the caller; init uses them to mark nodes as selected
     * and to expand their paths.
     */
    private List<GenericEntity> selectedEntities;
    //entity tree model
    private Entity rootEntity;
    private EntityTree entityTree;
    private EntityTreeNode entityTreeNode_root;
    private SubclientSelectionEntityContext subclientEntityContext;

    //selection filter
    private PolicyEntityPanel.IEntityTreeFilter entityFilter;

    @Override
    public IContext getContext() {
        return context;
    }

    public SubclientSelectionComboBox(IContext context) {
        this(context, new ArrayList<GenericEntity>());
    }

    public SubclientSelectionComboBox(IContext context, List<GenericEntity> selectedEntities) {
        super(new CardLayout());
        this.context = context;
        this.selectedEntities = selectedEntities;
        init();
    }

    /**
     * The order matters. The root entity and context must exist before the root node is created.
     * The tree must exist before the combo box. The combo box must exist before
     * updateComboBoxLabel replaces its model.
     */
    private void init() {
        // Passes a copy of the selected list, so createRootEntity cannot change the caller's list
        // through it.
        rootEntity = PolicyUtils.createRootEntity(getContext(), new ArrayList<>(selectedEntities), PolicyType.SUBCLIENT_FILTER, true);
        EntityImpl.selectLeafNode(rootEntity);

        entityFilter = new SubclientSelectionEntityFilter(getContext(), Integer.valueOf(106));
        subclientEntityContext = new SubclientSelectionEntityContext(getContext(), entityFilter);
        entityTreeNode_root = new EntityTreeNode(rootEntity, subclientEntityContext, true) {
            @Override
            public void loadChildren() {
                boolean visible = SubclientSelectionComboBox.this.subclientEntityContext.isVisibilitySupported();
                // Asks the context for child nodes of every child node type and adds those that
                // are new and pass the filter. updateNodeState runs on every returned child,
                // whether or not it was added.
                for (NodeType nodeType : (List<NodeType>) (List) nodeData.getNodeType().getChildNodeTypes()) {
                    for (EntityTreeNode child : SubclientSelectionComboBox.this.subclientEntityContext.getEntityNodes(nodeType, nodeData)) {
                        if (!isChildExists(child.getId()) && SubclientSelectionComboBox.this.entityFilter.isEntityApplicable(child.getEntity())) {
                            addChild(child);
                        }
                        child.updateNodeState();
                    }
                }
                if (visible) {
                    populateNodeAccordingToVisibility();
                }
            }

            //Override updateNodeState to select the tree nodes if needed
            @Override
            public void updateNodeState() {
                // Tri-state values: 2 marks a fully selected node and 1 a partial selection. A
                // restricted entity never becomes fully selected and never inherits its parent's
                // state; it only shows partial when a descendant is selected.
                if (!getEntity().isRestricted() && getEntity().isSelected()) {
                    applyState(2);
                    setNodeSelectedType(1);
                } else if (isChildEntitySelected(getEntity())) {
                    applyState(1);
                } else if (!getEntity().isRestricted()) {
                    applyStateFromParent((CommNetBrowseBaseNode) getParent());
                }
            }
        };

        // Expands the branches that lead to each preselected entity, so they are loaded and
        // visible when the popup opens.
        expandSelectedNodes(entityTreeNode_root, selectedEntities);
        entityTree = new EntityTree(entityTreeNode_root, true);
        if (entityTreeNode_root.getChildCount() > 0) {
            // Marks the first child of the root as restricted, so it cannot be fully checked or
            // pick up state from the root.
            restrictClientNodes((EntityTreeNode) entityTreeNode_root.getChildAt(0));
        }

        comboBox = new CVEntitySelectionComboBox(entityTree) {
            //Override the popup size
            @Override
            public void setPopupComponent(JComponent popupComponent) {
                super.setPopupComponent(popupComponent);
                BasicComboPopup combopopup = getComboPopup();
                if (combopopup != null) {
                    // Fixes the popup at 240 by 320 pixels whenever a popup component is set.
                    combopopup.setPreferredSize(new Dimension(240, 320));
                }
            }

            @Override
            public String computeTreeState() {
                CommNetBrowseBaseNode mytree = (CommNetBrowseBaseNode) ((EntityTree) component).getModel().getRoot();
                // When the top node is the synthetic root entity, the label is built from its
                // first child instead.
                if (mytree instanceof EntityTreeNode && ((EntityTreeNode) mytree).getEntity().getNodeType().getNodeType()
                        == EntityType.ROOT_ENTITY.getEnumValue()) {
                    //ignore root node
                    if (mytree.getChildCount() != 0) {
                        mytree = (CommNetBrowseBaseNode) mytree.getChildAt(0);
                    }
                }
                List<Object> list = new ArrayList<Object>();
                // Check Tree and find out the nodes and their status
                findSelectedNodes(mytree, list);
                StringBuffer fullbuf = new StringBuffer();
                String trimPart = "";
                // If the top node is fully checked, it alone stands for the whole selection in
                // place of its individual descendants.
                if (mytree.getTriState() == 2) //When click the root node
                {
                    list.clear();
                    list.add(mytree);
                }

                for (Object obj : list) {
                    // When adding the next node name would push the text past 50 characters,
                    // trimPart becomes the text so far followed by "...". The full text keeps
                    // growing regardless. Example: with 48 characters accumulated and a next name
                    // of length 4, 52 > 50, so trimPart ends in "..." while fullbuf still receives
                    // the new name.
                    if (fullbuf.toString().length() + obj.toString().length() > 50) {
                        trimPart = fullbuf.toString() + "...";
                    }
                    if (!obj.toString().isEmpty()) {
                        fullbuf.append(obj).append(";");
                    }
                }
                String allTrim = fullbuf.toString();
                // If the limit was never crossed, the shown text is the full untrimmed list.
                if (trimPart.length() == 0) {
                    trimPart = allTrim;
                }
                ComboBoxModel model = getModel();
                // Reuses the single DataWrapper in the model when there is one, so the model
                // object stays the same across updates. A new one-element model is created only
                // when the model is empty.
                if (model.getSize() == 0) {
                    Vector v = new Vector();
                    v.add(new DataWrapper(trimPart));
                    setModel(new DefaultComboBoxModel(v));
                } else {
                    DataWrapper wrapper = (DataWrapper) model.getElementAt(0);
                    wrapper.setData(trimPart);
                    model.setSelectedItem(wrapper);
                }
                model.setSelectedItem(allTrim);
                // Pass the selected nodes to the popup editor
                popupEditor.getSelectionValueModel().setValue(list);
                // Returns the untrimmed text; the wrapper holds the possibly trimmed form.
                return allTrim;
            }
        };
        //to make the combo box width constant, make the prototype value with most width
        comboBox.setPrototypeDisplayValue("XXXX XXXX XXXX XXXX XXXX XXXX");

        updateComboBoxLabel();
        expandSelectedNodes(entityTreeNode_root, selectedEntities);

        add(comboBox, FIRST);
        // The tooltip shows the current selected item and is refreshed on every action event.
        setToolTip(comboBox, comboBox.getSelectedItem());
        comboBox.addActionListener((ActionEvent e) -> {
            setToolTip(comboBox, comboBox.getSelectedItem());
        });

    }

    /**
     * Each preselected entity is expanded independently along its own path.
     */
    private void expandSelectedNodes(EntityTreeNode nodeToBeExpanded, List<GenericEntity> selectedEntities) {
        for (GenericEntity selectedEntity : selectedEntities) {
            expandPath(nodeToBeExpanded, selectedEntity);
        }
    }

    /**
     * Descends one level at a time. A client, agent, instance, backup set or subclient node is
     * expanded and followed only when its name equals the matching name in the selected entity.
     * Nodes of any other type are always expanded and followed. For a selection under client "c1",
     * only the "c1" branch below the all-clients level is opened.
     */
    private void expandPath(EntityTreeNode nodeToBeExpanded, GenericEntity selectedEntity) {
        Enumeration treeElements = nodeToBeExpanded.children();
        while (treeElements.hasMoreElements()) {
            EntityTreeNode treeNode = (EntityTreeNode) treeElements.nextElement();
            EntityImpl entityNode = (EntityImpl) treeNode.getEntity();
            EntityType entityType = EntityType.getEnumByValue(entityNode.getNodeType().getNodeType());
            switch (entityType) {
                case CLIENT_ENTITY:
                    if (selectedEntity.getClientName().equals(entityNode.getNodeName())) {
                        treeNode.expand();
                        expandPath(treeNode, selectedEntity);
                    }
                    break;
                case APPTYPE_ENTITY:
                    if (selectedEntity.getAppName().equals(entityNode.getNodeName())) {
                        treeNode.expand();
                        expandPath(treeNode, selectedEntity);
                    }
                    break;
                case INSTANCE_ENTITY:
                    if (selectedEntity.getInstanceName().equals(entityNode.getNodeName())) {
                        treeNode.expand();
                        expandPath(treeNode, selectedEntity);
                    }
                    break;
                case BACKUPSET_ENTITY:
                    if (selectedEntity.getBackupsetName().equals(entityNode.getNodeName())) {
                        treeNode.expand();
                        expandPath(treeNode, selectedEntity);
                    }
                    break;
                case SUBCLIENT_ENTITY:
                    if (selectedEntity.getSubclientName().equals(entityNode.getNodeName())) {
                        treeNode.expand();
                        expandPath(treeNode, selectedEntity);
                    }
                    break;
                default:
                    treeNode.expand();
                    expandPath(treeNode, selectedEntity);
                    break;
            }
        }
    }

    /**
     * Only flags the entity as restricted; node states are not recomputed here.
     */
    private void restrictClientNodes(EntityTreeNode clientNode) {
        EntityImpl client = (EntityImpl) clientNode.getEntity();
        client.setRestricted(true);
    }

    /**
     * Collects the topmost fully checked nodes through
     * SubclientSelectionEntityContext.getSelectedNodes and converts each into a GenericEntity.
     * Null entries are dropped.
     */
    public List<GenericEntity> getSelectedNodes() {
        List<GenericEntity> list = new ArrayList<>();
        List<Entity> subclients = SubclientSelectionEntityContext.getSelectedNodes(entityTreeNode_root);
        for (Entity subclient : subclients) {
            if (subclient != null) {
                list.add(getGenericEntityFromSubclient((EntityImpl) subclient));
            }
        }
        return list;
    }

    /**
     * The entity type comes from the node itself. The loop then walks up the parent chain and
     * copies each level's id and name into the matching fields, stopping at the all-clients node.
     * Example: a subclient under backup set, agent and client fills all five id and name pairs. A
     * checked backup set leaves the subclient fields unset. A null argument yields an empty
     * GenericEntity.
     */
    private GenericEntity getGenericEntityFromSubclient(EntityImpl pEntity) {
        GenericEntity entity = new GenericEntity();
        if (pEntity != null) {
            entity.set_type_(EntityType.getEnumByValue(pEntity.getNodeType().getNodeType()));
            //iterate bottom to top and set values in generic Entity
            EntityImpl entityNode = pEntity;
            while (entityNode.getNodeType().getNodeType() != EntityType.ALL_CLIENTS.getEnumValue()) {
                EntityType entityType = EntityType.getEnumByValue(entityNode.getNodeType().getNodeType());
                switch (entityType) {
                    case CLIENT_ENTITY:
                        entity.setClientId(entityNode.getId());
                        entity.setClientName(entityNode.getNodeName());
                        break;
                    case APPTYPE_ENTITY:
                        entity.setApplicationId(entityNode.getId());
                        entity.setAppName(entityNode.getNodeName());
                        break;
                    case INSTANCE_ENTITY:
                        entity.setInstanceId(entityNode.getId());
                        entity.setInstanceName(entityNode.getNodeName());
                        break;
                    case BACKUPSET_ENTITY:
                        entity.setBackupsetId(entityNode.getId());
                        entity.setBackupsetName(entityNode.getNodeName());
                        break;
                    case SUBCLIENT_ENTITY:
                        entity.setSubclientId(entityNode.getId());
                        entity.setSubclientName(entityNode.getNodeName());
                        break;
                }
                entityNode = (EntityImpl) entityNode.getParentEntity();
            }
        }
        return entity;
    }

    private void setToolTip(JComponent component, Object selectedItem) {
        if (selectedItem != null) {
            component.setToolTipText(selectedItem.toString());
        }
    }

    /**
     * Builds the initial label from the checked nodes, joining display strings with commas and no
     * spaces, for example "a,b,c". It replaces the combo model with a single DataWrapper holding
     * that text. With nothing checked, the wrapper holds an empty string.
     */
    private void updateComboBoxLabel() {
        List<GenericEntity> selectedEntitiesList = getSelectedNodes();
        StringBuilder label = new StringBuilder();
        int total = selectedEntitiesList.size();
        if (total != 0) {
            if (total == 1) {
                label.append(SecurityUtils.getDisplayString(selectedEntitiesList.get(0), false));
            } else {
                int lastIndex = total - 1;
                for (int i = 0; i < lastIndex; ++i) {
                    label.append(SecurityUtils.getDisplayString(selectedEntitiesList.get(i), false)).append(",");
                }
                label.append(SecurityUtils.getDisplayString(selectedEntitiesList.get(lastIndex), false));
            }
        }

        Vector v = new Vector();
        v.add(new CVEntitySelectionComboBox.DataWrapper(label.toString()));
        DefaultComboBoxModel comboBoxModel = new DefaultComboBoxModel(v);
        comboBox.setModel(comboBoxModel);
    }

}
