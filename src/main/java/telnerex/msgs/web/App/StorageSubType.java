/*
 * Lists storage sub-type filters with fixed codes 0 to 7, several of which name sets that include
 * or exclude other members; two constants carry Text annotations with readable labels.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

/**
 * The enumeration type for "StorageSubType".
 *
 */

public enum StorageSubType
  {

    ALL(0),
    IBMi_VTL(1),
    ALL_EXCEPT_IBMi_VTL(2),
    HEDVIG(3),
    @Text(text = "Metallic Cloud Storage Service")
    METALLIC(4),
    @Text(text = "Metallic Cloud Storage")
    METALLIC_CLOUD_STORAGE(5),
    ALL_INCLUDING_METALLIC_CLOUD_STORAGE(6),
    ALL_EXCEPT_METALLIC_CLOUD_STORAGE(7);

    int value;

    StorageSubType(int enumVal)
    {
      value = enumVal;
    }

    public  int getEnumValue()
          {
            return value;
          }
  }
