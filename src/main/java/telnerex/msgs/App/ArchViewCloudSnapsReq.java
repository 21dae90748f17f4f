package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ArchViewCloudSnapsReq Java Class definition</p>
*/

@Id(2399951)
@TagId(30)
public class ArchViewCloudSnapsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY = "entity";
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String INCLUDE_AGED_DATA = "includeAgedData";
        String COPY_PRESEDENCE = "copyPresedence";
        String REGION_CODE = "regionCode";
        String DB_NAME = "dbName";
        String REGION_ID = "regionId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef StartTime = new BinaryFieldDef(Fields.START_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1411663, false, false);
        BinaryFieldDef EndTime = new BinaryFieldDef(Fields.END_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3369544, false, false);
        BinaryFieldDef IncludeAgedData = new BinaryFieldDef(Fields.INCLUDE_AGED_DATA, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15167831, false, false);
        BinaryFieldDef CopyPresedence = new BinaryFieldDef(Fields.COPY_PRESEDENCE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2093935, false, false);
        BinaryFieldDef RegionCode = new BinaryFieldDef(Fields.REGION_CODE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5484289, false, false);
        BinaryFieldDef DbName = new BinaryFieldDef(Fields.DB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3050537, false, false);
        BinaryFieldDef RegionId = new BinaryFieldDef(Fields.REGION_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14304047, false, false);
    }

    protected GenericEntity  entity = null;
    protected Integer  startTime = null;
    protected Integer  endTime = null;
    protected Integer  includeAgedData = null;
    protected Integer  copyPresedence = null;
    protected String  regionCode = null;
    protected String  dbName = null;
    protected String  regionId = null;

    public ArchViewCloudSnapsReq()
    {
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public GenericEntity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public GenericEntity getEntity()
    {
        if(entity == null)
        {
            entity = new GenericEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(GenericEntity entity)
    {
        GenericEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'StartTime' property.
    */ 
    public Integer getStartTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartTime();
        }
        else{
            return startTime;
        }
    }

   /**
    *Gets the value of the 'StartTime' property.
    */      
    public int getStartTime()
    {
        if(startTime == null)
        {
            startTime = 0;
        }
        return startTime;
    }

   /**
    *Sets the value of the 'StartTime' property.
    */   
    public void setStartTime(int startTime)
    {
        Integer _oldStartTime = this.startTime;
        this.startTime = startTime;
        firePropertyChange(Fields.START_TIME, _oldStartTime, this.startTime); 
    }

   /**
    *Gets the value of the 'EndTime' property.
    */ 
    public Integer getEndTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndTime();
        }
        else{
            return endTime;
        }
    }

   /**
    *Gets the value of the 'EndTime' property.
    */      
    public int getEndTime()
    {
        if(endTime == null)
        {
            endTime = 0;
        }
        return endTime;
    }

   /**
    *Sets the value of the 'EndTime' property.
    */   
    public void setEndTime(int endTime)
    {
        Integer _oldEndTime = this.endTime;
        this.endTime = endTime;
        firePropertyChange(Fields.END_TIME, _oldEndTime, this.endTime); 
    }

   /**
    *Gets the value of the 'IncludeAgedData' property.
    */ 
    public Integer getIncludeAgedData(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeAgedData();
        }
        else{
            return includeAgedData;
        }
    }

   /**
    *Gets the value of the 'IncludeAgedData' property.
    */      
    public int getIncludeAgedData()
    {
        if(includeAgedData == null)
        {
            includeAgedData = 0;
        }
        return includeAgedData;
    }

   /**
    *Sets the value of the 'IncludeAgedData' property.
    */   
    public void setIncludeAgedData(int includeAgedData)
    {
        Integer _oldIncludeAgedData = this.includeAgedData;
        this.includeAgedData = includeAgedData;
        firePropertyChange(Fields.INCLUDE_AGED_DATA, _oldIncludeAgedData, this.includeAgedData); 
    }

   /**
    *Gets the value of the 'CopyPresedence' property.
    */ 
    public Integer getCopyPresedence(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyPresedence();
        }
        else{
            return copyPresedence;
        }
    }

   /**
    *Gets the value of the 'CopyPresedence' property.
    */      
    public int getCopyPresedence()
    {
        if(copyPresedence == null)
        {
            copyPresedence = 0;
        }
        return copyPresedence;
    }

   /**
    *Sets the value of the 'CopyPresedence' property.
    */   
    public void setCopyPresedence(int copyPresedence)
    {
        Integer _oldCopyPresedence = this.copyPresedence;
        this.copyPresedence = copyPresedence;
        firePropertyChange(Fields.COPY_PRESEDENCE, _oldCopyPresedence, this.copyPresedence); 
    }

   /**
    *Gets the value of the 'RegionCode' property.
    */ 
    public String getRegionCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegionCode();
        }
        else{
            return regionCode;
        }
    }

   /**
    *Gets the value of the 'RegionCode' property.
    */      
    public String getRegionCode()
    {
        if(regionCode == null)
        {
            regionCode = "";
        }
        return regionCode;
    }

   /**
    *Sets the value of the 'RegionCode' property.
    */   
    public void setRegionCode(String regionCode)
    {
        String _oldRegionCode = this.regionCode;
        this.regionCode = regionCode;
        firePropertyChange(Fields.REGION_CODE, _oldRegionCode, this.regionCode); 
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
    *Gets the value of the 'RegionId' property.
    */ 
    public String getRegionId(boolean checkNull)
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
    public String getRegionId()
    {
        if(regionId == null)
        {
            regionId = "";
        }
        return regionId;
    }

   /**
    *Sets the value of the 'RegionId' property.
    */   
    public void setRegionId(String regionId)
    {
        String _oldRegionId = this.regionId;
        this.regionId = regionId;
        firePropertyChange(Fields.REGION_ID, _oldRegionId, this.regionId); 
    }

   /**
    *Gets the names of the fields declared in the ARCHVIEWCLOUDSNAPSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY);
        allFields.add(Fields.START_TIME);
        allFields.add(Fields.END_TIME);
        allFields.add(Fields.INCLUDE_AGED_DATA);
        allFields.add(Fields.COPY_PRESEDENCE);
        allFields.add(Fields.REGION_CODE);
        allFields.add(Fields.DB_NAME);
        allFields.add(Fields.REGION_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARCHVIEWCLOUDSNAPSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.StartTime);
        fDefList.add(FieldDefs.EndTime);
        fDefList.add(FieldDefs.IncludeAgedData);
        fDefList.add(FieldDefs.CopyPresedence);
        fDefList.add(FieldDefs.RegionCode);
        fDefList.add(FieldDefs.DbName);
        fDefList.add(FieldDefs.RegionId);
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
                if (id == 10347491)
                    return FieldDefs.Entity;
                if (id == 15167831)
                    return FieldDefs.IncludeAgedData;
            case 3:
                if (id == 1411663)
                    return FieldDefs.StartTime;
            case 4:
                if (id == 3369544)
                    return FieldDefs.EndTime;
            case 5:
                if (id == 2093935)
                    return FieldDefs.CopyPresedence;
            case 7:
                if (id == 3050537)
                    return FieldDefs.DbName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14304047)
                    return FieldDefs.RegionId;
            case 9:
                if (id == 5484289)
                    return FieldDefs.RegionCode;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2399951;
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
            case 1:
                if (id == 10347491)
                        return this.entity;
                if (id == 15167831)
                        return this.includeAgedData;
            case 3:
                if (id == 1411663)
                        return this.startTime;
            case 4:
                if (id == 3369544)
                        return this.endTime;
            case 5:
                if (id == 2093935)
                        return this.copyPresedence;
            case 7:
                if (id == 3050537)
                        return this.dbName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14304047)
                        return this.regionId;
            case 9:
                if (id == 5484289)
                        return this.regionCode;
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
                if (id == 10347491)
                {
                    this.entity = (GenericEntity)value;
                    return;
                }
                if (id == 15167831)
                {
                    this.includeAgedData = (Integer)value;
                    return;
                }
            case 3:
                if (id == 1411663)
                {
                    this.startTime = (Integer)value;
                    return;
                }
            case 4:
                if (id == 3369544)
                {
                    this.endTime = (Integer)value;
                    return;
                }
            case 5:
                if (id == 2093935)
                {
                    this.copyPresedence = (Integer)value;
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
                    this.regionId = (String)value;
                    return;
                }
            case 9:
                if (id == 5484289)
                {
                    this.regionCode = (String)value;
                    return;
                }
        }
    }
}
