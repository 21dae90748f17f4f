/*
 * Swing panel for editing a monitoring policy's file-system paths, each with read, write, execute
 * and subfolder flags, shown as an editable table beside Add, Delete, Up, Down and Browse buttons.
 * The table model and the panel hold the same list the caller passed in, so cell edits and button
 * actions change that list in place. Every button goes through actionPerformed, which commits any
 * open cell edit before it dispatches. Browse opens a client browse dialog built from the policy's
 * associations and its first monitoring type, with this panel passed as the BrowseString;
 * setSrcPath appends a row for a given path. dispose empties both the list and the static
 * excluded-clients map.
 */
package telnerex.features.logMonitoring;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.customquery.AbstractQueryTableModel;
import telnerex.controlpanel.customquery.NameEditor;
import telnerex.controlpanel.customquery.QueryCheckBox;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.OSType;
import telnerex.msgs.LogMonitoring.SysMonFSPath;
import telnerex.schedule.common.CommonStringBank;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultTreeCellRenderer;

public class SystemMonitoringMonitorPathsPanel extends JPanel implements ActionListener, BrowseString{
//Buttons
  JButton columnAdd  = new JButton(StringBank.ADD.getI18n());
  JButton columnDelete = new JButton(StringBank.DELETE.getI18n());
  JButton upButton = new Utilities.NonDefaultButton(CteStringBank.Up.getI18n());
  JButton downButton = new Utilities.NonDefaultButton(CteStringBank.Down.getI18n());
  JButton browseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

  NTable sysMonTable;
  SysMonTableModel sysMonTableModel;
  /**
   * The caller's list, not a copy. The table model wraps this same object, so rows added, removed
   * or swapped here show up in the table after a refresh and are seen by the caller.
   */
  private List<SysMonFSPath> sysMonFSPathList;
  private IContext context;
  /**
   * Static, so one map is shared by every instance of this panel. It is rebuilt on each Browse and
   * cleared by dispose.
   */
  private static HashMap<Integer,GenericEntity> excludedClients = new HashMap<Integer, GenericEntity>();
  private MonitoringPolicy policy;
    private List<GenericEntity> associations;
    /**
     * Only the value 1 is tested, together with a Windows OS type, to decide whether the extra
     * removable-devices row is added.
     */
    int mode = 0;
  public SystemMonitoringMonitorPathsPanel(IContext context,MonitoringPolicy policy, List<SysMonFSPath> sysMonFSPathList, int mode) {
    // The GridBagLayout is replaced by a BorderLayout at the end of init.
    super(new GridBagLayout());
    this.context = context;
    this.policy = policy;
    this.sysMonFSPathList = sysMonFSPathList;
    this.associations = policy.getAssociations();
    this.mode = mode;
    init();
  }

  private void init() {

    JPanel editPanel = new JPanel(new VerticalFlowLayout(0, 10, 10, true, false));
    JPanel topEditPanel = new JPanel(new VerticalFlowLayout( 0 , 15, 5, true, false ));
    topEditPanel.add(new JSLabel());

    columnAdd.addActionListener(this);
    columnDelete.addActionListener(this);
    upButton.addActionListener(this);
    downButton.addActionListener(this);
    browseButton.addActionListener(this);

    List<String> columns = new ArrayList<String>();
    columns.add(CommonStringBank.Path.getI18n());
    columns.add(DialogStringBank.Read.getI18n());
    columns.add(DialogStringBank.Write.getI18n());
    columns.add(TreenodeStringBank.Execute_Workflow.getI18n());
    columns.add(LMStringBank.Subfolders.getI18n());

    // Appends to the caller's list before the model is built, so the row appears in the table and
    // is also seen by the caller. It has read set and the other flags at their defaults.
    if(mode == 1 && policy.getOsType() == OSType.WINDOWS) {
        SysMonFSPath path = new SysMonFSPath();
        path.setPath("%REMOVABLE_DEVICES%");
        path.setRead(true);
        sysMonFSPathList.add(path);
    }
    sysMonTableModel = new SysMonTableModel(columns, sysMonFSPathList);
    sysMonTable =  new NTable(sysMonTableModel);
    // With sorting off, view row order equals list order. The button actions rely on this when
    // they index sysMonFSPathList with table row numbers.
    sysMonTable.setSorting(false);

    enableDisableButtons();

    sysMonTable.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
      public void valueChanged(ListSelectionEvent evt) {
        enableDisableButtons();
      }
    });

    // Column indexes 0 to 4 must match the header order built above and the switch cases in
    // SysMonTableModel.
    TableColumnModel tcm = sysMonTable.getActualTable().getColumnModel();
    tcm.getColumn(0).setCellEditor(new NameEditor());

    tcm.getColumn(0).setMinWidth(300);
    tcm.getColumn(1).setCellEditor(new QueryCheckBox());
    tcm.getColumn(2).setCellEditor(new QueryCheckBox());
    tcm.getColumn(3).setCellEditor(new QueryCheckBox());
    tcm.getColumn(4).setCellEditor(new QueryCheckBox());

    ListWithButtons ltb = new ListWithButtons( "", sysMonTable, new JButton[]{columnAdd, columnDelete, upButton, downButton, browseButton});
    ltb.setScrollPaneSize(new Dimension(300,120));
    editPanel.add(ltb);

    this.setLayout(new BorderLayout());
    this.add(topEditPanel,BorderLayout.NORTH);
    // Added with no constraint, which BorderLayout treats as the center.
    this.add(sysMonTable);
    this.add(editPanel, BorderLayout.EAST);

    JPanel topPanel = new JPanel();
    JLabel blank = new JLabel("");
    // A 20 by 4 empty label used as a spacer below the table.
    blank.setPreferredSize(new Dimension(20, 4));
    topPanel.add(blank);
    this.add(topPanel, BorderLayout.SOUTH);



  }

  public NTable getSysMonTable(){
    return sysMonTable;
  }

  /**
   * Delete needs at least one selected row. Up, Down and Browse need exactly one. Browse is only
   * changed when a row is selected: it is enabled for one row and disabled for several.
   */
  private void enableDisableButtons(){
    if(sysMonTable.getSelectionModel().isSelectionEmpty()){
      columnDelete.setEnabled(false);
      upButton.setEnabled(false);
      downButton.setEnabled(false);
    } else {
      columnDelete.setEnabled(true);
      if(sysMonTable.getSelectedRowCount() == 1){
        upButton.setEnabled(true);
        downButton.setEnabled(true);
        browseButton.setEnabled(true);
      }else{
        upButton.setEnabled(false);
        downButton.setEnabled(false);
        browseButton.setEnabled(false);
      }
    }
  }

  public void actionPerformed(ActionEvent evt) {
    // Stopping the editor first writes any half-typed value into its row. This happens before a
    // row is added, removed or moved, so the value lands in the row it was typed into.
    TableCellEditor editor = sysMonTable.getTable().getCellEditor();
    if(editor != null) {
        editor.stopCellEditing();
    }
    if(evt.getSource() == columnAdd){
      addColumnAction();
    }else if(evt.getSource() == columnDelete){
      deleteColumnAction();
    }else if(evt.getSource() == upButton){
      upAction();
    }else if(evt.getSource() == downButton){
      downAction();
    }else if(evt.getSource() == browseButton){
      browseContentAction();
    }
  }

  private void browseContentAction() {

    // Rebuilt on every Browse so the excluded set follows the current associations.
    excludedClientsMap(associations);        

    // Uses only the first monitoring type of the policy, so that list must not be empty here.
    MonitoringPolicyClientsRootNode rootNode = new MonitoringPolicyClientsRootNode(context, StringBank.CLIENTS.getI18n(), 13, MonitoringPolicyContentSelectionPage.getClientNodesList(context, associations, (MonitoringType) policy.getMonitoringTypes().get(0), policy, excludedClients), MonitoringPolicyContentSelectionPage.getClientGroupEntitiesFromAssoc(context, associations), (MonitoringType) policy.getMonitoringTypes().get(0));

    final ClientBrowseDialog dialog = new ClientBrowseDialog(true, this, rootNode, 0, 1024, LMStringBank.Browsing_for_monitoring_policy.getI18n(), false, 0, false,true);

    dialog.getExplorer().getTree().getTree().setCellRenderer( new DefaultTreeCellRenderer());

    // Runs on each change to the dialog's table. If the selected node's column 1 is Size and
    // column 2 is Type, the size cell is blanked for every row whose type is Folder or Directory.
    // For example, a row typed Folder with a size of 4096 shows an empty size.
    TableModelListener tableModelListener = new TableModelListener(){

      public void tableChanged(TableModelEvent evt) {
        if(dialog.getExplorer()!=null){
        CommNetTreeNode cn=dialog.getExplorer().getSelectedNode();        

        // Blank the size column for folder and directory rows
        if(cn!=null && cn.getColumnNames()!=null && cn.getColumnCount() > 2 &&  cn.getColumnName(2).equals(StringBank.TYPE.getI18n()) && cn.getColumnName(1).equals(StringBank.SIZE.getI18n())){
        for(int counter=0; counter<cn.getRowCount(); counter++){

                if(cn.getValueAt(counter,2).equals(StringBank.FOLDER.getI18n()) || cn.getValueAt(counter,2).equals(StringBank.DIRECTORY.getI18n())){
                    cn.setValueAt("",counter,1);
                }
            }
        }
        }
      }

    };
    dialog.getExplorer().getTable().getTable().getModel().addTableModelListener(tableModelListener);

    dialog.setVisible(true);

  }

  /**
   * Keys excluded associations by client id. If two excluded entities share a client id, the later
   * one in the list replaces the earlier.
   */
  private void excludedClientsMap(List<GenericEntity> associations){
    excludedClients.clear();
    Iterator<GenericEntity> itr = associations.iterator();
    while(itr.hasNext()){
      GenericEntity eachAssociationEntity = itr.next();
      if(eachAssociationEntity.getFlags().getExclude()){
        excludedClients.put(eachAssociationEntity.getClientId(), eachAssociationEntity);
      }
    }
  }

  private void deleteColumnAction() {
    // Only the single row that getUnsortedSelectedRow reports is removed, even when several rows
    // are selected.
    int row = sysMonTable.getUnsortedSelectedRow();

    if(row < 0 || row > sysMonTable.getTable().getRowCount()) {
        return;
    }

    sysMonFSPathList.remove(sysMonTable.getUnsortedSelectedRow());
    sysMonTableModel.refresh();
    // Keeps the selection at the same index, or one earlier if the last row was removed. With 3
    // rows, deleting index 2 leaves 2 rows and selects index 1.
    if(row >= sysMonTable.getTable().getRowCount()) {
        row--;
    }
    sysMonTable.getTable().getSelectionModel().setSelectionInterval(row, row);

  }

  /**
   * Appends an empty SysMonFSPath and selects it. With 2 rows, the new row is index 2, which
   * equals the row count minus 1 after the refresh.
   */
  private void addColumnAction() {
    SysMonFSPath sysMonFSPath = new SysMonFSPath();
    sysMonFSPathList.add(sysMonFSPath);
    sysMonTableModel.refresh();
    sysMonTable.getTable().getSelectionModel().setSelectionInterval(sysMonTable.getTable().getRowCount() - 1, sysMonTable.getTable().getRowCount() - 1);
  }

  /**
   * Swaps the selected entry with the one above it in the list, then moves the selection with it.
   * Selecting row 3 swaps rows 3 and 2 and selects row 2. It returns early at the first row.
   */
  public void upAction() {
    int selectedRow = sysMonTable.getUnsortedSelectedRow();
    if (selectedRow == 0) {
        return;
    }
    int prevRow = selectedRow - 1;
    SysMonFSPath tempString = sysMonFSPathList.get(selectedRow);
    sysMonFSPathList.set(selectedRow, sysMonFSPathList.get(prevRow));
    sysMonFSPathList.set(prevRow, tempString);
    sysMonTable.setSelectedRow(prevRow);
  }

  /**
   * The mirror of upAction. With 4 rows, index 3 is the last one and returns early. Index 1 swaps
   * with index 2, which then becomes selected.
   */
  public void downAction() {
    int selectedRow = sysMonTable.getUnsortedSelectedRow();
    if (selectedRow == sysMonFSPathList.size() - 1) {
        return;
    }
    int nextRow = selectedRow + 1;
    SysMonFSPath tempName = sysMonFSPathList.get(selectedRow);

    sysMonFSPathList.set(selectedRow, sysMonFSPathList.get(nextRow));
    sysMonFSPathList.set(nextRow, tempName);
    sysMonTable.setSelectedRow(nextRow);
  }

  /**
   * Maps each SysMonFSPath to one row. Column 0 holds the path as a String. Columns 1 to 4 hold
   * the read, write, execute and subfolders flags as Booleans.
   */
  class SysMonTableModel extends AbstractQueryTableModel{
    private final List<SysMonFSPath> sysMonFSPathColumnList;
    public SysMonTableModel(List<String> columnNames, List<SysMonFSPath> sysMonFSPathColumnList) {
      super(columnNames,sysMonFSPathColumnList);
      this.sysMonFSPathColumnList = sysMonFSPathColumnList;
    }

    public Object getValueAt(int row, int column) {
      SysMonFSPath sysMonFSPath = sysMonFSPathColumnList.get(row);
      switch(column){
        case 0:
          return sysMonFSPath.getPath();
        case 1:
          return sysMonFSPath.getRead();
        case 2:
          return sysMonFSPath.getWrite();
        case 3:
          return sysMonFSPath.getExecute();
        case 4:
          return sysMonFSPath.getSubFolders();
      }
      // Any column outside 0 to 4 reads as an empty string.
      return new String();
    }

    public void setValueAt(Object value, int row, int column) {
      SysMonFSPath sysMonFSPath = sysMonFSPathColumnList.get(row);
      switch(column){
        case 0:
          sysMonFSPath.setPath((String)value);
          break;
        case 1:
          // Boolean(String) is true only for "true" in any letter case. "TRUE" gives true, while
          // "yes" or "1" gives false.
          sysMonFSPath.setRead(new Boolean(value.toString()));
          break;
        case 2:
          sysMonFSPath.setWrite(new Boolean(value.toString()));
          break;
        case 3:
          sysMonFSPath.setExecute(new Boolean(value.toString()));
          break;
        case 4:
          sysMonFSPath.setSubFolders(new Boolean(value.toString()));
          break;
      }

      // Puts the same object back into its slot, so the list's order and size stay unchanged.
      sysMonFSPathColumnList.set(row, sysMonFSPath);
    }

    public Class getColumnClass(int column) {
      switch(column){
        case 0:
          return String.class;
        case 1:
         return Boolean.class;
        case 2:
          return Boolean.class;
        case 3:
          return Boolean.class;
        case 4:
          return Boolean.class;
      }
      return Boolean.class;

    }
  }

  /**
   * Appends a row whose path is the argument's toString, with the flags left at SysMonFSPath
   * defaults, and selects it as the last row.
   */
  public void setSrcPath(Object eventSrc) {
    SysMonFSPath sysMonFSPath = new SysMonFSPath();
        sysMonFSPath.setPath(eventSrc.toString());
    sysMonFSPathList.add(sysMonFSPath);
    sysMonTableModel.refresh();
    sysMonTable.getTable().getSelectionModel().setSelectionInterval(sysMonTable.getTable().getRowCount() - 1, sysMonTable.getTable().getRowCount() - 1);
  }
  
  public void dispose()
  {
    // Clears the static map for every instance, and clears the list the caller passed in.
    excludedClients.clear();
    sysMonTable.clearup();
    sysMonFSPathList.clear();    
    // After this the table and model fields are null, so the button and browse methods must not
    // run again on this panel.
    sysMonTableModel=null;
    sysMonTable=null;
  }
}
