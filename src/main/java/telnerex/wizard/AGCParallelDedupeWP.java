/*
 * Wizard page asking, with two mutually exclusive radio buttons in a titled panel, whether to
 * configure parallel deduplication. No is preselected, so getOption returns false until the user
 * picks Yes. setFocus moves focus to the wizard's Next button.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class AGCParallelDedupeWP extends WizardPage
{
    public AGCParallelDedupeWP(final Wizard wizard)
    {
        super(wizard);
        String strHeaderText = WizardStringBank.Do_You_Want_To_Config_Parallel_Dedupe.getI18n();
        String strFooterText = StringBank.PRESS_NEXT_TO_CONTINUE.getI18n();

        helpUtil = new HelpUtility();
        helpUtil.setHeaderText(strHeaderText);
        helpUtil.setFooterText(strFooterText);
        
        // Runs after super returns, so the field initializers for chooserPanel and the radio
        // buttons have already run when getComponentsPanel uses them.
        addComponents();
    }

    public JPanel getComponentsPanel()
    {
        // row
        JPanel holderPanel = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        holderPanel.setLayout(gridbag);
        GridBagConstraints gbc = new GridBagConstraints();
        holderPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
        // chooser panel has Parallel Dedupe selection
        
        chooserPanel.setBorder(new TitledBorder(" " + StringBank.Parallel_Deduplication.getI18n() + " ")); //$NON-NLS-1$
        GridBagConstraints constraints = new GridBagConstraints();
        chooserPanel.add( yesOption, Utilities.getConstraints(constraints, -1, -1,
                                                              0, 1, 1, 1, GridBagConstraints.WEST,
                                                              GridBagConstraints.NONE,
                                                              new Insets(5, 5, 5, 5)) );
        chooserPanel.add( noOption, Utilities.getConstraints(constraints, -1, -1,
                                                             0, 1, 1, 1, GridBagConstraints.WEST,
                                                             GridBagConstraints.NONE,
                                                             new Insets(5, 5, 5, 5)) );
    	
        // Preselecting No makes getOption return false unless the user or setParallelDeupeOption
        // selects Yes.
        noOption.setSelected(true);
        
    	// use buttongroup to get true mutual exclusion
		ButtonGroup grp = new ButtonGroup();
		grp.add(yesOption);
		grp.add(noOption);

		// Lets the keyboard choose Yes or No with the usual Alt mnemonics.
		yesOption.setMnemonic('Y');
		noOption.setMnemonic('N');
		
        // layout constraints for chooser panel
        constraints = Utilities.getConstraints(gbc, -1, -1, 0, 0, 1, 1, GridBagConstraints.CENTER,
                                               GridBagConstraints.BOTH, new Insets(24, 6, 24, 24));
        // The chooser gets its constraints through the layout before being added to the holder
        // panel.
        gridbag.setConstraints(chooserPanel, constraints);
        holderPanel.add(chooserPanel);
       
        return holderPanel;

    }
    
    public boolean getOption()
    {
    	// Also stores the result in yes_noOption.
    	if(yesOption.isSelected()){
    		yes_noOption  = true;
    	} else {
    		yes_noOption  = false;
    	}
    	return yes_noOption;
    }
    
    public void setFocus() {
        super.wizard.nextBtn.requestFocus();    	
    }
    
    public void setParallelDeupeOption(boolean option)
    {
        // Passing true selects Yes, and the button group clears No.
        yesOption.setSelected(option);
    }

    /**
     * Filled in getComponentsPanel; the radio buttons are added to it there.
     */
    JPanel chooserPanel = new JPanel(new GridBagLayout());
    // radiobuttons for either configuring parallel deduplication or not
    JRadioButton yesOption = new JRadioButton(StringBank.YES.getI18n());
    JRadioButton noOption = new JRadioButton(StringBank.NO.getI18n());
    
    boolean yes_noOption = false;

	
}
