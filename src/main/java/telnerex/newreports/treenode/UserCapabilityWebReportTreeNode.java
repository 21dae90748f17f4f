/*
 * Shows the user capability web report as a framed header with a WebReportMessagePanel, rather
 * than as editable tabs. getReportComponentsPanel creates the controller once, builds and caches
 * the panel, and records m_tabbedPane through setTabPane so that getTabPane can hand it out later.
 */
package telnerex.newreports.treenode;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.net.IdNameItem;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.ReportController;
import telnerex.newreports.UserCapabilityWebReportController;
import telnerex.newreports.WebReportMessagePanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class UserCapabilityWebReportTreeNode extends ReportTreeNode
{
	private static final long serialVersionUID = 1L;

	/**
	 * Holds the pane recorded by setTabPane. It stays null until setTabPane is first called,
	 * either by getReportComponentsPanel or by an outside caller.
	 */
	private JTabbedPane localPanel;

	public UserCapabilityWebReportTreeNode( IContext context, IdNameItem item)
	{
		super(context,item);

	}

	public  JPanel getReportComponentsPanel()
	{
    	if(this.m_reportComponentPanel != null)
    		return this.m_reportComponentPanel;


    		initializeReportTreeNode();
			m_reportComponentPanel = (JPanel)getWebReportPanel(m_reportController, m_tabbedPane);
			// Records the main tabbed pane so getTabPane can return it to callers.
			this.setTabPane( m_tabbedPane );
			m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
			m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));

		return m_reportComponentPanel;
	}

	public void initializeReportTreeNode()
	{
		if ( m_reportController == null )
		{
			// Unlike the plain user capability node, this controller is given the node itself
			// rather than a report type.
			m_reportController = new UserCapabilityWebReportController(getContext(), this);
		}

		((UserCapabilityWebReportController) m_reportController).setCvTask(getCVTask());
	}

	public void setTabPane( JTabbedPane theaPane)
	{
		this.localPanel = theaPane;
	}

	public JTabbedPane getTabPane( )
	{
		return localPanel;
	}

	protected JPanel getWebReportPanel(ReportController controller, JTabbedPane tabbedPane)
    {

		JPanel webReportPanel = new JPanel(new BorderLayout());
		// The given tabbed pane is only cleared here; the returned panel holds just the header.
		tabbedPane.removeAll();

		JPanel headerPanel =  new JPanel(new GridBagLayout());
		// A titled border with an empty title draws a frame with no caption around the message
		// panel.
		headerPanel.setBorder(BorderFactory.createTitledBorder(""));
		LayoutUtils.addRow(headerPanel, new WebReportMessagePanel(ReportType.USER_CAPABILITY_WEB,NewreportsStringBank.User_Group_Permission_Report.getI18n(),getContext()));

		webReportPanel.add(headerPanel, BorderLayout.CENTER);

		return webReportPanel;

    }

}
