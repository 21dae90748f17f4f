/*
 * Builds the configuration form for the user capability report: a tabbed pane holding a single
 * Output tab whose content comes from a UserCapabilityReportController. The main panel and its
 * controller are created lazily and cached. The copy panel is built from a second controller and a
 * second tabbed pane, so the two forms hold separate Output components. getHelpIdForTab matches
 * that one-tab layout.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.net.IdNameItem;
import telnerex.newreports.ReportController;
import telnerex.newreports.UserCapabilityReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class UserCapabilityReportTreeNode extends ReportTreeNode
{

	public UserCapabilityReportTreeNode(IContext context, IdNameItem item)
	{
		super(context, item);
		// Turns off the client computers tab support inherited from ReportTreeNode for this
		// report.
		this.setClientComputersTabSupported(false);
	}

	public JPanel getReportComponentsPanel()
	{
    	// Returns the cached panel once it has been built, so the tab is set up only once.
    	if(this.m_reportComponentPanel != null)
    		return this.m_reportComponentPanel;

		initializeReportTreeNode();
		m_reportComponentPanel = ((JPanel)getUserCapabilityReportPanel(m_reportController, m_tabbedPane) );
		m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
		return m_reportComponentPanel;
	}

	public void initializeReportTreeNode()
	{
		// The controller is created only on the first call, but the current task from getCVTask is
		// passed to it on every call.
		if ( m_reportController == null )
		{
			m_reportController = new UserCapabilityReportController(getContext(), ReportType.USER_CAPABILITY_REPORT);
		}

		((UserCapabilityReportController) m_reportController).setCvTask(getCVTask());
	}

	public JPanel getReportComponentsPanelCopy()
	{
		if(m_reportComponentPanelCopy == null)
		{
			m_reportComponentPanelCopy = ((JPanel)getUserCapabilityReportPanel(this.getReportControllerCopy(), this.m_tabbedPaneCopy));
		}
		return m_reportComponentPanelCopy;
	}

    public ReportController getReportControllerCopy()
    {
    	// A separate controller instance for the copy panel, created on first request.
    	if(m_reportControllerCopy == null)
    		m_reportControllerCopy = new UserCapabilityReportController(getContext(),ReportType.USER_CAPABILITY_REPORT);
    	return m_reportControllerCopy;
    }

    protected JPanel getUserCapabilityReportPanel(ReportController controller, JTabbedPane tabbedPane)
    {
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel confReportPanel = new JPanel(new BorderLayout());
		// Clearing the pane stops a rebuild from adding a second Output tab.
		tabbedPane.removeAll();
		confReportPanel.setBorder(new EmptyBorder(10,10,10,10));
		// With no constraint given, BorderLayout places the tabbed pane in the center so it fills
		// the panel.
		confReportPanel.add(tabbedPane);

		// Add the Output Panel to the tabbed pane.
		tabbedPane.add(StringBank.OUTPUT.getI18n(), ((UserCapabilityReportController)controller).getOutputWP());

		return confReportPanel;
    }
	/**
	 * Only position 0, the Output tab, has a help id; any other index returns an empty string.
	 */
	public String getHelpIdForTab(int index)
	{
		String helpId ="";
		switch(index){
			case 0:
				helpId = getOutputTabHelpId();
				break;
		}
		return helpId;
	}
}
