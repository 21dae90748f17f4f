/*
 * Builds and saves a tabbed network-settings dialog for either one client or one client group,
 * covering firewall, network throttle, VPN, remote client access, optional HTTP proxy, and, for
 * clients only, a firewall summary. Each constructor fills the shared ClientDetail, builds each
 * tab's editor, and snapshots the firewall and throttle settings as XML text. saveChanges
 * validates every editor and switches to the first failing tab. It then compares current XML
 * against those snapshots to decide what to write back into the ClientInfo or ClientGroupInfo the
 * dialog was given. Cancel releases the firewall and throttle editors instead.
 */
package telnerex.clientgroup;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.NetworkThrottleDialog;
import telnerex.components.CVTabbedPane;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.FireWallConfigurationDialog;
import telnerex.controlpanel.FireWallSummaryPanel;
import telnerex.controlpanel.HTTPProxySettingsDialog;
import telnerex.controlpanel.NetworkZoningPanel;
import telnerex.controlpanel.RemoteClientAccessPanel;
import telnerex.controlpanel.VPNConfigDialog;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.AbstractDelayedLoadablePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.ClientGroupInfo;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.FireWallConfiguration;
import telnerex.msgs.App.FirewallExtendedProperties;
import telnerex.msgs.App.FirewallOptions;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.ClientDetail;
import telnerex.treenode.NodeLevel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class NetworkPropertyDialog extends PDialog
{
    private VPNConfigDialog vpnConfigDialog;
    private RemoteClientAccessPanel remoteClientAccessPanel;
    private NetworkThrottleDialog networkThrottleDialog;
    private FireWallConfigurationDialog firewallDialog;
    private NetworkZoningPanel networkZoningPanel;
    private HTTPProxySettingsDialog httpProxyDialog;
    /**
     * Describes the target shared by every tab editor and by getTitle; isClient is true only in
     * the client constructor, and id and name are set before setTitle reads them.
     */
    private ClientDetail client = new ClientDetail();
    private AbstractDelayedLoadablePanel firewallPanel;
    private AbstractDelayedLoadablePanel networkThrottlePanel;
    private FireWallSummaryPanel fireWallSummaryPanel;
    /**
     * Baseline firewall XML taken at construction; saveChanges compares it case-insensitively with
     * the edited configuration to tell whether anything changed.
     */
    private String preVisitedFwConfig = null;
    /**
     * True once the firewall baseline was built without an exception, not when the tab is opened;
     * while false, saveChanges clears the stored firewall configuration.
     */
    private boolean firewallVisited = false;
    /**
     * Exactly one of clientInfo and clientGroupInfo is set, depending on the constructor used;
     * saveChanges writes to clientInfo when it is non-null and otherwise to clientGroupInfo.
     */
    private ClientInfo clientInfo;
    private ClientGroupInfo clientGroupInfo;
    /**
     * Baseline throttle XML, captured inside the throttle panel's loadData after computeChanges,
     * so it has the same computed form as the XML built at save time.
     */
    private String preVisitedNwThrConfig = null;
    private boolean isCanceled;
    /**
     * Set when the throttle tab is selected, or when it is the first tab; while false, saveChanges
     * clears the stored throttle setting.
     */
    private boolean networkThrottleVisited = false;

    /**
     * @wbp.parser.constructor
     */
    public NetworkPropertyDialog(final IContext context, final PDialog parent, final ClientNode clientNode, final ClientInfo clientInfo)
    {
      // Client constructor: shows throttle and firewall tabs only for client kinds that pass the
      // applicability checks, and adds a firewall summary tab.
      super(context, parent);
      this.clientInfo = clientInfo;
      final CVTabbedPane netTabbedPane = new CVTabbedPane();
      client.setIsClient(true);
      // The id and name must be in place before setTitle, because getTitle reads them from this
      // ClientDetail.
      client.setId(clientInfo.getClient().getClientEntity().getClientId());
      client.setName(clientInfo.getClient().getClientEntity().getClientName());
      setTitle(getTitle());
      vpnConfigDialog = new VPNConfigDialog(context,
          client,
          clientInfo.getClientProps().getVpnSettings(),
          NodeLevel.Client);
      // An edge-drive client with edge drive enabled gets neither throttle nor firewall tabs,
      // whatever the applicability checks say.
      boolean configureSetttings = clientInfo.getPseudoClientInfo().getClientType() ==
          (ClientType.EDGE_DRIVE_CLIENT) && Utilities.isEdgeDriveEnabled();
      
      if (!configureSetttings && isNetworkThrottleApplicable(clientNode))
      {
        networkThrottlePanel = new AbstractDelayedLoadablePanel()
        {
          @Override
          protected void loadData()
          {
            networkThrottleDialog = new NetworkThrottleDialog(NetworkPropertyDialog.this.getContext(),
                clientInfo.getClientProps().getNetworkThrottle(),
                clientInfo.getClient().getClientEntity().getClientId(),
                    NodeLevel.Client);
            setContentComponent(networkThrottleDialog.getPanel());
            try
            {
              // computeChanges runs before encoding so the baseline reflects the editor's computed
              // state, matching the XML that saveChanges produces after its own computeChanges.
              networkThrottleDialog.computeChanges();
              preVisitedNwThrConfig = XMLEncoder.encode(networkThrottleDialog.getNetworkThrottle());
            }
            catch (Exception e1)
            {
              // On failure the baseline stays null; saveChanges then never sees a change and
              // leaves the stored throttle untouched if the tab was visited.
              e1.printStackTrace();
            }
          }
        };
        networkThrottlePanel.loadDataAndRefresh();
      }
      
      if (!configureSetttings && isFireWallApplicable(clientNode))
      {
        // When network configuration is disabled, no firewall editor exists, but the summary tab
        // and baseline below are still built.
        if (Utilities.isNetworkConfigurationDisabled() == false)
        {
          firewallPanel = new AbstractDelayedLoadablePanel()
          {
            @Override
            protected void loadData()
            {
              firewallDialog = new FireWallConfigurationDialog(clientNode,
                client,
                clientInfo.getClientProps().getFirewallConfiguration());
              firewallDialog.getPanel().setBorder(null);
              setContentComponent(firewallDialog.getPanel());
            }
          };
          firewallPanel.loadDataAndRefresh();
        }
        // The summary panel is built whenever the firewall is applicable, even without an editor
        // tab; it is filled only when the Summary tab is selected.
        fireWallSummaryPanel = new FireWallSummaryPanel();
        try
        {
          preVisitedFwConfig = XMLEncoder.encode(clientInfo.getClientProps().getFirewallConfiguration());
          // The extended properties are an XML string nested inside the configuration; they are
          // decoded to an object here.
          FirewallExtendedProperties fep = (FirewallExtendedProperties) XMLDecoder.decode(clientInfo.getClientProps()
            .getFirewallConfiguration()
            .getFirewallOptions()
            .getExtendedProperties());
          // The configuration is decoded from its own XML and its nested string is replaced with a
          // header-less encoding, so the baseline stores extended properties in that form before
          // being encoded again.
          FireWallConfiguration firewallConfiguration = (FireWallConfiguration) XMLDecoder.decode(preVisitedFwConfig);
          firewallConfiguration.getFirewallOptions()
            .setExtendedProperties(XMLEncoder.encodeWithoutXmlHeader(fep));
          preVisitedFwConfig = XMLEncoder.encode(firewallConfiguration);
          // Reached only if every encode and decode above succeeded; any exception skips it,
          // leaving firewallVisited false.
          firewallVisited = true;
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      if (firewallPanel != null)
      {
        netTabbedPane.add(ControlpanelStringBank.FireWall_ClientGroup, firewallPanel);
      }
      if (networkThrottlePanel != null)
      {
        netTabbedPane.add(ClientStringBank.Network_Throttle, networkThrottlePanel);
        // The listener is attached after the tab is added, so it only sees later selections; the
        // index-0 check further down covers the tab being shown at open time.
        netTabbedPane.addChangeListener(new ChangeListener()
        {
          @Override
          public void stateChanged(final ChangeEvent e)
          {
            if (netTabbedPane != null && netTabbedPane.getSelectedIndex() >= 0)
            {
              if (netTabbedPane.getTitleAt(netTabbedPane.getSelectedIndex())
                .equals(ClientStringBank.Network_Throttle.getI18n()))
              {
                networkThrottleVisited = true;
              }
            }
          }
        });
      }
      netTabbedPane.add(ControlpanelStringBank.vpnConfig, vpnConfigDialog.getPanel());
      // Without an existing VPN setting the remote access panel starts from its own defaults
      // rather than from stored data.
      if (vpnConfigDialog.getVPNSetting() != null)
      {
        remoteClientAccessPanel = new RemoteClientAccessPanel(context,
            vpnConfigDialog.getVPNSetting().getRemoteClientAccess());
      }
      else
      {
        remoteClientAccessPanel = new RemoteClientAccessPanel(context);
      }
      netTabbedPane.add(ControlpanelStringBank.remoteClientAccess, remoteClientAccessPanel);
      // Without VPN rights both VPN-related tabs stay visible but disabled, and saveChanges skips
      // saving them.
      if (!vpnConfigDialog.hasVPNRights())
      {
        netTabbedPane.setEnabledAt(netTabbedPane.indexOfTab(ControlpanelStringBank.vpnConfig),
            false);
        netTabbedPane.setEnabledAt(netTabbedPane.indexOfTab(ControlpanelStringBank.remoteClientAccess),
            false);
      }
      if (Utilities.isConfigureHTTPProxyEnabled())
      {
        GenericEntity ge = new GenericEntity();
        ge.setClientId(clientInfo.getClient().getClientEntity().getClientId());
        ge.setClientName(clientInfo.getClient().getClientEntity().getClientName());
        httpProxyDialog = new HTTPProxySettingsDialog(context,
            ge,
            clientInfo.getClientProps()
              .getHttpProxy(false),
            NodeLevel.Client);
        netTabbedPane.add(ControlpanelStringBank.HTTPProxySettings,
            httpProxyDialog.getPanel());
      }
      if (fireWallSummaryPanel != null)
      {
        netTabbedPane.add(ControlpanelStringBank.Summary, fireWallSummaryPanel);
        // The summary is fetched again each time the Summary tab is selected, using the shared
        // ClientDetail and this dialog's context.
        netTabbedPane.addChangeListener(new ChangeListener()
        {
          @Override
          public void stateChanged(ChangeEvent e)
          {
            if (netTabbedPane != null && netTabbedPane.getSelectedIndex() >= 0)
            {
              if (netTabbedPane.getTitleAt(netTabbedPane.getSelectedIndex())
                .equals(ControlpanelStringBank.Summary.getI18n()))
              {
                fireWallSummaryPanel.retrieveSummary(client,
                    getContext());
              }
            }
          }
        });
      }
      // For example, when the firewall tab is missing, the throttle tab is at index 0, is shown
      // first, and counts as visited without a change event.
      if (netTabbedPane.indexOfTab(ClientStringBank.Network_Throttle.getI18n()) == 0)
      {
        networkThrottleVisited = true;
      }
      tabbedPane = netTabbedPane;
      contentPane.add(tabbedPane,
          BorderLayout.CENTER);
      setPreferredSize(new Dimension(747, 685));
      pack();
    }

    public NetworkPropertyDialog(final IContext context, final PDialog parent, final ClientGroupInfo clientGroupInfo)
    {
      // Group constructor: firewall and throttle tabs are shown without per-client applicability
      // checks, and no summary tab is added.
      super(context, parent);
      this.clientGroupInfo = clientGroupInfo;
      client.setIsClient(false);
      client.setId(clientGroupInfo.getClientGroup().getClientGroupId());
      client.setName(clientGroupInfo.getClientGroup().getClientGroupName());
      // A group with no firewall configuration receives one built from fixed defaults. No baseline
      // is taken in that case, so firewallVisited stays false and saveChanges later sets the
      // group's firewall configuration to null.
      if (clientGroupInfo.getFirewallConfiguration(false) == null)
      {
        FirewallOptions fwOptions = new FirewallOptions();
        FireWallConfiguration fc = new FireWallConfiguration();
        fwOptions.setForeceSSL(false);
        fwOptions.setIsDMZ(false);
        fwOptions.setKeepAliveSeconds(180);
        fwOptions.setLockdown(false);
        fwOptions.setTunnelInitSeconds(1);
        fwOptions.setTunnelconnectionPort(0);
        fc.setConfigureFirewallSettings(false);
        fc.setFirewallOptions(fwOptions);
        clientGroupInfo.setFirewallConfiguration(fc);
      }
      else
      {
        try
        {
          // Same baseline normalization as the client constructor: the nested extended properties
          // are re-encoded without the XML header before the whole configuration is encoded again.
          preVisitedFwConfig = XMLEncoder.encode(clientGroupInfo.getFirewallConfiguration());
          FirewallExtendedProperties fep = (FirewallExtendedProperties) XMLDecoder.decode(clientGroupInfo.getFirewallConfiguration()
            .getFirewallOptions()
            .getExtendedProperties());
          FireWallConfiguration firewallConfiguration = (FireWallConfiguration) XMLDecoder.decode(preVisitedFwConfig);
          firewallConfiguration.getFirewallOptions()
            .setExtendedProperties(XMLEncoder.encodeWithoutXmlHeader(fep));
          preVisitedFwConfig = XMLEncoder.encode(firewallConfiguration);
          firewallVisited = true;
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      if (!Utilities.isNetworkConfigurationDisabled())
      {
        firewallPanel = new AbstractDelayedLoadablePanel()
        {
          @Override
          protected void loadData()
          {
            firewallDialog = new FireWallConfigurationDialog(context,
                client,
              clientGroupInfo.getFirewallConfiguration(),
              NodeLevel.Group);
            firewallDialog.getPanel().setBorder(null);
            setContentComponent(firewallDialog.getPanel());
          }
        };
        firewallPanel.loadDataAndRefresh();
      }
      // Unlike the client case, the group always gets a throttle tab, so the throttle listener
      // below is always attached.
      networkThrottlePanel = new AbstractDelayedLoadablePanel()
      {
        @Override
        protected void loadData()
        {
          networkThrottleDialog = new NetworkThrottleDialog(context,
              clientGroupInfo.getNetworkThrottle(),
              clientGroupInfo.getClientGroup()
                .getClientGroupId(),
              NodeLevel.Group);
          setContentComponent(networkThrottleDialog.getPanel());
          try
          {
            networkThrottleDialog.computeChanges();
            preVisitedNwThrConfig = XMLEncoder.encode(networkThrottleDialog.getNetworkThrottle());
          }
          catch (Exception e1)
          {
            e1.printStackTrace();
          }
        }
      };
      networkThrottlePanel.loadDataAndRefresh();
      final CVTabbedPane netTabbedPane = new CVTabbedPane();
      setTitle(getTitle());
      vpnConfigDialog = new VPNConfigDialog(context,
          client, clientGroupInfo.getVpnSettings(false), NodeLevel.Group);
      // This zoning panel is created but not added as a tab or read by saveChanges.
      networkZoningPanel = new NetworkZoningPanel(getContext());
      if (firewallPanel != null)
      {
        netTabbedPane.add(ControlpanelStringBank.FireWall_ClientGroup, firewallPanel);
      }
      netTabbedPane.add(ClientStringBank.Network_Throttle, networkThrottlePanel);
      netTabbedPane.addChangeListener(new ChangeListener()
      {
        @Override
        public void stateChanged(final ChangeEvent e)
        {
          if (netTabbedPane != null && netTabbedPane.getSelectedIndex() >= 0)
          {
            if (netTabbedPane.getTitleAt(netTabbedPane.getSelectedIndex()).equals(ClientStringBank.Network_Throttle.getI18n()))
            {
              networkThrottleVisited = true;
            }
          }
          
        }
      });
      netTabbedPane.add(ControlpanelStringBank.vpnConfig, vpnConfigDialog.getPanel());
      if (vpnConfigDialog.getVPNSetting() != null)
      {
        remoteClientAccessPanel = new RemoteClientAccessPanel(context,
            vpnConfigDialog.getVPNSetting().getRemoteClientAccess());
      } 
      else 
      {
        remoteClientAccessPanel = new RemoteClientAccessPanel(context);
      }
      netTabbedPane.add(ControlpanelStringBank.remoteClientAccess, remoteClientAccessPanel);
      if (!vpnConfigDialog.hasVPNRights())
      {
        netTabbedPane.setEnabledAt(netTabbedPane.indexOfTab(ControlpanelStringBank.vpnConfig),
            false);
        netTabbedPane.setEnabledAt(netTabbedPane.indexOfTab(ControlpanelStringBank.remoteClientAccess),
            false);
      }
      if (Utilities.isConfigureHTTPProxyEnabled())
      {
        GenericEntity ge = new GenericEntity();
        ge.setClientGroupId(clientGroupInfo.getClientGroup()
          .getClientGroupId());
        ge.setClientGroupName(clientGroupInfo.getClientGroup()
          .getClientGroupName());
        httpProxyDialog = new HTTPProxySettingsDialog(context,
            ge,
          clientGroupInfo.getHttpProxy(false),
          NodeLevel.Group);
        netTabbedPane.add(ControlpanelStringBank.HTTPProxySettings,
            httpProxyDialog.getPanel());
      }
      // Marks the throttle tab visited when it is the initially shown tab, which happens when
      // network configuration is disabled and the firewall tab is left out.
      if (netTabbedPane.indexOfTab(ClientStringBank.Network_Throttle.getI18n()) == 0)
      {
        networkThrottleVisited = true;
      }
      tabbedPane = netTabbedPane;
      contentPane.add(tabbedPane,
          BorderLayout.CENTER);
      setPreferredSize(new Dimension(747, 685));
      pack();
    }

    @Override
    protected void setEditable(boolean isEditable)
    {
      super.setEditable(isEditable);
    }

    @Override
    public String getTitle()
    {
      // The title is built from the localized properties pattern with the entity kind as the first
      // argument and the name as the second.
      String clientGroupString = client.getIsClient() ? StringBank.CLIENT.getI18n() : StringBank.CLIENT_GROUP.getI18n();
      String cliGrp = client.getName();
      if (client.getIsClient())
      {
        // For a client, the name comes from ClientsUtil when an instance exists; otherwise the
        // name stored in the ClientDetail is kept.
        ClientsUtil clientsUtil = ClientsUtil.getInstance(getContext());
        if (clientsUtil != null)
        {
          cliGrp = clientsUtil.getClientNameEx(client.getId());
        }
      }
      return (MessageFormat.format(StringBank.NETWORK_PROPERTIES.getI18n(),
          clientGroupString,
          cliGrp));
    }

    @Override
    public String getDialogClassName()
    {
      return ("NetworkPropertyDialog");
    }
    
    @Override
    public void okButtonActionPerformed(final ActionEvent e)
    {
      // The dialog closes only when saveChanges returns true; otherwise it stays open on the tab
      // chosen by saveChanges.
      if (!saveChanges())
      {
        return;
      }
      super.okButtonActionPerformed(e);
    }
    
    @Override
    public void cancelButtonActionPerformed(final ActionEvent e)
    {
      // Records the cancel for isCanceled and releases the firewall and throttle editors before
      // the base class closes the dialog.
      isCanceled = true;
      garbageCollectAllAdvPanels();
      super.cancelButtonActionPerformed(e);
    }

    /**
     * Runs all validations before writing anything; each failure selects the matching tab and
     * returns false. Firewall and throttle results are written into the info object before the
     * remote-access, VPN and proxy steps run, so a later false return leaves those earlier writes
     * in place.
     */
    public boolean saveChanges()
    {
      if (firewallDialog != null && !firewallDialog.isFirewallOptionsValid())
      {
        goToTab(ControlpanelStringBank.FireWall_ClientGroup.getI18n());
        return (false);
      }
      if (firewallDialog != null && !firewallDialog.isIncomigPortOptionsValid())
      {
        goToTab(ControlpanelStringBank.FireWall_ClientGroup.getI18n());
        return (false);
      }
      if (firewallDialog != null && !firewallDialog.isReachMeViaValid())
      {
        goToTab(ControlpanelStringBank.FireWall_ClientGroup.getI18n());
        return (false);
      }
      if (networkThrottleDialog != null && !networkThrottleDialog.isInputValid())
      {
        goToTab(ClientStringBank.Network_Throttle.getI18n());
        return (false);
      }
      if (httpProxyDialog != null && !httpProxyDialog.isInputValid())
      {
        goToTab(ControlpanelStringBank.HTTPProxySettings.getI18n());
        return (false);
      }
      
      String currentVisitedFwConfig = null;
      if (firewallDialog != null)
      {
        try
        {
          // computeChanges runs before encoding so the current XML matches the form of the
          // baseline; on an exception the current XML stays null and counts as unchanged.
          firewallDialog.computeChanges();
          currentVisitedFwConfig = XMLEncoder.encode(firewallDialog.getfirewallConfiguration());
        }
        catch (Exception e1)
        {
          e1.printStackTrace();
        }
      }
      if (firewallDialog != null && firewallVisited)
      {
        // Only a real difference saves the firewall and stores the edited configuration. An
        // unchanged, unreadable or never-snapshotted configuration is stored as null, which is
        // also what happens when there is no firewall editor.
        if (preVisitedFwConfig != null && currentVisitedFwConfig != null && !preVisitedFwConfig.equalsIgnoreCase(currentVisitedFwConfig))
        {
          firewallDialog.saveChange();
          if (clientInfo != null)
          {
            clientInfo.getClientProps().setFirewallConfiguration(firewallDialog.getfirewallConfiguration());
          } else
          {
            clientGroupInfo.setFirewallConfiguration(firewallDialog.getfirewallConfiguration());
          }
        }
        else
        {
          if (clientInfo != null)
          {
            clientInfo.getClientProps().setFirewallConfiguration(null);
          } else
          {
            clientGroupInfo.setFirewallConfiguration(null);
          }
        }
      } else
      {
        if (clientInfo != null)
        {
          clientInfo.getClientProps().setFirewallConfiguration(null);
        } else
        {
          clientGroupInfo.setFirewallConfiguration(null);
        }
      }

      String currentNetworkThrottleConfig = null;
      if (networkThrottleDialog != null)
      {
        try
        {
          networkThrottleDialog.computeChanges();
          currentNetworkThrottleConfig = XMLEncoder.encode(networkThrottleDialog.getNetworkThrottle());
        }
        catch (Exception e1)
        {
          e1.printStackTrace();
        }
      }

      // When the throttle was visited but its XML is unchanged or missing, the stored throttle is
      // left as it was; only an unvisited tab or a missing editor clears it to null.
      if (networkThrottleDialog != null && networkThrottleVisited)
      {
        if (preVisitedNwThrConfig != null && currentNetworkThrottleConfig != null
            && !preVisitedNwThrConfig.equalsIgnoreCase(currentNetworkThrottleConfig))
        {
          networkThrottleDialog.saveChanges();
          if (clientInfo != null) {
            clientInfo.getClientProps().setNetworkThrottle(networkThrottleDialog
                .getNetworkThrottle());
          } else {
            // For a group, a changed throttle first shows this warning and is then stored.
            Utilities.showWarningMessage(this, ControlpanelStringBank.Push_Firewall_Msg.getI18n());
            clientGroupInfo.setNetworkThrottle(networkThrottleDialog
                .getNetworkThrottle());
          }
        }       
      } else 
      {
        if (clientInfo != null) {
          clientInfo.getClientProps().setNetworkThrottle(null);
        } else {
          clientGroupInfo.setNetworkThrottle(null);
        }
      }
      // Remote access is validated and saved only with VPN rights. Its data is passed into the VPN
      // dialog before that dialog saves, so the VPN setting read afterwards includes it.
      if (remoteClientAccessPanel != null && vpnConfigDialog.hasVPNRights())
      {
        if (!remoteClientAccessPanel.isInputValid())
        {
          return (false);
        }
        remoteClientAccessPanel.saveChanges();
        vpnConfigDialog.setRemoteClientAccess(
            remoteClientAccessPanel.
                getRemoteClientAccessInfo());
      }
      if (vpnConfigDialog.hasVPNRights() && !vpnConfigDialog.saveChanges())
      {
        return (false);
      }

      // The VPN setting is written back only for a group; for a client it stays inside the VPN
      // dialog.
      if (vpnConfigDialog.hasVPNRights() && clientGroupInfo != null)
      {
        clientGroupInfo.setVpnSettings(vpnConfigDialog.getVPNSetting());
      }
      if (httpProxyDialog != null)
      {
        // A failed proxy save returns false after the earlier steps have already stored their
        // results.
        if (!httpProxyDialog.saveChanges())
        {
          return (false);
        }
        if (clientInfo != null)
        {
          clientInfo.getClientProps().setHttpProxy(httpProxyDialog.getHTTPProxySettings());
        }
        else
        {
          clientGroupInfo.setHttpProxy(httpProxyDialog.getHTTPProxySettings());
        }
      }
      return (true);
    }

    /**
     * Releases the throttle and firewall editors and nulls their fields; after this, saveChanges
     * would skip both because it checks for null.
     */
    private void garbageCollectAllAdvPanels()
    {
      if (networkThrottleDialog != null)
      {
        networkThrottleDialog.removeAll();
        networkThrottleDialog = null;
      }
      if (firewallDialog != null)
      {
          firewallDialog.dispose();
          firewallDialog.removeAll();
          firewallDialog = null;
      }
    }
    
    private boolean isNetworkThrottleApplicable(ClientNode clientNode) 
    {       
        // Throttle applies only when the is90OrMoreRecentClient check passes and the client is
        // none of the listed NAS, OpenVMS, pseudo, DAG, reference-copy or SAP HANA kinds.
        if ((ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientNode.getId())) && !clientNode.isNasClient() && !clientNode.isopenVMSClient() && !clientNode.isClientMarkedPsuedoRac() && !clientNode.isClientMarkedPsuedoDb2DPF() && !clientNode.isPseudoDAGClient() && !clientNode.isRefrenceCopyClient() && !clientNode.isClientMarkedPsuedoSAPHANA()) 
        {
            return true;
        }
        
        return false;
    }
    
    private boolean isFireWallApplicable(ClientNode clientNode)
    {
      // Firewall applies under the same version check, excluding pseudo DAG, hidden-tab, logical,
      // NAS, SAP HANA, OpenVMS and reference-copy clients.
      if ((ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientNode.getId())) 
          && (!clientNode.isPseudoDAGClient()) && 
          !clientNode.isHideTabForSpecialClient() 
          && !isLogicalClient(clientNode) 
          && !clientNode.isNasClient()
          && !clientNode.isClientMarkedPsuedoSAPHANA() 
          && !clientNode.isopenVMSClient() 
          && !clientNode.isRefrenceCopyClient()) 
      {
        return true;
      }
      
      return false;
    }
    
    /**
     * Treats SRM, DB2 DPF, RAC, DAG, NAS, add-in, cloud-connector and reference-copy clients as
     * logical; any single match returns true.
     */
    private boolean isLogicalClient(ClientNode client)
    {
      if (client.isPseudoSRMClient())
      {
        return true;
      }
      
      if (client.isClientMarkedPsuedoDb2DPF())
      {
        return true;
      }
      
      if (client.isClientMarkedPsuedoRac())
      {
        return true;
      }
      
      if (client.isPseudoDAGClient())
      {
        return true;
      }
      
      if (client.isNasClient())
      {
        return true;
      }
      
      if (client.isAddInClient())
      {
        return true;
      }
      
      if (client.isPseudoCloudConnectorClient() || client.isRefrenceCopyClient())
      {
        return true;
      }
      
      return false;
    }

    /**
     * True only after the cancel button was pressed; saving through OK never sets it.
     */
    public boolean isCanceled()
    {
      return isCanceled;
    }
    
    @Override
    public boolean acceptChanges(final Component component)
    {
      // A text field marked with the isSearchField client property set to true returns false
      // instead of reaching the base handling; a missing property counts as false.
      if (component instanceof JTextField && ((Boolean) (((JTextField) component).getClientProperty("isSearchField") == null ? false : ((JTextField) component).getClientProperty("isSearchField"))))
      {
        return false;
      }
      return super.acceptChanges(component);

    }
    
    @Override
    public boolean rejectChanges(final Component component)
    {
      // Mirrors acceptChanges: a text field marked as a search field returns false instead of
      // reaching the base handling.
      if (component instanceof JTextField && ((Boolean) (((JTextField) component).getClientProperty("isSearchField") == null ? false : ((JTextField) component).getClientProperty("isSearchField"))))
      {
        return false;
      }
      return super.rejectChanges(component);
    }
    
}
