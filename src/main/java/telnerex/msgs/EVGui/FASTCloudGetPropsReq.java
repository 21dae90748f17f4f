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
* <p>Description: FASTCloudGetPropsReq Java Class definition</p>
*/

@Id(13836683)
@TagId(50)
public class FASTCloudGetPropsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FAST_CLOUD_ID = "fastCloudId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FastCloudId = new BinaryFieldDef(Fields.FAST_CLOUD_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10030644, false, false);
    }

    protected Long  fastCloudId = null;

    public FASTCloudGetPropsReq()
    {
    }

   /**
    *Gets the value of the 'FastCloudId' property.
    */ 
    public Long getFastCloudId(boolean checkNull)
    {
        if(checkNull)
        {
            return getFastCloudId();
        }
        else{
            return fastCloudId;
        }
    }

   /**
    *Gets the value of the 'FastCloudId' property.
    */      
    public long getFastCloudId()
    {
        if(fastCloudId == null)
        {
            fastCloudId = 0L;
        }
        return fastCloudId;
    }

   /**
    *Sets the value of the 'FastCloudId' property.
    */   
    public void setFastCloudId(long fastCloudId)
    {
        Long _oldFastCloudId = this.fastCloudId;
        this.fastCloudId = fastCloudId;
        firePropertyChange(Fields.FAST_CLOUD_ID, _oldFastCloudId, this.fastCloudId); 
    }

   /**
    *Gets the names of the fields declared in the FASTCLOUDGETPROPSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FAST_CLOUD_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FASTCLOUDGETPROPSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FastCloudId);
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
                if (id == 10030644)
                    return FieldDefs.FastCloudId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13836683;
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
                if (id == 10030644)
                        return this.fastCloudId;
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
                if (id == 10030644)
                {
                    this.fastCloudId = (Long)value;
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
