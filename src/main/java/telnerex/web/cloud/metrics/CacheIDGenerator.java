/*
 * Public class with no members, state or behaviour.
 */
package telnerex.web.cloud.metrics;

public class CacheIDGenerator
{

}
