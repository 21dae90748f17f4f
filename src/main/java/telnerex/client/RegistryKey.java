package telnerex.client;

import telnerex.msgs.App.RegistryKeyInfo;

/**
 * A registry key setting (additional setting) as a bean: its values are read/write properties, so
 * XMLEncoder writes them and two lists of keys can be compared by their encoded text. The key
 * info it was made from comes back with getRegistryInfo.
 */
public class RegistryKey
{
    private String keyName;
    private String type;
    private String value;
    private String relativepath;
    private String comment;
    private int deleted;
    private int enabled;
    private boolean hidden;
    private int keyId;
    private transient RegistryKeyInfo registryInfo;

    public RegistryKey()
    {
    }

    public RegistryKey(RegistryKeyInfo info)
    {
        registryInfo = info;
        keyName = info.getKeyName();
        type = info.getType();
        value = info.getValue();
        relativepath = info.getRelativepath();
        comment = info.getComment();
        deleted = info.getDeleted();
        enabled = info.getEnabled();
        hidden = info.getHidden();
        keyId = info.getKeyId();
    }

    /** The key info this key was made from. */
    public RegistryKeyInfo getRegistryInfo()
    {
        return registryInfo;
    }

    public String getKeyName()
    {
        return keyName;
    }

    public void setKeyName(String keyName)
    {
        this.keyName = keyName;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String getRelativepath()
    {
        return relativepath;
    }

    public void setRelativepath(String relativepath)
    {
        this.relativepath = relativepath;
    }

    public String getComment()
    {
        return comment;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public int getDeleted()
    {
        return deleted;
    }

    public void setDeleted(int deleted)
    {
        this.deleted = deleted;
    }

    public int getEnabled()
    {
        return enabled;
    }

    public void setEnabled(int enabled)
    {
        this.enabled = enabled;
    }

    public boolean getHidden()
    {
        return hidden;
    }

    public void setHidden(boolean hidden)
    {
        this.hidden = hidden;
    }

    public int getKeyId()
    {
        return keyId;
    }

    public void setKeyId(int keyId)
    {
        this.keyId = keyId;
    }
}
