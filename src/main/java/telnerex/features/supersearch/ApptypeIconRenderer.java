/*
 * Renders a table cell holding an application group id as an icon chosen from the group it
 * resolves to, with the number text hidden. The id is looked up through
 * SearchContext.APPGROUP_HIERARCHY, and the group found is compared by identity against the
 * AppTypes constants, each one mapped to a named image from ImageManager.
 */
package telnerex.features.supersearch;

import telnerex.cte.common.xml.AppGroupDef;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.sys.image.ImageManager;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class ApptypeIconRenderer extends DefaultTableCellRenderer {

    public ApptypeIconRenderer() {
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // The superclass call first applies selection colours, the focus border and the value's
        // text; this method then adjusts that same reused component.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        this.setVerticalAlignment(SwingConstants.TOP);
        // Values that are null or not an Integer keep the default text rendering.
        if (value != null && value instanceof Integer) {
            Integer appGroupId = (Integer) value;
            AppGroupDef grp = SearchContext.APPGROUP_HIERARCHY.findGroup(appGroupId);
            if (grp == AppTypes.APPGRP_BACKEDUP_FILES) {
                this.setIcon(ImageManager.getInstance().getIcon("fileSearchIcon"));
            } else if (grp == AppTypes.APPGRP_ARCHIVED_FILES) {
                this.setIcon(ImageManager.getInstance().getIcon("archivedFileSearchIcon"));
            } else if (grp == AppTypes.APPGRP_BACKEDUP_MAILS) {
                this.setIcon(ImageManager.getInstance().getIcon("mailSearchIcon"));
            } else if (grp == AppTypes.APPGRP_ARCHIVED_MAILS) {
                this.setIcon(ImageManager.getInstance().getIcon("archivedMailSearchIcon"));
            } else if (grp == AppTypes.APPGRP_BACKEDUP_DOCS) {
                this.setIcon(ImageManager.getInstance().getIcon("documentSearchIcon"));
            } else if (grp == AppTypes.APPGRP_ARCHIVE_DOCS) {
                this.setIcon(ImageManager.getInstance().getIcon("archivedDocumentSearchIcon"));
            } else if (grp == AppTypes.APPGRP_NOTES_MAILS) {
                this.setIcon(ImageManager.getInstance().getIcon("archivedNotesSearchIcon"));
            } else if (grp == AppTypes.APPGRP_JOURNALED_MAILS) {
                this.setIcon(ImageManager.getInstance().getIcon("CAappTypeNodeIconAllActivity"));
            }

            // The text is cleared for every Integer, including groups with no matching icon, so
            // the id itself never shows.
            this.setText("");
        }

        return this;
    }
}
