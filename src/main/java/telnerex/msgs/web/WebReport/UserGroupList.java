/*
 * Wraps a list of user group entities as a serializable bean, with a separate list of name/value
 * pairs. The no-argument getters create and keep empty lists on demand, and the copy constructor
 * copies each group in depth.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserGroupList implements Serializable {

    protected List<UserGroupEntity> usergroups = null;
    protected List<NameValue> metaInfo;

    public UserGroupList()
    {}

    /**
     * Allocates a list sized to the source and copies every group through UserGroupEntity's copy
     * constructor, so editing a group in the copy leaves the source intact. A null source list
     * stays null, and metaInfo is not copied.
     */
    public UserGroupList(UserGroupList obj) {
        if (obj == null) {
            return;
        }

        if (obj.usergroups != null) {
            this.usergroups = new ArrayList<UserGroupEntity>(obj.getUsergroups().size());
            for(UserGroupEntity listObj : obj.getUsergroups())
            {
                this.usergroups.add(new UserGroupEntity(listObj));
            }
        }
    }

    /**
     * With init false this returns the field itself, which is null when no list was set or
     * created.
     */
    public List<UserGroupEntity> getUsergroups(boolean init) {
        if (init)
        {
            return getUsergroups();
        }
        else
        {
            return this.usergroups;
        }
    }

    public List<UserGroupEntity> getUsergroups() {
        if (usergroups == null)
        {
            usergroups = new ArrayList<UserGroupEntity>();
        }

        return usergroups;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public UserGroupList setUsergroups(List<UserGroupEntity> usergroups) {
        this.usergroups  = usergroups ;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null)
        {
            metaInfo = new ArrayList<NameValue>();
        }

        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
        {
            return getMetaInfo();
        }

        return metaInfo;
    }

    public UserGroupList setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public UserGroupList addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public UserGroupList addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public interface Fields {
        String USERGROUPS = "usergroups";
    }

    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();

        list.add("usergroups");

        return list;
    }

}
