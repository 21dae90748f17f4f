package telnerex.cte.util;

import telnerex.cte.component.chart.CVChart;
import telnerex.cte.component.chart.PieChartSeriesData;

import com.jidesoft.chart.Chart;
import com.jidesoft.chart.ChartType;
import com.jidesoft.chart.Legend;
import com.jidesoft.chart.model.ChartCategory;
import com.jidesoft.chart.model.ChartPoint;
import com.jidesoft.chart.model.DefaultChartModel;
import com.jidesoft.chart.model.Highlight;
import com.jidesoft.chart.model.RealPosition;
import com.jidesoft.chart.style.ChartStyle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.util.List;

import javax.swing.JPanel;

/**
 * Helpers for the console's charts: pies drawn from one value per slice, grid lines, and the
 * spacing of an axis's numbers.
 */
public final class ChartUtilities
{
    private ChartUtilities()
    {
    }

    /** A round spacing that divides 0..maxValue into about divisions steps (see ReportUtilities). */
    public static long getNumberSpacing(double maxValue, int divisions)
    {
        return ReportUtilities.getNumberSpacing(maxValue, divisions);
    }

    public static void applyShowGridLine(Chart chart, boolean show)
    {
        chart.setHorizontalGridLinesVisible(show);
        chart.setVerticalGridLinesVisible(show);
        chart.repaint();
    }

    /**
     * Makes chart a pie of data: slice i has the value data[i][0], is named labels[i] and drawn in
     * colors[i] (the chart's own colours when colors is null or too short).
     */
    public static void updatePieChart(Chart chart, double[][] data, String[] labels, Color[] colors)
    {
        DefaultChartModel model = new DefaultChartModel();
        chart.setChartType(ChartType.PIE);
        for (int i = 0; i < data.length; i++) {
            String label = labels != null && i < labels.length ? labels[i] : String.valueOf(i);
            Highlight highlight = new Highlight(label);
            model.addPoint(new ChartPoint(new ChartCategory<String>(label, i), new RealPosition(data[i].length > 0 ? data[i][0] : 0), highlight));
            if (colors != null && i < colors.length && colors[i] != null)
                chart.setHighlightStyle(highlight, new ChartStyle(colors[i]).withBars());
        }
        chart.setModel(model);
        chart.repaint();
    }

    /** As updatePieChart(chart, data, labels, colors), with the chart's show animation and preferred size set. */
    public static void updatePieChart(Chart chart, double[][] data, String[] labels, Color[] colors, boolean animate,
            Dimension size)
    {
        chart.setAnimateOnShow(animate);
        if (size != null)
            chart.setPreferredSize(size);
        updatePieChart(chart, data, labels, colors);
    }

    /** A panel with a pie of the series' totals (each slice named and coloured by its series), and their legend if asked. */
    public static JPanel getPieChart(String title, List<PieChartSeriesData> series, boolean showLegend)
    {
        double[][] data = new double[series.size()][1];
        String[] labels = new String[series.size()];
        Color[] colors = new Color[series.size()];
        for (int i = 0; i < series.size(); i++) {
            PieChartSeriesData s = series.get(i);
            data[i][0] = s.getSeriesTotal();
            labels[i] = s.getSeriesName();
            colors[i] = s.getSeriesColor();
        }
        CVChart chart = new CVChart();
        chart.setTitle(title);
        chart.setOpaque(false);
        updatePieChart(chart, data, labels, colors);
        JPanel panel = new JPanel(new BorderLayout());
        panel.setOpaque(false);
        panel.add(chart, BorderLayout.CENTER);
        if (showLegend) {
            Legend legend = new Legend(chart, true);
            legend.setOpaque(false);
            panel.add(legend, BorderLayout.EAST);
        }
        return panel;
    }

    /** As getPieChart(title, series, showLegend), the pie being size pixels square. */
    public static JPanel getPieChart(String title, List<PieChartSeriesData> series, boolean showLegend, int size)
    {
        JPanel panel = getPieChart(title, series, showLegend);
        panel.getComponent(0).setPreferredSize(new Dimension(size, size));
        return panel;
    }
}
