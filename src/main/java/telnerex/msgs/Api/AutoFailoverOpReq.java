package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.VirtualAppEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AutoFailoverOpReq Java Class definition</p>
*/

@Id(11592604)
@TagId(118)
public class AutoFailoverOpReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String V_APP_ENTITY = "VAppEntity";
        String ACTION = "action";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VAppEntity = new BinaryFieldDef(Fields.V_APP_ENTITY, "", "", 311848633, "VirtualAppEntity", 0, 0, 0, false, false, false, true, 0, 5017006, false, false);
        BinaryFieldDef Action = new BinaryFieldDef(Fields.ACTION, "", "", 1994393975, "AutoFailoverAction", 0, 0, 0, false, true, false, false, 0, 3112502, false, false);
    }

    protected VirtualAppEntity  VAppEntity = null;
    protected AutoFailoverAction  action = null;

    public AutoFailoverOpReq()
    {
    }

   /**
    *Gets the value of the 'VAppEntity' property.
    */ 
    public VirtualAppEntity getVAppEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getVAppEntity();
        }
        else{
            return VAppEntity;
        }
    }

   /**
    *Gets the value of the 'VAppEntity' property.
    */      
    public VirtualAppEntity getVAppEntity()
    {
        if(VAppEntity == null)
        {
            VAppEntity = new VirtualAppEntity();
        }
        return VAppEntity;
    }

   /**
    *Sets the value of the 'VAppEntity' property.
    */   
    public void setVAppEntity(VirtualAppEntity VAppEntity)
    {
        VirtualAppEntity _oldVAppEntity = this.VAppEntity;
        this.VAppEntity = VAppEntity;
        firePropertyChange(Fields.V_APP_ENTITY, _oldVAppEntity, this.VAppEntity); 
    }

   /**
    *Gets the value of the 'Action' property.
    */ 
    public AutoFailoverAction getAction(boolean checkNull)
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
    public AutoFailoverAction getAction()
    {
        return action;
    }

   /**
    *Sets the value of the 'Action' property.
    */   
    public void setAction(AutoFailoverAction action)
    {
        AutoFailoverAction _oldAction = this.action;
        this.action = action;
        firePropertyChange(Fields.ACTION, _oldAction, this.action); 
    }

   /**
    *Gets the names of the fields declared in the AUTOFAILOVEROPREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.V_APP_ENTITY);
        allFields.add(Fields.ACTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AUTOFAILOVEROPREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VAppEntity);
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
            case 6:
                if (id == 5017006)
                    return FieldDefs.VAppEntity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11592604;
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
            case 6:
                if (id == 5017006)
                        return this.VAppEntity;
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
                    this.action = (AutoFailoverAction)value;
                    return;
                }
            case 6:
                if (id == 5017006)
                {
                    this.VAppEntity = (VirtualAppEntity)value;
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
