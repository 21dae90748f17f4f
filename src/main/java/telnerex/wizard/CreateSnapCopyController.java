/*
 * Runs a two-page snap copy wizard, with snap details at index 0 and retention at index 1. Button
 * states and page validation are handled here only for snap primary copies; for other copies next,
 * back and finish just delegate to the base class and restore focus. Height is 460 with the
 * classic storage pool layout and 360 otherwise, at a fixed width of 600.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.CopyCreationInfo;
import telnerex.mediamanagement.treenode.DevicesNode;

import java.awt.Dimension;

public class CreateSnapCopyController extends AbstractCopyCreationController implements CommCellAware
{	
	
    /**
	 * Instantiates a new creates the copy controller.
	 * 
	 * @param context the context
	 * @param wizard the wizard
	 * @param copyInfo the copy info
	 */
	public CreateSnapCopyController(IContext context,Wizard wizard, CopyCreationInfo copyInfo)
	{
		super(context,wizard,copyInfo);
    }
	
	public void init()
	{		
		// copy details
        controllers.addElement( new CopySnapDetailsWP(wizard,getCopyInfo()));
		
		// copy retention
		controllers.addElement(new CopyRetentionPage(wizard,getCopyInfo()));
		
		start(null, null);
		
		// Set focus on first page
		WizardPage currentPage =(WizardPage)(controllers.get(currentIndex));
		currentPage.setFocus();
		
		int height = 360;
		boolean isClassicWayOfSPCreation = DevicesNode.instance(getContext()).allowClassicWayOfSPCreation(); 
		if(isClassicWayOfSPCreation)
		{
			height = 460;			
		}
		wizard.setSize(new Dimension(600,  height));
        wizard.setVisible(true);
	}
    
    public void next() 
    {
    	if(getCopyInfo().isSnapPrimary())
    	{
	    	switch (currentIndex) 
	    	{
	    		// Leaving details validates and saves it, then prepares retention with cycle
	    		// retention enabled unless the DA config setting disables it; retention is the
	    		// last page, so next is disabled and finish enabled.
	    		case 0:
	    			if ( !((CopySnapDetailsWP)(controllers.get(currentIndex))).isValidInput())
	    				return;
	    			
    				((CopySnapDetailsWP)(controllers.get(currentIndex))).updateCopyInfoXML();
    				((CopyRetentionPage)(controllers.get(currentIndex+1))).updateRetentionSettings();
    				((CopyRetentionPage)(controllers.get(currentIndex+1))).enableDisableRetentionCyles(!Utilities.isDAConfigDisableCycleRetentionEnabled());
    				wizard.setBackBtnEnabled(true);
    				wizard.setNextBtnEnabled(false);
    				wizard.setFinishBtnEnabled(true);
	    			break;
	    		default :
	    			wizard.setFinishBtnEnabled(false);
	    			wizard.setNextBtnEnabled(true);
	    			break;
	
	            }
    	}
        super.next();
        
        // Set focus on current page
		WizardPage currentPage =(WizardPage)(controllers.get(currentIndex));
		currentPage.setFocus();
    }
    
    public void back() 
    {
    	if(getCopyInfo().isSnapPrimary())
    	{	
	    		switch (currentIndex) 
		    	{
		    		case 1:
		    			// Going back from retention lands on details, the first page, so back is
		    			// disabled.
		    			wizard.setBackBtnEnabled(false);
		    	    	wizard.setNextBtnEnabled(true);
		    			break;
		    		default :
		    			wizard.setFinishBtnEnabled(false);
		    			wizard.setNextBtnEnabled(true);
		    	}
    	 }
    	super.back();
    	
        WizardPage currentPage =(WizardPage)(controllers.get(currentIndex));
		currentPage.setFocus();
    }

	public void finish()
	{
		// Only snap primary copies validate and save the retention page here; for other copies
		// super.finish runs without a page check.
		if(getCopyInfo().isSnapPrimary())
		{
	    	if ( !((CopyRetentionPage)(controllers.get(currentIndex))).isValidInput())
				return;
	    	((CopyRetentionPage)(controllers.get(currentIndex))).updateCopyInfoXML();
		}
		super.finish();
	}
}
