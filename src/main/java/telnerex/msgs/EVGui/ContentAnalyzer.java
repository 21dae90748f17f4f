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
* <p>Description: ContentAnalyzer Java Class definition</p>
*/

@Id(16323615)
@TagId(50)
public class ContentAnalyzer extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLED = "enabled";
        String EE_CLIENT = "eeClient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
        BinaryFieldDef EeClient = new BinaryFieldDef(Fields.EE_CLIENT, "", "", 855529643, "EeClient", 0, 0, 0, false, false, false, true, 0, 2356363, false, false);
    }

    protected Boolean  enabled = null;
    protected EeClient  eeClient = null;

    public ContentAnalyzer()
    {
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
    *Gets the value of the 'EeClient' property.
    */ 
    public EeClient getEeClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getEeClient();
        }
        else{
            return eeClient;
        }
    }

   /**
    *Gets the value of the 'EeClient' property.
    */      
    public EeClient getEeClient()
    {
        if(eeClient == null)
        {
            eeClient = new EeClient();
        }
        return eeClient;
    }

   /**
    *Sets the value of the 'EeClient' property.
    */   
    public void setEeClient(EeClient eeClient)
    {
        EeClient _oldEeClient = this.eeClient;
        this.eeClient = eeClient;
        firePropertyChange(Fields.EE_CLIENT, _oldEeClient, this.eeClient); 
    }

   /**
    *Gets the names of the fields declared in the CONTENTANALYZER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLED);
        allFields.add(Fields.EE_CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONTENTANALYZER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Enabled);
        fDefList.add(FieldDefs.EeClient);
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
                if (id == 2356363)
                    return FieldDefs.EeClient;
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
        return 16323615;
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
            case 3:
                if (id == 2356363)
                        return this.eeClient;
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
            case 3:
                if (id == 2356363)
                {
                    this.eeClient = (EeClient)value;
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
