package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.App.SqlArchiveOptions;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DbArchiveRestoreOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SqlArchiveOptions sqlArchiveOptions = null;
    protected UserPassword connectDetails = null;

    public DbArchiveRestoreOptions()
    {
    }

    public SqlArchiveOptions getSqlArchiveOptions(boolean init)
    {
        if(init)
        {
            return this.getSqlArchiveOptions();
        }
        return this.sqlArchiveOptions;
    }
    public SqlArchiveOptions getSqlArchiveOptions()
    {
        if(this.sqlArchiveOptions == null)
        {
            this.sqlArchiveOptions = new SqlArchiveOptions();
        }
        return this.sqlArchiveOptions;
    }

    public DbArchiveRestoreOptions setSqlArchiveOptions(SqlArchiveOptions sqlArchiveOptions)
    {
        this.sqlArchiveOptions = sqlArchiveOptions;
        return this;
    }

    public UserPassword getConnectDetails(boolean init)
    {
        if(init)
        {
            return this.getConnectDetails();
        }
        return this.connectDetails;
    }
    public UserPassword getConnectDetails()
    {
        if(this.connectDetails == null)
        {
            this.connectDetails = new UserPassword();
        }
        return this.connectDetails;
    }

    public DbArchiveRestoreOptions setConnectDetails(UserPassword connectDetails)
    {
        this.connectDetails = connectDetails;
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
    public DbArchiveRestoreOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DbArchiveRestoreOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DbArchiveRestoreOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sqlArchiveOptions");
        list.add("connectDetails");
        return list;
    }

    public interface Fields
    {
        String SQL_ARCHIVE_OPTIONS = "sqlArchiveOptions";
        String CONNECT_DETAILS = "connectDetails";
    }

}
