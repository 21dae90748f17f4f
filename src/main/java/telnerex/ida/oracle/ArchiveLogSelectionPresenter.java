/*
 * Binds an ArchiveLogSelectionPanel to one ArchiveLogOptions object: construction copies the
 * options into the panel, and updateOptions copies the panel's current state back into that same
 * object.
 */
package telnerex.ida.oracle;

public class ArchiveLogSelectionPresenter 
{
    private ArchiveLogSelectionPanel view;
    private ArchiveLogOptions archiveLogOptions;

    public ArchiveLogSelectionPresenter(ArchiveLogSelectionPanel view, ArchiveLogOptions archiveLogOptions) 
    {
        this.view = view;
        this.archiveLogOptions = archiveLogOptions;
        setupView();
    }

	private void setupView()
	{
		loadViewFromModel();
	}
    
    protected void loadViewFromModel()
    {
		view.loadOptionsInView(archiveLogOptions); 
    }

    private void updateModelWithView()
    {
		view.updateOptionsWithView(archiveLogOptions);
    }

    /**
     * Within this class, panel edits reach the options object only through this call.
     */
    public void updateOptions()
    {
        updateModelWithView();
    }

    public boolean isAllOptionSelected()
    {
        return view.isAllOptionSelected();
    }
}
