/*
 * Swing panel for picking a SQL database, showing its file groups and database files in a
 * tri-state tree table, and assigning each row to a subclient. The constructor resolves the
 * database, builds the components, lays them out, then fills the tree model either from a supplied
 * contents map or from the stored content of the subclients tied to that database. Tree models are
 * cached per database in m_treeModelMap, so choosing another database in the combo swaps in that
 * database's model and reloads it. The discover button fetches live database contents from the SQL
 * service and merges them into the current model. makeMin, checkForSubclientAssociation and
 * updateFileFileGroupListForSubClients read the finished assignments back out per subclient.
 */
package telnerex.ida.sql;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.TriStateNode;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.IDatabase;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.ida.common.services.SubclientObject;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;
import telnerex.tree.JTreeTable;
import telnerex.tree.TreeTableModelAdapter;
import telnerex.treenode.TriStateNodeInterface;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

public class FileGroupConfigurationPanel extends JPanel
  implements ActionListener, CommCellAware{

    private IContext context;
    public IContext getContext() {
        return context;
    }
	
  /**
   * Sorted model over the database list passed to the constructor, installed in m_databaseListCb
   * before the listener is attached.
   */
  SortedComboBoxModel databaseListModel = null;
  protected Utilities.DefaultCapableButton m_configureButton = new Utilities.DefaultCapableButton(
      StringBank.DISCOVER_1.getI18n());
  JSLabel m_databaseLabel = new JSLabel(StringBank.DATABASE_2.getI18n());
  SComboBox m_databaseListCb = new SComboBox();
  SComboBox m_subclientComboBox = null;
  SComboBox m_multipleAssocComboBox = null;
  /**
   * Full subclient list as given by the caller; getSubclientList derives the per-database filtered
   * view from it each time it is called.
   */
  Vector m_subClientList = null;
  JSLabel m_multiSelectionLabel = null;
  BasicJDialog m_sourceDialog = null;
  Vector m_configuredFileGroupList = null;
  JPanel m_treeTablePanel;
  FileGroupTreeTableModel fileGroupTreeTableModel;
  JTreeTable fileGroupTreeTable;
  IDatabase m_database;
  JDialog parentDialog = null;
  Vector m_databaseList = null;
  JScrollPane scrollPane = null;
  /**
   * Subclient being edited; getSubclientList keeps it in the filtered list even when its content
   * names another database, so it must be non-null whenever a listed subclient has a positive id
   * and its database name differs from the current one.
   */
  SqlSubclientObject m_currentSubclient = null;
  /**
   * Cache of FileGroupTreeTableModel keyed by the IDatabase object, so each database keeps one
   * model across combo switches.
   */
  HashMap m_treeModelMap = new HashMap();
  
  public FileGroupConfigurationPanel(IContext ctx, BasicJDialog dialog, SqlSubclientObject currSubclient,
		  IdNameItem db, Vector databaseList,Vector  subClientList, HashMap treeTableContentsMap ) {
	  this.context = ctx;
	  m_sourceDialog = dialog;
	  m_databaseList = databaseList;
	  m_subClientList = subClientList;
	  m_currentSubclient =currSubclient; 
	  // m_database must be resolved before initComponents, because getSubclientList and
	  // initTreeTablePanel both read it.
	  m_database = getDatabaseObject(db);
	  databaseListModel = new SortedComboBoxModel(databaseList);
	  m_databaseListCb.setModel(databaseListModel);
	  // The combo listener is only added later in initComponents, so this selection does not fire
	  // changeDatabaseAction during construction.
	  m_databaseListCb.setSelectedItem(m_database);
	  // initComponents must run before layoutComponents: it creates scrollPane and
	  // m_multiSelectionLabel, which layout adds to the panel.
	  initComponents();
	  layoutComponents();
	  
	  // treeTableContentsMap must not be null; an empty map means nothing was carried over, so the
	  // stored subclient content is loaded instead.
	  if (treeTableContentsMap.isEmpty()) {
		  this.loadConfiguredFFG();
	  } else {
		  // Keys are cast to Integer and values to Vector, the same shape
		  // updateFileFileGroupListForSubClients writes; every value is passed to init in
		  // key-iteration order.
		  Set set = treeTableContentsMap.keySet();
		  Iterator iterator = set.iterator();
		  while (iterator.hasNext()) {
			  Integer id = (Integer) iterator.next();
			  Vector fileGroupList = (Vector) treeTableContentsMap.get(id);
			  fileGroupTreeTableModel.init(fileGroupList);
		  }
	  }
  }
  
	/**
	 * Picks the database entry to show: with no requested item the first list entry is used,
	 * otherwise the first entry whose name equals the requested name ignoring case, falling back
	 * to the first entry. For a list [Sales, HR] and a request named "hr" the result is HR; for
	 * "Finance" it is Sales. The list must be non-empty, since get(0) throws otherwise.
	 */
	private IDatabase getDatabaseObject(IdNameItem dbId) {
		IDatabase db = null;
		if (dbId == null && m_databaseList.size() > 0) {
			db = (IDatabase) m_databaseList.get(0);
			return db;
		}

		if (m_databaseList != null && m_databaseList.size() > 0) {
			int cnt = m_databaseList.size();
			for (int i = 0; i < cnt; i++) {
				IDatabase mdb = (IDatabase) m_databaseList.get(i);
				if (mdb.getName().equalsIgnoreCase(dbId.getName())) {
					db = mdb;
					break;
				}
			}
		}
		if (db == null) {
			db = (IDatabase) m_databaseList.get(0);
		}
		return db;
	}
  
  /**
   * Gathers the saved content of every filtered subclient whose database name matches the current
   * database ignoring case, and hands the combined list to the tree model in one init call.
   */
  public void loadConfiguredFFG() {
	  Vector list = new Vector();
	  Vector subClientList = getSubclientList();
	  if (m_subClientList != null) {
		 for (int i = 0; i < subClientList.size(); i++) {
			SqlSubclientObject subClient = (SqlSubclientObject) subClientList.get(i);
			if (subClient.m_content.getDatabaseId() != null 
					&& subClient.m_content.getDatabaseId().getName().equalsIgnoreCase(m_database.getName())) {
				list.addAll(subClient.m_content.getSubclientContent());
			}
		 }
	  }
         this.fileGroupTreeTableModel.init(list);
  }
  
  
/**
 * actionPerformed
 * @param evt ActionEvent
 */
public void actionPerformed(ActionEvent evt) {
     // Dispatches by comparing the event source to each component by identity, so only the three
     // registered components are handled.
     Object sourceObj = evt.getSource();
     if (sourceObj == this.m_multipleAssocComboBox) {
        multipleAssocComboBoxAction();
     } else if(sourceObj == this.m_databaseListCb) {
    	 changeDatabaseAction();
     } else if (sourceObj == this.m_configureButton) {
    	 refresh();
     }
  }
  
  /**
   * Reacts to a new database choice; reselecting a database with the same name, ignoring case,
   * returns early and leaves the tree untouched.
   */
  protected void changeDatabaseAction() {
	Object selDbObject = m_databaseListCb.getSelectedItem();
	IDatabase database = (IDatabase) selDbObject;
	if (database.getName().equalsIgnoreCase(m_database.getName())) {
		return;
	}
	m_database = database;
	reinitializeTreeTable();
	
  }

  /**
   * Rows are cleared on the outgoing model first, so that model is empty again when its database
   * is reselected and is refilled from subclient content by loadConfiguredFFG.
   */
  protected void reinitializeTreeTable() {
		fileGroupTreeTableModel.removeAllRows();
		// getTreeTableModel also reassigns the fileGroupTreeTableModel field, so the
		// loadConfiguredFFG call below fills the new database's model, not the one just cleared.
		FileGroupTreeTableModel fileGroupTreeTableModel = getTreeTableModel(m_database);
		// After a new model is set on the tree table, the root visibility, cell renderer and
		// column widths are applied again here, repeating the settings from initTreeTablePanel.
		fileGroupTreeTable.init(fileGroupTreeTableModel);
		fileGroupTreeTable.getTree().setRootVisible(false);
		fileGroupTreeTable.getTree().setShowsRootHandles(true);
		FileGroupTreeCellRenderer renderer = new FileGroupTreeCellRenderer();
		fileGroupTreeTable.getTree().setCellRenderer(renderer);
		// reinitialize the combo box model
		SortedComboBoxModel ffgcbm = new SortedComboBoxModel(getSubclientList());
		// Both subclient combos are rebuilt because getSubclientList filters by m_database, which
		// has just changed.
		m_subclientComboBox.setModel(ffgcbm);
		fileGroupTreeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		fileGroupTreeTable.getColumn(
				StringBank.NAME.getI18n()).setPreferredWidth(100);
		fileGroupTreeTable.getColumn(
				StringBank.TYPE.getI18n()).setPreferredWidth(100);
		fileGroupTreeTable.getColumn(
				SqlStringBank.Physical_File_Name.getI18n())
				.setPreferredWidth(200);
		fileGroupTreeTable.getColumn(
				StringBank.SUBCLIENT.getI18n()).setPreferredWidth(150);
		
		loadConfiguredFFG();
		fileGroupTreeTable.updateUI();
		SortedComboBoxModel ffgcbmModel = new SortedComboBoxModel(getSubclientList());
		m_multipleAssocComboBox.setModel(ffgcbmModel);
		// Clearing the selection keeps the bulk combo from showing a subclient until the user
		// picks one.
		m_multipleAssocComboBox.setSelectedItem(null);
	}
  
  
/**
   * multipleAssocComboBoxAction
   */
  protected void multipleAssocComboBoxAction(){
     // Writes the chosen subclient into column index 3 of every selected row and marks tree nodes
     // with tri-state 2, which FileGroupTreeCellRenderer draws with the "fullIcon" image.
     Object selectedObj = m_multipleAssocComboBox.getSelectedItem();
     int[] selectedRowArry = this.fileGroupTreeTable.getSelectedRows();
     for (int i = 0; i < selectedRowArry.length; i++) {
        this.fileGroupTreeTable.getModel().setValueAt(selectedObj,
           selectedRowArry[i], 3);
        Object node = ((TreeTableModelAdapter) this.fileGroupTreeTable.getModel())
           .nodeForRow(selectedRowArry[i]);
        if (node instanceof TriStateNode) {
           ((TriStateNode) node).setTriState((byte) 2);
        }
        this.fileGroupTreeTable.updateUI();
     }
  }
  
  

  
  /**
   * initComponents
   */
  public void initComponents(){
     this.m_configureButton.addActionListener(this);
     m_databaseListCb.addActionListener(this);
     m_databaseListCb.setActionCommand("DatabaseSelectedAction");
     // The prototype string only fixes the combo's preferred width; it is never shown as a choice.
     this.m_databaseListCb.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
     m_multiSelectionLabel = new JSLabel(
        SqlStringBank.Change_all_selected_FFG_to7.getI18n());
     SortedComboBoxModel ffgcbm = new SortedComboBoxModel(this.
        getSubclientList());
     // Bulk-assignment combo, built from the same filtered subclient list as the cell editor;
     // selecting in it triggers multipleAssocComboBoxAction through actionPerformed.
     this.m_multipleAssocComboBox = new SComboBox(ffgcbm);
     this.m_multipleAssocComboBox
        .setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX");
     this.m_multipleAssocComboBox.setSelectedItem(null);
     this.m_multipleAssocComboBox.addActionListener(this);
     // Must run last here because it creates fileGroupTreeTable and scrollPane, which the layout
     // step needs.
     initTreeTablePanel();
  }
  
  /**
   * Looks the model up by m_database rather than by db, and stores any new model under m_database;
   * callers pass m_database, so the two agree. The fileGroupTreeTableModel field is set as a side
   * effect.
   */
  private FileGroupTreeTableModel getTreeTableModel(IDatabase db) {
	    if (m_treeModelMap.containsKey(m_database)) {
		      fileGroupTreeTableModel = (FileGroupTreeTableModel) m_treeModelMap.get(m_database);
		    }  else {
		    	   fileGroupTreeTableModel = new FileGroupTreeTableModel(getContext(),db);
				   m_treeModelMap.put(m_database, fileGroupTreeTableModel);
		    }
	    return fileGroupTreeTableModel;
  }
  
  private void initTreeTablePanel(){
     // Both branches leave the same cached model in fileGroupTreeTableModel, and the constructor
     // call below fetches that same instance again.
     if (m_treeModelMap.containsKey(m_database)) {
	      fileGroupTreeTableModel = (FileGroupTreeTableModel) m_treeModelMap.get(m_database);
	    } else {
	      fileGroupTreeTableModel = getTreeTableModel(m_database);
	    }
     fileGroupTreeTable = new telnerex.tree.JTreeTable(getTreeTableModel(m_database));
     fileGroupTreeTable.getTree().setRootVisible(false);
     fileGroupTreeTable.getTree().setShowsRootHandles(true);
     SortedComboBoxModel ffgcbm = new SortedComboBoxModel(this.
        getSubclientList());
     m_subclientComboBox = new SComboBox(ffgcbm);
     // String-typed cells are edited through the subclient combo, so a cell value is picked from
     // the filtered subclient list.
     DefaultCellEditor cellEditor = new DefaultCellEditor(m_subclientComboBox);
     fileGroupTreeTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
     fileGroupTreeTable.addMouseListener(new FileGroupTreeMouseListener());
     fileGroupTreeTable.setDefaultEditor(String.class, cellEditor);
     FileGroupTreeCellRenderer ffgTreeCellRenderer = new FileGroupTreeCellRenderer();
     fileGroupTreeTable.getTree().setCellRenderer(ffgTreeCellRenderer);
     // Default renderer for Object cells replaces a row object's text with a localized type label.
     // Files are italic when their content was auto-discovered, and file groups are italic when it
     // was not. The super call resets the font from the table on each call, so italic only affects
     // the cell being drawn.
     fileGroupTreeTable.setDefaultRenderer(Object.class, new DefaultTableCellRenderer(){
        /** Returns the default table cell renderer.
         *
         * @param table  the <code>JTable</code>
         * @param value  the value to assign to the cell at
         *			<code>[row, column]</code>
         * @param isSelected true if cell is selected
         * @param hasFocus true if cell has focus
         * @param row  the row of the cell to render
         * @param column the column of the cell to render
         * @return the default table cell renderer
         */
        public Component getTableCellRendererComponent(JTable table, Object value,
           boolean isSelected, boolean hasFocus, int row, int column) {
           Component cmp = super.getTableCellRendererComponent(table, value, isSelected,
              hasFocus,row, column);
           if(value instanceof SqlFileGroupObject){
             // Checked inside the SqlFileGroupObject branch, so it is reached only for values that
             // pass both instanceof tests.
             if(value instanceof SqlFileGroupObject.SqlDbFileObject){
                SqlFileGroupObject.SqlDbFileObject rowObject = (SqlFileGroupObject.SqlDbFileObject) value;
                ((JLabel) cmp).setText(StringBank.FILE.getI18n());
			    if (rowObject.isContentAutoDiscovered()) {
                 cmp.setFont(this.getFont().deriveFont(Font.ITALIC));
                }
             }else{
               SqlFileGroupObject rowObject = (SqlFileGroupObject)value;
               ((JLabel) cmp).setText(SqlStringBank.FileGroup.getI18n());
				if (!rowObject.isContentAutoDiscovered()) {
                 cmp.setFont(this.getFont().deriveFont(Font.ITALIC));                  
                }
             }
           }
           return cmp;
        }
     });
     scrollPane = new JScrollPane(fileGroupTreeTable);
     // Preferred viewport of 500 by 200 pixels; with AUTO_RESIZE_OFF the column widths below add
     // up to 550 and scroll horizontally when wider than the view.
     fileGroupTreeTable.setPreferredScrollableViewportSize(new Dimension(500, 200));
     fileGroupTreeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
     fileGroupTreeTable.getColumn(
        StringBank.NAME.getI18n()).setPreferredWidth(
           100);
     fileGroupTreeTable.getColumn(
        StringBank.TYPE.getI18n()).setPreferredWidth(
           100);
     fileGroupTreeTable.getColumn(SqlStringBank.Physical_File_Name.getI18n()).setPreferredWidth(
        200);
     fileGroupTreeTable.getColumn(StringBank.SUBCLIENT.getI18n()).setPreferredWidth(
        150);
  }
  
 /**
   * getSubclientList
   * @return Vector
   */
  private Vector getSubclientList(){
     // Filters the full list: subclients with a positive id are kept only if their content names
     // the current database ignoring case, or if they are the current subclient. Subclients with
     // id 0 or less are always kept. Example: current database Sales, current subclient id 7,
     // entries A(5, Sales), B(7, HR), D(9, HR) and C(0) give A, B, C.
     Vector arryLst = new Vector();
     int size = this.m_subClientList.size();
     // With no database the empty name is compared, so subclients with a positive id then pass
     // only as the current subclient.
     String curDb = (m_database != null)? m_database.getName() : "";
     for(int i = 0; i < size; i++){
       SqlSubclientObject subcInfo = (SqlSubclientObject)this.m_subClientList.get(i);
       if(subcInfo.getAppIdItem().getSubclientId()>0){
    	 if (subcInfo.m_content.getDatabaseId() != null && subcInfo.m_content.getDatabaseId().getName() != null
    			 && (subcInfo.m_content.getDatabaseId().getName()
    			 .equalsIgnoreCase(curDb)
    			 || subcInfo.getAppIdItem().getSubclientId() == m_currentSubclient.getAppIdItem().getSubclientId())) {
			 arryLst.addElement(subcInfo);			
    	 }
       }else{
         arryLst.addElement(subcInfo);
       }
     }
     return arryLst;
  }  

   
    /**
   * listSelectionAction
   */
  public void listSelectionAction(){
     // The bulk-assignment controls only make sense for two or more rows, so they are disabled for
     // zero or one selected row.
     if(this.isMultiRowsSelected()){
         this.m_multipleAssocComboBox.setEnabled(true);
         this.m_multiSelectionLabel.setEnabled(true);
     }else{
        this.m_multipleAssocComboBox.setEnabled(false);
        this.m_multiSelectionLabel.setEnabled(false);
     }
  }
   
  /**
     * isMultiRowsSelected
     * @return boolean
     */
    public boolean isMultiRowsSelected(){
        boolean isMulti = false;
        if(this.fileGroupTreeTable.getSelectedRowCount() > 1){
            isMulti = true;
        }
        return(isMulti);
    }
  
  /**
   * layoutComponents
   */
  public void layoutComponents(){
     // Three rows are built: label, database combo and the discover button ending the row; then
     // the scroll pane taking the full width and all extra space; then the bulk label and combo.
     this.setLayout(new GridBagLayout());
     GridBagConstraints gbc = new GridBagConstraints();
     this.add(m_databaseLabel,
     		Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
     							GridBagConstraints.RELATIVE, 1, 1, 0, 0,
     							GridBagConstraints.NORTHWEST, 0,
     							new Insets(10, 10, 10, 5)));
     this.add(m_databaseListCb,
     		Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
     							GridBagConstraints.RELATIVE, 1, 1, 0, 0,
     							GridBagConstraints.NORTHWEST, 0,
     							new Insets(10, 5, 10, 10)));
     // The button ends the first row with REMAINDER and has weight 1.0, so it absorbs extra width
     // and keeps the label and combo packed at the left.
     this.add(m_configureButton, Utilities.getConstraints(gbc,
                     GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE,
                     GridBagConstraints.REMAINDER, 1,
                     1.0,0.0, GridBagConstraints.NORTHWEST,
                     GridBagConstraints.NONE, new Insets(10, 10, 10, 5)));
     this.add(scrollPane,
    		 Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
         		 GridBagConstraints.RELATIVE,
                        GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                        GridBagConstraints.WEST, GridBagConstraints.BOTH,
                        new Insets(20, 0, 10, 0)));
     this.add(m_multiSelectionLabel,
              Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST,  GridBagConstraints.NONE,
                        new Insets(0, 0, 10, 0)));
     this.add(this.m_multipleAssocComboBox,
              Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 10, 10, 10)));
  }
     
    /**
     * Busy-cursor calls do nothing when the panel was built without a source dialog.
     */
    public void setFullBusyCursor() {
        if (m_sourceDialog != null)
            m_sourceDialog.setFullBusyCursor();
    }

    public void resetFullBusyCursor() {
        if (m_sourceDialog != null)
        	m_sourceDialog.resetFullBusyCursor();
    }
    
    /**
     * method to reload the database contents with a busy cursor
     */
    public void refresh() 
    {
    	// loadData calls the service synchronously on the calling thread, so the busy cursor is
    	// shown while it waits.
    	setFullBusyCursor();
        loadData();
        resetFullBusyCursor();    	
    }  
    
    public SqlSubclientObject getDefaultSubclient() {
    	// The first entry of the unfiltered list is used for the service call; an empty list
    	// throws here.
    	return (SqlSubclientObject) m_subClientList.get(0);
    }
    
     public void loadData() {
    	 // Queries the service for the current database's contents using the default subclient's
    	 // app id. A null result leaves the model untouched. Returned groups with no node in the
    	 // tree are collected and added together; for groups that already have a node, the
    	 // returned object's subclient is cleared and only files missing under that node are
    	 // added.
    	 SQLIDAService sqlIdaService = (SQLIDAService) IDAServiceFactory.instance(getContext()).getIDAService(81); 
    	 
    	 Vector result = sqlIdaService.getDatabaseContents(getDefaultSubclient().getAppIdItem(), m_database);
    	 if (result != null) {
    		 Vector nonExisting = new Vector();
    		 for (int i = 0; i < result.size(); i++) {
    			    SqlFileGroupObject eachFFGObj = (SqlFileGroupObject) result.get(i);    		
    				FileGroupTreeTableModel.SqlFileGroupNode  treeNode = this.getFileGroupNode(eachFFGObj);
    				if (treeNode == null ) {
    					nonExisting.addElement(eachFFGObj);
    				} else {
    					eachFFGObj.setAssociateSubclient(null);
    					
    					for (int j = 0; j < eachFFGObj.dbFiles.size(); j++) {
    						SqlFileGroupObject.SqlDbFileObject file = (SqlFileGroupObject.SqlDbFileObject) eachFFGObj.dbFiles.get(j);
    						FileGroupTreeTableModel.SqlFileNode fileNode = this.getFileNode(treeNode, file);
    						if (fileNode == null) {
    							fileGroupTreeTableModel.addFileNode(treeNode, file);
    						}
    				  } 				    
    			   } 
    		   }
       	// New groups are passed in one batch after the loop, so the node lookups above run only
       	// against rows already in the model.
       	fileGroupTreeTableModel.init(nonExisting);
       	updateView() ;
    	 }
    	
    }
     
    public void updateView() {
    	fileGroupTreeTable.updateUI();
    }
     /**
      * Lookup helpers delegate to the current database's model, so the results change when the
      * database combo changes.
      */
     public FileGroupTreeTableModel.SqlFileGroupNode getFileGroupNode(SqlFileGroupObject ffgObject) {
    	 return fileGroupTreeTableModel.getFileGroupNode(ffgObject);
     }
     
     public FileGroupTreeTableModel.SqlFileNode getFileNode(SqlFileGroupObject ffgObject, SqlFileGroupObject.SqlDbFileObject dbFileObject) {
    	 return fileGroupTreeTableModel.getFileNode(ffgObject, dbFileObject);
     }
     public FileGroupTreeTableModel.SqlFileNode getFileNode(FileGroupTreeTableModel.SqlFileGroupNode ffgNode, SqlFileGroupObject.SqlDbFileObject dbFileObject) {
    	 return fileGroupTreeTableModel.getFileNode(ffgNode, dbFileObject);
     }   

   /** method to check if subclient is selected in file group node and db files
    * 
    * @return true if all subclient selected else false
    */
   
    
    public boolean checkForSubclientAssociation(){
        // Walks the nodes returned by getBrowseNodes on the root and stops at the first group or
        // file with no subclient. It reports that node by name in an error dialog and returns
        // false; if no node lacks a subclient, it returns true.
        Vector selectionList = ((TriStateNode) this.fileGroupTreeTableModel.getRoot()).getBrowseNodes(new Vector());
        for(int i = 0; i < selectionList.size(); i++){
           DefaultMutableTreeNode eachNode = (DefaultMutableTreeNode) selectionList.elementAt(i) ;
           Object eachFFGObj = eachNode.getUserObject() ;
           if(eachFFGObj instanceof SqlFileGroupObject){
               if(((SqlFileGroupObject)eachFFGObj).getAssociateSubclient() == null){
                  String msg = SqlStringBank.ida_sql_FileGroupConfigurationPanel_key6.getI18n(); 
                  Object[] params = {((SqlFileGroupObject)eachFFGObj).getFileGroupId().getName()};
                  msg = MessageFormat.format(msg,params);
                  Utilities.showErrorMessage(this.m_sourceDialog,msg);
                  return(false);
               }               
            }
          else if(eachFFGObj instanceof SqlFileGroupObject.SqlDbFileObject){
        	  if (((SqlFileGroupObject.SqlDbFileObject) eachFFGObj).getAssociateSubclient() == null){
              String msg = SqlStringBank.ida_sql_FileGroupConfigurationPanel_key7.getI18n();
              String grpName = ((SqlFileGroupObject.SqlDbFileObject)eachFFGObj).getFileGroupId().getName();
              String fileName =  ((SqlFileGroupObject.SqlDbFileObject)eachFFGObj).getLogicalFileName();
              Object[] params = {grpName, fileName};
              msg = MessageFormat.format(msg,params);
              Utilities.showErrorMessage(this.m_sourceDialog,msg);
              return(false);
           }
        }
      } 
      return(true);
    }
    
/**
  * getFileGroupVectorForSubClient
  * @param subclientToGet IdNameItem
  * @return Vector
  */
 public Vector getFileGroupVectorForSubClient(IdNameItem subclientToGet) {
    // Collects the groups and files assigned to the given subclient, matched by id. A matched
    // group clears its files' subclient, and a matched file clears its parent group's subclient,
    // so these calls change the objects' assignments. Every visited group and file must have a
    // subclient, which checkForSubclientAssociation confirms before makeMin calls this.
    Vector fileGroupList = new Vector();
    Vector nodelist = ((TriStateNode) this.fileGroupTreeTableModel.getRoot()).getBrowseNodes(new Vector());
    for(int i = 0; i < nodelist.size(); i++){
        DefaultMutableTreeNode eachRow = (DefaultMutableTreeNode) nodelist.elementAt(i);     
        Object eachObj = eachRow.getUserObject() ;
        if (eachObj instanceof SqlFileGroupObject) {
        	if (((SqlFileGroupObject)eachObj).getAssociateSubclient().getId() == subclientToGet.getId()) {
        		fileGroupList.addElement(eachObj) ;   
        		for (int j = 0; j < ((SqlFileGroupObject)eachObj).dbFiles.size(); j++) {
        			((SqlFileGroupObject.SqlDbFileObject) ((SqlFileGroupObject)eachObj).dbFiles.get(j)).setAssociateSubclient(null);
        		}
        	}        	   
        } else if (eachObj instanceof SqlFileGroupObject.SqlDbFileObject) {
        	if (((SqlFileGroupObject.SqlDbFileObject)eachObj).getAssociateSubclient().getId() == subclientToGet.getId()) {
        		((SqlFileGroupObject)((DefaultMutableTreeNode)eachRow.getParent()).getUserObject()).setAssociateSubclient(null);
        		fileGroupList.addElement(eachObj) ;  		
        	}           
        }
    }
    return(fileGroupList);
 } 

public void updateFileFileGroupListForSubClients(HashMap list) {
	// A null map is ignored without touching any subclient; otherwise the caller's map is emptied
	// and refilled.
	if (list == null) {
		return;
	}
	list.clear();
	Vector subclientList = this.getSubclientList();
	IdNameItem db = new IdNameItem(m_database.getId(), m_database.getName());
	// The current subclient and every filtered subclient are repointed to the current database
	// before their rows are collected, so their stored content matches what is shown.
	m_currentSubclient.m_content.setDatabaseId(db);
	for (int i = 0; i < subclientList.size(); i++) {
		SqlSubclientObject eachSqlSubclientObj = (SqlSubclientObject) subclientList.get(i) ;
		eachSqlSubclientObj.m_content.setDatabaseId(db);
		Vector result = this.getFileGroupVectorForSubClient(eachSqlSubclientObj.getAppIdItem().getSubclientIdNameItem());
		// Keyed by subclient id with each subclient's vector as the value, the same shape the
		// constructor reads back from treeTableContentsMap.
		list.put(eachSqlSubclientObj.m_appIdItem.getSubclientId(), result);
	}
	
}
  
public boolean makeMin () {
	  // Returns false as soon as any row lacks a subclient or a filtered subclient ends up with no
	  // groups or files, showing an error dialog in either case; an empty filtered list returns
	  // true.
	  boolean flag = true;
	  Vector subclientList = this.getSubclientList();
	   for (int i = 0; i < subclientList.size(); i++) {
		 SubclientObject eachSqlSubclientObj = (SubclientObject) subclientList.get(i) ;
		 if (!checkForSubclientAssociation()) {
			return false;
		 }
		 Vector result = this.getFileGroupVectorForSubClient(eachSqlSubclientObj.getAppIdItem().getSubclientIdNameItem());
		 if (result.size() == 0) {
			Utilities.showErrorMessage(parentDialog, SqlStringBank.You_need_to_select_File26File_Group6.getI18n());
			return false;
		 }
	   }
	   return flag;
}


public void dispose() {
	// After this the combo and label fields are null, so actions or selection changes on the panel
	// would fail; it should not be used again.
	removeAll();
	m_subclientComboBox = null;
	m_multipleAssocComboBox = null;
	m_multiSelectionLabel = null;
}

public static class FileGroupTreeCellRenderer implements TreeCellRenderer {
    /**
       * internal renderer
       */
    DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
   
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		// One DefaultTreeCellRenderer is reused for every node, so the icons set here apply to
		// whichever node is being drawn. Nodes that are not TriStateNodeInterface use state 0 and
		// get the empty icon.
		renderer.setToolTipText(value.toString());
        int triState = 0;
        if(value instanceof TriStateNodeInterface){
           triState = ((TriStateNodeInterface) value).getTriState();
         }
        ImageIcon currentImage = getIcon(triState);
        renderer.setLeafIcon(currentImage);
        renderer.setOpenIcon(currentImage);
        renderer.setClosedIcon(currentImage);
        // state 4 marks a disabled node
        if (triState == 4) {
        	renderer.setEnabled(false);
        }
		return (renderer.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus));
	}

   /**
     * getIcon
     * @param type int
     * @return ImageIcon
     */
    private ImageIcon getIcon(int type){
       // Maps tri-state values to icon names: 0 to emptyIcon, 1 to halfIcon, 2 to fullIcon, 4 to
       // fullnewIcon, and any other value to emptyIcon.
       ImageIcon image = ImageManager.getInstance().getIcon("emptyIcon");
       switch (type){
          case 0:
             image = ImageManager.getInstance().getIcon("emptyIcon");
             break;
          case 1:
             image = ImageManager.getInstance().getIcon("halfIcon");
             break;
          case 2:
             image = ImageManager.getInstance().getIcon("fullIcon");
             break;
        case 4:
				image = ImageManager.getInstance().getIcon("fullnewIcon");
				break;
          default:
             image = ImageManager.getInstance().getIcon("emptyIcon");
             break;
       }
       return(image);
    }
 } 

 
 /** 
   * Inner class to handle mouse events on the tree table
   */
  class FileGroupTreeMouseListener extends MouseAdapter {
    
   /** Variable to indicate if popup is triggered or not */
   boolean isPopupTrigger = false;
   
   /**
    * Method called when the mouse is pressed
    * @param evt MouseEvent
    */
   public void mousePressed(MouseEvent evt) {   	
   }

   /**
    * Method called when the mouse is released
    * @param evt MouseEvent
    */
   public void mouseReleased(MouseEvent evt) {
      // Toggling happens on release, not press, so one click changes a node's check state only
      // once.
      changeTreeTriState(evt);
   }
}

 /**
  * isTriStateClick
  * @param evt MouseEvent
  * @return boolean
  */
 protected boolean isTriStateClick(MouseEvent evt){
    // Treats the click as a checkbox hit when x lies strictly between 20 times the path depth and
    // that value plus 13. For a path of 3 components that is 60 < x < 73. A click on no row gives
    // a null path, whose exception is caught, and the method returns false.
    boolean returnVal = false;
    int xValue = evt.getX();
    try{
       TreePath path = ((JTree)this.fileGroupTreeTable.getTree()).getPathForLocation(evt.getX(),evt.getY());
       int pathCount = path.getPathCount();
       if(xValue > ((20 * pathCount)) && xValue < ((20*pathCount) + 13)){
         returnVal = true;
       }
    }catch(Exception ex){
    }
    return(returnVal);
 }
 
 /**
    * changeTreeTriState
    * @param evt MouseEvent
    */
    protected void changeTreeTriState(MouseEvent evt) {
       try {
         // Whatever node is under the release point has its check toggled, wherever the x position
         // falls in the row, and the table is then repainted.
         TreePath selPath = ((JTree)this.fileGroupTreeTable.getTree()).getPathForLocation(evt.getX(),
                                                                                 evt.getY()); 
         if (selPath != null) { 
            Object pathObj = selPath.getLastPathComponent(); 
            if (pathObj instanceof TriStateNodeInterface) { 
               ((TriStateNodeInterface) pathObj).toggleCheck();
               this.fileGroupTreeTable.updateUI();
               if (pathObj instanceof FileGroupTreeTableModel.SqlFileGroupNode) {
               }
            }
         }
      } catch (Exception ex) {
         // Any failure while toggling is only printed, so the tree keeps working after a bad
         // click.
         System.out.println(ex);
      }
   }
 }
