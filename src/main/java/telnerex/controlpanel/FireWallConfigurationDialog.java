package telnerex.controlpanel;

import telnerex.client.ClientNode;
import telnerex.clientgroup.GroupNode;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.ClientGroupInfo;
import telnerex.msgs.App.ClientGroupOperationType;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.FirewallConfiguration;
import telnerex.msgs.App.FirewallOptions;
import telnerex.msgs.App.GetClientPropertiesRequest;
import telnerex.msgs.App.GetClientPropertiesResponse;
import telnerex.msgs.App.PerformClientGroupReq;
import telnerex.msgs.App.PerformClientGroupResp;
import telnerex.msgs.App.PortRange;
import telnerex.msgs.App.RestrictionTo;
import telnerex.msgs.App.SetClientPropertiesRequest;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.ClientDetail;
import telnerex.net.XMLServerObject;
import telnerex.bizdata.impl.DataService;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.treenode.NodeLevel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Editor of the network route (firewall) settings of one client or client group. Its panel holds
 * four tabs: incoming connections (0), incoming ports (1), summary (2) and options (3). Built from a
 * configuration the caller holds, it edits that object; built from a node alone, it reads the
 * client's or group's configuration from the server and saveChange sends it back.
 */
public class FireWallConfigurationDialog extends PropertyDialog2
{
  private final ClientDetail client;

  private final NodeLevel level;

  private FirewallConfiguration firewallConfiguration;

  /**
   * True when this editor read the configuration itself and so must also send it back.
   */
  private boolean selfLoaded;

  /**
   * Whether settings are configured: a configuration without options configures nothing.
   */
  private final boolean configured;

  private ClientInfo clientInfo;

  private ClientGroupInfo clientGroupInfo;

  private final List<PortRange> portRanges = new ArrayList<PortRange>();

  private final List<RestrictionTo> restrictions = new ArrayList<RestrictionTo>();

  private final FireWallTableModel fireWallModel = new FireWallTableModel();

  private JPanel panel;

  private JTabbedPane tabs;

  private JCheckBox configureCB;

  private JCheckBox dmzCB;

  private FireWallPortRestrictionDialog portRestrictionDialog;

  private FireWallSummaryPanel summaryPanel;

  private FirewallOptionsPanel firewallOptionsPanel;

  public FireWallConfigurationDialog(ClientNode clientNode, ClientDetail client, FirewallConfiguration config)
  {
    this(clientNode.getContext(), client, config, NodeLevel.Client);
  }

  public FireWallConfigurationDialog(ClientNode clientNode, ClientDetail client)
  {
    this(clientNode.getContext(), client, null, NodeLevel.Client);
  }

  public FireWallConfigurationDialog(MediaAgentNode mediaAgent, ClientDetail client)
  {
    this(mediaAgent.getContext(), client, null, NodeLevel.Client);
  }

  public FireWallConfigurationDialog(GroupNode groupNode, ClientDetail client)
  {
    this(groupNode.getContext(), client, null, NodeLevel.Group);
  }

  public FireWallConfigurationDialog(IContext context, ClientDetail client, FirewallConfiguration config, NodeLevel level)
  {
    super(context, BaseFrame.instance(), ControlpanelStringBank.FireWall_ClientGroup.getI18n(), true);
    this.client = client;
    this.level = level;
    if (config == null)
    {
      selfLoaded = true;
      config = loadConfiguration();
    }
    configured = config.getFirewallOptions(false) != null;
    this.firewallConfiguration = config;
    initComponents();
  }

  /**
   * Reads the firewall configuration of the client or group from the server; an empty one when the
   * server gives none.
   */
  private FirewallConfiguration loadConfiguration()
  {
    FirewallConfiguration config = null;
    if (level == NodeLevel.Group)
    {
      clientGroupInfo = loadClientGroupInfo(getContext(), client.getId(), client.getName());
      if (clientGroupInfo != null)
      {
        config = clientGroupInfo.getFirewallConfiguration(false);
      }
    }
    else
    {
      clientInfo = loadClientInfo(getContext(), client.getId());
      if (clientInfo != null)
      {
        config = clientInfo.getClientProps().getFirewallConfiguration(false);
      }
    }
    return config == null ? new FirewallConfiguration() : config;
  }

  /**
   * The properties of one client as the server gives them; null when it gives none.
   */
  public static ClientInfo loadClientInfo(IContext context, int clientId)
  {
    GetClientPropertiesRequest request = new GetClientPropertiesRequest();
    GenericEntity entity = new GenericEntity();
    entity.setClientId(clientId);
    request.getAssociation().getEntity().add(entity);
    Object ret = XMLServerObject.sendRquestObject(context, request, new GetClientPropertiesResponse(), false);
    if (ret instanceof GetClientPropertiesResponse
        && ((GetClientPropertiesResponse) ret).getClientProperties().size() > 0)
    {
      return (ClientInfo) ((GetClientPropertiesResponse) ret).getClientProperties().get(0);
    }
    return null;
  }

  /**
   * The properties of one client group as the server gives them; null when it gives none.
   */
  public static ClientGroupInfo loadClientGroupInfo(IContext context, int groupId, String groupName)
  {
    PerformClientGroupReq req = new PerformClientGroupReq();
    req.setClientGroupOperationType(ClientGroupOperationType.Get);
    ClientGroupEntity group = new ClientGroupEntity();
    group.setClientGroupId(groupId);
    group.setClientGroupName(groupName);
    ClientGroupInfo info = new ClientGroupInfo();
    info.setClientGroup(group);
    req.setClientGroupDetail(info);
    try
    {
      Object ret = XMLServerObject.getInstance(context).requestServer(req);
      if (ret instanceof PerformClientGroupResp)
      {
        return ((PerformClientGroupResp) ret).getClientGroupDetail();
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Sends the changed properties of one client to the server.
   */
  public static void saveClientInfo(IContext context, int clientId, String clientName, ClientInfo info)
  {
    SetClientPropertiesRequest request = new SetClientPropertiesRequest();
    GenericEntity entity = new GenericEntity();
    entity.setClientId(clientId);
    entity.setClientName(clientName);
    entity.set_type_(EntityType.CLIENT_ENTITY);
    request.getAssociation().getEntity().add(entity);
    request.setClientProperties(info);
    XMLServerObject.getInstance(context).sendRequestAndHandleError(request, BaseFrame.instance(), "");
  }

  /**
   * Sends the changed properties of one client group to the server.
   */
  public static void saveClientGroupInfo(IContext context, ClientGroupInfo info)
  {
    DataService.getInstance(context).getDataService(3).updateGroupWithResult(info, ClientGroupOperationType.Update);
  }

  private void initComponents()
  {
    FirewallOptions options = firewallConfiguration.getFirewallOptions();

    JPanel connections = new JPanel(new VerticalFlowLayout());
    configureCB = new JCheckBox(ControlpanelStringBank.FIREWALL_CONNECTIVITY.getI18n(), configured);
    dmzCB = new JCheckBox(ControlpanelStringBank.dmz.getI18n(), options.getIsDMZ());
    connections.add(configureCB);
    connections.add(new JLabel(ControlpanelStringBank.connectivity_desc.getI18n()));
    connections.add(new JLabel(ControlpanelStringBank.connectivity_desc1.getI18n()));
    connections.add(dmzCB);

    firewallOptionsPanel = new FirewallOptionsPanel(options);
    portRestrictionDialog = new FireWallPortRestrictionDialog(this, portRanges);
    if (options.getTunnelconnectionPort() > 0)
    {
      portRestrictionDialog.setConfigureAutomatically(false);
      portRestrictionDialog.setTunnelconnectionsOnPortVal(options.getTunnelconnectionPort());
    }
    else
    {
      portRestrictionDialog.setConfigureAutomatically(true);
    }
    portRestrictionDialog.enableDisableComponents();

    summaryPanel = new FireWallSummaryPanel();

    tabs = new JTabbedPane();
    tabs.add(ControlpanelStringBank.FIREWALL_CONNECTIVITY.getI18n(), connections);
    tabs.add(ControlpanelStringBank.Incoming_Ports.getI18n(), portRestrictionDialog.getPanel());
    tabs.add(ControlpanelStringBank.Summary.getI18n(), summaryPanel);
    tabs.add(ControlpanelStringBank.Options.getI18n(), firewallOptionsPanel);
    tabs.addChangeListener(e -> {
      if (tabs.getSelectedComponent() == summaryPanel && level != NodeLevel.Group)
      {
        summaryPanel.retrieveSummary(client, getContext());
      }
    });
    configureCB.addItemListener(e -> enableComponents());
    enableComponents();

    panel = new JPanel(new BorderLayout());
    panel.add(tabs, BorderLayout.CENTER);
  }

  private void enableComponents()
  {
    boolean on = configureCB.isSelected();
    dmzCB.setEnabled(on);
    firewallOptionsPanel.setOptionsEnabled(on);
  }

  public JPanel getPanel()
  {
    return panel;
  }

  public void setSelectedTab(int index)
  {
    if (index >= 0 && index < tabs.getTabCount())
    {
      tabs.setSelectedIndex(index);
    }
  }

  public ClientDetail getClient()
  {
    return client;
  }

  public NodeLevel getLevel()
  {
    return level;
  }

  public FireWallTableModel getFireWallModel()
  {
    return fireWallModel;
  }

  public List<RestrictionTo> getRestrictionToList()
  {
    return restrictions;
  }

  public FirewallOptionsPanel getFirewallOptionsPanel()
  {
    return firewallOptionsPanel;
  }

  /**
   * Whether firewall settings are configured for this client or group.
   */
  public boolean configFireWall()
  {
    return configureCB.isSelected();
  }

  public FirewallConfiguration getfirewallConfiguration()
  {
    return firewallConfiguration;
  }

  /**
   * The keep-alive and tunnel init intervals must be given and above zero when settings are
   * configured.
   */
  public boolean isFirewallOptionsValid()
  {
    if (!configFireWall())
    {
      return true;
    }
    if (firewallOptionsPanel.keepAlive.getText().trim().length() == 0 || firewallOptionsPanel.keepAlive.getInt() <= 0)
    {
      Utilities.showErrorMessage(ControlpanelStringBank.Keep_alive_Interval_seconds_1.getI18n());
      return false;
    }
    if (firewallOptionsPanel.tunnelInit.getText().trim().length() == 0 || firewallOptionsPanel.tunnelInit.getInt() <= 0)
    {
      Utilities.showErrorMessage(ControlpanelStringBank.Tunnel_Init_Interval_seconds_1.getI18n());
      return false;
    }
    return true;
  }

  /**
   * The tunnel port of the incoming ports tab; with "bind all services to open ports only" at
   * least one port range must be given.
   */
  public boolean isIncomigPortOptionsValid()
  {
    if (!configFireWall())
    {
      return true;
    }
    if (firewallOptionsPanel.getBindAllCB().isSelected() && portRanges.isEmpty())
    {
      Utilities.showErrorMessage(ControlpanelStringBank.Cannot_delete_all_ports.getI18n());
      return false;
    }
    return portRestrictionDialog.isTunnelconnectionsOnPorValid(true, portRestrictionDialog.getIsConfigureAutomaticallySelected());
  }

  /**
   * A computer in the DMZ works as a network gateway, so others reach it on its tunnel port: that
   * port must then be set or configured automatically.
   */
  public boolean isReachMeViaValid()
  {
    if (!configFireWall() || !dmzCB.isSelected() || portRestrictionDialog.getIsConfigureAutomaticallySelected())
    {
      return true;
    }
    if (portRestrictionDialog.getTunnelconnectionsOnPortVal() == null)
    {
      Utilities.showErrorMessage(ControlpanelStringBank.Gateway_Tunnel_Port_1.getI18n());
      return false;
    }
    return true;
  }

  /**
   * Copies what the tabs show into the configuration.
   */
  public void computeChanges()
  {
    if (!configureCB.isSelected())
    {
      firewallConfiguration.setFirewallOptions(null);
      return;
    }
    FirewallOptions options = firewallConfiguration.getFirewallOptions();
    options.setIsDMZ(dmzCB.isSelected());
    options.setForeceSSL(firewallOptionsPanel.forceSSL.isSelected());
    options.setLockdown(firewallOptionsPanel.lockdown.isSelected());
    options.setKeepAliveSeconds(firewallOptionsPanel.keepAlive.getInt());
    options.setTunnelInitSeconds(firewallOptionsPanel.tunnelInit.getInt());
    Integer tunnelPort = portRestrictionDialog.getIsConfigureAutomaticallySelected() ? null
        : portRestrictionDialog.getTunnelconnectionsOnPortVal();
    options.setTunnelconnectionPort(tunnelPort == null ? 0 : tunnelPort);
  }

  /**
   * Puts the edits into the configuration; when this editor read the configuration itself, sends
   * it to the server with the client's or group's properties.
   */
  public void saveChange()
  {
    computeChanges();
    if (!selfLoaded)
    {
      return;
    }
    if (level == NodeLevel.Group)
    {
      if (clientGroupInfo != null)
      {
        clientGroupInfo.setFirewallConfiguration(firewallConfiguration);
        saveClientGroupInfo(getContext(), clientGroupInfo);
      }
    }
    else if (clientInfo != null)
    {
      clientInfo.getClientProps().setFirewallConfiguration(firewallConfiguration);
      saveClientInfo(getContext(), client.getId(), client.getName(), clientInfo);
    }
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
  }

  @Override
  public void dispose()
  {
    if (portRestrictionDialog != null)
    {
      portRestrictionDialog.dispose();
      portRestrictionDialog = null;
    }
    super.dispose();
  }

  /**
   * The options tab: tunnel encryption, certificate lockdown, open-port binding and intervals.
   */
  public static class FirewallOptionsPanel extends JPanel
  {
    private final JCheckBox forceSSL = new JCheckBox(ControlpanelStringBank.Force_SSL_for_incoming_tunnels.getI18n());

    private final JCheckBox lockdown = new JCheckBox(ControlpanelStringBank.LockdownCommCell.getI18n());

    private final JCheckBox bindAllCB = new JCheckBox(ControlpanelStringBank.Bindallservicestoopenportsonly.getI18n());

    private final JNumericTextField keepAlive = new JNumericTextField("", new NumericDocument(0, Integer.MAX_VALUE), 6);

    private final JNumericTextField tunnelInit = new JNumericTextField("", new NumericDocument(0, Integer.MAX_VALUE), 6);

    FirewallOptionsPanel(FirewallOptions options)
    {
      super(new VerticalFlowLayout());
      forceSSL.setSelected(options.getForeceSSL());
      lockdown.setSelected(options.getLockdown());
      keepAlive.setInt(options.getKeepAliveSeconds());
      tunnelInit.setInt(options.getTunnelInitSeconds());
      add(forceSSL);
      add(lockdown);
      add(bindAllCB);
      JPanel keepAlivePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      keepAlivePanel.add(new JLabel(ControlpanelStringBank.Keep_alive_Interval_seconds.getI18n()));
      keepAlivePanel.add(keepAlive);
      add(keepAlivePanel);
      JPanel tunnelInitPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      tunnelInitPanel.add(new JLabel(ControlpanelStringBank.Tunnel_Init_Interval_seconds.getI18n()));
      tunnelInitPanel.add(tunnelInit);
      add(tunnelInitPanel);
    }

    public JCheckBox getBindAllCB()
    {
      return bindAllCB;
    }

    void setOptionsEnabled(boolean enabled)
    {
      forceSSL.setEnabled(enabled);
      lockdown.setEnabled(enabled);
      bindAllCB.setEnabled(enabled);
      keepAlive.setEnabled(enabled);
      tunnelInit.setEnabled(enabled);
    }
  }
}
