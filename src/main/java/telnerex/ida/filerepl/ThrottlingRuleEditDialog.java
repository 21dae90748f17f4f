/*
 * Gives a dialog for editing one throttling rule: a name field, a grid of day-of-week check boxes,
 * and a table of intervals with Add, Modify and Delete buttons. It holds no editing logic of its
 * own. A controller fills it through the setters, registers listeners for the buttons, the row
 * selection and OK, and reads the name and day boxes back through the getters. The intervals table
 * shows the collection passed to setIntervalsTableData, so a caller changes that collection and
 * then calls refreshTable. okButtonActionPerformed forwards to the listener stored by
 * setOkActionListener.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.calender.CalendarUtilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionListener;

public class ThrottlingRuleEditDialog extends PropertyDialog2 {
    private static final String YOU_MUST_ENTER_AT_LEAST_ONE_INTERVAL = FilereplStringBank.You_must_enter_at_least_one_interval6.getI18n();
    private static final String YOU_MUST_SELECT_AT_LEAST_ONE_DAY = FilereplStringBank.You_must_select_at_least_one_day6.getI18n();
    private static final String YOU_MUST_ENTER_THE_RULE_NAME = FilereplStringBank.You_must_enter_the_Rule_Name.getI18n();
    private static final String SOME_INTERVALS_ARE_OVERLAPPING = FilereplStringBank.Some_intervals_are_overlapping6.getI18n();
    private static final String THROTTLING_INTERVALS = FilereplStringBank.Throttling_Intervals.getI18n();
    private static final String EDIT_THROTTLING_RULE = FilereplStringBank.Edit_Throttling_Rule.getI18n();
    private static final String DAYS_OF_WEEK = FilereplStringBank.Days_of_Week.getI18n();

    /**
     * Starts false and changes only through setOkClicked. The dialog never sets it itself, so a
     * caller reads it after the dialog is hidden.
     */
    private boolean isOkClicked;
    /**
     * Holds one check box per name from CalendarUtilities.getDaysOfWeek, in that order. Only
     * indices 1 to 7 are put on screen, so the array needs at least eight entries and entry 0 is
     * never shown.
     */
    private JCheckBox[] daySelections;
    private JSLabel uiNameLb;
    private JTextField uiNameTf;
    private ThrottlingIntervalsTableModel intervalsModel;
    private NTable uiIntervalsTb;
    private JButton uiAddBt;
    private JButton uiModifyBt;
    private JButton uiDeleteBt;
    /**
     * Stays null until setOkActionListener runs. It is invoked with a null event when OK is
     * pressed.
     */
    private ActionListener okListener;

    /**
     * The title starts empty and is filled in later by setTitleForEdit.
     */
    public ThrottlingRuleEditDialog(IContext context, JFrame frame) {
        super(context, frame, "", true);
        initDialog();
        setLocationRelativeTo(frame);
    }

    public ThrottlingRuleEditDialog(IContext context, JDialog dialog) {
        super(context, dialog, "", true);
        initDialog();
        setLocationRelativeTo(dialog);
    }

    /**
     * Components must exist before layoutDialog adds them. pack runs here so the dialog already
     * has its size when the constructor places it with setLocationRelativeTo.
     */
    private void initDialog() {
        initComponents();
        layoutDialog();
        pack();
        createHelpLinks();
    }

    /**
     * Looks up the help module's title and extension from its ID. It then builds this dialog's
     * help topic ID from the extension and makes it the current topic.
     */
    private void createHelpLinks() {
		int moduleID = 511111;
		String moduleTitle = Utilities.getHelpModuleTitle(moduleID);
		String moduleExt = Utilities.getHelpModuleExtension(moduleID);

		createHelpBroker(moduleTitle);
		String mapId = "english-en-us-"+moduleExt+"-NO_TOCHEADINGS.txt-EditThrottlingRule";
		setCurrentID(mapId);
	}

    /**
     * The name label takes the first cell and the field fills the rest of the row through
     * REMAINDER. The days panel and the intervals panel each span a full row below it.
     */
    private void layoutDialog() {
        JPanel panel = getCenterPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 15, 6, 10);

        // lastcol is changed between adds, and each add takes the values it has at that moment.
        // The order of the changes below therefore decides each row's insets, fill and weight.
        GridBagConstraints lastcol = new GridBagConstraints();
        lastcol.gridwidth = GridBagConstraints.REMAINDER;
        lastcol.weightx = 1.0;
        lastcol.fill = GridBagConstraints.HORIZONTAL;
        lastcol.insets = new Insets(12, 10, 6, 20);
        panel.add(uiNameLb, gbc);
        panel.add(uiNameTf, lastcol);

        // Zero rows with three columns lets GridLayout add rows as needed, so seven day boxes fill
        // three rows of 3, 3 and 1.
        JPanel daysPanel = new JPanel(new GridLayout(0, 3, 5, 5));
        daysPanel.setBorder(BorderFactory.createTitledBorder(DAYS_OF_WEEK));
        lastcol.insets = new Insets(6, 15, 6, 20);
        panel.add(daysPanel, lastcol);
        populatePanelWithDaySelections(daysPanel);

        // Only the intervals panel gets vertical weight and BOTH fill, so extra height from
        // resizing goes to the table.
        lastcol.weighty = 1.0;
        lastcol.fill = GridBagConstraints.BOTH;
        JPanel intervalsPanel = new JPanel(new BorderLayout());
        intervalsPanel.setBorder(BorderFactory.createTitledBorder(THROTTLING_INTERVALS));
        panel.add(intervalsPanel, lastcol);
        ListWithButtons intervalsList = new ListWithButtons("", uiIntervalsTb, new JButton[] {uiAddBt, uiModifyBt, uiDeleteBt});
        intervalsList.setScrollPaneSize(new Dimension(270, 180));
        intervalsPanel.add(intervalsList, BorderLayout.CENTER);
    }

    /**
     * Adds check boxes 1 through 7 in array order. daySelections[0] is left out.
     */
    private void populatePanelWithDaySelections(JPanel panel2) {
        panel2.add(daySelections[1]);
        panel2.add(daySelections[2]);
        panel2.add(daySelections[3]);
        panel2.add(daySelections[4]);
        panel2.add(daySelections[5]);
        panel2.add(daySelections[6]);
        panel2.add(daySelections[7]);
    }

    /**
     * Modify and Delete start disabled because no interval row is selected yet. The row selection
     * listener registered by the controller turns them on.
     */
    private void initComponents() {
        uiNameLb = new JSLabel(StringBank.NAME.getI18n());
        uiNameTf = new JTextField(25);
        String[] daysOfWeek = CalendarUtilities.getDaysOfWeek();
        daySelections = new JCheckBox[daysOfWeek.length];
        for (int day = 0; day < daysOfWeek.length; day++) {
            daySelections[day] = new JCheckBox(daysOfWeek[day]);
        }
        intervalsModel = new ThrottlingIntervalsTableModel();
        uiIntervalsTb = new NTable(intervalsModel);
        uiAddBt = new JButton(StringBank.ADD.getI18n());
        uiModifyBt = new JButton(StringBank.MODIFY_1.getI18n());
        uiDeleteBt = new JButton(StringBank.DELETE.getI18n());
        uiModifyBt.setEnabled(false);
        uiDeleteBt.setEnabled(false);
    }

    /**
     * Passes a null event on to okListener, so that listener must not read its event, and
     * setOkActionListener must have run first.
     */
    public void okButtonActionPerformed(ActionEvent e) {
        okListener.actionPerformed(null);
    }

    public void setRuleName(String name) {
        uiNameTf.setText(name);
    }

    /**
     * index follows the order of CalendarUtilities.getDaysOfWeek, the same order the boxes were
     * created in.
     */
    public void setDaySelected(int index, boolean selected) {
        daySelections[index].setSelected(selected);
    }

    public void setTitleForEdit() {
        this.setTitle(EDIT_THROTTLING_RULE);
    }

    public void packAndShow() {
        pack();
        setVisible(true);
    }

    /**
     * The model is given the new collection first and then refreshed, so the table redraws from
     * it.
     */
    public void setIntervalsTableData(ThrottlingIntervalsCollection intervals) {
        intervalsModel.setTableData(intervals);
        intervalsModel.refreshTable();
    }

    /**
     * Adds to the table's selection model rather than replacing, so each call registers one more
     * listener.
     */
    public void setTableRowSelectionListener(ListSelectionListener listSelectionListener) {
        uiIntervalsTb.getSelectionModel().addListSelectionListener(listSelectionListener);
    }

    /**
     * Returns NTable's getUnsortedSelectedRow. Callers treat values above -1 as a selected row.
     */
    public int getSelectedRow() {
        return uiIntervalsTb.getUnsortedSelectedRow();
    }

    public void setEnabledModifyBt(boolean enable) {
        uiModifyBt.setEnabled(enable);
    }

    public void setEnabledDeleteBt(boolean enable) {
        uiDeleteBt.setEnabled(enable);
    }

    /**
     * These three setters add listeners to their buttons, so calling one twice makes the button
     * fire both.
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

    public void refreshTable() {
        intervalsModel.refreshTable();
    }

    /**
     * Unlike the button setters, this replaces any earlier OK listener.
     */
    public void setOkActionListener(ActionListener actionListener) {
        this.okListener = actionListener;
    }

	public boolean isOkClicked() {
		return isOkClicked;
	}

	public void setOkClicked(boolean isOkClicked) {
		this.isOkClicked = isOkClicked;
	}

	/**
	 * Only hides the dialog, so isOkClicked and the field values can still be read afterwards.
	 */
	public void closeDialog() {
		setVisible(false);
	}

    public void showErrorForOverlappingIntervals() {
        Utilities.showErrorMessage(this, SOME_INTERVALS_ARE_OVERLAPPING);
    }

    public String getRuleName() {
        return uiNameTf.getText();
    }

    public boolean isDaySelected(int index) {
        return daySelections[index].isSelected();
    }

    public void showErrorForNoName() {
        Utilities.showErrorMessage(this, YOU_MUST_ENTER_THE_RULE_NAME);
        // Focus moves to the name field so the user can type the missing name.
        uiNameTf.requestFocus();
    }

    public void showErrorForNoDaySelected() {
        Utilities.showErrorMessage(this, YOU_MUST_SELECT_AT_LEAST_ONE_DAY);
        // Focus goes to box 1, the first day box placed on the panel.
        daySelections[1].requestFocus();
    }

    public void showErrorForNoInterval() {
        Utilities.showErrorMessage(this, YOU_MUST_ENTER_AT_LEAST_ONE_INTERVAL);
        uiIntervalsTb.requestFocus();
    }
}
