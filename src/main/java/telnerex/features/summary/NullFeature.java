/*
 * Implements Feature with no behaviour: setters, listener and lifecycle methods do nothing,
 * object-returning methods return null and boolean queries return false, giving callers an inert
 * feature with no UI.
 */
package telnerex.features.summary;

import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.FeatureListener;

import java.awt.Component;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JComponent;

public class NullFeature implements Feature{

	public Object getValue(String key) {
		return null;
	}

	public void putValue(String key, Object value) {
		
	}

	public void addFeatureListener(FeatureListener l) {
		
	}

	public void featureActivated() {
		
	}

	public void featureClosed() {
		
	}

	public void featureAdded() {
	}

	public boolean featureClosing() {
		return false;
	}

	/**
	 * No component is created; null is returned here, as for the title bar, action groups and
	 * context.
	 */
	public Component createFeatureUI() {
		return null;
	}

	public JComponent createTitleBarUI() {
		return null;
	}

	public void refresh() {}

	public void removeFeatureListenr(FeatureListener l) {
	}
	public Map<String, Action[]> getActionGroups() {
		return null;
	}

	public FeatureContext getFeatureContext() {
		return null;
	}

	public boolean supportsAutoRefresh() {
		return false;
	}

	public void load() {}

	public void afterRefresh() {}
	
	public void applyContext(FeatureContext context) { }

	
}
