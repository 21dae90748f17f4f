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
* <p>Description: VirtualGuestHostList Java Class definition</p>
*/

@Id(3968819)
@TagId(50)
public class VirtualGuestHostList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SC_LIST = "scList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ScList = new BinaryFieldDef(Fields.SC_LIST, "", "", 846327029, "VirtualGuestHost", 0, 0, 0, true, false, false, true, 0, 13929230, false, false);
    }

    protected List<VirtualGuestHost>  scList = null;

    public VirtualGuestHostList()
    {
    }

   /**
    *Gets the value of the 'ScList' property.
    */ 
    public List<VirtualGuestHost> getScList(boolean checkNull)
    {
        if(checkNull)
        {
            return getScList();
        }
        else{
            return scList;
        }
    }

   /**
    *Gets the value of the 'ScList' property.
    */      
    public List<VirtualGuestHost> getScList()
    {
        if(scList == null)
        {
            scList = new ArrayList<VirtualGuestHost>();
        }
        return scList;
    }

   /**
    *Sets the value of the 'ScList' property.
    */   
    public void setScList(List<VirtualGuestHost> scList)
    {
        List<VirtualGuestHost> _oldScList = this.scList;
        this.scList = scList;
        firePropertyChange(Fields.SC_LIST, _oldScList, this.scList); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALGUESTHOSTLIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SC_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALGUESTHOSTLIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ScList);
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
                if (id == 13929230)
                    return FieldDefs.ScList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3968819;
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
            case 0:
                if (id == 13929230)
                        return this.scList;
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
                if (id == 13929230)
                {
                    this.scList = (List)value;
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
