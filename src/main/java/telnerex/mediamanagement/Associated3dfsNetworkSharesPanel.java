/*
 * Shows a read-only table of the 3DFS network shares tied to one client. The constructor builds
 * the table model and adds a loading label first, then starts a SwingWorker. Its construct() sends
 * a Get3DFSShareReq with the Get3DFSSharesForClientId operation and shows any server error
 * message. Its finished() removes the label, fills the table from the response and only then lays
 * out the titled table panel. loadDataToTable and addToTable turn each TDFSShareInfo into one row.
 * Column headers serve as the keys for placing values, so the header array and addToTable must use
 * the same StringBank entries.
 */
package telnerex.mediamanagement;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Application;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.App.Get3DFSShareReq;
import telnerex.msgs.App.Get3DFSShareResp;
import telnerex.msgs.App.TDFSSPType;
import telnerex.msgs.App.TDFSShareInfo;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.XMLServerObject;
import telnerex.table.MyAbstractTableModel;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class Associated3dfsNetworkSharesPanel extends JPanel {
    /**
     * Table view, shown inside the titled panel only once loading has finished.
     */
    NTable networkSharesTable;
    /**
     * Model that holds the share rows; each cell is found by its localized header text.
     */
    MyAbstractTableModel m_networkSharesTable;
    /**
     * Placeholder shown from construction until finished() removes it.
     */
    private JLabel loadingLB;
    ArrayList<TDFSShareInfo> shares = null;

    public Associated3dfsNetworkSharesPanel(final IContext context, final int clientId) {
        // Must run before loading starts, because finished() uses loadingLB and the model created
        // here.
        initComponents();
        loadAssociatedNetworkShares(context, clientId);
    }

    private void loadAssociatedNetworkShares(final IContext context, final int clientId) {
        new SwingWorker<Object>() {
            @Override
            public Object construct() {
                final Get3DFSShareReq req = new Get3DFSShareReq();
                req.setClientId(clientId);
                req.setOpType(TDFSSPType.Get3DFSSharesForClientId);
                Object returnValue = null;
                String errorMessage = UTF8String.emptyString;

                try {
                    returnValue = XMLServerObject.getInstance(context).requestSPFromServer(req);
                    if (returnValue instanceof Get3DFSShareResp) {
                        final Get3DFSShareResp resp = (Get3DFSShareResp) returnValue;
                        // A server error is reported only when an error response exists and its
                        // code is above zero.
                        if ((null != resp.getErrorResp(false)) && (resp.getErrorResp().getErrorCode() > 0)) {
                            errorMessage = resp.getErrorResp().getErrorMessage();
                        }
                    }
                } catch (final RemoteException e) {
                    e.printStackTrace();
                } finally {
                    // The error dialog is shown from finally, so a message taken from the response
                    // is still shown on the way out.
                    if (!errorMessage.isEmpty()) {
                        Utilities.showErrorMessage(errorMessage);
                    }
                }

                // Returns the raw server object, or null after a RemoteException; finished() uses
                // it only if it is a Get3DFSShareResp.
                return returnValue;
            }

            @Override
            public void finished() {
                // get() returns the value produced by construct().
                final Object ret = get();
                Associated3dfsNetworkSharesPanel.this.remove(loadingLB);
                Associated3dfsNetworkSharesPanel.this.revalidate();

                if (ret instanceof Get3DFSShareResp) {
                    final Get3DFSShareResp resp = (Get3DFSShareResp) ret;
                    loadDataToTable(context, resp);
                }
                // Runs even when no valid response arrived, so an empty table with its title is
                // still shown in place of the loading label.
                initLayout();
            }
        }.start();

    }

    private void initLayout() {
        final JPanel dataPanel = new JPanel(new GridBagLayout());
        dataPanel.setBorder(BorderFactory.createTitledBorder(MediamanagementStringBank.TDFS_Network_Shares_Associated.getI18n()));
        LayoutUtils.addRow(dataPanel, networkSharesTable, true);
        LayoutUtils.fillRemaining(dataPanel);
        LayoutUtils.addRowWithoutInsets(this, dataPanel, true);

    }

    private void initComponents() {
        this.setLayout(new GridLayout());
        // Five headers are defined. addToTable finds each column by looking up this same header
        // text, so the order here can change without touching addToTable.
        final Object obj[] = { StringBank.SHARE_NAME.getI18n(), StringBank.CLIENT_NAME.getI18n(), StringBank.BACKUP_SET_NAME.getI18n(), StringBank.SUBCLIENT_NAME.getI18n(),
                MediamanagementStringBank.AUTOMATIC_REFRESH.getI18n() };
        m_networkSharesTable = new MyAbstractTableModel(obj, 0);
        final Class<?>[] columnClassArray = { String.class, String.class };
        m_networkSharesTable.setColumnClassArray(columnClassArray);
        networkSharesTable = new NTable(m_networkSharesTable);
        networkSharesTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        networkSharesTable.setPreferredSize(new Dimension(300, 150));
        networkSharesTable.getTable().setRowHeight(22);
        networkSharesTable.getTable().getTableHeader().setReorderingAllowed(false);
        // Added to this panel now and removed in finished() before the data panel is added.
        loadingLB = new JLabel(StringBank.LOADING_DATA_DOTS.getI18n(), Application.instance().getIconSource().getIcon("Progress-Blue"), JLabel.CENTER);
        LayoutUtils.addRow(this, loadingLB, false);

    }

    private void loadDataToTable(final IContext context, final Get3DFSShareResp resp) {

        // The share list is cast through a raw List, on the assumption that every element is a
        // TDFSShareInfo.
        for (final TDFSShareInfo tdfsShareInfo : (List<TDFSShareInfo>) (List) resp.getTdfsShares()) {

            addToTable(context, tdfsShareInfo);
        }

        // One change notification is fired after all rows have been added, not one per row.
        m_networkSharesTable.fireTableDataChanged();

    }

    private void addToTable(final IContext context, final TDFSShareInfo tdfsShareInfo) {
        // The row is sized to the model's column count, and each value is put at the index
        // findColumn gives for its header.
        final Object[] rowObjects = new Object[m_networkSharesTable.getColumnCount()];
        rowObjects[m_networkSharesTable.findColumn(StringBank.SHARE_NAME.getI18n())] = tdfsShareInfo.getShareName();
        SubClientEntity subClientEntity = null;
        BackupSetEntity backupsetEntity = null;
        subClientEntity = tdfsShareInfo.getSubclient();
        backupsetEntity = tdfsShareInfo.getBackupSet();
        // A share with a named backup set takes its client name from the backup set; otherwise the
        // client name comes from the subclient.
        if (!backupsetEntity.getBackupsetName().isEmpty()) {
            rowObjects[m_networkSharesTable.findColumn(StringBank.CLIENT_NAME.getI18n())] = backupsetEntity.getClientName();
        } else {
            rowObjects[m_networkSharesTable.findColumn(StringBank.CLIENT_NAME.getI18n())] = subClientEntity.getClientName();
        }

        if (!backupsetEntity.getBackupsetName().isEmpty()) {
            rowObjects[m_networkSharesTable.findColumn(StringBank.BACKUP_SET_NAME.getI18n())] = backupsetEntity.getBackupsetName();
        } else {
            rowObjects[m_networkSharesTable.findColumn(StringBank.BACKUP_SET_NAME.getI18n())] = "NA";
        }

        // A named subclient fills the subclient column. If the backup set name is empty, that
        // subclient's own backup set name replaces the "NA" written above. For example, an empty
        // backup set with subclient "sc1" in "bs1" gives the row client from the subclient, "bs1"
        // and "sc1". With both names empty, both columns show "NA".
        if (!subClientEntity.getSubclientName().isEmpty()) {
            rowObjects[m_networkSharesTable.findColumn(StringBank.SUBCLIENT_NAME.getI18n())] = subClientEntity.getSubclientName();
            if (backupsetEntity.getBackupsetName().isEmpty()) {
                rowObjects[m_networkSharesTable.findColumn(StringBank.BACKUP_SET_NAME.getI18n())] = subClientEntity.getBackupsetName();
            }
        } else {
            rowObjects[m_networkSharesTable.findColumn(StringBank.SUBCLIENT_NAME.getI18n())] = "NA";
        }
        // Forever shares show the fixed, non-localized text "Yes" in the automatic-refresh column;
        // all others show "No".
        if (true == tdfsShareInfo.getIsForeverShare()) {
            rowObjects[m_networkSharesTable.findColumn(MediamanagementStringBank.AUTOMATIC_REFRESH.getI18n())] = "Yes";
        } else {
            rowObjects[m_networkSharesTable.findColumn(MediamanagementStringBank.AUTOMATIC_REFRESH.getI18n())] = "No";
        }
        m_networkSharesTable.addRow(rowObjects);
    }

}
