/*
 * Properties dialog for a Notes document backup set built on NotesDBBackupSetPropertyDialog,
 * changing only the title and help. The title switches to Archive Set Properties when the
 * inherited bkNode's app type is a data migrator, and tabs 0 and 1 get general and security help
 * topics.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.ida.notes.doc.NotesDocBackupSetNode;
import telnerex.net.GUIMessage;

public class NotesDocBackupSetPropertyDialog extends NotesDBBackupSetPropertyDialog {

    private NotesDocBackupSetNode aNode = null;
    public NotesDocBackupSetPropertyDialog(NotesDocBackupSetNode iBiNode, boolean iAllowModify)
    {
        super(iBiNode,iAllowModify);
        setTitle(DialogStringBank.Backup_Set_Properties.getI18n());
        aNode = iBiNode;
        if (GUIMessage.isNotesDocDataMigrator(bkNode.getAppTypeId()))
        	setTitle(DialogStringBank.Archive_Set_Properties.getI18n());

	    createHelpBroker(Utilities.LNDOCHELPMODULE);
	    addIDForTab(0,"english-en-us-" + "lnotesdoc" +
	                "-NO_TOCHEADINGS.txt-" + "BackupSetProperty");
	    addIDForTab(1,"english-en-us-" + "lnotesdoc" +
	                "-NO_TOCHEADINGS.txt-" + "BackupSetProperty(Security)");
	    enableHelpKey(0);                
    }
}
