package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InputPageRequest Java Class definition</p>
*/

@Id(8104694)
@TagId(56)
public class InputPageRequest extends InteractiveRequest implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INPUT = "input";
        String PAGE_CONTROL = "pageControl";
        String SEARCH = "search";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Input = new BinaryFieldDef(Fields.INPUT, "", "", 518021240, "XMLSchema", 0, 0, 0, false, false, false, true, 0, 16472010, false, false);
        BinaryFieldDef PageControl = new BinaryFieldDef(Fields.PAGE_CONTROL, "", "", 949687214, "PageControl", 0, 0, 0, false, true, false, false, 0, 3238862, false, false);
        BinaryFieldDef Search = new BinaryFieldDef(Fields.SEARCH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16410024, false, false);
        BinaryFieldDef Disconnect = new BinaryFieldDef("disconnect", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10311836, true, false);
        BinaryFieldDef Action = new BinaryFieldDef("action", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3112502, true, false);
        BinaryFieldDef JobId = new BinaryFieldDef("jobId", "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, true, false);
        BinaryFieldDef OkClicked = new BinaryFieldDef("okClicked", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5049003, true, false);
        BinaryFieldDef SessionId = new BinaryFieldDef("sessionId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3817041, true, false);
        BinaryFieldDef SubmittedBy = new BinaryFieldDef("submittedBy", "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5381810, true, false);
    }

    protected XMLSchema  input = null;
    protected PageControl  pageControl = null;
    protected String  search = null;

    public InputPageRequest()
    {
    }

   /**
    *Gets the value of the 'Input' property.
    */ 
    public XMLSchema getInput(boolean checkNull)
    {
        if(checkNull)
        {
            return getInput();
        }
        else{
            return input;
        }
    }

   /**
    *Gets the value of the 'Input' property.
    */      
    public XMLSchema getInput()
    {
        if(input == null)
        {
            input = new XMLSchema();
        }
        return input;
    }

   /**
    *Sets the value of the 'Input' property.
    */   
    public void setInput(XMLSchema input)
    {
        XMLSchema _oldInput = this.input;
        this.input = input;
        firePropertyChange(Fields.INPUT, _oldInput, this.input); 
    }

   /**
    *Gets the value of the 'PageControl' property.
    */ 
    public PageControl getPageControl(boolean checkNull)
    {
        if(checkNull)
        {
            return getPageControl();
        }
        else{
            return pageControl;
        }
    }

   /**
    *Gets the value of the 'PageControl' property.
    */      
    public PageControl getPageControl()
    {
        return pageControl;
    }

   /**
    *Sets the value of the 'PageControl' property.
    */   
    public void setPageControl(PageControl pageControl)
    {
        PageControl _oldPageControl = this.pageControl;
        this.pageControl = pageControl;
        firePropertyChange(Fields.PAGE_CONTROL, _oldPageControl, this.pageControl); 
    }

   /**
    *Gets the value of the 'Search' property.
    */ 
    public String getSearch(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearch();
        }
        else{
            return search;
        }
    }

   /**
    *Gets the value of the 'Search' property.
    */      
    public String getSearch()
    {
        if(search == null)
        {
            search = "";
        }
        return search;
    }

   /**
    *Sets the value of the 'Search' property.
    */   
    public void setSearch(String search)
    {
        String _oldSearch = this.search;
        this.search = search;
        firePropertyChange(Fields.SEARCH, _oldSearch, this.search); 
    }

   /**
    *Gets the names of the fields declared in the INPUTPAGEREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INPUT);
        allFields.add(Fields.PAGE_CONTROL);
        allFields.add(Fields.SEARCH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INPUTPAGEREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Input);
        fDefList.add(FieldDefs.PageControl);
        fDefList.add(FieldDefs.Search);
        fDefList.add(FieldDefs.Disconnect);
        fDefList.add(FieldDefs.Action);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.OkClicked);
        fDefList.add(FieldDefs.SessionId);
        fDefList.add(FieldDefs.SubmittedBy);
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
            case 0:
                if (id == 5381810)
                    return FieldDefs.SubmittedBy;
                if (id == 16472010)
                    return FieldDefs.Input;
            case 1:
                if (id == 3817041)
                    return FieldDefs.SessionId;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 3112502)
                    return FieldDefs.Action;
                if (id == 3238862)
                    return FieldDefs.PageControl;
            case 3:
                if (id == 5049003)
                    return FieldDefs.OkClicked;
            case 4:
                if (id == 16410024)
                    return FieldDefs.Search;
            case 6:
                if (id == 10311836)
                    return FieldDefs.Disconnect;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8104694;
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
            case 0:
                if (id == 5381810)
                        return this.submittedBy;
                if (id == 16472010)
                        return this.input;
            case 1:
                if (id == 3817041)
                        return this.sessionId;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 3112502)
                        return this.action;
                if (id == 3238862)
                        return this.pageControl;
            case 3:
                if (id == 5049003)
                        return this.okClicked;
            case 4:
                if (id == 16410024)
                        return this.search;
            case 6:
                if (id == 10311836)
                        return this.disconnect;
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
            case 0:
                if (id == 5381810)
                {
                    this.submittedBy = (UserEntity)value;
                    return;
                }
                if (id == 16472010)
                {
                    this.input = (XMLSchema)value;
                    return;
                }
            case 1:
                if (id == 3817041)
                {
                    this.sessionId = (String)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
                if (id == 3112502)
                {
                    this.action = (String)value;
                    return;
                }
                if (id == 3238862)
                {
                    this.pageControl = (PageControl)value;
                    return;
                }
            case 3:
                if (id == 5049003)
                {
                    this.okClicked = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 16410024)
                {
                    this.search = (String)value;
                    return;
                }
            case 6:
                if (id == 10311836)
                {
                    this.disconnect = (Boolean)value;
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
