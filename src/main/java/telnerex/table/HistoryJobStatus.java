/*
 * Distinct IdNameItem type for history job statuses, adding no members.
 */
package telnerex.table;

import telnerex.net.IdNameItem;

public final class HistoryJobStatus extends IdNameItem {


}
