/*
 * Modal dialog for renaming SQL databases and their physical file paths before a file restore, and
 * for choosing a copy precedence. It serves as its own table model and cell editor. Database names
 * sit in dbTable, keyed by backup set id, and are shared by every row of that set, while each
 * RowData holds its own path. Rows come from server replies parsed in update or from setData, and
 * setVisible holds back showing until both file data and server data have arrived. Edits sit
 * beside the originals: OK sends the differences to the parent dialog and Cancel restores the
 * originals.
 */
package telnerex.dialog;

import telnerex.components.SetCopyPrecedenceInterface;
import telnerex.components.SqlServerInstance;
import telnerex.components.StringBank;
import telnerex.components.StringEditor;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.ida.sql.SqlContentItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.GetSqlServersMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

public class SqlAdvancedFileRstOptionDialog
	extends PropertyDialog2
	implements
		TableModel,
		TableCellEditor,
		ActionListener,
		FindAndReplaceListener,
		ObserverEx,
		SetCopyPrecedenceInterface
{
  /**
   * Last visibility requested through setVisible, kept so finishLoading can apply it once both
   * replies have arrived.
   */
  boolean visibility = false;
  
  /**
   * Server instance whose id matches the parent's destination, found while loading servers and
   * selected once the server reply completes.
   */
  Object initialSelectedItem = null;
  
  public SqlAdvancedFileRstOptionDialog(SqlFileRestoreDialog dialogParent)
  {
    super(dialogParent.getContext(), dialogParent);
    setDisposeOnClose(false);
    parentDialog = dialogParent;

    // Media agent, library and drive pool start as the parent's values; the setters here can
    // change them, and OK copies mediaAgent back to the parent.
    mediaAgent = parentDialog.getMediaAgent();
    library = parentDialog.getLibrary();
    drivePool = parentDialog.getDrivePool();

    
    
    setTitle(DialogStringBank.Advanced_SQL_File_Restore_Options.getI18n());
    setModal(true);
    
    JPanel centerPanel = getCenterPanel();
    // Single-column GridBag layout: a REMAINDER width puts each added component on its own row,
    // with insets varying per row.
    centerPanel.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    
    // ------------- Available Content Panel -------------
    
    // Destination
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(12,15,6,20);
    
    
    Box destBox = new Box(BoxLayout.X_AXIS);
    destinationLabel.setText(DialogStringBank.Restore_to_this_SQL_Server7.getI18n());
    destBox.add(destinationLabel);
    destBox.add(Box.createHorizontalStrut(10));
    destBox.add(destinationLb);
    centerPanel.add(destBox,gbc);
    
    
    Box copyBox = new Box(BoxLayout.X_AXIS);
    // Copy Precedence
    copyBox.add(copyLabel);
    
    copyBox.add(Box.createHorizontalStrut(10));
    
    copyBox.add(changePrecedenceBt);
    changePrecedenceBt.addActionListener(this);
    
    

    gbc.insets = new Insets(6,15,6,20);
    
    centerPanel.add(copyBox, gbc);
    
    gbc.insets = new Insets(6,15,1,20);
    centerPanel.add(noteLabel, gbc);
    
    // Browse list
    table = new NTable( this);
    table.getTable().setDefaultEditor(CellData.class,this);
    table.getTable().setDefaultRenderer(CellData.class,sqlRenderer);
    table.getTable().setDefaultRenderer(Long.class,longRenderer);
    table.setColumnWidth(StringBank.DATABASE.getI18n(),120);
    table.setColumnWidth(StringBank.LOGICAL_PATH_1.getI18n(),100);
    table.setColumnWidth(StringBank.DATABASE_FILE_PATH_1.getI18n(),220);
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    
    gbc.insets = new Insets(1,15,6,20);
    centerPanel.add( table, gbc );
    table.setPreferredSize(new Dimension(588,200));
    
    // Add filler panel to always push the container to the top
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    centerPanel.add( new JPanel(), gbc );
    
    // Popup button "Find & Replace"
    editButton.setText(DialogStringBank.Find_14_Replace.getI18n());
    
    // "Reset" button
    resetButton.setText(StringBank.RESET_1.getI18n());
    // Reset stays disabled until setDirty(true) after an edit or replace; its enabled state is
    // also the dirty flag read by isDirty.
    resetButton.setEnabled(false);
    
    
    // The inherited button row is emptied and rebuilt so that Find & Replace and Reset sit between
    // Cancel and Help.
    m_buttonPanel.removeAll();
    m_buttonPanel.add(okButton);
    m_buttonPanel.add(cancelButton);
    m_buttonPanel.add(editButton);
    m_buttonPanel.add(resetButton);
    m_buttonPanel.add(helpButton);
    
    editButton.addActionListener(this);
    // Pressing Enter in the shared editor text field fires an action that commits the edit through
    // stopCellEditing.
    editor.addActionListener(this);
    resetButton.addActionListener(this);
    setCurrentID("english-en-us-sql-nt-NO_TOCHEADINGS.txt-AdvancedRestoreOptionsDialog");
    createHelpBroker(Utilities.SQLHELPMODULE);
    // Starts with the parent's copy id; setCopyId later replaces it and relabels the copy line.
    copyPrecedence = parentDialog.getCopyId();
    
    
    // Pack the frame
    pack();
    setLocationRelativeTo(dialogParent);
  }
  
  /**
   * Showing is held back until both dbFilesReceived and sqlServersReceived are true; the request
   * is remembered in visibility and replayed by finishLoading. Hiding passes through at once, even
   * while loading. When shown, the dialog is centred on screen with negative coordinates clamped
   * to zero: a 1200-pixel-wide dialog on a 1024-pixel screen gives x = -88, which becomes 0. The
   * destination label is also refreshed from the parent.
   */
  public void setVisible(boolean visibility)
  {
    this.visibility = visibility;
    if(!dbFilesReceived || !sqlServersReceived)
    {
      if(!visibility)
      {
        super.setVisible(false);   
      }
      return;
    } 
    if(visibility)
    {   
      Dimension screenSize = getToolkit().getScreenSize();
      Dimension size = getSize();   
      int x = (screenSize.width  - size.width)  / 2;
      int y = (screenSize.height - size.height) / 2;   
      setLocation((x < 0) ? 0 : x, (y < 0) ? 0 : y);
      
      destinationLb.setText(parentDialog.getDestinationServer().toString());
      
    }
    super.setVisible(visibility);
  }
  
  // Pack once, when the dialog first becomes displayable
  public void addNotify()
  {
    getSize();
    super.addNotify();
    // frameSizeAdjusted makes the pack below run only on the first addNotify, so a later
    // re-creation of the native peer keeps the current size.
    if(frameSizeAdjusted)
      return;
    frameSizeAdjusted = true;
    pack();
  }
  
  
  /**
   * Database names keyed by backup set id (Integer). Every row of the same set reads its column-0
   * value from here, so one CellData is shared by all those rows.
   */
  Hashtable dbTable = new Hashtable();
  JButton editButton = new JButton();
  
  JButton resetButton = new JButton();
  
  JSLabel destinationLabel = new JSLabel();
  SComboBox destinationComboBox = new SComboBox();
  JSLabel destinationLb = new JSLabel();
  JSLabel copyLabel = new JSLabel(StringBank.RESTORE_COPY_PRECEDENCE_1.getI18n()+" ");
  JButton changePrecedenceBt = new JButton(StringBank.CHANGE_DOT_1.getI18n());
  /**
   * Sends a request for SQL server instances, then blocks the caller until update handles the
   * server reply and sets sqlServersReceived. Both methods are synchronized on this dialog, and
   * wait releases that monitor so update can run. An interrupt is printed and the loop keeps
   * waiting. The returned combo box gets its model when the reply completes.
   */
  public synchronized SComboBox getDstComboBox(int idaType)
  {
    sqlServersReceived = false;

    GetSqlServersMessage smessage = new GetSqlServersMessage(getContext(),parentDialog.getAppTypeId(),
                                                             idaType,this);
    smessage.send(); 

    while(!sqlServersReceived)
    {
      try
      { 
        wait(); 
      }
      catch (InterruptedException ex) 
      {
        ex.printStackTrace();
      }
    }
    
    return destinationComboBox;
  }
    
  
  public boolean isFullDatabaseName(String name, boolean isCaseSensitive)
  {
    // Compares name with the current (new) database name of every row, either exactly or ignoring
    // case. Rows of the same backup set repeat the same name, which does not change the result.
    for(int i=0; i<getRowCount(); i++)
    {
      String dbName = ((CellData)getValueAt(i,0)).newValue;
      
      if( (isCaseSensitive && dbName.equals(name)) 
              || (!isCaseSensitive && dbName.equalsIgnoreCase(name))
        )
      {
        
        return true;
      }
       
    }
    
    return false;
  }
  
  /**
   * Result of the latest isIllegalDatabaseName call. isCellEditable and setValueAt both make that
   * call, and okButtonActionPerformed refuses to close while the flag is true.
   */
  boolean illegalDatabaseName = false;
  /**
   * True when name equals, ignoring case, any system database name held by the parent; if that
   * list holds "master", then "MASTER" is illegal.
   */
  public boolean isIllegalDatabaseName(String name)
  {
    
    illegalDatabaseName = false;
    
    Vector systemBdNames = parentDialog.getSystemDbNames();
    
    for(int i=0;i<systemBdNames.size(); i++)
    {
      if(name.equalsIgnoreCase(systemBdNames.elementAt(i).toString()))
      {
        illegalDatabaseName = true; 
        break; 
      }
    }
    
    return illegalDatabaseName;
  }
  
  JSLabel noteLabel = new JSLabel(DialogStringBank.
      dialog_SqlAdvancedFileRstOptionDialog_key5.getI18n());
  
  //----------------------------------------------------------------------------
  // Container for MSSQL db and file names edited in this dialog: holds the
  // original and the new name.
  //----------------------------------------------------------------------------
  
  protected class CellData
  {
    /**
     * The single-argument form starts with no edit: new equals old, so OK reports no change until
     * the value is edited.
     */
    CellData(String oldNameValue)
    {
      oldValue = oldNameValue;
      newValue = oldNameValue; 
    }
    
    CellData( String str1, String str2 )
    {
      oldValue = str1;
      newValue = str2;
    }
    
    public String  getOldValue()
    {
      return oldValue;
    }
    
    
      /**
       * oldValue is the name as received and is what Cancel restores. newValue is what the table
       * shows and what edits and find/replace change; OK compares it against oldValue.
       */
      String oldValue = null;
      String newValue = null;
  }
  
  
  protected class  RowData
  {

    /**
     * Sizes are boxed into Long so that getColumnClass maps columns 3 and 4 to longRenderer.
     * physicalPath is this row's own CellData, unlike the database name, which is looked up by
     * backupSetId.
     */
    RowData(            Integer bsid, 
            String  logicalName, 
            int     fileId,
            CellData physicalFilePath, 
            long    fileSize, 
            long    maxFileSize
        )
    {
      backupSetId  = bsid;
      logicalPath  = logicalName;
      this.fileId   = fileId;
      physicalPath  = physicalFilePath;
      this.fileSize  = new Long(fileSize);
      maxSize        = new Long(maxFileSize);
    };
    

    Integer backupSetId;
    String logicalPath;
    int    fileId;
    CellData   physicalPath;
    Long  fileSize;
    Long  maxSize;

    
  }
  
  
  protected class SqlRenderer extends DefaultTableCellRenderer
  {
    
    /**
     * Only a CellData value sets the text, showing its edited name; any other value leaves the
     * text unchanged.
     */
    protected void setValue( java.lang.Object value )
    {
      if( value instanceof CellData )
        setText( value == null ? "" : ((CellData)value).newValue );
    }
    
    
    /**
     * Cells in columns 0 and 2 get a tooltip with the original value, showing what a renamed
     * database or path was. The casts assume those columns hold CellData, as getColumnClass
     * declares.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
    {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column); 
      switch(column)
      {
        case 0 :
          setToolTipText(DialogStringBank.original_database_name7.getI18n()+" "+((CellData)value).oldValue);
          break;
        case 2:
          setToolTipText(DialogStringBank.original_file_path7.getI18n()+" "+((CellData)value).oldValue);
          break;
      }
      return this;
    }
  }

  /**
   * Two-row panel showing a CellData's original value above its edited one.
   */
  protected class CellRendererPanel extends JPanel
  {
    JSLabel oldLabel = new JSLabel();
    JSLabel newLabel = new JSLabel();

    protected CellRendererPanel()
    {
      setLayout(new GridLayout(2,1));
      add(oldLabel);
      add(newLabel);
    }

    void setValue( CellData value )
    {
      oldLabel.setText(value.oldValue);
      newLabel.setText(value.newValue);
    }
  }


  /**
   * Right-aligns sizes. Negative values show the localized unlimited text, and others are
   * formatted with the default locale's NumberFormat: 12345 becomes "12,345" in a US locale, while
   * -1 shows as unlimited.
   */
  protected class LongRenderer extends DefaultTableCellRenderer
  {
    LongRenderer()
    {
      setHorizontalAlignment(RIGHT);
    }

    protected void setValue( java.lang.Object value )
    {
      if( value == null )
        setText( "" );
      else 
      {
        long sizeValue = ((Long)value).longValue();
        if( sizeValue < 0 )
          setText(DialogStringBank.unlimited.getI18n());
        else
          setText( NumberFormat.getInstance().format(value) );
      }
    }
  }




  //TableModel interface
  public void addTableModelListener( TableModelListener l )
  {}

  /**
   * Listener registration is ignored; changes are instead pushed to the table by calling
   * table.tableChanged directly, as setValueAt, syncDbColumn and the replace methods do.
   */
  public void removeTableModelListener( TableModelListener l )
  {}

  /**
   * Vector of RowData, one per physical file, in arrival order; the row indexes used by the table,
   * find and replace all index into it.
   */
  Vector tableData = new Vector();

  /**
   * Column order must match the switch statements in getValueAt, getColumnClass and
   * isCellEditable: 0 database name, 1 logical name, 2 physical path, 3 size, 4 max size.
   */
  String[] columns = 
  {
    StringBank.DATABASE.getI18n(), 
    StringBank.LOGICAL_PATH_1.getI18n(), 
    StringBank.DATABASE_FILE_PATH_1.getI18n(), 
    DialogStringBank.Size_3MB4.getI18n(),
    DialogStringBank.Max_3MB4.getI18n()
    
  };


  public int getColumnCount()
  {
    return columns.length;
  }

  public int getRowCount()
  {
    return tableData.size();
  }

  public Object getValueAt( int rowIndex, int columnIndex )
  {
    // Column 0 returns the shared CellData from dbTable for the row's backup set rather than a
    // per-row value; indexes outside 0 to 4 return null.
    RowData row = (RowData)tableData.elementAt(rowIndex);
    switch (columnIndex)
    {
        case 0:
          return (CellData)dbTable.get(row.backupSetId);
        case 1:
            return row.logicalPath;
        case 2:
            return row.physicalPath;
        case 3:
            return row.fileSize;
        case 4:
            return row.maxSize;
        default:
            return null;
    }
  }

  public String getColumnName( int columnIndex )
  {
    return columns[columnIndex];
  }

  public Class getColumnClass( int columnIndex )
  {
    Class clazz = null;
    switch (columnIndex)
    {
      case 0:
      case 2:
          clazz = CellData.class;
          break;
      case 1:
          clazz = String.class;
          break;
      case 3:
      case 4:
          clazz = Long.class;
          break;
    }
    return clazz;
  }

  public boolean isCellEditable( int rowIndex, int columnIndex )
  {
    // Column 2 is always editable. Column 0 is editable only when the parent has database restore
    // selected and the original name is not a system name, and that check also updates
    // illegalDatabaseName. Logical names and sizes are never editable.
    if( columnIndex == 2 )
      return true;
    
    if( columnIndex == 0 && 
            parentDialog.isDatabaseRestoreSelected() &&
            !isIllegalDatabaseName(((CellData)getValueAt(rowIndex,0)).getOldValue())
      )
      
      return true;
   
    else
      return false;
  }
  
  public void setValueAt( Object aValue, int rowIndex, int columnIndex )
  {
    // Receives the editor's text. In column 0 a system name is rejected with an error quoting the
    // current name, and the shared CellData keeps its value. Any other name renames the whole
    // backup set, and syncDbColumn repaints every row of that set. Column 2 changes only this
    // row's path. Every call marks the dialog dirty, including a rejected rename.
    Logger.instance().println("setValueAt: "+rowIndex+", "+columnIndex+"value="+aValue);
    
    RowData row = ( RowData )tableData.elementAt( rowIndex );

    
    String name="";
    Object[] param = new Object[1];
    
    switch( columnIndex )
    {
      case 0:
        Integer id = row.backupSetId;        
        if(isIllegalDatabaseName(( String )aValue))
        {
          String pattern = DialogStringBank.dialog_SqlAdvancedFileRstOptionDialog_key33.getI18n();
          param[0] = ((CellData)dbTable.get(id)).newValue;
          Utilities.showErrorMessage(MessageFormat.format(pattern,param));
        }
        else
        {
          ((CellData)dbTable.get(id)).newValue = ( String )aValue;
        }
        syncDbColumn(id);
          break;
      case 2:
          row.physicalPath.newValue = ( String )aValue;
          table.tableChanged(new TableModelEvent(this,rowIndex));
          break;
    }
    setDirty(true);
  }



  protected void syncDbColumn( Integer dbId )
  {
    // Fires a row update for each row whose backupSetId equals dbId. With rows 0 and 2 in set 7
    // and row 1 in set 9, a rename of set 7 refreshes rows 0 and 2 only.
    for( int i=0; i<tableData.size(); i++ )
    {
      RowData row = (RowData)tableData.get(i);
      if( row.backupSetId.equals( dbId ) )
      {
        table.tableChanged( new TableModelEvent( this, i ));
        Logger.instance().println("syncDbColumn: TableModelEvent fired for "+i);
      }
    }
    table.invalidate();
  }


  //Event handler: implements "ActionListener" interface.
  public void actionPerformed( ActionEvent e )
  {
    if( e.getSource() == editor )
    {
      stopCellEditing();
    }
    else if( e.getSource() == editButton )
    {
      // Commits any edit in progress before Find & Replace opens, so the search sees the committed
      // text.
      stopCellEditing();
      FindAndReplaceDialog frd = new FindAndReplaceDialog(this, this);
      // Database-name renaming is turned off in Find & Replace when the parent is not restoring
      // databases, matching the column-0 rule in isCellEditable.
      if(!parentDialog.isDatabaseRestoreSelected())
      {
        frd.enableDatabaseRename(false);
      }
        frd.setVisible(true);
    }
    else if( e.getSource() == resetButton )
    {
      Utilities.showInfoMessage(this, DialogStringBank.Need_to_implement.getI18n(), 
          StringBank.ERROR.getI18n());
    }
    else if(e.getSource()==changePrecedenceBt)
    {
      // The copy precedence dialog is opened from a new thread and given this dialog, the current
      // copyPrecedence and the parent's application type; sparse copy selection is disabled in it.
      new Thread()
      {
        public void run()
        {
          CopyPrecedenceDialog dlg = new CopyPrecedenceDialog(getContext(),
              SqlAdvancedFileRstOptionDialog.this, copyPrecedence,parentDialog.getAppTypeId());
          dlg.SetEnableSparceCopy(false);
          dlg.setVisible(true);
        }
      }.start();
    }
    else
    {
      super.actionPerformed( e );
    }
  }



  protected void setDirty( boolean ok )
  {
    // Dirty state is the reset button's enabled state: true enables it, false disables it, and
    // isDirty reads it back.
    resetButton.setEnabled( ok );
  }



  // Flag 4 searches database names, flag 8 searches file paths.
  public int find( int startRow, String text, int cssFlags )
  {
    Logger.instance().println("find: offset="+startRow);
    
    // Searches from startRow to the last row, then wraps to rows 0 through startRow - 1. In each
    // row it tests the database name (flag 4) before the file path (flag 8). The first hit is
    // selected and its index returned; no hit returns -1 with a not-found message. With 5 rows,
    // startRow 3 and the only match in row 1, the first loop ends with i = 5, the second stops at
    // i = 1, and 1 is returned.
    int retRow=-1;
    int i = startRow;
    int n = tableData.size();
    for( ; i<n; i++ )
    {
      RowData row = (RowData)tableData.get(i);
      if( (cssFlags & 4) != 0 )
      {
        // Search the new value of database name
        String dbName = ( (CellData)dbTable.get(row.backupSetId) ).newValue;
        StringEditor se = new StringEditor(dbName);
        int pos = se.findNext(text, cssFlags);
        if(  pos >= 0 )
        {
          table.getTable().setRowSelectionInterval(i,i);
          break;
        }
      }
      
      if( (cssFlags & 8) != 0 )
      {     
        String s = row.physicalPath.newValue;
        StringEditor se = new StringEditor(s);
        int pos = se.findNext(text, cssFlags);
        if(  pos >= 0 )
        {
          table.getTable().setRowSelectionInterval(i,i);
          break;
        }
        
      }
    }
    Logger.instance().println("find: i ends at="+i);
    
    // i below n means the first loop broke on a match; reaching n means no row from startRow
    // onward matched.
    if( i<n )
      retRow = i;
    else
    {
      // Searching from start to given row
      i=0;
      for( ; i<startRow; i++ )
      {
        RowData row = (RowData)tableData.get(i);
        if( (cssFlags & 4) != 0 )
        {
          // Search the new value of database name
          String dbName = ( (CellData)dbTable.get(row.backupSetId) ).newValue;
          StringEditor se = new StringEditor(dbName);
          if( se.findNext(text, cssFlags) >= 0 )
          {
            table.getTable().setRowSelectionInterval(i,i);
            break;
          }
        }
        
        if( (cssFlags & 8) != 0 )
        {     
          String s = row.physicalPath.newValue;
          StringEditor se = new StringEditor(s);
          if(se.findNext(text, cssFlags) >= 0)
          {
            table.getTable().setRowSelectionInterval(i,i);
            break;
          }
        }
      }
      Logger.instance().println("find: second i ends at="+i);
      // Row startRow itself is not searched again; i equal to startRow means nothing matched
      // anywhere.
      if( i<startRow )
        retRow = i;
    }
    
    if( retRow == -1 )
    {
      // Message "Pattern not found".
      Utilities.showInfoMessage(
          this,
          StringBank.PATTERN_NOT_FOUND_1.getI18n(),
          StringBank.NO_MATCH_1.getI18n());
    }
    return retRow;
  }

  
  /**
   * Anchor-based find: the first id is the row, and the second id is the character offset within
   * the cell where StringEditor.find starts. On a match the row is selected and the anchor moves
   * to the end of the match; "ab" found at offset 4 sets the offset to 6, so the next call
   * continues after it. The wrap to earlier rows uses findNext from each cell's start.
   */
  public int find(IdIdItem anchor, String text, int cssFlags)
  {
    Logger.instance().println("find: row="+anchor.getFirstId());
    Logger.instance().println("find: offset="+anchor.getSecondId());

    int retRow=-1;
    int i = anchor.getFirstId();
    int n = tableData.size();
    for(; i<n; i++)
    {
      RowData row = (RowData)tableData.get(i);
      if( (cssFlags & 4) != 0 )
      {
        // Search the new value of database name
        String dbName = ( (CellData)dbTable.get(row.backupSetId) ).newValue;

        StringEditor se = new StringEditor(dbName);
        if( se.find(anchor.getSecondId(),text, cssFlags) >= 0 )
        {
          table.getTable().setRowSelectionInterval(i,i);
          anchor.setFirstId(i);
          anchor.setSecondId(se.find(anchor.getSecondId(),text, cssFlags)
                             +text.length());
          break;
        }
      }

      if( (cssFlags & 8) != 0 )
      {
        String s = row.physicalPath.newValue;
        StringEditor se = new StringEditor(s);
        if(se.find(anchor.getSecondId(),text, cssFlags) >= 0)
        {
          table.getTable().setRowSelectionInterval(i,i);
          anchor.setFirstId(i);
          anchor.setSecondId(se.find(anchor.getSecondId(),text, cssFlags)
                             +text.length());
          Logger.instance().println("find: row="+anchor.getFirstId());
          Logger.instance().println("find: offset="+anchor.getSecondId());

          break;
        }
      }
      // A row without a match clears the offset, so the following row is searched from its first
      // character; a row that matched leaves through break before reaching this line.
      anchor.setSecondId(0);
    }

    Logger.instance().println("find: i ends at="+i);

    if( i<n )
      retRow = i;
    else
    {
      // Searching from start to given row
      int startRow = anchor.getFirstId();
      i=0;
      for( ; i<startRow; i++ )
      {
        RowData row = (RowData)tableData.get(i);
        if( (cssFlags & 4) != 0 )
        {
          String dbName = ( (CellData)dbTable.get(row.backupSetId) ).newValue;
          StringEditor se = new StringEditor(dbName);
          if( se.findNext(text, cssFlags) >= 0 )
          {
            table.getTable().setRowSelectionInterval(i,i);
            anchor.setFirstId(i);
            anchor.setSecondId(se.findNext(text, cssFlags));
            break;
          }
        }

        if( (cssFlags & 8) != 0 )
        {
          String s = row.physicalPath.newValue;
          StringEditor se = new StringEditor(s);
          if(se.findNext(text, cssFlags) >= 0)
          {
            table.getTable().setRowSelectionInterval(i,i);
            anchor.setFirstId(i);
            anchor.setSecondId(se.findNext(text, cssFlags));
            break;
          }
        }
      }
      Logger.instance().println("find: second i ends at="+i);

      if( i<startRow )
        retRow = i;
    }

    if( retRow == -1 )
    {
      // Message "Pattern not found".
      Utilities.showInfoMessage(
          this,
          StringBank.PATTERN_NOT_FOUND_1.getI18n(),
          StringBank.NO_MATCH_1.getI18n());
    }
    return retRow;
  }

  
  /**
   * Applies StringEditor.replaceAll to the backup set's shared name, then refreshes every row of
   * that set and marks the dialog dirty.
   */
  protected void replaceDb( Integer dbId, String origPattern, String newPattern, int cssFlags )
  { 
    // Replace in the new value of database name
    CellData dbName = (CellData)dbTable.get(dbId); 
    StringEditor se = new StringEditor(dbName.newValue);
    se.replaceAll(origPattern, newPattern, cssFlags);
    dbName.newValue = se.toString();
    
    syncDbColumn(dbId);
    
    setDirty(true);
  }
  
  /**
   * Same replacement on one row's physical path, refreshing only that row.
   */
  protected void replaceFile( int rowIndex, String origPattern, String newPattern, int cssFlags )
  { 
    // Replace in the new value of the physical file path
    RowData row = (RowData)tableData.get(rowIndex);
    StringEditor se = new StringEditor(row.physicalPath.newValue);
    se.replaceAll(origPattern, newPattern, cssFlags);
    row.physicalPath.newValue = se.toString();
    table.tableChanged( new TableModelEvent(this, rowIndex) );

    setDirty(true);
  }  
  

  public int replace( int startRow, String origPattern, String newPattern, int cssFlags )
  {
    Logger.instance().println("replace: offset="+startRow);
    int retRow=-1;
    
    retRow = find( startRow, origPattern, cssFlags );
    
    if( retRow == -1) 
      return retRow ;
    
    if( (cssFlags & 4 ) != 0 )
       replaceDb(((RowData)tableData.get(retRow)).backupSetId,origPattern,newPattern,cssFlags);

    if( (cssFlags & 8 ) != 0 )
      replaceFile(retRow,origPattern,newPattern,cssFlags);
    
    return retRow;
  }
  

  public int replaceAll( int startRow, String origPattern, String newPattern, int cssFlags )
  {
    Logger.instance().println("replaceAll: offset="+startRow);
    
    if((cssFlags & 4) != 0 )
    {
      Iterator itr = dbTable.entrySet().iterator();
      
      while(itr.hasNext())
      {
        Logger.instance().println("replaceDb: itertor="+itr);
        
        Map.Entry entry = (Map.Entry)itr.next();
        
        String dbName = ( (CellData)entry.getValue() ).newValue;

        Integer id = (Integer)entry.getKey();
        
        if(new StringEditor(dbName).findNext(origPattern,cssFlags) >= 0)
        {
          Logger.instance().println("replaceDb: dbName="+dbName+"|");
          Logger.instance().println("replaceDb: findPattern="+origPattern+"|");

          replaceDb(id,origPattern,newPattern,cssFlags);
        }
      }
    }
    if( (cssFlags & 8 ) != 0 )
    {
      Logger.instance().println("replaceFile: offset="+startRow);

      int size = tableData.size();
      for( int i=0; i<size; i++ )
      {
        RowData row = (RowData)tableData.get(i);
        String s = row.physicalPath.newValue;
        StringEditor se = new StringEditor(s); 
        if(se.findNext(origPattern,cssFlags) >= 0)
        {
          replaceFile(i,origPattern,newPattern,cssFlags);
        }
      }
    }
    return startRow;
  }
  
  //TableCellEditor interface -- used for table cell editing.

  public Component getTableCellEditorComponent( JTable table, Object value, boolean isSelected, int rowIndex, int vColIndex )
  {
    // One JTextField serves every edited cell. It is filled with the cell's current new value, and
    // getCellEditorValue returns its text as the String that setValueAt casts.
    editor.setText( ((CellData)value).newValue );
    return editor;
  }

  public Object getCellEditorValue()
  {
    return editor.getText();
  }

  public boolean isCellEditable(EventObject event)
  {
    return true;
  }


  public boolean shouldSelectCell(EventObject event) 
  { 
    return true; 
  }


  //Implements CellEditor
  public boolean stopCellEditing()
  {
    // On editingStopped the JTable reads getCellEditorValue and passes it to setValueAt. There is
    // no validation here: system names are rejected in setValueAt.
    if( cellEditorListener != null )
      cellEditorListener.editingStopped( new ChangeEvent(this) );

    return true;
  }



  //Implements CellEditor
  public void cancelCellEditing()
  {
    if( cellEditorListener != null )
      cellEditorListener.editingCanceled( new ChangeEvent(this));
  }


  //Implements CellEditor
  public void addCellEditorListener( CellEditorListener l )
  {
    // Only one listener is kept: adding replaces any earlier one, and removing clears it whatever
    // listener is passed.
    cellEditorListener = l;
  }


  //Implements CellEditor
  public void removeCellEditorListener( CellEditorListener l )
  {
    cellEditorListener = null;
  }

  JTextField editor = new JTextField();

  NTable table;

  CellEditorListener cellEditorListener;


  // Datamembers
  SqlFileRestoreDialog parentDialog;
  /**
   * Sorted model filled by loadSqlServer during the server reply and installed on
   * destinationComboBox when that reply completes.
   */
  SortedComboBoxModel sqlServers = new SortedComboBoxModel(); 
  
  //IMPORTANT - Encapsulates the renders used
  SqlRenderer sqlRenderer = new SqlRenderer();
  LongRenderer longRenderer = new LongRenderer();

  /**
   * dbFilesReceived becomes true once file data is loaded. sqlServersReceived starts true and is
   * cleared only by getDstComboBox, so without that call setVisible waits for the files alone.
   */
  boolean dbFilesReceived         = false;
  boolean sqlServersReceived      = true; 
      
  private int mediaAgent;
  private int library;
  private int drivePool;
  
  /**
   * Handles server replies. A type 9 reply delivers data items that fill dbTable and tableData, or
   * sqlServers; a type 8 reply finishes loading. Being synchronized, it shares the monitor with
   * getDstComboBox and resetOK, whose waits it ends with notifyAll.
   */
  public synchronized void update(Observable o, Object arg)
  {
    GUIMessageIterator itr = (GUIMessageIterator)arg;
    int invokerType = itr.getSubType();
    
    // Item values collect in these locals until an end-of-record item uses them; a record lacking
    // an item reuses the value left by the previous record of the same message.
    int     instanceId          = 0;
    Integer backupSetId         = null;
    String  dbName              = null;
    String  logicalFileName     = null;
    int     physicalFileId      = 0;
    String  physicalFilePath   = null;
    long    fileSize            = 0;
    long    maxFileSize         = 0;
    
    String  serverName          = null;
    String  defaultUndoPath       = null;
    int     clientId              = 0;  
    
    switch( itr.getType() )
    {
      case 8: // reply done
        //Reset the progress meter
        RuntimeContext.instance().getStatusBar().setProgress(0);
        RuntimeContext.instance().getStatusBar().resetStatusMessage();
        
        if(invokerType == 6856) // SQL server names
        {  
          destinationComboBox.setModel(sqlServers);
          // An empty server list shows an error, still releases any waiting getDstComboBox caller,
          // and disposes the dialog.
          if(destinationComboBox.getItemCount() == 0)
          {
            Utilities.showErrorMessage(DialogStringBank.
                dialog_SqlAdvancedFileRstOptionDialog_key26.getI18n(),
                StringBank.CANT_PERFORM_RESTORE_1.getI18n());
            sqlServersReceived = true;
            notifyAll();
            dispose();
            return;
          } 
          
          // Preselects the parent's current destination if loadSqlServer saw it; otherwise the
          // combo box keeps its default selection.
          if(initialSelectedItem != null)
          {
            destinationComboBox.setSelectedItem(initialSelectedItem);
          }
          sqlServersReceived = true;
          SqlServerInstance server         = 
                  (SqlServerInstance)destinationComboBox.getSelectedItem();
          
                      
          // The parent immediately receives the selected server with empty change lists and the
          // current copy id.
          if(server != null)
          {
            parentDialog.setAdvancedOption(
                  server,
                  new Vector(), new Vector(),getCopyId(), new Vector());
          }
          notifyAll();
        }
        
        if(invokerType == 6855) // database files
        {
          
          dbFilesReceived = true;
          table.tableChanged( new TableModelEvent(this) );
          setDirty(false);
          // Wakes resetOK, which set resetWait and is waiting for the file list to finish loading.
          if(resetWait)
          {
            resetWait = false; 
            notifyAll();
          }
          
        }
        // The dialog is shown only after both replies are done; finishLoading reapplies the
        // visibility last requested while loading.
        if(sqlServersReceived && dbFilesReceived && !isShowing())
        {
          finishLoading();
        }       
        break;
      
      case 9: // reply data
        //Get the data items
        try
        {
          RuntimeContext.instance().getStatusBar().setStatusMessage(
                  DialogStringBank.Receiving_database_files_from_server666.getI18n());
          
          
          int numberOfItems       = itr.getNoOfItems();
          Object[] a = new Object[]{"Number of Items = ", numberOfItems};
          Logger.instance().println(a);
          int cntItems            = 0;
          // Set to 1 by a control-state item with a nonzero code. At the end of a record, a server
          // is skipped while it is 1, and it then resets to 0 for the next record.
          int controlState        = 0;    //Control State

          while(itr.next() == true)
          {
            int     type  = itr.getItemType();
            int     size  = itr.getItemSize();
            cntItems++;
            
            Object[] a3 = new Object[]{"Type = "+type+" Size = "+size};
            Logger.instance().println(a3);
            
            if(type == 6017) // SQL server
            {
              instanceId = itr.readInt();
              serverName = itr.getUTFString();
              Object[] a1 = new Object[]{"SQL_SERVER_ITEM id = "+instanceId+" Name = "+serverName};
              Logger.instance().println(a1);
            }
            else if(type == 4105) // client id
            {
              clientId = itr.readInt();
              Object[] a1 = new Object[]{"CLIENT_ID_ITEM id = ",clientId};
              Logger.instance().println(a1);
            }
            else if(type == 6001) // default undo path
            {
              defaultUndoPath = itr.getUTFString();
              Object[] a1 = new Object[]{"SQL_DEFAULT_UNDO_PATH_ITEM Name ="+defaultUndoPath};
              Logger.instance().println(a1);
            }
            else if(type == 2012) // backup set
            {
              backupSetId = new Integer(itr.readInt());
              dbName = itr.getUTFString();
              
              dbTable.put(backupSetId,new CellData(dbName));
              Object[] a1 = new Object[]{"BACKUP_SET_ITEM id = "+backupSetId+" Name = "+dbName};
              Logger.instance().println(a1);
            }else if(type == 6016) // logical file
            {
              logicalFileName = itr.getUTFString();
              Object[] a1 = new Object[]{"SQL_LOGICAL_FILE_ITEM Name = ", logicalFileName};
              Logger.instance().println(a1);
            }
            else if(type == 6013) // physical file
            {
              physicalFileId = itr.readInt();
              physicalFilePath = itr.getUTFString();
              Object[] a1 = new Object[]{"SQL_PHYSICAL_FILE_ITEM id = "+physicalFileId+
                                      " Name = "+physicalFilePath};
              Logger.instance().println(a1);
            }
            else if(type == 6014) // file size
            {
              fileSize  = new Integer(itr.readInt()).longValue();
              Object[] a1 = new Object[]{"SQL_FILE_SIZE_ITEM id = "+fileSize};
              Logger.instance().println(a1);
              
              // Positive sizes are rescaled as value * 8 / 1024 + 1 with integer division: 1000
              // gives 8000 / 1024 = 7, plus 1 = 8. Zero and negative values are kept as they are.
              if(fileSize > 0 )
                fileSize = (fileSize*8)/(1024) + 1;
            }
            else if(type == 6015) // max file size
            {
              maxFileSize = new Integer(itr.readInt()).longValue();
              Object[] a1 = new Object[]{"SQL_FILE_MAX_SIZE_ITEM id ="+maxFileSize};
              Logger.instance().println(a1);
              // Same rescaling as the file size: 640 gives 5120 / 1024 = 5, plus 1 = 6. A negative
              // maximum stays negative and shows as unlimited.
              if(maxFileSize > 0 )
                maxFileSize = (maxFileSize*8)/(1024) + 1;
              
            }
            else if(type == 7501) // control state
            {
              int responseCode = itr.readInt();
              if(responseCode != 0)
              {
                controlState = 1;
              }
              else
                controlState = 0;
              
              Object[] a1 = new Object[]{"CONTROL_STATE_ITEM id ="+responseCode};
              Logger.instance().println(a1);
            }
            else if(type == 2052) // end of one record
            {
              // A files reply adds one table row per record; a servers reply adds one instance
              // unless the record's control state was nonzero.
              if(invokerType == 6855)
              {
                tableData.add( new RowData( backupSetId, logicalFileName, physicalFileId,
                    new CellData( physicalFilePath ), fileSize, maxFileSize ) );
              }
              else if((invokerType == 6856) && 
                      controlState == 0)
              {
                loadSqlServer( instanceId, serverName,defaultUndoPath, clientId);
              }
              controlState = 0;
            }
            else
            {
              // Unknown item types are skipped through discard and logged.
              itr.discard();
              Object[] a1 = new Object[]{"Unrecognized item received!!!"};
              Logger.instance().println(a1);
            }
            // Progress is the share of items read so far: 25 of 50 items gives 50.
            RuntimeContext.instance().getStatusBar().setProgress(100*cntItems/numberOfItems);
          }       
        }
        catch (Exception ee)
        {
          // A failure while reading stops processing of the remaining items in this message; items
          // already read stay loaded.
          ee.printStackTrace();
        }
        break;
    }
  }

  protected void loadSqlServer( int instanceId, String instance, 
                                String undoPath, int MAOfInstance)
  {
    // Each instance goes into the sorted model. The one whose id equals the parent's current
    // destination becomes initialSelectedItem, to be selected when the reply completes.
    SqlServerInstance server = new SqlServerInstance(
                                       new IdNameItem(instanceId, instance),
                                       undoPath, MAOfInstance);
    
    sqlServers.addElement(server);
    //Pick the instance that is the current destination
    Object[] a1 = new Object[]{"instanceId="+instanceId};
    Logger.instance().println(a1);
    Object[] a2 = new Object[]{
      "parentDialog's instanceId="+
      parentDialog.getDestinationServer().idNameItem.getId()};
    Logger.instance().println(a2);
    if(instanceId == parentDialog.getDestinationServer().idNameItem.getId())
    {
      initialSelectedItem = server;
    }
  }
    
  protected void finishLoading()
  {   
    // A modal setVisible(true) blocks until the dialog closes, so it runs on a shared pool thread
    // rather than inside update while update holds the monitor.
    ThreadPoolManager.runJobInSharedInstance(new Runnable()
    {
      public void run()
      {
        setVisible(visibility);
      }
    });
  }
  boolean resetWait = false;

  /**
   * Clicks Reset, then blocks until update finishes a database-file reply while resetWait is set.
   * After that it clears the copy precedence and clicks OK.
   */
  public synchronized void resetOK()
  {
    resetButton.doClick(); 
    resetWait = true;
    try
    {
      wait();  
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    } 
    copyPrecedence = 0;
    okButton.doClick();
  } 
  
  
  public boolean isDirty()
  {
    // Dirty while the reset button is enabled; see setDirty.
    return resetButton.isEnabled();
  }

  public boolean acceptChanges(Component component)
  {
    // Only the OK button triggers an action; every component gets true.
    if(component == okButton)
    {
      okButton.doClick();
    }
    return true;
  }

  public void setData()
  {};
  
  /**
   * Loads rows from content items already at hand instead of a server reply. Every row belongs to
   * the parent's single backup set, whose name becomes the one database entry, and dbFilesReceived
   * is set so setVisible can show the dialog.
   */
  public void setData(Vector contentList)
  {
    // Restore DB
    IdNameItem bsItem = parentDialog.getBackupSetItem(); ;
    Integer id = new Integer(bsItem.getId());
    
    dbTable.put(id, new CellData(bsItem.getName()));
    // Restore Content
    for(int i=0; i<contentList.size() ; i++)
    {
      SqlContentItem si = (SqlContentItem)contentList.elementAt(i);
      
      tableData.add( new RowData( id, si.logicalFileName, si.physicalFileId,
                                  new CellData( si.physicalFilePath  ),
                                  si.fileSize, si.maxFileSize ) );
    }
    
    table.tableChanged( new TableModelEvent(this) );
    dbFilesReceived = true;
  }
  
  public void setMediaAgent( int mediaAgent )
  {
    this.mediaAgent = mediaAgent;
  }

  public int getMediaAgent()
  {
    return this.mediaAgent;
  }

  public int getLibrary()
  {
    return library;
  }

  public void setLibrary(int library)
  {
    this.library = library;  
  }

  public int getDrivePool()
  {
    return this.drivePool;  
  }

  public void setDrivePool(int drivePool)
  {
    this.drivePool = drivePool;  
  }
  
  
  public IContext getContext()
  {
    return parentDialog.getContext();
  }
  
  boolean frameSizeAdjusted               = false;
    
  private int copyPrecedence = 0;

  
  
  
  public void okButtonActionPerformed(ActionEvent e)
  {
    // Commits any pending edit first so its text reaches setValueAt. Nothing is sent while
    // illegalDatabaseName is set by the latest system-name check. Otherwise the parent receives
    // the renamed databases, every database with its current name, the changed file paths keyed by
    // backup set and file id, the copy id and the media agent, and the dialog hides.
    stopCellEditing();
    
    if(illegalDatabaseName)
      return;
    
    Vector physicalFileChanges = new Vector();
    Vector dbChanges           = new Vector();
    Vector dblist              = new Vector();
    
    // Keys and values are enumerated in parallel; the pairing holds because both walk the same
    // Hashtable, which is not changed during the loop.
    Enumeration dbKeys = dbTable.keys();
    Enumeration dbValues = dbTable.elements();
    while(dbValues.hasMoreElements())
    {
      CellData dbNameData = (CellData)dbValues.nextElement();
      
      Integer thiskey = (Integer)dbKeys.nextElement();
      
      if(!dbNameData.newValue.equals(dbNameData.oldValue))
      {
        dbChanges.add(new IdNameItem(thiskey.intValue(), dbNameData.newValue));
      }
      dblist.add(new IdNameItem(thiskey.intValue(), dbNameData.newValue));
    }
    
    Enumeration rowsData = tableData.elements();
    while(rowsData.hasMoreElements())
    {
      RowData row = (RowData)rowsData.nextElement();
      if(!row.physicalPath.newValue.equals(row.physicalPath.oldValue))
      {
        physicalFileChanges.add(new IdIdNameItem(((Integer)row.backupSetId).intValue(),row.fileId,row.physicalPath.newValue));
      }
    }
    
    SqlServerInstance destinationServer = 
                        parentDialog.getDestinationServer();
    Object[] a = new Object[]{"destinationServer = "+destinationServer.toString()};
    Logger.instance().println(a);    
    parentDialog.setAdvancedOption(
                destinationServer,
                dbChanges, physicalFileChanges, getCopyId(), dblist);
    parentDialog.setMediaAgent(mediaAgent);
    
    setVisible(false);
  }


  /**
   * Stores the copy id and relabels the copy line. 0 shows the no-precedence text. Values above
   * 1000 show the value minus 1000 with the selective tag, so 1003 shows "3" plus that tag. Other
   * values show as they are with the synchronous tag.
   */
  public void setCopyId(int copyId)
  {
    this.copyPrecedence = copyId;
    String copyPrecedenceString = "";
    if(copyPrecedence ==0)
    {
      copyPrecedenceString = Utilities.NO_PRECEDENCE_STRING;
    }
    else
    {
      if(copyPrecedence > 1000)
      {
        copyPrecedenceString = Integer.toString(copyPrecedence-1000)+" "+ 
                               StringBank.SELECTIVE_BRACKET_1.getI18n()+"";
      }
      else
      {
        copyPrecedenceString = Integer.toString(copyPrecedence)+" "+ 
                               StringBank.SYNCHRONOUS_BRACKET_1.getI18n(); 
      }
    }
    copyLabel.setText(StringBank.RESTORE_FROM_COPY_PRECEDENCE_1.getI18n()+
                                      " "+ copyPrecedenceString);

  }
  
  int getCopyId()
  {
    return copyPrecedence;
  }
  

  public int getAppTypeID()
  {
    return parentDialog.getAppTypeId();
  }
  
  
  public void cancelButtonActionPerformed(ActionEvent e)
  {
    // Hides the dialog, cancels the edit in progress, then sets every new value back to its
    // original so reopening shows no changes.
    setVisible(false);
    // Cancel all editing
    cancelCellEditing();
    resetTableData();
  }



  public void resetTableData()
  {
    // Undoes all renames and path edits in memory by copying oldValue into newValue; the table is
    // not notified here.
    Enumeration dbValues = dbTable.elements();
    while(dbValues.hasMoreElements())
    {
      CellData dbNameData = (CellData)dbValues.nextElement();
      dbNameData.newValue = dbNameData.oldValue;
    }
    
    
    Enumeration rowsData = tableData.elements();
    while(rowsData.hasMoreElements())
    {
      RowData row = (RowData)rowsData.nextElement();
      row.physicalPath.newValue = row.physicalPath.oldValue;
    }
  }
}
