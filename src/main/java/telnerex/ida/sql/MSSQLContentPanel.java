/*
 * Shows and edits the contents of a SQL Server subclient, either as a sorted list of databases or,
 * for file/filegroup subclients, as a three-column table of file group, logical file and physical
 * file. initData binds the shared panel data and subclient entity, and preInit builds the widgets
 * that both layouts share. constructUI then picks a layout by subclient type and loads any saved
 * content. The browse and delete buttons route through actionPerformed, where configuration
 * dialogs write into a map keyed by subclient id, and the list or table is then rebuilt from that
 * map. updateCVTask writes the on-screen rows back into that map, which isUserInputValid and
 * updateDataForSubmission then read, so constructUI must follow initData and preInit.
 */
package telnerex.ida.sql;

import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.MSSQLContentPanelData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.ida.common.GUIComponents.DatabaseConfigDialog;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.IMSSQLCompositeData;
import telnerex.ida.common.subclient.MSSQLDataHandler;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.control.SubclientGenericPanel;
import telnerex.msgs.App.SqlSubClientType;
import telnerex.msgs.App.SubClientContents;
import telnerex.msgs.App.SubclientRecoveryType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.sys.image.ImageManager;
import telnerex.table.NTableModel;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Serves as its own list selection listener and as the action listener for both buttons;
 * actionPerformed tells the buttons apart only by their action command strings, which are
 * localized texts set in preInit and constructFFGContentPanel.
 */
public class MSSQLContentPanel extends SubclientGenericPanel implements ListSelectionListener, ActionListener
{
    
    private static final long serialVersionUID = 6157461249161620737L;
    
    /**
     * Shared content panel data set in initData; it holds the modified flag, the saved content and
     * the subclient configuration map that the dialogs, the delete handler and updateCVTask all
     * read and write.
     */
    private MSSQLContentPanelData data;
    private JScrollPane scrollPane;
    /**
     * Used only in database mode; its sorted model is rebuilt from the configuration map after
     * each browse and is the source for updateCVTask.
     */
    private SList subclientContentList;
    private SortedListModel listModel;
    private JButton browseButton;
    private JButton deleteButton;
    private JSLabel lblDBCount;
    private JSLabel databaseListLb;
    /**
     * Set in initData from the generic data; its id, name and instance fields key the
     * configuration map and build every app id item.
     */
    private SubClientEntity subclientEntity;
    
    /**
     * Message pattern formatted with a single argument, the list size, in updateDBCount; being
     * static, it is resolved once when the class loads.
     */
    private static final String DB_COUNT = SqlStringBank.Total7_10012_database3s46.getI18n();
    
    /**
     * 
     * @param context : IContext
     * @param panelName : enum
     * @param loadData : object
     * @param compositeData : ISCompositeData
     */
    public MSSQLContentPanel(IContext context, Enum panelName, Object loadData, ISCompositeData compositeData )
    {
        // Passes everything to the superclass unchanged.
        super(context, panelName, loadData, compositeData);
    }
    
    /**
     * 
     * @param context
     * @param panelName
     */
    public MSSQLContentPanel(ICContext context, Enum panelName)
    {
        // Pulls the panel data and composite data from the ICContext; the composite object is cast
        // to both IMSSQLCompositeData and ICommonCompositeData, so one that implements only one of
        // them throws ClassCastException here.
        super(context.getContext(), panelName, ((IMSSQLCompositeData)context.getCompositeData()).getContentPanelData(), (ICommonCompositeData) context.getCompositeData());       
    }
    
    /**
     * Only a true flag is passed on; a false one is ignored, so clearing the modified state has to
     * go through setIsModified.
     */
    public void fireDataChange( boolean isModified )
    {
        if( isModified )
        {
            this.isModified = isModified;
            data.setIsModified( isModified );
        }
    }
    
    @Override
    public void stateChanged(String tabId, Object changeValue)
    {
    }
    
    @Override
    public Object getUiState(String state, Object stateValue)
    {
        // No UI state is exposed, whatever key is asked for.
        return null;
    }
    
    @Override
    public void initData()
    {
        // Registers this panel for data changes and, under the panel enum's name, as a view
        // listener, then caches the subclient entity that later methods use without null checks.
        data = getCompositeData().getContentPanelData();
        data.addDataChangeListener( this );
        compositeData.addViewListener(getPanelName().name(), this);
        subclientEntity = compositeData.getGenericData().getSubClientEntity();
    }
    
    @Override
    public void preInit()
    {
        // Creates the widgets used by both layouts; the list, model and scroll pane are built even
        // for file/filegroup subclients, which never place them.
        listModel = new SortedListModel();
        subclientContentList = new SList( listModel );
        scrollPane = new JScrollPane( subclientContentList );
        browseButton = new JButton( StringBank.CONFIGURE.getI18n() );
        deleteButton = new JButton( StringBank.DELETE.getI18n() );
        databaseListLb = new JSLabel( SqlStringBank.Database_List7.getI18n() );
        lblDBCount = new JSLabel( SqlStringBank.Total_Databases7.getI18n() );
        
        browseButton.addActionListener(this);
        deleteButton.addActionListener(this);
        
        // Starts with the database browse command; constructFFGContentPanel replaces it so the
        // same button reaches the file/filegroup branch of actionPerformed.
        browseButton.setActionCommand( SqlStringBank.Database_Browse.getI18n() );
        deleteButton.setActionCommand( StringBank.DELETE.getI18n() );
    }
    
    @Override
    public void constructUI()
    {
        // Only the DATABASE type gets the list layout and has its saved content loaded here; every
        // other type takes the table layout, which loads its own content.
        if (getCompositeData().getSqlSubClientType().equals(SqlSubClientType.DATABASE))
        {
            constructDBContentPanel();   
            initDBContent();
        }
        else
        {
            constructFFGContentPanel();
        }
    }
    
    /**
     * Registers the selection listener and the italic renderer, then stacks the heading, the
     * scrolling list, the count label and the right-anchored button row; the trailing JSLabel has
     * no text and serves only as layout filler.
     */
    private void constructDBContentPanel() 
    {
        subclientContentList.addListSelectionListener(this);
        subclientContentList.setCellRenderer( getCellRenderer());
        scrollPane.setPreferredSize( new Dimension(200 , 150) );
        
        JPanel buttonPanel = new JPanel(new GridLayout(1, 2));
        buttonPanel.add( browseButton);
        buttonPanel.add( deleteButton );
        
        GridBagConstraints gbc = new GridBagConstraints();    
        add( databaseListLb, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10,10,0,0)));
        add( scrollPane, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.NORTHWEST , GridBagConstraints.BOTH, new Insets(10,10,5,10)));
        add( lblDBCount, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10,10,5,10)));
        add( buttonPanel,  Utilities.getConstraints( gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10,5,5,10)));
        add( new JSLabel() , Utilities.getConstraints( gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10,5,5,10)));
        LayoutUtils.fillHorizontal( this );
    }
    
    /**
     * Order matters here: initFFGContentTable must run first because it creates ffgContentTable,
     * which is added below, and sets m_subclientData, which is read at the end.
     */
    private void constructFFGContentPanel()
    {
        initFFGContentTable();               
        
        // Swaps the browse command so actionPerformed opens the file/filegroup dialog instead of
        // the database one.
        browseButton.setActionCommand( SqlStringBank.File26FileGroup_Browse.getI18n() );
        databaseNameLabel = new JSLabel( StringBank.DATABASE_2.getI18n() );
        databaseNameValueLabel = new JSLabel();
        GridBagConstraints gbc = new GridBagConstraints();        
        
        JPanel buttonWrapper = new JPanel( new GridLayout(1, 2));
        buttonWrapper.add( browseButton );
        buttonWrapper.add( deleteButton );
        
        add( databaseNameLabel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(15,15,5,10)) );
        add( databaseNameValueLabel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(15,5,5,10)) );        
        add( ffgContentTable, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.NORTHWEST , GridBagConstraints.BOTH, new Insets(5,15,5,10)) );        
        add( buttonWrapper, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(5,5,5,10)) );        
        add( new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,0,0,0)) );          
        
        // Fetches the databases that the browse dialog needs; if the remote call fails,
        // m_databaseList stays null and the browse handler tries again.
        initDatabaseList();
        
        // New subclients, and ones with no stored content, start with an empty table and a blank
        // database label.
        if( !compositeData.isNewSubClient() && m_subclientData.m_content != null )
        {           
            // Each element is cast to SqlFileGroupObject, so any other element type would throw
            // ClassCastException in the loop.
            Vector vector = m_subclientData.m_content.getSubclientContent();
            databaseNameValueLabel.setText( m_subclientData.m_content.getDatabaseId().getName() );
            
            for(Iterator it = vector.iterator(); it.hasNext(); )
            {
                SqlFileGroupObject ffg = (SqlFileGroupObject)it.next();
                // The two-argument overload filters the group's files, adding only those whose
                // group or file has an associated subclient.
                addSqlContent( ffg, m_subclientData );
            }
        }        
    }           
    
    /**
     * Table for file/filegroup mode; its selected rows are read through getUnsortedSelectedRows so
     * that indices match model rows.
     */
    private NTable ffgContentTable;
    private NTableModel ffgContentTableModel;
    private JSLabel databaseNameLabel;
    private JSLabel databaseNameValueLabel;
    /**
     * Databases for the file/filegroup dialog; null until initDatabaseList succeeds.
     */
    private Vector m_databaseList;    
    /**
     * Row store for the table: each row is a Vector holding an IdIdNameItem (file group,
     * auto-discovered flag), an IdNameItem (row id, logical name) and a String (physical name), in
     * that order, and updateCVTask and the delete branch read those positions.
     */
    private Vector ffgTableData;
    private SQLIDAService m_idaService;
    /**
     * Subclient object passed to the file/filegroup dialog; its app id item gives the map key the
     * dialog result is read under.
     */
    private SqlSubclientObject m_subclientData;
    
    /*
     * Initializes the table that was displayed to show the FFG Type subclient content.
     */
    private void initFFGContentTable()
    {
        // For a saved subclient under an instance node, the matching subclient is found by id
        // among the instance's file/filegroup subclients; otherwise a fresh SqlSubclientObject is
        // built from the entity. If no id matches, m_subclientData is left unassigned by this
        // loop.
        if( compositeData.getSubClientNode().getParent() instanceof CVSqlInstanceNode && !getCompositeData().isNewSubClient() )
        {
            CVSqlInstanceNode instanceNode = (CVSqlInstanceNode)compositeData.getSubClientNode().getParent();
            Vector ffgSubclient = instanceNode.getInstanceObject().getFFGSubclientsCopy();
            SqlSubclientObject subclient;
            for( Iterator it = ffgSubclient.iterator(); it.hasNext(); )
            {
                subclient = (SqlSubclientObject)it.next();
                
                if( subclient.getAppIdItem().getSubclientIdNameItem().getId() == subclientEntity.getSubclientId() )
                {
                    m_subclientData = subclient;
                    break;
                }
            }
        }
        else
        {
            m_subclientData = new SqlSubclientObject();
            m_subclientData.m_appIdItem = getAppIdItem();
        }
        
        // The localized column titles also serve as the keys for the setColumnWidth calls below.
        Vector columns = new Vector();
        columns.addElement( SqlStringBank.File_Group.getI18n() );
        columns.addElement( SqlStringBank.Logical_File.getI18n() );
        columns.addElement( SqlStringBank.Physical_File.getI18n() );
        
        // addSqlContent appends rows to this vector and then fires a data change on the model, and
        // removeAllContents clears both this vector and the model's rows.
        ffgTableData = new Vector();
        
        ffgContentTableModel = new NTableModel( columns, ffgTableData );
        
        ffgContentTable = new NTable( ffgContentTableModel );
        ffgContentTable.setPreferredSize( new Dimension(200 , 150) );
        ffgContentTable.setColumnWidth( SqlStringBank.File_Group.getI18n(), 100 );
        ffgContentTable.setColumnWidth( SqlStringBank.Logical_File.getI18n(), 100 );
        ffgContentTable.setColumnWidth( SqlStringBank.Physical_File.getI18n(), 200 );
        // The same renderer class is installed for Boolean and Object cells, and auto-resize is
        // turned off so the 100, 100 and 200 pixel widths are kept rather than stretched to the
        // table width.
        ffgContentTable.getTable().setDefaultRenderer( Boolean.class, new FFGContentCellRenderer() );
        ffgContentTable.getTable().setDefaultRenderer( Object.class, new FFGContentCellRenderer() );
        ffgContentTable.getTable().setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
    }
    
    /**
     * Method to initialize the database list that is needed by the file/filegroup browse dialog
     */
    private void initDatabaseList()
    {       
        final String TELNEREX_QINETIX_INST_NAME = new StringBuilder().append( CommNetBrowserRootNode.instance(getContext()).toString()).append("\\").append("TelnerexQinetix").toString();
        boolean isTelneRexQinetixInstance = subclientEntity.getInstanceName().equalsIgnoreCase( TELNEREX_QINETIX_INST_NAME );
        
        // Looks up the SQL IDA service and asks it for the databases of this subclient's app id; a
        // RemoteException only shows its message, so m_databaseList keeps its earlier value.
        try 
        {
            m_idaService = (SQLIDAService)IDAServiceFactory.instance( context ).getIDAService( 81 );
            m_databaseList = m_idaService.getDatabases(getAppIdItem());
        }
        catch (RemoteException re) 
        {
            Utilities.showErrorMessage( re.getMessage() );
        }
    }
    
    @Override
    public void postInit()
    {
        // Turns update firing on once construction is done; updateCVTask sets the same flag after
        // writing content.
        data.fireUpdate = true;
    }
    
    @Override
    public boolean isModified()
    {
        // Answers from the shared data rather than the local isModified field, so changes recorded
        // by other panels on the same data count too.
        return data.isModified();
    }
    
    @Override
    public void setIsModified(boolean isModified)
    {
        this.isModified = isModified;
        // Keeps the local flag and the shared data flag in step.
        data.setIsModified(isModified);
    }
    
    @Override
    public void releaseUIResources()
    {
    }
    
    @Override
    public void releaseData()
    {
        // data is still null if initData never ran, so the check avoids a NullPointerException
        // during early teardown.
        if( data != null )
            data.clear();
    }
    
    @Override
    public void updateDataForSubmission(Object handler)
    {
        // Submission is skipped entirely when nothing changed; otherwise the data handler is cast
        // to MSSQLDataHandler and given the composite data and the caller's handler.
        if(data.isModified())
        {
            MSSQLDataHandler mssqlDataHandler = (MSSQLDataHandler)controllerServiceProvider.getDataHandler();
            mssqlDataHandler.setMssqlContentPanelData(compositeData, handler);
        }
    }
    
    @Override
    public MSSQLContentPanelData getData()
    {
        return data;
    }
    
    @Override
    public GenericTabState.TabState getPanelState()
    {
        return state;
    }
    
    @Override
    public void valueChanged(ListSelectionEvent event)
    {
    }
    
    /**
     * Renders auto-discovered databases in italics. Inside the anonymous class, getFont refers to
     * the renderer's own font, which the super call has just set from the list, so the italic face
     * derives from the list font.
     */
    @SuppressWarnings("unchecked")
    private ListCellRenderer getCellRenderer()
    {
        ListCellRenderer renderer = new DefaultListCellRenderer()
        {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
            {
                Component tmpRenderer = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                if( value instanceof SqlDatabaseObject )
                {
                    SqlDatabaseObject sqlObject = (SqlDatabaseObject) value;
                    
                    if(sqlObject.isContentAutoDiscovered())
                        tmpRenderer.setFont( getFont().deriveFont( Font.ITALIC ) );
                }
                
                return tmpRenderer;
            }
        };
        
        return renderer;
    }
    
    
    @Override
    public void actionPerformed(ActionEvent event)
    {
        // Three branches chosen by action command; each one that completes falls through to
        // updateDBCount at the end.
        if( event.getActionCommand().equals( SqlStringBank.Database_Browse.getI18n() ) )
        {
            
            // With no subclient name yet, the user is sent to the General tab and the handler
            // returns before any dialog or count update.
            if(subclientEntity.getSubclientName().length() == 0)
            {
                Utilities.showErrorMessage(this,SqlStringBank.Please_enter_the_subclient_name6.getI18n());
                selectTab(SubClientFactory.General,false);
                return;
            }
            
            /*
             * Panel data contains a map with Subclient Id and a vector. The "key" is the Subclient Id while the "value" is a Vector of SqlContents.
             */
            HashMap subclientConfiguration = data.getSubclientConfiguration();
            
            // The dialog gets every database subclient of the instance, plus a placeholder when
            // this one is unsaved, along with the configuration map and this subclient's app id
            // item; the result is read as soon as setVisible returns.
            DatabaseConfigDialog dialog = new DatabaseConfigDialog(getContext(), getAllDBSubclients(), subclientConfiguration,getAppIdItem());
            dialog.setLocationRelativeTo(this);            
            dialog.setVisible(true);
            
            // Process the data only if the user does not cancel out of the Dialog.
            if(!dialog.isCancelClicked)
            {
                // The list is rebuilt from this subclient's map entry; addDatabase drops names
                // already present, so a vector holding "Sales" and "SALES" yields one row. With no
                // entry, the list is left as it was.
                Vector sqlContents = (Vector)subclientConfiguration.get(subclientEntity.getSubclientId());
                
                if(sqlContents != null)
                {
                    removeAllContents();
                    
                    Iterator contentItr = sqlContents.iterator();
                    while(contentItr.hasNext())
                    {
                        Object tmpObj = contentItr.next();
                        if(tmpObj instanceof SqlDatabaseObject)
                        {
                            addDatabase( (SqlDatabaseObject)tmpObj );
                        }
                    }
                }
            }
        }
        else if( event.getActionCommand().equals( StringBank.DELETE.getI18n() ) )
        {
            if (getCompositeData().getSqlSubClientType().equals(SqlSubClientType.DATABASE))
            {
                // Each selected database is removed both from the list and from this subclient's
                // vector in the configuration map, so the map reflects the deletion before
                // updateCVTask runs.
                Object[] dbObjects = subclientContentList.getSelectedValues();
                
                if( dbObjects == null )
                    return;
                
                Vector associatedDB = ( Vector )data.getSubclientConfiguration().get( subclientEntity.getSubclientId() ); 
                for(int i = 0; i < dbObjects.length; i++)
                {
                    listModel.removeElement( dbObjects[ i ] );
                    if( associatedDB != null )
                    {
                        if( associatedDB.contains( dbObjects[ i ] ) )
                            associatedDB.remove( dbObjects[ i ] );
                    }
                }
            }
            else
            {
                // Rows whose logical-file id is 0 are refused with an error. addSqlContent gives a
                // row id 0 when the file has no associated subclient or one with id 0, so a file
                // with id 12 and associated subclient id 5 can be deleted, while one with no
                // associated subclient cannot.
                int selectedRows[] = ffgContentTable.getUnsortedSelectedRows();
                IdNameItem idNameItem;
                for( int i = 0; i < selectedRows.length; i++ )
                {
                    idNameItem = (IdNameItem)(ffgContentTableModel.getRowDataAt( selectedRows[ i ] ).get(1));
                    
                    if( idNameItem.getId() == 0 )
                        Utilities.showErrorMessage(SqlStringBank.You_cannot_delete_file_selected_at_group_level.getI18n());
                    else
                        ffgContentTableModel.removeRow( selectedRows[ i ] );
                }
            }
        }
        else if( event.getActionCommand().equals( SqlStringBank.File26FileGroup_Browse.getI18n() ) )
        {
            // Same subclient name check as the database branch, with the same early return.
            if((subclientEntity.getSubclientName().length() == 0))
            {
                Utilities.showErrorMessage(this,SqlStringBank.Please_enter_the_subclient_name6.getI18n());
                selectTab(SubClientFactory.General,false);
                return;
            }
            
            /*
             * Panel data contains a map with Subclient Id and a vector. The "key" is the Subclient Id while the "value" is a Vector of SqlFileGroupObject.
             */
            HashMap subclientConfiguration = data.getSubclientConfiguration();
            
            // Check if the databaselist was initialized properly earlier
            if( m_databaseList == null )
                initDatabaseList();
            
            // The dialog receives an empty IdNameItem, the subclient object, the database list,
            // every file/filegroup subclient of the instance and the configuration map.
            FileGroupConfigDialog dialog = new FileGroupConfigDialog(getContext(), new IdNameItem(), m_subclientData, m_databaseList, getAllFFGSubclients(), subclientConfiguration );
            dialog.setVisible(true);
            if(!dialog.isCancelClicked)
            {
                // The key comes from m_subclientData's app id item; for a new subclient that item
                // was built from the entity, so it carries the same subclient id.
                Vector sqlContents = (Vector)subclientConfiguration.get(m_subclientData.getAppIdItem().getSubclientId());
                
                // A missing or empty result keeps the current table. Otherwise the table is
                // cleared, the database label is set from m_subclientData's content, and each
                // element is added either as a whole group (filtered by associated subclient) or
                // as a single file row.
                if(sqlContents != null && !sqlContents.isEmpty() )
                {
                    removeAllContents();
                    int count = sqlContents.size();
                    Object contentObj;
                    databaseNameValueLabel.setText( m_subclientData.m_content.getDatabaseId().getName() );
                    for( int i = 0; i < count; i++ )
                    {
                        contentObj = sqlContents.get(i);
                        
                        if( contentObj instanceof SqlFileGroupObject )
                        {
                            addSqlContent( (SqlFileGroupObject )contentObj, m_subclientData );
                        }
                        else if( contentObj instanceof SqlFileGroupObject.SqlDbFileObject )
                        {
                            addSqlContent( (SqlFileGroupObject.SqlDbFileObject )contentObj);
                        }
                    }
                }
            }            
        }
        // Runs after every branch that completes, including a cancelled dialog, and always formats
        // the list size.
        updateDBCount();
    }
    
    
    /**
     * Builds a new SelfAppIdItem on every call from the entity's client, application, instance,
     * backup set and subclient fields, with names copied across.
     */
    private SelfAppIdItem getAppIdItem()
    {
        SelfAppIdItem appIdItem = null;
        SubClientEntity entity = subclientEntity;
        IdNameItem subclientNameItem = new IdNameItem( entity.getSubclientId(), entity.getSubclientName() );
        appIdItem = new SelfAppIdItem(context, entity.getClientId(), entity.getApplicationId(), entity.getInstanceId(), entity.getBackupsetId(), entity.getSubclientId(), subclientNameItem );
        appIdItem.setClientName( entity.getClientName() );
        appIdItem.setAppName( entity.getAppName() );
        appIdItem.setInstanceName( entity.getInstanceName() );
        appIdItem.setSubclientName( entity.getSubclientName() );
        return appIdItem;
    }
    
    
    
    /**
     * Gathers the database subclients of the parent instance node, when the parent is one, and
     * adds a placeholder for this subclient while it is unsaved (id 0 or below) so the dialog can
     * assign databases to it.
     */
    private Vector getAllDBSubclients()
    {
        Vector dbSubclients;
        SqlSubclientObject subclientObject;
        dbSubclients = new Vector();
        
        if( compositeData.getSubClientNode().getParent() instanceof CVSqlInstanceNode )
            dbSubclients.addAll( ((CVSqlInstanceNode)compositeData.getSubClientNode().getParent()).getInstanceObject().getDatabaseSubclientsCopy() );
        
        if( subclientEntity.getSubclientId() <= 0 )
        {
            subclientObject = new SqlSubclientObject();
            subclientObject.m_appIdItem = getAppIdItem();
            dbSubclients.add(subclientObject);
        }
        
        return dbSubclients;
    }
    
    /**
     * Same as getAllDBSubclients, but for the instance's file/filegroup subclients.
     */
    private Vector getAllFFGSubclients()
    {
        Vector ffgSubclients = new Vector();
        if( compositeData.getSubClientNode().getParent() instanceof CVSqlInstanceNode )
            ffgSubclients.addAll( ((CVSqlInstanceNode)compositeData.getSubClientNode().getParent()).getInstanceObject().getFFGSubclientsCopy() );
        
        if( subclientEntity.getSubclientId() <= 0 )
        {
            SqlSubclientObject subclientObject = new SqlSubclientObject();
            subclientObject.m_appIdItem = getAppIdItem();
            ffgSubclients.add( subclientObject );
        }
        return ffgSubclients;
    }
    
    private void updateDBCount()
    {
        // The argument is the list size; with three databases listed, the pattern receives the
        // Integer 3 as argument 0.
        Object[] args = { new Integer( subclientContentList.getModel().getSize() ) };
        String value = MessageFormat.format( DB_COUNT , args );
        lblDBCount.setText( value );
    }
    
    /**
     * Snapshot of the databases loaded by initDBContent; updateCVTask rebuilds the saved content
     * from it when the user empties the list.
     */
    private Vector m_dbContentListCopy;
    
    /**
     * Skips the add when any listed database has the same name ignoring case, so "sales" is
     * dropped if "Sales" is already present; the check is a linear scan of the model.
     */
    private void addDatabase( SqlDatabaseObject databaseObject )
    {
        int count = listModel.getSize();
        
        SqlDatabaseObject databaseObject2;
        for( int i = 0; i < count; i++ )
        {
            databaseObject2 = (SqlDatabaseObject)listModel.get(i);
            if( databaseObject2.m_databaseId.getName().equalsIgnoreCase( databaseObject.m_databaseId.getName() ) )
                return;
        }
        
        listModel.addElement( databaseObject );
    }
    
    
    /**
     * Converts each saved content entry that has database content into a SqlDatabaseObject tied to
     * this subclient, lists it, and records it in the snapshot even when addDatabase drops it as a
     * duplicate name.
     */
    private void initDBContent()
    {
        m_dbContentListCopy = new Vector();
        
        SubClientContents  temp = null;
        for ( Iterator it = data.getContent().iterator(); it.hasNext(); )
        {
            temp = ( SubClientContents )it.next();
            // Entries for which getMssqlDbContent(false) returns null are skipped; the remaining
            // calls use the no-argument form.
            if(temp.getMssqlDbContent(false)== null)
                continue;
            
            SqlDatabaseObject databaseObject = new SqlDatabaseObject();
            databaseObject.m_databaseId = new IdNameItem();
            try {
                // An id that safeLongToInt rejects with IllegalArgumentException is only printed,
                // and the name is still set below.
                databaseObject.m_databaseId.setId( Utilities.safeLongToInt( temp.getMssqlDbContent().getDatabaseId() ) );
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            databaseObject.m_databaseId.setName( temp.getMssqlDbContent().getDatabaseName() );
            databaseObject.m_associatedSubClientId = new IdNameItem();
            databaseObject.m_associatedSubClientId.setId( subclientEntity.getSubclientId() );
            databaseObject.m_associatedSubClientId.setName( subclientEntity.getSubclientName() );
            databaseObject.setName( temp.getMssqlDbContent().getDatabaseName() );
            addDatabase( databaseObject );
            m_dbContentListCopy.add( databaseObject );
        }
        updateDBCount();
    }
    
    private void removeAllContents()
    {
        // Chooses by FILE_FILEGROUP, whereas constructUI chooses by DATABASE; table mode clears
        // both the row vector and the model.
        if( getCompositeData().getSqlSubClientType().equals( SqlSubClientType.FILE_FILEGROUP ))
        {
            ffgTableData.removeAllElements();
            ffgContentTableModel.removeAllRows();
        }
        else
            listModel.removeAllElements();
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public void updateCVTask()
    {
        // Database mode copies every listed database into a vector and stamps each with the
        // current subclient id and name, so a renamed subclient is carried into its content.
        if( getCompositeData().getSqlSubClientType().equals( SqlSubClientType.DATABASE ))
        {
            Vector databases = new Vector();
            
            for( int i = 0; i < listModel.size(); i++ )
            {
                if( listModel.get(i) instanceof SqlDatabaseObject )
                {
                    SqlDatabaseObject databaseObject = (SqlDatabaseObject)listModel.get(i);
                    databaseObject.m_associatedSubClientId.setId( subclientEntity.getSubclientId() );
                    databaseObject.m_associatedSubClientId.setName( subclientEntity.getSubclientName() );
                    databases.add( databaseObject );
                }
            }
            
            // An emptied list does not touch the map: the saved content is rebuilt from the
            // init-time snapshot and marked for delete. For example, two databases loaded and both
            // removed gives two SubClientContents entries plus the delete flag.
            if( databases.isEmpty() )
            {
                List backupAll = new ArrayList();
                
                for(int i = 0;i<m_dbContentListCopy.size();i++)
                {
                    SqlDatabaseObject dbObject = (SqlDatabaseObject)m_dbContentListCopy.get(i);
                    SubClientContents sub = new SubClientContents();
                    sub.getMssqlDbContent().setDatabaseName(dbObject.m_databaseId.getName());
                    sub.getMssqlDbContent().setDatabaseId(dbObject.m_databaseId.getId());
                    backupAll.add(sub);
                }
                data.setContent(backupAll);
                
                data.setContentMarkedForDelete(true); 
            }
            else
                data.getSubclientConfiguration().put( subclientEntity.getSubclientId(), databases );
        }
        else
        {
            Vector sqlFFGS = new Vector();
            Object object;
            Vector rowData;
            // Each table row is turned back into a SqlDbFileObject by reading column 0 for the
            // group and flag, column 1 for the row id and logical name, and column 2 for the
            // physical name.
            for( Iterator it = ffgTableData.iterator(); it.hasNext(); )
            {
                object = it.next();
                if( object instanceof Vector )
                {
                    rowData = (Vector)object;
                    SqlFileGroupObject.SqlDbFileObject dbFileObject = new SqlFileGroupObject.SqlDbFileObject();
                    IdIdNameItem temp = (IdIdNameItem)rowData.get(0);
                    dbFileObject.setFileGroupId( new IdNameItem( temp.getFirstId(), temp.getName() ) );
                    // Decodes the flag written by addSqlContent: 1 means auto-discovered and any
                    // other value means not.
                    dbFileObject.setContentAutoDiscovered(( temp.getSecondId() == 1 ) ? true : false );
                    IdNameItem fileItem = (IdNameItem)rowData.get(1);
                    String pdfName = (String)rowData.get(2);
                    // The file id is taken from column 1, so a row that addSqlContent stored with
                    // id 0 comes back with file id 0 and the physical name.
                    dbFileObject.setFileId( new IdNameItem( fileItem.getId(), pdfName ) );
                    dbFileObject.setLogicalFileName( fileItem.getName() );
                    dbFileObject.setAssociateSubclient( new IdNameItem( subclientEntity.getSubclientId(), subclientEntity.getSubclientName() ) );
                    sqlFFGS.add( dbFileObject );
                }
            }
            data.getSubclientConfiguration().put( subclientEntity.getSubclientId(), sqlFFGS );
        }
        
        // Marks the data for update firing after writing the content in either mode.
        data.fireUpdate = true;
    }
    
    public IMSSQLCompositeData getCompositeData()
    {
        // Casts on every call; composite data that does not implement IMSSQLCompositeData throws
        // ClassCastException.
        return (IMSSQLCompositeData)compositeData;
    }
    
    @Override
    public void postInitPanel() {
    }
    
    /**
     * When the group has an associated subclient, every one of its files is added; otherwise only
     * files that carry their own associated subclient are added.
     */
    private void addSqlContent( SqlFileGroupObject groupObject, SqlSubclientObject subclientObject )
    {
        int id = ( groupObject.getAssociateSubclient() != null )? 1 : 0;
        int count = groupObject.getDbFiles().size();
        SqlFileGroupObject.SqlDbFileObject dbFile;
        
        for( int i = 0; i < count; i++ )
        {
            dbFile = (SqlFileGroupObject.SqlDbFileObject)groupObject.getDbFiles().get( i );
            if( groupObject.getAssociateSubclient() != null || dbFile.getAssociateSubclient() != null )
            {
                addSqlContent( dbFile );
            }
        }
    }
    
    private void addSqlContent( SqlFileGroupObject.SqlDbFileObject dbFile )
    {
        // The row keeps the real file id only when the file has an associated subclient with a
        // nonzero id: a file with id 7 and associated subclient 3 gives 7, while no associated
        // subclient gives 0 even if the group has one.
        int id = ( dbFile.getAssociateSubclient() != null && dbFile.getAssociateSubclient().getId() != 0 )? dbFile.getFileId().getId() : 0;
        Vector rowData = new Vector( 3 );
        // Packs the file group with 1 for auto-discovered content or 0 otherwise; updateCVTask and
        // the renderer read this second id.
        rowData.addElement( new IdIdNameItem( dbFile.getFileGroupId(), (dbFile.isContentAutoDiscovered())?1:0 ) );
        rowData.addElement( new IdNameItem( id, dbFile.getLogicalFileName() ) );
        rowData.addElement( dbFile.getFileId().getName() );
        
        ffgTableData.add( rowData );
        // Fires a full table change after each appended row rather than a row-insert event.
        ffgContentTableModel.fireTableDataChanged();
    }
    
    @SuppressWarnings("unchecked")
    class FFGContentCellRenderer extends    DefaultTableCellRenderer
    {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            if( column == 0 )
            {
                IdIdNameItem temp = (IdIdNameItem)table.getValueAt( row, column );
                if( temp.getSecondId() == 0 )
                    component.setFont( getFont().deriveFont( Font.ITALIC ) );
            }
            else if( column == 1 )
            {
                IdNameItem temp =(IdNameItem) table.getValueAt( row, column );
                if( temp.getId() == 0 )
                {
                    if( component instanceof JLabel )
                        ((JLabel)component).setIcon( ImageManager.getInstance().getIcon( "fullnewIcon") );
                }
                else if( component instanceof JLabel )
                    ((JLabel)component).setIcon( ImageManager.getInstance().getIcon( "fullIcon") );
            }
            else
            {
                // Clears the icon for the physical-file column, because this one renderer
                // component is reused across cells.
                if( component instanceof JLabel )
                    ((JLabel)component).setIcon( null );
            }
            
            return component;
        }
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public boolean isUserInputValid()
    {
        // Content is required for a non-default subclient when its recovery type is NONE or
        // auto-discovery is disabled. The check reads the configuration map, not the list or
        // table, so it sees only what the dialogs, the delete handler or updateCVTask last wrote
        // there.
        createValidationResult();
        boolean isValid = true;
        
        Vector associatedSubclientContent = (Vector) data.getSubclientConfiguration().get(subclientEntity.getSubclientId());
        
        if(!compositeData.getGenericData().isDefault()){
            // content is required when the recovery type is none or auto discovery is disabled
            IdNameItem subclientType = getCompositeData().getGeneralPanelData().getSubclientRecoveryType();
            boolean disableDiscovery = getCompositeData().getGeneralPanelData().isDisableAutoDiscovery();
            
            // A null recovery type skips the check, so for example a subclient with discovery
            // disabled and no map entry fails only if its recovery type is set.
            if(subclientType != null && (subclientType.getId() == SubclientRecoveryType.NONE.getEnumValue() || disableDiscovery)
                    && (associatedSubclientContent == null || associatedSubclientContent.isEmpty())){
                isValid = false;
            }
        }
        
        // On failure the error is recorded and the Content tab is selected so the user sees the
        // empty panel.
        if(!isValid){
            addError(SqlStringBank.Subclient_content_is_empty6.getI18n());
            selectTab(SubClientFactory.Content,false);
        }
        
        return isValid;
        
    }
    
}
