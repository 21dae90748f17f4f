package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SecurityGroupEntity Java Class definition</p>
*/

@Id(10394562)
@TagId(18)
public class SecurityGroupEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SECURITY_GROUP_NAME = "securityGroupName";
        String SECURITY_GROUP_ID = "securityGroupId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SecurityGroupName = new BinaryFieldDef(Fields.SECURITY_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11165258, false, false);
        BinaryFieldDef SecurityGroupId = new BinaryFieldDef(Fields.SECURITY_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 709786, false, false);
    }

    protected String  securityGroupName = null;
    protected Integer  securityGroupId = null;

    public SecurityGroupEntity()
    {
    }

   /**
    *Gets the value of the 'SecurityGroupName' property.
    */ 
    public String getSecurityGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityGroupName();
        }
        else{
            return securityGroupName;
        }
    }

   /**
    *Gets the value of the 'SecurityGroupName' property.
    */      
    public String getSecurityGroupName()
    {
        if(securityGroupName == null)
        {
            securityGroupName = "";
        }
        return securityGroupName;
    }

   /**
    *Sets the value of the 'SecurityGroupName' property.
    */   
    public void setSecurityGroupName(String securityGroupName)
    {
        String _oldSecurityGroupName = this.securityGroupName;
        this.securityGroupName = securityGroupName;
        firePropertyChange(Fields.SECURITY_GROUP_NAME, _oldSecurityGroupName, this.securityGroupName); 
    }

   /**
    *Gets the value of the 'SecurityGroupId' property.
    */ 
    public Integer getSecurityGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityGroupId();
        }
        else{
            return securityGroupId;
        }
    }

   /**
    *Gets the value of the 'SecurityGroupId' property.
    */      
    public int getSecurityGroupId()
    {
        if(securityGroupId == null)
        {
            securityGroupId = 0;
        }
        return securityGroupId;
    }

   /**
    *Sets the value of the 'SecurityGroupId' property.
    */   
    public void setSecurityGroupId(int securityGroupId)
    {
        Integer _oldSecurityGroupId = this.securityGroupId;
        this.securityGroupId = securityGroupId;
        firePropertyChange(Fields.SECURITY_GROUP_ID, _oldSecurityGroupId, this.securityGroupId); 
    }

   /**
    *Gets the names of the fields declared in the SECURITYGROUPENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SECURITY_GROUP_NAME);
        allFields.add(Fields.SECURITY_GROUP_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SECURITYGROUPENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SecurityGroupName);
        fDefList.add(FieldDefs.SecurityGroupId);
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
                if (id == 709786)
                    return FieldDefs.SecurityGroupId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11165258)
                    return FieldDefs.SecurityGroupName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10394562;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 709786)
                        return this.securityGroupId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11165258)
                        return this.securityGroupName;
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
                if (id == 709786)
                {
                    this.securityGroupId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11165258)
                {
                    this.securityGroupName = (String)value;
                    return;
                }
        }
    }
}
