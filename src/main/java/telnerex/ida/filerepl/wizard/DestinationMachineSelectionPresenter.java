/*
 * Links the destination machine panel with the wizard data. Construction has the helper load the
 * clients, then loads the destination candidates for the chosen source client. It fills the combo
 * and preselects the stored destination, if there is one. saveInput maps the chosen index back
 * into the helper's array and stores that client's id-name item.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.components.StringBank;

public class DestinationMachineSelectionPresenter extends AbstractWizardPresenter
{
    private static final String PLEASE_SELECT_A_DESTINATION_CLIENT = StringBank.PLEASE_SELECT_DESTINATION_CLIENT_2
            .getI18n();
    
    
    private WizardData data;

    private IWizardHelper helper;

    private DestinationMachineSelectionPanel panel;

    public DestinationMachineSelectionPresenter(WizardData data,
            IWizardHelper helper, DestinationMachineSelectionPanel panel)
    {
        this.data = data;
        this.helper = helper;
        this.panel = panel;

        initHelper();
        initPanel();
    }

    private void initPanel()
    {
        // the initialization code is the same as loading data from the model
        loadViewFromModel();
    }

    private void loadViewFromModel()
    {
        helper.loadFLRDestinationClients(data.getSourceClient().getId());
        panel.setDestinationClientList(helper.getFLRDestinationClients(data.getSourceClient().getId()));
        panel.setSelectedClientIndex(getDestinationClientIndexFromData());
    }

    public boolean isUserInputValid()
    {
        // A negative index means nothing is selected, which includes the -1 that
        // getDestinationClientIndexFromData yields when the data holds no destination.
        if (panel.getSelectedClientIndex() < 0)
        {
            helper.showErrorMessage(PLEASE_SELECT_A_DESTINATION_CLIENT);

            return false;
        }

        return true;
    }

    public void saveInput()
    {
        loadModelFromView();
    }

    private void loadModelFromView()
    {
        // Requires isUserInputValid to have passed first, because a -1 index would be out of range
        // for the array.
        data.setDestinationClient(helper.getFLRDestinationClients(data.getSourceClient().getId())[panel.getSelectedClientIndex()].getIdNameItem());
    }

    private int getDestinationClientIndexFromData()
    {
        if (data.getDestinationClient() != null)
        {
            return helper.getFLRDestinationIndex(data.getSourceClient().getId(),
                    data.getDestinationClient().getId());
        }

        return -1;
    }

    private void initHelper()
    {
        helper.loadFLRClients();
    }
}
