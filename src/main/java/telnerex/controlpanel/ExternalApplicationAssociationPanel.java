package telnerex.controlpanel;

import telnerex.cte.component.dock.IContext;

import javax.swing.JPanel;

/**
 * The panel that lists the external (third party) applications of a CommCell; the SAML service
 * panel is given it by its owner. Its callers only pass it on; it holds the context.
 */
public class ExternalApplicationAssociationPanel extends JPanel
{
    private final IContext context;

    public ExternalApplicationAssociationPanel(IContext context)
    {
        this.context = context;
    }

    public IContext getContext()
    {
        return context;
    }
}
