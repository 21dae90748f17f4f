/*
 * Table model for a list of security associations, mapping each column to a field of
 * SecurityAssociationWrapper by comparing the column's localized header text. It also acts as a
 * JIDE StyleModel, greying and italicizing rows that are creator associations, inherited from
 * another entity, or for user-defined custom entity types.
 */
package telnerex.features.security;

import com.jidesoft.grid.CellStyle;
import com.jidesoft.grid.StyleModel;

import telnerex.components.StringBank;
import telnerex.features.logMonitoring.AbstractLMTableModel;

import java.awt.Color;
import java.awt.Font;
import java.util.List;

class UserOrGroupRoleAssociationsTableModel extends AbstractLMTableModel implements StyleModel {

    /**
     * Holds the same list passed to the superclass, so row indices here match the rows the base
     * model counts.
     */
    private List<SecurityAssociationWrapper> userOrGroupRoleAssociationsList = null;

    public UserOrGroupRoleAssociationsTableModel(List<String> colNames, List<SecurityAssociationWrapper> rowVector) {

        super(colNames, rowVector);

        this.userOrGroupRoleAssociationsList = rowVector;

    }

    /**
     * Columns are identified by their translated header text rather than by position, so the
     * column order in colNames can change without changing this method.
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        SecurityAssociationWrapper securityAssociationWrapper = this.userOrGroupRoleAssociationsList.get(rowIndex);

        if (columnNames.get(columnIndex).equals(SecurityStringBank.Entity_Type.getI18n())) {

            return securityAssociationWrapper.getAssociationEntityType();

        } else if (columnNames.get(columnIndex).equals(StringBank.NAME.getI18n())) {

            return securityAssociationWrapper.getEntityDisplayString();

        } else if (columnNames.get(columnIndex).equals(SecurityStringBank.Role.getI18n())) {

            return securityAssociationWrapper.getRole();

        } else if (columnNames.get(columnIndex).equals(SecurityStringBank.Defined_in.getI18n())) {

            return securityAssociationWrapper.getParentName();

        }

        // Any column not matched above, such as the Boolean columns, yields an empty string.
        return new String();

    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {

        // indexOf returns -1 for a header that is not present, which never equals a valid column
        // index, so absent columns fall through to the superclass.
        if (this.columnNames.indexOf(SecurityStringBank.Allowed.getI18n()) == columnIndex || this.columnNames.indexOf(SecurityStringBank.Propogate_to_child_entities.getI18n()) == columnIndex)
            return Boolean.class;
        else if (this.columnNames.indexOf(SecurityStringBank.Entity_Type.getI18n()) == columnIndex
                || this.columnNames.indexOf(StringBank.NAME.getI18n()) == columnIndex
                || this.columnNames.indexOf(SecurityStringBank.Role.getI18n()) == columnIndex
                || this.columnNames.indexOf(SecurityStringBank.Defined_in.getI18n()) == columnIndex)
            return String.class;
        else
            return super.getColumnClass(columnIndex);
    }

    /**
     * Returns null for ordinary rows, leaving them with the default style.
     */
    public CellStyle getCellStyleAt(int rowIndex, int columnIndex) {

        SecurityAssociationWrapper securityAssociationWrapper = this.userOrGroupRoleAssociationsList.get(rowIndex);

        //If it is a creator association or security association is derived from the other security association
        if (securityAssociationWrapper.getActualAssociation().getProperties().getIsCreatorAssociation() == true || securityAssociationWrapper.getParentEntity() != null) {

            CellStyle cellStyle = new CellStyle();
            cellStyle.setForeground(Color.gray);
            cellStyle.setFontStyle(Font.ITALIC);

            return cellStyle;

        } else {

            //If the entity in security association record is a custom entity type
            if (securityAssociationWrapper.isCustomEntityType() == true && securityAssociationWrapper.isUserDefinedCustomEntityType() == true) {

                CellStyle cellStyle = new CellStyle();
                cellStyle.setForeground(Color.gray);
                cellStyle.setFontStyle(Font.ITALIC);

                return cellStyle;

            } else {

                return null;
            }
        }
    }

    /**
     * Returning true turns cell styling on for this model, so getCellStyleAt is used.
     */
    @Override
    public boolean isCellStyleOn() {

        return true;
    }

}
