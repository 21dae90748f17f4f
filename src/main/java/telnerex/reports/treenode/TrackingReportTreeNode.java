/*
 * Builds the tabbed settings panel for a tracking report and lets the report's controller toggle,
 * add or remove its tabs afterwards. The main panel and its copy are each built once per node,
 * each from its own lazily created TrackingReportController and its own tabbed pane. Both build
 * paths point localPane at the pane they fill, so the enable/disable, add/remove and help-id
 * methods act on whichever pane was set last. getReportComponentsPanel sets it only on its first
 * build, while the copy method sets it on every call. Tabs are found by their translated
 * StringBank titles, but help ids are chosen by tab index, so they depend on the tab order left by
 * building and by addOrRemoveTabAtIndex.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.reports.ReportController;
import telnerex.reports.TrackingReportController;
import telnerex.sys.LicenseType;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * a tracking report treenode
 * 
 */
public class TrackingReportTreeNode extends ReportTreeNode
{
	
	/**
	 * The tabbed pane that the tab-toggling methods and getHelpIdForTab act on; it is null until
	 * either panel getter has run.
	 */
	JTabbedPane localPane;
    /**
	 * @param rpt the report item
     */
    public TrackingReportTreeNode(IdNameItem rpt)
	{
		super(rpt);
	}
	
	@Override
	public JPanel getReportComponentsPanel()
	{
		if (m_reportComponentPanel != null)
		{
			return m_reportComponentPanel;
		}
		
		// Set before building so that the license check at the end of getTrackingReportPanel
		// searches the pane being filled.
		localPane = m_tabbedPane;
		// Initializes m_reportController
		this.initializeReportTreeNode();
		
		// The controller must exist first because every tab's content is taken from it.
		m_reportComponentPanel = getTrackingReportPanel(m_reportController,
				m_tabbedPane);
		
		m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
		
		return m_reportComponentPanel;
	}
	
	@Override
	public JPanel getReportComponentsPanelCopy()
	{
		// Reassigned on every call, unlike the main getter, so tab toggling after a copy request
		// targets the copy pane.
		localPane = m_tabbedPaneCopy;
		if (m_reportComponentPanelCopy == null)
		{
			m_reportComponentPanelCopy = getTrackingReportPanel(
					getReportControllerCopy(), m_tabbedPaneCopy);
		}
		// Each request returns the copy with its first tab, General, selected.
		m_tabbedPaneCopy.setSelectedIndex(0);
		return m_reportComponentPanelCopy;
	}
	
	@Override
	public ReportController getReportControllerCopy()
	{
		// Created once and then reused, kept separate from m_reportController so the copy has its
		// own state.
		if (m_reportControllerCopy == null)
		{
			m_reportControllerCopy = new TrackingReportController(this);
		}
		return m_reportControllerCopy;
	}
	
	public void initializeReportTreeNode()
	{
		if (m_reportController == null)
		{
			m_reportController = new TrackingReportController(this);
		}
	}
	
	/**
	 * Clears inTabbedPane, wraps it in a bordered BorderLayout panel and fills it with tabs whose
	 * content comes from the controller. The controller must be a TrackingReportController, or the
	 * casts throw ClassCastException.
	 */
	protected JPanel getTrackingReportPanel(ReportController controller,
			JTabbedPane inTabbedPane)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel reportPanel = new JPanel(new BorderLayout());
		// Clearing first keeps a reused pane from holding stale tabs from an earlier build next to
		// the new ones.
		inTabbedPane.removeAll();
		reportPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		reportPanel.add(inTabbedPane, BorderLayout.CENTER);
		
		JPanel generalPanel = new JPanel(new GridBagLayout());
		generalPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		
		JPanel outputPanel = new JPanel(new GridBagLayout());
		outputPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		
		JPanel timeRangePanel = new JPanel(new GridBagLayout());
		timeRangePanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		
		JPanel sourcePanel = new JPanel(new GridBagLayout());
		sourcePanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		
		JPanel destinationPanel = new JPanel(new GridBagLayout());
		destinationPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		
		JPanel currentLocPanel = new JPanel(new GridBagLayout());
		sourcePanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		
		JPanel librariesPanel = new JPanel(new GridBagLayout());
		destinationPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		
		JPanel trackingPolicyPanel = new JPanel(new GridBagLayout());
		trackingPolicyPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		generalPanel.add(((TrackingReportController) controller)
				.getTrackingReportWP(), Utilities.getConstraints(gbc, -1, -1,
				GridBagConstraints.REMAINDER, 1, 1,
				0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0)));
		// Filler panel that takes up the remaining space
		generalPanel.add(new JPanel(), Utilities.getConstraints(gbc, -1, -1,
				GridBagConstraints.REMAINDER, 1, 1,
				1, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0)));
		
		sourcePanel.add(((TrackingReportController) controller)
				.getSourceTreePanel(), Utilities.getConstraints(gbc, -1, -1,
				GridBagConstraints.REMAINDER, 1, 1,
				1, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		
		destinationPanel.add(((TrackingReportController) controller)
				.getDestinationTreePanel(), Utilities.getConstraints(gbc, -1,
				-1, GridBagConstraints.REMAINDER,
				1, 1, 1,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0)));
		
		currentLocPanel.add(((TrackingReportController) controller)
				.getCurrentLocPanel(), Utilities.getConstraints(gbc, -1, -1,
				GridBagConstraints.REMAINDER, 1, 1,
				1, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		
		librariesPanel.add(((TrackingReportController) controller)
				.getLibrariesPanel(), Utilities.getConstraints(gbc, -1, -1,
				GridBagConstraints.REMAINDER, 1, 1,
				1, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		
		trackingPolicyPanel.add(((TrackingReportController) controller)
				.getTrackingPolicyScren(), Utilities.getConstraints(gbc, -1,
				-1, GridBagConstraints.REMAINDER,
				1, 1, 1,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0)));
		
		timeRangePanel.add(((TrackingReportController) controller)
				.getTimeChooserWP(), Utilities.getConstraints(gbc, -1, -1,
				GridBagConstraints.REMAINDER, 1, 1,
				1, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		outputPanel.add(((TrackingReportController) controller).getOutputWP(),
				Utilities.getConstraints(gbc, -1, -1,
						GridBagConstraints.REMAINDER,
						1, 1, 1,
						GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		// This order fixes the indices that getHelpIdForTab expects while the tracking policy tab
		// is enabled: 0 General, 1 Source, 2 Destination, 3 Tracking policy, 4 Time range, 5
		// Output.
		inTabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);
		
		inTabbedPane.add(StringBank.SOURCE_LOCATION.getI18n(), sourcePanel);
		
		inTabbedPane.add(StringBank.DESTINATION_LOCATION.getI18n(),
				destinationPanel);
		
		inTabbedPane.add(StringBank.TRACKING_POLICY_1.getI18n(),
				trackingPolicyPanel);
		
		inTabbedPane.add(StringBank.TIMERANGE.getI18n(), timeRangePanel);
		
		inTabbedPane.add(StringBank.OUTPUT.getI18n(), outputPanel);
		
		// Only when the lite license is present without the full one, a tab titled
		// MEDIA_REPOSITORY_1 is disabled. If localPane has no tab with that title, nothing
		// changes.
		if (!(LicenseType.instance(this.getContext()).isVaultTrackerLicensed())
				&& LicenseType.instance(this.getContext())
						.isVaultTrackerLiteLicense())
		{
			final String tabName = StringBank.MEDIA_REPOSITORY_1.getI18n();
			int tabIndex = localPane == null ? -1 : localPane.indexOfTab(tabName);
			if (localPane != null && tabIndex != -1)
			{
				localPane.setEnabledAt(tabIndex, false);
			}
		}
		return reportPanel;
	}
	
	/**
	 * Looks the tab up by its translated title. A null localPane or an absent tab makes the call a
	 * no-op, so it is safe to call before the panel is built.
	 */
	public void enableOrdisableTimeRangeTab(boolean enable)
	{
		int index = localPane == null ? -1 : localPane.indexOfTab(StringBank.TIMERANGE.getI18n());
		if (localPane != null && index != -1)
		{
			localPane.setEnabledAt(index, enable);
		}
	}
	
	/**
	 * Same lookup and no-op rules as the time range toggle, applied to the source location tab.
	 */
	public void enableOrdisableSourceLocTab(boolean enable)
	{
		int index = localPane == null ? -1 : localPane.indexOfTab(StringBank.SOURCE_LOCATION.getI18n());
		if (localPane != null && index != -1)
		{
			localPane.setEnabledAt(index, enable);
		}
	}
	
	public void enableOrdisableDestinationLocTab(boolean enable)
	{
		int index = localPane == null ? -1 : localPane.indexOfTab(StringBank.DESTINATION_LOCATION
				.getI18n());
		if (localPane != null && index != -1)
		{
			localPane.setEnabledAt(index, enable);
		}
	}
	
	/**
	 * Toggles a tab: if one titled tabName exists, it is removed. Otherwise, for four known
	 * titles, c is inserted with a blank tooltip, at index 1 for current locations or source and
	 * at index 2 for destination or libraries. Unknown titles with no existing tab are ignored.
	 * For example, removing Source then adding Current Locations puts Current Locations at index
	 * 1, which is what the second help mapping assumes. localPane must already be set, because
	 * indexOfTab is called on it directly.
	 */
	public void addOrRemoveTabAtIndex(String tabName, Component c)
	{
		int tabIndex = localPane.indexOfTab(tabName);
		if (localPane != null && tabIndex != -1)
		{
			localPane.remove(tabIndex);
		}
		else if (tabName.equals(StringBank.CURRENT_LOCATIONS.getI18n()))
		{
			localPane.insertTab(StringBank.CURRENT_LOCATIONS.getI18n(), null, c,
					" ", 1);
		}
		else if (tabName.equals(StringBank.SOURCE_LOCATION.getI18n()))
		{
			localPane.insertTab(StringBank.SOURCE_LOCATION.getI18n(), null, c,
					" ", 1);
		}
		else if (tabName.equals(StringBank.DESTINATION_LOCATION.getI18n()))
		{
			localPane.insertTab(StringBank.DESTINATION_LOCATION.getI18n(),
					null, c, " ", 2);
		}
		else if (tabName.equals(StringBank.LIBRARIES_1.getI18n()))
		{
			localPane.insertTab(StringBank.LIBRARIES_1.getI18n(), null, c, " ",
					2);
		}
	}
	
	/**
	 * Same lookup and no-op rules as the other toggles. Its enabled state also decides which index
	 * mapping getHelpIdForTab uses.
	 */
	public void enableOrdisableTrackingPolicyTab(boolean enable)
	{
		int index = localPane == null ? -1 : localPane.indexOfTab(StringBank.TRACKING_POLICY_1.getI18n());
		if (localPane != null && index != -1)
		{
			localPane.setEnabledAt(index, enable);
		}
	}
	
	/**
	 * Chooses between two index mappings by whether the tracking policy tab is enabled. When it is
	 * enabled, 0–5 follow the build order. Otherwise 1 is current location, 2 is libraries, 3 and
	 * 4 give "", and 6 gives the output id. Unlisted indices return "". localPane must be set and
	 * hold that tab, since indexOfTab returns -1 otherwise and isEnabledAt then throws
	 * IndexOutOfBoundsException.
	 */
	@Override
	public String getHelpIdForTab(int tabIndex)
	{
		String helpId = "";
		if (localPane.isEnabledAt(localPane
				.indexOfTab(StringBank.TRACKING_POLICY_1.getI18n())))
		{
			switch (tabIndex)
			{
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
				helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-TrackingReport(TrackingPolicy)";
				break;
			case 4:
				helpId = getTimeRangeTabHelpId();
				break;
			case 5:
				helpId = getOutputTabHelpId();
				break;
			
			}
		}
		else
		{
			
			switch (tabIndex)
			{
			case 0:
				helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-TrackingPolicyDetails(General)";
				break;
			case 1:
				helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-TrackingReport(CurrentLocation)";
				break;
			case 2:
				helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-TrackingReport(Libraries)";
				break;
			case 3:
				break;
			case 4:
				break;
			
			case 6:
				helpId = getOutputTabHelpId();
				break;
			}
		}
		return helpId;
	}
	
}
