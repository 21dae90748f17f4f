/*
 * Builds and caches the seven-tab settings panel for the media information report, for both a
 * primary controller and a copy controller. The constructor marks the client computers tab as
 * unsupported before any panel is requested. Layout reads its widgets from a
 * MediaInformationReportController and checks the license state twice: once to add an extra
 * checkbox to the General tab, and once to disable the media repository tab. The copy panel is
 * built once, but its first tab is selected again on every request. getHelpIdForTab relies on the
 * tab order General, Libraries, Media repository, Location, Storage policies, Time range, Output.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.net.IdNameItem;
import telnerex.newreports.DepreciatedReportLinkPanel;
import telnerex.newreports.MediaInformationReportController;
import telnerex.newreports.ReportController;
import telnerex.sys.LicenseType;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class MediaInformationReportTreeNode extends ReportTreeNode {

	/**
	 * 
	 * Constructs the necessary GUI elements for a new report of Media Information
	 * type
	 * 
	 */
	public MediaInformationReportTreeNode(IContext context, IdNameItem idNameItem) {
		super(context, idNameItem);
		// Set right after super, so the inherited flag is in place before any panel is built.
		setClientComputersTabSupported(false);
	}
	
	public JPanel getReportComponentsPanel() {
		if (m_reportComponentPanel != null) {
			return m_reportComponentPanel;
		}
		// The controller must exist before layout casts and reads it.
		initializeReportTreeNode();
		m_reportComponentPanel = getMediaInLibraryReportPanel(m_reportController,
				m_tabbedPane);
		
		// The 150x100 size hints apply only to the primary panel.
		m_reportComponentPanel.setPreferredSize(new Dimension(150,100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150,100));
		return m_reportComponentPanel;
	}

	public JPanel getReportComponentsPanelCopy() {
		

		if (m_reportComponentPanelCopy == null) {
			m_reportComponentPanelCopy = getMediaInLibraryReportPanel(
					getReportControllerCopy(), m_tabbedPaneCopy);
		
		}
		// Runs on every call, not just the first, so each request opens on the General tab; the
		// first build has already added the seven tabs this index needs.
		m_tabbedPaneCopy.setSelectedIndex(0);
		return m_reportComponentPanelCopy;
	}

	/**
	 * The copy controller is created with the context only, unlike the primary controller, which
	 * also receives the task.
	 */
	public ReportController getReportControllerCopy() {
		if (m_reportControllerCopy == null) {
			m_reportControllerCopy = new MediaInformationReportController(getContext());
		}
		return m_reportControllerCopy;
	}

	public void initializeReportTreeNode() {
		if (m_reportController == null) {
			m_reportController = new MediaInformationReportController(getContext(),getCVTask());
		}
	}

	/**
	 * Layout shared by the primary and copy panels; the controller must be a
	 * MediaInformationReportController or the casts throw ClassCastException.
	 */
	protected JPanel getMediaInLibraryReportPanel(
			ReportController reportController, JTabbedPane tabbedPane) {

		// A single constraints object is passed to every getConstraints call below.
		GridBagConstraints buttonConstarints = new GridBagConstraints();
		JPanel container = new JPanel(new BorderLayout());
		// Removes tabs from any earlier build on the reused pane, so tabs are not duplicated.
		tabbedPane.removeAll();
		container.setBorder(new EmptyBorder(10, 10, 10, 10));
		container.add(tabbedPane, BorderLayout.CENTER);

		JPanel generalPanel = new JPanel(new GridBagLayout());
		generalPanel.setBorder(new EmptyBorder(5, 5, 5,5));

		JPanel timePanel = new JPanel(new GridBagLayout());
		timePanel.setBorder(new EmptyBorder(5, 5, 5, 5));

		JPanel outputPanel = new JPanel(new GridBagLayout());
		outputPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		JPanel copyPanel = new JPanel(new GridBagLayout());
		copyPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		
		JPanel mediaRepositoryPanel = new JPanel(new GridBagLayout());
		mediaRepositoryPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		
		JPanel librariesPanel = new JPanel(new GridBagLayout());
		librariesPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		
		JPanel locationPanel = new JPanel(new GridBagLayout());
		locationPanel.setBorder(new EmptyBorder(5, 5, 5, 5));

		// General tab rows use a vertical weight of 0.0 so each keeps its natural height; the link
		// panel's -13 left inset shifts it 13 pixels left, past the panel's 5-pixel border.
		generalPanel.add(new DepreciatedReportLinkPanel(getContext(),ReportType.MEDIA_INFORMATION_REPORT),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0,0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(0, -13, 0, 0)));
		
		generalPanel.add(((MediaInformationReportController) reportController).getGroupByWP(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(20, 5, 0, 0)));
		
		generalPanel.add(((MediaInformationReportController) reportController).getMediaStatusWP(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(20, 5, 0, 0)));
		
		generalPanel.add(((MediaInformationReportController) reportController).getIncludeOptions(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(20, 5, 0, 0)));
		
		generalPanel.add(((MediaInformationReportController) reportController).getShowOptions(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(20, 5, 0, 0)));
		
		generalPanel.add(((MediaInformationReportController) reportController).getOptionsPanel(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(20, 5, 0, 0)));
		
		// The extra checkbox is added only when this license check passes, so the number of rows
		// on the General tab can vary.
		if(LicenseType.instance(getContext()).isNetAppSnapManagementLicensed()){
			generalPanel.add(((MediaInformationReportController) reportController).getShowResourePoolInfoCB(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(20, 5, 0, 0)));	
		}
		
		// An empty label with weight 1.0 in both directions takes up the leftover space and keeps
		// the rows above packed at the top.
		generalPanel.add(new JSLabel(""),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 1.0,GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(0, 0, 0, 0)));
		
		librariesPanel.add(((MediaInformationReportController) reportController).getLibraryListWP(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 1.0,GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(0, 0, 0, 0)));
	
		locationPanel.add(((MediaInformationReportController) reportController).getLocationListWP(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 1.0,GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(0, 0, 0, 0)));

		// The copy page fills the tab, while the two checkboxes below it use NONE fill and zero
		// vertical weight and keep their natural size.
		copyPanel.add(((MediaInformationReportController)reportController).getCopyPage(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 1.0,GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(0, 0, 0, 0)));
		
		copyPanel.add(((MediaInformationReportController) reportController).getHiddenStoragePolicyCB(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 0, 0, 0)));

		copyPanel.add(((MediaInformationReportController) reportController).getGlobalStoragePolicyCB(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 0, 0, 0)));

		mediaRepositoryPanel.add(((MediaInformationReportController) reportController).getShelfListWP(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 1.0,GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(0, 0, 0, 0)));
		
		// The time tab stacks the by-time panel over a titled panel that wraps the time chooser;
		// both have weight 1.0, so they share extra height.
		timePanel.add(((MediaInformationReportController) reportController).getByTimePanel(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 1.0,GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(0, 0, 0, 0)));
		
		JPanel dateTimePanel = new JPanel(new GridBagLayout());
		dateTimePanel.setBorder(new TitledBorder(StringBank.VIEW_1.getI18n()));
		
		dateTimePanel.add(((MediaInformationReportController) reportController).getTimeChooserWP(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 1.0,GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(3, 5, 2, 2)));
		timePanel.add(dateTimePanel,Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 1.0,GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(0, 0, 0, 0)));

		outputPanel.add(((MediaInformationReportController) reportController).getOutputWP(),Utilities.getConstraints(buttonConstarints,-1, -1, 0, 1, 1.0, 1.0,GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(0, 0, 0, 0)));
		
		// Indices 0 to 6 in this order are the cases in getHelpIdForTab.
		tabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);
		tabbedPane.add(StringBank.LIBRARIES_1.getI18n(), librariesPanel);
		tabbedPane.add(StringBank.MEDIA_REPOSITORY_1.getI18n(),mediaRepositoryPanel);
		tabbedPane.add(StringBank.LOCATION_1.getI18n(), locationPanel);
		tabbedPane.add(StringBank.STORAGE_POLICIES_1.getI18n(), copyPanel);
		
		tabbedPane.add(StringBank.TIMERANGE.getI18n(), timePanel);
		tabbedPane.add(StringBank.OUTPUT.getI18n(), outputPanel);
		
		// The media repository tab is disabled only when the lite license holds and the full one
		// does not.
		if (!LicenseType.instance(getContext()).isVaultTrackerLicensed() &&
			 LicenseType.instance(getContext()).isVaultTrackerLiteLicense()) {
		// The tab is found by its title; the -1 check keeps setEnabledAt from being called when no
		// tab has that title.
		int index = tabbedPane.indexOfTab(StringBank.MEDIA_REPOSITORY_1.getI18n());
		//disable the media repository tab when only VT lite is licensed
		if(tabbedPane != null && index != -1)
			tabbedPane.setEnabledAt(index, false);
		}
		
		return container;
	}
	
	@Override
	public String getHelpIdForTab(int selected){
		// Indices outside 0 to 6 return the empty string.
		String helpId = "";
		switch(selected){
		case 0:
			helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-MediaInformationReport(General)";
			break;
		case 1:
			helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-MediaInformationReport(Libraries)";
			break;
		case 2:
			helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-MediaInformationReport(MediaRepository)";
			break;
		case 3:
			helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-MediaInformationReport(Location)";
			break;
		case 4:
			helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-MediaInformationReport(StoragePolicies)";
			break;
			case 5:
			helpId = getTimeRangeTabHelpId();
			break;
			case 6:
			helpId = getOutputTabHelpId();
			break;
			default:
			break;
		}
		return helpId;
	}
}
