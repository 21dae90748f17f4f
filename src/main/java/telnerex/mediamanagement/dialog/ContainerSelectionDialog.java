/*
 * Wraps a ContainerSelectionPanel for a tree item in a property dialog. OK lets the panel act
 * before the base handler runs, and isCancelClicked records which button closed the dialog so the
 * caller can check it afterwards.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.ContainerSelectionPanel;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.net.IdNameItem;

import java.awt.event.ActionEvent;

public class ContainerSelectionDialog extends PropertyDialog2{

	ContainerSelectionPanel m_containerSelectionPanel;
	public boolean isCancelClicked=false;
	
	
	public ContainerSelectionDialog(IContext context, IdNameItem treeItem)
	{	
		super(context);
		
		setTitle(StringBank.SET_CONTAINER.getI18n());

		m_containerSelectionPanel = new ContainerSelectionPanel(getContext(),this, treeItem);
		getContentPane().add (m_containerSelectionPanel , "Center");
		pack();
		setLocationRelativeTo(BaseFrame.instance());

	}

	public void okButtonActionPerformed(ActionEvent e)
	{
		m_containerSelectionPanel.okButtonActionPerformed();
		isCancelClicked=false;
		super.okButtonActionPerformed(e);
	}
	
	public void cancelButtonActionPerformed(ActionEvent e)
	{
		isCancelClicked=true;
		super.cancelButtonActionPerformed(e);
	}
	
	/**
	 * The panel is disposed before the dialog itself.
	 */
	public void dispose()
	{
		m_containerSelectionPanel.dispose();
		super.dispose();
	}
}
