/*
 * Copies the summary text from WizardData into the summary panel once, at construction, so later
 * changes to the data are not shown. Validation always passes and saveInput does nothing.
 */
package telnerex.ida.filerepl.wizard;

public class SummaryPresenter {
    private WizardData data;   
    private SummaryPanel panel;
    
    
    public SummaryPresenter(WizardData data, SummaryPanel panel) {
        this.data = data;
        this.panel = panel;
        
        initPanel();
    }
    
    private void initPanel() {
        loadViewFromModel();
    }
    

    private void loadViewFromModel() {
        panel.setSummaryText(data.getSummaryText());
    }
    
    public boolean isInputValid() {
        return true;
    }
    
    public void saveInput() {
        
    }    
}
