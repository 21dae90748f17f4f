package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudAppsBackupset
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SalesforceBackupsetProps salesforceBackupSet = null;
    protected CloudAppsInstanceType instanceType = null;

    public CloudAppsBackupset()
    {
    }

    public SalesforceBackupsetProps getSalesforceBackupSet(boolean init)
    {
        if(init)
        {
            return this.getSalesforceBackupSet();
        }
        return this.salesforceBackupSet;
    }
    public SalesforceBackupsetProps getSalesforceBackupSet()
    {
        if(this.salesforceBackupSet == null)
        {
            this.salesforceBackupSet = new SalesforceBackupsetProps();
        }
        return this.salesforceBackupSet;
    }

    public CloudAppsBackupset setSalesforceBackupSet(SalesforceBackupsetProps salesforceBackupSet)
    {
        this.salesforceBackupSet = salesforceBackupSet;
        return this;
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

    public CloudAppsBackupset setInstanceType(CloudAppsInstanceType instanceType)
    {
        this.instanceType = instanceType;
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
    public CloudAppsBackupset setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudAppsBackupset addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudAppsBackupset addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("salesforceBackupSet");
        list.add("instanceType");
        return list;
    }

    public interface Fields
    {
        String SALESFORCE_BACKUP_SET = "salesforceBackupSet";
        String INSTANCE_TYPE = "instanceType";
    }

}
