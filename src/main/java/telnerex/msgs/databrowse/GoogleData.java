package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.IdxMetadata.GmailFolderMetadata;
import telnerex.msgs.IdxMetadata.GmailMessageMetadata;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GoogleData Java Class definition</p>
* Google (Gmail and Drive) metadata of a cloud connector browse item.
*/

@Id(4839843)
@TagId(121)
public class GoogleData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MAIL_FOLDER_METADATA = "mailFolderMetadata";
        String MAIL_MESSAGE_METADATA = "mailMessageMetadata";
        String DRIVE_METADATA = "driveMetadata";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MailFolderMetadata = new BinaryFieldDef(Fields.MAIL_FOLDER_METADATA, "", "", 1700253659, "GmailFolderMetadata", 0, 0, 0, false, false, false, true, 0, 1487700, false, false);
        BinaryFieldDef MailMessageMetadata = new BinaryFieldDef(Fields.MAIL_MESSAGE_METADATA, "", "", 1699678712, "GmailMessageMetadata", 0, 0, 0, false, false, false, true, 0, 7116191, false, false);
        BinaryFieldDef DriveMetadata = new BinaryFieldDef(Fields.DRIVE_METADATA, "", "", 2038664448, "GoogleDriveMetadata", 0, 0, 0, false, false, false, true, 0, 16338649, false, false);
    }

    protected GmailFolderMetadata  mailFolderMetadata = null;
    protected GmailMessageMetadata  mailMessageMetadata = null;
    protected GoogleDriveMetadata  driveMetadata = null;

    public GoogleData()
    {
    }

   /**
    *Gets the value of the 'MailFolderMetadata' property.
    */ 
    public GmailFolderMetadata getMailFolderMetadata(boolean checkNull)
    {
        if(checkNull)
        {
            return getMailFolderMetadata();
        }
        else{
            return mailFolderMetadata;
        }
    }

   /**
    *Gets the value of the 'MailFolderMetadata' property.
    */      
    public GmailFolderMetadata getMailFolderMetadata()
    {
        if(mailFolderMetadata == null)
        {
            mailFolderMetadata = new GmailFolderMetadata();
        }
        return mailFolderMetadata;
    }

   /**
    *Sets the value of the 'MailFolderMetadata' property.
    */   
    public void setMailFolderMetadata(GmailFolderMetadata mailFolderMetadata)
    {
        GmailFolderMetadata _oldMailFolderMetadata = this.mailFolderMetadata;
        this.mailFolderMetadata = mailFolderMetadata;
        firePropertyChange(Fields.MAIL_FOLDER_METADATA, _oldMailFolderMetadata, this.mailFolderMetadata); 
    }

   /**
    *Gets the value of the 'MailMessageMetadata' property.
    */ 
    public GmailMessageMetadata getMailMessageMetadata(boolean checkNull)
    {
        if(checkNull)
        {
            return getMailMessageMetadata();
        }
        else{
            return mailMessageMetadata;
        }
    }

   /**
    *Gets the value of the 'MailMessageMetadata' property.
    */      
    public GmailMessageMetadata getMailMessageMetadata()
    {
        if(mailMessageMetadata == null)
        {
            mailMessageMetadata = new GmailMessageMetadata();
        }
        return mailMessageMetadata;
    }

   /**
    *Sets the value of the 'MailMessageMetadata' property.
    */   
    public void setMailMessageMetadata(GmailMessageMetadata mailMessageMetadata)
    {
        GmailMessageMetadata _oldMailMessageMetadata = this.mailMessageMetadata;
        this.mailMessageMetadata = mailMessageMetadata;
        firePropertyChange(Fields.MAIL_MESSAGE_METADATA, _oldMailMessageMetadata, this.mailMessageMetadata); 
    }

   /**
    *Gets the value of the 'DriveMetadata' property.
    */ 
    public GoogleDriveMetadata getDriveMetadata(boolean checkNull)
    {
        if(checkNull)
        {
            return getDriveMetadata();
        }
        else{
            return driveMetadata;
        }
    }

   /**
    *Gets the value of the 'DriveMetadata' property.
    */      
    public GoogleDriveMetadata getDriveMetadata()
    {
        if(driveMetadata == null)
        {
            driveMetadata = new GoogleDriveMetadata();
        }
        return driveMetadata;
    }

   /**
    *Sets the value of the 'DriveMetadata' property.
    */   
    public void setDriveMetadata(GoogleDriveMetadata driveMetadata)
    {
        GoogleDriveMetadata _oldDriveMetadata = this.driveMetadata;
        this.driveMetadata = driveMetadata;
        firePropertyChange(Fields.DRIVE_METADATA, _oldDriveMetadata, this.driveMetadata); 
    }

   /**
    *Gets the names of the fields declared in the GOOGLEDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MAIL_FOLDER_METADATA);
        allFields.add(Fields.MAIL_MESSAGE_METADATA);
        allFields.add(Fields.DRIVE_METADATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GOOGLEDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MailFolderMetadata);
        fDefList.add(FieldDefs.MailMessageMetadata);
        fDefList.add(FieldDefs.DriveMetadata);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        if (id == 1487700)
            return FieldDefs.MailFolderMetadata;
        if (id == 7116191)
            return FieldDefs.MailMessageMetadata;
        if (id == 16338649)
            return FieldDefs.DriveMetadata;
        if (id == 13288137)
            return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        return null;
    }
    
    public int getIdValue() 
    {
        return 4839843;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        if (id == 1487700)
            return this.mailFolderMetadata;
        if (id == 7116191)
            return this.mailMessageMetadata;
        if (id == 16338649)
            return this.driveMetadata;
        if (id == 13288137)
            return this.getProcessingInstructionInfo(false);
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        if (id == 1487700)
        {
            this.mailFolderMetadata = (GmailFolderMetadata)value;
            return;
        }
        if (id == 7116191)
        {
            this.mailMessageMetadata = (GmailMessageMetadata)value;
            return;
        }
        if (id == 16338649)
        {
            this.driveMetadata = (GoogleDriveMetadata)value;
            return;
        }
        if (id == 13288137)
        {
            this.setProcessingInstructionInfo((CVClass)value);
        }
    }
}
