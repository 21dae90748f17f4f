package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SSHKeyDetails
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean useSSHKey = null;
    protected String sshKeyFilePath = null;
    protected UserPassword passPhrase = null;

    public SSHKeyDetails()
    {
    }

    public Boolean getUseSSHKey(boolean init)
    {
        if(init)
        {
            return this.getUseSSHKey();
        }
        return this.useSSHKey;
    }
    public Boolean getUseSSHKey()
    {
        if(this.useSSHKey == null)
        {
            this.useSSHKey = false;
        }
        return this.useSSHKey;
    }

    public SSHKeyDetails setUseSSHKey(Boolean useSSHKey)
    {
        this.useSSHKey = useSSHKey;
        return this;
    }

    public String getSshKeyFilePath(boolean init)
    {
        if(init)
        {
            return this.getSshKeyFilePath();
        }
        return this.sshKeyFilePath;
    }
    public String getSshKeyFilePath()
    {
        if(this.sshKeyFilePath == null)
        {
            this.sshKeyFilePath = "";
        }
        return this.sshKeyFilePath;
    }

    public SSHKeyDetails setSshKeyFilePath(String sshKeyFilePath)
    {
        this.sshKeyFilePath = sshKeyFilePath;
        return this;
    }

    public UserPassword getPassPhrase(boolean init)
    {
        if(init)
        {
            return this.getPassPhrase();
        }
        return this.passPhrase;
    }
    public UserPassword getPassPhrase()
    {
        if(this.passPhrase == null)
        {
            this.passPhrase = new UserPassword();
        }
        return this.passPhrase;
    }

    public SSHKeyDetails setPassPhrase(UserPassword passPhrase)
    {
        this.passPhrase = passPhrase;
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
    public SSHKeyDetails setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SSHKeyDetails addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SSHKeyDetails addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("useSSHKey");
        list.add("sshKeyFilePath");
        list.add("passPhrase");
        return list;
    }

    public interface Fields
    {
        String USE_SSH_KEY = "useSSHKey";
        String SSH_KEY_FILE_PATH = "sshKeyFilePath";
        String PASS_PHRASE = "passPhrase";
    }

}
