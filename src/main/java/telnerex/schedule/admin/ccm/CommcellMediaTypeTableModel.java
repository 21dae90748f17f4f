/*
 * Binds the generic media-type panel to CCMMergeMediaEntity rows, passing the row class, data list
 * and context to the superclass.
 */
package telnerex.schedule.admin.ccm;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.CCMMergeMediaEntity;

import java.util.List;

public class CommcellMediaTypeTableModel extends CommcellMediaTypePanel<CCMMergeMediaEntity> {

	public CommcellMediaTypeTableModel(List<CCMMergeMediaEntity> data, IContext ctx) {
		super(CCMMergeMediaEntity.class, data, ctx);
	}
}
