/*
 * Callback receiving the IMutable object whose state changed.
 */
package telnerex.cte.common;

public interface IMutableListener 
{
		public void 	mutated( IMutable mutation);
}
