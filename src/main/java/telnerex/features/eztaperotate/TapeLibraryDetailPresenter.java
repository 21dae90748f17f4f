/*
 * Connects one library id to a detail dialog. The constructor stores the view, the helper and the
 * id, then at once fetches the library through the helper, fills the dialog and packs and shows
 * it, so building the presenter is what opens the dialog.
 */
package telnerex.features.eztaperotate;

public class TapeLibraryDetailPresenter {


    //
    // INSTANCE OR CLASS VARIABLES
    //
    private TapeLibraryDetailDialog view;
    private TapeRotateHelper helper;
    private int libId;

    /** Creates a new instance of TapeLibraryDetailPresenter and shows the view */
    public TapeLibraryDetailPresenter(TapeLibraryDetailDialog view, TapeRotateHelper helper, int libId) {
        this.view = view;
        this.helper = helper;
        this.libId = libId;
        setupView();
    }

    private void setupView() {
        loadViewFromModel();
        packAndShow();
    }

    private void packAndShow() {
        // Packs again after filling, so the dialog resizes to fit the text just set before it
        // appears.
        view.pack();
        view.setVisible(true);
    }

    private void loadViewFromModel() {
        view.updateViewFromModel(helper.getTapeLibraryById(libId));
    }


}
