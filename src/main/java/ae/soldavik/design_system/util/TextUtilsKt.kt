/*
 * Provides text helpers that pick a string by language code, pull a title query parameter out of a
 * URI string, underline a whole string, and convert an Android Spanned into a Compose
 * AnnotatedString. The Spanned conversion copies the plain text first and then turns each span it
 * understands into a SpanStyle over the same range.
 */
@file:JvmName("TextUtilsKt")

package ae.soldavik.design_system.util

import android.graphics.Typeface
import android.net.Uri
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * The receiver is a language code: "ar" picks textAr and any other code picks textEn. If the
 * chosen text is null, the result is "-". For example, "fr".getTxtAsPerLang("Hi", null) gives
 * "Hi", while "ar".getTxtAsPerLang("Hi", null) gives "-".
 */
fun String.getTxtAsPerLang(textEn: String?, textAr: String?): String {
    var txt: String? = "-"
    when (this) {
        "ar" -> {
            if (textAr != null) txt = textAr
        }

        else -> {
            if (textEn != null) txt = textEn
        }
    }
    return txt ?: "-"
}

fun String.getTitleOrUrl(): String {
    val uri = Uri.parse(this) ?: return ""
    // Query parameters can only be read from hierarchical URIs. For example, "a/b?title=Home"
    // gives "Home", and the same string without the parameter is returned whole.
    val title = if (uri.isHierarchical) uri.getQueryParameter("title") else null
    return title ?: this
}

@Composable
fun String.textWithUnderline(color: Color = MaterialTheme.colorScheme.onBackground) =
    buildAnnotatedString {
        append(this@textWithUnderline)
        // The style spans from 0 to length, so it covers the entire string.
        addStyle(
            style = SpanStyle(
                color = color,
                textDecoration = TextDecoration.Underline,
            ),
            start = 0,
            end = this@textWithUnderline.length
        )
    }

fun Spanned.toAnnotatedString(): AnnotatedString {
    return buildAnnotatedString {
        append(this@toAnnotatedString.toString())

        // Passing Any::class.java returns spans of every type, and each one is then matched by
        // type below.
        val spans = this@toAnnotatedString.getSpans(0, this@toAnnotatedString.length, Any::class.java)
        for (span in spans) {
            val start = this@toAnnotatedString.getSpanStart(span)
            val end = this@toAnnotatedString.getSpanEnd(span)

            when (span) {
                is StyleSpan -> {
                    // Only these four style values add a style; any other value adds nothing.
                    when (span.style) {
                        Typeface.NORMAL -> addStyle(SpanStyle(fontWeight = FontWeight.Normal), start, end)
                        Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                        Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                        Typeface.BOLD_ITALIC -> addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
                    }
                }
                is UnderlineSpan -> {
                    addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                }
                is ForegroundColorSpan -> {
                    addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
                }
                else -> {
                    // Any span of another type resets weight and style to normal over its range.
                    // Later added styles take precedence over earlier ones, so the order in which
                    // spans come back decides whether this reset or a bold or italic span covering
                    // the same text wins.
                    addStyle(SpanStyle(fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal), start, end)
                }
            }
        }
    }
}
