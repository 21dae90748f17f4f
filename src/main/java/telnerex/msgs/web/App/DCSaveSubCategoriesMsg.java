package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DCSaveSubCategoriesMsg
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected OperationType operation = null;
    protected List<DCSubCategory> subCategories = null;
    protected String result = null;

    public DCSaveSubCategoriesMsg()
    {
    }

    public OperationType getOperation(boolean init)
    {
        if(init)
        {
            return this.getOperation();
        }
        return this.operation;
    }
    public OperationType getOperation()
    {
        return this.operation;
    }

    public DCSaveSubCategoriesMsg setOperation(OperationType operation)
    {
        this.operation = operation;
        return this;
    }

    public List<DCSubCategory> getSubCategories(boolean init)
    {
        if(init)
        {
            return this.getSubCategories();
        }
        return this.subCategories;
    }
    public List<DCSubCategory> getSubCategories()
    {
        if(this.subCategories == null)
        {
            this.subCategories = new ArrayList<DCSubCategory>();
        }
        return this.subCategories;
    }

    public DCSaveSubCategoriesMsg setSubCategories(List<DCSubCategory> subCategories)
    {
        this.subCategories = subCategories;
        return this;
    }

    public String getResult(boolean init)
    {
        if(init)
        {
            return this.getResult();
        }
        return this.result;
    }
    public String getResult()
    {
        if(this.result == null)
        {
            this.result = "";
        }
        return this.result;
    }

    public DCSaveSubCategoriesMsg setResult(String result)
    {
        this.result = result;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public DCSaveSubCategoriesMsg setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DCSaveSubCategoriesMsg addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DCSaveSubCategoriesMsg addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("operation");
        list.add("subCategories");
        list.add("result");
        return list;
    }

    public interface Fields
    {
        String OPERATION = "operation";
        String SUB_CATEGORIES = "subCategories";
        String RESULT = "result";
    }

}
