package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Db2 Java Class definition</p>
*/

@Id(68436)
@TagId(98)
public class Db2 extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DB2_ARCHIVE_PATH = "db2ArchivePath";
        String DB2_AUDIT_ERROR_PATH = "db2AuditErrorPath";
        String DB2_RETRIEVE_PATH = "db2RetrievePath";
        String DEP_TABLES = "depTables";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Db2ArchivePath = new BinaryFieldDef(Fields.DB2_ARCHIVE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11779059, false, false);
        BinaryFieldDef Db2AuditErrorPath = new BinaryFieldDef(Fields.DB2_AUDIT_ERROR_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13387078, false, false);
        BinaryFieldDef Db2RetrievePath = new BinaryFieldDef(Fields.DB2_RETRIEVE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5760021, false, false);
        BinaryFieldDef DepTables = new BinaryFieldDef(Fields.DEP_TABLES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2631508, false, false);
    }

    protected String  db2ArchivePath = null;
    protected String  db2AuditErrorPath = null;
    protected String  db2RetrievePath = null;
    protected String  depTables = null;

    public Db2()
    {
    }

   /**
    *Gets the value of the 'Db2ArchivePath' property.
    */ 
    public String getDb2ArchivePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDb2ArchivePath();
        }
        else{
            return db2ArchivePath;
        }
    }

   /**
    *Gets the value of the 'Db2ArchivePath' property.
    */      
    public String getDb2ArchivePath()
    {
        if(db2ArchivePath == null)
        {
            db2ArchivePath = "";
        }
        return db2ArchivePath;
    }

   /**
    *Sets the value of the 'Db2ArchivePath' property.
    */   
    public void setDb2ArchivePath(String db2ArchivePath)
    {
        String _oldDb2ArchivePath = this.db2ArchivePath;
        this.db2ArchivePath = db2ArchivePath;
        firePropertyChange(Fields.DB2_ARCHIVE_PATH, _oldDb2ArchivePath, this.db2ArchivePath); 
    }

   /**
    *Gets the value of the 'Db2AuditErrorPath' property.
    */ 
    public String getDb2AuditErrorPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDb2AuditErrorPath();
        }
        else{
            return db2AuditErrorPath;
        }
    }

   /**
    *Gets the value of the 'Db2AuditErrorPath' property.
    */      
    public String getDb2AuditErrorPath()
    {
        if(db2AuditErrorPath == null)
        {
            db2AuditErrorPath = "";
        }
        return db2AuditErrorPath;
    }

   /**
    *Sets the value of the 'Db2AuditErrorPath' property.
    */   
    public void setDb2AuditErrorPath(String db2AuditErrorPath)
    {
        String _oldDb2AuditErrorPath = this.db2AuditErrorPath;
        this.db2AuditErrorPath = db2AuditErrorPath;
        firePropertyChange(Fields.DB2_AUDIT_ERROR_PATH, _oldDb2AuditErrorPath, this.db2AuditErrorPath); 
    }

   /**
    *Gets the value of the 'Db2RetrievePath' property.
    */ 
    public String getDb2RetrievePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDb2RetrievePath();
        }
        else{
            return db2RetrievePath;
        }
    }

   /**
    *Gets the value of the 'Db2RetrievePath' property.
    */      
    public String getDb2RetrievePath()
    {
        if(db2RetrievePath == null)
        {
            db2RetrievePath = "";
        }
        return db2RetrievePath;
    }

   /**
    *Sets the value of the 'Db2RetrievePath' property.
    */   
    public void setDb2RetrievePath(String db2RetrievePath)
    {
        String _oldDb2RetrievePath = this.db2RetrievePath;
        this.db2RetrievePath = db2RetrievePath;
        firePropertyChange(Fields.DB2_RETRIEVE_PATH, _oldDb2RetrievePath, this.db2RetrievePath); 
    }

   /**
    *Gets the value of the 'DepTables' property.
    */ 
    public String getDepTables(boolean checkNull)
    {
        if(checkNull)
        {
            return getDepTables();
        }
        else{
            return depTables;
        }
    }

   /**
    *Gets the value of the 'DepTables' property.
    */      
    public String getDepTables()
    {
        if(depTables == null)
        {
            depTables = "";
        }
        return depTables;
    }

   /**
    *Sets the value of the 'DepTables' property.
    */   
    public void setDepTables(String depTables)
    {
        String _oldDepTables = this.depTables;
        this.depTables = depTables;
        firePropertyChange(Fields.DEP_TABLES, _oldDepTables, this.depTables); 
    }

   /**
    *Gets the names of the fields declared in the DB2 class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DB2_ARCHIVE_PATH);
        allFields.add(Fields.DB2_AUDIT_ERROR_PATH);
        allFields.add(Fields.DB2_RETRIEVE_PATH);
        allFields.add(Fields.DEP_TABLES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DB2 object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Db2ArchivePath);
        fDefList.add(FieldDefs.Db2AuditErrorPath);
        fDefList.add(FieldDefs.Db2RetrievePath);
        fDefList.add(FieldDefs.DepTables);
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
                if (id == 5760021)
                    return FieldDefs.Db2RetrievePath;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2631508)
                    return FieldDefs.DepTables;
                if (id == 13387078)
                    return FieldDefs.Db2AuditErrorPath;
            case 9:
                if (id == 11779059)
                    return FieldDefs.Db2ArchivePath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 68436;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 5760021)
                        return this.db2RetrievePath;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2631508)
                        return this.depTables;
                if (id == 13387078)
                        return this.db2AuditErrorPath;
            case 9:
                if (id == 11779059)
                        return this.db2ArchivePath;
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
                if (id == 5760021)
                {
                    this.db2RetrievePath = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2631508)
                {
                    this.depTables = (String)value;
                    return;
                }
                if (id == 13387078)
                {
                    this.db2AuditErrorPath = (String)value;
                    return;
                }
            case 9:
                if (id == 11779059)
                {
                    this.db2ArchivePath = (String)value;
                    return;
                }
        }
    }
}
