package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BlrRestorePoint Java Class definition</p>
*/

@Id(12232970)
@TagId(13)
public class BlrRestorePoint extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RP_TYPE = "rpType";
        String APP_CONSISTENT = "appConsistent";
        String DATA_CHANGED_SIZE = "dataChangedSize";
        String TIME_STAMP = "timeStamp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RpType = new BinaryFieldDef(Fields.RP_TYPE, "", "", 234035044, "BlrRestorePointType", 0, 0, 0, false, true, false, false, 0, 14336664, false, false);
        BinaryFieldDef AppConsistent = new BinaryFieldDef(Fields.APP_CONSISTENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3560339, false, false);
        BinaryFieldDef DataChangedSize = new BinaryFieldDef(Fields.DATA_CHANGED_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7431883, false, false);
        BinaryFieldDef TimeStamp = new BinaryFieldDef(Fields.TIME_STAMP, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8796406, false, false);
    }

    protected BlrRestorePointType  rpType = null;
    protected Boolean  appConsistent = null;
    protected Long  dataChangedSize = null;
    protected Long  timeStamp = null;

    public BlrRestorePoint()
    {
    }

   /**
    *Gets the value of the 'RpType' property.
    */ 
    public BlrRestorePointType getRpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpType();
        }
        else{
            return rpType;
        }
    }

   /**
    *Gets the value of the 'RpType' property.
    */      
    public BlrRestorePointType getRpType()
    {
        return rpType;
    }

   /**
    *Sets the value of the 'RpType' property.
    */   
    public void setRpType(BlrRestorePointType rpType)
    {
        BlrRestorePointType _oldRpType = this.rpType;
        this.rpType = rpType;
        firePropertyChange(Fields.RP_TYPE, _oldRpType, this.rpType); 
    }

   /**
    *Gets the value of the 'AppConsistent' property.
    */ 
    public Boolean getAppConsistent(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppConsistent();
        }
        else{
            return appConsistent;
        }
    }

   /**
    *Gets the value of the 'AppConsistent' property.
    */      
    public boolean getAppConsistent()
    {
        if(appConsistent == null)
        {
            appConsistent = false;
        }
        return appConsistent;
    }

   /**
    *Sets the value of the 'AppConsistent' property.
    */   
    public void setAppConsistent(boolean appConsistent)
    {
        Boolean _oldAppConsistent = this.appConsistent;
        this.appConsistent = appConsistent;
        firePropertyChange(Fields.APP_CONSISTENT, _oldAppConsistent, this.appConsistent); 
    }

   /**
    *Gets the value of the 'DataChangedSize' property.
    */ 
    public Long getDataChangedSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataChangedSize();
        }
        else{
            return dataChangedSize;
        }
    }

   /**
    *Gets the value of the 'DataChangedSize' property.
    */      
    public long getDataChangedSize()
    {
        if(dataChangedSize == null)
        {
            dataChangedSize = 0L;
        }
        return dataChangedSize;
    }

   /**
    *Sets the value of the 'DataChangedSize' property.
    */   
    public void setDataChangedSize(long dataChangedSize)
    {
        Long _oldDataChangedSize = this.dataChangedSize;
        this.dataChangedSize = dataChangedSize;
        firePropertyChange(Fields.DATA_CHANGED_SIZE, _oldDataChangedSize, this.dataChangedSize); 
    }

   /**
    *Gets the value of the 'TimeStamp' property.
    */ 
    public Long getTimeStamp(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeStamp();
        }
        else{
            return timeStamp;
        }
    }

   /**
    *Gets the value of the 'TimeStamp' property.
    */      
    public long getTimeStamp()
    {
        if(timeStamp == null)
        {
            timeStamp = 0L;
        }
        return timeStamp;
    }

   /**
    *Sets the value of the 'TimeStamp' property.
    */   
    public void setTimeStamp(long timeStamp)
    {
        Long _oldTimeStamp = this.timeStamp;
        this.timeStamp = timeStamp;
        firePropertyChange(Fields.TIME_STAMP, _oldTimeStamp, this.timeStamp); 
    }

   /**
    *Gets the names of the fields declared in the BLRRESTOREPOINT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RP_TYPE);
        allFields.add(Fields.APP_CONSISTENT);
        allFields.add(Fields.DATA_CHANGED_SIZE);
        allFields.add(Fields.TIME_STAMP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BLRRESTOREPOINT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RpType);
        fDefList.add(FieldDefs.AppConsistent);
        fDefList.add(FieldDefs.DataChangedSize);
        fDefList.add(FieldDefs.TimeStamp);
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
            case 3:
                if (id == 7431883)
                    return FieldDefs.DataChangedSize;
            case 4:
                if (id == 14336664)
                    return FieldDefs.RpType;
            case 6:
                if (id == 8796406)
                    return FieldDefs.TimeStamp;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3560339)
                    return FieldDefs.AppConsistent;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12232970;
    }

    public int getTagIdValue() 
    {
        return 13;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 7431883)
                        return this.dataChangedSize;
            case 4:
                if (id == 14336664)
                        return this.rpType;
            case 6:
                if (id == 8796406)
                        return this.timeStamp;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3560339)
                        return this.appConsistent;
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
            case 3:
                if (id == 7431883)
                {
                    this.dataChangedSize = (Long)value;
                    return;
                }
            case 4:
                if (id == 14336664)
                {
                    this.rpType = (BlrRestorePointType)value;
                    return;
                }
            case 6:
                if (id == 8796406)
                {
                    this.timeStamp = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3560339)
                {
                    this.appConsistent = (Boolean)value;
                    return;
                }
        }
    }
}
