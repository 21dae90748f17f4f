/*
 * Dialog that hosts a ContainerDefinitionPanel and writes the user's choice back into the
 * IdNameItem the caller passed in. OK is refused while the panel's makeMin check fails. Otherwise
 * the chosen container's id and name are copied into that item before the superclass's OK handling
 * runs.
 */
package telnerex.ida.common;

import telnerex.components.MovementPolicyLocationsList;
import telnerex.dialog.PropertyDialog2;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class ContainerDefinitionDialog extends PropertyDialog2
{
	ContainerDefinitionPanel m_containerDefinitionPanel = null;
	
	IdNameItem m_selectedContainer = null;
	public ContainerDefinitionDialog(JDialog owner, MovementPolicyLocationsList containerList, IdNameItem selectedContainer)
	{
		super(containerList.getContext(), owner, CommonStringBank.Container_Definition.getI18n(), true);
		m_selectedContainer = selectedContainer;
		m_containerDefinitionPanel = new ContainerDefinitionPanel(owner, containerList, selectedContainer);
		JPanel panel =  getCenterPanel();
		panel.setLayout(new BorderLayout());
		panel.add(m_containerDefinitionPanel, BorderLayout.CENTER);
		pack();
		setLocationRelativeTo(owner);
	}

	protected boolean makeMin()
	{
		return m_containerDefinitionPanel.makeMin();
	}
	
	@Override
	public void okButtonActionPerformed(ActionEvent ae)
	{
		// Returning here skips the superclass OK handling; the panel has already shown its error
		// message.
		if (!makeMin())
			return;
		
		IdNameItem selectedContainer = m_containerDefinitionPanel.getSelectedContainer();
		// The caller's item is changed in place rather than replaced, so whoever holds it sees the
		// new id and name.
		m_selectedContainer.setId(selectedContainer.getId());
		m_selectedContainer.setName(selectedContainer.getName());
		
		super.okButtonActionPerformed(ae);
	}
	
	@Override
	public void cancelButtonActionPerformed(ActionEvent ae)
	{
		super.cancelButtonActionPerformed(ae);
	}
}
