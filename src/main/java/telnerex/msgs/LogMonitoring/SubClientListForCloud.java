package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SubClientListForCloud Java Class definition</p>
*/

@Id(800597)
@TagId(71)
public class SubClientListForCloud extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLOUD_ID = "cloudId";
        String SUB_CLIENT_INFO = "subClientInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CloudId = new BinaryFieldDef(Fields.CLOUD_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10956336, false, false);
        BinaryFieldDef SubClientInfo = new BinaryFieldDef(Fields.SUB_CLIENT_INFO, "", "", 316205518, "SubClientEntity", 0, 0, 0, true, false, false, true, 0, 1816953, false, false);
    }

    protected Long  cloudId = null;
    protected List<SubClientEntity>  subClientInfo = null;

    public SubClientListForCloud()
    {
    }

   /**
    *Gets the value of the 'CloudId' property.
    */ 
    public Long getCloudId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudId();
        }
        else{
            return cloudId;
        }
    }

   /**
    *Gets the value of the 'CloudId' property.
    */      
    public long getCloudId()
    {
        if(cloudId == null)
        {
            cloudId = 0L;
        }
        return cloudId;
    }

   /**
    *Sets the value of the 'CloudId' property.
    */   
    public void setCloudId(long cloudId)
    {
        Long _oldCloudId = this.cloudId;
        this.cloudId = cloudId;
        firePropertyChange(Fields.CLOUD_ID, _oldCloudId, this.cloudId); 
    }

   /**
    *Gets the value of the 'SubClientInfo' property.
    */ 
    public List<SubClientEntity> getSubClientInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientInfo();
        }
        else{
            return subClientInfo;
        }
    }

   /**
    *Gets the value of the 'SubClientInfo' property.
    */      
    public List<SubClientEntity> getSubClientInfo()
    {
        if(subClientInfo == null)
        {
            subClientInfo = new ArrayList<SubClientEntity>();
        }
        return subClientInfo;
    }

   /**
    *Sets the value of the 'SubClientInfo' property.
    */   
    public void setSubClientInfo(List<SubClientEntity> subClientInfo)
    {
        List<SubClientEntity> _oldSubClientInfo = this.subClientInfo;
        this.subClientInfo = subClientInfo;
        firePropertyChange(Fields.SUB_CLIENT_INFO, _oldSubClientInfo, this.subClientInfo); 
    }

   /**
    *Gets the names of the fields declared in the SUBCLIENTLISTFORCLOUD class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLOUD_ID);
        allFields.add(Fields.SUB_CLIENT_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBCLIENTLISTFORCLOUD object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CloudId);
        fDefList.add(FieldDefs.SubClientInfo);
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
                if (id == 1816953)
                    return FieldDefs.SubClientInfo;
            case 6:
                if (id == 10956336)
                    return FieldDefs.CloudId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 800597;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 1816953)
                        return this.subClientInfo;
            case 6:
                if (id == 10956336)
                        return this.cloudId;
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
            case 3:
                if (id == 1816953)
                {
                    this.subClientInfo = (List)value;
                    return;
                }
            case 6:
                if (id == 10956336)
                {
                    this.cloudId = (Long)value;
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
