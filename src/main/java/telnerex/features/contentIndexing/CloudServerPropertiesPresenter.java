/*
 * Fills a CloudServerPropertiesDialog from a CloudServerPropertiesHelper: construction passes the
 * helper's server properties response to the view's updateViewWithData.
 */
package telnerex.features.contentIndexing;

public class CloudServerPropertiesPresenter {
    private CloudServerPropertiesDialog view;
    private CloudServerPropertiesHelper helper;

    /**
     * Both arguments must be non-null, because the view is updated from the helper during
     * construction.
     */
    public CloudServerPropertiesPresenter(CloudServerPropertiesHelper helper, CloudServerPropertiesDialog view) {
        this.helper = helper;
        this.view = view;
        setupView();
    }

    private void setupView() {
        loadViewFromModel();
    }

    private void loadViewFromModel() {
        view.updateViewWithData(helper.getFastCloudServerProps());
    }

    private void setUpConfigPanel() {
        view.updateCIConfigPanelWithData(helper.getSolrConfigXMLResp(), helper.getVersResp());
    }

    private void setUpJvmPanel() {
        view.updateJvmPanelWithData(helper.getJvmResp(), helper.getVersResp());
    }
}
