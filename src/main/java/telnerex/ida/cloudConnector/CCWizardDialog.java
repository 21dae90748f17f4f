/*
 * Wizard dialog that adds a save-as-script button beside finish and keeps that button's enabled
 * and visible state tied to the finish button (id 4). Button clicks are re-dispatched later on the
 * event thread. Finish and save-as-script both walk forward through the remaining pages,
 * validating each one. After the walk, finish calls finishButtonActionPerfomed, while
 * save-as-script hides the dialog and calls saveAsScriptActionPerformed, an empty hook here. Back
 * and other buttons set the static AbstractCCWizardPage.isBackCalled flag and go to the base
 * handler. The context, application id and auto-discovery flag given at construction are exposed
 * for pages to read.
 */
package telnerex.ida.cloudConnector;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.WizardDialog;
import telnerex.features.FeatureStringBank;
import telnerex.sys.image.ImageManager;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

@SuppressWarnings("serial")
public class CCWizardDialog extends WizardDialog {

	
	private IContext context;
	
	protected JButton saveAsScriptButton;
	/**
	 * buttonPressed code for save-as-script; the finish branch uses 4.
	 */
	public static final int SAVE_AS_SCRIPT_BUTTON = 32;
	public int appId;
	public boolean isAutoDiscoveryEnabled;
	public boolean isBackSelected = false;

	
	public CCWizardDialog(Frame owner, String title) {
		
		// Leaves context unset; the five-argument constructor fills it in together with appId and
		// the auto-discovery flag.
		super(owner, title, false, 410, 416, false);		
	}

	/**
	 * @return the isAutoDiscoveryEnabled
	 */
	public boolean isAutoDiscoveryEnabled() {
		return isAutoDiscoveryEnabled;
	}



	public CCWizardDialog(IContext context, Frame frame, String titleName,int appId, boolean autoDiscoveryEnabled) 
	{
		this(frame, titleName);		
		this.context = context;
		this.appId = appId;
		this.isAutoDiscoveryEnabled = autoDiscoveryEnabled;
	}
	
	protected void initWizardDialog(String dialogTitle, boolean isModal, int width, int height, boolean isResizable)
	 {
	  super.initWizardDialog(dialogTitle, isModal, width, height, isResizable);
	  
	  saveAsScriptButton = new JButton(FeatureStringBank.SAVE_AS_SCRIPT.getI18n());
	  saveAsScriptButton.setIcon(ImageManager.getInstance().getIcon("saveAsScript"));
	  saveAsScriptButton.addActionListener(this);
	  
	  // The base buttons are removed and re-added in one row so that save-as-script sits between
	  // next and finish.
	  buttonPanel.removeAll();

	  Utilities.addRow(buttonPanel, new JComponent [] {backButton, nextButton, saveAsScriptButton, finishButton, cancelButton, helpButton}, false);

	 }
	 
	 // the save-as-script button follows the finish button (id 4)
	 public void setEnableButton(int buttonID, boolean enable)
	 {
	  super.setEnableButton(buttonID, enable);
	  if (buttonID == 4)
	   saveAsScriptButton.setEnabled(enable);
	 }
	 
	 /**
	  * Bit 4 of the mask drives save-as-script along with finish; for example, a mask of 6 enables
	  * it and a mask of 3 disables it.
	  */
	 public void setEnableButtons(int buttonMask)
	 {
	  super.setEnableButtons(buttonMask);
	  if ( (buttonMask & 4) != 0 )
	   saveAsScriptButton.setEnabled(true);
	  else
	   saveAsScriptButton.setEnabled(false);
	 }
	 
	 public void setVisibleButton(int buttonID, boolean visible)
	 {
	  super.setVisibleButton(buttonID, visible);
	  if (buttonID == 4)
	   saveAsScriptButton.setVisible(visible);
	 }
	 
	 public void actionPerformed(final ActionEvent e)
	 {
	  // Handling is deferred to a later event-thread turn, so the click returns before validation
	  // and page changes run.
	  SwingUtilities.invokeLater(new Runnable() {
		  public void run() {
			  
		   	policyActionPerformed(e);
		  }
	  });
	 }
	 private void policyActionPerformed(ActionEvent e)
	 {
	  if (e.getSource() == finishButton)
	  {
	   
	   buttonPressed = 4;
	   
	   // Each page that still has a next page must pass checkValid or allow finish before the
	   // wizard advances.
	   while (wizardController.hasNext())
	   {
	    
	    if ( wizardController.getCurrentPage().checkValid() || wizardController.getCurrentPage().isFinishAllowed() )
	    {
	      if(wizardController.getCurrentPage() instanceof AbstractCCWizardPage)
	      { 
	    	// A page that rejects its input stops the walk with no message from this dialog,
	    	// leaving the wizard on that page.
	    	if((((AbstractCCWizardPage)wizardController.getCurrentPage()).isUserInputValid()) == false)
	    		return;
	      }
	    	
	     wizardController.nextPage();
	     updateState(); 
	    } else {
	     // On an invalid page the shared message is shown, then focus goes to next if more pages
	     // remain, otherwise to finish.
	     JOptionPane.showMessageDialog(this, EMPTY_FILLED_MSG);
	    
	     if (nextButton.isEnabled() && wizardController.hasNext())
	      nextButton.requestFocus();
	     else
	      if (finishButton.isEnabled() && !wizardController.hasNext())
	       finishButton.requestFocus();
	     
	     return;
	    }
	     
	   }
	   
	   // The last page is checked here because the loop only visits pages that have a next;
	   // deactivated is called only on AbstractCCWizardPage pages.
	   if(wizardController.getCurrentPage() instanceof AbstractCCWizardPage)
	   { 
	    if((((AbstractCCWizardPage)wizardController.getCurrentPage()).isUserInputValid()) == false)
	    	return;
	    
		 wizardController.getCurrentPage().deactivated();
	  	}
	  
 	   updateState();
	   finishButtonActionPerfomed(e);
	  }
	  else
	   if (e.getSource() == saveAsScriptButton)
	    {
	     // Same walk as finish, but it ends by hiding the wizard and calling the hook instead of
	     // finishing.
	     buttonPressed = SAVE_AS_SCRIPT_BUTTON;
	    
	     while (wizardController.hasNext())
	      {
	        if (wizardController.getCurrentPage().checkValid() ||
	           wizardController.getCurrentPage().isFinishAllowed())
	        {
		       if(wizardController.getCurrentPage() instanceof AbstractCCWizardPage)
		       { 
		     	if((((AbstractCCWizardPage)wizardController.getCurrentPage()).isUserInputValid()) == false)
		     		return;
		       }
		    	
	       	  wizardController.nextPage();
	       	  updateState(); 
	        } 
	        	  
	        else
	         {
	         JOptionPane.showMessageDialog(this, EMPTY_FILLED_MSG);

	        if (nextButton.isEnabled() && wizardController.hasNext())
	          nextButton.requestFocus();
	        else if (saveAsScriptButton.isEnabled() && !wizardController.hasNext())
	          saveAsScriptButton.requestFocus();

	        return;
	         }
		     
	       }
        
	       if(wizardController.getCurrentPage() instanceof AbstractCCWizardPage)
		   { 
		    if((((AbstractCCWizardPage)wizardController.getCurrentPage()).isUserInputValid()) == false)
		    	return;
		    
			 wizardController.getCurrentPage().deactivated();
		  	}
		  
	 	   updateState();
	       // The wizard is hidden, not disposed, before the hook runs.
	       setVisible(false);
	       saveAsScriptActionPerformed(this);
	    } 
	    else
	     if (e.getSource() == backButton)
	     {
	      // Static flag that pages read to tell a back move from any other navigation; as a
	      // static, it is shared by every open wizard.
	      AbstractCCWizardPage.isBackCalled = true;
	      super.actionPerformed(e);
	     }
	     else
	     {
	      AbstractCCWizardPage.isBackCalled = false;
	      super.actionPerformed(e);
	     }
	 }
	 
	 /**
	  * Empty hook, so save-as-script only validates and hides the wizard unless a subclass
	  * overrides this.
	  */
	 protected void saveAsScriptActionPerformed(WizardDialog wizardDialog)
	 {
	 }
	
	public IContext getContext()
	{
		return context;
	}
	
	 public int getappId()
	 {
		 return this.appId;
	 }

	 public boolean getAutoDiscoveryEnabled()
	 {
		 return this.isAutoDiscoveryEnabled;
	 }

	 /**
	  * Resolved once when the class loads, using the base wizard's string key.
	  */
	 private final static String EMPTY_FILLED_MSG = CteStringBank.cte_component_wizard_WizardDialog_key1.getI18n();

	 public void dispose() 
	 {
			super.dispose();
	 }
}
