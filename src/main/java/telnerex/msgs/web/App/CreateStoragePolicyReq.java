package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateStoragePolicyReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected StoragePolicyCopyInfo storagePolicyCopyInfo = null;
    protected Integer numberOfStreams = null;
    protected String storagePolicyName = null;

    public CreateStoragePolicyReq()
    {
    }

    public StoragePolicyCopyInfo getStoragePolicyCopyInfo(boolean init)
    {
        if(init)
        {
            return this.getStoragePolicyCopyInfo();
        }
        return this.storagePolicyCopyInfo;
    }
    public StoragePolicyCopyInfo getStoragePolicyCopyInfo()
    {
        if(this.storagePolicyCopyInfo == null)
        {
            this.storagePolicyCopyInfo = new StoragePolicyCopyInfo();
        }
        return this.storagePolicyCopyInfo;
    }

    public CreateStoragePolicyReq setStoragePolicyCopyInfo(StoragePolicyCopyInfo storagePolicyCopyInfo)
    {
        this.storagePolicyCopyInfo = storagePolicyCopyInfo;
        return this;
    }

    public Integer getNumberOfStreams(boolean init)
    {
        if(init)
        {
            return this.getNumberOfStreams();
        }
        return this.numberOfStreams;
    }
    public Integer getNumberOfStreams()
    {
        if(this.numberOfStreams == null)
        {
            this.numberOfStreams = 0;
        }
        return this.numberOfStreams;
    }

    public CreateStoragePolicyReq setNumberOfStreams(Integer numberOfStreams)
    {
        this.numberOfStreams = numberOfStreams;
        return this;
    }

    public String getStoragePolicyName(boolean init)
    {
        if(init)
        {
            return this.getStoragePolicyName();
        }
        return this.storagePolicyName;
    }
    public String getStoragePolicyName()
    {
        if(this.storagePolicyName == null)
        {
            this.storagePolicyName = "";
        }
        return this.storagePolicyName;
    }

    public CreateStoragePolicyReq setStoragePolicyName(String storagePolicyName)
    {
        this.storagePolicyName = storagePolicyName;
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
    public CreateStoragePolicyReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateStoragePolicyReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateStoragePolicyReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("storagePolicyCopyInfo");
        list.add("numberOfStreams");
        list.add("storagePolicyName");
        return list;
    }

    public interface Fields
    {
        String STORAGE_POLICY_COPY_INFO = "storagePolicyCopyInfo";
        String NUMBER_OF_STREAMS = "numberOfStreams";
        String STORAGE_POLICY_NAME = "storagePolicyName";
    }

}
