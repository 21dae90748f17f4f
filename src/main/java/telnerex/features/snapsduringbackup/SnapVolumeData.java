/*
 * Carries the engine, OS type, application ID and platform flags for a snap volume through plain
 * getters and setters, with no checks. Fields are package-private, so classes in this package may
 * also set them directly. Unset fields default to 0 and false.
 */
package telnerex.features.snapsduringbackup;

public class SnapVolumeData
{
    int engineid;
    int ostype;
    boolean nas;
    boolean vmware;
    int applicationid;
    /**
     * The Windows, Unix and Linux flags are independent, so nothing stops several being true at
     * once or all being false.
     */
    boolean windowsclient;
    boolean unixclient;
    boolean linuxclient;

    public boolean isLinuxclient()
    {
        return linuxclient;
    }

    public void setLinuxclient(boolean linuxclient)
    {
        this.linuxclient = linuxclient;
    }

    public boolean isUnixclient()
    {
        return unixclient;
    }

    public void setUnixclient(boolean unixclient)
    {
        this.unixclient = unixclient;
    }

    public boolean isWindowsclient()
    {
        return windowsclient;
    }

    public void setWindowsclient(boolean windowsclient)
    {
        this.windowsclient = windowsclient;
    }

    public int getEngineid()
    {
        return engineid;
    }

    public void setEngineid(int engineid)
    {
        this.engineid = engineid;
    }

    public int getOstype()
    {
        return ostype;
    }

    public void setOstype(int ostype)
    {
        this.ostype = ostype;
    }

    public boolean isNas()
    {
        return nas;
    }

    public void setNas(boolean nas)
    {
        this.nas = nas;
    }

    public boolean isVmware()
    {
        return vmware;
    }

    public void setVmware(boolean vmware)
    {
        this.vmware = vmware;
    }

    public int getApplicationid()
    {
        return applicationid;
    }

    public void setApplicationid(int applicationid)
    {
        this.applicationid = applicationid;
    }

}
