/*
 * Carries the group-to-elements map from a GroupList drag under the single flavor that
 * GroupListSelectionPanel supplies. getTransferData hands back the stored map object itself and
 * does not check the requested flavor.
 */
package telnerex.cte.component;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.List;
import java.util.Map;

class MyTransferable<T,E> implements Transferable {
	private Map<T,List<E>> elements;
	
	public MyTransferable(Map<T,List<E>> elements) {
		this.elements = elements;
	}
	
	public Map<T,List<E>> getTransferData(DataFlavor dataFlavor) throws UnsupportedFlavorException, IOException {
		return elements;
	}
	public DataFlavor[] getTransferDataFlavors() {
		return new DataFlavor[] {GroupListSelectionPanel.getDataFlavor()};
	}
	
	public boolean isDataFlavorSupported(DataFlavor dataFlavor) {
		if(dataFlavor.equals(GroupListSelectionPanel.getDataFlavor())) {
			return true;
		}
		
		return false;
	}
}
