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
* <p>Description: FileTypesAndExtensionsReq Java Class definition</p>
*/

@Id(7201200)
@TagId(30)
public class FileTypesAndExtensionsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILETYPE_LIST = "filetypeList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FiletypeList = new BinaryFieldDef(Fields.FILETYPE_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 4014196, false, false);
    }

    protected List<String>  filetypeList = null;

    public FileTypesAndExtensionsReq()
    {
    }

   /**
    *Gets the value of the 'FiletypeList' property.
    */ 
    public List<String> getFiletypeList(boolean checkNull)
    {
        if(checkNull)
        {
            return getFiletypeList();
        }
        else{
            return filetypeList;
        }
    }

   /**
    *Gets the value of the 'FiletypeList' property.
    */      
    public List<String> getFiletypeList()
    {
        if(filetypeList == null)
        {
            filetypeList = new ArrayList<String>();
        }
        return filetypeList;
    }

   /**
    *Sets the value of the 'FiletypeList' property.
    */   
    public void setFiletypeList(List<String> filetypeList)
    {
        List<String> _oldFiletypeList = this.filetypeList;
        this.filetypeList = filetypeList;
        firePropertyChange(Fields.FILETYPE_LIST, _oldFiletypeList, this.filetypeList); 
    }

   /**
    *Gets the names of the fields declared in the FILETYPESANDEXTENSIONSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILETYPE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FILETYPESANDEXTENSIONSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FiletypeList);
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
                if (id == 4014196)
                    return FieldDefs.FiletypeList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7201200;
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
            case 6:
                if (id == 4014196)
                        return this.filetypeList;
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
            case 6:
                if (id == 4014196)
                {
                    this.filetypeList = (List)value;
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
