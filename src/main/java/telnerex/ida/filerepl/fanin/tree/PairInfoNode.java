/*
 * Tree node for one PairInfo, built non-dynamic and mutable, whose table row shows the source
 * path, source client, destination path and rep set in that order. It declares no table columns of
 * its own, and its server load returns null rather than a list.
 */
package telnerex.ida.filerepl.fanin.tree;

import telnerex.ida.filerepl.fanin.FanInCache;
import telnerex.ida.filerepl.fanin.PairInfo;
import telnerex.ida.filerepl.fanin.qexplorer.QAbstractNode;
import telnerex.ida.filerepl.fanin.qexplorer.QRootNode;
import telnerex.ida.filerepl.fanin.qexplorer.TableRowEntry;

import java.util.List;

public class PairInfoNode extends FanInAbstractNode {
  private PairInfo pair;

  public PairInfoNode(PairInfo pair, FanInCache cache, QRootNode root) {
    super(pair, false, true, cache, root);

    this.pair = pair;
  }

  @Override
  public TableRowEntry createTableRowEntry() {
    return createDefaultTableRowEntry(new Object[] {
      pair.getSourcePath(), pair.getSourceClient(), pair.getDestPath(), pair.getRepSet()
    });
  }

  @Override
  protected void initTableDataContainer() {
  }

  @Override
  protected List<QAbstractNode> loadChildrenFromServer() {
    return null;
  }
}
