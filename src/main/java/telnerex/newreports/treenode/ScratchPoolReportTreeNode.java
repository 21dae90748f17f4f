/*
 * Builds the tabbed setup panel for the scratch pool report node, in two independent sets: the
 * main panel on m_tabbedPane driven by m_reportController, and a copy on m_tabbedPaneCopy driven
 * by a separate controller. Both are created lazily on first request and then cached. Both go
 * through getScratchPoolReportPanel, which fills a General tab and an Output tab from the
 * controller's pages. getHelpIdForTab maps those two tab positions to help ids, so the tab order
 * and the switch must stay in step.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.newreports.ReportController;
import telnerex.newreports.ScratchPoolReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * This class adds the information to the respective report.
 */
public class ScratchPoolReportTreeNode extends ReportTreeNode{
        public ScratchPoolReportTreeNode(IContext context, IdNameItem idNameItem){
                super(context, idNameItem);
		// This node hides the client computers tab, unlike the base class default of true.
		setClientComputersTabSupported(false);
	}
	
	public JPanel getReportComponentsPanel(){
		if (m_reportComponentPanel != null){
			return m_reportComponentPanel;
		}
		initializeReportTreeNode();
		m_reportComponentPanel = getScratchPoolReportPanel(m_reportController, m_tabbedPane);
		m_reportComponentPanel.setPreferredSize(new Dimension(150,100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150,100));
		return m_reportComponentPanel;
	}	
	
	/**
	 * Creates the controller once but hands it the current CVTask on every call.
	 */
	public void initializeReportTreeNode() {
		if (m_reportController == null){
			m_reportController = new ScratchPoolReportController(getContext());
		}
		((ScratchPoolReportController) m_reportController).setCvTask(getCVTask());
	}
	public JPanel getReportComponentsPanelCopy() {
		if (m_reportComponentPanelCopy == null) {
			m_reportComponentPanelCopy = getScratchPoolReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);
		}
		return m_reportComponentPanelCopy;
	}
	
	/**
	 * The copy controller is created without a CVTask, unlike the one set up in
	 * initializeReportTreeNode.
	 */
	public ReportController getReportControllerCopy() {
		if (m_reportControllerCopy == null) {
			m_reportControllerCopy = new ScratchPoolReportController(getContext());
		}
		return m_reportControllerCopy;
	}		
	
	protected JPanel getScratchPoolReportPanel(ReportController repController, JTabbedPane tabbedPane) {
	    GridBagConstraints genConstraints = new GridBagConstraints();
	    JPanel basePanel = new JPanel(new BorderLayout());
		// Removing existing tabs first means a rebuild on the same pane does not duplicate the
		// General and Output tabs.
		tabbedPane.removeAll();
		basePanel.setBorder(new EmptyBorder(10,10,10,10));
		basePanel.add(tabbedPane, BorderLayout.CENTER);
		//Populate tab panels.
	    JPanel GPWP = new JPanel(new GridBagLayout());
	    GPWP.setBorder(new EmptyBorder(10,10,10,10));
	    JPanel outWP = new JPanel(new GridBagLayout());
	    outWP.setBorder(new EmptyBorder(10,10,10,10));	    
	    // The cast requires repController to be a ScratchPoolReportController; any other
	    // controller throws ClassCastException here.
	    GPWP.add(((ScratchPoolReportController)repController).getSpareMediaGPWP(),Utilities.getConstraints(genConstraints, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10,0,0,10)));
	    outWP.add(((ScratchPoolReportController)repController).getOutputWP(),Utilities.getConstraints(genConstraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0)));
	    
	    // General lands at index 0 and Output at index 1, the positions getHelpIdForTab expects;
	    // when the first tab goes into m_tabbedPane its selection changes, so the change listener
	    // from setHelpLinks can update the help id.
	    tabbedPane.add(StringBank.GENERAL.getI18n(), GPWP);		    
	    tabbedPane.add(StringBank.OUTPUT.getI18n(), outWP);		
		
		return basePanel;
	}
	
	/**
	 * Index 0 gives the scratch pool help id and index 1 the shared output id; any other index
	 * keeps the initial empty id.
	 */
	public String getHelpIdForTab(int index){
		String helpId = "";
		switch(index){
		case 0:
			helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-MediaInformationReport(ScratchPools)";
			break;
		case 1:
			helpId = getOutputTabHelpId();
			break;	
		}
		return  helpId;
	}	
}
