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
* <p>Description: SQLAvailabilityDatabase Java Class definition</p>
*/

@Id(9753284)
@TagId(30)
public class SQLAvailabilityDatabase extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DB_ID = "DBId";
        String DB_NAME = "DBName";
        String CREATION_DATE = "creationDate";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DBId = new BinaryFieldDef(Fields.DB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2091577, false, false);
        BinaryFieldDef DBName = new BinaryFieldDef(Fields.DB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13666345, false, false);
        BinaryFieldDef CreationDate = new BinaryFieldDef(Fields.CREATION_DATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8473389, false, false);
    }

    protected Integer  DBId = null;
    protected String  DBName = null;
    protected Integer  creationDate = null;

    public SQLAvailabilityDatabase()
    {
    }

   /**
    *Gets the value of the 'DBId' property.
    */ 
    public Integer getDBId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDBId();
        }
        else{
            return DBId;
        }
    }

   /**
    *Gets the value of the 'DBId' property.
    */      
    public int getDBId()
    {
        if(DBId == null)
        {
            DBId = 0;
        }
        return DBId;
    }

   /**
    *Sets the value of the 'DBId' property.
    */   
    public void setDBId(int DBId)
    {
        Integer _oldDBId = this.DBId;
        this.DBId = DBId;
        firePropertyChange(Fields.DB_ID, _oldDBId, this.DBId); 
    }

   /**
    *Gets the value of the 'DBName' property.
    */ 
    public String getDBName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDBName();
        }
        else{
            return DBName;
        }
    }

   /**
    *Gets the value of the 'DBName' property.
    */      
    public String getDBName()
    {
        if(DBName == null)
        {
            DBName = "";
        }
        return DBName;
    }

   /**
    *Sets the value of the 'DBName' property.
    */   
    public void setDBName(String DBName)
    {
        String _oldDBName = this.DBName;
        this.DBName = DBName;
        firePropertyChange(Fields.DB_NAME, _oldDBName, this.DBName); 
    }

   /**
    *Gets the value of the 'CreationDate' property.
    */ 
    public Integer getCreationDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreationDate();
        }
        else{
            return creationDate;
        }
    }

   /**
    *Gets the value of the 'CreationDate' property.
    */      
    public int getCreationDate()
    {
        if(creationDate == null)
        {
            creationDate = 0;
        }
        return creationDate;
    }

   /**
    *Sets the value of the 'CreationDate' property.
    */   
    public void setCreationDate(int creationDate)
    {
        Integer _oldCreationDate = this.creationDate;
        this.creationDate = creationDate;
        firePropertyChange(Fields.CREATION_DATE, _oldCreationDate, this.creationDate); 
    }

   /**
    *Gets the names of the fields declared in the SQLAVAILABILITYDATABASE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DB_ID);
        allFields.add(Fields.DB_NAME);
        allFields.add(Fields.CREATION_DATE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLAVAILABILITYDATABASE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DBId);
        fDefList.add(FieldDefs.DBName);
        fDefList.add(FieldDefs.CreationDate);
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
            case 5:
                if (id == 13666345)
                    return FieldDefs.DBName;
            case 7:
                if (id == 2091577)
                    return FieldDefs.DBId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8473389)
                    return FieldDefs.CreationDate;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9753284;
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
            case 5:
                if (id == 13666345)
                        return this.DBName;
            case 7:
                if (id == 2091577)
                        return this.DBId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8473389)
                        return this.creationDate;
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
            case 5:
                if (id == 13666345)
                {
                    this.DBName = (String)value;
                    return;
                }
            case 7:
                if (id == 2091577)
                {
                    this.DBId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8473389)
                {
                    this.creationDate = (Integer)value;
                    return;
                }
        }
    }
}
