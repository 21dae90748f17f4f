package telnerex.controlpanel;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.RemoteClientAccess;
import telnerex.msgs.App.VpnSettings;
import telnerex.msgs.EVGui.ClientDetail;
import telnerex.treenode.NodeLevel;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * VPN settings of a client or client group: the VPN client routing rules. Shown as a tab through
 * getPanel(); saveChanges() writes the rules back into the settings object given to the constructor.
 */
public class VPNConfigDialog extends PDialog
{
    private final ClientDetail client;
    private final NodeLevel nodeLevel;
    private VpnSettings vpnSettings;
    private final boolean vpnRights;
    private JPanel mainPanel;
    private VPNClientRulesPanel rulesPanel;

    public VPNConfigDialog(IContext context, ClientDetail client, VpnSettings vpnSettings, NodeLevel nodeLevel)
    {
        super(context);
        this.client = client;
        this.nodeLevel = nodeLevel;
        this.vpnSettings = vpnSettings != null ? vpnSettings : new VpnSettings();
        this.vpnRights = Utilities.isAdminCapUser(context);
        initUI();
    }

    private void initUI()
    {
        mainPanel = new JPanel(new BorderLayout(0, 5));
        mainPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        mainPanel.add(new JLabel("<html>" + ControlpanelStringBank.vpnRulesNotesText.getI18n() + "</html>"), BorderLayout.NORTH);
        rulesPanel = new VPNClientRulesPanel(getContext(), this, vpnSettings.getVpnClientRules());
        rulesPanel.setBorder(BorderFactory.createTitledBorder(ControlpanelStringBank.rules.getI18n()));
        mainPanel.add(rulesPanel, BorderLayout.CENTER);
        rulesPanel.setEnabled(vpnRights);
    }

    public JPanel getPanel()
    {
        return mainPanel;
    }

    public ClientDetail getClient()
    {
        return client;
    }

    public NodeLevel getNodeLevel()
    {
        return nodeLevel;
    }

    /** True when the logged-in user may change VPN settings. */
    public boolean hasVPNRights()
    {
        return vpnRights;
    }

    public VpnSettings getVPNSetting()
    {
        return vpnSettings;
    }

    public void setRemoteClientAccess(RemoteClientAccess remoteClientAccess)
    {
        vpnSettings.setRemoteClientAccess(remoteClientAccess);
    }

    @Override
    public boolean saveChanges()
    {
        vpnSettings.setVpnClientRules(rulesPanel.getVPNClients());
        return true;
    }
}
