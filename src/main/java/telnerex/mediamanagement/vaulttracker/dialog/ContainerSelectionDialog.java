package telnerex.mediamanagement.vaulttracker.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.vaulttracker.components.ContainerSelectionPanel;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

/**
* Dialog to select a Container.
*/
public class ContainerSelectionDialog extends PropertyDialog2
{	
	ContainerSelectionPanel m_containerSelectionPanel;
    /**
     * Set only when OK completes, so callers can tell OK apart from cancel or close.
     */
    public boolean isOKClicked = false;
	/**
	* Constructor of ContainerSelectionDialog class.
	*/
	public ContainerSelectionDialog(IContext context,IdNameItem discardedItemNode)
	{
		super(context);
		
		this.setTitle(StringBank.SET_CONTAINER.getI18n());
		
		// The item passed in is handed to the selection panel, and this dialog is passed as its
		// owner.
		m_containerSelectionPanel = new ContainerSelectionPanel(context,this,discardedItemNode);
		this.getContentPane().add(m_containerSelectionPanel, BorderLayout.CENTER);
		createHelpLink();
		this.pack();
		this.setLocationRelativeTo(BaseFrame.instance());
	}
	
	/**
	* Method invoked when user clicks on ok button.
	*/
	public void okButtonActionPerformed(ActionEvent e)
	{
		//Operation performed on clicking Ok
		//is performed by this method.
		m_containerSelectionPanel.okButtonActionPerformed();
        // Set after the panel has handled OK, so a failure in the panel leaves it false.
        isOKClicked = true;
		super.okButtonActionPerformed(e);
	}
	
	/**
	* Method invoked when user clicks on cancel button.
	*/
	public void cancelButtonActionPerformed(ActionEvent e)
	{	
		super.cancelButtonActionPerformed(e);
	}
	
	private void createHelpLink()
	{
		int productType = 0;
		String str_helpName1 = Utilities.getHelpModuleTitle(productType);
		String str_helpName2 = Utilities.getHelpModuleExtension(productType);
		createHelpBroker(str_helpName1);
		this.setCurrentID("english-en-us-" + str_helpName2 + "-" + "NO_TOCHEADINGS.txt" + "-" + "SetContainer");
	}
	
	/**
	* Disposes the selection panel before disposing the dialog.
	*/
	public void dispose()
	{
		// The panel is released before the dialog itself is disposed.
		m_containerSelectionPanel.dispose();
		super.dispose();
	}	
}
