package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.MediaAgentEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetNFSCacheInformationReq Java Class definition</p>
*/

@Id(6180111)
@TagId(30)
public class GetNFSCacheInformationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NFS_SERVER = "nfsServer";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NfsServer = new BinaryFieldDef(Fields.NFS_SERVER, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 15944926, false, false);
    }

    protected MediaAgentEntity  nfsServer = null;

    public GetNFSCacheInformationReq()
    {
    }

   /**
    *Gets the value of the 'NfsServer' property.
    */ 
    public MediaAgentEntity getNfsServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getNfsServer();
        }
        else{
            return nfsServer;
        }
    }

   /**
    *Gets the value of the 'NfsServer' property.
    */      
    public MediaAgentEntity getNfsServer()
    {
        if(nfsServer == null)
        {
            nfsServer = new MediaAgentEntity();
        }
        return nfsServer;
    }

   /**
    *Sets the value of the 'NfsServer' property.
    */   
    public void setNfsServer(MediaAgentEntity nfsServer)
    {
        MediaAgentEntity _oldNfsServer = this.nfsServer;
        this.nfsServer = nfsServer;
        firePropertyChange(Fields.NFS_SERVER, _oldNfsServer, this.nfsServer); 
    }

   /**
    *Gets the names of the fields declared in the GETNFSCACHEINFORMATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NFS_SERVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETNFSCACHEINFORMATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NfsServer);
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
            case 6:
                if (id == 15944926)
                    return FieldDefs.NfsServer;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6180111;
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
            case 6:
                if (id == 15944926)
                        return this.nfsServer;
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
            case 6:
                if (id == 15944926)
                {
                    this.nfsServer = (MediaAgentEntity)value;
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
