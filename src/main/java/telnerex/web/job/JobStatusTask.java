/*
 * Empty class with no fields or methods, so nothing in it runs.
 */
package telnerex.web.job;

public class JobStatusTask {
}
