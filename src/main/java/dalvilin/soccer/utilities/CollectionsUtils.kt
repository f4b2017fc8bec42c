/*
 * Treats a null collection the same as an empty one.
 */
package dalvilin.soccer.utilities

object CollectionsUtils {
    fun isEmpty(coll: Collection<*>?) = coll == null || coll.isEmpty()
}
