package dalvilin.soccer.repositories

import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Posts loading, then the answer: success for a 2xx with a body, error otherwise. A cancelled call
 * posts nothing, so only a screen's newest request posts.
 */
internal fun <T : R, R> Call<T>.enqueueResource(liveData: MutableLiveData<Resource<R>>) {
    liveData.postValue(Resource.loading())

    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            liveData.postValue(if (response.isSuccessful && body != null) Resource.success(body) else Resource.error())
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            if (!call.isCanceled) {
                liveData.postValue(Resource.error())
            }
        }
    })
}
