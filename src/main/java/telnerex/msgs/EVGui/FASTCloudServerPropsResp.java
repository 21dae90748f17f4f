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
* <p>Description: FASTCloudServerPropsResp Java Class definition</p>
*/

@Id(9442532)
@TagId(50)
public class FASTCloudServerPropsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FAST_CLOUD_SERVER_PROPS = "fastCloudServerProps";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FastCloudServerProps = new BinaryFieldDef(Fields.FAST_CLOUD_SERVER_PROPS, "", "", 853416724, "FastCloudServerProps", 0, 0, 0, false, false, false, true, 0, 1631988, false, false);
    }

    protected FastCloudServerProps  fastCloudServerProps = null;

    public FASTCloudServerPropsResp()
    {
    }

   /**
    *Gets the value of the 'FastCloudServerProps' property.
    */ 
    public FastCloudServerProps getFastCloudServerProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getFastCloudServerProps();
        }
        else{
            return fastCloudServerProps;
        }
    }

   /**
    *Gets the value of the 'FastCloudServerProps' property.
    */      
    public FastCloudServerProps getFastCloudServerProps()
    {
        if(fastCloudServerProps == null)
        {
            fastCloudServerProps = new FastCloudServerProps();
        }
        return fastCloudServerProps;
    }

   /**
    *Sets the value of the 'FastCloudServerProps' property.
    */   
    public void setFastCloudServerProps(FastCloudServerProps fastCloudServerProps)
    {
        FastCloudServerProps _oldFastCloudServerProps = this.fastCloudServerProps;
        this.fastCloudServerProps = fastCloudServerProps;
        firePropertyChange(Fields.FAST_CLOUD_SERVER_PROPS, _oldFastCloudServerProps, this.fastCloudServerProps); 
    }

   /**
    *Gets the names of the fields declared in the FASTCLOUDSERVERPROPSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FAST_CLOUD_SERVER_PROPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FASTCLOUDSERVERPROPSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FastCloudServerProps);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1631988)
                    return FieldDefs.FastCloudServerProps;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9442532;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1631988)
                        return this.fastCloudServerProps;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1631988)
                {
                    this.fastCloudServerProps = (FastCloudServerProps)value;
                    return;
                }
        }
    }
}
