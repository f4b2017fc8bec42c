/*
 * Wraps a load status with optional data and an optional exception. Each factory fixes the status,
 * and error and loading results can still carry earlier data.
 */
package dalvilin.soccer.repositories

data class Resource<out T>(val status: Status,
                       val data: T?,
                       val error: Exception?) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        /**
         * Both arguments default to null, so error() alone gives a result that carries only the
         * status.
         */
        fun <T> error(error: Exception? = null, data: T? = null): Resource<T> {
            return Resource(Status.ERROR, data, error)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }

}
