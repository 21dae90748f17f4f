package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.GenericResp;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetArchivedPSTsResp Java Class definition</p>
*/

@Id(5772298)
@TagId(19)
public class GetArchivedPSTsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String PST_FILE_INFO = "PSTFileInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 519224871, "GenericResp", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef PSTFileInfo = new BinaryFieldDef(Fields.PST_FILE_INFO, "", "", 330959387, "PSTFileInfo", 0, 0, 0, false, false, false, true, 0, 12192283, false, false);
    }

    protected GenericResp  error = null;
    protected PSTFileInfo  PSTFileInfo = null;

    public GetArchivedPSTsResp()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericResp getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public GenericResp getError()
    {
        if(error == null)
        {
            error = new GenericResp();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericResp error)
    {
GenericResp _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the value of the 'PSTFileInfo' property.
    */ 
    public PSTFileInfo getPSTFileInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPSTFileInfo();
        }
        else{
            return PSTFileInfo;
        }
    }

   /**
    *Gets the value of the 'PSTFileInfo' property.
    */      
    public PSTFileInfo getPSTFileInfo()
    {
        if(PSTFileInfo == null)
        {
            PSTFileInfo = new PSTFileInfo();
        }
        return PSTFileInfo;
    }

   /**
    *Sets the value of the 'PSTFileInfo' property.
    */   
    public void setPSTFileInfo(PSTFileInfo PSTFileInfo)
    {
        PSTFileInfo _oldPSTFileInfo = this.PSTFileInfo;
        this.PSTFileInfo = PSTFileInfo;
        firePropertyChange(Fields.PST_FILE_INFO, _oldPSTFileInfo, this.PSTFileInfo); 
    }

   /**
    *Gets the names of the fields declared in the GETARCHIVEDPSTSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.PST_FILE_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETARCHIVEDPSTSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.PSTFileInfo);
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
            case 3:
                if (id == 12192283)
                    return FieldDefs.PSTFileInfo;
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5772298;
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
            case 3:
                if (id == 12192283)
                        return this.PSTFileInfo;
            case 4:
                if (id == 12898824)
                        return this.error;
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
            case 3:
                if (id == 12192283)
                {
                    this.PSTFileInfo = (PSTFileInfo)value;
                    return;
                }
            case 4:
                if (id == 12898824)
                {
                    this.error = (GenericResp)value;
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
