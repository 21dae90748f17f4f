/*
 * Ties an ExternalDomainUser to its properties dialog: the constructor fills the view from the
 * user, then packs and shows it, so callers only need to create the presenter.
 */
package telnerex.features.security.activedir;

public class ExternalDomainUserPropertiesPresenter
{

	private ExternalDomainUser data;
	private ExternalDomainUserPropertiesDialog view;

	public ExternalDomainUserPropertiesPresenter(ExternalDomainUser data, ExternalDomainUserPropertiesDialog view)
	{
		this.data = data;
		this.view = view;
		setupView();
	}

	private void setupView()
	{
		loadViewFromModel();
		packAndShow();
	}

	private void packAndShow()
	{
		view.pack();
		view.setVisible(true);
	}

	private void loadViewFromModel()
	{
		view.loadViewFromModel(data);
	}
}
