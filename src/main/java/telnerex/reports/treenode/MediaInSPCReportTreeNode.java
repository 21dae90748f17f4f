/*
 * Builds a two-tab settings screen for a media in storage policy copies report from a
 * MediaInCopyReportController. The General tab stacks status, location, job ID and storage
 * policy/copy pages, and the Output tab holds the output page. The main and copy screens are each
 * built once and cached in inherited fields. Each uses its own controller and tabbed pane, both
 * created lazily before the panel that needs them.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.reports.MediaInCopyReportController;
import telnerex.reports.ReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * This class is to get the JPanel for Media in CopyReport
 */
public class MediaInSPCReportTreeNode extends ReportTreeNode
{
	/**
	 * Constructor
	 * @param item
	 */
	public MediaInSPCReportTreeNode(IdNameItem item) {
		super(item);
	}

	/**
	 * Later calls return the cached panel; the first call creates the controller, builds the tabs
	 * into the main pane and sets preferred and minimum size to 150 by 100 pixels.
	 */
	@Override
	public JPanel getReportComponentsPanel() {
		if(m_reportComponentPanel!=null)
			return m_reportComponentPanel;

		initializeReportTreeNode();
		m_reportComponentPanel = getMediaInSPCReportPanel(m_reportController, m_tabbedPane);
		m_reportComponentPanel.setPreferredSize(new Dimension(150,100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150,100));
		return m_reportComponentPanel;
	}

	/**
	 * Creates the controller only once; repeated calls keep the existing instance.
	 */
	public void initializeReportTreeNode() {
		if(m_reportController==null)
			m_reportController=new MediaInCopyReportController();
	}

	/**
	 * Built once from the copy controller and copy tabbed pane, so the copy screen has its own
	 * pages.
	 */
	@Override
	public JPanel getReportComponentsPanelCopy() {
		if(m_reportComponentPanelCopy==null)
			m_reportComponentPanelCopy = getMediaInSPCReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);
		return m_reportComponentPanelCopy;
	}

	/**
	 * A separate controller, so choices on the copy screen stay apart from the main screen.
	 */
	@Override
	public ReportController getReportControllerCopy() {
		if(m_reportControllerCopy==null)
			m_reportControllerCopy = new MediaInCopyReportController();
		return m_reportControllerCopy;
	}

	/**
     * Get the panel for Media in Storage Policy Copies Report
     * @param controller
     * @param pane
     * @return JPanel
     */
	protected JPanel getMediaInSPCReportPanel(ReportController controller,JTabbedPane pane) {
		JPanel reportPanel = null;
		JPanel panel = null;
		JPanel panel3 = null;

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		reportPanel = new JPanel(new BorderLayout());
		// Clearing the pane first keeps a rebuild from appending duplicate General and Output
		// tabs.
		pane.removeAll();

		reportPanel.setBorder(new EmptyBorder(10,10,10,10));
		reportPanel.add(pane, BorderLayout.CENTER);


		//////////////FIRST TAB PANEL
		panel = new JPanel(new GridBagLayout());
		// The four General pages each end their own row. The first three have weighty 0 and fill
		// only horizontally, while the storage policy/copy page has weighty 1.0 and fill BOTH, so
		// it takes the remaining height.
		panel.setBorder(new EmptyBorder(10, 10, 10, 10));


		//////////////SECOND TAB PANEL
		panel3 = new JPanel(new GridBagLayout());
		panel3.setBorder(new javax.swing.border.EmptyBorder(10, 10, 10, 10));

		// add Status WorkingPanel
		panel.add(
				((MediaInCopyReportController)controller).getStatusWP(),
				Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));

		// add Location WorkingPanel
		panel.add(
				((MediaInCopyReportController)controller).getLocationWP(),
				Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));
		
		// add Job ID WorkingPanel
		panel.add(
				((MediaInCopyReportController)controller).getJobIDWP(),
				Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));

		
		// storage Policy/Copy WorkingPanel
		panel.add(
				((MediaInCopyReportController)controller).getPage(),
				Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		//Output WorkingPanel
		panel3.add(
				((MediaInCopyReportController)controller).getOutputWP(),
				Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		
		// General becomes index 0 and Output index 1, the indexes getHelpIdForTab expects.
		pane.add(StringBank.GENERAL.getI18n(), panel);
		pane.add(StringBank.OUTPUT.getI18n(), panel3);
		
		
		return reportPanel;
	}

	 /**
     * Returns the help id for the given tab in Report Generation Interface.
     * @param index
     * @return String
     */
    @Override
    public String getHelpIdForTab(int index) {
    	// An index other than 0 or 1 matches no case and returns this empty string.
    	String helpId = "";
    	switch(index)
    	{
	    	case 0:
	    		helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-MediainStoragePolicyCopiesReportFilter";
	    	break;
	    	
	    	
	    	case 1:
	    		helpId = getOutputTabHelpId();
    	}	  	    	
    	return helpId;
    }
}
