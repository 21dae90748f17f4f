/*
 * Builds the wizard's pages one at a time. Moving forward asks the provider for the page that
 * follows the current page's id, appends it and advances. Moving back removes the current page and
 * then steps back. Forward moves first check the current page's input unless told to skip that
 * check, and nothing moves when the check fails. Every current page is cast to
 * AbstractLMWizardPage, so pages of any other type fail with a ClassCastException.
 */
package telnerex.features.logMonitoring;

import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.DefaultWizardController;

/**
 * LMWizardController is the controller for logMonitoring wizard dialog.
 *
 */
public class LMWizardController extends DefaultWizardController implements IWizardBranchController
{

    private IWizardPageProvider provider ; 
    
    public AbstractWizardPage getWizardPageForStep(String stepId)
    {
    	return provider.getWizardPageForStep(stepId) ;
    }
	
	public LMWizardController()
	{    
	}

	/**
	 * @param initialPageCount int
	 */
	public LMWizardController(int initialPageCount, Object data, IWizardPageProvider provider)
	{
		super(initialPageCount, data);
		
		this.provider=provider;
	}


	public synchronized void nextPage()
	{
		nextPage(false);
	}

	/**
	 * @param byPassValidation based on this flag, validate the page
	 */
	public synchronized void nextPage(boolean byPassValidation)
	{	
		boolean result=true;
		AbstractLMWizardPage currentPageToCheck = (AbstractLMWizardPage)getCurrentPage();
	    if( !byPassValidation )
	    {
		    result = currentPageToCheck.isUserInputValid() ;
		}
		if( !result ) 
			return ;
		
		// skip the creation of pages which are not supposed to be added
	    if( getWizardPageForStep(currentPageToCheck.getId()) != null )
	    {
			// A null page from the provider for this step id means no further page, so nothing is
			// added and the wizard stays on the current page.
			addPage(getWizardPageForStep(currentPageToCheck.getId())) ;
	    	super.nextPage() ;
	    }
	}
    
    public synchronized void prevPage()
	{
		// The current page is removed before stepping back, so a later forward move adds a page
		// from the provider again.
		removePage(getCurrentPage());    	
        super.prevPage();
    }  
    
	public boolean hasNext(){
		// The end of the wizard is read from the current page's own last-page flag.
		if(((AbstractLMWizardPage)getCurrentPage()).isLastPage())
	       return false;
	   return true;
	}
	
    public void removePage(String currStep)
	{
    	provider.removePage(currStep) ;
    }

	public void dispose() 
	{
		provider.dispose() ;
	}
}
