/*
 * Holds a FASTCloudGetPropsResp for the cloud properties presenter, which reads it through
 * getFastCloudProps; the no-argument constructor leaves it null until setFastCloudProps is called.
 */
package telnerex.features.contentIndexing;

import telnerex.msgs.EVGui.FASTCloudGetPropsResp;

/**
 * Delegate helper class to help with MVP for Cloud Properties
 */

public class CloudPropertiesHelper {
    protected FASTCloudGetPropsResp fastCloudProps;

    public CloudPropertiesHelper(FASTCloudGetPropsResp fastCloudProps) {
        this.fastCloudProps = fastCloudProps;
    }

    public CloudPropertiesHelper() {
    }

    public FASTCloudGetPropsResp getFastCloudProps() {
        return fastCloudProps;
    }

    public void setFastCloudProps(FASTCloudGetPropsResp fastCloudProps) {
        this.fastCloudProps = fastCloudProps;
    }

    public void initCloudData() {
    }

}
