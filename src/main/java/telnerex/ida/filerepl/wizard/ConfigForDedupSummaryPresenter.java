/*
 * Fills the summary panel from the wizard data once, at construction, so the panel only reflects
 * later changes if a new presenter is built. Validation always passes and saving does nothing.
 */
package telnerex.ida.filerepl.wizard;

public class ConfigForDedupSummaryPresenter {
	
	private ConfigForDedupWizardData data;
	private ConfigForDedupSummaryPanel panel;
	
	public ConfigForDedupSummaryPresenter(ConfigForDedupWizardData data, ConfigForDedupSummaryPanel panel){
		this.data   = data;
		this.panel  = panel;
		
		initPanel();
	}
	
	private void initPanel(){
		loadViewFromModel();
	}
	
	private void loadViewFromModel(){
		panel.setSummaryText(data.getSummaryText());
	}
	
	public boolean isInputValid(){
		return true;
	}
	
	public void saveInput(){
	}
}
