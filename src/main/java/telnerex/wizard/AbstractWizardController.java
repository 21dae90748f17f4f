package telnerex.wizard;

import java.util.Vector;

/**
 * A controller over a list of child controllers, one per page of a Wizard dialog: currentIndex is
 * the active one; prev gets control back when Back is pressed on the first page, next after the
 * last page.
 */
public abstract class AbstractWizardController implements WizardController
{
    protected Wizard wizard;
    protected Vector controllers = new Vector();
    protected int currentIndex = 0;
    protected WizardController prev = null;
    protected WizardController next = null;

    public AbstractWizardController(Wizard wizard)
    {
        this.wizard = wizard;
    }

    public Wizard getWizard()
    {
        return wizard;
    }
}
