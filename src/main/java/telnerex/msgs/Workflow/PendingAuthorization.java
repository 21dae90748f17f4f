package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PendingAuthorization Java Class definition</p>
*/

@Id(3557442)
@TagId(56)
public class PendingAuthorization extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AUTH_ID = "authId";
        String ACTION = "action";
        String USER = "user";
        String CREATED_TIME = "createdTime";
        String XML_REQ = "xmlReq";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AuthId = new BinaryFieldDef(Fields.AUTH_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2956515, false, false);
        BinaryFieldDef Action = new BinaryFieldDef(Fields.ACTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3112502, false, false);
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
        BinaryFieldDef CreatedTime = new BinaryFieldDef(Fields.CREATED_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13406677, false, false);
        BinaryFieldDef XmlReq = new BinaryFieldDef(Fields.XML_REQ, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16246023, false, false);
    }

    protected Integer  authId = null;
    protected String  action = null;
    protected UserEntity  user = null;
    protected Integer  createdTime = null;
    protected String  xmlReq = null;

    public PendingAuthorization()
    {
    }

   /**
    *Gets the value of the 'AuthId' property.
    */ 
    public Integer getAuthId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuthId();
        }
        else{
            return authId;
        }
    }

   /**
    *Gets the value of the 'AuthId' property.
    */      
    public int getAuthId()
    {
        if(authId == null)
        {
            authId = 0;
        }
        return authId;
    }

   /**
    *Sets the value of the 'AuthId' property.
    */   
    public void setAuthId(int authId)
    {
        Integer _oldAuthId = this.authId;
        this.authId = authId;
        firePropertyChange(Fields.AUTH_ID, _oldAuthId, this.authId); 
    }

   /**
    *Gets the value of the 'Action' property.
    */ 
    public String getAction(boolean checkNull)
    {
        if(checkNull)
        {
            return getAction();
        }
        else{
            return action;
        }
    }

   /**
    *Gets the value of the 'Action' property.
    */      
    public String getAction()
    {
        if(action == null)
        {
            action = "";
        }
        return action;
    }

   /**
    *Sets the value of the 'Action' property.
    */   
    public void setAction(String action)
    {
        String _oldAction = this.action;
        this.action = action;
        firePropertyChange(Fields.ACTION, _oldAction, this.action); 
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public UserEntity getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return user;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public UserEntity getUser()
    {
        if(user == null)
        {
            user = new UserEntity();
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(UserEntity user)
    {
        UserEntity _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the value of the 'CreatedTime' property.
    */ 
    public Integer getCreatedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreatedTime();
        }
        else{
            return createdTime;
        }
    }

   /**
    *Gets the value of the 'CreatedTime' property.
    */      
    public int getCreatedTime()
    {
        if(createdTime == null)
        {
            createdTime = 0;
        }
        return createdTime;
    }

   /**
    *Sets the value of the 'CreatedTime' property.
    */   
    public void setCreatedTime(int createdTime)
    {
        Integer _oldCreatedTime = this.createdTime;
        this.createdTime = createdTime;
        firePropertyChange(Fields.CREATED_TIME, _oldCreatedTime, this.createdTime); 
    }

   /**
    *Gets the value of the 'XmlReq' property.
    */ 
    public String getXmlReq(boolean checkNull)
    {
        if(checkNull)
        {
            return getXmlReq();
        }
        else{
            return xmlReq;
        }
    }

   /**
    *Gets the value of the 'XmlReq' property.
    */      
    public String getXmlReq()
    {
        if(xmlReq == null)
        {
            xmlReq = "";
        }
        return xmlReq;
    }

   /**
    *Sets the value of the 'XmlReq' property.
    */   
    public void setXmlReq(String xmlReq)
    {
        String _oldXmlReq = this.xmlReq;
        this.xmlReq = xmlReq;
        firePropertyChange(Fields.XML_REQ, _oldXmlReq, this.xmlReq); 
    }

   /**
    *Gets the names of the fields declared in the PENDINGAUTHORIZATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AUTH_ID);
        allFields.add(Fields.ACTION);
        allFields.add(Fields.USER);
        allFields.add(Fields.CREATED_TIME);
        allFields.add(Fields.XML_REQ);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PENDINGAUTHORIZATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AuthId);
        fDefList.add(FieldDefs.Action);
        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.CreatedTime);
        fDefList.add(FieldDefs.XmlReq);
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
                if (id == 3112502)
                    return FieldDefs.Action;
            case 3:
                if (id == 16246023)
                    return FieldDefs.XmlReq;
            case 5:
                if (id == 2956515)
                    return FieldDefs.AuthId;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13406677)
                    return FieldDefs.CreatedTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3557442;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 3112502)
                        return this.action;
            case 3:
                if (id == 16246023)
                        return this.xmlReq;
            case 5:
                if (id == 2956515)
                        return this.authId;
            case 7:
                if (id == 3599307)
                        return this.user;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13406677)
                        return this.createdTime;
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
                if (id == 3112502)
                {
                    this.action = (String)value;
                    return;
                }
            case 3:
                if (id == 16246023)
                {
                    this.xmlReq = (String)value;
                    return;
                }
            case 5:
                if (id == 2956515)
                {
                    this.authId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (UserEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13406677)
                {
                    this.createdTime = (Integer)value;
                    return;
                }
        }
    }
}
