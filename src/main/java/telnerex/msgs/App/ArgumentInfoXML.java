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
* <p>Description: ArgumentInfoXML Java Class definition</p>
*/

@Id(5823212)
@TagId(30)
public class ArgumentInfoXML extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARG = "arg";
        String SIZE = "size";
        String TYPE = "type";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Arg = new BinaryFieldDef(Fields.ARG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 96854, false, false);
        BinaryFieldDef Size = new BinaryFieldDef(Fields.SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3530753, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3575610, false, false);
    }

    protected String  arg = null;
    protected Long  size = null;
    protected Integer  type = null;

    public ArgumentInfoXML()
    {
    }

   /**
    *Gets the value of the 'Arg' property.
    */ 
    public String getArg(boolean checkNull)
    {
        if(checkNull)
        {
            return getArg();
        }
        else{
            return arg;
        }
    }

   /**
    *Gets the value of the 'Arg' property.
    */      
    public String getArg()
    {
        if(arg == null)
        {
            arg = "";
        }
        return arg;
    }

   /**
    *Sets the value of the 'Arg' property.
    */   
    public void setArg(String arg)
    {
        String _oldArg = this.arg;
        this.arg = arg;
        firePropertyChange(Fields.ARG, _oldArg, this.arg); 
    }

   /**
    *Gets the value of the 'Size' property.
    */ 
    public Long getSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getSize();
        }
        else{
            return size;
        }
    }

   /**
    *Gets the value of the 'Size' property.
    */      
    public long getSize()
    {
        if(size == null)
        {
            size = 0L;
        }
        return size;
    }

   /**
    *Sets the value of the 'Size' property.
    */   
    public void setSize(long size)
    {
        Long _oldSize = this.size;
        this.size = size;
        firePropertyChange(Fields.SIZE, _oldSize, this.size); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public Integer getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public int getType()
    {
        if(type == null)
        {
            type = 0;
        }
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(int type)
    {
        Integer _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the names of the fields declared in the ARGUMENTINFOXML class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARG);
        allFields.add(Fields.SIZE);
        allFields.add(Fields.TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARGUMENTINFOXML object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Arg);
        fDefList.add(FieldDefs.Size);
        fDefList.add(FieldDefs.Type);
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
            case 0:
                if (id == 3575610)
                    return FieldDefs.Type;
            case 3:
                if (id == 3530753)
                    return FieldDefs.Size;
            case 4:
                if (id == 96854)
                    return FieldDefs.Arg;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5823212;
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
            case 0:
                if (id == 3575610)
                        return this.type;
            case 3:
                if (id == 3530753)
                        return this.size;
            case 4:
                if (id == 96854)
                        return this.arg;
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
            case 0:
                if (id == 3575610)
                {
                    this.type = (Integer)value;
                    return;
                }
            case 3:
                if (id == 3530753)
                {
                    this.size = (Long)value;
                    return;
                }
            case 4:
                if (id == 96854)
                {
                    this.arg = (String)value;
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
