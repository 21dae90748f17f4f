/*
 * Links the name panel with the wizard data and checks the entered name. Construction has the
 * helper load the replication sets of the source client, then shows the stored name.
 * isUserInputValid trims the text and rejects it if it is empty or matches an existing set's name
 * ignoring case, showing an error message in either case. saveInput stores the trimmed name.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.ReplicationSetData;

public class EnterReplicationSetNamePresenter extends AbstractWizardPresenter
{
	private WizardData data;

	private IWizardHelper helper;

    private EnterReplicationSetNamePanel panel;

    
	private static final String THE_REPLICATION_SET_NAME_CONFLICTS_WITH_AN_EXISTING_REPLICATION_SET = FilereplStringBank.ida_filerepl_wizard_EnterReplicationSetNamePresenter_key1.getI18n();
	private static final String PLEASE_ENTER_A_REPLICATION_SET_NAME = FilereplStringBank.Please_enter_a_replication_set_name6.getI18n();

	public EnterReplicationSetNamePresenter(WizardData data, IWizardHelper helper, EnterReplicationSetNamePanel panel)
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
        panel.setReplicationSetName(data.getReplicationSetName());
    }

    private void initHelper()
    {
        // These sets are what isUserInputValid compares against, so they must be loaded before the
        // page is validated.
        helper.loadReplicationSets(data.getSourceClient().getId());
    }

	public boolean isUserInputValid()
    {
        // Trimming first means a name made only of spaces counts as empty, and surrounding spaces
        // never reach the comparison.
        String name = panel.getReplicationSetName().trim();

        if (name.length() == 0)
        {
            helper.showErrorMessage(PLEASE_ENTER_A_REPLICATION_SET_NAME);

            return false;
        }

        // get all replication set names provided in the wizard helper class
        ReplicationSetData[] replicationSetNames = helper.getReplicationSets();

        for (int i = 0; i < replicationSetNames.length; i++)
        {
            // Case is ignored: with an existing set named "Daily", entering " daily " trims to
            // "daily" and is rejected.
            if (replicationSetNames[i].getName().equalsIgnoreCase(name))
            {
                helper.showErrorMessage(THE_REPLICATION_SET_NAME_CONFLICTS_WITH_AN_EXISTING_REPLICATION_SET);

                return false;
            }
        }

        return true;
    }	

	

    public void saveInput()
    {
        loadModelFromView();
    }

    private void loadModelFromView()
    {
        // Trimmed again here so that the stored name matches the one that was validated.
        data.setReplicationSetName(panel.getReplicationSetName().trim());
    }	
	

}
