/*
 * Supplies the tree node for the web GUI audit trail report, whose panel shows only a message
 * panel instead of filter tabs. getReportComponentsPanel lazily creates a
 * GuiAuditTrailWebReportController, then builds and caches the panel. It also stores m_tabbedPane
 * so getTabPane can return it.
 */
package telnerex.newreports.treenode;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.net.IdNameItem;
import telnerex.newreports.GuiAuditTrailWebReportController;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.ReportController;
import telnerex.newreports.WebReportMessagePanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class GUIAuditTrailWebReportTreeNode extends ReportTreeNode{
	private static final long serialVersionUID = 1L;
	/**
	 * Null until getReportComponentsPanel first builds the panel, which is the only caller of
	 * setTabPane here.
	 */
	private JTabbedPane localPanel;
	/**
	 * @param context
	 * @param Entity
	 */
	public GUIAuditTrailWebReportTreeNode(IContext context, IdNameItem Entity)
	{
		super(context, Entity);
	}
	/**
	 * @return JPanel the panel
	 * Gets the web report panel
	 */    
	@Override
	public JPanel getReportComponentsPanel(){      
		// If report component panel has been created, return it.
		if(m_reportComponentPanel != null){            
			return m_reportComponentPanel;
		}
		initializeReportTreeNode();
		m_reportComponentPanel = getWebReportPanel(m_reportController, m_tabbedPane);
		// Set only on the first build, because later calls return the cached panel before reaching
		// this line.
		setTabPane(m_tabbedPane);
		m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
		return m_reportComponentPanel;
	}
	/**
	 * Initialize the report tree node
	 */
	public void initializeReportTreeNode(){
		if(m_reportController == null) {		
			// The controller receives this node itself, and setCvTask below runs on every call,
			// not only at creation.
			m_reportController = new GuiAuditTrailWebReportController(getContext(),this);
		}  
		((GuiAuditTrailWebReportController)(m_reportController)).setCvTask(getCVTask());
	}    
	public void setTabPane(JTabbedPane localPanel) {
		this.localPanel = localPanel;
	}
	public JTabbedPane getTabPane() {
		return localPanel;
	}
	/**
	 * @param controller the ReportController
	 * @param pane the tabbed pane
	 * @return the panel with the web report message
	 */
	protected JPanel getWebReportPanel(ReportController controller, JTabbedPane pane) {
		JPanel jP = new JPanel(new BorderLayout());
		// The pane is emptied but not placed in the returned panel, so it is left with no tabs.
		pane.removeAll();
		
		JPanel filterPanel = new JPanel(new GridBagLayout());
		filterPanel.setBorder(BorderFactory.createTitledBorder(""));
		// The message panel is the only row, labelled with the report's localized name.
		LayoutUtils.addRow(filterPanel, new WebReportMessagePanel(ReportType.GUI_AUDIT_REPORT_WEB, NewreportsStringBank.GUI_Audit_Trail_Report.getI18n(),getContext()));	 
		jP.add(filterPanel, BorderLayout.CENTER);      
		return jP;
	}
}
