/*
 * Comparator that orders BackupHistoryTableModel.FileSize values by their size, with null sorting
 * before any non-null value. Any other non-null object counts as size 0.
 */
package telnerex.table;

import java.util.Comparator;

class FileSizeComparartor implements Comparator
{
    public int compare( Object o1, Object o2 )            
    {
        long l1 = 0, l2 = 0;
        int value;

        if (o1 == o2)
        {
            value = 0;
        }
        else if (o1 == null)
        {
            value = -1;
        }
        else if (o2 == null)
        {
            value = 1;
        }
        else
        {
            // A String against a FileSize of 10 compares 0 with 10 and returns -1.
            if( o1 instanceof BackupHistoryTableModel.FileSize )
                l1 = ((BackupHistoryTableModel.FileSize)o1).getSize();
            if( o2 instanceof BackupHistoryTableModel.FileSize )
                l2 = ((BackupHistoryTableModel.FileSize)o2).getSize();

            if (l1 < l2)
            {
                value = -1;
            }
            else if (l1 == l2)
            {
                value = 0;
            }
            else
            {
                value = 1;
            }
        }       
        
        return( value );        
    }
};
