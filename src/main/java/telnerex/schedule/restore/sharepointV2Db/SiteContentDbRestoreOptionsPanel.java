/*
 * Builds a Swing options panel for restoring content databases, with one editable table row per
 * selected element showing its virtual server, database server and database name. The constructor
 * stores the task, element list and client id, then builds the row list, the table model over it,
 * the restore-defaults button and the cross-machine panel, in that order. The model uses the same
 * list that getPaths reads, so cell edits land directly in the rows. getPaths commits any open
 * cell edit and turns each row into a delimited path string, using a shorter form when ClientsUtil
 * reports is50Client for the client id.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.table.NTable;
import telnerex.schedule.CVTask;
import telnerex.snrconfig.TableColumnPair;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

public class SiteContentDbRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel
{

  /**
   * Source elements as passed in; each must be a SharePointV2ContentElement, or the cast in
   * createTableElementList throws ClassCastException.
   */
  private ArrayList elementList;
  /**
   * One row per source element, in the same order; this same list object is the table model's
   * data.
   */
  private ArrayList tableElementList;
  private int clientId;
  private CVTask    task;
  private RstTableModel rstTableModel;
  private NTable rstTb;
  private JButton restoreDefaultsBt;
  
  
  public SiteContentDbRestoreOptionsPanel(CVTask task, ArrayList elementList,int clientId)
  {
    super(new BorderLayout());
    this.task=task;
    this.elementList=elementList;
    this.clientId=clientId;
    initPanel();
  }
  
  private void initPanel()
  {
    // Must run before the model is built, because the model constructor takes tableElementList as
    // its data and would otherwise get null.
    createTableElementList();
    rstTableModel=new RstTableModel();
    rstTb=new NTable(rstTableModel);
    rstTb.setPreferredSize(new Dimension(400,150));
    rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // Runs after the table exists because it reads the table's column model; the widths matter
    // since auto-resize is off.
    setTableColumnSizes();
    
    restoreDefaultsBt=new JButton(new RestoreDefaultsAction(this,rstTableModel));
    
    JPanel cntPanel=new JPanel(new GridBagLayout());
    add(cntPanel,BorderLayout.CENTER);
    
    GridbagHelper.addLabelListAndButtons(cntPanel,null,rstTb,null);
    GridbagHelper.addButtons(cntPanel,new JComponent[] {restoreDefaultsBt});
    
    setCrossMachineRestorePanel(new SPV2AbstractRestoreOptionsPanel.CrossMachineRestoreInformationPanel());
    GridbagHelper.addPanel(cntPanel,getCrossMachineRestorePanel());
    // Only an existing task being edited has stored cross-machine values to load into the panel.
    if(task.isEditing()&&getCrossMachineRestorePanel()!=null)getCrossMachineRestorePanel().updateData(task,elementList);
    
    setEditing(task.isEditing());
    
  }
  
  private void setTableColumnSizes()
  {
    TableColumnModel columnModel=rstTb.getTable().getColumnModel();
    int count=columnModel.getColumnCount();
    for (int i=0;i<count;i++)
    {
      columnModel.getColumn(i).setPreferredWidth(135);
    }
  }
  
  private void createTableElementList()
  {
    Iterator iter=elementList.iterator();
    tableElementList=new ArrayList();
    while (iter.hasNext())
    {
      SharePointV2ContentElement element=(SharePointV2ContentElement) iter.next();
      SharePointRestoreTaskUtilOld.TableDataElement tableElement=new TableMappedDataElement();
      tableElement.element=element;
      tableElement.virtualServer=element.getVirtualServer();
      tableElement.databaseServer=element.getDbServer();
      tableElementList.add(tableElement);
    }
  }
  
  /**
   * Copies the source element's virtual server and database server back into each row, discarding
   * any values typed into the table.
   */
  public void restoreTableElementList()
  {
    for(SharePointRestoreTaskUtilOld.TableDataElement element:(ArrayList<SharePointRestoreTaskUtilOld.TableDataElement>)tableElementList)
    {
      element.virtualServer=element.element.getVirtualServer();
      element.databaseServer=element.element.getDbServer();
    }
  }
  
  public ArrayList getPaths()
  {
    if(ClientsUtil.getInstance(task.getContext()).is50Client(clientId))return getPathsFor50Client();
    // Commits a value still being typed in a cell so the row holds it before the paths are read.
    TableCellEditor editor=(TableCellEditor) rstTb.getTable().getCellEditor();
    if(editor!=null) editor.stopCellEditing();
    Iterator iter=tableElementList.iterator();
    ArrayList rstPaths=new ArrayList();
    while (iter.hasNext())
    {
      SharePointRestoreTaskUtilOld.TableDataElement opt=(SharePointRestoreTaskUtilOld.TableDataElement) iter.next();
      StringBuffer bfr=new StringBuffer();
      // New tasks get a leading backslash: element "X", database server "S", virtual server "V"
      // and cross-machine data "C" give "\X\S|V|C", or "X\S|V|C" when editing.
      if (!task.isEditing()) bfr.append("\\");
      bfr.append(opt.element.toString());
      bfr.append("\\");
      bfr.append(opt.databaseServer);
      bfr.append("|");
      bfr.append(opt.virtualServer);
      bfr.append("|");
      bfr.append(getCrossMachineData());
      rstPaths.add(bfr.toString());
    }
    return rstPaths;
  }


  public List getPathListForEditing()
  {
    return super.getPathListForEditing(rstTb.getTable().getCellEditor(),tableElementList);
  }
  
  /**
   * Same row encoding without the leading backslash and without the cross-machine field, so the
   * example row gives "X\S|V".
   */
  private ArrayList getPathsFor50Client()
  {
    TableCellEditor editor=(TableCellEditor) rstTb.getTable().getCellEditor();
    if(editor!=null) editor.stopCellEditing();
    Iterator iter=tableElementList.iterator();
    ArrayList rstPaths=new ArrayList();
    while (iter.hasNext())
    {
      SharePointRestoreTaskUtilOld.TableDataElement opt=(SharePointRestoreTaskUtilOld.TableDataElement) iter.next();
      StringBuffer bfr=new StringBuffer();
      bfr.append(opt.element.toString());
      bfr.append("\\");
      bfr.append(opt.databaseServer);
      bfr.append("|");
      bfr.append(opt.virtualServer);
      rstPaths.add(bfr.toString());
    }
    return rstPaths;
  }

  
  /**
   * Only the cross-machine input is checked; table values are accepted as typed.
   */
  public boolean isDataValid()
  {
    
    if(!isCrossMachineDataValid())
      return false;

    return true;
  }
  /**
   * Three string columns (virtual server, database server, database name) that read and write the
   * shared row list.
   */
  private class RstTableModel extends TableModelOld implements IRefreshTableData
  {
    public RstTableModel()
    {
      columnNames=new String[] {VIRTUAL_SERVER,DATABASE_SERVER,DATABASE_NAME};
      columns=new TableColumnPair[] {
          new TableColumnPair(columnNames[0],String.class),
          new TableColumnPair(columnNames[1],String.class),
          new TableColumnPair(columnNames[2],String.class)
          };
      data=tableElementList;
    }

    public NTable getTable()
    {
      return rstTb;
    }

  }
  /**
   * Maps table column indexes onto the row's fields.
   */
  private class TableMappedDataElement extends SharePointRestoreTaskUtilOld.TableDataElement
  {
    public Object getValue(int idx)
    {
      // Any index other than 0 to 2 yields null.
      Object value=null;
      switch (idx)
      {
      case 0:
        value=virtualServer;
        break;
      case 1:
        value=databaseServer;
        break;
      case 2:
        value=element.getDbName();
        break;
      }
      return value;
    }


    public void setValue(int idx,Object value)
    {
      // A cleared cell is stored as an empty string, so the path never contains the text "null"
      // for an edited value.
      if (value==null) value="";

      // Index 2 is not handled, so the database name always comes from the element.
      switch (idx)
      {
      case 0:
        virtualServer=value.toString(); 
        break;
      case 1:
        databaseServer=value.toString();
        break;
      }
    }
    public boolean isCellEditable(int row,int col)
    {
      // The database name column stays read-only.
      return col == 0 || col == 1;
    }
  }
}
