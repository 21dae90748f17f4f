/*
 * Lists the media for one movement-policy copy or one media container in a modal table, with a
 * total count below it. Each constructor builds the Close and Help buttons and the table panel. It
 * then sends one request to VaultrackerGUIServer, passing a one-element Vector holding the copy
 * and this dialog as observer, and finally packs and shows the dialog. update parses the replies.
 * For sub-types 1125 and 1130, data messages become table rows, one per END_ITEM, and the
 * end-of-reply message fills in the count, the empty-table text and the cursor. Sub-type 1024
 * carries a response item, which is shown as an error when its id is 0.
 */
package telnerex.dialog;

import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.components.MediaContainerData;
import telnerex.components.MediaMovementPolicyData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SortedIdIdNameItem;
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
import java.awt.event.MouseEvent;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;

public class ViewMediaForMovementPolicyDialog extends PDialog
        implements ShowPopupInterface, ObserverEx {

    /**
     * Table, model and data vectors are created in initContentPanel. m_tableData is the row store
     * handed to NTableModel.
     */
    NTable m_mediaTable = null;
    /**
     * Column header names, in the order status, barcode, library, location that update uses when
     * building rows.
     */
    Vector m_tableColumns = new Vector();
    Vector m_tableData = new Vector();

    JPanel m_contentPanel = new JPanel(); //Contains the media table and the bottom panel
    JPanel m_bottomPanel = new JPanel();
    JSLabel m_mediaCountLabel = new JSLabel(DialogStringBank.Total_Media7.getI18n());
    /**
     * Holds the row count, written when the end-of-reply message arrives.
     */
    JSLabel m_mediaCountLabelValue = new JSLabel();
    NTableModel m_mediaTableModel = null;
    /**
     * Only shown by popupAction when it is non-null; this class never assigns it.
     */
    JPopupMenu popupMenu = null;
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    /**
     * Only one of m_policyData and m_containerData is set, depending on which constructor ran; the
     * other stays null.
     */
    MediaMovementPolicyData m_policyData = null;
    MediaContainerData m_containerData = null;

    /**
     * Builds a modal dialog titled with the policy name. Because the dialog is modal,
     * setVisible(true) blocks until it closes, so it comes last, after the request has already
     * been sent and the layout packed.
     */
    public ViewMediaForMovementPolicyDialog(IContext context, MediaMovementPolicyData policyData) {

        super(context, BaseFrame.instance(), DialogStringBank.View_media_for.getI18n()
                + " " + policyData.getPolicyId().getName(), true);
        m_policyData = policyData;

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        buttonPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        // The inherited cancel button is relabelled Close; the dialog has no separate OK action.
        cancelButton.setText(StringBank.CLOSE.getI18n());
        initContentPanel();
        loadMediaForPolicyList();
        getContentPane().add(m_contentPanel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        addHelpLinks();
        pack();
        setLocationRelativeTo(BaseFrame.instance());
        setVisible(true);
    }

    /**
     * Uses help module 0 and builds the help ID from that module's extension. With an extension
     * value x, the ID becomes english-en-us-x-NO_TOCHEADINGS.txt-VaultMediaList.
     */
    private void addHelpLinks() {
        int selectedModule = 0;
        String title = Utilities.getHelpModuleTitle(selectedModule);
        String ext = Utilities.getHelpModuleExtension(selectedModule);

        createHelpBroker(title);

        String locID = "english-en-us-" + ext
                + "-NO_TOCHEADINGS.txt-VaultMediaList";
        setCurrentID(locID);
    }

    /**
     * Puts the total label and its value side by side, left-aligned, in bold 12-point Dialog font.
     */
    private void initBottomPanel() {
        m_bottomPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
        m_bottomPanel.add(m_mediaCountLabel);
        m_bottomPanel.add(m_mediaCountLabelValue);
        m_mediaCountLabel.setFont(new Font("Dialog", Font.BOLD, 12));
        m_mediaCountLabelValue.setFont(new Font("Dialog", Font.BOLD, 12));
    }

    /**
     * Same layout as the policy constructor, titled with the container name. It requests the media
     * for the container's copy instead.
     */
    public ViewMediaForMovementPolicyDialog(IContext context, MediaContainerData containerData) {

        super(context, BaseFrame.instance(), DialogStringBank.View_media_for_container.getI18n()
                + " " + containerData.getContainerName().getName(), true);
        m_containerData = containerData;

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        buttonPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        cancelButton.setText(StringBank.CLOSE.getI18n());
        initContentPanel();
        loadMediaForContainerList();
        getContentPane().add(m_contentPanel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        addHelpLinks();
        pack();
        setLocationRelativeTo(BaseFrame.instance());
        setVisible(true);
    }

    /**
     * Gives the first three columns preferred widths of 50, 120 and 170. The loop is capped at the
     * table's column count, so a table with two columns would only get 50 and 120. The fourth
     * column, location, keeps its default width.
     */
    public void setColumnWidths() {
        JTable tableView = m_mediaTable.getTable();
        int colWidths[] = {50, 120, 170};
        int numColumns = colWidths.length;
        if (tableView.getColumnCount() < numColumns)
            numColumns = tableView.getColumnCount();
        for (int i = 0; i < numColumns; i++) {
            tableView.getColumnModel().getColumn(i).setPreferredWidth(colWidths[i]);
        }
    }

    /**
     * Builds the four-column model over m_tableColumns and m_tableData and sizes the scrollable
     * view to 300x250. It then stacks the table, filling both ways, above the count panel, which
     * is not stretched.
     */
    public void initContentPanel() {
        initBottomPanel();
        m_tableColumns.add(StringBank.STATUS.getI18n());
        m_tableColumns.add(StringBank.BARCODE_1.getI18n());
        m_tableColumns.add(StringBank.LIBRARY.getI18n());
        m_tableColumns.add(StringBank.LOCATION_1.getI18n());
        m_mediaTableModel = new NTableModel(m_tableColumns, m_tableData);
        m_mediaTable = new NTable(m_mediaTableModel);
        setColumnWidths();
        m_mediaTable.getTable().setPreferredScrollableViewportSize(new Dimension(300, 250));
        initBottomPanel();

        m_contentPanel.setLayout(new GridBagLayout());
        m_contentPanel.add(m_mediaTable, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1, 1, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(10, 10, 10, 10)));
        m_contentPanel.add(m_bottomPanel, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 10, 10, 10)));
    }

    /**
     * Turns on the busy cursor and sends the request for the policy's copy. It then shows a
     * loading message in the table viewport until rows arrive. The cursor is turned off again by
     * the end-of-reply branch in update.
     */
    public synchronized void loadMediaForPolicyList() {

        setFullBusyCursor();
        Vector mediaMovementCopyArrayList = new Vector();
        mediaMovementCopyArrayList.add(m_policyData.getCopy());
        VaultrackerGUIServer.instance(getContext()).viewMediaForMovementPolicy(mediaMovementCopyArrayList, this);
        m_mediaTable.getCVJViewPort().setDisplayParams(true, DialogStringBank.Loading_media_for_tracking_policy666.getI18n());
    }

    /**
     * Same as loadMediaForPolicyList but for the container's copy, with a container-specific
     * loading message.
     */
    public synchronized void loadMediaForContainerList() {
        setFullBusyCursor();
        Vector mediaMovementCopyArrayList = new Vector();
        mediaMovementCopyArrayList.add(m_containerData.getCopy());
        VaultrackerGUIServer.instance(getContext()).viewMediaForMovementPolicy(mediaMovementCopyArrayList, this);
        m_mediaTable.getCVJViewPort().setDisplayParams(true, DialogStringBank.Loading_media_for_container666.getI18n());
    }

    public void defaultPopupAction() {
    }

    public void tableRowSelect() {
    }

    /**
     * Opens popupMenu at the mouse position, only when a menu has been set.
     */
    public void popupAction(MouseEvent e) {
        if (popupMenu != null) {
            popupMenu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    /**
     * Dispatches first on the message sub-type, then on the message type. Sub-types not listed
     * here are ignored.
     */
    public synchronized void update(Observable Ob, Object Obj) {

        GUIMessageIterator messageIter = (GUIMessageIterator) Obj;
        int subMsgType = messageIter.getSubType();
        switch (subMsgType) {
            // media list replies
            case 1125:
            case 1130:
                switch (messageIter.getType()) {
                    // End of reply: clears progress and status text and shows a no-media message
                    // if the table is still empty. It then writes the row count into the label (3
                    // rows gives "3") and restores the cursor.
                    case 8: // end of reply
                        RuntimeContext.instance();
                        RuntimeContext.setProgress(0);
                        RuntimeContext.resetStatusMessage();
                        if (m_mediaTableModel.getRowCount() == 0) {
                            m_mediaTable.getCVJViewPort().setDisplayParams(true, DialogStringBank.No_media_found6.getI18n());
                        }
                        m_mediaCountLabelValue.setText(Integer.toString(m_mediaTableModel.getRowCount()));
                        resetFullBusyCursor();
                        break;
                    // These locals hold the latest item of each kind. Each value carries over
                    // until a later item of the same kind replaces it, and the END_ITEM branch
                    // reads whatever is current.
                    case 9: // reply data
                        int type2 = 0;
                        IdNameItem idNameItem1 = null;
                        SortedIdIdNameItem sortedIdIdNameItem = null;
                        IdNameItem idNameItemStatusReason = null;
                        IdNameItem idNameItem2 = null;
                        try {
                            // Every data message starts from an empty table, so its rows replace
                            // any added by an earlier data message.
                            m_mediaTableModel.removeAllRows();
                            while (messageIter.next()) {
                                int itemType = messageIter.getItemType();
                                int iSize = messageIter.getItemSize();
                                Object[] args = {"Item Type = " + itemType + " Size = " + iSize};

                                Logger.instance().println(args);
                                IdNameItem idNameItem;
                                // The status item is only logged. The status column is drawn from
                                // MediaNode.getStatusIcon, which is given the attribute flag and
                                // status reason instead.
                                if (itemType == 2252) {
                                    // Media Status Item
                                    idNameItem = messageIter.getIdNameItem();
                                    Object[] args2 = {
                                            "MEDIA_STATUS_PROPERTY_ITEM = ", idNameItem
                                    };
                                    Logger.instance().println(args2);
                                } else if (itemType == 8274) {
                                    // read media attribute item
                                    type2 = messageIter.readInt();
                                    Object[] args2 = {
                                            "MEDIA_ATTRIBUTE_ITEM = ", type2
                                    };
                                    Logger.instance().println(args2);
                                } else if (itemType == 2250) {
                                    //Media Name Item
                                    idNameItem1 = messageIter.getIdNameItem();
                                    Object[] args2 = {
                                            "MEDIA_ITEM Id = " + idNameItem1.getId() +
                                                    " Name = " + idNameItem1.getName()
                                    };
                                    Logger.instance().println(args2);
                                } else if (itemType == 2254) {
                                    //Media Location Item
                                    sortedIdIdNameItem = messageIter.getSortedIdIdNameItem();
                                    Object[] args2 = {
                                            "MEDIA_LOCATION_PROPERTY_ITEM first id =" + sortedIdIdNameItem.getFirstId() +
                                                    "Second Id=" + sortedIdIdNameItem.getSecondId() + ";name=" + sortedIdIdNameItem
                                    };
                                    Logger.instance().println(args2);

                                } else if (itemType == 8262) {
                                    //Media Library Item
                                    idNameItem2 = messageIter.getIdNameItem();
                                    Object[] args2 = {"MEDIA_LIBRARY_ITEM = ",
                                            idNameItem2.getName()};
                                    Logger.instance().println(args2);
                                } else if (itemType == 8044) {
                                    //Media Volumes Item
                                    idNameItem = messageIter.getIdNameItem();
                                    Object[] args2 = {"VOLUMES_ITEM = ", idNameItem};
                                    Logger.instance().println(args2);
                                } else if (itemType == 9792) {
                                    //This is the status reason associated with a reason code
                                    idNameItemStatusReason = messageIter.getIdNameItem();
                                    Object[] args2 = {
                                            "MEDIA_STATUS_REASON_ITEM Id = " + idNameItemStatusReason.getId() +
                                                    " Name = " + idNameItemStatusReason.getName()
                                    };
                                    Logger.instance().println(args2);
                                } else if (itemType == 2052) {
                                    Object[] args2 = {"END_ITEM"};
                                    Logger.instance().println(args2);
                                    MediaNode node =
                                            new MediaNode(getContext(), idNameItem1.getId(), idNameItem1.getName(), false);
                                    node.setAttributeFlag(type2);
                                    node.setLibrary(idNameItem2);
                                    node.setMediaStatusReasonItem(idNameItemStatusReason);
                                    Vector tableRow = new Vector();
                                    tableRow.addElement(node.getStatusIcon());
                                    tableRow.addElement(idNameItem1);
                                    tableRow.addElement(idNameItem2);
                                    tableRow.addElement(sortedIdIdNameItem);
                                    m_mediaTableModel.addRowNFresh(tableRow);
                                } else {
                                    Object[] args2 = {"Unrecognized item = " + itemType};
                                    Logger.instance().println(args2);
                                    // Unknown items are discarded so that next() can advance past
                                    // them.
                                    messageIter.discard();
                                }
                            }
                        } catch (Exception e) {
                        }
                        break;
                    default:
                }
                break;
            // Sub-type 1024 replies carry a response item. Unlike the media replies, their
            // end-of-reply message only clears progress and the cursor.
            case 1024:
                switch (messageIter.getType()) {
                    case 8: // end of reply
                        RuntimeContext.instance();
                        RuntimeContext.setProgress(0);
                        resetFullBusyCursor();
                        break;
                    case 9: // reply data
                        IdNameItem idNameItem = null;
                        try {
                            while (messageIter.next()) {
                                int itemType = messageIter.getItemType();
                                int iSize = messageIter.getItemSize();
                                Object[] args = {"Item Type = " + itemType + " Size = " + iSize};

                                Logger.instance().println(args);
                                // Any response item resets the main frame's cursor. An id of 0
                                // also shows the item's name as an error message.
                                if (itemType == 2051) {
                                    idNameItem = messageIter.getIdNameItem();
                                    Object[] args2 = {
                                            "RESPONSE_ITEM Id = " + idNameItem.getId() +
                                                    " Name = " + idNameItem.getName()
                                    };
                                    Logger.instance().println(args2);
                                    BaseFrame.instance().resetCursor();
                                    if (idNameItem.getId() == 0) {
                                        Utilities.showErrorMessage(idNameItem.getName());
                                    }
                                } else {
                                    Object[] args2 = {"Unrecognized item = " + itemType};
                                    Logger.instance().println(args2);
                                    messageIter.discard();
                                }
                            }
                        } catch (Exception e) {
                        }
                        break;
                    default:
                }
                break;
        }
    }


    /**
     * Used to reach the VaultrackerGUIServer and to build each MediaNode; it is taken from the
     * policy data.
     */
    @Override
    public IContext getContext() {
        return m_policyData.getContext();
    }
}
