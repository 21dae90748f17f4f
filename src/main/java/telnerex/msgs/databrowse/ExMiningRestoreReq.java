package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExMiningRestoreReq Java Class definition</p>
*/

@Id(1258131)
@TagId(121)
public class ExMiningRestoreReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESTORE_DEST_TYPE = "restoreDestType";
        String DEST_LOCATION = "destLocation";
        String EDB_PATH = "edbPath";
        String MAILBOX_TAG = "mailboxTag";
        String RESTORE_TYPE = "restoreType";
        String FOLDER_TAG = "folderTag";
        String MESSAGE_TAGS = "messageTags";
        String RESTORE_OPTION = "restoreOption";
        String DEST_MAILBOX = "destMailbox";
        String PST_SIZE_LIMIT = "pstSizeLimit";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RestoreDestType = new BinaryFieldDef(Fields.RESTORE_DEST_TYPE, "", "", 2046477021, "ExMiningRestoreDestinationType", 0, 0, 0, false, true, false, false, 0, 14395818, false, false);
        BinaryFieldDef DestLocation = new BinaryFieldDef(Fields.DEST_LOCATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13189239, false, false);
        BinaryFieldDef EdbPath = new BinaryFieldDef(Fields.EDB_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 317032, false, false);
        BinaryFieldDef MailboxTag = new BinaryFieldDef(Fields.MAILBOX_TAG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4100678, false, false);
        BinaryFieldDef RestoreType = new BinaryFieldDef(Fields.RESTORE_TYPE, "", "", 2035569637, "ExMiningRestoreType", 0, 0, 0, false, true, false, false, 0, 11198184, false, false);
        BinaryFieldDef FolderTag = new BinaryFieldDef(Fields.FOLDER_TAG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7384140, false, false);
        BinaryFieldDef MessageTags = new BinaryFieldDef(Fields.MESSAGE_TAGS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 16075968, false, false);
        BinaryFieldDef RestoreOption = new BinaryFieldDef(Fields.RESTORE_OPTION, "", "", 2039074400, "ExMiningRestoreOption", 0, 0, 0, false, true, false, false, 0, 6923427, false, false);
        BinaryFieldDef DestMailbox = new BinaryFieldDef(Fields.DEST_MAILBOX, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14010290, false, false);
        BinaryFieldDef PstSizeLimit = new BinaryFieldDef(Fields.PST_SIZE_LIMIT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12147817, false, false);
    }

    protected ExMiningRestoreDestinationType  restoreDestType = null;
    protected String  destLocation = null;
    protected String  edbPath = null;
    protected String  mailboxTag = null;
    protected ExMiningRestoreType  restoreType = null;
    protected String  folderTag = null;
    protected List<String>  messageTags = null;
    protected ExMiningRestoreOption  restoreOption = null;
    protected String  destMailbox = null;
    protected Integer  pstSizeLimit = null;

    public ExMiningRestoreReq()
    {
    }

   /**
    *Gets the value of the 'RestoreDestType' property.
    */ 
    public ExMiningRestoreDestinationType getRestoreDestType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreDestType();
        }
        else{
            return restoreDestType;
        }
    }

   /**
    *Gets the value of the 'RestoreDestType' property.
    */      
    public ExMiningRestoreDestinationType getRestoreDestType()
    {
        return restoreDestType;
    }

   /**
    *Sets the value of the 'RestoreDestType' property.
    */   
    public void setRestoreDestType(ExMiningRestoreDestinationType restoreDestType)
    {
        ExMiningRestoreDestinationType _oldRestoreDestType = this.restoreDestType;
        this.restoreDestType = restoreDestType;
        firePropertyChange(Fields.RESTORE_DEST_TYPE, _oldRestoreDestType, this.restoreDestType); 
    }

   /**
    *Gets the value of the 'DestLocation' property.
    */ 
    public String getDestLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestLocation();
        }
        else{
            return destLocation;
        }
    }

   /**
    *Gets the value of the 'DestLocation' property.
    */      
    public String getDestLocation()
    {
        if(destLocation == null)
        {
            destLocation = "";
        }
        return destLocation;
    }

   /**
    *Sets the value of the 'DestLocation' property.
    */   
    public void setDestLocation(String destLocation)
    {
        String _oldDestLocation = this.destLocation;
        this.destLocation = destLocation;
        firePropertyChange(Fields.DEST_LOCATION, _oldDestLocation, this.destLocation); 
    }

   /**
    *Gets the value of the 'EdbPath' property.
    */ 
    public String getEdbPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getEdbPath();
        }
        else{
            return edbPath;
        }
    }

   /**
    *Gets the value of the 'EdbPath' property.
    */      
    public String getEdbPath()
    {
        if(edbPath == null)
        {
            edbPath = "";
        }
        return edbPath;
    }

   /**
    *Sets the value of the 'EdbPath' property.
    */   
    public void setEdbPath(String edbPath)
    {
        String _oldEdbPath = this.edbPath;
        this.edbPath = edbPath;
        firePropertyChange(Fields.EDB_PATH, _oldEdbPath, this.edbPath); 
    }

   /**
    *Gets the value of the 'MailboxTag' property.
    */ 
    public String getMailboxTag(boolean checkNull)
    {
        if(checkNull)
        {
            return getMailboxTag();
        }
        else{
            return mailboxTag;
        }
    }

   /**
    *Gets the value of the 'MailboxTag' property.
    */      
    public String getMailboxTag()
    {
        if(mailboxTag == null)
        {
            mailboxTag = "";
        }
        return mailboxTag;
    }

   /**
    *Sets the value of the 'MailboxTag' property.
    */   
    public void setMailboxTag(String mailboxTag)
    {
        String _oldMailboxTag = this.mailboxTag;
        this.mailboxTag = mailboxTag;
        firePropertyChange(Fields.MAILBOX_TAG, _oldMailboxTag, this.mailboxTag); 
    }

   /**
    *Gets the value of the 'RestoreType' property.
    */ 
    public ExMiningRestoreType getRestoreType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreType();
        }
        else{
            return restoreType;
        }
    }

   /**
    *Gets the value of the 'RestoreType' property.
    */      
    public ExMiningRestoreType getRestoreType()
    {
        return restoreType;
    }

   /**
    *Sets the value of the 'RestoreType' property.
    */   
    public void setRestoreType(ExMiningRestoreType restoreType)
    {
        ExMiningRestoreType _oldRestoreType = this.restoreType;
        this.restoreType = restoreType;
        firePropertyChange(Fields.RESTORE_TYPE, _oldRestoreType, this.restoreType); 
    }

   /**
    *Gets the value of the 'FolderTag' property.
    */ 
    public String getFolderTag(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderTag();
        }
        else{
            return folderTag;
        }
    }

   /**
    *Gets the value of the 'FolderTag' property.
    */      
    public String getFolderTag()
    {
        if(folderTag == null)
        {
            folderTag = "";
        }
        return folderTag;
    }

   /**
    *Sets the value of the 'FolderTag' property.
    */   
    public void setFolderTag(String folderTag)
    {
        String _oldFolderTag = this.folderTag;
        this.folderTag = folderTag;
        firePropertyChange(Fields.FOLDER_TAG, _oldFolderTag, this.folderTag); 
    }

   /**
    *Gets the value of the 'MessageTags' property.
    */ 
    public List<String> getMessageTags(boolean checkNull)
    {
        if(checkNull)
        {
            return getMessageTags();
        }
        else{
            return messageTags;
        }
    }

   /**
    *Gets the value of the 'MessageTags' property.
    */      
    public List<String> getMessageTags()
    {
        if(messageTags == null)
        {
            messageTags = new ArrayList<String>();
        }
        return messageTags;
    }

   /**
    *Sets the value of the 'MessageTags' property.
    */   
    public void setMessageTags(List<String> messageTags)
    {
        List<String> _oldMessageTags = this.messageTags;
        this.messageTags = messageTags;
        firePropertyChange(Fields.MESSAGE_TAGS, _oldMessageTags, this.messageTags); 
    }

   /**
    *Gets the value of the 'RestoreOption' property.
    */ 
    public ExMiningRestoreOption getRestoreOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreOption();
        }
        else{
            return restoreOption;
        }
    }

   /**
    *Gets the value of the 'RestoreOption' property.
    */      
    public ExMiningRestoreOption getRestoreOption()
    {
        return restoreOption;
    }

   /**
    *Sets the value of the 'RestoreOption' property.
    */   
    public void setRestoreOption(ExMiningRestoreOption restoreOption)
    {
        ExMiningRestoreOption _oldRestoreOption = this.restoreOption;
        this.restoreOption = restoreOption;
        firePropertyChange(Fields.RESTORE_OPTION, _oldRestoreOption, this.restoreOption); 
    }

   /**
    *Gets the value of the 'DestMailbox' property.
    */ 
    public String getDestMailbox(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestMailbox();
        }
        else{
            return destMailbox;
        }
    }

   /**
    *Gets the value of the 'DestMailbox' property.
    */      
    public String getDestMailbox()
    {
        if(destMailbox == null)
        {
            destMailbox = "";
        }
        return destMailbox;
    }

   /**
    *Sets the value of the 'DestMailbox' property.
    */   
    public void setDestMailbox(String destMailbox)
    {
        String _oldDestMailbox = this.destMailbox;
        this.destMailbox = destMailbox;
        firePropertyChange(Fields.DEST_MAILBOX, _oldDestMailbox, this.destMailbox); 
    }

   /**
    *Gets the value of the 'PstSizeLimit' property.
    */ 
    public Integer getPstSizeLimit(boolean checkNull)
    {
        if(checkNull)
        {
            return getPstSizeLimit();
        }
        else{
            return pstSizeLimit;
        }
    }

   /**
    *Gets the value of the 'PstSizeLimit' property.
    */      
    public int getPstSizeLimit()
    {
        if(pstSizeLimit == null)
        {
            pstSizeLimit = 0;
        }
        return pstSizeLimit;
    }

   /**
    *Sets the value of the 'PstSizeLimit' property.
    */   
    public void setPstSizeLimit(int pstSizeLimit)
    {
Integer _oldPstSizeLimit = this.pstSizeLimit;
        this.pstSizeLimit = pstSizeLimit;
        firePropertyChange(Fields.PST_SIZE_LIMIT, _oldPstSizeLimit, this.pstSizeLimit); 
    }

   /**
    *Gets the names of the fields declared in the EXMININGRESTOREREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_DEST_TYPE);
        allFields.add(Fields.DEST_LOCATION);
        allFields.add(Fields.EDB_PATH);
        allFields.add(Fields.MAILBOX_TAG);
        allFields.add(Fields.RESTORE_TYPE);
        allFields.add(Fields.FOLDER_TAG);
        allFields.add(Fields.MESSAGE_TAGS);
        allFields.add(Fields.RESTORE_OPTION);
        allFields.add(Fields.DEST_MAILBOX);
        allFields.add(Fields.PST_SIZE_LIMIT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXMININGRESTOREREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestoreDestType);
        fDefList.add(FieldDefs.DestLocation);
        fDefList.add(FieldDefs.EdbPath);
        fDefList.add(FieldDefs.MailboxTag);
        fDefList.add(FieldDefs.RestoreType);
        fDefList.add(FieldDefs.FolderTag);
        fDefList.add(FieldDefs.MessageTags);
        fDefList.add(FieldDefs.RestoreOption);
        fDefList.add(FieldDefs.DestMailbox);
        fDefList.add(FieldDefs.PstSizeLimit);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 7384140)
                    return FieldDefs.FolderTag;
                if (id == 14010290)
                    return FieldDefs.DestMailbox;
            case 2:
                if (id == 317032)
                    return FieldDefs.EdbPath;
            case 4:
                if (id == 11198184)
                    return FieldDefs.RestoreType;
            case 7:
                if (id == 6923427)
                    return FieldDefs.RestoreOption;
                if (id == 12147817)
                    return FieldDefs.PstSizeLimit;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4100678)
                    return FieldDefs.MailboxTag;
                if (id == 14395818)
                    return FieldDefs.RestoreDestType;
                if (id == 16075968)
                    return FieldDefs.MessageTags;
            case 9:
                if (id == 13189239)
                    return FieldDefs.DestLocation;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1258131;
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
        switch (id % 10) 
        {
            case 0:
                if (id == 7384140)
                        return this.folderTag;
                if (id == 14010290)
                        return this.destMailbox;
            case 2:
                if (id == 317032)
                        return this.edbPath;
            case 4:
                if (id == 11198184)
                        return this.restoreType;
            case 7:
                if (id == 6923427)
                        return this.restoreOption;
                if (id == 12147817)
                        return this.pstSizeLimit;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4100678)
                        return this.mailboxTag;
                if (id == 14395818)
                        return this.restoreDestType;
                if (id == 16075968)
                        return this.messageTags;
            case 9:
                if (id == 13189239)
                        return this.destLocation;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 7384140)
                {
                    this.folderTag = (String)value;
                    return;
                }
                if (id == 14010290)
                {
                    this.destMailbox = (String)value;
                    return;
                }
            case 2:
                if (id == 317032)
                {
                    this.edbPath = (String)value;
                    return;
                }
            case 4:
                if (id == 11198184)
                {
                    this.restoreType = (ExMiningRestoreType)value;
                    return;
                }
            case 7:
                if (id == 6923427)
                {
                    this.restoreOption = (ExMiningRestoreOption)value;
                    return;
                }
                if (id == 12147817)
                {
                    this.pstSizeLimit = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4100678)
                {
                    this.mailboxTag = (String)value;
                    return;
                }
                if (id == 14395818)
                {
                    this.restoreDestType = (ExMiningRestoreDestinationType)value;
                    return;
                }
                if (id == 16075968)
                {
                    this.messageTags = (List)value;
                    return;
                }
            case 9:
                if (id == 13189239)
                {
                    this.destLocation = (String)value;
                    return;
                }
        }
    }
}
