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
* <p>Description: VirtualAppReq Java Class definition</p>
*/

@Id(200072)
@TagId(118)
public class VirtualAppReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String V_APP = "VApp";
        String ACTION = "action";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VApp = new BinaryFieldDef(Fields.V_APP, "", "", 1988517686, "VirtualApp", 0, 0, 0, false, false, false, true, 0, 2628075, false, false);
        BinaryFieldDef Action = new BinaryFieldDef(Fields.ACTION, "", "", 1982335244, "VirtualAppAction", 0, 0, 0, false, true, false, false, 0, 3112502, false, false);
    }

    protected VirtualApp  VApp = null;
    protected VirtualAppAction  action = null;

    public VirtualAppReq()
    {
    }

   /**
    *Gets the value of the 'VApp' property.
    */ 
    public VirtualApp getVApp(boolean checkNull)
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
    public VirtualApp getVApp()
    {
        if(VApp == null)
        {
            VApp = new VirtualApp();
        }
        return VApp;
    }

   /**
    *Sets the value of the 'VApp' property.
    */   
    public void setVApp(VirtualApp VApp)
    {
        VirtualApp _oldVApp = this.VApp;
        this.VApp = VApp;
        firePropertyChange(Fields.V_APP, _oldVApp, this.VApp); 
    }

   /**
    *Gets the value of the 'Action' property.
    */ 
    public VirtualAppAction getAction(boolean checkNull)
    {
        if(checkNull)
        {
            return getAction();
        }
        else{
            return action;
        }
    }

   /**
    *Gets the value of the 'Action' property.
    */      
    public VirtualAppAction getAction()
    {
        return action;
    }

   /**
    *Sets the value of the 'Action' property.
    */   
    public void setAction(VirtualAppAction action)
    {
        VirtualAppAction _oldAction = this.action;
        this.action = action;
        firePropertyChange(Fields.ACTION, _oldAction, this.action); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALAPPREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.V_APP);
        allFields.add(Fields.ACTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALAPPREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VApp);
        fDefList.add(FieldDefs.Action);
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
            case 2:
                if (id == 3112502)
                    return FieldDefs.Action;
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
        return 200072;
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
            case 2:
                if (id == 3112502)
                        return this.action;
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
            case 2:
                if (id == 3112502)
                {
                    this.action = (VirtualAppAction)value;
                    return;
                }
            case 5:
                if (id == 2628075)
                {
                    this.VApp = (VirtualApp)value;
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
