package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Oracle Java Class definition</p>
*/

@Id(4385182)
@TagId(121)
public class Oracle extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCHIVE_DATA = "archiveData";
        String DEP_TABLES = "depTables";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchiveData = new BinaryFieldDef(Fields.ARCHIVE_DATA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13046668, false, false);
        BinaryFieldDef DepTables = new BinaryFieldDef(Fields.DEP_TABLES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2631508, false, false);
    }

    protected String  archiveData = null;
    protected String  depTables = null;

    public Oracle()
    {
    }

   /**
    *Gets the value of the 'ArchiveData' property.
    */ 
    public String getArchiveData(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveData();
        }
        else{
            return archiveData;
        }
    }

   /**
    *Gets the value of the 'ArchiveData' property.
    */      
    public String getArchiveData()
    {
        if(archiveData == null)
        {
            archiveData = "";
        }
        return archiveData;
    }

   /**
    *Sets the value of the 'ArchiveData' property.
    */   
    public void setArchiveData(String archiveData)
    {
        String _oldArchiveData = this.archiveData;
        this.archiveData = archiveData;
        firePropertyChange(Fields.ARCHIVE_DATA, _oldArchiveData, this.archiveData); 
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
    *Gets the names of the fields declared in the ORACLE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCHIVE_DATA);
        allFields.add(Fields.DEP_TABLES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchiveData);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2631508)
                    return FieldDefs.DepTables;
                if (id == 13046668)
                    return FieldDefs.ArchiveData;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4385182;
    }

    public int getTagIdValue() 
    {
        return 121;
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
                if (id == 2631508)
                        return this.depTables;
                if (id == 13046668)
                        return this.archiveData;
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
                if (id == 2631508)
                {
                    this.depTables = (String)value;
                    return;
                }
                if (id == 13046668)
                {
                    this.archiveData = (String)value;
                    return;
                }
        }
    }
}
