/*
 * Builds and caches the tabbed settings panel for a log monitoring report node, and a second copy
 * of it that has its own controller and tab pane. getReportComponentsPanel makes sure the primary
 * controller exists and holds the current task, then lays out four tabs from that controller's
 * widgets into m_tabbedPane. The copy path does the same with the copy controller and
 * m_tabbedPaneCopy. Each panel is built once and then returned from its cached field.
 * getHelpIdForTab relies on the tab order General, Client, Time range, Output, so that order and
 * the switch must change together.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.newreports.LogMonitoringReportController;
import telnerex.newreports.ReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class LogMonitoringReportTreeNode extends ReportTreeNode
{
	/**
	 * 
	 * Constructs the necessary GUI elements for a new report of LM Summary type
	 * 
	 */
	public LogMonitoringReportTreeNode(IContext context, IdNameItem idNameItem) {
		super(context, idNameItem);
	}

	/**
	 * Creates the copy controller on the first call only, so the copy panel and the controller it
	 * reads stay paired.
	 */
	public ReportController getReportControllerCopy()
	{
		if (m_reportControllerCopy == null)
		{
			//create report controller
			m_reportControllerCopy = new LogMonitoringReportController(getContext(),getCVTask());
		}
		return m_reportControllerCopy;
	}
	
	/**
	 * Creates the primary controller once but pushes the task on every call, so a reused
	 * controller always holds the task getCVTask returns at that moment.
	 */
	public void initializeReportTreeNode()
	{
		if (m_reportController == null)
		{
			// create report controller
			m_reportController = new LogMonitoringReportController(getContext(),getCVTask());
		}
		((LogMonitoringReportController)m_reportController).setCvTask(getCVTask());
	}

	/**
	 * Returns the panel for the LM Summary specific GUI
	 * 
	 * @return the LM Summary specific GUI
	 */
	
	public JPanel getReportComponentsPanel(){
		// Once cached, the panel is never rebuilt, and later widget changes show up in place.
		if(m_reportComponentPanel != null){
			return m_reportComponentPanel;
		}
		// Must run before layout, because getLMReportPanel casts and reads m_reportController.
		initializeReportTreeNode();
		m_reportComponentPanel = getLMReportPanel(m_reportController,m_tabbedPane);
		// The 150x100 preferred and minimum sizes are set only on the primary panel, not on the
		// copy.
		m_reportComponentPanel.setPreferredSize(new Dimension(150,100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150,100));
		return m_reportComponentPanel;
	}
	
	
	
	/**
	 * Builds the copy panel from the copy controller and the copy tab pane, once, with no size
	 * hints.
	 */
	public JPanel getReportComponentsPanelCopy()	{

		if(m_reportComponentPanelCopy == null)
			m_reportComponentPanelCopy = getLMReportPanel(getReportControllerCopy(),m_tabbedPaneCopy);
			return m_reportComponentPanelCopy;
	}
	
	/**
	 * Layout shared by the primary and copy panels; the controller must be a
	 * LogMonitoringReportController, or every cast below throws ClassCastException.
	 */
	protected JPanel getLMReportPanel(ReportController reportController, JTabbedPane tabbedPane) {

		GridBagConstraints gbc = new GridBagConstraints();
		JPanel container = new JPanel(new BorderLayout());
		// The tab pane is reused and only the container is new, so old tabs are cleared first to
		// avoid duplicate tabs on a rebuild.
		tabbedPane.removeAll();
		
		container.setBorder(new EmptyBorder(10, 10, 10, 10));
		container.add(tabbedPane, BorderLayout.CENTER);
		
		JPanel generalPanel = new JPanel(new GridBagLayout());
		generalPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		JPanel timePanel = new JPanel(new GridBagLayout());
		timePanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		JPanel outputPanel = new JPanel(new GridBagLayout());
		outputPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		JPanel computersPanel = new JPanel(new GridBagLayout());
		computersPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		LayoutUtils.addRow(generalPanel, ((LogMonitoringReportController)reportController).getDetailWP());
		LayoutUtils.addRow(generalPanel, ((LogMonitoringReportController)reportController).getGroupByWP(), false);
		
		
		
		LayoutUtils.addRow(generalPanel, ((LogMonitoringReportController)reportController).getSeverityChooserWP());
		// The monitoring criteria widget takes whatever space is left below the detail, group-by
		// and severity rows.
		LayoutUtils.fillRemaining(generalPanel,((LogMonitoringReportController)reportController).getMonitoringCriteriasWP());


		// The same gbc object is handed to every getConstraints call; weights of 1.0 and BOTH fill
		// let the single chooser fill its tab.
		timePanel.add(((LogMonitoringReportController) reportController).getTimeChooserWP(),Utilities.getConstraints(gbc,-1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		outputPanel.add(((LogMonitoringReportController) reportController).getOutputWP(),Utilities.getConstraints(gbc,-1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		computersPanel.add(((LogMonitoringReportController) reportController).getComputerChooserWP(),Utilities.getConstraints(gbc,-1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		//create tabs
		tabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);
		// These tabs sit at indices 1 to 3 after General at 0, and those indices are the cases in
		// getHelpIdForTab.
		tabbedPane.add(StringBank.CLIENT.getI18n(), computersPanel);
		tabbedPane.add(StringBank.TIMERANGE.getI18n(), timePanel);
		tabbedPane.add(StringBank.OUTPUT.getI18n(), outputPanel);
		return container;
	}
	
	/**
	 * Any index outside 0 to 3, such as -1 when no tab is selected, falls to default and returns
	 * the empty string.
	 */
	public String getHelpIdForTab(int selected){
		String helpId = "";
		switch(selected){
		case 0:
			helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-LogMonitoringReport(General)";
			break;
		case 1:
			helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-LogMonitoringReport(Client)";
			break;
		case 2:
			// The time range and output help ids come from inherited methods rather than fixed
			// strings.
			helpId = getTimeRangeTabHelpId();
			break;
		case 3:
			helpId = getOutputTabHelpId();
			break;
		default:
			break;
		}
		return helpId;
	}
}
