/*
 * Holds the two inputs of a create-user-and-assign-owner request, a client entity and a user
 * description, plus a free-form list of name/value metadata. Each member starts null. The
 * no-argument getters create and store an empty instance on first call, while the boolean getters
 * can read the raw field without that side effect. Setters return this, so a request can be built
 * in one chained expression.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateUserAndAssignOwnerWorkqueueParams implements Serializable {

    public static interface Fields {
        public static final String CLIENT                              ="client";
        public static final String USER                                ="user";
    }


    public CreateUserAndAssignOwnerWorkqueueParams(){

    }
    /**
     * A null source leaves every member null. Each non-null member is rebuilt through its own
     * type's constructor taking the source member, and null members of the source stay null here.
     */
    public CreateUserAndAssignOwnerWorkqueueParams(CreateUserAndAssignOwnerWorkqueueParams obj){
    if(obj == null) return;

        if(obj.client != null){
            this.client = new ClientEntity(obj.client);
        }
        if(obj.user != null){
            this.user = new UserToBeCreatedAndAssignedAsOwners(obj.user);
        }
    }


    protected ClientEntity client=null;
    public ClientEntity getClient(boolean init)
    {
        if(init){
            return getClient();
        }
        return this.client;
    }
    /**
     * On a fresh object this stores a new ClientEntity. After that, getClient(false) returns it
     * instead of null and can no longer tell "never set" apart from "set to empty".
     */
    public ClientEntity getClient(){
        if(client ==null)
        {
            this.client =new ClientEntity()                ;
        }
        return this.client    ;
    }
    public CreateUserAndAssignOwnerWorkqueueParams setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }    
    protected UserToBeCreatedAndAssignedAsOwners user=null;
    public UserToBeCreatedAndAssignedAsOwners getUser(boolean init)
    {
        if(init){
            return getUser();
        }
        return this.user;
    }
    public UserToBeCreatedAndAssignedAsOwners getUser(){
        if(user ==null)
        {
            this.user =new UserToBeCreatedAndAssignedAsOwners()                ;
        }
        return this.user    ;
    }
    public CreateUserAndAssignOwnerWorkqueueParams setUser(UserToBeCreatedAndAssignedAsOwners user)
    {
        this.user = user;
        return this;
    }    


    protected List<NameValue>  metaInfo;

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null){
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init){
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    public CreateUserAndAssignOwnerWorkqueueParams setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Goes through getMetaInfo() so the list exists before the add. A duplicate name is appended,
     * not merged.
     */
    public CreateUserAndAssignOwnerWorkqueueParams addMetaInfo(NameValue obj)
    {
        this.getMetaInfo().add(obj);
        return this;
    }

    public CreateUserAndAssignOwnerWorkqueueParams addMetaInfo(String key, String value){
        return addMetaInfo(new NameValue().setName(key).setValue(value));
    }


/**
 * Returns a new list on each call, in the same order as Fields. metaInfo is not among the names.
 */
public static List<String> getAllFields(){
    ArrayList<String> lst = new ArrayList<String>();

                        lst.add("client");
                        lst.add("user");
    return lst;
}

}
