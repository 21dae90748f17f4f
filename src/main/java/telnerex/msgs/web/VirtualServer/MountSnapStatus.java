/*
 * Lists mount and unmount outcomes, each with a fixed integer code that getEnumValue returns.
 */
package telnerex.msgs.web.VirtualServer;

public enum MountSnapStatus
{
    MOUNT_SUCCESS(0),
    MOUNT_FAILED(1),
    UNMOUNT_SUCCESS(2),
    UNMOUNT_FAILED(3);

    int value;
    MountSnapStatus(int enumVal)
    {
        value = enumVal;
    }

    public int getEnumValue()
    {
        return value;
    }
}
