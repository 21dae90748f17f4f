package telnerex.cte.common;

/**
 * The actions that a table's tool bar can hold. Besides the built-in ones, a type for a custom
 * action says whether its button is a toggle (and in which button group, 0 for none, only one
 * toggle of a group being selected at a time) or a choice button offering sub-actions.
 */
public enum ActionType {
    Find,
    Save,
    Save_Table_Layout,
    Delete_Table_Layout,
    Email,
    Filter,
    Filter_Schedule,
    Print,
    Paragraph,
    Properties,
    Pin,
    Back,
    Forward,
    Preview,
    Policy_WithAssociation(true, 0),
    Policy_WithSubTasks(true, 0),
    Separator,
    Separator_Vertical;

    private final boolean toggle;

    private final int group;

    private final ActionType[] subActionTypes;

    ActionType() {
        this(false, 0);
    }

    ActionType(boolean toggle, int group, ActionType... subActionTypes) {
        this.toggle = toggle;
        this.group = group;
        this.subActionTypes = subActionTypes;
    }

    public boolean isToggle() {
        return toggle;
    }

    public int getGroup() {
        return group;
    }

    public boolean isChoiceButton() {
        return subActionTypes.length > 0;
    }

    public ActionType[] getSubActionTypes() {
        return subActionTypes.clone();
    }
}
