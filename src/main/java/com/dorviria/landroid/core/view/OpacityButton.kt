/*
 * A compound button that inflates opacity_button and, when XML attributes are present, sets its
 * label text, label colour, background, text gravity, height and an optional right-hand icon from
 * them. Child views are fetched through findCachedView, which stores each one it finds. After
 * construction, getText, setText and appendText work on the label, and click listeners go to the
 * inner MaterialButton.
 */
package com.dorviria.landroid.core.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import it.positec.landroid.R.styleable as Styleables
import com.dorviria.landroid.ViewIds
import it.positec.landroid.R

class OpacityButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.opacity_button, this, true)

        // When attrs is null, as when built in code, none of the styling below runs and the
        // inflated layout's defaults remain.
        if (attrs != null) {

            // Values are read by index into the OpacityButton styleable. The indices are 0
            // background, 1 icon, 2 text, 3 centered text, 4 height mode and 5 text colour, so
            // reordering that styleable changes what each read returns.
            val typedArray: TypedArray = context.obtainStyledAttributes(
                    attrs,
                    Styleables.OpacityButton,
                    0, 0
            )

            // If no text attribute is set, the label falls back to the common_unknown string.
            val txt: CharSequence = resources.getText(
                    typedArray.getResourceId(2, R.string.common_unknown)
            )

            val buttonBackground = typedArray.getResourceId(0, R.drawable.round_dark_opacity_background)
            val background: Drawable = resources.getDrawable(buttonBackground, null)

            // Reads a resource id and not a raw colour, so the attribute has to reference a colour
            // resource. The fallback is white.
            val textColor = typedArray.getResourceId(5, android.R.color.white)
            val color: Int = resources.getColor(textColor)

            val calculatedHeight = typedArray.getBoolean(4, false)
            val centeredText = typedArray.getBoolean(3, false)

            // -1 stands for "no icon given", and a drawable is loaded only when the value differs
            // from it.
            val icon = typedArray.getResourceId(1, -1)
            val rightDrawable = if (-1 != icon) {
                resources.getDrawable(icon, null)

            } else {
                null
            }

            (findCachedView(ViewIds.opacity_button_text) as AppCompatTextView).text = txt

            (findCachedView(ViewIds.opacity_button_text) as AppCompatTextView).setTextColor(color)

            findCachedView(ViewIds.opacity_view)!!.background = background

            if (centeredText) {
                (findCachedView(ViewIds.opacity_button_text) as AppCompatTextView).gravity = Gravity.CENTER
            }

            //height
            findCachedView(ViewIds.opacity_view)!!.let {
                val params = it.layoutParams
                // When true, opacity_view's height is set to 0. When false, it is set to
                // row_calculated_height in pixels.
                if (calculatedHeight) {
                    params.height = 0
                } else {
                    val dimenRowCalculatedHeightId = resources.getDimensionPixelSize(R.dimen.row_calculated_height)
                    params.height = dimenRowCalculatedHeightId
                }
                // Assigning layoutParams back is what applies the changed height.
                it.layoutParams = params
            }

            //Set drawable at right of the button
            if (rightDrawable != null) {
                (findCachedView(ViewIds.opacity_button_text) as AppCompatTextView).setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null)
            }

            // Returns the TypedArray after all reads. No attribute may be read from it past this
            // point.
            typedArray.recycle()
        }
    }

    private var viewCache:HashMap<Int, View>? = null

    fun findCachedView(id:Int):View? {
        if(viewCache==null){
            viewCache = HashMap()
        }

        return viewCache?.let {
            it[id] ?: run {
                findViewById<View>(id)?.also { v ->
                    it[id] = v
                }
            }
        }
    }

    /**
     * Returns the label as a plain String, which drops any styling spans.
     */
    fun getText(): String = (findCachedView(ViewIds.opacity_button_text) as AppCompatTextView).text.toString()

    fun setText(txt: String?) {
        (findCachedView(ViewIds.opacity_button_text) as AppCompatTextView).text = txt
    }

    /**
     * A null argument is ignored. Otherwise the text is added after the current label.
     */
    fun appendText(txt: String?) {
        txt?.let {
            (findCachedView(ViewIds.opacity_button_text) as AppCompatTextView).append(it)
        }
    }

    /**
     * The listener is set on the inner MaterialButton, not on this layout.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        (findCachedView(ViewIds.opacity_button) as MaterialButton).setOnClickListener(listener)
    }

}
