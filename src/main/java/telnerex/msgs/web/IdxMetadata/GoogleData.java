package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoogleData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected DriveMetadata driveMetadata = null;
    protected MailFolderMetadata mailFolderMetadata = null;

    public GoogleData()
    {
    }

    public DriveMetadata getDriveMetadata(boolean init)
    {
        if(init)
        {
            return this.getDriveMetadata();
        }
        return this.driveMetadata;
    }
    public DriveMetadata getDriveMetadata()
    {
        if(this.driveMetadata == null)
        {
            this.driveMetadata = new DriveMetadata();
        }
        return this.driveMetadata;
    }

    public GoogleData setDriveMetadata(DriveMetadata driveMetadata)
    {
        this.driveMetadata = driveMetadata;
        return this;
    }

    public MailFolderMetadata getMailFolderMetadata(boolean init)
    {
        if(init)
        {
            return this.getMailFolderMetadata();
        }
        return this.mailFolderMetadata;
    }
    public MailFolderMetadata getMailFolderMetadata()
    {
        if(this.mailFolderMetadata == null)
        {
            this.mailFolderMetadata = new MailFolderMetadata();
        }
        return this.mailFolderMetadata;
    }

    public GoogleData setMailFolderMetadata(MailFolderMetadata mailFolderMetadata)
    {
        this.mailFolderMetadata = mailFolderMetadata;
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
    public GoogleData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GoogleData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GoogleData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("driveMetadata");
        list.add("mailFolderMetadata");
        return list;
    }

    public interface Fields
    {
        String DRIVE_METADATA = "driveMetadata";
        String MAIL_FOLDER_METADATA = "mailFolderMetadata";
    }

}
