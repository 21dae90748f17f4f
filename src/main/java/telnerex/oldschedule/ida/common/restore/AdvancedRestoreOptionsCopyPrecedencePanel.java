package telnerex.oldschedule.ida.common.restore;

/**
 * The Copy Precedence tab of the advanced restore dialog: the copy precedence and data path of
 * the argument, taken back into it by updateRestoreOptionsWithUserInput.
 */
public class AdvancedRestoreOptionsCopyPrecedencePanel extends CopyPrecedencePanel
{
    private RestoreOptionsArgument arg;

    public AdvancedRestoreOptionsCopyPrecedencePanel(RestoreOptionsArgument arg)
    {
        super(arg.getCopyID(), arg.getAppTypeId());
        this.arg = arg;
        RestoreMediaAgentPanel ma = getMediaAgentsPanel();
        ma.setMediaAgent(arg.getMediaAgent());
        ma.setLibrary(arg.getLibraryID());
        ma.setDrivePool(arg.getDrivePoolID());
    }

    public boolean isUserInputValid()
    {
        return checkForValidValue();
    }

    public void updateRestoreOptionsWithUserInput()
    {
        arg.setCopyID(getCopyPrecedence());
        RestoreMediaAgentPanel ma = getMediaAgentsPanel();
        arg.setMediaAgent(ma.getMediaAgent());
        arg.setLibraryID(ma.getLibrary());
        arg.setDrivePoolID(ma.getDrivePool());
    }

    public void collectGarbage()
    {
        arg = null;
    }
}
