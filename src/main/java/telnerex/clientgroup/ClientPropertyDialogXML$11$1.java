/*
 * Snapshots the client's registry keys each time the Registry Key Settings tab becomes selected in
 * the advanced tabbed pane, and flags that the tab was seen. It is the change listener that the
 * advanced properties listener attaches, and it reads and writes state on the shared client
 * property dialog.
 */
package telnerex.clientgroup;

import telnerex.cte.common.xml.XMLEncoder;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Remembers the registry key settings when their tab is selected and marks them as visited.
 */
class ClientPropertyDialogXML$11$1
implements ChangeListener
{
    
    /** The parent. */
    final ClientPropertyDialogXML$11 parent;
    
    /**
     * Instantiates a new registry tab listener.
     */
    ClientPropertyDialogXML$11$1(ClientPropertyDialogXML$11 advancedListener)
    {
        super();
        parent = advancedListener;
    }
    /* (non-Javadoc)
     * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
     */
    @Override
    public void stateChanged(ChangeEvent e)
    {
        JTabbedPane jtp = (JTabbedPane)e.getSource();
        
        // getSelectedIndex returns -1 when no tab is selected, so the guard keeps getTitleAt from
        // being called with an invalid index.
        int selectedIndex = jtp.getSelectedIndex();
        if(selectedIndex >= 0 && jtp.getTitleAt(selectedIndex).equalsIgnoreCase(ClientgroupStringBank.RegistryKeySettings.getI18n()))
        {
            try
            {
                if(parent.dialog.registryPanel != null)
                {
                	ClientPropertyDialogXML.RegistryInnerTemp temp = parent.dialog.new RegistryInnerTemp();
                    temp.list = parent.dialog.clientInfo.getClientProps().getRegistryKeys();
                    // The encoded keys as they stood when the tab was entered are kept on the
                    // dialog; a failed encode is only printed, and the visited flag below is still
                    // set.
                    parent.dialog.preVisitedRegistryString = XMLEncoder.encode(temp);
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            
            parent.dialog.registryVisited = true;
        }
    }
    
}
