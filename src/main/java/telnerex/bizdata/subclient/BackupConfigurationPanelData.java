/*
 * Wraps a BackupConfigurationNodes object and listens to it, so each property change raises an
 * update and marks the panel modified.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.BackupConfigurationNodes;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class BackupConfigurationPanelData extends GenericPanelData implements PropertyChangeListener {

    private static final long serialVersionUID = 3911082823617671538L;

    private BackupConfigurationNodes backupConfiguration;

    public void setBackupConfigurationPanelData(BackupConfigurationNodes backupConfiguration) {
        this.backupConfiguration = backupConfiguration;
        //add listener
        if (this.backupConfiguration != null) {
            // Removing before adding avoids a double registration when the same object is set
            // again.
            this.backupConfiguration.removePropertyChangeListener(this);
            this.backupConfiguration.addPropertyChangeListener(this);
        }
    }

    public BackupConfigurationNodes getBackupConfigurationPanelData() {
        if (backupConfiguration == null) {
            // The default created here has no listener attached. setBackupConfigurationPanelData
            // must be called with it for changes to be tracked.
            backupConfiguration = new BackupConfigurationNodes();
        }
        return backupConfiguration;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        fireUpdate(fireUpdate);
        // The modified flag is set after the update is raised, on every change event regardless of
        // which property changed.
        this.setIsModified(true);
    }

    @Override
    public void clear() {
        super.clear();
        if (backupConfiguration != null) {
            backupConfiguration.removePropertyChangeListener(this);
        }
    }

}
