/*
 * Wraps an AnalyticsSubclientProp for a panel. By registering itself as that object's listener, it
 * turns each property change on it into an update on this panel.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.AnalyticsSubclientProp;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class AnalyticsPanelData extends GenericPanelData implements PropertyChangeListener {

    private AnalyticsSubclientProp analyticsSubclientProp;

    public void setAnalyticsPanelData(AnalyticsSubclientProp analyticsSubclientProp) {
        this.analyticsSubclientProp = analyticsSubclientProp;
        //add listener
        if (this.analyticsSubclientProp != null) {
            // Removing before adding keeps a repeated call with the same object from leaving this
            // panel registered twice.
            this.analyticsSubclientProp.removePropertyChangeListener(this);
            this.analyticsSubclientProp.addPropertyChangeListener(this);
        }
    }

    public AnalyticsSubclientProp getAnalyticsPanelData() {
        if (analyticsSubclientProp == null) {
            // An object created here has no listener attached, so its changes raise no update
            // until it passes through the setter.
            analyticsSubclientProp = new AnalyticsSubclientProp();
        }
        return analyticsSubclientProp;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        fireUpdate(fireUpdate);
    }

    @Override
    public void clear() {
        super.clear();
        if (analyticsSubclientProp != null) {
            analyticsSubclientProp.removePropertyChangeListener(this);
        }
    }

}
