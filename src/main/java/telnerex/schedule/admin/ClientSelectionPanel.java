/*
 * Lets the user pick the clients and client groups a DR backup task applies to, and writes those
 * picks back into the task's DR backup option. The constructor binds the panel to that option and
 * calls loadPanel. loadPanel first runs loadData, which reads the current selection and builds an
 * entity loader, and then builds a grouped selection panel from the loader, the grouping filter
 * and that selection. The filter drops the clients and media agents the panel does not offer and
 * puts the remaining clients and all groups into one group. isUserInputValid requires at least one
 * selection, and updateCVTask stores the selected associations in the option.
 */
package telnerex.schedule.admin;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.IdNameEntity;
import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.components.gsp.BaseGspGroupingFilter;
import telnerex.components.gsp.GroupedSelectionPanel;
import telnerex.components.gsp.GspGroupData;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.cte.util.EnumUtil;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.DRBackupOption;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.policy.PolicyUtils;
import telnerex.tree.DefaultEntityContext;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * gsPanel is created in loadPanel and read by isUserInputValid and updateCVTask, so both rely on
 * the constructor having run loadPanel.
 */
public class ClientSelectionPanel extends BindingPanel implements DRBackupOption.Fields {
    private final CVTask task;
    private GroupedSelectionPanel gsPanel;
    private RemoveUpdateConfigPanel removeUpdateConfigPanel;

    /**
     * Reshapes only client-entity lists for the selection panel and returns null for every other
     * entity type.
     */
    private class ClientGroupingFilter extends BaseGspGroupingFilter {
        public ClientGroupingFilter(IContext context) {
            super(context);
        }

        /**
         * Each non-group id is looked up first among clients and then among media agents, and is
         * kept or skipped by the rules below. All group nodes are then appended unfiltered, and
         * the result is a single group holding both.
         */
        public List<GspGroupData> filterSortNonGroups(EntityType entityType, List<EntityTreeNode> nonGroupNodes, List<EntityTreeNode> groupNodes) {
            if (EntityType.CLIENT_ENTITY.equals(entityType)) {
                List<EntityTreeNode> copyNonGroupNodes = new ArrayList<EntityTreeNode>();
                ClientNode clientNode;
                MediaAgentNode mediaAgentNode;
                for (EntityTreeNode node : nonGroupNodes) {
                    // The lookup uses the client tree of this panel's context; a null result means
                    // the id is not a known client, so the media agent tree is tried instead.
                    clientNode = (ClientNode) ClientsNode.instance(ClientSelectionPanel.this.getContext()).getChildOfId(node.getId());
                    if (clientNode != null) {
                        // These clients are never offered: NAS clients, versions below 9, NetWare
                        // clients below 11, and the virtual, pseudo and package-absent cases
                        // tested here. For example, a NetWare client at version 10 is skipped,
                        // while one at version 11 passes this test and goes on to the delete
                        // check.
                        if (clientNode.isNasClient() || clientNode.getVersionID() < 9
                                || (GUIMessage.isNetwareOS(clientNode.getOSType()) && clientNode.getVersionID() < 11)
                                || clientNode.isVirtualAnd70OrRecentClient()
                                || clientNode.isPseudoDAGClient() || clientNode.isClientMarkedPsuedoRac()
                                || clientNode.isClientMarkedPsuedoDb2DPF() || clientNode.isPseudoSRMClient()
                                || clientNode.isCommCellPackageAbsent()) {
                            continue;
                        } else if (clientNode.isMarkedForDelete()) {
                            if (clientNode.getIsClientAlsoCommServer())
                                copyNonGroupNodes.add(node);
                            else if (clientNode.isClientAlsoMediaAgent())
                                copyNonGroupNodes.add(node);
                        } else {
                            copyNonGroupNodes.add(node);
                        }
                    } else {
                        // The same version rules apply to ids that are media agents but not
                        // clients: below 9, or NetWare below 11, is skipped.
                        mediaAgentNode = (MediaAgentNode) MediaAgentsNode.instance(ClientSelectionPanel.this.getContext()).getChildOfId(node.getId());
                        if (mediaAgentNode != null) {
                            if (mediaAgentNode.getVersionID() < 9 ||
                                    (GUIMessage.isNetwareOS(mediaAgentNode.getOSType().getId()) && mediaAgentNode.getVersionID() < 11)) {
                                continue;
                            } else if (mediaAgentNode.isMarkedForDelete()) {
                                if (mediaAgentNode.getIsMaAlsoCommServer())
                                    copyNonGroupNodes.add(node);
                            } else {
                                copyNonGroupNodes.add(node);
                            }
                        } else {
                            // Ids found in neither tree are kept without any check.
                            copyNonGroupNodes.add(node); 
                        }
                    }
                }
                // Groups are never filtered; they follow the individual clients in the same list.
                if (groupNodes != null && !groupNodes.isEmpty()) {
                    copyNonGroupNodes.addAll(groupNodes);
                }
                List<GspGroupData> groups = new ArrayList<GspGroupData>();
                groups.add(new GspGroupData(IdNameEntity.CLIENT_COMPUTERS.getClient().getName(), copyNonGroupNodes, true));//copyNonGroupNodes combines client computer groups and client computer

                return groups;
            } else
                return null;
        }
    }

    /**
     * Preselection read from the DR backup option in loadData and handed to the selection panel.
     */
    private List<GenericEntity> selectedEntities = null;
    /**
     * Built in loadData and passed to the selection panel's entity context in loadPanel, so
     * loadData must run first.
     */
    CVEntityLoader loader = null;

    /**
     * task is assigned before loadPanel because loadData and the filter both read it.
     */
    public ClientSelectionPanel(CVTask task) {
        super(task.getJob().getOptions().getAdminOpts().getDrBackupOption());
        this.task = task;
        loadPanel();
    }

    public void loadData() {
        selectedEntities = PolicyUtils.extractSelectedEntities(task.getJob().getOptions().getAdminOpts().getDrBackupOption().getClient());
        // The loader overrides how client entities are created and how they are fetched.
        loader = new CVEntityLoader(task.getContext()) {
            protected Entity[] createEntities(ICVSecuredObject[] objects, NodeType nodeType, Entity parent) {
                // When client display names are enabled, entities are built with display names;
                // otherwise the default creation is used.
                if (Utilities.useClientDisplayName())
                    return createClientEntitiesWithDisplayName(objects, nodeType, parent);
                return super.createEntities(objects, nodeType, parent);
            }

            // For client nodes, a client-group parent yields only that group's clients, and any
            // other parent yields the filtered client list for filterType. All other node types
            // use the base loader.
            protected Entity[] getEntities1(NodeType nodeType, Entity parent, IDataService dataService, int filterType) {
                EntityType eType = (EntityType) EnumUtil.getEnum(EntityType.class, nodeType.getNodeType());
                if (eType == EntityType.CLIENT_ENTITY) {
                    // The numeric node type of the parent is compared with the client-group enum
                    // value.
                    if (parent.getNodeType().getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue()) {
                        return createEntities(dataService.getClientsForGroup(parent.getId()), nodeType, parent);
                    } else {
                        return createEntities(dataService.getFilteredClients(filterType, true), nodeType, parent);
                    }
                }
                return super.getEntities1(nodeType, parent, dataService, filterType);
            }
        };
    }

    /**
     * loadData must fill loader and selectedEntities before the GroupedSelectionPanel is built
     * from them.
     */
    public void loadPanel() {
        this.setLayout(new GridBagLayout());
        loadData();
        gsPanel = new GroupedSelectionPanel(new DefaultEntityContext(task.getTaskInfo(), loader, null), new ClientGroupingFilter(getContext()), selectedEntities);
        gsPanel.setPreferredSize(new Dimension(200, 255));
        LayoutUtils.addRow(this, gsPanel, true, true);
        // Adds a 5-pixel gap below the selection panel.
        LayoutUtils.addRow(this, (JComponent) Box.createVerticalStrut(5));
    }

    /**
     * Resets the validation result and passes as soon as anything is selected; otherwise it
     * records the localized error and returns false.
     */
    public boolean isUserInputValid() {
        createValidationResult();
        if (gsPanel.isAnythingSelected())
            return true;
        addError(AdminStringBank.You_Must_Select_At_Least_One_Client.getI18n());
        return false;
    }

    /**
     * Shows DRClient values by their client name and bolds client-group entries; other values keep
     * the default rendering.
     */
    class ClientListRendrer extends DefaultListCellRenderer {
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            JLabel l = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            if (value instanceof DRClient) {
                DRClient drClient = (DRClient) value;
                l.setText(((DRClient) value).getClient().getName());
                if (value instanceof DRClient) {
                    setText(drClient.getClient().getName());

                    if (drClient.getClientType() == EntityType.CLIENT_GROUP_ENTITY)
                        setFont(getFont().deriveFont(Font.BOLD));
                }
            }
            return l;
        }
    }

    /**
     * The task's context, which the grouping filter also uses for its client and media agent
     * lookups.
     */
    public IContext getContext() {
        return task.getContext();
    }

    /**
     * The nested config panel, when set, writes its settings first. The option's client list is
     * then replaced by the current selections.
     */
    public void updateCVTask() {
        if (removeUpdateConfigPanel != null)
            removeUpdateConfigPanel.updateCVTask();
        task.getJob().getOptions().getAdminOpts().getDrBackupOption().setClient(gsPanel.getSelectedAssociations());
    }
}
