/*
 * Enumerates two storage pool operations, each carrying a fixed integer code that starts at 1, so
 * ordinal() is always one less than getEnumValue().
 */
package telnerex.msgs.web.App;

/**
 * The enumeration type for "StoragePoolOpType".
 *
 */

public enum StoragePoolOpType
  {

    EnableMaintenanceModeForMA(1),
    DisableMaintenanceModeForMA(2);

    int value;

    StoragePoolOpType(int enumVal)
    {
      value = enumVal;
    }

    public  int getEnumValue()
          {
            return value;
          }
  }
