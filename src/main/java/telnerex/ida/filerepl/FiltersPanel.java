/*
 * Builds a Swing panel for editing exclusion filters, with a global filter option combo at the top
 * and a sorted exclude list with Add, Browse and Delete buttons below it. The constructor runs
 * initComponents before layoutPanel, because the layout wraps the list and buttons that
 * initComponents creates. The panel has no logic of its own: a controller attaches listeners
 * through the setters, turns buttons on from selection events, reads the selection and asks for
 * the error dialogs. An except list with its own buttons, and an Edit button for excludes, are
 * built and can take listeners but are not added to the layout.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.dialog.FilterPathListCellRenderer;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionListener;

public class FiltersPanel extends JPanel {
    private static final String INVALID_EXCEPT_PATH_ERROR = FilereplStringBank.ida_filerepl_FiltersPanel_key1.getI18n();
    private static final String ROOT_EXCLUSION_ERROR = FilereplStringBank.Cannot_select_root_as_an_exclusion6.getI18n();

    private static final String EXCEPT_PATHS = StringBank.EXCEPT_FOR_THESE_1.getI18n();
    private static final String EXCLUDE_PATHS = StringBank.EXCLUDE_THESE_FILES_1.getI18n();

    /**
     * Field initializers such as ExcludeLstModel and the combo run after super() and before
     * initPanel, so initComponents can already use them.
     */
    public FiltersPanel() {
        super(new GridBagLayout());
        initPanel();
    }

    private void initPanel() {
        initComponents();
        layoutPanel();
    }

    private void layoutPanel() {
        // Only Add, Browse and Delete are passed here, so the exclude Edit button is created but
        // never shown.
        ListWithButtons uiExcludeLstWithBtns = new ListWithButtons(EXCLUDE_PATHS, uiExcludeLst, new JButton[]{uiExcludeAddBt, uiExcludeBrowseBt, uiExcludeDeleteBt});

        GridBagConstraints gbc = new GridBagConstraints();
        // REMAINDER puts each added component on its own row, and the equal weighty splits extra
        // height between the two rows; the combo row fills only horizontally while the list fills
        // both ways.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.5;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(10, 15, 6, 20);
        add(includeCSFiltersPanel, gbc);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(6, 20, 6, 20);
        add(uiExcludeLstWithBtns, gbc);
    }

    private void initComponents() {
        uiExcludeLst = new SList(ExcludeLstModel);
        uiExcludeLst.setCellRenderer(new FilterPathListCellRenderer());

        uiExcludeLst.setPrototypeCellValue("AAAAAAAAAAAAAAAAAAAAAAA");

        uiExcludeAddBt = new JButton(StringBank.ADD.getI18n());
        uiExcludeBrowseBt = new JButton(StringBank.BROWSE.getI18n());
        uiExcludeEditBt = new JButton(StringBank.EDIT.getI18n());
        uiExcludeDeleteBt = new JButton(StringBank.DELETE.getI18n());

        // Edit and Delete start disabled and stay so until the controller calls
        // setExcludeEditAndDeleteEnabled.
        uiExcludeEditBt.setEnabled(false);
        uiExcludeDeleteBt.setEnabled(false);

        // the except list is created but not laid out in the panel
        uiExceptLst = new SList();
        uiExceptLst.setPrototypeCellValue("AAAAAAAAAAAAAAAAAAAAAAA");
        uiExceptAddBt = new JButton(StringBank.ADD.getI18n());
        uiExceptBrowseBt = new JButton(StringBank.BROWSE.getI18n());
        uiExceptEditBt = new JButton(StringBank.EDIT.getI18n());
        uiExceptDeleteBt = new JButton(StringBank.DELETE.getI18n());

        uiExceptEditBt.setEnabled(false);
        uiExceptDeleteBt.setEnabled(false);

        includeCSFiltersPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

        includeCSFiltersPanel.add(new JSLabel(FilereplStringBank.Include_Global_Filters.getI18n()));

        includeCSFiltersPanel.add(includeCommcellFiltersCombo);

    }

    /**
     * Entries compare case-insensitively by toString, so "beta" comes before "Gamma" even though
     * plain compareTo would put "Gamma" first.
     */
    SortedListModel ExcludeLstModel = new SortedListModel() {
        public int compare(Object first, Object second) {
            return first.toString().compareToIgnoreCase(second.toString());
        }
    };

    private SList uiExcludeLst;

    private JButton uiExcludeAddBt;
    private JButton uiExcludeBrowseBt;
    private JButton uiExcludeEditBt;
    private JButton uiExcludeDeleteBt;

    private SList uiExceptLst;

    private JButton uiExceptAddBt;
    private JButton uiExceptBrowseBt;
    private JButton uiExceptEditBt;
    private JButton uiExceptDeleteBt;

    /**
     * The combo's index, not its text, is the global filter option: 0 for OFF, 1 for ON and 2 for
     * Use_Cell_level_policy, as getGlobalFilterOption and setGlobalFilterOption pass it through
     * unchanged.
     */
    private String commcellFilterValues[] = {FilereplStringBank.OFF.getI18n(), FilereplStringBank.ON.getI18n(), FilereplStringBank.Use_Cell_level_policy.getI18n()};
    JComboBox includeCommcellFiltersCombo = new JComboBox(commcellFilterValues);
    JPanel includeCSFiltersPanel;

    //--------------------------------------------------------------
    // START Public API used by the controller logic
    //--------------------------------------------------------------

    public void setExcludeListPaths(Object[] paths) {
        uiExceptLst.removeAll();
        // Clearing the model first makes the call replace the exclude entries rather than append
        // to them; paths may be any objects and are shown through FilterPathListCellRenderer.
        ExcludeLstModel.clear();
        for (Object path : paths)
            ExcludeLstModel.addElement(path);
    }

    public void setExceptListPaths(String[] paths) {
        // Replaces the except list's data wholesale with the given array.
        uiExceptLst.setListData(paths);
    }

    /**
     * This and the other listener setters add a listener rather than replacing one, so calling a
     * setter twice registers both listeners.
     */
    public void setExcludeAddListener(ActionListener l) {
        uiExcludeAddBt.addActionListener(l);
    }

    public void setExcludeEditListener(ActionListener l) {
        uiExcludeEditBt.addActionListener(l);
    }

    public void setExcludeDeleteListener(ActionListener l) {
        uiExcludeDeleteBt.addActionListener(l);
    }

    public void setExceptAddListener(ActionListener l) {
        uiExceptAddBt.addActionListener(l);
    }

    public void setExceptEditListener(ActionListener l) {
        uiExceptEditBt.addActionListener(l);
    }

    public void setExceptDeleteListener(ActionListener l) {
        uiExceptDeleteBt.addActionListener(l);
    }

    public void setExcludeListSelectionListener(ListSelectionListener lsl) {
        uiExcludeLst.addListSelectionListener(lsl);
    }

    public void setExceptListSelectionListener(ListSelectionListener lsl) {
        uiExceptLst.addListSelectionListener(lsl);
    }

    public int getExcludeListSelectedIndex() {
        return uiExcludeLst.getSelectedIndex();
    }

    public void setExcludeEditAndDeleteEnabled(boolean s) {
        uiExcludeEditBt.setEnabled(s);
        uiExcludeDeleteBt.setEnabled(s);
    }

    public int getExceptListSelectedIndex() {
        return uiExceptLst.getSelectedIndex();
    }

    /**
     * toString is called on whatever getSelectedValue returns, so the caller should make sure a
     * row is selected first.
     */
    public String getExcludeListSelectedFilter() {
        return uiExcludeLst.getSelectedValue().toString();
    }

    public void setExceptEditAndDeleteEnabled(boolean s) {
        uiExceptEditBt.setEnabled(s);
        uiExceptDeleteBt.setEnabled(s);
    }

    public void setErrorMessageForRootCanNotBeExcluded() {
        // Both error methods show the message with this panel as the parent component.
        Utilities.showErrorMessage(this, ROOT_EXCLUSION_ERROR);
    }

    public void showErrorForInvalidExceptPath() {
        Utilities.showErrorMessage(this, INVALID_EXCEPT_PATH_ERROR);
    }

    public void setExcludeBrowseListener(ActionListener l) {
        uiExcludeBrowseBt.addActionListener(l);
    }

    public void setExceptBrowseListener(ActionListener l) {
        uiExceptBrowseBt.addActionListener(l);
    }

    // allows the controller to hide the [Browse...] button
    public void hideBrowseButton() {
        // Only the exclude Browse button is hidden; the except list's Browse button is left as it
        // is.
        uiExcludeBrowseBt.setVisible(false);
    }

    public void hideIncludeCSFiltersPanel(boolean state) {
        // Despite the name, true shows the panel and false hides it, since the flag goes straight
        // to setVisible.
        includeCSFiltersPanel.setVisible(state);
    }

    //--------------------------------------------------------------
    // |    END Public API used by the controller logic
    //--------------------------------------------------------------


    public int getGlobalFilterOption() {
        // JComboBox returns -1 only when nothing is selected; with the three fixed entries the
        // value is otherwise 0 to 2.
        return includeCommcellFiltersCombo.getSelectedIndex();
    }

    public void setGlobalFilterOption(int selectedIndex) {
        // JComboBox throws IllegalArgumentException for an index below -1 or above 2, and
        // selecting fires an action event to any listener added through
        // setGlobalFilterComboListener.
        includeCommcellFiltersCombo.setSelectedIndex(selectedIndex);
    }

    public SortedListModel getExcludeListModel() {
        // Returns the model itself rather than a copy, so callers work on the same entries the
        // list shows.
        return ExcludeLstModel;
    }

    public void setGlobalFilterComboListener(ActionListener listener) {
        includeCommcellFiltersCombo.addActionListener(listener);

    }
}
