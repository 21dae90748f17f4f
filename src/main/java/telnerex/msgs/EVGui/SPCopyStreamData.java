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
* <p>Description: SPCopyStreamData Java Class definition</p>
*/

@Id(1859676)
@TagId(50)
public class SPCopyStreamData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STREAM_NO = "streamNo";
        String APPLICATION_SIZE = "applicationSize";
        String DATA_WRITTEN = "dataWritten";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StreamNo = new BinaryFieldDef(Fields.STREAM_NO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12548449, false, false);
        BinaryFieldDef ApplicationSize = new BinaryFieldDef(Fields.APPLICATION_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11022705, false, false);
        BinaryFieldDef DataWritten = new BinaryFieldDef(Fields.DATA_WRITTEN, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4371981, false, false);
    }

    protected String  streamNo = null;
    protected Long  applicationSize = null;
    protected Long  dataWritten = null;

    public SPCopyStreamData()
    {
    }

   /**
    *Gets the value of the 'StreamNo' property.
    */ 
    public String getStreamNo(boolean checkNull)
    {
        if(checkNull)
        {
            return getStreamNo();
        }
        else{
            return streamNo;
        }
    }

   /**
    *Gets the value of the 'StreamNo' property.
    */      
    public String getStreamNo()
    {
        if(streamNo == null)
        {
            streamNo = "";
        }
        return streamNo;
    }

   /**
    *Sets the value of the 'StreamNo' property.
    */   
    public void setStreamNo(String streamNo)
    {
        String _oldStreamNo = this.streamNo;
        this.streamNo = streamNo;
        firePropertyChange(Fields.STREAM_NO, _oldStreamNo, this.streamNo); 
    }

   /**
    *Gets the value of the 'ApplicationSize' property.
    */ 
    public Long getApplicationSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationSize();
        }
        else{
            return applicationSize;
        }
    }

   /**
    *Gets the value of the 'ApplicationSize' property.
    */      
    public long getApplicationSize()
    {
        if(applicationSize == null)
        {
            applicationSize = 0L;
        }
        return applicationSize;
    }

   /**
    *Sets the value of the 'ApplicationSize' property.
    */   
    public void setApplicationSize(long applicationSize)
    {
        Long _oldApplicationSize = this.applicationSize;
        this.applicationSize = applicationSize;
        firePropertyChange(Fields.APPLICATION_SIZE, _oldApplicationSize, this.applicationSize); 
    }

   /**
    *Gets the value of the 'DataWritten' property.
    */ 
    public Long getDataWritten(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataWritten();
        }
        else{
            return dataWritten;
        }
    }

   /**
    *Gets the value of the 'DataWritten' property.
    */      
    public long getDataWritten()
    {
        if(dataWritten == null)
        {
            dataWritten = 0L;
        }
        return dataWritten;
    }

   /**
    *Sets the value of the 'DataWritten' property.
    */   
    public void setDataWritten(long dataWritten)
    {
        Long _oldDataWritten = this.dataWritten;
        this.dataWritten = dataWritten;
        firePropertyChange(Fields.DATA_WRITTEN, _oldDataWritten, this.dataWritten); 
    }

   /**
    *Gets the names of the fields declared in the SPCOPYSTREAMDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STREAM_NO);
        allFields.add(Fields.APPLICATION_SIZE);
        allFields.add(Fields.DATA_WRITTEN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SPCOPYSTREAMDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StreamNo);
        fDefList.add(FieldDefs.ApplicationSize);
        fDefList.add(FieldDefs.DataWritten);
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
            case 1:
                if (id == 4371981)
                    return FieldDefs.DataWritten;
            case 5:
                if (id == 11022705)
                    return FieldDefs.ApplicationSize;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 12548449)
                    return FieldDefs.StreamNo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1859676;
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
            case 1:
                if (id == 4371981)
                        return this.dataWritten;
            case 5:
                if (id == 11022705)
                        return this.applicationSize;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 12548449)
                        return this.streamNo;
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
            case 1:
                if (id == 4371981)
                {
                    this.dataWritten = (Long)value;
                    return;
                }
            case 5:
                if (id == 11022705)
                {
                    this.applicationSize = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 12548449)
                {
                    this.streamNo = (String)value;
                    return;
                }
        }
    }
}
