/*
 * Wizard page asking whether the backup runs immediately or on a schedule, using two radio buttons
 * in one group. Immediate is selected when the panel is built, and callers read the choice through
 * isSchedule. Each start of the page and each click on either radio button calls
 * revalidateSchedulePage.
 */
package telnerex.features.ClientBackup;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.wizard.BackupTaskItem;
import telnerex.wizard.ControlWizardPage2;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardController;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ClientBackupScheduleWP extends ControlWizardPage2 implements ActionListener
{
	JRadioButton m_immediate = new JRadioButton(StringBank.RUN_IMMIDIATE.getI18n());
    JRadioButton m_schedule = new JRadioButton(StringBank.SCHEDULE.getI18n());
    BackupTaskItem m_backupTask = null;

	public ClientBackupScheduleWP(Wizard2 wizard, BackupTaskItem backupTask)
	{
		super(wizard);
		m_backupTask = backupTask;
		setMainTitle(ClientBackupStringBank.Do_you_want_to_schedule_a_backup9.getI18n());
		setDetailedHeader(ClientBackupStringBank.You_can_schedule_to_run_a_backup_at_a_later_time6.getI18n());
		addComponents(true);
	}

	public JPanel getComponentsPanel()
	{
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        panel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));

        // Grouping makes the two choices mutually exclusive.
        ButtonGroup bg = new ButtonGroup();
        bg.add(m_immediate);
        bg.add(m_schedule);

        m_immediate.addActionListener(this);
        m_schedule.addActionListener(this);

        // doClick selects the immediate option and fires the action listeners registered just
        // above, so the default is set through the same path as a user click.
        m_immediate.doClick();

        // Both buttons go in one column anchored west; the immediate button gets a top inset of
        // 20, against 10 for the schedule button.
        panel.add(m_immediate, Utilities.getConstraints(gbc, -1, -1, 0, 1,
                    0.0,
                    0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new Insets(20, 15, 0, 0)));

        panel.add(m_schedule, Utilities.getConstraints(gbc, -1, -1, 0, 1,
                    0.0,
                    0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new Insets(10, 15, 0, 0)));
		
		return panel;
	}

	/**
	 * Sets prev and next and registers this page as the wizard's controller before the base start
	 * runs.
	 */
	public void start(WizardController prev, WizardController next)
	{
		this.prev = prev;
		this.next = next;
      	wizard.setWizardController(this);
		super.start(prev,next);
		revalidateSchedulePage();
	}

	public boolean isSchedule()
	{
		// False while the immediate option is selected.
		return m_schedule.isSelected();
	}

	public void revalidateSchedulePage()
	{
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == m_immediate || source == m_schedule)
		{
			revalidateSchedulePage();
		}
	}

	public String getHelpString()
	{
		return ClientBackupStringBank.mediamanagement_vaulttracker_wizard_MovemenPolicyScheduleWP_key3.getI18n();
	}

}
