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
* <p>Description: PerfCRCDetails Java Class definition</p>
*/

@Id(6283703)
@TagId(30)
public class PerfCRCDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PERF_MA_ID = "perfMaId";
        String PERF_MA = "perfMa";
        String CRC_OVER_MEDIA = "crcOverMedia";
        String CRC_OVER_NETWORK = "crcOverNetwork";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PerfMaId = new BinaryFieldDef(Fields.PERF_MA_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10701912, false, false);
        BinaryFieldDef PerfMa = new BinaryFieldDef(Fields.PERF_MA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14902877, false, false);
        BinaryFieldDef CrcOverMedia = new BinaryFieldDef(Fields.CRC_OVER_MEDIA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10785788, false, false);
        BinaryFieldDef CrcOverNetwork = new BinaryFieldDef(Fields.CRC_OVER_NETWORK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10344518, false, false);
    }

    protected Integer  perfMaId = null;
    protected String  perfMa = null;
    protected Boolean  crcOverMedia = null;
    protected Boolean  crcOverNetwork = null;

    public PerfCRCDetails()
    {
    }

   /**
    *Gets the value of the 'PerfMaId' property.
    */ 
    public Integer getPerfMaId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPerfMaId();
        }
        else{
            return perfMaId;
        }
    }

   /**
    *Gets the value of the 'PerfMaId' property.
    */      
    public int getPerfMaId()
    {
        if(perfMaId == null)
        {
            perfMaId = 0;
        }
        return perfMaId;
    }

   /**
    *Sets the value of the 'PerfMaId' property.
    */   
    public void setPerfMaId(int perfMaId)
    {
        Integer _oldPerfMaId = this.perfMaId;
        this.perfMaId = perfMaId;
        firePropertyChange(Fields.PERF_MA_ID, _oldPerfMaId, this.perfMaId); 
    }

   /**
    *Gets the value of the 'PerfMa' property.
    */ 
    public String getPerfMa(boolean checkNull)
    {
        if(checkNull)
        {
            return getPerfMa();
        }
        else{
            return perfMa;
        }
    }

   /**
    *Gets the value of the 'PerfMa' property.
    */      
    public String getPerfMa()
    {
        if(perfMa == null)
        {
            perfMa = "";
        }
        return perfMa;
    }

   /**
    *Sets the value of the 'PerfMa' property.
    */   
    public void setPerfMa(String perfMa)
    {
        String _oldPerfMa = this.perfMa;
        this.perfMa = perfMa;
        firePropertyChange(Fields.PERF_MA, _oldPerfMa, this.perfMa); 
    }

   /**
    *Gets the value of the 'CrcOverMedia' property.
    */ 
    public Boolean getCrcOverMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getCrcOverMedia();
        }
        else{
            return crcOverMedia;
        }
    }

   /**
    *Gets the value of the 'CrcOverMedia' property.
    */      
    public boolean getCrcOverMedia()
    {
        if(crcOverMedia == null)
        {
            crcOverMedia = false;
        }
        return crcOverMedia;
    }

   /**
    *Sets the value of the 'CrcOverMedia' property.
    */   
    public void setCrcOverMedia(boolean crcOverMedia)
    {
        Boolean _oldCrcOverMedia = this.crcOverMedia;
        this.crcOverMedia = crcOverMedia;
        firePropertyChange(Fields.CRC_OVER_MEDIA, _oldCrcOverMedia, this.crcOverMedia); 
    }

   /**
    *Gets the value of the 'CrcOverNetwork' property.
    */ 
    public Boolean getCrcOverNetwork(boolean checkNull)
    {
        if(checkNull)
        {
            return getCrcOverNetwork();
        }
        else{
            return crcOverNetwork;
        }
    }

   /**
    *Gets the value of the 'CrcOverNetwork' property.
    */      
    public boolean getCrcOverNetwork()
    {
        if(crcOverNetwork == null)
        {
            crcOverNetwork = false;
        }
        return crcOverNetwork;
    }

   /**
    *Sets the value of the 'CrcOverNetwork' property.
    */   
    public void setCrcOverNetwork(boolean crcOverNetwork)
    {
        Boolean _oldCrcOverNetwork = this.crcOverNetwork;
        this.crcOverNetwork = crcOverNetwork;
        firePropertyChange(Fields.CRC_OVER_NETWORK, _oldCrcOverNetwork, this.crcOverNetwork); 
    }

   /**
    *Gets the names of the fields declared in the PERFCRCDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PERF_MA_ID);
        allFields.add(Fields.PERF_MA);
        allFields.add(Fields.CRC_OVER_MEDIA);
        allFields.add(Fields.CRC_OVER_NETWORK);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PERFCRCDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PerfMaId);
        fDefList.add(FieldDefs.PerfMa);
        fDefList.add(FieldDefs.CrcOverMedia);
        fDefList.add(FieldDefs.CrcOverNetwork);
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
                if (id == 10701912)
                    return FieldDefs.PerfMaId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14902877)
                    return FieldDefs.PerfMa;
            case 8:
                if (id == 10344518)
                    return FieldDefs.CrcOverNetwork;
                if (id == 10785788)
                    return FieldDefs.CrcOverMedia;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6283703;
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
                if (id == 10701912)
                        return this.perfMaId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14902877)
                        return this.perfMa;
            case 8:
                if (id == 10344518)
                        return this.crcOverNetwork;
                if (id == 10785788)
                        return this.crcOverMedia;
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
                if (id == 10701912)
                {
                    this.perfMaId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14902877)
                {
                    this.perfMa = (String)value;
                    return;
                }
            case 8:
                if (id == 10344518)
                {
                    this.crcOverNetwork = (Boolean)value;
                    return;
                }
                if (id == 10785788)
                {
                    this.crcOverMedia = (Boolean)value;
                    return;
                }
        }
    }
}
