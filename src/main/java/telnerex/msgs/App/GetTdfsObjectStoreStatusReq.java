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
* <p>Description: GetTdfsObjectStoreStatusReq Java Class definition</p>
*/

@Id(9824445)
@TagId(30)
public class GetTdfsObjectStoreStatusReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NFS_SUBCLIENT = "NFSSubclient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NFSSubclient = new BinaryFieldDef(Fields.NFS_SUBCLIENT, "", "", 516428464, "NFSSubclient", 0, 0, 0, false, false, false, true, 0, 13111984, false, false);
    }

    protected NFSSubclient  NFSSubclient = null;

    public GetTdfsObjectStoreStatusReq()
    {
    }

   /**
    *Gets the value of the 'NFSSubclient' property.
    */ 
    public NFSSubclient getNFSSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getNFSSubclient();
        }
        else{
            return NFSSubclient;
        }
    }

   /**
    *Gets the value of the 'NFSSubclient' property.
    */      
    public NFSSubclient getNFSSubclient()
    {
        if(NFSSubclient == null)
        {
            NFSSubclient = new NFSSubclient();
        }
        return NFSSubclient;
    }

   /**
    *Sets the value of the 'NFSSubclient' property.
    */   
    public void setNFSSubclient(NFSSubclient NFSSubclient)
    {
        NFSSubclient _oldNFSSubclient = this.NFSSubclient;
        this.NFSSubclient = NFSSubclient;
        firePropertyChange(Fields.NFS_SUBCLIENT, _oldNFSSubclient, this.NFSSubclient); 
    }

   /**
    *Gets the names of the fields declared in the GETTDFSOBJECTSTORESTATUSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NFS_SUBCLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETTDFSOBJECTSTORESTATUSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NFSSubclient);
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
                if (id == 13111984)
                    return FieldDefs.NFSSubclient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9824445;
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
            case 4:
                if (id == 13111984)
                        return this.NFSSubclient;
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
                if (id == 13111984)
                {
                    this.NFSSubclient = (NFSSubclient)value;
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
