package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SearchRequest Java Class definition</p>
*/

@Id(6694823)
@TagId(97)
public class SearchRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SEARCH_REQ90 = "searchReq90";
        String C_FIELDS_ALL_USERS = "CFieldsAllUsers";
        String APP_TYPE_SPECIFIC = "appTypeSpecific";
        String C_FIELDS_ADMIN_COMP = "CFieldsAdminComp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SearchReq90 = new BinaryFieldDef(Fields.SEARCH_REQ90, "", "", 1643512483, "CVSearchReq", 0, 0, 0, false, false, false, true, 0, 1966957, false, false);
        BinaryFieldDef CFieldsAllUsers = new BinaryFieldDef(Fields.C_FIELDS_ALL_USERS, "", "", 1632351715, "CFieldsAllUsers", 0, 0, 0, false, false, false, true, 0, 4961763, false, false);
        BinaryFieldDef AppTypeSpecific = new BinaryFieldDef(Fields.APP_TYPE_SPECIFIC, "", "", 1632526125, "AppTypeSpecific", 0, 0, 0, false, false, false, true, 0, 12298061, false, false);
        BinaryFieldDef CFieldsAdminComp = new BinaryFieldDef(Fields.C_FIELDS_ADMIN_COMP, "", "", 1641206146, "CFieldsAdminComp", 0, 0, 0, false, false, false, true, 0, 13816194, false, false);
    }

    protected CVSearchReq  searchReq90 = null;
    protected CFieldsAllUsers  CFieldsAllUsers = null;
    protected AppTypeSpecific  appTypeSpecific = null;
    protected CFieldsAdminComp  CFieldsAdminComp = null;

    public SearchRequest()
    {
    }

   /**
    *Gets the value of the 'SearchReq90' property.
    */ 
    public CVSearchReq getSearchReq90(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchReq90();
        }
        else{
            return searchReq90;
        }
    }

   /**
    *Gets the value of the 'SearchReq90' property.
    */      
    public CVSearchReq getSearchReq90()
    {
        if(searchReq90 == null)
        {
            searchReq90 = new CVSearchReq();
        }
        return searchReq90;
    }

   /**
    *Sets the value of the 'SearchReq90' property.
    */   
    public void setSearchReq90(CVSearchReq searchReq90)
    {
        CVSearchReq _oldSearchReq90 = this.searchReq90;
        this.searchReq90 = searchReq90;
        firePropertyChange(Fields.SEARCH_REQ90, _oldSearchReq90, this.searchReq90); 
    }

   /**
    *Gets the value of the 'CFieldsAllUsers' property.
    */ 
    public CFieldsAllUsers getCFieldsAllUsers(boolean checkNull)
    {
        if(checkNull)
        {
            return getCFieldsAllUsers();
        }
        else{
            return CFieldsAllUsers;
        }
    }

   /**
    *Gets the value of the 'CFieldsAllUsers' property.
    */      
    public CFieldsAllUsers getCFieldsAllUsers()
    {
        if(CFieldsAllUsers == null)
        {
            CFieldsAllUsers = new CFieldsAllUsers();
        }
        return CFieldsAllUsers;
    }

   /**
    *Sets the value of the 'CFieldsAllUsers' property.
    */   
    public void setCFieldsAllUsers(CFieldsAllUsers CFieldsAllUsers)
    {
        CFieldsAllUsers _oldCFieldsAllUsers = this.CFieldsAllUsers;
        this.CFieldsAllUsers = CFieldsAllUsers;
        firePropertyChange(Fields.C_FIELDS_ALL_USERS, _oldCFieldsAllUsers, this.CFieldsAllUsers); 
    }

   /**
    *Gets the value of the 'AppTypeSpecific' property.
    */ 
    public AppTypeSpecific getAppTypeSpecific(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypeSpecific();
        }
        else{
            return appTypeSpecific;
        }
    }

   /**
    *Gets the value of the 'AppTypeSpecific' property.
    */      
    public AppTypeSpecific getAppTypeSpecific()
    {
        if(appTypeSpecific == null)
        {
            appTypeSpecific = new AppTypeSpecific();
        }
        return appTypeSpecific;
    }

   /**
    *Sets the value of the 'AppTypeSpecific' property.
    */   
    public void setAppTypeSpecific(AppTypeSpecific appTypeSpecific)
    {
        AppTypeSpecific _oldAppTypeSpecific = this.appTypeSpecific;
        this.appTypeSpecific = appTypeSpecific;
        firePropertyChange(Fields.APP_TYPE_SPECIFIC, _oldAppTypeSpecific, this.appTypeSpecific); 
    }

   /**
    *Gets the value of the 'CFieldsAdminComp' property.
    */ 
    public CFieldsAdminComp getCFieldsAdminComp(boolean checkNull)
    {
        if(checkNull)
        {
            return getCFieldsAdminComp();
        }
        else{
            return CFieldsAdminComp;
        }
    }

   /**
    *Gets the value of the 'CFieldsAdminComp' property.
    */      
    public CFieldsAdminComp getCFieldsAdminComp()
    {
        if(CFieldsAdminComp == null)
        {
            CFieldsAdminComp = new CFieldsAdminComp();
        }
        return CFieldsAdminComp;
    }

   /**
    *Sets the value of the 'CFieldsAdminComp' property.
    */   
    public void setCFieldsAdminComp(CFieldsAdminComp CFieldsAdminComp)
    {
        CFieldsAdminComp _oldCFieldsAdminComp = this.CFieldsAdminComp;
        this.CFieldsAdminComp = CFieldsAdminComp;
        firePropertyChange(Fields.C_FIELDS_ADMIN_COMP, _oldCFieldsAdminComp, this.CFieldsAdminComp); 
    }

   /**
    *Gets the names of the fields declared in the SEARCHREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SEARCH_REQ90);
        allFields.add(Fields.C_FIELDS_ALL_USERS);
        allFields.add(Fields.APP_TYPE_SPECIFIC);
        allFields.add(Fields.C_FIELDS_ADMIN_COMP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SEARCHREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SearchReq90);
        fDefList.add(FieldDefs.CFieldsAllUsers);
        fDefList.add(FieldDefs.AppTypeSpecific);
        fDefList.add(FieldDefs.CFieldsAdminComp);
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
            case 1:
                if (id == 12298061)
                    return FieldDefs.AppTypeSpecific;
            case 3:
                if (id == 4961763)
                    return FieldDefs.CFieldsAllUsers;
            case 4:
                if (id == 13816194)
                    return FieldDefs.CFieldsAdminComp;
            case 7:
                if (id == 1966957)
                    return FieldDefs.SearchReq90;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6694823;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 12298061)
                        return this.appTypeSpecific;
            case 3:
                if (id == 4961763)
                        return this.CFieldsAllUsers;
            case 4:
                if (id == 13816194)
                        return this.CFieldsAdminComp;
            case 7:
                if (id == 1966957)
                        return this.searchReq90;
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
            case 1:
                if (id == 12298061)
                {
                    this.appTypeSpecific = (AppTypeSpecific)value;
                    return;
                }
            case 3:
                if (id == 4961763)
                {
                    this.CFieldsAllUsers = (CFieldsAllUsers)value;
                    return;
                }
            case 4:
                if (id == 13816194)
                {
                    this.CFieldsAdminComp = (CFieldsAdminComp)value;
                    return;
                }
            case 7:
                if (id == 1966957)
                {
                    this.searchReq90 = (CVSearchReq)value;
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
