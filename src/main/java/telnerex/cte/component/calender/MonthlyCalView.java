/*
 * A scrolling month calendar: a table of day dates whose cells are drawn by the inner
 * renderer/editor, which hands cell content to the outlook view's task renderer. The vertical
 * scroll bar drives navigation. Adjustments show a date tooltip, snap the viewport to whole rows
 * and request task loading. Page keys scroll by rowsInView rows, or shift the model's start time
 * by rowsInView weeks once the scroll nears an end. Row height is the viewport height divided by
 * rowsInView, recomputed on resize or when the options popup changes the row count. The adjustment
 * listener is first attached in loadData and re-attached after synchroniseView, with a duplicate
 * check each time.
 */
package telnerex.cte.component.calender;

import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.plaf.basic.ThemePainter;
import com.jidesoft.popup.JidePopup;
import com.jidesoft.popup.JidePopupFactory;
import com.jidesoft.swing.JideButton;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.Utilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.BoundedRangeModel;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollBar;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * (Internal) Monthly scedule view
 */
public class MonthlyCalView extends CalView implements AdjustmentListener {
  /* Number of rows in the view */
  private int rowsInView = 6;

  public MonthlyCalView(CalendarViewModel taskModel, CalendarView parent) {
    super(taskModel, parent);

    final JScrollBar scrollBar = scroll.getVerticalScrollBar();

    TableCellRenderer renderer = new DayTaskRenderer(false);
    table.setDefaultRenderer(Object.class, renderer);
    table.setDefaultEditor(Object.class, new DayTaskRenderer(true));
    // Initial row height shares the parent view height, less 40, among rowsInView rows; a 640
    // pixel view gives 100 per row.
    table.setRowHeight((parent.geView().getHeight() - 40) / rowsInView);
    // Edits end on focus loss, and typing never starts an edit, so only the double click accepted
    // by isCellEditable opens the editor.
    table.putClientProperty("terminateEditOnFocusLost", true);
    table.putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
    scroll.getRowHeader().setPreferredSize(new Dimension(20, 10));

    // Stays 1 until adjustTableRowHeight sets it to the row height; scroll value divided by block
    // increment is used as a row index elsewhere.
    scrollBar.setBlockIncrement(1);
    // Heights are recomputed on viewport resize only once the outlook view reports it is loaded.
    scroll.getViewport().addComponentListener(new ComponentAdapter() {

      @Override
      public void componentResized(ComponentEvent e) {
        if (outlookView.isLoaded()) {
          adjustTableRowHeight();
        }
      }
    });

    // Overrides the standard JTable action bound to Enter, so Enter opens the daily view of the
    // selected date instead of moving down a row.
    table.getActionMap().put("selectNextRowCell", new AbstractAction() {

      @Override
      public void actionPerformed(ActionEvent e) {
        outlookView.setDailyView((Date) table.getModel().getValueAt(table.getSelectedRow(), table.getSelectedColumn()));
      }
    });

    // Page Down and Page Up are rebound to the row-paging navigation below.
    table.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0), "scroll.pg.down");
    table.getActionMap().put("scroll.pg.down", new AbstractAction() {

      @Override
      public void actionPerformed(ActionEvent e) {
        navigateRight();
      }
    });
    table.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0), "scroll.pg.up");
    table.getActionMap().put("scroll.pg.up", new AbstractAction() {

      @Override
      public void actionPerformed(ActionEvent e) {
        navigateLeft();
      }
    });

    // The button added beside the currentView label opens an options popup built fresh on each
    // click.
    final JideButton button = new JideButton(" v ");
    button.setBorderPainted(true);
    button.setBorder(BorderFactory.createLineBorder(Color.black));
    JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);

    currentView.getParent().add(separator);
    currentView.getParent().add(Box.createHorizontalStrut(20));
    currentView.getParent().add(button);

    button.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        final JidePopup popup = JidePopupFactory.getSharedInstance().createPopup();
        JPanel p = new JPanel(new GridBagLayout());

        final JDateChooser focusTime = new JDateChooser(getFocusTime());

        LayoutUtils.addRow(p, new JLabel(CteStringBank.Focus_Date.getI18n()),
            focusTime);
        // Pressing Enter in this field stores the new row count, then recomputes row heights so
        // that many rows fill the viewport.
        final JNumericTextField rows = new JNumericTextField("" + rowsInView, new NumericDocument(2, 10));

        rows.addActionListener(new ActionListener() {

          public void actionPerformed(ActionEvent e) {
            rowsInView = rows.getInt();
            adjustTableRowHeight();
          }
        });
        focusTime.addActionListener(new ActionListener() {

          public void actionPerformed(ActionEvent e) {
            // Dates at or before the present moment are rejected and the chooser is reset; only
            // future dates reach setFocusTime.
            if (focusTime.getDateInMillis() <= new Date().getTime()) {
              focusTime.setDate(getFocusTime());
              return;
            }

            setFocusTime(focusTime.getDate());
          }
        });

        LayoutUtils.addRow(p, new JLabel(CteStringBank.Number_of_rows_in_view.getI18n()),
            rows);

        final JCheckBox showDayDetails = new JCheckBox(CteStringBank.Show_Days_Details.getI18n());
        showDayDetails.addActionListener(new ActionListener() {

          @Override
          public void actionPerformed(ActionEvent e) {
            showDaysDetails(showDayDetails.isSelected());
          }
        });

        popup.add(p);
        // The popup is anchored to the currentView label.
        popup.showPopup(currentView);
      }
    });

  }

  /**
   * <p>
   * Method show days details at botton of current view
   *
   * </p>
   */
  private void showDaysDetails(boolean show) {
    // Work happens only on the first call, while the layered pane still has no layout manager;
    // later calls find the layout set and change nothing.
    JRootPane rootPane = SwingUtilities.getRootPane(this);
    JLayeredPane layeredPane = rootPane.getLayeredPane();

    if (layeredPane.getLayout() == null) {
      layeredPane.setLayout(new BorderLayout() {

        // Places the south component over the table's visible area, taking its top-left corner in
        // layered pane coordinates and its height as the visible height minus one row; 600 visible
        // with 100 pixel rows gives 500.
        @Override
        public void layoutContainer(Container target) {
          super.layoutContainer(target);
          Component component = getLayoutComponent(target, BorderLayout.SOUTH);
          Point location = SwingUtilities.convertPoint(table, table.getVisibleRect().x, table.getVisibleRect().y,
              target);
          Rectangle rect = table.getCellRect(0, rowsInView - 1, true);
          component.setBounds(location.x, location.y, table.getVisibleRect().width,
              table.getVisibleRect().height - rect.height);
        }
      });

      // A detail calendar panel is created and focused on the first visible date.
      CalNavigationPanel panel1 = outlookView.createView(CalendarViewModel.CalendarType.DETAIL, false, null);

      panel1.setFocusTime(getFromTime());
      JLabel l = new JLabel("");
      panel1.add(l, BorderLayout.NORTH);
      layeredPane.add(panel1, BorderLayout.SOUTH);
    }

  }

  protected void handleTableEdit(int row, int column, EventObject e) {

    // Only a double click switches to the daily view of the clicked cell's date.
    if (e instanceof MouseEvent && ((MouseEvent) e).getClickCount() == 2) {
      outlookView.setDailyView((Date) table.getModel().getValueAt(row, column));
    }
  }

  /**
   * Adjust table's row height depending on the current size.
   */
  protected void adjustTableRowHeight() {
    // Example: viewport 600, 6 rows gives 100. Font 15 adds 6 per row (136); fonts 12 to 14 add 5
    // per row (130); font 0 or any other size keeps 100.
    int h = scroll.getViewport().getHeight() / rowsInView;
    if (Utilities.userDefinedFont == 0) {
      h = h;
    } else if (Utilities.userDefinedFont > 14 && Utilities.userDefinedFont <= 15) {
      h = h + 6 * rowsInView;
    } else if (Utilities.userDefinedFont >= 12 && Utilities.userDefinedFont <= 14) {
      h = h + 5 * rowsInView;
    }

    // A viewport not yet laid out yields 0, so nothing is changed.
    if (h < 1) {
      return;
    }

    table.setRowHeight(h);
    // Keeping block increment equal to row height makes scroll value divided by block increment a
    // row index.
    scroll.getVerticalScrollBar().setBlockIncrement(h);
    // Re-scrolls so the row that was at the viewport top stays there after the height change,
    // using its rect stretched to the viewport height.
    int rowIndex = table.rowAtPoint(scroll.getViewport().getViewPosition());

    Rectangle rect = table.getCellRect(rowIndex, 0, true);
    rect.height = scroll.getViewport().getHeight();
    table.scrollRectToVisible(rect);
  }

  @Override
  protected void navigateLeft() {
    final JScrollBar scrollBar = scroll.getVerticalScrollBar();
    BoundedRangeModel m = scrollBar.getModel();

    // Within one row of the top, the model start moves back rowsInView weeks, but never before the
    // monthly start computed for today; the data are then reloaded. Otherwise the view scrolls up
    // rowsInView rows.
    if (m.getValue() < scrollBar.getBlockIncrement()) {
      Date d = CalendarUtil.getScrolledDateByWeek(getModel().getStartTime(), -rowsInView);
      Date st = createStartTime(new Date());

      d = new Date(Math.max(st.getTime(), d.getTime()));
      getModel().setStartTime(d);
      getModel().fireTableDataChanged();

      ensureTasksLoaded();
    } else {
      m.setValue(m.getValue() - scrollBar.getBlockIncrement() * rowsInView);
    }

  }

  protected void navigateRight() {
    final JScrollBar scrollBar = scroll.getVerticalScrollBar();
    BoundedRangeModel m = scrollBar.getModel();

    // Example: maximum 2000, increment 100, 6 rows gives a threshold of 1300; beyond it the start
    // moves forward rowsInView weeks, otherwise the view scrolls down 600 pixels.
    if (m.getValue() > m.getMaximum() - scrollBar.getBlockIncrement() * (rowsInView + 1)) {
      getModel().setStartTime(CalendarUtil.getScrolledDateByWeek(getModel().getStartTime(), rowsInView));
      getModel().fireTableDataChanged();
      ensureTasksLoaded();
    } else {
      m.setValue(m.getValue() + scrollBar.getBlockIncrement() * rowsInView);
    }
  }

  public void adjustmentValueChanged(AdjustmentEvent e) {
    final JScrollBar jScrollBar = scroll.getVerticalScrollBar();

    // Shows the first visible date as a tooltip at once. The scroll bar is registered, the delay
    // is set to 0 and a synthetic mouse move is sent to the left of its middle; then the old delay
    // and registration are restored.
    int dly = ToolTipManager.sharedInstance().getInitialDelay();
    jScrollBar.setToolTipText(DateFormat.getDateInstance().format(getFromTime()));
    ToolTipManager.sharedInstance().registerComponent(jScrollBar);
    ToolTipManager.sharedInstance().setInitialDelay(0);

    ToolTipManager.sharedInstance().mouseMoved(
        new MouseEvent(jScrollBar, 1, 0, 0, -100, jScrollBar.getSize().height / 2, 1, false));
    ToolTipManager.sharedInstance().setInitialDelay(dly);
    ToolTipManager.sharedInstance().unregisterComponent(jScrollBar);

    // While the thumb is being dragged only the tooltip updates; snapping and loading wait until
    // the value settles.
    if (e.getValueIsAdjusting()) {
      return;
    }

    synchroniseView();
  }

  private void synchroniseView() {
    BoundedRangeModel m = scroll.getVerticalScrollBar().getModel();
    // The listener is removed so the setValue below does not re-enter this handler.
    scroll.getVerticalScrollBar().removeAdjustmentListener(this);
    // Rounds the value to the nearest row boundary: value 320, maximum 1000, 8 rows gives v 2.56,
    // w 3, position 375; a fraction of exactly 0.5 rounds down.
    float v = m.getValue() * 1.0f / m.getMaximum() * table.getRowCount();
    int w = (int) v;
    w = (v - w > 0.5) ? w + 1 : w;
    int position = w * m.getMaximum() / table.getRowCount();

    scroll.getViewport().setViewPosition(new Point(0, position));
    m.setValue(position);

    // Re-adds the listener only if it is absent, so it is never registered twice.
    if (!isAdjestmentListenerExists()) {
      scroll.getVerticalScrollBar().addAdjustmentListener(this);
    }

    ensureTasksLoaded();
  }

  private void updateCurrentTime(JScrollBar jScrollBar) {
    // Example: value 200, increment 100, scroll bar height 600 gives rows 2 to 7. The label spans
    // the first cell of row f to the last cell of row t minus 1.
    int f = jScrollBar.getValue() / jScrollBar.getBlockIncrement();
    int t = (jScrollBar.getValue() + jScrollBar.getVisibleRect().height) / jScrollBar.getBlockIncrement();
    Date fromTime = (Date) getModel().getValueAt(f, 0);
    Date toTime = (Date) getModel().getValueAt(t - 1, getModel().getColumnCount() - 1);
    currentView.setText(MessageFormat.format(CteStringBank.month_range.getI18n(), fromTime,
        toTime, toTime));
  }

  public Date getToTime() {
    JScrollBar jScrollBar = scroll.getVerticalScrollBar();
    int f = jScrollBar.getValue() / jScrollBar.getBlockIncrement();

    // The end date is the last column eight rows below the first visible row, capped at the
    // table's last row.
    return (Date) getModel().getValueAt(Math.min(table.getRowCount() - 1, f + 7), table.getColumnCount() - 1);
  }

  public Date getFromTime() {
    JScrollBar jScrollBar = scroll.getVerticalScrollBar();
    int f = (jScrollBar.getValue()) / jScrollBar.getBlockIncrement();

    // A negative row index is clamped to row 0.
    Date d = (Date) getModel().getValueAt(Math.max(f, 0), 0);
    return d;
  }

  protected Date createStartTime(Date focusTime) {
    return CalendarUtil.getStartDateForMonthlyView(focusTime);
  }

  boolean isAdjestmentListenerExists() {
    AdjustmentListener[] listeners = scroll.getVerticalScrollBar().getAdjustmentListeners();

    for (int i = 0; i < listeners.length; i++) {
      // Matches by identity with this view.
      if (listeners[i] == this) {
        return true;
      }
    }
    return false;
  }

  protected void setDataLoaded() {
    super.setDataLoaded();
    // After the base class marks data loaded, the date range label is refreshed from the scroll
    // position.
    updateCurrentTime(scroll.getVerticalScrollBar());
  }

  protected void loadData(Date min, Date max) throws Exception {
    // Tasks for the range are loaded first; the scroll listener is attached afterwards, only once.
    outlookView.ensureTasksLoaded(min, max);

    if (!isAdjestmentListenerExists()) {
      scroll.getVerticalScrollBar().addAdjustmentListener(this);
    }
  }

  public void refresh() {
    outlookView.refresh();
  }

  /**
   * Renders the date component of the day cell
   */
  class DayTaskRenderer extends AbstractCellEditor implements TableCellRenderer, TableCellEditor {
    /**
     * One label, with the day button on top, is reused for every cell this instance draws; its
     * tooltip uses the date of the last cell drawn.
     */
    private JLabel editor = new JLabel() {

      @Override
      public String getToolTipText() {
        return outlookView.getTooltipText(date);
      }
    };

    private JButton button = new JideButton();
    /**
     * Chooses editor content (getMonthlyEditor) over renderer content in
     * getTableCellRendererComponent.
     */
    private boolean editing;
    private Date date;

    public DayTaskRenderer(boolean edit) {
      editing = edit;
      editor.setLayout(new BorderLayout(0, 0));
      editor.add(button, BorderLayout.NORTH);
      button.setFocusable(false);
      button.setOpaque(true);
      button.setHorizontalAlignment(SwingConstants.LEFT);
    }

    public boolean isCellEditable(EventObject evt) {

      // Only a double click starts editing; key and single-click events are refused.
      if (evt instanceof MouseEvent && ((MouseEvent) evt).getClickCount() == 2) {
        return true;
      }
      return false;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
        int row, int column) {

      // Cell body comes from the outlook view's task renderer.
      Component c = (editing) ? outlookView.getTaskRenderer().getMonthlyEditor(MonthlyCalView.this.outlookView,
          (Date) value) : outlookView.getTaskRenderer().getMonthlyRenderer(MonthlyCalView.this.outlookView,
              (Date) value, isSelected);

      editor.add(c);

      date = (Date) value;

      Calendar calendar = Calendar.getInstance();
      calendar.setTime((Date) value);
      int i = calendar.get(Calendar.DATE);

      int iRow = table.rowAtPoint(table.getVisibleRect().getLocation());

      // The first of a month, and the first column of the topmost visible row, get a bold
      // month-and-day caption such as "Mar 1"; other cells show only the day number.
      if (i == 1 || (iRow == row && column == 0)) {
        button.setText(MessageFormat.format("{0,date,MMM} {1}", new Object[] { value, Integer.valueOf(i) }));
        button.setFont(MonthlyCalView.this.getFont().deriveFont(Font.BOLD));
      } else {
        button.setText("" + calendar.get(Calendar.DATE));
        button.setFont(MonthlyCalView.this.getFont().deriveFont(Font.PLAIN));
      }

      // Today's cell gets a 3 pixel theme-coloured border; it is matched by day of year only.
      if (calendar.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
        final ThemePainter painter = (ThemePainter) UIDefaultsLookup.get("Theme.painter");
        editor.setBorder(BorderFactory.createLineBorder(painter.getSelectionSelectedDk(), 3));
      } else {
        editor.setBorder(null);
      }

      return editor;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
      // Each edit builds a new editing-mode instance so the cell shows getMonthlyEditor content.
      Component c = new DayTaskRenderer(true).getTableCellRendererComponent(table, value, isSelected, false, row,
          column);
      return c;
    }

    public Object getCellEditorValue() {
      // Returns the date last drawn by this instance.
      return date;
    }

  }
}
