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
* <p>Description: SecurityInfo Java Class definition</p>
*/

@Id(15926318)
@TagId(30)
public class SecurityInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SECURITY_ASSOCIATIONS_INFO = "securityAssociationsInfo";
        String COMM_CELL_SECURITY_INFO = "commCellSecurityInfo";
        String VISIBILITY_CHECK = "visibilityCheck";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SecurityAssociationsInfo = new BinaryFieldDef(Fields.SECURITY_ASSOCIATIONS_INFO, "", "", 512847177, "SecurityAssociationForEntityList", 0, 0, 0, false, false, false, true, 0, 16346944, false, false);
        BinaryFieldDef CommCellSecurityInfo = new BinaryFieldDef(Fields.COMM_CELL_SECURITY_INFO, "", "", 510457955, "EntitySecurity", 0, 0, 0, false, false, false, true, 0, 7333308, false, false);
        BinaryFieldDef VisibilityCheck = new BinaryFieldDef(Fields.VISIBILITY_CHECK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6794518, false, false);
    }

    protected SecurityAssociationForEntityList  securityAssociationsInfo = null;
    protected EntitySecurity  commCellSecurityInfo = null;
    protected Boolean  visibilityCheck = null;

    public SecurityInfo()
    {
    }

   /**
    *Gets the value of the 'SecurityAssociationsInfo' property.
    */ 
    public SecurityAssociationForEntityList getSecurityAssociationsInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityAssociationsInfo();
        }
        else{
            return securityAssociationsInfo;
        }
    }

   /**
    *Gets the value of the 'SecurityAssociationsInfo' property.
    */      
    public SecurityAssociationForEntityList getSecurityAssociationsInfo()
    {
        if(securityAssociationsInfo == null)
        {
            securityAssociationsInfo = new SecurityAssociationForEntityList();
        }
        return securityAssociationsInfo;
    }

   /**
    *Sets the value of the 'SecurityAssociationsInfo' property.
    */   
    public void setSecurityAssociationsInfo(SecurityAssociationForEntityList securityAssociationsInfo)
    {
        SecurityAssociationForEntityList _oldSecurityAssociationsInfo = this.securityAssociationsInfo;
        this.securityAssociationsInfo = securityAssociationsInfo;
        firePropertyChange(Fields.SECURITY_ASSOCIATIONS_INFO, _oldSecurityAssociationsInfo, this.securityAssociationsInfo); 
    }

   /**
    *Gets the value of the 'CommCellSecurityInfo' property.
    */ 
    public EntitySecurity getCommCellSecurityInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellSecurityInfo();
        }
        else{
            return commCellSecurityInfo;
        }
    }

   /**
    *Gets the value of the 'CommCellSecurityInfo' property.
    */      
    public EntitySecurity getCommCellSecurityInfo()
    {
        if(commCellSecurityInfo == null)
        {
            commCellSecurityInfo = new EntitySecurity();
        }
        return commCellSecurityInfo;
    }

   /**
    *Sets the value of the 'CommCellSecurityInfo' property.
    */   
    public void setCommCellSecurityInfo(EntitySecurity commCellSecurityInfo)
    {
        EntitySecurity _oldCommCellSecurityInfo = this.commCellSecurityInfo;
        this.commCellSecurityInfo = commCellSecurityInfo;
        firePropertyChange(Fields.COMM_CELL_SECURITY_INFO, _oldCommCellSecurityInfo, this.commCellSecurityInfo); 
    }

   /**
    *Gets the value of the 'VisibilityCheck' property.
    */ 
    public Boolean getVisibilityCheck(boolean checkNull)
    {
        if(checkNull)
        {
            return getVisibilityCheck();
        }
        else{
            return visibilityCheck;
        }
    }

   /**
    *Gets the value of the 'VisibilityCheck' property.
    */      
    public boolean getVisibilityCheck()
    {
        if(visibilityCheck == null)
        {
            visibilityCheck = false;
        }
        return visibilityCheck;
    }

   /**
    *Sets the value of the 'VisibilityCheck' property.
    */   
    public void setVisibilityCheck(boolean visibilityCheck)
    {
        Boolean _oldVisibilityCheck = this.visibilityCheck;
        this.visibilityCheck = visibilityCheck;
        firePropertyChange(Fields.VISIBILITY_CHECK, _oldVisibilityCheck, this.visibilityCheck); 
    }

   /**
    *Gets the names of the fields declared in the SECURITYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SECURITY_ASSOCIATIONS_INFO);
        allFields.add(Fields.COMM_CELL_SECURITY_INFO);
        allFields.add(Fields.VISIBILITY_CHECK);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SECURITYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SecurityAssociationsInfo);
        fDefList.add(FieldDefs.CommCellSecurityInfo);
        fDefList.add(FieldDefs.VisibilityCheck);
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
                if (id == 16346944)
                    return FieldDefs.SecurityAssociationsInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6794518)
                    return FieldDefs.VisibilityCheck;
                if (id == 7333308)
                    return FieldDefs.CommCellSecurityInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15926318;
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
            case 4:
                if (id == 16346944)
                        return this.securityAssociationsInfo;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6794518)
                        return this.visibilityCheck;
                if (id == 7333308)
                        return this.commCellSecurityInfo;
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
                if (id == 16346944)
                {
                    this.securityAssociationsInfo = (SecurityAssociationForEntityList)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6794518)
                {
                    this.visibilityCheck = (Boolean)value;
                    return;
                }
                if (id == 7333308)
                {
                    this.commCellSecurityInfo = (EntitySecurity)value;
                    return;
                }
        }
    }
}
