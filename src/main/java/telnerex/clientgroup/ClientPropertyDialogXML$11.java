/*
 * Opens the advanced client properties. Each click builds a fresh tabbed pane on the client
 * property dialog from its advanced tab list, removes tabs that do not apply to certain pseudo
 * clients, attaches the registry tab listener and disables tabs for a non-editable client. It then
 * shows the advanced dialog around that pane. The pane is stored on the dialog rather than kept
 * locally because the advanced dialog and the registry listener both read it from there.
 */
package telnerex.clientgroup;

import telnerex.client.AdvancedClientLevelPanelXML;
import telnerex.client.ClientStringBank;
import telnerex.components.CVTabbedPane;
import telnerex.components.StringBank;
import telnerex.components.Utilities;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComponent;

class ClientPropertyDialogXML$11
implements ActionListener
{

    /** The editable. */
    final boolean editable;
    
    /** The client size. */
    final Dimension clientSize;
    
    /** The dialog. */
    final ClientPropertyDialogXML dialog;
    
    /**
     * Instantiates a new listener opening the advanced client properties.
     *
     * @param parentDialog the client property dialog
     * @param isEditable whether the client is editable
     * @param dimension the client dialog size
     */
    ClientPropertyDialogXML$11(ClientPropertyDialogXML parentDialog, boolean isEditable, Dimension dimension) {
    	super();
        dialog = parentDialog;
        // editable decides whether tabs get disabled, and clientSize is the base from which the
        // advanced dialog derives its own size.
        editable = isEditable;
        clientSize = dimension;
    }

    /**
     * (non-Javadoc).
     *
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
    	dialog.advTabbedPane = new CVTabbedPane();
        
        for (Enum eachAdvTab: dialog.getAdvancedTabs())
        {
        	// createPanel may return null for a tab, and such tabs are skipped entirely.
        	JComponent panel = dialog.createPanel(eachAdvTab);
        	if(panel != null)
        	{
        		if(eachAdvTab == ClientgroupStringBank.DLP)
        		{
        			// The DLP tab alone uses the three-argument addTab, passing false.
        			dialog.advTabbedPane.addTab(eachAdvTab, panel, false);
        		}else{
        			dialog.advTabbedPane.addTab(eachAdvTab, panel);
        		}
        	}
        }

        //for SAP HANA pseudo client, 'Network Throttle' tab should not be shown
        if(dialog.clientNode.isClientMarkedPsuedoSAPHANA()) {
        	int idx = dialog.getTabbedPane().indexOfTab(ClientStringBank.Network_Throttle.getI18n());
        	if(idx >= 0)
        		dialog.getTabbedPane().removeTabAt(idx);
        }
        
        if ((dialog.clientNode.isPseudoExchangeOnePass() && !dialog.clientNode.isPseudoDAGClient()) || dialog.clientNode.isPseudoCloudConnectorClient() == true)
        {
            int idx = dialog.advTabbedPane.indexOfTab(StringBank.ADVANCED_ClientProperties);
            if (idx >= 0)
                dialog.advTabbedPane.removeTabAt(idx);
        }
        
        // Added only after all tabs exist, so selection changes while the pane is being filled do
        // not trigger a registry snapshot.
        dialog.advTabbedPane.addChangeListener(new ClientPropertyDialogXML$11$1(this));  //registry listener
        
        if(!editable)
        {
        	List<String> tabNames = dialog.getTabNamesForDeconfiguredClient();
            for (int i = 0; i < dialog.advTabbedPane.getComponentCount(); i++)
            {
            	String currentTabName = dialog.advTabbedPane.getTitleAt(i);
                // Titles missing from the deconfigured-client list are disabled through
                // Utilities.disableComponent, while listed tabs stay usable.
                if (!tabNames.contains(currentTabName))
                {
                    Utilities.disableComponent(dialog.advTabbedPane.getComponent(i), true);
                }
                
                
                if (currentTabName.equals(StringBank.ADVANCED_ClientProperties))
                {
                    ((AdvancedClientLevelPanelXML)dialog.advTabbedPane.getComponent(i)).enabledisableCICheckbox(true);
                }
            }
        }
        
        // The advanced dialog reads advTabbedPane, clientSize and the dialog flags through this
        // listener, so it must be created after the pane is complete.
        ClientPropertyDialogXML$11$1AdvancedClientPropertyDialog dlg = new ClientPropertyDialogXML$11$1AdvancedClientPropertyDialog(this, dialog.getContext());
        dlg.setVisible(true);
        
    }
    
}
