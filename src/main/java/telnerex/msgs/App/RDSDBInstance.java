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
* <p>Description: RDSDBInstance Java Class definition</p>
*/

@Id(6658644)
@TagId(30)
public class RDSDBInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DB_INSTANCE_IDENTIFIER = "dbInstanceIdentifier";
        String REGION_NAME = "regionName";
        String ENGINE = "engine";
        String DB_SECURITY_GROUP = "dbSecurityGroup";
        String AVAILABILITY_ZONE = "availabilityZone";
        String DB_SUBNET_GROUP = "dbSubnetGroup";
        String ENGINE_VERSION = "engineVersion";
        String END_POINT = "endPoint";
        String DB_NAME = "dbName";
        String TAG_VALUE = "tagValue";
        String PORT = "port";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DbInstanceIdentifier = new BinaryFieldDef(Fields.DB_INSTANCE_IDENTIFIER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10030140, false, false);
        BinaryFieldDef RegionName = new BinaryFieldDef(Fields.REGION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5798815, false, false);
        BinaryFieldDef Engine = new BinaryFieldDef(Fields.ENGINE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9960002, false, false);
        BinaryFieldDef DbSecurityGroup = new BinaryFieldDef(Fields.DB_SECURITY_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15726401, false, false);
        BinaryFieldDef AvailabilityZone = new BinaryFieldDef(Fields.AVAILABILITY_ZONE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2787239, false, false);
        BinaryFieldDef DbSubnetGroup = new BinaryFieldDef(Fields.DB_SUBNET_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12572100, false, false);
        BinaryFieldDef EngineVersion = new BinaryFieldDef(Fields.ENGINE_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9833526, false, false);
        BinaryFieldDef EndPoint = new BinaryFieldDef(Fields.END_POINT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 273781, false, false);
        BinaryFieldDef DbName = new BinaryFieldDef(Fields.DB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3050537, false, false);
        BinaryFieldDef TagValue = new BinaryFieldDef(Fields.TAG_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15831543, false, false);
        BinaryFieldDef Port = new BinaryFieldDef(Fields.PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3446913, false, false);
    }

    protected String  dbInstanceIdentifier = null;
    protected String  regionName = null;
    protected String  engine = null;
    protected String  dbSecurityGroup = null;
    protected String  availabilityZone = null;
    protected String  dbSubnetGroup = null;
    protected String  engineVersion = null;
    protected String  endPoint = null;
    protected String  dbName = null;
    protected String  tagValue = null;
    protected Integer  port = null;

    public RDSDBInstance()
    {
    }

   /**
    *Gets the value of the 'DbInstanceIdentifier' property.
    */ 
    public String getDbInstanceIdentifier(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbInstanceIdentifier();
        }
        else{
            return dbInstanceIdentifier;
        }
    }

   /**
    *Gets the value of the 'DbInstanceIdentifier' property.
    */      
    public String getDbInstanceIdentifier()
    {
        if(dbInstanceIdentifier == null)
        {
            dbInstanceIdentifier = "";
        }
        return dbInstanceIdentifier;
    }

   /**
    *Sets the value of the 'DbInstanceIdentifier' property.
    */   
    public void setDbInstanceIdentifier(String dbInstanceIdentifier)
    {
        String _oldDbInstanceIdentifier = this.dbInstanceIdentifier;
        this.dbInstanceIdentifier = dbInstanceIdentifier;
        firePropertyChange(Fields.DB_INSTANCE_IDENTIFIER, _oldDbInstanceIdentifier, this.dbInstanceIdentifier); 
    }

   /**
    *Gets the value of the 'RegionName' property.
    */ 
    public String getRegionName(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegionName();
        }
        else{
            return regionName;
        }
    }

   /**
    *Gets the value of the 'RegionName' property.
    */      
    public String getRegionName()
    {
        if(regionName == null)
        {
            regionName = "";
        }
        return regionName;
    }

   /**
    *Sets the value of the 'RegionName' property.
    */   
    public void setRegionName(String regionName)
    {
        String _oldRegionName = this.regionName;
        this.regionName = regionName;
        firePropertyChange(Fields.REGION_NAME, _oldRegionName, this.regionName); 
    }

   /**
    *Gets the value of the 'Engine' property.
    */ 
    public String getEngine(boolean checkNull)
    {
        if(checkNull)
        {
            return getEngine();
        }
        else{
            return engine;
        }
    }

   /**
    *Gets the value of the 'Engine' property.
    */      
    public String getEngine()
    {
        if(engine == null)
        {
            engine = "";
        }
        return engine;
    }

   /**
    *Sets the value of the 'Engine' property.
    */   
    public void setEngine(String engine)
    {
        String _oldEngine = this.engine;
        this.engine = engine;
        firePropertyChange(Fields.ENGINE, _oldEngine, this.engine); 
    }

   /**
    *Gets the value of the 'DbSecurityGroup' property.
    */ 
    public String getDbSecurityGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbSecurityGroup();
        }
        else{
            return dbSecurityGroup;
        }
    }

   /**
    *Gets the value of the 'DbSecurityGroup' property.
    */      
    public String getDbSecurityGroup()
    {
        if(dbSecurityGroup == null)
        {
            dbSecurityGroup = "";
        }
        return dbSecurityGroup;
    }

   /**
    *Sets the value of the 'DbSecurityGroup' property.
    */   
    public void setDbSecurityGroup(String dbSecurityGroup)
    {
        String _oldDbSecurityGroup = this.dbSecurityGroup;
        this.dbSecurityGroup = dbSecurityGroup;
        firePropertyChange(Fields.DB_SECURITY_GROUP, _oldDbSecurityGroup, this.dbSecurityGroup); 
    }

   /**
    *Gets the value of the 'AvailabilityZone' property.
    */ 
    public String getAvailabilityZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailabilityZone();
        }
        else{
            return availabilityZone;
        }
    }

   /**
    *Gets the value of the 'AvailabilityZone' property.
    */      
    public String getAvailabilityZone()
    {
        if(availabilityZone == null)
        {
            availabilityZone = "";
        }
        return availabilityZone;
    }

   /**
    *Sets the value of the 'AvailabilityZone' property.
    */   
    public void setAvailabilityZone(String availabilityZone)
    {
        String _oldAvailabilityZone = this.availabilityZone;
        this.availabilityZone = availabilityZone;
        firePropertyChange(Fields.AVAILABILITY_ZONE, _oldAvailabilityZone, this.availabilityZone); 
    }

   /**
    *Gets the value of the 'DbSubnetGroup' property.
    */ 
    public String getDbSubnetGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbSubnetGroup();
        }
        else{
            return dbSubnetGroup;
        }
    }

   /**
    *Gets the value of the 'DbSubnetGroup' property.
    */      
    public String getDbSubnetGroup()
    {
        if(dbSubnetGroup == null)
        {
            dbSubnetGroup = "";
        }
        return dbSubnetGroup;
    }

   /**
    *Sets the value of the 'DbSubnetGroup' property.
    */   
    public void setDbSubnetGroup(String dbSubnetGroup)
    {
        String _oldDbSubnetGroup = this.dbSubnetGroup;
        this.dbSubnetGroup = dbSubnetGroup;
        firePropertyChange(Fields.DB_SUBNET_GROUP, _oldDbSubnetGroup, this.dbSubnetGroup); 
    }

   /**
    *Gets the value of the 'EngineVersion' property.
    */ 
    public String getEngineVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getEngineVersion();
        }
        else{
            return engineVersion;
        }
    }

   /**
    *Gets the value of the 'EngineVersion' property.
    */      
    public String getEngineVersion()
    {
        if(engineVersion == null)
        {
            engineVersion = "";
        }
        return engineVersion;
    }

   /**
    *Sets the value of the 'EngineVersion' property.
    */   
    public void setEngineVersion(String engineVersion)
    {
        String _oldEngineVersion = this.engineVersion;
        this.engineVersion = engineVersion;
        firePropertyChange(Fields.ENGINE_VERSION, _oldEngineVersion, this.engineVersion); 
    }

   /**
    *Gets the value of the 'EndPoint' property.
    */ 
    public String getEndPoint(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndPoint();
        }
        else{
            return endPoint;
        }
    }

   /**
    *Gets the value of the 'EndPoint' property.
    */      
    public String getEndPoint()
    {
        if(endPoint == null)
        {
            endPoint = "";
        }
        return endPoint;
    }

   /**
    *Sets the value of the 'EndPoint' property.
    */   
    public void setEndPoint(String endPoint)
    {
        String _oldEndPoint = this.endPoint;
        this.endPoint = endPoint;
        firePropertyChange(Fields.END_POINT, _oldEndPoint, this.endPoint); 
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
    *Gets the value of the 'TagValue' property.
    */ 
    public String getTagValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getTagValue();
        }
        else{
            return tagValue;
        }
    }

   /**
    *Gets the value of the 'TagValue' property.
    */      
    public String getTagValue()
    {
        if(tagValue == null)
        {
            tagValue = "";
        }
        return tagValue;
    }

   /**
    *Sets the value of the 'TagValue' property.
    */   
    public void setTagValue(String tagValue)
    {
        String _oldTagValue = this.tagValue;
        this.tagValue = tagValue;
        firePropertyChange(Fields.TAG_VALUE, _oldTagValue, this.tagValue); 
    }

   /**
    *Gets the value of the 'Port' property.
    */ 
    public Integer getPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getPort();
        }
        else{
            return port;
        }
    }

   /**
    *Gets the value of the 'Port' property.
    */      
    public int getPort()
    {
        if(port == null)
        {
            port = 0;
        }
        return port;
    }

   /**
    *Sets the value of the 'Port' property.
    */   
    public void setPort(int port)
    {
        Integer _oldPort = this.port;
        this.port = port;
        firePropertyChange(Fields.PORT, _oldPort, this.port); 
    }

   /**
    *Gets the names of the fields declared in the RDSDBINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DB_INSTANCE_IDENTIFIER);
        allFields.add(Fields.REGION_NAME);
        allFields.add(Fields.ENGINE);
        allFields.add(Fields.DB_SECURITY_GROUP);
        allFields.add(Fields.AVAILABILITY_ZONE);
        allFields.add(Fields.DB_SUBNET_GROUP);
        allFields.add(Fields.ENGINE_VERSION);
        allFields.add(Fields.END_POINT);
        allFields.add(Fields.DB_NAME);
        allFields.add(Fields.TAG_VALUE);
        allFields.add(Fields.PORT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RDSDBINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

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
                if (id == 10030140)
                    return FieldDefs.DbInstanceIdentifier;
                if (id == 12572100)
                    return FieldDefs.DbSubnetGroup;
            case 1:
                if (id == 273781)
                    return FieldDefs.EndPoint;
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
                if (id == 9833526)
                    return FieldDefs.EngineVersion;
            case 7:
                if (id == 3050537)
                    return FieldDefs.DbName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 2787239)
                    return FieldDefs.AvailabilityZone;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6658644;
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
                if (id == 10030140)
                        return this.dbInstanceIdentifier;
                if (id == 12572100)
                        return this.dbSubnetGroup;
            case 1:
                if (id == 273781)
                        return this.endPoint;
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
                if (id == 9833526)
                        return this.engineVersion;
            case 7:
                if (id == 3050537)
                        return this.dbName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2787239)
                        return this.availabilityZone;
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
            case 9:
                if (id == 2787239)
                {
                    this.availabilityZone = (String)value;
                    return;
                }
        }
    }
}
