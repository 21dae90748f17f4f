/*
 * Moves three dedup rule values: the modified days, the file size and the file access days. The
 * constructor has the helper load the dedup policies, then copies the three values from the helper
 * into the panel. saveInput later copies them from the panel into the data object, so the page
 * reads from the helper but writes to the data.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.ida.filerepl.FilereplStringBank;

public class DeDupRulesSelectionPresenter extends AbstractWizardPresenter
{
    private static final String SELECT_DEDUP_RULES = FilereplStringBank.Select_Dedup_Policy_Rules.getI18n();
    private ConfigForDedupWizardData data;
    private IConfigForDedupWizardHelper helper;
    private DeDupRulesSelectionPanel panel;

    public DeDupRulesSelectionPresenter( ConfigForDedupWizardData data, IConfigForDedupWizardHelper helper, DeDupRulesSelectionPanel dpnlDedupRulesSelection)
    {
            this.data = data;
            this.helper = helper;
            this.panel = dpnlDedupRulesSelection;
        
            // The helper loads first so that the values initPanel reads from it are in place.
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
    	
    	//set modified days, access days and file size
    	panel.setModifiedDays(helper.getModifiedDays());
    	panel.setFileSize(helper.getFileSize());
    	panel.setFileAccessDays(helper.getFileAccesDays());
    }

    
        public boolean isUserInputValid()
        {
    	       //no input on this page needs checking
    	
    	    return true;

        }	
        
    
    public void saveInput()
    {
        // Nothing is checked before copying, because isUserInputValid accepts every input on this
        // page.
        loadModelFromView();
    }

    
    private void loadModelFromView()
    {
    	data.setModifiedDays(panel.getModifiedDays());
    	data.setFileSize(panel.getFileSize());
    	data.setFileAccessDays(panel.getFileAccessDays());
    }

    
    private void initHelper()
    {
        helper.loadDedupPolicies();
    }
}
