package telnerex.ida.imagelevel;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.SDM.ServerlessApplicationNode;
import telnerex.ida.SDM.ServerlessBackupSetNode;
import telnerex.net.GUIMessage;
import telnerex.treenode.BackupSetNode;

import java.util.Vector;

/**
 * <p>Title: ImageFSApplicationNode</p>
 * <p>Description: Application Node for ServerlessBackup(ImageFS)</p>
 */

public class ImageFSApplicationNode extends ServerlessApplicationNode {

    /**
     * -1 stays in place until setMaxCacheSize is called.
     */
    private int maxCacheSize = -1;

    /**
     * Entries ending in "->" open a submenu and "<-" closes it; the markers have to stay balanced.
     */
    protected static String[] popupStrings = {
        StringBank.ALL_TASKS.getI18n() + "->",
            StringBank.BACKUP_ALL_SUBCLIENTS.getI18n(),
            StringBank.RESTORE.getI18n(),
            StringBank.FIND.getI18n(),
            Utilities.getFindMediaMenuString(),
            StringBank.NEW_SUBCLIENT.getI18n(),
            Utilities.CLEANCLIENT,
            Utilities.getOperationWindowsMenu(),
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            Utilities.VIEW_BACKUP_HISTORY,
            Utilities.VIEW_RESTORE_HISTORY,
            Utilities.VIEW_SCHEDULES,
            "<-",
            Utilities.PROPERTIES,
    };

    public ImageFSApplicationNode(IContext context, String name, int id) {
        super(context, name, id);
    }


    /**
     * Splits the drive name at the separator character (char 18) into the volume name
     * and the file reference number.
     * @param name The drive name
     * @param result The vector receiving the volume name and the file reference number
     * @return false if the separator is missing, else true
     */
    public static boolean splitIntoNameAndFRN(String name, Vector result)  {
        // Only the first char 18 counts, so everything after it must parse as a long. For "C:" +
        // (char)18 + "42", result gets "C:" and 42.
        int separatorAt = name.indexOf((char)18);
        if(separatorAt != -1) {
            result.add(name.substring(0, separatorAt));
            // Throws NumberFormatException when the text after the separator is empty or not a
            // number; result may already hold the name by then.
            result.add(new Long(Long.parseLong(name.substring(separatorAt + 1, name.length()))));
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Removes the part after the last backslash from the name.
     * @param name The original data name
     * @return String, the name up to the last backslash, or the name itself if it has none
     */

    public static String getNameWithoutFRN(String name){
    	// Only looks for backslash, so a name using forward slashes comes back unchanged.
    	int index = name.lastIndexOf("\\");
    	if(index !=-1) {
    		return name.substring(0, index);
    	}
    	return name;
    }


    /**
     * Create a new backuset node.
     * @param        : context, the context
     *               : name, the name of the backupset
     *               : id, the id of the backupset
     * @return       : BackupSetNode, the backupSet node just created
     */
    protected BackupSetNode newBackupSetNode(IContext context, String name, int id) {
        return new ImageFSBackupSetNode(context, name, id);
    }


    public ServerlessBackupSetNode getDefaultBackupSetNode() {
        // Created lazily on first use and then reused, so every caller gets the same backup set
        // node.
        if(defaultBackupSetNode == null) {
            defaultBackupSetNode = new ImageFSBackupSetNode(getContext(),
                defaultBackupSetName, getDefaultBackupSetId(), this);
        }

        return defaultBackupSetNode;
    }

    public void setMaxCacheSize(int maxCacheSize) {
        this.maxCacheSize = maxCacheSize;
    }

    public int getMaxCacheSize() {
        return maxCacheSize;
    }

    /**
     * Retrieve the Popup Strings.
     * @return               : the array of popup strings
     */
    public String[] getPopupStrings() {
        // Special users get only the browse entry, ahead of both the deleted-client and version
        // checks.
        if(GUIMessage.isSpecialUser()){
            return new String[]{
                    StringBank.BROWSE_BACKUP_DATA.getI18n(),
            };
        }

        // Clients marked for delete get restore, delete and reconfigure entries but no backup or
        // new-subclient entries.
        if(isMarkedForDelete()) {
            return new String[]{
                StringBank.ALL_TASKS.getI18n() + "->",
                StringBank.RESTORE.getI18n(),
                Utilities.DELETE,
                Utilities.RECONFIGURE,
                Utilities.getFindMediaMenuString(),
                "<-",
                StringBank.VIEW_1.getI18n() + "->",
                Utilities.VIEW_BACKUP_HISTORY,
                Utilities.VIEW_RESTORE_HISTORY,
                "<-",
                Utilities.PROPERTIES,
            };
        }

        // older clients get the menu without the find entry
        if(ClientsUtil.getInstance(getContext()).isLessThan100Client(
            this.getClientIdNameItem().getId())) {

            return new String[] {
                StringBank.ALL_TASKS.getI18n() + "->",
                    StringBank.BACKUP_ALL_SUBCLIENTS.getI18n(),
                    StringBank.RESTORE.getI18n(),
                    Utilities.getFindMediaMenuString(),
                    StringBank.NEW_SUBCLIENT.getI18n(),
                    Utilities.CLEANCLIENT,
                    Utilities.getOperationWindowsMenu(),
                    "<-",
                    StringBank.VIEW_1.getI18n() + "->",
                    Utilities.VIEW_BACKUP_HISTORY,
                    Utilities.VIEW_RESTORE_HISTORY,
                    Utilities.VIEW_SCHEDULES,
                    "<-",
                    Utilities.PROPERTIES,
            };

        }


        return popupStrings;
    }

    public int getBackupSetId() {
        return getDefaultBackupSetNode().getBackupSetId();
    }
} //ImageFSApplicationNode
