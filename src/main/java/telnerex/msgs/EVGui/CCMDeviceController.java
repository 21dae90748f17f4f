package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CCMDeviceController Java Class definition</p>
*/

@Id(14923935)
@TagId(50)
public class CCMDeviceController extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ACCESS_PATH_ID = "accessPathId";
        String ACCESS_PATH = "accessPath";
        String ACCESS_PATH_CREDENTIALS = "accessPathCredentials";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AccessPathId = new BinaryFieldDef(Fields.ACCESS_PATH_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13368996, false, false);
        BinaryFieldDef AccessPath = new BinaryFieldDef(Fields.ACCESS_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15481769, false, false);
        BinaryFieldDef AccessPathCredentials = new BinaryFieldDef(Fields.ACCESS_PATH_CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 10083219, false, false);
    }

    protected Integer  accessPathId = null;
    protected String  accessPath = null;
    protected UserPassword  accessPathCredentials = null;

    public CCMDeviceController()
    {
    }

   /**
    *Gets the value of the 'AccessPathId' property.
    */ 
    public Integer getAccessPathId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessPathId();
        }
        else{
            return accessPathId;
        }
    }

   /**
    *Gets the value of the 'AccessPathId' property.
    */      
    public int getAccessPathId()
    {
        if(accessPathId == null)
        {
            accessPathId = 0;
        }
        return accessPathId;
    }

   /**
    *Sets the value of the 'AccessPathId' property.
    */   
    public void setAccessPathId(int accessPathId)
    {
        Integer _oldAccessPathId = this.accessPathId;
        this.accessPathId = accessPathId;
        firePropertyChange(Fields.ACCESS_PATH_ID, _oldAccessPathId, this.accessPathId); 
    }

   /**
    *Gets the value of the 'AccessPath' property.
    */ 
    public String getAccessPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessPath();
        }
        else{
            return accessPath;
        }
    }

   /**
    *Gets the value of the 'AccessPath' property.
    */      
    public String getAccessPath()
    {
        if(accessPath == null)
        {
            accessPath = "";
        }
        return accessPath;
    }

   /**
    *Sets the value of the 'AccessPath' property.
    */   
    public void setAccessPath(String accessPath)
    {
        String _oldAccessPath = this.accessPath;
        this.accessPath = accessPath;
        firePropertyChange(Fields.ACCESS_PATH, _oldAccessPath, this.accessPath); 
    }

   /**
    *Gets the value of the 'AccessPathCredentials' property.
    */ 
    public UserPassword getAccessPathCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessPathCredentials();
        }
        else{
            return accessPathCredentials;
        }
    }

   /**
    *Gets the value of the 'AccessPathCredentials' property.
    */      
    public UserPassword getAccessPathCredentials()
    {
        if(accessPathCredentials == null)
        {
            accessPathCredentials = new UserPassword();
        }
        return accessPathCredentials;
    }

   /**
    *Sets the value of the 'AccessPathCredentials' property.
    */   
    public void setAccessPathCredentials(UserPassword accessPathCredentials)
    {
        UserPassword _oldAccessPathCredentials = this.accessPathCredentials;
        this.accessPathCredentials = accessPathCredentials;
        firePropertyChange(Fields.ACCESS_PATH_CREDENTIALS, _oldAccessPathCredentials, this.accessPathCredentials); 
    }

   /**
    *Gets the names of the fields declared in the CCMDEVICECONTROLLER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ACCESS_PATH_ID);
        allFields.add(Fields.ACCESS_PATH);
        allFields.add(Fields.ACCESS_PATH_CREDENTIALS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMDEVICECONTROLLER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AccessPathId);
        fDefList.add(FieldDefs.AccessPath);
        fDefList.add(FieldDefs.AccessPathCredentials);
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
            case 6:
                if (id == 13368996)
                    return FieldDefs.AccessPathId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 10083219)
                    return FieldDefs.AccessPathCredentials;
                if (id == 15481769)
                    return FieldDefs.AccessPath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14923935;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 13368996)
                        return this.accessPathId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10083219)
                        return this.accessPathCredentials;
                if (id == 15481769)
                        return this.accessPath;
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
            case 6:
                if (id == 13368996)
                {
                    this.accessPathId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 10083219)
                {
                    this.accessPathCredentials = (UserPassword)value;
                    return;
                }
                if (id == 15481769)
                {
                    this.accessPath = (String)value;
                    return;
                }
        }
    }
}
