/*
 * Holds the state of a fan-in recovery-point request: two user choices (run immediately, back up)
 * and two task items built at construction from the shared FanInCache and the chosen destination
 * volume. The destination task takes its client, application type and replication set from the
 * cache and its volume from the DestinationVolume. The tape task starts with fixed ids on the same
 * destination client. After the dialog writes the choices back and the tape task has been edited,
 * fuseBackupTaskWithFanInRecoveryPointTask copies the tape settings into the destination task, so
 * it must be called after the flags are updated.
 */
package telnerex.ida.filerepl.fanin;

import telnerex.components.Utilities;
import telnerex.ida.common.Utils;
import telnerex.ida.filerepl.ReplicationSetData;
import telnerex.net.IdNameItem;
import telnerex.wizard.BackupTaskItem;

import java.util.BitSet;

public class CreateFanInRecoveryPointData {


    /**
     * Defaults to true, so a freshly loaded dialog selects the run-immediately button.
     */
    private boolean isRunImmediate = true;

    /**
     * Off by default; while false, fusing the tape settings does nothing.
     */
    private boolean isBackup = false;


    private DestinationRecoveryPointTaskItem destinationRecoveryPointTask;

    private BackupTaskItem tapeBackupTask;

    private FanInCache cache;

    private DestinationVolume destinationVolume;


    public CreateFanInRecoveryPointData(FanInCache cache, DestinationVolume volume) {
        this.cache = cache;
        this.destinationVolume = volume;
        // Both init calls read cache and destinationVolume, so those fields must be assigned
        // first.
        initDestinationRecoveryPointTaskItem();
        initTapeBackupTask();
    }


    private void initDestinationRecoveryPointTaskItem() {
        ReplicationSetData repSet = cache.getDefaultRepSet();
        IdNameItem nameItem = new IdNameItem(repSet.getId(), repSet.getName());
        destinationRecoveryPointTask = new DestinationRecoveryPointTaskItem(
                cache.getDestinationClient(),
                cache.getApptype(),
                nameItem,
                destinationVolume.getVolume());
    }


    private void initTapeBackupTask() {
        tapeBackupTask = new BackupTaskItem();
        tapeBackupTask.setClient(cache.getDestinationClient());
        // Application and instance start at id 1, backup set and subclient at id 0, all with empty
        // names, and options starts at 1.
        tapeBackupTask.setApplication(new IdNameItem(1, ""));
        tapeBackupTask.setInstance(new IdNameItem(1, ""));
        tapeBackupTask.setBackupSet(new IdNameItem(0, ""));
        tapeBackupTask.setSubClient(new IdNameItem(0, ""));
        tapeBackupTask.setOptions(1);
    }


    public boolean isBackup() {
        return isBackup;
    }


    public void setBackup(boolean isBackup) {
        this.isBackup = isBackup;
    }


    public boolean isRunImmediate() {
        return isRunImmediate;
    }


    public void setRunImmediate(boolean isRunImmediate) {
        this.isRunImmediate = isRunImmediate;
    }


    public BackupTaskItem getTapeBackupTask() {
        return tapeBackupTask;
    }


    public DestinationRecoveryPointTaskItem getDestinationRecoveryPointTask() {
        return destinationRecoveryPointTask;
    }


    /**
     * Returns at once unless the backup flag is set. Otherwise it replaces the destination task's
     * whole options value with the tape task's options minus flag 256, so bits set by the
     * destination constructor survive only if the tape options also carry them.
     */
    public void fuseBackupTaskWithFanInRecoveryPointTask() {
        if (!isBackup())
            return;


        int options = tapeBackupTask.getOptions();
        options = Utilities.removeFlagFromOption(options, 256);
        destinationRecoveryPointTask.setOptions(options);

        destinationRecoveryPointTask.setExportLocation(tapeBackupTask.getExportLocation());
        destinationRecoveryPointTask.setInTransitLocation(tapeBackupTask.getInTransitLocation());
        destinationRecoveryPointTask.setUseVirtualMailSlots(tapeBackupTask.useVirtualMailSlots());
        destinationRecoveryPointTask.setMediaStatus(tapeBackupTask.getMediaStatus());
        destinationRecoveryPointTask.setUseDefaultPriority(tapeBackupTask.useDefaultPriority());
        destinationRecoveryPointTask.setNewPriority(tapeBackupTask.getNewPriority());
        BitSet bitSet1 = destinationRecoveryPointTask.getBitSetOptions();
        BitSet bitSet2 = tapeBackupTask.getBitSetOptions();

        // The destination's extended options become the result of Utils.andTwoBitSets over both
        // tasks' bit sets.
        destinationRecoveryPointTask.setExtendedOptions(Utils.andTwoBitSets(bitSet1,bitSet2));
        destinationRecoveryPointTask.setInputFile(tapeBackupTask.getInputFile());
        destinationRecoveryPointTask.setJobRetryOptions(tapeBackupTask.getJobRetryOptions());
        // Set last so that option 16 stays on after the extended options are replaced above.
        destinationRecoveryPointTask.setExtendedOption(16, true);
    }


    public FanInCache getFanInCache() {
        return cache;
    }
}
