/*
 * Shows a checkable table of machines discovered through one AD server and returns the host names
 * the user ticks. The constructor builds the table with a loading placeholder and starts a
 * background thread that sends a discovery request. Each discovered machine is marked by whether
 * its host name is among the machines already registered, and is then added to the table model's
 * data. showInDialog opens a dialog around this panel and, on OK, collects the host names of rows
 * whose isSelected flag is set. A checkbox in the column header sets or clears that flag on every
 * row at once.
 */
package telnerex.features.pushinstall;

import telnerex.components.StringBank;
import telnerex.cte.component.CheckBoxHeader;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.TMMsg.ADServerInfo;
import telnerex.msgs.TMMsg.ADServerInfoResp;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.DiscoverADClientsReq;
import telnerex.msgs.TMMsg.DiscoverADClientsResp;
import telnerex.msgs.TMMsg.MachineInfo;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import javax.swing.AbstractButton;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class InstallerClientSelectionUsingDiscoveryPanel extends JPanel {
    private CVTableModel<MachineInfo> adServerInfoTableModel;
    /**
     * Backing list handed to the table model; populateClientList later clears and refills rows
     * through the model's getDatas().
     */
    private List<MachineInfo> discoveredClients = new ArrayList<MachineInfo>( );
    private ADServerInfo server;
    private NTable clientListTable;
    private IContext context;
    private PushInstallMode pushInstallMode;
    private ClientInstallOption clientInstallOption;

    public InstallerClientSelectionUsingDiscoveryPanel(IContext context, ADServerInfo server,
            PushInstallMode pushInstallMode, ClientInstallOption clientInstallOption) {
        this.context = context;
        this.server = server;
        this.pushInstallMode = pushInstallMode;
        this.clientInstallOption = clientInstallOption;
        initUI( );
    }

    private void initUI( ) {
        this.setLayout(new GridBagLayout( ));
        List<String> fields = new ArrayList<String>( );
        fields.add("isSelected");
        fields.add("machineHostName");
        fields.add("machineName");
        fields.add("clientStatus");
        // The extra column exists only in AGENTLESS_SRM mode, so setColumnProperties has to cope
        // with it being absent.
        if (pushInstallMode == PushInstallMode.AGENTLESS_SRM) {
            fields.add("isAgentlessSRMInstalled");
        }
        adServerInfoTableModel = new CVTableModel<MachineInfo>(MachineInfo.class, fields, discoveredClients);
        // Only isSelected is editable, so ticking a checkbox is the only change a user can make to
        // a row.
        adServerInfoTableModel.getEditingColumns( ).add("isSelected");
        clientListTable = new NTable(adServerInfoTableModel);
        clientListTable.setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        LayoutUtils.fillRemaining(this, clientListTable);
        setColumnProperties(clientListTable);
        // The placeholder text stays until populateClientList replaces it with data, an error
        // message or a "no items" message.
        clientListTable.showNoItemsToDisplayOnViewport(true);
        clientListTable.setNoItemsToDisplayStringOnViewport(StringBank.LOADING_DATA_DOTS.getI18n( ));

        // Discovery is a remote server request, so it runs on its own thread and the constructor
        // returns without waiting for it.
        Thread t = new Thread( ) {
            @Override
            public void run( ) {
                populateClientList(server);
            }
        };
        t.start( );
        clientListTable.requestFocus( );
    }

    private void setColumnProperties(NTable clientListTable) {
        TableColumn isSelectedColumn = clientListTable.getTable( ).getColumn("isSelected");
        TableColumn clientStatus = clientListTable.getTable( ).getColumn("clientStatus");
        TableColumn isAgentlessSRM = null;
        try {
            // JTable.getColumn throws IllegalArgumentException for an unknown identifier; outside
            // AGENTLESS_SRM mode this is caught and logged, and isAgentlessSRM stays null.
            isAgentlessSRM = clientListTable.getTable( ).getColumn("isAgentlessSRMInstalled");
        } catch (Exception e) {
            Logger.instance( ).log(Logger.INFO, this, "setColumnProperties",
                    new Object[] { "Could not find agentless SRM column" });
        }
        // Setting min, max and preferred widths to the same 30 pixels pins the checkbox column so
        // it cannot be resized.
        isSelectedColumn.setMaxWidth(30);
        isSelectedColumn.setMinWidth(30);
        isSelectedColumn.setWidth(30);
        isSelectedColumn.setPreferredWidth(30);
        isSelectedColumn.setCellEditor(new DefaultCellEditor(new JCheckBox( )));
        isSelectedColumn.setCellRenderer(new DefaultTableCellRenderer( ) {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                    boolean hasFocus, int row, int column) {
                // Boolean cells are drawn as a fresh checkbox showing the value; anything else
                // falls back to plain text.
                if (value instanceof Boolean) {
                    return new JCheckBox("", ((Boolean) value).booleanValue( ));
                }
                return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            }
        });
        // The header checkbox drives MyItemListener, which writes the same isSelected value into
        // every row.
        isSelectedColumn.setHeaderRenderer(new CheckBoxHeader(new MyItemListener( )));
        clientStatus.setPreferredWidth(125);
        clientStatus.setCellRenderer(new DefaultTableCellRenderer( ) {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                    boolean hasFocus, int row, int column) {
                JLabel customComponent = (JLabel) super.getTableCellRendererComponent(table, value, isSelected,
                        hasFocus, row, column);
                // clientStatus holds the localized YES or NO set in populateClientList: any text
                // other than NO (an already registered machine) is red, NO is black, and
                // non-string values keep the default colour.
                if (value instanceof String) {
                    if (!((String) value).equalsIgnoreCase(StringBank.NO.getI18n( ))) {
                        customComponent.setForeground(Color.RED);
                    } else {
                        customComponent.setForeground(Color.BLACK);
                    }
                }
                return customComponent;
            }
        });
        if (isAgentlessSRM != null) {
            isAgentlessSRM.setPreferredWidth(75);
            isAgentlessSRM.setCellRenderer(new DefaultTableCellRenderer( ) {
                @Override
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                        boolean hasFocus, int row, int column) {
                    JLabel customComponent = (JLabel) super.getTableCellRendererComponent(table, value, isSelected,
                            hasFocus, row, column);
                    // Boolean values are shown as localized text: true becomes YES in red, false
                    // becomes NO in black.
                    if (value instanceof Boolean) {
                        if (((Boolean) value).equals(Boolean.TRUE)) {
                            customComponent.setForeground(Color.RED);
                            customComponent.setText(StringBank.YES.getI18n( ));
                        } else {
                            customComponent.setForeground(Color.BLACK);
                            customComponent.setText(StringBank.NO.getI18n( ));
                        }
                    }
                    return customComponent;
                }
            });
        }
    }

    private void populateClientList(ADServerInfo server) {
        // The runtime flag is switched on only around the lookup of registered machine names and
        // switched off straight after it.
        RuntimeContext.instance( ).setShowAddInClients(true);
        TreeSet<String> allregisteredMachines = ClientsNode.instance(context).getAllMachinesNames( );
        RuntimeContext.instance( ).setShowAddInClients(false);
        DiscoverADClientsResp response = null;
        try {
            DiscoverADClientsReq request = new DiscoverADClientsReq( );
            // The request covers just this panel's server and carries the physical-agent exclusion
            // choice from the install options.
            request.setExcludePhysicalSRMAgents(clientInstallOption.getExcludePhysicalSRMAgents( ));
            request.getAdServerNames( ).add(server);
            response = (DiscoverADClientsResp) XMLServerObject.getInstance(context).requestServer(request);
        } catch (RemoteException e) {
            String msg = StringBank.ERROR_MESSAGE.getI18n( ) + ": " + e.getMessage( );
            clientListTable.setNoItemsToDisplayStringOnViewport(msg);
            return;
        }

        // At least one server result is needed to fill the table; a null or empty result shows the
        // "no items" message instead.
        if (response != null && response.getAdServerInfos(false) != null
                && response.getAdServerInfos(false).size( ) > 0) {
            clientListTable.showNoItemsToDisplayOnViewport(false);
            // Existing rows are cleared first so the rows come only from this response.
            adServerInfoTableModel.getDatas( ).clear( );
            for (ADServerInfoResp serverInfo : response.getAdServerInfos( )) {
                List<MachineInfo> machineInfos = serverInfo.getMachineInfos( );
                // sort machine infos based on machine name
                Collections.sort(machineInfos, new Comparator<MachineInfo>( ) {
                    @Override
                    public int compare(MachineInfo o1, MachineInfo o2) {
                        // Entries that are null or have no name compare as equal to anything.
                        // Named entries use ordinal String.compareTo, so "Zeta" sorts before
                        // "alpha".
                        if (o1 != null && o1.getMachineName(false) != null && o2 != null
                                && o2.getMachineName(false) != null) {
                            return o1.getMachineName( ).compareTo(o2.getMachineName( ));
                        }
                        return 0;
                    };
                });
                for (MachineInfo info : machineInfos) {
                    // Each row is a new MachineInfo built from the discovered one.
                    MachineInfo machineInfo = new MachineInfo(info);
                    // Status is set only when the machine name is non-empty. The host name is
                    // lowercased before the lookup, so "PC01.Corp" matches only a registered entry
                    // stored as "pc01.corp".
                    if (info.getMachineName(false) != null && info.getMachineName( ).length( ) > 0) {
                        machineInfo.setClientStatus(
                                allregisteredMachines.contains(info.getMachineHostName( ).toLowerCase( ))
                                        ? StringBank.YES.getI18n( )
                                        : StringBank.NO.getI18n( ));
                    }
                    adServerInfoTableModel.getDatas( ).add(machineInfo);
                }
            }
            // A single data-changed event after all rows are added refreshes the table once.
            adServerInfoTableModel.fireTableDataChanged( );
        } else {
            clientListTable.setNoItemsToDisplayStringOnViewport(StringBank.THERE_ARE_NO_ITEMS_1.getI18n( ));
        }
    }

    public CVTableModel<MachineInfo> getAdServerInfoTableModel( ) {
        return adServerInfoTableModel;
    }

    /**
     * Returns the host names of ticked rows in model order when the dialog ends with OK; any other
     * result, including null, gives an empty list, never null.
     */
    public List<String> showInDialog(Component parent) {
        String ret = InstallerClientSelectionUsingDiscoveryDialog.showInDialog(context, parent, this,
                FeatureStringBank.CLIENT_DISCOVERY.getI18n( ),
                "english-en-us-main-nt-NO_TOCHEADINGS.txt-InstallerClientSelectionUsingDiscoveryPanel");
        if (ret != null && ret.equalsIgnoreCase(InstallerClientSelectionUsingDiscoveryDialog.OK)) {
            List<String> selectedClients = new ArrayList<String>( );
            for (MachineInfo info : adServerInfoTableModel.getDatas( )) {
                if (info != null && info.getIsSelected( )) {
                    selectedClients.add(info.getMachineHostName( ));
                }
            }
            return selectedClients;
        }
        return new ArrayList<String>( );
    }

    class MyItemListener implements ItemListener {
        public void itemStateChanged(ItemEvent e) {
            // Events whose source is not a button are ignored.
            if (!(e.getSource( ) instanceof AbstractButton)) {
                return;
            }
            boolean checked = e.getStateChange( ) == ItemEvent.SELECTED;
            int count = clientListTable.getTable( ).getRowCount( );
            for (int i = 0; i < count; i++) {
                // The column index comes from the column model, so the view column is addressed
                // correctly even if the columns have been reordered.
                clientListTable.getTable( ).setValueAt(new Boolean(checked), i,
                        clientListTable.getTable( ).getColumnModel( ).getColumnIndex("isSelected"));
            }
        }
    }
}
