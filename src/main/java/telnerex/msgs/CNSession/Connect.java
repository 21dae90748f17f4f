package telnerex.msgs.CNSession;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Connect Java Class definition</p>
*/

@Id(15536330)
@TagId(11)
public class Connect extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String UL_SERVER_PLATFORM_TYPE = "ulServerPlatformType";
        String UL_CLIENT_PLATFORM_TYPE = "ulClientPlatformType";
        String TIME = "time";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UlServerPlatformType = new BinaryFieldDef(Fields.UL_SERVER_PLATFORM_TYPE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2860071, false, false);
        BinaryFieldDef UlClientPlatformType = new BinaryFieldDef(Fields.UL_CLIENT_PLATFORM_TYPE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13753519, false, false);
        BinaryFieldDef Time = new BinaryFieldDef(Fields.TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3560141, false, false);
    }

    protected Long  ulServerPlatformType = null;
    protected Long  ulClientPlatformType = null;
    protected Long  time = null;

    public Connect()
    {
    }

   /**
    *Gets the value of the 'UlServerPlatformType' property.
    */ 
    public Long getUlServerPlatformType(boolean checkNull)
    {
        if(checkNull)
        {
            return getUlServerPlatformType();
        }
        else{
            return ulServerPlatformType;
        }
    }

   /**
    *Gets the value of the 'UlServerPlatformType' property.
    */      
    public long getUlServerPlatformType()
    {
        if(ulServerPlatformType == null)
        {
            ulServerPlatformType = 0L;
        }
        return ulServerPlatformType;
    }

   /**
    *Sets the value of the 'UlServerPlatformType' property.
    */   
    public void setUlServerPlatformType(long ulServerPlatformType)
    {
        Long _oldUlServerPlatformType = this.ulServerPlatformType;
        this.ulServerPlatformType = ulServerPlatformType;
        firePropertyChange(Fields.UL_SERVER_PLATFORM_TYPE, _oldUlServerPlatformType, this.ulServerPlatformType); 
    }

   /**
    *Gets the value of the 'UlClientPlatformType' property.
    */ 
    public Long getUlClientPlatformType(boolean checkNull)
    {
        if(checkNull)
        {
            return getUlClientPlatformType();
        }
        else{
            return ulClientPlatformType;
        }
    }

   /**
    *Gets the value of the 'UlClientPlatformType' property.
    */      
    public long getUlClientPlatformType()
    {
        if(ulClientPlatformType == null)
        {
            ulClientPlatformType = 0L;
        }
        return ulClientPlatformType;
    }

   /**
    *Sets the value of the 'UlClientPlatformType' property.
    */   
    public void setUlClientPlatformType(long ulClientPlatformType)
    {
        Long _oldUlClientPlatformType = this.ulClientPlatformType;
        this.ulClientPlatformType = ulClientPlatformType;
        firePropertyChange(Fields.UL_CLIENT_PLATFORM_TYPE, _oldUlClientPlatformType, this.ulClientPlatformType); 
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
    *Gets the names of the fields declared in the CONNECT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.UL_SERVER_PLATFORM_TYPE);
        allFields.add(Fields.UL_CLIENT_PLATFORM_TYPE);
        allFields.add(Fields.TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONNECT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UlServerPlatformType);
        fDefList.add(FieldDefs.UlClientPlatformType);
        fDefList.add(FieldDefs.Time);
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
                if (id == 2860071)
                    return FieldDefs.UlServerPlatformType;
                if (id == 3560141)
                    return FieldDefs.Time;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13753519)
                    return FieldDefs.UlClientPlatformType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15536330;
    }

    public int getTagIdValue() 
    {
        return 11;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2860071)
                        return this.ulServerPlatformType;
                if (id == 3560141)
                        return this.time;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13753519)
                        return this.ulClientPlatformType;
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
                if (id == 2860071)
                {
                    this.ulServerPlatformType = (Long)value;
                    return;
                }
                if (id == 3560141)
                {
                    this.time = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 13753519)
                {
                    this.ulClientPlatformType = (Long)value;
                    return;
                }
        }
    }
}
