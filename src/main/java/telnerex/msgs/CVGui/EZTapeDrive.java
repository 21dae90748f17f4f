package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EZTapeDrive Java Class definition</p>
*/

@Id(4418643)
@TagId(96)
public class EZTapeDrive extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ICON_ID = "iconId";
        String DESCRIPTION = "description";
        String DRIVE_NAME = "driveName";
        String OBJECT_ADDRESS = "objectAddress";
        String DRIVE_ID = "driveId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IconId = new BinaryFieldDef(Fields.ICON_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13896564, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef DriveName = new BinaryFieldDef(Fields.DRIVE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8368949, false, false);
        BinaryFieldDef ObjectAddress = new BinaryFieldDef(Fields.OBJECT_ADDRESS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13384629, false, false);
        BinaryFieldDef DriveId = new BinaryFieldDef(Fields.DRIVE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7759941, false, false);
    }

    protected Integer  iconId = null;
    protected String  description = null;
    protected String  driveName = null;
    protected Long  objectAddress = null;
    protected String  driveId = null;

    public EZTapeDrive()
    {
    }

   /**
    *Gets the value of the 'IconId' property.
    */ 
    public Integer getIconId(boolean checkNull)
    {
        if(checkNull)
        {
            return getIconId();
        }
        else{
            return iconId;
        }
    }

   /**
    *Gets the value of the 'IconId' property.
    */      
    public int getIconId()
    {
        if(iconId == null)
        {
            iconId = 0;
        }
        return iconId;
    }

   /**
    *Sets the value of the 'IconId' property.
    */   
    public void setIconId(int iconId)
    {
        Integer _oldIconId = this.iconId;
        this.iconId = iconId;
        firePropertyChange(Fields.ICON_ID, _oldIconId, this.iconId); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'DriveName' property.
    */ 
    public String getDriveName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDriveName();
        }
        else{
            return driveName;
        }
    }

   /**
    *Gets the value of the 'DriveName' property.
    */      
    public String getDriveName()
    {
        if(driveName == null)
        {
            driveName = "";
        }
        return driveName;
    }

   /**
    *Sets the value of the 'DriveName' property.
    */   
    public void setDriveName(String driveName)
    {
        String _oldDriveName = this.driveName;
        this.driveName = driveName;
        firePropertyChange(Fields.DRIVE_NAME, _oldDriveName, this.driveName); 
    }

   /**
    *Gets the value of the 'ObjectAddress' property.
    */ 
    public Long getObjectAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectAddress();
        }
        else{
            return objectAddress;
        }
    }

   /**
    *Gets the value of the 'ObjectAddress' property.
    */      
    public long getObjectAddress()
    {
        if(objectAddress == null)
        {
            objectAddress = 0L;
        }
        return objectAddress;
    }

   /**
    *Sets the value of the 'ObjectAddress' property.
    */   
    public void setObjectAddress(long objectAddress)
    {
Long _oldObjectAddress = this.objectAddress;
        this.objectAddress = objectAddress;
        firePropertyChange(Fields.OBJECT_ADDRESS, _oldObjectAddress, this.objectAddress); 
    }

   /**
    *Gets the value of the 'DriveId' property.
    */ 
    public String getDriveId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDriveId();
        }
        else{
            return driveId;
        }
    }

   /**
    *Gets the value of the 'DriveId' property.
    */      
    public String getDriveId()
    {
        if(driveId == null)
        {
            driveId = "";
        }
        return driveId;
    }

   /**
    *Sets the value of the 'DriveId' property.
    */   
    public void setDriveId(String driveId)
    {
        String _oldDriveId = this.driveId;
        this.driveId = driveId;
        firePropertyChange(Fields.DRIVE_ID, _oldDriveId, this.driveId); 
    }

   /**
    *Gets the names of the fields declared in the EZTAPEDRIVE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ICON_ID);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.DRIVE_NAME);
        allFields.add(Fields.OBJECT_ADDRESS);
        allFields.add(Fields.DRIVE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EZTAPEDRIVE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IconId);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.DriveName);
        fDefList.add(FieldDefs.ObjectAddress);
        fDefList.add(FieldDefs.DriveId);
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
            case 1:
                if (id == 7759941)
                    return FieldDefs.DriveId;
            case 4:
                if (id == 13896564)
                    return FieldDefs.IconId;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8368949)
                    return FieldDefs.DriveName;
                if (id == 13384629)
                    return FieldDefs.ObjectAddress;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4418643;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 7759941)
                        return this.driveId;
            case 4:
                if (id == 13896564)
                        return this.iconId;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8368949)
                        return this.driveName;
                if (id == 13384629)
                        return this.objectAddress;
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
            case 1:
                if (id == 7759941)
                {
                    this.driveId = (String)value;
                    return;
                }
            case 4:
                if (id == 13896564)
                {
                    this.iconId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8368949)
                {
                    this.driveName = (String)value;
                    return;
                }
                if (id == 13384629)
                {
                    this.objectAddress = (Long)value;
                    return;
                }
        }
    }
}
