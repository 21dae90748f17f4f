package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.EntityType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: NFSSubclient Java Class definition</p>
*/

@Id(13111984)
@TagId(30)
public class NFSSubclient extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected Integer  clientId = null;
    protected EntityType  _type_ = null;

    public NFSSubclient()
    {
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the '_type_' property.
    */ 
    public EntityType get_type_(boolean checkNull)
    {
        if(checkNull)
        {
            return get_type_();
        }
        else{
            return _type_;
        }
    }

   /**
    *Gets the value of the '_type_' property.
    */      
    public EntityType get_type_()
    {
        return _type_;
    }

   /**
    *Sets the value of the '_type_' property.
    */   
    public void set_type_(EntityType _type_)
    {
        EntityType _old_type_ = this._type_;
        this._type_ = _type_;
        firePropertyChange(Fields._TYPE_, _old_type_, this._type_); 
    }

   /**
    *Gets the names of the fields declared in the NFSSUBCLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NFSSUBCLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs._type_);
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
                if (id == 12041062)
                    return FieldDefs._type_;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13111984;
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
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 6:
                if (id == 2438726)
                        return this.clientId;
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
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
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
