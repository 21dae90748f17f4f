/*
 * Pushes the model's data into a warning view as soon as it is built: first the set list and the
 * destination client name, then pack and show. The destination client must already be set on the
 * model, or reading its name fails.
 */
package telnerex.ida.filerepl;

public class ReplicationSetsWithCommonDestinationWarningPresenter
{
	private ReplicationSetsWithCommonDestinationHost data;

	private ReplicationSetsWithCommonDestinationWarningView view;

	public ReplicationSetsWithCommonDestinationWarningPresenter(ReplicationSetsWithCommonDestinationHost data, ReplicationSetsWithCommonDestinationWarningView view)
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
		view.packAndShow();
	}

	private void loadViewFromModel()
	{
		view.setListData(data.toArray());
		view.setDestinationClient(data.getDestinationClient().getName());
	}
}
