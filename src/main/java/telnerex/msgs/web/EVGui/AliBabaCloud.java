package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AliBabaCloud
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String accessKey = null;
    protected byte[] secretkey = null;

    public AliBabaCloud()
    {
    }

    public String getAccessKey(boolean init)
    {
        if(init)
        {
            return this.getAccessKey();
        }
        return this.accessKey;
    }
    public String getAccessKey()
    {
        if(this.accessKey == null)
        {
            this.accessKey = "";
        }
        return this.accessKey;
    }

    public AliBabaCloud setAccessKey(String accessKey)
    {
        this.accessKey = accessKey;
        return this;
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

    public AliBabaCloud setSecretkey(byte[] secretkey)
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
    public AliBabaCloud setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AliBabaCloud addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AliBabaCloud addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("accessKey");
        list.add("secretkey");
        return list;
    }

    public interface Fields
    {
        String ACCESS_KEY = "accessKey";
        String SECRETKEY = "secretkey";
    }

}
