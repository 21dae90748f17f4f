package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ContentIndexingGetPropsResp Java Class definition</p>
*/

@Id(14429843)
@TagId(50)
public class ContentIndexingGetPropsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String ENTITY_EXTRACTION = "entityExtraction";
        String CI_PROPS = "ciProps";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 854769191, "GenericResp", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef EntityExtraction = new BinaryFieldDef(Fields.ENTITY_EXTRACTION, "", "", 839558218, "EntityExtraction", 0, 0, 0, false, false, false, true, 0, 4612138, false, false);
        BinaryFieldDef CiProps = new BinaryFieldDef(Fields.CI_PROPS, "", "", 854921639, "ContentIndexingProps", 0, 0, 0, false, false, false, true, 0, 13802666, false, false);
    }

    protected GenericResp  error = null;
    protected EntityExtraction  entityExtraction = null;
    protected ContentIndexingProps  ciProps = null;

    public ContentIndexingGetPropsResp()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericResp getError(boolean checkNull)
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
    public GenericResp getError()
    {
        if(error == null)
        {
            error = new GenericResp();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericResp error)
    {
GenericResp _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the value of the 'EntityExtraction' property.
    */ 
    public EntityExtraction getEntityExtraction(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityExtraction();
        }
        else{
            return entityExtraction;
        }
    }

   /**
    *Gets the value of the 'EntityExtraction' property.
    */      
    public EntityExtraction getEntityExtraction()
    {
        if(entityExtraction == null)
        {
            entityExtraction = new EntityExtraction();
        }
        return entityExtraction;
    }

   /**
    *Sets the value of the 'EntityExtraction' property.
    */   
    public void setEntityExtraction(EntityExtraction entityExtraction)
    {
        EntityExtraction _oldEntityExtraction = this.entityExtraction;
        this.entityExtraction = entityExtraction;
        firePropertyChange(Fields.ENTITY_EXTRACTION, _oldEntityExtraction, this.entityExtraction); 
    }

   /**
    *Gets the value of the 'CiProps' property.
    */ 
    public ContentIndexingProps getCiProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getCiProps();
        }
        else{
            return ciProps;
        }
    }

   /**
    *Gets the value of the 'CiProps' property.
    */      
    public ContentIndexingProps getCiProps()
    {
        if(ciProps == null)
        {
            ciProps = new ContentIndexingProps();
        }
        return ciProps;
    }

   /**
    *Sets the value of the 'CiProps' property.
    */   
    public void setCiProps(ContentIndexingProps ciProps)
    {
        ContentIndexingProps _oldCiProps = this.ciProps;
        this.ciProps = ciProps;
        firePropertyChange(Fields.CI_PROPS, _oldCiProps, this.ciProps); 
    }

   /**
    *Gets the names of the fields declared in the CONTENTINDEXINGGETPROPSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.ENTITY_EXTRACTION);
        allFields.add(Fields.CI_PROPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONTENTINDEXINGGETPROPSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.EntityExtraction);
        fDefList.add(FieldDefs.CiProps);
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
            case 6:
                if (id == 13802666)
                    return FieldDefs.CiProps;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4612138)
                    return FieldDefs.EntityExtraction;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14429843;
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
            case 4:
                if (id == 12898824)
                        return this.error;
            case 6:
                if (id == 13802666)
                        return this.ciProps;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4612138)
                        return this.entityExtraction;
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
                    this.error = (GenericResp)value;
                    return;
                }
            case 6:
                if (id == 13802666)
                {
                    this.ciProps = (ContentIndexingProps)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4612138)
                {
                    this.entityExtraction = (EntityExtraction)value;
                    return;
                }
        }
    }
}
