package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiscoveryContent
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DiscoveryContentAssoc> scDiscoveryContent = null;

    public DiscoveryContent()
    {
    }

    public List<DiscoveryContentAssoc> getScDiscoveryContent(boolean init)
    {
        if(init)
        {
            return this.getScDiscoveryContent();
        }
        return this.scDiscoveryContent;
    }
    public List<DiscoveryContentAssoc> getScDiscoveryContent()
    {
        if(this.scDiscoveryContent == null)
        {
            this.scDiscoveryContent = new ArrayList<DiscoveryContentAssoc>();
        }
        return this.scDiscoveryContent;
    }

    public DiscoveryContent setScDiscoveryContent(List<DiscoveryContentAssoc> scDiscoveryContent)
    {
        this.scDiscoveryContent = scDiscoveryContent;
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
    public DiscoveryContent setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DiscoveryContent addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DiscoveryContent addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("scDiscoveryContent");
        return list;
    }

    public interface Fields
    {
        String SC_DISCOVERY_CONTENT = "scDiscoveryContent";
    }

}
