/*
 * Drives the five-page copy creation wizard, with details, retention, override retention, copy
 * policy and deduplication pages kept in controllers at indexes 0 to 4. next validates and saves
 * the current page before moving and picks the path: GACP or WORM-enabled pools go from details to
 * override retention, skipping standard retention, while other copies go to standard retention and
 * then skip override retention to reach copy policy. back undoes these skips, and finish validates
 * either the dedupe page or the copy policy page.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.mediamanagement.CopyCreationInfo;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.StoragePoolsNode;

import java.awt.Dimension;

/**
 * The Class CreateCopyController.
 *  
 */
public class CreateCopyController extends AbstractCopyCreationController implements CommCellAware
{	
    /**
	 * Instantiates a new creates the copy controller.
	 * 
	 * @param context the context
	 * @param wizard the wizard
	 * @param copyInfo the copy info
	 */
	public CreateCopyController(IContext context, Wizard wizard, CopyCreationInfo copyInfo)
	{
		super(context,wizard,copyInfo);
    }
	
	/* (non-Javadoc)
	 * @see telnerex.wizard.AbstractCopyCreationController#init()
	 */
	public void init()
	{		
		// copy details
        controllers.addElement(new CopyDetailsPage(wizard, getCopyInfo()));   // index 0
		
		// copy retention
		controllers.addElement(new CopyRetentionPage(wizard, getCopyInfo()));	// index 1

		// Override retention page
		controllers.addElement(new CopyOverrideRetentionPage(wizard,getCopyInfo()));	// index 2
		
		// copy policy
		controllers.addElement(new CopyPolicyPage(wizard, getCopyInfo()));	// index 3

		// copy dedupe details
		controllers.addElement(new CopyDeduplicationDetailsPage(wizard,getCopyInfo())); // index 4
		
		start(null, null);
		
		// Set focus on first page
		WizardPage currentPage =(WizardPage)(controllers.get(currentIndex));
		currentPage.setFocus();
		
		// 700 by 500 fits the classic layout; the non-classic storage pool layout uses 600 by 425.
		int width  = 700;
		int height = 500;
		
		boolean isClassicWayOfSPCreation = DevicesNode.instance(getContext()).allowClassicWayOfSPCreation(); 
		if (!isClassicWayOfSPCreation){
			width  = 600;
			height = 425;
		}
		
		StoragePoolsNode.instance(getContext()).reloadChildren();
		wizard.setSize(new Dimension(width, height));
        wizard.setVisible(true);
	}
    
    /* (non-Javadoc)
     * @see telnerex.wizard.AbstractCopyCreationController#next()
     */
    public void next() 
    {
	   switch (currentIndex) 
	   {
    		case 0:
    			if ( !((CopyDetailsPage)(controllers.get(currentIndex))).isValidInput())
    				return;

    			((CopyDetailsPage)(controllers.get(currentIndex))).updateCopyInfoXML();
    			wizard.setBackBtnEnabled(true);
    			
    			// GACP or WORM path: the override retention page gets the bucket-level WORM lock
    			// and hardware and software WORM state from the details page, and the extra
    			// super.next here plus the one after the switch moves from 0 to 2. Other copies
    			// prepare the standard retention page and move to 1.
    			if(getCopyInfo().isGACP() || getCopyInfo().isWormEnabledPool())
    			{
    				((CopyOverrideRetentionPage)(controllers.get(currentIndex+2))).updateRetentionSettings();
    				((CopyOverrideRetentionPage)(controllers.get(currentIndex+2))).setBucketLevelWORMLock(((CopyDetailsPage)(controllers.get(currentIndex))).isBucketLevelWORMLock());
    				((CopyOverrideRetentionPage)(controllers.get(currentIndex+2))).enableDisableRetention(((CopyDetailsPage)(controllers.get(currentIndex))).isHardwareWormEnabledOnPool(), ((CopyDetailsPage)(controllers.get(currentIndex))).isSoftwareWormEnabledOnPool());
    				super.next();
    			}
    			else  
    			{
    				((CopyRetentionPage)(controllers.get(currentIndex+1))).updateRetentionSettings();
    				((CopyRetentionPage)(controllers.get(currentIndex+1))).enableDisableRetentionCyles();
    			}
    			break;
    			
    		case 1:
    			if ( !((CopyRetentionPage)(controllers.get(currentIndex))).isValidInput())
    				return;
    				
				((CopyRetentionPage)(controllers.get(currentIndex))).updateCopyInfoXML();
				((CopyPolicyPage)(controllers.get(currentIndex+2))).setDefaults();
				
				// With no mag library, or one whose device type is not a dedupe-supported cloud
				// type, copy policy is the last page, so finish replaces next. This super.next
				// plus the one after the switch skips override retention and lands on copy policy
				// at 3.
				if(!getCopyInfo().isMagLibSelected() || !MMDDDeviceNode.isDedupeSupportedCloudLibraryType(getCopyInfo().getLibraryDeviceType()))
				{
					wizard.setNextBtnEnabled(false);
					wizard.setFinishBtnEnabled(true);
				}
	    			
				super.next();
				break;
				
			case 2:
				if ( !((CopyOverrideRetentionPage)(controllers.get(currentIndex))).isValidInput())
    				return;

				((CopyOverrideRetentionPage)(controllers.get(currentIndex))).updateCopyInfoXML();
				((CopyPolicyPage)(controllers.get(currentIndex+1))).setDefaults();
				
				// On the override retention path only a missing mag library makes copy policy the
				// last page.
				if(!getCopyInfo().isMagLibSelected())
				{
					wizard.setNextBtnEnabled(false);
					wizard.setFinishBtnEnabled(true);
				}
				break;
    			
			case 3:
				if ( !((CopyPolicyPage)(controllers.get(currentIndex))).isValidInput())
    				return;

				((CopyPolicyPage)(controllers.get(currentIndex))).updateCopyInfoXML();
				((CopyDeduplicationDetailsPage)(controllers.get(currentIndex+1))).layoutPanel();
				   
				wizard.setNextBtnEnabled(false);
				wizard.setFinishBtnEnabled(true);
				// Fall through
			default:
				wizard.setFinishBtnEnabled(true);
				break;
        }
        super.next();
        
        // Set focus on current page
		WizardPage currentPage =(WizardPage)(controllers.get(currentIndex));
		currentPage.setFocus();
        
    }
    
    /* (non-Javadoc)
     * @see telnerex.wizard.AbstractCopyCreationController#back()
     */
    public void back() 
    {
    	switch (currentIndex) 
    	{
			case 1:
			case 2:
			case 3:
			    
				// For Override retention page
				if(currentIndex == 2)
				{
					if(getCopyInfo().isGACP() || getCopyInfo().isWormEnabledPool())
						super.back();
				}
				// For copy policy page
				else if(currentIndex == 3)
				{
					if(!(getCopyInfo().isGACP() || getCopyInfo().isWormEnabledPool()))
						super.back();
				}				
				wizard.setNextBtnEnabled(true);
				wizard.setFinishBtnEnabled(false);
				break;
			default:
	    		wizard.setFinishBtnEnabled(false);
		    	wizard.setNextBtnEnabled(true);
		    	break;
    	}
        super.back();
        WizardPage currentPage =(WizardPage)(controllers.get(currentIndex));
		currentPage.setFocus();
    }
    
    /**
     * Validates and saves the current page before finishing the wizard.
     */
	public void finish()
	{
		//CLOUD LIBRARY DEDUP FINISH		
		if(getCopyInfo().isMagLibSelected() && MMDDDeviceNode.isDedupeSupportedCloudLibraryType(getCopyInfo().getLibraryDeviceType()))
		{
			if(!((CopyDeduplicationDetailsPage)(controllers.get(currentIndex))).isValidInput())
			{
				return;
			}
			else
			{
				((CopyDeduplicationDetailsPage)(controllers.get(currentIndex))).updateCopyInfoXML();
			}
		}
		else
		{
			if (!((CopyPolicyPage)(controllers.get(currentIndex))).isValidInput())
			{
				return;
			}
			else
			{
				((CopyPolicyPage)(controllers.get(currentIndex))).updateCopyInfoXML();
			}
		}
		super.finish();
	}
}
