package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LapTopClientLstResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<LapTopClientInfo> clientsFileSystem = null;
    protected List<UserMailBox> userMailBoxes = null;
    protected List<LapTopClientInfo> clientsVMs = null;
    protected List<LapTopClientInfo> clientsSharePointDoc = null;
    protected List<UserMailBox> userDeletegatedMailBoxes = null;
    protected GenericResp error = null;

    public LapTopClientLstResp()
    {
    }

    public List<LapTopClientInfo> getClientsFileSystem(boolean init)
    {
        if(init)
        {
            return this.getClientsFileSystem();
        }
        return this.clientsFileSystem;
    }
    public List<LapTopClientInfo> getClientsFileSystem()
    {
        if(this.clientsFileSystem == null)
        {
            this.clientsFileSystem = new ArrayList<LapTopClientInfo>();
        }
        return this.clientsFileSystem;
    }

    public LapTopClientLstResp setClientsFileSystem(List<LapTopClientInfo> clientsFileSystem)
    {
        this.clientsFileSystem = clientsFileSystem;
        return this;
    }

    public List<UserMailBox> getUserMailBoxes(boolean init)
    {
        if(init)
        {
            return this.getUserMailBoxes();
        }
        return this.userMailBoxes;
    }
    public List<UserMailBox> getUserMailBoxes()
    {
        if(this.userMailBoxes == null)
        {
            this.userMailBoxes = new ArrayList<UserMailBox>();
        }
        return this.userMailBoxes;
    }

    public LapTopClientLstResp setUserMailBoxes(List<UserMailBox> userMailBoxes)
    {
        this.userMailBoxes = userMailBoxes;
        return this;
    }

    public List<LapTopClientInfo> getClientsVMs(boolean init)
    {
        if(init)
        {
            return this.getClientsVMs();
        }
        return this.clientsVMs;
    }
    public List<LapTopClientInfo> getClientsVMs()
    {
        if(this.clientsVMs == null)
        {
            this.clientsVMs = new ArrayList<LapTopClientInfo>();
        }
        return this.clientsVMs;
    }

    public LapTopClientLstResp setClientsVMs(List<LapTopClientInfo> clientsVMs)
    {
        this.clientsVMs = clientsVMs;
        return this;
    }

    public List<LapTopClientInfo> getClientsSharePointDoc(boolean init)
    {
        if(init)
        {
            return this.getClientsSharePointDoc();
        }
        return this.clientsSharePointDoc;
    }
    public List<LapTopClientInfo> getClientsSharePointDoc()
    {
        if(this.clientsSharePointDoc == null)
        {
            this.clientsSharePointDoc = new ArrayList<LapTopClientInfo>();
        }
        return this.clientsSharePointDoc;
    }

    public LapTopClientLstResp setClientsSharePointDoc(List<LapTopClientInfo> clientsSharePointDoc)
    {
        this.clientsSharePointDoc = clientsSharePointDoc;
        return this;
    }

    public List<UserMailBox> getUserDeletegatedMailBoxes(boolean init)
    {
        if(init)
        {
            return this.getUserDeletegatedMailBoxes();
        }
        return this.userDeletegatedMailBoxes;
    }
    public List<UserMailBox> getUserDeletegatedMailBoxes()
    {
        if(this.userDeletegatedMailBoxes == null)
        {
            this.userDeletegatedMailBoxes = new ArrayList<UserMailBox>();
        }
        return this.userDeletegatedMailBoxes;
    }

    public LapTopClientLstResp setUserDeletegatedMailBoxes(List<UserMailBox> userDeletegatedMailBoxes)
    {
        this.userDeletegatedMailBoxes = userDeletegatedMailBoxes;
        return this;
    }

    public GenericResp getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public GenericResp getError()
    {
        if(this.error == null)
        {
            this.error = new GenericResp();
        }
        return this.error;
    }

    public LapTopClientLstResp setError(GenericResp error)
    {
        this.error = error;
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
    public LapTopClientLstResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LapTopClientLstResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LapTopClientLstResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientsFileSystem");
        list.add("userMailBoxes");
        list.add("clientsVMs");
        list.add("clientsSharePointDoc");
        list.add("userDeletegatedMailBoxes");
        list.add("error");
        return list;
    }

    public interface Fields
    {
        String CLIENTS_FILE_SYSTEM = "clientsFileSystem";
        String USER_MAIL_BOXES = "userMailBoxes";
        String CLIENTS_V_MS = "clientsVMs";
        String CLIENTS_SHARE_POINT_DOC = "clientsSharePointDoc";
        String USER_DELETEGATED_MAIL_BOXES = "userDeletegatedMailBoxes";
        String ERROR = "error";
    }

}
