/*
 * The session's listeners for page refreshes: code that caches data for a page (a state of the
 * admin console) registers for it, and a refresh of that page notifies them with the page's
 * parameters, so that they drop what they cached.
 */
package telnerex.web.util.refresh;

import jakarta.enterprise.context.SessionScoped;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

@SessionScoped
public class RefreshListenerRegistry implements Serializable {
	private static final long serialVersionUID = 1L;

	private final Map<String, List<Consumer<Map<String, Object>>>> listeners = new ConcurrentHashMap<String, List<Consumer<Map<String, Object>>>>();

	public void addListener(String page, Consumer<Map<String, Object>> listener) {
		listeners.computeIfAbsent(page, p -> new CopyOnWriteArrayList<Consumer<Map<String, Object>>>()).add(listener);
	}

	public void notifyListeners(String page, Map<String, Object> params) {
		List<Consumer<Map<String, Object>>> forPage = listeners.get(page);
		if (forPage != null) {
			for (Consumer<Map<String, Object>> listener : forPage) {
				listener.accept(params);
			}
		}
	}
}
