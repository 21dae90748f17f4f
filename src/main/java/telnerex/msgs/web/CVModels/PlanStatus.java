/*
 * Plan states, each bound to a fixed integer code returned by getEnumValue.
 */
package telnerex.msgs.web.CVModels;

public enum PlanStatus {
  ENABLED(0), DISABLED(1), INCOMPLETE(2), HIDDEN(32);

  int value;

  PlanStatus(int enumVal) { value  = enumVal; }
  
  public int getEnumValue() { return value;}
}
