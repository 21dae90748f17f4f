/*
 * Builds a report summary view: a JIDE tabbed pane whose first tab is a white, vertically laid out
 * panel of collapsible sections. initLayout creates an optional properties section from the given
 * columns and an optional charts section, then adds the summary tab. Callers may add more sections
 * or tabs afterwards. updateProperties, updateCharts and clearCharts pass data to those sections,
 * so the panel must have been built with columns or with charts enabled.
 */
package telnerex.newreports.util;

import com.jidesoft.swing.JideTabbedPane;

import telnerex.components.StringBank;
import telnerex.components.VerticalLayout;
import telnerex.components.VerticalLayoutConstraints;
import telnerex.newreports.chart.ChartsPanel;
import telnerex.newreports.chart.CollapsiblePane;
import telnerex.newreports.chart.QuickPropertiesPanel;
import telnerex.newreports.chart.QuickReportRow;
import telnerex.newreports.chart.QuickReportTemplate;
import telnerex.reports.util.DataColumn;

import java.awt.BorderLayout;
import java.awt.Color;
import java.beans.PropertyVetoException;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class ReportSummaryPanel extends JPanel {

    protected QuickPropertiesPanel _properties;
    protected ChartsPanel _charts;
    protected JideTabbedPane _tabPane;
    
    /**
     * Read and then incremented on each addCustomSection call, so sections get ids 0, 1, 2 in the
     * order they are added.
     */
    private int _panelId = 0;

    protected JPanel _general;

    public ReportSummaryPanel(boolean displayChart) {
        // With no columns no properties section is created, so updateProperties must not be called
        // on such a panel.
        this(null, displayChart);
    }

    public ReportSummaryPanel(DataColumn[] allColumns, boolean displayChart) {
        // UI Layout
        initLayout(allColumns, displayChart, false);
    }

    protected void initLayout(DataColumn[] allColumns, boolean displayChart, boolean bLibrarySetting) {
        setLayout(new BorderLayout());

        _tabPane = new JideTabbedPane();
        // While only the summary tab exists the tab strip is hidden; a second tab added through
        // addTab makes it appear.
        _tabPane.setHideOneTab(true);
        _tabPane.setTabLayoutPolicy(JideTabbedPane.SCROLL_TAB_LAYOUT);
        _tabPane.setTabShape(0);
        _tabPane.setOpaque(true);

        add(_tabPane, BorderLayout.CENTER);

        _general = new JPanel();
        _general.setOpaque(true);
        _general.setBackground(Color.white);

        _general.setLayout(new VerticalLayout());

        if (allColumns != null){
            // Create Properties Row
            _properties = new QuickPropertiesPanel(allColumns);
            addCustomSection(StringBank.PROPERTIES.getI18n(), _properties, Boolean.FALSE, 0);
        }
        
        if (displayChart) {
            // Create Charts
            _charts = new ChartsPanel();
            addCustomSection(StringBank.Charts.getI18n(), _charts, Boolean.FALSE, 2);
        }

        addTab(StringBank.SUMMARY.getI18n(), _general);
    }

    public CollapsiblePane addCustomSection(String paneTitle, JPanel panel, boolean bCollapse, int position) {
        CollapsiblePane childPane = null;
        childPane = new CollapsiblePane(_panelId++, paneTitle, panel);
        try {
            // A vetoed collapse change is only printed, and the pane is still added in whatever
            // state it then has.
            childPane.setCollapsed(bCollapse);
        } catch (PropertyVetoException e1) {
            e1.printStackTrace();
        }
        _general.add(childPane, new VerticalLayoutConstraints(position));
        
        return childPane;
    }
    
    public void addNonCollapsableSection(JComponent component, int position) {
        _general.add(component, new VerticalLayoutConstraints(position));
    }

    public void updateCharts(QuickReportTemplate[] reports) {
        // Requires a panel built with displayChart true; the assert only checks this when
        // assertions are enabled.
        assert (_charts != null);

        _charts.setReports(reports);
    }

    public void clearCharts() {
        // Same precondition as updateCharts: the charts section must exist.
        assert (_charts != null);

        _charts.clearReports();
    }

    public void updateProperties(QuickReportRow reportRow) {
        // Requires a panel built with non-null columns, since _properties is created only then.
        assert (_properties != null);

        _properties.updateProps(reportRow);
    }

    public void addTab(String title, JComponent component) {
        _tabPane.addTab(title, component);
    }

    public void setTabVisible(boolean bVisible) {
        _tabPane.setVisible(bVisible);
    }
    
    public JideTabbedPane getTabbedPane(){
        return _tabPane;
    }
    
    /**
     * Optional panel supplied from outside; it stays null until setCollapsablePropertyPanel is
     * called.
     */
    private JPanel propertiesCollapsablePanel = null;
    
    public void setCollapsablePropertyPanel(JPanel panel){
        propertiesCollapsablePanel = panel;
    }
    
    public void setCollapsablePropertyPanelVisible(boolean bVisible){
        // The outside panel is enabled or disabled, while the built-in properties panel is shown
        // or hidden; each step is skipped when its panel is null.
        if (propertiesCollapsablePanel != null){
            propertiesCollapsablePanel.setEnabled(bVisible);
        }
        if (_properties != null){
            _properties.setVisible(bVisible);
        }
    }
}
