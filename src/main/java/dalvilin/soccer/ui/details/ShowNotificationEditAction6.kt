/*
 * Reads the game value at call time and passes it to the fragment's showNotificationEditScreen.
 */
package dalvilin.soccer.ui.details

private class ShowNotificationEditAction6(private val fragment: MatchDetailsFragment): () -> Unit {
    override fun invoke(): Unit = fragment.showNotificationEditScreen(fragment.viewModel.game.value)
}
