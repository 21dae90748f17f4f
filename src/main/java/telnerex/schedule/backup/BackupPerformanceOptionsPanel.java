/*
 * Builds a form for the performance-test options of a backup task, bound to the task's
 * performance-options model. The constructor hands that model to the binding superclass, then lays
 * out one check box for the client read speed and an etched group with the pipeline and media
 * write speed check boxes plus a data size field in MB. An item listener keeps the data size field
 * disabled whenever the client read speed box is ticked. getContext passes through the task's own
 * context.
 */
package telnerex.schedule.backup;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.BkupPerformanceJobOptions;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class BackupPerformanceOptionsPanel extends BindingPanel implements BkupPerformanceJobOptions.Fields, CommCellAware {
	private JCheckBox clientDataReadSpeed;

	private JCheckBox pipelineTransmitSpeed;

	private JCheckBox mediaWriteSpeed;

	private JNumericTextField dataSize;

	private JSLabel dataSizeLabel;

	public CVTask backupTask;

	IGroupContext context;

	public BackupPerformanceOptionsPanel(CVTask backupTask) {
		super(backupTask.getBackupPerformanceOpts());
		// Must be assigned before layoutUI runs, because layoutUI reads the task to fetch its
		// group context.
		this.backupTask = backupTask;
		layoutUI();
	}

	private void layoutUI() {

		JPanel panel = new JPanel(new GridBagLayout());

		context = backupTask.getAppGroupContext();

		clientDataReadSpeed = createCheckBox("clientDataReadSpeed");
		pipelineTransmitSpeed = createCheckBox("pipelineTransmittingSpeed");
		mediaWriteSpeed = createCheckBox("mediaWriteSpeed");
		// The field accepts values from 0 up to Integer.MAX_VALUE, labelled in MB, and writes
		// through the binding model's dataSize entry.
		dataSize = UIFactory.createNumericTF(getBindingModel().getModel("dataSize"), 0, Integer.MAX_VALUE,
				StringBank.MB.getI18n());
		// Sets the starting state from the bound check box value; the listener added below only
		// reacts to later changes, so without this line a task loaded with the box ticked would
		// show an enabled field.
		dataSize.setEnabled(!clientDataReadSpeed.isSelected());

		dataSizeLabel = new JSLabel(ScheduleStringBank.backup_data_size.getI18n());

		LayoutUtils.addRow(panel, clientDataReadSpeed);
		JPanel backupMediaWriteSpeed = new JPanel(new GridBagLayout());

		LayoutUtils.addRow(backupMediaWriteSpeed, pipelineTransmitSpeed);

		LayoutUtils.addRow(this, panel, true);
		LayoutUtils.addRow(backupMediaWriteSpeed, mediaWriteSpeed);
		LayoutUtils.addRow(backupMediaWriteSpeed, dataSizeLabel, dataSize, false);

		backupMediaWriteSpeed.setBorder(BorderFactory.createEtchedBorder());

		LayoutUtils.addRow(this, backupMediaWriteSpeed, true);

		LayoutUtils.fillRemaining(this);

		// The data size only applies when the client read speed test is off
		clientDataReadSpeed.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				dataSize.setEnabled(!clientDataReadSpeed.isSelected());
			}
		});

	}

	public IContext getContext() {
		return backupTask.getContext();
	}

}
