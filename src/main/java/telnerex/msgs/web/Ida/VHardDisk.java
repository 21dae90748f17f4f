package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VHardDisk
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String uniqueDiskName = null;
    protected String diskUniqueID = null;
    protected Long diskSize = null;
    protected SourceHardDiskType srcHdType = null;
    protected VHardDiskType diskType = null;
    protected String label = null;
    protected VHardDisk srcHardDisk = null;
    protected String snapshotName = null;
    protected String pathInHost = null;
    protected String pathInContainer = null;

    public VHardDisk()
    {
    }

    public String getDiskUniqueID(boolean init)
    {
        if(init)
        {
            return this.getDiskUniqueID();
        }
        return this.diskUniqueID;
    }
    public String getDiskUniqueID()
    {
        if(this.diskUniqueID == null)
        {
            this.diskUniqueID = "";
        }
        return this.diskUniqueID;
    }

    public VHardDisk setDiskUniqueID(String diskUniqueID)
    {
        this.diskUniqueID = diskUniqueID;
        return this;
    }

    public Long getDiskSize(boolean init)
    {
        if(init)
        {
            return this.getDiskSize();
        }
        return this.diskSize;
    }
    public Long getDiskSize()
    {
        if(this.diskSize == null)
        {
            this.diskSize = 0L;
        }
        return this.diskSize;
    }

    public VHardDisk setDiskSize(Long diskSize)
    {
        this.diskSize = diskSize;
        return this;
    }

    public SourceHardDiskType getSrcHdType(boolean init)
    {
        if(init)
        {
            return this.getSrcHdType();
        }
        return this.srcHdType;
    }
    public SourceHardDiskType getSrcHdType()
    {
        return this.srcHdType;
    }

    public VHardDisk setSrcHdType(SourceHardDiskType srcHdType)
    {
        this.srcHdType = srcHdType;
        return this;
    }

    public VHardDiskType getDiskType(boolean init)
    {
        if(init)
        {
            return this.getDiskType();
        }
        return this.diskType;
    }
    public VHardDiskType getDiskType()
    {
        return this.diskType;
    }

    public VHardDisk setDiskType(VHardDiskType diskType)
    {
        this.diskType = diskType;
        return this;
    }

    public String getLabel(boolean init)
    {
        if(init)
        {
            return this.getLabel();
        }
        return this.label;
    }
    public String getLabel()
    {
        if(this.label == null)
        {
            this.label = "";
        }
        return this.label;
    }

    public VHardDisk setLabel(String label)
    {
        this.label = label;
        return this;
    }

    public VHardDisk getSrcHardDisk(boolean init)
    {
        if(init)
        {
            return this.getSrcHardDisk();
        }
        return this.srcHardDisk;
    }
    public VHardDisk getSrcHardDisk()
    {
        if(this.srcHardDisk == null)
        {
            this.srcHardDisk = new VHardDisk();
        }
        return this.srcHardDisk;
    }

    public VHardDisk setSrcHardDisk(VHardDisk srcHardDisk)
    {
        this.srcHardDisk = srcHardDisk;
        return this;
    }

    public String getSnapshotName(boolean init)
    {
        if(init)
        {
            return this.getSnapshotName();
        }
        return this.snapshotName;
    }
    public String getSnapshotName()
    {
        if(this.snapshotName == null)
        {
            this.snapshotName = "";
        }
        return this.snapshotName;
    }

    public VHardDisk setSnapshotName(String snapshotName)
    {
        this.snapshotName = snapshotName;
        return this;
    }

    public String getPathInHost(boolean init)
    {
        if(init)
        {
            return this.getPathInHost();
        }
        return this.pathInHost;
    }
    public String getPathInHost()
    {
        if(this.pathInHost == null)
        {
            this.pathInHost = "";
        }
        return this.pathInHost;
    }

    public VHardDisk setPathInHost(String pathInHost)
    {
        this.pathInHost = pathInHost;
        return this;
    }

    public String getPathInContainer(boolean init)
    {
        if(init)
        {
            return this.getPathInContainer();
        }
        return this.pathInContainer;
    }
    public String getPathInContainer()
    {
        if(this.pathInContainer == null)
        {
            this.pathInContainer = "";
        }
        return this.pathInContainer;
    }

    public VHardDisk setPathInContainer(String pathInContainer)
    {
        this.pathInContainer = pathInContainer;
        return this;
    }

    public String getUniqueDiskName(boolean init)
    {
        if(init)
        {
            return this.getUniqueDiskName();
        }
        return this.uniqueDiskName;
    }
    public String getUniqueDiskName()
    {
        if(this.uniqueDiskName == null)
        {
            this.uniqueDiskName = "";
        }
        return this.uniqueDiskName;
    }

    public VHardDisk setUniqueDiskName(String uniqueDiskName)
    {
        this.uniqueDiskName = uniqueDiskName;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public VHardDisk setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VHardDisk addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VHardDisk addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("uniqueDiskName");
        list.add("diskUniqueID");
        list.add("diskSize");
        list.add("srcHdType");
        list.add("diskType");
        list.add("label");
        list.add("srcHardDisk");
        list.add("snapshotName");
        list.add("pathInHost");
        list.add("pathInContainer");
        return list;
    }

    public interface Fields
    {
        String UNIQUE_DISK_NAME = "uniqueDiskName";
        String DISK_UNIQUE_ID = "diskUniqueID";
        String DISK_SIZE = "diskSize";
        String SRC_HD_TYPE = "srcHdType";
        String DISK_TYPE = "diskType";
        String LABEL = "label";
        String SRC_HARD_DISK = "srcHardDisk";
        String SNAPSHOT_NAME = "snapshotName";
        String PATH_IN_HOST = "pathInHost";
        String PATH_IN_CONTAINER = "pathInContainer";
    }

}
