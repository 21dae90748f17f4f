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
* <p>Description: CXBFConfigureDevicesResponse Java Class definition</p>
*/

@Id(11646225)
@TagId(50)
public class CXBFConfigureDevicesResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FAILED_VOLUMES_LIST = "failedVolumesList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FailedVolumesList = new BinaryFieldDef(Fields.FAILED_VOLUMES_LIST, "", "", 850402719, "CXBFConfigureDeviceRespEntry", 0, 0, 0, true, false, false, true, 0, 15149146, false, false);
    }

    protected List<CXBFConfigureDeviceRespEntry>  failedVolumesList = null;

    public CXBFConfigureDevicesResponse()
    {
    }

   /**
    *Gets the value of the 'FailedVolumesList' property.
    */ 
    public List<CXBFConfigureDeviceRespEntry> getFailedVolumesList(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailedVolumesList();
        }
        else{
            return failedVolumesList;
        }
    }

   /**
    *Gets the value of the 'FailedVolumesList' property.
    */      
    public List<CXBFConfigureDeviceRespEntry> getFailedVolumesList()
    {
        if(failedVolumesList == null)
        {
            failedVolumesList = new ArrayList<CXBFConfigureDeviceRespEntry>();
        }
        return failedVolumesList;
    }

   /**
    *Sets the value of the 'FailedVolumesList' property.
    */   
    public void setFailedVolumesList(List<CXBFConfigureDeviceRespEntry> failedVolumesList)
    {
        List<CXBFConfigureDeviceRespEntry> _oldFailedVolumesList = this.failedVolumesList;
        this.failedVolumesList = failedVolumesList;
        firePropertyChange(Fields.FAILED_VOLUMES_LIST, _oldFailedVolumesList, this.failedVolumesList); 
    }

   /**
    *Gets the names of the fields declared in the CXBFCONFIGUREDEVICESRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FAILED_VOLUMES_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CXBFCONFIGUREDEVICESRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FailedVolumesList);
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
            case 6:
                if (id == 15149146)
                    return FieldDefs.FailedVolumesList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11646225;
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
            case 6:
                if (id == 15149146)
                        return this.failedVolumesList;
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
            case 6:
                if (id == 15149146)
                {
                    this.failedVolumesList = (List)value;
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
