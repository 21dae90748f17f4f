/*
 * Callback contract declaring one no-argument method, checkList, for implementers.
 */
package telnerex.dialog;

public interface CheckListListener {

public void checkList();

}
