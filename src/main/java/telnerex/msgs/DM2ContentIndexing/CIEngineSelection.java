package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CIEngineSelection Java Class definition</p>
*/

@Id(8067108)
@TagId(97)
public class CIEngineSelection extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CI_ENGINE_ID = "ciEngineId";
        String CI_ENGINE_NAME = "ciEngineName";
        String UNITY_SERVER_SELECTED = "unityServerSelected";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CiEngineId = new BinaryFieldDef(Fields.CI_ENGINE_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13968771, false, false);
        BinaryFieldDef CiEngineName = new BinaryFieldDef(Fields.CI_ENGINE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2365683, false, false);
        BinaryFieldDef UnityServerSelected = new BinaryFieldDef(Fields.UNITY_SERVER_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8062419, false, false);
    }

    protected Long  ciEngineId = null;
    protected String  ciEngineName = null;
    protected Boolean  unityServerSelected = null;

    public CIEngineSelection()
    {
    }

   /**
    *Gets the value of the 'CiEngineId' property.
    */ 
    public Long getCiEngineId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCiEngineId();
        }
        else{
            return ciEngineId;
        }
    }

   /**
    *Gets the value of the 'CiEngineId' property.
    */      
    public long getCiEngineId()
    {
        if(ciEngineId == null)
        {
            ciEngineId = 0L;
        }
        return ciEngineId;
    }

   /**
    *Sets the value of the 'CiEngineId' property.
    */   
    public void setCiEngineId(long ciEngineId)
    {
        Long _oldCiEngineId = this.ciEngineId;
        this.ciEngineId = ciEngineId;
        firePropertyChange(Fields.CI_ENGINE_ID, _oldCiEngineId, this.ciEngineId); 
    }

   /**
    *Gets the value of the 'CiEngineName' property.
    */ 
    public String getCiEngineName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCiEngineName();
        }
        else{
            return ciEngineName;
        }
    }

   /**
    *Gets the value of the 'CiEngineName' property.
    */      
    public String getCiEngineName()
    {
        if(ciEngineName == null)
        {
            ciEngineName = "";
        }
        return ciEngineName;
    }

   /**
    *Sets the value of the 'CiEngineName' property.
    */   
    public void setCiEngineName(String ciEngineName)
    {
        String _oldCiEngineName = this.ciEngineName;
        this.ciEngineName = ciEngineName;
        firePropertyChange(Fields.CI_ENGINE_NAME, _oldCiEngineName, this.ciEngineName); 
    }

   /**
    *Gets the value of the 'UnityServerSelected' property.
    */ 
    public Boolean getUnityServerSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnityServerSelected();
        }
        else{
            return unityServerSelected;
        }
    }

   /**
    *Gets the value of the 'UnityServerSelected' property.
    */      
    public boolean getUnityServerSelected()
    {
        if(unityServerSelected == null)
        {
            unityServerSelected = false;
        }
        return unityServerSelected;
    }

   /**
    *Sets the value of the 'UnityServerSelected' property.
    */   
    public void setUnityServerSelected(boolean unityServerSelected)
    {
        Boolean _oldUnityServerSelected = this.unityServerSelected;
        this.unityServerSelected = unityServerSelected;
        firePropertyChange(Fields.UNITY_SERVER_SELECTED, _oldUnityServerSelected, this.unityServerSelected); 
    }

   /**
    *Gets the names of the fields declared in the CIENGINESELECTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CI_ENGINE_ID);
        allFields.add(Fields.CI_ENGINE_NAME);
        allFields.add(Fields.UNITY_SERVER_SELECTED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CIENGINESELECTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CiEngineId);
        fDefList.add(FieldDefs.CiEngineName);
        fDefList.add(FieldDefs.UnityServerSelected);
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
            case 1:
                if (id == 13968771)
                    return FieldDefs.CiEngineId;
            case 3:
                if (id == 2365683)
                    return FieldDefs.CiEngineName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8062419)
                    return FieldDefs.UnityServerSelected;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8067108;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 13968771)
                        return this.ciEngineId;
            case 3:
                if (id == 2365683)
                        return this.ciEngineName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8062419)
                        return this.unityServerSelected;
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
            case 1:
                if (id == 13968771)
                {
                    this.ciEngineId = (Long)value;
                    return;
                }
            case 3:
                if (id == 2365683)
                {
                    this.ciEngineName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8062419)
                {
                    this.unityServerSelected = (Boolean)value;
                    return;
                }
        }
    }
}
