package telnerex.features.logMonitoring;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.WizardDialog;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.TemplateCreationType;
import telnerex.sys.image.ImageManager;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * LMWizardDialog is the dialog used for all the LM wizards. 
 *
 */
public class LMWizardDialog extends WizardDialog
{
	
	private IContext context;
	
	protected JButton saveAsScriptButton;
	/**
	 * This value is stored in buttonPressed so callers can tell a save-as-script exit apart from
	 * finish, which uses 4.
	 */
	public static final int SAVE_AS_SCRIPT_BUTTON = 32;

	//whether the contents of the wizard have been modified
	private static boolean hasContentsModified=false;

	//identify which type of template is being mapped
	private static boolean isMiFID=false;
	private static boolean isMIB=false;
	
	//this field is used for creating template/policy wizard for cloud based policies.
	private static long cloudId=0;

    //this field refers to Type of the monitoring being configured for eg: TextLogs,SQL etc 
	private static MonitoringType monitoringType = null;

    //this field refers to Name of the template
	private static String templateName = null;
	
    private static TemplateCreationType templateCreationType;
    
	public LMWizardDialog(Frame main, String header)
	{
		super(main, header, false, 690, 500, false);
		
	}	
	
	public LMWizardDialog(IContext context, Frame main, String header)
	{
	   this(main, header);
        this.context = context;
	}

	protected void initWizardDialog(String header, boolean isModal, int width, int height, boolean isResizable)
	{
		super.initWizardDialog(header, isModal, width, height, isResizable) ;
		saveAsScriptButton = new JButton(FeatureStringBank.SAVE_AS_SCRIPT.getI18n());
		saveAsScriptButton.setIcon(ImageManager.getInstance().getIcon("saveAsScript"));
		saveAsScriptButton.addActionListener(this);
		
		//remove all buttons and re-add with updated saveascript button
		buttonPanel.removeAll();
		Utilities.addRow( buttonPanel, new JComponent[]{backButton, 
														nextButton,
														saveAsScriptButton,
														finishButton, 
														cancelButton,helpButton }, false );	
	}
	
	 /**
	  * Set the Enable button for the passed in flags.
	  * The save as script button follows the finish button.
	  */ 
	public void setEnableButton(int flag, boolean enable)
	{
		super.setEnableButton(flag, enable);
		
		// Flag 4 is the finish button, so save-as-script is enabled together with finish.
		if (flag == 4)
		    saveAsScriptButton.setEnabled(enable);
	}
	
	  /**
	  * Set the Enable button for the passed in flags.
	  *   
	  */
	 public void setEnableButtons( int flags )
	 {
	     super.setEnableButtons(flags);
	     
	     // Unlike setEnableButton, this also requires the admin-only save-as-script check to pass.
	     // Otherwise the button is disabled even when finish is enabled.
	     if ((flags & 4) != 0 && telnerex.components.Utilities.isAllowSaveAsScriptForAdminOnly())
	         saveAsScriptButton.setEnabled(true);
	     else
	         saveAsScriptButton.setEnabled(false);
	 }

	 public void setVisibleButton( int flag, boolean visible )
	 {
		 super.setVisibleButton(flag, visible);
		 
		 // Save-as-script is shown or hidden together with the finish button, flag 4.
		 if ( flag == 4 )
		     saveAsScriptButton.setVisible(visible);
	 }

    /**
     * Listens for Component events.
     * 
     * @param event  - Component event.
     */
    public void actionPerformed( final ActionEvent event )
    {        
        // Handling is deferred to a later turn of the event dispatch thread, so it runs after the
        // current event and any pending UI updates have been processed.
        SwingUtilities.invokeLater(new Runnable () 
                                   {
                                       public void run ()
                                       {
                                           policyActionPerformed(event);
                                       }
                                   });
    }
    
    /* Method to handle the action. 
     */
    private void policyActionPerformed(final ActionEvent event)
	{
        if (event.getSource() == finishButton)
        {
        	// buttonPressed is recorded before the walk, so the result reads as finish even if the
        	// walk stops early on an invalid page.
        	buttonPressed = 4;
        	// Walks forward through every remaining page so that pages never visited still get
        	// created and checked. It stops at the first page that fails either check, leaving the
        	// user on that page.
        	while(wizardController.hasNext())
        	{
	        	if (!wizardController.getCurrentPage().checkValid() &&
	       		 		!wizardController.getCurrentPage().isFinishAllowed()) {
	           		JOptionPane.showMessageDialog(this, EMPTY_FILLED_MSG);
	           		if (nextButton.isEnabled() && wizardController.hasNext())
	           			nextButton.requestFocus();
	           		else if (finishButton.isEnabled() && !wizardController.hasNext()) {
	           			finishButton.requestFocus();
	           		}
	           		return ;
	             }
	        	else if( wizardController.getCurrentPage() instanceof AbstractLMWizardPage)
	        	{
	        	    if(!((AbstractLMWizardPage)wizardController.getCurrentPage()).isUserInputValid())
					return;
	        	    
	        	}
	        	
	           ((LMWizardController)wizardController).nextPage(true);
	           updateState();
	        }
            
        	// The last page is not covered by the loop, so it is validated and deactivated here
        	// before the finish action runs.
        	if(wizardController.getCurrentPage() instanceof AbstractLMWizardPage)
        	{
        	    if(!((AbstractLMWizardPage)wizardController.getCurrentPage()).isUserInputValid())
                return;
        		wizardController.getCurrentPage().deactivated();
        	}
       		
	        updateState();
	        
	          finishButtonActionPerfomed( event );
        }
        else if(event.getSource() == saveAsScriptButton)
        {
            buttonPressed = SAVE_AS_SCRIPT_BUTTON;
            
            // This is the same forward walk as finish, but focus falls back to save-as-script on
            // the last page.
            while(wizardController.hasNext())
            {
            	if (!wizardController.getCurrentPage().checkValid() &&
                 		!wizardController.getCurrentPage().isFinishAllowed()) {
               		JOptionPane.showMessageDialog(this, EMPTY_FILLED_MSG);
               		if (nextButton.isEnabled() && wizardController.hasNext())
               			nextButton.requestFocus();
               		else if (saveAsScriptButton.isEnabled() && !wizardController.hasNext()) {
               			saveAsScriptButton.requestFocus();
               		}
               		return ;
                 }
            	else if( wizardController.getCurrentPage() instanceof AbstractLMWizardPage)
            	{
            	    if(!((AbstractLMWizardPage)wizardController.getCurrentPage()).isUserInputValid())
                  return;
            	}
               ((LMWizardController)wizardController).nextPage(true);
               updateState();
            }
                    
            // stop here when incorrect information is entered
            if( wizardController.getCurrentPage() instanceof AbstractLMWizardPage )
            {
          	    if(!((AbstractLMWizardPage)wizardController.getCurrentPage()).isUserInputValid())
                return;
          	    
          	    wizardController.getCurrentPage().deactivated();
            }
                    
            updateState();
            // The wizard is hidden before the script action runs, so the script step does not
            // appear over the wizard.
            setVisible(false);

            saveAsScriptActionPerformed(this);
        }
        else
            super.actionPerformed(event);
	}

    protected void saveAsScriptActionPerformed(WizardDialog wizardDialog)
    {  
        //to be implemented by inheriting classes
    }
    
    public IContext getContext()
    {
        return context;
    }
    
    private final static String EMPTY_FILLED_MSG = CteStringBank.cte_component_wizard_WizardDialog_key1.getI18n();
    
   /**
    * The cast assumes the controller is an LMWizardController. Its dispose also disposes the page
    * provider.
    */
   public void dispose()
    {
    	((LMWizardController)wizardController).dispose();
    	hasContentsModified=false;
    	cloudId=0;
        super.dispose();
    }
   
   /**
    * @return denotes if content of policy wizard is being modified
    */
   public static boolean isHasContentsModified() {
	return hasContentsModified;
    }
   public static void setHasContentsModified(boolean hasContentsModified) {
	LMWizardDialog.hasContentsModified=hasContentsModified;
    }

	/**
	 * @return Returns the identifier of the commcell (cloudId) - if this is being called from within cloud policy creation wizard otherwise this won't be used
	 */
   public static long getCloudId() {
	return cloudId;
    }
	/**
	 * @param cloudId the cloudId to set - used to identify the commcell for which cloud based policy wizard is being called.
	 */
   public static void setCloudId(long cloudId) {
	LMWizardDialog.cloudId = cloudId;
    }

	public static MonitoringType getMonitoringType() {
		return monitoringType;
	}

	public static void setMonitoringType(MonitoringType monitoringType) {
		LMWizardDialog.monitoringType = monitoringType;
	}

	public static String getTemplateName() {
		return templateName;
	}

	public static void setTemplateName(String templateName) {
		LMWizardDialog.templateName = templateName;
	}

    public static TemplateCreationType getTemplateCreationType() {
        return templateCreationType;
    }

    public static void setTemplateCreationType(TemplateCreationType templateCreationType) {
        LMWizardDialog.templateCreationType = templateCreationType;
    }

	public static boolean isMiFIDSelected() {
		return isMiFID;
	}	
	
	public static void setMiFID(boolean isMiFID) {
		LMWizardDialog.isMiFID = isMiFID;
	}

	public static boolean isMiBSelected() {
		return isMIB;
	}	
	
	public static void setMIB(boolean isMIB) {
		LMWizardDialog.isMIB = isMIB;
	}	
}
