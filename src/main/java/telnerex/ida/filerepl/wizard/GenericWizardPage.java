package telnerex.ida.filerepl.wizard;

import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardPage3;

import java.awt.BorderLayout;

/**
 * Wizard page that shows a single wizard panel under the given title.
 * 
 */
public class GenericWizardPage extends WizardPage3
{
	/**
	 * The title is set before the components are added.
	 */
	public GenericWizardPage(Wizard2 wizard, String title)
	{
		super(wizard);
                setMainTitle( title );
		addComponents();
	}
    public void setPanel(AbstractWizardPanel aPanel ){
        this.componentsPanel.add( aPanel, BorderLayout.CENTER );
    }
	/**
	 * This only revalidates the layout and does not request keyboard focus.
	 */
	public void setFocus()
	{
			revalidate(); 
	}
}
