/*
 * Builds and caches the four-tab options panel (General, Client, Media Agent, Output) for the
 * CommCell readiness report. Every tab's content is a sub-panel fetched from a
 * CommCellReadynessReportController, which is also handed the tabbed pane it fills. The main panel
 * and its copy each own a separate controller and tabbed pane, created lazily on first request and
 * then reused. getHelpIdForTab relies on the tab indexes matching the order the builder adds them.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.net.IdNameItem;
import telnerex.reports.CommCellReadynessReportController;
import telnerex.reports.ReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class CommCellReadynessReportTreeNode extends ReportTreeNode{
	
	 public CommCellReadynessReportTreeNode(IdNameItem	m_report){
		 	super(m_report);
	 }
	 /**
	  * The controller must exist before the panel is built, since the builder casts it and calls
	  * its getters; after the first call the cached panel is returned unchanged.
	  */
	 public JPanel  getReportComponentsPanel(){
		if( 	 m_reportComponentPanel != null)
			return  m_reportComponentPanel;

		initializeReportTreeNode();

		m_reportComponentPanel	= getCommCellReadynessReportPanel(	m_reportController,
						 	  						 	m_tabbedPane);
		// Fixed at 150 by 100 pixels for the main panel only; the copy keeps whatever sizes its
		// layout computes.
		m_reportComponentPanel.setPreferredSize(new Dimension(150,100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150,100));
		return 	 m_reportComponentPanel;
	}

	/**
	 * The controller receives m_tabbedPane when it is constructed, the same pane the builder
	 * clears and fills, so both work on one set of tabs.
	 */
	public void initializeReportTreeNode(){
		
		if(	m_reportController == null) {
			m_reportController = new  CommCellReadynessReportController( m_tabbedPane);
		}
	}
	public JPanel getReportComponentsPanelCopy(){
		if( 	 m_reportComponentPanelCopy == null)
			m_reportComponentPanelCopy = getCommCellReadynessReportPanel(	getReportControllerCopy(),
										 							   	    m_tabbedPaneCopy);
		return 	 m_reportComponentPanelCopy;
	}
		
	/**
	 * Created with m_tabbedPaneCopy, so the copy controller is tied to the copy's own tabs and not
	 * to the main pane.
	 */
	public ReportController getReportControllerCopy(){
 		
		if(	m_reportControllerCopy == null) {
			m_reportControllerCopy = new  CommCellReadynessReportController( m_tabbedPaneCopy);
		}
		return m_reportControllerCopy;
	}

	/**
	 * Clears the given pane and adds the tabs General, Client, Media Agent and Output in that
	 * order, each wrapped in a bordered GridBagLayout panel. The panel that is returned holds the
	 * pane in its centre.
	 */
	protected JPanel getCommCellReadynessReportPanel(ReportController	reportController,
													 JTabbedPane		tabbedPane){
		GridBagConstraints gc		= new GridBagConstraints()		;
		JPanel parentPanel			= new JPanel(new BorderLayout());
		tabbedPane.removeAll();

		parentPanel.setBorder(new EmptyBorder(10,10,10,10));
		parentPanel.add(tabbedPane, BorderLayout.CENTER);

		JPanel			generalWrapperPanel			= new JPanel(new GridBagLayout());
		JPanel			clientWrapperPanel			= new JPanel(new GridBagLayout());
		JPanel			mediaAgentWrapperPanel		= new JPanel(new GridBagLayout());
		JPanel			outputWrapperPanel			= new JPanel(new GridBagLayout());
	
		generalWrapperPanel.setBorder(new EmptyBorder(10,10,10,10));
		clientWrapperPanel.setBorder(new EmptyBorder(10,10,10,10));
		mediaAgentWrapperPanel.setBorder(new EmptyBorder(10,10,10,10));
		outputWrapperPanel.setBorder(new EmptyBorder(10,10,10,10));
		
		// The three option rows take no extra vertical weight. The blank label below them has
		// weighty 1.0 and fills BOTH, so it soaks up the spare height and keeps the rows at the
		// top of the tab.
		generalWrapperPanel.add(((CommCellReadynessReportController)reportController).getOnSelectionOfComputersPanel()			,		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 15, 0)));
		generalWrapperPanel.add(((CommCellReadynessReportController)reportController).getOnSelectionOfMediaAgentsPanel()		,		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 20, 0)));
		generalWrapperPanel.add(((CommCellReadynessReportController)reportController).getIncludeOptionsPanel()				,		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5,  0, 0)));
		generalWrapperPanel.add(new JSLabel(" ")																								,		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 0)));
		// The computer chooser and the application-type panel both get weight 1.0 in each
		// direction, so they share the Client tab's space and grow with it.
		clientWrapperPanel.add(((CommCellReadynessReportController)reportController).getComputerChooserWP()						,		Utilities.getConstraints(gc, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 0, 0, 10)));
		clientWrapperPanel.add(((CommCellReadynessReportController)reportController).getApplicationTypeWP()						,		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 0)));
		mediaAgentWrapperPanel.add(((CommCellReadynessReportController)reportController).getIndexCacheTab()						,		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		outputWrapperPanel.add(((CommCellReadynessReportController)reportController).getOutputWP()								,		Utilities.getConstraints(gc, -1, -1, GridBagConstraints.NONE, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		tabbedPane.add(StringBank.GENERAL.getI18n(),					generalWrapperPanel				);
		tabbedPane.add(StringBank.CLIENT.getI18n(),						clientWrapperPanel		      	);
		tabbedPane.add(StringBank.MEDIA_AGENT_2.getI18n(),				mediaAgentWrapperPanel			);
		tabbedPane.add(StringBank.OUTPUT.getI18n(),						outputWrapperPanel				);

        return parentPanel;
	}
	/**
	 * Indexes 0 to 3 follow the tab add order General, Client, Media Agent, Output. Index 3 defers
	 * to the inherited output help id, and any other index returns an empty string.
	 */
	public String getHelpIdForTab(int tabNo){
		String str = "";
		switch(tabNo){
		case 0:
				str = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellSummaryReport(CommCellReadiness)";
				break;
		case 1:
				str = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellReadinessReport(Client)";
				break;
		case 2:
				str = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellReadinessReport(MediaAgent)";
				break;
		case 3:
				str= getOutputTabHelpId();
				break;
				
		default: 
				break;
		}
		return str;
   }


  }
