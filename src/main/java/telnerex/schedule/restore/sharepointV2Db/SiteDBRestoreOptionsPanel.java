/*
 * Builds a Swing options panel for restoring site databases, with one editable table row per
 * selected element showing portal site, type, virtual server and database server, plus overwrite,
 * delete and promote check boxes. The constructor stores the task, element list and client id,
 * then builds the rows, the check boxes, the table model over the shared row list, and the layout,
 * and loads the saved overwrite choice when editing. getPaths saves the overwrite choice into the
 * task's SharePoint restore options, commits any open cell edit, and encodes each row with 0/1
 * flags for the three check boxes. The cross-machine panel is always created but is only laid out,
 * and only written into the paths, for clients that ClientsUtil does not report as is50Client.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.IdaStringBank;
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
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

public class SiteDBRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel
{

  private ArrayList elementList;
  /**
   * Rows built from elementList in the same order; this same list is the table model's data, so
   * edits made in the table land here.
   */
  private ArrayList tableElementList;
  private int clientId;
  private CVTask    task;
  /**
   * Of the three check boxes, only this one is saved into and restored from the task's restore
   * options; the others reach the task only as path flags.
   */
  private JCheckBox overwriteDestCb;
  private JCheckBox deleteDbsCb;
  private JCheckBox promoteCb;
  private RstTableModel rstTableModel;
  private NTable rstTb;
  private JButton restoreDefaultsBt;
  
  
  public SiteDBRestoreOptionsPanel(CVTask task, ArrayList elementList,int clientId)
  {
    super(new BorderLayout());
    this.task=task;
    this.elementList=elementList;
    this.clientId=clientId;
    initPanel();
  }
  
  private void initPanel()
  {
    // Must precede model creation, because the model constructor takes tableElementList as its
    // data.
    createTableElementList();
    overwriteDestCb=new JCheckBox(IdaStringBank.Overwrite_destination_portal_if_it_already_exists.getI18n());
    overwriteDestCb.setMnemonic('o');
    deleteDbsCb=new JCheckBox(IdaStringBank.Delete_databases_of_the_portal.getI18n());
    deleteDbsCb.setMnemonic('d');
    promoteCb=new JCheckBox(IdaStringBank.ida_sharepointV2_SiteDBRestoreOptionsPanel_key3.getI18n());
    promoteCb.setMnemonic('p');
    
    rstTableModel=new RstTableModel();
    rstTb=new NTable(rstTableModel);
    rstTb.setPreferredSize(new Dimension(400,160));
    rstTb.setMinimumSize(new Dimension(400,160));
    rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    setTableColumnSizes();
    
    restoreDefaultsBt=new JButton(new RestoreDefaultsAction(this, rstTableModel));
    
    JPanel cntPanelStart=new JPanel(new GridBagLayout());
    JPanel cntPanelBegin=new JPanel(new GridBagLayout());
    GridBagConstraints cntCtrl=new GridBagConstraints();
    cntCtrl.gridwidth=GridBagConstraints.REMAINDER;
    cntCtrl.weightx=1.0;
    cntCtrl.anchor=GridBagConstraints.WEST;
    cntCtrl.insets=new Insets(12,15,6,20);
    cntPanelBegin.add(overwriteDestCb, cntCtrl);
    
    // Fresh constraints with weighty 1 and fill BOTH let the table take all spare vertical space
    // in the center panel.
    cntCtrl=new GridBagConstraints();
    cntCtrl.gridwidth=GridBagConstraints.REMAINDER;
    cntCtrl.weightx=1.0;
    cntCtrl.weighty=1.0;
    cntCtrl.anchor=GridBagConstraints.WEST;
    cntCtrl.insets=new Insets(12,15,2,20);
    cntCtrl.fill=GridBagConstraints.BOTH;
    cntPanelBegin.add(rstTb, cntCtrl);
    
    // Reusing the same constraints object is fine because GridBagLayout keeps its own copy of the
    // constraints on each add.
    cntCtrl.fill=GridBagConstraints.NONE;
    cntCtrl.anchor=GridBagConstraints.EAST;
    cntCtrl.weighty=0;
    cntCtrl.insets=new Insets(2,10,12,20);
    cntPanelBegin.add(restoreDefaultsBt, cntCtrl);
    add(cntPanelBegin,BorderLayout.CENTER);
    
    cntCtrl=new GridBagConstraints();
    cntCtrl.gridwidth=GridBagConstraints.REMAINDER;
    cntCtrl.weightx=1.0;
    cntCtrl.fill=GridBagConstraints.BOTH;
    cntCtrl.insets=new Insets(6,15,6,20);
    // Created for every client so later getCrossMachineRestorePanel calls find a panel, but added
    // to the south panel only for clients that are not 50 clients.
    setCrossMachineRestorePanel(new SPV2AbstractRestoreOptionsPanel.CrossMachineRestoreInformationPanel());
    if (!ClientsUtil.getInstance(getContext()).is50Client(clientId))
    cntPanelStart.add(getCrossMachineRestorePanel(), cntCtrl);
    
    add(cntPanelStart,BorderLayout.SOUTH);
    if(task.isEditing())
    {
      // Restores the saved overwrite choice; the delete and promote boxes always start unchecked.
      overwriteDestCb.setSelected(task.getRestoreOptions().getSharePointRstOption().getOverwritedestinationportal());
      if(getCrossMachineRestorePanel()!=null)getCrossMachineRestorePanel().updateData(task, elementList);
    }
    
    setEditing(task.isEditing());
  }
  
  private IContext getContext(){
    return task.getContext();
  }
  
  private void setTableColumnSizes()
  {
    TableColumnModel columnModel=rstTb.getTable().getColumnModel();
    int count=columnModel.getColumnCount();
    for (int i=0;i<count;i++)
    {
      columnModel.getColumn(i).setPreferredWidth(130);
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
      tableElement.portalSite=element.getPortalSite();
      tableElement.virtualServer=element.getVirtualServer();
      tableElement.databaseServer=element.getDbServer();
      tableElementList.add(tableElement);
    }
  }
  
  
  /**
   * Copies portal site, virtual server and database server back from each source element,
   * discarding table edits.
   */
  public void restoreTableElementList()
  {
    for(SharePointRestoreTaskUtilOld.TableDataElement element:(ArrayList<SharePointRestoreTaskUtilOld.TableDataElement>)tableElementList)
    {
      element.portalSite=element.element.getPortalSite();
      element.virtualServer=element.element.getVirtualServer();
      element.databaseServer=element.element.getDbServer();
    }    
  }
  
  public ArrayList getPaths()
  {
    // Written before the client branch so the overwrite choice is stored for both path formats.
    task.getRestoreOptions().getSharePointRstOption().setOverwritedestinationportal(overwriteDestCb.isSelected());
    if(ClientsUtil.getInstance(getContext()).is50Client(clientId))return getPathsFor50Client();
    TableCellEditor editor=(TableCellEditor) rstTb.getTable().getCellEditor();
    // Commits a value still being typed so the row holds it before encoding.
    if(editor!=null) editor.stopCellEditing();
    // Check box states become 1 or 0 and are the same for every row.
    int ovr=overwriteDestCb.isSelected()?1:0;
    int del=deleteDbsCb.isSelected()?1:0;
    int prm=promoteCb.isSelected()?1:0;
    Iterator iter=tableElementList.iterator();
    ArrayList rstPaths=new ArrayList();
    while (iter.hasNext())
    {
      SharePointRestoreTaskUtilOld.TableDataElement opt=(SharePointRestoreTaskUtilOld.TableDataElement) iter.next();
      StringBuffer bfr=new StringBuffer();
      // Example: overwrite checked, others not, element "X", portal "P", database server "S",
      // virtual server "V", cross-machine data "C" give "\X\1|0|0|P|S|V|C" for a new task, without
      // the leading backslash when editing.
      if (!task.isEditing()) bfr.append("\\");
      bfr.append(opt.element.toString());
      bfr.append("\\");
      bfr.append(String.valueOf(ovr));
      bfr.append("|");
      bfr.append(String.valueOf(del));
      bfr.append("|");
      bfr.append(String.valueOf(prm));
      bfr.append("|");
      bfr.append(opt.portalSite);
      bfr.append("|");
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
   * Same encoding without the leading backslash and without the cross-machine field, so the
   * example row gives "X\1|0|0|P|S|V".
   */
  private ArrayList getPathsFor50Client()
  {
    TableCellEditor editor=(TableCellEditor) rstTb.getTable().getCellEditor();
    if(editor!=null) editor.stopCellEditing();
    int ovr=overwriteDestCb.isSelected()?1:0;
    int del=deleteDbsCb.isSelected()?1:0;
    int prm=promoteCb.isSelected()?1:0;
    Iterator iter=tableElementList.iterator();
    ArrayList rstPaths=new ArrayList();
    while (iter.hasNext())
    {
      SharePointRestoreTaskUtilOld.TableDataElement opt=(SharePointRestoreTaskUtilOld.TableDataElement) iter.next();
      StringBuffer bfr=new StringBuffer();
      bfr.append(opt.element.toString());
      bfr.append("\\");
      bfr.append(String.valueOf(ovr));
      bfr.append("|");
      bfr.append(String.valueOf(del));
      bfr.append("|");
      bfr.append(String.valueOf(prm));
      bfr.append("|");
      bfr.append(opt.portalSite);
      bfr.append("|");
      bfr.append(opt.databaseServer);
      bfr.append("|");
      bfr.append(opt.virtualServer);
      rstPaths.add(bfr.toString());
    }
    return rstPaths;
  }

  
  public boolean isDataValid()
  {

    // Only cross-machine input is validated; table values and check boxes are not.
    if(!isCrossMachineDataValid())
      return false;

    return true;
  }
  /**
   * Four string columns (portal site, type, virtual server, database server) backed by the shared
   * row list.
   */
  private class RstTableModel extends TableModelOld implements IRefreshTableData
  {
    public RstTableModel()
    {
      columnNames=new String[] {PORTAL_SITE,TYPE,VIRTUAL_SERVER,DATABASE_SERVER};
      columns=new TableColumnPair[] {
          new TableColumnPair(columnNames[0],String.class),
          new TableColumnPair(columnNames[1],String.class),
          new TableColumnPair(columnNames[2],String.class),
          new TableColumnPair(columnNames[3],String.class)
          };
      data=tableElementList;
    }

    public NTable getTable()
    {
      return rstTb;
    }

  }
  
  private class TableMappedDataElement extends SharePointRestoreTaskUtilOld.TableDataElement
  {
    public Object getValue(int idx)
    {
      // Any index other than 0 to 3 yields null.
      Object value=null;
      switch (idx)
      {
      case 0:
        value=portalSite;
        break;
      case 1:
        // The type column shows the element's description, which no row field holds, so it cannot
        // be edited.
        value=element.getDesc();
        break;
      case 2:
        value=virtualServer;
        break;
      case 3:
        value=databaseServer;
        break;
      }
      return value;
    }


    public void setValue(int idx,Object value)
    {
      // Index 1 is skipped because the type column has no field to write.
      switch (idx)
      {
      case 0:
        portalSite=value.toString();
        break;
      case 2:
        virtualServer=value.toString();
        break;
      case 3:
        databaseServer=value.toString();
        break;
      }
    }
    public boolean isCellEditable(int row,int col)
    {
      // Every column except type (index 1) is editable, matching the cases setValue handles.
      return col == 0 || col == 2 || col == 3;
    }
  }

}
