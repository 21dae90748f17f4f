/*
 * Panel for DB2 database recovery: a master recover checkbox over roll-forward to the end of logs
 * or to a point in time, an overflow directory and an optional history file path. Each browse
 * button records in intRet which text field should receive the result, then starts a browse on the
 * destination client. The chosen path comes back through setSrcPath, the BrowseString callback,
 * which writes it to that field. The recover checkbox drives the roll-forward and restore-log
 * flags inversely, and the parent's Advanced button when the parent is a DB2RestoreOptionsDialog.
 * The submission methods return false.
 */
package telnerex.ida.db2.restore;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.ida.common.Utils;
import telnerex.ida.db2.Db2StringBank;
import telnerex.oldschedule.ida.common.restore.AbstractRestoreOptionsPanel;
import telnerex.oldschedule.ida.common.restore.RestoreOptionDialog;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.lang.reflect.Field;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class DB2RecoverDBPanel extends AbstractRestoreOptionsPanel
	implements
		ItemListener,
		ActionListener,
		BrowseString
{

	public JCheckBox rfCb = new JCheckBox(Db2StringBank.Recover_DB.getI18n());
	private JCheckBox histFilePath =
		new JCheckBox(Db2StringBank.History_File_Path.getI18n());

	private JRadioButton toEndRb =
		new JRadioButton(Db2StringBank.To_the_End_of_the_Logs.getI18n());
	private JRadioButton toTimeRb =
		new JRadioButton(Db2StringBank.To_a_Point_in_Time7.getI18n());
	private TimeChooser toTimeChooser = new TimeChooser(true);

	private JSLabel rfOverLb =
		new JSLabel(Db2StringBank.Overflow_Directory7.getI18n());
	private JTextField rfOverTf = new JTextField();
	private JButton browse4Bt = new JButton(StringBank.BROWSE.getI18n());

	private JTextField logDirTf = new JTextField();
	private JTextField historyFileTf = new JTextField();
	private JButton browse3Bt = new JButton(StringBank.BROWSE.getI18n());
	
	private JButton browseHistoryFilePathBt =
		new JButton(StringBank.BROWSE.getI18n());
	
	/**
	 * Holds which field the pending browse result belongs to; its initial 0 matches no case in
	 * setSrcPath, so a path arriving before any browse button press is ignored.
	 */
	private int intRet;
	private final static int LOG_RET = 2;
	private final static int RF_OVER_RET = 4;
	private final static int HIST_FILE_PATH = 8;
	RestoreOptionDialog parent;


	public DB2RecoverDBPanel(RestoreOptionsArgument arg, RestoreOptionDialog parent)
	{
		super(arg);
		// parent is assigned before initPanel because rfCb.setSelected(true) there fires
		// itemStateChanged, which may call parent.getAdvancedButton().
		this.parent = parent;
		initPanel();
	}

	protected void initPanel()
	{
		ButtonGroup buttonGroup = new ButtonGroup();

		buttonGroup.add(toEndRb);
		buttonGroup.add(toTimeRb);

		// Registered before rfCb is selected, so that selection runs itemStateChanged: recover DB
		// becomes true, both flags false, and the parent's Advanced button is disabled.
		setListeners();

		logDirTf.setPreferredSize(new Dimension(120, 22));
		rfOverTf.setPreferredSize(new Dimension(120, 22));

		arg.setRecoverDB(true);

		rfCb.setSelected(true);
		
		arg.setRfcbSelected(false);
		arg.setRestoreLogCbSelected(false);



		JPanel restorePanel = new JPanel(new GridBagLayout());
		TogglePanel rfPanel = new TogglePanel(rfCb);
		rfPanel.setLayout(new GridBagLayout());

		Utils.addRow(rfPanel, null, toEndRb, true);
		Utils.addRow(rfPanel, null, toTimeRb, true);

		Utils.addRow(rfPanel, null, toTimeChooser, true);

		// app type 103 gets no browse button for the overflow directory
		if (arg.getAppTypeId() == 103)
		{
			Utils.addRow(
				rfPanel,
				new JComponent[] { rfOverLb, rfOverTf },
				-1,
				30);
		}
		else
		{
			Utils.addRow(
				rfPanel,
				new JComponent[] { rfOverLb, rfOverTf, browse4Bt },
				-1,
				30);
		}

		historyFileTf.setPreferredSize(new Dimension(120, 22));
		
		// As with the overflow row, app type 103 gets no browse button for the history file;
		// otherwise the button's enablement follows the checkbox.
		if (arg.getAppTypeId() == 103)
		{
			Utils.addRow(rfPanel,
					new JComponent[]{histFilePath,historyFileTf}, -1);
			// histFilePath starts unticked, so the history path field starts disabled.
			historyFileTf.setEnabled(histFilePath.isSelected());
		}
		else
		{
			Utils.addRow(rfPanel,
					new JComponent[]{histFilePath,historyFileTf,browseHistoryFilePathBt}, -1);
			historyFileTf.setEnabled(histFilePath.isSelected());
			browseHistoryFilePathBt.setEnabled(histFilePath.isSelected());
		
		}

		Utils.addRow(restorePanel, null, rfPanel, true);

		// The chooser stays disabled until actionPerformed sees the point-in-time button chosen
		// while recovery is ticked.
		toTimeChooser.setEnabled(false);

		toEndRb.setSelected(true);

		setLayout(new BorderLayout());
		add(restorePanel, BorderLayout.NORTH);

	}

	private void setListeners()
	{
		rfCb.addActionListener(this);
		rfCb.addItemListener(this);
		toTimeRb.addActionListener(this);
		toEndRb.addActionListener(this);
		browse4Bt.addActionListener(this);
		browse3Bt.addActionListener(this);
		browseHistoryFilePathBt.addActionListener(this);
		histFilePath.addItemListener(this);

	}

	public boolean isUserInputValid()
	{

		return true;
	}

	public void updateRestoreOptionsWithUserInput()
	{
		arg.setRecoverDB(rfCb.isSelected());
		arg.setHistoryFilePath(historyFileTf.getText().trim());
		arg.setlogDirTfValue(logDirTf.getText().trim());
		arg.setrfOverTfValue(rfOverTf.getText().trim());
		arg.setToEndRbSelected(toEndRb.isSelected());

		// The time is written only while the chooser is enabled; otherwise the argument keeps
		// whatever time it already held.
		if (toTimeChooser.isEnabled())
			arg.setToTimeChooserUnixTime(toTimeChooser.getUnixTime());

		arg.setHistoryFileCb(histFilePath.isSelected());
		arg.setHistoryFilePath(historyFileTf.getText().trim());
	
		// Inverse mapping: recovering the database (ticked) sets both the roll-forward and
		// restore-log flags false, and unticking sets both true, matching itemStateChanged.
		if (rfCb.isSelected())
		{
			arg.setRfcbSelected(false);
			arg.setRestoreLogCbSelected(false);
		}
		else
		{
			arg.setRfcbSelected(true);
			arg.setRestoreLogCbSelected(true);
		}

	}

	/**
	 * performAction and the three submit methods always return false without acting.
	 */
	public boolean performAction()
	{
		return false;
	}

	public boolean submitRunImmediatelyJob(JDialog parent)
	{
		return false;
	}

	public boolean submitScheduleJob(JDialog parent)
	{
		return false;
	}

	public boolean submitSaveAsScriptJob(JDialog parent)
	{
		return false;
	}

	public void itemStateChanged(java.awt.event.ItemEvent e)
	{
		Object source = e.getSource();
		// rfCb has both listeners: this branch handles the argument flags and the Advanced button,
		// while actionPerformed handles chooser enablement.
		if (source == rfCb)
		{
			arg.setRecoverDB(rfCb.isSelected());
			if (rfCb.isSelected())
			{
				arg.setRfcbSelected(false);
				arg.setRestoreLogCbSelected(false);
				if (parent instanceof DB2RestoreOptionsDialog)
					parent.getAdvancedButton().setEnabled(false);
			}
			else
			{
				arg.setRfcbSelected(true);
				arg.setRestoreLogCbSelected(true);
				if (parent instanceof DB2RestoreOptionsDialog)
					parent.getAdvancedButton().setEnabled(true);
			}

		}
		else if (source == histFilePath)
		{
			// The history browse button is toggled even for app type 103, where it is never added
			// to the layout.
			historyFileTf.setEnabled(histFilePath.isSelected());
			browseHistoryFilePathBt.setEnabled(histFilePath.isSelected());
			arg.setHistoryFileCb(histFilePath.isSelected());
		}
	}

	public void actionPerformed(ActionEvent actionEvent)
	{
		Object source = actionEvent.getSource();
		if (source == browse4Bt)
		{
			intRet = RF_OVER_RET;
			browseAction(Db2StringBank.Browsing_for_1Overflow_Directory1666.getI18n());
		}
		else if (source == browse3Bt)
		{
			intRet = LOG_RET;
			browseAction(Db2StringBank.Browsing_for_1Alternate_Log_Path1666.getI18n());
		}
		else if (source == browseHistoryFilePathBt)
		{
			intRet = HIST_FILE_PATH;
			browseAction(Db2StringBank.Browsing_for_1History_File_Path1666.getI18n());
		}
		else if (source == toEndRb || source == toTimeRb || source == rfCb)
		{
			// Only the end-of-logs button writes its flag here; choosing the point-in-time button
			// enables the chooser, and choosing end-of-logs disables it, but only while recovery
			// is ticked; otherwise the chooser keeps its state.
			if(source == toEndRb)
			{
				arg.setToEndRbSelected(toEndRb.isSelected());
			}
			if (rfCb.isSelected())
			{
				toTimeChooser.setEnabled(toTimeRb.isSelected());
			}
		}
	}

	private void browseAction(String title)
	{
		// Passes this panel as the BrowseString so the chosen path is delivered to setSrcPath.
		ClientsNode.instance(getContext()).clientBrowse(
			arg.getDestClientID(),
			title,
			this);
	}

	public void setSrcPath(Object path)
	{
		// A null path changes nothing; otherwise the path goes into the field selected by intRet,
		// and its trimmed text is stored in the argument at once.
		if (path != null)
		{
			switch (intRet)
			{
				case LOG_RET :
					logDirTf.setText(path.toString());
					arg.setlogDirTfValue(logDirTf.getText().trim());
					break;
				case RF_OVER_RET :
					rfOverTf.setText(path.toString());
					arg.setrfOverTfValue(rfOverTf.getText().trim());
					break;
				case HIST_FILE_PATH :
					historyFileTf.setText(path.toString());
					arg.setHistoryFilePath(historyFileTf.getText().trim());
					break;
				default :
					break;
			}
		}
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
