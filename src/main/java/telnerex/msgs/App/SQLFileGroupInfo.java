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
* <p>Description: SQLFileGroupInfo Java Class definition</p>
*/

@Id(12428963)
@TagId(30)
public class SQLFileGroupInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILE_GROUP_ID = "fileGroupId";
        String ASSOCIATED_SUBCLIENT_ID = "associatedSubclientId";
        String SUBCLIENT_NAME = "subclientName";
        String SQL_FILE_INFO = "sqlFileInfo";
        String GROUP_NAME = "groupName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FileGroupId = new BinaryFieldDef(Fields.FILE_GROUP_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11147998, false, false);
        BinaryFieldDef AssociatedSubclientId = new BinaryFieldDef(Fields.ASSOCIATED_SUBCLIENT_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12535712, false, false);
        BinaryFieldDef SubclientName = new BinaryFieldDef(Fields.SUBCLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4977462, false, false);
        BinaryFieldDef SqlFileInfo = new BinaryFieldDef(Fields.SQL_FILE_INFO, "", "", 514967576, "SQLFileInfo", 0, 0, 0, true, false, false, true, 0, 271416, false, false);
        BinaryFieldDef GroupName = new BinaryFieldDef(Fields.GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9997738, false, false);
    }

    protected Long  fileGroupId = null;
    protected Long  associatedSubclientId = null;
    protected String  subclientName = null;
    protected List<SQLFileInfo>  sqlFileInfo = null;
    protected String  groupName = null;

    public SQLFileGroupInfo()
    {
    }

   /**
    *Gets the value of the 'FileGroupId' property.
    */ 
    public Long getFileGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileGroupId();
        }
        else{
            return fileGroupId;
        }
    }

   /**
    *Gets the value of the 'FileGroupId' property.
    */      
    public long getFileGroupId()
    {
        if(fileGroupId == null)
        {
            fileGroupId = 0L;
        }
        return fileGroupId;
    }

   /**
    *Sets the value of the 'FileGroupId' property.
    */   
    public void setFileGroupId(long fileGroupId)
    {
        Long _oldFileGroupId = this.fileGroupId;
        this.fileGroupId = fileGroupId;
        firePropertyChange(Fields.FILE_GROUP_ID, _oldFileGroupId, this.fileGroupId); 
    }

   /**
    *Gets the value of the 'AssociatedSubclientId' property.
    */ 
    public Long getAssociatedSubclientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedSubclientId();
        }
        else{
            return associatedSubclientId;
        }
    }

   /**
    *Gets the value of the 'AssociatedSubclientId' property.
    */      
    public long getAssociatedSubclientId()
    {
        if(associatedSubclientId == null)
        {
            associatedSubclientId = 0L;
        }
        return associatedSubclientId;
    }

   /**
    *Sets the value of the 'AssociatedSubclientId' property.
    */   
    public void setAssociatedSubclientId(long associatedSubclientId)
    {
        Long _oldAssociatedSubclientId = this.associatedSubclientId;
        this.associatedSubclientId = associatedSubclientId;
        firePropertyChange(Fields.ASSOCIATED_SUBCLIENT_ID, _oldAssociatedSubclientId, this.associatedSubclientId); 
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */ 
    public String getSubclientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientName();
        }
        else{
            return subclientName;
        }
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */      
    public String getSubclientName()
    {
        if(subclientName == null)
        {
            subclientName = "";
        }
        return subclientName;
    }

   /**
    *Sets the value of the 'SubclientName' property.
    */   
    public void setSubclientName(String subclientName)
    {
        String _oldSubclientName = this.subclientName;
        this.subclientName = subclientName;
        firePropertyChange(Fields.SUBCLIENT_NAME, _oldSubclientName, this.subclientName); 
    }

   /**
    *Gets the value of the 'SqlFileInfo' property.
    */ 
    public List<SQLFileInfo> getSqlFileInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlFileInfo();
        }
        else{
            return sqlFileInfo;
        }
    }

   /**
    *Gets the value of the 'SqlFileInfo' property.
    */      
    public List<SQLFileInfo> getSqlFileInfo()
    {
        if(sqlFileInfo == null)
        {
            sqlFileInfo = new ArrayList<SQLFileInfo>();
        }
        return sqlFileInfo;
    }

   /**
    *Sets the value of the 'SqlFileInfo' property.
    */   
    public void setSqlFileInfo(List<SQLFileInfo> sqlFileInfo)
    {
        List<SQLFileInfo> _oldSqlFileInfo = this.sqlFileInfo;
        this.sqlFileInfo = sqlFileInfo;
        firePropertyChange(Fields.SQL_FILE_INFO, _oldSqlFileInfo, this.sqlFileInfo); 
    }

   /**
    *Gets the value of the 'GroupName' property.
    */ 
    public String getGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupName();
        }
        else{
            return groupName;
        }
    }

   /**
    *Gets the value of the 'GroupName' property.
    */      
    public String getGroupName()
    {
        if(groupName == null)
        {
            groupName = "";
        }
        return groupName;
    }

   /**
    *Sets the value of the 'GroupName' property.
    */   
    public void setGroupName(String groupName)
    {
        String _oldGroupName = this.groupName;
        this.groupName = groupName;
        firePropertyChange(Fields.GROUP_NAME, _oldGroupName, this.groupName); 
    }

   /**
    *Gets the names of the fields declared in the SQLFILEGROUPINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILE_GROUP_ID);
        allFields.add(Fields.ASSOCIATED_SUBCLIENT_ID);
        allFields.add(Fields.SUBCLIENT_NAME);
        allFields.add(Fields.SQL_FILE_INFO);
        allFields.add(Fields.GROUP_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLFILEGROUPINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FileGroupId);
        fDefList.add(FieldDefs.AssociatedSubclientId);
        fDefList.add(FieldDefs.SubclientName);
        fDefList.add(FieldDefs.SqlFileInfo);
        fDefList.add(FieldDefs.GroupName);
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
            case 2:
                if (id == 4977462)
                    return FieldDefs.SubclientName;
                if (id == 12535712)
                    return FieldDefs.AssociatedSubclientId;
            case 6:
                if (id == 271416)
                    return FieldDefs.SqlFileInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9997738)
                    return FieldDefs.GroupName;
                if (id == 11147998)
                    return FieldDefs.FileGroupId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12428963;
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
            case 2:
                if (id == 4977462)
                        return this.subclientName;
                if (id == 12535712)
                        return this.associatedSubclientId;
            case 6:
                if (id == 271416)
                        return this.sqlFileInfo;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9997738)
                        return this.groupName;
                if (id == 11147998)
                        return this.fileGroupId;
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
            case 2:
                if (id == 4977462)
                {
                    this.subclientName = (String)value;
                    return;
                }
                if (id == 12535712)
                {
                    this.associatedSubclientId = (Long)value;
                    return;
                }
            case 6:
                if (id == 271416)
                {
                    this.sqlFileInfo = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9997738)
                {
                    this.groupName = (String)value;
                    return;
                }
                if (id == 11147998)
                {
                    this.fileGroupId = (Long)value;
                    return;
                }
        }
    }
}
