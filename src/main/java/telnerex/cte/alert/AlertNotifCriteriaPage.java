/*
 * Builds the wizard page where an alert's threshold criteria and notification timing are chosen,
 * then writes those choices back into the Alert held as the wizard's data. activated rebuilds the
 * controls only when the alert category or type has changed. initComponents places a criteria
 * panel above one or two ReportingCriteriaPanel instances; the criteria panel is either a list of
 * check-box rows or, for category 7, a panel supplied by the alert server object. deactivated
 * copies every panel's state into the Alert and packs two check-box states into the alert status
 * bits. Which controls exist and which are enabled depends on option bit masks read from the
 * Alert, and controls call fireStateChanged so the wizard re-runs checkValid.
 */
package telnerex.cte.alert;

import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertCriteria;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.alert.model.ReportingCriteria;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * All inner panels reach the Alert through getAlertDetails, which casts the wizard controller's
 * data. They can therefore be built only once the controller holds an Alert.
 */
public class AlertNotifCriteriaPage extends AbstractWizardPage
{
	private static final String ALERT_CRITERIA = CteStringBank.Alert_Criteria3s4_7.getI18n();
	private static final String prefix = "telnerex.cte.component.AlertNotifCriteriaPage";	
	/**
	 * Also used as the action command of the escalation toggle check box, which is how
	 * actionPerformed tells that box apart from the other sources.
	 */
	private static final String ESCALATE_NOTIFICATION_CRITERIA = CteStringBank.Escalate_Notification_Criteria.getI18n();	
	boolean 					jobFailedAndSucceeded, regularNotifSelected;
	/**
	 * Handed to the category-7 criteria panel through setReport while the page is being built; it
	 * is set from outside through setReportId.
	 */
	private Integer reportId;
	/**
	 * Sets only the title and help link; the controls are built later by activated, once the
	 * wizard data can be read.
	 */
	public AlertNotifCriteriaPage (WizardDialog parentDlg)
	{
		super (parentDlg);
		setTitle(CteStringBank.Threshold_and_Notification__Criteria_Selection.getI18n());
		createHelpLink();
	}
	public static final String NOTIF_CRITERIA = CteStringBank.Notification_Criteria.getI18n();
	/**
	 * The category 1 panel is for regular notification and the category 2 panel is for escalation.
	 * Both are created anew on each rebuild, and the escalation panel is added to the page only
	 * when the alert supports escalation.
	 */
	ReportingCriteriaPanel 		reportingCriteriaPanel = null, escalationCriteriaPanel = null;
	AbstractAlertCritPanel 		alertCriteriaPanel = null;
	protected boolean 			isGalaxyGUI = true;
	/**
	 * Its state is stored as the 0x10 bit of the alert status in deactivated, and
	 * subScriptionBasedAlerts reloads it from that bit.
	 */
	protected JCheckBox 		indvidualMessagesCh = new JCheckBox (
										CteStringBank.Send_individual_notification_for_this_alert.getI18n());
	/**
	 * Stored as the 0x400 bit of the alert status; its label switches to the restore wording when
	 * the alert type id is 4.
	 */
	protected JCheckBox 		discoveredVirtualMachineCh = new JCheckBox (
										CteStringBank.Send_individual_notification_for_each_backed_up_discovered_virtual_machine.getI18n());

	/**
	 * Rebuilds componentPanel from scratch. It is called from activated after the old panel has
	 * been removed, and it relies on category and type having already been set there.
	 */
	protected void initComponents () 
	{
		componentPanel = new JPanel();
		componentPanel.setLayout (new GridBagLayout ());
		

		System.err.println (category + ", " + type);

		// The argument is the reporting category, 1 for regular and 2 for escalation, and it picks
		// which option masks each panel reads from the Alert.
		reportingCriteriaPanel = new ReportingCriteriaPanel (1);
		escalationCriteriaPanel = new ReportingCriteriaPanel (2);
		
		boolean  customQuery = false;
		
		// For alert type id 65 the alert's primary-key flag decides the layout. When the flag is
		// true, both reporting panels build their controls. When it is false, they stay empty and
		// only the custom-query box is preselected, so fillRequestObject still records its 0x400
		// bit.
		if (getAlertDetails ().getAlertType ().getAlertTypeId () == 65)
		{
			customQuery = getAlertDetails ().getAlertDetails ().getPrimaryKey ();
			
			if (customQuery)
			{
				reportingCriteriaPanel.initComponents ();
				escalationCriteriaPanel.initComponents ();	
			}
			else
			{
				reportingCriteriaPanel.reportCustomQueryCheckBox.setSelected (true);
			}			
		}
		else
		{		
			reportingCriteriaPanel.initComponents ();
			escalationCriteriaPanel.initComponents ();	
		}
		
		// This is the mask of reporting options possible for category 1. The section is left out
		// when the mask is 0 or holds only bit 1: a mask of 1 hides it, while 9 (bits 1 and 8)
		// shows it.
		int allOptionsForCategory = getAlertDetails ().getAllPossibleReporingOption (1);
		
		boolean displayReportingPanel = (allOptionsForCategory != 0 && 
										allOptionsForCategory != 1);
		
		// Category 7 takes its criteria panel from the alert server object, keyed by type, the
		// first criterion's report id and that criterion's alert value; every other category uses
		// the check-box list panel.
		if (category == 7)
		{
			AlertCriteria crit = (AlertCriteria) getAlertDetails ().getCriteria ().get (0);
			String withExcempt = crit.getAlertValue();
			alertCriteriaPanel = getAlertDetails ().getAlertServerObject ().getSrmRepPanel (type, crit.getReportId(), withExcempt);
			alertCriteriaPanel.setReport(reportId);
			
		}
		else
		{
			alertCriteriaPanel = new AlertCriteriaPanel ();
		}
		
		
		alertCriteriaPanel.setAlertNotifCriteriaPage (this);
		
		// The criteria panel fills the remaining grid space, and a bottom inset of 1 separates it
		// from the rows added below it.
		GridBagConstraints gbc = Utilities.fillRemainingConstr ();
		gbc.insets.bottom = 1;
		componentPanel.add (alertCriteriaPanel,gbc);	
		alertCriteriaPanel.setBorder(BorderFactory.createTitledBorder(
									 BorderFactory.createEmptyBorder(),ALERT_CRITERIA));
		// Swing gives a component only one parent. Adding the individual-messages box here
		// therefore moves it out of the criteria list, where AlertCriteriaPanel also places it for
		// every alert type id other than 3.
		if (customQuery)
		{
			Utilities.addRow (componentPanel,indvidualMessagesCh, true);
		}	
		else if (getAlertDetails ().getAlertDetails().getAlertType().getId () ==3 ||
		getAlertDetails ().getAlertDetails().getAlertType().getId () ==4) {

            Utilities.addRow (componentPanel,indvidualMessagesCh, true);

            if(getAlertDetails ().getAlertDetails().getAlertType().getId () ==4)
            	discoveredVirtualMachineCh.setText(CteStringBank.Send_individual_notification_for_each_restored_discovered_virtual_machine.getI18n ());

            Utilities.addRow (componentPanel,discoveredVirtualMachineCh, true);
        }

		// The escalation panel is added under the same isEscalationSupported condition that
		// deactivated checks before reading from it.
		if (displayReportingPanel)
		{			
			Utilities.addRow (componentPanel, null, reportingCriteriaPanel, true);	
			if (getAlertDetails ().isEscalationSupported ())
			{
				Utilities.addRow (componentPanel, null, escalationCriteriaPanel, true);	
			}
		}

	}

	/**
	 * Lets the inner panels ask the wizard to re-evaluate its buttons after a change.
	 */
	public void updateWizardButtonState ()
	{
		fireStateChanged ();
	}
	/**
	 * Every read and write of alert state goes through this cast of the wizard controller's data
	 * object.
	 */
	private Alert getAlertDetails ()
	{
		return ((Alert)getWizardController ().getData ()); 
	}
	/**
	 * A value of -1 means no controls have been built yet; activated compares these fields with
	 * the current alert to decide whether to rebuild.
	 */
	int category = -1, type = -1;
	
	/**
	 * Rebuilds only on first display or when the chosen alert category or type differs from the
	 * last build, so revisiting the page keeps the user's edits. For example, going back and
	 * switching the type from 3 to 4 discards the old panels and builds new ones.
	 */
	public void activated () {
		AlertListItem alertDetails = getAlertDetails ().getAlertDetails ();
		int alrCategory = alertDetails.getAlertCategory ().getId ();
		int alrType = alertDetails.getAlertType ().getId ();
		if (category == -1 || type == -1 || category != alrCategory || type != alrType) 
		{
			category = alrCategory;
			type = alrType;
			// Removes the previous componentPanel while the field still refers to it;
			// initComponents then assigns a fresh panel to the field.
			remove (componentPanel);
			initComponents ();
			addComponents ();
			// Refreshes the UI delegates of the whole page tree so the newly created controls are
			// laid out and painted.
			SwingUtilities.updateComponentTreeUI (this);
		}
	}
	/**
	 * Writes the page's state into the Alert when the page is left. The criteria go first, then
	 * regular reporting, then escalation reporting when it is supported, and finally the two
	 * notification bits of the status.
	 */
	public void deactivated () 
	{
		alertCriteriaPanel.fillRequestObject (getAlertDetails ());
		reportingCriteriaPanel.fillRequestObject (getAlertDetails ());
		if (escalationCriteriaPanel != null && getAlertDetails ().isEscalationSupported ())
			escalationCriteriaPanel.fillRequestObject (getAlertDetails ());
		// Both bits are first forced on, and XOR then clears each bit whose box is unchecked. For
		// example, status 0x4 becomes 0x414; with the individual box unchecked and the
		// virtual-machine box checked, the result is 0x404.
		int status = getAlertDetails().getAlertDetails().getStatus() | 0x10 | 0x400;
		if (!indvidualMessagesCh.isSelected())
			status = status ^ 0x10 ;
		
			if (!discoveredVirtualMachineCh.isSelected())
				status = status ^ 0x400;

			getAlertDetails().getAlertDetails().setStatus(status);
	}
	/**
	 * Before the first activation the panels are null and the page counts as valid. Afterwards the
	 * criteria panel and the regular reporting panel must both pass; the escalation panel is not
	 * checked.
	 */
	public boolean checkValid () 
	{
		if (alertCriteriaPanel == null || reportingCriteriaPanel == null)
			return true;
		return alertCriteriaPanel.checkValid () && reportingCriteriaPanel.checkValid ();
	}
	
	
	
	/**
	 * One notification-timing block for a reporting category. initComponents creates only the
	 * controls whose option bits the alert allows, and checkAvailableOptions enables them from the
	 * currently available bits. initialiseSelection loads the stored choices, and
	 * fillRequestObject turns the controls back into an option mask plus delay and persist times.
	 */
	public class ReportingCriteriaPanel extends JPanel implements ActionListener
	{
		/**
		 * The immediate and later radio buttons share a ButtonGroup, so selecting one clears the
		 * other; immediate starts out selected.
		 */
		private JRadioButton	immediateNotifButton = new JRadioButton (
												CteStringBank.Immediate_Notification.getI18n(), true);
		
		private JCheckBox	extRetentionNotifButton = new JCheckBox (
												CteStringBank.Notify_if_job_has_extended_retention.getI18n());	
		private JCheckBox	failedFilesNotifButton = new JCheckBox (
												CteStringBank.Notify_only_when_job_contains_failed_objects.getI18n());	
				
		private JRadioButton	laterNotifButton = new JRadioButton (
												CteStringBank.If_the_condition_persists_for.getI18n());
		private JCheckBox		recurNotifCheckBox = new JCheckBox (
												CteStringBank.Repeat_notification_every.getI18n());
		private JCheckBox jobCountThresholdCheckBox = new JCheckBox (
												CteStringBank.Notify_When_Job_Count_Is_More_Than.getI18n());
		/**
		 * Holds the minimum job count for the anomaly check. It is saved as the alert's min job
		 * count only while both it and its check box are enabled and checked.
		 */
		private JNumericTextField jobCountThresholdValue = new JNumericTextField();
		private JCheckBox		persistNotifCheckBox = new JCheckBox (
												CteStringBank.Notify_only_if_Condition_persists_for.getI18n());	
		private JCheckBox clearNotifCheckBox = new JCheckBox (
												CteStringBank.Notify_when_the_condition_clears.getI18n());
		private JCheckBox		reportCustomQueryCheckBox = new JCheckBox (
												CteStringBank.Notify_when_the_current_results.getI18n());	
		/**
		 * When checked, the entry-count field is stored as the persist time and the shared initial
		 * period as the delay time, and the mask gets bits 0x40 and 8.
		 */
		private JCheckBox		lmConditionalEntryNotifCB = new JCheckBox (
												CteStringBank.Notify_after_enty_matches_criteria_greater_than.getI18n());	
		HourMinComponent		lmConditionalEntryNotifHourPeriod = null;
		private JTextField      lmConditionalEntryTF = new JTextField (5);
		/**
		 * Shared by the later radio button and the entry-count row. Only one of those rows is
		 * built in a given layout, so this holds the period for whichever row exists.
		 */
		HourMinComponent 		initNotifHourPeriod = null;
		HourMinComponent		recurNotifHourPeriod = null;
		HourMinComponent 		persistNotifHourPeriod = null;
		
		/**
		 * Set to 1 for regular notification and 2 for escalation; it picks which option masks are
		 * read from the Alert.
		 */
		private int category = 1;
		/**
		 * Null in category 1, so every use of it is null-checked. In category 2, when it is
		 * unchecked, checkAvailableOptions treats every option as unavailable.
		 */
		private JCheckBox reportingCh;	//toggles the escalation criteria
		private JCheckBox		ddbJobNotifButton = new JCheckBox(CteStringBank.Notify_DDB_Job.getI18n());
		/**
		 * Shown only for alert type id 58 and usable only while the repeat box is checked; it is
		 * saved as the alert's event params, 1 or 0.
		 */
		private JCheckBox		eventCheckBox = new JCheckBox(CteStringBank.Match_using_event_description.getI18n());
		

		public ReportingCriteriaPanel (int category)
		{
			setLayout (new GridBagLayout ());
			this.category = category;
		}

		/**
		 * Builds the rows in a fixed order from the possible option mask. The timing choice comes
		 * first, then extended retention (16), failed objects (32), persist (256), repeat (2), the
		 * job-count threshold, clear (4) and bit 128. Enablement and then, for wizard mode 2, the
		 * stored selection are applied last, after all listeners are attached.
		 */
		public void initComponents () {
			JComponent panel = new JPanel (new GridBagLayout ());
			if (category == 1)
			{
				panel.setBorder (BorderFactory.createTitledBorder(
					CteStringBank.Notification_Criteria.getI18n()));
			}
			else
			{
				// Category 2 wraps the rows in a TogglePanel headed by reportingCh. That box is
				// built from a CTEAction given this panel as listener and the escalation title,
				// which actionPerformed matches against the action command.
				panel = new TogglePanel (reportingCh = 
					new JCheckBox (new CTEAction (ESCALATE_NOTIFICATION_CRITERIA, this)));
				panel.setLayout (new GridBagLayout ());
			}

			Utilities.fillRemaining (this, panel);

			ButtonGroup bg = new ButtonGroup ();
			
			bg.add (immediateNotifButton);
			bg.add (laterNotifButton);

			recurNotifCheckBox.addActionListener (this);
			jobCountThresholdCheckBox.addActionListener (this);
			eventCheckBox.addActionListener(this);
			
			persistNotifCheckBox.addActionListener (this);
			clearNotifCheckBox.addActionListener (this);
			immediateNotifButton.addActionListener (this);
			laterNotifButton.addActionListener (this);
			reportCustomQueryCheckBox.addActionListener (this);

			int options = getAlertDetails ().getAllPossibleReporingOption (category);
			
			
			// The timing row depends on which of bits 1, 8 and 64 are possible. Bits 1 and 8 give
			// the immediate/later radio pair, 64 and 8 give the entry-count row, 8 alone gives a
			// fixed delay row, and anything else leaves immediate as the only choice. For example,
			// mask 9 takes the first branch and 72 the second.
			if (isOptionSelected (options, 1) && 
				isOptionSelected (options, 8))
			{
				initNotifHourPeriod = new HourMinComponent (false, 15);
				Utilities.addRow (panel, null, immediateNotifButton, true);
				Utilities.addRow (panel, laterNotifButton, initNotifHourPeriod, true);
			}
			else if (isOptionSelected (options, 64) && 
					isOptionSelected (options, 8))
			{
					initNotifHourPeriod = new HourMinComponent (false, 15);
					TogglePanel lmReportingPanel = new TogglePanel (lmConditionalEntryNotifCB, BorderFactory.createEmptyBorder(0,0,0,0));	
					lmReportingPanel.setLayout(new FlowLayout());
					lmReportingPanel.add(lmConditionalEntryTF);
					lmReportingPanel.add(new JSLabel(CteStringBank.times_every.getI18n()));
					lmReportingPanel.add(initNotifHourPeriod);
					Utilities.addRow (panel, lmReportingPanel);
					// Toggling the entry-count row re-runs page validation, because checkValid
					// requires a nonzero count only while this row is checked.
					lmConditionalEntryNotifCB.addActionListener (new ActionListener () {
						public void actionPerformed (ActionEvent e)
						{
							fireStateChanged ();
					}});

					// Restricts the field to typed digits and revalidates the page on each key
					// release.
					lmConditionalEntryTF.addKeyListener (new LmConditionalEntryKeyListener ());
			}
			else if (isOptionSelected (options, 8))
			{
				// With no radio pair shown, later must still be selected so that fillRequestObject
				// records bit 8 and the delay.
				laterNotifButton.setSelected (true); // This is the only available
				initNotifHourPeriod = new HourMinComponent(false, 15);
				Utilities.addRow (panel, new JLabel(CteStringBank.If_the_condition_persists_for.getI18n()), 
						initNotifHourPeriod, true);
			}
			else
			{
				immediateNotifButton.setSelected (true);			//Only Immediate is available
			}
			
			
			
			if (isOptionSelected (options, 16))	
				Utilities.addRow (panel, null, extRetentionNotifButton, true);
			
			if (isOptionSelected (options, 32))	
				Utilities.addRow (panel, null, failedFilesNotifButton, true);
			
			if (isOptionSelected (options, 256))
			{
				persistNotifHourPeriod = new HourMinComponent(false, 15);
				Utilities.addRow (panel, persistNotifCheckBox, persistNotifHourPeriod, true);
			}
			if (isOptionSelected (options, 2))
			{
				recurNotifHourPeriod = new HourMinComponent (false, 1);
				Utilities.addRow (panel, recurNotifCheckBox, recurNotifHourPeriod, true);
				// For alert type id 58 the repeat box is relabelled and the event-description box
				// is added beneath it.
				if(getAlertDetails().getAlertType().getAlertTypeId () == 58)
				{
					recurNotifCheckBox.setText (CteStringBank.Suppress_notification_events.getI18n ());
					Utilities.addRow (panel, null,eventCheckBox, true);
				}
			}
			
			// The threshold row appears for alert type id 75; whether it is enabled is decided
			// later from the selected criteria.
			if (isAnomalousRunTimeCriteriaApplicable())
			{
				Utilities.addRow (panel, jobCountThresholdCheckBox, jobCountThresholdValue, false);
			}
			
			if (isOptionSelected (options, 4))	
				Utilities.addRow (panel, null, clearNotifCheckBox, true);
			if (isOptionSelected (options, 128))
				Utilities.addRow (panel, null, ddbJobNotifButton, true);
			// Enablement must run before initialiseSelection, which then overrides the selections
			// from the stored criteria.
			checkAvailableOptions ();
			initialiseSelection ();
		}
		
		/**
		 * True when the alert type id is 75 and any entry of getCriteria has criterion id 94; this
		 * result gates the job-count threshold box.
		 */
		boolean isAnomalousRunTimeCriteriaSelected ()
		{
			if (getAlertDetails().getAlertType().getAlertTypeId() == 75)
			{
				int count = 0;
				for (AlertCriteria c : (List<AlertCriteria>) getAlertDetails().getCriteria())
				{
					if (c.getCriteria().getCriterta().getId() == 94)
					{
						return true;
					}
				}
			}
			return false;
		}
		
		boolean isAnomalousRunTimeCriteriaApplicable ()
		{
			if (getAlertDetails().getAlertType().getAlertTypeId() == 75)
			{
				return true;
			}
			return false;
		}
		
		
		/**
		 * Enables each control from the currently available option mask, which can change as
		 * criteria are checked in the criteria list. An unchecked escalation toggle forces the
		 * mask to 0, and any control whose bit is missing is also unchecked. For example, a mask
		 * of 3 enables immediate and repeat, while later, persist, custom query and clear are
		 * disabled and cleared.
		 */
		private void checkAvailableOptions () {
			int options = getAlertDetails ().getAvailableReportingOption (category);
			// An empty available mask in category 2 also unchecks and locks the escalation toggle.
			if (options == 0 && reportingCh != null) {
				reportingCh.setSelected (false);
				reportingCh.setEnabled (false);
			}
			else if (reportingCh != null) {
				reportingCh.setEnabled (true);
			}
			if (reportingCh != null && !reportingCh.isSelected ())
				options = 0;
			immediateNotifButton.setEnabled (isOptionSelected (options, 1));			
			
			laterNotifButton.setEnabled (isOptionSelected (options, 8));			
			if (!isOptionSelected (options, 8)) {
				laterNotifButton.setSelected (isOptionSelected (options, 8));
			}
			
			
			persistNotifCheckBox.setEnabled (isOptionSelected (options, 256));			
			if (!isOptionSelected (options, 256)) {
				persistNotifCheckBox.setSelected (isOptionSelected (options, 256));
			}
			if (persistNotifHourPeriod != null)
				persistNotifHourPeriod.setEnabled (persistNotifCheckBox.isSelected ());
				
			reportCustomQueryCheckBox.setEnabled (isOptionSelected (options, 1024));			
			if (!isOptionSelected (options, 1024)) {
				reportCustomQueryCheckBox.setSelected (isOptionSelected (options, 1024));
			}			

			recurNotifCheckBox.setEnabled (isOptionSelected (options, 2));
			if (!isOptionSelected (options, 2)) {
				recurNotifCheckBox.setSelected (isOptionSelected (options, 2));
			}
			
			// The threshold box needs criterion 94 plus an enabled, checked repeat box. Its number
			// field follows the box, and a disabled box is cleared.
			jobCountThresholdCheckBox.setEnabled(isAnomalousRunTimeCriteriaSelected() && recurNotifCheckBox.isEnabled() && recurNotifCheckBox.isSelected());
			jobCountThresholdValue.setEnabled(jobCountThresholdCheckBox.isEnabled() && jobCountThresholdCheckBox.isSelected());
			if (!jobCountThresholdCheckBox.isEnabled())
				jobCountThresholdCheckBox.setSelected(false);
			
			if (recurNotifHourPeriod != null)
				recurNotifHourPeriod.setEnabled (recurNotifCheckBox.isSelected ());

			if(recurNotifCheckBox.isSelected()) {
						eventCheckBox.setEnabled(true);
				}
				else
				{
					eventCheckBox.setEnabled(false);
					eventCheckBox.setSelected(false);
				}

			
			
			clearNotifCheckBox.setEnabled(isOptionSelected (options, 4));	
			if (!isOptionSelected (options, 4))
			{
				clearNotifCheckBox.setSelected(isOptionSelected (options, 4));
			}			
			
		}
		/**
		 * True when any bit of check is set in options; callers pass single bits, so options 9
		 * with check 8 gives true.
		 */
		private boolean isOptionSelected (int options, int check) 
		{
			return (options & check) > 0;
		}
		
		/**
		 * Runs only in wizard mode 2 and loads the stored reporting criteria for this category
		 * into the controls. The stored delay time feeds whichever of the later, persist or
		 * entry-count periods is checked. The stored persist time feeds the repeat period or the
		 * entry-count field.
		 */
		private void initialiseSelection () 
		{
			if (getWizardController ().getMode () != 2)
				return;
			ReportingCriteria crit = getAlertDetails ().getReportingCriteria (category);
			int reportOptions = 0;
			if (crit != null)
			{
				reportOptions = crit.getReportingOptions ();
				// The escalation toggle reflects the alert's escalation-selected flag rather than
				// a bit of this mask.
				if (reportingCh != null)
					reportingCh.setSelected (getAlertDetails ().isEscalationSelected());

				
				immediateNotifButton.setSelected (isOptionSelected (reportOptions, 1));
				laterNotifButton.setSelected (isOptionSelected (reportOptions, 8));
				if (initNotifHourPeriod != null && laterNotifButton.isSelected ())
				{
					initNotifHourPeriod.setTime(crit.getDelayTimeSeconds());
					
					// The period is enabled here only when the escalation toggle exists and is
					// checked. In category 1 it stays disabled until the later button fires
					// actionPerformed.
					initNotifHourPeriod.setEnabled (laterNotifButton.isSelected () && 
										reportingCh != null && reportingCh.isSelected ());
				}
				recurNotifCheckBox.setSelected (isOptionSelected (reportOptions, 2));
				
				
				jobCountThresholdCheckBox.setEnabled(isAnomalousRunTimeCriteriaSelected() && recurNotifCheckBox.isEnabled() && recurNotifCheckBox.isSelected());
				// A stored min job count above 0 means a threshold was set; the value is loaded
				// into the field only when the field ends up enabled.
				jobCountThresholdCheckBox.setSelected(getAlertDetails().getMinJobCountForJobAnomaly() > 0);
				jobCountThresholdValue.setEnabled(jobCountThresholdCheckBox.isSelected());
				if (jobCountThresholdValue.isEnabled())
					jobCountThresholdValue.setIntValue(getAlertDetails().getMinJobCountForJobAnomaly());
				
				persistNotifCheckBox.setSelected (isOptionSelected (reportOptions, 256));
				reportCustomQueryCheckBox.setSelected (isOptionSelected (reportOptions, 1024));
				extRetentionNotifButton.setSelected(isOptionSelected (reportOptions, 16));
				failedFilesNotifButton.setSelected(isOptionSelected (reportOptions, 32));
				ddbJobNotifButton.setSelected (isOptionSelected (reportOptions, 128));
				
				if(persistNotifHourPeriod != null) {
					if (persistNotifCheckBox.isSelected ())	
						persistNotifHourPeriod.setTime (crit.getDelayTimeSeconds ());	
					persistNotifHourPeriod.setEnabled (persistNotifCheckBox.isSelected ());  
				}
				
				
				if (recurNotifHourPeriod != null) {
					if (recurNotifCheckBox.isSelected ())
						recurNotifHourPeriod.setTime(crit.getPersistTimeSeconds ());
					recurNotifHourPeriod.setEnabled (recurNotifCheckBox.isSelected ());
				}
				clearNotifCheckBox.setSelected(isOptionSelected (reportOptions, 4));
				lmConditionalEntryNotifCB.setSelected(isOptionSelected (reportOptions, 64));
				
				// For the entry-count row the stored persist time holds the count, so a stored 3
				// becomes the text 3.
				if ( initNotifHourPeriod != null && lmConditionalEntryNotifCB.isSelected())
				{
					initNotifHourPeriod.setTime(crit.getDelayTimeSeconds());
					
					lmConditionalEntryTF.setText(String.valueOf(crit.getPersistTimeSeconds()));
				}

				if(recurNotifCheckBox.isSelected()) {
					eventCheckBox.setEnabled(true);	
					if(getAlertDetails().getEventParams() == 1)
						eventCheckBox.setSelected(true);
					else
						eventCheckBox.setSelected(false);
				}
				else
				{
					eventCheckBox.setEnabled(false);
					eventCheckBox.setSelected(false);
				}

				
				// A stored custom-query choice applies the same lockout as clicking that box:
				// persist, repeat and clear are disabled and cleared, and the initial period is
				// disabled.
				boolean customQuery = reportCustomQueryCheckBox.isSelected ();
				if (customQuery)
				{
					persistNotifCheckBox.setEnabled (!customQuery);	
					recurNotifCheckBox.setEnabled (!customQuery);	
					clearNotifCheckBox.setEnabled (!customQuery);
					if (initNotifHourPeriod != null)
						initNotifHourPeriod.setEnabled (false);
					if (persistNotifCheckBox.isEnabled ()) {
						persistNotifHourPeriod.setEnabled (persistNotifCheckBox.isSelected ());
					}
					else {
						persistNotifCheckBox.setSelected (false);
						persistNotifHourPeriod.setEnabled (false);
					}
					
					
					if (recurNotifCheckBox.isEnabled ()) {
						recurNotifHourPeriod.setEnabled (recurNotifCheckBox.isSelected ());
					}
					else {
						recurNotifCheckBox.setSelected (false);
						recurNotifHourPeriod.setEnabled (false);
					}
					
					if (!clearNotifCheckBox.isEnabled ())
						clearNotifCheckBox.setSelected (false);
					
				}
			}
			
		}
		/**
		 * While the entry-count row is checked, its field must hold a number other than 0. An
		 * empty field or 0 fails, and 5 passes.
		 */
		public boolean checkValid () {
			if (lmConditionalEntryNotifCB != null && lmConditionalEntryNotifCB.isSelected()) {
				if (lmConditionalEntryTF.getText().trim().isEmpty() || Integer.parseInt(lmConditionalEntryTF.getText()) == 0) {
					return false;
				}
			}
			return true;
		}
		
		/**
		 * Compares the controls with the stored criteria before fillRequestObject overwrites them.
		 * Bits 8, 0x100 and 2 are compared, along with their periods, only when stored as set.
		 * Bits 1, 4 and 0x400 are compared both ways, and the entry-count values only while that
		 * row is checked.
		 */
		private boolean hasChanged (ReportingCriteria crit)
		{
			int reportOptions = crit.getReportingOptions ();
			if (immediateNotifButton.isSelected () != isOptionSelected (reportOptions, 1))
				return true;
			if (isOptionSelected (reportOptions, 8)) {
				if (!laterNotifButton.isSelected ())
					return true;
				if (initNotifHourPeriod.getTime() != crit.getDelayTimeSeconds() )
					return true;
			}
			if (isOptionSelected (reportOptions, 0x100)) {
				if (!persistNotifCheckBox.isSelected ())
					return true;	
				if (persistNotifHourPeriod.getTime () != crit.getDelayTimeSeconds ())
					return true;
			}
			if (isOptionSelected (reportOptions, 2)) {
				if (!recurNotifCheckBox.isSelected ())
					return true;
				if (recurNotifHourPeriod.getTime () != crit.getPersistTimeSeconds())
					return true;
			}
            	
			if (clearNotifCheckBox.isSelected () != isOptionSelected (reportOptions, 4))
				return true;
			if (reportCustomQueryCheckBox.isSelected () != isOptionSelected (reportOptions, 0x400))
				return true;
			if (lmConditionalEntryNotifCB.isSelected ())
			{	
				if (initNotifHourPeriod.getTime() != crit.getDelayTimeSeconds())
					return true;
				if (Integer.parseInt(lmConditionalEntryTF.getText()) != crit.getPersistTimeSeconds())
					return true;	
			}
			
			return false;
		}
		
		/**
		 * Rebuilds the option mask from the controls and writes it, with the times, into this
		 * category's stored criteria; it does nothing when the alert has no criteria for the
		 * category. Modification bit 8 is set when hasChanged finds a difference or when the new
		 * mask differs from the stored one.
		 */
		private void fillRequestObject (Alert reqObj) 
		{
			int options = 0;
			ReportingCriteria crit = reqObj.getReportingCriteria (category);
			if (crit == null)
				return;
			
			if (hasChanged (crit))
				getAlertDetails ().setModificationBit (8);
			// Category 1 is always read, but category 2 only while its escalation toggle is
			// checked. Otherwise the mask stays 0 and the stored times are left as they were.
			if (category == 1 || (reportingCh != null && reportingCh.isSelected ()))
			{

				if (immediateNotifButton.isSelected ())
				{
					options |= 1;
				}
				if(extRetentionNotifButton.isSelected ()) {
					options |= 0x10;
				}
				if(failedFilesNotifButton.isSelected ()) {
					options |= 0x20;
				}
				if (reportCustomQueryCheckBox.isSelected ())
				{
					options |= 0x400;
				}
				// The delay time is written in the order later, persist, entry-count, so the last
				// checked of these wins; with none checked it is reset to 0.
				if (laterNotifButton.isSelected ()) 
				{
					options |= 8;
					crit.setDelayTimeSeconds (initNotifHourPeriod.getTime());
				}
			
				if (persistNotifCheckBox.isSelected ()) {
					options |= 0x100;
					crit.setDelayTimeSeconds (persistNotifHourPeriod.getTime ());
				}
			
				if (!laterNotifButton.isSelected () && !persistNotifCheckBox.isSelected ())
				{
					crit.setDelayTimeSeconds (0);
				}
			
				// The persist time carries the repeat period, or 0; the entry-count row below then
				// replaces it with its count.
				if (recurNotifCheckBox.isSelected ()) 
				{
					options |= 2;
					crit.setPersistTimeSeconds (recurNotifHourPeriod.getTime ());
				}
				else
				{
					crit.setPersistTimeSeconds (0);
				}
				
				
				if (clearNotifCheckBox.isSelected ()) 
				{
					options |= 4;
				}
				// The entry-count row sets 0x40 together with 8, so the stored mask always has bit
				// 8 when this row is checked.
				if (lmConditionalEntryNotifCB.isSelected ())
				{					
					options |= (0x40 | 8);
					crit.setDelayTimeSeconds (initNotifHourPeriod.getTime());	
					crit.setPersistTimeSeconds(Integer.parseInt (lmConditionalEntryTF.getText()));
				}
				if (ddbJobNotifButton.isSelected ()) 
				{
					options |= 0x80;
				}
				// Event params are alert-wide and are written as 1 or 0 from the event-description
				// box.
				if(eventCheckBox.isSelected())
					getAlertDetails ().setEventParams(1);
				else
					getAlertDetails ().setEventParams(0);
			}

			if (options != crit.getReportingOptions ())
				getAlertDetails ().setModificationBit (8);
			
			// The threshold is alert-wide and is written even when the options block above is
			// skipped; a value of 0 means no threshold.
			int jobCountThreshold = 0;
			if (jobCountThresholdCheckBox.isEnabled() && jobCountThresholdCheckBox.isSelected() && jobCountThresholdValue.isEnabled())
			{
				jobCountThreshold = jobCountThresholdValue.getIntValue();
				
			}
			
			getAlertDetails().setMinJobCountForJobAnomaly(jobCountThreshold);
			
			// The mask is written last so the comparison above still sees the previous mask.
			crit.setReportingOptions (options);
		}
		/**
		 * Keeps dependent controls in step with the control that fired. The sources are tested in
		 * order, and only the first match acts.
		 */
		public void actionPerformed (ActionEvent ae) 
		{
			if (ae.getSource () == laterNotifButton &&(initNotifHourPeriod != null)) {
				initNotifHourPeriod.setEnabled (laterNotifButton.isSelected ());
			}
				
			else if (ae.getSource () == immediateNotifButton){
				// Clicking immediate deselects later through the button group, so this disables
				// the initial period.
				initNotifHourPeriod.setEnabled (laterNotifButton.isSelected ());
			}
			else if (ae.getSource () == persistNotifCheckBox)	{
				persistNotifHourPeriod.setEnabled (persistNotifCheckBox.isSelected ());	
			}
			else if (ae.getSource () == recurNotifCheckBox) {
				recurNotifHourPeriod.setEnabled (recurNotifCheckBox.isSelected ());
				
				// Here the threshold box follows the repeat box alone, whereas
				// checkAvailableOptions also requires criterion 94.
				jobCountThresholdCheckBox.setEnabled(recurNotifCheckBox.isSelected());
				if (!jobCountThresholdCheckBox.isEnabled())	jobCountThresholdCheckBox.setSelected(false);
				jobCountThresholdValue.setEnabled(jobCountThresholdCheckBox.isEnabled() && jobCountThresholdCheckBox.isSelected());
				
				if(recurNotifCheckBox.isSelected()) {
					eventCheckBox.setEnabled(true);
				}
				else
				{
					eventCheckBox.setEnabled(false);
					eventCheckBox.setSelected(false);
				}
			}
			else if (ae.getActionCommand () == ESCALATE_NOTIFICATION_CRITERIA)	{
				if (!((JCheckBox)ae.getSource ()).isSelected ())
					return;
				if(initNotifHourPeriod != null)
					initNotifHourPeriod.setEnabled (laterNotifButton.isSelected ());
				recurNotifHourPeriod.setEnabled (recurNotifCheckBox.isSelected ());
			}
			else if (ae.getSource () == reportCustomQueryCheckBox){
				// Checking custom query disables persist, repeat and clear and clears their
				// selections, while unchecking it re-enables those boxes. The initial period is
				// disabled either way.
				boolean customQuery = reportCustomQueryCheckBox.isSelected ();
				persistNotifCheckBox.setEnabled (!customQuery);
				recurNotifCheckBox.setEnabled (!customQuery);	
				clearNotifCheckBox.setEnabled (!customQuery);
				if (initNotifHourPeriod != null)
					initNotifHourPeriod.setEnabled (false);
					
				if (persistNotifCheckBox.isEnabled ())
					persistNotifHourPeriod.setEnabled (persistNotifCheckBox.isSelected ());
				else {
					persistNotifCheckBox.setSelected (false);
					persistNotifHourPeriod.setEnabled (false);
				}

				
				if (recurNotifCheckBox.isEnabled ())
					recurNotifHourPeriod.setEnabled (recurNotifCheckBox.isSelected ());
				else {
					recurNotifCheckBox.setSelected (false);
					recurNotifHourPeriod.setEnabled (false);
				}
				
					
				if (!clearNotifCheckBox.isEnabled ())
					clearNotifCheckBox.setSelected (false);

			}
			else if (ae.getSource () == jobCountThresholdCheckBox)
			{
				jobCountThresholdValue.setEnabled (jobCountThresholdCheckBox.isSelected());
			}
			
				}
			

		public JCheckBox getRecurNotifCheckBox(){
			return recurNotifCheckBox;
		}

		public JCheckBox getEventCheckBox(){
			return eventCheckBox;
		}

	}
	
	/**
	 * keyTyped drops every typed character that is not a digit. keyReleased runs even for dropped
	 * keys, so every key press revalidates the page.
	 */
	public class LmConditionalEntryKeyListener extends KeyAdapter {
		@Override
		public void keyTyped(KeyEvent ke) {
			if (!Character.isDigit(ke.getKeyChar()))
				ke.consume();
		}
		
		public void keyReleased(KeyEvent ke) {
			fireStateChanged();
		}
	}
	
	
	/**
	 * Lists the alert's available criteria as check-box rows in a scrolled panel, filtered and
	 * sorted, and keeps the rows in panels in sorted order. checkValid needs at least one checked
	 * row. fillRequestObject asks each checked row to copy its input values into its criterion.
	 */
	public class AlertCriteriaPanel extends AbstractAlertCritPanel {
		CriteriaPanel [] panels;
		JScrollPane pane;


		public AlertCriteriaPanel ()
		{
			super (new BorderLayout (0, 0));

			getAlertDetails ().getEntitList ();

			List critList = getAlertDetails ().getAvailableAlertCriterias ();

			// Status bit 4 selects the filtering below: for alert type id 4, criterion 6 is
			// dropped, and for type id 3, criteria 65 and 73 are dropped.
			boolean isAdvBackupAlert = ((getAlertDetails ().getAlertDetails().getStatus()
					& 4) == 4);
			int type = getAlertDetails ().getAlertType ().getAlertTypeId ();

			if(isAdvBackupAlert && type == 4) {
				// Stepping i back after a removal keeps the next element, which has shifted into
				// index i, from being skipped. With ids 6, 6, 2, both 6s are removed.
				for(int i = 0; i < critList.size(); i++) {
					AlertCriteria c = (AlertCriteria) critList.get(i);
					if(c.getCriteria().getCriterta().getId() == 6){
						critList.remove(i);
						i--;
					}
				}
			}

			if(isAdvBackupAlert && type == 3) {
				for(int i = 0; i < critList.size(); i++) {
					AlertCriteria c = (AlertCriteria) critList.get(i);
					if(c.getCriteria().getCriterta().getId() == 65 || c.getCriteria().getCriterta().getId() == 73 ){
						critList.remove(i);
						i--;
					}
				}
			}



			// Composite criteria sort to the front. For type id 76 the rest are ordered by
			// criterion id; for other types they are ordered by criterion name.
			Collections.sort (critList, new Comparator () {
					public int compare (Object arg0, Object arg1) {
						if (arg0 == arg1) return 0;
                        AlertCriteria c1 = (AlertCriteria)arg0,
                            			c2 = (AlertCriteria)arg1;                                       
                        if (c1.isCompositeCriteria())
                        {
                            return -1;
                        }
                        else if (c2.isCompositeCriteria ())
                        {
                            return 1;
                        } else if (type == 76) {
                        	return (c1.getCriteria().getCriterta().getId() - c2.getCriteria().getCriterta().getId());
                        } else {        	          
                        	return c1.getCriteria ().getCriterta ().getName ().compareTo (
                            	c2.getCriteria ().getCriterta ().getName ());
                        }

                }
            });         
            panels = new CriteriaPanel [critList.size ()];
            
            JPanel dispPanel = new JPanel (new GridBagLayout ());
            // The GridBagLayout is replaced at once by this FlowLayout subclass. Since FlowLayout
            // is not a LayoutManager2, the constraints passed to add below are not used, and only
            // the order of adding matters to layoutContainer.
            dispPanel.setLayout (
                new FlowLayout () {
                    // Places components left to right and wraps to a new row when one would pass x
                    // 500; a row advances by the height of the component that wraps. Three
                    // 200-wide panels go to x 0 and 210, and the third wraps because 420 plus 200
                    // exceeds 500.
                    public void layoutContainer (Container target)
                    {
                        int numberOfComponents = target.getComponentCount();
                        Component comp = null;
                        int currXcoord = 0;
                        int currYcoord = 0;
                        Rectangle rec = target.getBounds();
						
                        for (int i = 0; i < numberOfComponents; i++)
                        {
                        	comp = target.getComponent(i);
							Dimension d;
							// Separators are set 100 wider than the panel and 40 high. DummyPanel
							// fillers are skipped and get no bounds from this layout.
							if(comp instanceof JSeparator) {
								comp.setPreferredSize(new Dimension(rec.width+100, 40));
							}
							else if(comp instanceof JPanel && comp.getName() != null && comp.getName().equals("DummyPanel"))
							continue;
							             
                            boolean linebreak = false;
                            // For type id 76, a composite criterion starts a new row when it is
                            // not already at a row start, and it also ends its row, so it stands
                            // alone.
                            if (type == 76 && comp instanceof CriteriaPanel)
                            {
                                linebreak = ((CriteriaPanel)comp).getCriteria().isCompositeCriteria();
                            }
 
                            d = comp.getPreferredSize();
                            if (currXcoord != 0 && ((currXcoord + d.width > 500) || linebreak))
                            {
                                currXcoord = 0;
                                currYcoord += d.height;
                            }

                            comp.setBounds(currXcoord, currYcoord, d.width, d.height);

                            if (linebreak)
                            {
                                currYcoord += d.height;
                            }
                            else
                            {
                                currXcoord += d.width + 10;
                            }
                        }
                    }
                }
            );

			// Adds the rows two per pass. With n panels the index reaches n once, so exactly one
			// trailing DummyPanel is added: n=5 stops at i=2, j=1, and n=4 stops at i=2, j=0.
			for (int i = 0; i <= (panels.length/2); i++)
			{
				for (int j = 0; j < 2; j++)
				{
					if ((i * 2) + j == panels.length)
					{
						JPanel dummyPanel = new JPanel();
						dummyPanel.setName("DummyPanel");
						dispPanel.add(dummyPanel, Utilities.getRightConstraints());
						break;
					}
					
					AlertCriteria crit = (AlertCriteria) critList.get ((i * 2) + j);
					panels [(i * 2) + j] = new CriteriaPanel (crit);
					GridBagConstraints gbc = ((j == 1) ? Utilities.getRightConstraints () :
						Utilities.getLeftConstraints ());
					// A composite criterion that starts a later pair is preceded by a DummyPanel
					// filler.
					if (crit.isCompositeCriteria())
					{
						if (j == 0 && (i != 0))
						{
							JPanel dummyPanel = new JPanel();
							dummyPanel.setName("DummyPanel");
							dispPanel.add(dummyPanel, Utilities.getRightConstraints());
						}
						gbc = Utilities.getRightConstraints(GridBagConstraints.WEST, true, 0);
					}
					dispPanel.add(panels [(i * 2) + j],gbc);
				}
			}
            // Loads both notification boxes from the alert status when the list is built.
            subScriptionBasedAlerts (true);	
			
			// Alert type id 3 gets a taller 600-high list without the separator and
			// individual-messages rows; other types get both rows and a 350-high list.
			if (getAlertDetails ().getAlertDetails().getAlertType().getId () ==3) {
				pane = new JScrollPane(dispPanel,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				dispPanel.setPreferredSize (new Dimension (500, 600));
			} else {
				Utilities.addRow (dispPanel, null, new JSeparator (), true);
				Utilities.addRow (dispPanel, null, indvidualMessagesCh, true);
				pane = new JScrollPane(dispPanel,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				dispPanel.setPreferredSize (new Dimension (500, 350));
			}
			add (pane);

		}

                /**
                 * Status bit 0x80 forces the individual box checked and the virtual-machine box
                 * unchecked, and locks both. Otherwise both boxes are unlocked, and they are
                 * reloaded from bits 0x10 and 0x400 only when fromComponent is true, so the call
                 * from checkValid keeps the user's choices.
                 */
                private void subScriptionBasedAlerts (boolean fromComponent)
                {
                        if ((getAlertDetails ().getAlertDetails().getStatus ()
                                        & 0x80) > 0)
                        {
							
                                indvidualMessagesCh.setSelected (true);
                                indvidualMessagesCh.setEnabled (false);
								
								discoveredVirtualMachineCh.setSelected (false);
                                discoveredVirtualMachineCh.setEnabled (false);
                        }
                        else
                        {
                                if (fromComponent)
                                {
                                        indvidualMessagesCh.setSelected((getAlertDetails ().getAlertDetails()
                                                        .getStatus () & 0x10) > 0);

										discoveredVirtualMachineCh.setSelected((getAlertDetails ().getAlertDetails()
																	.getStatus () & 0x400) > 0);


                                }
                                indvidualMessagesCh.setEnabled (true);
                                discoveredVirtualMachineCh.setEnabled (true);
                        }
                }
		
		/**
		 * Refreshes the locking of the two notification boxes, then requires at least one checked
		 * criterion; an empty list is invalid.
		 */
		public boolean checkValid () {	
                        subScriptionBasedAlerts (false);
			boolean isValid = false;
			for (int i = 0; i < panels.length; i++)
				if (panels[i].selectCB.isSelected ())
				{
					isValid = true;
					break;
				}
			return isValid;
		}
		/**
		 * Only checked rows copy their inputs; each criterion's selected flag is already set by
		 * its row's listener.
		 */
		public void fillRequestObject (Alert a) 
		{
			for (int i = 0; i < panels.length; i++) {
				if (panels[i].selectCB.isSelected ()) {
					panels[i].fillRequestObject (a);
				}
			}
		}
		/**
		 * Has no effect for this list panel.
		 */
		public void setReport(Integer reportId){
			
		}
		
		/**
		 * A numeric field for one criterion input, limited by a NumericDocument to the input's min
		 * and max; a max of 0 or less means no upper limit.
		 */
		class InputControl extends JPanel 
		{
			AlertCriteria.CriteriaInput input = null;
			JNumericTextField textField = null;
				

			public InputControl (AlertCriteria.CriteriaInput input, boolean selected)
			{
				this.input = input;
				int max = input.getMaxValue () <= 0 ? Integer.MAX_VALUE : input.getMaxValue ();
				textField = new JNumericTextField ("" + input.getDefaulValue (),
							new NumericDocument (input.getMinValue (), 
							max));
				
				// The width in columns is the digit count of max, so 999 gives 3 and an unlimited
				// max gives 10.
				textField.setColumns (("" + max).length ());
				textField.setText ("" +  input.getDefaulValue ());
				// In wizard mode 2 a checked criterion shows its stored value instead of the
				// default.
				if (selected && getWizardController ().getMode () == 2)
					textField.setText ("" + input.getValue ());
				textField.addActionListener (new ActionListener ()
						{
							public void actionPerformed (ActionEvent ae) 
							{
								// Pressing Enter in the field marks the alert modified with bit 8.
								getAlertDetails ().setModificationBit (8);
							}
						});
				add (textField);
				textField.setEnabled (selected);
			}

			/**
			 * Parses the field text, so an empty field throws NumberFormatException.
			 */
			public int getValue ()
			{
				return Integer.parseInt (textField.getText ());
			}

			public void setEnabled (boolean enabled)
			{
				textField.setEnabled (enabled);
			}
		}

		/**
		 * One criterion row: a check box followed by labels and input fields built from the
		 * criterion's parsed name pieces.
		 */
		class CriteriaPanel extends JPanel
		{
			private AlertCriteria criteria;
			private JComponent [] arr;
			private JCheckBox selectCB = new JCheckBox ();

			public AlertCriteria getCriteria ()
			{
			    return criteria;
			}

			public CriteriaPanel (AlertCriteria crit)
			{
				super (new FlowLayout (FlowLayout.LEFT));
				criteria = crit;

				selectCB.setSelected (criteria.isSelected ());

				// If the name starts with an input, one extra slot is made so the check box can
				// stand first without text while the input still follows as a control. Pieces
				// [input, text] give box, field, label, and pieces [text, input, text] give a
				// labelled box, field, label.
				if ((criteria.getParsedName ().size () > 0) && 
					(criteria.getParsedName ().get (0) instanceof AlertCriteria.CriteriaInput))
					arr = new JComponent [criteria.getParsedName ().size() + 1];
				else	
					arr = new JComponent [criteria.getParsedName ().size()];

				int n = 0;

				for (int i =0; i < arr.length; i++)				
				{
					Object obj = criteria.getParsedName ().get (n++);
					if (i == 0)
					{
						arr [i] = selectCB;
						if (obj instanceof AlertCriteria.CriteriaInput)
							n = 0; //a leading input is shown again as a control after the check box
						else
							selectCB.setText (obj.toString ());
					}
					else
					{
						arr [i] = createControl (obj);
					}
					add (arr [i]);
				}

				
				// The enabling loop covers only the input fields. The statements after it run once
				// per click: they refresh both reporting panels' options, mark the alert modified
				// with bit 8 and revalidate the page.
				selectCB.addActionListener (new ActionListener ()
					{
						public void actionPerformed (ActionEvent ae)
						{
							criteria.setSelected (selectCB.isSelected ());
							for (int i =0; i < arr.length; i++)
								if (arr [i] instanceof InputControl)
									arr[i].setEnabled (selectCB.isSelected ());
									reportingCriteriaPanel.checkAvailableOptions ();
									escalationCriteriaPanel.checkAvailableOptions ();
									getAlertDetails ().setModificationBit (8);
									fireStateChanged ();
						}
					});
			}

			/**
			 * Inputs of type 0 are shown as plain labels and are skipped when values are saved;
			 * other inputs get a numeric field whose enabled state follows the row's check box.
			 */
			private JComponent createControl (Object obj)
			{
				if (obj instanceof AlertCriteria.CriteriaInput && ((AlertCriteria.CriteriaInput)obj).getType () != 0)
				{
					return new InputControl ((AlertCriteria.CriteriaInput)obj, selectCB.isSelected ());
				}
				else
				{
					return new JLabel (obj.toString ());
				}
			}

			/**
			 * Walks the parsed pieces with the same index shift as the constructor, so arr[i]
			 * lines up with its piece. It stores each input's field value, or 0 where the slot
			 * holds no field.
			 */
			public void fillRequestObject (Alert reqObj)
			{
				int n = 0;
				for (int i =0; i < arr.length; i++)
				{
					Object obj = criteria.getParsedName ().get (n++);

					if (i == 0 && (obj instanceof AlertCriteria.CriteriaInput))
						n = 0;
					if (obj instanceof AlertCriteria.CriteriaInput)
					{
						AlertCriteria.CriteriaInput ip = (AlertCriteria.CriteriaInput)obj;
						if (ip.getType () == 0)
							continue;
						int val = 0;
						if (arr[i] instanceof InputControl)
							val = ((InputControl)arr [i]).getValue ();
						ip.setValue (val);
					}
				}
			}
		}
	}

	/**
	 * Sets the fixed help topic shown for this page.
	 */
	private void createHelpLink () 
	{
		setHelpLink ("english-en-us-" + "main-nt" + "-NO_TOCHEADINGS.txt-AlertWizard(ThresholdandNotificationCriteriaSelection)");
	}
  
  	public boolean isJobFailedAndSucceeded(){
  		return jobFailedAndSucceeded;
  	}
  	
  	public void setJobFailedAndSucceeded(boolean value){
  		this.jobFailedAndSucceeded = value;
  	}
	public boolean isRegularNotifSelected() {
			return regularNotifSelected;
	}
	public void setRegularNotifSelected(boolean regularNotifSelected) {
			this.regularNotifSelected = regularNotifSelected;
	}

	/**
	 * @return Returns the alertCriteriaPanel.
	 */
	public AbstractAlertCritPanel getAlertCriteriaPanel() {
		return alertCriteriaPanel;
	}
	/**
	 * @return the reportId
	 */
	public Integer getReportId() {
		return reportId;
	}
	/**
	 * @param reportId the reportId to set
	 */
	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}
	/**
	 * @return the reportingCriteriaPanel
	 */
	public ReportingCriteriaPanel getReportingCriteriaPanel() {
		return reportingCriteriaPanel;
	}
}
