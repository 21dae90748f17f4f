/*
 * Binds the mount path panel to MountPathMap rows, passing per-commcell mount path data and
 * context, with null as the second argument.
 */
package telnerex.schedule.admin.ccm;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.MountPathMap;
import telnerex.msgs.TMMsg.MountPathPerCommcellId;

import java.util.List;

public class CommcellMountPathModel extends CommcellMountPathPanel<MountPathMap> {

	public CommcellMountPathModel(List<MountPathPerCommcellId> data,
			IContext ctx) {
		super(MountPathMap.class, null, data, ctx);
	}
}
