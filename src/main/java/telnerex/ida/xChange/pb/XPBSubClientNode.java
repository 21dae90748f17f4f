/*
 * Represents a subclient in the tree whose application node sits two levels up. It opens a
 * property dialog, taking an edit lock first unless the subclient is marked for delete and its
 * client lacks the package. It copies the node's retention, size, version, owner and flag settings
 * into a held MigrationRules object. It also trims popup menu entries for app type 78. The rules
 * object reflects the node's values only as of the last call to
 * updateMigrationRulesForSharepointDM.
 */
package telnerex.ida.xChange.pb;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.sharepointV2.dm.MigrationRules;
import telnerex.net.GUIMessage;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XPBSubClientNode extends SubClientNode
{
    /**
     * Created empty by each constructor and replaced only through the setter; its contents are
     * filled by updateMigrationRulesForSharepointDM.
     */
    private MigrationRules sharepointMigrationRules;
    
    public XPBSubClientNode(final IContext context, final String appName, final int companyId) {
        super(context, appName, companyId);
        this.sharepointMigrationRules = new MigrationRules();
    }
    
    public XPBSubClientNode(final IContext context, final String appname, final int clientId, final CommNetTreeNode parentNode, final String addXml) {
        super(context, appname, clientId, parentNode, addXml);
        this.sharepointMigrationRules = new MigrationRules();
    }
    
    @Override
    public int getDefaultInstanceId() {
        // The grandparent must be an XPBApplicationNode, otherwise the cast throws
        // ClassCastException.
        final CommNetTreeNode appNode = (CommNetTreeNode)this.getParent().getParent();
        return ((XPBApplicationNode)appNode).getInstanceId();
    }
    
    protected void propertyAction() {
        // Returns without any dialog or lock when menu options are restricted and the app is a
        // SharePoint document.
        if (RuntimeContext.instance().isRightClickMenuOptionsRestricted() && GUIMessage.isSharePointDoc(this.getAppId())) {
            return;
        }
        boolean readOnly = false;
        final ClientNode client = ClientsNode.instance(this.getContext()).getClientForId(this.getEntity().getClientId());
        // In this branch no lock is requested, so readOnly stays false and cancelLock is not
        // reached.
        if (this.isMarkedForDelete() && client.isCommCellPackageAbsent()) {
            final XPBSubClientPropertyDialog subClientPropertyDlg = new XPBSubClientPropertyDialog(this, readOnly);
            subClientPropertyDlg.setVisible(true);
        }
        else {
            // Holds getLock's result. When it is false the user sees the lock error message and
            // may still open the dialog.
            readOnly = this.getLock(2009, this.getClientId(), 2230, this.getAppId(), 2012, ((CommNetTreeNode)this.getParent()).getId());
            if (!readOnly) {
                readOnly = false;
                final int result = Utilities.showOKCancelMessage(this.getLockErrorMessage(), StringBank.WARNING.getI18n(), 1);
                // A result of 2 abandons the action before the dialog opens, so no lock is
                // cancelled.
                if (result == 2) {
                    return;
                }
            }
            final XPBSubClientPropertyDialog subClientPropertyDlg2 = new XPBSubClientPropertyDialog(this, readOnly);
            subClientPropertyDlg2.setVisible(true);
        }
        // cancelLock runs only when getLock returned true, after the dialog's setVisible call has
        // returned.
        if (readOnly) {
            this.cancelLock(0);
        }
    }
    
    @Override
    public CommNetTreeNode getApplicationNode() {
        // Same grandparent as getDefaultInstanceId, but not cast to XPBApplicationNode.
        return (CommNetTreeNode)(CommNetTreeNode)this.getParent().getParent();
    }
    
    public MigrationRules getSharepointMigrationRules() {
        return this.sharepointMigrationRules;
    }
    
    public void setSharepointMigrationRules(final MigrationRules sharepointMigrationRules) {
        this.sharepointMigrationRules = sharepointMigrationRules;
    }
    
    public void updateMigrationRulesForSharepointDM() {
        this.sharepointMigrationRules.setModifiedTime(this.getMessageRetentionModifiedTime());
        this.sharepointMigrationRules.setDocSize(this.getMessageMinimumSize());
        this.sharepointMigrationRules.setNumVersions(this.getDmDocumentNumVersions());
        this.sharepointMigrationRules.setOwners(this.getDmDocumentOwners());
        this.sharepointMigrationRules.setSiteGroups(this.getDmDocumentSiteGroups());
        this.sharepointMigrationRules.setDocTypes(this.getDmDocumentTypes());
        final int stubRetentionTime = this.getStubRetentionTime();
        // A retention of -1 or less turns on stub preservation and still passes the value on as
        // the prune days. For example, -1 gives preserve true and prune -1, while 30 gives
        // preserve false and prune after 30 days.
        this.sharepointMigrationRules.getStubRules().setPreserveStubs(stubRetentionTime <= -1);
        this.sharepointMigrationRules.getStubRules().setPruneStubsAfterNumDays(stubRetentionTime);
        this.sharepointMigrationRules.getStubRules().setCreateNewIndexEveryNumOperations(this.getCreateIndexAfter());
        // Each boolean rule comes from one bit of the subclient properties flags, tested by
        // isSubclientPropertiesFlagSet.
        this.sharepointMigrationRules.setDisableRules(this.isSubclientPropertiesFlagSet(65536L));
        this.sharepointMigrationRules.setMigrateIfAnySemanticRuleSatisfied(this.isSubclientPropertiesFlagSet(8589934592L));
        this.sharepointMigrationRules.getStubRules().setDoNotCreateStub(this.isSubclientPropertiesFlagSet(2048L));
    }
    
    private boolean isSubclientPropertiesFlagSet(final long flag) {
        // For a single-bit mask this is true when that bit is set. For example, flags 67584 (65536
        // plus 2048) masked with 2048 gives 2048, which is greater than 0, so the result is true.
        return (this.getSubClientPropertiesFlags() & flag) > 0L;
    }
    
    @Override
    public String[] getPopupStrings() {
        final String[] strings = super.getPopupStrings();
        final List stringList = new ArrayList(Arrays.asList(strings));
        // Entries are pruned only for app type 78, and the inherited list is otherwise returned
        // unchanged.
        if (this.getAppTypeId() == 78) {
            final boolean isSPODB = BackupTaskUtil.isSharepointSiteCollection(this.getEntity(), this.getContext());
            final ClientNode o365ClientNode = ClientsNode.instance(this.getContext()).getClientForId(this.getEntity().getClientId());
            final boolean isO365Client = o365ClientNode.isOffice365Client();
            // FIND and RUN_FLA are dropped for either a SharePoint site collection or an Office
            // 365 client. Removing an absent entry leaves the list as it was.
            if (isSPODB || isO365Client) {
                stringList.remove(StringBank.FIND.getI18n());
                if (stringList.contains(StringBank.RUN_FLA.getI18n())) {
                    stringList.remove(StringBank.RUN_FLA.getI18n());
                }
            }
            // Office 365 clients also lose the RESTORE, DELETE and BACKUP entries.
            if (isO365Client) {
                if (stringList.contains(StringBank.RESTORE.getI18n())) {
                    stringList.remove(StringBank.RESTORE.getI18n());
                }
                if (stringList.contains(StringBank.DELETE.getI18n())) {
                    stringList.remove(StringBank.DELETE.getI18n());
                }
                if (stringList.contains(StringBank.BACKUP.getI18n())) {
                    stringList.remove(StringBank.BACKUP.getI18n());
                }
            }
        }
        // Copies the pruned list into a new array sized to the remaining entries.
        final String[] stringArray = new String[stringList.size()];
        stringList.toArray(stringArray);
        return stringArray;
    }
}
