package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum VolumeLevelRestoreType implements CVEnum
{
    VIRTUAL_MACHINE(0),

    INSTANT_VM(5),

    DISK_ATTACH(2),

    VMDK_FILES(3),

    VIRTUAL_HARD_DISKS(4),

    NONE(6),

    PHYSICAL_VOLUME(7),

    VDI_OBJECT(8),

    RESTORE_AS_FILE(1);

    int value;

    VolumeLevelRestoreType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VolumeLevelRestoreType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return VIRTUAL_MACHINE;
            case 5:
                return INSTANT_VM;
            case 2:
                return DISK_ATTACH;
            case 3:
                return VMDK_FILES;
            case 4:
                return VIRTUAL_HARD_DISKS;
            case 6:
                return NONE;
            case 7:
                return PHYSICAL_VOLUME;
            case 8:
                return VDI_OBJECT;
            case 1:
                return RESTORE_AS_FILE;
            default:
                return null;
        }
    }
}
