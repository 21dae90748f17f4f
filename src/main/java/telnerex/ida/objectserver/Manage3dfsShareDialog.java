/*
 * Lists the shares of one subclient or one backup set in a table of TDFSShareInfo rows, and lets
 * the user add, edit, delete and view the status of those shares. Each change builds a
 * Set3DFSSharePropsReq, stamps the owning entity on it and sends it through XMLServerObject on a
 * background worker. The list is then fetched again with a Get3DFSShareReq and written into the
 * table model. Every load runs behind the shared modal ConnectionStatusDialog, and timers refresh
 * the list while the dialog is showing. The constructors only build the table and wire the
 * buttons; showDialog lays out the window and performs the first load.
 */
package telnerex.ida.objectserver;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.DateUtilities;
import telnerex.dialog.ConnectionStatusDialog;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.dialog.TdfsNetworkShareStatus;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.Get3DFSShareReq;
import telnerex.msgs.App.Get3DFSShareResp;
import telnerex.msgs.App.Set3DFSSharePropsReq;
import telnerex.msgs.App.Set3DFSSharePropsResp;
import telnerex.msgs.App.TDFSFSMSubType;
import telnerex.msgs.App.TDFSFSMType;
import telnerex.msgs.App.TDFSProtocol;
import telnerex.msgs.App.TDFSSPType;
import telnerex.msgs.App.TDFSShareInfo;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Each constructor sets exactly one of scEntity and bkpSetEntity and records which one in
 * entityType, so every request builder here branches on entityType rather than testing the entity
 * fields for null.
 */
public class Manage3dfsShareDialog extends PropertyDialog {

    // share status bit flags
    private final int               CREATING        = 0x01;
    private final int               UPDATING        = 0x02;
    private final int               REFERSHING      = 0x04;
    
    /**
     * The action command of each button is its localized label, and actionPerformed dispatches by
     * comparing that command against the same StringBank texts.
     */
    private JButton                 addButton       = new Utilities.DefaultCapableButton(StringBank.ADD.getI18n());
    private JButton                 deleteButton    = new Utilities.DefaultCapableButton(StringBank.DELETE.getI18n());
    private JButton                 editButton      = new Utilities.DefaultCapableButton(StringBank.EDIT.getI18n());
    private JButton                 statusButton    = new Utilities.DefaultCapableButton(StringBank.STATUS.getI18n());
    private JButton                 filterButton    = new Utilities.DefaultCapableButton(StringBank.FILTER.getI18n());
    private JButton                 resetButton     = new Utilities.DefaultCapableButton(StringBank.RESET_1.getI18n());

    private NTable                  manage3dfsServers;
    /**
     * Holds the rows in the order the server sent them; the index from getUnsortedSelectedRow is
     * used directly as an index into getDatas().
     */
    private CVTableModel<TDFSShareInfo>    manage3dfsModel;
    private SubClientEntity         scEntity;
    private BackupSetEntity         bkpSetEntity;
    private EntityType              entityType;
    /**
     * While true, the next table load disables add, edit and delete, and edit, status and
     * double-click do nothing; it also decides whether the poll started in setShareProps keeps
     * running.
     */
    private boolean isInProgress = false;
    public Manage3dfsShareDialog(IContext ctx, SubClientEntity subclientEntity) {
        super(ctx);
        setTitle(MessageFormat.format(Dialog2StringBank.Manage_3dfs_Share_Views_Title.getI18n(), subclientEntity.getSubclientName()));
        this.scEntity = subclientEntity;
        this.entityType = EntityType.SUBCLIENT_ENTITY;
        // The table must exist before layout, but layout and the first load are left to
        // showDialog.
        initComponents();
    }
    public Manage3dfsShareDialog(IContext ctx, BackupSetEntity backupSetEntity) {
        super(ctx);
        setTitle(MessageFormat.format(Dialog2StringBank.Manage_3dfs_Share_Views_Title.getI18n(), backupSetEntity.getBackupsetName()));
        this.bkpSetEntity = backupSetEntity;
        this.entityType = EntityType.BACKUPSET_ENTITY;
        initComponents();
    }

    private void initComponents() {
        createTable();
        addButton.addActionListener(selfActionListener);
        deleteButton.addActionListener(selfActionListener);
        editButton.addActionListener(selfActionListener);
        statusButton.addActionListener(selfActionListener);
        filterButton.addActionListener(selfActionListener);
        cancelButton.setText(StringBank.CLOSE.getI18n());
        resetButton.addActionListener(selfActionListener);
    }

    /**
     * A status of 0 counts as ready, the same value getBusyMessage reports as Ready; any nonzero
     * status makes this false, and an empty table counts as all ready.
     */
    public boolean isAllSharesReady(){
        for (TDFSShareInfo shareInfo : manage3dfsModel.getDatas()) {
            if(shareInfo.getStatus()!=0)
                return false;
        }
        return true;
    }

    private void initDialog() {
        contentPane.removeAll();
        contentPane.setLayout(new BorderLayout());
        addTableView();
        createButtonPanel();
        setSize(new Dimension(1000, 650));
        setLocationRelativeTo(BaseFrame.getInstance());

        // The first load runs before the poll is scheduled. The poll first runs after 5 seconds
        // and then every 10 seconds; it cancels itself once the dialog is not showing, and
        // otherwise reloads only while some share has a nonzero status.
        initiateDataLoad();
        // poll until all shares are ready or the dialog is closed
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if(Manage3dfsShareDialog.this==null||!Manage3dfsShareDialog.this.isShowing())
                    this.cancel();
                else if(!isAllSharesReady())
                   initiateDataLoad();
            }
        }, 5*1000,10*1000);
    }

    private void addTableView() {
        contentPane.add(new JScrollPane(manage3dfsServers), BorderLayout.CENTER);
    }

    private void createButtonPanel() {
        JPanel btnAlignPanel = new JPanel(new BorderLayout());
        JPanel buttonsPanel = new JPanel();
        buttonsPanel.add(statusButton);
        buttonsPanel.add(addButton);
        buttonsPanel.add(editButton);
        buttonsPanel.add(deleteButton);
        buttonsPanel.add(cancelButton);
        buttonsPanel.add(helpButton);
        btnAlignPanel.add(buttonsPanel, BorderLayout.EAST);
        contentPane.add(btnAlignPanel, BorderLayout.SOUTH);
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        String command = event.getActionCommand();
        // Edit and View both open the editor, because the table's mouse listener relabels the edit
        // button to View for SMB shares.
        if (command.equals(StringBank.ADD.getI18n())) {
            addAction();
        } else if (command.equals(StringBank.DELETE.getI18n())) {
            deleteAction();
        } else if (command.equals(StringBank.EDIT.getI18n()) || command.equals(StringBank.VIEW_1.getI18n())
                ) {
            editAction();
        } else if (command.equals(StringBank.STATUS.getI18n())) {
            statusAction();
        } else
            super.actionPerformed(event);
    }

    private void statusAction(TDFSShareInfo row) {
        int selectedRow = manage3dfsServers.getUnsortedSelectedRow();
        if (selectedRow < 0) {
            return;
        }

        // The share id is kept instead of the index because the synchronous reload below replaces
        // the model's rows, so the same index may then name a different share or none at all.
        int nShareId = manage3dfsModel.getDatas().get(selectedRow).getShareId();

        initiateDataLoadSnyc();

        TDFSShareInfo shareInfo =
                manage3dfsModel.getDatas().stream().filter(
                        (share) -> share.getShareId() == nShareId).findFirst().orElse(null);

        // The share may have disappeared from the server's list during the reload; in that case no
        // status window opens.
        if (shareInfo == null) {
            return;
        }

        TDFSShareInfo shareInfoClone = new TDFSShareInfo(shareInfo);

        // The status window gets a new TDFSShareInfo built from the freshly loaded record rather
        // than the table's own row object.
        new TdfsNetworkShareStatus(getContext(), shareInfoClone);
    }

    private void statusAction() {
        int selectedRow = manage3dfsServers.getUnsortedSelectedRow();
        // Does nothing when no row is selected or while isInProgress is set.
        if (selectedRow >= 0 && !isInProgress) {
            statusAction(manage3dfsModel.getDatas().get(selectedRow));
        }
    }

    private void deleteAction() {
        int selectedRow = manage3dfsServers.getUnsortedSelectedRow();
        if (selectedRow < 0) {
            return;
        }
        // Asks for confirmation using the selected share's name; only a Yes answer sends anything.
        int nVal = Utilities.showYesNoMessage(this, MessageFormat.format(Dialog2StringBank.Share_Delete_Message.getI18n(), manage3dfsModel.getDatas().get(selectedRow).getShareName()), Dialog2StringBank.Share_Delete.getI18n());
        if (nVal == JOptionPane.YES_OPTION) {
            int nShareId = manage3dfsModel.getDatas().get(selectedRow).getServerShareId();
            int nCRShareId = manage3dfsModel.getDatas().get(selectedRow).getShareId();
            TDFSShareInfo tdfsShareInfo = manage3dfsModel.getDatas().get(selectedRow);

            // When the row's server share id is 0, the list is reloaded on this thread and the row
            // is found again by its share id, so the Delete request carries the refreshed record;
            // if the row is gone, nothing is sent.
            if(nShareId == 0){
                initiateDataLoadSnyc();

                TDFSShareInfo shareInfo =
                        manage3dfsModel.getDatas().stream().filter(
                                (share) -> share.getShareId() == nCRShareId).findFirst().orElse(null);

                if (shareInfo == null) {
                    return;
                }
                nShareId = shareInfo.getServerShareId();
                tdfsShareInfo = shareInfo;
            }

            Set3DFSSharePropsReq req = new Set3DFSSharePropsReq();
            req.setOpType(TDFSSPType.Delete3DFSShare);
            req.setShareInfo(tdfsShareInfo);
            setShareProps(req);
        }
    }

    private void addAction() {
        // A new share is preset as a forever share with the RESTOREV2 FSM type and FSIDA subtype;
        // the Add request is sent only when the details dialog's showDialog returns true.
        TDFSShareInfo tdfsInfo = new TDFSShareInfo();
        tdfsInfo.setIsForeverShare(true);
        tdfsInfo.setFsmType(TDFSFSMType.RESTOREV2);
        tdfsInfo.setFsmSubtype(TDFSFSMSubType.FSIDA);
        Manage3dfsShareDetailsDialog shareDialog = null;
        if (entityType == EntityType.SUBCLIENT_ENTITY)
            shareDialog = new Manage3dfsShareDetailsDialog(getContext(), scEntity, tdfsInfo, false);
        else
            shareDialog = new Manage3dfsShareDetailsDialog(getContext(), bkpSetEntity, tdfsInfo, false);
        shareDialog.setTitle(Dialog2StringBank.Create_new_share.getI18n());
        if (shareDialog.showDialog()) {
            Set3DFSSharePropsReq req = new Set3DFSSharePropsReq();
            req.setOpType(TDFSSPType.Add3DFSShare);
            req.setShareInfo(shareDialog.getShareInfo());
            setShareProps(req);
        }
    }

    private void editAction() {
        int selectedRow = manage3dfsServers.getUnsortedSelectedRow();
        if (selectedRow >= 0 && !isInProgress) {
            editAction(manage3dfsModel.getDatas().get(selectedRow));
        }
    }

    private void editAction(TDFSShareInfo row) {
        // The editor receives new TDFSShareInfo(row) instead of the table's row, along with the
        // row's current status text, and an Update request is sent only if the user confirms.
        String title = MessageFormat.format(Dialog2StringBank.Edit_3dfs_Share.getI18n(), row.getShareName());
        Manage3dfsShareDetailsDialog shareDialog = null;
        if (entityType == EntityType.SUBCLIENT_ENTITY)
            shareDialog = new Manage3dfsShareDetailsDialog(getContext(), scEntity, new TDFSShareInfo(row), true);
        else
            shareDialog = new Manage3dfsShareDetailsDialog(getContext(), bkpSetEntity, new TDFSShareInfo(row), true);

        shareDialog.setTitle(title);
        shareDialog.setStatusMessage(getBusyMessage(row.getStatus()));
        if (shareDialog.showDialog()) {
            Set3DFSSharePropsReq req = new Set3DFSSharePropsReq();
            req.setOpType(TDFSSPType.Update3DFSShare);
            req.setShareInfo(shareDialog.getShareInfo());
            setShareProps(req);
        }
    }
    
    /**
     * Returns the text for the highest-priority bit in the status. The order of the tests sets
     * that priority: 0x05 has the CREATING bit and shows Creating; 0x06 shows Refreshing, because
     * REFERSHING is tested before UPDATING; 0x08 matches no known bit and falls through to the
     * generic in-progress text.
     */
    private String getBusyMessage(int nStatus) {
        if (nStatus == 0)
            return StringBank.READY_1.getI18n();
        else if ((nStatus & CREATING) == CREATING)
            return ObjServerStringBank.Tdfs_Share_Creating.getI18n();
        else if ((nStatus & REFERSHING) == REFERSHING)
            return ObjServerStringBank.Tdfs_Share_Refreshing.getI18n();
        else if ((nStatus & UPDATING) == UPDATING)
            return ObjServerStringBank.Tdfs_Share_Updating.getI18n();
        return StringBank.Operation_In_Progress.getI18n();
    }

    private void setShareProps(Set3DFSSharePropsReq request) {
        // The edited share must carry its owning subclient or backup set before it is sent,
        // whichever entityType selects.
        if (entityType == EntityType.SUBCLIENT_ENTITY)
            request.getShareInfo().setSubclient(scEntity);
        else
            request.getShareInfo().setBackupSet(bkpSetEntity);
        final ConnectionStatusDialog pDlg = ConnectionStatusDialog.getInstance();
        pDlg.setMessage(StringBank.LOADING_DATA_DOTS.getI18n());
        pDlg.setLocationRelativeTo(manage3dfsServers);
        pDlg.setModal(true);
        // The request runs off the event thread; done() runs back on it, reports server errors and
        // always hides the progress dialog.
        SwingWorkerEx worker = new SwingWorkerEx() {
            @Override
            protected Object doInBackground() throws Exception {
                return XMLServerObject.getInstance(getContext()).requestServer(request);
            }

            @Override
            protected void done() {
                try {
                    Object resp = get();

                    // A GenericResp or a Set3DFSSharePropsResp with an error code above 0 shows
                    // the server's message; any other response is accepted silently.
                    if (resp instanceof GenericResp) {
                        if (((GenericResp) resp).getErrorCode() > 0) {
                            Utilities.showErrorMessage(((GenericResp) resp).getErrorMessage());
                        }
                    }

                    if (resp instanceof Set3DFSSharePropsResp) {
                        if (((Set3DFSSharePropsResp) resp).getErrorResp().getErrorCode() > 0) {
                            Utilities.showErrorMessage(((Set3DFSSharePropsResp) resp).getErrorResp().getErrorMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utilities.showErrorMessage(Dialog2StringBank.Failed_to_Set_Share_Info.getI18n());
                } finally {
                    if (pDlg != null) {
                        pDlg.setVisible(false);
                    }
                }
            }
        };
        worker.execute();
        // The progress dialog is modal, so this call blocks until done() hides it; the reload on
        // the next line therefore starts only after the server has answered the change.
        pDlg.setVisible(true);
        initiateDataLoad();
        // Polls after 5 seconds and then every 10 seconds, but only while isInProgress is true and
        // the dialog is showing; otherwise the task cancels itself on its first run.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if(isInProgress && Manage3dfsShareDialog.this!=null&&Manage3dfsShareDialog.this.isShowing())
                    initiateDataLoad();
                else
                    this.cancel();
            }
        }, 5*1000,10*1000);
    }

    /**
     * Loads on the calling thread with no progress dialog, so the caller can search the refreshed
     * rows right away.
     */
    private void initiateDataLoadSnyc(){
        Object resp = null;
        try {
            resp = loadShareInfo();
        } catch (Exception e) {
            Utilities.showErrorMessage(Dialog2StringBank.Failed_to_Share_Info.getI18n());
        }
        // When the request threw, resp stays null, no instanceof test matches it, and the table
        // keeps its previous rows.
        loadShareInfoViewsInTable(resp);
    }
    /**
     * Runs the same load as the synchronous version on a background worker, filling the table in
     * done() on the event thread.
     */
    public void initiateDataLoad() {
        final ConnectionStatusDialog pDlg = ConnectionStatusDialog.getInstance();
        pDlg.setMessage(StringBank.LOADING_DATA_DOTS.getI18n());
        pDlg.setLocationRelativeTo(manage3dfsServers);
        pDlg.setModal(true);
        SwingWorkerEx worker = new SwingWorkerEx() {
            @Override
            protected Object doInBackground() throws Exception {
                return loadShareInfo();
            }

            @Override
            protected void done() {
                try {
                    Object resp = get();
                    loadShareInfoViewsInTable(resp);
                } catch (Exception e) {
                    Utilities.showErrorMessage(Dialog2StringBank.Failed_to_Share_Info.getI18n());
                } finally {
                    if (pDlg != null) {
                        pDlg.setVisible(false);
                    }
                }
            }
        };
        worker.execute();
        // The modal progress dialog blocks the caller until done() hides it, so code after this
        // call sees the loaded rows.
        pDlg.setVisible(true);
    }

    /**
     * Layout and the first load happen before the dialog becomes visible, so it opens with the
     * list already loaded.
     */
    public void showDialog() {
        initDialog();
        setVisible(true);
    }

    /**
     * The request type and the entity it carries both follow entityType: a subclient asks for its
     * shares by subclient id, and a backup set asks for its shares by backup set id.
     */
    private Object loadShareInfo() throws RemoteException, InterruptedException {
        Get3DFSShareReq req1 = new Get3DFSShareReq();
        if (entityType == EntityType.SUBCLIENT_ENTITY) {
            req1.setOpType(TDFSSPType.Get3DFSSharesForSubClientId);
            req1.setSubclient(scEntity);
        } else {
            req1.setOpType(TDFSSPType.Get3DFSSharesForBackupSetId);
            req1.setBackupset(bkpSetEntity);
        }
        return XMLServerObject.getInstance(getContext()).requestServer(req1);
    }

    private void loadShareInfoViewsInTable(Object resp) {
        if (resp instanceof Get3DFSShareResp) {
            Get3DFSShareResp shareResp = (Get3DFSShareResp) resp;
            // A server-side error shows its message and leaves the table as it was; a response of
            // any unexpected type is ignored.
            if (shareResp.getErrorResp().getErrorCode() > 0) {
                Utilities.showErrorMessage(shareResp.getErrorResp().getErrorMessage());
                return;
            }
            List<TDFSShareInfo> shareList = shareResp.getTdfsShares();
            loadShareInfoData(shareList);
        } else if (resp instanceof GenericResp) {
            Utilities.showErrorMessage(((GenericResp) resp).getErrorMessage());
        }
    }

    private void loadShareInfoData(List<TDFSShareInfo> rows) {
        // Button states are recomputed on every load, so a change to isInProgress takes effect at
        // the next refresh.
        addButton.setEnabled(!isInProgress);
        editButton.setEnabled(!isInProgress);
        deleteButton.setEnabled(!isInProgress);
        // The existing list is refilled in place when there is one, so the model keeps the same
        // list object across reloads.
        if (manage3dfsModel.getDatas() != null) {
            manage3dfsModel.getDatas().clear();
            manage3dfsModel.getDatas().addAll(rows);
        } else {
            manage3dfsModel.setDatas(rows);
        }

        manage3dfsModel.fireTableDataChanged();
        manage3dfsServers.repaint();
        repaint();
    }

    private void createTable() {

        CVColumn<TDFSShareInfo> colShareName = new CVColumn<TDFSShareInfo>(Dialog2StringBank.Share_name.getI18n(), 80, String.class) {
            @Override
            public Object getDisplayValue(TDFSShareInfo obj) {
                return obj.getShareName();
            }
        };
        CVColumn<TDFSShareInfo> colTdfs = new CVColumn<TDFSShareInfo>(Dialog2StringBank.Network_Storage_Server.getI18n(), 120, String.class) {
            @Override
            public Object getDisplayValue(TDFSShareInfo obj) {
                return obj.getTdfsServer().getMediaAgentName();
            }
        };

        CVColumn<TDFSShareInfo> colIndex = new CVColumn<TDFSShareInfo>(Dialog2StringBank.Browse_MA.getI18n(), 100, String.class) {
            @Override
            public Object getDisplayValue(TDFSShareInfo obj) {
                return obj.getIndexingServer().getMediaAgentName();
            }
        };

        CVColumn<TDFSShareInfo> colClients = new CVColumn<TDFSShareInfo>(Dialog2StringBank.Network_Clients.getI18n(), 120, String.class) {
            @Override
            public Object getDisplayValue(TDFSShareInfo obj) {
                // Strips the brackets that List.toString adds, so a list printed as [hostA, hostB]
                // is shown as hostA, hostB.
                return obj.getNfsClients().toString().replace("[","").replace("]","");
            }
        };

        CVColumn<TDFSShareInfo> colNewVeresion = new CVColumn<TDFSShareInfo>(Dialog2StringBank.Show_deleted.getI18n(), 90, String.class) {
            @Override
            public Object getDisplayValue(TDFSShareInfo obj) {
                return obj.getShowDeleted() ? StringBank.YES_1.getI18n() : StringBank.NO_1.getI18n();
            }
        };

       CVColumn<TDFSShareInfo>colUnlimitedCopies = new CVColumn<TDFSShareInfo>(Dialog2StringBank.Forever_share.getI18n(), 60, String.class) {
            @Override
            public Object getDisplayValue(TDFSShareInfo obj) {
                return obj.getIsForeverShare() ? StringBank.YES_1.getI18n() : StringBank.NO_1.getI18n();
            }
        };

        CVColumn<TDFSShareInfo> colCopyPrecedence =  new CVColumn<TDFSShareInfo>(StringBank.COPY_PRECEDENCE_1.getI18n(), 60, String.class) {
            @Override
            public Object getDisplayValue(TDFSShareInfo obj) {
                return obj.getCopyPrecedence();
            }
        };

       CVColumn<TDFSShareInfo>colToTime = new CVColumn<TDFSShareInfo>(Dialog2StringBank.To_Time.getI18n(), 100, String.class) {

            @Override
            public Object getDisplayValue(TDFSShareInfo obj) {
                // Forever shares have no end time and show N/A; other shares format toTime in the
                // user's short-date, long-time style.
                if(obj.getIsForeverShare())
                    return StringBank.NA.getI18n();
                else
                    return DateUtilities.instance().getUserShortDateAndLongTimeFormat(obj.getToTime().getTimeValue(),obj.getToTime().getTime());

            }
        };

        CVColumn<TDFSShareInfo>colIsReadOnly = new CVColumn<TDFSShareInfo>(Dialog2StringBank.Access_Type.getI18n(), 80, String.class) {

            @Override
            public Object getDisplayValue(TDFSShareInfo obj) {
                return obj.getIsReadOnly() ? Dialog2StringBank.Read_Only.getI18n() : Dialog2StringBank.Read_And_Write.getI18n();
            }
        };


        CVColumn<TDFSShareInfo>colProtocol = new CVColumn<TDFSShareInfo>(Dialog2StringBank.Protocol_Type.getI18n(), 40, String.class) {

            @Override
            public Object getDisplayValue(TDFSShareInfo obj) {
                // Protocol enum value 1 is shown as NFS, and every other value as SMB.
                return obj.getProtocol().getEnumValue() == 1 ? IdaStringBank.Protocol_NFS.getI18n() : IdaStringBank.Protocol_SMB.getI18n();
            }
        };

        // The order in which columns are added here is the order in which they are displayed, and
        // it differs from the order in which they are declared above.
        List<CVColumn<TDFSShareInfo>> columnList = new ArrayList<CVColumn<TDFSShareInfo>>();
        columnList.add(colShareName);
        columnList.add(colTdfs);
        columnList.add(colClients);
        columnList.add(colToTime);
        columnList.add(colUnlimitedCopies);
        columnList.add(colCopyPrecedence);
        columnList.add(colNewVeresion);
        columnList.add(colIsReadOnly);
        columnList.add(colIndex);
        columnList.add(colProtocol);
        manage3dfsModel = new CVTableModel<TDFSShareInfo>(columnList);
        manage3dfsServers = new NTable(manage3dfsModel);
        // Single selection lets every action read one selected row, and disabling header drag
        // keeps the column order fixed.
        manage3dfsServers.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        manage3dfsServers.getTable().getTableHeader().setReorderingAllowed(false);
        manage3dfsServers.getTable().setRowHeight(24);
        // Every String cell is drawn in a plain 14-point font and uses its full text as a tooltip,
        // so cut-off values such as long client lists can still be read.
        manage3dfsServers.getActualTable().setDefaultRenderer(String.class, new DefaultTableCellRenderer() {

            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                c.setFont(c.getFont().deriveFont(Font.PLAIN, 14f));
                if (c instanceof JLabel) {
                    ((JLabel) c).setToolTipText(value.toString());
                }
                return c;
            }
        });
        manage3dfsServers.getTable().addMouseListener(new MouseAdapter(){
            @Override
            public void mousePressed(MouseEvent e){
                    Point p = e.getPoint();
                    int row = manage3dfsServers.getTable().rowAtPoint(p);
                    if (row >= 0) {

                        // A single press relabels the edit button to View for SMB shares and back
                        // to Edit otherwise, and actionPerformed treats both labels as edit.
                        if ((manage3dfsModel.getDatas().get(row).getProtocol() == TDFSProtocol.SMB))
                            editButton.setText(StringBank.VIEW_1.getI18n());
                        else
                            editButton.setText(StringBank.EDIT.getI18n());
                    }
                    // A double-click on a row opens the editor, the same as pressing the button,
                    // unless isInProgress is set.
                    if (row >= 0 && (e.getClickCount() == 2) && !isInProgress)
                        editAction();
            }
    });
        manage3dfsServers.setMinimumSize(new Dimension(610, 420));
    }

    @Override
    protected void createAndSetHelpLink() {
        super.createAndSetHelpLink();
        // Sets the help topic identifier that the inherited help button opens for this dialog.
        setCurrentID2("english-en-us-main-nt-NO_TOCHEADINGS.txt-Manage3dfsShareDialog");
    }
}
