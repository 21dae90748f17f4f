/*
 * Builds the summary page for a deduplication node as a history table and a multi-axis line chart.
 * The chart plots block counts, connection counts and average QI time over a chosen number of
 * days. processResponse rebuilds the page through upateSummaryPage, which on later passes strips
 * everything below the header before the loadSummaryPage hook adds content again. addHistoryTable
 * and addHistoryChart render a DedupStoreHistoryResp, and the chart gets collapsible panes: the
 * day field re-queries history through a SwingWorker, while the check boxes redraw from the stored
 * response. Shared state includes that response, the day count mirrored to user preferences, the
 * block-visibility bit flag and the reused history table.
 */
package telnerex.mediamanagement.dedup;

import com.jidesoft.pane.CollapsiblePane;
import com.jidesoft.pane.CollapsiblePanes;

import telnerex.components.StringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.chart.CVChart;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.chart.DateLabelGenerator;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.RuntimeContext;
import telnerex.cte.util.ThreadPoolManager;
import telnerex.features.filerManagement.BaseSummaryPanel;
import telnerex.features.filerManagement.FilerManagementStringBank;
import telnerex.features.summary.ObjectToDataColumnsConverter;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.EVGui.DDBEngines;
import telnerex.msgs.EVGui.DedupStoreHistoryData;
import telnerex.msgs.EVGui.DedupStoreHistoryResp;
import telnerex.msgs.EVGui.HistoryType;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.chart.DateValueTuple;
import telnerex.newreports.chart.MultiAxisDateValueTupleContainer;
import telnerex.newreports.chart.SummaryPieChartPanel;
import telnerex.reports.ReportsStringBank;
import telnerex.reports.components.HeaderPanel;
import telnerex.reports.util.CountNA;
import telnerex.reports.util.DateClass;
import telnerex.reports.util.MicroSecondsDuration;
import telnerex.treenode.CommNetTreeNode;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.DefaultTreeModel;

/**
 * getRequest and loadSummaryPage are empty hooks here, so the page only gets a request and content
 * when they are overridden.
 */
public class AbstractDeDupSummaryPanel extends BaseSummaryPanel {
    private static final long serialVersionUID = 1L;
    /**
     * Stays false until the first processResponse finishes; upateSummaryPage reads it to decide
     * whether old content must be stripped and the header refreshed.
     */
    private boolean chartsInitialized = false;
    /**
     * Reused by addHistoryTable, which swaps its model instead of adding a second table;
     * upateSummaryPage nulls it when it removes the page content.
     */
    private NTable historyTable = null;

    /**
     * View indices passed to showHideChartDataView, in the order updateHistoryChart adds the
     * series: the three block series of the first container, then connections, then QI time.
     */
    private final static int UNIQUE_INDEX = 0;
    private final static int SECONDARY_INDEX = 1;
    private final static int DELETE_INDEX = 2;
    private final static int CONNECTIONS_INDEX = 3;
    private final static int QITIME_INDEX = 4;

    /**
     * Y-axis indices for updateYAxis, matching the second and third containers; the first axis,
     * for block counts, is never toggled.
     */
    private final static int CONNECTIONS_Y_INDEX = 1;
    private final static int QITIME_Y_INDEX = 2;

    /**
     * Series display names, null until updateHistoryChart fills them from the converter; they
     * serve as map keys, tooltip text and check box labels.
     */
    private String UNIQUE = null;
    private String SECONDARY = null;
    private String PENDING = null;
    private String CONNECTIONS = null;
    private String QITIME = null;

    /**
     * Connections and time start unchecked, so their series and axes are hidden on the first draw,
     * while the three block series start visible.
     */
    final JCheckBox unique = new JCheckBox("", true);
    final JCheckBox secondary = new JCheckBox("", true);
    final JCheckBox pending = new JCheckBox("", true);
    final JCheckBox connections = new JCheckBox("", false);
    final JCheckBox time = new JCheckBox("", false);
    /**
     * Days of history shown; starts at 7 and is replaced from user preferences in addHistoryChart
     * and by setLastDays.
     */
    private int lastDays = 7;

    /**
     * Distinct powers of two, one bit per block series, combined in flag to record which block
     * series are checked.
     */
    private int UNIQUE_BLOCKS = 1;
    private int SECONDARY_BLOCKS = 2;
    private int PENDINGDELETE_BLOCKS = 4;

    /**
     * All three bits set, 1|2|4 = 7; updateHistoryChart plots real block values whenever flag
     * still equals this.
     */
    private int defaultFlag = UNIQUE_BLOCKS | SECONDARY_BLOCKS | PENDINGDELETE_BLOCKS;
    private int flag = defaultFlag;

    /**
     * Last history response, kept so that the display check boxes can redraw the chart without a
     * new server request.
     */
    private DedupStoreHistoryResp response = null;

    public AbstractDeDupSummaryPanel(CommNetTreeNode node) {
        super(node);
    }

    /**
     * Waits for the node to finish loading, then runs a job on the shared thread pool and hands
     * the outcome to onResponseReceived with the request it was built for.
     */
    protected void getData(final Object param) {
        // With no parameter the no-argument getRequest is used; otherwise the parameterised
        // overload builds the request.
        final Object req = param == null ? AbstractDeDupSummaryPanel.this.getRequest() : AbstractDeDupSummaryPanel.this.getRequest(param);

        AbstractDeDupSummaryPanel.this.setMessage(LOADING);

        // The Swing timer polls every 500 ms, and it stops on the first tick that finds the node
        // not loading, so the pool job is submitted once.
        final Timer t = new Timer(500, null);
        t.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (!AbstractDeDupSummaryPanel.this.node.isLoading()) {
                    t.stop();

                    ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                final Object response = null;

                                // onResponseReceived updates Swing components, so it is posted
                                // back to the event dispatch thread instead of being called on the
                                // pool thread.
                                SwingUtilities.invokeLater(new Runnable() {
                                    @Override
                                    public void run() {
                                        AbstractDeDupSummaryPanel.this.onResponseReceived(response, req);
                                    }
                                });
                            } catch (Exception e) {
                                // A failure is shown both in the panel message area and in an
                                // error dialog.
                                e.printStackTrace();
                                AbstractDeDupSummaryPanel.this.setMessage(e.getMessage());
                                BaseSummaryPanel.showErrorMessage(e.getMessage());
                            }
                        }
                    });
                }
            }
        });
        t.start();
    }

    /**
     * Default builds no request; with this null, sendRequest returns null without contacting the
     * server.
     */
    protected Object getRequest() {
        return null;
    }

    /**
     * A null request yields a null result. Otherwise the request goes through the XMLServerObject
     * for the node's context, and any RemoteException reaches the caller.
     */
    protected Object sendRequest(Object request) throws RemoteException {
        if (request == null)
            return null;

        return XMLServerObject.getInstance(node.getContext()).requestServer(request);
    }

    /**
     * The page is rebuilt before the flag is set, so the very first rebuild sees chartsInitialized
     * false and skips the stripping and header refresh.
     */
    protected void processResponse(Object data, Object request) {
        upateSummaryPage();
        setChartsInitialized(true);
    }

    @Override
    protected void createHeaderPanel() {
        // The timestamp is applied right after the base header is built, so the header shows a
        // time from its first display.
        super.createHeaderPanel();
        updateHeaderTimeStamp();
    }

    /**
     * Ignores data and stamps the header with the current time from a calendar for the logged-in
     * user's locale.
     */
    protected void calculateHeaderTimeStamp(Object data) {
        headerTimeStamp = java.util.Calendar.getInstance(RuntimeContext.instance().getLoggedInLocale()).getTimeInMillis();
    }

    public void setChartsInitialized(boolean chartsInitialized) {
        this.chartsInitialized = chartsInitialized;
    }

    public boolean isChartsInitialized() {
        return chartsInitialized;
    }

    /**
     * Rebuilds the page content; on every pass after the first it removes the old content below
     * the header, and afterwards it restamps the header and refreshes the panels.
     */
    @SuppressWarnings("unchecked")
    public void upateSummaryPage() {
        beforeCharts = 1;
        if (isChartsInitialized()) {
            // Repeatedly removes the last child until the last one holds a HeaderPanel; for
            // children header, label, chart, table it removes table, chart and label, then stops.
            // The count bound ends the loop even if no header exists.
            for (int i = topLevelNode.getChildCount(); i > 0; --i) {
                CNSummaryTreeNode treeNode = (CNSummaryTreeNode) topLevelNode.getChildAt(topLevelNode.getChildCount() - 1);
                if ((treeNode == null) || !(treeNode.getUserObject() instanceof HeaderPanel)) {
                    topLevelNode.remove(topLevelNode.getChildCount() - 1);
                } else {
                    break;
                }
            }
            // The removed table must not be reused, so historyTable is nulled and the next
            // addHistoryTable call creates and adds a fresh one.
            chartPanels.clear();
            historyTable = null;
        }

        loadSummaryPage();

        // The first pass leaves this out because processResponse only sets chartsInitialized after
        // this method returns.
        if (isChartsInitialized()) {
            calculateHeaderTimeStamp(null);
            updateHeaderTimeStamp();
            updatePanels();
        }

    }

    /**
     * Hook for adding the page content; it does nothing here.
     */
    protected void loadSummaryPage() {
    }

    /**
     * Shows the history rows as a table, with seven columns normally or five when fromStore is
     * true. The connection and average QI time columns are left out in that case.
     */
    @SuppressWarnings("unchecked")
    protected void addHistoryTable(DedupStoreHistoryResp historyResp, final boolean fromStore) {
        // Rows come from DeDupFeatureNode.sortAndTrim keyed on the asof field, the same call
        // updateHistoryChart uses, so table and chart share one row order.
        List<DedupStoreHistoryData> historyList = (List<DedupStoreHistoryData>) DeDupFeatureNode.sortAndTrim(historyResp
                .getData(), false, new String[] { "asof" });
        final DedupStoreHistoryResp resp = historyResp;

        ObjectToDataColumnsConverter converter = new ObjectToDataColumnsConverter(new DedupStoreHistoryData());
        // The column headers come from the data class's field texts, except the QI time header,
        // which comes from the string bank.
        final String[] columnNames = { converter.getTextFromField("asof"), converter.getTextFromField("noOfUniqueBlocks"),
                converter.getTextFromField("noOfSecondaryBlocks"), converter.getTextFromField("noOfPendingDelRecords"),
                converter.getTextFromField("dataSizeToBeFreed"), converter.getTextFromField("noOfConnections"),
                MediamanagementStringBank.AvgQITime.getI18n() };

        final String[] columnNamesfromStore = { converter.getTextFromField("asof"), converter.getTextFromField("noOfUniqueBlocks"),
                converter.getTextFromField("noOfSecondaryBlocks"), converter.getTextFromField("noOfPendingDelRecords"),
                converter.getTextFromField("dataSizeToBeFreed") };

        final List<DedupStoreHistoryData> historyData = historyList;
        AbstractTableModel histModel = new AbstractTableModel() {
            // Columns 5 and 6 are only requested when fromStore is false, because getColumnCount
            // then reports seven columns; otherwise it reports five.
            public Object getValueAt(int rowIndex, int colIndex) {
                DedupStoreHistoryData data = historyData.get(rowIndex);

                switch (colIndex) {
                    case 0: {
                        // Day-level history uses the user's short date format, so cells show no
                        // time of day; other history types use DateClass's own formatting.
                        if (resp.getRowHistoryType() == HistoryType.DAYS) {
                            return new DateClass(data.getAsof(), new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat()));

                        }
                        return new DateClass(data.getAsof());
                    }

                    case 1:
                        return new CountNA(data.getNoOfUniqueBlocks());

                    case 2:
                        return new CountNA(data.getNoOfSecondaryBlocks());

                    case 3:
                        return new CountNA(data.getNoOfPendingDelRecords());

                    case 4:
                        return new Capacity(data.getDataSizeToBeFreed(), true);

                    case 5:
                        return new CountNA(data.getNoOfConnections());

                    case 6:
                        return new MicroSecondsDuration(data.getAvgQITime(), false);
                    // Any column outside 0 to 6 falls back to the date cell.
                    default:
                        return new DateClass(data.getAsof());
                }
            }

            @Override
            public String getColumnName(int col) {
                if (fromStore) {
                    return columnNamesfromStore[col];
                }

                return columnNames[col];
            }

            public int getColumnCount() {
                if (fromStore) {
                    return columnNamesfromStore.length;
                }

                return columnNames.length;
            }

            public int getRowCount() {
                return historyData.size();
            }

        };

        String tableTitle = MediamanagementStringBank.DatabaseUsage.getI18n();
        if (node instanceof DeDupStoreNode) {
            tableTitle = MediamanagementStringBank.PartitionStatistics.getI18n();
        }

        // The first call adds a titled table to the page; later calls, such as a day-range
        // refresh, only replace the model of the existing table.
        if (historyTable == null)
            historyTable = super.addTable(tableTitle, histModel);
        else
            historyTable.setModel(histModel);

    }

    /**
     * Stores the response for later redraws and reads the day count from user preferences before
     * drawing.
     */
    protected void addHistoryChart(DedupStoreHistoryResp response, boolean fromStore) {
        this.response = response;

        lastDays = UserPreferences.instance().getLastNDays();

        // A null chart panel sends updateHistoryChart down its path that creates a new chart and
        // attaches the option panes.
        updateHistoryChart(response, null, getLastDays(), fromStore);
    }

    /**
     * Turns the history rows into three chart containers (block counts, connections, average QI
     * time) and either redraws into the given panel or creates a new chart. It then applies check
     * box visibility to the series.
     */
    @SuppressWarnings("unchecked")
    protected void updateHistoryChart(DedupStoreHistoryResp historyResp, JPanel chartPanel, int lastNDays, boolean fromStore) {
        List<DedupStoreHistoryData> historyData = DeDupFeatureNode.sortAndTrim(historyResp.getData(), false, new String[] { "asof" });
        // Sum of all five values of every row, passed to each container. One row with unique 10,
        // secondary 5, pending 2, connections 3 and QI time 100 gives 120.
        Long totalLimit = new Long(0);

        List<MultiAxisDateValueTupleContainer> containers = new ArrayList<MultiAxisDateValueTupleContainer>();

        // LinkedHashMap keeps insertion order, which the fixed view indices UNIQUE_INDEX to
        // DELETE_INDEX rely on for the three block series.
        Map<String, List<DateValueTuple>> uniqueBlocks = new LinkedHashMap<String, List<DateValueTuple>>();
        Map<String, List<DateValueTuple>> connectionSeries = new LinkedHashMap<String, List<DateValueTuple>>();
        Map<String, List<DateValueTuple>> qiTime = new LinkedHashMap<String, List<DateValueTuple>>();

        ObjectToDataColumnsConverter converter = new ObjectToDataColumnsConverter(new DedupStoreHistoryData());
        String[] series = { converter.getTextFromField("noOfUniqueBlocks"), converter.getTextFromField("noOfSecondaryBlocks"),
                converter.getTextFromField("noOfPendingDelRecords"), converter.getTextFromField("noOfConnections"),
                converter.getTextFromField("avgQITime") };

        // These fields are overwritten on every call, and getChartDisplayOptions later uses them
        // as check box labels.
        UNIQUE = series[0];
        SECONDARY = series[1];
        PENDING = series[2];
        CONNECTIONS = series[3];
        QITIME = series[4];

        uniqueBlocks.put(UNIQUE, new ArrayList<DateValueTuple>());
        uniqueBlocks.put(SECONDARY, new ArrayList<DateValueTuple>());
        uniqueBlocks.put(PENDING, new ArrayList<DateValueTuple>());
        connectionSeries.put(CONNECTIONS, new ArrayList<DateValueTuple>());
        qiTime.put(QITIME, new ArrayList<DateValueTuple>());

        double maxConnections = 0;
        double maxQiTime = 0;

        // Day-level history is bucketed with the short date format; other history types keep date
        // and time.
        String dateFormat = DateUtilities.instance().getUserSpecificDateAndTimeFormat();

        if (historyResp.getRowHistoryType() == HistoryType.DAYS) {
            dateFormat = DateUtilities.instance().getUserSpecificShortDateFormat();
        }

        SimpleDateFormat formatIn = new SimpleDateFormat(dateFormat);
        Date date2;

        // Formatter for the tooltip date text: the user's own format when one is configured, else
        // the chart library's popup formatters, again choosing the daily variant for day-level
        // history.
        DateFormat mmmddyy_hhmm = null;
        if (DateUtilities.instance().isUseUserdefinedDateTimeFormat()) {
            mmmddyy_hhmm = new SimpleDateFormat(DateUtilities.instance().getUserSpecificDateAndTimeFormat());

            if (historyResp.getRowHistoryType() == HistoryType.DAYS) {
                mmmddyy_hhmm = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat());
            }

        } else {
            mmmddyy_hhmm = DateLabelGenerator.popupFullDateTimeFormatter;
            if (historyResp.getRowHistoryType() == HistoryType.DAYS) {
                mmmddyy_hhmm = DateLabelGenerator.popupDailyFormatter;
            }
        }

        for (DedupStoreHistoryData data : historyData) {
            // asof is in seconds, so it is scaled to milliseconds for Date.
            Date date = new Date(data.getAsof() * 1000L);
            String date1 = DateUtilities.getFormattedDate(data.getAsof(), dateFormat);

            // Formats asof with the chosen pattern and parses it back, so the plotted date keeps
            // only what that pattern shows. If parsing fails, the epoch-based date is kept.
            try {
                date2 = formatIn.parse(date1);
                date = date2;
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Block series that were unchecked are plotted as zero
            totalLimit += data.getNoOfUniqueBlocks();
            Number[] uniqueValues = new Number[] { data.getNoOfUniqueBlocks() };
            // Zeroes the value only when flag differs from the default and this bit is clear.
            // Unchecking pending turns 7 into 3, so pending plots as 0 while unique and secondary
            // keep their values; totalLimit still adds the real count.
            if ((flag != defaultFlag) && ((flag & UNIQUE_BLOCKS) != UNIQUE_BLOCKS)) {
                uniqueValues = new Number[] { 0 };
            }
            uniqueBlocks.get(UNIQUE).add(
                    new DateValueTuple(date, uniqueValues,
                            new String[] { MessageFormat.format(NewreportsStringBank.text_1.getI18n(), new Object[] {
                                    new CountNA(data.getNoOfUniqueBlocks()), ReportsStringBank.AS_OF.getI18n() + " " + mmmddyy_hhmm.format(date), UNIQUE }) }));

            totalLimit += data.getNoOfSecondaryBlocks();
            Number[] secondaryValues = new Number[] { data.getNoOfSecondaryBlocks() };
            if ((flag != defaultFlag) && ((flag & SECONDARY_BLOCKS) != SECONDARY_BLOCKS)) {
                secondaryValues = new Number[] { 0 };
            }
            uniqueBlocks.get(SECONDARY).add(
                    new DateValueTuple(date, secondaryValues, new String[] { MessageFormat.format(
                            NewreportsStringBank.text_1.getI18n(), new Object[] { new CountNA((data.getNoOfSecondaryBlocks())),
                                    ReportsStringBank.AS_OF.getI18n() + " " + mmmddyy_hhmm.format(date), SECONDARY }) }));

            totalLimit += data.getNoOfPendingDelRecords();
            Number[] pendingValues = new Number[] { data.getNoOfPendingDelRecords() };
            if ((flag != defaultFlag) && ((flag & PENDINGDELETE_BLOCKS) != PENDINGDELETE_BLOCKS)) {
                pendingValues = new Number[] { 0 };
            }
            uniqueBlocks.get(PENDING).add(
                    new DateValueTuple(date, pendingValues, new String[] { MessageFormat.format(
                            NewreportsStringBank.text_1.getI18n(), new Object[] { new CountNA(data.getNoOfPendingDelRecords()),
                                    ReportsStringBank.AS_OF.getI18n() + " " + mmmddyy_hhmm.format(date), PENDING }) }));

            // The connection and QI time series are never zeroed by flag; their check boxes only
            // hide or show the view and its axis.
            long connectionTime = data.getNoOfConnections();
            totalLimit += connectionTime;

            if (connectionTime > maxConnections) {
                maxConnections = connectionTime;
            }

            connectionSeries.get(CONNECTIONS).add(
                    new DateValueTuple(date, new Number[] { connectionTime }, new String[] { MessageFormat.format(
                            NewreportsStringBank.text_1.getI18n(), new Object[] { new CountNA(connectionTime),
                                    ReportsStringBank.AS_OF.getI18n() + " " + mmmddyy_hhmm.format(date), CONNECTIONS }) }));

            long qiTimeTime = data.getAvgQITime();
            totalLimit += qiTimeTime;

            if (qiTimeTime > maxQiTime) {
                maxQiTime = qiTimeTime;
            }

            // The QI time tooltip shows the value as a formatted duration, while the other series
            // show a count.
            qiTime.get(QITIME).add(
                    new DateValueTuple(date, new Number[] { qiTimeTime }, new String[] { MessageFormat.format(
                            NewreportsStringBank.text_1.getI18n(), new Object[] { new MicroSecondsDuration(qiTimeTime).toString(),
                                    ReportsStringBank.AS_OF.getI18n() + " " + mmmddyy_hhmm.format(date), QITIME }) }));

        }

        String tableTitle = MediamanagementStringBank.DatabaseUsage.getI18n();
        if (node instanceof DeDupStoreNode) {
            tableTitle = MediamanagementStringBank.PartitionStatistics.getI18n();
        }
        // Only this first container gets the date window; the connection and time containers are
        // built without one.
        MultiAxisDateValueTupleContainer uniqueSeriesContainer = new MultiAxisDateValueTupleContainer(uniqueBlocks, ChartMainPanel.ChartDataType.COUNT,
                MediamanagementStringBank.Blocks.getI18n(), totalLimit);

        // Set the start and end date
        Calendar cal = new GregorianCalendar(Application.commServerTimeZone);
        // The window ends now in the server time zone and starts lastNDays before it; with 7 it
        // spans the past seven days.
        cal.setTime(new Date());
        uniqueSeriesContainer.setEndDate(cal.getTime());
        cal.add(Calendar.DAY_OF_MONTH, -lastNDays);
        uniqueSeriesContainer.setStartDate(cal.getTime());

        containers.add(uniqueSeriesContainer);

        containers.add(new MultiAxisDateValueTupleContainer(connectionSeries, ChartMainPanel.ChartDataType.COUNT, MediamanagementStringBank.Connections.getI18n(),
                totalLimit));
        containers.add(new MultiAxisDateValueTupleContainer(qiTime, ChartMainPanel.ChartDataType.MICRO_SECONDS_DURATION, MediamanagementStringBank.Time
                .getI18n(), totalLimit));

        // Axis labels are HTML showing the weekday above an MM/dd/yy date.
        SimpleDateFormat fmt = new SimpleDateFormat("'<html><center><p>' EEE '</p><p>' MM/dd/yy ' &nbsp</p></center></html>'");
        JPanel summaryPanel = chartPanel;
        // Existing-panel path, used when the display check boxes or the day-range refresh supply
        // the chart panel.
        if ((chartPanel != null) && (chartPanel instanceof SummaryPieChartPanel)) {
            SummaryPieChartPanel pcp = (SummaryPieChartPanel) chartPanel;
            // The old data is cleared before redrawing so the new containers do not add to it.
            pcp.getChart().clearModel();
            pcp.drawMultiAxisLineChart(containers, fmt, 1);

            // If drawing left an error message on the panel, the visibility updates are skipped.
            if (pcp.hasErrorMessage()) {
                return;
            }

            CVChart chart = pcp.getChart();
            // After the redraw, all five views are set from the check boxes, so earlier hide or
            // show choices are applied again.
            chart.showHideChartDataView(UNIQUE_INDEX, unique.isSelected());
            chart.showHideChartDataView(SECONDARY_INDEX, secondary.isSelected());
            chart.showHideChartDataView(DELETE_INDEX, pending.isSelected());
            chart.showHideChartDataView(CONNECTIONS_INDEX, connections.isSelected());
            chart.showHideChartDataView(QITIME_INDEX, time.isSelected());
            pcp.updateDataView();
            // The connections and time axes follow their check boxes, so an axis is shown only
            // while its series is.
            pcp.updateYAxis(CONNECTIONS_Y_INDEX, connections.isSelected());
            pcp.updateYAxis(QITIME_Y_INDEX, time.isSelected());
        } else {
            // New-chart path: the base class draws the chart, and the option panes are attached
            // below it.
            summaryPanel = drawMultiAxisLineChart(containers, tableTitle, totalLimit, fmt);
            addOptionsPanel(summaryPanel, series, fromStore);
            if ((summaryPanel != null) && (summaryPanel instanceof SummaryPieChartPanel)) {
                SummaryPieChartPanel pcp = (SummaryPieChartPanel) summaryPanel;

                if (pcp.hasErrorMessage()) {
                    return;
                }

                CVChart chart = pcp.getChart();
                // Only the two optional views are set here; the block views stay as drawn,
                // matching their checked default.
                chart.showHideChartDataView(CONNECTIONS_INDEX, connections.isSelected());
                chart.showHideChartDataView(QITIME_INDEX, time.isSelected());
                pcp.updateDataView();
                pcp.updateYAxis(CONNECTIONS_Y_INDEX, connections.isSelected());
                pcp.updateYAxis(QITIME_Y_INDEX, time.isSelected());
            }
        }
    }

    /**
     * Builds the display pane of series check boxes. The connections and time boxes are left out
     * when fromStore is true.
     */
    private CollapsiblePane getChartDisplayOptions(final JPanel chartPanel, String[] series, final boolean fromStore) {
        JPanel displayPanel = new JPanel(new GridLayout(3, 2, 1, 0));
        displayPanel.setOpaque(false);

        // The labels come from fields set by updateHistoryChart, which runs before addOptionsPanel
        // calls this.
        unique.setText(UNIQUE);
        secondary.setText(SECONDARY);
        pending.setText(PENDING);
        connections.setText(CONNECTIONS);
        time.setText(QITIME);

        unique.setOpaque(false);
        secondary.setOpaque(false);
        pending.setOpaque(false);
        connections.setOpaque(false);
        time.setOpaque(false);

        // One listener serves all five boxes; it finds the clicked box by identity to choose the
        // view index and, for block boxes, the flag bit.
        ActionListener displayActionListener = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if ((chartPanel != null) && (chartPanel instanceof SummaryPieChartPanel)) {
                    SummaryPieChartPanel pcp = (SummaryPieChartPanel) chartPanel;

                    if (pcp.hasErrorMessage()) {
                        return;
                    }

                    CVChart chart = pcp.getChart();

                    int index = 0;
                    JCheckBox check = (JCheckBox) e.getSource();
                    if (check == unique) {
                        index = UNIQUE_INDEX;
                        if (check.isSelected()) {
                            flag = flag | UNIQUE_BLOCKS;
                        } else {
                            // The box was checked before the click, so its bit is set and XOR
                            // clears it; flag 7 becomes 5 for secondary, and rechecking ORs it
                            // back to 7.
                            flag = flag ^ UNIQUE_BLOCKS;
                        }
                    } else if (check == secondary) {
                        index = SECONDARY_INDEX;
                        if (check.isSelected()) {
                            flag = flag | SECONDARY_BLOCKS;
                        } else {
                            flag = flag ^ SECONDARY_BLOCKS;
                        }
                    } else if (check == pending) {
                        index = DELETE_INDEX;
                        if (check.isSelected()) {
                            flag = flag | PENDINGDELETE_BLOCKS;
                        } else {
                            flag = flag ^ PENDINGDELETE_BLOCKS;
                        }
                    } else if (check == connections) {
                        index = CONNECTIONS_INDEX;
                    } else if (check == time) {
                        index = QITIME_INDEX;
                    }

                    // Redraws from the stored response so the new flag takes effect, then sets the
                    // clicked view's visibility and both optional axes.
                    updateHistoryChart(response, chartPanel, getLastDays(), fromStore);

                    chart.showHideChartDataView(index, check.isSelected());

                    pcp.updateDataView();
                    pcp.updateYAxis(CONNECTIONS_Y_INDEX, connections.isSelected());
                    pcp.updateYAxis(QITIME_Y_INDEX, time.isSelected());
                }
            }

        };

        unique.addActionListener(displayActionListener);
        secondary.addActionListener(displayActionListener);
        pending.addActionListener(displayActionListener);
        connections.addActionListener(displayActionListener);
        time.addActionListener(displayActionListener);

        // In the two-column grid this order puts unique and connections on the first row,
        // secondary and time on the second and pending on the third.
        displayPanel.add(unique);
        if (!fromStore) {
            displayPanel.add(connections);
        }
        displayPanel.add(secondary);
        if (!fromStore) {
            displayPanel.add(time);
        }
        displayPanel.add(pending);

        CollapsiblePane optionsPane = new CollapsiblePane(MediamanagementStringBank.DisplayOptions.getI18n());
        optionsPane.setContentPane(displayPanel);

        return optionsPane;
    }

    /**
     * Builds the chart options pane: a day count field and an Apply button that re-queries history
     * for that many days.
     */
    private CollapsiblePane getChartOptionsPane(final JPanel chartPanel) {
        JPanel optionsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        optionsPanel.setOpaque(false);

        // The field starts at the current day count, and its document is built with the bounds 1
        // and 180.
        final JNumericTextField daysTf = new JNumericTextField(new Integer(getLastDays()).toString(), new NumericDocument(1L, 180L));
        JButton applyButton = new JButton(MediamanagementStringBank.Apply.getI18n());

        optionsPanel.add(new JSLabel(MediamanagementStringBank.ForLast.getI18n()));
        optionsPanel.add(daysTf);
        optionsPanel.add(new JSLabel(MediamanagementStringBank.Days.getI18n()));
        optionsPanel.add(applyButton);

        applyButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                sendHistoryMessage(chartPanel, daysTf.getIntValue());
            }
        });

        CollapsiblePane optionsPane = new CollapsiblePane(MediamanagementStringBank.ChartOptions.getI18n());
        optionsPane.setContentPane(optionsPanel);

        return optionsPane;
    }

    /**
     * Attaches chart options, then display options, both collapsed, below the chart through the
     * "South" constraint.
     */
    private void addOptionsPanel(final JPanel chartPanel, String[] series, final boolean fromStore) {
        CollapsiblePane chartOptionsPane = getChartOptionsPane(chartPanel);
        CollapsiblePane displayOptionsPane = getChartDisplayOptions(chartPanel, series, fromStore);

        displayOptionsPane.setStyle(1);
        chartOptionsPane.setStyle(1);

        displayOptionsPane.collapse(true);
        chartOptionsPane.collapse(true);

        CollapsiblePanes optionsPanes = new CollapsiblePanes();
        optionsPanes.add(chartOptionsPane);
        optionsPanes.add(displayOptionsPane);

        chartPanel.add(optionsPanes, "South");
        chartPanel.repaint();
    }

    /**
     * Shows a loading message, fetches history for the given day count through a SwingWorker, then
     * refreshes the table, its title and the chart.
     */
    private void sendHistoryMessage(final JPanel chartPanel, final int days) {
        if (chartPanel instanceof SummaryPieChartPanel) {
            SummaryPieChartPanel pcp = (SummaryPieChartPanel) chartPanel;
            pcp.showLoadingMessage();
        }

        SwingWorker worker = new SwingWorker() {
            public Object construct() {
                // The ids depend on the node type: a database node supplies commcell and store id,
                // a store node adds its sub-store id, and any other node leaves all three at 0.
                DeDupService dedupService = new DeDupService(node, true);

                int commcell = 0;
                int dbId = 0;
                int ddbId = 0;

                if (node instanceof DeDupDatabaseNode) {
                    DDBEngines database = ((DeDupDatabaseNode) node).getDatabase();

                    commcell = database.getCommcellId();
                    dbId = database.getStoreId();
                } else if (node instanceof DeDupStoreNode) {
                    DDBEngines database = ((DeDupStoreNode) node).getDatabase();

                    commcell = database.getCommcellId();
                    dbId = database.getStoreId();
                    ddbId = ((DeDupStoreNode) node).getSubStore().getSubStoreId();
                }

                // The new day count is saved to preferences before the request is sent.
                setLastDays(days);

                return dedupService.getDedupStoreHistory(commcell, dbId, ddbId, days);
            }

            @SuppressWarnings("unchecked")
            public void finished() {
                // get returns the result of construct, and the response is stored so that later
                // check box clicks redraw this data.
                DedupStoreHistoryResp response = (DedupStoreHistoryResp) get();
                AbstractDeDupSummaryPanel.this.response = response;
                boolean fromStore = false;

                // A database node counts as fromStore, which gives the five-column table and hides
                // the connections and time boxes; every other node uses the full layout.
                if (node instanceof DeDupDatabaseNode) {
                    fromStore = true;
                } else if (node instanceof DeDupStoreNode) {
                    fromStore = false;
                }

                addHistoryTable(response, fromStore);

                String title = MediamanagementStringBank.DatabaseUsage.getI18n();
                if (node instanceof DeDupStoreNode) {
                    title = MediamanagementStringBank.PartitionStatistics.getI18n();
                }

                // The title gains a row count, for example "1 Row" or "12 Rows", from the number
                // of returned rows.
                int rows = response.getData().size();
                String rowText = rows + " " + (rows != 1 ? FilerManagementStringBank.Rows.getI18n() : FilerManagementStringBank.Row.getI18n());
                String newTitle = "<html><b>" + title + "</b> - " + rowText + "</html>";

                // Scans children from last to first for a label containing the plain title. The
                // new title still contains it, so a later refresh finds the same label again.
                for (int i = topLevelNode.getChildCount(); i > 0; --i) {
                    CNSummaryTreeNode treeNode = (CNSummaryTreeNode) topLevelNode.getChildAt(i - 1);
                    JSLabel label = null;

                    if ((treeNode == null) || !(treeNode.getUserObject() instanceof JSLabel)) {
                        continue;
                    }

                    label = (JSLabel) treeNode.getUserObject();

                    if (label.getText().contains(title)) {
                        label.setText(newTitle);
                        break;
                    }
                }

                // The report tree is rebuilt from topLevelNode so the new table model and title
                // appear.
                reportTree.initComponents(new DefaultTreeModel(topLevelNode));
                reportTree.revalidate();

                // An empty result leaves the old chart data in place and only shows the
                // no-chartable-data message on the panel.
                if (response.getData().size() > 0)
                    updateHistoryChart(response, chartPanel, days, fromStore);
                else {
                    if (chartPanel instanceof SummaryPieChartPanel) {
                        SummaryPieChartPanel pcp = (SummaryPieChartPanel) chartPanel;
                        pcp.showMessage(StringBank.No_chartable_data.getI18n());
                    }
                }
            }
        };
        worker.start();
    }

    /**
     * Writes the day count to user preferences and to the cached field that getLastDays returns.
     */
    public void setLastDays(int days) {
        UserPreferences.instance().setLastNDays(days);
        lastDays = days;
    }

    /**
     * Returns the cached value; addHistoryChart refreshes it from preferences, so it can lag
     * behind a preference changed elsewhere.
     */
    public int getLastDays() {
        return lastDays;
    }

    /**
     * Lets callers supply or clear the table that addHistoryTable will reuse.
     */
    public void setHistoryTable(NTable historyTable) {
        this.historyTable = historyTable;
    }

}
