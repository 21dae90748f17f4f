/*
 * Lists storage pool kinds with fixed integer codes 0 to 4; four constants also carry a Text
 * annotation holding a readable label, while ALL has none.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

/**
 * The enumeration type for "StoragePoolType".
 *
 */

public enum StoragePoolType
  {

    /**
     * Codes here match declaration order, e.g. SECONDARY_COPY is 2 both as code and as ordinal,
     * but only getEnumValue is tied to the code.
     */
    ALL(0),
    @Text(text = "Deduplication Storage Pool")
    DEDUPLICATION(1),
    @Text(text = "Secondary Copy Storage Pool")
    SECONDARY_COPY(2),
    @Text(text = "Non-Deduplication Storage Pool")
    NON_DEDUPLICATION(3),
    @Text(text = "HyperScale X Storage Pool")
    SCALE_OUT(4);

    int value;

    StoragePoolType(int enumVal)
    {
      value = enumVal;
    }

    public  int getEnumValue()
          {
            return value;
          }
  }
