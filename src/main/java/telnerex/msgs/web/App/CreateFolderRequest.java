package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateFolderRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity clientEntity = null;
    protected String path = null;
    protected String parentGUID = null;

    public CreateFolderRequest()
    {
    }

    public ClientEntity getClientEntity(boolean init)
    {
        if(init)
        {
            return this.getClientEntity();
        }
        return this.clientEntity;
    }
    public ClientEntity getClientEntity()
    {
        if(this.clientEntity == null)
        {
            this.clientEntity = new ClientEntity();
        }
        return this.clientEntity;
    }

    public CreateFolderRequest setClientEntity(ClientEntity clientEntity)
    {
        this.clientEntity = clientEntity;
        return this;
    }

    public String getPath(boolean init)
    {
        if(init)
        {
            return this.getPath();
        }
        return this.path;
    }
    public String getPath()
    {
        if(this.path == null)
        {
            this.path = "";
        }
        return this.path;
    }

    public CreateFolderRequest setPath(String path)
    {
        this.path = path;
        return this;
    }

    public String getParentGUID(boolean init)
    {
        if(init)
        {
            return this.getParentGUID();
        }
        return this.parentGUID;
    }
    public String getParentGUID()
    {
        if(this.parentGUID == null)
        {
            this.parentGUID = "";
        }
        return this.parentGUID;
    }

    public CreateFolderRequest setParentGUID(String parentGUID)
    {
        this.parentGUID = parentGUID;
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
    public CreateFolderRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateFolderRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateFolderRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientEntity");
        list.add("path");
        list.add("parentGUID");
        return list;
    }

    public interface Fields
    {
        String CLIENT_ENTITY = "clientEntity";
        String PATH = "path";
        String PARENT_GUID = "parentGUID";
    }

}
