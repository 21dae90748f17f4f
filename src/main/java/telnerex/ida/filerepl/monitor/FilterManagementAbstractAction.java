package telnerex.ida.filerepl.monitor;

import telnerex.cte.component.events.ActionInNewThread;

/**
 * Abstract class that contains the common fields and methods of the actions performed in the Manage Filters dialog.
 */
public abstract class FilterManagementAbstractAction extends ActionInNewThread {
	protected AbstractFilter filter;
	protected Object ownerWindow;
	protected ActionCompletionListener actionCompletionListener;

	/**
	 * This method will set the AbstractFilter.
	 * @param filter The AbstractFilter
	 */
	public void setFilter(AbstractFilter filter) {
		this.filter = filter;
	}

	/**
	 * Set the window that will own dialogs that will be displayed.
	 * @param ownerWindow the window to set as the owner of dialogs that this action creates
	 */
	public void setOwnerWindow(Object ownerWindow) {
		this.ownerWindow = ownerWindow;
	}

	/**
	 * This method will set the action completion listener that will be fired when the action is completed.
	 * @param actionCompletionListener what to do when the action is completed
	 */
	public void setActionCompletionListener(ActionCompletionListener actionCompletionListener) {
		this.actionCompletionListener = actionCompletionListener;
	}

	/**
	 * This method will fire the action completion listener, if one is set.
	 */
	protected void fireActionCompletionListener() {
		// With no listener set, completion is silently ignored.
		if (actionCompletionListener != null) {
			actionCompletionListener.actionCompleted();
		}
	}

	/**
	 * Interface for listener that is fired after action completion.
	 */
	public interface ActionCompletionListener {
		/**
		 * This method will be called when the action is completed.
		 */
		void actionCompleted();
	}	
}
