package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OracleArchiveData Java Class definition</p>
*/

@Id(14041870)
@TagId(101)
public class OracleArchiveData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCHIVE_QUERY = "archiveQuery";
        String NUM_ROWS = "numRows";
        String ARCHIVE_TABLESPACE_NAME = "archiveTablespaceName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchiveQuery = new BinaryFieldDef(Fields.ARCHIVE_QUERY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14381350, false, false);
        BinaryFieldDef NumRows = new BinaryFieldDef(Fields.NUM_ROWS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12283519, false, false);
        BinaryFieldDef ArchiveTablespaceName = new BinaryFieldDef(Fields.ARCHIVE_TABLESPACE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11225605, false, false);
    }

    protected String  archiveQuery = null;
    protected String  numRows = null;
    protected String  archiveTablespaceName = null;

    public OracleArchiveData()
    {
    }

   /**
    *Gets the value of the 'ArchiveQuery' property.
    */ 
    public String getArchiveQuery(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveQuery();
        }
        else{
            return archiveQuery;
        }
    }

   /**
    *Gets the value of the 'ArchiveQuery' property.
    */      
    public String getArchiveQuery()
    {
        if(archiveQuery == null)
        {
            archiveQuery = "";
        }
        return archiveQuery;
    }

   /**
    *Sets the value of the 'ArchiveQuery' property.
    */   
    public void setArchiveQuery(String archiveQuery)
    {
        String _oldArchiveQuery = this.archiveQuery;
        this.archiveQuery = archiveQuery;
        firePropertyChange(Fields.ARCHIVE_QUERY, _oldArchiveQuery, this.archiveQuery); 
    }

   /**
    *Gets the value of the 'NumRows' property.
    */ 
    public String getNumRows(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumRows();
        }
        else{
            return numRows;
        }
    }

   /**
    *Gets the value of the 'NumRows' property.
    */      
    public String getNumRows()
    {
        if(numRows == null)
        {
            numRows = "";
        }
        return numRows;
    }

   /**
    *Sets the value of the 'NumRows' property.
    */   
    public void setNumRows(String numRows)
    {
        String _oldNumRows = this.numRows;
        this.numRows = numRows;
        firePropertyChange(Fields.NUM_ROWS, _oldNumRows, this.numRows); 
    }

   /**
    *Gets the value of the 'ArchiveTablespaceName' property.
    */ 
    public String getArchiveTablespaceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveTablespaceName();
        }
        else{
            return archiveTablespaceName;
        }
    }

   /**
    *Gets the value of the 'ArchiveTablespaceName' property.
    */      
    public String getArchiveTablespaceName()
    {
        if(archiveTablespaceName == null)
        {
            archiveTablespaceName = "";
        }
        return archiveTablespaceName;
    }

   /**
    *Sets the value of the 'ArchiveTablespaceName' property.
    */   
    public void setArchiveTablespaceName(String archiveTablespaceName)
    {
        String _oldArchiveTablespaceName = this.archiveTablespaceName;
        this.archiveTablespaceName = archiveTablespaceName;
        firePropertyChange(Fields.ARCHIVE_TABLESPACE_NAME, _oldArchiveTablespaceName, this.archiveTablespaceName); 
    }

   /**
    *Gets the names of the fields declared in the ORACLEARCHIVEDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCHIVE_QUERY);
        allFields.add(Fields.NUM_ROWS);
        allFields.add(Fields.ARCHIVE_TABLESPACE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLEARCHIVEDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchiveQuery);
        fDefList.add(FieldDefs.NumRows);
        fDefList.add(FieldDefs.ArchiveTablespaceName);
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
                if (id == 14381350)
                    return FieldDefs.ArchiveQuery;
            case 5:
                if (id == 11225605)
                    return FieldDefs.ArchiveTablespaceName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 12283519)
                    return FieldDefs.NumRows;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14041870;
    }

    public int getTagIdValue() 
    {
        return 101;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 14381350)
                        return this.archiveQuery;
            case 5:
                if (id == 11225605)
                        return this.archiveTablespaceName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 12283519)
                        return this.numRows;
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
                if (id == 14381350)
                {
                    this.archiveQuery = (String)value;
                    return;
                }
            case 5:
                if (id == 11225605)
                {
                    this.archiveTablespaceName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 12283519)
                {
                    this.numRows = (String)value;
                    return;
                }
        }
    }
}
