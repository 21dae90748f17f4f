/*
 * Extends the database subclient data with Sybase item numbers and a clone that returns this
 * subclass type.
 */
package telnerex.ida.sybase;

import telnerex.ida.common.services.DbSubClientData;

public class SybaseSubClientData extends DbSubClientData {

  /**
   * The item numbers are distinct, but 14045 sits amid the 1403x–1404x values out of numeric
   * order. A new value must be checked against every existing constant, not just the last one.
   */
  public static final int SYBASE_DATA_BACKUP_STREAMS_ITEM         = 14020;
  public static final int SYBASE_LOG_BACKUP_STREAMS_ITEM          = 14021;
  public static final int SYBASE_DATABASE_ITEM                    = 14022;
  public static final int SYBASE_CREATE_AUXILIARY_SERVER          = 14031;
  public static final int SYBASE_AUXILIARY_HOME_PATH              = 14032;
  public static final int SYBASE_USE_CONFIGURED_INSTANCE          = 14036;
  public static final int SYBASE_INSTANCE_FOR_BACKUPCOPY          = 14045;
  public static final int SYBASE_AUXILIARY_USER                   = 14038;
  public static final int SYBASE_AUXILIARY_OCS                    = 14039;
  public static final int SYBASE_AUXILIARY_ASE                    = 14040;
  public static final int SYBASE_USE_DUMP_BASED_BACKUP_COPY       = 14041;
  public static final int SYBASE_AUXILIARY_NT_USER_PWD        	  = 14042;
  public static final int SYBASE_AUXILIARY_NT_USER_NAME        	  = 14043;

  /**
   * The cast succeeds only if the inherited clone yields an instance of this class; otherwise this
   * call throws ClassCastException.
   */
  @Override
public SybaseSubClientData clone() {
    return ((SybaseSubClientData)super.clone());
  }
}
