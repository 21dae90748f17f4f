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
* <p>Description: AppPostgresIsParallelDumpEnabledAtTimeReq Java Class definition</p>
*/

@Id(3571932)
@TagId(30)
public class AppPostgresIsParallelDumpEnabledAtTimeReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BKUP_ID = "bkupId";
        String APP_ID = "appId";
        String TIME = "time";
        String DB_FILTERS = "dbFilters";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BkupId = new BinaryFieldDef(Fields.BKUP_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5610719, false, false);
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9142044, false, false);
        BinaryFieldDef Time = new BinaryFieldDef(Fields.TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3560141, false, false);
        BinaryFieldDef DbFilters = new BinaryFieldDef(Fields.DB_FILTERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3655069, false, false);
    }

    protected Long  bkupId = null;
    protected Long  appId = null;
    protected Long  time = null;
    protected List<String>  dbFilters = null;

    public AppPostgresIsParallelDumpEnabledAtTimeReq()
    {
    }

   /**
    *Gets the value of the 'BkupId' property.
    */ 
    public Long getBkupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkupId();
        }
        else{
            return bkupId;
        }
    }

   /**
    *Gets the value of the 'BkupId' property.
    */      
    public long getBkupId()
    {
        if(bkupId == null)
        {
            bkupId = 0L;
        }
        return bkupId;
    }

   /**
    *Sets the value of the 'BkupId' property.
    */   
    public void setBkupId(long bkupId)
    {
        Long _oldBkupId = this.bkupId;
        this.bkupId = bkupId;
        firePropertyChange(Fields.BKUP_ID, _oldBkupId, this.bkupId); 
    }

   /**
    *Gets the value of the 'AppId' property.
    */ 
    public Long getAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppId();
        }
        else{
            return appId;
        }
    }

   /**
    *Gets the value of the 'AppId' property.
    */      
    public long getAppId()
    {
        if(appId == null)
        {
            appId = 0L;
        }
        return appId;
    }

   /**
    *Sets the value of the 'AppId' property.
    */   
    public void setAppId(long appId)
    {
        Long _oldAppId = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, _oldAppId, this.appId); 
    }

   /**
    *Gets the value of the 'Time' property.
    */ 
    public Long getTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getTime();
        }
        else{
            return time;
        }
    }

   /**
    *Gets the value of the 'Time' property.
    */      
    public long getTime()
    {
        if(time == null)
        {
            time = 0L;
        }
        return time;
    }

   /**
    *Sets the value of the 'Time' property.
    */   
    public void setTime(long time)
    {
        Long _oldTime = this.time;
        this.time = time;
        firePropertyChange(Fields.TIME, _oldTime, this.time); 
    }

   /**
    *Gets the value of the 'DbFilters' property.
    */ 
    public List<String> getDbFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbFilters();
        }
        else{
            return dbFilters;
        }
    }

   /**
    *Gets the value of the 'DbFilters' property.
    */      
    public List<String> getDbFilters()
    {
        if(dbFilters == null)
        {
            dbFilters = new ArrayList<String>();
        }
        return dbFilters;
    }

   /**
    *Sets the value of the 'DbFilters' property.
    */   
    public void setDbFilters(List<String> dbFilters)
    {
        List<String> _oldDbFilters = this.dbFilters;
        this.dbFilters = dbFilters;
        firePropertyChange(Fields.DB_FILTERS, _oldDbFilters, this.dbFilters); 
    }

   /**
    *Gets the names of the fields declared in the APPPOSTGRESISPARALLELDUMPENABLEDATTIMEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BKUP_ID);
        allFields.add(Fields.APP_ID);
        allFields.add(Fields.TIME);
        allFields.add(Fields.DB_FILTERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPPOSTGRESISPARALLELDUMPENABLEDATTIMEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BkupId);
        fDefList.add(FieldDefs.AppId);
        fDefList.add(FieldDefs.Time);
        fDefList.add(FieldDefs.DbFilters);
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
                if (id == 3560141)
                    return FieldDefs.Time;
            case 4:
                if (id == 9142044)
                    return FieldDefs.AppId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3655069)
                    return FieldDefs.DbFilters;
                if (id == 5610719)
                    return FieldDefs.BkupId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3571932;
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
                if (id == 3560141)
                        return this.time;
            case 4:
                if (id == 9142044)
                        return this.appId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3655069)
                        return this.dbFilters;
                if (id == 5610719)
                        return this.bkupId;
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
                if (id == 3560141)
                {
                    this.time = (Long)value;
                    return;
                }
            case 4:
                if (id == 9142044)
                {
                    this.appId = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3655069)
                {
                    this.dbFilters = (List)value;
                    return;
                }
                if (id == 5610719)
                {
                    this.bkupId = (Long)value;
                    return;
                }
        }
    }
}
