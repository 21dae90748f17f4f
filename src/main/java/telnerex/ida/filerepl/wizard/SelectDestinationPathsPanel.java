/*
 * Swing view for the destination-path step: a heading, a common-base-folder checkbox with a text
 * field and Browse and Apply buttons, a three-column paths table, and a Browse Destination button.
 * It holds no decision logic. A presenter registers handlers through the add...Listener methods
 * and moves state through the setters and getters. The table is backed by a
 * SelectDestinationPathsTableModel over the PairInfoContainer the presenter edits, so refreshTable
 * only has to fire a change event for edits to show.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.table.TableUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionListener;

public class SelectDestinationPathsPanel extends AbstractWizardPanel {
    /**
     * Localised labels, set once in the static block at the end of the class, when the class is
     * first loaded.
     */
    private static final String DESTINATION_PATHS;
    private static final String BROWSE_DESTINATION;
    private static final String ENTER_COMMON_BASE_FOLDER;
    private static final String CREATE_ALL_DESTINATION_PATHS_UNDER_A_COMMON_BASE_FOLDER;
    private static final String ENTER_THE_DESTINATION_PATH_FOR_EACH_OF_THE_SOURCE_PATHS;
    private JSLabel uiEnterLb;
    private JCheckBox uiCommonBaseFolderCb;
    private JSLabel uiCommonBaseFolderLb;
    private JTextField uiCommonBaseFolderTf;
    private JButton uiBrowseBt;
    private JButton uiApplyBt;
    /**
     * Model behind uiPathsTb; setTableData swaps its container.
     */
    private SelectDestinationPathsTableModel pathsModel;
    private NTable uiPathsTb;
    /**
     * Stays disabled until the presenter sees a selected row, because a browse result is written
     * to the selected row.
     */
    private JButton uiBrowseDestinationBt;

    public SelectDestinationPathsPanel() {
        super(new GridBagLayout());
        this.initPanel();
    }

    private void initPanel() {
        this.initComponents();
        this.layoutPanel();
    }

    private void layoutPanel() {
        GridBagConstraints gbc = new GridBagConstraints();
        // A gridwidth of GridBagConstraints.REMAINDER ends the row, so each component with it gets
        // a row of its own; fill 2 is HORIZONTAL.
        gbc.gridwidth = 0;
        gbc.weightx = 1.0;
        gbc.fill = 2;
        gbc.insets = new Insets(12, 15, 12, 20);
        this.add(this.uiEnterLb, gbc);
        gbc = new GridBagConstraints();
        gbc.gridwidth = 0;
        gbc.weightx = 1.0;
        // Anchor 17 is WEST, keeping the checkbox left-aligned.
        gbc.anchor = 17;
        gbc.insets = new Insets(6, 30, 3, 20);
        this.add(this.uiCommonBaseFolderCb, gbc);
        gbc = new GridBagConstraints();
        // No REMAINDER here, so the label and the text field that follows share one row.
        gbc.anchor = 17;
        gbc.insets = new Insets(3, 40, 2, 10);
        this.add(this.uiCommonBaseFolderLb, gbc);
        gbc = new GridBagConstraints();
        gbc.gridwidth = 0;
        gbc.weightx = 1.0;
        gbc.fill = 2;
        gbc.insets = new Insets(3, 10, 2, 20);
        this.add(this.uiCommonBaseFolderTf, gbc);
        // Browse and Apply go in a one-row grid, so both buttons get the same width.
        JPanel controlsPn = new JPanel(new GridLayout(1, 0, 5, 5));
        controlsPn.add(this.uiBrowseBt);
        controlsPn.add(this.uiApplyBt);
        gbc = new GridBagConstraints();
        gbc.gridwidth = 0;
        gbc.weightx = 1.0;
        // Anchor 13 is EAST, pushing the buttons to the right edge.
        gbc.anchor = 13;
        gbc.insets = new Insets(3, 40, 6, 20);
        this.add(controlsPn, gbc);
        gbc = new GridBagConstraints();
        gbc.gridwidth = 0;
        gbc.weightx = 1.0;
        // Only the table has weighty, so it takes all extra vertical space; fill 1 is BOTH.
        gbc.weighty = 1.0;
        gbc.fill = 1;
        gbc.insets = new Insets(6, 30, 3, 20);
        this.add(this.uiPathsTb, gbc);
        gbc = new GridBagConstraints();
        gbc.gridwidth = 0;
        gbc.weightx = 1.0;
        gbc.anchor = 13;
        gbc.insets = new Insets(3, 40, 6, 20);
        this.add(this.uiBrowseDestinationBt, gbc);
        this.setBorder(BorderFactory.createEmptyBorder(20, 10, 10, 10));
    }

    private void initComponents() {
        this.uiEnterLb = new JSLabel(ENTER_THE_DESTINATION_PATH_FOR_EACH_OF_THE_SOURCE_PATHS);
        this.uiCommonBaseFolderCb = new JCheckBox(CREATE_ALL_DESTINATION_PATHS_UNDER_A_COMMON_BASE_FOLDER);
        this.uiCommonBaseFolderLb = new JSLabel(ENTER_COMMON_BASE_FOLDER);
        this.uiCommonBaseFolderTf = new JTextField(25);
        this.uiBrowseBt = new JButton(StringBank.BROWSE.getI18n());
        this.uiApplyBt = new JButton(StringBank.APPLY_1.getI18n());
        this.pathsModel = new SelectDestinationPathsTableModel();
        this.uiPathsTb = new NTable(this.pathsModel);
        // Single selection, since a browsed destination is written to exactly one selected row.
        this.uiPathsTb.getSelectionModel().setSelectionMode(0);
        this.uiPathsTb.setAutoResizeMode(0);
        this.uiPathsTb.setPreferredSize(new Dimension(460, 200));
        // Three widths, one for each model column: source, applications, destination.
        TableUtilities.getInstance().setColumnWidths(this.uiPathsTb.getTable(), new int[]{120, 120, 200});
        this.uiBrowseDestinationBt = new JButton(BROWSE_DESTINATION);
        this.uiBrowseDestinationBt.setEnabled(false);
    }

    public void setUseCommonBaseFolder(boolean useCommonBaseFolder) {
        this.uiCommonBaseFolderCb.setSelected(useCommonBaseFolder);
    }

    public void setCommonBaseFolder(String commonBaseFolder) {
        this.uiCommonBaseFolderTf.setText(commonBaseFolder);
    }

    /**
     * The model does not fire on its own when the container is swapped, so refresh is needed here.
     */
    public void setTableData(PairInfoContainer pairInfoContainer) {
        this.pathsModel.setTableData(pairInfoContainer);
        this.pathsModel.refresh();
    }

    public void addApplyListener(ActionListener actionListener) {
        this.uiApplyBt.addActionListener(actionListener);
    }

    public void addBrowseForBaseFolderListener(ActionListener actionListener) {
        this.uiBrowseBt.addActionListener(actionListener);
    }

    public void addBrowseForDestinationPathListener(ActionListener actionListener) {
        this.uiBrowseDestinationBt.addActionListener(actionListener);
    }

    /**
     * Returns the raw, untrimmed text; PairInfoContainer trims it and treats a blank value as the
     * option being off.
     */
    public String getCommonBaseFolder() {
        return this.uiCommonBaseFolderTf.getText();
    }

    public void refreshTable() {
        this.pathsModel.refresh();
    }

    public boolean isUseCommonBaseFolder() {
        return this.uiCommonBaseFolderCb.isSelected();
    }

    public String getTitle() {
        return DESTINATION_PATHS;
    }

    /**
     * The presenter passes this index straight to PairInfoContainer, so it has to be a model row.
     * The presenter treats -1 as no selection.
     */
    public int getSelectedTableRow() {
        return this.uiPathsTb.getUnsortedSelectedRow();
    }

    public void addTableRowSelectionListener(ListSelectionListener listener) {
        this.uiPathsTb.getSelectionModel().addListSelectionListener(listener);
    }

    public void enableBrowseDestinationButton(boolean enabled) {
        this.uiBrowseDestinationBt.setEnabled(enabled);
    }

    public void addCommonBaseFolderOptionListener(ItemListener listener) {
        this.uiCommonBaseFolderCb.addItemListener(listener);
    }

    /**
     * Leaves the table and the destination Browse button visible, so paths can still be set row by
     * row.
     */
    public void hideCommonBaseFolderRelatedComponents() {
        this.uiCommonBaseFolderCb.setVisible(false);
        this.uiCommonBaseFolderLb.setVisible(false);
        this.uiCommonBaseFolderTf.setVisible(false);
        this.uiBrowseBt.setVisible(false);
        this.uiApplyBt.setVisible(false);
    }

    static {
        DESTINATION_PATHS = FilereplStringBank.Destination_Paths.getI18n();
        BROWSE_DESTINATION = FilereplStringBank.Browse_Destination.getI18n();
        ENTER_COMMON_BASE_FOLDER = FilereplStringBank.Enter_Common_Base_Folder7.getI18n();
        CREATE_ALL_DESTINATION_PATHS_UNDER_A_COMMON_BASE_FOLDER = FilereplStringBank.ida_filerepl_wizard_SelectDestinationPathsPanel_key4.getI18n();
        ENTER_THE_DESTINATION_PATH_FOR_EACH_OF_THE_SOURCE_PATHS = FilereplStringBank.ida_filerepl_wizard_SelectDestinationPathsPanel_key5.getI18n();
    }
}
