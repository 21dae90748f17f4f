/*
 * Connects a CloudPropertiesDialog to a CloudPropertiesHelper: construction passes the helper's
 * cloud properties response to the view's updateViewWithData.
 */
package telnerex.features.contentIndexing;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

import javax.swing.JFrame;

public class CloudPropertiesPresenter implements CommCellAware {

    private IContext context;
    private CloudPropertiesDialog view;
    private CloudPropertiesHelper helper;

    @Override
    public IContext getContext() {
        return context;
    }

    public CloudPropertiesPresenter(CloudPropertiesHelper helper, CloudPropertiesDialog view) {
        // The context is taken from the view, so view must be non-null here.
        context = view.getContext();
        this.helper = helper;
        this.view = view;
        setupView();
    }

    /**
     * Creates its own dialog on a new JFrame and an empty helper, so the view is filled with a
     * null response before it is made visible.
     */
    public CloudPropertiesPresenter(IContext context) {
        this.context = context;

        CloudPropertiesDialog view = new CloudPropertiesDialog(getContext(), new JFrame());
        CloudPropertiesHelper helper = new CloudPropertiesHelper();

        this.helper = helper;
        this.view = view;

        setupView();

        view.setVisible(true);
    }

    private void setupView() {
        loadViewFromModel();
    }

    private void loadViewFromModel() {
        view.updateViewWithData(this.helper.getFastCloudProps());
    }
}
