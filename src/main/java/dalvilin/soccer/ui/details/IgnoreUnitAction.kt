/*
 * Accepts a Unit argument and does nothing, returning Unit.
 */
package dalvilin.soccer.ui.details

private class IgnoreUnitAction(): (Unit) -> Unit {
    override fun invoke(p1: Unit) { }
}
