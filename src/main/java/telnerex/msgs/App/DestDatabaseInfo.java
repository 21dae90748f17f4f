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
* <p>Description: DestDatabaseInfo Java Class definition</p>
*/

@Id(12347563)
@TagId(30)
public class DestDatabaseInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DB_CREDENTIALS = "dbCredentials";
        String DB_NAME = "dbName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DbCredentials = new BinaryFieldDef(Fields.DB_CREDENTIALS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13804446, false, false);
        BinaryFieldDef DbName = new BinaryFieldDef(Fields.DB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3050537, false, false);
    }

    protected String  dbCredentials = null;
    protected String  dbName = null;

    public DestDatabaseInfo()
    {
    }

   /**
    *Gets the value of the 'DbCredentials' property.
    */ 
    public String getDbCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbCredentials();
        }
        else{
            return dbCredentials;
        }
    }

   /**
    *Gets the value of the 'DbCredentials' property.
    */      
    public String getDbCredentials()
    {
        if(dbCredentials == null)
        {
            dbCredentials = "";
        }
        return dbCredentials;
    }

   /**
    *Sets the value of the 'DbCredentials' property.
    */   
    public void setDbCredentials(String dbCredentials)
    {
        String _oldDbCredentials = this.dbCredentials;
        this.dbCredentials = dbCredentials;
        firePropertyChange(Fields.DB_CREDENTIALS, _oldDbCredentials, this.dbCredentials); 
    }

   /**
    *Gets the value of the 'DbName' property.
    */ 
    public String getDbName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbName();
        }
        else{
            return dbName;
        }
    }

   /**
    *Gets the value of the 'DbName' property.
    */      
    public String getDbName()
    {
        if(dbName == null)
        {
            dbName = "";
        }
        return dbName;
    }

   /**
    *Sets the value of the 'DbName' property.
    */   
    public void setDbName(String dbName)
    {
        String _oldDbName = this.dbName;
        this.dbName = dbName;
        firePropertyChange(Fields.DB_NAME, _oldDbName, this.dbName); 
    }

   /**
    *Gets the names of the fields declared in the DESTDATABASEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DB_CREDENTIALS);
        allFields.add(Fields.DB_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DESTDATABASEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DbCredentials);
        fDefList.add(FieldDefs.DbName);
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
            case 6:
                if (id == 13804446)
                    return FieldDefs.DbCredentials;
            case 7:
                if (id == 3050537)
                    return FieldDefs.DbName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12347563;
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
            case 6:
                if (id == 13804446)
                        return this.dbCredentials;
            case 7:
                if (id == 3050537)
                        return this.dbName;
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
            case 6:
                if (id == 13804446)
                {
                    this.dbCredentials = (String)value;
                    return;
                }
            case 7:
                if (id == 3050537)
                {
                    this.dbName = (String)value;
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
