/*
 * Builds a wizard page that places a file-browse panel for the task inside a toggle panel headed
 * by a checkbox, then adds that toggle panel as one row of the page. The constructor sets a
 * GridBagLayout before addComponents runs, so the row goes into a grid-bag grid.
 */
package telnerex.wizard;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.SetupMonitorBrowseFilePanel;

import java.awt.GridBagLayout;

import javax.swing.JCheckBox;

public class SetupMonitoringBrowseConfigFile extends WizardPage2 
{
	private CVTask task;
	private JCheckBox isOfflineCS;
	private TogglePanel offlineCSPanel;
	
	public SetupMonitoringBrowseConfigFile(Wizard wizard,CVTask cvTask)
	{
		super(wizard);
		this.task = cvTask;
		setLayout(new GridBagLayout());
	    addComponents();
	}
	
	@Override
	public void addComponents() 
	{
		SetupMonitorBrowseFilePanel setupMonitorBrowseFilePanel = new SetupMonitorBrowseFilePanel(task);
		isOfflineCS = new JCheckBox(WizardStringBank.CN2RemoteCommcellOffline.getI18n());
		offlineCSPanel = new TogglePanel(isOfflineCS);
		LayoutUtils.fillHorizontal(setupMonitorBrowseFilePanel);
		// The browse panel is added to the toggle panel, not to the page; only the toggle panel
		// becomes a page row, on the next line.
		LayoutUtils.addRow(offlineCSPanel, setupMonitorBrowseFilePanel, true);
		LayoutUtils.addRow(this, offlineCSPanel, true);
	}
}
