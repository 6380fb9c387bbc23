/*
 * Subclasses supply the two button actions; the four texts are set once at construction and only
 * read afterwards.
 */
package confirm

/**
 * What the common confirm dialog (dialog_common_confirm) shows and does: a title, the message, the
 * two button texts, and the two button actions.
 */
abstract class CommonConfirmViewModel(
    val title: String,
    val content: String,
    val cancelText: String,
    val confirmText: String,
) {
    abstract fun onConfirm()

    abstract fun onCancel()
}
