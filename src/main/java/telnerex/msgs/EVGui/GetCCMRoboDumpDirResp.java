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
* <p>Description: GetCCMRoboDumpDirResp Java Class definition</p>
*/

@Id(5738952)
@TagId(50)
public class GetCCMRoboDumpDirResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEST_CS_HOST_NAME = "destCsHostName";
        String DEST_DUMP_DIR = "destDumpDir";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DestCsHostName = new BinaryFieldDef(Fields.DEST_CS_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10897701, false, false);
        BinaryFieldDef DestDumpDir = new BinaryFieldDef(Fields.DEST_DUMP_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1596663, false, false);
    }

    protected String  destCsHostName = null;
    protected String  destDumpDir = null;

    public GetCCMRoboDumpDirResp()
    {
    }

   /**
    *Gets the value of the 'DestCsHostName' property.
    */ 
    public String getDestCsHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestCsHostName();
        }
        else{
            return destCsHostName;
        }
    }

   /**
    *Gets the value of the 'DestCsHostName' property.
    */      
    public String getDestCsHostName()
    {
        if(destCsHostName == null)
        {
            destCsHostName = "";
        }
        return destCsHostName;
    }

   /**
    *Sets the value of the 'DestCsHostName' property.
    */   
    public void setDestCsHostName(String destCsHostName)
    {
        String _oldDestCsHostName = this.destCsHostName;
        this.destCsHostName = destCsHostName;
        firePropertyChange(Fields.DEST_CS_HOST_NAME, _oldDestCsHostName, this.destCsHostName); 
    }

   /**
    *Gets the value of the 'DestDumpDir' property.
    */ 
    public String getDestDumpDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestDumpDir();
        }
        else{
            return destDumpDir;
        }
    }

   /**
    *Gets the value of the 'DestDumpDir' property.
    */      
    public String getDestDumpDir()
    {
        if(destDumpDir == null)
        {
            destDumpDir = "";
        }
        return destDumpDir;
    }

   /**
    *Sets the value of the 'DestDumpDir' property.
    */   
    public void setDestDumpDir(String destDumpDir)
    {
        String _oldDestDumpDir = this.destDumpDir;
        this.destDumpDir = destDumpDir;
        firePropertyChange(Fields.DEST_DUMP_DIR, _oldDestDumpDir, this.destDumpDir); 
    }

   /**
    *Gets the names of the fields declared in the GETCCMROBODUMPDIRRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEST_CS_HOST_NAME);
        allFields.add(Fields.DEST_DUMP_DIR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCCMROBODUMPDIRRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DestCsHostName);
        fDefList.add(FieldDefs.DestDumpDir);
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
                if (id == 10897701)
                    return FieldDefs.DestCsHostName;
            case 3:
                if (id == 1596663)
                    return FieldDefs.DestDumpDir;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5738952;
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
                if (id == 10897701)
                        return this.destCsHostName;
            case 3:
                if (id == 1596663)
                        return this.destDumpDir;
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
            case 1:
                if (id == 10897701)
                {
                    this.destCsHostName = (String)value;
                    return;
                }
            case 3:
                if (id == 1596663)
                {
                    this.destDumpDir = (String)value;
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
