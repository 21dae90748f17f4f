/*
 * Shows the web job summary report node as a single message panel instead of filter tabs. On first
 * request it creates the controller, refreshes its CV task, clears the node's tabbed pane and
 * caches a panel holding a WebReportMessagePanel. Every tab index maps to one help id.
 */
package telnerex.newreports.treenode;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.net.IdNameItem;
import telnerex.newreports.JobSummaryWebReportController;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.ReportController;
import telnerex.newreports.WebReportMessagePanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class JobSummaryWebReportTreeNode extends ReportTreeNode {

    private static final long serialVersionUID = 1L;
    /**
     * Set to m_tabbedPane once the panel is built; null before that.
     */
    private JTabbedPane localPanel;

    public JobSummaryWebReportTreeNode(IContext context, IdNameItem inp) {
        super(context, inp);
    }

    @Override
    public JPanel getReportComponentsPanel() {
        if (m_reportComponentPanel != null) {
            return m_reportComponentPanel;
        }
        // The controller is created once, but the CV task is pushed to it on every initialization
        // call.
        initializeReportTreeNode();
        m_reportComponentPanel = getWebReportPanel(m_reportController, m_tabbedPane);
        // The stored pane is left empty by getWebReportPanel and is not part of the returned
        // panel.
        setTabPane(m_tabbedPane);
        m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
        m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
        return m_reportComponentPanel;
    }

    public void initializeReportTreeNode() {
        if (m_reportController == null) {
            m_reportController = new JobSummaryWebReportController(
                    getContext(), this);
        }
        ((JobSummaryWebReportController) m_reportController).setCvTask(getCVTask());
    }

    public void setTabPane(JTabbedPane tabpan) {
        localPanel = tabpan;
    }

    public JTabbedPane getTabPane() {
        return localPanel;
    }

    protected JPanel getWebReportPanel(ReportController controller, JTabbedPane tabbedPane) {

        JPanel reportPanel = new JPanel(new BorderLayout());
        // The tabbed pane is only cleared here; the returned panel contains just the titled
        // message box.
        tabbedPane.removeAll();

        JPanel messagePanel = new JPanel(new GridBagLayout());

        messagePanel.setBorder(BorderFactory.createTitledBorder(""));

        LayoutUtils.addRow(messagePanel, new WebReportMessagePanel(ReportType.JOB_SUMMARY_WEB,
                NewreportsStringBank.JobSummary_Report.getI18n(), getContext()));
        reportPanel.add(messagePanel, BorderLayout.CENTER);
        return reportPanel;
    }

    @Override
    public String getHelpIdForTab(int tabIndex) {
        // The same help id is returned for any tab index.
        String helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-WebJobSummaryReport";

        return helpId;
    }
}
