package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VSPseudoClientsResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<VSPseudoClientInfo> VSPseudoClientsList = null;

    public VSPseudoClientsResponse()
    {
    }

    public List<VSPseudoClientInfo> getVSPseudoClientsList(boolean init)
    {
        if(init)
        {
            return this.getVSPseudoClientsList();
        }
        return this.VSPseudoClientsList;
    }
    public List<VSPseudoClientInfo> getVSPseudoClientsList()
    {
        if(this.VSPseudoClientsList == null)
        {
            this.VSPseudoClientsList = new ArrayList<VSPseudoClientInfo>();
        }
        return this.VSPseudoClientsList;
    }

    public VSPseudoClientsResponse setVSPseudoClientsList(List<VSPseudoClientInfo> VSPseudoClientsList)
    {
        this.VSPseudoClientsList = VSPseudoClientsList;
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
    public VSPseudoClientsResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VSPseudoClientsResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VSPseudoClientsResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("VSPseudoClientsList");
        return list;
    }

    public interface Fields
    {
        String VS_PSEUDO_CLIENTS_LIST = "VSPseudoClientsList";
    }

}
