package telnerex.snrconfig;

import telnerex.cte.component.table.decorator.Capacity;

/**
 * A mount point path with the size of the volume mounted there, when known.
 */
public class MountPointWithSize
{
    private String mpoint = "";

    private Capacity capacity = null;

    public MountPointWithSize()
    {
    }

    public MountPointWithSize(String mpoint)
    {
        this.mpoint = mpoint;
    }

    public String getMpoint()
    {
        return mpoint;
    }

    public void setMpoint(String mpoint)
    {
        this.mpoint = mpoint;
    }

    public Capacity getCapacity()
    {
        return capacity;
    }

    public void setCapacity(Capacity capacity)
    {
        this.capacity = capacity;
    }

    /**
     * The path, followed by the size in brackets when the size is known.
     */
    public String getDisplayString()
    {
        if (capacity != null)
        {
            return mpoint + " [" + capacity + "]";
        }
        return mpoint;
    }

    public String toString()
    {
        return getDisplayString();
    }
}
