/*
 * Wizard page where the user picks a tape library for the chosen media agent. Each activation
 * discards the previous panel, has the helper load that agent's tape libraries and shows them,
 * with a WizardListeners item listener attached to tree selection changes. Deactivation writes the
 * choice into the wizard data and clears the flag.
 */
package telnerex.features.ezlibconfig.wizard;

import telnerex.cte.component.wizard.WizardListeners;
import telnerex.dialog.WizardDialog;
import telnerex.features.ezlibconfig.EzlibconfigStringBank;
import telnerex.features.ezlibconfig.TapeLibraryConfigPanel;

import java.awt.BorderLayout;

public class TapeLibraryConfigPage extends AbstractEZLibWizardPage {
    private static final String SELECT_LIBRARY = EzlibconfigStringBank.Select_Library.getI18n();
    private TapeLibraryConfigPanel panel;

    public TapeLibraryConfigPage(final WizardDialog wizard)
    {
        super(wizard);
        setTitle(SELECT_LIBRARY);
    }

    @Override
    protected void actualActivatedAction()
    {
        removeAll();
        setLayout(new BorderLayout());

        panel = new TapeLibraryConfigPanel();
        panel.setTreeSelectionChangeListener(WizardListeners.getItemListener(this));
        
        getWizardController().getData().getWizardHelper().loadTapeLibraries(wizard, getWizardController().getData().getMediaAgent().getId());
        
        panel.loadPanelWithData(getWizardController().getData().getWizardHelper().getTapeLibraries());
        
        add(panel);
    }
    
    @Override
    public boolean checkValid()
    {
        // Valid when a library is already configured or one is selected in the tree, so an
        // existing configuration lets the user go on without choosing.
        return getWizardController().getData().getWizardHelper().getTapeLibraries().isCurrentlyConfiguredLibraryExists() || panel.isLibrarySelected();
    }
    
    @Override
    public void deactivated()
    {            
        panel.updateDataFromPanel(getWizardController().getData(), getWizardController().getData().getWizardHelper().getTapeLibraries());
        // Clearing the flag makes the next visit reload the libraries, which picks up a changed
        // media agent.
        setActivatedAlreadyCalled(false);
    }
}
