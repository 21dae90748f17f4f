package telnerex.controlpanel;

import telnerex.cte.component.dock.IContext;

import javax.swing.JPanel;

/**
 * Network Zoning panel of a client group. Its callers only create it; it holds the context.
 */
public class NetworkZoningPanel extends JPanel
{
    private final IContext context;

    public NetworkZoningPanel(IContext context)
    {
        this.context = context;
        setName(ControlpanelStringBank.networkZoning.getI18n());
    }

    public IContext getContext()
    {
        return context;
    }
}
