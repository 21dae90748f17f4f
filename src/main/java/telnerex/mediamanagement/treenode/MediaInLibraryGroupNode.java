/*
 * Lists the media currently inside one library, identified by the id passed in rather than found
 * through the tree. It swaps in the media-in-library columns and sorts children by location. Its
 * menu adds Set Location, which opens a dialog only after loading the media and finding some, and
 * Export, which runs on the shared thread pool through run.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.dialog.SetExportLocationDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.TreenodeStringBank;

import java.util.ArrayList;
import java.util.List;

public final class MediaInLibraryGroupNode extends MediaGroupNode
implements Runnable {

    /**
     * Built once when the class loads; menuAction compares incoming strings against these same
     * values.
     */
    final static private String popupStrings[] = {
        TreenodeStringBank.Set_Location.getI18n(),
        LibraryNode.EXPORT_MEDIA
    };

    int libraryId;

    public MediaInLibraryGroupNode(IContext context, int libraryId, 
    		int libraryType, boolean isRSMControlled) {
        super(context, TreenodeStringBank.Media_In_Library.getI18n(),
                libraryType, isRSMControlled, true, false);

        this.libraryId = libraryId;

        setRetainMenuForDuplicateBarcode(false);

        columnNames.clear();
        columnNames.addAll(MediaNode.STANDARD_MEDIA_IN_LIBRARY_COLUMN_NAMES);
        // The column carrying the library label is relabelled with the storage policy copy label.
        columnNames.setElementAt(TreenodeStringBank.Storage_Policy26Copy.getI18n(), columnNames.indexOf(StringBank.LIBRARY.getI18n()));

        properties.addElement(toString());
        properties.addElement(TreenodeStringBank.Media_In_Library.getI18n());

        setTreeIcon(ImageManager.getInstance().getIcon("mediaInLibNodeIcon"));
        // Makes the inherited compare use the location sort.
        sortByCol = 3; // To sort by location
    }

    public void loadFromServer() {
        RuntimeContext.setRequestStatusMessage();
        // The call uses the stored libraryId, because getLibraryID is overridden below.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getLibraryChildren(0, getLibraryID(), 3, this);
    }

    public int getLibraryID() {
        return libraryId;
    }

    public String[] getPopupStrings() {
        return popupStrings;
    }

    public void run() {
        exportMedia();
    }

    public void menuAction(String lpszMenuString) {

        if (lpszMenuString.equals(LibraryNode.EXPORT_MEDIA)) {
            // Export runs off the calling thread: the pool calls run, which calls exportMedia.
            ThreadPoolManager.runJobInSharedInstance(this);
        } else if (lpszMenuString.equals(TreenodeStringBank.Set_Location.getI18n())) {
            setExportLocation();
        } else {
            super.menuAction(lpszMenuString);
        }
    }

    public List<Object> getDefaultHiddenColumns() {
        List<Object> defaultHiddenColumns = new ArrayList<Object>();

        defaultHiddenColumns.add(MediaNode.MEDIA_TYPE_1);
       
        return defaultHiddenColumns;
    }
    
    public void exportMedia() {
        // Implementation on Library Node is applicable for this group node
        getLibraryNode().addMovementPolicyAction();
    }

    public void setExportLocation() {
        // Children are loaded first so the count reflects the server's list; with no media, an
        // error is shown and no dialog opens.
        populate();

        if (getLogicalChildCount() == 0) {
            Utilities.showErrorMessage(TreenodeStringBank.There_are_no_media_in_library_to_set_the_location.getI18n());
            return;
        }

        SetExportLocationDialog dlg = new SetExportLocationDialog(this);
        dlg.setVisible(true);
    }
}
