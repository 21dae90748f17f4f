/*
 * Builds and caches the settings UI of a NAS NDMP backup archive report: a padded panel holding a
 * tabbed pane whose three tabs show the policy list, time chooser and output components of a
 * NASBackupArchiveReportController. The primary panel and a copy are built separately, each with
 * its own controller and tabbed pane. The primary path runs initializeReportTreeNode first, so its
 * controller exists and carries the current task. Help ids are chosen by tab index, in the same
 * order the tabs are added.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.newreports.NASBackupArchiveReportController;
import telnerex.newreports.ReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class NasNdmpBackupArchReportTreeNode
    extends ReportTreeNode {

  public NasNdmpBackupArchReportTreeNode(IContext context, IdNameItem nitem) {
    super(context, nitem);
    setClientComputersTabSupported(false);
  }

  // to add panels to the jcomponent and add it to the tree
  @Override
  public JPanel getReportComponentsPanel() {
    // Cached after the first build, so later calls return the same panel without rebuilding tabs
    // or refreshing the controller's task.
    if (m_reportComponentPanel != null) {
      return m_reportComponentPanel;
    }
    // Must run before the panel is built, because getNasNdmpReportPanel casts and reads
    // m_reportController and would fail on null.
    initializeReportTreeNode();
    m_reportComponentPanel = getNasNdmpReportPanel(m_reportController, m_tabbedPane);
    // Only the primary panel gets this 150x100 preferred and minimum size; the copy keeps its
    // layout defaults.
    m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
    m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
    return m_reportComponentPanel;
  }

  /**
   * Creates the controller once but calls setCvTask on every call, so a reused controller is
   * refreshed with the current task.
   */
  public void initializeReportTreeNode() {
    /*
     * the controller is created only if it does not exist yet
     */
    if (m_reportController == null) {
      m_reportController = new NASBackupArchiveReportController(getContext());
    }
    ( (NASBackupArchiveReportController) m_reportController).setCvTask(getCVTask());
  }

  /**
   * creates the panel copy using the report controller copy, if not created yet
   */
  @Override
  public JPanel getReportComponentsPanelCopy() {
    // Built from the copy controller and m_tabbedPaneCopy, so it shares no components with the
    // primary panel; this path never gives its controller a task.
    if (m_reportComponentPanelCopy == null) {
      m_reportComponentPanelCopy = getNasNdmpReportPanel(getReportControllerCopy(),
          m_tabbedPaneCopy);
    }
    return m_reportComponentPanelCopy;
  }

  /**
   * If report controller copy not created, creates the object
   */
  @Override
  public ReportController getReportControllerCopy() {
    if (m_reportControllerCopy == null) {
      m_reportControllerCopy = new NASBackupArchiveReportController(getContext());
    }
    return m_reportControllerCopy;
  }

  /*
   * responsible for creating the panels
   */
  protected JPanel getNasNdmpReportPanel(ReportController controller, JTabbedPane tabbedPane) {
    // Remove all components
    GridBagConstraints constraints = new GridBagConstraints();
    JPanel reportPanel = new JPanel(new BorderLayout());
    // The same tabbed pane object is reused across builds, so it is emptied first; otherwise each
    // build would append three more tabs.
    tabbedPane.removeAll();
    reportPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
    reportPanel.add(tabbedPane, BorderLayout.CENTER);
    JPanel Panel1 = new JPanel(new GridBagLayout());
    JPanel Panel2 = new JPanel(new GridBagLayout());
    Panel2.setBorder(new EmptyBorder(10, 10, 10, 10));
    JPanel Panel3 = new JPanel(new GridBagLayout());
    Panel3.setBorder(new EmptyBorder(10, 10, 10, 10));
    // Each tab panel holds one controller component that fills its cell in both directions with
    // full weight. The cast means a controller that is not a NASBackupArchiveReportController
    // throws ClassCastException.
    Panel1.add( ( (NASBackupArchiveReportController) controller).getPolicyListWP(), Utilities
        .getConstraints(constraints,
            -1,
            -1,
            GridBagConstraints.REMAINDER,
            1,
            1.0,
            1.0,
            GridBagConstraints.WEST,
            GridBagConstraints.BOTH,
            new Insets(0, 0, 0, 0)));
    Panel2.add(( (NASBackupArchiveReportController) controller).
        getTimeChooserWP(),
            Utilities.getConstraints(constraints,
                -1,
                -1,
                GridBagConstraints.REMAINDER,
                1,
                1.0,
                1.0,
                GridBagConstraints.WEST,
                GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0)));
    Panel3.add(( (NASBackupArchiveReportController) controller).
        getOutputWP(),
            Utilities.getConstraints(constraints,
                -1,
                -1,
                GridBagConstraints.REMAINDER,
                1,
                1.0,
                1.0,
                GridBagConstraints.WEST,
                GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0)));
    // Add tabs
    tabbedPane.add(StringBank.GENERAL.getI18n(), Panel1);
    // Tab order fixes the indices 0, 1 and 2 that getHelpIdForTab switches on, so reordering these
    // adds needs the same change there.
    tabbedPane.add(StringBank.TIMERANGE.getI18n(), Panel2);
    tabbedPane.add(StringBank.OUTPUT.getI18n(), Panel3);
    return reportPanel;
  }

  /**
   * return the help id for the selected tab
   *
   * @param selectedTab index of the selected tab
   * @return the help id, or an empty string for an unknown tab
   */
  @Override
  public String getHelpIdForTab(int selectedTab) {
    String helpId = "";
    switch (selectedTab) {
      case 0:
        helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-NASNDMPBackupArchivesReportFilter";
        break;
      case 1:
        // The time range and output tabs take their ids from inherited helpers, while the first
        // tab uses the fixed id above.
        helpId = getTimeRangeTabHelpId();
        break;
      case 2:
        helpId = getOutputTabHelpId();
        break;
    }
    return helpId;
  }

}
