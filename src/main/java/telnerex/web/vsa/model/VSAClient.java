/*
 * Holds a read-only snapshot of a backup client: names, types, IDs, enabled flags, host name,
 * status, custom attributes, entity info and tags. Instances come only from the nested Builder.
 * Its with-methods collect values, and build passes the builder to the private constructor, which
 * copies every field once. The class has getters but no setters, so the final fields cannot change
 * after build.
 */
package telnerex.web.vsa.model;

import telnerex.msgs.web.CvEntities.EntityBaseInfo;
import telnerex.msgs.web.CvEntities.Tag;

import java.util.List;
import java.util.Map;

public class VSAClient {
  private final String name;
  private final String clientName;
  private final String type;
  private final String localizedType;
  private final boolean restoresEnabled;
  private final boolean backupsEnabled;
  private final int clientId;
  private final int instanceId;
  /**
   * Not final, unlike most fields, but no method reassigns it. The map is the one passed to
   * withAttributes, so getAttributes returns that shared map and changes made to it are visible
   * here; entityInfo and tags are shared the same way.
   */
  private Map<ClientCustomAttribsEnum, String> attributes;
  private final String hostName;
  private final int status;
  private EntityBaseInfo entityInfo;
  private List<Tag> tags;

  public String getName() {
    return name;
  }

  public String getClientName() {
    return clientName;
  }

  public String getType() {
    return type;
  }
  
  public String getLocalizedType() {
    return localizedType;
  }

  public boolean isRestoresEnabled() {
    return restoresEnabled;
  }

  public boolean isBackupsEnabled() {
    return backupsEnabled;
  }

  public int getClientId() {
    return clientId;
  }

  public Map<ClientCustomAttribsEnum, String> getAttributes() {
    return attributes;
  }

  public int getInstanceId() {
    return instanceId;
  }

  public String getHostName() {
    return hostName;
  }

  public int getStatus() {
    return status;
  }

  public EntityBaseInfo getEntityInfo() {
    return entityInfo;
  }

  public List<Tag> getTags() {
    return tags;
  }

  /**
   * Build copies whatever is stored with no checks, so unset fields reach the client as null,
   * false or 0. Build may be called more than once; each call gives a new client that shares the
   * same attribute map, entity info and tag list.
   */
  public static class Builder {
    private String name;
    private String clientName;
    private String type;
    private boolean restoresEnabled;
    private boolean backupsEnabled;
    private int clientId;
    private int instanceId;
    private String localizedType;
    private Map<ClientCustomAttribsEnum, String> attributes;
    private String hostName;
    private int status;
    private EntityBaseInfo entityInfo;
    private List<Tag> tags;

    public Builder withName(String name) {
      this.name = name;
      return this;
    }

    public Builder withClientName(String clientName) {
      this.clientName = clientName;
      return this;
    }

    public Builder withType(String type) {
      this.type = type;
      return this;
    }
    
    public Builder withLocalizedType(String localizedType) {
      this.localizedType = localizedType;
      return this;
    }

    public Builder withRestoresEnabled(boolean restoresEnabled) {
      this.restoresEnabled = restoresEnabled;
      return this;
    }

    public Builder withBackupsEnabled(boolean backupsEnabled) {
      this.backupsEnabled = backupsEnabled;
      return this;
    }

    public Builder withClientId(int clientId) {
      this.clientId = clientId;
      return this;
    }

    public Builder withInstanceId(int instanceId) {
      this.instanceId = instanceId;
      return this;
    }

    public Builder withAttributes(Map<ClientCustomAttribsEnum, String> attributes) {
      this.attributes = attributes;
      return this;
    }

    public Builder withHostName(String hostName) { 
      this.hostName = hostName;
      return this;
    }

    public Builder withStatus(int status) {
      this.status = status;
      return this;
    }

    public Builder withEntityInfo(EntityBaseInfo entityInfo) {
      this.entityInfo = entityInfo;
      return this;
    }

    public Builder withTags(List<Tag> tags) {
      this.tags = tags;
      return this;
    }

    public VSAClient build() {
      return new VSAClient(this);
    }
  }

  /**
   * Private, so the Builder is the only way to create a client. Fields are copied at this moment,
   * so later with-calls on the same builder do not change a client already built.
   */
  private VSAClient(Builder builder) {
    this.name = builder.name;
    this.clientName = builder.clientName;
    this.type = builder.type;
    this.restoresEnabled = builder.restoresEnabled;
    this.backupsEnabled = builder.backupsEnabled;
    this.clientId = builder.clientId;
    this.attributes = builder.attributes;
    this.instanceId = builder.instanceId;
    this.localizedType = builder.localizedType;
    this.hostName = builder.hostName;
    this.status = builder.status;
    this.entityInfo = builder.entityInfo;
    this.tags = builder.tags;
  }
}
