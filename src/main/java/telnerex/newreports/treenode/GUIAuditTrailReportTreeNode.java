/*
 * Builds the settings panel for the GUI audit trail report: a bordered panel around a tabbed pane
 * whose General, Users, Time Range and Output tabs hold widgets from an
 * AuditTrailReportController. There are two independent sets. The primary set uses
 * m_reportController and m_tabbedPane, and the copy uses its own controller and m_tabbedPaneCopy.
 * Each panel is built once and then returned from its cached field, and getHelpIdForTab maps tab
 * positions in the order the builder adds them.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.net.IdNameItem;
import telnerex.newreports.AuditTrailReportController;
import telnerex.newreports.DepreciatedReportLinkPanel;
import telnerex.newreports.ReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * It is the GUI Audit Trail tree node class
 */
public class GUIAuditTrailReportTreeNode extends ReportTreeNode { 

    /**
     * Initializes the member variables.
     *
     * @param context the context to initialize
     * @param entity the report item
     */
    public GUIAuditTrailReportTreeNode(IContext context, IdNameItem entity){
        super(context,entity);
        // This node's panel builds no client computers tab, so the inherited flag is cleared at
        // construction.
        setClientComputersTabSupported(false);
    }	    
    
    /**
     * @return JPanel the panel
     * 
     * Gets the GUI Audit Trail report panel
     *
     */    
    @Override
    public JPanel getReportComponentsPanel(){      
    	// If report component panel has been created, return it.
        if(m_reportComponentPanel != null)
            return m_reportComponentPanel;
        
        // The builder below casts m_reportController to AuditTrailReportController and reads its
        // widgets, so the controller must exist before the panel is built.
        initializeReportTreeNode();
        m_reportComponentPanel = getGUIAuditTrailReportPanel(m_reportController, m_tabbedPane);
        // Preferred and minimum size are fixed at 150 by 100 only on the primary panel; the copy
        // method sets no size.
        m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
        m_reportComponentPanel.setMinimumSize(new Dimension(150, 100)); 
        return m_reportComponentPanel;
    }
    
    /**
	 * Initialize the report tree node
	 */
    public void initializeReportTreeNode(){
		// The controller is created once, but setCvTask runs on every call, so repeated calls
		// refresh it with the current getCVTask() value.
		if(m_reportController == null) {
			m_reportController = new AuditTrailReportController(getContext(), ReportType.GUI_AUDIT_REPORT, getCVTask());
		}
		((AuditTrailReportController)(m_reportController)).setCvTask(getCVTask());    		
    }
       
   /**
     * @return JPanel the panel
     * 
     * Gets the copy of the GUI Audit Trail report panel
     *
     */    
    @Override
    public JPanel getReportComponentsPanelCopy(){
        // The copy uses its own controller and pane, so its widgets are separate from the primary
        // panel's, and it never calls initializeReportTreeNode.
        if(m_reportComponentPanelCopy == null) {
            m_reportComponentPanelCopy = getGUIAuditTrailReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);            
        }
        return m_reportComponentPanelCopy;
    }
   
    /***************************************************************
     * Get Report Controller for this Report
     ***************************************************************/
    @Override
    public ReportController getReportControllerCopy() {
        if(m_reportControllerCopy == null) {
            // Unlike the primary controller, the copy is constructed without a CV task, and none
            // is set on it here.
            m_reportControllerCopy = new AuditTrailReportController(getContext(), ReportType.GUI_AUDIT_REPORT);            
        }
        return m_reportControllerCopy;
    }
    
     /**
      * Requires an AuditTrailReportController, or each cast below throws ClassCastException; each
      * call returns a new wrapper panel around the given pane.
      */
     protected JPanel getGUIAuditTrailReportPanel(ReportController controller, JTabbedPane pane) {
        GridBagConstraints gbcVar = new GridBagConstraints();
        JPanel jP = new JPanel(new BorderLayout());
        // Clearing the pane first keeps a rebuild from appending a second set of four tabs to the
        // same pane.
        pane.removeAll();
        jP.setBorder(new EmptyBorder(10, 10, 10, 10));
        jP.add(pane, BorderLayout.CENTER);
        
        JPanel filterPanel = new JPanel(new GridBagLayout());
        JPanel jPTimeRange = new JPanel(new GridBagLayout());
        jPTimeRange.setBorder(new EmptyBorder(10, 10, 10, 10));      
        JPanel jPOutput = new JPanel(new GridBagLayout());
        jPOutput.setBorder(new EmptyBorder(10, 10, 10, 10));      
        JPanel jPUsers = new JPanel(new GridBagLayout());
        jPUsers.setBorder(new EmptyBorder(10, 10, 10, 10));
        LayoutUtils.addRow(filterPanel, new DepreciatedReportLinkPanel(
				getContext(),ReportType.GUI_AUDIT_REPORT), true);

        filterPanel.add(((AuditTrailReportController)controller).getDetailWP(), Utilities.getConstraints(gbcVar, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.FIRST_LINE_START, GridBagConstraints.NONE, new Insets(10, 20, 0, 0)));

        
        jPOutput.add(((AuditTrailReportController)controller).getOutputWP(), Utilities.getConstraints(gbcVar, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
        jPTimeRange.add(((AuditTrailReportController)controller).getTimeChooserWP(), Utilities.getConstraints(gbcVar, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
        // The Users tab stacks the include-all control above the users panel.
        LayoutUtils.addRow(jPUsers,((AuditTrailReportController)(controller)).getIncludeAll());
        LayoutUtils.addRow(jPUsers,((AuditTrailReportController)(controller)).getNewUsersPanel(),true,true);
                
        // This add order fixes tab indices 0 to 3, which getHelpIdForTab relies on, so reordering
        // tabs means updating that switch too.
        pane.add(StringBank.GENERAL.getI18n(), filterPanel);
        pane.add(StringBank.USERS_1.getI18n(), jPUsers);
        pane.add(StringBank.TIMERANGE.getI18n(), jPTimeRange);
        pane.add(StringBank.OUTPUT.getI18n(), jPOutput);
        return jP;
    }
        
    @Override
    public String getHelpIdForTab(int tabNum)
    {
   	 // Any index outside 0 to 3, including a negative one, yields the empty string.
   	 String helpId = "";
   	 switch (tabNum)
   	 {    		 
   		 case 0: helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-GUIAuditTrailReportsFilter";
   		 break;
   		 // Only the General tab uses a fixed id; the other three delegate to inherited helpers.
   		 case 1: helpId = getUsersTabHelpId();
   		 break;
   		 case 2: helpId = getTimeRangeTabHelpId();
   		 break;
   		 case 3: helpId = getOutputTabHelpId();
   		 break;
   		 default:
   			 break;
   	 }	
   	 return helpId;
    }
}
