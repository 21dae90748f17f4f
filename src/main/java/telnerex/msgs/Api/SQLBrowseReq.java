package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SQLBrowseReq Java Class definition</p>
*/

@Id(1406886)
@TagId(118)
public class SQLBrowseReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GENERIC_ENTITY = "genericEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GenericEntity = new BinaryFieldDef(Fields.GENERIC_ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 15522970, false, false);
    }

    protected GenericEntity  genericEntity = null;

    public SQLBrowseReq()
    {
    }

   /**
    *Gets the value of the 'GenericEntity' property.
    */ 
    public GenericEntity getGenericEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getGenericEntity();
        }
        else{
            return genericEntity;
        }
    }

   /**
    *Gets the value of the 'GenericEntity' property.
    */      
    public GenericEntity getGenericEntity()
    {
        if(genericEntity == null)
        {
            genericEntity = new GenericEntity();
        }
        return genericEntity;
    }

   /**
    *Sets the value of the 'GenericEntity' property.
    */   
    public void setGenericEntity(GenericEntity genericEntity)
    {
        GenericEntity _oldGenericEntity = this.genericEntity;
        this.genericEntity = genericEntity;
        firePropertyChange(Fields.GENERIC_ENTITY, _oldGenericEntity, this.genericEntity); 
    }

   /**
    *Gets the names of the fields declared in the SQLBROWSEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GENERIC_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLBROWSEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GenericEntity);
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
            case 0:
                if (id == 15522970)
                    return FieldDefs.GenericEntity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1406886;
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
            case 0:
                if (id == 15522970)
                        return this.genericEntity;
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
            case 0:
                if (id == 15522970)
                {
                    this.genericEntity = (GenericEntity)value;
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
