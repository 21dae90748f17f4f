/*
 * Lets the user choose which backup, content-indexing and QR operation types a job history filter
 * covers, how many operations to show, and whether aged data and backup-copy jobs are included.
 * The constructor builds the panels from the jobType bit mask, ticks every checkbox and makes this
 * dialog their action listener. Only then does it call setOption, whose doClick calls fire
 * actionPerformed to untick boxes and keep each All box in step with its members. While the dialog
 * is open, actionPerformed keeps all1 and all2 consistent as the user clicks. On OK, updateOption
 * writes the boxes into the first and second ids of the shared IdIdItem before the base class
 * handles the button, and callers read the other choices through the getters.
 */
package telnerex.jobmanager;

import telnerex.client.OSSVMigrationUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.net.IdIdItem;
import telnerex.schedule.SchedulePolicyViewJobsTreeNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * A dialog which will allow users to choose the Data Protection options for
 * jobs.
 */
public final class DataProtectionOptionDialog extends PropertyDialog2 {
  // Following 3 variables denotes bit values of jobType

  private static final int BACKUP_JOB_TYPE = 1;
  
  private static final int QR_JOB_TYPE = 2;
  
  private static final int CI_JOB_TYPE = 4;
  
  /**
   * Held by reference, not copied: setOption reads both ids when the dialog opens and updateOption
   * overwrites them on OK, so the caller's own object carries the result.
   */
  IdIdItem dataProtectionOption = null;
  
  /**
   * Combination of BACKUP_JOB_TYPE, QR_JOB_TYPE and CI_JOB_TYPE that decides which panels and
   * boxes appear; a value of exactly CI_JOB_TYPE switches actionPerformed and the all1 handler to
   * the full-and-incremental rule.
   */
  private int jobType = 0;
  
  /**
   * Gates the ASR box: it is added and preselected only when true, and its bit is read in
   * setOption and written in updateOption only when true.
   */
  boolean isWinXPClient = false;
  
  /**
   * Stays null when the constructor is told to hide aged data, which is why isUseAgedData checks
   * for null.
   */
  private JCheckBox cbUSeAgedData;
  
  private JCheckBox cbIncludeBackupCopy;
  
  private JRadioButton viewAllBackups = new JRadioButton(JobmanagerStringBank.View_All_Operations.getI18n());
  
  private JRadioButton viewNoOfBackups = new JRadioButton(JobmanagerStringBank.Desired_Number_Of_Operations.getI18n());
  
  /**
   * Starts with the text 10 and a NumericDocument built with the bounds 1 and 100000; the item
   * listener added in the constructor keeps it disabled unless viewNoOfBackups is selected.
   */
  private JNumericTextField txtNumberOfOperations = new JNumericTextField("10", 
      new NumericDocument(1L, 100000L), 1);
  
  /**
   * A constructor for the class, parameters specify the dialog properties.
   * 
   * @param context A context for the dialog
   * @param parent Parent dialog for this dialog
   * @param dataProtectionOption A IdIdItem object having the Data Protection setting
   * @param isWinXPClient whether the ASR option is offered
   * @param useAgedData initial state of the aged data option
   * @param jobType bit mask of the job types to show options for
   * @param includeBackupCopy initial state of the backup copy option
   * @param hideAgedData whether the aged data option is hidden
   */
  public DataProtectionOptionDialog(final IContext context, final JDialog parent,
      final IdIdItem dataProtectionOption, boolean isWinXPClient, final boolean useAgedData, final int jobType,
      final boolean includeBackupCopy, final boolean hideAgedData) {
    super(context, parent);
    // The checkbox fields declared at the end of the class are initialized when the superclass
    // constructor returns, before this body runs, so they are already non-null here.
    this.dataProtectionOption = dataProtectionOption;
    this.isWinXPClient = isWinXPClient;
    this.jobType = jobType;
    
    // Both operation panels are left out when the parent is a JobHistoryFilterDialog showing a
    // SchedulePolicyViewJobsTreeNode; the operation-number panel and the checkboxes below are
    // still shown.
    boolean hideAllAdvanceOptions = false;
    if (parent instanceof JobHistoryFilterDialog) {
      if (((JobHistoryFilterDialog) parent).commNetTreeNode instanceof SchedulePolicyViewJobsTreeNode) {
        hideAllAdvanceOptions = true;
      }
    }
    
    setTitle(JobmanagerStringBank.Data_Protection_History_Advanced_Filter.getI18n());
    
    JPanel panelJob = getCenterPanel();
    panelJob.setLayout(new GridBagLayout());

    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.weightx = 1;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.insets = new Insets(12, 15, 6, 20);
    
    // Zero rows lets GridLayout add rows as needed for three columns, so the panel holds three,
    // six or seven boxes depending on the job type and client.
    JPanel backupOperationsPanel = new JPanel(new GridLayout(0, 3, 4, 4));
    backupOperationsPanel.setBorder(BorderFactory.createTitledBorder(
        JobmanagerStringBank.Backup_and_Online_Content_Indexing.getI18n()));
    backupOperationsPanel.add(all1);
    backupOperationsPanel.add(full);
    backupOperationsPanel.add(incr);
    // Only a type with the backup bit gets synthetic full, differential, ASR and transaction log;
    // a type with only the CI bit sees All, full and incremental.
    if ((this.jobType & BACKUP_JOB_TYPE) == BACKUP_JOB_TYPE) {
      // These options will not be shown to Content Indexing jobs
      backupOperationsPanel.add(synt);
      backupOperationsPanel.add(diff);
      if (this.isWinXPClient) {
        backupOperationsPanel.add(asr);
        asr.setSelected(true);
      }
      diff.setSelected(true);
      synt.setSelected(true);
      backupOperationsPanel.add(transactionLog);
    }
    // Shown for types with the backup or CI bit; for a QR-only job the boxes are still ticked and
    // listened to below, so updateOption still reads them.
    if (!hideAllAdvanceOptions && ((this.jobType & BACKUP_JOB_TYPE) == BACKUP_JOB_TYPE || (this.jobType & CI_JOB_TYPE) == CI_JOB_TYPE))
      panelJob.add(backupOperationsPanel, gridBagConstraints);
    // Every box starts ticked, including transactionLog even when it was not added, so setOption
    // only has to untick what the stored masks lack.
    all1.setSelected(true);
    full.setSelected(true);
    incr.setSelected(true);
    transactionLog.setSelected(true);
    // Listeners must be attached before setOption runs, because its doClick calls rely on
    // actionPerformed to clear all1 and all2 when a member is unticked.
    all1.addActionListener(this);
    full.addActionListener(this);
    synt.addActionListener(this);
    incr.addActionListener(this);
    diff.addActionListener(this);
    asr.addActionListener(this);
    transactionLog.addActionListener(this);
    
    JPanel qrOperationsPanel = new JPanel(new GridLayout(0, 3, 4, 4));
    qrOperationsPanel.setBorder(BorderFactory.createTitledBorder(
        StringBank.QR_VOLUME_CREATION.getI18n()));
    qrOperationsPanel.add(all2);
    qrOperationsPanel.add(snap);
    qrOperationsPanel.add(qrvo);
    qrOperationsPanel.add(incr2);
    if (!hideAllAdvanceOptions && ((this.jobType & QR_JOB_TYPE) == QR_JOB_TYPE))
      panelJob.add(qrOperationsPanel, gridBagConstraints);
    all2.setSelected(true);
    snap.setSelected(true);
    qrvo.setSelected(true);
    incr2.setSelected(true);
    all2.addActionListener(this);
    snap.addActionListener(this);
    qrvo.addActionListener(this);
    incr2.addActionListener(this);
    
    // The button group makes the two radio buttons exclusive; view-all starts selected, which
    // getNumberOfOperations reports as 0.
    ButtonGroup bgNoOfOperations = new ButtonGroup();
    bgNoOfOperations.add(viewAllBackups);
    bgNoOfOperations.add(viewNoOfBackups);
    viewAllBackups.setMnemonic('V');
    viewNoOfBackups.setMnemonic('N');
    viewAllBackups.setSelected(true);
    
    JPanel panelNumberOfOperations = new JPanel(new GridBagLayout());
    
    GridBagConstraints gbcTmp = new GridBagConstraints();
    gbcTmp.gridwidth = GridBagConstraints.REMAINDER;
    gbcTmp.weightx = 1;
    gbcTmp.anchor = GridBagConstraints.WEST;
    gbcTmp.insets = new Insets(2, 10, 2, 15);
    
    GridBagConstraints gbcTmp1 = new GridBagConstraints();
    gbcTmp1.anchor = GridBagConstraints.WEST;
    gbcTmp1.insets = new Insets(2, 10, 2, 5);
    
    panelNumberOfOperations.setBorder(BorderFactory.createTitledBorder(
        JobmanagerStringBank.Operation_Number.getI18n()));
    
    panelNumberOfOperations.add(this.viewAllBackups, gbcTmp);
    panelNumberOfOperations.add(this.viewNoOfBackups, gbcTmp1);
    
    // Selecting view-all deselects this button and fires a DESELECTED event, so the field is
    // disabled again.
    this.viewNoOfBackups.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        txtNumberOfOperations.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
      }
    });

    gbcTmp.insets = new Insets(2, 5, 2, 20);
    panelNumberOfOperations.add(this.txtNumberOfOperations, gbcTmp);
    txtNumberOfOperations.setColumns(6);
    // Disabled at first to match the preselected view-all button, since the item listener only
    // reacts to later changes.
    this.txtNumberOfOperations.setEnabled(false);

    panelJob.add(panelNumberOfOperations, gridBagConstraints);

    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    // When hidden, the checkbox is never created and isUseAgedData returns false.
    if (!hideAgedData) {
      this.cbUSeAgedData = new JCheckBox(JobmanagerStringBank.Include_Aged_Data.getI18n());
      this.cbUSeAgedData.setSelected(useAgedData);
      panelJob.add(this.cbUSeAgedData, gridBagConstraints);
    }

    this.cbIncludeBackupCopy = new JCheckBox(JobmanagerStringBank.Include_BackupCopy_SnapCopy_Jobs.getI18n());
    this.cbIncludeBackupCopy.setSelected(includeBackupCopy);
    panelJob.add(this.cbIncludeBackupCopy, gridBagConstraints);

    // Applies the stored masks now that the boxes exist, so the dialog opens showing the caller's
    // current filter.
    setOption();
    createHelpBroker(Utilities.MAINHELPMODULE);
    setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AdvancedDataProtectionFilter");  
    pack();
    setLocationRelativeTo(parent);
  }
  
  /**
   * Processes Actions received from the different controls of the dialog.
   * 
   * @param event Action object to be processed
   */
  public void actionPerformed(ActionEvent event) {
    // A member of the backup group changed, so all1 is recomputed. Example for a backup job on a
    // non-XP client: unticking diff fails every test and clears all1; ticking it again with full,
    // incr, synt and transactionLog ticked sets all1 again.
    if (event.getSource() == full || event.getSource() == diff || event.getSource() == asr
        || event.getSource() == synt || event.getSource() == incr || event.getSource() == transactionLog) {
      // On a WinXP client, ASR ticked together with full, incremental, differential and synthetic
      // full is enough to tick all1.
      if (isWinXPClient && asr.isSelected() && diff.isSelected() && full.isSelected() && synt.isSelected()
          && incr.isSelected()) {
        all1.setSelected(true);
      } else if (jobType != CI_JOB_TYPE && diff.isSelected() && full.isSelected() && synt.isSelected()
          && incr.isSelected() && transactionLog.isSelected()) {
        all1.setSelected(true);
      // Logic for content indexing jobs, which only offers full and incremental
      } else if (jobType == CI_JOB_TYPE 
          && full.isSelected() && incr.isSelected()) {
        all1.setSelected(true);
      } else {
        all1.setSelected(false);
      }
    } else if (event.getSource() == all1) {
      // Ticking all1 ticks its members, with asr ticked whether or not it is shown; unticking all1
      // leaves the members as they are. A CI-only job keeps diff, asr and synt unchanged.
      if (all1.isSelected()) {
        full.setSelected(true);
        incr.setSelected(true);
        if (jobType != CI_JOB_TYPE) {
           diff.setSelected(true);
           asr.setSelected(true);
           synt.setSelected(true);
        }
        if (transactionLog != null)
          transactionLog.setSelected(true);
      }
    } else if (event.getSource() == qrvo || event.getSource() == snap || event.getSource() == incr2) {
      // all2 is ticked only while qrvo, snap and incr2 are all ticked.
      if (qrvo.isSelected() && snap.isSelected() && incr2.isSelected()) {
        all2.setSelected(true);
      } else {
        all2.setSelected(false);
      }
    } else if (event.getSource() == all2) {
      if (all2.isSelected()) {
        snap.setSelected(true);
        qrvo.setSelected(true);
        incr2.setSelected(true);
      }
    } else {
      // Any other source is left to the base class.
      super.actionPerformed(event);
    }
  }

  /**
   * Sets the setting in the Data Protection option object which is managed by
   * the dialog.
   * 
   * @param event The action object to be processed to update the data.
   */
  public void okButtonActionPerformed(ActionEvent event) {
    // Writes the selections into dataProtectionOption before the base class handles OK.
    updateOption();
    super.okButtonActionPerformed(event);
  }
  
  public boolean isUseAgedData() {
    if (cbUSeAgedData != null) {
      return cbUSeAgedData.isSelected();
    } else {
      return false;
    }
  }
  
  public boolean isIncludeBackupCopy() {
    return this.cbIncludeBackupCopy.isSelected();
  }
  
  /**
   * A positive count fills the field and selects the specific-number button, whose item listener
   * enables the field; zero or less selects view-all. Example: 5 shows 5 with the field enabled, 0
   * restores view-all.
   */
  public void setNumberOfOperations(int no) {
    if (no > 0) {
      this.txtNumberOfOperations.setInt(no);
      this.viewNoOfBackups.setSelected(true);
    } else {
      this.viewAllBackups.setSelected(true);
    }
  }
  
  /**
   * Returns 0 for view-all, the same value setNumberOfOperations treats as view-all, so the two
   * round-trip.
   */
  public int getNumberOfOperations() {
    if (this.viewNoOfBackups.isSelected()) {
      return this.txtNumberOfOperations.getIntValue();
    } else {
      return 0;
    }
  }

  /**
   * Updates the IdIdItem option used in the dialog with the settings specified by
   * the user in the dialog.
   */
  private void updateOption() {
    // first id holds the job type bits, second id the application type bits
    int jobTypeMask = 0;
    // Starts from the existing second id so bits other than 2, 4 and 8 carry over, while the first
    // id is rebuilt from 0.
    int appTypeMask = dataProtectionOption.getSecondId();
    if (all1.isSelected()) {
      // With all1 ticked only bit 8 is written and the individual bits are left out; setOption
      // reads bit 8 the same way and leaves every box ticked.
      jobTypeMask |= 8;
    } else {
      if (full.isSelected()) {
        jobTypeMask |= 1;
      }
      if (incr.isSelected()) {
        jobTypeMask |= 2;
      }
      if (diff.isSelected()) {
        jobTypeMask |= 4;
      }
      if (synt.isSelected()) {
        jobTypeMask |= 0x40;
      }
      // Written only for WinXP clients, since the all1 handler can tick asr even where it is not
      // shown.
      if (asr.isSelected() && isWinXPClient) {
        jobTypeMask |= 0x8000;
      }
      if (transactionLog.isSelected()) {
        jobTypeMask |= 0x4000000;
      }
      
    }

    // The three QR bits are set and then toggled for each unticked box; since each was just set,
    // ^= always clears it. Example: second id 1 with only snap unticked gives 1|2|4|8 = 15, then
    // 15 ^ 2 = 13.
    appTypeMask |= 4;
    appTypeMask |= 2;
    appTypeMask |= 8;
    if (!all2.isSelected()) {
      if (!snap.isSelected()) {
        appTypeMask ^= 2;
      }
      if (!qrvo.isSelected()) {
        appTypeMask ^= 4;
      }
      if (!incr2.isSelected()) {
        appTypeMask ^= 8;
      }
    }
    
    // Any type with the CI bit also gets 0x8000, which setOption treats like bit 1 as a reason not
    // to clear all backup boxes.
    if((jobType & CI_JOB_TYPE) == CI_JOB_TYPE) {
      appTypeMask |= 0x8000;
    }

    dataProtectionOption.setFirstId(jobTypeMask);
    dataProtectionOption.setSecondId(appTypeMask);
  }

  /**
   * Set the setting, specified in the IDItem object to the appropriate controls in the
   * dialog.
   */
  private void setOption() {
    // Starts from the all-ticked state the constructor leaves and unticks with doClick, so each
    // click fires actionPerformed and clears the matching All box. Example: a second id without
    // bit 2 clicks snap off, and all2 is cleared because not all three QR boxes stay ticked.
    int jobTypeMask = dataProtectionOption.getFirstId();
    int appTypeMask = dataProtectionOption.getSecondId();

    if ((appTypeMask & 2) == 0) {
      snap.doClick();
    }
    if ((appTypeMask & 4) == 0) {
      qrvo.doClick();
    }
    if ((appTypeMask & 8) == 0) {
      incr2.doClick();
    }

    // With neither bit 1 nor 0x8000 in the second id, every backup box except transactionLog is
    // cleared through setSelected, which fires no action events, so all1 is cleared directly as
    // well.
    if ((appTypeMask & 1) == 0 && (appTypeMask & 0x8000) == 0) {
      all1.setSelected(false);
      full.setSelected(false);
      incr.setSelected(false);
      diff.setSelected(false);
      asr.setSelected(false);
      synt.setSelected(false);
    } else if ((jobTypeMask & 8) == 0) {

      // Bit 8 in the first id leaves everything ticked; otherwise each type whose bit is missing
      // is clicked off. Example: a first id of 3 for a backup job clicks diff and synt off, and
      // the diff click already clears all1.
      if ((jobTypeMask & 1) == 0) {
        full.doClick();
      }
      if ((jobTypeMask & 2) == 0) {
        incr.doClick();
      }
      if ((jobTypeMask & 4) == 0) {
        diff.doClick();
      }
      if ((jobTypeMask & 0x40) == 0) {
        synt.doClick();
      }
      if (isWinXPClient && (jobTypeMask & 0x8000) == 0) {
        asr.doClick();
      }
    }

  }

  /** data protection options which can be selected by users. */
  private JCheckBox all1 = new JCheckBox(StringBank.ALL.getI18n());
  
  private JCheckBox full = new JCheckBox(StringBank.FULL.getI18n());
  
  private JCheckBox incr = new JCheckBox(StringBank.INCREMENTAL.getI18n());
  
  private JCheckBox diff = new JCheckBox(StringBank.DIFFERENTIAL.getI18n());
  
  private JCheckBox synt = new JCheckBox(JobmanagerStringBank.Synthetic_full.getI18n());
  
  private JCheckBox asr = new JCheckBox(StringBank.ASR_1.getI18n());

  private JCheckBox all2 = new JCheckBox(StringBank.ALL.getI18n());
  
  private JCheckBox snap = new JCheckBox(JobmanagerStringBank.Snap_Shot.getI18n());
  
  private JCheckBox qrvo = new JCheckBox(OSSVMigrationUtil.getVolumeCreationLabelForDataProtectionDialog());
  
  private JCheckBox incr2 = new JCheckBox(JobmanagerStringBank.Incremental_Updates.getI18n());
  
  private JCheckBox transactionLog = new JCheckBox(StringBank.TRANSACTION_LOG.getI18n());

}
