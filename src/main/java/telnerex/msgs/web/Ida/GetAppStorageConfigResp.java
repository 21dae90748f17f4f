package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAppStorageConfigResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CloudStorageVolume> volume_list = null;
    protected OracleEBSConfig oraEBSConfig = null;

    public GetAppStorageConfigResp()
    {
    }

    public List<CloudStorageVolume> getVolume_list(boolean init)
    {
        if(init)
        {
            return this.getVolume_list();
        }
        return this.volume_list;
    }
    public List<CloudStorageVolume> getVolume_list()
    {
        if(this.volume_list == null)
        {
            this.volume_list = new ArrayList<CloudStorageVolume>();
        }
        return this.volume_list;
    }

    public GetAppStorageConfigResp setVolume_list(List<CloudStorageVolume> volume_list)
    {
        this.volume_list = volume_list;
        return this;
    }

    public OracleEBSConfig getOraEBSConfig(boolean init)
    {
        if(init)
        {
            return this.getOraEBSConfig();
        }
        return this.oraEBSConfig;
    }
    public OracleEBSConfig getOraEBSConfig()
    {
        if(this.oraEBSConfig == null)
        {
            this.oraEBSConfig = new OracleEBSConfig();
        }
        return this.oraEBSConfig;
    }

    public GetAppStorageConfigResp setOraEBSConfig(OracleEBSConfig oraEBSConfig)
    {
        this.oraEBSConfig = oraEBSConfig;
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
    public GetAppStorageConfigResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetAppStorageConfigResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetAppStorageConfigResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("volume_list");
        list.add("oraEBSConfig");
        return list;
    }

    public interface Fields
    {
        String VOLUME_LIST = "volume_list";
        String ORA_EBS_CONFIG = "oraEBSConfig";
    }

}
