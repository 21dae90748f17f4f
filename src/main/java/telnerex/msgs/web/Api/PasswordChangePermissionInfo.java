package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PasswordChangePermissionInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String canChange = null;

    public PasswordChangePermissionInfo()
    {
    }

    public String getCanChange(boolean init)
    {
        if(init)
        {
            return this.getCanChange();
        }
        return this.canChange;
    }
    public String getCanChange()
    {
        if(this.canChange == null)
        {
            this.canChange = "";
        }
        return this.canChange;
    }

    public PasswordChangePermissionInfo setCanChange(String canChange)
    {
        this.canChange = canChange;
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
    public PasswordChangePermissionInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PasswordChangePermissionInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PasswordChangePermissionInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("canChange");
        return list;
    }

    public interface Fields
    {
        String CAN_CHANGE = "canChange";
    }

}
