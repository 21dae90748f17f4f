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
* <p>Description: TapeMediaUsage Java Class definition</p>
*/

@Id(4376319)
@TagId(50)
public class TapeMediaUsage extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASOF = "asof";
        String SPARE_MEDIA_COUNT = "spareMediaCount";
        String RELEASED_MEDIA_COUNT = "releasedMediaCount";
        String USED_MEDIA_COUNT = "usedMediaCount";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Asof = new BinaryFieldDef(Fields.ASOF, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3003785, false, false);
        BinaryFieldDef SpareMediaCount = new BinaryFieldDef(Fields.SPARE_MEDIA_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7974338, false, false);
        BinaryFieldDef ReleasedMediaCount = new BinaryFieldDef(Fields.RELEASED_MEDIA_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5000360, false, false);
        BinaryFieldDef UsedMediaCount = new BinaryFieldDef(Fields.USED_MEDIA_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9060136, false, false);
    }

    protected Long  asof = null;
    protected Integer  spareMediaCount = null;
    protected Integer  releasedMediaCount = null;
    protected Integer  usedMediaCount = null;

    public TapeMediaUsage()
    {
    }

   /**
    *Gets the value of the 'Asof' property.
    */ 
    public Long getAsof(boolean checkNull)
    {
        if(checkNull)
        {
            return getAsof();
        }
        else{
            return asof;
        }
    }

   /**
    *Gets the value of the 'Asof' property.
    */      
    public long getAsof()
    {
        if(asof == null)
        {
            asof = 0L;
        }
        return asof;
    }

   /**
    *Sets the value of the 'Asof' property.
    */   
    public void setAsof(long asof)
    {
        Long _oldAsof = this.asof;
        this.asof = asof;
        firePropertyChange(Fields.ASOF, _oldAsof, this.asof); 
    }

   /**
    *Gets the value of the 'SpareMediaCount' property.
    */ 
    public Integer getSpareMediaCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpareMediaCount();
        }
        else{
            return spareMediaCount;
        }
    }

   /**
    *Gets the value of the 'SpareMediaCount' property.
    */      
    public int getSpareMediaCount()
    {
        if(spareMediaCount == null)
        {
            spareMediaCount = 0;
        }
        return spareMediaCount;
    }

   /**
    *Sets the value of the 'SpareMediaCount' property.
    */   
    public void setSpareMediaCount(int spareMediaCount)
    {
        Integer _oldSpareMediaCount = this.spareMediaCount;
        this.spareMediaCount = spareMediaCount;
        firePropertyChange(Fields.SPARE_MEDIA_COUNT, _oldSpareMediaCount, this.spareMediaCount); 
    }

   /**
    *Gets the value of the 'ReleasedMediaCount' property.
    */ 
    public Integer getReleasedMediaCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getReleasedMediaCount();
        }
        else{
            return releasedMediaCount;
        }
    }

   /**
    *Gets the value of the 'ReleasedMediaCount' property.
    */      
    public int getReleasedMediaCount()
    {
        if(releasedMediaCount == null)
        {
            releasedMediaCount = 0;
        }
        return releasedMediaCount;
    }

   /**
    *Sets the value of the 'ReleasedMediaCount' property.
    */   
    public void setReleasedMediaCount(int releasedMediaCount)
    {
        Integer _oldReleasedMediaCount = this.releasedMediaCount;
        this.releasedMediaCount = releasedMediaCount;
        firePropertyChange(Fields.RELEASED_MEDIA_COUNT, _oldReleasedMediaCount, this.releasedMediaCount); 
    }

   /**
    *Gets the value of the 'UsedMediaCount' property.
    */ 
    public Integer getUsedMediaCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsedMediaCount();
        }
        else{
            return usedMediaCount;
        }
    }

   /**
    *Gets the value of the 'UsedMediaCount' property.
    */      
    public int getUsedMediaCount()
    {
        if(usedMediaCount == null)
        {
            usedMediaCount = 0;
        }
        return usedMediaCount;
    }

   /**
    *Sets the value of the 'UsedMediaCount' property.
    */   
    public void setUsedMediaCount(int usedMediaCount)
    {
        Integer _oldUsedMediaCount = this.usedMediaCount;
        this.usedMediaCount = usedMediaCount;
        firePropertyChange(Fields.USED_MEDIA_COUNT, _oldUsedMediaCount, this.usedMediaCount); 
    }

   /**
    *Gets the names of the fields declared in the TAPEMEDIAUSAGE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASOF);
        allFields.add(Fields.SPARE_MEDIA_COUNT);
        allFields.add(Fields.RELEASED_MEDIA_COUNT);
        allFields.add(Fields.USED_MEDIA_COUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TAPEMEDIAUSAGE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Asof);
        fDefList.add(FieldDefs.SpareMediaCount);
        fDefList.add(FieldDefs.ReleasedMediaCount);
        fDefList.add(FieldDefs.UsedMediaCount);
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
                if (id == 5000360)
                    return FieldDefs.ReleasedMediaCount;
            case 5:
                if (id == 3003785)
                    return FieldDefs.Asof;
            case 6:
                if (id == 9060136)
                    return FieldDefs.UsedMediaCount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7974338)
                    return FieldDefs.SpareMediaCount;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4376319;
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
                if (id == 5000360)
                        return this.releasedMediaCount;
            case 5:
                if (id == 3003785)
                        return this.asof;
            case 6:
                if (id == 9060136)
                        return this.usedMediaCount;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7974338)
                        return this.spareMediaCount;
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
                if (id == 5000360)
                {
                    this.releasedMediaCount = (Integer)value;
                    return;
                }
            case 5:
                if (id == 3003785)
                {
                    this.asof = (Long)value;
                    return;
                }
            case 6:
                if (id == 9060136)
                {
                    this.usedMediaCount = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7974338)
                {
                    this.spareMediaCount = (Integer)value;
                    return;
                }
        }
    }
}
