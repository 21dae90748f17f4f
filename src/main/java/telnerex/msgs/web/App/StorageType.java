/*
 * Lists storage media kinds with fixed integer codes 0 to 4, ALL being 0, read back through
 * getEnumValue.
 */
package telnerex.msgs.web.App;

/**
 * The enumeration type for "StorageType".
 *
 */

public enum StorageType
  {

    ALL(0),
    DISK(1),
    CLOUD(2),
    HYPERSCALE(3),
    TAPE(4);

    int value;

    StorageType(int enumVal)
    {
      value = enumVal;
    }

    public  int getEnumValue()
          {
            return value;
          }
  }
