/*
 * Holds the ordered list of table/column pair items behind the index table model, where row
 * numbers are list indexes. getIndxColsPairItems returns the live list, so changes made through it
 * change the rows.
 */
package telnerex.ida.db.dbArchive;

import java.util.ArrayList;
import java.util.List;

public class DBArchiveIndexTableData {
    private List<DBArchiveTableIndexColPairItem> elements = new ArrayList<DBArchiveTableIndexColPairItem>();
    public DBArchiveIndexTableData() {
    }

    public String getTableName(int rowIndex){
        return elements.get(rowIndex).getTableName();
    }
    
    public String getColsToIndex(int rowIndex){
        return elements.get(rowIndex).getColumComaSeparatedStr();
    }     
    
    public int rowCount() {
        return elements.size();
    }
    
    public List<DBArchiveTableIndexColPairItem> getIndxColsPairItems(){
        return elements;
    }
    
    public DBArchiveTableIndexColPairItem elementAt(int index){
        return elements.get(index);
    }
    
    public void setElements(List<DBArchiveTableIndexColPairItem> elements) {
        this.elements = elements;
    }    
    
    public void addElements(DBArchiveTableIndexColPairItem element){
        // Skips an item already present, as judged by the item's equals().
        if(!elements.contains(element))
            elements.add(element);
    }
    
    public void remove(int row){
        // Later rows shift up by one.
        elements.remove(row);
    }
}
