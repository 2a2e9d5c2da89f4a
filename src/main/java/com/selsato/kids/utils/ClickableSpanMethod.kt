/*
 * Turns touches on a TextView's clickable spans into taps with a pressed highlight. On press the
 * span's text range is selected and drawn in the given highlight color; on release the selection
 * is cleared and the span's onClick runs. Touches that hit no span clear the selection and fall
 * through to the LinkMovementMethod handling.
 */
package com.selsato.kids.utils

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView
import androidx.annotation.ColorInt

class ClickableSpanMethod(@ColorInt val clickedBgColor: Int) : LinkMovementMethod() {
    override fun onTouchEvent(view: TextView?, spanText: Spannable?, event: MotionEvent?): Boolean {
        if (event == null || view == null || spanText == null) return false
        val action = event.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // The touch point is shifted into layout coordinates by removing the padding and
            // adding the scroll, so it can be matched to a line and then to a character offset.
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= view.totalPaddingLeft
            y -= view.totalPaddingTop
            x += view.scrollX
            y += view.scrollY
            val layout = view.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val links = spanText.getSpans(off, off, ClickableSpan::class.java)

            if (links.isNotEmpty()) {
                // Where spans overlap at the offset, only the first one returned is used.
                val clickSpan = links[0]
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        view.setHighlightColor(clickedBgColor)
                        Selection.setSelection(spanText,
                                spanText.getSpanStart(clickSpan),
                                spanText.getSpanEnd(clickSpan))
                    }
                    MotionEvent.ACTION_UP -> {
                        Selection.removeSelection(spanText)
                        clickSpan.onClick(view)
                    }
                }
                // Both press and release on a span are consumed here, so they never reach the
                // parent handler.
                return true
            } else {
                Selection.removeSelection(spanText)
            }
        }
        return super.onTouchEvent(view, spanText, event)
    }
}
