/*
 * Dialog for entering string paths that keeps all behaviour of StringPathsInputDialog and changes
 * only the path field it builds; each constructor passes its arguments straight to the matching
 * parent constructor.
 */
package telnerex.dialog;

import telnerex.components.ADTextField;
import telnerex.components.FSTextField;
import telnerex.ida.common.subclient.path.StringPathsInputDialog;

import java.util.EventObject;

public class ADStringPathsInputDialog extends StringPathsInputDialog {

    public ADStringPathsInputDialog(String title, String desp, String separator, int mode) {
	super(title, desp, separator, mode); 
    }

    public ADStringPathsInputDialog(String title, String desp, int mode) {
	super(title, desp, mode); 
    }

    /**
     * Returns an ADTextField built from the inherited separator and order fields; its declared
     * type FSTextField lets it stand wherever the parent expects its path field.
     */
    protected FSTextField newFSTextField() {
	return new ADTextField(separator, order);
    }

    public ADStringPathsInputDialog(String title, String desp, String separator, int mode, EventObject inst) {
	super(title, desp, separator, mode, inst);
    }

    public ADStringPathsInputDialog(String title, String desp, int mode, EventObject inst) {
	super(title, desp, mode, inst);
    }
}
