/*
 * Supplies a report node whose settings panel holds only a message panel for the web-based media
 * information report, in place of option tabs. The panel is built once and cached. The controller
 * is created once with a reference back to this node and receives the current task on every
 * initialization. The tab pane passed to layout is emptied, but it is not placed in the container;
 * setTabPane records it so that getTabPane can return it.
 */
package telnerex.newreports.treenode;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.net.IdNameItem;
import telnerex.newreports.MediaInformationWebReportController;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.ReportController;
import telnerex.newreports.WebReportMessagePanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class MediaInformationWebReportTreeNode extends ReportTreeNode {
	
	private static final long serialVersionUID = 1L;
	
	public MediaInformationWebReportTreeNode(IContext context, IdNameItem idNameItem)
	{
        super(context, idNameItem);
	}
	public JPanel getReportComponentsPanel()
	{
		if (m_reportComponentPanel != null) 
		{
			return m_reportComponentPanel;
		}
		
		// The controller and its task are set up before the panel is built, even though the panel
		// itself shows only a message.
		initializeReportTreeNode();
		
		m_reportComponentPanel=getWebReportPanel(m_reportController,m_tabbedPane);
		
		// Recorded after the build, so getTabPane returns null until the first panel request.
		setTabPane(m_tabbedPane);
		
		m_reportComponentPanel.setPreferredSize(new Dimension(150,100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150,100));
		return m_reportComponentPanel;
	}
	
	/**
	 * Creates the controller once but refreshes its task on every call.
	 */
	public void initializeReportTreeNode() 
	{
		if (m_reportController == null) 
		{
			m_reportController = new MediaInformationWebReportController(getContext(),this);
		}
		((MediaInformationWebReportController)m_reportController).setCvTask(getCVTask());
	}
	
	/**
	 * Tab pane returned by getTabPane; it stays null until setTabPane runs.
	 */
	private JTabbedPane localPanel;
	
	public void setTabPane(JTabbedPane tabbedPane) 
	{
		localPanel = tabbedPane;		
	}

	public JTabbedPane getTabPane()
	{
		return localPanel;
	}	
	
	protected JPanel getWebReportPanel(ReportController reportController, JTabbedPane tabbedPane) 
	{

		JPanel container = new JPanel(new BorderLayout());
		
		// Clears any tabs on the shared pane, even though this layout adds none back.
		tabbedPane.removeAll();

		
		JPanel tempPanel = new JPanel(new GridBagLayout());
		// A titled border with an empty title draws a frame with no caption around the message.
		tempPanel.setBorder(BorderFactory.createTitledBorder(""));
		
		
		// The message panel receives the web report type and a localized string, and fills one row
		// of the framed panel.
		LayoutUtils.addRow(tempPanel,new WebReportMessagePanel(ReportType.MEDIA_INFORMATION_REPORT_WEB,NewreportsStringBank.StorageResourcesSummary.getI18n(),getContext()));
		//temp panel added to container panel
		container.add(tempPanel, BorderLayout.CENTER);

		return container;
	}

}
