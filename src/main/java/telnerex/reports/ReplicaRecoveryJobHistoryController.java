/*
 * Runs the wizard for the replica recovery job report and keeps one wizard page for each setting.
 * setReportTaskItem copies an item's clients and flags into those pages, and getReportTaskItem
 * builds a new ReplicaRecoveryReportTaskItem from them. The flag masks 16384, 262144 and 1048576
 * appear both in init and in setReportTaskItem, so they must stay in step. The schedule operation
 * and schedule view item are held here and put onto each item built. sendData builds a fresh item
 * on every call, and next stops the step while the current page fails validation.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.dialog.NewReportNameDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

public class ReplicaRecoveryJobHistoryController
  extends ReportControllerImpl
  implements SetReportController
{
  ReportGroupByWP groupBy;
  ReportTimeChooserWP timeChooser;
  ReportComputerChooserWP computer;
  ReportJobStatusWP jobStatus;
  ReportCheckBoxWP viewEvents;
  ReportCheckBoxWP viewFailReason;
  ReportCheckBoxWP reportOptions;
  private int reportType = 0;
  /**
   * Holds 1 until setOperationForSchedule is called; its value is copied onto every item
   * getReportTaskItem builds.
   */
  private int m_operationForSchedule = 1;
  /**
   * When this is null, getReportTaskItem skips the link between the schedule view and the item.
   */
  private ScheduleViewItem m_schViewItem = null;

  public ReplicaRecoveryJobHistoryController(int reportType)
  {
    super(CommCellAware.OLD_SCHEDULE, null);
    init(reportType);
  }

  public ReplicaRecoveryJobHistoryController(Wizard wizard, int reportType) {
    super(CommCellAware.OLD_SCHEDULE, wizard);
    init(reportType);
  }

  private void init(int reportType) {
    this.reportType = reportType;

    // The pages are created once here; the setters below can replace them, and later calls then
    // use the replacement pages.
    this.groupBy = new ReportGroupByWP(this.wizard, 34);

    this.computer = new ReportComputerChooserWP(this.wizard);
  

    this.jobStatus = new ReportJobStatusWP(this.wizard);
    // Each checkbox page owns one flag bit: 16384 = 0x4000 for events, 262144 = 0x40000 for
    // failure reasons, and 1048576 = 0x100000 for report options.
    this.viewEvents = new ReportCheckBoxWP(this.wizard, 16384L);
    this.viewFailReason = new ReportCheckBoxWP(this.wizard, 262144L);
    this.reportOptions = new ReportCheckBoxWP(this.wizard, 1048576L);
    this.timeChooser = new ReportTimeChooserWP(this.wizard, 7733);
  }

  public ReportCheckBoxWP getReportOptionsWP() {
    return this.reportOptions;
  }

  public void setReportOptionsWP(ReportCheckBoxWP reportOptions) {
    this.reportOptions = reportOptions;
  }

  public ReportGroupByWP getGroupByWP() {
    return this.groupBy;
  }

  public ReportTimeChooserWP getTimeChooserWP() {
    return this.timeChooser;
  }

  public ReportComputerChooserWP getComputerChooserWP() {
    return this.computer;
  }

  public ReportJobStatusWP getJobStatusWP() {
    return this.jobStatus;
  }

  public ReportCheckBoxWP getViewEventsWP() {
    return this.viewEvents;
  }

  public ReportCheckBoxWP getViewFailReasonWP() {
    return this.viewFailReason;
  }

  public void setTimeChooserWP(ReportTimeChooserWP timeChooser) {
    this.timeChooser = timeChooser;
  }

  public void setJobStatusWP(ReportJobStatusWP jobStatus) {
    this.jobStatus = jobStatus;
  }

  public void setViewEventsWP(ReportCheckBoxWP viewEvents) {
    this.viewEvents = viewEvents;
  }

  public void setViewFailReasonWP(ReportCheckBoxWP viewFailReason) {
    this.viewFailReason = viewFailReason;
  }

  /**
   * The same code that ReplicaRecoveryReportTaskItem passes to its superclass.
   */
  public int getMessageType()
  {
    return 7733;
  }

  public void setReportTaskItem(ReportTaskItem i) {
    // The cast throws ClassCastException if it is given any other ReportTaskItem type.
    ReplicaRecoveryReportTaskItem item = (ReplicaRecoveryReportTaskItem)i;
    ((DefaultRptTaskItem)i)
      .setClientsAndGroupsTo(this.computer);

    this.groupBy.setGroupBy(item.getReportFlags());
    this.jobStatus.setJobStatus(item.getReportFlags());
    // The mask keeps only this page's bit, so the page gets 0 or the bit itself; for example,
    // flags 0x44000 give 16384 here and 262144 to viewFailReason.
    this.viewEvents.setOptionValue(item.getReportFlags() & 16384L);
    this.viewFailReason.setOptionValue(item
      .getReportFlags() & 262144L);
    this.reportOptions.setOptionValue(item
      .getReportFlags() & 1048576L);
  }

  public ReportTaskItem getReportTaskItem() {
    ReplicaRecoveryReportTaskItem item = new ReplicaRecoveryReportTaskItem();
    item.setClientsAndGroupsFrom(this.computer);

    // A relative range and an absolute start and end exclude each other, and only the selected
    // kind is copied.
    if (this.timeChooser.isRangeSelected()) {
      item.setRangeType(this.timeChooser.getRangeType());
      item.setRangeValue(this.timeChooser.getRangeValue());
    }
    else {
      item.setStartTime(this.timeChooser.getStartTime());
      item.setEndTime(this.timeChooser.getEndTime());
    }

    item.setTimeZoneIdItem(this.timeChooser.getSelectedTimeZoneItem());


    // The flags are rebuilt from zero by OR-ing the bits of each page, so a bit that none of these
    // pages gives is not set.
    item.setReportFlags(0L | 
      this.jobStatus
      .getJobStatus() | 
      this.viewEvents
      .getOptionValue() | 
      this.viewFailReason
      .getOptionValue() | 
      this.reportOptions
      .getOptionValue());

    item.setOperationForSchedule(getOperationForSchedule());
    // The save dialog's state is read statically; when its save button was pressed, the item is
    // marked for saving under the name that was entered.
    if (NewReportNameDialog.isSavedButtonPressed()) {
      item.setSaveReportItem(1);
      item.setName(NewReportNameDialog.getReportName());
    }

    // Links both ways, so the schedule view holds the item and the item holds the schedule view.
    if (getScheduleViewItem() != null) {
      getScheduleViewItem().setTaskItem(item);
      item.setScheduleViewItem(getScheduleViewItem());
    }

    return item;
  }

  public void sendData() {
    // Builds a new item from the current page values and sends it.
    getReportTaskItem().sendData();
  }

  public void sendData(ObserverEx observer) {
    getReportTaskItem().sendData(observer);
  }

  public void setOperationForSchedule(int operation) {
    this.m_operationForSchedule = operation;
  }

  public int getOperationForSchedule() {
    return this.m_operationForSchedule;
  }

  public void setScheduleViewItem(ScheduleViewItem item) {
    this.m_schViewItem = item;
  }

  public ScheduleViewItem getScheduleViewItem() {
    return this.m_schViewItem;
  }

  public boolean verifyValues() {
    // The checks stop at the first page that fails, in this order: job status, view events, time
    // chooser, failure reason.
    boolean valid = true;
    if (!this.jobStatus.validateInput())
      valid = false;
    else if (!this.viewEvents.validateInput())
      valid = false;
    else if (!this.timeChooser.validateInput())
      valid = false;
    else if (!this.viewFailReason.validateInput()) {
      valid = false;
    }
    return valid;
  }

  public void next() {
    // Only a WizardPage at the current index is checked; if it fails, focus goes back to the
    // wizard and the step does not move.
    if (this.currentIndex < this.controllers.size()) {
      Object panel = this.controllers.get(this.currentIndex);
      if ((panel instanceof WizardPage)) {
        if (!((WizardPage)panel).validateInput()) {
          this.wizard.requestFocus();
          return;
        }
      }
    }

    super.next();
  }

  public boolean isSaveReportOptionSelected() {
    return false;
  }
}
