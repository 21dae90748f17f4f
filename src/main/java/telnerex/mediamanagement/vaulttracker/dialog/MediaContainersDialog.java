/*
 * Lists the containers of a shelf node in a table and lets the user add, edit, delete and view
 * media for them. Construction builds the table and buttons, asks VaultrackerGUIServer for the
 * list and shows the dialog. The server answers later through update: messages of type 9 are
 * turned into table rows, and a type 8 message fires the row insert, sets the count and clears the
 * selection. Add and edit open ContainerDetailDialog with this dialog as its refresh listener.
 * Delete sends the selected container names and calls refresh once a success response arrives, and
 * refresh empties the model and repeats the request on a new thread.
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
import telnerex.mediamanagement.vaulttracker.components.MediaContainerData;
import telnerex.mediamanagement.vaulttracker.treenode.ShelfManagementNode;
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
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog is its own action listener for every button, the table's selection listener and the
 * observer passed to every server request, so all responses land in update.
 */
public class MediaContainersDialog extends PDialog
        implements ObserverEx, ListSelectionListener, RefreshListener
{
    /**
     * Row data handed to the table model when it is built; it is still empty at that point.
     */
    Vector              m_tableData           = new Vector();
    NTable              m_containerTable      = null;
    NTableModel         m_containerTableModel = null;

    JButton             m_addButton           = new JButton( StringBank.ADD.getI18n() );
    JButton             m_editButton          = new JButton( StringBank.EDIT.getI18n() );
    JButton             m_deleteButton        = new JButton( StringBank.DELETE.getI18n() );
    JButton             m_closeButton         = new JButton( StringBank.CLOSE.getI18n() );
    JButton             m_viewMediaButton     = new JButton( StringBank.VIEW_MEDIA.getI18n() );

    JPanel              m_rightButtonPanel    = new JPanel();
    JSLabel             m_containerCountLabel = new JSLabel( MediamanagementStringBank.Total_Containers7.getI18n() );

    /**
     * Holds the model's row count, rewritten each time a list load finishes.
     */
    JSLabel             m_containerCountLabelValue = new JSLabel();
    /**
     * Column headers are name, capacity, and total media with size, in that order; update builds
     * every row in the same order.
     */
    Vector              m_tableColumns        = new Vector();

    JPanel              m_contentPanel        = new JPanel();
    JPanel              m_bottomPanel         = new JPanel();
    /**
     * A single constraints object is passed to every Utilities.getConstraints call in this dialog.
     */
    GridBagConstraints  gridBagConstraints    = new GridBagConstraints();
    /**
     * Supplies the context for all server calls through getContext and is passed on to each
     * ContainerDetailDialog.
     */
    ShelfManagementNode shelfNode             = null;

    public MediaContainersDialog( ShelfManagementNode shelfNode )
    {
        super( shelfNode, BaseFrame.instance(), MediamanagementStringBank.Containers.getI18n(), true );
        // The content pane's existing children are removed so that only m_contentPanel is shown.
        this.getContentPane().removeAll();
        // The node is stored before initComponents, because initComponents ends with a server
        // request whose context comes from shelfNode.
        this.shelfNode = shelfNode;
        initComponents();
        getContentPane().add( m_contentPanel, BorderLayout.CENTER );
        String moduleTitle = Utilities.getHelpModuleTitle( 0 );
        String moduleExtn = Utilities.getHelpModuleExtension( 0 );
        createHelpBroker( moduleTitle );
        setCurrentID( "english-en-us-" + moduleExtn + "-NO_TOCHEADINGS.txt-Containers" );
        // The dialog sizes and shows itself at the end of construction, so callers do not call
        // setVisible.
        pack();
        setVisible( true );
    }

    public void initComponents()
    {
        m_addButton.setMnemonic( 'A' );
        m_editButton.setMnemonic( 'E' );
        m_deleteButton.setMnemonic( 'D' );
        m_closeButton.setMnemonic( 'C' );
        m_viewMediaButton.setMnemonic( 'V' );

        m_addButton.addActionListener( this );
        m_editButton.addActionListener( this );
        m_deleteButton.addActionListener( this );
        m_closeButton.addActionListener( this );
        m_viewMediaButton.addActionListener( this );

        // Edit, delete and view media start disabled; valueChanged enables them and clearSelection
        // disables them again.
        m_editButton.setEnabled( false );
        m_deleteButton.setEnabled( false );
        m_viewMediaButton.setEnabled( false );

        m_containerCountLabel.setFont( new Font( "Dialog", Font.BOLD, 12 ) );
        m_containerCountLabelValue.setFont( new Font( "Dialog", Font.BOLD, 12 ) );
        // m_tableData is still empty here, so the count shows 0 until the first load completes.
        m_containerCountLabelValue.setText( Integer.toString( m_tableData.size() ) );

        m_tableColumns.add( MediamanagementStringBank.Container_Name.getI18n() );
        m_tableColumns.add( StringBank.CAPACITY_1.getI18n() );
        m_tableColumns.add( MediamanagementStringBank.Total_Media3Size_in_MB4.getI18n() );

        m_containerTableModel = new NTableModel( m_tableColumns, m_tableData );
        boolean editColumns[] = { true, true, true };
        m_containerTable = new NTable( m_containerTableModel, editColumns );
        // Multiple selection lets delete act on several rows at once, while valueChanged limits
        // edit and view media to a single row.
        m_containerTable.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
        m_containerTable.getTable().setPreferredScrollableViewportSize( new Dimension( 400, 300 ) );
        m_containerTable.getTable().getSelectionModel().addListSelectionListener( this );

        // The panels are built before initContentPanel places them, and the list is requested last
        // so the table and its viewport already exist when the loading message is set.
        initRightButtonPanel();
        initBottomPanel();
        initContentPanel();
        getContainerList();
    }

    private void initBottomPanel()
    {
        // The total label and its value sit side by side, left-aligned with 5-pixel horizontal
        // gaps.
        m_bottomPanel.setLayout( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
        m_bottomPanel.add( m_containerCountLabel );
        m_bottomPanel.add( m_containerCountLabelValue );
    }

    private void initContentPanel()
    {
        m_contentPanel.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );
        m_contentPanel.setLayout( new GridBagLayout() );
        // The table is placed with BOTH fill, so it takes the spare space; the button panel and
        // the count panel use NONE and keep their preferred size.
        m_contentPanel.add( m_containerTable, Utilities.getConstraints( gridBagConstraints, -1, -1, 1, 1, 1,
                                                                        1,
                                                                        GridBagConstraints.NORTHWEST,
                                                                        GridBagConstraints.BOTH, new Insets( 0, 0,
                                                                                                             0,
                                                                                                             0 ) ) );

        m_contentPanel.add( m_rightButtonPanel, Utilities.getConstraints( gridBagConstraints, -1, -1, 0, 1, 0,
                                                                          0,
                                                                          GridBagConstraints.WEST,
                                                                          GridBagConstraints.NONE,
                                                                          new Insets( 0, 20, 0, 15 ) ) );

        m_contentPanel.add( m_bottomPanel, Utilities.getConstraints( gridBagConstraints, -1, -1, 0, 1, 0, 0,
                                                                     GridBagConstraints.WEST,
                                                                     GridBagConstraints.NONE, new Insets( 10, 0,
                                                                                                          0, 0 ) ) );
    }

    private void initRightButtonPanel()
    {
        m_rightButtonPanel.setLayout( new GridBagLayout() );
        // Buttons are stacked one per row and filled horizontally so they share one width; the
        // help button comes from PDialog and goes last.
        m_rightButtonPanel.add( m_addButton, Utilities.getConstraints( gridBagConstraints, -1, -1, 0, 1, 0, 0,
                                                                       GridBagConstraints.NORTHWEST,
                                                                       GridBagConstraints.HORIZONTAL,
                                                                       new Insets( 5, 0, 5, 0 ) ) );
        m_rightButtonPanel.add( m_editButton, Utilities.getConstraints( gridBagConstraints, -1, -1, 0, 1, 0, 0,
                                                                        GridBagConstraints.WEST,
                                                                        GridBagConstraints.HORIZONTAL,
                                                                        new Insets( 5, 0, 5, 0 ) ) );
        m_rightButtonPanel.add( m_viewMediaButton,
                                Utilities.getConstraints( gridBagConstraints, -1, -1, 0, 1, 0, 0,
                                                          GridBagConstraints.WEST,
                                                          GridBagConstraints.HORIZONTAL,
                                                          new Insets( 5, 0, 5, 0 ) ) );
        m_rightButtonPanel.add( m_deleteButton, Utilities.getConstraints( gridBagConstraints, -1, -1, 0, 1, 0, 0,
                                                                          GridBagConstraints.WEST,
                                                                          GridBagConstraints.HORIZONTAL,
                                                                          new Insets( 5, 0, 5, 0 ) ) );
        m_rightButtonPanel.add( m_closeButton, Utilities.getConstraints( gridBagConstraints, -1, -1, 0, 1, 0, 0,
                                                                         GridBagConstraints.WEST,
                                                                         GridBagConstraints.HORIZONTAL,
                                                                         new Insets( 5, 0, 5, 0 ) ) );

        m_rightButtonPanel.add( helpButton, Utilities.getConstraints( gridBagConstraints, -1, -1, 0, 1, 0, 0,
                                                                      GridBagConstraints.WEST,
                                                                      GridBagConstraints.HORIZONTAL,
                                                                      new Insets( 5, 0, 5, 0 ) ) );
    }

    /**
     * Synchronized on the dialog, as update is, so a request is not issued while a response is
     * being applied. The busy cursor and loading message set here are replaced when the type 8
     * list response arrives.
     */
    public synchronized void getContainerList()
    {
        setFullBusyCursor();
        VaultrackerGUIServer.instance(getContext()).getContainerList( this );
        m_containerTable.getCVJViewPort().setDisplayParams( true, MediamanagementStringBank.Loading_containers.getI18n() );
    }

    public void refresh()
    {
        // Runs off the calling thread. Removing all rows first means the following type 9
        // responses rebuild the table from empty instead of adding to the old rows.
        new Thread( new Runnable()
        {
            public void run()
            {
                m_containerTableModel.removeAllRows();
                getContainerList();
            }
        } ).start();
    }

    /**
     * The index is a model (unsorted) row; column 0 holds the whole MediaContainerData, and the
     * other columns only carry display values.
     */
    private MediaContainerData getContainerDataFromSelectedRow( int index )
    {
        return ( MediaContainerData ) (( NTableModel ) m_containerTable.getModel()).getValueAt( index, 0 );
    }

    public void addContainerAction()
    {
        // A new container starts with id -1 and empty name, description and tracking id;
        // ContainerDetailDialog receives this dialog both as parent and as refresh listener.
        MediaContainerData mediaContainerData = new MediaContainerData();
        mediaContainerData.setContainerName( new IdNameItem( -1, UTF8String.emptyString ) );
        mediaContainerData.setContainerDescription( UTF8String.emptyString );
        mediaContainerData.setContainerTrackingId( UTF8String.emptyString );
        setFullBusyCursor();
        ContainerDetailDialog dialog = new ContainerDetailDialog( this, mediaContainerData, this, shelfNode );
        dialog.setVisible( true );
        // The busy cursor is reset once setVisible on the child dialog returns.
        resetFullBusyCursor();
    }

    public void editContainerAction()
    {
        // An index of -1 means no row is selected, and then nothing happens.
        int index = m_containerTable.getUnsortedSelectedRow();
        if ( index != -1 )
        {
            MediaContainerData mediaContainerData = getContainerDataFromSelectedRow( index );
            setFullBusyCursor();
            ContainerDetailDialog dialog = new ContainerDetailDialog( this, mediaContainerData.getCopy(), this, shelfNode );
            dialog.setVisible( true );
            resetFullBusyCursor();
        }
    }

    public void viewMediaActionPerformed()
    {
        // All selected rows are collected, but only the first is passed on; valueChanged enables
        // this button for a single-row selection and disables it for more.
        int[] indexList = m_containerTable.getUnsortedSelectedRows();
        Vector vector = new Vector();
        for ( int i = 0; i < indexList.length; i++ )
        {
            MediaContainerData mediaContainerData = getContainerDataFromSelectedRow( indexList[i] );
            vector.add( mediaContainerData );
        }

        // The media dialog is created and not kept; this dialog holds no reference to it.
        new ViewMediaForMovementPolicyDialog( getContext(), ( MediaContainerData ) vector.get( 0 ) );
    }

    public void deleteContainerAction()
    {
        // A return of 1 from the yes/no prompt aborts the delete; any other value goes ahead.
        if ( Utilities.showYesNoMessage( this, MediamanagementStringBank.Do_you_want_to_delete_a_container.getI18n(), StringBank.CONFIRM.getI18n() ) == 1 )
        {
            return;
        }

        // Only the IdNameItem name of each selected container is sent. The busy cursor stays until
        // the subtype 1024 response resets it, through either its type 8 message or a response
        // item.
        int[] indexList = m_containerTable.getUnsortedSelectedRows();
        Vector vector = new Vector();
        for ( int i = 0; i < indexList.length; i++ )
        {
            IdNameItem idName = (( MediaContainerData ) (( NTableModel ) m_containerTable.getModel()).getValueAt( indexList[i], 0 )).getContainerName();
            vector.add( idName );
        }
        setFullBusyCursor();
        VaultrackerGUIServer.instance(getContext()).deleteContainerList( vector, this );
    }

    public void actionPerformed( ActionEvent e )
    {
        // Sources other than the listed buttons are ignored.
        Object selected = e.getSource();
        if ( selected == m_addButton )
        {
            addContainerAction();
        }
        else if ( selected == m_editButton )
        {
            editContainerAction();
        }
        else if ( selected == m_deleteButton )
        {
            deleteContainerAction();
        }
        else if ( selected == m_closeButton )
        {
            // Close goes through the inherited cancel handling.
            cancelButtonActionPerformed( e );
        }
        else if ( selected == m_viewMediaButton )
        {
            viewMediaActionPerformed();
        }
        else if ( selected == helpButton )
        {
            super.helpButtonActionPerformed( e );
        }

    }

    public void valueChanged( ListSelectionEvent e )
    {
        // A count above 1 disables edit and view media, exactly 1 enables them, and 0 leaves them
        // as they were; delete is enabled on every selection event, whatever the count.
        int index = m_containerTable.getSelectedRowCount();
        if ( index > 1 )
        {
            m_editButton.setEnabled( false );
            m_viewMediaButton.setEnabled( false );

        }
        else if ( index == 1 )
        {
            m_editButton.setEnabled( true );
            m_viewMediaButton.setEnabled( true );
        }
        m_deleteButton.setEnabled( true );
    }

    /**
     * Called after each list load so the buttons match an empty selection.
     */
    public void clearSelection()
    {
        m_containerTable.clearSelection();
        m_editButton.setEnabled( false );
        m_viewMediaButton.setEnabled( false );
        m_deleteButton.setEnabled( false );
    }

    /**
     * Server callback for both the list and the delete requests. The subtype tells the two apart,
     * and within each, type 9 carries items while type 8 does the final interface updates.
     */
    public synchronized void update( Observable o, Object arguments )
    {
        GUIMessageIterator guiMessageIterator = ( GUIMessageIterator ) arguments;
        int subType = guiMessageIterator.getSubType();

        // container list response
        if ( subType == 1129 )
        {
            switch ( guiMessageIterator.getType() )
            {
                case 8:
                    RuntimeContext.instance().setProgress( 0 );
                    RuntimeContext.instance().resetStatusMessage();

                    (( NTableModel ) m_containerTable.getModel()).fireTableRowsInserted( 0,
                             m_containerTableModel.getRowCount() - 1 );

                    if ( m_containerTableModel.getRowCount() == 0 )
                    {
                        m_containerTable.getCVJViewPort().setDisplayParams( true, MediamanagementStringBank.No_containers_found.getI18n() );
                    }
                    else
                    {
                        m_containerTable.getCVJViewPort().setDisplayParams( false, UTF8String.emptyString );
                    }

                    m_containerCountLabelValue.setText( Integer.toString( m_containerTableModel.getRowCount() ) );
                    clearSelection();
                    // Wakes any threads waiting on this dialog's monitor, which update holds
                    // because it is synchronized.
                    notifyAll();

                    resetFullBusyCursor();
                    break;

                case 9:
                    try
                    {
                        // These locals live outside the item loop, so within one message a record
                        // that lacks an item keeps the value from the record before it; capacity
                        // is 10 until an 8108 item sets it.
                        IdNameItem containerName = null, containerFlag = null;
                        IdNameItem containerType = null;
                        IdIdItem totalMediaAndSize = null;
                        String containerDescription = UTF8String.emptyString;
                        String containerTrackingId = UTF8String.emptyString;
                        int containerSize = 10;

                        // Items arrive one at a time: the 81xx and 9304 items fill the locals, and
                        // a 2052 item turns what has been gathered into one row.
                        while ( guiMessageIterator.next() )
                        {
                            int nodeType = guiMessageIterator.getItemType();
                            int size = guiMessageIterator.getItemSize();

                            Logger.instance().println( "Item Type = " + nodeType + " Size = " + size );
                            if ( nodeType == 8107 )
                            {
                                containerName = guiMessageIterator.getIdNameItem();
                                Logger.instance().println( "CONTAINER_ITEM Id = " + containerName.getId() + " Name = " + containerName.getName() );
                            }
                            else if ( nodeType == 8109 )
                            {
                                containerDescription = guiMessageIterator.getUTFString();
                                Logger.instance().println( "CONTAINER_DESCRIPTION_ITEM  = " + containerDescription );
                            }

                            else if ( nodeType == 8110 )
                            {
                                containerFlag = guiMessageIterator.getIdNameItem();
                                Logger.instance().println( "CONTAINER_FLAG_ITEM Id = " + containerFlag.getId() + " Name = " + containerFlag.getName() );
                            }

                            else if ( nodeType == 8111 )
                            {
                                containerType = guiMessageIterator.getIdNameItem();
                                Logger.instance().println( "CONTAINER_MEDIATYPE_ITEM  id = " + containerType.getId() + " Name = " + containerType.getName() );
                            }

                            else if ( nodeType == 8108 )
                            {
                                containerSize = guiMessageIterator.readInt();
                                Logger.instance().println( "CONTAINER_CAPACITY_ITEM  = " + containerSize );
                            }

                            else if ( nodeType == 8112 )
                            {
                                totalMediaAndSize = guiMessageIterator.getIdIdItem();
                                Logger.instance().println( "CONTAINER_CONTENT_ITEM  Id1 = " + totalMediaAndSize.getFirstId() + " Id2 = " + totalMediaAndSize.getSecondId() );
                            }

                            else if ( nodeType == 9304 )
                            {
                                containerTrackingId = guiMessageIterator.getUTFString();
                                Logger.instance().println( "CONTAINER_TrackingId_ITEM  Id = " + containerTrackingId );
                            }

                            // end of one container record
                            else if ( nodeType == 2052 )
                            {
                                Vector vector = new Vector();
                                MessageFormat mf = null;
                                Object args[] = null;
                                Object obj;
                                String str = "{0}( {1} )";
                                // Builds the third column's text; for example, with 5 as the first
                                // id the text is "5( ", then the string getUnitDisplayString makes
                                // from the second id with argument 3, then " )".
                                args = new Object[] { new Integer( totalMediaAndSize.getFirstId() ),
                                        Utilities.getUnitDisplayString( totalMediaAndSize.getSecondId(),
                                                                        3 ) };

                                mf = new MessageFormat( str );
                                obj = mf.format( args );
                                MediaContainerData mediaContainerData = new MediaContainerData();
                                mediaContainerData.setContainerName( containerName );
                                mediaContainerData.setContainerFlag( containerFlag );
                                mediaContainerData.setContainerType( containerType );
                                mediaContainerData.setTotalMediaAndSize( totalMediaAndSize );
                                mediaContainerData.setContainerDescription( containerDescription );
                                mediaContainerData.setContainerTrackingId( containerTrackingId );
                                mediaContainerData.setContainerSize( containerSize );
                                // The row follows the column order: the full container object, the
                                // capacity as an IdNameItem holding the number and its text, and
                                // an IdIdNameItem with both ids and the formatted text.
                                vector.addElement( mediaContainerData );

                                vector.addElement( new IdNameItem( containerSize, Integer.toString( containerSize ) ) );
                                vector.addElement( new IdIdNameItem( totalMediaAndSize.getFirstId(),
                                                                     totalMediaAndSize.getSecondId(), ( String ) obj ) );
                                m_containerTableModel.addRow( vector );
                                Logger.instance().println( "END_ITEM" );
                            }
                        }
                    }
                    catch ( Exception e )
                    {
                        // An exception ends the reading of the rest of this message; it is only
                        // logged, and rows already added stay in the model.
                        Logger.instance().println( e );
                    }
                    break;
            }
        }
        else if ( subType == 1024 ) // container deletion response
        {
            switch ( guiMessageIterator.getType() )
            {
                case 8:
                    // Type 8 only resets progress and the cursor; the table is reloaded from the
                    // response items.
                    RuntimeContext.instance().setProgress( 0 );
                    resetFullBusyCursor();
                    break;

                case 9:
                    try
                    {
                        while ( guiMessageIterator.next() )
                        {
                            int nodeType = guiMessageIterator.getItemType();
                            int size = guiMessageIterator.getItemSize();

                            Logger.instance().println( "Item Type = " + nodeType + " Size = " + size );
                            if ( nodeType == 2051 )
                            {
                                IdNameItem ret = guiMessageIterator.getIdNameItem();
                                Logger.instance().println( "RESPONSE_ITEM Id = " + ret.getId() + " Name = " +
                                                                            ret.getName() );
                                resetFullBusyCursor();
                                // An id of 0 shows the item's name as an error and moves on to the
                                // next item without refreshing; any other id reloads the list
                                // through refresh.
                                if ( ret.getId() == 0 )
                                {
                                    Utilities.showErrorMessage( ret.getName() );
                                    continue;
                                }
                                refresh();
                            }
                            else
                            {
                                Logger.instance().println( "Unrecognized item = " + nodeType );
                                guiMessageIterator.discard();
                            }
                        }
                    }
                    catch ( Exception e )
                    {}
                    break;
            }
        }
    }

    /**
     * The context comes from the shelf node, so it is available only once the constructor has
     * assigned shelfNode.
     */
    public IContext getContext()
    {
        return shelfNode.getContext();
    }
}
