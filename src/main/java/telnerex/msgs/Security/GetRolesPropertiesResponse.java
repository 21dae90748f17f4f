package telnerex.msgs.Security;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetRolesPropertiesResponse Java Class definition</p>
*/

@Id(12262427)
@TagId(78)
public class GetRolesPropertiesResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR_RESPONSE = "errorResponse";
        String ROLE_PROPERTIES = "roleProperties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ErrorResponse = new BinaryFieldDef(Fields.ERROR_RESPONSE, "", "", 1311175241, "ErrorResponse", 0, 0, 0, false, false, false, true, 0, 8897129, false, false);
        BinaryFieldDef RoleProperties = new BinaryFieldDef(Fields.ROLE_PROPERTIES, "", "", 1311175830, "Role", 0, 0, 0, true, false, false, true, 0, 6245961, false, false);
    }

    protected ErrorResponse  errorResponse = null;
    protected List<Role>  roleProperties = null;

    public GetRolesPropertiesResponse()
    {
    }

   /**
    *Gets the value of the 'ErrorResponse' property.
    */ 
    public ErrorResponse getErrorResponse(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorResponse();
        }
        else{
            return errorResponse;
        }
    }

   /**
    *Gets the value of the 'ErrorResponse' property.
    */      
    public ErrorResponse getErrorResponse()
    {
        if(errorResponse == null)
        {
            errorResponse = new ErrorResponse();
        }
        return errorResponse;
    }

   /**
    *Sets the value of the 'ErrorResponse' property.
    */   
    public void setErrorResponse(ErrorResponse errorResponse)
    {
        ErrorResponse _oldErrorResponse = this.errorResponse;
        this.errorResponse = errorResponse;
        firePropertyChange(Fields.ERROR_RESPONSE, _oldErrorResponse, this.errorResponse); 
    }

   /**
    *Gets the value of the 'RoleProperties' property.
    */ 
    public List<Role> getRoleProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getRoleProperties();
        }
        else{
            return roleProperties;
        }
    }

   /**
    *Gets the value of the 'RoleProperties' property.
    */      
    public List<Role> getRoleProperties()
    {
        if(roleProperties == null)
        {
            roleProperties = new ArrayList<Role>();
        }
        return roleProperties;
    }

   /**
    *Sets the value of the 'RoleProperties' property.
    */   
    public void setRoleProperties(List<Role> roleProperties)
    {
        List<Role> _oldRoleProperties = this.roleProperties;
        this.roleProperties = roleProperties;
        firePropertyChange(Fields.ROLE_PROPERTIES, _oldRoleProperties, this.roleProperties); 
    }

   /**
    *Gets the names of the fields declared in the GETROLESPROPERTIESRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR_RESPONSE);
        allFields.add(Fields.ROLE_PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETROLESPROPERTIESRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ErrorResponse);
        fDefList.add(FieldDefs.RoleProperties);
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
                if (id == 6245961)
                    return FieldDefs.RoleProperties;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8897129)
                    return FieldDefs.ErrorResponse;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12262427;
    }

    public int getTagIdValue() 
    {
        return 78;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 6245961)
                        return this.roleProperties;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8897129)
                        return this.errorResponse;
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
                if (id == 6245961)
                {
                    this.roleProperties = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8897129)
                {
                    this.errorResponse = (ErrorResponse)value;
                    return;
                }
        }
    }
}
