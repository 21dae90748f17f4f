package telnerex.features.dataAging;

import telnerex.cte.component.Utilities;
import telnerex.dialog.WizardDialog;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class DataAgingSummaryPage extends AbstractDataAgingWizardPage{
	
	/**
	 * The constructor sets the title of the page.
	 * @param dialog
	 */
	public DataAgingSummaryPage(WizardDialog dialog,
			DataAgingWizardHelper wizardHelper) {
		super(dialog, wizardHelper);
		setTitle(DataAgingStringBank.Data_Aging_Inclusion_Summary.getI18n());
	}

    
    /**
     * Overrides protected void <tt>AbstractWizardPage</tt>
     * Method used to handle the first visit to the dataAging summary page
     */
	protected void actualActivatedAction() {
		
		// Clears earlier content so a second activation does not show two summaries.
		this.removeAll(); 
        
		//Get wizardData and display summary of what the user has selected
		DataAgingWizardData data = (DataAgingWizardData)getWizardController().getData();
        
		//create components
		initComponents(data);
		// Runs after initComponents because layoutPage adds the componentPanel that method
		// creates.
		layoutPage();

	}
    
    
    /**
     * Overrides protected void <tt>AbstractWizardPage</tt>
     * Method used to handle a repeated visit to the dataAging summary page
     */
	protected void reloadActivatedAction() {
		
		// Always rebuilt on return, so the summary reflects any changes made on earlier pages.
		this.removeAll(); 
        
		//Get wizardData and display summary of what the user has selected
		DataAgingWizardData data = (DataAgingWizardData)getWizardController().getData();
        
		//create components
		updComponents(data);
		layoutPage();
		
	}
	/**
	 * Initial component layout helper method
	 */
	private void layoutPage() {		
		setLayout(new GridBagLayout());
		
		addTitle();

		addHeaderPanel();
		
		// Places the panel built just before this call, so the componentPanel must already be set.
		Utilities.fillRemaining(this, componentPanel);	
		
	}	//layoutPage
	
	
	/**
	 * A method to initialize the components.  This method creates a text box to hold the
	 * summary.  A String is passed into the text area.
	 * 
	 * @param data  The wizardData object.
	 */
	private void initComponents(DataAgingWizardData data) {
		componentPanel = new JPanel(new BorderLayout());		
		// A new summary is generated from the current wizard data each time. Nothing is cached.
		componentPanel.add(DataAgingSummaryWriter.getSummary(data));
	}
	
	/**
	 * A method to update the components when user changes selection on another page & goes forward to this page
	 * This method populates the text area with a passed-in formatted text String
	 * 
	 * @param data  The wizardData object.
	 */
	private void updComponents(DataAgingWizardData data) {
		// Same as initComponents: a new panel and a new summary each visit.
		componentPanel = new JPanel(new BorderLayout());
		componentPanel.add(DataAgingSummaryWriter.getSummary(data));
	}	//end updComponents
	
	/**
	 * The summary page is always valid.
	 */
	public boolean checkValid() {
		// The summary page never blocks finishing the wizard.
		return true;		
	}
	
	
	// Nothing to store from the summary page
	public void deactivated() {		
	}


	/**
	 * No help link is set for this page.
	 */
	private void createHelpLink() {
	}

}
