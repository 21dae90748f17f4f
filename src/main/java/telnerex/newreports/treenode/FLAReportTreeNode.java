/*
 * Builds and caches a four-tab settings screen for the FLA report type (general, filters, time
 * range, output) from FLAReportController sub-panels. The general and output tabs are wrapped in
 * scroll panes. On the first primary build, a new task is made by ReportsUtil.createTaskForFLA,
 * stored on the node and handed to the controller. The copy panel is built once, and its pane is
 * reset to the first tab on every request.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.net.IdNameItem;
import telnerex.newreports.FLAReportController;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.ReportController;
import telnerex.newreports.ReportsUtil;
import telnerex.newreports.SetReportController;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class FLAReportTreeNode extends ReportTreeNode {

    private static final long serialVersionUID = 1L;

    public FLAReportTreeNode(IContext context, IdNameItem idNameItem) {
        super(context, idNameItem);
    }

    /**
     * initializeReportTreeNode runs before the new task is created, so a controller made here is
     * built with the node's earlier task and receives the new one only through
     * setCVReportTaskItem. The controller must also be a SetReportController for that cast.
     */
    @Override
    public JPanel getReportComponentsPanel() {
        if (m_reportComponentPanel != null)
            return m_reportComponentPanel;
        initializeReportTreeNode();
        m_reportComponentPanel = getReportPanel(m_reportController, m_tabbedPane);
        m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
        m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
        CVTask fla = ReportsUtil.createTaskForFLA(getContext());
        setCVTask(fla);
        ((SetReportController) getReportController()).setCVReportTaskItem(fla.getReportOption(), fla);
        return m_reportComponentPanel;
    }

    public void initializeReportTreeNode() {
        if (m_reportController == null) {
            // The controller receives the report type, this node, the primary tabbed pane and the
            // current task.
            m_reportController = new FLAReportController(getContext(), ReportType.FLA_REPORT, this,
                    m_tabbedPane, getCVTask());
        }
    }

    /**
     * The copy controller gets the copy pane and whatever task the node holds at that moment,
     * which is the FLA task only if the primary panel was built first.
     */
    public ReportController getReportControllerCopy() {
        if (m_reportControllerCopy == null) {
            m_reportControllerCopy = new FLAReportController(getContext(), ReportType.FLA_REPORT,
                    this, m_tabbedPaneCopy, getCVTask());
        }
        return m_reportControllerCopy;
    }

    @Override
    public JPanel getReportComponentsPanelCopy() {
        if (m_reportComponentPanelCopy == null)
            m_reportComponentPanelCopy = getReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);
        // Runs even when the panel is cached, so each request reopens the copy on its first
        // (general) tab.
        m_tabbedPaneCopy.setSelectedIndex(0);
        return m_reportComponentPanelCopy;
    }

    /**
     * rc must be an FLAReportController, or each cast below throws ClassCastException.
     */
    private JPanel getReportPanel(final ReportController rc, JTabbedPane tabPan) {
        GridBagConstraints gridBagContts = new GridBagConstraints();
        JPanel reportPanel = new JPanel(new BorderLayout());
        tabPan.removeAll();
        reportPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        reportPanel.add(tabPan, BorderLayout.CENTER);

        JPanel generalPanel = new JPanel(new GridBagLayout());

        // The client filter is placed at gridx 0, gridy 11, full width and 5 rows tall. Its
        // weighty of 1.5 against 0.2 for each later row gives it most of the spare height.
        generalPanel.add(((FLAReportController) rc).getClientFilter(), Utilities.getConstraints(
                gridBagContts, 0, 11, 0, 5, 1, 1.5, GridBagConstraints.NORTHEAST,
                GridBagConstraints.BOTH, new Insets(2, 3, 0, 3)));
        generalPanel.add(((FLAReportController) rc).jobIdPanel(), Utilities.getConstraints(
                gridBagContts, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1,
                0.2, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0)));
        generalPanel.add(((FLAReportController) rc).mediaAgentsPanel(), Utilities.getConstraints(
                gridBagContts, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1,
                0.2, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0)));
        generalPanel.add(new JLabel(NewreportsStringBank.FLAWarningNote.getI18n()), Utilities
                .getConstraints(gridBagContts, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE, 0, 1, 1, 0.2, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, new Insets(10, 15, 10, 0)));

        // The general tab scrolls when its pane is smaller than the content, and the empty border
        // keeps the scroll pane from drawing a frame.
        JScrollPane scrlPan = new JScrollPane(generalPanel);
        scrlPan.setBorder(BorderFactory.createEmptyBorder());
        tabPan.add(StringBank.GENERAL.getI18n(), scrlPan);
        // The filter and time-range tabs show the controller's panels directly.
        tabPan.add(StringBank.FILTERS_1.getI18n(), ((FLAReportController) rc).getFilters());
        tabPan.add(StringBank.TIMERANGE.getI18n(), ((FLAReportController) rc).getTimeRangePanel());

        JPanel outputPanel = new JPanel(new GridBagLayout());
        outputPanel.setBorder(new EmptyBorder(5, 10, 5, 10));
        // The output tab stacks the field list (2 rows tall), a notice label and the output
        // widget. Only the output widget fills in both directions.
        outputPanel.add(((FLAReportController) rc).getFields(), Utilities.getConstraints(
                gridBagContts, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 2, 1,
                1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 15, 0, 15)));
        outputPanel.add(new JLabel(NewreportsStringBank.FLAFieldRestrictionNotice.getI18n()), Utilities
                .getConstraints(gridBagContts, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE, 0, 1, 1, 1, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, new Insets(2, 20, 0, 15)));
        outputPanel.add(((FLAReportController) rc).getOutputWP(), Utilities.getConstraints(
                gridBagContts, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1,
                1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
        tabPan.add(StringBank.OUTPUT.getI18n(), new JScrollPane(outputPanel));

        return reportPanel;
    }

    /**
     * Indexes 0 to 3 map to fixed help ids. There is no default branch, so any other index returns
     * an empty string.
     */
    @Override
    public String getHelpIdForTab(int tabIndex) {
        String helpId = "";
        switch (tabIndex) {
            case 0:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-FLAReport(General)";
                break;
            case 1:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-FLAReport(Filters)";
                break;
            case 2:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-FLAReport(TimeRange)";
                break;
            case 3:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-FLAReport(Output)";
                break;
        }
        return helpId;
    }

}
