/*
 * Builds and caches the seven-tab options panel for the CommCell summary report: General, Media
 * Agent, Libraries, Client, Subclient, Storage Policy and Output. All tab content comes from a
 * CommCellSummaryReportController built with getContext(). The main panel and its copy each own a
 * separate controller and tabbed pane, created lazily on first request and reused afterwards.
 * getHelpIdForTab maps indexes 0 to 6 in the same order the builder adds the tabs.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.net.IdNameItem;
import telnerex.reports.CommCellSummaryReportController;
import telnerex.reports.ReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class CommCellSummaryReportTreeNode extends ReportTreeNode{
	
	 public CommCellSummaryReportTreeNode(IdNameItem	m_report){
		 	super(m_report);
	 }
	 
	/**
	 * Creates the controller before building, because the builder casts it and pulls every
	 * sub-panel from it. Later calls return the cached panel, whose preferred and minimum size are
	 * fixed at 150 by 100.
	 */
	public JPanel  getReportComponentsPanel(){
		if( 	 m_reportComponentPanel != null)
			return  m_reportComponentPanel;

		initializeReportTreeNode();

		m_reportComponentPanel	= getCommCellSummaryReportPanel(	m_reportController,
						 	  						 	m_tabbedPane);
		m_reportComponentPanel.setPreferredSize(new Dimension(150,100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150,100));
		return 	 m_reportComponentPanel;
	}

	/**
	 * The controller is created only once and takes the node's context; the copy path creates its
	 * own controller with the same context.
	 */
	public void initializeReportTreeNode(){
		
		if(	m_reportController == null) {
			m_reportController = new  CommCellSummaryReportController( getContext());
		}
	}
	public JPanel getReportComponentsPanelCopy(){
		if( 	 m_reportComponentPanelCopy == null)
			m_reportComponentPanelCopy = getCommCellSummaryReportPanel(	getReportControllerCopy(),
										 							   	    m_tabbedPaneCopy);
		return 	 m_reportComponentPanelCopy;
	}
		
	/**
	 * Kept separate from m_reportController so that the copy panel's selections do not affect the
	 * main panel.
	 */
	public ReportController getReportControllerCopy(){
 		
		if(	m_reportControllerCopy == null) {
			m_reportControllerCopy = new  CommCellSummaryReportController( getContext());
		}
		return m_reportControllerCopy;
	}
	
	/**
	 * Clears the given pane, fills seven bordered GridBagLayout wrappers with the controller's
	 * sub-panels, and adds them as tabs. The add order fixes the tab indexes that getHelpIdForTab
	 * uses.
	 */
	protected JPanel getCommCellSummaryReportPanel(ReportController reportController,
			                                        JTabbedPane tabbedPane){
		GridBagConstraints gc		= new GridBagConstraints()		;
		JPanel parentPanel			= new JPanel(new BorderLayout());
		// Removing the old tabs first means that building again on the same pane gives seven tabs,
		// not fourteen.
		tabbedPane.removeAll();

		parentPanel.setBorder(new EmptyBorder(10,10,10,10));
		parentPanel.add(tabbedPane, BorderLayout.CENTER);

		JPanel			generalWrapperPanel			= new JPanel(new GridBagLayout());
		JPanel			mediaAgentWrapperPanel		= new JPanel(new GridBagLayout());
		JPanel			librariesWrapperPanel		= new JPanel(new GridBagLayout());
		JPanel			clientWrapperPanel			= new JPanel(new GridBagLayout());
		JPanel			storagePolicyWrapperPanel	= new JPanel(new GridBagLayout());
		JPanel			outputWrapperPanel			= new JPanel(new GridBagLayout());
		JPanel			subClientWrapperPanel		= new JPanel(new GridBagLayout());
	
		generalWrapperPanel.setBorder(new EmptyBorder(10,10,10,10));
		mediaAgentWrapperPanel.setBorder(new EmptyBorder(10,10,10,10));
		// The Libraries tab gets a 5-pixel border where the other tabs get 10.
		librariesWrapperPanel.setBorder(new EmptyBorder(5,5,5,5));
		clientWrapperPanel.setBorder(new EmptyBorder(10,10,10,10));
		storagePolicyWrapperPanel.setBorder(new EmptyBorder(10,10,10,10));
		outputWrapperPanel.setBorder(new EmptyBorder(10,10,10,10));
		subClientWrapperPanel.setBorder(new EmptyBorder(10,10,10,10));		
		
		// The general options take only horizontal space (weighty 0). The empty panel below has
		// weighty 1.0 and fills BOTH, taking the leftover height so the options sit at the top.
		generalWrapperPanel.add(((CommCellSummaryReportController)reportController).getGeneralPanel()						,		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 10)));
		generalWrapperPanel.add(new JPanel()																									,		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 10, 0)));
		mediaAgentWrapperPanel.add(((CommCellSummaryReportController)reportController).getMediaAgentListWP()				,		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		// The library list and the include-drives checkbox both carry weight 1.0 in each
		// direction, so the spare space is split between them and not given to the list alone.
		librariesWrapperPanel.add(((CommCellSummaryReportController)reportController).getLibraryListWP()				,		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		librariesWrapperPanel.add(((CommCellSummaryReportController)reportController).getIncludeDrivesCB()				,		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 15, 0, 0)));
		clientWrapperPanel.add(((CommCellSummaryReportController)reportController).getComputerChooserWP()					,		Utilities.getConstraints(gc, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 0, 0, 10)));
  		clientWrapperPanel.add(((CommCellSummaryReportController)reportController).getApplicationTypeWP()					,		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 0)));
		// The subclient options keep their natural height. The empty label after them has weighty
		// 1.0 and pushes them to the top of the tab.
		subClientWrapperPanel.add(((CommCellSummaryReportController)reportController).getSubClientPanel()				,		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));
		subClientWrapperPanel.add(new JSLabel()																												,		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,0,0,0)));
		// The copy page is the only Storage Policy component with vertical weight, so it grows
		// with the tab while the two checkbox rows below keep their natural height.
		storagePolicyWrapperPanel.add(((CommCellSummaryReportController)reportController).getCopyPage()					,		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		storagePolicyWrapperPanel.add(((CommCellSummaryReportController)reportController).getIncludeSubClientForSPCB(),		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		storagePolicyWrapperPanel.add(((CommCellSummaryReportController)reportController).getIncludeMediaForCopy()		,		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		outputWrapperPanel.add(((CommCellSummaryReportController)reportController).getOutputWP()							,		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		// The order of these adds sets the indexes: 0 General, 1 Media Agent, 2 Libraries, 3
		// Client, 4 Subclient, 5 Storage Policy, 6 Output.
		tabbedPane.add(StringBank.GENERAL.getI18n(),													generalWrapperPanel				);
		tabbedPane.add(new String(StringBank.MEDIA_AGENT_2.getI18n()),									mediaAgentWrapperPanel			);
		tabbedPane.add(StringBank.LIBRARIES_1.getI18n(),													librariesWrapperPanel			);
		tabbedPane.add(new String(StringBank.CLIENT.getI18n()),											clientWrapperPanel				);
		tabbedPane.add(StringBank.SUBCLIENT.getI18n(), 													subClientWrapperPanel			);
		tabbedPane.add(new String(StringBank.STORAGE_POLICY.getI18n()),									storagePolicyWrapperPanel		);
		tabbedPane.add(StringBank.OUTPUT.getI18n(),														outputWrapperPanel				);

        return parentPanel;
	}

	/**
	 * Each index matches the tab at that position in the builder. Index 6 uses the inherited
	 * output help id, and any index outside 0 to 6 returns an empty string.
	 */
	public String getHelpIdForTab(int tabNo){
		String str = "";
		switch(tabNo){
		case 0:
			str = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellSummaryReportFilter";
			break;
		case 1:
			str = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellSummaryReport(MediaAgent)";
			break;
		case 2:
			str = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellSummaryReport(Libraries)";
			break;
		case 3:
			str = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellSummaryReport(Client)";
			break;
		case 4:
			str = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellSummaryReport(Subclient)";
			break;
		case 5:
			str = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellSummaryReport(StoragePolicy)";
			break;
		case 6:
			str= getOutputTabHelpId();
			break;
			
		default: 
			break;
		}
		return str;
	}
}
