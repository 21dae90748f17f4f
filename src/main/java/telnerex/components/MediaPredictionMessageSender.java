/*
 * Declares a single no-argument callback, sendListMedia, that returns nothing.
 */
package telnerex.components;

public interface MediaPredictionMessageSender
{
   public void sendListMedia();
}
