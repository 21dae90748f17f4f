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
* <p>Description: RDSDynamicContentProperty Java Class definition</p>
*/

@Id(15390960)
@TagId(30)
public class RDSDynamicContentProperty extends RDSDBInstance implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RDS_ATTRIBUTES_OBJ = "rdsAttributesObj";
        String DB_TYPE = "dbType";
        String TAG = "tag";
        String SECURITY_GROUP = "securityGroup";
        String REGION_ID = "regionId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RdsAttributesObj = new BinaryFieldDef(Fields.RDS_ATTRIBUTES_OBJ, "", "", 508394648, "RDSAttributes", 0, 0, 0, false, false, false, true, 0, 10062111, false, false);
        BinaryFieldDef DbType = new BinaryFieldDef(Fields.DB_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3252440, false, false);
        BinaryFieldDef Tag = new BinaryFieldDef(Fields.TAG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 114586, false, false);
        BinaryFieldDef SecurityGroup = new BinaryFieldDef(Fields.SECURITY_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11802399, false, false);
        BinaryFieldDef RegionId = new BinaryFieldDef(Fields.REGION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14304047, false, false);
        BinaryFieldDef DbInstanceIdentifier = new BinaryFieldDef("dbInstanceIdentifier", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10030140, true, false);
        BinaryFieldDef RegionName = new BinaryFieldDef("regionName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5798815, true, false);
        BinaryFieldDef Engine = new BinaryFieldDef("engine", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9960002, true, false);
        BinaryFieldDef DbSecurityGroup = new BinaryFieldDef("dbSecurityGroup", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15726401, true, false);
        BinaryFieldDef AvailabilityZone = new BinaryFieldDef("availabilityZone", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2787239, true, false);
        BinaryFieldDef DbSubnetGroup = new BinaryFieldDef("dbSubnetGroup", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12572100, true, false);
        BinaryFieldDef EngineVersion = new BinaryFieldDef("engineVersion", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9833526, true, false);
        BinaryFieldDef EndPoint = new BinaryFieldDef("endPoint", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 273781, true, false);
        BinaryFieldDef DbName = new BinaryFieldDef("dbName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3050537, true, false);
        BinaryFieldDef TagValue = new BinaryFieldDef("tagValue", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15831543, true, false);
        BinaryFieldDef Port = new BinaryFieldDef("port", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3446913, true, false);
    }

    protected RDSAttributes  rdsAttributesObj = null;
    protected String  dbType = null;
    protected String  tag = null;
    protected String  securityGroup = null;
    protected Integer  regionId = null;

    public RDSDynamicContentProperty()
    {
    }

   /**
    *Gets the value of the 'RdsAttributesObj' property.
    */ 
    public RDSAttributes getRdsAttributesObj(boolean checkNull)
    {
        if(checkNull)
        {
            return getRdsAttributesObj();
        }
        else{
            return rdsAttributesObj;
        }
    }

   /**
    *Gets the value of the 'RdsAttributesObj' property.
    */      
    public RDSAttributes getRdsAttributesObj()
    {
        if(rdsAttributesObj == null)
        {
            rdsAttributesObj = new RDSAttributes();
        }
        return rdsAttributesObj;
    }

   /**
    *Sets the value of the 'RdsAttributesObj' property.
    */   
    public void setRdsAttributesObj(RDSAttributes rdsAttributesObj)
    {
        RDSAttributes _oldRdsAttributesObj = this.rdsAttributesObj;
        this.rdsAttributesObj = rdsAttributesObj;
        firePropertyChange(Fields.RDS_ATTRIBUTES_OBJ, _oldRdsAttributesObj, this.rdsAttributesObj); 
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
    *Gets the value of the 'Tag' property.
    */ 
    public String getTag(boolean checkNull)
    {
        if(checkNull)
        {
            return getTag();
        }
        else{
            return tag;
        }
    }

   /**
    *Gets the value of the 'Tag' property.
    */      
    public String getTag()
    {
        if(tag == null)
        {
            tag = "";
        }
        return tag;
    }

   /**
    *Sets the value of the 'Tag' property.
    */   
    public void setTag(String tag)
    {
        String _oldTag = this.tag;
        this.tag = tag;
        firePropertyChange(Fields.TAG, _oldTag, this.tag); 
    }

   /**
    *Gets the value of the 'SecurityGroup' property.
    */ 
    public String getSecurityGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityGroup();
        }
        else{
            return securityGroup;
        }
    }

   /**
    *Gets the value of the 'SecurityGroup' property.
    */      
    public String getSecurityGroup()
    {
        if(securityGroup == null)
        {
            securityGroup = "";
        }
        return securityGroup;
    }

   /**
    *Sets the value of the 'SecurityGroup' property.
    */   
    public void setSecurityGroup(String securityGroup)
    {
        String _oldSecurityGroup = this.securityGroup;
        this.securityGroup = securityGroup;
        firePropertyChange(Fields.SECURITY_GROUP, _oldSecurityGroup, this.securityGroup); 
    }

   /**
    *Gets the value of the 'RegionId' property.
    */ 
    public Integer getRegionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegionId();
        }
        else{
            return regionId;
        }
    }

   /**
    *Gets the value of the 'RegionId' property.
    */      
    public int getRegionId()
    {
        if(regionId == null)
        {
            regionId = 0;
        }
        return regionId;
    }

   /**
    *Sets the value of the 'RegionId' property.
    */   
    public void setRegionId(int regionId)
    {
Integer _oldRegionId = this.regionId;
        this.regionId = regionId;
        firePropertyChange(Fields.REGION_ID, _oldRegionId, this.regionId); 
    }

   /**
    *Gets the names of the fields declared in the RDSDYNAMICCONTENTPROPERTY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RDS_ATTRIBUTES_OBJ);
        allFields.add(Fields.DB_TYPE);
        allFields.add(Fields.TAG);
        allFields.add(Fields.SECURITY_GROUP);
        allFields.add(Fields.REGION_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RDSDYNAMICCONTENTPROPERTY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RdsAttributesObj);
        fDefList.add(FieldDefs.DbType);
        fDefList.add(FieldDefs.Tag);
        fDefList.add(FieldDefs.SecurityGroup);
        fDefList.add(FieldDefs.RegionId);
        fDefList.add(FieldDefs.DbInstanceIdentifier);
        fDefList.add(FieldDefs.RegionName);
        fDefList.add(FieldDefs.Engine);
        fDefList.add(FieldDefs.DbSecurityGroup);
        fDefList.add(FieldDefs.AvailabilityZone);
        fDefList.add(FieldDefs.DbSubnetGroup);
        fDefList.add(FieldDefs.EngineVersion);
        fDefList.add(FieldDefs.EndPoint);
        fDefList.add(FieldDefs.DbName);
        fDefList.add(FieldDefs.TagValue);
        fDefList.add(FieldDefs.Port);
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
                if (id == 10030140)
                    return FieldDefs.DbInstanceIdentifier;
                if (id == 12572100)
                    return FieldDefs.DbSubnetGroup;
            case 1:
                if (id == 273781)
                    return FieldDefs.EndPoint;
                if (id == 10062111)
                    return FieldDefs.RdsAttributesObj;
                if (id == 15726401)
                    return FieldDefs.DbSecurityGroup;
            case 2:
                if (id == 9960002)
                    return FieldDefs.Engine;
            case 3:
                if (id == 3446913)
                    return FieldDefs.Port;
                if (id == 15831543)
                    return FieldDefs.TagValue;
            case 5:
                if (id == 5798815)
                    return FieldDefs.RegionName;
            case 6:
                if (id == 114586)
                    return FieldDefs.Tag;
                if (id == 9833526)
                    return FieldDefs.EngineVersion;
            case 7:
                if (id == 3050537)
                    return FieldDefs.DbName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14304047)
                    return FieldDefs.RegionId;
            case 9:
                if (id == 2787239)
                    return FieldDefs.AvailabilityZone;
                if (id == 11802399)
                    return FieldDefs.SecurityGroup;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15390960;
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
                if (id == 10030140)
                        return this.dbInstanceIdentifier;
                if (id == 12572100)
                        return this.dbSubnetGroup;
            case 1:
                if (id == 273781)
                        return this.endPoint;
                if (id == 10062111)
                        return this.rdsAttributesObj;
                if (id == 15726401)
                        return this.dbSecurityGroup;
            case 2:
                if (id == 9960002)
                        return this.engine;
            case 3:
                if (id == 3446913)
                        return this.port;
                if (id == 15831543)
                        return this.tagValue;
            case 5:
                if (id == 5798815)
                        return this.regionName;
            case 6:
                if (id == 114586)
                        return this.tag;
                if (id == 9833526)
                        return this.engineVersion;
            case 7:
                if (id == 3050537)
                        return this.dbName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14304047)
                        return this.regionId;
            case 9:
                if (id == 2787239)
                        return this.availabilityZone;
                if (id == 11802399)
                        return this.securityGroup;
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
                if (id == 10030140)
                {
                    this.dbInstanceIdentifier = (String)value;
                    return;
                }
                if (id == 12572100)
                {
                    this.dbSubnetGroup = (String)value;
                    return;
                }
            case 1:
                if (id == 273781)
                {
                    this.endPoint = (String)value;
                    return;
                }
                if (id == 10062111)
                {
                    this.rdsAttributesObj = (RDSAttributes)value;
                    return;
                }
                if (id == 15726401)
                {
                    this.dbSecurityGroup = (String)value;
                    return;
                }
            case 2:
                if (id == 9960002)
                {
                    this.engine = (String)value;
                    return;
                }
            case 3:
                if (id == 3446913)
                {
                    this.port = (Integer)value;
                    return;
                }
                if (id == 15831543)
                {
                    this.tagValue = (String)value;
                    return;
                }
            case 5:
                if (id == 5798815)
                {
                    this.regionName = (String)value;
                    return;
                }
            case 6:
                if (id == 114586)
                {
                    this.tag = (String)value;
                    return;
                }
                if (id == 9833526)
                {
                    this.engineVersion = (String)value;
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
                if (id == 14304047)
                {
                    this.regionId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 2787239)
                {
                    this.availabilityZone = (String)value;
                    return;
                }
                if (id == 11802399)
                {
                    this.securityGroup = (String)value;
                    return;
                }
        }
    }
}
