package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CyberArkCredInfo Java Class definition</p>
*/

@Id(6911389)
@TagId(30)
public class CyberArkCredInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ADDRESS = "address";
        String PLATFORM = "platform";
        String SAFE = "safe";
        String FOLDER = "folder";
        String OBJECT_NAME = "objectName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Address = new BinaryFieldDef(Fields.ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9935860, false, false);
        BinaryFieldDef Platform = new BinaryFieldDef(Fields.PLATFORM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12413043, false, false);
        BinaryFieldDef Safe = new BinaryFieldDef(Fields.SAFE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3522445, false, false);
        BinaryFieldDef Folder = new BinaryFieldDef(Fields.FOLDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6102126, false, false);
        BinaryFieldDef ObjectName = new BinaryFieldDef(Fields.OBJECT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9689706, false, false);
    }

    protected String  address = null;
    protected String  platform = null;
    protected String  safe = null;
    protected String  folder = null;
    protected String  objectName = null;

    public CyberArkCredInfo()
    {
    }

   /**
    *Gets the value of the 'Address' property.
    */ 
    public String getAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddress();
        }
        else{
            return address;
        }
    }

   /**
    *Gets the value of the 'Address' property.
    */      
    public String getAddress()
    {
        if(address == null)
        {
            address = "";
        }
        return address;
    }

   /**
    *Sets the value of the 'Address' property.
    */   
    public void setAddress(String address)
    {
        String _oldAddress = this.address;
        this.address = address;
        firePropertyChange(Fields.ADDRESS, _oldAddress, this.address); 
    }

   /**
    *Gets the value of the 'Platform' property.
    */ 
    public String getPlatform(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlatform();
        }
        else{
            return platform;
        }
    }

   /**
    *Gets the value of the 'Platform' property.
    */      
    public String getPlatform()
    {
        if(platform == null)
        {
            platform = "";
        }
        return platform;
    }

   /**
    *Sets the value of the 'Platform' property.
    */   
    public void setPlatform(String platform)
    {
        String _oldPlatform = this.platform;
        this.platform = platform;
        firePropertyChange(Fields.PLATFORM, _oldPlatform, this.platform); 
    }

   /**
    *Gets the value of the 'Safe' property.
    */ 
    public String getSafe(boolean checkNull)
    {
        if(checkNull)
        {
            return getSafe();
        }
        else{
            return safe;
        }
    }

   /**
    *Gets the value of the 'Safe' property.
    */      
    public String getSafe()
    {
        if(safe == null)
        {
            safe = "";
        }
        return safe;
    }

   /**
    *Sets the value of the 'Safe' property.
    */   
    public void setSafe(String safe)
    {
        String _oldSafe = this.safe;
        this.safe = safe;
        firePropertyChange(Fields.SAFE, _oldSafe, this.safe); 
    }

   /**
    *Gets the value of the 'Folder' property.
    */ 
    public String getFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolder();
        }
        else{
            return folder;
        }
    }

   /**
    *Gets the value of the 'Folder' property.
    */      
    public String getFolder()
    {
        if(folder == null)
        {
            folder = "";
        }
        return folder;
    }

   /**
    *Sets the value of the 'Folder' property.
    */   
    public void setFolder(String folder)
    {
        String _oldFolder = this.folder;
        this.folder = folder;
        firePropertyChange(Fields.FOLDER, _oldFolder, this.folder); 
    }

   /**
    *Gets the value of the 'ObjectName' property.
    */ 
    public String getObjectName(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectName();
        }
        else{
            return objectName;
        }
    }

   /**
    *Gets the value of the 'ObjectName' property.
    */      
    public String getObjectName()
    {
        if(objectName == null)
        {
            objectName = "";
        }
        return objectName;
    }

   /**
    *Sets the value of the 'ObjectName' property.
    */   
    public void setObjectName(String objectName)
    {
        String _oldObjectName = this.objectName;
        this.objectName = objectName;
        firePropertyChange(Fields.OBJECT_NAME, _oldObjectName, this.objectName); 
    }

   /**
    *Gets the names of the fields declared in the CYBERARKCREDINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ADDRESS);
        allFields.add(Fields.PLATFORM);
        allFields.add(Fields.SAFE);
        allFields.add(Fields.FOLDER);
        allFields.add(Fields.OBJECT_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CYBERARKCREDINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Address);
        fDefList.add(FieldDefs.Platform);
        fDefList.add(FieldDefs.Safe);
        fDefList.add(FieldDefs.Folder);
        fDefList.add(FieldDefs.ObjectName);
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
                if (id == 9935860)
                    return FieldDefs.Address;
            case 3:
                if (id == 12413043)
                    return FieldDefs.Platform;
            case 5:
                if (id == 3522445)
                    return FieldDefs.Safe;
            case 6:
                if (id == 6102126)
                    return FieldDefs.Folder;
                if (id == 9689706)
                    return FieldDefs.ObjectName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6911389;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 9935860)
                        return this.address;
            case 3:
                if (id == 12413043)
                        return this.platform;
            case 5:
                if (id == 3522445)
                        return this.safe;
            case 6:
                if (id == 6102126)
                        return this.folder;
                if (id == 9689706)
                        return this.objectName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
                if (id == 9935860)
                {
                    this.address = (String)value;
                    return;
                }
            case 3:
                if (id == 12413043)
                {
                    this.platform = (String)value;
                    return;
                }
            case 5:
                if (id == 3522445)
                {
                    this.safe = (String)value;
                    return;
                }
            case 6:
                if (id == 6102126)
                {
                    this.folder = (String)value;
                    return;
                }
                if (id == 9689706)
                {
                    this.objectName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
