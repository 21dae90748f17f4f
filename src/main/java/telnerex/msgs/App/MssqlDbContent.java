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
* <p>Description: MssqlDbContent Java Class definition</p>
*/

@Id(10350771)
@TagId(30)
public class MssqlDbContent extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATABASE_ID = "databaseId";
        String DATABASE_NAME = "databaseName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DatabaseId = new BinaryFieldDef(Fields.DATABASE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11184118, false, false);
        BinaryFieldDef DatabaseName = new BinaryFieldDef(Fields.DATABASE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10668710, false, false);
    }

    protected Integer  databaseId = null;
    protected String  databaseName = null;

    public MssqlDbContent()
    {
    }

   /**
    *Gets the value of the 'DatabaseId' property.
    */ 
    public Integer getDatabaseId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseId();
        }
        else{
            return databaseId;
        }
    }

   /**
    *Gets the value of the 'DatabaseId' property.
    */      
    public int getDatabaseId()
    {
        if(databaseId == null)
        {
            databaseId = 0;
        }
        return databaseId;
    }

   /**
    *Sets the value of the 'DatabaseId' property.
    */   
    public void setDatabaseId(int databaseId)
    {
        Integer _oldDatabaseId = this.databaseId;
        this.databaseId = databaseId;
        firePropertyChange(Fields.DATABASE_ID, _oldDatabaseId, this.databaseId); 
    }

   /**
    *Gets the value of the 'DatabaseName' property.
    */ 
    public String getDatabaseName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseName();
        }
        else{
            return databaseName;
        }
    }

   /**
    *Gets the value of the 'DatabaseName' property.
    */      
    public String getDatabaseName()
    {
        if(databaseName == null)
        {
            databaseName = "";
        }
        return databaseName;
    }

   /**
    *Sets the value of the 'DatabaseName' property.
    */   
    public void setDatabaseName(String databaseName)
    {
        String _oldDatabaseName = this.databaseName;
        this.databaseName = databaseName;
        firePropertyChange(Fields.DATABASE_NAME, _oldDatabaseName, this.databaseName); 
    }

   /**
    *Gets the names of the fields declared in the MSSQLDBCONTENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATABASE_ID);
        allFields.add(Fields.DATABASE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MSSQLDBCONTENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DatabaseId);
        fDefList.add(FieldDefs.DatabaseName);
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
                if (id == 10668710)
                    return FieldDefs.DatabaseName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11184118)
                    return FieldDefs.DatabaseId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10350771;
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
                if (id == 10668710)
                        return this.databaseName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11184118)
                        return this.databaseId;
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
                if (id == 10668710)
                {
                    this.databaseName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11184118)
                {
                    this.databaseId = (Integer)value;
                    return;
                }
        }
    }
}
