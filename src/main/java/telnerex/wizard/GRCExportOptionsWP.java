/*
 * Wizard page for export options: a header panel above a SetupMonitorExportOptionsPanel that
 * receives the task and the CommCell property response passed to the constructor.
 */
package telnerex.wizard;

import telnerex.msgs.App.GetGRCCommCellPropsResp;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.SetupMonitorExportOptionsPanel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class GRCExportOptionsWP extends WizardPage2 {

	
	private final CVTask task;
	private SetupMonitorExportOptionsPanel exportoptionPolicy;
	private GetGRCCommCellPropsResp grcCommcellPropLst = null;

	public GRCExportOptionsWP(Wizard wizard, CVTask task,GetGRCCommCellPropsResp grcCommcellPropLst) {
		super(wizard);
		this.task = task;
		// Both fields are assigned before addComponents runs because it passes them to the options
		// panel.
		this.grcCommcellPropLst = grcCommcellPropLst;
		addComponents();
	}
	
	@Override
	public void addComponents()
	{
		
		JPanel header = SetupMonitoringAddCommCellWizardController
				.getHeaderPanel(WizardStringBank.CN2ExportOptionsWizard.getI18n());
		this.setLayout(new BorderLayout());
		this.add(header, BorderLayout.NORTH);
		
		exportoptionPolicy = new SetupMonitorExportOptionsPanel(task,grcCommcellPropLst);
		this.add(exportoptionPolicy, BorderLayout.CENTER);
	}

}
