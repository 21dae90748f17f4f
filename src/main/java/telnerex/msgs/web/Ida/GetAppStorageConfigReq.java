package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAppStorageConfigReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CloudStorageVolume> appFiles = null;
    protected InstanceEntity instance = null;
    protected OracleEBSConfig oraEBSConfig = null;

    public GetAppStorageConfigReq()
    {
    }

    public List<CloudStorageVolume> getAppFiles(boolean init)
    {
        if(init)
        {
            return this.getAppFiles();
        }
        return this.appFiles;
    }
    public List<CloudStorageVolume> getAppFiles()
    {
        if(this.appFiles == null)
        {
            this.appFiles = new ArrayList<CloudStorageVolume>();
        }
        return this.appFiles;
    }

    public GetAppStorageConfigReq setAppFiles(List<CloudStorageVolume> appFiles)
    {
        this.appFiles = appFiles;
        return this;
    }

    public InstanceEntity getInstance(boolean init)
    {
        if(init)
        {
            return this.getInstance();
        }
        return this.instance;
    }
    public InstanceEntity getInstance()
    {
        if(this.instance == null)
        {
            this.instance = new InstanceEntity();
        }
        return this.instance;
    }

    public GetAppStorageConfigReq setInstance(InstanceEntity instance)
    {
        this.instance = instance;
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

    public GetAppStorageConfigReq setOraEBSConfig(OracleEBSConfig oraEBSConfig)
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
    public GetAppStorageConfigReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetAppStorageConfigReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetAppStorageConfigReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appFiles");
        list.add("instance");
        list.add("oraEBSConfig");
        return list;
    }

    public interface Fields
    {
        String APP_FILES = "appFiles";
        String INSTANCE = "instance";
        String ORA_EBS_CONFIG = "oraEBSConfig";
    }

}
