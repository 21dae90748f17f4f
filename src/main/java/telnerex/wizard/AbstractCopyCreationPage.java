/*
 * Base class for copy-creation wizard pages that share one CopyCreationInfo. The constructor
 * stores it and then runs init, which installs a help utility with an empty header and calls
 * preInit and then postInit. Subclasses supply those hooks along with input validation and writing
 * values back to the copy info.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.mediamanagement.CopyCreationInfo;

/**
 * Abstract page class for the copy creation process.
 */
public abstract class AbstractCopyCreationPage extends WizardPage {

    private CopyCreationInfo copyInfo = null;

    public AbstractCopyCreationPage(Wizard wizard, CopyCreationInfo cci) {
        super(wizard);
        setCopyInfo(cci);
        // init runs inside this constructor, so subclass field initializers have not yet run when
        // preInit and postInit execute. copyInfo is already set by then.
        init();
    }

    public void init() {
        String strHeaderText = "";

        helpUtil = new HelpUtility();
        helpUtil.setHeaderText(strHeaderText);
        preInit();
        postInit();
    }

    public CopyCreationInfo getCopyInfo() {
        return copyInfo;
    }

    /*
     * Implemented by subclasses to build the page.
     */
    public abstract void preInit();

    public abstract void postInit();

    public abstract boolean isValidInput();

    public abstract void updateCopyInfoXML();

    public void setCopyInfo(CopyCreationInfo copyInfo) {
        this.copyInfo = copyInfo;
    }
}
