/*
 * Builds a Swing panel where the user picks, for each table under a driving table node, the
 * columns to index. The panel keeps a summary table of table-to-columns pairs and can write them
 * back to the driving table's ArTable. The constructor runs initialize, which finds the driving
 * node, reads its existing index map, fills the table combo and turns that map into pair rows. It
 * then builds the UI. Choosing a table in the combo refills the available and selected column
 * lists from the summary. Moving columns into or out of the selected list fires list-data events,
 * and getDataFromSelectList rewrites the matching summary row. buildDataToSetIndexMapInarTable
 * commits the rows to the ArTable.
 */
package telnerex.ida.db.dbArchive;

import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.Utils;
import telnerex.msgs.App.ArTable;
import telnerex.msgs.App.FKTableConstraint;
import telnerex.msgs.App.IndexTableColumns;
import telnerex.msgs.App.TableColumn;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.table.TableColumnModel;

public class DbArchiveConfigureIndexColumnsPanel extends JPanel implements ListDataListener {
   private SComboBox tableCombo = new SComboBox();
   private SortedComboBoxModel tableComboModel;
   private CNFilterListSelectionPanel columnsbAvailablePanel = new CNFilterListSelectionPanel(true);
   private NTable uiIndxTabColsTable;
   private DBArchiveIndexColsTableModel tableColsModel;
   /**
    * Pair rows built by populateTableViewOfIndexContent during initialize; getTablePanel later
    * hands this list to the table data, so it must be filled first.
    */
   private List<DBArchiveTableIndexColPairItem> tablesToColsList = new ArrayList<>();
   private DBTableTreeNode selectedTableNode;
   /**
    * Placeholder holding an empty ArTable until setDrivingTableNode replaces it, so getTable calls
    * never see a null node.
    */
   private DBTableTreeNode drivingTableNode = new DBTableTreeNode(new ArTable());
   private List<IndexTableColumns> indxTabColsList = new ArrayList<>();
   /**
    * True only while the combo listener refills the lists, so the list-data events from clearing
    * and refilling do not overwrite the summary row.
    */
   private boolean tableAction = false;
   /**
    * selectedTableNode must be non-null, because setDrivingTableNode calls isDrivingTableNode on
    * it before anything else.
    */
   public DbArchiveConfigureIndexColumnsPanel(DBTableTreeNode selectedTableNode) {
      this.selectedTableNode = selectedTableNode;
      initPanel();
      
   }
 /**
  * The driving node must be resolved first, since the index map is read from it and fillTables
  * walks the subtree around it.
  */
 private void initialize() {
    setDrivingTableNode();
     indxTabColsList=drivingTableNode.getTable().getIndexTableColumnsMap();
     fillTables();
     populateTableViewOfIndexContent();
      
  }
 /**
  * Walks up the parents until it finds a driving node. For example, a node two levels below the
  * driving table goes parent, then grandparent. If the walk reaches the root without a match, an
  * empty ArTable node is used instead.
  */
 private void setDrivingTableNode() {
      DBTableTreeNode mainTableNode = null;
      if(selectedTableNode.isDrivingTableNode()) {
           mainTableNode=selectedTableNode;
       }else {
          mainTableNode=(DBTableTreeNode)selectedTableNode.getParent();
          while(mainTableNode != null && mainTableNode.isDrivingTableNode() == false) {
          mainTableNode=(DBTableTreeNode)mainTableNode.getParent();;
          }
       }
      if(mainTableNode != null)
          drivingTableNode = mainTableNode;
      else
          drivingTableNode = new DBTableTreeNode(new ArTable());
      
  }
   /**
    * tableComboModel is created before initialize because fillTables adds to it, and getTablePanel
    * runs before populateColumnsList because the latter reads tableColsModel.
    */
   private void initPanel() {
      setLayout(new BorderLayout());
      tableComboModel = new SortedComboBoxModel(false);
      initialize();
      JPanel panel = new JPanel(new GridBagLayout());

        // A fixed prototype sets the combo width without measuring every table name.
        tableCombo.setPrototypeDisplayValue("XXXX XXXX XXXX XXXX XXXX XXXX ");
        tableCombo.setModel(tableComboModel);
        // Shows the ArTable name instead of the object's default string form.
        DefaultListCellRenderer r = new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(
                    JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                Component c = super.getListCellRendererComponent( list, value, index, isSelected, cellHasFocus );
                if(value instanceof ArTable){
                    JLabel l = (JLabel)c;
                    ArTable tableItem = (ArTable)value;
                    l.setText(tableItem.getName());
                }
                return c;
            }
        };
        tableCombo.setRenderer(r);
      LayoutUtils.addRow(panel, getConfigureIndexingColumnsPanel());
      LayoutUtils.fillRemaining(panel, getTablePanel());
      add(panel);
      // The initial selection and fill happen before the combo and list listeners are added, so
      // neither fires getDataFromSelectList during setup.
      tableCombo.setSelectedItem(selectedTableNode.getTable());
      populateColumnsList();
      tableCombo.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent ae) {
            if (ae.getSource() == tableCombo) {
                  tableAction = true;
                  populateColumnsList();
                  tableAction = false;
             }
         }
      });
      columnsbAvailablePanel.selectedList.getActualModel().addListDataListener(this);
   }

    private void setColumnWidths() {
        // One width per summary column, in table-name then column-list order; the loop indexes
        // this array by column count.
        int[] widths = new int[] { 100, 300 };
        TableColumnModel columnModel = uiIndxTabColsTable.getTable().getColumnModel();
        for (int i = 0; i < columnModel.getColumnCount(); i++) {
            columnModel.getColumn(i).setPreferredWidth(widths[i]);
         }
      }
   /**
    * Fills the combo with the driving table and every table below it, deduplicated and sorted.
    */
   private void fillTables() {
     if (selectedTableNode != null) {
    	 List<ArTable> tables = getAllTables(selectedTableNode);
    	 for(ArTable table :tables) {
                 tableComboModel.addElement(table);
             }
      }

   }
   /**
    * The dialog title carries the driving table's name, or the empty placeholder's name when no
    * driving node was found.
    */
   public String getTitle() {
      return MessageFormat.format(IdaStringBank.DbArchiveSpecifyIndexColumnsTitle.getI18n(),drivingTableNode.getTableName());
   }

     /**
      * Collects the driving table first and then all descendants, merges duplicates by name, and
      * sorts the result case-insensitively. If the tree root is not a DBTableTreeNode, the result
      * is an empty list.
      */
     private List<ArTable> getAllTables(DBTableTreeNode selectedNode) {
        ArrayList<ArTable> allTables = new ArrayList<ArTable>();
        if(selectedNode.getRoot() instanceof DBTableTreeNode) {
            DBTableTreeNode mainTableNode=new DBTableTreeNode(new ArTable());
            if(selectedNode.isDrivingTableNode()) {
                mainTableNode=selectedNode;
            }else {
                mainTableNode=(DBTableTreeNode)selectedNode.getParent();
                while(mainTableNode.isDrivingTableNode() == false) {
                    mainTableNode=(DBTableTreeNode)mainTableNode.getParent();;
                }
            }
            allTables.add(mainTableNode.getTable());
            getChilds(allTables,mainTableNode);
        }
        Collections.sort(allTables,new MyStringComparator());
        return allTables;
    }
    
    /**
     * Recurses depth-first. A node's children are still visited when its own table was a
     * duplicate.
     */
    private void getChilds(ArrayList<ArTable> allTables,DBTableTreeNode parents) {
        for(Object node: parents.getAllChildren()) {
            if(node instanceof DBTableTreeNode) {
                ArTable table=((DBTableTreeNode) node).getTable();
                if(isExisting(allTables, table) == false) {
                    allTables.add(table);
                }
                if(((DBTableTreeNode) node).getChildCount() > 0)
                    getChilds(allTables, (DBTableTreeNode) node);
            }
        }
    }
    
    /**
     * Returns true when a table with the same name is already listed. It also appends to that
     * listed table any FK constraints it lacks, by constraint name. For example, a listed table
     * with constraint A and a duplicate with A and B ends with A and B.
     */
    private boolean isExisting(ArrayList<ArTable> list,ArTable newTable) {
        boolean exist =false;
        for(int i=0;i<list.size();i++) {
            ArTable table = list.get(i);
            if(newTable.getName().equals(table.getName())){
                exist=true;
                List<FKTableConstraint> fkList = newTable.getFkConstraints();
                for(FKTableConstraint fk:fkList) {
                    boolean fkExist = false;
                    List<FKTableConstraint> fkListCurrent = table.getFkConstraints();
                    for(FKTableConstraint curFk:fkListCurrent) {
                        if(fk.getConstraintName().equals(curFk.getConstraintName())) {
                            fkExist = true;
                            break;
                        }
                    }
                    if(fkExist == false) {
                        ((ArTable)table).getFkConstraints().add(fk);
                    }
                }
                break;
            }
        }
        return exist;
    }
    /**
     * Rebuilds both lists for the combo's table: columns named in that table's summary row go to
     * the selected list and all others go to available. The order follows table.getColumns until
     * the final sort.
     */
    private void populateColumnsList() {
      ArTable table = (ArTable)tableCombo.getSelectedItem();
      if (table == null) {
         return;
      }
      ((SortedListModel)columnsbAvailablePanel.availableList.getActualModel()).removeAllElements();
      ((SortedListModel)columnsbAvailablePanel.selectedList.getActualModel()).removeAllElements();

      SortedListModel availabelListmodel = (SortedListModel)columnsbAvailablePanel.availableList.getActualModel();
      SortedListModel selectedListModel = (SortedListModel)columnsbAvailablePanel.selectedList.getActualModel();
      DBArchiveIndexTableData indexTableData= tableColsModel.getData();
      List<String> indcols = new ArrayList<>();
      // Only the first row whose table name matches is used; with no match, indcols stays empty
      // and every column is listed as available.
      for(DBArchiveTableIndexColPairItem tableData: indexTableData.getIndxColsPairItems()) {
          if(tableData.getTableName().equals(table.getName())) {
              indcols = tableData.getColumns();
              break;
          }
      }
      for(TableColumn column: table.getColumns()) {
          String fullName = column.getColumnName();
          boolean isExisit=false;
          for(String indxCol: indcols) {
              if(fullName.equals(indxCol)) {
                  selectedListModel.addElement(fullName);
                  isExisit=true;
                  break;
              }
          }
          if(isExisit==false)
              availabelListmodel.addElement(fullName);
      }
      columnsbAvailablePanel.checkList();
      columnsbAvailablePanel.sort();
   }

   public JPanel getConfigureIndexingColumnsPanel() {
      JPanel panel = new JPanel(new GridBagLayout());
      columnsbAvailablePanel.setPreferredSize(new Dimension(450,200));
      columnsbAvailablePanel.setMaximumSize(new Dimension(450,200));
      columnsbAvailablePanel.setMinimumSize(new Dimension(450,200));
      columnsbAvailablePanel.availableLabel.setText(IdaStringBank.Cols_Available.getI18n());
      columnsbAvailablePanel.selectedLabel.setText(IdaStringBank.Cols_to_Index.getI18n());
      columnsbAvailablePanel.checkList();

      LayoutUtils.addRow(panel, new JSLabel(IdaStringBank.TableName.getI18n()), tableCombo, false);
      LayoutUtils.addRow(panel, columnsbAvailablePanel);
      LayoutUtils.fillRemaining(panel, columnsbAvailablePanel);
      return panel;
   }



   public JPanel getTablePanel() {
      JPanel pan = new JPanel(new GridBagLayout());
      final DBArchiveIndexTableData data = new DBArchiveIndexTableData();
      data.setElements(tablesToColsList);
      tableColsModel = new DBArchiveIndexColsTableModel();
      tableColsModel.setTableData(data);
      uiIndxTabColsTable = new NTable(tableColsModel);
      setColumnWidths();
      JScrollPane scroller = new JScrollPane(uiIndxTabColsTable);
      scroller.setPreferredSize(new Dimension(450,120));
      Utils.fillRemaining(pan, scroller);
      return pan;
   }


   /**
    * Turns each IndexTableColumns into a row with its columns joined by ", ". For example, A, B, C
    * becomes "A, B, C", and a single column gets no separator.
    */
   public void populateTableViewOfIndexContent() {
       tablesToColsList.clear();
       String columns=new String();
       String tables=new String();
       for( int i=0;i<indxTabColsList.size();i++)
       {
           columns="";
           IndexTableColumns indTabCols=indxTabColsList.get(i);
           tables= indTabCols.getTable();
           for(int j=0;j<indTabCols.getColumns().size();j++)
           {
              columns+=(String)indTabCols.getColumns().get(j);
              if(indTabCols.getColumns().size() > 1 && j< indTabCols.getColumns().size()-1)
                 {
                  columns+=", ";    
                     
                 }   
           }
          tablesToColsList.add(new DBArchiveTableIndexColPairItem(tables,columns)); 
       }
       
   }
   
    /**
     * Joins the selected columns with ", " and updates the row for the combo's table. An empty
     * selection deletes that row. A table with no row gets a new one appended, even when the
     * joined string is empty.
     */
    public void getDataFromSelectList() {
        // Combo-driven refills are ignored so the old row survives until the user edits the
        // selection.
        if (tableAction == true) //when tableaction is true coming through table Combobox
            return;
        SortedListModel selectedIndexcols = (SortedListModel)columnsbAvailablePanel.selectedList.getActualModel();
        String colsName = new String();
        String nextLine=", ";
        if (selectedIndexcols.getSize() > 0) {
            Enumeration l = selectedIndexcols.elements();
            while (l.hasMoreElements()) {
                String colItem = (String)l.nextElement();
                colsName+=colItem;
                if(l.hasMoreElements())
                    colsName+=nextLine;
            }
        }  
        String tableName = ((ArTable)tableCombo.getSelectedItem()).getName();
        DBArchiveIndexTableData indexTableData = tableColsModel.getData();
        boolean idxTabelFound = false; 
        // row tracks the index of the current item so remove and setValueAt address the same row
        // the loop matched.
        int row =0;
        for(DBArchiveTableIndexColPairItem tableData: indexTableData.getIndxColsPairItems()) {
            if(tableData.getTableName().equals(tableName) == false) {
                row++;
                continue;
            }
            // The loop breaks right after removing, so iteration does not continue over the
            // changed rows.
            if(colsName.trim().length() == 0) {
                indexTableData.remove(row);
            }else {
                tableData.setColumComaSeparatedStr(colsName);
                tableColsModel.setValueAt(colsName, row, 1);
            }
            idxTabelFound=true;
            break;
        }
        if(idxTabelFound == false) {
            indexTableData.addElements(new DBArchiveTableIndexColPairItem(tableName, colsName));
        }
        // Refreshes the whole table because a row may have been added, removed or changed.
        tableColsModel.fireTableDataChanged();
    }

    /**
     * Nothing reaches the ArTable until this runs. It rebuilds IndexTableColumns from every
     * summary row and replaces the driving table's index map with them.
     */
    public void buildDataToSetIndexMapInarTable() {
            DBArchiveIndexTableData tableData = tableColsModel.getData();
            List<IndexTableColumns> indxTabsCols = new ArrayList<IndexTableColumns>();
            for(DBArchiveTableIndexColPairItem record: tableData.getIndxColsPairItems()) {
                IndexTableColumns idxTabCols = new IndexTableColumns();
                idxTabCols.setTable(record.getTableName());
                idxTabCols.setColumns(record.getColumns());
                indxTabsCols.add(idxTabCols);
            }
            drivingTableNode.getTable().getIndexTableColumnsMap().clear();
            drivingTableNode.getTable().setIndexTableColumnsMap(indxTabsCols);
    }
    
    /**
     * Reacts only to the selected list's model; changes in the available list alone are ignored.
     */
    public void contentsChanged(ListDataEvent e) {
      if (e.getSource() == columnsbAvailablePanel.selectedList.getActualModel()) {
          getDataFromSelectList();
          uiIndxTabColsTable.fireTableDataChanged();   
          validate();
          repaint();          
      }  
   }
   /**
    * Adding a column to the selected list goes through the same refresh as other changes.
    */
   public void intervalAdded(ListDataEvent e) {
      contentsChanged(e);
   }
   /**
    * Removing a column from the selected list also triggers the refresh, so moves in either
    * direction update the row.
    */
   public void intervalRemoved(ListDataEvent e) {
      contentsChanged(e);
   }
    
    /**
     * Orders ArTables by name ignoring case. It returns -1 whenever either argument is null or not
     * an ArTable.
     */
    public static class MyStringComparator implements Comparator<Object> {
        public int compare(Object o1, Object o2) {
          if(o1 == null || o2 == null || !(o1 instanceof ArTable) || !(o2 instanceof ArTable))
            return -1;
          else
            return ((ArTable)o1).getName().compareToIgnoreCase(((ArTable)o2).getName());
        }
      }
}
