/*
 * Gathers the permission check result for a cloud account: an error response, the proxy client
 * used, a readiness summary held as a CloudInstanceReadinessDetail, and separate AWS and Azure
 * permission sections. Fields are null until set or until a no-argument getter creates and stores
 * a default, so reading a section through that getter also makes it present afterwards. The copy
 * constructor rebuilds each non-null section with its own copy constructor, reaching down into
 * CloudInstanceReadinessDetail's copy of its permission list. getAllFields and Fields list the
 * five payload fields by name.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailedCloudAccountPermissions
  implements Serializable
{
  protected GenericResp error = null;
  
  protected ClientEntity proxyclient = null;
  
  protected CloudInstanceReadinessDetail permissionsSummary = null;
  
  protected AWSCloudPermissions awsPermissions = null;
  
  protected AzureCloudPermissions azurePermissions = null;
  
  protected List<NameValue> metaInfo;
  
  public DetailedCloudAccountPermissions() {}
  
  /**
   * Each section is copied only when present. A source with only awsPermissions set gives a copy
   * whose azurePermissions and other sections stay null; metaInfo starts null in the copy.
   */
  public DetailedCloudAccountPermissions(DetailedCloudAccountPermissions obj)
  {
    if (obj == null) {
      return;
    }
    if (obj.error != null) {
      error = new GenericResp(obj.error);
    }
    if (obj.proxyclient != null) {
      proxyclient = new ClientEntity(obj.proxyclient);
    }
    if (obj.permissionsSummary != null) {
      // This runs CloudInstanceReadinessDetail's copy constructor, which copies its instance,
      // proxy client, missing permission strings and status fields.
      permissionsSummary = new CloudInstanceReadinessDetail(obj.permissionsSummary);
    }
    if (obj.awsPermissions != null) {
      awsPermissions = new AWSCloudPermissions(obj.awsPermissions);
    }
    if (obj.azurePermissions != null) {
      azurePermissions = new AzureCloudPermissions(obj.azurePermissions);
    }
  }
  
  public GenericResp getError(boolean init)
  {
    if (init) {
      return getError();
    }
    return error;
  }
  
  public GenericResp getError()
  {
    if (error == null) {
      error = new GenericResp();
    }
    return error;
  }
  
  public DetailedCloudAccountPermissions setError(GenericResp value)
  {
    error = value;return this;
  }
  
  public ClientEntity getProxyclient(boolean init)
  {
    if (init) {
      return getProxyclient();
    }
    return proxyclient;
  }
  
  public ClientEntity getProxyclient()
  {
    if (proxyclient == null) {
      proxyclient = new ClientEntity();
    }
    return proxyclient;
  }
  
  public DetailedCloudAccountPermissions setProxyclient(ClientEntity value)
  {
    proxyclient = value;return this;
  }
  
  /**
   * With false the summary is returned as stored, possibly null; with true an empty
   * CloudInstanceReadinessDetail is created and kept if none exists.
   */
  public CloudInstanceReadinessDetail getPermissionsSummary(boolean init)
  {
    if (init) {
      return getPermissionsSummary();
    }
    return permissionsSummary;
  }
  
  public CloudInstanceReadinessDetail getPermissionsSummary()
  {
    if (permissionsSummary == null) {
      permissionsSummary = new CloudInstanceReadinessDetail();
    }
    return permissionsSummary;
  }
  
  public DetailedCloudAccountPermissions setPermissionsSummary(CloudInstanceReadinessDetail value)
  {
    permissionsSummary = value;return this;
  }
  
  public AWSCloudPermissions getAwsPermissions(boolean init)
  {
    if (init) {
      return getAwsPermissions();
    }
    return awsPermissions;
  }
  
  /**
   * Reading AWS permissions this way leaves awsPermissions non-null afterwards, so a later
   * getAwsPermissions(false) can no longer show that the section was absent.
   */
  public AWSCloudPermissions getAwsPermissions()
  {
    if (awsPermissions == null) {
      awsPermissions = new AWSCloudPermissions();
    }
    return awsPermissions;
  }
  
  public DetailedCloudAccountPermissions setAwsPermissions(AWSCloudPermissions value)
  {
    awsPermissions = value;return this;
  }
  
  public AzureCloudPermissions getAzurePermissions(boolean init)
  {
    if (init) {
      return getAzurePermissions();
    }
    return azurePermissions;
  }
  
  public AzureCloudPermissions getAzurePermissions()
  {
    if (azurePermissions == null) {
      azurePermissions = new AzureCloudPermissions();
    }
    return azurePermissions;
  }
  
  /**
   * Setting null clears the section, and the next no-argument get replaces it with an empty
   * AzureCloudPermissions.
   */
  public DetailedCloudAccountPermissions setAzurePermissions(AzureCloudPermissions value)
  {
    azurePermissions = value;return this;
  }
  
  public List<NameValue> getMetaInfo()
  {
    if (metaInfo == null) {
      metaInfo = new ArrayList();
    }
    return metaInfo;
  }
  
  public List<NameValue> getMetaInfo(boolean init)
  {
    if (init) {
      return getMetaInfo();
    }
    return metaInfo;
  }
  
  public DetailedCloudAccountPermissions setMetaInfo(List<NameValue> value)
  {
    metaInfo = value;return this;
  }
  
  /**
   * Appends through getMetaInfo, so the list is created on first use and duplicates are kept.
   */
  public DetailedCloudAccountPermissions addMetaInfo(NameValue nv)
  {
    getMetaInfo().add(nv);return this;
  }
  
  public DetailedCloudAccountPermissions addMetaInfo(String name, String val)
  {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList();
    list.add("error");
    list.add("proxyclient");
    list.add("permissionsSummary");
    list.add("awsPermissions");
    list.add("azurePermissions");
    return list;
  }
  
  public static abstract interface Fields
  {
    public static final String ERROR = "error";
    public static final String PROXYCLIENT = "proxyclient";
    public static final String PERMISSIONS_SUMMARY = "permissionsSummary";
    public static final String AWS_PERMISSIONS = "awsPermissions";
    public static final String AZURE_PERMISSIONS = "azurePermissions";
  }
}
