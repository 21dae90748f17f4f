package telnerex.newreports.treenode;

import telnerex.commcell.CommCellAware;
import telnerex.components.TabListenerForHelp;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.newreports.ReportController;
import telnerex.schedule.CVTask;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class adds the information to the respective report.
 */
public class ReportTreeNode extends DefaultMutableTreeNode implements GetReportPanelInterface,CommCellAware{
        /**
         * Returns the context passed to the constructor; subclasses hand it to the controllers
         * they create.
         */
        public IContext getContext(){
                return this.context;
        }
        private IContext context;
	protected IdNameItem m_reportIdNameItem;
	protected ReportController m_reportController;
	protected ReportController m_reportControllerCopy;
	protected JPanel m_reportComponentPanel;
	protected JPanel m_reportComponentPanelCopy;	
	protected String m_toolTipText;
	protected JTabbedPane m_tabbedPane = new JTabbedPane();
	protected JTabbedPane m_tabbedPaneCopy = new JTabbedPane();
	private boolean isClientComputersTabSupported = true;
	private CVTask cvTask;
	private TabListenerForHelp m_tabListener;
	
	/**
	 * The tree shows the node under the item's name, and toString returns that same name, so both
	 * stay in step.
	 */
	public ReportTreeNode(IContext context, IdNameItem idNameItem) {
		super(idNameItem.getName());
		this.context = context;
		m_reportIdNameItem = idNameItem;		
		// Listeners are attached here, while m_tabbedPane is still the pane built by the field
		// initializer; a subclass that replaced the pane later would lose the help updates.
		setHelpLinks();
	}
	
	/**
	 * Name-only nodes get an IdNameItem with id 0, so getIdNameItem never returns null.
	 */
	public ReportTreeNode(IContext context, String name) {
	        super(name);
	        this.context = context;
		m_reportIdNameItem = new IdNameItem(0,name);
		setHelpLinks();
	}
		
	public JPanel getReportComponentsPanel(){
		return m_reportComponentPanel;
	}	
	
	public final void setToolTipText(String toolTipText){
		m_toolTipText = toolTipText;
	}
	
	public final String getToolTipText(){
		return m_toolTipText;
	}
	
	public String toString(){
		return (m_reportIdNameItem.getName());
	}

	public ReportController getReportController() {
		return m_reportController;
	}
	
	public JPanel getReportComponentsPanelCopy() {
		return m_reportComponentPanelCopy;
	}
	
	public ReportController getReportControllerCopy() {
		return m_reportControllerCopy;
	}
	
	public JTabbedPane getReportTabbedPaneCopy() {
		return m_tabbedPaneCopy;
	}
	public JTabbedPane getReportTabbedPane() {
		return m_tabbedPane;
	}
		
	public IdNameItem getIdNameItem(){
		return m_reportIdNameItem;
	}
	
	/**
	 * Empties the panes and panels and drops both controllers; the panes themselves stay usable.
	 * Subclasses that test m_reportComponentPanel for null still see the old, now empty panel
	 * after this call.
	 */
	public void dispose(){
		if (m_tabbedPane != null){
			m_tabbedPane.removeAll();
		}
		if (m_tabbedPaneCopy != null){
			m_tabbedPaneCopy.removeAll();
		}
		if (m_reportComponentPanel != null){
			m_reportComponentPanel.removeAll();
		}
		if (m_reportComponentPanelCopy != null){
			m_reportComponentPanelCopy.removeAll();
		}
		
		m_reportController = null;
		m_reportControllerCopy = null;
	}
	
	public void setTabListenerForHelp(TabListenerForHelp tabListener){
		m_tabListener = tabListener;
	}
	
	public TabListenerForHelp getTabListenerForHelp(){
		return m_tabListener;
	}
	
	public String getDefaultHelpId(){
		return this.getHelpIdForTab(0);
	}
	
	/**
	 * The base node has no per-tab help, so every index maps to an empty id; subclasses override
	 * this with their own tab order.
	 */
	public String getHelpIdForTab(int index){
		return "";
	}
	
	/** Convenience method that returns help id for output tab, which is a common tab in all standard and storage reports.
	 * Child classes can overwrite this if the output tab shifts to a different tab index. */
	protected String getOutputTabHelpId(){
		return "english-en-us-main-nt-NO_TOCHEADINGS.txt-ReportSelection(Output)";
	}
	
	/** Convenience method that returns help id for time range tab, which is a common tab in all standard and storage reports.
	 * Child classes can overwrite this if the time range tab shifts to a different tab index. */
	protected String getTimeRangeTabHelpId(){
		return "english-en-us-main-nt-NO_TOCHEADINGS.txt-ReportSelection(TimeRange)";
	}
	
	/** Convenience method that returns help id for users tab, which is a common tab in all standard and storage reports.
	 * Child classes can overwrite this if the Users tab shifts to a different tab index. */
	protected String getUsersTabHelpId(){
		return "english-en-us-main-nt-NO_TOCHEADINGS.txt-ReportSelection(Users)";
	}
	
	/**
	 * Both listeners look up the tab listener at event time, so it can be set after construction.
	 * Nothing happens while it is null, or while no tab is selected (index -1).
	 */
	protected void setHelpLinks(){
		final JTabbedPane tabPane = getReportTabbedPane();
		//update the help id whenever the selected tab changes or focus moves
		if (tabPane != null){
			tabPane.addChangeListener( new ChangeListener(){
				public void stateChanged(ChangeEvent e) {
					TabListenerForHelp tabListener = getTabListenerForHelp();
					if (tabListener == null){
						return;
					}
					int index = tabPane.getSelectedIndex();
					if (index > -1){
						String helpId = getHelpIdForTab(index);
		        		tabListener.setHelpId(helpId);
					}
				} } 
			);
			tabPane.addFocusListener(new FocusListener(){
				public void focusGained(FocusEvent event) {
					TabListenerForHelp tabListener = getTabListenerForHelp();
					if (tabListener == null){
						return;
					}
					
					int index = tabPane.getSelectedIndex();
					if (index > -1){
						String helpId = getHelpIdForTab(index);
		        		tabListener.setHelpId(helpId);
					}					
				}
				// Losing focus also pushes the selected tab's help id, so the id stays set after
				// focus leaves the pane.
				public void focusLost(FocusEvent event) {
					TabListenerForHelp tabListener = getTabListenerForHelp();
					if (tabListener == null){
						return;
					}
					
					int index = tabPane.getSelectedIndex();
					if (index > -1){
						String helpId = getHelpIdForTab(index);
		        		tabListener.setHelpId(helpId);
					}										
				}	
			});
		}
	}
	/**
	 *  this method returns whether it is possible for the node to have 
	 *  a client computer tab or not : by default client computer tab is supported in all reports
	 * @return boolean
	 */
	public boolean isClientComputersTabSupported() {
		return this.isClientComputersTabSupported;
	}
	/**
	 * this method is used by the child class to set whether this node 
	 *  in the tree supports client computer tab or not
	 */
	public	void setClientComputersTabSupported (boolean yesNo) {
		this.isClientComputersTabSupported = yesNo;
	}
	public void setCVTask(CVTask task) {
		this.cvTask = task;
	}
	
	public CVTask getCVTask() {
		return this.cvTask;
	}
}
