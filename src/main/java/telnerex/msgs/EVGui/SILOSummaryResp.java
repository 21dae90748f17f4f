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
* <p>Description: SILOSummaryResp Java Class definition</p>
*/

@Id(6866045)
@TagId(50)
public class SILOSummaryResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA = "data";
        String STREAMS_DATA = "streamsData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Data = new BinaryFieldDef(Fields.DATA, "", "", 852649379, "SILOData", 0, 0, 0, true, false, false, true, 0, 3076010, false, false);
        BinaryFieldDef StreamsData = new BinaryFieldDef(Fields.STREAMS_DATA, "", "", 840720476, "SPCopyStreamData", 0, 0, 0, true, false, false, true, 0, 348989, false, false);
    }

    protected List<SILOData>  data = null;
    protected List<SPCopyStreamData>  streamsData = null;

    public SILOSummaryResp()
    {
    }

   /**
    *Gets the value of the 'Data' property.
    */ 
    public List<SILOData> getData(boolean checkNull)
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
    public List<SILOData> getData()
    {
        if(data == null)
        {
            data = new ArrayList<SILOData>();
        }
        return data;
    }

   /**
    *Sets the value of the 'Data' property.
    */   
    public void setData(List<SILOData> data)
    {
        List<SILOData> _oldData = this.data;
        this.data = data;
        firePropertyChange(Fields.DATA, _oldData, this.data); 
    }

   /**
    *Gets the value of the 'StreamsData' property.
    */ 
    public List<SPCopyStreamData> getStreamsData(boolean checkNull)
    {
        if(checkNull)
        {
            return getStreamsData();
        }
        else{
            return streamsData;
        }
    }

   /**
    *Gets the value of the 'StreamsData' property.
    */      
    public List<SPCopyStreamData> getStreamsData()
    {
        if(streamsData == null)
        {
            streamsData = new ArrayList<SPCopyStreamData>();
        }
        return streamsData;
    }

   /**
    *Sets the value of the 'StreamsData' property.
    */   
    public void setStreamsData(List<SPCopyStreamData> streamsData)
    {
        List<SPCopyStreamData> _oldStreamsData = this.streamsData;
        this.streamsData = streamsData;
        firePropertyChange(Fields.STREAMS_DATA, _oldStreamsData, this.streamsData); 
    }

   /**
    *Gets the names of the fields declared in the SILOSUMMARYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA);
        allFields.add(Fields.STREAMS_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SILOSUMMARYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Data);
        fDefList.add(FieldDefs.StreamsData);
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
            case 9:
                if (id == 348989)
                    return FieldDefs.StreamsData;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6866045;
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
            case 9:
                if (id == 348989)
                        return this.streamsData;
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
            case 9:
                if (id == 348989)
                {
                    this.streamsData = (List)value;
                    return;
                }
        }
    }
}
