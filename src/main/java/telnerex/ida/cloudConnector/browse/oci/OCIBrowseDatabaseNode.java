/*
 * Represents one OCI database backup as a row in the browse tree and keeps its PaaS data for
 * building restore options.
 */
package telnerex.ida.cloudConnector.browse.oci;

import telnerex.components.SortedDateTime;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.databrowse.BrowseCloudPaaSData;
import telnerex.treenode.BrowseFileNode;

import java.util.Vector;

/**
 * This is the OCI specific implementation of BrowseFileNode
 */
public class OCIBrowseDatabaseNode extends BrowseFileNode {

    private BrowseCloudPaaSData data;

    protected OCIBrowseDatabaseNode(IContext context, BrowseCloudPaaSData browseCloudPaaSData) {
        super(context, browseCloudPaaSData.getBackupTagName());
        this.data = browseCloudPaaSData;

        // The property order matches the instance node's columns after its selection column: name,
        // compartment, DB system, database name and backup time.
        properties.addElement(browseCloudPaaSData.getBackupTagName());
        properties.addElement(browseCloudPaaSData.getCompartmentName());
        properties.addElement(browseCloudPaaSData.getDbSystemName());
        properties.add(browseCloudPaaSData.getServiceName());
        // The end time is cast to int before being wrapped in SortedDateTime.
        properties.addElement(new SortedDateTime((int) browseCloudPaaSData.getBackupEndTime()));
    }

    /**
     * Adds this node's path when it is fully selected (triState == 2).
     */
    @Override
    public void addSourcePaths(Vector sourcePathsContainer) {
        if (getTriState() == 2) {
            // The node's string form is the path that gets recorded.
            sourcePathsContainer.add(toString());
        }
    }

    public BrowseCloudPaaSData getPaasDbDetails() {
        return data;
    }
}
