/*
 * Builds and caches the option panel for the media information report, with a General tab, five
 * filter tabs and an Output tab, each filled with widgets taken from a
 * MediaInformationReportController. Two independent panel and controller pairs exist: the primary
 * one from getReportComponentsPanel and a copy from getReportComponentsPanelCopy, each created
 * lazily on first request and reused after that. Both paths run through
 * getMediaInLibraryReportPanel, which empties the given tabbed pane and rebuilds its tabs in a
 * fixed order. getHelpIdForTab depends on that order, because it maps each tab index to a help id.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.net.IdNameItem;
import telnerex.reports.MediaInformationReportController;
import telnerex.reports.ReportController;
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

public class MediaInformationReportTreeNode extends ReportTreeNode
{
    public MediaInformationReportTreeNode(IdNameItem idNameItem)
    {
        super(idNameItem);
    }

    // The one and only interface required to populate a dynamic reports
    // panel
    public JPanel getReportComponentsPanel()
    {
        // The panel is built once; later calls return the same instance even if the controller has
        // changed since.
        if(m_reportComponentPanel != null){return m_reportComponentPanel;}

        // The controller must exist before the panel is built, since every tab pulls its widgets
        // from it.
        initializeReportTreeNode();


        // Uses the primary controller and primary tabbed pane, so this panel never shares widgets
        // with the copy.
        m_reportComponentPanel = getMediaInLibraryReportPanel(m_reportController , m_tabbedPane);


        // Set the size limits on the JTabbed Pane
        m_reportComponentPanel.setPreferredSize(new Dimension(150,100));
        m_reportComponentPanel.setMinimumSize(new Dimension(150,100));

        return m_reportComponentPanel;
    }

    // The one and only interface required to populate the copy of a dynamic
    // reports panel
    public JPanel getReportComponentsPanelCopy()
    {
        // For new copies call the getReportControllerCopy method
        if(m_reportComponentPanelCopy == null)
        {
            // The copy gets its own controller and tabbed pane, so changes made in one panel do
            // not show in the other.
            m_reportComponentPanelCopy = getMediaInLibraryReportPanel(
                   getReportControllerCopy() , m_tabbedPaneCopy    );
        }
        // Runs on every call, including when the cached copy is reused, so the copy always opens
        // on the General tab.
        m_tabbedPaneCopy.setSelectedIndex(0);
        return m_reportComponentPanelCopy;
    }

    // Return the report controller copy
    public ReportController getReportControllerCopy()
    {
        // Created on first request and kept; it is a separate instance from m_reportController.
        if(m_reportControllerCopy == null)
        {
            m_reportControllerCopy = new MediaInformationReportController();
        }

        return m_reportControllerCopy;
    }


    public void initializeReportTreeNode()
    {
        if(m_reportController == null)
        {
            // Called before the primary panel is built; an existing controller is kept rather than
            // replaced.
            m_reportController = new MediaInformationReportController();
        }
        return;
    }
    // Construct the panel
    protected JPanel getMediaInLibraryReportPanel(ReportController reportController ,
                                                        JTabbedPane tabbedPane )
    {
        // A single constraints object is passed to every Utilities.getConstraints call below
        // instead of one per component.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        // Main panel object that will be returned
        JPanel mainPanel = new JPanel(new BorderLayout());

        // Initialize the tabbed pane
        tabbedPane.removeAll();

        // Add border to mainPanel
        EmptyBorder emptyBorder = new EmptyBorder(10 , 10 , 10 , 10);
        mainPanel.setBorder(emptyBorder);
        // The tabbed pane was emptied just above, so rebuilding the panel does not add a second
        // set of tabs.
        mainPanel.add(tabbedPane , BorderLayout.CENTER);

        //general panel
        JPanel genPanel = new JPanel(new GridBagLayout());
        genPanel.setBorder( new EmptyBorder(5,5,5,5));
        // output panel
        JPanel outPanel = new JPanel(new GridBagLayout());
        outPanel.setBorder( new EmptyBorder(10,10,10,10));
        //storage policy panel
        JPanel stPolicyPanel = new JPanel(new GridBagLayout());
        stPolicyPanel.setBorder(new EmptyBorder( 5,5,5,5));
        //time range panel
        JPanel timePanel = new JPanel(new GridBagLayout());
        timePanel.setBorder(new EmptyBorder(5,5,5,5));
        //media repository panel
        JPanel mdRepPanel = new JPanel(new GridBagLayout());
        mdRepPanel.setBorder(new EmptyBorder(5,5,5,5));
        //library panel
        JPanel libPanel = new JPanel(new GridBagLayout());
        libPanel. setBorder(new EmptyBorder(5,5,5,5));
        //Location Panel
        JPanel locPanel = new JPanel(new GridBagLayout());
        locPanel.setBorder(new EmptyBorder(5,5,5,5));


        //General option tab of the report
        genPanel.add(((MediaInformationReportController)reportController).getGroupByWP(),
            Utilities.getConstraints(gridBagConstraints , -1, -1, 0, 1, 1, 0, 17, 2, new Insets(20,5,0,0)));
        genPanel.add(((MediaInformationReportController)reportController).getMediaStatusWP(),
            Utilities.getConstraints(gridBagConstraints , -1, -1, 0, 1, 1, 0, 17, 2, new Insets(20,5,0,0)));
        genPanel.add(((MediaInformationReportController)reportController).getIncludeOptions(),
            Utilities.getConstraints(gridBagConstraints , -1, -1, 0, 1, 1, 0, 17, 2, new Insets(20,5,0,0)));
        genPanel.add(((MediaInformationReportController)reportController).getShowOptions(),
            Utilities.getConstraints(gridBagConstraints , -1, -1, 0, 1, 1, 0, 17, 2, new Insets(20,5,0,0)));
        // The left inset of 70, against 5 for the rows above, sets this checkbox further in from
        // the left edge of the General tab.
        genPanel.add(((MediaInformationReportController)reportController).getRetainedMediaCB(),
            Utilities.getConstraints(gridBagConstraints , -1, -1, 0, 1, 1, 0, 17, 2, new Insets(5,70,0,0)));

        // Added after the five option rows, with the same constraints the single-component tabs
        // use rather than those of the rows above it.
        genPanel.add(new JSLabel(""),
                        Utilities.getConstraints(gridBagConstraints , -1, -1, 0, 1, 1, 1, 17, 1, new Insets(0,0,0,0)));
        //Libraries option tab of the report
        libPanel.add(((MediaInformationReportController)reportController).getLibraryListWP(),
                        Utilities.getConstraints(gridBagConstraints , -1, -1, 0, 1, 1, 1, 17, 1, new Insets(0,0,0,0)));
        //Location option tab of the report
        locPanel.add(((MediaInformationReportController)reportController).getLocationListWP(),
                        Utilities.getConstraints(gridBagConstraints , -1, -1, 0, 1, 1, 1, 17, 1, new Insets(0,0,0,0)));
        //Storage Policies option tab of the report
        stPolicyPanel.add(((MediaInformationReportController)reportController).getCopyPage(),
                        Utilities.getConstraints(gridBagConstraints , -1, -1, 0, 1, 1, 1, 17, 1, new Insets(0,0,0,0)));
        //Media Repository option tab of the report
        mdRepPanel.add(((MediaInformationReportController)reportController).getShelfListWP(),
                        Utilities.getConstraints(gridBagConstraints , -1, -1, 0, 1, 1, 1, 17, 1, new Insets(0,0,0,0)));
        //Time option tab of the report
        timePanel.add(((MediaInformationReportController)reportController).getByTimePanel(),
                        Utilities.getConstraints(gridBagConstraints , -1, -1, 0, 1, 1, 1, 17, 1, new Insets(0,0,0,0)));

        // The time chooser sits in its own panel with a titled border, and that panel goes into
        // the time tab along with the by-time panel.
        JPanel timeChooserPanel = new JPanel(new GridBagLayout());
        timeChooserPanel.setBorder(new TitledBorder(StringBank.VIEW_1.getI18n()));
        timeChooserPanel.add(((MediaInformationReportController)reportController).getTimeChooserWP(),
                    Utilities.getConstraints(gridBagConstraints , -1, -1, 0, 1, 1, 0, 17, 2, new Insets(3,5,2,2)));
        timePanel.add(timeChooserPanel,
                    Utilities.getConstraints(gridBagConstraints , -1, -1, 0, 1, 1, 1, 17, 1, new Insets(0,0,0,0)));

        //OutPut panel of the tab
       outPanel.add(((MediaInformationReportController)reportController).getOutputWP(),
                        Utilities.getConstraints(gridBagConstraints , -1, -1, 0, 1, 1, 1, 17, 1, new Insets(0,0,0,0)));

        // Tab order must stay General, Libraries, Media Repository, Location, Storage Policies,
        // Time Range, Output, which is indices 0 to 6, because getHelpIdForTab switches on these
        // indices; moving a tab means changing that switch too.
        tabbedPane.add(StringBank.GENERAL.getI18n(),genPanel);
        tabbedPane.add(StringBank.LIBRARIES_1.getI18n(),libPanel);
        tabbedPane.add(StringBank.MEDIA_REPOSITORY_1.getI18n(),mdRepPanel);
        tabbedPane.add(StringBank.LOCATION_1.getI18n(), locPanel);
        tabbedPane.add(StringBank.STORAGE_POLICIES_1.getI18n(),stPolicyPanel);
        tabbedPane.add(StringBank.TIMERANGE.getI18n(), timePanel);
        tabbedPane.add(StringBank.OUTPUT.getI18n(),outPanel);

        // The Media Repository tab is disabled only when the lite license is present and the full
        // license is not; it stays in place so the tab indices are unchanged.
        if (!LicenseType.instance(getContext()).isVaultTrackerLicensed() &&
            LicenseType.instance(getContext()).isVaultTrackerLiteLicense()) {
            // The tab is found by its localized title, which gives -1 if no tab carries that
            // title, and nothing is disabled then.
            int tabIndex = tabbedPane.indexOfTab(StringBank.MEDIA_REPOSITORY_1.getI18n());
            if (tabbedPane != null && tabIndex != -1)
            {
                tabbedPane.setEnabledAt(tabIndex, false);
            }
        }
        return mainPanel;
    }

    // return help id for active tab
    public String getHelpIdForTab(int i)
    {
        // An index outside 0 to 6 matches no case, so the empty string is returned.
        String helpId = "";
        switch (i) {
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
                // Index 5 is the Time Range tab and index 6 the Output tab; both take their ids
                // from the base class instead of a fixed string.
                helpId = getTimeRangeTabHelpId();
                break;
            case 6:
                helpId = getOutputTabHelpId();
                break;
        }

        return helpId;
    }
}
