/*
 * Represents a cloud-app subclient in the tree. Opening its properties tries to take the subclient
 * lock, shows the cloud-apps property dialog with a tab condition, and releases the lock
 * afterwards only if it was granted. The entity it reports can carry a backup set id, and its
 * popup menu is trimmed for Office 365 clients and for clients marked for deletion.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.CloudAppsTabCondition;
import telnerex.ida.common.subclient.SubClientPropertyDialogXml;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.SubclientContextFactory;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.CvEntity;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;

public class CloudAppSubclientNode extends SubClientNode {
    /**
     * 0 means no backup set was given, and getEntity then leaves the entity's own backup set
     * untouched.
     */
    protected int backupSetId = 0;

    public CloudAppSubclientNode(IContext context, String name, int id) {
        super(context, name, id, null, null);
    }

    public CloudAppSubclientNode(IContext context, String name, int id, CommNetTreeNode parent) {
        super(context, name, id, parent, null);
    }

    protected void propertyAction() {
        int i = 0;                                                 //get lock for subclient property
        boolean bLocked = true;
        // If the lock is refused, the user chooses OK to go on without it or Cancel to abort;
        // bLocked records which path was taken for the context and the final release.
        if (getLock(2009, getClientId(), 2230, getAppId(), 2011, Id)) {
            bLocked = true;
        } else {
            bLocked = false;
            i = Utilities.showOKCancelMessage(getLockErrorMessage(),
                    StringBank.WARNING.getI18n(),
                    1);
            if (i == JOptionPane.CANCEL_OPTION) {
                return;
            }
        }

        //SUBCLIENT PROPERTIES//
        ICContext cContext = SubclientContextFactory.getControlContext(ICContext.ContextType.CloudApps, SubClientType.REGULAR, this, bLocked);
        cContext.setITabCondition(new CloudAppsTabCondition());
        SubClientPropertyDialogXml.showDialog(cContext);
        // cancelLock runs only after showDialog returns, and only when the lock was actually
        // granted.
        if (bLocked)
            cancelLock(0);
    }

    public void setBackupSetId(int setId) {
        backupSetId = setId;
    }

    @Override
    public CvEntity getEntity() {
        CvEntity entity = super.getEntity(EntityType.SUBCLIENT_ENTITY);
        if (entity != null && backupSetId != 0)
            entity.setBackupsetId(backupSetId);
        return entity;
    }

    @Override
    public String[] getPopupStrings() {
        String[] strings = super.getPopupStrings();
        // Arrays.asList is fixed-size, so copying into an ArrayList is what lets remove work; each
        // remove drops only the first matching label.
        List<String> list = new ArrayList<String>(Arrays.asList(strings));
        if (getClientNode().isOffice365Client()) {
            list.remove(StringBank.BACKUP.getI18n());
            list.remove(StringBank.FIND.getI18n());
            list.remove(StringBank.RESTORE.getI18n());
        }

        strings = new String[list.size()];
        list.toArray(strings);

        // For a client marked for deletion, Google Drive, Google Mail and OneDrive subclients also
        // lose Backup, and null entries are dropped as well; other types and empty arrays are
        // returned as they are.
        if (getClientNode().isMarkedForDelete() && strings.length != 0) {
            if (getCloudAppsInstanceType() == CloudAppsInstanceType.GOOGLE_DRIVE ||
                    getCloudAppsInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL ||
                    getCloudAppsInstanceType() == CloudAppsInstanceType.ONEDRIVE) {
                final List<String> stringList = Arrays.asList(strings);
                List<String> filteredStringList = stringList.stream().
                        filter(item -> item != null && !item.equals(StringBank.BACKUP.getI18n())).
                        collect(Collectors.toList());
                String[] filteredStrings = new String[filteredStringList.size()];
                return filteredStringList.toArray(filteredStrings);
            }
        }

        return strings;

    }
}
