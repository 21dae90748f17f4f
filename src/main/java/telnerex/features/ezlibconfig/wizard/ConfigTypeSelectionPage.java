/*
 * Wizard page where the user picks the kind of library to configure; after this page the
 * controller asks isMaglibSelected to choose the page list that follows. The panel is filled from
 * the wizard data and the helper's media agents, and deactivation writes the choice back into the
 * data.
 */
package telnerex.features.ezlibconfig.wizard;

import telnerex.dialog.WizardDialog;
import telnerex.features.ezlibconfig.ConfigTypeSelectionPanel;
import telnerex.features.ezlibconfig.EzlibconfigStringBank;

import java.awt.BorderLayout;

public class ConfigTypeSelectionPage extends AbstractEZLibWizardPage
{
    private static final String SELECT_CONFIGURATION_TYPE =
        EzlibconfigStringBank.Select_Configuration_Type.getI18n();

    private ConfigTypeSelectionPanel panel;

    public ConfigTypeSelectionPage(final WizardDialog wizard)
    {
        super(wizard);
        setTitle(SELECT_CONFIGURATION_TYPE);
    }

    @Override
    protected void actualActivatedAction()
    {
        // Runs only on the first visit because deactivated never clears the activated flag, so the
        // panel and its choice persist when the user comes back.
        setLayout(new BorderLayout());
        panel = new ConfigTypeSelectionPanel();
        panel.loadPanelWithData(getWizardController().getData(), getWizardController().getData().getWizardHelper().getMediaAgents());
        add(panel);
    }

    public boolean checkValid()
    {
        return true;
    }

    public void deactivated()
    {        
        panel.updateDataFromPanel(getWizardController().getData());
    }
    
    public boolean isMaglibSelected() {
        // Needs the page to have been activated, since panel is created only in
        // actualActivatedAction.
        return panel.isMaglibSelected();
    }
}
