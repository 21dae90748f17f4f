/*
 * Builds the settings screen for the library and drive report as a tabbed pane with two tabs:
 * General, holding the CommonReportController's wizard page, and Output, holding its output
 * component. There are two controllers: a primary one bound to the CV task and a copy built from
 * the context alone. Each is created lazily and paired with its own tabbed pane and cached panel.
 * getHelpIdForTab maps the two tab indices to help topics.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.net.IdNameItem;
import telnerex.newreports.CommonReportController;
import telnerex.newreports.ReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class LibraryDriveReportTreeNode extends ReportTreeNode
{
    public LibraryDriveReportTreeNode( IContext cont, IdNameItem item )
    {
        super( cont, item );
        // The inherited computers-tab support flag is turned off; the panel built below has no
        // Computers tab either.
        setClientComputersTabSupported( false );
    }

    public JPanel getReportComponentsPanel( )
    {
        if ( m_reportComponentPanel != null )
            return m_reportComponentPanel;

        // Must run before the panel is built, so that m_reportController is not null when the
        // builder casts it and calls its getters.
        initializeReportTreeNode();
        this.m_reportComponentPanel = getLibraryDriveReportPanel( this.m_reportController, this.m_tabbedPane );
        this.m_reportComponentPanel.setPreferredSize( new Dimension( 150, 100 ) );
        this.m_reportComponentPanel.setMinimumSize( new Dimension( 150, 100 ) );
        return this.m_reportComponentPanel;
    }

    /**
     * Both controllers carry ReportType.DRIVE_AND_LIBRARY_REPORT. Only this primary one receives
     * the CV task, and it is created at most once.
     */
    public void initializeReportTreeNode( )
    {
        if ( m_reportController == null )
            this.m_reportController = new CommonReportController( getContext(), ReportType.DRIVE_AND_LIBRARY_REPORT,
                    getCVTask() );

    }

    public JPanel getReportComponentsPanelCopy( )
    {
        if ( m_reportComponentPanelCopy == null )
            this.m_reportComponentPanelCopy = getLibraryDriveReportPanel( getReportControllerCopy(),
                    m_tabbedPaneCopy );

        return this.m_reportComponentPanelCopy;
    }

    public ReportController getReportControllerCopy( )
    {
        if ( m_reportControllerCopy == null )
            this.m_reportControllerCopy = new CommonReportController( getContext(), ReportType.DRIVE_AND_LIBRARY_REPORT );

        return this.m_reportControllerCopy;
    }

    /**
     * reportController_ must be a CommonReportController, else the cast throws ClassCastException.
     * The pane is emptied first so that a rebuild does not append duplicate tabs.
     */
    protected JPanel getLibraryDriveReportPanel( ReportController reportController_, JTabbedPane tabbedPane_ )
    {
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel retval = new JPanel( new BorderLayout() );
        tabbedPane_.removeAll();

        retval.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );
        retval.add( tabbedPane_, BorderLayout.CENTER );

        JPanel generalPanel = new JPanel( new GridBagLayout() );
        generalPanel.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );
        JPanel outputPanel = new JPanel( new GridBagLayout() );
        outputPanel.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );
        generalPanel.add( ( ( CommonReportController ) reportController_ ).getWizardPage(), Utilities.getConstraints(
                gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 1.0D, 17, GridBagConstraints.BOTH, new Insets( 0,
                        0, 0, 0 ) ) );
        outputPanel.add( ( ( CommonReportController ) reportController_ ).getOutputWP(), Utilities.getConstraints( gbc,
                -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 1.0D, 17, GridBagConstraints.BOTH, new Insets( 0, 0, 0,
                        0 ) ) );
        // Adding General then Output gives indices 0 and 1, the ones getHelpIdForTab handles; any
        // other index yields the empty string.
        tabbedPane_.add( StringBank.GENERAL.getI18n(), generalPanel );
        tabbedPane_.add( StringBank.OUTPUT.getI18n(), outputPanel );
        return retval;
    }

    public String getHelpIdForTab( int index )
    {
        String helpId = "";
        switch ( index )
        {
        case 0:
            helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryandDriveReportFilter";
            break;

        case 1:
            helpId = getOutputTabHelpId();
            break;

        default:
            break;
        }
        return helpId;
    }
}
