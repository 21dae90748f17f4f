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
* <p>Description: GetEdgeDriveSystemUsersReq Java Class definition</p>
*/

@Id(2243548)
@TagId(30)
public class GetEdgeDriveSystemUsersReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SYSTEM_DRIVE_TYPE = "systemDriveType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SystemDriveType = new BinaryFieldDef(Fields.SYSTEM_DRIVE_TYPE, "", "", 503488667, "EdgeSystemDriveTypes", 0, 0, 0, false, true, false, false, 0, 3439221, false, false);
    }

    protected EdgeSystemDriveTypes  systemDriveType = null;

    public GetEdgeDriveSystemUsersReq()
    {
    }

   /**
    *Gets the value of the 'SystemDriveType' property.
    */ 
    public EdgeSystemDriveTypes getSystemDriveType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSystemDriveType();
        }
        else{
            return systemDriveType;
        }
    }

   /**
    *Gets the value of the 'SystemDriveType' property.
    */      
    public EdgeSystemDriveTypes getSystemDriveType()
    {
        return systemDriveType;
    }

   /**
    *Sets the value of the 'SystemDriveType' property.
    */   
    public void setSystemDriveType(EdgeSystemDriveTypes systemDriveType)
    {
        EdgeSystemDriveTypes _oldSystemDriveType = this.systemDriveType;
        this.systemDriveType = systemDriveType;
        firePropertyChange(Fields.SYSTEM_DRIVE_TYPE, _oldSystemDriveType, this.systemDriveType); 
    }

   /**
    *Gets the names of the fields declared in the GETEDGEDRIVESYSTEMUSERSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SYSTEM_DRIVE_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETEDGEDRIVESYSTEMUSERSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SystemDriveType);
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
                if (id == 3439221)
                    return FieldDefs.SystemDriveType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2243548;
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
            case 1:
                if (id == 3439221)
                        return this.systemDriveType;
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
            case 1:
                if (id == 3439221)
                {
                    this.systemDriveType = (EdgeSystemDriveTypes)value;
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
