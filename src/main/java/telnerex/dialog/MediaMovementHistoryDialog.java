/*
 * Shows media movement tracking history records that match the given filter in a table, and lets
 * the user open details of, delete, or roll back the selected records from a right-click menu. The
 * constructor builds the table and menu items in initContentPanel, then
 * loadMediaMovementHistoryList clears the model and sends the list request to the GUI server with
 * this dialog as the observer. Replies arrive in update. Subtype 1118 item messages become one
 * table row per record, and the end message sets the empty-table notice and the row count. Subtype
 * 1024 replies to delete or rollback either show a warning or call refresh to reload the list.
 * Rows are read back by column position, so the column order built in initContentPanel, the row
 * vector built in update and the indexes read in getHistoryActionDataFromSelectedRow must stay in
 * step.
 */
package telnerex.dialog;

import telnerex.components.MediaActionData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.NTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Acts as its own popup handler for the table and as the observer for both the list request and
 * the delete or rollback request, so update must tell the replies apart by subtype.
 */
public class MediaMovementHistoryDialog extends PDialog implements ShowPopupInterface, ObserverEx{

    NTable m_historyTable = null;
    /**
     * Column headers in model order; indexes 0 to 7 here are the same indexes read back from each
     * row.
     */
    Vector m_tableColumns = new Vector();
    /**
     * Passed to NTableModel as its row data and emptied by refresh before a reload.
     */
    Vector m_tableData = new Vector();
    JPanel m_contentPanel = new JPanel();
    JPanel m_bottomPanel = new JPanel();
    NTableModel m_historyTableModel=null;
    JPopupMenu popupMenu = null;
    JMenuItem deleteMenuItem = null;
    JMenuItem rollbackMenuItem = null;
    JMenuItem detailMenuItem = null;
    JSLabel m_historyCountLabel = new JSLabel(DialogStringBank.History_Count7.getI18n());
    /**
     * Starts at 0 and is set to the model's row count when the end message of the list reply
     * arrives.
     */
    JSLabel m_historyCountLabelValue = new JSLabel(""+0);
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    /**
     * Passed unchanged to the server with every list request, so a reload repeats the same query.
     */
    MediaMovementHistoryFilterDialog.MediaMovementFilterData m_filterData = null;




    private IContext context;

    /**
     * Builds the layout, sends the first list request before the dialog is shown and makes itself
     * visible at the end, so callers only need to construct it.
     */
    public MediaMovementHistoryDialog(IContext context, MediaMovementHistoryFilterDialog.MediaMovementFilterData filterData) {
        super(context, BaseFrame.instance(), DialogStringBank.Tracking_History.getI18n(), true);
        this.context=context;
        m_filterData = filterData;
        // Removes what the superclass put in the content pane, so the cancel and help buttons are
        // re-added to this dialog's own right-aligned panel.
        getContentPane().removeAll();
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0 ));
        buttonPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        // The cancel button is relabelled Close; its clicks are not matched in actionPerformed and
        // go to the superclass.
        cancelButton.setText( StringBank.CLOSE.getI18n() );

        // Must run before loadMediaMovementHistoryList, which uses the table model and table
        // created here.
        initContentPanel();
        // Rows fill in later as update receives the server's item messages.
        loadMediaMovementHistoryList();

        getContentPane().add(m_contentPanel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        int i = 0;
        String title = Utilities.getHelpModuleTitle(i);
        String moduleName = Utilities.getHelpModuleExtension(i);

        this.createHelpBroker(title);
        this.setCurrentID("english-en-us-" + moduleName + "-NO_TOCHEADINGS.txt-TrackingHistory");

        pack();
        setLocationRelativeTo(BaseFrame.instance());

        setVisible(true);

    }

    /**
     * Places the bold count caption and its value side by side, left aligned, under the table.
     */
    private void initBottomPanel(){
        m_bottomPanel.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT, 5, 0));
        m_bottomPanel.add(m_historyCountLabel);
        m_bottomPanel.add(m_historyCountLabelValue);
        m_historyCountLabel.setFont(new Font("Dialog" ,Font.BOLD, 12));
        m_historyCountLabelValue.setFont(new Font("Dialog" ,Font.BOLD, 12));
    }

    /**
     * Adds nothing to DefaultTableCellRenderer; it is registered for Integer and Long columns,
     * which covers the Integer action id in column 1.
     */
    class MovementHistoryTableCellRenderer extends DefaultTableCellRenderer{
        public MovementHistoryTableCellRenderer(){
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){
            return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
    }

    public void initContentPanel(){
        initBottomPanel();
        // initializing the table here...
        m_tableColumns.add(DialogStringBank.History_Id.getI18n());
        m_tableColumns.addElement(DialogStringBank.Actions.getI18n());
        m_tableColumns.addElement(DialogStringBank.Initiator.getI18n());
        m_tableColumns.addElement(StringBank.SOURCE_1.getI18n());
        m_tableColumns.addElement(StringBank.DESTINATION_1.getI18n());
        m_tableColumns.addElement(StringBank.TRANSIT_1.getI18n());
        m_tableColumns.addElement(StringBank.START_TIME.getI18n());
        m_tableColumns.addElement(StringBank.END_TIME.getI18n());
        // One display flag per column: the history id column stays in the model but is hidden,
        // because row reads still need index 0 for the history id.
        boolean[] initDisplayColumnArray = {false, true, true, true, true, true, true, true};

        m_historyTableModel = new NTableModel(m_tableColumns, m_tableData);
        m_historyTable = new NTable(m_historyTableModel, initDisplayColumnArray);
        m_historyTable.getTable().setDefaultRenderer(Integer.class, new MovementHistoryTableCellRenderer());
        m_historyTable.getTable().setDefaultRenderer(Long.class, new MovementHistoryTableCellRenderer());
        m_historyTable.getTable().setPreferredScrollableViewportSize(new Dimension(600, 250));
        m_historyTable.sizeColumnsToFit(-1);
        // Routes the table's popupAction, defaultPopupAction and tableRowSelect callbacks to this
        // dialog.
        m_historyTable.setShowPopupInterface(this);

        m_contentPanel.setLayout(new GridBagLayout());
        m_contentPanel.add(m_historyTable, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10)));
        m_contentPanel.add(m_bottomPanel, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0,10,10, 10)));

        deleteMenuItem = new JMenuItem(StringBank.DELETE.getI18n());
        deleteMenuItem.addActionListener(this);
        rollbackMenuItem = new JMenuItem(DialogStringBank.Roll_Back.getI18n());
        rollbackMenuItem.addActionListener(this);
        detailMenuItem = new JMenuItem(StringBank.DETAILS_DOT_1.getI18n());
        // All three menu items report to this dialog's actionPerformed, which tells them apart by
        // source.
        detailMenuItem.addActionListener(this);

        // Left empty here; loadPopupActionsforState fills it each time the menu is about to be
        // shown.
        popupMenu = new JPopupMenu();

    }

    /**
     * Synchronized on the dialog, the same monitor update uses, so a reload started by refresh
     * waits until any reply being parsed is finished. Existing rows are cleared first, so a reload
     * never appends to old data.
     */
    public synchronized void loadMediaMovementHistoryList(){
        setFullBusyCursor();
        m_historyTableModel.removeAllRows();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getMediaMovementHistoryList(m_filterData, this);
        // Shows the loading text over the table viewport; update replaces it when the end message
        // of the list reply arrives.
        m_historyTable.getCVJViewPort().setDisplayParams(true, DialogStringBank.Loading_tracking_history6.getI18n());
        resetFullBusyCursor();
    }

    /**
     * Uses the same path as the Details menu item, which opens the first selected row.
     */
    public void defaultPopupAction(){
        historyDetailAction();
    }

    /**
     * Rebuilds the menu on every popup with the same three items in a fixed order: Details,
     * Delete, Roll Back.
     */
    protected void loadPopupActionsforState(){
        getSelectedActionList();

        popupMenu.removeAll();

        popupMenu.add(detailMenuItem);
        popupMenu.add(deleteMenuItem);
        popupMenu.add(rollbackMenuItem);
    }

    public void tableRowSelect(){
        // do nothing
    }

    public void popupAction(MouseEvent event){
        loadPopupActionsforState();
        if(popupMenu != null){
            // The menu is placed at the mouse position relative to the component that received the
            // click.
            popupMenu.show(event.getComponent(), event.getX(), event.getY());
        }
    }


    /**
     * Matches the source by identity against the three menu items; anything else, such as the
     * Close and Help buttons, goes to the superclass.
     */
    public void actionPerformed(ActionEvent event){

        Object source = event.getSource();

        if (source == detailMenuItem){
            historyDetailAction();
        }
        else if (source == deleteMenuItem){
            deleteHistoryAction();
        }
        else if (source == rollbackMenuItem){
            rollbackHistoryAction();
        }
        else{
            super.actionPerformed(event);
        }
    }

    /**
     * Only the first selected row is shown, even when several rows are selected; this dialog is
     * passed as the detail dialog's parent.
     */
    public void historyDetailAction(){
        Vector selectedActions = getSelectedActionList();
        MediaActionHistoryDetailDialog mediaMovementHistoryDetail = new MediaActionHistoryDetailDialog(getContext(), this, (MediaActionData)selectedActions.get(0), null);
        mediaMovementHistoryDetail.setVisible(true);
    }

    /**
     * The returned indexes are passed straight to the model's getValueAt, so they are used as
     * model row indexes; with no selection the result is an empty Vector.
     */
    public Vector getSelectedActionList(){
        int selectedRows[] = m_historyTable.getUnsortedSelectedRows();
        Vector mediaActionList = new Vector();

        for (int i = 0; i< selectedRows.length; i++){
            mediaActionList.add(getHistoryActionDataFromSelectedRow(selectedRows[i]));
        }
        return mediaActionList;
    }



    /**
     * Packs every selected row with the operation code; m_callingFrom is always 3 here, and the
     * operation is 2 for delete or 97 for rollback.
     */
    public MediaActionData.MediaMovementActionsData getMediaMovementActionsData(int operation){
        MediaActionData.MediaMovementActionsData mediaMovementActionsData = new MediaActionData.MediaMovementActionsData();
        mediaMovementActionsData.m_actionList = getSelectedActionList();
        // called from the tracking history
        mediaMovementActionsData.m_callingFrom = 3;
        mediaMovementActionsData.m_operation = operation;
        return mediaMovementActionsData;
    }

    public void deleteHistoryAction(){
        // 2: delete operation
        MediaActionData.MediaMovementActionsData mediaMovementActionsData = getMediaMovementActionsData(2);
        mediaMovementActionsData.resetHistoryId();
        // This dialog is the observer for the request, so the server's answer comes back through
        // update.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().mediaMovementActions(mediaMovementActionsData, this);
    }

    public void rollbackHistoryAction(){
        // 97: rollback operation
        MediaActionData.MediaMovementActionsData mediaMovementActionsData = getMediaMovementActionsData(97);
        mediaMovementActionsData.resetHistoryId();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().mediaMovementActions(mediaMovementActionsData, this);

    }

    /**
     * Rebuilds a MediaActionData from one model row by fixed column index. Column 2, the
     * initiator, is not read. Any failure, such as a cast error or a null cell, is printed, and
     * the partly filled object is still returned.
     */
    public MediaActionData getHistoryActionDataFromSelectedRow(int row){
        MediaActionData actionData = new MediaActionData();
        try{
            IdNameItem id = (IdNameItem)((NTableModel)(m_historyTable.getModel())).getValueAt(row, 0);
            Integer actionIdObj = (Integer)((NTableModel)(m_historyTable.getModel())).getValueAt(row, 1);
            // The Integer action id becomes an IdNameItem whose name is its decimal text; for
            // example, 5 becomes id 5 with name "5".
            IdNameItem actionIdNameItem = new IdNameItem(actionIdObj.intValue(), actionIdObj.toString());

            IdIdNameItem sourceItem = (IdIdNameItem) ((NTableModel)(m_historyTable.getModel())).getValueAt(row, 3);
            IdIdNameItem destItem = (IdIdNameItem) ((NTableModel)(m_historyTable.getModel())).getValueAt(row, 4);
            IdIdNameItem transitItem = (IdIdNameItem) ((NTableModel)(m_historyTable.getModel())).getValueAt(row, 5);
            String startTime = (String) ((NTableModel)(m_historyTable.getModel())).getValueAt(row, 6);
            String endTime = (String) ((NTableModel)(m_historyTable.getModel())).getValueAt(row, 7);


            actionData.setHistoryId(id.getId());
            actionData.setMediaActionId(actionIdNameItem);
            // Only the source is passed as a copy; the destination and transit objects are handed
            // over as they sit in the row.
            actionData.setSourceId(sourceItem.copy());
            actionData.setDestinationId(destItem);
            actionData.setTransitId(transitItem);
            actionData.setStartTime(startTime);
            actionData.setEndTime(endTime);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return actionData;
    }

    /**
     * Reloads on a new thread. When called from update, that thread blocks on the synchronized
     * loadMediaMovementHistoryList until update returns and releases the monitor.
     */
    public void refresh() {
        new Thread(new Runnable(){
            public void run(){
                m_tableData.removeAllElements();
                loadMediaMovementHistoryList();
            }
        }).start();
    }

    /**
     * Sorts replies first by subtype and then by message type: 8 marks the end of a reply and 9
     * carries items.
     */
    public synchronized void update( Observable o, Object arg ){
        GUIMessageIterator msgIt = ( GUIMessageIterator ) arg;
        IdNameItem idNameItem = null;
        int subType = msgIt.getSubType();
        // 1118: media movement history list
        if(subType == 1118){
            switch( msgIt.getType() ){
                // 8: end of message
                case 8:
                    // An empty result shows the no-history notice over the table; otherwise the
                    // notice is hidden.
                    if( m_historyTableModel.getRowCount() == 0 ){
                        m_historyTable.getCVJViewPort().setDisplayParams(true, DialogStringBank.No_tracking_history_found6.getI18n());
                    }
                    else
                        m_historyTable.getCVJViewPort().setDisplayParams(false, UTF8String.emptyString);
                    m_historyCountLabelValue.setText(""+m_historyTableModel.getRowCount());
                    RuntimeContext.instance().setProgress( 0 );
                    RuntimeContext.instance().resetStatusMessage();
                    // Wakes any thread waiting on this dialog's monitor once the whole list has
                    // arrived.
                    notifyAll();
                    break;
                // 9: item data
                case 9:
                    // Fields come as typed items and build up in the locals below until item 2052
                    // closes a record, so one message can hold several records.
                    try{
                        // These defaults go into the row when a record lacks an item: action id 0,
                        // empty times and null references. The status and media items are read but
                        // never placed in the row.
                        int actionId = 0;
                        String startTime = UTF8String.emptyString;
                        IdIdNameItem source = null;
                        IdNameItem policyItem = null;
                        String endTime = UTF8String.emptyString;
                        IdNameItem status = new IdNameItem();
                        int historyId = -1;
                        long jobId = 0;
                        IdNameItem mediaItem = null;
                        IdIdNameItem destination = null;
                        IdIdNameItem transit = null;
                        IdNameItem user = null;
                        int itemType;


                        while (msgIt.next()){
                            itemType = msgIt.getItemType();
                            int size = msgIt.getItemSize();

                            // Each item's type and size is logged before its value is read.
                            Object str[] = {"Item Type = " + itemType + " Size = " + size};
                            Logger.instance().println(str);

                            // Each branch below reads the value with the reader that matches its
                            // type: readInt, readLong, getUTFString, getIdNameItem or
                            // getIdIdNameItem.
                            if (itemType == 8460){
                                actionId = msgIt.readInt();
                                Object str1[] = {"TM_ACTION_ID_ITEM = " + actionId};
                                Logger.instance().println(str1);
                            }
                            else if (itemType == 8461){
                                startTime = msgIt.getUTFString();
                                Object str1[] = {"TM_ACTION_START_TIME_ITEM = " + startTime};
                                Logger.instance().println(str1);
                            }
                            else if (itemType == 8463){
                                source = msgIt.getIdIdNameItem();
                                Object str1[] = {"TM_SOURCE_ITEM id1 = " + source.getFirstId() + " id2 = " + source.getSecondId() + " Name = " + source.getName()};
                                Logger.instance().println(str1);
                            }
                            else if (itemType == 8462){
                                policyItem = msgIt.getIdNameItem();
                                Object str1[] = {"TM_POLICY_ITEM Id = " + policyItem.getId() + " Name = "+ policyItem.getName()};
                                Logger.instance().println(str1);
                            }
                            else if (itemType == 8469){
                                endTime = msgIt.getUTFString();
                                Object str1[] = {"TM_ACTION_END_TIME_ITEM = " + endTime};
                                Logger.instance().println(str1);
                            }
                            else if (itemType == 8481){
                                status = msgIt.getIdNameItem();
                                Object str1[] = {"TM_HISTORY_STATE_ITEM id = " + status.getId() + " Name = " + status.getName()};
                                Logger.instance().println(str1);
                            }
                            else if (itemType == 2180){
                                jobId = msgIt.readLong();
                                Object str1[] = {"JOB_ID_ITEM = " + jobId};
                                Logger.instance().println(str1);
                            }
                            else if (itemType == 2250){
                                mediaItem = msgIt.getIdNameItem();
                                Object str1[] = {"MEDIA_ITEM Id = " + mediaItem.getId() + " Name = "+ mediaItem.getName()};
                                Logger.instance().println(str1);
                            }
                            else if (itemType == 8477){
                                historyId = msgIt.readInt();
                                Object str1[] = {"TM_HISTORY_ID_ITEM Id = " + historyId};
                                Logger.instance().println(str1);
                            }
                            else if (itemType == 8464){
                                destination = msgIt.getIdIdNameItem();
                                Object str1[] = {"TM_DESTINATION_ITEM id1 = " + destination.getFirstId() + " id2 = " + destination.getSecondId() + " Name = " + destination.getName()};
                                Logger.instance().println(str1);
                            }
                            else if(itemType == 8467){
                                transit = msgIt.getIdIdNameItem();
                                Object str1[] = {"TM_POLICY_INTRANSIT_ITEM Id = " + transit.getFirstId() + "Id2 = " + transit.getSecondId() + " Name = "+ transit.getName()};
                                Logger.instance().println(str1);
                            }
                            // 2401: user item
                            else if (itemType == 2401){
                                // Read without logging, unlike the other items.
                                user = msgIt.getIdNameItem();
                            }
                            // 2052: end of one history record
                            else if (itemType == 2052){
                                Object str3[] = {"END_ITEM"};
                                Logger.instance().println(str3);

                                // Cells are added in the same order as m_tableColumns: history id
                                // with an empty name, action id, initiator, source, destination,
                                // transit, start time and end time.
                                Vector data = new Vector();

                                data.add(new IdNameItem(historyId, UTF8String.emptyString));
                                data.addElement(new Integer(actionId));

                                // The first of these that is present becomes the initiator:
                                // policy, then user, then a non-zero job id. For example, if both
                                // a policy "P1" and a user arrive, the cell shows the localized
                                // policy prefix followed by "P1". If none is present, the empty
                                // default IdNameItem is used.
                                IdNameItem initiator = new IdNameItem();
                                if (policyItem != null){
                                    initiator.setId(policyItem.getId());
                                    initiator.setName(StringBank.POLICY_COLON_1.getI18n() + " " + policyItem.getName());
                                }
                                else if (user != null){
                                    initiator.setId(user.getId());
                                    initiator.setName(StringBank.USER_COLON_1.getI18n() + " " + user.getName());
                                }
                                else if (jobId != 0){
                                    initiator.setId((int)jobId);
                                    initiator.setName(StringBank.JOB_ID_1.getI18n() + " " + jobId);
                                }

                                data.addElement(initiator);
                                data.addElement(source);
                                data.addElement(destination);
                                data.addElement(transit);
                                data.addElement(startTime);
                                data.addElement(endTime);
                                m_historyTableModel.addRowNFresh(data);

                                /* clearing all local vars */
                                actionId = 0;
                                startTime = UTF8String.emptyString;
                                source = null;
                                policyItem = null;
                                endTime = UTF8String.emptyString;
                                status = new IdNameItem();
                                historyId = 0;
                                jobId = 0;
                                mediaItem = null;
                                destination = null;
                                transit = null;
                                user = null;

                            }
                            else{
                                Object str3[] = {"Unrecognized item = " + itemType};
                                Logger.instance().println(str3);
                                // Unknown items are discarded so the iterator can move past their
                                // payload to the next item.
                                msgIt.discard();
                            }
                        }
                    }
                    catch (Exception e){
                        // An exception stops parsing the rest of the message, but rows already
                        // added stay in the table.
                        e.printStackTrace();
                    }
                    break;
            }
        }
        // 1024: media movement history action
        else if (subType == 1024){
            switch (msgIt.getType()){
                case 8:
                    // On the end of an action reply, the progress indicator and the main frame's
                    // cursor are reset.
                    RuntimeContext.instance().setProgress( 0 );
                    BaseFrame.instance().resetCursor();
                    break;
                case 9:
                    try{
                        while (msgIt.next()){
                            int itemType = msgIt.getItemType();
                            int size = msgIt.getItemSize();
                            Object str[] = {"Item Type = " + itemType + " Size = " + size};
                            Logger.instance().println(str);

                            // 2051: response item
                            if (itemType == 2051){
                                idNameItem = msgIt.getIdNameItem();
                                Object str1[] = {"RESPONSE_ITEM Id = " + idNameItem.getId() + " Name = " + idNameItem.getName()};
                                Logger.instance().println(str1);
                                BaseFrame.instance().resetCursor();
                                // A response id of 0 shows the server's text as a warning. Any
                                // other id reloads the whole list, so deleted or rolled-back
                                // records show their new state.
                                if (idNameItem.getId() == 0){
                                    Utilities.showWarningMessage(this, idNameItem.getName());
                                }
                                else{
                                    refresh();
                                }


                            }
                            else{
                                Object str3[] = {"Unrecognized item = " + itemType};
                                Logger.instance().println(str3);
                                msgIt.discard();
                            }
                        }
                    }
                    catch (Exception e){
                    }
                    break;
            }

        }
    }

    public IContext getContext()
    {
        return context;
    }
}
