/*
 * A custom View that draws a speech-bubble tooltip: a rounded box holding a text layout, plus a
 * rounded square turned 45 degrees that acts as a pointer at one of six corner or middle
 * positions. XML attributes give the pointer position, the fade-in delay and the text. showText
 * lays the text out at its unwrapped width and fades the view in. onMeasure rewraps it to fit the
 * available width, and onDraw paints the pointer, then the box, then the text. Measuring and
 * drawing do nothing until showText has built the layout.
 */
package com.dorterel.app.design.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import app.resourceids.AnalyticsTrackables
import app.resourceids.LayoutIds
import app.resourceids.Styleables

class TooltipWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val pointerRectSize by lazy(LazyThreadSafetyMode.NONE) { resources.getDimension(AnalyticsTrackables.pointerRectSize) }
    /**
     * Resolves a theme colour attribute with references followed, so data holds the final colour;
     * the box paint and the pointer paint both use it, so pointer and box match.
     */
    private val backgroundColor by lazy {
        /* resolve the theme colour attribute used for the tooltip background */
        val typedValue = TypedValue()
        context.theme.resolveAttribute(LayoutIds.layoutMain, typedValue, true)
        typedValue.data
    }
    private val tooltipPaint by lazy {
        Paint().apply {
            color = backgroundColor
            style = Paint.Style.FILL
        }
    }
    private val textPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            textSize = resources.getDimension(AnalyticsTrackables.tooltipTextSize)
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            color = Color.WHITE
        }
    }
    private val tooltipPadding by lazy(LazyThreadSafetyMode.NONE) { resources.getDimension(AnalyticsTrackables.tooltipPadding) }
    private val cornerRadius by lazy(LazyThreadSafetyMode.NONE) { resources.getDimension(AnalyticsTrackables.tooltipRadius) }
    private val pointerRadius by lazy(LazyThreadSafetyMode.NONE) { resources.getDimension(AnalyticsTrackables.pointerRadius) }
    private val pointerOffsetWidth by lazy(LazyThreadSafetyMode.NONE) { resources.getDimension(AnalyticsTrackables.pointerOffsetWidth) }
    private val pointerOffsetHeight by lazy(LazyThreadSafetyMode.NONE) { resources.getDimension(AnalyticsTrackables.pointerOffsetHeight) }
    /**
     * The square sits at the origin; onDraw moves it with canvas translation instead of changing
     * the rect.
     */
    private val pointerRect by lazy(LazyThreadSafetyMode.NONE) {
        RectF(
            0f,
            0f,
            pointerRectSize,
            pointerRectSize,
        )
    }
    private val pointerRectPaint by lazy(LazyThreadSafetyMode.NONE) {
        Paint().apply {
            color = backgroundColor
        }
    }
    private val animationDuration = 500L
    private var animationStartDelay = 0L
    private var pointerPosition = Position.BOTTOM_RIGHT
    private var text: String = ""
    /**
     * Assigned in showText and replaced in onMeasure when wrapping is needed; readers check
     * isInitialized first.
     */
    private lateinit var staticLayout: StaticLayout

    init {
        setCustomAttributesFromXml(attrs)

        // Starts transparent so the tooltip only appears through the fade-in in showText.
        if (!isInEditMode) {
            alpha = 0f
        } else {
            /* show hello world when editing in Android Studio to preview how the widget looks */
            showText("Hello world")
        }
    }

    private fun buildLayout(
        sequence: CharSequence,
        paint: TextPaint,
        width: Int,
        alignment: Layout.Alignment,
        spacingMultiplier: Float,
        spacingAdd: Float,
        includePad: Boolean,
    ): StaticLayout {
        // The builder takes spacing as (add, multiplier), the reverse of this method's parameter
        // order; width is the wrap width.
        return StaticLayout.Builder
            .obtain(sequence, 0, sequence.length, paint, width)
            .setAlignment(alignment)
            .setLineSpacing(spacingAdd, spacingMultiplier)
            .setIncludePad(includePad)
            .build()
    }

    /**
     * Gives the canvas offset of the pointer square's top-left corner. Left uses the side offset,
     * right uses layout width minus it, and middle uses half the width. For example, with square
     * 20, height offset 4 and layout height 40, top positions get Y 14 and bottom positions get Y
     * 46.
     */
    private fun getTranslationForPointerPosition(): Pair<Float, Float> {
        return when (pointerPosition) {
            Position.TOP_LEFT -> Pair(
                first = pointerOffsetWidth,
                second = (pointerRectSize / 2 + pointerOffsetHeight),
            )
            Position.TOP_RIGHT -> Pair(
                first = (staticLayout.width - pointerOffsetWidth),
                second = (pointerRectSize / 2 + pointerOffsetHeight),
            )
            Position.BOTTOM_LEFT -> Pair(
                first = pointerOffsetWidth,
                second = staticLayout.height + pointerRectSize / 2 - pointerOffsetHeight,
            )
            Position.BOTTOM_RIGHT -> Pair(
                first = (staticLayout.width - pointerOffsetWidth),
                second = (staticLayout.height + pointerRectSize / 2 - pointerOffsetHeight),
            )
            Position.TOP_MIDDLE -> Pair(
                first = (staticLayout.width / 2).toFloat(),
                second = (pointerRectSize / 2 + pointerOffsetHeight),
            )
            Position.BOTTOM_MIDDLE -> Pair(
                first = (staticLayout.width / 2).toFloat(),
                second = (staticLayout.height + pointerRectSize / 2 - pointerOffsetHeight),
            )
        }
    }

    private fun setCustomAttributesFromXml(attrs: AttributeSet) {
        with(context.theme.obtainStyledAttributes(attrs, Styleables.TooltipWidget, 0, 0)) {
            if (hasValue(Styleables.position)) {
                // Attribute integers are mapped explicitly rather than by ordinal, because the
                // enum order differs (TOP_MIDDLE is 4 here but third in the enum); any other value
                // throws.
                pointerPosition = when (getInt(Styleables.position, 0)) {
                    0 -> Position.TOP_LEFT
                    1 -> Position.TOP_RIGHT
                    2 -> Position.BOTTOM_LEFT
                    3 -> Position.BOTTOM_RIGHT
                    4 -> Position.TOP_MIDDLE
                    5 -> Position.BOTTOM_MIDDLE
                    else -> throw IllegalStateException("Position not supported")
                }
                // Delay and text are read only when a position attribute exists; otherwise they
                // keep 0 and an empty string.
                animationStartDelay =
                    getInt(Styleables.animationStartDelay, 0).toLong()
                text = getString(Styleables.text).orEmpty()
            }

            // The TypedArray must be recycled after reading.
            recycle()
        }
    }

    fun fadeOut() {
        // Cancels any pending or running fade-in so it cannot show the view afterwards.
        animate().cancel()
        // No fade is started when the view is already transparent.
        if (alpha != 0f) {
            animate()
                .alpha(0f)
                .setDuration(animationDuration)
                .start()
        }
    }

    fun showText(text: String) {
        this.text = text

        // The width is the measured single-line width, so the text starts on one line; onMeasure
        // may later wrap it narrower.
        staticLayout = buildLayout(
            sequence = this.text,
            paint = textPaint,
            width = textPaint.measureText(this.text).toInt(),
            alignment = Layout.Alignment.ALIGN_NORMAL,
            spacingMultiplier = 1f,
            spacingAdd = 0f,
            includePad = false,
        )

        invalidate()

        // Fades in after the delay from XML, through the view's shared property animator, which
        // fadeOut cancels.
        animate()
            .alpha(1f)
            .setStartDelay(animationStartDelay)
            .setDuration(animationDuration)
            .start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing has been laid out before the first showText call.
        if (::staticLayout.isInitialized.not()) return

        // Top pointers need the box drawn below them; bottom pointers overlap the box's lower
        // edge.
        val isTop = pointerPosition == Position.TOP_LEFT ||
            pointerPosition == Position.TOP_RIGHT ||
            pointerPosition == Position.TOP_MIDDLE

        /* draw the diamond pointer */
        with(canvas) {
            // save and restore keep the pointer's translate and rotate from affecting the box and
            // text.
            save()

            val (translateX, translateY) = getTranslationForPointerPosition()

            translate(translateX, translateY)
            // Rotating about the square's centre turns it into a diamond whose tip pokes past the
            // box edge.
            rotate(45f, pointerRectSize / 2, pointerRectSize / 2)

            drawRoundRect(pointerRect, pointerRadius, pointerRadius, pointerRectPaint)

            restore()
        }

        /* draw the rounded background in which the text is going to be contained */

        if (isTop) {
            // This shift is not restored, so it also moves the text drawn below.
            canvas.translate(0f, pointerRectSize)
        }

        // Padding is added on both sides, so a layout 100 wide with padding 8 gives a box 116
        // wide.
        val backgroundWidth = staticLayout.width + tooltipPadding + tooltipPadding
        val backgroundHeight = staticLayout.height + tooltipPadding + tooltipPadding

        canvas.drawRoundRect(
            0f,
            0f,
            backgroundWidth,
            backgroundHeight,
            cornerRadius,
            cornerRadius,
            tooltipPaint,
        )

        /* draw the text */
        with(canvas) {
            save()

            // The text is inset from the box's top-left corner by the padding.
            translate(tooltipPadding, tooltipPadding)
            staticLayout.draw(canvas)

            restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (::staticLayout.isInitialized.not()) return

        // The cast needs the parent to supply MarginLayoutParams; otherwise it throws
        // ClassCastException.
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        val wrapperMarginAndPadding = layoutParams.rightMargin +
            layoutParams.leftMargin + tooltipPadding.toInt() +
            tooltipPadding.toInt()
        // Example: a spec of 360 with margins 16 and 16 and padding 8 leaves 360 − 48 = 312 for
        // the text.
        val measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec) - wrapperMarginAndPadding

        // The layout is rebuilt only when it is too wide, keeping its text, paint, alignment and
        // spacing. A later, wider spec does not widen it again here.
        if (staticLayout.width > measuredWidth) {
            staticLayout = buildLayout(
                sequence = staticLayout.text,
                paint = staticLayout.paint,
                width = measuredWidth,
                alignment = staticLayout.alignment,
                spacingMultiplier = staticLayout.spacingMultiplier,
                spacingAdd = staticLayout.spacingAdd,
                includePad = false,
            )
        }

        // Only the height adds room for the pointer; the width is the box width alone.
        val width = staticLayout.width + tooltipPadding.toInt() + tooltipPadding.toInt()
        val height = staticLayout.height + tooltipPadding.toInt() + tooltipPadding.toInt() +
            pointerRectSize.toInt()

        setMeasuredDimension(width, height)
    }

    /**
     * The declaration order differs from the XML integer values mapped in
     * setCustomAttributesFromXml.
     */
    enum class Position {
        TOP_LEFT,
        TOP_RIGHT,
        TOP_MIDDLE,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        BOTTOM_MIDDLE,
    }
}
