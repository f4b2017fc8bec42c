/*
 * Adapts a Kotlin function to a LiveData Observer by passing each onChanged value to the function.
 * Because equality checks only the Observer and FunctionAdapter interfaces, an instance can equal
 * a different adapter class wrapping the same function, and hashCode follows that function.
 */
package dalvilin.soccer.ui.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class MatchDetailsObserver<T>(function: (T) -> Unit): Observer<T>, FunctionAdapter {
    private val function: (T) -> Unit

    init {
        this.function = function
    }

    override fun getFunctionDelegate(): Function<*> = this.function

    override fun onChanged(value: T): Unit = this.function.invoke(value)

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
