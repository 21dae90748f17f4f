/*
 * Copies one ReplicationPairData into a ReplicationPairPropertiesView and shows it, all from the
 * constructor. loadViewFromModel sets every field first and packAndShow runs last, so the view is
 * sized and shown with its values already in place.
 */
package telnerex.ida.filerepl;

public class ReplicationPairPropertiesPresenter {
    private ReplicationPairData data;
    private ReplicationPairPropertiesView view;

    public ReplicationPairPropertiesPresenter(ReplicationPairData data, ReplicationPairPropertiesView view) {
        this.data = data;
        this.view = view;

        setupView();
    }

    private void setupView() {
        loadViewFromModel();
        packAndShow();
    }

    private void packAndShow() {
        view.packAndShow();
    }

    private void loadViewFromModel() {
        view.setPairId(data.getId());
        view.setSourcePath(data.getSourcePath());
        view.setApps(data.getAppsDesc());
        view.setDestPath(data.getDestinationPath());
        view.setState(data.getStateDesc());
        view.setAutoAddedMountPoint(data.isAutoAddedMountPoint());
    }
}
