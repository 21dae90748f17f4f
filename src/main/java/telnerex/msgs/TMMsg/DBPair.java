package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DBPair Java Class definition</p>
*/

@Id(13725816)
@TagId(12)
public class DBPair extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FROM_DB = "fromDB";
        String TO_DB = "toDB";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FromDB = new BinaryFieldDef(Fields.FROM_DB, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8969640, false, false);
        BinaryFieldDef ToDB = new BinaryFieldDef(Fields.TO_DB, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3564601, false, false);
    }

    protected String  fromDB = null;
    protected String  toDB = null;

    public DBPair()
    {
    }

   /**
    *Gets the value of the 'FromDB' property.
    */ 
    public String getFromDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromDB();
        }
        else{
            return fromDB;
        }
    }

   /**
    *Gets the value of the 'FromDB' property.
    */      
    public String getFromDB()
    {
        if(fromDB == null)
        {
            fromDB = "";
        }
        return fromDB;
    }

   /**
    *Sets the value of the 'FromDB' property.
    */   
    public void setFromDB(String fromDB)
    {
        String _oldFromDB = this.fromDB;
        this.fromDB = fromDB;
        firePropertyChange(Fields.FROM_DB, _oldFromDB, this.fromDB); 
    }

   /**
    *Gets the value of the 'ToDB' property.
    */ 
    public String getToDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getToDB();
        }
        else{
            return toDB;
        }
    }

   /**
    *Gets the value of the 'ToDB' property.
    */      
    public String getToDB()
    {
        if(toDB == null)
        {
            toDB = "";
        }
        return toDB;
    }

   /**
    *Sets the value of the 'ToDB' property.
    */   
    public void setToDB(String toDB)
    {
        String _oldToDB = this.toDB;
        this.toDB = toDB;
        firePropertyChange(Fields.TO_DB, _oldToDB, this.toDB); 
    }

   /**
    *Gets the names of the fields declared in the DBPAIR class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FROM_DB);
        allFields.add(Fields.TO_DB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBPAIR object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FromDB);
        fDefList.add(FieldDefs.ToDB);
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
                if (id == 8969640)
                    return FieldDefs.FromDB;
            case 1:
                if (id == 3564601)
                    return FieldDefs.ToDB;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13725816;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8969640)
                        return this.fromDB;
            case 1:
                if (id == 3564601)
                        return this.toDB;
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
                if (id == 8969640)
                {
                    this.fromDB = (String)value;
                    return;
                }
            case 1:
                if (id == 3564601)
                {
                    this.toDB = (String)value;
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
