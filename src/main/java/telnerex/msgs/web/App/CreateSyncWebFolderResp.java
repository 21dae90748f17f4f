package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateSyncWebFolderResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericEntityResponse response = null;
    protected SyncWebFolderEntity syncWebFolder = null;
    protected EdgeDriveInfo edgeDriveInfo = null;

    public CreateSyncWebFolderResp()
    {
    }

    public GenericEntityResponse getResponse(boolean init)
    {
        if(init)
        {
            return this.getResponse();
        }
        return this.response;
    }
    public GenericEntityResponse getResponse()
    {
        if(this.response == null)
        {
            this.response = new GenericEntityResponse();
        }
        return this.response;
    }

    public CreateSyncWebFolderResp setResponse(GenericEntityResponse response)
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

    public CreateSyncWebFolderResp setSyncWebFolder(SyncWebFolderEntity syncWebFolder)
    {
        this.syncWebFolder = syncWebFolder;
        return this;
    }

    public EdgeDriveInfo getEdgeDriveInfo(boolean init)
    {
        if(init)
        {
            return this.getEdgeDriveInfo();
        }
        return this.edgeDriveInfo;
    }
    public EdgeDriveInfo getEdgeDriveInfo()
    {
        if(this.edgeDriveInfo == null)
        {
            this.edgeDriveInfo = new EdgeDriveInfo();
        }
        return this.edgeDriveInfo;
    }

    public CreateSyncWebFolderResp setEdgeDriveInfo(EdgeDriveInfo edgeDriveInfo)
    {
        this.edgeDriveInfo = edgeDriveInfo;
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
    public CreateSyncWebFolderResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateSyncWebFolderResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateSyncWebFolderResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("response");
        list.add("syncWebFolder");
        list.add("edgeDriveInfo");
        return list;
    }

    public interface Fields
    {
        String RESPONSE = "response";
        String SYNC_WEB_FOLDER = "syncWebFolder";
        String EDGE_DRIVE_INFO = "edgeDriveInfo";
    }

}
