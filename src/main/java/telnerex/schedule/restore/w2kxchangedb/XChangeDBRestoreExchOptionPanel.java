/*
 * Builds the Exchange database restore options panel, bound to the task's Exchange restore option,
 * where the user picks one of three log restore modes and, through a checkbox-driven toggle panel,
 * a destination folder for non-VSS restores. The destination text field is two-way bound to the
 * restore destination's destPath list through a list converter, and both the browse callback and
 * updateUserInput replace that list with a single path. The checkbox listener and the edit-mode
 * setup decide whether the folder controls are enabled. Callers are expected to run
 * isUserInputValid before updateUserInput.
 */
package telnerex.schedule.restore.w2kxchangedb;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.UncStringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.Logger;
import telnerex.ida.common.CommonStringBank;
import telnerex.msgs.TMMsg.ExchangeRestoreLogOption;
import telnerex.msgs.TMMsg.ExchangeRstOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

/** 
 **************************************************************************
 * <p> 
 * Title: For restore options
 * </p>
 **************************************************************************
 */

public class XChangeDBRestoreExchOptionPanel extends BindingPanel implements
		ExchangeRstOption.Fields, ActionListener, ItemListener, BrowseString
{

	/**
	 * The three log-option buttons are created against the same property,
	 * "exchangeRestoreLogOption", each with its own ExchangeRestoreLogOption value.
	 */
	private JRadioButton			restoreLogsSeperatelyRb;
	private JRadioButton			restoreLogsInCycleRb;
	private JRadioButton			restoreDBAndLogsSeperatelyRb;
	private FSTextField				txtDestPath;
	private JButton					browseButton			= new JButton(StringBank.BROWSE.getI18n());
	private JCheckBox				restoreDesCB;
	private TogglePanel				mainPanel;
	private JSLabel					destinationPathLabel;
	/**
	 * Source of the restore options that the panel binds to and writes back into.
	 */
	private CVTask					task					= null;

	/**
	 * Holds the chosen destination client, which the browse action prefers over the source client.
	 */
	private DbRestoreOptionsData data;
	
	/**
	 * Constructor
	 * 
	 * @param task
	 * @param data
	 */
	public XChangeDBRestoreExchOptionPanel(CVTask task, DbRestoreOptionsData data)
	{
		super(task.getRestoreOptions().getExchangeOption());
		this.task = task;
		this.data = data;
		initUI();
		LayoutUtils.fillRemaining(this);
	}

	/**
	 * this method sets all the attributes before showing the panel
	 */
	private void initUI()
	{

		setLayout(new GridBagLayout());
		restoreLogsSeperatelyRb = createRadioButton("exchangeRestoreLogOption",
				ExchangeRestoreLogOption.RESTORE_LOGS_TO_A_SEPERATE_LOCATION);
		restoreLogsInCycleRb = createRadioButton("exchangeRestoreLogOption",
				ExchangeRestoreLogOption.RESTORE_ALL_THE_LOGS_IN_CYCLE);
		restoreDBAndLogsSeperatelyRb = createRadioButton("exchangeRestoreLogOption",
				ExchangeRestoreLogOption.RESTORE_DATABASES_AND_LOGS_IN_SEPERATE_LOCATION);

		restoreDesCB = createCheckBox("restoreDestinationfornonVSSRestores");

		mainPanel = new TogglePanel(restoreDesCB);
		mainPanel.setLayout(new GridBagLayout());

		destinationPathLabel = new JSLabel(CommonStringBank.Destination_folder7.getI18n());
		destinationPathLabel.setDisplayedMnemonic('F');
		txtDestPath = FSTextField.getTextField(task.getSourceAppId().getApplicationId());
		destinationPathLabel.setLabelFor(txtDestPath);
		// Binds the text field to the destination's destPath list; the converter turns the list
		// into text for the field's "text" property.
		AbstractValueModel mdl = new PresentationModel(task.getRestoreOptions().getDestination())
				.getModel("destPath");
		PropertyConnector.connectAndUpdate(new ValueModelUtil.ArrayListConverter(mdl),
				txtDestPath, "text");
		txtDestPath.setColumns(18);
		txtDestPath.setPreferredSize(new Dimension(180, 23));

		browseButton.setMnemonic('B');
		browseButton.addActionListener(this);
		restoreDesCB.addItemListener(this);
		// Runs after the binding, so the first stored destination path overwrites whatever text
		// the converter put in the field.
		setExchangeTaskOptions();
		LayoutUtils.addRow(mainPanel, restoreLogsSeperatelyRb);
		LayoutUtils.addRow(mainPanel, restoreLogsInCycleRb);
		LayoutUtils.addRow(mainPanel, restoreDBAndLogsSeperatelyRb);
		LayoutUtils.addRow(mainPanel, new JComponent[]
		{ destinationPathLabel, txtDestPath, browseButton }, 20);

		LayoutUtils.addRow(this, mainPanel);
		// Only edited tasks sync the folder controls with the checkbox state at startup; here that
		// is the checkbox state alone, without the radio-button check that itemStateChanged adds.
		if (task.isEditing())
		{
			enableOrDisableDestFolder(restoreDesCB.isSelected());
		}
	}

	/**
	 * this method sets the old values for restore options when the task is
	 * opened for edit
	 */
	private void setExchangeTaskOptions()
	{
		String destStr = null;
		// Copies the destination paths into a new list, and only the first entry is shown; for the
		// list ["D:\\db", "E:\\db"] the field shows "D:\\db".
		ArrayList restorePathList = new ArrayList(task.getRestoreOptions().getDestination()
				.getDestPath());
		if (restorePathList != null && restorePathList.size() > 0)
		{
			destStr = (String) restorePathList.get(0);
			txtDestPath.setText(destStr);
		}
	}

	/**
	 * this method checks whether the user input is valid or not
	 */
	public boolean isUserInputValid()
	{
		// The checks run only when the destination checkbox is selected, so an unchecked box
		// always passes even with an empty path.
		if (restoreDesCB.isSelected())
		{
			if (isOutOfPlaceRestoreOptionSelected() == false)
			{
				Utilities.showErrorMessage(CommonStringBank.Please_select_restore_destination_options
						.getI18n());
				return false;
			}
			// Trimming rejects a path made only of spaces, such as "   ".
			if (txtDestPath.getText().trim().length() == 0)
			{
				Utilities.showErrorMessage(CommonStringBank.Please_enter_destination_folder_path
						.getI18n());
				return false;
			}

		}
		return true;
	}

	/**
	 * this method updates the user input
	 */

	public void updateUserInput()
	{
		// Nothing is written when the checkbox is clear, so a destPath set earlier by the browse
		// callback stays on the task.
		if (restoreDesCB.isSelected())
		{
			List restorePathList = new ArrayList();
			// The field text is passed as both arguments, and the resulting path becomes the sole
			// entry of the new destPath list.
			restorePathList.add(UncStringPath.getWildCardStringPath(txtDestPath.getText(),
					txtDestPath.getText()).getPath());

			task.getRestoreOptions().getDestination().setDestPath(restorePathList);
		}
	}

	/**
	 * this method takes action according to browse button action
	 */

	public void actionPerformed(ActionEvent e)
	{
		// destination data may not be availble in task yet

		ClientNode node = data.getDestinationClient();
		// If no destination client has been chosen yet, the browse falls back to the task's source
		// client, looked up by its client id.
		if (node == null)
		{
			node = (ClientNode) ClientsNode.instance(task.getContext()).getChildOfId(
					task.getSourceAppId().getClientIdNameItem().getId());
		}
			
		
		
		int destAppId = node.getRestoreAppTypeId();

		Object
				objToPrint[] =
				{ "Browse Id=" + destAppId };
		Logger.instance().println(objToPrint);

		String
				title =
						MessageFormat.format(
								CommonStringBank.Browsing_for_destination_folder_on_10012.getI18n(),
								node.toString());

		ClientBrowseDialog
				cbd =
						new ClientBrowseDialog(false, this, node, 0,
								1025, 0, 0, title, true,
								destAppId, false, (JDialog) SwingUtilities.getWindowAncestor(this));
		cbd.enableWriteMode();
		cbd.setVisible(true);

	}

	/**
	 * This method is called back from ClientBrowseDialog, when the corresponding OK button is
	 * pressed.
	 * 
	 * @param sp
	 * 
	 * this method set the destination file path from the ClientBrowseDialog to the corresponding
	 * text box
	 */
	public void setSrcPath(Object sp)
	{
		// Updates both the field and the task right away, so the picked folder is saved even if
		// updateUserInput never runs.
		txtDestPath.setText(((StringPath) sp).getPath());
		List list = new ArrayList();
		list.add(((StringPath) sp).getPath());
		task.getRestoreOptions().getDestination().setDestPath(list);

	}

	/**
	 * this method is called by the restoreDesCB when it is
	 * checked or unchecked
	 */

	public void itemStateChanged(ItemEvent e)
	{

		// Checking the box enables the folder controls only if a log option is already chosen;
		// choosing a log option afterwards does not re-enable them through this listener.
		boolean isEnabled = isOutOfPlaceRestoreOptionSelected();

		if (e.getSource() == restoreDesCB)
		{
			enableOrDisableDestFolder(restoreDesCB.isSelected() && isEnabled);
		}
	}

	/**
	 * this method checks whether any of restoreLogsSeperatelyRb, restoreLogsInCycleRb or
	 * restoreDBAndLogsSeperatelyRb is selected
	 * 
	 * @return isSelected (i.e, true/false)
	 */
	private boolean isOutOfPlaceRestoreOptionSelected()
	{
		return (restoreLogsInCycleRb.isSelected() || restoreLogsSeperatelyRb.isSelected() || restoreDBAndLogsSeperatelyRb
				.isSelected());
	}

	/**
	 * This method enables or disables the destination folder
	 * 
	 * @param en
	 */

	private void enableOrDisableDestFolder(boolean en)
	{

		destinationPathLabel.setEnabled(en);
		txtDestPath.setEnabled(en);
		browseButton.setEnabled(en);
	}

	public boolean isOkToDisableMountoptions()
	{
		// True only for the in-cycle and databases-and-logs-separately options; restoring logs to
		// a separate location alone returns false. The null guards let it answer false before the
		// buttons exist.
		return ((restoreLogsInCycleRb != null && restoreLogsInCycleRb.isSelected()) || (restoreDBAndLogsSeperatelyRb != null && restoreDBAndLogsSeperatelyRb
				.isSelected()));
	}

}
