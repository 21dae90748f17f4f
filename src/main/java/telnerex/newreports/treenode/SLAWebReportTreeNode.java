/*
 * Supplies the panel for an SLA web report node in the report tree. The first call to
 * getReportComponentsPanel makes sure an SLAWebReportController exists, built with this node and
 * handed the node's CVTask. It then builds a titled-border panel holding a WebReportMessagePanel
 * for ReportType.SLA, caches it and records m_tabbedPane as the tab pane. Every tab index yields
 * the same help id.
 */
package telnerex.newreports.treenode;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.net.IdNameItem;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.ReportController;
import telnerex.newreports.SLAWebReportController;
import telnerex.newreports.WebReportMessagePanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * This class adds the information to the respective SLA Web Report.
 */
public class SLAWebReportTreeNode extends ReportTreeNode{
	private static final long serialVersionUID = 1L;
	private JTabbedPane localPanel;

    public SLAWebReportTreeNode(IContext context, IdNameItem idNameItem){
        super(context, idNameItem);
	}
	
	public JPanel getReportComponentsPanel(){
		if (m_reportComponentPanel != null){
			return m_reportComponentPanel;
		}
		// Only reached while no panel is cached, so this path sets up the controller at most once.
		initializeReportTreeNode(); 

		m_reportComponentPanel = getWebReportPanel(m_reportController, m_tabbedPane);
		setTabPane(m_tabbedPane);
		m_reportComponentPanel.setPreferredSize(new Dimension(150,100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150,100));
		return m_reportComponentPanel;
	}	
	
	/**
	 * The controller is created once, but the CVTask is pushed to it on every call, so calling
	 * this again after setCVTask brings an existing controller up to date.
	 */
	public void initializeReportTreeNode() {
		if (m_reportController == null){
			m_reportController = new SLAWebReportController(getContext(),this);
		}
		((SLAWebReportController) m_reportController).setCvTask(getCVTask());
	}
	
	public void setTabPane(JTabbedPane tabPane) {
		localPanel = tabPane;
	}

	public JTabbedPane getTabPane() {
		return localPanel;
	}
	
	protected JPanel getWebReportPanel(ReportController reportController, JTabbedPane tabbedPane){
		JPanel panel = new JPanel(new BorderLayout());
		// Clears any tabs left in the given pane; the returned panel holds only the message panel,
		// not the tabbed pane.
		tabbedPane.removeAll();
		
		JPanel mainPanel = new JPanel(new GridBagLayout()); 
		mainPanel.setBorder(BorderFactory.createTitledBorder(""));

		WebReportMessagePanel wrmPanel = new WebReportMessagePanel(ReportType.SLA, NewreportsStringBank.SLA_Report.getI18n(),getContext(), false);
		
		LayoutUtils.addRow(mainPanel, wrmPanel);
		panel.add(mainPanel, BorderLayout.CENTER);
		
		return panel;
	}		
	
	
	/**
	 * Ignores the index: every tab, including tab 0 used by getDefaultHelpId, maps to this one id.
	 */
	public String getHelpIdForTab(int index){
		String helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-WebSLAReport";
		return  helpId;		
	}	
}
