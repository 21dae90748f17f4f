/*
 * Swing dialog behind the add-apps view: a table with an Add checkbox column and an application
 * column, a button to view the paths of the chosen row, and a combo plus button to mark all
 * entries sharing one actual application name. It holds no selection logic itself; a presenter
 * installs listeners through the view methods and reads back selected rows and the combo index,
 * while the table model writes checkbox edits straight into the shared entries. OK clicks go to
 * the listener given to setOkListener, which decides whether to close, and isOkClicked reports
 * that result once the dialog is hidden.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.table.TablePopupListener;
import telnerex.table.TableUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.event.ListSelectionListener;

public class AddAppApplicationDialog extends PropertyDialog2 implements AddAppApplicationView {

    public AddAppApplicationDialog(IContext context, JDialog parent) {
        super(context, parent, ADD_APPS, true);
        initDialog();
        setLocationRelativeTo(parent);
    }

    public AddAppApplicationDialog(IContext context, JFrame parent) {
        super(context, parent, ADD_APPS, true);
        initDialog();
        setLocationRelativeTo(parent);
    }

    // ===========================================
    // INIT DIALOG
    // ===========================================
    private void initDialog() {
        // initComponents must run first: layoutDialog adds the fields it creates, and the popup
        // menu items must exist before the presenter attaches their listeners.
        initComponents();
        layoutDialog();
        createHelpLinks();
    }

    private void layoutDialog() {
		JPanel centerPanel = getCenterPanel();
		centerPanel.setLayout(new BorderLayout());
        
        JPanel applicationsPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints;
        // NORTH keeps the panel at its preferred height instead of stretching it down the dialog.
        centerPanel.add(applicationsPanel, BorderLayout.NORTH);
        
		constraints = new GridBagConstraints();
		// REMAINDER puts each added component on its own row; this constraints object is mutated
		// and reused for the next two rows, which works because GridBagLayout stores a copy on
		// each add.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(12, 15, 2, 20);
        applicationsPanel.add(uiClickLb, constraints);
        
        // BOTH lets the table grow with the panel; the NONE and EAST below keep the button at its
        // own size on the right edge.
        constraints.fill = GridBagConstraints.BOTH;
		constraints.insets = new Insets(2, 15, 2, 20);
        applicationsPanel.add(uiAppTb, constraints);
        
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.EAST;
		constraints.insets = new Insets(2, 15, 6, 20);
        applicationsPanel.add(uiViewPathsBt, constraints);
        
        JPanel includeAllPathsPanel = new JPanel(new BorderLayout(5, 5));
        includeAllPathsPanel.setBorder(BorderFactory.createTitledBorder(INCLUDE_ALL_TITLE));
        includeAllPathsPanel.add(uiActualAppsCombo, BorderLayout.CENTER);
        includeAllPathsPanel.add(uiSelectAllBt, BorderLayout.EAST);

		// A fresh object here so the EAST anchor and NONE fill set above don't carry into the
		// titled panel's row.
		constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(6, 15, 6, 20);
        applicationsPanel.add(includeAllPathsPanel, constraints);
    }
    
    private void initComponents() {
		uiClickLb = new JSLabel(CLICK_ON_ADD_COLUMN);
		// Runs before the width and size calls, which both work on the uiAppTb it creates.
		initTable();
        initColumnWidths();
        initTableDimension();
    	
        uiViewPathsBt = new JButton(VIEW_PATHS);
        uiActualAppsCombo = new SComboBox();
        uiSelectAllBt = new JButton(SELECT_ALL);
    }
    
    private void initTable() {
        // The model starts with data it builds itself; setTableData later replaces it with data
        // over the presenter's applications.
        appModel = new AddAppApplicationTableModel(getContext());
        uiAppTb = new NTable(appModel);
        addMouseListenerToTable();
    }
    
    private void initTableDimension() {
        Dimension tableDimension = new Dimension(550, 300);
        uiAppTb.setMinimumSize(tableDimension);
    	uiAppTb.setPreferredSize(tableDimension);
    }
        
    private void initColumnWidths() {
        // 80 pixels for the Add checkbox column and 450 for the application column, in the model's
        // column order, leaving 20 of the 550-pixel table width.
        int[] columnWidths = new int[]{80, 450};
        TableUtilities.getInstance().setColumnWidths(uiAppTb.getTable(), columnWidths);
    }

    ////////////////////////////////////////////////////////////////
    /////////////////  AddAppApplicationView Methods ////////////////
    ////////////////////////////////////////////////////////////////
    
    public void okButtonActionPerformed(ActionEvent event) {
        // Forwards to the presenter's listener instead of closing, so setOkListener has to be
        // called before the dialog is shown.
        okListener.actionPerformed(event);
    }

    public void setTableData(AddAppApplicationTableData tableData) {
        appModel.setTableData(tableData);
    }

    public void setEnableViewPathsButton(boolean enabled) {
        uiViewPathsBt.setEnabled(enabled);
    }

    public void addTableRowSelectionListener(ListSelectionListener listener) {
        uiAppTb.getSelectionModel().addListSelectionListener(listener);
    }

    public int getSelectedRowCount() {
        return uiAppTb.getSelectedRowCount();
    }

    public void addViewPathsListener(ActionListener listener) {
        uiViewPathsBt.addActionListener(listener);
    }

    public int getSelectedRowIndex() {
        // Index in unsorted order, which the presenter uses to look up the entry in its
        // applications collection.
        return uiAppTb.getUnsortedSelectedRow();
    }
    
    public void packAndShow() {
        pack();
        setVisible(true);
    }

    public void setOkListener(ActionListener listener) {
        okListener = listener;
    }

    public void showNoRowSelectedError() {
        Utilities.showErrorMessage(AddAppApplicationDialog.this, SELECTION_ERROR);
    }

    public void setOkClicked(boolean isOkClicked) {
        this.isOkClicked = true;
    }
    
    public void closeWindow() {
        setVisible(false);
    }
    
    public boolean isOkClicked() {
        return isOkClicked;
    }

    public void setActualApplicationNames(String[] applications) {
        SortedComboBoxModel model = new SortedComboBoxModel(applications);
        uiActualAppsCombo.setModel(model);
    }
    
    public void setSelectAllListener(ActionListener listener) {
        uiSelectAllBt.addActionListener(listener);
    }

    public int getSelectedActualApplicationNameIndex() {
        // The presenter ignores a negative index, so an empty combo makes Select All do nothing.
        return uiActualAppsCombo.getSelectedIndex();
    }
    
    public void refreshTable() {
        appModel.refresh();
    }
    
    private void addMouseListenerToTable() {
        // Both items share the table's popup; their actions are attached later through
        // setSelectAllMenuListener and setDeselectAllMenuListener, which need these items to
        // exist.
        uiSelectMenuItem = new JMenuItem(SELECT_ALL);
        uiDeselectMenuItem = new JMenuItem(DESELECT_ALL);
        JPopupMenu popup = new JPopupMenu();
        popup.add(uiSelectMenuItem);
        popup.add(uiDeselectMenuItem);
        uiAppTb.getTable().addMouseListener(
        new TablePopupListener(popup, uiAppTb.getTable()));
    }

    public void setSelectAllMenuListener(ActionListener listener) {
        uiSelectMenuItem.addActionListener(listener);
    }

    public void setDeselectAllMenuListener(ActionListener listener) {
        uiDeselectMenuItem.addActionListener(listener);
    }

    public int[] getSelectedRows() {
        // All selected rows in unsorted order, used by the presenter for bulk select and deselect.
        return uiAppTb.getUnsortedSelectedRows();
    }
    
    private void createHelpLinks() {
        // The help module's file extension is joined with this dialog's topic suffix to form the
        // help key.
        int featureId = 511111;
        String helpModuleTitle = Utilities.getHelpModuleTitle(featureId);
        String pdfFile = Utilities.getHelpModuleExtension(featureId);
        createHelpBroker(helpModuleTitle);
        String key = "english-en-us-" + pdfFile + "-NO_TOCHEADINGS.txt-AddApp";
        setCurrentID(key);
    }

    ////////////////////////////////////////////////
    ///////////////////  constants /////////////////
    ////////////////////////////////////////////////
    private static final String DESELECT_ALL = FilereplStringBank.Deselect_All.getI18n();
    private static final String INCLUDE_ALL_TITLE = FilereplStringBank.Include_all_content_for_a_given_application.getI18n();
    private static final String SELECT_ALL = StringBank.SELECT_ALL_1.getI18n();
    private static final String SELECTION_ERROR = FilereplStringBank.Please_select_at_least_one_application6.getI18n();
    private static final String CLICK_ON_ADD_COLUMN = FilereplStringBank.ida_filerepl_AddAppApplicationDialog_key2.getI18n();
    private static final String VIEW_PATHS = FilereplStringBank.View_Paths.getI18n();
    private static final String ADD_APPS = FilereplStringBank.Add_Apps.getI18n();

    ////////////////////////////////////////////////
    ///////////////////  instance variables ////////
    ////////////////////////////////////////////////
    private boolean isOkClicked = false;
    private JSLabel uiClickLb;
    /**
     * Kept so data swaps and refreshes go through the model rather than the NTable.
     */
    private AddAppApplicationTableModel appModel;
    private NTable uiAppTb;
    private JButton uiViewPathsBt;
    private ActionListener okListener;
    private SComboBox uiActualAppsCombo;
    private JButton uiSelectAllBt;
    private JMenuItem uiSelectMenuItem;
    private JMenuItem uiDeselectMenuItem;
}
