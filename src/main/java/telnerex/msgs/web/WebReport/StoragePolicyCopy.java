package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoragePolicyCopy
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String policyName = null;
    protected String copyName = null;

    public StoragePolicyCopy()
    {
    }

    public String getPolicyName(boolean init)
    {
        if(init)
        {
            return this.getPolicyName();
        }
        return this.policyName;
    }
    public String getPolicyName()
    {
        if(this.policyName == null)
        {
            this.policyName = "";
        }
        return this.policyName;
    }

    public StoragePolicyCopy setPolicyName(String policyName)
    {
        this.policyName = policyName;
        return this;
    }

    public String getCopyName(boolean init)
    {
        if(init)
        {
            return this.getCopyName();
        }
        return this.copyName;
    }
    public String getCopyName()
    {
        if(this.copyName == null)
        {
            this.copyName = "";
        }
        return this.copyName;
    }

    public StoragePolicyCopy setCopyName(String copyName)
    {
        this.copyName = copyName;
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
    public StoragePolicyCopy setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StoragePolicyCopy addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StoragePolicyCopy addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("policyName");
        list.add("copyName");
        return list;
    }

    public interface Fields
    {
        String POLICY_NAME = "policyName";
        String COPY_NAME = "copyName";
    }

}
