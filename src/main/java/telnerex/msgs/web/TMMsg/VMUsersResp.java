package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMUsersResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> usersForVM = null;

    public VMUsersResp()
    {
    }

    public List<String> getUsersForVM(boolean init)
    {
        if(init)
        {
            return this.getUsersForVM();
        }
        return this.usersForVM;
    }
    public List<String> getUsersForVM()
    {
        if(this.usersForVM == null)
        {
            this.usersForVM = new ArrayList<String>();
        }
        return this.usersForVM;
    }

    public VMUsersResp setUsersForVM(List<String> usersForVM)
    {
        this.usersForVM = usersForVM;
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
    public VMUsersResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMUsersResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMUsersResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("usersForVM");
        return list;
    }

    public interface Fields
    {
        String USERS_FOR_VM = "usersForVM";
    }

}
