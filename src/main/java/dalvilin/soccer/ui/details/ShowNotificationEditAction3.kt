/*
 * When invoked, opens the notification edit screen for the view model's current game value.
 */
package dalvilin.soccer.ui.details

private class ShowNotificationEditAction3(private val fragment: MatchDetailsFragment): () -> Unit {
    override fun invoke(): Unit = fragment.showNotificationEditScreen(fragment.viewModel.game.value)
}
