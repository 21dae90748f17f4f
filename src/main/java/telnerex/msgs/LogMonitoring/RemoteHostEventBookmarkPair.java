package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RemoteHostEventBookmarkPair Java Class definition</p>
*/

@Id(6109020)
@TagId(71)
public class RemoteHostEventBookmarkPair extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REMOTE_HOST = "remoteHost";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RemoteHost = new BinaryFieldDef(Fields.REMOTE_HOST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 773902, false, false);
    }

    protected String  remoteHost = null;

    public RemoteHostEventBookmarkPair()
    {
    }

   /**
    *Initializes a new instance of the REMOTEHOSTEVENTBOOKMARKPAIR class using the data from an existing REMOTEHOSTEVENTBOOKMARKPAIR object.
    */   
    public RemoteHostEventBookmarkPair(RemoteHostEventBookmarkPair existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.remoteHost = existingObject.remoteHost;

    }

   /**
    *Gets the value of the 'RemoteHost' property.
    */ 
    public String getRemoteHost(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemoteHost();
        }
        else{
            return remoteHost;
        }
    }

   /**
    *Gets the value of the 'RemoteHost' property.
    */      
    public String getRemoteHost()
    {
        if(remoteHost == null)
        {
            remoteHost = "";
        }
        return remoteHost;
    }

   /**
    *Sets the value of the 'RemoteHost' property.
    */   
    public void setRemoteHost(String remoteHost)
    {
        String _oldRemoteHost = this.remoteHost;
        this.remoteHost = remoteHost;
        firePropertyChange(Fields.REMOTE_HOST, _oldRemoteHost, this.remoteHost); 
    }

   /**
    *Gets the names of the fields declared in the REMOTEHOSTEVENTBOOKMARKPAIR class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REMOTE_HOST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REMOTEHOSTEVENTBOOKMARKPAIR object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RemoteHost);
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
                if (id == 773902)
                    return FieldDefs.RemoteHost;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6109020;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 773902)
                        return this.remoteHost;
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
                if (id == 773902)
                {
                    this.remoteHost = (String)value;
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
