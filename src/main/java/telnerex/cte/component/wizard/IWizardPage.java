package telnerex.cte.component.wizard;

import java.awt.Component;

import javax.swing.event.ChangeListener;

/**
 * A page of a wizard. The WizardDialog shows getPanel() on the right of its step list, activates
 * the page when it becomes current and deactivates it when it is left; a page tells the dialog
 * that its state changed through the change listeners.
 */
public interface IWizardPage
{
    /** The title of the page, shown as its step in the dialog's step list. */
    String getTitle();

    /** The component the dialog shows for this page. */
    Component getPanel();

    void activated();

    void deactivated();

    /** Whether the page's input lets the user go on to the next page. */
    boolean checkValid();

    /** Whether Finish may be pressed while this page is current. */
    boolean isFinishAllowed();

    /** Whether the dialog steps over this page when moving with Next or Back. */
    boolean canSkip();

    String getHelpLink();

    void addChangeListener(ChangeListener listener);

    void removeChangeListener(ChangeListener listener);
}
