package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.App.MemberServers;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VCloudInstanceInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected MemberServers associatedVCenters = null;

    public VCloudInstanceInfo()
    {
    }

    public MemberServers getAssociatedVCenters(boolean init)
    {
        if(init)
        {
            return this.getAssociatedVCenters();
        }
        return this.associatedVCenters;
    }
    public MemberServers getAssociatedVCenters()
    {
        if(this.associatedVCenters == null)
        {
            this.associatedVCenters = new MemberServers();
        }
        return this.associatedVCenters;
    }

    public VCloudInstanceInfo setAssociatedVCenters(MemberServers associatedVCenters)
    {
        this.associatedVCenters = associatedVCenters;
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
    public VCloudInstanceInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VCloudInstanceInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VCloudInstanceInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("associatedVCenters");
        return list;
    }

    public interface Fields
    {
        String ASSOCIATED_V_CENTERS = "associatedVCenters";
    }

}
