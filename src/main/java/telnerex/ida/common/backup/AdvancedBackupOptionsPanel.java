/*
 * Holds the advanced backup options for one CVTask as a tabbed pane. The constructor keeps the
 * task and the commit Trigger, then builds a PresentationModel over the task's backup options. It
 * takes that model's "runIncrementalBackup" value model and wraps it in a toggle-button Enabler
 * before calling layoutUI. AlertPanel builds an alert job panel from the task's context. main
 * shows the panel in a dialog and then prints the backup options as XML.
 */
package telnerex.ida.common.backup;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.Trigger;

import telnerex.alert.AlertJobPanel;
import telnerex.cte.common.Enabler;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.PropertyDialog;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupTaskUtil;

import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;

public class AdvancedBackupOptionsPanel extends JTabbedPane
{

	private CVTask task;
	private Trigger trigger;

	private Enabler<JToggleButton> synthInclEnabler = null;
	public AdvancedBackupOptionsPanel(CVTask task, Trigger trigger)
	{
		this.task = task;
		this.trigger = trigger;
		
		// The value model reads and writes the "runIncrementalBackup" property of the task's
		// backup options object, so toggles bound through the Enabler follow that property.
		AbstractValueModel model = new PresentationModel(task.getBackupOpts()).getModel("runIncrementalBackup");
	    synthInclEnabler = new Enabler<JToggleButton>(model, true);
		
		layoutUI(task);
	}
	
	private void layoutUI(CVTask task)
	{
	}
	
	
	public class AlertPanel extends AlertJobPanel
	{

		public AlertPanel()
		{
			// Reads the task field of the enclosing panel, so an AlertPanel can only be created
			// through a panel instance.
			super(task.getContext(), 3);
		}
		
	}

	public static void main(String[] args)
	{
		
		CVTask task = BackupTaskUtil.createTask(null);
		PropertyDialog.showInDialog(new AdvancedBackupOptionsPanel(task, new Trigger()));
	    try
	    {
	        System.out.println(XMLEncoder.encode(task.getBackupOpts()));
	     }
	    catch (Exception e)
	    {
	        e.printStackTrace();
	    }
		
	}



}
