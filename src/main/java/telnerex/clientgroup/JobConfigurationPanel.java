/*
 * Swing panel that edits a client group's job throttle settings. It uses a TogglePanel headed by
 * the enable checkbox, holding an exclude-immediate-jobs checkbox and the data and log threshold
 * fields. The constructor builds the controls and then copies the stored settings into them, while
 * updateData writes the controls back into the same ClientGroupInfo.
 */
package telnerex.clientgroup;

import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.msgs.App.ClientGroupInfo;
import telnerex.msgs.App.JobThrottleSettings;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.util.Objects;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JobConfigurationPanel extends JPanel {
	
	private JCheckBox jobThrottle = new JCheckBox(ClientgroupStringBank.EnableJobThrottle.getI18n());
	private JCheckBox excludeImmediateJobs = new JCheckBox(ClientgroupStringBank.ExcludeImmediateJobs.getI18n());
	/**
	 * Both threshold fields start at "1" and use a NumericDocument built with the bounds 1 and
	 * 1000.
	 */
	private JNumericTextField dataThreshold = new JNumericTextField("1", new NumericDocument(1L, 1000L));
	private JNumericTextField logThreshold = new JNumericTextField("1", new NumericDocument(1L, 1000L));
	private ClientGroupInfo clientGroupInfo;
	
	public JobConfigurationPanel(ClientGroupInfo clientGroupInfo) {
		this.clientGroupInfo = clientGroupInfo;
		initUI();
		updateUIComponents();
	}
	
	private void initUI() {
		setLayout(new GridBagLayout());
		
		TogglePanel panel = new TogglePanel(jobThrottle);
		JPanel rowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		rowPanel.add(excludeImmediateJobs);
		rowPanel.add(new JLabel("    "));
		rowPanel.add(new JLabel(ClientgroupStringBank.DataThreshold.getI18n()));
		rowPanel.add(dataThreshold);
		rowPanel.add(new JLabel("    "));
		rowPanel.add(new JLabel(ClientgroupStringBank.LogThreshold.getI18n()));
		rowPanel.add(logThreshold);
		LayoutUtils.addRow(panel, rowPanel); 
		LayoutUtils.addRow(this, panel); 
		LayoutUtils.fillRemaining(this);
	}
	
	private void updateUIComponents() {
		if (clientGroupInfo != null) {
			// Reads with the false argument and checks the result for null. A group without
			// throttle settings therefore keeps the defaults: both boxes unchecked and both
			// thresholds at 1.
			JobThrottleSettings jobThrottleSettings = clientGroupInfo.getJobThrottleSettings(false);
			if (Objects.nonNull(jobThrottleSettings)) {
				// Flags are stored as ints: only 1 selects a checkbox, and any other value leaves
				// it cleared.
				jobThrottle.setSelected(jobThrottleSettings.getIsJobThrottleEnabled() == 1);
				excludeImmediateJobs.setSelected(jobThrottleSettings.getExcludeImmidiateJobs() == 1);
				dataThreshold.setIntValue(jobThrottleSettings.getDataThreshold());
				logThreshold.setIntValue(jobThrottleSettings.getLogThreshold());
			}
		}
	}
	
	public void updateData() {
		if (clientGroupInfo != null) {
			// Writing uses the no-argument getter and stores each checkbox as 1 or 0. Nothing is
			// written when the panel was built with a null ClientGroupInfo.
			JobThrottleSettings jobThrottleSettings = clientGroupInfo.getJobThrottleSettings();
			jobThrottleSettings.setIsJobThrottleEnabled(jobThrottle.isSelected() ? 1 : 0);
			jobThrottleSettings.setExcludeImmidiateJobs(excludeImmediateJobs.isSelected() ? 1 : 0);
			jobThrottleSettings.setDataThreshold(dataThreshold.getIntValue());
			jobThrottleSettings.setLogThreshold(logThreshold.getIntValue());
		}
	}
}
