/*
 * Modal dialog that lets the user choose how long one or more jobs are retained, and reports that
 * choice as a single end time. A caller builds it with a job list (through init) or without one
 * (through initMediaRetention), shows it, then reads getOkFlag and getRetTime. Four radio buttons
 * in one ButtonGroup map to results: infinite gives -1, a chosen date gives the chooser's Unix
 * time, adding days extends the first job's stored end time or the current time, and do-not-retain
 * gives 0. OK is refused while a chosen date lies before the time captured when the dialog was
 * built.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.common.Utils;
import telnerex.jobmanager.CXJob;
import telnerex.mediamanagement.MediamanagementStringBank;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ManualRetentionEndTimeDialog extends PropertyDialog2 implements
		ItemListener {

	private JPanel retEndTimePanel = new JPanel();

	private JRadioButton infiniteRB = new JRadioButton(" "
			+ StringBank.INFINITE.getI18n());

	private JRadioButton retainforRB = new JRadioButton(" "
			+ StringBank.RETAIN_UNTIL.getI18n());

	private JRadioButton retainForDaysRB = new JRadioButton(" "
			+ StringBank.ADD.getI18n());

	/**
	 * Whole days to add; the document limits entry to 0–4999, so at most 4999*86400 = 431,913,600
	 * seconds, which still fits the int multiplication in getRetTime.
	 */
	private JNumericTextField retainDays = new JNumericTextField("0",
			new NumericDocument(0L, 4999L), "  ");

	private JLabel days = new JLabel(
			MediamanagementStringBank.Days_to_Retain.getI18n());

	private JRadioButton doNotRetainRB = new JRadioButton(" "
			+ DialogStringBank.Do_Not_Retain_Job.getI18n());

	private TimeChooser backupsOnDateComboBox = new TimeChooser();

	GridBagConstraints constraints = null;

	private javax.swing.JDialog parentDlg = null;

	/**
	 * Current time in seconds, captured once during setup; both the OK check and the add-days
	 * branch measure against it, not against the moment OK is pressed.
	 */
	private long todaysTimeStamp;

	private long laterDateTimeStamp;

	private ButtonGroup rbgroup = new ButtonGroup();
	
	/**
	 * Set only when OK passes validation, so callers can tell an accepted choice from cancel or
	 * close.
	 */
	private boolean okflag = false ;

	/**
	 * When true, the add-days row and the do-not-retain button are not placed in the panel, and
	 * infinite is preselected.
	 */
	boolean removeDoNotRetain = false;
	private ArrayList m_jobToRetain = null ;
	
	/**
	 * End time read from the first job; it stays -1 until init runs. Its sign decides which button
	 * is preselected and whether adding days is allowed, and it is treated in the same units as
	 * todaysTimeStamp.
	 */
	private long manualRetEndTime = -1L;

	/**
	 * One job gets a title naming its id, several get the generic title. It needs m_jobToRetain to
	 * be set, which is why init assigns the list before calling it.
	 */
	private String getDialogTitle() 
	{
		Object[] jobId = null;
		String title = ""; 
		if (m_jobToRetain.size() == 1)
		{
			jobId = new Object[] { ((CXJob)m_jobToRetain.get(0)).getJobId() };
			title = MessageFormat.format(DialogStringBank.Manual_Retention_End_Time_for_Job_10012.getI18n(), jobId);
		}
		else
		{
			title = DialogStringBank.Manual_Retention_End_Time.getI18n();
		}
		return title;
	}
	
	public ManualRetentionEndTimeDialog(IContext irCtx, JDialog parent,
			ArrayList m_jobsList, boolean alreadyRetained) {
		super(irCtx, parent, DialogStringBank.Manual_Retention_End_Time
				.getI18n(), true);
		removeDoNotRetain = alreadyRetained;
		init(parent, m_jobsList);
	}

	public ManualRetentionEndTimeDialog(IContext irCtx, JDialog parent,
			ArrayList m_jobsList) {
		super(irCtx, parent, DialogStringBank.Manual_Retention_End_Time
				.getI18n(), true);
		removeDoNotRetain = false;
		init(parent, m_jobsList);

	}

	/**
	 * Builds the dialog without jobs. removeDoNotRetain must be true before initMediaRetention
	 * reads it, so only infinite and the date choice are laid out.
	 */
	public ManualRetentionEndTimeDialog(IContext irCtx) {
		super(irCtx, true);
		removeDoNotRetain = true;
		initMediaRetention();
	}

	public void initMediaRetention() {
		this.setTitle(DialogStringBank.Manual_Retention_End_Time.getI18n());

		this.setDisposeOnClose(false);

		Dimension pDim = new Dimension(200, 20);

		this.retEndTimePanel = getCenterPanel();

		this.retEndTimePanel.setLayout(new GridBagLayout());

		this.retEndTimePanel.setBorder(BorderFactory
				.createTitledBorder(" "
						+ DialogStringBank.Job_Retention_Time.getI18n() + " "));

		TogglePanel retainDateChooser = new TogglePanel(retainforRB);

		retainDateChooser.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));

		retainDateChooser
				.add(new JSLabel(DialogStringBank.Select_a_Date_7.getI18n()
						+ "           "));
		backupsOnDateComboBox.setPreferredSize(pDim);
		backupsOnDateComboBox.setMinimumSize(pDim);
		backupsOnDateComboBox.setMaximumSize(pDim);

		// Setting each field to its own value and adding zero days leave the calendar at the
		// current instant; only the milliseconds are cleared, so the stamp is a whole second in
		// the server time zone.
		GregorianCalendar gCal = new GregorianCalendar(
				Application.commServerTimeZone);
		gCal.set(Calendar.HOUR_OF_DAY, gCal.get(Calendar.HOUR_OF_DAY));
		gCal.set(Calendar.MINUTE, gCal.get(Calendar.MINUTE));
		gCal.set(Calendar.SECOND, gCal.get(Calendar.SECOND));
		gCal.set(Calendar.MILLISECOND, 0);
		gCal.add(Calendar.DATE, 0);

		this.todaysTimeStamp = (int) (gCal.getTime().getTime() / 1000);
		this.laterDateTimeStamp = (int) (gCal.getTime().getTime() / 1000);

		this.backupsOnDateComboBox
				.setTimeZone(Application.commServerTimeZone);
		this.backupsOnDateComboBox.setTime(this.laterDateTimeStamp);

		retainDateChooser.add(this.backupsOnDateComboBox);

		JPanel daysPanel = new JPanel();
		daysPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
		Utils.addRow(daysPanel, retainForDaysRB, retainDays, days, true);
		constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(7, 10, 7, 15);

		this.retEndTimePanel.add(infiniteRB, Utilities.getConstraints(
				constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0,
				0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
				new Insets(5, 15, 0, 5)));
		this.retEndTimePanel.add(retainDateChooser, Utilities.getConstraints(
				constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0,
				0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 0, 5)));
		if (!removeDoNotRetain) {

			this.retEndTimePanel.add(daysPanel, Utilities.getConstraints(
					constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0,
					0.0, GridBagConstraints.NORTH,
					GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));

			this.retEndTimePanel.add(doNotRetainRB, Utilities.getConstraints(
					constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0,
					0.0, GridBagConstraints.NORTH,
					GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 5)));

		} else {
			infiniteRB.setSelected(true);
		}
		// Buttons join the group only after any preselection. ButtonGroup.add keeps the first
		// already-selected button it receives and deselects later selected ones, so the order of
		// these adds decides which preselection wins.
		rbgroup.add(infiniteRB);
		rbgroup.add(retainforRB);
		rbgroup.add(retainForDaysRB);
		rbgroup.add(doNotRetainRB);
		this.pack();

	}

	public void init(javax.swing.JDialog parent, ArrayList jobsToRetain) {
		m_jobToRetain = jobsToRetain ;
		setTitle(getDialogTitle());
		this.parentDlg = parent;
		this.setDisposeOnClose(false);
		// Only the first job's end time is read, even when several jobs are passed.
		manualRetEndTime = ((CXJob)m_jobToRetain.get(0)).getManualRetEndTime().getUtcTimeLong();
		retainForDaysRB.addItemListener(this);
		Dimension pDim = new Dimension(200, 20);

		this.retEndTimePanel = getCenterPanel();

		this.retEndTimePanel.setLayout(new GridBagLayout());

		this.retEndTimePanel.setBorder(BorderFactory
				.createTitledBorder(" "
						+ DialogStringBank.Job_Retention_Time.getI18n() + " "));

		TogglePanel retainDateChooser = new TogglePanel(retainforRB);

		retainDateChooser.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));

		retainDateChooser
				.add(new JSLabel(DialogStringBank.Select_a_Date_7.getI18n()
						+ "           "));
		backupsOnDateComboBox.setPreferredSize(pDim);
		backupsOnDateComboBox.setMinimumSize(pDim);
		backupsOnDateComboBox.setMaximumSize(pDim);

		GregorianCalendar gCal = new GregorianCalendar(
				Application.commServerTimeZone);
		gCal.set(Calendar.HOUR_OF_DAY, gCal.get(Calendar.HOUR_OF_DAY));
		gCal.set(Calendar.MINUTE, gCal.get(Calendar.MINUTE));
		gCal.set(Calendar.SECOND, gCal.get(Calendar.SECOND));
		gCal.set(Calendar.MILLISECOND, 0);
		gCal.add(Calendar.DATE, 0);

		this.todaysTimeStamp = gCal.getTime().getTime() / 1000;
		this.laterDateTimeStamp = gCal.getTime().getTime() / 1000;

		this.backupsOnDateComboBox
				.setTimeZone(Application.commServerTimeZone);
		this.backupsOnDateComboBox.setTime(this.laterDateTimeStamp);

		// For a single job with a stored end time, date mode is preselected. The chooser shows
		// that stored time only when it lies after now; otherwise it stays at now, so OK's date
		// check passes.
		if (m_jobToRetain.size() == 1) {
			if (manualRetEndTime > 0L) {
				retainforRB.setSelected(true);

				if (manualRetEndTime > todaysTimeStamp) {

					this.backupsOnDateComboBox
							.setTimeZone(Application.commServerTimeZone);
					this.backupsOnDateComboBox
							.setTime(manualRetEndTime);
				}
			}
		}
		retainDateChooser.add(this.backupsOnDateComboBox);

		JPanel daysPanel = new JPanel();
		daysPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
		// The add-days row is filled only for a single job, so with several jobs that button is
		// never shown and cannot be picked.
		if (m_jobToRetain.size() == 1) {
			Utils.addRow(daysPanel, retainForDaysRB, retainDays, days, true);
		}
		constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(7, 10, 7, 15);

		this.retEndTimePanel.add(infiniteRB, Utilities.getConstraints(
				constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0,
				0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
				new Insets(5, 15, 0, 5)));
		this.retEndTimePanel.add(retainDateChooser, Utilities.getConstraints(
				constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0,
				0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 0, 5)));
		if (!removeDoNotRetain) {

			this.retEndTimePanel.add(daysPanel, Utilities.getConstraints(
					constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0,
					0.0, GridBagConstraints.NORTH,
					GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));

			this.retEndTimePanel.add(doNotRetainRB, Utilities.getConstraints(
					constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0,
					0.0, GridBagConstraints.NORTH,
					GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 5)));

		} else {
			infiniteRB.setSelected(true);
		}
		// With one job, infinite is preselected when no end time is stored, and do-not-retain is
		// offered only if the job is pinned for manual retention; with several jobs it keeps its
		// default enabled state.
		if (m_jobToRetain.size() == 1) {
			if (manualRetEndTime <= 0L)
				infiniteRB.setSelected(true);
			doNotRetainRB
					.setEnabled(((CXJob)m_jobToRetain.get(0)).IsPinnedForManualRetention());
		}
		// If infiniteRB was selected at 293 and retainforRB at 248, infiniteRB is added first and
		// stays selected, and retainforRB is deselected.
		rbgroup.add(infiniteRB);
		rbgroup.add(retainforRB);
		rbgroup.add(retainForDaysRB);
		rbgroup.add(doNotRetainRB);

		// Adding days needs a stored end time to extend. The field and label are synced here
		// because itemStateChanged reports only later changes.
		retainForDaysRB.setEnabled(manualRetEndTime > 0L);
		retainDays.setEnabled(retainForDaysRB.isSelected());
		days.setEnabled(retainForDaysRB.isSelected());

		this.pack();
		if (parent != null) {
			this.setLocationRelativeTo(parent);
		}
	}

	public void setHelpId(String id) {
		this.setCurrentID(id);
	}

	public void okButtonActionPerformed(ActionEvent e) {
		// Rejects a chosen date earlier than todaysTimeStamp and leaves the dialog open with
		// okflag still false; every other choice is accepted without any check.
		long endtime = this.backupsOnDateComboBox.getUnixTimeLong();

		if (retainforRB.isSelected()
				&& (endtime < this.todaysTimeStamp)) {
			
			Utilities
					.showErrorMessage(DialogStringBank.Please_choose_another_date_for_retaining_this_job.getI18n());
			return;
		}
		okflag = true ;
		super.okButtonActionPerformed(e);
	}

	public void cancelButtonActionPerformed(ActionEvent e) {
		super.cancelButtonActionPerformed(e);

	}

	public void helpButtonActionPerformed(ActionEvent e) {
		super.helpButtonActionPerformed(e);
	}

	/**
	 * Registered only on retainForDaysRB in init, so the day count and its label are usable only
	 * while that button is selected.
	 */
	public void itemStateChanged(ItemEvent e) {
		retainDays.setEnabled(retainForDaysRB.isSelected());
		days.setEnabled(retainForDaysRB.isSelected());
	}

	/**
	 * Maps the selected button to an end time in seconds: -1 for infinite, 0 for do-not-retain,
	 * and the chooser value for a date. Adding days counts from the later of the stored end time
	 * and todaysTimeStamp; for example, 3 days adds 3*24*60*60 = 259200 to that base. With several
	 * jobs in add-days mode, or with no button selected, the result stays -1.
	 */
	public long getRetTime() {
		long endtime = -1L;
		if (infiniteRB.isSelected()) {
			endtime = -1L;
		} else if (retainforRB.isSelected()) {
			endtime = this.backupsOnDateComboBox.getUnixTimeLong();
		} else if (retainForDaysRB.isSelected()) {
			if (m_jobToRetain.size() == 1) {
				if (manualRetEndTime <= todaysTimeStamp) {
					endtime = todaysTimeStamp
							+ (retainDays.getIntValue() * 24 * 60 * 60);
				} else {
					endtime = manualRetEndTime
							+ (retainDays.getIntValue() * 24 * 60 * 60);
				}
			}
		
		}else if(doNotRetainRB.isSelected()) {
			endtime = 0L;
		}

		return endtime;
	}
	
	public boolean getOkFlag()
	{
		return okflag ;
	}
}
