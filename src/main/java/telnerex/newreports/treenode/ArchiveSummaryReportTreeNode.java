/*
 * Builds and caches the settings panel for the archive summary report node, in two independent
 * sets: a main panel on m_tabbedPane driven by m_reportController, and a copy panel on
 * m_tabbedPaneCopy driven by m_reportControllerCopy. Each controller is created lazily, and its
 * output widget fills a single Output tab. On the first build of the main panel, a default archive
 * summary task is handed to the controller if it accepts tasks.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.net.IdNameItem;
import telnerex.newreports.ArchiveSummaryReportController;
import telnerex.newreports.ReportController;
import telnerex.newreports.ReportsUtil;
import telnerex.newreports.SetReportController;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/*
 * Tree node for the archive summary report.
 */
public class ArchiveSummaryReportTreeNode extends ReportTreeNode {

    
    private static final long serialVersionUID = 1L;

    public ArchiveSummaryReportTreeNode(IContext pContext, IdNameItem pIdName) {
        super(pContext, pIdName);

    }

    public JPanel getReportComponentsPanel() {
        // Later calls return the cached panel, so the sizing and task hand-off below run once per
        // node. The controller must exist first, because getReportPanel casts it and asks it for
        // its output widget.
        if (m_reportComponentPanel != null) {
            return m_reportComponentPanel;
        }
        initializeReportTreeNode();
        m_reportComponentPanel = getReportPanel(m_reportController, m_tabbedPane);
        m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
        m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
        // Hand the controller a default archive summary task
        CVTask task = ReportsUtil.createTaskForArchiveSummary(getContext());
        ReportController rc = getReportController();
        // The check guards the cast: a controller that is not a SetReportController gets no task,
        // and the panel is still returned.
        if (ReportsUtil.isImplementsSetReportController(rc))
            ((SetReportController) rc).setCVReportTaskItem(task.getReportOption(), task);
        return m_reportComponentPanel;
    }

    public void initializeReportTreeNode() {
        // Creates the main controller only when none exists, with the main tabbed pane and the
        // task from getCVTask.
        if (m_reportController == null) {
            m_reportController = new ArchiveSummaryReportController(getContext(), ReportType.ARCHIVE_SUMMARY_REPORT,
                    this, m_tabbedPane, getCVTask());
        }
    }

    public ReportController getReportControllerCopy() {

        // The copy controller gets the copy tabbed pane and no task; it is created once and
        // reused.
        if (m_reportControllerCopy == null)
            m_reportControllerCopy = new ArchiveSummaryReportController(getContext(),
                    ReportType.ARCHIVE_SUMMARY_REPORT, this, m_tabbedPaneCopy);
        return m_reportControllerCopy;
    }

    public JPanel getReportComponentsPanelCopy() {
        if (m_reportComponentPanelCopy == null)
            m_reportComponentPanelCopy = getReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);
        // The panel is cached, but the first tab is reselected on every call.
        m_tabbedPaneCopy.setSelectedIndex(0);
        return m_reportComponentPanelCopy;
    }

    private JPanel getReportPanel(ReportController reportController, JTabbedPane tabbedPane) {
        // The tabbed pane is cleared first, so a rebuild does not duplicate tabs. Both controllers
        // this class creates are ArchiveSummaryReportController instances, as the cast requires.
        GridBagConstraints gbc = new GridBagConstraints();

        JPanel jparComponentPanel = new JPanel(new BorderLayout());

        tabbedPane.removeAll();

        jparComponentPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        jparComponentPanel.add(tabbedPane, BorderLayout.CENTER);
        JPanel pan = new JPanel(new GridBagLayout());
        pan.setBorder(new EmptyBorder(10, 10, 10, 10));
        pan.add(((ArchiveSummaryReportController) reportController).getOutputWP(), Utilities.getConstraints(gbc, -1,
                -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

        tabbedPane.add(StringBank.OUTPUT.getI18n(), pan);
        return jparComponentPanel;
    }

}
