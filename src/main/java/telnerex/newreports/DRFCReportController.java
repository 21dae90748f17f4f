/*
 * Builds and drives the data retention forecast report wizard. It owns the Swing controls for sort
 * order, prunable-data view, forecast horizon and retention override, plus the choice between
 * storage policy copies and libraries, and hands these out as panels and pages for a surrounding
 * form to lay out. getCVTaskDetails reads every control into the report option of a task taken
 * from the entity selection panel, and setCVReportTaskItem pushes a saved report option back into
 * the same controls. verifyValues gates submission and calls checkForData to check the storage
 * policy or library selection. The panel builders set default selections, so they must run before
 * a saved task is loaded, and setTabbedPane must be called before either getCVTaskDetails or
 * setCVReportTaskItem touches the tab pane.
 */
package telnerex.newreports;

import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueModel;

import telnerex.components.IdNameItemComparator;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptDataAgingPolicy;
import telnerex.msgs.TMMsg.RptSortByOption;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.EntityConversionFactory;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.ReportBrowseTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class DRFCReportController extends ReportWizardController implements ReportController, SetReportController, ActionListener, ItemListener {

    private ReportMediaLocationWP mediaLocation;
    private ReportComputerChooserWP computerChooser;
    private ReportApplicationTypeWP appTypeChooser;
    private ReportMediaInCopyWP treePage;
    private ReportOutputWP outputWP;
    private ReportBrowseTreeNode rootNode;
    /**
     * The two sort-by radio buttons are grouped in initComponents, so exactly one can be selected
     * once getSortByPanel has chosen the storage policy default.
     */
    private JRadioButton rbSortByClient = new JRadioButton(StringBank.CLIENT.getI18n());
    private JRadioButton rbSortByStoragePolicy = new JRadioButton(StringBank.STORAGE_POLICY.getI18n());
    /**
     * Both prune checkboxes are switched on by getPruneDataPanel; their states are written
     * straight into the forecast report options.
     */
    private JCheckBox prunableData = new JCheckBox(NewreportsStringBank.Show_prunable_data.getI18n());
    private JCheckBox unPrunableData = new JCheckBox(NewreportsStringBank.Show_unprunable_data.getI18n());
    /**
     * Now and forecasted form one button group; choosing now makes getCVTaskDetails send 0
     * forecast days instead of the numOfDays value.
     */
    private JRadioButton now = new JRadioButton(NewreportsStringBank.Now.getI18n());
    private JRadioButton forecasted = new JRadioButton(NewreportsStringBank.Forecasted.getI18n());
    /**
     * Forecast horizon in days, starting at 7 and limited by its NumericDocument to 1 through
     * 3650, so a forecast can never ask for 0 days through this field.
     */
    private JNumericTextField numOfDays = new JNumericTextField("7", new NumericDocument(1L, 3650L));
    /**
     * Retention override values start empty and are limited to 0 through 3650; getRetentionPanel
     * then sets both to 0.
     */
    private JNumericTextField retainDays = new JNumericTextField(null, new NumericDocument(0L, 3650L));
    private JNumericTextField retainCycles = new JNumericTextField(null, new NumericDocument(0L, 3650L));
    private JCheckBox overrideRetention = new JCheckBox(NewreportsStringBank.override_retention_criteria.getI18n());
    
    
    /**
     * Supplied from outside through setTabbedPane; isStoragePolicyLibraryTabEnabled and
     * setCVReportTaskItem dereference it, so it must be set first.
     */
    private JTabbedPane tabbedPane;
    
    /**
     * Starts selected, so by default the aging policy is storage policy copies and the
     * storagePolicies panel is the visible one.
     */
    private JRadioButton selectStoragePoliciesRB = new JRadioButton(
            NewreportsStringBank.Select_Storage_Policy_Copies.getI18n(), true);
    private JRadioButton selectLibrariesRB = new JRadioButton(
            NewreportsStringBank.Select_Libraries.getI18n());
    
    /**
     * Only one of these two containers is visible at a time; handleLibraryStoragePolicySelection
     * swaps them when the radio selection changes.
     */
    private JPanel storagePolicies = new JPanel(new GridBagLayout());
    private JPanel libraries = new JPanel(new GridBagLayout());
    /**
     * Field initialisers run after super(context) returns and before the constructor body, so
     * getContext() is available here, and this task feeds the report option that the libraries
     * binding panel is bound to.
     */
    private CVTask taskForLibraries = ReportsUtil.createTask(getContext());
    private JCheckBox includeSubClientForSPCB = new JCheckBox(NewreportsStringBank.Include_Subclient_List.getI18n());
    private JCheckBox includeMediaForCopy = new JCheckBox(NewreportsStringBank.Include_Media.getI18n());
    private JCheckBox hiddenStoragePolicyCB = new JCheckBox(NewreportsStringBank.Storage_Policies_Disabled_For_Backup.getI18n());
    private JCheckBox globalStoragePolicyCB = new JCheckBox(NewreportsStringBank.ShowGlobalPolicies.getI18n());
    private JCheckBox retainedBeyondBasicRetCb = new JCheckBox(NewreportsStringBank.Show_data_retained_beyond_basic_retention_only.getI18n());
    private ReportEntitySelectionPanel rptEntitySelectionPanel;
        
    public DRFCReportController(IContext context) {
        this(context, null);
    }

    /**
     * The task is stored before initComponents runs, so any component built there that asks the
     * controller for its task already sees it.
     */
    public DRFCReportController(IContext context, CVTask task) {
        super(context);
        setCvTask(task);
        initComponents();
    }
    /**
     * Declared below the constructors but still initialised before the constructor body runs, as
     * are librariesBindingPanel's renderer and cellRenderer, so initLibrariesPanel can use them.
     */
    protected Trigger trigger = new Trigger();

    private LibrariesBindingPanel librariesBindingPanel;

    private LibraryCellRenderer cellRenderer = new LibraryCellRenderer();

    /**
     * Binds the library picker to the libraryList property of a task's report option and converts
     * between list items and LibraryEntity values. Every library is recorded in two lookup maps,
     * but only the ones flagged for display become choices. A full selection is encoded as a
     * single entity with library id 0, and setLibrariesSelected decodes that back into a full
     * selection.
     */
    class LibrariesBindingPanel extends BindingPanel implements ReportOption.Fields {

        private ValueModel libValueModel;
        private Vector<IdNameItem> libList = new Vector<IdNameItem>();
        private CNFilterListSelectionPanel libAvailablePanel;
        /**
         * Keyed by list item, used when turning the selected list back into entities; the id map
         * below serves the reverse direction when a saved list is loaded.
         */
        private HashMap<IdNameItem, CommNetTreeNode> libraryNameToObjectMap = new HashMap<IdNameItem, CommNetTreeNode>();
        private HashMap<Integer, CommNetTreeNode> libraryIdToObjectMap = new HashMap<Integer, CommNetTreeNode>();

        public LibrariesBindingPanel(CVTask task, Trigger trigger) {
            super(task.getReportOption(), trigger);
            // Must run before the filter panel is created, because libList is handed to it as the
            // pool of available items.
            loadLibraries();
            libAvailablePanel = UIFactory.createCNFilterDnDPanel((libValueModel = EntityConversionFactory.createListIdNameItemEntityConverter(model.getBufferedModel("libraryList"), EntityType.LIBRARY_ENTITY)), libList, false, false, DRFCReportController.this.cellRenderer);
            // Starts with every shown library included, which matches the id 0 "all libraries"
            // encoding used by the selection getters and setters.
            libAvailablePanel.addAllItems();
        }

        /**
         * Rebuilds libList from all libraries in the context. Both maps receive every library, but
         * only magnetic or plain library nodes whose show flag is above 0 are offered. The TreeSet
         * sorts the offered items case-insensitively and keeps items the comparator treats as
         * equal only once.
         */
        private void loadLibraries() {
            libList.clear();
            SortedSet<IdNameItem> allLibs = new TreeSet<IdNameItem>(IdNameItemComparator.CASE_INSENSITIVE_ORDER);
            for(CommNetTreeNode lib : (Vector<CommNetTreeNode>) (Vector) LibrariesNode.instance(DRFCReportController.this.getContext()).getAllLibraries()) {
                libraryNameToObjectMap.put(lib.getIdNameItem(), lib);
                libraryIdToObjectMap.put(lib.getId(), lib);
                // Check if it is a magnetic library
                if((Object) lib instanceof MagneticLibraryNode) {
                    MagneticLibraryNode mlibNode = (MagneticLibraryNode) (Object) lib;
                    if(mlibNode.getShowLibraryInDaGranularScreen() > 0) {
                        allLibs.add(lib.getIdNameItem());
                    }
                }else if((Object) lib instanceof LibraryNode) {
                    LibraryNode libNode = (LibraryNode) (Object) lib;
                    if(libNode.getShowLibraryInDaGranularScreen() > 0) {
                        allLibs.add(lib.getIdNameItem());
                    }
                }
            }
            
            // libList ends up in the comparator's sorted order, so later full-selection checks
            // compare against the deduplicated count.
            libList.addAll(allLibs);
        }

        public CNFilterListSelectionPanel getPanel() {
            return libAvailablePanel;
        }

        /**
         * Restores a saved selection. A null list leaves the panel unchanged. A list whose first
         * entry has id 0 means all libraries. Otherwise each id is looked up, moved to the
         * selected side and removed from a copy of libList, so, for example, saved ids 4 and 9 out
         * of five libraries give two selected and three available.
         */
        public void setLibrariesSelected(List<LibraryEntity> list) {
            if (list == null) {
                return;
            }
            if (list.size() > 0 && list.get(0).getLibraryId() == 0) {
                libAvailablePanel.addAllItems();
                return;
            }
            Vector<IdNameItem> selectedVector = new Vector<IdNameItem>();
            Vector<IdNameItem> availableVector = new Vector<IdNameItem>();
            availableVector.addAll(libList);
            CommNetTreeNode node = null;
            for (LibraryEntity entity : list) {
                node = libraryIdToObjectMap.get(entity.getLibraryId());
                selectedVector.add(node.getIdNameItem());
                availableVector.remove(node.getIdNameItem());
            }
            // The panel is cleared before both lists are set so that items from an earlier
            // selection cannot linger on either side.
            libAvailablePanel.clear();
            libAvailablePanel.setAvailableList(availableVector);
            libAvailablePanel.setSelectedList(selectedVector);
        }

        /**
         * Turns the current selection into entities. If the selected count equals the offered
         * count, a single id 0 entity stands for all: with 5 libraries offered and 5 selected, the
         * result is [id 0]. With 2 selected, it is two entities carrying ids and names from the
         * name map. With none selected, it is an empty list.
         */
        public List<LibraryEntity> getLibrariesSelected() {
            ArrayList<IdNameItem> selectedItems = libAvailablePanel.getSelectedList();
            List<LibraryEntity> selectedLibs = new ArrayList<LibraryEntity>();
            if (selectedItems.size() == libList.size()) {
                LibraryEntity entity = new LibraryEntity();
                entity.setLibraryId(0);
                selectedLibs.add(entity);
            } else if (selectedItems.size() > 0) {
                for (int i = 0; i < selectedItems.size(); i++) {
                    IdNameItem idNameItem = selectedItems.get(i);
                    CommNetTreeNode lib = libraryNameToObjectMap.get(idNameItem);
                    LibraryEntity entity = new LibraryEntity();
                    entity.setLibraryId(lib.getId());
                    entity.setLibraryName(lib.getIdNameItem().toString());
                    selectedLibs.add(entity);
                }
            }
            return selectedLibs;
        }

        /**
         * checkForData uses this count to decide whether library mode has anything to report on; a
         * null selected list counts as zero.
         */
        public int getNumberOfSelectedLibraries() {
            ArrayList selectedList = libAvailablePanel.getSelectedList();
            if (selectedList == null) {
                return 0;
            }
            return selectedList.size();
        }
    }

    /**
     * Creates the wizard pages, groups the radio buttons so that each group allows one choice, and
     * registers this controller as item listener only after grouping, so the listeners see the
     * grouped behaviour.
     */
    private void initComponents() {
        mediaLocation = new ReportMediaLocationWP(wizard);
        computerChooser = new ReportComputerChooserWP(getContext(), this, 0);        
        appTypeChooser = new ReportApplicationTypeWP(getContext(), this, 1);        
        
        rptEntitySelectionPanel = new ReportEntitySelectionPanel(getContext(), ReportType.DATA_RETENTION_FORECAST_REPORT, this);
        
        treePage = new ReportMediaInCopyWP(getContext());
        // rootNode is cached from the copy tree page; checkForData scans its top-level children.
        rootNode = treePage.getRootNode();
        outputWP = new ReportOutputWP(this, wizard);
        ButtonGroup overall = new ButtonGroup();
        overall.add(rbSortByClient);
        overall.add(rbSortByStoragePolicy);
        
        ButtonGroup bg = new ButtonGroup();
        bg.add(now);
        bg.add(forecasted);
        
        ButtonGroup lssbg = new ButtonGroup();
        lssbg.add(selectStoragePoliciesRB);
        lssbg.add(selectLibrariesRB);
        
        selectStoragePoliciesRB.addItemListener(this);
        selectLibrariesRB.addItemListener(this);
        // Built after the aging-policy listeners are attached; the libraries container starts
        // hidden to match the default storage policy selection.
        initLibrariesPanel();
        
         // Enable the format option
        outputWP.enableFormatOption();
        hiddenStoragePolicyCB.addItemListener(this);
        globalStoragePolicyCB.addItemListener(this);
       
    }

    /**
     * Places the library picker in the libraries container, relabels both lists with library
     * wording, uses an 11 point plain font derived from a fresh label's font name, and installs
     * the name-only renderer and case-insensitive ordering on both lists.
     */
    private void initLibrariesPanel() {
        libraries.setVisible(false);
        librariesBindingPanel = new LibrariesBindingPanel(taskForLibraries, trigger);
        CNFilterListSelectionPanel panel = librariesBindingPanel.getPanel();
        libraries.add(panel, Utilities.getConstraints(new GridBagConstraints(), GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0d, 1.0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10)));
        JSLabel temp = new JSLabel();
        panel.availableLabel.setText(DialogStringBank.Libraries_Available.getI18n());
        panel.availableLabel.setFont(new Font(temp.getFont().getName(), Font.PLAIN, 11));
        panel.selectedLabel.setText(DialogStringBank.Libraries_Included.getI18n());
        panel.selectedLabel.setFont(new Font(temp.getFont().getName(), Font.PLAIN, 11));
        panel.selectedList.setCellRenderer(cellRenderer);
        panel.availableList.setCellRenderer(cellRenderer);
        panel.setComparator(IdNameItemComparator.CASE_INSENSITIVE_ORDER);
        // Called last, after renderer and comparator are installed, so the check works on the
        // fully configured lists.
        panel.checkList();
    }

    /**
     * Checks run in order and stop at the first failure: a sort-by choice must exist; storage
     * policy sorting needs data selected through checkForData; client sorting needs valid client
     * and subclient selections; the override must not leave both retention values at zero; finally
     * the output path must validate.
     */
    @Override
    public boolean verifyValues() {
        if (!rbSortByClient.isSelected() && !rbSortByStoragePolicy.isSelected()) {
            Utilities.showErrorMessage(NewreportsStringBank.Please_select_a_group_to_sort_by.getI18n());
            return false;
        }
        
       if (rbSortByStoragePolicy.isSelected()) {
            if (!checkForData()) {
                return false;
            }
        } 
        
        if(rbSortByClient.isSelected()){
            if (!(rptEntitySelectionPanel.isValidClientSelectedForNonAdmins())
                    || !(rptEntitySelectionPanel.isValidSubClientSelected())) {
                return false;
            }
        }
            
        // Fails only when the override is on and both days and cycles are 0 or less. For example,
        // override on with days 0 and cycles 2 passes, and override off with both at 0 also
        // passes.
        if ((overrideRetention.isSelected() && retainDays.getInt() <= 0) && (retainCycles.getInt() <= 0)) {
            Utilities.showErrorMessage(NewreportsStringBank.warning_override_retention.getI18n());
            return false;
        }
        
        if (outputWP.validatePath()) {
            return true;
        }
        return false;
    }
    

    /**
     * Starts from the entity selection panel's task and fills its forecast report options from the
     * controls, then picks the aging policy list, media location and common options, and returns
     * that same task.
     */
    @Override
    public CVTask getCVTaskDetails() {
        CVTask cvTask = rptEntitySelectionPanel.getSelectedOptions();        
        ReportOption reportOption = cvTask.getReportOption();
        reportOption.getDataRetentionForecastReport().setPruneData(prunableData.isSelected());
        reportOption.getDataRetentionForecastReport().setUnPrunableData(unPrunableData.isSelected());
        reportOption.getDataRetentionForecastReport().setRetainedBeyondBasicRet(retainedBeyondBasicRetCb.isSelected());
        // Now is sent as 0 forecast days; setForecastDataAgingInNumOfDaysItem reads 0 back as now,
        // so the choice survives a save and reload.
        if (now.isSelected()) {
            reportOption.getDataRetentionForecastReport().setForecastDays(0);
        } else {
            reportOption.getDataRetentionForecastReport().setForecastDays(numOfDays.getInt());
        }
        reportOption.getDataRetentionForecastReport().setOverrideRetention(overrideRetention.isSelected());
        // Retain days and cycles are sent even when the override is off; the override flag tells
        // them apart.
        reportOption.getDataRetentionForecastReport().setRetainDays(retainDays.getInt());
        reportOption.getDataRetentionForecastReport().setRetainCycles(retainCycles.getInt());
        if (rbSortByClient.isSelected()) {
            reportOption.getDataRetentionForecastReport().setSortByOption(RptSortByOption.CLIENT);
        } else {
            reportOption.getDataRetentionForecastReport().setSortByOption(RptSortByOption.STORAGE_POLICY);
        }
        //first reset the Storage Policy Copy List and the Library List
        reportOption.setStoragePolicyCopyList(null);
        // Both lists are cleared first so that only the list for the selected aging policy is
        // present in the report option, never a stale one from the other mode.
        reportOption.setLibraryList(null);
            if (selectLibrariesRB.isSelected()) {
                reportOption.getDataRetentionForecastReport().setAgingPolicy(RptDataAgingPolicy.LIBRARY);// set the Library List
               reportOption.setLibraryList(librariesBindingPanel.getLibrariesSelected());
            } else {
                // set the Storage Policy Copy list.
                reportOption.getDataRetentionForecastReport().setAgingPolicy(RptDataAgingPolicy.STORAGE_POLICY);
                // When nothing in the copy tree is selected, the storage policy copy list stays
                // null from the reset above.
                if (treePage.isDataSelected()) // If no copy item is selected, no reason to clone it
                {
                    reportOption.setStoragePolicyCopyList(ReportsUtil.getStoragePolicyList(treePage));
                }
            }
        reportOption.setMediaInfoReport(mediaLocation.getMediaLocation1(reportOption.getMediaInfoReport()));
        // Output details are applied first and the common options helper second; the report type
        // is set last so it lands on whatever common options object these two left in place.
        reportOption.setCommonOpt(ReportsUtil.setOutputDetails(outputWP, reportOption.getCommonOpt()));
        reportOption.setCommonOpt(ReportsUtil.setCommonOptions(cvTask));
        reportOption.getCommonOpt().setReportType(ReportType.DATA_RETENTION_FORECAST_REPORT);
        // Hidden and global policy flags are only written while the library/storage policy tab is
        // enabled; otherwise the report option keeps its existing values.
        if (isStoragePolicyLibraryTabEnabled()) {
            reportOption.setShowHiddenStoragePolicies(hiddenStoragePolicyCB.isSelected());
            reportOption.setShowGlobalStoragePolicies(globalStoragePolicyCB.isSelected());
        }
        return cvTask;
    }

    /**
     * Finds the tab by its localised title and returns whether it is enabled.
     */
    public boolean isStoragePolicyLibraryTabEnabled() {
        int index = tabbedPane.indexOfTab(NewreportsStringBank.LIBRARY_STORAGE_POLICY.getI18n());
        return tabbedPane.isEnabledAt(index);
    }

    public int getMessageType() {
        return ReportType.DATA_RETENTION_FORECAST_REPORT.getEnumValue();
    }

    /**
     * Loads a saved report option into the controls, mirroring getCVTaskDetails. Any sort option
     * other than client selects storage policy sorting, and any aging policy other than library
     * selects storage policy copies. It must be called after the panel builders, since they reset
     * these controls to defaults.
     */
    @Override
    public void setCVReportTaskItem(ReportOption reportOption, CVTask reportTaskItem) {
        prunableData.setSelected(reportOption.getDataRetentionForecastReport().getPruneData());
        unPrunableData.setSelected(reportOption.getDataRetentionForecastReport().getUnPrunableData());
        retainedBeyondBasicRetCb.setSelected(reportOption.getDataRetentionForecastReport().getRetainedBeyondBasicRet());
        mediaLocation.setmediaOptions(reportOption.getMediaInfoReport());
        setForecastDataAgingInNumOfDaysItem(reportOption.getDataRetentionForecastReport().getForecastDays());
        overrideRetention.setSelected(reportOption.getDataRetentionForecastReport().getOverrideRetention());
        setDaysRetainedValue(reportOption.getDataRetentionForecastReport().getRetainDays());
        setCyclesRetainedValue(reportOption.getDataRetentionForecastReport().getRetainCycles());
        if (reportOption.getDataRetentionForecastReport().getSortByOption() == RptSortByOption.CLIENT) {
            rbSortByClient.setSelected(true);
        } else {
            rbSortByStoragePolicy.setSelected(true);
        }
        rptEntitySelectionPanel.setSelectedOptions(reportTaskItem);
        hiddenStoragePolicyCB.setSelected(reportOption.getShowHiddenStoragePolicies());
        globalStoragePolicyCB.setSelected(reportOption.getShowGlobalStoragePolicies());
        // Selecting the radio button here fires itemStateChanged, which swaps the visible
        // container before the saved library or copy list is applied.
        if (reportOption.getDataRetentionForecastReport().getAgingPolicy() == RptDataAgingPolicy.LIBRARY) {
            selectLibrariesRB.setSelected(true);
            librariesBindingPanel.setLibrariesSelected(reportOption.getLibraryList());
        } else {
            selectStoragePoliciesRB.setSelected(true);
            treePage.setReportTaskItem(reportOption.getStoragePolicyCopyList());
        }
        outputWP.setCVReportTaskItem(reportOption);
        // Tabs 1 and 2 are enabled by position, so a loaded task can be edited on them.
        tabbedPane.setEnabledAt(1, true);
        tabbedPane.setEnabledAt(2, true);
    }

    /**
     * Builds the titled sort-by box and selects storage policy sorting as the default. sortByPanel
     * is created but never added to anything.
     */
    public JPanel getSortByPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        JPanel sortByPanel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(NewreportsStringBank.Sort_By.getI18n() + ":"));
        GridBagConstraints gbc = new GridBagConstraints();
        panel.add(rbSortByClient, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0)));
        panel.add(rbSortByStoragePolicy, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 0)));
        rbSortByStoragePolicy.setSelected(true);
        return panel;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
    }

    /**
     * Routes events by source: either policy-filter checkbox rebuilds the storage policy tree, and
     * either aging-policy radio button swaps the visible container. ItemEvent fires for both
     * selection and deselection, so a single switch arrives twice; both handlers read current
     * state, so repeating them gives the same result.
     */
    @Override
    public void itemStateChanged(ItemEvent ie) {
        if (ie.getSource().equals(hiddenStoragePolicyCB)) {
            handleStoragePoliciesSelection();
        } else if (ie.getSource().equals(globalStoragePolicyCB)) {
            handleStoragePoliciesSelection();
        } else if (ie.getSource().equals(selectStoragePoliciesRB)) {
            handleLibraryStoragePolicySelection();
        } else if (ie.getSource().equals(selectLibrariesRB)) {
            handleLibraryStoragePolicySelection();
        }
    }

    /**
     * Repopulates the copy tree root with the current hidden and global filter states, then
     * reloads the tree model so the view reflects the new children.
     */
    protected void handleStoragePoliciesSelection() {
        boolean showHiddenPolicies = (hiddenStoragePolicyCB == null) ? false : hiddenStoragePolicyCB.isSelected();
        boolean showGlobalPolicies = (globalStoragePolicyCB == null) ? false : globalStoragePolicyCB.isSelected();
        treePage.getRootNode().addStoragePolicies(showHiddenPolicies, showGlobalPolicies);
        reloadStoragePolicyTree();

    }

    /**
     * Shows the storage policies container when that radio button is selected, and the libraries
     * container otherwise.
     */
    protected void handleLibraryStoragePolicySelection() {
        boolean selected = (selectStoragePoliciesRB == null) ? false : selectStoragePoliciesRB.isSelected();
        if (selected) {
            storagePolicies.setVisible(true);
            libraries.setVisible(false);
        } else {
            storagePolicies.setVisible(false);
            libraries.setVisible(true);
        }
    }

    /**
     * Reloading from the root makes the JTree drop its cached structure after addStoragePolicies
     * has changed the nodes.
     */
    protected void reloadStoragePolicyTree() {
        DefaultTreeModel model = (DefaultTreeModel) treePage.getsPolicyTree().getModel();
        model.reload((DefaultMutableTreeNode) model.getRoot());
    }

    public JPanel getSubclientFilter() {
        return rptEntitySelectionPanel.getSubclientFilter();
    }

    public JPanel getClientFilter() {
        return rptEntitySelectionPanel.getClientFilter();
    }
    
    public void setTabbedPane(JTabbedPane tabbedPane) {
        this.tabbedPane = tabbedPane;
    }

    public ReportComputerChooserWP getComputerChooser() {
        return computerChooser;
    }

    public ReportApplicationTypeWP getAppTypeChooser() {
        return appTypeChooser;
    }

    public ReportMediaInCopyWP getCopyPage() {
        return treePage;
    }

    public ReportOutputWP getOutputWP() {
        return outputWP;
    }

    /**
     * 0 selects now and leaves numOfDays untouched; any other value, such as 30, is written into
     * numOfDays and selects forecasted.
     */
    public void setForecastDataAgingInNumOfDaysItem(int days) {
        if (days == 0) {
            now.setSelected(true);
        } else {
            numOfDays.setText("" + days);
            forecasted.setSelected(true);
        }
    }

    public void setDaysRetainedValue(int days) {
        retainDays.setText("" + days);
    }

    public void setCyclesRetainedValue(int cycles) {
        retainCycles.setText("" + cycles);
    }

    /**
     * Builds the view selection box: prunable data on its own row, and unprunable data as a toggle
     * panel holding the retained-beyond-basic-retention checkbox. Both prune checkboxes are
     * switched on as defaults.
     */
    public JPanel getPruneDataPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = Utilities.getConstraints(new GridBagConstraints(), GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0d, 1.0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0));

        JPanel pruneDataPanel = new JPanel(new GridBagLayout());
        // Let the user decide what type of jobs to operate on.
        prunableData.setSelected(true);
        unPrunableData.setSelected(true);
        pruneDataPanel.setBorder(BorderFactory.createTitledBorder(NewreportsStringBank.View_Selection7.getI18n()));
        Utils.addRowLeftAlign(pruneDataPanel, null, prunableData, GridBagConstraints.WEST, false, 0, 0);
        TogglePanel sub_panel = new TogglePanel(unPrunableData);
        Utils.addRowLeftAlign(sub_panel, null, retainedBeyondBasicRetCb, GridBagConstraints.WEST, false, 0, 0);
        pruneDataPanel.add(sub_panel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 10)));
        
        panel.add(pruneDataPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 15, 0, 10)));
        return panel;
    }

    /**
     * Selects now as the default and widens the days field before it is placed between the
     * forecasted button and the days label.
     */
    public JPanel getStatusPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        now.setSelected(true);
        setPreferredSizeForNumericField(numOfDays);
        GridBagConstraints gbc = new GridBagConstraints();
        panel.setBorder(BorderFactory.createTitledBorder(NewreportsStringBank.Show_job_retention_status7.getI18n()));
        panel.add(now, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0)));
        JPanel temp2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        temp2.add(forecasted);
        temp2.add(numOfDays);
        temp2.add(new JSLabel(NewreportsStringBank.days_from_today.getI18n()));
        panel.add(temp2, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 0)));
        return panel;
    }

    /**
     * Wraps the days and cycles fields in a toggle panel controlled by the override checkbox and
     * resets both values to 0, which verifyValues rejects only while the override is on.
     */
    public JPanel getRetentionPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        JPanel temp1 = new TogglePanel(overrideRetention);
        JPanel temp2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        GridBagConstraints gbc = new GridBagConstraints();
        setDaysRetainedValue(0);
        setCyclesRetainedValue(0);
        Utils.addRowLeftAlign(temp2, null, new JSLabel(NewreportsStringBank.retain_for.getI18n()), GridBagConstraints.WEST, false, 0, 30);
        temp2.add(retainDays);
        Utils.addRowLeftAlign(temp2, null, new JSLabel(NewreportsStringBank.retain_days.getI18n()), GridBagConstraints.WEST, false, 0, 10);
        temp2.add(retainCycles);
        temp2.add(new JSLabel(NewreportsStringBank.retain_cycles.getI18n()));
        panel.setBorder(BorderFactory.createTitledBorder(NewreportsStringBank.retention_criteria.getI18n()));
        temp1.add(temp2, Utilities.getConstraints(gbc, 0, 1, 0, 0, 1.0d, 1.0d, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 0, 0)));
        panel.add(temp1, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 10)));
        return panel;
    }

    /**
     * Adds 15 pixels to the field's natural width and sets it as minimum, preferred and current
     * size, so the layout cannot shrink it. For example, a 40 by 20 field becomes 55 by 20.
     */
    private void setPreferredSizeForNumericField(JNumericTextField field) {
        Dimension prefSize = field.getPreferredSize();
        Dimension adjSize = new Dimension((int) prefSize.getWidth() + 15, (int) prefSize.getHeight());
        field.setMinimumSize(adjSize);
        field.setPreferredSize(adjSize);
        field.setSize(adjSize);
    }

    /**
     * In library mode it passes when at least one library is selected. In storage policy mode it
     * passes when any top-level node under the copy tree root has a nonzero tri-state, meaning
     * some selection in that subtree. Otherwise it shows the matching error and returns false.
     */
    public boolean checkForData() {
        if (selectLibrariesRB.isSelected()) {
            if (librariesBindingPanel.getNumberOfSelectedLibraries() > 0) {
                return true;
            } else {
                Utilities.showErrorMessage(NewreportsStringBank.reports_ReportLibraries.getI18n());
            }
        } else {
            for (int i = rootNode.getChildCount() - 1; i >= 0; i--) {
                ReportBrowseTreeNode node = (ReportBrowseTreeNode) rootNode.getChildAt(i);
                if (node.getTriState() != 0) {
                    return true;
                }
            }
            Utilities.showErrorMessage(NewreportsStringBank.reports_ReportMediaInCopyWP_key5.getI18n());
        }
        return false;
    }
    
    public JCheckBox getIncludeSubClientListCB(){
        return includeSubClientForSPCB;
    }
    
    public JCheckBox getIncludeMediaCB(){
       return  includeMediaForCopy;
    }  
    
    
    public Component getMediaLocationWP()
    {
        return (Component)mediaLocation;
    }
    
    public JCheckBox gethiddenStoragePolicyCheckBox(){
        return hiddenStoragePolicyCB;
    }
    
    public JCheckBox getGlobalStoragePolicyCheckBox(){
        return globalStoragePolicyCB;
    }

 public JRadioButton getSelectStoragePoliciesRB() {
        return selectStoragePoliciesRB;
    }

    public JRadioButton getSelectLibrariesRB() {
        return selectLibrariesRB;
    }

    public JPanel getStoragePolicies() {
        return storagePolicies;
    }
    public JPanel getLibraries() {
        return libraries;
    }

    /**
     * Renders each list entry by its name rather than its default string form, in a plain font,
     * for both sides of the library picker.
     */
    private static class LibraryCellRenderer extends DefaultListCellRenderer{
     
        public LibraryCellRenderer(){
            setOpaque(true);
        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

            Component comp = null;
            // The value is replaced by its name before it reaches the default renderer, so every
            // list entry must be an IdNameItem or the cast fails.
            JLabel label = (JLabel) super.getListCellRendererComponent(list, ((IdNameItem)value).getName(), index, isSelected, cellHasFocus);
            label.setFont(label.getFont().deriveFont(Font.PLAIN));
            return label;
        }     
    }
}
