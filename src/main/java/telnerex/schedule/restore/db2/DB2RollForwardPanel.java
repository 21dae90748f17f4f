/*
 * Builds the roll-forward section of the DB2 restore options. It binds check boxes, text fields
 * and a roll-forward radio group to the task's DB2 option bean and mirrors some choices into
 * Db2RestoreOptionsData. The constructor runs initPanel, applies the data's time zone, and sets
 * whether the to-end-of-backup choice is enabled, re-checking that on every recoverDb change. The
 * item and action handlers keep the roll-forward and pending boxes from both staying checked and
 * enable the time chooser only for the to-time choice. Both browse buttons share setSrcPath
 * through intRet, and updateRestoreOptionsWithUserInput writes the chosen time and zone back to
 * the data object.
 */
package telnerex.schedule.restore.db2;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ClientSelectionForBrowseDialog;
import telnerex.ida.common.Utils;
import telnerex.msgs.TMMsg.DB2RollForwardType;
import telnerex.msgs.TMMsg.DB2RstOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class DB2RollForwardPanel extends BindingPanel implements DB2RstOption.Fields, ItemListener, ActionListener, BrowseString
{
	protected JCheckBox rfCb;

	private JCheckBox useLogDir;
	private JRadioButton toEndRb;
	private JRadioButton toTimeRb;
	/**
	 * Stays null unless the client passes the version check in initPanel, so every use must test
	 * for null.
	 */
	private JRadioButton endOfBackup;
	private TimeChooser toTimeChooser = new TimeChooser(true);

	private JSLabel rfOverLb = new JSLabel(RestoreStringBank.Overflow_Directory7.getI18n());
	private JTextField rfOverTf;
	private JButton browse4Bt = new JButton(StringBank.BROWSE.getI18n());

	private JCheckBox rfPendingCb;

	private JTextField logDirTf;
	private JButton browse3Bt = new JButton(StringBank.BROWSE.getI18n());
	/**
	 * Records which browse button was pressed last, so setSrcPath can route the result: LOG_RET
	 * targets the alternate log field and RF_OVER_RET the overflow field.
	 */
	private int intRet;
	private static final int LOG_RET = 2;
	private static final int RF_OVER_RET = 4;

	/**
	 * Holds the chooser's time as captured when a new task with a browse time was built; choosing
	 * to-end shows it again.
	 */
	int latestTimeinUnix = 0;

	private Db2RestoreOptionsData data;
	private TimeZonePanel timeZonePanel;
	private CVTask task;

	public DB2RollForwardPanel(CVTask ctask, Db2RestoreOptionsData data, Trigger trigger) {
		// Supplies a fresh TimeZonePanel for callers that do not share one.
		this(ctask, data, trigger, new TimeZonePanel(true));
	}

	public DB2RollForwardPanel(CVTask ctask, Db2RestoreOptionsData data, Trigger trigger, TimeZonePanel timezonePanel) {
		super(ctask.getRestoreOptions().getDb2Option(), trigger);
		// timeZonePanel must be set before initPanel, which places it in the layout and registers
		// the chooser with it.
		this.timeZonePanel = timezonePanel;
		this.data = data;
		this.task = ctask;
		initPanel();
		// Both calls depend on components created by initPanel, so they must follow it.
		setTimeZone(data.getTimeZone());
		enableOrDisableEndBackup();

		// Re-evaluate the end-of-backup option whenever recoverDb changes.
		task.getRestoreOptions().getDb2Option().addPropertyChangeListener("recoverDb", new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				enableOrDisableEndBackup();
			}
		});
	}

	private void enableOrDisableEndBackup()
	{
		if(endOfBackup != null)
		{
			// Enabled only while roll forward is checked and the bean's recoverDb is false.
			endOfBackup.setEnabled(rfCb.isSelected() && !task.getRestoreOptions().getDb2Option().getRecoverDb());
		}
	}

	protected void initPanel() {

		rfCb = createCheckBox("rollForward");
		useLogDir = createCheckBox("useAlternateLogFile");
		rfPendingCb = createCheckBox("rollForwardPending");
		logDirTf = createTextField("alternateLogFile");
		rfOverTf = createTextField("rollForwardDir");

		// The radio buttons share the "rollForwardToEnd" property, each tied to one
		// DB2RollForwardType value, so the stored value selects exactly one button.
		toEndRb = createRadioButton("rollForwardToEnd", DB2RollForwardType.TO_END);
		toTimeRb = createRadioButton("rollForwardToEnd", DB2RollForwardType.TO_TIME);

		// Called only after all listened-to components exist.
		setListeners();

		logDirTf.setPreferredSize(new Dimension(120, 22));
		rfOverTf.setPreferredSize(new Dimension(120, 22));

		JPanel rollPnl = new TogglePanel(rfCb);
		rollPnl.setLayout(new GridBagLayout());
		
		Utils.addRow(rollPnl, null, toEndRb, true);
		Utils.addRow(rollPnl, null, toTimeRb, true);
		
		Utils.addRow(rollPnl, null, toTimeChooser, true);
		
		//Compare client version and the minimum requirement is 11.0 for this option
		if(ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(data.getClientIdName().getId()))
		{
			endOfBackup = createRadioButton("rollForwardToEnd", DB2RollForwardType.TO_BACKUP);
			endOfBackup.setText(RestoreStringBank.To_End_Of_Backup.getI18n());
			Utils.addRow(rollPnl, null, endOfBackup, true);
		}

		Utils.addRow(rollPnl, new JSLabel(), true);
		
		JComponent comps[] = { rfOverLb, rfOverTf, browse4Bt };
		Utils.addRow(rollPnl, comps, -1);
		// The alternate log row is left out for clone recovery, though useLogDir is still created
		// and listened to.
		if(!task.getRestoreOptions().getDb2Option().getCloneRecovery())
		{
			comps = new JComponent[]{useLogDir, logDirTf, browse3Bt};
			Utils.addRow(rollPnl, comps, -1);
		}
		
		JPanel pnl = new JPanel(new GridBagLayout());
		Utils.addRow(pnl, null, rollPnl, true);
		Utils.addRowNoFillLeftAligned(pnl, null, rfPendingCb);

		setLayout(new BorderLayout());

		add(pnl, BorderLayout.NORTH);

		// The log path field and its browse button follow the use-log box from the start.
		logDirTf.setEnabled(useLogDir.isSelected());
		browse3Bt.setEnabled(useLogDir.isSelected());

		if (toTimeRb.isSelected())
		{
			toTimeChooser.setEnabled(true);
		} else
		{
			toTimeChooser.setEnabled(false);
		}

		// Editing restores the saved time and zone. A new task with a browse time first captures
		// the chooser's current time, then shows the browse time if to-time is selected.
		if (data.isEditing()) {
			setDefaultValues();
		} else {
			
			if(data.getBrowseTime() != 0)
			{
				latestTimeinUnix = toTimeChooser.getUnixTime();
				if (toTimeRb.isSelected()) {
					toTimeChooser.setTime(data.getBrowseTime());
				}
				
			}
			toTimeChooser.setTimeZone(data.getTimeZone());
			
		}

		JPanel timeZone = new JPanel();
		TitledBorder toPanelBorder = new TitledBorder(CteStringBank.Time_Zone.getI18n());
		timeZone.setBorder(toPanelBorder);
		timeZone.setLayout(new GridBagLayout());
		LayoutUtils.addRow(timeZone, null, timeZonePanel, true);
		LayoutUtils.fillRemaining(timeZone);
		
		LayoutUtils.addRow(pnl, null, timeZone, true);
		LayoutUtils.fillRemaining(pnl);
		// The chooser is registered as a time zone listener before setBrowseTimeZone runs, so it
		// receives the zone being applied.
		timeZonePanel.addTimZoneListener(toTimeChooser);
		timeZonePanel.setBrowseTimeZone();
	}

	private void setListeners() {
		rfCb.addActionListener(this);
		rfCb.addItemListener(this);
		useLogDir.addItemListener(this);
		toTimeRb.addActionListener(this);
		toEndRb.addActionListener(this);
		browse4Bt.addActionListener(this);
		browse3Bt.addActionListener(this);
		rfPendingCb.addItemListener(this);
	}

	public boolean isUserInputValid() {
		// Whitespace-only text counts as empty; for example "   " trims to length 0 and fails. On
		// failure the enclosing tab is brought forward and the field gets focus.
		if (useLogDir.isSelected() && logDirTf.getText().trim().length() == 0) {
			Utilities.showErrorMessage(RestoreStringBank.Need_Alternate_Log_Path.getI18n());
			Container parent = getParent();
			if (parent instanceof JTabbedPane) {
				((JTabbedPane) parent).setSelectedComponent(this);
			}
			logDirTf.requestFocus();
			return false;
		}
		return true;
	}

	public void updateRestoreOptionsWithUserInput() {
		// The time is saved only while the chooser is enabled, that is, with to-time chosen under
		// roll forward; the zone is saved on every call.
		if (toTimeChooser.isEnabled()) {
			data.setRollForwardTime(toTimeChooser.getUnixTime());
		}
		data.setTimeZone(getTimeZone());
	}

	private void setDefaultValues() {
		toTimeChooser.setUnixTime(data.getRollForwardTime());
		toTimeChooser.setTimeZone(data.getTimeZone());
	}

	private void clearComponentValues() {
		// Resets only on a new task whose roll-forward box is cleared: it returns to to-end,
		// unchecks the log box and empties both paths.
		if (!rfCb.isSelected() && ! data.isEditing() ) {
			toEndRb.setSelected(true);
			useLogDir.setSelected(false);
			rfOverTf.setText("");
			logDirTf.setText("");
			
			
		}
	}

	public void itemStateChanged(ItemEvent e) {
		Object src = e.getSource();
		if (src == rfCb) {

			// Checking roll forward clears the pending box, and unchecking it re-enables the
			// pending box; checking pending likewise clears roll forward below.
			if (e.getStateChange() == (ItemEvent.SELECTED)) {
				rfPendingCb.setSelected(false);

			} else {
				rfPendingCb.setEnabled(true);
			}			
			clearComponentValues();
			enableOrDisableEndBackup();
		} else if (src == rfPendingCb) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				rfCb.setSelected(false);
			}
			data.setRollForwardPending(rfPendingCb.isSelected());
		} else if (src == useLogDir) {
			logDirTf.setEnabled(useLogDir.isSelected());
			browse3Bt.setEnabled(useLogDir.isSelected());
			data.setUseAlternateLogFile(useLogDir.isSelected());
			
		}
	}

	public void actionPerformed(java.awt.event.ActionEvent e) {
		Object src = e.getSource();

		if (src == browse4Bt) {
			// intRet is set before browsing so the later setSrcPath call writes to the overflow
			// field.
			intRet = RF_OVER_RET;
			String msg = RestoreStringBank.Browsing_for_1Overflow_Directory1666.getI18n();
			// this app type needs a client picked before browsing
			if (data.getAppTypeId() == 103) {
				ClientSelectionForBrowseDialog dialog = new ClientSelectionForBrowseDialog(getContext(),
						103, data.getInstanceIdItem().getId());
				dialog.setVisible(true);
				ClientsNode.instance(getContext()).clientBrowse(dialog.getSelectedClient(), msg, this);

			} else {
				browseAction(msg);
			}

		} else if (src == browse3Bt) {
			// Same pattern as above, but the result goes to the alternate log field.
			intRet = LOG_RET;
			String msg = RestoreStringBank.Browsing_for_1Alternate_Log_Path1666.getI18n();
			// this app type needs a client picked before browsing
			if (data.getAppTypeId() == 103) {
				ClientSelectionForBrowseDialog dialog = new ClientSelectionForBrowseDialog(getContext(),
						103, data.getInstanceIdItem().getId());
				dialog.setVisible(true);
				ClientsNode.instance(getContext()).clientBrowse(dialog.getSelectedClient(), msg, this);

			} else {
				browseAction(msg);
			}

		} else if (src == toEndRb || src == toTimeRb || src == rfCb) {
			if (src == toEndRb) {
				// Only the to-end button updates this data flag; the other buttons rely on the
				// bound property.
				data.setRollForwardToEnd(toEndRb.isSelected());
			}

			if (src == toEndRb || src == toTimeRb) {
				if (toEndRb.isSelected()) {

					if(data.getBrowseTime() != 0)
					{
						// Show the latest time captured when the panel was built
						toTimeChooser.setUnixTime(latestTimeinUnix);											
					}
				} else if (toTimeRb.isSelected()) {
					if(data.getBrowseTime() != 0)
					{
					// Choosing to-time shows the browse time in the data's zone when one exists.
					toTimeChooser.setTime(data.getBrowseTime());
					toTimeChooser.setTimeZone(data.getTimeZone());
					}
					
				}
			}

			// The chooser's enabled state is adjusted only while roll forward is checked;
			// otherwise it is left unchanged here.
			if (rfCb.isSelected()) {
				toTimeChooser.setEnabled(toTimeRb.isSelected());
			}
		}

	}

	private void browseAction(String msg) {
		ClientsNode.instance(getContext()).clientBrowse(data.getDestClient().getClientId(), msg, this);
	}

	public void setSrcPath(Object srcPath) {
		if (srcPath != null) {
			// Null results are ignored, and an intRet that matches neither constant writes
			// nothing.
			switch (intRet) {
			case LOG_RET:
				logDirTf.setText(srcPath.toString());
				data.setAlternateLogFile(logDirTf.getText().trim());
				break;
			case RF_OVER_RET:
				rfOverTf.setText(srcPath.toString());
				data.setRollForwardDir(rfOverTf.getText().trim());
				break;
			 default:
				 break; 
			}
		}
	}

	public String getOptionsSummmary(boolean shortMode) {
		return StringBank.SUMMARY_NOT_SET.getI18n();
	}

	public IContext getContext()
	{
		// Unlike the restore options panel, the context is taken from the data object rather than
		// the task.
		return data.getContext();
	}

	public TimeZone getTimeZone() {
		return timeZonePanel.getSelectedTimeZone();
	}
	
	/**
	 * uses timeZone and sets timeZonePanel set timeZone
	 * 
	 * @param timeZone
	 */
	public void setTimeZone(TimeZone timeZone)
	{
		// Stores the zone in the panel, then the no-argument call applies it.
		timeZonePanel.setBrowseTimeZone(timeZone);
		timeZonePanel.setBrowseTimeZone();
	}
	
	public void setTimeZoneWithOriginalData()
	{
		// Discards any zone picked in the panel and reapplies the one held by the data object.
		setTimeZone(data.getTimeZone());
	}

	public TimeChooser getTimeChooser() {
		return toTimeChooser;
	}
}
