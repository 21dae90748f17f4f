/*
 * Builds and validates the Cassandra part of a distributed-cluster instance's General tab.
 * constructAppSpecificUI binds labels, text fields and a gateway-node combo to presentation models
 * over the instance's Cassandra config, its gateway, the gateway node and the node's JMX
 * connection, so edits land in that config. Choosing another gateway node calls reloadGUI, which
 * rebuilds the panel and re-evaluates whether the commit-log section is shown. updateCVTask and
 * isUserInputValid read the fields created during construction together with the config.
 */
package telnerex.ida.distributed;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.adapter.ComboBoxAdapter;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.FSTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.CassandraConfig;
import telnerex.msgs.App.DistributedClusterInstance;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Optional;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class CassandraGeneralInstancePanel extends DistributedInstanceFactory.GeneralInstancePanel
{


    private static final long serialVersionUID = 3110551254108286578L;
    /**
     * Widgets created in constructAppSpecificUI and read later by updateCVTask and
     * isUserInputValid.
     */
    private JTextField host;
    private JTextField jreDir;
    private FSTextField yamlFileDir;
    private JButton changeJMX;
    private JTextField archCommandTf;
    private FSTextField archPathTf;
    private IContext context;
    private JMXConnectionConfigureDialog AuthDialog;
    private JButton discoverBt;

    /**
     * @param clientData       Instance Data
     * @param contentAggregate client entity
     * @param mainFrame        Main Frame
     */
    public CassandraGeneralInstancePanel(DistributedClusterInstance clientData, GenericEntity contentAggregate, Object mainFrame, DescriptionPanel descPanel, IContext context, ActionListener discoverAa)
    {
        super(clientData, contentAggregate, mainFrame, descPanel);
        // The listener is attached only if getDisoverButton has already created the button, which
        // happens when constructAppSpecificUI runs. Because the same button instance is reused on
        // rebuilds, the listener is added once and kept across reloadGUI.
        this.setDiscoverAction(discoverAa);
    }

    private void setDiscoverAction(ActionListener discoverAa)
    {
        if (discoverBt != null)
        {
            discoverBt.addActionListener(discoverAa);
        }
    }

    /**
     * Creates the button lazily and returns that same instance on every later call.
     */
    private JButton getDisoverButton()
    {
        if (discoverBt == null)
        {
            discoverBt = new JButton(StringBank.DISCOVER_1.getI18n());
        }
        return discoverBt;
    }

    /**
     * method constructing the General Instance panel GUI
     */
    @Override
    protected void constructAppSpecificUI()
    {
        DistributedClusterInstance clientData = getInstanceData();
        // Candidate gateway clients for this cluster type; the same list backs the combo model and
        // the lookup of the stored gateway below.
        Vector<ClientEntity> earliestClients = DistributedClientUtils.getClients(getContext(), clientData.getClusterType(), true);
        PresentationModel gatewayNodeSubModel = new PresentationModel(clientData.getClusterConfig().getCassandraConfig().getGateway().getNode());
        PresentationModel cassandraGatewayModel = new PresentationModel(clientData.getClusterConfig().getCassandraConfig().getGateway());
        PresentationModel cassandraConfigModel = new PresentationModel(clientData.getClusterConfig().getCassandraConfig());
        JLabel clusterNameLabel = UIFactory.createLabel(cassandraConfigModel.getModel("clusterName"));
        JLabel versionLabel = UIFactory.createLabel(cassandraConfigModel.getModel("version"));
        // An empty cluster name or version is shown as an unbound Not set label in place of the
        // bound one.
        if (cassandraConfigModel.getValue("clusterName").toString().isEmpty())
        {
            clusterNameLabel = new JLabel(IdaStringBank.Not_Set_I.getI18n());
        }
        if (cassandraConfigModel.getValue("version").toString().isEmpty())
        {
            versionLabel = new JLabel(IdaStringBank.Not_Set_I.getI18n());
        }
        LayoutUtils.addRow(this, new JLabel(IdaStringBank.Cluster_Name.getI18n()), clusterNameLabel, true);
        LayoutUtils.addRow(this, new JLabel(IdaStringBank.Cassandar_Version.getI18n()), versionLabel, getDisoverButton(), false);
        // The adapter writes the combo's selection into the gateway node's clientNode property.
        masterCb = new JComboBox<>(new ComboBoxAdapter(new SortedComboBoxModel(earliestClients), gatewayNodeSubModel.getModel("clientNode")));
        // Preselects the client whose id equals the stored gateway client id; if no client
        // matches, setSelectedItem is not called.
        int gatewayId = clientData.getClusterConfig().getCassandraConfig().getGateway().getNode().getClientNode().getClientId();
        Optional<ClientEntity> demaClient = earliestClients.stream().filter(c -> c.getClientId() == gatewayId).findFirst();
        demaClient.ifPresent(clientEntity -> masterCb.setSelectedItem(clientEntity));
        // The prototype string fixes the combo's width, so it does not have to measure every
        // client name.
        masterCb.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
        masterCb.setRenderer(new DistributedComboRenderer());
        masterCb.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                // Only the SELECTED event triggers a rebuild; the paired DESELECTED event is
                // ignored, so one change rebuilds once.
                if (e.getStateChange() == ItemEvent.SELECTED)
                {
                    reloadGUI();
                }

            }
        });
        LayoutUtils.addRow(this, new JLabel(IdaStringBank.Gateway_Node.getI18n()), masterCb, true);
        LayoutUtils.addRow(this, new JLabel(IdaStringBank.Gateway_JVM_lib_path.getI18n()), jreDir = UIFactory.createTextField(gatewayNodeSubModel.getModel("javaHome")), true);
        yamlFileDir = UIFactory.createFSTextField(getDcConfig().getCassandraConfig(), "configFilePath", "/", 0);
        yamlFileDir.setErrorString(IdaStringBank.Enter_Valid_config_file.getI18n());
        LayoutUtils.addRow(this, new JLabel(getLabel("configFilePath")), yamlFileDir, true);
        host = UIFactory.createTextField(gatewayNodeSubModel.getModel("ipAddress"));
        LayoutUtils.addRow(this, new JLabel(IdaStringBank.CQL_Host.getI18n()), host, true);
        AbstractValueModel gatewayCqlModel = cassandraGatewayModel.getModel("gatewayCQLPort");
        // The CQL port, and the JMX port below, accept 0 through 65535, the TCP port range.
        LayoutUtils.addRow(this, new JLabel(IdaStringBank.CQL_Port.getI18n()), UIFactory.createNumericTF(gatewayCqlModel, 0, 65535), false);
        PresentationModel jmxConnectionTypeSubModel = new PresentationModel(clientData.getClusterConfig().getCassandraConfig().getGateway().getNode().getJmxConnection());
        AbstractValueModel jmxPortPM = jmxConnectionTypeSubModel.getModel("port");
        LayoutUtils.addRow(this, new JLabel(IdaStringBank.JMX_Port.getI18n()), UIFactory.createNumericTF(jmxPortPM, 0, 65535), false);
        changeJMX = new JButton(StringBank.CONFIGURE.getI18n());
        // Opens the JMX settings dialog on the current Cassandra config.
        changeJMX.addActionListener((ActionEvent e) -> changeJMXDetails(clientData.getClusterConfig().getCassandraConfig()));
        LayoutUtils.addRow(this, new JLabel(IdaStringBank.Authentication_Settings.getI18n()), changeJMX, false);
        PresentationModel commitLogSubModel = cassandraConfigModel;
        // The commit-log checkbox, archive path and archive command share the config model and
        // live in a toggle panel headed by the checkbox.
        AbstractValueModel commitModel = commitLogSubModel.getModel("enableCommitLog");
        JCheckBox enableCLBt = UIFactory.createCheckBox(commitModel, getLabel("enableCommitLog"));
        TogglePanel commitPanel = new TogglePanel(enableCLBt);
        commitPanel.setLayout(new GridBagLayout());
        archPathTf = UIFactory.createFSTextField(getDcConfig().getCassandraConfig(), "archiveLogPath", "/", 0);
        archPathTf.setErrorString(IdaStringBank.Archive_Log_Error.getI18n());
        LayoutUtils.addRow(commitPanel, new JLabel(getLabel("archiveLogPath")), archPathTf, true);
        archCommandTf = UIFactory.createTextField(commitLogSubModel.getModel("archiveCommand"), true);
        LayoutUtils.addRow(commitPanel, new JLabel(getLabel("archiveCommand")), archCommandTf, true);
        // The commit-log panel is added only when isEnableCommitLog allows it; otherwise the
        // checkbox built on the enableCommitLog model is set unselected and the panel never
        // appears.
        if (isEnableCommitLog())
        {
            LayoutUtils.addRow(this, commitPanel, true);
        } else
        {
            enableCLBt.setSelected(false);
        }
    }

    public void updateCVTask()
    {
        super.updateCVTask();
        if (jreDir != null)
        {
            // Writes the trimmed text over the bound javaHome value, so surrounding spaces are not
            // kept.
            getDcConfig().getCassandraConfig().getGateway().getNode().setJavaHome(jreDir.getText().trim());
        }
    }

    @Override
    public boolean isUserInputValid()
    {
        // Checks run in order and stop at the first failure. They require a selected gateway with
        // a positive client id, a non-empty CQL host and a config file path that is not null.
        // Archive path and command are checked only if the config has commit log enabled, and the
        // superclass checks run last.
        if ((masterCb != null && (masterCb.getSelectedItem() == null || ((ClientEntity) masterCb.getSelectedItem()).getClientId() <= 0)))
        {
            return DistributedInstanceFactory.showError(this, IdaStringBank.Gateway_Node_Error.getI18n(), masterCb);
        } else if (host.getText().length() <= 0)
        { //check if host is not empty
            return DistributedInstanceFactory.showError(this, IdaStringBank.Cassandra_CQL_Host_Error.getI18n(), host);
        } else if (yamlFileDir.getPath() == null)
        {
            return false;
        } else if (getDcConfig().getCassandraConfig().getEnableCommitLog())
        {
            if (archPathTf != null)
            {
                if (archPathTf.getPath() == null)
                {
                    return false;
                }
            }
            if (archCommandTf != null)
            {
                if (archCommandTf.getText().isEmpty())
                {
                    return DistributedInstanceFactory.showError(this, IdaStringBank.Archive_Command_Error.getI18n(), null);
                }
            }
        }
        return super.isUserInputValid();
    }

    /**
     * Clears every component and rebuilds the whole panel, which reruns constructAppSpecificUI
     * with the newly selected gateway.
     */
    public void reloadGUI()
    {
        removeAll();
        constructUI();
    }

    /**
     * Returns false for a missing or empty version, for a version matching 1.x or 2.x as a
     * whole-string regex, or for a gateway client that fails isClientRel11andSP12. Example:
     * version 3.11.4 on a client that passes gives true, while 2.2.8 gives false whatever the
     * client.
     */
    private boolean isEnableCommitLog()
    {
        ClientEntity client = (ClientEntity) masterCb.getSelectedItem();
        int clientId = client.getClientId();
        if (getDcConfig().getCassandraConfig().getVersion() == null || getDcConfig().getCassandraConfig().getVersion().isEmpty())
        {
            return false;
        }
        if ((getDcConfig().getCassandraConfig().getVersion().matches("1\\..*") || getDcConfig().getCassandraConfig().getVersion().matches("2\\..*")) || !Utilities.isClientRel11andSP12(getContext(), clientId))
        {
            return false;
        } else
        {
            return true;
        }

    }

    /**
     * Creates a new dialog on each call and keeps the latest one in AuthDialog.
     */
    private void changeJMXDetails(CassandraConfig cassandraConfig)
    {
        AuthDialog = new JMXConnectionConfigureDialog(cassandraConfig, this);
        AuthDialog.showConfigDialog(this);
    }

    /**
     * Overrides the inherited accessor; constructAppSpecificUI passes this value to the client
     * lookup.
     */
    public IContext getContext()
    {
        return context;
    }
}
