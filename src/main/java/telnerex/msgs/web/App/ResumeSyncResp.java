package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResumeSyncResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<GenericEntityResponse> response = null;
    protected SyncWebFolderEntity syncWebFolder = null;

    public ResumeSyncResp()
    {
    }

    public List<GenericEntityResponse> getResponse(boolean init)
    {
        if(init)
        {
            return this.getResponse();
        }
        return this.response;
    }
    public List<GenericEntityResponse> getResponse()
    {
        if(this.response == null)
        {
            this.response = new ArrayList<GenericEntityResponse>();
        }
        return this.response;
    }

    public ResumeSyncResp setResponse(List<GenericEntityResponse> response)
    {
        this.response = response;
        return this;
    }

    public SyncWebFolderEntity getSyncWebFolder(boolean init)
    {
        if(init)
        {
            return this.getSyncWebFolder();
        }
        return this.syncWebFolder;
    }
    public SyncWebFolderEntity getSyncWebFolder()
    {
        if(this.syncWebFolder == null)
        {
            this.syncWebFolder = new SyncWebFolderEntity();
        }
        return this.syncWebFolder;
    }

    public ResumeSyncResp setSyncWebFolder(SyncWebFolderEntity syncWebFolder)
    {
        this.syncWebFolder = syncWebFolder;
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
    public ResumeSyncResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ResumeSyncResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ResumeSyncResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("response");
        list.add("syncWebFolder");
        return list;
    }

    public interface Fields
    {
        String RESPONSE = "response";
        String SYNC_WEB_FOLDER = "syncWebFolder";
    }

}
