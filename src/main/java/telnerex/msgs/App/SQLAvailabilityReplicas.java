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
* <p>Description: SQLAvailabilityReplicas Java Class definition</p>
*/

@Id(4786180)
@TagId(30)
public class SQLAvailabilityReplicas extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SQL_AVAILABILITY_REPLICAS_LIST = "SQLAvailabilityReplicasList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SQLAvailabilityReplicasList = new BinaryFieldDef(Fields.SQL_AVAILABILITY_REPLICAS_LIST, "", "", 513753679, "SQLAvailabilityReplica", 0, 0, 0, true, false, false, true, 0, 14781122, false, false);
    }

    protected List<SQLAvailabilityReplica>  SQLAvailabilityReplicasList = null;

    public SQLAvailabilityReplicas()
    {
    }

   /**
    *Gets the value of the 'SQLAvailabilityReplicasList' property.
    */ 
    public List<SQLAvailabilityReplica> getSQLAvailabilityReplicasList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSQLAvailabilityReplicasList();
        }
        else{
            return SQLAvailabilityReplicasList;
        }
    }

   /**
    *Gets the value of the 'SQLAvailabilityReplicasList' property.
    */      
    public List<SQLAvailabilityReplica> getSQLAvailabilityReplicasList()
    {
        if(SQLAvailabilityReplicasList == null)
        {
            SQLAvailabilityReplicasList = new ArrayList<SQLAvailabilityReplica>();
        }
        return SQLAvailabilityReplicasList;
    }

   /**
    *Sets the value of the 'SQLAvailabilityReplicasList' property.
    */   
    public void setSQLAvailabilityReplicasList(List<SQLAvailabilityReplica> SQLAvailabilityReplicasList)
    {
        List<SQLAvailabilityReplica> _oldSQLAvailabilityReplicasList = this.SQLAvailabilityReplicasList;
        this.SQLAvailabilityReplicasList = SQLAvailabilityReplicasList;
        firePropertyChange(Fields.SQL_AVAILABILITY_REPLICAS_LIST, _oldSQLAvailabilityReplicasList, this.SQLAvailabilityReplicasList); 
    }

   /**
    *Gets the names of the fields declared in the SQLAVAILABILITYREPLICAS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SQL_AVAILABILITY_REPLICAS_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLAVAILABILITYREPLICAS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SQLAvailabilityReplicasList);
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
            case 2:
                if (id == 14781122)
                    return FieldDefs.SQLAvailabilityReplicasList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4786180;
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
            case 2:
                if (id == 14781122)
                        return this.SQLAvailabilityReplicasList;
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
            case 2:
                if (id == 14781122)
                {
                    this.SQLAvailabilityReplicasList = (List)value;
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
