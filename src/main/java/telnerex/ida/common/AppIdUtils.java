/*
 * Resolves the client computer identity, an IdNameItem, for any node in the management tree. The
 * single static method first uses the node's own entity when it has one. Otherwise it dispatches
 * on the node's concrete type and either asks the node for its client directly or climbs a fixed
 * number of parent links to the client-level tree node. Each depth encodes that node type's
 * position under its client, so moving a node type in the tree means changing its depth here. A
 * node of any type not listed yields null.
 */
package telnerex.ida.common;

import telnerex.client.ClientNode;
import telnerex.ida.db2.DB2BackupSetNode;
import telnerex.ida.db2.DB2InstanceNode;
import telnerex.ida.db2.DB2SubClientNode;
import telnerex.ida.fsdm.HSMSubClientNode;
import telnerex.ida.informix.InfInstanceNode;
import telnerex.ida.informix.InfSubClientNode;
import telnerex.ida.notes.db.NotesDBBackupSetNode;
import telnerex.ida.notes.db.NotesDBSubClientNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.sap.SAPInstanceNode;
import telnerex.ida.sharepointV2.SharePointV2SubClientNode;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.sql.CVSqlSubclientNode;
import telnerex.ida.sql.SqlBackupSetNode;
import telnerex.ida.sql.SqlInstanceNode;
import telnerex.ida.sql.SqlSubClientNode;
import telnerex.ida.sybase.SybaseInstanceNode;
import telnerex.ida.sybase.SybaseSubClientNode;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.ReplicationSubClientNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DefaultInstanceNode;
import telnerex.treenode.SubClientNode;

/**
 * A stateless holder for one static lookup; callers go through getClientId.
 */
public class AppIdUtils {

    public static IdNameItem getClientId(CommNetTreeNode node) {
        // A client node is itself the answer, so no lookup or climb is needed.
        if (node instanceof ClientNode) {
            return node.getIdNameItem();
        } else {
            // An attached entity carries the client id directly and takes precedence over every
            // type-specific rule below.
            CvEntity entity = node.getEntity();
            if (entity != null) {
                return entity.getClientIdNameItem();
            } else if (node instanceof DB2SubClientNode) {
                // A DB2 subclient climbs four levels to the client. The DB2 backup set rule below
                // climbs three and the DB2 instance rule two, one level less at each step down the
                // chain.
                return ((CommNetTreeNode) node.getParent().getParent().getParent().getParent()).getIdNameItem();
            } else if (node instanceof SharePointV2SubClientNode) {
                return ((SharePointV2SubClientNode) node).getClient();
            } else if (node instanceof DB2BackupSetNode) {
                return ((CommNetTreeNode) node.getParent().getParent().getParent()).getIdNameItem();
            } else if (node instanceof DB2InstanceNode) {
                return ((CommNetTreeNode) node.getParent().getParent()).getIdNameItem();
            } else if (node instanceof SqlBackupSetNode) {
                return ((CommNetTreeNode) node.getParent().getParent().getParent()).getIdNameItem();
            } else if (node instanceof OSubClientNode) {
                return ((CommNetTreeNode) node.getParent().getParent().getParent()).getIdNameItem();
            } else if (node instanceof InfSubClientNode) {
                return ((CommNetTreeNode) node.getParent().getParent().getParent()).getIdNameItem();
            } else if (node instanceof SqlSubClientNode) {
                return ((CommNetTreeNode) node.getParent().getParent().getParent().getParent()).getIdNameItem();
            } else if (node instanceof ClientApplicationTypeNode) {
                return ((CommNetTreeNode) node.getParent()).getIdNameItem();
            } else if (node instanceof OInstanceNode) {
                return ((CommNetTreeNode) node.getParent().getParent()).getIdNameItem();
            } else if (node instanceof InfInstanceNode) {
                return ((CommNetTreeNode) node.getParent().getParent()).getIdNameItem();
            } else if (node instanceof SqlInstanceNode) {
                return ((CommNetTreeNode) node.getParent().getParent()).getIdNameItem();
            } else if (node instanceof DefaultInstanceNode) {
                return ((CommNetTreeNode) node.getParent().getParent()).getIdNameItem();
            } else if (node instanceof NotesDBBackupSetNode) {
                return ((CommNetTreeNode) node.getParent().getParent().getParent()).getIdNameItem();
            } else if (node instanceof NotesDBSubClientNode) {
                return ((NotesDBSubClientNode) node).getClient();
            } else if (node instanceof BackupSetNode || node instanceof XmbBackupSetNode) {
                return ((CommNetTreeNode) node.getParent().getParent()).getIdNameItem();
            } else if ((Object) node instanceof ReplicationSubClientNode) {
                return ((ReplicationSubClientNode) (Object) node).getSubclientData().getClient();
            } else if (node instanceof SubClientNode) {
                return new IdNameItem(((SubClientNode) node).getClientId(), ((SubClientNode) node).getClientName());
            } else if (node instanceof XmbSubClientNode) {
                return ((CommNetTreeNode) node.getParent().getParent().getParent()).getIdNameItem();
            } else if (node instanceof XdbSubClientNode) {
                return ((CommNetTreeNode) node.getParent().getParent()).getIdNameItem();
            } else if (node instanceof SybaseSubClientNode) {
                // Sybase nodes hold an app id that already carries the client, so no parent climb
                // is needed.
                return ((SybaseSubClientNode) node).getSubClientData().getAppId().getClientIdNameItem();
            } else if (node instanceof SybaseInstanceNode) {
                return ((SybaseInstanceNode) node).getInstanceData().getAppId().getClientIdNameItem();
            } else if (node instanceof HSMSubClientNode) {
                return ((CommNetTreeNode) node.getParent().getParent()).getIdNameItem();
            } else if (node instanceof CVSqlInstanceNode) {
                return ((CVSqlInstanceNode) node).getClient();
            } else if (node instanceof CVSqlSubclientNode) {
                return ((CVSqlSubclientNode) node).getClient();
            } else if (node instanceof SAPInstanceNode) {
                return ((CommNetTreeNode) node.getParent().getParent()).getIdNameItem();
            } else {
                return null;
            }
        }
    }

}
