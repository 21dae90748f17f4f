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
* <p>Description: Flags Java Class definition</p>
*/

@Id(851559)
@TagId(121)
public class Flags extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DIRECTORY = "directory";
        String MAILBOX = "mailbox";
        String ITEM_TYPE = "itemType";
        String FILE = "file";
        String MOUNT_POINT = "mountPoint";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Directory = new BinaryFieldDef(Fields.DIRECTORY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10493549, false, false);
        BinaryFieldDef Mailbox = new BinaryFieldDef(Fields.MAILBOX, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8882356, false, false);
        BinaryFieldDef ItemType = new BinaryFieldDef(Fields.ITEM_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3128557, false, false);
        BinaryFieldDef File = new BinaryFieldDef(Fields.FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3143036, false, false);
        BinaryFieldDef MountPoint = new BinaryFieldDef(Fields.MOUNT_POINT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5624055, false, false);
    }

    protected Boolean  directory = null;
    protected Boolean  mailbox = null;
    protected String  itemType = null;
    protected Boolean  file = null;
    protected Boolean  mountPoint = null;

    public Flags()
    {
    }

   /**
    *Gets the value of the 'Directory' property.
    */ 
    public Boolean getDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getDirectory();
        }
        else{
            return directory;
        }
    }

   /**
    *Gets the value of the 'Directory' property.
    */      
    public boolean getDirectory()
    {
        if(directory == null)
        {
            directory = false;
        }
        return directory;
    }

   /**
    *Sets the value of the 'Directory' property.
    */   
    public void setDirectory(boolean directory)
    {
        Boolean _oldDirectory = this.directory;
        this.directory = directory;
        firePropertyChange(Fields.DIRECTORY, _oldDirectory, this.directory); 
    }

   /**
    *Gets the value of the 'Mailbox' property.
    */ 
    public Boolean getMailbox(boolean checkNull)
    {
        if(checkNull)
        {
            return getMailbox();
        }
        else{
            return mailbox;
        }
    }

   /**
    *Gets the value of the 'Mailbox' property.
    */      
    public boolean getMailbox()
    {
        if(mailbox == null)
        {
            mailbox = false;
        }
        return mailbox;
    }

   /**
    *Sets the value of the 'Mailbox' property.
    */   
    public void setMailbox(boolean mailbox)
    {
        Boolean _oldMailbox = this.mailbox;
        this.mailbox = mailbox;
        firePropertyChange(Fields.MAILBOX, _oldMailbox, this.mailbox); 
    }

   /**
    *Gets the value of the 'ItemType' property.
    */ 
    public String getItemType(boolean checkNull)
    {
        if(checkNull)
        {
            return getItemType();
        }
        else{
            return itemType;
        }
    }

   /**
    *Gets the value of the 'ItemType' property.
    */      
    public String getItemType()
    {
        if(itemType == null)
        {
            itemType = "";
        }
        return itemType;
    }

   /**
    *Sets the value of the 'ItemType' property.
    */   
    public void setItemType(String itemType)
    {
        String _oldItemType = this.itemType;
        this.itemType = itemType;
        firePropertyChange(Fields.ITEM_TYPE, _oldItemType, this.itemType); 
    }

   /**
    *Gets the value of the 'File' property.
    */ 
    public Boolean getFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getFile();
        }
        else{
            return file;
        }
    }

   /**
    *Gets the value of the 'File' property.
    */      
    public boolean getFile()
    {
        if(file == null)
        {
            file = false;
        }
        return file;
    }

   /**
    *Sets the value of the 'File' property.
    */   
    public void setFile(boolean file)
    {
Boolean _oldFile = this.file;
        this.file = file;
        firePropertyChange(Fields.FILE, _oldFile, this.file); 
    }

   /**
    *Gets the value of the 'MountPoint' property.
    */ 
    public Boolean getMountPoint(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPoint();
        }
        else{
            return mountPoint;
        }
    }

   /**
    *Gets the value of the 'MountPoint' property.
    */      
    public boolean getMountPoint()
    {
        if(mountPoint == null)
        {
            mountPoint = false;
        }
        return mountPoint;
    }

   /**
    *Sets the value of the 'MountPoint' property.
    */   
    public void setMountPoint(boolean mountPoint)
    {
Boolean _oldMountPoint = this.mountPoint;
        this.mountPoint = mountPoint;
        firePropertyChange(Fields.MOUNT_POINT, _oldMountPoint, this.mountPoint); 
    }

   /**
    *Gets the names of the fields declared in the FLAGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DIRECTORY);
        allFields.add(Fields.MAILBOX);
        allFields.add(Fields.ITEM_TYPE);
        allFields.add(Fields.FILE);
        allFields.add(Fields.MOUNT_POINT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FLAGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Directory);
        fDefList.add(FieldDefs.Mailbox);
        fDefList.add(FieldDefs.ItemType);
        fDefList.add(FieldDefs.File);
        fDefList.add(FieldDefs.MountPoint);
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
            case 5:
                if (id == 5624055)
                    return FieldDefs.MountPoint;
            case 6:
                if (id == 3143036)
                    return FieldDefs.File;
                if (id == 8882356)
                    return FieldDefs.Mailbox;
            case 7:
                if (id == 3128557)
                    return FieldDefs.ItemType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 10493549)
                    return FieldDefs.Directory;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 851559;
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
            case 5:
                if (id == 5624055)
                        return this.mountPoint;
            case 6:
                if (id == 3143036)
                        return this.file;
                if (id == 8882356)
                        return this.mailbox;
            case 7:
                if (id == 3128557)
                        return this.itemType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10493549)
                        return this.directory;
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
            case 5:
                if (id == 5624055)
                {
                    this.mountPoint = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 3143036)
                {
                    this.file = (Boolean)value;
                    return;
                }
                if (id == 8882356)
                {
                    this.mailbox = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 3128557)
                {
                    this.itemType = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 10493549)
                {
                    this.directory = (Boolean)value;
                    return;
                }
        }
    }
}
