/*
 * Non-modal dialog showing a disaster recovery backup job: a General tab of labelled fields, a
 * delay reason pane and a description, plus an Attempts tab with the job's attempts. The
 * constructor builds the layout, and updateFrame fills every field from the CXJob or, with state
 * 0, closes the dialog. dispose detaches the job's observer and asks the GUI server to stop
 * attempt updates for the job. OK sends the edited description through SendMessageJobControl when
 * the description panel is editable.
 */
package telnerex.jobmanager;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.dialog.PDialog;
import telnerex.dialog.StatusReasonRowDetailProvider;
import telnerex.dialog.StatusWithReason;
import telnerex.dialog.TableWithRowDetailsPanel;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.AdminAttemptDetailTableModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DRBackupJobDetailDialog extends PDialog implements JobObserverInterface, ActionListener
{
  AdminAttemptDetailTableModel attemptTableModel = new AdminAttemptDetailTableModel();
  private TableWithRowDetailsPanel attemptsPanel;
  JTable attemptTable;
  CXJob aJob = null;
  JSLabel statusLb = new JSLabel();
  JSLabel startedTimeLb = new JSLabel();
  JSLabel curPhase = new JSLabel();
  JSLabel jobIdLb = new JSLabel();
  JSLabel databaseLb = new JSLabel();
  /**
   * Field initializers run after the PDialog constructor, so getContext() already returns the
   * job's context here.
   */
  EntityLabel destinationLb = new EntityLabel(this.getContext(), true, EntityType.CLIENT_ENTITY);
  EntityLabel storagePolicyLb = new EntityLabel(this.getContext(), true, EntityType.STORAGE_POLICY_ENTITY);
  /**
   * Labels passed to setEntityLabelJob in updateFrame; destinationLb is not listed and gets its
   * job through setJob instead.
   */
  ArrayList<EntityLabel> entityLabels = new ArrayList();
  JSLabel bkTypeLb = new JSLabel();

  JSLabel percentLb = new JSLabel();
  JSLabel lastJobUpdateTimeValueLb = new JSLabel();
  EntityLabel userNameValue = new EntityLabel(this.getContext(), true, EntityType.USER_ENTITY);
  JSLabel jobStartedFromValueLb = new JSLabel();

  /**
   * Created in initCommCellAwareFields, because it needs the context that only exists once the
   * PDialog constructor has run.
   */
  DelayReasonPane pendingReasonField = null;
  JButton viewEventsBt = new JButton(StringBank.VIEW_EVENTS.getI18n()); 

  DescriptionPanel descriptionPanel = new DescriptionPanel();

	/**
	 * Must run before the first updateFrame, which calls setJob and setText on this pane.
	 */
	public void initCommCellAwareFields() {
		pendingReasonField = new DelayReasonPane(this.getContext());
	}
  public DRBackupJobDetailDialog(CXJob j)
  {
    super(j.getContext(),BaseFrame.instance(), false);
    initCommCellAwareFields();
    setTitle(JobmanagerStringBank.Disaster_Recovery_Backup_Job_Details_for_Job_ID7.getI18n() + ' ' + j.getJobIdDisplayString());
    // Registered before the first updateFrame so that call links these labels to the job.
    addEntityLabels();

    this.aJob = j;
    // The first fill uses a non-zero state. attemptsPanel is still null at this point, which is
    // why updateFrame checks it before use.
    updateFrame(1);
    StatusReasonRowDetailProvider srp = new StatusReasonRowDetailProvider();
    this.attemptsPanel = new TableWithRowDetailsPanel(this.getContext(), this.attemptTableModel, srp);
    this.attemptTable = this.attemptsPanel.getTable();
    // Cells of type StatusWithReason in the attempts table use this renderer.
    this.attemptTable.setDefaultRenderer(StatusWithReason.class, new StatusWithReasonRenderer());

    JPanel jp = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    // The first row has a top inset of 10, and each later row has 5.
    addRowN(jp, gbc, new JSLabel(StringBank.JOB_ID2.getI18n()), this.jobIdLb, 10);
    addRowN(jp, gbc, new JSLabel(StringBank.BACUP_TYPE.getI18n()), this.bkTypeLb, 5);
    addRowN(jp, gbc, new JSLabel(StringBank.DATABASE_2.getI18n()), this.databaseLb, 5);
    addRowN(jp, gbc, new JSLabel(StringBank.STORAGE_POLICY2.getI18n()), this.storagePolicyLb, 5);
    addRowN(jp, gbc, new JSLabel(StringBank.STARTED_TIME_1.getI18n()), this.startedTimeLb, 5);
    addRowN(jp, gbc, new JSLabel(StringBank.STATUS2.getI18n()), this.statusLb, 5);
    addRowN(jp, gbc, new JSLabel(StringBank.LAST_TIME_COLON_1.getI18n()), this.lastJobUpdateTimeValueLb, 5);
    addRowN(jp, gbc, new JSLabel(StringBank.PERCENT_COMPLETE_COLON_1.getI18n()), this.percentLb, 5);
    addRowN(jp, gbc, new JSLabel(StringBank.USER_NAME.getI18n()), this.userNameValue, 5);
    addRowN(jp, gbc, new JSLabel(StringBank.JOB_STARTED_FROM_COLON_1.getI18n()), this.jobStartedFromValueLb, 5);
    JScrollPane dpsp = new JScrollPane(pendingReasonField);
    dpsp.setPreferredSize(DelayReasonPane.PREFERRED_DIM);

    descriptionPanel.setDescription(j.getDescription());
    jp.add(descriptionPanel, Utilities.getConstraints(gbc, -1, -1, 2, 1, 0, 0, 18, 2, new Insets(5, 30, 0, 10)));

    dpsp.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(JobmanagerStringBank.Reason_for_job_delay.getI18n()), new LineBorder(Color.GRAY)));
    jp.add(dpsp, Utilities.getConstraints(gbc, 0, -1, 2, 1, 1, 1, 18, 2, new Insets(5, 30, 5, 10)));

    tabbedPane.add(StringBank.GENERAL.getI18n(), jp);

    tabbedPane.add(StringBank.ATTEMPTS_1.getI18n(), this.attemptsPanel);
    // Called only after the attempts panel exists, since it reads attemptTable's column model.
    setAttemptTableColSizes();

    this.viewEventsBt.setPreferredSize(new Dimension(102, 24));
    this.viewEventsBt.setMnemonic('I');
    this.viewEventsBt.addActionListener(this);
    // Inserted at index 1 of the button pane, not appended at the end.
    buttonPane.add(this.viewEventsBt,1);
    
    // The cancel button is relabelled Close; dismissing through it skips the description send done
    // in okButtonActionPerformed.
    this.cancelButton.setText(StringBank.CLOSE.getI18n());

    pack();
    setLocationRelativeTo(BaseFrame.instance());

    // Each tab index gets its own help topic id.
    createHelpBroker(Utilities.MAINHELPMODULE);
    addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ExpressRecoveryBackupJobDetails(General)");
    addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ExpressRecoveryBackupJobDetails(Attempts)");
  }

  private void addEntityLabels()
  {
    this.entityLabels.add(this.storagePolicyLb);
    this.entityLabels.add(this.userNameValue);
  }

  public void updateFrame(int state)
  {
    if (state == 0)
    {
      dispose();
    }
    else
    {
      setEntityLabelJob(this.entityLabels, this.aJob);

      // Once attempts have finished loading, the empty-table text is cleared and the busy cursor
      // is reset.
      if (!this.aJob.isJobAttemptLoading())
      {
    	  if (this.attemptsPanel != null) {this.attemptsPanel.getNTable().setNoItemsToDisplayStringOnViewport("");};
        resetFullBusyCursor();
      }
      this.statusLb.setText(this.aJob.getJobStatus().getName());
      this.percentLb.setText(Integer.toString(this.aJob.getPercentDone()) + "%");
      this.lastJobUpdateTimeValueLb.setText(this.aJob.getFormattedLastJobUpdateTime());
      this.userNameValue.setText(this.aJob.getUser());
      this.jobStartedFromValueLb.setText(this.aJob.getInitiatedByName());
      this.startedTimeLb.setText(this.aJob.getStartedTime());
      this.curPhase.setText(this.aJob.getCurrentPhase());
      this.jobIdLb.setText(this.aJob.getJobIdDisplayString());
      this.databaseLb.setText(aJob.getDatabaseName());
      this.storagePolicyLb.setText(this.aJob.getStoragePolicy());
      this.bkTypeLb.setText(aJob.getBackupLevel());

      this.destinationLb.setText(this.aJob.getDstClientName());
      this.destinationLb.setJob(this.aJob, EntityLabel.entityType.DESTINATION);
      this.pendingReasonField.setJob(this.aJob);
      this.pendingReasonField.setText(this.aJob.getPendingCause());
      // Replaces the attempts table content with the job's current attempt vector on every update.
      this.attemptTableModel.setJob(this.aJob.getAttemptVector());
    }
  }

  public void setAttemptTableColSizes()
  {
    TableColumnModel tcm = this.attemptTable.getColumnModel();
    // Mode 0 is JTable.AUTO_RESIZE_OFF, so the preferred widths set below are kept rather than
    // stretched.
    this.attemptTable.setAutoResizeMode(0);

    for (int i = 0; i < tcm.getColumnCount(); i++)
    {
      // Columns 0 to 3 get fixed widths; every later column keeps the default of 75.
      int a_width = 75;
      switch (i)
      {
      case 0:
        a_width = 72;break;
      case 1:
        a_width = 120;break;
      case 2:
        a_width = 120;break;
      case 3:
        a_width = 86;
      }

      TableColumn column = tcm.getColumn(i);
      column.setPreferredWidth(a_width);
    }
  }

  private void addRowN(JPanel p, GridBagConstraints gbc, JSLabel label, JSLabel field, int top)
  {
    p.add(label, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0, 17, 0, new Insets(top, 35, 0, 10)));
    // Label and field get the same top inset, so they line up on one row.
    p.add(field, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, 17, 0, new Insets(top, 35, 0, 10)));
  }

  public void dispose()
  {
    // The observer is cleared before attempt updates are stopped, so late job updates no longer
    // reach this closing dialog.
    this.aJob.setObserver((JobObserverInterface) null);
    CommCellRuntimeContext.instance(this.getContext()).getGUIServer().stopJobAttempts(this.aJob.getCommcell().getId(), this.aJob.getJobId());
    BaseFrame.instance().repaint();
    super.dispose();
  }

  public void viewEventsForJob()
  {
    if (this.aJob != null)
      this.aJob.showEvents();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == this.viewEventsBt)
      viewEventsForJob();
    else
      super.actionPerformed(e);
  }

  private SendMessageJobControl.JobControlData getJobControllerData()
  {
    // Carries the job id, job type and the description text currently in the panel.
    return new SendMessageJobControl.JobControlData(getContext(), this.aJob.getJobId(), this.aJob.getJobType(), 149, this.descriptionPanel.getDescription(), 0);
  }

  public void okButtonActionPerformed(ActionEvent e)
  {
    // With a read-only description there is nothing to send, so the dialog just closes.
    if (!this.descriptionPanel.isEditable())
    {
      super.okButtonActionPerformed(e);
      return;
    }

    SendMessageJobControl.JobControlData jobData = getJobControllerData();

    ArrayList responseList = new ArrayList();
    SendMessageJobControl sMsg = new SendMessageJobControl(jobData, responseList);
    sMsg.sendRequest();

    // Only the first response entry is shown, titled by the sender's error title.
    if (responseList.size() > 0)
      Utilities.showErrorMessage(BaseFrame.instance(), (String)responseList.get(0), sMsg.getErrorMessageTitle());

    // The dialog closes through the superclass even after an error message.
    super.okButtonActionPerformed(e);
  }
}
