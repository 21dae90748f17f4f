/*
 * Wraps an existing PST stub-management panel as a wizard page. When the user leaves the page, the
 * panel's bean is copied into the shared PSTIngestion.
 */
package telnerex.ida.xChange.op.wizard;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.ida.xChange.ExchangeManagePSTStubsPanelSC;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.Ida.PSTIngestion;

import javax.swing.JPanel;

public class PSTFolderManagerPanel extends AbstractWizardPage {

	private PSTIngestion pstIngestion;
	private ExchangeManagePSTStubsPanelSC managePstPanelSC;

	public PSTFolderManagerPanel(WizardDialog dialog, ExchangeManagePSTStubsPanelSC managePstPanelSC,PSTIngestion pstIngestion) {
		super(dialog);
		this.pstIngestion = pstIngestion;
		this.managePstPanelSC = managePstPanelSC;
		JPanel pstManagerPanel = managePstPanelSC.getManageStubsPanel();
		setTitle(XChangeStringBank.PST_Folder_Management.getI18n());
		LayoutUtils.addRow(this, pstManagerPanel, true, true);
	}
	

	public void activated() {
	}
	
	@Override
	public void deactivated() {
    	// Copies the edited folder-management bean back into the ingestion, so later pages and the
    	// final save see the user's choices.
    	this.pstIngestion.setPstOwnerManagement(managePstPanelSC.getBean());
	}
	
	@Override
	public boolean checkValid() {
		return true;
	}

}
