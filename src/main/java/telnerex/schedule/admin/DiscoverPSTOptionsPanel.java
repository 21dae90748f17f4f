/*
 * Builds the options page of a PST discovery task, bound to the task's update option. A non-zero
 * subclient id adds run-discovery and run-staging checkboxes. A zero or negative id adds a grouped
 * client selection panel, seeded from the stored client and group associations. Its candidates
 * pass through an inner filter that drops unsuitable clients and media agents. isUserInputValid
 * requires a selection in the selection-panel case, and updateCVTask writes the selection and
 * checkbox states back into the task's options.
 */
package telnerex.schedule.admin;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IdNameEntity;
import telnerex.client.ClientNode;
import telnerex.components.gsp.BaseGspGroupingFilter;
import telnerex.components.gsp.GroupedSelectionPanel;
import telnerex.components.gsp.GspGroupData;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.ida.common.Utils;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.UpdateOption;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.policy.PolicyUtils;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.tree.DefaultEntityContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.SoftwareInstallation;

import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

public class DiscoverPSTOptionsPanel extends BindingPanel implements UpdateOption.Fields {
    private final CVTask task;
    private GroupedSelectionPanel gsPanel;
    /**
     * Read by the filter to also hide clients already at the server release and media agents with
     * upgrades disabled; false unless set.
     */
    private boolean upgradeOption;

    /**
     * Narrows the candidate list of the selection panel to clients and media agents that pass
     * version, OS and status checks.
     */
    private class InstallUpdatesGroupingFilter extends BaseGspGroupingFilter {
        // Last parsed server version string and its release number
        private int ver;
        private String verStr;

        public InstallUpdatesGroupingFilter(IContext context) {
            super(context);
        }

        /**
         * Maps a server version string to a release number through ClientNode.VER_MAP and caches
         * the last input. For example, " R1(SP2) " is trimmed, cut before the "(" to "R1" and
         * looked up; a missing key gives 0.
         */
        private int getReleaseVer(String versionStr) {
            // Cache hit: the same reference or an equal string returns the stored number without
            // another lookup.
            if (verStr != null && (verStr == versionStr || verStr.equals(versionStr))) {
                return ver;
            }

            // A null input returns the previously cached number (0 before any parse) and leaves
            // the cache as it was.
            if (versionStr == null)
                return ver;

            verStr = versionStr;
            String tmpStr = versionStr.trim();
            if (tmpStr.indexOf("(") != -1)
                tmpStr = tmpStr.substring(0, tmpStr.indexOf("("));

            Integer val = (Integer) (ClientNode.VER_MAP.get(tmpStr));
            if (val == null)
                ver = 0;
            else
                ver = val;

            return ver;
        }

        /**
         * Handles only client-type lists and returns null for other entity types. Each candidate
         * id is first resolved as a client; when no client node exists, it is checked as a media
         * agent instead.
         */
        public List<GspGroupData> filterSortNonGroups(EntityType entityType,
                                                      List<EntityTreeNode> candidate,
                                                      List<EntityTreeNode> selected) {
            if (EntityType.CLIENT_ENTITY.equals(entityType)) {
                List filteredClients = new ArrayList();
                List sysDefClients = new ArrayList();
                for (EntityTreeNode node : candidate) {
                    ClientNode client =
                            (ClientNode) ClientsNode.instance(DiscoverPSTOptionsPanel.this.getContext()).getChildOfId(node.getId());
                    if (client != null) {
                        // Clients below version id 9 or NAS clients are dropped, and NetWare
                        // clients additionally need at least 11.
                        if (client.isNasClient() ||
                                client.getVersionID() < 9)
                            continue;
                        if (GUIMessage.isNetwareOS(client.getOSType()) && client.getVersionID() < 11)
                            continue;

                        // In upgrade mode, a client whose version id equals the server release is
                        // dropped. An unknown release of 0 never matches, so nothing is dropped on
                        // that account.
                        if (upgradeOption == true) {
                            CommNetBrowserRootNode cb = CommNetBrowserRootNode.instance(client.getContext());
                            if (cb != null) {
                                int ver = getReleaseVer(cb.version);
                                if (ver != 0 && ver == client.getVersionID()) {
                                    continue;
                                }
                            }
                        }

                        // Virtual clients that are not also the CommServe, pseudo clients and
                        // clients without the package are dropped.
                        if ((client.isVirtual() == true && client.getIsClientAlsoCommServer() == false)
                                || client.isPseudoDAGClient()
                                || client.isClientMarkedPsuedoRac()
                                || client.isClientMarkedPsuedoDb2DPF()
                                || client.isPseudoSRMClient()
                                || client.isCommCellPackageAbsent())
                            continue;
                        // A client marked for delete whose package is present is kept, and its
                        // checks end here.
                        if (client.isMarkedForDelete() && !client.isCommCellPackageAbsent()) {
                            filteredClients.add(node);
                            continue;
                        }
                        if (client.isMarkedForDelete()) {
                            if (client.getIsClientAlsoCommServer() || client.isClientAlsoMediaAgent()) {
                                filteredClients.add(node);
                            }
                            continue;
                        }
                        // Add-in clients are left out of the list.
                        if (client.isAddInClient()) {
                            continue;
                        }
                        filteredClients.add(node);
                    } else {
                        // No client node for this id: add-in ids are skipped, then the id is
                        // checked as a media agent.
                        if (ClientsNode.instance(DiscoverPSTOptionsPanel.this.getContext()).isAddInClient(node.getId()))
                            continue;
                        MediaAgentNode an =
                                (MediaAgentNode) MediaAgentsNode.instance(DiscoverPSTOptionsPanel.this.getContext()).getChildOfId(node.getId());
                        // Drops a media agent found with upgrades disabled in upgrade mode, an old
                        // or old-NetWare version, deletion unless it is also the CommServe, or a
                        // virtual node. The package-absence check applies even when no media agent
                        // node is found. Anything else is kept.
                        if ((an != null &&
                                (upgradeOption && SoftwareInstallation.isUpgradeDisabled(an)
                                        || an.getVersionID() < 9
                                        || GUIMessage.isNetwareOS(an.getOSType().getId()) && an.getVersionID() < 11
                                        || an.isMarkedForDelete() && !an.getIsMaAlsoCommServer()
                                        || an.isVirtualNode()))
                                || ClientsUtil.getInstance(DiscoverPSTOptionsPanel.this.getContext()).isCommCellPackageAbsent(node.getId()))
                            continue;
                        filteredClients.add(node);
                    }
                }
                // Previously selected nodes are appended after the filtered candidates, so the
                // filter cannot drop an existing selection.
                if (selected != null && !selected.isEmpty()) {
                    filteredClients.addAll(selected);
                }
                // All kept nodes go into one client-computers group.
                List groups = new ArrayList();
                groups.add(new GspGroupData(IdNameEntity.CLIENT_COMPUTERS.getClient().getName(), filteredClients, false));
                if (!sysDefClients.isEmpty())
                    groups.add(new GspGroupData(IdNameEntity.ADDIN_CLIENT_COMPUTERS.getClient().getName(), sysDefClients, false));
                return groups;
            }
            return null;
        }
    }

    /**
     * Binds the panel to the task's update option, so the task must already carry job options with
     * an admin update option.
     */
    public DiscoverPSTOptionsPanel(CVTask task) {
        super(task.getJob().getOptions().getAdminOpts().getUpdateOption());

        this.task = task;

        init();
    }

    /**
     * The filter resolves client and media agent nodes through this context.
     */
    public IContext getContext() {
        return this.task.getContext();
    }

    private void init() {
        setLayout(new GridBagLayout());

        // The three radio buttons bind to the install-updates job type, and the button group keeps
        // exactly one of them chosen.
        BindingPanel bp = new BindingPanel(task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType());
        CVPresentationModel pm = bp.getBindingModel();

        bp.setLayout(new GridLayout(1, 3));
        ButtonGroup buttonGroup = new ButtonGroup();
        JRadioButton installUpdatesB = UIFactory.createRadioButton(
                pm.getModel("installUpdates"), buttonGroup, bp.getLabel("installUpdates"));
        JRadioButton upgradeB = UIFactory.createRadioButton(pm.getModel("upgradeClients"), buttonGroup, bp.getLabel("upgradeClients"));
        JRadioButton undoB = UIFactory.createRadioButton(pm.getModel("undoUpdates"), buttonGroup, bp.getLabel("undoUpdates"));
        bp.add(installUpdatesB);
        bp.add(upgradeB);
        bp.add(undoB);

        // A subclient-scoped task shows only the two checkboxes in place of the client list.
        if (task.getAppGroupContext().getEntity().getSubclientId() != 0) {
            Utils.addRow(this, runDiscoverJob, runStagedJob, true);
            LayoutUtils.fillRemaining(this);
        }

        ////////////////////////////
        // Selection Panels
        ////////////////////////////

        // Fetch currently selected items
        List list = task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientAndClientGroups();
        // Converts the stored associations into the nodes the selection panel starts with as
        // selected.
        List listNode = PolicyUtils.extractSelectedEntities(list);
        // Set on the task info before the entity context below wraps that task info.
        task.getTaskInfo().setAssociations(list);

        DefaultEntityContext context = new DefaultEntityContext(task.getTaskInfo(), null, getContext());
        gsPanel = new GroupedSelectionPanel(context,
                new InstallUpdatesGroupingFilter(getContext()), listNode);

        loadData();

        // Add the selection panel
        if (task.getAppGroupContext().getEntity().getSubclientId() <= 0)
            LayoutUtils.addRow(this, gsPanel, true, true);

        // Shortcuts are registered even when the selection panel is not added to this page.
        gsPanel.registerKeyboardShortcuts();

        if (gsPanel != null) {
            if (task.getAppGroupContext().getEntity().getSubclientId() <= 0)
                LayoutUtils.addRow(this, (JComponent) Box.createVerticalStrut(10));
        } else
            LayoutUtils.fillRemaining(this);


        // The task is stamped with the current CommCell id each time the page is built.
        task.getJob().getOptions().getAdminOpts().getUpdateOption().setCommcellId(CommCellRuntimeContext.instance(getContext()).getCommCell().getId());
    }

    /**
     * Fails only when no subclient is set and the selection panel has nothing selected, adding one
     * error message.
     */
    public boolean isUserInputValid() {
        createValidationResult();

        if ((task.getAppGroupContext().getEntity().getSubclientId() <= 0)
                && (gsPanel != null && !gsPanel.isAnythingSelected())) {
            addError(AdminStringBank.You_Must_Select_At_Least_One_Client.getI18n());
            return false;
        }
        return true;
    }

    private void loadData() {

    }


    /**
     * Rebuilds the group and client id lists from scratch, so deselected entries do not survive.
     * Each selected association is sorted by type, and other types are ignored. The full
     * association list is then stored too, for the next time init reads it back.
     */
    public void updateCVTask() {
        if ((task.getAppGroupContext().getEntity().getSubclientId() <= 0)
                && (gsPanel != null)) {

            task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientGroup().clear();
            task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientId().clear();

            List<GenericEntity> selectedAssociations = (List<GenericEntity>) (List) gsPanel.getSelectedAssociations();
            for (GenericEntity entity : selectedAssociations) {
                if (entity.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
                    task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientGroup().add(entity.getClientGroupId());
                } else if (entity.get_type_() == EntityType.CLIENT_ENTITY) {
                    task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientId().add(entity.getClientId());
                }
            }

            task.getJob().getOptions().getAdminOpts().getUpdateOption().setClientAndClientGroups(gsPanel.getSelectedAssociations());
        }

        // Copies the checkbox states only for subclient-scoped tasks, matching where init added
        // them.
        if (task.getAppGroupContext().getEntity().getSubclientId() != 0) {
            task.getJob().getOptions().getAdminOpts().getDiscoverPSTOption().setRunDiscovery(runDiscoverJob.isSelected());
            task.getJob().getOptions().getAdminOpts().getDiscoverPSTOption().setRunStaging(runStagedJob.isSelected());
        }
    }

    /**
     * Field initializers run after the superclass constructor and before the constructor body, so
     * these boxes exist when init adds them.
     */
    public JCheckBox runDiscoverJob = new JCheckBox(XChangeStringBank.RunDiscoveryJob.getI18n());
    public JCheckBox runStagedJob = new JCheckBox(XChangeStringBank.RunStagedJob.getI18n());

    //
    // Helper methods
    //
    private List<GenericEntity> getEntities() {

        task.getJob().getSubTask().getOperationType();
        List<GenericEntity> entities = new ArrayList();

            entities = task.getJob().getOptions().getAdminOpts().getUpdateOption().getClientAndClientGroups();

        return entities;
    }
}
