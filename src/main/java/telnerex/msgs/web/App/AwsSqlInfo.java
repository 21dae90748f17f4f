package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AwsSqlInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String s3BucketName = null;
    protected UserPassword sqlInstanceCredentials = null;

    public AwsSqlInfo()
    {
    }

    public String getS3BucketName(boolean init)
    {
        if(init)
        {
            return this.getS3BucketName();
        }
        return this.s3BucketName;
    }
    public String getS3BucketName()
    {
        if(this.s3BucketName == null)
        {
            this.s3BucketName = "";
        }
        return this.s3BucketName;
    }

    public AwsSqlInfo setS3BucketName(String s3BucketName)
    {
        this.s3BucketName = s3BucketName;
        return this;
    }

    public UserPassword getSqlInstanceCredentials(boolean init)
    {
        if(init)
        {
            return this.getSqlInstanceCredentials();
        }
        return this.sqlInstanceCredentials;
    }
    public UserPassword getSqlInstanceCredentials()
    {
        if(this.sqlInstanceCredentials == null)
        {
            this.sqlInstanceCredentials = new UserPassword();
        }
        return this.sqlInstanceCredentials;
    }

    public AwsSqlInfo setSqlInstanceCredentials(UserPassword sqlInstanceCredentials)
    {
        this.sqlInstanceCredentials = sqlInstanceCredentials;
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
    public AwsSqlInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AwsSqlInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AwsSqlInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("s3BucketName");
        list.add("sqlInstanceCredentials");
        return list;
    }

    public interface Fields
    {
        String S3_BUCKET_NAME = "s3BucketName";
        String SQL_INSTANCE_CREDENTIALS = "sqlInstanceCredentials";
    }

}
