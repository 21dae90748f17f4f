package telnerex.msgs.web.ResponseFile;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HardwareConfig
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<MountPoint> mtpt_list = null;
    protected Boolean useMtptSelection = null;
    protected List<DiskInfo> scsi_disks = null;
    protected List<DiskInfo> ide_disks = null;
    protected String vmName = null;
    protected Boolean overwriteVm = null;
    protected Integer mem_size = null;

    public HardwareConfig()
    {
    }

    public HardwareConfig(HardwareConfig obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.mtpt_list != null)
        {
            this.mtpt_list = new ArrayList<MountPoint>(obj.mtpt_list.size());
            for (MountPoint elem : obj.mtpt_list)
                this.mtpt_list.add(elem);
        }

        this.useMtptSelection = obj.useMtptSelection;

        if (obj.scsi_disks != null)
        {
            this.scsi_disks = new ArrayList<DiskInfo>(obj.scsi_disks.size());
            for (DiskInfo elem : obj.scsi_disks)
                this.scsi_disks.add(elem);
        }

        if (obj.ide_disks != null)
        {
            this.ide_disks = new ArrayList<DiskInfo>(obj.ide_disks.size());
            for (DiskInfo elem : obj.ide_disks)
                this.ide_disks.add(elem);
        }

        this.vmName = obj.vmName;

        this.overwriteVm = obj.overwriteVm;

        this.mem_size = obj.mem_size;

    }

    public List<MountPoint> getMtpt_list(boolean init)
    {
        if(init)
        {
            return this.getMtpt_list();
        }
        return this.mtpt_list;
    }
    public List<MountPoint> getMtpt_list()
    {
        if(this.mtpt_list == null)
        {
            this.mtpt_list = new ArrayList<MountPoint>();
        }
        return this.mtpt_list;
    }

    public HardwareConfig setMtpt_list(List<MountPoint> mtpt_list)
    {
        this.mtpt_list = mtpt_list;
        return this;
    }

    public Boolean getUseMtptSelection(boolean init)
    {
        if(init)
        {
            return this.getUseMtptSelection();
        }
        return this.useMtptSelection;
    }
    public Boolean getUseMtptSelection()
    {
        if(this.useMtptSelection == null)
        {
            this.useMtptSelection = false;
        }
        return this.useMtptSelection;
    }

    public HardwareConfig setUseMtptSelection(Boolean useMtptSelection)
    {
        this.useMtptSelection = useMtptSelection;
        return this;
    }

    public List<DiskInfo> getScsi_disks(boolean init)
    {
        if(init)
        {
            return this.getScsi_disks();
        }
        return this.scsi_disks;
    }
    public List<DiskInfo> getScsi_disks()
    {
        if(this.scsi_disks == null)
        {
            this.scsi_disks = new ArrayList<DiskInfo>();
        }
        return this.scsi_disks;
    }

    public HardwareConfig setScsi_disks(List<DiskInfo> scsi_disks)
    {
        this.scsi_disks = scsi_disks;
        return this;
    }

    public List<DiskInfo> getIde_disks(boolean init)
    {
        if(init)
        {
            return this.getIde_disks();
        }
        return this.ide_disks;
    }
    public List<DiskInfo> getIde_disks()
    {
        if(this.ide_disks == null)
        {
            this.ide_disks = new ArrayList<DiskInfo>();
        }
        return this.ide_disks;
    }

    public HardwareConfig setIde_disks(List<DiskInfo> ide_disks)
    {
        this.ide_disks = ide_disks;
        return this;
    }

    public String getVmName(boolean init)
    {
        if(init)
        {
            return this.getVmName();
        }
        return this.vmName;
    }
    public String getVmName()
    {
        if(this.vmName == null)
        {
            this.vmName = "";
        }
        return this.vmName;
    }

    public HardwareConfig setVmName(String vmName)
    {
        this.vmName = vmName;
        return this;
    }

    public Boolean getOverwriteVm(boolean init)
    {
        if(init)
        {
            return this.getOverwriteVm();
        }
        return this.overwriteVm;
    }
    public Boolean getOverwriteVm()
    {
        if(this.overwriteVm == null)
        {
            this.overwriteVm = false;
        }
        return this.overwriteVm;
    }

    public HardwareConfig setOverwriteVm(Boolean overwriteVm)
    {
        this.overwriteVm = overwriteVm;
        return this;
    }

    public Integer getMem_size(boolean init)
    {
        if(init)
        {
            return this.getMem_size();
        }
        return this.mem_size;
    }
    public Integer getMem_size()
    {
        if(this.mem_size == null)
        {
            this.mem_size = 0;
        }
        return this.mem_size;
    }

    public HardwareConfig setMem_size(Integer mem_size)
    {
        this.mem_size = mem_size;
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
    public HardwareConfig setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public HardwareConfig addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public HardwareConfig addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mtpt_list");
        list.add("useMtptSelection");
        list.add("scsi_disks");
        list.add("ide_disks");
        list.add("vmName");
        list.add("overwriteVm");
        list.add("mem_size");
        return list;
    }

    public interface Fields
    {
        String MTPT_LIST = "mtpt_list";
        String USE_MTPT_SELECTION = "useMtptSelection";
        String SCSI_DISKS = "scsi_disks";
        String IDE_DISKS = "ide_disks";
        String VM_NAME = "vmName";
        String OVERWRITE_VM = "overwriteVm";
        String MEM_SIZE = "mem_size";
    }

}
