/*
 * Plain holder for one mount path's maintenance data: device and mount path ids and names,
 * cumulative size, two dates as long values, the last fragmentation figure and an int of action
 * flags. Nothing here interprets the dates or the flag bits. anyDataSet starts false and becomes
 * true when setMountPathId is called or when it is set directly.
 */
package telnerex.mediamanagement;

public class MagneticLibraryMaintenanceArguments
{
    int deviceId;
    String deviceName;
    String mountPathName;
    int mountPathId;
    long mountPathCumulativeSize;
    /**
     * Dates are kept as long values exactly as given; no conversion happens here.
     */
    long lastDateFragmentationAnalysis;
    long lastDateVolumeReconciliation;
    double lastAnalysedFragmentation;
    int actions;
    
    boolean anyDataSet = false;

    public int getActions()
    {
        return actions;
    }

    public void setActions(int i)
    {
        actions = i;
    }

    public boolean isAnyDataSet()
    {
        return anyDataSet;
    }

    /**
     * Can clear the flag again even after setMountPathId has set it.
     */
    public void setAnyDataSet(boolean b)
    {
        anyDataSet = b;
    }

    public double getLastAnalysedFragmentation()
    {
        return lastAnalysedFragmentation;
    }

    public void setLastAnalysedFragmentation(double d)
    {
        lastAnalysedFragmentation = d;
    }

    public long getLastDateFragmentationAnalysis()
    {
        return lastDateFragmentationAnalysis;
    }

    public void setLastDateFragmentationAnalysis(long l)
    {
        lastDateFragmentationAnalysis = l;
    }

    public long getLastDateVolumeReconciliation()
    {
        return lastDateVolumeReconciliation;
    }

    public void setLastDateVolumeReconciliation(long l)
    {
        lastDateVolumeReconciliation = l;
    }

    public long getMountPathCumulativeSize()
    {
        return mountPathCumulativeSize;
    }

    public void setMountPathCumulativeSize(long i)
    {
        mountPathCumulativeSize = i;
    }

    public int getMountPathId()
    {
        return mountPathId;
    }

    /**
     * This is the only setter that sets the flag, so an object filled through every other setter
     * still reports no data.
     */
    public void setMountPathId(int i)
    {
        // setting the mount path id marks this object as initialized
        anyDataSet = true;
        mountPathId = i;
    }

    public String getMountPathName()
    {
        return mountPathName;
    }

    public void setMountPathName(String string)
    {
        mountPathName = string;
    }

    public int getDeviceId()
    {
        return deviceId;
    }

    public void setDeviceId(int i)
    {
        deviceId = i;
    }

    public String getDeviceName()
    {
        return deviceName;
    }

    public void setDeviceName(String string)
    {
        deviceName = string;
    }

}
