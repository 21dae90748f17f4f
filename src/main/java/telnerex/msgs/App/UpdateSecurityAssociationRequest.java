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
* <p>Description: UpdateSecurityAssociationRequest Java Class definition</p>
*/

@Id(12824055)
@TagId(30)
public class UpdateSecurityAssociationRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY_ASSOCIATED = "entityAssociated";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EntityAssociated = new BinaryFieldDef(Fields.ENTITY_ASSOCIATED, "", "", 505284658, "Associations", 0, 0, 0, false, false, false, true, 0, 15488329, false, false);
        BinaryFieldDef SecurityAssociations = new BinaryFieldDef(Fields.SECURITY_ASSOCIATIONS, "", "", 512847177, "SecurityAssociationForEntityList", 0, 0, 0, false, false, false, true, 0, 7839602, false, false);
    }

    protected Associations  entityAssociated = null;
    protected SecurityAssociationForEntityList  securityAssociations = null;

    public UpdateSecurityAssociationRequest()
    {
    }

   /**
    *Gets the value of the 'EntityAssociated' property.
    */ 
    public Associations getEntityAssociated(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityAssociated();
        }
        else{
            return entityAssociated;
        }
    }

   /**
    *Gets the value of the 'EntityAssociated' property.
    */      
    public Associations getEntityAssociated()
    {
        if(entityAssociated == null)
        {
            entityAssociated = new Associations();
        }
        return entityAssociated;
    }

   /**
    *Sets the value of the 'EntityAssociated' property.
    */   
    public void setEntityAssociated(Associations entityAssociated)
    {
        Associations _oldEntityAssociated = this.entityAssociated;
        this.entityAssociated = entityAssociated;
        firePropertyChange(Fields.ENTITY_ASSOCIATED, _oldEntityAssociated, this.entityAssociated); 
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */ 
    public SecurityAssociationForEntityList getSecurityAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityAssociations();
        }
        else{
            return securityAssociations;
        }
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */      
    public SecurityAssociationForEntityList getSecurityAssociations()
    {
        if(securityAssociations == null)
        {
            securityAssociations = new SecurityAssociationForEntityList();
        }
        return securityAssociations;
    }

   /**
    *Sets the value of the 'SecurityAssociations' property.
    */   
    public void setSecurityAssociations(SecurityAssociationForEntityList securityAssociations)
    {
        SecurityAssociationForEntityList _oldSecurityAssociations = this.securityAssociations;
        this.securityAssociations = securityAssociations;
        firePropertyChange(Fields.SECURITY_ASSOCIATIONS, _oldSecurityAssociations, this.securityAssociations); 
    }

   /**
    *Gets the names of the fields declared in the UPDATESECURITYASSOCIATIONREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY_ASSOCIATED);
        allFields.add(Fields.SECURITY_ASSOCIATIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATESECURITYASSOCIATIONREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EntityAssociated);
        fDefList.add(FieldDefs.SecurityAssociations);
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
            case 2:
                if (id == 7839602)
                    return FieldDefs.SecurityAssociations;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 15488329)
                    return FieldDefs.EntityAssociated;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12824055;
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
            case 2:
                if (id == 7839602)
                        return this.securityAssociations;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 15488329)
                        return this.entityAssociated;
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
            case 2:
                if (id == 7839602)
                {
                    this.securityAssociations = (SecurityAssociationForEntityList)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 15488329)
                {
                    this.entityAssociated = (Associations)value;
                    return;
                }
        }
    }
}
