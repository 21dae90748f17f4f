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
* <p>Description: SharingCloudEngine Java Class definition</p>
*/

@Id(6232699)
@TagId(50)
public class SharingCloudEngine extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SHARING_TYPE = "sharingType";
        String CLOUD_ENGINES = "cloudEngines";
        String ENABLED = "enabled";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SharingType = new BinaryFieldDef(Fields.SHARING_TYPE, "", "", 841403926, "SharingType", 0, 0, 0, false, true, false, false, 0, 12396086, false, false);
        BinaryFieldDef CloudEngines = new BinaryFieldDef(Fields.CLOUD_ENGINES, "", "", 844640439, "CloudEngine", 0, 0, 0, true, false, false, true, 0, 14848636, false, false);
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
    }

    protected SharingType  sharingType = null;
    protected List<CloudEngine>  cloudEngines = null;
    protected Boolean  enabled = null;

    public SharingCloudEngine()
    {
    }

   /**
    *Gets the value of the 'SharingType' property.
    */ 
    public SharingType getSharingType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharingType();
        }
        else{
            return sharingType;
        }
    }

   /**
    *Gets the value of the 'SharingType' property.
    */      
    public SharingType getSharingType()
    {
        return sharingType;
    }

   /**
    *Sets the value of the 'SharingType' property.
    */   
    public void setSharingType(SharingType sharingType)
    {
        SharingType _oldSharingType = this.sharingType;
        this.sharingType = sharingType;
        firePropertyChange(Fields.SHARING_TYPE, _oldSharingType, this.sharingType); 
    }

   /**
    *Gets the value of the 'CloudEngines' property.
    */ 
    public List<CloudEngine> getCloudEngines(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudEngines();
        }
        else{
            return cloudEngines;
        }
    }

   /**
    *Gets the value of the 'CloudEngines' property.
    */      
    public List<CloudEngine> getCloudEngines()
    {
        if(cloudEngines == null)
        {
            cloudEngines = new ArrayList<CloudEngine>();
        }
        return cloudEngines;
    }

   /**
    *Sets the value of the 'CloudEngines' property.
    */   
    public void setCloudEngines(List<CloudEngine> cloudEngines)
    {
        List<CloudEngine> _oldCloudEngines = this.cloudEngines;
        this.cloudEngines = cloudEngines;
        firePropertyChange(Fields.CLOUD_ENGINES, _oldCloudEngines, this.cloudEngines); 
    }

   /**
    *Gets the value of the 'Enabled' property.
    */ 
    public Boolean getEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnabled();
        }
        else{
            return enabled;
        }
    }

   /**
    *Gets the value of the 'Enabled' property.
    */      
    public boolean getEnabled()
    {
        if(enabled == null)
        {
            enabled = false;
        }
        return enabled;
    }

   /**
    *Sets the value of the 'Enabled' property.
    */   
    public void setEnabled(boolean enabled)
    {
        Boolean _oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange(Fields.ENABLED, _oldEnabled, this.enabled); 
    }

   /**
    *Gets the names of the fields declared in the SHARINGCLOUDENGINE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SHARING_TYPE);
        allFields.add(Fields.CLOUD_ENGINES);
        allFields.add(Fields.ENABLED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHARINGCLOUDENGINE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SharingType);
        fDefList.add(FieldDefs.CloudEngines);
        fDefList.add(FieldDefs.Enabled);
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
                if (id == 12396086)
                    return FieldDefs.SharingType;
                if (id == 14848636)
                    return FieldDefs.CloudEngines;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1018689)
                    return FieldDefs.Enabled;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6232699;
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
                if (id == 12396086)
                        return this.sharingType;
                if (id == 14848636)
                        return this.cloudEngines;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1018689)
                        return this.enabled;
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
                if (id == 12396086)
                {
                    this.sharingType = (SharingType)value;
                    return;
                }
                if (id == 14848636)
                {
                    this.cloudEngines = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1018689)
                {
                    this.enabled = (Boolean)value;
                    return;
                }
        }
    }
}
