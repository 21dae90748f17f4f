/*
 * Chooses which pages the library-setup wizard shows. In the normal mode the list starts as the
 * type selection page and a placeholder. Leaving the first page rebuilds the list with that page
 * followed by either the magnetic or the tape pages, and returning to the first page restores the
 * placeholder. When isVMWareEZScreens is set, the list is fixed from the start: the magnetic pages
 * without the dedup page, preceded by the type page only when there are more than one media
 * agents. initPageVectors must run before addPages, because addPages adds the pages it creates.
 */
package telnerex.features.ezlibconfig.wizard;

import telnerex.CX;
import telnerex.cte.component.wizard.DefaultWizardController;
import telnerex.dialog.WizardDialog;
import telnerex.features.ezlibconfig.EZLibConfigData;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;

import java.util.Vector;

public class EZLibConfigWizardController extends DefaultWizardController
{

    private PlaceHolderPage placeHolderPage;
    /**
     * Built once in initPageVectors and reused on every rebuild, so the same page objects come
     * back when the user switches type.
     */
    private Vector<AbstractEZLibWizardPage> maglibPages;
    private Vector<AbstractEZLibWizardPage> tapelibPages;
    private ConfigTypeSelectionPage configSelectionPage;
    private EZLibConfigData libConfigData;

    public EZLibConfigWizardController(final int wizardMode, EZLibConfigData data)
    {
        super(wizardMode, data);
        this.libConfigData = data;
    }

    public void addPages()
    {
        if (!CX.ConsoleParams.isVMWareEZScreens)
        {
            addPage(configSelectionPage);
            // The placeholder stands in for the type-specific pages until nextPage replaces it.
            addPage(placeHolderPage);
        }
        else
        {
            addPagesForVMware();
        }
    }


    private void addPagesForVMware()
    {
        // With exactly one agent that agent and the magnetic type are preselected; with none, no
        // agent is set and the type page is also left out.
        if (MediaAgentsNode.instance( libConfigData.getWizardHelper().getContext()).getAllMediaAgents().size() > 1)
        {
            addPage(configSelectionPage);
        }
        else
        {
            Vector allMediaAgents = MediaAgentsNode.instance(libConfigData.getWizardHelper().getContext()).getAllMediaAgents();
            if (allMediaAgents.size() == 1)
            {
                libConfigData.setMagneticLibSelected(true);
                MediaAgentNode node = (MediaAgentNode) allMediaAgents.get(0);
                libConfigData.setMediaAgent(node.getIdNameItem());
            }
        }
        addMultiplePages(maglibPages);
    }

    public void initPageVectors(WizardDialog wizard)
    {
        configSelectionPage = new ConfigTypeSelectionPage(wizard);
        placeHolderPage = new PlaceHolderPage(wizard);
        
        maglibPages = new Vector<AbstractEZLibWizardPage>();
        
        maglibPages.add(new MagneticLibConfigPage(wizard));
        DedupStoragePolicyConfigPage dedupPolicyPagePanel= new DedupStoragePolicyConfigPage(wizard);
        maglibPages.add(dedupPolicyPagePanel);
        maglibPages.add(new RetentionParametersPage(wizard));
        maglibPages.add(new MagneticLibConfigSummaryPage(wizard));

        //
        // pages for tape library
        //
        tapelibPages = new Vector<AbstractEZLibWizardPage>();
        tapelibPages.add(new TapeLibraryConfigPage(wizard));
        tapelibPages.add(new TapeLibraryRetentionParametersPage(wizard));
        tapelibPages.add(new TapeLibraryConfigSummaryPage(wizard));
        if(CX.ConsoleParams.isVMWareEZScreens){
            // with a single media agent, preselect it and the magnetic library type;
            // the dedup policy page is not shown in this mode
            Vector allMediaAgents = MediaAgentsNode.instance(libConfigData.getWizardHelper().getContext()).getAllMediaAgents();
            if (allMediaAgents.size() == 1)
            {
                libConfigData.setMagneticLibSelected(true);
                MediaAgentNode node = (MediaAgentNode) allMediaAgents.get(0);
                libConfigData.setMediaAgent(node.getIdNameItem());
             }
            // Removed by identity, which is why the page is kept in a local variable.
            maglibPages.remove(dedupPolicyPagePanel);
        }
    }

    
    public synchronized void nextPage()
    {
        if (!CX.ConsoleParams.isVMWareEZScreens)
        {
            // Index 0 is the type page, and no input check is made there. The list is cleared and
            // rebuilt so the pages after it match the choice just made, and then super.nextPage
            // moves forward.
            if (currentIndex == 0)
            {
                removeAllPages();
                    if (configSelectionPage.isMaglibSelected())
                    {
                            addPage(configSelectionPage);
                            addMultiplePages(maglibPages);
                    }
                    else
                    {
                            addPage(configSelectionPage);
                        addMultiplePages(tapelibPages);
                    }
                }
            else{
            
                //currently enabled page
                final AbstractEZLibWizardPage page = (AbstractEZLibWizardPage) getCurrentPage();
            
                //check user input
                if (!page.isUserInputValid())
                {
                    // Returning before super.nextPage keeps the wizard on the current page.
                    return;
                }
            
            }
        } else{
            
            //currently enabled page
            final AbstractEZLibWizardPage page = (AbstractEZLibWizardPage) getCurrentPage();
                    
            //check user input
            if (!page.isUserInputValid())
            {
                return;
            }
            
            }

        super.nextPage();
    }
    
    
    public synchronized void prevPage()
    {
        // super.prevPage runs first, so currentIndex already points at the page just reached;
        // landing on 0 puts the placeholder back so that the next forward step rebuilds the list.
        super.prevPage();
        if (!CX.ConsoleParams.isVMWareEZScreens)
        {
            if (currentIndex == 0)
            {
                removeAllPages();
                addPage(configSelectionPage);
                addPage(placeHolderPage);
            }
        }
    }

    public EZLibConfigData getData()
    {
        return (EZLibConfigData) super.getData();
    }
    
    public boolean isUserInputValid()
    {
        return true;
    }

}
