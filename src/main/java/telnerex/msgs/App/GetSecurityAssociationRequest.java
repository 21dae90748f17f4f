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
* <p>Description: GetSecurityAssociationRequest Java Class definition</p>
*/

@Id(14100996)
@TagId(30)
public class GetSecurityAssociationRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY_ASSOCIATED = "entityAssociated";
        String GET_ASSOCIATION_TYPE_FILTER = "getAssociationTypeFilter";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EntityAssociated = new BinaryFieldDef(Fields.ENTITY_ASSOCIATED, "", "", 514890089, "EntityAssociated", 0, 0, 0, false, false, false, true, 0, 15488329, false, false);
        BinaryFieldDef GetAssociationTypeFilter = new BinaryFieldDef(Fields.GET_ASSOCIATION_TYPE_FILTER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8917245, false, false);
    }

    protected EntityAssociated  entityAssociated = null;
    protected Integer  getAssociationTypeFilter = null;

    public GetSecurityAssociationRequest()
    {
    }

   /**
    *Gets the value of the 'EntityAssociated' property.
    */ 
    public EntityAssociated getEntityAssociated(boolean checkNull)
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
    public EntityAssociated getEntityAssociated()
    {
        if(entityAssociated == null)
        {
            entityAssociated = new EntityAssociated();
        }
        return entityAssociated;
    }

   /**
    *Sets the value of the 'EntityAssociated' property.
    */   
    public void setEntityAssociated(EntityAssociated entityAssociated)
    {
        EntityAssociated _oldEntityAssociated = this.entityAssociated;
        this.entityAssociated = entityAssociated;
        firePropertyChange(Fields.ENTITY_ASSOCIATED, _oldEntityAssociated, this.entityAssociated); 
    }

   /**
    *Gets the value of the 'GetAssociationTypeFilter' property.
    */ 
    public Integer getGetAssociationTypeFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getGetAssociationTypeFilter();
        }
        else{
            return getAssociationTypeFilter;
        }
    }

   /**
    *Gets the value of the 'GetAssociationTypeFilter' property.
    */      
    public int getGetAssociationTypeFilter()
    {
        if(getAssociationTypeFilter == null)
        {
            getAssociationTypeFilter = 0;
        }
        return getAssociationTypeFilter;
    }

   /**
    *Sets the value of the 'GetAssociationTypeFilter' property.
    */   
    public void setGetAssociationTypeFilter(int getAssociationTypeFilter)
    {
        Integer _oldGetAssociationTypeFilter = this.getAssociationTypeFilter;
        this.getAssociationTypeFilter = getAssociationTypeFilter;
        firePropertyChange(Fields.GET_ASSOCIATION_TYPE_FILTER, _oldGetAssociationTypeFilter, this.getAssociationTypeFilter); 
    }

   /**
    *Gets the names of the fields declared in the GETSECURITYASSOCIATIONREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY_ASSOCIATED);
        allFields.add(Fields.GET_ASSOCIATION_TYPE_FILTER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSECURITYASSOCIATIONREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EntityAssociated);
        fDefList.add(FieldDefs.GetAssociationTypeFilter);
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
            case 5:
                if (id == 8917245)
                    return FieldDefs.GetAssociationTypeFilter;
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
        return 14100996;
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
            case 5:
                if (id == 8917245)
                        return this.getAssociationTypeFilter;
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
            case 5:
                if (id == 8917245)
                {
                    this.getAssociationTypeFilter = (Integer)value;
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
                    this.entityAssociated = (EntityAssociated)value;
                    return;
                }
        }
    }
}
