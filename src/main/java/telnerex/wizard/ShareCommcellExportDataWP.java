/*
 * Builds the share wizard's export-options page by framing a capture options panel, supplied by
 * the controller, with the standard header and blank footer.
 */
package telnerex.wizard;

import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.CaptureOptionsPanel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class ShareCommcellExportDataWP extends WizardPage2 {
	
	private CVTask task;
	private CaptureOptionsPanel captureOptionPanel;

	public ShareCommcellExportDataWP(Wizard wizard, CVTask cvTask, CaptureOptionsPanel captureOptionsPanel) {
		super(wizard);
		this.task=cvTask;
		this.captureOptionPanel=captureOptionsPanel;
		addComponents();
	}

	@Override
	public void addComponents() {
		JPanel headerPanel = ShareCommCellWizardController.getHeaderPanel(WizardStringBank.Export_Options.getI18n());
		JPanel footerPanel = ShareCommCellWizardController.getFooterPanel(" ");
		setLayout(new BorderLayout());
		add(headerPanel, BorderLayout.NORTH);
		add(footerPanel, BorderLayout.SOUTH);
		// The panel is passed in rather than created because the controller gives the same
		// instance to the tree page, so choices made on either page end up in one object.
		add(captureOptionPanel,BorderLayout.CENTER);
	}

}
