/*
 * Hands out process rows that are never stored: `newProcessRow` replaces the held row with a
 * `WF_Process_t` whose `save` and `delete` report success without acting, while `fill` and
 * `executeSelect` throw `Error`.
 */
package telnerex.cte.workflow.db;

import telnerex.cte.workflow.db.engine.WF_Process_t;

import java.util.List;

public class OnDemandAppDatabase extends OnDemandDatabase {

    /**
     * Holds a plain `WF_Process_t` until `newProcessRow` first replaces it.
     */
    private WF_Process_t processRow = new WF_Process_t();

    public WF_Process_t newProcessRow() {
               
        processRow = new WF_Process_t() {
            @Override
            public boolean save()  {
            	return true;
            }
            @Override
            public boolean fill(String sWhere, String sOrderBy) {
                throw new Error("illegal access to on-demand data object");
            }
            @Override
            public List executeSelect(String sWhere, String sOrderBy) {
                throw new Error("illegal access to on-demand data object");
            }
            @Override
            public boolean delete() {
            	return true;
            }
        };
        return processRow;
    }
}
