/*
 * Builds the tabbed Swing form for configuring a tracking report, and lets callers later toggle,
 * query, add or remove its tabs. getReportComponentsPanel creates the main controller through
 * initializeReportTreeNode and caches one panel. getReportComponentsPanelCopy builds a second
 * panel around a second controller and tabbed pane. Both go through getTrackingReportPanel, which
 * fills the given tabbed pane with seven tabs made from components the controller supplies. Each
 * panel getter points localPane at its own tabbed pane, and every tab helper acts on localPane, so
 * the pane those helpers touch depends on which getter ran last.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.net.IdNameItem;
import telnerex.newreports.ReportController;
import telnerex.newreports.TrackingReportController;
import telnerex.sys.LicenseType;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class TrackingReportTreeNode extends ReportTreeNode
{
    /**
     * The tabbed pane that every tab helper below reads and changes. getReportComponentsPanel sets
     * it to m_tabbedPane and getReportComponentsPanelCopy sets it to m_tabbedPaneCopy.
     */
    JTabbedPane localPane =null;

    public TrackingReportTreeNode( IContext context, IdNameItem item){
        super(context,item);
        // Turns off the client computers tab support inherited from ReportTreeNode for this report
        // type.
        this.setClientComputersTabSupported(false);
    }

    /* (non-Javadoc)
     * @see telnerex.newreports.treenode.ReportTreeNode#getReportComponentsPanel()
     */
    public  JPanel getReportComponentsPanel()
    {
        // Later calls return the cached panel, so the controller and tabs are built once per node
        // and localPane is not reset here.
        if(this.m_reportComponentPanel != null)
        	return this.m_reportComponentPanel;

    	// localPane must point at the main pane before the build, so that tab helpers called
    	// afterwards act on this form.
    	localPane = m_tabbedPane;
    	initializeReportTreeNode();
    	m_reportComponentPanel = ((JPanel)getTrackingReportPanel(m_reportController, m_tabbedPane));
		// Both preferred and minimum size are fixed at 150 by 100 pixels.
		m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));

    	return m_reportComponentPanel;
    }

    public JPanel getReportComponentsPanelCopy()
    {
    	// Unlike the main getter, this switches localPane to the copy pane on every call, even
    	// when the copy panel is already cached.
    	localPane = m_tabbedPaneCopy;
    	if(m_reportComponentPanelCopy == null)
    	{
    		m_reportComponentPanelCopy = ((JPanel)getTrackingReportPanel(this.getReportControllerCopy() , m_tabbedPaneCopy) );
    	}
    	// Each call reselects the first tab, General, so the copy form always opens on that tab.
    	this.m_tabbedPaneCopy.setSelectedIndex(0);
    	return m_reportComponentPanelCopy;
    }

    /**
     * Creates, on first use, a second TrackingReportController that is distinct from
     * m_reportController and backs only the copy panel.
     */
    public ReportController getReportControllerCopy()
    {
    	if(this.m_reportControllerCopy == null)
    		this.m_reportControllerCopy = new TrackingReportController(getContext(), this);
    	return this.m_reportControllerCopy;
    }

    /**
     * The main controller is created only once, but every call passes it the current task from
     * getCVTask.
     */
    public void initializeReportTreeNode()
	{
		if ( m_reportController == null )
		{
			m_reportController = new TrackingReportController(getContext(), this);
		}

		((TrackingReportController) m_reportController).setCvTask(getCVTask());
	}

    protected JPanel getTrackingReportPanel(ReportController controller, JTabbedPane tabbedPane)
    {
    	// Stores the given controller as m_reportController, so building the copy panel also
    	// switches that field to the copy controller.
    	m_reportController = controller;

		GridBagConstraints gbc = new GridBagConstraints();
		JPanel confReportPanel = new JPanel(new BorderLayout());
		// Clearing first keeps a rebuild on the same pane from stacking duplicate tabs.
		tabbedPane.removeAll();
		confReportPanel.setBorder(new EmptyBorder(10,10,10,10));
		confReportPanel.add(tabbedPane, BorderLayout.CENTER);

		JPanel gWP = new JPanel(new GridBagLayout());
		gWP.setBorder(new EmptyBorder(5,5,5,5));

		JPanel outputWP = new JPanel(new GridBagLayout());
		outputWP.setBorder(new EmptyBorder(10,10,10,10));


		JPanel timeRangeScreen = new JPanel(new GridBagLayout());
		timeRangeScreen.setBorder(new EmptyBorder(10,10,10,10));

		JPanel mRScreen = new JPanel(new GridBagLayout());
		mRScreen.setBorder(new EmptyBorder(5,5,5,5));

		JPanel dLScreen = new JPanel(new GridBagLayout());
		dLScreen.setBorder(new EmptyBorder(5,5,5,5));

		JPanel mRScreenPurging = new JPanel(new GridBagLayout());

		JPanel dLScreenPurging = new JPanel(new GridBagLayout());
		dLScreenPurging.setBorder(new EmptyBorder(5,5,5,5));

		JPanel copyAuxCopy = new JPanel(new GridBagLayout());
		copyAuxCopy.setBorder(new EmptyBorder(10,10,10,10));

		JPanel trackingLocScreen = new JPanel(new GridBagLayout());


		///add the ui components from trackingreportcontroller classs.
			gWP.add(((TrackingReportController)controller).getTrackingReportWP(),Utilities.getConstraints(gbc, -1,-1 , GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));
			// This empty filler has vertical weight 1.0 and takes the leftover height, which keeps
			// the General content pinned to the top.
			gWP.add(new JPanel(),Utilities.getConstraints(gbc, -1,-1 , GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

			mRScreen.add(((TrackingReportController)controller).getSourceTreePanel1(),Utilities.getConstraints(gbc, -1,-1 , GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

			dLScreen.add(((TrackingReportController)controller).getDestinationTreePanel(),Utilities.getConstraints(gbc, -1,-1 , GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

			trackingLocScreen.add(((TrackingReportController)controller).getCurrentLocPanel()			,Utilities.getConstraints(gbc, -1,-1 , GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
			mRScreenPurging.add(((TrackingReportController)controller).getLibrariesPanel()			,Utilities.getConstraints(gbc, -1,-1 , GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
			dLScreenPurging.add(((TrackingReportController)controller).getTrackingPolicyScren()		,Utilities.getConstraints(gbc, -1,-1 , GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
			timeRangeScreen.add(((TrackingReportController)controller).getTimeChooserWP(),Utilities.getConstraints(gbc, -1,-1 , GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
			outputWP.add(((TrackingReportController)controller).getOutputWP(),Utilities.getConstraints(gbc, -1,-1 , GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
			copyAuxCopy.add(((TrackingReportController)controller).getCopyPage(),Utilities.getConstraints(gbc, -1,-1 , GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
			// The two checkboxes below the copy page get no vertical weight and a 5-pixel top
			// inset, so they keep their natural size under it.
			copyAuxCopy.add(((TrackingReportController)controller).getHiddenStoragePolicyCB(),Utilities.getConstraints(gbc, -1,-1 , GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0)));
			copyAuxCopy.add(((TrackingReportController)controller).getGlobalStoragePolicyCB(),Utilities.getConstraints(gbc, -1,-1 , GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0)));

		//add the main panel to tabbedpane
			tabbedPane.add(StringBank.GENERAL.getI18n(), gWP);
			tabbedPane.add(StringBank.SOURCE_LOCATION.getI18n(), mRScreen);
			tabbedPane.add(StringBank.DESTINATION_LOCATION.getI18n(), dLScreen);
			tabbedPane.add(StringBank.STORAGE_POLICY.getI18n(), copyAuxCopy);
			tabbedPane.add(StringBank.TRACKING_POLICY_1.getI18n(), dLScreenPurging);
			tabbedPane.add(StringBank.TIMERANGE.getI18n(), timeRangeScreen);
			// Output content sits in a borderless scroll pane so a tall output form can scroll
			// inside the tab.
			JScrollPane scrlPane = new JScrollPane(outputWP);
			scrlPane.setBorder(BorderFactory.createEmptyBorder());
			tabbedPane.add(StringBank.OUTPUT.getI18n(), scrlPane);
			// With the lite license but not the full one, disables the media repository tab in
			// localPane. This only happens when a tab with that title exists, because indexOfTab
			// returns -1 otherwise.
			if(!LicenseType.instance(getContext()).isVaultTrackerLicensed() && LicenseType.instance(getContext()).isVaultTrackerLiteLicense())
			{
				int index = localPane.indexOfTab(StringBank.MEDIA_REPOSITORY_1.getI18n());
				if(localPane!=null && index != -1)
				{
					localPane.setEnabledAt(index, false);
				}
			}
			// Storage Policy always starts disabled. isStoragePolicyTabEnabled reports whatever
			// state later calls give it.
			tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.STORAGE_POLICY.getI18n()), false);
			return confReportPanel;
    }




    /**
     * Rebuilds the Time Range tab in place: it empties the tab's component, adds the controller's
     * current time chooser as a row, then fills the remaining space below it.
     */
    public void rePaintTimeRangeTab()
	{
    	int indexTimeRange = localPane.indexOfTab(StringBank.TIMERANGE.getI18n());
		if(localPane!=null && indexTimeRange != -1)
		{
			JComponent c1 = (JComponent)localPane.getComponentAt(indexTimeRange);
			c1.removeAll();
			Utils.addRow(c1, ((TrackingReportController)this.m_reportController).getTimeChooserWP(),true);
			Utils.fillRemaining(c1);
		}
	}
	/**
	 * Tabs are found by their localized title. A missing title gives index -1, and the call then
	 * changes nothing.
	 */
	public void enableOrdisableTimeRangeTab(boolean enable)
	{
		int index = localPane.indexOfTab(StringBank.TIMERANGE.getI18n());
		if(localPane!=null && index != -1)
			localPane.setEnabledAt(index, enable);
	}
	public void enableOrdisableSourceLocTab(boolean enable)
	{
		int index = localPane.indexOfTab(StringBank.SOURCE_LOCATION.getI18n());
		if(localPane!=null && index != -1)
			localPane.setEnabledAt(index, enable);
	}
	public void enableOrdisableDestinationLocTab(boolean enable)
	{
		int index = localPane.indexOfTab(StringBank.DESTINATION_LOCATION.getI18n());
		if(localPane!=null && index != -1)
			localPane.setEnabledAt(index, enable);
	}
	public void enableOrdisableTab(String tabName,boolean enable)
	{
		int index = localPane.indexOfTab(tabName);
		if(localPane!=null && index != -1)
			localPane.setEnabledAt(index, enable);
	}

	/**
	 * Toggles a tab by title: a title that is present is removed. A missing Current Locations or
	 * Source title is inserted at position 1, and a missing Destination or Libraries title at
	 * position 2. Any other missing title is ignored, and any insert or remove shifts the later
	 * tab positions.
	 */
	public void addOrRemoveTabAtIndex(String tabName,Component panel)
	{
		int index =  localPane.indexOfTab(tabName);
		if(localPane!=null && index != -1)
		{
			localPane.remove(index);
		}
		else
		{
			if(tabName.equals(StringBank.CURRENT_LOCATIONS.getI18n()))
				localPane.insertTab(StringBank.CURRENT_LOCATIONS.getI18n(), null, panel, null, 1);
			else if(tabName.equals(StringBank.SOURCE_LOCATION.getI18n()))
				localPane.insertTab(StringBank.SOURCE_LOCATION.getI18n(), null, panel, null, 1);
			else if(tabName.equals(StringBank.DESTINATION_LOCATION.getI18n()))
				localPane.insertTab(StringBank.DESTINATION_LOCATION.getI18n(), null, panel, null, 2);
			else if(tabName.equals(StringBank.LIBRARIES_1.getI18n()))
				localPane.insertTab(StringBank.LIBRARIES_1.getI18n(), null, panel, null, 2);
		}
	}
	public void enableOrdisableTrackingPolicyTab(boolean enable)
	{
		int index = localPane.indexOfTab(StringBank.TRACKING_POLICY_1.getI18n());
		if(localPane!=null && index != -1)
			localPane.setEnabledAt(index, enable);
	}
	public boolean isStoragePolicyTabEnabled()
	{
		return isTabEnabled(StringBank.STORAGE_POLICY.getI18n());
	}

	public boolean isSourceLocationTabEnabled()
	{
		return isTabEnabled(StringBank.SOURCE_LOCATION.getI18n());
	}

	public boolean isDestinationLocationTabEnabled()
	{
		return isTabEnabled(StringBank.DESTINATION_LOCATION.getI18n());
	}

	/**
	 * Returns false when no pane has been picked yet or no tab has this title.
	 */
	public boolean isTabEnabled(String key)
	{
		if(localPane == null)
			return false;
		int index = localPane.indexOfTab(key);
		return isTabEnabled(index);
	}

	public boolean isTabEnabled(int index)
	{
		if(index == -1)
			return false;
		return localPane.isEnabledAt(index);

	}

	/**
	 * Positions follow the build order in getTrackingReportPanel. Positions 5 and 6 take their
	 * help ids from the inherited time range and output getters, and any other index yields an
	 * empty string.
	 */
	public String getHelpIdForTab(int index)
	{
		String helpId ="";
		switch(index){
			case 0:
				helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-TrackingPolicyDetails(General)";
				break;
			case 1:
				helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-TrackingReport(SourceLocation)";
				break;
			case 2:
				helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-TrackingReport(DestinationLocation)";
				break;
			case 3:
				helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-TrackingReport(StoragePolicy)";
				break;
			case 4:
				helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-TrackingReport(TrackingPolicy)";
				break;
			case 5:
				helpId = getTimeRangeTabHelpId();
				break;
			case 6:
				helpId = getOutputTabHelpId();
				break;
		}
		return helpId;
	}
}
