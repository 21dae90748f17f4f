/*
 * Builds and caches the five-tab settings panel for the media for recovery report, for both a
 * primary controller and a copy controller. Each controller is created with a reference back to
 * this node and a tab pane. enableOrdisableTimeRangeTab and enableOrdisableTab switch tabs on and
 * off by title. localPane is set only through setTabPane, which the copy path calls before it
 * builds, so enableOrdisableTimeRangeTab does nothing until the copy panel has been requested. The
 * storage policy tab is disabled after every build, and getHelpIdForTab follows the tab order in
 * getMediaForRecoveryReportPanel.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.newreports.MediaForRecoveryReportController;
import telnerex.newreports.ReportController;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

@SuppressWarnings("serial")
public class MediaForRecoveryReportTreeNode extends ReportTreeNode {
	/**
	 * 
	 * Constructs the necessary GUI elements for a new report of Media details
	 * prediction type
	 * 
	 */
	
	
	private JTabbedPane localPane;
	public MediaForRecoveryReportTreeNode(IContext context, IdNameItem idNameItem) {
		super(context, idNameItem);

	}

	/**
	 * Returns the panel for the media details prediction specific GUI
	 * 
	 * @return the media details prediction specific GUI
	 */
	public JPanel getReportComponentsPanel(){
		// Returns the cached panel, so the primary layout runs only once.
		if(m_reportComponentPanel != null){
			return m_reportComponentPanel;
		}
		// The controller must exist before layout; it is created with m_tabbedPane, the same pane
		// the panel is laid out in.
		initializeReportTreeNode();
		m_reportComponentPanel = getMediaForRecoveryReportPanel(m_reportController,m_tabbedPane);
		return m_reportComponentPanel;
	}

	/**
	 * Shared by the primary and copy paths; the controller must be a
	 * MediaForRecoveryReportController for the casts below to succeed.
	 */
	public JPanel getMediaForRecoveryReportPanel(ReportController reportController, JTabbedPane tabbedPane) 
	{
		
		GridBagConstraints buttonConstarints = new GridBagConstraints();
		JPanel container = new JPanel(new BorderLayout());
		// Clears tabs from any earlier build, because the pane is reused and only the container is
		// new.
		tabbedPane.removeAll();
		container.setBorder(new EmptyBorder(10, 10, 10, 10));
		container.add(tabbedPane, BorderLayout.CENTER);
		
		JPanel storagePolicyPanel = new JPanel(new GridBagLayout());
		storagePolicyPanel.setBorder(new EmptyBorder(10, 10, 10,10));
		
		JPanel computerPanel = new JPanel(new GridBagLayout());
		computerPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		JPanel generalPanel = new JPanel(new GridBagLayout());
		generalPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		JPanel timePanel = new JPanel(new GridBagLayout());
		timePanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		JPanel outputPanel = new JPanel(new GridBagLayout());
		outputPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		generalPanel.add(((MediaForRecoveryReportController) reportController).getMediaPredictionLevel(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 1.0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,new Insets(10, 0, 0, 10)));

		computerPanel.add(((MediaForRecoveryReportController) reportController).getComputerChooserWP(),Utilities.getConstraints(buttonConstarints,-1, -1, 1, 1, 1.0, 1.0,GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(10, 0, 0, 10)));
				
		computerPanel.add(((MediaForRecoveryReportController) reportController).getApplicationTypeWP(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 1.0,GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(10, 10, 0, 0)));
		
		storagePolicyPanel.add(((MediaForRecoveryReportController) reportController).getPage(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 1.0,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,new Insets(10, 0, 0, 10)));
		
		timePanel.add(((MediaForRecoveryReportController) reportController).getTimeChooserWP(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 1.0,GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(0, 0, 0, 0)));

		outputPanel.add(((MediaForRecoveryReportController) reportController).getOutputWP(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 1.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH,new Insets(0, 0, 0, 0)));
		
		// Tab indices 0 to 4 in this order are the cases in getHelpIdForTab.
		tabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);
		tabbedPane.add(StringBank.COMPUTERS_1.getI18n(), computerPanel);
		tabbedPane.add(StringBank.STORAGE_POLICY.getI18n(), storagePolicyPanel);
		tabbedPane.add(StringBank.TIMERANGE.getI18n(), timePanel);
		tabbedPane.add(StringBank.OUTPUT.getI18n(),outputPanel);
		// Index 2 is the storage policy tab added just above, so it starts disabled on every
		// build; enableOrdisableTab can turn it on again by title.
		tabbedPane.setEnabledAt(2,false);
		
		return container;
	}

	/**
	 * Creates the primary controller once, passing this node, the primary tab pane and the current
	 * task.
	 */
	private void initializeReportTreeNode() {
		if(m_reportController == null)
		{
			m_reportController = new MediaForRecoveryReportController(getContext(),this,m_tabbedPane,getCVTask());
		}
	}

	/**
	 * setTabPane runs before the build and only on the first call, so localPane points at the copy
	 * pane from then on.
	 */
	public JPanel getReportComponentsPanelCopy(){
		if(m_reportComponentPanelCopy == null){
			setTabPane(m_tabbedPaneCopy);
			m_reportComponentPanelCopy = getMediaForRecoveryReportPanel(getReportControllerCopy(),m_tabbedPaneCopy);
		}
		return m_reportComponentPanelCopy;
	}

	/**
	 * The copy controller is built with this node and the copy tab pane, and no task argument; it
	 * is created once and reused.
	 */
	public ReportController getReportControllerCopy(){
		if(m_reportControllerCopy == null){
			m_reportControllerCopy = new MediaForRecoveryReportController(getContext(),this,m_tabbedPaneCopy);
		}
		return m_reportControllerCopy;
	}
	
	@Override
	public String getHelpIdForTab(int selected)
	{
		// Indices outside 0 to 4 return the empty string.
		String helpId = "";
		switch(selected){
		case 0:
			helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-MediaPredictionReport(General)";
			break;
		case 1:
			helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-MediaPredictionReport(Computers)";
			break;
		case 2:
			helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-MediaPredictionReport(StoragePolicy)";
			break;
			case 3:
			helpId = getTimeRangeTabHelpId();
			break;
			case 4:
			helpId = getOutputTabHelpId();
			break;
		default:
			break;
		}
		return helpId;
	}

	/**
	 * Finds the tab by its localized title rather than a fixed index, and returns without effect
	 * when localPane is null or no tab has that title (indexOfTab gives -1).
	 */
	public void enableOrdisableTimeRangeTab(boolean enable)
	{
		int index = localPane != null ? localPane.indexOfTab(StringBank.TIMERANGE.getI18n()) : -1;
		if(localPane != null && index != -1)
			localPane.setEnabledAt(index, enable);
	}
	
	public JTabbedPane getTabPane() {
		return localPane;
	}

	public void setTabPane(JTabbedPane localPane) {
		this.localPane = localPane;
	}
	/**
	 * The name must match an existing tab title; otherwise indexOfTab returns -1 and setEnabledAt
	 * throws IndexOutOfBoundsException.
	 */
	public void enableOrdisableTab(MediaForRecoveryReportController controller, JTabbedPane tabbedpane, String name, boolean selected){
		if(selected) {
			tabbedpane.setEnabledAt(tabbedpane.indexOfTab(name), true);
		} else {
					tabbedpane.setEnabledAt(tabbedpane.indexOfTab(name), false);
		}
	}
}
