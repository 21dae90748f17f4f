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
* <p>Description: ClusterConfig Java Class definition</p>
*/

@Id(12832188)
@TagId(30)
public class ClusterConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLOUD_INFO = "cloudInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CloudInfo = new BinaryFieldDef(Fields.CLOUD_INFO, "", "", 503755875, "CloudInfo", 0, 0, 0, false, false, false, true, 0, 9737347, false, false);
    }

    protected CloudInfo  cloudInfo = null;

    public ClusterConfig()
    {
    }

   /**
    *Gets the value of the 'CloudInfo' property.
    */ 
    public CloudInfo getCloudInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudInfo();
        }
        else{
            return cloudInfo;
        }
    }

   /**
    *Gets the value of the 'CloudInfo' property.
    */      
    public CloudInfo getCloudInfo()
    {
        if(cloudInfo == null)
        {
            cloudInfo = new CloudInfo();
        }
        return cloudInfo;
    }

   /**
    *Sets the value of the 'CloudInfo' property.
    */   
    public void setCloudInfo(CloudInfo cloudInfo)
    {
        CloudInfo _oldCloudInfo = this.cloudInfo;
        this.cloudInfo = cloudInfo;
        firePropertyChange(Fields.CLOUD_INFO, _oldCloudInfo, this.cloudInfo); 
    }

   /**
    *Gets the names of the fields declared in the CLUSTERCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLOUD_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLUSTERCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CloudInfo);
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
                if (id == 9737347)
                    return FieldDefs.CloudInfo;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12832188;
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
            case 7:
                if (id == 9737347)
                        return this.cloudInfo;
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
            case 7:
                if (id == 9737347)
                {
                    this.cloudInfo = (CloudInfo)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
