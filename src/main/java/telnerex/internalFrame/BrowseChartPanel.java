package telnerex.internalFrame;

import com.jidesoft.chart.Chart;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * A chart of browse results in a panel of its own: getChart is the chart, getChartPanel the panel
 * that holds it (the part a report export draws).
 */
public class BrowseChartPanel extends JPanel
{
    private final Chart chart;
    private final JPanel chartPanel = new JPanel(new BorderLayout());

    public BrowseChartPanel(Chart chart)
    {
        super(new BorderLayout());
        this.chart = chart;
        chartPanel.add(chart, BorderLayout.CENTER);
        add(chartPanel, BorderLayout.CENTER);
    }

    public Chart getChart()
    {
        return chart;
    }

    public JPanel getChartPanel()
    {
        return chartPanel;
    }
}
