/*
 * Holds the distributed subclient properties object for a panel and passes every property change
 * on it on as a panel update. The setter registers this panel as a listener on the object.
 * propertyChange forwards each event to the inherited fireUpdate. clear removes the registration
 * after the base clear. The getter never returns null: it creates an empty properties object on
 * first use when none was set.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.DFSSubclientProp;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class DistributedSubClientData extends GenericPanelData implements PropertyChangeListener {

    private DFSSubclientProp distributedSubclientInfo;

    public void setDistributedSubClientData(DFSSubclientProp distributedSubclientInfo) {
        this.distributedSubclientInfo = distributedSubclientInfo;

        // register to be able to receive property changed notifications
        if (this.distributedSubclientInfo != null) {
            // Removing before adding keeps a repeated call with the same object from registering
            // this panel twice, provided the removal drops an earlier registration.
            this.distributedSubclientInfo.removePropertyChangeListener(this);
            this.distributedSubclientInfo.addPropertyChangeListener(this);
        }
    }

    /**
     * Returns Distributed Backup Subclient Info Details
     * @return DFSSubclientProp
     */
    public DFSSubclientProp getDistributedSubClientData() {
        if (distributedSubclientInfo == null) {
            distributedSubclientInfo = new DFSSubclientProp();
        }
        return distributedSubclientInfo;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        this.fireUpdate(fireUpdate);
    }

    @Override
    public void clear() {
        super.clear();
        if (distributedSubclientInfo != null) {
            distributedSubclientInfo.removePropertyChangeListener(this);
        }
    }
}
