/*
 * Edits a list of directory and share pairs in a table with Add, Edit and Delete buttons, backed
 * by a CIDirShare built over the caller's list. Add and Edit open an AddCIDirShareDialog that
 * receives this panel and can call addDirSharePair; once setVisible returns, the table is
 * refreshed and the button states are recomputed. A second constructor switches to an Exchange
 * mode with an "OWA URL" column and the Directory column hidden, and there Add is disabled once a
 * row exists. hasChanged reports whether any add, edit or delete took place.
 */
package telnerex.ida.common;

import telnerex.commcell.CommCellAware;
import telnerex.components.DirSharePairItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.AddCIDirShareDialog;
import telnerex.dialog.CIDirShare;
import telnerex.dialog.DirShareTableModel;
import telnerex.table.TableUtilities;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CIDirSharePanel extends JPanel implements ListSelectionListener, ActionListener, CommCellAware {
  private IContext context;

  public IContext getContext() {
    return this.context;
  }
  
  private JDialog parent =null;
  private JScrollPane uiDirShareScrl;
  private NTable uiDirShareTable;
  private DirShareTableModel dirShareModel;
  private Vector columnNames = new Vector();
  private ArrayList data = new ArrayList();
  /**
   * The list passed to the constructor is wrapped with setElements.
   */
  public CIDirShare dirShareData = new CIDirShare();
  JButton addBt = new Utilities.NonDefaultButton(StringBank.ADD.getI18n());
  JButton editBt = new Utilities.NonDefaultButton(StringBank.EDIT.getI18n());
  JButton deleteBt = new Utilities.NonDefaultButton(StringBank.DELETE.getI18n());
  boolean modifiedFlg = false;
  /**
   * When true, the panel disables Add as soon as the table has rows.
   */
  boolean CIforExchange = false;
  
  public ArrayList dirSharePair = new ArrayList();
  public CIDirSharePanel(IContext context, JDialog parent, ArrayList dirSharePair) {
    this.context = context;
    this.parent = (JDialog) parent;
    this.dirSharePair = dirSharePair;
    columnNames.addElement(new String(StringBank.DIRECTORY.getI18n()));
    columnNames.addElement(new String(StringBank.SHARE_NAME.getI18n()));
    
    dirShareData.setElements(this.dirSharePair);
    dirShareModel = new DirShareTableModel();
    dirShareModel.setTableData(dirShareData);
    initComponents();
    layoutComponents();
    attachListeners();
  }
  
  /**
   * In the Exchange variant, the model is built with true, the second header reads "OWA URL", and
   * the Directory column is later removed from view.
   */
  public CIDirSharePanel(IContext context, JDialog parent, ArrayList dirSharePair, boolean CIforExchange) {
    this.context = context;
    this.parent = (JDialog) parent;
    this.dirSharePair = dirSharePair;
    this.CIforExchange = CIforExchange;
    columnNames.addElement(new String(StringBank.DIRECTORY.getI18n()));
    columnNames.addElement(new String("OWA URL"));
    
    dirShareData.setElements(this.dirSharePair);
    dirShareModel = new DirShareTableModel(true);
    dirShareModel.setTableData(dirShareData);
    initComponents();
    layoutComponents();
    // This must run after initComponents, since it works on the table that initComponents creates.
    removeColumnsForExchangeCI();
    attachListeners();
  }
  
  public void initComponents(){
    uiDirShareTable = new NTable(dirShareModel);
    
    uiDirShareScrl = new JScrollPane(uiDirShareTable);
    
    Dimension PrefDim = new Dimension(250,150);
    // Only the minimum size is fixed, at 250 by 150, so the scroll pane can grow but cannot
    // collapse below that.
    uiDirShareScrl.setMinimumSize(PrefDim);
  }
  
  private void removeColumnsForExchangeCI(){
    TableUtilities.getInstance().removeColumn(uiDirShareTable.getTable(), StringBank.DIRECTORY.getI18n());
  }
  
  public void attachListeners(){
    addBt.addActionListener(this);
    editBt.addActionListener(this);
    deleteBt.addActionListener(this);
    // Selection changes reach valueChanged through a WRListSelectionListener wrapper around this
    // panel.
    uiDirShareTable.getTable().getSelectionModel().addListSelectionListener(new WRListSelectionListener(this));
  }
  
  private void layoutComponents(){
    this.setLayout( new GridBagLayout() );
    JPanel panel = new JPanel();
    panel.setLayout( new GridBagLayout() );
    
    // The table and the three buttons form one grid row, with the buttons passed as an array.
    Utils.addRow(this, uiDirShareTable  , new JComponent[] { addBt, editBt, deleteBt });
    Utils.fillRemaining(this);
  }
  public void valueChanged(ListSelectionEvent e){
     // Edit and Delete need a selected row, so both are disabled when none is selected.
     boolean tempBool = (uiDirShareTable.getTable().getSelectedRowCount() != 0 );
     deleteBt.setEnabled(tempBool);
     editBt.setEnabled(tempBool);
     if( CIforExchange && uiDirShareTable.getTable().getRowCount() > 0 ) {
       addBt.setEnabled(false);
     }
  }
  
  /**
   * This flag tells addDirSharePair whether the dialog is adding a new pair or finishing an edit;
   * addAction sets it to true and editAction sets it to false.
   */
  private boolean isAdding = false;
  protected void addAction(){
    isAdding = true;
    if (! CIforExchange ) {
    AddCIDirShareDialog addDialog = new AddCIDirShareDialog(getContext(), this);
    addDialog.setVisible(true);
  } else {
    AddCIDirShareDialog addDialog = new AddCIDirShareDialog(getContext(), this,true);
    addDialog.setVisible(true);
  }
    refreshTable();
  }
  
  /**
   * In add mode the item is appended, and in Exchange mode Add is also disabled. Otherwise only
   * the modified flag is set. The method returns true on both paths.
   */
  public boolean addDirSharePair(DirSharePairItem dirSharePair){
   if ( isAdding ) {
    dirShareData.addElements(dirSharePair);
    modifiedFlg = true;
    if( CIforExchange ) {
      addBt.setEnabled(false);
    }
    return true;
   } else {
     modifiedFlg = true;
     return true;
   }    
  }
  
  protected void editAction(){
    isAdding = false;
    // The panel is marked modified before the dialog opens, so even a cancelled edit makes
    // hasChanged return true.
    modifiedFlg = true;
    // The unsorted index maps the selected view row back to the position that
    // dirShareData.elementAt expects.
    int selIndex = uiDirShareTable.getUnsortedSelectedRow();
    DirSharePairItem selDirSharePair = dirShareData.elementAt(selIndex);
    AddCIDirShareDialog editDialog = new AddCIDirShareDialog(getContext(), this, selDirSharePair,CIforExchange);
    editDialog.setVisible(true);
    refreshTable();
  }
  
  /**
   * When no rows are left, Edit and Delete are disabled outright; otherwise they follow the
   * current selection.
   */
  protected void refreshTable(){
    dirShareModel.fireTableDataChanged();
    if(dirShareData.rowCount() == 0){
      deleteBt.setEnabled(false);
      editBt.setEnabled(false);
    }
    else{
      deleteBt.setEnabled( uiDirShareTable.getTable().getSelectedRowCount() != 0 );
      editBt.setEnabled( uiDirShareTable.getTable().getSelectedRowCount() != 0 );
    }
  }
  
  protected void deleteAction(){
    // As with edit, the flag is set before the row is removed by its unsorted model index.
    modifiedFlg = true;
    dirShareData.remove( uiDirShareTable.getUnsortedSelectedRow() );
    refreshTable();
  }
  /**
   * The panel listens to all three buttons, so it dispatches on the event source.
   */
  public void actionPerformed(ActionEvent e){
    if ( e.getSource() == addBt ){
      addAction();
    } else if ( e.getSource() == editBt ) {
      editAction();
    } else if ( e.getSource() == deleteBt ){
      deleteAction();
    } 
  }
  /**
   * This returns true after any add, edit attempt or delete since construction, and nothing here
   * resets the flag.
   */
  public boolean hasChanged() {
    return modifiedFlg;
  }
}
