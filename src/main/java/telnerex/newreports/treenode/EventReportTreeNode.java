/*
 * Builds and caches a three-tab settings screen (general, time range, output) from
 * EventReportController sub-panels, with separate primary and copy panels, each built once. After
 * each first build, the pane just filled is recorded through setTabPane and exposed by getTabPane.
 * initializeReportTreeNode also passes the node's current CVTask to the primary controller every
 * time it runs.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.newreports.EventReportController;
import telnerex.newreports.ReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class EventReportTreeNode extends ReportTreeNode {
	
	/**
	 * Holds the tabbed pane recorded by the last first build, primary or copy; it is null before
	 * either panel is built.
	 */
	private JTabbedPane localPanel;
    
    public EventReportTreeNode(IContext context, IdNameItem idNameItem)
    {
        super(context, idNameItem);
        setClientComputersTabSupported(false);
    }
    
    /**
     * The panel is cached, so setTabPane runs only on the first build.
     */
    public JPanel getReportComponentsPanel()
    {
        if (m_reportComponentPanel != null)
            return m_reportComponentPanel;

        initializeReportTreeNode();
        m_reportComponentPanel = getEventReportPanel(
                m_reportController, m_tabbedPane);
        // Recorded after the build, so getTabPane returns the primary pane once this method has
        // built it.
        setTabPane(m_tabbedPane);
        
        m_reportComponentPanel.setPreferredSize(new Dimension(150,100));
        m_reportComponentPanel.setMinimumSize(new Dimension(150,100));

        return m_reportComponentPanel;
    }
    
    public void setTabPane(JTabbedPane tabbedPane) {
    	this.localPanel=tabbedPane;
    }
    public JTabbedPane getTabPane() {
    	return this.localPanel;    	
    }

    /**
     * The controller is created once, but setCvTask runs on every call, so the node's current task
     * is passed again each time. getReportComponentsPanel itself calls this only on its first
     * build.
     */
    public void initializeReportTreeNode()
    {
        if (m_reportController == null) {
            m_reportController = new EventReportController(getContext(), this);
        }
        ((EventReportController) m_reportController).setCvTask(getCVTask());
    }

    /**
     * setTabPane runs only when the copy is first built, so later calls leave localPanel
     * unchanged.
     */
    public JPanel getReportComponentsPanelCopy()
    {
        if (m_reportComponentPanelCopy == null) {
            m_reportComponentPanelCopy = getEventReportPanel(
                    getReportControllerCopy(), m_tabbedPaneCopy);
            setTabPane(m_tabbedPaneCopy);
        }
        
        return m_reportComponentPanelCopy;
    } 
    
    /**
     * The copy controller gets this node but no setCvTask call here.
     */
    public ReportController getReportControllerCopy()
    {
        if (m_reportControllerCopy == null) {
            m_reportControllerCopy = new EventReportController(getContext(), this);
        }
        return m_reportControllerCopy;
    }
    
    /**
     * rc must be an EventReportController. In general, four widgets each fill a row (gridwidth 0)
     * with weights 1.0/1.0, so spare height is split equally among the four rows. The group-by
     * widget uses fill NONE and keeps its natural width.
     */
    protected JPanel getEventReportPanel(ReportController rc, JTabbedPane tabPan)
    {
        GridBagConstraints gridBagContts = new GridBagConstraints ();

        JPanel reportPanel = new JPanel(new BorderLayout());
        tabPan.removeAll();
        reportPanel.setBorder(new EmptyBorder(10,10,10,10));
        reportPanel.add(tabPan, BorderLayout.CENTER);

        JPanel generalPanel = new JPanel(new GridBagLayout());
        generalPanel.setBorder(new EmptyBorder(10,10,10,10));
        
        JPanel timeRangePanel = new JPanel(new GridBagLayout());
        timeRangePanel.setBorder(new EmptyBorder(10,10,10,10));

        JPanel outputPanel = new JPanel(new GridBagLayout());
        outputPanel.setBorder(new EmptyBorder(10,10,10,10));
        
        generalPanel.add( ((EventReportController)rc).getJobIDWP(), 
                Utilities.getConstraints(
                gridBagContts,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                0,
                1,
                1.0,
                1.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets (0, 0, 0, 0)));
        
        generalPanel.add( ((EventReportController)rc).getGroupByWP(),
                Utilities.getConstraints(
                gridBagContts,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                0,
                1,
                1.0,
                1.0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets (0, 0, 0, 0)));
        
        generalPanel.add( ((EventReportController)rc).getDetailWP(),
                Utilities.getConstraints(
                gridBagContts,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                0,
                1,
                1.0,
                1.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets (0, 0, 0, 0)));
        
        generalPanel.add( ((EventReportController)rc).getSeverityChooserWP(),
                Utilities.getConstraints(
                gridBagContts,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                0,
                1,
                1.0,
                1.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets (0, 0, 0, 0)));        
        
        timeRangePanel.add( ((EventReportController)rc).getTimeChooserWP(), 
                Utilities.getConstraints(
                        gridBagContts,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        0,
                        1,
                        1.0,
                        1.0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.BOTH,
                        new Insets (0, 0, 0, 0)));
        
        outputPanel.add( ((EventReportController)rc).getOutputWP(), 
                Utilities.getConstraints(
                gridBagContts,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                0,
                1,
                1.0,
                1.0,
                GridBagConstraints.WEST,
                GridBagConstraints.BOTH,
                new Insets (0, 0, 0, 0)));

        
        // Tab order gives the indexes for help: 0 general, 1 time range, 2 output.
        tabPan.add(StringBank.GENERAL.getI18n(), generalPanel);
        tabPan.add(StringBank.TIMERANGE.getI18n(), timeRangePanel);
        tabPan.add(StringBank.OUTPUT.getI18n(), outputPanel);
        
        return reportPanel;
    } 
    
    /**
     * Indexes 1 and 2 use the inherited help ids; any other index beyond 0 to 2 returns an empty
     * string.
     */
    public String getHelpIdForTab(int tabIndex) {
        String helpId = "";
        switch (tabIndex) 
        {
            case 0:
            	helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-EventReportFilter";
                break;

            case 1:
                helpId = getTimeRangeTabHelpId();                
                break;

            case 2:
                helpId = getOutputTabHelpId();
                break;

            default:
                break;
        }
        return helpId;
    }
}
