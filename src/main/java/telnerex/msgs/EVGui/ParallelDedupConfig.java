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
* <p>Description: ParallelDedupConfig Java Class definition</p>
*/

@Id(15775257)
@TagId(50)
public class ParallelDedupConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MA_INFO_LIST = "maInfoList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MaInfoList = new BinaryFieldDef(Fields.MA_INFO_LIST, "", "", 848985782, "SIDBMAInfo", 0, 0, 0, true, false, false, true, 0, 10821664, false, false);
    }

    protected List<SIDBMAInfo>  maInfoList = null;

    public ParallelDedupConfig()
    {
    }

   /**
    *Gets the value of the 'MaInfoList' property.
    */ 
    public List<SIDBMAInfo> getMaInfoList(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaInfoList();
        }
        else{
            return maInfoList;
        }
    }

   /**
    *Gets the value of the 'MaInfoList' property.
    */      
    public List<SIDBMAInfo> getMaInfoList()
    {
        if(maInfoList == null)
        {
            maInfoList = new ArrayList<SIDBMAInfo>();
        }
        return maInfoList;
    }

   /**
    *Sets the value of the 'MaInfoList' property.
    */   
    public void setMaInfoList(List<SIDBMAInfo> maInfoList)
    {
        List<SIDBMAInfo> _oldMaInfoList = this.maInfoList;
        this.maInfoList = maInfoList;
        firePropertyChange(Fields.MA_INFO_LIST, _oldMaInfoList, this.maInfoList); 
    }

   /**
    *Gets the names of the fields declared in the PARALLELDEDUPCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MA_INFO_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PARALLELDEDUPCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MaInfoList);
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
                if (id == 10821664)
                    return FieldDefs.MaInfoList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15775257;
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
                if (id == 10821664)
                        return this.maInfoList;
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
                if (id == 10821664)
                {
                    this.maInfoList = (List)value;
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
