package telnerex.features.finmonths;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LabelLikeTextArea;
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
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

/**
 * Represents the dialog that provides a GUI for defining the custom months.
 */
public class DefineMonthsDialog extends PropertyDialog2 {
  /**
   * Months are shown twelve at a time; currentIndex is the list index of the first row on screen.
   */
  private MonthsCollection months;
  private int currentIndex = 0;
  private boolean okClicked = false;
  private LabelLikeTextArea uiNoteTa;
  private JTextField uiYearTf;
  private PreviousAction prevAction;
  private NextAction nextAction;
  private JButton uiPrevBt;
  private JButton uiNextBt;
  private NTable uiMonthsTable;
  private MonthsTableModel monthsTableModel;
  private JButton uiApplyBt;
  private JButton uiCopyToBt;

  /**
   * Constructs a dialog box
   *
   * @param context IContext the parent context
   * @param parent that parent for this dialog
   * @param title String the title for the dialog
   * @param months the months definition to be displayed on the dialog box
   */
  public DefineMonthsDialog(IContext context, JDialog parent, String title,
          MonthsCollection months) {
    super(context, parent, title, true);
    this.months = months;

    initDialog();
    setLocationRelativeTo(parent);
  }

  /**
   * Initialize the dialog.
   */
  private void initDialog() {
    initComponents();
    layoutDialog();
    loadData();
    pack();
  }

  /**
   * Initialize components of this dialog.
   */
  private void initComponents() {
    uiNoteTa = new LabelLikeTextArea(INIT_NOTE);
    uiNoteTa.setColumns(25);
    uiNoteTa.setLineWrap(true);

    // Placeholder text only; loadData replaces it with the year of the month at currentIndex.
    uiYearTf = new JTextField("2005");
    uiYearTf.setEditable(false);

    monthsTableModel = new MonthsTableModel(months, currentIndex);
    uiMonthsTable = new NTable(monthsTableModel);
    uiMonthsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    setColumnWidths();
    uiMonthsTable.setPreferredSize(new Dimension(285, 225));

    prevAction = new PreviousAction();
    uiPrevBt = new JButton(prevAction);

    nextAction = new NextAction();
    uiNextBt = new JButton(nextAction);

    uiApplyBt = new JButton(new ApplyAction());

    uiCopyToBt = new JButton(new CopyToYearAction());
  }

  /**
   * Set column widths.
   */
  private void setColumnWidths() {
    // One preferred width per table column: month, days and start date.
    int[] widths = {90, 50, 115};
    TableColumnModel colModel = uiMonthsTable.getTable().getColumnModel();
    for (int i = 0; i < widths.length; i++) {
      colModel.getColumn(i).setPreferredWidth(widths[i]);
    }
  }

  /**
   * Layout the dialog.
   */
  private void layoutDialog() {
    JPanel panel = getCenterPanel();
    panel.setLayout(new BorderLayout());

    JPanel paneWithGridBagLayout = new JPanel(new GridBagLayout());
    panel.add(paneWithGridBagLayout, BorderLayout.NORTH);

    JPanel yearPanel = new JPanel(new GridLayout(1, 0, 4, 4));
    yearPanel.add(uiPrevBt);
    yearPanel.add(uiYearTf);
    yearPanel.add(uiNextBt);

    GridBagConstraints c = new GridBagConstraints();
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER; //end row
    c.insets = new Insets(12, 15, 6, 20);
    paneWithGridBagLayout.add(uiNoteTa, c);

    GridBagConstraints yearConstraints = new GridBagConstraints();
    yearConstraints.weightx = 1.0;
    yearConstraints.gridwidth = GridBagConstraints.REMAINDER; //end row
    yearConstraints.anchor = GridBagConstraints.WEST;
    yearConstraints.insets = new Insets(6, 15, 2, 20);
    paneWithGridBagLayout.add(yearPanel, yearConstraints);

    c = new GridBagConstraints();
    c.weightx = 1.0;
    c.gridwidth = GridBagConstraints.REMAINDER; //end row
    c.fill = GridBagConstraints.BOTH;
    c.insets = new Insets(6, 10, 2, 20);
    paneWithGridBagLayout.add(uiMonthsTable, c);

    // The constraints object is reused for the button row and filler; only anchor and insets
    // change.
    yearConstraints.anchor = GridBagConstraints.EAST;
    yearConstraints.insets = new Insets(2, 15, 6, 20);
    JPanel buttonPane = new JPanel(new GridLayout(1, 0, 5, 5));
    buttonPane.add(uiCopyToBt);
    buttonPane.add(uiApplyBt);
    paneWithGridBagLayout.add(buttonPane, yearConstraints);

    yearConstraints.insets = new Insets(8, 15, 8, 20);
    paneWithGridBagLayout.add(new JPanel(), yearConstraints); // filler for bottom spacing
  }

  /**
   * Show the year of the current month in the dialog.
   */
  private void loadData() {
    updateCurrentYearField();
  }

  /**
   * Update year field.
   */
  private void updateCurrentYearField() {
    CustomMonth month = (CustomMonth) months.get(currentIndex);
    uiYearTf.setText(String.valueOf(month.getYear()));
  }

  /**
   * The action to be performed for the Previous button. Upon executing, the
   * table will show the previous 12 months.
   */
  private class PreviousAction extends AbstractAction {
    public PreviousAction() {
      super(StringBank.PREVIOUS_1.getI18n());
      updateState();
    }

    public void updateState() {
      // Disabled on the first page, so currentIndex can never go below zero.
      setEnabled(currentIndex != 0);
    }

    public void actionPerformed(ActionEvent e) {
      // Pending edits are committed and dates recomputed before paging, otherwise edits on the
      // page being left would be lost.
      updateTabelDataWithNewInput();
      updateCurrentIndex(currentIndex - 12);
    }
  }

  /**
   * The action to be performed when the Next button is pressed. Upon executing,
   * the table will show the next 12 months.
   */
  private class NextAction extends AbstractAction {
    public NextAction() {
      super(StringBank.NEXT.getI18n());
    }

    public void actionPerformed(ActionEvent e) {
      updateTabelDataWithNewInput();
      final int size = months.size();
      // Reaching the last loaded page extends the collection by a year, so paging forward never
      // runs past the end.
      if (currentIndex + 12 == size) {
        months.appendTwelveMonths();
      }
      updateCurrentIndex(currentIndex + 12);
    }
  }

  /**
   * The action to be performed when the Apply button is pressed. Upon
   * executing, the table's data (namely, the starting date) will be populated
   * based on the date entered of the first month.
   */
  private class ApplyAction extends AbstractAction {
    public ApplyAction() {
      super(StringBank.APPLY_1.getI18n());
    }

    public void actionPerformed(ActionEvent e) {
      updateTabelDataWithNewInput();
      // Refresh shows start dates recomputed from the entered day counts.
      monthsTableModel.refresh();
    }
  }

  /**
   * The action to be performed when the Copy to Year button is pressed. Upon
   * executing, the current year's definition will be copied to the year entered
   * by the administrator.
   */
  private class CopyToYearAction extends AbstractAction {
    public CopyToYearAction() {
      super(COPY_TO);
    }

    public void actionPerformed(ActionEvent e) {
      updateTabelDataWithNewInput();

      final String msg = MessageFormat.format(ENTER_THE_YEAR_TO_WHICH_YOU_WANT_TO_COPY_THIS_YEAR,
              months.get(currentIndex).getYear() + "");
      String answer = JOptionPane.showInputDialog(DefineMonthsDialog.this,
              msg,
              ENTER_YEAR_TO_COPY_TO,
              JOptionPane.QUESTION_MESSAGE);

      // A null answer means the user cancelled the input dialog.
      if (answer == null) {
        return;
      }

      int year = 0;
      try {
        year = Integer.parseInt(answer);
      } catch(Exception ex) {
          Utilities.showErrorMessage(DefineMonthsDialog.this, THE_DATA_YOU_ENTERED_FOR_YEAR_IS_INVALID);
          return;
      }

      // The lower bound comes from the collection's first defined year; 2100 is the fixed upper
      // bound.
      if (months.isYearOutOfRange(year)) {
        String errorMsg = MessageFormat.format(THE_YEAR_ENTERED_SHOULD_BE_GREATER_THAN_OR_EQUAL_TO_0,
                months.getFirstDefinedYear() + "");
        Utilities.showErrorMessage(DefineMonthsDialog.this, errorMsg);
        return;
      }

      if (year > UPPER_LIMIT_ON_YEAR) {
        String errorMsg = MessageFormat.format(THE_YEAR_ENTERED_SHOULD_BE_LESS_THAN_OR_EQUAL_TO_0,
                UPPER_LIMIT_ON_YEAR + "");
        Utilities.showErrorMessage(DefineMonthsDialog.this, errorMsg);
        return;
      }

      int currentYear = months.get(currentIndex).getYear();
      // The current page's year is copied, after the edits committed above.
      months.copyYearDefinitionTo(currentYear, year);
    }
  }

  /**
   * Return true if ok is clicked by the user else false.
   */
  public boolean isOkClicked() {
    return okClicked;
  }

  /* (non-Javadoc)
   * @see telnerex.dialog.PropertyDialog2#okButtonActionPerformed(java.awt.event.ActionEvent)
   */
  public void okButtonActionPerformed(ActionEvent event) {
    // Edits still in a cell are committed before the dialog closes, so OK keeps them.
    updateTabelDataWithNewInput();
    okClicked = true;
    super.okButtonActionPerformed(event);
  }

  /**
   * If the cell is not on edit mode then calling this has no effect.
   */
  private void stopCellEditing() {
    TableCellEditor currentEditor = uiMonthsTable.getTable().getCellEditor();
    if (currentEditor != null) {
      // Commits the editor value into the model, which populateFromNumDays then reads.
      currentEditor.stopCellEditing();
    }
  }

  /**
   * Update the current index and refresh the table, actions and year field.
   * @param index 
   */
  private void updateCurrentIndex(int index) {
    currentIndex = index;

    monthsTableModel.setStartIndex(currentIndex);
    monthsTableModel.refresh();

    prevAction.updateState();

    updateCurrentYearField();
  }

  /**
   * Commit any pending cell edit and recompute the months from the entered days.
   */
  private void updateTabelDataWithNewInput() {
    stopCellEditing();
    // Start dates are recomputed from day counts beginning at the page's first month.
    months.populateFromNumDays(currentIndex);
  }

  private static final String INIT_NOTE = FinmonthsStringBank.features_finmonths_DefineMonthsDialog_key1.getI18n();
  private static final String COPY_TO = FinmonthsStringBank.Copy_To.getI18n();
  private static final String THE_YEAR_ENTERED_SHOULD_BE_LESS_THAN_OR_EQUAL_TO_0 = FinmonthsStringBank.features_finmonths_DefineMonthsDialog_key3.getI18n();
  private static final int UPPER_LIMIT_ON_YEAR = 2100;
  private static final String ENTER_YEAR_TO_COPY_TO = FinmonthsStringBank.Enter_year_to_copy_to.getI18n();
  private static final String THE_YEAR_ENTERED_SHOULD_BE_GREATER_THAN_OR_EQUAL_TO_0 = FinmonthsStringBank.features_finmonths_DefineMonthsDialog_key5.getI18n();
  private static final String ENTER_THE_YEAR_TO_WHICH_YOU_WANT_TO_COPY_THIS_YEAR = FinmonthsStringBank.features_finmonths_DefineMonthsDialog_key6.getI18n();
  private static final String THE_DATA_YOU_ENTERED_FOR_YEAR_IS_INVALID = FinmonthsStringBank.The_data_you_entered_for_year_is_invalid6.getI18n();


}
