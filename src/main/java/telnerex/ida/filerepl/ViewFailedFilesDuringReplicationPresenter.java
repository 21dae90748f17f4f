package telnerex.ida.filerepl;

/**
 * This is the presenter class for the View Failed Files dialog
 */
public class ViewFailedFilesDuringReplicationPresenter
{
    private ViewFailedFilesDuringReplicationData data;
    private ViewFailedFilesDuringReplicationDialog dialog;
    
    /**
     * Building the presenter shows the dialog at once, so the data must be complete before this is
     * called.
     */
    public ViewFailedFilesDuringReplicationPresenter(
            ViewFailedFilesDuringReplicationData data,
            ViewFailedFilesDuringReplicationDialog dialog )
    {
        this.data = data;
        this.dialog = dialog;
        
        // Load the data into the view
        setupView();
    }

    /* Initialization of the view */
    private void setupView()
    {
        loadViewFromModel();
        packAndShow();
    }

    private void packAndShow()
    {
        dialog.packAndShow();
    }
    
    /**
     * List data is set before packAndShow so pack sizes the dialog with the contents already in
     * place.
     */
    private void loadViewFromModel()
    {
        dialog.setListData( data.getFailedFiles() );
        dialog.setViewOrphanFiles( data.isOrphanFiles() );
    }
}
