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
* <p>Description: CloudConnectorProxyDiscoverReq Java Class definition</p>
*/

@Id(1376895)
@TagId(30)
public class CloudConnectorProxyDiscoverReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INST_TYPE = "instType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstType = new BinaryFieldDef(Fields.INST_TYPE, "", "", 519418166, "CloudAppsInstanceType", 0, 0, 0, false, true, false, false, 0, 1103520, false, false);
    }

    protected CloudAppsInstanceType  instType = null;

    public CloudConnectorProxyDiscoverReq()
    {
    }

   /**
    *Gets the value of the 'InstType' property.
    */ 
    public CloudAppsInstanceType getInstType(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstType();
        }
        else{
            return instType;
        }
    }

   /**
    *Gets the value of the 'InstType' property.
    */      
    public CloudAppsInstanceType getInstType()
    {
        return instType;
    }

   /**
    *Sets the value of the 'InstType' property.
    */   
    public void setInstType(CloudAppsInstanceType instType)
    {
        CloudAppsInstanceType _oldInstType = this.instType;
        this.instType = instType;
        firePropertyChange(Fields.INST_TYPE, _oldInstType, this.instType); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDCONNECTORPROXYDISCOVERREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INST_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDCONNECTORPROXYDISCOVERREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstType);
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
                if (id == 1103520)
                    return FieldDefs.InstType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1376895;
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
            case 0:
                if (id == 1103520)
                        return this.instType;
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
            case 0:
                if (id == 1103520)
                {
                    this.instType = (CloudAppsInstanceType)value;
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
