/*
 * Single-method callback that receives the clicked item's data and can be written as a lambda.
 */
package dalvilin.soccer.views

fun interface BaseItemClickListener<T> {
    fun onItemClick(data: T)
}
