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
* <p>Description: ClientVolume Java Class definition</p>
*/

@Id(3987173)
@TagId(50)
public class ClientVolume extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LAST_UPDATE_TIME = "lastUpdateTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LastUpdateTime = new BinaryFieldDef(Fields.LAST_UPDATE_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13835884, false, false);
    }

    protected Long  lastUpdateTime = null;

    public ClientVolume()
    {
    }

   /**
    *Gets the value of the 'LastUpdateTime' property.
    */ 
    public Long getLastUpdateTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastUpdateTime();
        }
        else{
            return lastUpdateTime;
        }
    }

   /**
    *Gets the value of the 'LastUpdateTime' property.
    */      
    public long getLastUpdateTime()
    {
        if(lastUpdateTime == null)
        {
            lastUpdateTime = 0L;
        }
        return lastUpdateTime;
    }

   /**
    *Sets the value of the 'LastUpdateTime' property.
    */   
    public void setLastUpdateTime(long lastUpdateTime)
    {
        Long _oldLastUpdateTime = this.lastUpdateTime;
        this.lastUpdateTime = lastUpdateTime;
        firePropertyChange(Fields.LAST_UPDATE_TIME, _oldLastUpdateTime, this.lastUpdateTime); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTVOLUME class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LAST_UPDATE_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTVOLUME object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LastUpdateTime);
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
            case 4:
                if (id == 13835884)
                    return FieldDefs.LastUpdateTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3987173;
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
            case 4:
                if (id == 13835884)
                        return this.lastUpdateTime;
            case 7:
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
            case 4:
                if (id == 13835884)
                {
                    this.lastUpdateTime = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
