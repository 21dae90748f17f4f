package telnerex.oldschedule.admin;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.dialog.DialogStringBank;
import telnerex.oldschedule.ChangePriorityAction;
import telnerex.oldschedule.ChangePriorityInterface;
import telnerex.oldschedule.TaskItem;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Options of a snap to tape task: the number of streams (a count or the maximum allowed, 0),
 * plus priority and start-suspended buttons that a dialog showing its own Advanced choices hides.
 * getTaskItem2 builds a new task from the panel's choices and the Advanced ones.
 */
public class SnapToTapePanel extends JPanel implements ActionListener, ChangePriorityInterface
{
	private final SnapToTapeTaskItem task;

	JRadioButton allowMaxThread = new JRadioButton(StringBank.ALLOW_MAXIMUM.getI18n());
	JRadioButton numberOfThread = new JRadioButton(DialogStringBank.Number_Of_Streams.getI18n());
	JNumericTextField m_streamCount = new JNumericTextField("1", new NumericDocument(1L, 9999L));

	private final JButton prioButton = new JButton(StringBank.PRIORITY.getI18n());
	private final JCheckBox suspendButton = new JCheckBox(StringBank.START_JOB_IN_SUSPENDED_STATE_1.getI18n());
	private final JButton vaultBt = new JButton(StringBank.VAULT_TRACKING_1.getI18n());

	private boolean useDefaultPriority;
	private int newPriority;

	public SnapToTapePanel(SnapToTapeTaskItem task)
	{
		super(new GridBagLayout());
		this.task = task;
		useDefaultPriority = task.useDefaultPriority();
		newPriority = task.getNewPriority();

		ButtonGroup group = new ButtonGroup();
		group.add(allowMaxThread);
		group.add(numberOfThread);
		if (task.getNumberOfStreams() == 0)
		{
			allowMaxThread.setSelected(true);
			m_streamCount.setEnabled(false);
		}
		else
		{
			numberOfThread.setSelected(true);
			m_streamCount.setText(Integer.toString(task.getNumberOfStreams()));
		}
		allowMaxThread.addActionListener(this);
		numberOfThread.addActionListener(this);
		prioButton.addActionListener(this);
		suspendButton.setSelected(task.startJobInSuspendedState());

		JPanel threadPanel = new JPanel(new GridLayout(2, 2, 20, 0));
		threadPanel.add(numberOfThread);
		threadPanel.add(m_streamCount);
		threadPanel.add(allowMaxThread);
		threadPanel.add(new JSLabel());
		threadPanel.setBorder(new TitledBorder(DialogStringBank.Number_of_streams_to_use_in_parallel.getI18n()));

		JPanel buttonPane = new JPanel(new FlowLayout(FlowLayout.LEFT));
		buttonPane.add(prioButton);
		buttonPane.add(suspendButton);
		buttonPane.add(vaultBt);

		GridBagConstraints gbc = new GridBagConstraints();
		add(threadPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
		add(buttonPane, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
		add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == allowMaxThread || e.getSource() == numberOfThread)
		{
			m_streamCount.setEnabled(numberOfThread.isSelected());
		}
		else if (e.getSource() == prioButton)
		{
			Window window = SwingUtilities.getWindowAncestor(this);
			JDialog owner = window instanceof JDialog ? (JDialog) window : null;
			new ChangePriorityAction(owner, StringBank.CHANGE_PRIORITY_1.getI18n(), 0, 0, 0, this).actionPerformed(e);
		}
	}

	public AbstractButton getPrioButton()
	{
		return prioButton;
	}

	public AbstractButton getSuspendButton()
	{
		return suspendButton;
	}

	public AbstractButton getVaultBt()
	{
		return vaultBt;
	}

	public boolean useDefaultPriority()
	{
		return useDefaultPriority;
	}

	public void setUseDefaultPriority(boolean useDefaultPriority)
	{
		this.useDefaultPriority = useDefaultPriority;
	}

	public int getNewPriority()
	{
		return newPriority;
	}

	public void setNewPriority(int newPriority)
	{
		this.newPriority = newPriority;
	}

	/**
	 * A new task on the same storage policy and copy with the panel's stream choice; when the
	 * panel's suspend button is hidden, start-suspended comes from the Advanced choices (args).
	 */
	public TaskItem getTaskItem2(AuxCopyDataHolder args)
	{
		SnapToTapeTaskItem item = new SnapToTapeTaskItem(task.getStoragePolicy());
		item.setCopyId(task.getCopyId());
		item.setName(task.getName());
		item.setAlertId(task.getAlertId());
		item.setTemplateItem(task.getTemplateItem());
		item.setNumberOfStreams(allowMaxThread.isSelected() ? 0 : m_streamCount.getInt());
		item.setUseDefaultPriority(useDefaultPriority);
		item.setNewPriority(newPriority);
		item.setStartJobInSuspendedState(suspendButton.isVisible() || args == null
				? suspendButton.isSelected() : args.isStartSuspended());
		return item;
	}
}
