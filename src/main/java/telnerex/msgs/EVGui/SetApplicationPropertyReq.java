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
* <p>Description: SetApplicationPropertyReq Java Class definition</p>
*/

@Id(16235003)
@TagId(50)
public class SetApplicationPropertyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROP = "prop";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Prop = new BinaryFieldDef(Fields.PROP, "", "", 842640563, "ApplicationProp", 0, 0, 0, false, false, false, true, 0, 3449699, false, false);
    }

    protected ApplicationProp  prop = null;

    public SetApplicationPropertyReq()
    {
    }

   /**
    *Gets the value of the 'Prop' property.
    */ 
    public ApplicationProp getProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getProp();
        }
        else{
            return prop;
        }
    }

   /**
    *Gets the value of the 'Prop' property.
    */      
    public ApplicationProp getProp()
    {
        if(prop == null)
        {
            prop = new ApplicationProp();
        }
        return prop;
    }

   /**
    *Sets the value of the 'Prop' property.
    */   
    public void setProp(ApplicationProp prop)
    {
        ApplicationProp _oldProp = this.prop;
        this.prop = prop;
        firePropertyChange(Fields.PROP, _oldProp, this.prop); 
    }

   /**
    *Gets the names of the fields declared in the SETAPPLICATIONPROPERTYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETAPPLICATIONPROPERTYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Prop);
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
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3449699)
                    return FieldDefs.Prop;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16235003;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3449699)
                        return this.prop;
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
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3449699)
                {
                    this.prop = (ApplicationProp)value;
                    return;
                }
        }
    }
}
