/*
 * Variant of FilerManagementDialog opened from a filerUserNamePanel. The add constructor passes
 * the panel's filers for the duplicate Array ID check. On OK, the built element goes to the
 * panel's addFilerElement, and the dialog closes only if that returns true.
 */
package telnerex.features.filerManagement;

/**
 * Dialog for managing filer storage
 */
public class FilerManagementChildDialog extends FilerManagementDialog {
    
    private filerUserNamePanel parent;

    public FilerManagementChildDialog(filerUserNamePanel p, boolean nasApptype) {
        super(p.getContext(), nasApptype, p.filers);
        parent = p;
    }

    public FilerManagementChildDialog(filerUserNamePanel p, FilerElement f, boolean nasApptype) {
        super(p.getContext(), f, nasApptype);
        parent = p;
    }

    @Override
    protected void finishCreating(FilerElement f) {
        boolean result = parent.addFilerElement(filerElement);
        if (result) super.finishCreating(filerElement);        
    }

    public String getDialogClassName() {
        return "FilerManagementDialog";
    }
}
