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
* <p>Description: GetSVSMRelationListReq Java Class definition</p>
*/

@Id(9757905)
@TagId(50)
public class GetSVSMRelationListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILER_LIST = "filerList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FilerList = new BinaryFieldDef(Fields.FILER_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8696884, false, false);
    }

    protected List<String>  filerList = null;

    public GetSVSMRelationListReq()
    {
    }

   /**
    *Gets the value of the 'FilerList' property.
    */ 
    public List<String> getFilerList(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilerList();
        }
        else{
            return filerList;
        }
    }

   /**
    *Gets the value of the 'FilerList' property.
    */      
    public List<String> getFilerList()
    {
        if(filerList == null)
        {
            filerList = new ArrayList<String>();
        }
        return filerList;
    }

   /**
    *Sets the value of the 'FilerList' property.
    */   
    public void setFilerList(List<String> filerList)
    {
        List<String> _oldFilerList = this.filerList;
        this.filerList = filerList;
        firePropertyChange(Fields.FILER_LIST, _oldFilerList, this.filerList); 
    }

   /**
    *Gets the names of the fields declared in the GETSVSMRELATIONLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILER_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSVSMRELATIONLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FilerList);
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
                if (id == 8696884)
                    return FieldDefs.FilerList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9757905;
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
                if (id == 8696884)
                        return this.filerList;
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
                if (id == 8696884)
                {
                    this.filerList = (List)value;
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
