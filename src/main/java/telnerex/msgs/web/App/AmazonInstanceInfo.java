package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AmazonInstanceInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected byte[] secretkey = null;

    public AmazonInstanceInfo()
    {
    }

    public AmazonInstanceInfo(AmazonInstanceInfo obj)
    {
        if (obj == null)
        {
            return;
        }

    }

    public byte[] getSecretkey(boolean init)
    {
        if(init)
        {
            return this.getSecretkey();
        }
        return this.secretkey;
    }
    public byte[] getSecretkey()
    {
        return this.secretkey;
    }

    public AmazonInstanceInfo setSecretkey(byte[] secretkey)
    {
        this.secretkey = secretkey;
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
    public AmazonInstanceInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AmazonInstanceInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AmazonInstanceInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("secretkey");
        return list;
    }

    public interface Fields
    {
        String SECRETKEY = "secretkey";
    }

}
