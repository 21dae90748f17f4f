/*
 * Declares a single no-argument method, showInternalFrame, that implementers supply.
 */
package telnerex.components;

public interface CreatesCustomView
{
	public void showInternalFrame();
	
}
