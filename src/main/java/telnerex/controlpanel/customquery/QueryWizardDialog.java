package telnerex.controlpanel.customquery;

import telnerex.dialog.WizardDialog;

import java.awt.Frame;

/**
 * The wizard dialog that creates or edits a custom query; its controller's mode tells the pages
 * whether a stored query is being edited (2).
 */
public class QueryWizardDialog extends WizardDialog
{
    public QueryWizardDialog(Frame owner, String title)
    {
        super(owner, title);
    }
}
