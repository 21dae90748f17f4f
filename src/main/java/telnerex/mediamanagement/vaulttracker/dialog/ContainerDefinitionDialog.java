/*
 * Wraps a container definition panel in a modal property dialog and writes the user's choice back
 * into objects the caller supplied. The container item and container data passed in are changed in
 * place rather than returned, so the caller reads the result from those same objects once the
 * dialog closes. On OK the panel must first pass its makeMin check; until it does, nothing is
 * copied and the dialog stays open.
 */
package telnerex.mediamanagement.vaulttracker.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.ContainerDefinitionPanel;
import telnerex.mediamanagement.vaulttracker.components.MediaContainerData;
import telnerex.mediamanagement.vaulttracker.components.MovementPolicyLocationsList;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class ContainerDefinitionDialog extends PropertyDialog2
{

	public ContainerDefinitionDialog(IContext context,JDialog parent,MovementPolicyLocationsList list,
			IdNameItem  selectedContainer, MediaContainerData selectedContainerData, IdNameItem options)   
	{
		// The last argument makes the dialog modal, so the caller blocks until OK or Cancel closes
		// it.
		super(context,parent, MediamanagementStringBank.Container_Definition_Dialog.getI18n(), true);
		this.m_selectedContainer  = selectedContainer;
		this.m_selectedContainerData = 	selectedContainerData;
		this.m_options               = options;
		// The panel gets the original container item and data as its starting state; the dialog's
		// own copies are written back only in the OK handler.
		m_containerDefinitionPanel   =  new ContainerDefinitionPanel(parent,list, selectedContainer, selectedContainerData, m_options);
		JPanel centerPanel = getCenterPanel();
		centerPanel.setLayout(new BorderLayout());
		centerPanel.add(m_containerDefinitionPanel, BorderLayout.CENTER);
		createHelpLink();
		this.pack();
		this.setLocationRelativeTo(parent);
	}

	ContainerDefinitionPanel m_containerDefinitionPanel = null;
	IdNameItem m_selectedContainer;
	MediaContainerData m_selectedContainerData;
	IdNameItem m_options = null;

	protected boolean makeMin()
	{
		return m_containerDefinitionPanel.makeMin();
	}
	
	public void okButtonActionPerformed(ActionEvent e){
		if(!makeMin()){return;}
		
		IdNameItem selectedCon = m_containerDefinitionPanel.getSelectedContainer();
		// Id and name are set on the caller's existing item rather than replacing the reference,
		// so anyone holding that item sees the new selection.
		m_selectedContainer.setId(selectedCon.getId());
		m_selectedContainer.setName(selectedCon.getName());
		
		MediaContainerData selectedContainerData = m_containerDefinitionPanel.getSelectedContainerData();
		// Size is copied only when the panel reports container data; otherwise the caller's size
		// is left unchanged.
		if(selectedContainerData != null)
			m_selectedContainerData.setContainerSize(selectedContainerData.getContainerSize());
		super.okButtonActionPerformed(e);
	}
	
	public void cancelButtonActionPerformed(ActionEvent e){
		super.cancelButtonActionPerformed(e);
	}

	private void createHelpLink()
	{
		// Product type 0 selects which help module title and extension are used; the topic ID is
		// built from the extension plus the ContainerDefinition topic name.
		int productType = 0;
		String str_helpName1 = Utilities.getHelpModuleTitle(productType);
		String str_helpName2 = Utilities.getHelpModuleExtension(productType);
		createHelpBroker(str_helpName1);
		this.setCurrentID("english-en-us-" + str_helpName2 + "-" + "NO_TOCHEADINGS.txt" + "-" + "ContainerDefinition");
	}

	

}
