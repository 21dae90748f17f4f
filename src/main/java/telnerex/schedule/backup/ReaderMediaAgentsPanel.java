/*
 * Shows a media agent and group selection panel inside a binding panel over the task's auxiliary
 * copy job option. The selection is copied into the task whenever input is validated or the task
 * is updated.
 */
package telnerex.schedule.backup;

import com.jgoodies.binding.value.Trigger;

import telnerex.client.ClientStringBank;
import telnerex.components.MediaAgentsAndGroupsSelectionPanel;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.AuxcopyOption;
import telnerex.schedule.CVTask;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

public class ReaderMediaAgentsPanel extends BindingPanel implements AuxcopyOption.Fields {
	private CVTask task;
	MediaAgentsAndGroupsSelectionPanel maSelectionPanel;
	private boolean isRestoreJob = false;
	
	public ReaderMediaAgentsPanel(final CVTask task, final Trigger trigger,boolean isRestoreJob) {
		// isRestoreJob must be set before layoutUI, which passes it to the selection panel; the
		// two-argument constructor uses false.
		super(task.getBackupOpts().getMediaOpt().getAuxcopyJobOption(), trigger);
		this.isRestoreJob = isRestoreJob;
		layoutUI(task);
	}

	public ReaderMediaAgentsPanel(final CVTask task, final Trigger trigger) {
		this(task,trigger,false);		
	}

	private void layoutUI(final CVTask task) {
		this.task = task;
		
		maSelectionPanel = new MediaAgentsAndGroupsSelectionPanel(task,task.getContext(),isRestoreJob);
		maSelectionPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), ClientStringBank.SELECT_SOURCE_MEDIAAGENTS_OR_GROUPS.getI18n(), TitledBorder.LEFT, TitledBorder.TOP));
		
		LayoutUtils.addRow(this,maSelectionPanel);
		LayoutUtils.fillRemaining(this);		
	}

	@Override
	public boolean isUserInputValid(){
		// Validation never fails here; its only effect is writing the current selection into the
		// task.
		maSelectionPanel.updateCVTask();
		return true;
	}
	

	/**
	 * Update Task with user input
	 */
	@Override
	public void updateCVTask(){	
		// The selection is written first, then the superclass update runs for the bound fields.
		maSelectionPanel.updateCVTask();
		super.updateCVTask();
	}
	
}
