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
* <p>Description: SCGScopeEntities Java Class definition</p>
*/

@Id(4337534)
@TagId(30)
public class SCGScopeEntities extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITIES = "entities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Entities = new BinaryFieldDef(Fields.ENTITIES, "", "", 515883483, "SCGScopeTree", 0, 0, 0, true, false, false, true, 0, 11814849, false, false);
    }

    protected List<SCGScopeTree>  entities = null;

    public SCGScopeEntities()
    {
    }

   /**
    *Gets the value of the 'Entities' property.
    */ 
    public List<SCGScopeTree> getEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntities();
        }
        else{
            return entities;
        }
    }

   /**
    *Gets the value of the 'Entities' property.
    */      
    public List<SCGScopeTree> getEntities()
    {
        if(entities == null)
        {
            entities = new ArrayList<SCGScopeTree>();
        }
        return entities;
    }

   /**
    *Sets the value of the 'Entities' property.
    */   
    public void setEntities(List<SCGScopeTree> entities)
    {
        List<SCGScopeTree> _oldEntities = this.entities;
        this.entities = entities;
        firePropertyChange(Fields.ENTITIES, _oldEntities, this.entities); 
    }

   /**
    *Gets the names of the fields declared in the SCGSCOPEENTITIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCGSCOPEENTITIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Entities);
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
                if (id == 11814849)
                    return FieldDefs.Entities;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4337534;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11814849)
                        return this.entities;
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
                if (id == 11814849)
                {
                    this.entities = (List)value;
                    return;
                }
        }
    }
}
