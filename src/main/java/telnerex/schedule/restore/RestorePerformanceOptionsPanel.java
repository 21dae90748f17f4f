/*
 * Lays out restore performance options bound to the task's performance job options: a media read
 * speed checkbox, a pipeline transmit speed checkbox, and a data size field in megabytes. The
 * media read speed box sits in its own row. The pipeline box and the labelled data size row share
 * an etched group below it. An item listener on the media read speed box switches whether the data
 * size field is enabled.
 */
package telnerex.schedule.restore;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.RstPerformanceJobOptions;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class RestorePerformanceOptionsPanel extends BindingPanel implements
		RstPerformanceJobOptions.Fields, CommCellAware {

	private JCheckBox pipelineTransmitSpeed;

	private JCheckBox mediaReadSpeed;

	public CVTask restoreTask;

	private JNumericTextField dataSize;

	private JSLabel dataSizeLabel;

	IGroupContext context;

	public RestorePerformanceOptionsPanel(CVTask task) {
		super(task.getRstPerformanceOpts());
		this.restoreTask = task;
		layoutUI();
	}

	private void layoutUI() {
		JPanel jp = new JPanel(new GridBagLayout());
		context = restoreTask.getAppGroupContext();

		pipelineTransmitSpeed = createCheckBox("pipelineTransmittingSpeed");

		mediaReadSpeed = createCheckBox("mediaReadSpeed");

		// Bound to the "dataSize" model of the options bean and accepts 0 through
		// Integer.MAX_VALUE, shown with an MB unit.
		dataSize = UIFactory.createNumericTF(getBindingModel().getModel(
				"dataSize"), 0, java.lang.Integer.MAX_VALUE, StringBank.MB
				.getI18n());

		dataSizeLabel = new JSLabel(ScheduleStringBank.restore_data_size.getI18n());

		JPanel jp1 = new JPanel(new GridBagLayout());

		LayoutUtils.addRow(jp, mediaReadSpeed);
		LayoutUtils.addRow(jp1, pipelineTransmitSpeed);
		LayoutUtils.addRow(jp1, dataSizeLabel, dataSize, false);
		jp1.setBorder(BorderFactory.createEtchedBorder());
		LayoutUtils.addRow(this, jp, true);
		LayoutUtils.addRow(this, jp1, true);
		LayoutUtils.fillRemaining(this);

		// The data size field only applies when media read speed is not measured
		mediaReadSpeed.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				// The listener runs only when the box changes state: checking it disables the
				// field and clearing it enables the field.
				dataSize.setEnabled(!(mediaReadSpeed.isSelected()));
			}
		});
	}

	/**
	 * {@inheritDoc}
	 */
	public IContext getContext() {
		// The context comes from the task rather than from this panel's own context field.
		return restoreTask.getContext();
	}
}
