package telnerex.msgs.App;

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
* <p>Description: SecurityAssociationForUserOrGroup Java Class definition</p>
*/

@Id(12830441)
@TagId(30)
public class SecurityAssociationForUserOrGroup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROPERTIES = "properties";
        String ENTITIES = "entities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Properties = new BinaryFieldDef(Fields.PROPERTIES, "", "", 513763667, "Properties", 0, 0, 0, false, false, false, true, 0, 13471027, false, false);
        BinaryFieldDef Entities = new BinaryFieldDef(Fields.ENTITIES, "", "", 512666593, "Entities", 0, 0, 0, false, false, false, true, 0, 11814849, false, false);
    }

    protected Properties  properties = null;
    protected Entities  entities = null;

    public SecurityAssociationForUserOrGroup()
    {
    }

   /**
    *Initializes a new instance of the SECURITYASSOCIATIONFORUSERORGROUP class using the data from an existing SECURITYASSOCIATIONFORUSERORGROUP object.
    */   
    public SecurityAssociationForUserOrGroup(SecurityAssociationForUserOrGroup existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.properties = existingObject.properties;

        this.entities = existingObject.entities;

    }

   /**
    *Gets the value of the 'Properties' property.
    */ 
    public Properties getProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getProperties();
        }
        else{
            return properties;
        }
    }

   /**
    *Gets the value of the 'Properties' property.
    */      
    public Properties getProperties()
    {
        if(properties == null)
        {
            properties = new Properties();
        }
        return properties;
    }

   /**
    *Sets the value of the 'Properties' property.
    */   
    public void setProperties(Properties properties)
    {
        Properties _oldProperties = this.properties;
        this.properties = properties;
        firePropertyChange(Fields.PROPERTIES, _oldProperties, this.properties); 
    }

   /**
    *Gets the value of the 'Entities' property.
    */ 
    public Entities getEntities(boolean checkNull)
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
    public Entities getEntities()
    {
        if(entities == null)
        {
            entities = new Entities();
        }
        return entities;
    }

   /**
    *Sets the value of the 'Entities' property.
    */   
    public void setEntities(Entities entities)
    {
        Entities _oldEntities = this.entities;
        this.entities = entities;
        firePropertyChange(Fields.ENTITIES, _oldEntities, this.entities); 
    }

   /**
    *Gets the names of the fields declared in the SECURITYASSOCIATIONFORUSERORGROUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROPERTIES);
        allFields.add(Fields.ENTITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SECURITYASSOCIATIONFORUSERORGROUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Properties);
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
                if (id == 13471027)
                    return FieldDefs.Properties;
            case 9:
                if (id == 11814849)
                    return FieldDefs.Entities;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12830441;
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
                if (id == 13471027)
                        return this.properties;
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
                if (id == 13471027)
                {
                    this.properties = (Properties)value;
                    return;
                }
            case 9:
                if (id == 11814849)
                {
                    this.entities = (Entities)value;
                    return;
                }
        }
    }
}
