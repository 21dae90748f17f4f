/*
 * Lets the user edit one element's database servers, database names and locations as table rows,
 * where each of those fields stores several values joined by DELIMITER. The constructor splits the
 * three fields into lists, and createTableElementList pairs them by index into one row per
 * database server. showInDialog opens the panel in a property dialog. On OK, getModifiedPath
 * rejoins the columns and writes them back into the same element, marking it modified, while any
 * other result returns the element untouched.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.components.StringBank;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.table.NTable;
import telnerex.ida.IdaStringBank;
import telnerex.snrconfig.TableColumnPair;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class ModifyServiceAppConfigurationPanel extends JPanel {

  /**
   * The caller's element; getModifiedPath overwrites its fields in place rather than returning a
   * copy.
   */
  private SharePointRestoreTaskUtilOld.TableDataElement actualElement;

  private ArrayList<String> dataServerList = new ArrayList<String>();

  private ArrayList<String> databaseList = new ArrayList<String>();

  private ArrayList<String> locationList = new ArrayList<String>();

  private ArrayList<SharePointRestoreTaskUtilOld.TableDataElement> tableElementList;

  private static final String DATABASE_SERVER = IdaStringBank.Database_Server.getI18n();

  private static final String DATABASE_NAME = StringBank.DATABASE_NAME_2.getI18n();

  private static final String LOCATION = StringBank.LOCATION_1.getI18n();

  /**
   * Single-character separator used both to split the incoming fields and to join the edited
   * values.
   */
  private static final String DELIMITER = new String( new char[] { '\u0013' } );

  private RstTableModel rstTableModel;

  private NTable rstTb;

  public ModifyServiceAppConfigurationPanel( SharePointRestoreTaskUtilOld.TableDataElement element ) {
    actualElement = element;
    // The three lists must be filled before init, because init builds the table rows from them.
    initializeElements( actualElement );
    init();
  }

  private void init() {
    setLayout( new GridBagLayout() );
    createTableElementList();
    rstTableModel = new RstTableModel();
    rstTb = new NTable( rstTableModel );
    rstTb.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
    rstTb.fitToData();

    // =============== center panel =================

    GridBagConstraints centerPanelConstraints = new GridBagConstraints();

    centerPanelConstraints.gridwidth = GridBagConstraints.REMAINDER;
    centerPanelConstraints.weightx = 1.0;
    centerPanelConstraints.weighty = 1.0;
    centerPanelConstraints.anchor = GridBagConstraints.WEST;

    centerPanelConstraints.insets = new Insets( 12, 15, 2, 20 );
    centerPanelConstraints.fill = GridBagConstraints.BOTH;

    add( rstTb, centerPanelConstraints );
  }

  private void initializeElements( SharePointRestoreTaskUtilOld.TableDataElement element ) {

    addElements( element.databaseServer, dataServerList );

    addElements( element.dbName, databaseList );

    addElements( element.location, locationList );
  }

  /**
   * Null or blank input leaves the list unchanged. StringTokenizer drops empty tokens, so A, two
   * delimiters, B yields just A and B, which can shift positions against the other two lists.
   */
  private void addElements( String data, ArrayList<String> list ) {
    if( data == null || data.trim().length() == 0 ) {
      return;
    }
    StringTokenizer tokenizer = new StringTokenizer( data, DELIMITER );
    data.indexOf( 19 );
    while( tokenizer.hasMoreElements() ) {
      list.add( tokenizer.nextToken() );
    }
  }

  private class RstTableModel extends TableModelOld implements IRefreshTableData {

    public RstTableModel() {
      columnNames = new String[] { DATABASE_SERVER, DATABASE_NAME, LOCATION };

      columns = new TableColumnPair[] { new TableColumnPair( columnNames[0], String.class ),
        new TableColumnPair( columnNames[1], String.class ), new TableColumnPair( columnNames[2], String.class ) };

      data = tableElementList;
    }

    public NTable getTable() {
      return rstTb;
    }
  }

  /**
   * Rows follow the server list: a row gets a name or location only if that list has the same
   * index, and surplus names or locations are dropped. Example: servers S1 and S2 with one name D1
   * give rows (S1, D1) and (S2, no name). With no servers there are no rows.
   */
  private void createTableElementList() {
    tableElementList = new ArrayList<SharePointRestoreTaskUtilOld.TableDataElement>();
    for( int i = 0; i < dataServerList.size(); i++ ) {
      SharePointRestoreTaskUtilOld.TableDataElement tableElement = new TableMappedDataElement();
      tableElement.databaseServer = dataServerList.get( i );
      if( i < databaseList.size() ) {
        tableElement.dbName = databaseList.get( i );
      }
      if( i < locationList.size() ) {
        tableElement.location = locationList.get( i );
      }
      tableElementList.add( tableElement );
    }
  }

  public SharePointRestoreTaskUtilOld.TableDataElement getModifiedPath() {
    // Commits a pending cell edit so the row objects hold the typed value before the columns are
    // joined.
    TableCellEditor editor = rstTb.getTable().getCellEditor();
    if( editor != null )
    {
      editor.stopCellEditing();
    }

    Iterator tableElementIter = tableElementList.iterator();
    ArrayList paths = new ArrayList();
    TableMappedDataElement tableElement = new TableMappedDataElement();
    StringBuffer serverNells = new StringBuffer();
    StringBuffer locationNells = new StringBuffer();
    StringBuffer databaseNells = new StringBuffer();
    while( tableElementIter.hasNext() ) {

      SharePointRestoreTaskUtilOld.TableDataElement element = ( SharePointRestoreTaskUtilOld.TableDataElement ) tableElementIter
          .next();
      // Every server is appended, even an empty one; names and locations only when not blank, so
      // their joined strings can hold fewer values than the server string.
      serverNells.append( element.databaseServer ).append( DELIMITER );

      if( element.dbName.trim().length() > 0 && element.dbName.trim().length() > 0 ) {
        databaseNells.append( element.dbName ).append( DELIMITER );
      }
      if( element.location.length() > 0 && element.location.trim().length() > 0 ) {
        locationNells.append( element.location ).append( DELIMITER );
      }
    }
    // strip the trailing delimiter; an empty buffer yields an empty string
    String sn = serverNells.length() > 0 ? serverNells.substring( 0, serverNells.toString().lastIndexOf( DELIMITER ) ) : "";
    String dbn = databaseNells.length() > 0 ? databaseNells.substring( 0, databaseNells.toString().lastIndexOf( DELIMITER ) ) : "";

    // Marks the element modified when the joined servers or names differ from the originals, or
    // whenever any location is present even if unchanged; a flag already set stays set. Example:
    // unchanged servers S1, S2 and names D1, D2 with no locations leave the element's fields as
    // they were.
    if( !actualElement.databaseServer.equals( sn ) || !actualElement.dbName.equals( dbn )
        || locationNells.length() > 0 ) {
      actualElement.isModified = true;
    }
    if( actualElement.isModified ) {
      // Writes all three fields, replacing location with an empty string when no row has one.
      actualElement.databaseServer = sn;
      actualElement.dbName = dbn;
      actualElement.location = locationNells.length() > 0
          ? locationNells.substring( 0, locationNells.toString().lastIndexOf( DELIMITER ) ) : "";
    }
    return actualElement;
  }

  private class TableMappedDataElement extends SharePointRestoreTaskUtilOld.TableDataElement {

    public Object getValue( int column ) {
      switch( column ) {
        case 0:
          return databaseServer;
        case 1:
          return dbName;
        case 2:
          return location;
      }
      return null;
    }

    public void setValue( int column, Object value ) {
      // Null or empty input is ignored, so a cell cannot be cleared and keeps its previous value.
      if( value == null ) {
        value = "";
      }
      if( value.toString().length() == 0 ) {
        return;
      }
      switch( column ) {
        case 0:
          databaseServer = value.toString();
          break;
        case 1:
          dbName = value.toString();
          break;
        case 2:
          location = value.toString();
          break;
      }
    }

    public boolean isCellEditable( int rowIx, int colIx ) {
      // Every column is editable, unlike the options panel table.
      return true;
    }
  }

  public SharePointRestoreTaskUtilOld.TableDataElement showInDialog( Component parent ) {
    // Any result other than OK returns the element with its fields unchanged; table edits then
    // remain only in the row objects.
    if( PropertyDialog.showInDialog( parent, this, IdaStringBank.NewConfiguration.getI18n(),
        "english-en-us-main-nt-NO_TOCHEADINGS.txt-ModifyServiceAppConfigurationPanel" ) == PropertyDialog.OK ) {
      return getModifiedPath();
    }
    return actualElement;
  }
}
