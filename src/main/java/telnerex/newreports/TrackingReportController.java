/*
 * Drives the vault tracking report wizard. init builds the pages and filter panels.
 * getCVTaskDetails reads their current state into a CVTask whose ReportOption carries the mode,
 * location filters, time range, policies and output settings, and setCVReportTaskItem pushes a
 * saved ReportOption back into the same widgets. Which widgets count depends on the mode chosen in
 * the tracking panel: due-back mode uses the current-location and library filter, the due-back
 * time chooser and the storage policy copy tree, while the other modes use the source tree panel
 * and the ordinary time chooser. Tab enabling is forwarded to the tree node, and the two storage
 * policy checkboxes rebuild and reload the policy tree whenever they change.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.mediamanagement.vaulttracker.treenode.MovementHistoryFilterNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.LocationEntity;
import telnerex.msgs.CvEntities.ShelfEntity;
import telnerex.msgs.TMMsg.IdName;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptBooleanListSelection;
import telnerex.msgs.TMMsg.RptVTOption;
import telnerex.newreports.treenode.TrackingReportTreeNode;
import telnerex.schedule.CVTask;
import telnerex.sys.LicenseType;
import telnerex.treenode.ReportBrowseTreeNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Acts as the controller handed to TrackingReportWP and ReportOutputWP, both of which receive
 * this, and listens for item changes on its own two storage policy checkboxes.
 */
public class TrackingReportController extends ReportWizardController implements SetReportController, ItemListener
{
    private TrackingReportWP trackingPanel;
    private ReportTimeChooserWP timeChooser;
    private ReportOutputWP output;    
    private TrackingReportTreeNode treeNode;
    private ReportMediaInCopyWP treePage;
    private ReportBrowseTreeNode rootNode;
    /**
     * Two separate filter trees built from the same tree node: sourcePanel feeds source selections
     * outside due-back mode, while descPanel feeds destination selections in every mode and owns
     * the return-to-library checkbox.
     */
    private SourceDestinationTreeFilterPanel sourcePanel, descPanel;    
    /**
     * GridBag wrappers that place each filter tree above its checkboxes; getSourceTreePanel1 and
     * getDestinationTreePanel hand out these wrappers rather than the bare panels.
     */
    private JPanel sourcePanel1, descPanel1;
    /**
     * Used only in due-back mode; its current-location and libraries sub-panels are exposed
     * separately through getCurrentLocPanel and getLibrariesPanel.
     */
    private SourceTreeFilterPanel sourceTreeFilter;
    private JPanel currentLocationPanel, librariesPanel;
    /**
     * Time chooser for due-back mode, validated with validateInputIntoFuture in verifyValues;
     * timeChooser covers every other mode.
     */
    private ReportTimeChooserWP1 dueBackTimeChooser;
    /**
     * Both have this controller as listener, so toggling either one rebuilds the storage policy
     * tree; their state reaches the task only while the storage policy tab is enabled.
     */
    private JCheckBox hiddenStoragePolicyCB, globalStoragePolicyCB;    
    
    public TrackingReportController(IContext context, TrackingReportTreeNode treeNode) {
        super(context);
        init(treeNode);
    }    
    
    public TrackingReportController(IContext context, Wizard wizard, TrackingReportTreeNode treeNode) {
        super(context);        
        init(treeNode);
    }
    
    /**
     * Must run before any other method, since every field read elsewhere is assigned only here;
     * the source, destination and location filters are all built from the same tree node.
     */
    private void init(TrackingReportTreeNode treeNode) {
        this.treeNode = treeNode;
        timeChooser = new ReportTimeChooserWP(wizard, ReportType.VAULT_TRACKING_REPORT);
        output= new ReportOutputWP(this, wizard);
        output.enableFormatOption();
        trackingPanel = new TrackingReportWP(this.getContext(), ReportType.VAULT_TRACKING_REPORT, this);
        sourcePanel = new SourceDestinationTreeFilterPanel(treeNode);
        sourcePanel1 = new JPanel(new GridBagLayout());
        
        descPanel = new SourceDestinationTreeFilterPanel(treeNode);
        descPanel1 = new JPanel(new GridBagLayout());
        /* arrange them in layout*/
        GridBagConstraints gbcDesc = new GridBagConstraints();
        // One constraints object is reused for every add; GridBagLayout copies it on each add, so
        // later changes to gridy and weightx do not move components added earlier. Row 0 holds the
        // tree with weightx 1, so it takes the spare width.
        gbcDesc.weightx = 1;
        gbcDesc.gridx = 0;
        gbcDesc.gridy = 0;

        // NORTHWEST stays set for all later rows as well, pinning the checkboxes to the top-left
        // of their cells.
        gbcDesc.anchor = GridBagConstraints.NORTHWEST;
        descPanel1.add(descPanel, gbcDesc);
        sourcePanel1.add(sourcePanel, gbcDesc);
        
        //Add ReturnToLibrary and HiddenLibrary CBs
        gbcDesc.weightx = 0;
        // Row 1 takes the checkboxes with weightx 0: return-to-library under the destination tree
        // and show-hidden-libraries under the source tree.
        gbcDesc.gridy = 1;
        descPanel1.add(descPanel.returnToLibrary, gbcDesc);
        sourcePanel1.add(sourcePanel.showHiddenLibrariesCB, gbcDesc);   
        
        // The destination side has one more checkbox, so its hidden-libraries box goes to row 2.
        gbcDesc.gridy = 2;
        descPanel1.add(descPanel.showHiddenLibrariesCB, gbcDesc);          
                
        sourceTreeFilter = new SourceTreeFilterPanel(treeNode);
        currentLocationPanel = sourceTreeFilter.getCurrentLocPanel();
        librariesPanel = sourceTreeFilter.getLibrariesPanel();
        
        treePage = new ReportMediaInCopyWP(this.getContext());
        rootNode = treePage.getRootNode();
        dueBackTimeChooser = new ReportTimeChooserWP1(wizard, ReportType.VAULT_TRACKING_REPORT);
        
        hiddenStoragePolicyCB = new JCheckBox(NewreportsStringBank.Storage_Policies_Disabled_For_Backup.getI18n());
        // itemStateChanged routes each toggle of this box to handleStoragePoliciesSelection.
        hiddenStoragePolicyCB.addItemListener(this);
                
        globalStoragePolicyCB = new JCheckBox(NewreportsStringBank.ShowGlobalPolicies.getI18n());
        globalStoragePolicyCB.addItemListener(this);
    }   
    
    public ReportOutputWP getOutputWP()
    {
        return output;
    }
    
    /**
     * The result follows the due-back selection at call time, so callers must ask again after the
     * mode changes rather than keep the returned chooser.
     */
    public JComponent getTimeChooserWP()
    {
        if (trackingPanel.isDueBackDaysSelected() == true)
            return dueBackTimeChooser;
        else
            return timeChooser;
    }
    
    public TrackingReportWP getTrackingReportWP()
    {
        return trackingPanel;
    }
    
    public CVTask getCVTaskDetails()
    {        
        CVTask task = ReportsUtil.createTask(getContext());
        // Mode checks run in priority order: reconciliation, then due-back, then history, with
        // tracking policies as the fallback. Only the first check that holds sets the mode.
        ReportOption repOption = task.getReportOption();
        
        // Set Mode of Reporting
        if (this.trackingPanel.isReconciliationOptionSelected())
        {
            // Reconciliation
            repOption.getTrackingreport().setVaultTrackerRptOption(RptVTOption.RECONCILIATION);
        }
        else if (this.trackingPanel.isDueBackDaysSelected())
        {
            repOption.getTrackingreport().setVaultTrackerRptOption(RptVTOption.DUE_BACK_FOR_REUSE);

            // Storage policy copies are written only when something is picked in the copy tree;
            // otherwise this method leaves that list alone.
            if (treePage.isDataSelected())
                repOption.setStoragePolicyCopyList(ReportsUtil.getStoragePolicyList(treePage));

            // This value can be overwritten further down, because the source panel's flag is
            // written whenever the source location tab is enabled; the later write wins.
            repOption.setShowHiddenLibraries(sourceTreeFilter.isHiddenLibraryCBSelected());
        }
        else if(this.trackingPanel.isHistoryOptionEnabled())
        {
            repOption.getTrackingreport().setVaultTrackerRptOption(RptVTOption.HISTORY);
            
            // Set Flags
            repOption.getTrackingreport().setRptTrackingHistoryFlags(
                    this.trackingPanel.getReportFlags(repOption.getTrackingreport().getRptTrackingHistoryFlags()));
        }
        else 
            repOption.getTrackingreport().setVaultTrackerRptOption(RptVTOption.TRACKING_POLICIES);
        
        // These exclude, include and grouping settings are written in every mode.
        repOption.getTrackingreport().setExcludeRecalledMediaInLibrary(this.trackingPanel.isExcludeRecalledMediaSelected());
        repOption.getTrackingreport().setExcludeRetiredMedia(this.trackingPanel.isExcludeRetiredMedia());
        // Set Include And Sort Options
        repOption.getTrackingreport().setIncludeCopyRetentionInfo(this.trackingPanel.getIncludeFlags());
        repOption.getTrackingreport().setGroupBy(this.trackingPanel.getOrderByFlags());
        repOption.getTrackingreport().setOrderForGroupBy(this.trackingPanel.getGroupByFlags());

        // Set Source Options
        ArrayList sourceList;
        // Due-back mode merges current locations and libraries into one source list; every other
        // mode takes the source tree selection.
        if (this.trackingPanel.isDueBackDaysSelected())
        {
            sourceList = sourceTreeFilter.getSelectedCurrentLocations();
            ArrayList librariesList = sourceTreeFilter.getSelectedLibraries();
            // Libraries are appended to the list returned for current locations, so the mapping
            // helper sees both kinds. Each element must be a MovementHistoryFilterNode, or the
            // cast throws.
            for (int i = 0; i < librariesList.size(); i++)
                sourceList.add((MovementHistoryFilterNode)librariesList.get(i));

            /* time range option */
            if (!dueBackTimeChooser.isLatest())
                repOption.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(dueBackTimeChooser, repOption.getTimeRangeOption()));
        }
        else
        {
            // Outside due-back mode, the time range from timeChooser is always written; in
            // due-back mode it is written only when the chooser is not set to latest.
            sourceList = sourcePanel.getSelectedItems();
            /* time range option */
            repOption.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(timeChooser, repOption.getTimeRangeOption()));
        }

        // Each hidden-library flag is read only from a tab that is enabled, so a disabled tab's
        // checkbox cannot change the task.
        if(treeNode.isSourceLocationTabEnabled()) {
            ///Set Hidden libraries for source Details
            repOption.setShowHiddenLibraries(sourcePanel.isHiddenLibraryCBSelected());
        }

        if(treeNode.isDestinationLocationTabEnabled()) {
            ///Set Hidden libraries for destination Details
            repOption.setShowHiddenDestinationLibraries(descPanel.isHiddenLibraryCBSelected());
        }
        // Set Destination Options
        ArrayList destinationList = descPanel.getSelectedItems();
        // Both helpers replace the library, shelf and location lists in the option with fresh
        // lists built from the given selections.
        getSelectedSourceLocations(task, sourceList);
        getSelectedDestintionLocations(task, destinationList);

        // The destination helper only ever sets this flag to true; writing the checkbox value here
        // afterwards makes the final flag equal the checkbox state in both directions.
        repOption.getTrackingreport().setReturnToLibray(descPanel.isReturnToLibCBSelected()); //this value should be set after getSelectedDestintionLocations
        // Set Policies
        repOption.setVaultTrackerPolicyList(ReportsUtil.getTrackingPolicyList(trackingPanel.getTrackingPolicyScren()));
        
        // Output Options
        repOption.setCommonOpt(ReportsUtil.setOutputDetails(output, repOption.getCommonOpt()));
        repOption.setCommonOpt(ReportsUtil.setCommonOptions(task));
        repOption.getCommonOpt().setReportType(ReportType.VAULT_TRACKING_REPORT);

        // The hidden and global storage policy flags are not written at all while that tab is
        // disabled.
        if (treeNode.isStoragePolicyTabEnabled()) {
            repOption.setShowHiddenStoragePolicies(hiddenStoragePolicyCB.isSelected());
            repOption.setShowGlobalStoragePolicies(globalStoragePolicyCB.isSelected());
        }
        
        return task;
    }    
    
    /**
     * Two rule sets apply. History and reconciliation check history input, the output path and
     * timeChooser; all other modes also require valid policy input and check dueBackTimeChooser
     * with validateInputIntoFuture. The && checks run left to right and stop at the first failure.
     */
    public boolean verifyValues()
    {
        if((this.trackingPanel.isHistoryOptionEnabled() || this.trackingPanel.isReconciliationOptionSelected())) {
            if (this.trackingPanel.verifyHistoryInput() &&
                this.output.validatePath() &&
                this.timeChooser.validateInput())
                return true;
        } else if(this.trackingPanel.validatePoliciesInput() &&
                this.trackingPanel.verifyHistoryInput() &&
                this.output.validatePath() &&
                this.dueBackTimeChooser.validateInputIntoFuture()) {
            return true;
        }
        return false;
    }
    
    /**
     * Blocks advancing when the current page is a WizardPage whose validateInput fails, and hands
     * focus back to the wizard; pages of other types, or an index past the end, go straight to the
     * superclass.
     */
    public void next()
    {        
        if (currentIndex < controllers.size())
        {
            Object page = controllers.get(currentIndex);
            if (page instanceof WizardPage)
            {
                if (!((WizardPage) page).validateInput()) {
                    wizard.requestFocus();
                    return;
                }
            }
        }
        super.next();
    }
    
    public void repinatTimeChooserTab()
    {        
        treeNode.rePaintTimeRangeTab();
    }
    
    /**
     * These tab helpers forward straight to the tree node, which owns the tabs; the controller
     * keeps no tab state of its own.
     */
    public void enableOrdisableSourceLocTab(boolean status)
    {
        treeNode.enableOrdisableSourceLocTab(status);
    }
    
    public void enableOrdisableDestinationLocTab(boolean status)
    {
        treeNode.enableOrdisableDestinationLocTab(status);
    }
    
    public void enableOrdisableTrackingPolicyTab(boolean status)
    {        
        treeNode.enableOrdisableTrackingPolicyTab(status);
    }
    
    public void addOrRemoveTabAtIndex(String tabName, Component screen)
    {
        treeNode.addOrRemoveTabAtIndex(tabName, screen);
    }
    
    public void enableOrdisableTab(String tabName, boolean status)
    {
        treeNode.enableOrdisableTab(tabName, status);
    }
    
    public boolean isSaveReportOptionSelected()
    {
        return output.isSaveReportCheckBoxSelected();
    }
    
    public ReportModifyListContentWP getTrackingPolicyScren()
    {
        return trackingPanel.getTrackingPolicyScren();
    }
    
    public SourceDestinationTreeFilterPanel getSourceTreePanel() 
    {
        return sourcePanel;
    }
    
    public JPanel getSourceTreePanel1()
    {
        return sourcePanel1;
    }
    
    public JPanel getDestinationTreePanel()
    {
        return descPanel1;
    }
    
    public JPanel getCurrentLocPanel()
    {
        return currentLocationPanel;
    }
    
    public JPanel getLibrariesPanel()
    {
        return librariesPanel;
    }
    
    public JPanel getReturnToLibCB() 
    {
        return descPanel.getReturnToLibCB();
    }

    public ReportMediaInCopyWP getCopyPage()
    {
        return treePage;
    }
    
    /**
     * Restores a saved option into the widgets, mirroring getCVTaskDetails. Due-back reports fill
     * the location filter, copy tree, storage policy checkboxes and due-back chooser, other
     * reports fill timeChooser and the source panel, and destinations and output are restored for
     * every report.
     */
    public void setCVReportTaskItem(ReportOption repOption, CVTask task)
    {
        trackingPanel.setReportTaskItem(repOption);
        boolean showHiddenCBSelected = false;
        // Assigns and tests in one step. A false flag skips the block, so a checkbox that is
        // already ticked stays ticked instead of being cleared.
        if(showHiddenCBSelected = repOption.getShowHiddenLibraries()) {
            sourcePanel.setHiddenLibraryCB(showHiddenCBSelected);
            sourcePanel.showHiddenLibraries(showHiddenCBSelected);
        }
        if(showHiddenCBSelected = repOption.getShowHiddenDestinationLibraries()) {
            descPanel.setHiddenLibraryCB(showHiddenCBSelected);
            descPanel.showHiddenLibraries(showHiddenCBSelected);
        }

        if (repOption.getTrackingreport().getVaultTrackerRptOption() == RptVTOption.DUE_BACK_FOR_REUSE)
        {
            // Storage policy checkboxes are restored only for due-back reports. A setSelected that
            // changes a box's state fires itemStateChanged, which rebuilds the policy tree before
            // the saved copies are applied to it on the next lines.
            hiddenStoragePolicyCB.setSelected(repOption.getShowHiddenStoragePolicies());
            globalStoragePolicyCB.setSelected(repOption.getShowGlobalStoragePolicies());
            treePage.setReportTaskItem(repOption.getStoragePolicyCopyList());
            dueBackTimeChooser.setCVReportTaskItem(repOption);
            boolean isHiddenCBSelected = false;
            if(isHiddenCBSelected = repOption.getShowHiddenLibraries()) {
                sourceTreeFilter.setHiddenLibraryCB(isHiddenCBSelected);
                sourceTreeFilter.showHiddenLibraries(isHiddenCBSelected);
            }
            // The saved lists are copied into new ArrayLists and passed to the filter in library,
            // location, shelf order.
            ArrayList sourceLoc = new ArrayList<>(repOption.getLibraryList());
            ArrayList excllibs = new ArrayList<>(repOption.getLocationList());
            ArrayList shelf = new ArrayList<>(repOption.getShelfList());
            sourceTreeFilter.setReportTaskItem(sourceLoc, excllibs, shelf);
        }
        else
        {
            timeChooser.setCVReportTaskItem(repOption);
            ArrayList sourceList, inclList, excllibs;
            sourceList = new ArrayList<>(repOption.getLibraryList());
            inclList = new ArrayList<>(repOption.getLocationList());
            excllibs = new ArrayList<>(repOption.getShelfList());
                    
            sourcePanel.setReportTaskItem(sourceList, inclList, excllibs);
        }                        
                
        ArrayList sourceList, inclList, excllibs;
        // Destination lists are restored for every report, since descPanel is used in all modes.
        sourceList = new ArrayList<>(repOption.getDestinationLibraryList());
        inclList = new ArrayList<>(repOption.getDestinationLocationList());
        excllibs = new ArrayList<>(repOption.getDestinationShelfList());
                
        descPanel.setReportTaskItem(sourceList, inclList, excllibs);
        //Set ReturnToLibrary CB value
        descPanel.setReturnToLibraryState(repOption.getTrackingreport().getReturnToLibray());
        output.setCVReportTaskItem(repOption);
    }
    
    /**
     * Maps each selected node to an entity by its node type. Types 6 and 4 become libraries keyed
     * by the second id; type 10 always, and type 11 only when the license is not the lite one,
     * become shelves keyed by the second id; types 7 and 2 become locations keyed by the first id.
     * Any other type is dropped. For example, a type 11 node under a lite license fails the shelf
     * test and, not being 7 or 2, is skipped.
     */
    private void getSelectedSourceLocations(CVTask task, ArrayList selectedNodes)
    {
        MovementHistoryFilterNode rNode;
        
        ArrayList<LibraryEntity> libList = new ArrayList<LibraryEntity>();
        ArrayList<ShelfEntity> shelfList = new ArrayList<ShelfEntity>();
        ArrayList<LocationEntity> locList = new ArrayList<LocationEntity>();
        
        LibraryEntity libE;
        ShelfEntity shelfE;
        LocationEntity locE;
        // Sort the selected nodes into library, shelf and location entities by node type
        for (int i = 0; i < selectedNodes.size(); i++)
        {
            rNode = (MovementHistoryFilterNode)selectedNodes.get(i);
            // Each node's data must be an IdIdNameItem; any other object makes this cast throw.
            IdIdNameItem item = (IdIdNameItem)rNode.getNodeData();
            if (rNode.getNodeType() == 6 || rNode.getNodeType() == 4)
            {
                libE = new LibraryEntity();
                libE.setLibraryId(item.getSecondId());
                libE.setLibraryName(item.getName());
                libE.set_type_(EntityType.LIBRARY_ENTITY);
                libList.add(libE);
            }
            else if( (LicenseType.instance(task.getContext()).isVaultTrackerLiteLicense() == false && rNode.getNodeType() == 11)
                    || rNode.getNodeType() == 10)
            {
                shelfE = new ShelfEntity();
                shelfE.setShelfId(item.getSecondId());
                shelfE.setShelfName(item.getName());
                shelfE.set_type_(EntityType.SHELF_ENTITY);
                shelfList.add(shelfE);
            }
            else if(rNode.getNodeType() == 7 || rNode.getNodeType() == 2)
            {
                locE = new LocationEntity();
                locE.setLocationId(item.getFirstId());
                locE.setLocationName(item.getName());
                locE.set_type_(EntityType.LOCATION_ENTITY);
                locList.add(locE);
            }
        }
        // The three lists replace whatever the option held, so an empty selection sends three
        // empty lists.
        task.getReportOption().setLibraryList(libList);
        task.getReportOption().setShelfList(shelfList);
        task.getReportOption().setLocationList(locList);
    }
    
    /**
     * Applies the same node-type mapping as the source helper, writing to the destination lists
     * instead.
     */
    private void getSelectedDestintionLocations(CVTask task, ArrayList selectedNodes)
    {
        MovementHistoryFilterNode rNode;
        
        ArrayList<LibraryEntity> libList = new ArrayList<LibraryEntity>();
        ArrayList<ShelfEntity> shelfList = new ArrayList<ShelfEntity>();
        ArrayList<LocationEntity> locList = new ArrayList<LocationEntity>();
        
        LibraryEntity libE;
        ShelfEntity shelfE;
        LocationEntity locE;
        
        // Sort the selected nodes into library, shelf and location entities by node type
        for (int i = 0; i < selectedNodes.size(); i++)
        {
            rNode = (MovementHistoryFilterNode)selectedNodes.get(i);
            IdIdNameItem item = (IdIdNameItem)rNode.getNodeData();
            if (rNode.getNodeType() == 6 || rNode.getNodeType() == 4)
            {
                libE = new LibraryEntity();
                libE.setLibraryId(item.getSecondId());
                libE.setLibraryName(item.getName());
                libE.set_type_(EntityType.LIBRARY_ENTITY);
                libList.add(libE);
            }
            else if( (LicenseType.instance(task.getContext()).isVaultTrackerLiteLicense() == false && rNode.getNodeType() == 11)
                    || rNode.getNodeType() == 10)
            {
                shelfE = new ShelfEntity();
                shelfE.setShelfId(item.getSecondId());
                shelfE.setShelfName(item.getName());
                shelfE.set_type_(EntityType.SHELF_ENTITY);
                shelfList.add(shelfE);
            }
            else if(rNode.getNodeType() == 7 || rNode.getNodeType() == 2 )
            {
                locE = new LocationEntity();
                locE.setLocationId(item.getFirstId());
                locE.setLocationName(item.getName());
                locE.set_type_(EntityType.LOCATION_ENTITY);
                locList.add(locE);
            }
        }      
       
            // At last check return to library option
        if(descPanel.isReturnToLibCBSelected()){
            task.getReportOption().getTrackingreport().setReturnToLibray(true);
        }
        task.getReportOption().setDestinationLibraryList(libList);
        task.getReportOption().setDestinationShelfList(shelfList);
        task.getReportOption().setDestinationLocationList(locList);
    }
    
    protected static RptBooleanListSelection getReportModifyListContent(ArrayList<IdName> modifyList) {
        RptBooleanListSelection listContent = new RptBooleanListSelection();
        // Collapses the list to include-all only when it holds exactly one entry whose id is 0 or
        // -1. For example, [{id 0}] gives includeAll true with no list, while [{id 0},{id 5}] or
        // an empty list is stored as given with includeAll false.
        if ((modifyList.size() == 1) && ((modifyList.get(0).getId() == 0) || (modifyList.get(0).getId() == -1)))
            listContent.setIncludeAll(true);
        else {
            listContent.setListOption(modifyList);
            listContent.setIncludeAll(false);
        }
        return listContent;
    }

    public JCheckBox getHiddenStoragePolicyCB() {
        return hiddenStoragePolicyCB;
    }

    public JCheckBox getGlobalStoragePolicyCB() {
        return globalStoragePolicyCB;
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // Only the two storage policy checkboxes trigger a rebuild; events from any other source
        // are ignored.
        if (e.getSource().equals(hiddenStoragePolicyCB) || e.getSource().equals(globalStoragePolicyCB))
            handleStoragePoliciesSelection();
    }

    protected void handleStoragePoliciesSelection(){
        // A checkbox that has not been created yet counts as unselected.
        boolean isHidden = hiddenStoragePolicyCB==null?false:hiddenStoragePolicyCB.isSelected();
        boolean isGlobal = globalStoragePolicyCB==null?false:globalStoragePolicyCB.isSelected();
        // Refills the root node's storage policies from both flags, then reloads the model so the
        // tree view shows the new children.
        treePage.getRootNode().addStoragePolicies(isHidden, isGlobal);
        reloadStoragePolicyTree();
    }

    protected void reloadStoragePolicyTree(){
        // Reloading from the root tells the model's listeners that the whole structure changed.
        // The casts require a DefaultTreeModel whose root is a DefaultMutableTreeNode.
        DefaultTreeModel model = (DefaultTreeModel) treePage.getsPolicyTree().getModel();
        model.reload((DefaultMutableTreeNode)model.getRoot());
    }
}
