/*
 * Connects a magnetic library detail dialog to the helper's data. The constructor looks up the
 * library by id, fills the view, then packs and shows it. Filling comes before pack so the window
 * fits the values.
 */
package telnerex.features.eztaperotate;

public class MagneticLibraryDetailPresenter 
{
	private MagneticLibraryDetailDialog view;
	private TapeRotateHelper helper;
	private int magLibId;
	
	public MagneticLibraryDetailPresenter(MagneticLibraryDetailDialog view, TapeRotateHelper helper, int magLibId) 
	{
		this.view = view;
		this.helper = helper;
		this.magLibId = magLibId;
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
		view.updateViewFromModel(helper.getMagneticLibraryById(magLibId));
	}
}
