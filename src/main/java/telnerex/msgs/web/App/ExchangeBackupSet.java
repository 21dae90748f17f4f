package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExchangeBackupSet
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ExchangeOnePassBackupSetProps onePassBackupSetProp = null;

    public ExchangeBackupSet()
    {
    }

    public ExchangeOnePassBackupSetProps getOnePassBackupSetProp(boolean init)
    {
        return this.onePassBackupSetProp;
    }
    public ExchangeOnePassBackupSetProps getOnePassBackupSetProp()
    {
        if(this.onePassBackupSetProp == null)
        {
            this.onePassBackupSetProp = new ExchangeOnePassBackupSetProps();
        }
        return this.onePassBackupSetProp;
    }

    public ExchangeBackupSet setOnePassBackupSetProp(ExchangeOnePassBackupSetProps onePassBackupSetProp)
    {
        this.onePassBackupSetProp = onePassBackupSetProp;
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
        list.add("onePassBackupSetProp");
        return list;
    }

}
