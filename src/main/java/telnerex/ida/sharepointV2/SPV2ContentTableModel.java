/*
 * Table model that lists SharePointV2ContentElement rows in six String columns: data type, virtual
 * server or web application, portal site, description, database server and database name. Each
 * constructor picks the column titles from the V2 or V3 set based on the database version, then
 * builds the TableColumnPair array from them. getValueAt reads the element getters by column
 * index, and refresh replaces the list contents in place.
 */
package telnerex.ida.sharepointV2;

import telnerex.components.StringBank;
import telnerex.ida.IdaStringBank;
import telnerex.snrconfig.TableColumnPair;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class SPV2ContentTableModel extends AbstractTableModel {

    private ArrayList dataList = null;
    private int sharePointDBVersion;

    /**
     * Version 21 selects the V3 titles, where the second column is labelled web application; 20 or
     * any other value keeps the V2 titles. Both sets have six columns.
     */
    public SPV2ContentTableModel(ArrayList al, int _sharePointDBVersion) {
        super();
        dataList = al;
        this.sharePointDBVersion = _sharePointDBVersion;
        if (isVersionV3()) {
            for (int i = 0; i < V3_columnNames.length; i++) {
                m_columnNames[i] = new String(V3_columnNames[i]);
            }
        } else {
            for (int i = 0; i < V2_columnNames.length; i++) {
                m_columnNames[i] = new String(V2_columnNames[i]);
            }
        }
        setTableColumnPair();

    }
    //SharePoint V3 enhanced
    //Since the use here is same, storing both set of columns in one place
    public SPV2ContentTableModel(ArrayList al) {
        // sharePointDBVersion stays at its default of 0 here, so this constructor always uses the
        // V2 titles.
        super();
        dataList = al;
        if (isVersionV3()) {
            for (int i = 0; i < V3_columnNames.length; i++) {
                m_columnNames[i] = new String(V3_columnNames[i]);
            }
        } else {
            for (int i = 0; i < V2_columnNames.length; i++) {
                m_columnNames[i] = new String(V2_columnNames[i]);
            }
        }
        setTableColumnPair();

    }
    /**
     * These fields appear after the constructors in the source, but instance initializers run
     * before the constructor body, so the title arrays are already filled when they are copied.
     */
    private final String DATA_TYPE = IdaStringBank.Data_Type.getI18n();
    private final String VIRTUAL_SERVER = StringBank.VIRTUAL_SERVER_1.getI18n();
    private final String WEB_APP = StringBank.WEB_APPLICATION.getI18n();
    private final String PORTAL_SITE = IdaStringBank.Site_URL_26_Index_Server.getI18n();
    private final String DESC = IdaStringBank.Desc.getI18n();
    private final String DBSERVER = IdaStringBank.Database_Server.getI18n();
    private final String DBNAME = StringBank.DATABASE_NAME_2.getI18n();
    private String[] m_columnNames = new String[6];
    private final String[] V2_columnNames =
    {
        DATA_TYPE,
        VIRTUAL_SERVER,
        PORTAL_SITE,
        DESC,
        DBSERVER,
        DBNAME
    };
    private final String[] V3_columnNames =
    {
        DATA_TYPE,
        WEB_APP,
        PORTAL_SITE,
        DESC,
        DBSERVER,
        DBNAME
    };
    private TableColumnPair[] m_columns = new TableColumnPair[6];
    //SharePoint V3 enhanced

    public void setTableColumnPair() {
        for (int i = 0; i < m_columnNames.length; i++) {
            m_columns[i] = new TableColumnPair(m_columnNames[i], String.class);

        }
    }

    /**
     * Returns the internal array itself, so a caller's change to it reaches getColumnName only
     * after setTableColumnPair runs again.
     */
    public final String[] getColumnNames() {
        return m_columnNames;
    }

    public Class getColumnClass(int column) {

        // Unlike getValueAt, there is no range check here, so an index outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException.
        Class c = m_columns[column].getType();
        return (c);
    }

    public int getColumnCount() {
        return m_columns.length;
    }

    public String getColumnName(int column) {
        return m_columns[column].getTitle();
    }

    public int getRowCount() {
        return dataList.size();
    }

    public Object getValueAt(int row, int col) {
        if (col < 0 || col >= getColumnCount()) {
            return "";
        }
        if (row < 0 || row >= getRowCount()) {
            return "";
        }
        // Column 1 always shows getVirtualServer, even when its title is the V3 web application
        // label.
        SharePointV2ContentElement cn = (SharePointV2ContentElement) dataList.get(row);
        switch (col) {
            case 0:
                return cn.getDataType();
            case 1:
                return cn.getVirtualServer();
            case 2:
                return cn.getPortalSite();
            case 3:
                return cn.getDesc();
            case 4:
                return cn.getDbServer();
            case 5:
                return cn.getDbName();
        }
        return "";
    }

    /**
     * Clears and refills the list passed to the constructor, so the caller's list changes too; if
     * al is that same list, clearing it first leaves the table empty.
     */
    public void refresh(ArrayList al) {
        dataList.clear();
        dataList.addAll(al);
        fireTableDataChanged();
    }

    /**
     * Only 21 returns true; 20 and every other value return false.
     */
    public boolean isVersionV3() {
        if (this.sharePointDBVersion == 20) {
            return false;
        }
        if (this.sharePointDBVersion == 21) {
            return true;
        }
        return false;
    }
}
