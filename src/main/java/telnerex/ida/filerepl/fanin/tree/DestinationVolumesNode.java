/*
 * Root of the fan-in volume tree, whose children are one DestinationVolumeNode per destination
 * volume held in the shared FanInCache, reset and reloaded on each server load. It also holds the
 * owner dialog that descendants reach through FanInAbstractNode to parent messages, and that the
 * cursor methods act on; the field is null until setOwnerDialog is called, and that null is what
 * loads and cursor calls receive before then.
 */
package telnerex.ida.filerepl.fanin.tree;

import telnerex.components.Utilities;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.fanin.DestinationVolume;
import telnerex.ida.filerepl.fanin.FanInCache;
import telnerex.ida.filerepl.fanin.qexplorer.QAbstractNode;
import telnerex.ida.filerepl.fanin.qexplorer.QRootNode;
import telnerex.ida.filerepl.fanin.qexplorer.TableDataContainer;
import telnerex.sys.image.ImageManager;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;

public class DestinationVolumesNode extends QRootNode {
  private static final String DESTINATION_VOLUMES = FilereplStringBank.Destination_Volumes.getI18n();

  private FanInCache cache;
  private JDialog ownerDialog;

  public DestinationVolumesNode(FanInCache cache) {
    super(DESTINATION_VOLUMES, true);

    this.cache = cache;

    // Takes its context from the cache, so a null cache fails here with a NullPointerException.
    setContext(cache.getContext());
    setTreeCellIcon(ImageManager.getInstance().getIcon("Volume_Explorer_16x16"));
  }

  @Override
  protected List<QAbstractNode> loadChildrenFromServer() {
    cache.resetDestinationVolumes();
    cache.loadDestinationVolumes(getOwnerDialog());

    List<DestinationVolume> volumes = cache.getDestinationVolumes().getVolumes();
    List<QAbstractNode> result = new ArrayList<QAbstractNode>();

    for (DestinationVolume v : volumes) {
      // Each volume node shares this root's cache and is given getRoot() as its root, through
      // which it later reaches the owner dialog.
      result.add(new DestinationVolumeNode(v, cache, getRoot()));
    }

    return result;
  }

  @Override
  protected void initTableDataContainer() {
    tableDataContainer = new TableDataContainer(new String[] {
      DESTINATION_VOLUMES
    });
  }

  public void showBusyCursor() {
    Utilities.setBusyCursor(ownerDialog);
  }

  public void showDefaultCursor() {
    Utilities.resetBusyCursor(ownerDialog);
  }

  public void setOwnerDialog(JDialog ownerDialog) {
    this.ownerDialog = ownerDialog;
  }

  public JDialog getOwnerDialog() {
    return ownerDialog;
  }
}
