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
* <p>Description: DedupDatabasesResp Java Class definition</p>
*/

@Id(6768938)
@TagId(50)
public class DedupDatabasesResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATABASE_LIST = "databaseList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DatabaseList = new BinaryFieldDef(Fields.DATABASE_LIST, "", "", 852403232, "DDBDetails", 0, 0, 0, true, false, false, true, 0, 10617017, false, false);
    }

    protected List<DDBDetails>  databaseList = null;

    public DedupDatabasesResp()
    {
    }

   /**
    *Gets the value of the 'DatabaseList' property.
    */ 
    public List<DDBDetails> getDatabaseList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseList();
        }
        else{
            return databaseList;
        }
    }

   /**
    *Gets the value of the 'DatabaseList' property.
    */      
    public List<DDBDetails> getDatabaseList()
    {
        if(databaseList == null)
        {
            databaseList = new ArrayList<DDBDetails>();
        }
        return databaseList;
    }

   /**
    *Sets the value of the 'DatabaseList' property.
    */   
    public void setDatabaseList(List<DDBDetails> databaseList)
    {
        List<DDBDetails> _oldDatabaseList = this.databaseList;
        this.databaseList = databaseList;
        firePropertyChange(Fields.DATABASE_LIST, _oldDatabaseList, this.databaseList); 
    }

   /**
    *Gets the names of the fields declared in the DEDUPDATABASESRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATABASE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEDUPDATABASESRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DatabaseList);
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
                if (id == 10617017)
                    return FieldDefs.DatabaseList;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6768938;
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
            case 7:
                if (id == 10617017)
                        return this.databaseList;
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
            case 7:
                if (id == 10617017)
                {
                    this.databaseList = (List)value;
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
