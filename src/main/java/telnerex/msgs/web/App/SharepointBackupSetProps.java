package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SharepointBackupSetProps
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SpOffice365BackupSetProp spOffice365BackupSetProp = null;
    protected SharepointBackupSetType sharepointBackupSetType = null;

    public SharepointBackupSetProps()
    {
    }

    public SharepointBackupSetProps(SharepointBackupSetProps obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.spOffice365BackupSetProp != null)
            this.spOffice365BackupSetProp = new SpOffice365BackupSetProp(obj.spOffice365BackupSetProp);

        this.sharepointBackupSetType = obj.sharepointBackupSetType;

    }

    public SpOffice365BackupSetProp getSpOffice365BackupSetProp(boolean init)
    {
        if(init)
        {
            return this.getSpOffice365BackupSetProp();
        }
        return this.spOffice365BackupSetProp;
    }
    public SpOffice365BackupSetProp getSpOffice365BackupSetProp()
    {
        if(this.spOffice365BackupSetProp == null)
        {
            this.spOffice365BackupSetProp = new SpOffice365BackupSetProp();
        }
        return this.spOffice365BackupSetProp;
    }

    public SharepointBackupSetProps setSpOffice365BackupSetProp(SpOffice365BackupSetProp spOffice365BackupSetProp)
    {
        this.spOffice365BackupSetProp = spOffice365BackupSetProp;
        return this;
    }

    public SharepointBackupSetType getSharepointBackupSetType(boolean init)
    {
        if(init)
        {
            return this.getSharepointBackupSetType();
        }
        return this.sharepointBackupSetType;
    }
    public SharepointBackupSetType getSharepointBackupSetType()
    {
        return this.sharepointBackupSetType;
    }

    public SharepointBackupSetProps setSharepointBackupSetType(SharepointBackupSetType sharepointBackupSetType)
    {
        this.sharepointBackupSetType = sharepointBackupSetType;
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
    public SharepointBackupSetProps setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SharepointBackupSetProps addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SharepointBackupSetProps addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("spOffice365BackupSetProp");
        list.add("sharepointBackupSetType");
        return list;
    }

    public interface Fields
    {
        String SP_OFFICE365_BACKUP_SET_PROP = "spOffice365BackupSetProp";
        String SHAREPOINT_BACKUP_SET_TYPE = "sharepointBackupSetType";
    }

}
