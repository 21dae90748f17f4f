/*
 * Builds the settings screen for the license summary report from a LicenseSummaryReportController.
 * The General tab holds a link row for the deprecated report, a separator, grouped checkbox panels
 * for capacity-based, usage-based and agent/cell-level feature licenses, and a size-unit selector.
 * The Output tab holds the controller's output component directly. As in the other report nodes, a
 * primary controller bound to the CV task and a copy built from the context alone are created
 * lazily, each paired with its own tabbed pane and cached panel. Help ids are looked up by tab
 * index, so the tab order must stay in step with getHelpIdForTab.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.net.IdNameItem;
import telnerex.newreports.DepreciatedReportLinkPanel;
import telnerex.newreports.LicenseSummaryReportController;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.ReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class LicenseSummaryReportTreeNode extends ReportTreeNode
{

    public LicenseSummaryReportTreeNode( IContext epcontext_, IdNameItem idnamei_ )
    {
        super( epcontext_, idnamei_ );
        // Turns off the inherited computers-tab support; the panel built here has only General and
        // Output tabs.
        setClientComputersTabSupported( false );
    }

    public JPanel getReportComponentsPanel( )
    {
        if ( m_reportComponentPanel != null )
            return m_reportComponentPanel;

        // The controller must exist before the builder casts it; with a null controller the build
        // fails on its first getter call.
        initializeReportTreeNode();
        this.m_reportComponentPanel = getLicenseSummaryReportPanel( this.m_reportController, this.m_tabbedPane );
        this.m_reportComponentPanel.setPreferredSize( new Dimension( 150, 100 ) );
        this.m_reportComponentPanel.setMinimumSize( new Dimension( 150, 100 ) );
        return this.m_reportComponentPanel;

    }

    public void initializeReportTreeNode( )
    {
        // Created once with the CV task; an existing controller is reused unchanged.
        if ( m_reportController == null )
            this.m_reportController = new LicenseSummaryReportController( getContext(), getCVTask() );

    }

    public JPanel getReportComponentsPanelCopy( )
    {
        if ( m_reportComponentPanelCopy == null )
            m_reportComponentPanelCopy = getLicenseSummaryReportPanel( getReportControllerCopy(), m_tabbedPaneCopy );

        return m_reportComponentPanelCopy;
    }

    public ReportController getReportControllerCopy( )
    {
        // The copy controller is built without the CV task and cached for the copy panel. That
        // panel uses m_tabbedPaneCopy, so building it leaves the primary tabs alone.
        if ( m_reportControllerCopy == null )
            m_reportControllerCopy = new LicenseSummaryReportController( getContext() );

        return m_reportControllerCopy;
    }

    /**
     * Every controller getter below is reached through a cast, so reportCont_ must be a
     * LicenseSummaryReportController, or a ClassCastException is thrown before any tab is added.
     */
    protected JPanel getLicenseSummaryReportPanel( ReportController reportCont_, JTabbedPane jtabbedpane_ )
    {
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel retP = new JPanel( new BorderLayout() );
        // Emptying the pane first means a rebuild replaces the two tabs instead of appending a
        // second pair.
        jtabbedpane_.removeAll();

        retP.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );
        // BorderLayout puts a component added without a constraint in its centre, so the pane
        // fills the returned panel.
        retP.add( jtabbedpane_ );

        JPanel generalPanel = new JPanel( new GridBagLayout() );
        generalPanel.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );

        // deprecated java level info panel
        LayoutUtils.addRow( generalPanel, new DepreciatedReportLinkPanel( getContext(), ReportType.LICENSE_REPORT ),
                true );
        LayoutUtils.addHorizontalSeparator( generalPanel, new GridBagConstraints(), 10, 1, new Insets( 0, 10, 10, 0 ) );

        
        // The capacity-usage checkbox is handed to the TogglePanel. The foreign-jobs checkbox is
        // then placed inside that panel on its own row, indented 15 pixels.
        TogglePanel capacityLicenseTP = new TogglePanel( ( (LicenseSummaryReportController) reportCont_ ).getIncludeCapacityUsageCheckBox() );
        capacityLicenseTP.setLayout( new GridBagLayout() );
        capacityLicenseTP.add( ( ( LicenseSummaryReportController ) reportCont_ )
                .getIncludeForiegnJobsCheckBox(), Utilities.getConstraints( gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D,
                        0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 5, 15, 5, 0 ) ) );
        // This 2-pixel top inset is shared by every checkbox row in the three license groups, so
        // changing it respaces them all.
        int topInset = 2;
        // capacity based licenses group box
        JPanel capacityPanel = new JPanel( new GridBagLayout() );
        capacityPanel.setBorder( new TitledBorder( NewreportsStringBank.capacityBasedLicenses.getI18n() + ":" ) );
        generalPanel.add( capacityPanel, Utilities.getConstraints( gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 15, 15, 0, 0 ) ) );
        
        
        GridbagHelper.addLastInRowComponent( capacityPanel, capacityLicenseTP, new Insets(topInset, 5, 0, 0), 2);

        JPanel usagePanel = new JPanel( new GridBagLayout() );
        usagePanel.setBorder( new TitledBorder( NewreportsStringBank.usageBasedLicenses.getI18n() + ":" ) );
        
        // Each usage-based checkbox goes on its own row of usagePanel through
        // addLastInRowComponent, indented 15 pixels, in the order written below.
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getIncludeVMDetailsCB(), new Insets(topInset, 15, 0, 0), 2 );
        
        // row 2
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getIncludeVMSocketDetailsCB(), new Insets(topInset, 15, 0, 0) );
        
        // row 3
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getIncludeUsersDetailsCB(), new Insets(topInset, 15, 0, 0) );
        
        // row 4
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getIncludeArchivedMailboxDetailsCB(), new Insets(topInset, 15, 0, 0) );
        
        // row 5
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getIncludeContentIndexingCB(), new Insets(topInset, 15, 0, 0) );
        
        // row 6
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getApplicationClassVirtualCB(), new Insets(topInset, 15, 0, 0) );
        
        // row 7
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getMailboxArchiveSolutionCB(), new Insets(topInset, 15, 0, 0) );
        
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getOICB(), new Insets(topInset, 15, 0, 0) );
        
        // row 9
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getVOICB(), new Insets(topInset, 15, 0, 0) );

        // row 10
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getDRVMCB(), new Insets(topInset, 15, 0, 0) );
        
        // row 11
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getActEDisFilesCB(), new Insets(topInset, 15, 0, 0) );
        
        // row 12
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getActEDisECAppsCB(), new Insets(topInset, 15, 0, 0) );
        
        // row 13
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getActSensDataFilesCB(), new Insets(topInset, 15, 0, 0) );
        
        // row 14
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getActSensDataECAppsCB(), new Insets(topInset, 15, 0, 0) );
        
        // row 15
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getFileStoreOptCB(), new Insets(topInset, 15, 0, 0) );
        
        // row 16
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getRAFilesCB(), new Insets(topInset, 15, 0, 0) );
        
        // row 17
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getRAECAppsCB(), new Insets(topInset, 15, 0, 0) );
        
        // row 18
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getRAVMsCB(), new Insets(topInset, 15, 0, 0) );
        
        //row 19
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getTSFilesCB(), new Insets(topInset, 15, 0, 0) );
        
        //row 20
        GridbagHelper.addLastInRowComponent( usagePanel, ((LicenseSummaryReportController)reportCont_).getTSVMsCB(), new Insets(topInset, 15, 0, 0) );

        // agent cell licnses panel
        JPanel agentCellPanel = new JPanel( new GridBagLayout() );
        // The agent and cell level group holds two rows: the agent license details checkbox and
        // the evaluation count checkbox.
        agentCellPanel.setBorder( new TitledBorder( NewreportsStringBank.agentCellLevelFeatureLicenses.getI18n() + ":" ) );
        GridbagHelper.addLastInRowComponent( agentCellPanel, ( (LicenseSummaryReportController) reportCont_ )
                .getIncludeAgentLicenseDetailsCB(), new Insets( topInset, 15, 0, 0  ), 2);

        GridbagHelper.addLastInRowComponent( agentCellPanel, ((LicenseSummaryReportController) reportCont_)
                .getIncludeEvaluationCountCB(),new Insets( topInset, 15, 0, 0  ), 2);

        // Adding capacityPanel again moves it rather than duplicating it, because Swing detaches a
        // child before adding it to the same container again. Its final place is this row, after
        // the separator, with a 5-pixel top and 10-pixel left inset.
        generalPanel.add( capacityPanel, Utilities.getConstraints( gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 10, 0, 0 ) ) );
        generalPanel.add( usagePanel, Utilities.getConstraints( gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 10, 0, 0 ) ) );
        generalPanel.add( agentCellPanel, Utilities.getConstraints( gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 10, 0, 0 ) ) );
        // The size-unit selector sits below the three groups with a 15-pixel top inset and a
        // 20-pixel left inset.
        generalPanel.add( ( (LicenseSummaryReportController) reportCont_ ).getSizeUnitPanel(), Utilities.getConstraints( gbc, -1, -1,
                GridBagConstraints.REMAINDER, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 15, 20, 0, 0 ) ) );
        // This empty panel is the only row added here with vertical weight and BOTH fill, so it
        // takes the spare height and keeps the groups packed at the top.
        generalPanel.add(new JPanel(), Utilities.getConstraints( gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0D, 1.0D, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ) ) );
        
        
        jtabbedpane_.add( StringBank.GENERAL.getI18n(), generalPanel );
        // Unlike General, the output component goes straight into its tab with no bordered wrapper
        // panel.
        jtabbedpane_.add( StringBank.OUTPUT.getI18n(), ( (LicenseSummaryReportController) reportCont_ ).getOutputWP() );

        return retP;

    }

    /**
     * Index 0 returns the fixed General help id and 1 defers to the inherited output help id.
     * Every other index, negatives included, falls through and returns the empty string.
     */
    public String getHelpIdForTab( int index )
    {
        String helpId = "";
        switch ( index )
        {
        case 0:
            helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-LicenseSummaryReport(General)";
            break;

        case 1:
            helpId = getOutputTabHelpId();
            break;

        default:

        }

        return helpId;
    }

}
