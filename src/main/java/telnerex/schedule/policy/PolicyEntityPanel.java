/*
 * Provides a Swing panel for choosing the entities a schedule policy task is associated with, and
 * for writing that choice back into the TaskInfo. The full constructor picks one of three modes:
 * plan association (a PlanAssociationPanel), workflow (a WorkFlowEntityPanel), or an entity tree
 * shown in View and Edit tabs and backed by an entity context and loader. init builds rootEntity
 * from the task's stored associations, or from sub-task option lists for some policy and operation
 * types. The tabs then build a read-only view tree or an editable EntityTree, called root, over
 * rootEntity. Callers check the choice with isDataSet or isCCMEntitiesSet and then call
 * populateData to copy tree state into the task, while the agent-change flags, the exclusion lists
 * and stateChageMap, shared with ScheduleModifyCacheHelper, carry edits between these steps.
 */
package telnerex.schedule.policy;

import com.jgoodies.binding.beans.BeanAdapter;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityLoader;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.EntityTreeSelectionListener;
import telnerex.cte.component.tree.MultiStateTreeNode;
import telnerex.cte.component.tree.NodeState;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.EntityFlags;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskFlags;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.newreports.ReportsEntityContext;
import telnerex.schedule.ScheduleModifyCacheHelper;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.admin.ccm.ClientCaptureOptionsPanel;
import telnerex.tree.DefaultEntityContext;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.DefaultTreeCellRenderer;

public class PolicyEntityPanel extends JPanel implements SelfBinder, CommCellAware, EntityTreeSelectionListener {

    /**
     * Tree node that wraps rootEntity in the Edit tab; it stays null until an Edit tree is built
     * and is set back to null by the appGroup listener, and populateData, isDataSet and getAssoc
     * treat null as "no tree built" and fall back to the task's own associations.
     */
    private EntityTreeNode root;

    private TaskInfo task;
    /**
     * Set only in tree mode by initlize, or later through setEntityLoader; getContext reads its
     * context in that mode, so it must exist before init runs.
     */
    private EntityLoader loader = null;
    /**
     * Entity model that both trees are built from; init, reloadEditTree and
     * reloadEditTreeWithAssociations replace it, and AgentTypeSelectionListenerImpl empties its
     * children.
     */
    protected Entity rootEntity;
    private IGroupContext appGroupContext;
    private JTabbedPane treeTabs;
    /**
     * Copied into the CCM capture options by populateData only when bit value 4 of ccmflags is
     * clear; if the capture flag ends up false, media agent entities are stripped from the saved
     * list.
     */
    protected boolean exportMediaAgents = true;// Enabled by default to get all

    // MA
    protected boolean autopickCluster = false;// Diabled by default
    /**
     * When true, edit trees are built from MultiStateTreeNode, which carry the exclusion states;
     * it is also one of the conditions of allowAgentSelectionWithoutClearingAssociations, and the
     * casts to MultiStateTreeNode in this class depend on it.
     */
    private boolean multiState;
    private DefaultEntityContext entityContext;
    private JPanel searchbarPanel;

    /**
     * One-shot switch: when setFilterRequired(false) has been called, populateData skips clearing
     * unchanged associations once and then sets it back to true.
     */
    private boolean isFilterRequired = true;
    private boolean isAssociationChangesCheckRequired;
    /**
     * Shared with every NodeSelection this panel installs on an edit tree;
     * clearCurrentAssociations empties it.
     */
    private Map<String, ScheduleModifyCacheHelper.EntityData> stateChageMap = new HashMap<String, ScheduleModifyCacheHelper.EntityData>();
    private ScheduleModifyCacheHelper scheduleModifyCacheHelper;
    private ScheduleModifyCacheHelper.NodeSelection nodeSlection;
    /**
     * Keys, flags included, of the client-group-level associations captured by
     * createAssociationCache; isClientGroupModified compares the current associations against this
     * set, and nothing here clears it.
     */
    private Set<String> entityCacheSet = new HashSet<String>();

    /**
     * Set by setAgentChanged and cleared only when the user answers the isAgentChanged
     * confirmation with result 0; isDataSet uses it to decide whether to warn about empty
     * associations after an agent change.
     */
    private boolean isAgentChanged = false;
    /**
     * Set when the user answers an empty-association prompt in isDataSet with result 0, which then
     * stops isAgentChanged from asking again; every setAgentChanged call resets it.
     */
    private boolean isEmptyAssociationOk = false;
    /**
     * Stays as last set by setAgentChanged; populateData uses it to choose
     * updateWithOnlyNewAssociation and to report the agent change to the cache helper.
     */
    private boolean agentModified = false;
    private ChangeListener changeListener;
    private WorkFlowEntityPanel workFlowEntityPanel;
    private IContext context;
    private BasicJDialog parent;
    private PlanAssociationPanel planAssociationPanel;
    /**
     * Computed only by the six-argument constructor; the shorter constructors leave it false, so
     * they never use plan mode.
     */
    private boolean isPlanAssociation;
    /**
     * When true, filterBasedOnAgentSelection leaves the entity list unchanged.
     */
    protected boolean isNew = false;

    /**
     * Builds a single-state panel; context and parent stay null, so the workflow and plan paths
     * that read them get null.
     */
    public PolicyEntityPanel(TaskInfo task, IGroupContext appGroupContext, IEntityTreeFilter entityTreeFilter) {
        this(task, appGroupContext, entityTreeFilter, false);
    }

    /**
     * Leaves context, parent and isPlanAssociation unset, so plan-associated tasks are handled in
     * workflow or tree mode here.
     */
    public PolicyEntityPanel(TaskInfo task, IGroupContext appGroupContext, IEntityTreeFilter entityTreeFilter,
                             boolean multiState) {

        this.task = task;
        this.entityFilter = entityTreeFilter;
        this.appGroupContext = appGroupContext;
        this.multiState = multiState;

        initlize();
    }

    /**
     * The mode has to be settled before initlize, because initlize and init both branch on
     * isPlanAssociation and workflow mode reads workFlowEntityPanel through
     * getWorkFlowEntityPanel.
     */
    public PolicyEntityPanel(TaskInfo task, IGroupContext appGroupContext, IEntityTreeFilter entityTreeFilter,
                             boolean multiState, IContext context, BasicJDialog parent) {

        this.task = task;
        this.entityFilter = entityTreeFilter;
        this.appGroupContext = appGroupContext;
        this.multiState = multiState;
        this.context = context;
        this.parent = parent;
        isPlanAssociation = isPlan();
        if (isPlanAssociation) {
            planAssociationPanel = new PlanAssociationPanel(context, this.task);
        } else if (this.task.getTask().getPolicyType() == PolicyType.WORKFLOW) {
            workFlowEntityPanel = getWorkFlowEntityPanel();
        }

        initlize();
    }

    /**
     * Plan and workflow modes build their UI right away and get no entity context or loader; tree
     * mode first creates the context (a ReportsEntityContext when the first sub-task is a REPORT
     * operation) and takes the loader from it, because init reaches getContext through that
     * loader.
     */
    private void initlize() {
        boolean createUI =
                (isPlanAssociation || task.getTask().getPolicyType() == PolicyType.WORKFLOW);
        if (createUI) {
            initUI();
        } else {
            if (task.getSubTasks().size() > 0
                    && task.getSubTasks().get(0).getSubTask().getOperationType() == TaskOperationType.REPORT) {
                entityContext = new ReportsEntityContext(task, entityFilter, appGroupContext.getContext());
            } else {
                entityContext = new DefaultEntityContext(task, entityFilter, appGroupContext.getContext());
            }

            loader = entityContext.getEntityLoader();

        }

        init();

        // A policy type change rebuilds the whole panel, because init picks its data source and
        // tree shape by policy type; an appGroup change rebuilds it only for SRM_JOBS policies.
        task.getTask().addPropertyChangeListener("policyType", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent event) {
                removeAll();
                init();
                doLayout();
            }
        });
        task.addPropertyChangeListener("appGroup", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent event) {
                if (isSrmPolicyType()) {
                    removeAll();
                    init();
                    doLayout();
                }

            }
        });

    }

    /**
     * Only takes effect while editing and when a loader exists; the cast expects the loader to be
     * a CVEntityLoader.
     */
    public void setIsFromPolicyLevel() {
        if (task.getTask().getIsEditing() && loader != null) {
            ((CVEntityLoader) loader).setIsFromPolicyLevel(true);
        }
    }

    private boolean isSrmPolicyType() {
        return task.getTask().getPolicyType() == PolicyType.SRM_JOBS;
    }

    /**
     * Chooses where the initial selection comes from: the report option's subclient filter list
     * for SUBCLIENT_FILTER, the CCM capture entity list for CCM_CAPTURE, CN2_MONITORING and
     * EXPORT_CONFIG (copied into the task associations first), or the task associations for
     * everything else. The SUBCLIENT_FILTER branch reads the first sub-task without checking the
     * size, so it needs at least one sub-task.
     */
    public void init() {
        if (task.getTask().getPolicyType() == PolicyType.SUBCLIENT_FILTER) {
            List<GenericEntity> reportentities = task.getSubTasks().get(0).getOptions().getAdminOpts().getReportOption()
                    .getSubclientFilterList();
            // Setting both lists to null makes initSelectedAndExcludedEntities rebuild them,
            // because it only fills lists that are null.
            selectedEntities = null;
            excludedEntities = null;
            initSelectedAndExcludedEntities(reportentities);

            rootEntity = PolicyUtils.createRootEntity(getContext(), new ArrayList<GenericEntity>(selectedEntities),
                    task.getTask().getPolicyType(), false);

        } else if (task.getSubTasks().size() > 0
                && task.getSubTasks().get(0).getSubTask().getOperationType() == TaskOperationType.CCM_CAPTURE) {
            List<GenericEntity> ccmentities = task.getSubTasks().get(0).getOptions().getAdminOpts().getCcmOption()
                    .getCaptureOptions().getEntities();
            selectedEntities = null;
            excludedEntities = null;

            task.setAssociations(ccmentities);
            // After the capture entities have been copied into the task associations, the tree is
            // built from the entity context's selected entities, or from an empty list when it has
            // none.
            DefaultEntityContext entityContext = getEntityContext();
            List<GenericEntity> ents = entityContext.getSelectedEntities() != null ? entityContext.getSelectedEntities()
                    : new ArrayList<GenericEntity>();

            rootEntity = PolicyUtils.createCcmRootEntity(getContext(), new ArrayList<GenericEntity>(ents),
                    task.getTask().getPolicyType(),
                    task.getSubTasks().get(0).getSubTask().getOperationType());
        } else if (task.getSubTasks().size() > 0 && task.getSubTasks().get(0).getSubTask()
                .getOperationType() == TaskOperationType.CN2_MONITORING) {
            List<GenericEntity> mediaAgents = task.getSubTasks().get(0).getOptions().getAdminOpts().getCcmOption()
                    .getCaptureOptions().getEntities();
            selectedEntities = null;
            excludedEntities = null;
            task.setAssociations(mediaAgents);
            DefaultEntityContext entityContext = getEntityContext();
            List<GenericEntity> ents = entityContext.getSelectedEntities() != null ? entityContext.getSelectedEntities()
                    : new ArrayList<GenericEntity>();

            rootEntity = PolicyUtils.createPushBackConfigRootEntity(getContext(), new ArrayList<GenericEntity>(ents),
                    task.getTask().getPolicyType(),
                    task.getSubTasks().get(0).getSubTask().getOperationType());

        } else if (task.getSubTasks().size() > 0
                && task.getSubTasks().get(0).getSubTask().getOperationType() == TaskOperationType.EXPORT_CONFIG) {
            List<GenericEntity> mediaAgents = task.getSubTasks().get(0).getOptions().getAdminOpts().getCcmOption()
                    .getCaptureOptions().getEntities();
            selectedEntities = null;
            excludedEntities = null;
            task.setAssociations(mediaAgents);
            DefaultEntityContext entityContext = getEntityContext();
            List<GenericEntity> ents = entityContext.getSelectedEntities() != null ? entityContext.getSelectedEntities()
                    : new ArrayList<GenericEntity>();
            rootEntity = PolicyUtils.createGRCMonitoringRootEntity(getContext(), new ArrayList<GenericEntity>(ents),
                    task.getTask().getPolicyType(),
                    task.getSubTasks().get(0).getSubTask().getOperationType());
        } else {
            // Here the lists are only computed if they are still null, so calling init again keeps
            // earlier results unless something reset them.
            initSelectedAndExcludedEntities();

            rootEntity = PolicyUtils.createRootEntity(getContext(), new ArrayList<GenericEntity>(selectedEntities),
                    task.getTask().getPolicyType(), true);
        }
        // Marks each non-null top-level child as selected through selectLeafNode so that stored
        // associations appear checked in the trees.
        if (rootEntity != null && rootEntity.getChildren() != null) {
            for (Entity node : rootEntity.getChildren()) {
                if (node != null) {
                    EntityImpl.selectLeafNode(node, true);
                }
            }
        }
        // Plan mode already laid out its UI in initlize and has no trees to build.
        if (!isPlanAssociation) {
            initUI();
        }
    }

    /**
     * Set by setAgentChanged and cleared after one rebuild: by the Edit tab listener, by the
     * appGroup listener while Edit is showing, or by the deferred task in setAgentChanged.
     */
    private boolean agentChanged = false;
    private IEntityTreeFilter entityFilter;
    /**
     * Set only through setClientCapture; showClientCapture dereferences it, so that setter must
     * run first.
     */
    ClientCaptureOptionsPanel clientCapturepanel;
    /**
     * Included associations taken from the task; in the association-preserving mode the extraction
     * also keeps group entries.
     */
    private ArrayList<GenericEntity> selectedEntities;
    /**
     * Stored associations that are not in selectedEntities; initSelectedAndExcludedEntities
     * assigns the same list object to excludedSelectedEntities.
     */
    private ArrayList<GenericEntity> excludedEntities;
    /**
     * Snapshot that reloadEditTreeWithAssociations rebuilds the tree from; updateSelectedEntities
     * refreshes it, and populateData clears it and sets it to null so the next reload takes a new
     * snapshot.
     */
    private List<GenericEntity> originalSelectedEntities;
    /**
     * Exclusions tracked during association-preserving edits; updateSelectedEntities changes it
     * and updateWithOnlyNewAssociation appends it to the saved list.
     */
    private List<GenericEntity> excludedSelectedEntities;

    /**
     * Sets all three agent flags and allows the empty-association prompt again, then defers the
     * tree work with invokeLater. In association-preserving mode, selecting the Edit tab fires the
     * tab listener when Edit was not already showing; that listener rebuilds the tree and clears
     * agentChanged, and the explicit reload below rebuilds it once more. Outside that mode nothing
     * is deferred, and agentChanged stays set until the Edit tab is next selected, which then
     * calls reloadEditTree.
     */
    public void setAgentChanged(boolean isAgentChange) {
        agentChanged = isAgentChange;
        agentModified = isAgentChange;
        isAgentChanged = isAgentChange;
        isEmptyAssociationOk = false;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (allowAgentSelectionWithoutClearingAssociations()) {
                    setDefaultTab();
                    if (isAgentChange && treeTabs != null) {
                        reloadEditTreeWithAssociations((JPanel) treeTabs.getSelectedComponent());
                    }

                    agentChanged = false;
                    if (treeTabs != null) {
                        treeTabs.setSelectedIndex(1);
                    }
                }
            }
        });

    }

    /**
     * Drops the current selections by building rootEntity from an empty list. The tab listener
     * calls it while agentChanged is still true, so the change map is cleared and a fresh
     * NodeSelection is installed only if change checking is on; when agentChanged is false the new
     * tree gets no NodeSelection.
     */
    protected void reloadEditTree(JPanel editTree) {
        editTree.removeAll();

        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // clear old selections
        rootEntity =
                PolicyUtils.createRootEntity(getContext(), new ArrayList<GenericEntity>(), task.getTask().getPolicyType(),
                        true);
        EntityImpl.selectLeafNode(rootEntity);
        if (multiState) {
            root = new MultiStateTreeNode(rootEntity, entityContext);
        } else {
            root = new EntityTreeNode(rootEntity, entityContext);
        }

        EntityImpl.selectLeafNode(rootEntity);
        EntityTree tree = new EntityTree(root, true);
        tree.setVisibleRowCount(16);
        tree.setShowsRootHandles(true);
        // Adding at index 0 with no constraint puts the tree in the BorderLayout centre, and the
        // button panel then takes the south edge.
        editTree.add(new JScrollPane(tree), 0);

        // Clear only when an agent is changed; otherwise, retain the current selections
        if (agentChanged) {
            clearCurrentAssociations();
            // handling for change is done by NodeSelection and its
            // super class
            if (isAssociationChangesCheckRequired) {
                tree.setINodeSelection(nodeSlection =
                        new ScheduleModifyCacheHelper.NodeSelection(stateChageMap));
                if (getScheduleModifyCacheHelper() != null) {
                    getScheduleModifyCacheHelper().setNodeSelection(nodeSlection);
                }
            }
        }

        JPanel bottomPanel = new JPanel(new BorderLayout());
        searchbarPanel = tree.getSearchBar();
        JPanel buttonPanel = createButtonsPanel();
        bottomPanel.add(searchbarPanel, BorderLayout.NORTH);
        bottomPanel.add(buttonPanel, BorderLayout.SOUTH);

        editTree.add(bottomPanel, BorderLayout.SOUTH);
        setCursor(Cursor.getDefaultCursor());
    }

    /**
     * Rebuilds the Edit tree while keeping the association state. The first call takes
     * selectedEntities as the snapshot, so both fields then refer to the same list. The tracked
     * exclusions go into the entity context before rootEntity is rebuilt so the new tree shows
     * them. Unlike reloadEditTree, this always clears the change map.
     */
    protected void reloadEditTreeWithAssociations(JPanel editTree) {
        editTree.removeAll();
        List<GenericEntity> selectedEntity = new ArrayList<GenericEntity>();
        if (originalSelectedEntities == null) {
            originalSelectedEntities = selectedEntities;
        }
        if (originalSelectedEntities != null) {
            selectedEntity.addAll(originalSelectedEntities);
        }
        if (excludedSelectedEntities != null && !excludedSelectedEntities.isEmpty()) {
            entityContext.setExcludedEntities(new ArrayList<GenericEntity>(excludedSelectedEntities));
        } else {
            entityContext.setExcludedEntities(new ArrayList<GenericEntity>());
        }
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        rootEntity = PolicyUtils.createRootEntity(getContext(), selectedEntity, task.getTask().getPolicyType(), true);
        EntityImpl.selectLeafNode(rootEntity);
        if (rootEntity != null && rootEntity.getChildren() != null) {
            for (Entity node : rootEntity.getChildren()) {
                if (node != null) {
                    EntityImpl.selectLeafNode(node, true);
                }
            }
        }
        if (multiState) {
            root = new MultiStateTreeNode(rootEntity, entityContext);
        } else {
            root = new EntityTreeNode(rootEntity, entityContext);
        }

        // The override lets the base class change the node first and defers
        // updateSelectedEntities, so the update sees the node's new state; the cast holds because
        // this path needs multiState, which makes every node a MultiStateTreeNode.
        EntityTree tree = new EntityTree(root, true) {
            @Override
            protected void toggleSelection(CommNetBrowseBaseNode selNode) {
                super.toggleSelection(selNode);
                if (allowAgentSelectionWithoutClearingAssociations()) {
                    SwingUtilities.invokeLater(() -> updateSelectedEntities((MultiStateTreeNode) selNode));
                }
            }
        };
        tree.setVisibleRowCount(16);
        tree.setShowsRootHandles(true);
        editTree.add(new JScrollPane(tree));

        setCursor(Cursor.getDefaultCursor());

        clearCurrentAssociations();
        // Runs after the tree exists because it reads root's children to mark the All Clients or
        // All Client Groups nodes that contain exclusions.
        setExcludedParentState();
        if (isAssociationChangesCheckRequired) {
            tree.setINodeSelection(nodeSlection =
                    new ScheduleModifyCacheHelper.NodeSelection(stateChageMap));
            if (getScheduleModifyCacheHelper() != null) {
                getScheduleModifyCacheHelper().setNodeSelection(nodeSlection);
            }
        }

        JPanel bottomPanel = new JPanel(new BorderLayout());
        searchbarPanel = tree.getSearchBar();
        JPanel buttonPanel = createButtonsPanel();
        bottomPanel.add(searchbarPanel, BorderLayout.NORTH);
        bottomPanel.add(buttonPanel, BorderLayout.SOUTH);

        editTree.add(bottomPanel, BorderLayout.SOUTH);
        setCursor(Cursor.getDefaultCursor());
    }

    /**
     * Lays out plan mode, the View and Edit tabs, or the workflow panel. In tab mode, index 0 is
     * the View tab and is rebuilt on every selection, and index 1 is the Edit tab: after an agent
     * change it is rebuilt, keeping or clearing associations, otherwise loadEditTree builds it
     * once.
     */
    private void initUI() {

        setLayout(new GridBagLayout());
        if (isPlanAssociation && planAssociationPanel != null) {
            LayoutUtils.fillRemaining(this, planAssociationPanel);
        } else if (task.getTask().getPolicyType() != PolicyType.WORKFLOW) {
            treeTabs = new JTabbedPane();

            treeTabs.addTab(StringBank.VIEW_1.getI18n(), new JPanel(new BorderLayout()));
            treeTabs.addTab(StringBank.EDIT.getI18n(), new JPanel(new BorderLayout()));

            changeListener = new ChangeListener() {

                public void stateChanged(ChangeEvent event) {
                    JTabbedPane pane = (JTabbedPane) event.getSource();
                    if (pane.getSelectedIndex() == 0) {
                        loadViewTree((JPanel) pane.getSelectedComponent());
                    } else if (pane.getSelectedIndex() == 1) {
                        if (agentChanged) {
                            if (allowAgentSelectionWithoutClearingAssociations()) {
                                reloadEditTreeWithAssociations((JPanel) pane.getSelectedComponent());
                            } else {
                                reloadEditTree((JPanel) treeTabs.getSelectedComponent());
                            }
                            agentChanged = false;
                        } else if (task.getTask().getPolicyType() != PolicyType.WORKFLOW) {
                            loadEditTree((JPanel) pane.getSelectedComponent());
                        }
                    }
                }
            };

            treeTabs.addChangeListener(changeListener);

            // The first tab is already selected when it is added, before the listener is attached,
            // so no change event fires for it; the View tree is filled here.
            loadViewTree((JPanel) treeTabs.getSelectedComponent());

            LayoutUtils.fillRemaining(this, treeTabs);

            // If View is showing, an app group change empties that panel and drops root, so later
            // reads fall back to the task's associations; if Edit is showing after an agent
            // change, the Edit tree is rebuilt right away.
            task.addPropertyChangeListener("appGroup", new PropertyChangeListener() {

                public void propertyChange(PropertyChangeEvent event) {
                    if (treeTabs.getSelectedIndex() == 0) {
                        ((JPanel) treeTabs.getSelectedComponent()).removeAll();
                        root = null;
                    } else if (agentChanged) {
                        if (allowAgentSelectionWithoutClearingAssociations()) {
                            reloadEditTreeWithAssociations(((JPanel) treeTabs.getSelectedComponent()));
                        } else {
                            reloadEditTree((JPanel) treeTabs.getSelectedComponent());
                        }
                        agentChanged = false;
                    }
                }
            });
        } else {
            LayoutUtils.fillRemaining(this, getWorkFlowEntityPanel());
        }
    }

    public void setDefaultTab() {
        setDefaultTab(StringBank.EDIT.getI18n());
    }

    /**
     * Selects the first tab whose title equals the given localized title; it does nothing in plan
     * or workflow mode (no tabs) or when no title matches.
     */
    private void setDefaultTab(String title) {
        if (treeTabs == null || title == null) {
            return;
        }
        int tabCount = treeTabs.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            if (title.equals(treeTabs.getTitleAt(i))) {
                treeTabs.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * Builds the tree only while the panel is empty, so later visits keep the user's edits and
     * only reapply the root state. After every toggle the override defers the exclusion update and
     * then calls resetRootStateToExcluded again.
     */
    protected void loadEditTree(JPanel editTree) {
        if (editTree.getComponentCount() == 0) {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if (multiState) {
                root = new MultiStateTreeNode(rootEntity, entityContext);
            } else {
                root = new EntityTreeNode(rootEntity, entityContext);
            }

            EntityTree tree = new EntityTree(root, true) {
                @Override
                protected void toggleSelection(CommNetBrowseBaseNode selNode) {
                    super.toggleSelection(selNode);
                    if (allowAgentSelectionWithoutClearingAssociations()) {
                        SwingUtilities.invokeLater(() -> updateSelectedEntities((MultiStateTreeNode) selNode));
                    }
                    resetRootStateToExcluded();
                }
            };
            tree.setVisibleRowCount(16);
            tree.setShowsRootHandles(true);

            // handling for change is done by NodeSelection and its
            // super class
            if (isAssociationChangesCheckRequired) {
                tree.setINodeSelection(nodeSlection =
                        new ScheduleModifyCacheHelper.NodeSelection(stateChageMap));
                if (getScheduleModifyCacheHelper() != null) {
                    getScheduleModifyCacheHelper().setNodeSelection(nodeSlection);
                }
            }

            setExcludedParentState();
            editTree.add(new JScrollPane(tree));

            JPanel bottomPanel = new JPanel(new BorderLayout());
            searchbarPanel = tree.getSearchBar();
            JPanel buttonPanel = createButtonsPanel();
            bottomPanel.add(searchbarPanel, BorderLayout.NORTH);
            bottomPanel.add(buttonPanel, BorderLayout.SOUTH);

            editTree.add(bottomPanel, BorderLayout.SOUTH);
            setCursor(Cursor.getDefaultCursor());

        }

        resetRootStateToExcluded();
    }

    private boolean isSystemCreatedDDBVerificationSchedulePolicy() {
        return task.getTask().getTaskFlags().getIsSystem() && task.getTask().getPolicyType() == PolicyType.DATA_VERIFICATION;
    }

    /**
     * For system-created DATA_VERIFICATION policies, forces the first top-level node to
     * SelectedWithExclusions; it has no effect in single-state trees or on an empty root.
     */
    private void resetRootStateToExcluded() {
        if (root instanceof MultiStateTreeNode) {
            if (root.getChildCount() > 0) {
                MultiStateTreeNode firstChildNode = (MultiStateTreeNode) root.getFirstChild();
                if (isSystemCreatedDDBVerificationSchedulePolicy()) {
                    firstChildNode.setState(NodeState.SelectedWithExclusions);
                }
            }
        }
    }


    /**
     * Keeps excludedSelectedEntities in step with a toggled node. Toggling All Clients drops plain
     * client exclusions (group 0, client above 0), and toggling All Client Groups drops
     * group-level ones (group above 0, client 0). A node that is now excluded is appended without
     * a duplicate check. Otherwise the first entry with the same flag-free key is removed; if none
     * matches, entries for the same client or the same group are removed. Example: with exclusions
     * for client 7 and group 3, toggling All Clients leaves only group 3.
     */
    public void updateSelectedEntities(MultiStateTreeNode selNode) {
        if (root != null) {
            root.updateEntityState();
        }
        GenericEntity entity = getGenericEntity(selNode);

        if (entity != null && excludedSelectedEntities != null && excludedSelectedEntities.size() > 0) {
            if (EntityType.ALL_CLIENTS == entity.get_type_()) {
                for (Iterator<GenericEntity> iterator = excludedSelectedEntities.iterator(); iterator.hasNext(); ) {
                    GenericEntity ent = (GenericEntity) iterator.next();
                    if (ent.getClientGroupId() == 0 && ent.getClientId() > 0) {
                        iterator.remove();
                    }
                }
            }
            if (EntityType.ALL_CLIENT_GROUPS_ENTITY == entity.get_type_()) {
                for (Iterator<GenericEntity> iterator = excludedSelectedEntities.iterator(); iterator.hasNext(); ) {
                    GenericEntity ent = (GenericEntity) iterator.next();
                    if (ent.getClientGroupId() > 0 && ent.getClientId() == 0) {
                        iterator.remove();
                    }
                }
            }
        }

        if (entity != null && entity.getFlags().getExclude()) {
            if (excludedSelectedEntities == null) {
                excludedSelectedEntities = new ArrayList<>();
            }
            excludedSelectedEntities.add(entity);
        } else {
            if (excludedSelectedEntities != null && excludedSelectedEntities.size() > 0) {
                boolean entityRemoved = false;
                if (entity != null) {
                    String key = getPrimaryKey(entity, false);
                    for (Iterator<GenericEntity> iterator = excludedSelectedEntities.iterator(); iterator.hasNext(); ) {
                        GenericEntity ent = iterator.next();
                        if (key != null & key.equalsIgnoreCase(getPrimaryKey(ent, false))) {
                            iterator.remove();
                            entityRemoved = true;
                            break;
                        }
                    }
                }
                if (!entityRemoved && entity != null) {
                    for (Iterator<GenericEntity> iterator = excludedSelectedEntities.iterator(); iterator.hasNext(); ) {
                        GenericEntity ent = (GenericEntity) iterator.next();
                        if (ent.getClientGroupId() == 0 && ent.getClientId() > 0 && entity.getClientId() == ent.getClientId()) {
                            iterator.remove();
                        }
                    }
                    for (Iterator<GenericEntity> iterator = excludedSelectedEntities.iterator(); iterator.hasNext(); ) {
                        GenericEntity ent = (GenericEntity) iterator.next();
                        if (ent.getClientGroupId() > 0 && entity.getClientGroupId() == ent.getClientGroupId()) {
                            iterator.remove();
                        }
                    }
                }
            }
        }

        // Takes a new snapshot of the included associations so that a later reload after an agent
        // change starts from the user's current choice.
        originalSelectedEntities = getAssoc();

    }

    /**
     * Converts a tree node into a GenericEntity by walking from the node's entity up through its
     * parents. Each entity whose node type has an id property writes its id and name into the bean
     * through BeanAdapter, so a deep node carries all of its ancestors' ids. The _type_ comes from
     * the first entity in the walk whose node type matches an EntityType, and the exclude flag
     * comes from the starting node.
     */
    private static GenericEntity getGenericEntity(EntityTreeNode node) {
        ArrayList<Entity> entities = new ArrayList<Entity>();
        entities.add(node.getEntity());
        GenericEntity root = new GenericEntity();
        for (Entity entity : entities) {
            boolean first = true;
            BeanAdapter adpt = new BeanAdapter(root);
            Entity currentNode = entity;

            for (Entity ent = currentNode; ent != null; ent = ent.getParentEntity()) {
                if (ent.getNodeType().getIdDef() != null) {
                    adpt.setValue(ent.getNodeType().getIdDef(), ent.getId());
                    adpt.setValue(ent.getNodeType().getNodeName(), ent.toString());
                }
                for (EntityType intent : EntityType.values()) {
                    if (first && (intent.getEnumValue() == ent.getNodeType().getNodeType())) {
                        adpt.setValue("_type_", intent);
                        first = false;
                    }
                }
            }
            if (entity.isExcluded()) {
                EntityFlags flags = new EntityFlags();
                flags.setExclude(true);
                root.setFlags(flags);
            }
        }
        return root;
    }

    /**
     * Only direct children are visited; each one is toggled twice and then once more only if its
     * selection still differs from isSelected, so every child ends in the requested state.
     */
    protected void setSelectAll(EntityTreeNode node, boolean isSelected) {
        for (int idx = 0; idx < node.getChildCount(); ++idx) {
            EntityTreeNode child = (EntityTreeNode) node.getChildAt(idx);
            child.toggleSelection();
            child.toggleSelection();
            if (isSelected != child.isSelected()) {
                child.toggleSelection();
            }
        }
    }

    /**
     * Refreshes entity state from the Edit tree first, so the View tab shows unsaved edits. When
     * createSelectionTreeNode returns null, a single selected placeholder node is shown instead;
     * the tree is read-only, uses the plain renderer and is fully expanded.
     */
    protected void loadViewTree(JPanel viewTree) {
        if (root != null) {
            root.updateEntityState();
        }
        viewTree.removeAll();
        CommNetBrowseBaseNode node = PolicyUtils.createSelectionTreeNode(rootEntity);
        if (node == null) {
            node = new CommNetBrowseBaseNode(0,
                    PolicyStringBank.No_Selection.getI18n());
            node.setSelected(true);
        }

        EntityTree tree = new EntityTree(node, false);
        tree.setCellRenderer(new DefaultTreeCellRenderer());
        tree.expandAll(true);
        viewTree.add(new JScrollPane(tree));

    }

    public EntityLoader getEntityLoader() {
        return loader;
    }

    /**
     * Also passes the loader to the entity context, which exists only in tree mode.
     */
    public void setEntityLoader(CVEntityLoader loader) {
        this.loader = loader;
        entityContext.setEntityLoader(loader);
    }

    /**
     * Plan mode replaces the task's associations only when the plan panel returns a non-empty
     * list. Workflow mode clears the associations and lets the workflow panel write its data. Tree
     * mode clears the workflows and takes the included associations plus exclusions from the tree,
     * or uses the task's associations when no tree was built. It then writes them to the subclient
     * filter list, the CCM capture options or the task associations, depending on the sub-task.
     */
    public void populateData() {

        if (isPlanAssociation && planAssociationPanel != null) {
            boolean isAllowAgentSelection = allowAgentSelectionWithoutClearingAssociations();
            if (isAssociationChangesCheckRequired && isAllowAgentSelection && agentModified &&
                    scheduleModifyCacheHelper != null) {

                scheduleModifyCacheHelper.setAgentChanged(true);
            }

            List<GenericEntity> planAssociations = planAssociationPanel.getPlanAssociaitons();
            if (planAssociations != null && planAssociations.size() > 0) {
                task.setAssociations(planAssociations);
            }
            return;
        }

        if (task.getTask().getPolicyType() == PolicyType.WORKFLOW) {
            if (workFlowEntityPanel != null) {
                task.setAssociations(null);
                workFlowEntityPanel.setWorkFlowData();
            }
        } else {
            task.setWorkflows(null);
            List<GenericEntity> entities = null;
            boolean isAllowAgentSelection = allowAgentSelectionWithoutClearingAssociations();
            // After an agent change in association-preserving mode, the tracked exclusion list is
            // used instead of the tree's exclusions, and the result is filtered against the
            // current app group.
            if (isAllowAgentSelection && root != null) {
                if (agentModified) {
                    entities = updateWithOnlyNewAssociation();
                    filterBasedOnAgentSelection(entities);
                } else {
                    root.updateEntityState();
                    entities = PolicyUtils.getAssociationsForSchedulePolicy(rootEntity);
                    entities.addAll(PolicyUtils.getExclusions(root));
                }

            } else {
                if (root != null) {
                    root.updateEntityState();
                    entities = PolicyUtils.getAssociationsForSchedulePolicy(rootEntity);
                    entities.addAll(PolicyUtils.getExclusions(root));
                } else {
                    entities = task.getAssociations();
                }

            }
            if ((task.getSubTasks() != null && task.getSubTasks().size() != 0)) {
                if (task.getTask().getPolicyType() == PolicyType.SUBCLIENT_FILTER) {
                    if (root != null) {
                        task.getSubTasks().get(0).getOptions().getAdminOpts().getReportOption()
                                .setSubclientFilterList(entities);
                    }
                } else if (task.getSubTasks().get(0).getSubTask().getOperationType() == TaskOperationType.CCM_CAPTURE) {
                    // The capture flag is overwritten only while bit value 4 of ccmflags is clear;
                    // otherwise the value already stored decides whether media agents are kept.
                    if ((task.getSubTasks().get(0).getOptions().getAdminOpts().getCcmOption().getCommonOptions()
                            .getCcmflags() & 4) == 0)
                    {
                        task.getSubTasks().get(0).getOptions().getAdminOpts().getCcmOption().getCaptureOptions()
                                .setCaptureMediaAgents(exportMediaAgents);
                    }
                    task.getSubTasks().get(0).getOptions().getAdminOpts().getCcmOption().getCaptureOptions()
                            .setAutopickCluster(autopickCluster);
                    if (!task.getSubTasks().get(0).getOptions().getAdminOpts().getCcmOption().getCaptureOptions()
                            .getCaptureMediaAgents()) {
                        // Removing at index i shifts the next element into i, so i is stepped
                        // back: with [client, MA, MA] both MA entries are removed.
                        for (int i = 0; i < entities.size(); i++) {
                            if (entities.get(i).get_type_() == EntityType.MEDIAAGENT_ENTITY) {
                                entities.remove(i);
                                i--;
                            }
                        }
                    }
                    task.getSubTasks().get(0).getOptions().getAdminOpts().getCcmOption().getCaptureOptions()
                            .setEntities(entities);
                } else {
                    task.setAssociations(entities);
                }
            } else {
                task.setAssociations(entities);
            }
            // Records the saved associations' keys, flags included, so the helper can compare them
            // with the keys registered by createAssociationCacheKey.
            if (scheduleModifyCacheHelper != null) {
                List<GenericEntity> entityList = task.getAssociations();
                Set<String> setEntityKey = new HashSet<String>();
                if (entityList != null && entityList.size() > 0) {
                    for (GenericEntity rootEntity : entityList) {
                        setEntityKey.add(getPrimaryKey(rootEntity, true));
                    }
                }
                scheduleModifyCacheHelper.setModifiedAssociationKey(setEntityKey);
            }

            if (isAssociationChangesCheckRequired && isAllowAgentSelection && root != null && agentModified &&
                    scheduleModifyCacheHelper != null) {

                scheduleModifyCacheHelper.setAgentChanged(true);
            }
            // With change checking on, associations the helper reports as unmodified are set to
            // null on the task; setFilterRequired(false) skips this once.
            if (isAssociationChangesCheckRequired) {
                if (isFilterRequired) {
                    if (scheduleModifyCacheHelper != null && !scheduleModifyCacheHelper.isAssocaitionModified()) {
                        task.setAssociations(null);
                    }
                } else {
                    isFilterRequired = true;
                }
            }

            if (originalSelectedEntities != null) {
                originalSelectedEntities.clear();
                originalSelectedEntities = null;
            }
        }
    }

    /**
     * Only for existing DATA_PROTECTION policies with an app group context: app type, instance,
     * backup set and subclient entries whose positive application id is not found in the context
     * are removed from the list in place. Other types, and entries with application id 0, are
     * kept.
     */
    private void filterBasedOnAgentSelection(List<GenericEntity> entities) {
        if (!isNew && (task.getTask().getPolicyType()== PolicyType.DATA_PROTECTION) && appGroupContext != null
                && (entities != null && entities.size() > 0)) {
            for (Iterator<GenericEntity> iterator = entities.iterator(); iterator.hasNext(); ) {
                GenericEntity entity = (GenericEntity) iterator.next();
                if (entity != null && ((EntityType.APPTYPE_ENTITY == entity.get_type_()) ||
                        (EntityType.INSTANCE_ENTITY == entity.get_type_()) ||
                        (EntityType.BACKUPSET_ENTITY == entity.get_type_()) ||
                        (EntityType.SUBCLIENT_ENTITY == entity.get_type_())) && entity.getApplicationId() > 0) {
                    boolean exists = appGroupContext.isIdExists(entity.getApplicationId());
                    if (!exists) {
                        iterator.remove();
                    }
                }
            }
        }

    }

    /**
     * Plan mode always passes. In tree mode, a dialog result of 0 on the empty-association prompt
     * records isEmptyAssociationOk and returns false; any other result returns true. The prompt
     * appears after an agent change with no task associations, or when neither the task nor the
     * tree holds any association and the edit is not one without a built tree.
     * task.getAssociations must not be null here.
     */
    public boolean isDataSet() {
        if (isPlanAssociation) {
            return true;
        }

        if (task.getTask().getPolicyType() != PolicyType.WORKFLOW) {
            if (allowAgentSelectionWithoutClearingAssociations() && isAgentChanged && task.getAssociations().isEmpty()) {
                int selectVal =
                        Utilities.showYesNoMessage(PolicyStringBank.Enter_Associations.getI18n(),
                                StringBank.WARNING.getI18n(), 2);
                if (selectVal == 0) {
                    isEmptyAssociationOk = true;
                    return false;
                } else {
                    return true;
                }
            }
            if ((task.getTask().getIsEditing() && root == null) || !task.getAssociations().isEmpty() ||
                    !getAssoc().isEmpty()) {
                return true;
            } else {
                int selectVal =
                        Utilities.showYesNoMessage(PolicyStringBank.Enter_Associations.getI18n(),
                                StringBank.WARNING.getI18n(), 2);
                if (selectVal == 0) {
                    isEmptyAssociationOk = true;
                    return false;
                } else {
                    return true;
                }
            }

        } else {
            if (workFlowEntityPanel != null) {
                if (workFlowEntityPanel.isNoWorkFlowSelected()) {
                    Utilities.showErrorMessage(this,
                            PolicyStringBank.WorkflowAssociationsSelectionMessage.getI18n());
                    return false;
                } else {
                    return true;
                }
            }
            return true;
        }

    }

    /**
     * Passes when editing without a built tree, or when a tree exists and the first sub-task's
     * capture entity list is not empty; otherwise it shows an error, so a new task whose tree was
     * never opened fails.
     */
    public boolean isCCMEntitiesSet() {
        if ((task.getTask().getIsEditing() && root == null) || (root != null && !task.getSubTasks().get(0).getOptions()
                .getAdminOpts().getCcmOption().getCaptureOptions().getEntities().isEmpty())) {
            return true;
        }
        Utilities.showErrorMessage(ScheduleStringBank.Select_atleast_one_entity.getI18n());
        return false;
    }

    /**
     * Returns the context field in workflow and plan modes (null from the shorter constructors)
     * and the loader's context otherwise, so tree mode needs the loader.
     */
    public IContext getContext() {
        if (task.getTask().getPolicyType() == PolicyType.WORKFLOW || isPlanAssociation) {
            return context;
        }
        return loader.getContext();
    }

    public void showClientCapture(boolean show) {
        clientCapturepanel.setVisible(show);
    }

    public void setClientCapture(ClientCaptureOptionsPanel panel) {
        clientCapturepanel = panel;
    }

    public JTabbedPane getTreeTabs() {
        return treeTabs;
    }

    public EntityTreeNode getRoot() {
        return root;
    }

    /**
     * Resets the selection when the agent type changes: the top-level entities are dropped, the
     * View tab is redrawn from the emptied model, the Edit panel is emptied so its next selection
     * builds a new tree, and the View tab is selected. This needs tree mode, because treeTabs is
     * used without a null check.
     */
    class AgentTypeSelectionListenerImpl implements AgentTypeSelectionListener {

        public void update() {

            rootEntity.getChildren().clear();
            if (treeTabs.getComponentCount() > 0 && treeTabs.getComponentAt(0) instanceof JPanel) {
                loadViewTree((JPanel) treeTabs.getComponentAt(0));
            }
            if (treeTabs.getComponentCount() > 1 && treeTabs.getComponentAt(1) instanceof JPanel) {
                ((JPanel) treeTabs.getComponentAt(1)).removeAll();
            }
            setDefaultTab(StringBank.VIEW_1.getI18n());
        }

        public Entity getRootEntity() {
            return rootEntity;
        }
    }

    public interface IEntityTreeFilter {
        boolean isEntityApplicable(Entity entity);
    }

    /**
     * Each call returns a new listener, but every instance works on this panel's shared rootEntity
     * and tabs.
     */
    public AgentTypeSelectionListenerImpl getListener() {
        return new AgentTypeSelectionListenerImpl();
    }

    /**
     * Does nothing; this panel reacts to checkbox changes through the toggleSelection overrides in
     * its edit trees.
     */
    @Override
    public void nodeSelectionChanged(CommNetBrowseBaseNode newSel) {

    }

    private void initSelectedAndExcludedEntities() {
        initSelectedAndExcludedEntities(task.getAssociations());
    }

    /**
     * Null associations leave both lists untouched. Each list is built only while null, so callers
     * reset them to force a rebuild. The exclusions are the associations minus the extracted
     * selected entries, compared by equals: if the associations are [A, B, C] and extraction
     * returns [A, C], the exclusions are [B].
     */
    private void initSelectedAndExcludedEntities(List<GenericEntity> associations) {
        if (associations == null) {
            return;
        }
        if (selectedEntities == null) {
            selectedEntities = new ArrayList<GenericEntity>();
            if (allowAgentSelectionWithoutClearingAssociations()) {
                List<GenericEntity> genericSelectedEntities =
                        PolicyUtils.extractSelectedEntitiesIncludingGroups(associations);
                selectedEntities.addAll(genericSelectedEntities);

            } else {
                List<GenericEntity> genericSelectedEntities = PolicyUtils.extractSelectedEntities(associations);
                selectedEntities.addAll(genericSelectedEntities);
            }

        }
        if (excludedEntities == null) {
            excludedEntities = new ArrayList<GenericEntity>();
            excludedEntities.addAll(associations);
            excludedEntities.removeAll(selectedEntities);
            excludedSelectedEntities = excludedEntities;
        }

    }

    /**
     * Returns only the included associations, without the exclusions that populateData adds; it
     * returns an empty list when no Edit tree exists.
     */
    public List<GenericEntity> getAssoc() {
        if (root == null) {
            return new ArrayList<GenericEntity>();
        }
        root.updateEntityState();
        return PolicyUtils.getAssociationsForSchedulePolicy(rootEntity);
    }

    public DefaultEntityContext getEntityContext() {
        return entityContext;
    }

    /**
     * CCM_CAPTURE, CN2_MONITORING and EXPORT_CONFIG get an empty panel. Other types get Select All
     * and Clear All, each of which acts only when the confirmation returns 0; Clear All uses a
     * subclient-specific warning for REPORT sub-tasks and calls fireNodeSelected even when the
     * user declines.
     */
    private JPanel createButtonsPanel() {

        JPanel buttonPanel = new JPanel();
        if ((task.getSubTasks().size() == 0) ||
                ((task.getSubTasks().get(0).getSubTask().getOperationType() != TaskOperationType.CCM_CAPTURE) &&
                        (task.getSubTasks().get(0).getSubTask().getOperationType() != TaskOperationType.CN2_MONITORING) &&
                        (task.getSubTasks().get(0).getSubTask().getOperationType() != TaskOperationType.EXPORT_CONFIG))) {

            CTEAction selectAll = new CTEAction(StringBank.SELECT_ALL_1.getI18n(),
                    new ActionListener() {

                        public void actionPerformed(ActionEvent event) {
                            if (Utilities.showConfirmMessage(PolicyEntityPanel.this,
                                    PolicyStringBank.SELECTALL_ASSOCIATIONS_WARNING_MSG.getI18n(),
                                    StringBank.CONFIRM.getI18n(), 3,
                                    0) == 0) {
                                setSelectAll(root, true);
                                fireNodeSelected(root);
                            }
                        }
                    });

            JButton selectAllButton = new JButton(selectAll);
            buttonPanel.add(selectAllButton);

            CTEAction clearAll = new CTEAction(PolicyStringBank.Clear_All.getI18n(), new ActionListener() {

                public void actionPerformed(ActionEvent event) {
                    if (task.getSubTasks().size() > 0
                            && task.getSubTasks().get(0).getSubTask().getOperationType() == TaskOperationType.REPORT) {
                        if (Utilities.showConfirmMessage(PolicyEntityPanel.this,
                                PolicyStringBank.CLEARALL_WARNING_MSG_Subcleint.getI18n(),
                                StringBank.CONFIRM.getI18n(), 3,
                                0) == 0) {
                            setSelectAll(root, false);
                        }
                    } else {
                        if (Utilities.showConfirmMessage(PolicyEntityPanel.this,
                                PolicyStringBank.CLEARALL_ASSOCIATIONS_WARNING_MSG.getI18n(),
                                StringBank.CONFIRM.getI18n(), 3,
                                0) == 0) {
                            setSelectAll(root, false);
                        }
                    }
                    fireNodeSelected(root);
                }
            });
            JButton clearAllButton = new JButton(clearAll);
            buttonPanel.add(clearAllButton);
        }

        return buttonPanel;

    }

    /**
     * Passes every node, breadth-first, to the installed NodeSelection, which holds stateChageMap,
     * so bulk Select All and Clear All changes reach it one node at a time; it is skipped for
     * DATA_PROTECTION policies and whenever no NodeSelection is installed.
     */
    private void fireNodeSelected(EntityTreeNode node) {
        if (task.getTask().getPolicyType() != PolicyType.DATA_PROTECTION && nodeSlection != null) {
            Enumeration e = node.breadthFirstEnumeration();
            while (e.hasMoreElements()) {
                EntityTreeNode currentSourceNode = (EntityTreeNode) e.nextElement();
                nodeSlection.fireNodeSelected(currentSourceNode);
            }
        }
    }

    /**
     * After this, fireNodeSelected does nothing until a tree build installs a new NodeSelection.
     */
    public void clearCurrentAssociations() {
        stateChageMap.clear();
        nodeSlection = null;
    }

    public void setIsAssociationChangesCheckRequired(boolean isRequired) {
        isAssociationChangesCheckRequired = isRequired;
    }

    public void setFilterRequired(boolean flag) {
        isFilterRequired = flag;
    }

    public void setScheduleModifyCacheHelper(ScheduleModifyCacheHelper obj) {
        scheduleModifyCacheHelper = obj;
    }

    public ScheduleModifyCacheHelper getScheduleModifyCacheHelper() {
        return scheduleModifyCacheHelper;
    }

    /**
     * Must run on the stored associations before populateData replaces them, because
     * isClientGroupModified compares against this snapshot. The set is only added to, so repeated
     * calls build a union, and the association list must not be null.
     */
    public void createAssociationCache() {
        List<GenericEntity> entityList = task.getAssociations();
        for (GenericEntity rootEntity : entityList) {
            if (EntityType.CLIENT_GROUP_ENTITY == rootEntity.get_type_() ||
                    EntityType.ALL_CLIENT_GROUPS_ENTITY == rootEntity.get_type_() ||
                    rootEntity.getClientGroupId() > 0) {
                entityCacheSet.add(getPrimaryKey(rootEntity, true));
            }
        }
    }

    /**
     * Does nothing without a helper; otherwise it passes the backup and editing flags and
     * registers the key, flags included, of each current association.
     */
    public void createAssociationCacheKey(boolean isBackupCopy, boolean isEditing) {
        if (scheduleModifyCacheHelper != null) {
            scheduleModifyCacheHelper.setIsBackup(isBackupCopy);
            scheduleModifyCacheHelper.setIsEditing(isEditing);
            List<GenericEntity> associations = task.getAssociations();
            if (associations != null && associations.size() > 0) {
                for (GenericEntity entity : associations) {
                    scheduleModifyCacheHelper.setcurrentAssociationKey(getPrimaryKey(entity, true));
                }
            }
        }
    }

    /**
     * When the client-group-level associations changed, asks the user to type the localized
     * confirmation phrase, trimmed and compared without case. Wrong input shows an error, resets
     * text to empty and asks again; cancelling (null) returns false. When nothing changed, it
     * returns true without asking.
     */
    public boolean isClientGroupSelectionAccepted() {
        if (isClientGroupModified()) {

            String text = "";
            boolean textMatches = false;
            String confirm = new String(StringBank.IacceptTherisk.getI18n());
            Object[] args = {confirm};
            String warning = MessageFormat.format(ScheduleStringBank.ClientGroupLevelAssociationInputValidationMessage
                    .getI18n(), args);
            while (text.length() == 0 && !textMatches) {
                text = Utilities.showInputDialogWithHelp(getContext(), BaseFrame.instance(),
                        warning,
                        StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
                        2, 0,
                        "SchedulePolicyGroupChangeConfirmationDialog");
                if (text == null) {
                    return false;
                } else if (text.length() != 0 && text.trim().equalsIgnoreCase(confirm)) {
                    textMatches = true;
                } else {
                    Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6
                            .getI18n());
                    text = UTF8String.emptyString;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Builds a comparison key: the type's string form, then each id above zero in the fixed order
     * group, client, instance, application, backup set, subclient. With flag true, the names of
     * the set flags are appended. Example: group 0, client 12, instance 3 gives the type followed
     * by "123", and with exclude set and flag true, "123Exclude". A null entity gives "NONE".
     */
    private String getPrimaryKey(GenericEntity entity, boolean flag) {
        String str = null;
        if (entity == null) {
            return "NONE";
        }

        EntityType type = entity.get_type_(false);
        Integer cltGroupId = entity.getClientGroupId(false);
        Integer cltId = entity.getClientId(false);
        Integer instId = entity.getInstanceId(false);
        Integer appId = entity.getApplicationId(false);
        Integer bkpSetId = entity.getBackupsetId(false);
        Integer sclntId = entity.getSubclientId(false);

        str = "";
        if (type != null) {
            str = str + type;
        }
        if (cltGroupId != null && !cltGroupId.toString().isEmpty() && cltGroupId > 0) {
            str = str + cltGroupId;
        }
        if (cltId != null && !cltId.toString().isEmpty() && cltId > 0) {
            str = str + cltId;
        }
        if (instId != null && !instId.toString().isEmpty() && instId > 0) {
            str = str + instId;
        }
        if (appId != null && !appId.toString().isEmpty() && appId > 0) {
            str = str + appId;
        }
        if (bkpSetId != null && !bkpSetId.toString().isEmpty() && bkpSetId > 0) {
            str = str + bkpSetId;
        }
        if (sclntId != null && !sclntId.toString().isEmpty() && sclntId > 0) {
            str = str + sclntId;
        }
        if (flag) {
            EntityFlags flags = entity.getFlags(false);
            if (flags != null && flags.getExclude()) {
                str = str + "Exclude";
            }
            if (flags != null && flags.getDeleted()) {
                str = str + "Deleted";
            }
            if (flags != null && flags.getDisabled()) {
                str = str + "Disabled";
            }
            if (flags != null && flags.getInclude()) {
                str = str + "Include";
            }
            if (flags != null && flags.getIncludeAll()) {
                str = str + "IncludeAll";
            }
        }
        return str;
    }

    /**
     * Runs only when the helper reports a modification; it collects the keys of current
     * client-group, all-client-groups and group-scoped associations and reports a change unless
     * the two sets are equal. Example: cache {X} and current {X, Y} gives true.
     */
    private boolean isClientGroupModified() {
        if (scheduleModifyCacheHelper != null && scheduleModifyCacheHelper.isAssocaitionModified()) {
            List<GenericEntity> entityList = task.getAssociations();
            Set<String> setEntityKey = new HashSet<>();
            for (GenericEntity entity : entityList) {
                if (entity != null && (EntityType.CLIENT_GROUP_ENTITY == entity.get_type_() ||
                        EntityType.ALL_CLIENT_GROUPS_ENTITY == entity.get_type_() || entity.getClientGroupId() >
                        0)) {
                    setEntityKey.add(getPrimaryKey(entity, true));
                }
            }
            return (!entityCacheSet.containsAll(setEntityKey) || !setEntityKey.containsAll(entityCacheSet));
        }
        return false;
    }

    /**
     * Adds the tracked exclusion list rather than the tree's exclusions, so exclusions removed by
     * updateSelectedEntities stay out of the result; with no tree it returns the task's
     * associations.
     */
    private List<GenericEntity> updateWithOnlyNewAssociation() {
        List<GenericEntity> entities = null;
        if (root != null) {
            root.updateEntityState();

            entities = PolicyUtils.getAssociationsForSchedulePolicy(rootEntity);
            if (excludedSelectedEntities != null) {
                entities.addAll(excludedSelectedEntities);
            }
        } else {
            entities = task.getAssociations();
        }
        return entities;
    }

    /**
     * Returns false, and clears isAgentChanged, only when editing after an agent change with no
     * accepted empty association and the confirmation returns 0; every other case returns true.
     */
    public boolean isAgentChanged() {
        if (task.getTask().getIsEditing() && isAgentChanged && !isEmptyAssociationOk) {
            if (Utilities.showConfirmMessage(this,
                    PolicyStringBank.TheExistingAassociationsWillbeUpdatedBasedonthenewAgentSelection.getI18n(),
                    StringBank.CONFIRM.getI18n(), 3,
                    0) == 0) {
                isAgentChanged = false;
                return false;
            }
        }
        return true;
    }

    /**
     * True only for a multi-state tree on a DATA_PROTECTION policy being edited; this gates the
     * paths that keep associations across agent changes and track exclusions.
     */
    public boolean allowAgentSelectionWithoutClearingAssociations() {
        if (multiState && task != null && (task.getTask().getPolicyType().equals(PolicyType.DATA_PROTECTION)) &&
                task.getTask().getIsEditing()) {
            return true;
        }
        return false;
    }

    /**
     * For each top-level All Clients or All Client Groups node, scans its subtree in preorder and
     * marks it SelectedWithExclusions as soon as one client or client-group node is Excluded. The
     * casts rely on the multiState check.
     */
    private void setExcludedParentState() {
        if (root != null && multiState) {
            for (int i = 0; i < root.getChildCount(); i++) {
                MultiStateTreeNode selNode = (MultiStateTreeNode) root.getChildAt(i);
                if (selNode != null && (selNode.getEntity().getNodeType().getNodeType() == EntityType.ALL_CLIENTS.getEnumValue() ||
                        selNode.getEntity().getNodeType().getNodeType() == EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue())) {
                    for (Enumeration e = selNode.preorderEnumeration(); e.hasMoreElements(); ) {
                        MultiStateTreeNode node = (MultiStateTreeNode) e.nextElement();
                        if (node != null) {
                            if (node.getEntity().getNodeType().getNodeType() == EntityType.CLIENT_ENTITY.getEnumValue() ||
                                    node.getEntity().getNodeType().getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue()) {
                                NodeState state = node.getCurrentState();
                                if (NodeState.Excluded == state) {
                                    selNode.setState(NodeState.SelectedWithExclusions);
                                    selNode.setnewCheckBoxSelectionState(NodeState.SelectedWithExclusions);
                                    break;
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Created on first use with the current context, task and parent, then reused, so the
     * constructor and initUI work on the same instance.
     */
    public WorkFlowEntityPanel getWorkFlowEntityPanel() {
        if (workFlowEntityPanel == null) {
            workFlowEntityPanel = new WorkFlowEntityPanel(context, task, parent);
        }
        return workFlowEntityPanel;
    }

    /**
     * A missing flags object, or a server-plan value that is missing or false, gives false.
     */
    private boolean isPlan() {
        TaskFlags flags = task.getTask().getTaskFlags(false);
        Boolean isPlan = null;
        if (flags != null) {
            isPlan = flags.getIsServerPlanAssociated(false);
        }
        return isPlan != null && isPlan;
    }

    public boolean isPlanAssociation() {
        return isPlanAssociation;
    }
}
