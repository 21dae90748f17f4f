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
* <p>Description: CN2GetRegCommcellsResp Java Class definition</p>
*/

@Id(11574224)
@TagId(50)
public class CN2GetRegCommcellsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMMCELLS_LIST = "commcellsList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommcellsList = new BinaryFieldDef(Fields.COMMCELLS_LIST, "", "", 854694659, "CN2CommcellInfo", 0, 0, 0, true, false, false, true, 0, 9057795, false, false);
    }

    protected List<CN2CommcellInfo>  commcellsList = null;

    public CN2GetRegCommcellsResp()
    {
    }

   /**
    *Gets the value of the 'CommcellsList' property.
    */ 
    public List<CN2CommcellInfo> getCommcellsList(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellsList();
        }
        else{
            return commcellsList;
        }
    }

   /**
    *Gets the value of the 'CommcellsList' property.
    */      
    public List<CN2CommcellInfo> getCommcellsList()
    {
        if(commcellsList == null)
        {
            commcellsList = new ArrayList<CN2CommcellInfo>();
        }
        return commcellsList;
    }

   /**
    *Sets the value of the 'CommcellsList' property.
    */   
    public void setCommcellsList(List<CN2CommcellInfo> commcellsList)
    {
        List<CN2CommcellInfo> _oldCommcellsList = this.commcellsList;
        this.commcellsList = commcellsList;
        firePropertyChange(Fields.COMMCELLS_LIST, _oldCommcellsList, this.commcellsList); 
    }

   /**
    *Gets the names of the fields declared in the CN2GETREGCOMMCELLSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMMCELLS_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CN2GETREGCOMMCELLSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommcellsList);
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
                if (id == 9057795)
                    return FieldDefs.CommcellsList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11574224;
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
            case 5:
                if (id == 9057795)
                        return this.commcellsList;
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
                if (id == 9057795)
                {
                    this.commcellsList = (List)value;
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
