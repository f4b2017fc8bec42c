/*
 * Status-check properties on Resource; the JvmName annotations let Java callers see class
 * ResourceKt and a hasError() getter.
 */
@file:JvmName("ResourceKt")

package dalvilin.soccer.repositories

val <T> Resource<out T>.isLoading get() = status == Resource.Status.LOADING
val <T> Resource<out T>.isSuccessful get() = status == Resource.Status.SUCCESS
@get:JvmName("hasError")
val <T> Resource<out T>.hasError get() = status == Resource.Status.ERROR
