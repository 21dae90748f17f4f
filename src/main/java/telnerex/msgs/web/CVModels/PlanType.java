/*
 * Plan kinds, each tied to a fixed integer code that getEnumValue returns.
 */
package telnerex.msgs.web.CVModels;

public enum PlanType {
  Server(33554437), Laptop(33554439), ExchangeUser(100859907), ExchangeJournal(100794372), Office365(100859937), Archiver(150994951), FSIBMiVTL(50331653), DataClassification(117506053);

  int value;

  PlanType(int enumVal) { value  = enumVal; }
  
  public int getEnumValue() { return value;}
}
