/*
 * Works like FilerManagementChildDialog but for filerUserNamePanelXML, and also passes the panel's
 * association type and id to the XML dialog. A saved element is offered to the panel's
 * addFilerElement, and the dialog finishes only when the panel accepts it.
 */
package telnerex.features.filerManagement;

public class FilerManagementChildDialogXML extends FilerManagementDialogXML {

    private filerUserNamePanelXML parent;

    public FilerManagementChildDialogXML(filerUserNamePanelXML p, boolean nasApptype) {
        super(p.getContext(), p.getMmsmAssocType(), p.getId(), nasApptype, p.getFilers());
        parent = p;
    }

    public FilerManagementChildDialogXML(filerUserNamePanelXML p, FilerElement f, boolean nasApptype) {
        super(p.getContext(), p.getMmsmAssocType(), p.getId(), f, nasApptype);
        parent = p;
    }

    @Override
    protected void finishCreating(FilerElement f) {
    	boolean isDone = parent.addFilerElement(filerElement);
		if(isDone)
		{
	    	super.finishCreating(filerElement);
		}
    }

    @Override
    public String getDialogClassName() {
        return "FilerManagementDialog";
    }
}
