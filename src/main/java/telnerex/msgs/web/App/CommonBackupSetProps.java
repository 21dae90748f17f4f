package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonBackupSetProps
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isDefaultBackupSet = null;

    public CommonBackupSetProps()
    {
    }

    public Boolean getIsDefaultBackupSet(boolean init)
    {
        if(init)
        {
            return this.getIsDefaultBackupSet();
        }
        return this.isDefaultBackupSet;
    }
    public Boolean getIsDefaultBackupSet()
    {
        if(this.isDefaultBackupSet == null)
        {
            this.isDefaultBackupSet = false;
        }
        return this.isDefaultBackupSet;
    }

    public CommonBackupSetProps setIsDefaultBackupSet(Boolean isDefaultBackupSet)
    {
        this.isDefaultBackupSet = isDefaultBackupSet;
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
    public CommonBackupSetProps setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommonBackupSetProps addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommonBackupSetProps addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isDefaultBackupSet");
        return list;
    }

    public interface Fields
    {
        String IS_DEFAULT_BACKUP_SET = "isDefaultBackupSet";
    }

}
