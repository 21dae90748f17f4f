/*
 * Shows one tab per report template. Each tab holds a chart built from the report's table model
 * and, optionally, a collapsible table of that model. A message panel replaces the tabs when there
 * are no reports or while loading. setReports keys tab panels by report title, so a later call
 * reuses a tab and refreshes it through updateReport. The inner panels read the outer enableCharts
 * and enableTable flags. Bar and stacked chart templates are wrapped with a field that limits the
 * plotted rows to between __MIN_ROWS and min(__MAX_ROWS, row count).
 */
package telnerex.newreports.chart;

import com.jidesoft.grid.JideTable;
import com.jidesoft.grid.TableUtils;
import com.jidesoft.swing.JideTabbedPane;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.frame.BaseFrame;
import telnerex.newreports.NewreportsStringBank;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.MessageFormat;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableModel;
import javax.swing.text.AbstractDocument;

/**
 * Manages the display of a series of continuous charts.
 */
public class ChartsPanel extends JPanel
{

  /**
   * Localized once at class load, so a later locale change does not update these texts.
   */
  private static final String LOADING = StringBank.LOADING_DOTS.getI18n();
  private static final String NO_DATA = StringBank.No_data_is_currently_available.getI18n();
  private static final String CHART_TABLE_TITLE 
    = NewreportsStringBank.Summary_charts_table_title.getI18n();

  /** The maximum number of rows of data one chart will show. If there is more than this amount
    * of data, the chart will be clipped. */
  private static final int __MAX_ROWS = 10;

  /** The minimum number of rows of data one chart should show. Note that the model chosen for
   * the interface may be less than this. */
  private static final int __MIN_ROWS = 1;

  /**
   * Holds one QuickChartPanel per distinct report title and is hidden whenever the message panel
   * is shown.
   */
  private JideTabbedPane _tabPane = new JideTabbedPane();
  /**
   * The array last passed to setReports, which may be null.
   */
  private QuickReportTemplate[] _reports;

  /**
   * Created in initDisplay, so initDisplay must run before any setReports, showLoading or
   * showNoData call.
   */
  private JPanel _naIndicator = null;
  private JSLabel _naMessage = new JSLabel();
  
  /**
   * Keyed by report title, so two reports with the same title share one tab and the later one
   * overwrites it. Only clearReports removes entries.
   */
  private HashMap<String,QuickChartPanel> _chartCache = new HashMap<String,QuickChartPanel>();
  
  /** if we want to display charts */
  private boolean enableCharts = true;
  /** if we want to display chart data table */
  private boolean enableTable = true;
  

  public ChartsPanel(QuickReportTemplate[] reports) 
  {
    this(reports, true, true);
  }

  public ChartsPanel()
  {
    this((QuickReportTemplate[])null, true, true);
  }

  /**
   * initDisplay must run before setReports, because setReports dereferences _naIndicator, which is
   * still null until initDisplay builds it.
   */
  public ChartsPanel(QuickReportTemplate[] reports, boolean enableChart, boolean enableTable)
  {
    super();
    this.enableCharts = enableChart;
    this.enableTable = enableTable;
    initDisplay();
    setReports(reports);
  }

  /**
   * For example, a first call with titles A and B adds two tabs. A second call with A and C
   * updates A in place and adds C. B's tab stays, since only clearReports removes tabs.
   */
  public synchronized void setReports(QuickReportTemplate[] reports) 
  {
    this._reports = reports;
    boolean noData = (reports == null || reports.length == 0);
    
    // Resets the text because showLoading may have left the loading message in place.
    _naMessage.setText(NO_DATA);
    _naIndicator.setVisible(noData);
    _tabPane.setVisible(!noData);
    
    // The noData test in the loop condition also keeps a null array from being indexed.
    for (int i = 0; !noData && i < this._reports.length; i++) {
      QuickReportTemplate report = this._reports[i];
      QuickChartPanel chartPanel = _chartCache.get(report.getTitle());
      
      if (chartPanel == null) {
        chartPanel = new QuickChartPanel(report);
        _tabPane.addTab(report.getTitle(), chartPanel);
        _chartCache.put(report.getTitle(), chartPanel);
      } else {
        chartPanel.updateReport(report);
      }
    }
  }
  
  /**
   * Tabs and cache are emptied together so that cached panels always match visible tabs. The next
   * setReports then rebuilds every tab. Visibility of the message panel is left unchanged.
   */
  public void clearReports() 
  {
    _tabPane.removeAll();
    _chartCache.clear();
  }


  /**
   * Hides the tabs until the next setReports or showNoData call changes the display.
   */
  public synchronized void showLoading() 
  {
    _naMessage.setText(LOADING);
    _naIndicator.setVisible(true);
    _tabPane.setVisible(false);
  }
  
  public synchronized void showNoData() 
  {
    _naMessage.setText(NO_DATA);
    _naIndicator.setVisible(true);
    _tabPane.setVisible(false);
  }

  /**
   * The message sits in NORTH and the tabs in CENTER, and the public methods switch between them
   * by visibility alone.
   */
  private void initDisplay() 
  {
    setLayout(new BorderLayout());
    setBackground(Color.WHITE);

    _naMessage.setText(NO_DATA);
    _naMessage.setFont(_naMessage.getFont().deriveFont(Font.BOLD, 24f));
    _naIndicator = new JPanel();
    _naIndicator.setBackground(Color.WHITE); 
    _naIndicator.setLayout(new FlowLayout(FlowLayout.CENTER));
    _naIndicator.add(_naMessage);
    add(_naIndicator, BorderLayout.NORTH);
    
    _tabPane.setTabLayoutPolicy(JideTabbedPane.SCROLL_TAB_LAYOUT);
    _tabPane.setOpaque(true);
    _tabPane.setTabShape(0);
    add(_tabPane, BorderLayout.CENTER);
  }

  /**
   * Content of one tab: the chart display goes in CENTER and the optional table in SOUTH. The
   * component in CENTER is replaced on each updateReport.
   */
  public class QuickChartPanel extends JPanel 
  {
    private JComponent _mainDisplay;
    private QuickReportTemplate _report;
    private NTable _table;
    
    /**
     * initDisplay runs first so that the table exists before layoutCharts adds the chart beside
     * it.
     */
    public QuickChartPanel(QuickReportTemplate report) 
    {
      super();
      this._report = report;
      this.initDisplay();
      this.layoutCharts();
    }
    
    /**
     * The previous chart display is removed before layoutCharts adds a new one, so that CENTER
     * does not keep a stale component. _table is touched only when enableTable is set, since
     * otherwise it was never created.
     */
    public void updateReport(QuickReportTemplate report) 
    {
      this._report = report;

      if (enableTable) {
        this._table.setModel(this._report.getModel());
      }
      
      if (_mainDisplay != null) {
        this.remove(_mainDisplay);
      }
      
      this.layoutCharts();
    }
    
    /**
     * Returns before creating _table when tables are disabled, which leaves _table null.
     */
    private void initDisplay()
    {
      setLayout(new BorderLayout());
      setBackground(Color.WHITE);
      
      if (!enableTable) {
        return;
      }

      _table = new QuickReportTable(_report.getModel());
      _table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      _table.getScroller().setPreferredSize(new Dimension(300, 150));
      
      // autosize the columns
      JideTable table = (JideTable)_table.getTable(); 
      table.setColumnAutoResizable(true);
      TableUtils.autoResizeAllColumns(table, true);
      // The pane title passes the report title as argument 0 and the row count as argument 1. For
      // example, "Usage" with 25 rows gives ("Usage", 25).
      add(new CollapsiblePane(JLabel.HORIZONTAL,
                      MessageFormat.format(CHART_TABLE_TITLE, _report.getTitle(),
                                           new Integer(_report.getModel().getRowCount())),
                                           _table),
          BorderLayout.SOUTH);
    }
    
    /**
     * Leaves _mainDisplay as one of three things: a scroll pane around a MaxRowsChartPanel for bar
     * or stacked simple charts that have rows, a no-data panel when the model is empty, or null
     * for any other template.
     */
    private void layoutCharts()
    {
      if (!enableCharts) {
        return;
      }

      TableModel model = _report.getModel();

      // Cleared first so that a template with no supported chart leaves nothing for the next
      // updateReport to remove.
      _mainDisplay = null;
      
          // organize all of our charts into a single panel
      if (model.getRowCount() > 0) {
        SummaryChartTemplate chartDefn = _report.getChart();
        JComponent chart = null;
        
        if (chartDefn != null) {
          if (chartDefn instanceof SimpleChartTemplate) {
            SimpleChartTemplate simpleChart = (SimpleChartTemplate)chartDefn;
  
            if (simpleChart.getType() == SimpleChartTemplate.ChartType.BAR 
                || simpleChart.getType() == SimpleChartTemplate.ChartType.STACKED) {
              chart = new MaxRowsChartPanel(simpleChart, model);
            }
          }
  
          if (chart != null) {
            chart.setBackground(Color.WHITE);
            _mainDisplay = new JScrollPane(chart);
          }
        }
      } else {
        // Uses its own label instead of the outer message panel, so only this tab shows the
        // no-data text while the other tabs stay visible.
        JSLabel noDataLabel = new JSLabel(NO_DATA);
        noDataLabel.setFont(noDataLabel.getFont().deriveFont(Font.BOLD, 24f));
        JPanel dataPanel = new JPanel();
        dataPanel.setBackground(Color.WHITE);
        dataPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        dataPanel.add(noDataLabel);
        _mainDisplay = dataPanel;
      }
  
      // no display is built for chart types other than bar and stacked
      if (_mainDisplay != null) {
        add(_mainDisplay, BorderLayout.CENTER);
      }
    }

  }

  /**
   * Shows a row-limit field and an Apply button above the chart. The chosen limit is passed to the
   * chart template through setMaxRows.
   */
  public class MaxRowsChartPanel extends JPanel 
  {
    private SimpleChartTemplate _chartDefn;
    private TableModel _model;
    private JTextField _maxRowCount;
    private JComponent _chart;
    

    public MaxRowsChartPanel(SimpleChartTemplate chartDefn, TableModel model) 
    {
      super();
      _chartDefn = chartDefn;
      _model = model;
      layoutComponents();
    }

    private void layoutComponents()
    {
      setLayout(new BorderLayout());
      setBackground(Color.WHITE);
      
      JPanel topPanel = new JPanel();
      topPanel.setOpaque(false);
      topPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 2));
  
      // A model with 25 rows gives a default of 10, and a model with 4 rows gives 4. This value is
      // both the field's initial text and the filter's upper bound.
      int defaultRowCount = Math.min(__MAX_ROWS, _model.getRowCount());
      JLabel rowCountLabel = new JSLabel(
          MessageFormat
              .format(NewreportsStringBank.Chart_maxrow_label.getI18n(),
                      new Integer(__MIN_ROWS), 
                      new Integer(defaultRowCount)));
      topPanel.add(rowCountLabel);
      _maxRowCount = new JTextField(Integer.toString(defaultRowCount), 6);
      AbstractDocument doc = (AbstractDocument)_maxRowCount.getDocument();
      doc.setDocumentFilter(new NumberDocumentFilter(__MIN_ROWS, defaultRowCount));
      _maxRowCount.setHorizontalAlignment(JTextField.RIGHT);
      topPanel.add(_maxRowCount);
      
      final JButton applyBtn = 
        new JButton(NewreportsStringBank.Apply_dots.getI18n());
      applyBtn.setMnemonic(NewreportsStringBank.Apply_dots.getI18n().charAt(0));
      topPanel.add(applyBtn);
      applyBtn.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt) 
        {
          // Each click starts a new thread, so the listener returns at once while the busy cursor
          // is shown during the update.
          Thread t = new Thread(new Runnable() {
            public void run() 
            {
              int maxRows = Integer.parseInt(_maxRowCount.getText());
              
              // The previous chart is detached before the template is given the new row limit.
              if (_chart != null) {
                remove(_chart);
                _chart = null;
              }
              
              BaseFrame.instance().setFullBusyCursor();
              _chartDefn.setMaxRows(maxRows);
              _chart.setOpaque(false);
              add(_chart, BorderLayout.CENTER);
              BaseFrame.instance().resetFullBusyCursor();
            }  
            
          });
          
          t.start();
        }
      });
      
      // Focusing the field makes Apply the root pane's default button, so pressing Enter in the
      // field applies the value.
      _maxRowCount.addFocusListener(new FocusAdapter() {
        public void focusGained(FocusEvent e) {
          _maxRowCount.getRootPane().setDefaultButton(applyBtn);
        }
      });
  
      
      // topPanel is left-aligned inside a right-aligned wrapper, which places the controls
      // together at the right edge.
      JPanel north = new JPanel();
      north.setOpaque(false);
      north.setLayout(new FlowLayout(FlowLayout.RIGHT));
      north.add(topPanel);      
      add(north, BorderLayout.NORTH);
      // Starts the template with the same limit shown in the field.
      _chartDefn.setMaxRows(defaultRowCount);
      _chart.setOpaque(false);
      add(_chart, BorderLayout.CENTER);
    }
  }

}
