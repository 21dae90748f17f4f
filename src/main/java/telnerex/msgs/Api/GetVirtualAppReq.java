package telnerex.msgs.Api;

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
* <p>Description: GetVirtualAppReq Java Class definition</p>
*/

@Id(8904210)
@TagId(118)
public class GetVirtualAppReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER = "user";
        String VAPP_ID = "vappId";
        String DEEP = "deep";
        String FLAGS = "flags";
        String FILTERS = "filters";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
        BinaryFieldDef VappId = new BinaryFieldDef(Fields.VAPP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15161446, false, false);
        BinaryFieldDef Deep = new BinaryFieldDef(Fields.DEEP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3079404, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef Filters = new BinaryFieldDef(Fields.FILTERS, "", "", 1982428133, "VirtualAppFilters", 0, 0, 0, false, false, false, true, 0, 1090555, false, false);
    }

    protected UserEntity  user = null;
    protected Integer  vappId = null;
    protected Boolean  deep = null;
    protected Integer  flags = null;
    protected VirtualAppFilters  filters = null;

    public GetVirtualAppReq()
    {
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
    *Gets the value of the 'VappId' property.
    */ 
    public Integer getVappId(boolean checkNull)
    {
        if(checkNull)
        {
            return getVappId();
        }
        else{
            return vappId;
        }
    }

   /**
    *Gets the value of the 'VappId' property.
    */      
    public int getVappId()
    {
        if(vappId == null)
        {
            vappId = 0;
        }
        return vappId;
    }

   /**
    *Sets the value of the 'VappId' property.
    */   
    public void setVappId(int vappId)
    {
        Integer _oldVappId = this.vappId;
        this.vappId = vappId;
        firePropertyChange(Fields.VAPP_ID, _oldVappId, this.vappId); 
    }

   /**
    *Gets the value of the 'Deep' property.
    */ 
    public Boolean getDeep(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeep();
        }
        else{
            return deep;
        }
    }

   /**
    *Gets the value of the 'Deep' property.
    */      
    public boolean getDeep()
    {
        if(deep == null)
        {
            deep = false;
        }
        return deep;
    }

   /**
    *Sets the value of the 'Deep' property.
    */   
    public void setDeep(boolean deep)
    {
        Boolean _oldDeep = this.deep;
        this.deep = deep;
        firePropertyChange(Fields.DEEP, _oldDeep, this.deep); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'Filters' property.
    */ 
    public VirtualAppFilters getFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilters();
        }
        else{
            return filters;
        }
    }

   /**
    *Gets the value of the 'Filters' property.
    */      
    public VirtualAppFilters getFilters()
    {
        if(filters == null)
        {
            filters = new VirtualAppFilters();
        }
        return filters;
    }

   /**
    *Sets the value of the 'Filters' property.
    */   
    public void setFilters(VirtualAppFilters filters)
    {
        VirtualAppFilters _oldFilters = this.filters;
        this.filters = filters;
        firePropertyChange(Fields.FILTERS, _oldFilters, this.filters); 
    }

   /**
    *Gets the names of the fields declared in the GETVIRTUALAPPREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER);
        allFields.add(Fields.VAPP_ID);
        allFields.add(Fields.DEEP);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.FILTERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVIRTUALAPPREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.VappId);
        fDefList.add(FieldDefs.Deep);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.Filters);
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
                if (id == 3079404)
                    return FieldDefs.Deep;
            case 5:
                if (id == 1090555)
                    return FieldDefs.Filters;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 15161446)
                    return FieldDefs.VappId;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8904210;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 3079404)
                        return this.deep;
            case 5:
                if (id == 1090555)
                        return this.filters;
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 15161446)
                        return this.vappId;
            case 7:
                if (id == 3599307)
                        return this.user;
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
                if (id == 3079404)
                {
                    this.deep = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 1090555)
                {
                    this.filters = (VirtualAppFilters)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 6:
                if (id == 15161446)
                {
                    this.vappId = (Integer)value;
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
        }
    }
}
