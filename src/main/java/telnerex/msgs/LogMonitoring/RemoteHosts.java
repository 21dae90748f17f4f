package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RemoteHosts Java Class definition</p>
*/

@Id(14138117)
@TagId(71)
public class RemoteHosts extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REMOTE_HOST_EVENT_BOOKMARK_PAIR_LIST = "remoteHostEventBookmarkPairList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RemoteHostEventBookmarkPairList = new BinaryFieldDef(Fields.REMOTE_HOST_EVENT_BOOKMARK_PAIR_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3626554, false, false);
    }

    protected List  remoteHostEventBookmarkPairList = null;

    public RemoteHosts()
    {
    }

   /**
    *Gets the value of the 'RemoteHostEventBookmarkPairList' property.
    */ 
    public List getRemoteHostEventBookmarkPairList(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemoteHostEventBookmarkPairList();
        }
        else{
            return remoteHostEventBookmarkPairList;
        }
    }

   /**
    *Gets the value of the 'RemoteHostEventBookmarkPairList' property.
    */      
    public List getRemoteHostEventBookmarkPairList()
    {
        if(remoteHostEventBookmarkPairList == null)
        {
            remoteHostEventBookmarkPairList = new ArrayList<Object>();
        }
        return remoteHostEventBookmarkPairList;
    }

   /**
    *Sets the value of the 'RemoteHostEventBookmarkPairList' property.
    */   
    public void setRemoteHostEventBookmarkPairList(List remoteHostEventBookmarkPairList)
    {
        List _oldRemoteHostEventBookmarkPairList = this.remoteHostEventBookmarkPairList;
        this.remoteHostEventBookmarkPairList = remoteHostEventBookmarkPairList;
        firePropertyChange(Fields.REMOTE_HOST_EVENT_BOOKMARK_PAIR_LIST, _oldRemoteHostEventBookmarkPairList, this.remoteHostEventBookmarkPairList); 
    }

   /**
    *Gets the names of the fields declared in the REMOTEHOSTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REMOTE_HOST_EVENT_BOOKMARK_PAIR_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REMOTEHOSTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RemoteHostEventBookmarkPairList);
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
                if (id == 3626554)
                    return FieldDefs.RemoteHostEventBookmarkPairList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14138117;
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
            case 4:
                if (id == 3626554)
                        return this.remoteHostEventBookmarkPairList;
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
                if (id == 3626554)
                {
                    this.remoteHostEventBookmarkPairList = (List)value;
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
