package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVMBackupInfoReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected vSpherePluginReqHdr header = null;

    public GetVMBackupInfoReq()
    {
    }

    public vSpherePluginReqHdr getHeader(boolean init)
    {
        if(init)
        {
            return this.getHeader();
        }
        return this.header;
    }
    public vSpherePluginReqHdr getHeader()
    {
        if(this.header == null)
        {
            this.header = new vSpherePluginReqHdr();
        }
        return this.header;
    }

    public GetVMBackupInfoReq setHeader(vSpherePluginReqHdr header)
    {
        this.header = header;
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
    public GetVMBackupInfoReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetVMBackupInfoReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetVMBackupInfoReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("header");
        return list;
    }

    public interface Fields
    {
        String HEADER = "header";
    }

}
