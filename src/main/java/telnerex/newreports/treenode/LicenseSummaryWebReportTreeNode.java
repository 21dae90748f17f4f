/*
 * Shows the license summary web report as a single bordered panel containing a
 * WebReportMessagePanel for LICENSE_SUMMARY_WEB, with no option tabs. The panel is built once and
 * cached. Building it clears the inherited m_tabbedPane and records that pane through setTabPane.
 * The controller is created once with this node and is given the CV task on every initialization.
 */
package telnerex.newreports.treenode;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.net.IdNameItem;
import telnerex.newreports.LicenseSummaryWebReportController;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.ReportController;
import telnerex.newreports.WebReportMessagePanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class LicenseSummaryWebReportTreeNode extends ReportTreeNode
{

    private static final long serialVersionUID = 1L;
    private JTabbedPane       localPanel;

    public LicenseSummaryWebReportTreeNode( IContext context, IdNameItem item )
    {
        super( context, item );
    }

    public JPanel getReportComponentsPanel( )
    {
        if ( m_reportComponentPanel != null )
            return m_reportComponentPanel;

        initializeReportTreeNode();
        this.m_reportComponentPanel = getWebReportPanel( this.m_reportController, this.m_tabbedPane );
        this.setTabPane( this.m_tabbedPane );
        this.m_reportComponentPanel.setPreferredSize( new Dimension( 150, 100 ) );
        this.m_reportComponentPanel.setMinimumSize( new Dimension( 150, 100 ) );
        return this.m_reportComponentPanel;
    }

    public void initializeReportTreeNode( )
    {
        if ( m_reportController == null )
        {
            // The controller receives this node itself. setCvTask runs on every call, so a changed
            // CV task also reaches an existing controller.
            m_reportController = new LicenseSummaryWebReportController( getContext(), this );
        }
        ( (LicenseSummaryWebReportController) m_reportController ).setCvTask( getCVTask() );
    }

    public void setTabPane( JTabbedPane lp )
    {
        this.localPanel = lp;
    }

    public JTabbedPane getTabPane( )
    {
        return this.localPanel;
    }

    /**
     * The tabbed pane is emptied but not placed in the result; the returned panel holds only the
     * bordered message panel in its centre.
     */
    protected JPanel getWebReportPanel( ReportController reportCont_, JTabbedPane jtabbedpane_ )
    {

        JPanel retP = new JPanel( new BorderLayout() );
        jtabbedpane_.removeAll();

        JPanel generalPanel = new JPanel( new GridBagLayout() );
        generalPanel.setBorder( BorderFactory.createTitledBorder( "" ) );

        LayoutUtils.addRow( generalPanel, new WebReportMessagePanel( ReportType.LICENSE_SUMMARY_WEB,
                NewreportsStringBank.License_Summary_Report.getI18n(), this.getContext() ) );
        retP.add( generalPanel, BorderLayout.CENTER );

        return retP;
    }

    /**
     * Every tab index maps to the same General help topic.
     */
    public String getHelpIdForTab( int index )
    {
        return "english-en-us-main-nt-NO_TOCHEADINGS.txt-LicenseSummaryReport(General)";
    }
}
