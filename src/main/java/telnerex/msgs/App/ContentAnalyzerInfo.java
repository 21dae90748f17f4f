package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ContentAnalyzerInfo Java Class definition</p>
*/

@Id(2540909)
@TagId(30)
public class ContentAnalyzerInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MESSAGE_Q_CLIENT_LIST = "messageQClientList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MessageQClientList = new BinaryFieldDef(Fields.MESSAGE_Q_CLIENT_LIST, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 15805395, false, false);
    }
    protected List<ClientEntity>  messageQClientList = null;


    public ContentAnalyzerInfo()
    {
    }

   /**
    *Gets the value of the 'MessageQClientList' property.
    */ 
    public List<ClientEntity> getMessageQClientList(boolean checkNull)
    {
        if(checkNull)
        {
            return getMessageQClientList();
        }
        else{
            return messageQClientList;
        }
    }

   /**
    *Gets the value of the 'MessageQClientList' property.
    */      
    public List<ClientEntity> getMessageQClientList()
    {
        if(messageQClientList == null)
        {
            messageQClientList = new ArrayList<ClientEntity>();
        }
        return messageQClientList;
    }

   /**
    *Sets the value of the 'MessageQClientList' property.
    */   
    public void setMessageQClientList(List<ClientEntity> messageQClientList)
    {
List<ClientEntity> _oldMessageQClientList = this.messageQClientList;
        this.messageQClientList = messageQClientList;
        firePropertyChange(Fields.MESSAGE_Q_CLIENT_LIST, _oldMessageQClientList, this.messageQClientList); 
    }

   /**
    *Gets the names of the fields declared in the CONTENTANALYZERINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MESSAGE_Q_CLIENT_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONTENTANALYZERINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MessageQClientList);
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
            case 5:
                if (id == 15805395)
                    return FieldDefs.MessageQClientList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2540909;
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
            case 5:
                if (id == 15805395)
                        return this.messageQClientList;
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
            case 5:
                if (id == 15805395)
                {
                    this.messageQClientList = (List)value;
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
