/*
 * Property dialog for this application type. It reuses the generic application dialog, removes its
 * index tab, and maps the four remaining tabs, in order, to help topic ids.
 */
package telnerex.ida.sap;

import telnerex.ida.common.application.ApplicationPropertyDialog;
import telnerex.treenode.ApplicationNode;

public class SAPApplicationPropertyDialog extends ApplicationPropertyDialog {

	public SAPApplicationPropertyDialog(ApplicationNode node, boolean flag) {
		super(node, flag);
		
		int i = 0;
		// The index panel is removed before numbering, so ids 0 to 3 match the remaining tabs.
		tabbedPane.remove(indexPanel);
		addIDForTab(i++, "english-en-us-sap-NO_TOCHEADINGS.txt-FileSystemProperty(General)"); //$NON-NLS-1$
		addIDForTab(i++, "english-en-us-sap-NO_TOCHEADINGS.txt-FileSystemProperty(Version)"); //$NON-NLS-1$
		addIDForTab(i++, "english-en-us-sap-NO_TOCHEADINGS.txt-FileSystemProperty(Security)"); //$NON-NLS-1$
		addIDForTab(i++, "english-en-us-sap-NO_TOCHEADINGS.txt-FileSystemProperty(ActivityControl)"); //$NON-NLS-1$
	}

}
