package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SQLJobInfo Java Class definition</p>
*/

@Id(13567101)
@TagId(19)
public class SQLJobInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DB = "db";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Db = new BinaryFieldDef(Fields.DB, "", "", 332397621, "SQLStatusTab", 0, 0, 0, true, false, false, true, 0, 3198, false, false);
    }

    protected List<SQLStatusTab>  db = null;

    public SQLJobInfo()
    {
    }

   /**
    *Gets the value of the 'Db' property.
    */ 
    public List<SQLStatusTab> getDb(boolean checkNull)
    {
        if(checkNull)
        {
            return getDb();
        }
        else{
            return db;
        }
    }

   /**
    *Gets the value of the 'Db' property.
    */      
    public List<SQLStatusTab> getDb()
    {
        if(db == null)
        {
            db = new ArrayList<SQLStatusTab>();
        }
        return db;
    }

   /**
    *Sets the value of the 'Db' property.
    */   
    public void setDb(List<SQLStatusTab> db)
    {
List<SQLStatusTab> _oldDb = this.db;
        this.db = db;
        firePropertyChange(Fields.DB, _oldDb, this.db); 
    }

   /**
    *Gets the names of the fields declared in the SQLJOBINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLJOBINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Db);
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
            case 8:
                if (id == 3198)
                    return FieldDefs.Db;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13567101;
    }

    public int getTagIdValue() 
    {
        return 19;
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
            case 8:
                if (id == 3198)
                        return this.db;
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
            case 8:
                if (id == 3198)
                {
                    this.db = (List)value;
                    return;
                }
        }
    }
}
