/*
 * A dialog for editing the options of a dump task. The constructor builds three tabs: general
 * (full or differential choice, shrink checkbox, alert panel, description), job retry and media.
 * It fills the radio buttons from the task, and replaces the standard buttons with Save As,
 * Schedule and a run-now button. Pressing any button first copies every field back into the task,
 * then saves it as a script, opens the schedule dialog, or runs it at once through the GUI server.
 */
package telnerex.dialog;

import telnerex.alert.AlertJobPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.ida.common.Utils;
import telnerex.oldschedule.JobDurationPanel;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.wizard.DumpDRTaskItem;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class DumpDROptionsDialog extends PDialog implements ActionListener {

public void initCommCellAwareFields() {
	alert = new AlertJobPanel(getContext(), 5);
}
	/**
	 * Holds this dialog so the handler branches can hide it; it is set in the constructor.
	 */
	DumpDROptionsDialog self = null;
	DumpDRTaskItem dumpTask = null;
	JobDurationPanel jobRetryOptionsPanel;
	private JCheckBox shrinkDB = new JCheckBox(DialogStringBank.dialog_DumpDROptionsDialog_key2.getI18n());
	public DumpDROptionsDialog(DumpDRTaskItem dumpTask) {
		super(dumpTask.getContext());
		// Field initializers such as alert = null run after super() returns, so alert must be
		// created here, after them, to stay non-null before the layout rows below use it.
		initCommCellAwareFields();
		setTitle(DialogStringBank.Disaster_Recovery_Backup_Options.getI18n());
		self = this;
		this.dumpTask = dumpTask;
		
		JPanel pane = new JPanel (new VerticalFlowLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// The radio buttons, panels and buttons are declared further down, but their initializers
		// have already run by this point in the constructor body.
		Utils.addRow(pane, null, fullRadioButton);
		Utils.addRow(pane, null, differentialRadioButton, true);
		Utils.addRow(pane, null, shrinkDB);
		Utils.addRow(pane, null, alert, true);
		Utils.addRow(pane, null, descriptionPanel, true);
		// Built from the task's current retry options; actionPerformed reads it back through
		// getJobDurationObject.
		jobRetryOptionsPanel = new JobDurationPanel(dumpTask.getJobRetryOptions());
		tabbedPane.add(StringBank.GENERAL.getI18n(), pane);
		tabbedPane.add(StringBank.JOB_RETRY_1.getI18n(), jobRetryOptionsPanel);
		tabbedPane.add(StringBank.MEDIA_1.getI18n(), getMediaOptionsPanel());

		fullRadioButton.setText(StringBank.FULL.getI18n());
		differentialRadioButton.setText(StringBank.DIFFERENTIAL.getI18n());
		fullRadioButton.setMnemonic('F');
		differentialRadioButton.setMnemonic('D');

		ButtonGroup bg = new ButtonGroup();
		bg.add(fullRadioButton);
		bg.add(differentialRadioButton);
		Dimension d = new Dimension(90, 24);
		Dimension d1 = new Dimension(110, 24);
		// All three standard buttons come out so that Cancel and Help can be re-added after the
		// custom ones, giving the order Save As, Schedule, OK (doButton), Cancel, Help.
		buttonPane.remove(okButton);
		buttonPane.remove(helpButton);
		buttonPane.remove(cancelButton);
		
		scheduleButton.setPreferredSize(d);
		saveAsButton.setPreferredSize(d1);
		saveAsButton.setMnemonic('V');
		scheduleButton.setMnemonic('S');
		scheduleButton.addActionListener(this);
		saveAsButton.addActionListener(this);
		doButton.setPreferredSize(d);
		doButton.setMnemonic('D');
		doButton.addActionListener(this);
		buttonPane.add(saveAsButton);
		buttonPane.add(scheduleButton);
		buttonPane.add(doButton);
		buttonPane.add(cancelButton);
		buttonPane.add(helpButton);
		
		populateFields();
		createHelpBroker(Utilities.MAINHELPMODULE);
		// Help IDs are set only for tab 0 (general) and tab 1 (job retry); the media tab at index
		// 2 gets none.
		addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ExpressRecoveryBackupOption");
		addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobRetry");
		pack();
	}
	
	JCheckBox startNewMedia = new JCheckBox(StringBank.START_NEW_MEDIA_1.getI18n());
	JCheckBox markMediaFull = new JCheckBox(DialogStringBank.Mark_media_full_after_successful_operation.getI18n());
	
	private JPanel getMediaOptionsPanel() {
		JPanel pane = new JPanel();
		pane.setLayout(new VerticalFlowLayout());
		
		Utils.addRow(pane, null, startNewMedia);
		Utils.addRow(pane, null, markMediaFull, true);
		return pane;
	}

	public void populateFields() {
		// A true options flag means full; actionPerformed stores fullRadioButton.isSelected()
		// through setOptions, so the round trip keeps the same meaning.
		if ( dumpTask.getOptions() == true) {
			fullRadioButton.setSelected(true);
			differentialRadioButton.setSelected(false);
		} else {
			differentialRadioButton.setSelected(true);
			fullRadioButton.setSelected(false);
		}
	}

	public void cancelButtonActionPerformed(ActionEvent e) {
		this.setVisible(false);
	}

	private long getAlertId(){
		return alert.getAlertId();
	}
	/**
	 * Every event writes all fields into dumpTask before branching, so the ScheduleViewItem built
	 * below wraps current values. This includes events that fall through to super.actionPerformed.
	 */
	public void actionPerformed(ActionEvent e) {
		dumpTask.setOptions(fullRadioButton.isSelected());
		dumpTask.setAlertId(getAlertId());//alertid
		dumpTask.setJobRetryOptions(jobRetryOptionsPanel.getJobDurationObject());
		dumpTask.setExtendedOption(8, this.shrinkDB.isSelected());//shrink DB
		dumpTask.setExtendedOption(14, startNewMedia.isSelected());//start new media
		dumpTask.setExtendedOption(15, markMediaFull.isSelected());//mark full
		dumpTask.setDescription(descriptionPanel.getDescription());
		if (e.getSource() == saveAsButton) {
			ScheduleViewItem item = new ScheduleViewItem(dumpTask);
			ScheduleDetailDialog dlg = new ScheduleDetailDialog(item);
			// The dialog stays open if saving the script returns false.
			if (dlg.saveAsScript()) {
				self.setVisible(false);
			}
		} else if (e.getSource() == scheduleButton) {
			ScheduleViewItem item = new ScheduleViewItem(dumpTask);
			ScheduleDetailDialog dlg = new ScheduleDetailDialog(item);
			dlg.setVisible(true);
			// A null action command counts as not cancelled, so this dialog is hidden; only an
			// explicit CANCEL keeps it open.
			if (dlg.getActionCommand() != null && dlg.getActionCommand().equals(CANCEL) ) {
				// nothing because this item has not been scheduled
			}else{
				self.setVisible(false);
			}
		} else if (e.getSource() == doButton) {
			// The same task object is passed as both arguments.
			CommCellRuntimeContext.instance(getContext()).getGUIServer().dumpDRTaskNow(dumpTask, dumpTask);
			self.setVisible(false);
		}else {
			// Events from other sources go to PDialog's handling.
			super.actionPerformed(e);
		}
	}

	JSLabel label = new JSLabel();

	JRadioButton fullRadioButton = new JRadioButton();
	JRadioButton differentialRadioButton = new JRadioButton();
	JButton saveAsButton = new JButton(StringBank.SAVE_AS.getI18n());
	JButton scheduleButton = new Utilities.DefaultCapableButton(StringBank.SCHEDULE.getI18n());
	JButton doButton = new Utilities.NonDefaultButton(StringBank.OK.getI18n());
	AlertJobPanel alert = null;
	DescriptionPanel descriptionPanel = new DescriptionPanel();

	/**
	 * This routes through the schedule branch of actionPerformed and returns true whether or not
	 * scheduling was cancelled.
	 */
	public boolean acceptChanges(Component ca) {
		scheduleButton.doClick();
		return true;
	}

	}
