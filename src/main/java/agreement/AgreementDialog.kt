/*
 * Wraps the text in a SpannableStringBuilder and puts a ForegroundColorSpan of the given color
 * over each match of keyword. The input string itself is left unchanged.
 */
package agreement

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object AgreementDialog {

    /**
     * The protocol text with every occurrence of keyword (e.g. "服务协议") drawn in color.
     */
    fun buildProtocolText(context: Context, color: Int, keyword: String, text: String): CharSequence {
        val builder = SpannableStringBuilder(text)
        var start = text.indexOf(keyword)
        while (start >= 0) {
            builder.setSpan(
                ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The next search starts at the end of this match, so matches never overlap. For
            // example, in "aaaa" with keyword "aa", characters 0 to 1 and 2 to 3 are colored, and
            // the match at 1 is skipped.
            start = text.indexOf(keyword, start + keyword.length)
        }
        return builder
    }
}
