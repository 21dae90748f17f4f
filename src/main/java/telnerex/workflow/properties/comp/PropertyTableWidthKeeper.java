package telnerex.workflow.properties.comp;

import com.jidesoft.grid.DefaultTableColumnWidthKeeper;

/**
 * The column width keeper the property panes share, so every property table shows the widths
 * last given to one of them.
 */
public class PropertyTableWidthKeeper extends DefaultTableColumnWidthKeeper {
}
