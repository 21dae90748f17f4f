/*
 * Changes the generic application property dialog by removing its index tab and linking help
 * topics, named from the node's help module extension, to the remaining tabs 2 to 4.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.ida.common.application.ApplicationPropertyDialog;
import telnerex.treenode.ApplicationNode;

public class OApplicationPropertyDialog extends ApplicationPropertyDialog 
{
	public OApplicationPropertyDialog(ApplicationNode appNode, boolean isControlEnabled) 
	{
		super(appNode, isControlEnabled);
		tabbedPane.remove(indexPanel);
		String helpModuleStr = Utilities.getHelpModuleExtension(appNode.getId());
		addIDForTab(2,"english-en-us-"+helpModuleStr+"-NO_TOCHEADINGS.txt-FileSystemProperty(Security)");
		addIDForTab(3,"english-en-us-"+helpModuleStr+"-NO_TOCHEADINGS.txt-FileSystemProperty(ActivityControl)");
		addIDForTab(4,"english-en-us-"+helpModuleStr+"-NO_TOCHEADINGS.txt-FileSystemProperty(OperationWindow)");
	}
}
