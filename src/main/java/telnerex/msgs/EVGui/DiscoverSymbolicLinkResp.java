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
* <p>Description: DiscoverSymbolicLinkResp Java Class definition</p>
*/

@Id(10153957)
@TagId(50)
public class DiscoverSymbolicLinkResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONTENTS = "contents";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Contents = new BinaryFieldDef(Fields.CONTENTS, "", "", 855277293, "SymbolicLinkContent", 0, 0, 0, true, false, false, true, 0, 3103514, false, false);
    }

    protected List<SymbolicLinkContent>  contents = null;

    public DiscoverSymbolicLinkResp()
    {
    }

   /**
    *Gets the value of the 'Contents' property.
    */ 
    public List<SymbolicLinkContent> getContents(boolean checkNull)
    {
        if(checkNull)
        {
            return getContents();
        }
        else{
            return contents;
        }
    }

   /**
    *Gets the value of the 'Contents' property.
    */      
    public List<SymbolicLinkContent> getContents()
    {
        if(contents == null)
        {
            contents = new ArrayList<SymbolicLinkContent>();
        }
        return contents;
    }

   /**
    *Sets the value of the 'Contents' property.
    */   
    public void setContents(List<SymbolicLinkContent> contents)
    {
        List<SymbolicLinkContent> _oldContents = this.contents;
        this.contents = contents;
        firePropertyChange(Fields.CONTENTS, _oldContents, this.contents); 
    }

   /**
    *Gets the names of the fields declared in the DISCOVERSYMBOLICLINKRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONTENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCOVERSYMBOLICLINKRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Contents);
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
                if (id == 3103514)
                    return FieldDefs.Contents;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10153957;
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
            case 4:
                if (id == 3103514)
                        return this.contents;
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
            case 4:
                if (id == 3103514)
                {
                    this.contents = (List)value;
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
