/*
 * Shows one editable table row per content element and turns the rows into restore path strings.
 * The constructor copies each element's virtual server, description, database server and database
 * name into a TableMappedDataElement. RstTableModel uses that same list as its data, so table
 * edits change those row objects directly. getPaths commits any open cell edit, then builds one
 * string per row, adding cross-machine data only for clients that are not 50 clients.
 * restoreTableElementList copies the element values back over the rows, and for 50 clients the
 * cross-machine panel is created but never placed on screen.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.schedule.CVTask;
import telnerex.snrconfig.TableColumnPair;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

public class ConfigDBRestoreOptionsPanelOld extends SPV2AbstractRestoreOptionsPanel {

  /**
   * Source elements passed by the caller; each entry is cast to SharePointV2ContentElement when
   * rows are built, so any other type fails with ClassCastException.
   */
  private ArrayList elementList;

  /**
   * Row objects shown by the table; this same list instance becomes the model's data, so it must
   * be filled before the model is created.
   */
  private ArrayList tableElementList;

  private int clientId;

  private CVTask task;

  private RstTableModel rstTableModel;

  private NTable rstTb;

  private JButton restoreDefaultsBt;

  public ConfigDBRestoreOptionsPanelOld( CVTask task, ArrayList elementList, int clientId ) {
    super( new BorderLayout() );

    this.task = task;

    this.elementList = elementList;

    this.clientId = clientId;

    initPanel();
  }

  private void initPanel() {
    // Must run before the model is built, because RstTableModel captures tableElementList in its
    // constructor; a later reassignment would hand the model a list it never sees.
    createTableElementList();

    rstTableModel = new RstTableModel();

    rstTb = new NTable( rstTableModel );

    rstTb.setPreferredSize( new Dimension( 400, 160 ) );

    rstTb.setMinimumSize( new Dimension( 400, 160 ) );

    // With auto-resize off the four columns keep their own widths: 4 × 135 = 540 pixels, wider
    // than the 400-pixel preferred size.
    rstTb.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );

    setTableColumnSizes();

    restoreDefaultsBt = new JButton( new RestoreDefaultsAction( this, rstTableModel ) );

    JPanel southPanel = new JPanel( new GridBagLayout() );

    // =============== center panel =================
    JPanel centerPanel = new JPanel( new GridBagLayout() );
    GridBagConstraints centerPanelConstraints = new GridBagConstraints();

    centerPanelConstraints.gridwidth = GridBagConstraints.REMAINDER;
    centerPanelConstraints.weightx = 1.0;
    centerPanelConstraints.weighty = 1.0;
    centerPanelConstraints.anchor = GridBagConstraints.WEST;

    centerPanelConstraints.insets = new Insets( 12, 15, 2, 20 );
    centerPanelConstraints.fill = GridBagConstraints.BOTH;

    centerPanel.add( rstTb, centerPanelConstraints );

    centerPanelConstraints.fill = GridBagConstraints.NONE;
    centerPanelConstraints.anchor = GridBagConstraints.EAST;
    centerPanelConstraints.weighty = 0;
    centerPanelConstraints.insets = new Insets( 2, 10, 12, 20 );
    centerPanel.add( restoreDefaultsBt, centerPanelConstraints );

    add( centerPanel, BorderLayout.CENTER );

    // =============== south panel =================

    GridBagConstraints southConstraints = new GridBagConstraints();

    southConstraints.gridwidth = GridBagConstraints.REMAINDER;
    southConstraints.weightx = 1.0;
    centerPanelConstraints.weighty = 1.0;
    southConstraints.fill = GridBagConstraints.BOTH;
    southConstraints.insets = new Insets( 6, 15, 6, 20 );

    // Set before the 50-client check, so getCrossMachineRestorePanel is non-null for every client,
    // including 50 clients where it is never added to the layout.
    setCrossMachineRestorePanel( new CrossMachineRestoreInformationPanel() );

    if( ClientsUtil.getInstance( getContext() ).is50Client( clientId ) == false )
    {
      southPanel.add( getCrossMachineRestorePanel(), southConstraints );
    }

    add( southPanel, BorderLayout.SOUTH );

    // Only a task being edited preloads cross-machine settings from the task and its elements.
    if( task.isEditing() && getCrossMachineRestorePanel() != null ) {
      getCrossMachineRestorePanel().updateData( task, elementList );
    }

    setEditing( task.isEditing() );
  }

  private IContext getContext() {
    return task.getContext();
  }

  private void setTableColumnSizes() {
    TableColumnModel clModel = rstTb.getTable().getColumnModel();
    int colCount = clModel.getColumnCount();

    int width = 135;

    for( int i = 0; i < colCount; i++ )
    {
      clModel.getColumn( i ).setPreferredWidth( width );
    }
  }

  private void createTableElementList() {
    Iterator iter = elementList.iterator();
    tableElementList = new ArrayList();

    while( iter.hasNext() )
    {
      SharePointV2ContentElement element = ( SharePointV2ContentElement ) iter.next();
      // Declared as the base type but created as TableMappedDataElement, which maps table column
      // indexes to these fields.
      SharePointRestoreTaskUtilOld.TableDataElement tableElement = new TableMappedDataElement();
      tableElement.element = element;
      tableElement.virtualServer = element.getVirtualServer();
      tableElement.desc = element.getDesc();
      tableElement.databaseServer = element.getDbServer();
      tableElement.dbName = element.getDbName();
      tableElementList.add( tableElement );
    }
  }

  /**
   * Discards table edits by re-reading all four values from each row's source element; the row
   * objects themselves are kept, so the model's list holds the reset values.
   */
  public void restoreTableElementList() {
    for( SharePointRestoreTaskUtilOld.TableDataElement tableElement : ( ArrayList<SharePointRestoreTaskUtilOld.TableDataElement> ) tableElementList )
    {
      tableElement.virtualServer = tableElement.element.getVirtualServer();
      tableElement.desc = tableElement.element.getDesc();
      tableElement.databaseServer = tableElement.element.getDbServer();
      tableElement.dbName = tableElement.element.getDbName();
    }
  }

  /**
   * 50 clients take a shorter format without the leading separator or the cross-machine part.
   */
  public ArrayList getPaths() {
    if( ClientsUtil.getInstance( getContext() ).is50Client( clientId ) )
    {
      return getPathsFor50Client();
    }

    // Commits a cell still being typed into, so its value reaches the row object through setValue
    // before the fields are read.
    TableCellEditor editor = rstTb.getTable().getCellEditor();
    if( editor != null )
    {
      editor.stopCellEditing();
    }

    Iterator tableElementIter = tableElementList.iterator();
    ArrayList paths = new ArrayList();

    while( tableElementIter.hasNext() )
    {
      SharePointRestoreTaskUtilOld.TableDataElement element = ( SharePointRestoreTaskUtilOld.TableDataElement ) tableElementIter
          .next();

      StringBuffer buf = new StringBuffer();
      // New tasks get a leading backslash and tasks being edited do not. Example for element text
      // Farm, virtual server VS1 and database server SQL1: \Farm\VS1|SQL1| followed by the
      // cross-machine data.
      if( task.isEditing() == false )
      {
        buf.append( "\\" );
      }
      buf.append( element.element.toString() );
      buf.append( "\\" );
      buf.append( element.virtualServer );
      buf.append( "|" );
      buf.append( element.databaseServer );
      buf.append( "|" );
      buf.append( getCrossMachineData() );

      paths.add( buf.toString() );
    }

    return paths;
  }

  public List getPathListForEditing() {
    return super.getPathListForEditing( rstTb.getTable().getCellEditor(), tableElementList );
  }

  /**
   * Same row walk as getPaths but never adds the leading backslash or cross-machine data: the
   * example row gives Farm\VS1|SQL1.
   */
  private ArrayList getPathsFor50Client() {
    TableCellEditor editor = rstTb.getTable().getCellEditor();
    if( editor != null )
    {
      editor.stopCellEditing();
    }

    Iterator tableElementIter = tableElementList.iterator();
    ArrayList paths = new ArrayList();

    while( tableElementIter.hasNext() )
    {
      SharePointRestoreTaskUtilOld.TableDataElement element = ( SharePointRestoreTaskUtilOld.TableDataElement ) tableElementIter
          .next();

      StringBuffer buf = new StringBuffer();
      buf.append( element.element.toString() );
      buf.append( "\\" );
      buf.append( element.virtualServer );
      buf.append( "|" );
      buf.append( element.databaseServer );

      paths.add( buf.toString() );
    }

    return paths;
  }

  private class RstTableModel extends TableModelOld implements IRefreshTableData {

    public RstTableModel() {
      // Column order must match the switch indexes in TableMappedDataElement: 0 virtual server, 1
      // description, 2 database server, 3 database name.
      columnNames = new String[] { FARM_NAME, DESC, SERVER, NAME };

      columns = new TableColumnPair[] { new TableColumnPair( columnNames[0], String.class ),
        new TableColumnPair( columnNames[1], String.class ), new TableColumnPair( columnNames[2], String.class ),
        new TableColumnPair( columnNames[3], String.class ) };

      data = tableElementList;
    }

    public NTable getTable() {
      return rstTb;
    }
  }

  private class TableMappedDataElement extends SharePointRestoreTaskUtilOld.TableDataElement {

    public Object getValue( int column ) {
      switch( column )
      {
        case 0:
          return virtualServer;
        case 1:
          return desc;
        case 2:
          return databaseServer;
        case 3:
          return dbName;
      }
      return null;
    }

    public void setValue( int column, Object value ) {
      // Null becomes an empty string, so an edited field is never left null.
      if( value == null )
      {
        value = "";
      }

      switch( column )
      {
        case 0:
          virtualServer = value.toString();
          break;

        case 1:
          desc = value.toString();
          break;

        case 2:
          databaseServer = value.toString();
          break;

        case 3:
          dbName = value.toString();
          break;
      }
    }

    /**
     * Only virtual server and database server are editable; these are the two row values the path
     * strings read.
     */
    public boolean isCellEditable( int rowIx, int colIx ) {
      if( colIx == 0 || colIx == 2 )
      {
        return true;
      }

      return false;
    }
  }

  @Override
  public boolean isDataValid() {
    return true;
  }

}
