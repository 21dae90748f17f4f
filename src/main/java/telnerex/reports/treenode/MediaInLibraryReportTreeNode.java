/*
 * Builds a two-tab settings screen for a media-in-library report from a
 * MediaInLibraryReportController. The General tab stacks status, location, job ID and library list
 * pages, and the Output tab holds the output page. The main and copy screens are each built once
 * and cached, and each has its own controller and tabbed pane. The copy screen is reset to its
 * first tab every time it is requested.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.reports.MediaInLibraryReportController;
import telnerex.reports.ReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class MediaInLibraryReportTreeNode extends ReportTreeNode {

	/**
	 * Constructor
	 * @param item
	 */
	public MediaInLibraryReportTreeNode(IdNameItem item) {
		super(item);
	}
	
    /**
     * Get the Report Components Panel
     */
	@Override
	public JPanel getReportComponentsPanel() {
		// Later calls return the cached panel, keeping its controller and entered filters.
		if(m_reportComponentPanel!=null)
			return m_reportComponentPanel;

		// The controller must exist before building, since every page comes from it.
		initializeReportTreeNode();
		m_reportComponentPanel = getMediaInLibraryReportPanel(m_reportController, m_tabbedPane);
		// Preferred and minimum size are both 150 by 100 pixels.
		m_reportComponentPanel.setPreferredSize(new Dimension(150,100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150,100));
		return m_reportComponentPanel;
	}

	/**
     * Get the Report Components Panel Copy
     */
	@Override
	public JPanel getReportComponentsPanelCopy() {
		// Builds from the copy controller and copy tabbed pane, independent of the main screen.
		if(m_reportComponentPanelCopy==null)
			m_reportComponentPanelCopy = getMediaInLibraryReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);
		// The selection is reset on every call, even when the cached panel is returned, so the
		// copy screen always opens on General.
		m_tabbedPaneCopy.setSelectedIndex(0);
		return m_reportComponentPanelCopy;
	}

	/**
     * Get the Report Controller Copy
     */
	@Override
	public ReportController getReportControllerCopy() {
		// A separate instance, so filters chosen on the copy screen do not appear on the main one.
		if(m_reportControllerCopy==null)
			m_reportControllerCopy = new MediaInLibraryReportController();
		return m_reportControllerCopy;
	}

	/**
     * Initialization of ReportController
     */
	public void initializeReportTreeNode() {
		// Creates the controller only once; repeated calls keep the existing instance.
		if(m_reportController==null)
			m_reportController=new MediaInLibraryReportController();
	}

	 /**
     * Returns the help id for the given tab in Report Generation Interface.
     * @param index
     * @return String
     */
    @Override
    public String getHelpIdForTab(int index) {
    	// An index other than 0 or 1 returns this empty string.
    	String helpId = "";
    	switch(index)
    	{
	    	case 0:
	    		helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-MediainLibraryReportFilter";
	    	break;
	    	
	    	
	    	case 1:
	    		helpId = getOutputTabHelpId();
    	}    	
	
    	return helpId;
    }

	

    /**
     * Get the panel for Media in Library Report
     * @param controller
     * @param pane
     * @return JPanel
     */
	protected JPanel getMediaInLibraryReportPanel(ReportController controller,JTabbedPane pane) {
		JPanel reportPanel = null;
		JPanel panel = null;
		JPanel panel3 = null;

		// One constraints object is refilled for each add; GridBagLayout keeps its own copy of the
		// constraints given to add.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		reportPanel = new JPanel(new BorderLayout());
		// Clearing first keeps a rebuild from adding duplicate tabs.
		pane.removeAll();

		reportPanel.setBorder(new EmptyBorder(10,10,10,10));
		reportPanel.add(pane, BorderLayout.CENTER);


		//////////////FIRST TAB PANEL
		panel = new JPanel(new GridBagLayout());
		// Each of the four General pages ends its own row with REMAINDER. Status, location and job
		// ID have weighty 0 and fill only horizontally, while the library list has weighty 1.0 and
		// fill BOTH, so it takes all spare height.
		panel.setBorder(new EmptyBorder(5, 5, 5, 5));


		//////////////SECOND TAB PANEL
		panel3 = new JPanel(new GridBagLayout());
		panel3.setBorder(new javax.swing.border.EmptyBorder(10, 10, 10, 10));

		// Status WorkingPanel
		panel.add(
				((MediaInLibraryReportController)controller).getMediaStatusWP(),
				Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));
		
		//add Media location WorkingPanel
		panel.add(
				((MediaInLibraryReportController)controller).getMediaLocationWP(),
				Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));
		
		// Job ID WorkingPanel
		panel.add(
				((MediaInLibraryReportController)controller).getJobIDWP(),
				Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));

		// Media Lib list WorkingPanel
		panel.add(
				((MediaInLibraryReportController)controller).getLibraryListWP(),
				Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		
		// The cast requires a MediaInLibraryReportController, which is what both controllers
		// created here are.
		panel3.add(
				((MediaInLibraryReportController)controller).getOutputWP(),
				Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		
		// The add order gives General index 0 and Output index 1, matching getHelpIdForTab.
		pane.add(StringBank.GENERAL.getI18n(), panel);
		
		pane.add(StringBank.OUTPUT.getI18n(),panel3);

		return reportPanel;
	}
}
