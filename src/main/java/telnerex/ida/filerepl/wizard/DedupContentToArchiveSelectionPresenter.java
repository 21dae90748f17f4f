/*
 * Links the content-to-archive panel with the dedup wizard data. On construction it has the helper
 * load the replication paths and offers all known paths as available. It then moves the existing
 * paths across and checks the all-paths box only when there are none. isUserInputValid rejects an
 * empty selection with an error message, and saveInput stores the panel's selected paths in the
 * data.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.components.StringBank;

public class DedupContentToArchiveSelectionPresenter extends AbstractWizardPresenter
{    
	private static final String PLEASE_SELECT_A_CONTENT = StringBank.PLEASE_SELECT_CONTENT.getI18n();
	private ConfigForDedupWizardData data;
    private ConfigForDedupWizardHelper helper;
    private DedupContentToArchiveSelectionPanel panel;

    public DedupContentToArchiveSelectionPresenter( ConfigForDedupWizardData data, ConfigForDedupWizardHelper helper, DedupContentToArchiveSelectionPanel dpnlContentToArchiveSelection)
    {
        this.data = data;
        this.helper = helper;
        this.panel = dpnlContentToArchiveSelection;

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
    	panel.setAvailablereplicationSets(helper.getReplicaionPaths());
    	panel.setExistingblereplicationPaths(helper.getRepliationPathsExisting());
    	// Example: an empty existing list leaves the box checked, so the page starts with the root
    	// entry as its only selection.
    	if( helper.getRepliationPathsExisting().size() == 0 )
    		panel.allReplicationPaths.setSelected(true);
    	else
    		panel.allReplicationPaths.setSelected(false);
    	
    }
   
        public boolean isUserInputValid()
        {
        	
        	// With the all-paths box checked the panel returns one entry, so this check fails only
        	// when the box is clear and the included list is empty.
        	if( !(panel.getSelectedRepPaths().size() > 0) )
        	{
        		helper.showErrorMessage( PLEASE_SELECT_A_CONTENT );
        		return false;
        	}
        	else
        	{
        		return true;
        	}

        }	

    
    public void saveInput()
    {
        loadModelFromView();
    }

    private void loadModelFromView()
    {
    	data.setReplicationPaths(panel.getSelectedRepPaths());
    }

    private void initHelper()
    {
        helper.loadReplicationPaths();
    }
}
