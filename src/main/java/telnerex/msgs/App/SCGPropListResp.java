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
* <p>Description: SCGPropListResp Java Class definition</p>
*/

@Id(12079016)
@TagId(30)
public class SCGPropListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROPS = "props";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Props = new BinaryFieldDef(Fields.PROPS, "", "", 503421676, "SCGProperty", 0, 0, 0, true, false, false, true, 0, 6277488, false, false);
    }

    protected List<SCGProperty>  props = null;

    public SCGPropListResp()
    {
    }

   /**
    *Gets the value of the 'Props' property.
    */ 
    public List<SCGProperty> getProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getProps();
        }
        else{
            return props;
        }
    }

   /**
    *Gets the value of the 'Props' property.
    */      
    public List<SCGProperty> getProps()
    {
        if(props == null)
        {
            props = new ArrayList<SCGProperty>();
        }
        return props;
    }

   /**
    *Sets the value of the 'Props' property.
    */   
    public void setProps(List<SCGProperty> props)
    {
        List<SCGProperty> _oldProps = this.props;
        this.props = props;
        firePropertyChange(Fields.PROPS, _oldProps, this.props); 
    }

   /**
    *Gets the names of the fields declared in the SCGPROPLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCGPROPLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Props);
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
            case 8:
                if (id == 6277488)
                    return FieldDefs.Props;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12079016;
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
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6277488)
                        return this.props;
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
            case 8:
                if (id == 6277488)
                {
                    this.props = (List)value;
                    return;
                }
        }
    }
}
