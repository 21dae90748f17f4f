/*
 * Asks for the primary copy name on a wizard page and validates it. The constructors set the
 * header and footer, bind the label to a name field and lay both out in a one-row grid.
 * checkForValidName checks the field against its rules and shows a message chosen by the rule that
 * failed, and getName returns the trimmed text.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
* AGC copy name chooser wizard page.
*/

public class AGCCopyNameChooserWP extends WizardPage
{
	/**
	 * The schedule argument is not used; this delegates to the one-argument constructor.
	 */
	public AGCCopyNameChooserWP(Wizard parent, SCSchedule sched)
	{
		this(parent);
	}
	/*
	 * UI GETS INITIALIZED
	 */
	public AGCCopyNameChooserWP(Wizard parent)
	{  
	    super(parent);
		String strHeaderText = WizardStringBank.What_is_the_primary_copy_name9.getI18n();
		String strFooterText = StringBank.PRESS_NEXT_TO_CONTINUE.getI18n();

		this.nameChooserLabel.setText(WizardStringBank.Primary_Copy7.getI18n());
		nameChooserLabel.setDisplayedMnemonic('C');
		nameChooserLabel.setLabelFor(this.nameChooser);
		// Preferred and minimum size of 180 by 24 keep the field at that size when the grid is
		// narrow.
		nameChooser.setPreferredSize(new Dimension(180, 24));
		nameChooser.setMinimumSize(new Dimension(180, 24));

        helpUtil = new HelpUtility();
        
		helpUtil.setHeaderText(strHeaderText);
		helpUtil.setFooterText(strFooterText);
        addComponents();
	}

	/*
	 * Lays out the copy name label and text field.
	 */

	public JPanel getComponentsPanel()
	{
		JPanel panel = new JPanel();
		GridBagLayout panelLayout = new GridBagLayout();
		panel.setLayout(panelLayout);

		GridBagConstraints panelCons = new GridBagConstraints();
		panel.setBorder(BorderFactory.createEmptyBorder(24, 24, 24, 24));

		// The label gets no horizontal weight and no fill, while the field gets weight 1.0 and
		// HORIZONTAL fill, so the field widens with the page and the label keeps its width.
		panelCons = telnerex.components.Utilities.getConstraints(panelCons,
		        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1,
		        0, 0.0, 1.0,
		        GridBagConstraints.WEST, GridBagConstraints.NONE,
		        new Insets(24, 6, 24, 0));
		panelLayout.setConstraints(nameChooserLabel, panelCons);
		panel.add(nameChooserLabel);
		panelCons = telnerex.components.Utilities.getConstraints(panelCons,
		        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,
		        0, 1.0, 1.0,
		        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
		        new Insets(24, 10, 24, 24));
		panelLayout.setConstraints(nameChooser, panelCons);
		panel.add(nameChooser);

		return panel;
	}

	/** Validates the entered copy name and shows an error message when it is invalid. */
	public boolean checkForValidName()
	{
	    // Returns true at once for valid text, showing nothing; otherwise the identifier of the
	    // rule that failed picks the message.
	    if (nameChooser.isValidText()) 
	    {
    		return true;    
	    }

	    // A NameRule failure and any other rule show the same valid-name message; only a
	    // NoSpaceRule failure gets its own text.
	    if (nameChooser.getLastRuleIdentifier().equals("NameRule")) 
	    {
	        String error = WizardStringBank.Please_enter_a_valid_Copy_Name6.getI18n();
	        telnerex.components.Utilities.showErrorMessage(wizard, error);
	    } 
	    else 
	    	if (nameChooser.getLastRuleIdentifier().equals("NoSpaceRule")) 
	    	{
	    		String error = WizardStringBank.wizard_AGCCopyNameChooserWP_key4.getI18n();
	    		telnerex.components.Utilities.showErrorMessage(wizard, error);
	    	} else 
	    	{
	    		String error = WizardStringBank.Please_enter_a_valid_Copy_Name6.getI18n();
	    		telnerex.components.Utilities.showErrorMessage(wizard, error);
	    	}
	    // Focus returns to the wizard after the error message, and false reports the name as
	    // invalid.
	    wizard.requestFocus();

	    return false;
	}

	public String getName()
	{
		// Trimmed, so leading or trailing spaces never reach the returned name; no validation
		// happens here.
		return this.nameChooser.getText().trim();
	}

	public void setFocus()
	{
    	nameChooser.requestFocus();
	}

	JSLabel JLabel1 = new JSLabel();
	JSLabel JLabel2 = new JSLabel();
	JSLabel nameChooserLabel = new JSLabel();
	NameTextField nameChooser = new NameTextField(63.0);

}
