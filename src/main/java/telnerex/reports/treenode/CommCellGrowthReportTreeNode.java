/*
 * Builds and caches the tabbed options panel for the CommCell growth report, with a time-range tab
 * and an output tab whose contents come from a CommCellGrowthReportController. The main panel and
 * its copy each get their own controller and tabbed pane, both created lazily on first request and
 * reused afterwards. getHelpIdForTab maps tab indexes in the same order the builder adds the tabs.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.reports.CommCellGrowthReportController;
import telnerex.reports.ReportController;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class CommCellGrowthReportTreeNode extends ReportTreeNode{
	
	 public CommCellGrowthReportTreeNode(IdNameItem	m_report){
		 	super(m_report);
	 }
	 
	/**
	 * Returns the cached panel when there is one. Otherwise the controller must be created first,
	 * because the builder casts it and pulls its sub-panels from it, and a null controller would
	 * fail there.
	 */
	public JPanel  getReportComponentsPanel(){
		if( 	 m_reportComponentPanel != null)
			return  m_reportComponentPanel;
		
		initializeReportTreeNode();
		 m_reportComponentPanel = getCommCellGrowthReportPanel(m_reportController,
										m_tabbedPane);
		return 	 m_reportComponentPanel;
	}
	
	public JPanel getCommCellGrowthReportPanel(ReportController reportController, JTabbedPane tabbedPane){

		GridBagConstraints gc		= new GridBagConstraints()		;
		JPanel parentPanel			= new JPanel(new BorderLayout());
		// Clears any tabs already on the pane so a rebuild does not stack duplicates; the pane is
		// then filled again with index 0 as time range and index 1 as output.
		tabbedPane.removeAll();

		parentPanel.setBorder(new EmptyBorder(10,10,10,10));
		parentPanel.add(tabbedPane, BorderLayout.CENTER);

		JPanel			timeRangeWrapperPanel		=	new JPanel(new GridBagLayout());
		timeRangeWrapperPanel.setBorder(new EmptyBorder(10,10,10,10));
    			
		JPanel				outputWrapperPanel			= new JPanel(new GridBagLayout());
		outputWrapperPanel.setBorder(new EmptyBorder(10,10,10,10));
		outputWrapperPanel.add(((CommCellGrowthReportController)reportController).getOutputWP(),	Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
			
		timeRangeWrapperPanel.add(((CommCellGrowthReportController)reportController).getTimeChooserWP(),		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		tabbedPane.add(StringBank.TIMERANGE.getI18n(),				timeRangeWrapperPanel      		);
		tabbedPane.add(StringBank.OUTPUT.getI18n(),					outputWrapperPanel				);

         return parentPanel;
	}

	private void initializeReportTreeNode(){
		
		if(	m_reportController == null) {
			m_reportController = new  CommCellGrowthReportController();
		}
	}
	
	/**
	 * Builds the copy from the copy controller and m_tabbedPaneCopy, so its tabs and selections
	 * stay apart from the main panel's.
	 */
	public JPanel getReportComponentsPanelCopy(){
		if( 	 m_reportComponentPanelCopy == null)
			m_reportComponentPanelCopy = getCommCellGrowthReportPanel(getReportControllerCopy(),
										 m_tabbedPaneCopy);
		return 	 m_reportComponentPanelCopy;
	}
		
	public ReportController getReportControllerCopy(){
 		
		if(	m_reportControllerCopy == null) {
			m_reportControllerCopy = new  CommCellGrowthReportController();
		}
		return m_reportControllerCopy;
	}

	/**
	 * Index 0 is the time-range tab and index 1 the output tab, matching the add order in the
	 * builder; any other index returns an empty string.
	 */
	public String getHelpIdForTab(int tabNo){
		String str = "";
		switch(tabNo){
		case 0:
			str = getTimeRangeTabHelpId();
			break;
		case 1:
			str= getOutputTabHelpId();
			break;
		default: 
			break;
		}
		return str;
	}
}
