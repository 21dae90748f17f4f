/*
 * Builds the settings panel for the job schedule report: a bordered panel around a tabbed pane
 * with General, Computers, Time Range and Output tabs filled from a ScheduleReportController. A
 * primary set and a copy set each have their own controller, pane and cached panel. localPane
 * records which pane was last prepared, and enableOrdisableTimeRangeTab toggles the Time Range tab
 * only on that pane. getHelpIdForTab follows the builder's tab order.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.newreports.ReportController;
import telnerex.newreports.ScheduleReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * This class acts as jobschedulereport tree node
 */
public class JobScheduleReportTreeNode extends ReportTreeNode{

	/**
	 * Points at m_tabbedPane after the first primary build and at m_tabbedPaneCopy after any copy
	 * call, so the pane the time range toggle reaches depends on which method ran last; it is null
	 * before either runs.
	 */
	JTabbedPane localPane;
	
	/**
	 * Constructor for the class
	 * @param context
	 * @param reportGroupEntity
	 */
	public JobScheduleReportTreeNode(IContext context,IdNameItem reportGroupEntity){
		super(context,reportGroupEntity);
	}
	
	/**
	 * @return JPanel the panel
	 * 
	 * Gets the Job Schedule report panel
	 *
	 */    
	@Override
	public JPanel getReportComponentsPanel(){      
		// If report component panel has been created, return it.
		if(m_reportComponentPanel != null)
			return m_reportComponentPanel;

		// Runs only on the first build, because a cached panel returns earlier without resetting
		// localPane.
		localPane = m_tabbedPane;
		initializeReportTreeNode();	
		m_reportComponentPanel = getJobScheduleReportPanel(m_reportController, m_tabbedPane);

		m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150, 100)); 
		return m_reportComponentPanel;
	}	

	/**
	 * Initialize the report tree node
	 */
	public void initializeReportTreeNode(){
		if(m_reportController == null) {
			// Created once; the copy controller from getReportControllerCopy is a separate
			// instance that is also handed this node.
			m_reportController = new ScheduleReportController(getContext(), this);
		}	
	}

	/**
	 * @return JPanel the panel
	 * 
	 * Gets the copy of the Job Schedule report panel
	 *
	 */    
	@Override
	public JPanel getReportComponentsPanelCopy(){
		// Assigned before the cache check, so even a call that returns the cached copy redirects
		// the time range toggle to the copy pane.
		localPane = m_tabbedPaneCopy;
		if(m_reportComponentPanelCopy == null) {
			m_reportComponentPanelCopy = getJobScheduleReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);				            
		}
		return m_reportComponentPanelCopy;
	}

	/***************************************************************
	 * Get Report Controller for this Report
	 ***************************************************************/
	@Override
	public ReportController getReportControllerCopy() {
		if(m_reportControllerCopy == null) {
			m_reportControllerCopy = new ScheduleReportController(getContext(), this);            
		}
		return m_reportControllerCopy;
	}

	/**
	 * Returns the panel with tabs and other related objects
	 * @param controller the report controller
	 * @param pane the tabbed pane
	 * @return JPanel: The panel holding the tabbed pane
	 */
	protected JPanel getJobScheduleReportPanel(ReportController controller, JTabbedPane pane) {
		// Requires a ScheduleReportController, or the casts below throw ClassCastException; the
		// pane is cleared first so a rebuild does not append duplicate tabs.
		GridBagConstraints gbcVar = new GridBagConstraints();
		JPanel jP = new JPanel(new BorderLayout());
		pane.removeAll();
		jP.setBorder(new EmptyBorder(10, 10, 10, 10));
		jP.add(pane, BorderLayout.CENTER);

		JPanel filterPanel = new JPanel(new GridBagLayout());
		filterPanel.setBorder(new EmptyBorder(10, 10, 10, 10));      
		JPanel jPTimeRange = new JPanel(new GridBagLayout());
		jPTimeRange.setBorder(new EmptyBorder(10, 10, 10, 10));      
		JPanel jPOutput = new JPanel(new GridBagLayout());
		jPOutput.setBorder(new EmptyBorder(10, 10, 10, 10));      
		JPanel jPComputers = new JPanel(new GridBagLayout());
		jPComputers.setBorder(new EmptyBorder(10, 10, 10, 10));

		// The General tab adds task, schedule type, group by and advanced widgets, then the
		// computer chooser and application type widgets.
		filterPanel.add(((ScheduleReportController)controller).getTaskWP(),			Utilities.getConstraints(gbcVar, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 10, 0, 0)));
		filterPanel.add(((ScheduleReportController)controller).getScheduleTypeOptionWP(), Utilities.getConstraints(gbcVar, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0)));
		filterPanel.add(((ScheduleReportController)controller).getGroupByWP(), 		Utilities.getConstraints(gbcVar, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));
		filterPanel.add(((ScheduleReportController)controller).getAdvancedPanel(),	Utilities.getConstraints(gbcVar,  0, -1, 1, 1, 0,   0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0)));
		filterPanel.add(new JPanel(), 												Utilities.getConstraints(gbcVar,  0, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0)));
		filterPanel.add(((ScheduleReportController)controller).getComputerChooserWP(), Utilities.getConstraints(gbcVar, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 0, 0, 10)));
		filterPanel.add(((ScheduleReportController)controller).getApplicationTypeWP(), Utilities.getConstraints(gbcVar, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 0)));

		// The Time Range and Output tabs each hold one controller widget.
		jPTimeRange.add(((ScheduleReportController)controller).getTimeChooserWP(),	Utilities.getConstraints(gbcVar, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		jPOutput.add(((ScheduleReportController)controller).getOutputWP(), 			Utilities.getConstraints(gbcVar, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));		

		jPComputers.add(((ScheduleReportController)controller).getComputerChooserWP(),	Utilities.getConstraints(gbcVar, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 0, 0, 10)));
		jPComputers.add(((ScheduleReportController)controller).getApplicationTypeWP(), 	Utilities.getConstraints(gbcVar, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 0)));

		// Tab indices 0 to 3 follow this add order, which getHelpIdForTab relies on, and
		// enableOrdisableTimeRangeTab searches for the Time Range title added here.
		pane.add(StringBank.GENERAL.getI18n(), filterPanel);	
		pane.add(StringBank.COMPUTERS_1.getI18n(), jPComputers);
		pane.add(StringBank.TIMERANGE.getI18n(), jPTimeRange);
		pane.add(StringBank.OUTPUT.getI18n(), jPOutput);	    
		return jP;
	}

	/**
	 * Enable/Disable time Range tab in the report
	 * @param flag true to enable the tab, false to disable it
	 */
	public void enableOrdisableTimeRangeTab(boolean flag){
		// indexOfTab matches by title and gives -1 when no tab has that localized title, so with a
		// null pane or a missing tab the call does nothing. Example: after the builder runs, Time
		// Range sits at index 2, so setEnabledAt(2, flag) runs.
		int tabindex = localPane != null ? localPane.indexOfTab(StringBank.TIMERANGE.getI18n()) : -1;

		if(localPane != null && tabindex != -1){
			localPane.setEnabledAt(tabindex, flag);
		}       	
	}
	 @Override
	 public String getHelpIdForTab(int tabNum)
	    {
	   	 // Indices other than 0 to 3 return the empty string.
	   	 String helpId = "";
	   	 switch (tabNum)
	   	 {    		 
	   		 case 0: helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobScheduleReportFilter";
	   		 break;
	   		 // The Computers tab has a fixed id, while the time range and output tabs use
	   		 // inherited helpers.
	   		 case 1: helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobScheduleReport(Computers)";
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
