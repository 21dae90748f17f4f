package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: JobDetailThroughput Java Class definition</p>
*/

@Id(14190360)
@TagId(19)
public class JobDetailThroughput extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String READ_THROUGH_PUT = "readThroughPut";
        String WRITE_THROUGH_PUT = "writeThroughPut";
        String NETWORK_THROUGH_PUT = "networkThroughPut";
        String SIDB_LOOKUP_INFO = "sidbLookupInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReadThroughPut = new BinaryFieldDef(Fields.READ_THROUGH_PUT, "", "", 333741152, "ReadThroughPut", 0, 0, 0, false, false, false, true, 0, 10334272, false, false);
        BinaryFieldDef WriteThroughPut = new BinaryFieldDef(Fields.WRITE_THROUGH_PUT, "", "", 323936041, "WriteThroughPut", 0, 0, 0, false, false, false, true, 0, 12330825, false, false);
        BinaryFieldDef NetworkThroughPut = new BinaryFieldDef(Fields.NETWORK_THROUGH_PUT, "", "", 332927672, "NetworkThroughPut", 0, 0, 0, false, false, false, true, 0, 1299160, false, false);
        BinaryFieldDef SidbLookupInfo = new BinaryFieldDef(Fields.SIDB_LOOKUP_INFO, "", "", 333586908, "SidbLookupInfo", 0, 0, 0, false, false, false, true, 0, 10180028, false, false);
    }

    protected ReadThroughPut  readThroughPut = null;
    protected WriteThroughPut  writeThroughPut = null;
    protected NetworkThroughPut  networkThroughPut = null;
    protected SidbLookupInfo  sidbLookupInfo = null;

    public JobDetailThroughput()
    {
    }

   /**
    *Gets the value of the 'ReadThroughPut' property.
    */ 
    public ReadThroughPut getReadThroughPut(boolean checkNull)
    {
        if(checkNull)
        {
            return getReadThroughPut();
        }
        else{
            return readThroughPut;
        }
    }

   /**
    *Gets the value of the 'ReadThroughPut' property.
    */      
    public ReadThroughPut getReadThroughPut()
    {
        if(readThroughPut == null)
        {
            readThroughPut = new ReadThroughPut();
        }
        return readThroughPut;
    }

   /**
    *Sets the value of the 'ReadThroughPut' property.
    */   
    public void setReadThroughPut(ReadThroughPut readThroughPut)
    {
        ReadThroughPut _oldReadThroughPut = this.readThroughPut;
        this.readThroughPut = readThroughPut;
        firePropertyChange(Fields.READ_THROUGH_PUT, _oldReadThroughPut, this.readThroughPut); 
    }

   /**
    *Gets the value of the 'WriteThroughPut' property.
    */ 
    public WriteThroughPut getWriteThroughPut(boolean checkNull)
    {
        if(checkNull)
        {
            return getWriteThroughPut();
        }
        else{
            return writeThroughPut;
        }
    }

   /**
    *Gets the value of the 'WriteThroughPut' property.
    */      
    public WriteThroughPut getWriteThroughPut()
    {
        if(writeThroughPut == null)
        {
            writeThroughPut = new WriteThroughPut();
        }
        return writeThroughPut;
    }

   /**
    *Sets the value of the 'WriteThroughPut' property.
    */   
    public void setWriteThroughPut(WriteThroughPut writeThroughPut)
    {
        WriteThroughPut _oldWriteThroughPut = this.writeThroughPut;
        this.writeThroughPut = writeThroughPut;
        firePropertyChange(Fields.WRITE_THROUGH_PUT, _oldWriteThroughPut, this.writeThroughPut); 
    }

   /**
    *Gets the value of the 'NetworkThroughPut' property.
    */ 
    public NetworkThroughPut getNetworkThroughPut(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkThroughPut();
        }
        else{
            return networkThroughPut;
        }
    }

   /**
    *Gets the value of the 'NetworkThroughPut' property.
    */      
    public NetworkThroughPut getNetworkThroughPut()
    {
        if(networkThroughPut == null)
        {
            networkThroughPut = new NetworkThroughPut();
        }
        return networkThroughPut;
    }

   /**
    *Sets the value of the 'NetworkThroughPut' property.
    */   
    public void setNetworkThroughPut(NetworkThroughPut networkThroughPut)
    {
        NetworkThroughPut _oldNetworkThroughPut = this.networkThroughPut;
        this.networkThroughPut = networkThroughPut;
        firePropertyChange(Fields.NETWORK_THROUGH_PUT, _oldNetworkThroughPut, this.networkThroughPut); 
    }

   /**
    *Gets the value of the 'SidbLookupInfo' property.
    */ 
    public SidbLookupInfo getSidbLookupInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSidbLookupInfo();
        }
        else{
            return sidbLookupInfo;
        }
    }

   /**
    *Gets the value of the 'SidbLookupInfo' property.
    */      
    public SidbLookupInfo getSidbLookupInfo()
    {
        if(sidbLookupInfo == null)
        {
            sidbLookupInfo = new SidbLookupInfo();
        }
        return sidbLookupInfo;
    }

   /**
    *Sets the value of the 'SidbLookupInfo' property.
    */   
    public void setSidbLookupInfo(SidbLookupInfo sidbLookupInfo)
    {
        SidbLookupInfo _oldSidbLookupInfo = this.sidbLookupInfo;
        this.sidbLookupInfo = sidbLookupInfo;
        firePropertyChange(Fields.SIDB_LOOKUP_INFO, _oldSidbLookupInfo, this.sidbLookupInfo); 
    }

   /**
    *Gets the names of the fields declared in the JOBDETAILTHROUGHPUT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.READ_THROUGH_PUT);
        allFields.add(Fields.WRITE_THROUGH_PUT);
        allFields.add(Fields.NETWORK_THROUGH_PUT);
        allFields.add(Fields.SIDB_LOOKUP_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOBDETAILTHROUGHPUT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReadThroughPut);
        fDefList.add(FieldDefs.WriteThroughPut);
        fDefList.add(FieldDefs.NetworkThroughPut);
        fDefList.add(FieldDefs.SidbLookupInfo);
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
                if (id == 1299160)
                    return FieldDefs.NetworkThroughPut;
            case 2:
                if (id == 10334272)
                    return FieldDefs.ReadThroughPut;
            case 5:
                if (id == 12330825)
                    return FieldDefs.WriteThroughPut;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10180028)
                    return FieldDefs.SidbLookupInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14190360;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 1299160)
                        return this.networkThroughPut;
            case 2:
                if (id == 10334272)
                        return this.readThroughPut;
            case 5:
                if (id == 12330825)
                        return this.writeThroughPut;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10180028)
                        return this.sidbLookupInfo;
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
                if (id == 1299160)
                {
                    this.networkThroughPut = (NetworkThroughPut)value;
                    return;
                }
            case 2:
                if (id == 10334272)
                {
                    this.readThroughPut = (ReadThroughPut)value;
                    return;
                }
            case 5:
                if (id == 12330825)
                {
                    this.writeThroughPut = (WriteThroughPut)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10180028)
                {
                    this.sidbLookupInfo = (SidbLookupInfo)value;
                    return;
                }
        }
    }
}
