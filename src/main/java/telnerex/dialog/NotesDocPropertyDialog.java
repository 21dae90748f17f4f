/*
 * Sets up the properties dialog for a Notes document application node by reusing the Notes
 * database dialog. It picks a title from the node's actual id, hides the index-on-full option
 * while its enabled state still follows isControlEnabled, and links help topics to six tab
 * indexes.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.ida.notes.doc.NotesDocApplicationNode;

public class NotesDocPropertyDialog extends NotesDBPropertyDialog {

    public NotesDocPropertyDialog(NotesDocApplicationNode appNode,
            boolean isControlEnabled) {
        super(appNode, isControlEnabled);

        // getDialogTitle reads the inherited appNode, so it can only run once the super
        // constructor has returned.
        setTitle(getDialogTitle());

        if (!isControlEnabled) {
            indexOnFullOption.setEnabled(false);
        } else {
            indexOnFullOption.setEnabled(true);
        }
        // The option is hidden in every case, even though its enabled flag was just set from
        // isControlEnabled.
        indexOnFullOption.setVisible(false);

        /*******************************************************************************************************/
        /************************************ Context Sensitive Help ******************************************/
        createHelpBroker(Utilities.LNDOCHELPMODULE);
        // Set Id for each tab
        addIDForTab(0, "english-en-us-lnotesdoc-NO_TOCHEADINGS.txt-NotesDocumentProperties(General)");
        addIDForTab(1, "english-en-us-lnotesdoc-NO_TOCHEADINGS.txt-NotesDocumentProperties(Version)");
        addIDForTab(2, "english-en-us-lnotesdoc-NO_TOCHEADINGS.txt-NotesDocumentProperties(Index)");
        addIDForTab(3, "english-en-us-lnotesdoc-NO_TOCHEADINGS.txt-NotesDocumentProperties(Security)");
        addIDForTab(4, "english-en-us-lnotesdoc-NO_TOCHEADINGS.txt-NotesDocumentProperties(Control)");
        addIDForTab(5, "english-en-us-lnotesdoc-NO_TOCHEADINGS.txt-NotesDocumentProperties(Window)");
        // Enable HelpKey for GeneralTab
        enableHelpKey(0);
    }

    /**
     * The title defaults to the Notes document properties text and is replaced only when the
     * node's actual id equals 90.
     */
    private String getDialogTitle() {
        String title = DialogStringBank.NotesDoc_Properties.getI18n();
        // Notes data archiver
        if (appNode.getActualId() == 90) {
            title = DialogStringBank.NotesDataArchiverProperties.getI18n();
        }
        return title;
    }

}
