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
* <p>Description: GetNFSShareResp Java Class definition</p>
*/

@Id(5775146)
@TagId(30)
public class GetNFSShareResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR_RESP = "errorResp";
        String NFS_SHARES = "nfsShares";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ErrorResp = new BinaryFieldDef(Fields.ERROR_RESP, "", "", 504724952, "ErrorResp", 0, 0, 0, false, false, false, true, 0, 10706424, false, false);
        BinaryFieldDef NfsShares = new BinaryFieldDef(Fields.NFS_SHARES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 1427983, false, false);
    }

    protected ErrorResp  errorResp = null;
    protected List  nfsShares = null;

    public GetNFSShareResp()
    {
    }

   /**
    *Gets the value of the 'ErrorResp' property.
    */ 
    public ErrorResp getErrorResp(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorResp();
        }
        else{
            return errorResp;
        }
    }

   /**
    *Gets the value of the 'ErrorResp' property.
    */      
    public ErrorResp getErrorResp()
    {
        if(errorResp == null)
        {
            errorResp = new ErrorResp();
        }
        return errorResp;
    }

   /**
    *Sets the value of the 'ErrorResp' property.
    */   
    public void setErrorResp(ErrorResp errorResp)
    {
        ErrorResp _oldErrorResp = this.errorResp;
        this.errorResp = errorResp;
        firePropertyChange(Fields.ERROR_RESP, _oldErrorResp, this.errorResp); 
    }

   /**
    *Gets the value of the 'NfsShares' property.
    */ 
    public List getNfsShares(boolean checkNull)
    {
        if(checkNull)
        {
            return getNfsShares();
        }
        else{
            return nfsShares;
        }
    }

   /**
    *Gets the value of the 'NfsShares' property.
    */      
    public List getNfsShares()
    {
        if(nfsShares == null)
        {
            nfsShares = new ArrayList<Object>();
        }
        return nfsShares;
    }

   /**
    *Sets the value of the 'NfsShares' property.
    */   
    public void setNfsShares(List nfsShares)
    {
        List _oldNfsShares = this.nfsShares;
        this.nfsShares = nfsShares;
        firePropertyChange(Fields.NFS_SHARES, _oldNfsShares, this.nfsShares); 
    }

   /**
    *Gets the names of the fields declared in the GETNFSSHARERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR_RESP);
        allFields.add(Fields.NFS_SHARES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETNFSSHARERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ErrorResp);
        fDefList.add(FieldDefs.NfsShares);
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
                if (id == 1427983)
                    return FieldDefs.NfsShares;
            case 4:
                if (id == 10706424)
                    return FieldDefs.ErrorResp;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5775146;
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
            case 3:
                if (id == 1427983)
                        return this.nfsShares;
            case 4:
                if (id == 10706424)
                        return this.errorResp;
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
                if (id == 1427983)
                {
                    this.nfsShares = (List)value;
                    return;
                }
            case 4:
                if (id == 10706424)
                {
                    this.errorResp = (ErrorResp)value;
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
