/*
 * Panel data for a subclient's activity control: the backup-enabled flag, the raw
 * ActivityControlOptions message, and whether a policy has disabled activity.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.ActivityControlOptions;

public class ActivityControlPanelData extends GenericPanelData {

    /**
     * Key naming the enableBackup value.
     */
    public interface Fields{
        public String ENABLE_BACKUP = "enableBackup";
    }

    private boolean enableBackup;
    private ActivityControlOptions activityControlOptions;
    /**
     * Defaults to false, so activities count as allowed until the setter says otherwise.
     */
    private boolean isActivityDisabledFromPolicy;

    public boolean getEnableBackup() {
        return enableBackup;
    }

    public void setEnableBackup(boolean val) {
        this.enableBackup = val;
        // Only this setter raises an update. The options and the policy flag are stored silently.
        fireUpdate(fireUpdate);
    }

    public ActivityControlOptions getActivityControlOptions() {
        return activityControlOptions;
    }

    public void setActivityControlOptions(ActivityControlOptions activityControlOptions) {
        this.activityControlOptions = activityControlOptions;
    }

    /**
     * This will tell UI whether activities are allowed for this subclient
     * True if activities are disabled from policy triggerring this subclient .
     * Else false. 
     */
    public boolean isActivityDisabledFromPolicy() {
        return isActivityDisabledFromPolicy;
    }

    public void setActivityDisabledFromPolicy(boolean isActivityDisabledFromPolicy) {
        this.isActivityDisabledFromPolicy = isActivityDisabledFromPolicy;
    }
}
