/*
 * Lists two retention types, each with a display label from its Text annotation and an int code
 * returned by getEnumValue; SOURCE_DELETION_TIME gives 0 and ADMIN_DELETE_RETENTION gives 1.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;

public enum Dynamic365IndexRetentionType
{
    
        @Text ( text = "Deletion Time Based Retention" )   SOURCE_DELETION_TIME       ( 0 ),
        @Text ( text = "Admin Deletion Based Retention" )  ADMIN_DELETE_RETENTION  ( 1 ),
    ;

    int value;
    
    Dynamic365IndexRetentionType( int enumVal )
    {
        this.value = enumVal;
    }

    /**
     * Getter for the enum value 
     * 
     * @return int
     */
    public int getEnumValue( )
    {
        return this.value;
    }
}
