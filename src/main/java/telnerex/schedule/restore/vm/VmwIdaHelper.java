/*
 * Holds one static restore type for virtual server restores, derived from a restore option and
 * shared by every caller in the process.
 */
package telnerex.schedule.restore.vm;

import telnerex.msgs.TMMsg.VirtualServerRestoreOption;

public class VmwIdaHelper {

    public static enum VirtualServerRestoreType {
        FILE_LEVEL_RESTORE, VOLUME_LEVEL_RESTORE, DISK_LEVEL_RESTORE
    }

    /**
     * Null until setVirtualServerRestoreType is first called; each call overwrites it for all
     * readers.
     */
    private static VirtualServerRestoreType virtualServerRestoreType;

    public VmwIdaHelper() {
    }

    public static VirtualServerRestoreType getVirtualServerRestoreType() {
        return virtualServerRestoreType;
    }

    public static void setVirtualServerRestoreType(VirtualServerRestoreOption option) {
        // File browse wins over volume browse; when neither is set, the type is disk level.
        virtualServerRestoreType = option.getIsFileBrowse() ? VirtualServerRestoreType.FILE_LEVEL_RESTORE
                : (option.getIsVolumeBrowse() ? VirtualServerRestoreType.VOLUME_LEVEL_RESTORE
                        : VirtualServerRestoreType.DISK_LEVEL_RESTORE);
    }
}
