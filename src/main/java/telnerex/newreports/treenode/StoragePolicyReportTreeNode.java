/*
 * Builds the tabbed setup panel for the storage policy report node, using a CommonReportController
 * of type STORAGE_POLICY_REPORT. The main panel on m_tabbedPane and a copy on m_tabbedPaneCopy
 * each get their own controller, and each is created lazily on first request and then cached.
 * getStoragePolicyReportPanel fills a General tab with the controller's wizard page and three
 * options, plus an Output tab. getHelpIdForTab maps tab indexes 0 and 1 to matching help ids, so
 * the tab order and the switch must change together.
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

/**
 * This class adds the information to the respective report.
 */
public class StoragePolicyReportTreeNode extends ReportTreeNode{
        public StoragePolicyReportTreeNode(IContext context, IdNameItem idNameItem){
                super(context, idNameItem);
		// Hides the client computers tab for this node; the base class default is true.
		setClientComputersTabSupported(false);
	}
	
	public JPanel getReportComponentsPanel(){
		if (m_reportComponentPanel != null){
			return m_reportComponentPanel;
		}
		initializeReportTreeNode();
		// The controller from initializeReportTreeNode is the one whose pages fill the main panel;
		// the copy panel never uses it.
		m_reportComponentPanel = getStoragePolicyReportPanel(m_reportController, m_tabbedPane);
		m_reportComponentPanel.setPreferredSize(new Dimension(150,100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150,100));
		return m_reportComponentPanel;
	}	
	
	/**
	 * Unlike the scratch pool node, the CVTask is passed only when the controller is first
	 * created; a task set later with setCVTask does not reach an existing controller.
	 */
	public void initializeReportTreeNode() {
		if (m_reportController == null){
			m_reportController = new CommonReportController(getContext(), ReportType.STORAGE_POLICY_REPORT, getCVTask());
		}
	}
	public JPanel getReportComponentsPanelCopy() {		
		if (m_reportComponentPanelCopy == null) {
			m_reportComponentPanelCopy = getStoragePolicyReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);
		}
		return m_reportComponentPanelCopy;
	}
	
	/**
	 * Built without the CVTask argument, so the copy panel works from a controller that was given
	 * no task.
	 */
	public ReportController getReportControllerCopy() {
		if (m_reportControllerCopy == null) {
			m_reportControllerCopy = new CommonReportController(getContext(), ReportType.STORAGE_POLICY_REPORT);
		}
		return m_reportControllerCopy;
	}		
	
	protected JPanel getStoragePolicyReportPanel(ReportController repController, JTabbedPane tabbedPane) {
	    GridBagConstraints genConstraints = new GridBagConstraints();
	    JPanel basePanel = new JPanel(new BorderLayout());
		// Clearing first keeps a repeated build from stacking extra tabs on the same pane.
		tabbedPane.removeAll();
		basePanel.setBorder(new EmptyBorder(10,10,10,10));
		basePanel.add(tabbedPane, BorderLayout.CENTER);
		//Populate tab panels.
	    JPanel GPWP = new JPanel(new GridBagLayout());
	    GPWP.setBorder(new EmptyBorder(10,10,10,10));
	    JPanel outWP = new JPanel(new GridBagLayout());
	    outWP.setBorder(new EmptyBorder(10,10,10,10));
	    // The wizard page goes first and gets 1.0 as the sixth argument to
	    // Utilities.getConstraints, where the three option rows below get 0.0; the cast needs a
	    // CommonReportController or throws ClassCastException.
	    GPWP.add(((CommonReportController)repController).getWizardPage(),Utilities.getConstraints(genConstraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,0,0,0)));
	    GPWP.add(((CommonReportController)repController).getIncludeMediaForCopy(),Utilities.getConstraints(genConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,0,0,0)));
	    GPWP.add(((CommonReportController)repController).getDisableSubclientAssociationCB(),Utilities.getConstraints(genConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,0,0,0)));
	    GPWP.add(((CommonReportController)repController).getGlobalStoragePoliciesCB(),Utilities.getConstraints(genConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,0,0,0)));

	    outWP.add(((CommonReportController)repController).getOutputWP(),Utilities.getConstraints(genConstraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,0,0,0)));
	    
	    // General is index 0 and Output index 1, matching the cases in getHelpIdForTab.
	    tabbedPane.add(StringBank.GENERAL.getI18n(), GPWP);		    
	    tabbedPane.add(StringBank.OUTPUT.getI18n(), outWP);		
		
		return basePanel;
	}
	
	/**
	 * Indexes outside 0 and 1 fall through the switch and return the initial empty id; the output
	 * tab takes its id from getOutputTabHelpId, so a subclass overriding that method changes it
	 * here too.
	 */
	public String getHelpIdForTab(int index){
		String helpId = "";
		switch(index){
		case 0:
			helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-StoragePolicyReportFilter";
			break;
		case 1:
			helpId = getOutputTabHelpId();
			break;	
		}
		return  helpId;
	}	
}
