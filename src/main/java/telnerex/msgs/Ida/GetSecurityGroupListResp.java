package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SecurityGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetSecurityGroupListResp Java Class definition</p>
*/

@Id(8315959)
@TagId(22)
public class GetSecurityGroupListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SECURITY_GROUP = "securityGroup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SecurityGroup = new BinaryFieldDef(Fields.SECURITY_GROUP, "", "", 312384450, "SecurityGroupEntity", 0, 0, 0, true, false, false, true, 0, 11802399, false, false);
    }

    protected List<SecurityGroupEntity>  securityGroup = null;

    public GetSecurityGroupListResp()
    {
    }

   /**
    *Gets the value of the 'SecurityGroup' property.
    */ 
    public List<SecurityGroupEntity> getSecurityGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityGroup();
        }
        else{
            return securityGroup;
        }
    }

   /**
    *Gets the value of the 'SecurityGroup' property.
    */      
    public List<SecurityGroupEntity> getSecurityGroup()
    {
        if(securityGroup == null)
        {
            securityGroup = new ArrayList<SecurityGroupEntity>();
        }
        return securityGroup;
    }

   /**
    *Sets the value of the 'SecurityGroup' property.
    */   
    public void setSecurityGroup(List<SecurityGroupEntity> securityGroup)
    {
        List<SecurityGroupEntity> _oldSecurityGroup = this.securityGroup;
        this.securityGroup = securityGroup;
        firePropertyChange(Fields.SECURITY_GROUP, _oldSecurityGroup, this.securityGroup); 
    }

   /**
    *Gets the names of the fields declared in the GETSECURITYGROUPLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SECURITY_GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSECURITYGROUPLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SecurityGroup);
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
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11802399)
                    return FieldDefs.SecurityGroup;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8315959;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11802399)
                        return this.securityGroup;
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
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11802399)
                {
                    this.securityGroup = (List)value;
                    return;
                }
        }
    }
}
