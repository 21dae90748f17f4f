/*
 * Builds the copyback window: a copy-to host combo box, an editable single-selection table of
 * paths, a browse button, a save-as-script button and an overwrite check box. Construction creates
 * the components, lays them out, packs and sets up help; data is then filled in through the
 * ICopybackPathsView methods and packAndShow displays it. Button actions go to listeners supplied
 * from outside, and the outcome is left in two flags, OK accepted and save-as-script, which
 * CopybackAction reads after the presenter returns.
 */
package telnerex.ida.filerepl.browse;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;
import telnerex.table.TableUtilities;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;

/**
 * <p>The dialog where copyback paths are shown to the user.</p>
 *
 */
public class CopybackPathsDialog
  extends PropertyDialog2 implements ICopybackPathsView {
  /**
   * Kept as Object because either a JDialog or a JFrame may own the window; getOwnerWindow hands
   * it on as given.
   */
  private Object ownerWindow;

  public CopybackPathsDialog(final IContext context, final JDialog ownerWindow) {
    super(context, ownerWindow, COPYBACK, true);
    this.ownerWindow = ownerWindow;
    this.initDialog();
    this.setLocationRelativeTo(ownerWindow);
  }

  public CopybackPathsDialog(final IContext context, final JFrame ownerWindow) {
    super(context, ownerWindow, COPYBACK, true);
    this.ownerWindow = ownerWindow;
    this.initDialog();
    this.setLocationRelativeTo(ownerWindow);
  }

  /**
   * Components must exist before layoutDialog places them, and pack runs after layout so the
   * window size reflects the placed components.
   */
  private void initDialog() {
    initComponents();
    layoutDialog();
    this.pack();
    createHelpLinks();
  }

  private void createHelpLinks() {
    final int IDA_HELP_CODE = 511111;
    final String module = Utilities.getHelpModuleTitle(IDA_HELP_CODE);
    final String ext = Utilities.getHelpModuleExtension(IDA_HELP_CODE);
    createHelpBroker(module);
    // The help topic id is assembled from the extension looked up for the help code, with a fixed
    // copyback suffix.
    String helpID = "english-en-us-"+ext+"-NO_TOCHEADINGS.txt-Copyback";
    setCurrentID(helpID);
  }

  private void initComponents() {
    uiHostsLb = new JSLabel(COPY_TO_HOST);
    uiHostsCombo = new SComboBox();

    uiEnterLb = new JSLabel(CLICK_IN_THE_COPY_TO_COLUMN_TO_EDIT_THE_PATHS);
    copybackModel = new CopybackPathsTableModel();
    uiCopybackTb = new NTable(copybackModel);
    // Auto-resize is off so the fixed column widths set below are kept instead of being stretched
    // to the table width.
    this.uiCopybackTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // Single selection means getSelectedCopyToPathIndex refers to at most one row.
    uiCopybackTb.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    uiBrowseBt = new JButton(BROWSE_COPY_TO_HOST);
    // Starts disabled; only setEnabledBrowseButton turns it on.
    uiBrowseBt.setEnabled(false);

    uiUnconditionalOverwriteCb = new JCheckBox(OVERWRITE_EXISTING_DATA_UNDER_RECOVERY_PATH);
    saveAsScriptButton = new JButton(StringBank.SAVE_AS_SCRIPT.getI18n());
    saveAsScriptButton.setIcon(ImageManager.getInstance().getIcon ("saveAsScript"));

    initColumnWidths();
    initTableDimension();
  }

  private void layoutDialog() {
    final JPanel panel = getCenterPanel();

    // Both buttons are placed below the table in this order.
    final JComponent buttons[] = new JComponent[] {
                                 uiBrowseBt
                               , saveAsScriptButton
                               };

    panel.setLayout(new GridBagLayout());
    GridbagHelper.addLabelTextField(panel, uiHostsLb, uiHostsCombo);

    GridbagHelper.addPanelStretched(panel,
                                    GridbagHelper.createPanelWithLabelTableAndButtonsAtBottom(
                                        uiEnterLb, uiCopybackTb, buttons));

    GridbagHelper.addCheckBox(panel, uiUnconditionalOverwriteCb);
    GridbagHelper.addGapAtBottom(panel);
  }

  private void initTableDimension() {
    // Setting the same size as minimum and preferred gives pack a fixed 500 by 400 table size to
    // work from.
    final Dimension dim = new Dimension(500, 400);
    uiCopybackTb.setMinimumSize(dim);
    uiCopybackTb.setPreferredSize(dim);
  }

  private void initColumnWidths() {
    // One width per table column, in column order: 80, 120, 120 and 150 pixels.
    final int[] widths = new int[] {80, 120, 120, 150};
    TableUtilities.getInstance().setColumnWidths(uiCopybackTb.getTable(), widths);
  }

  // Extended Interface Methods
  public void packAndShow() {
    // Packs again because the table data and host list are set after construction and may change
    // the preferred size.
    this.pack();
    this.setVisible(true);
  }

  public void setTableData(final CopybackPaths paths) {
    copybackModel.setTableData(paths);
  }

  public void addOkListener(final ActionListener actionListener) {
    // Stores a single listener; a later call replaces the earlier one rather than adding to it.
    this.okListener = actionListener;
  }

  public void setOkClickedAndAccepted(final boolean isOkClickedAndAccepted) {
    this.isOkClickedAndAccepted = isOkClickedAndAccepted;
  }

  public boolean isOkClickedAndAccepted() {
    return this.isOkClickedAndAccepted;
  }

  public void closeWindow() {
    this.setVisible(false);
  }

  public void okButtonActionPerformed(final ActionEvent e) {
    // An edit still open in a table cell is committed first, so the listener sees the typed
    // copy-to path rather than the previous value.
    stopCellEditing();
    // The listener receives null instead of the original event.
    this.okListener.actionPerformed(null);
  }

  public void stopCellEditing() {
    // No editor means no cell is being edited, so nothing needs committing.
    final TableCellEditor te = uiCopybackTb.getTable().getCellEditor();
    if (te != null) {
      te.stopCellEditing();
    }
  }

  public void setCopyToHosts(final IdNameItem[] copyToHosts) {
    // Replaces the whole combo model with the given hosts on each call.
    uiHostsCombo.setModel(new SortedComboBoxModel(copyToHosts));
  }

  public void showErrorMessageForNoCopyToPath() {
    Utilities.showErrorMessage( this, NO_COPY_TO_PATH_ERROR );
  }

  //////////////////////////////////////////////////////////////////////////
  /////////////        INTERNAL
  ////////////////////////////////////////////////////////////////////////
  private boolean isOkClickedAndAccepted = false;
  private CopybackPathsTableModel copybackModel;
  private JSLabel uiEnterLb;
  private NTable uiCopybackTb;
  private SComboBox uiHostsCombo;
  private JSLabel uiHostsLb;
  private JButton uiBrowseBt;
  private JButton saveAsScriptButton;
  private JCheckBox uiUnconditionalOverwriteCb;
  /**
   * Set only through setSaveAsScriptSelection; CopybackAction checks it before the OK flag, so a
   * save-as-script choice takes precedence over OK.
   */
  private boolean saveAsScriptSelected;
  private ActionListener okListener;

  /**
   * Each label text is looked up once, when the class loads.
   */
  private static final String OVERWRITE_EXISTING_DATA_UNDER_RECOVERY_PATH =
      FilereplStringBank.Overwrite_existing_data_under_2Recovery_Path2.getI18n();
  private static final String YOU_MUST_INCLUDE_AT_LEAST_ONE_ROW =
      FilereplStringBank.You_must_include_at_least_one_row6.getI18n();
  private static final String BROWSE_COPY_TO_HOST = FilereplStringBank.Browse_2Recovery_Host2.getI18n();
  private static final String NO_COPY_TO_PATH_ERROR = FilereplStringBank.ida_filerepl_browse_CopybackPathsDialog_key10.getI18n();
  private static final String COPY_TO_HOST = FilereplStringBank.Recovery_Host7.getI18n();
  private static final String CLICK_IN_THE_COPY_TO_COLUMN_TO_EDIT_THE_PATHS =
      FilereplStringBank.ida_filerepl_browse_CopybackPathsDialog_key12.getI18n();
  private static final String COPYBACK = StringBank.COPYBACK_1.getI18n();

  public Object getOwnerWindow() {
    return ownerWindow;
  }

  public void setSelectedCopyToHostIndex(final int index) {
    uiHostsCombo.setSelectedIndex(index);
  }

  public IdNameItem getSelectedCopyToHost() {
    return (IdNameItem) uiHostsCombo.getSelectedItem();
  }

  public void refreshTable() {
    this.copybackModel.refresh();
  }

  public void addBrowseListener(final ActionListener actionListener) {
    uiBrowseBt.addActionListener(actionListener);
  }

  public void addSaveAsScriptListener(final ActionListener listener) {
      saveAsScriptButton.addActionListener(listener);
    }

  public int getSelectedCopyToPathIndex() {
    return uiCopybackTb.getUnsortedSelectedRow();
  }

  public void showErrorMessageForNoPathIncluded() {
    Utilities.showErrorMessage(this, YOU_MUST_INCLUDE_AT_LEAST_ONE_ROW);
  }

  public boolean isUnconditionalOverwrite() {
    // Read straight from the check box, so it reflects the state at call time rather than a stored
    // copy.
    return this.uiUnconditionalOverwriteCb.isSelected();
  }

  public void setUnconditionalOverwrite(final boolean isUnconditionalOverwrite) {
    this.uiUnconditionalOverwriteCb.setSelected(isUnconditionalOverwrite);
  }

  public void addRowSelectionListener(final ListSelectionListener listener) {
    // Listeners attach to the selection model, so they also fire when setSelectedCopyToPathIndex
    // selects a row in code.
    this.uiCopybackTb.getSelectionModel().addListSelectionListener(listener);
  }

  public void setEnabledBrowseButton(final boolean value) {
    this.uiBrowseBt.setEnabled(value);
  }

  public void setSelectedCopyToPathIndex(final int selectedRow) {
    // An interval from the row to itself selects exactly that one row, replacing any earlier
    // selection.
    this.uiCopybackTb.getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
  }

  public boolean isSaveAsScriptSelected() {
	return saveAsScriptSelected;
  }

  public void setSaveAsScriptSelection( final boolean selection )
  {
    this.saveAsScriptSelected = selection;
  }

}
