package telnerex.workflow.properties.comp;

import com.jidesoft.grid.Property;

import telnerex.cte.component.workflow.ExpressionValue;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.swing.JTable;
import javax.swing.TransferHandler;

/**
 * A property table onto which a link (an ExpressionValue, e.g. a field of an activity's outputs)
 * can be dropped: the row under the drop is selected and the expression imported into it.
 */
@SuppressWarnings("serial")
public class CVPropertyDropTable extends CVPropertyTable {

	/** The flavor of an ExpressionValue dragged within the console. */
	public static final DataFlavor EXPRESSION_FLAVOR = createFlavor();

	private static DataFlavor createFlavor() {
		try {
			return new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=" + ExpressionValue.class.getName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public CVPropertyDropTable() {
		super();
		setTransferHandler(new TransferHandler() {
			@Override
			public boolean canImport(TransferSupport support) {
				return support.isDrop() && support.isDataFlavorSupported(EXPRESSION_FLAVOR);
			}

			@Override
			public boolean importData(TransferSupport support) {
				if (!canImport(support)) {
					return false;
				}
				int row = ((JTable.DropLocation) support.getDropLocation()).getRow();
				if (row < 0 || row >= getRowCount()) {
					return false;
				}
				setRowSelectionInterval(row, row);
				try {
					Transferable t = support.getTransferable();
					importExpression((ExpressionValue) t.getTransferData(EXPRESSION_FLAVOR));
					return true;
				} catch (Exception e) {
					return false;
				}
			}
		});
	}

	/** Links the selected property to the expression: its value becomes the expression. */
	protected void importExpression(ExpressionValue ev) {
		Property property = getSelectedProperty();
		if (property != null && property.isEditable()) {
			property.setValue(ev.getExpression());
		}
	}
}
