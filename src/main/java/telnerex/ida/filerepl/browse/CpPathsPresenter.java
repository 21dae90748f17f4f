/*
 * Fills the paths view from the CpPaths model and then shows it, both inside the constructor; no
 * listeners are attached.
 */
package telnerex.ida.filerepl.browse;

public class CpPathsPresenter
{
	private CpPaths data;
	private ICpPathsView view;
	
	public CpPathsPresenter(CpPaths data, ICpPathsView view)
	{
		this.data = data;
		this.view = view;
		setupView();
		packAndShow();
	}
	
	private void packAndShow()
	{
		view.packAndShow();
	}

	private void setupView()
	{
		loadViewFromModel();
	}

	private void loadViewFromModel()
	{
		view.setTableData(data);
	}
}
