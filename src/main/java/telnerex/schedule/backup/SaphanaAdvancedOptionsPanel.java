/*
 * Builds a small form bound to the HANA backup options of the task. It holds one labelled text
 * field for the backup prefix, placed below an empty spacer row, and the remaining space is filled
 * so the rows stay at the top.
 */
package telnerex.schedule.backup;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.HanaBkpOption;
import telnerex.schedule.CVTask;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class SaphanaAdvancedOptionsPanel extends BindingPanel implements HanaBkpOption.Fields {

	private CVTask task;

	private JSLabel prefixLabel;
	private JTextField prefixTF;

	public SaphanaAdvancedOptionsPanel(final CVTask task, final Trigger tigger) {
		// The base panel binds to the HANA options object reached through the task's backup
		// options, and the trigger is handed to it unchanged.
		super(task.getBackupOpts().getHanaOptions(), tigger);
		this.task = task;
		initPanel();
	}

	private void initPanel() {
		prefixLabel = new JSLabel(getLabel("backupPrefix"));
		prefixTF = createTextField("backupPrefix");
		prefixTF.setColumns(20);

		LayoutUtils.addRow(this, new JLabel()); // empty spacer row
		LayoutUtils.addRow(this, prefixLabel, prefixTF);

		LayoutUtils.fillRemaining(this);
	}
}
