/*
 * Builds the wizard pages for an online content indexing history report and converts between their
 * selections and an OnlineContentRptTaskItem. init creates every page and, when a wizard is
 * present, queues the visible ones in controllers; next() walks that list and validates the
 * current page first. Most option pages own one bit of a shared 64-bit report flag word.
 * setReportTaskItem masks a saved item's flags out to those pages, and getReportTaskItem ORs the
 * page values back into a new item, along with computers, time range, save name and schedule link.
 * sendData builds a fresh item on each call and then sends it.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.dialog.NewReportNameDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.util.Vector;

import javax.swing.JCheckBox;

public class OnlineContentIndexingHistoryReportController extends ReportControllerImpl implements SetReportController
{
  ReportGroupByWP                  groupBy;
  ReportTimeChooserWP              timeChooser;
  ReportComputerChooserWP          computer;
  ReportApplicationTypeWP          appTypes;
  ReportBackupLevelWP              backupLevels;
  ReportJobStatusWP                jobStatus;
  ReportCheckBoxWP                 viewEvents;
  ReportCheckBoxWP                 includeJobStatus;
  ReportCheckBoxWP                 viewMedia;
  ReportCheckBoxWP                 failedInFiles;
  /**
   * A plain checkbox rather than a wizard page; it is only handed out through getFailedFilesBox
   * and is not read when the report flags are built.
   */
  JCheckBox                        showFailedFiles = new JCheckBox(ReportsStringBank.Display_Failed_Files.getI18n());
  ReportCheckBoxWP                 viewFailReason;
  ViewAdvancedOptionsWP            viewAdvancedOptions = null;
  ReportCheckBoxWP                 initiatingUser;
  ReportCheckBoxWP                 viewContentsWP;
  ReportCheckBoxWP                 storagePolicy;
  ReportCheckBoxWP                 reportOptions;
  ReportCheckBoxWP                 viewDrive;
  ReportCheckBoxWP                 viewMediaAgents;
  ReportCheckBoxWP                 failedFiles;
  ReportCheckBoxWP                 successfulFiles;
  SComboBox                        throughPutUnitCombo;
  ReportCheckBoxWP                 includeArchiveObjects;
  ReportCheckBoxWP                 includeAgedData;
  ReportCheckBoxWP                 includeJobAttempts;
  ReportCheckBoxWP                 includePreviousUnsuccessfulJobs;
  ReportCheckBoxWP                 includeContentIndexingFailures;
  public static final int          BACKUP             = 0;
  public static final int          RESTORE            = 1;
  public static final int          DISABLE_APP_TYPES  = 20;

  /**
   * Stored by init from the constructor argument.
   */
  private int                      reportType         = 0;
  /**
   * Starts at 7788, the same value getMessageType returns; setViewOptionType overwrites it.
   */
  int                              viewOptionType     = 7788;

  /**
   * Each constant sets a single bit of a 64-bit application-type mask, and the trailing comments
   * give that power of two. addAppTypeFilterList puts all nine of them into filterAppTypeList.
   */
  public static final long         RPT_APPTYPE_MS_WINFS_DATA_MIGRATOR        = 0x0400000000000000L; // 2^58
  public static final long         RPT_APPTYPE_MS_XCHG_55_DATA_MIGRATOR      = 0x0008000000000000L; // 2^51
  public static final long         RPT_APPTYPE_MS_XCHG_2K_DATA_MIGRATOR      = 0x0000040000000000L; // 2^42
  public static final long         RPT_APPTYPE_MS_TITANIUM_DATAMIGRATOR      = 0x0010000000000000L; // 2^52
  public static final long         RPT_APPTYPE_MS_EXCHANGE_ARCHIVER          = 0x0000000000000002L; // 2^1
  public static final long         RPT_APPTYPE_MS_EXCHANGE55_ARCHIVER        = 0x0000000000000004L; // 2^2
  public static final long         RPT_APPTYPE_UNIX_FS_DATA_MIGRATOR         = 0x0000000000000800L; // 2^11
  public static final long         RPT_APPTYPE_REPLICATION_IDA               = 0x0000400000000000L; // 2^46
  public static final long         RPT_APPTYPE_UNIX_REPLICATION_IDA          = 0x0800000000000000L; // 2^59

  /**
   * Raw Vector of Long bit values. init fills it once and then hands it to the application-type
   * page.
   */
  Vector                           filterAppTypeList  = new Vector();
  /**
   * Defaults to 1 and is copied into every item that getReportTaskItem builds.
   */
  private int                      m_operationForSchedule = 1;
  /**
   * Stays null unless setScheduleViewItem is called; while null, built items are not linked to a
   * schedule view.
   */
  private ScheduleViewItem         m_schViewItem          = null;

  /**
   * Passes no wizard to the superclass, so init still creates every page but queues none of them
   * in controllers. setReportTaskItem and getReportTaskItem still work on those pages.
   */
  public OnlineContentIndexingHistoryReportController(int reportType)
  {
    super(CommCellAware.OLD_SCHEDULE, null);
    init(reportType);
  }

  public OnlineContentIndexingHistoryReportController(Wizard wizard, int reportType)
  {
    super(CommCellAware.OLD_SCHEDULE, wizard);
    init(reportType);
  }

  /**
   * Builds every page before any controller is queued. addAppTypeFilterList must run before
   * setFilteredAppTypeList, or the application-type page would receive an empty filter list.
   */
  private void init(int reportType)
  {

    this.reportType = reportType;
    // group-by choices offered on the group-by page
    int backupOptions = 162;
    viewMedia = new ReportCheckBoxWP(wizard, 65536L);
    failedInFiles = new ReportCheckBoxWP(wizard, 131072L);
    viewAdvancedOptions = new ViewAdvancedOptionsWP(wizard, 7715);
    viewDrive = new ReportCheckBoxWP(wizard, 2147483648L);
    viewMediaAgents = new ReportCheckBoxWP(wizard, 4294967296L);

    includeArchiveObjects = new ReportCheckBoxWP(wizard, 68719476736L);
    includeAgedData = new ReportCheckBoxWP(wizard, 549755813888L);

    includeJobAttempts = new ReportCheckBoxWP(wizard, 274877906944L);
    includePreviousUnsuccessfulJobs = new ReportCheckBoxWP(wizard, 1099511627776L);
    includeContentIndexingFailures = new ReportCheckBoxWP(wizard, 8796093022208L);

    // Example: 162 is binary 10100010, so bit 4 is clear and the OR gives 166. The group-by page
    // is built from 166, not 162.
    backupOptions |= 4;
    groupBy = new ReportGroupByWP(wizard, backupOptions, this);
    groupBy.setDefaultSeletedItem(32);
    computer = new ReportComputerChooserWP(wizard);
    appTypes = new ReportApplicationTypeWP(this.wizard, 16);
	addAppTypeFilterList();
    appTypes.setFilteredAppTypeList(filterAppTypeList);
    jobStatus = new ReportJobStatusWP(this.wizard);
    viewEvents = new ReportCheckBoxWP(wizard, 16384L);
    viewContentsWP = new ReportCheckBoxWP(wizard, 1073741824L);

    // Uses the same bit value, 131072, as failedInFiles, so setReportTaskItem loads both pages
    // from one flag bit.
    failedFiles = new ReportCheckBoxWP(wizard, 131072L);
    successfulFiles = new ReportCheckBoxWP(wizard, 8589934592L);

    timeChooser = new ReportTimeChooserWP(this.wizard, 7715);

    backupLevels = new ReportBackupLevelWP(this.wizard);

    viewFailReason = new ReportCheckBoxWP(wizard, 262144L);
    initiatingUser = new ReportCheckBoxWP(wizard, 536870912L);
    storagePolicy = new ReportCheckBoxWP(wizard, 16L);
    reportOptions = new ReportCheckBoxWP(wizard, 1048576L);

    // scom combo containing throughtput units
    throughPutUnitCombo = new SComboBox();
    throughPutUnitCombo.setEditable(false);
    throughPutUnitCombo.setPrototypeDisplayValue("XXX  XXX XXX XX");
    // The cast assumes that SComboBox's own model is a SortedComboBoxModel; any other model type
    // would throw ClassCastException here.
    SortedComboBoxModel model = (SortedComboBoxModel) throughPutUnitCombo.getModel();
    model.addElement(new String(StringBank.GB_PER_HOUR_1.getI18n()));
    model.addElement(new String(StringBank.MB_PER_SECOND_1.getI18n()));

    // Only with a wizard are pages queued. The order of the adds is the order in which next()
    // steps through them.
    if (wizard != null)
    {
      controllers.add(backupLevels);

      controllers.add(jobStatus);
      controllers.add(groupBy);
      // These five option boxes go onto the single options page. Pages such as viewContentsWP or
      // viewDrive are never placed on a page in this class, so their bits change only through
      // setReportTaskItem.
      JCheckBox[] boxes = { viewFailReason.optionBox, viewEvents.optionBox, viewMedia.optionBox,
          viewAdvancedOptions.optionBox, failedInFiles.optionBox };
        failedInFiles.optionBox.setMnemonic('F');
        viewAdvancedOptions.optionBox.setMnemonic('A');
      ReportBkpOptionsWP optionPage = new ReportBkpOptionsWP(wizard, boxes,
          ReportsStringBank.Please_select_report_options6.getI18n(), ReportsStringBank.Report_Options.getI18n());
      controllers.add(optionPage);
      controllers.add(this.computer);
      controllers.add(appTypes);
      controllers.add(this.timeChooser);
      // The application-type page is queued in the page order but hidden.
      appTypes.setVisible(false);
     }
  }

  public ReportGroupByWP getGroupByWP()
  {
    return groupBy;
  }

  public ReportCheckBoxWP getIncludeContentIndexingFailuresWP()
  {
    return includeContentIndexingFailures;
  }

  public SComboBox getThroughPutUnitCombo()
  {
    return null;
  }

  public ReportCheckBoxWP getViewDriveWP()
  {
    return viewDrive;
  }

  public ReportCheckBoxWP getViewMediaAgentsWP()
  {
    return viewMediaAgents;
  }

  public ReportCheckBoxWP getFailedFilesWP()
  {
    return failedFiles;
  }

  public ReportCheckBoxWP getSuccessfulFilesWP()
  {
    return successfulFiles;
  }

  public ReportCheckBoxWP getFailedInFilesWP()
  {
    return failedInFiles;
  }

  public ViewAdvancedOptionsWP getViewAdvancedOptionsWP()
  {
    return viewAdvancedOptions;
  }

  public ReportTimeChooserWP getTimeChooserWP()
  {
    return timeChooser;
  }

  public ReportApplicationTypeWP getApplicationTypeWP()
  {
    return appTypes;
  }

  public ReportComputerChooserWP getComputerChooserWP()
  {
    return computer;
  }

  public ReportBackupLevelWP getBackupLevelWP()
  {
    return backupLevels;
  }

  public ReportJobStatusWP getJobStatusWP()
  {
    return jobStatus;
  }

  public ReportCheckBoxWP getViewEventsWP()
  {
    return viewEvents;
  }

  public ReportCheckBoxWP getMediaWP()
  {
    return viewMedia;
  }

  public ReportCheckBoxWP getViewFailReasonWP()
  {
    return viewFailReason;
  }

  public ReportCheckBoxWP getReportOptionsWP()
  {
    return reportOptions;
  }

  public JCheckBox getFailedFilesBox()
  {
    return showFailedFiles;
  }

  public ReportCheckBoxWP getViewContentsWP()
  {
    return viewContentsWP;
  }

  /**
   * Time chooser wizard page.
   * 
   * @param timeChooser
   *                The timeChooser to set.
   */
  public void setTimeChooserWP(ReportTimeChooserWP timeChooser)
  {
    this.timeChooser = timeChooser;
  }

  /**
   * @param jobStatus
   *                The jobStatus to set.
   */
  public void setJobStatusWP(ReportJobStatusWP jobStatus)
  {
    this.jobStatus = jobStatus;
  }

  /**
   * @param viewEvents
   *                The viewEvents to set.
   */
  public void setViewEventsWP(ReportCheckBoxWP viewEvents)
  {
    this.viewEvents = viewEvents;
  }

  /**
   * @param viewFailReason
   *                The viewFailReason to set.
   */
  public void setViewFailReasonWP(ReportCheckBoxWP viewFailReason)
  {
    this.viewFailReason = viewFailReason;
  }

  /**
   * @param reportOptions
   *                The reportOptions to set.
   */
  public void setReportOptionsWP(ReportCheckBoxWP reportOptions)
  {
    this.reportOptions = reportOptions;
  }

  public void setViewInitiatingUserWP(ReportCheckBoxWP initiatingUser)
  {
    this.initiatingUser = initiatingUser;
  }

  public ReportCheckBoxWP getViewInitiatingUserWP()
  {
    return initiatingUser;
  }

  public void setViewStoragePolicyWP(ReportCheckBoxWP storagePolicy)
  {
    this.storagePolicy = storagePolicy;
  }

  public ReportCheckBoxWP getViewStoragePolicyWP()
  {
    return storagePolicy;
  }

  /**
   * 7788 is also the code that OnlineContentRptTaskItem passes to its superclass, so the
   * controller and its item report the same message type.
   */
  public int getMessageType()
  {
    return 7788;
  }

  public void setViewOptionType(int viewOptionType)
  {
    this.viewOptionType = viewOptionType;
  }

  public ReportCheckBoxWP getIncludeArchiveObjectsWP()
  {
    return includeArchiveObjects;
  }

  public ReportCheckBoxWP getIncludePreviousUnsuccessfulJobs()
  {
    return includePreviousUnsuccessfulJobs;
  }

  public ReportCheckBoxWP getJobAttemptsWP()
  {
    return includeJobAttempts;
  }

  public ReportCheckBoxWP getIncludeAgedDataWP()
  {
    return includeAgedData;
  }

  // extends from ReportControllerImpl
  public void setReportTaskItem(ReportTaskItem item)
  {
    ((DefaultRptTaskItem) item).setClientsAndGroupsTo(computer);
    // Both casts require the item to be an OnlineContentRptTaskItem, or a ClassCastException is
    // thrown. The group-by, job-status and backup-level pages receive the whole flag word and pick
    // out their own bits. Each checkbox page receives flags AND its own bit, so its value is
    // either 0 or exactly that bit. Example: flags 0x44010 gives viewEvents 0x4000, viewFailReason
    // 0x40000, storagePolicy 0x10 and viewMedia 0.
    groupBy.setGroupBy((((OnlineContentRptTaskItem) item).getReportFlags()));
    jobStatus.setJobStatus(((OnlineContentRptTaskItem) item).getReportFlags());
    viewEvents.setOptionValue(((OnlineContentRptTaskItem) item).getReportFlags() & 0x4000L);
    viewFailReason.setOptionValue(((OnlineContentRptTaskItem) item).getReportFlags() & 0x40000L);
    reportOptions.setOptionValue(((OnlineContentRptTaskItem) item).getReportFlags() & 0x100000L);
    // Same 0x20000 bit that failedInFiles reads below.
    failedFiles.setOptionValue(((OnlineContentRptTaskItem) item).getReportFlags() & 0x20000L);
    successfulFiles.setOptionValue(((OnlineContentRptTaskItem) item).getReportFlags()
        & 0x200000000L);
    initiatingUser.setOptionValue(((OnlineContentRptTaskItem) item).getReportFlags()
        & 0x20000000L);
    storagePolicy.setOptionValue(((OnlineContentRptTaskItem) item).getReportFlags() & 0x10L);
    backupLevels.setBackupLevels(((OnlineContentRptTaskItem) item).getReportFlags());
    viewMedia.setOptionValue(((OnlineContentRptTaskItem) item).getReportFlags() & 0x10000L);
    failedInFiles.setOptionValue(((OnlineContentRptTaskItem) item).getReportFlags()
        & 0x20000L);
    // The mask comes from the page class itself instead of a literal, unlike the other pages.
    viewAdvancedOptions.setOptionValue(((OnlineContentRptTaskItem) item).getReportFlags() & ViewAdvancedOptionsWP.VIEW_ADVANCED_OPTIONS);
    viewContentsWP.setOptionValue(((OnlineContentRptTaskItem) item).getReportFlags() & 0x40000000L);
    viewDrive.setOptionValue(((OnlineContentRptTaskItem) item).getReportFlags() & 0x80000000L);
    viewMediaAgents.setOptionValue(((OnlineContentRptTaskItem) item).getReportFlags() & 0x100000000L);
    includeArchiveObjects.setOptionValue(((OnlineContentRptTaskItem) item).getReportFlags() & 0x1000000000L);
    includeAgedData.setOptionValue(((OnlineContentRptTaskItem) item).getReportFlags() & 0x8000000000L);
    includeJobAttempts.setOptionValue(((OnlineContentRptTaskItem) item).getReportFlags() & 0x4000000000L);
    includePreviousUnsuccessfulJobs.setOptionValue(((OnlineContentRptTaskItem) item).getReportFlags()
        & 0x10000000000L);
    includeContentIndexingFailures.setOptionValue(((OnlineContentRptTaskItem) item).getReportFlags()
        & 0x80000000000L);
  }

  public ReportTaskItem getReportTaskItem()
  {
    // Built fresh on every call, so it reflects the pages' current state; nothing is cached
    // between calls.
    OnlineContentRptTaskItem item = new OnlineContentRptTaskItem();

    item.setClientsAndGroupsFrom(computer);

    // Only one form of time is stored: either a relative range type and value, or an explicit
    // start and end.
    if (timeChooser.isRangeSelected())
    {
      item.setRangeType(timeChooser.getRangeType());
      item.setRangeValue(timeChooser.getRangeValue());
    }
    else
    {
      item.setStartTime(timeChooser.getStartTime());
      item.setEndTime(timeChooser.getEndTime());
    }

    item.setTimeZoneIdItem(timeChooser.getSelectedTimeZoneItem());
    // Each checkbox page contributes 0 or its own bit, so the OR rebuilds the flag word that
    // setReportTaskItem split apart. A bit comes back only if its page is listed here. For
    // example, 0x20000 returns through failedInFiles, while failedFiles, successfulFiles and
    // reportOptions are not read.
    item.setReportFlags(groupBy.groupBy() | jobStatus.getJobStatus() | viewEvents.getOptionValue()
        | viewFailReason.getOptionValue() | backupLevels.getBackupLevels() | viewMedia.getOptionValue()
        | failedInFiles.getOptionValue() | viewAdvancedOptions.getOptionValue() | viewContentsWP.getOptionValue()
        | viewDrive.getOptionValue() | viewMediaAgents.getOptionValue() | includeArchiveObjects.getOptionValue()
        | includeAgedData.getOptionValue() | includeJobAttempts.getOptionValue()
        | includePreviousUnsuccessfulJobs.getOptionValue() | includeContentIndexingFailures.getOptionValue()
        | initiatingUser.getOptionValue() | storagePolicy.getOptionValue());

    item.setOperationForSchedule(getOperationForSchedule());
    // The saved flag and the name are static state of NewReportNameDialog, not of this controller,
    // so they reflect the last use of that dialog.
    if (NewReportNameDialog.isSavedButtonPressed())
    {
      item.setSaveReportItem(1);
      item.setName(NewReportNameDialog.getReportName());
    }
    // Links the schedule view and the item in both directions, and only when a schedule view was
    // set.
    if (getScheduleViewItem() != null)
    {
      getScheduleViewItem().setTaskItem(item);
      item.setScheduleViewItem(getScheduleViewItem());
    }

    return item;
  }

  public void sendData()
  {
    // Because getReportTaskItem builds a new item, each send carries the current page selections.
    getReportTaskItem().sendData();
  }

  public void sendData(ObserverEx observer)
  {
    getReportTaskItem().sendData(observer);
  }

  public void setOperationForSchedule(int operationForSchedule)
  {
    this.m_operationForSchedule = operationForSchedule;
  }

  public int getOperationForSchedule()
  {
    return this.m_operationForSchedule;
  }

  public void setScheduleViewItem(ScheduleViewItem schViewItem)
  {
    this.m_schViewItem = schViewItem;
  }

  public ScheduleViewItem getScheduleViewItem()
  {
    return m_schViewItem;
  }

  public boolean verifyValues()
  {
    // && binds tighter than ||, so backupLevels is validated only when it is non-null. Evaluation
    // stops at the first page that fails, so later pages are not validated in that call.
    if (!jobStatus.validateInput() || !viewEvents.validateInput()
        || (backupLevels != null) && !backupLevels.validateInput() || !timeChooser.validateInput()
        || !viewFailReason.validateInput() || !reportOptions.validateInput())
    {
      return false;
    }
    return true;
  }

  public void next()
  {
    // The bounds check skips validation when currentIndex is past the list, for example when no
    // pages were queued. Entries that are not WizardPage instances pass through without a check.
    if (currentIndex < controllers.size())
    {
      Object obj = controllers.get(currentIndex);
      if (obj instanceof WizardPage && !((WizardPage) obj).validateInput())
      {
        // On failed validation the wizard keeps focus and super.next() is not called, so the user
        // stays on the same page.
        wizard.requestFocus();
        return;
      }
    }
    super.next();
  }

  public void groupByStoragePolicyOptionSelected(boolean bSelected)
  {
    storagePolicy.setOptionValue(bSelected ? 1 : 0);
  }

  public boolean isSaveReportOptionSelected()
  {
    return false;
  }

  /**
   * Appends to the list without clearing it. A Vector keeps duplicates, so a second call would add
   * all nine bits again; init calls it once.
   */
  public void addAppTypeFilterList()
  {
    // add 2^58 to the filter list
    filterAppTypeList.addElement(new Long(RPT_APPTYPE_MS_WINFS_DATA_MIGRATOR));
    // add 2^51 to the filter list
    filterAppTypeList.addElement(new Long(RPT_APPTYPE_MS_XCHG_55_DATA_MIGRATOR));
    // add 2^42 to the filter list
    filterAppTypeList.addElement(new Long(RPT_APPTYPE_MS_XCHG_2K_DATA_MIGRATOR));
    // add 2^52 to the filter list
    filterAppTypeList.addElement(new Long(RPT_APPTYPE_MS_TITANIUM_DATAMIGRATOR));
    // add 2^1 to the filter list
    filterAppTypeList.addElement(new Long(RPT_APPTYPE_MS_EXCHANGE_ARCHIVER));
    // add 2^2 to the filter list
    filterAppTypeList.addElement(new Long(RPT_APPTYPE_MS_EXCHANGE55_ARCHIVER));
    // add 2^11 to the filter list
    filterAppTypeList.addElement(new Long(RPT_APPTYPE_UNIX_FS_DATA_MIGRATOR));
    // add 2^46 to the filter list
    filterAppTypeList.addElement(new Long(RPT_APPTYPE_REPLICATION_IDA));
    // add 2^59 to the filter list
    filterAppTypeList.addElement(new Long(RPT_APPTYPE_UNIX_REPLICATION_IDA));
  }
}
