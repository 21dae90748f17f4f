/*
 * Wizard page that puts a header asking which CommCells to set up monitoring on at the top, a
 * footer with a single space at the bottom, and a selection panel built from the task and wizard
 * on the west side.
 */
package telnerex.wizard;

import telnerex.msgs.EVGui.CN2GetRegCommcellsResp;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.ShareCommCellSetupMonitorSelectCCPanel;

import java.awt.BorderLayout;

/**
 * Page listing the CommCells to set up monitoring on.
 */
public class ShareCommCellSetupMonitoringWP extends WizardPage2 {
	
	private ShareCommCellSetupMonitorSelectCCPanel monitorCommCellPanel;
	private CN2GetRegCommcellsResp csInfoResp;
	private CVTask task;

	public ShareCommCellSetupMonitoringWP(Wizard wizard, CVTask cvTask ){
		super(wizard);
		// The task must be stored before addComponents runs, because the selection panel is built
		// from it.
		this.task=cvTask;
		addComponents();
	}
	
	@Override
	public void addComponents() {
		setLayout(new BorderLayout());
		add(ShareCommCellWizardController.getHeaderPanel(WizardStringBank.Select_CommCells_To_Setup_Monitoring.getI18n()), BorderLayout.NORTH);
		add(ShareCommCellWizardController.getFooterPanel(" "), BorderLayout.SOUTH);
		monitorCommCellPanel= new ShareCommCellSetupMonitorSelectCCPanel(task, wizard); 
		add(monitorCommCellPanel, BorderLayout.WEST);
	}

}
