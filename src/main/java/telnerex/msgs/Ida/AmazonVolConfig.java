package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AmazonVolConfig Java Class definition</p>
*/

@Id(9462833)
@TagId(22)
public class AmazonVolConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VOLUME_TYPE = "volumeType";
        String IOPS_LIMIT = "iopsLimit";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VolumeType = new BinaryFieldDef(Fields.VOLUME_TYPE, "", "", 377700024, "AmazonVolumeType", 0, 0, 0, false, true, false, false, 0, 7720308, false, false);
        BinaryFieldDef IopsLimit = new BinaryFieldDef(Fields.IOPS_LIMIT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 758674, false, false);
    }

    protected AmazonVolumeType  volumeType = null;
    protected Integer  iopsLimit = null;

    public AmazonVolConfig()
    {
    }

   /**
    *Gets the value of the 'VolumeType' property.
    */ 
    public AmazonVolumeType getVolumeType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeType();
        }
        else{
            return volumeType;
        }
    }

   /**
    *Gets the value of the 'VolumeType' property.
    */      
    public AmazonVolumeType getVolumeType()
    {
        return volumeType;
    }

   /**
    *Sets the value of the 'VolumeType' property.
    */   
    public void setVolumeType(AmazonVolumeType volumeType)
    {
        AmazonVolumeType _oldVolumeType = this.volumeType;
        this.volumeType = volumeType;
        firePropertyChange(Fields.VOLUME_TYPE, _oldVolumeType, this.volumeType); 
    }

   /**
    *Gets the value of the 'IopsLimit' property.
    */ 
    public Integer getIopsLimit(boolean checkNull)
    {
        if(checkNull)
        {
            return getIopsLimit();
        }
        else{
            return iopsLimit;
        }
    }

   /**
    *Gets the value of the 'IopsLimit' property.
    */      
    public int getIopsLimit()
    {
        if(iopsLimit == null)
        {
            iopsLimit = 0;
        }
        return iopsLimit;
    }

   /**
    *Sets the value of the 'IopsLimit' property.
    */   
    public void setIopsLimit(int iopsLimit)
    {
        Integer _oldIopsLimit = this.iopsLimit;
        this.iopsLimit = iopsLimit;
        firePropertyChange(Fields.IOPS_LIMIT, _oldIopsLimit, this.iopsLimit); 
    }

   /**
    *Gets the names of the fields declared in the AMAZONVOLCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VOLUME_TYPE);
        allFields.add(Fields.IOPS_LIMIT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AMAZONVOLCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VolumeType);
        fDefList.add(FieldDefs.IopsLimit);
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
                if (id == 758674)
                    return FieldDefs.IopsLimit;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7720308)
                    return FieldDefs.VolumeType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9462833;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 758674)
                        return this.iopsLimit;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7720308)
                        return this.volumeType;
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
                if (id == 758674)
                {
                    this.iopsLimit = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7720308)
                {
                    this.volumeType = (AmazonVolumeType)value;
                    return;
                }
        }
    }
}
