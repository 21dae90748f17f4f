/*
 * Shows a read-only table of the object stores associated with one client. The constructor builds
 * a two-column model and a loading label, then starts a SwingWorker. Its construct() sends a
 * GetNFSShareReq with the GetAssociatedObjectStore operation and shows any server error message.
 * Its finished() removes the label, adds one row per NFSShares entry and then lays out the titled
 * table panel. The model must exist before the worker starts, because finished() fills it.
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
import telnerex.msgs.App.GetNFSShareReq;
import telnerex.msgs.App.GetNFSShareResp;
import telnerex.msgs.App.NFSShares;
import telnerex.msgs.App.ObjectStoreOpType;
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

public class AssociatedObjectStoresPanel extends JPanel{
    NTable nfsSharesTable;
    /**
     * Model with share-name and client-name columns; addToTable finds each column by its localized
     * header.
     */
    MyAbstractTableModel m_nfsSharesTable;
    private JLabel loadingLB;
    ArrayList<NFSShares> shares=null;

    public AssociatedObjectStoresPanel(final IContext context, final int clientId) {
        initComponents();
        // Called after initComponents so the label and model exist when the worker finishes.
        loadAssociatedObjecStores(context, clientId);
    }

    private void loadAssociatedObjecStores(final IContext context,final int clientId) {
        new SwingWorker<Object>() {
            @Override
            public Object construct() {
                final GetNFSShareReq req = new GetNFSShareReq();
                req.setClientId(clientId);
                req.setOperation(ObjectStoreOpType.GetAssociatedObjectStore);
                Object returnValue = null;
                String errorMessage = UTF8String.emptyString;

                try {
                    returnValue = XMLServerObject.getInstance(context).requestSPFromServer(req);
                    if (returnValue instanceof GetNFSShareResp) {
                        final GetNFSShareResp resp = (GetNFSShareResp) returnValue;
                        // A server error is reported only when an error response exists and its
                        // code is above zero; otherwise the response is passed on for display.
                        if ((null != resp.getErrorResp(false)) && (resp.getErrorResp().getErrorCode() > 0)) {
                            errorMessage = resp.getErrorResp().getErrorMessage();
                        }
                    }
                } catch (final RemoteException e) {
                    e.printStackTrace();
                } finally {
                    if (!errorMessage.isEmpty()) {
                        Utilities.showErrorMessage(errorMessage);
                    }
                }

                // Returns the raw response, or null if the request threw RemoteException.
                return returnValue;
            }

            @Override
            public void finished() {
                final Object ret = get();
                AssociatedObjectStoresPanel.this.remove(loadingLB);
                // The loading label is removed and the panel revalidated whether or not data
                // arrived.
                AssociatedObjectStoresPanel.this.revalidate();

                if (ret instanceof GetNFSShareResp) {
                    final GetNFSShareResp resp = (GetNFSShareResp) ret;
                    loadDataToTable(resp);
                }
                // Adds the titled table panel in every case, so an empty table takes the label's
                // place after a failure.
                initLayout();
            }
        }.start();

    }

    private void initLayout() {
        final JPanel dataPanel = new JPanel(new GridBagLayout());
        dataPanel.setBorder(BorderFactory.createTitledBorder(MediamanagementStringBank.Object_Store_Shares_Associated.getI18n()));
        LayoutUtils.addRow(dataPanel, nfsSharesTable, true);
        LayoutUtils.fillRemaining(dataPanel);
        LayoutUtils.addRowWithoutInsets(this, dataPanel, true);

    }

    /**
     * this method is used for intialise the components
     */
    private void initComponents() {
        this.setLayout(new GridLayout());
        final Object obj[] = { StringBank.SHARE_NAME.getI18n(), StringBank.CLIENT_NAME.getI18n()};
        m_nfsSharesTable = new MyAbstractTableModel(obj, 0);
        // Column classes are given for the two columns defined above.
        final Class<?>[] columnClassArray = { String.class, String.class };
        m_nfsSharesTable.setColumnClassArray(columnClassArray);
        nfsSharesTable = new NTable(m_nfsSharesTable);
        nfsSharesTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        nfsSharesTable.setPreferredSize(new Dimension(300, 150));
        nfsSharesTable.getTable().setRowHeight(22);
        nfsSharesTable.getTable().getTableHeader().setReorderingAllowed(false);
        loadingLB = new JLabel(StringBank.LOADING_DATA_DOTS.getI18n(), Application.instance().getIconSource().getIcon("Progress-Blue"), JLabel.CENTER);
        LayoutUtils.addRow(this, loadingLB, false);

    }

    private void loadDataToTable(final GetNFSShareResp resp) {

        // The share list is cast through a raw List, on the assumption that each element is an
        // NFSShares.
        for (final NFSShares nfsShares : (List<NFSShares>) (List) resp.getNfsShares()) {

            addToTable(nfsShares);
        }

        // A single change notification is fired after all rows are added.
        m_nfsSharesTable.fireTableDataChanged();

    }

    private void addToTable(final NFSShares nfsShares) {
        final Object[] rowObjects = new Object[m_nfsSharesTable.getColumnCount()];
            // The share-name column is filled from the entry's subclient name.
            rowObjects[m_nfsSharesTable.findColumn(StringBank.SHARE_NAME.getI18n())] = nfsShares.getSubclientName();
            rowObjects[m_nfsSharesTable.findColumn(StringBank.CLIENT_NAME.getI18n())] = nfsShares.getClientName();
            m_nfsSharesTable.addRow(rowObjects);   
    }


}
