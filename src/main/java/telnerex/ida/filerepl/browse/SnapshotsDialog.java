/*
 * Builds the snapshots window: an upper table of snapshots with action buttons beside it and a
 * lower table of the pairs covered by the selected snapshot. It holds no decision logic; a
 * presenter fills the tables through setTableData and setPairsTableInfo, enables buttons through
 * the setEnabled methods and receives clicks and row changes through the listener setters.
 * Construction runs initComponents before layoutDialog, because the layout places the tables and
 * buttons those steps create, and the OK button is removed so the cancel button, relabelled Close,
 * dismisses the dialog.
 */
package telnerex.ida.filerepl.browse;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.table.TableUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

public class SnapshotsDialog 
    extends PropertyDialog2 
    implements ISnapshotsView {
  private static final String UNSHARE = FilereplStringBank.Unshare.getI18n();
  private static final String SHARE = FilereplStringBank.Share.getI18n();
  private static final String UNMOUNT = FilereplStringBank.Unmount.getI18n();
  private static final String MOUNT = StringBank.MOUNT.getI18n();
  private static final String VIEW_PATHS = FilereplStringBank.View_Paths.getI18n();
  private static final String SNAPSHOTS = FilereplStringBank.Snapshots.getI18n();
  private static final String PAIRS_PROPECTED_BY_THE_SELECTED_SNAPSHOT  = 
      FilereplStringBank.Pairs_protected_by_the_selected_snapshot7.getI18n();

  /**
   * When true, Share and Unshare are left out of the layout; their buttons still exist, so the
   * enable and listener setters for them stay harmless.
   */
  private boolean isUnix;
  private NTable uiSnapshotsTb;
  private SnapshotsTableModel snapshotsModel;
  private NTable uiPairsTb;
  private JButton uiViewPathsBt;
  private JButton uiMountBt;
  private JButton uiUnmountBt;
  private JButton uiShareBt;
  private JButton uiUnshareBt;

  /**
   * The same model instance serves every selection; setPairsTableInfo feeds it new data.
   */
  private CpPathsTableModel pathsModel;
  
  public SnapshotsDialog(IContext context, JFrame parentFrame, boolean isUnix) {
    super(context, parentFrame, SNAPSHOTS, true);
    this.isUnix = isUnix;
    initDialog();
    setLocationRelativeTo(parentFrame);
  }

  public SnapshotsDialog(IContext context, JDialog parentDialog, boolean isUnix) {
    super(context, parentDialog, SNAPSHOTS, true);
    this.isUnix = isUnix;
    initDialog();
    setLocationRelativeTo(parentDialog);
  }
  
  private void initDialog() {
    initComponents();
    layoutDialog();
    removeOkButton();
    
    pack();
    createHelpLinks();
  }

  private void createHelpLinks() {
    // The same module number supplies both the help title and the library file extension used
    // below.
    int module = 511111;
    String id = Utilities.getHelpModuleTitle(module);
    String libraryFile = Utilities.getHelpModuleExtension(module);
     
    createHelpBroker(id);
    // The help topic id is assembled from the library extension, so a different module number also
    // changes the topic name.
    setCurrentID("english-en-us-" + libraryFile + "-NO_TOCHEADINGS.txt-Snapshots");
  }
    
          
    

  private void removeOkButton() {
    m_buttonPanel.remove(okButton);
    cancelButton.setText(StringBank.CLOSE.getI18n());
  }
  
  private void initComponents() {
    snapshotsModel = new SnapshotsTableModel();
    uiSnapshotsTb = new NTable(snapshotsModel);
    // Single selection keeps getSelectedRowIndex meaningful, since the presenter acts on exactly
    // one snapshot.
    uiSnapshotsTb.getSelectionModel().setSelectionMode(
        ListSelectionModel.SINGLE_SELECTION);
    pathsModel = new CpPathsTableModel();
    uiPairsTb = new NTable(pathsModel);
    initColumnWidths();
    initActionButtons();
  }

  private void initActionButtons() {
    uiViewPathsBt = new JButton(VIEW_PATHS);
    uiMountBt = new JButton(MOUNT);
    uiUnmountBt = new JButton(UNMOUNT);
    uiShareBt = new JButton(SHARE);
    uiUnshareBt = new JButton(UNSHARE);
  }

  private void layoutDialog() {
    JPanel centerPanel = getCenterPanel();
    centerPanel.setLayout(new GridBagLayout());
    JButton[] buttons = 
      new JButton[]{
        uiViewPathsBt, 
        uiMountBt, 
        uiUnmountBt,
        uiShareBt,
        uiUnshareBt};
    if (isUnix) {
      buttons = 
          new JButton[]{
            uiViewPathsBt, 
            uiMountBt, 
            uiUnmountBt};
    }
      
    ListWithButtons uiSnapshotsList = 
      new ListWithButtons(
          SNAPSHOTS+":",
          uiSnapshotsTb, 
          buttons);
    uiSnapshotsList.setBorder(BorderFactory.createEmptyBorder(12, 10, 6,20));
    uiSnapshotsList.setScrollPaneSize(new Dimension(540, 200));
    
    GridBagConstraints c = new GridBagConstraints();
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.fill = GridBagConstraints.BOTH;
    c.insets = new Insets(12, 15, 6, 20);
    centerPanel.add(uiSnapshotsList, c);
    JSLabel pairsLb = 
        new JSLabel(PAIRS_PROPECTED_BY_THE_SELECTED_SNAPSHOT);
    GridBagConstraints c2 = new GridBagConstraints();
    c2.gridwidth = GridBagConstraints.REMAINDER;
    c2.weightx = 1.0;
    c2.anchor = GridBagConstraints.WEST;
    c2.insets = new Insets(6, 15, 2, 20);

    centerPanel.add(pairsLb, c2);
    
    // This table gets no vertical weight, so extra height from resizing goes only to the snapshot
    // list.
    GridBagConstraints c3 = new GridBagConstraints();
    c3.gridwidth = GridBagConstraints.REMAINDER;
    c3.weightx = 1.0;
    c3.weighty = 0.0;
    c3.fill = GridBagConstraints.BOTH;
    c3.insets = new Insets(2, 15, 6, 20);
    uiPairsTb.setPreferredSize(new Dimension(400, 100));
    centerPanel.add(uiPairsTb, c3);
  }
  private void initColumnWidths() {
    // One width per column position, applied in column order.
    int[] widths = new int[]{120, 80, 120, 80, 120, 80};
    TableUtilities.getInstance().setColumnWidths(uiSnapshotsTb.getTable(), widths);
  }
  
  
  public void setTableData(Snapshots snapshots) {
    snapshotsModel.setTableData(snapshots);
  }

  /**
   * Remembers the latest row listener so setSelectedTableIndex can call it directly.
   */
  private ListSelectionListener snapshotsTableSelectionListener;
  
  public void addTableRowSelectionListener(ListSelectionListener l) {
    snapshotsTableSelectionListener = l;
    uiSnapshotsTb.getSelectionModel().
      addListSelectionListener(l);
  }
  
  private void fireSnapshotsTableSelectionListener() {
    if (snapshotsTableSelectionListener != null) {
      // Called with a null event; the receiving listener must accept null, as SnapshotsPresenter's
      // does by checking for it first.
      snapshotsTableSelectionListener.valueChanged(null);
    }
  }

  
  public int getSelectedRowIndex() {
    // The presenter uses this value straight as an index into Snapshots and treats any negative
    // value as no selection.
    return uiSnapshotsTb.getUnsortedSelectedRow();
  }

  public void setEnabledViewPathsButton(boolean enabled) {
    uiViewPathsBt.setEnabled(enabled);
  }

  public void setEnabledMountButton(boolean enabled) {
    uiMountBt.setEnabled(enabled);
  }

  public void setEnabledUnmountButton(boolean enabled) {
    uiUnmountBt.setEnabled(enabled);
  }

  public void setEnabledShareButton(boolean enabled) {
    uiShareBt.setEnabled(enabled);
  }
  
  public void setEnabledUnshareButton(boolean enabled) {
    uiUnshareBt.setEnabled(enabled);
  }

  public void setViewPathsButtonActionListener(ActionListener l) {
    // Adds rather than replaces, so calling a setter twice makes one click run both listeners.
    uiViewPathsBt.addActionListener(l);

  }

  public void setMountButtonActionListener(ActionListener l) {
    uiMountBt.addActionListener(l);

  }

  public void setUnmountButtonActionListener(ActionListener l) {
    uiUnmountBt.addActionListener(l);

  }

  public void setShareButtonActionListener(ActionListener l) {
    uiShareBt.addActionListener(l);

  }

  public void setUnshareButtonActionListener(ActionListener l) {
    uiUnshareBt.addActionListener(l);

  }

  /**
   * Packs again so the window fits any data loaded since construction.
   */
  public void packAndShow() {
    pack();
    setVisible(true);
  }


  public void setPairsTableInfo(CpPaths cpPaths) {
    pathsModel.setTableData(cpPaths);
  }

  public void refreshPairsTable() {
    pathsModel.refresh();
  }

  public void setSelectedTableIndex(int index) {
    uiSnapshotsTb.getSelectionModel().setSelectionInterval(index, index);
    // The listener is also called directly, so the pairs table and buttons refresh even if the
    // selection model sends no event; when it does send one, the listener runs twice.
    fireSnapshotsTableSelectionListener();
  }


  /**
   * Redraws the snapshot rows from the data last given to setTableData.
   */
  public void refreshTable() {
    snapshotsModel.refresh();
  }
}
