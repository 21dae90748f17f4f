/*
 * Two deployment kinds with fixed codes 0 and 1; getEnumByValue maps a code back to its constant
 * and gives null for any other number.
 */
package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum AccessNodeDeploymentType implements CVEnum {
  ACCESSNODE(0),
  FREL(1);
  int value;

  private AccessNodeDeploymentType(int intValue) {
    value = intValue;
  }

  public int getEnumValue() {
    return value;
  }

  public static AccessNodeDeploymentType getEnumByValue(int value) {
    switch (value) {
      case 0:
        return AccessNodeDeploymentType.ACCESSNODE;
      case 1:
        return AccessNodeDeploymentType.FREL;
    }
    return null;
  }
}
