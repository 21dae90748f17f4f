package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ESXServerEntity Java Class definition</p>
*/

@Id(8967056)
@TagId(18)
public class ESXServerEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ESX_SERVER_NAME = "esxServerName";
        String ESX_SERVER_ID = "esxServerId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EsxServerName = new BinaryFieldDef(Fields.ESX_SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11290008, false, false);
        BinaryFieldDef EsxServerId = new BinaryFieldDef(Fields.ESX_SERVER_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5912424, false, false);
    }

    protected String  esxServerName = null;
    protected String  esxServerId = null;

    public ESXServerEntity()
    {
    }

   /**
    *Gets the value of the 'EsxServerName' property.
    */ 
    public String getEsxServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsxServerName();
        }
        else{
            return esxServerName;
        }
    }

   /**
    *Gets the value of the 'EsxServerName' property.
    */      
    public String getEsxServerName()
    {
        if(esxServerName == null)
        {
            esxServerName = "";
        }
        return esxServerName;
    }

   /**
    *Sets the value of the 'EsxServerName' property.
    */   
    public void setEsxServerName(String esxServerName)
    {
        String _oldEsxServerName = this.esxServerName;
        this.esxServerName = esxServerName;
        firePropertyChange(Fields.ESX_SERVER_NAME, _oldEsxServerName, this.esxServerName); 
    }

   /**
    *Gets the value of the 'EsxServerId' property.
    */ 
    public String getEsxServerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsxServerId();
        }
        else{
            return esxServerId;
        }
    }

   /**
    *Gets the value of the 'EsxServerId' property.
    */      
    public String getEsxServerId()
    {
        if(esxServerId == null)
        {
            esxServerId = "";
        }
        return esxServerId;
    }

   /**
    *Sets the value of the 'EsxServerId' property.
    */   
    public void setEsxServerId(String esxServerId)
    {
        String _oldEsxServerId = this.esxServerId;
        this.esxServerId = esxServerId;
        firePropertyChange(Fields.ESX_SERVER_ID, _oldEsxServerId, this.esxServerId); 
    }

   /**
    *Gets the names of the fields declared in the ESXSERVERENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ESX_SERVER_NAME);
        allFields.add(Fields.ESX_SERVER_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ESXSERVERENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EsxServerName);
        fDefList.add(FieldDefs.EsxServerId);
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
                if (id == 5912424)
                    return FieldDefs.EsxServerId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11290008)
                    return FieldDefs.EsxServerName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8967056;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 5912424)
                        return this.esxServerId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11290008)
                        return this.esxServerName;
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
                if (id == 5912424)
                {
                    this.esxServerId = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11290008)
                {
                    this.esxServerName = (String)value;
                    return;
                }
        }
    }
}
