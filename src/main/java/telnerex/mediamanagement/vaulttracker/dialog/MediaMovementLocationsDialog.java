/*
 * Shows a modal dialog that lists media movement export locations in a three-column table
 * (location, type, description) and lets the user add, edit or delete them. The constructor builds
 * the widgets and calls loadExportLocationList. That asks VaultrackerGUIServer for the list with
 * this dialog as observer, and the reply reaches update, which clears the model, rebuilds the rows
 * and sets the count label. Add and edit open ExportLocationDetailDialog with this dialog passed
 * in. Delete sends the selected items to the server, and a successful response calls refresh,
 * which clears the rows and requests the list again. Selection changes decide which of edit and
 * delete are enabled.
 */
package telnerex.mediamanagement.vaulttracker.dialog;

import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.net.GUIMessageIterator;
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
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog to add, edit, delete export locations.
 */
public class MediaMovementLocationsDialog extends PDialog implements ObserverEx, RefreshListener, ListSelectionListener
{
    /**
     * Row vectors backing the table model; each row holds the IdIdNameItem, optionally a type
     * label, and the description string.
     */
    Vector m_tableData = new Vector();
    NTable m_locationsTable = null;
    NTableModel m_locationsTableModel = null;
    JButton m_addButton = new JButton(StringBank.ADD.getI18n());
    JButton m_editButton = new JButton(StringBank.EDIT.getI18n());
    JButton m_deleteButton = new JButton(StringBank.DELETE.getI18n());
    JButton m_closeButton = new JButton(StringBank.CLOSE.getI18n());
    JPanel m_rightButtonPanel = new JPanel();
    /**
     * Caption of the count shown in the bottom panel; the number itself sits in
     * m_locationsCountLabelValue.
     */
    JSLabel m_locationsCountLabel = new JSLabel(MediamanagementStringBank.Total_Export_Locations7.getI18n());
    JSLabel m_locationsCountLabelValue = new JSLabel();
    Vector m_tableColumns = new Vector();
    JPanel m_contentPanel = new JPanel();
    JPanel m_bottomPanel = new JPanel();
	/**
	 * A single constraints object is passed to every Utilities.getConstraints call in the three
	 * layout methods.
	 */
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	/**
	 * Context kept for the detail dialogs and returned by getContext, which the server lookups
	 * use.
	 */
	private IContext context;

    /**
     * Creator.
     */
    public MediaMovementLocationsDialog(final IContext context)
    {
        // The last argument makes the dialog modal, owned by the main frame.
        super(context, BaseFrame.instance(), StringBank.EXPORT_LOCATIONS_1.getI18n(), true);
        this.context = context;
        // The inherited content is cleared so the pane holds only the content panel built here.
        getContentPane().removeAll();
        initComponents();
        getContentPane().add(m_contentPanel, BorderLayout.CENTER);
        // Because the dialog is modal, setVisible(true) blocks the constructor until the dialog is
        // closed.
        pack();
        setVisible(true);        
    }

    /**
     * Init the components of the dialog.
     *
     */
    public void initComponents()
    {
        // set the mnemonics and listeners
        m_addButton.setMnemonic('A');
        // Mnemonics give Alt shortcuts; each button reports to actionPerformed on this dialog.
        m_editButton.setMnemonic('E');
        m_deleteButton.setMnemonic('D');
        m_closeButton.setMnemonic('C');
        m_addButton.addActionListener(this);
        m_editButton.addActionListener(this);
        m_deleteButton.addActionListener(this);
        m_closeButton.addActionListener(this);

        m_locationsCountLabel.setFont(new Font("Dialog", Font.BOLD, 12));
        m_locationsCountLabelValue.setFont(new Font("Dialog", Font.BOLD, 12));
        // Nothing is loaded yet, so the count starts at 0 until the end-of-list item in update
        // rewrites it.
        m_locationsCountLabelValue.setText(Integer.toString(m_tableData.size()));

        m_tableColumns.add(StringBank.LOCATION_1.getI18n());
        m_tableColumns.add(StringBank.TYPE.getI18n());
        m_tableColumns.add(StringBank.DESCRIPTION_1.getI18n());

        // The model wraps m_tableColumns and m_tableData; update later refills it through
        // removeAllRows and addRow.
        m_locationsTableModel = new NTableModel(m_tableColumns, m_tableData);
        // One flag per column in column order; only the description column gets false.
        boolean[] columnsBool = new boolean[3];
        columnsBool[0] = true;
        columnsBool[1] = true;
        columnsBool[2] = false;
        m_locationsTable = new NTable(m_locationsTableModel, columnsBool);
        // Multiple selection lets delete act on several rows at once, while valueChanged turns
        // edit off for more than one.
        m_locationsTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        m_locationsTable.getTable().setPreferredScrollableViewportSize(new Dimension(300, 200));
        m_locationsTable.sizeColumnsToFit(-1);
        // Registering on the inner table's selection model is what makes valueChanged run on each
        // selection change.
        m_locationsTable.getTable().getSelectionModel().addListSelectionListener(this);

        // Initialize the panels
        initRightButtonPanel();

        // Both side panels must exist before initContentPanel places them in the grid.
        initBottomPanel();

        //adding components to the contentPane
        initContentPanel();

        // Center it
        this.setLocationRelativeTo(BaseFrame.instance());
        
        // Load up the export location data
        loadExportLocationList();
        
        // set the help module
        int moduleId = 0;
        // Module id 0 picks the help module whose title and extension build the help topic below.
        String helpModuleTitle = Utilities.getHelpModuleTitle(moduleId);
        String helpModuleExtension = Utilities.getHelpModuleExtension(moduleId);
        createHelpBroker(helpModuleTitle);
        // The topic id embeds the module extension; for an extension x it becomes
        // english-en-us-x-NO_TOCHEADINGS.txt-ExportLocation.
        setCurrentID("english-en-us-" + helpModuleExtension
         + "-NO_TOCHEADINGS.txt-ExportLocation");
    }

    /**
     * Initializes the bottom panel showing the location count.
     */
    private void initBottomPanel()
    {
        // Left-aligned flow with a 5-pixel horizontal gap and no vertical gap keeps the caption
        // and number side by side.
        m_bottomPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
        m_bottomPanel.add(m_locationsCountLabel);
        m_bottomPanel.add(m_locationsCountLabelValue);
    }

    /**
     * Initializes the content panel of the dialog. This consists of a table and
     * a panel with buttons on it. 
     */
    private void initContentPanel()
    {
        // A 10-pixel empty margin on every side separates the contents from the dialog edge.
        m_contentPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        m_contentPanel.setLayout(new GridBagLayout());
        // The table is the only component added with BOTH fill; the button and count panels below
        // use NONE fill.
        m_contentPanel.add(m_locationsTable, Utilities.getConstraints(gridBagConstraints,
                                             -1, -1, 1, 1, 1, 1,
                                             GridBagConstraints.NORTHWEST,
                                             GridBagConstraints.BOTH,
                                             new Insets(0, 0, 0, 0)));
        m_contentPanel.add(m_rightButtonPanel, Utilities.getConstraints(gridBagConstraints,
                                             -1, -1, 0, 1, 0, 0,
                                             GridBagConstraints.WEST,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 20, 0, 15)));
        m_contentPanel.add(m_bottomPanel,  Utilities.getConstraints(gridBagConstraints,
                                             -1, -1, 0, 1, 0, 0,
                                             GridBagConstraints.WEST,
                                             GridBagConstraints.NONE,
                                             new Insets(10, 0, 0, 0)));
    }

    /**
     * Inits the right hand side button pannel.
     */
    private void initRightButtonPanel()
    {
        // The buttons are stacked with HORIZONTAL fill and 5-pixel top and bottom insets each.
        m_rightButtonPanel.setLayout(new GridBagLayout());
        m_rightButtonPanel.add(m_addButton,
            Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0, 0,
                                     GridBagConstraints.NORTHWEST,
                                     GridBagConstraints.HORIZONTAL,
                                     new Insets(5, 0, 5, 0)));
        m_rightButtonPanel.add(m_editButton,
            Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0, 0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.HORIZONTAL,
                                     new Insets(5, 0, 5, 0)));
        m_rightButtonPanel.add(m_deleteButton,
            Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0, 0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.HORIZONTAL,
                                     new Insets(5, 0, 5, 0)));
        m_rightButtonPanel.add(m_closeButton,
            Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0, 0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.HORIZONTAL,
                                     new Insets(5, 0, 5, 0)));
        // helpButton comes from PDialog; its click is passed back to PDialog in actionPerformed.
        m_rightButtonPanel.add(helpButton,
            Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0, 0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.HORIZONTAL,
                                     new Insets(5, 0, 5, 0)));

        // enable or disable some buttons
        m_editButton.setEnabled(false);
        // Nothing is selected at start, so edit and delete stay off until valueChanged enables
        // them.
        m_deleteButton.setEnabled(false);
    }
    
    /**
     * Retrieve the media movement export location list from the CommServ
     * and load the window with the list.
     *
     */
     public synchronized void loadExportLocationList()
     {
          // Show the busy cursor
         setFullBusyCursor();
          // Retrieve the export location list
         VaultrackerGUIServer.instance(getContext()).getExportLocations(this);
         // The viewport shows a loading message until the end-of-list item in update replaces it
         // with the empty-list message or hides it.
         m_locationsTable.getCVJViewPort().setDisplayParams(true,
         MediamanagementStringBank.Loading_Export_Locations.getI18n());
     }

     /**
      * Reloads the whole window.
      */
     public void refresh()
     {
         // Reload table data on a different thread.
         new Thread( new Runnable()
         {
             // The clear-and-reload runs on a new thread; refresh is called from update after a
             // successful server response and is also the RefreshListener callback.
             public void run()
             {
                 // Clearing first means the table is empty while the new request is in flight.
                 m_locationsTableModel.removeAllRows();
                 loadExportLocationList();
             }
         }).start();
     }

     /**
      * Respond to actions.
      *
      * @param event
      */
     public void actionPerformed(ActionEvent event)
     {
        // Dispatch is by identity of the event source against the buttons registered in
        // initComponents.
        Object source = event.getSource();
        if (source == m_addButton)
        {
            addExportLocationAction();
        }
        else
        if (source == m_editButton)
        {
            editExportLocationyAction();
        }
        else
        if (source == m_deleteButton)
        {
            deleteExportLocationAction();
        }
        else
        if (source == m_closeButton)
        {
            // Close goes through PDialog's cancel handling.
            cancelButtonActionPerformed(event);
        }
        // handle help
        else
        if (source == helpButton)
        {
            super.helpButtonActionPerformed(event);
        }
     }


    /**
     * Handle a changed selection.
     * 
     * @param event Event.
     */
    public void valueChanged(ListSelectionEvent event)
    {
        // With zero rows selected no branch runs, so the buttons keep whatever state they had.
        int selectRowCount = m_locationsTable.getSelectedRowCount();
        if (selectRowCount > 1)
        {
            // Edit works on one row only, so it is off for a multi-row selection while delete
            // stays on.
            m_editButton.setEnabled(false); 
            m_deleteButton.setEnabled(true);
        }
        else
        if (selectRowCount == 1)
        {
            // A result of -1 means no row index was found, and the buttons are then left
            // unchanged.
            int rowSelected = m_locationsTable.getUnsortedSelectedRow();
            if (rowSelected != -1)
            {    
                IdIdNameItem locationSelected =
                        (IdIdNameItem)((NTableModel)m_locationsTable.getModel()).getValueAt(rowSelected, 0);
                // A location whose first id is 0 can be neither edited nor deleted, so both
                // buttons go off for it.
                if (locationSelected.getFirstId() == 0)
                {
                    m_editButton.setEnabled(false); 
                    m_deleteButton.setEnabled(false);
                }
                else
                {
                    m_editButton.setEnabled(true); 
                    m_deleteButton.setEnabled(true);            
                }
            }
        }  
    }

    /**
     * Adds a new export location.
     */
    public void addExportLocationAction()
    {
        // A new location is passed as an IdIdNameItem with first id -1, second id 0 and an empty
        // name, plus an empty description.
        new ExportLocationDetailDialog(context, null,
            null, new IdIdNameItem(-1, 0, UTF8String.emptyString),
            UTF8String.emptyString, this).setVisible(true);
    }

    /**
     * Edits an existing export location.
     */
    public void editExportLocationyAction()
    {
        // Edit uses a single row, matching valueChanged, which enables edit only when exactly one
        // row is selected.
        int rowSelected = m_locationsTable.getUnsortedSelectedRow();
        if (rowSelected != -1)
        {    
            IdIdNameItem locationSelected =
                (IdIdNameItem)((NTableModel)m_locationsTable.getModel()).getValueAt(rowSelected, 0);
            ((NTableModel)m_locationsTable.getModel()).getValueAt(rowSelected, 1);
            // Column 2 holds the description string that update adds last to each row.
            String locationDescription =
                (String)((NTableModel)m_locationsTable.getModel()).getValueAt(rowSelected, 2);
            new ExportLocationDetailDialog(context, null,
                null, locationSelected, locationDescription, this).setVisible(true);
        }
    }

    /**
     * Deletes an existing export location.
     */
    public void deleteExportLocationAction()
    {
        // Every selected row is collected, so one request can delete several locations.
        int[] rowsSelected = m_locationsTable.getUnsortedSelectedRows();
        Vector locationsToDelete = new Vector();
        for (int i=0; i < rowsSelected.length; i++)
        {
            // Column 0 of each row is the IdIdNameItem itself, as stored by update.
            locationsToDelete.add((IdIdNameItem)((NTableModel)
                m_locationsTable.getModel()).getValueAt(rowsSelected[i], 0));
        }
        // The busy cursor stays until update receives the reply to this request.
        setFullBusyCursor();
        VaultrackerGUIServer.instance(getContext()).
            deleteMediaMovementExportLocations(locationsToDelete, this);
    }

    /**
     * This method receives the messages from the CVObservable interface
     * and specifically handles the responses from the commserv.
     */ 
    public synchronized void update(Observable observable, Object object)
    {
        // Each notification is a GUIMessageIterator, and its subtype selects the handler: 1117 for
        // the location list, 1024 for server response items.
        GUIMessageIterator it = (GUIMessageIterator)object;

        int mask = it.getSubType();
        // export location list response
        if(mask == 1117)
        {
            switch(it.getType())
            {    
                case 8 :
                {
                    // A type 8 message ends the wait by resetting progress, status and cursor;
                    // notifyAll wakes threads waiting on this dialog's monitor, which update holds
                    // because it is synchronized.
                    RuntimeContext.instance().setProgress(0);
                    RuntimeContext.instance().resetStatusMessage();
                    notifyAll();
                    resetFullBusyCursor();                    
                }
                break; 
                case 9 :
                {
                    try
                    {
                        IdIdNameItem nextItem = null;
                        // Clearing again here makes a list reply replace the rows rather than
                        // append to them.
                        m_locationsTableModel.removeAllRows();
                        // Items come in pairs: a location item kept in nextItem, then its
                        // description, which completes the row, so a description must follow its
                        // location.
                        while(it.next())
                        {
                            int itemType = it.getItemType();
                            int itemSize = it.getItemSize();
                            Logger.instance().println("Item Type = " + itemType + " Size = " + itemSize);
                            switch (itemType)
                            {
                                // location item
                                case 8464:
                                {
                                    nextItem = it.getIdIdNameItem();
                                    Logger.instance().println("TM_DESTINATION_ITEM " +
                                        "Id 1 = " + nextItem.getFirstId() + " " +
                                        "Id 2 = " + nextItem.getSecondId() + " " +
                                        "Name = " + nextItem.getName());        
                                    break;
                                }
                                // description of the preceding location item
                                case 8476:
                                {
                                    String nextItemDescription = it.getUTFString();
                                    Vector nextTableRow = new Vector();
                                    nextTableRow.add(nextItem);
                                    // The second id holds the type flags, e.g. 6 (2|4) gives
                                    // Stationary and 10 (2|8) gives Transit; with both 4 and 8
                                    // set, Stationary wins because it is tested first.
                                    int locationType = nextItem.getSecondId();
                                    // type flags: 2 local transfer, 4 stationary, 8 transit
                                    if ((locationType & 2) == 2)
                                    {
                                        if ((locationType & 4) == 4)
                                        {
                                            nextTableRow.add(MediamanagementStringBank.Stationary.getI18n());
                                        }
                                        else
                                        if ((locationType & 8) == 8)
                                        {
                                            nextTableRow.add(StringBank.TRANSIT_1.getI18n());
                                        }
                                    }
                                    nextTableRow.add(nextItemDescription);
                                    // Each completed row goes into the model at once; the table is
                                    // told of the inserts when the end-of-list item arrives.
                                    m_locationsTableModel.addRow(nextTableRow);
                                    break;
                                }
                                // end of list
                                case 2052:
                                {
                                    ((NTableModel)m_locationsTable.getModel()).fireTableRowsInserted(0,
                                        (m_locationsTableModel.getRowCount() - 1));
                                    // After the insert notice for rows 0 to count-1, an empty list
                                    // shows the no-locations message and disables edit and delete,
                                    // and otherwise the overlay is hidden.
                                    if(m_locationsTableModel.getRowCount() == 0)
                                    {
                                        m_locationsTable.getCVJViewPort().setDisplayParams(true,
                                            MediamanagementStringBank.No_Export_Locations_defined.getI18n());
                                        m_editButton.setEnabled(false);
                                        m_deleteButton.setEnabled(false);
                                    }
                                    else
                                    {
                                        m_locationsTable.getCVJViewPort().setDisplayParams(false, UTF8String.emptyString);
                                    }    
                                    // The count is taken from the model after the whole list, so
                                    // it matches the rows shown.
                                    m_locationsCountLabelValue.setText(
                                        Integer.toString(m_locationsTableModel.getRowCount()));
                                    break;
                                }
                            }
                        }
                    }
                    catch(Exception e)
                    {
                    }
                }
                break;
            }
        }
        else
        if(mask == 1024)
        {
            switch(it.getType())
            {    
                case 8 :
                {
                    // Unlike the list branch, type 8 here resets only progress and cursor.
                    RuntimeContext.instance().setProgress(0);
                    resetFullBusyCursor();                    
                }
                break; 
                case 9 :
                {
                    try
                    {
                        while(it.next())
                        {
                            int itemType = it.getItemType();
                            int itemSize = it.getItemSize();
                            Logger.instance().println("Item Type = " + itemType + " Size = " + itemSize);
                            switch (itemType)
                            {
                                // server response
                                case 2051:
                                {
                                    // Response id 0 means an error whose text is in the name; any
                                    // other id is success and triggers refresh to reload the list.
                                    IdNameItem response = it.getIdNameItem();
                                    Logger.instance().println("RESPONSE_ITEM Id = " + response.getId() + " Name = " + response.getName());
                                    resetFullBusyCursor();
                                    if(response.getId() == 0) //error
                                    {
                                        Utilities.showErrorMessage(response.getName());
                                    }
                                    else //success
                                    {
                                        refresh();
                                    }
                                    break;
                                }
                                default:
                                {
                                    // Unrecognized item types are logged and discarded before the
                                    // loop reads the next item.
                                    Logger.instance().println("Unrecognized item = " + itemType);
                                    it.discard();
                                }
                            }
                        }
                    }
                    catch(Exception e)
                    {
                    }
                }
                break;
            }
        }
    }
    
    /**
     * Returns the context given to the constructor; the server lookups here use it.
     */
    public IContext getContext() {
    	return context;
    }
}
