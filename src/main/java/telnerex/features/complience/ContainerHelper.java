/*
 * Runs the create, modify and delete dialogs for containers and sends results to the server
 * through the per-context ComplianceDirectorServerUtils instance. Create and modify loop on a
 * PropertyDialog until the user cancels or enters a non-blank name. Cancels and failures end in
 * null or false, after any error message has been shown.
 */
package telnerex.features.complience;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.DM2ContentIndexing.Container;
import telnerex.msgs.DM2ContentIndexing.DM2EntityType;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.JOptionPane;

public class ContainerHelper {

	public static Container createContainer(IContext context, String containerName, DM2EntityType entityType) 
	{ 
		Container container = new Container();
		ContainerPanel cp = new ContainerPanel(container);

		// After a blank name the same panel, bound to the same container, is shown again, so the
		// user's other input stays.
		for (;;) {
			Object option = PropertyDialog.showInDialog(null, cp, containerName, "");
			if (PropertyDialog.OK.equals(option)) {
				// Trimmed in place, so a name of only spaces counts as empty and a saved name has
				// no outer spaces.
				container.setContainerName(container.getContainerName().trim());
				if(container.getContainerName().length() == 0) 
				{
					String infoName = MessageFormat.format(ComplienceStringBank.A_name_for_90_is_required.getI18n(), ComplienceStringBank.Container.getI18n());
					Utilities.showInfoMessage(infoName, containerName);
					continue;
				}
				try {
					Container createdContainer = ComplianceDirectorServerUtils.getInstance(context).containerOperation(container, OperationType.ADD, entityType);
					//Refresh the ComplianceDirectorServerUtils
					ComplianceDirectorServerUtils.getInstance(context).cleanUp(entityType);
					//Return the same container as is created by Server
					List<Container> containerList = ComplianceDirectorServerUtils.getInstance(context).getContainers(entityType);
					// Looks up the new container's id in the list read after cleanUp and returns
					// that entry, falling back to the object the ADD call returned.
					for ( Container checkContainer : containerList )
					{
						if(createdContainer.getContainerId() == checkContainer.getContainerId())
						{
							return checkContainer;
						}
					}
					return createdContainer;
				} catch (RemoteException ex) {
					ex.printStackTrace();
					Utilities.showErrorMessage(ex.getMessage());
					return null;
				}
			}
			// Any choice other than OK ends the loop and returns null.
			break;
		}
		return null;
	}

	public static Container modifyContainer(Container container, IContext context, String containerName, DM2EntityType entityType) 
	{ 
		// Read-only panel: the name field cannot be edited, so modify changes only the
		// description.
		ContainerPanel cp = new ContainerPanel(container, true);
		for (;;) {
			Object option = PropertyDialog.showInDialog(null, cp, containerName, "");
			if (PropertyDialog.OK.equals(option)) {
				container.setContainerName( container.getContainerName().trim() );
				if(container.getContainerName().length() == 0) 
				{
					String infoName = MessageFormat.format(ComplienceStringBank.A_name_for_90_is_required.getI18n(), ComplienceStringBank.Container.getI18n());
					Utilities.showInfoMessage(infoName, containerName);
					continue;
				}
				try {
					Container modifiedTagSet = ComplianceDirectorServerUtils.getInstance(context).containerOperation(container, OperationType.MODIFY, entityType);
					return modifiedTagSet;
				} catch (RemoteException ex) {
					ex.printStackTrace();
					Utilities.showErrorMessage(ex.getMessage());
					return null;
				}
			}
			break;
		}
		return null;
	}



	public static boolean deleteContainer(IContext context, List<Container> containers)
	{

		// Null or empty input returns false without prompting; otherwise false also follows from
		// No or a server error.
		if (containers != null && containers.size() > 0) {
			String confirmationstr =  ComplienceStringBank.Delete_Container_confirmation.getI18n();
			int choice = Utilities.showYesNoMessage(confirmationstr, StringBank.DELETE.getI18n());
			if (choice == JOptionPane.YES_OPTION) {
				try {
					// The first container's type is sent for the whole list, so all entries are
					// treated as one type.
					ComplianceDirectorServerUtils.getInstance(context).containerDeleteOperation(containers, containers.get(0).getContainerType());
					return true;
				} catch (RemoteException ex) {
					ex.printStackTrace();
					Utilities.showErrorMessage(ex.getMessage());
					return false;
				}
			}
		}
		return false;
	}


}
