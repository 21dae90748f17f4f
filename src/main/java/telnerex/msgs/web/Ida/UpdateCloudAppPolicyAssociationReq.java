package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateCloudAppPolicyAssociationReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CloudAppPolicyAssociation cloudAppAssociation = null;
    protected Boolean launchAutoDiscovery = null;

    public UpdateCloudAppPolicyAssociationReq()
    {
    }

    public CloudAppPolicyAssociation getCloudAppAssociation(boolean init)
    {
        if(init)
        {
            return this.getCloudAppAssociation();
        }
        return this.cloudAppAssociation;
    }
    public CloudAppPolicyAssociation getCloudAppAssociation()
    {
        if(this.cloudAppAssociation == null)
        {
            this.cloudAppAssociation = new CloudAppPolicyAssociation();
        }
        return this.cloudAppAssociation;
    }

    public UpdateCloudAppPolicyAssociationReq setCloudAppAssociation(CloudAppPolicyAssociation cloudAppAssociation)
    {
        this.cloudAppAssociation = cloudAppAssociation;
        return this;
    }

    public Boolean getLaunchAutoDiscovery(boolean init)
    {
        if(init)
        {
            return this.getLaunchAutoDiscovery();
        }
        return this.launchAutoDiscovery;
    }
    public Boolean getLaunchAutoDiscovery()
    {
        if(this.launchAutoDiscovery == null)
        {
            this.launchAutoDiscovery = false;
        }
        return this.launchAutoDiscovery;
    }

    public UpdateCloudAppPolicyAssociationReq setLaunchAutoDiscovery(Boolean launchAutoDiscovery)
    {
        this.launchAutoDiscovery = launchAutoDiscovery;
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
    public UpdateCloudAppPolicyAssociationReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UpdateCloudAppPolicyAssociationReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UpdateCloudAppPolicyAssociationReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("cloudAppAssociation");
        list.add("launchAutoDiscovery");
        return list;
    }

    public interface Fields
    {
        String CLOUD_APP_ASSOCIATION = "cloudAppAssociation";
        String LAUNCH_AUTO_DISCOVERY = "launchAutoDiscovery";
    }

}
