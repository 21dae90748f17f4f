package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetMetallicEulaInfoReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean eulaAccepted = null;

    public SetMetallicEulaInfoReq()
    {
    }

    public Boolean getEulaAccepted(boolean init)
    {
        if(init)
        {
            return this.getEulaAccepted();
        }
        return this.eulaAccepted;
    }
    public Boolean getEulaAccepted()
    {
        if(this.eulaAccepted == null)
        {
            this.eulaAccepted = false;
        }
        return this.eulaAccepted;
    }

    public SetMetallicEulaInfoReq setEulaAccepted(Boolean eulaAccepted)
    {
        this.eulaAccepted = eulaAccepted;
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
    public SetMetallicEulaInfoReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetMetallicEulaInfoReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetMetallicEulaInfoReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("eulaAccepted");
        return list;
    }

    public interface Fields
    {
        String EULA_ACCEPTED = "eulaAccepted";
    }

}
