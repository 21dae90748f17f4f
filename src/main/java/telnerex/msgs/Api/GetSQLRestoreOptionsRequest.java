package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.SQLDatabaseInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetSQLRestoreOptionsRequest Java Class definition</p>
*/

@Id(11198567)
@TagId(118)
public class GetSQLRestoreOptionsRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_INSTANCE_ID = "sourceInstanceId";
        String SELECTED_DATABASES = "selectedDatabases";
        String RESTORE_DB_TYPE = "restoreDbType";
        String POINT_IN_TIME = "pointInTime";
        String RESTORE_TYPE = "restoreType";
        String USER_ID = "userId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceInstanceId = new BinaryFieldDef(Fields.SOURCE_INSTANCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14871307, false, false);
        BinaryFieldDef SelectedDatabases = new BinaryFieldDef(Fields.SELECTED_DATABASES, "", "", 513947031, "SQLDatabaseInfo", 0, 0, 0, true, false, false, true, 0, 15534589, false, false);
        BinaryFieldDef RestoreDbType = new BinaryFieldDef(Fields.RESTORE_DB_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13679878, false, false);
        BinaryFieldDef PointInTime = new BinaryFieldDef(Fields.POINT_IN_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13864770, false, false);
        BinaryFieldDef RestoreType = new BinaryFieldDef(Fields.RESTORE_TYPE, "", "", 1995870139, "MSSQLRestoreOperationType", 0, 0, 0, false, true, false, false, 0, 11198184, false, false);
        BinaryFieldDef UserId = new BinaryFieldDef(Fields.USER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2829894, false, false);
    }

    protected Integer  sourceInstanceId = null;
    protected List<SQLDatabaseInfo>  selectedDatabases = null;
    protected Integer  restoreDbType = null;
    protected Long  pointInTime = null;
    protected MSSQLRestoreOperationType  restoreType = null;
    protected Integer  userId = null;

    public GetSQLRestoreOptionsRequest()
    {
    }

   /**
    *Gets the value of the 'SourceInstanceId' property.
    */ 
    public Integer getSourceInstanceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceInstanceId();
        }
        else{
            return sourceInstanceId;
        }
    }

   /**
    *Gets the value of the 'SourceInstanceId' property.
    */      
    public int getSourceInstanceId()
    {
        if(sourceInstanceId == null)
        {
            sourceInstanceId = 0;
        }
        return sourceInstanceId;
    }

   /**
    *Sets the value of the 'SourceInstanceId' property.
    */   
    public void setSourceInstanceId(int sourceInstanceId)
    {
        Integer _oldSourceInstanceId = this.sourceInstanceId;
        this.sourceInstanceId = sourceInstanceId;
        firePropertyChange(Fields.SOURCE_INSTANCE_ID, _oldSourceInstanceId, this.sourceInstanceId); 
    }

   /**
    *Gets the value of the 'SelectedDatabases' property.
    */ 
    public List<SQLDatabaseInfo> getSelectedDatabases(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectedDatabases();
        }
        else{
            return selectedDatabases;
        }
    }

   /**
    *Gets the value of the 'SelectedDatabases' property.
    */      
    public List<SQLDatabaseInfo> getSelectedDatabases()
    {
        if(selectedDatabases == null)
        {
            selectedDatabases = new ArrayList<SQLDatabaseInfo>();
        }
        return selectedDatabases;
    }

   /**
    *Sets the value of the 'SelectedDatabases' property.
    */   
    public void setSelectedDatabases(List<SQLDatabaseInfo> selectedDatabases)
    {
        List<SQLDatabaseInfo> _oldSelectedDatabases = this.selectedDatabases;
        this.selectedDatabases = selectedDatabases;
        firePropertyChange(Fields.SELECTED_DATABASES, _oldSelectedDatabases, this.selectedDatabases); 
    }

   /**
    *Gets the value of the 'RestoreDbType' property.
    */ 
    public Integer getRestoreDbType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreDbType();
        }
        else{
            return restoreDbType;
        }
    }

   /**
    *Gets the value of the 'RestoreDbType' property.
    */      
    public int getRestoreDbType()
    {
        if(restoreDbType == null)
        {
            restoreDbType = 0;
        }
        return restoreDbType;
    }

   /**
    *Sets the value of the 'RestoreDbType' property.
    */   
    public void setRestoreDbType(int restoreDbType)
    {
        Integer _oldRestoreDbType = this.restoreDbType;
        this.restoreDbType = restoreDbType;
        firePropertyChange(Fields.RESTORE_DB_TYPE, _oldRestoreDbType, this.restoreDbType); 
    }

   /**
    *Gets the value of the 'PointInTime' property.
    */ 
    public Long getPointInTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getPointInTime();
        }
        else{
            return pointInTime;
        }
    }

   /**
    *Gets the value of the 'PointInTime' property.
    */      
    public long getPointInTime()
    {
        if(pointInTime == null)
        {
            pointInTime = 0L;
        }
        return pointInTime;
    }

   /**
    *Sets the value of the 'PointInTime' property.
    */   
    public void setPointInTime(long pointInTime)
    {
        Long _oldPointInTime = this.pointInTime;
        this.pointInTime = pointInTime;
        firePropertyChange(Fields.POINT_IN_TIME, _oldPointInTime, this.pointInTime); 
    }

   /**
    *Gets the value of the 'RestoreType' property.
    */ 
    public MSSQLRestoreOperationType getRestoreType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreType();
        }
        else{
            return restoreType;
        }
    }

   /**
    *Gets the value of the 'RestoreType' property.
    */      
    public MSSQLRestoreOperationType getRestoreType()
    {
        return restoreType;
    }

   /**
    *Sets the value of the 'RestoreType' property.
    */   
    public void setRestoreType(MSSQLRestoreOperationType restoreType)
    {
        MSSQLRestoreOperationType _oldRestoreType = this.restoreType;
        this.restoreType = restoreType;
        firePropertyChange(Fields.RESTORE_TYPE, _oldRestoreType, this.restoreType); 
    }

   /**
    *Gets the value of the 'UserId' property.
    */ 
    public Integer getUserId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserId();
        }
        else{
            return userId;
        }
    }

   /**
    *Gets the value of the 'UserId' property.
    */      
    public int getUserId()
    {
        if(userId == null)
        {
            userId = 0;
        }
        return userId;
    }

   /**
    *Sets the value of the 'UserId' property.
    */   
    public void setUserId(int userId)
    {
        Integer _oldUserId = this.userId;
        this.userId = userId;
        firePropertyChange(Fields.USER_ID, _oldUserId, this.userId); 
    }

   /**
    *Gets the names of the fields declared in the GETSQLRESTOREOPTIONSREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_INSTANCE_ID);
        allFields.add(Fields.SELECTED_DATABASES);
        allFields.add(Fields.RESTORE_DB_TYPE);
        allFields.add(Fields.POINT_IN_TIME);
        allFields.add(Fields.RESTORE_TYPE);
        allFields.add(Fields.USER_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSQLRESTOREOPTIONSREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceInstanceId);
        fDefList.add(FieldDefs.SelectedDatabases);
        fDefList.add(FieldDefs.RestoreDbType);
        fDefList.add(FieldDefs.PointInTime);
        fDefList.add(FieldDefs.RestoreType);
        fDefList.add(FieldDefs.UserId);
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
                if (id == 13864770)
                    return FieldDefs.PointInTime;
            case 4:
                if (id == 2829894)
                    return FieldDefs.UserId;
                if (id == 11198184)
                    return FieldDefs.RestoreType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14871307)
                    return FieldDefs.SourceInstanceId;
            case 8:
                if (id == 13679878)
                    return FieldDefs.RestoreDbType;
            case 9:
                if (id == 15534589)
                    return FieldDefs.SelectedDatabases;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11198567;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 13864770)
                        return this.pointInTime;
            case 4:
                if (id == 2829894)
                        return this.userId;
                if (id == 11198184)
                        return this.restoreType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14871307)
                        return this.sourceInstanceId;
            case 8:
                if (id == 13679878)
                        return this.restoreDbType;
            case 9:
                if (id == 15534589)
                        return this.selectedDatabases;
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
                if (id == 13864770)
                {
                    this.pointInTime = (Long)value;
                    return;
                }
            case 4:
                if (id == 2829894)
                {
                    this.userId = (Integer)value;
                    return;
                }
                if (id == 11198184)
                {
                    this.restoreType = (MSSQLRestoreOperationType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14871307)
                {
                    this.sourceInstanceId = (Integer)value;
                    return;
                }
            case 8:
                if (id == 13679878)
                {
                    this.restoreDbType = (Integer)value;
                    return;
                }
            case 9:
                if (id == 15534589)
                {
                    this.selectedDatabases = (List)value;
                    return;
                }
        }
    }
}
