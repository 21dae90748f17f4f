package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiscoveryContentAssoc
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SubClientEntity scEntity = null;
    protected List<DiscoveryContentInfo> contentInfo = null;

    public DiscoveryContentAssoc()
    {
    }

    public SubClientEntity getScEntity(boolean init)
    {
        if(init)
        {
            return this.getScEntity();
        }
        return this.scEntity;
    }
    public SubClientEntity getScEntity()
    {
        if(this.scEntity == null)
        {
            this.scEntity = new SubClientEntity();
        }
        return this.scEntity;
    }

    public DiscoveryContentAssoc setScEntity(SubClientEntity scEntity)
    {
        this.scEntity = scEntity;
        return this;
    }

    public List<DiscoveryContentInfo> getContentInfo(boolean init)
    {
        if(init)
        {
            return this.getContentInfo();
        }
        return this.contentInfo;
    }
    public List<DiscoveryContentInfo> getContentInfo()
    {
        if(this.contentInfo == null)
        {
            this.contentInfo = new ArrayList<DiscoveryContentInfo>();
        }
        return this.contentInfo;
    }

    public DiscoveryContentAssoc setContentInfo(List<DiscoveryContentInfo> contentInfo)
    {
        this.contentInfo = contentInfo;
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
    public DiscoveryContentAssoc setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DiscoveryContentAssoc addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DiscoveryContentAssoc addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("scEntity");
        list.add("contentInfo");
        return list;
    }

    public interface Fields
    {
        String SC_ENTITY = "scEntity";
        String CONTENT_INFO = "contentInfo";
    }

}
