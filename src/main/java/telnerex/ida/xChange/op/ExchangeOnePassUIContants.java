/*
 * Holds localized display strings, each looked up by key from StringBank or XChangeStringBank
 * through getI18n.
 */
package telnerex.ida.xChange.op;

import telnerex.components.StringBank;
import telnerex.ida.xChange.XChangeStringBank;

public interface ExchangeOnePassUIContants {

  /**
   * Each constant is evaluated once, when the interface is initialized, and the stored string
   * never changes after that.
   */
  public static final String SELECTED = StringBank.SELECTED.getI18n();
  
  public static final String DISPLAY_NAME = StringBank.DISPLAY_NAME_1.getI18n();
  public static final String ALIAS_NAME = StringBank.ALIAS_NAME_1.getI18n();
  public static final String SMTP_ADDR = StringBank.SMTP_ADDRESS_1.getI18n();
  public static final String MAILBOX_STORE = StringBank.MAILBOX_STORE_1.getI18n();
  
  public static final String SERVER_NAME = XChangeStringBank.Exchange_Server_Name.getI18n();
  public static final String AD_NAME = XChangeStringBank.AD_Group_Name.getI18n();
  public static final String DB_NAME = StringBank.DATABASE_NAME_2.getI18n();
  
  public static final String ADD_SMTP = XChangeStringBank.Add_Mailbox_Config.getI18n();
  
  public static final String CONTENT_STORE = XChangeStringBank.ContentStore_Mail_Server.getI18n();
  public static final String DISCOVER_SMTP = XChangeStringBank.Discover_ContentStore_Config.getI18n();
  
  public static final String MAILBOX_STATUS = XChangeStringBank.Mailbox_Status.getI18n();
  
}
