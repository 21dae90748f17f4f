/*
 * Lets users drag selected entries out of a GroupList and drop them onto a GroupList, using one
 * GroupListModel for both sides. Export turns the selected indices into a map of group to elements
 * and wraps it in MyTransferable; after a completed move, those elements are removed from the
 * model. Import reads the same map back and adds it to the model.
 */
package telnerex.cte.component;

import com.jidesoft.list.GroupList;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

class MyTransferHandler<T,E> extends TransferHandler {
	private GroupListModel<T,E> availableModel;
	
	public MyTransferHandler(GroupListModel<T,E> availableModel) {
		this.availableModel = availableModel;
	}
	
	public int getSourceActions(JComponent c) {
		if(c instanceof GroupList) {
			return MOVE;
		} else {
			return NONE;
		}
	}
	
	protected Transferable createTransferable(JComponent c) {
		if (c instanceof GroupList) {
			GroupList groupList = ((GroupList)c);
			Map<T,List<E>> selectedElements = availableModel.getElementsAt(groupList.getSelectedIndices());
			return new MyTransferable<T,E>(selectedElements);
		}
		
		return null;
	}
	
	/**
	 * Only a MOVE from a GroupList source removes the dragged elements; a drag that ends with
	 * another action leaves the model untouched.
	 */
	protected void exportDone(JComponent source, Transferable data, int action) {
		if((action==MOVE)&&(source instanceof GroupList)) {
			try {
				Map<T,List<E>> mapData = (Map<T,List<E>>)data.getTransferData(GroupListSelectionPanel.getDataFlavor());
				availableModel.removeElements(mapData);
			} catch(UnsupportedFlavorException ufe) {
				ufe.printStackTrace();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
			
		}
	}
	
	/**
	 * Checks only the flavor, not the target; importData rejects targets that are not GroupLists.
	 */
	public boolean canImport(JComponent c, DataFlavor[] flavors) {
		for(DataFlavor df : flavors) {
			if(df.equals(GroupListSelectionPanel.getDataFlavor()))
				return true;
		}
		
		return false;
	}
	
	public boolean importData(JComponent c, Transferable t) {
		if(c instanceof GroupList) {
			try {
				Map<T,List<E>> mapData = (Map<T,List<E>>)t.getTransferData(GroupListSelectionPanel.getDataFlavor());
				return availableModel.addElements(mapData);
			} catch(UnsupportedFlavorException ufe) {
				ufe.printStackTrace();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		} else {
			return false;//we do not support importing anything from other sources than this list
		}
		
		return true;
	}
}
