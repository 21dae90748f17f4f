package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SharepointRBSOption Java Class definition</p>
*/

@Id(7543911)
@TagId(12)
public class SharepointRBSOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILE_SYSTEM_SOURCE = "fileSystemSource";
        String FILE_SYSTEM_SOURCE_CLIENT = "fileSystemSourceClient";
        String FILE_SYSTEM_DESTINATION = "fileSystemDestination";
        String SQL_SOURCE = "sqlSource";
        String SQL_DESTINATION = "sqlDestination";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FileSystemSource = new BinaryFieldDef(Fields.FILE_SYSTEM_SOURCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14948038, false, false);
        BinaryFieldDef FileSystemSourceClient = new BinaryFieldDef(Fields.FILE_SYSTEM_SOURCE_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 8735281, false, false);
        BinaryFieldDef FileSystemDestination = new BinaryFieldDef(Fields.FILE_SYSTEM_DESTINATION, "", "", 209408192, "RestoreDestination", 0, 0, 0, false, false, false, true, 0, 6031427, false, false);
        BinaryFieldDef SqlSource = new BinaryFieldDef(Fields.SQL_SOURCE, "", "", 212541289, "SqlSource", 0, 0, 0, false, false, false, true, 0, 3735433, false, false);
        BinaryFieldDef SqlDestination = new BinaryFieldDef(Fields.SQL_DESTINATION, "", "", 209408192, "RestoreDestination", 0, 0, 0, false, false, false, true, 0, 10035552, false, false);
    }

    protected List  fileSystemSource = null;
    protected ClientEntity  fileSystemSourceClient = null;
    protected RestoreDestination  fileSystemDestination = null;
    protected SqlSource  sqlSource = null;
    protected RestoreDestination  sqlDestination = null;

    public SharepointRBSOption()
    {
    }

   /**
    *Gets the value of the 'FileSystemSource' property.
    */ 
    public List getFileSystemSource(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileSystemSource();
        }
        else{
            return fileSystemSource;
        }
    }

   /**
    *Gets the value of the 'FileSystemSource' property.
    */      
    public List getFileSystemSource()
    {
        if(fileSystemSource == null)
        {
            fileSystemSource = new ArrayList<Object>();
        }
        return fileSystemSource;
    }

   /**
    *Sets the value of the 'FileSystemSource' property.
    */   
    public void setFileSystemSource(List fileSystemSource)
    {
        List _oldFileSystemSource = this.fileSystemSource;
        this.fileSystemSource = fileSystemSource;
        firePropertyChange(Fields.FILE_SYSTEM_SOURCE, _oldFileSystemSource, this.fileSystemSource); 
    }

   /**
    *Gets the value of the 'FileSystemSourceClient' property.
    */ 
    public ClientEntity getFileSystemSourceClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileSystemSourceClient();
        }
        else{
            return fileSystemSourceClient;
        }
    }

   /**
    *Gets the value of the 'FileSystemSourceClient' property.
    */      
    public ClientEntity getFileSystemSourceClient()
    {
        if(fileSystemSourceClient == null)
        {
            fileSystemSourceClient = new ClientEntity();
        }
        return fileSystemSourceClient;
    }

   /**
    *Sets the value of the 'FileSystemSourceClient' property.
    */   
    public void setFileSystemSourceClient(ClientEntity fileSystemSourceClient)
    {
        ClientEntity _oldFileSystemSourceClient = this.fileSystemSourceClient;
        this.fileSystemSourceClient = fileSystemSourceClient;
        firePropertyChange(Fields.FILE_SYSTEM_SOURCE_CLIENT, _oldFileSystemSourceClient, this.fileSystemSourceClient); 
    }

   /**
    *Gets the value of the 'FileSystemDestination' property.
    */ 
    public RestoreDestination getFileSystemDestination(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileSystemDestination();
        }
        else{
            return fileSystemDestination;
        }
    }

   /**
    *Gets the value of the 'FileSystemDestination' property.
    */      
    public RestoreDestination getFileSystemDestination()
    {
        if(fileSystemDestination == null)
        {
            fileSystemDestination = new RestoreDestination();
        }
        return fileSystemDestination;
    }

   /**
    *Sets the value of the 'FileSystemDestination' property.
    */   
    public void setFileSystemDestination(RestoreDestination fileSystemDestination)
    {
        RestoreDestination _oldFileSystemDestination = this.fileSystemDestination;
        this.fileSystemDestination = fileSystemDestination;
        firePropertyChange(Fields.FILE_SYSTEM_DESTINATION, _oldFileSystemDestination, this.fileSystemDestination); 
    }

   /**
    *Gets the value of the 'SqlSource' property.
    */ 
    public SqlSource getSqlSource(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlSource();
        }
        else{
            return sqlSource;
        }
    }

   /**
    *Gets the value of the 'SqlSource' property.
    */      
    public SqlSource getSqlSource()
    {
        if(sqlSource == null)
        {
            sqlSource = new SqlSource();
        }
        return sqlSource;
    }

   /**
    *Sets the value of the 'SqlSource' property.
    */   
    public void setSqlSource(SqlSource sqlSource)
    {
        SqlSource _oldSqlSource = this.sqlSource;
        this.sqlSource = sqlSource;
        firePropertyChange(Fields.SQL_SOURCE, _oldSqlSource, this.sqlSource); 
    }

   /**
    *Gets the value of the 'SqlDestination' property.
    */ 
    public RestoreDestination getSqlDestination(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlDestination();
        }
        else{
            return sqlDestination;
        }
    }

   /**
    *Gets the value of the 'SqlDestination' property.
    */      
    public RestoreDestination getSqlDestination()
    {
        if(sqlDestination == null)
        {
            sqlDestination = new RestoreDestination();
        }
        return sqlDestination;
    }

   /**
    *Sets the value of the 'SqlDestination' property.
    */   
    public void setSqlDestination(RestoreDestination sqlDestination)
    {
        RestoreDestination _oldSqlDestination = this.sqlDestination;
        this.sqlDestination = sqlDestination;
        firePropertyChange(Fields.SQL_DESTINATION, _oldSqlDestination, this.sqlDestination); 
    }

   /**
    *Gets the names of the fields declared in the SHAREPOINTRBSOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILE_SYSTEM_SOURCE);
        allFields.add(Fields.FILE_SYSTEM_SOURCE_CLIENT);
        allFields.add(Fields.FILE_SYSTEM_DESTINATION);
        allFields.add(Fields.SQL_SOURCE);
        allFields.add(Fields.SQL_DESTINATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHAREPOINTRBSOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FileSystemSource);
        fDefList.add(FieldDefs.FileSystemSourceClient);
        fDefList.add(FieldDefs.FileSystemDestination);
        fDefList.add(FieldDefs.SqlSource);
        fDefList.add(FieldDefs.SqlDestination);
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
                if (id == 8735281)
                    return FieldDefs.FileSystemSourceClient;
            case 2:
                if (id == 10035552)
                    return FieldDefs.SqlDestination;
            case 3:
                if (id == 3735433)
                    return FieldDefs.SqlSource;
            case 7:
                if (id == 6031427)
                    return FieldDefs.FileSystemDestination;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 14948038)
                    return FieldDefs.FileSystemSource;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7543911;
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
            case 1:
                if (id == 8735281)
                        return this.fileSystemSourceClient;
            case 2:
                if (id == 10035552)
                        return this.sqlDestination;
            case 3:
                if (id == 3735433)
                        return this.sqlSource;
            case 7:
                if (id == 6031427)
                        return this.fileSystemDestination;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 14948038)
                        return this.fileSystemSource;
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
                if (id == 8735281)
                {
                    this.fileSystemSourceClient = (ClientEntity)value;
                    return;
                }
            case 2:
                if (id == 10035552)
                {
                    this.sqlDestination = (RestoreDestination)value;
                    return;
                }
            case 3:
                if (id == 3735433)
                {
                    this.sqlSource = (SqlSource)value;
                    return;
                }
            case 7:
                if (id == 6031427)
                {
                    this.fileSystemDestination = (RestoreDestination)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 14948038)
                {
                    this.fileSystemSource = (List)value;
                    return;
                }
        }
    }
}
