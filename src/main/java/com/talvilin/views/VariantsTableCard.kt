package com.talvilin.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The card that holds a product's table of variants on the variants overview screen. */
class VariantsTableCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
