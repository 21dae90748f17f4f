/*
 * Wizard page that asks whether media are exported by criteria or from a list. It shows two radio
 * buttons in one ButtonGroup inside a titled chooser panel, with the criteria option preselected.
 * getOption reports the choice, true for criteria-based. The controller reads it in next, back and
 * finish to decide which pages appear and whether media are exported or a policy is saved.
 */
package telnerex.mediamanagement.vaulttracker.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardPage2;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 *
 * <P>ExportMediaPolicyCriteria class.
 *
 * <hr>
 **/
public class ExportMediaPolicyCriteria extends WizardPage2
{
    String strHeaderText = StringBank.EXPORT_MEDIA.getI18n();
    MediaMovementPolicyData m_policyData = null;
	/**
	 * Also used as the chooser's label text. It is declared before label, so it is initialized
	 * before the label is built.
	 */
	String strFooterText = MediamanagementStringBank.mediamanagement_vaulttracker_wizard_ExportMediaPolicyCriteria_key1.getI18n();     
	LibraryNode m_lnode = null;
	
	
	/** Creates a new instance of ExportMediaPolicyCriteria.
     <p>Adds a header text, label text and options panel for criteria based or 
     list based option panels.
     <p>This class extends <kbd>WizardPage2</kbd>.
        @param wizard       This is passed to the parent class
    **/
    public ExportMediaPolicyCriteria(Wizard2 wizard)
    {
        super(wizard);
        helpUtil.setHeaderText(strHeaderText);
        helpUtil.setFooterText(strFooterText);
        helpUtil.setFooterDimension(new Dimension(430,224));
        
		setMainTitle(strHeaderText);
        setDetailedHeader(MediamanagementStringBank.Scheme_to_Export_Media.getI18n());
        // Runs after super(wizard) returns, so the chooser fields declared further down are
        // already initialized despite their position in the file.
        addComponents(true);
        
        
	}
    
 	/** Returns components panel which adds the criteria based and list based options.
     * @return components panel
     */
    
    public JPanel getComponentsPanel()
	{	
		JPanel panel = new JPanel();
		  
		GridBagLayout       layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBorder(BorderFactory.createEmptyBorder(0,24,0,24));
		
		  GridBagConstraints constraints = new GridBagConstraints();	
		 
		chooserPanel.setBorder(new TitledBorder(""));
			 
		chooserPanel.add (label, Utilities.getConstraints(constraints,
                         -1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
                         GridBagConstraints.WEST, GridBagConstraints.NONE,
                         new Insets(0,0,15,5)));

		chooserPanel.add (yesOption, Utilities.getConstraints(constraints,
                         -1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
                         GridBagConstraints.WEST, GridBagConstraints.NONE,
                         new Insets(5,15,5,5)));
		
		chooserPanel.add (noOption, Utilities.getConstraints(constraints,
                         -1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
                         GridBagConstraints.WEST, GridBagConstraints.NONE,
                         new Insets(5,15,5,5)));
		  
			
		// Because of this preselection, getOption returns true (criteria-based) until the user
		// picks the list option. The ButtonGroup keeps the two choices mutually exclusive.
		yesOption.setSelected(true);			
		ButtonGroup bg1 = new ButtonGroup();
		bg1.add (yesOption);
		bg1.add (noOption);			
		yesOption.setMnemonic ('Y');
		noOption.setMnemonic ('N');
			 
		// The chooser takes all remaining cells and stretches both ways with weight 1.0.
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,
                                    -1, -1, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER,
                                    1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                    new Insets( 24,6,24,24));
			 
			layout.setConstraints(chooserPanel, gridBagConstraints);
			panel.add(chooserPanel);
			
		return panel;
	
	}
    
    
    	
	/**
	 * Stores the result in yes_noOption as well as returning it, so that field holds the value of
	 * the last call rather than the current button state.
	 */
	public boolean getOption() {
		
		if (yesOption.isSelected()) {
			yes_noOption = true;
		}
		else {
			yes_noOption = false;			
		}
		
		return yes_noOption;
	}
	
	/**
	 * Moves focus to the wizard's Next button.
	 */
	public void setFocus() {
		super.wizard.nextBtn.requestFocus();
	}

  
	JPanel chooserPanel = new JPanel(new GridBagLayout());
	JRadioButton yesOption = new JRadioButton(MediamanagementStringBank.Criteria_Based.getI18n());
	JRadioButton noOption = new JRadioButton(MediamanagementStringBank.List_Based.getI18n());
	JSLabel label = new JSLabel(strFooterText);
	

	/**
	 * Stays false until getOption is first called.
	 */
	boolean yes_noOption = false;
	  
	public String getHelpString()
	{
		return MediamanagementStringBank.mediamanagement_vaulttracker_wizard_ExportMediaPolicyCriteria_key3.getI18n();
	}

}
