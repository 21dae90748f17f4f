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
* <p>Description: SQLAvailabilityGroup Java Class definition</p>
*/

@Id(9494998)
@TagId(30)
public class SQLAvailabilityGroup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String PRIMARY_REPLICA_SERVER_NAME = "primaryReplicaServerName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef PrimaryReplicaServerName = new BinaryFieldDef(Fields.PRIMARY_REPLICA_SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8102244, false, false);
    }

    protected String  name = null;
    protected String  primaryReplicaServerName = null;

    public SQLAvailabilityGroup()
    {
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
    *Gets the value of the 'PrimaryReplicaServerName' property.
    */ 
    public String getPrimaryReplicaServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryReplicaServerName();
        }
        else{
            return primaryReplicaServerName;
        }
    }

   /**
    *Gets the value of the 'PrimaryReplicaServerName' property.
    */      
    public String getPrimaryReplicaServerName()
    {
        if(primaryReplicaServerName == null)
        {
            primaryReplicaServerName = "";
        }
        return primaryReplicaServerName;
    }

   /**
    *Sets the value of the 'PrimaryReplicaServerName' property.
    */   
    public void setPrimaryReplicaServerName(String primaryReplicaServerName)
    {
        String _oldPrimaryReplicaServerName = this.primaryReplicaServerName;
        this.primaryReplicaServerName = primaryReplicaServerName;
        firePropertyChange(Fields.PRIMARY_REPLICA_SERVER_NAME, _oldPrimaryReplicaServerName, this.primaryReplicaServerName); 
    }

   /**
    *Gets the names of the fields declared in the SQLAVAILABILITYGROUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.PRIMARY_REPLICA_SERVER_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLAVAILABILITYGROUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.PrimaryReplicaServerName);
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
                if (id == 8102244)
                    return FieldDefs.PrimaryReplicaServerName;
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
        return 9494998;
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
                if (id == 8102244)
                        return this.primaryReplicaServerName;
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
            case 4:
                if (id == 8102244)
                {
                    this.primaryReplicaServerName = (String)value;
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
