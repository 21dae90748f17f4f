package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ESXServer
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String serverName = null;
    protected String userName = null;
    protected byte[] password = null;
    protected OperationType opType = null;

    public ESXServer()
    {
    }

    public String getServerName(boolean init)
    {
        if(init)
        {
            return this.getServerName();
        }
        return this.serverName;
    }
    public String getServerName()
    {
        if(this.serverName == null)
        {
            this.serverName = "";
        }
        return this.serverName;
    }

    public ESXServer setServerName(String serverName)
    {
        this.serverName = serverName;
        return this;
    }

    public String getUserName(boolean init)
    {
        if(init)
        {
            return this.getUserName();
        }
        return this.userName;
    }
    public String getUserName()
    {
        if(this.userName == null)
        {
            this.userName = "";
        }
        return this.userName;
    }

    public ESXServer setUserName(String userName)
    {
        this.userName = userName;
        return this;
    }

    public byte[] getPassword(boolean init)
    {
        if(init)
        {
            return this.getPassword();
        }
        return this.password;
    }
    public byte[] getPassword()
    {
        return this.password;
    }

    public ESXServer setPassword(byte[] password)
    {
        this.password = password;
        return this;
    }

    public OperationType getOpType(boolean init)
    {
        if(init)
        {
            return this.getOpType();
        }
        return this.opType;
    }
    public OperationType getOpType()
    {
        return this.opType;
    }

    public ESXServer setOpType(OperationType opType)
    {
        this.opType = opType;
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
    public ESXServer setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ESXServer addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ESXServer addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("serverName");
        list.add("userName");
        list.add("password");
        list.add("opType");
        return list;
    }

    public interface Fields
    {
        String SERVER_NAME = "serverName";
        String USER_NAME = "userName";
        String PASSWORD = "password";
        String OP_TYPE = "opType";
    }

}
