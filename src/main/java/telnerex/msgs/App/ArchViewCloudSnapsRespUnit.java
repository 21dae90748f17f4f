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
* <p>Description: ArchViewCloudSnapsRespUnit Java Class definition</p>
*/

@Id(365027)
@TagId(30)
public class ArchViewCloudSnapsRespUnit extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNAP_SHOT_NAME = "snapShotName";
        String DB_NAME = "dbName";
        String CREATE_TIME = "createTime";
        String DB_TYPE = "dbType";
        String RDS_ATTRIBUTES = "rdsAttributes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SnapShotName = new BinaryFieldDef(Fields.SNAP_SHOT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5351055, false, false);
        BinaryFieldDef DbName = new BinaryFieldDef(Fields.DB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3050537, false, false);
        BinaryFieldDef CreateTime = new BinaryFieldDef(Fields.CREATE_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10258921, false, false);
        BinaryFieldDef DbType = new BinaryFieldDef(Fields.DB_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3252440, false, false);
        BinaryFieldDef RdsAttributes = new BinaryFieldDef(Fields.RDS_ATTRIBUTES, "", "", 508394648, "RDSAttributes", 0, 0, 0, false, false, false, true, 0, 7950520, false, false);
    }

    protected String  snapShotName = null;
    protected String  dbName = null;
    protected Long  createTime = null;
    protected String  dbType = null;
    protected RDSAttributes  rdsAttributes = null;

    public ArchViewCloudSnapsRespUnit()
    {
    }

   /**
    *Gets the value of the 'SnapShotName' property.
    */ 
    public String getSnapShotName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapShotName();
        }
        else{
            return snapShotName;
        }
    }

   /**
    *Gets the value of the 'SnapShotName' property.
    */      
    public String getSnapShotName()
    {
        if(snapShotName == null)
        {
            snapShotName = "";
        }
        return snapShotName;
    }

   /**
    *Sets the value of the 'SnapShotName' property.
    */   
    public void setSnapShotName(String snapShotName)
    {
        String _oldSnapShotName = this.snapShotName;
        this.snapShotName = snapShotName;
        firePropertyChange(Fields.SNAP_SHOT_NAME, _oldSnapShotName, this.snapShotName); 
    }

   /**
    *Gets the value of the 'DbName' property.
    */ 
    public String getDbName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbName();
        }
        else{
            return dbName;
        }
    }

   /**
    *Gets the value of the 'DbName' property.
    */      
    public String getDbName()
    {
        if(dbName == null)
        {
            dbName = "";
        }
        return dbName;
    }

   /**
    *Sets the value of the 'DbName' property.
    */   
    public void setDbName(String dbName)
    {
        String _oldDbName = this.dbName;
        this.dbName = dbName;
        firePropertyChange(Fields.DB_NAME, _oldDbName, this.dbName); 
    }

   /**
    *Gets the value of the 'CreateTime' property.
    */ 
    public Long getCreateTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateTime();
        }
        else{
            return createTime;
        }
    }

   /**
    *Gets the value of the 'CreateTime' property.
    */      
    public long getCreateTime()
    {
        if(createTime == null)
        {
            createTime = 0L;
        }
        return createTime;
    }

   /**
    *Sets the value of the 'CreateTime' property.
    */   
    public void setCreateTime(long createTime)
    {
        Long _oldCreateTime = this.createTime;
        this.createTime = createTime;
        firePropertyChange(Fields.CREATE_TIME, _oldCreateTime, this.createTime); 
    }

   /**
    *Gets the value of the 'DbType' property.
    */ 
    public String getDbType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbType();
        }
        else{
            return dbType;
        }
    }

   /**
    *Gets the value of the 'DbType' property.
    */      
    public String getDbType()
    {
        if(dbType == null)
        {
            dbType = "";
        }
        return dbType;
    }

   /**
    *Sets the value of the 'DbType' property.
    */   
    public void setDbType(String dbType)
    {
        String _oldDbType = this.dbType;
        this.dbType = dbType;
        firePropertyChange(Fields.DB_TYPE, _oldDbType, this.dbType); 
    }

   /**
    *Gets the value of the 'RdsAttributes' property.
    */ 
    public RDSAttributes getRdsAttributes(boolean checkNull)
    {
        if(checkNull)
        {
            return getRdsAttributes();
        }
        else{
            return rdsAttributes;
        }
    }

   /**
    *Gets the value of the 'RdsAttributes' property.
    */      
    public RDSAttributes getRdsAttributes()
    {
        if(rdsAttributes == null)
        {
            rdsAttributes = new RDSAttributes();
        }
        return rdsAttributes;
    }

   /**
    *Sets the value of the 'RdsAttributes' property.
    */   
    public void setRdsAttributes(RDSAttributes rdsAttributes)
    {
        RDSAttributes _oldRdsAttributes = this.rdsAttributes;
        this.rdsAttributes = rdsAttributes;
        firePropertyChange(Fields.RDS_ATTRIBUTES, _oldRdsAttributes, this.rdsAttributes); 
    }

   /**
    *Gets the names of the fields declared in the ARCHVIEWCLOUDSNAPSRESPUNIT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNAP_SHOT_NAME);
        allFields.add(Fields.DB_NAME);
        allFields.add(Fields.CREATE_TIME);
        allFields.add(Fields.DB_TYPE);
        allFields.add(Fields.RDS_ATTRIBUTES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARCHVIEWCLOUDSNAPSRESPUNIT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SnapShotName);
        fDefList.add(FieldDefs.DbName);
        fDefList.add(FieldDefs.CreateTime);
        fDefList.add(FieldDefs.DbType);
        fDefList.add(FieldDefs.RdsAttributes);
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
                if (id == 3252440)
                    return FieldDefs.DbType;
                if (id == 7950520)
                    return FieldDefs.RdsAttributes;
            case 1:
                if (id == 10258921)
                    return FieldDefs.CreateTime;
            case 5:
                if (id == 5351055)
                    return FieldDefs.SnapShotName;
            case 7:
                if (id == 3050537)
                    return FieldDefs.DbName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 365027;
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
            case 0:
                if (id == 3252440)
                        return this.dbType;
                if (id == 7950520)
                        return this.rdsAttributes;
            case 1:
                if (id == 10258921)
                        return this.createTime;
            case 5:
                if (id == 5351055)
                        return this.snapShotName;
            case 7:
                if (id == 3050537)
                        return this.dbName;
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
                if (id == 3252440)
                {
                    this.dbType = (String)value;
                    return;
                }
                if (id == 7950520)
                {
                    this.rdsAttributes = (RDSAttributes)value;
                    return;
                }
            case 1:
                if (id == 10258921)
                {
                    this.createTime = (Long)value;
                    return;
                }
            case 5:
                if (id == 5351055)
                {
                    this.snapShotName = (String)value;
                    return;
                }
            case 7:
                if (id == 3050537)
                {
                    this.dbName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
