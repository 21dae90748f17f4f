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
* <p>Description: GenericXMLClientProperty Java Class definition</p>
*/

@Id(3654080)
@TagId(50)
public class GenericXMLClientProperty extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DE_DUPLICATION_PROPERTY = "deDuplicationProperty";
        String REGISTRY_TASK_RESP = "registryTaskResp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DeDuplicationProperty = new BinaryFieldDef(Fields.DE_DUPLICATION_PROPERTY, "", "", 853612738, "DeDuplicationProperty", 0, 0, 0, false, false, false, true, 0, 16763106, false, false);
        BinaryFieldDef RegistryTaskResp = new BinaryFieldDef(Fields.REGISTRY_TASK_RESP, "", "", 841352818, "RegistryTaskResp", 0, 0, 0, false, false, false, true, 0, 6406738, false, false);
    }
    protected DeDuplicationProperty  deDuplicationProperty = null;
    protected RegistryTaskResp  registryTaskResp = null;


    public GenericXMLClientProperty()
    {
    }

   /**
    *Gets the value of the 'DeDuplicationProperty' property.
    */ 
    public DeDuplicationProperty getDeDuplicationProperty(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeDuplicationProperty();
        }
        else{
            return deDuplicationProperty;
        }
    }

   /**
    *Gets the value of the 'DeDuplicationProperty' property.
    */      
    public DeDuplicationProperty getDeDuplicationProperty()
    {
        if(deDuplicationProperty == null)
        {
            deDuplicationProperty = new DeDuplicationProperty();
        }
        return deDuplicationProperty;
    }

   /**
    *Sets the value of the 'DeDuplicationProperty' property.
    */   
    public void setDeDuplicationProperty(DeDuplicationProperty deDuplicationProperty)
    {
        DeDuplicationProperty _oldDeDuplicationProperty = this.deDuplicationProperty;
        this.deDuplicationProperty = deDuplicationProperty;
        firePropertyChange(Fields.DE_DUPLICATION_PROPERTY, _oldDeDuplicationProperty, this.deDuplicationProperty); 
    }

   /**
    *Gets the value of the 'RegistryTaskResp' property.
    */ 
    public RegistryTaskResp getRegistryTaskResp(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegistryTaskResp();
        }
        else{
            return registryTaskResp;
        }
    }

   /**
    *Gets the value of the 'RegistryTaskResp' property.
    */      
    public RegistryTaskResp getRegistryTaskResp()
    {
        if(registryTaskResp == null)
        {
            registryTaskResp = new RegistryTaskResp();
        }
        return registryTaskResp;
    }

   /**
    *Sets the value of the 'RegistryTaskResp' property.
    */   
    public void setRegistryTaskResp(RegistryTaskResp registryTaskResp)
    {
        RegistryTaskResp _oldRegistryTaskResp = this.registryTaskResp;
        this.registryTaskResp = registryTaskResp;
        firePropertyChange(Fields.REGISTRY_TASK_RESP, _oldRegistryTaskResp, this.registryTaskResp); 
    }

   /**
    *Gets the names of the fields declared in the GENERICXMLCLIENTPROPERTY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DE_DUPLICATION_PROPERTY);
        allFields.add(Fields.REGISTRY_TASK_RESP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GENERICXMLCLIENTPROPERTY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DeDuplicationProperty);
        fDefList.add(FieldDefs.RegistryTaskResp);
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
                if (id == 16763106)
                    return FieldDefs.DeDuplicationProperty;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6406738)
                    return FieldDefs.RegistryTaskResp;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3654080;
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
                if (id == 16763106)
                        return this.deDuplicationProperty;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6406738)
                        return this.registryTaskResp;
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
                if (id == 16763106)
                {
                    this.deDuplicationProperty = (DeDuplicationProperty)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6406738)
                {
                    this.registryTaskResp = (RegistryTaskResp)value;
                    return;
                }
        }
    }
}
