package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVolumesOfSnapBackupResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<GetVolumesOfSnapBackupEntry> listOfVolumes = null;

    public GetVolumesOfSnapBackupResponse()
    {
    }

    public List<GetVolumesOfSnapBackupEntry> getListOfVolumes(boolean init)
    {
        if(init)
        {
            return this.getListOfVolumes();
        }
        return this.listOfVolumes;
    }
    public List<GetVolumesOfSnapBackupEntry> getListOfVolumes()
    {
        if(this.listOfVolumes == null)
        {
            this.listOfVolumes = new ArrayList<GetVolumesOfSnapBackupEntry>();
        }
        return this.listOfVolumes;
    }

    public GetVolumesOfSnapBackupResponse setListOfVolumes(List<GetVolumesOfSnapBackupEntry> listOfVolumes)
    {
        this.listOfVolumes = listOfVolumes;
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
    public GetVolumesOfSnapBackupResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetVolumesOfSnapBackupResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetVolumesOfSnapBackupResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("listOfVolumes");
        return list;
    }

    public interface Fields
    {
        String LIST_OF_VOLUMES = "listOfVolumes";
    }

}
