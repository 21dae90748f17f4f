package telnerex.reports.treenode;

import telnerex.commcell.CommCellAware;
import telnerex.components.TabListenerForHelp;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.reports.ReportController;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class represents a node in the ReportTree. This node holds the report controller
 * and also the gui components that displays the wizard panels for the report. Each report
 * type should have its own type of ReportTreeNode. This node also returns the panel that is
 * displayed on the right side of Report Selection dialog.
 *
 *
 */

@SuppressWarnings("serial")
public class ReportTreeNode extends DefaultMutableTreeNode implements GetReportPanelInterface, CommCellAware
{
	/**
	 * The main controller and panel, and the copy controller and panel, are separate pairs;
	 * subclasses create each one lazily.
	 */
	protected ReportController m_reportController;
    protected ReportController m_reportControllerCopy;
    protected IdNameItem m_reportIdNameItem;
    protected JPanel m_reportComponentPanel;
    protected JPanel m_reportComponentPanelCopy;

    // tabs of the report selection panel, e.g. "General" and "Output"
    protected JTabbedPane m_tabbedPane = new JTabbedPane();

    // tabs of the copy of the report selection panel
    protected JTabbedPane m_tabbedPaneCopy = new JTabbedPane();

    protected String m_toolTipText;

    private TabListenerForHelp m_tabListener;
    
    public ReportTreeNode(IdNameItem nodeNameItem)
    {
    	// The tree label comes from the item's name; toString returns the same name.
    	super(nodeNameItem.getName());
    	m_reportIdNameItem = nodeNameItem;
        // Runs from the constructor, before any subclass fields are initialized; the listeners
        // only call getHelpIdForTab later, when events fire.
        setHelpLinks();
    }
    public ReportTreeNode(String sName)
    {
        super(sName);
        // Nodes created by name alone get an item with id 0.
        m_reportIdNameItem = new IdNameItem(0, sName);
        setHelpLinks();
    }

    /**
     * Returns the getReportComponentsPanel for each of the report tree node. For example
     * this method must return the panel that represents the gui controls that the user
     * works on. The return type must be of type JPanel.
     * @return JPanel
     */
    public JPanel getReportComponentsPanel()
    {
       return m_reportComponentPanel;
    }//end getReportComponentsPanel

    public final void setToolTipText(String sToolTipText)
    {
        m_toolTipText = sToolTipText;
    }//end setToolTipText

    public final String getToolTipText()
    {
        return m_toolTipText;
    }//end getToolTipText

    public String toString()
    {
        return m_reportIdNameItem.getName();
    }

    /**
     * Returns the ReportController associated with this tree node.
     * @return ReportController
     */
    public ReportController getReportController()
    {
        return m_reportController;
    }//end getReportController

    /**
     * Get a copy of the report components panel.
     *
     */
    public JPanel getReportComponentsPanelCopy()
    {
        return m_reportComponentPanelCopy;
    }// end getReportComponentsPanelCopy

    /**
     * returns a report controller for the reportComponentPanelCopy.
     *
     */
    public ReportController getReportControllerCopy()
    {
        return m_reportControllerCopy;
    }

    /**
     * Returns a copy of the JTabbedPane obtained for this ReportTreeNode.
     * @return JTabbedPane - a copy of the JTabbedPane obtained for this ReportTreeNode.
     */
    public JTabbedPane getReportTabbedPaneCopy()
    {
        return m_tabbedPaneCopy;
    }

    /**
     * Returns the JTabbedPane obtained for this ReportTreeNode.
     * @return JTabbedPane of this ReportTreeNode.
     */
    public JTabbedPane getReportTabbedPane()
    {
        return m_tabbedPane;
    }

    public IdNameItem getIdNameItem()
    {
        return m_reportIdNameItem;
    }

    /**
     * Empties the tab panes and panels and drops both controllers, but keeps the panel references.
     * A subclass getter will then return the emptied cached panel rather than rebuild it.
     */
    public void dispose()
    {
        if (m_tabbedPane != null) {
            m_tabbedPane.removeAll();
        }
        if (m_tabbedPaneCopy != null) {
            m_tabbedPaneCopy.removeAll();
        }
        if (m_reportComponentPanel != null) {
            m_reportComponentPanel.removeAll();
        }
        if (m_reportComponentPanelCopy != null) {
            m_reportComponentPanelCopy.removeAll();
        }

        m_reportController = null;
        m_reportControllerCopy = null;
    }

    ///////////////////////////////////////////////////
    //  Help Coding
    //////////////////////////////////////////////////

    /**
     * Sets a listener that will help in change the help context as tab changes.
     *
     */
    public void setTabListenerForHelp(TabListenerForHelp tabListener)
    {
        m_tabListener = tabListener;
    }
    public TabListenerForHelp getTabListenerForHelp()
    {
        return m_tabListener;
    }

    public String getDefaultHelpId()
    {
        return getHelpIdForTab(0);
    }

    /**
     * Gets the help id for the tab with index passed.
     * @param tabIndex
     * @return String - help id for this index.
     */
    public String getHelpIdForTab(int tabIndex)
    {
        // The base node has no help; subclasses override this per tab index.
        return "";
    }

    /**
     * Returns the help id for the Report Selection -> Output tab.
     * @return String help id for the Report Selection -> Output tab.
     */
    protected String getOutputTabHelpId()
    {
        return "english-en-us-main-nt-NO_TOCHEADINGS.txt-ReportSelection(Output)";
    }

    /**
     * Returns the help id for the Report Selection -> "Time Range" tab.
     * @return String help id for the Report Selection -> "Time Range" tab.
     */
    protected String getTimeRangeTabHelpId()
    {
        return "english-en-us-main-nt-NO_TOCHEADINGS.txt-ReportSelection(TimeRange)";
    }

    /**
     * Only the main tab pane gets these listeners; the copy tab pane does not update help.
     */
    protected void setHelpLinks()
    {
        final JTabbedPane tabPane = getReportTabbedPane();
        if (tabPane == null) {
            return;
        }
        tabPane.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                TabListenerForHelp tabListener = getTabListenerForHelp();
                if (tabListener == null) {
                    return;
                }
                int n = tabPane.getSelectedIndex();
                // A tab pane with no tabs reports -1, and help is left unchanged in that case.
                if (n<=-1) {
                    return;
                }
                tabListener.setHelpId(getHelpIdForTab(n));
            }
        });
        // Focus changes also refresh the help id, so help follows the selected tab even when no
        // tab switch happens.
        tabPane.addFocusListener(new FocusListener()
        {
            public void focusGained(FocusEvent ev)
            {
                TabListenerForHelp tabListener = getTabListenerForHelp();
                if (tabListener == null) {
                    return;
                }
                int n = tabPane.getSelectedIndex();
                if (n<=-1) {
                    return;
                }
                tabListener.setHelpId(getHelpIdForTab(n));
            }
            public void focusLost(FocusEvent ev)
            {
                TabListenerForHelp tabListener = getTabListenerForHelp();
                if (tabListener == null) {
                    return;
                }
                int n = tabPane.getSelectedIndex();
                if (n<=-1) {
                    return;
                }
                tabListener.setHelpId(getHelpIdForTab(n));
            }
        });
    }
	@Override
	public IContext getContext() {
		return DEFAULT;
	}

}// end ReportTreeNode
