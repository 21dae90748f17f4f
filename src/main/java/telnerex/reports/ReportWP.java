/*
 * Presents a report-type chooser: a combo box of IdNameItem entries whose ids are the report codes
 * defined as constants here, and methods that read or set the chosen code. Both constructors run
 * init, which lays the label and list out by whether the inherited wizard field is set. With a
 * wizard, they go into mainPanel, which getComponentsPanel later wraps. Without one, they sit
 * directly on this page behind a leading placeholder entry. init then clears and refills the list,
 * leaving some entries out when OEMType.isLittleQOem() returns true, and getReportType and
 * setReportType translate between the selected item and its numeric id.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.net.IdNameItem;
import telnerex.oem.OEMType;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class ReportWP extends WizardPage {
  /**
   * Holds IdNameItem entries; its model is cast to SortedComboBoxModel in init and setReportType,
   * so a list with another model type would fail there with ClassCastException.
   */
  SComboBox reportList = new SComboBox();

  /**
   * These values are the ids stored in the combo entries and returned by getReportType; only some
   * of them are added to the list in init.
   */
  public static final int AGINGREPORT = -1;

  public static final int ARCHIVE_PRUNING_HISTORY = 7785;

  public static final int AUXILIARY_COPY_HISTORY = 7775;
  
  public static final int ARCH_CHECK_HISTORY = 7786;
  
  public static final int CONTENT_INDEXING_HISTORY_REPORT = 7787;

  public static final int BACKUPHISTORY = 7715;

  public static final int ONLINECONTENTINDEXING = 7788;

  public static final int STORAGEASSOCIATION = 7731;

  public static final int BACKUPSONMEDIA = 7780;

  public static final int EVENTREPORT = 7705;

  public static final int INCOMPLETEAUXILLIARYCOPIES = -1;

  public static final int MEDIAEXPORT = 7765;

  public static final int MEDIAMANAGEMENTHOUSEKEEPING = -1;

  public static final int ALL_ADMIN_JOBS = 7784;

  public static final int DOWNLOAD_UPDATES = 7782;

  public static final int DISTRIBUTE_UPDATES = 7783;

  public static final int ER_BACKUP_HISTORY = 7790;
  
  public static final int AUDITTRAIL = 7798;

  public static final int JOBSHISTORY = 7795;

  public static final int SCHEDULEVIEWREPORT = 7710;

  public static final int JOBSINCOPIES = 7796;

  public static final int JOBS_ON_MEDIA_REPORT = 7737;

  public static final int DATA_RETENTION_FORECAST_REPORT = 7738;

  public static final int DATA_AGING_TROUBLESHOOTING_REPORT = 7739;
  
  public static final int COMMCELL_GROWTH_REPORT = 7713;
  

  public static final int DRIVEANDLIBRARYDETAILS = 7740;

  public static final int LICENSESUMMARY = 7797;

  public static final int LISTOFMEDIAINLIBRARY = 7760;

  public static final int SPAREMEDIAGROUP = 7725;

  public static final int LISTOFMEDIAINCOPY = 7755;

  public static final int NASBACKUPARCHIVE = 7770;

  public static final int RESTOREHISTORY = 7720;

  public static final int LISTOFMEDIA = 7750;

  /**
   * Id of the placeholder entry that init adds first when no wizard is set, so in that mode
   * getReportType returns 20 until a real report is chosen.
   */
  public static final int UNKNOWN = 20;

  public static final int QRCREATIONHISTORY = 7716;

  public static final int MIGRATIONHISTORY = 7717;

  public static final int QRRECOVERYHISTORY = 7718;

  public static final int DMRECOVERYHISTORY = 7719;

  public static final int SCHEDULESUMMARY = 7711;

  public static final int BACKUPSTATUSTRACKING = 7714;

  public static final int DAILYBACKUP = 7712;

  public static final int BACKUPCONFIGURATION = 7713;

  public static final int EXCH_STUB_RECALL_REPORT = 7732;
  
  public static final int SEARCH_RESTORE_HISTORY = 7789;
  
  public static final int REPLICA_RECOVERY_REPORT = 7733;

  public static final int USERCAPABILITY = 7799;
  
  public static final int FILE_REPLICATION_REPORT = 7792;
  
  public static final int MEDIA_SHELF_MANAGEMENT_REPORT = 7767;
  
  public static final int MEDIA_INFO_REPORT = 7766;
  
  public static final int COMMCELL_READINESS_REPORT = 7791;
  
  public static final int SCRATCH_POOL_REPORT = 7756;
  
  public static final int MEDIA_FOR_RECOVERY_REPORT = 7761;

  public static final int OFFLINE_SNAP_COPY_REPORT = 7741;
  
  public static final int MAGNETIC_LIBRARY_MAINTANENCE_REPORT = 7742;
  
  public static final int SRM_REPORT = 7743;
  
  public static final int SRM_DATA_ANALYSIS_JOB = 7744;

  /**
   * Assigned only in the wizard branch of init; it stays null for a page built without a wizard.
   */
  JPanel mainPanel;

  public ReportWP(Wizard wizard) {
    super(wizard);
    init();
  }

  /**
   * Builds the page through the WizardPage constructor that takes a CommCellAware schedule mode
   * and a flag instead of a Wizard, so init picks its layout from whatever the inherited wizard
   * field then holds.
   */
  public ReportWP() {
    super(CommCellAware.OLD_SCHEDULE, true);
    init();
  }

  private void init() {
    JSLabel label = new JSLabel(ReportsStringBank.Report_Type_7.getI18n() + " ");
    label.setDisplayedMnemonic('R');
    label.setLabelFor(reportList);
    // Shows at most five entries before the drop-down scrolls.
    reportList.setMaximumRowCount(5);
	// Wizard mode gets a fixed 260x24 list in a left-aligned row plus help header text; standalone
	// mode centres the label and list on the page itself with a 10-pixel top and 5-pixel bottom
	// margin.
	if (wizard != null) {
	  mainPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 5));
	  reportList.setPreferredSize(new Dimension(260, 24));
	  reportList.setMinimumSize(new Dimension(260, 24));
	  mainPanel.add(label);
	  mainPanel.add(reportList);
	  String contentText = ReportsStringBank.What_is_the_report_type9.getI18n();
      String contextText = "";
      helpUtil = new HelpUtility();
      helpUtil.setHeaderText(contentText);
      helpUtil.setFooterText(contextText);
	  addComponents();
	} else {
      this.setLayout(new FlowLayout(FlowLayout.CENTER));
      this.setBorder(new EmptyBorder(10, 0, 5, 0));
      this.add(label);
      this.add(reportList);
    }
    ((SortedComboBoxModel) reportList.getModel()).removeAllElements();
    // Only the standalone page gets the UNKNOWN placeholder entry.
    if (wizard == null)
    reportList.addItem(new IdNameItem(UNKNOWN, StringBank.PLEASE_SELECT_REPORT_TYPE_1.getI18n()));
    reportList.addItem(new IdNameItem(STORAGEASSOCIATION, StringBank.COMMCELL_SUMMARY_1.getI18n()));
    // The brace opened at the end of this line closes at the end of the audit-trail line, so the
    // exportable media and audit trail entries are added only when OEMType.isLittleQOem() is
    // false, like the jobs-in-copies, NAS backup and user capability entries below.
    reportList.addItem(new IdNameItem(EVENTREPORT,StringBank.EVENT_1.getI18n()));	    if(!OEMType.isLittleQOem()){
    	reportList.addItem(new IdNameItem(MEDIAEXPORT,StringBank.EXPORTABLE_MEDIA_1.getI18n()));
    reportList.addItem(new IdNameItem(AUDITTRAIL,ReportsStringBank.GUI_Audit_Trail.getI18n()));	    }
    reportList.addItem(new IdNameItem(SCHEDULEVIEWREPORT,StringBank.JOB_SCHEDULE_1.getI18n()));
    reportList.addItem(new IdNameItem(JOBSHISTORY,StringBank.JOB_SUMMARY_1.getI18n()));
    if(!OEMType.isLittleQOem()){
   reportList.addItem(new IdNameItem(JOBSINCOPIES,StringBank.JOBS_IN_SP_COPIES_1.getI18n()));
    }
    reportList.addItem(new IdNameItem(DRIVEANDLIBRARYDETAILS, StringBank.LIBRARY_AND_DRIVE_1.getI18n()));
    reportList.addItem(new IdNameItem(LICENSESUMMARY, StringBank.LICENSE_SUMMARY_1.getI18n()));
    reportList.addItem(new IdNameItem(LISTOFMEDIAINLIBRARY, StringBank.MEDIA_IN_LIBRARY_1.getI18n()));
    reportList.addItem(new IdNameItem(SPAREMEDIAGROUP, StringBank.MEDIA_IN_SCRATCH_POOL_1.getI18n()));
    reportList.addItem(new IdNameItem(LISTOFMEDIAINCOPY, StringBank.MEDIA_IN_SP_COPIES_1.getI18n()));
    if(!OEMType.isLittleQOem()){
   reportList.addItem(new IdNameItem(NASBACKUPARCHIVE, StringBank.NAS_NDMP_BACKUP_1.getI18n()));
    }
    reportList.addItem(new IdNameItem(BACKUPSONMEDIA,ReportsStringBank.Data_Aging_Forecast_and_Data_on_Media.getI18n()));
    reportList.addItem(new IdNameItem(LISTOFMEDIA,StringBank.STORAGE_POLICY.getI18n()));
    if(!OEMType.isLittleQOem()){
    reportList.addItem(new IdNameItem(USERCAPABILITY, StringBank.USER_CAPABILITY_1.getI18n()));
    }
  }

  
  /**
   * Wraps mainPanel in a GridBagLayout cell inside a 24-pixel empty border, passing REMAINDER
   * width, weights of 1.0, BOTH fill and a 10-pixel top inset to Utilities.getConstraints; it
   * relies on mainPanel having been built by the wizard branch of init.
   */
  public JPanel getComponentsPanel() {
    JPanel panel = new JPanel();
    GridBagLayout gbLayout = new GridBagLayout();
    panel.setLayout(gbLayout);
    GridBagConstraints constraints = new GridBagConstraints();
    panel.setBorder(BorderFactory.createEmptyBorder(24, 24, 24, 24));
    constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0));
    gbLayout.setConstraints(mainPanel, constraints);
    panel.add(mainPanel);
	return panel;
  }
  
  /**
   * Returns the id of the selected IdNameItem, for example 7795 when the job summary entry is
   * chosen; with no selection, the cast yields null and getId throws NullPointerException.
   */
  public int getReportType() {
    return ((IdNameItem) reportList.getSelectedItem()).getId();
  }

  public void setReportType(int reportType) {
    
	 // Standalone mode scans the model for the first entry whose id equals reportType and selects
	 // it; if none matches, the current selection stays as it was.
	 if(wizard==null){
	   SortedComboBoxModel sm=((SortedComboBoxModel)reportList.getModel());
       IdNameItem idItem=null;
	   for(int i=0;i<sm.getSize();i++){
		 if(((IdNameItem)sm.getElementAt(i)).getId()==reportType) { 
			 reportList.setSelectedItem(sm.getElementAt(i));
			 break; 
		 }
       }
	 }else{
	     if (reportType == UNKNOWN)
			reportList.setSelectedItem(StringBank.PLEASE_SELECT_REPORT_TYPE_1.getI18n());
		 else reportList.setSelectedIndex(reportType);
	 }
  }

  public SComboBox getReportList() {
    return reportList;
  }
  
  /**
   * Moves keyboard focus to the report list.
   */
  public void setFocus(){
	  if(reportList != null)
	  {
		  reportList.requestFocus();
	  }
  }
}
