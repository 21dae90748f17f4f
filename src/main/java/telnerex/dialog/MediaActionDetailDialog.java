/*
 * Shows the per-media detail rows of one media movement action in a modal dialog and lets the user
 * apply movement operations to the selected rows. The constructors store the context and action
 * and call init, which builds the column list, then the table model and popup items, then the
 * panels, and then calls loadActionDetails. That method sends an asynchronous request with this
 * dialog as observer. Replies arrive in update: detail rows are appended as items stream in, and a
 * closing message sets the count and clears the busy cursor. Popup choices send a movement request
 * whose reply either shows a warning or starts a reload through refresh.
 */
package telnerex.dialog;

import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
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
import telnerex.mediamanagement.dialog.ContainerSelectionDialog;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.NTableModel;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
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
import javax.swing.border.EmptyBorder;

/**
 * A modal dialog that is also the table's popup handler and the observer for server replies; each
 * request sets a busy cursor that update resets when the matching reply finishes.
 */
public class MediaActionDetailDialog extends  PDialog implements ShowPopupInterface, ObserverEx
{

   /**
    * Holds the context given to the constructor; getContext returns it for every server lookup
    * made by this dialog.
    */
   private IContext context;

   public IContext getContext()
   {
      return context;
   }

    /**
     * The action whose details are listed; its action id and history id key the request, and its
     * action id, start time and source id are copied into every row-derived MediaActionData.
     */
    MediaActionData m_mediaActionData = null;
    NTable           m_actionDetailTable = null;
    /**
     * Header names in display order; this order must match the order in which update adds cells to
     * a row and the column indexes read back in getMediaActionDataFromSelectedRow.
     */
    Vector           m_tableColumns = new Vector();
    /**
     * Row storage handed to the table model; refresh empties it before reloading.
     */
    Vector           m_tableData = new Vector();
    JPanel           m_contentPanel = new JPanel();
    JPanel           m_bottomPanel =  new JPanel();

    NTableModel m_actionDetailTableModel = null;


    /**
     * Rebuilt from the current selection on every popup; the menu items below are created once in
     * initComponents and reused.
     */
    JPopupMenu popupMenu        = null;
    JMenuItem  reachDestinationItem    = null;
    JMenuItem  pickedupMenuItem   = null;
    JMenuItem  returnToSourceMenuItem     = null;
    JMenuItem  reshuffleMenuItem = null;
    JMenuItem  abortMenuItem = null;

    /**
     * Shows the row count, which update writes when a row listing ends.
     */
    JSLabel      m_actionCountLabel = new JSLabel(DialogStringBank.Actions7.getI18n());
    JSLabel      m_actionCountLabelValue = new JSLabel(Integer.toString(0));

    /**
     * One GridBagConstraints shared by both calls to Utilities.getConstraints in initContentPanel.
     */
    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    /**
     * Builds the dialog under a Frame owner; context and action data are stored before init
     * because loadActionDetails reads both.
     */
    public MediaActionDetailDialog(IContext context_in, Frame parent_in, MediaActionData mediaActionData_in)
    {
        super(context_in, parent_in,DialogStringBank.Media_Action_Details.getI18n(), true);
        context = context_in;
        m_mediaActionData = mediaActionData_in;
        init();
    }

    /**
     * Same as the Frame constructor, but for a Dialog owner.
     */
    public MediaActionDetailDialog(IContext context_in, Dialog parent_in, MediaActionData mediaActionData_in)
    {
        super(context_in, parent_in, DialogStringBank.Media_Action_Details.getI18n(), true);
        context = context_in;
        m_mediaActionData = mediaActionData_in;
        init();
    }

    /**
     * The order matters: the model needs the columns, the content panel needs the table and bottom
     * panel, and the request is sent only after the layout exists.
     */
    public void init()
    {

        // Empties the content pane so only the center panel and the button row added below are
        // shown.
        getContentPane().removeAll();
        // Right-aligned row holding the inherited cancel and help buttons; cancel is relabelled as
        // Close.
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,5,0));
        buttonPanel.setBorder(new EmptyBorder(10,10,10,10));
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        cancelButton.setText(StringBank.CLOSE.getI18n());


        // Must run before initComponents, which builds the NTableModel from m_tableColumns.
        createTableColumns();
        initComponents();
        initBottomPanel();
        this.m_contentPanel = initContentPanel();
        getContentPane().add(m_contentPanel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        // Sends the request now; the table shows a loading message until update fills rows and
        // ends the listing.
        loadActionDetails();
        setHelpLinks();
        doLayout();
        pack();
        setLocationRelativeTo(BaseFrame.instance());

    }


    /**
     * Uses help module 0 for the title and extension; the topic id joins a fixed prefix, that
     * extension and a fixed suffix for this dialog.
     */
    protected void setHelpLinks()
    {
        int moduleIndex = 0;
        String title = Utilities.getHelpModuleTitle(moduleIndex);
        String moduleExtension = Utilities.getHelpModuleExtension(moduleIndex);
        this.createHelpBroker(title);
        this.setCurrentID("english-en-us-"+moduleExtension+"-NO_TOCHEADINGS.txt-MediaActionDetails");
    }


    /**
     * The label and its count value sit left-aligned, both in bold 12-point Dialog font.
     */
    private void initBottomPanel()
    {
       m_bottomPanel.setLayout(new FlowLayout(FlowLayout.LEFT,5,0));

       m_bottomPanel.add(m_actionCountLabel);
       m_bottomPanel.add(m_actionCountLabelValue);

       m_actionCountLabel.setFont( new Font("Dialog", Font.BOLD, 12) );
       m_actionCountLabelValue.setFont( new Font("Dialog", Font.BOLD, 12) );

    }


    /**
     * Seven headers; update fills cells in this same order: history id, barcode, state, current
     * location, destination, container, end time.
     */
    protected void createTableColumns()
    {
        m_tableColumns.add(DialogStringBank.History_Id.getI18n());
        m_tableColumns.add(StringBank.BARCODE_1.getI18n());
        m_tableColumns.add(StringBank.STATE_1.getI18n());

        m_tableColumns.add(DialogStringBank.Current_Location.getI18n()); //Current location
        m_tableColumns.add(StringBank.DESTINATION_1.getI18n());
        m_tableColumns.add(StringBank.CONTAINER_1.getI18n());
        m_tableColumns.add(StringBank.END_TIME.getI18n());

    }

    public void initComponents()
    {
        m_actionDetailTableModel = new NTableModel(m_tableColumns, m_tableData);
        // One flag per column, seven in total to match the seven headers; the first column gets
        // false and the rest true.
        boolean[] columnClasses = {false, true, true, true, true, true, true};
        m_actionDetailTable = new NTable(m_actionDetailTableModel, columnClasses);
        // The preferred viewport of 600 by 250 sets the table's share of the size that pack
        // computes.
        m_actionDetailTable.getTable().setPreferredScrollableViewportSize(new Dimension(600, 250));
        // Registers this dialog so right clicks on the table reach popupAction.
        m_actionDetailTable.setShowPopupInterface(this);

        // Every menu item reports to this dialog; actionPerformed tells them apart by object
        // identity.
        reachDestinationItem = new JMenuItem(DialogStringBank.Reached_Destination.getI18n());
        reachDestinationItem.addActionListener(this);

        pickedupMenuItem = new JMenuItem(DialogStringBank.Picked_up.getI18n());
        pickedupMenuItem.addActionListener(this);

        returnToSourceMenuItem = new JMenuItem(DialogStringBank.Return_to_source.getI18n());
        returnToSourceMenuItem.addActionListener(this);

        reshuffleMenuItem = new JMenuItem(DialogStringBank.Reshuffle.getI18n());
        reshuffleMenuItem.addActionListener(this);

        abortMenuItem= new JMenuItem(StringBank.ABORT_1.getI18n());
        abortMenuItem.addActionListener(this);

        // Created empty; loadPopupActionsforState fills it before each showing.
        popupMenu = new JPopupMenu();
    }

    public JPanel initContentPanel()
    {
          // The table cell uses fill BOTH with 10-pixel insets, while the bottom panel uses fill
          // NONE and no top inset, so it sits directly under the table at its own size.
          JPanel contentPanel = new JPanel(new GridBagLayout());
           contentPanel.add(m_actionDetailTable,    Utilities.getConstraints(gridBagConstraints,
                                                                                   -1,                      -1,
                                                                                   0,                       1,
                                                                                   1.0,                     1.0,
                                                                                   GridBagConstraints.NORTHWEST,  GridBagConstraints.BOTH,
                                                                                   new Insets(10,10,10,10)));
           contentPanel.add(m_bottomPanel, Utilities.getConstraints(gridBagConstraints,
                                                                                   -1,                      -1,
                                                                                   1,                       1,
                                                                                   1.0,                   0.0,
                                                                                   GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE,
                                                                                   new Insets(0,10,10,10)));

         return contentPanel;
    }

    /**
     * Clears existing rows, shows a loading message over the table and sends the request keyed by
     * action id and history id with this dialog as observer; the busy cursor set here is reset
     * when update gets the closing message.
     */
    public void loadActionDetails()
    {
        setFullBusyCursor();
        m_actionDetailTableModel.removeAllRows();
        m_actionDetailTable.getCVJViewPort().setDisplayParams(true, DialogStringBank.Loading_action_details6.getI18n());
        VaultrackerGUIServer.instance(getContext()).getMediaMovementActionDetail (m_mediaActionData.getMediaActionId().getId(), m_mediaActionData.getHistoryId(), this);
    }

    /**
     * With more than one row selected, a fixed set of four entries is shown. With one row, entries
     * come from the bits of its state. Swing moves a component that is added again to the end, so
     * entries never repeat. Example: state 5 with a media state above 0 and destination second id
     * 2 gives bit 1 reach, picked up, abort, and bit 4 then adds return and moves reach and abort
     * to the end, leaving picked up, return, reach, abort.
     */
    protected void loadPopupActionsforState ()
    {
        Vector vec = getSelectedActionList();
        popupMenu.removeAll();
        if (vec.size() > 1)
        {
            popupMenu.add(reachDestinationItem);
            popupMenu.add(pickedupMenuItem);
            popupMenu.add(returnToSourceMenuItem);
            popupMenu.add(abortMenuItem);
        }
        else
        {
            // A single row is read back through getMediaActionDataFromSelectedRow, so the state
            // comes from the state column and the current-state id from the current-location
            // column.
            MediaActionData data = (MediaActionData) vec.get(0);

            // the action state is a bit mask; each set bit adds its menu entries
            int stateId = data.getStateId().getId();
            // Destination-based entries are considered only when this second id of the current
            // location is positive.
            int mediaState = data.getCurrentStateId().getSecondId();
            IdIdNameItem destId = data.getDestinationId();
            IdIdNameItem sourceId = data.getSourceId();

            if ((stateId & 1) != 0 )
            {
                if (mediaState > 0)
                {
                    // Destination bit 1 wins over bit 2: a second id of 3 yields only picked up,
                    // while 2 yields reach and picked up.
                    if ((destId.getSecondId() & 1) == 1)
                    {
                        popupMenu.add(pickedupMenuItem);
                    }
                    else
                    {
                        if ((destId.getSecondId() & 2) == 2)
                        {
                            popupMenu.add(reachDestinationItem);
                            popupMenu.add(pickedupMenuItem);
                        }
                    }

                }
                // Under bit 1, abort is offered whatever the media state or destination.
                popupMenu.add(abortMenuItem);
            }

            if ((stateId & 2) != 0 )
            {
                popupMenu.add(abortMenuItem);
            }

            if ((stateId & 4) != 0 )
            {
                popupMenu.add(returnToSourceMenuItem);
                popupMenu.add(reachDestinationItem);
                popupMenu.add(abortMenuItem);
            }

            if ((stateId & 8) != 0 )
            {
                popupMenu.add(abortMenuItem);
            }

            if ((stateId & 0x10) != 0 )
            {
                popupMenu.add(abortMenuItem);
            }
        }
    }

    /**
     * Routes the five menu items to their operations; any other source goes to PDialog's handler.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if (source == reachDestinationItem)
            reachedDestinationAction();
        else if (source == pickedupMenuItem)
            pickedupAction();
        else if (source == returnToSourceMenuItem)
            returnToSourceAction();
        else if (source == reshuffleMenuItem)
            reshuffleAction();
        else if (source == abortMenuItem)
            abortAction();
        else
            super.actionPerformed(e);
    }

    //
    // Selection
    //

    public Vector getSelectedActionList()
    {
        // Each selected row index becomes a new MediaActionData; an empty selection gives an empty
        // vector.
        int[] rows = m_actionDetailTable.getUnsortedSelectedRows();
        Vector actionDataList = new Vector();
        for ( int i = 0; i < rows.length; i++ )
        {
             actionDataList.add(getMediaActionDataFromSelectedRow(rows[i]));
        }
        return actionDataList;
    }

    /**
     * Reads cells by the column order used in update. Action id, start time and source id come
     * from the dialog's action rather than the row.
     */
    public MediaActionData getMediaActionDataFromSelectedRow(int row)
    {
        MediaActionData data = new MediaActionData();
        IdNameItem      detailId =  (IdNameItem) ((NTableModel) m_actionDetailTable.getModel()).getValueAt(row,0);
        IdNameItem      barcodeId =  (IdNameItem) ((NTableModel) m_actionDetailTable.getModel()).getValueAt(row,1);
        IdNameItem      currentStateId = (IdNameItem) ((NTableModel) m_actionDetailTable.getModel()).getValueAt(row,2);
        IdIdNameItem    currentLocation =  (IdIdNameItem) ((NTableModel) m_actionDetailTable.getModel()).getValueAt(row,3);
        IdIdNameItem    destinationId =  (IdIdNameItem) ((NTableModel) m_actionDetailTable.getModel()).getValueAt(row,4);
        ((NTableModel) m_actionDetailTable.getModel()).getValueAt(row,5);
        String     endTimeAsStr = (String) ((NTableModel) m_actionDetailTable.getModel()).getValueAt(row,6);

        data.setMediaActionId(m_mediaActionData.getMediaActionId().copy());
        // The column 0 cell was built in update from the streamed history id with an empty name.
        data.setHistoryId(detailId.getId());
        data.setStateId(currentStateId.copy());
        data.setBarcodeId(barcodeId.copy());
        data.setStartTime(m_mediaActionData.getStartTimeAsString());
        // The current-location cell is stored as the current-state id; loadPopupActionsforState
        // reads its second id as the media state.
        data.setCurrentStateId(currentLocation);
        data.setDestinationId(destinationId);
        data.setSourceId(m_mediaActionData.getSourceId());
        data.setEndTime(endTimeAsStr);

        return data;
    }

    /**
     * Wraps the current selection with the given operation code and a calling-from value of 2 for
     * mediaMovementActions.
     */
    public MediaActionData.MediaMovementActionsData getMediaMovementActionsData(int operation)
    {
        MediaActionData.MediaMovementActionsData movementActionData = new MediaActionData.MediaMovementActionsData();
        movementActionData.m_actionList = getSelectedActionList();
        movementActionData.m_callingFrom = 2;
        movementActionData.m_operation = operation;
        return  movementActionData;
    }

    public void reachedDestinationAction()
    {
        // Starts at id -1 with an empty name, is handed to the container dialog, and is then sent
        // with operation 92 after setVisible returns.
        IdNameItem containerId = new IdNameItem(-1, UTF8String.emptyString);
        ContainerSelectionDialog dlg = new ContainerSelectionDialog(getContext(), containerId);
        dlg.setVisible(true);
        setFullBusyCursor();
        MediaActionData.MediaMovementActionsData movementActionData =  getMediaMovementActionsData(92);
        movementActionData.m_containerId = containerId;
        // The reply comes back to update under subtype 1024.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().mediaMovementActions(movementActionData, this);
    }


    /**
     * Sends operation 93 for every selected row through the GUI server, with this dialog as
     * observer.
     */
    public void pickedupAction()
    {
        setFullBusyCursor();
        MediaActionData.MediaMovementActionsData movementActionData =  getMediaMovementActionsData(93);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().mediaMovementActions(movementActionData, this);
    }

    /**
     * Sends operation 94 for the selected rows; the reply is handled like the other movement
     * operations.
     */
    public void returnToSourceAction()
    {
        setFullBusyCursor();
        MediaActionData.MediaMovementActionsData movementActionData =  getMediaMovementActionsData(94);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().mediaMovementActions(movementActionData, this);
    }

     /**
      * Sends operation 95 for the selected rows.
      */
     public void reshuffleAction()
    {
        setFullBusyCursor();
        MediaActionData.MediaMovementActionsData movementActionData =  getMediaMovementActionsData(95);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().mediaMovementActions(movementActionData, this);
    }

     /**
      * Sends operation 96 for the selected rows.
      */
     public void abortAction()
    {
        setFullBusyCursor();
        MediaActionData.MediaMovementActionsData movementActionData =  getMediaMovementActionsData(96);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().mediaMovementActions(movementActionData, this);
    }

    /**
     * Required by ShowPopupInterface; does nothing here.
     */
    public void defaultPopupAction()
    {
    }


    /**
     * Required by ShowPopupInterface; selection changes need no handling because the popup reads
     * the selection when it opens.
     */
    public void tableRowSelect()
    {
    }

    /**
     * Rebuilds the menu from the current selection, then shows it at the mouse position relative
     * to the clicked component.
     */
    public void popupAction(MouseEvent event)
    {
         loadPopupActionsforState ();

        if (popupMenu != null)
        {
            popupMenu.show(event.getComponent(), event.getX(), event.getY());
        }
    }

    /**
     * update is synchronized and calls this method, so the reload runs on a new thread and update
     * can return.
     */
    public void refresh()
    {
        Thread refreshThread = new Thread ( new Runnable()
        {
            public void run()
            {
                // Empties the backing row vector before loadActionDetails also clears the model
                // and sends a new request.
                m_tableData.removeAllElements();
                loadActionDetails();
            }
        });
       refreshThread.start();
    }

    /**
     * Synchronized so that replies are handled one at a time. Subtype 1119 messages carry detail
     * rows and subtype 1024 messages carry a movement response; within each, type 9 carries items
     * and type 8 ends the exchange.
     */
    public synchronized void update(Observable observable_in, Object object_in)
    {
        // The observed object must be a GUIMessageIterator; any other type throws
        // ClassCastException here.
        GUIMessageIterator eotIter = (GUIMessageIterator) object_in;
        int subType = eotIter.getSubType();
        if (subType == 1119 )
        {
            switch(eotIter.getType())
            {
                // At the end of a listing, an empty table gets the no-pending message and a filled
                // one drops the overlay; the count label, progress, status and cursor are then
                // reset.
                case 8:
                    if ((m_actionDetailTableModel.getRowCount()) == 0)
                        m_actionDetailTable.getCVJViewPort().setDisplayParams(true, DialogStringBank.No_pending_action_details6.getI18n());
                    else
                        m_actionDetailTable.getCVJViewPort().setDisplayParams(false, UTF8String.emptyString);

                    m_actionCountLabelValue.setText(Integer.toString(m_actionDetailTableModel.getRowCount()));
                    RuntimeContext.instance().setProgress(0);
                    RuntimeContext.instance().resetStatusMessage();
                    resetFullBusyCursor();
                break;

                // Items stream in one at a time and each overwrites a local field; the end item
                // emits one row and resets the fields. Example: history item 7, barcode, state,
                // location, destination, container, end time, then end gives the row
                // [IdNameItem(7, ""), barcode, state, location, destination, container, end time].
                case 9:
                    try
                    {
                        int id;
                        String startTime = UTF8String.emptyString;
                        String endTimeStr = UTF8String.emptyString;
                        // Defaults to id 0 with an empty name, while barcode, location,
                        // destination and container default to null when their item is missing.
                        IdNameItem mediaDetailId = new IdNameItem(0, UTF8String.emptyString);
                        IdNameItem barcodeId = null;
                        IdIdNameItem currentStateId = null;
                        IdIdNameItem destinationId = null;
                        IdNameItem containerId = null;
                        int historyId = -1;

                        Vector    currentStateDetailRow = new Vector();

                        while (eotIter.next())
                        {
                           int itemType = eotIter.getItemType();
                           int itemSize = eotIter.getItemSize();
                           Logger.instance().println("Item Type = "+itemType + " Size = " +itemSize);

                           switch(itemType)
                           {
                               case 8460:
                                   id = eotIter.readInt();
                                   Logger.instance().println("TM_ACTION_ID_ITEM = "+id);
                                   break;

                               case 8473:
                                   startTime = eotIter.getUTFString();
                                   Logger.instance().println("TM_ACTION_OPERATION_TIME_ITEM = "+startTime);
                                   break;

                               case 8469:
                                   endTimeStr = eotIter.getUTFString();
                                   Logger.instance().println("TM_ACTION_OPERATION_TIME_ITEM = "+startTime);
                                   break;

                               case 8470:
                                   mediaDetailId = eotIter.getIdNameItem();
                                   Logger.instance().println("TM_ACTION_STATE_ITEM id = "+mediaDetailId.getId()+ " Name = " +mediaDetailId.getName());
                                   break;

                               case 2250:
                                   barcodeId = eotIter.getIdNameItem();
                                   Logger.instance().println("MEDIA_ITEM Id = "+barcodeId.getId()+ " Name = "+barcodeId.getName());
                                   break;

                               case 8474:
                                   currentStateId = eotIter.getIdIdNameItem();
                                   Logger.instance().println("TM_ACTION_CURRENT_LOCATION_ITEM id1 = "+currentStateId.getFirstId()+" id2 = "+currentStateId.getSecondId()+" Name = "+currentStateId.getName());
                                   break;

                               case 8464:
                                   destinationId = eotIter.getIdIdNameItem();
                                   Logger.instance().println("TM_DESTINATION_ITEM Id = "+destinationId.getFirstId()+"Id2 = "+destinationId.getSecondId()+" Name = "+destinationId.getName());
                                   break;

                               case 8107:
                                    containerId = eotIter.getIdNameItem();
                                    Logger.instance().println("CONTAINER_ITEM Id = "+containerId.getId()+ " Name = "+containerId.getName());
                                    break;

                               case 8477:
                                   historyId = eotIter.readInt();
                                   Logger.instance().println("TM_HISTORY_ID_ITEM Id = "+historyId);
                                   break;

                               case 2052:
                                   Logger.instance().println("END_ITEM");
                                   // Cells must follow m_tableColumns and the indexes read in
                                   // getMediaActionDataFromSelectedRow.
                                   Vector actionDetailData = new Vector();
                                   actionDetailData.add(new IdNameItem(historyId, UTF8String.emptyString));
                                   actionDetailData.addElement(barcodeId);
                                   actionDetailData.addElement(mediaDetailId);
                                   actionDetailData.addElement(currentStateId);
                                   actionDetailData.addElement(destinationId);
                                   actionDetailData.addElement(containerId);

                                   actionDetailData.addElement(endTimeStr);
                                   m_actionDetailTableModel.addRowNFresh(actionDetailData);

                                   // Resets the per-row fields so the next row's items start from
                                   // the defaults.
                                   startTime = UTF8String.emptyString;
                                   endTimeStr = UTF8String.emptyString;
                                   mediaDetailId = new IdNameItem(0, UTF8String.emptyString);
                                   barcodeId = null;
                                   currentStateId = null;
                                   destinationId = null;
                                   containerId = null;
                                   break;

                               // Unrecognized items are logged and discarded before the loop moves
                               // on.
                               default:
                                    Logger.instance().println("Unrecognized item = "+itemType);
                                    eotIter.discard();
                           } //end switch
                        } //end while
                    }
                    catch (Exception e)
                    {
                    }
                default:
                    break;
            }
        }
        else
          if (subType == 1024 )
        {
            switch(eotIter.getType())
            {
                // A movement exchange has ended: progress and the busy cursor are reset.
                case 8:

                    RuntimeContext.instance().setProgress(0);
                    resetFullBusyCursor();
                break;

                case 9:
                    try
                    {
                        while (eotIter.next())
                        {
                           int itemType = eotIter.getItemType();
                           int itemSize = eotIter.getItemSize();
                           Logger.instance().println("Item Type = "+itemType + " Size = " +itemSize);

                           switch(itemType)
                           {
                               // A response id of 0 shows the response name as a warning; any
                               // other id reloads the table through refresh.
                               case 2051:
                                   IdNameItem responseItem = eotIter.getIdNameItem();
                                   Logger.instance().println("RESPONSE_ITEM Id = "+responseItem.getId()+ " Name = " +responseItem.getName());
                                   resetFullBusyCursor();

                                   if (responseItem.getId() == 0)
                                   {
                                       Utilities.showWarningMessage(this,responseItem.getName());
                                   }
                                   else
                                    {
                                        refresh();
                                        //reset the cursors etc from the refresh method through the call back
                                    }
                                    break;
                               default:
                                    Logger.instance().println("Unrecognized item = "+itemType);
                                    eotIter.discard();
                                } //end item type switch
                       } //end while
                   }
                   catch (Exception e)
                   {
                   }

                default:
                    break;
              } //end type switch
        } // end subtype if
    }

} //end class
