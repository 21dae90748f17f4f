package telnerex.commcell;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Version tab of an agent's properties: shows the version of the client the agent runs on.
 * The version is read again each time the tab is selected in the associated tabbed pane.
 */
public class VersionPanel extends JPanel
{
    private final IContext context;
    private final int clientId;
    private final int appTypeId;
    private final JSLabel versionValueLb = new JSLabel("");

    public VersionPanel(IContext context, int clientId, int appTypeId, String version)
    {
        super(new BorderLayout());
        this.context = context;
        this.clientId = clientId;
        this.appTypeId = appTypeId;

        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints labelConstraints = new GridBagConstraints();
        labelConstraints.anchor = GridBagConstraints.NORTHWEST;
        labelConstraints.insets = new Insets(12, 15, 6, 10);
        GridBagConstraints valueConstraints = new GridBagConstraints();
        valueConstraints.gridwidth = GridBagConstraints.REMAINDER;
        valueConstraints.weightx = 1.0;
        valueConstraints.anchor = GridBagConstraints.NORTHWEST;
        valueConstraints.insets = new Insets(12, 10, 6, 20);
        panel.add(new JSLabel(StringBank.VERSION2.getI18n()), labelConstraints);
        panel.add(versionValueLb, valueConstraints);
        add(panel, BorderLayout.NORTH);

        versionValueLb.setText(version == null || version.length() == 0 ? readVersion() : version);
    }

    public int getClientId()
    {
        return clientId;
    }

    public int getAppTypeId()
    {
        return appTypeId;
    }

    /** Refreshes the shown version whenever this panel becomes the selected tab. */
    public void associateChangeListener(final JTabbedPane tabbedPane)
    {
        tabbedPane.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                if (tabbedPane.getSelectedComponent() == VersionPanel.this)
                    versionValueLb.setText(readVersion());
            }
        });
    }

    private String readVersion()
    {
        ClientNode client = ClientsNode.instance(context).getClientForId(clientId);
        return client == null ? "" : client.getVersion();
    }
}
