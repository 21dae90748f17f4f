package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecurityAssociationForUserOrGroupList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<InheritedSecurityAssociationForUserOrGroup> inheritedAssociations = null;
    protected List<SecurityAssociationForUserOrGroup> associations = null;

    public SecurityAssociationForUserOrGroupList()
    {
    }

    public SecurityAssociationForUserOrGroupList(SecurityAssociationForUserOrGroupList obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.inheritedAssociations != null)
        {
            this.inheritedAssociations = new ArrayList<InheritedSecurityAssociationForUserOrGroup>(obj.inheritedAssociations.size());
            for (InheritedSecurityAssociationForUserOrGroup elem : obj.inheritedAssociations)
                this.inheritedAssociations.add(elem);
        }

        if (obj.associations != null)
        {
            this.associations = new ArrayList<SecurityAssociationForUserOrGroup>(obj.associations.size());
            for (SecurityAssociationForUserOrGroup elem : obj.associations)
                this.associations.add(elem);
        }

    }



    public List<InheritedSecurityAssociationForUserOrGroup> getInheritedAssociations(boolean init)
    {
        if(init)
        {
            return this.getInheritedAssociations();
        }
        return this.inheritedAssociations;
    }
    public List<InheritedSecurityAssociationForUserOrGroup> getInheritedAssociations()
    {
        if(this.inheritedAssociations == null)
        {
            this.inheritedAssociations = new ArrayList<InheritedSecurityAssociationForUserOrGroup>();
        }
        return this.inheritedAssociations;
    }

    public SecurityAssociationForUserOrGroupList setInheritedAssociations(List<InheritedSecurityAssociationForUserOrGroup> inheritedAssociations)
    {
        this.inheritedAssociations = inheritedAssociations;
        return this;
    }

    public List<SecurityAssociationForUserOrGroup> getAssociations(boolean init)
    {
        if(init)
        {
            return this.getAssociations();
        }
        return this.associations;
    }
    public List<SecurityAssociationForUserOrGroup> getAssociations()
    {
        if(this.associations == null)
        {
            this.associations = new ArrayList<SecurityAssociationForUserOrGroup>();
        }
        return this.associations;
    }

    public SecurityAssociationForUserOrGroupList setAssociations(List<SecurityAssociationForUserOrGroup> associations)
    {
        this.associations = associations;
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
    public SecurityAssociationForUserOrGroupList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SecurityAssociationForUserOrGroupList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SecurityAssociationForUserOrGroupList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("inheritedAssociations");
        list.add("associations");
        return list;
    }

    public interface Fields
    {
        String ASSOCIATIONS = "associations";
        String INHERITED_ASSOCIATIONS = "inheritedAssociations";
    }

}
