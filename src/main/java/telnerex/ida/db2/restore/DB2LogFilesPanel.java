/*
 * Collects which DB2 log files to restore: all logs, a point-in-time window or an LSN range, under
 * a master checkbox. initPanel puts the three mode radio buttons in one button group, so only one
 * is selected, and registers this panel as item listener on each checkbox and mode button.
 * itemStateChanged mirrors each change into the shared RestoreOptionsArgument and recomputes which
 * time choosers and LSN fields are enabled. updateRestoreOptionsWithUserInput copies the whole
 * state at once, and isUserInputValid rejects a start later than its end. The job submission
 * methods return true with no other effect.
 */
package telnerex.ida.db2.restore;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.ida.common.Utils;
import telnerex.ida.db2.Db2StringBank;
import telnerex.oldschedule.ida.common.restore.AbstractRestoreOptionsPanel;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.lang.reflect.Field;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;

public class DB2LogFilesPanel extends AbstractRestoreOptionsPanel implements java.awt.event.ItemListener
{

	private JCheckBox restoreLogCb = new JCheckBox(Db2StringBank.Restore_Log_Files.getI18n());

	private JRadioButton allLogRb = new JRadioButton(Db2StringBank.All_Log_Files.getI18n());
	private JRadioButton byTimeRb = new JRadioButton(Db2StringBank.By_Point_in_Time.getI18n());

	private JCheckBox timeStartCb = new JCheckBox(StringBank.START_2.getI18n());
	private TimeChooser timeStartChooser = new TimeChooser(true);

	private JCheckBox timeEndCb = new JCheckBox(StringBank.END_1.getI18n());
	private TimeChooser timeEndChooser = new TimeChooser(true);

	private JRadioButton byLSNRb = new JRadioButton(StringBank.BY_LSN_1.getI18n());

	private JCheckBox LSNStartCb = new JCheckBox(StringBank.START_2.getI18n());
	/**
	 * Both LSN fields start at "1", and their NumericDocument is given the bounds 1 and 9999999.
	 */
	private JNumericTextField LSNStartTf = new JNumericTextField("1", new NumericDocument(1L, 9999999L));

	private JCheckBox LSNEndCb = new JCheckBox(StringBank.END_1.getI18n());
	private JNumericTextField LSNEndTf = new JNumericTextField("1", new NumericDocument(1L, 9999999L));

	public DB2LogFilesPanel(RestoreOptionsArgument rArg)
	{
		super(rArg);

		initPanel();
	}

	protected void initPanel()
	{

		// Listeners go on before the initial selections below, so restoreLogCb.setSelected(true)
		// fires itemStateChanged and writes true to the argument; allLogRb has no branch there, so
		// its selection changes nothing else.
		setListeners();

		ButtonGroup mutexBox = new ButtonGroup();
		mutexBox.add(allLogRb);
		mutexBox.add(byTimeRb);
		mutexBox.add(byLSNRb);

		allLogRb.setSelected(true);
		restoreLogCb.setSelected(true);

		LSNStartTf.setPreferredSize(new Dimension(50, 21));
		LSNEndTf.setPreferredSize(new Dimension(50, 21));

		TogglePanel byTimeRbPanel = new TogglePanel(byTimeRb);
		byTimeRbPanel.setLayout(new GridBagLayout());
		Utils.addRowNoFillLeftAligned(byTimeRbPanel, null, timeStartCb);
		Utils.addRowNoFillLeftAligned(byTimeRbPanel, null, timeStartChooser);
		Utils.addRowNoFillLeftAligned(byTimeRbPanel, null, timeEndCb);
		Utils.addRowNoFillLeftAligned(byTimeRbPanel, null, timeEndChooser);

		TogglePanel byLSNPanel = new TogglePanel(byLSNRb);
		byLSNPanel.setLayout(new GridBagLayout());
		Utils.addRow(byLSNPanel, LSNStartCb, LSNStartTf, true);
		Utils.addRow(byLSNPanel, LSNEndCb, LSNEndTf, true);

		TogglePanel restoreLogPanel = new TogglePanel(restoreLogCb);
		restoreLogPanel.setLayout(new GridBagLayout());
		Utils.addRowNoFillLeftAligned(restoreLogPanel, null, allLogRb);
		Utils.addRowNoFillLeftAligned(restoreLogPanel, null, byTimeRbPanel);
		Utils.addRowNoFillLeftAligned(restoreLogPanel, null, byLSNPanel);

		setLayout(new BorderLayout());
		add(restoreLogPanel, BorderLayout.NORTH);

	}

	private void setListeners()
	{
		restoreLogCb.addItemListener(this);

		allLogRb.addItemListener(this);
		byTimeRb.addItemListener(this);
		timeStartCb.addItemListener(this);
		timeEndCb.addItemListener(this);

		byLSNRb.addItemListener(this);
		LSNStartCb.addItemListener(this);
		LSNEndCb.addItemListener(this);

	}

	public boolean isUserInputValid()
	{
		if (restoreLogCb.isSelected())
		{
			// Only checked when log restore is on, the point-in-time mode is chosen and both
			// bounds are ticked; e.g. start 09:00 with end 08:00 shows the error and returns
			// false, so the dialog selects this tab.
			if (byTimeRb.isSelected() && timeStartCb.isSelected() && timeEndCb.isSelected())
			{
				if (timeStartChooser.getUnixTime() > timeEndChooser.getUnixTime())
				{
					Utilities.showErrorMessage(
						Db2StringBank.dialog_DB2RestoreOptionDialog_key47.getI18n());
					return false;
				}
			}

			// Same rule for LSNs: start 500 with end 200 fails, while equal values pass because
			// the comparison is strict.
			if (byLSNRb.isSelected() && LSNStartCb.isSelected() && LSNEndCb.isSelected())
			{
				if (LSNStartTf.getInt() > LSNEndTf.getInt())
				{
					Utilities.showErrorMessage(
						Db2StringBank.dialog_DB2RestoreOptionDialog_key48.getI18n());
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * performAction and the three submit methods always report success without doing anything.
	 */
	public boolean performAction()
	{
		return true;
	}

	public boolean submitRunImmediatelyJob(JDialog parent)
	{
		return true;
	}

	public boolean submitScheduleJob(JDialog parent)
	{
		return true;
	}

	public boolean submitSaveAsScriptJob(JDialog parent)
	{
		return true;
	}

	public void itemStateChanged(java.awt.event.ItemEvent e)
	{
		Object source = e.getSource();
		// For the master checkbox, only the bound checkboxes of the currently selected mode are
		// enabled or disabled; with all logs chosen, just the argument flag changes.
		if (source == restoreLogCb)
		{
			arg.setRestoreLogCbSelected(restoreLogCb.isSelected());
			if (byTimeRb.isSelected())
			{
				timeStartCb.setEnabled(restoreLogCb.isSelected());
				timeEndCb.setEnabled(restoreLogCb.isSelected());
				checkByPIT();
			}
			else if (byLSNRb.isSelected())
			{
				LSNStartCb.setEnabled(restoreLogCb.isSelected());
				LSNEndCb.setEnabled(restoreLogCb.isSelected());
				checkByLSN();
			}
		}
		else if (source == byTimeRb)
		{
			// Radio buttons fire on both select and deselect, so switching to LSN mode also
			// disables the time checkboxes and choosers here; this branch enables the checkboxes
			// from the radio state alone.
			arg.setbyPointInTimeRbSelected(byTimeRb.isSelected());
			timeStartCb.setEnabled(byTimeRb.isSelected());
			timeEndCb.setEnabled(byTimeRb.isSelected());
			checkByPIT();
		}
		else if (source == byLSNRb)
		{
			arg.setByLSNRbSelected(byLSNRb.isSelected());
			LSNStartCb.setEnabled(byLSNRb.isSelected());
			LSNEndCb.setEnabled(byLSNRb.isSelected());
			checkByLSN();
		}
		else if (source == timeStartCb || source == timeEndCb)
		{
			if (source.equals(timeStartCb))
				arg.setTimeStartCbSelected(timeStartCb.isSelected());
			else
				arg.setTimeEndCbSelected(timeEndCb.isSelected());
			// Each bound checkbox stores its own flag, then the chooser or field enablement is
			// recomputed for both bounds.
			checkByPIT();
		}
		else if (source == LSNStartCb || source == LSNEndCb)
		{
			if (source.equals(LSNStartCb))
				arg.setLSNStartCbSelected(LSNStartCb.isSelected());
			else
				arg.setLSNEndCbSelected(LSNEndCb.isSelected());
			checkByLSN();
		}
	}

	/**
	 * Overwrites every log option in the argument from current widget state; the time choosers are
	 * handed over as component objects and the LSN values as ints.
	 */
	public void updateRestoreOptionsWithUserInput()
	{
		arg.setRestoreLogCbSelected(restoreLogCb.isSelected());
		arg.setByLSNRbSelected(byLSNRb.isSelected());
		arg.setbyPointInTimeRbSelected(byTimeRb.isSelected());
		arg.setTimeStartCbSelected(timeStartCb.isSelected());
		arg.setTimeEndCbSelected(timeEndCb.isSelected());
		arg.setLSNStartCbSelected(LSNStartCb.isSelected());
		arg.setLSNEndCbSelected(LSNEndCb.isSelected());
		arg.setTimeStartChooser(timeStartChooser);
		arg.setTimeEndChooser(timeEndChooser);
		arg.setLSNStartTF(LSNStartTf.getInt());
		arg.setLSNEndTF(LSNEndTf.getInt());
	}

	private void checkByPIT()
	{
		// A chooser is enabled only when its checkbox is both enabled and ticked; e.g. a ticked
		// start box that was disabled by choosing LSN mode leaves its chooser disabled.
		timeStartChooser.setEnabled(timeStartCb.isEnabled() && timeStartCb.isSelected() ? true : false);
		timeEndChooser.setEnabled(timeEndCb.isEnabled() && timeEndCb.isSelected() ? true : false);
	}

	private void checkByLSN()
	{
		LSNStartTf.setEnabled(LSNStartCb.isEnabled() && LSNStartCb.isSelected() ? true : false);
		LSNEndTf.setEnabled(LSNEndCb.isEnabled() && LSNEndCb.isSelected() ? true : false);
	}

	public void collectGarbage()
	{
		// Clears every reference field, Swing components included, so the panel cannot be used
		// afterwards; exceptions are swallowed and super.collectGarbage always runs.
		System.out.println("Disposing .............................." + this.getClass());
		try
		{
			Field fields[] = this.getClass().getDeclaredFields();
			for (int i = 0; i < fields.length; i++)
				if (!fields[i].getType().isPrimitive())
					fields[i].set(this, null);
		}
		catch (Exception e)
		{
		}
		super.collectGarbage();
	}
	
	public String getOptionsSummmary(boolean isIcon)
	{
		// Returns the same not-set text whatever isIcon is.
		return StringBank.SUMMARY_NOT_SET.getI18n();
	}
}
