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
* <p>Description: GlobalFilerListResp Java Class definition</p>
*/

@Id(11304737)
@TagId(30)
public class GlobalFilerListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILERS = "filers";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Filers = new BinaryFieldDef(Fields.FILERS, "", "", 514367076, "GlobalFilerListItem", 0, 0, 0, true, false, false, true, 0, 562365, false, false);
    }

    protected List<GlobalFilerListItem>  filers = null;

    public GlobalFilerListResp()
    {
    }

   /**
    *Gets the value of the 'Filers' property.
    */ 
    public List<GlobalFilerListItem> getFilers(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilers();
        }
        else{
            return filers;
        }
    }

   /**
    *Gets the value of the 'Filers' property.
    */      
    public List<GlobalFilerListItem> getFilers()
    {
        if(filers == null)
        {
            filers = new ArrayList<GlobalFilerListItem>();
        }
        return filers;
    }

   /**
    *Sets the value of the 'Filers' property.
    */   
    public void setFilers(List<GlobalFilerListItem> filers)
    {
        List<GlobalFilerListItem> _oldFilers = this.filers;
        this.filers = filers;
        firePropertyChange(Fields.FILERS, _oldFilers, this.filers); 
    }

   /**
    *Gets the names of the fields declared in the GLOBALFILERLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GLOBALFILERLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Filers);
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
                if (id == 562365)
                    return FieldDefs.Filers;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11304737;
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
            case 5:
                if (id == 562365)
                        return this.filers;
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
                if (id == 562365)
                {
                    this.filers = (List)value;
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
