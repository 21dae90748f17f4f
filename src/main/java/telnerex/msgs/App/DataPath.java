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
* <p>Description: DataPath Java Class definition</p>
*/

@Id(8079119)
@TagId(30)
public class DataPath extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATAPATH_ID = "datapathId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DatapathId = new BinaryFieldDef(Fields.DATAPATH_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9371722, false, false);
    }

    protected Integer  datapathId = null;

    public DataPath()
    {
    }

   /**
    *Gets the value of the 'DatapathId' property.
    */ 
    public Integer getDatapathId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatapathId();
        }
        else{
            return datapathId;
        }
    }

   /**
    *Gets the value of the 'DatapathId' property.
    */      
    public int getDatapathId()
    {
        if(datapathId == null)
        {
            datapathId = 0;
        }
        return datapathId;
    }

   /**
    *Sets the value of the 'DatapathId' property.
    */   
    public void setDatapathId(int datapathId)
    {
        Integer _oldDatapathId = this.datapathId;
        this.datapathId = datapathId;
        firePropertyChange(Fields.DATAPATH_ID, _oldDatapathId, this.datapathId); 
    }

   /**
    *Gets the names of the fields declared in the DATAPATH class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATAPATH_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATAPATH object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DatapathId);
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
                if (id == 9371722)
                    return FieldDefs.DatapathId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8079119;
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
                if (id == 9371722)
                        return this.datapathId;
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
                if (id == 9371722)
                {
                    this.datapathId = (Integer)value;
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
