/*
 * Pairs a chart panel with its title; the title-only constructor leaves the panel null until
 * setChartPanel is called, so getChartPanel can return null.
 */
package telnerex.reports.chart;

import javax.swing.JPanel;

public class ChartPanelWrapper
{
    private JPanel chartPanel = null;
    private String title = null;

    public ChartPanelWrapper(JPanel chartPanel, String title)
    {
        this.chartPanel = chartPanel;
        this.title = title;
    }

    public ChartPanelWrapper(String title)
    {
        this.title = title;
    }

    public void setChartPanel(JPanel chartPanel)
    {
        this.chartPanel = chartPanel;
    }

    public JPanel getChartPanel()
    {
        return chartPanel;
    }

    public String getChartTitle()
    {
        return title;
    }

    public void setChartTitle(String title)
    {
        this.title = title;
    }
}
