/*
 * Lists two retention kinds, each with display text and an integer code (0 or 1) that getEnumValue
 * returns.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;

public enum TeamsIndexRetentionType{
 @Text(text = "Retention Based on Deletion Time") SOURCE_DELETION_TIME     (0),
 @Text(text = "Admin Deletion Based Retention")   ADMIN_DELETE_RETENTION(1);



   int value;

   TeamsIndexRetentionType(int enumVal)
   {
     this.value = enumVal;
   }
   public int getEnumValue()
   {
     return value;
   }

}
