package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EncryptionInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String encryptionSettings = null;
    protected String directMediaAccess = null;
    protected String cipherType = null;
    protected String encryptKeyLength = null;

    public EncryptionInfo()
    {
    }

    public EncryptionInfo(EncryptionInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        this.encryptionSettings = obj.encryptionSettings;

        this.directMediaAccess = obj.directMediaAccess;

        this.cipherType = obj.cipherType;

        this.encryptKeyLength = obj.encryptKeyLength;

    }

    public String getEncryptionSettings(boolean init)
    {
        if(init)
        {
            return this.getEncryptionSettings();
        }
        return this.encryptionSettings;
    }
    public String getEncryptionSettings()
    {
        if(this.encryptionSettings == null)
        {
            this.encryptionSettings = "";
        }
        return this.encryptionSettings;
    }

    public EncryptionInfo setEncryptionSettings(String encryptionSettings)
    {
        this.encryptionSettings = encryptionSettings;
        return this;
    }

    public String getDirectMediaAccess(boolean init)
    {
        if(init)
        {
            return this.getDirectMediaAccess();
        }
        return this.directMediaAccess;
    }
    public String getDirectMediaAccess()
    {
        if(this.directMediaAccess == null)
        {
            this.directMediaAccess = "";
        }
        return this.directMediaAccess;
    }

    public EncryptionInfo setDirectMediaAccess(String directMediaAccess)
    {
        this.directMediaAccess = directMediaAccess;
        return this;
    }

    public String getCipherType(boolean init)
    {
        if(init)
        {
            return this.getCipherType();
        }
        return this.cipherType;
    }
    public String getCipherType()
    {
        if(this.cipherType == null)
        {
            this.cipherType = "";
        }
        return this.cipherType;
    }

    public EncryptionInfo setCipherType(String cipherType)
    {
        this.cipherType = cipherType;
        return this;
    }

    public String getEncryptKeyLength(boolean init)
    {
        if(init)
        {
            return this.getEncryptKeyLength();
        }
        return this.encryptKeyLength;
    }
    public String getEncryptKeyLength()
    {
        if(this.encryptKeyLength == null)
        {
            this.encryptKeyLength = "";
        }
        return this.encryptKeyLength;
    }

    public EncryptionInfo setEncryptKeyLength(String encryptKeyLength)
    {
        this.encryptKeyLength = encryptKeyLength;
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
    public EncryptionInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EncryptionInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EncryptionInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("encryptionSettings");
        list.add("directMediaAccess");
        list.add("cipherType");
        list.add("encryptKeyLength");
        return list;
    }

    public interface Fields
    {
        String ENCRYPTION_SETTINGS = "encryptionSettings";
        String DIRECT_MEDIA_ACCESS = "directMediaAccess";
        String CIPHER_TYPE = "cipherType";
        String ENCRYPT_KEY_LENGTH = "encryptKeyLength";
    }

}
