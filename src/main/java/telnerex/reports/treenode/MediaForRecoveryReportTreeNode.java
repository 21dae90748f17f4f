/*
 * Builds a five-tab settings screen for a media-for-recovery report: General, Computers, Storage
 * Policy, Time Range and Output, each filled from a MediaForRecoveryReportController. The main and
 * copy screens are each built once and cached, with separate controllers and tabbed panes. Every
 * controller is given this node and the tabbed pane it fills. The node also keeps one tabbed pane
 * in localPane, set to whichever screen was prepared last. enableOrdisableTimeRangeTab acts on
 * that pane, and enableOrdisableTab acts on any pane it is handed.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.reports.MediaForRecoveryReportController;
import telnerex.reports.ReportController;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class MediaForRecoveryReportTreeNode extends ReportTreeNode {
    /**
     * The pane last registered through setTabPane. It is null until a screen is built, and while
     * it is null enableOrdisableTimeRangeTab does nothing.
     */
    private JTabbedPane localPane;
    /**
     * Constructor
     * @param item
     */
	public MediaForRecoveryReportTreeNode(IdNameItem item) {
		super(item);
	}

    /**
     * Get the Report Components Panel
     */
	@Override
	public JPanel getReportComponentsPanel() {
        // Returns the cached screen so the controller and tab states are kept across calls.
        if(m_reportComponentPanel != null)
            return m_reportComponentPanel;

        initializeReportTreeNode();
        m_reportComponentPanel = getMediaForRecoveryReportPanel(m_reportController, m_tabbedPane);
        // Registered after building, so from here on tab enabling acts on the main screen until
        // the copy screen is built.
        setTabPane(m_tabbedPane);
        return m_reportComponentPanel;
    }
	
	/**
	 * Every page comes from the controller by cast, so it must be a
	 * MediaForRecoveryReportController.
	 */
	public JPanel getMediaForRecoveryReportPanel(ReportController controller, JTabbedPane pane) {
		
		JPanel reportPanel = null;
		JPanel panel = null;
		JPanel panel2 = null;	
		JPanel panel1 = null;
		JPanel panel3 = null;
		JPanel panel4 = null;	
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		reportPanel = new JPanel(new BorderLayout());
		// Clearing the pane first keeps a rebuild from appending a second set of five tabs, which
		// would shift the indexes relied on below.
		pane.removeAll();
		
		reportPanel.setBorder(new EmptyBorder(10,10,10,10));		
		reportPanel.add(pane, BorderLayout.CENTER);
		 
		  //////////////FIRST TAB PANEL
		panel2 = new JPanel(new GridBagLayout());
		// The General tab holds only the prediction-level control, anchored NORTHWEST with fill
		// NONE, so it keeps its natural size in the top-left corner.
		panel2.setBorder(new javax.swing.border.EmptyBorder(10, 10, 10, 10));
		
        //////////////SECOND TAB PANEL
        panel = new JPanel(new GridBagLayout());
        panel.setBorder(new javax.swing.border.EmptyBorder(10, 10, 10, 10));
        
		
		
        //////////////THIRD TAB PANEL
        panel1 = new JPanel(new GridBagLayout());
        // The Storage Policy tab holds the controller's page, which stretches to fill the tab.
        panel1.setBorder(new javax.swing.border.EmptyBorder(10, 10, 10, 10));
             

       
		
		//////////////FOURTH TAB PANEL
		panel3 = new JPanel(new GridBagLayout());
		// The Time Range tab holds the controller's time chooser with no insets.
		panel3.setBorder(new javax.swing.border.EmptyBorder(10, 10, 10, 10));              
        
		
		//////////////FIFTH TAB PANEL
		panel4 = new JPanel(new GridBagLayout());
		// The Output tab holds the output page, centered and stretched in both directions.
		panel4.setBorder(new javax.swing.border.EmptyBorder(10, 10, 10, 10));              
        
	      
		//////////////GENERAL PANEL

         
        panel2.add(((MediaForRecoveryReportController)controller).getmediaPredictionLevel(),
			        Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10,0,0,10)));
        
        
        //////////////COMPUTER PANEL
        
        panel.add(((MediaForRecoveryReportController)controller).getComputerChooserWP(),
        		Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(10, 0, 0, 10)));

        // The computer chooser added before this has gridwidth 1, so this page ends the same row
        // beside it. Both have weightx 1.0 and split the width. The chooser's right inset of 10
        // plus this page's left inset of 10 leave a 20-pixel gap between them.
        panel.add(((MediaForRecoveryReportController)controller).getApplicationTypeWP(),
        		Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 0)));       
        
        /////////////STORAGE PANEL

        panel1.add(((MediaForRecoveryReportController)controller).getPage(),
		        Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(10, 0, 0, 10)));           
         
         ////////////TIME RANGE PANEL
         
        panel3.add(((MediaForRecoveryReportController)controller).getTimeChooserWP(),
        		Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

        ////////////OUTPUT TAB
        panel4.add(((MediaForRecoveryReportController)controller).getOutputWP(),
        		Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

        
		// Tab indexes follow this add order: General 0, Computers 1, Storage Policy 2, Time Range
		// 3 and Output 4, matching the cases in getHelpIdForTab.
		pane.add(StringBank.GENERAL.getI18n(), panel2);
		pane.add(StringBank.COMPUTERS_1.getI18n(), panel);
		pane.add(StringBank.STORAGE_POLICY.getI18n(), panel1);
		pane.add(StringBank.TIMERANGE.getI18n(), panel3);
		pane.add(StringBank.OUTPUT.getI18n(),panel4);
		// Index 2 is Storage Policy, so each newly built screen starts with that tab disabled.
		// enableOrdisableTab can enable it again by its title.
		pane.setEnabledAt(2, false);
		
		return reportPanel;
	}

	
	private void initializeReportTreeNode() {
		if(m_reportController == null) {
			// The controller receives the main tabbed pane, the same pane getReportComponentsPanel
			// fills.
			m_reportController = new MediaForRecoveryReportController(this, m_tabbedPane);
		}
	}
	
	 /**
     * Get the Report Components Panel Copy
     */
	@Override
	public JPanel getReportComponentsPanelCopy() {
		if(m_reportComponentPanelCopy==null)
		{
			// Registered before the copy controller is created and its panel built, so localPane
			// already points at the copy pane during that build.
			setTabPane(m_tabbedPaneCopy);
			m_reportComponentPanelCopy = getMediaForRecoveryReportPanel(getReportControllerCopy(), m_tabbedPaneCopy); 
		}
		return m_reportComponentPanelCopy;
	}
	
	 /**
     * Get the Report Controller Copy
     */	
	@Override
	public ReportController getReportControllerCopy() {
		if(m_reportControllerCopy==null)
			m_reportControllerCopy = new MediaForRecoveryReportController(this, m_tabbedPaneCopy);
		return m_reportControllerCopy;
	}
	
	 /**
     * Returns the help id for the given tab in Report Generation Interface.
     * @param index
     * @return String
     */
    @Override
    public String getHelpIdForTab(int index) {
    	// An index outside 0 to 4 matches no case and returns this empty string.
    	String helpId = "";
    	switch(index)
    	{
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
	    		// The Time Range and Output topics come from shared base-class lookups.
	    		helpId = getTimeRangeTabHelpId();	   
	    		break;
	    	case 4:
	    		helpId = getOutputTabHelpId();
    	}
    	return helpId;
    }

    /**
     * Enables disables the Time Range Tab
     * @param flag
     */
    public void enableOrdisableTimeRangeTab(boolean flag)
    { 	
    	// The tab is looked up by its localized title, so its position does not matter. A result
    	// of -1 means there is no pane yet or no tab with that title, and then nothing is changed.
    	int indexOfTab = localPane != null ? localPane.indexOfTab(StringBank.TIMERANGE.getI18n()) : -1;
    	if(localPane!=null && indexOfTab!=-1)
    		localPane.setEnabledAt(indexOfTab, flag);
    }
    
    public JTabbedPane getTabPane() {
    	return localPane;
    }
    
    public void setTabPane(JTabbedPane p) {
    	localPane = p;
    }
    
    /**
     * tabName must be a title in tabbedPane. Otherwise indexOfTab returns -1, and setEnabledAt
     * rejects that index with an exception.
     */
    public void enableOrdisableTab(MediaForRecoveryReportController mediaForRecoveryReportController,
    		JTabbedPane tabbedPane, String tabName, boolean flag){
    	if(flag)
		{
			tabbedPane.setEnabledAt(tabbedPane.indexOfTab(tabName),true);
		}
		else
		{
			tabbedPane.setEnabledAt(tabbedPane.indexOfTab(tabName),false);
		}
    }
    

}
