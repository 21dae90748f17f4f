/*
 * Numbered entry points for deploying an access node. Each constant carries a fixed int that
 * getEnumValue returns and getEnumByValue maps back, so these numbers, not ordinal positions, are
 * what both directions must keep in step.
 */
package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum AccessNodeDeployEntryPoint implements CVEnum {
  NONE(0),
  HYPERVISOR(1),
  RESOURCE_POOL(2),
  STORAGE(3),
  SERVER_GROUP(4),
  INDEX_SERVER(5);
  int value;

  private AccessNodeDeployEntryPoint(int intValue) {
    value = intValue;
  }

  public int getEnumValue() {
    return value;
  }

  /**
   * Inverse of getEnumValue; any number outside 0 to 5 gives null, which callers must handle.
   */
  public static AccessNodeDeployEntryPoint getEnumByValue(int value) {
    switch (value) {
      case 0:
        return AccessNodeDeployEntryPoint.NONE;
      case 1:
        return AccessNodeDeployEntryPoint.HYPERVISOR;
      case 2:
        return AccessNodeDeployEntryPoint.RESOURCE_POOL;
      case 3:
        return AccessNodeDeployEntryPoint.STORAGE;
      case 4:
        return AccessNodeDeployEntryPoint.SERVER_GROUP;
      case 5:
        return AccessNodeDeployEntryPoint.INDEX_SERVER;
    }
    return null;
  }
}
