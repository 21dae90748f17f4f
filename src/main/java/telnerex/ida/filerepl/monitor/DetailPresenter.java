package telnerex.ida.filerepl.monitor;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.ProgressValue;

/**
 * Presenter class for the details page.
 *
 */
public class DetailPresenter implements CommCellAware {
	public IContext getContext() {
		return context;
	}

	/**
	 * Create an object for dealing with the details view.  The given MonitorTableEntry
	 * object gives the model for the view.
	 * @param pair Model that will populate the details dialog.
	 * @param view Details dialog that is to be packed and shown.
	 */
	public DetailPresenter(MonitorTableEntry pair, DetailView view) {
		context = pair.getContext();
		
		this.pair = pair;
		this.view = view;

		setupView();
	}

	/**
	 * Requests the job attempts, registers for pair updates, fills the view and shows it.
	 */
	private void setupView() {
		// The attempts request goes out before the view is shown, so results can arrive through
		// the update listener.
		GetCDRJobAttempts.getInstance(getContext()).sendRequest(pair);

		// Each update reloads the whole view and then blanks the fields again, keeping an aborted
		// pair's display consistent.
		pair.setUpdateListener(new MonitorTableEntry.UpdateListener() {
			public void updateCalled() {
				pairUpdateAction();
			}
		});

		loadViewFromModel();
		// Must run after loading, since it overwrites fields the load has just filled.
		clearFieldsForAbortedState();

		view.packAndShow();
		// Reached once packAndShow returns; the attempts request for this pair is stopped there.
		GetCDRJobAttempts.getInstance(getContext()).stopAttempts(pair);
	}

	/**
	 * This method is used to clear some fields that should not be visible in the new, aborted or failed state.
	 */
	private void clearFieldsForAbortedState() {
		if (!pair.isInNewOrAbortedOrFailedState()) { return; }

		view.setStartTime("");
		view.setCurrentFile("");
		view.setNumFilesToBeTransferred("");
		view.setBytesToBeTransferredDuringInitSync("");
		view.clearThroughputField();
		view.setLastLogPlayedTime("");

		view.setLatestSourceLog(null);
		view.setLatestDestinationLog(null);

		// A progress of -1 is passed when the pair is new, aborted or failed.
		view.setProgress(new ProgressValue(-1));
	}

	/**
	 * This method is used to load the view from the model.
	 */
	private void loadViewFromModel() {
		view.setPairId(pair.getPairId());
		view.setJobId(pair.getJobId());
		view.setCurrentAttemptCount(pair.getCurrentAttempt());
		view.setCurrentThroughput(pair.getCurrentThroughput());

		view.setReplicationSet(pair.getReplicationSetName());
		view.setClient(pair.getClientName());
		view.setDestHost(pair.getDestHostName());
		view.setAgentType(pair.getAgentType().getName());
		view.setReplicationType(pair.getReplicationTypeDesc());

		view.setSourcePath(pair.getSourcePath());
		view.setDestPath(pair.getDestPath());

		view.setState(pair.getPairStateDescription());

		view.setPhase(pair.getPhaseDescription());

		view.setStartTime(pair.getStartTime().toString());
		view.setLastLogPlayedTime(pair.getLastLogPlayedTime().toString());
		view.setLastUpdateTime(pair.getLastUpdateTime().toString());

		view.setDataTransferred(pair.getDataTransferred().toString());
		view.setLastErrorString(pair.getLastErrorString());
		view.setCurrentFile(pair.getCurrentFile());

		// Appending "" turns the count into a string for the view.
		view.setNumFilesToBeTransferred(pair.getTotalFilesToBeTransferredDuringInitSync()+"");
		view.setNumFilesAlreadyTransferred(pair.getTotalFilesAlreadyTransferredDuringInitSync());
		view.setBytesToBeTransferredDuringInitSync(pair.getTotalBytesToBeTransferredDuringInitSync().toString());
		view.setBytesAlreadyTransferredDuringInitSync(pair.getTotalBytesAlreadyTransferredDuringInitSync().toString());
		view.setReplicatedData(pair.getReplicatedData());
		view.setLatestSourceLog(pair.getLatestSourceLog());
		view.setLatestDestinationLog(pair.getLatestDestinationLog());
		view.setPairAbortReason(pair.getPairAbortReason());

		view.setProgress(pair.getPercentTransferredAsProgressValue().getActualProgressValue());

		view.setAttempts(pair.getAttempts());
	}

	/**
	 * This method will be called when the pair is updated, to refresh the view that's displaying it.
	 */
	private void pairUpdateAction() {
		loadViewFromModel();
		clearFieldsForAbortedState();
	}

	private IContext context;
	private MonitorTableEntry pair;
	private DetailView view;
}
