/*
 * Builds the settings panel for a user capability report, which has a single Output tab. The main
 * panel and the copy panel are each built once on first request, each from its own controller,
 * both created with the argument 7799, and each in its own tabbed pane. getHelpIdForTab gives a
 * help id only for that single tab.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.net.IdNameItem;
import telnerex.reports.ReportController;
import telnerex.reports.UserCapabilityReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * a user capability report treenode
 * 
 */
public class UserCapabilityReportTreeNode extends ReportTreeNode
{
	
	/**
	 * @param idNameItem the report item
	 */
	public UserCapabilityReportTreeNode(IdNameItem idNameItem)
	{
		super(idNameItem);
	}
	
	@Override
	public JPanel getReportComponentsPanel()
	{
		if (m_reportComponentPanel != null)
		{
			return m_reportComponentPanel;
		}
		
		// Ensures m_reportController exists before the panel reads its output component.
		this.initializeReportTreeNode();
		m_reportComponentPanel = getUserCapabilityReportPanel(
				m_reportController, m_tabbedPane);
		m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
		return m_reportComponentPanel;
	}
	
	public void initializeReportTreeNode()
	{
		if (m_reportController == null)
		{
			// The copy controller is created with the same argument, so both panels start alike.
			m_reportController = new UserCapabilityReportController(7799);
		}
	}
	
	@Override
	public JPanel getReportComponentsPanelCopy()
	{
		if (m_reportComponentPanelCopy == null)
		{
			m_reportComponentPanelCopy = getUserCapabilityReportPanel(
					getReportControllerCopy(), m_tabbedPaneCopy);
		}
		return m_reportComponentPanelCopy;
	}
	
	@Override
	public ReportController getReportControllerCopy()
	{
		if (m_reportControllerCopy == null)
		{
			m_reportControllerCopy = new UserCapabilityReportController(7799);
		}
		return m_reportControllerCopy;
	}
	
	/**
	 * Clears the pane and adds the controller's output component as its only tab, so Output is
	 * always index 0. The controller must be a UserCapabilityReportController, or the cast throws
	 * ClassCastException.
	 */
	protected JPanel getUserCapabilityReportPanel(ReportController controller,
			JTabbedPane inTabbedPane)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel reportPanel = new JPanel(new BorderLayout());
		inTabbedPane.removeAll();
		reportPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		// With no constraint given, BorderLayout places the pane in its center.
		reportPanel.add(inTabbedPane);
		
		inTabbedPane.add(StringBank.OUTPUT.getI18n(),
				((UserCapabilityReportController) controller).getOutputWP());
		return reportPanel;
	}
	
	@Override
	public String getHelpIdForTab(int tabIndex)
	{
		String helpId = "";
		// Only index 0, the Output tab, has a help id; any other index returns "".
		switch (tabIndex)
		{
		case 0:
			helpId = this.getOutputTabHelpId();
			break;
		default:
			break;
		}
		return helpId;
	}
	

}
