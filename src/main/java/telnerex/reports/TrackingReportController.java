/*
 * Builds a tracking report's settings into a TrackingRptTaskItem from several wizard pages and
 * tree filter panels, and loads a saved task back into those panels. init creates the pages and,
 * only when a wizard is present, adds them to controllers so that next() can validate the page at
 * currentIndex before moving on. getReportTaskItem reads the tracking options, time range, output
 * settings and source and destination tree selections, sorts the selected tree nodes by node type
 * into elements, shelves and locations, then attaches a name and any schedule item. The
 * enableOrdisable methods forward to tabs on the shared tree node.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.mediamanagement.vaulttracker.treenode.MovementHistoryFilterNode;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.reports.treenode.TrackingReportTreeNode;
import telnerex.sys.LicenseType;
import telnerex.treenode.SavedReportNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JPanel;

public class TrackingReportController extends ReportControllerImpl
        implements SetReportController {

    /**
     * Options page; getReportTaskItem and verifyValues both read it, and its due-back choice
     * decides which source panel is read.
     */
    TrackingReportWP trackingPanel;

    //output panel
    ReportOutputWP output;

    /**
     * Tree node that owns the tabs; the enable, disable and tab methods all forward to it.
     */
    TrackingReportTreeNode treeNode;

    /**
     * Source panel read when due-back days are not selected; sourceTreeFilter is read instead when
     * they are.
     */
    SourceDestinationTreeFilterPanel sourcePanel;
    SourceDestinationTreeFilterPanel descPanel;
    /**
     * Wraps descPanel with the return-to-library panel placed below it; getDestinationTreePanel
     * hands out this wrapper, not descPanel itself.
     */
    JPanel descPanel1;

    /**
     * Source filter used in due-back mode; its current-location and libraries panels are kept as
     * separate pages.
     */
    SourceTreeFilterPanel sourceTreeFilter;
    JPanel currentLocationPanel;
    JPanel librariesPanel;

    /**
     * Schedule mode copied into every task that getReportTaskItem builds; it stays 1 until
     * setOperationForSchedule changes it.
     */
    private int m_operationForSchedule = 1;
    private ScheduleViewItem m_schViewItem = null;

    /**
     * The argument must be a TrackingRptTaskItem, or the cast throws ClassCastException.
     */
    public void setReportTaskItem(ReportTaskItem taskItem) {
        TrackingRptTaskItem trackingTaskItem =
                (TrackingRptTaskItem) taskItem;
        trackingPanel.setReportTaskItem(trackingTaskItem);
        output.setReportTaskItem(trackingTaskItem);

        timeChooser.setReportTaskItem(trackingTaskItem);

        // A due-back value of -1 is what getReportTaskItem writes when due-back is off. This
        // branch therefore loads the source lists into the same panel that getReportTaskItem will
        // later read them from.
        if(trackingTaskItem.getDueBackDays() != -1) {
            sourceTreeFilter.setReportTaskItem(trackingTaskItem.getListOfElements(),
                trackingTaskItem.getListOfLocation(), trackingTaskItem.getListOfRepository());
        }
        else {
            sourcePanel.setReportTaskItem(trackingTaskItem.getListOfElements(),
                    trackingTaskItem.getListOfLocation(), trackingTaskItem.getListOfRepository());
        }

        descPanel.setReportTaskItem(trackingTaskItem.getDestinationLibraryList(),
                trackingTaskItem.getDestinationLocationList(),trackingTaskItem.getDestinationShelfList());

        descPanel.setReturnToLibraryState(trackingTaskItem.isReturnToLibFlag());
    }

    /**
     * Assigned in init; getReportTaskItem uses it to pick either a range or an explicit start and
     * end time.
     */
    ReportTimeChooserWP timeChooser;

    public TrackingReportController(TrackingReportTreeNode reportTree) {
        // With no wizard, init still builds every page but leaves controllers empty.
        super(CommCellAware.OLD_SCHEDULE, null);
        init(reportTree);
    }

    public TrackingReportController(Wizard wizard, TrackingReportTreeNode reportTree) {
        super(CommCellAware.OLD_SCHEDULE, wizard);
        init(reportTree);
    }

    /**
     * Order matters here: descPanel must exist before getReturnToLibCB is called, because that
     * method delegates to descPanel.
     */
    private void init(TrackingReportTreeNode reportTree) {

        treeNode = reportTree;
        trackingPanel = new TrackingReportWP(7767, this);
        timeChooser = new ReportTimeChooserWP(wizard, 7767);
        output = new ReportOutputWP(this, wizard);
        output.enableFormatOption();

        ReportsUtil.populateLocationList();

        sourcePanel = new SourceDestinationTreeFilterPanel(reportTree);
        descPanel = new SourceDestinationTreeFilterPanel(reportTree);

        descPanel1 = new JPanel(new BorderLayout());
        descPanel1.add(descPanel, BorderLayout.CENTER);
        descPanel1.add(getReturnToLibCB(), BorderLayout.SOUTH);

        sourceTreeFilter = new SourceTreeFilterPanel(reportTree);

        // These panels come from sourceTreeFilter, so they must be read only after it has been
        // created.
        currentLocationPanel = sourceTreeFilter.getCurrentLocPanel();
        librariesPanel = sourceTreeFilter.getLibrariesPanel();

        // next() indexes into this list by currentIndex, so the add order is the order in which
        // pages are validated.
        if (wizard != null) {
            controllers.add(trackingPanel);
            controllers.add(timeChooser);
            controllers.add(output);
            controllers.add(sourcePanel);
            controllers.add(descPanel);
            controllers.add(currentLocationPanel);
            controllers.add(librariesPanel);
        }
    }

    public ReportOutputWP getOutputWP() {
        return output;
    }

    public ReportTimeChooserWP getTimeChooserWP() {
        return timeChooser;
    }

    public TrackingReportWP getTrackingReportWP() {
        return trackingPanel;
    }

    public int getMessageType() {
        return 7760;
    }

    /**
     * Builds a new task from the current panel state on every call; nothing is cached between
     * calls.
     */
    public ReportTaskItem getReportTaskItem() {
        TrackingRptTaskItem task = new TrackingRptTaskItem();

        if (trackingPanel.isReconCiliationOptionSelected())
            task.setReconciliationFlag(true);
        else
            task.setReconciliationFlag(false);

        if (trackingPanel.isDueBackDaysSelected())
            task.setDueBackDays(trackingPanel.getDueBackDays());
        else
            task.setDueBackDays(-1);

        // The flags are ORed together. For example, include flags 0x1 and group-by flags 0x4 give
        // 0x5; if history is enabled and the report flags are 0x10, the result is 0x15.
        long groupByFlg = trackingPanel.getGroupByFlags();
        long flag = trackingPanel.getIncludeFlags();
        flag |= groupByFlg;
        if (trackingPanel.isHistoryOptionEnabled()) {
            flag |= trackingPanel.getReportFlags();
        }

        task.setReportFlags(flag);

        task.setPoliciesFlag(trackingPanel.isPoliciesOptionSelected());

        // When include-all is selected, the policy list becomes one item with id 0 in place of the
        // panel's own selection.
        if(!trackingPanel.isIncludeAllSelected()) {
            task.setListOfPolicies(trackingPanel.getListAsIdNameItems());
        }
        else {

            ArrayList list = new ArrayList();
            list.add(new IdNameItem(0,
                    new String("")));

            task.setListOfPolicies(list);
        }

        //time chooser
        if (timeChooser.isRangeSelected()) {
            // A range and explicit start and end times are mutually exclusive here; only one pair
            // is set on the task.
            task.setRangeType(timeChooser.getRangeType());
            task.setRangeValue(timeChooser.getRangeValue());
        }
        else {
            task.setStartTime(timeChooser.getStartTime());
            task.setEndTime(timeChooser.getEndTime());
        }
        task.setTimeZoneIdItem(timeChooser.getSelectedTimeZoneItem());

        //output
        if (!output.isSaveReportSelected()) {
            // When saving is off, the credentials and copy location are explicitly cleared to
            // null.
            task.setUserNameItem(null);
            task.setPasswordItem(null);
            task.setReportCopyLocation(null);
        }
        else {
            task.setUserNameItem(output.getUserName());
            task.setPasswordItem(output.getUserPassword());
            task.setReportCopyLocation(output.getOutputLocation());
        }

        task.setReportFormatItem(output.getSelectedFormat());

        task.setTextDelimiterItem(output.getTexDelimiterItem());
        task.setIronMountainFormatID(output.getSelectedIronMountainID());
        task.setStyleSheet(output.getSelectedStyleSheet());
        task.setLocaleItem(output.getSelectedLocale());

        ArrayList sourceLocations;
        // In due-back mode, the libraries are appended directly onto the list returned for current
        // locations, giving one combined source list.
        if (trackingPanel.isDueBackDaysSelected()) {
            sourceLocations = sourceTreeFilter.getSelectedCurrentLocations();
            ArrayList librariesList = sourceTreeFilter.getSelectedLibraries();
            for (int i = 0; i < librariesList.size(); i++) {
                sourceLocations.add((MovementHistoryFilterNode) librariesList.get(i));
            }
        }
        else {
            sourceLocations = sourcePanel.getSelectedItems();
        }

        ArrayList destinationLocations = descPanel.getSelectedItems();

        // The tree selections are decoded only after this point, into the task just created, so
        // the add calls always start from an empty task.
        task.setReturnToLibOptionSelected(descPanel.isReturnToLibCBSelected());

        getSelectedSourceLocations(task, sourceLocations);

        getSelectedDestintionLocations(task, destinationLocations);

        task.setOperationForSchedule(getOperationForSchedule());

        // The name comes from the first source that applies: the save button, then the dialog
        // template name, then the saved-node template name. The last two are static values reset
        // to null after use, so a later call does not pick them up again.
        if (NewReportNameDialog.isSavedButtonPressed()) {
            task.setSaveReportItem(1);
            task.setName(NewReportNameDialog.getReportName());
        }
        else if(ReportDialog.getRptTemplateName() != null) {
            task.setName(ReportDialog.getRptTemplateName());
            ReportDialog.setRptTemplateName(null);
        }
        else if (SavedReportNode.getReportTemplateName() != null) {
            task.setName(SavedReportNode.getReportTemplateName());
            SavedReportNode.setReportTemplateName(null);
        }

        // The schedule item and the task are linked in both directions.
        if (getScheduleViewItem() != null) {
            getScheduleViewItem().setTaskItem(task);
            task.setScheduleViewItem(getScheduleViewItem());
        }

        return task;
    }

    public void sendData() {
        // Each send builds a fresh task, so it reflects the panels as they are at that moment.
        getReportTaskItem().sendData();
    }

    public void sendData(ObserverEx observer) {
        getReportTaskItem().sendData(observer);
    }

    /**
     * sets Schedule mode.
     */
    public void setOperationForSchedule(int mode) {
        m_operationForSchedule = mode;
    }

    /**
     * returns Schedule mode.
     */
    public int getOperationForSchedule() {
        return m_operationForSchedule;
    }

    /**
     * sets schedule view item.
     */
    public void setScheduleViewItem(ScheduleViewItem schViewItem) {
        m_schViewItem = schViewItem;
    }

    /**
     * returns schedule view item.
     */
    public ScheduleViewItem getScheduleViewItem() {
        return m_schViewItem;
    }

    /**
     * Policy input is checked only when neither history nor reconciliation is chosen. The checks
     * short-circuit, so the first failing one stops the rest from running.
     */
    public boolean verifyValues() {
        if (!trackingPanel.isHistoryOptionEnabled() &&
                !trackingPanel.isReconCiliationOptionSelected()) {
            if (trackingPanel.validatePoliciesInput()
                    && trackingPanel.verifyHistoryInput()
                    && output.validatePath()
                    && timeChooser.validateInput())
                return true;
        }
        else {
            if (trackingPanel.verifyHistoryInput()
                    && output.validatePath()
                    && timeChooser.validateInput())
                return true;
        }

        return false;

    }

    /**
     * If the current page is a WizardPage and fails validation, focus returns to the wizard and
     * the page does not advance. When currentIndex is past the end of controllers, no validation
     * is done.
     */
    public void next() {
        if(currentIndex < controllers.size()) {
            Object obj = controllers.get(currentIndex);

            if(obj instanceof WizardPage) {
                if(! ((WizardPage)obj).validateInput()) {
                    wizard.requestFocus();
                    return;
                }
            }
        }

        super.next();
    }




    /**
     * The time chooser's options and the time-range tab are switched together, so they stay in
     * step.
     */
    public void enableOrdisableTimeChooserOptions(boolean isEnable) {
        timeChooser.enableOrdisableAllOption(isEnable);

        treeNode.enableOrdisableTimeRangeTab(isEnable);
    }

    public void enableOrdisableSourceLocTab(boolean isEnable) {
        treeNode.enableOrdisableSourceLocTab(isEnable);
    }

    public void enableOrdisableDestinationLocTab(boolean isEnable) {
        treeNode.enableOrdisableDestinationLocTab(isEnable);
    }

    public void enableOrdisableTrackingPolicyTab(boolean isEnable) {
        treeNode.enableOrdisableTrackingPolicyTab(isEnable);
    }

    public void addOrRemoveTabAtIndex(String title, Component p) {
        treeNode.addOrRemoveTabAtIndex(title, p);
    }

    public boolean isSaveReportOptionSelected() {
        return output.isSaveReportCheckBoxSelected();
    }

    public ReportModifyListContentWP getTrackingPolicyScren() {
        return trackingPanel.getTrackingPolicyScren();
    }

    public SourceDestinationTreeFilterPanel getSourceTreePanel() {
        return sourcePanel;
    }

    /**
     * Returns the wrapper panel, which includes the return-to-library panel.
     */
    public JPanel getDestinationTreePanel() {
        return descPanel1;
    }

    public JPanel getCurrentLocPanel() {
        return currentLocationPanel;
    }

    public JPanel getLibrariesPanel() {
        return librariesPanel;
    }

    /**
     * Delegates to descPanel, which is why init creates descPanel first.
     */
    public JPanel getReturnToLibCB() {
        return descPanel.getReturnToLibCB();
    }

    /**
     * Each selected node's data is cast to IdIdNameItem and routed by node type. Types 6 and 4
     * become elements built from the second id and the name. Type 10, or type 11 when the license
     * is not the lite one, becomes a shelf. Types 7 and 2 add the whole item as a location. Any
     * other type is skipped.
     */
    private void getSelectedSourceLocations(TrackingRptTaskItem taskItem, ArrayList sourceLocations) {
        for (int i = 0; i < sourceLocations.size(); i++) {
            MovementHistoryFilterNode sourceLocation = (MovementHistoryFilterNode) sourceLocations.get(i);
            IdIdNameItem sourceLocationInfo = (IdIdNameItem) sourceLocation.getNodeData();

            if (sourceLocation.getNodeType() == 6
                    || sourceLocation.getNodeType() == 4) {
                taskItem.addElement(new IdNameItem(sourceLocationInfo.getSecondId(), sourceLocationInfo.getName()));
            }
            else if ((!LicenseType.instance(getContext()).isVaultTrackerLiteLicense() && sourceLocation.getNodeType() == 11)
                    || sourceLocation.getNodeType() == 10) {
                taskItem.addShelf(new IdNameItem(sourceLocationInfo.getSecondId(), sourceLocationInfo.getName()));
            }
            else if (sourceLocation.getNodeType() == 7
                    || sourceLocation.getNodeType() == 2) {
                taskItem.addLocation(sourceLocationInfo);
            }
        }
    }

    /**
     * Uses the same type mapping as the source method, but fills the task's destination library,
     * shelf and location lists.
     */
    private void getSelectedDestintionLocations(TrackingRptTaskItem taskItem, ArrayList destinationLocations) {
        for (int i = 0; i < destinationLocations.size(); i++) {
            MovementHistoryFilterNode destinationLocation = (MovementHistoryFilterNode) destinationLocations.get(i);
            IdIdNameItem destinationLocationInfo = (IdIdNameItem) destinationLocation.getNodeData();

            if (destinationLocation.getNodeType() == 6
                    || destinationLocation.getNodeType() == 4) {
                taskItem.addDestinationLibrary(new IdNameItem(destinationLocationInfo.getSecondId(), destinationLocationInfo.getName()));
            }
            else if ((!LicenseType.instance(getContext()).isVaultTrackerLiteLicense() && destinationLocation.getNodeType() == 11)
                    || destinationLocation.getNodeType() == 10) {
                taskItem.addDestinationShelf(new IdNameItem(destinationLocationInfo.getSecondId(), destinationLocationInfo.getName()));
            }
            else if (destinationLocation.getNodeType() == 7
                    || destinationLocation.getNodeType() == 2) {
                taskItem.addDestinationLocation(destinationLocationInfo);
            }
        }
    }
    
    /**
     * Always returns the fixed DEFAULT context; both location methods use it for their license
     * lookup.
     */
    public IContext getContext() {
        return CommCellAware.DEFAULT;
    }
}
