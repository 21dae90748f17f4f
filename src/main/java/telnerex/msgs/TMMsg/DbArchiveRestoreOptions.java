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
* <p>Description: DbArchiveRestoreOptions Java Class definition</p>
*/

@Id(16291732)
@TagId(12)
public class DbArchiveRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SQL_ARCHIVE_OPTIONS = "sqlArchiveOptions";
        String CONNECT_DETAILS = "connectDetails";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SqlArchiveOptions = new BinaryFieldDef(Fields.SQL_ARCHIVE_OPTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13076714, false, false);
        BinaryFieldDef ConnectDetails = new BinaryFieldDef(Fields.CONNECT_DETAILS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12129784, false, false);
    }

    protected String  sqlArchiveOptions = null;
    protected String  connectDetails = null;

    public DbArchiveRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'SqlArchiveOptions' property.
    */ 
    public String getSqlArchiveOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlArchiveOptions();
        }
        else{
            return sqlArchiveOptions;
        }
    }

   /**
    *Gets the value of the 'SqlArchiveOptions' property.
    */      
    public String getSqlArchiveOptions()
    {
        if(sqlArchiveOptions == null)
        {
            sqlArchiveOptions = "";
        }
        return sqlArchiveOptions;
    }

   /**
    *Sets the value of the 'SqlArchiveOptions' property.
    */   
    public void setSqlArchiveOptions(String sqlArchiveOptions)
    {
        String _oldSqlArchiveOptions = this.sqlArchiveOptions;
        this.sqlArchiveOptions = sqlArchiveOptions;
        firePropertyChange(Fields.SQL_ARCHIVE_OPTIONS, _oldSqlArchiveOptions, this.sqlArchiveOptions); 
    }

   /**
    *Gets the value of the 'ConnectDetails' property.
    */ 
    public String getConnectDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnectDetails();
        }
        else{
            return connectDetails;
        }
    }

   /**
    *Gets the value of the 'ConnectDetails' property.
    */      
    public String getConnectDetails()
    {
        if(connectDetails == null)
        {
            connectDetails = "";
        }
        return connectDetails;
    }

   /**
    *Sets the value of the 'ConnectDetails' property.
    */   
    public void setConnectDetails(String connectDetails)
    {
        String _oldConnectDetails = this.connectDetails;
        this.connectDetails = connectDetails;
        firePropertyChange(Fields.CONNECT_DETAILS, _oldConnectDetails, this.connectDetails); 
    }

   /**
    *Gets the names of the fields declared in the DBARCHIVERESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SQL_ARCHIVE_OPTIONS);
        allFields.add(Fields.CONNECT_DETAILS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBARCHIVERESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SqlArchiveOptions);
        fDefList.add(FieldDefs.ConnectDetails);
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
            case 4:
                if (id == 12129784)
                    return FieldDefs.ConnectDetails;
                if (id == 13076714)
                    return FieldDefs.SqlArchiveOptions;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16291732;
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
            case 4:
                if (id == 12129784)
                        return this.connectDetails;
                if (id == 13076714)
                        return this.sqlArchiveOptions;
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
            case 4:
                if (id == 12129784)
                {
                    this.connectDetails = (String)value;
                    return;
                }
                if (id == 13076714)
                {
                    this.sqlArchiveOptions = (String)value;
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
