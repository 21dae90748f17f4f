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
* <p>Description: ArConfig Java Class definition</p>
*/

@Id(5715699)
@TagId(30)
public class ArConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DRIVING_TABLES = "drivingTables";
        String ADD_CHILDREN = "addChildren";
        String ADD_PARENTS = "addParents";
        String ADD_PARENTS_OF_CHILDREN = "addParentsOfChildren";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DrivingTables = new BinaryFieldDef(Fields.DRIVING_TABLES, "", "", 516607485, "ArTable", 0, 0, 0, true, false, false, true, 0, 4355340, false, false);
        BinaryFieldDef AddChildren = new BinaryFieldDef(Fields.ADD_CHILDREN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14158272, false, false);
        BinaryFieldDef AddParents = new BinaryFieldDef(Fields.ADD_PARENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7562536, false, false);
        BinaryFieldDef AddParentsOfChildren = new BinaryFieldDef(Fields.ADD_PARENTS_OF_CHILDREN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11008062, false, false);
    }

    protected List<ArTable>  drivingTables = null;
    protected Boolean  addChildren = null;
    protected Boolean  addParents = null;
    protected Boolean  addParentsOfChildren = null;

    public ArConfig()
    {
    }

   /**
    *Initializes a new instance of the ARCONFIG class using the data from an existing ARCONFIG object.
    */   
    public ArConfig(ArConfig existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        if (existingObject.drivingTables != null)
        {
            this.drivingTables = new ArrayList<ArTable>(existingObject.drivingTables.size());
            for (ArTable elem : existingObject.drivingTables)
                this.drivingTables.add(new ArTable(elem));
        }

        this.addChildren = existingObject.addChildren;

        this.addParents = existingObject.addParents;

        this.addParentsOfChildren = existingObject.addParentsOfChildren;

    }

   /**
    *Gets the value of the 'DrivingTables' property.
    */ 
    public List<ArTable> getDrivingTables(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrivingTables();
        }
        else{
            return drivingTables;
        }
    }

   /**
    *Gets the value of the 'DrivingTables' property.
    */      
    public List<ArTable> getDrivingTables()
    {
        if(drivingTables == null)
        {
            drivingTables = new ArrayList<ArTable>();
        }
        return drivingTables;
    }

   /**
    *Sets the value of the 'DrivingTables' property.
    */   
    public void setDrivingTables(List<ArTable> drivingTables)
    {
        List<ArTable> _oldDrivingTables = this.drivingTables;
        this.drivingTables = drivingTables;
        firePropertyChange(Fields.DRIVING_TABLES, _oldDrivingTables, this.drivingTables); 
    }

   /**
    *Gets the value of the 'AddChildren' property.
    */ 
    public Boolean getAddChildren(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddChildren();
        }
        else{
            return addChildren;
        }
    }

   /**
    *Gets the value of the 'AddChildren' property.
    */      
    public boolean getAddChildren()
    {
        if(addChildren == null)
        {
            addChildren = false;
        }
        return addChildren;
    }

   /**
    *Sets the value of the 'AddChildren' property.
    */   
    public void setAddChildren(boolean addChildren)
    {
        Boolean _oldAddChildren = this.addChildren;
        this.addChildren = addChildren;
        firePropertyChange(Fields.ADD_CHILDREN, _oldAddChildren, this.addChildren); 
    }

   /**
    *Gets the value of the 'AddParents' property.
    */ 
    public Boolean getAddParents(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddParents();
        }
        else{
            return addParents;
        }
    }

   /**
    *Gets the value of the 'AddParents' property.
    */      
    public boolean getAddParents()
    {
        if(addParents == null)
        {
            addParents = false;
        }
        return addParents;
    }

   /**
    *Sets the value of the 'AddParents' property.
    */   
    public void setAddParents(boolean addParents)
    {
        Boolean _oldAddParents = this.addParents;
        this.addParents = addParents;
        firePropertyChange(Fields.ADD_PARENTS, _oldAddParents, this.addParents); 
    }

   /**
    *Gets the value of the 'AddParentsOfChildren' property.
    */ 
    public Boolean getAddParentsOfChildren(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddParentsOfChildren();
        }
        else{
            return addParentsOfChildren;
        }
    }

   /**
    *Gets the value of the 'AddParentsOfChildren' property.
    */      
    public boolean getAddParentsOfChildren()
    {
        if(addParentsOfChildren == null)
        {
            addParentsOfChildren = false;
        }
        return addParentsOfChildren;
    }

   /**
    *Sets the value of the 'AddParentsOfChildren' property.
    */   
    public void setAddParentsOfChildren(boolean addParentsOfChildren)
    {
        Boolean _oldAddParentsOfChildren = this.addParentsOfChildren;
        this.addParentsOfChildren = addParentsOfChildren;
        firePropertyChange(Fields.ADD_PARENTS_OF_CHILDREN, _oldAddParentsOfChildren, this.addParentsOfChildren); 
    }

   /**
    *Gets the names of the fields declared in the ARCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DRIVING_TABLES);
        allFields.add(Fields.ADD_CHILDREN);
        allFields.add(Fields.ADD_PARENTS);
        allFields.add(Fields.ADD_PARENTS_OF_CHILDREN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DrivingTables);
        fDefList.add(FieldDefs.AddChildren);
        fDefList.add(FieldDefs.AddParents);
        fDefList.add(FieldDefs.AddParentsOfChildren);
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
                if (id == 4355340)
                    return FieldDefs.DrivingTables;
            case 2:
                if (id == 11008062)
                    return FieldDefs.AddParentsOfChildren;
                if (id == 14158272)
                    return FieldDefs.AddChildren;
            case 6:
                if (id == 7562536)
                    return FieldDefs.AddParents;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5715699;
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
            case 0:
                if (id == 4355340)
                        return this.drivingTables;
            case 2:
                if (id == 11008062)
                        return this.addParentsOfChildren;
                if (id == 14158272)
                        return this.addChildren;
            case 6:
                if (id == 7562536)
                        return this.addParents;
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
                if (id == 4355340)
                {
                    this.drivingTables = (List)value;
                    return;
                }
            case 2:
                if (id == 11008062)
                {
                    this.addParentsOfChildren = (Boolean)value;
                    return;
                }
                if (id == 14158272)
                {
                    this.addChildren = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 7562536)
                {
                    this.addParents = (Boolean)value;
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
