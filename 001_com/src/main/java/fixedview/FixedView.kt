/*
 * Subclasses answer with three booleans, one for each kind of fixed row.
 */
package fixedview

/** Which fixed rows (header, footer, an extra view) a wrapped list adapter shows around its data. */
abstract class FixedView {
    abstract fun hasHeader(): Boolean
    abstract fun hasFooter(): Boolean
    abstract fun hasExtraView(): Boolean
}
