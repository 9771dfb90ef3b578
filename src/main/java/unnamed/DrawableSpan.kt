/*
 * Draws a drawable inline in text, vertically centred on the line's glyphs, and holds it weakly so
 * that it is fetched again only after being collected.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View

import java.lang.ref.WeakReference

open class DrawableSpan(context: Context, size: Int) : ClickableImageSpan(context, size) {
	private var drawableRef: WeakReference<Drawable?>? = null

	final override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
		var drawable = drawableRef?.get()
		if (drawable == null) {
			drawable = getDrawable()
			drawableRef = WeakReference(drawable)
		}
		// When getDrawable gives null, nothing is drawn.
		val d = drawable ?: return

		val fm = paint.fontMetricsInt
		// Centres on the midpoint of ascent and descent around baseline y: with y=100, ascent=-40,
		// descent=10 and bounds bottom 20, the midpoint is 85 and the top lands at 75.
		val transY = ((y + y + fm.descent + fm.ascent) / 2 - d.bounds.bottom / 2)

		// save and restore keep the translation from reaching later drawing on this canvas.
		canvas.save()
		canvas.translate(x, transY.toFloat())
		d.draw(canvas)
		canvas.restore()

	}

	override fun onClick(widget: View) {
		toString()
	}
}
