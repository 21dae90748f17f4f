/*
 * Application property dialog for Informix. It reuses the base application dialog, removes the
 * index tab and assigns a help topic id to each of tabs 1 to 4.
 */
package telnerex.ida.informix;

import telnerex.ida.common.application.ApplicationPropertyDialog;
import telnerex.treenode.ApplicationNode;

public class InfApplicationPropertyDialog extends ApplicationPropertyDialog
{
	/**
	 * 
	 * @param appNode
	 * @param isEditable
	 */
	public InfApplicationPropertyDialog(ApplicationNode appNode, boolean isEditable)
	{
		super(appNode, isEditable);
		
		// The index panel is removed first, so the tab positions given below refer to the
		// remaining tabs.
		tabbedPane.remove(indexPanel);

		addIDForTab(1, "english-en-us-informix-NO_TOCHEADINGS.txt-FileSystemProperty(Version)");
		addIDForTab(2, "english-en-us-informix-NO_TOCHEADINGS.txt-FileSystemProperty(Security)");
		addIDForTab(3, "english-en-us-informix-NO_TOCHEADINGS.txt-FileSystemProperty(ActivityControl)");
		addIDForTab(4, "english-en-us-informix-NO_TOCHEADINGS.txt-FileSystemProperty(OperationWindow)");		
	}
}
