package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CCBackupSet
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String backupSetName = null;
    protected List<CCSubclient> subclient = null;

    public CCBackupSet()
    {
    }

    public String getBackupSetName(boolean init)
    {
        if(init)
        {
            return this.getBackupSetName();
        }
        return this.backupSetName;
    }
    public String getBackupSetName()
    {
        if(this.backupSetName == null)
        {
            this.backupSetName = "";
        }
        return this.backupSetName;
    }

    public CCBackupSet setBackupSetName(String backupSetName)
    {
        this.backupSetName = backupSetName;
        return this;
    }

    public List<CCSubclient> getSubclient(boolean init)
    {
        if(init)
        {
            return this.getSubclient();
        }
        return this.subclient;
    }
    public List<CCSubclient> getSubclient()
    {
        if(this.subclient == null)
        {
            this.subclient = new ArrayList<CCSubclient>();
        }
        return this.subclient;
    }

    public CCBackupSet setSubclient(List<CCSubclient> subclient)
    {
        this.subclient = subclient;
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
    public CCBackupSet setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CCBackupSet addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CCBackupSet addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("backupSetName");
        list.add("subclient");
        return list;
    }

    public interface Fields
    {
        String BACKUP_SET_NAME = "backupSetName";
        String SUBCLIENT = "subclient";
    }

}
