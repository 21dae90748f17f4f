package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetArchivingClientsResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ArchiveClientInfo> archiveclientInfo = null;

    public GetArchivingClientsResponse()
    {
    }

    public List<ArchiveClientInfo> getArchiveclientInfo(boolean init)
    {
        if(init)
        {
            return this.getArchiveclientInfo();
        }
        return this.archiveclientInfo;
    }
    public List<ArchiveClientInfo> getArchiveclientInfo()
    {
        if(this.archiveclientInfo == null)
        {
            this.archiveclientInfo = new ArrayList<ArchiveClientInfo>();
        }
        return this.archiveclientInfo;
    }

    public GetArchivingClientsResponse setArchiveclientInfo(List<ArchiveClientInfo> archiveclientInfo)
    {
        this.archiveclientInfo = archiveclientInfo;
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
    public GetArchivingClientsResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetArchivingClientsResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetArchivingClientsResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("archiveclientInfo");
        return list;
    }

    public interface Fields
    {
        String ARCHIVECLIENT_INFO = "archiveclientInfo";
    }

}
