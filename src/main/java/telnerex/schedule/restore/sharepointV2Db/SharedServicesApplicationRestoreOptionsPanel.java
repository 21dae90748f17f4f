/*
 * Builds a restore options panel that shows each selected SharePoint database object as a table
 * row with login name, password and service name, then turns the edited rows into restore paths
 * and per-object metadata for the task. The constructor wraps each element of the given list in a
 * row object, and the table model reads and writes those same row objects, so table edits, the
 * shared-credentials button and the later path, metadata and validation calls all work on one
 * state. Before reading rows, those later calls stop any active cell edit so a value still being
 * typed is kept. Clients flagged as 5.0 get paths with virtual server and database server
 * appended.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.usability.UserPasswordDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.sharepointV2.SharePointDBObjectTypeElement;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.TMMsg.SharePointMetaData;
import telnerex.msgs.TMMsg.SharepointDBRestoreType;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonStringBank;
import telnerex.snrconfig.TableColumnPair;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class SharedServicesApplicationRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel
{
    /** list of elements selected for restore */
    private ArrayList elementList;
    
    /** a list of elements used for table population */
    private ArrayList tableElementList; 
    
    /** client id */
    private int clientId;
    
    /** task being edited */
    private CVTask task;
    
    /** table data model */
    private RstTableModel rstTableModel;

    /** restore table */
    private NTable rstTb;
    
    /** restore defaults button */
    private JButton restoreDefaultsBt;
    
    /** apply login name and password to all button */
    private JButton useSamePasswordBtn;
    
    /** 
     * Creates shared services application restore options panel.
     * 
     * @param task task being edited
     * @param elementList list of elements selected for restore
     * @param clientId client id
     */
    public SharedServicesApplicationRestoreOptionsPanel(CVTask task, ArrayList elementList, int clientId)
    {
        // The layout is set by the superclass before any field is assigned, because initPanel
        // below needs task, elementList and clientId already in place.
        super(new BorderLayout());
        this.task = task;
        this.elementList = elementList;
        this.clientId = clientId;

        // initPanel reads task and elementList, so it must run after the three assignments above.
        initPanel();
    }
    
    /**
     * Initializes panel
     */
    private void initPanel()
    {
        // The row list must exist before the model is built, since the model's constructor takes
        // this list as its data.
        createTableElementList();

        rstTableModel = new RstTableModel();
        rstTb = new NTable(rstTableModel); 
        rstTb.setPreferredSize(new Dimension(400, 160));
        rstTb.setMinimumSize(new Dimension(400, 160));
        // Only the last column absorbs width changes when the table is resized; the other columns
        // keep the widths set just below.
        rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        setTableColumnSizes();
        // Editing the password column through a JPasswordField keeps typed characters masked while
        // the cell is in edit.
        JPasswordField editor = new JPasswordField();
        rstTb.getTable().getColumn(PASSWORD).setCellEditor
        (
            new DefaultCellEditor(editor) 
            {
                public Component getTableCellEditorComponent
                (
                    JTable table,
                    Object obj,
                    boolean selected,
                    int row,
                    int column
                )
                {   
                    // The cast only narrows the return type; the component handed back is the
                    // password field passed to this editor.
                    return (JPasswordField)super.getTableCellEditorComponent
                    (
                        table, obj, selected, row, column
                    );
                }
            } 
        );
        // The renderer masks stored passwords when the cell is not being edited, matching the
        // masked editor above.
        rstTb.getTable().getColumn(PASSWORD).setCellRenderer(new PasswordRenderer());
        
        restoreDefaultsBt = new JButton(new RestoreDefaultsAction(this,rstTableModel));

        useSamePasswordBtn = new JButton(StringBank.Use_Same_Credentials_Service_Apps.getI18n());
        // Applies one login name and password to every row at once, overwriting whatever each row
        // held.
        useSamePasswordBtn.addActionListener
        (   new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    UserPassword up = new UserPassword();
                    UserPasswordDialog upd = 
                        new UserPasswordDialog
                            ( getContext(), StringBank.USER_ACCOUNT_2.getI18n(), up );
                    upd.setVisible(true);
                    // When the dialog leaves no user name, the method returns and every row keeps
                    // its current credentials.
                    if ( up.getUserName(false) == null || up.getUserName(false).equals("") ) 
                    {
                        return ;
                    }
                    int nCols = rstTb.getTableModel().getColumnCount();
                    int nRows = rstTb.getTableModel().getRowCount();
                    // Fewer than three columns means the model does not have the login and
                    // password columns this loop writes to, so nothing is changed.
                    if ( nCols < 3 ) return;
                    for ( int i = 0; i < nRows; i++ )
                    {
                        // Rows are taken from tableElementList by index, which lines up with table
                        // rows because the model uses this same list as its data.
                        SharePointRestoreTaskUtil.ITableDataElement element =
                            (SharePointRestoreTaskUtil.ITableDataElement)tableElementList.get(i);
                        if ( element == null ) continue;
                        // column 0: login name, column 1: password
                        element.setValue(0,up.getUserName());
                        element.setValue(1,new String(up.getPassword()));
                    }
                    // The rows were changed directly rather than through the model, so the table
                    // is told to repaint all of its data.
                    rstTableModel.fireTableDataChanged();
                }
            }
        );
                        
        JPanel centerPanel = new JPanel(new GridBagLayout()); //restore table panel and "Use same login name and password" button
        GridBagConstraints gbc = new GridBagConstraints();
        // table panel
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 15, 2, 20);
        gbc.fill = GridBagConstraints.BOTH;
        // The table fills the remaining space in both directions, while the button below keeps its
        // natural size and sits at the right.
        centerPanel.add(rstTb, gbc);
        // "use same login name and password" button panel
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.weighty = 0;
        gbc.insets = new Insets(2, 10, 12, 20); 
        centerPanel.add(useSamePasswordBtn, gbc);       
        add(centerPanel, BorderLayout.CENTER);
        
        JPanel bottomPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbcBottom = new GridBagConstraints();
        gbcBottom.gridwidth = GridBagConstraints.REMAINDER;
        gbcBottom.weightx = 1;
        gbc.weighty = 1;
        gbcBottom.fill = GridBagConstraints.BOTH;
        gbcBottom.insets = new Insets(6, 15, 6, 20);
        
        setCrossMachineRestorePanel( new CrossMachineRestoreInformationPanel());
        if (! ClientsUtil.getInstance(getContext()).is50Client(clientId) )
        {
        }
        
        add(bottomPanel, BorderLayout.SOUTH);
        
        // When an existing task is being edited, the cross-machine panel is filled from that task;
        // a null panel skips this step.
        if ( task.isEditing() && getCrossMachineRestorePanel() != null )
        {
            getCrossMachineRestorePanel().updateData(task, elementList);
        }
        
    }
    
    /**
     * Returns an instance of the context 
     * @return context instance
     */
    private IContext getContext()
    {
        return task.getContext();
    }    
    
    /**
     * Sets default table column sizes
     */
    private void setTableColumnSizes()
    {
        // Each column gets a preferred width of 135, so the three columns ask for 405 pixels
        // against the table's preferred width of 400.
        TableColumnModel tcModel = rstTb.getTable().getColumnModel();
        int count = tcModel.getColumnCount();
        for ( int i = 0; i < count; i++ )
        {
            tcModel.getColumn(i).setPreferredWidth(135);
        }
    }
    
    
    /**
     * Creates a table element list
     */
    private void createTableElementList()
    {
        // Each element is cast to SharePointDBObjectTypeElement, so the list must hold only that
        // type or a ClassCastException is thrown.
        Iterator i = elementList.iterator();
        tableElementList = new ArrayList();
        while ( i.hasNext() )
        {
            SharePointDBObjectTypeElement element = (SharePointDBObjectTypeElement)i.next();            
            // The row keeps a reference to its source element and starts with that element's
            // service name and login name; the password starts empty and must be entered.
            SharePointRestoreTaskUtil.TableDataElement tde = new TableMappedDataElement();
            tde.element = element;            
            tde.serviceName = element.getServiceName();
            tde.loginName = element.getLoginName();
            tableElementList.add(tde);
        }        
    }
    
    /**
     * Restores the original table element list
     */
    public void restoreTableElementList()
    {
        // Copies virtual server, description, database server and database name back from each
        // wrapped element; login name, password and service name are left as they are.
        Iterator i = tableElementList.iterator();
        while ( i.hasNext() )
        {
            SharePointRestoreTaskUtil.TableDataElement tableDataElement = (SharePointRestoreTaskUtil.TableDataElement)i.next();            
            tableDataElement.virtualServer = tableDataElement.element.getVirtualServer();
            tableDataElement.desc = tableDataElement.element.getDesc();
            tableDataElement.databaseServer = tableDataElement.element.getDbServer();
            tableDataElement.dbName = tableDataElement.element.getDbName();
        }        
    }
    
    /**
     * Returns list of paths for the selected elements
     * 
     * @return list of paths to restore
     */
    public ArrayList getPaths()
    {
        // 5.0 clients take a separate branch that builds composite paths instead of plain element
        // paths.
        if ( ClientsUtil.getInstance(getContext()).is50Client(clientId) )
        {
            return getPathsFor50Client();
        }
        // Stopping the active edit commits a half-typed cell value to its row before the rows are
        // read.
        TableCellEditor tce = rstTb.getTable().getCellEditor();
        if ( tce != null )
        {
            tce.stopCellEditing();
        }
        Iterator i = tableElementList.iterator();        
        ArrayList list = new ArrayList();
        while ( i.hasNext() )
        {
            SharePointRestoreTaskUtil.TableDataElement tableDataElement = (SharePointRestoreTaskUtil.TableDataElement)i.next();
            
            
            // For clients other than 5.0, each returned entry is the element's own path string.
            list.add( tableDataElement.element.toString()); 
            StringBuffer buffer = new StringBuffer();
            buffer.append(tableDataElement.element.toString());
            buffer.append("\\");
            buffer.append(tableDataElement.virtualServer);
            buffer.append("|");
            buffer.append(tableDataElement.databaseServer);
            buffer.append("|");                      
            buffer.append(getCrossMachineData());
        }
        return list;
    }
    
    public List getPathListForEditing() 
    {
        TableCellEditor tce = rstTb.getTable().getCellEditor();            
        // New metadata objects are appended to the list held by the task's SharePoint restore
        // option, so each call adds one entry per row to that list.
        List listSharePointMetaData = task.
                                    getRestoreOptions().
                                    getSharePointDBRestoreOption().
                                    getSharePointMetaData();
        if ( tce != null )
        {
            tce.stopCellEditing();
        }
        Iterator tableDataIterator = tableElementList.iterator();        
        List listSharePointMetaDataItemNames = new ArrayList(); // list containing the list object names
        String sourceObjectPathSeparator = "\t";
        char[] tckns = new char[1];
        tckns[0] = (char) 9;
        sourceObjectPathSeparator = new String(tckns);   
        while ( tableDataIterator.hasNext() )
        {
            SharePointRestoreTaskUtil.TableDataElement dataElement = (SharePointRestoreTaskUtil.TableDataElement)tableDataIterator.next();
            SharePointMetaData sharePointMetaData = new SharePointMetaData();    
            // The element's path is used both as the metadata source item and as the returned
            // name, so the two lists share their keys.
            sharePointMetaData.setSourceItem(dataElement.element.toString());            
            listSharePointMetaDataItemNames.add(dataElement.element.toString());            
            sharePointMetaData.setSharePointMetaDataType(dataElement.element.getDataTypeId());
            // A missing or blank service name is stored as a single space; for example "  "
            // becomes " " and "Search" stays "Search".
            sharePointMetaData.setNewServiceName( ( dataElement.serviceName == null || 
                                                    dataElement.serviceName.trim().length() == 0 )? " " : dataElement.serviceName);
            UserPassword up = new UserPassword();
            up.setUserName(dataElement.loginName);
            // With no password entered, the credentials carry only the login name.
            if ( dataElement.password != null )
            {
                up.setPassword(dataElement.password.toString().getBytes());
            }
            sharePointMetaData.setCredentials(up);
            listSharePointMetaData.add(sharePointMetaData);
        }
        return listSharePointMetaDataItemNames;
    }
    
    
    /**
     * Returns list of paths for the selected elements (for 5.0 clients) 
     *
     * @return list of paths to restore
     */
    private ArrayList getPathsFor50Client()
    {
        TableCellEditor tce = rstTb.getTable().getCellEditor();
        if ( tce != null )
        {
            tce.stopCellEditing();
        }
        Iterator i = tableElementList.iterator();
        ArrayList list = new ArrayList();
        while ( i.hasNext() )    
        {
            SharePointRestoreTaskUtil.TableDataElement tableDataElement = (SharePointRestoreTaskUtil.TableDataElement)i.next();
            StringBuffer buffer = new StringBuffer();
            // Each path has the form elementPath\virtualServer|databaseServer, built from the
            // row's current values.
            buffer.append(tableDataElement.element.toString());
            buffer.append("\\");
            buffer.append(tableDataElement.virtualServer);
            buffer.append("|");
            buffer.append(tableDataElement.databaseServer);
            list.add( buffer.toString() );
        }
        return list;
    }
    
    /**
     * Checks whether valid input is supplied
     * 
     * @return true if valid input is supplied else returns false
     */
    public boolean isDataValid()
    {
        // The cross-machine check runs first; if it fails, the table rows are not examined.
        if ( isCrossMachineDataValid() == false )
        {
            return false;
        }
        TableCellEditor tce = rstTb.getTable().getCellEditor();            
        List listSharePointMetaData = task.
                                    getRestoreOptions().
                                    getSharePointDBRestoreOption().
                                    getSharePointMetaData();
        // The active edit is stopped so a credential still being typed counts in the check below.
        if ( tce != null )
        {
            tce.stopCellEditing();
        }
        Iterator tableDataIterator = tableElementList.iterator();        
        List listSharePointMetaDataItemNames = new ArrayList(); // list containing the list object names
        String sourceObjectPathSeparator = "\t";
        char[] tckns = new char[1];
        tckns[0] = (char) 9;
        sourceObjectPathSeparator = new String(tckns);   
        while ( tableDataIterator.hasNext() )
        {
            SharePointRestoreTaskUtil.TableDataElement dataElement = (SharePointRestoreTaskUtil.TableDataElement)tableDataIterator.next();
            // A row passes only with a non-null, non-empty login name and password; for example
            // login "admin" with password "" fails.
            if ( dataElement.loginName == null || dataElement.password == null || (dataElement.loginName != null && dataElement.loginName.isEmpty()) || (dataElement.password != null && dataElement.password.isEmpty() ))
            {
                // Only the first failing row produces a message, and the method returns false at
                // once.
                Utilities.showErrorMessage( CommonStringBank.Specify_username_password.getI18n());
                return false;
            }
        }
        return true;
    }
    
    /**
     * Renderer for password fields in the table
     */
    public class PasswordRenderer extends JPasswordField implements TableCellRenderer 
    {
        DefaultTableCellRenderer rdr = new DefaultTableCellRenderer();

        public Component getTableCellRendererComponent(
            JTable table, Object obj, boolean selected, boolean focused, 
            int row, int col
        )
        {
            // A null cell value shows as an empty field rather than the text "null".
            if (obj == null)
                setText("");
            else
                setText(obj.toString());
            
            // Without a border the rendered field looks like an ordinary table cell instead of a
            // text box.
            setBorder(null);
            
            return this;
        } 
    }
   
    /**
     * Column order here must match the index switch in TableMappedDataElement: 0 login name, 1
     * password, 2 service name.
     */
    private class RstTableModel extends TableModel implements IRefreshTableData
    {
        public RstTableModel()
        {
            columnNames = 
                new String[]
                {
                    LOGIN_NAME,
                    PASSWORD,
                    SERVICE_NAME
                };
            columns = 
                new TableColumnPair[]
                {
                    new TableColumnPair(columnNames[0],String.class),
                    new TableColumnPair(columnNames[1],String.class),
                    new TableColumnPair(columnNames[2],Object.class) 
                };
            // The model holds the panel's row list itself, not a copy, so changes to rows made
            // elsewhere in the panel show in the table after a refresh.
            data = tableElementList;            
        }
        
        /**
         * Returns the table
         * 
         * @return the table
         */
        public NTable getTable()
        {
            return rstTb;
        }
        
    }
    
    private class TableMappedDataElement
        extends SharePointRestoreTaskUtil.TableDataElement    
    {
        /**
         * Returns the value for the specified column index
         * (0: login name, 1: password, 2: service name)
         * 
         * @param col column index
         * @return the value for the specified column index
         */
        public Object getValue(int col)
        {
            // Any index other than 0, 1 or 2 yields null.
            switch ( col )
            {
                case 0:
                    return loginName;
                case 1:
                    return password;    
                case 2:
                    return serviceName; 
            }
            return null;
        }
        /**
         * Sets the value for the specified column to the data element
         * 
         * @param col column index
         * @param value new value for the specified column
         */
        public void setValue(int col,Object value)
        {
            // A null value is stored as an empty string, which isDataValid then rejects for the
            // login and password columns.
            if ( value == null )
            {
                value = "";
            }
            switch ( col )
            {                    
                case 0:
                    loginName = value.toString();
                    break;
                case 1:
                    password = value.toString();
                    break;
                case 2:
                    serviceName = value.toString();
            }
        }
        
        /**
         * Checks whether the specified cell is editable
         * 
         * @param row row for the specified cell
         * @param col column index
         * @return true if the specified cell is editable else returns false
         */
        public boolean isCellEditable(int row,int col)
        {
            // Login name and password are always editable, whatever the restore type.
            if ( col == 0 || col == 1  )
            {
                return true;
            }
            // The service name column is locked when the task restores to the same configuration
            // and editable for every other restore type.
            if(task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreType() == SharepointDBRestoreType.SameConfiguration)
            {
                return false;
            }
            return true;
        }
    }    
}
