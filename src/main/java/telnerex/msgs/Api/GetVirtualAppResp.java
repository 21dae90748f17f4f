package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetVirtualAppResp Java Class definition</p>
*/

@Id(7595228)
@TagId(118)
public class GetVirtualAppResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String V_APP = "VApp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VApp = new BinaryFieldDef(Fields.V_APP, "", "", 1988517686, "VirtualApp", 0, 0, 0, true, false, false, true, 0, 2628075, false, false);
    }

    protected List<VirtualApp>  VApp = null;

    public GetVirtualAppResp()
    {
    }

   /**
    *Gets the value of the 'VApp' property.
    */ 
    public List<VirtualApp> getVApp(boolean checkNull)
    {
        if(checkNull)
        {
            return getVApp();
        }
        else{
            return VApp;
        }
    }

   /**
    *Gets the value of the 'VApp' property.
    */      
    public List<VirtualApp> getVApp()
    {
        if(VApp == null)
        {
            VApp = new ArrayList<VirtualApp>();
        }
        return VApp;
    }

   /**
    *Sets the value of the 'VApp' property.
    */   
    public void setVApp(List<VirtualApp> VApp)
    {
        List<VirtualApp> _oldVApp = this.VApp;
        this.VApp = VApp;
        firePropertyChange(Fields.V_APP, _oldVApp, this.VApp); 
    }

   /**
    *Gets the names of the fields declared in the GETVIRTUALAPPRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.V_APP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVIRTUALAPPRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VApp);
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
            case 5:
                if (id == 2628075)
                    return FieldDefs.VApp;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7595228;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 2628075)
                        return this.VApp;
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
            case 5:
                if (id == 2628075)
                {
                    this.VApp = (List)value;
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
