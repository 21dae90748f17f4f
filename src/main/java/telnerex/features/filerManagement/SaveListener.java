/*
 * Turns the contents of a summary panel into a report, then saves it as PDF, MHTML or Excel or
 * prints it, depending on the action command that fired. Both paths build a fresh ReportFormatter
 * through populateReportTree and pass it to a ReportManager. populateReportTree walks the panel's
 * top-level tree nodes and hands each heading, table, label, summary or chart to the formatter.
 * conversionType is shared state read during that walk, so save sets it before building. The
 * formatter and manager references are cleared after each run.
 */
package telnerex.features.filerManagement;

import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.TreeTablePanel;
import telnerex.cte.reports.components.ChartItem;
import telnerex.cte.reports.components.ConversionType;
import telnerex.cte.reports.components.ReportFormatter;
import telnerex.cte.reports.components.ReportManager;
import telnerex.cte.util.Logger;
import telnerex.cte.util.ReportUtilities;
import telnerex.features.summary.NameValuePair;
import telnerex.features.summary.SummaryControlPanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.newreports.chart.QuickPropertiesPanel;
import telnerex.newreports.chart.SummaryPieChartPanel;
import telnerex.reports.chart.ChartPanelWrapper;
import telnerex.schedule.ScheduleStringBank;
import telnerex.sys.ThreadPoolManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JTable;

public class SaveListener implements ActionListener {

    BaseSummaryPanel summaryPanel;
    ConversionType conversionType;
    private ReportFormatter reportFormatter = null;

    public SaveListener(
            BaseSummaryPanel summaryPanel) {
        this.summaryPanel = summaryPanel;
    }

    public void actionPerformed(ActionEvent event) {

        // Commands are matched without regard to case; any other command does nothing.
        if (event.getActionCommand().equalsIgnoreCase("PDF"))
            save(ConversionType.PDF);
        else if (event.getActionCommand().equalsIgnoreCase("MHTML"))
            save(ConversionType.MHTML);
        else if (event.getActionCommand().equalsIgnoreCase("EXCEL"))
            save(ConversionType.EXCEL);
        else if (event.getActionCommand().equalsIgnoreCase("Print")) //i18n-ignore
            print();
    }

    private void print() {

        populateReportTree();
        // When printing, the manager is always built with the PDF conversion type.
        ReportManager reportManager = new ReportManager(reportFormatter, ConversionType.PDF);
        reportManager.print();
        reportManager = null;
        reportFormatter = null;

        ThreadPoolManager.gc();
    }

    private void save(ConversionType conversionType) {

        // Stored before the tree is built, because the walk reads it to skip chart images for
        // Excel and to choose how hyperlink values are written.
        this.conversionType = conversionType;
        CVFrame.instance().setBusyCursor();
        populateReportTree();
        ReportManager reportManager = new ReportManager(reportFormatter, conversionType);
        // Outside GUI mode the report is only built: nothing is saved and no message is shown.
        if (ReportManager.getGUIMode()) {
            String reportsDir = null;
            File currDir = ReportUtilities.getCurrentBrowseDirectory();
            // The reports directory is worked out only when the browse directory is the relative
            // '.'; otherwise reportsDir stays null and is passed to save as null.
            if (currDir != null && currDir.isDirectory()
                    && currDir.getPath().equals(".")) {
                try {
                    reportsDir = currDir.getCanonicalPath();

                    if (reportsDir.endsWith(File.separator + "GUI")) {
                        // A File made from '.' has no parent, so it is rebuilt from the canonical
                        // path before stepping up. For example, a working directory of
                        // /opt/app/GUI becomes /opt/app and then /opt/app/Reports.
                        if (currDir.getParentFile() == null)
                            currDir = new File(reportsDir);

                        if (currDir.getParentFile() != null)
                            reportsDir = currDir.getParentFile().getCanonicalPath();
                    }
                    // Appends the Reports folder only once and does not double a trailing
                    // separator.
                    if (!reportsDir.endsWith(File.separator + "Reports"))
                        reportsDir += (reportsDir.endsWith(File.separator)
                                ? "Reports"
                                : File.separator + "Reports");
                } catch (Exception e) {
                    // On failure, reportsDir keeps whatever value it had reached and the save
                    // still goes ahead.
                    e.printStackTrace();
                }
            }
            // The file name is the header title, an underscore and the current time in whole
            // seconds; for example, a time of 12345678 ms gives the suffix 12345.
            boolean fileSaved = reportManager.save(summaryPanel.getHeaderTitle() + "_" + (new Date().getTime() / 1000), reportsDir);
            CVFrame.instance().resetCursor();
            boolean pdfConversionRes = false;
            // Only PDF output gets a second step: the exported HTML files are converted to PDF,
            // and only after that is a success or error message shown.
            if (conversionType == ConversionType.PDF) {
                if (fileSaved) {

                    CVFrame.instance().setBusyCursor();
                    try {
                        pdfConversionRes = telnerex.reports.util.ReportUtilities.convertAndSaveHTMLtoPDF(reportManager.getPDFpdfExportFiles(), summaryPanel.getTreeNode().getContext(), reportManager.getExportFileName());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.write(Logger.ERROR, this, "Save", e);
                    }
                    CVFrame.instance().resetCursor();
                    // If the conversion threw, pdfConversionRes stays false and the user sees the
                    // error message.
                    if (pdfConversionRes)
                        Utilities.showInfoMessage(CteStringBank.Successfully_saved_the_file.getI18n(), "");
                    else
                        Utilities.showErrorMessage(CteStringBank.Unable_to_save_file.getI18n(), true);
                }
            }
        }
        reportManager = null;
        reportFormatter = null;
        ThreadPoolManager.gc();
    }

    /**
     * Populates the report formatter with the contents of the summary panel
     */
    private void populateReportTree() {

        // Each build starts from a new formatter, so nothing from an earlier save or print carries
        // over.
        if (reportFormatter != null)
            reportFormatter = null;

        reportFormatter = new ReportFormatter();
        reportFormatter.setConversionType(conversionType);
        // True whenever the panel holds at least one chart panel.
        reportFormatter.setIsMultipleCharts((summaryPanel.chartPanels.size() > 0));
        updateFormatterWithParameters();
        // In GUI mode the title comes from the header panel on screen; otherwise it comes from the
        // panel's own header data.
        if (ReportManager.getGUIMode())
            reportFormatter.addReportTitle(summaryPanel.getHeaderPanel().getHeaderData());
        else
            reportFormatter.addReportTitle(summaryPanel.getHeaderData());
        reportFormatter.addNewLine();
        if (!ReportManager.getGUIMode())
            reportFormatter.setCreateNewFile(false);
        CNSummaryTreeNode node = null;
        CNSummaryTreeNode tempNode = null;
        Object dataObject = null;
        Object dataObject1 = null;

        // Top-level children come in two kinds. A JSLabel node heads a section whose children are
        // rendered one by one; any other user object is rendered directly.
        for (int i = 0; i < summaryPanel.topLevelNode.getChildCount(); i++) {

            node = (CNSummaryTreeNode) summaryPanel.topLevelNode.getChildAt(i);
            dataObject = node.getUserObject();
            dataObject1 = node.getDataObject();

            if (dataObject instanceof JSLabel) {

                // A section whose data object is the Content or Topology label is left out,
                // together with all its children.
                if (dataObject1 != null && (dataObject1.equals(StringBank.CONTENT.getI18n()) || dataObject1.equals(MediamanagementStringBank.Topology.getI18n()))) {
                    //Don't do anything
                } else {

                    // A heading with a title background becomes a banner, except the Charts
                    // heading, which gets a chart banner further down instead.
                    if (node.isTitleBackground()) {
                        if (!((JSLabel) dataObject).getText().equals(StringBank.Charts.getI18n()))
                            reportFormatter.addBannerTitle(((JSLabel) dataObject).getText());
                    } else
                        reportFormatter.addBoldText(((JSLabel) dataObject).getText());

                    reportFormatter.addNewLine();

                    // In the charts section the selected entity is added in brackets; for example,
                    // a Charts heading with entity host1 becomes Charts (host1).
                    if (dataObject1 != null && (dataObject1.equals(StringBank.Charts.getI18n()))) {
                        String text = ((JSLabel) dataObject).getText();
                        String selectedEntity = summaryPanel.getSelectedEntity();
                        if (selectedEntity != null && selectedEntity.length() > 0)
                            text += " (" + selectedEntity + ")";

                        reportFormatter.addChartBannerTitle(text);
                        reportFormatter.addNewLine();
                        if (node.getChildCount() > 0) {
                            // If the first child carries a String, that text is written in place
                            // of the charts and the section ends there, without a new page.
                            tempNode = ((CNSummaryTreeNode) (node.getChildAt(0)));
                            if (tempNode.getDataObject() instanceof String) {
                                reportFormatter.addText(tempNode.getDataObject().toString());
                                reportFormatter.addNewLine();
                                continue;
                            }
                        }

                        // Excel output gets no chart images.
                        if (conversionType != ConversionType.EXCEL) {
                            populateChartsReportTree();
                        }
                        // If there is any chart, the page template named 8p5x11_3 is applied
                        // before the page break.
                        if (summaryPanel.chartPanels.size() >= 1) {
                            reportFormatter.adjustPageTemplate("8p5x11_3");
                        }
                        reportFormatter.addNewPage();
                        continue;

                    } else {
                        node = (CNSummaryTreeNode) summaryPanel.topLevelNode.getChildAt(i);

                        for (int j = 0; j < node.getChildCount(); j++) {
                            populateReportTree(((CNSummaryTreeNode) node.getChildAt(j)).getUserObject());
                        }
                    }
                }
            } else {
                populateReportTree(dataObject);
            }
        }
        //Add the summary at the  end of the report
        Vector<Vector<String>> data = getReportSummary();
        if (data != null && !data.isEmpty()) {

            reportFormatter.addBannerTitle(ScheduleStringBank.Task_Summary.getI18n());
            reportFormatter.addReportSummary(data);
            reportFormatter.addNewLine();
            data = null;
        }
    }

    /**
     * Adds a single summary tree entry to the report formatter
     */
    private void populateReportTree(Object dataObject) {

        // Chooses how to render one node by the runtime type of its user object. The first
        // matching branch wins, so the hyperlink check must stay ahead of the JSLabel check.
        // Objects of any other type add nothing.
        Vector<Vector<String>> data = null;
        if (dataObject instanceof SummaryControlPanel) {

            //Drop the preceding line before the summary table
            reportFormatter.removeLastEntry();
            data = getSummarySection((SummaryControlPanel) dataObject);
            reportFormatter.addReportSummary(data);
            reportFormatter.addNewLine();
            data = null;
        } else if (dataObject instanceof TreeTablePanel) {

            reportFormatter.addTreeTableTable(((TreeTablePanel) dataObject).getTable());
            reportFormatter.addNewLine();
        } else if (dataObject instanceof NTable) {

            JTable table = ((NTable) dataObject).getTable();
            reportFormatter.addTable(table);
            reportFormatter.addNewLine();

        } else if (dataObject instanceof QuickPropertiesPanel.HyperLinkLabel && conversionType == ConversionType.PDF) {
            // For PDF, a hyperlink label writes its name rather than its visible text; for other
            // formats it is handled by the later branches.
            reportFormatter.addBoldText(((JSLabel) dataObject).getName());
        } else if (dataObject instanceof JSLabel) {
            reportFormatter.addBoldText(((JSLabel) dataObject).getText());
        } else if (dataObject instanceof String) {
            reportFormatter.addBoldText(dataObject.toString());
        } else if (dataObject instanceof QuickPropertiesPanel) {
            // As with the summary panel, the last entry is removed so that the properties table
            // follows straight after the heading.
            reportFormatter.removeLastEntry();
            data = getSummarySection((QuickPropertiesPanel) dataObject);
            reportFormatter.addReportSummary(data);
            reportFormatter.addNewLine();
            data = null;
        }
    }

    /**
     * Adds the charts to the report, two per row
     */
    private void populateChartsReportTree() {

        // Charts are laid out in pairs. The first chart of a pair is held in item1, and when the
        // second arrives both are written together as one multiple-chart row. With three charts,
        // index 0 is held, index 1 is paired with it, and index 2, being last with no partner, is
        // written on its own.
        final int ONE = 1;
        final int TWO = 2;

        int chartNumber = ONE;

        ChartPanelWrapper chartPanelWrapper = null;
        ChartItem item1 = null;
        ChartItem item2 = null;

        // With more than one chart the page switches to a two-column template; a single chart gets
        // only a frame break.
        if (summaryPanel.chartPanels.size() > 1) {
            reportFormatter.adjustPageTemplate("8p5x11_2");
            reportFormatter.addFrameBreak();
            reportFormatter.setColumnCount(2);
        } else {
            reportFormatter.addFrameBreak();
        }

        for (int i = 0; i < summaryPanel.chartPanels.size(); i++) {
            chartPanelWrapper = summaryPanel.chartPanels.get(i);
            boolean firstChart = true;
            // firstChart is false only for an unpaired last chart. That value is passed to
            // getChartItem and also makes the chart be written straight away below.
            if (chartNumber == ONE && i == summaryPanel.chartPanels.size() - 1)
                firstChart = false;

            if (chartNumber == ONE) {
                item1 = telnerex.reports.util.ReportUtilities.getChartItem(chartPanelWrapper, firstChart);
                if (!firstChart && item1 != null) {
                    reportFormatter.addChart(item1);
                    reportFormatter.addNewLine();
                }
            } else if (chartNumber == TWO) {
                item2 = telnerex.reports.util.ReportUtilities.getChartItem(chartPanelWrapper, firstChart);
                // If one chart of a pair could not be produced, the other is written on its own.
                if (item1 != null && item2 != null) {
                    Vector<ChartItem> multipleCharts = new Vector<ChartItem>();
                    multipleCharts.add(item1);
                    multipleCharts.add(item2);
                    reportFormatter.addMultipleChart(multipleCharts);
                } else if (item1 != null) {
                    reportFormatter.addChart(item1);
                    reportFormatter.addNewLine();
                } else if (item2 != null) {
                    reportFormatter.addChart(item2);
                    reportFormatter.addNewLine();
                }
                item1 = null;
                item2 = null;
                chartNumber = ONE;
                continue;
            }
            chartNumber++;
            item2 = null;
        }

        // The label tables are added after all the charts.
        addChartLables();
    }

    private void addChartLables() {

        // Writes one single-column table for each chart listed in getChartLabelsMap, with one
        // Chart Lables banner before the first table. An empty map adds nothing, not even the
        // trailing new line.
        Map chartLabelsMap = getChartLabelsMap();
        if (chartLabelsMap.size() <= 0)
            return;
        boolean isFirst = false;
        Iterator itr = chartLabelsMap.entrySet().iterator();
        while (itr.hasNext()) {
            Vector rowVec = new Vector();
            Vector colVec = new Vector();
            String chartTitle = ((Map.Entry) itr.next()).getKey().toString();
            Vector rowData = (Vector) chartLabelsMap.get(chartTitle);
            colVec.add(chartTitle);
            if (chartTitle == null || rowData == null || rowData.size() <= 0) {
                //do nothing
            } else {
                // JTable(Vector, Vector) treats each one-element inner vector as a row and uses
                // the chart title as the only column header.
                JTable table = new JTable(rowData, colVec);

                if (!isFirst) {
                    reportFormatter.addBannerTitle(ScheduleStringBank.Chart_Lables.getI18n());
                    isFirst = true;
                }

                reportFormatter.addTable(table);
            }

        }
        // The trailing new line is added once, after all the tables.
        reportFormatter.addNewLine();
    }

    private Map getChartLabelsMap() {
        // LinkedHashMap keeps charts in panel order; a repeated title overwrites the earlier
        // labels but keeps its first position.
        LinkedHashMap map = new LinkedHashMap();
        for (int i = 0; i < summaryPanel.chartPanels.size(); i++) {
            ChartPanelWrapper chartPanelWrapper = summaryPanel.chartPanels.get(i);
            // Only SummaryPieChartPanel charts without an error message are considered.
            if (!(chartPanelWrapper.getChartPanel() instanceof SummaryPieChartPanel)) {
                continue;
            }
            SummaryPieChartPanel chartPanel = (SummaryPieChartPanel) chartPanelWrapper.getChartPanel();
            if (chartPanel.hasErrorMessage())
                continue;

            // The label length limit is 12 characters for pie charts and 25 for other chart types.
            int maxCharSize = 12;
            if (!chartPanel.getChartType().equals(ChartMainPanel.ChartType.PIE))
                maxCharSize = 25;
            String[] labels = chartPanel.getSeriesLabels();
            if (labels == null)
                continue;
            Vector labelsVector = new Vector();
            boolean addToMap = false;
            // Labels are trimmed and blank ones dropped. A chart is listed only if at least one
            // label exceeds the limit: a pie chart with one 13-character label is listed with all
            // its non-blank labels, while one whose labels are all 12 characters or fewer is not.
            for (int j = 0; j < labels.length; j++) {
                String label = labels[j].trim();
                if (label.length() > 0) {
                    if (label.length() > maxCharSize)
                        addToMap = true;
                    Vector v = new Vector();
                    v.add(label);
                    labelsVector.add(v);
                }
            }

            if (addToMap) {
                // For non-pie charts the labels are stored in reverse order; a chart with no
                // labels or no title is not stored.
                if (!chartPanel.getChartType().equals(ChartMainPanel.ChartType.PIE))
                    Collections.reverse(labelsVector);
                if (labelsVector.size() > 0)
                    if (chartPanelWrapper.getChartTitle() != null)
                        map.put(chartPanelWrapper.getChartTitle(), labelsVector);
            }

        }
        return map;
    }

    /**
     * A protected hook called on each build after the new formatter exists; here it only returns
     * and adds nothing.
     */
    protected void updateFormatterWithParameters() {

        if (reportFormatter == null)
            return;
    }

    /**
     * Public and empty by default; its only caller adds a summary section just when this returns
     * rows.
     */
    public Vector<Vector<String>> getReportSummary() {
        return new Vector<Vector<String>>();
    }

    /**
     * Builds one two-column name/value row per pair, in the order the panel returns them, with
     * each value turned into text by toString.
     */
    private Vector<Vector<String>> getSummarySection(SummaryControlPanel summaryControlPanel) {

        List<NameValuePair> nameValuePairs = summaryControlPanel.getNameValuePairs();
        Vector<Vector<String>> data = new Vector<Vector<String>>();

        for (NameValuePair pair : nameValuePairs) {

            Vector<String> vec = new Vector<String>();
            vec.add(pair.getName());
            vec.add(pair.getValue().toString());
            data.add(vec);
        }
        return data;
    }

    /**
     * Gives the same rows as the other overload, except for hyperlink values: MHTML output uses
     * the link's text and every other format uses its name.
     */
    private Vector<Vector<String>> getSummarySection(QuickPropertiesPanel quickPropertiesPanel) {

        List<NameValuePair> nameValuePairs = (List<NameValuePair>) (List) quickPropertiesPanel.getNameValuePairs();
        Vector<Vector<String>> data = new Vector<Vector<String>>();

        for (NameValuePair pair : nameValuePairs) {

            Vector<String> vec = new Vector<String>();
            vec.add(pair.getName());

            if (pair.getValue() instanceof QuickPropertiesPanel.HyperLinkLabel) {
                if (conversionType != ConversionType.MHTML)
                    vec.add(((QuickPropertiesPanel.HyperLinkLabel) pair.getValue()).getName());
                else
                    vec.add(((QuickPropertiesPanel.HyperLinkLabel) pair.getValue()).getText());
            } else
                vec.add(pair.getValue().toString());

            data.add(vec);
        }
        return data;
    }
}
