/*
 * Reads and writes typed values in the file that sp() returns, with Context and Fragment overloads
 * ending in the same calls. Reads take a default for missing keys; writes go through put, which
 * picks the editor method by the value's runtime type and applies. The extensions at the end give
 * Context reads and Fragment writes.
 */
package preference

import android.content.Context
import androidx.fragment.app.Fragment
import com.welsalia.base.ktx.sp

/**
 * The app's preferences, all kept in the one SharedPreferences file named after the package.
 * A Fragment stands for its context.
 */
object PreferenceUtil {

    /**
     * A key that was never stored reads as true unless another default is given, as the switches
     * on the mine page start on.
     */
    fun getBoolean(context: Context, key: String, default: Boolean = true): Boolean =
        context.sp().getBoolean(key, default)

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, here and in
     * every Fragment overload.
     */
    fun getBoolean(fragment: Fragment, key: String, default: Boolean = true): Boolean =
        getBoolean(fragment.requireContext(), key, default)

    /**
     * The elvis guards the nullable platform return, so callers always get a non-null String.
     */
    fun getString(context: Context, key: String, default: String): String =
        context.sp().getString(key, default) ?: default

    fun getString(fragment: Fragment, key: String, default: String): String =
        getString(fragment.requireContext(), key, default)

    /**
     * Unlike the other getters, default comes before key.
     */
    fun getInt(context: Context, default: Int, key: String): Int = context.sp().getInt(key, default)

    /**
     * Reads a Boolean, Int, Long, Float or String stored under key; the type follows default.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(context: Context, key: String, default: T): T {
        val sp = context.sp()
        // A null default, or a type not listed, goes to getString, and the cast throws
        // ClassCastException for a non-String; a key stored as another type throws as well.
        return when (default) {
            is Boolean -> sp.getBoolean(key, default)
            is Int -> sp.getInt(key, default)
            is Long -> sp.getLong(key, default)
            is Float -> sp.getFloat(key, default)
            else -> sp.getString(key, default as String?)
        } as T
    }

    /**
     * Stores a Boolean, Int, Long, Float or String; apply() writes in the background.
     */
    fun put(context: Context, key: String, value: Any) {
        val editor = context.sp().edit()
        // Any other type is saved as its toString, so a Double 1.5 becomes the string "1.5" and
        // reads back only through a String default.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun put(fragment: Fragment, key: String, value: Any) = put(fragment.requireContext(), key, value)

    fun putBoolean(fragment: Fragment, key: String, value: Boolean) = put(fragment, key, value)

    fun putInt(context: Context, key: String, value: Int) = put(context, key, value)

    fun putString(context: Context, key: String, value: String) = put(context, key, value)
}

/**
 * Lets any Context read with the typed get; getPreference("k", 0) returns an Int.
 */
fun <T> Context.getPreference(key: String, default: T): T = PreferenceUtil.get(this, key, default)

fun Fragment.setPreference(key: String, value: Any) = PreferenceUtil.put(this, key, value)
