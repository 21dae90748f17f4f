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
* <p>Description: SubStoreStatistics Java Class definition</p>
*/

@Id(12390052)
@TagId(50)
public class SubStoreStatistics extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String UNIQUE_BLOCKS = "uniqueBlocks";
        String SECONDARY_BLOCKS = "secondaryBlocks";
        String PENDING_DEL_RECORDS = "pendingDelRecords";
        String CONNECTIONS = "connections";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UniqueBlocks = new BinaryFieldDef(Fields.UNIQUE_BLOCKS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5137591, false, false);
        BinaryFieldDef SecondaryBlocks = new BinaryFieldDef(Fields.SECONDARY_BLOCKS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8668186, false, false);
        BinaryFieldDef PendingDelRecords = new BinaryFieldDef(Fields.PENDING_DEL_RECORDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2045102, false, false);
        BinaryFieldDef Connections = new BinaryFieldDef(Fields.CONNECTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13327701, false, false);
    }

    protected String  uniqueBlocks = null;
    protected String  secondaryBlocks = null;
    protected String  pendingDelRecords = null;
    protected String  connections = null;

    public SubStoreStatistics()
    {
    }

   /**
    *Gets the value of the 'UniqueBlocks' property.
    */ 
    public String getUniqueBlocks(boolean checkNull)
    {
        if(checkNull)
        {
            return getUniqueBlocks();
        }
        else{
            return uniqueBlocks;
        }
    }

   /**
    *Gets the value of the 'UniqueBlocks' property.
    */      
    public String getUniqueBlocks()
    {
        if(uniqueBlocks == null)
        {
            uniqueBlocks = "";
        }
        return uniqueBlocks;
    }

   /**
    *Sets the value of the 'UniqueBlocks' property.
    */   
    public void setUniqueBlocks(String uniqueBlocks)
    {
        String _oldUniqueBlocks = this.uniqueBlocks;
        this.uniqueBlocks = uniqueBlocks;
        firePropertyChange(Fields.UNIQUE_BLOCKS, _oldUniqueBlocks, this.uniqueBlocks); 
    }

   /**
    *Gets the value of the 'SecondaryBlocks' property.
    */ 
    public String getSecondaryBlocks(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecondaryBlocks();
        }
        else{
            return secondaryBlocks;
        }
    }

   /**
    *Gets the value of the 'SecondaryBlocks' property.
    */      
    public String getSecondaryBlocks()
    {
        if(secondaryBlocks == null)
        {
            secondaryBlocks = "";
        }
        return secondaryBlocks;
    }

   /**
    *Sets the value of the 'SecondaryBlocks' property.
    */   
    public void setSecondaryBlocks(String secondaryBlocks)
    {
        String _oldSecondaryBlocks = this.secondaryBlocks;
        this.secondaryBlocks = secondaryBlocks;
        firePropertyChange(Fields.SECONDARY_BLOCKS, _oldSecondaryBlocks, this.secondaryBlocks); 
    }

   /**
    *Gets the value of the 'PendingDelRecords' property.
    */ 
    public String getPendingDelRecords(boolean checkNull)
    {
        if(checkNull)
        {
            return getPendingDelRecords();
        }
        else{
            return pendingDelRecords;
        }
    }

   /**
    *Gets the value of the 'PendingDelRecords' property.
    */      
    public String getPendingDelRecords()
    {
        if(pendingDelRecords == null)
        {
            pendingDelRecords = "";
        }
        return pendingDelRecords;
    }

   /**
    *Sets the value of the 'PendingDelRecords' property.
    */   
    public void setPendingDelRecords(String pendingDelRecords)
    {
        String _oldPendingDelRecords = this.pendingDelRecords;
        this.pendingDelRecords = pendingDelRecords;
        firePropertyChange(Fields.PENDING_DEL_RECORDS, _oldPendingDelRecords, this.pendingDelRecords); 
    }

   /**
    *Gets the value of the 'Connections' property.
    */ 
    public String getConnections(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnections();
        }
        else{
            return connections;
        }
    }

   /**
    *Gets the value of the 'Connections' property.
    */      
    public String getConnections()
    {
        if(connections == null)
        {
            connections = "";
        }
        return connections;
    }

   /**
    *Sets the value of the 'Connections' property.
    */   
    public void setConnections(String connections)
    {
        String _oldConnections = this.connections;
        this.connections = connections;
        firePropertyChange(Fields.CONNECTIONS, _oldConnections, this.connections); 
    }

   /**
    *Gets the names of the fields declared in the SUBSTORESTATISTICS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.UNIQUE_BLOCKS);
        allFields.add(Fields.SECONDARY_BLOCKS);
        allFields.add(Fields.PENDING_DEL_RECORDS);
        allFields.add(Fields.CONNECTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBSTORESTATISTICS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UniqueBlocks);
        fDefList.add(FieldDefs.SecondaryBlocks);
        fDefList.add(FieldDefs.PendingDelRecords);
        fDefList.add(FieldDefs.Connections);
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
            case 1:
                if (id == 5137591)
                    return FieldDefs.UniqueBlocks;
                if (id == 13327701)
                    return FieldDefs.Connections;
            case 2:
                if (id == 2045102)
                    return FieldDefs.PendingDelRecords;
            case 6:
                if (id == 8668186)
                    return FieldDefs.SecondaryBlocks;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12390052;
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
            case 1:
                if (id == 5137591)
                        return this.uniqueBlocks;
                if (id == 13327701)
                        return this.connections;
            case 2:
                if (id == 2045102)
                        return this.pendingDelRecords;
            case 6:
                if (id == 8668186)
                        return this.secondaryBlocks;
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
            case 1:
                if (id == 5137591)
                {
                    this.uniqueBlocks = (String)value;
                    return;
                }
                if (id == 13327701)
                {
                    this.connections = (String)value;
                    return;
                }
            case 2:
                if (id == 2045102)
                {
                    this.pendingDelRecords = (String)value;
                    return;
                }
            case 6:
                if (id == 8668186)
                {
                    this.secondaryBlocks = (String)value;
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
