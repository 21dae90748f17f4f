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
* <p>Description: StorageDeviceSubclientProperties Java Class definition</p>
*/

@Id(7526733)
@TagId(22)
public class StorageDeviceSubclientProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA_THRESHOLD = "dataThreshold";
        String SA_CLIENT_STREAMS = "saClientStreams";
        String STORAGE_POLICY_ID = "storagePolicyId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DataThreshold = new BinaryFieldDef(Fields.DATA_THRESHOLD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4658145, false, false);
        BinaryFieldDef SaClientStreams = new BinaryFieldDef(Fields.SA_CLIENT_STREAMS, "", "", 385109754, "SAClientStreams", 0, 0, 0, true, false, false, true, 0, 1755898, false, false);
        BinaryFieldDef StoragePolicyId = new BinaryFieldDef(Fields.STORAGE_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10691976, false, false);
    }

    protected List<SAClientStreams>  saClientStreams = null;
    protected Integer  storagePolicyId = null;

    protected Boolean  dataThreshold = null;

    public StorageDeviceSubclientProperties()
    {
    }

   /**
    *Gets the value of the 'SaClientStreams' property.
    */ 
    public List<SAClientStreams> getSaClientStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaClientStreams();
        }
        else{
            return saClientStreams;
        }
    }

   /**
    *Gets the value of the 'SaClientStreams' property.
    */      
    public List<SAClientStreams> getSaClientStreams()
    {
        if(saClientStreams == null)
        {
            saClientStreams = new ArrayList<SAClientStreams>();
        }
        return saClientStreams;
    }

   /**
    *Sets the value of the 'SaClientStreams' property.
    */   
    public void setSaClientStreams(List<SAClientStreams> saClientStreams)
    {
        List<SAClientStreams> _oldSaClientStreams = this.saClientStreams;
        this.saClientStreams = saClientStreams;
        firePropertyChange(Fields.SA_CLIENT_STREAMS, _oldSaClientStreams, this.saClientStreams); 
    }

   /**
    *Gets the value of the 'StoragePolicyId' property.
    */ 
    public Integer getStoragePolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyId();
        }
        else{
            return storagePolicyId;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyId' property.
    */      
    public int getStoragePolicyId()
    {
        if(storagePolicyId == null)
        {
            storagePolicyId = 0;
        }
        return storagePolicyId;
    }

   /**
    *Sets the value of the 'StoragePolicyId' property.
    */   
    public void setStoragePolicyId(int storagePolicyId)
    {
        Integer _oldStoragePolicyId = this.storagePolicyId;
        this.storagePolicyId = storagePolicyId;
        firePropertyChange(Fields.STORAGE_POLICY_ID, _oldStoragePolicyId, this.storagePolicyId); 
    }

   /**
    *Gets the value of the 'DataThreshold' property.
    */ 
    public Boolean getDataThreshold(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataThreshold();
        }
        else{
            return dataThreshold;
        }
    }

   /**
    *Gets the value of the 'DataThreshold' property.
    */      
    public boolean getDataThreshold()
    {
        if(dataThreshold == null)
        {
            dataThreshold = false;
        }
        return dataThreshold;
    }

   /**
    *Sets the value of the 'DataThreshold' property.
    */   
    public void setDataThreshold(boolean dataThreshold)
    {
        Boolean _oldDataThreshold = this.dataThreshold;
        this.dataThreshold = dataThreshold;
        firePropertyChange(Fields.DATA_THRESHOLD, _oldDataThreshold, this.dataThreshold); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEDEVICESUBCLIENTPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();
        allFields.add(Fields.DATA_THRESHOLD);

        allFields.add(Fields.SA_CLIENT_STREAMS);
        allFields.add(Fields.STORAGE_POLICY_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEDEVICESUBCLIENTPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();
        fDefList.add(FieldDefs.DataThreshold);

        fDefList.add(FieldDefs.SaClientStreams);
        fDefList.add(FieldDefs.StoragePolicyId);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        if (id == 4658145)
            return FieldDefs.DataThreshold;
        switch (id % 10) 
        {
            case 6:
                if (id == 10691976)
                    return FieldDefs.StoragePolicyId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1755898)
                    return FieldDefs.SaClientStreams;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7526733;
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
        if (id == 4658145)
            return this.dataThreshold;
        switch (id % 10) 
        {
            case 6:
                if (id == 10691976)
                        return this.storagePolicyId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1755898)
                        return this.saClientStreams;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        if (id == 4658145)
        {
            this.dataThreshold = (Boolean)value;
            return;
        }
        switch (id % 10) 
        {
            case 6:
                if (id == 10691976)
                {
                    this.storagePolicyId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1755898)
                {
                    this.saClientStreams = (List)value;
                    return;
                }
        }
    }
}
