package telnerex.msgs.GuiServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CredentialChange Java Class definition</p>
*/

@Id(16011015)
@TagId(21)
public class CredentialChange extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CHANGES = "changes";
        String ENTITIES = "entities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Changes = new BinaryFieldDef(Fields.CHANGES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 746179, false, false);
        BinaryFieldDef Entities = new BinaryFieldDef(Fields.ENTITIES, "", "", 353192842, "CredentialEntityChange", 0, 0, 0, true, false, false, true, 0, 11814849, false, false);
    }

    protected String  changes = null;
    protected List<CredentialEntityChange>  entities = null;

    public CredentialChange()
    {
    }

   /**
    *Gets the value of the 'Changes' property.
    */ 
    public String getChanges(boolean checkNull)
    {
        if(checkNull)
        {
            return getChanges();
        }
        else{
            return changes;
        }
    }

   /**
    *Gets the value of the 'Changes' property.
    */      
    public String getChanges()
    {
        if(changes == null)
        {
            changes = "";
        }
        return changes;
    }

   /**
    *Sets the value of the 'Changes' property.
    */   
    public void setChanges(String changes)
    {
        String _oldChanges = this.changes;
        this.changes = changes;
        firePropertyChange(Fields.CHANGES, _oldChanges, this.changes); 
    }

   /**
    *Gets the value of the 'Entities' property.
    */ 
    public List<CredentialEntityChange> getEntities(boolean checkNull)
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
    public List<CredentialEntityChange> getEntities()
    {
        if(entities == null)
        {
            entities = new ArrayList<CredentialEntityChange>();
        }
        return entities;
    }

   /**
    *Sets the value of the 'Entities' property.
    */   
    public void setEntities(List<CredentialEntityChange> entities)
    {
        List<CredentialEntityChange> _oldEntities = this.entities;
        this.entities = entities;
        firePropertyChange(Fields.ENTITIES, _oldEntities, this.entities); 
    }

   /**
    *Gets the names of the fields declared in the CREDENTIALCHANGE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CHANGES);
        allFields.add(Fields.ENTITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREDENTIALCHANGE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Changes);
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
                if (id == 746179)
                    return FieldDefs.Changes;
                if (id == 11814849)
                    return FieldDefs.Entities;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16011015;
    }

    public int getTagIdValue() 
    {
        return 21;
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
                if (id == 746179)
                        return this.changes;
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
                if (id == 746179)
                {
                    this.changes = (String)value;
                    return;
                }
                if (id == 11814849)
                {
                    this.entities = (List)value;
                    return;
                }
        }
    }
}
