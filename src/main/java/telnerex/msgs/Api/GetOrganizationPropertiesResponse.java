package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetOrganizationPropertiesResponse Java Class definition</p>
*/

@Id(6333949)
@TagId(118)
public class GetOrganizationPropertiesResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ORGANIZATION_INFO = "organizationInfo";
        String ERROR = "error";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OrganizationInfo = new BinaryFieldDef(Fields.ORGANIZATION_INFO, "", "", 1992046753, "OrganizationInfo", 0, 0, 0, false, false, false, true, 0, 16249985, false, false);
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12898824, false, false);
    }

    protected OrganizationInfo  organizationInfo = null;
    protected String  error = null;

    public GetOrganizationPropertiesResponse()
    {
    }

   /**
    *Gets the value of the 'OrganizationInfo' property.
    */ 
    public OrganizationInfo getOrganizationInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrganizationInfo();
        }
        else{
            return organizationInfo;
        }
    }

   /**
    *Gets the value of the 'OrganizationInfo' property.
    */      
    public OrganizationInfo getOrganizationInfo()
    {
        if(organizationInfo == null)
        {
            organizationInfo = new OrganizationInfo();
        }
        return organizationInfo;
    }

   /**
    *Sets the value of the 'OrganizationInfo' property.
    */   
    public void setOrganizationInfo(OrganizationInfo organizationInfo)
    {
        OrganizationInfo _oldOrganizationInfo = this.organizationInfo;
        this.organizationInfo = organizationInfo;
        firePropertyChange(Fields.ORGANIZATION_INFO, _oldOrganizationInfo, this.organizationInfo); 
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public String getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public String getError()
    {
        if(error == null)
        {
            error = "";
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(String error)
    {
        String _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the names of the fields declared in the GETORGANIZATIONPROPERTIESRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ORGANIZATION_INFO);
        allFields.add(Fields.ERROR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETORGANIZATIONPROPERTIESRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OrganizationInfo);
        fDefList.add(FieldDefs.Error);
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
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
            case 5:
                if (id == 16249985)
                    return FieldDefs.OrganizationInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6333949;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 12898824)
                        return this.error;
            case 5:
                if (id == 16249985)
                        return this.organizationInfo;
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
            case 4:
                if (id == 12898824)
                {
                    this.error = (String)value;
                    return;
                }
            case 5:
                if (id == 16249985)
                {
                    this.organizationInfo = (OrganizationInfo)value;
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
