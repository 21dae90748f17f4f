/*
 * Shows the shared advanced tabbed pane in its own dialog owned by the client property dialog,
 * sized from the main dialog's dimensions. OK goes through the parent dialog's saveChanges and
 * closes only on success, while Cancel first releases the advanced panels. Both buttons read and
 * write flags on the parent dialog, which is reached through the listener.
 */
package telnerex.clientgroup;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientStringBank;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

/**
 * Dialog showing the advanced client properties tabs.
 */
class ClientPropertyDialogXML$11$1AdvancedClientPropertyDialog extends PDialog
{
    
    /** The parent. */
    final ClientPropertyDialogXML$11 parent;
    
    /**
     * Instantiates a new advanced client property dialog.
     *  
     */
    public ClientPropertyDialogXML$11$1AdvancedClientPropertyDialog(ClientPropertyDialogXML$11 advancedListener, IContext context)
    {
        super(context, advancedListener.dialog);
        parent = advancedListener;
        // parent must be assigned before this call because the overridden getTitle reads the
        // client name through it.
        setTitle(getTitle());
        tabbedPane = parent.dialog.advTabbedPane;
        
        goToTab(StringBank.ADVANCED_ClientProperties.getI18n());
        contentPane.add(tabbedPane, BorderLayout.CENTER);
        
        // Short clients get more extra height: a 500 pixel height becomes 660 and a 600 pixel one
        // becomes 650, and the job configuration tab adds another 80, turning 660 into 740.
        int clientHeight = (int)parent.clientSize.getHeight();
        if(parent.clientSize.getHeight() < 530)
        {
            clientHeight += 160;
        }
        else
        {
            clientHeight += 50;
        }
        
        if (parent.dialog.isJobConfigTabApplicable())
        {
        	clientHeight += 80;
        }
        
        setPreferredSize(new Dimension((int)parent.clientSize.getWidth(), clientHeight));
        
        
        if (parent.dialog.setClusterClientFocused)
        {
            goToTab(ClientStringBank.ClusterGroupConfiguration.getI18n());
            // The cluster focus request is consumed here, so later openings start on the advanced
            // tab unless the flag is set again.
            parent.dialog.setClusterClientFocused = false;
        }
        pack();
    }

    /* (non-Javadoc)
     * @see telnerex.dialog.PDialog#getTitle()
     */
    @Override
	public String getTitle()
    {
		return (MessageFormat.format(ClientStringBank.ADVANCED_CLIENT_PROPERTIES.getI18n(),
				ClientsUtil.getClientNameEx(parent.dialog.clientNode.getClient())));
    }

    /* (non-Javadoc)
     * @see telnerex.dialog.PDialog#getDialogClassName()
     */
    @Override
	public String getDialogClassName()
    {
        return "ClientPropertyDialog";
    }

    /* (non-Javadoc)
     * @see telnerex.dialog.PDialog#okButtonActionPerformed(java.awt.event.ActionEvent)
     */
    @Override
	public void okButtonActionPerformed(ActionEvent aevent)
    {
        parent.dialog.isAdvancedOkButtonPressed = true;
        // The flag is raised even when saving then fails; on failure the method returns before
        // closing, so the dialog stays open.
        if (!parent.dialog.saveChanges(true))
        {
            return;
        }
        super.okButtonActionPerformed(aevent);
    }

    /* (non-Javadoc)
     * @see telnerex.dialog.PDialog#cancelButtonActionPerformed(java.awt.event.ActionEvent)
     */
    @Override
	public void cancelButtonActionPerformed(ActionEvent e)
    {
        parent.dialog.garbageCollectAllAdvPanels();
        super.cancelButtonActionPerformed(e);
    }
}
