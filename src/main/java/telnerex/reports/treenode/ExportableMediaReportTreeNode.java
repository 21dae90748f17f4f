/*
 * Builds and caches the filter panel for an exportable media report node, with a primary set on
 * m_reportController and m_tabbedPane and a copy set on its own controller and m_tabbedPaneCopy.
 * Both controllers are MediaExportReportController instances created lazily with the same fixed
 * numeric argument rather than from this node. getExportableMediaReportPanel clears the given
 * tabbed pane and fills it with a General tab holding library, storage policy copy and option
 * widgets, and an Output tab. Each set is built on the first call to its getter and returned
 * unchanged afterwards, and getHelpIdForTab maps positions 0 and 1 to those two tabs.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.reports.MediaExportReportController;
import telnerex.reports.ReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class ExportableMediaReportTreeNode extends ReportTreeNode {

	public ExportableMediaReportTreeNode(IdNameItem idNameItem) {
		super(idNameItem);
	}

	/**
	 * The panel is cached after the first build, so later calls skip controller setup and layout.
	 */
	public JPanel getReportComponentsPanel() {
		if (m_reportComponentPanel != null)
			return m_reportComponentPanel;
		// The controller has to exist first, since the panel builder casts it and reads its widget
		// panels.
		initializeReportTreeNode();
		m_reportComponentPanel = getExportableMediaReportPanel(m_reportController, m_tabbedPane);

		// A fixed 150 by 100 preferred and minimum size is applied to the primary panel only; the
		// copy panel gets none.
		m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
		return m_reportComponentPanel;
	}

	/**
	 * @see telnerex.reports.treenode.ReportTreeNode#initializeReportTreeNode()
	 */
	public void initializeReportTreeNode() {
		// Created only when absent, with the same argument the copy controller uses.
		if (m_reportController == null)
			m_reportController = new MediaExportReportController(7765);
	}

	/**
	 * Gets the report components panel copy.
	 * 
	 * @return the report components panel copy
	 */
	public JPanel getReportComponentsPanelCopy() {
		if (m_reportComponentPanelCopy == null) {
			// Builds the copy once against the copy controller and m_tabbedPaneCopy, leaving the
			// primary panel and pane untouched.
			m_reportComponentPanelCopy = getExportableMediaReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);
		}
		return m_reportComponentPanelCopy;
	}

	/**
	 * @see telnerex.reports.treenode.ReportTreeNode#getReportControllerCopy() 
	 */
	public ReportController getReportControllerCopy() {
		// A separate MediaExportReportController instance, created on first use and reused on
		// later calls.
		if (m_reportControllerCopy == null)
			m_reportControllerCopy = new MediaExportReportController(7765);
		return m_reportControllerCopy;
	}

	/**
	 * Builds the exportable media report panel.
	 * 
	 * @return the exportable media report panel
	 */
	protected JPanel getExportableMediaReportPanel(ReportController reportController, JTabbedPane tabbedPane) {
        GridBagConstraints constraints = new GridBagConstraints();
        
        JPanel generalPanel = new JPanel(new BorderLayout());
        
        // Removes tabs left from an earlier build so the pane ends with exactly the two tabs added
        // below.
        tabbedPane.removeAll();
        generalPanel.setBorder(new EmptyBorder(10, 10, 10, 10));        
        generalPanel.add(tabbedPane, BorderLayout.CENTER);
        
        JPanel generalTabPanel = new JPanel(new GridBagLayout());
        generalTabPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        
        JPanel physicalLibraryTabPanel = new JPanel(new GridBagLayout());
        physicalLibraryTabPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

        JPanel outputTabPanel = new JPanel(new GridBagLayout());
        outputTabPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

        // Only the storage policy copy chooser gets 1.0 in the second weight argument and fill
        // BOTH, so the library and options rows keep their natural height; its Insets add a
        // 5-pixel gap above it, and the options row gets 5 above and 10 below.
        generalTabPanel.add(((MediaExportReportController) reportController).getLibraryWP(), 
        		Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 )));
        
        generalTabPanel.add(((MediaExportReportController) reportController).getStoragePolicyCopyChooserWP(), 
        		Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 5, 0, 0, 0 )));
        
        generalTabPanel.add(((MediaExportReportController) reportController).getOptionsWP(), 
        		Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 5, 0, 10, 0 )));

        
        outputTabPanel.add(((MediaExportReportController) reportController).getOutputWP(), 
        		Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 )));
        
        // General lands at position 0 and Output at 1, matching the two cases in getHelpIdForTab.
        tabbedPane.add(StringBank.GENERAL.getI18n(), generalTabPanel);
        tabbedPane.add(StringBank.OUTPUT.getI18n(), outputTabPanel);          

        return generalPanel;		
	}
	
	/*
	 * @see get help ID of panel
	 */
	 public String getHelpIdForTab(int index) {
	        // Indices other than 0 and 1 return this empty string.
	        String idString = "";
	        switch (index) {
	        case 0:	idString = "english-en-us-main-nt-NO_TOCHEADINGS.txt-ExportableMediaReportFilter";		break;
	        case 1:	idString = getOutputTabHelpId();		break;
	        default: break;
	        }
	        return idString;
	    }

}
