/*
 * Connects the source-machine page to WizardData: on construction it asks the helper to load the
 * client list, fills the combo from it and preselects the client already stored in the data.
 * Validation requires a selection, and saveInput stores the chosen client's id/name item by
 * indexing the helper's list with the combo index.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.ida.filerepl.FilereplStringBank;

public class SourceMachineSelectionPresenter extends AbstractWizardPresenter {
    
    private static final String PLEASE_SELECT_A_SOURCE_CLIENT = FilereplStringBank.Please_select_a_source_client.getI18n();
    
    private WizardData data;
    private IWizardHelper helper;
    private SourceMachineSelectionPanel panel;
    
    
    public SourceMachineSelectionPresenter(WizardData data, IWizardHelper helper,SourceMachineSelectionPanel panel) {
        this.data = data;
        this.helper = helper;
        this.panel = panel;
        
        // The clients must be loaded before loadViewFromModel reads them.
        initHelper();
        initPanel();
    }
    
    private void initPanel() {
        loadViewFromModel();
    }

    private void loadViewFromModel() {
        panel.setSourceClientList(helper.getFLRClients());
        panel.setSelectedClientIndex(getSourceClientIndexFromData());
    }
    
    @Override
    public boolean isUserInputValid() {
        if( panel.getSelectedClientIndex() < 0 ) {
            helper.showErrorMessage(PLEASE_SELECT_A_SOURCE_CLIENT);
            return false;
        }
        return true;
    }

    @Override
    public void saveInput() {
        loadModelFromView();
    }

    private void loadModelFromView() {
        // Relies on isUserInputValid having rejected index -1, which would fail this array lookup.
        data.setSourceClient(helper.getFLRClients()[ panel.getSelectedClientIndex() ].getIdNameItem());
    }
    

    private int getSourceClientIndexFromData() {
        return helper.getFLRClientIndex(data.getSourceClient().getId());
    }
    
    private void initHelper() {
        helper.loadFLRClients();
    }
}
