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
* <p>Description: ActiveAuxiliaryCopyJobResp Java Class definition</p>
*/

@Id(6266776)
@TagId(50)
public class ActiveAuxiliaryCopyJobResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA = "data";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Data = new BinaryFieldDef(Fields.DATA, "", "", 844706674, "ActiveAuxiliaryCopyJobData", 0, 0, 0, true, false, false, true, 0, 3076010, false, false);
    }

    protected List<ActiveAuxiliaryCopyJobData>  data = null;

    public ActiveAuxiliaryCopyJobResp()
    {
    }

   /**
    *Gets the value of the 'Data' property.
    */ 
    public List<ActiveAuxiliaryCopyJobData> getData(boolean checkNull)
    {
        if(checkNull)
        {
            return getData();
        }
        else{
            return data;
        }
    }

   /**
    *Gets the value of the 'Data' property.
    */      
    public List<ActiveAuxiliaryCopyJobData> getData()
    {
        if(data == null)
        {
            data = new ArrayList<ActiveAuxiliaryCopyJobData>();
        }
        return data;
    }

   /**
    *Sets the value of the 'Data' property.
    */   
    public void setData(List<ActiveAuxiliaryCopyJobData> data)
    {
        List<ActiveAuxiliaryCopyJobData> _oldData = this.data;
        this.data = data;
        firePropertyChange(Fields.DATA, _oldData, this.data); 
    }

   /**
    *Gets the names of the fields declared in the ACTIVEAUXILIARYCOPYJOBRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ACTIVEAUXILIARYCOPYJOBRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Data);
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
                if (id == 3076010)
                    return FieldDefs.Data;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6266776;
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
                if (id == 3076010)
                        return this.data;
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
                if (id == 3076010)
                {
                    this.data = (List)value;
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
