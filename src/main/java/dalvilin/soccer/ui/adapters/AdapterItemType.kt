/*
 * Labels adapter rows as header, content or footer items.
 */
package dalvilin.soccer.ui.adapters

enum class AdapterItemType {
    Header, Content, Footer
}
