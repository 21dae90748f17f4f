package telnerex.clientgroup;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.ClientEntity;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 * Shows a client's network settings (the network interface it is reached through) in a window of
 * its own, opened by start().
 */
public class NetworkSettings
{
    private final IContext context;
    private final ClientEntity client;
    private final String netProt;

    public NetworkSettings(IContext context, ClientEntity client, String netProt)
    {
        this.context = context;
        this.client = client;
        this.netProt = netProt;
    }

    public void start()
    {
        String title = StringBank.NETWORK.getI18n() + " - " + client.getClientName();
        PDialog dialog = new PDialog(context, BaseFrame.instance(), title, true);
        JPanel panel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(panel, new JSLabel(ClientgroupStringBank.Default_Network_Interface7.getI18n()),
            new JSLabel(netProt == null ? "" : netProt));
        LayoutUtils.fillRemaining(panel);
        dialog.getContentPane().add(panel, BorderLayout.CENTER);
        dialog.pack();
        dialog.setLocationRelativeTo(BaseFrame.instance());
        dialog.setVisible(true);
    }
}
