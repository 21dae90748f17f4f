/*
 * Shows, in a dialog, the media that belong to one movement policy or one container, and lets the
 * user act on them. Either constructor builds the table and buttons, then a load method clears the
 * rows and sends a request with this dialog as observer. update() turns each streamed media record
 * into a table row and sets the total when the completion message arrives. In container mode the
 * popup menu adds reassign and remove actions, which send a media-control request that also passes
 * this dialog as observer. The mode depends only on whether m_containerData is set, and column 1
 * of every row holds the MediaNode that later actions read back.
 */
package telnerex.mediamanagement.vaulttracker.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.dialog.VectorSelectionDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.mediamanagement.vaulttracker.components.MediaContainerData;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.mediamanagement.vaulttracker.treenode.ContainerNode;
import telnerex.mediamanagement.vaulttracker.treenode.ContainersNode;
import telnerex.mediamanagement.vaulttracker.treenode.MovementPolicyNode;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableModel;

/**
 * Serves as the popup handler for its own table, the listener for its menu items and the observer
 * of server replies, so all three routes end in methods of this class.
 */
public class ViewMediaForMovementPolicyDialog  extends PDialog implements ShowPopupInterface, ActionListener, ObserverEx
{
    /**
     * Created in initContentPanel, so it stays null until then; the constructors rely on that call
     * coming before loading, popup setup and the table calls that follow it.
     */
    NTable m_mediaTable = null;
    
    /**
     * Column headers in display order; the row vectors built in update() must add cells in this
     * same order, six in policy mode and seven in container mode.
     */
    Vector m_tableColumns = new Vector();
    Vector m_tableData = new Vector();
    
    JPanel m_contentPanel = new JPanel();
    
    JPanel m_bottomPanel = new JPanel();
    /**
     * The value label stays empty until a listing completes, when update() writes the row count
     * into it.
     */
    JSLabel m_mediaCountLabel = new JSLabel(MediamanagementStringBank.Total_Media7.getI18n());
    JSLabel m_mediaCountLabelValue = new JSLabel();
    
    /**
     * Model that update() appends rows to, and from which reassign, reset and properties read the
     * MediaNode, always at column 1 using unsorted (model) row indexes.
     */
    NTableModel m_mediaTableModel = null;
    
    /**
     * Replaced by a fresh menu on every setPopupMenu call, so its items match the selection at the
     * moment of the click.
     */
    JPopupMenu popupMenu = null;
    
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    
    /**
     * Exactly one of these is set, depending on the constructor; m_containerData being non-null is
     * the test for container mode throughout the class.
     */
    MediaMovementPolicyData m_policyData = null;
    MediaContainerData m_containerData = null;
    
    /**
     * Only the three-argument constructor can set this; when it is null, the run button just
     * closes the dialog.
     */
    MovementPolicyNode m_policyNode = null;
    
    JMenuItem reassignContainerMI = new JMenuItem(MediamanagementStringBank.Reassign_Container.getI18n());
    JMenuItem resetContainerMI = new JMenuItem(MediamanagementStringBank.Remove_Media.getI18n());
    
    JMenuItem propertiesMI = new JMenuItem(Utilities.PROPERTIES);
    
    /**
     * Added to the button row only by the policy constructors; container mode has no run button.
     */
    protected final Utilities.DefaultCapableButton runButton = 
            new Utilities.DefaultCapableButton(StringBank.RUN_1.getI18n());
    
    
    private IContext context;
    
    /**
     * Creates a new instance of ViewMediaForMovementPolicyDialog
     */
    
    public ViewMediaForMovementPolicyDialog(final IContext context, MediaMovementPolicyData data)
    {
        // Delegates with no policy node, so running from this dialog only hides and disposes it.
        this(context, data, null);
    }
    
    
    /**
     * The title is built from the policy name before any field is set, so data must be non-null.
     * context is stored before loadMediaForPolicyList because the load reaches the server through
     * getContext(). pack() comes after every component is added so the dialog sizes to them.
     */
    public ViewMediaForMovementPolicyDialog(final IContext context, MediaMovementPolicyData data, MovementPolicyNode policyNode)
    {
        super(context, BaseFrame.instance(), MediamanagementStringBank.View_media_for.getI18n()
             + " " + data.getPolicyId().getName(), true);
        
        m_policyData = data;
        this.context = context;
        m_policyNode = policyNode;
        
        JPanel bp = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        bp.setBorder(new EmptyBorder(10,10,10,10));
        
        bp.add(runButton);
        bp.add(cancelButton);
        bp.add(helpButton);
        
        cancelButton.setText(StringBank.CLOSE.getI18n());
        
        // The run button reports to the inherited selfActionListener rather than being added to
        // this class directly as its listener.
        runButton.addActionListener(selfActionListener);
        
        initContentPanel();
        // The table starts empty here; rows are only ever added inside update().
        loadMediaForPolicyList();
        
        getContentPane().add(m_contentPanel, BorderLayout.CENTER);
        
        getContentPane().add(bp, BorderLayout.SOUTH);
        
        setPopupMenu();
        
        m_mediaTable.disableUnselectedPopup(true);
        
        
        m_mediaTable.setShowPopupInterface(this);
        
        addHelpLinks();
        
        pack();
        
        setLocationRelativeTo(BaseFrame.instance());
        
        setVisible(true);
    }
    

    /**
     * Uses help module 0 for both the title and the extension, and builds the topic id from that
     * extension, so both dialog modes open the same help topic.
     */
    private void addHelpLinks()
    {
        int i  =0;
        String title = Utilities.getHelpModuleTitle(i);
        String moduleExt = Utilities.getHelpModuleExtension(i);
        
        createHelpBroker(title);
        setCurrentID("english-en-us-" + moduleExt + "-NO_TOCHEADINGS.txt-VaultMediaList");
    }
    
    /**
     * Lays out the bold total-media label and its value side by side, left-aligned under the
     * table.
     */
    private void initBottomPanel()
    {
        m_bottomPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
        
        m_bottomPanel.add(m_mediaCountLabel);
        m_bottomPanel.add(m_mediaCountLabelValue);
        
        m_mediaCountLabel.setFont(new Font("Dialog", Font.BOLD, 12));
        m_mediaCountLabelValue.setFont(new Font ("Dialog", Font.BOLD, 12));
    }
    
    /**
     * m_containerData is assigned before initContentPanel because that method reads it to add the
     * seventh column and allow multi-row selection. Unlike the policy constructors, this one adds
     * no run button and no policy node.
     */
    public ViewMediaForMovementPolicyDialog(final IContext context, MediaContainerData data)
    {
        super(context, BaseFrame.instance(), MediamanagementStringBank.View_media_for_container.getI18n()
             + " " + data.getContainerName().getName(), true);
        
        this.context = context;
        m_containerData = data;
        
        JPanel bp = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        bp.setBorder(new EmptyBorder(10,10,10,10));
        
        bp.add(cancelButton);
        bp.add(helpButton);
        
        cancelButton.setText(StringBank.CLOSE.getI18n());
        
        initContentPanel();
        loadMediaForContainerList();
        
        getContentPane().add(m_contentPanel, BorderLayout.CENTER);
        
        getContentPane().add(bp, BorderLayout.SOUTH);
        
        setPopupMenu();
        
        m_mediaTable.disableUnselectedPopup(true);
        
        m_mediaTable.setShowPopupInterface(this);
        
        addHelpLinks();
        
        pack();
        
        setLocationRelativeTo(BaseFrame.instance());
        
        setVisible(true);
    }
    
    
    /**
     * Applies fixed preferred widths to the leading columns, clamped to the real column count. In
     * policy mode the table has 6 columns, so all six get widths. In container mode it has 7, s
     * stays 6, and the Currently in Library column keeps its default width. Auto-resize is turned
     * off afterwards, so these widths are what the user first sees.
     */
    public void setColumnWidths()
    {
        JTable table = (JTable) m_mediaTable.getTable();
        
        int columnSizes[] = {50, 100, 150, 90, 150, 150};
        
        int s = columnSizes.length;
        
        if (table.getColumnCount() < s )
        {
            s = table.getColumnCount();
        }
        
        for (int i = 0; i < s; i++)
        {
            table.getColumnModel().getColumn(i).setPreferredWidth(columnSizes[i]);
        }
    }
    
    
    public void initContentPanel()
    {
        initBottomPanel();
        
        m_tableColumns.add(StringBank.STATUS.getI18n());
        m_tableColumns.add(StringBank.BARCODE_1.getI18n());
        m_tableColumns.add(StringBank.LIBRARY.getI18n());
        m_tableColumns.add(MediamanagementStringBank.SP_Name26Copy_Name.getI18n());
        m_tableColumns.add(StringBank.LOCATION_1.getI18n());
        m_tableColumns.add(MediamanagementStringBank.Return_Date.getI18n());
        
        
        // Only container mode gets this extra column, which update() fills with Yes or No for each
        // row.
        if (m_containerData != null)
        {
            m_tableColumns.add(MediamanagementStringBank.Currently_in_Library.getI18n());
        }
        
        
        m_mediaTableModel = new NTableModel ( m_tableColumns, m_tableData);
        
        m_mediaTable = new NTable(m_mediaTableModel);
        
        // Widths can only be set once the NTable and its columns exist.
        setColumnWidths();
        
        // Container mode gets a wider viewport for its extra column and allows several rows at
        // once, so that the reassign and remove actions can act on them together.
        if (m_containerData != null)
        {
            m_mediaTable.getTable().setPreferredScrollableViewportSize(new Dimension(650,250));
            
            m_mediaTable.getTable().getSelectionModel().setSelectionMode(
                                                        ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        }
        else
        {
            m_mediaTable.getTable().setPreferredScrollableViewportSize(new Dimension(550,250));
        }
        
        m_mediaTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        
        initBottomPanel();
        
        m_contentPanel.setLayout(new GridBagLayout());
        
        m_contentPanel.add(m_mediaTable, Utilities.getConstraints(gridBagConstraints, -1, -1,
                           GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                           GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                           new Insets(10,10,10,10)));
        
        m_contentPanel.add(m_bottomPanel, Utilities.getConstraints(gridBagConstraints, -1, -1,
                           GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                           GridBagConstraints.WEST, GridBagConstraints.NONE,
                           new Insets(0,10,10,10)));
        
        // The menu items are wired once here; setPopupMenu only adds them to new menus, so their
        // listeners are not registered again on each click.
        reassignContainerMI.addActionListener(this);
        resetContainerMI.addActionListener(this);
        
        propertiesMI.addActionListener(this);
    }
    
    /**
     * Clears the existing rows first so that a reload does not append to old data. It then
     * requests the listing with a one-element vector holding a copy of the policy data and passes
     * this dialog as observer. The busy cursor set here is reset when a completion message reaches
     * update().
     */
    public synchronized void loadMediaForPolicyList()
    {
        setFullBusyCursor();
        
        Vector policies = new Vector();
        
        policies.add(m_policyData.getCopy());
        
        
        m_mediaTableModel.removeAllRows();
        
        VaultrackerGUIServer.instance(getContext()).viewMediaForMovementPolicy(policies, this);
        
        m_mediaTable.getCVJViewPort().setDisplayParams(true, MediamanagementStringBank.Loading_media_for_tracking_policy666.getI18n());
    }
    
    /**
     * Follows the same path and server call as the policy listing, but sends a copy of the
     * container data instead; only the loading text in the viewport differs.
     */
    public synchronized void loadMediaForContainerList()
    {
        setFullBusyCursor();
        
        Vector policies = new Vector();
        
        m_mediaTableModel.removeAllRows();
        
        policies.add(m_containerData.getCopy());
        
        VaultrackerGUIServer.instance(getContext()).viewMediaForMovementPolicy(policies, this);
        
        m_mediaTable.getCVJViewPort().setDisplayParams(true, MediamanagementStringBank.Loading_media_for_container666.getI18n());
    }
    
    /**
     * Opens properties only when exactly one row is selected; with zero or several rows selected
     * it does nothing.
     */
    public void defaultPopupAction()
    {
        
        if (m_mediaTable.getSelectedRowCount() == 1)
        {
            viewProperties();
        }
    }
    
    /**
     * Selection changes need no handling, because the popup menu is rebuilt from the selection at
     * click time.
     */
    public void tableRowSelect()
    {
        return;
    }
    
    /**
     * Rebuilds the menu from the current selection count. Container mode with 3 rows selected
     * gives reassign and remove only. Policy mode with 1 row gives a separator and properties.
     * Policy mode with 2 rows gives an empty menu. The constructors call this before anything is
     * selected, so that first menu is empty.
     */
    private void setPopupMenu()
    {
        popupMenu = new JPopupMenu();
        
        int rows = m_mediaTable.getSelectedRowCount();
        
        if ((m_containerData != null) && (rows >= 1))
        {
            popupMenu.add(reassignContainerMI);
            popupMenu.add(resetContainerMI);
        }
        
        if (rows == 1)
        {
            popupMenu.addSeparator();
            popupMenu.add(propertiesMI);
        }
    }
    
    public void popupAction(MouseEvent e)
    {
        setPopupMenu();
        
        if (popupMenu != null)
        {
            popupMenu.show(e.getComponent(), e.getX(), e.getY());
        }
    }
    
    /**
     * Routes each event by its source: the three menu items and the run button go to their own
     * handlers, and any other source goes to PDialog's actionPerformed.
     */
    public void actionPerformed(ActionEvent e)
    {
        if ( e.getSource() == reassignContainerMI)
        {
            reassignContainer();
        }
        else if ( e.getSource() == resetContainerMI )
        {
            resetContainer();
        }
        else if ( e.getSource() == propertiesMI )
        {
            viewProperties();
        }
        else if ( e.getSource() == runButton )
        {
            runButtonActionPerformed(e);
        }
        else
        {
            super.actionPerformed(e);
        }
    }
    
    /**
     * Receives every reply addressed to this observer; arg must be a GUIMessageIterator, or the
     * cast throws. It switches first on subtype and then on message type, where 9 carries streamed
     * items and 8 marks completion. It is synchronized like the load methods, so a reload cannot
     * clear rows while a reply is still being appended.
     */
    public synchronized void update(Observable arg0, Object arg)
    {
        GUIMessageIterator msgIter = (GUIMessageIterator) arg;
        
        int iMsg = msgIter.getSubType();
        
        switch(iMsg)
        {
            // media listing replies for a policy or a container
            case 1125:
            case 1130:
            {
                int iResponse;
                
                MediaNode mediaNode;
                
                int iType = msgIter.getType();
                
                switch(iType)
                {
                    // response complete
                    case 8:
                    {
                        // Clears the global progress and status line before the table and the
                        // count are finalised.
                        RuntimeContext.instance();
                        
                        RuntimeContext.setProgress(0);
                        
                        RuntimeContext.resetStatusMessage();
                        
                        // With no rows, the viewport shows a no-media message in place of the
                        // empty table; otherwise the model is told to redraw the rows appended
                        // during streaming. The count label is set in both cases, for example to 0
                        // or 42.
                        if (m_mediaTableModel.getRowCount() == 0)
                        {
                            m_mediaTable.getCVJViewPort().setDisplayParams(true,
                                            MediamanagementStringBank.No_media_found6.getI18n());
                        }
                        else
                        {
                            m_mediaTableModel.fireTableDataChanged();
                        }
                        
                        m_mediaCountLabelValue.setText(Integer.toString(m_mediaTableModel.getRowCount()));
                        
                        resetFullBusyCursor();
                        
                        break;
                    }
                    // response stream
                    case 9:
                    {
                        // Any exception in the stream ends processing of the remaining items in
                        // this message. Rows already added stay in the model, and the count is
                        // still set when the completion message arrives.
                        try
                        {
                            // These holders are declared outside the item loop, so each value
                            // carries over from one media record to the next within the message. A
                            // record that omits an item reuses the previous record's value, and
                            // iStatus and iCurrentLibraryId start at 0 only for the first record.
                            int iStatus = 0;
                            
                            IdNameItem statusIdNameItem = null;
                            IdNameItem mediaIdNameItem = null;
                            IdNameItem libraryIdNameItem = null;
                            SortedIdIdNameItem locationIdNameItem = null;
                            IdNameItem subLocationIdNameItem = null;
                            
                            String sRetDate = null;
                            String sCopyName = null;
                            IdNameItem moveIdNameItem = null;
                            
                            int iCurrentLibraryId = 0;
                            
                            
                            
                            // Items are read one at a time by type until the end-of-record marker
                            // turns the collected values into a row; unknown item types are logged
                            // and discarded.
                            while(msgIter.next())
                            {
                                iResponse = msgIter.getItemType();
                                
                                int size = msgIter.getItemSize();
                                
                                Logger.instance().println(new Object[] { "Item Type = " + iResponse + " Size = " + size} );
                                
                                switch(iResponse)
                                {
                                    case 2252:
                                    {
                                        
                                        statusIdNameItem = msgIter.getIdNameItem();
                                        
                                        Logger.instance().println(new Object[] { "MEDIA_STATUS_PROPERTY_ITEM = ", statusIdNameItem} );
                                        
                                        
                                        break;
                                    }
                                    case 8274:
                                    {
                                        
                                        iStatus = msgIter.readInt();
                                        
                                        Logger.instance().println(new Object[] { "MEDIA_ATTRIBUTE_ITEM = ", iStatus} );
                                        
                                        break;
                                    }
                                    case 2250:
                                    {
                                        mediaIdNameItem = msgIter.getIdNameItem();
                                        
                                        Logger.instance().println(new Object[] { "MEDIA_ITEM Id = " + mediaIdNameItem.getId() +
                                                                            " Name = " + mediaIdNameItem.getName()});
                                        
                                        break;
                                    }
                                    case 2254:
                                    {
                                        locationIdNameItem = msgIter.getSortedIdIdNameItem();
                                        
                                        Logger.instance().println(new Object[] { "MEDIA_LOCATION_PROPERTY_ITEM first id =" + locationIdNameItem.getFirstId()+ "Second Id=" + locationIdNameItem.getSecondId()+ ";name="+locationIdNameItem});
                                        
                                        break;
                                    }
                                    case 8262:
                                    {
                                        
                                        libraryIdNameItem = msgIter.getIdNameItem();
                                        
                                        Logger.instance().println(new Object[] { "MEDIA_LIBRARY_ITEM = ", libraryIdNameItem.getName()} );
                                        
                                        break;
                                    }
                                    
                                    case 8044:
                                    {
                                        
                                        subLocationIdNameItem = msgIter.getIdNameItem();
                                        
                                        Logger.instance().println(new Object[] { "VOLUMES_ITEM = ", subLocationIdNameItem} );
                                        
                                        break;
                                    }
                                    // copy name
                                    case 8393:
                                    {
                                        
                                        sCopyName = msgIter.getUTFString();
                                        
                                        break;
                                    }
                                    // return date
                                    case 8572:
                                    {
                                        
                                        sRetDate = msgIter.getUTFString();
                                        
                                        break;
                                    }
                                    // container flag: greater than zero while the media is in a library
                                    case 9174:
                                    {
                                        
                                        iCurrentLibraryId = msgIter.readInt();
                                        
                                        break;
                                    }
                                    case 9792:
                                    {
                                        moveIdNameItem = msgIter.getIdNameItem();
                                        
                                        Logger.instance().println(new Object[] { "MEDIA_STATUS_REASON_ITEM Id = " + moveIdNameItem.getId() +
                                                                            " Name = " + moveIdNameItem.getName()});
                                        
                                        break;
                                    }
                                    // end of one media record
                                    case 2052:
                                    {
                                        
                                        Logger.instance().println(new Object[] { "END_ITEM"} );
                                        
                                        // mediaIdNameItem must have arrived before the end marker;
                                        // if it has not, the resulting exception is caught below
                                        // and the rest of this message is skipped.
                                        mediaNode = new MediaNode(getContext(),
                                                        mediaIdNameItem.getId(),
                                                        mediaIdNameItem.getName(),
                                                        false);
                                        
                                        mediaNode.setAttributeFlag(iStatus);
                                        
                                        mediaNode.setMediaStatusReasonItem(moveIdNameItem);
                                        
                                        mediaNode.setLibrary(libraryIdNameItem);
                                        
                                        // Cell order matches m_tableColumns: status icon, then the
                                        // MediaNode itself (shown in the barcode column and read
                                        // back at index 1 by the actions), then library, copy
                                        // name, location and return date.
                                        Vector rowData = new Vector();
                                        
                                        rowData.addElement(mediaNode.getStatusIcon());
                                        rowData.addElement(mediaNode);
                                        rowData.addElement(libraryIdNameItem);
                                        rowData.addElement(sCopyName);
                                        rowData.addElement(locationIdNameItem);
                                        rowData.addElement(sRetDate);
                                        
                                        if (m_containerData != null)
                                        {
                                            // For example, a record whose 9174 value is 3 shows
                                            // Yes. A value of 0, a negative value, or no such item
                                            // in this record or any earlier one in the message
                                            // shows No.
                                            rowData.addElement((iCurrentLibraryId > 0) ? StringBank.YES.getI18n() : StringBank.NO.getI18n());
                                        }
                                        
                                        
                                        m_mediaTableModel.addRow(rowData);
                                        
                                        break;
                                    }
                                    
                                    default:
                                    {
                                        Logger.instance().println(new Object[] { "Unrecognized item = " + iResponse} );
                                        
                                        msgIter.discard();
                                    }
                                } // end of switch
                                
                            } // end of while(msgIter.next())
                            
                        }
                        catch(Exception e)
                        {
                            
                        }
                        break;
                    }
                    
                    default:
                    { }
                    
                }
                break;
            }
            
            // message replies
            case 1024:
            {
                // This branch only restores progress and the cursor and reports errors; nothing in
                // it reloads or edits the table rows.
                int iResponse;
                
                int iType = msgIter.getType();
                
                switch(iType)
                {
                    // response complete
                    case 8:
                    {
                        RuntimeContext.instance();
                        
                        RuntimeContext.setProgress(0);
                        
                        resetFullBusyCursor();
                        
                        break;
                    }
                    // response stream
                    case 9:
                    {
                        
                        try
                        {
                            while(msgIter.next())
                            {
                                iResponse = msgIter.getItemType();
                                
                                int size = msgIter.getItemSize();
                                
                                Logger.instance().println(new Object[] { "Item Type = " + iResponse + " Size = " + size} );
                                
                                switch(iResponse)
                                {
                                    case 2051:
                                    {
                                        IdNameItem itemIdName = msgIter.getIdNameItem();
                                        
                                        Logger.instance().println(new Object[] { "RESPONSE_ITEM Id = " + itemIdName.getId() +
                                                                            " Name = " + itemIdName.getName()});
                                        
                                        // The cursor is reset for every response item, whether it
                                        // reports success or an error.
                                        BaseFrame.instance().resetCursor();
                                        
                                        // an id of zero carries an error text
                                        if (itemIdName.getId() == 0)
                                        {
                                            Utilities.showErrorMessage(itemIdName.getName());
                                        }
                                        
                                        RuntimeContext.resetStatusMessage();
                                        
                                        break;
                                    }
                                    default:
                                    {
                                        Logger.instance().println(new Object[] { "Unrecognized item = " + iResponse} );
                                        
                                        msgIter.discard();
                                    }
                                }
                            }
                        }
                        catch(Exception e)
                        {
                            
                        }
                        break;
                    }
                    default:
                    {
                        
                    }
                }
                break;
            }
            
            default:
            {
            }
        }
    }
    
    
    
    /**
     * Collects the MediaNode of each selected row, loads the container list and lets the user pick
     * any container other than this one. After a yes/no confirmation, it sends one media-control
     * request for all the selected media. The popup only offers this item when at least one row is
     * selected.
     */
    private void reassignContainer()
    {
        setFullBusyCursor();
        JTable table = (JTable) m_mediaTable.getTable();
        
        int selectedRows = table.getSelectedRowCount();
        
        TableModel model = table.getModel();
        
        int[] unsortedRows = m_mediaTable.getUnsortedSelectedRows();
        
        // Selected rows are taken as unsorted indexes and looked up in the model, not in the view,
        // so a sorted view still yields the matching MediaNode.
        ArrayList<MediaNode> mediaNodes = new ArrayList<MediaNode>(unsortedRows.length);
        
        for (int i = 0; i < unsortedRows.length; i++)
        {
            mediaNodes.add(i, (MediaNode) m_mediaTable.getModel().getValueAt(unsortedRows[i], 1));
        }
        
        ContainersNode containers = ContainersNode.instance(getContext());
        
        containers.populate();
        
        // A count of one or zero ends here with an information message; the busy cursor is reset
        // first so it is not left on.
        if (containers.getLogicalChildCount() <= 1)
        {
            resetFullBusyCursor();
            Utilities.showInfoMessage(MediamanagementStringBank.mediamanagement_vaulttracker_dialog_ViewMediaForMovementPolicyDialog_key5.getI18n() , MediamanagementStringBank.No_containers.getI18n());
            return;
        }
        
        ArrayList<ContainerNode> filteredContainers = new ArrayList<ContainerNode>(containers.getLogicalChildCount());
        
        ContainerNode filterContainer;
        
        // Drops only the container whose id matches this dialog's container. For example, with
        // containers 4, 7 and 9, viewed from container 7, the choices are 4 and 9.
        for (int i = 0; i < containers.getLogicalChildCount(); i++)
        {
            filterContainer = (ContainerNode) containers.getLogicalChildAt(i);
            if (filterContainer.getId() != m_containerData.getContainerName().getId())
            {
                filteredContainers.add(filterContainer);
            }
        }
        
        // The cursor is reset before the selection dialog opens, so a cancel at either prompt
        // leaves nothing to restore.
        resetFullBusyCursor();
        
        VectorSelectionDialog vsd = new VectorSelectionDialog(getContext(), filteredContainers.iterator(), 15);
        
        vsd.setTitle(MediamanagementStringBank.Container_Selection.getI18n());
        
        vsd.setMessage(MediamanagementStringBank.Please_select_new_container7.getI18n() + " ");
        
        
        
        vsd.setLocationRelativeTo(BaseFrame.instance());
        
        vsd.pack();
        vsd.setVisible(true);
        
        if (! vsd.isAccept())
        {
            return;
        }
        else
        {
            // The cast holds because the choices were built only from ContainerNode entries.
            ContainerNode containerToMove = (ContainerNode) vsd.getSelection();
            
            String sContainerName = "";
            
            if (Utilities.showYesNoMessage(MessageFormat.format(MediamanagementStringBank.mediamanagement_vaulttracker_dialog_ViewMediaForMovementPolicyDialog_key9.getI18n(), new Object[]{containerToMove.toString()}),
                                           MediamanagementStringBank.Reassign_Container9.getI18n(),
                                           2) != JOptionPane.YES_OPTION)
            {
                return;
            }
            
            
            // All selected media are sent under the library of the first one. mediaNodes.get(0)
            // throws on an empty list, and a null first node gives library id 0.
            MediaNode sampleMedia = (MediaNode) mediaNodes.get(0);
            
            int librarId = (sampleMedia == null) ? 0 : sampleMedia.getLibraryID();
            
            RuntimeContext.setRequestStatusMessage();
            
            // The request carries the chosen container's id-name item, and this dialog is passed
            // as the observer argument.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().simpleMediaControl(
                                                      librarId,
                                                      0,
                                                      0,
                                                      mediaNodes,
                                                      15,
                                                      null,
                                                      null,
                                                      containerToMove.getIdNameItem(),
                                                      null,
                                                      this);
        }// end of else in vsd.isAccept()
        
    }
    
    /**
     * Works like reassignContainer but without a container choice: after confirmation, it sends
     * the same media-control request for the selected media with an id-zero item where
     * reassignment puts the target container. Unlike reassignment, it never sets the busy cursor.
     */
    private void resetContainer()
    {
        JTable table = (JTable) m_mediaTable.getTable();
        
        int selectedRows = table.getSelectedRowCount();
        
        TableModel model = table.getModel();
        
        int[] unsortedRows = m_mediaTable.getUnsortedSelectedRows();
        
        ArrayList<MediaNode> mediaNodes = new ArrayList<MediaNode>(unsortedRows.length);
        
        for (int i = 0; i < unsortedRows.length; i++)
        {
            mediaNodes.add(i, (MediaNode) m_mediaTable.getModel().getValueAt(unsortedRows[i], 1));
        }
        
        if(Utilities.showYesNoMessage( MediamanagementStringBank.mediamanagement_vaulttracker_dialog_ViewMediaForMovementPolicyDialog_key11.getI18n(),
           MediamanagementStringBank.Reset_Container9.getI18n(),
           2) != JOptionPane.YES_OPTION)
        {
            return;
        }
        
        MediaNode sampleMedia = (MediaNode) mediaNodes.get(0);
        
        int librarId = (sampleMedia == null) ? 0 : sampleMedia.getLibraryID();
        
        
        RuntimeContext.setRequestStatusMessage();
        
        CommCellRuntimeContext.instance(getContext()).getGUIServer().simpleMediaControl(
                                                  librarId,
                                                  0,
                                                  0,
                                                  mediaNodes,
                                                  15,
                                                  null,
                                                  null,
                                                  new IdNameItem(0, UTF8String.emptyString),
                                                  null,
                                                  this);
        
    }
    
    /**
     * Reads the MediaNode from column 1 of the selected model row and opens its properties with
     * this dialog as parent. Both callers only reach it when exactly one row is selected.
     */
    private void viewProperties()
    {
        int row = m_mediaTable.getUnsortedSelectedRow();
        
        MediaNode mediaNode = (MediaNode) m_mediaTable.getModel().getValueAt(row, 1);
        
        if (mediaNode != null)
        {
            mediaNode.viewProperties(this);
        }
    }
    
    
    /**
     * Returns the table and count panel only, without the button row that the constructors add to
     * the content pane.
     */
    public javax.swing.JComponent getDisplayComponent()
    {
        return m_contentPanel;
    }
    /**
     * Hides the dialog first, then runs the policy if a node was given, then disposes of it. With
     * the two-argument constructor the node is null, so this only closes the dialog.
     */
    public void runButtonActionPerformed(ActionEvent e)
    {
        super.setVisible(false);
        
        if(m_policyNode != null)
           {
            m_policyNode.runPolicyActionPerformed();
           }
        
        dispose();
    }
    
    /**
     * Returns the context saved by the constructors; the server lookups and new MediaNodes in this
     * class all get their context through here.
     */
    @Override
    public IContext getContext()
    {
        return context;
    }
}
