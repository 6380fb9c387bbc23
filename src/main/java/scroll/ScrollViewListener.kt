package scroll

/**
 * A listener that widget.ObservableScrollView takes; it calls none of its members.
 */
interface ScrollViewListener
