package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Tag Java Class definition</p>
*/

@Id(83834)
@TagId(97)
public class Tag extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String ID = "id";
        String ATTRIBUTE = "attribute";
        String DESCRIPTION = "description";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef Attribute = new BinaryFieldDef(Fields.ATTRIBUTE, "", "", 1631177340, "Attribute", 0, 0, 0, false, false, false, true, 0, 13085340, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
    }

    protected String  name = null;
    protected String  id = null;
    protected Attribute  attribute = null;
    protected String  description = null;

    public Tag()
    {
    }

   /**
    *Initializes a new instance of the TAG class using the data from an existing TAG object.
    */   
    public Tag(Tag existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.name = existingObject.name;

        this.id = existingObject.id;

        this.attribute = existingObject.attribute;

        this.description = existingObject.description;

    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'Id' property.
    */ 
    public String getId(boolean checkNull)
    {
        if(checkNull)
        {
            return getId();
        }
        else{
            return id;
        }
    }

   /**
    *Gets the value of the 'Id' property.
    */      
    public String getId()
    {
        if(id == null)
        {
            id = "";
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(String id)
    {
        String _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
    }

   /**
    *Gets the value of the 'Attribute' property.
    */ 
    public Attribute getAttribute(boolean checkNull)
    {
        if(checkNull)
        {
            return getAttribute();
        }
        else{
            return attribute;
        }
    }

   /**
    *Gets the value of the 'Attribute' property.
    */      
    public Attribute getAttribute()
    {
        if(attribute == null)
        {
            attribute = new Attribute();
        }
        return attribute;
    }

   /**
    *Sets the value of the 'Attribute' property.
    */   
    public void setAttribute(Attribute attribute)
    {
        Attribute _oldAttribute = this.attribute;
        this.attribute = attribute;
        firePropertyChange(Fields.ATTRIBUTE, _oldAttribute, this.attribute); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the names of the fields declared in the TAG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.ID);
        allFields.add(Fields.ATTRIBUTE);
        allFields.add(Fields.DESCRIPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TAG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.Attribute);
        fDefList.add(FieldDefs.Description);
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
                if (id == 13085340)
                    return FieldDefs.Attribute;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 83834;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 13085340)
                        return this.attribute;
            case 5:
                if (id == 3355)
                        return this.id;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 3373707)
                        return this.name;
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
                if (id == 13085340)
                {
                    this.attribute = (Attribute)value;
                    return;
                }
            case 5:
                if (id == 3355)
                {
                    this.id = (String)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
