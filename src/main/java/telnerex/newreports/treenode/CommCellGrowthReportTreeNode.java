/*
 * Builds the settings panel for the CommCell growth report node with two tabs, Time Range and
 * Output, each filled by a widget taken from a CommCellGrowthReportController. The main panel with
 * its controller, and a copy panel with its own controller on a separate tabbed pane, are each
 * created lazily on first request and then cached. getHelpIdForTab maps a tab index to that tab's
 * help id, in the order the tabs are added.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.newreports.CommCellGrowthReportController;
import telnerex.newreports.ReportController;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class CommCellGrowthReportTreeNode extends ReportTreeNode {

    
    public CommCellGrowthReportTreeNode(IContext pContext, IdNameItem pIdName) {
        super(pContext, pIdName);
        setClientComputersTabSupported(false);
    }

    public JPanel getReportComponentsPanel() {
        // Creates the controller before building the panel, since the layout casts it and pulls
        // its widgets. After the first call, the cached panel is returned unchanged.
        if (m_reportComponentPanel != null) {
            return m_reportComponentPanel;
        }
        initializeReportTreeNode();
        m_reportComponentPanel = getCommCellGrowthReportPanel(m_reportController, m_tabbedPane);
        return m_reportComponentPanel;
    }

    public JPanel getCommCellGrowthReportPanel(ReportController reportController, JTabbedPane tabbedPane) {

        GridBagConstraints gbc = new GridBagConstraints();

        JPanel jparComponentPanel = new JPanel(new BorderLayout());
        // Removing existing tabs first stops a rebuild on the same pane from doubling them.
        tabbedPane.removeAll();

        jparComponentPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        jparComponentPanel.add(tabbedPane, BorderLayout.CENTER);
        JPanel panTimeRange = new JPanel(new GridBagLayout());
        panTimeRange.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel panOutput = new JPanel(new GridBagLayout());
        panOutput.setBorder(new EmptyBorder(10, 10, 10, 10));

        panOutput.add(((CommCellGrowthReportController) reportController).getOutputWP(), Utilities.getConstraints(gbc,
                -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
        panTimeRange.add(((CommCellGrowthReportController) reportController).getTimeChooserWP(), Utilities
                .getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                        new Insets(0, 0, 0, 0)));

        // Tab order here fixes the indexes used by getHelpIdForTab: 0 is Time Range and 1 is
        // Output.
        tabbedPane.add(StringBank.TIMERANGE.getI18n(), panTimeRange);
        tabbedPane.add(StringBank.OUTPUT.getI18n(), panOutput);
        return jparComponentPanel;
    }

    private void initializeReportTreeNode() {
        if (m_reportController == null) {
            m_reportController = new CommCellGrowthReportController(getContext(), getCVTask());
        }
    }

    public JPanel getReportComponentsPanelCopy() {
        if (m_reportComponentPanelCopy == null)
            m_reportComponentPanelCopy = getCommCellGrowthReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);
        return m_reportComponentPanelCopy;
    }

    public ReportController getReportControllerCopy() {
        // The copy controller is built from the context only, without the task that the main
        // controller receives from getCVTask.
        if (m_reportControllerCopy == null)
            m_reportControllerCopy = new CommCellGrowthReportController(getContext());
        return m_reportControllerCopy;
    }

    public String getHelpIdForTab(int number) {
        // Any index other than 0 or 1 returns this empty string.
        String helpid = "";
        switch (number) {
        case 0:
            helpid = getTimeRangeTabHelpId();
            break;
        case 1:
            helpid = getOutputTabHelpId();
            break;

        default:
            break;
        }
        return helpid;
    }

}
