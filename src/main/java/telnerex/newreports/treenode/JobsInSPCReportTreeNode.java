/*
 * Builds the settings screen for the jobs in storage policy copies report as a tabbed pane whose
 * General, Computers, Filters, Time range and Output tabs are filled with components taken from a
 * JobsInCopyReportController. There are two controllers: a primary one bound to the CV task and a
 * copy built from the context alone. Each is created lazily and paired with its own tabbed pane
 * (m_tabbedPane or m_tabbedPaneCopy) and its own cached panel. getHelpIdForTab maps tab indices
 * back to help topics, so the tab order and that switch must change together.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.newreports.JobsInCopyReportController;
import telnerex.newreports.ReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class JobsInSPCReportTreeNode extends ReportTreeNode
{
    public JobsInSPCReportTreeNode( IContext cont, IdNameItem item )
    {
        super( cont, item );
    }

    /**
     * Returns the cached panel if present; otherwise it creates the controller, builds the tabs
     * into m_tabbedPane and caches the result, so later calls get the same panel.
     */
    public JPanel getReportComponentsPanel( )
    {
        if ( m_reportComponentPanel != null )
        return m_reportComponentPanel;

        // The builder calls getters on the controller, so the controller must exist first; with a
        // null controller the build would fail with a NullPointerException at getPage.
        initializeReportTreeNode();
        m_reportComponentPanel = getJobsInSPCReportPanel( m_reportController, m_tabbedPane );
        m_reportComponentPanel.setPreferredSize( new Dimension( 150, 100 ) );
        m_reportComponentPanel.setMinimumSize( new Dimension( 150, 100 ) );

        return m_reportComponentPanel;
    }

    /**
     * Creates the primary controller with the CV task only once; later calls leave an existing
     * controller untouched.
     */
    public void initializeReportTreeNode( )
    {
        if ( this.m_reportController == null )
            this.m_reportController = new JobsInCopyReportController( getContext(), getCVTask() );
    }

    public JPanel getReportComponentsPanelCopy( )
    {
        if ( m_reportComponentPanelCopy == null )
            m_reportComponentPanelCopy = getJobsInSPCReportPanel( getReportControllerCopy(), m_tabbedPaneCopy );

        return m_reportComponentPanelCopy;
    }

    /**
     * The copy controller is built without the CV task and cached. Its panel uses
     * m_tabbedPaneCopy, so building it does not clear the primary panel's tabs.
     */
    public ReportController getReportControllerCopy( )
    {
        if ( m_reportControllerCopy == null )
            m_reportControllerCopy = new JobsInCopyReportController( getContext() );

        return m_reportControllerCopy;
    }

    /**
     * reportController_ must be a JobsInCopyReportController, or the first cast throws
     * ClassCastException before any tab is added.
     */
    protected JPanel getJobsInSPCReportPanel( ReportController reportController_, JTabbedPane tabbedPane_ )
    {
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel retval = new JPanel( new BorderLayout() );
        // Emptying the pane first stops a rebuild from appending a second set of tabs, which would
        // shift the indices that getHelpIdForTab relies on.
        tabbedPane_.removeAll();

        retval.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );
        retval.add( tabbedPane_, BorderLayout.CENTER );
        JPanel generalPanel = new JPanel( new GridBagLayout() );
        generalPanel.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );
        JPanel timeRangePanel = new JPanel( new GridBagLayout() );
        timeRangePanel.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );
        JPanel outputPanel = new JPanel( new GridBagLayout() );
        outputPanel.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );
        JPanel clientComputerPanel_ = new JPanel( new GridBagLayout() );
        clientComputerPanel_.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );
        JPanel inclusionsPanel_ = new JPanel( new GridBagLayout() );
        inclusionsPanel_.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );
        // One gbc is refilled by Utilities.getConstraints for every row; GridBagLayout keeps its
        // own copy of each constraints object passed to add, so refilling gbc does not move
        // earlier rows. The page is the only General row with vertical weight, so it takes the
        // spare height while the option rows below keep their natural size.
        generalPanel.add( ( ( JobsInCopyReportController ) reportController_ ).getPage(), Utilities.getConstraints( gbc,
                -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 1.0D, 17, GridBagConstraints.BOTH, new Insets( 0, 0, 0,
                        0 ) ) );
        generalPanel.add( ( ( JobsInCopyReportController ) reportController_ ).getViewMediaWP(), Utilities
                .getConstraints( gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D, 17,
                        GridBagConstraints.NONE, new Insets( 5, 0, 0, 0 ) ) );
        generalPanel.add( ( ( JobsInCopyReportController ) reportController_ ).getHiddenSPWP(), Utilities
                .getConstraints( gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D, 17,
                        GridBagConstraints.NONE, new Insets( 5, 0, 0, 0 ) ) );
        generalPanel.add( ( ( JobsInCopyReportController ) reportController_ ).getGlobalSPWP(), Utilities
                .getConstraints( gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D, 17,
                        GridBagConstraints.NONE, new Insets( 5, 0, 0, 0 ) ) );
        generalPanel.add( ( ( JobsInCopyReportController ) reportController_ ).getGroupByWP(), Utilities.getConstraints(
                gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets( 5,
                        0, 0, 0 ) ) );
        generalPanel.add( ( ( JobsInCopyReportController ) reportController_ ).getSizeUnitPanel(), Utilities
                .getConstraints( gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D, 17,
                        GridBagConstraints.NONE, new Insets( 5, 0, 0, 0 ) ) );
        // The clients list gets both weights and BOTH fill, so it fills the whole Computers tab.
        clientComputerPanel_.add( ( ( JobsInCopyReportController ) reportController_ ).getClientsListWP(), Utilities
                .getConstraints( gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 1.0D, 10,
                        GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ) ) );        
        inclusionsPanel_.add( ( ( JobsInCopyReportController ) reportController_ ).getBackupTypePanel(), Utilities.getConstraints( gbc,
                -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D, 17, GridBagConstraints.HORIZONTAL, new Insets( 3, 0, 10, 0 ) ) );
        inclusionsPanel_.add( ( ( JobsInCopyReportController ) reportController_ ).getAgedDataPanel(), Utilities.getConstraints( gbc,
                -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D, 17, GridBagConstraints.HORIZONTAL, new Insets( 8, 0, 10, 0 ) ) );
        
        inclusionsPanel_.add( ( ( JobsInCopyReportController ) reportController_ ).getDataStatusPanel(), Utilities.getConstraints( gbc,
                -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D, 17, GridBagConstraints.HORIZONTAL, new Insets( 8, 0, 10, 0 ) ) );
        inclusionsPanel_.add( ( ( JobsInCopyReportController ) reportController_ ).getIncludePanel(), Utilities
                .getConstraints( gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D, 17,
                        GridBagConstraints.HORIZONTAL, new Insets( 8, 0, 10, 0 ) ) );
        
        // This empty panel is the only Filters row with vertical weight, so it absorbs the
        // leftover height and keeps the four filter panels packed at the top.
        inclusionsPanel_.add( new JPanel(), Utilities.getConstraints( gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D,
                1.0D, 17, GridBagConstraints.BOTH, new Insets( 8, 0, 0, 0 ) ) );
        timeRangePanel.add( ( ( JobsInCopyReportController ) reportController_ ).getTimeChooserWP(), Utilities
                .getConstraints( gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 1.0D, 17,
                        GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ) ) );
        outputPanel.add( ( ( JobsInCopyReportController ) reportController_ ).getOutputWP(), Utilities.getConstraints(
                gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 1.0D, 17, GridBagConstraints.BOTH, new Insets( 0,
                        0, 0, 0 ) ) );
        // The order General, Computers, Filters, Time range, Output gives indices 0 to 4, which
        // are the indices getHelpIdForTab handles.
        tabbedPane_.add( StringBank.GENERAL.getI18n(), generalPanel );
        tabbedPane_.add( StringBank.COMPUTERS_1.getI18n(), clientComputerPanel_ );
        tabbedPane_.add( new String( StringBank.FILTERS_1.getI18n() ), inclusionsPanel_ );
        tabbedPane_.add( StringBank.TIMERANGE.getI18n(), timeRangePanel );
        tabbedPane_.add( StringBank.OUTPUT.getI18n(), outputPanel );
        return retval;
    }

    /**
     * Indices 0 to 2 return fixed help ids, and 3 and 4 defer to the inherited time-range and
     * output helpers. Index 5, any larger index and any negative index fall through and return the
     * empty string.
     */
    public String getHelpIdForTab( int index )
    {
        String helpId = "";
        switch ( index )
        {
        case 0:
            helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobsinStoragePolicyCopiesReportFilter";
            break;

        case 1:
            helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobsinStoragePolicyCopiesReport(Computers)";
            break;

        case 2:
            helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobsinStoragePolicyCopiesReport(Filters)";
            break;

        case 3:
            helpId = getTimeRangeTabHelpId();
            break;

        case 4:
            helpId = getOutputTabHelpId();
            break;

        case 5:
        default:
            break;
        }
        return helpId;
    }

}
