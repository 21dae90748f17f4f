/*
 * Carries a ProviderEntity in the company field, four lists (users and user groups to remove,
 * users and user groups to add) and NameValue metadata. Nothing here checks the lists against each
 * other, so the same entity can sit in both an add list and a remove list. Each no-argument getter
 * creates and stores an empty value on first read. The copy constructor rebuilds the company and
 * every element of each present list.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateLaptopAdminsRequest implements Serializable {

    
    /**
     * Starts null; getCompany() puts an empty ProviderEntity here the first time it is read.
     */
    protected ProviderEntity company = null;
    /**
     * The four lists are separate fields, and each stays null until it is set or first read
     * through its no-argument getter.
     */
    protected List<UserEntity> userToRemove = null;
    protected List<UserGroupEntity> userGroupToRemove = null;
    protected List<UserEntity> userToAdd = null;
    protected List<UserGroupEntity> userGroupToAdd = null;
    
    public UpdateLaptopAdminsRequest(){}

    /**
     * Lists that are null in the source stay null here, so getUserToAdd(false) and the like still
     * report them unset on the copy. metaInfo is not carried over.
     */
    public UpdateLaptopAdminsRequest(UpdateLaptopAdminsRequest obj){
        if(obj == null){
            return;
        }

        if(obj.company != null){
            company = new ProviderEntity(obj.company);
        }                
        // obj.getUserToRemove() is only reached after the null check, so it returns the existing
        // list and never creates one on the source. The new list is sized to match it, for example
        // capacity 3 for a source of three users.
        if(obj.userToRemove != null){
            userToRemove = new ArrayList(obj.getUserToRemove().size());
            for(UserEntity listObj : obj.getUserToRemove()){
                userToRemove.add(new UserEntity(listObj));
            }                        
        }                
        if(obj.userGroupToRemove != null){
            userGroupToRemove = new ArrayList(obj.getUserGroupToRemove().size());
            for(UserGroupEntity listObj : obj.getUserGroupToRemove()){
                userGroupToRemove.add(new UserGroupEntity(listObj));
            }                        
        }                
        if(obj.userToAdd != null){
            userToAdd = new ArrayList(obj.getUserToAdd().size());
            for(UserEntity listObj : obj.getUserToAdd()){
                userToAdd.add(new UserEntity(listObj));
            }                        
        }                
        if(obj.userGroupToAdd != null){
            userGroupToAdd = new ArrayList(obj.getUserGroupToAdd().size());
            for(UserGroupEntity listObj : obj.getUserGroupToAdd()){
                userGroupToAdd.add(new UserGroupEntity(listObj));
            }                        
        }                
    }
        
    /**
     * With init false the result may be null. With init true an empty ProviderEntity is created
     * and kept, so a later getCompany(false) on the same object returns it.
     */
    public ProviderEntity getCompany(boolean init){
        if(init)
            return getCompany();
        return this.company;
    }
    public ProviderEntity getCompany(){
        if(this.company == null){
            this.company = new ProviderEntity();
        }
        return this.company;
    }        
    public UpdateLaptopAdminsRequest setCompany(ProviderEntity value){
        this.company = value;
        return this;
    }
    
    public List<UserEntity> getUserToRemove(boolean init){
        if(init)
            return getUserToRemove();
        return this.userToRemove;
    }
    /**
     * Hands back the live list, so appending a UserEntity to the result adds it to this request
     * without a setter call.
     */
    public List<UserEntity> getUserToRemove(){
        if(this.userToRemove == null){
            this.userToRemove = new ArrayList();
        }
        return this.userToRemove;
    }        
    /**
     * Stores the caller's reference, so later edits to that list show here. null makes the field
     * unset again.
     */
    public UpdateLaptopAdminsRequest setUserToRemove(List<UserEntity> value){
        this.userToRemove = value;
        return this;
    }
    
    public List<UserGroupEntity> getUserGroupToRemove(boolean init){
        if(init)
            return getUserGroupToRemove();
        return this.userGroupToRemove;
    }
    public List<UserGroupEntity> getUserGroupToRemove(){
        if(this.userGroupToRemove == null){
            this.userGroupToRemove = new ArrayList();
        }
        return this.userGroupToRemove;
    }        
    public UpdateLaptopAdminsRequest setUserGroupToRemove(List<UserGroupEntity> value){
        this.userGroupToRemove = value;
        return this;
    }
    
    public List<UserEntity> getUserToAdd(boolean init){
        if(init)
            return getUserToAdd();
        return this.userToAdd;
    }
    public List<UserEntity> getUserToAdd(){
        if(this.userToAdd == null){
            this.userToAdd = new ArrayList();
        }
        return this.userToAdd;
    }        
    public UpdateLaptopAdminsRequest setUserToAdd(List<UserEntity> value){
        this.userToAdd = value;
        return this;
    }
    
    public List<UserGroupEntity> getUserGroupToAdd(boolean init){
        if(init)
            return getUserGroupToAdd();
        return this.userGroupToAdd;
    }
    /**
     * Same lazy creation as the other list getters. An empty list stored this way is still
     * non-null for getUserGroupToAdd(false).
     */
    public List<UserGroupEntity> getUserGroupToAdd(){
        if(this.userGroupToAdd == null){
            this.userGroupToAdd = new ArrayList();
        }
        return this.userGroupToAdd;
    }        
    public UpdateLaptopAdminsRequest setUserGroupToAdd(List<UserGroupEntity> value){
        this.userGroupToAdd = value;
        return this;
    }
    
    protected List<NameValue> metaInfo;
    public List<NameValue> getMetaInfo(){
        if(metaInfo == null){
            metaInfo = new ArrayList();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init){
        if(init)
            return getMetaInfo();
        return this.metaInfo;
    }
    public UpdateLaptopAdminsRequest setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }    
    
    
    /**
     * Goes through getMetaInfo() so the first add creates the list before appending.
     */
    public UpdateLaptopAdminsRequest addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }      
    public UpdateLaptopAdminsRequest addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }      


    /**
     * Returns a new list of the five field names in declaration order, matching the Fields
     * constants. metaInfo is not listed.
     */
    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>();
        list.add("company");
        list.add("userToRemove");
        list.add("userGroupToRemove");
        list.add("userToAdd");
        list.add("userGroupToAdd");
        return list;
    }     
    
    public interface Fields {
            public static final String COMPANY = "company"; 
            public static final String USER_TO_REMOVE = "userToRemove"; 
            public static final String USER_GROUP_TO_REMOVE = "userGroupToRemove"; 
            public static final String USER_TO_ADD = "userToAdd"; 
            public static final String USER_GROUP_TO_ADD = "userGroupToAdd"; 
    }
    
}
