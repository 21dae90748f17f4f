package telnerex.bizdata.scp;

import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.net.IdNameItem;

import java.util.Vector;

public interface ISubclientPolicy {

  /**
   * Subclient kinds and their fixed numeric codes. getEnumValue returns the code to use, not
   * ordinal(), so these values must stay in step with the codes that are stored.
   */
  public enum SubClientType {
    DEFAULT(0), EDGE_POLICY(1), USER_CENTRIC_POLICY(2), CONTENT_POLICY(3);

    int value;

    SubClientType(int value) {
      this.value = value;
    }

    public int getEnumValue() {
      return value;
    }
  }

  /**
   * Gets the name of the subclient policy
   * @return the name of the subclient policy
   */
  public String getName();

  /**
   * Gets the id of the subclient policy
   * @return the id of the subclient policy
   */
  public int getId();

  /**
   * Gets the list of subclient templates.
   * @return an array of subclient templates
   */
  public IdNameItem[] getSubclientTemplates();

  /**
   * Gets the file system type of the subclient policy
   * @return the file system type of the subclient policy
   */
  public FileSystemType getFileSystemType();

  /**
   * Vectors are raw types; callers cast elements. Associations, disassociations and new additions
   * are kept as separate lists.
   */
  public Vector getPolicyAssociations();
  public Vector getPolicyDisassociations();
  public Vector getNewlyAddedAssociations();
  public int getAssociatedObjectCount();
  /**
   * The timestamp travels with the policy, so an update carries the value it was read with.
   */
  public int getTimeStamp();
  public void setTimeStamp(int timestamp);
  public String getDescription();
  public SubClientType getSubClientType();
  public void setSubClientType(SubClientType subClientType);
  public SecurityAssociationForEntityList getSecurityAssociation();
  public void setSecurityAssociation(SecurityAssociationForEntityList securityAssociation);

  public boolean isEdgeDrive();


}
