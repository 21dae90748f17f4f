/*
 * Shows the throttling rules in a single-selection table with Add, Modify and Delete buttons. Like
 * the edit dialog, it holds no logic of its own. A controller gives it a rules collection, adds
 * listeners for the buttons and row selection, and turns Modify and Delete on or off. It keeps the
 * window it was built with, which callers get back through getWindowContainedIn.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.table.NTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

public class ThrottlingRulesPanel extends JPanel {
    private static final String YOU_MUST_SPECIFY_THE_THROTTLING_AMOUNT_BEFORE_ADDING_ANY_RULES
            = FilereplStringBank.ida_filerepl_ThrottlingRulesPanel_key1.getI18n();

    private static final String BANDWIDTH_THROTTLING_RULES = FilereplStringBank.Bandwidth_Throttling_Rules7.getI18n();
    private NTable uiRulesTb;
    private ThrottlingRulesTableModel rulesModel;
    private JButton uiAddBt;
    private JButton uiModifyBt;
    private JButton uiDeleteBt;

    private Window containingWindow;

    public ThrottlingRulesPanel(Window window) {
        super(new BorderLayout());
        this.containingWindow = window;
        initPanel();
    }

    private void initPanel() {
        initComponents();
        layoutPanel();
    }

    private void initComponents() {
        rulesModel = new ThrottlingRulesTableModel();
        uiRulesTb = new NTable(rulesModel);
        // Single selection means getSelectedRow always names at most one rule for Modify and
        // Delete.
        uiRulesTb.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        uiAddBt = new JButton(StringBank.ADD.getI18n());
        uiModifyBt = new JButton(StringBank.MODIFY_1.getI18n());
        uiDeleteBt = new JButton(StringBank.DELETE.getI18n());
        // Both start disabled until a row selection listener enables them.
        uiModifyBt.setEnabled(false);
        uiDeleteBt.setEnabled(false);
    }

    private void layoutPanel() {
        ListWithButtons plwb = new ListWithButtons(BANDWIDTH_THROTTLING_RULES, uiRulesTb,  new JButton[] {uiAddBt, uiModifyBt, uiDeleteBt});
        plwb.setScrollPaneSize(new Dimension(300, 95));
        add(plwb, BorderLayout.CENTER);
    }

    /**
     * The model takes the collection first and is then refreshed, so the table redraws from it.
     */
    public void setTableData(ThrottlingRulesCollection rules) {
        rulesModel.setTableData(rules);
        rulesModel.refresh();
    }

    /**
     * These three setters add listeners to their buttons rather than replacing earlier ones.
     */
    public void setAddListener(ActionListener actionListener) {
        uiAddBt.addActionListener(actionListener);
    }

    public void setModifyListener(ActionListener actionListener) {
        uiModifyBt.addActionListener(actionListener);
    }

    public void setDeleteListener(ActionListener actionListener) {
        uiDeleteBt.addActionListener(actionListener);
    }

    /**
     * Adds to the selection model, so each call registers one more listener.
     */
    public void addTableRowSelectionListener(ListSelectionListener listSelectionListener) {
        uiRulesTb.getSelectionModel().addListSelectionListener(listSelectionListener);
    }

    /**
     * Returns NTable's getUnsortedSelectedRow for the rules table.
     */
    public int getSelectedRow() {
        return uiRulesTb.getUnsortedSelectedRow();
    }

    public void setModifyButtonEnabled(boolean enable) {
        uiModifyBt.setEnabled(enable);
    }

    public void setDeleteButtonEnabled(boolean enable) {
        uiDeleteBt.setEnabled(enable);
    }

    public Window getWindowContainedIn() {
        return this.containingWindow;
    }

    /**
     * Redraws from the collection last given to setTableData, which picks up rules added or
     * removed in it since.
     */
    public void refreshTable() {
        rulesModel.refresh();
    }

    public void showErrorMessageForThrottlingAmountNotSpecified() {
        Utilities.showErrorMessage(this, YOU_MUST_SPECIFY_THE_THROTTLING_AMOUNT_BEFORE_ADDING_ANY_RULES);
    }
}
