package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DCPackageRepositoryResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DCPackageRepository> repositories = null;

    public DCPackageRepositoryResp()
    {
    }

    public List<DCPackageRepository> getRepositories(boolean init)
    {
        if(init)
        {
            return this.getRepositories();
        }
        return this.repositories;
    }
    public List<DCPackageRepository> getRepositories()
    {
        if(this.repositories == null)
        {
            this.repositories = new ArrayList<DCPackageRepository>();
        }
        return this.repositories;
    }

    public DCPackageRepositoryResp setRepositories(List<DCPackageRepository> repositories)
    {
        this.repositories = repositories;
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
    public DCPackageRepositoryResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DCPackageRepositoryResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DCPackageRepositoryResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("repositories");
        return list;
    }

    public interface Fields
    {
        String REPOSITORIES = "repositories";
    }

}
