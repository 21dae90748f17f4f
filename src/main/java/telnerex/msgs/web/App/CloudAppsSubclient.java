package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudAppsSubclient
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CloudAppsInstanceType instanceType = null;
    protected GoogleSubclient googleSubclientProp = null;
    protected OneDriveSubclient oneDriveSubclient = null;
    protected SalesforceSubClient salesforceSubclient = null;

    public CloudAppsSubclient()
    {
    }

    public CloudAppsInstanceType getInstanceType(boolean init)
    {
        if(init)
        {
            return this.getInstanceType();
        }
        return this.instanceType;
    }
    public CloudAppsInstanceType getInstanceType()
    {
        return this.instanceType;
    }

    public CloudAppsSubclient setInstanceType(CloudAppsInstanceType instanceType)
    {
        this.instanceType = instanceType;
        return this;
    }

    public GoogleSubclient getGoogleSubclientProp(boolean init)
    {
        if(init)
        {
            return this.getGoogleSubclientProp();
        }
        return this.googleSubclientProp;
    }
    public GoogleSubclient getGoogleSubclientProp()
    {
        if(this.googleSubclientProp == null)
        {
            this.googleSubclientProp = new GoogleSubclient();
        }
        return this.googleSubclientProp;
    }

    public CloudAppsSubclient setGoogleSubclientProp(GoogleSubclient googleSubclientProp)
    {
        this.googleSubclientProp = googleSubclientProp;
        return this;
    }

    public OneDriveSubclient getOneDriveSubclient(boolean init)
    {
        if(init)
        {
            return this.getOneDriveSubclient();
        }
        return this.oneDriveSubclient;
    }
    public OneDriveSubclient getOneDriveSubclient()
    {
        if(this.oneDriveSubclient == null)
        {
            this.oneDriveSubclient = new OneDriveSubclient();
        }
        return this.oneDriveSubclient;
    }

    public CloudAppsSubclient setOneDriveSubclient(OneDriveSubclient oneDriveSubclient)
    {
        this.oneDriveSubclient = oneDriveSubclient;
        return this;
    }

    public SalesforceSubClient getSalesforceSubclient(boolean init)
    {
        if(init)
        {
            return this.getSalesforceSubclient();
        }
        return this.salesforceSubclient;
    }
    public SalesforceSubClient getSalesforceSubclient()
    {
        if(this.salesforceSubclient == null)
        {
            this.salesforceSubclient = new SalesforceSubClient();
        }
        return this.salesforceSubclient;
    }

    public CloudAppsSubclient setSalesforceSubclient(SalesforceSubClient salesforceSubclient)
    {
        this.salesforceSubclient = salesforceSubclient;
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
    public CloudAppsSubclient setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudAppsSubclient addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudAppsSubclient addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("instanceType");
        list.add("googleSubclientProp");
        list.add("oneDriveSubclient");
        list.add("salesforceSubclient");
        return list;
    }

    public interface Fields
    {
        String INSTANCE_TYPE = "instanceType";
        String GOOGLE_SUBCLIENT_PROP = "googleSubclientProp";
        String ONE_DRIVE_SUBCLIENT = "oneDriveSubclient";
        String SALESFORCE_SUBCLIENT = "salesforceSubclient";
    }

}
