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
* <p>Description: ConsoleSetting Java Class definition</p>
*/

@Id(1191193)
@TagId(30)
public class ConsoleSetting extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RELATIVE_PATH = "relativePath";
        String ATTR_TYPE = "attrType";
        String ATTR_NAME = "attrName";
        String ATTER_VALUE = "atterValue";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RelativePath = new BinaryFieldDef(Fields.RELATIVE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13077777, false, false);
        BinaryFieldDef AttrType = new BinaryFieldDef(Fields.ATTR_TYPE, "", "", 517988587, "AttrType", 0, 0, 0, false, true, false, false, 0, 359627, false, false);
        BinaryFieldDef AttrName = new BinaryFieldDef(Fields.ATTR_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 157724, false, false);
        BinaryFieldDef AtterValue = new BinaryFieldDef(Fields.ATTER_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2488067, false, false);
    }

    protected String  relativePath = null;
    protected AttrType  attrType = null;
    protected String  attrName = null;
    protected String  atterValue = null;

    public ConsoleSetting()
    {
    }

   /**
    *Gets the value of the 'RelativePath' property.
    */ 
    public String getRelativePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getRelativePath();
        }
        else{
            return relativePath;
        }
    }

   /**
    *Gets the value of the 'RelativePath' property.
    */      
    public String getRelativePath()
    {
        if(relativePath == null)
        {
            relativePath = "";
        }
        return relativePath;
    }

   /**
    *Sets the value of the 'RelativePath' property.
    */   
    public void setRelativePath(String relativePath)
    {
        String _oldRelativePath = this.relativePath;
        this.relativePath = relativePath;
        firePropertyChange(Fields.RELATIVE_PATH, _oldRelativePath, this.relativePath); 
    }

   /**
    *Gets the value of the 'AttrType' property.
    */ 
    public AttrType getAttrType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAttrType();
        }
        else{
            return attrType;
        }
    }

   /**
    *Gets the value of the 'AttrType' property.
    */      
    public AttrType getAttrType()
    {
        return attrType;
    }

   /**
    *Sets the value of the 'AttrType' property.
    */   
    public void setAttrType(AttrType attrType)
    {
        AttrType _oldAttrType = this.attrType;
        this.attrType = attrType;
        firePropertyChange(Fields.ATTR_TYPE, _oldAttrType, this.attrType); 
    }

   /**
    *Gets the value of the 'AttrName' property.
    */ 
    public String getAttrName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAttrName();
        }
        else{
            return attrName;
        }
    }

   /**
    *Gets the value of the 'AttrName' property.
    */      
    public String getAttrName()
    {
        if(attrName == null)
        {
            attrName = "";
        }
        return attrName;
    }

   /**
    *Sets the value of the 'AttrName' property.
    */   
    public void setAttrName(String attrName)
    {
        String _oldAttrName = this.attrName;
        this.attrName = attrName;
        firePropertyChange(Fields.ATTR_NAME, _oldAttrName, this.attrName); 
    }

   /**
    *Gets the value of the 'AtterValue' property.
    */ 
    public String getAtterValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getAtterValue();
        }
        else{
            return atterValue;
        }
    }

   /**
    *Gets the value of the 'AtterValue' property.
    */      
    public String getAtterValue()
    {
        if(atterValue == null)
        {
            atterValue = "";
        }
        return atterValue;
    }

   /**
    *Sets the value of the 'AtterValue' property.
    */   
    public void setAtterValue(String atterValue)
    {
        String _oldAtterValue = this.atterValue;
        this.atterValue = atterValue;
        firePropertyChange(Fields.ATTER_VALUE, _oldAtterValue, this.atterValue); 
    }

   /**
    *Gets the names of the fields declared in the CONSOLESETTING class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RELATIVE_PATH);
        allFields.add(Fields.ATTR_TYPE);
        allFields.add(Fields.ATTR_NAME);
        allFields.add(Fields.ATTER_VALUE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONSOLESETTING object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RelativePath);
        fDefList.add(FieldDefs.AttrType);
        fDefList.add(FieldDefs.AttrName);
        fDefList.add(FieldDefs.AtterValue);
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
                if (id == 157724)
                    return FieldDefs.AttrName;
            case 7:
                if (id == 359627)
                    return FieldDefs.AttrType;
                if (id == 2488067)
                    return FieldDefs.AtterValue;
                if (id == 13077777)
                    return FieldDefs.RelativePath;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1191193;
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
            case 4:
                if (id == 157724)
                        return this.attrName;
            case 7:
                if (id == 359627)
                        return this.attrType;
                if (id == 2488067)
                        return this.atterValue;
                if (id == 13077777)
                        return this.relativePath;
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
            case 4:
                if (id == 157724)
                {
                    this.attrName = (String)value;
                    return;
                }
            case 7:
                if (id == 359627)
                {
                    this.attrType = (AttrType)value;
                    return;
                }
                if (id == 2488067)
                {
                    this.atterValue = (String)value;
                    return;
                }
                if (id == 13077777)
                {
                    this.relativePath = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
