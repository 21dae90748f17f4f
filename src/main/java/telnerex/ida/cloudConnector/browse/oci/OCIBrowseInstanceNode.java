/*
 * Shows one instance of an Oracle DB System in the browse tree and turns the user's database
 * selection into Oracle restore options. The constructor copies identity from the given node,
 * takes the instance type from either of two node kinds, and replaces the inherited columns and
 * properties. Browse results arrive through handleIdaResult, and each becomes a database child.
 * getRestoreOptions then reads the first selected child, and addSourcePaths asks every child for
 * its path.
 */
package telnerex.ida.cloudConnector.browse.oci;

import telnerex.components.StringBank;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.cloudConnector.CCDummyInstanceNode;
import telnerex.ida.cloudConnector.CloudAppBackupsetNode;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.TMMsg.OracleServicesRestoreOptions;
import telnerex.msgs.databrowse.BrowseCloudPaaSData;
import telnerex.msgs.databrowse.BrowseData;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

import java.util.Vector;

import javax.swing.Icon;

/**
 * This class have implementation for browsing each instance of Oracle DB System.
 */
@SuppressWarnings({"rawtypes"})
public class OCIBrowseInstanceNode extends FsBrowseBackupSetNode {

    private CloudAppsInstanceType cloudAppType;
    private CvEntity appId;

    public OCIBrowseInstanceNode(CommNetTreeNode instanceNode) {
        super(instanceNode);

        Id = instanceNode.getId();
        appId = instanceNode.getEntity();

        if (instanceNode instanceof CCDummyInstanceNode) {
            // The instance type is left null when the node is neither of these two kinds.
            cloudAppType = ((CCDummyInstanceNode) instanceNode).getCloudInstanceType();
        } else if (instanceNode instanceof CloudAppBackupsetNode) {
            cloudAppType = ((CloudAppBackupsetNode) instanceNode).getInstanceInfo().getCloudAppsInstance().getInstanceType();
        }

        //instance related attributes
        columnNames.clear();
        // The column order is the order in which OCIBrowseDatabaseNode adds its properties, after
        // this selection column.
        columnNames.addElement(StringBank.SELECTED.getI18n());
        columnNames.addElement(StringBank.NAME.getI18n());
        columnNames.addElement(IdasStringBank.Content_Option_Compartment.getI18n());
        columnNames.addElement(IdasStringBank.Content_Option_DB_System.getI18n());
        columnNames.addElement(StringBank.DATABASE_NAME_2.getI18n());
        columnNames.addElement(StringBank.BACKUP_TIME.getI18n());

        // Only the instance name remains as this node's own property.
        properties.removeAllElements();
        properties.addElement(instanceNode.toString());
    }

    @Override
    protected void handleItem(BrowseItem item) {

    }

    protected void handleIdaResult(BrowseData data) {

        // Each browse result becomes one database child built from its PaaS data.
        OCIBrowseDatabaseNode oci = new OCIBrowseDatabaseNode(getContext(), data.getCloudPaaSData());
        oci.setAllowSingleSelection(true);
        addLogicalChild(oci);
    }

    @Override
    public void toggleRestoreCheck() {
        //Intentionally does nothing.
    }

    public OracleServicesRestoreOptions getRestoreOptions(int restoreMode) {

        OracleServicesRestoreOptions restoreOptions = new OracleServicesRestoreOptions();
        // At least one selected child is expected; only the first is used, and with none get(0)
        // throws.
        Vector vector = getSelectedChildren2();

        // If the first selected child is not a database node, the options are returned with
        // nothing set.
        if (vector.get(0) instanceof OCIBrowseDatabaseNode) {
            BrowseCloudPaaSData paasDbDetails = ((OCIBrowseDatabaseNode) vector.get(0)).getPaasDbDetails();

            restoreOptions.setRestoreToBackupTag(paasDbDetails.getBackupTagOCID());
            // The source instance and the target database are both the service OCID, so the
            // restore goes back to the same database.
            restoreOptions.setSourceInstance(paasDbDetails.getServiceOCID());
            restoreOptions.setTargetDatabaseOCID(paasDbDetails.getServiceOCID());

            // mode 0 restores the latest backup, any other mode restores to the backup's end time
            if (restoreMode != 0) {
                // The end time is cast to int, the same conversion the database node uses for its
                // displayed time.
                restoreOptions.getTimestamp().setTime((int) paasDbDetails.getBackupEndTime());
                restoreOptions.setToTimestamp(true);
            } else {
                restoreOptions.setLatest(true);
            }
        }

        return restoreOptions;
    }

    //This function sets each instance source paths
    @Override
    public void addSourcePaths(Vector aSourcePathsContainer) {
        // Each child decides for itself; a database child adds its path only when it is fully
        // selected.
        for (int dbInstance = 0; dbInstance < getRowCount2(); dbInstance++) {
            ((CommNetBrowseTreeNode) getLogicalChildAt2(dbInstance)).addSourcePaths(aSourcePathsContainer);
        }
    }

    @Override
    public Icon getTreeIcon() {
        // Always returns the disabled icon, whatever the node's state.
        return CommNetBrowseBaseNode.FULL_DISABLED_ICON;
    }
}
