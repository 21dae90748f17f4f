/*
 * Declares an empty class with no fields or methods.
 */
package telnerex.web.core;

public class CacheDB {

}
