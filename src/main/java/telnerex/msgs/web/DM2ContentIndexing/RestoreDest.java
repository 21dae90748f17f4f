package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RestoreDest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean inPlace = null;
    protected List<String> destPath = null;
    protected Integer clientId = null;

    public RestoreDest()
    {
    }

    public Boolean getInPlace(boolean init)
    {
        if(init)
        {
            return this.getInPlace();
        }
        return this.inPlace;
    }
    public Boolean getInPlace()
    {
        if(this.inPlace == null)
        {
            this.inPlace = false;
        }
        return this.inPlace;
    }

    public RestoreDest setInPlace(Boolean inPlace)
    {
        this.inPlace = inPlace;
        return this;
    }

    public List<String> getDestPath(boolean init)
    {
        if(init)
        {
            return this.getDestPath();
        }
        return this.destPath;
    }
    public List<String> getDestPath()
    {
        if(this.destPath == null)
        {
            this.destPath = new ArrayList<String>();
        }
        return this.destPath;
    }

    public RestoreDest setDestPath(List<String> destPath)
    {
        this.destPath = destPath;
        return this;
    }

    public Integer getClientId(boolean init)
    {
        if(init)
        {
            return this.getClientId();
        }
        return this.clientId;
    }
    public Integer getClientId()
    {
        if(this.clientId == null)
        {
            this.clientId = 0;
        }
        return this.clientId;
    }

    public RestoreDest setClientId(Integer clientId)
    {
        this.clientId = clientId;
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
    public RestoreDest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RestoreDest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RestoreDest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("inPlace");
        list.add("destPath");
        list.add("clientId");
        return list;
    }

    public interface Fields
    {
        String IN_PLACE = "inPlace";
        String DEST_PATH = "destPath";
        String CLIENT_ID = "clientId";
    }

}
