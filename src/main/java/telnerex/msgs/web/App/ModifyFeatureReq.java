package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModifyFeatureReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity client = null;
    protected List<FeatureDetails> features = null;

    public ModifyFeatureReq()
    {
    }

    public ClientEntity getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public ClientEntity getClient()
    {
        if(this.client == null)
        {
            this.client = new ClientEntity();
        }
        return this.client;
    }

    public ModifyFeatureReq setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public List<FeatureDetails> getFeatures(boolean init)
    {
        if(init)
        {
            return this.getFeatures();
        }
        return this.features;
    }
    public List<FeatureDetails> getFeatures()
    {
        if(this.features == null)
        {
            this.features = new ArrayList<FeatureDetails>();
        }
        return this.features;
    }

    public ModifyFeatureReq setFeatures(List<FeatureDetails> features)
    {
        this.features = features;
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
    public ModifyFeatureReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ModifyFeatureReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ModifyFeatureReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("client");
        list.add("features");
        return list;
    }

    public interface Fields
    {
        String CLIENT = "client";
        String FEATURES = "features";
    }

}
