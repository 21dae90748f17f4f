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
* <p>Description: SnapDrivePool Java Class definition</p>
*/

@Id(9196540)
@TagId(30)
public class SnapDrivePool extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DRIVE_POOL_ID = "drivePoolId";
        String DRIVE_POOL_NAME = "drivePoolName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DrivePoolId = new BinaryFieldDef(Fields.DRIVE_POOL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9420929, false, false);
        BinaryFieldDef DrivePoolName = new BinaryFieldDef(Fields.DRIVE_POOL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10742897, false, false);
    }

    protected Integer  drivePoolId = null;
    protected String  drivePoolName = null;

    public SnapDrivePool()
    {
    }

   /**
    *Gets the value of the 'DrivePoolId' property.
    */ 
    public Integer getDrivePoolId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrivePoolId();
        }
        else{
            return drivePoolId;
        }
    }

   /**
    *Gets the value of the 'DrivePoolId' property.
    */      
    public int getDrivePoolId()
    {
        if(drivePoolId == null)
        {
            drivePoolId = 0;
        }
        return drivePoolId;
    }

   /**
    *Sets the value of the 'DrivePoolId' property.
    */   
    public void setDrivePoolId(int drivePoolId)
    {
        Integer _oldDrivePoolId = this.drivePoolId;
        this.drivePoolId = drivePoolId;
        firePropertyChange(Fields.DRIVE_POOL_ID, _oldDrivePoolId, this.drivePoolId); 
    }

   /**
    *Gets the value of the 'DrivePoolName' property.
    */ 
    public String getDrivePoolName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrivePoolName();
        }
        else{
            return drivePoolName;
        }
    }

   /**
    *Gets the value of the 'DrivePoolName' property.
    */      
    public String getDrivePoolName()
    {
        if(drivePoolName == null)
        {
            drivePoolName = "";
        }
        return drivePoolName;
    }

   /**
    *Sets the value of the 'DrivePoolName' property.
    */   
    public void setDrivePoolName(String drivePoolName)
    {
        String _oldDrivePoolName = this.drivePoolName;
        this.drivePoolName = drivePoolName;
        firePropertyChange(Fields.DRIVE_POOL_NAME, _oldDrivePoolName, this.drivePoolName); 
    }

   /**
    *Gets the names of the fields declared in the SNAPDRIVEPOOL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DRIVE_POOL_ID);
        allFields.add(Fields.DRIVE_POOL_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SNAPDRIVEPOOL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DrivePoolId);
        fDefList.add(FieldDefs.DrivePoolName);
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
            case 7:
                if (id == 10742897)
                    return FieldDefs.DrivePoolName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9420929)
                    return FieldDefs.DrivePoolId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9196540;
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
            case 7:
                if (id == 10742897)
                        return this.drivePoolName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9420929)
                        return this.drivePoolId;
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
            case 7:
                if (id == 10742897)
                {
                    this.drivePoolName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9420929)
                {
                    this.drivePoolId = (Integer)value;
                    return;
                }
        }
    }
}
