/*
 * Models a serializable request that assigns a role in a cloud subscription: the role type,
 * application details, the subscription ID, authentication info and name/value metadata. Each
 * field starts null. The plain getter stores and returns a default, the flag-taking getter can
 * return the raw value, and setters return this for chaining. The copy constructor deep-copies the
 * nested objects and the string.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubscriptionRoleAssignmentReq implements Serializable
  {

   // Fields
   
    public interface Fields
    {

     /**
      * Property keys in the order getAllFields returns them; metaInfo has no key.
      */
     static final String ROLE_TYPE= "roleType";
     static final String AZURE_APP_DETAILS= "azureAppDetails";
     static final String SUBSCRIPTION_ID= "subscriptionID";
     static final String AZURE_AUTH_INFO= "azureAuthInfo";
    }
   
    protected List<NameValue> metaInfo;

    /**
     * Null means the request did not set the property; getRoleType and the other no-argument
     * getters turn null into a stored default.
     */
    protected AzureRoleType roleType = null;
    protected AzureAdAppDetails azureAppDetails = null;
    protected String subscriptionID = null;
    protected AzureAuthenticationInfo azureAuthInfo = null;


    public SubscriptionRoleAssignmentReq()
    {
      
    }
    
    /**
     * Copies obj field by field; a null obj leaves every field unset, and metaInfo is never
     * copied.
     */
    public SubscriptionRoleAssignmentReq(SubscriptionRoleAssignmentReq obj)
    {
        
        if (obj == null)
            return;   
        
        // roleType is assigned by reference rather than copied; a null stays null.
        roleType = obj.roleType ;

        if (obj.azureAppDetails != null)
           azureAppDetails = new AzureAdAppDetails(obj.azureAppDetails);

        // new String gives a distinct String object with the same characters.
        if (obj.subscriptionID != null)
           subscriptionID = new String(obj.subscriptionID);

        if (obj.azureAuthInfo != null)
           azureAuthInfo = new AzureAuthenticationInfo(obj.azureAuthInfo);

    }

    /**
     * Gets the "roleType" field.
     * <pre>
     * Role type to be assigned to Azure AD?
     * </pre>   
     * @return value of property "roleType"
     */
      public AzureRoleType getRoleType(boolean init)
    {
     // init true reads through getRoleType, which may store the default role; init false returns
     // the raw field, null if never set.
     if(init)
       return getRoleType();
     return roleType;
    }

    public AzureRoleType getRoleType()
    {
      // An unset role reads as CV_BACKUP_ROLE and that value is then stored, so later raw reads
      // see it too.
      if(roleType == null)
            roleType = AzureRoleType.CV_BACKUP_ROLE;

        return roleType;
    }
    


    /**
     * Set the "roleType" field.
     *
     * @param roleType:  value to assign to property "roleType"     
     * 
     * @return Object of class SubscriptionRoleAssignmentReq for chaining
     */
    public SubscriptionRoleAssignmentReq setRoleType(AzureRoleType roleType)
    {
        // Stores the value as given; null resets the role so the next getRoleType call falls back
        // to the default again.
        this.roleType = roleType;
        return this;
    }
    

    /**
     * Gets the "azureAppDetails" field.
     * <pre>
     *	Azure AD Application details
     * </pre>   
     * @return value of property "azureAppDetails"
     */
      public AzureAdAppDetails getAzureAppDetails(boolean init)
    {
     if(init)
       return getAzureAppDetails();
     return azureAppDetails;
    }

    public AzureAdAppDetails getAzureAppDetails()
    {
      // Creates and keeps an empty details object so callers can fill it in place;
      // setAzureAppDetails(null) makes the next call create a fresh one.
      if(azureAppDetails == null)
            azureAppDetails = new AzureAdAppDetails();

        return azureAppDetails;
    }
    


    /**
     * Set the "azureAppDetails" field.
     *
     * @param azureAppDetails:  value to assign to property "azureAppDetails"     
     * 
     * @return Object of class SubscriptionRoleAssignmentReq for chaining
     */
    public SubscriptionRoleAssignmentReq setAzureAppDetails(AzureAdAppDetails azureAppDetails)
    {
        this.azureAppDetails = azureAppDetails;
        return this;
    }
    

    /**
     * Gets the "subscriptionID" field.
     * <pre>
     * Azure Cloud Subscription ID.
     * </pre>   
     * @return value of property "subscriptionID"
     */
      public String getSubscriptionID(boolean init)
    {
     if(init)
       return getSubscriptionID();
     return subscriptionID;
    }

    public String getSubscriptionID()
    {
      // An unset ID reads as an empty string and is stored, so getSubscriptionID(false) no longer
      // returns null afterwards.
      if(subscriptionID == null)
            subscriptionID = "";

        return subscriptionID;
    }
    


    /**
     * Set the "subscriptionID" field.
     *
     * @param subscriptionID:  value to assign to property "subscriptionID"     
     * 
     * @return Object of class SubscriptionRoleAssignmentReq for chaining
     */
    public SubscriptionRoleAssignmentReq setSubscriptionID(String subscriptionID)
    {
        this.subscriptionID = subscriptionID;
        return this;
    }
    

    /**
     * Gets the "azureAuthInfo" field.
     * <pre>
     * Azure Cloud authentication information.
     * </pre>   
     * @return value of property "azureAuthInfo"
     */
      public AzureAuthenticationInfo getAzureAuthInfo(boolean init)
    {
     if(init)
       return getAzureAuthInfo();
     return azureAuthInfo;
    }

    public AzureAuthenticationInfo getAzureAuthInfo()
    {
      // Same lazy creation as the other nested objects; the result is the stored object, not a
      // copy.
      if(azureAuthInfo == null)
            azureAuthInfo = new AzureAuthenticationInfo();

        return azureAuthInfo;
    }
    


    /**
     * Set the "azureAuthInfo" field.
     *
     * @param azureAuthInfo:  value to assign to property "azureAuthInfo"     
     * 
     * @return Object of class SubscriptionRoleAssignmentReq for chaining
     */
    public SubscriptionRoleAssignmentReq setAzureAuthInfo(AzureAuthenticationInfo azureAuthInfo)
    {
        this.azureAuthInfo = azureAuthInfo;
        return this;
    }
    

    /**
     * Gets the "metaInfo" field.
     *
     * @return value of property "metaInfo"
     */
    public List<NameValue> getMetaInfo()
    { 
        if(metaInfo == null)
              metaInfo = new ArrayList<NameValue>();
      
        return metaInfo;
    }
    
    /**
     * Gets the "metaInfo" field.
     *
     * @return value of property "metaInfo"
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
          if(init)
            return getMetaInfo();
          return metaInfo;
    }


    /**
     * Set the "metaInfo" field.
     *
     * @param metaInfo:  value to assign to property "metaInfo"     
     * 
     * @return Object of class SubscriptionRoleAssignmentReq for chaining
     */
    public SubscriptionRoleAssignmentReq setMetaInfo(List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }


    /**
     * Adds NameValue to metaInfo
     *
     * @param    nv : NameValue to add 
     * 
     * @return Object : class SubscriptionRoleAssignmentReq for chaining
     */
    public SubscriptionRoleAssignmentReq addMetaInfo (NameValue nv)
    {
        // Creates the list on demand before appending; pairs are added in call order with no check
        // for repeated names.
        getMetaInfo().add(nv);
        return this;
    }


    /**
     * Adds name value pair to metaInfo
     *
     * @param    name : value to add as name in nameValue pair
     * @param    val : value to add as value in nameValue pair
     * 
     * @return Object : class SubscriptionRoleAssignmentReq for chaining
     */
    public SubscriptionRoleAssignmentReq addMetaInfo(String name, String val)
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * A new list on each call with the four property keys in declaration order.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
      list.add(Fields.ROLE_TYPE);
      list.add(Fields.AZURE_APP_DETAILS);
      list.add(Fields.SUBSCRIPTION_ID);
      list.add(Fields.AZURE_AUTH_INFO);
        return list;
    }
   
}
