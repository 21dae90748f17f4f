/*
 * Builds the general tab of the merge job. A CommonCcmOptionsPanel sits on top, and under it are
 * checkboxes bound to the first subtask's merge options. The deleteEntitiesIfOnlyfromSource
 * checkbox sits inside a TogglePanel headed by deleteEntitiesNotPresent, and the two conflict
 * checkboxes sit in a titled group. Validation covers only the common options panel.
 */
package telnerex.schedule.admin.ccm;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.msgs.TMMsg.CCMMergeOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class CCMMergeGeneralPanel extends BindingPanel implements CCMMergeOption.Fields 
{
	private CommonCcmOptionsPanel commonCcmOptionsPanel;

	public CCMMergeGeneralPanel(CVTask task, Trigger trigger) {
		// Binds the createCheckBox fields to the first subtask's merge options, so at least one
		// subtask must exist.
		super(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions());
		// Created before init, which adds it as the first row.
		commonCcmOptionsPanel = new CommonCcmOptionsPanel(task, trigger);
		init();
	}
	
	private void init() {
		setLayout(new GridBagLayout());
		LayoutUtils.addRow(this, commonCcmOptionsPanel);
		
		JPanel optionsPanel = new JPanel(new GridBagLayout());
		
		LayoutUtils.addRow(optionsPanel,createCheckBox(consumeLicense), true);
		LayoutUtils.addRow(optionsPanel,createCheckBox(reuseTapes), true);
		LayoutUtils.addRow(optionsPanel,createCheckBox(readAnswers), true);
		// The deleteEntitiesIfOnlyfromSource checkbox is placed inside this panel rather than
		// directly in optionsPanel.
		TogglePanel deletePanel = new TogglePanel(createCheckBox(deleteEntitiesNotPresent));
		LayoutUtils.addRow(deletePanel,createCheckBox(deleteEntitiesIfOnlyfromSource));
		LayoutUtils.addRow(optionsPanel, deletePanel,true);

		JPanel conflictPanel = new JPanel(new GridBagLayout());
		// Both conflict checkboxes are bound independently; nothing here stops both from being
		// selected.
		LayoutUtils.addRow(conflictPanel, new JComponent[]{createCheckBox(failIfEntityAlreadyExists), createCheckBox(forceOverwrite)}, true);
		conflictPanel.setBorder(BorderFactory.createTitledBorder(StringBank.On_Conflict.getI18n()));
		LayoutUtils.addRow(optionsPanel, new JComponent[]{conflictPanel}, 15, true);
		
		LayoutUtils.addRow(this, null, optionsPanel, 13, true, 10);
		LayoutUtils.fillRemaining(this);
	}
	
	/**
	 * The merge checkboxes have no validation rules; only the common options can fail.
	 */
	public boolean isUserInputValid() {
		return commonCcmOptionsPanel.isUserInputValid();
	}
}
