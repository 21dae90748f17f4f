/*
 * Shows and maintains the point-in-time views of one subclient: it loads them from the server,
 * lists them in a table that can be filtered by time, and lets the user add, edit or delete a view
 * through a details dialog. The server returns every view in one string of semicolon-separated XML
 * fragments, which SnapEntity parses into snapList and the table rows. Each change rebuilds that
 * whole string from snapList and sends it in a setPointInTimeViewsRequest with an ADD, MODIFY or
 * DELETE operation. The constructor builds the table and fetches NFS server info synchronously,
 * and showDialog lays out the window and starts the first background load. After each change the
 * list is reloaded, and a timer keeps reloading while the server reports work in progress, during
 * which add, edit and delete stay disabled.
 */
package telnerex.ida.objectserver;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.calender.TimeRangePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Application;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ConnectionStatusDialog;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.GetPointInTimeViewsRequest;
import telnerex.msgs.App.GetPointInTimeViewsResponse;
import telnerex.msgs.App.GetSubClientPropertiesRequest;
import telnerex.msgs.App.GetSubClientPropertiesResponse;
import telnerex.msgs.App.HybridFileStorageProtocolType;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.NFSServerInfo;
import telnerex.msgs.App.setPointInTimeViewsRequest;
import telnerex.msgs.App.setPointInTimeViewsResponse;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.XMLServerObject;
import telnerex.table.MyAbstractTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;

public class PointIntimeViewsDialog extends PropertyDialog {

    /**
     * Table showing one row per view; rows come from pitViewsModel and are rebuilt whole on each
     * load or filter.
     */
    private NTable pitViewsTable;
    private JButton addButton = new Utilities.DefaultCapableButton(StringBank.ADD.getI18n());
    private JButton deleteButton = new Utilities.DefaultCapableButton(StringBank.DELETE.getI18n());
    private JButton editButton = new Utilities.DefaultCapableButton(StringBank.EDIT.getI18n());
    private JButton refreshButton = new Utilities.DefaultCapableButton(StringBank.REFRESH.getI18n());
    private JButton filterButton = new Utilities.DefaultCapableButton(StringBank.FILTER.getI18n());
    private JButton resetButton = new Utilities.DefaultCapableButton(StringBank.RESET_1.getI18n());
    private MyAbstractTableModel pitViewsModel;
    /**
     * Subclient whose views are listed; its name goes into the title and every new mount path, and
     * it is sent with every get and set request.
     */
    private SubClientEntity scEntity;
    /**
     * Used only by loadNfsServerInfo to ask for the subclient properties that hold serverInfo.
     */
    private GenericEntity scpEntity;
    /**
     * Stays null when the properties request fails or returns nothing; every reader checks for
     * null and falls back to empty lists, a null server or the default protocol flag.
     */
    private NFSServerInfo serverInfo = null;
    /**
     * Set from the last load response; while true the add, edit and delete buttons are disabled,
     * double-click editing is ignored and the polling timer keeps reloading.
     */
    private boolean isInProgress = false;
    /**
     * Client copy of all views as last loaded, plus any local change being sent; it feeds
     * filtering, mount-path lookup and the full views string of every set request, and is replaced
     * on each load.
     */
    private List<SnapEntity> snapList = new ArrayList<>();
    private JPanel messagePanel = new JPanel(new BorderLayout());
    /**
     * Supplies the start and end choosers used by the filter panel and filterAction; both report
     * epoch seconds.
     */
    private TimeRangePanel trPanel = new TimeRangePanel(true, false, false, null, true);
    /**
     * Handed to each details dialog so it can reject a name or time already used by another view.
     */
    private ValidatePITView validatePITViewImpl;
    /**
     * Holds the time of the view open in the edit dialog, or 0 when no edit is open; read by
     * validatePITViewImpl.
     */
    private int editingSnapTime = 0; //needed for edit action.
    
    public PointIntimeViewsDialog(IContext context, SubClientEntity scEntity, GenericEntity scpEntity) {
        super(context);
        // The localized title pattern receives the subclient name as its only argument.
        this.setTitle(MessageFormat.format(StringBank.Point_In_time_Views_Title.getI18n(), scEntity.getSubclientName()));
        this.scEntity = scEntity;
        this.scpEntity = scpEntity;
        // Only builds components and fetches server info; layout and the first data load wait for
        // showDialog.
        initComponents();
    }
    
    private void initComponents() {
        
        // Cells are later addressed through findColumn with these same localized labels, so the
        // labels act as column keys and must stay distinct and match the lookups in
        // addDataToTable, deleteAction and the edit paths.
        Object[] columnNames = {
            StringBank.Time_Stamp.getI18n(),
            StringBank.NAME.getI18n(),
            StringBank.Share_Path.getI18n(),
            MediamanagementStringBank.NFS_Server.getI18n(),
            IdaStringBank.Allowed_Network_Clients.getI18n(),
            IdaStringBank.User_Ids.getI18n(),
            IdaStringBank.Group_Ids.getI18n()
        };
        
        // Every column is String so the renderer registered for String.class below covers each
        // cell.
        Class[] types = {String.class, String.class, String.class, String.class, String.class, String.class, String.class};
        pitViewsModel = new MyAbstractTableModel(columnNames, 0);
        pitViewsModel.setColumnClassArray(types);
        pitViewsTable = new NTable(pitViewsModel);
        pitViewsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The user id and group id columns are hidden, yet still filled by addDataToTable and kept
        // in the model.
        boolean[] colArray = {true, true, true, true, true, false, false};
        pitViewsTable.setColumnsVisibility(colArray);
        pitViewsTable.getTable().getTableHeader().setReorderingAllowed(false);
        pitViewsTable.getTable().setRowHeight(24);
        
        // Draws each cell in a plain 14-point font and sets the cell's full text as its tooltip,
        // so values wider than the column can still be read.
        final DefaultTableCellRenderer renderer = new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value,
                    boolean isSelected, boolean hasFocus, int row, int column) {
                JLabel label = (JLabel)super.getTableCellRendererComponent(table, value, isSelected,
                        hasFocus, row, column);
                label.setFont(label.getFont().deriveFont(Font.PLAIN, 14f));
                if (label instanceof JLabel) {
                    ((JLabel)label).setToolTipText(value.toString());
                }
                return label;
            }
        };
        pitViewsTable.getActualTable().setDefaultRenderer(String.class, renderer);
        // A double-click on a row opens the edit dialog for that row's view, unless a server
        // operation is in progress; the Share Path cell holds the mount path that identifies the
        // view in snapList.
        pitViewsTable.getTable().addMouseListener(new MouseAdapter() {
            
            @Override
            public void mousePressed(MouseEvent e) {
                Point p = e.getPoint();
                
                int rowIndex = pitViewsTable.getTable().rowAtPoint(p);
                if (rowIndex >= 0 && e.getClickCount() == 2 && !isInProgress) {
                    String mountPath = (String) pitViewsModel.getValueAt(rowIndex, pitViewsModel.findColumn(StringBank.Share_Path.getI18n()));
                    editAction(getSnapForMountPath(mountPath));
                }
            }
        });
        
        pitViewsTable.setMinimumSize(new Dimension(610, 420));
        // Date.getTime gives epoch milliseconds whatever the calendar's zone, so dividing by 1000
        // yields the current time in epoch seconds, the unit used by snapTime.
        int fromTime = (int) (Calendar.getInstance(Application.commServerTimeZone).getTime().getTime() / 1000);
        trPanel.setStartTime(fromTime);
        // JButton uses its label as action command by default, which is what actionPerformed
        // compares against.
        addButton.addActionListener(selfActionListener);
        deleteButton.addActionListener(selfActionListener);
        refreshButton.addActionListener(selfActionListener);
        editButton.addActionListener(selfActionListener);
        filterButton.addActionListener(selfActionListener);
        // After this relabel the cancel button's command matches no branch in actionPerformed, so
        // it falls through to the inherited handling.
        this.cancelButton.setText(StringBank.CLOSE.getI18n());
        resetButton.addActionListener(selfActionListener);
        Border raisedbevel = BorderFactory.createRaisedBevelBorder();
        Border loweredbevel = BorderFactory.createLoweredBevelBorder();
        Border compound = BorderFactory.createCompoundBorder(raisedbevel, loweredbevel);
        // Bordered notice shown only while the server reports an operation in progress;
        // loadPITTableWithData toggles its visibility.
        messagePanel.setBorder(compound);
        messagePanel.add(new JLabel(StringBank.Operation_In_Progress.getI18n()), BorderLayout.WEST);
        // Blocking server call made during construction; on any failure serverInfo stays null.
        loadNfsServerInfo();
        
        // Walks snapList and rejects a time or a name that another view already has, showing the
        // matching error first. While an edit is open, the walk ends with success as soon as it
        // reaches an entry whose time equals editingSnapTime. Example with views at times 100 and
        // 200 and no edit open: entering time 200 matches the second entry, so an error is shown
        // and false is returned.
        validatePITViewImpl = (String newSnapName, int snapTimeForValidation) -> {
            for (SnapEntity snapEntity : snapList) {
                if (snapEntity.getSnapTime() == editingSnapTime) { //incase the snap time is the same while editing.
                    return true;
                }
                if (snapEntity.getSnapTime() == snapTimeForValidation) {
                    Utilities.showErrorMessage(StringBank.PITView_already_exists.getI18n());
                    return false;
                }
                if (snapEntity.getSnapName().equals(newSnapName)) {
                    Utilities.showErrorMessage(MessageFormat.format(StringBank.PITView_Name_already_exists.getI18n(), newSnapName));
                    return false;
                }
            }
            return true;
        };
    }
    
    /**
     * Clears the content pane first so the layout can be built again on each showDialog call, then
     * starts the data load.
     */
    private void initDialog() {
        this.contentPane.removeAll();
        this.contentPane.setLayout(new BorderLayout());
        addPITViewTable();
        createButtonPanel();
        setSize(new Dimension(700, 650));
        setLocationRelativeTo(BaseFrame.getInstance());
        initiateDataLoad();
    }
    
    private void addPITViewTable() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(StringBank.PIT_Views.getI18n()));
        // Time filter on top, then the table, then the progress notice, each as its own grid row.
        LayoutUtils.addRow(panel, getTimeFilterPanel(), true);
        LayoutUtils.addRow(panel, pitViewsTable, true);
        panel.setMinimumSize(new Dimension(610, 100));
        // A Swing component has a single parent, so the later add in createButtonPanel moves
        // messagePanel into the south panel; the call order here decides where it ends up.
        LayoutUtils.addRowWithoutInsets(panel, messagePanel, true);
        LayoutUtils.fillRemaining(panel);
        JScrollPane scrollPane = new JScrollPane(panel);
        scrollPane.setMaximumSize(new Dimension(210, 220));
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        contentPane.add(panel, BorderLayout.CENTER);
    }
    
    /**
     * Buttons sit on the right of the south area with the progress notice above them.
     */
    private void createButtonPanel() {
        JPanel southButtonPanel = new JPanel(new BorderLayout());
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(refreshButton);
        buttonPanel.add(addButton);
        buttonPanel.add(editButton);
        buttonPanel.add(deleteButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        southButtonPanel.add(messagePanel, BorderLayout.NORTH);
        southButtonPanel.add(buttonPanel, BorderLayout.EAST);
        contentPane.add(southButtonPanel, BorderLayout.SOUTH);
    }
    
    /**
     * Places the start and end choosers of trPanel side by side, with Filter and Reset stacked to
     * their right; filterAction later reads the same choosers.
     */
    private JPanel getTimeFilterPanel() {
        JPanel mainPanel = new JPanel(new GridBagLayout());
        JPanel fromTimePanel = new JPanel(new GridBagLayout());
        fromTimePanel.setBorder(new TitledBorder(CteStringBank.Start_Time.getI18n()));
        trPanel.getFromTimeChooser().setTime(-24 * 3600);
        LayoutUtils.addRow(fromTimePanel, trPanel.getFromTimeChooser());
        JPanel toTimePanel = new JPanel(new GridBagLayout());
        toTimePanel.setBorder(new TitledBorder(CteStringBank.End_Time.getI18n()));
        LayoutUtils.addRow(toTimePanel, trPanel.getToTimeChooser());
        LayoutUtils.addRowWithoutInsets(mainPanel, fromTimePanel, toTimePanel, false);
        
        JPanel finalPanel = new JPanel(new GridBagLayout());
        JPanel buttonPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRowWithoutInsets(buttonPanel, filterButton, true);
        LayoutUtils.addRowWithoutInsets(buttonPanel, resetButton, true);
        LayoutUtils.addRowWithoutInsets(finalPanel, mainPanel, buttonPanel, false);
        LayoutUtils.fillRemaining(finalPanel);
        return finalPanel;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        String actionCommand = e.getActionCommand();
        // Labels are compared as localized text, so these branches work only while each button
        // keeps the label it was created with.
        if (actionCommand.equals(StringBank.ADD.getI18n())) {
            addAction();
        } else if (actionCommand.equals(StringBank.DELETE.getI18n())) {
            deleteAction();
        } else if (actionCommand.equals(StringBank.REFRESH.getI18n())) {
            // Refresh reloads from the server, which rebuilds the table and drops any active time
            // filter.
            initiateDataLoad();
        } else if (actionCommand.equals(StringBank.EDIT.getI18n())) {
            editAction();
        } else if (actionCommand.equals(StringBank.FILTER.getI18n())) {
            // Filter keeps only views inside the chosen range, while Reset shows them all; neither
            // touches the server.
            filterAction(false);
        } else if (actionCommand.equals(StringBank.RESET_1.getI18n())) {
            filterAction(true);
        } else {
            super.actionPerformed(e);
        }
    }
    
    /**
     * Deletes the selected view after confirmation; no selection ends the method at once.
     */
    private void deleteAction() {
        int selectedRow = pitViewsTable.getUnsortedSelectedRow();
        if (selectedRow < 0) {
            return;
        }
        // The name is only for the confirmation text; the mount path is what identifies the view
        // to delete.
        String pitName = (String) pitViewsModel.getValueAt(selectedRow, pitViewsModel.findColumn(StringBank.NAME.getI18n()));
        
        String mountPath = (String) pitViewsModel.getValueAt(selectedRow, pitViewsModel.findColumn(StringBank.Share_Path.getI18n()));
        int option = Utilities.showYesNoMessage(MessageFormat.format(StringBank.DLETE_PIT_MESSAGE.getI18n(), pitName), UTF8String.emptyString);
        // A result of 1 ends without deleting; any other result goes on to send the delete.
        if (option == 1) {
            return;
        }
        deleteSnapShot(getSnapForMountPath(mountPath));
    }

    /**
     * Opens the details dialog for a new view, prefilled with the clients, ids and server taken
     * from serverInfo, and sends an ADD when the user confirms.
     */
    private void addAction() {
        SnapEntity snapShot = new SnapEntity();
        snapShot.setNfsClients(getNfsClients());
        snapShot.setUserIds(getUserIds());
        snapShot.setGroupIds(getGroupIds());
        snapShot.setNfsServer(getNfsServer());
        // The flag becomes true when the server lists NFSV3 or NFSV4 among its protocols; without
        // server info the view keeps the SnapEntity default of true.
        if (serverInfo != null) {
            boolean protocolEnable = false;
            for (HybridFileStorageProtocolType fsProtocolType : serverInfo.getProtocols().getProtocolTypes()) {
                if (fsProtocolType == HybridFileStorageProtocolType.NFSV3 || fsProtocolType == HybridFileStorageProtocolType.NFSV4) {
                    protocolEnable = true;
                    break;
                }
            }
            snapShot.setNFSProtocolEnable(protocolEnable);
        }
        
        NFSObjectPITDetailsDialog pitDetailsDialog = new NFSObjectPITDetailsDialog(getContext(), snapShot);
        pitDetailsDialog.setValidatePitView(validatePITViewImpl);
        // Only a confirmed dialog creates a view; its values are copied into a fresh entity rather
        // than the prefilled one.
        if (pitDetailsDialog.showDialog()) {
            SnapEntity snapEntity = new SnapEntity();
            snapEntity.setSnapTime(pitDetailsDialog.getSnapTime());
            snapEntity.setNfsClients(pitDetailsDialog.getNFSClientList());
            snapEntity.setUserIds(pitDetailsDialog.getUserIds());
            snapEntity.setGroupIds(pitDetailsDialog.getgroupIds());
            snapEntity.setSnapName(pitDetailsDialog.getSnapName());
            // The mount path is built from subclient and view name, so subclient sc1 and name v1
            // give "/sc1-v1"; since mount paths are the lookup key for edit and delete, the
            // validator's unique-name check keeps them apart.
            snapEntity.setMountPath("/" + scEntity.getSubclientName() + "-" + snapEntity.getSnapName());
            snapEntity.setNfsServer(pitDetailsDialog.getNfsServer());
            snapEntity.setCopyPrecedence(pitDetailsDialog.getCopyPrecedence());
            snapEntity.setAsReadOnlySnap(pitDetailsDialog.isReadOnly());
            addNewSnapShot(snapEntity);
        }
    }

    /**
     * Rebuilds the table from snapList without asking the server; bounds are epoch seconds and
     * inclusive, so a range of 100 to 200 keeps views at 100 and 200 and drops one at 201. With
     * isReset true every view is shown whatever the choosers hold.
     */
    private void filterAction(boolean isReset) {
        int fromTime = trPanel.getFromTimeChooser().getUnixTime();
        int toTime = trPanel.getToTimeChooser().getUnixTime();
        pitViewsModel.removeAllRows();
        for (SnapEntity snapEntity : snapList) {
            if (isReset || (snapEntity.getSnapTime() >= fromTime) && (snapEntity.getSnapTime() <= toTime)) {
                addDataToTable(snapEntity);
            }
        }
        pitViewsTable.repaint();
    }
    
    /**
     * Returns a new list, so changes a dialog makes to it do not reach serverInfo; the id helpers
     * below do the same.
     */
    private List<String> getNfsClients() {
        List<String> nfsClientList = new ArrayList<>();
        if (serverInfo != null) {
            nfsClientList.addAll(serverInfo.getNfsClients());
        }
        return nfsClientList;
    }
    
    private List<String> getUserIds() {
        List<String> userIds = new ArrayList<>();
        if (serverInfo != null) {
            userIds.addAll(serverInfo.getUserIds());
        }
        return userIds;
    }
    
    private List<String> getGroupIds() {
        List<String> groupIds = new ArrayList<>();
        if (serverInfo != null) {
            groupIds.addAll(serverInfo.getGroupIds());
        }
        return groupIds;
    }
    
    /**
     * Media agent name of the NFS server, or null when server info is missing.
     */
    private String getNfsServer() {
        if (serverInfo != null) {
            return serverInfo.getNfsServer().getMediaAgentName();
        }
        return null;
    }
    
    /**
     * Button path for editing; ignored with no selection or while a server operation is in
     * progress.
     */
    private void editAction() {
        int index = pitViewsTable.getUnsortedSelectedRow();
        if (index < 0) {
            return;
        }
        if (isInProgress) {
            return;
        }
        String mountPath = (String) pitViewsModel.getValueAt(index, pitViewsModel.findColumn(StringBank.Share_Path.getI18n()));
        editAction(getSnapForMountPath(mountPath));
    }
    
    /**
     * Fills in a missing NFS server and the protocol flag, opens the details dialog and, on
     * confirm, writes the edited values back into this same entity. That entity is the object held
     * in snapList, so the full views string sent by editSnapShot already carries the change. Time,
     * name and mount path are not copied back from the dialog.
     */
    private void editAction(SnapEntity snapEntity) {
        String title = MessageFormat.format(StringBank.Edit_PIT.getI18n(), snapEntity.getMountPath());
        if (snapEntity.getNfsServer() == null) {
            snapEntity.setNfsServer(getNfsServer());
        }
        if (serverInfo != null) {
            boolean isProtcol = false;
            for (HybridFileStorageProtocolType fsProtocolType : serverInfo.getProtocols().getProtocolTypes()) {
                if (fsProtocolType == HybridFileStorageProtocolType.NFSV3 || fsProtocolType == HybridFileStorageProtocolType.NFSV4) {
                    isProtcol = true;
                    break;
                }
            }
            snapEntity.setNFSProtocolEnable(isProtcol);
        }
        NFSObjectPITDetailsDialog pitDetailsDialog = new NFSObjectPITDetailsDialog(getContext(), title, snapEntity);
        pitDetailsDialog.setValidatePitView(validatePITViewImpl);
        
        // Set before the dialog opens because the validator runs while it is showing.
        editingSnapTime = snapEntity.getSnapTime();
        if (pitDetailsDialog.showDialog()) {
            snapEntity.setNfsClients(pitDetailsDialog.getNFSClientList());
            snapEntity.setUserIds(pitDetailsDialog.getUserIds());
            snapEntity.setGroupIds(pitDetailsDialog.getgroupIds());
            snapEntity.setNfsServer(pitDetailsDialog.getNfsServer());
            snapEntity.setCopyPrecedence(pitDetailsDialog.getCopyPrecedence());
            snapEntity.setAsReadOnlySnap(pitDetailsDialog.isReadOnly());
            editSnapShot(snapEntity);
        }
        editingSnapTime = 0; //reseting after dialog closes.
    }
    
    /**
     * The new view is appended before the string is built, so the ADD request carries the full
     * list including it; the reload after the request replaces snapList with the server's copy.
     */
    private void addNewSnapShot(SnapEntity snapEntity) {
        snapList.add(snapEntity);
        setPointInTimeViewsRequest pitRequest = new setPointInTimeViewsRequest();
        pitRequest.setOperation(OperationType.ADD);
        pitRequest.setSubClient(scEntity);
        pitRequest.setPitName(snapEntity.getMountPath());
        pitRequest.setNfsServer(snapEntity.getNfsServer());
        pitRequest.setViewsXML(getVeiwXMLForSnapList(snapList));
        setPointInTimeSnap(pitRequest);
    }

    /**
     * Removes the first entry with the same mount path and sends the remaining list; if none
     * matches, the list is sent unchanged.
     */
    private void deleteSnapShot(SnapEntity snapEntity) {
        setPointInTimeViewsRequest pitRequest = new setPointInTimeViewsRequest();
        pitRequest.setOperation(OperationType.DELETE);
        pitRequest.setSubClient(scEntity);
        pitRequest.setPitName(snapEntity.getMountPath());
        SnapEntity deleteEntity = null;
        for (SnapEntity snap : snapList) {
            if (snap.getMountPath().equals(snapEntity.getMountPath())) {
                deleteEntity = snap;
                break;
            }
        }
        if (deleteEntity != null) {
            snapList.remove(deleteEntity);
        }
        pitRequest.setViewsXML(getVeiwXMLForSnapList(snapList));
        setPointInTimeSnap(pitRequest);
    }
    
    /**
     * Sends MODIFY with the whole current list, which already holds the in-place edits from
     * editAction.
     */
    private void editSnapShot(SnapEntity snapEntity) {
        setPointInTimeViewsRequest pitRequest = new setPointInTimeViewsRequest();
        pitRequest.setOperation(OperationType.MODIFY);
        pitRequest.setSubClient(scEntity);
        pitRequest.setPitName(snapEntity.getMountPath());
        pitRequest.setNfsServer(snapEntity.getNfsServer());
        pitRequest.setViewsXML(getVeiwXMLForSnapList(snapList));
        setPointInTimeSnap(pitRequest);
    }
    
    /**
     * Sends the request on a background worker; done reports any error from either response shape
     * and hides the status dialog in finally. The status dialog is made modal, so setVisible(true)
     * blocks here until done hides it; then the list is reloaded and a polling timer started.
     */
    private void setPointInTimeSnap(setPointInTimeViewsRequest request) {
        ConnectionStatusDialog statusDialog = ConnectionStatusDialog.getInstance();
        statusDialog.setMessage(StringBank.LOADING_DATA_DOTS.getI18n());
        statusDialog.setLocationRelativeTo(pitViewsTable);
        statusDialog.setModal(true);
        SwingWorkerEx task = new SwingWorkerEx() {
            
            @Override
            protected Object doInBackground() throws Exception {
                return XMLServerObject.getInstance(getContext()).requestServer(request);
            }
            
            @Override
            protected void done() {
                try {
                    Object response = get();
                    // The server may answer with a generic response or the typed one; an error
                    // code above zero in either is shown, and zero or below is treated as success.
                    if (response instanceof GenericResp) {
                        GenericResp errResponse = (GenericResp) response;
                        if (errResponse.getErrorCode() > 0) {
                            Utilities.showErrorMessage(errResponse.getErrorMessage());
                        }
                    }
                    if (response instanceof setPointInTimeViewsResponse) {
                        setPointInTimeViewsResponse pitResponse = (setPointInTimeViewsResponse) response;
                        if (pitResponse.getResponse().getErrorCode() > 0) {
                            Utilities.showErrorMessage(pitResponse.getResponse().getErrorString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utilities.showErrorMessage(StringBank.Failed_to_load_Point_in_Time_Views.getI18n());
                } finally {
                    if (statusDialog != null) {
                        statusDialog.setVisible(false);
                    }
                }
            }
        };
        task.execute();
        statusDialog.setVisible(true);
        // Reload makes the table, snapList and isInProgress match the server after the change.
        initiateDataLoad();
        // First run after 5000 ms, then every 10000 ms; each run reloads while an operation is in
        // progress and the dialog is showing, and otherwise cancels its task. Each set request
        // starts its own Timer.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (isInProgress && PointIntimeViewsDialog.this != null && PointIntimeViewsDialog.this.isShowing()) {
                    initiateDataLoad();
                } else {
                    this.cancel();
                }
            }
        }, 5000, 10000);
        
    }
    
    /**
     * Appends each view's fragment followed by ";", so views A and B give "A;B;" and an empty list
     * gives an empty string; the reader splits on ";" and skips the empty trailing piece.
     */
    private String getVeiwXMLForSnapList(List<SnapEntity> snapList) {
        String viewsXML = "";
        for (SnapEntity snap : snapList) {
            viewsXML += snap.getXMLString() + ";";
        }
        return viewsXML;
    }
    
    /**
     * Fetches all views on a background worker behind a modal status dialog and hands the response
     * to loadPointInTimeViewsInTable when the worker finishes; any exception shows a generic load
     * error.
     */
    public void initiateDataLoad() {
        ConnectionStatusDialog statusDialog = ConnectionStatusDialog.getInstance();
        statusDialog.setMessage(StringBank.LOADING_DATA_DOTS.getI18n());
        statusDialog.setLocationRelativeTo(pitViewsTable);
        statusDialog.setModal(true);
        SwingWorkerEx task = new SwingWorkerEx() {
            
            @Override
            protected Object doInBackground() throws Exception {
                return loadPointInTimeViews();
            }
            
            @Override
            protected void done() {
                try {
                    Object response = get();
                    loadPointInTimeViewsInTable(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    Utilities.showErrorMessage(StringBank.Failed_to_load_Point_in_Time_Views.getI18n());
                } finally {
                    if (statusDialog != null) {
                        statusDialog.setVisible(false);
                    }
                }
            }
        };
        task.execute();
        statusDialog.setVisible(true);
    }
    
    /**
     * Layout is built on each call, and the first load starts before the dialog itself becomes
     * visible.
     */
    public void showDialog() {
        initDialog();
        this.setVisible(true);
    }
    
    /**
     * Runs on the worker thread and returns the raw server response, whose type is checked
     * afterwards.
     */
    private Object loadPointInTimeViews() throws RemoteException, InterruptedException {
        GetPointInTimeViewsRequest nfsRequest = new GetPointInTimeViewsRequest();
        nfsRequest.setEntity(scEntity);
        return XMLServerObject.getInstance(getContext()).requestServer(nfsRequest);
    }
    
    /**
     * Only the typed response fills the table; a generic response shows its message and any other
     * object is ignored.
     */
    private void loadPointInTimeViewsInTable(Object responseObj) {
        if (responseObj instanceof GetPointInTimeViewsResponse) {
            GetPointInTimeViewsResponse pitViewsResponse = (GetPointInTimeViewsResponse) responseObj;
            if (pitViewsResponse.getResponse().getErrorCode() > 0) {
                Utilities.showErrorMessage(pitViewsResponse.getResponse().getErrorString());
            } else {
                loadPITTableWithData(pitViewsResponse);
            }
        } else if (responseObj instanceof GenericResp) {
            Utilities.showErrorMessage(((GenericResp) responseObj).getErrorMessage());
        }
    }
    
    /**
     * Applies the in-progress flag to the buttons and notice, then rebuilds both the table and
     * snapList from the views string, so local state not on the server is dropped and any time
     * filter is cleared.
     */
    private void loadPITTableWithData(GetPointInTimeViewsResponse response) {
        // With this console key enabled, isInProgress keeps its current value instead of taking
        // the server's flag.
        if (!Utilities.isConsoleKeyEnabled("bDontCareAboutInprogressFlg")) {
            isInProgress = response.getInProgress();
        }
        addButton.setEnabled(!isInProgress);
        editButton.setEnabled(!isInProgress);
        deleteButton.setEnabled(!isInProgress);
        messagePanel.setVisible(isInProgress);
        repaint();
        pitViewsModel.removeAllRows();
        String viewsXML = response.getViewsXML();
        String[] views = viewsXML.split(";");
        snapList.clear();
        for (String view : views) {
            // Empty pieces, such as the one after the trailing ";", are skipped.
            if(view.isEmpty()) {
                continue;
            }
            SnapEntity snapEntity = new SnapEntity(view);
            addDataToTable(snapEntity);
            snapList.add(snapEntity);
        }
        pitViewsTable.repaint();
    }

    /**
     * Each cell is placed through findColumn, so the row follows the model's column order whatever
     * order the values are set in; list values are joined with commas.
     */
    private void addDataToTable(SnapEntity snapEntity) {
        Object[] rowData = new Object[pitViewsModel.getColumnCount()];
        rowData[pitViewsModel.findColumn(StringBank.Time_Stamp.getI18n())] = snapEntity.getSnapTimeFormated();
        rowData[pitViewsModel.findColumn(StringBank.NAME.getI18n())] = snapEntity.getSnapName();
        rowData[pitViewsModel.findColumn(StringBank.Share_Path.getI18n())] = snapEntity.getMountPath();
        rowData[pitViewsModel.findColumn(IdaStringBank.Allowed_Network_Clients.getI18n())] = snapEntity.getNfsClients().stream().collect(Collectors.joining(","));
        rowData[pitViewsModel.findColumn(IdaStringBank.User_Ids.getI18n())] = snapEntity.getUserIds().stream().collect(Collectors.joining(","));
        rowData[pitViewsModel.findColumn(IdaStringBank.Group_Ids.getI18n())] = snapEntity.getGroupIds().stream().collect(Collectors.joining(","));
        rowData[pitViewsModel.findColumn(MediamanagementStringBank.NFS_Server.getI18n())] = snapEntity.getNfsServer();
        pitViewsModel.addRow(rowData);
    }
    
    /**
     * Linear search by mount path that returns the first match, or null when no view has that
     * path.
     */
    private SnapEntity getSnapForMountPath(String mountPath) {
        for (SnapEntity snapEntity : snapList) {
            if (snapEntity.getMountPath().equals(mountPath)) {
                return snapEntity;
            }
        }
        return null;
    }
    
    /**
     * Asks for all properties of scpEntity and keeps the server info of the first returned
     * property set. When the response lists errors, only the first is shown; exceptions are
     * printed and leave serverInfo null.
     */
    private void loadNfsServerInfo() {
        GetSubClientPropertiesRequest getSubClientPropertiesRequest = new GetSubClientPropertiesRequest();
        Associations association = new Associations();
        List<GenericEntity> entityList = new ArrayList<>();
        entityList.add(scpEntity);
        association.setEntity(entityList);
        getSubClientPropertiesRequest.setAssociation(association);
        ListOptions listOptions = new ListOptions();
        listOptions.setPropertyLevel(ListPropertyLevels.AllProperties);
        getSubClientPropertiesRequest.setFilterOptions(listOptions);
        XMLServerObject client = XMLServerObject.getInstance(getContext());
        try {
            Object responseObj = client.requestServer(getSubClientPropertiesRequest);
            if (responseObj instanceof GetSubClientPropertiesResponse) {
                GetSubClientPropertiesResponse subClientResponse = (GetSubClientPropertiesResponse) responseObj;
                if (subClientResponse.getErrors().size() == 0) {
                    if (subClientResponse.getSubClientProperties().size() > 0) {
                        serverInfo = subClientResponse.getSubClientProperties().get(0).getNfsSubclientProp().getServerInfo();
                    }
                } else {
                    Utilities.showErrorMessage(subClientResponse.getErrors().get(0).getErrorString());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * One view, built empty for a new entry or parsed from the server's XML fragment, and able to
     * write itself back as a fragment.
     */
    public class SnapEntity {

        private List<String> nfsClients = new ArrayList<>();
        private List<String> userIds = new ArrayList<>();
        private List<String> groupIds = new ArrayList<>();
        /**
         * Epoch seconds, matched against the filter range and used for duplicate checks.
         */
        private int snapTime;
        private String mountPath;
        private String snapName;
        /**
         * Empty until set or parsed; editAction replaces only a null value, not this empty
         * default.
         */
        private String nfsServer = "";
        private boolean isNFSProtocolEnabled = true;
        private int copyPrecedence = 0;
        /**
         * Integer flag written to ReadOnly and, inverted, to WritablePIT.
         */
        private int readOnlySnap = 1;
        
        //internal xml fragments.
        private final String SNAP_START_START = "<SnapStart>";
        private final String SNAP_START_END = "</SnapStart>";
        private final String TO_TIME_START = "<ToTime>";
        private final String TO_TIME_END = "</ToTime>";
        private final String MNT_PATH_START = "<MntPath>";
        private final String MNT_PATH_END = "</MntPath>";
        private final String NFS_CLIENT_START = "<NFSClient>";
        private final String NFS_CLIENT_END = "</NFSClient>";
        private final String UID_START = "<UID>";
        private final String UID_END = "</UID>";
        private final String GID_START = "<GID>";
        private final String GID_END = "</GID>";
        private final String SNAP_NAME_START = "<SnapName>";
        private final String SNAP_NAME_END = "</SnapName>";
        private final String NFS_SERVER_START = "<NFSServer>";
        private final String NFS_SERVER_END = "</NFSServer>";
        private final String COPY_PRECEDENCE_START = "<CopyPrecedence>";
        private final String COPY_PRECEDENCE_END = "</CopyPrecedence>";
        private final String READ_ONLY_START = "<ReadOnly>";
        private final String READ_ONLY_END = "</ReadOnly>";
        private final String WRITABLE_PIT_START = "<WritablePIT>";
        private final String WRITABLE_PIT_END = "</WritablePIT>";

        /**
         * Used for new views; every field is then filled through setters.
         */
        public SnapEntity() {
        }

        /**
         * Requires ToTime and MntPath tags: if either closing tag is missing, indexOf returns -1
         * and substring throws out of the constructor. Every tag is found by its first occurrence.
         */
        public SnapEntity(String snapXML) {
            int start = snapXML.indexOf(TO_TIME_START) + TO_TIME_START.length();
            int end = snapXML.indexOf(TO_TIME_END);
            
            String timeStr = snapXML.substring(start, end);
            // Digits are taken as epoch seconds, so "12345" gives 12345; any other text is parsed
            // with the same pattern getXMLString writes, in the default time zone, and a parse
            // failure leaves snapTime at 0.
            if(timeStr.matches("\\d+")) {
                snapTime = Integer.parseInt(snapXML.substring(start, end));
            } else {
                DateFormat format = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
                //time stored as a formatted date instead of epoch seconds.
                try {
                    snapTime = (int) (format.parse(timeStr).getTime() / 1000);
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }
            }

            start = snapXML.indexOf(MNT_PATH_START) + MNT_PATH_START.length();
            end = snapXML.indexOf(MNT_PATH_END);
            mountPath = snapXML.substring(start, end);
            
            nfsClients.addAll(getListOfXMLProp(snapXML, NFS_CLIENT_START, NFS_CLIENT_END));
            userIds.addAll(getListOfXMLProp(snapXML, UID_START, UID_END));
            groupIds.addAll(getListOfXMLProp(snapXML, GID_START, GID_END));
            // Without a SnapName tag the name is the mount path after its first slash, so
            // "/sc1-v1" yields "sc1-v1", which still carries the subclient prefix unlike a name
            // entered in addAction.
            List<String> snapNames = getListOfXMLProp(snapXML, SNAP_NAME_START, SNAP_NAME_END);
            if (snapNames.size() > 0) {
                this.setSnapName(snapNames.get(0));
            } else {
                int index = mountPath.indexOf("/");
                this.setSnapName(mountPath.substring(index + 1)); //need to strip of initial /.
            }

            // NFSServer, CopyPrecedence and ReadOnly are optional; when a closing tag is missing,
            // end is -1 and the field keeps its default.
            start = snapXML.indexOf(NFS_SERVER_START) + NFS_SERVER_START.length();
            end = snapXML.indexOf(NFS_SERVER_END);
            if(start>=0 && end >=0) {
                nfsServer = snapXML.substring(start, end);
            }
            
            start = snapXML.indexOf(COPY_PRECEDENCE_START) + COPY_PRECEDENCE_START.length();
            end = snapXML.indexOf(COPY_PRECEDENCE_END);
            if(start>=0 && end >=0) {
                // Content must be an integer, otherwise parseInt throws out of the constructor;
                // the same holds for ReadOnly below.
                copyPrecedence = Integer.parseInt(snapXML.substring(start, end));
            }

            start = snapXML.indexOf(READ_ONLY_START) + READ_ONLY_START.length();
            end = snapXML.indexOf(READ_ONLY_END);
            if(start>=0 && end >=0) {
                readOnlySnap = Integer.parseInt(snapXML.substring(start, end));
            }

            
        }
        
        /**
         * Reads the text between the first start tag and the first end tag and splits it on
         * commas, so "<UID>1,2</UID>" gives "1" and "2"; an empty tag gives one empty string and a
         * missing tag gives an empty list. The returned list is fixed-size, which is why callers
         * copy it with addAll.
         */
        private List<String> getListOfXMLProp(String xmlString, String startTag, String endTag) {
            int start = xmlString.indexOf(startTag);
            int end = xmlString.indexOf(endTag);
            if(start<0 || end <0) {
                return new ArrayList<>();
            }
            return Arrays.asList(xmlString.substring(start + startTag.length(), end).split(","));
        }
        
        /**
         * Tags are written in a fixed order and the time goes out formatted rather than as epoch
         * seconds, so reading it back takes the date-parsing branch of the constructor.
         */
        public String getXMLString() {
            String xmlString = SNAP_START_START + TO_TIME_START + this.getSnapTimeFormated() + TO_TIME_END;
            xmlString += MNT_PATH_START + this.mountPath + MNT_PATH_END;
            xmlString += NFS_CLIENT_START + this.getNfsClients().stream().collect(Collectors.joining(",")) + NFS_CLIENT_END;
            xmlString += UID_START + this.getUserIds().stream().collect(Collectors.joining(",")) + UID_END;
            xmlString += GID_START + this.getGroupIds().stream().collect(Collectors.joining(",")) + GID_END;
            xmlString += SNAP_NAME_START + this.getSnapName() + SNAP_NAME_END;
            xmlString += NFS_SERVER_START + this.getNfsServer() + NFS_SERVER_END;
            xmlString += COPY_PRECEDENCE_START + this.getCopyPrecedence() + COPY_PRECEDENCE_END;
            xmlString += READ_ONLY_START + this.isReadOnlySnap() + READ_ONLY_END;
            // A read-only value of 1 writes WritablePIT 0; 0 or any other value writes 1.
            // WritablePIT is not read back by the parsing constructor.
            int writable = isReadOnlySnap() == 1 ? 0 : 1;
            xmlString += WRITABLE_PIT_START + writable + WRITABLE_PIT_END;
            return xmlString += SNAP_START_END;
        }

        /**
         * Getters return the held lists themselves, so changes through them alter the entity.
         */
        public List<String> getNfsClients() {
            return nfsClients;
        }

        public void setNfsClients(List<String> nfsClients) {
            this.nfsClients = nfsClients;
        }

        public List<String> getUserIds() {
            return userIds;
        }

        public void setUserIds(List<String> userIds) {
            this.userIds = userIds;
        }

        public List<String> getGroupIds() {
            return groupIds;
        }

        public void setGroupIds(List<String> groupIds) {
            this.groupIds = groupIds;
        }

        public int getSnapTime() {
            return snapTime;
        }

        /**
         * Seconds are widened to long before multiplying by 1000, since 2,000,000,000 seconds
         * would overflow an int as milliseconds; the text uses the JVM default time zone.
         */
        public String getSnapTimeFormated() {
            Date date = new Date(((long) getSnapTime()) * 1000);
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
            return formatter.format(date);
        }

        public void setSnapTime(int snapTime) {
            this.snapTime = snapTime;
        }

        public String getMountPath() {
            return mountPath;
        }

        public void setMountPath(String mountPath) {
            this.mountPath = mountPath;
        }

        public String getSnapName() {
            return snapName;
        }

        public void setSnapName(String snapName) {
            this.snapName = snapName;
        }

        public String getNfsServer() {
            return nfsServer;
        }

        public void setNfsServer(String nfsServer) {
            this.nfsServer = nfsServer;
        }
        
        public boolean isNFSProtocolEnabled() {
            return isNFSProtocolEnabled;
        }
        
        public void setNFSProtocolEnable(boolean isNFSProtocolEnabled) {
            this.isNFSProtocolEnabled = isNFSProtocolEnabled;
        }
        
        public int getCopyPrecedence() {
            return copyPrecedence;
        }
        
        public void setCopyPrecedence(int copyPrecedence) {
            this.copyPrecedence = copyPrecedence;
        }

        /**
         * Returns the integer flag, not a boolean; getXMLString treats 1 as read-only.
         */
        public int isReadOnlySnap() {
            return readOnlySnap;
        }

        public void setAsReadOnlySnap(int isReadOnly) {
            this.readOnlySnap = isReadOnly;
        }
    }
    
    //for validating unique pit view. No 2 views can have same name and timestamp.
    public interface ValidatePITView {
        /**
         * Returning true lets the details dialog accept the entered name and time; the
         * implementation here shows its own error before returning false.
         */
        public boolean isPITViewValid(String newSnapName, int snapTimeForValidation);
    }

    @Override
    protected void createAndSetHelpLink() {
        // After the inherited setup, the dialog's own help topic identifier is set.
        super.createAndSetHelpLink();
        this.setCurrentID2("english-en-us-main-nt-NO_TOCHEADINGS.txt-PointIntimeViewsDialog");
    }
}
