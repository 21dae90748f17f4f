package telnerex.cte.component;

/**
 * The save options a user prefers for exported files; a save dialog keeps one. No option is read
 * by the dialogs yet, so it holds none.
 */
public class SaveOptions
{
}
