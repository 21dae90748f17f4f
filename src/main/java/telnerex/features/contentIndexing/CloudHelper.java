package telnerex.features.contentIndexing;

import telnerex.msgs.EVGui.FASTCloudGetPropsResp;

/***
 * CloudHelper class to get the data for cloud node properties
 *
 **/

public class CloudHelper {
    protected FASTCloudGetPropsResp cloudProps;

    public CloudHelper(FASTCloudGetPropsResp cloudProps) {
        this.cloudProps = cloudProps;
    }

    /**
     * Currently loads nothing.
     */
    public void loadProperties () {
    }
}
