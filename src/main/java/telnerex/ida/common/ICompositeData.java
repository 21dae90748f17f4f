package telnerex.ida.common;

import telnerex.cte.component.dock.IContext;

/**
 * Shared data for one composite window, holding the entity ids and a registry of cross-view
 * listeners keyed by source.
 */
public interface ICompositeData {

	IContext getContext();
	void setContext(IContext ctx);

	int getSubclientId();
	int getClientId();
	int getApplicationId();

	int getInstanceId();
	int getBackupsetId();

	/**
	 * register listener for changes in other views (for cross-view, same composite window data management)
	 * @param source
	 * @param listener
	 */
	void addViewListener(String source, DataChangeNotifier.StateListener listener);

	/**
	 * remove cross-view listener
	 *
	 * @param source
	 */
	void removeViewListener(String source);

	/**
	 * use it to notify other views of current view state changes.
	 *
	 * @param source
	 * @param key
	 * @param value
	 */
	void fireViewChanged(String source, String key, Object value);

	/**
	 * for cross-view data sharing
	 * @param requestView requester's window unique ID
	 * @param key
	 * @param value
	 */
	Object getUiState(String requestView, String key, Object value);

	void clear();
}
