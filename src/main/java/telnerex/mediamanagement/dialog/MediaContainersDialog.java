/*
 * A modal dialog that lists media containers from the vault tracker server in a three-column table
 * and lets the user add, edit, delete or view media for them. The constructor builds the panels
 * through initComponents, which ends by calling getContainerList. That call sends an asynchronous
 * request with this dialog as the observer. Replies arrive in update: type 9 messages append one
 * row per container record, and a type 8 message refreshes the table, count label and selection
 * and resets the busy cursor. A delete reply with a nonzero id calls refresh, which clears the
 * rows and requests the list again on a new thread.
 */
package telnerex.mediamanagement.dialog;

import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.components.MediaContainerData;
import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.ViewMediaForMovementPolicyDialog;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.NTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MediaContainersDialog extends PDialog implements ObserverEx,
                                                              ListSelectionListener,
                                                              RefreshListener {

    /**
     * Row data handed to m_containerTableModel at construction; it is still empty when
     * initComponents sets the count label, so the label starts at 0.
     */
    Vector m_tableData = new Vector();
    NTable m_containerTable = null;
    NTableModel m_containerTableModel = null;

    /**
     * Every button registers this dialog as its listener, so clicks are routed through
     * actionPerformed by comparing the event source.
     */
    JButton m_addButton = new JButton(StringBank.ADD.getI18n());
    JButton m_editButton = new JButton(StringBank.EDIT.getI18n());
    JButton m_deleteButton = new JButton(StringBank.DELETE.getI18n());
    JButton m_closeButton = new JButton(StringBank.CLOSE.getI18n());
    JButton m_viewMediaButton = new JButton(StringBank.VIEW_MEDIA.getI18n());

    JPanel m_rightButtonPanel = new JPanel();

    /**
     * Fixed caption; m_containerCountLabelValue beside it holds the number, rewritten after each
     * full list reply.
     */
    JSLabel m_containerCountLabel = new JSLabel(DialogStringBank.Total_Containers7.getI18n());

    JSLabel m_containerCountLabelValue = new JSLabel();

    /**
     * Column headings in display order; update builds each row with cells in this same order.
     */
    Vector m_tableColumns = new Vector();

    JPanel m_contentPanel = new JPanel();
    JPanel m_bottomPanel = new JPanel();
    /**
     * One constraints object is reused for every component added in the init methods, with values
     * passed through Utilities.getConstraints on each add.
     */
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    private IContext context;
    
    /**
     * The content pane must be emptied before m_contentPanel is added, and initComponents must run
     * first because it builds that panel and starts the container request.
     */
    public MediaContainersDialog(IContext context) {
        super(context, BaseFrame.instance(), DialogStringBank.Containers.getI18n(), true);

        this.context = context;
        
        // Clears any components already placed in the content pane, so only m_contentPanel fills
        // the CENTER region.
        getContentPane().removeAll();

        initComponents();

        getContentPane().add(m_contentPanel,BorderLayout.CENTER);

        // create the help
        int index = 0;
        // add help file
        String helpTitle = Utilities.getHelpModuleTitle(index);

        // Index 0 picks the help module; its title creates the help broker and its extension
        // becomes part of the topic id.
        String helpID = Utilities.getHelpModuleExtension(index);

        createHelpBroker(helpTitle);

        // build the help topic id
        String ID = "english-en-us-";

        // If helpID were "abc", the topic id would become
        // "english-en-us-abc-NO_TOCHEADINGS.txt-Containers".
        ID += helpID + "-NO_TOCHEADINGS.txt-Containers";

        setCurrentID(ID);

        // pack sizes the window from preferred sizes, including the 400 by 300 viewport set for
        // the table.
        pack();
        setVisible(true);

    }

    /**
     * The order matters: columns must exist before the model, the model before the table, and the
     * sub-panels before initContentPanel adds them. The list request comes last so the table
     * exists to show the loading text.
     */
    public void initComponents() {
        m_addButton.setMnemonic('A');
        m_editButton.setMnemonic('E');
        m_deleteButton.setMnemonic('D');
        m_closeButton.setMnemonic('C');
        m_viewMediaButton.setMnemonic('V');

        m_addButton.addActionListener(this);
        m_editButton.addActionListener(this);
        m_deleteButton.addActionListener(this);
        m_closeButton.addActionListener(this);
        m_viewMediaButton.addActionListener(this);

        // These stay disabled until valueChanged sees a selection, since each of them acts on
        // selected rows.
        m_editButton.setEnabled(false);
        m_deleteButton.setEnabled(false);
        m_viewMediaButton.setEnabled(false);

        // Style 1 is Font.BOLD, at 12 points.
        m_containerCountLabel.setFont(new Font("Dialog", 1, 12));
        m_containerCountLabelValue.setFont(new Font("Dialog", 1, 12));
        m_containerCountLabelValue.setText(Integer.toString(m_tableData.size()));

        m_tableColumns.add(DialogStringBank.Container_Name.getI18n());
        m_tableColumns.add(StringBank.CAPACITY_1.getI18n());
        m_tableColumns.add(DialogStringBank.Total_Media3Size_in_MB4.getI18n());

        m_containerTableModel = new NTableModel(m_tableColumns, m_tableData);
        // One flag per column; the array length must match the three headings added above.
        boolean sWidth[] = new boolean[] { true, true, true};
        m_containerTable = new NTable(m_containerTableModel, sWidth);
        // Multiple selection lets delete act on several rows at once, while valueChanged keeps
        // Edit and View Media for a single row.
        m_containerTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        m_containerTable.getTable().setPreferredScrollableViewportSize(new Dimension(400, 300));
        // Every selection change calls valueChanged, which sets the button states.
        m_containerTable.getTable().getSelectionModel().addListSelectionListener(this);

        initRightButtonPanel();
        initBottomPanel();
        initContentPanel();

        // Load all the containers
        getContainerList();
    }

    private void initBottomPanel() {
        // Left-aligned flow with a 5 pixel horizontal gap and no vertical gap, so the value sits
        // right after its caption.
        m_bottomPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));

        m_bottomPanel.add(m_containerCountLabel);
        m_bottomPanel.add(m_containerCountLabelValue);

    }

    private void initContentPanel() {
        m_contentPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        m_contentPanel.setLayout(new GridBagLayout());
        // Only the table gets weights of 1.0 and BOTH fill, so it takes all extra space when the
        // dialog is resized. The button panel beside it keeps its preferred size.
        m_contentPanel.add(m_containerTable, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE,
                                                                      GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0,
                                                                      GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                                                      new Insets(0, 0, 0, 0)));

        // REMAINDER ends the first grid row after the button panel, so the bottom panel that
        // follows starts a new row under the table.
        m_contentPanel.add(m_rightButtonPanel, Utilities.getConstraints(gridBagConstraints,
                                                                        GridBagConstraints.RELATIVE,
                                                                        GridBagConstraints.RELATIVE, 
                                                                        GridBagConstraints.REMAINDER, 
                                                                        1, 0.0, 0.0,
                                                                        GridBagConstraints.WEST,
                                                                        GridBagConstraints.NONE,
                                                                        new Insets(0, 20, 0, 15)));
        // The 0 passed here equals GridBagConstraints.REMAINDER; the 10 pixel top inset separates
        // the count line from the table.
        m_contentPanel.add(m_bottomPanel, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE,
                                                                   GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0,
                                                                   GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                   new Insets(10, 0, 0, 0)));

    }

    /**
     * Buttons are stacked in the order Add, Edit, View Media, Delete, Close, Help. HORIZONTAL fill
     * makes each as wide as the widest one in the column.
     */
    private void initRightButtonPanel() {
        m_rightButtonPanel.setLayout(new GridBagLayout());

        // The 0 passed here has the same value as GridBagConstraints.REMAINDER, which the Close
        // and Help buttons pass by name.
        m_rightButtonPanel.add(m_addButton, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE,
                                                                     GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0,
                                                                     GridBagConstraints.NORTHWEST,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(5, 0, 5, 0)));

        m_rightButtonPanel.add(m_editButton, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE,
                                                                      GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0,
                                                                      GridBagConstraints.WEST,
                                                                      GridBagConstraints.HORIZONTAL,
                                                                      new Insets(5, 0, 5, 0)));

        m_rightButtonPanel.add(m_viewMediaButton, Utilities.getConstraints(gridBagConstraints,
                                                                           GridBagConstraints.RELATIVE,
                                                                           GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0,
                                                                           GridBagConstraints.WEST,
                                                                           GridBagConstraints.HORIZONTAL,
                                                                           new Insets(5, 0, 5, 0)));


        m_rightButtonPanel.add(m_deleteButton, Utilities.getConstraints(gridBagConstraints,
                                                                        GridBagConstraints.RELATIVE,
                                                                        GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0,
                                                                        GridBagConstraints.WEST,
                                                                        GridBagConstraints.HORIZONTAL,
                                                                        new Insets(5, 0, 5, 0)));

        m_rightButtonPanel.add(m_closeButton, Utilities.getConstraints(gridBagConstraints,
                                                                       GridBagConstraints.RELATIVE,
                                                                       GridBagConstraints.RELATIVE,
                                                                       GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
                                                                       GridBagConstraints.WEST,
                                                                       GridBagConstraints.HORIZONTAL,
                                                                       new Insets(5, 0, 5, 0)));


        // helpButton comes from PDialog; actionPerformed forwards its clicks to the superclass
        // help handler.
        m_rightButtonPanel.add(helpButton, Utilities.getConstraints(gridBagConstraints,
                                                                    GridBagConstraints.RELATIVE,
                                                                    GridBagConstraints.RELATIVE,
                                                                    GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
                                                                    GridBagConstraints.WEST,
                                                                    GridBagConstraints.HORIZONTAL,
                                                                    new Insets(5, 0, 5, 0)));

    }

    // send a message to the server for processing.
    public synchronized void getContainerList() {
        // The busy cursor set here stays on until update handles the closing type 8 message. The
        // request is asynchronous and delivers its replies to this dialog's update method.
        setFullBusyCursor();

        CommCellRuntimeContext runtimeContext = CommCellRuntimeContext.instance(getContext());
        VaultrackerGUIServer.instance(getContext()).getContainerList(this);
        // Shows the loading text over the empty table until update replaces it with the
        // no-containers text or clears it.
        m_containerTable.getCVJViewPort().setDisplayParams(true, DialogStringBank.Loading_containers.getI18n());
    }

    /**
     * Rows are removed before the new request, so the records that come back are not appended to
     * the old ones. The work runs on a new thread, so the update call that triggered the reload
     * returns at once.
     */
    public void refresh() {

        Thread thread = new Thread(new Runnable() {
            public void run() {
                m_containerTableModel.removeAllRows();
                getContainerList();
            }
        });

        thread.start();

    }

    /**
     * Reads column 0, where update stores the whole MediaContainerData object for the row. Callers
     * pass unsorted (model) indices, so sorting the view does not change which record is returned.
     */
    private MediaContainerData getContainerDataFromSelectedRow(int selectedRow) {
        MediaContainerData containerData = null;

        //	get the containerData for the currently selected row
        containerData = (MediaContainerData)((NTableModel)m_containerTable.getModel()).getValueAt(selectedRow, 0);

        return containerData;
    }

    public void addContainerAction() {
        // A blank record with id -1 and empty name and description is the starting point for a new
        // container in the detail dialog.
        MediaContainerData containerData = new MediaContainerData();

        containerData.setContainerName(new IdNameItem(-1, UTF8String.emptyString));
        containerData.setContainerDescription(UTF8String.emptyString);

        setFullBusyCursor();
        // The busy cursor is cleared only after setVisible returns from the detail dialog.
        new ContainerDetailDialog(this, containerData, this, getContext()).setVisible(true);
        resetFullBusyCursor();
    }

    public void editContainerAction() {
        // Returns -1 when no row is selected, and in that case nothing is opened.
        int selectedRow = m_containerTable.getUnsortedSelectedRow();

        if (selectedRow != -1) {
            MediaContainerData containerData = getContainerDataFromSelectedRow(selectedRow);

            setFullBusyCursor();
            // The detail dialog receives the result of getCopy rather than the object stored in
            // the table row.
            new ContainerDetailDialog(this, containerData.getCopy(), this, getContext()).setVisible(true);
            resetFullBusyCursor();
        }
    }

    public void viewMediaActionPerformed() {
        // Every selected record is collected, but only the first is passed to the media dialog.
        // valueChanged enables this button only when exactly one row is selected.
        int[] selectedRows = m_containerTable.getUnsortedSelectedRows();
        Vector containerDataList = new Vector();

        for (int row = 0; row < selectedRows.length; row++) {
            containerDataList.add(getContainerDataFromSelectedRow(selectedRows[row]));
        }

        MediaContainerData data = (MediaContainerData)containerDataList.get(0);

        new ViewMediaForMovementPolicyDialog(getContext(), data);
    }


    /**
     * Only an explicit NO_OPTION stops here; any other return value goes on to the delete.
     */
    public void deleteContainerAction() {
        // Ask for confirmation
        int value = Utilities.showYesNoMessage(this, DialogStringBank.Do_you_want_to_delete_a_container.getI18n(), StringBank.CONFIRM.getI18n());
        // return if user selects 'No'
        if (value == JOptionPane.NO_OPTION) {
            return;
        }

        // Each selected model row contributes its container name item, and the whole list is sent
        // in one request. The busy cursor set below is reset when the delete reply reaches update.
        int[] selectedRows = m_containerTable.getUnsortedSelectedRows();
        Vector containerDataList = new Vector();

        for (int row = 0; row < selectedRows.length; row++) {
            containerDataList.add(((MediaContainerData)((NTableModel)m_containerTable.getModel())
                    .getValueAt(selectedRows[row], 0)).getContainerName());
        }

        setFullBusyCursor();
        CommCellRuntimeContext runtimeContext = CommCellRuntimeContext.instance(getContext());
        VaultrackerGUIServer.instance(getContext()).deleteContainerList(containerDataList, this);

        return;
    }

    /**
     * Handles the events of all six buttons, which are told apart by the identity of the event
     * source.
     */
    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();

        if (source == m_addButton) {
            addContainerAction();
        } else if (source == m_editButton) {
            editContainerAction();
        } else if (source == m_deleteButton) {
            deleteContainerAction();
        } else if (source == m_closeButton) {
            // Close goes through PDialog's cancel handler.
            cancelButtonActionPerformed(evt);
        } else if (source == m_viewMediaButton) {
            viewMediaActionPerformed();
        } else if (source == helpButton) {
            super.helpButtonActionPerformed(evt);
        }
    }

    /**
     * More than one selected row disables Edit and View Media, and exactly one enables them. With
     * zero rows those two keep their current state, and Delete is enabled on every selection
     * event.
     */
    public void valueChanged(ListSelectionEvent evt) {
        int selectedRowCount = m_containerTable.getSelectedRowCount();
        // Enable or disable Edit button
        if (selectedRowCount > 1) {
            m_editButton.setEnabled(false);
            m_viewMediaButton.setEnabled(false);
        } else if (selectedRowCount == 1) {
            m_editButton.setEnabled(true);
            m_viewMediaButton.setEnabled(true);
        }
        m_deleteButton.setEnabled(true);
    }

    /**
     * Called after each full list reply so no selection from an earlier load remains and all three
     * row buttons start disabled.
     */
    public void clearSelection() {
        m_containerTable.clearSelection();
        m_editButton.setEnabled(false);
        m_viewMediaButton.setEnabled(false);
        m_deleteButton.setEnabled(false);
    }

    /**
     * Observer callback for both the list and the delete replies. It is synchronized with
     * getContainerList, so a reply is not handled while a request is being issued on the same
     * dialog.
     */
    public synchronized void update(Observable observer, Object obj) {

        // Every notification is expected to carry a GUIMessageIterator; the subtype picks the list
        // branch (1129) or the delete branch (1024), and the type picks the case.
        GUIMessageIterator iterator = (GUIMessageIterator)obj;
        int msgCategory = iterator.getSubType();
        int msgType = -1;
        int itemTypeRead = -1;
        int itemSizeRead = -1;

        // container list response
        if (msgCategory == 1129) {
            msgType = iterator.getType();
            // handle the msg
            switch (msgType) {
            // Rows were already added while type 9 messages were read, so one insert event covers
            // them all. With 5 rows it fires 0 to 4; with none it fires 0 to -1, and the viewport
            // shows the no-containers text instead.
            case 8: {
                RuntimeContext.instance();
                RuntimeContext.setProgress(0);

                RuntimeContext.resetStatusMessage();
                // Update the table
                ((NTableModel)m_containerTable.getModel()).fireTableRowsInserted(
                    0, m_containerTableModel.getRowCount() - 1);

                if (m_containerTableModel.getRowCount() == 0) {
                    m_containerTable.getCVJViewPort().setDisplayParams(true,
                                                                       DialogStringBank.No_containers_found.getI18n());
                } else {
                    m_containerTable.getCVJViewPort().setDisplayParams(false, UTF8String.emptyString);
                }
                // Update the count label
                m_containerCountLabelValue.setText(Integer.toString(m_containerTableModel.getRowCount()));
                // Clear the selection
                clearSelection();
                // Wakes any thread waiting on this dialog's monitor; this is legal here because
                // update is synchronized.
                this.notifyAll();
                resetFullBusyCursor();
                break;
            }
            // Items are read in sequence, and their values collect in these locals until a 2052
            // item closes a record and turns it into a table row. Capacity falls back to 10 when
            // no 8108 item was read.
            case 9: {
                try {
                    IdNameItem containerName = null, containerFlag = null, containerType = null;
                    IdIdItem totalMediaIds = null;
                    String description = UTF8String.emptyString;
                    // default capacity when none is received
                    int capacity = 10;

                    while (iterator.next()) {
                        itemTypeRead = iterator.getItemType();
                        itemSizeRead = iterator.getItemSize();

                        Logger.instance().println("Item Type = " + itemTypeRead + " Size = " + itemSizeRead);
                        // Depending on the type of item pick up the appropriate value
                        if (itemTypeRead == 8107) {
                            containerName = iterator.getIdNameItem();
                            Logger.instance().println("CONTAINER_ITEM Id = " + containerName.getId() + " Name = "
                                                      + containerName.getName());

                        } else if (itemTypeRead == 8109) {
                            description = iterator.getUTFString();
                            Logger.instance().println("CONTAINER_DESCRIPTION_ITEM  = " + description);

                        } else if (itemTypeRead == 8110) {
                            containerFlag = iterator.getIdNameItem();
                            Logger.instance().println("CONTAINER_FLAG_ITEM Id = " + containerFlag.getId() + " Name = "
                                                      + containerFlag.getName());
                        } else if (itemTypeRead == 8111) {
                            containerType = iterator.getIdNameItem();
                            Logger.instance().println("CONTAINER_MEDIATYPE_ITEM  id = " + containerType.getId()
                                                      + " Name = " + containerType.getName());
                        } else if (itemTypeRead == 8108) {
                            capacity = iterator.readInt();
                            Logger.instance().println("CONTAINER_CAPACITY_ITEM  = " + capacity);

                        } else if (itemTypeRead == 8112) {
                            totalMediaIds = iterator.getIdIdItem();
                            Logger.instance().println("CONTAINER_CONTENT_ITEM  Id1 = " + totalMediaIds.getFirstId()
                                                      + " Id2 = " + totalMediaIds.getSecondId());
                        } else {
                            // end of one container record
                            if (itemTypeRead == 2052) {
                                Vector row = new Vector();
                                //	add data to the table
                                String pattern = "{0}( {1} )";
                                Object[] args = { new Integer(totalMediaIds.getFirstId()),
                                                  Utilities.getUnitDisplayString(totalMediaIds.getSecondId(), 3)};

                                String totalMediaSize = java.text.MessageFormat.format(pattern, args);

                                // If no 8112 item came before the end item, totalMediaIds is null,
                                // and the resulting exception stops this message in the catch
                                // below.
                                MediaContainerData data = new MediaContainerData();
                                data.setContainerName(containerName);
                                data.setContainerFlag(containerFlag);;
                                data.setContainerType(containerType);
                                data.setTotalMediaAndSize(totalMediaIds);
                                data.setContainerDescription(description);
                                data.setContainerSize(capacity);
                                // Column 0 holds the full data object, which the edit, view and
                                // delete actions read back. Column 1 holds capacity as both id and
                                // text, and column 2 holds the two ids with the formatted size
                                // text.
                                row.addElement(data);

                                row.addElement(new IdNameItem(capacity, Integer.toString(capacity)));
                                row.addElement(new IdIdNameItem(totalMediaIds.getFirstId(),
                                                                totalMediaIds.getSecondId(), totalMediaSize));

                                // The row joins the model now, and the type 8 case later fires the
                                // insert event for the whole range.
                                m_containerTableModel.addRow(row);
                                Logger.instance().println("END_ITEM");
                            }
                        }
                    }
                } catch (Exception e) {
                    // An exception is logged and ends parsing of this message; rows added before
                    // it stay in the model.
                    Logger.instance().println(e);
                }

                break;
            }
            default: // break;
            }
        } else if (msgCategory == 1024) {
            // response to a delete request
            msgType = iterator.getType();
            // handle the msg
            switch (msgType) {
            // This only clears progress and the cursor; any reload is started by the response item
            // in a type 9 message.
            case 8: {
                RuntimeContext.instance();
                RuntimeContext.setProgress(0);
                // reset the full busy cursor
                resetFullBusyCursor();
                break;
            }
            case 9: {
                try {
                    while (iterator.next()) {
                        itemTypeRead = iterator.getItemType();
                        itemSizeRead = iterator.getItemSize();
                        Logger.instance().println("Item Type = " + itemTypeRead + " Size = " + itemSizeRead);

                        if (itemTypeRead == 2051) {
                            IdNameItem errorCodeItem = iterator.getIdNameItem();
                            Logger.instance().println("RESPONSE_ITEM Id = " + errorCodeItem.getId() + " Name = "
                                                      + errorCodeItem.getName());
                            // An id of 0 is an error and only shows a message; otherwise refresh the container list
                            resetFullBusyCursor();
                            // The cursor is reset before either branch; if refresh runs, its
                            // getContainerList sets the busy cursor again for the reload.
                            if (errorCodeItem.getId() == 0) {
                                // Display error message
                                Utilities.showErrorMessage(errorCodeItem.getName());
                            } else {
                                // reload the container list
                                refresh();
                            }
                        } else {
                            Logger.instance().println("Unrecognized item = " + itemTypeRead);
                            // Discarding the unknown item lets the loop move on to the next one.
                            iterator.discard();
                        }
                    }
                } catch (Exception e) {}

                break;
            }
            default: // break;
            }
        }
    }

    /**
     * Returns the context given to the constructor; it selects the server and runtime context
     * instances used for requests.
     */
    public IContext getContext() {
        return context;
    }

}
