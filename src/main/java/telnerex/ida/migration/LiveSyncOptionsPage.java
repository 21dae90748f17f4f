/*
 * Wizard page that hosts a LiveSyncOptionsPanel, creating it on first activation, and passes
 * validation and saving to that panel. Before the first activation centerPanel is null, so
 * isUserInputValid returns true and deactivated does nothing.
 */
package telnerex.ida.migration;

import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.WizardDialog;
import telnerex.ida.IdaStringBank;

import java.awt.GridBagLayout;

public class LiveSyncOptionsPage extends AbstractMigrationWizardPage{
	private static final long serialVersionUID = 1L;
	MigrationConfigurerParams params;
	
	LiveSyncOptionsPanel centerPanel;
	
	public LiveSyncOptionsPage(WizardDialog dialog,
			MigrationConfigurerParams params) {
		super(dialog);
		this.params = params;
		setTitle(IdaStringBank.Migration_Options.getI18n());
		setLayout(new GridBagLayout());
		addTitle();
	}

	/**
	 * Builds the panel once from the current model and params; later activations keep the same
	 * panel and its entries.
	 */
	public void activated() {
		if(isCenterPanInitialized == false) {
			centerPanel = new LiveSyncOptionsPanel (getModel(), params);
			LayoutUtils.addRow(this, centerPanel);
			LayoutUtils.fillRemaining(this);
			this.isCenterPanInitialized = true;
		}
	}

	@Override
	public boolean isUserInputValid() {
		if (centerPanel != null){
			return centerPanel.isUserInputValid();
		}
		return true;
	}
	
	@Override
	public boolean checkValid() {
		return true;
	}
	
	@Override
	public void deactivated() {
		if (centerPanel != null){
			centerPanel.updateUserInputs();
		}
	}
	
	
}
