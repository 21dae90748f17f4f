/*
 * Builds the Swing form for editing a schedule policy held in a CVTask: name, policy type,
 * agent-type selection through a searchable tree combo, description, and a table of sub-task
 * schedules with Add, Edit and Delete buttons. The constructor sets appGroupContext before
 * creating AppComboBox, whose constructor reads it; initUI then lays out the form, registers the
 * type listener and selects the task's type, all before initComplete is set. Type and
 * tree-selection changes write back into the policy's TaskInfo and the shared IGroupContext.
 * Button actions reach performAction on a new thread, which opens TaskDialog and keeps the
 * sub-task list and the table rows aligned by index.
 */
package telnerex.schedule.policy;

import com.jgoodies.binding.value.Trigger;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.view.ValidationResultViewFactory;
import com.jidesoft.swing.Searchable;
import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.TreeSearchable;

import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.CVComponentComboBox;
import telnerex.cte.component.ComponentComboEditor;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.events.TableAction;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.ObjectCache;
import telnerex.msgs.CvEntities.AgentTypeEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.IDAGroupEntity;
import telnerex.msgs.TMMsg.AppGroupSelection;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.BackupOption;
import telnerex.msgs.TMMsg.DataBkpOtion;
import telnerex.msgs.TMMsg.JobOption;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TModifyOperationType;
import telnerex.msgs.TMMsg.Task;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleColumns;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class SchedulePolicyPanel extends BindingPanel implements Task.Fields,
        ActionListener, ItemListener
{
    /**
     * The policy under edit; its task, task info and job are read and changed by almost every
     * method here.
     */
    private CVTask policy;
    /**
     * Returns true as soon as one entry's app type id belongs to the APPGRP_W2KFileSystem group
     * and is not 33; an empty list returns false. AppComboBox uses the result to choose which
     * createHierarchy overload builds its tree.
     */
    public static boolean hasW2kGranular(List<AgentTypeEntity> appTypes){

        for(AgentTypeEntity et : appTypes){
            if (AppTypes.APPGRP_W2KFileSystem.isIdExists(et.getAppTypeId())
                    &&  (et.getAppTypeId() != 33)){
                return true;
            }

        }

        return false;
    }
    /**
     * Panel with a CardLayout holding two cards: FIRST, the tree combo used for DATA_PROTECTION,
     * and _2ND, an empty label shown for every other type. setPolicyType switches between them.
     */
    public class AppComboBox extends JPanel {
        CVComponentComboBox dataProtectionCombo = null;
        private static final String FIRST = "first";
        private static final String _2ND = "2nd";
        /**
         * Reads the outer appGroupContext, so the outer constructor must assign it before creating
         * this panel. initializeSearchBar runs before the combo is built because the combo's popup
         * setup and the popup listener below both use searchBar.
         */
        public AppComboBox() {
            super(new CardLayout());
            EntityTree tree;
            // With a selected app group that passes hasW2kGranular, the four-argument
            // createHierarchy is used; otherwise the five-argument form with an extra true is
            // used.
            if (appGroupContext.getSelectedAppGroup() != null && hasW2kGranular(appGroupContext.getSelectedAppGroup().getAppTypes())) {
                tree = new EntityTree(AppGroupHierarchy.createHierarchy(appGroupContext.getContext(), PolicyStringBank.All_Agents.getI18n(), true, true));
            } else {
                tree = new EntityTree(AppGroupHierarchy.createHierarchy(appGroupContext.getContext(), PolicyStringBank.All_Agents.getI18n(), true, true, true));
            }
            initializeSearchBar(tree);
            dataProtectionCombo = new CVComponentTreeSchedulePolicyComboBox(tree, new Dimension(400,560));
            add(dataProtectionCombo, FIRST);

            add(new JLabel(), _2ND);
            // Keeps the row at 200x20 whichever card is showing.
            setPreferredSize(new Dimension(200, 20));
            // Runs after the FIRST card is added because it reads the tree from
            // dataProtectionCombo's editor component.
            initialise();
            // Tree combo selection events go to the outer itemStateChanged, which ignores them
            // until initComplete is set and a listener is present.
            dataProtectionCombo.addItemListener(SchedulePolicyPanel.this);

            dataProtectionCombo.addPopupMenuListener(
                    new PopupMenuListener() {
                        @Override
                        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                            // Deferred so focus and the cleared search text are applied after the
                            // popup is shown; each opening starts with an empty search.
                            SwingUtilities.invokeLater(()->{
                                searchBar.focusSearchField();
                                searchBar.setSearchingText("");
                            });
                        }

                        @Override
                        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {

                        }

                        @Override
                        public void popupMenuCanceled(PopupMenuEvent e) {

                        }
                    }
            );
        }
        /**
         * Last accepted selection, copied from the context. When the user declines the clear-all
         * warning, it is used to put the tree back.
         */
        AppGroupSelection oldSelections = null;
        /**
         * Marks tree nodes from the context's current selection, shows that selection in the
         * combo, then listens for "value" changes to decide whether a new selection is accepted,
         * confirmed or reverted.
         */
        private void initialise() {
            final EntityTree tree = (EntityTree) dataProtectionCombo.getEditorComponent();
            final AppGroupHierarchy node = (AppGroupHierarchy) tree.getModel().getRoot();
            tree.setRootVisible(true);
            setSelectionForAppGroupHierarchy(node, appGroupContext.getSelectedAppGroup());
            dataProtectionCombo.setTreeSelection();
            oldSelections = appGroupContext.getSelectedAppGroup();
            dataProtectionCombo.addPropertyChangeListener("value", new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    boolean differentselection = true;
                    String newvalue = (String) evt.getNewValue();
                    String oldvalue = (String)evt.getOldValue();
                    // Values are ";"-joined strings compared as sets of parts, so order is
                    // ignored: "A;B" and "B;A" count as the same selection.
                    List<String> nv = Arrays.asList(newvalue.split(";"));
                    List<String> ov = Arrays.asList(oldvalue.split(";"));
                    // For an existing policy, any difference between the two sets is accepted
                    // without a prompt. Associations are cleared, the context and task info are
                    // refreshed, listeners get a "value" event and agentHasChanged is set.
                    if(!policy.isNew()) {
                        if (!nv.containsAll(ov) || !ov.containsAll(nv)) {
                            differentselection = true;
                        } else
                            differentselection = false;
                        if(differentselection) {
                            policy.getTaskInfo().setAssociations(null);
                            populateAppGroupCombo(node);
                            SchedulePolicyPanel.this.firePropertyChange("value", null, null);
                            oldSelections = appGroupContext.getSelectedAppGroup();
                            agentHasChanged = true;

                        }
                    }else
                    {
                        // For a new policy, a pure extension is not a change: old "A" to new "A;B"
                        // passes silently. A value starting with the All_Agents label is also not
                        // a change.
                        if(nv.containsAll(ov))
                        {
                            differentselection = false;
                        } else if(newvalue.startsWith(PolicyStringBank.All_Agents.getI18n()))
                        {
                            differentselection = false;
                        }
                        if(differentselection) {
                            //In case of manage alert, alert agents should be consider to display the warning.
                            if((policy.getTaskInfo().getAssociations() == null || policy.getTaskInfo().getAssociations().isEmpty())
                                    && (alertListener.getAssoc() == null || alertListener.getAssoc().size() <=0 )) {
                                SchedulePolicyPanel.this.firePropertyChange("value", null, null);
                                populateAppGroupCombo(node);
                                oldSelections = appGroupContext.getSelectedAppGroup();
                                agentHasChanged = true;
                            }else {
                                dataProtectionCombo.hidePopup();
                                int result = Utilities.showConfirmMessage(SchedulePolicyPanel.this,PolicyStringBank.CLEARALL_WARNING_MSG.getI18n()
                                        ,StringBank.CONFIRM.getI18n(), 3, 0);
                                // Yes clears the task associations and accepts the new selection,
                                // as in the no-association path.
                                if(result==JOptionPane.YES_OPTION) {
                                    policy.getTaskInfo().setAssociations(null);
                                    SchedulePolicyPanel.this.firePropertyChange("value", null, null);
                                    populateAppGroupCombo(node);
                                    oldSelections = appGroupContext.getSelectedAppGroup();
                                    agentHasChanged = true;
                                } else{
                                    // No reverts the tree. An old selection with no groups and no
                                    // types is restored by selecting every child of the root; any
                                    // other old selection is restored by clearing all children and
                                    // re-marking the old groups and types.
                                    if(oldSelections.getAppGroups().isEmpty() && oldSelections.getAppTypes().isEmpty())
                                    {
                                        setSelectAll(node, true);
                                        if (oldvalue.startsWith(PolicyStringBank.All_Agents.getI18n())) {
                                            // The two toggles followed by a conditional toggle
                                            // leave the root selected whatever state
                                            // toggleSelection passes through.
                                            node.toggleSelection();
                                            node.toggleSelection();
                                            if (!node.isSelected())
                                                node.toggleSelection();
                                        }
                                        // Pushes the restored tree marks back into the combo's
                                        // displayed value.
                                        dataProtectionCombo.setTreeSelection();
                                    }
                                    else
                                    {
                                        setSelectAll(node, false);
                                        selectionAppGroups(node, oldSelections);
                                        dataProtectionCombo.setTreeSelection();
                                    }
                                }
                            }
                        }else
                        {
                            // Not a change: the context is still synced from the tree, but
                            // agentHasChanged is left alone.
                            populateAppGroupCombo(node);
                            oldSelections = appGroupContext.getSelectedAppGroup();
                        }
                    }
                }
            });
            // When editing a DATA_PROTECTION policy with an empty stored selection, the root is
            // selected later on the event thread and the combo is refreshed. Otherwise the tree's
            // selected groups and types are copied into the context and task info straight away.
            if (policy.getTask().getIsEditing()) {
                switch (policy.getTask().getPolicyType()) {
                    case DATA_PROTECTION:
                        if (appGroupContext.getSelectedAppGroup().getAppGroups().isEmpty() && appGroupContext.getSelectedAppGroup().getAppTypes().isEmpty()) {
                            SwingUtilities.invokeLater(
                                    new Runnable() {
                                        public void run() {
                                            node.setSelected(true);
                                            populateAppGroupCombo(node);
                                            dataProtectionCombo.setTreeSelection();
                                        }
                                    });
                        } else {
                            populateAppGroupCombo(node.getSelectedAppGroups(), node.getSelectedAppTypes());
                        }
                        break;
                }
            }
        }

        public void hidePopup() {
            dataProtectionCombo.hidePopup();
        }

        public void setTreeSelection() {
            dataProtectionCombo.setTreeSelection();
        }

        /**
         * Every type except SRM_JOBS resets the stored selection to empty. CONTENT_INDEX_SUBCLIENT
         * instead stores a single app type id, 137. The label stays visible only for
         * DATA_PROTECTION, the only type that shows the tree card.
         */
        public void setPolicyType(PolicyType ptype) {
            appTypeLbl.setVisible(true);
            if (ptype != PolicyType.SRM_JOBS) {
                if(ptype == PolicyType.CONTENT_INDEX_SUBCLIENT) {
                    List<Integer> appTypes = new ArrayList<Integer>();
                    appTypes.add(137);
                    populateAppGroupCombo(new HashSet<AppGroupDef>(), appTypes);
                }else
                    populateAppGroupCombo(new HashSet<AppGroupDef>(), new ArrayList<Integer>());
            }
            switch (ptype) {
                case DATA_PROTECTION:
                    ((CardLayout)getLayout()).show(AppComboBox.this, FIRST);
                    break;
                default:
                    ((CardLayout)getLayout()).show(AppComboBox.this, _2ND);
                    appTypeLbl.setVisible(false);
                    break;
            }
        }

        /**
         * A root whose getNodeSelectedType is 1 is stored as empty groups and types. Any other
         * root stores its selected groups and types.
         */
        private void populateAppGroupCombo(final AppGroupHierarchy dataProtectionNode) {
            if( dataProtectionNode.getNodeSelectedType() == 1 ){
                populateAppGroupCombo(new HashSet<AppGroupDef>(), new ArrayList<Integer>());
                return;
            }
            populateAppGroupCombo(dataProtectionNode.getSelectedAppGroups(), dataProtectionNode.getSelectedAppTypes());
        }

        /**
         * Order matters here: the context is updated first, and then its resulting selection
         * object is copied into the task info, so both hold the same selection.
         */
        private void populateAppGroupCombo(Set<AppGroupDef> agroups, List<Integer> atypes) {
            appGroupContext.setSelectedAppGroupAppTypes(agroups, atypes);
            policy.getTaskInfo().setAppGroup(appGroupContext.getSelectedAppGroup());
        }

        /**
         * Root of the tree model; validateData and itemStateChanged read the current selection
         * from it.
         */
        public AppGroupHierarchy getAppGroupHierarchy() {
            return (AppGroupHierarchy) ((EntityTree) dataProtectionCombo.getEditorComponent()).getModel().getRoot();
        }
        public JComboBox getDataProtectionCombo(){
            return dataProtectionCombo;
        }
    }

    /**
     * Set only by the value listener when a selection change is accepted. Nothing in this class
     * resets it.
     */
    boolean agentHasChanged = false;
    public boolean isAgentHasChanged() {
        return agentHasChanged;
    }

    private NTable subTasksTable = null;
    private JComboBox policyTypeCombo = null;
    private JTextField nameTF;
    private AppComboBox appCombo = null;
    /**
     * Created as a field initializer, so it already exists when AppComboBox is built and
     * setPolicyType first touches it.
     */
    private JSLabel appTypeLbl =new JSLabel(ScheduleStringBank.AgentType.getI18n());
    private IGroupContext appGroupContext;
    private AgentTypeSelectionListener listener;
    private PolicyDialog alertListener; // this is to display warning while change alert agent selection for manage alert.
    /**
     * Assigned by initializeSearchBar from the AppComboBox constructor; the tree combo's popup and
     * its popup listener both use it.
     */
    private SearchableBar searchBar;

    /*
     * Initialize the panel
     */
    public SchedulePolicyPanel(CVTask policy, IGroupContext appGroupContext, Trigger trigger,PolicyDialog alertListener) {
        // The superclass binds the task to the presentation model; NAME and DESCRIPTION fields
        // below are bound through model.getModel.
        super(policy.getTask(), trigger);
        this.policy = policy;
        this.alertListener = alertListener;
        // The order of this list sets the combo's order, so DATA_PROTECTION is its first item.
        // DEFERRED_CATALOGING appears only when the console setting is true; a missing setting
        // reads as false.
        ArrayList<PolicyType> l = new ArrayList<PolicyType>();
        l.add(PolicyType.DATA_PROTECTION);
        l.add(PolicyType.AUX_COPY);
        l.add(PolicyType.SINGLE_INSTANCING);
        l.add(PolicyType.CONTENT_INDEX);
        l.add(PolicyType.CONTENT_INDEX_SUBCLIENT);
        l.add((PolicyType.DATA_VERIFICATION));
        l.add((PolicyType.DDB_SPACE_RECLAMATION));
        l.add((PolicyType.WORKFLOW));

        if (policy.getTask().getIsEditing()) {
            l.add(PolicyType.INDEX_COPY);   //we dont allow for new ones
        }
        if ((Boolean)Utilities.getConsoleSettingKeyValue("bEnableDeferredCatalogScheduleType", false)) {
            l.add(PolicyType.DEFERRED_CATALOGING);
        }
        nameTF = UIFactory.createControlledTextField(model.getModel(NAME),
                128, true);

        // Disabled while editing, so an existing policy keeps its type.
        policyTypeCombo = new JComboBox(l.toArray());
        if (policy.getTask().getIsEditing()) {
            policyTypeCombo.setEnabled(false);
        }
        // DATA_VERIFICATION is shown with the StringBank label and other PolicyType values through
        // EnumUtil. Values that are not PolicyType are rendered unchanged.
        policyTypeCombo.setRenderer(new DefaultListCellRenderer(){

            public Component getListCellRendererComponent(
                    JList list,
                    Object value,
                    int index,
                    boolean isSelected,
                    boolean cellHasFocus)
            {
                if(value instanceof PolicyType){
                    if(value==PolicyType.DATA_VERIFICATION){
                        value = StringBank.DDB_DataVerification.getI18n();
                    }else{
                        value = EnumUtil.getI18n((Enum) value);
                    }
                }
                return super.getListCellRendererComponent(   list, value,  index, isSelected,  cellHasFocus);
            }
        });
        // Must come before new AppComboBox, whose constructor reads this field.
        this.appGroupContext = appGroupContext;
        appCombo = new AppComboBox();

        new CVPresentationModel(policy.getJob().getOptions().getBackupOpts());
        policy.getJob().getOptions().getBackupOpts().getBackupLevel();
        initUI();
    }

    /**
     * The listener is added before setSelectedItem, so a task type other than the first item fires
     * itemStateChanged. That call switches the card but keeps the sub-tasks, because initComplete
     * is still false. A DATA_PROTECTION task fires no event and keeps the default FIRST card.
     */
    private void initUI() {
        layoutUI();
        policyTypeCombo.addItemListener(this);
        policyTypeCombo.setSelectedItem(policy.getTask().getPolicyType());
        if (policy.getScheduleModifyCacheHelper() != null){

            PolicyType selectedpt = (PolicyType) policyTypeCombo.getSelectedItem();
            // The combo lists DEFERRED_CATALOGING only when the console setting is on, so the
            // task's own type is used in that case.
            if(policy.getTask().getPolicyType() == PolicyType.DEFERRED_CATALOGING){ // keep the task's deferred cataloging type
                selectedpt= policy.getTask().getPolicyType();
            }
            policy.getScheduleModifyCacheHelper().setIsBackup(PolicyType.DATA_PROTECTION == selectedpt);
            policy.getScheduleModifyCacheHelper().setIsEditing(!policy.isNew());
        }
        // Set last, so events raised during setup do not clear the sub-tasks or the alert
        // associations.
        this.initComplete = true;
    }

    private void setSelectionForAppGroupHierarchy(AppGroupHierarchy root,  AppGroupSelection selection) {
        selectionAppGroups(root,  selection);
    }

    /**
     * Walks the tree depth-first and only ever sets nodes to selected; it clears nothing, so a
     * caller that needs a clean tree must clear it first.
     */
    public static void selectionAppGroups(AppGroupHierarchy root, AppGroupSelection selection) {
        if (isSelectedNode(root, selection)) {
            root.setSelected(true);
        }

        for (AppGroupHierarchy child : root.getChildrens()) {
            selectionAppGroups(child, selection);
        }
    }

    /**
     * A leaf with no group is matched against the selection's app type ids, and every other node
     * against its app group ids. A shared id value therefore matches only the node of the matching
     * kind.
     */
    private static boolean isSelectedNode(AppGroupHierarchy root, AppGroupSelection selection) {
        if (root.isLeaf() && root.getGroup() == null) {
            for (AgentTypeEntity type : selection.getAppTypes()) {
                if (root.getId() == type.getAppTypeId()) {
                    return true;
                }
            }
        } else {
            for (IDAGroupEntity group : selection.getAppGroups()) {
                if (root.getId() == group.getAppGroupId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Wraps each SubTaskInfo in a CVTask in list order, so table row i corresponds to sub-task i.
     * performAction relies on that index alignment.
     */
    private NTable createTaskTable() {
        CVTableModel<CVTask> model = new CVTableModel(Arrays
                .asList(ScheduleColumns.SUBTASK_COLUMNS));
        List<CVTask> tasks = new ArrayList<CVTask>();


        for (SubTaskInfo info : policy.getTaskInfo().getSubTasks()) {
            tasks.add(new CVTask(appGroupContext.getContext(), policy
                    .getTaskInfo(), appGroupContext, info));
        }
        model.setDatas(tasks);
        policy.getTaskInfo().getSubTasks();
        subTasksTable = new NTable(model);
        subTasksTable.getTable().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent ev) {
                // A double-click goes through the same Edit path as the Edit button.
                if (ev.getClickCount() == 2) {
                    actionPerformed(new ActionEvent(ev.getSource(), 0, StringBank.EDIT.getI18n()));
                }
            }
        });
        subTasksTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        subTasksTable.getTable().setPreferredScrollableViewportSize(new Dimension(300, 150));
        return subTasksTable;
    }

    private CVTableModel<CVTask> getModel() {
        return (CVTableModel<CVTask>) subTasksTable.getModel();
    }

    /**
     * Each button action runs performAction on a newly started thread.
     */
    public void actionPerformed(final ActionEvent e) {
        new Thread() {
            public void run() {
                performAction(e);
            }
        }.start();
    }

    /*
     * Process action (add/edit/delete) for a schedule
     */
    private void performAction(ActionEvent e) {
        // Add builds a job from the type now selected in the combo and from Utilities.clone of the
        // policy's job options. It also carries the policy's modify-cache helper over to the new
        // task.
        if (e.getActionCommand() == StringBank.ADD.getI18n()) {
            if (policy.isNew()) { //Clear disable flag for a new policy.
                policy.getTask().getTaskFlags().setDisabled(false);
            }
            CVTask task = new CVTask(appGroupContext.getContext(), policy
                    .getTaskInfo(), appGroupContext,
                    PolicyUtils.createNewJob(
                            appGroupContext, (PolicyType) policyTypeCombo
                                    .getSelectedItem(), (JobOption)Utilities.clone(policy.getJob().getOptions())));
            task.setScheduleModifyCacheHelper(policy.getScheduleModifyCacheHelper());// copy over the delta calculation stuff
            
            // On OK, the job is appended to the sub-task list and the CVTask to the model, and an
            // insert event fires for the last row. With two rows, for example, row index 2 is
            // inserted.
            if (TaskDialog.showDialog(TaskPanelFactory.createFactory(task, false)) == TaskDialog.OK) {
                BackupOption bkpOpt = task.getBackupOpts();
                if(bkpOpt.getBackupLevel() == BackupLevel.SYNTHETIC_FULL && task.getTask().getPolicyType() ==PolicyType.DATA_PROTECTION) {
                    if ((task.getJob().getSubTask().getSubTaskId() == 1)) {
	                    DataBkpOtion dataOpt = bkpOpt.getDataOpt();
	                    boolean useMulti = dataOpt.getUseMultiStream();
	                    boolean useMax = dataOpt.getUseMaximumStreams();
	                    int maxStreams = dataOpt.getMaxNumberOfStreams();
                    }} 
                policy.getTaskInfo().getSubTasks().add(task.getJob());
                getModel().getDatas().add(task);
                getModel().fireTableRowsInserted(getModel().getDatas().size() - 1, getModel().getDatas().size() - 1);
            }
        } else if (e.getActionCommand() == StringBank.EDIT.getI18n()) {
            // The unsorted row index matches the sub-task list's order. The dialog works on a
            // CVTask built from Utilities.clone of that row's job.
            int row = subTasksTable.getUnsortedSelectedRow();
            CVTask t = getModel().getDatas().get(row);
            CVTask task = new CVTask(appGroupContext.getContext(), policy
                    .getTaskInfo(), appGroupContext, (SubTaskInfo)Utilities.clone(t.getJob()));
            task.setScheduleModifyCacheHelper(policy.getScheduleModifyCacheHelper());
            task.setCloning(policy.isCloning());
            // carry the saved-to password of a report over to the cloned job
            if (t.getJob().getOptions(false) != null &&
            	t.getJob().getOptions(false).getAdminOpts(false) != null &&
            	t.getJob().getOptions(false).getAdminOpts(false).getReportOption(false) != null &&
            	t.getJob().getOptions(false).getAdminOpts(false).getReportOption(false).getCommonOpt(false) != null)
            	task.getJob().getOptions().getAdminOpts().getReportOption().getCommonOpt().getSavedTo().setPassword(
                t.getJob().getOptions().getAdminOpts().getReportOption().getCommonOpt().getSavedTo().getPassword());

            // Marks the copy as an edit before editSubTask shows the dialog.
            task.setEditing(true);
            
            editSubTask(row, task, t);
        } else if (e.getActionCommand() == StringBank.DELETE.getI18n()) {
        	// Any answer other than NO deletes every selected row from both the sub-task list and
        	// the model.
        	if (Utilities.showYesNoMessage(this,
                    PolicyStringBank.Are_you_sure_you_want_to_delete_this_schedule9.getI18n(), StringBank.CONFIRM_DELETE
                            .getI18n()) != JOptionPane.NO_OPTION) {   
                int[] rows = subTasksTable.getUnsortedSelectedRows();
                List<CVTask> tasks = new ArrayList<CVTask>();
                for (int row : rows) {
                    tasks.add(getModel().getDatas().get(row));
                    policy.getTaskInfo().getSubTasks().remove(row);
                }
                getModel().getDatas().removeAll(tasks);
                
                // For a policy with a modify-cache helper, each deleted task is recorded as a
                // DELETE under its sub-task id.
                if(policy.isPolicy()&& tasks!=null && tasks.size()>0){
                    for (CVTask task : tasks){
                        if (policy.getScheduleModifyCacheHelper()!=null){
                            policy.getScheduleModifyCacheHelper().addTasks(task.getJob().getSubTask().getSubTaskId(),TModifyOperationType.DELETE,task);
                        }
                    }
                }
                
                getModel().fireTableDataChanged();
            }
        }
    }

    /**
     * Shows the dialog again until the user cancels or saves a name that no other row uses. Names
     * are compared ignoring case, so renaming to "daily" while another row holds "Daily" reopens
     * the dialog. Blank names skip the check and the edited row is skipped. On success, the list
     * entry and the row's CVTask both get the new job.
     */
    private void editSubTask(int row, CVTask task, CVTask t) {
        boolean found = true;
        while (found) {
            found = false;
            if (TaskDialog.showDialog(TaskPanelFactory.createFactory(task, false)) == TaskDialog.OK) {
                // check for duplicate
                if (task.getJob().getSubTask().getSubTaskName().trim().length() > 0) { // not blank
                    for (int i = 0; i < policy.getTaskInfo().getSubTasks().size(); i++) {
                        if (i != row) {
                            if (task.getJob().getSubTask().getSubTaskName().equalsIgnoreCase(
                                    policy.getTaskInfo().getSubTasks().get(i).getSubTask().getSubTaskName())) {       
                                Utilities.showErrorMessage(ScheduleStringBank.Duplicate_shcedule_name.getI18n());
                                found = true;
                                break;
                            }
                        }
                    }
                }
                if(!found) {
                    policy.getTaskInfo().getSubTasks().set(row, task.getJob());
                    t.setJob(task.getJob());
                    getModel().fireTableRowsUpdated(row, row);
                }
            }
        }
    }

    /**
     * Gathers every failing check into one panel and shows it once, so all errors appear together.
     * The checks are an empty name, no sub-tasks, and, for DATA_PROTECTION, a root whose selected
     * type is not 1 with no groups and no types stored. Returns false if any check fails.
     */
    public boolean validateData() {
        boolean result = true;
        JPanel errPanel = new JPanel(new GridBagLayout());
        if (policy.getTask().getTaskName().length() == 0) {
            LayoutUtils.addRowLeftAlign(errPanel, null, 
                    new JSLabel(Utilities.wrapStringInHtml(PolicyStringBank.Set_Policy_Name.getI18n(), true),
                            ValidationResultViewFactory.getIcon(Severity.ERROR),2),
                            GridBagConstraints.WEST, false, 0, 3);
            result = false;
        }
        if ((policy.getTaskInfo().getSubTasks().isEmpty())) {  
            LayoutUtils.addRowLeftAlign(errPanel, null, 
                    new JSLabel(Utilities.wrapStringInHtml(PolicyStringBank.Set_Schedules.getI18n(), true),
                            ValidationResultViewFactory.getIcon(Severity.ERROR),2),
                            GridBagConstraints.WEST, false, 0, 3);
            result = false;
        }
        if (policy.getTask().getPolicyType().equals(PolicyType.DATA_PROTECTION)) {
            if ((appCombo.getAppGroupHierarchy().getNodeSelectedType() != 1 )
                    && (policy.getTaskInfo().getAppGroup().getAppGroups().isEmpty() && policy.getTaskInfo().getAppGroup()
                    .getAppTypes().isEmpty())) {               
                LayoutUtils.addRowLeftAlign(errPanel, null, 
                        new JSLabel(Utilities.wrapStringInHtml(PolicyStringBank.SELECT_AGENT_TAYPE_MSG.getI18n(), true),
                                ValidationResultViewFactory.getIcon(Severity.ERROR),2),
                                GridBagConstraints.WEST, false, 0, 3);
                result = false;
            }
        }
        if (errPanel.getComponents().length > 0) {
            JOptionPane.showMessageDialog(this,
                    errPanel, StringBank.ERROR.getI18n(), JOptionPane.ERROR_MESSAGE);
        }
        return result;
    }

    /**
     * Rows are added in order: name, type, agent type, description, then the task table. Add and
     * Delete are left out for edge-drive tasks and for INDEX_COPY, which leaves only Edit.
     */
    public void layoutUI() {
        LayoutUtils.addRow(this, new JSLabel(getLabel(NAME)), nameTF, true);
        LayoutUtils.addRow(this, new JSLabel(getLabel(TASK_TYPE)),
                policyTypeCombo, true);

        JTextArea descriptionTF = UIFactory.createTextArea(model
                .getModel(DESCRIPTION), true);
        descriptionTF.setRows(3);

        LayoutUtils.addRow(this, appTypeLbl , appCombo, true);

        JScrollPane scrollTask = new JScrollPane(descriptionTF);
        scrollTask.setPreferredSize(new Dimension(100, 60));
        scrollTask.setMaximumSize(new Dimension(100, 60));
        scrollTask.setMinimumSize(new Dimension(100, 60));
        LayoutUtils.addRow(this, new JSLabel(getLabel(DESCRIPTION) + " "),
                scrollTask, true, true);

        // createTaskTable runs here, so subTasksTable exists before the TableAction buttons below
        // refer to it.
        LayoutUtils.fillRemaining(this, new TitledComponent(StringBank.TASKS.getI18n(), createTaskTable()));

        JPanel buttons = new JPanel(new GridLayout(1, 3, 10, 0));
        boolean isEdgeDrive = policy.getTask().getTaskFlags().getIsEdgeDrive();
        boolean isIndexCopy = policy.getTask().getPolicyType().equals(PolicyType.INDEX_COPY);

        if (!isEdgeDrive && !isIndexCopy) {
            buttons.add(new JButton(new CTEAction(StringBank.ADD.getI18n(), this)));
        }
        buttons.add(new JButton(new TableAction(subTasksTable.getTable(),
                1, StringBank.EDIT.getI18n(), this)));

        if (!isEdgeDrive && !isIndexCopy) {
            buttons.add(new JButton(new TableAction(subTasksTable.getTable(),
                    1, StringBank.DELETE.getI18n(), this)));
        }
        add(buttons, LayoutUtils.getRightConstraints(GridBagConstraints.EAST, false, 0, 1));

        // An empty trailing row closes the grid.
        LayoutUtils.addRow(this, Box.createHorizontalBox());
    }



    /**
     * Runs for both the DESELECTED and SELECTED events of one type change; each reads the combo's
     * current item, so both passes apply the same type. After initialisation, a type change on a
     * new policy clears the sub-tasks and the table and passes the task info to the alert dialog.
     */
    public void itemStateChanged(ItemEvent evt) {
        if (evt.getSource() == policyTypeCombo) {
            PolicyType selectedpt = (PolicyType) policyTypeCombo.getSelectedItem();
            if (policy.getScheduleModifyCacheHelper() != null){
                policy.getScheduleModifyCacheHelper().setIsBackup(PolicyType.DATA_PROTECTION == selectedpt);
                policy.getScheduleModifyCacheHelper().setIsEditing(!policy.isNew());
            }

            appCombo.setPolicyType(selectedpt);
            policy.getTask().setPolicyType((PolicyType) policyTypeCombo
                    .getSelectedItem());
            if (initComplete && !policy.getTask().getIsEditing()) {
                policy.getTaskInfo().getSubTasks().clear();
                getModel().getDatas().clear();
                getModel().fireTableDataChanged();
                if(alertListener!=null){
                    alertListener.changeAlert(policy.getTaskInfo());
                }

            }
            // Each type change sets or removes these ObjectCache keys so they match the current
            // type: the AUX_COPY key, and a shared key for DATA_VERIFICATION and
            // DDB_SPACE_RECLAMATION.
            if (selectedpt == PolicyType.AUX_COPY) {
                ObjectCache.put("SPC_NODE_FOR_SCHEDULE_POLICY_AUX_COPY",true);
            } else {
                ObjectCache.remove("SPC_NODE_FOR_SCHEDULE_POLICY_AUX_COPY");
            }
            if((selectedpt == PolicyType.DATA_VERIFICATION) || (selectedpt == PolicyType.DDB_SPACE_RECLAMATION)){
                ObjectCache.put("SPC_NODE_FOR_DDB_DATA_VERIFICATION",true);
            }else{
                ObjectCache.remove("SPC_NODE_FOR_DDB_DATA_VERIFICATION");
            }
        }

        // Acts only on SELECTED events from the tree combo, after initialisation, with a listener
        // set and DATA_PROTECTION chosen. It returns early when nothing is selected in the tree.
        if (evt.getSource() == appCombo.getDataProtectionCombo() && evt.getStateChange() == ItemEvent.SELECTED && initComplete &&
        		(listener != null) &&
        		(((PolicyType) policyTypeCombo.getSelectedItem()).name().equals(PolicyType.DATA_PROTECTION.name()))
        	)
        {
            AppGroupHierarchy node = appCombo.getAppGroupHierarchy();
            if (node.getSelectedAppGroups().size() == 0 && node.getSelectedAppTypes().size() == 0) {
                return;
            }
            Set<Integer> appTypeIds = new HashSet<Integer>();
            for (AppGroupDef g : node.getSelectedAppGroups()) {
                appTypeIds.addAll(g.getApptypeIds());
            }
            appTypeIds.addAll(node.getSelectedAppTypes());
            HashSet<Integer> appTypes = new HashSet<Integer>();
            findAssociatedAppTypes(listener.getRootEntity(), appTypes);
        }
    }

    /**
     * A selected node of type app type, backup set or subclient adds its own id or its
     * grandparent's or great-grandparent's id respectively, and stops the descent there. Any other
     * node recurses into its children; null children end the walk.
     */
    private void findAssociatedAppTypes(Entity entity, 
    										Set<Integer> appTypes) {
        if(entity.isSelected() && (entity.getNodeType().getNodeType() == EntityType.APPTYPE_ENTITY.getEnumValue())) {
        	appTypes.add(entity.getId());
        }else
        if(entity.isSelected() && (entity.getNodeType().getNodeType() == EntityType.BACKUPSET_ENTITY.getEnumValue())) {
        	appTypes.add(entity.getParentEntity().getParentEntity().getId());
        }else 
        if(entity.isSelected() && (entity.getNodeType().getNodeType() == EntityType.SUBCLIENT_ENTITY.getEnumValue())) {
        	appTypes.add(entity.getParentEntity().getParentEntity().getParentEntity().getId());
        }else { 
            if(entity.getChildren() != null) {
                for(Entity child : entity.getChildren()) {
                    findAssociatedAppTypes(child, appTypes);
                }
            }
        }        
    }
    /**
     * False until initUI finishes; both branches of itemStateChanged use it to skip work during
     * setup.
     */
    private boolean initComplete;
    /**
     * Property keys used both with model.getModel and with getLabel.
     */
    private static final String NAME = "taskName";
    private static final String TASK_TYPE = "taskType";
    private static final String DESCRIPTION = "description";
    /**
     * Returns an empty string while nameTF has not been created.
     */
    public String getSchedulePolicyName() {
        return nameTF == null ? "" : nameTF.getText();
    }

    /**
     * Only the root's direct children are set; the root itself and deeper nodes are not touched.
     * Each child is toggled twice, then toggled again if its state still differs from select.
     */
    protected void setSelectAll(AppGroupHierarchy rootNode,  boolean select) {
        for(int i = 0; i < rootNode.getChildCount(); i++) {
            AppGroupHierarchy subNode = (AppGroupHierarchy)rootNode.getChildAt(i);
            subNode.toggleSelection();
            subNode.toggleSelection();
            if (select != subNode.isSelected()) {
                subNode.toggleSelection();
            }
        }
    }

    /**
     * Until this is called, tree selection events do nothing in itemStateChanged.
     */
    public void setListener(AgentTypeSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Shown through toString as its name; equality compares the apptype id only.
     */
    static class SRMPolicyType {
        int apptype = 0;
        String name = "";

        public SRMPolicyType(int id, String name) {
            apptype = id;
            this.name = name;
        }
        public String toString() {
            return name;
        }
        public boolean equals(Object obj) {
            SRMPolicyType o = (SRMPolicyType) obj;
            return (apptype == o.apptype);
        }
    }

    /**
     * Recursive search also reaches nested tree nodes, and setFromStart(false) matches text
     * anywhere in a node label. The bar is compact to fit inside the popup.
     */
    private void initializeSearchBar(final EntityTree entityTree) {
        TreeSearchable treeSearchable = new TreeSearchable(entityTree);
        treeSearchable.setRecursive(true);
        treeSearchable.setFromStart(false);
        searchBar = new ESearchableBar(treeSearchable);
        searchBar.setCompact( true );
    }

    /**
     * The close button is hidden so the bar stays in the popup for as long as the popup is open.
     */
    private class ESearchableBar extends SearchableBar
    {
        public ESearchableBar( Searchable searchable )
        {
            super( searchable );
            if ( _closeButton != null )
                _closeButton.setVisible( false );
        }
    }
    private class CVComponentTreeSchedulePolicyComboBox extends CVComponentComboBox
    {
        public CVComponentTreeSchedulePolicyComboBox(ComponentComboEditor editor)
        {
            super(editor);
        }

        public CVComponentTreeSchedulePolicyComboBox(ComponentComboEditor editor, Dimension dim)
        {
            super(editor, dim);
        }

        /**
         * When the default popup is a scroll pane, its column header view moves into a
         * BorderLayout panel with the search bar below it. That panel becomes the new column
         * header, so the search bar stays fixed above the scrolling tree. The same scroll pane is
         * returned.
         */
        protected JComponent initPopupComponent()
        {
            JComponent originalComp = super.initPopupComponent();
            if ( originalComp instanceof JScrollPane )
            {
                JPanel newPanel = new JPanel();
                newPanel.setLayout( new BorderLayout() );

                JScrollPane  scroll  = (JScrollPane) originalComp;
                scroll.setFocusable( true );
                JViewport viewport = scroll.getColumnHeader();
                Component columnHeaderView = viewport.getView();
                scroll.setOpaque( false );
                viewport.removeAll();

                newPanel.add( columnHeaderView, BorderLayout.NORTH );
                searchBar.setPreferredSize( new Dimension( 100, 32 ) );
                newPanel.add( searchBar, BorderLayout.SOUTH);
                scroll.setColumnHeaderView( newPanel );
                scroll.revalidate();
                scroll.repaint();
                searchBar.focusSearchField();
            }
            return originalComp;
        }
    }
}
