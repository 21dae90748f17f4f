/*
 * Root of the explorer tree that forwards double-click, refresh, selection and cursor requests
 * from any node to the QExplorer stored by setExplorer. QExplorer's constructor registers itself,
 * and these forwarding calls need that explorer set first.
 */
package telnerex.ida.filerepl.fanin.qexplorer;

import java.util.List;

public abstract class QRootNode extends QAbstractNode {
	
	private QExplorer explorer;

	public QRootNode(Object userObject, boolean allowsChildren) {
		super(userObject, allowsChildren, null);
		// The super call was given a null root, so the inherited root reference is set here, after
		// construction.
		qRootNode = this;
	}
	
	public void setExplorer(QExplorer qExplorer) {
		this.explorer = qExplorer;
	}
	
	public void informTableRowDoubleClicked(QAbstractNode node) {
		explorer.informTableRowDoubleClicked(node);
	}
	
	public void refreshTableAndTreeModel(QAbstractNode node) {
		explorer.refreshTableAndTreeModel(node);
	}
	
	public void selectTreeNode(QAbstractNode node) {
		explorer.selectTreeNode(node);
	}
	
	@Override
	public TableRowEntry createTableRowEntry() {
		// Do nothing.
		return null;
	}
	
	@Override
	protected void initTableDataContainer() {
		// Do nothing.	
	}
	
	@Override
	protected List<QAbstractNode> loadChildrenFromServer() {
		// No work
		return null;
	}

	@Override
	public void showBusyCursor() {
		explorer.showBusyCursor();	
	}
	
	@Override
	public void showDefaultCursor() {
		explorer.showDefaultCursor();	
	}
	
	@Override
	public QRootNode getRoot() {
		return this;
	}

}
