/*
 * Swing panel that lists the MongoDB servers of a distributed cluster in a table and, in the
 * instance variant, can rediscover them from the cluster's master node. The constructor fixes the
 * panel type, which initUI and getTableModel then read to decide the columns, their visibility and
 * the controls, so the type must be set before initUI runs. discoverAction sends a machine browse
 * request on a background worker while a modal status dialog blocks the caller. The worker then
 * writes the returned servers into the cluster config and the table model.
 */
package telnerex.ida.distributed;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.ConnectionStatusDialog;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.DistributedClusterInstance;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.MachineBrowseItem;
import telnerex.msgs.App.MachineBrowseReq;
import telnerex.msgs.App.MachineBrowseResp;
import telnerex.msgs.App.MongoDBConfig;
import telnerex.msgs.App.MongoDBServer;
import telnerex.msgs.App.MongoDBServerRole;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.XMLServerObject;

import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MongoDBDetailsPanel extends JPanel implements MongoDBServer.Fields
{

    /**
     * Selects the layout: INSTANCE shows the full column set and a discover button, SUBCLIENT
     * shows a short table; for any other value neither branch in initUI or getTableModel applies,
     * leaving only the client and host name columns.
     */
    public enum PanelType
    {
        UNKNOWN,
        INSTANCE,
        SUBCLIENT,
        RESTORE
    };

    /**
     * Cluster instance whose config discovery reads and modifies; only the instance constructor
     * sets it, so discoverAction depends on the panel being an INSTANCE panel.
     */
    private DistributedClusterInstance dist;
    private List<MongoDBServer> serverList;
    private IContext context;
    private NTable table;
    /**
     * Assigned inside getTableModel(List); the local of the same name in initUI holds the same
     * object, and discovery replaces its rows.
     */
    private CVTableModel<MongoDBServer> model;
    private PanelType panelType = PanelType.UNKNOWN;
    /**
     * Optional source of the SSL credential; when not null it is read again on each discovery and
     * stored into the cluster config before the request is sent.
     */
    private Supplier<CredentialEntity> mongoSSL;

    /**
     * Takes its server list from the instance's MongoDB config, and sets the type before initUI,
     * which reads it.
     */
    public MongoDBDetailsPanel(IContext context, DistributedClusterInstance appInstance, Supplier<CredentialEntity> mongoCredential)
    {
        this.dist = appInstance;
        this.context = context;
        panelType = PanelType.INSTANCE;
        this.mongoSSL = mongoCredential;

        this.serverList = appInstance.getClusterConfig().getMdbConfig().getMdbServerList();
        initUI();
    }

    /**
     * Sub-client variant: no cluster instance or credential supplier is kept, and no discover
     * button is built.
     */
    public MongoDBDetailsPanel(IContext context, List<MongoDBServer> serverList)
    {
        this.context = context;
        this.serverList = serverList;
        panelType = PanelType.SUBCLIENT;
        initUI();
    }

    /**
     * Builds the table and, for instance panels, the discover button, adding each as a GridBag
     * row. The client column edits through a combo box filled with the MongoDB clients from
     * DistributedClientUtils and draws through the matching combo renderer.
     */
    private void initUI()
    {
        setLayout(new GridBagLayout());

        CVTableModel<MongoDBServer> model = getTableModel(serverList);

        List<ClientEntity> pseudoOfMCarac = DistributedClientUtils.getClients(context, DistributedClusterType.MONGODB, false);
        ClientEntity[] e = pseudoOfMCarac.toArray(new ClientEntity[0]);
        DistributedInstanceFactory.MyComboBoxEditor combo = new DistributedInstanceFactory.MyComboBoxEditor(new JComboBox<>(e));

        int defaultRowsVisible = 5;
        int tableRowsVisible = 10;
        // Only the sub-client branch applies this count, so instance panels keep the table's own
        // row count.
        int rowsToShow = (panelType == PanelType.SUBCLIENT)
                ? defaultRowsVisible
                : tableRowsVisible;
        // One flag per column in the order getTableModel adds them: client, host name, replica
        // set, sub type and role are shown, while port, version and log path exist in the model
        // but stay hidden.
        boolean[] instanceColSet =
        {
            true, true, true, true, true, false, false, false
        };
        // Sub-client columns are client, host name and port; the port column is hidden.
        boolean[] defaultColSet =
        {
            true, true, false
        };

        table = new NTable(model);

        table.setColumnEditor("client", combo);
        table.getTable().setCellSelectionEnabled(true); // now you can copy 1 cell 
        table.setColumnRenderer("client", new DistributedInstanceFactory.MyComboRenderer());

        LayoutUtils.addRow(this, table, true);

        if (panelType == PanelType.INSTANCE)
        {
            table.setColumnsVisibility(instanceColSet);
            JButton discoverBtn = new JButton(StringBank.DISCOVER_1.getI18n());
            discoverBtn.addActionListener((evt) ->
            {
                discoverAction();
            });
            LayoutUtils.addRow(this, discoverBtn, new JLabel(), true);
        }
        else if (panelType == PanelType.SUBCLIENT)
        {
            table.setColumnsVisibility(defaultColSet);
            table.setNumberOfRowsVisible(rowsToShow);
        }

        LayoutUtils.fillRemaining(this);
    }

    public NTable getTable()
    {
        return table;
    }

    /**
     * Return the table model
     */
    public CVTableModel<MongoDBServer> getTableModel()
    {
        return model;
    }

    /**
     * Sets up the table model and its columns for the current panel type
     */
    private CVTableModel<MongoDBServer> getTableModel(final List<MongoDBServer> serverList)
    {
        // Every cell except column 0, the client combo, is read-only in this table.
        model = new CVTableModel<MongoDBServer>(MongoDBServer.class, new ArrayList<>(), serverList)
        {
            @Override
            public boolean isCellEditable(int row, int column)
            {
                return column == 0;
            }
        };

        // No display override here; the cell is drawn by the combo renderer that initUI installs
        // for this column.
        CVTableModel.ReflectionCVColumn<MongoDBServer> clientColumn = new CVTableModel.ReflectionCVColumn<MongoDBServer>("client", IdaStringBank.Client.getI18n(), 100)
        {
        };
        model.addColumn(clientColumn);

        CVTableModel.ReflectionCVColumn<MongoDBServer> hostNameColumn = new CVTableModel.ReflectionCVColumn<MongoDBServer>("hostName", StringBank.HOST_NAME_1.getI18n(), 100)
        {
            @Override
            public Object getDisplayValue(MongoDBServer server)
            {
                return server.getHostName();
            }
        };
        model.addColumn(hostNameColumn);

        // only the instance panel shows the following columns
        if (panelType == PanelType.INSTANCE)
        {
            CVTableModel.ReflectionCVColumn<MongoDBServer> repSetColumn = new CVTableModel.ReflectionCVColumn<MongoDBServer>("repsetName", IdaStringBank.MongoDB_Repset_Name.getI18n(), 100)
            {
                @Override
                public Object getDisplayValue(MongoDBServer server)
                {
                    return server.getRepsetName();
                }
            };
            model.addColumn(repSetColumn);

            CVTableModel.ReflectionCVColumn<MongoDBServer> subTypeColumn = new CVTableModel.ReflectionCVColumn<MongoDBServer>("subType", IdaStringBank.Sub_Type.getI18n(), 50)
            {
                @Override
                public Object getDisplayValue(MongoDBServer server)
                {
                    return server.getSubType();
                }
            };
            model.addColumn(subTypeColumn);

            CVTableModel.ReflectionCVColumn<MongoDBServer> roleColumn = new CVTableModel.ReflectionCVColumn<MongoDBServer>("role", IdaStringBank.Role.getI18n(), 50)
            {
                @Override
                public Object getDisplayValue(MongoDBServer server)
                {
                     // ROLE_UNKNOWN is shown as an empty cell instead of the enum name; any other
                     // role is shown as the enum value itself.
                     if (server.getRole() == MongoDBServerRole.ROLE_UNKNOWN) {
                        return "";
                    }
                    return server.getRole();
                }

            };
            model.addColumn(roleColumn);

            CVTableModel.ReflectionCVColumn<MongoDBServer> portNumberColumn = new CVTableModel.ReflectionCVColumn<MongoDBServer>("portNumber", IdaStringBank.Port_Number.getI18n(), 20)
            {
                @Override
                public Object getDisplayValue(MongoDBServer server)
                {
                    return server.getPortNumber();
                }
            };
            model.addColumn(portNumberColumn);

            CVTableModel.ReflectionCVColumn<MongoDBServer> mdbVersionColumn = new CVTableModel.ReflectionCVColumn<MongoDBServer>("mdbVersion", IdaStringBank.MongoDB_Version.getI18n(), 50)
            {
                @Override
                public Object getDisplayValue(MongoDBServer server)
                {
                    return server.getMdbVersion();
                }
            };
            model.addColumn(mdbVersionColumn);

            CVTableModel.ReflectionCVColumn<MongoDBServer> logPathColumn = new CVTableModel.ReflectionCVColumn<MongoDBServer>("logPath", IdaStringBank.Log_Path.getI18n(), 150)
            {
                @Override
                public Object getDisplayValue(MongoDBServer server)
                {
                    return server.getLogPath();
                }
            };
            model.addColumn(logPathColumn);

        }
        else if (panelType == PanelType.SUBCLIENT)
        {

            CVTableModel.ReflectionCVColumn<MongoDBServer> portNumberColumn = new CVTableModel.ReflectionCVColumn<MongoDBServer>("portNumber", IdaStringBank.Port_Number.getI18n(), 20)
            {
                @Override
                public Object getDisplayValue(MongoDBServer server)
                {
                    return server.getPortNumber();
                }
            };
            model.addColumn(portNumberColumn);
        }
        return model;
    }

    /**
     * Asks the server to browse the master node's client at the root path with the current cluster
     * config attached, then replaces the table rows with the discovered servers. Reached only from
     * the instance panel's button, since it needs dist.
     */
    private void discoverAction()
    {
        ClientEntity client = new ClientEntity();
        String path = "/";

        // The ClientEntity created above is replaced by the master node's client before it is
        // used.
        client = dist.getClusterConfig().getMdbConfig().getMasterNode().getClient();
        final MachineBrowseReq mbr = new MachineBrowseReq();
        mbr.setClientEntity(client);
        mbr.setPath(path);

        // clear the default password before sending the request
        boolean isDefaultPassword = false;
        // The password is compared by decoding its bytes to a String; when it matches the fixed
        // literal it is nulled only while the request runs and is written back in the outer
        // finally block, so the config keeps its original value afterwards.
        if (dist.getClusterConfig().getMdbConfig().getAdminUser().getPassword() != null
                && "<default-password>".equals(new String(dist.getClusterConfig().getMdbConfig().getAdminUser().getPassword())))
        {
            isDefaultPassword = true;
            dist.getClusterConfig().getMdbConfig().getAdminUser().setPassword(null);
        }

        // set SSL credentials for discovery 
        if (this.mongoSSL != null)
        {
            dist.getClusterConfig().getMdbConfig().setSslCMCredInfo(this.mongoSSL.get());
        }

        // Attached after the password and SSL adjustments so the request carries them.
        mbr.getDistAppsProperties().setClusterConfig(dist.getClusterConfig());
        mbr.getDistAppsProperties().setClusterType(DistributedClusterType.MONGODB);
        SubClientEntity entity = new SubClientEntity();
        // Identifies the target by instance id only, typed as an instance entity.
        entity.set_type_(EntityType.INSTANCE_ENTITY);
        entity.setInstanceId(dist.getInstance().getInstanceId());
        mbr.getDistAppsProperties().setSubclient(entity);

        // Shared status dialog; being modal, setVisible(true) below blocks this thread until the
        // worker hides it.
        final ConnectionStatusDialog csd = ConnectionStatusDialog.getInstance();
        csd.setMessage(StringBank.LOADING_DATA_DOTS.getI18n());
        csd.setLocationRelativeTo(this);
        csd.setModal(true);
        try
        {
            SwingWorkerEx worker = new SwingWorkerEx()
            {
                @Override
                public Object doInBackground()
                {

                    MachineBrowseResp mbrResp = null;

                    try
                    {
                        // Only these two response types are handled; any other object leaves
                        // mbrResp null, and the worker returns without a message.
                        Object obj = XMLServerObject.getInstance(context).requestServer(mbr);
                        if (obj instanceof MachineBrowseResp)
                        {
                            mbrResp = (MachineBrowseResp) obj;
                        }
                        else if (obj instanceof GenericResp)
                        {
                            GenericResp gr = (GenericResp) obj;
                            String errorMsg = gr.getErrorMessage();
                            if (errorMsg.length() > 0)
                            {
                                Utilities.showErrorMessage(errorMsg);
                            }
                            else
                            {
                                Utilities.showErrorMessage(IdaStringBank.Failed_to_find_cluster_node.getI18n());
                            }
                        }
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                        Utilities.showErrorMessage(IdaStringBank.Failed_to_find_cluster_node.getI18n());
                        return new Object();
                    }
                    finally
                    {
                        // Hiding here, before the response is parsed, releases the modal wait in
                        // discoverAction while the worker goes on to update the config and the
                        // model.
                        if (csd != null)
                        {
                            csd.setVisible(false);
                        }
                    }

                    if (mbrResp == null)
                    {
                        return new Object();
                    }

                    // Only the first browse item is used; discovery counts as failed when there
                    // are no items or that item lists no servers. Example: one item with three
                    // servers passes, and those three become the new rows.
                    if (mbrResp.getBrowseItems().size() == 0
                            || ((MachineBrowseItem) mbrResp.getBrowseItems().get(0)).getMdbItem().getMdbConfig().getMdbServerList().size() == 0)
                    {
                        Utilities.showErrorMessage(IdaStringBank.Failed_to_find_cluster_node.getI18n());
                        return new Object();
                    }
                    MongoDBConfig mdbCfg = ((MachineBrowseItem) mbrResp.getBrowseItems().get(0)).getMdbItem().getMdbConfig();
                    List<MongoDBServer> retServerList = mdbCfg.getMdbServerList();

                    // The list goes through MongoDbUtils before being stored, and the cluster
                    // config and the table then receive the same list object.
                    MongoDbUtils.updateMongoDbNodes(context, retServerList);

                    dist.getClusterConfig().getMdbConfig().setMdbServerList(retServerList);
                    dist.getClusterConfig().getMdbConfig().setMdbServerType(mdbCfg.getMdbServerType());

                    model.setDatas(retServerList);
                    return new Object();
                }

            };
            // The worker is started before the modal dialog is shown; showing it first would block
            // before the request is launched.
            worker.execute();
            csd.setVisible(true);

        }
        catch (Exception e)
        {
            e.printStackTrace();
            Utilities.showErrorMessage(IdaStringBank.Failed_to_find_cluster_node.getI18n());
        }
        finally
        {
            // Runs after the modal dialog closes or an exception is thrown, hiding the dialog
            // again and writing back the fixed password literal if it was cleared.
            if (csd != null)
            {
                csd.setVisible(false);
            }
            // restore the default password
            if (isDefaultPassword)
            {
                dist.getClusterConfig().getMdbConfig().getAdminUser().setPassword("<default-password>".getBytes());
            }
        }

    }

    public boolean isUserInputValid()
    {
        return true;
    }
}
