package telnerex.net;

import telnerex.msgs.CvEntities.CredentialEntity;

/**
 * How one MediaAgent reaches a device (a mount path or a drive): the controller's id, the path on
 * the MediaAgent, the user or saved credential it connects with, its access and state.
 */
public class DeviceControllerPathItem
{
    public int deviceControllerId;
    public int MAClientId;
    public String MAClientName = "";
    /** The MediaAgent's display name. */
    public String MADisplayName = "";
    public String deviceControllerPath = "";
    public String deviceControllerUser = "";
    public CredentialEntity credential;
    /** Read/write access bits (with the share type bits). */
    public int readWriteAccess;
    public int maxWriter;
    public int deviceControllerEnabled;
    public int deviceControllerActive;
    public int deviceaccessible;
    /** The service pack of the MediaAgent's release. */
    public int servicePack;

    public DeviceControllerPathItem()
    {
    }

    /** The path on the MediaAgent (for a cloud device, the container or vault). */
    public String getName()
    {
        return deviceControllerPath;
    }

    /** Copies this item's fields into target. */
    public void copy(DeviceControllerPathItem target)
    {
        target.deviceControllerId = deviceControllerId;
        target.MAClientId = MAClientId;
        target.MAClientName = MAClientName;
        target.MADisplayName = MADisplayName;
        target.deviceControllerPath = deviceControllerPath;
        target.deviceControllerUser = deviceControllerUser;
        target.credential = credential;
        target.readWriteAccess = readWriteAccess;
        target.maxWriter = maxWriter;
        target.deviceControllerEnabled = deviceControllerEnabled;
        target.deviceControllerActive = deviceControllerActive;
        target.deviceaccessible = deviceaccessible;
    }

    /** Same controller, MediaAgent, path, user and access. */
    public boolean equals(Object obj)
    {
        if (!(obj instanceof DeviceControllerPathItem))
            return false;
        DeviceControllerPathItem rhs = (DeviceControllerPathItem) obj;
        return rhs.deviceControllerId == deviceControllerId && rhs.MAClientId == MAClientId
                && same(rhs.deviceControllerPath, deviceControllerPath) && same(rhs.deviceControllerUser, deviceControllerUser)
                && rhs.readWriteAccess == readWriteAccess;
    }

    private static boolean same(String a, String b)
    {
        return a == null ? b == null : a.equals(b);
    }

    public int hashCode()
    {
        return deviceControllerId * 31 + MAClientId;
    }
}
