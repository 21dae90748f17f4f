package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetArchivingPropertiesRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected DetectNDMPServerRequest detectNDMPSrvReq = null;
    protected NasTurboFScreateReq nasTurboFSCreateReq = null;
    protected ArchiverDataSource archivingDataSource = null;

    public SetArchivingPropertiesRequest()
    {
    }

    public DetectNDMPServerRequest getDetectNDMPSrvReq(boolean init)
    {
        if(init)
        {
            return this.getDetectNDMPSrvReq();
        }
        return this.detectNDMPSrvReq;
    }
    public DetectNDMPServerRequest getDetectNDMPSrvReq()
    {
        if(this.detectNDMPSrvReq == null)
        {
            this.detectNDMPSrvReq = new DetectNDMPServerRequest();
        }
        return this.detectNDMPSrvReq;
    }

    public SetArchivingPropertiesRequest setDetectNDMPSrvReq(DetectNDMPServerRequest detectNDMPSrvReq)
    {
        this.detectNDMPSrvReq = detectNDMPSrvReq;
        return this;
    }

    public NasTurboFScreateReq getNasTurboFSCreateReq(boolean init)
    {
        if(init)
        {
            return this.getNasTurboFSCreateReq();
        }
        return this.nasTurboFSCreateReq;
    }
    public NasTurboFScreateReq getNasTurboFSCreateReq()
    {
        if(this.nasTurboFSCreateReq == null)
        {
            this.nasTurboFSCreateReq = new NasTurboFScreateReq();
        }
        return this.nasTurboFSCreateReq;
    }

    public SetArchivingPropertiesRequest setNasTurboFSCreateReq(NasTurboFScreateReq nasTurboFSCreateReq)
    {
        this.nasTurboFSCreateReq = nasTurboFSCreateReq;
        return this;
    }

    public ArchiverDataSource getArchivingDataSource(boolean init)
    {
        if(init)
        {
            return this.getArchivingDataSource();
        }
        return this.archivingDataSource;
    }
    public ArchiverDataSource getArchivingDataSource()
    {
        if(this.archivingDataSource == null)
        {
            this.archivingDataSource = new ArchiverDataSource();
        }
        return this.archivingDataSource;
    }

    public SetArchivingPropertiesRequest setArchivingDataSource(ArchiverDataSource archivingDataSource)
    {
        this.archivingDataSource = archivingDataSource;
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
    public SetArchivingPropertiesRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetArchivingPropertiesRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetArchivingPropertiesRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("detectNDMPSrvReq");
        list.add("nasTurboFSCreateReq");
        list.add("archivingDataSource");
        return list;
    }

    public interface Fields
    {
        String DETECT_NDMP_SRV_REQ = "detectNDMPSrvReq";
        String NAS_TURBO_FS_CREATE_REQ = "nasTurboFSCreateReq";
        String ARCHIVING_DATA_SOURCE = "archivingDataSource";
    }

}
