/*
 * Builds and caches the options panel for the DRFC report, with General, Client, Storage Policy
 * and Output tabs filled from a DRFCReportController. The controller is handed the tabbed pane
 * before the tabs are added, and the Client tab starts disabled. The main panel and its copy each
 * own a separate controller and pane, created lazily and then reused. getHelpIdForTab returns an
 * id for each of the four tab positions.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.reports.DRFCReportController;
import telnerex.reports.ReportController;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class DRFCReportTreeNode extends ReportTreeNode{

    public DRFCReportTreeNode(IdNameItem treeEntry) {
        super(treeEntry);
    }

    /**
     * Creates the controller if needed before building, because getJobsOnMediaReportPanel casts it
     * and calls its getters; afterwards the cached panel is returned.
     */
    public JPanel  getReportComponentsPanel(){
        if(  m_reportComponentPanel != null )
            return  m_reportComponentPanel;

        initializeReportTreeNode();

        m_reportComponentPanel	= getJobsOnMediaReportPanel(	m_reportController, m_tabbedPane);
        return 	 m_reportComponentPanel;
    }
    public void initializeReportTreeNode(){

        if(	m_reportController == null) {
            m_reportController = new  DRFCReportController();
        }
    }
    /**
     * Built from getReportControllerCopy() and m_tabbedPaneCopy, so the copy shares no controller
     * or tabs with the main panel.
     */
    public JPanel getReportComponentsPanelCopy(){
        if( 	 m_reportComponentPanelCopy == null)
            m_reportComponentPanelCopy = getJobsOnMediaReportPanel(	getReportControllerCopy(), m_tabbedPaneCopy);
        return 	 m_reportComponentPanelCopy;
    }

    /**
     * Clears the pane, gives it to the controller, adds four tabs and then fills their wrapper
     * panels. Filling after adding still shows the content, because each tab holds the same
     * wrapper object that is filled afterwards.
     */
    protected JPanel getJobsOnMediaReportPanel(	ReportController	reportController, JTabbedPane		tabbedPane)
    {
        JPanel parentPanel			= new JPanel(new BorderLayout());
        tabbedPane.removeAll();

        parentPanel.setBorder(new EmptyBorder(10,10,10,10));
        parentPanel.add(tabbedPane, BorderLayout.CENTER);

        JPanel			generalWrapperPanel			= new JPanel(new GridBagLayout());
        JPanel			clientWrapperPanel			= new JPanel(new GridBagLayout());
        JPanel			storagePolicyWrapperPanel	= new JPanel(new GridBagLayout());
        JPanel			libraryWrapperPanel			= new JPanel(new GridBagLayout());
        JPanel			outputWrapperPanel			= new JPanel(new GridBagLayout());

        generalWrapperPanel.setBorder(new EmptyBorder(10,10,10,10));
        clientWrapperPanel.setBorder(new EmptyBorder(10,10,10,10));
        storagePolicyWrapperPanel.setBorder(new EmptyBorder(10,10,10,10));
        libraryWrapperPanel.setBorder(new EmptyBorder(10,10,10,10));
        outputWrapperPanel.setBorder(new EmptyBorder(10,10,10,10));

        DRFCReportController ctrl = (DRFCReportController) reportController;
        // The pane is passed to the controller before any tab exists on it, and removeAll above
        // has already emptied it.
        ctrl.setTabbedPane( tabbedPane );

        tabbedPane.add(StringBank.GENERAL.getI18n(), generalWrapperPanel);
        tabbedPane.add(StringBank.CLIENT.getI18n(), clientWrapperPanel);
        tabbedPane.add(StringBank.STORAGE_POLICY.getI18n(), storagePolicyWrapperPanel);
        tabbedPane.add(StringBank.OUTPUT.getI18n(), outputWrapperPanel);

        GridBagConstraints gc = new GridBagConstraints();

        generalWrapperPanel.add( ctrl.getPruneDataPanel(),	Utilities.getConstraints(gc, 0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10,  0, 0)));
        generalWrapperPanel.add( ctrl.getSortByPanel(),		Utilities.getConstraints(gc, 0, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10,  0, 0)));
        generalWrapperPanel.add( new JPanel(),				Utilities.getConstraints(gc, 0, -1, GridBagConstraints.NONE, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0)));

        // Explicit columns 0 and 1 put the computer chooser and the app-type chooser side by side
        // with equal weight.
        clientWrapperPanel.add( ctrl.getComputerChooser(),			Utilities.getConstraints(gc, 0, -1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 0, 0, 10)));
        clientWrapperPanel.add( ctrl.getAppTypeChooser(), 		Utilities.getConstraints(gc, 1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 0)));

        storagePolicyWrapperPanel.add( ctrl.getCopyPage(),			Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

        outputWrapperPanel.add(ctrl.getOutputWP(), Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

        // Disables index 1, the Client tab added above. This call must come after the adds,
        // because setEnabledAt throws IndexOutOfBoundsException for an index the pane does not
        // have yet.
        tabbedPane.setEnabledAt( 1, false );

        return parentPanel;
    }

    public ReportController getReportControllerCopy() {
        if ( null == m_reportControllerCopy )
            m_reportControllerCopy = new DRFCReportController();

        return m_reportControllerCopy;
    }
    /**
     * Cases 0 to 3 match the add order General, Client, Storage Policy, Output. Case 3 uses the
     * inherited output help id, and other indexes return an empty string.
     */
    public String getHelpIdForTab(int tabNo){
        switch(tabNo){
            case 0:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-DataRetentionForecastAndComplianceReport";
            case 1:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-DataRetentionForecastAndComplianceReport(Client)";
            case 2:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-DataRetentionForecastAndComplianceReport(StoragePolicy)";
            case 3:
                return getOutputTabHelpId();
            default:
                return "";
        }
    }
}
