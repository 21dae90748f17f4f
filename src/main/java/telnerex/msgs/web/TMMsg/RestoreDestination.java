package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RestoreDestination
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected InstanceEntity destinationInstance = null;
    protected Integer destAppId = null;
    protected Integer noOfStreams = null;
    protected List<String> destPath = null;
    protected Boolean inPlace = null;
    protected ClientEntity destClient = null;
    protected ClientGroupEntity destClientGroup = null;
    protected Boolean isLegalHold = null;

    public RestoreDestination()
    {
    }

    public InstanceEntity getDestinationInstance(boolean init)
    {
        if(init)
        {
            return this.getDestinationInstance();
        }
        return this.destinationInstance;
    }
    public InstanceEntity getDestinationInstance()
    {
        if(this.destinationInstance == null)
        {
            this.destinationInstance = new InstanceEntity();
        }
        return this.destinationInstance;
    }

    public RestoreDestination setDestinationInstance(InstanceEntity destinationInstance)
    {
        this.destinationInstance = destinationInstance;
        return this;
    }

    public Integer getDestAppId(boolean init)
    {
        if(init)
        {
            return this.getDestAppId();
        }
        return this.destAppId;
    }
    public Integer getDestAppId()
    {
        if(this.destAppId == null)
        {
            this.destAppId = 0;
        }
        return this.destAppId;
    }

    public RestoreDestination setDestAppId(Integer destAppId)
    {
        this.destAppId = destAppId;
        return this;
    }

    public Integer getNoOfStreams(boolean init)
    {
        if(init)
        {
            return this.getNoOfStreams();
        }
        return this.noOfStreams;
    }
    public Integer getNoOfStreams()
    {
        if(this.noOfStreams == null)
        {
            this.noOfStreams = 0;
        }
        return this.noOfStreams;
    }

    public RestoreDestination setNoOfStreams(Integer noOfStreams)
    {
        this.noOfStreams = noOfStreams;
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

    public RestoreDestination setDestPath(List<String> destPath)
    {
        this.destPath = destPath;
        return this;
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

    public RestoreDestination setInPlace(Boolean inPlace)
    {
        this.inPlace = inPlace;
        return this;
    }

    public ClientEntity getDestClient(boolean init)
    {
        if(init)
        {
            return this.getDestClient();
        }
        return this.destClient;
    }
    public ClientEntity getDestClient()
    {
        if(this.destClient == null)
        {
            this.destClient = new ClientEntity();
        }
        return this.destClient;
    }

    public RestoreDestination setDestClient(ClientEntity destClient)
    {
        this.destClient = destClient;
        return this;
    }

    public ClientGroupEntity getDestClientGroup(boolean init)
    {
        if(init)
        {
            return this.getDestClientGroup();
        }
        return this.destClientGroup;
    }
    public ClientGroupEntity getDestClientGroup()
    {
        if(this.destClientGroup == null)
        {
            this.destClientGroup = new ClientGroupEntity();
        }
        return this.destClientGroup;
    }

    public RestoreDestination setDestClientGroup(ClientGroupEntity destClientGroup)
    {
        this.destClientGroup = destClientGroup;
        return this;
    }

    public Boolean getIsLegalHold(boolean init)
    {
        if(init)
        {
            return this.getIsLegalHold();
        }
        return this.isLegalHold;
    }
    public Boolean getIsLegalHold()
    {
        if(this.isLegalHold == null)
        {
            this.isLegalHold = false;
        }
        return this.isLegalHold;
    }

    public RestoreDestination setIsLegalHold(Boolean isLegalHold)
    {
        this.isLegalHold = isLegalHold;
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
    public RestoreDestination setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RestoreDestination addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RestoreDestination addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("destinationInstance");
        list.add("destAppId");
        list.add("noOfStreams");
        list.add("destPath");
        list.add("inPlace");
        list.add("destClient");
        list.add("destClientGroup");
        list.add("isLegalHold");
        return list;
    }

    public interface Fields
    {
        String DESTINATION_INSTANCE = "destinationInstance";
        String DEST_APP_ID = "destAppId";
        String NO_OF_STREAMS = "noOfStreams";
        String DEST_PATH = "destPath";
        String IN_PLACE = "inPlace";
        String DEST_CLIENT = "destClient";
        String DEST_CLIENT_GROUP = "destClientGroup";
        String IS_LEGAL_HOLD = "isLegalHold";
    }

}
