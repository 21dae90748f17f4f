package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExchangeOnePassBackupSetProps
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ExchangeOnePassBackupsetType backupsetType = null;

    public ExchangeOnePassBackupSetProps()
    {
    }

    public ExchangeOnePassBackupsetType getBackupsetType(boolean init)
    {
        return this.backupsetType;
    }
    public ExchangeOnePassBackupsetType getBackupsetType()
    {
        return this.backupsetType;
    }

    public ExchangeOnePassBackupSetProps setBackupsetType(ExchangeOnePassBackupsetType backupsetType)
    {
        this.backupsetType = backupsetType;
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

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("backupsetType");
        return list;
    }

}
