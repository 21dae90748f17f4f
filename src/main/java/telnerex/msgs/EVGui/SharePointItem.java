package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SharePointItem Java Class definition</p>
*/

@Id(15860676)
@TagId(50)
public class SharePointItem extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OBJECT_TYPE = "objectType";
        String RELATIVE_PATH = "relativePath";
        String LOCAL_CLIENT = "localClient";
        String CONTENT_PATH = "contentPath";
        String SQL_CLIENT = "sqlClient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ObjectType = new BinaryFieldDef(Fields.OBJECT_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9891609, false, false);
        BinaryFieldDef RelativePath = new BinaryFieldDef(Fields.RELATIVE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13077777, false, false);
        BinaryFieldDef LocalClient = new BinaryFieldDef(Fields.LOCAL_CLIENT, "", "", 840887030, "LocalClient", 0, 0, 0, false, false, false, true, 0, 11879190, false, false);
        BinaryFieldDef ContentPath = new BinaryFieldDef(Fields.CONTENT_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13379646, false, false);
        BinaryFieldDef SqlClient = new BinaryFieldDef(Fields.SQL_CLIENT, "", "", 841853721, "SqlClient", 0, 0, 0, false, false, false, true, 0, 12290873, false, false);
    }

    protected Integer  objectType = null;
    protected String  relativePath = null;
    protected LocalClient  localClient = null;
    protected String  contentPath = null;
    protected SqlClient  sqlClient = null;

    public SharePointItem()
    {
    }

   /**
    *Gets the value of the 'ObjectType' property.
    */ 
    public Integer getObjectType(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectType();
        }
        else{
            return objectType;
        }
    }

   /**
    *Gets the value of the 'ObjectType' property.
    */      
    public int getObjectType()
    {
        if(objectType == null)
        {
            objectType = 0;
        }
        return objectType;
    }

   /**
    *Sets the value of the 'ObjectType' property.
    */   
    public void setObjectType(int objectType)
    {
        Integer _oldObjectType = this.objectType;
        this.objectType = objectType;
        firePropertyChange(Fields.OBJECT_TYPE, _oldObjectType, this.objectType); 
    }

   /**
    *Gets the value of the 'RelativePath' property.
    */ 
    public String getRelativePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getRelativePath();
        }
        else{
            return relativePath;
        }
    }

   /**
    *Gets the value of the 'RelativePath' property.
    */      
    public String getRelativePath()
    {
        if(relativePath == null)
        {
            relativePath = "";
        }
        return relativePath;
    }

   /**
    *Sets the value of the 'RelativePath' property.
    */   
    public void setRelativePath(String relativePath)
    {
        String _oldRelativePath = this.relativePath;
        this.relativePath = relativePath;
        firePropertyChange(Fields.RELATIVE_PATH, _oldRelativePath, this.relativePath); 
    }

   /**
    *Gets the value of the 'LocalClient' property.
    */ 
    public LocalClient getLocalClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocalClient();
        }
        else{
            return localClient;
        }
    }

   /**
    *Gets the value of the 'LocalClient' property.
    */      
    public LocalClient getLocalClient()
    {
        if(localClient == null)
        {
            localClient = new LocalClient();
        }
        return localClient;
    }

   /**
    *Sets the value of the 'LocalClient' property.
    */   
    public void setLocalClient(LocalClient localClient)
    {
        LocalClient _oldLocalClient = this.localClient;
        this.localClient = localClient;
        firePropertyChange(Fields.LOCAL_CLIENT, _oldLocalClient, this.localClient); 
    }

   /**
    *Gets the value of the 'ContentPath' property.
    */ 
    public String getContentPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentPath();
        }
        else{
            return contentPath;
        }
    }

   /**
    *Gets the value of the 'ContentPath' property.
    */      
    public String getContentPath()
    {
        if(contentPath == null)
        {
            contentPath = "";
        }
        return contentPath;
    }

   /**
    *Sets the value of the 'ContentPath' property.
    */   
    public void setContentPath(String contentPath)
    {
        String _oldContentPath = this.contentPath;
        this.contentPath = contentPath;
        firePropertyChange(Fields.CONTENT_PATH, _oldContentPath, this.contentPath); 
    }

   /**
    *Gets the value of the 'SqlClient' property.
    */ 
    public SqlClient getSqlClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlClient();
        }
        else{
            return sqlClient;
        }
    }

   /**
    *Gets the value of the 'SqlClient' property.
    */      
    public SqlClient getSqlClient()
    {
        if(sqlClient == null)
        {
            sqlClient = new SqlClient();
        }
        return sqlClient;
    }

   /**
    *Sets the value of the 'SqlClient' property.
    */   
    public void setSqlClient(SqlClient sqlClient)
    {
SqlClient _oldSqlClient = this.sqlClient;
        this.sqlClient = sqlClient;
        firePropertyChange(Fields.SQL_CLIENT, _oldSqlClient, this.sqlClient); 
    }

   /**
    *Gets the names of the fields declared in the SHAREPOINTITEM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OBJECT_TYPE);
        allFields.add(Fields.RELATIVE_PATH);
        allFields.add(Fields.LOCAL_CLIENT);
        allFields.add(Fields.CONTENT_PATH);
        allFields.add(Fields.SQL_CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHAREPOINTITEM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ObjectType);
        fDefList.add(FieldDefs.RelativePath);
        fDefList.add(FieldDefs.LocalClient);
        fDefList.add(FieldDefs.ContentPath);
        fDefList.add(FieldDefs.SqlClient);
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
                if (id == 11879190)
                    return FieldDefs.LocalClient;
            case 3:
                if (id == 12290873)
                    return FieldDefs.SqlClient;
            case 6:
                if (id == 13379646)
                    return FieldDefs.ContentPath;
            case 7:
                if (id == 13077777)
                    return FieldDefs.RelativePath;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9891609)
                    return FieldDefs.ObjectType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15860676;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 11879190)
                        return this.localClient;
            case 3:
                if (id == 12290873)
                        return this.sqlClient;
            case 6:
                if (id == 13379646)
                        return this.contentPath;
            case 7:
                if (id == 13077777)
                        return this.relativePath;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9891609)
                        return this.objectType;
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
                if (id == 11879190)
                {
                    this.localClient = (LocalClient)value;
                    return;
                }
            case 3:
                if (id == 12290873)
                {
                    this.sqlClient = (SqlClient)value;
                    return;
                }
            case 6:
                if (id == 13379646)
                {
                    this.contentPath = (String)value;
                    return;
                }
            case 7:
                if (id == 13077777)
                {
                    this.relativePath = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9891609)
                {
                    this.objectType = (Integer)value;
                    return;
                }
        }
    }
}
