package telnerex.msgs.App;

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
* <p>Description: CheckOneTouchUserCapabilities Java Class definition</p>
*/

@Id(3758786)
@TagId(30)
public class CheckOneTouchUserCapabilities extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY_TO_CHECK = "entityToCheck";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EntityToCheck = new BinaryFieldDef(Fields.ENTITY_TO_CHECK, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 907754, false, false);
    }

    protected GenericEntity  entityToCheck = null;

    public CheckOneTouchUserCapabilities()
    {
    }

   /**
    *Gets the value of the 'EntityToCheck' property.
    */ 
    public GenericEntity getEntityToCheck(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityToCheck();
        }
        else{
            return entityToCheck;
        }
    }

   /**
    *Gets the value of the 'EntityToCheck' property.
    */      
    public GenericEntity getEntityToCheck()
    {
        if(entityToCheck == null)
        {
            entityToCheck = new GenericEntity();
        }
        return entityToCheck;
    }

   /**
    *Sets the value of the 'EntityToCheck' property.
    */   
    public void setEntityToCheck(GenericEntity entityToCheck)
    {
        GenericEntity _oldEntityToCheck = this.entityToCheck;
        this.entityToCheck = entityToCheck;
        firePropertyChange(Fields.ENTITY_TO_CHECK, _oldEntityToCheck, this.entityToCheck); 
    }

   /**
    *Gets the names of the fields declared in the CHECKONETOUCHUSERCAPABILITIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY_TO_CHECK);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CHECKONETOUCHUSERCAPABILITIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EntityToCheck);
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
                if (id == 907754)
                    return FieldDefs.EntityToCheck;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3758786;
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
                if (id == 907754)
                        return this.entityToCheck;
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
                if (id == 907754)
                {
                    this.entityToCheck = (GenericEntity)value;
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
