/*
 * A single callback run when a PostgreSQL operation succeeds, to close.
 */
package telnerex.ida.postgresql;

public interface PostGresSQLListener {
	public void performCloseOperationOnSuccess() ;
}
