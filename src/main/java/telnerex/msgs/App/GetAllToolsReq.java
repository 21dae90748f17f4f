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
* <p>Description: GetAllToolsReq Java Class definition</p>
*/

@Id(15148142)
@TagId(30)
public class GetAllToolsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SHOW_PUBLIC = "showPublic";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ShowPublic = new BinaryFieldDef(Fields.SHOW_PUBLIC, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9799622, false, false);
    }

    protected Boolean  showPublic = null;

    public GetAllToolsReq()
    {
    }

   /**
    *Gets the value of the 'ShowPublic' property.
    */ 
    public Boolean getShowPublic(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowPublic();
        }
        else{
            return showPublic;
        }
    }

   /**
    *Gets the value of the 'ShowPublic' property.
    */      
    public boolean getShowPublic()
    {
        if(showPublic == null)
        {
            showPublic = false;
        }
        return showPublic;
    }

   /**
    *Sets the value of the 'ShowPublic' property.
    */   
    public void setShowPublic(boolean showPublic)
    {
        Boolean _oldShowPublic = this.showPublic;
        this.showPublic = showPublic;
        firePropertyChange(Fields.SHOW_PUBLIC, _oldShowPublic, this.showPublic); 
    }

   /**
    *Gets the names of the fields declared in the GETALLTOOLSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SHOW_PUBLIC);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETALLTOOLSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ShowPublic);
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
                if (id == 9799622)
                    return FieldDefs.ShowPublic;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15148142;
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
            case 2:
                if (id == 9799622)
                        return this.showPublic;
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
                if (id == 9799622)
                {
                    this.showPublic = (Boolean)value;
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
