package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VolumeRestoreOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean volumeLeveRestore = null;
    protected VolumeLevelRestoreType volumeLevelRestoreType = null;
    protected VSVendor destinationVendor = null;

    public VolumeRestoreOption()
    {
    }

    public Boolean getVolumeLeveRestore(boolean init)
    {
        if(init)
        {
            return this.getVolumeLeveRestore();
        }
        return this.volumeLeveRestore;
    }
    public Boolean getVolumeLeveRestore()
    {
        if(this.volumeLeveRestore == null)
        {
            this.volumeLeveRestore = false;
        }
        return this.volumeLeveRestore;
    }

    public VolumeRestoreOption setVolumeLeveRestore(Boolean volumeLeveRestore)
    {
        this.volumeLeveRestore = volumeLeveRestore;
        return this;
    }

    public VolumeLevelRestoreType getVolumeLevelRestoreType(boolean init)
    {
        if(init)
        {
            return this.getVolumeLevelRestoreType();
        }
        return this.volumeLevelRestoreType;
    }
    public VolumeLevelRestoreType getVolumeLevelRestoreType()
    {
        return this.volumeLevelRestoreType;
    }

    public VolumeRestoreOption setVolumeLevelRestoreType(VolumeLevelRestoreType volumeLevelRestoreType)
    {
        this.volumeLevelRestoreType = volumeLevelRestoreType;
        return this;
    }

    public VSVendor getDestinationVendor(boolean init)
    {
        if(init)
        {
            return this.getDestinationVendor();
        }
        return this.destinationVendor;
    }
    public VSVendor getDestinationVendor()
    {
        return this.destinationVendor;
    }

    public VolumeRestoreOption setDestinationVendor(VSVendor destinationVendor)
    {
        this.destinationVendor = destinationVendor;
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
    public VolumeRestoreOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VolumeRestoreOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VolumeRestoreOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("volumeLeveRestore");
        list.add("volumeLevelRestoreType");
        list.add("destinationVendor");
        return list;
    }

    public interface Fields
    {
        String VOLUME_LEVE_RESTORE = "volumeLeveRestore";
        String VOLUME_LEVEL_RESTORE_TYPE = "volumeLevelRestoreType";
        String DESTINATION_VENDOR = "destinationVendor";
    }

}
