package telnerex.cte.component.wizard;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listeners for the controls of a wizard page: each tells the page's wizard that the page's state
 * changed (so the wizard checks its buttons again) whenever the control changes.
 */
public final class WizardListeners
{
    private WizardListeners()
    {
    }

    public static ItemListener getItemListener(final AbstractWizardPage page)
    {
        return new ItemListener() {
            public void itemStateChanged(ItemEvent e)
            {
                page.fireStateChanged();
            }
        };
    }

    /** Ignores the events of a selection still being adjusted. */
    public static ListSelectionListener getListSelectionListener(final AbstractWizardPage page)
    {
        return new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e)
            {
                if (!e.getValueIsAdjusting())
                    page.fireStateChanged();
            }
        };
    }
}
